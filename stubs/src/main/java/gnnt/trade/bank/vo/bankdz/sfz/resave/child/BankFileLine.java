/*
 * Stand-in for the market capital processor's value-object library, which can't be had here.
 * Written from the adapter's callers: only the members they use. Not part of the product.
 */
package gnnt.trade.bank.vo.bankdz.sfz.resave.child;

import java.io.Serializable;

/** One line of a bank file, kept as its "&" fields: the common part of the file-line types. */
public abstract class BankFileLine implements Serializable {
	private static final long serialVersionUID = 1L;
	public String[] fields = new String[0];

	/** Parses one "&"-separated line; the text after the last "&" is dropped. */
	public void getBody(String line) throws Exception {
		if (line == null || line.indexOf('&') < 0) {
			throw new Exception("not a file line: " + line);
		}
		fields = line.substring(0, line.lastIndexOf('&')).split("&", -1);
	}

	public String toString() {
		return String.join("&", fields) + "&";
	}
}
