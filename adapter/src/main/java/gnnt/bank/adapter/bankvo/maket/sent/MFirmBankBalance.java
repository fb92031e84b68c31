/*
 * Models an MFirmBankBalance request whose six fields are all text, and converts it to and from
 * the delimited body of the base class. getBody writes the fields in a fixed order with their
 * widths and records the length in Length. checkbody reads the pieces from trybody back by
 * position in the same order, with no numeric parsing, so no number conversion can fail here.
 */
package gnnt.bank.adapter.bankvo.maket.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/** 客户银行余额查询
 */
public class MFirmBankBalance extends BathVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Matches the six body fields read and written below.
	 */
	public int preferencenum = 6;

	/** 母账号*/
	public String SupAcctId = "";
	private int SupAcctIdlength = 32;
	
	/** 客户账户*/
	public String CustAcctId = "";
	private int CustAcctIdlength = 32;
	
	/** 第三方客户号*/
	public String ThirdCustId = "";
	private int ThirdCustIdlength = 32;
	
	/** 客户姓名*/
	public String CustName = "";
	/**
	 * CustName is 120 wide, the same as Reserve and the widest field of the six.
	 */
	private int CustNamelength = 120;
	
	/** 资金账号*/
	public String AcctNo = "";
	private int AcctNolength = 32;
	
	/** 预留域*/
	public String Reserve = "";
	private int Reservelength = 120;
	
	public MFirmBankBalance() {
		this.TranFunc = TypeVO.MFirmBankBalance;
	}
	
	public String toString(){
		StringBuilder stb = new StringBuilder();
		String endl = "\n";
		stb.append(super.toString());
		stb.append("SupAcctId[" + this.SupAcctId + "]长度[" + this.strLength(this.SupAcctId) + "]" + endl);
		stb.append("CustAcctId[" + this.CustAcctId + "]长度[" + this.strLength(this.CustAcctId) + "]" + endl);
		stb.append("ThirdCustId[" + this.ThirdCustId + "]长度[" + this.strLength(this.ThirdCustId) + "]" + endl);
		stb.append("CustName[" + this.CustName + "]长度[" + this.strLength(this.CustName) + "]" + endl);
		stb.append("AcctNo[" + this.AcctNo + "]长度[" + this.strLength(this.AcctNo) + "]" + endl);
		stb.append("Reserve[" + this.Reserve + "]长度[" + this.strLength(this.Reserve) + "]" + endl);
		return stb.toString();
	}
	
	@Override
	protected String getBody() throws Exception {
		StringBuilder body = new StringBuilder();
		try{
			body.append(setFill(this.SupAcctId,this.SupAcctIdlength)+separator);
			body.append(setFill(this.CustAcctId,this.CustAcctIdlength)+separator);
			body.append(setFill(this.ThirdCustId,this.ThirdCustIdlength)+separator);
			body.append(setFill(this.CustName,this.CustNamelength)+separator);
			body.append(setFill(this.AcctNo,this.AcctNolength)+separator);
			body.append(setFill(this.Reserve,this.Reservelength)+separator);

			// Widths total 3×32+120+32+120 = 368 before separators, and Length is taken after they
			// are appended.
			this.Length = builderLength(body);
		}catch(Exception e){
			throw e;
		}
		return body.toString();
	}

	@Override
	protected void checkbody(String body) throws Exception {
		// Six pieces are read by index in the order of getBody. Fewer pieces raise
		// ArrayIndexOutOfBoundsException once bodys[i++] runs past the end.
		String[] bodys = trybody(body);
		int i = 0;
		this.SupAcctId = setFill(bodys[i++],this.SupAcctIdlength);
		this.CustAcctId = setFill(bodys[i++],this.CustAcctIdlength);
		this.ThirdCustId = setFill(bodys[i++],this.ThirdCustIdlength);
		this.CustName = setFill(bodys[i++],this.CustNamelength);
		this.AcctNo = setFill(bodys[i++],this.AcctNolength);
		this.Reserve = setFill(bodys[i++],this.Reservelength);
	}

	@Override
	protected int preferencenum() {
		return this.preferencenum;
	}
}
