package gnnt.bank.adapter.bankvo.maket.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**
 * Same pattern as MFirmTradeQuery, but with 14-wide begin and end date-times, and the sub-account
 * placed before them instead of after.
 */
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

	/**
	 * Defaults to 1 here, unlike the 3 in MFirmTradeQuery. The slot is one character wide, so it
	 * has to stay a single digit.
	 */
	public int FuncFlag = 1;
	private int FuncFlaglength = 1;

	public String SupAcctId = "";
	private int SupAcctIdlength = 32;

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
		s.append(new StringBuilder().append("FuncFlag[").append(FuncFlag)
				.append("]").append(st).toString());
		// 证券子账户平台客户号
		s.append(new StringBuilder().append("SupAcctId[").append(SupAcctId)
				.append("]长度[").append(strLength(SupAcctId)).append("]")
				.append(st).toString());
		// 对账日期开始
		s.append(new StringBuilder().append("BeginDateTime[").append(BeginDateTime)
				.append("]长度[").append(strLength(BeginDateTime)).append("]")
				.append(st).toString());
		// 对账日期结束
		s.append(new StringBuilder().append("EndDateTime[").append(EndDateTime)
				.append("]长度[").append(strLength(EndDateTime)).append("]")
				.append(st).toString());

		// 保留位
		s.append(new StringBuilder().append("Reserve[").append(Reserve)
				.append("]长度[").append(strLength(Reserve)).append("]")
				.append(st).toString());
		return s.toString();
	}

	@Override
	protected String getBody() throws Exception {
		StringBuilder s = new StringBuilder();
		try {
			// 功能标志
			s.append(new StringBuilder().append(setFill(FuncFlag, FuncFlaglength))
					.append(separator).toString());
			// 证券子账户平台客户号
			s.append(new StringBuilder().append(
					setFill(SupAcctId, SupAcctIdlength)).append(separator)
					.toString());
			// 对账日期开始
			s.append(new StringBuilder().append(
					setFill(BeginDateTime, BeginDateTimelength)).append(
					separator).toString());
			// 对账日期结束
			s.append(new StringBuilder().append(
					setFill(EndDateTime, EndDateTimelength)).append(separator)
					.toString());
			// 保留位
			s.append(new StringBuilder().append(
					setFill(Reserve, Reservelength)).append(separator)
					.toString());

			// Measured once all five fields and separators are in place. The field widths alone
			// sum to 1 + 32 + 14 + 14 + 120 = 181.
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

		// The order must mirror getBody. SupAcctId comes second here, so reusing MFirmTradeQuery's
		// parsing order would shift every field. Fewer than five fields ends in
		// ArrayIndexOutOfBoundsException.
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
