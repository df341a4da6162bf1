/*
 * Runs a screen where the user confirms a withdrawal request, optionally after ticking an
 * agreement check box. onCreate reads intent extras for login mode, a delimited config string and
 * an entry mode, then calls bindViews and then loadData, in that order. loadData splits the config
 * string into fields, looks up product data in the catalog, reads a support-link setting from XML
 * and fetches a Wrapper whose info decides whether the check box layout is shown. A click on the
 * withdraw button may show a warning dialog before the confirmation dialog. onEvent routes each
 * request result to one of several main-looper handlers, which show a message, an error, or a
 * dialog that restarts at S01_00_001_00.
 */
package jp.qualenex.app194;
import app.data.RecordData;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.logging.Logger;
import util.XmlUtil;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.data.CatalogLoader;
import app.data.SessionStore;
import app.data.XmlSync;
import app.config.ApiClient;
import app.model.Wrapper;
import app.net.ApiRequest;
import app.callback.ResultCallback;

/**
 * 解約申請クラス
 *
 */
public class S09_10_001_00 extends BaseActivity2 {

	/**
	 * Stays null until the fetch in loadData succeeds; while it is null, onClick skips every
	 * pre-check and goes straight to the confirmation dialog.
	 */
	private Wrapper wrapper;

	private Button withdrawButton;

	String hostName;

	/**
	 * Raw config extra split in loadData; if the extra is absent it is null, split throws, and all
	 * the derived fields are reset to "".
	 */
	String configData;

	String configParts[];

	private TextView instructionView;

	private TextView noticeView;

	final String pendingItems;
	{
		int seed = StringDecoder.randomNumber();
		pendingItems = StringDecoder.decode(2623, seed * 4 % seed != 0 ? TextHelper.transform("", 100) : "");
	}

	final String menuItems;
	{
		int seed = StringDecoder.randomNumber();
		menuItems = StringDecoder.decode(188, seed * 4 % seed != 0 ? TextHelper.transform("", 105) : "");
	}

	/**
	 * Decides the layout in updateButtonVisibility and whether loadData rewrites the instruction
	 * text. A null value takes the same path as any value that does not match the compared
	 * literal.
	 */
	String entryMode;
	{
		entryMode = "";
	}

	String appCode;
	{
		appCode = "";
	}

	/**
	 * Fifth config field; whether it parses as an int picks the branch in updateInstructionText,
	 * and loadProductInfo copies it into itemCode.
	 */
	String codeValue;
	{
		codeValue = "";
	}

	/**
	 * Sixth config field, matched against catalog category ids in loadProductInfo.
	 */
	String sessionKey;
	{
		sessionKey = "";
	}

	String headerText;
	{
		headerText = "";
	}

	String extraText;
	{
		extraText = "";
	}

	String itemName;
	{
		itemName = "";
	}

	String productCode;
	{
		productCode = "";
	}

	String productName;
	{
		productName = "";
	}

	String itemCode;
	{
		itemCode = "";
	}

	/**
	 * Set in loadData from the XML setting; it picks which of the two paths the support button
	 * takes.
	 */
	boolean useWebBrowser = false;

	String webUrl;
	{
		webUrl = "";
	}

	/**
	 * Returns the flag that onClick reads from the check box on each press, so it is false until
	 * the first press.
	 */
	static boolean isAgreed(S09_10_001_00 activity) {
		return activity.agreed;
	}

	static boolean isLinked(S09_10_001_00 activity) {
		return activity.agreed;
	}

	/**
	 * The activity argument is not used; the profile always comes from the SessionStore singleton.
	 */
	static RecordData getUserInfo(S09_10_001_00 activity) {
		return SessionStore.getInstance().getProfile();
	}

	/** 解約の送信で受けたエラーのメッセージです。送信の前に空にします。 */
	String errorMessage;

