/*
 * Holds the fixed-width header of a bank message and converts it between field values and a
 * 118-byte string. getHead writes the twelve fields in a fixed order: text fields are padded on
 * the right with spaces and numeric fields on the left with zeros, each to its byte width.
 * checkHead does the reverse, slicing a received header at the same offsets and trimming each
 * slice. getHeadlength sums the same widths, so field order and widths must stay identical in
 * getHead, getHeadlength and checkHead. toString prints each value with its length for checking
 * widths.
 */
package gnnt.bank.adapter.bankvo;

import java.io.Serializable;
import java.util.Date;

/**
 * 函数功能：报文头字段类；
 */

public class BathVO  extends Util implements Serializable {
	
	private static final long serialVersionUID = 1L;
    
    public String TranFunc ="";//交易代码
    /**
     * Widths are counted in bytes of the platform default charset, not in characters, because
     * every check and slice below uses getBytes().
     */
    private final int TranFunclength=4;
    
    public String ServType ="";//报文类型
    private final int ServTypelength=2;
    
    public String MacCode ="";//MAC校验码
    private final int MacCodelength=16;
    
    public String TranDate ="";//交易日期
    private final int TranDatelength=8;
    
    public String TranTime ="";//交易时间
    private final int TranTimelength=6;
    
    /**
     * Defaults to six nines, which fills the 6-byte width, so a header built without setting a
     * response code carries this value.
     */
    public String RspCode ="999999";//应答码
    private final int RspCodelength=6;
    
    public String  RspMsg="";//应答消息
    private final int RspMsglength=42;
    
    /**
     * Written by the int overload of getvalue, so 1 becomes "1"; a value of 10 or more, or any
     * negative value, exceeds the 1-byte width and makes getHead throw.
     */
    public int ConFlag = 1;//联机标志
    private int ConFlaglength=1;
    
    /**
     * Zero by default, giving "0000" in the header; checkHead overwrites it with the parsed value.
     */
    public int Length;//报文长度
    private int Lengthlength=4;
    
    public String CounterId="";//柜员号
    private int CounterIdlength=5;
    
    public String ThirdLogNo = "";//第三方流水号
    private int ThirdLogNolength=20;
    
    public String Qydm = "";//企业代码
    private int Qydmlength=4;
    
