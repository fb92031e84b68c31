/*
 * Holds the data of a market-to-bank transfer-out package as eighteen public body fields, each
 * paired with a private width. getBody writes the fields in a fixed order, fitting each to its
 * width with the inherited setFill and adding the inherited separator after it, then stores the
 * body size in the inherited Length. checkbody does the reverse: it splits incoming text with
 * trybody and assigns the pieces back to the same fields in the same order, parsing the numeric
 * ones. The two methods must keep the same field order, and preferencenum equals the field count.
 */
package gnnt.bank.adapter.bankvo.maket.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**
 * 市场通知银行转账包
*/
public class MOutMoneyMaket extends BathVO implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Equals the eighteen body fields that getBody writes and checkbody reads, and is what
	 * preferencenum() returns.
	 */
	public int preferencenum=18;
	/**标识：MarketOutMoney[CM]*/
	public String TranWebName="";
	/**
	 * Each *length value is the width passed to setFill for its field in both getBody and
	 * checkbody, so changing one affects both the sent layout and how received text is fitted.
	 */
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
	/**转出方式[1:保证金转出 2:货款转出 3:盈利转出]*/
	public int TranOutType=1;
	private int TranOutTypelength=2;
	/**对应锁定客户账号 */
	public String CustAcctId="";
	private int CustAcctIdlength=32;
	/**对应锁定客户姓名*/
	public String CustName="";
	private int CustNamelength=120;
	/**供货商账户 */
	public String SupAcctId="";
	private int SupAcctIdlength=32;
	/**交易类型*/
	public int TranType=1;
	private int TranTypelength=1;
	/**划出银行账号 */
	public String OutAcctId="";
	private int OutAcctIdlength=32;
	/**银行账号对应户名*/
	public String OutAcctIdName="";
	private int OutAcctIdNamelength=120;
	/**账户开户行*/
	public String OutAcctIdBankName="";
	private int OutAcctIdBankNamelength=120;
	/**账户开户行联行号*/
	public String OutAcctIdBankCode="";
	private int OutAcctIdBankCodelength=12;
	/**账户开户行地址*/
	public String Address="";
	private int Addresslength=120;
	/**币种*/
	public String CcyCode="RMB";
	private int CcyCodelength=3;
	/**交易金额*/
	public double TranAmount=0;
	private int TranAmountlength=15;
	/**手续费扣款客户账号*/
	public String FeeOutCustId="";
	private int FeeOutCustIdlength=32;
	/**保留信息*/
	public String Reserve="";
	private int Reservelength=120;
	
	public MOutMoneyMaket()
	{
		// Sets the inherited TranFunc to this class's TypeVO constant, so every new instance
		// carries it before any build or parse.
		TranFunc = TypeVO.MOutMoneyMaket;
	}
	/**
	 * Builds a readable dump: the inherited toString first, then one line per body field in wire
	 * order. String fields also show strLength, while the int and double fields show only their
	 * value.
	 */
	public String toString(){
		StringBuilder receiveStrBuff = new StringBuilder();
		String tempstr="\n";
		receiveStrBuff.append(super.toString());
		receiveStrBuff.append("TranWebName["+TranWebName+"]长度["+strLength(TranWebName)+"]"+tempstr);
		receiveStrBuff.append("ThirdCustId["+ThirdCustId+"]长度["+strLength(ThirdCustId)+"]"+tempstr);
		receiveStrBuff.append("IdType["+IdType+"]长度["+strLength(IdType)+"]"+tempstr);
		receiveStrBuff.append("IdCode["+IdCode+"]长度["+strLength(IdCode)+"]"+tempstr);	
		receiveStrBuff.append("TranOutType["+TranOutType+"]"+tempstr);	
		receiveStrBuff.append("CustAcctId["+CustAcctId+"]长度["+strLength(CustAcctId)+"]"+tempstr);
		receiveStrBuff.append("CustName["+CustName+"]长度["+strLength(CustName)+"]"+tempstr);
		receiveStrBuff.append("SupAcctId["+SupAcctId+"]长度["+strLength(SupAcctId)+"]"+tempstr);
		receiveStrBuff.append("TranType["+TranType+"]"+tempstr);
		receiveStrBuff.append("OutAcctId["+OutAcctId+"]长度["+strLength(OutAcctId)+"]"+tempstr);
		receiveStrBuff.append("OutAcctIdName["+OutAcctIdName+"]长度["+strLength(OutAcctIdName)+"]"+tempstr);
		receiveStrBuff.append("OutAcctIdBankName["+OutAcctIdBankName+"]长度["+strLength(OutAcctIdBankName)+"]"+tempstr);
		receiveStrBuff.append("OutAcctIdBankCode["+OutAcctIdBankCode+"]长度["+strLength(OutAcctIdBankCode)+"]"+tempstr);
		receiveStrBuff.append("Address["+Address+"]长度["+strLength(Address)+"]"+tempstr);
		receiveStrBuff.append("CcyCode["+CcyCode+"]长度["+strLength(CcyCode)+"]"+tempstr);
		receiveStrBuff.append("TranAmount["+TranAmount+"]"+tempstr);
		receiveStrBuff.append("FeeOutCustId["+FeeOutCustId+"]长度["+strLength(FeeOutCustId)+"]"+tempstr);
		receiveStrBuff.append("Reserve["+Reserve+"]长度["+strLength(Reserve)+"]"+tempstr);
		return receiveStrBuff.toString();
	}

	/**
	 * Appends every field in wire order, each fitted to its width and followed by separator, so
	 * the body ends with a trailing separator.
	 */
	protected String getBody() throws Exception{
		StringBuilder sendStrBuff = new StringBuilder();
		try {
			sendStrBuff.append(setFill(TranWebName,TranWebNamelength)+separator);
			sendStrBuff.append(setFill(ThirdCustId,ThirdCustIdlength)+separator);
			sendStrBuff.append(setFill(IdType,IdTypelength)+separator);
			sendStrBuff.append(setFill(IdCode,IdCodelength)+separator);
			sendStrBuff.append(setFill(TranOutType,TranOutTypelength)+separator);
			sendStrBuff.append(setFill(CustAcctId,CustAcctIdlength)+separator);
			sendStrBuff.append(setFill(CustName,CustNamelength)+separator);
			sendStrBuff.append(setFill(SupAcctId,SupAcctIdlength)+separator);
			sendStrBuff.append(setFill(TranType,TranTypelength)+separator);
			sendStrBuff.append(setFill(OutAcctId,OutAcctIdlength)+separator);
			sendStrBuff.append(setFill(OutAcctIdName,OutAcctIdNamelength)+separator);
			sendStrBuff.append(setFill(OutAcctIdBankName,OutAcctIdBankNamelength)+separator);
			sendStrBuff.append(setFill(OutAcctIdBankCode,OutAcctIdBankCodelength)+separator);
			sendStrBuff.append(setFill(Address,Addresslength)+separator);
			sendStrBuff.append(setFill(CcyCode,CcyCodelength)+separator);
			sendStrBuff.append(setFill(TranAmount,TranAmountlength)+separator);
			sendStrBuff.append(setFill(FeeOutCustId,FeeOutCustIdlength)+separator);
			sendStrBuff.append(setFill(Reserve,Reservelength)+separator);

			// Runs only after all eighteen fields are appended, so Length covers the whole body
			// including its separators.
			Length = builderLength(sendStrBuff);
		} catch (Exception e) {
			throw e;
		}
		return sendStrBuff.toString();
	}
	/**
	 * Takes trybody's pieces strictly by position through i++, so piece k goes to the k-th field
	 * in getBody's order. With fewer than eighteen pieces an ArrayIndexOutOfBoundsException is
	 * thrown partway, and the fields assigned before it keep their new values.
	 */
	protected void checkbody(String checkstr) throws Exception{
		String[] arr = trybody(checkstr);
		int i=0;
		TranWebName = setFill(arr[i++],TranWebNamelength);
		ThirdCustId = setFill(arr[i++],ThirdCustIdlength);
		IdType = setFill(arr[i++],IdTypelength);
		IdCode = setFill(arr[i++],IdCodelength);
		// strToInt gets the field name along with the refitted text, so a parse problem can be
		// tied to TranOutType.
		TranOutType = strToInt(setFill(arr[i++],TranOutTypelength),"TranOutType");
		CustAcctId = setFill(arr[i++],CustAcctIdlength);
		CustName = setFill(arr[i++],CustNamelength);
		SupAcctId = setFill(arr[i++],SupAcctIdlength);
		TranType = strToInt(setFill(arr[i++],TranTypelength),"TranType");
		OutAcctId = setFill(arr[i++],OutAcctIdlength);
		OutAcctIdName = setFill(arr[i++],OutAcctIdNamelength);
		OutAcctIdBankName = setFill(arr[i++],OutAcctIdBankNamelength);
		OutAcctIdBankCode = setFill(arr[i++],OutAcctIdBankCodelength);
		Address = setFill(arr[i++],Addresslength);
		CcyCode = setFill(arr[i++],CcyCodelength);
		// The amount follows the same pattern: the text is refitted to width 15, then strToDouble
		// parses it under the name "TranAmount".
		TranAmount = strToDouble(setFill(arr[i++],TranAmountlength),"TranAmount");
		FeeOutCustId = setFill(arr[i++],FeeOutCustIdlength);
		Reserve = setFill(arr[i++],Reservelength);
	}

	/**
	 * Returns the instance field, 18 for this package.
	 */
	protected int preferencenum() {
		return preferencenum;
	}
	/**
	 * Parses a fixed sample package with callPackage and prints the result. If parsing throws, the
	 * stack trace is printed and toString still runs on whatever fields had been set by then.
	 */
	public static void main(String args[]) {
		String checkstr = "131801CMacmACmAcmaCmac20100802152155999999市场发起，等待银行应答                    101211    2468                8504示例商贸服务中心&0002&27&556559&1&888800000011762&&11000098301001&2&11000098327001&&宁波分行&&&RMB&20.00&&市场端发起出金&";
		MOutMoneyMaket mm = new MOutMoneyMaket();
		try {
			mm.callPackage(checkstr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println(mm.toString());
	}
}
