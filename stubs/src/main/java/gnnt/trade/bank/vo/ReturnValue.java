/*
 * Stand-in for the market capital processor's value-object library, which can't be had here.
 * Written from the adapter's callers: only the members they use. Not part of the product.
 */
package gnnt.trade.bank.vo;

import java.io.Serializable;

/** A call's outcome: result 0 or more is success, a negative result an error code. */
public class ReturnValue implements Serializable {
	private static final long serialVersionUID = 1L;
	public long result;
	public String remark;
	public String funID;
	public long actionId;
	public int type;

	public String toString() {
		return "result[" + result + "] remark[" + remark + "] funID[" + funID + "] actionId[" + actionId + "] type[" + type + "]";
	}
}
