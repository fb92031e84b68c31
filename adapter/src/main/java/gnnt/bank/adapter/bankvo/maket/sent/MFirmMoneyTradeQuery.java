/*
 * Carries an MFirmMoneyTradeQuery request and maps its nine fields to and from the
 * separator-delimited body handled by BathVO. getBody appends each field with its width and sets
 * the inherited Length to the built size. checkbody takes the pieces from trybody in the same
 * order and parses FuncFlag, SelectFlag and PageNum as ints. The field list is the one MBillQuery
 * uses with FuncFlag added in front, so index 0 here is FuncFlag rather than AcctId.
 */
package gnnt.bank.adapter.bankvo.maket.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**
 * 客户资金交易查询
 */
public class MFirmMoneyTradeQuery extends BathVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Nine, one for each body field including FuncFlag.
	 */
	public int preferencenum = 9;
	
	/** 业务标志*/	
	public int FuncFlag ;
	private int FuncFlaglength = 1;
	
	/** 银行账号*/
	public String AcctId = "";
	private int AcctIdlength = 32;
	
	/** 第三方客户号*/
	public String ThirdCustId = "";
	private int ThirdCustIdlength = 32;
	
	/** 客户账号*/
	public String CustAcctId = "";
	private int CustAcctIdlength = 32;
	
	/** 查询标志*/
	public int SelectFlag = 1;
	/**
	 * Unlike the other widths, this one is public, so code outside the class can change how wide
	 * SelectFlag is written and read.
	 */
	public int SelectFlaglength = 1;
	
	/** 起始日期*/
	public String BeginDate = "";
	private int BeginDatelength = 8;
	
	/** 结束日期*/
	public String EndDate = "";
	private int EndDatelength = 8;
	
	/** 页数*/
	public int PageNum = 1;
	private int PageNumlength = 6;
	
	/** 预留域*/
	public String Reserve = "";
	private int Reservelength = 120;
	
	public MFirmMoneyTradeQuery(){
		this.TranFunc = TypeVO.MFirmMoneyTradeQuery;
	}
	
	public String toString(){
		StringBuilder stb = new StringBuilder();
		String endl = "\n";
		stb.append(super.toString());
		stb.append("FuncFlag[" + this.FuncFlag + "]" + endl);
		stb.append("AcctId[" + this.AcctId + "]长度[" + this.strLength(this.AcctId) + "]" + endl);
		stb.append("ThirdCustId[" + this.ThirdCustId + "]长度[" + this.strLength(this.ThirdCustId) + "]" + endl);
		stb.append("CustAcctId[" + this.CustAcctId + "]长度[" + this.strLength(this.CustAcctId) + "]" + endl);
		stb.append("SelectFlag[" + this.SelectFlag + "]" + endl);
		stb.append("BeginDate[" + this.BeginDate + "]长度[" + this.strLength(this.BeginDate) + "]" + endl);
		stb.append("EndDate[" + this.EndDate + "]长度[" + this.strLength(this.EndDate) + "]" + endl);
		stb.append("PageNum[" + this.PageNum + "]" + endl);
		stb.append("Reserve[" + this.Reserve + "]长度[" + this.strLength(this.Reserve) + "]" + endl);
		return stb.toString();
	}
	
	@Override
	protected String getBody() throws Exception {
		StringBuilder body = new StringBuilder();
		try{
			body.append(setFill(this.FuncFlag,this.FuncFlaglength)+separator);
			body.append(setFill(this.AcctId,this.AcctIdlength)+separator);
			body.append(setFill(this.ThirdCustId,this.ThirdCustIdlength)+separator);
			body.append(setFill(this.CustAcctId,this.CustAcctIdlength)+separator);
			body.append(setFill(this.SelectFlag,this.SelectFlaglength)+separator);
			body.append(setFill(this.BeginDate,this.BeginDatelength)+separator);
			body.append(setFill(this.EndDate,this.EndDatelength)+separator);
			body.append(setFill(this.PageNum,this.PageNumlength)+separator);
			body.append(setFill(this.Reserve,this.Reservelength)+separator);

			// Widths sum to 1+3×32+1+8+8+6+120 = 240 before separators, and Length includes them
			// because it is measured after the last append.
			this.Length = builderLength(body);
		}catch(Exception e){
			throw e;
		}
		return body.toString();
	}

	@Override
	protected void checkbody(String body) throws Exception {
		// Index 0 is FuncFlag, which shifts every later field one place compared with MBillQuery.
		// Fewer than nine pieces throws ArrayIndexOutOfBoundsException, and a bad number leaves
		// the earlier fields already overwritten.
		String[] bodys = trybody(body);
		int i = 0;
		this.FuncFlag = strToInt(setFill(bodys[i++],this.FuncFlaglength),"FuncFlag");
		this.AcctId = setFill(bodys[i++],this.AcctIdlength);
		this.ThirdCustId = setFill(bodys[i++],this.ThirdCustIdlength);
		this.CustAcctId = setFill(bodys[i++],this.CustAcctIdlength);
		this.SelectFlag = strToInt(setFill(bodys[i++],this.SelectFlaglength),"SelectFlag");
		this.BeginDate = setFill(bodys[i++],this.BeginDatelength);
		this.EndDate = setFill(bodys[i++],this.EndDatelength);
		this.PageNum = strToInt(setFill(bodys[i++],this.PageNumlength),"PageNum");
		this.Reserve = setFill(bodys[i++],this.Reservelength);
	}

	@Override
	protected int preferencenum() {
		return this.preferencenum;
	}
}
