/*
 * Models one record of the bill query reply as seven fixed-width fields: a flag, an account id,
 * two amounts, a date, a time and a front log number. MBillQueryBak passes each record's slice of
 * the split body to checkbody, which checks the count and parses the fields by position. getBody
 * writes them back in that same order. Parsing, writing and the parent's slicing all depend on
 * this one field order.
 */
package gnnt.bank.adapter.bankvo.maket.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

public class MBillQueryBakChild extends BathVO implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Equals the number of fields checkbody reads. The parent uses it to size every slice, so
	 * adding a field means changing this value, checkbody and getBody together.
	 */
	public int preferencenum = 7;
	/**
	 * Keeps the default of 3 until checkbody overwrites it with the parsed flag.
	 */
	public int HandleFlag = 3;
	private int HandleFlaglength = 1;
	public String MainAcctId = "";
	private int MainAcctIdlength = 32;
	public double TranAmount;
	private int TranAmountlength = 15;
	public double HandleAmount;
	private int HandleAmountlength = 15;
	public String TranDateb = "";
	private int TranDateblength = 8;
	public String TranTimeb = "";
	private int TranTimeblength = 6;
	public String FrontLogNo = "";
	private int FrontLogNolength = 14;

	public MBillQueryBakChild()
	{
		this.TranFunc = TypeVO.MBillQuery;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		String s = "\n";
		sb.append("HandleFlag[" + HandleFlag + "]" + s);
		sb.append("MainAcctId[" + MainAcctId + "]" + "长度["
				+ strLength(this.MainAcctId) + "]" + s);
		sb.append("TranAmount[" + TranAmount + "]" + s);
		sb.append("HandleAmount[" + HandleAmount + "]" + s);
		sb.append("TranDateb[" + TranDateb + "]" + "长度["
				+ strLength(this.TranDateb) + "]" + s);
		sb.append("TranTimeb[" + TranTimeb + "]" + "长度["
				+ strLength(this.TranTimeb) + "]" + s);
		sb.append("FrontLogNo[" + FrontLogNo + "]" + "长度["
				+ strLength(this.FrontLogNo) + "]" + s);
		return sb.toString();
	}

	protected String getBody() throws Exception
	{
		StringBuilder sb = new StringBuilder();
		try
		{
			// Field order here matches checkbody exactly. Amounts are written at width 15 and the
			// date and time at widths 8 and 6.
			sb.append(setFill(this.HandleFlag, this.HandleFlaglength)
					+ this.separator);
			sb.append(setFill(this.MainAcctId, this.MainAcctIdlength)
					+ this.separator);
			sb.append(setFill(this.TranAmount, this.TranAmountlength)
					+ this.separator);
			sb.append(setFill(this.HandleAmount, this.HandleAmountlength)
					+ this.separator);
			sb.append(setFill(this.TranDateb, this.TranDateblength)
					+ this.separator);
			sb.append(setFill(this.TranTimeb, this.TranTimeblength)
					+ this.separator);
			sb.append(setFill(this.FrontLogNo, this.FrontLogNolength)
					+ this.separator);
			this.Length = builderLength(sb);
		} catch (Exception ex)
		{
			throw ex;
		}
		return sb.toString();
	}

	/**
	 * A null or empty array throws an exception saying the input is empty. Any other length that
	 * differs from preferencenum throws a count-mismatch exception before any field is touched.
	 */
	protected void checkbody(String[] body) throws Exception
	{
		if (body != null && body.length > 0)
		{
			if (body.length != this.preferencenum)
			{
				throw new Exception("传入的信息个数与需要个数不相等");
			}
			int k = 0;
			// Numeric fields are fitted to their width and then converted by strToInt or
			// strToDouble. The field name is passed along, so a conversion failure can name the
			// field.
			this.HandleFlag = strToInt(
					setFill(body[k++], this.HandleFlaglength), "HandleFlag");
			this.MainAcctId = setFill(body[k++], this.MainAcctIdlength);

			this.TranAmount = strToDouble(
					setFill(body[k++], this.TranAmountlength), "TranAmount");
			this.HandleAmount = strToDouble(
					setFill(body[k++], this.HandleAmountlength),
					"HandleAmount");
			this.TranDateb = setFill(body[k++], this.TranDateblength);
			this.TranTimeb = setFill(body[k++], this.TranTimeblength);
			this.FrontLogNo = setFill(body[k++], this.FrontLogNolength);

			return;
		}
		throw new Exception("传入的信息为空");
	}

	protected int preferencenum()
	{
		return this.preferencenum;
	}
}
