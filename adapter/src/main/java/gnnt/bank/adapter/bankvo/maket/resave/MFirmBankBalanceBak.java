/*
 * Reads and writes a two-field balance reply: a balance amount and a reserve field. checkbody
 * parses the fields from trybody by position, and getBody writes them back in the same order with
 * separators, storing the length in Length.
 */
package gnnt.bank.adapter.bankvo.maket.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

public class MFirmBankBalanceBak extends BathVO implements Serializable
{
	private static final long serialVersionUID = 1L;
	public int preferencenum = 2;
	public double Balance;
	private int Balancelength = 18;
	public String Reserve = "";
	private int Reservelength = 120;

	public MFirmBankBalanceBak()
	{
		this.TranFunc = TypeVO.MFirmBankBalance;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		String s = "\n";
		sb.append(super.toString());
		sb.append("Balance[" + Balance + "]" + s);
		sb.append("Reserve[" + Reserve + "]" + "长度[" + strLength(this.Reserve)
				+ "]" + s);
		return sb.toString();
	}

	protected String getBody() throws Exception
	{
		StringBuilder sb = new StringBuilder();
		try
		{
			// Balance is formatted at width 18 and Reserve at width 120.
			sb.append(setFill(this.Balance, this.Balancelength)
					+ this.separator);
			sb.append(setFill(this.Reserve, this.Reservelength)
					+ this.separator);
			this.Length = builderLength(sb);
		} catch (Exception ex)
		{
			throw ex;
		}
		return sb.toString();
	}

	protected void checkbody(String body) throws Exception
	{
		String[] bodyfields = trybody(body);
		int k = 0;
		// Balance must be the first field and convert with strToDouble; Reserve is read second. A
		// body that splits into fewer than two fields throws on the second index.
		this.Balance = strToDouble(
				setFill(bodyfields[k++], this.Balancelength), "Balance");
		this.Reserve = setFill(bodyfields[k++], this.Reservelength);
	}

	protected int preferencenum()
	{
		return this.preferencenum;
	}
}
