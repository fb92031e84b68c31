/*
 * Stand-in for the market capital processor's value-object library, which can't be had here.
 * Written from the adapter's callers: only the members they use. Not part of the product.
 */
package gnnt.trade.bank.vo.bankdz.sfz.sent;

import gnnt.trade.bank.vo.bankdz.sfz.sent.child.BatQsChild;

import java.io.Serializable;
import java.util.Vector;

/** The market's settlement for the bank: a row count and one child a firm. */
public class BatQs implements Serializable {
	private static final long serialVersionUID = 1L;
	public int rowCount;
	public Vector<BatQsChild> child = new Vector<BatQsChild>();

	public String toString() {
		return "rowCount[" + rowCount + "] child" + child;
	}
}
