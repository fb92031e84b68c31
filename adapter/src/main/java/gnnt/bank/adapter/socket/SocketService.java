/*
 * Accepts each connection the bank opens on the adapterPortForBank port and starts one
 * GetBankMessage thread for it, passing the processor and bank held at that moment. The fields
 * start null and are volatile, so values set later through setProcessor or setBCBank reach the
 * accept loop, and connections accepted before then get null.
 */
package gnnt.bank.adapter.socket;

import gnnt.bank.adapter.BankAdapter;
import gnnt.bank.adapter.GNNTBankImpl;
import gnnt.bank.adapter.util.ConectionKey;
import gnnt.trade.bank.processorrmi.CapitalProcessorRMI;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Listens on the adapter's bank port (fundPort) and hands each connection the bank opens to its
 * own GetBankMessage.
 */
public class SocketService extends Thread {

	private static SocketService instance;

	private final ServerSocket server;

	private volatile CapitalProcessorRMI processor;

	private volatile GNNTBankImpl bank;

	private SocketService(ServerSocket server) {
		super("SocketService");
		this.server = server;
		// A daemon thread, so the listener alone does not keep the JVM running.
		setDaemon(true);
	}

	/** The one service, listening from its first call on. */
	public static synchronized SocketService getInstance() {
		if (instance == null) {
			int port = Integer.parseInt(BankAdapter.getConfig(ConectionKey.adapterPortForBank));
			try {
				// When binding fails, the exception comes before the assignment, so instance stays
				// null and a later call tries again.
				instance = new SocketService(new ServerSocket(port));
			} catch (IOException e) {
				throw new IllegalStateException("cannot listen on fundPort " + port, e);
			}
			instance.start();
			BankAdapter.log("适配器监听银行端口 " + port);
		}
		return instance;
	}

	public void setProcessor(CapitalProcessorRMI processor) {
		this.processor = processor;
	}

	public void setBCBank(GNNTBankImpl bank) {
		this.bank = bank;
	}

	public void run() {
		// Accept errors are logged and the loop goes on; it ends only once the server socket is
		// closed.
		while (!server.isClosed()) {
			try {
				Socket socket = server.accept();
				new GetBankMessage(socket, processor, bank).start();
			} catch (IOException e) {
				BankAdapter.log("接收银行连接失败：" + e);
			}
		}
	}
}
