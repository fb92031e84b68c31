/*
 * Serves one bank-initiated request on an accepted socket and writes back the market's reply. run
 * reads a fixed-length header and a body whose length the header supplies. receiveDeal parses the
 * header and dispatches on service type and transaction code to a handler. Each handler parses the
 * package into a request object, checks the firm-to-bank correspondence, calls the remote capital
 * processor and turns its numeric return code into a response object whose package string becomes
 * the reply. getProcessor re-resolves the processor over RMI before most calls. Deposits,
 * withdrawals and contract and account changes are refused unless GNNTBankImpl.isLogin is false
 * and isQuit is true.
 */
package gnnt.bank.adapter.socket;

import gnnt.bank.adapter.BankAdapter;
import gnnt.bank.adapter.GNNTBankImpl;
import gnnt.bank.adapter.bankvo.BankCodeError;
import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;
import gnnt.bank.adapter.bankvo.bank.resave.BFirmAccount;
import gnnt.bank.adapter.bankvo.bank.resave.BFirmMaketBalance;
import gnnt.bank.adapter.bankvo.bank.resave.BFirmTradeResult;
import gnnt.bank.adapter.bankvo.bank.resave.BFirmTraders;
import gnnt.bank.adapter.bankvo.bank.resave.BInMoneyBank;
import gnnt.bank.adapter.bankvo.bank.resave.BOutMoneyBank;
import gnnt.bank.adapter.bankvo.bank.sent.BFirmAccountBak;
import gnnt.bank.adapter.bankvo.bank.sent.BFirmMaketBalanceBak;
import gnnt.bank.adapter.bankvo.bank.sent.BFirmTradeResultBak;
import gnnt.bank.adapter.bankvo.bank.sent.BFirmTradersBak;
import gnnt.bank.adapter.bankvo.bank.sent.BInMoneyBankBak;
import gnnt.bank.adapter.bankvo.bank.sent.BOutMoneyBankBak;
import gnnt.bank.adapter.util.Tool;
import gnnt.trade.bank.processorrmi.CapitalProcessorRMI;
import gnnt.trade.bank.vo.CapitalValue;
import gnnt.trade.bank.vo.CorrespondValue;
import gnnt.trade.bank.vo.FirmBalanceValue;
import gnnt.trade.bank.vo.FirmMessageVo;
import gnnt.trade.bank.vo.MoneyInfoValue;
import gnnt.trade.bank.vo.ReturnValue;
import gnnt.trade.bank.vo.bankdz.sfz.resave.BatCustDzB;
import gnnt.trade.bank.vo.bankdz.sfz.resave.BatCustDzFail;
import gnnt.trade.bank.vo.bankdz.sfz.resave.BatFailResult;
import gnnt.trade.bank.vo.bankdz.sfz.resave.KXHfail;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.Socket;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * A thread that handles a single connection. The constructor takes the socket, and run reads one
 * request, sends one reply and closes the socket. The fields hold state for that one connection,
 * except the shared static flags read from GNNTBankImpl.
 */
public class GetBankMessage extends Thread {
	/**
	 * Starts as the reference passed to the constructor and is replaced by each successful
	 * getProcessor lookup. A failed lookup leaves the previous reference in place.
	 */
	private CapitalProcessorRMI processor = null;

	/**
	 * Buffered stream over the socket input, so readFully can take exact header and body lengths.
	 * It stays null if opening the socket streams throws in the constructor.
	 */
	private DataInputStream input = null;

	/**
	 * Unbuffered stream over the socket output. sendMessage flushes after every write.
	 */
	private DataOutputStream output = null;

	/**
	 * Supplies the readers that saveBankFile uses to turn bank files into records.
	 */
	private GNNTBankImpl gBank = null;

	private Socket socket = null;

	/**
	 * Source of the response codes put on every reply: failure, success, inAudit, ERR044 and
	 * ERR935.
	 */
	private BankCodeError bc = new BankCodeError();

