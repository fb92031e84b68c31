/*
 * Holds a market sign-in or sign-out request with three body fields: a function flag, a date and a
 * reserve. getBody writes them through setFill and separator in that order, and checkbody reads
 * trybody's pieces back in the same order.
 */
package gnnt.bank.adapter.bankvo.maket.sent;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

/**
 * 市场银行签到签退请求包
*/
public class MSignInOut extends BathVO implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Matches the three body fields.
	 */
	public int preferencenum=3;
	/**功能标识 1：签到 2：签退 */
	public int FuncFlag=2;
	private int FuncFlaglength=1;	
	/**交易明细对账日期*/
	public String TxDate="";
	/**
	 * The date is fitted to a width of 8 both when sent and when received.
	 */
	private int TxDatelength=8;
	/**保留字段*/
	public String Reserve="";
	private int Reservelength=120;
	
	public MSignInOut()
	{
		TranFunc = TypeVO.MSignInOut;
	}
	public String toString(){
		StringBuilder receiveStrBuff = new StringBuilder();
		String tempstr="\n";
		receiveStrBuff.append(super.toString());
		receiveStrBuff.append("FuncFlag["+FuncFlag+"]"+tempstr);		
		receiveStrBuff.append("TxDate["+TxDate+"]长度["+strLength(TxDate)+"]"+tempstr);
		receiveStrBuff.append("Reserve["+Reserve+"]长度["+strLength(Reserve)+"]"+tempstr);
		return receiveStrBuff.toString();
	}

	protected String getBody() throws Exception{
		StringBuilder sendStrBuff = new StringBuilder();
		try {
			sendStrBuff.append(setFill(FuncFlag,FuncFlaglength)+separator);
			sendStrBuff.append(setFill(TxDate,TxDatelength)+separator);
			sendStrBuff.append(setFill(Reserve,Reservelength)+separator);

			// Set after all three fields are appended, so Length covers the full body.
			Length = builderLength(sendStrBuff);
		} catch (Exception e) {
			throw e;
		}
		return sendStrBuff.toString();
	}
	protected void checkbody(String checkstr) throws Exception{
		String[] arr = trybody(checkstr);
		int i=0;
		// The first piece is refitted to width 1 and then parsed by strToInt; the remaining pieces
		// are assigned as strings.
		FuncFlag = strToInt(setFill(arr[i++],FuncFlaglength),"FuncFlag");
		TxDate = setFill(arr[i++],TxDatelength);
		Reserve = setFill(arr[i++],Reservelength);
	}

	protected int preferencenum() {
		return preferencenum;
	}
}
