package gnnt.bank.adapter;

import gnnt.trade.bank.vo.CorrespondValue;
import gnnt.trade.bank.vo.DicValue;
import gnnt.trade.bank.vo.InMoneyVO;
import gnnt.trade.bank.vo.MoneyInfoValue;
import gnnt.trade.bank.vo.OutMoneyVO;
import gnnt.trade.bank.vo.ReturnValue;
import gnnt.trade.bank.vo.TradeResultValue;
import gnnt.trade.bank.vo.TransferMoneyVO;
import gnnt.trade.bank.vo.bankdz.abc.child.ABCQSValue;
import gnnt.trade.bank.vo.bankdz.ms.Accr;
import gnnt.trade.bank.vo.bankdz.ms.Sbala;
import gnnt.trade.bank.vo.bankdz.ms.Sbusi;
import gnnt.trade.bank.vo.bankdz.ms.Spay;
import gnnt.trade.bank.vo.bankdz.sfz.sent.BatQs;

import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Every override here ignores its arguments and keeps no state, so any two instances behave the
 * same and calls never depend on order.
 */
public class GNNTBankImpl extends BankAdapter {

	@Override
	public double accountQuery(CorrespondValue correspondValue,
			String password) {
		// Zero comes back for any account and password, so a caller cannot tell it apart from a
		// real zero balance.
		return 0;
	}

	@Override
	public boolean dayDataReady(Date date) {
		// False for every date, null included.
		return false;
	}

	@Override
	public ReturnValue delAccountQuery(CorrespondValue correspondValue) {
		// The result is null rather than a ReturnValue, so reading a field from it throws
		// NullPointerException.
		return null;
	}

	@Override
	public ReturnValue cancelAccount(CorrespondValue correspondValue) {
		return null;
	}

	@Override
	public ReturnValue getBankFileStatus(Date beginDate, Date endDate,
			int type) {
		return null;
	}

	@Override
	public Vector getBatCustDz(Date date) {
		// Null rather than an empty Vector, so a caller iterating the result must check it first.
		return null;
	}

	@Override
	public Vector getFirmBalanceError(Date date) {
		return null;
	}

	@Override
	public Vector getFirmODInfo(Date date) {
		return null;
	}

	@Override
	public Vector getfirmBalanceFile(Date date) {
		
		return null;
	}

	@Override
	public ReturnValue inMoneyQueryBank(InMoneyVO inMoneyVO) {
		return null;
	}

	@Override
	public ReturnValue loginBank(String bankid) {
		return null;
	}

	/**
	 * Both loginBank overloads return null, with or without a bank id, as do both quitBank
	 * overloads.
	 */
	@Override
	public ReturnValue loginBank() {
		return null;
	}

	@Override
	public ReturnValue outMoneyBackBank(OutMoneyVO outMoneyVO,
			boolean funflag) {
		return null;
	}

	@Override
	public ReturnValue outMoneyMarketDone(OutMoneyVO outMoneyVO) {
		return null;
	}

	@Override
	public ReturnValue quitBank(String bankid) {
		return null;
	}

	@Override
	public ReturnValue quitBank() {
		return null;
	}

	@Override
	public ReturnValue rgstAccountQuery(CorrespondValue correspondValue) {
		return null;
	}

	@Override
	public ReturnValue sentMaketQS(BatQs bq) {
		return null;
	}

	@Override
	public int setBankMoneyInfo(Date date) {
		return 0;
	}

	@Override
	public ReturnValue setTotalMoneyInfo(Hashtable<String, Double> ht) {
		return null;
	}

	@Override
	public ReturnValue transferMoney(TransferMoneyVO transferMoneyVO) {
		return null;
	}

	@Override
	public Vector<MoneyInfoValue> getBankMoneyInfo(Date date,
			Vector<DicValue> v) {
		return null;
	}

	@Override
	public ReturnValue sendCMBCQSValue(List<Sbusi> sbusis,
			List<Sbala> sbalas, List<Spay> spays,
			List<Accr> accrs, Date date) {
		
		return null;
	}

	@Override
	public ReturnValue setBankMoneyInfo(
			Hashtable<String, TradeResultValue> ht) {
		return null;
	}

	@Override
	public ReturnValue synchroAccount(CorrespondValue correspondValue) {
		return null;
	}

	@Override
	public ReturnValue inMoneyQueryBankByEBank(InMoneyVO inMoneyVO) {
		return null;
	}

	@Override
	public ReturnValue sendABCQS(Vector<ABCQSValue> vector) {
		return null;
	}
	@Override
	public ReturnValue inMoneyResultQuery(long actionID) {
		return null;
	}
	@Override
	public ReturnValue outMoneyResultQuery(long actionID) {
		return null;
	}

}
