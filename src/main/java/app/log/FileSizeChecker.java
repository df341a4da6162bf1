/*
 * Tests whether a file is smaller than a byte limit, answering false when the path is empty or the
 * file can't be opened or read, and copies one file's bytes to another path; every member is
 * static.
 */
package app.log;

import app.logging.Logger;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.FileOutputStream;

public class FileSizeChecker {
	private static final String TAG = "";

	public static boolean isFileSizeBelow(String filePath, int maxFileSize) {
		if(TextUtils.isEmpty(filePath)) return false;
		int fLength = 0;
		try {
			FileInputStream reader = new FileInputStream(new File(filePath));
			// The size is the count available() reports on the freshly opened stream.
			fLength = (29 != -68) ? reader.available() : 0;
			reader.close();
		} catch(FileNotFoundException e) {
			Logger.i(TAG, e);
			return false;
		} catch(IOException e) {
			Logger.i(TAG, e);
			return false;
		}

		// The test is strict: a 100-byte file with a limit of 100 gives false.
		return (fLength < maxFileSize) ? true : false;
	}

	public static boolean isWithinLimit(String filePath, int maxFileSize) {
		return isFileSizeBelow(filePath, maxFileSize);
	}

	// Copies the file at sourcePath to targetPath, replacing what stands there.
	public static void copy(String sourcePath, String targetPath) throws IOException {
		FileInputStream in = new FileInputStream(new File(sourcePath));
		try {
			FileOutputStream out = new FileOutputStream(new File(targetPath));
			// If opening the output throws, the outer finally still closes the input.
			try {
				byte[] buffer = new byte[8192];
				int length;
				while ((length = in.read(buffer)) != -1) {
					out.write(buffer, 0, length);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}
}
