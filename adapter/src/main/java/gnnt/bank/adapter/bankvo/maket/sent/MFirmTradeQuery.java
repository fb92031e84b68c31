/*
 * Encodes and decodes a five-field body for the TypeVO.MFirmTradeQuery function, extending BathVO:
 * FuncFlag, BeginDate, EndDate, SupAcctId, Reserve. getBody passes each field through setFill with
 * its width, puts separator after each, and records Length. checkbody reads the fields back in the
 * same order and converts FuncFlag to an int with strToInt. A main method feeds a sample raw
 * message to callPackage and prints the parsed result.
 */
package gnnt.bank.adapter.bankvo.maket.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**   
 * 请求生成清算文件
 */
public class MFirmTradeQuery extends BathVO implements Serializable {

	private static final long serialVersionUID = 1L;

	public MFirmTradeQuery()
	{
		TranFunc = TypeVO.MFirmTradeQuery;
	}

	/**
	 * 优先指数
	 */
	public int preferencenum = 5;

	/**
	 * FuncFlag is an int written in a width of 1. It defaults to 3 here, while MFirmTradeRecon
	 * defaults to 1.
	 */
	public int FuncFlag = 3;
	private int FuncFlaglength = 1;

	public String BeginDate = "";
	private int BeginDatelength = 8;

	public String EndDate = "";
	private int EndDatelength = 8;

	public String SupAcctId = "";
	private int SupAcctIdlength = 32;

	public String Reserve = "";
	private int Reservelength = 120;

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		String st = "\n";
		s.append(super.toString());
		// 功能标志
		s.append("FuncFlag[" + FuncFlag + "]" + st);
		// 对账日期开始
		s.append("BeginDate[" + BeginDate + "]长度[" + strLength(BeginDate) + "]" + st);
		// 对账日期结束
		s.append("EndDate[" + EndDate + "]长度[" + strLength(EndDate) + "]" + st);
		// 证券子账号
		s.append("SupAcctId[" + SupAcctId + "]长度[" + strLength(SupAcctId) + "]" + st);
		// 保留位
		s.append("Reserve[" + Reserve + "]长度[" + strLength(Reserve) + "]" + st);
		return s.toString();
	}

	@Override
	protected String getBody() throws Exception {
		StringBuilder s = new StringBuilder();
		try {
			// 功能标志
			s.append(setFill(FuncFlag, FuncFlaglength) + separator);
			// 对账日期开始
			s.append(setFill(BeginDate, BeginDatelength) + separator);
			// 对账日期结束
			s.append(setFill(EndDate, EndDatelength) + separator);
			// 证券子账号
			s.append(setFill(SupAcctId, SupAcctIdlength) + separator);
			// 保留位
			s.append(setFill(Reserve, Reservelength) + separator);

			// Length covers everything appended above, so any new field must be appended before
			// this assignment.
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

		// Fields are assigned one at a time in wire order. If strToInt or a later read throws, the
		// earlier fields keep their new values and the later ones keep their old values.
		FuncFlag = strToInt(setFill(x[i++], FuncFlaglength), "FuncFlag"); // 功能标志
		BeginDate = setFill(x[i++], BeginDatelength); // 对账日期开始
		EndDate = setFill(x[i++], EndDatelength); // 对账日期结束
		SupAcctId = setFill(x[i++], SupAcctIdlength); // 证券子账户
		Reserve = setFill(x[i++], Reservelength); // 保留位
	}

	@Override
	protected int preferencenum() {
		return preferencenum;
	}
	
    /**
     * Builds a sample raw message, passes it to callPackage, and prints toString so the parsed
     * header and body fields can be inspected. Any exception is only printed.
     */
    public static void main(String[] args) {
    	String bodyString="100401CMacmACmAcmaCmac20100810143532999999"
    		+"请求生成清算文件                          "
    		+"100561"
    		+"    "
    		+"020100810143532"
    		+"     "
    		+"85"
    		+"041&20100809&20100809&11000098301001"
    		+"&"
    		+"查询银行生成文件状态"
    		+"&";
    	MFirmTradeQuery query=new MFirmTradeQuery();
    	try {
			query.callPackage(bodyString);
			System.out.println(query.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
