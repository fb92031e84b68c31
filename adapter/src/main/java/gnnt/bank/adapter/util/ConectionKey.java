/*
 * Names the keys used to look up the adapter's settings, such as the bank and processor addresses
 * and ports, the RMI port, the sign-in and sign-out times and the encryption switch. The strings
 * are lookup keys, not the settings themselves. The last three members differ: one is a class
 * name, one is a properties file name and one is a path key.
 */
package gnnt.bank.adapter.util;

public class ConectionKey {

	public final static String bankIp="bankIp";	//银行IP  
	
	public final static String bankPort="bankPort";	//银行Port
	
	/**
	 * The key text is "key", which differs from the field name, so search by the string when
	 * tracing its use.
	 */
	public final static String bankKey="key";//秘钥   
	
	public final static String processorIP="ProcessorIP";  //外接系统IP
	
	public final static String processorPort="ProcessorPort";	//外接系统Port
	
	public final static String processorServer="ServiceName";	//外接系统Server
	    
	public final static String adapterID="BankID";	 //适配器代码       
	  
	public final static String adapterPortForBank="fundPort";	//银行通知           

	public final static String adapterRmiPort="RmiPort";	//适配器RMI端口
	 
	public final static String sourceId="sourceId";	 //设备号
	 
	public final static String tranWebName="TranWebName";	//转账webService
	
	public final static String supAcctId="SupAcctId";//转账银行账号
	    
	public final static String operNo="operNo";	//交易流水号
	 
	public final static String filePath="filePath";//明细保存路径

	public final static String loginTime="login";	//签到时间
	
	public final static String quitTime="quit";	// 签退时间
	
	public final static String isEncrypt="isEncrypt";//DES加密开关
	
	public final static String toDhykAmount="toDhykAmount";//测试出入金额
	
	public final static String defaultAccount="DefaultAccount";//默认入账帐户
	
	public final static String socketOutTime="socketOutTime";//新客户端默认转账的超时时间
	
	/**
	 * Holds a fully-qualified class name, not a property key.
	 */
	public final static String adapterImpl="gnnt.bank.adapter.GNNTBankImpl";

    /**
     * The name of the properties file that the keys above are read from.
     */
    public final static String propertyName="gnnt.properties";

    public final static String xmlPath="configPath";
}
