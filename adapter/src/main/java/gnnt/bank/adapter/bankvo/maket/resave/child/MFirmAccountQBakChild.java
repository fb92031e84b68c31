/*
 * Represents one record in an account query reply: eight fixed-width customer fields on a BathVO
 * subclass whose TranFunc is TypeVO.MFirmAccountQ. getBody and checkbody are public and work on a
 * single record. checkbody takes an already split array rather than a raw body string and checks
 * its size before assigning anything. Both methods walk the fields in the same order, FrontLogNo
 * through CounterIdb, each sized by its companion length field, so the two must be changed
 * together.
 */
package gnnt.bank.adapter.bankvo.maket.resave.child;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**
 * @说明 客户账户查询应答中的单条记录
 */
public class MFirmAccountQBakChild extends BathVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * checkbody compares the incoming array length against this exact value, so it must equal the
	 * eight fields below.
	 */
	public int preferencenum = 8;// 参数个数(用于验证)

	public String FrontLogNo = "";// 前置机流水号
	private int FrontLogNolength = 14;

	/**
	 * Stays 0 until checkbody fills it; written and read through setFill at width 1.
	 */
	public int UserStatus;// 客户状态
	private int UserStatuslength = 1;

	public String CustAcctId = "";// 交易帐号
	private int CustAcctIdlength = 32;

	/**
	 * Stays 0 until checkbody parses it; it uses the same width 1 as UserStatus.
	 */
	public int CustFlag;// 客户类型
	private int CustFlaglength = 1;

	public String CustName = "";// 客户名称
	private int CustNamelength = 120;

	public String ThirdCustId = "";// 第三方帐号(银行帐号)
	private int ThirdCustIdlength = 32;

	public String TranDateb = "";// 交易日期Ccyymmdd
	private int TranDateblength = 8;

	public String CounterIdb = "";// 柜员号
	private int CounterIdblength = 12;

	public MFirmAccountQBakChild()
	{
		TranFunc = TypeVO.MFirmAccountQ;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		String n = "\n";
		sb.append(super.toString());
		sb.append("FrontLogNo[" + FrontLogNo + "]长度[" + strLength(FrontLogNo)
			+ "]" + n);
		sb.append("UserStatus[" + UserStatus + "]" + n);
		sb.append("CustAcctId[" + CustAcctId + "]长度[" + strLength(CustAcctId)
			+ "]" + n);
		sb.append("CustFlag[" + CustFlag + "]" + n);
		sb.append("CustName[" + CustName + "]长度[" + strLength(CustName) + "]"
			+ n);
		sb.append("ThirdCustId[" + ThirdCustId + "]长度[" + strLength(ThirdCustId)
			+ "]" + n);
		sb.append("TranDateb[" + TranDateb + "]长度[" + strLength(TranDateb) + "]"
			+ n);
		sb.append("CounterIdb[" + CounterIdb + "]长度[" + strLength(CounterIdb)
			+ "]" + n);
		return sb.toString();
	}

	/**
	 * Unlike the top-level replies, it does not update Length; the result is just the eight
	 * fields, each followed by separator.
	 */
	public String getBody() throws Exception
	{
		StringBuilder sb = new StringBuilder();
		try
		{
			sb.append(setFill(FrontLogNo, FrontLogNolength) + separator);
			sb.append(setFill(UserStatus, UserStatuslength) + separator);
			sb.append(setFill(CustAcctId, CustAcctIdlength) + separator);
			sb.append(setFill(CustFlag, CustFlaglength) + separator);
			sb.append(setFill(CustName, CustNamelength) + separator);
			sb.append(setFill(ThirdCustId, ThirdCustIdlength) + separator);
			sb.append(setFill(TranDateb, TranDateblength) + separator);
			sb.append(setFill(CounterIdb, CounterIdblength) + separator);
		} catch (Exception e)
		{
			throw e;
		}
		return sb.toString();
	}

	public void checkbody(String[] pack) throws Exception
	{
		// A null or empty array raises the empty-input exception. Any length other than exactly 8
		// is rejected before any field is assigned, so a malformed record never half-overwrites
		// the object.
		if (pack != null && pack.length > 0)
		{
			if (pack.length != preferencenum)
				throw new Exception("传入的参数个数不正确");
			int m = 0;
			FrontLogNo = setFill(pack[m++], FrontLogNolength);
			// Integer.parseInt throws NumberFormatException on text that is not a plain integer,
			// while CustFlag below goes through strToInt with its field name.
			UserStatus = Integer.parseInt(setFill(pack[m++], UserStatuslength));
			CustAcctId = setFill(pack[m++], CustAcctIdlength);
			CustFlag = strToInt(setFill(pack[m++], CustFlaglength), "CustFlag");
			CustName = setFill(pack[m++], CustNamelength);
			ThirdCustId = setFill(pack[m++], ThirdCustIdlength);
			TranDateb = setFill(pack[m++], TranDateblength);
			// The last index read is 7, which the length check above guarantees exists.
			CounterIdb = setFill(pack[m++], CounterIdblength);
		} else
			throw new Exception("传入的信息为空");
	}

	protected int preferencenum()
	{
		return preferencenum;
	}
}
