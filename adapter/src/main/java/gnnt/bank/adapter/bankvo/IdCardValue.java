/*
 * Builds three lookup tables of identity-document codes in the constructor. The first maps
 * single-character codes to two-digit codes, the second maps two-digit codes back to single
 * characters, and the third maps two-digit codes to Chinese document names. All three maps are
 * public and are filled once when an instance is created; each fill method touches only its own
 * map, so their call order does not matter.
 */
package gnnt.bank.adapter.bankvo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 函数功能：证件类型表；
 */

public class IdCardValue implements  Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Keys are single characters such as "1" or "A"; values are two-digit codes that also key
	 * cardsBM and cardMsg.
	 */
	public Map<String, String> cardsMB = new  HashMap<String, String>();//做标准证件转换
    /**
     * The first fifteen entries invert cardsMB, e.g. "10" gives "1" and "51" gives "a"; the seven
     * codes from "53" onwards map to an empty string.
     */
    public Map<String, String> cardsBM = new  HashMap<String, String>();//标准证件转换
    public Map<String, String> cardMsg = new  HashMap<String, String>();//证件类型注释
    
    public  IdCardValue(){
    	getCards();
    	getCards2();
    	getCardMsg();//证件类型注释
    }
    
    private void getCards(){//做标准证件转换
        cardsMB.put("1", "10");//居民身份证
        cardsMB.put("2", "13");//解放军军官证
        cardsMB.put("3", "15");//护照
        cardsMB.put("4", "12");//户口簿
        cardsMB.put("7", "11");//临时身份证
        cardsMB.put("8", "52");//组织机构代码证
        cardsMB.put("A", "14");//武警警官证
        cardsMB.put("B", "22");//解放军士兵证
        cardsMB.put("C", "16");//港澳居民往来内地通行证/回乡证
        cardsMB.put("F", "20");//其它证件，用于个人
        cardsMB.put("H", "23");//解放军文职干部证
        cardsMB.put("I", "26");//武警文职干部证
        cardsMB.put("J", "25");//武警士兵证
        cardsMB.put("X", "70");//公司户重复有效证件
        cardsMB.put("a", "51");//法人代码证
        // These seven calls share one key, and HashMap keeps only the last value put, so after
        // getCards that key maps to "27" and the map holds 16 entries.
        cardsMB.put("", "53");//政府机构/公共机构批文
        cardsMB.put("", "60");//香港商业登记证
        cardsMB.put("", "71");//公司户重复有效证件
        cardsMB.put("", "17");//台湾居民往来内地通行证
        cardsMB.put("", "21");//重复有效证件
        cardsMB.put("", "24");//解放军其它个人证件
        cardsMB.put("", "27");//武警其它个人证件
    }
    private void getCards2(){//标准证件转换
        cardsBM.put("10", "1");//居民身份证
        cardsBM.put("13", "2");//解放军军官证
        cardsBM.put("15", "3");//护照
        cardsBM.put("12", "4");//户口簿
        cardsBM.put("11", "7");//临时身份证
        cardsBM.put("52", "8");//组织机构代码证
        cardsBM.put("14", "A");//武警警官证
        cardsBM.put("22", "B");//解放军士兵证
        cardsBM.put("16", "C");//港澳居民往来内地通行证/回乡证
        cardsBM.put("20", "F");//其它证件，用于个人
        cardsBM.put("23", "H");//解放军文职干部证
        cardsBM.put("26", "I");//武警文职干部证
        cardsBM.put("25", "J");//武警士兵证
        cardsBM.put("70", "X");//公司户重复有效证件
        cardsBM.put("51", "a");//法人代码证
        cardsBM.put("53", "");//政府机构/公共机构批文
        cardsBM.put("60", "");//香港商业登记证
        cardsBM.put("71", "");//公司户重复有效证件
        cardsBM.put("17", "");//台湾居民往来内地通行证
        cardsBM.put("21", "");//重复有效证件
        cardsBM.put("24", "");//解放军其它个人证件
        cardsBM.put("27", "");//武警其它个人证件
    }
    /**
     * Covers the same 22 two-digit codes as cardsBM; "70" and "71" share one description.
     */
    private void getCardMsg(){
         cardMsg.put("51", "法人代码证");
         cardMsg.put("52", "组织机构代码证");
         cardMsg.put("53", "政府机构/公共机构批文");
         cardMsg.put("60", "香港商业登记证");
         cardMsg.put("70", "公司户重复有效证件");
         cardMsg.put("71", "公司户重复有效证件");
         cardMsg.put("10", "居民身份证");
         cardMsg.put("11", "临时身份证");
         cardMsg.put("12", "户口簿");
         cardMsg.put("13", "解放军军官证");
         cardMsg.put("14", "武警警官证");
         cardMsg.put("15", "护照");
         cardMsg.put("16", "港澳居民往来内地通行证/回乡证");
         cardMsg.put("17", "台湾居民往来内地通行证");
         cardMsg.put("20", "其他身份证明文件(个人)");
         cardMsg.put("21", "重复有效证件");
         cardMsg.put("22", "解放军士兵证");
         cardMsg.put("23", "解放军文职干部证");
         cardMsg.put("24", "解放军其它个人证件");
         cardMsg.put("25", "武警士兵证");
         cardMsg.put("26", "武警文职干部证");
         cardMsg.put("27", "武警其它个人证件");
    }

}
