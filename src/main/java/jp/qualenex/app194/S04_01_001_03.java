/*
 * Sends the registration as soon as the page is created, with no user action needed. A progress
 * indicator is shown. An HttpRequest is built from values held in Prefs and executed on a
 * background thread. RegistrationResultHandler, bound to the main looper, is then signalled to
 * read the request and decide where to go next.
 */
package jp.qualenex.app194;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.data.Prefs;
import app.net.HttpRequest;

/**
 * 会員登録の送信の画面です(S04-01-001-03)。
 * 入力した内容(ニックネーム、性別、生年月日、エリアと地域)を送り、結果は RegistrationResultHandler が受けます。
 * 登録できたら初期設定へ進み、メンテナンス中ならその案内を開きます。
 */
public class S04_01_001_03 extends BaseActivity {

	/** 登録の要求です(結果のハンドラーが URL と結果コードを読みます)。 */
	HttpRequest request;

	/**
	 * Bound to the main looper, so the result is handled on the UI thread even though the message
	 * is sent from the background thread.
	 */
	Handler resultHandler = new RegistrationResultHandler(this, Looper.getMainLooper());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 会員登録の前なのでセッションは確かめない
		setupBase(savedInstanceState, false);
		if (initLayout(R.layout.s04_01_001_03)) {
			initViews();
			sendRegistration();
		}
	}

	/** 入力した内容を送ります。終わったらハンドラーへ知らせます。 */
	private void sendRegistration() {
		showProgress();
		// Stored in a field, not a local, so that the result handler can read its URL and result
		// code after it runs.
		request = new HttpRequest("registration", this);
		// Each parameter is copied from the matching Prefs getter at the moment of sending, so
		// values saved later do not affect this request.
		Prefs prefs = Prefs.getInstance();
		request.addParam("nickname", prefs.getUserName());
		request.addParam("gender", prefs.getSessionId());
		request.addParam("birthday", prefs.getExtra());
		request.addParam("area", prefs.getLanguage());
		request.addParam("region", prefs.getRegion());
		// The network call runs off the UI thread. Only the empty message goes back to the
		// handler.
		runInBackground(new Runnable() {
			@Override
			public void run() {
				request.execute();
				// The message is sent only after execute returns, so the handler always sees a
				// request that has finished.
				resultHandler.sendEmptyMessage(0);
			}
		});
	}
}
