/*
 * Holds the bank adapter's result codes as public string fields, plus a map from each code value
 * to its Chinese description. Creating an instance calls getError, which fills the map using each
 * code field's current value as the key. Callers read codes from the fields and look up messages
 * with error.get(code). Each instance has its own fields and map, so no state is shared between
 * instances.
 */
package gnnt.bank.adapter.bankvo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * It is Serializable, and String and HashMap are both serializable. A deserialized copy therefore
 * restores its filled map from the stream without running this constructor.
 */
public class BankCodeError implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * The codes are mutable instance fields, not constants. The map keys are the values the fields
	 * hold when getError runs. Changing a field later does not change the map. If getError is then
	 * called again, the new value is added as a key and the old key stays.
	 */
	public String success="000000";
	public String inAudit="111111";
	/**
	 * failure holds the same value as ERR932 and has no put of its own. error.get(failure)
	 * therefore returns the ERR932 description.
	 */
	public String failure="ERR932";
	public String ERR922="ERR922";
	public String ERR923="ERR923";
	public String ERR924="ERR924";
	public String ERR925="ERR925";
	public String ERR926="ERR926";
	public String ERR927="ERR927";
	public String ERR928="ERR928";
	public String ERR929="ERR929";
	public String ERR930="ERR930";
	public String ERR931="ERR931";
	public String ERR932="ERR932";
	public String ERR933="ERR933";
	public String ERR934="ERR934";
	public String ERR935="ERR935";
	public String ERR936="ERR936";
	public String ERR937="ERR937";
	public String ERR938="ERR938";
	public String ERR939="ERR939";
	public String ERR940="ERR940";
	public String ERR941="ERR941";
	public String ERR942="ERR942";
	public String ERR943="ERR943";
	public String ERR944="ERR944";
	public String ERR945="ERR945";
	public String ERR946="ERR946";
	public String ERR947="ERR947";
	public String ERR948="ERR948";
	public String ERR949="ERR949";
	public String ERR950="ERR950";
	public String ERR951="ERR951";
	public String ERR952="ERR952";
	public String ERR953="ERR953";
	public String ERR954="ERR954";
	public String ERR955="ERR955";
	public String ERR956="ERR956";
	public String ERR957="ERR957";
	public String ERR999="ERR999";
	public String ERR020="ERR020";
	public String ERR021="ERR021";
	public String ERR022="ERR022";
	public String ERR023="ERR023";
	public String ERR024="ERR024";
	public String ERR025="ERR025";
	public String ERR026="ERR026";
	public String ERR027="ERR027";
	public String ERR028="ERR028";
	public String ERR029="ERR029";
	public String ERR030="ERR030";
	public String ERR031="ERR031";
	public String ERR032="ERR032";
	public String ERR033="ERR033";
	public String ERR034="ERR034";
	public String ERR035="ERR035";
	public String ERR036="ERR036";
	public String ERR037="ERR037";
	public String ERR038="ERR038";
	public String ERR039="ERR039";
	public String ERR040="ERR040";
	public String ERR041="ERR041";
	public String ERR042="ERR042";
	public String ERR043="ERR043";
	public String ERR044="ERR044";
	public String ERR045="ERR045";
	public String ERR046="ERR046";
	public String ERR047="ERR047";
	public String ERR048="ERR048";
	public String ERR049="ERR049";
	public String ERR050="ERR050";
	public String ERR051="ERR051";
	public String ERR052="ERR052";
	public String ERR053="ERR053";
	public String ERR054="ERR054";
	public String ERR055="ERR055";
	public String ERR056="ERR056";
	public String ERR057="ERR057";
	public String ERR058="ERR058";
	public String ERR059="ERR059";
	public String ERR060="ERR060";
	public String ERR061="ERR061";
	public String ERR062="ERR062";
	/**
	 * Codes with no put in getError, such as ERR063, ERR066 or ERR092, make error.get return null.
	 * Callers must handle a null description for them.
	 */
	public String ERR064="ERR064";
	public String ERR065="ERR065";
	public String ERR067="ERR067";
	public String ERR068="ERR068";
	public String ERR069="ERR069";
	public String ERR070="ERR070";
	public String ERR071="ERR071";
	public String ERR072="ERR072";
	public String ERR073="ERR073";
	public String ERR074="ERR074";
	public String ERR075="ERR075";
	public String ERR076="ERR076";
	public String ERR077="ERR077";
	public String ERR078="ERR078";
	public String ERR079="ERR079";
	public String ERR080="ERR080";
	public String ERR081="ERR081";
	public String ERR082="ERR082";
	public String ERR083="ERR083";
	public String ERR084="ERR084";
	public String ERR085="ERR085";
	public String ERR086="ERR086";
	public String ERR087="ERR087";
	public String ERR088="ERR088";
	public String ERR089="ERR089";
	public String ERR090="ERR090";
	public String ERR091="ERR091";
	public String ERR093="ERR093";
	public String ERR094="ERR094";
	public String ERR095="ERR095";
	public String ERR096="ERR096";
	public String ERR097="ERR097";
	/**
	 * The map is filled at once, so a new instance is ready for lookups without further calls.
	 */
	public BankCodeError(){
		// Java runs every instance field initializer, including the error map declared below,
		// before the constructor body, whatever their position in the source. This call therefore
		// always puts into an existing, empty map.
		getError();
	}
	/**
	 * The map is keyed by code value, not by field name. Iterating a HashMap does not follow the
	 * order in which getError puts the entries.
	 */
	public Map<String, String> error = new HashMap<String, String>();
	/**
	 * Each put replaces any earlier entry with the same key. If the fields are unchanged, calling
	 * this again leaves the map with the same entries and size.
	 */
	public void getError(){
		error.put(success,"交易成功");
		error.put(inAudit,"正在处理中");
		error.put(ERR922,"创建树节点失败");
		error.put(ERR923,"数据库操作失败");
		error.put(ERR924,"创建树失败");
		error.put(ERR925,"组上主机的包失败");
		error.put(ERR926,"调用hicall上主机失败");
		error.put(ERR927,"取消息SSC头失败" );
		error.put(ERR928,"消息SSC头为失败(不为000000)" );
		error.put(ERR929,"取xml节点失败");
		error.put(ERR930,"加xml节点失败");
		error.put(ERR931,"组去第三方的数据包失败" );
		error.put(ERR932,"调用hicall去第三方失败");
		error.put(ERR933,"取消息包头失败");
		error.put(ERR934,"拷贝xml节点失败" );
		error.put(ERR935,"交易码不存在");
		error.put(ERR936,"交易要素不全");
		error.put(ERR937,"取节点出错");
		error.put(ERR938,"增加时间出错");
		error.put(ERR939,"指向根节点出错");
		error.put(ERR940,"法律冻结帐户");
		error.put(ERR941,"帐户止付");
		error.put(ERR942,"帐户密码挂失" );
		error.put(ERR943,"帐户存折已正式挂失");
		error.put(ERR944,"帐户存折已口头挂失");
		error.put(ERR945,"删除sdbuserdata数据错误");
		error.put(ERR946,"保存sdbuserdata数据错误");
		error.put(ERR947,"转换失败");
		error.put(ERR948,"多页返回失败");
		error.put(ERR949,"非同一网点柜员不可授权");
		error.put(ERR950,"柜员不可做自授权");
		error.put(ERR951,"授权主管级别小于4级" );
		error.put(ERR952,"取交易码出错");
		error.put(ERR953,"将消息变成树失败");
		error.put(ERR954,"取树根出错");
		error.put(ERR955,"增加柜台返回包头出错");
		error.put(ERR956,"增加MSG头出错");
		// ERR957's text says the transaction is abnormal and the caller should query the result
		// later. The outcome is unknown here, which differs from the definite failures around it.
		error.put(ERR957,"交易异常,请稍候查询交易结果");
		error.put(ERR999,"前置服务发生错误");
		error.put(ERR020,"无符合条件记录");
		error.put(ERR021,"错误的功能码");
		error.put(ERR022,"结算帐户必须是11对公账号");
		// ERR058 is put here out of sequence and again further down with identical text. The
		// second put overwrites the first, so the map keeps one entry for it.
		error.put(ERR058,"保证金金额不能小于等于0");
		error.put(ERR023,"结算账户已开户");
		error.put(ERR024,"结算账户未开户");
		error.put(ERR025,"主机返回错误码");
		error.put(ERR026,"输入交易网代码错误");
		error.put(ERR027,"输入上级监管账号错误");
		error.put(ERR028,"开挂账、手续费、利息子账户失败");
		error.put(ERR029,"取消止付标志和实时查询标志失败");
		error.put(ERR030,"请求错误");
		error.put(ERR031,"输入的子账户错误");
		error.put(ERR032,"监管类服务联行号不能为空");
		error.put(ERR033,"输入到出入金账户不存在或与子账号不匹配");
		error.put(ERR034,"输入的出入金账号已存在");
		error.put(ERR035,"输入的上级监管账号错误");
		error.put(ERR036,"不能在网银维护监管类服务子账号");
		error.put(ERR037,"只有监管类服务才允许开实体子账户");
		error.put(ERR038,"仍有子账户余额不为0，不能销户");
		error.put(ERR039,"该出入金账号已销户");
		error.put(ERR040,"找不到修改密码的记录，检查输入的监管账号和会员代码是否正确");
		error.put(ERR041,"该子账号不存在");
		error.put(ERR042,"金额不能小于或等于0");
		error.put(ERR043,"监管类服务不允许进行此交易");
		error.put(ERR044,"可用余额不足");
		error.put(ERR045,"转入和转出子账户必须同属一个交易网");
		error.put(ERR046,"转账方式有误");
		error.put(ERR047,"打开文件错误");
		error.put(ERR048,"上传文件出错");
		error.put(ERR049,"下载文件出错");
		error.put(ERR050,"密码错误");
		error.put(ERR051,"主监管账号已存在");
		error.put(ERR052,"非开户网点不可操作");
		error.put(ERR053,"项目编号错误");
		error.put(ERR054,"监管账号可用余额与账面余额不符");
		error.put(ERR055,"输入账号错误");
		error.put(ERR056,"输入的交易网名称错误");
		error.put(ERR057,"该网银客户号已被使用，不能同时开监管户和会员户");
		error.put(ERR058,"保证金金额不能小于等于0");
		error.put(ERR059,"发起渠道有误");
		error.put(ERR060,"出金账号名称错误");
		error.put(ERR061,"计算手续费出错");
		error.put(ERR062,"交易网的IP和端口没配置");
		error.put(ERR064,"资金池余额已达设定的警戒数,无法再做交易");
		error.put(ERR065,"手续费子账号错误");
		error.put(ERR067,"买卖扎差数小于调出金额");
		error.put(ERR068,"此监管账号为主账号,仍有下级监管账号未销户");
		// ERR069 and ERR070 map to the same description text. The message alone cannot show which
		// of the two codes produced it.
		error.put(ERR069,"查询类服务,不允许开虚监管账号");
		error.put(ERR070,"查询类服务,不允许开虚监管账号");
		error.put(ERR071,"获取前置流水号失败");
		error.put(ERR072,"生成层次序列码失败");
		error.put(ERR073,"获取支付系统的IP为空");
		error.put(ERR074,"交易网返回失败描述");
		error.put(ERR075,"不落地转账失败或其他错误");
		// ERR076 likewise leaves the outcome open: its text says to wait for the next day's
		// reconciliation result rather than reporting a final failure.
		error.put(ERR076,"支付系统返回交易异常,等待第二天对账结果");
		error.put(ERR077,"此监管账号下仍有实子账户未销户");
		error.put(ERR078,"ftp存取文件失败");
		error.put(ERR079,"流化XML文件失败");
		error.put(ERR080, "清算文件校验没通过");
		error.put(ERR081,"该交易网不支持实子账户的电子盘清算");
		error.put(ERR082,"清算头寸不足,停止清算");
		error.put(ERR083,"银行台帐不平,对账失败");
		error.put(ERR084,"上一次清算未完成,不允许再次触发清算");
		error.put(ERR085,"币种错误");
		error.put(ERR086,"输入的服务类型错误");
		error.put(ERR087,"不能重复签到");
		error.put(ERR088,"不能重复签退");
		error.put(ERR089,"签到/签退日期不符");
		error.put(ERR090,"非存管类服务不允许进行此交易");
		error.put(ERR091,"交易网未签到");
		error.put(ERR093,"交易网会员代码输入错误");
		error.put(ERR094,"交易网未签退,请签退后再进行清算");
		error.put(ERR095,"该会员当天有出入金或清算交易,不允许销户");
		error.put(ERR096,"非全量清算,停止清算");
		error.put(ERR097,"账号需为普通子账号或清收子账号");
	}
}
