/*
 * Declares the operations a remote caller can run on the bank adapter over Java RMI. Each call
 * sends its arguments to the server, runs there, and returns either a result or a RemoteException.
 * Many operations report through ReturnValue, while queries return Vectors of value objects, a
 * double, a BigDecimal, an int or a bank-specific result type. Because the interface extends
 * java.rmi.Remote, every method declares RemoteException, and every argument and result must be
 * serializable or itself remote. Several names are overloaded, so the argument types pick the
 * variant.
 */
package gnnt.bank.adapter.rmi;

import gnnt.bank.adapter.bankBusiness.message.CEB_RSP;
import gnnt.bank.adapter.bankBusiness.message.CEB_param;
import gnnt.trade.bank.vo.BankTransferValue;
import gnnt.trade.bank.vo.CorrespondValue;
import gnnt.trade.bank.vo.DicValue;
import gnnt.trade.bank.vo.FirmRightsValue;
import gnnt.trade.bank.vo.InMoneyVO;
import gnnt.trade.bank.vo.MarketFirmMsg;
import gnnt.trade.bank.vo.MoneyInfoValue;
import gnnt.trade.bank.vo.OutMoneyVO;
import gnnt.trade.bank.vo.QSChangeResult;
import gnnt.trade.bank.vo.QSRresult;
import gnnt.trade.bank.vo.ReturnValue;
import gnnt.trade.bank.vo.TradeResultValue;
import gnnt.trade.bank.vo.TransferMoneyVO;
import gnnt.trade.bank.vo.bankdz.abc.child.ABCQSValue;
import gnnt.trade.bank.vo.bankdz.boc.AccountStatusReconciliation;
import gnnt.trade.bank.vo.bankdz.boc.StorageMoneyLedgerBalanceList;
import gnnt.trade.bank.vo.bankdz.boc.StorageMoneySettlementList;
import gnnt.trade.bank.vo.bankdz.boc.TransferAccountsTransactionDetailed;
import gnnt.trade.bank.vo.bankdz.gs.sent.BankFirmRightValue;
import gnnt.trade.bank.vo.bankdz.gs.sent.FirmRights;
import gnnt.trade.bank.vo.bankdz.gs.sent.OpenOrDelFirmValue;
import gnnt.trade.bank.vo.bankdz.gs.sent.ProperBalanceValue;
import gnnt.trade.bank.vo.bankdz.gs.sent.TradingDetailsValue;
import gnnt.trade.bank.vo.bankdz.hx.sent.HXSentQSMsgValue;
import gnnt.trade.bank.vo.bankdz.jh.sent.FirmBalance;
import gnnt.trade.bank.vo.bankdz.ms.Accr;
import gnnt.trade.bank.vo.bankdz.ms.Sbala;
import gnnt.trade.bank.vo.bankdz.ms.Sbusi;
import gnnt.trade.bank.vo.bankdz.ms.Spay;
import gnnt.trade.bank.vo.bankdz.pf.resave.TraderResult;
import gnnt.trade.bank.vo.bankdz.pf.sent.Margins;
import gnnt.trade.bank.vo.bankdz.pf.sent.TradeList;
import gnnt.trade.bank.vo.bankdz.sfz.resave.child.BatCustDzBChild;
import gnnt.trade.bank.vo.bankdz.sfz.resave.child.BatCustDzFailChild;
import gnnt.trade.bank.vo.bankdz.sfz.resave.child.BatFailResultChild;
import gnnt.trade.bank.vo.bankdz.sfz.resave.child.KXHfailChild;
import gnnt.trade.bank.vo.bankdz.sfz.sent.BatQs;
import gnnt.trade.bank.vo.bankdz.xy.resave.FFHDValue;
import gnnt.trade.bank.vo.bankdz.xy.resave.ZFPHValue;
import gnnt.trade.bank.vo.bankdz.xy.sent.RZDZValue;
import gnnt.trade.bank.vo.bankdz.xy.sent.RZQSValue;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * The adapter's remote interface, as the market's capital processor calls it over RMI.
 * BankAdapterRMIImpl serves it.
 */
