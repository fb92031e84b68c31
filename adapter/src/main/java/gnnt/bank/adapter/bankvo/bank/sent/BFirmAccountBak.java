/*
 * Builds and reads the body of a message tagged with TypeVO.BFirmAccount, which holds two text
 * fields, ThirdLogNob and Reserve, each 20 wide. getBody writes them in that order, each passed
 * through setFill and followed by the separator, and then sets Length. checkbody splits a received
 * body with trybody and reads the fields back in the same order. toString adds both fields, with
 * their strLength, to the inherited dump.
 */
package gnnt.bank.adapter.bankvo.bank.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**
 * 签约信息处理实体
 * */
public class BFirmAccountBak extends BathVO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Equals the number of body fields written by getBody and read by checkbody (two here), and is
	 * returned by preferencenum().
	 */
	public int preferencenum = 2;// 根据请款包结构，取出需要的信息时的顺序偏移量
	public String ThirdLogNob = "";
	private int ThirdLogNoblength = 20;
	public String Reserve = "";
	private int Reservelength = 20;

	/**
	 * 生成一个签约信息处理实体
	 * */
	public BFirmAccountBak() {
		super();
		this.TranFunc = TypeVO.BFirmAccount;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		String str = "\n";
		sb.append(super.toString());
		sb.append("ThirdLogNob[" + this.ThirdLogNob + "]长度["
				+ strLength(this.ThirdLogNob) + "]" + str);
		sb.append("Reserve[" + this.Reserve + "]长度[" + strLength(this.Reserve)
				+ "]" + str);
		return sb.toString();
	}

	protected String getBody() throws Exception {
		StringBuilder sb = new StringBuilder();
		try {
			sb.append(setFill(this.ThirdLogNob, this.ThirdLogNoblength)
					+ this.separator);
			sb.append(setFill(this.Reserve, this.Reservelength)
					+ this.separator);
			// Length is taken from the finished builder, so this line must stay after the last
			// append or it will not match the returned body.
			this.Length = builderLength(sb);
		} catch (Exception e) {
			throw e;
		}
		return sb.toString();
	}

	protected void checkbody(String body) throws Exception {
		String[] strs = trybody(body);
		int i = 0;
		// Fields are read by position in getBody's order, so trybody must yield at least two
		// entries or this throws ArrayIndexOutOfBoundsException.
		this.ThirdLogNob = setFill(strs[i++], this.ThirdLogNoblength);
		this.Reserve = setFill(strs[i++], this.Reservelength);
	}

	protected int preferencenum() {
		return this.preferencenum;
	}
}
