package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.data.Prefs;
import app.net.HttpRequest;
import jp.qualenex.app194.view.TextHelper;

/**
 * 会員登録の送信の画面です(S04-01-001-03)。
 * 入力した内容(ニックネーム、性別、生年月日、エリアと地域)を送り、結果は RegistrationResultHandler が受けます。
 * 登録できたら初期設定へ進み、メンテナンス中ならその案内を開きます。
 */
public class S04_01_001_03 extends BaseActivity {

	/** 登録の要求です(結果のハンドラーが URL と結果コードを読みます)。 */
	HttpRequest request;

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
		int seed = TextHelper.randomNumber();
		request = new HttpRequest(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(31, ""), 6), this);
		Prefs prefs = Prefs.getInstance();
		seed = TextHelper.randomNumber();
		request.addParam(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(9, "") : "", 22), prefs.getUserName());
		seed = TextHelper.randomNumber();
		request.addParam(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 41), 16), prefs.getSessionId());
		seed = TextHelper.randomNumber();
		request.addParam(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(70, "") : "", 945), prefs.getExtra());
		seed = TextHelper.randomNumber();
		request.addParam(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(12, ""), 4), prefs.getLanguage());
		seed = TextHelper.randomNumber();
		request.addParam(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 3) : "", 104), prefs.getRegion());
		runInBackground(new Runnable() {
			@Override
			public void run() {
				request.execute();
				resultHandler.sendEmptyMessage(0);
			}
		});
	}
}
