/*
 * Builds and reads a one-field body, Reserve (20 wide), for a message tagged with
 * TypeVO.BFirmTradeResult; getBody writes it through setFill and the separator, and checkbody
 * reads it back from trybody's first entry.
 */
package gnnt.bank.adapter.bankvo.bank.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

public class BFirmTradeResultBak extends BathVO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * One, matching the single Reserve field in the body.
	 */
	public int preferencenum = 1;// 根据请款包结构，取出需要的信息时的顺序偏移量
	public String Reserve = "";
	private int Reservelength = 20;

	public BFirmTradeResultBak() {
		super();
		this.TranFunc = TypeVO.BFirmTradeResult;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		String str = "\n";
		sb.append(super.toString());
		sb.append("Reserve[" + this.Reserve + "]长度[" + strLength(this.Reserve)
				+ "]" + str);
		return sb.toString();
	}

	protected String getBody() throws Exception {
		StringBuilder sb = new StringBuilder();
		try {
			sb.append(setFill(this.Reserve, this.Reservelength)
					+ this.separator);
			// Length must be taken after the append so that it includes Reserve.
			this.Length = builderLength(sb);
		} catch (Exception e) {
			throw e;
		}
		return sb.toString();
	}

	protected void checkbody(String body) throws Exception {
		String[] strs = trybody(body);
		int i = 0;
		// Only index 0 is read; an empty result from trybody throws
		// ArrayIndexOutOfBoundsException.
		this.Reserve = setFill(strs[i++], this.Reservelength);
	}

	protected int preferencenum() {
		return this.preferencenum;
	}
}
