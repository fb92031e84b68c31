/*
 * Stand-in for the market capital processor's value-object library, which can't be had here.
 * Written from the adapter's callers: only the members they use. Not part of the product.
 */
package gnnt.trade.bank.vo;

import java.io.Serializable;

/** A withdrawal: funID is the bank's serial, actionID the market's. */
public class OutMoneyVO implements Serializable {
	private static final long serialVersionUID = 1L;
	public String firmID;
	public String bankID;
	public double money;
	public long actionID;
	public String funID;
	public AccountInfo receiveInfo;

	public String toString() {
		return "firmID[" + firmID + "] bankID[" + bankID + "] money[" + money + "] actionID[" + actionID + "] funID["
				+ funID + "] receiveInfo[" + receiveInfo + "]";
	}
}
