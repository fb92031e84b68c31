/*
 * Holds the twelve fields of one message, each paired with a fixed width, and converts them to and
 * from a packet body. getBody fills each field to its width in a set order, follows each with the
 * separator, and then sets the header Length from the finished body. checkbody splits an incoming
 * body with trybody and assigns the pieces back in that same order, parsing the flags and amounts
 * as numbers. Both methods and toString walk the same field list by position, so a field added,
 * removed or moved must be changed in all three together.
 */
package gnnt.bank.adapter.bankvo.bank.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**
 * 银商转账
 */
public class BFirmTraders extends BathVO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**优先级*/
	public int preferencenum = 12;
	
	/**
	 * Returns the public preferencenum field, so setting that field on an instance changes the
	 * value reported here.
	 */
	@Override
	protected int preferencenum() {
		return preferencenum;
	}
	
	/**
	 * Sets the inherited transaction code to the BFirmTraders type, so each new instance carries
	 * it without the caller setting it.
	 */
	public BFirmTraders(){
		TranFunc = TypeVO.BFirmTraders;
	}

	/**
	 * Starts with super.toString() and then lists each field in wire order; text fields also show
	 * strLength, which can be compared with the widths declared below.
	 */
	public String toString() {
		StringBuilder buf = new StringBuilder();
		String line="\n";
		buf.append(super.toString());
		buf.append("FuncFlag["+FuncFlag+"]"+line);
		buf.append("SupAcctId["+SupAcctId+"]"+"长度["+strLength(SupAcctId)+"]"+line);
		buf.append("CustAcctId["+CustAcctId+"]"+"长度["+strLength(CustAcctId)+"]"+line);
		buf.append("CustName["+CustName+"]"+"长度["+strLength(CustName)+"]"+line);
		buf.append("ThirdCustId["+ThirdCustId+"]"+"长度["+strLength(ThirdCustId)+"]"+line);
		buf.append("IdType["+IdType+"]"+"长度["+strLength(IdType)+"]"+line);
		buf.append("IdCode["+IdCode+"]"+"长度["+strLength(IdCode)+"]"+line);
		buf.append("CustFlag["+CustFlag+"]"+line);
		buf.append("TotalAmount["+TotalAmount+"]"+line);
		buf.append("TotalBalance["+TotalBalance+"]"+line);
		buf.append("TotalFreezeAmount["+TotalFreezeAmount+"]"+line);
		buf.append("Reserve["+Reserve+"]"+"长度["+strLength(Reserve)+"]"+line);
		return buf.toString();
	}
	
	/**业务功能标志 */
	public int FuncFlag = 1;
	/**
	 * Each value field has a matching width field that getBody and checkbody pass to setFill; the
	 * flag here takes one character.
	 */
	private final int FuncFlaglength = 1;

	/**监管账户 */
	public String SupAcctId = "";
	private int SupAcctIdlength = 32;

	/**客户账户*/
	public String CustAcctId = "";
    private int CustAcctIdlength = 32;

	/**客户名称 */
	public String CustName = "";
	private int CustNamelength = 120;
	
	/**第三方账号*/
	public String ThirdCustId = "";
	private int ThirdCustIdlength = 32;
	
	/**证件类型*/
	public String IdType = "";
	private int IdTypelength = 2;
	
	/**证件号码*/
	public String IdCode = "";
	private int IdCodelength = 20;
	
	/**客户标志*/
	public int CustFlag = 1;
	private int CustFlaglength = 1;
	
	/**总账户金额 */
	public double TotalAmount = 0D;
	private int TotalAmountlength = 15;
	
	/**可用余额*/
	public double TotalBalance = 0D;
	private int TotalBalancelength = 15;
	
	/**冻结金额*/
	public double TotalFreezeAmount = 0D;
	private int TotalFreezeAmountlength = 15;
	
	/**预留*/
	public String Reserve = "";
	private int Reservelength = 120;

	/**解析数据包*/
	@Override
	protected void checkbody(String body) throws Exception {
		// Pieces are taken strictly by position through i, so the twelfth piece is always read as
		// Reserve; a body that yields fewer than twelve pieces makes s[i++] throw
		// ArrayIndexOutOfBoundsException, leaving the later fields with their old values.
		String[] s = trybody(body);
		int i = 0;
		// Number pieces are filled to their width before parsing, and the field name is passed
		// along with the value to strToInt and strToDouble.
		FuncFlag = strToInt(setFill(s[i++], FuncFlaglength), "FuncFlag");
		SupAcctId = setFill(s[i++], SupAcctIdlength);
		CustAcctId = setFill(s[i++], CustAcctIdlength);
		CustName = setFill(s[i++], CustNamelength);
		ThirdCustId = setFill(s[i++], ThirdCustIdlength);
		IdType = setFill(s[i++], IdTypelength);
		IdCode = setFill(s[i++], IdCodelength);
		CustFlag = strToInt(setFill(s[i++], CustFlaglength), "CustFlag");
		TotalAmount = strToDouble(setFill(s[i++], TotalAmountlength), "TotalAmount");
		TotalBalance = strToDouble(setFill(s[i++], TotalBalancelength), "TotalBalance");
		TotalFreezeAmount = strToDouble(setFill(s[i++], TotalFreezeAmountlength), "TotalFreezeAmount");
		Reserve = setFill(s[i++], Reservelength);
	}

	/**打包*/
	protected String getBody() throws Exception {
		StringBuilder temp = new StringBuilder();
		try {
			// The separator follows every piece, the last one included, so the body always ends in
			// a separator.
			temp.append(setFill(FuncFlag,FuncFlaglength)+separator);
			temp.append(setFill(SupAcctId,SupAcctIdlength)+separator);
			temp.append(setFill(CustAcctId, CustAcctIdlength)+separator);
			temp.append(setFill(CustName, CustNamelength)+separator);
			temp.append(setFill(ThirdCustId, ThirdCustIdlength)+separator);
			temp.append(setFill(IdType, IdTypelength)+separator);
			temp.append(setFill(IdCode, IdCodelength)+separator);
			temp.append(setFill(CustFlag, CustFlaglength)+separator);
			temp.append(setFill(TotalAmount, TotalAmountlength)+separator);
			temp.append(setFill(TotalBalance, TotalBalancelength)+separator);
			temp.append(setFill(TotalFreezeAmount, TotalFreezeAmountlength)+separator);
			temp.append(setFill(Reserve, Reservelength)+separator);
			//处理数据包头
			Length = builderLength(temp);
		} catch (Exception e) {
			// The exception is passed on unchanged, so Length keeps its previous value when any
			// fill fails part way.
			throw e;
		}
		return temp.toString();
	}
	
	/**
	 * Parses a sample packet through callPackage and prints the result; an exception is only
	 * printed, so toString still shows whatever fields were set before the failure.
	 */
	public static void main(String[] args) {
		String str = "1301010               20100802113557999999                                          " +
				"000731054510080299894639      85041&11000098301001&888800000011762&测试一&0002&52&556559&1&0.00&0.00&0.00&&";
		
		BFirmTraders tb = new BFirmTraders();
		try {
			tb.callPackage(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println(tb.toString());
	}
}
