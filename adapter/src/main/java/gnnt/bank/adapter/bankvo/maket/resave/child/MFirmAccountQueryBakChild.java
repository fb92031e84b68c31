/*
 * Represents one record in an account information query reply as eight fixed-width fields,
 * CustAcctId through TranDateb, on a BathVO subclass whose TranFunc is TypeVO.MFirmAccountQuery.
 * getBody writes the fields in declared order, each followed by separator, and does not set
 * Length. checkbody assigns them from a pre-split array in the same order. toString lists only
 * this record's fields and leaves out the base class output.
 */
package gnnt.bank.adapter.bankvo.maket.resave.child;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**
 * @说明 账户信息查询应答中的单条记录
 */
public class MFirmAccountQueryBakChild extends BathVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Eight matches the fields written and read below, but checkbody in this class never compares
	 * it with the array length.
	 */
	public int preferencenum = 8;// 参数个数

	public String CustAcctId = "";// 资金帐号
	private int CustAcctIdlength = 32;

	/**
	 * Starts at 2 and keeps that value until checkbody overwrites it from a record.
	 */
	public int AcctFlag = 2;// 帐号类型 1、银行账号 2、资金帐号
	private int AcctFlaglength = 1;

	/**
	 * Also starts at 2; getBody writes it at width 1.
	 */
	public int TranType = 2;// 查询类型 1、查询资金帐号下的所有银行账号 2、查询某个银行帐号
	private int TranTypelength = 1;

	public String AcctName = "";
	private int AcctNamelength = 120;

	public String BankCode = "";
	private int BankCodelength = 12;

	public String BankName = "";
	public int BankNamelength = 120;

	public String Address = "";
	private int Addresslength = 120;

	public String TranDateb = "";// 交易日期Ccyymmdd
	private int TranDateblength = 8;

	public MFirmAccountQueryBakChild()
	{
		TranFunc = TypeVO.MFirmAccountQuery;
	}

	/**
	 * Only the record's own fields are printed, without super.toString(), so base header values do
	 * not appear here.
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		String n = "\n";
		sb.append("CustAcctId[" + CustAcctId + "]长度[" + strLength(CustAcctId)
			+ "]" + n);
		sb.append("AcctFlag[" + AcctFlag + "]" + n);
		sb.append("TranType[" + TranType + "]" + n);
		sb.append("AcctName[" + AcctName + "]长度[" + strLength(AcctName) + "]"
			+ n);
		sb.append("BankCode[" + BankCode + "]长度[" + strLength(BankCode) + "]"
			+ n);
		sb.append("BankName[" + BankName + "]长度[" + strLength(BankName) + "]"
			+ n);
		sb.append("Address[" + Address + "]长度[" + strLength(Address) + "]" + n);
		sb.append("TranDateb[" + TranDateb + "]长度[" + strLength(TranDateb) + "]"
			+ n);
		return sb.toString();
	}

	/**
	 * Output is the eight fields in order, each through setFill at its width and followed by
	 * separator.
	 */
	public String getBody() throws Exception
	{
		StringBuilder sb = new StringBuilder();
		try
		{
			sb.append(setFill(CustAcctId, CustAcctIdlength) + separator);
			sb.append(setFill(AcctFlag, AcctFlaglength) + separator);
			sb.append(setFill(TranType, TranTypelength) + separator);
			sb.append(setFill(AcctName, AcctNamelength) + separator);
			sb.append(setFill(BankCode, BankCodelength) + separator);
			sb.append(setFill(BankName, BankNamelength) + separator);
			sb.append(setFill(Address, Addresslength) + separator);
			sb.append(setFill(TranDateb, TranDateblength) + separator);
		} catch (Exception e)
		{
			throw e;
		}
		return sb.toString();
	}

	/**
	 * Has no null or size check: a null array throws NullPointerException, and one shorter than
	 * eight elements throws ArrayIndexOutOfBoundsException at the first missing index.
	 */
	public void checkbody(String[] pack) throws Exception
	{
		int m = 0;
		CustAcctId = setFill(pack[m++], CustAcctIdlength);
		// AcctFlag and TranType are the only numeric fields here; each is width-adjusted as text,
		// then converted by strToInt, which receives the field name.
		AcctFlag = strToInt(setFill(pack[m++], AcctFlaglength), "AcctFlag");
		TranType = strToInt(setFill(pack[m++], TranTypelength), "TranType");
		AcctName = setFill(pack[m++], AcctNamelength);
		BankCode = setFill(pack[m++], BankCodelength);
		BankName = setFill(pack[m++], BankNamelength);
		Address = setFill(pack[m++], Addresslength);
		TranDateb = setFill(pack[m++], TranDateblength);
	}

	protected int preferencenum()
	{
		return preferencenum;
	}
}
