/*
 * Stand-in for the market capital processor's value-object library, which can't be had here.
 * Written from the adapter's callers: only the members they use. Not part of the product.
 */
package gnnt.trade.bank.vo.bankdz.sfz.resave.child;

/** One line of the bank's BatCustDzFail file. */
public class BatCustDzFailChild extends BankFileLine {
	private static final long serialVersionUID = 1L;
	public java.util.Date tradeDate;
}
