package gnnt.bank.adapter.bankvo;

import java.io.Serializable;

/**
 * 函数功能：交易代码常量；
 */

public class TypeVO  implements  Serializable{
	/**
	 * Four-character codes placed in BathVO.TranFunc, which is four bytes wide, so a longer code
	 * makes getHead throw.
	 */
	private static final long serialVersionUID = 1L;
	//网银→市场请求
    public static String MBankGetFill="1003";//网银查询电子订单接口
    public static String MFirmTradeQuery="1004";//网银充值对帐询问
    
    //市场→网银通知
    public static String BFirmTradeResult="1005";//市场通知银行充值成功接口
    
    //网银→市场请求
    public static String MFirmTradeRecon="1006";//网银充值对帐接口
    public static String MFirmAccountQuery="1012";//网银查询 市场交易用户资金信息接口
    public static String MFirmMoneyTradeQuery="1013";//网银查询 市场出入金交易接口
    public static String MFirmMoneyTradeSingle="1014";//网银查询  市场入金状态接口
    public static String MFirmAccountQ="1016";//网银查询 市场交易用户帐号
    public static String MBillQuery="1017";//网银查询 市场结算单接口
    
    public static String BFirmMaketBalance="1019";//市场通知银行市场银行的签约账号
    public static String MFirmBankBalance="1020";//网银查询 市场需对账记录接口
    
    public static String BFirmTraders="1301";//市场交易用户帐号登陆验证
    public static String BInMoneyBank="1310";//市场通知网银实时入金状态
    public static String BOutMoneyBank="1312";//市场通知网银出金处理实时状态
    public static String BFirmAccount="1315";//市场通知银行市场 交易用户签约或非签约
    public static String MInMoneyMaket="1316";//市场通知 市场入金状态
    public static String MOutMoneySure="1317";//市场出金报文 通知结算金额
    public static String MOutMoneyMaket="1318";//市场出金银行特殊报文发送接口
    
    public static String MSignInOut="1330";//市场通知 市场签约信息
}
