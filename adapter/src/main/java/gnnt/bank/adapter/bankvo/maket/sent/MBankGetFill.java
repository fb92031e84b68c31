/*
 * Holds one MBankGetFill message and converts it to and from a separator-delimited text body.
 * getBody writes the nine public fields in a fixed order, each with its paired private width, and
 * stores the built length in the inherited Length. checkbody splits a received body with trybody
 * and assigns the pieces back in the same order, converting the flag, the file size and the four
 * amounts to numbers. Both methods must list the fields in the same order, because checkbody knows
 * each piece only by its position.
 */
package gnnt.bank.adapter.bankvo.maket.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

public class MBankGetFill extends BathVO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Equals the nine fields that getBody writes and checkbody reads, and preferencenum() hands it
	 * to the base class, so it must change whenever a body field is added or removed.
	 */
	public int preferencenum = 9;
	
	/** 业务标志*/	
	public int FuncFlag = 1;
	private int FuncFlaglength = 1;

	/** 文件名*/	
	public String FileName = "";
	private int FileNamelength = 32;
	
	/** 文件大小*/	
	public int FileSize;
	private int FileSizelength = 10;
	
	/** 母账号*/	
	public String SupAcctId = "";
	private int SupAcctIdlength = 32;

	/** 清算占款金额*/	
	public double QsZcAmount;
	private int QsZcAmountlength = 18;
	
	/** 冻结金额*/	
	public double FreezeAmount;
	private int FreezeAmountlength = 18;
	
	/** 解冻金额*/	
	public double UnfreezeAmount;
	private int UnfreezeAmountlength = 18;
	
	/** 剩余占款金额*/	
	public double SyZcAmount;
	private int SyZcAmountlength = 18;
	
	/** 预留域*/	
	public String Reserve;
	private int Reservelength = 120;

	public MBankGetFill(){
		// Sets the inherited TranFunc to this type's TypeVO code; every body field keeps its
		// declared default.
		this.TranFunc = TypeVO.MBankGetFill;
	}
	
	/**
	 * Amounts are joined using Java's default double text, so 12345678.0 shows as 1.2345678E7 in
	 * this dump, which is separate from what getBody writes.
	 */
	public String toString(){
		StringBuilder stb = new StringBuilder();
		String endl = "\n";
		stb.append(super.toString());
		stb.append("FuncFlag[" + this.FuncFlag + "]" + endl);
		stb.append("FileName[" + this.FileName + "]" + endl);
		stb.append("FileSize[" + this.FileSize + "]" + endl);
		stb.append("SupAcctId[" + this.SupAcctId + "]" + endl);
		stb.append("QsZcAmount[" + this.QsZcAmount + "]" + endl);
		stb.append("FreezeAmount[" + this.FreezeAmount + "]" + endl);
		stb.append("UnfreezeAmount[" + this.UnfreezeAmount + "]" + endl);
		stb.append("SyZcAmount[" + this.SyZcAmount + "]" + endl);
		stb.append("Reserve[" + this.Reserve + "]" + endl);
		return stb.toString();
	}
	
	protected String getBody() throws Exception {
		StringBuilder body = new StringBuilder();
		try{
			body.append(setFill(this.FuncFlag,this.FuncFlaglength)+separator);
			body.append(setFill(this.FileName,this.FileNamelength)+separator);
			body.append(setFill(this.FileSize,this.FileSizelength)+separator);
			body.append(setFill(this.SupAcctId,this.SupAcctIdlength)+separator);
			body.append(setFill(this.QsZcAmount,this.QsZcAmountlength)+separator);
			body.append(setFill(this.FreezeAmount,this.FreezeAmountlength)+separator);
			body.append(setFill(this.UnfreezeAmount,this.UnfreezeAmountlength)+separator);
			body.append(setFill(this.SyZcAmount,this.SyZcAmountlength)+separator);
			body.append(setFill(this.Reserve,this.Reservelength)+separator);
			
			// Measured after the last separator is appended, so Length counts the separators too;
			// the widths alone sum to 1+32+10+32+4×18+120 = 267.
			this.Length = builderLength(body);
		}catch(Exception e){
			throw e;
		}
		return body.toString();
	}

	protected void checkbody(String body) throws Exception {
		String[] bodys = trybody(body);
		int i = 0;
		// Pieces are taken by position. If trybody yields fewer than nine, the index throws
		// ArrayIndexOutOfBoundsException, and a conversion that fails part way leaves the earlier
		// fields already overwritten.
		this.FuncFlag = strToInt(setFill(bodys[i++],this.FuncFlaglength),"FuncFlag");
		this.FileName = setFill(bodys[i++],this.FileNamelength);
		this.FileSize = strToInt(setFill(bodys[i++],this.FileSizelength),"FileSize");
		this.SupAcctId = setFill(bodys[i++],this.SupAcctIdlength);
		this.QsZcAmount = strToDouble(setFill(bodys[i++],this.QsZcAmountlength),"QsZcAmount");
		this.FreezeAmount = strToDouble(setFill(bodys[i++],this.FreezeAmountlength),"FreezeAmount");
		this.UnfreezeAmount = strToDouble(setFill(bodys[i++],this.UnfreezeAmountlength),"UnfreezeAmount");
		this.SyZcAmount = strToDouble(setFill(bodys[i++],this.SyZcAmountlength),"SyZcAmount");
		this.Reserve = setFill(bodys[i++],this.Reservelength);
	}
	@Override
	protected int preferencenum() {
		return this.preferencenum;
	}
}