	/** 処理中の表示を出します。timeout ミリ秒たっても送信が終わらない時は、表示を閉じます。 */
	void setTimeout(int timeout) {
		// Shows progress at once and posts a hide on mainHandler for timeout ms later, whether or
		// not the send has finished; endTask can hide it sooner.
		showProgress();
		mainHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				hideProgress();
			}
		}, timeout);
	}

	/**
	 * 解約の送信が終わったとき、処理中の表示を閉じます(送信は裏のスレッドで行います)。
	 */
	void endTask() {
		// Hiding is posted to the UI thread so that a caller on a background thread does not touch
		// views directly.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideProgress();
			}
		});
	}

	static Wrapper getWrapper(S09_10_001_00 activity) {
		return activity.wrapper;
	}

	static void setWrapper(S09_10_001_00 activity, Wrapper wrapper) {
		activity.wrapper = wrapper;
	}

	/**
	 * 強調
	 *
	 * @param textView
	 * @param intColor
	 * @param from
	 * @param to
	 */
	private void showSummary(TextView textView, int intColor, int from, int to) {
		// Precondition: the TextView must hold Spannable text, which bindViews ensures with
		// BufferType.SPANNABLE. from and to must lie within the text, or setSpan throws. Example:
		// from 3, to 5 colours the characters at index 3 and 4.
		ForegroundColorSpan colorText = new ForegroundColorSpan(intColor);
		Spannable cText = (Spannable) textView.getText();
		cText.setSpan(colorText, from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	/**
	 * 商品に対しての補助的な情報をマスタから引っ張ってくる.
	 *
	 * @return サービス名
	 */
	private String findProductName(String productCode) {
		// Scans the featured category list and stops at the first category whose id equals
		// productCode. If there is no match, the code equals the compared literal, or the scan
		// throws, the method returns "".
		CatalogLoader loader = CatalogLoader.getInstance();
		ArrayList<CatalogLoader.Category> list = loader.getFeaturedCategories(this);

		String serviceName = "";
		if (!productCode.equals("")) {
			try {
				for (int i = 0; i < list.size(); i++) {
					if (productCode.equals(list.get(i).getId())) {
						serviceName = list.get(i).getName();
						break;
					}
				}
			} catch (Exception e) {
				// 取得できない場合は空のまま
			}
		}
		// Logs the code that was looked up together with the name found, which may be "".
		int seed = StringDecoder.randomNumber();
		String tag = StringDecoder.decode(12, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 103));
		seed = StringDecoder.randomNumber();
		String prefix = StringDecoder.decode(3, seed * 5 % seed != 0 ? StringDecoder.decode(112, "") : "");
		StringBuilder logText = new StringBuilder().append(prefix).append(productCode);
		seed = StringDecoder.randomNumber();
		Logger.log(tag, logText.append(StringDecoder.decode(3, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 69))).append(serviceName).toString());
		return serviceName;
	}

	/**
	 * インストラクションテキストの更新
	 */
	private void updateInstructionText() {
		// Only a successful parseInt clears the flag. For "12" the header branch runs; for "abc",
		// "", null or an out-of-range value such as "99999999999" the catalog-name branch runs.
		boolean isCodeEmpty = true;
		try {
			Integer.parseInt(codeValue);
			isCodeEmpty = false;
		} catch (Exception e) {
			// 数値でない場合は商品名から文面を作る
		}

		TextView text = (TextView) findViewById(R.id.textInstruction_3);
		StringBuilder builder = new StringBuilder();
		String tail;

		// Non-numeric code: the text is built from the catalog name found for itemName plus a
		// string resource. Numeric code: headerText is used as is.
		if (isCodeEmpty) {
			int seed = StringDecoder.randomNumber();
			builder.append(StringDecoder.decode(3, seed * 2 % seed != 0 ? TextHelper.transform("", 10) : ""));
			builder.append(findProductName(itemName));
			seed = StringDecoder.randomNumber();
			builder.append(StringDecoder.decode(4, seed * 3 % seed != 0 ? TextHelper.transform("", 60) : ""));
			tail = getString(R.string.message_procedure_complete2);
		} else {
			builder.append(headerText);
			int seed = StringDecoder.randomNumber();
			tail = StringDecoder.decode(4, seed * 2 % seed == 0 ? "" : StringDecoder.decode(30, ""));
		}
		String html = builder.append(tail).toString();
		// Html.fromHtml with flags exists only from API 24 (N); older devices use the
		// single-argument form.
		text.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(html));
	}

	/**
	 * 補助情報の取得
	 */
	private void loadProductInfo() {
		// itemCode starts as codeValue. If the session key is null or matches the compared
		// literal, both the category code and itemCode are replaced from preferences, with "" as
		// the default.
		SharedPreferences pref = getPrefs();

		String catCode = sessionKey;
		itemCode = codeValue;

		if (catCode == null || "".equals(catCode) || "".equals(catCode)) {
			int r = TextHelper.randomNumber();
			catCode = pref.getString(TextHelper.transform(r * 3 % r == 0 ? "" : TextHelper.transform("", 118), -91), "");
			r = TextHelper.randomNumber();
			itemCode = pref.getString(TextHelper.transform(r * 2 % r == 0 ? "" : TextHelper.transform("", 31), 5), "");
		}

		CatalogLoader loader = CatalogLoader.getInstance();
		ArrayList<CatalogLoader.Category> list = loader.loadCategories(this);

		int checkIndex = -1;
		// There is no break, so with duplicate ids the last match wins. If nothing matches,
		// productCode and productName keep their earlier values.
		for (int i = 0; i < list.size(); i++) {
			if (catCode.equals(list.get(i).getId())) {
				checkIndex = i;
			}
		}

		if (checkIndex > -1) {
			productCode = list.get(checkIndex).getCode();
			productName = list.get(checkIndex).getName();
		}
	}

	/**
	 * エントリーモードに応じてボタンの表示・非表示の切り替え
	 */
	private void updateButtonVisibility() {
		// A matching entryMode shows the third instruction and the support text and button; any
		// other value, including null, shows the first two instructions instead.
		if (entryMode != null && entryMode.equals("")) {
			findViewById(R.id.textInstruction_3).setVisibility(View.VISIBLE);
			findViewById(R.id.textSaport).setVisibility(View.VISIBLE);
			findViewById(R.id.buttonSaport).setVisibility(View.VISIBLE);
			findViewById(R.id.textInstruction_1).setVisibility(View.GONE);
			findViewById(R.id.textInstruction_2).setVisibility(View.GONE);

		} else {
			findViewById(R.id.textInstruction_3).setVisibility(View.GONE);
			findViewById(R.id.textSaport).setVisibility(View.GONE);
			findViewById(R.id.buttonSaport).setVisibility(View.GONE);
			findViewById(R.id.textInstruction_1).setVisibility(View.VISIBLE);
			findViewById(R.id.textInstruction_2).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 解約確認
	 */
	public void confirmWithdrawal() {

		// The positive button hands the decision to DialogConfirmListener bound to this activity.
		// Cancel only closes the dialog, and setCancelable(false) means back or an outside tap
		// cannot dismiss it.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.title_withdrawal));
		builder.setMessage(getString(R.string.message_confirm_withdrawal));
		builder.setPositiveButton(getString(R.string.message_confirm_withdrawal_exec), new DialogConfirmListener(this));
		builder.setNegativeButton(getString(R.string.title_btn_cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		builder.setCancelable(false);
		builder.create().show();
	}

	@Override
	public void onEvent(ApiRequest event, String param) {

		// Progress is hidden first on the UI thread, so it clears on every result path, including
		// the early return.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideProgress();
			}
		});

		int seed = StringDecoder.randomNumber();
		// For the first token: a null result stops here. Kind 1 with code 9061 goes to
		// invalidParamsHandler, any other kind 1 code goes to dialogHandler, and kind 3 goes to
		// errorHandler.
		if (StringDecoder.decode(30, seed * 2 % seed != 0 ? TextHelper.transform("", 4) : "").equals(event.getToken())) {
			if (event.getResult() == null) {
				return;
			}
			if (event.getKind() == 1) {
				if (event.getCode() == 9061) {
					Message message = new Message();
					Bundle bundle = new Bundle();
					seed = StringDecoder.randomNumber();
					bundle.putString(StringDecoder.decode(-115, seed * 3 % seed != 0 ? TextHelper.transform("", 92) : ""), event.getBody());
					message.setData(bundle);
					// The handlers run on the main looper, so the dialogs they show are created on
					// the UI thread.
					invalidParamsHandler.sendMessage(message);

				} else {
					Message message = new Message();
					Bundle bundle = new Bundle();
					seed = StringDecoder.randomNumber();
					bundle.putString(StringDecoder.decode(133, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 112)), event.getBody());
					message.setData(bundle);
					dialogHandler.sendMessage(message);
				}
			}

			if (event.getKind() == 3) {
				Message message = new Message();
				Bundle bundle = new Bundle();
				seed = StringDecoder.randomNumber();
				bundle.putString(StringDecoder.decode(23, seed * 4 % seed != 0 ? StringDecoder.decode(22, "") : ""), event.getBody());
				message.setData(bundle);
				errorHandler.sendMessage(message);
			}
		} else {
			// For the second token the param argument is forwarded, not the event body; any other
			// token is treated as an unreadable response.
			seed = StringDecoder.randomNumber();
			if (StringDecoder.decode(-16, seed * 2 % seed != 0 ? StringDecoder.decode(118, "") : "").equals(event.getToken())) {
				Message message = new Message();
				Bundle bundle = new Bundle();

				seed = StringDecoder.randomNumber();
				bundle.putString(StringDecoder.decode(399, seed * 4 % seed != 0 ? TextHelper.transform("", 56) : ""), param);
				message.setData(bundle);

				errorHandler.sendMessage(message);
			} else {
				failureHandler.sendEmptyMessage(0);
			}
		}
	}

	@Override
	public void onBackPressed() {

		// super runs first, and the slide-back transition is then chosen only when the intent
		// carries the flag extra set to true.
		super.onBackPressed();

		Intent intent = getIntent();

		int seed = StringDecoder.randomNumber();
		if (intent.getBooleanExtra(StringDecoder.decode(135, seed * 4 % seed != 0 ? TextHelper.transform("", 103) : ""), false)) {
			// 戻りのスライドアニメーション
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.btnWithdraw) {

			// The agreement is read from the check box at click time, not tracked as it changes.
			agreed = ((CheckBox) findViewById(R.id.cbPappy)).isChecked();

			// パピーの表示がない場合は通す
			if (wrapper != null && wrapper.getInfo() != null && wrapper.getLabel().equals("")) {
				if (agreed) {
					if (wrapper.getInfo().getPrimary().equals("")) {
						// The warning dialog continues to confirmWithdrawal through its positive
						// button; a null negative listener just dismisses it. The return stops the
						// confirmation dialog from opening a second time underneath.
						AlertDialog.Builder builder = new AlertDialog.Builder(this);
						int r = TextHelper.randomNumber();
						String a = r * 3 % r == 0 ? "" : TextHelper.transform("", 29);
						builder = builder.setMessage(TextHelper.transform(a, 1));
						r = TextHelper.randomNumber();
						a = r * 4 % r != 0 ? StringDecoder.decode(28, "") : "";
						builder = builder.setPositiveButton(TextHelper.transform(a, 140),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										confirmWithdrawal();
									}
								});
						r = TextHelper.randomNumber();
						a = r * 4 % r != 0 ? TextHelper.transform("", 45) : "";
						builder.setNegativeButton(TextHelper.transform(a, 8), null).show();
						return;
					}
					if (wrapper.getInfo().getSecondary().equals("")) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								this);
						int r = TextHelper.randomNumber();
						String a = r * 2 % r != 0 ? TextHelper.transform("", 18) : "";
						builder = builder.setMessage(TextHelper.transform(a, -38));
						r = TextHelper.randomNumber();
						a = r * 2 % r != 0 ? StringDecoder.decode(23, "") : "";
						builder = builder.setPositiveButton(TextHelper.transform(a, 163),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										confirmWithdrawal();
									}
								});
						r = TextHelper.randomNumber();
						a = r * 5 % r != 0 ? TextHelper.transform("", 65) : "";
						builder.setNegativeButton(TextHelper.transform(a, 5), null).show();
						return;
					}
				} else {
					// Not agreed and the tertiary value matches: a message is shown and the flow
					// stops, so no confirmation dialog opens.
					if (wrapper.getInfo().getTertiary().equals("")) {
						int r = TextHelper.randomNumber();
						String a = r * 4 % r != 0 ? TextHelper.transform("", 112) : "";
						showMessage(TextHelper.transform(a, 72));
						return;
					}
				}
			}
			// Reached when no pre-check stopped the flow, including when the wrapper or its info
			// is null.
			confirmWithdrawal();
		}
	}

	private boolean agreed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		Intent intent = getIntent();

		int r = StringDecoder.randomNumber();
		// The base setup flag defaults to true when the extra is missing.
		super.setupBase(savedInstanceState, intent.getBooleanExtra(StringDecoder.decode(6, r * 3 % r != 0 ? StringDecoder.decode(123, "") : ""), true));
		if (inflateLayout(R.layout.s09_10_001_00)) {
			try {
				//ログイン判定
				r = StringDecoder.randomNumber();
				// A missing extra makes getStringExtra return null, so equals throws and the catch
				// turns logged-in mode on. A matching value turns it off; any other value turns it
				// on.
				if (intent.getStringExtra(StringDecoder.decode(-56, r * 4 % r == 0 ? "" : StringDecoder.decode(56, ""))).equals("")) {
					setLoginMode(false);
				} else {
					setLoginMode(true);
				}
			} catch (Exception e) {
				setLoginMode(true);
			}

			r = StringDecoder.randomNumber();
			configData = intent.getStringExtra(StringDecoder.decode(3363, r * 2 % r != 0 ? StringDecoder.decode(115, "") : ""));

			if (!TextUtils.isEmpty(configData)) {
				entryMode = "";
			}

			try {
				r = StringDecoder.randomNumber();
				// getStringExtra returns null rather than throwing when the extra is absent, so
				// entryMode can be null here.
				entryMode = intent.getStringExtra(StringDecoder.decode(5, r * 2 % r != 0 ? TextHelper.transform("", 25) : ""));
			} catch (Exception e) {
				entryMode = "";
			}

			// bindViews must run before loadData, which uses instructionView and the views that
			// bindViews looks up.
			bindViews();
			loadData();
		}
	}

	/**
	 * Bind all views needed for this page.
	 */
	@Override
	protected void bindViews() {
		super.bindViews();

		setTitle(R.string.title_unsubscribed);
		withdrawButton = (Button) findViewById(R.id.btnWithdraw);
		instructionView = (TextView) findViewById(R.id.textInstruction_1);
		noticeView = (TextView) findViewById(R.id.textInstruction_2);

		withdrawButton.setOnClickListener(this);
		// SPANNABLE is required because showSummary casts getText() to Spannable. The fixed ranges
		// below assume the resource strings are long enough: 3–5, 6–23 and 32–49.
		instructionView.setText(getString(R.string.message_procedure_complete), TextView.BufferType.SPANNABLE);
		showSummary(instructionView, Color.RED, 3, 5);

		noticeView.setText(getString(R.string.message_logout_result_notice), TextView.BufferType.SPANNABLE);
		showSummary(noticeView, Color.rgb(0xff, 0x00, 0x3f), 6, 23);
		showSummary(noticeView, Color.rgb(0xff, 0x00, 0x3f), 32, 49);

		//サポートのボタン
		findViewById(R.id.buttonSaport).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With useWebBrowser set, the stored webUrl opens in WebBrowser. Otherwise a URI
				// built from a fixed prefix plus productCode goes to a chooser, with productName
				// and itemCode sent as an extra.
				if (useWebBrowser) {
					// Webビューを表示
					Intent intent = new Intent(S09_10_001_00.this, WebBrowser.class);

					intent.putExtra(WebBrowser.EXTRA_URL, webUrl);
					intent.putExtra(WebBrowser.EXTRA_MODE, 1);
					intent.putExtra(WebBrowser.EXTRA_TYPE, 1);
					int seed = StringDecoder.randomNumber();
					intent.putExtra(WebBrowser.EXTRA_LABEL,
							StringDecoder.decode(6, seed * 3 % seed != 0 ? StringDecoder.decode(89, "") : ""));
					intent.putExtra(WebBrowser.EXTRA_CALLER, S09_10_001_00.this.getClass().getSimpleName());

					startActivity(intent);

				} else {
					// プロダクトコード（カテゴリ）に紐づいた設定からの取得
					int seed = StringDecoder.randomNumber();
					String supportUrl = new StringBuilder().append(StringDecoder.decode(4, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 46))).append(productCode).toString();
					Uri uri = Uri.parse(supportUrl);

					seed = StringDecoder.randomNumber();
					Intent it = new Intent(StringDecoder.decode(4, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 50)), uri);
					seed = StringDecoder.randomNumber();
					String extraKey = StringDecoder.decode(5, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 37));
					seed = StringDecoder.randomNumber();
					it.putExtra(extraKey,
							new StringBuilder().append(StringDecoder.decode(-69, seed * 4 % seed == 0 ? "" : StringDecoder.decode(115, ""))).append(productName).append(itemCode).toString());
					seed = StringDecoder.randomNumber();
					startActivity(Intent.createChooser(it, StringDecoder.decode(273, seed * 2 % seed != 0 ? TextHelper.transform("", 123) : "")));
				}
			}
		});

		// Runs after onCreate has set entryMode, so the first layout already matches the entry
		// mode.
		updateButtonVisibility();
	}

	/**
	 * Load the data needed for the current activity.
	 */
	@Override
	protected void loadData() {
		super.loadData();

		try {
			int seed = TextHelper.randomNumber();
			// A limit of -1 keeps trailing empty fields, so a string with five separators gives
			// six parts even when the last is empty. With four separators, configParts[5] throws
			// and the catch resets all six fields.
			configParts = configData.split(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 39), 120), -1);
			appCode = configParts[3];
			sessionKey = configParts[5];
			codeValue = configParts[4];
			headerText = configParts[0];
			itemName = configParts[2];

			extraText = configParts[1];

		} catch (Exception e) {
			appCode = "";
			codeValue = "";
			sessionKey = "";
			headerText = "";
			itemName = "";

			extraText = "";
		}

		// 商品情報読み込み
		loadProductInfo();

		if (entryMode != null && entryMode.equals("")) {
			// インストラクションのテキスト変更
			updateInstructionText();
		}

		// インストラクションメッセージを再設定する
		instructionView.setText(getString(R.string.message_procedure_complete), TextView.BufferType.SPANNABLE);
		// Defaults are reset before parsing, so a missing or unreadable setting leaves the browser
		// path off and the URL empty.
		useWebBrowser = false;
		webUrl = "";
		try {
			int seed = TextHelper.randomNumber();
			Document document = XmlSync.loadDocument(this, TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 52) : "", 6));
			seed = TextHelper.randomNumber();
			// Only the first matching element is read. If it is missing, item(0) is null and the
			// exception falls into the catch, leaving the defaults.
			NodeList childNodes = document.getElementsByTagName(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 115) : "", 3)).item(0).getChildNodes();
			for (int ci = 0; ci < childNodes.getLength(); ci++) {
				Node childNode = childNodes.item(ci);
				String nodeName = childNode.getNodeName();
				seed = TextHelper.randomNumber();

				// Every child with the matching name overwrites both values, so the last one wins.
				if (nodeName.equals(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(62, ""), 403))) {
					Element element = (Element) childNodes.item(ci);
					seed = TextHelper.randomNumber();
					String type = XmlUtil.getValue(element, TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(55, "") : "", 6));
					useWebBrowser = TextUtils.equals("", type);

					seed = TextHelper.randomNumber();
					webUrl = XmlUtil.getValue(element, TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 43), 79));
				}
			}

		} catch (Exception e) {
			// 設定が読めない場合は既定値のまま
		}

		// Both callbacks call hideProgress, so the indicator clears whether the fetch succeeds or
		// fails. After a failure wrapper stays null and onClick runs no pre-checks.
		startLoading();
		new ApiClient(this).fetch(new ResultCallback<Wrapper>() {

			@Override
			public void onSuccess(Wrapper result) {
				wrapper = result;

				// パピー表示処理
				if (wrapper.getInfo() != null) {
					// The check box layout is shown only when the fetched wrapper has info, which
					// matches the condition onClick needs before it reads the check.
					findViewById(R.id.layout_pappy_check).setVisibility(View.VISIBLE);
				} else {
					findViewById(R.id.layout_pappy_check).setVisibility(View.GONE);
				}

				hideProgress();
			}

			@Override
			public void onError(Throwable error) {
				hideProgress();
			}
		});
	}

	/**
	 * The handler is bound to this activity and the main looper, so its messages run on the UI
	 * thread.
	 */
	public Handler withdrawalHandler = new WithdrawalHandler(this, Looper.getMainLooper());

	/** ログインしていない時はマイページのメニューを使わせません */
	void setLoginMode(boolean loggedIn) {
		// Only the menu visibility changes; nothing else depends on the login mode in this class.
		setMenuVisible(loggedIn);
	}

	/** 入力の誤り(9061)の時: サーバーの文を知らせます。画面は残り、やり直せます。 */
	public Handler invalidParamsHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message message) {
			int r = TextHelper.randomNumber();
			String text = message.getData().getString(TextHelper.transform(r * 3 % r != 0 ? TextHelper.transform("", 92) : "", 6));
			showMessage(text);
		}
	};

	/** 送信の誤りの時: 受けた文を覚えて、誤りとして知らせます。 */
	public Handler errorHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message message) {
			int r = TextHelper.randomNumber();
			// The text is stored in errorMessage before it is shown, so the field holds the last
			// error received.
			errorMessage = message.getData().getString(TextHelper.transform(r * 4 % r != 0 ? StringDecoder.decode(22, "") : "", 6));
			showErrorMessage(errorMessage);
		}
	};

	/** 応答が読めなかった時: 通信の誤りを知らせます。 */
	public Handler failureHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message message) {
			showErrorMessage(getString(R.string.message_error_http_ng));
		}
	};

	/**
	 * Handles kind 1 results other than 9061. OK resets the session and returns to S01_00_001_00;
	 * CLEAR_TOP removes any activities above an existing instance of it in the task.
	 */
	public Handler dialogHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message message) {
			Bundle bundle = message.getData();

			int r = TextHelper.randomNumber();
			String a = r * 2 % r == 0 ? "" : TextHelper.transform("", 78);

			String message1 = bundle.getString(TextHelper.transform(a, 6));
			AlertDialog.Builder builder = new AlertDialog.Builder(S09_10_001_00.this);
			builder.setMessage(message1);
			builder.setPositiveButton(getString(R.string.title_ok), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					SessionStore.getInstance().reset();
					Intent intent = new Intent(S09_10_001_00.this, S01_00_001_00.class);

					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int seed = TextHelper.randomNumber();
					intent.putExtra(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 52) : "", 693), true);

					// This screen is finished in the same click before the new activity starts, so
					// it does not stay on the back stack.
					finish();
					startActivity(intent);
				}
			});
			builder.show();
		}
	};
}
