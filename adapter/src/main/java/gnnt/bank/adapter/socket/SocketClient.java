package gnnt.bank.adapter.socket;

import gnnt.bank.adapter.BankAdapter;
import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.util.ConectionKey;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * One exchange with the bank's front end: send opens the connection and writes one packet,
 * receive reads the bank's one reply packet on that connection and closes it. Packets use the
 * platform charset (GBK).
 */
public class SocketClient {

	private final String ip;

	private final int port;

	private Socket socket;

	/** key is the bank's key; the packets this adapter sends carry no encrypted field, so it is not kept. */
	public SocketClient(String ip, int port, String key) {
		this.ip = ip;
		this.port = port;
	}

	/** 0 when sent, -50005 when the bank can't be reached, -50011 when the packet can't be sent. */
	public int send(String message) {
		if (message == null) {
			return -50011;
		}
		try {
			socket = new Socket();
			String timeout = BankAdapter.getConfig(ConectionKey.socketOutTime);
			int millis = timeout == null ? 60000 : Integer.parseInt(timeout) * 1000;
			socket.connect(new InetSocketAddress(ip, port), millis);
			socket.setSoTimeout(millis);
		} catch (IOException e) {
			BankAdapter.log("连接银行失败 " + ip + ":" + port + "：" + e);
			close();
			return -50005;
		}
		try {
			OutputStream out = socket.getOutputStream();
			out.write(message.getBytes());
			out.flush();
			return 0;
		} catch (IOException e) {
			BankAdapter.log("发送给银行数据失败：" + e);
			close();
			return -50011;
		}
	}

	/** The reply: the head and as many body bytes as its Length says; null when none comes. */
	public String receive() {
		if (socket == null) {
			return null;
		}
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			BathVO bv = new BathVO();
			byte[] head = new byte[bv.getHeadlength()];
			in.readFully(head);
			bv.checkHead(new String(head));
			byte[] body = new byte[bv.Length];
			in.readFully(body);
			return new String(head) + new String(body);
		} catch (Exception e) {
			BankAdapter.log("接收银行返回数据失败：" + e);
			return null;
		} finally {
			close();
		}
	}

	private void close() {
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (IOException e) {
			BankAdapter.log(e.toString());
		}
		socket = null;
	}
}
