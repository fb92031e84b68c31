/*
 * Stand-in for the market capital processor's value-object library, which can't be had here.
 * Written from the adapter's callers: only the members they use. Not part of the product.
 */
package gnnt.trade.bank.vo.bankdz.boc;

import java.io.Serializable;

/** Only named in signatures. */
public class StorageMoneySettlementList implements Serializable {
	private static final long serialVersionUID = 1L;
}
