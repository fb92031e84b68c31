/*
 * Holds the eight fixed-width fields of one message and converts them to and from a packet body.
 * getBody fills each field to its width in a fixed order, adds the separator after each, and sets
 * the header Length from the finished body. checkbody splits a body with trybody and assigns the
 * pieces back in the same order, parsing only TranAmount as a number. The order and widths are
 * shared by both methods and toString, so they must change together.
 */
package gnnt.bank.adapter.bankvo.bank.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**
 * 银行入金
 */

public class BInMoneyBank extends BathVO implements Serializable {
    
	private static final long serialVersionUID = 1L;
	/**优先级*/
	public int preferencenum = 8;
	
	/**
	 * Returns the public field, which defaults to 8 here, lower than the 12 used by the other two
	 * classes.
	 */
	@Override
	protected int preferencenum() {
		return preferencenum;
	}
    
	/**
	 * Sets the inherited transaction code, so each instance is tagged with the BInMoneyBank type.
	 */
	public BInMoneyBank(){
		TranFunc = TypeVO.BInMoneyBank;
	}
	
	public String toString() {
		StringBuilder buf = new StringBuilder();
		String line="\n";
		buf.append(super.toString());
		buf.append("SupAcctId["+SupAcctId+"]"+"长度["+strLength(SupAcctId)+"]"+line);
		buf.append("CustAcctId["+CustAcctId+"]"+"长度["+strLength(CustAcctId)+"]"+line);
		buf.append("TranAmount["+TranAmount+"]"+line);
		buf.append("InAcctId["+InAcctId+"]"+"长度["+strLength(InAcctId)+"]"+line);
		buf.append("InAcctIdName["+InAcctIdName+"]"+"长度["+strLength(InAcctIdName)+"]"+line);
		buf.append("CcyCode["+CcyCode+"]"+"长度["+strLength(CcyCode)+"]"+line);
		buf.append("AcctDate["+AcctDate+"]"+"长度["+strLength(AcctDate)+"]"+line);
		buf.append("Reserve["+Reserve+"]"+"长度["+strLength(Reserve)+"]"+line);
		return buf.toString();
	}

	/**监管帐号*/
	public String SupAcctId = "";//专用监管帐户
	private int SupAcctIdlength = 32;

	/**客户帐号*/
	public String CustAcctId = "";
    private int CustAcctIdlength = 32;

	/**转账金额	 */
	public double TranAmount = 0D;
	private int TranAmountlength = 15;

	/**入金帐号 */
	public String InAcctId = "";
	private int InAcctIdlength = 32;

	/**入金帐户名称*/
	public String InAcctIdName = "";
	private int InAcctIdNamelength = 120;
	
	/**币种代码 */
	public String CcyCode = "RMB";
	private int CcyCodelength = 3;

	/**账户日期：用于对账，账务发生时间 */
	public String AcctDate = "";//YYYYMMdd
	private int AcctDatelength = 8;
	
	/**预留*/
	public String Reserve = "";
	private int Reservelength = 120;

	/**打包*/
	protected String getBody() throws Exception {
		StringBuilder temp = new StringBuilder();
		try {
			temp.append(setFill(SupAcctId,SupAcctIdlength)+separator);
			temp.append(setFill(CustAcctId, CustAcctIdlength)+separator);
			temp.append(setFill(TranAmount, TranAmountlength)+separator);
			temp.append(setFill(InAcctId, InAcctIdlength)+separator);
			temp.append(setFill(InAcctIdName, InAcctIdNamelength)+separator);
			temp.append(setFill(CcyCode, CcyCodelength)+separator);
			temp.append(setFill(AcctDate, AcctDatelength)+separator);
			temp.append(setFill(Reserve, Reservelength)+separator);
			//处理数据包头
			Length = builderLength(temp);
		} catch (Exception e) {
			// Rethrown unchanged, so Length is only updated when every field was filled.
			throw e;
		}
		return temp.toString();
	}

	/**解析数据包*/
	protected void checkbody(String body) throws Exception {
		// Pieces are read by position; a body with fewer than eight pieces makes s[i++] throw,
		// leaving the later fields unchanged.
		String[] s = trybody(body);
		int i = 0;
		SupAcctId = setFill(s[i++], SupAcctIdlength);
		CustAcctId = setFill(s[i++], CustAcctIdlength);
		TranAmount = strToDouble(setFill(s[i++], TranAmountlength), "TranAmount");
		InAcctId = setFill(s[i++], InAcctIdlength);
		InAcctIdName = setFill(s[i++], InAcctIdNamelength);
		CcyCode = setFill(s[i++], CcyCodelength);
		AcctDate = setFill(s[i++], AcctDatelength);
		Reserve = setFill(s[i++], Reservelength);
	}
}
