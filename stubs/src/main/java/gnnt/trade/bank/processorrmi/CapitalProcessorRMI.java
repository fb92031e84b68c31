/*
 * Stand-in for the market capital processor's RMI interface, which can't be had here.
 * Written from the adapter's callers: only the methods they use. Not part of the product.
 */
package gnnt.trade.bank.processorrmi;

import gnnt.trade.bank.vo.CapitalValue;
import gnnt.trade.bank.vo.CorrespondValue;
import gnnt.trade.bank.vo.FirmBalanceValue;
import gnnt.trade.bank.vo.FirmMessageVo;
import gnnt.trade.bank.vo.MoneyInfoValue;
import gnnt.trade.bank.vo.ReturnValue;
import gnnt.trade.bank.vo.bankdz.sfz.resave.child.BatCustDzBChild;
import gnnt.trade.bank.vo.bankdz.sfz.resave.child.BatCustDzFailChild;
import gnnt.trade.bank.vo.bankdz.sfz.resave.child.BatFailResultChild;
import gnnt.trade.bank.vo.bankdz.sfz.resave.child.KXHfailChild;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

/** The market's capital processor, as the adapter calls it. */
public interface CapitalProcessorRMI extends Remote {

	/** The next market action id. */
	long getMktActionID() throws RemoteException;

	/** Books a deposit; the action id (>= 0) or a negative error code. */
	long inMoney(String bankID, String firmID, String account, Timestamp bankTime, double money, String funID,
			long actionID, int express, String remark) throws RemoteException;

	/** Books a withdrawal; result 0 with actionId and type, or a negative error code. */
	ReturnValue outMoney(String bankID, double money, String firmID, String account, String funID, String remark,
			int express, int launcher) throws RemoteException;

	/** The bindings that the where clause selects. */
	Vector<CorrespondValue> getCorrespondValue(String sqlWhere) throws RemoteException;

	/** null for an unknown firm. */
	FirmBalanceValue getMarketBalance(String firmID) throws RemoteException;

	FirmMessageVo getFirmMSG(String firmID) throws RemoteException;

	/** The capital records that the where clause selects. */
	Vector<CapitalValue> getCapitalList(String sqlWhere) throws RemoteException;

	ReturnValue relevanceAccount(CorrespondValue cv) throws RemoteException;

	long delAccount(CorrespondValue cv) throws RemoteException;

	ReturnValue openAccount(CorrespondValue cv) throws RemoteException;

	ReturnValue modAccount(CorrespondValue oldCv, CorrespondValue newCv) throws RemoteException;

	ReturnValue destroyAccount(CorrespondValue cv) throws RemoteException;

	ReturnValue getFirmBalanceError(Vector<BatFailResultChild> rows, Date date, String bankID) throws RemoteException;

	ReturnValue getfirmBalanceFile(Vector<BatCustDzBChild> rows, Date date, String bankID) throws RemoteException;

	ReturnValue getBatCustDz(Vector<BatCustDzFailChild> rows, Date date, String bankID) throws RemoteException;

	ReturnValue saveFirmKXH(Vector<KXHfailChild> rows, String bankID) throws RemoteException;

	long insertBankMoneyInfo(Vector<MoneyInfoValue> rows, int flag) throws RemoteException;
}
