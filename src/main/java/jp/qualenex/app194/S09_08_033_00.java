/*
 * Shows one checkbox per popup notification kind, filled from the server, and saves them when the
 * change button is pressed. fetchSettings runs the popupSettings request off the UI thread, stores
 * it in client and posts message 0 to a handler on the main looper. loadSettings reads the
 * response as a string of kind indices and checks each box whose index appears in it. saveToggles
 * turns the boxes back into such a string and sends it with savePopupSettings in the background.
 */
package jp.qualenex.app194;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import app.data.SessionStore;
import app.net.HttpRequest;

/**
 * 33. ポップアップ通知の設定<br />
 * 通知の種類ごとのスイッチを、サーバーから読み込んだ設定で表示し、「変更」で保存します。
 * ポップアップは他のアプリの上に重ねて表示するので、その権限がない時は端末の設定へ案内します(OverlayHandler)。
 */
public class S09_08_033_00 extends BaseActivity2 {

	/** 要求が成功した時の結果コードです(難読化された文字列と同じく空です)。 */
	static String secondaryEndpoint = "";

	/** 設定を読み込んだ要求です。結果は OverlayHandler が見ます。 */
	HttpRequest client;

	/** 選ばれている通知の種類の番号を並べたものです。 */
	String selectedCodes = "";

	/**
	 * Index i in this array is also the code of that kind in the saved string, so reordering these
	 * ids changes which box each saved code checks.
	 */
	private final int[] toggleIds = { R.id.chk_message_board_message, R.id.chk_message_from_partnery,
			R.id.chk_message_from_type, R.id.chk_notify_new };

	private CheckBox[] toggles;

	/** 読み込みの結果を受けます。 */
	private final Handler resultHandler = new OverlayHandler(this, Looper.getMainLooper());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (setupContentView(R.layout.s09_08_033_00)) {
			toggles = new CheckBox[toggleIds.length];
			for (int i = 0; i < toggleIds.length; i++) {
				toggles[i] = (CheckBox) findViewById(toggleIds[i]);
			}
			findViewById(R.id.btnChange).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					saveToggles();
					// finish does not wait for the save, which carries on in the background after
					// the screen closes.
					finish();
				}
			});
			fetchSettings();
		}
	}

	/** 設定を裏のスレッドで読み込み、結果を OverlayHandler へ渡します。 */
	private void fetchSettings() {
		showProgress();
		runInBackground(new Runnable() {
			@Override
			public void run() {
				HttpRequest request = new HttpRequest("popupSettings", S09_08_033_00.this);
				request.addParam("session", SessionStore.getInstance().getSession());
				request.execute();
				// Assigned before the message is sent, so the handler reads the finished request
				// and not a stale or null one.
				client = request;
				resultHandler.sendEmptyMessage(0);
			}
		});
	}

	/** 読み込んだ設定(選ばれている種類の番号)をスイッチに映します。 */
	void loadSettings() {
		selectedCodes = client.getResponse().trim();
		for (int i = 0; i < toggles.length; i++) {
			// A response of "02" checks boxes 0 and 2. Each code is a single digit because there
			// are only four boxes.
			toggles[i].setChecked(selectedCodes.contains(String.valueOf(i)));
		}
	}

	/** スイッチの状態を、選ばれている種類の番号にしてサーバーへ保存します。 */
	void saveToggles() {
		StringBuilder codes = new StringBuilder();
		for (int i = 0; i < toggles.length; i++) {
			if (toggles[i].isChecked()) {
				// Checking boxes 1 and 3 builds "13". With no boxes checked, the string is empty.
				codes.append(i);
			}
		}
		selectedCodes = codes.toString();
		final String value = selectedCodes;
		runInBackground(new Runnable() {
			@Override
			public void run() {
				HttpRequest request = new HttpRequest("savePopupSettings", S09_08_033_00.this);
				request.addParam("session", SessionStore.getInstance().getSession());
				request.addParam("codes", value);
				request.execute();
			}
		});
	}
}
