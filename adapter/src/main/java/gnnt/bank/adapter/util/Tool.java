package gnnt.bank.adapter.util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date, time and money formats used in the packets, the files and the log.
 */
public class Tool {

	public static Date getNow() {
		return new Date();
	}

	/** "yyyy-MM-dd HH:mm:ss", for the log. */
	public static String fmtTime(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	/** "yyyyMMdd"; null means now. */
	public static String fmtDate(Date date) {
		return new SimpleDateFormat("yyyyMMdd").format(date == null ? new Date() : date);
	}

	/** "HHmmss"; null means now. */
	public static String fmtLitleTime(Date date) {
		return new SimpleDateFormat("HHmmss").format(date == null ? new Date() : date);
	}

	/** "yyyyMMddHHmmss" to "yyyy-MM-dd HH:mm:ss", the form Timestamp.valueOf reads. */
	public static String strTime(String time) {
		return fmtTime(getDate(time));
	}

	/** Two decimals, e.g. 1234.5 gives "1234.50". */
	public static String fmtDouble(double money) {
		return new DecimalFormat("0.00").format(money);
	}

	/**
	 * Reads "yyyyMMdd" or "yyyyMMddHHmmss". A value that is neither throws
	 * NumberFormatException, as a number that can't be read does.
	 */
	public static Date getDate(String date) {
		String s = date == null ? "" : date.trim();
		try {
			return new SimpleDateFormat(s.length() > 8 ? "yyyyMMddHHmmss" : "yyyyMMdd").parse(s);
		} catch (ParseException e) {
			throw new NumberFormatException("not a date: " + date);
		}
	}
}
