/*
 * Runs the adapter end to end. Each test sends one bank packet through BankStandIn.send, splits
 * the reply into code, message and body fields, and checks them against database rows read through
 * RunningAdapter. bankFiles writes the day's bank files into filePath before any test runs.
 * restoreWindow reopens the transfer window after each test, because some tests hold the scheduler
 * and set GNNTBankImpl.isQuit or isLogin directly. The tests share one database, so they read
 * balances first and assert changes relative to them.
 */
package gnnt.bank.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gnnt.bank.adapter.util.Tool;
import gnnt.trade.bank.vo.MoneyInfoValue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.BankStandIn;
import standin.ProcessorStandIn;

/**
 * The jobs the bank starts on fundPort, sent by the bank stand-in's send mode, and the processor's
 * readers of the bank's files, against the processor stand-in's sample data.
 */
public class BankToMarketTest {

	private static final String TODAY = Tool.fmtDate(new Date());

	/**
	 * Each run starts from a different base, and incrementAndGet keeps serials unique within the
	 * run; millis ending in 12345678 give the base 1234567800, so the first serial is
	 * "T1234567801".
	 */
	private static final AtomicLong SERIALS = new AtomicLong(System.currentTimeMillis() % 100000000L * 100);

	/** The day's bank files the adapter reads, as the bank drops them into filePath, some with a blank last line. */
	@BeforeClass
	public static void bankFiles() throws Exception {
		RunningAdapter.rmi();
		// Each file has a first line "1", then records, then an empty string that becomes a blank
		// last line. Every name carries TODAY, so the readers find nothing for yesterday.
		file("BatFailResult0001" + TODAY + ".txt", "1", "F001&888800000001&10000.00&9900.00&&", "");
		file("BatCustDz0001" + TODAY + ".txt", "1", "F001&888800000001&10000.00&", "");
		file("BatCustDzFail0001" + TODAY + "090000.txt", "1", "F002&888800000002&0.00&5.00&", "");
		file("KXH0002" + TODAY + ".txt", "1", "F002&888800000002&李四&6222000000000002&1&" + TODAY + "&", "");
		file("CRJ0002" + TODAY + ".txt", "1",
				"1&1&11014571112003&&6222000000000001&F001&888800000001&RMB&12.50&0.00&900&0&" + TODAY + "&101010&BK" + TODAY + "&");
	}

	private static void file(String name, String... lines) throws Exception {
		// filePath is joined to the name with no separator, so the configured value must end with
		// one.
		Files.write(new File(BankAdapter.getConfig("filePath") + name).toPath(), Arrays.asList(lines),
				Charset.defaultCharset());
	}

	@After
	public void restoreWindow() {
		RunningAdapter.openWindow();
	}

	private static String serial() {
		return "T" + SERIALS.incrementAndGet();
	}

	/** The adapter's reply to one bank packet: RspCode, RspMsg, then the body fields. */
	private static String[] send(String tranFunc, String body, String serial, String servType, String tranDate)
			throws Exception {
		String reply = BankStandIn.send(tranFunc, body, serial, servType, tranDate);
		byte[] b = reply.getBytes();
		// Shorter replies come back whole in r[0]; unsupportedFunctionAndPacketType compares these
		// full strings.
		if (b.length < 118) {
			return new String[] { reply };
		}
		// Offsets count bytes in the platform charset, matching the fixed-width head, so Chinese
		// messages are cut whole. The -1 limit keeps trailing empty fields, so "a&b&" gives three
		// fields and the indexes stay fixed.
		String[] fields = new String(b, 118, b.length - 118).split("&", -1);
		String[] r = new String[fields.length + 2];
		r[0] = new String(b, 36, 6).trim();
		r[1] = new String(b, 42, 42).trim();
		System.arraycopy(fields, 0, r, 2, fields.length);
		return r;
	}

	private static String[] send(String tranFunc, String body) throws Exception {
		return send(tranFunc, body, serial(), "01", TODAY);
	}

	private static String deposit(String account1, String account, double money, String date) {
		return "11014571112003&" + account1 + "&" + money + "&" + account + "&张三&RMB&" + date + "&&";
	}

