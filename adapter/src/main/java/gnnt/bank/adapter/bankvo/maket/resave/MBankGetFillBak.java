/*
 * Holds the bank fill reply body: a front log number and a reserve field. The constructor tags it
 * with the MBankGetFill transaction code, and toString and getBody both add these fields after the
 * inherited content.
 */
package gnnt.bank.adapter.bankvo.maket.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

public class MBankGetFillBak extends BathVO implements Serializable
{
	private static final long serialVersionUID = 1L;
	public int preferencenum = 2;
	public String FrontLogNo = "";
	private int FrontLogNolength = 14;
	public String Reserve = "";
	private int Reservelength = 20;

	public MBankGetFillBak()
	{
		this.TranFunc = TypeVO.MBankGetFill;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		String s = "\n";
		sb.append(super.toString());
		sb.append("FrontLogNo[" + FrontLogNo + "]" + s);
		sb.append("Reserve[" + Reserve + "]" + s);
		return sb.toString();
	}

	protected String getBody() throws Exception
	{
		StringBuilder sb = new StringBuilder();
		try
		{
			// FrontLogNo is written first at width 14, then Reserve at width 20. Each is followed
			// by the separator, and the builderLength result is stored in the inherited Length.
			sb.append(setFill(this.FrontLogNo, this.FrontLogNolength)
					+ this.separator);
			sb.append(setFill(this.Reserve, this.Reservelength) + this.separator);
			this.Length = builderLength(sb);
		} catch (Exception ex)
		{
			throw ex;
		}
		return sb.toString();
	}
}
