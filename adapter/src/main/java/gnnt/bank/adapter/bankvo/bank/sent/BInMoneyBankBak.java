/*
 * Builds and reads the body of a message tagged with TypeVO.BInMoneyBank: ThirdLogNob and Reserve,
 * each 20 wide. getBody writes them in that order through setFill, adding the separator after
 * each, and records Length at the end. checkbody splits the incoming text with trybody and assigns
 * the entries by position in the same order. toString adds both fields with their strLength to the
 * inherited text.
 */
package gnnt.bank.adapter.bankvo.bank.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

public class BInMoneyBankBak extends BathVO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Two, one per body field; keep it equal to the number of fields in getBody and checkbody.
	 */
	public int preferencenum = 2;// 根据请款包结构，取出需要的信息时的顺序偏移量
	public String ThirdLogNob = "";
	private int ThirdLogNoblength = 20;
	public String Reserve = "";
	private int Reservelength = 20;

	public BInMoneyBankBak() {
		super();
		this.TranFunc = TypeVO.BInMoneyBank;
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
			// Must stay after both appends so that Length reflects the complete body.
			this.Length = builderLength(sb);
		} catch (Exception e) {
			throw e;
		}
		return sb.toString();
	}

	protected void checkbody(String body) throws Exception {
		String[] strs = trybody(body);
		int i = 0;
		// The order must mirror getBody, and at least two entries are needed or the index throws
		// ArrayIndexOutOfBoundsException.
		this.ThirdLogNob = setFill(strs[i++], this.ThirdLogNoblength);
		this.Reserve = setFill(strs[i++], this.Reservelength);
	}

	protected int preferencenum() {
		return this.preferencenum;
	}
}
