/*
 * Copies the image that an Intent returns to an activity into a local file in the background, then
 * hands the file's path to the activity's onImageSelected. onPreExecute shows the activity's
 * progress and onPostExecute hides it, so the two pair up around doInBackground. A null result
 * skips the hand-off.
 */
package jp.qualenex.app194.task;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.log.AsyncTaskRunner;
import app.logging.Logger;
import jp.qualenex.app194.BaseActivity;

/**
 * ギャラリーやカメラで選ばれた画像を、画面が読めるファイルにするタスクです。<br />
 * onActivityResult で受け取った Intent の画像をアプリのキャッシュへ書き出し、
 * 終わったら画面の onImageSelected へファイルのパスを渡します。
 */
public class ImageResultTask extends AsyncTaskRunner<Void, Void, String> {
	private final BaseActivity activity;
	private final Intent data;

	public ImageResultTask(BaseActivity activity, Intent data) {
		this.activity = activity;
		this.data = data;
	}

	/** execute と同じです。 */
	public void start(Void... params) {
		execute(params);
	}

	@Override
	protected void onPreExecute() {
		activity.showProgress();
	}

	@Override
	protected String doInBackground(Void... params) {
		Uri uri = data == null ? null : data.getData();
		if (uri == null) {
			return null;
		}
		// A file: Uri already names a readable path, so it is returned as is, without a copy.
		if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
			return uri.getPath();
		}
		// Any other Uri is copied into the cache directory, using the current time in ms as the
		// file name.
		File file = new File(activity.getCacheDir(), String.valueOf(System.currentTimeMillis()));
		InputStream in = null;
		OutputStream out = null;
		try {
			in = activity.getContentResolver().openInputStream(uri);
			if (in == null) {
				return null;
			}
			out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int length;
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
			return file.getAbsolutePath();
		} catch (Exception e) {
			Logger.error(getClass().getSimpleName(), e.toString());
			return null;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (Exception e) {
				Logger.error(getClass().getSimpleName(), e.toString());
			}
		}
	}

	@Override
	protected void onPostExecute(String path) {
		activity.hideProgress();
		// The hand-off is skipped while the activity is closing, but the progress is hidden either
		// way.
		if (path != null && !activity.isFinishing()) {
			activity.onImageSelected(path);
		}
	}
}
