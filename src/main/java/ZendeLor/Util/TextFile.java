package ZendeLor.Util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A small text file in the app's private storage.
 */
public class TextFile {

	public static void writeToFile(String text, String fileName, Context context) {
		try (OutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
			out.write(text.getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the literal "" when the file is missing or unreadable, because callers test text != "".
	 */
	public static String readFromFile(String fileName, Context context) {
		try (InputStream in = context.openFileInput(fileName)) {
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
				text.write(buffer, 0, n);
			}
			return text.toString("UTF-8");
		} catch (IOException e) {
			return "";
		}
	}
}
