/*
 * Login screen that loads a category list in the background and then fills an area spinner on the
 * main thread. Login input and sending are inherited. MessageHandler handles replies to
 * secondaryApiClient: it checks the token, may resubmit the login, or logs the count and shows a
 * message.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.data.CatalogLoader;
import app.net.HttpRequest;

import java.util.ArrayList;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;


/**
 * ログイン画面 (S05-00-001-00): 注目のエリアから選ぶログイン。入力と送信は S05-00-001-01 と同じで、
 * 結果は LoginHandler が受けます。
 */
public class S05_00_001_00 extends S05_00_001_01
{
	class MessageHandler extends Handler
	{

		@Override
		public void handleMessage(Message msg)
		{
			// Progress closes first, even when the token check below fails.
			dismissProgress();
			// seed * n % seed is always 0, so the decoded key falls back to the empty string
			int seed = StringDecoder.seed();
			if (StringDecoder.decode(5,
					seed * 4 % seed != 0 ? TextHelper.transform("", 78) : "")
					.equals(secondaryApiClient.getToken()))
			{
				if ("".equals(secondaryApiClient.getPrefix()))
				{
					// An empty prefix with a zero count resubmits the login and returns, so
					// nothing is logged or shown.
					if (secondaryApiClient.getCount() == 0)
					{
						onCountZero();
						return;
					}

					seed = StringDecoder.seed();
					String consoleMessage = new StringBuilder().append(
							StringDecoder.decode(3, seed * 3 % seed == 0 ? "" : StringDecoder.decode(34, "")))
							.append(secondaryApiClient.getCount()).toString();

					Logger.log(getClass().getSimpleName(), consoleMessage);
				}
				// Reached when the prefix is not empty or the count is nonzero; the count is
				// logged before the message.
				seed = StringDecoder.seed();
				String logout = new StringBuilder().append(
						StringDecoder.decode(2499, seed * 3 % seed == 0 ? "" : StringDecoder.decode(32, "")))
						.append(secondaryApiClient.getCount()).toString();

				Logger.log(getClass().getSimpleName(), logout);

				BaseActivity activity = S05_00_001_00.this;
				seed = StringDecoder.seed();
				activity.showMessage(StringDecoder.decode(81,
						seed * 3 % seed != 0 ? TextHelper.transform("", 12) : ""));
			}
		}

		MessageHandler(Looper looper) {
			super(looper);
		}
	}

	/** 注目のエリアの一覧 (LoadDataTask が読み込む) */
	ArrayList<CatalogLoader.Category> featuredCategories;

	/** 会員状態を問い合わせるリクエスト */
	HttpRequest secondaryApiClient;

	/** エリアの一覧を読み込んだあと、スピナーに並べる */
	Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// A null list keeps the categories already held instead of clearing them.
			if (featuredCategories != null) {
				categories = featuredCategories;
			}
			dismissProgress();
			// Runs after the assignment above, so the spinner shows the newly loaded list when
			// there is one.
			populateAreaSpinner();
		}
	};

	{
		// The instance initializer sets resultHandler for every instance before any constructor
		// body here runs.
		resultHandler = new LoginHandler(this, Looper.getMainLooper());
	}

	@Override
	protected void loadData() {
		showProgress();
		// Progress shows before the task starts; the handler above dismisses it.
		runInBackground(new LoadDataTask(this));
	}

	/** 問い合わせが一度で通ったとき、ログインをやり直す */
	void onCountZero() {
		submitLogin();
	}

	/** 結果を受ける前に進捗表示を閉じる */
	void prepare() {
		hideProgress();
	}

	/**
	 * Each of these static helpers passes the activity straight to an inherited static method and
	 * returns its result unchanged.
	 */
	static EditText getUsernameField(S05_00_001_00 activity) {
		return getPhoneEdit(activity);
	}

	static LinearLayout getProgressView(S05_00_001_00 activity) {
		return getErrorLayout(activity);
	}

	static boolean isLoggedIn(S05_00_001_00 activity) {
		return isSuspended(activity);
	}

	static void setLoading(S05_00_001_00 activity, boolean value) {
		setSuspended(activity, value);
	}

	static boolean isNetworkAvailable(S05_00_001_00 activity) {
		return isBlocked(activity);
	}

	static void setRetryEnabled(S05_00_001_00 activity, boolean value) {
		setBlocked(activity, value);
	}
}
