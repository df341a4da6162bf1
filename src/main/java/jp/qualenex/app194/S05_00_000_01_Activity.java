/*
 * Login screen. It swaps between two fragments, phone login and address login, and opens separate
 * activities for the area list and forgotten password. login resets the session, loads the stored
 * failure count and calls the server on a background thread. It classifies the response, sets
 * statusMessage and loggedIn, then calls onLoginFinished on the UI thread. That method saves the
 * failure count. On success it also stores the credentials and leaves for the next screen; on
 * failure it shows the error in the current fragment.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.data.SessionStore;
import app.logging.Logger;
import app.net.ApiRequest;
import util.XmlUtil;

import jp.qualenex.app194.view.LoginFragment;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TwoAreaLoginFragment;

import org.json.JSONObject;

/**
 * ログイン画面 (S05-00-000-01)。
 * 電話番号でログインするページ(0)とアドレスでログインするページ(1)をフラグメントで切り替えて表示します。
 * 「地域一覧から」(3)と「パスワードを忘れた方」(4)はそれぞれの画面を開きます。
 */
public class S05_00_000_01_Activity extends LaunchActivity {
	/**
	 * Used as the log tag for the failure message in onLoginFinished.
	 */
	private static final String logTag = "";

	/** 電話番号でログインするページです。 */
	public static final int PAGE_PHONE = 0;
	/** アドレスでログインするページです。 */
	public static final int PAGE_ADDRESS = 1;
	/** 地域一覧の画面です。 */
	public static final int PAGE_AREA_LIST = 3;
	/** パスワードを忘れた方の画面です。 */
	public static final int PAGE_FORGET = 4;

