/*
 * Stand-in for the market capital processor's value-object library, which can't be had here.
 * Written from the adapter's callers: only the members they use. Not part of the product.
 */
package gnnt.trade.bank.vo;

import java.io.Serializable;

/** A firm's binding with a bank: sub-account (account1), settlement account (account) and identity. */
public class CorrespondValue implements Serializable {
	private static final long serialVersionUID = 1L;
	public String firmID;
	public String bankID;
	public String account;
	public String accountName;
	public String account1;
	public String accountName1;
	public String card;
	public String cardType;
	public String bankName;
	public String bankProvince;
	public String bankCity;
	public String email;
	public String mobile;
	public int status;
	public int isOpen;

	public String toString() {
		return "firmID[" + firmID + "] bankID[" + bankID + "] account[" + account + "] accountName[" + accountName
				+ "] account1[" + account1 + "] accountName1[" + accountName1 + "] card[" + card + "] cardType["
				+ cardType + "] status[" + status + "] isOpen[" + isOpen + "]";
	}
}
