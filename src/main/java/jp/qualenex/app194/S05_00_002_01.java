/*
 * Drives a member login screen. It wires the ID and password fields, the login button and the
 * navigation rows, restores a saved ID, password and area choice from preferences, and fills an
 * area spinner after a background load. A login tap first validates the fields, then attemptLogin
 * hands the request to runInBackground and records the outcome in shared fields (message,
 * serverMessage, failureCount, statusWarning, statusBlocked, loginResult). Handlers bound to the
 * main looper act on that state afterwards, so the fields are written before loginHandler is
 * messaged. The static accessors at the end expose the private views and status flags to code
 * outside this class.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.logging.Logger;
import util.XmlUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.KeyboardAware;

import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;


import app.data.CatalogLoader;
import app.data.SessionStore;

import app.net.HttpRequest;
import app.net.ApiRequest;

import prefs.PrefsProvider;

/**
 * 加入者ログイン選択画面クラス
 */
public class S05_00_002_01 extends LaunchActivity {
	private static final String logTag;
	protected static String encodedKey;

	static {
		logTag = "";
		// The key only decides which argument TextHelper.transform receives; the result is kept in
		// the shared static encodedKey.
		int key = TextHelper.randomNumber();
		encodedKey = TextHelper.transform(key * 4 % key == 0 ? ""
				: TextHelper.transform("", 93), 20);
	}

	/** エリアリスト用のスピナー */
	private Spinner areaSpinner;

	/** エラーメッセーを表示するテキスト */
	private TextView errorView;

	/** ログインIDの入力欄 */
	private EditText idEditText;

	/** パスワードの入力欄 */
	private EditText passwordEditText;

	/** ログインボタン */
	private Button loginButton;

	/**
	 * Both buttons send their taps to onClick, which initViews registers as their listener.
	 */
	private Button areaListButton;
	private Button forgetButton;

	/** エラー表示用のレイアウト */
	private LinearLayout errorLayout;

	/** エリアカタログの一覧 */
	public ArrayList<CatalogLoader.Category> categories;

	/**
	 * Set in initViews and read by populateSpinner, so initViews must run before the spinner is
	 * filled.
	 */
	SharedPreferences preferences;
	/**
	 * fetchTask executes and reads this request, so it must be assigned before that task runs.
	 */
	HttpRequest request;
	HttpRequest secondRequest;

	/** ログインIDの保存用 */
	private String savedId = "";
	private String extraText = "";

	/** パスワードの保存用 */
	private String savedPassword = "";

	/** 停止サービスフラグ */
	private boolean statusWarning = false;

	/** おねがい状態フラグ */
	private boolean statusBlocked = false;

	/** ログイン不可の場合の、リクエストメッセージ*/
	private String serverMessage = "";

	/** エラーメッセージ */
	private String message = "";

	/**
	 * ID 妥当性チェック用正規表現パターン
	 */
	public final Pattern idPattern;

	{
		// Compiled once per instance. isValidId applies it with matches(), so the whole trimmed ID
		// must fit the pattern, not just part of it.
		int key = TextHelper.randomNumber();
		idPattern = Pattern.compile(TextHelper.transform(key * 2 % key != 0
				? TextHelper.transform("", 61)
				: "", 105));
	}

	/**
	 * ログイン処理にて連続失敗回数カウント。
	 */
	int failureCount = 0;

