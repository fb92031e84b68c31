/*
 * Converts the body of a batch trade-query reply to and from separator-delimited text. The body
 * holds a result flag, date and time, batch file name, failure reason, total, success and failure
 * counts, and the failure-detail file name. getBody emits the nine fields in a fixed order, each
 * passed with its width to setFill and followed by the separator. checkbody first checks the array
 * length against preferencenum, then assigns the fields in the same order. The two orders and
 * preferencenum must change together when fields change.
 */
package gnnt.bank.adapter.bankvo.maket.resave.child;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;
import java.util.Date;

/**
 * 功能： 包体查询应答子文档
 * 
 */
public class MFirmTradeQueryBakChild extends BathVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Must match the nine positions handled by getBody and checkbody.
	 */
	public int preferencenum = 9;

	public int ResultFlag;// 处理标志
	private int ResultFlaglength = 1;

	public String TranDateb = "";// 交易日期
	private int TranDateblength = 8;

	public String TranTimeb = "";// 交易时间
	private int TranTimeblength = 6;

	public String BatFileName = "";// 批量文件名称
	private int BatFileNamelength = 120;

	public String FailMsg = "";// 失败原因
	private int FailMsglength = 120;

	/**
	 * The three counters are ints written at width 10 and parsed back with strToInt.
	 */
	public int TotalCount;// 总记录数
	private int TotalCountlength = 10;

	public int SucTotal;// 成功明细总数
	private int SucTotallength = 10;

	public int FailTotal;// 失败明细总数
	private int FailTotallength = 10;

	public String FailFilesName = "";// 失败明细文件名称
	private int FailFilesNamelength = 120;

	public MFirmTradeQueryBakChild() {
		// Tags the record with the trade-query function code, held in the inherited TranFunc
		// field.
		this.TranFunc = TypeVO.MFirmTradeQuery;
	}

	public String toString() {
		// Debug dump; text fields also show strLength of their value, while the int fields show
		// only the value.
		StringBuilder strb = new StringBuilder();
		final String newline = "\n";
		strb.append("ResultFlag[" + this.ResultFlag + "]" + newline);
		strb.append("TranDateb[" + this.TranDateb + "]长度[" + this.strLength(this.TranDateb) + "]" + newline);
		strb.append("TranTimeb[" + this.TranTimeb + "]长度[" + this.strLength(this.TranTimeb) + "]" + newline);
		strb.append("BatFileName[" + this.BatFileName + "]长度[" + this.strLength(this.BatFileName) + "]" + newline);
		strb.append("FailMsg[" + this.FailMsg + "]长度[" + this.strLength(this.FailMsg) + "]" + newline);
		strb.append("TotalCount[" + this.TotalCount + "]" + newline);
		strb.append("SucTotal[" + this.SucTotal + "]" + newline);
		strb.append("FailTotal[" + this.FailTotal + "]" + newline);
		strb.append("FailFilesName[" + this.FailFilesName + "]长度[" + this.strLength(this.FailFilesName) + "]" + newline);
		return strb.toString();
	}

	public String getBody() throws Exception {
		StringBuilder body = new StringBuilder();
		try {
			// This sequence is the field order of the text; checkbody reads positions in exactly
			// this order.
			body.append(this.setFill(this.ResultFlag, this.ResultFlaglength) + this.separator);
			body.append(this.setFill(this.TranDateb, this.TranDateblength) + this.separator);
			body.append(this.setFill(this.TranTimeb, this.TranTimeblength) + this.separator);
			body.append(this.setFill(this.BatFileName, this.BatFileNamelength) + this.separator);
			body.append(this.setFill(this.FailMsg, this.FailMsglength) + this.separator);
			body.append(this.setFill(this.TotalCount, this.TotalCountlength) + this.separator);
			body.append(this.setFill(this.SucTotal, this.SucTotallength) + this.separator);
			body.append(this.setFill(this.FailTotal, this.FailTotallength) + this.separator);
			body.append(this.setFill(this.FailFilesName, this.FailFilesNamelength) + this.separator);
		} catch (Exception e) {
			throw e;
		}
		return body.toString();
	}

	public void checkbody(String[] str) throws Exception {
		// Null input and a wrong count share one check and one message, which ends with the
		// current time from fmtTime. Nothing is assigned when this check fails.
		if (str == null || str.length != this.preferencenum) {
			throw new Exception("传入的包体为空或传入的包体参数个数不对" + this.fmtTime(new Date()));
		}
		// i steps through positions 0 to 8: str[0] sets ResultFlag, str[5] sets TotalCount and
		// str[8] sets FailFilesName. Each value passes through setFill at its width before
		// strToInt. If a later conversion throws, the fields assigned before it keep their new
		// values.
		int i = 0;
		this.ResultFlag = this.strToInt(this.setFill(str[i++], this.ResultFlaglength), "ResultFlag");
		this.TranDateb = this.setFill(str[i++], this.TranDateblength);
		this.TranTimeb = this.setFill(str[i++], this.TranTimeblength);
		this.BatFileName = this.setFill(str[i++], this.BatFileNamelength);
		this.FailMsg = this.setFill(str[i++], this.FailMsglength);
		this.TotalCount = this.strToInt(this.setFill(str[i++], this.TotalCountlength), "TotalCount");
		this.SucTotal = this.strToInt(this.setFill(str[i++], this.SucTotallength), "SucTotal");
		this.FailTotal = this.strToInt(this.setFill(str[i++], this.FailTotallength), "FailTotal");
		this.FailFilesName = this.setFill(str[i++], this.FailFilesNamelength);
	}

	/**
	 * Returns the expected field count of nine used by checkbody.
	 */
	protected int preferencenum() {
		return this.preferencenum;
	}

}