	public String toString(){//用于调试长度正确否
	      //返回报文头信息，用于调试；
		String newline="\n";
		StringBuilder sb=new StringBuilder();
		sb.append(fmtTime(new Date()) + newline);
	    sb.append("TranFunc["+TranFunc+"]长度["+strLength(TranFunc)+"]"+ newline);
	    sb.append("ServType["+ServType+"]长度["+strLength(ServType)+"]"+ newline);
	    sb.append("MacCode["+MacCode+"]长度["+strLength(MacCode)+"]"+ newline);
	    sb.append("TranDate["+TranDate+"]长度["+strLength(TranDate)+"]"+ newline);
	    sb.append("TranTime["+TranTime+"]长度["+strLength(TranTime)+"]"+ newline);
	    sb.append("RspCode["+RspCode+"]长度["+strLength(RspCode)+"]"+ newline);
	    sb.append("RspMsg["+RspMsg+"]长度["+strLength(RspMsg)+"]"+ newline);
	    sb.append("ConFlag["+ConFlag+"]"+ newline);
	    sb.append("Length["+Length+"]"+ newline);
	    sb.append("CounterId["+CounterId+"]长度["+strLength(CounterId)+"]"+ newline);
	    sb.append("ThirdLogNo["+ThirdLogNo+"]长度["+strLength(ThirdLogNo)+"]"+ newline);
	    sb.append("Qydm["+Qydm+"]长度["+strLength(Qydm)+"]"+ newline);
	  return sb.toString();
	}
	//返回报文头，用于发送
	protected  String getHead() throws  Exception
	 {
		// Appending in this order fixes each field's offset; checkHead reads the same offsets, so
		// reordering here alone would misplace every later field.
		StringBuilder sb=new StringBuilder();
	  
	    sb.append(getvalue(TranFunc,TranFunclength));
	    sb.append(getvalue(ServType,ServTypelength));
	    sb.append(getvalue(MacCode,MacCodelength));
	    sb.append(getvalue(TranDate,TranDatelength)); 
	    sb.append(getvalue(TranTime,TranTimelength));
	    sb.append(getvalue(RspCode,RspCodelength));
	    sb.append(getvalue(RspMsg,RspMsglength));
	    sb.append(getvalue(ConFlag,ConFlaglength));
	    sb.append(getvalue(Length,Lengthlength));
	    sb.append(getvalue(CounterId,CounterIdlength));
	    sb.append(getvalue(ThirdLogNo,ThirdLogNolength));
	    sb.append(getvalue(Qydm,Qydmlength));
	    return sb.toString();
	  }
	public int getHeadlength()
	  {
		// 4+2+16+8+6+6+42+1+4+5+20+4 adds up to 118 bytes.
		int result=0;
	    result+=TranFunclength;
	    result+=ServTypelength;
	    result+=MacCodelength;
	    result+=TranDatelength;
	    result+=TranTimelength;
	    result+=RspCodelength;
	    result+=RspMsglength;
	    result+=ConFlaglength;
	    result+=Lengthlength;
	    result+=CounterIdlength;
	    result+=ThirdLogNolength;
	    result+=Qydmlength;
	    return result;
	  }
	  //解析报文头
	  public  void  checkHead(String head) throws  Exception
	  {
		    if(head==null)
		    {
		    	 throw new  Exception("解析的包头为空" + fmtTime(new Date()));
		    }
		    // Rejects any header whose byte count differs from 118, which also keeps every
		    // arraycopy below inside headBytes.
		    if(head.getBytes().length!= this.getHeadlength())
		    {
		    	throw new  Exception("解析包头，解析信息与给定包头长度不符，给定长度："+this.getHeadlength()+",实际传入长度："+ head.getBytes().length+" " + fmtTime(new Date()));
		    }
		    // offset advances by the previous field's width before each copy, e.g. ServType starts
		    // at 4, MacCode at 6 and TranDate at 22.
		    int offset=0 ;
		    byte[] headBytes=head.getBytes();
		    byte[] buf=new byte[TranFunclength];
		    System.arraycopy(headBytes, offset , buf, 0, TranFunclength);
		    TranFunc= new String(buf).trim();
		    
		    buf=new byte[ServTypelength];
		    offset=offset+TranFunclength;
		    System.arraycopy(headBytes, offset , buf, 0, ServTypelength);
		    ServType= new String(buf).trim();
		    
		    buf=new byte[MacCodelength];
		    offset=offset+ServTypelength;
		    System.arraycopy(headBytes, offset , buf, 0, MacCodelength);
		    MacCode= new String(buf).trim();
		    
		    buf=new byte[TranDatelength];
		    offset=offset+MacCodelength;
		    System.arraycopy(headBytes, offset , buf, 0, TranDatelength);
		    TranDate= new String(buf).trim();
		    
		    buf=new byte[TranTimelength];
		    offset=offset+TranDatelength;
		    System.arraycopy(headBytes, offset , buf, 0, TranTimelength);
		    TranTime= new String(buf).trim();
		    
		    buf=new byte[RspCodelength];
		    offset=offset+TranTimelength;
		    System.arraycopy(headBytes, offset , buf, 0, RspCodelength);
		    RspCode= new String(buf).trim();
		    
		    buf=new byte[RspMsglength];
		    offset=offset+RspCodelength;
		    System.arraycopy(headBytes, offset , buf, 0, RspMsglength);
		    RspMsg= new String(buf).trim();
		    
		    buf=new byte[ConFlaglength];
		    offset=offset+RspMsglength;
		    System.arraycopy(headBytes, offset , buf, 0, ConFlaglength);
		    // The one-digit flag and the four-digit length are the only fields turned into int;
		    // trim removes surrounding spaces before strToInt receives the text along with the
		    // field name.
		    ConFlag= this.strToInt(new String(buf).trim(), "ConFlag");
		    
		    buf=new byte[Lengthlength];
		    offset=offset+ConFlaglength;
		    System.arraycopy(headBytes, offset , buf, 0, Lengthlength);
		    Length= this.strToInt(new String(buf).trim(), "Length");
		    
		    buf=new byte[CounterIdlength];
		    offset=offset+Lengthlength;
		    System.arraycopy(headBytes, offset , buf, 0, CounterIdlength);
		    CounterId= new String(buf).trim();
		    
		    buf=new byte[ThirdLogNolength];
		    offset=offset+CounterIdlength;
		    System.arraycopy(headBytes, offset , buf, 0, ThirdLogNolength);
		    ThirdLogNo= new String(buf).trim();
		    
		    buf=new byte[Qydmlength];
		    offset=offset+ThirdLogNolength;
		    System.arraycopy(headBytes, offset , buf, 0, Qydmlength);
		    Qydm= new String(buf).trim();
	  }
	  //获得字节长度为length的字符串，不足右补" "
	  private String getvalue(String value,int length)  throws  Exception
	  {
	    // A null is written as all spaces; trimming first means leading spaces in a value are
	    // dropped.
	    if (value==null) value="";
	    value=value.trim();
	    if (value.getBytes().length>length) throw new Exception("长度不符["+value+"]长度为："+value.getBytes().length+" 应该长度为："+length+" "+fmtTime(new Date())); 
	    if (value.getBytes().length<length)
	    {
	    	// Adds one space per missing byte, e.g. "AB" in width 4 becomes "AB  "; a value longer
	    	// than the width has already thrown instead of being cut.
	    	for(int j=value.getBytes().length;j<length;j++){
	    		value=value+" ";
	    	}
	    	return value;
	    }
	    	return value;
	  }
	  //获得数字串长度length，不足左补"0"
	   private String getvalue(int num,int length)  throws  Exception
	  {
		   String result = "";
		   result=String.valueOf(num);
	    
	    // The decimal text must fit the width: 25 in width 4 becomes "0025", while 12345 throws.
	    if (result.getBytes().length>length) throw new Exception("长度不符["+num+"]长度为："+result.getBytes().length+" 应该长度为："+length+" "+fmtTime(new Date())); 
	     if (result.getBytes().length<length)
	     {
	    	  for(int j=result.getBytes().length;j<length;j++){
	    		  result="0"+result;
	    	  }
	    	  return result;
	      }
	      return result;
	  }
	/**
	 * Builds a header with a Chinese RspMsg and prints its byte length next to 118; whether the
	 * message fits the 42-byte width depends on the default charset, and if it does not, the
	 * length exception's stack trace is printed instead.
	 */
	public static void main(String[] args) {
		 BathVO vo = new  BathVO();
		 vo.RspMsg="是否所发生的发生大幅567567";
		try {
			String head = vo.getHead();
			System.out.println(head.getBytes().length+"   "+vo.getHeadlength());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
