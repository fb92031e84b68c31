/*
 * Converts one row of a fund-query reply to and from separator-delimited text. getBody walks the
 * fifteen fields in a fixed order. For each one it passes the value and its width to setFill, then
 * appends the separator, including after the last field. checkbody reads the same fifteen
 * positions back in the same order, so both methods must change together whenever a field is
 * added, removed or moved. The width fields only feed setFill, and preferencenum holds the field
 * count that checkbody enforces.
 */
package gnnt.bank.adapter.bankvo.maket.resave.child;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**
 * 功能： 资金查询应答文件
 * 
 */
public class MFirmMoneyTradeQueryBakChild extends BathVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Expected number of delimited fields, currently 15; it must equal the number of fields
	 * written in getBody and read in checkbody.
	 */
	public int preferencenum = 15;
	
	public int TranFlag;// 交易标识
	private int TranFlaglength = 1;

	public int TranStatus;// 交易状态
	private int TranStatuslength = 1;

	/**
	 * Unlike the other text fields it has no "" default, so it stays null until checkbody assigns
	 * it.
	 */
	public String FuncMsg;// 错误信息
	private int FuncMsglength = 120;

	public String MainAcctId = "";// 主账号
	private int MainAcctIdlength = 32;

	public String ThirdCustId = "";// 第三方客户号
	private int ThirdCustIdlength = 32;

	public String CustAcctId = "";// 客户账号
	private int CustAcctIdlength = 32;

	public String CustName = "";// 客户名称
	private int CustNamelength = 120;

	/**
	 * The three amounts are doubles; getBody passes them to setFill at width 15, and checkbody
	 * converts them back with strToDouble.
	 */
	public double TranAmount;// 交易金额
	private int TranAmountlength = 15;

	public double HandleFee;// 手续费
	private int HandleFeelength = 15;

	public double MailFee;// 邮费
	private int MailFeelength = 15;

	public String FeeCustAcctId = "";// 手续费扣收账号
	private int FeeCustAcctIdlength = 32;

	public String TranDate = "";// 交易日期
	private int TranDatelength = 8;

	public String TranTime = "";// 交易时间
	private int TranTimelength = 6;

	public String FrontLogNo = "";// 请求流水号
	private int FrontLogNolength = 14;

	public String Note = "";// 备注
	private int Notelength = 120;

	public MFirmMoneyTradeQueryBakChild() {
		// Tags the record with the money-trade query function code, held in the inherited TranFunc
		// field.
		this.TranFunc = TypeVO.MFirmMoneyTradeQuery;
	}

	public String toString() {
		// Debug dump with one field per line; text fields also show strLength of their value,
		// while numeric fields show only the value.
		StringBuilder strb = new StringBuilder();
		final String newline = "\n";
		strb.append("TranFlag[" + this.TranFlag + "]" + newline);
		strb.append("TranStatus[" + this.TranStatus + "]" + newline);
		strb.append("FuncMsg[" + this.FuncMsg + "]长度[" + this.strLength(this.FuncMsg) + "]" + newline);
		strb.append("MainAcctId[" + this.MainAcctId + "]长度[" + this.strLength(this.MainAcctId) + "]" + newline);
		strb.append("ThirdCustId[" + this.ThirdCustId + "]长度[" + this.strLength(this.ThirdCustId) + "]" + newline);
		strb.append("CustAcctId[" + this.CustAcctId + "]长度[" + this.strLength(this.CustAcctId) + "]" + newline);
		strb.append("CustName[" + this.CustName + "]长度[" + this.strLength(this.CustName) + "]" + newline);
		strb.append("TranAmount[" + this.TranAmount + "]" + newline);
		strb.append("HandleFee[" + this.HandleFee + "]" + newline);
		strb.append("MailFee[" + this.MailFee + "]" + newline);
		strb.append("FeeCustAcctId[" + this.FeeCustAcctId + "]长度[" + this.strLength(this.FeeCustAcctId) + "]" + newline);
		strb.append("TranDate[" + this.TranDate + "]长度[" + this.strLength(this.TranDate) + "]" + newline);
		strb.append("TranTime[" + this.TranTime + "]长度[" + this.strLength(this.TranTime) + "]" + newline);
		strb.append("FrontLogNo[" + this.FrontLogNo + "]长度[" + this.strLength(this.FrontLogNo) + "]" + newline);
		strb.append("Note[" + this.Note + "]长度[" + this.strLength(this.Note) + "]" + newline);
		return strb.toString();
	}

	public String getBody() throws Exception {
		StringBuilder body = new StringBuilder();
		try {
			// This order is the field order of the text; a field appended out of place shifts
			// every later position that checkbody reads.
			body.append(this.setFill(this.TranFlag, this.TranFlaglength) + this.separator);
			body.append(this.setFill(this.TranStatus, this.TranStatuslength) + this.separator);
			body.append(this.setFill(this.FuncMsg, this.FuncMsglength) + this.separator);
			body.append(this.setFill(this.MainAcctId, this.MainAcctIdlength) + this.separator);
			body.append(this.setFill(this.ThirdCustId, this.ThirdCustIdlength) + this.separator);
			body.append(this.setFill(this.CustAcctId, this.CustAcctIdlength) + this.separator);
			body.append(this.setFill(this.CustName, this.CustNamelength) + this.separator);
			body.append(this.setFill(this.TranAmount, this.TranAmountlength) + this.separator);
			body.append(this.setFill(this.HandleFee, this.HandleFeelength) + this.separator);
			body.append(this.setFill(this.MailFee, this.MailFeelength) + this.separator);
			body.append(this.setFill(this.FeeCustAcctId, this.FeeCustAcctIdlength) + this.separator);
			body.append(this.setFill(this.TranDate, this.TranDatelength) + this.separator);
			body.append(this.setFill(this.TranTime, this.TranTimelength) + this.separator);
			body.append(this.setFill(this.FrontLogNo, this.FrontLogNolength) + this.separator);
			body.append(this.setFill(this.Note, this.Notelength) + this.separator);
		} catch (Exception e) {
			throw e;
		}
		return body.toString();
	}

	public void checkbody(String[] str) throws Exception {
		// Null and zero-length input are rejected first, so the message tells an empty input apart
		// from a wrong field count.
		if (str == null || str.length <= 0) {
			throw new Exception("传入的信息为空");
		}
		// An array whose length is not preferencenum (15) is rejected before any field is
		// assigned, so the object keeps its previous values.
		if (str.length != this.preferencenum) {
			throw new Exception("传入的信息个数与实际需要的信息个数不符");
		}
		// i advances once per field, so str[0] sets TranFlag, str[7] sets TranAmount and str[14]
		// sets Note. Each raw value first goes through setFill at that field's width, and only
		// then is it converted; strToInt and strToDouble also get the field's name. If a later
		// conversion throws, the fields assigned before it keep their new values.
		int i = 0;
		this.TranFlag = this.strToInt(this.setFill(str[i++], this.TranFlaglength), "TranFlag");
		this.TranStatus = this.strToInt(this.setFill(str[i++], this.TranStatuslength), "TranStatus");
		this.FuncMsg = this.setFill(str[i++], this.FuncMsglength);
		this.MainAcctId = this.setFill(str[i++], this.MainAcctIdlength);
		this.ThirdCustId = this.setFill(str[i++], this.ThirdCustIdlength);
		this.CustAcctId = this.setFill(str[i++], this.CustAcctIdlength);
		this.CustName = this.setFill(str[i++], this.CustNamelength);
		this.TranAmount = this.strToDouble(this.setFill(str[i++], this.TranAmountlength), "TranAmount");
		this.HandleFee = this.strToDouble(this.setFill(str[i++], this.HandleFeelength), "HandleFee");
		this.MailFee = this.strToDouble(this.setFill(str[i++], this.MailFeelength), "MailFee");
		this.FeeCustAcctId = this.setFill(str[i++], this.FeeCustAcctIdlength);
		this.TranDate = this.setFill(str[i++], this.TranDatelength);
		this.TranTime = this.setFill(str[i++], this.TranTimelength);
		this.FrontLogNo = this.setFill(str[i++], this.FrontLogNolength);
		this.Note = this.setFill(str[i++], this.Notelength);
	}

	/**
	 * Returns the expected field count that checkbody compares against.
	 */
	protected int preferencenum() {
		return this.preferencenum;
	}

}
