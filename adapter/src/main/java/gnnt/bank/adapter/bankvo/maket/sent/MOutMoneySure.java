/*
 * Holds the data of a transfer-out result confirmation as fifteen public body fields, each with a
 * private width. getBody writes them in a fixed order through setFill, adding separator after each
 * and then setting Length. checkbody reads trybody's pieces back by position in that same order.
 * It shares most fields with MOutMoneyMaket, but it adds a leading FrontLogNo and a TranStatus,
 * and it drops the bank-detail, fee and transfer-type fields.
 */
package gnnt.bank.adapter.bankvo.maket.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**
 * 出金结果确认包
*/
public class MOutMoneySure extends BathVO implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Equals the fifteen fields handled by getBody and checkbody.
	 */
	public int preferencenum=15;	
	/**流水号*/
	public String FrontLogNo="";
	/**
	 * The first field on the wire, ahead of TranWebName, unlike MOutMoneyMaket, which begins with
	 * TranWebName.
	 */
	private int FrontLogNolength=14;
	/**标识：MarketOutMoney[CM]*/
	public String TranWebName="";
	private int TranWebNamelength=120;
	/**第三方客户存管账号*/
	public String ThirdCustId="";
	private int ThirdCustIdlength=32;
	/**证件类型*/
	public String IdType="";
	private int IdTypelength=2;
	/**证件号码*/
	public String IdCode="";
	private int IdCodelength=20;
	/**对应锁定客户账号 */
	public String CustAcctId="";
	private int CustAcctIdlength=32;
	/**对应锁定客户姓名*/
	public String CustName="";
	private int CustNamelength=120;
	/**供货商账户 */
	public String SupAcctId="";
	private int SupAcctIdlength=32;
	/**交易结果  *0:成功 *1:失败****/
	public int TranStatus;
	private int TranStatuslength=1;
	/**交易类型*/
	public int TranType=2;
	private int TranTypelength=1;
	/**划出银行账号 */
	public String OutAcctId="";
	private int OutAcctIdlength=32;
	/**银行账号对应户名*/
	public String OutAcctIdName="";
	private int OutAcctIdNamelength=120;
	/**币种*/
	public String CcyCode="RMB";
	private int CcyCodelength=3;
	/**交易金额*/
	public double TranAmount;
	private int TranAmountlength=15;
	/**保留信息*/
	public String Reserve="";
	private int Reservelength=120;
	
	public MOutMoneySure()
	{
		// Stores this class's TypeVO constant in the inherited TranFunc.
		TranFunc = TypeVO.MOutMoneySure;
	}
	/**
	 * Lists the base output, then each field in wire order; the int and double fields are printed
	 * without a length.
	 */
	public String toString(){
		StringBuilder receiveStrBuff = new StringBuilder();
		String tempstr="\n";
		receiveStrBuff.append(super.toString());
		receiveStrBuff.append("FrontLogNo["+FrontLogNo+"]长度["+strLength(FrontLogNo)+"]"+tempstr);
		receiveStrBuff.append("TranWebName["+TranWebName+"]长度["+strLength(TranWebName)+"]"+tempstr);
		receiveStrBuff.append("ThirdCustId["+ThirdCustId+"]长度["+strLength(ThirdCustId)+"]"+tempstr);
		receiveStrBuff.append("IdType["+IdType+"]长度["+strLength(IdType)+"]"+tempstr);
		receiveStrBuff.append("IdCode["+IdCode+"]长度["+strLength(IdCode)+"]"+tempstr);	
		receiveStrBuff.append("CustAcctId["+CustAcctId+"]长度["+strLength(CustAcctId)+"]"+tempstr);
		receiveStrBuff.append("CustName["+CustName+"]长度["+strLength(CustName)+"]"+tempstr);
		receiveStrBuff.append("SupAcctId["+SupAcctId+"]长度["+strLength(SupAcctId)+"]"+tempstr);
		receiveStrBuff.append("TranStatus["+TranStatus+"]"+tempstr);
		receiveStrBuff.append("TranType["+TranType+"]"+tempstr);
		receiveStrBuff.append("OutAcctId["+OutAcctId+"]长度["+strLength(OutAcctId)+"]"+tempstr);
		receiveStrBuff.append("OutAcctIdName["+OutAcctIdName+"]长度["+strLength(OutAcctIdName)+"]"+tempstr);
		receiveStrBuff.append("CcyCode["+CcyCode+"]长度["+strLength(CcyCode)+"]"+tempstr);
		receiveStrBuff.append("TranAmount["+TranAmount+"]"+tempstr);
		receiveStrBuff.append("Reserve["+Reserve+"]长度["+strLength(Reserve)+"]"+tempstr);
		return receiveStrBuff.toString();
	}

	/**
	 * Writes the fifteen fields in the order checkbody expects, each fitted to its width and
	 * followed by separator.
	 */
	protected String getBody() throws Exception{
		StringBuilder sendStrBuff = new StringBuilder();
		try {
			sendStrBuff.append(setFill(FrontLogNo,FrontLogNolength)+separator);			
			sendStrBuff.append(setFill(TranWebName,TranWebNamelength)+separator);
			sendStrBuff.append(setFill(ThirdCustId,ThirdCustIdlength)+separator);
			sendStrBuff.append(setFill(IdType,IdTypelength)+separator);
			sendStrBuff.append(setFill(IdCode,IdCodelength)+separator);
			sendStrBuff.append(setFill(CustAcctId,CustAcctIdlength)+separator);
			sendStrBuff.append(setFill(CustName,CustNamelength)+separator);
			sendStrBuff.append(setFill(SupAcctId,SupAcctIdlength)+separator);
			sendStrBuff.append(setFill(TranStatus,TranStatuslength)+separator);
			sendStrBuff.append(setFill(TranType,TranTypelength)+separator);
			sendStrBuff.append(setFill(OutAcctId,OutAcctIdlength)+separator);
			sendStrBuff.append(setFill(OutAcctIdName,OutAcctIdNamelength)+separator);
			sendStrBuff.append(setFill(CcyCode,CcyCodelength)+separator);
			sendStrBuff.append(setFill(TranAmount,TranAmountlength)+separator);
			sendStrBuff.append(setFill(Reserve,Reservelength)+separator);

			// Taken after the last append, so it measures the complete body.
			Length = builderLength(sendStrBuff);
		} catch (Exception e) {
			throw e;
		}
		return sendStrBuff.toString();
	}
	/**
	 * Assigns pieces by position with i++; a shorter array throws ArrayIndexOutOfBoundsException
	 * after the earlier fields have been overwritten.
	 */
	protected void checkbody(String checkstr) throws Exception{
		String[] arr = trybody(checkstr);
		int i=0;
		FrontLogNo = setFill(arr[i++],FrontLogNolength);		
		TranWebName = setFill(arr[i++],TranWebNamelength);
		ThirdCustId = setFill(arr[i++],ThirdCustIdlength);
		IdType = setFill(arr[i++],IdTypelength);
		IdCode = setFill(arr[i++],IdCodelength);
		CustAcctId = setFill(arr[i++],CustAcctIdlength);
		CustName = setFill(arr[i++],CustNamelength);
		SupAcctId = setFill(arr[i++],SupAcctIdlength);
		// TranStatus and TranType are refitted to width 1 and then parsed with strToInt under
		// their own names.
		TranStatus = strToInt(setFill(arr[i++],TranStatuslength),"TranStatus");
		TranType = strToInt(setFill(arr[i++],TranTypelength),"TranType");
		OutAcctId = setFill(arr[i++],OutAcctIdlength);
		OutAcctIdName = setFill(arr[i++],OutAcctIdNamelength);
		CcyCode = setFill(arr[i++],CcyCodelength);
		TranAmount = strToDouble(setFill(arr[i++],TranAmountlength),"TranAmount");
		Reserve = setFill(arr[i++],Reservelength);		
	}

	/**
	 * Returns the instance field, 15 here.
	 */
	protected int preferencenum() {
		return preferencenum;
	}
}
