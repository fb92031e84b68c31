/*
 * Connects the market's capital processor to one bank over a socket. It handles daily sign-in and
 * sign-out, market-initiated deposits and withdrawals, balance queries, and replies to
 * bank-initiated withdrawals. It also asks the bank to produce files and reads those files from a
 * local folder. Most request methods fill a message object from getConfig values and the caller's
 * VO, serialize it with getpackageStr, send it through a SocketClient and parse the reply with
 * callPackage. The reply's RspCode, checked against bc, then becomes a ReturnValue code. The run
 * loop drives sign-in and sign-out through the static flags isLogin and isQuit, and sentMaketQS
 * reads isQuit as well.
 */
package gnnt.bank.adapter;

import gnnt.bank.adapter.bankvo.BankCodeError;
import gnnt.bank.adapter.bankvo.maket.resave.MBankGetFillBak;
import gnnt.bank.adapter.bankvo.maket.resave.MFirmBankBalanceBak;
import gnnt.bank.adapter.bankvo.maket.resave.MFirmTradeQueryBak;
import gnnt.bank.adapter.bankvo.maket.resave.MFirmTradeReconBak;
import gnnt.bank.adapter.bankvo.maket.resave.MInMoneyMaketBak;
import gnnt.bank.adapter.bankvo.maket.resave.MOutMoneyMaketBak;
import gnnt.bank.adapter.bankvo.maket.resave.MOutMoneySureBak;
import gnnt.bank.adapter.bankvo.maket.resave.MSignInOutBak;
import gnnt.bank.adapter.bankvo.maket.resave.child.MFirmTradeQueryBakChild;
import gnnt.bank.adapter.bankvo.maket.sent.MBankGetFill;
import gnnt.bank.adapter.bankvo.maket.sent.MFirmBankBalance;
import gnnt.bank.adapter.bankvo.maket.sent.MFirmTradeQuery;
import gnnt.bank.adapter.bankvo.maket.sent.MFirmTradeRecon;
import gnnt.bank.adapter.bankvo.maket.sent.MInMoneyMaket;
import gnnt.bank.adapter.bankvo.maket.sent.MOutMoneyMaket;
import gnnt.bank.adapter.bankvo.maket.sent.MOutMoneySure;
import gnnt.bank.adapter.bankvo.maket.sent.MSignInOut;
import gnnt.bank.adapter.socket.SocketClient;
import gnnt.bank.adapter.socket.SocketService;
import gnnt.bank.adapter.util.CodeDefinition;
import gnnt.bank.adapter.util.FileReader;
import gnnt.bank.adapter.util.Tool;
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
import gnnt.trade.bank.vo.bankdz.sfz.resave.BatCustDzB;
import gnnt.trade.bank.vo.bankdz.sfz.resave.BatCustDzFail;
import gnnt.trade.bank.vo.bankdz.sfz.resave.BatFailResult;
import gnnt.trade.bank.vo.bankdz.sfz.resave.KXHfail;
import gnnt.trade.bank.vo.bankdz.sfz.resave.child.BatCustDzBChild;
import gnnt.trade.bank.vo.bankdz.sfz.resave.child.BatCustDzFailChild;
import gnnt.trade.bank.vo.bankdz.sfz.resave.child.BatFailResultChild;
import gnnt.trade.bank.vo.bankdz.sfz.resave.child.KXHfailChild;
import gnnt.trade.bank.vo.bankdz.sfz.sent.BatQs;
import gnnt.trade.bank.vo.bankdz.sfz.sent.child.BatQsChild;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class GNNTBankImpl extends BankAdapter {

	private static final long serialVersionUID = -4543226988931470939L;

	/**
	 * Static and shared by every instance. run sets it while the clock is before today's login
	 * time and clears it after calling loginBank, so sign-in happens once per day. It starts
	 * false, so a service started after the login time skips sign-in until the next day.
	 */
	public static boolean isLogin = false;

	/**
	 * Same once-per-day latch for sign-out. It is true from the start of a day until the quit time
	 * has passed and quitBank has run. sentMaketQS refuses to clear while it is true.
	 */
	public static boolean isQuit = false;

	/**
	 * Cleared by the first run call, so the socket service and processor wiring are set up only
	 * once per JVM.
	 */
	public static boolean upServer = true;

	/**
	 * Shared response-code table. success is compared with each reply's RspCode, and error maps a
	 * bank code to a message for remarks.
	 */
	public static BankCodeError bc = new BankCodeError();

	/**
	 * 签到
	 */
	public ReturnValue loginBank() {
		log("进入签到方法,系统准备签到");

		Date now = Tool.getNow();
		String reStr = "";
		ReturnValue rv = new ReturnValue();
		// State 1 gives FuncFlag 1 (sign-in). The serial comes from PROCESSOR.getMktActionID, or
		// from a date-time fallback if that call throws.
		MSignInOut sio = getMSignInOut(1, now);
		log("\n>>>>>>>>>>>>发送的签到数据包信息>>>>>>>>>>>>>\n" + sio.toString()
				+ "\n<<<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<\n");
		SocketClient socket = this.getBankSocket();
		// 向银行发送签到信息
		String sendStr = null;

		try {
			sendStr = sio.getpackageStr();
		} catch (Exception e) {
			e.printStackTrace();
			log(e.toString());
			rv.result = -1;
			rv.remark = "生成发送签到信息包异常请联系开发人员";
			return rv;
		}
		log("\n>>>>>>>>>>>>发送签到数据包原包>>>>>>>>>>>>>>>\n" + sendStr
				+ "\n<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<<<\n");

		// A send result of 0 means sent. Any other value becomes rv.result as is; only -50011 and
		// -50005 get a remark, and other codes leave remark unset.
		int n = socket.send(sendStr);
		if (n == 0) {
			reStr = socket.receive();
			log("\n>>>>>>>>>>>接收签到返回包原包>>>>>>>>>>>\n" + reStr
					+ "\n<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now)
					+ "<<<<<<<<<<<<<<<<<\n");

			// A null reply, or one that is only whitespace, gives -50010 without parsing.
			if (reStr == null || reStr.trim().length() <= 0) {
				rv.result = -50010;
				rv.remark = "银行签到返回包为空,时间：" + Tool.fmtTime(now);
				log("适配器系统签到,时间：" + Tool.fmtTime(now) + "银行返回包为空，错误码="
						+ rv.result);
				return rv;
			}

			MSignInOutBak miob = new MSignInOutBak();
			// A parse failure is only logged. The check below still reads RspCode from the reply
			// object.
			try {
				miob.callPackage(reStr);
				log("\n>>>>>>>>>>接收的签到返回数据包信息>>>>>>>>>>\n" + miob.toString()
						+ "\n<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now)
						+ "<<<<<<<<<<<<<\n");
			} catch (Exception e) {
				e.printStackTrace();
				log(e.toString());
			}
			if (miob.RspCode.trim().equals(bc.success)) {
				rv.result = 0L;
				rv.remark = "适配器系统签到成功，签到时间：" + Tool.fmtTime(now);
				log("适配器系统签到成功，签到时间：" + Tool.fmtTime(now));
			} else {
				rv.result = -1L;
				// The remark comes from the bank error table keyed by the raw code, so it depends
				// on that code being listed there.
				rv.remark = bc.error.get(miob.RspCode);
				log("发送到银行端签到失败，银行返回码为：" + miob.RspCode + " 代表错误信息：" + bc.error.get(miob.RspCode) + Tool.fmtTime(now));
			}
		} else {
			rv.result = n;
			if (n == -50011) {
				rv.remark = "发送给银行签到数据异常";
			} else if (n == -50005) {
				rv.remark = "发送银行签到数据时连接银行失败";
			}
		}
		return rv;
	}

	/**
	 * 签退银行
	 */
	public ReturnValue quitBank() {
		log("进入签退方法,系统准备签退");

		Date now = new Date();
		ReturnValue rv = new ReturnValue();
		// State 2 gives FuncFlag 2 (sign-out).
		MSignInOut sio = getMSignInOut(2, now);
		log("\n>>>>>>>>>>>>发送的签退数据包信息>>>>>>>>>>>>>\n" + sio.toString()
				+ "\n<<<<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<<<\n");
		SocketClient socket = this.getBankSocket();
		// 向银行发送签退信息
		String sendStr = null;

		try {
			sendStr = sio.getpackageStr();
		} catch (Exception e) {
			e.printStackTrace();
			log(e.toString());
			rv.result = -1;
			rv.remark = "生成发送签退信息包异常请联系开发人员";
			return rv;
		}
		log("\n>>>>>>>>>>>>发送签退数据包原包>>>>>>>>>>>>>>>\n" + sendStr
				+ "\n<<<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<<<\n");

		int n = socket.send(sendStr);
		if (n == 0) {
			String reStr = socket.receive();
			log("\n>>>>>>>>>>>接收签退返回包原包>>>>>>>>>>>\n" + reStr
					+ "\n<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now)
					+ "<<<<<<<<<<<<<<\n");
			if (reStr == null || reStr.trim().length() <= 0) {
				rv.result = -50010L;
				rv.remark = "银行签退返回包为空,时间：" + Tool.fmtTime(now);
				log("适配器系统签退,时间：" + Tool.fmtTime(now) + "银行返回包为空，错误码="
						+ rv.result);
				return rv;
			}

			MSignInOutBak miob = new MSignInOutBak();
			try {
				miob.callPackage(reStr);
				log("\n>>>>>>>>>>接收的签退返回数据包信息>>>>>>>>>>\n" + miob.toString()
						+ "\n<<<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now)
						+ "<<<<<<<<<<\n");
			} catch (Exception e) {
				e.printStackTrace();
				log(e.toString());
			}

			// Unlike sign-in, this match ignores case. ERR088 is also counted as success, because
			// the bank reports the market as already signed out.
			if (miob.RspCode.trim().equalsIgnoreCase(bc.success)) {
				rv.result = 0L;
				rv.remark = "适配器系统签退成功，签到时间：" + Tool.fmtTime(now);
				log("适配器系统签退成功，签退时间：" + Tool.fmtTime(now));
			} else if (miob.RspCode.equalsIgnoreCase(bc.ERR088)) {
				rv.result = 0L;
				rv.remark = Tool.fmtTime(now);
				log("发送到银行端签退成功，银行返回市场可以重复签退" + Tool.fmtTime(now));
			} else {
				rv.result = -1L;
				rv.remark = bc.error.get(miob.RspCode);
				log("发送到银行端签退失败，银行返回码为：" + miob.RspCode + " 表示信息："
						+ bc.error.get(miob.RspCode) + Tool.fmtTime(now));
			}
			// After a successful sign-out, today's two bank files are requested: funcFlag 1
			// (deposit/withdrawal journal), then funcFlag 2 (member sign/unsign). Their outcome is
			// only appended to remark and never changes rv.result.
			if (rv.result == 0L) {

				ReturnValue tradedate = getBankFile(1, now, now);
				log("获取银行出入金流水文件：\n" + tradedate.toString() + Tool.fmtTime(now));
				if(tradedate.result==0){
					rv.remark+=",获取出入金流水文件成功"; 
				}else{
					rv.remark+=",获取出入金流水失败";
				}
				
				ReturnValue firm = getBankFile(2, now, now);
				log("获取银行交易商签解约文件：\n" + firm.toString()
						+ Tool.fmtTime(now));
				if(firm.result==0){
					rv.remark+=",获取银行交易商绑定成功";
				}else{
					rv.remark+=",获取银行交易上绑定失败" ;
				}
			}
		} else {
			rv.result = n;
			if (n == -50011) {
				rv.remark = "发送给银行签退数据异常";
			} else if (n == -50005) {
				rv.remark = "发送银行签退数据时连接银行失败";
			}
		}
		log("市场到银行签退结果：\n" + rv.toString() + Tool.fmtTime(now));
		return rv;
	}

	/**
	 * 启动服务后，按配置的时间每天自动签到、签退
	 */
	@Override
	public void run() {
		// One-time setup. It calls reUpCapitalProcessorRMI, then hands PROCESSOR and this adapter
		// to the SocketService singleton, so bank-initiated messages reach the same processor.
		if (upServer) {
			reUpCapitalProcessorRMI();
			SocketService server = SocketService.getInstance();
			reUpCapitalProcessorRMI();
			server.setProcessor(PROCESSOR);
			server.setBCBank(this);
			upServer = false;
		}
		String loginTime = getConfig("login");
		String quitTime = getConfig("quit");
		// Both times are read as "H:M:S". With fewer than three parts the target stays at the
		// moment its Calendar was created, not at a configured time.
		String[] timeLogin = loginTime.split(":");
		String[] timeQuit = quitTime.split(":");
		// Polls every 15 seconds forever. Example with login 08:30:00: a check at 08:29:50 sets
		// isLogin; the check at 08:30:05 is after the target with the flag set, so loginBank runs
		// once and the flag clears. Later checks that day never fire again.
		while (true) {
			Calendar sysCal = Calendar.getInstance();
			Calendar loginCal = Calendar.getInstance();
			Date loginDate = loginCal.getTime();
			if (timeLogin.length >= 3) {
				// Overwrites hour, minute and second on today's date, so the target is always
				// today's occurrence of the configured time.
				loginDate.setHours(Integer.parseInt(timeLogin[0]));
				loginDate.setMinutes(Integer.parseInt(timeLogin[1]));
				loginDate.setSeconds(Integer.parseInt(timeLogin[2]));
				loginCal.setTime(loginDate);
			}
			if (sysCal.before(loginCal)) {
				isLogin = true;
			}
			if (sysCal.after(loginCal) && isLogin) {
				loginBank();
				isLogin = false;
			}
			Calendar quitCal = Calendar.getInstance();
			Date quitDate = quitCal.getTime();
			if (timeQuit.length >= 3) {
				quitDate.setHours(Integer.parseInt(timeQuit[0]));
				quitDate.setMinutes(Integer.parseInt(timeQuit[1]));
				quitDate.setSeconds(Integer.parseInt(timeQuit[2]));
				quitCal.setTime(quitDate);
			}
			if (sysCal.before(quitCal)) {
				isQuit = true;
			}
			if (sysCal.after(quitCal) && isQuit) {
				quitBank();
				isQuit = false;
			}
			// An interrupt is printed and the loop keeps running.
			try {
				sleep(15000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 市场端发起入金，请银行进行扣款
	 */
	public ReturnValue inMoneyQueryBank(InMoneyVO inMoneyVO) {
		log("进入入金方法，准备入金");
		ReturnValue rv = new ReturnValue();
		Date now = Tool.getNow();
		log("\n>>>>>>>>>传入参数>>>>>>>>>>>>\n" + inMoneyVO.toString()
				+ "\n<<<<<<<<<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now)
				+ "<<<<<<<<<<<<<<<<<<<<\n");

		// Builds its own client from bankIp, bankPort and key instead of calling getBankSocket.
		// The port must parse as an int or this throws.
		SocketClient socket = new SocketClient(getConfig("bankIp"),
				Integer.parseInt(getConfig("bankPort")), getConfig("key"));

		MInMoneyMaket imm = new MInMoneyMaket();
		imm.SupAcctId = getConfig("SupAcctId");
		// account1 is sent as the customer's sub-account and account as the paying account.
		// cardType goes through getIdType with mode 1.
		imm.CustAcctId = inMoneyVO.getPayInfo().account1;
		imm.ThirdCustId = inMoneyVO.getFirmID();
		imm.IdType = imm.getIdType(inMoneyVO.getPayInfo().cardType, 1);
		imm.IdCode = inMoneyVO.getPayInfo().card;
		imm.TranAmount = inMoneyVO.getMoney();
		imm.InAcctId = inMoneyVO.getPayInfo().account;
		imm.InAcctIdName = inMoneyVO.getPayInfo().name;
		imm.CcyCode = "RMB";
		imm.Reserve = "市场发起入金，时间：" + Tool.fmtTime(now);
		imm.ServType = "01";
		imm.MacCode = imm.getMAC();
		imm.TranDate = Tool.fmtDate(now);
		imm.TranTime = Tool.fmtLitleTime(now);
		imm.RspMsg = "市场发起入金，待答复";
		imm.ConFlag = 1;
		imm.CounterId = getConfig("operNo");
		// The market serial is the action ID as text. On success it must come back unchanged in
		// the reply.
		imm.ThirdLogNo = inMoneyVO.getActionID() + "";
		imm.Qydm = getConfig("sourceId");
		log("\n>>>>>>>>>>>>等待入金信息>>>>>>>>>>>>>>\n" + imm.toString()
				+ "\n<<<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now)
				+ "<<<<<<<<<<<<<<<<<\n");
		String sendStr = null;
		try {
			sendStr = imm.getpackageStr();
		} catch (Exception e) {
			rv.result = -1L;
			rv.remark = "生成入金包异常";
			e.printStackTrace();
			log(e.toString());
			return rv;
		}
		log("\n>>>>>>>>>>>>要发送给银行的入金包>>>>>>>>\n" + sendStr
				+ "\n<<<<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now)
				+ "<<<<<<<<<<<<<<<<<<<\n");
		int n = socket.send(sendStr);
		if (n == 0) {
			String reStr = socket.receive();

			log("\n>>>>>>>>>>>>市场接收到银行的返回包>>>>>>>>>>\n" + reStr
					+ "\n<<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now)
					+ "<<<<<<<<<<<<<<<<\n");

			// Only null or exactly "" counts as empty here. A whitespace-only reply goes on to
			// parsing.
			if (reStr == null || reStr.equals("")) {
				rv.result = -50010L;
				rv.remark = "入金银行返回包为空";
				log("入金：银行返回包为空,错误码=-50010" + Tool.fmtTime(now));
				return rv;
			}

			// Unlike sign-in, a reply that cannot be parsed ends the call with -1.
			MInMoneyMaketBak immb = new MInMoneyMaketBak();
			try {
				immb.callPackage(reStr);
			} catch (Exception e) {
				rv.result = -1L;
				rv.remark = "解析入金返回包异常";
				e.printStackTrace();

				return rv;
			}
			long m;
			if (immb.RspCode.equals(bc.success)) {
				// The serial is compared only when the bank reports success. A mismatch returns
				// -920008 before the processor is credited.
				if (!imm.ThirdLogNo.equals(immb.ThirdLogNo)) {

					rv.result = -920008L;
					rv.remark = "接收到的返回信息中市场流水号和发送给银行的市场流水号不相同\n" + "发送的市场流水号："
							+ imm.ThirdLogNo + ";银行返回的市场流水号："
							+ immb.ThirdLogNob + "。时间：" + Tool.fmtTime(now);
					log("接收到的信息中市场流水号和市场发送给银行的市场流水号不符\n" + "发送的市场流水号："
							+ imm.ThirdLogNo + ";银行返回的市场流水号："
							+ immb.ThirdLogNob + "。时间：" + Tool.fmtTime(now));

					return rv;
				}

				m = 0L;
				// Credits the market side with the bank's date and time joined and parsed into a
				// Timestamp, and the bank's own serial ThirdLogNob. The call runs only after the
				// bank has already accepted the debit.
				try {
					this.reUpCapitalProcessorRMI();
					m = PROCESSOR.inMoney(inMoneyVO.getBankID(),
							inMoneyVO.getFirmID(), inMoneyVO.getPayInfo().account,
							Timestamp.valueOf(Tool.strTime(immb.TranDate +
											immb.TranTime)), inMoneyVO.getMoney(),
							immb.ThirdLogNob, inMoneyVO.getActionID(), 0,
							"BFMem");

					log("调用市场入金方法inMoney返回信息码" + m);
				} catch (NumberFormatException e) {
					rv.result = -1L;
					rv.remark = "调用入金方法时出现格式化异常";
					log("调用入金方法时出现数字格式化异常。时间：" + Tool.fmtTime(now));
					e.printStackTrace();
					return rv;
				} catch (RemoteException e) {
					rv.result = -1L;
					rv.remark = "调用处理器是发生了异常";
					log("调用处理器时发生异常。时间：" + Tool.fmtTime(now));
					e.printStackTrace();
					return rv;
				}

				// funID holds the bank's serial for both outcomes, so the caller can match the
				// bank record.
				rv.funID = immb.ThirdLogNob;
				// A processor code of 0 or more counts as success. A negative code is passed back
				// after a cast to int, e.g. m = -5 gives result -5.
				if (m >= 0L) {
					rv.result = 0L;// 成功
					rv.remark = "市场端发起入金成功";
					log("市场发起入金成功。时间：" + Tool.fmtTime(now));
				} else {// 处理器返回失败;
					rv.result = (int) m;
					rv.remark = "市场端发起入金失败,处理器返回失败编码：" + m;
					log("市场入金，银行返回成功，市场处理失败，处理器返回码："
							+ m);
				}
			} else {// 银行返回错误;

				// Maps bank error codes to market codes. Several different causes share -10018,
				// and any code not listed also gives -10018 with the raw code in the remark.
				if (immb.RspCode.equalsIgnoreCase(bc.ERR050)) {

					rv.result = -10022L;
					rv.remark = "市场端发起入金失败:卡密码错";
					log("市场端发起入金，银行卡密码错误。时间：" + Tool.fmtTime(now));
				} else if (immb.RspCode.equalsIgnoreCase(CodeDefinition.code_235)) {
					rv.result = -20020L;
					rv.remark = "市场端发起入金失败:客户证件与开户时不符。时间：" + Tool.fmtTime(now);
					log("市场端发起入金失败:客户证件与开户时不符。时间："
							+ Tool.fmtTime(now));
				} else if (immb.RspCode.equalsIgnoreCase(bc.ERR044)) {
					rv.result = -50012L;
					rv.remark = "市场端发起入金失败:银行卡余额不足。时间：" + Tool.fmtTime(now);
					log("市场端发起入金失败:银行卡余额不足。时间："
							+ Tool.fmtTime(now));
				} else if (immb.RspCode.equalsIgnoreCase(bc.ERR039)) {
					rv.result = -10019L;
					rv.remark = "市场端发起入金失败:客户账号已销户或未签约。时间："
							+ Tool.fmtTime(now);
					log("市场端发起入金失败:客户账号已销户或未签约。时间："
							+ Tool.fmtTime(now));
				} else if (immb.RspCode.equalsIgnoreCase(bc.ERR039)) {
					rv.result = -10019L;
					rv.remark = "市场端发起入金失败:客户账号已销户或未签约。时间："
							+ Tool.fmtTime(now);
					log("市场端发起入金失败:客户账号已销户或未签约。时间："
							+ Tool.fmtTime(now));
				} else if (immb.RspCode.equalsIgnoreCase(bc.ERR940)) {
					rv.result = -30007L;
					rv.remark = "市场端发起入金失败:客户银行帐户异常。时间："
							+ Tool.fmtTime(now);
					log("市场端发起入金失败:客户银行帐户异常。时间："
							+ Tool.fmtTime(now));
				} else if (immb.RspCode.equalsIgnoreCase(bc.ERR091)) {
					rv.result = -50004L;
					rv.remark = "市场端发起入金失败:系统不在转账时间。时间："
							+ Tool.fmtTime(now);
					log("市场端发起入金失败:系统不在转账时间。时间："
							+ Tool.fmtTime(now));
				} else if (immb.RspCode.equalsIgnoreCase(bc.ERR936)) {
					rv.result = -10018L;
					rv.remark = "市场端发起入金失败:交易所需要素不全。时间："
							+ Tool.fmtTime(now);
					log("市场端发起入金失败:交易所需要素不全。时间："
							+ Tool.fmtTime(now));
				} else if (immb.RspCode.equalsIgnoreCase(bc.ERR941)) {
					rv.result = -10018L;
					rv.remark = "市场端发起入金失败:交易帐户止付。时间："
							+ Tool.fmtTime(now);
					log("市场端发起入金失败:交易帐户止付。时间："
							+ Tool.fmtTime(now));
				} else if (immb.RspCode.equalsIgnoreCase(bc.ERR942)) {
					rv.result = -10018L;
					rv.remark = "市场端发起入金失败:交易帐户密码挂失。时间："
							+ Tool.fmtTime(now);
					log("市场端发起入金失败:交易帐户密码挂失。时间："
							+ Tool.fmtTime(now));
				} else if (immb.RspCode.equalsIgnoreCase(CodeDefinition.code_236)) {
					rv.result = -50013L;
					rv.remark = "市场端发起入金失败:"
							+ "当日卡转出累计金额超出协议限额。时间："
							+ Tool.fmtTime(now);
					log("市场端发起入金失败:" + "当日卡转出累计金额超出协议限额。时间："
							+ Tool.fmtTime(now));
				} else if (immb.RspCode.equalsIgnoreCase(CodeDefinition.code_852)) {
					rv.result = -50014L;
					rv.remark = "市场端发起入金失败:"
							+ "超出银行单笔转账限额。时间：" + Tool.fmtTime(now);
					log("市场端发起入金失败:" + "超出银行单笔转账限额。时间："
							+ Tool.fmtTime(now));
				} else {
					rv.result = -10018L;
					rv.remark = "市场端发起入金失败:其他错误" + immb.RspCode
							+ "。时间：" + Tool.fmtTime(now);
					log("市场端发起入金失败:其他错误" + immb.RspCode + "。时间："
							+ Tool.fmtTime(now));
				}
				rv.funID = immb.ThirdLogNob;
			}
		} else {
			// A failed send returns the socket's code as is.
			rv.result = n;
			rv.remark = "网络连接异常，发送数据信息错误。时间："
					+ Tool.fmtTime(now);
			log("网络连接异常，发送数据信息错误。时间："
					+ Tool.fmtTime(now));
		}

		log(rv.result + "  " + rv.remark);
		return rv;
	}

	/**
	 * 市场端发起出金，请银行进行出金资金划拨
	 */
	public ReturnValue outMoneyMarketDone(OutMoneyVO outMoneyVO) {
		log("进入出金方法，准备出金");

		Date now = Tool.getNow();
		log("\n>>>>>>>>>传入参数>>>>>>>>>>>>\n" + outMoneyVO.toString()
				+ "\n<<<<<<<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now)
				+ "<<<<<<<<<<<<<<<<\n");
		ReturnValue rv = new ReturnValue();
		// Uses the shared bank socket, unlike deposit and balance query, which build their own
		// client.
		SocketClient socket = getBankSocket();

		MOutMoneyMaket omm = new MOutMoneyMaket();
		omm.TranWebName = getConfig("TranWebName");
		omm.ThirdCustId = outMoneyVO.firmID;
		omm.IdType = omm.getIdType(outMoneyVO.receiveInfo.cardType, 1);
		omm.IdCode = outMoneyVO.receiveInfo.card;
		// Fixed request flags for a market-initiated transfer out. Bank code, address and fee
		// customer are sent empty.
		omm.TranOutType = 1;
		omm.CustAcctId = outMoneyVO.receiveInfo.account1;
		omm.CustName = outMoneyVO.receiveInfo.account1Name;
		omm.SupAcctId = getConfig("SupAcctId");
		omm.TranType = 1;
		omm.OutAcctId = outMoneyVO.receiveInfo.account;

		omm.OutAcctIdName = outMoneyVO.receiveInfo.accountName;

		omm.OutAcctIdBankName = outMoneyVO.receiveInfo.bankName;
		omm.OutAcctIdBankCode = "";
		omm.Address = "";
		omm.CcyCode = "RMB";
		omm.TranAmount = outMoneyVO.money;
		omm.FeeOutCustId = "";
		omm.Reserve = "市场端发起出金";
		omm.ServType = "01";
		omm.MacCode = omm.getMAC();
		omm.TranDate = Tool.fmtDate(now);
		omm.TranTime = Tool.fmtLitleTime(now);
		omm.RspMsg = "市场发起，等待银行应答";
		omm.ConFlag = 1;
		omm.CounterId = getConfig("operNo");
		omm.ThirdLogNo = outMoneyVO.actionID + "";
		omm.Qydm = getConfig("sourceId");
		log("\n>>>>>>市场发起出金信息>>>>>>>>>\n" + omm.toString() + "\n<<<<<<<<<<<<<<<<<<时间："
				+ Tool.fmtTime(now) + "<<<<<<<<<<<<<<<<<<\n");

		String sendStr = null;
		try {
			sendStr = omm.getpackageStr();
		} catch (Exception e) {
			e.printStackTrace();
			log(e.toString());

			rv.result = -1L;
			rv.remark = "生成发送给银行的数据包失败";
			return rv;
		}
		log("\n>>>>>>市场出金发个银行数据包>>>>>\n" + sendStr + "\n<<<<<<<<<<<<<<<<<<时间："
				+ Tool.fmtTime(now) + "<<<<<<<<<<<<<<<<<<<<\n");
		int n = socket.send(sendStr);

		if (n == 0) {
			String reStr = socket.receive();
			log("\n>>>>>>接收到银行返回出金回执信息>>>>>>>>\n" + reStr

					+ "\n<<<<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now)
					+ "<<<<<<<<<<<<<<<<\n");

			// Here both an empty reply and one that cannot be parsed give -50010.
			if (reStr == null || reStr.trim().length() <= 0) {
				rv.result = -50010L;
				rv.remark = "出金银行返回包为空";
				log("出金：银行返回包为空,错误码=-50010");
				return rv;
			}

			MOutMoneyMaketBak ommb = new MOutMoneyMaketBak();
			try {
				ommb.callPackage(reStr);
			} catch (Exception e) {
				e.printStackTrace();
				rv.result = -50010L;
				rv.remark = "解析银行返回数据包异常";
				return rv;
			}

			// The serial is checked before RspCode, so a mismatch returns -920008 even when the
			// bank reports an error. The comparison ignores case.
			if (!(outMoneyVO.actionID + "")
					.equalsIgnoreCase(ommb.ThirdLogNo)) {
				rv.result = -920008L;
				rv.remark = "银行返回信息时市场流水号对应错误";
				log("市场出金，银行返回的市场流水号和市场本身流水号对应错误：银行返回流水号"
						+ ommb.ThirdLogNo + " 市场本身流水号" + outMoneyVO.actionID);
				return rv;
			}

			log("\n>>>>>>>解析出银行返回信息>>>>>>>>\n" + ommb.toString()
					+ "\n<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now)
					+ "<<<<<<<<<<<<<<\n");
			// On success nothing is posted to PROCESSOR here; the caller gets 0 and the bank
			// serial in funID.
			if (ommb.RspCode.equals(bc.success)) {
				log("市场端发起出金成功，交易商代码=" + outMoneyVO.firmID + "银行代码="
						+ outMoneyVO.bankID + "金额=" + outMoneyVO.money
						+ "收款方账户=" + outMoneyVO.receiveInfo.account
						+ "市场流水号=" + outMoneyVO.actionID

						+ "银行流水号：" + ommb.ThirdLogNo);
				rv.result = 0L;
				rv.remark = "市场端发起出金成功";
				rv.funID = ommb.ThirdLogNob;
			} else {
				// Maps bank error codes; any code not listed gives -10018 and is logged with the
				// bank's message.
				if (ommb.RspCode.equalsIgnoreCase(bc.ERR050)) {
					rv.result = -10022L;
					rv.remark = "市场端发起出金失败:卡密码错";
				} else if (ommb.RspCode.equalsIgnoreCase(CodeDefinition.code_235)) {
					rv.result = -20020L;
					rv.remark = "市场端发起出金失败:客户证件与开户时不符";
				} else if (ommb.RspCode.equalsIgnoreCase(CodeDefinition.code_231)) {
					rv.result = -50004L;
					rv.remark = "市场端发起出金失败:系统不在转账时间";
				}else if(ommb.RspCode.equalsIgnoreCase(CodeDefinition.code_240)){
					//市场账户余额不足
					log("市场账户余额不足！");
					rv.result=-10018;
					rv.remark="市场端发起出金失败:市场账户余额不足";
				}else if(ommb.RspCode.equalsIgnoreCase(CodeDefinition.code_234)){
					rv.result=-20041;
					rv.remark="市场端发起出金失败:交易商银行卡号未签约";
				}else if (ommb.RspCode.equalsIgnoreCase(CodeDefinition.code_853)) {
					rv.result = -30007L;
					rv.remark = "市场端发起入金失败:客户银行帐户异常";
				}
				else {
					rv.result = -10018L;
					rv.remark = "市场端发起出金失败:其他错误";
					log("银行返回错误：错误码" + ommb.RspCode + " 错误信息"
							+ ommb.RspMsg);
				}
				rv.funID = ommb.ThirdLogNob;
			}
		} else {
			// A failed send keeps the socket's code as result.
			rv.result = n;
			rv.remark = "网络连接异常";
		}

		return rv;
	}

	/**
	 * 查询银行卡账户余额
	 */
	public double accountQuery(CorrespondValue correspondValue, String password) {

		log("进入查询银行卡余额方法，准备查询银行卡余额");
		Date now = Tool.getNow();
		log("\n>>>>>>>>>调用信息>>>>>>>>>\n" + correspondValue.toString()

				+ "\npassword:" + "******" + "\n<<<<<<<<<<<<<<<<<时间："
				+ Tool.fmtTime(now) + "<<<<<<<<<<<<<<\n");

		MFirmBankBalance fbb = new MFirmBankBalance();

		// Builds its own client from bankIp, bankPort and key, like the deposit path.
		SocketClient socket = new SocketClient(getConfig("bankIp"),
				Integer.parseInt(getConfig("bankPort")), getConfig("key"));

		fbb.SupAcctId = getConfig("SupAcctId");
		fbb.CustAcctId = correspondValue.account1;
		fbb.ThirdCustId = correspondValue.firmID;
		fbb.CustName = correspondValue.accountName1;
		fbb.AcctNo = correspondValue.account;
		fbb.Reserve = "市场发起查询银行卡余额交易" + Tool.fmtTime(now);
		fbb.ServType = "01";
		fbb.MacCode = fbb.getMAC();
		fbb.TranDate = Tool.fmtDate(now);
		fbb.TranTime = Tool.fmtLitleTime(now);
		fbb.RspMsg = "等待银行应答";
		fbb.ConFlag = 1;
		fbb.CounterId = getConfig("operNo");
		try {
			// Takes a serial from the processor. If that call throws, it uses "0" followed by date
			// and time so the request can still be sent.
			fbb.ThirdLogNo = PROCESSOR.getMktActionID() + "";
		} catch (Exception e) {
			e.printStackTrace();
			fbb.ThirdLogNo = "0" + Tool.fmtDate(now) + Tool.fmtLitleTime(now);
		}
		fbb.Qydm = getConfig("sourceId");
		log("\n>>>>>>>将要发送的查询余额信息>>>>>>>\n" + fbb.toString()
				+ "\n<<<<<<<<<<<<<<<时间：" + Tool.fmtTime(now)
				+ "<<<<<<<<<<<<<<<<\n" + Tool.fmtTime(now));

		String str = null;
		try {
			str = fbb.getpackageStr();
		} catch (Exception e) {
			e.printStackTrace();
			log(e.toString());
			return -1.0D;
		}
		int n = socket.send(str);
		// Any nonzero send result skips straight to the final -1. The reply's serial is not
		// compared with the one sent.
		if (n == 0) {
			String reStr = socket.receive();

			if (reStr == null || reStr.equals("")) {
				log("查询银行卡余额：银行返回包为空,错误码=-50010");
				return -1.0D;
			}
			try {
				MFirmBankBalanceBak fbbb = new MFirmBankBalanceBak();
				fbbb.callPackage(reStr);
				// On success the bank balance is returned. A bank error code, like an empty
				// or unreadable reply, a failed send or a build failure, gives -1.
				if (fbbb.RspCode.equalsIgnoreCase(bc.success))
					return fbbb.Balance;
				log("查询银行卡余额失败，返回错误码：" + fbbb.RspCode + " 对应错误信息："
						+ bc.error.get(fbbb.RspCode));
				return -1.0D;
			} catch (Exception e) {
				// A parse exception is printed and falls through to -1.
				e.printStackTrace();
			}
		}
		
		return -1.0D;

	}

	/**
	 * 市场审核银行端发起的出金，并将审核结果发送给银行
	 */
	public ReturnValue outMoneyBackBank(OutMoneyVO outMoneyVO, boolean flag) {
		log("审核银行出金，返回银行审核结果");

		Date now = Tool.getNow();
		log("\n>>>>>>>>传入参数>>>>>>>>>>\n" + outMoneyVO.toString()
				+ "\n<<<<<<<<<<<<<时间：" + Tool.fmtTime(now)
				+ "<<<<<<<<<<<<<<\n");

		ReturnValue rv = new ReturnValue();
		SocketClient socket = getBankSocket();

		MOutMoneySure oms = new MOutMoneySure();
		// FrontLogNo carries funID, the bank's serial for the bank-initiated withdrawal being
		// answered.
		oms.FrontLogNo = outMoneyVO.funID;
		oms.TranWebName = getConfig("TranWebName");
		oms.ThirdCustId = outMoneyVO.firmID;
		// The card type is sent as stored, without the getIdType conversion used by the other
		// requests.
		oms.IdType = outMoneyVO.receiveInfo.cardType;
		oms.IdCode = outMoneyVO.receiveInfo.card;
		oms.CustAcctId = outMoneyVO.receiveInfo.account1;
		oms.CustName = outMoneyVO.receiveInfo.account1Name;
		oms.SupAcctId = getConfig("SupAcctId");
		// true approves the withdrawal (status 1); false rejects it (status 2).
		oms.TranStatus = flag ? 1 : 2;
		oms.OutAcctId = outMoneyVO.receiveInfo.account;

		oms.OutAcctIdName = outMoneyVO.receiveInfo.accountName;

		oms.TranAmount = outMoneyVO.money;
		oms.Reserve = "市场审核银行端出金";
		oms.ServType = "01";
		oms.MacCode = oms.getMAC();
		oms.TranDate = Tool.fmtDate(now);
		oms.TranTime = Tool.fmtLitleTime(now);
		oms.CounterId = getConfig("operNo");
		oms.ThirdLogNo = outMoneyVO.actionID + "";
		oms.Qydm = getConfig("sourceId");
		log("\n>>>>>>>>市场发送给银行的信息>>>>>>>>\n" + oms.toString()
				+ "\n<<<<<<<<时间：" + Tool.fmtTime(now)
				+ "<<<<<<<<\n");

		String str = "";
		try {
			str = oms.getpackageStr();
		} catch (Exception e) {
			e.printStackTrace();
			log("生成银行出金确认数据包异常" + e.toString());
			rv.result = -1L;
			rv.remark = "生成银行出金确认数据包异常";
			return rv;
		}
		log("\n>>>>>>>>发送给银行的文件包>>>>>>>>>\n" + str + "\n<<<<<<<<<<时间："
				+ Tool.fmtTime(now) + "<<<<<<<<<<<\n");
		long n = socket.send(str);

		MOutMoneySureBak omsb = new MOutMoneySureBak();
		if (n == 0L) {
			String reStr = socket.receive();
			log("\n>>>>>>>接收到银行数据包>>>>>>>\n" + reStr + "\n<<<<<<<<时间："
					+ Tool.fmtTime(now) + "<<<<<<<\n");
			// A parse failure is only logged. The serial and code checks then read from the reply
			// object.
			try {
				omsb.callPackage(reStr);
			} catch (Exception e) {
				e.printStackTrace();
				log("解析银行返回数据包异常" + e.toString() + "。时间："
						+ Tool.fmtTime(now));
			}
			log("\n>>>>>>>解析银行返回的数据包>>>>>>>>\n" + omsb.toString()
					+ "\n<<<<<<<<时间：" + Tool.fmtTime(now)
					+ "<<<<<<<<\n");

			// The serial must match the action ID before RspCode is looked at. Any bank error
			// gives -1 without its code.
			if (omsb.ThirdLogNo.equals(outMoneyVO.actionID + "")) {
				if (omsb.RspCode.equals(bc.success)) {
					rv.result = 0L;
					rv.remark = "市场审核银行出金申请，银行处理成功";
					log("市场发起出金确认，适配器发送给银行，银行处理成功。时间："
							+ Tool.fmtTime(now));
				} else {
					rv.result = -1L;
					rv.remark = "市场审核银行出金，银行返回错误";
					log("市场发起出金确认，适配器发送给银行，银行处理失败。时间："
							+ Tool.fmtTime(now));
				}
			} else {
				rv.result = -920008L;
				rv.remark = "银行返回信息中市场流水号与发送给银行的市场流水号不一致";
				log("市场发送给银行的市场流水号：" + outMoneyVO.actionID + ",银行返回的市场流水号："
						+ omsb.ThirdLogNo);
			}
		} else {
			// Any nonzero send code becomes -50010; the socket's own code appears only in the log.
			rv.result = -50010L;
			rv.remark = "连接银行时异常";
			log("适配器连接银行时出现异常" + n);
		}
		return rv;
	}

	/**
	 * Asks the bank to produce a file for the given date range. funcFlag 1 requests the
	 * deposit/withdrawal journal, and any other value requests the member sign/unsign file.
	 */
	public ReturnValue getBankFile(int funcFlag, Date beginDate, Date endDate) {
		log("获取银行的出入金流水、会员开销户文件");
		SocketClient socket = getBankSocket();
		ReturnValue rv = new ReturnValue();
		Date now = Tool.getNow();
		MFirmTradeRecon ftr = new MFirmTradeRecon();
		ftr.ServType = "01";
		ftr.MacCode = ftr.getMAC();
		ftr.TranDate = Tool.fmtDate(now);
		ftr.TranTime = Tool.fmtLitleTime(now);
		// The request itself carries a placeholder RspCode and a "waiting" message.
		ftr.RspCode = "999999";
		ftr.RspMsg = "等待应答";
		ftr.ConFlag = 1;
		ftr.CounterId = getConfig("operNo");
		ftr.ThirdLogNo = ftr.getActionID(now);
		ftr.Qydm = getConfig("sourceId");
		if (funcFlag == 1) {
			ftr.FuncFlag = funcFlag;
			ftr.Reserve = "查询" + Tool.fmtDate(beginDate) + "到" + Tool.fmtDate(endDate) + "的出入金流水";
		} else {
			ftr.FuncFlag = 2;
			ftr.Reserve = "查询" + Tool.fmtDate(beginDate) + "到" + Tool.fmtDate(endDate) + "的会员开销户流水";
		}

		ftr.SupAcctId = getConfig("SupAcctId");
		// Only the day part of each date is sent, through Tool.fmtDate.
		ftr.BeginDateTime = Tool.fmtDate(beginDate);
		ftr.EndDateTime = Tool.fmtDate(endDate);
		log("生成发送给银行的请求数据包为：" + ftr.toString());
		String str = null;
		try {
			str = ftr.getpackageStr();
		} catch (Exception e) {
			e.printStackTrace();
			log(e.toString());
			rv.result = -1L;
			rv.remark = "生成取银行文件数据包异常";
			return rv;
		}

		log("发送给银行的数据包[" + str + "]");
		// result is -1 when the packet can't be built, else the send code, then -50010 for an
		// empty or unreadable reply and -2 for a bank error. The
		// files themselves are found later in filePath by date and name.
		rv.result = socket.send(str);
		if (rv.result == 0L) {
			rv.remark = "取银行数据包信息发送成功";
			String reStr = socket.receive();
			if (reStr == null || reStr.equals("")) {
				log("查询银行卡余额：银行返回包为空,错误码=-50010");
				rv.result = -50010L;
				rv.remark = rv.remark + "，接收到银行返回包为空";
				return rv;
			}

			MFirmTradeReconBak ftrb = new MFirmTradeReconBak();
			try {
				ftrb.callPackage(reStr);
				// success is the receiver here, so a null RspCode compares as false and gives -2
				// rather than throwing.
				if (bc.success.equalsIgnoreCase(ftrb.RspCode)) {
					rv.remark = rv.remark + "，银行返回成功";
				} else {
					rv.result = -2L;
					rv.remark = rv.remark + "银行返回失败";
				}
			} catch (Exception e) {
				e.printStackTrace();
				log(e.toString());
				rv.result = -50010L;
				rv.remark = rv.remark + "，解析银行返回包异常";
			}
		} else {
			// On a failed send, result keeps the socket's nonzero code.
			rv.remark = "取银行数据包信息发送失败";
		}
		return rv;
	}

	/**
	 * 读取本地文件夹中指定日期的银行出入金流水文件
	 */
	public Vector<MoneyInfoValue> getBankMoneyInfo(Date date, Vector<DicValue> hisCodes) {
		// Returns null when no file name contains both the date and "CRJ". It returns an empty
		// vector when such files exist but give no rows.
		Vector<MoneyInfoValue> ve = null;
		String strPath = getConfig("filePath");
		Vector<String> fileNames = getFiles(strPath, Tool.fmtDate(date));
		for (String fileName : fileNames) {
			if (fileName.indexOf("CRJ") >= 0) {
				if (ve == null) {
					ve = new Vector<MoneyInfoValue>();
				}
				// The folder and the name are joined directly, so filePath must end with a path
				// separator.
				Vector<MoneyInfoValue> vector = readMoneyTrade(strPath + fileName);
				// A null from readMoneyTrade (missing or unreadable file) is skipped.
				if (vector != null)
					for (MoneyInfoValue mi : vector)
						ve.add(mi);
			}
		}

		return ve;
	}

	/**
	 * Merges the rows of every file in filePath whose name contains the date and "KXH", reading
	 * each through readFirmadd. Returns null when no such file exists.
	 */
	public Vector<KXHfailChild> getFirmODInfo(Date date) {
		Vector<KXHfailChild> result = null;
		String strPath = getConfig("filePath");
		Vector<String> fileNames = getFiles(strPath, Tool.fmtDate(date));
		for (String fileName : fileNames)
			if (fileName.indexOf("KXH") >= 0) 
			{

				if (result == null) {
					result = new Vector<KXHfailChild>();
				}

				KXHfail kxh = readFirmadd(strPath + fileName);
				Vector<KXHfailChild> ve = kxh.child;
				for (KXHfailChild ch : ve) {
					result.add(ch);
				}
			}
		return result;
	}

	/**
	 * 获取银行文件生成的状态
	 */
	public ReturnValue getBankFileStatus(Date beginDate, Date endDate, int FuncFlag) {
		log("查询银行生成文件的进度  getBankFileStatus");
		Date now = Tool.getNow();
		ReturnValue rv = new ReturnValue();
		MFirmTradeQuery ftq = new MFirmTradeQuery();
		ftq.ServType = "01";
		ftq.MacCode = ftq.getMAC();
		ftq.TranDate = Tool.fmtDate(now);
		ftq.TranTime = Tool.fmtLitleTime(now);
		ftq.RspCode = "999999";
		ftq.RspMsg = "请求生成";
		ftq.ConFlag = 1;
		ftq.CounterId = getConfig("operNo");
		ftq.ThirdLogNo = ftq.getActionID(now);
		ftq.Qydm = getConfig("sourceId");
		// Flags 1, 3, 4 and 5 are sent as given. Any other value, 2 included, is sent as 4
		// (transfer journal). Example: FuncFlag 2 requests the transfer journal status.
		switch (FuncFlag) {
		case 1:
			ftq.FuncFlag = FuncFlag;
			ftq.RspMsg = ftq.RspMsg + "清算文件";
			break;
		case 3:
			ftq.FuncFlag = FuncFlag;
			ftq.RspMsg = ftq.RspMsg + "对账文件";
			break;
		case 4:
			ftq.FuncFlag = FuncFlag;
			ftq.RspMsg = ftq.RspMsg + "转账流水文件";
			break;
		case 5:
			ftq.FuncFlag = FuncFlag;
			ftq.RspMsg = ftq.RspMsg + "会员开销户文件";
			break;
		default:
			ftq.FuncFlag = 4;
			ftq.RspMsg = ftq.RspMsg + "转账流水文件";
		}

		ftq.BeginDate = Tool.fmtDate(beginDate);
		ftq.EndDate = Tool.fmtDate(endDate);
		ftq.SupAcctId = getConfig("SupAcctId");
		ftq.Reserve = "查询银行生成文件状态";
		log(">>>>>>发送给银行的信息为>>>>>>\n" + ftq.toString() + "\n<<<<<时间："
				+ Tool.fmtTime(now) + "<<<<<\n");

		try {
			String str = ftq.getpackageStr();
			log("\n>>>>>给银行发送的数据包为>>>>\n" + str + "\n<<<<<时间："
					+ Tool.fmtTime(now) + "<<<<\n");

			SocketClient socket = getBankSocket();

			long n = socket.send(str);
			// Unlike the other methods, any nonnegative send code counts as sent here.
			if (n >= 0L) {
				String reStr = socket.receive();
				log("\n>>>接收到的银行返回包为>>>\n" + reStr + "\n<<<<<时间："
						+ Tool.fmtTime(now) + "<<<<\n");

				if (reStr == null || reStr.trim().length() <= 0) {
					log("查询银行生成文件状态，错误码=-50010");
					rv.result = -50010L;
					rv.remark = "接收到银行返回包为空";
					return rv;
				}

				MFirmTradeQueryBak ftqb = new MFirmTradeQueryBak();
				ftqb.callPackage(reStr);
				Vector<MFirmTradeQueryBakChild> child = ftqb.bodys;
				// Only the first status row is read. Its ResultFlag, a positive value from 1 to 9
				// or another bank value, becomes rv.result as is, so callers cannot treat a
				// nonnegative result as success.
				if (child != null && child.size() > 0) {
					MFirmTradeQueryBakChild ch = child.get(0);
					switch (ch.ResultFlag) {
					case 1:
						rv.result = ch.ResultFlag;
						rv.remark = "正取批量文件";
						break;
					case 2:
						rv.result = ch.ResultFlag;
						rv.remark = "取批量文件失败";
						break;
					case 3:
						rv.result = ch.ResultFlag;
						rv.remark = "正在读取文件";
						break;
					case 4:
						rv.result = ch.ResultFlag;
						rv.remark = "读取文件失败";
						break;
					case 5:
						rv.result = ch.ResultFlag;
						rv.remark = "正在处理中";
						break;
					case 6:
						rv.result = ch.ResultFlag;
						rv.remark = "处理完成,但部分成功";
						break;
					case 7:
						rv.result = ch.ResultFlag;
						rv.remark = "处理全部失败";
						break;
					case 8:
						rv.result = ch.ResultFlag;
						rv.remark = "处理完全成功";
						break;
					case 9:
						rv.result = ch.ResultFlag;
						rv.remark = "处理完成,但生成处理结果文件失败";
						break;
					default:
						rv.result = ch.ResultFlag;
						rv.remark = ch.FailMsg;
					}

				} else {
					rv.result = -1L;
					rv.remark = "未查询到文件信息";
				}
			} else {
				rv.result = n;
				rv.remark = "给你银行发送数据时连接银行异常";
			}
		} catch (Exception e) {
			rv.result = -1L;
			rv.remark = "查询银行文件生成情况时异常";
			e.printStackTrace();
		}
		return rv;
	}

	/**
	 * 生成市场清算文件，并通知银行对账
	 */
	public ReturnValue sentMaketQS(BatQs bq) {

		Date now = Tool.getNow();
		ReturnValue rv = null;
		// Runs only while isQuit is false, meaning today's sign-out time has passed and quitBank
		// has run, or run never armed the flag.
		if (!isQuit) {
			log("生成清算文件，告知银行对账");
			log(bq.toString());

			// On success makMaketQS returns the file name in remark and the file size in result.
			// Both are copied into the notice below.
			rv = makMaketQS(bq);

			if (rv.result >= 0L) {
				MBankGetFill bgf = new MBankGetFill();
				bgf.ServType = "01";
				bgf.MacCode = bgf.getMAC();
				bgf.TranDate = Tool.fmtDate(now);
				bgf.TranTime = Tool.fmtLitleTime(now);
				bgf.RspMsg = "等待应答";
				bgf.ConFlag = 1;
				bgf.CounterId = getConfig("operNo");
				bgf.ThirdLogNo = bgf.getActionID(now);
				bgf.Qydm = getConfig("sourceId");
				bgf.FuncFlag = 1;
				bgf.FileName = rv.remark;
				bgf.FileSize = (int) rv.result;
				bgf.SupAcctId = getConfig("SupAcctId");
				Vector<BatQsChild> bqc = bq.child;
				// Sums net amounts over all rows. Example: a row with CutTranAmount 100 and
				// AddTranAmount 30 adds 70 to QsZcAmount; ProfitAmount 20 and LossAmount 5 add 15
				// to SyZcAmount.
				for (BatQsChild ch : bqc) {
					bgf.QsZcAmount += ch.CutTranAmount - ch.AddTranAmount;

					bgf.FreezeAmount += ch.FreezeAmount;
					bgf.UnfreezeAmount += ch.UnfreezeAmount;
					bgf.SyZcAmount += ch.ProfitAmount
							- ch.LossAmount;
				}
				bgf.Reserve = "市场 " + Tool.fmtDate(now) + " 天的清算文件";
				log("\n>>>>>>>>发送给银行的信息>>>>>>>>>\n" + bgf.toString()
						+ "\n<<<<<时间：" + Tool.fmtTime(now)
						+ "<<<<<<<\n");
				try {
					String str = bgf.getpackageStr();

					SocketClient socket = getBankSocket();
					long n = socket.send(str);
					// Only a negative send code is treated as failure; 0 or above goes on to
					// receive.
					if (n < 0L) {
						rv.result = n;
						rv.remark = "发送给银行数据包时异常";
					} else {
						String reStr = socket.receive();

						log("\n>>>>>>接收到银行返回的数据包>>>>>>\n" + reStr
								+ "\n<<<<<<<时间：" + Tool.fmtTime(now)
								+ "<<<<<<<<\n");

						if (reStr == null || reStr.equals("")) {
							log("生成清算文件，告知银行对账，错误码=-50010");
							rv.result = -50010L;
							// The remark still holds the file name, and the outcome is appended to
							// it.
							rv.remark = rv.remark + "，接收到银行返回包为空";
							return rv;
						}
						MBankGetFillBak bgfb = new MBankGetFillBak();
						bgfb.callPackage(reStr);

						log("\n>>>>>>>银行返回的报文信息>>>>>>>>>\n" + bgfb.toString()
								+ "\n<<<<<<<<时间：" + Tool.fmtTime(now)
								+ "<<<<<<<\n");

						if (bc.success.equalsIgnoreCase(bgfb.RspCode)) {
							rv.remark = rv.remark + "，银行返回成功";
						} else {
							rv.result = -2L;
							rv.remark = rv.remark + "银行返回失败";
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					rv.result = -1L;
					rv.remark = "提示银行清算时异常";
				}
			}
			log("生成清算文件，通知银行对账，返回结果：\n" + rv.toString() + "\n时间："
					+ Tool.fmtTime(now));
		} else {
			rv = new ReturnValue();
			log("账号状态为未签退，无法清算对账/n时间：" + Tool.fmtTime(now));

			rv.result = -1L;
			rv.remark = "账号状态为未签退，无法清算对账";
		}

		return rv;
	}

	/**
	 * Writes the clearing file into filePath, named "BatQs" plus sourceId and the
	 * fmtDate(null)/fmtLitleTime(null) stamps. The first line is bq.rowCount, followed by "&" and
	 * the sum of toDhykAmount unless config toDhykAmount is "false" (e.g. rowCount 3 and sum 12.5
	 * give "3&" plus fmtDouble(12.5)). One setBody line per child follows. The result is the file
	 * size, or -1 on an exception.
	 */
	private ReturnValue makMaketQS(BatQs bq) {
		String fileName = "BatQs" + getConfig("sourceId") + Tool.fmtDate(null) + Tool.fmtLitleTime(null);
		ReturnValue rv = new ReturnValue();
		Vector<String> v = new Vector<String>();
		Vector<BatQsChild> bqc = bq.child;
		try {
			double fudong = 0D;
			if (bqc != null) {
				for (BatQsChild ch : bqc) {
					fudong += ch.toDhykAmount;
				}
			}

			// The header uses bq.rowCount as supplied, not the number of child rows written.
			String firstCount = bq.rowCount+"";
			if(!"false".equalsIgnoreCase(getConfig("toDhykAmount"))){
				firstCount += "&" + Tool.fmtDouble(fudong);
			}
			v.add(firstCount);

			if (bqc != null) {
				for (int i = 0; i < bqc.size(); i++) {
					BatQsChild ch = bqc.get(i);
					// Numbers each child before it is serialized, so setBody sees the 1-based
					// QueryId and the config fields.
					insertBatQsChild(ch, i);

					v.add(ch.setBody());
				}
			}

			FileReader fr = new FileReader(getConfig("filePath") + fileName);
			fr.vectorToFile(v);

			rv.remark = fileName;
			rv.result = fr.size();
			// A negative size keeps the negative result but replaces the file name in remark with
			// an error text.
			if (rv.result < 0L)
				rv.remark = "获取文件大小时出错";
		} catch (Exception e) {
			e.printStackTrace();
			rv.result = -1L;
			rv.remark = "生成清算文件时出现异常";
		}
		log("生成清算文件：" + rv.remark);
		return rv;
	}

	/**
	 * Changes the given row in place. QueryId is the 0-based index plus one, so rows are numbered
	 * 1, 2, 3 in file order.
	 */
	private BatQsChild insertBatQsChild(BatQsChild bqc, int i) {
		bqc.QueryId = i + 1;
		bqc.CounterId = getConfig("operNo");
		bqc.SupAcctId = getConfig("SupAcctId");
		bqc.FuncCode = "30";
		bqc.Note = "交易网清算信息";
		return bqc;
	}

	/**
	 * 读取银行返回的对账不平记录文件，解析后返回不平信息集合
	 */
	public Vector<BatCustDzFailChild> getBatCustDz(Date date) {
		log(">>>>>>>>>>>取对账不平记录文件>>>>>>>>>>>>");
		log("文件日期：" + Tool.fmtDate(date));
		Date now = Tool.getNow();
		log("<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<");

		Vector<BatCustDzFailChild> result = null;
		String strPath = getConfig("filePath");
		Vector<String> fileNames = getFiles(strPath, Tool.fmtDate(date));
		for (String fileName : fileNames) {
			// Collects rows from every file whose name contains the date and "BatCustDzFail".
			// Returns null when there is none.
			if (fileName.indexOf("BatCustDzFail") >= 0) {
				if (result == null) {
					result = new Vector<BatCustDzFailChild>();
				}

				BatCustDzFail bcd = readBatcust(strPath + fileName);
				Vector<BatCustDzFailChild> ve = bcd.child;
				for (BatCustDzFailChild ch : ve)
					result.add(ch);
			}
		}
		return result;
	}

	/**
	 * 获取会员余额文件
	 */
	public Vector<BatCustDzBChild> getfirmBalanceFile(Date date) {
		log(">>>>>>>>>取会员余额文件>>>>>>>>>>>>>");
		log("文件日期：" + Tool.fmtDate(date));
		Date now = Tool.getNow();
		log("<<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<<");

		Vector<BatCustDzBChild> result = null;
		String strPath = getConfig("filePath");
		Vector<String> fileNames = getFiles(strPath, Tool.fmtDate(date));
		for (String fileName : fileNames) {
			// "BatCustDzFail" contains "BatCustDz", so failure files must be excluded to keep only
			// balance files.
			if (fileName.indexOf("BatCustDz") >= 0
					&& fileName.indexOf("BatCustDzFail") < 0) {
				if (result == null) {
					result = new Vector<BatCustDzBChild>();
				}

				BatCustDzB bcd = readBatCustDz(strPath + fileName);
				Vector<BatCustDzBChild> ve = bcd.child;
				for (BatCustDzBChild ch : ve)
					result.add(ch);
			}
		}
		return result;
	}

	/**
	 * 获取银行对账失败文件，并返回
	 */
	public Vector<BatFailResultChild> getFirmBalanceError(Date date) {
		log(">>>>>>>>>获取银行对账交易商失败文件>>>>>>>>>>>");
		log("文件日期：" + Tool.fmtDate(date));
		Date now = Tool.getNow();
		log("<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<");

		Vector<BatFailResultChild> result = null;
		String strPath = getConfig("filePath");
		Vector<String> fileNames = getFiles(strPath, Tool.fmtDate(date));
		for (String fileName : fileNames) {
			// Collects rows from every file whose name contains the date and "BatFailResult".
			// Returns null when there is none.
			if (fileName.indexOf("BatFailResult") >= 0) {
				if (result == null) {
					result = new Vector<BatFailResultChild>();
				}

				BatFailResult bfr = readBatFailResult(strPath + fileName);
				Vector<BatFailResultChild> ve = bfr.child;
				for (BatFailResultChild ch : ve) {
					result.add(ch);
				}
			}
		}
		return result;
	}

	/**
	 * 取文件夹内的特定名称的文件名
	 * 
	 * @param fileUrl
	 *            文件夹路径
	 * @param likeName
	 *            特定的名称
	 * @return Vector<String> 文件列表
	 */
	private Vector<String> getFiles(String fileUrl, String likeName) {
		log("获取文件夹下的文件名 fileUrl[" + fileUrl + "]" + "likeName[" + likeName
				+ "]");
		Vector<String> result = new Vector<String>();
		File file = new File(fileUrl);
		String[] strs = file.list();
		if (strs != null) {
			for (String str : strs) {
				if (str.indexOf(likeName) >= 0) {
					result.add(str);
				}
			}
		}
		return result;
	}

	/**
	 * 逐行读取文件信息
	 * 
	 * @param fileName
	 *            全路径文件名
	 * @return 文本文件每行内容以Vector返回
	 */
	private Vector<String> readFileByLines(String fileName) {
		log("读取文件[" + fileName + "]的信息");
		File file = new File(fileName);

		// The result is null when the file is missing or reading fails before the list is created,
		// and empty for an empty file. Blank lines are left out; every line kept is logged.
		Vector<String> list = null;
		if (file.exists()) {
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new java.io.FileReader(file));

				String str = null;
				list = new Vector<String>();
				while ((str = reader.readLine()) != null) {
					if (str.trim().length() > 0)
						list.add(str);
				}
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// The finally block closes the reader even when reading throws partway through. In
				// that case the rows read so far are still returned.
				if (reader != null)
					try {
						reader.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
			}
		} else {
			log("文件" + fileName + "不存在！");
		}

		if (list == null) {
			log("读取文件，返回 null");
		} else if (list.size() == 0) {
			log("读取信息，返回的list大小为0");
		} else {
			for (String str : list) {
				log(str);
			}
		}
		return list;
	}

	/**
	 * 解析交易商签解约文件信息
	 * 
	 * @param fileName
	 * @return 交易商带解约文件对象
	 */
	public KXHfail readFirmadd(String fileName) {
		Vector<String> strs = readFileByLines(fileName);

		KXHfail result = null;
		if (strs != null) {
			result = new KXHfail();
			for (String str : strs) {
				if (str == null) {
					continue;
				}
				// The -1 limit keeps trailing empty fields, so a line with empty last columns
				// still splits into the full field count.
				String[] ss = str.split("&", -1);
				// A line with no "&" is taken as the header row count. Blank lines never get here:
				// readFileByLines leaves them out.
				if (ss.length == 1) {
					// This parse sits outside the try, so a line without "&" that is not a number
					// throws out of the method.
					result.rowCount=Integer.parseInt(ss[0]);
					continue;
				}
				KXHfailChild ch = new KXHfailChild();
				// A row that getBody cannot parse is logged and skipped. rowCount is not checked
				// against the rows kept.
				try {
					ch.getBody(str);
					result.child.add(ch);
				} catch (Exception e) {
					e.printStackTrace();
					log("解析交易商签解约文件异常" + str);
				}
			}

		}
		return result;
	}

	/**
	 * 读取银行对账后，不平的记录文件
	 * 
	 * @param fileName
	 * @return 发送银行的交易上，失败文件
	 */
	public BatCustDzFail readBatcust(String fileName) {
		Vector<String> strs = readFileByLines(fileName);

		BatCustDzFail result = null;
		if (strs != null) {
			result = new BatCustDzFail();
			for (String str : strs) {
				if (str == null)
					continue;
				String[] ss = str.split("&", -1);
				if (ss.length == 1) {
					result.rowCount=Integer.parseInt(ss[0]);
					continue;
				}
				BatCustDzFailChild ch = new BatCustDzFailChild();
				try {
					ch.getBody(str);
					String name = "BatCustDzFail" + getConfig("sourceId");
					// The trade date comes from the file name: the 14 characters after
					// "BatCustDzFail" plus sourceId go to Tool.getDate. If the name is shorter,
					// substring throws and that row is skipped by the catch.
					String s = fileName.substring(fileName.indexOf(name), fileName
							.indexOf(name)
							+ name.length() + 14).replace(name, "");
					ch.tradeDate = Tool.getDate(s);
					result.child.add(ch);
				} catch (Exception e) {
					e.printStackTrace();
					log("解析银行对账不平文件异常：" + str);
				}
			}
		}
		return result;
	}

	/**
	 * 读取银行对账文件信息，并返回
	 * 
	 * @param fileName
	 * @return 用户会员当前余额文件
	 */
	public BatCustDzB readBatCustDz(String fileName) {
		Vector<String> strs = readFileByLines(fileName);

		BatCustDzB result = null;
		if (strs != null) {
			result = new BatCustDzB();
			for (String str : strs) {
				if (str == null)
					continue;
				String[] ss = str.split("&", -1);
				if (ss.length == 1) {
					result.rowCount=Integer.parseInt(ss[0]);
					continue;
				}

				BatCustDzBChild ch = new BatCustDzBChild();
				try {
					ch.getBody(str);
					result.child.add(ch);
				} catch (Exception e) {
					e.printStackTrace();
					log("解析银行会员余额文件异常：" + str);
				}
			}
		}
		return result;
	}

	/**
	 * 读取银行会员对账失败问题
	 * 
	 * @param fileName
	 * @return 交易上与银行对账失败文件信息
	 */
	public BatFailResult readBatFailResult(String fileName) {
		Vector<String> strs = readFileByLines(fileName);

		BatFailResult result = null;
		if (strs != null) {
			result = new BatFailResult();
			for (String str : strs) {
				if (str == null)
					continue;
				String[] ss = str.split("&", -1);
				if (ss.length == 1) {
					result.rowCount=Integer.parseInt(ss[0]);
					continue;
				}
				BatFailResultChild ch = new BatFailResultChild();
				try {
					ch.getBody(str);
					result.child.add(ch);
				} catch (Exception e) {
					e.printStackTrace();
					log("解析会员对账错误信息异常：" + str);
				}
			}

			// Returns as soon as the file was read; only a missing or unreadable file reaches the
			// log below and returns null.
			return result;
		}

		log("返回的字符串数组为 null ");
		return result;
	}

	/**
	 * 读取银行对账文件
	 * 
	 * @param fileName
	 *            银行对账文件名
	 * @return 解析后的银行帐务信息
	 */
	public Vector<MoneyInfoValue> readMoneyTrade(String fileName) {
		Vector<String> strs = readFileByLines(fileName);
		Vector<MoneyInfoValue> result = null;
		if (strs != null) {
			result = new Vector<MoneyInfoValue>();
			for (String str : strs) {
				// The header row has fewer than 15 fields, so getMsg returns null for it and it is
				// not added.
				MoneyInfoValue vo = getMsg(str);
				if (vo != null) {
					result.add(vo);
				}
			}
		}
		return result;
	}

	/**
	 * 解析银行返回的流水对账文件
	 * 
	 * @param str
	 *            文本文件的一条信息
	 * @return 接口出入金的流水信息
	 */
	private MoneyInfoValue getMsg(String str) {
		log(">>>>>>>>>>解析银行文件的行信息>>>>>>>>>");
		Date now = Tool.getNow();
		log(str + "\n<<<<<<<<<<时间：" + Tool.fmtTime(now) + "<<<<<<<<<<<<\n");

		MoneyInfoValue result = null;
		try {
			if (str != null && str.trim().length() > 0) {
				String[] ss = str.split("&", -1);
				// A record needs at least 15 "&" fields; anything shorter, such as the row-count
				// header, is not a journal line.
				if (ss == null || ss.length < 15) {
					log("解析银行文件信息，当前信息不是对账文件信息,时间："
									+ Tool.fmtTime(now));
					return null;
				}

				result = new MoneyInfoValue();
				// Field 1 is the entry flag. "1" gives type 1 with the account from field 4, "2"
				// gives type 0 with the account from field 3, and any other value drops the line.
				if ("1".equals(ss[1])) {
					result.type=1;
					result.account=ss[4];
				} else if ("2".equals(ss[1])) {
					result.type=0;
					result.account=ss[3];
				} else {
					log("解析银行发来的对账文件，记账标志不对,时间："
							+ Tool.fmtTime(now));
					return null;
				}
				result.bankID=getConfig("BankID");
				// Fields used: 5 is the firm, 8 is the amount, 12 and 13 joined are the date, and
				// 14 is the bank's record id.
				result.firmID=ss[5];
				result.money=Double.valueOf(ss[8]);
				result.status=0;
				result.compareDate=new java.sql.Date(Tool.getDate(ss[12] + ss[13]).getTime());

				result.id=ss[14];
			} else {
				log("传入的数据为空值,时间："
								+ Tool.fmtTime(now));
			}
		} catch (Exception e) {
			// An exception after the object is created leaves it partly filled, and it is still
			// returned.
			e.printStackTrace();
		}
		// Printed to standard output rather than through log.
		if (result != null)
			System.out.println(">>>>>>返回的银行流水信息>>>>>\n" + result.toString() + "\n<<<<<<<<<<<<<<<<<");
		return result;
	}

	/**
	 * Builds the sign-in (state 1) or sign-out (any other state) message. TxDate is the business
	 * day from curTime, while TranDate and TranTime use the current clock. The serial comes from
	 * PROCESSOR, with a "0"-prefixed date-time fallback when that call throws.
	 */
	private MSignInOut getMSignInOut(int state, Date curTime) {
		log("构造签到、签退包，传入参数为：" + state + ";传入时间为："
				+ Tool.fmtTime(new Date()));
		Date now = new Date();
		MSignInOut result = new MSignInOut();
		if (state == 1) {
			result.FuncFlag=1;
			result.Reserve="适配器 " + Tool.fmtTime(now) + " 时间发起" + Tool.fmtDate(curTime) + "天的签到";
		} else {
			result.FuncFlag=2;
			result.Reserve="适配器 " + Tool.fmtTime(now) + " 时间发起" + Tool.fmtDate(curTime) + "天的签退";
		}

		result.TxDate=Tool.fmtDate(curTime);
		result.ServType="01";
		result.MacCode=result.getMAC();
		result.TranDate=Tool.fmtDate(now);
		result.TranTime=Tool.fmtLitleTime(now);
		result.ConFlag=1;
		result.CounterId=getConfig("operNo");
		try {
			result.ThirdLogNo=PROCESSOR.getMktActionID() + "";
		} catch (Exception e) {
			e.printStackTrace();
			result.ThirdLogNo="0" + Tool.fmtDate(now) + Tool.fmtLitleTime(now);
		}
		result.Qydm=getConfig("sourceId");
		return result;
	}

	/**
	 * Not handled by this adapter; returns null, so callers must cope with no ReturnValue.
	 */
	@Override
	public ReturnValue rgstAccountQuery(CorrespondValue correspondValue) {
		return null;
	}

	@Override
	public ReturnValue synchroAccount(CorrespondValue correspondValue) {
		return null;
	}

	/**
	 * Does nothing and reports 0.
	 */
	@Override
	public int setBankMoneyInfo(Date date) {
		// 此接口未实现
		return 0;
	}

	@Override
	public ReturnValue delAccountQuery(CorrespondValue correspondValue) {
		return null;
	}

	@Override
	public ReturnValue setBankMoneyInfo(Hashtable<String, TradeResultValue> tradeResults) {
		return null;
	}

	@Override
	public ReturnValue setTotalMoneyInfo(Hashtable<String, Double> totalMoney) {
		return null;
	}

	@Override
	public ReturnValue transferMoney(TransferMoneyVO transferMoneyVO) {
		return null;
	}

	/**
	 * Always reports that the day's data is not ready.
	 */
	@Override
	public boolean dayDataReady(Date date) {
		return false;
	}

	/**
	 * The per-bank overloads return null; the parameterless loginBank and quitBank do the real
	 * work.
	 */
	@Override
	public ReturnValue loginBank(String bankid) {
		return null;
	}

	@Override
	public ReturnValue quitBank(String bankid) {
		return null;
	}

	@Override
	public ReturnValue cancelAccount(CorrespondValue correspondValue) {
		return null;
	}

	/**
	 * Returns null; this adapter sends none of these clearing lists.
	 */
	@Override
	public ReturnValue sendCMBCQSValue(List<Sbusi> sbusis,
			List<Sbala> sbalas, List<Spay> spays,
			List<Accr> accrs, Date date) {
		
		return null;
	}

	@Override
	public ReturnValue inMoneyQueryBankByEBank(InMoneyVO inMoneyVO) {
		return null;
	}

	@Override
	public ReturnValue sendABCQS(Vector<ABCQSValue> vector) {
		return null;
	}

	/**
	 * Result lookups by action ID return null here.
	 */
	@Override
	public ReturnValue inMoneyResultQuery(long actionID) {
		return null;
	}

	@Override
	public ReturnValue outMoneyResultQuery(long actionID) {
		return null;
	}
}
