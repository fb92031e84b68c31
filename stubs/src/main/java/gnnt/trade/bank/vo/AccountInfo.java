/*
 * Stand-in for the market capital processor's value-object library, which can't be had here.
 * Written from the adapter's callers: only the members they use. Not part of the product.
 */
package gnnt.trade.bank.vo;

import java.io.Serializable;

/** The customer's bank details on a transfer: InMoneyVO.getPayInfo() and OutMoneyVO.receiveInfo. */
public class AccountInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String account;
	public String accountName;
	public String account1;
	public String account1Name;
	public String name;
	public String card;
	public String cardType;
	public String bankName;

	public String toString() {
		return "account[" + account + "] accountName[" + accountName + "] account1[" + account1 + "] name[" + name
				+ "] card[" + card + "] cardType[" + cardType + "]";
	}
}