	/**
	 * Opens both streams at once. An IOException is only printed, so the object is still built,
	 * with null streams.
	 */
	public GetBankMessage(Socket socket,
			CapitalProcessorRMI processor, GNNTBankImpl gBank) {
		this.socket = socket;
		this.processor = processor;
		this.gBank = gBank;

		try {
			this.input = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
			this.output = new DataOutputStream(socket.getOutputStream());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs one request-response exchange. It sleeps one second before reading. An interrupt during
	 * that sleep is rethrown as a RuntimeException, so nothing is read or sent on that path.
	 */
	public void run() {
		String reStr = null;
		String pack = null;
		try {
			sleep(1000L);
		} catch (InterruptedException e2) {
			throw new RuntimeException(e2);
		}
		// Receiving, dispatching and sending share one try block. A failure at any step is logged
		// and the later steps are skipped, but the close step below still runs.
		try {
			reStr = receiveMessage();
			GNNTBankImpl.log("银行发起数据包为：" + reStr);

			pack = receiveDeal(reStr);
			System.out.println("市场响应数据包：" + pack);
			sendMessage(pack);
		} catch (Exception e) {
			e.printStackTrace();
			GNNTBankImpl.log("GetBankMessage线程异常！" + e);
		}

		// The socket is closed first, then the input and output wrappers. Each reference is set to
		// null once closed, so a second pass would not close it again.
		try {
			if (this.socket != null) {
				this.socket.close();
				this.socket = null;
			}
			if (this.input != null) {
				this.input.close();
				this.input = null;
			}
			if (this.output != null) {
				this.output.close();
				this.output = null;
			}
		} catch (IOException e) {
			e.printStackTrace();
			GNNTBankImpl.log("在GetBankMessage关闭 SOCKET异常！" + e);
		}
	}

	/**
	 * Reads exactly getHeadlength() bytes as the header. checkHead parses them and sets bv.Length,
	 * and exactly that many body bytes are read next. A checkHead failure is only printed, so the
	 * body read uses whatever Length bv holds. readFully throws EOFException if the bank closes
	 * early. The returned text is header plus body, which receiveDeal splits again by header
	 * length.
	 */
	protected String receiveMessage() throws IOException {
		BathVO bv = new BathVO();
		byte[] b = new byte[bv.getHeadlength()];
		this.input.readFully(b);
		String head = new String(b);

		try {
			bv.checkHead(head);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		b = new byte[bv.Length];
		this.input.readFully(b);
		// Only when the isEncrypt setting is the string "0" does the raw body go through
		// DESUnCode. Both parts are decoded with the platform default charset.
		if ("0".equals(BankAdapter.getConfig("isEncrypt"))) {
			b = DESUnCode(b);
		}
		String body = new String(b);

		return head + body;
	}

	/**
	 * Works on the raw body in place and returns the same array. The body must be at least 197
	 * bytes long, or the fixed-offset reads throw ArrayIndexOutOfBoundsException. For types other
	 * than the four listed, the array comes back unchanged apart from being logged.
	 */
	private byte[] DESUnCode(byte[] b) {
		// Bytes 195-196 of the body hold the transaction type
		byte[] z = new byte[2];

		int j = 0;
		for (int h = 195; h < 197; h++) {
			z[j] = b[h];
			j++;
		}
		String type = new String(z);

		// For these types bytes 150-165 carry the password field
		if (type.equals("24") || type.equals("02") || type.equals("25") || type.equals("32")) {
			byte[] a = new byte[16];
			j = 0;
			for (int i = 150; i < 166; i++) {
				a[j] = b[i];
				j++;
			}
			// The key is read only to log whether it is set. Its value is never written out.
			String key = BankAdapter.getConfig("key");
			BankAdapter.log("密钥" + (key == null ? "null" : "******"));
			// pwd starts as a zero-filled 16-byte array. When checkCode rejects the field, that
			// array is copied back as it is, so bytes 150-165 become 16 zero bytes.
			byte[] pwd = new byte[16];
			if (checkCode(a)) {
				pwd = null;
			} else {
				System.out.println("银行发送来的密码[******]");
			}

			BankAdapter.log("解密后的密码=" + (pwd == null ? "null" : "******"));
			// Copies pwd into positions 150-165. Once pwd runs out, the remaining positions are
			// padded with spaces (byte 32). A 16-byte pwd fills the whole field, so no padding
			// happens.
			j = 0;
			for (int n = 150; n < 166; n++) {
				if (j >= pwd.length)
					b[n] = 32;
				else {
					b[n] = pwd[j];
					j++;
				}
			}
		}
		// The password field, bytes 150-165, is masked in the log.
		BankAdapter.log("b=[" + new String(b, 0, 150) + "******" + new String(b, 166, b.length - 166) + "]");
		return b;
	}

	/**
	 * Returns true only for an array of exactly 16 bytes in which every byte is one of the ASCII
	 * characters 0-9 or A-F. For example, "0123456789ABCDEF" passes. The same text with one
	 * lowercase 'a' fails, and so does any array of length 15.
	 */
	public boolean checkCode(byte[] bs) {
		byte[] code = "0123456789ABCDEF".getBytes();

		if (bs.length != 16) {
			return false;
		}

		for (int i = 0; i < bs.length; i++) {
			boolean flg = false;

			for (int j = 0; j < code.length; j++) {
				if (code[j] == bs[i]) {
					flg = true;
					break;
				}
			}
			if (!flg) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Sends the reply as platform-default-charset bytes, with no length prefix or terminator. The
	 * bank must rely on the package format to know where it ends. A null message throws
	 * NullPointerException here, and run's handler catches it.
	 */
	protected void sendMessage(String message) throws IOException {
		byte[] a = message.getBytes();
		this.output.write(a);

		this.output.flush();
	}

	/**
	 * Validates the combined package, parses its header and routes the request to a handler,
	 * returning that handler's reply string. An empty or too-short package throws, so run logs it
	 * and sends nothing. Unsupported types, a wrong service type and handler exceptions get a
	 * plain text reply instead of a formatted package.
	 */
	public String receiveDeal(String receiveStr) throws Exception {
		BankAdapter.log("收到银行端发来的数据：" + receiveStr + "，长度=" + receiveStr.length());

		String packStr = "";

		// Refreshes the RMI reference before any handler runs. Handlers still look it up again
		// before their own calls.
		getProcessor();

		String trType = "";

		Date now = Tool.getNow();

		BathVO bv = new BathVO();
		int headlength = bv.getHeadlength();

		// Both checks use the trimmed text, so a whitespace-only package counts as empty. The
		// header, however, is cut from the untrimmed string below.
		if (receiveStr == null || receiveStr.trim().length() <= 0) {
			BankAdapter.log("银行发送来的信息包为空" + Tool.fmtTime(now));
			throw new Exception("银行发送来的信息包为空" + Tool.fmtTime(now));
		}
		if (receiveStr.trim().length() < headlength) {
			BankAdapter.log("银行发送来的信息包长度不够" + Tool.fmtTime(now));
			throw new Exception("银行发送来的信息包长度不够" + Tool.fmtTime(now));
		}

		BankAdapter.log("\n>>>>>>>接收到的银行数据包包>>>>>>\n" + receiveStr + "\n<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<\n");

		String head = receiveStr.substring(0, headlength);
		BankAdapter.log("\n>>>>>>获取的包头为>>>>>>>\n" + head + "\n<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<<<\n");

		// This parse is separate from the one in receiveMessage. Here a malformed header throws
		// out of receiveDeal instead of being ignored.
		bv.checkHead(head);
		BankAdapter.log("\n>>>>>>>解析后的包信息为>>>>>>>\n" + bv.toString() + "\n<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<\n");

		try {
			trType = bv.TranFunc;
			String packflag = bv.ServType;
			// Only packages whose service type is "01" are dispatched. Every handler receives the
			// full package, header included, and parses it with its own request class.
			if ("01".equals(packflag)) {
				if (TypeVO.BInMoneyBank.equalsIgnoreCase(trType))
					packStr = inMoneyProcessor(receiveStr);
				else if (TypeVO.BFirmTraders.equalsIgnoreCase(trType))
					packStr = openOrcloseContract(receiveStr);
				else if (TypeVO.BFirmAccount.equals(trType))
					packStr = modFirmAccount(receiveStr);
				else if (TypeVO.BOutMoneyBank.equalsIgnoreCase(trType))
					packStr = outMoneyProcessor(receiveStr);
				else if (TypeVO.BFirmMaketBalance.equalsIgnoreCase(trType))
					packStr = queryMarketMoney(receiveStr);
				else if (TypeVO.BFirmTradeResult.equalsIgnoreCase(trType)) {
					packStr = saveBankFile(receiveStr);
				} else {
					// The ERR935 code is followed by free text, not by a package built by
					// getpackageStr.
					packStr = this.bc.ERR935 + "银行发起的 " + trType + " 交易类型市场不支持";
					BankAdapter.log("银行端发起,交易类型：" + trType + "，请求不存在。时间：" + Tool.fmtTime(now));
				}

			} else {
				packStr = "银行发起交易，未标明发起方，包类型：" + packflag;

				BankAdapter.log("银行端发起,交易类型：" + trType + "，请求类型错误。时间：" + Tool.fmtTime(now));
			}

		} catch (Exception ex) {
			// Only exceptions that escape a handler reach this point. The handlers catch most of
			// their own, so this text is rarely what gets sent.
			packStr = "市场处理银行发起类型 " + trType + " 交易异常";
			ex.printStackTrace();
			BankAdapter.log("银行端发起,交易类型：" + trType + "，系统错误Exception " + ex + "时间：" + Tool.fmtTime(now));
		}

		return packStr;
	}

	/**
	 * Handles a deposit from bank to market. It builds the reply header fields, checks the
	 * transfer window and parses the request. It then requires exactly one correspondence row
	 * matching both the sub-account and the in-account, and rejects serials getBankSer already
	 * knows. Only then does it call processor.inMoney and map the result code to RspCode and
	 * RspMsg. It returns "" if packaging the reply fails.
	 */
	private String inMoneyProcessor(String inMoneyPackage) {
		BankAdapter.log("进入银行端入金方法，准备银行入金");

		String result = "";

		Date now = Tool.getNow();

		BInMoneyBank imb = new BInMoneyBank();
		boolean flag = true;

		BInMoneyBankBak imbb = new BInMoneyBankBak();
		// Reply header fields are set before any check, so every reply path, including refusals,
		// carries service type "02", MAC, current date and time, and ConFlag 1.
		imbb.ServType = "02";
		imbb.MacCode = imbb.getMAC();
		imbb.TranDate = Tool.fmtDate(now);
		imbb.TranTime = Tool.fmtLitleTime(now);
		imbb.ConFlag = 1;
		if (!isTry()) {
			imbb.CounterId = BankAdapter.getConfig("operNo");
			imbb.Qydm = BankAdapter.getConfig("sourceId");
		}

		// The request goes ahead only when isLogin is false and isQuit is true. Any other
		// combination is answered as outside transfer time.
		if (GNNTBankImpl.isLogin || !GNNTBankImpl.isQuit) {
			imbb.RspCode = this.bc.failure;
			imbb.RspMsg = "银行发起入金，市场不在转账时间";
			BankAdapter.log("银行发起入金，适配器不在转账时间。时间：" + Tool.fmtTime(now));
		} else {
			BankAdapter.log("\n>>>>>>>>>银行发起入金>>>>>>>>>\n" + inMoneyPackage + "\n<<<<<<<<入金时间：" + Tool.fmtTime(now) + "<<<<<<<<\n");

			try {
				imb.callPackage(inMoneyPackage);
			} catch (Exception e) {
				flag = false;
				e.printStackTrace();
				BankAdapter.log("解析银行数据包异常" + e.toString());
			}

			if (flag) {
				BankAdapter.log("\n>>>>>>>>解析后的银行入金信息>>>>>>>>\n" + imb.toString() + "\n<<<<<<<<<<入金时间：" + Tool.fmtTime(now) + "<<<<<<<<<<\n");

				Vector ve = null;
				if (isTry()) {
					ve = new Vector();
					CorrespondValue cv = new CorrespondValue();
					cv.firmID = "jiaoyishang";
					ve.add(cv);
				} else {
					try {
						getProcessor();

						// Bank-supplied values go through escapeSql before entering the WHERE
						// clause. BankID comes from configuration and is inserted unchanged.
						ve = this.processor.getCorrespondValue(" where bankid='" + BankAdapter.getConfig("BankID") + "' and account1='" + escapeSql(imb.CustAcctId) + "' and " + "account='" + escapeSql(imb.InAcctId) + "'");
					} catch (RemoteException e1) {
						e1.printStackTrace();
					}
				}

				if (ve == null || ve.size() <= 0) {
					imbb.RspCode = this.bc.failure;
					imbb.RspMsg = "银行发起入金，客户不存在";
					BankAdapter.log("银行端发起入金,返回给银行的错误码:客户不存在");
				} else if (ve.size() != 1) {
					imbb.RspCode = this.bc.failure;
					imbb.RspMsg = "查询到客户对应关系重复";
					BankAdapter.log("查询到多条相对应记录");
				} else {
					CorrespondValue cv = (CorrespondValue) ve.get(0);

					// Uses the bank's accounting date (AcctDate) as the date for the duplicate
					// check. Because getBankSer returns "029" whenever that date is not today, a
					// deposit dated for another day is refused before inMoney is reached.
					String bankSer = getBankSer(cv.firmID, cv.bankID, imb.ThirdLogNo, imb.AcctDate);
					bankSer = bankSer.trim();
					if (!bankSer.equals("")) {
						if (bankSer.equals("027")) {
							imbb.RspCode = this.bc.failure;
							imbb.RspMsg = "本条流水已存在，并处理成功";
							BankAdapter.log(cv.firmID + "银行端发起入金,银行流水号已存在,并处理成功,时间：" + Tool.fmtTime(now));
						} else if (bankSer.equals("028")) {
							imbb.RspCode = this.bc.failure;
							imbb.RspMsg = "本条流水已存在，并处理成功";
							BankAdapter.log(cv.firmID + "银行端发起入金,银行流水号已存在,并处理成功,时间：" + Tool.fmtTime(now));
						} else if (bankSer.equals("029")) {
							imbb.RspCode = this.bc.failure;
							imbb.RspMsg = "银行发来数据的日期和系统的日期不符";
							BankAdapter.log(cv.firmID + "银行端发起入金,转账交易日期不符" + Tool.fmtTime(now));
						}
					} else {
						BankAdapter.log("交易商：" + cv.firmID + "从银行入金，金额：" + Tool.fmtDouble(imb.TranAmount) + "帐号：" + imb.InAcctId + "时间：" + Tool.fmtTime(now));

						// n keeps 0 when isTry is true, so that path is reported as a success with
						// serial 0.
						long n = 0L;
						if (!isTry()) {
							try {
								getProcessor();
								BankAdapter.log("调用处理器，传入的信息：bankID[" + BankAdapter.getConfig("BankID") + "]" + "firmID[" + cv.firmID + "]" + "account[" + imb.InAcctId + "]" + "bankTime[" + imb.TranDate + " " + imb.TranTime + "]" + "money[" + imb.TranAmount + "]" + "funID[" + imb.ThirdLogNo + "]");

								// The bank date and time strings are joined and parsed by
								// Tool.getDate. A NumberFormatException from the parse or the call
								// sets n to -1 and falls into the generic failure below.
								Date tradedate = Tool.getDate(imb.TranDate + imb.TranTime);
								// Arguments in order: configured bank id, firm id, in-account,
								// bank timestamp, amount, and the bank serial as fund id. They are
								// followed by the fixed values -1L, 0 and "BFMem", passed as they
								// stand.
								n = this.processor.inMoney(BankAdapter.getConfig("BankID"), cv.firmID, imb.InAcctId, new Timestamp(tradedate.getTime()), imb.TranAmount, imb.ThirdLogNo, -1L, 0, "BFMem");

								BankAdapter.log("调用处理器入金方法完成，处理器返回码：" + n);
							} catch (NumberFormatException e) {
								e.printStackTrace();
								n = -1L;
							} catch (RemoteException e) {
								e.printStackTrace();
								n = -1L;
							}
						}
						// Each listed negative code maps to its own failure message. Any other
						// negative code, and -1 for a call that threw, falls through to the generic
						// failure at the end.
						if (n == -10001L || n == -10002L) {
							if (n == -10001L) {
								imbb.RspCode = this.bc.failure;
								imbb.RspMsg = "交易商银行账号非法";
								BankAdapter.log(cv.firmID + " 银行端发起入金,处理器错误码" + n + ":非法银行帐号");
							} else {
								imbb.RspCode = this.bc.failure;
								imbb.RspMsg = "交易商账号异常";
								BankAdapter.log(cv.firmID + " 银行端发起入金,处理器错误码" + n + ":非法交易商代码");
							}
							BankAdapter.log(cv.firmID + "银行端发起入金,返回给银行的错误码" + n + ":客户不存在");
						} else if (n == -10003L) {
							imbb.RspCode = this.bc.failure;
							imbb.RspMsg = cv.firmID + "入金,银行卡号与交易商账号对应关系错误";
							BankAdapter.log(cv.firmID + "银行端发起入金,卡号与帐号不符");
						} else if (n == -10004L) {
							imbb.RspCode = this.bc.failure;
							imbb.RspMsg = cv.firmID + "入金调用系统接口SQL异常";
							BankAdapter.log(cv.firmID + "银行端发起入金,处理器错误码" + n + ": 入金调用交易系统接口SQL异常");
						} else if (n == -10005L) {
							imbb.RspCode = this.bc.failure;
							imbb.RspMsg = cv.firmID + "入金调用系统接口，系统异常";
							BankAdapter.log(cv.firmID + "银行端发起入金,处理器错误码" + n + ": 系统异常");
						} else if (n == -10006L) {
							imbb.RspCode = this.bc.failure;
							imbb.RspMsg = cv.firmID + "入金参数错误";
							BankAdapter.log(cv.firmID + "银行端发起入金,处理器错误码" + n + ":入金回调参数错误");
						} else if (n == -10007L) {
							imbb.RspCode = this.bc.failure;
							imbb.RspMsg = cv.firmID + "入金交易商未签约";
							BankAdapter.log(cv.firmID + "银行端发起入金,处理器错误码" + n + ":交易商未签约");
						} else if (n == -10008L) {
							imbb.RspCode = this.bc.failure;
							imbb.RspMsg = cv.firmID + "入金，交易商账号被锁定";
							BankAdapter.log(cv.firmID + "银行端发起入金,处理器错误码" + n + ":交易商被禁用");
						} else if (n == -30000L || n == -30002L || n == -30003L) {
							imbb.RspCode = this.bc.failure;
							imbb.RspMsg = cv.firmID + "入金，交易商账号异常";
							BankAdapter.log(cv.firmID + "银行端发起入金,处理器错误码" + n + ":交易商被禁用");
						} else if (n == -10009L) {
							imbb.RspCode = this.bc.failure;
							imbb.RspMsg = cv.firmID + "入金，系统正在结算";
							BankAdapter.log(cv.firmID + "银行端发起入金,处理器错误码" + n + ":交易系统正在结算");
						} else if (n == -10019L) {
							imbb.RspCode = this.bc.failure;
							imbb.RspMsg = cv.firmID + "入金，交易商未签约";
							BankAdapter.log(cv.firmID + "银行端发起入金,处理器错误码" + n + ":交易商未签约");
						} else if (n == -10024L) {
							imbb.RspCode = this.bc.failure;
							imbb.RspMsg = cv.firmID + "入金，计算手续费错误";
							BankAdapter.log(cv.firmID + "银行端发起入金,处理器错误码" + n + "：计算手续费错误");
						} else if (n == -10025L) {
							imbb.RspCode = this.bc.failure;
							imbb.RspMsg = cv.firmID + "入金，记录流水错误";
							BankAdapter.log(cv.firmID + "银行端发起入金,处理器错误码" + n + ":记录资金流水错误");
						} else if (n >= 0L) {
							imbb.ThirdLogNo = n + "";
							imbb.ThirdLogNob = n + "";
							imbb.RspCode = this.bc.success;
							imbb.RspMsg = cv.firmID + "入金成功";
							BankAdapter.log(cv.firmID + "银行端发起入金,处理器错误码:" + n + " 银行端入金成功");
						} else {
							imbb.RspCode = this.bc.failure;
							imbb.RspMsg = cv.firmID + "入金，其他错误";
							BankAdapter.log(cv.firmID + "银行端发起入金,处理器错误码" + n + "：其他错误");
						}
					}
				}
			} else {
				imbb.RspCode = this.bc.failure;
				imbb.RspMsg = "银行发起入金，解析银行数据包异常";
				BankAdapter.log("银行发起入金，解析银行数据包错误。时间：" + Tool.fmtTime(now));
			}
		}
		// Packaging runs for every outcome. If getpackageStr throws, result stays "" and run sends
		// an empty reply.
		try {
			result = imbb.getpackageStr();

			BankAdapter.log("\n>>>>>>>>>市场返回包信息>>>>>>>>>>\n" + imbb.toString() + "\n<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<<<\n");

			BankAdapter.log("\n>>>>>>>>>市场返回银行数据包>>>>>>>\n" + result + "\n<<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<<\n");
		} catch (Exception e) {
			e.printStackTrace();
			BankAdapter.log("生成返回信息包时出现异常" + e.toString());
		}

		return result;
	}

	/**
	 * Handles a withdrawal from market to bank. It looks up the correspondence by firm id and
	 * out-account and needs exactly one row. It reads the firm's market balance and rejects known
	 * serials. It calls processor.outMoney only when the balance covers the amount, then maps the
	 * result code. A result type of 0 is a completed transfer, and type 3 means it awaits market
	 * audit.
	 */
	public String outMoneyProcessor(String bankOutMoneyPackage) {
		BankAdapter.log("进入银行出金方法，准备出金");

		String result = "";

		Date now = Tool.getNow();
		BankAdapter.log("\n>>>>>>>>接收到银行发送来的数据包>>>>>>>>>\n" + bankOutMoneyPackage + "\n<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<\n");

		BOutMoneyBank omb = new BOutMoneyBank();
		boolean flag = true;

		BOutMoneyBankBak ombb = new BOutMoneyBankBak();
		ombb.ServType = "02";
		ombb.MacCode = ombb.getMAC();
		ombb.TranDate = Tool.fmtDate(now);
		ombb.TranTime = Tool.fmtLitleTime(now);
		ombb.ConFlag = 1;
		if (!isTry()) {
			ombb.CounterId = BankAdapter.getConfig("operNo");
			ombb.Qydm = BankAdapter.getConfig("sourceId");
		}

		// Same window rule as deposits: proceed only when isLogin is false and isQuit is true.
		if (GNNTBankImpl.isLogin || !GNNTBankImpl.isQuit) {
			ombb.RspCode = this.bc.failure;
			ombb.RspMsg = "银行出金，交易所不在转账时间";
			BankAdapter.log("银行发起出金，交易所不在转账时间。时间：" + Tool.fmtTime(now));
		}

		else {
			try {
				omb.callPackage(bankOutMoneyPackage);
				BankAdapter.log("\n>>>>>>>>>>>接收到的银行数据包信息>>>>>>>>>>>>\n" + omb.toString() + "\n<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<\n");
			} catch (Exception e) {
				flag = false;
				e.printStackTrace();
				BankAdapter.log("解析银行发送的出金数据包异常" + e.toString());
			}

			if (flag) {
				// Only NumberFormatException and RemoteException are caught here. Either one is
				// printed, and the reply is built from whatever response fields were already set.
				try {
					Vector ve = null;
					if (isTry()) {
						ve = new Vector();
						CorrespondValue cv = new CorrespondValue();
						ve.add(cv);
					} else {
						getProcessor();

						// Unlike deposits, this lookup matches the firm id (ThirdCustId) rather
						// than the sub-account, together with the bank account.
						ve = this.processor.getCorrespondValue(" where bankid='" + BankAdapter.getConfig("BankID") + "' and firmid='" + escapeSql(omb.ThirdCustId) + "' and " + "account='" + escapeSql(omb.OutAcctId) + "'");
					}

					if (ve.size() <= 0) {
						ombb.RspCode = this.bc.failure;
						ombb.RspMsg = "银行出金，客户不存在";
						BankAdapter.log(omb.ThirdCustId + "银行端发起出金,返回给银行的错误码001:客户不存在，时间：" + Tool.fmtTime(now));
					} else if (ve.size() == 1) {
						// This value feeds getBankSer with the configured bank id. Under isTry
						// bankID stays null.
						CorrespondValue correspondValue = new CorrespondValue();
						correspondValue.account = omb.OutAcctId;
						correspondValue.firmID = omb.ThirdCustId;
						FirmBalanceValue fValue = null;
						if (isTry()) {
							fValue = new FirmBalanceValue();
							fValue.marketBalance = 9.9999999E07;
						} else {
							correspondValue.bankID = BankAdapter.getConfig("BankID");

							// The balance is fetched before the duplicate check. A null result is
							// answered below as an unknown market customer, but only if the serial
							// is new.
							fValue = this.processor.getMarketBalance(omb.ThirdCustId.trim());
						}

						// Uses the transaction date TranDate, whereas deposits use AcctDate. It
						// must be today, or "029" refuses the withdrawal.
						String bankSer = getBankSer(omb.ThirdCustId, correspondValue.bankID, omb.ThirdLogNo, omb.TranDate);
						bankSer = bankSer.trim();
						if (!bankSer.equals("")) {
							if (bankSer.equals("027")) {
								ombb.RspCode = this.bc.failure;
								ombb.RspMsg = "银行出金，银行流水号已存在，并处理成功";
								BankAdapter.log(omb.ThirdCustId + "银行端发起出金,银行流水号已存在,并处理成功，时间：" + Tool.fmtTime(now));
							} else if (bankSer.equals("028")) {
								ombb.RspCode = this.bc.failure;
								ombb.RspMsg = "银行出金，银行流水号已存在，并处理失败";
								BankAdapter.log(omb.ThirdCustId + "银行端发起出金,银行流水号已存在,并处理失败，时间：" + Tool.fmtTime(now));
							} else if (bankSer.equals("029")) {
								ombb.RspCode = this.bc.failure;
								ombb.RspMsg = "银行出金，转账日期不符";
								BankAdapter.log(omb.ThirdCustId + "银行端发起出金,转账交易日期不符，时间：" + Tool.fmtTime(now));
							}
						} else if (fValue == null) {
							ombb.RspCode = this.bc.failure;
							ombb.RspMsg = "银行出金，客户不存在";
							BankAdapter.log(omb.ThirdCustId + "银行端发起出金,市场客户不存在，时间：" + Tool.fmtTime(now));
						} else if (fValue.marketBalance >= omb.TranAmount) {
							ReturnValue value = null;
							if (isTry()) {
								value = new ReturnValue();
							} else {
								getProcessor();

								BankAdapter.log("调用处理器接口时，传入的参数：bankID[" + BankAdapter.getConfig("BankID") + "]" + "money[" + omb.TranAmount + "]" + "firmID[" + omb.ThirdCustId + "]" + "account[" + omb.OutAcctId + "]" + "funID[" + omb.ThirdLogNo + "]");

								// Arguments in order: bank id, amount, firm id, out-account, bank
								// serial, an empty string, and the fixed values 0 and 2.
								value = this.processor.outMoney(BankAdapter.getConfig("BankID"), omb.TranAmount, omb.ThirdCustId, omb.OutAcctId, omb.ThirdLogNo, "", 0, 2);
							}

							if (value.result == -20024L || value.result == -20025L) {
								ombb.RspCode = this.bc.failure;
								if (value.result == -20024L) {
									ombb.RspMsg = omb.ThirdCustId + "出金，银行账号非法";

									BankAdapter.log(omb.ThirdCustId + " 银行端发起出金,处理器错误码" + -20024 + ":非法银行帐号，时间：" + Tool.fmtTime(now));
								} else {
									ombb.RspMsg = omb.ThirdCustId + "出金，非法交易摊位码";

									BankAdapter.log(omb.ThirdCustId + " 银行端发起出金,处理器错误码" + -20025 + ":非法交易商代码，时间：" + Tool.fmtTime(now));
								}
								BankAdapter.log(omb.ThirdCustId + "银行端发起出金,返回给银行的错误码001:客户不存在，时间：" + Tool.fmtTime(now));
							} else if (value.result == -20026L || value.result == -20003L) {
								ombb.RspCode = this.bc.failure;
								ombb.RspMsg = "银行出金，交易商已被禁用";
								BankAdapter.log(omb.ThirdCustId + "银行端发起出金,处理器错误码-20026、-20003:交易商被禁用，时间：" + Tool.fmtTime(now));
							} else if (value.result == -20027L) {
								ombb.RspCode = this.bc.failure;
								ombb.RspMsg = "银行出金，卡号与交易商不符";
								BankAdapter.log(omb.ThirdCustId + "银行端发起出金,处理器错误码-20027: 交易商代码和帐号对应关系错误，时间：" + Tool.fmtTime(now));
							} else if (value.result == -20043L || value.result == -30000L || value.result == -30001L || value.result == -30002L || value.result == -30003L) {
								ombb.RspCode = this.bc.failure;
								if (value.result == -30000L) {
									ombb.RspMsg = "银行出金，金额超出单笔最大转账金额";
									BankAdapter.log(omb.ThirdCustId + "银行端发起出金,处理器错误码-30006: 超出当日单笔转账金额，时间：" + Tool.fmtTime(now));
								} else if (value.result == -30002L) {
									ombb.RspMsg = "银行出金，总转账金额超出当日最大转账金额";
									BankAdapter.log(omb.ThirdCustId + "银行端发起出金,处理器错误码-30002: 超出当日最大转账金额，时间：" + Tool.fmtTime(now));
								} else if (value.result == -30001L) {
									ombb.RspMsg = "银行出金，超出交易商最大转账金额";
									BankAdapter.log(omb.ThirdCustId + "银行端发起出金,处理器错误码-30001: 超出最大转账金额，时间：" + Tool.fmtTime(now));
								} else if (value.result == -30003L) {
									ombb.RspMsg = "银行出金，交易商超出当天最大转账次数";
									BankAdapter.log(omb.ThirdCustId + "银行端发起出金,处理器错误码-30003: 超出当日最大转账次数，时间：" + Tool.fmtTime(now));
								} else {
									ombb.RspMsg = "银行出金，金额超出审核额度";
									BankAdapter.log(omb.ThirdCustId + "银行端发起出金,处理器错误码-20043: 超出审核额度，时间：" + Tool.fmtTime(now));
								}
								BankAdapter.log(omb.ThirdCustId + "银行端发起出金,返回给银行的错误码005: 转帐金额超限，时间：" + Tool.fmtTime(now));
							} else if (value.result == -20022L) {
								ombb.RspCode = this.bc.failure;
								ombb.RspMsg = "银行出金，交易系统正在结算";
								BankAdapter.log(omb.ThirdCustId + "银行端发起出金,处理器错误码-20022: 交易系统正在结算，时间：" + Tool.fmtTime(now));
							} else if (value.result >= 0L) {
								// On success the bank's own serial is echoed in ThirdLogNo, and
								// the market's actionId goes in ThirdLogNob.
								ombb.ThirdLogNo = omb.ThirdLogNo + "";
								ombb.ThirdLogNob = value.actionId + "";

								if (value.type == 0) {
									ombb.RspCode = this.bc.success;
									ombb.RspMsg = "银行出金，转账成功";
									BankAdapter.log(omb.ThirdCustId + "银行端发起出金,市场端出金成功，市场流水号：" + value.actionId + "，时间：" + Tool.fmtTime(now));
								} else if (value.type == 3) {
									ombb.RspCode = this.bc.inAudit;
									ombb.RspMsg = "银行出金，等待市场审核";
									BankAdapter.log(omb.ThirdCustId + "银行端发起出金,处理器返回等待审核，市场流水号：" + value.actionId + "，时间：" + Tool.fmtTime(now));
								}

							} else if (value.result == -20028L || value.result == -20029L) {
								ombb.RspCode = this.bc.failure;
								if (value.result == -20028L) {
									ombb.RspMsg = "银行出金，市场存储过程异常";
									BankAdapter.log(omb.ThirdCustId + "银行端发起出金,处理器错误码:-20028 调用存储过程异常，时间：" + Tool.fmtTime(now));
								} else {
									ombb.RspMsg = "银行出金，市场数据库错误";
									BankAdapter.log(omb.ThirdCustId + "银行端发起出金,处理器错误码:-20029 数据库异常，时间：" + Tool.fmtTime(now));
								}

								BankAdapter.log(omb.ThirdCustId + "银行端发起出金,返回给银行的错误码018: 凭证操作失败，时间：" + Tool.fmtTime(now));
							} else if (value.result == -20039L) {
								ombb.RspCode = this.bc.failure;
								BankAdapter.log(omb.ThirdCustId + "银行端发起出金,处理器错误码:-20039 保证金不足，时间：" + Tool.fmtTime(now));
							} else {
								ombb.RspCode = this.bc.failure;
								ombb.RspMsg = "银行出金，市场端系统异常";
								BankAdapter.log(omb.ThirdCustId + "银行端发起出金,返回给银行的错误码020:系统错误,处理器返回码=" + value.result + "，时间：" + Tool.fmtTime(now));
							}

						} else {
							ombb.RspCode = this.bc.ERR044;
							ombb.RspMsg = "银行出金，市场端可用资金不足";
							BankAdapter.log("银行端发起出金，" + omb.ThirdCustId + "期货资金不足，返回给银行的错误码为002，时间：" + Tool.fmtTime(now));
						}
					} else {
						ombb.RspCode = this.bc.failure;
						ombb.RspMsg = "银行出金，根据传来信息，查询到多个账户";
						BankAdapter.log(omb.ThirdCustId + "银行端发起出金，系统错误，查询到该交易商绑定多个帐号，时间：" + Tool.fmtTime(now));
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			} else {
				ombb.RspCode = this.bc.failure;
				ombb.RspMsg = "银行出金，客户不存在";
				BankAdapter.log("银行发起出金，解析银行数据包异常。时间：" + Tool.fmtTime(now));
			}

		}

		BankAdapter.log("\n>>>>>>市场返回银行信息>>>>>>\n" + ombb.toString() + "\n<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<\n");
		try {
			result = ombb.getpackageStr();

			BankAdapter.log("\n>>>>>>市场给银行的返回包>>>>>>>>\n" + result + "\n<<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<\n");
		} catch (Exception e) {
			e.printStackTrace();
			BankAdapter.log("银行出金，生成返回包失败" + e.toString());
		}

		return result;
	}

	/**
	 * Handles contract requests. It parses a BFirmTraders package, sets the common reply fields
	 * and, inside the transfer window, routes by FuncFlag: 1 registers, 2 modifies, 3 cancels. The
	 * sub-handlers fill ftb in place. Their returned strings are discarded, and the reply is
	 * packaged here from ftb. A FuncFlag outside 1-3 leaves the response code as the fresh object
	 * holds it.
	 */
	public String openOrcloseContract(String ocpackage) {
		BankAdapter.log("进入银行签解约方法，准备签解约");

		String result = "";
		boolean flag = true;
		Date now = new Date();
		BankAdapter.log("\n>>>>>>>接收到银行数据包>>>>>>>\n" + ocpackage + "\n<<<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<<<<\n");

		BFirmTraders ft = new BFirmTraders();
		BFirmTradersBak ftb = new BFirmTradersBak();
		try {
			ft.callPackage(ocpackage);
		} catch (Exception e) {
			flag = false;
			e.printStackTrace();
			BankAdapter.log("解析签解约银行包异常" + e.toString());
		}
		ftb.ServType = "02";
		ftb.MacCode = ftb.getMAC();
		ftb.TranDate = Tool.fmtDate(now);
		ftb.TranTime = Tool.fmtLitleTime(now);
		ftb.ConFlag = 1;
		if (!isTry()) {
			ftb.CounterId = BankAdapter.getConfig("operNo");
			ftb.Qydm = BankAdapter.getConfig("sourceId");
		}
		// Each getActionID call runs separately with the same timestamp, once for each of the two
		// serial fields.
		ftb.ThirdLogNo = ftb.getActionID(now);
		ftb.ThirdLogNob = ftb.getActionID(now);

		// The window check happens only after a successful parse, so a malformed package is
		// reported as a parse error even outside transfer time.
		if (flag) {
			if (GNNTBankImpl.isLogin || !GNNTBankImpl.isQuit) {
				ftb.RspCode = this.bc.failure;
				ftb.RspMsg = "交易所系统不在转账时间";
				BankAdapter.log("银行端发起账户变更，" + ft.ThirdCustId + "系统不在转账时间，不让变更");
			} else if (ft.FuncFlag == 1) {
				rgstContract(ft, ftb);
			} else if (ft.FuncFlag == 2) {
				modContract(ft, ftb);
			} else if (ft.FuncFlag == 3)
				delContract(ft, ftb);
		} else {
			ftb.RspCode = this.bc.failure;
			ftb.RspMsg = "银行发起签解约，市场解析银行数据包异常";
			BankAdapter.log("银行发起签、解约交易，市场端解析银行数据包异常。时间：" + Tool.fmtTime(now));
		}

		BankAdapter.log("\n>>>>>>>>签解约，市场返回给银行信息>>>>>>>>\n" + ftb.toString() + "\n<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<\n");
		try {
			result = ftb.getpackageStr();
		} catch (Exception e) {
			e.printStackTrace();
			BankAdapter.log("生成发送给银行的数据包时出现异常。时间：" + Tool.fmtTime(now));
		}
		BankAdapter.log("\n>>>>>>>>签解约，市场返回数据包>>>>>>>>>>\n" + result + "\n<<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<<\n");

		return result;
	}

	/**
	 * Registers a contract for a firm that already has a correspondence row with this bank. It
	 * needs non-blank sub-account, name and firm id. The firm's trading status must be "N",
	 * exactly one row must exist, and its id card must match the bank's exactly. Bank-side fields
	 * are copied from that row, the id type is mapped with getIdType(IdType, 2), and
	 * relevanceAccount stores the result. A RemoteException is only printed, so ftb keeps the
	 * caller's values.
	 */
	public String rgstContract(BFirmTraders ft, BFirmTradersBak ftb) {
		BankAdapter.log("进入签约处理类");
		String result = "";
		Date now = Tool.getNow();
		if (ft.CustAcctId == null || ft.CustAcctId.trim().length() <= 0) {
			ftb.RspCode = this.bc.failure;
			ftb.RspMsg = "银行发起签约，交易网会员子账号为空";
			BankAdapter.log("银行发起签约，交易商子账号为空");
		} else if (ft.CustName == null || ft.CustName.trim().length() <= 0) {
			ftb.RspCode = this.bc.failure;
			ftb.RspMsg = "银行发起签约，交易网会员子账号名称为空";
			BankAdapter.log("银行发起签约，交易商子账号名称为空");
		} else if (ft.ThirdCustId == null || ft.ThirdCustId.trim().length() <= 0) {
			ftb.RspCode = this.bc.failure;
			ftb.RspMsg = "银行发起签约，交易网会员摊位号为空";
			BankAdapter.log("银行发起签约，交易商代码为空");
		} else {
			CorrespondValue correspondValue = new CorrespondValue();

			correspondValue.account1 = ft.CustAcctId;
			correspondValue.accountName1 = ft.CustName;

			if (!isTry()) {
				correspondValue.bankID = BankAdapter.getConfig("BankID");
			}

			correspondValue.card = ft.IdCode;
			correspondValue.firmID = ft.ThirdCustId;
			// The new relation is submitted with status 1 and isOpen 0.
			correspondValue.status = 1;
			correspondValue.isOpen = 0;
			try {
				getProcessor();

				Vector ve = this.processor.getCorrespondValue(" where bankid='" + BankAdapter.getConfig("BankID") + "' and firmid='" + escapeSql(ft.ThirdCustId) + "' ");

				if (ve.size() > 0) {
					getProcessor();
					FirmMessageVo fVO = this.processor.getFirmMSG(ft.ThirdCustId);

					if (fVO.firmStatus.equalsIgnoreCase("N")) {
						if (ve.size() == 1) {
							CorrespondValue value = (CorrespondValue) ve.get(0);
							// The card check is an exact, case-sensitive string match against the
							// stored value.
							if (value.card.equals(ft.IdCode)) {
								correspondValue.account = value.account;
								correspondValue.accountName = value.accountName;
								correspondValue.bankName = value.bankName;
								correspondValue.bankProvince = value.bankProvince;
								correspondValue.bankCity = value.bankCity;

								correspondValue.email = value.email;
								correspondValue.mobile = value.mobile;

								correspondValue.cardType = ft.getIdType(ft.IdType, 2);
								// An id type that getIdType maps to null or blank is refused
								// before the processor is called.
								if (correspondValue.cardType == null || correspondValue.cardType.trim().length() == 0) {
									ftb.RspCode = this.bc.failure;
									ftb.RspMsg = "银行发起签约，交易商证件类型不可解析";
									BankAdapter.log("银行发起签约，适配器不可以解析证件类型[" + ft.IdType + "]");
								} else {
									ReturnValue rv = this.processor.relevanceAccount(correspondValue);
									if (rv.result == -40002L) {
										ftb.RspCode = this.bc.failure;
										ftb.RspMsg = "银行发起签约，交易商代码为空";
										BankAdapter.log("银行发起签约，处理器返回 " + rv.result + " 交易商代码为空");
									} else if (rv.result == -40003L) {
										ftb.RspCode = this.bc.failure;
										ftb.RspMsg = "银行发起签约，交易网尚未初始化银行信息";
										BankAdapter.log("银行发起签约，市场尚未添加银行信息");
									} else if (rv.result == -40001L) {
										ftb.RspCode = this.bc.failure;
										ftb.RspMsg = "银行发起签约，交易商子账号为空";
										BankAdapter.log("银行发起签约，交易商子账号为空");
									} else if (rv.result == -40007L) {
										ftb.RspCode = this.bc.failure;
										ftb.RspMsg = "银行发起签约，交易网更改交易商信息失败";
										BankAdapter.log("银行发起签约，交易网更改交易商信息异常");
									} else if (rv.result == 0L) {
										ftb.RspCode = this.bc.success;
										ftb.RspMsg = "银行发起签约，交易网处理成功";
										BankAdapter.log("银行发起交易商" + ft.ThirdCustId + "的签约信息，市场处理成功。时间：" + Tool.fmtTime(now));
									} else {
										ftb.RspCode = this.bc.failure;
										ftb.RspMsg = "银行发起签约，交易网处理失败";
										BankAdapter.log("银行端发起签约，市场处理失败。处理器接口返回码为" + rv.result + "。时间：" + Tool.fmtTime(now));
									}
								}
							} else {
								ftb.RspCode = this.bc.failure;
								ftb.RspMsg = "银行发起签约，客户证件号码不一致";
								BankAdapter.log(ft.ThirdCustId + "交易商发起签约，证件号码不一致。时间：" + Tool.fmtTime(now));
							}
						} else {
							ftb.RspCode = this.bc.failure;
							ftb.RspMsg = "银行发起签约，查询出对应信息重复";
							BankAdapter.log("银行端发起签约，" + ft.ThirdCustId + "绑定信息表中的对应关系重复。时间：" + Tool.fmtTime(now));
						}
					} else {
						ftb.RspCode = this.bc.failure;
						ftb.RspMsg = "银行发起签约，交易商被冻结";
						BankAdapter.log("银行端发起签约，" + ft.ThirdCustId + "交易系统账户状态被冻结。时间：" + Tool.fmtTime(now));
					}
				} else {
					ftb.RspCode = this.bc.failure;
					ftb.RspMsg = "银行发起签约，交易网尚未添加验证关系";
					BankAdapter.log(ft.ThirdCustId + "银行端发起签约,交易网尚未添加交易商和银行的对应关系，或者输入的银行卡号不对。时间：" + Tool.fmtTime(now));
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}

		}

		BankAdapter.log("\n>>>>>>>>>返回给银行的信息>>>>>>>>>>\n" + ftb.toString() + "\n<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<\n");

		try {
			result = ftb.getpackageStr();
		} catch (Exception e) {
			e.printStackTrace();
			BankAdapter.log("生成给银行的返回包时失败" + e.toString());
		}
		BankAdapter.log("\n>>>>>>>>>给银行的返回包>>>>>>>>\n" + result + "\n<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<\n");

		return result;
	}

	/**
	 * Marks ftb successful and returns its package. No processor call is made here, so the
	 * contract data built above does not leave this method.
	 */
	public String modContract(BFirmTraders ft, BFirmTradersBak ftb) {
		BankAdapter.log("进入改约方法，准备交易商改约");

		String result = "";

		CorrespondValue correspondValue = new CorrespondValue();

		correspondValue.account1 = ft.CustAcctId;
		correspondValue.accountName1 = ft.CustName;

		if (!isTry()) {
			correspondValue.bankID = BankAdapter.getConfig("BankID");
		}

		correspondValue.card = ft.IdCode;
		correspondValue.firmID = ft.ThirdCustId;
		correspondValue.status = 1;

		ftb.RspCode = this.bc.success;
		ftb.RspMsg = "银行发起改约，交易网处理成功";
		try {
			result = ftb.getpackageStr();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Cancels a contract. It is refused if the firm has any capital record created today. It also
	 * needs exactly one correspondence row matching bank, firm id and sub-account, a firm trading
	 * status of "N" and an exact id-card match. Then delAccount is called, where -40014 means
	 * already cancelled and 0 means success. The outcome is reported only through ftb, and the
	 * returned string is empty.
	 */
	public String delContract(BFirmTraders ft, BFirmTradersBak ftb) {
		BankAdapter.log("进入解约方法，准备交易商解约");

		String result = "";

		Date now = Tool.getNow();

		CorrespondValue correspondValue = new CorrespondValue();

		correspondValue.account1 = ft.CustAcctId;
		correspondValue.accountName1 = ft.CustName;

		if (!isTry()) {
			correspondValue.bankID = BankAdapter.getConfig("BankID");
		}

		correspondValue.card = ft.IdCode;
		correspondValue.firmID = ft.ThirdCustId;
		correspondValue.status = 1;
		try {
			getProcessor();

			// trunc(createtime) compared with to_date(today, 'yyyyMMdd') selects records created
			// on the current calendar day. This relies on Tool.fmtDate producing that same
			// eight-digit form.
			Vector v = this.processor.getCapitalList(" where firmid='" + escapeSql(ft.ThirdCustId) + "' and trunc(createtime)=" + "to_date('" + Tool.fmtDate(now) + "','yyyyMMdd')");

			if (v.size() > 0) {
				ftb.RspCode = this.bc.failure;
				ftb.RspMsg = "交易商当天有转账，拒绝解约";
				BankAdapter.log("银行端发起解约，" + ft.ThirdCustId + "该客户当日有转帐操作,不能解约");
			} else {
				getProcessor();
				Vector ve = this.processor.getCorrespondValue(" where bankid='" + BankAdapter.getConfig("BankID") + "' and firmid='" + escapeSql(ft.ThirdCustId) + "' and " + "account1='" + escapeSql(ft.CustAcctId) + "'");

				if (ve.size() > 0) {
					getProcessor();
					FirmMessageVo fVO = this.processor.getFirmMSG(ft.ThirdCustId);

					if (fVO.firmStatus.equalsIgnoreCase("N")) {
						if (ve.size() == 1) {
							CorrespondValue value = (CorrespondValue) ve.get(0);
							if (value.card.equals(ft.IdCode)) {
								correspondValue.account = value.account;
								correspondValue.accountName = value.accountName;
								getProcessor();
								// The value passed on carries the stored account and account name,
								// not bank-supplied ones. Only sub-account, name, card and firm id
								// come from the request.
								long m = this.processor.delAccount(correspondValue);
								if (m == -40014L) {
									ftb.RspCode = this.bc.failure;
									ftb.RspMsg = "银行发起解约，交易网已经解约";
									BankAdapter.log("银行端发起解约，" + ft.ThirdCustId + "交易网已解约。时间：" + Tool.fmtTime(now));
								} else if (m == 0L) {
									ftb.RspCode = this.bc.success;
									ftb.RspMsg = "银行发起解约，交易网处理成功";
									BankAdapter.log("银行端发起解约，" + ft.ThirdCustId + "解约成功。时间：" + Tool.fmtTime(now));
								} else {
									ftb.RspCode = this.bc.failure;
									ftb.RspMsg = "银行发起解约，交易网处理失败";
									BankAdapter.log("银行端发起解约，" + ft.ThirdCustId + "解约失败，处理器接口返回码为" + m + "。时间：" + Tool.fmtTime(now));
								}

							} else {
								ftb.RspCode = this.bc.failure;
								ftb.RspMsg = "输入的交易商证件号码错误";
								BankAdapter.log(ft.ThirdCustId + "银行端发起解约,证件号码错,银行证件号" + ft.IdCode + "市场证件号" + value.card + "。时间：" + Tool.fmtTime(now));
							}

						} else {
							ftb.RspCode = this.bc.failure;
							ftb.RspMsg = "查询到交易商对应本银行账号信息重复";
							BankAdapter.log("银行端发起解约，" + ft.ThirdCustId + "解约失败，查询到多条记录。时间：" + Tool.fmtTime(now));
						}
					} else {
						ftb.RspCode = this.bc.failure;
						ftb.RspMsg = "交易商处于非正常状态";
						BankAdapter.log("银行端发起签约，" + ft.ThirdCustId + "交易系统账户状态被冻结。时间：" + Tool.fmtTime(now));
					}

				} else {
					ftb.RspCode = this.bc.failure;
					ftb.RspMsg = "未查询到交易商对当前卡号的绑定关系";
					BankAdapter.log(ft.ThirdCustId + "银行端发起解约,返回给银行的错误码001:客户不存在");
				}

			}

		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Handles settlement-account requests. It parses a BFirmAccount package and routes by
	 * FuncFlag: 1 binds, 2 changes, and any other value removes the binding. Unlike
	 * openOrcloseContract, the sub-handler's string becomes the reply. The refusal and parse-error
	 * paths package fab here directly.
	 */
	public String modFirmAccount(String modAccountPackage) {
		BankAdapter.log("进入修改交易商方法，准备改约");

		Date now = Tool.getNow();

		boolean flag = true;

		BankAdapter.log("\n>>>>>>收到银行信息包>>>>>>\n" + modAccountPackage + "\n<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<\n");

		String result = "";

		BFirmAccount fa = new BFirmAccount();

		BFirmAccountBak fab = new BFirmAccountBak();
		fab.ServType = "02";
		fab.MacCode = fab.getMAC();
		fab.TranDate = Tool.fmtDate(now);
		fab.TranTime = Tool.fmtLitleTime(now);
		fab.ConFlag = 1;
		if (!isTry()) {
			fab.CounterId = BankAdapter.getConfig("operNo");
			fab.Qydm = BankAdapter.getConfig("sourceId");
		}
		// Both serials come from separate getActionID calls with the same timestamp.
		fab.ThirdLogNo = fab.getActionID(now);
		fab.ThirdLogNob = fab.getActionID(now);
		try {
			fa.callPackage(modAccountPackage);
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;
			BankAdapter.log("解析银行数据包异常" + e.toString());
		}

		// The parsed request is logged even when parsing failed, showing whatever fields fa holds.
		BankAdapter.log("\n>>>>>>>银行发起数据信息>>>>>>\n" + fa.toString() + "\n<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<\n");

		if (flag) {
			if (GNNTBankImpl.isLogin || !GNNTBankImpl.isQuit) {
				fab.RspCode = this.bc.failure;
				fab.RspMsg = "交易所系统不在转账时间";
				try {
					result = fab.getpackageStr();
				} catch (Exception e) {
					e.printStackTrace();
				}
				BankAdapter.log("银行操作交易市场实体账号，适配器不在转账时间。时间：" + Tool.fmtTime(now));
			} else if (fa.FuncFlag == 1)
				result = designationAccount(fa, fab);
			else if (fa.FuncFlag == 2)
				result = changeAccount(fa, fab);
			else
				result = delAccount(fa, fab);
		} else {
			fab.RspCode = this.bc.failure;
			fab.RspMsg = "银行发起绑定，解析银行数据包异常";
			BankAdapter.log("银行发起绑定，解析银行数据包异常。时间：" + Tool.fmtTime(now));
			try {
				result = fab.getpackageStr();
			} catch (Exception e) {
				e.printStackTrace();
				BankAdapter.log("生成错误数据包异常" + e.toString());
			}
		}

		return result;
	}

	/**
	 * Binds a settlement account to a sub-account. The lookup by bank and sub-account must return
	 * exactly one row whose account counts as unbound: null, blank, the text "null" in any case,
	 * or the configured DefaultAccount. The row's identity and contact fields are copied, and
	 * openAccount is called with status 0 and isOpen 1. Any exception, including one from a null
	 * field, is only printed, and fab keeps the codes set so far.
	 */
	private String designationAccount(BFirmAccount fa, BFirmAccountBak fab) {
		BankAdapter.log("进入交易商绑定结算账号方法，准备绑定交易商的结算账号");
		String result = "";

		Date now = Tool.getNow();
		CorrespondValue correspondValue = new CorrespondValue();

		correspondValue.account1 = fa.CustAcctId;
		if (!isTry()) {
			correspondValue.bankID = BankAdapter.getConfig("BankID");
		}
		correspondValue.account = fa.RelatedAcctId;
		correspondValue.accountName = fa.AcctName;
		correspondValue.bankName = fa.BankName;

		correspondValue.status = 0;
		correspondValue.isOpen = 1;
		try {
			Vector ve = null;
			if (isTry()) {
				ve = new Vector();
				CorrespondValue cv = new CorrespondValue();
				ve.add(cv);
			} else {
				getProcessor();

				ve = this.processor.getCorrespondValue(" where bankid='" + BankAdapter.getConfig("BankID") + "' and " + "account1='" + escapeSql(fa.CustAcctId) + "'");
			}
			if (ve == null) {
				fab.RspCode = this.bc.failure;
				fab.RspMsg = "银行发起绑定，交易商未绑定子账号";
				BankAdapter.log("银行发起绑定关系，交易商未绑定子账号信息或子账号信息错。时间：" + Tool.fmtTime(now));
			} else if (ve.size() <= 0) {
				fab.RspCode = this.bc.failure;
				fab.RspMsg = "银行发起绑定，交易商未绑定子账号";
				BankAdapter.log("银行发起绑定关系，交易商未绑定子账号信息或子账号信息错。时间：" + Tool.fmtTime(now));
			} else if (ve.size() == 1) {
				CorrespondValue cpv = (CorrespondValue) ve.get(0);
				// For example, a stored account of " NULL " trims to "NULL", matches "null"
				// ignoring case and counts as unbound. Any other non-blank value refuses a second
				// binding.
				if (cpv.account == null || cpv.account.trim().equalsIgnoreCase("null") || cpv.account.trim().length() <= 0 || cpv.account.trim().equals(BankAdapter.getConfig("DefaultAccount"))) {
					correspondValue.accountName1 = cpv.accountName1;
					correspondValue.card = cpv.card;
					correspondValue.firmID = cpv.firmID;
					correspondValue.bankProvince = cpv.bankProvince;
					correspondValue.bankCity = cpv.bankCity;
					correspondValue.email = cpv.email;
					correspondValue.mobile = cpv.mobile;
					correspondValue.cardType = cpv.cardType;

					ReturnValue rv = null;
					if (isTry()) {
						rv = new ReturnValue();
					} else {
						getProcessor();

						rv = this.processor.openAccount(correspondValue);
					}

					if (rv.result == -40002L) {
						fab.RspCode = this.bc.failure;
						fab.RspMsg = "银行发起绑定，交易网查询不到交易商信息";
						BankAdapter.log("银行发起绑定，处理器返回 [" + rv.result + ":" + rv.remark + "] 找不到交易商。时间：" + Tool.fmtTime(now));

					} else if (rv.result == -40003L) {
						fab.RspCode = this.bc.failure;
						fab.RspMsg = "银行发起绑定，交易网尚未初始化银行信息";
						BankAdapter.log("银行发起绑定，市场尚未添加银行信息。时间：" + Tool.fmtTime(now));
					} else if (rv.result == -40004L) {
						fab.RspCode = this.bc.failure;
						fab.RspMsg = "银行发起绑定，交易商已经签过约";
						BankAdapter.log("银行发起绑定，交易商已经绑定成功。时间：" + Tool.fmtTime(now));
					} else if (rv.result == 0L) {
						fab.RspCode = this.bc.success;
						fab.RspMsg = "银行发起绑定，交易网处理成功";
						BankAdapter.log("银行发起的绑定信息，市场处理成功。时间：" + Tool.fmtTime(now));
					} else {
						fab.RspCode = this.bc.failure;
						fab.RspMsg = "银行发起绑定，交易网处理失败";
						BankAdapter.log("银行端发起绑定，市场处理失败。处理器接口返回码为[" + rv.result + ":" + rv.remark + "]。时间：" + Tool.fmtTime(now));
					}
				} else {
					fab.RspCode = this.bc.failure;
					fab.RspMsg = "交易商已经绑定了出入金账号，不能重复绑定";
					BankAdapter.log("银行发起绑定关系，交易商已经绑定过银行账号，不能绑定多个账号，已绑定账号[" + cpv.account + "]。时间：" + Tool.fmtTime(now));
				}

			} else {
				fab.RspCode = this.bc.failure;
				fab.RspMsg = "银行发起绑定，交易商子账号信息重复";
				BankAdapter.log("银行发起绑定关系，根据交易商子账号和银行编号查询出多条记录。时间：" + Tool.fmtTime(now));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		BankAdapter.log("\n>>>>>>返回给银行的数据信息>>>>>\n" + fab.toString() + "\n<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<\n");
		try {
			result = fab.getpackageStr();
		} catch (Exception e) {
			e.printStackTrace();
			BankAdapter.log("生成发送给银行的数据包异常" + e.toString());
		}

		BankAdapter.log("\n>>>>>>>>返回给银行的数据包>>>>>>>>>\n" + result + "\n<<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<<\n");

		return result;
	}

	/**
	 * Replaces the bound settlement account. Two values are built: correspondValue2 carries the
	 * old account (OldRelatedAcctId) and correspondValue the new one (RelatedAcctId). The single
	 * row for the sub-account must hold exactly the old account. Both values then get the row's
	 * identity fields and go to modAccount, old first and new second.
	 */
	private String changeAccount(BFirmAccount fa, BFirmAccountBak fab) {
		BankAdapter.log("进入交易商绑定结算账号方法，准备绑定交易商的结算账号");
		String result = "";

		Date now = Tool.getNow();
		CorrespondValue correspondValue = new CorrespondValue();

		correspondValue.account1 = fa.CustAcctId;
		if (!isTry()) {
			correspondValue.bankID = BankAdapter.getConfig("BankID");
		}
		correspondValue.account = fa.RelatedAcctId;
		correspondValue.accountName = fa.AcctName;
		correspondValue.bankName = fa.BankName;

		correspondValue.status = 0;
		correspondValue.isOpen = 1;

		CorrespondValue correspondValue2 = new CorrespondValue();

		correspondValue2.account1 = fa.CustAcctId;
		if (!isTry()) {
			correspondValue2.bankID = BankAdapter.getConfig("BankID");
		}
		correspondValue2.account = fa.OldRelatedAcctId;
		correspondValue2.accountName = fa.AcctName;
		correspondValue2.bankName = fa.BankName;

		correspondValue2.status = 0;
		correspondValue2.isOpen = 1;
		try {
			Vector ve = null;
			if (isTry()) {
				ve = new Vector();
				CorrespondValue cv = new CorrespondValue();
				cv.account = "888888888";
				ve.add(cv);
			} else {
				getProcessor();

				ve = this.processor.getCorrespondValue(" where bankid='" + BankAdapter.getConfig("BankID") + "' and " + "account1='" + escapeSql(fa.CustAcctId) + "'");
			}

			if (ve == null || ve.size() <= 0) {
				fab.RspCode = this.bc.failure;
				fab.RspMsg = "银行发起修改结算账号，交易商未绑定子账号";
				BankAdapter.log("银行发起修改结算账号，交易商未绑定子账号信息或子账号信息错。时间：" + Tool.fmtTime(now));
			} else if (ve.size() == 1) {
				CorrespondValue cpv = (CorrespondValue) ve.get(0);
				// An exact string comparison, so a stored account that differs only in spacing or
				// case is reported as not matching.
				if (cpv.account.equals(fa.OldRelatedAcctId)) {
					correspondValue.accountName1 = cpv.accountName1;
					correspondValue.card = cpv.card;
					correspondValue.firmID = cpv.firmID;
					correspondValue.bankProvince = cpv.bankProvince;
					correspondValue.bankCity = cpv.bankCity;
					correspondValue.email = cpv.email;
					correspondValue.mobile = cpv.mobile;
					correspondValue2.accountName1 = cpv.accountName1;
					correspondValue2.card = cpv.card;
					correspondValue2.firmID = cpv.firmID;
					correspondValue2.bankProvince = cpv.bankProvince;
					correspondValue2.bankCity = cpv.bankCity;
					correspondValue2.email = cpv.email;
					correspondValue2.mobile = cpv.mobile;

					ReturnValue rv = null;
					if (isTry()) {
						rv = new ReturnValue();
					} else {
						getProcessor();

						rv = this.processor.modAccount(correspondValue2, correspondValue);
					}

					if (rv.result == -40003L) {
						fab.RspCode = this.bc.failure;
						fab.RspMsg = "银行发起修改结算账号，市场未指定银行";
						BankAdapter.log("银行发起修改结算账号，市场中未指定银行编号。处理器返回 [" + rv.result + ":" + rv.remark + "] 。时间：" + Tool.fmtTime(now));

					} else if (rv.result == -40002L) {
						fab.RspCode = this.bc.failure;
						fab.RspMsg = "银行发起修改结算账号，未提供交易商代码";
						BankAdapter.log("银行发起修改结算账号，信息中未提供交易商代码。时间：" + Tool.fmtTime(now));
					} else if (rv.result == -40001L) {
						fab.RspCode = this.bc.failure;
						fab.RspMsg = "银行发起修改结算账号，交易商银行账号错误";
						BankAdapter.log("银行发起修改结算账号，交易商银行账号为空，或用账号查询不到交易商信息。时间：" + Tool.fmtTime(now));
					} else if (rv.result == -40006L) {
						fab.RspCode = this.bc.failure;
						fab.RspMsg = "银行发起修改结算账号，市场数据库操作异常";
						BankAdapter.log("银行发起修改结算账号，市场数据库操作异常。时间：" + Tool.fmtTime(now));
					} else if (rv.result == -40007L) {
						fab.RspCode = this.bc.failure;
						fab.RspMsg = "银行发起修改结算账号，市场系统异常";
						BankAdapter.log("银行发起修改结算账号，处理器异常。时间：" + Tool.fmtTime(now));
					} else if (rv.result == 0L) {
						fab.RspCode = this.bc.success;
						fab.RspMsg = "银行发起修改结算账号，交易网处理成功";
						BankAdapter.log("银行发起修改结算账号，市场处理成功。时间：" + Tool.fmtTime(now));
					} else {
						fab.RspCode = this.bc.failure;
						fab.RspMsg = "银行发起修改结算账号，交易网处理失败";
						BankAdapter.log("银行端发起绑定，市场处理失败。处理器接口返回码为[" + rv.result + ":" + rv.remark + "]。时间：" + Tool.fmtTime(now));
					}
				} else {
					fab.RspCode = this.bc.failure;
					fab.RspMsg = "交易商已绑定的出入金账号与银行账号不符";
					BankAdapter.log("银行发起修改结算账号，交易商已经绑定账号与银行发来的账号不符。时间：" + Tool.fmtTime(now));
				}
			} else {
				fab.RspCode = this.bc.failure;
				fab.RspMsg = "银行发起修改结算账号，交易商子账号信息重复";
				BankAdapter.log("银行发起修改结算账号，根据交易商子账号和银行编号查询出多条记录。时间：" + Tool.fmtTime(now));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		BankAdapter.log("\n>>>>>>返回给银行的数据信息>>>>>\n" + fab.toString() + "\n<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<\n");
		try {
			result = fab.getpackageStr();
		} catch (Exception e) {
			e.printStackTrace();
			BankAdapter.log("生成发送给银行的数据包异常" + e.toString());
		}

		BankAdapter.log("\n>>>>>>>>返回给银行的数据包>>>>>>>>>\n" + result + "\n<<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<<\n");

		return result;
	}

	/**
	 * Removes the settlement-account binding. The single row for the sub-account must have an
	 * account name exactly equal to the bank's AcctName. The value sent to destroyAccount resets
	 * the account to the configured DefaultAccount, clears the name and sets isOpen 0 and status
	 * 1. That placeholder is one of the values designationAccount accepts as unbound, so the
	 * sub-account can be bound again.
	 */
	private String delAccount(BFirmAccount fa, BFirmAccountBak fab) {
		BankAdapter.log("删除结算账号信息");
		String result = "";
		Date now = new Date();
		CorrespondValue correspondValue = new CorrespondValue();

		if (!isTry()) {
			correspondValue.bankID = BankAdapter.getConfig("BankID");
		}
		try {
			Vector ve = null;
			if (isTry()) {
				ve = new Vector();
				CorrespondValue cv = new CorrespondValue();
				cv.accountName = "测试账号";
				ve.add(cv);
			} else {
				getProcessor();

				ve = this.processor.getCorrespondValue(" where bankid='" + BankAdapter.getConfig("BankID") + "' and " + "account1='" + escapeSql(fa.CustAcctId) + "'");
			}

			if (ve == null || ve.size() <= 0) {
				fab.RspCode = this.bc.failure;
				fab.RspMsg = "银行发起解约，未查询到相应的子账号";
				BankAdapter.log("银行发起解约，市场中没有银行发来的子账号记录信息。时间：" + Tool.fmtTime(now));
			} else if (ve.size() == 1) {
				CorrespondValue cpv = (CorrespondValue) ve.get(0);
				if (cpv.accountName.equals(fa.AcctName)) {
					correspondValue.account1 = fa.CustAcctId;
					correspondValue.bankName = fa.BankName;
					if (!isTry()) {
						correspondValue.account = BankAdapter.getConfig("DefaultAccount");
					}

					correspondValue.accountName = "";
					correspondValue.cardType = cpv.cardType;
					correspondValue.accountName1 = cpv.accountName1;
					correspondValue.card = cpv.card;
					correspondValue.firmID = cpv.firmID;
					correspondValue.bankProvince = cpv.bankProvince;
					correspondValue.bankCity = cpv.bankCity;
					correspondValue.email = cpv.email;
					correspondValue.mobile = cpv.mobile;
					correspondValue.isOpen = 0;
					correspondValue.status = 1;
					ReturnValue rv = null;
					if (isTry()) {
						rv = new ReturnValue();
					} else {
						getProcessor();

						rv = this.processor.destroyAccount(correspondValue);
					}
					if (rv.result == -40016L) {
						fab.RspCode = this.bc.failure;
						fab.RspMsg = "银行发起解约，市场出现数据库异常";
						BankAdapter.log("银行发起解约，市场数据库异常。时间：" + Tool.fmtTime(now));

					} else if (rv.result == -40017L) {
						fab.RspCode = this.bc.failure;
						fab.RspMsg = "银行发起解约，市场系统异常";
						BankAdapter.log("银行发起解约，处理器返回系统异常。时间：" + Tool.fmtTime(now));
					} else if (rv.result == 0L) {
						fab.RspCode = this.bc.success;
						fab.RspMsg = "银行发起删除账号，市场处理成功";
						BankAdapter.log("银行发起删除账号，市场处理成功。时间：" + Tool.fmtTime(now));
					} else {
						fab.RspCode = this.bc.failure;
						fab.RspMsg = "银行发起删除账号失败";
						BankAdapter.log("银行发起删除账号，处理器返回异常，返回码[" + rv.result + "]，返回信息[" + rv.remark + "]。时间：" + Tool.fmtTime(now));
					}

				} else {
					fab.RspCode = this.bc.failure;
					fab.RspMsg = "银行发起删除账号，结算账号不一致";
					BankAdapter.log("银行发起删除账号，银行结算账号与市场纪录结算账号不一致。时间：" + Tool.fmtTime(now));
				}
			} else {
				fab.RspCode = this.bc.failure;
				fab.RspMsg = "银行发起删除账号，银行发来子账号对应重复";
				BankAdapter.log("银行发起删除账号，市场中有多条子账号对应的记录。时间：" + Tool.fmtTime(now));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		BankAdapter.log("\n>>>>>>>>>返回给银行的信息>>>>>>>>>\n" + fab.toString() + "\n<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<\n");
		try {
			result = fab.getpackageStr();
		} catch (Exception e) {
			e.printStackTrace();
			BankAdapter.log("生成返回给银行的信息包时异常" + e.toString());
		}
		BankAdapter.log("\n>>>>>>>>>>返回给银行的信息包>>>>>>>>>\n" + result + "\n<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<\n");

		return result;
	}

	/**
	 * Answers a balance query. Parse failures are only printed, and the query continues with
	 * whatever fields fmb holds. It needs exactly one correspondence row for the firm id and a
	 * firm record with a non-blank id from getFirmMSG. The reply takes marketBalance as
	 * TotalAmount, avilableBalance as TotalBalance and frozenBalance as TotalFreezeAmount. A
	 * RemoteException is only printed, so fmbb keeps the fields set so far.
	 */
	public String queryMarketMoney(String queryMoneyPackage) {
		BankAdapter.log("进入查询市场余额方法，准备查询余额");

		Date now = Tool.getNow();

		BankAdapter.log("\n>>>>>>>>>>收到银行信息包>>>>>>>>>>>\n" + queryMoneyPackage + "\n<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<\n");

		String result = "";

		BFirmMaketBalance fmb = new BFirmMaketBalance();
		try {
			fmb.callPackage(queryMoneyPackage);
		} catch (Exception e) {
			e.printStackTrace();
			BankAdapter.log("");
		}

		BFirmMaketBalanceBak fmbb = new BFirmMaketBalanceBak();
		BankAdapter.log("\n>>>>>>>>>>银行发起查询余额信息>>>>>>>>>>>\n" + fmb.toString() + "\n<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<\n");
		try
		{
			Vector ve = null;
			if (isTry()) {
				ve = new Vector();
				CorrespondValue cv = new CorrespondValue();
				ve.add(cv);
			} else {
				getProcessor();

				ve = this.processor.getCorrespondValue(" where bankid='" + BankAdapter.getConfig("BankID") + "' and " + "firmid='" + escapeSql(fmb.ThirdCustId) + "' ");
			}

			if (ve == null || ve.size() <= 0) {
				fmbb.RspCode = this.bc.failure;
				fmbb.RspMsg = "银行查询交易网余额，交易网对应关系错误";
				BankAdapter.log("银行查询" + fmb.ThirdCustId + "交易商余额，市场查询不到交易商的对应关系,时间" + Tool.fmtTime(now));
			} else if (ve.size() > 1) {
				fmbb.RspCode = this.bc.failure;
				fmbb.RspMsg = "银行查询交易网余额，交易网对应关系重复";
				BankAdapter.log("银行查询" + fmb.ThirdCustId + "交易商余额,交易商在市场对应关系重复,时间" + Tool.fmtTime(now));
			} else {
				// The identity fields in the reply come from the stored row, not from the bank's
				// request.
				CorrespondValue cv = (CorrespondValue) ve.get(0);
				fmbb.ThirdCustId = cv.firmID;
				fmbb.CustAcctId = cv.account1;
				fmbb.CustName = cv.accountName1;
				fmbb.TranDateb = Tool.fmtDate(now);
				fmbb.Reserve = "银行查询市场交易商市场余额";

				fmbb.TranDate = Tool.fmtDate(now);
				fmbb.TranTime = Tool.fmtLitleTime(now);
				getProcessor();

				FirmMessageVo fVO = this.processor.getFirmMSG(fmb.ThirdCustId);

				// A null firm record or a blank firmid is answered as a missing market customer
				// before the balance is read.
				if (ve == null || ve.size() == 0 || fVO == null || fVO.firmid == null || fVO.firmid.trim().length() == 0)
				{
					fmbb.RspCode = this.bc.failure;
					fmbb.RspMsg = "银行查询余额，市场客户不存在";
					BankAdapter.log("银行端发起查询资金余额，" + fmb.ThirdCustId + "客户不存在，返回给银行的错误码为001,时间：" + Tool.fmtTime(now));
				} else {
					getProcessor();
					FirmBalanceValue fValue = this.processor.getMarketBalance(fmb.ThirdCustId);

					if (fValue == null) {
						fmbb.RspCode = this.bc.failure;
						fmbb.RspMsg = "银行查询余额，市场客户不存在";
						BankAdapter.log("银行端发起查询资金余额，" + fmb.ThirdCustId + "客户不存在，返回给银行的错误码为001,时间" + Tool.fmtTime(now));
					} else {
						fmbb.TotalAmount = fValue.marketBalance;
						fmbb.TotalBalance = fValue.avilableBalance;
						fmbb.TotalFreezeAmount = fValue.frozenBalance;
						fmbb.RspCode = this.bc.success;
						fmbb.RspMsg = "银行查询余额成功";
						BankAdapter.log("银行端发起查询资金余额，" + fmb.ThirdCustId + "查询资金余额成功，返回给银行000,余额为：" + fValue.marketBalance);
					}
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		BankAdapter.log("\n>>>>>>>>市场返回信息>>>>>>>>\n" + fmbb.toString() + "\n<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<\n");
		try {
			result = fmbb.getpackageStr();

			BankAdapter.log("\n>>>>>>>返回给银行的数据包>>>>>>>\n" + result + "\n<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<\n");
		} catch (Exception e) {
			e.printStackTrace();
			BankAdapter.log("银行查询余额，生成返回给银行的数据包异常" + e.toString());
		}

		return result;
	}

	/**
	 * Acts on a bank notice that a batch file has arrived. A file name of "none.txt", in any case,
	 * is acknowledged without reading anything. Otherwise FuncFlag picks the gBank reader and
	 * processor method: 1 balance errors, 2 balances, 3 transfer records, 4 contract records, 5
	 * unbalanced reconciliation records. A FuncFlag outside 1-5 leaves the response code unset.
	 */
	public String saveBankFile(String saveBankFilePackage)
	{
		BankAdapter.log("\n>>>>>>>>>>>>银行通知市场保存文件>>>>>>>>>>>\n");
		BankAdapter.log("传入信息：" + saveBankFilePackage);

		Date now = Tool.getNow();
		BankAdapter.log("\n<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<\n");

		BFirmTradeResult ftr = new BFirmTradeResult();

		BFirmTradeResultBak ftrb = new BFirmTradeResultBak();

		// The filePath setting is a prefix that bankFilePath joins directly to the bank's file
		// name.
		String strPath = BankAdapter.getConfig("filePath");
		ftrb.ServType = "02";
		ftrb.MacCode = ftrb.getMAC();
		ftrb.TranDate = Tool.fmtDate(now);
		ftrb.TranTime = Tool.fmtLitleTime(now);
		ftrb.ConFlag = 1;
		if (!isTry()) {
			ftrb.CounterId = BankAdapter.getConfig("operNo");
			ftrb.Qydm = BankAdapter.getConfig("sourceId");
		}
		// Unlike the other handlers, only ThirdLogNo is set here.
		ftrb.ThirdLogNo = ftrb.getActionID(now);
		try {
			// A parse failure is only printed. FileName and FuncFlag then keep whatever values ftr
			// starts with.
			ftr.callPackage(saveBankFilePackage);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A null here covers a missing name and a name that resolves outside the folder. Flags 1,
		// 2, 4 and 5 then report the file as not found.
		String bankFile = bankFilePath(strPath, ftr.FileName);

		BankAdapter.log("\n>>>>>>>>>>>银行发来的数据信息>>>>>>>>>>>\n" + ftr.toString());
		if ("none.txt".equalsIgnoreCase(ftr.FileName)) {
			ftrb.RspCode = this.bc.success;
			ftrb.RspMsg = "银行通知没有文件发来，市场接收到了";
			BankAdapter.log("银行通知市场当天没有文件发来，市场不用进行操作");
		} else if (ftr.FuncFlag == 1) {
			// The parsed child records go to getFirmBalanceError together with the bank's
			// TranDate, parsed by Tool.getDate, and the configured bank id. Only result 0 counts
			// as success.
			BatFailResult fail = bankFile == null ? null : this.gBank.readBatFailResult(bankFile);
			if (fail != null) {
				try {
					getProcessor();
					ReturnValue rv = this.processor.getFirmBalanceError(fail.child, Tool.getDate(ftr.TranDate), BankAdapter.getConfig("BankID"));

					if (rv.result == 0L) {
						ftrb.RspCode = this.bc.success;
						ftrb.RspMsg = "交易网保存会员对账错误数据成功";
						BankAdapter.log("系统保存交易商对账错误数据成功");
					} else {
						ftrb.RspCode = this.bc.failure;
						ftrb.RspMsg = "交易网保存会员对账错误数据失败";
						BankAdapter.log("系统保存交易商对账错误数据失败，返回错误信息：" + rv.remark);
					}
				} catch (Exception e) {
					ftrb.RspCode = this.bc.failure;
					ftrb.RspMsg = "交易网保存会员对账错误数据，系统异常";
					e.printStackTrace();
				}
			} else {
				ftrb.RspCode = this.bc.failure;
				ftrb.RspMsg = "会员对账错误数据失败，交易网找不到文件";

				BankAdapter.log("系统保存交易商对账错误数据失败，系统找不到文件[" + ftr.FileName + "]");
			}
		} else if (ftr.FuncFlag == 2) {
			// Same pattern as FuncFlag 1, with readBatCustDz and getfirmBalanceFile.
			BatCustDzB fail = bankFile == null ? null : this.gBank.readBatCustDz(bankFile);
			if (fail != null) {
				try {
					getProcessor();
					ReturnValue rv = this.processor.getfirmBalanceFile(fail.child, Tool.getDate(ftr.TranDate), BankAdapter.getConfig("BankID"));

					if (rv.result == 0L) {
						ftrb.RspCode = this.bc.success;
						ftrb.RspMsg = "交易网保存会员余额数据成功";
						BankAdapter.log("系统保存交易商余额数据成功");
					} else {
						ftrb.RspCode = this.bc.failure;
						ftrb.RspMsg = "交易网保存会员余额数据失败";

						BankAdapter.log("系统保存交易商余额数据失败，返回错误信息：" + rv.remark);
					}
				} catch (Exception e) {
					ftrb.RspCode = this.bc.failure;
					ftrb.RspMsg = "交易网保存会员余额数据，系统异常";
					e.printStackTrace();
				}
			} else {
				ftrb.RspCode = this.bc.failure;
				ftrb.RspMsg = "会员余额数据失败，交易网找不到文件";

				BankAdapter.log("系统保存交易商余额数据失败，系统找不到文件[" + ftr.FileName + "]");
			}
		} else if (ftr.FuncFlag == 3) {
			// Unlike the other flags, a null vector does not stop here. It is passed to
			// insertBankMoneyInfo together with the fixed value 1, and only a return of 0 counts
			// as success.
			Vector vv = bankFile == null ? null : this.gBank.readMoneyTrade(bankFile);

			getProcessor();
			try {
				if (vv != null) {
					BankAdapter.log("获取的出入金流水信息----begin");
					for (int i = 0; i < vv.size(); i++) {
						MoneyInfoValue mv = (MoneyInfoValue) vv.get(i);
						BankAdapter.log(mv.toString());
					}
					BankAdapter.log("获取的出入金流水信息----end");
				}
				getProcessor();
				long n = this.processor.insertBankMoneyInfo(vv, 1);
				if (n == 0L) {
					ftrb.RspCode = this.bc.success;
					ftrb.RspMsg = "交易网保存转账数据成功";
					BankAdapter.log("系统保存转账数据成功");
				} else {
					ftrb.RspCode = this.bc.failure;
					ftrb.RspMsg = "交易网保存转账数据失败";

					BankAdapter.log("系统保存转账数据失败，返回错误码：" + n);
				}
			} catch (Exception e) {
				ftrb.RspCode = this.bc.failure;
				ftrb.RspMsg = "保存转账数据，系统异常";
				e.printStackTrace();
			}
		} else if (ftr.FuncFlag == 4) {
			// Contract records are saved with the bank id only. No bank date is passed, unlike
			// flags 1, 2 and 5.
			KXHfail fail = bankFile == null ? null : this.gBank.readFirmadd(bankFile);
			if (fail != null) {
				getProcessor();
				try {
					ReturnValue rv = this.processor.saveFirmKXH(fail.child, BankAdapter.getConfig("BankID"));
					if (rv.result == 0L) {
						ftrb.RspCode = this.bc.success;
						ftrb.RspMsg = "交易摊位签解约数据成功";
						BankAdapter.log("系统保存交易商签解约数据成功");
					} else {
						ftrb.RspCode = this.bc.failure;
						ftrb.RspMsg = "交易商签解约数据失败";
						BankAdapter.log("系统保存交易商签解约数据失败，返回错误原因：" + rv.remark);
					}
				} catch (Exception e) {
					ftrb.RspCode = this.bc.failure;
					ftrb.RspMsg = "交易网保存客户签解约数据，系统异常";
					e.printStackTrace();
				}
			} else {
				ftrb.RspCode = this.bc.failure;
				ftrb.RspMsg = "交易商签解约数据失败，交易网找不到文件";

				BankAdapter.log("系统保存交易商签解约数据失败，系统找不到文件[" + ftr.FileName + "]");
			}
		} else if (ftr.FuncFlag == 5) {
			// Same pattern as FuncFlag 1, with readBatcust and getBatCustDz.
			BatCustDzFail fail = bankFile == null ? null : this.gBank.readBatcust(bankFile);
			if (fail != null) {
				getProcessor();
				try {
					ReturnValue rv = this.processor.getBatCustDz(fail.child, Tool.getDate(ftr.TranDate), BankAdapter.getConfig("BankID"));
					if (rv.result == 0L) {
						ftrb.RspCode = this.bc.success;
						ftrb.RspMsg = "保存对账不平记录数据成功";
						BankAdapter.log("系统保存对账不平记录数据成功");
					} else {
						ftrb.RspCode = this.bc.failure;
						ftrb.RspMsg = "保存对账不平记录数据失败";
						BankAdapter.log("系统保存对账不平记录数据失败，返回错误原因：" + rv.remark);
					}
				} catch (Exception e) {
					ftrb.RspCode = this.bc.failure;
					ftrb.RspMsg = "交易网保存对账不平记录数据，系统异常";
					e.printStackTrace();
				}
			} else {
				ftrb.RspCode = this.bc.failure;
				ftrb.RspMsg = "交易商对账不平记录失败，交易网找不到文件";

				BankAdapter.log("系统保存对账不平记录数据失败，系统找不到文件[" + ftr.FileName + "]");
			}
		}
		BankAdapter.log("市场返回的数据信息：\n" + ftrb.toString());
		// result stays null if getpackageStr throws, unlike the other handlers, which fall back to
		// "".
		String result = null;
		try {
			result = ftrb.getpackageStr();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Looks up an existing transfer by bank serial number. Returns "029" when the
	 * bank date is not today, "" when no record exists, "027" when the record has
	 * status 0 and "028" otherwise.
	 */
	public String getBankSer(String firmId, String bankId, String bankSer, String bankTime)
	{
		String result = "";

		List<CapitalValue> list = null;

		Date now = new Date();
		// The date check comes before any lookup. For example, a bankTime one day behind today's
		// Tool.fmtDate text returns "029" without querying.
		if (!Tool.fmtDate(now).equalsIgnoreCase(bankTime)) {
			result = "029";
			return result;
		}
		try {
			if (!isTry()) {
				getProcessor();

				// The query limits matches to the same firm, bank and serial, record types 0 and
				// 1, and the same bank date. Only the first row returned is examined. Under isTry
				// list stays null, so the serial is treated as new.
				list = this.processor.getCapitalList(" where firmId='" + escapeSql(firmId) + "' and bankId='" + escapeSql(bankId) + "' and funId='" + escapeSql(bankSer) + "' " + "and (type=0 or type=1) and trunc(BANKTIME)=to_date('" + bankTime + "','yyyymmdd')");
			}

			if (list == null || list.size() == 0) {
				result = "";
				BankAdapter.log("该记录不存在，银行流水号=" + bankSer);
				return result;
			}

			CapitalValue capitalValue = list.get(0);
			result = String.valueOf(capitalValue.status);
		} catch (RemoteException e) {
			// A RemoteException leaves result as "", so a failed lookup is treated the same as no
			// existing record.
			e.printStackTrace();
		}

		// For example, a stored status of 2 becomes "2" and maps to "028", and status 0 maps to
		// "027".
		if (result.trim().equals("")) {
			result = "";
		}
		else if (result.trim().equals("0"))
			result = "027";
		else {
			result = "028";
		}
		BankAdapter.log("返回的信息是：" + result);
		BankAdapter.log("--------------------------------------------------------");
		return result;
	}

	// Joins the configured file folder and the file name sent by the bank; returns null
	// when the resulting file does not lie inside that folder
	private static String bankFilePath(String base, String fileName) {
		// A null name returns null at once, so callers skip the file readers.
		if (fileName == null) {
			return null;
		}
		// Plain concatenation with no separator added. For example, a base of "/data/bank/" and a
		// name "a.txt" give "/data/bank/a.txt", while "../a.txt" resolves above the folder and
		// returns null.
		String path = base + fileName;
		try {
			File baseDir;
			// The folder is chosen from base. An empty or null base uses the working directory. A
			// base ending in a separator is the folder itself. Otherwise the last segment is a
			// name prefix and its parent is the folder; for example, "/data/bank/in_" with "a.txt"
			// gives "/data/bank/in_a.txt" inside "/data/bank".
			if (base == null || base.length() == 0) {
				baseDir = new File(".");
			} else if (base.endsWith("/") || base.endsWith("\\")) {
				baseDir = new File(base);
			} else {
				baseDir = new File(base).getParentFile();
				if (baseDir == null) {
					baseDir = new File(".");
				}
			}
			File target = new File(path).getCanonicalFile();
			// Path.startsWith compares whole name elements, so "/data/bankx/a.txt" is not inside
			// "/data/bank". Resolving canonical paths also follows "..", and symbolic links where
			// the platform resolves them.
			if (!target.toPath().startsWith(baseDir.getCanonicalFile().toPath())) {
				return null;
			}
		} catch (IOException e) {
			// If either path cannot be resolved, the name is rejected, in the same way as one
			// lying outside the folder.
			return null;
		}
		// The joined path is returned as built, not in its canonical form.
		return path;
	}

	// Doubles single quotes so bank-supplied values cannot break out of the SQL string literal
	private static String escapeSql(String value) {
		// For example, a'b becomes a''b. A null value stays null and would be concatenated into
		// the SQL as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Builds the RMI URL "//ip:port/service" from the ProcessorIP, ProcessorPort and ServiceName
	 * settings and binds the looked-up stub to processor. A malformed URL, a remote failure or a
	 * missing binding is only printed. In that case the field keeps its previous reference, which
	 * may be the constructor's value.
	 */
	private void getProcessor() {
		String processorIP = BankAdapter.getConfig("ProcessorIP");
		String processorPort = BankAdapter.getConfig("ProcessorPort");

		String serviceName = BankAdapter.getConfig("ServiceName");

		try {
			this.processor = (CapitalProcessorRMI)Naming.lookup("//" + processorIP + ":" + processorPort + "/" + serviceName);
		}
		catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (NotBoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Always returns false here. Every branch that fabricates correspondence rows, balances or
	 * return values is guarded by this method and therefore not taken, and live configuration
	 * values such as BankID, operNo and sourceId are used.
	 */
	public boolean isTry()
	{
		return false;
	}
}
