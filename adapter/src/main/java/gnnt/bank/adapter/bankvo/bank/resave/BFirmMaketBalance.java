/*
 * Holds a four-field balance request and converts it to and from an "&"-separated body through the
 * Util hooks. getBody and checkbody both use the order SupAcctId, ThirdCustId, CustAcctId,
 * Reserve. Every field is checked against its byte limit, and building also records the body's
 * byte length in the inherited Length.
 */
package gnnt.bank.adapter.bankvo.bank.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

public class BFirmMaketBalance extends BathVO implements Serializable {

	private static final long serialVersionUID = 1L;

  /**参数个数*/
  public int preferencenum=4;
  /**商户银行账号*/
  public String SupAcctId="";
  private int SupAcctIdlength=32;
  /**用户编号*/
  public String ThirdCustId="";
  private int ThirdCustIdlength=32;
  /**商户银行账户序号*/
  public String CustAcctId="";
  private int CustAcctIdlength=32;
  /**备用字段*/
  public String Reserve="";
  private int Reservelength=120;
  
  public BFirmMaketBalance() {
	  TranFunc = TypeVO.BFirmMaketBalance;
  }
  
  @Override
  public String toString()
  {
	 StringBuilder sb = new StringBuilder();
	 String newline = "\n";
	 sb.append(super.toString());
	 sb.append("SupAcctId[" + SupAcctId + "]长度["+strLength(SupAcctId)+ "]" + newline);
	 sb.append("ThirdCustId[" + ThirdCustId + "]长度["+strLength(ThirdCustId)+"]" + newline);
	 sb.append("CustAcctId[" + CustAcctId + "]长度["+strLength(CustAcctId)+"]" + newline);
	 sb.append("Reserve[" + Reserve + "]长度["+strLength(Reserve)+"]" + newline);
	 return sb.toString();
  }
  
  @Override
  protected String getBody() throws Exception {
	  // SupAcctId ThirdCustId CustAcctId Reserve
	  StringBuilder sb = new StringBuilder();
	  try {
		  // With SupAcctId set to "S1" and the rest empty, the body is "S1&&&&" and Length becomes
		  // 6. Parsing that back yields five pieces; the last is dropped, which matches the
		  // expected four.
		  sb.append(setFill(SupAcctId,SupAcctIdlength)+separator);
		  sb.append(setFill(ThirdCustId,ThirdCustIdlength)+separator);
		  sb.append(setFill(CustAcctId,CustAcctIdlength)+separator);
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
      // All four fields are plain strings, so nothing is parsed as a number; each is only trimmed
      // and length-checked.
      SupAcctId=setFill(strs[i++],SupAcctIdlength);
      ThirdCustId=setFill(strs[i++],ThirdCustIdlength);
      CustAcctId=setFill(strs[i++],CustAcctIdlength);      
      Reserve=setFill(strs[i++],Reservelength);
  }
@Override
protected int preferencenum()
{
	return preferencenum;
}

}
