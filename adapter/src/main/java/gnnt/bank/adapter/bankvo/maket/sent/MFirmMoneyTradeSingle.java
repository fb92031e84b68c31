/*
 * Builds and parses the body of the message whose function code the constructor takes from
 * TypeVO.MFirmMoneyTradeSingle, on top of BathVO. getBody writes FrontLogNo, TranDateb and Reserve
 * in that fixed order, passes each through setFill with its width, puts separator after each, and
 * stores Length. checkbody reads the same three fields back by position. toString adds each field
 * and its strLength to the base class output.
 */
package gnnt.bank.adapter.bankvo.maket.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

public class MFirmMoneyTradeSingle extends BathVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public MFirmMoneyTradeSingle()
	{
		TranFunc = TypeVO.MFirmMoneyTradeSingle;
	}

	/**
	 * 优先指数
	 */
	public int preferencenum = 3;

	public String FrontLogNo = "";
	/**
	 * The widths 14, 8 and 120 are used both when building and when parsing, so changing one
	 * changes the layout in both directions.
	 */
	private int FrontLogNolength = 14;

	public String TranDateb = "";
	private int TranDateblength = 8;

	public String Reserve = "";
	private int Reservelength = 120;

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		String st = "\n";
		s.append(super.toString());
		// 前置日志号
		s.append("FrontLogNo[" + FrontLogNo + "]长度[" + strLength(FrontLogNo) + "]" + st);
		// 应用日期
		s.append("TranDateb[" + TranDateb + "]长度[" + strLength(TranDateb) + "]" + st);
		// 保留位
		s.append("Reserve[" + Reserve + "]长度[" + strLength(Reserve) + "]" + st);
		return s.toString();
	}

	@Override
	protected String getBody() throws Exception {
		StringBuilder s = new StringBuilder();
		try {
			// 前置日志号
			s.append(setFill(FrontLogNo, FrontLogNolength) + separator);

			// 应用日期
			s.append(setFill(TranDateb, TranDateblength) + separator);
			// 保留位
			s.append(setFill(Reserve, Reservelength) + separator);

			// Length is computed from the finished builder, so this line must stay after the last
			// append.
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

		// Values are matched only by index, in the order getBody writes them; if trybody returns
		// fewer than three parts, x[i++] throws ArrayIndexOutOfBoundsException.
		FrontLogNo = setFill(x[i++], FrontLogNolength); // 前置日志号
		TranDateb = setFill(x[i++], TranDateblength); // 应用日期
		Reserve = setFill(x[i++], Reservelength); // 保留位
	}

	/**
	 * Returns the public field, so a caller who changes preferencenum on an instance changes what
	 * this reports.
	 */
	@Override
	protected int preferencenum() {
		return preferencenum;
	}
}
