package gnnt.bank.adapter;

import gnnt.bank.adapter.rmi.BankAdapterRMI;
import gnnt.bank.adapter.rmi.serice.AdapterClient;
import gnnt.bank.adapter.rmi.serice.AdapterServer;
import gnnt.trade.bank.processorrmi.CapitalProcessorRMI;

import java.io.File;
import java.rmi.Naming;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import standin.BankStandIn;
import standin.ProcessorStandIn;

/**
 * Starts, once per test JVM and with the test settings, the processor and bank stand-ins with
 * their samples and then the adapter, as StartUpAdapter joins it.
 */
public final class RunningAdapter {

	private static BankAdapterRMI rmi;

	private static BankStandIn bank;

	private RunningAdapter() {
	}

	/** The adapter's RMI service, looked up as the processor looks it up. */
	public static synchronized BankAdapterRMI rmi() throws Exception {
		if (rmi == null) {
			File files = new File(BankAdapter.getConfig("filePath"));
			files.mkdirs();
			for (File f : files.listFiles()) {
				f.delete();
			}
			ProcessorStandIn.start("../stubs/processor-sample.sql");
			bank = new BankStandIn(new File("../stubs/bank-accounts.txt"));
			bank.start();
			new AdapterServer().startup();
			new AdapterClient().initAdapter();
			rmi = (BankAdapterRMI) Naming.lookup("//127.0.0.1:" + BankAdapter.getConfig("RmiPort") + "/"
					+ BankAdapter.getConfig("BankID"));
			holdScheduler();
		}
		return rmi;
	}

	/**
	 * Wakes the adapter's scheduler for a tick now and waits until it sleeps again: for its next
	 * 15 seconds it leaves the transfer-window flags as a test sets them.
	 */
	public static void holdScheduler() throws Exception {
		Thread scheduler = BankAdapter.getInstance();
		scheduler.interrupt();
		do {
			Thread.sleep(200);
		} while (scheduler.getState() != Thread.State.TIMED_WAITING);
	}

	/** The transfer window as the test settings keep it: signed in, not yet signed out. */
	public static void openWindow() {
		GNNTBankImpl.isLogin = false;
		GNNTBankImpl.isQuit = true;
	}

	/** The bank stand-in's balance of an account. */
	public static double bankBalance(String account) throws Exception {
		rmi();
		return bank.balance(account);
	}

	/** The processor stand-in, as the adapter reaches it. */
	public static CapitalProcessorRMI processor() throws Exception {
		rmi();
		return (CapitalProcessorRMI) Naming.lookup("//127.0.0.1:" + BankAdapter.getConfig("ProcessorPort") + "/"
				+ BankAdapter.getConfig("ServiceName"));
	}

	/** A firm's balance at the processor stand-in. */
	public static double marketBalance(String firm) throws Exception {
		return processor().getMarketBalance(firm).marketBalance;
	}

	/** The first column of the first row of a query on the processor stand-in's data. */
	public static Object query(String sql) throws Exception {
		rmi();
		try (Connection c = DriverManager.getConnection(ProcessorStandIn.DB_URL);
				Statement st = c.createStatement();
				ResultSet rs = st.executeQuery(sql)) {
			return rs.next() ? rs.getObject(1) : null;
		}
	}
}