	/** 表示中のページです。 */
	protected int currentPage = -1;
	/** 表示中のページのフラグメントです。 */
	protected Fragment currentFragment;
	/** 連続失敗回数の保存のキーです。 */
	static final String RETRY_COUNT_KEY = "login_retry_count";
	/** 連続失敗回数. */
	int retryCount = 0;
	/** 入力された電話番号(アドレス)です。ログインできた時に保存します。 */
	String loginName = "";
	/** 入力されたパスワードです。ログインできた時に保存します。 */
	String loginPassword = "";
	/** ログインの結果のメッセージです。 */
	String statusMessage = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.s05_00_000_01_activity);
		setTitle(R.string.title_login);
		// currentPage starts at -1, so this first call always creates and attaches the phone
		// fragment.
		showPage(PAGE_PHONE);
	}

	/** ログインに使う電話番号、アドレスとパスワードを保存している SharedPreferences を返します。 */
	public SharedPreferences getLoginPreferences() {
		// The failure count and the saved credentials both go to this same preferences store.
		return getAppPreferences();
	}

	/** ページのフラグメントを作ります。 */
	protected Fragment createPage(int index) {
		// Every index other than PAGE_ADDRESS gets the phone fragment, but showPage only calls
		// this for 0 or 1.
		if (index == PAGE_ADDRESS) {
			return new TwoAreaLoginFragment();
		}
		return new LoginFragment();
	}

	/**
	 * 指定されたページを表示します。フラグメントのページでない番号はその画面を開きます。
	 */
	public void showPage(int index) {
		switch (index) {
			case PAGE_AREA_LIST:
				startActivity(new Intent(this, S03_00_001_00.class));
				return;
			case PAGE_FORGET:
				// Request code 1 is what onActivityResult checks. A RESULT_OK from that screen
				// closes this one too.
				startActivityForResult(new Intent(this, S01_00_002_00.class), 1);
				return;
			case PAGE_PHONE:
			case PAGE_ADDRESS:
				break;
			// Unknown numbers do nothing. For example, showPage(2) returns without changing the
			// page.
			default:
				return;
		}
		// Asking for the page already shown keeps the existing fragment and whatever has been
		// typed into it.
		if (index == currentPage) {
			return;
		}
		currentPage = index;
		currentFragment = createPage(index);
		// Committing now, and allowing state loss, means the new fragment is attached before this
		// returns, even after state has been saved. That is why currentFragment can be used right
		// away in showLoginError.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.loginContainer, currentFragment)
				.commitNowAllowingStateLoss();
	}

	/**
	 * Same as showPage, under a second name.
	 */
	public void switchScreen(int index) {
		showPage(index);
	}

	/** 電話番号(アドレス)とパスワードでログインします。 */
	public void login(String name, String password) {
		// Passing a null area selects the requestSyncData path in the three-argument login.
		login(name, password, null);
	}

	/**
	 * 地域、電話番号(アドレス)とパスワードでログインします。地域が null の時は地域なしで送ります。
	 * 結果は onLoginFinished で受け取ります。
	 */
	public void login(final String name, final String password, final String areaId) {
		// The session is cleared before the request, so the session check after an empty result
		// code only sees a session set by this login.
		SessionStore.getInstance().reset();
		SharedPreferences prefs = getAppPreferences();
		// The count is reloaded from storage on each attempt, so failures add up across launches
		// of this screen.
		retryCount = prefs.getInt(RETRY_COUNT_KEY, 0);
		loginName = name;
		loginPassword = password;
		// Cleared so a message from an earlier attempt cannot be shown for this one.
		statusMessage = "";
		showProgress();
		runInBackground(new Runnable() {
			@Override
			public void run() {
				boolean loggedIn = false;
				ApiRequest resp = areaId == null ? requestSyncData(name, password)
						: requestAccountData(areaId, name, password);
				if (resp != null) {
					String serverResponse = XmlUtil.readString(resp.getStream());
					int resultStatus = resp.getStatusCode();
					// Statuses 9027 and 9029 take the error text from the response JSON, using a
					// different decoded key for each. A parse failure is only logged and leaves
					// statusMessage empty. These two statuses neither increase nor reset the
					// failure count.
					if (resultStatus == 9027 || resultStatus == 9029) {
						try {
							JSONObject json = new JSONObject(getResponseJson());
							JSONObject errorInfo = json.getJSONObject(StringDecoder.decode(55, ""));
							statusMessage = errorInfo.getString(StringDecoder.decode(resultStatus == 9027 ? 226 : -46, ""));
						} catch (Exception e) {
							Logger.debug(StringDecoder.decode(2583, ""), e.toString());
						}
					} else if ("".equals(resp.getResultCode())) {
						try {
							if ("".equals(SessionStore.getInstance().getSession())) {
								statusMessage = serverResponse == null ? "" : serverResponse.trim();
								retryCount++;
							} else {
								retryCount = 0;
								loggedIn = runStartupChecks();
							}
						} catch (Exception e) {
							Logger.debug(StringDecoder.decode(3717, ""), e.toString());
							retryCount++;
						}
					} else {
						// 一時停止 (9039) や欠番 (9038) はサーバのメッセージを出します
						statusMessage = resp.getMessage();
						retryCount++;
					}
				} else {
					// A null response means the request failed outright. A resource message is
					// shown and the failure is counted.
					statusMessage = getString(R.string.message_error_phone_pass_2);
					retryCount++;
				}
				// Copied into a final local so the UI-thread Runnable can capture it.
				final boolean success = loggedIn;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						onLoginFinished(success);
					}
				});
			}
		});
	}

	/** ログインの結果を受けて、成功ならホームへ進み、失敗ならページにエラーを出します。 */
	protected void onLoginFinished(boolean success) {
		hideProgress();
		SharedPreferences.Editor editor = getAppPreferences().edit();
		// The count is written on both paths: the failure path commits it here, and the success
		// path commits it below with the credentials.
		editor.putInt(RETRY_COUNT_KEY, retryCount);
		if (!success) {
			editor.commit();
			Logger.debug(logTag, statusMessage);
			showLoginError(statusMessage);
			return;
		}
		// LoginFragment が次の表示で読み戻すキーです
		editor.putString(TextHelper.transform("II@AGU_IABP^^", 5), loginName);
		editor.putString(TextHelper.transform("FDKD@P@PA@KBWE\\", 10), loginPassword);
		editor.commit();
		S13_00_001_00.start(this);
		// 呼び出し元が開きたい画面を渡していればそれを、なければホームを開きます
		Intent next = getIntent().getParcelableExtra(StringDecoder.decode(6, ""));
		if (next == null) {
			next = new Intent(this, S13_00_001_00.class);
		}
		startActivity(next);
		// RESULT_OK tells the caller the login succeeded before this activity finishes.
		setResult(RESULT_OK);
		finish();
	}

	/** 表示中のページにログインのエラーを出します。 */
	protected void showLoginError(String message) {
		// The error goes to whichever fragment is shown. A toast-style message is used only when
		// neither fragment type is attached.
		if (currentFragment instanceof LoginFragment) {
			((LoginFragment) currentFragment).showError(true, message);
		} else if (currentFragment instanceof TwoAreaLoginFragment) {
			((TwoAreaLoginFragment) currentFragment).showError(true, message);
		} else {
			showMessage(message);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the forgot-password screen, started with request code 1, closes this one when it
		// succeeds.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			finish();
		}
	}
}
