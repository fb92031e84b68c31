/*
 * STAND-IN for the market's capital processor, an outside RMI server that can't be had here.
 * Not part of the product: it serves the CapitalProcessorRMI methods the adapter calls, with
 * firms, bindings, capital records and saved bank-file rows in an in-memory H2 database in Oracle
 * mode, so that the adapter's where clauses run as written.
 *
 * Start: java -Dfile.encoding=GBK -cp ... standin.ProcessorStandIn stubs/processor-sample.sql
 */
package standin;

import gnnt.trade.bank.processorrmi.CapitalProcessorRMI;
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

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Stores market-side state in SQL tables and answers the adapter's remote calls by querying and
 * updating them through one shared Connection; the helpers update and one, like most public
 * methods, lock on this instance, so calls made through them run one at a time. The constructor
 * wipes the database, creates the tables from SCHEMA and then runs the seed script, if one is
 * given. start then builds the registry on ProcessorPort and binds the exported object under
 * ServiceName. If java.rmi.server.hostname is unset, start first fills it from ProcessorIP.
 * Deposits and withdrawals first check that the firm exists and that exactly one uncancelled
 * binding matches bank, firm and account. Only then do they move the firm's balance and add a
 * capital row. A withdrawal also needs balance minus frozen to cover the amount. Contract and
 * account calls update correspond rows, and when no row matches they give a negative result code.
 * The bank-file calls store each row's toString in bankfile under a kind name.
 */
public class ProcessorStandIn implements CapitalProcessorRMI {

	/** The database, open to anything in the same JVM (the tests read it). */
	public static final String DB_URL = "jdbc:h2:mem:processor;MODE=Oracle;DB_CLOSE_DELAY=-1";

	private static final String SCHEMA = "create table firm(firmid varchar(32) primary key, status varchar(1) default 'N',"
			+ " balance decimal(15,2) default 0, frozen decimal(15,2) default 0);"
			+ "create table correspond(bankid varchar(12), firmid varchar(32), account varchar(32), accountname varchar(120),"
			+ " account1 varchar(32), accountname1 varchar(120), card varchar(32), cardtype varchar(4), bankname varchar(120),"
			+ " bankprovince varchar(60), bankcity varchar(60), email varchar(60), mobile varchar(20),"
			+ " status int default 0, isopen int default 1, cancelled int default 0);"
			+ "create table capital(actionid bigint, firmid varchar(32), bankid varchar(12), funid varchar(40), type int,"
			+ " status int, money decimal(15,2), banktime timestamp, createtime timestamp default current_timestamp);"
			+ "create table bankmoney(id varchar(40), type int, account varchar(32), bankid varchar(12), firmid varchar(32),"
			+ " money decimal(15,2), status int, comparedate date);"
			+ "create table bankfile(kind varchar(20), bankid varchar(12), tradedate date, line varchar(2000));"
			+ "create sequence actionid start with 1000";

	private static final String BINDING_COLUMNS = "firmid, bankid, account, accountname, account1, accountname1, card,"
			+ " cardtype, bankname, bankprovince, bankcity, email, mobile, status, isopen";

	private final Connection db;

	/** The stand-in being served, kept reachable so that RMI keeps serving it. */
	private static ProcessorStandIn served;

	private Registry registry;

	public ProcessorStandIn(String seedFile) throws SQLException {
		db = DriverManager.getConnection(DB_URL);
		try (Statement st = db.createStatement()) {
			st.execute("drop all objects");
			for (String sql : SCHEMA.split(";")) {
				st.execute(sql);
			}
			if (seedFile != null) {
				st.execute("runscript from '" + seedFile.replace("'", "''") + "' charset 'UTF-8'");
			}
		}
	}

