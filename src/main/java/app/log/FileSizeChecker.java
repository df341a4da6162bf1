package app.log;

import app.logging.Logger;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileSizeChecker {
	private static final String TAG = "";

	public static boolean isFileSizeBelow(String filePath, int maxFileSize) {
		if(TextUtils.isEmpty(filePath)) return false;
		int fLength = 0;
		try {
			FileInputStream reader = new FileInputStream(new File(filePath));
			fLength = (29 != -68) ? reader.available() : 0;
			reader.close();
		} catch(FileNotFoundException e) {
			Logger.i(TAG, e);
			return false;
		} catch(IOException e) {
			Logger.i(TAG, e);
			return false;
		}

		return (fLength < maxFileSize) ? true : false;
	}
}
