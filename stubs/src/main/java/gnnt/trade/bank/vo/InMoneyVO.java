/*
 * Stand-in for the market capital processor's value-object library, which can't be had here.
 * Written from the adapter's callers: only the members they use. Not part of the product.
 */
package gnnt.trade.bank.vo;

import java.io.Serializable;

/** A deposit the market asks the bank for. */
public class InMoneyVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private final String bankID;
	private final String firmID;
	private final double money;
	private final long actionID;
	private final AccountInfo payInfo;

	public InMoneyVO(String bankID, String firmID, double money, long actionID, AccountInfo payInfo) {
		this.bankID = bankID;
		this.firmID = firmID;
		this.money = money;
		this.actionID = actionID;
		this.payInfo = payInfo;
	}

	public AccountInfo getPayInfo() {
		return payInfo;
	}

	public String getFirmID() {
		return firmID;
	}

	public String getBankID() {
		return bankID;
	}

	public double getMoney() {
		return money;
	}

	public long getActionID() {
		return actionID;
	}

	public String toString() {
		return "bankID[" + bankID + "] firmID[" + firmID + "] money[" + money + "] actionID[" + actionID + "] payInfo[" + payInfo + "]";
	}
}
