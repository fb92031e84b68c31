/*
 * Stand-in for the market capital processor's value-object library, which can't be had here.
 * Written from the adapter's callers: only the members they use. Not part of the product.
 */
package gnnt.trade.bank.vo.bankdz.sfz.sent.child;

import java.io.Serializable;

/** One firm's line of the settlement file. */
public class BatQsChild implements Serializable {
	private static final long serialVersionUID = 1L;
	public int QueryId;
	public String CounterId;
	public String SupAcctId;
	public String FuncCode;
	public String Note;
	public double CutTranAmount;
	public double AddTranAmount;
	public double FreezeAmount;
	public double UnfreezeAmount;
	public double ProfitAmount;
	public double LossAmount;
	public double toDhykAmount;

	/** The line written to the file: the fields in declaration order, each followed by "&". */
	public String setBody() {
		return QueryId + "&" + CounterId + "&" + SupAcctId + "&" + FuncCode + "&" + Note + "&" + CutTranAmount + "&"
				+ AddTranAmount + "&" + FreezeAmount + "&" + UnfreezeAmount + "&" + ProfitAmount + "&" + LossAmount
				+ "&" + toDhykAmount + "&";
	}

	public String toString() {
		return setBody();
	}
}
