/*
 * Reads and writes a paged bill query reply made of four header fields, a run of
 * MBillQueryBakChild records and a trailing reserve field. checkbody splits the body with trybody
 * and reads the header by position. It then hands each slice of the child's preferencenum fields
 * to a new child, whose own checkbody checks and parses it. getBody writes the same layout back:
 * the header, then each child's getBody text in list order, then Reserve. toString prints the same
 * fields along with their lengths.
 */
package gnnt.bank.adapter.bankvo.maket.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;
import java.util.Vector;

public class MBillQueryBak extends BathVO implements Serializable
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
	 * Records are added in the order they appear in the body, and getBody and toString walk them
	 * in that order. bodyslength is only compared against the size to print a console notice, so
	 * records past 20 are still kept.
	 */
	public Vector<MBillQueryBakChild> bodys = new Vector<MBillQueryBakChild>();
	private int bodyslength = 20;

	public MBillQueryBak()
	{
		this.TranFunc = TypeVO.MBillQuery;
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
		for (MBillQueryBakChild msg : this.bodys)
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
			for (MBillQueryBakChild msg : this.bodys)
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

		MBillQueryBakChild mq = new MBillQueryBakChild();
		String[] bodys = new String[mq.preferencenum];
		// The final field is held back for Reserve. With 19 fields (4 header, two 7-field records,
		// Reserve), k=4 gives 14≥7, k=11 gives 7≥7 and k=18 gives 0, so the loop stops. The record
		// count comes from the field count, not from RecordNum.
		while (bodyfields.length - k - 1 >= mq.preferencenum)
		{
			mq = new MBillQueryBakChild();
			for (int i = 0; i < mq.preferencenum; i++)
			{
				// One array is reused for every slice. The child copies each value into its own
				// fields during checkbody, so overwriting the array on the next pass does not
				// change earlier records.
				bodys[i] = bodyfields[k++];
			}
			mq.checkbody(bodys);
			this.bodys.add(mq);
		}
		if (this.bodys.size() > this.bodyslength)
		{
			System.out.println("注意：查询来的流水记录条数超出了规定的最大条数，系统将全部返回，可以适当选择");
		}
		// With only the four header fields and nothing after them, this index is past the end and
		// throws ArrayIndexOutOfBoundsException.
		this.Reserve = setFill(bodyfields[k++], this.Reservelength);
	}

	protected int preferencenum()
	{
		return this.preferencenum;
	}
}
