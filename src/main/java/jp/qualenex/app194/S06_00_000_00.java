/*
 * Runs a screen where the user enters an email address and submits it, and where a support button
 * opens either an in-app browser or a chooser. onCreate sets the layout, then initViews finds the
 * widgets and routes their clicks to onClick, then loadSavedSettings reads preferences and an XML
 * document. loadSavedSettings sets supportEnabled and supportUrl, which onClick reads to pick the
 * support path. The screen returns RESULT_OK and closes either when the child screen started with
 * request code 1 returns OK, or when the user taps OK in the success dialog.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import util.XmlUtil;

import app.data.CatalogLoader;
import app.data.XmlSync;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.qualenex.app194.view.TextHelper;

import app.net.HttpRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * パスワード忘れ画面
 */
public class S06_00_000_00 extends BaseActivity {
	/** 送信 */
	Button transmitButton;
	/** アドレス */
	EditText emailEditText;
	/** サポート */
	Button supportButton;
	/** サポート案内 */
	TextView emailSupportText;

	/** 保存された値 */
	String savedEmail;
	/**
	 * Set in loadSavedSettings from a fixed decoded value, not from preferences.
	 */
	String savedPasswordKey;
	/** 未指定値 */
	String emptyValue;
	/** API接続クラス */
	HttpRequest apiClient;

	/** 入力メールアドレスパターン */
	public final Pattern emailPattern = Pattern.compile(StringDecoder.decode(-48, ""));

	/** サポート案内 */
	boolean supportEnabled = false;
	/** サポートURL */
	String supportUrl = "";

	/** ハンドラー */
	Handler uiHandler = new PageMessageHandler(this, Looper.getMainLooper());

	/**
	 * メールアドレス書式チェック
	 */
	private boolean isEmailFormatValid(String address) {
		// matches() needs the entire input to match, unlike find(), which would accept a matching
		// substring.
		Matcher matcher = this.emailPattern.matcher(address);
		return matcher.matches();
	}

