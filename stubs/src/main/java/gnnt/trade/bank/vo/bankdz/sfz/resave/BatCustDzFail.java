/*
 * Stand-in for the market capital processor's value-object library, which can't be had here.
 * Written from the adapter's callers: only the members they use. Not part of the product.
 */
package gnnt.trade.bank.vo.bankdz.sfz.resave;

import gnnt.trade.bank.vo.bankdz.sfz.resave.child.BatCustDzFailChild;

import java.io.Serializable;
import java.util.Vector;

/** The bank's file of unbalanced reconciliation records. */
public class BatCustDzFail implements Serializable {
	private static final long serialVersionUID = 1L;
	public int rowCount;
	public Vector<BatCustDzFailChild> child = new Vector<BatCustDzFailChild>();
}
