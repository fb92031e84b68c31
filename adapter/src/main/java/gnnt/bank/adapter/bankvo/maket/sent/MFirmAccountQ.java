/*
 * Represents an MFirmAccountQ request with five body fields and serializes it in both directions
 * over the delimiter-based body of BathVO. getBody writes the fields in declaration order and sets
 * the inherited Length from the result. checkbody reads the pieces from trybody in that same
 * order, parsing only PageNum as a number.
 */
package gnnt.bank.adapter.bankvo.maket.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/** 客户母子关系查询
 */
public class MFirmAccountQ extends BathVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Equals the five body fields and must be kept in step by hand with getBody and checkbody.
	 */
	public int preferencenum = 5;

	/** 母账号*/
	public String SupAcctId = "";
	private int SupAcctIdlength = 32;
	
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
	
	public MFirmAccountQ() {
		this.TranFunc = TypeVO.MFirmAccountQ;
	}
	
	public String toString(){
		StringBuilder stb = new StringBuilder();
		String endl = "\n";
		stb.append(super.toString());
		stb.append("SupAcctId[" + this.SupAcctId + "]长度[" + this.strLength(this.SupAcctId) + "]" + endl);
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
			body.append(setFill(this.SupAcctId,this.SupAcctIdlength)+separator);
			body.append(setFill(this.BeginDate,this.BeginDatelength)+separator);
			body.append(setFill(this.EndDate,this.EndDatelength)+separator);
			body.append(setFill(this.PageNum,this.PageNumlength)+separator);
			body.append(setFill(this.Reserve,this.Reservelength)+separator);

			// Widths sum to 32+8+8+6+120 = 174 before separators, and Length is measured with the
			// separators included.
			this.Length = builderLength(body);
		}catch(Exception e){
			throw e;
		}
		return body.toString();
	}

	@Override
	protected void checkbody(String body) throws Exception {
		// Exactly five pieces are read by index. A shorter split makes bodys[i++] throw
		// ArrayIndexOutOfBoundsException, and a non-numeric PageNum fails after the first three
		// fields were already replaced.
		String[] bodys = trybody(body);
		int i = 0;
		this.SupAcctId = setFill(bodys[i++],this.SupAcctIdlength);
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
