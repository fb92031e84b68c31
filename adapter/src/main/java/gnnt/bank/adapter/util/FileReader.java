package gnnt.bank.adapter.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Vector;

/**
 * A file in the bank's file folder, written line by line in the platform charset, as the bank
 * reads it.
 */
public class FileReader {

	private final File file;

	public FileReader(String path) {
		this.file = new File(path);
	}

	/** Writes each element as one line, replacing what the file held. */
	public void vectorToFile(Vector<String> lines) throws IOException {
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		Files.write(file.toPath(), lines, Charset.defaultCharset());
	}

	/** The size in bytes, negative when it can't be read. */
	public long size() {
		return file.isFile() ? file.length() : -1L;
	}
}
