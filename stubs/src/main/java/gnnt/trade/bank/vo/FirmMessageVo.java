/*
 * Stand-in for the market capital processor's value-object library, which can't be had here.
 * Written from the adapter's callers: only the members they use. Not part of the product.
 */
package gnnt.trade.bank.vo;

import java.io.Serializable;

/** A firm's details; firmStatus "N" is normal. */
public class FirmMessageVo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String firmid;
	public String firmStatus;
}