	/**
	 * 使用不可のメールアドレスチェック
	 */
	public boolean isEmailAllowed(String address) {
		return true;
	}
	
/**
* メールアドレスに登録されたパスワードを送信
*/
	public void requestPasswordReset(String mailAddress) {
		// The loading indicator is shown before the task starts, and the task is given this
		// activity.
		showLoading();
		startTask(new PageLoadTask(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 1 is the one used when onClick starts S06_00_001_00. Only an OK result
		// closes this screen; any other result leaves it open.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK);
				finish();
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.reLayoutPassWord : {
			Intent intent = new Intent(this, S06_00_001_00.class);
			startActivityForResult(intent, 1);
			break;
		}
		case R.id.btnTransmission: { /* 送信ボタン */
			int messageId = 0;
			// Empty input gives the enter-address message. Non-empty input that fails either check
			// gives the format message. Valid input sends the request and returns without a
			// dialog.
			if (this.emailEditText.getText().toString().length() > 0) {
				// The raw field text is checked without trimming, so surrounding spaces count as
				// part of the address.
				if (isEmailAllowed(this.emailEditText.getText().toString()) == false || isEmailFormatValid(this.emailEditText.getText().toString()) == false) {
					messageId = R.string.message_input_right_character_format;
				} else {
					/* パスワード送信APIを呼び出す */
					requestPasswordReset(this.emailEditText.getText().toString());
					// Returning here skips showMessageDialog, because messageId is still 0, which
					// is not a valid resource id for getString.
					return;
				}
			} else {
				messageId = R.string.message_input_email_address;
			}

			showMessageDialog(getString(messageId));
			break;
		}
		case R.id.btnSupport: { /* サポートボタン */
			// Built before the branch but used only when support browsing is disabled.
			Intent intent = new Intent(StringDecoder.decode(51, ""));
			SharedPreferences prefs = getAppPreferences();

			CatalogLoader catalogLoader = CatalogLoader.getInstance();
			Application application = getApplication();
			
			CatalogLoader.Category category;
category = catalogLoader.findCategory(application, prefs.getString(StringDecoder.decode(715, ""), ""));
			if (category != null) {
				category.getName();
			}
			
			String version = getVersionText();

			// False unless loadSavedSettings found a matching XML entry, so any loading failure
			// falls through to the chooser path.
			if (this.supportEnabled) {
				Intent webIntent = new Intent(this, WebBrowser.class);
webIntent.putExtra(WebBrowser.EXTRA_URL , this.supportUrl);
webIntent.putExtra(WebBrowser.EXTRA_MODE, 1);
				webIntent.putExtra(WebBrowser.EXTRA_OPTION, 1);
				webIntent.putExtra(WebBrowser.EXTRA_LABEL, StringDecoder.decode(139, ""));
				// Passes this class's simple name so the browser screen receives its caller's
				// name.
				webIntent.putExtra(WebBrowser.EXTRA_CALLER_NAME, getClass().getSimpleName());
				startActivity(webIntent);
			} else {
				// The chooser intent carries a data URI, a string array extra, a fixed string
				// extra and the app version text.
				intent.setData(Uri.parse(StringDecoder.decode(77, "")));
				
				intent.putExtra(StringDecoder.decode(-46, ""), new String[] {StringDecoder.decode(37, "")});
				intent.putExtra(StringDecoder.decode(58, ""), StringDecoder.decode(73, ""));
				intent.putExtra(StringDecoder.decode(5, ""), version);

				// createChooser lets the user pick which installed app handles the intent.
				startActivity(Intent.createChooser(intent, StringDecoder.decode(189, "")));
			}
			break;
		}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.s06_00_000_00);
		initViews();
		loadSavedSettings();
	}

	/**
	 * 成功ダイアログ表示
	 */
	public void showSuccessDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.message_password_request_success));
		builder.setPositiveButton(getString(R.string.title_ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Same outcome as an OK result from the child screen: the result is set before
				// finishing so the caller receives it.
				setResult(RESULT_OK);
				finish();
			}
		});
		builder.create().show();
	}

	/**
	 * ダイアログ表示
	 */
	public void showMessageDialog(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message);
		builder.setPositiveButton(getString(R.string.title_ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				/* 表示を閉じるのみ */
			}
		});
		builder.create().show();
	}

	/**
	 * APIエラー確認
	 * <p>
	 * 結果コードに応じたエラーダイアログを表示
	 */
	public void showApiErrorDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		int apiResultCode = this.apiClient.resultCode();
		String message = "";

		// Only 9033, 9032 and 9018 map to messages. Any other code leaves message empty, and no
		// dialog appears.
		if (apiResultCode == 9033) {
			message = getString(R.string.message_email_not_password);
		} else if (apiResultCode == 9032) {
message = TextHelper.decode("", 1197);
		} else if (apiResultCode == 9018) {
			message = TextHelper.decode("", -17);
		}

		if (TextUtils.isEmpty(message) == false) {
			builder.setMessage(message);
			builder.setPositiveButton(getString(R.string.title_ok), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			builder.create().show();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();

		setTitle(R.string.title_password_forget);

		this.transmitButton = (Button) findViewById(R.id.btnTransmission);
		this.emailEditText = (EditText) findViewById(R.id.editEmailAddress);
		this.supportButton = (Button) findViewById(R.id.btnSupport);
		this.emailSupportText = (TextView) findViewById(R.id.textEmailSupport);
		this.transmitButton.setOnClickListener(this);
		this.supportButton.setOnClickListener(this);
		
		// The password row shares onClick with the buttons and starts the child screen with
		// request code 1.
		findViewById(R.id.reLayoutPassWord).setOnClickListener(this);
	}

	@Override
	protected void loadSavedSettings() {
		super.loadSavedSettings();

		this.emptyValue = "";

		SharedPreferences prefs = getAppPreferences();
		this.savedEmail = prefs.getString(TextHelper.decode("", 72), "");
		// Any null or empty saved value is normalised to "".
		if (this.savedEmail == null || "".equals(this.savedEmail)) {
			this.savedEmail = "";
		}
		this.savedPasswordKey = TextHelper.decode("", 265);

		// Reset before the try block so a failed load leaves support disabled and the URL empty.
		this.supportEnabled = false;
		this.supportUrl = "";
		try {
			Document document = XmlSync.loadDocument(this, TextHelper.decode("", 1443));

			// Takes the first matching element. If there is none, item(0) returns null and the
			// next call throws, which the empty catch below swallows.
			Node configNode = document.getElementsByTagName(TextHelper.decode("", 32)).item(0);

			NodeList nodeList = configNode.getChildNodes();
			
			// Every matching child overwrites the two fields, so with several matches the last one
			// wins.
			for (int index = 0; index < nodeList.getLength(); index++) {
				Node node = nodeList.item(index);
				if (node.getNodeName().equals(TextHelper.decode("", 203))) {
					Element element = (Element) nodeList.item(index);
					String enableString = XmlUtil.getChildText(element, TextHelper.decode("", -31));
					this.supportEnabled = TextUtils.equals("", enableString);
					this.supportUrl = XmlUtil.getChildText(element, TextHelper.decode("", 4));
				}
			}
		} catch (Exception e) {
		}
	}
}
