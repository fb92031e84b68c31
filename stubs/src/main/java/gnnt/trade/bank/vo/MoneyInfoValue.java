/*
 * Stand-in for the market capital processor's value-object library, which can't be had here.
 * Written from the adapter's callers: only the members they use. Not part of the product.
 */
package gnnt.trade.bank.vo;

import java.io.Serializable;

/** One line of the bank's transfer journal: type 1 deposit, 0 withdrawal. */
public class MoneyInfoValue implements Serializable {
	private static final long serialVersionUID = 1L;
	public String id;
	public int type;
	public String account;
	public String bankID;
	public String firmID;
	public double money;
	public int status;
	public java.sql.Date compareDate;

	public String toString() {
		return "id[" + id + "] type[" + type + "] account[" + account + "] bankID[" + bankID + "] firmID[" + firmID
				+ "] money[" + money + "] status[" + status + "] compareDate[" + compareDate + "]";
	}
}
