/*
 * Drives the adapter's RMI service, reached through RunningAdapter, through sign-in, sign-out,
 * deposit, withdrawal, balance query, withdrawal audit, settlement file and file status calls.
 * Each result is checked against the bank's card balances, the processor's firm balances and, for
 * deposits, the processor's capital table. All tests share one adapter per JVM, so balances are
 * read before each call and compared as changes. The sign-in and sign-out state lives in static
 * flags on GNNTBankImpl; restoreWindow resets them after every test, and two tests set isQuit
 * directly after holdScheduler stops the scheduler from overwriting it.
 */
package gnnt.bank.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gnnt.bank.adapter.rmi.BankAdapterRMI;
import gnnt.bank.adapter.util.Tool;
import gnnt.trade.bank.vo.AccountInfo;
import gnnt.trade.bank.vo.CorrespondValue;
import gnnt.trade.bank.vo.InMoneyVO;
import gnnt.trade.bank.vo.OutMoneyVO;
import gnnt.trade.bank.vo.ReturnValue;
import gnnt.trade.bank.vo.bankdz.sfz.sent.BatQs;
import gnnt.trade.bank.vo.bankdz.sfz.sent.child.BatQsChild;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** The jobs the processor starts over RMI, against the two stand-ins and their samples. */
public class MarketToBankTest {

	/**
	 * ACCOUNT1 is always paired with firm F001 and sub-account 888800000001, and ACCOUNT2 with
	 * F002 and 888800000002; the bank keeps its balances under these card numbers.
	 */
	private static final String ACCOUNT1 = "6222000000000001", ACCOUNT2 = "6222000000000002";

	@After
	public void restoreWindow() {
		// Undoes the isQuit change that a settlement test makes, so the next test starts from the
		// flags openWindow sets.
		RunningAdapter.openWindow();
	}

	/**
	 * account is the card account and account1 the market sub-account; name, accountName and
	 * account1Name all get the same value.
	 */
	private static AccountInfo customer(String account, String account1) {
		AccountInfo a = new AccountInfo();
		a.account = account;
		a.account1 = account1;
		a.name = a.accountName = a.account1Name = "张三";
		a.card = "110101199001011234";
		a.cardType = "1";
		return a;
	}

	/**
	 * funID is "B" followed by the action id, so action 501 gives "B501" and distinct action ids
	 * give distinct serials.
	 */
	private static OutMoneyVO withdrawal(long actionID, double money) {
		OutMoneyVO out = new OutMoneyVO();
		out.firmID = "F001";
		out.bankID = "01";
		out.money = money;
		out.actionID = actionID;
		out.funID = "B" + actionID;
		out.receiveInfo = customer(ACCOUNT1, "888800000001");
		return out;
	}

	@Test
	public void signInOnceThenTheBankRefuses() throws Exception {
		BankAdapterRMI rmi = RunningAdapter.rmi();
		// Signs out first so that the sign-in below is allowed whatever an earlier test left; a
		// second sign-in in the same window is refused with -1.
		rmi.quitBank("01");
		ReturnValue rv = rmi.loginBank("01");
		assertEquals(0, rv.result);
		assertTrue(rv.remark, rv.remark.startsWith("适配器系统签到成功"));
		rv = rmi.loginBank("01");
		assertEquals(-1, rv.result);
		assertEquals("不能重复签到", rv.remark);
	}

	@Test
	public void signOutFetchesTheDaysFiles() throws Exception {
		BankAdapterRMI rmi = RunningAdapter.rmi();
		// The sign-in result is not checked; it only puts the adapter in a state from which
		// sign-out fetches the day's files.
		rmi.loginBank("01");
		ReturnValue rv = rmi.quitBank("01");
		assertEquals(0, rv.result);
		assertTrue(rv.remark, rv.remark.endsWith(",获取出入金流水文件成功,获取银行交易商绑定成功"));
		String today = Tool.fmtDate(new Date());
		// File names are a prefix, 0001 and today's date as Tool.fmtDate writes it, e.g. CRJ0001 +
		// date + .txt, under the configured filePath.
		assertTrue(new File(BankAdapter.getConfig("filePath") + "CRJ0001" + today + ".txt").isFile());
		assertTrue(new File(BankAdapter.getConfig("filePath") + "KXH0001" + today + ".txt").isFile());
	}

	@Test
	public void depositDebitsTheCardAndCreditsTheFirm() throws Exception {
		BankAdapterRMI rmi = RunningAdapter.rmi();
		double card = RunningAdapter.bankBalance(ACCOUNT1), firm = RunningAdapter.marketBalance("F001");
		// Takes a fresh action id from the processor so the capital row booked for the reply's
		// funID can be matched back to it.
		long action = RunningAdapter.processor().getMktActionID();
		ReturnValue rv = rmi.inMoneyQueryBank(new InMoneyVO("01", "F001", 100, action, customer(ACCOUNT1, "888800000001")));
		assertEquals(rv.remark, 0, rv.result);
		// The bank serial is today's date as Tool.fmtDate writes it followed by exactly six
		// digits.
		assertTrue(rv.funID, rv.funID.matches(Tool.fmtDate(new Date()) + "\\d{6}"));
		assertEquals(card - 100, RunningAdapter.bankBalance(ACCOUNT1), 0.001);
		assertEquals(firm + 100, RunningAdapter.marketBalance("F001"), 0.001);
		assertEquals(action, ((Number) RunningAdapter.query("select actionid from capital where funid='" + rv.funID + "'")).longValue());
	}

