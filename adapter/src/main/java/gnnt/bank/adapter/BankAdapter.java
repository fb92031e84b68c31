/*
 * Abstract base for bank adapters. It holds process-wide state in static fields: the settings read
 * from gnnt.properties, the single adapter instance and the market capital processor's RMI stub.
 * getInstance builds the adapter by reflection from the class name in ConectionKey.adapterImpl.
 * Subclasses call getConfig, reUpCapitalProcessorRMI and getBankSocket to reach the processor and
 * the bank, and implement the abstract bank operations. Because the class extends Thread, a
 * subclass's run method can act as its scheduler.
 */
package gnnt.bank.adapter;

import gnnt.bank.adapter.socket.SocketClient;
import gnnt.bank.adapter.util.ConectionKey;
import gnnt.bank.adapter.util.Tool;
import gnnt.trade.bank.processorrmi.CapitalProcessorRMI;
import gnnt.trade.bank.vo.CorrespondValue;
import gnnt.trade.bank.vo.DicValue;
import gnnt.trade.bank.vo.InMoneyVO;
import gnnt.trade.bank.vo.MoneyInfoValue;
import gnnt.trade.bank.vo.OutMoneyVO;
import gnnt.trade.bank.vo.ReturnValue;
import gnnt.trade.bank.vo.TradeResultValue;
import gnnt.trade.bank.vo.TransferMoneyVO;
import gnnt.trade.bank.vo.bankdz.abc.child.ABCQSValue;
import gnnt.trade.bank.vo.bankdz.ms.Accr;
import gnnt.trade.bank.vo.bankdz.ms.Sbala;
import gnnt.trade.bank.vo.bankdz.ms.Sbusi;
import gnnt.trade.bank.vo.bankdz.ms.Spay;
import gnnt.trade.bank.vo.bankdz.sfz.resave.child.BatCustDzBChild;
import gnnt.trade.bank.vo.bankdz.sfz.resave.child.BatCustDzFailChild;
import gnnt.trade.bank.vo.bankdz.sfz.resave.child.BatFailResultChild;
import gnnt.trade.bank.vo.bankdz.sfz.resave.child.KXHfailChild;
import gnnt.trade.bank.vo.bankdz.sfz.sent.BatQs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.rmi.Naming;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

/**
 * The bank adapter: the settings, the log, the link to the market's capital processor and the
 * operations that BankAdapterRMIImpl forwards to. Its thread (run) is the adapter's scheduler.
 */
