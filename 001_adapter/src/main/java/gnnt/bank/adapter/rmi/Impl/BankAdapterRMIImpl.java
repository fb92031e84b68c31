package gnnt.bank.adapter.rmi.Impl;

import gnnt.bank.adapter.BankAdapter;
import gnnt.bank.adapter.rmi.BankAdapterRMI;
import gnnt.trade.bank.vo.CorrespondValue;
import gnnt.trade.bank.vo.DicValue;
import gnnt.trade.bank.vo.InMoneyVO;
import gnnt.trade.bank.vo.MarketFirmMsg;
import gnnt.trade.bank.vo.MoneyInfoValue;
import gnnt.trade.bank.vo.OutMoneyVO;
import gnnt.trade.bank.vo.QSChangeResult;
import gnnt.trade.bank.vo.QSRresult;
import gnnt.trade.bank.vo.ReturnValue;
import gnnt.trade.bank.vo.TradeResultValue;
import gnnt.trade.bank.vo.TransferMoneyVO;
import gnnt.trade.bank.vo.bankdz.hx.sent.HXSentQSMsgValue;
import gnnt.trade.bank.vo.bankdz.jh.sent.FirmBalance;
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

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

/**
 * <p>Title: 网银接口-RMI实现类</p>
 *
 * <p>Description: 网银接口-RMI实现类</p>
 */
public class BankAdapterRMIImpl extends UnicastRemoteObject implements BankAdapterRMI{
    private BankAdapter adapter=null;
    /**
     * Keep this value fixed. RMI stubs and skeletons are serialized against it, and changing it
     * breaks compatibility with already-deployed clients.
     */
    private static final long serialVersionUID = 3800004680225048743L;
    /**
     * UnicastRemoteObject exports this object while it is being constructed, so an export failure
     * surfaces here as RemoteException.
     */
    public BankAdapterRMIImpl() throws RemoteException{
        // All remote calls go to the object that BankAdapter.getInstance() returns here. This
        // class holds no other state, so each RMI call acts on that adapter's state.
        adapter=BankAdapter.getInstance();
    }
    /**
     * This and the other forwarding methods pass their arguments through unchanged and return the
     * adapter's result as is.
     */
    public double accountQuery(CorrespondValue correspondValue,String password) throws RemoteException {
        return adapter.accountQuery(correspondValue,password);
    }

    public ReturnValue delAccountQuery(CorrespondValue correspondValue) throws RemoteException {
        return adapter.delAccountQuery(correspondValue);
    }

    public Vector<MoneyInfoValue> getBankMoneyInfo(Date queryDate,Vector<DicValue> dicValueVector) throws RemoteException {
        return adapter.getBankMoneyInfo(queryDate,dicValueVector);
    }

    public ReturnValue inMoneyQueryBank(InMoneyVO moneyVo) throws RemoteException {
        return adapter.inMoneyQueryBank(moneyVo);
    }

    /**
     * The bankID argument is not passed on, because adapter.loginBank() takes no parameters. Login
     * therefore acts on whichever bank this adapter serves, whatever ID the caller sends.
     */
    public ReturnValue loginBank(String bankID) throws RemoteException {
        return adapter.loginBank();
    }

    public ReturnValue outMoneyMarketDone(OutMoneyVO outMoneyVO) throws RemoteException {
        return adapter.outMoneyMarketDone(outMoneyVO);
    }

    /**
     * As with loginBank, bankID is dropped, and the quit applies to this adapter's own bank.
     */
    public ReturnValue quitBank(String bankID) throws RemoteException {
        return adapter.quitBank();
    }

    public ReturnValue rgstAccountQuery(CorrespondValue correspondValue) throws RemoteException {
        return adapter.rgstAccountQuery(correspondValue);
    }

    public int setBankMoneyInfo(Date date) throws RemoteException {
        return adapter.setBankMoneyInfo(date);
    }

