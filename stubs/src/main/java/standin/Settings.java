/*
 * Part of the stand-ins for the market processor and the bank, which can't be had here.
 * Not part of the product.
 */
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The adapter's gnnt.properties, found as the adapter finds it: -DconfigPath=DIR, else the classpath. */
final class Settings {

	private static Properties props;

	private Settings() {
	}

	static synchronized String get(String key) {
		if (props == null) {
			Properties p = new Properties();
			String dir = System.getProperty("configPath");
			try (InputStream in = dir != null ? new FileInputStream(new File(dir, "gnnt.properties"))
					: Settings.class.getClassLoader().getResourceAsStream("gnnt.properties")) {
				if (in == null) {
					throw new IOException("gnnt.properties is not on the classpath");
				}
				p.load(in);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			props = p;
		}
		String v = props.getProperty(key);
		return v == null ? null : v.trim();
	}
}
