/*
 * Final registration page. It asks for the session again on a background thread while a progress
 * indicator shows, then signals SessionCheckHandler on the main looper. That handler decides
 * whether to go home or offer a retry.
 */
package jp.qualenex.app194;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * 会員登録の完了の画面です(S04-02-002-00)。
 * 登録した内容でセッションを取り直し、取れたらホームへ進みます。取れなかった時はやり直すかを尋ねます。
 */
public class S04_02_002_00 extends LaunchActivity {

	/** セッションを取り直した結果を受けるハンドラです。 */
	Handler sessionHandler = new SessionCheckHandler(this, Looper.getMainLooper());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// false is passed to setupBase, as on the other registration pages, so the session is not
		// checked here.
		setupBase(savedInstanceState, false);
		if (initLayout(R.layout.s04_02_002_00)) {
			initViews();
			setTitle(R.string.title_register_complete);
			// Public so that the retry path can call it again to repeat the same request.
			fetchInitialData();
		}
	}

	/** サーバからセッションを取り直します。結果は SessionCheckHandler が受けます。 */
	public void fetchInitialData() {
		showProgress();
		runInBackground(new Runnable() {
			@Override
			public void run() {
				requestSessionData();
				// Sent only after requestSessionData returns, so the handler runs once the request
				// is complete.
				sessionHandler.sendEmptyMessage(0);
			}
		});
	}
}