	/**
	 * エリア一覧の取得後に進捗表示を閉じ、スピナーを更新する。
	 */
	Handler refreshHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Any message, whatever its what code, closes the progress indicator and rebuilds the
			// spinner. Because the handler is bound to the main looper, background code can post
			// to it and the view work still runs on the main thread.
			S05_00_002_01.this.dismissProgress();
			S05_00_002_01.this.populateSpinner();
		}
	};

	/**
	 * ログイン処理用ハンドラ。
	 */
	Handler loginHandler = new MemberLoginHandler(this, Looper.getMainLooper());

	/**
	 * リクエストを実行し、応答XMLの先頭要素から値を取り出す。
	 */
	Runnable fetchTask = new Runnable() {

		@Override
		public void run() {
			String empty;
			if (Integer.parseInt("0") != 0) {
				empty = null;
			} else {
				request.execute();
				empty = "";
			}
			// The body is read only when the request status matches; otherwise xmlResult keeps its
			// previous value.
			if (empty.equals(request.getStatus())) {
				String xml = Integer.parseInt("0") != 0 ? null
						: XmlUtil.readString(request.getStream());
				int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.key();
				Logger.debug(StringDecoder.decode(2397,
						key * 3 % key != 0 ? TextHelper.transform("", 44) : ""), xml);
				try {
					// Only the first element with the request's tag name is used. An empty node
					// list leaves xmlResult unchanged.
					NodeList list = XmlUtil.parse(xml)
							.getElementsByTagName(request.getTagName());
					if (list != null && list.getLength() > 0) {
						Element element = (Element) list.item(0);
						int key2 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.key();
						// The value under a decoded key is read from that element and stored in
						// xmlResult.
						xmlResult = XmlUtil.getValue(element,
								StringDecoder.decode(15 * 41,
										key2 * 3 % key2 != 0 ? StringDecoder.decode(29, "") : ""));
					}
				} catch (Exception ex) {
					// Parse failures are logged and swallowed, so callers see the old xmlResult
					// rather than an exception.
					Logger.error(logTag, ex);
				}
			}
		}
	};

	/** 保存テキストの照合用サフィックス */
	public String[] suffixes;

	{
		// Six suffixes. saveSuffixFlags writes one boolean flag per entry, so this length fixes
		// how many flags are stored.
		String[] arr = new String[6];
		int key = TextHelper.randomNumber();
		arr[0] = TextHelper.transform(key * 3 % key != 0 ? StringDecoder.decode(79, "") : "", 4);
		key = TextHelper.randomNumber();
		arr[1] = TextHelper.transform(key * 3 % key == 0 ? "" : StringDecoder.decode(17, ""), -64);
		key = TextHelper.randomNumber();
		arr[2] = TextHelper.transform(key * 2 % key != 0 ? TextHelper.transform("", 107) : "", 147);
		key = TextHelper.randomNumber();
		arr[3] = TextHelper.transform(key * 5 % key == 0 ? "" : StringDecoder.decode(76, ""), 3);
		key = TextHelper.randomNumber();
		arr[4] = TextHelper.transform(key * 2 % key != 0 ? TextHelper.transform("", 76) : "", 109);
		key = TextHelper.randomNumber();
		arr[5] = TextHelper.transform(key * 3 % key != 0 ? TextHelper.transform("", 74) : "", 833);
		suffixes = arr;
	}

	String xmlResult = "";

	/**
	 * Checked and possibly rebuilt by saveSuffixFlags.
	 */
	String markerValue;

	{
		int key = TextHelper.randomNumber();
		markerValue = TextHelper.transform(key * 2 % key == 0 ? ""
				: TextHelper.transform("", 57), 14);
	}

	/**
	 * saveSuffixFlags logs and inspects this text, and writes no flags when it holds no
	 * characters.
	 */
	String storedText = "";

	String infoMessage = "";

	String startTime = "";

	/**
	 * Bound to the main looper. It reads loginResult, so that field is set before this handler can
	 * act on a login.
	 */
	Handler retryHandler = new RetryHandler(this, Looper.getMainLooper());

	/** 直前のログインの要求(RetryHandler が結果を読みます)。 */
	ApiRequest loginResult;

	/** ログインが通った時: ログイン後の処理(MemberLoginHandler)へ進みます。 */
	void continueLogin() {
		// The what code is 0, the same code attemptLogin sends when its background work ends.
		loginHandler.sendEmptyMessage(0);
	}

	/**
	 * 入力フォームのバリデート処理。問題がない場合はtrueを返却する。
	 * @return 入力フォームに問題無ければtrue
	 */
	private boolean validateInput() {
		String empty;
		if (Integer.parseInt("0") != 0) {
			empty = null;
		} else {
			// message is cleared first so errors from an earlier tap do not pile up.
			message = "";
			empty = "";
		}
		// Each failed check appends a newline and then its text. For example, an empty ID plus a
		// three-letter password yields newline, ID error, newline, password error, and the leading
		// newline is removed further down.
		if (empty.equals(idEditText.getText().toString().trim())) {
			StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
			builder.append(message).append("\n");
			message = builder.append(getString(R.string.message_error_phone_address_name_1)).toString();
		} else if (!isValidId(idEditText.getText().toString().trim())) {
			StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
			builder.append(message).append("\n");
			message = builder.append(getString(R.string.message_error_phone_address_name_2)).toString();
		}
		// The password is checked even when the ID failed, so both problems can be reported
		// together.
		if ("".equals((Integer.parseInt("0") != 0 ? null
				: passwordEditText.getText()).toString().trim())) {
			StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
			builder.append(message).append("\n");
			message = builder.append(getString(R.string.message_error_phone_pass_1)).toString();
		} else if (!isValidPassword(passwordEditText.getText().toString().trim())) {
			StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
			builder.append(message).append("\n");
			message = builder.append(getString(R.string.message_error_phone_pass_2)).toString();
		}
		if (!message.equals("")) {
			if (String.valueOf(message.charAt(0)).equals("\n")) {
				message = (Integer.parseInt("0") != 0 ? null : message)
						.substring(1, message.length());
			}
			if (Integer.parseInt("0") == 0) {
				errorView.setText(message);
			}
			// Showing the layout and returning false stops onClick from calling attemptLogin.
			errorLayout.setVisibility(View.VISIBLE);
			return false;
		}
		return true;
	}

	/**
	 * ID 妥当性チェック
	 * @param id ログインID
	 * @return true:ID正常、 false:ID異常
	 */
	private boolean isValidId(String id) {
		return idPattern.matcher(id).matches();
	}

	/**
	 * ログインパスワード妥当性チェック。４から８文字
	 *
	 * @param password ログインIDのパスワード文字列
	 * @return 入力パスワードの妥当がOKの場合はtrue
	 */
	private boolean isValidPassword(String password) {
		try {
			// Both ends are inclusive: "abc" (3) fails, "abcd" (4) and "abcdefgh" (8) pass, and a
			// 9-character value fails.
			return password.length() >= 4 && password.length() <= 8;
		} catch (Exception ex) {
			return true;
		}
	}

	/**
	 * 認証以外の情報取得後に、スプリナーに選択肢を生成、表示するために、
	 * スレッドハンドラからコールされる。
	 */
	public void populateSpinner() {
		List<String> spinnerArray = new ArrayList<String>();
		if (Integer.parseInt("0") != 0) {
			spinnerArray = null;
		} else {
			// The prompt takes position 0, which shifts every category one place down in the
			// spinner.
			spinnerArray.add(getString(R.string.title_select_area));
		}
		int index = -1;
		SharedPreferences preferences;
		int key;
		if (Integer.parseInt("0") != 0) {
			preferences = null;
			key = 1;
		} else {
			preferences = this.preferences;
			key = TextHelper.randomNumber();
		}
		String savedKey = key * 2 % key != 0 ? StringDecoder.decode(56, "") : "";
		// The saved area code is read from preferences under a key built by TextHelper.transform.
		String savedValue = preferences.getString(Integer.parseInt("0") == 0
				? TextHelper.transform(savedKey, 5) : savedKey, "");
		// Category i sits at spinner position i + 1 because of the prompt. If several categories
		// share the saved code, the last one wins. With a match at i = 1, index becomes 2.
		for (int i = 0; i < categories.size(); i++) {
			spinnerArray.add(categories.get(i).getName());
			if ((Integer.parseInt("0") != 0 ? null : categories).get(i).getCode().equals(savedValue)) {
				index = i + 1;
			}
		}
		ArrayAdapter<String> spinnerArrayAdapter = null;
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, spinnerArray);
		if (Integer.parseInt("0") == 0) {
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinnerArrayAdapter = adapter;
		}
		areaSpinner.setAdapter(spinnerArrayAdapter);
		// The saved area is preselected only when a saved login ID also exists; otherwise the
		// prompt stays selected.
		if (index != -1 && !savedId.equals("")) {
			areaSpinner.setSelection(index);
		}
		// When Session.enabled is set, position 14 replaces any choice made above.
		if (Session.enabled) {
			areaSpinner.setSelection(14);
		}
	}

	/**
	 * ログイン実行。
	 */
	public void attemptLogin() {
		// The session store is cleared first, so the session check after the request reflects only
		// this attempt.
		SessionStore.getInstance().reset();
		SharedPreferences prefs = Integer.parseInt("0") != 0 ? null : getAppPreferences();
		int key = TextHelper.randomNumber();
		String countKey = key * 5 % key != 0 ? TextHelper.transform("", 79) : "";
		if (Integer.parseInt("0") == 0) {
			countKey = TextHelper.transform(countKey, 3);
		}
		// failureCount starts from the stored count, and the background code below either adds to
		// it or resets it.
		failureCount = prefs.getInt(countKey, 0);
		LaunchActivity activity = null;
		if (Integer.parseInt("0") == 0) {
			showProgress();
			activity = this;
		}
		// The runnable is handed to runInBackground. Its results travel back through fields and
		// loginHandler rather than through direct view updates.
		activity.runInBackground(new Runnable() {
			@Override
			public void run() {
				String id = (Integer.parseInt("0") != 0 ? null : idEditText)
						.getText().toString().trim();
				ApiRequest response = requestSubscriptionData(id,
						(Integer.parseInt("0") != 0 ? null : passwordEditText)
								.getText().toString().trim());
				// Stored before any check, even when null, so RetryHandler sees the latest
				// attempt.
				loginResult = response;
				// A null response skips all parsing and goes straight to loginHandler with the
				// status fields unchanged.
				if (response != null) {
					InputStream stream = response.getStream();
					String xml;
					int resultCode;
					if (Integer.parseInt("0") != 0) {
						xml = null;
						resultCode = 1;
					} else {
						xml = XmlUtil.readString(stream);
						resultCode = response.getCode();
					}
					// Codes 9027 and 9029 exit early. The error text is taken from the JSON
					// response into message and logged, the progress indicator is closed, and
					// loginHandler is not messaged.
					if (resultCode == 9027 || resultCode == 9029) {
						try {
							JSONObject object = new JSONObject(getResponseJson());
							int tagCode = Integer.parseInt("0") != 0 ? 1 : 56;
							int key = StringDecoder.key();
							// 9027 and 9029 read different keys of the same error object. A
							// missing key makes getString throw, which lands in the catch below
							// and leaves message as it was.
							JSONObject error = object.getJSONObject(StringDecoder.decode(tagCode,
									key * 5 % key == 0 ? "" : StringDecoder.decode(55, "")));
							if (resultCode == 9027) {
								key = StringDecoder.key();
								message = error.getString(StringDecoder.decode(5,
										key * 2 % key == 0 ? "" : StringDecoder.decode(59, "")));
							} else if (resultCode == 9029) {
								key = StringDecoder.key();
								message = error.getString(StringDecoder.decode(169,
										key * 4 % key != 0 ? TextHelper.transform("", 80) : ""));
							}
							key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.key();
							String tag = StringDecoder.decode(130,
									key * 2 % key == 0 ? "" : TextHelper.transform("", 50));
							StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
							key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.key();
							String prefix = StringDecoder.decode(149,
									key * 5 % key != 0 ? TextHelper.transform("", 98) : "");
							if (Integer.parseInt("0") == 0) {
								builder.append(prefix);
							}
							// The log line is the decoded prefix followed by the chosen message.
							Logger.info(tag, builder.append(message).toString());
						} catch (Exception ex) {
							int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.key();
							Logger.error(StringDecoder.decode(4,
									key * 2 % key == 0 ? "" : TextHelper.transform("", 107)), ex);
						}
						// post queues dismissProgress on the decor view's thread instead of
						// calling it directly here.
						getWindow().getDecorView().post(new Runnable() {
							@Override
							public void run() {
								dismissProgress();
							}
						});
						return;
					}
					if (Integer.parseInt("0") == 0) {
						// Cleared so that text from an earlier 9038 or 9039 response does not
						// linger.
						serverMessage = "";
					}
					if ("".equals(response.getStatus())) {
						try {
							// With no session after the request, the trimmed response body becomes
							// the message and the failure count rises. With a session, the count
							// resets and runStartupChecks decides whether to continue.
							if ("".equals(SessionStore.getInstance().getSession())) {
								if (Integer.parseInt("0") == 0) {
									message = xml.trim();
								}
								failureCount++;
							} else {
								failureCount = 0;
								// A failed startup check closes the progress indicator and returns
								// before loginHandler is messaged.
								if (!runStartupChecks()) {
									dismissProgress();
									return;
								}
							}
						} catch (Exception ex) {
							int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.key();
							String tag = StringDecoder.decode(75,
									key * 3 % key == 0 ? "" : TextHelper.transform("", 34));
							if (Integer.parseInt("0") == 0) {
								Logger.debug(tag, ex.toString());
							}
							// Any exception in the session branch counts as one more failed
							// attempt.
							failureCount++;
						}
					} else if (resultCode == 9039) {
						if (Integer.parseInt("0") == 0) {
							// 9039 sets statusWarning and 9038 sets statusBlocked, each with the
							// server's text in serverMessage. The flags stay set until
							// setServerError or setLoginError clears them.
							serverMessage = response.getMessage();
						}
						statusWarning = true;
					} else if (resultCode == 9038) {
						if (Integer.parseInt("0") == 0) {
							serverMessage = response.getMessage();
						}
						statusBlocked = true;
					}
				}
				// Reached after a null response, a normal status, or codes 9038 and 9039. The
				// handler then reads the fields written above.
				loginHandler.sendEmptyMessage(0);
			}
		});
	}

	/**
	 * 保存テキストを確認し、サフィックスごとのフラグを保存する。
	 */
	public void saveSuffixFlags() {
		// These preferences come from PrefsProvider, not from getAppPreferences as in initViews.
		SharedPreferences preferences = PrefsProvider.getPreferences(this);
		SharedPreferences.Editor editor = Integer.parseInt("0") != 0 ? null : preferences.edit();

		// When markerValue holds no text, a debug line is logged and the value is rebuilt before
		// storedText is processed.
		if ("".equals(markerValue)) {
			String name = Integer.parseInt("0") != 0 ? null : getClass().getSimpleName();
			int key = TextHelper.randomNumber();
			String text = key * 3 % key != 0 ? TextHelper.transform("", 72) : "";
			if (Integer.parseInt("0") == 0) {
				text = TextHelper.transform(text, 60);
			}
			Logger.debug(name, text);
			key = TextHelper.randomNumber();
			markerValue = TextHelper.transform(key * 3 % key != 0 ? StringDecoder.decode(123, "") : "", -2);
		}
		String name;
		StringBuilder builder;
		if (Integer.parseInt("0") != 0) {
			name = null;
			builder = null;
		} else {
			name = getClass().getSimpleName();
			builder = new StringBuilder();
		}
		int key = TextHelper.randomNumber();
		String prefix = key * 3 % key != 0 ? StringDecoder.decode(84, "") : "";
		if (Integer.parseInt("0") == 0) {
			prefix = TextHelper.transform(prefix, 5);
		}
		builder.append(prefix);
		if (Integer.parseInt("0") == 0) {
			Logger.debug(name, builder.append(storedText).toString());
		}
		String[] storedItems = (Integer.parseInt("0") != 0 ? null : storedText).split("");
		// Flags are written only when storedText has content; otherwise a debug line is logged and
		// nothing is committed.
		if (storedText.length() > 0 && storedItems.length > 0) {
			for (int i = 0; i < suffixes.length; i++) {
				for (int j = 0; j < storedItems.length; j++) {
					storedItems[j].endsWith(suffixes[i]);
				}
				int flagKey = TextHelper.randomNumber();
				// The flag key is a transformed prefix followed by the suffix index, so six keys
				// ending in 0 to 5 are written, each set to true.
				editor.putBoolean(new StringBuilder()
						.append(TextHelper.transform(flagKey * 3 % flagKey != 0
								? StringDecoder.decode(43, "") : "", 3))
						.append(i).toString(), true);
			}
			// One commit after the loop writes all flags together.
			editor.commit();
		} else {
			String className = Integer.parseInt("0") != 0 ? null : getClass().getSimpleName();
			int logKey = TextHelper.randomNumber();
			Logger.debug(className, TextHelper.transform(logKey * 3 % logKey != 0
					? TextHelper.transform("", 54) : "", -69));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 is handled. The screens opened from btnForget and reLayoutPassWord
		// both use that code, so a RESULT_OK from either closes this screen.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			finish();
		}
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
			case R.id.btnByAreaStateList:
				// Started without a request code, so returning from the area list never closes
				// this screen.
				startActivity(new Intent(this, S03_00_001_00.class));
				return;
			case R.id.btnForget:
				intent = new Intent(this, S01_00_002_00.class);
				break;
			case R.id.btnLogin:
				// attemptLogin runs only when validateInput passed and showed no errors.
				if (validateInput()) {
					attemptLogin();
				}
				return;
			case R.id.reLayoutPassWord:
				intent = new Intent(this, S06_00_000_00.class);
				break;
			case R.id.reLayoutTwoArea: {
				Intent areaIntent = new Intent(this, S05_00_000_01_Activity.class);
				Intent current = Integer.parseInt("0") != 0 ? null : getIntent();
				int key = TextHelper.randomNumber();
				String extraKey = key * 4 % key == 0 ? "" : TextHelper.transform("", 3);
				// A parcelable Intent extra from the launching intent is passed to the area screen
				// only when present.
				Intent parcelableExtra = (Intent) current.getParcelableExtra(Integer.parseInt("0") == 0
						? TextHelper.transform(extraKey, 91) : extraKey);
				if (parcelableExtra != null) {
					int putKey = TextHelper.randomNumber();
					areaIntent.putExtra(TextHelper.transform(putKey * 4 % putKey != 0
							? StringDecoder.decode(13, "") : "", 3), parcelableExtra);
				}
				startActivity(areaIntent);
				return;
			}
			default:
				return;
		}
		// Only the cases that break out of the switch reach here; every other case has already
		// returned.
		startActivityForResult(intent, 1);
	}

	/**
	 * アクティビティ開始時
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		(Integer.parseInt("0") != 0 ? null : this).setContentView(R.layout.s05_00_002_01);
		// initViews sets the preferences field and the spinner that populateSpinner relies on, so
		// it runs before the background load starts.
		initViews();
		initCommon();
		loadSavedSettings();
	}

	/**
	 * キーボードの表示・非表示を通知するリスナーを設定する。
	 */
	@Override
	protected void setupKeyboardListener() {
		View root = findViewById(R.id.panelRoot);
		// Root views that do not implement KeyboardAware get no listener, so setKeyboardVisible is
		// not called for them.
		if (root instanceof KeyboardAware) {
			((KeyboardAware) root).setKeyboardListener(new KeyboardAware.KeyboardListener() {
				@Override
				public void onShow() {
					S05_00_002_01.this.setKeyboardVisible(true);
				}

				@Override
				public void onHide() {
					S05_00_002_01.this.setKeyboardVisible(false);
				}
			});
		}
	}

	/**
	 * 画面部品の初期化と保存済みログイン情報の表示
	 */
	@Override
	protected void initViews() {
		errorLayout = Integer.parseInt("0") != 0 ? null
				: (LinearLayout) findViewById(R.id.liLayoutError);
		areaSpinner = Integer.parseInt("0") != 0 ? null
				: (Spinner) findViewById(R.id.spinnerArea);
		errorView = Integer.parseInt("0") != 0 ? null
				: (TextView) findViewById(R.id.textViewError);
		idEditText = Integer.parseInt("0") != 0 ? null
				: (EditText) findViewById(R.id.editViewAddress);
		passwordEditText = Integer.parseInt("0") != 0 ? null
				: (EditText) findViewById(R.id.editTextPassword);
		loginButton = Integer.parseInt("0") != 0 ? null
				: (Button) findViewById(R.id.btnLogin);
		// All controls share this activity as their listener, and onClick tells them apart by view
		// ID.
		loginButton.setOnClickListener(Integer.parseInt("0") != 0 ? null : this);
		areaListButton = Integer.parseInt("0") != 0 ? null
				: (Button) findViewById(R.id.btnByAreaStateList);
		areaListButton.setOnClickListener(Integer.parseInt("0") != 0 ? null : this);
		forgetButton = Integer.parseInt("0") != 0 ? null
				: (Button) findViewById(R.id.btnForget);
		forgetButton.setOnClickListener(Integer.parseInt("0") != 0 ? null : this);
		findViewById(R.id.reLayoutPassWord).setOnClickListener(Integer.parseInt("0") != 0 ? null : this);
		findViewById(R.id.reLayoutTwoArea).setOnClickListener(Integer.parseInt("0") != 0 ? null : this);
		preferences = Integer.parseInt("0") != 0 ? null : getAppPreferences();

		int key = TextHelper.randomNumber();
		String idKey = key * 3 % key != 0 ? TextHelper.transform("", 68) : "";
		if (Integer.parseInt("0") == 0) {
			idKey = TextHelper.transform(idKey, 6);
		}
		// The saved ID and password come from preferences under keys built by
		// TextHelper.transform.
		savedId = preferences.getString(idKey, "");

		key = TextHelper.randomNumber();
		String passwordKey = key * 4 % key != 0 ? TextHelper.transform("", 10) : "";
		if (Integer.parseInt("0") == 0) {
			passwordKey = TextHelper.transform(passwordKey, 4);
		}
		savedPassword = preferences.getString(passwordKey, "");

		// The fields are filled only when a saved ID exists. A saved password on its own is never
		// shown.
		if (!savedId.equals("")) {
			if (Integer.parseInt("0") == 0) {
				idEditText.setText(savedId);
			}
			passwordEditText.setText(savedPassword);
		}
	}

	/**
	 * 初期化処理をバックグラウンドで実行する。
	 */
	@Override
	protected void loadSavedSettings() {
		// super runs first, and the progress indicator is shown before LoginInitRunnable starts.
		super.loadSavedSettings();
		LaunchActivity activity = null;
		if (Integer.parseInt("0") == 0) {
			showProgress();
			activity = this;
		}
		// LoginInitRunnable receives this activity and runs through runInBackground.
		activity.runInBackground(new LoginInitRunnable(this));
	}

	/**
	 * These static accessors expose the private error views, inputs, server message and status
	 * flags to code outside this class. The two setters can reset statusWarning and statusBlocked.
	 */
	static LinearLayout getErrorContainer(S05_00_002_01 activity) {
		return activity.errorLayout;
	}

	static TextView getErrorText(S05_00_002_01 activity) {
		return activity.errorView;
	}

	static String getErrorMessage(S05_00_002_01 activity) {
		return activity.serverMessage;
	}

	static EditText getIdInput(S05_00_002_01 activity) {
		return activity.idEditText;
	}

	static EditText getPasswordInput(S05_00_002_01 activity) {
		return activity.passwordEditText;
	}

	static boolean hasServerError(S05_00_002_01 activity) {
		return activity.statusWarning;
	}

	static void setServerError(S05_00_002_01 activity, boolean value) {
		activity.statusWarning = value;
	}

	static boolean hasLoginError(S05_00_002_01 activity) {
		return activity.statusBlocked;
	}

	static void setLoginError(S05_00_002_01 activity, boolean value) {
		activity.statusBlocked = value;
	}
}