    public ReturnValue transferMoney(TransferMoneyVO transferMoneyVO)throws RemoteException {
        return adapter.transferMoney(transferMoneyVO);
    }

    public ReturnValue outMoneyBackBank(OutMoneyVO outMoneyVO, boolean isAuto) throws RemoteException {
        return adapter.outMoneyBackBank(outMoneyVO,isAuto);
    }

    /**
     * This overload of setBankMoneyInfo takes per-key TradeResultValue data and returns a
     * ReturnValue. The Date overload returns an int instead, so callers must not mix up the two
     * result types.
     */
    public ReturnValue setBankMoneyInfo(Hashtable<String,TradeResultValue> infoData) throws RemoteException {
        return adapter.setBankMoneyInfo(infoData);
    }

    public ReturnValue setTotalMoneyInfo(Hashtable<String, Double> infoData)throws RemoteException {
        return adapter.setTotalMoneyInfo(infoData);
    }

    public Vector<QSRresult> getQSRresult(Date tradeDay) throws RemoteException{
        return new Vector<QSRresult>();
    }

    public ReturnValue SendFirmInfo(CorrespondValue correspondValue) throws RemoteException {
        return new ReturnValue();
    }

    public ReturnValue sendTradeDate(Vector<FirmBalance> vb) throws RemoteException{
        return new ReturnValue();
    }
    /**
     * Returns a fixed string without touching the adapter. A caller can use it to confirm that the
     * RMI link works apart from any bank-side call.
     */
    public String testRmi() throws RemoteException {
        return "message come from adapter!";
    }

    public Vector<KXHfailChild> getFirmODInfo(Date qsday) throws RemoteException {
        return adapter.getFirmODInfo(qsday);
    }

    public ReturnValue sentMaketQS(BatQs vbq) throws RemoteException{
        return adapter.sentMaketQS(vbq);
    }

    public Vector<BatCustDzFailChild> getBatCustDz(Date resultDate)  throws RemoteException{
        return adapter.getBatCustDz(resultDate);
    }

    public Vector<BatCustDzBChild> getfirmBalanceFile(Date resultDate) throws RemoteException{
        return adapter.getfirmBalanceFile(resultDate);
    }

    public Vector<BatFailResultChild> getFirmBalanceError(Date resultDate) throws RemoteException{
        return adapter.getFirmBalanceError(resultDate);
    }

    public ReturnValue getBankFileStatus(Date beginDay, Date endDay,int type) throws RemoteException{
        return adapter.getBankFileStatus(beginDay,endDay,type);
    }

    public TraderResult sendMargins(Vector<Margins> ve, int nextSeq, int testend, int min) throws RemoteException{
        return null;
    }

    public TraderResult sendTradeDetails(Vector<TradeList> ve, int nextSeq, int testend, int min)throws RemoteException {
        return null;
  }

    public FFHDValue getFFHD(Date queryDate) throws RemoteException {
        return null;
    }

    public ZFPHValue getZFPH(Date queryDate)throws RemoteException {
        return null;
    }

    public Vector<QSChangeResult> hxGetQSError(Date Date) throws RemoteException{
        return null;
    }

    public ReturnValue hxSentQS(Vector<HXSentQSMsgValue> vs, Date qsday)throws RemoteException {
        return null;
    }

    public Vector<QSRresult> hxGetDZError(Date Date)throws RemoteException {
        return null;
    }

    public ReturnValue hxSentDZ(Vector<HXSentQSMsgValue> vs, Date dzday) throws RemoteException {
        return null;
    }

    public ReturnValue setRZ(RZQSValue rqv, RZDZValue dzv, Date qsday) throws RemoteException {
        return null;
    }

    public ReturnValue synchronousFirms(Vector<MarketFirmMsg> marketfirmMsgs) throws RemoteException {
        return null;
    }

	public ReturnValue synchroAccount(CorrespondValue correspondValue) throws RemoteException {
		return adapter.synchroAccount(correspondValue);
	}
}
