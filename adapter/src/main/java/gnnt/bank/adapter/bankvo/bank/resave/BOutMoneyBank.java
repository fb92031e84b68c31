/*
 * Holds the twelve fixed-width fields of one message and turns them into a packet body, or fills
 * them from one. getBody fills the fields to their widths in a set order, follows each with the
 * separator, and then sets the header Length from the whole body. checkbody splits a body with
 * trybody and assigns the pieces back in the same order, parsing TranAmount and HandFee as
 * numbers. Both methods and toString walk the same field list by position, so a change to one
 * field's place or width must be made in all three.
 */
package gnnt.bank.adapter.bankvo.bank.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**
 * 银行出金
 */
public class BOutMoneyBank extends BathVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**优先级*/
	public int preferencenum = 12;
	
	/**
	 * Returns the public field, 12 by default, the same as BFirmTraders and above the 8 used by
	 * BInMoneyBank.
	 */
	@Override
	protected int preferencenum() {
		return preferencenum;
	}
	
    /**
     * Tags the instance with the BOutMoneyBank transaction code from TypeVO.
     */
    public BOutMoneyBank(){
		TranFunc = TypeVO.BOutMoneyBank;
	}
	
    /**
     * Prints the fields in wire order after super.toString(), adding strLength for each text
     * field.
     */
    public String toString() {
		StringBuilder buf = new StringBuilder();
		String line="\n";
		buf.append(super.toString());
		buf.append("TranWebName["+TranWebName+"]"+"长度["+strLength(TranWebName)+"]"+line);
		buf.append("ThirdCustId["+ThirdCustId+"]"+"长度["+strLength(ThirdCustId)+"]"+line);
		buf.append("CustAcctId["+CustAcctId+"]"+"长度["+strLength(CustAcctId)+"]"+line);
		buf.append("CustName["+CustName+"]"+"长度["+strLength(CustName)+"]"+line);
		buf.append("SupAcctId["+SupAcctId+"]"+"长度["+strLength(SupAcctId)+"]"+line);
		buf.append("OutAcctId["+OutAcctId+"]"+"长度["+strLength(OutAcctId)+"]"+line);
		buf.append("OutAcctIdName["+OutAcctIdName+"]"+"长度["+strLength(OutAcctIdName)+"]"+line);
		buf.append("CcyCode["+CcyCode+"]"+"长度["+strLength(CcyCode)+"]"+line);
		buf.append("TranAmount["+TranAmount+"]"+line);
		buf.append("HandFee["+HandFee+"]"+line);
		buf.append("FeeOutCustId["+FeeOutCustId+"]"+"长度["+strLength(FeeOutCustId)+"]"+line);
		buf.append("Reserve["+Reserve+"]"+"长度["+strLength(Reserve)+"]"+line);
		return buf.toString();
	}

	/**交易网名称 */
	public String TranWebName = "";
	private int TranWebNamelength = 120;
	
	/**第三方账号*/
	public String ThirdCustId = "";
	private int ThirdCustIdlength = 32;
   
	/**银行账号 */
	public String CustAcctId = "";
	private int CustAcctIdlength = 32;

	/**银行户名 */
	public String CustName = "";
	private int CustNamelength = 120;
	
	/**专用监管账号 */
	public String SupAcctId = "";
	private int SupAcctIdlength = 32;
	
	/**转出账户 */
	public String OutAcctId = "";
	private int OutAcctIdlength = 32;
	
	/**转出账户名称*/
	public String OutAcctIdName = "";
	private int OutAcctIdNamelength = 120;
	
	/**币种代码 */
	public String CcyCode = "RMB";
	private int CcyCodelength = 3;
	
	/**转账金额 */
	public double TranAmount = 0D;
	private int TranAmountlength = 15;

	/**手续费 */
	public double HandFee = 0D;
	private int HandFeelength = 15;
	
	/**手续费账号 */
	public String FeeOutCustId = "";
	private int FeeOutCustIdlength = 32;
	
	/**预留*/
	public String Reserve = "";
	private int Reservelength = 120;

	/**打包*/
	protected String getBody() throws Exception {
		StringBuilder temp = new StringBuilder();
		try {
			
			// TranWebName comes first on the wire, so checkbody must also read it as the first
			// piece.
			temp.append(setFill(TranWebName,TranWebNamelength)+separator);
			temp.append(setFill(ThirdCustId,ThirdCustIdlength)+separator);
			temp.append(setFill(CustAcctId, CustAcctIdlength)+separator);
			temp.append(setFill(CustName, CustNamelength)+separator);
			temp.append(setFill(SupAcctId, SupAcctIdlength)+separator);
			temp.append(setFill(OutAcctId, OutAcctIdlength)+separator);
			temp.append(setFill(OutAcctIdName, OutAcctIdNamelength)+separator);
			temp.append(setFill(CcyCode, CcyCodelength)+separator);
			temp.append(setFill(TranAmount, TranAmountlength)+separator);
			temp.append(setFill(HandFee, HandFeelength)+separator);
			temp.append(setFill(FeeOutCustId, FeeOutCustIdlength)+separator);
			temp.append(setFill(Reserve, Reservelength)+separator);
			//处理数据包头
			Length = builderLength(temp);
		} catch (Exception e) {
			// Passed on unchanged, so Length is left as it was when any fill fails.
			throw e;
		}
		return temp.toString();
	}

	/**解析数据包*/
	protected void checkbody(String body) throws Exception {
		// Twelve pieces are read by position; a short body makes s[i++] throw
		// ArrayIndexOutOfBoundsException, leaving the later fields with their old values.
		String[] s = trybody(body);
		int i = 0;
		TranWebName = setFill(s[i++], TranWebNamelength);
		ThirdCustId = setFill(s[i++], ThirdCustIdlength);
		CustAcctId = setFill(s[i++], CustAcctIdlength);
		CustName = setFill(s[i++], CustNamelength);
		SupAcctId = setFill(s[i++], SupAcctIdlength);
		OutAcctId = setFill(s[i++], OutAcctIdlength);
		OutAcctIdName = setFill(s[i++], OutAcctIdNamelength);
		CcyCode = setFill(s[i++], CcyCodelength);
		// Only these two pieces are parsed as numbers, each filled to a width of 15 first and
		// passed to strToDouble with its field name.
		TranAmount = strToDouble(setFill(s[i++], TranAmountlength), "TranAmount");
		HandFee = strToDouble(setFill(s[i++], HandFeelength), "HandFee");
		FeeOutCustId = setFill(s[i++], FeeOutCustIdlength);
		Reserve = setFill(s[i++], Reservelength);
	}

	/**
	 * Exceptions from callPackage are only printed, so the printed fields may be only partly
	 * filled.
	 */
	public static void main(String[] args) {
		String str = "1312010               20100802143929999999                                          001141054520310619109596      8504示范平台&0002&888800000011762&测试一&11000098301001&11000098327001&测试一&RMB&20.00&0.00&888800000011546&&";
		BOutMoneyBank mb = new BOutMoneyBank();
		try {
			mb.callPackage(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println(mb.toString());
	}
}
