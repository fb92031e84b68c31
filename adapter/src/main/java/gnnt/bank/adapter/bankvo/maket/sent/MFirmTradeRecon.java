/*
 * Carries the body of the TypeVO.MFirmTradeRecon message over BathVO: FuncFlag, SupAcctId,
 * BeginDateTime, EndDateTime and Reserve, in that fixed order. getBody passes each field through
 * setFill with its width, separates them with separator, and sets Length from the result.
 * checkbody fills the same fields from trybody's array by position. toString lists the fields
 * after the base class output.
 */
package gnnt.bank.adapter.bankvo.maket.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

public class MFirmTradeRecon extends BathVO implements Serializable {

	private static final long serialVersionUID = 1L;

	public MFirmTradeRecon()
	{
		TranFunc = TypeVO.MFirmTradeRecon;
	}

	/**
	 * 优先指数
	 */
	public int preferencenum = 5;

	public int FuncFlag = 1;
	private int FuncFlaglength = 1;

	public String SupAcctId = "";
	private int SupAcctIdlength = 32;

	/**
	 * Unlike MFirmTradeQuery's 8-wide dates, the begin and end bounds here are 14 wide. The
	 * account is also written before the dates rather than after them.
	 */
	public String BeginDateTime = "";
	private int BeginDateTimelength = 14;

	public String EndDateTime = "";
	private int EndDateTimelength = 14;

	public String Reserve = "";
	private int Reservelength = 120;

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		String st = "\n";
		s.append(super.toString());
		// 功能标志
		s.append("FuncFlag[" + FuncFlag + "]" + st);
		// 证券子账户平台客户号
		s.append("SupAcctId[" + SupAcctId + "]长度[" + strLength(SupAcctId) + "]" + st);
		// 对账日期开始
		s.append("BeginDateTime[" + BeginDateTime + "]长度[" + strLength(BeginDateTime) + "]" + st);
		// 对账日期结束
		s.append("EndDateTime[" + EndDateTime + "]长度[" + strLength(EndDateTime) + "]" + st);

		// 保留位
		s.append("Reserve[" + Reserve + "]长度[" + strLength(Reserve) + "]" + st);
		return s.toString();
	}

	@Override
	protected String getBody() throws Exception {
		StringBuilder s = new StringBuilder();
		try {
			// 功能标志
			s.append(setFill(FuncFlag, FuncFlaglength) + separator);
			// 证券子账户平台客户号
			s.append(setFill(SupAcctId, SupAcctIdlength) + separator);
			// 对账日期开始
			s.append(setFill(BeginDateTime, BeginDateTimelength) + separator);
			// 对账日期结束
			s.append(setFill(EndDateTime, EndDateTimelength) + separator);
			// 保留位
			s.append(setFill(Reserve, Reservelength) + separator);

			// Length is taken from the whole builder, so it must be set after the Reserve append.
			Length = builderLength(s);
		} catch (Exception e) {
			throw e;
		}
		return s.toString();
	}

	@Override
	protected void checkbody(String body) throws Exception {
		String[] x = trybody(body);
		int i = 0;

		// The reading order must mirror getBody. Swapping two lines here would silently put one
		// field's text into another, since values are matched only by index.
		FuncFlag = strToInt(setFill(x[i++], FuncFlaglength), "FuncFlag"); // 功能标志
		SupAcctId = setFill(x[i++], SupAcctIdlength); // 证券子账户平台客户号
		BeginDateTime = setFill(x[i++], BeginDateTimelength); // 对账日期开始
		EndDateTime = setFill(x[i++], EndDateTimelength); // 对账日期结束
		Reserve = setFill(x[i++], Reservelength); // 保留位
	}

	@Override
	protected int preferencenum() {
		return preferencenum;
	}
}
