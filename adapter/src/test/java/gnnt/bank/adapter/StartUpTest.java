/*
 * Checks that the adapter comes up in two ways. Started in-process through RunningAdapter, it must
 * answer testRmi and accept a TCP connection on fundPort. Started as a separate JVM with its
 * standard input already closed, it must stay alive, use little CPU and still accept connections.
 * The second run copies the test settings with four ports of its own into a directory and points
 * configPath at it.
 */
package gnnt.bank.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gnnt.bank.adapter.rmi.serice.StartUpAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.time.Duration;
import java.util.Properties;

import org.junit.Test;

public class StartUpTest {

	@Test
	public void startedAdapterAnswersOverRmiAndOpensTheBankPort() throws Exception {
		assertEquals("message come from adapter!", RunningAdapter.rmi().testRmi());
		// The bank port may not be listening yet, so connecting is retried every 100 ms for up to
		// 10 seconds; past that deadline the ConnectException is rethrown.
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

	/** Started with its input at an end, as with no console, the adapter keeps serving and idles. */
	@Test
	public void adapterWithoutConsoleKeepsServingIdle() throws Exception {
		Properties settings = new Properties();
		try (InputStream in = StartUpTest.class.getResourceAsStream("/gnnt.properties")) {
			settings.load(in);
		}
		// Own ports 28811 to 28814, so the child does not bind the ports in the test settings.
		settings.setProperty("RmiPort", "28811");
		settings.setProperty("fundPort", "28812");
		settings.setProperty("bankPort", "28813");
		settings.setProperty("ProcessorPort", "28814");
		File dir = new File("target/no-console");
		dir.mkdirs();
		try (OutputStream out = new FileOutputStream(new File(dir, "gnnt.properties"))) {
			settings.store(out, null);
		}
		Process adapter = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-DconfigPath=" + dir,
				"-cp", System.getProperty("java.class.path"), StartUpAdapter.class.getName())
				.redirectErrorStream(true).redirectOutput(new File(dir, "adapter.log")).start();
		// Closing the child's input gives it end of input at once, as when it runs with no
		// console.
		adapter.getOutputStream().close();
		try {
			Thread.sleep(5000);
			// After 5 seconds of start-up, the CPU time used over the next 2 seconds must stay
			// under 1 second, which a process looping on the closed input would exceed.
			Duration cpu = adapter.info().totalCpuDuration().get();
			Thread.sleep(2000);
			assertTrue(adapter.isAlive());
			assertTrue(adapter.info().totalCpuDuration().get().minus(cpu).toMillis() < 1000);
			new Socket("127.0.0.1", 28812).close();
		} finally {
			// Destroyed in finally so the child JVM never outlives the test, even when an
			// assertion fails.
			adapter.destroy();
		}
	}
}
