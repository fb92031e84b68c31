/*
 * STAND-IN for the bank's front end, an outside TCP server that can't be had here. Not part of
 * the product. It listens on bankPort and answers the adapter's packets (a 118-byte head, then
 * "&"-separated body fields, in the platform charset, GBK) from a small table of customer
 * accounts: sign in/out, deposits and withdrawals that debit and credit those accounts, balances,
 * the day's transfer journal (CRJ) and sign/unsign (KXH) files, file status and the settlement
 * notice. Its send mode plays the bank's side of the bank-initiated jobs against fundPort.
 *
 * Serve: java -Dfile.encoding=GBK -cp ... standin.BankStandIn stubs/bank-accounts.txt
 * Send:  java -Dfile.encoding=GBK -cp ... standin.BankStandIn send 1019 "SUPACCT&F001&888800000001&&" [SERIAL [SERVTYPE]]
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BankStandIn extends Thread {

	/** Head fields in wire order and their widths in bytes: 118 in all. */
	private static final int[] WIDTHS = { 4, 2, 16, 8, 6, 6, 42, 1, 4, 5, 20, 4 };

	private static final int TRAN_FUNC = 0, RSP_CODE = 5, LENGTH = 8, COUNTER = 9, THIRD_LOG_NO = 10, QYDM = 11;

	private static final Map<String, String> MESSAGES = Map.of("000000", "交易成功", "ERR039", "该出入金账号已销户",
			"ERR044", "可用余额不足", "ERR080", "清算文件校验没通过", "ERR087", "不能重复签到", "ERR088", "不能重复签退", "ERR935", "交易码不存在");

	/** A customer's account at this bank, with the firm it is signed for. */
	private static final class Account {
		double balance;
		String firmID = "", custAcctId = "", name = "";
	}

	private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();

	/** The transfers booked, as CRJ lines without their date. */
	private final List<String[]> journal = new ArrayList<String[]>();

	private final ServerSocket server;

	private boolean signedIn;

	private static long serial = System.currentTimeMillis() / 1000 % 86400 * 10;

	public BankStandIn(File accountsFile) throws IOException {
		super("BankStandIn");
		setDaemon(true);
		for (String line : Files.readAllLines(accountsFile.toPath(), StandardCharsets.UTF_8)) {
			String[] f = line.trim().split("\\s+");
			if (f[0].isEmpty() || f[0].startsWith("#")) {
				continue;
			}
			Account a = new Account();
			a.balance = Double.parseDouble(f[1]);
			if (f.length >= 5) {
				a.firmID = f[2];
				a.custAcctId = f[3];
				a.name = f[4];
			}
			accounts.put(f[0], a);
		}
		server = new ServerSocket(Integer.parseInt(Settings.get("bankPort")));
	}

	public static void main(String[] args) throws Exception {
		if (args.length >= 3 && args[0].equals("send")) {
			System.out.println(send(args[1], args[2], args.length > 3 ? args[3] : nextSerial(),
					args.length > 4 ? args[4] : "01"));
			return;
		}
		BankStandIn bank = new BankStandIn(new File(args.length > 0 ? args[0] : "stubs/bank-accounts.txt"));
		System.out.println("bank stand-in listening on port " + Settings.get("bankPort"));
		bank.run();
	}

	/** One of this bank's accounts: its balance, or null when there is no such account. */
	public synchronized Double balance(String account) {
		Account a = accounts.get(account);
		return a == null ? null : a.balance;
	}

	public void run() {
		while (!server.isClosed()) {
			try (Socket s = server.accept()) {
				DataInputStream in = new DataInputStream(s.getInputStream());
				byte[] head = new byte[118];
				in.readFully(head);
				String[] h = fields(head);
				byte[] body = new byte[Integer.parseInt(h[LENGTH])];
				in.readFully(body);
				String reply = answer(h, new String(body));
				OutputStream out = s.getOutputStream();
				out.write(reply.getBytes());
				out.flush();
			} catch (Exception e) {
				System.out.println("bank stand-in: " + e);
			}
		}
	}

	private synchronized String answer(String[] h, String body) throws IOException {
		String[] f = body.split("&", -1);
		String code = "000000";
		String reply;
		Date now = new Date();
		String serialNo = nextSerial();
		switch (h[TRAN_FUNC]) {
		case "1330": // sign in (1) or out (2), each once
			if (f[0].equals("1")) {
				code = signedIn ? "ERR087" : code;
				signedIn = true;
			} else if (signedIn) {
				signedIn = false;
			} else {
				code = "ERR088";
			}
			reply = serialNo + "&sign&";
			break;
		case "1316": // the market asks for a deposit: debit the customer's account
			code = move(f[6], -Double.parseDouble(f[5]), "1", f[2], f[0], f[1], h[THIRD_LOG_NO], serialNo, now);
			reply = serialNo + "&deposit&";
			break;
		case "1318": // the market pays a withdrawal out: credit the customer's account
			code = move(f[9], Double.parseDouble(f[15]), "2", f[1], f[7], f[5], h[THIRD_LOG_NO], serialNo, now);
			reply = serialNo + "&0.00&&withdrawal&";
			break;
		case "1317": // the market's answer to a withdrawal the bank asked for: 1 pays it out
			if (f[8].equals("1")) {
				code = move(f[10], Double.parseDouble(f[13]), "2", f[2], f[7], f[5], h[THIRD_LOG_NO], serialNo, now);
			}
			reply = serialNo + "&0.00&&confirm&";
			break;
		case "1020": // balance of an account
			Double balance = balance(f[4]);
			code = balance == null ? "ERR039" : code;
			reply = new DecimalFormat("0.00").format(balance == null ? 0 : balance) + "&balance&";
			break;
		case "1006": // write the transfer journal (1) or sign/unsign (2) file for the dates asked
			reply = writeFile(f[0].equals("1"), f[2], f[3], h[QYDM]) + "&file&";
			break;
		case "1004": // status of the file of one kind and date: 8 when it is there
			String kind = Map.of("1", "BatQs", "3", "BatCustDz", "4", "CRJ", "5", "KXH").getOrDefault(f[0], "?");
			String found = find(kind, f[1]);
			reply = "1&" + (found != null ? "8" : "2") + "&" + date(now) + "&" + time(now) + "&"
					+ (found != null ? found : "") + "&" + (found != null ? "" : "no file") + "&0&0&0&&status&";
			break;
		case "1003": // the market's settlement file: accepted when it is there with that size
			File qs = new File(Settings.get("filePath") + f[1]);
			code = qs.isFile() && String.valueOf(qs.length()).equals(f[2].trim()) ? code : "ERR080";
			reply = serialNo + "&settle&";
			break;
		default:
			code = "ERR935";
			reply = "";
		}
		h[RSP_CODE] = code;
		h[6] = MESSAGES.get(code);
		return frame(h, reply);
	}

	/** Moves money on an account and books it; the bank's answer code. */
	private String move(String account, double amount, String flag, String firmID, String supAcctId,
			String custAcctId, String marketSerial, String bankSerial, Date now) {
		Account a = accounts.get(account);
		if (a == null) {
			return "ERR039";
		}
		if (a.balance + amount < 0) {
			return "ERR044";
		}
		a.balance += amount;
		String money = new DecimalFormat("0.00").format(Math.abs(amount));
		journal.add(new String[] { String.valueOf(journal.size() + 1), flag, supAcctId, flag.equals("2") ? account : "",
				flag.equals("1") ? account : "", firmID, custAcctId, "RMB", money, "0.00", marketSerial, "0", date(now),
				time(now), bankSerial });
		return "000000";
	}

	/** Writes today's CRJ or KXH file into filePath; its name. */
	private String writeFile(boolean transfers, String begin, String end, String qydm) throws IOException {
		String from = begin.length() >= 8 ? begin.substring(0, 8) : begin;
		String to = end.length() >= 8 ? end.substring(0, 8) : end;
		List<String> lines = new ArrayList<String>();
		if (transfers) {
			for (String[] j : journal) {
				if (j[12].compareTo(from) >= 0 && j[12].compareTo(to) <= 0) {
					lines.add(String.join("&", j) + "&");
				}
			}
		} else {
			for (Map.Entry<String, Account> e : accounts.entrySet()) {
				Account a = e.getValue();
				if (!a.firmID.isEmpty()) {
					lines.add(a.firmID + "&" + a.custAcctId + "&" + a.name + "&" + e.getKey() + "&1&" + from + "&");
				}
			}
		}
		lines.add(0, String.valueOf(lines.size()));
		String name = (transfers ? "CRJ" : "KXH") + qydm + from + ".txt";
		File dir = new File(Settings.get("filePath"));
		dir.mkdirs();
		Files.write(new File(dir, name).toPath(), lines, Charset.defaultCharset());
		return name;
	}

	private static String find(String kind, String date) {
		String[] names = new File(Settings.get("filePath")).list();
		for (String n : names == null ? new String[0] : names) {
			if (n.contains(kind) && n.contains(date)) {
				return n;
			}
		}
		return null;
	}

	private static synchronized String nextSerial() {
		return date(new Date()) + String.format("%06d", ++serial % 1000000);
	}

	private static String date(Date d) {
		return new SimpleDateFormat("yyyyMMdd").format(d);
	}

	private static String time(Date d) {
		return new SimpleDateFormat("HHmmss").format(d);
	}

	/** The head's fields, trimmed. */
	private static String[] fields(byte[] head) {
		String[] h = new String[WIDTHS.length];
		for (int i = 0, at = 0; i < WIDTHS.length; at += WIDTHS[i++]) {
			h[i] = new String(head, at, WIDTHS[i]).trim();
		}
		return h;
	}

	/** A head built from h (its Length set from body), then body. */
	private static String frame(String[] h, String body) {
		h[LENGTH] = String.valueOf(body.getBytes().length);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < WIDTHS.length; i++) {
			String v = h[i] == null ? "" : h[i];
			int pad = WIDTHS[i] - v.getBytes().length;
			if (pad < 0) {
				throw new IllegalArgumentException("head field " + i + " too long: " + v);
			}
			boolean number = i == 7 || i == LENGTH;
			sb.append(number ? "0".repeat(pad) + v : v + " ".repeat(pad));
		}
		return sb.append(body).toString();
	}

	/**
	 * Sends one bank request with this serial and packet type (01 for a request) to the adapter's
	 * fundPort; the adapter's reply as it came.
	 */
	public static String send(String tranFunc, String body, String serial, String servType) throws IOException {
		return send(tranFunc, body, serial, servType, date(new Date()));
	}

	/** As send above, with this TranDate in the head. */
	public static String send(String tranFunc, String body, String serial, String servType, String tranDate)
			throws IOException {
		Date now = new Date();
		String[] h = { tranFunc, servType, "BANKSTANDINMAC01", tranDate, time(now), "999999", "", "1", "", "",
				serial, Settings.get("sourceId") };
		try (Socket s = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(Settings.get("fundPort")))) {
			s.getOutputStream().write(frame(h, body).getBytes());
			s.getOutputStream().flush();
			InputStream in = s.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			in.transferTo(reply);
			return reply.toString(Charset.defaultCharset());
		}
	}
}
