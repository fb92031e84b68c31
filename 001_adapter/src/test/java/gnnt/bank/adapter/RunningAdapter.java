package gnnt.bank.adapter;

import gnnt.bank.adapter.rmi.BankAdapterRMI;
import gnnt.bank.adapter.rmi.serice.AdapterClient;
import gnnt.bank.adapter.rmi.serice.AdapterServer;

import java.rmi.Naming;

/** Starts the adapter once per test JVM, as StartUpAdapter joins it, with the test settings. */
public final class RunningAdapter {

	private static BankAdapterRMI rmi;

	private RunningAdapter() {
	}

	/** The adapter's RMI service, looked up as the processor looks it up. */
	public static synchronized BankAdapterRMI rmi() throws Exception {
		if (rmi == null) {
			new AdapterServer().startup();
			new AdapterClient().initAdapter();
			rmi = (BankAdapterRMI) Naming.lookup("//127.0.0.1:" + BankAdapter.getConfig("RmiPort") + "/"
					+ BankAdapter.getConfig("BankID"));
		}
		return rmi;
	}
}
