/*
 * Models the body of a bank sign-out reply as two fixed-width fields on the BathVO base, with
 * TranFunc set to TypeVO.MSignInOut. getBody writes FrontLogNo at width 14 and Reserve at width
 * 120, each followed by separator, and records Length. checkbody reads the same two fields back in
 * that order, and preferencenum reports 2 to match.
 */
package gnnt.bank.adapter.bankvo.maket.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**
 * @说明 银行签退
 */
public class MSignInOutBak extends BathVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Count of body fields, FrontLogNo and Reserve.
	 */
	public int preferencenum = 2;

	public String FrontLogNo = "";// 前置机流水号
	private int FrontLogNolength = 14;

	public String Reserve = "";// 备用
	private int Reservelength = 120;

	public MSignInOutBak()
	{
		TranFunc = TypeVO.MSignInOut;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		String n = "\n";
		sb.append(super.toString());
		sb.append("FrontLogNo[" + FrontLogNo + "]长度[" + strLength(FrontLogNo)
			+ "]" + n);
		sb.append("Reserve[" + Reserve + "]长度[" + strLength(Reserve) + "]" + n);
		return sb.toString();
	}

	protected String getBody() throws Exception
	{
		StringBuilder sb = new StringBuilder();
		try
		{
			sb.append(setFill(FrontLogNo, FrontLogNolength) + separator);
			sb.append(setFill(Reserve, Reservelength) + separator);
			// Taken after both appends so Length covers the whole body.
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
		// pack[0] is FrontLogNo and pack[1] is Reserve; a split with fewer than two parts throws
		// ArrayIndexOutOfBoundsException.
		FrontLogNo = setFill(pack[m++], FrontLogNolength);
		Reserve = setFill(pack[m++], Reservelength);
	}

	protected int preferencenum()
	{
		return preferencenum;
	}

}
