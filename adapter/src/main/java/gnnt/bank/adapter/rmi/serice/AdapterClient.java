package gnnt.bank.adapter.rmi.serice;

import gnnt.bank.adapter.BankAdapter;

/**
 * Starts the adapter's own thread: it opens the bank port and signs in and out at the
 * configured times.
 */
public class AdapterClient {

	public void initAdapter() {
		BankAdapter adapter = BankAdapter.getInstance();
		if (!adapter.isAlive()) {
			adapter.start();
		}
	}
}