public abstract class BankAdapter extends Thread implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled once by getConfig and then kept for the life of the JVM, so later edits to the file
	 * are not seen.
	 */
	private static Properties config;

	private static BankAdapter instance;

	/**
	 * Shared by every instance and stays null until a lookup succeeds.
	 */
	protected static CapitalProcessorRMI PROCESSOR;

	/**
	 * The value of a key in gnnt.properties, read once: from the folder that the system property
	 * configPath names when it is set, else from the classpath. null for a missing key.
	 */
	public static synchronized String getConfig(String key) {
		// config is assigned only after a successful load, so a failed read throws and the next
		// call tries again.
		if (config == null) {
			Properties p = new Properties();
			String dir = System.getProperty(ConectionKey.xmlPath);
			// getResourceAsStream gives null for a missing resource, hence the check below. A
			// missing file under configPath throws FileNotFoundException instead, and both cases
			// end as IllegalStateException.
			try (InputStream in = dir != null ? new FileInputStream(new File(dir, ConectionKey.propertyName))
					: BankAdapter.class.getClassLoader().getResourceAsStream(ConectionKey.propertyName)) {
				if (in == null) {
					throw new IOException(ConectionKey.propertyName + " is not on the classpath");
				}
				p.load(in);
			} catch (IOException e) {
				throw new IllegalStateException("cannot read " + ConectionKey.propertyName + ": " + e.getMessage(), e);
			}
			config = p;
		}
		String value = config.getProperty(key);
		// Values are trimmed. For example, "bankPort= 9000 " yields "9000", which Integer.parseInt
		// in getBankSocket accepts.
		return value == null ? null : value.trim();
	}

	public static void log(String msg) {
		System.out.println(Tool.fmtTime(new Date()) + " " + msg);
	}

	/** The one adapter, made once from the class that ConectionKey.adapterImpl names. */
	public static synchronized BankAdapter getInstance() {
		if (instance == null) {
			try {
				// The named class must have a no-argument constructor and extend BankAdapter.
				instance = (BankAdapter) Class.forName(ConectionKey.adapterImpl).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("cannot make " + ConectionKey.adapterImpl, e);
			}
		}
		return instance;
	}

	/** Looks the processor up at //ProcessorIP:ProcessorPort/ServiceName; a failure keeps the old one. */
	public void reUpCapitalProcessorRMI() {
		// A missing key is concatenated as the text "null". Values "host", "1099" and "Proc" give
		// "//host:1099/Proc".
		String url = "//" + getConfig(ConectionKey.processorIP) + ":" + getConfig(ConectionKey.processorPort) + "/"
				+ getConfig(ConectionKey.processorServer);
		try {
			// Catching Exception covers malformed URLs, unbound names and remote failures alike.
			// Each is only logged.
			PROCESSOR = (CapitalProcessorRMI) Naming.lookup(url);
		} catch (Exception e) {
			log("连接处理器失败 " + url + "：" + e);
		}
	}

	public SocketClient getBankSocket() {
		// A new client is made on every call. A missing or non-numeric port makes Integer.parseInt
		// throw NumberFormatException.
		return new SocketClient(getConfig(ConectionKey.bankIp), Integer.parseInt(getConfig(ConectionKey.bankPort)),
				getConfig(ConectionKey.bankKey));
	}

	public abstract ReturnValue loginBank();

	public abstract ReturnValue quitBank();

	public abstract ReturnValue loginBank(String bankID);

	public abstract ReturnValue quitBank(String bankID);

	/**
	 * The balance is returned as a bare double, so failure must be signalled in-band. GNNTBankImpl
	 * uses -1 for this.
	 */
	public abstract double accountQuery(CorrespondValue correspondValue, String password);

	public abstract boolean dayDataReady(Date date);

	public abstract ReturnValue delAccountQuery(CorrespondValue correspondValue);

	public abstract ReturnValue cancelAccount(CorrespondValue correspondValue);

	public abstract ReturnValue getBankFileStatus(Date beginDate, Date endDate, int funcFlag);

	public abstract Vector<BatCustDzFailChild> getBatCustDz(Date date);

	public abstract Vector<BatFailResultChild> getFirmBalanceError(Date date);

	public abstract Vector<KXHfailChild> getFirmODInfo(Date date);

	public abstract Vector<BatCustDzBChild> getfirmBalanceFile(Date date);

	public abstract Vector<MoneyInfoValue> getBankMoneyInfo(Date date, Vector<DicValue> hisCodes);

	public abstract ReturnValue inMoneyQueryBank(InMoneyVO inMoneyVO);

	public abstract ReturnValue outMoneyMarketDone(OutMoneyVO outMoneyVO);

	public abstract ReturnValue outMoneyBackBank(OutMoneyVO outMoneyVO, boolean flag);

	public abstract ReturnValue sentMaketQS(BatQs bq);

	public abstract ReturnValue rgstAccountQuery(CorrespondValue correspondValue);

	public abstract ReturnValue synchroAccount(CorrespondValue correspondValue);

	/**
	 * The two setBankMoneyInfo overloads are distinguished only by their parameter type: a Date
	 * here, and a Hashtable of trade results below.
	 */
	public abstract int setBankMoneyInfo(Date date);

	public abstract ReturnValue setBankMoneyInfo(Hashtable<String, TradeResultValue> tradeResults);

	public abstract ReturnValue setTotalMoneyInfo(Hashtable<String, Double> totalMoney);

	public abstract ReturnValue transferMoney(TransferMoneyVO transferMoneyVO);

	public abstract ReturnValue sendCMBCQSValue(List<Sbusi> sbusis, List<Sbala> sbalas, List<Spay> spays,
			List<Accr> accrs, Date date);

	public abstract ReturnValue inMoneyQueryBankByEBank(InMoneyVO inMoneyVO);

	public abstract ReturnValue sendABCQS(Vector<ABCQSValue> vector);

	public abstract ReturnValue inMoneyResultQuery(long actionID);

	public abstract ReturnValue outMoneyResultQuery(long actionID);
}