public interface BankAdapterRMI extends java.rmi.Remote {

	/**
	 * Returns a plain double, so unlike the ReturnValue methods it carries no result code beside
	 * the amount. The password travels inside the serialized call together with the
	 * CorrespondValue.
	 */
	double accountQuery(CorrespondValue corValue, String password) throws RemoteException;

	ReturnValue delAccountQuery(CorrespondValue corValue) throws RemoteException;

	/**
	 * RMI serializes the bankIds Vector, so the server works on a copy and the caller never sees
	 * changes the server makes to it. The returned Vector is likewise a new object built from the
	 * reply.
	 */
	Vector<MoneyInfoValue> getBankMoneyInfo(Date time, Vector<DicValue> bankIds) throws RemoteException;

	ReturnValue inMoneyQueryBank(InMoneyVO inMoneyVO) throws RemoteException;

	/**
	 * Has a no-argument overload declared further down. RMI keeps the two as distinct remote
	 * methods, so a caller reaches this one only by passing a String.
	 */
	ReturnValue loginBank(String bankID) throws RemoteException;

	ReturnValue outMoneyMarketDone(OutMoneyVO outMoneyVO) throws RemoteException;

	ReturnValue quitBank(String bankID) throws RemoteException;

	ReturnValue rgstAccountQuery(CorrespondValue corValue) throws RemoteException;

	/**
	 * The first of three setBankMoneyInfo overloads. This one and the List<FirmBalance> form
	 * return an int, while the Hashtable form returns a ReturnValue, so the argument type decides
	 * the result shape.
	 */
	int setBankMoneyInfo(Date dzTime) throws RemoteException;

	ReturnValue transferMoney(TransferMoneyVO tfMoney) throws RemoteException;

	ReturnValue outMoneyBackBank(OutMoneyVO outVO, boolean flag) throws RemoteException;

	/**
	 * A Hashtable throws NullPointerException on a null key or value, so a map built this way
	 * holds no null entries.
	 */
	ReturnValue setBankMoneyInfo( Hashtable<String, TradeResultValue> tradeList) throws RemoteException;

	ReturnValue setTotalMoneyInfo(Hashtable<String, Double> totalList) throws RemoteException;

	String testRmi() throws RemoteException;

	Vector<KXHfailChild> getFirmODInfo(Date zzDate) throws RemoteException;

	ReturnValue sentMaketQS(BatQs bq) throws RemoteException;

	Vector<BatCustDzFailChild> getBatCustDz(Date tradeDate) throws RemoteException;

	Vector<BatCustDzBChild> getfirmBalanceFile(Date tradeDate) throws RemoteException;

	Vector<BatFailResultChild> getFirmBalanceError(Date tradeDate) throws RemoteException;

	ReturnValue getBankFileStatus(Date beginDate, Date endDate, int type) throws RemoteException;

	ReturnValue sendTradeDate(Vector<FirmBalance> tradeDate) throws RemoteException;

	ReturnValue SendFirmInfo(CorrespondValue corValue) throws RemoteException;

	Vector<QSRresult> getQSRresult(Date tradeDate) throws RemoteException;

	/**
	 * The three int counters are copied into the call, so the caller's variables stay unchanged
	 * whatever the server counts. Anything the server reports back must come through the
	 * TraderResult.
	 */
	TraderResult sendMargins(Vector<Margins> ve, int sendCount, int timeOutCount, int faileCount) throws RemoteException;

	/**
	 * Has the same shape as sendMargins, with a Vector of TradeList in place of Margins and the
	 * same three counters passed by value.
	 */
	TraderResult sendTradeDetails(Vector<TradeList> ve, int sendCount, int timeOutCount, int faileCount) throws RemoteException;

	FFHDValue getFFHD(Date date) throws RemoteException;

	ZFPHValue getZFPH(Date date) throws RemoteException;

	Vector<QSRresult> hxGetDZError(Date tradeDate) throws RemoteException;

	ReturnValue hxSentDZ(Vector<HXSentQSMsgValue> vector, Date date) throws RemoteException;