	@Test
	public void depositCreditsTheBoundFirmOnce() throws Exception {
		double firm = RunningAdapter.marketBalance("F001");
		String serial = serial();
		// The serial is kept so it can be sent again below. r[2] must equal the actionid the
		// processor stored for that funid.
		String[] r = send("1310", deposit("888800000001", "6222000000000001", 200, TODAY), serial, "01", TODAY);
		assertEquals(r[1], "000000", r[0]);
		assertEquals(firm + 200, RunningAdapter.marketBalance("F001"), 0.001);
		assertEquals(RunningAdapter.query("select actionid from capital where funid='" + serial + "'").toString(), r[2]);
		// The same serial a second time is reported as already handled, and the balance still
		// shows only one credit of 200.
		r = send("1310", deposit("888800000001", "6222000000000001", 200, TODAY), serial, "01", TODAY);
		assertEquals("本条流水已存在，并处理成功", r[1]);
		assertEquals(firm + 200, RunningAdapter.marketBalance("F001"), 0.001);
	}

	@Test
	public void depositRefusals() throws Exception {
		double firm = RunningAdapter.marketBalance("F001");
		assertEquals("银行发来数据的日期和系统的日期不符",
				send("1310", deposit("888800000001", "6222000000000001", 5, "20000101"))[1]);
		assertEquals("银行发起入金，客户不存在", send("1310", deposit("888800000001", "6222000000000002", 5, TODAY))[1]);
		// A tranDate that is not digits fails at parsing, so the code field is ERR932 rather than
		// a message.
		assertEquals("ERR932", send("1310", deposit("888800000001", "6222000000000001", 5, TODAY), serial(), "01", "2026x217")[0]);
		RunningAdapter.holdScheduler();
		GNNTBankImpl.isQuit = false;
		// With the scheduler held and isQuit false, the deposit is refused as outside transfer
		// time. Setting isQuit and isLogin to true then gives ERR932.
		assertEquals("银行发起入金，市场不在转账时间", send("1310", deposit("888800000001", "6222000000000001", 5, TODAY))[1]);
		GNNTBankImpl.isQuit = true;
		GNNTBankImpl.isLogin = true;
		assertEquals("ERR932", send("1310", deposit("888800000001", "6222000000000001", 5, TODAY))[0]);
		// None of the refusals above may change the balance.
		assertEquals(firm, RunningAdapter.marketBalance("F001"), 0.001);
	}

	private static String withdrawal(String firm, String account, double money) {
		return "market&" + firm + "&888800000001&张三&11014571112003&" + account + "&张三&RMB&" + money + "&0&&&";
	}

	@Test
	public void withdrawalDebitsTheFirmWithinItsBalance() throws Exception {
		double firm = RunningAdapter.marketBalance("F001");
		String[] r = send("1312", withdrawal("F001", "6222000000000001", 70));
		assertEquals(r[1], "000000", r[0]);
		assertEquals(firm - 70, RunningAdapter.marketBalance("F001"), 0.001);
		// Asking for the whole starting balance after 70 has gone exceeds what is left; with 1000
		// at the start, 1000 against 930 gets ERR044 and the balance stays at 930.
		r = send("1312", withdrawal("F001", "6222000000000001", firm));
		assertEquals("ERR044", r[0]);
		assertEquals(firm - 70, RunningAdapter.marketBalance("F001"), 0.001);
	}

	private static String contract(int flag, String account1, String name, String firm, String card) {
		// The first field picks the action: 1 signs, 2 modifies and 3 cancels, as the asserted
		// messages show.
		return flag + "&11014571112003&" + account1 + "&" + name + "&" + firm + "&10&" + card + "&1&0&0&0&&";
	}

