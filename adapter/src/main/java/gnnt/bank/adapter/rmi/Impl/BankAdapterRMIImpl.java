/*
 * Exposes the bank adapter to remote callers over Java RMI. Because the class extends
 * UnicastRemoteObject, constructing it exports it, and the constructor then stores the BankAdapter
 * returned by getInstance() in a field. Each method that does real work passes its arguments
 * straight to that one adapter and returns the adapter's result unchanged. It adds no checks,
 * caching or exception handling, so whatever the adapter throws reaches the remote caller as is.
 * The other interface methods answer from fixed values in this class or do nothing, and never
 * touch the adapter.
 */
package gnnt.bank.adapter.rmi.Impl;

import gnnt.bank.adapter.BankAdapter;
import gnnt.bank.adapter.bankBusiness.message.CEB_RSP;
import gnnt.bank.adapter.bankBusiness.message.CEB_param;
import gnnt.bank.adapter.rmi.BankAdapterRMI;
import gnnt.trade.bank.vo.BankTransferValue;
import gnnt.trade.bank.vo.CorrespondValue;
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
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * <p>
 * Title: 银行适配器远程接口的实现类
 * </p>
 * 
 * <p>
 * Description: 银行适配器远程接口的实现类
 * </p>
 * 
 */

public class BankAdapterRMIImpl extends UnicastRemoteObject
		implements BankAdapterRMI {

	/**
	 * The implicit super() call of UnicastRemoteObject exports this object before the body runs,
	 * and the field initializer that sets adapter to null also runs before the body. The
	 * getInstance() assignment here is therefore the value every delegating method sees.
	 */
	public BankAdapterRMIImpl() throws java.rmi.RemoteException {
		adapter = BankAdapter.getInstance();
	}

	/**
	 * Stays null only until the constructor body runs. It is never reassigned afterwards, so all
	 * delegating methods work against the same adapter instance.
	 */
	private BankAdapter adapter = null;
	/**
	 * Fixes the serialization identity of this class, which is Serializable through
	 * UnicastRemoteObject's RemoteObject ancestry, so recompiling does not change the computed
	 * UID.
	 */
	private static final long serialVersionUID = 3800004680225048743L;

	/**
	 * 查询银行帐号余额
	 * 
	 * @param corValue
	 *            对应帐号对象
	 * @param password
	 *            帐号密码
	 * @return 返回查询状态double型
	 * @throws RemoteException
	 */
	@Override
	public double accountQuery(CorrespondValue corValue, String password)
			throws RemoteException {
		// The double comes straight from the adapter, with no conversion or rounding here. How a
		// failed query is encoded in that number is decided entirely by the adapter.
		return adapter.accountQuery(corValue, password);
	}

	/**
	 * 删除指定投资人在指定银行的对应帐号
	 * 
	 * @param corValue
	 *            对应帐号对象
	 * @return 返回信息
	 * @throws RemoteException
	 */
	@Override
	public ReturnValue delAccountQuery(CorrespondValue corValue)
			throws RemoteException {
		// Pure pass-through: the ReturnValue the adapter builds is sent back to the remote caller
		// as the deletion result.
		return adapter.delAccountQuery(corValue);
	}

	/**
	 * 获得银行出入金等信息
	 * 
	 * @param time
	 *            查询时间
	 * @param bankIds
	 *            银行ID向量
	 * @return
	 * @throws RemoteException
	 */
	@Override
	public Vector<MoneyInfoValue> getBankMoneyInfo(Date time, Vector bankIds)
			throws RemoteException {
		// bankIds is a raw Vector, so no element type is checked here. Whatever the caller put in
		// it reaches the adapter as is.
		return adapter.getBankMoneyInfo(time, bankIds);
	}

	/**
	 * 银行转账请求同步入金
	 * 
	 * @param inMoneyVO
	 *            入金对象
	 * @return 返回信息
	 * @throws RemoteException
	 */
	@Override
	public ReturnValue inMoneyQueryBank(InMoneyVO inMoneyVO)
			throws RemoteException {
		// Synchronous bank-side deposit. The e-bank variant further down calls a different adapter
		// method, so the two paths can diverge without touching this class.
		return adapter.inMoneyQueryBank(inMoneyVO);
	}

	/**
	 * 登陆银行. The bankID argument is not passed on, because adapter.loginBank() takes no
	 * parameters: login acts on whichever bank this adapter serves, whatever ID the caller sends.
	 * 
	 * @param bankID
	 *            银行ID
	 * @return 返回信息
	 * @throws RemoteException
	 */
	@Override
	public ReturnValue loginBank(String bankID) throws RemoteException {
		return adapter.loginBank();
	}

	/**
	 * 出金完成通知银行
	 * 
	 * @param outMoneyVO
	 *            出金对象
	 * @return 返回信息
	 * @throws RemoteException
	 */
	@Override
	public ReturnValue outMoneyMarketDone(OutMoneyVO outMoneyVO)
			throws RemoteException {
		// Passes the outgoing-money record on to the adapter once the market side has completed
		// its part. This class keeps no status of its own.
		return adapter.outMoneyMarketDone(outMoneyVO);
	}

	/**
	 * As with loginBank(String), bankID is dropped, and the quit applies to this adapter's own bank.
	 */
	@Override
	public ReturnValue quitBank(String bankID) throws RemoteException {
		return adapter.quitBank();
	}

	/**
	 * 注册投资人在指定银行开户
	 * 
	 * @param corValue
	 *            投资人对应此帐号的对象
	 * @return 返回信息
	 * @throws RemoteException
	 */
	@Override
	public ReturnValue rgstAccountQuery(CorrespondValue corValue)
			throws RemoteException {
		// Registration over RMI reaches the adapter only through this method. rgstAccount, lower
		// in the class, does not call the adapter at all.
		return adapter.rgstAccountQuery(corValue);
	}

	/**
	 * 银行对账，读取对账文件
	 * 
	 * @param dzTime
	 *            交易日期
	 * @return 返回信息
	 * @throws RemoteException
	 */
	@Override
	public int setBankMoneyInfo(Date dzTime) throws RemoteException {
		// One of three setBankMoneyInfo overloads, chosen by the static argument type. The Date
		// form returns the adapter's int, the Hashtable form a ReturnValue, and the
		// List<FirmBalance> form returns 0 without calling the adapter.
		return adapter.setBankMoneyInfo(dzTime);
	}

	/**
	 * 转账
	 * 
	 * @param tfMoney
	 *            转账对象
	 * @return 返回信息
	 * @throws RemoteException
	 */
	@Override
	public ReturnValue transferMoney(TransferMoneyVO tfMoney)
			throws RemoteException {
		return adapter.transferMoney(tfMoney);
	}

	/**
	 * 银行请求同步所提交的出金请求结果
	 * 
	 * @param outVO
	 *            出金对象
	 * @param flag
	 *            如果为TRUE,则不更新银行转账表
	 * @return ReturnValue
	 * 
	 * @throws RemoteException
	 */
	@Override
	public ReturnValue outMoneyBackBank(OutMoneyVO outVO, boolean flag)
			throws RemoteException {
		// flag is forwarded unchanged, so its meaning is whatever the adapter's outMoneyBackBank
		// gives it.
		return adapter.outMoneyBackBank(outVO, flag);
	}

	/**
	 * 银行端发过来的对账取款结果信息表
	 * 
	 * @param tradeList 取款结果信息表
	 * 
	 * @return ReturnValue
	 * 
	 * @throws RemoteException
	 */
	@Override
	public ReturnValue setBankMoneyInfo(
			Hashtable<String, TradeResultValue> tradeList)
			throws RemoteException {
		// The map is handed over as the same object, with no iteration or validation here. Its
		// keys and values are interpreted only by the adapter.
		return adapter.setBankMoneyInfo(tradeList);
	}

	/**
	 * 银行端发过来的对账总金额
	 * 
	 * @param totalList 所有银行的总金额列表
	 * 
	 * @return ReturnValue
	 * 
	 * @throws RemoteException
	 */
	@Override
	public ReturnValue setTotalMoneyInfo(Hashtable<String, Double> totalList)
			throws RemoteException {
		// Passes the per-bank totals map straight to the adapter. An empty or null map is not
		// screened here.
		return adapter.setTotalMoneyInfo(totalList);
	}

	@Override
	public String testRmi() throws RemoteException {
		// Returns a constant without calling the adapter. A successful reply proves only that the
		// export and RMI path work, not that the bank link is up.
		return "message come from adapter!";
	}

	@Override
	public Vector<KXHfailChild> getFirmODInfo(Date zzDate)
			throws RemoteException {
		return adapter.getFirmODInfo(zzDate);
	}

	@Override
	public ReturnValue sentMaketQS(BatQs bq) throws RemoteException {
		return adapter.sentMaketQS(bq);
	}

	@Override
	public Vector<BatCustDzFailChild> getBatCustDz(Date tradeDate)
			throws RemoteException {
		return adapter.getBatCustDz(tradeDate);
	}

	@Override
	public Vector<BatCustDzBChild> getfirmBalanceFile(Date tradeDate)
			throws RemoteException {
		return adapter.getfirmBalanceFile(tradeDate);
	}

	@Override
	public Vector<BatFailResultChild> getFirmBalanceError(Date tradeDate)
			throws RemoteException {
		return adapter.getFirmBalanceError(tradeDate);
	}

	@Override
	public ReturnValue getBankFileStatus(Date beginDate, Date endDate, int type)
			throws RemoteException {
		// type is passed on with no range check. Its valid values and the date-order rules for
		// beginDate and endDate are enforced, if at all, by the adapter.
		return adapter.getBankFileStatus(beginDate, endDate, type);
	}

	@Override
	public ReturnValue sendTradeDate(Vector<FirmBalance> tradeDate)
			throws RemoteException {
		// A fresh ReturnValue is built on every call, so callers receive a non-null default object
		// rather than an adapter result.
		return new ReturnValue();
	}

	@Override
	public ReturnValue SendFirmInfo(CorrespondValue corValue)
			throws RemoteException {
		return new ReturnValue();
	}

	@Override
	public Vector<QSRresult> getQSRresult(Date tradeDate) throws RemoteException {
		// Returns a new empty Vector per call, so callers can iterate over it without a null
		// check.
		return new Vector<QSRresult>();
	}

	@Override
	public TraderResult sendMargins(Vector<Margins> ve, int sendCount,
			int timeOutCount, int faileCount) throws RemoteException {
		return null;
	}

	@Override
	public TraderResult sendTradeDetails(Vector<TradeList> ve, int sendCount,
			int timeOutCount, int faileCount) throws RemoteException {
		return null;
	}

	@Override
	public FFHDValue getFFHD(Date date) throws RemoteException {
		return null;
	}

	@Override
	public ZFPHValue getZFPH(Date date) throws RemoteException {
		return null;
	}

	@Override
	public Vector<QSRresult> hxGetDZError(Date tradeDate)
			throws RemoteException {
		return null;
	}

	@Override
	public ReturnValue hxSentDZ(Vector<HXSentQSMsgValue> vector, Date date)
			throws RemoteException {
		return null;
	}

	@Override
	public ReturnValue hxSentQS(Vector<HXSentQSMsgValue> vector, Date date)
			throws RemoteException {
		return null;
	}

	@Override
	public ReturnValue setRZ(RZQSValue qs, RZDZValue dz, Date date)
			throws RemoteException {
		return null;
	}

	@Override
	public Vector<QSChangeResult> hxGetQSError(Date tradeDate)
			throws RemoteException {
		return null;
	}

	@Override
	public ReturnValue synchronousFirms(Vector<MarketFirmMsg> vectorFirmMsg)
			throws RemoteException {
		return null;
	}

	@Override
	public Vector<BankFirmRightValue> getBankFirmRightValue(String bankID,
			Date date) throws RemoteException {
		return null;
	}

	@Override
	public ProperBalanceValue getProperBalanceValue(String bankID, Date date)
			throws RemoteException {
		return null;
	}

	@Override
	public void getTradeDataRst(Date temp) throws RemoteException {

	}

	@Override
	public void sendTradeData() throws RemoteException {

	}

	@Override
	public ReturnValue sendTradeData(List<FirmRights> trList,
			List<TradingDetailsValue> tdvList,
			List<OpenOrDelFirmValue> openOrDel, Date sysDate)
			throws RemoteException {
		return null;
	}

	/**
	 * The no-arg form returns null and never contacts the adapter; only loginBank(String) reaches
	 * the bank, through the adapter's own no-arg loginBank().
	 */
	@Override
	public ReturnValue loginBank() throws RemoteException {
		return null;
	}

	@Override
	public ReturnValue quitBank() throws RemoteException {
		return null;
	}

	@Override
	public int setBankMoneyInfo(List<FirmBalance> firmBalances) throws RemoteException {
		return 0;
	}

	@Override
	public BigDecimal getTotalMoney(Date time) throws RemoteException {
		return null;
	}

	@Override
	public Vector<FirmRightsValue> getFirmMoney(Date time)
			throws RemoteException {
		return null;
	}

	@Override
	public Vector<InMoneyVO> getHisDitail(Date time) throws RemoteException {
		return null;
	}

	@Override
	public ReturnValue rgstAccount(CorrespondValue corValue)
			throws RemoteException {
		// Unlike rgstAccountQuery and delAccountQuery, this method and the delete and modify
		// methods beside it do not reach the adapter.
		return null;
	}

	@Override
	public ReturnValue delAccount(CorrespondValue corValue)
			throws RemoteException {
		return null;
	}

	@Override
	public ReturnValue modAccount(CorrespondValue corValue,
			CorrespondValue newCorValue) throws RemoteException {
		return null;
	}

	@Override
	public ReturnValue sendCMBCQSValue(List<Sbusi> sbusi, List<Sbala> sbala,
			List<Spay> spay, List<Accr> accr, Date TraderDate)
			throws RemoteException {
		return null;
	}

	@Override
	public ReturnValue synchroAccount(CorrespondValue corValue)
			throws RemoteException {
		// Account synchronization is one of the few later interface methods that go to the
		// adapter. Its result is returned unchanged.
		return adapter.synchroAccount(corValue);
	}

	@Override
	public ReturnValue sendZHQS(
			List<TransferAccountsTransactionDetailed> tatdList,
			List<AccountStatusReconciliation> asrList,
			List<StorageMoneySettlementList> smslList,
			List<StorageMoneyLedgerBalanceList> smlblList, Date requestDate)
			throws RemoteException {
		return null;
	}

	@Override
	public ReturnValue CommunicatTest() throws RemoteException {
		return null;
	}

	@Override
	public ReturnValue setRZ(RZQSValue rzqsVO, RZDZValue rzdzVO)
			throws RemoteException {
		return null;
	}

	@Override
	public ReturnValue bankTransfer(BankTransferValue bankTransferValue)
			throws RemoteException {
		return null;
	}

	@Override
	public ReturnValue inMoneyQueryBankByEBank(InMoneyVO inMoneyVO)
			throws RemoteException {
		// Separate adapter entry point from inMoneyQueryBank, so deposits started through online
		// banking follow their own handling inside the adapter.
		return adapter.inMoneyQueryBankByEBank(inMoneyVO);
	}

	/**
	 * 注销投资人的子账号
	 * 
	 * @param corValue
	 * @return
	 * @throws RemoteException
	 */
	@Override
	public ReturnValue cancelAccount(CorrespondValue corValue)
			throws RemoteException {
		// Closing the investor's sub-account is decided wholly by the adapter's cancelAccount.
		// This class adds no precondition.
		return adapter.cancelAccount(corValue);
	}

	@Override
	public ReturnValue sentABCQS(Vector<ABCQSValue> vector)
			throws RemoteException {
		// The interface spells the method sentABCQS while the adapter spells it sendABCQS. A
		// search for either name alone will miss the other end of the call.
		return adapter.sendABCQS(vector);
	}

	@Override
	public ReturnValue outMoneyResultQuery(long actionId) {
		// An override may drop the throws clause, so this method declares no RemoteException.
		// Remote callers still get one from the stub on transport failure, because the remote
		// interface declares it.
		return adapter.outMoneyResultQuery(actionId);
	}

	@Override
	public ReturnValue inMoneyResultQuery(long actionId) {
		// Looks up a deposit result by its numeric action id through the adapter. The id is not
		// checked here, so a zero or unknown id is left to the adapter.
		return adapter.inMoneyResultQuery(actionId);
	}

	@Override
	public CEB_RSP CEB(CEB_param ceb_param, String QueryType)
			throws RemoteException {
		return null;
	}

	@Override
	public ReturnValue sendFile_CEB(Vector vector) throws RemoteException {
		return null;
	}

}