	ReturnValue hxSentQS(Vector<HXSentQSMsgValue> vector, Date date) throws RemoteException;

	/**
	 * Overloaded further down by a two-argument setRZ without the Date. Both forms return a
	 * ReturnValue.
	 */
	ReturnValue setRZ(RZQSValue qs, RZDZValue dz, Date date) throws RemoteException;

	Vector<QSChangeResult> hxGetQSError(Date tradeDate) throws RemoteException;

	ReturnValue synchronousFirms(Vector<MarketFirmMsg> vectorFirmMsg) throws RemoteException;

	Vector<BankFirmRightValue> getBankFirmRightValue(String bankID, Date date) throws RemoteException;

	ProperBalanceValue getProperBalanceValue(String bankID, Date date) throws RemoteException;

	/**
	 * Returns void, so the caller learns of a failure only when a RemoteException is thrown.
	 */
	void getTradeDataRst(Date temp) throws RemoteException;

	/**
	 * A no-argument overload returning void. The four-argument sendTradeData below returns a
	 * ReturnValue instead.
	 */
	void sendTradeData() throws RemoteException;

	ReturnValue sendTradeData(List<FirmRights> trList, List<TradingDetailsValue> tdvList, List<OpenOrDelFirmValue> openOrDel, Date sysDate) throws RemoteException;

	ReturnValue loginBank() throws RemoteException;

	ReturnValue quitBank() throws RemoteException;

	/**
	 * The third setBankMoneyInfo overload. Its parameter is a List, so the server receives a
	 * serialized copy of whatever List implementation the caller passes.
	 */
	int setBankMoneyInfo(List<FirmBalance> firmBalances) throws RemoteException;

	BigDecimal getTotalMoney(Date time) throws RemoteException;

	Vector<FirmRightsValue> getFirmMoney(Date time) throws RemoteException;

	Vector<InMoneyVO> getHisDitail(Date time) throws RemoteException;

	ReturnValue rgstAccount(CorrespondValue corValue) throws RemoteException;

	ReturnValue delAccount(CorrespondValue corValue) throws RemoteException;

	ReturnValue modAccount(CorrespondValue corValue, CorrespondValue newCorValue) throws RemoteException;

	/**
	 * Five arguments travel in one call, so all four lists and the date are serialized together,
	 * and a failure to marshal any of them fails the whole call.
	 */
	ReturnValue sendCMBCQSValue(List<Sbusi> sbusi, List<Sbala> sbala, List<Spay> spay, List<Accr> accr, Date TraderDate) throws RemoteException;

	ReturnValue synchroAccount(CorrespondValue corValue) throws RemoteException;

	ReturnValue sendZHQS( List<TransferAccountsTransactionDetailed> tatdList, List<AccountStatusReconciliation> asrList, List<StorageMoneySettlementList> smslList, List<StorageMoneyLedgerBalanceList> smlblList, Date requestDate) throws RemoteException;

	ReturnValue CommunicatTest() throws RemoteException;

	ReturnValue setRZ(RZQSValue rzqsVO, RZDZValue rzdzVO) throws RemoteException;

	ReturnValue bankTransfer(BankTransferValue bankTransferValue) throws RemoteException;

	ReturnValue inMoneyQueryBankByEBank(InMoneyVO inMoneyVO) throws RemoteException;

	ReturnValue cancelAccount(CorrespondValue corValue) throws RemoteException;

	ReturnValue sentABCQS(Vector<ABCQSValue> vector) throws RemoteException;

	ReturnValue outMoneyResultQuery(long actionId) throws RemoteException;

	ReturnValue inMoneyResultQuery(long actionId) throws RemoteException;

	/**
	 * CEB_param and CEB_RSP implement Serializable, which RMI needs in order to marshal them as
	 * the argument and the result.
	 */
	CEB_RSP CEB(CEB_param ceb_param, String QueryType) throws RemoteException;

	/**
	 * The Vector is a raw type, so the compiler checks no element type. The call can marshal only
	 * if every element is serializable.
	 */
	ReturnValue sendFile_CEB(Vector vector) throws RemoteException;
}
