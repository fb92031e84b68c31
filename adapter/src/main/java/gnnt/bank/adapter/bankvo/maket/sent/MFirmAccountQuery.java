/*
 * Holds an MFirmAccountQuery request of four fields and converts it to and from the
 * separator-delimited body. getBody writes CustAcctId, SelectFlag, PageNum and Reserve with their
 * widths and stores the built length in Length. checkbody assigns the pieces from trybody back in
 * that order, parsing the flag and the page number as ints.
 */
package gnnt.bank.adapter.bankvo.maket.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/** 客户签约信息查询
 */
public class MFirmAccountQuery extends BathVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Counts the four body fields and is the value preferencenum() reports.
	 */
	public int preferencenum = 4;

	/** 客户帐号*/
	public String CustAcctId = "";
	private int CustAcctIdlength = 32;
	
	/** 查询标志*/
	public int SelectFlag = 1;
	private int SelectFlaglength = 1;
	
	/** 页数*/
	public int PageNum = 1;
	private int PageNumlength = 6;
	
	/** 预留域*/
	public String Reserve = "";
	private int Reservelength = 120;
	
	public MFirmAccountQuery() {
		this.TranFunc = TypeVO.MFirmAccountQuery;
	}
	
	public String toString(){
		StringBuilder stb = new StringBuilder();
		String endl = "\n";
		stb.append(super.toString());
		stb.append("CustAcctId[" + this.CustAcctId + "]长度[" + this.strLength(this.CustAcctId) + "]" + endl);
		stb.append("SelectFlag[" + this.SelectFlag + "]" + endl);
		stb.append("PageNum[" + this.PageNum + "]" + endl);
		stb.append("Reserve[" + this.Reserve + "]长度[" + this.strLength(this.Reserve) + "]" + endl);
		return stb.toString();
	}
	
	@Override
	protected String getBody() throws Exception {
		StringBuilder body = new StringBuilder();
		try{
			body.append(setFill(this.CustAcctId,this.CustAcctIdlength)+separator);
			body.append(setFill(this.SelectFlag,this.SelectFlaglength)+separator);
			body.append(setFill(this.PageNum,this.PageNumlength)+separator);
			body.append(setFill(this.Reserve,this.Reservelength)+separator);

			// Declared widths add up to 32+1+6+120 = 159, plus the separators, which Length
			// includes.
			this.Length = builderLength(body);
		}catch(Exception e){
			throw e;
		}
		return body.toString();
	}

	@Override
	protected void checkbody(String body) throws Exception {
		// The order must mirror getBody, from CustAcctId at index 0 to Reserve at index 3. A
		// failed SelectFlag conversion leaves only CustAcctId updated.
		String[] bodys = trybody(body);
		int i = 0;
		this.CustAcctId = setFill(bodys[i++],this.CustAcctIdlength);
		this.SelectFlag = strToInt(setFill(bodys[i++],this.SelectFlaglength),"SelectFlag");
		this.PageNum = strToInt(setFill(bodys[i++],this.PageNumlength),"PageNum");
		this.Reserve = setFill(bodys[i++],this.Reservelength);
	}

	@Override
	protected int preferencenum() {
		return this.preferencenum;
	}
}
