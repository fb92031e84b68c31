/*
 * Reads and writes the reply for the MFirmAccountQuery transaction. It has a header of total
 * count, begin number, last-page flag and record count, then any number of
 * MFirmAccountQueryBakChild entries, then a reserve field. During checkbody the header is read by
 * position from trybody's output, and each later block of the child's preferencenum fields is
 * parsed by a new child and appended to bodys. getBody does the reverse in the same order, and
 * Length is set from the built text. toString adds each child's dump between the header and
 * Reserve.
 */
package gnnt.bank.adapter.bankvo.maket.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;
import gnnt.bank.adapter.bankvo.maket.resave.child.MFirmAccountQueryBakChild;

import java.io.Serializable;
import java.util.Vector;

public class MFirmAccountQueryBak extends BathVO implements Serializable
{

	private static final long serialVersionUID = 1L;
	public int preferencenum = 5;
	public int TotalCount;
	private int TotalCountlength = 8;
	public String BeginNum = "";
	private int BeginNumlength = 8;
	public int LastPage = 0;
	private int LastPagelength = 1;
	public int RecordNum;
	private int RecordNumlength = 4;
	public String Reserve = "";
	private int Reservelength = 120;
	/**
	 * Filled only by checkbody or by callers. Its order is the order records are parsed and later
	 * written.
	 */
	public Vector<MFirmAccountQueryBakChild> bodys = new Vector<MFirmAccountQueryBakChild>();
	private int bodyslength = 20;

	public MFirmAccountQueryBak()
	{
		this.TranFunc = TypeVO.MFirmAccountQuery;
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
		for (MFirmAccountQueryBakChild msg : this.bodys)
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
			for (MFirmAccountQueryBakChild msg : this.bodys)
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

		MFirmAccountQueryBakChild ma = new MFirmAccountQueryBakChild();
		String[] strbodys = new String[ma.preferencenum];
		// The loop runs only while a full record and one further field remain. If the leftovers
		// are fewer than a full record plus one, the first leftover is taken as Reserve and the
		// rest are ignored.
		while (bodyfields.length - k - 1 >= ma.preferencenum)
		{
			ma = new MFirmAccountQueryBakChild();
			for (int i = 0; i < ma.preferencenum; i++)
			{
				strbodys[i] = bodyfields[k++];
			}
			ma.checkbody(strbodys);
			this.bodys.add(ma);
		}
		// The limit of 20 is advisory; going over it only prints a notice that all records will be
		// returned.
		if (this.bodys.size() > this.bodyslength)
		{
			System.out.println("注意：查询来的流水记录条数超出了规定的最大条数，系统将全部返回，可以适当选择");
		}
		// If the split body ends right after the header, this read throws
		// ArrayIndexOutOfBoundsException.
		this.Reserve = setFill(bodyfields[k++], this.Reservelength);
	}

	protected int preferencenum()
	{
		return this.preferencenum;
	}
}
