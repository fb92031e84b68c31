package gnnt.bank.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.Socket;

import org.junit.Test;

public class StartUpTest {

	@Test
	public void startedAdapterAnswersOverRmiAndOpensTheBankPort() throws Exception {
		assertEquals("message come from adapter!", RunningAdapter.rmi().testRmi());
		long until = System.currentTimeMillis() + 10000;
		while (true) {
			try (Socket s = new Socket("127.0.0.1", Integer.parseInt(BankAdapter.getConfig("fundPort")))) {
				assertTrue(s.isConnected());
				return;
			} catch (java.net.ConnectException e) {
				if (System.currentTimeMillis() > until) {
					throw e;
				}
				Thread.sleep(100);
			}
		}
	}
}
