/*
 * Holds a four-field trade-result record: a one-digit function flag defaulting to 3, an account, a
 * file name and a reserve field. It converts the record to and from an "&"-separated body through
 * the Util hooks, with getBody and checkbody using the same field order. Building checks the byte
 * limits and records the body length in the inherited Length.
 */
package gnnt.bank.adapter.bankvo.bank.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

public class BFirmTradeResult extends BathVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**参数个数*/
	public int preferencenum=4;
	
	 /**功能标识*/
	public int FuncFlag = 3;
	private int FuncFlaglength=1;
	  
	/**商户银行账号*/
	public String SupAcctId="";
	private int SupAcctIdlength=32;
	/**文件名*/
	public String FileName="";
	private int FileNamelength=120;
	/**备用字段*/
	public String Reserve="";
	private int Reservelength=120;
  
	public BFirmTradeResult() {
		TranFunc = TypeVO.BFirmTradeResult;
	}
	
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		String newline = "\n";
		sb.append(super.toString());
		sb.append("FuncFlag[" + FuncFlag + "]" + newline);
		sb.append("SupAcctId[" + SupAcctId + "]长度["+strLength(SupAcctId)+ "]" + newline);
		sb.append("FileName[" + FileName + "]长度["+strLength(FileName) + "]" + newline);
		sb.append("Reserve[" + Reserve + "]长度["+strLength(Reserve)+"]" + newline);
		return sb.toString();
	}
	
	@Override
	protected String getBody() throws Exception {
		// FuncFlag ;SupAcctId ;FileName ;Reserve
		StringBuilder sb = new StringBuilder();
		try {
			// With the default flag and empty strings, the body is "3&&&&", so Length becomes 5.
			sb.append(setFill(FuncFlag,FuncFlaglength)+separator);
			sb.append(setFill(SupAcctId,SupAcctIdlength)+separator);
			sb.append(setFill(FileName,FileNamelength)+separator);
			sb.append(setFill(Reserve,Reservelength)+separator);
			Length = builderLength(sb);
		} catch (Exception e) {
            throw e;
		}
		return sb.toString();
	}
	
	@Override
	  protected void checkbody(String body) throws Exception {
			String []strs = trybody(body);
			int i=0;
			// The flag must fit in one byte as text before it is parsed. Values 0 to 9 pass, and
			// an empty field gives 0.
			FuncFlag = strToInt( setFill(strs[i++],FuncFlaglength),"FuncFlag");
			SupAcctId=setFill(strs[i++],SupAcctIdlength);
			FileName=setFill(strs[i++],FileNamelength);
		    Reserve=setFill(strs[i++],Reservelength);
	  }
	@Override
	protected int preferencenum()
	{
		return preferencenum;
	}
}
