/*
 * Reads and writes the paged reply for the MFirmAccountQ transaction. The layout is four header
 * fields (total count, begin number, last-page flag, record count), then repeated
 * MFirmAccountQBakChild records, then a reserve field. checkbody gets the fields from trybody and
 * reads the header in order. It then keeps slicing off groups of the child's preferencenum fields,
 * parsing each through the child and adding it to bodys. getBody rebuilds the text from the
 * header, each child's getBody and Reserve, and toString dumps the same values.
 */
package gnnt.bank.adapter.bankvo.maket.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;
import gnnt.bank.adapter.bankvo.maket.resave.child.MFirmAccountQBakChild;

import java.io.Serializable;
import java.util.Vector;

public class MFirmAccountQBak extends BathVO implements Serializable
{
	private static final long serialVersionUID = 1L;
	public int preferencenum = 5;
	public int TotalCount;
	private int TotalCountlength = 8;
	/**
	 * Unlike the other string fields this one starts as null, so until checkbody or a caller sets
	 * it, getBody and toString receive null for it.
	 */
	public String BeginNum;
	private int BeginNumlength = 8;
	public int LastPage = 0;
	private int LastPagelength = 1;
	public int RecordNum;
	private int RecordNumlength = 4;
	public String Reserve = "";
	private int Reservelength = 120;
	public Vector<MFirmAccountQBakChild> bodys = new Vector<MFirmAccountQBakChild>();
	private int bodyslength = 20;

	public MFirmAccountQBak()
	{
		this.TranFunc = TypeVO.MFirmAccountQ;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		String s = "\n";
		sb.append(super.toString());
		sb.append("TotalCount[" + TotalCount + "]" + s);
		sb.append("BeginNum[" + BeginNum + "]" + "长度[" + strLength(this.BeginNum)
				+ "]" + s);
		sb.append("LastPage[" + LastPage + "]" + s);
		sb.append("RecordNum[" + RecordNum + "]" + s);
		for (MFirmAccountQBakChild msg : this.bodys)
		{
			sb.append(msg.toString());
		}
		sb.append("Reserve[" + Reserve + "]" + "长度[" + strLength(this.Reserve)
				+ "]" + s);
		return sb.toString();
	}

	protected String getBody() throws Exception
	{
		StringBuilder sb = new StringBuilder();
		try
		{
			sb.append(setFill(this.TotalCount, this.TotalCountlength)
					+ this.separator);
			sb.append(setFill(this.BeginNum, this.BeginNumlength)
					+ this.separator);
			sb.append(setFill(this.LastPage, this.LastPagelength)
					+ this.separator);
			sb.append(setFill(this.RecordNum, this.RecordNumlength)
					+ this.separator);
			for (MFirmAccountQBakChild msg : this.bodys)
			{
				sb.append(msg.getBody());
			}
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
		this.TotalCount = strToInt(
				setFill(bodyfields[k++], this.TotalCountlength),
				"TotalCount");
		this.BeginNum = setFill(bodyfields[k++], this.BeginNumlength);
		this.LastPage = strToInt(
				setFill(bodyfields[k++], this.LastPagelength), "LastPage");
		this.RecordNum = strToInt(
				setFill(bodyfields[k++], this.RecordNumlength), "RecordNum");

		MFirmAccountQBakChild ma = new MFirmAccountQBakChild();
		String[] strbodys = new String[ma.preferencenum];
		// With n records of p fields, the body has 5+n·p fields. After the last record, k=4+n·p
		// and length−k−1 is 0, so the loop ends and the remaining field becomes Reserve.
		while (bodyfields.length - k - 1 >= ma.preferencenum)
		{
			ma = new MFirmAccountQBakChild();
			for (int i = 0; i < ma.preferencenum; i++)
			{
				// The shared array is filled fresh for each record before the child parses it.
				strbodys[i] = bodyfields[k++];
			}
			ma.checkbody(strbodys);
			this.bodys.add(ma);
		}
		// More than 20 records only prints a notice; all of them stay in bodys.
		if (this.bodys.size() > this.bodyslength)
		{
			System.out.println("注意：查询来的流水记录条数超出了规定的最大条数，系统将全部返回，可以适当选择");
		}
		this.Reserve = setFill(bodyfields[k++], this.Reservelength);
	}

	protected int preferencenum()
	{
		return this.preferencenum;
	}
}
