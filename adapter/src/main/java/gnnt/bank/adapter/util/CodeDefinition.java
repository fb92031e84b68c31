/*
 * Holds the fixed string codes written into and read from bank messages. These are packet tags,
 * two-character transaction types and three-digit result codes. Every member is a public static
 * final String, so it is compared by value with equals. "000" means success. The other result
 * codes stand for the failures named in their comments, such as a missing bank account, a
 * duplicate order number or a transfer above the balance.
 */
package gnnt.bank.adapter.util;

public class CodeDefinition {
	/**
	 * Packet and device tags are two characters, a letter and a digit, such as "S0" or "B1".
	 */
	public final static String PackQH="S0";
	
	public final static String DeviceId="S1";
	    
	public final static String PackB1="B1";
	    
	public final static String pack_B0="B0";
	    
	/**
	 * Transaction type codes are two-digit strings. The first four make up one numbered group, 01
	 * to 04, and the query codes are 31 and 32.
	 */
	public final static String TrTyp_ytq="01";
	    
	public final static String TrTyp_qty="02";
	    
	public final static String trTyp_czytq="03";
	    
	public final static String trTyp_czqty="04";
	
	public final static String TrTyp_queryBank="31";
	
    public final static String TrTyp_queryMarket="32";
	    
	/**
	 * The sign-in and sign-out types are 21 and 22. The freeze and unfreeze types are 24 and 25,
	 * defined further down.
	 */
	public final static String TrType_qd="21";
	    
	public final static String TrType_qt="22";
	
	public final static String TrTyp_P1="P1";
	    
	public final static String TrTyp_P2="P2";
	
	public final static String TrTyp_dj="24";
	
	public final static String TrTyp_djdel="25";
	    
	/**
	 * A fixed 16-character value that is held as a constant rather than worked out per message.
	 */
	public final static String mac="1234567890123456";
	    
	/**
	 * The result codes that follow are three-digit strings. Only this one marks a successful
	 * transaction.
	 */
	public final static String succeed="000";  //交易成功
	    
	public final static String code_012="012";//正在交易中
	
	public final static String code_013="013";//非签约状态
	
	public final static String code_001="001"; //银行账号不存在
	    
	public final static String code_002="002";//银行账号状态异常
	   
	public final static String code_003="003";//金额校验错    
	    
	public final static String code_004="004";//资金帐户校验错    
	    
	public final static String code_005="005"; //资金控制录入错误    
	    
	public final static String code_010="010";//签退时外转内交易未完成    
	    
	public final static String code_014="014";//银行账号与交易商不对应
	
	public final static String code_015="015";//币种校验错
	
	public final static String code_016="016";//已签约
	
	public final static String code_017="017";	//已到期
	
	public final static String code_018="018";//解约，状态异常
	
	public final static String code_019="019";	//交易商代码错误
	
	public final static String code_020="020";//无法查到此用户
	   
	public final static String code_021="021";	//手机号校验错
	
	public final static String code_022="022";//身份证ID校验错
	    
	public final static String code_023="023";	//交易商代码和市场代码不匹配
   
	public final static String code_008="008";	//已解约用户需重新签约
   
	public final static String code_009="009";//绑定的用户与实际不符
	
	public final static String code_024="024";//已签退
   
    public final static String code_027="027";//过期
   
    public final static String code_028="028";//出金的银行账号与转入的银行账号不一致
   
    public final static String code_029="029";//出金超过可出资金
   
   //入金 
   
   public final static String code_234="234";
   /**
    * Codes in the 23x range belong to deposits, and 235 and 240 belong to withdrawals.
    */
   public final static String code_231="231";
   public final static String code_236="236";//重复的提交订单号
   public final static String code_239="239";
   
 //出金
   
   public final static String code_235="235";
   
   public final static String code_240="240";//转账超过签约账号余额
   
   /**
    * 852 marks a failed transfer, while 853 reports that the client's transfer instruction was
    * accepted as normal.
    */
   public final static String code_852="852";//转账错误
   
   public final static String code_853="853";//客户端转账指令正常
    
}
