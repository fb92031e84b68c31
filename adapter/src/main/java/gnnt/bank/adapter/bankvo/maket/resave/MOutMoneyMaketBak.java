/*
 * Models the body of a market withdrawal reply as four fixed-width fields carried on the BathVO
 * message base. The constructor sets TranFunc to TypeVO.MOutMoneyMaket. getBody writes
 * ThirdLogNob, HandFee, FeeOutCustId and Reserve in that order, each sized by its length field and
 * followed by separator. checkbody reads them back in the same order from the pieces trybody
 * splits off the body. preferencenum reports 4, the body field count, and main runs one sample
 * message through callPackage and prints the result.
 */
package gnnt.bank.adapter.bankvo.maket.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**
 * @说明 市场出金应答
 */
public class MOutMoneyMaketBak extends BathVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Must match the four fields getBody writes and checkbody reads; it is what preferencenum()
	 * returns.
	 */
	public int preferencenum = 4;// 参数个数(用于验证)

	public String ThirdLogNob = "";// 银行流水号
	/**
	 * Width handed to setFill for ThirdLogNob on both the write and the read path, so changing it
	 * changes the layout in both directions.
	 */
	private int ThirdLogNoblength = 14;

	public double HandFee = 0.00d;// 手续费金额
	private int HandFeelength = 15;

	public String FeeOutCustId = "";// 手续费支付客户号
	private int FeeOutCustIdlength = 15;

	public String Reserve = "";// 备注
	private int Reservelength = 20;

	public MOutMoneyMaketBak()
	{
		TranFunc = TypeVO.MOutMoneyMaket;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		String n = "\n";
		sb.append(super.toString());
		sb.append("ThirdLogNob[" + ThirdLogNob + "]长度[" + strLength(ThirdLogNob)
			+ "]" + n);
		sb.append("HandFee[" + HandFee + "]" + n);
		sb.append("FeeOutCustId[" + FeeOutCustId + "]长度["
			+ strLength(FeeOutCustId) + "]" + n);
		sb.append("Reserve[" + Reserve + "]长度[" + strLength(Reserve) + "]" + n);
		return sb.toString();
	}

	protected String getBody() throws Exception
	{
		StringBuilder sb = new StringBuilder();
		try
		{
			sb.append(setFill(ThirdLogNob, ThirdLogNoblength) + separator);
			sb.append(setFill(HandFee, HandFeelength) + separator);
			sb.append(setFill(FeeOutCustId, FeeOutCustIdlength) + separator);
			sb.append(setFill(Reserve, Reservelength) + separator);
			// Length is computed from the finished builder, so it covers all four fields and their
			// separators; it has to run after the last append.
			Length = builderLength(sb);
		} catch (Exception e)
		{
			throw e;
		}
		return sb.toString();
	}

	protected void checkbody(String body) throws Exception
	{
		// The index advances in the order getBody writes, so pack[0] is ThirdLogNob and pack[3] is
		// Reserve; a split with fewer than four parts throws ArrayIndexOutOfBoundsException.
		String[] pack = trybody(body);
		int m = 0;
		ThirdLogNob = setFill(pack[m++], ThirdLogNoblength);
		// The amount is width-adjusted as text first and only then converted to double.
		HandFee = strToDouble(setFill(pack[m++], HandFeelength), "HandFee");
		FeeOutCustId = setFill(pack[m++], FeeOutCustIdlength);
		Reserve = setFill(pack[m++], Reservelength);
	}

	protected int preferencenum()
	{
		return preferencenum;
	}

	/**
	 * Parses a fixed reply string through callPackage and prints every field, still printing if
	 * parsing threw.
	 */
	public static void main(String[] args)
	{
		String mString = "131802000000          20100802155727ERR936交易要素不全."
			+ "                             000221    2469                850420310619109861&0.00&&&";
		MOutMoneyMaketBak m = new MOutMoneyMaketBak();
		try
		{
			m.callPackage(mString);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		System.out.println(m.toString());
	}

}
