/*
 * Models the body of a bank withdrawal confirmation reply on the BathVO base, with the same
 * four-field layout as the market withdrawal reply but TranFunc set to TypeVO.MOutMoneySure.
 * getBody writes ThirdLogNob, HandFee, FeeOutCustId and Reserve in order, each through setFill at
 * its width and followed by separator, then records Length. checkbody reads the same four fields,
 * in the same order, from the array trybody returns. preferencenum reports 4 to match, and main
 * parses one sample message and prints it.
 */
package gnnt.bank.adapter.bankvo.maket.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**
 * @说明 银行出金确认
 */
public class MOutMoneySureBak extends BathVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept equal to the number of body fields; changing the field list without updating it breaks
	 * the count check.
	 */
	public int preferencenum = 4;// 参数个数(用于验证)

	public String ThirdLogNob = "";// 银行流水号
	private int ThirdLogNoblength = 14;

	/**
	 * Held as a double, so getBody passes a number to setFill and checkbody converts the text back
	 * with strToDouble.
	 */
	public double HandFee = 0.00d;// 手续费金额
	private int HandFeelength = 15;

	public String FeeOutCustId = "";// 手续费支付客户号
	private int FeeOutCustIdlength = 15;

	public String Reserve = "";// 备注
	private int Reservelength = 20;

	public MOutMoneySureBak()
	{
		TranFunc = TypeVO.MOutMoneySure;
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
			// Must follow the last append so Length counts every field and separator.
			Length = builderLength(sb);
		} catch (Exception e)
		{
			throw e;
		}
		return sb.toString();
	}

	protected void checkbody(String body) throws Exception
	{
		String[] pack = trybody(body);
		int m = 0;
		// Order mirrors getBody: index 0 is the bank serial, index 3 the remark; fewer than four
		// parts throws ArrayIndexOutOfBoundsException.
		ThirdLogNob = setFill(pack[m++], ThirdLogNoblength);
		HandFee = strToDouble(setFill(pack[m++], HandFeelength), "HandFee");
		FeeOutCustId = setFill(pack[m++], FeeOutCustIdlength);
		Reserve = setFill(pack[m++], Reservelength);
	}

	protected int preferencenum()
	{
		return preferencenum;
	}

	/**
	 * Sample parse of a confirmation reply; the fields are printed even when callPackage throws.
	 */
	public static void main(String[] args)
	{
		String mString = "131702000000          20100803144720000000交易成功(审核未通"
			+ "过)                      000221    2493                850420310630111725&0.00&&&";
		MOutMoneySureBak m = new MOutMoneySureBak();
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