	@Test
	public void signUpModifyAndCancelContract() throws Exception {
		String card = "110101199202021234";
		// F002 is cancelled, refused a second cancel, then signed again so correspond.cancelled
		// returns to 0 for the later tests.
		assertEquals("000000", send("1301", contract(3, "888800000002", "李四", "F002", card))[0]);
		assertEquals(1, RunningAdapter.query("select cancelled from correspond where firmid='F002'"));
		assertEquals("银行发起解约，交易网已经解约", send("1301", contract(3, "888800000002", "李四", "F002", card))[1]);
		assertEquals("000000", send("1301", contract(1, "888800000002", "李四", "F002", card))[0]);
		assertEquals(0, RunningAdapter.query("select cancelled from correspond where firmid='F002'"));
		assertEquals("银行发起改约，交易网处理成功", send("1301", contract(2, "888800000002", "李四", "F002", card))[1]);
		// This deposit for F001 must come before the F001 cancel, which is refused because the
		// firm has a transfer that day.
		RunningAdapter.processor().inMoney("01", "F001", "6222000000000001", new Timestamp(System.currentTimeMillis()),
				1, serial(), -1, 0, "test");
		assertEquals("交易商当天有转账，拒绝解约",
				send("1301", contract(3, "888800000001", "张三", "F001", "110101199001011234"))[1]);
		assertEquals("银行发起签约，交易网会员子账号为空", send("1301", contract(1, "", "李四", "F002", card))[1]);
		assertEquals("银行发起签约，交易网会员子账号名称为空", send("1301", contract(1, "888800000002", "", "F002", card))[1]);
		assertEquals("银行发起签约，交易网会员摊位号为空", send("1301", contract(1, "888800000002", "李四", "", card))[1]);
		String[] malformed = send("1301", "x&");
		assertEquals("ERR932", malformed[0]);
		assertEquals("银行发起签解约，市场解析银行数据包异常", malformed[1]);
	}

	private static String account(int flag, String related, String name, String old) {
		return flag + "&888800000002&" + related + "&1&1&" + name + "&&测试银行&&" + old + "&&";
	}

	private static Object bound() throws Exception {
		return RunningAdapter.query("select account from correspond where firmid='F002'");
	}

	@Test
	public void bindChangeAndRemoveSettlementAccount() throws Exception {
		// F002 already has a bound account, so binding is refused and a change is checked against
		// the old account. Removal needs the matching name and leaves the DefaultAccount value.
		// The test then rebinds 6222000000000002 to restore the shared state.
		assertEquals("交易商已经绑定了出入金账号，不能重复绑定", send("1315", account(1, "6222000000000009", "李四", ""))[1]);
		assertEquals("交易商已绑定的出入金账号与银行账号不符",
				send("1315", account(2, "6222000000000009", "李四", "6222000000000008"))[1]);
		assertEquals("000000", send("1315", account(2, "6222000000000009", "李四", "6222000000000002"))[0]);
		assertEquals("6222000000000009", bound());
		assertEquals("银行发起删除账号，结算账号不一致", send("1315", account(3, "", "王五", ""))[1]);
		assertEquals("000000", send("1315", account(3, "", "李四", ""))[0]);
		assertEquals(BankAdapter.getConfig("DefaultAccount"), bound());
		assertEquals("000000", send("1315", account(1, "6222000000000002", "李四", ""))[0]);
		assertEquals("6222000000000002", bound());
		assertEquals("银行发起绑定，解析银行数据包异常", send("1315", "x&")[1]);
		RunningAdapter.holdScheduler();
		GNNTBankImpl.isQuit = false;
		// Outside transfer time the change is refused and the binding stays as it was.
		String[] r = send("1315", account(2, "6222000000000009", "李四", "6222000000000002"));
		assertEquals("ERR932", r[0]);
		assertEquals("交易所系统不在转账时间", r[1]);
		assertEquals("6222000000000002", bound());
	}

	@Test
	public void balanceQueryAnswersTheFirmsMarketBalanceInCents() throws Exception {
		String[] r = send("1019", "11014571112003&F001&888800000001&&");
		assertEquals("000000", r[0]);
		// Body field 3, at r[5], holds the balance in cents, rounded.
		assertEquals(Math.round(RunningAdapter.marketBalance("F001") * 100) + "", r[5]);
		try (Connection c = DriverManager.getConnection(ProcessorStandIn.DB_URL); Statement st = c.createStatement()) {
			st.executeUpdate("insert into firm(firmid, balance) values('F003', 1.15)");
			st.executeUpdate("insert into correspond(bankid, firmid, account1) values('01', 'F003', '888800000003')");
		}
		// F003's 1.15 times 100 is 114.99999999999999 as a double, so only rounding gives "115";
		// truncation would give 114.
		assertEquals("115", send("1019", "11014571112003&F003&888800000003&&")[5]);
	}