	@Test
	public void depositShortOfMoneyBooksNothing() throws Exception {
		double card = RunningAdapter.bankBalance(ACCOUNT2), firm = RunningAdapter.marketBalance("F002");
		Object booked = RunningAdapter.query("select count(*) from capital");
		ReturnValue rv = RunningAdapter.rmi().inMoneyQueryBank(
				new InMoneyVO("01", "F002", card + 1, 77, customer(ACCOUNT2, "888800000002")));
		assertEquals(-50012, rv.result);
		assertEquals(card, RunningAdapter.bankBalance(ACCOUNT2), 0.001);
		assertEquals(firm, RunningAdapter.marketBalance("F002"), 0.001);
		assertEquals(booked, RunningAdapter.query("select count(*) from capital"));
	}

	@Test
	public void withdrawalCreditsTheCard() throws Exception {
		double card = RunningAdapter.bankBalance(ACCOUNT1);
		ReturnValue rv = RunningAdapter.rmi().outMoneyMarketDone(withdrawal(501, 50));
		assertEquals(rv.remark, 0, rv.result);
		assertTrue(rv.funID, rv.funID.matches(Tool.fmtDate(new Date()) + "\\d{6}"));
		assertEquals(card + 50, RunningAdapter.bankBalance(ACCOUNT1), 0.001);
	}

	@Test
	public void cardBalanceIsTheBanks() throws Exception {
		CorrespondValue cv = new CorrespondValue();
		cv.firmID = "F002";
		cv.account = ACCOUNT2;
		cv.account1 = "888800000002";
		// The figure accountQuery returns must equal the bank's own balance for ACCOUNT2.
		assertEquals(RunningAdapter.bankBalance(ACCOUNT2), RunningAdapter.rmi().accountQuery(cv, "123456"), 0.001);
	}

	@Test
	public void withdrawalAuditAnswerReachesTheBank() throws Exception {
		double card = RunningAdapter.bankBalance(ACCOUNT1);
		// A false audit answer leaves the card unchanged; a true one credits 30. Two action ids
		// keep the two requests apart.
		assertEquals(0, RunningAdapter.rmi().outMoneyBackBank(withdrawal(601, 30), false).result);
		assertEquals(card, RunningAdapter.bankBalance(ACCOUNT1), 0.001);
		assertEquals(0, RunningAdapter.rmi().outMoneyBackBank(withdrawal(602, 30), true).result);
		assertEquals(card + 30, RunningAdapter.bankBalance(ACCOUNT1), 0.001);
	}

	private static BatQs settlement() {
		BatQs bq = new BatQs();
		// Two rows cut 500 and 20, each with 10.25, so the file header is expected to read 2 rows
		// and 20.50 in total.
		for (double cut : new double[] { 500, 20 }) {
			BatQsChild ch = new BatQsChild();
			ch.CutTranAmount = cut;
			ch.toDhykAmount = 10.25;
			bq.child.add(ch);
		}
		bq.rowCount = 2;
		return bq;
	}

	@Test
	public void settlementFileIsWrittenAndAnnouncedAfterSignOut() throws Exception {
		RunningAdapter.holdScheduler();
		// With isQuit as restoreWindow leaves it (true) the call is refused with -1; only after
		// isQuit is set to false is the file written.
		assertEquals(-1, RunningAdapter.rmi().sentMaketQS(settlement()).result);
		GNNTBankImpl.isQuit = false;
		ReturnValue rv = RunningAdapter.rmi().sentMaketQS(settlement());
		assertTrue(rv.remark, rv.remark.endsWith("，银行返回成功"));
		// The remark is the file name, a full-width comma and the bank's answer, so the name is
		// cut at the first '，'; the result must equal the file's length in bytes.
		File file = new File(BankAdapter.getConfig("filePath") + rv.remark.substring(0, rv.remark.indexOf('，')));
		assertEquals(file.length(), rv.result);
		List<String> lines = Files.readAllLines(file.toPath(), java.nio.charset.Charset.defaultCharset());
		assertEquals("2&20.50", lines.get(0));
		assertEquals(3, lines.size());
		// The third line is the row with cut amount 20, written as 20.0.
		assertTrue(lines.get(2), lines.get(2).startsWith("2&00001&11014571112003&30&交易网清算信息&20.0&"));
	}

	@Test
	public void fileStatusIsTheBanksResultFlag() throws Exception {
		// Yesterday is 86400000 ms, one day, back; with no file for that date the status is 2.
		Date today = new Date(), yesterday = new Date(today.getTime() - 86400000L);
		ReturnValue rv = RunningAdapter.rmi().getBankFileStatus(yesterday, yesterday, 3);
		assertEquals(2, rv.result);
		assertEquals("取批量文件失败", rv.remark);
		RunningAdapter.holdScheduler();
		GNNTBankImpl.isQuit = false;
		RunningAdapter.rmi().sentMaketQS(settlement());
		rv = RunningAdapter.rmi().getBankFileStatus(today, today, 1);
		assertEquals(8, rv.result);
		assertEquals("处理完全成功", rv.remark);
	}

	@Test
	public void callsAnsweredWithoutTheBank() throws Exception {
		BankAdapterRMI rmi = RunningAdapter.rmi();
		// These calls are checked against fixed answers: a set string, an empty list, and result 0
		// for an empty binding and a null date.
		assertEquals("message come from adapter!", rmi.testRmi());
		assertTrue(rmi.getQSRresult(new Date()).isEmpty());
		assertEquals(0, rmi.SendFirmInfo(new CorrespondValue()).result);
		assertEquals(0, rmi.sendTradeDate(null).result);
	}
}
