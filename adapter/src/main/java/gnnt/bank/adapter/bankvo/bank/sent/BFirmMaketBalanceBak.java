/*
 * Builds and reads the eight-field body of a balance message tagged with TypeVO.BFirmMaketBalance:
 * account id, third-party customer id, name, three amounts, a date and a reserve field. getBody
 * writes each field through setFill at its fixed width and adds the separator; the three doubles
 * go out as rounded integers of the amount times 100. checkbody splits an incoming body with
 * trybody and fills the same fields in the same order. main packs a sample instance as a
 * demonstration.
 */
package gnnt.bank.adapter.bankvo.bank.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

public class BFirmMaketBalanceBak extends BathVO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Eight, one for each body field in getBody and checkbody; it must change if a field is added
	 * or removed.
	 */
	public int preferencenum = 8;// 根据请款包结构，取出需要的信息时的顺序偏移量
	public String CustAcctId = "";
	private int CustAcctIdlength = 32;
	public String ThirdCustId = "";
	private int ThirdCustIdlength = 32;
	public String CustName = "";
	private int CustNamelength = 120;
	/**
	 * Kept as a double in memory; on the wire it is a 15-wide integer built from the value times
	 * 100.
	 */
	public double TotalAmount = 0.0D;
	private int TotalAmountlength = 15;
	public double TotalBalance = 0.0D;
	private int TotalBalancelength = 15;
	public double TotalFreezeAmount = 0.0D;
	private int TotalFreezeAmountlength = 15;
	public String TranDateb = "";
	private int TranDateblength = 8;
	public String Reserve = "";
	private int Reservelength = 120;

	public BFirmMaketBalanceBak() {
		super();
		this.TranFunc = TypeVO.BFirmMaketBalance;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		String str = "\n";
		sb.append(super.toString());
		sb.append("CustAcctId[" + this.CustAcctId + "]长度["
				+ strLength(this.CustAcctId) + "]" + str);
		sb.append("ThirdCustId[" + this.ThirdCustId + "]长度["
				+ strLength(this.ThirdCustId) + "]" + str);
		sb.append("CustName[" + this.CustName + "]长度["
				+ strLength(this.CustName) + "]" + str);
		// The amounts are printed as raw doubles with no length, unlike the text fields.
		sb.append("TotalAmount[" + this.TotalAmount + "]" + str);
		sb.append("TotalBalance[" + this.TotalBalance + "]" + str);
		sb.append("TotalFreezeAmount[" + this.TotalFreezeAmount + "]" + str);
		sb.append("TranDateb[" + this.TranDateb + "]长度["
				+ strLength(this.TranDateb) + "]" + str);
		sb.append("Reserve[" + this.Reserve + "]长度[" + strLength(this.Reserve)
				+ "]" + str);
		return sb.toString();
	}

	protected String getBody() throws Exception {
		StringBuilder sb = new StringBuilder();
		try {
			sb.append(setFill(this.CustAcctId, this.CustAcctIdlength)
					+ this.separator);
			sb.append(setFill(this.ThirdCustId, this.ThirdCustIdlength)
					+ this.separator);
			sb.append(setFill(this.CustName, this.CustNamelength)
					+ this.separator);
			// Scaled by 100 and rounded to whole fen: 1.15 becomes 115 and 789.987 becomes 78999.
			sb.append(setFill(Math.round(this.TotalAmount * 100.0D),
					this.TotalAmountlength) + this.separator);
			// 456.654 times 100 is 45665.4, and Math.round gives 45665.
			sb.append(setFill(Math.round(this.TotalBalance * 100.0D),
					this.TotalBalancelength) + this.separator);
			sb.append(setFill(Math.round(this.TotalFreezeAmount * 100.0D),
					this.TotalFreezeAmountlength) + this.separator);
			sb.append(setFill(this.TranDateb, this.TranDateblength)
					+ this.separator);
			sb.append(setFill(this.Reserve, this.Reservelength)
					+ this.separator);
			// Set only after all eight appends, so Length covers the whole body.
			this.Length = builderLength(sb);
		} catch (Exception e) {
			throw e;
		}
		return sb.toString();
	}

	protected void checkbody(String body) throws Exception {
		String[] strs = trybody(body);
		int i = 0;
		// The read order must match the write order in getBody, and trybody must return at least
		// eight entries.
		this.CustAcctId = setFill(strs[i++], this.CustAcctIdlength);
		this.ThirdCustId = setFill(strs[i++], this.ThirdCustIdlength);
		this.CustName = setFill(strs[i++], this.CustNamelength);
		// TotalAmount and TotalBalance are parsed by the inherited strToDouble, which also
		// receives the field name.
		this.TotalAmount = strToDouble(
				setFill(strs[i++], this.TotalAmountlength), "TotalAmount");
		this.TotalBalance = strToDouble(
				setFill(strs[i++], this.TotalBalancelength), "TotalBalance");
		// This amount is parsed directly with Double.valueOf, so non-numeric text throws
		// NumberFormatException instead of going through strToDouble.
		this.TotalFreezeAmount = Double.valueOf(
				setFill(strs[i++], this.TotalFreezeAmountlength)).doubleValue();
		this.TranDateb = setFill(strs[i++], this.TranDateblength);
		this.Reserve = setFill(strs[i++], this.Reservelength);
	}

	protected int preferencenum() {
		return this.preferencenum;
	}

	/**
	 * Demonstration: fills the header and body fields with sample values and prints the result of
	 * getpackageStr; the amounts 123.321, 456.654 and 789.987 go out as 12332, 45665 and 78999.
	 */
	public static void main(String[] args) {
		BFirmMaketBalanceBak fmbb = new BFirmMaketBalanceBak();
		fmbb.ConFlag = 1;
		fmbb.CounterId = "操员";
		fmbb.CustAcctId = "子账号";
		fmbb.CustName = "子账户名称";
		fmbb.Length = 0;
		// getMAC runs at this point in the sequence, while TotalAmount, Reserve and the other
		// later fields still hold their defaults.
		fmbb.MacCode = fmbb.getMAC();
		fmbb.Qydm = "交网";
		fmbb.Reserve = "保留域";
		fmbb.RspCode = "应答码";
		fmbb.RspMsg = "应答信息";
		fmbb.ServType = "02";
		fmbb.ThirdCustId = "会员代码";
		fmbb.ThirdLogNo = "流水号";
		fmbb.TotalAmount = 123.321D;
		fmbb.TotalBalance = 456.654D;
		fmbb.TotalFreezeAmount = 789.987D;
		fmbb.TranDate = "交易日";
		fmbb.TranTime = "交易时";
		fmbb.TranDateb = "维护日";
		// Any exception from packing is printed, not rethrown.
		try {
			String str = fmbb.getpackageStr();
			System.out.println(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
