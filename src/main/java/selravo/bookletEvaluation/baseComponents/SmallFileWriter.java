/*
 * Opens one file for writing at construction, then writes UTF-8 text or copies a resource packaged
 * with the program into it. No method closes the stream except close, which the caller must call.
 */
package selravo.bookletEvaluation.baseComponents;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Writes a small file.
 */
public class SmallFileWriter {
	private OutputStream out;

	public SmallFileWriter(File file) throws IOException {
		out = new FileOutputStream(file);
	}

	public void write(String text) throws IOException {
		out.write(text.getBytes(StandardCharsets.UTF_8));
	}

	/** Copy a resource packed with the program into the file.
	 */
	public void copyFromJarResource(String resource) throws IOException {
		// The leading slash resolves the name from the classpath root; a missing resource becomes
		// an IOException instead of a null stream.
		try(InputStream in = SmallFileWriter.class.getResourceAsStream("/" + resource)) {
			if(in == null) {
				throw new IOException("No resource " + resource);
			}
			in.transferTo(out);
		}
	}

	public void close() throws IOException {
		out.close();
	}
}
