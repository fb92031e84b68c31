/*
 * Builds and parses the ten-field body of the TypeVO.MInMoneyMaket message: two accounts, a
 * platform customer number, ID type and code, the amount, the paying account and its name, the
 * currency and a reserve. getBody passes each field through setFill with its width, appends
 * separator after every field, and stores the size in Length. checkbody reverses this by position,
 * converting the amount with strToDouble. Its preferencenum of 10 is higher than the 3 and 5 used
 * by the other messages here.
 */
package gnnt.bank.adapter.bankvo.maket.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**   
 * 入金
 */
public class MInMoneyMaket extends BathVO implements Serializable {

	private static final long serialVersionUID = 1L;

	public MInMoneyMaket()
	{
		TranFunc = TypeVO.MInMoneyMaket;
	}

	/**
	 * 优先指数
	 */
	public int preferencenum = 10;

	public String SupAcctId = "";
	private int SupAcctIdlength = 32;

	public String CustAcctId = "";
	private int CustAcctIdlength = 32;

	public String ThirdCustId = "";
	private int ThirdCustIdlength = 32;

	public String IdType = "";
	private int IdTypelength = 2;

	public String IdCode = "";
	private int IdCodelength = 20;

	/**
	 * TranAmount is a double written in 15 positions by the numeric setFill call. toString prints
	 * it in Java's default double format without a length.
	 */
	public double TranAmount = 0;
	private int TranAmountlength = 15;

	public String InAcctId = "";
	private int InAcctIdlength = 32;

	public String InAcctIdName = "";
	private int InAcctIdNamelength = 120;

	/**
	 * CcyCode defaults to "RMB", which exactly fills its width of 3.
	 */
	public String CcyCode = "RMB";
	private int CcyCodelength = 3;

	public String Reserve = "";
	private int Reservelength = 120;

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		String st = "\n";
		s.append(super.toString());
		// 证券子账号
		s.append("SupAcctId[" + SupAcctId + "]长度[" + strLength(SupAcctId) + "]" + st);
		// 客户证券交易帐户
		s.append("CustAcctId[" + CustAcctId + "]长度[" + strLength(CustAcctId) + "]" + st);
		// 平台客户号
		s.append("ThirdCustId[" + ThirdCustId + "]长度[" + strLength(ThirdCustId) + "]" + st);
		// 证件类型
		s.append("IdType[" + IdType + "]长度[" + strLength(IdType) + "]" + st);
		// 证件号码
		s.append("IdCode[" + IdCode + "]长度[" + strLength(IdCode) + "]" + st);
		// 交易金额
		s.append("TranAmount[" + TranAmount + "]" + st);
		// 充值支付帐号
		s.append("InAcctId[" + InAcctId + "]长度[" + strLength(InAcctId) + "]" + st);
		// 充值支付帐号姓名
		s.append("InAcctIdName[" + InAcctIdName + "]长度[" + strLength(InAcctIdName) + "]" + st);
		// 币种
		s.append("CcyCode[" + CcyCode + "]长度[" + strLength(CcyCode) + "]" + st);
		// 保留位
		s.append("Reserve[" + Reserve + "]长度[" + strLength(Reserve) + "]" + st);
		return s.toString();
	}

	@Override
	protected String getBody() throws Exception {
		StringBuilder s = new StringBuilder();
		try {
			// 证券子账号
			s.append(setFill(SupAcctId, SupAcctIdlength) + separator);
			// 客户证券交易帐户
			s.append(setFill(CustAcctId, CustAcctIdlength) + separator);
			// 平台客户号
			s.append(setFill(ThirdCustId, ThirdCustIdlength) + separator);
			// 证件类型
			s.append(setFill(IdType, IdTypelength) + separator);
			// 证件号码
			s.append(setFill(IdCode, IdCodelength) + separator);
			// 交易金额
			s.append(setFill(TranAmount, TranAmountlength) + separator);
			// 充值支付帐号
			s.append(setFill(InAcctId, InAcctIdlength) + separator);
			// 充值支付帐号姓名
			s.append(setFill(InAcctIdName, InAcctIdNamelength) + separator);
			// 币种
			s.append(setFill(CcyCode, CcyCodelength) + separator);
			// 保留位
			s.append(setFill(Reserve, Reservelength) + separator);
			// Set after the tenth field. Adding a field means appending it above this line and
			// reading it at the matching index in checkbody.
			Length = builderLength(s);
		} catch (Exception e) {
			throw e;
		}
		return s.toString();
	}

	@Override
	protected void checkbody(String body) throws Exception {
		String[] x = trybody(body);
		int i = 0;
		SupAcctId = setFill(x[i++], SupAcctIdlength); // 证券子账号
		CustAcctId = setFill(x[i++], CustAcctIdlength); // 客户证券交易帐户
		ThirdCustId = setFill(x[i++], ThirdCustIdlength); // 平台客户号
		IdType = setFill(x[i++], IdTypelength); // 证件类型
		IdCode = setFill(x[i++], IdCodelength); // 证件号码
		// The amount text is passed through setFill with its width of 15 before strToDouble parses
		// it, and the field name "TranAmount" is passed along with it.
		TranAmount = strToDouble(setFill(x[i++], TranAmountlength),
				"TranAmount"); // 交易金额
		InAcctId = setFill(x[i++], InAcctIdlength); // 充值支付帐号
		InAcctIdName = setFill(x[i++], InAcctIdNamelength); // 充值支付帐号姓名
		CcyCode = setFill(x[i++], CcyCodelength); // 币种
		// Reserve is read at index 9. A body split into fewer parts throws
		// ArrayIndexOutOfBoundsException at the first missing index, with the earlier fields
		// already overwritten.
		Reserve = setFill(x[i++], Reservelength); // 保留位
	}

	@Override
	protected int preferencenum() {
		return preferencenum;
	}
}
