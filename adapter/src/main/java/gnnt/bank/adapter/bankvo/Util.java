/*
 * Builds and parses text messages made of a head followed by a body of fields joined by "&".
 * getpackageStr joins getHead and getBody. callPackage splits incoming text at getHeadlength bytes
 * and passes the two parts to checkHead and checkbody. Subclasses override these hooks, getBody
 * and preferencenum to define a message. Shared helpers check field byte lengths, convert text to
 * numbers with errors that name the field, split bodies through trybody, and format amounts and
 * times. The length checks count bytes in the default charset.
 */
package gnnt.bank.adapter.bankvo;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Util {

	/**
	 * This is passed to String.split, which treats it as a regular expression. "&" has no special
	 * meaning there, but a value such as "|" would need escaping.
	 */
	protected String separator="&";
	/**
	 * The subclasses shown declare their own field of this name, which hides this one. trybody
	 * therefore reads the count through preferencenum(), and the count used is whatever that
	 * override returns.
	 */
	protected int preferencenum=0;
	
	/**
	 * Formats with exactly two decimals and no grouping, so 1234.5 becomes "1234.50". The decimal
	 * mark follows the default locale, and any formatting exception yields "0.00".
	 */
	protected String fmtDouble(double money) {
		String str = "0.00";
		try {
			DecimalFormat nf = (DecimalFormat)NumberFormat.getNumberInstance();
			nf.applyPattern("0.00");
			str = nf.format(money);
		} catch (Exception e) {

		}
		return str;
	}
	/**
	 * A new formatter is built on each call, so no SimpleDateFormat instance is shared. The output
	 * is eight date digits, a space, then six time digits.
	 */
	protected String fmtTime(java.util.Date time) {
		DateFormat df = new SimpleDateFormat("yyyyMMdd HHmmss");
		String str = df.format(time);
		return str;
	}
		
	/*字符串*/
	protected String setFill(String temp,int templength) throws Exception{
		// Only checks and trims, without padding. Null becomes "", and the method throws if the
		// byte length exceeds templength. For example, " abc " with a limit of 3 returns "abc".
		String temp2="";
		if(temp!=null){
			temp2=temp.trim();
		}
		if(temp2.getBytes().length>templength) {
			throw new Exception("输入字符串长度大于给定长度："+"\n字符串长度："+temp2.length()+" 给定长度："+templength+" "+fmtTime(new Date()));
		}
		return temp2;
	}
	/*金额*/
	protected String setFill(double temp,int templength) throws Exception{
		// The limit covers the whole two-decimal text. 1234.5 becomes "1234.50", so it needs a
		// templength of at least 7.
		String str=fmtDouble(temp);
		String temp2="0.00";
		if(str!=null){
			temp2=str.trim();
		}
		if(temp2.getBytes().length>templength) {
			throw new Exception("输入数字位数大于给定最大位数："+"\n数字长度："+temp2.length()+" 给定最大长度长度："+templength+" "+fmtTime(new Date()));
		}
		return temp2;
	}
	/*金额*/
	protected String setFill(long temp,int templength) throws Exception{
		// The digits and any minus sign count toward the limit. 12345 passes with a limit of 5 and
		// throws with a limit of 4.
		String str=temp+"";
		String temp2="0";
		if(str!=null){
			temp2=str.trim();
		}
		if(temp2.getBytes().length>templength) {
			throw new Exception("输入数字位数大于给定最大位数："+"\n数字长度："+temp2.length()+" 给定最大长度长度："+templength+" "+fmtTime(new Date()));
		}
		return temp2;
	}
	/*数量*/
	protected String setFill(int temp,int templength) throws Exception{
		// With a limit of 1, only 0 to 9 pass. Values such as 10 or -1 take two bytes and throw.
		String temp2="";
		temp2=String.valueOf(temp);
		if(temp2.getBytes().length>templength) {
			throw new Exception("输入数字位数大于给定最大位数："+"\n数字长度："+temp2.length()+" 给定最大长度长度："+templength+" "+fmtTime(new Date()));
		}
		return temp2;
	}

	/**
	 * 计算字符串长度
	 * @param temp
	 * @return
	 */
	protected int strLength(String temp){
		// Null gives 0. Otherwise this counts bytes in the default charset, so a multi-byte
		// character adds more than one.
		int len=0;
		if(temp!=null){
			try {
					len=temp.getBytes().length;
			} catch (Exception e) {
					e.printStackTrace();
			}
		}
		return len;
	}
	
	/**
	 * 计算字符串长度
	 * @param temp
	 * @return
	 */
	protected int builderLength(StringBuilder temp) throws Exception{
		int len=0;
		if(temp!=null){
			try {
					len=temp.toString().getBytes().length;
			} catch (Exception e) {
					throw e;
			}
		}
		return len;
	}
	
	/**
	 * 数字转换 异常控制
	 * @param num
	 * @return
	 */
	protected int strToInt(String num,String message)throws Exception{
		// Null or blank input is not an error: it returns 0 after printing a notice, so a missing
		// field reads the same as "0". Only text that can't be parsed throws, and the error names
		// the field.
		int a=0;
		if(num!=null&&num.trim().length()>0){
			try {
				a=Integer.parseInt(num.trim());
			} catch (Exception e) {
				throw new Exception("字段["+message+"]转换成数字异常["+num+"]"+fmtTime(new Date()));
			}
		}else{
			System.out.println("字段["+message+"]转化成Integer,传入的信息为空"+fmtTime(new Date()));
		}
		return a;
	}
	
	/**
	 * 数字转换 异常控制
	 * @param num
	 * @return
	 */
	protected double strToDouble(String num,String message)throws Exception{
		double a=0;
		if(num!=null&&num.trim().length()>0){
			try {
				a=Double.valueOf(num);
			} catch (Exception e) {
				throw new Exception("字段["+message+"]转换成数字异常["+num+"]"+fmtTime(new Date()));
			}
		}else{
			System.out.println("字段["+message+"]转化成double,传入的信息为空"+fmtTime(new Date()));
		}
		return a;
	}
	
	/** 组装包 */
	public String getpackageStr()throws Exception{
		// The body is built before the head. In the subclasses shown, getBody also stores the
		// body's byte length in Length, so a getHead that reads Length sees the current body.
		String packagestr = "";
		try {
			String body =getBody();
			String _head =getHead();
			packagestr = _head +body;
		} catch (Exception e) {
			throw e;
		}
		return packagestr;	
	}
	
	/** 创建head */
	protected String getHead()throws Exception {
		String head="";
		return head;
	}
	
	/** 获取head的长度 */
	public int getHeadlength(){
		return 0;
	}

	protected String getBody()throws Exception {
		String body ="";
		return body;
	}
	
	/**
	 * 计算包体长度
	 * @return
	 */
	protected int getBodylength(){
		// Counts the characters of a freshly built body rather than its bytes, and returns -1 if
		// getBody throws.
		int length = -1;
		try
		{
			String body = getBody();
			length = body.length();
		}catch(Exception e){
			e.printStackTrace();
		}
		return length;
	}
	
	/**
	 * 解析包
	 * @param packages
	 */
	public void callPackage(String packages) throws Exception{
	    // The incoming text is first split by checkPackage; checkHead then receives the head and
	    // checkbody the body, in that order.
	    Map<String,String> map =checkPackage(packages);
		checkHead(map.get("head"));
		checkbody(map.get("body"));
	}
	
	/**
	 * 按包头长度拆分出包头和包体
	 * @param packages
	 * @return
	 */
	protected Map<String, String> checkPackage(String packages) throws Exception
	{
		// Both the length check and the cut work on bytes. A 50-byte package with a 20-byte head
		// gives bytes 0-19 as the head and the remaining 30 as the body. With the base
		// getHeadlength of 0, the head is empty and the whole package becomes the body.
		Map<String, String> map = new HashMap<String, String>();
		int _headlength=getHeadlength();
		if(packages==null||packages.trim().length()==0){
			throw new Exception("要解析的包为空，"+"时间："+fmtTime(new Date()));
		}
		if(strLength(packages)<_headlength){
			System.out.println(packages);
			throw new Exception("要解析的包长度小于包头长度，包长度["+strLength(packages)+"]" + "给定长度["+_headlength+"]时间："+fmtTime(new Date()));
		}
		
		byte[] headbt = new byte[_headlength];
		System.arraycopy(packages.getBytes(), 0, headbt, 0, _headlength);
		String head = new String(headbt);
		
		byte[] body1 = new byte[packages.getBytes().length-_headlength];
		System.arraycopy(packages.getBytes(), _headlength, body1, 0, packages.getBytes().length-_headlength);
		 String body = new String(body1);
		 
		 map.put("head", head);
		 map.put("body", body);
		
		return map;
	}
	
	/**搞清每个组织的包头标识*/
	protected void checkHead(String head)throws Exception{
	}
	
	/**判断包体字段*/
	protected void checkbody(String body) throws Exception{
	}
	
	/**拆分包体字段，去掉最后一个分隔符之后的部分*/
	protected String []trybody(String body)throws Exception {
		
		// split with a limit of -1 keeps empty trailing pieces, and only the last piece is
		// dropped. "a&b&" splits to ["a","b",""] and returns ["a","b"], while "a&b" returns just
		// ["a"]. Fewer fields than preferencenum() throws; more fields only print a warning, and
		// all of them are returned.
		if(body!=null&&body.trim().length()>0){
			System.out.println("包体["+body+"]");
			String []strs = body.split(separator,-1);
			String[] result = new String[strs.length-1];
			System.arraycopy(strs, 0, result, 0, result.length);
			if(preferencenum()>result.length){
				throw new Exception("传入的包体参数个数不对,指定长度："+preferencenum()+"实际长度："+result.length+"。时间："+fmtTime(new Date()));
			}else if(preferencenum()!=result.length){
				System.out.println("警告：传入的包体与给定的包体的长度不符，是传入多个包体，还是传入包体有误，指定长度："+preferencenum()+"实际长度："+result.length+"。时间："+fmtTime(new Date()));
			}
			return result;
		}
		
		throw new Exception("传入的包体为空"+fmtTime(new Date()));
	}
	
	/**返回包体字段个数*/
	protected int preferencenum(){
		return 0;
	}
	
	/**
	 * 判断证件类型
	 * @param IDCardType
	 * @param From
	 * @return
	 */
	public String getIdType(String IDCardType,int From){
		// Null or blank types become "" before the lookup. From 1 reads cardsMB, From 2 reads
		// cardsBM, and any other value reads cardMsg, each keyed by the trimmed type.
		String getIDCardType = "";
		if(IDCardType==null){
			IDCardType="";
		}else{
			IDCardType=IDCardType.trim();
		}
		IdCardValue cardValue = new IdCardValue();
		if(From==1){
			getIDCardType = cardValue.cardsMB.get(IDCardType);
		}else if(From==2){
			getIDCardType = cardValue.cardsBM.get(IDCardType);
		}else{
			getIDCardType = cardValue.cardMsg.get(IDCardType);
		}
		return getIDCardType;
	}
	
	
	//获取MAC地址,返回固定值
	public String getMAC() {
		return "CMacmACmAcmaCmac";
	}
	
	//获取MAC地址,linux版本,返回固定值
	private String getMACForLinux() {
		return "CMacmACmAcmaCmac";
	}
	
	//获取MAC地址,windows版本,CMD命令行实现
	private String getMACForWindows() {
		// Runs "ipconfig /all" and finds the first output line containing "Physical Address". It
		// returns the trimmed text after that line's first colon, or "" if no such line exists or
		// the command fails.
		String sMAC = "";
		
		BufferedReader bufferedReader = null;
		Process process = null;
		try {
			process = Runtime.getRuntime().exec("ipconfig /all ");
			bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			// 读到网卡的第一行后，继续读到其中的物理地址
			String line = bufferedReader.readLine();
			while (line != null) {
				if (line.indexOf("Physical Address") >= 0) {
					String[] temps = line.split(":");
					if (null != temps && 2 <= temps.length) {
						sMAC = temps[1];
						sMAC = sMAC.trim();
						break;
					}
				}
				line = bufferedReader.readLine();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sMAC;
	}
	
	/**
	 * 生成业务操作流水号
	 * @return
	 */
	public String getActionID(Date date){
		// Removes the space from the formatted time and prefixes "0", giving a 15-character ID.
		// Two calls within the same second give the same ID.
		String dd = fmtTime(date);
		String _ActionID = "0"+dd.replace(" ", "");
		return _ActionID;
	}
	
	/**
	 * Reads File.separator: a backslash prints Windows, a slash prints Linux, and any other value
	 * prints nothing.
	 */
	public static void main(String[] args) {
	    if("\\".equals(File.separator)) {
	      System.out.println("Windows 机器");
	    }else if("/".equals(File.separator)) {
	      System.out.println("Linux 机器");
	    }
	  }
}
