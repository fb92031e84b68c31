/*
 * Carries one account record of eleven fields and converts it to and from an "&"-separated body
 * through the Util hooks. getBody writes the fields in a fixed order, each followed by the
 * separator. It checks every field against its byte limit and stores the body's byte length in the
 * inherited Length. checkbody reads the fields back in the same order after trybody has split the
 * body. The constructor sets TranFunc, and preferencenum() supplies the expected field count.
 */
package gnnt.bank.adapter.bankvo.bank.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

public class BFirmAccount extends BathVO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Hides Util's field of the same name. trybody only sees this 11 through the preferencenum()
	 * override at the end of the class.
	 */
	protected int preferencenum=11;
	/** 功能标识 */
	public int FuncFlag=2;
	/**
	 * Each ...length field is the byte limit that setFill enforces for the field above it, both
	 * when building and when parsing.
	 */
	private int FuncFlaglength=1;
	/**商户银行账号ID*/
	public String CustAcctId="";
	private int CustAcctIdlength=32;
  
	/**关联资金账户ID*/
	public String RelatedAcctId="";
	private int RelatedAcctIdlength=32;
	/**账户类型*/
	public int AcctFlag=3;
	private int AcctFlaglength=1;
	/**交易类型*/
	public int TranType;
	private int TranTypelength=1;
	  
	/**账号名称*/
	public String AcctName="";
	private int AcctNamelength=120;
	/**银行代码*/
	public String BankCode="";
	private int BankCodelength=12;
	/**银行名称*/
	public String BankName="";
	private int BankNamelength=120;
  
	/**所在地*/
	public String Address="";
	private int Addresslength=120;
	  
	/**商户结算银行账号*/
	public String OldRelatedAcctId="";
	private int OldRelatedAcctIdlength=32;
	/**备用字段*/
	public String Reserve="";
	private int Reservelength=120;
  
	public BFirmAccount() {
	 TranFunc = TypeVO.BFirmAccount;
  }
  
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		String newline = "\n";
		sb.append(super.toString());
		sb.append("FuncFlag[" + FuncFlag + "]" + newline);
		sb.append("CustAcctId[" + CustAcctId +"]长度["+strLength(CustAcctId)+ "]" + newline);
		sb.append("RelatedAcctId[" + RelatedAcctId + "]长度["+strLength(RelatedAcctId)+"]" + newline);
		sb.append("AcctFlag[" + AcctFlag + "]" + newline);
		sb.append("TranType[" + TranType + "]" + newline);
		sb.append("AcctName[" + AcctName + "]长度["+strLength(AcctName)+"]" + newline);
		sb.append("BankCode[" + BankCode + "]长度["+strLength(BankCode)+"]" + newline);
		sb.append("BankName[" + BankName +"]长度["+strLength(BankName)+ "]" + newline);
		sb.append("OldRelatedAcctId[" + OldRelatedAcctId + "]长度["+strLength(OldRelatedAcctId)+"]" + newline);
		sb.append("Reserve[" + Reserve + "]长度["+strLength(Reserve)+"]" + newline);
		return sb.toString();
	}
	  
	@Override
	protected String getBody() throws Exception{
		// FuncFlag、CustAcctId、RelatedAcctId、AcctFlag、TranType、AcctName、BankCode、BankName、Address、OldRelatedAcctId、Reserve
		StringBuilder sb = new StringBuilder();
		try {
			// With the default values and all strings empty, the body is "2&&&3&0&&&&&&&": three
			// digits and eleven separators, so Length becomes 14. Every field, including the last,
			// ends with a separator, which lets trybody drop only the empty tail and still find
			// eleven fields.
			sb.append(setFill(FuncFlag,FuncFlaglength)+separator);
			sb.append(setFill(CustAcctId,CustAcctIdlength)+separator);
			sb.append(setFill(RelatedAcctId,RelatedAcctIdlength)+separator);
			sb.append(setFill(AcctFlag,AcctFlaglength)+separator);
			sb.append(setFill(TranType,TranTypelength)+separator);
			sb.append(setFill(AcctName,AcctNamelength)+separator);
			sb.append(setFill(BankCode,BankCodelength)+separator);
			sb.append(setFill(BankName,BankNamelength)+separator);
			sb.append(setFill(Address,Addresslength)+separator);
			sb.append(setFill(OldRelatedAcctId,OldRelatedAcctIdlength)+separator);
			sb.append(setFill(Reserve,Reservelength)+separator);
			Length = builderLength(sb);
		} catch (Exception e) {
            throw e;
		}
		return sb.toString();
	  }
	  
	@Override
	  protected void checkbody(String body) throws Exception
	  {
			String []strs = trybody(body);
			int i=0;
			// Numeric fields are length-checked as text before parsing. So "12" for FuncFlag
			// throws the length error, while an empty field becomes 0.
			FuncFlag = strToInt( setFill(strs[i++],FuncFlaglength),"FuncFlag");
			
			CustAcctId=setFill(strs[i++],CustAcctIdlength);
			
			RelatedAcctId=setFill(strs[i++],RelatedAcctIdlength);
			
		    AcctFlag = strToInt( setFill(strs[i++],AcctFlaglength),"AcctFlag");
		    TranType = strToInt( setFill(strs[i++],TranTypelength),"TranType");
		    AcctName=setFill(strs[i++],AcctNamelength);
		    BankCode=setFill(strs[i++],BankCodelength);
		    BankName=setFill(strs[i++],BankNamelength);
		    Address=setFill(strs[i++],Addresslength);
			OldRelatedAcctId=setFill(strs[i++],OldRelatedAcctIdlength);
			// Reading stops at the eleventh field. Any extra fields that trybody let through with
			// a warning are ignored.
			Reserve=setFill(strs[i++],Reservelength);
	  }
	@Override
	protected int preferencenum()
	{
		return preferencenum;
	}
	
}