	private static Object saved(String kind) throws Exception {
		return RunningAdapter.query("select count(*) from bankfile where kind='" + kind + "'");
	}

	@Test
	public void announcedFilesAreReadAndHandedToTheProcessor() throws Exception {
		// Each row holds a notice type, a file name and the bankfile kind the notice must add one
		// row of.
		String[][] notices = { { "1", "BatFailResult0001" + TODAY + ".txt", "BatFailResult" },
				{ "2", "BatCustDz0001" + TODAY + ".txt", "BatCustDz" },
				{ "4", "KXH0002" + TODAY + ".txt", "KXH" },
				{ "5", "BatCustDzFail0001" + TODAY + "090000.txt", "BatCustDzFail" } };
		for (String[] n : notices) {
			long before = ((Number) saved(n[2])).longValue();
			assertEquals(n[1], "000000", send("1005", n[0] + "&11014571112003&" + n[1] + "&&")[0]);
			assertEquals(n[1], before + 1, ((Number) saved(n[2])).longValue());
			// A name with "../" and a name with no file behind it must both be refused.
			assertEquals(n[1], "ERR932", send("1005", n[0] + "&11014571112003&../" + n[1] + "&&")[0]);
			assertEquals(n[1], "ERR932", send("1005", n[0] + "&11014571112003&missing" + TODAY + ".txt&&")[0]);
		}
		// Type 3 reads the CRJ file, whose record becomes a bankmoney row with id "BK" plus TODAY
		// for F001.
		assertEquals("000000", send("1005", "3&11014571112003&CRJ0002" + TODAY + ".txt&&")[0]);
		assertEquals("F001", RunningAdapter.query("select firmid from bankmoney where id='BK" + TODAY + "'"));
		assertEquals("银行通知没有文件发来，市场接收到了", send("1005", "1&11014571112003&NONE.TXT&&")[1]);
	}

	@Test
	public void unsupportedFunctionAndPacketType() throws Exception {
		assertEquals("ERR935银行发起的 1999 交易类型市场不支持", send("1999", "x&")[0]);
		// An unknown function code and packet type "02" both get short replies, which are compared
		// whole.
		assertEquals("银行发起交易，未标明发起方，包类型：02", send("1019", "x&", serial(), "02", TODAY)[0]);
	}

	@Test
	public void processorReadsTheDaysBankFiles() throws Exception {
		// Yesterday is exactly one day of milliseconds back. Only today's files exist, so every
		// reader must return null for it, not an empty list.
		Date today = new Date(), yesterday = new Date(today.getTime() - 86400000L);
		List<MoneyInfoValue> money = RunningAdapter.rmi().getBankMoneyInfo(today, null);
		assertTrue(money.stream().anyMatch(m -> m.id.equals("BK" + TODAY) && m.type == 1 && m.money == 12.5
				&& m.account.equals("6222000000000001") && m.firmID.equals("F001")));
		assertTrue(RunningAdapter.rmi().getFirmODInfo(today).stream().anyMatch(k -> k.fields[0].equals("F002")));
		assertEquals("5.00", RunningAdapter.rmi().getBatCustDz(today).get(0).fields[3]);
		// The tradeDate must carry the 090000 time taken from the BatCustDzFail file name.
		assertEquals(TODAY + "090000", new java.text.SimpleDateFormat("yyyyMMddHHmmss")
				.format(RunningAdapter.rmi().getBatCustDz(today).get(0).tradeDate));
		assertEquals(1, RunningAdapter.rmi().getfirmBalanceFile(today).size());
		// fields[3] is the fourth &-separated value, 9900.00 in
		// "F001&888800000001&10000.00&9900.00&&".
		assertEquals("9900.00", RunningAdapter.rmi().getFirmBalanceError(today).get(0).fields[3]);
		assertNull(RunningAdapter.rmi().getBankMoneyInfo(yesterday, null));
		assertNull(RunningAdapter.rmi().getFirmODInfo(yesterday));
		assertNull(RunningAdapter.rmi().getBatCustDz(yesterday));
		assertNull(RunningAdapter.rmi().getfirmBalanceFile(yesterday));
		assertNull(RunningAdapter.rmi().getFirmBalanceError(yesterday));
	}
}
