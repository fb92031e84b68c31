package gnnt.bank.adapter.rmi.serice;

import gnnt.bank.adapter.BankAdapter;
import gnnt.bank.adapter.rmi.Impl.BankAdapterRMIImpl;
import gnnt.bank.adapter.util.ConectionKey;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

/**
 * Serves the adapter to the market's capital processor: an RMI registry on RmiPort with
 * BankAdapterRMIImpl bound under the BankID value.
 */
public class AdapterServer {

	/** Kept so the registry and the bound object stay reachable. */
	private static Registry registry;

	public void startup() {
		int port = Integer.parseInt(BankAdapter.getConfig(ConectionKey.adapterRmiPort));
		String name = BankAdapter.getConfig(ConectionKey.adapterID);
		try {
			registry = LocateRegistry.createRegistry(port);
			registry.rebind(name, new BankAdapterRMIImpl());
		} catch (RemoteException e) {
			throw new IllegalStateException("cannot serve the adapter on RMI port " + port, e);
		}
		BankAdapter.log("适配器RMI服务已启动，端口 " + port + "，名称 " + name);
	}
}