	/** Seeds the database from seedFile and serves it on ProcessorPort under ServiceName. */
	public static ProcessorStandIn start(String seedFile) throws Exception {
		if (System.getProperty("java.rmi.server.hostname") == null) {
			System.setProperty("java.rmi.server.hostname", Settings.get("ProcessorIP"));
		}
		ProcessorStandIn p = new ProcessorStandIn(seedFile);
		p.registry = LocateRegistry.createRegistry(Integer.parseInt(Settings.get("ProcessorPort")));
		p.registry.rebind(Settings.get("ServiceName"), UnicastRemoteObject.exportObject(p, 0));
		served = p;
		return p;
	}

	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? args[0] : null);
		System.out.println("processor stand-in serving " + Settings.get("ServiceName") + " on port "
				+ Settings.get("ProcessorPort"));
	}

	private PreparedStatement prepare(String sql, Object... values) throws SQLException {
		PreparedStatement ps = db.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			ps.setObject(i + 1, values[i]);
		}
		return ps;
	}

	private synchronized int update(String sql, Object... values) throws RemoteException {
		try (PreparedStatement ps = prepare(sql, values)) {
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw new RemoteException(sql, e);
		}
	}

	private synchronized Object one(String sql, Object... values) throws RemoteException {
		try (PreparedStatement ps = prepare(sql, values)) {
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getObject(1) : null;
			}
		} catch (SQLException e) {
			throw new RemoteException(sql, e);
		}
	}

	private boolean bound(String bankID, String firmID, String account) throws RemoteException {
		return one("select count(*) from correspond where bankid=? and firmid=? and account=? and cancelled=0", bankID,
				firmID, account).toString().equals("1");
	}

	public synchronized long getMktActionID() throws RemoteException {
		return ((Number) one("select next value for actionid")).longValue();
	}

	public synchronized long inMoney(String bankID, String firmID, String account, Timestamp bankTime, double money,
			String funID, long actionID, int express, String remark) throws RemoteException {
		if (one("select firmid from firm where firmid=?", firmID) == null) {
			return -10002;
		}
		if (!bound(bankID, firmID, account)) {
			return -10003;
		}
		long id = actionID >= 0 ? actionID : getMktActionID();
		update("update firm set balance=balance+? where firmid=?", money, firmID);
		update("insert into capital(actionid, firmid, bankid, funid, type, status, money, banktime) values(?,?,?,?,0,0,?,?)",
				id, firmID, bankID, funID, money, bankTime);
		return id;
	}

	public synchronized ReturnValue outMoney(String bankID, double money, String firmID, String account, String funID,
			String remark, int express, int launcher) throws RemoteException {
		ReturnValue rv = new ReturnValue();
		Object balance = one("select balance-frozen from firm where firmid=?", firmID);
		if (balance == null) {
			rv.result = -20025;
		} else if (!bound(bankID, firmID, account)) {
			rv.result = -20027;
		} else if (((Number) balance).doubleValue() < money) {
			rv.result = -20039;
		} else {
			rv.actionId = getMktActionID();
			update("update firm set balance=balance-? where firmid=?", money, firmID);
			update("insert into capital(actionid, firmid, bankid, funid, type, status, money, banktime)"
					+ " values(?,?,?,?,1,0,?,current_timestamp)", rv.actionId, firmID, bankID, funID, money);
			rv.type = 0;
		}
		return rv;
	}

	public synchronized Vector<CorrespondValue> getCorrespondValue(String sqlWhere) throws RemoteException {
		Vector<CorrespondValue> result = new Vector<CorrespondValue>();
		try (Statement st = db.createStatement();
				ResultSet rs = st.executeQuery("select " + BINDING_COLUMNS + " from correspond " + sqlWhere)) {
			while (rs.next()) {
				CorrespondValue cv = new CorrespondValue();
				cv.firmID = rs.getString(1);
				cv.bankID = rs.getString(2);
				cv.account = rs.getString(3);
				cv.accountName = rs.getString(4);
				cv.account1 = rs.getString(5);
				cv.accountName1 = rs.getString(6);
				cv.card = rs.getString(7);
				cv.cardType = rs.getString(8);
				cv.bankName = rs.getString(9);
				cv.bankProvince = rs.getString(10);
				cv.bankCity = rs.getString(11);
				cv.email = rs.getString(12);
				cv.mobile = rs.getString(13);
				cv.status = rs.getInt(14);
				cv.isOpen = rs.getInt(15);
				result.add(cv);
			}
		} catch (SQLException e) {
			throw new RemoteException(sqlWhere, e);
		}
		return result;
	}

	public synchronized FirmBalanceValue getMarketBalance(String firmID) throws RemoteException {
		try (PreparedStatement ps = prepare("select balance, frozen from firm where firmid=?", firmID)) {
			try (ResultSet rs = ps.executeQuery()) {
				if (!rs.next()) {
					return null;
				}
				FirmBalanceValue fb = new FirmBalanceValue();
				fb.marketBalance = rs.getDouble(1);
				fb.frozenBalance = rs.getDouble(2);
				fb.avilableBalance = fb.marketBalance - fb.frozenBalance;
				return fb;
			}
		} catch (SQLException e) {
			throw new RemoteException(firmID, e);
		}
	}

	public synchronized FirmMessageVo getFirmMSG(String firmID) throws RemoteException {
		Object status = one("select status from firm where firmid=?", firmID);
		if (status == null) {
			return null;
		}
		FirmMessageVo vo = new FirmMessageVo();
		vo.firmid = firmID;
		vo.firmStatus = status.toString();
		return vo;
	}

	public synchronized Vector<CapitalValue> getCapitalList(String sqlWhere) throws RemoteException {
		Vector<CapitalValue> result = new Vector<CapitalValue>();
		try (Statement st = db.createStatement();
				ResultSet rs = st.executeQuery("select status from capital " + sqlWhere)) {
			while (rs.next()) {
				CapitalValue cv = new CapitalValue();
				cv.status = rs.getInt(1);
				result.add(cv);
			}
		} catch (SQLException e) {
			throw new RemoteException(sqlWhere, e);
		}
		return result;
	}

	/** Signs a firm's contract: its sub-account, name, card and states. */
	public ReturnValue relevanceAccount(CorrespondValue cv) throws RemoteException {
		ReturnValue rv = new ReturnValue();
		if (cv.firmID == null || cv.firmID.trim().isEmpty()) {
			rv.result = -40002;
		} else if (cv.account1 == null || cv.account1.trim().isEmpty()) {
			rv.result = -40001;
		} else if (update("update correspond set account1=?, accountname1=?, card=?, cardtype=?, status=?, isopen=?,"
				+ " cancelled=0 where bankid=? and firmid=?", cv.account1, cv.accountName1, cv.card, cv.cardType,
				cv.status, cv.isOpen, cv.bankID, cv.firmID) == 0) {
			rv.result = -40007;
		}
		return rv;
	}

	/** Cancels a firm's contract; -40014 when it is cancelled already. */
	public long delAccount(CorrespondValue cv) throws RemoteException {
		Object cancelled = one("select cancelled from correspond where bankid=? and firmid=? and account1=?", cv.bankID,
				cv.firmID, cv.account1);
		if (cancelled == null) {
			return -40001;
		}
		if (((Number) cancelled).intValue() == 1) {
			return -40014;
		}
		update("update correspond set cancelled=1, status=?, isopen=0 where bankid=? and firmid=? and account1=?",
				cv.status, cv.bankID, cv.firmID, cv.account1);
		return 0;
	}

	/** Binds the settlement account to the sub-account. */
	public ReturnValue openAccount(CorrespondValue cv) throws RemoteException {
		return changed(update("update correspond set account=?, accountname=?, bankname=?, status=?, isopen=?"
				+ " where bankid=? and account1=?", cv.account, cv.accountName, cv.bankName, cv.status, cv.isOpen,
				cv.bankID, cv.account1), -40002);
	}

	/** Replaces the settlement account oldCv holds by newCv's. */
	public ReturnValue modAccount(CorrespondValue oldCv, CorrespondValue newCv) throws RemoteException {
		return changed(update("update correspond set account=?, accountname=?, bankname=?"
				+ " where bankid=? and account1=? and account=?", newCv.account, newCv.accountName, newCv.bankName,
				oldCv.bankID, oldCv.account1, oldCv.account), -40001);
	}

	/** Removes the settlement account: the binding gets cv's (default) account. */
	public ReturnValue destroyAccount(CorrespondValue cv) throws RemoteException {
		return changed(update("update correspond set account=?, accountname=?, status=?, isopen=?"
				+ " where bankid=? and account1=?", cv.account, cv.accountName, cv.status, cv.isOpen, cv.bankID,
				cv.account1), -40001);
	}

	private static ReturnValue changed(int rows, long error) {
		ReturnValue rv = new ReturnValue();
		rv.result = rows > 0 ? 0 : error;
		return rv;
	}

	private ReturnValue save(String kind, List<?> rows, Date date, String bankID) throws RemoteException {
		for (Object row : rows) {
			update("insert into bankfile(kind, bankid, tradedate, line) values(?,?,?,?)", kind, bankID,
					date == null ? null : new java.sql.Date(date.getTime()), row.toString());
		}
		return new ReturnValue();
	}

	public ReturnValue getFirmBalanceError(Vector<BatFailResultChild> rows, Date date, String bankID)
			throws RemoteException {
		return save("BatFailResult", rows, date, bankID);
	}

	public ReturnValue getfirmBalanceFile(Vector<BatCustDzBChild> rows, Date date, String bankID)
			throws RemoteException {
		return save("BatCustDz", rows, date, bankID);
	}

	public ReturnValue getBatCustDz(Vector<BatCustDzFailChild> rows, Date date, String bankID) throws RemoteException {
		return save("BatCustDzFail", rows, date, bankID);
	}

	public ReturnValue saveFirmKXH(Vector<KXHfailChild> rows, String bankID) throws RemoteException {
		return save("KXH", rows, null, bankID);
	}

	/** Stores the bank's journal lines; -1 when there are none to store. */
	public long insertBankMoneyInfo(Vector<MoneyInfoValue> rows, int flag) throws RemoteException {
		if (rows == null) {
			return -1;
		}
		for (MoneyInfoValue m : rows) {
			update("insert into bankmoney(id, type, account, bankid, firmid, money, status, comparedate)"
					+ " values(?,?,?,?,?,?,?,?)", m.id, m.type, m.account, m.bankID, m.firmID, m.money, m.status,
					m.compareDate);
		}
		return 0;
	}
}
