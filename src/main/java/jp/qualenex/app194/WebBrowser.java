/*
 * Shows one web page in a WebView, configured entirely from intent extras that readIntent reads
 * before initViews. The mode extra decides whether links stay in the WebView or go out through
 * ACTION_VIEW. The back key first walks the WebView's history.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.logging.Logger;

/**
 * Web ページを表示する画面です。サポートやお知らせのページをアプリの中で開きます。
 * 呼び出し元は表示するアドレス、表示のしかた、タイトルと呼び出し元の画面名を渡します。
 * ログイン前の画面からも開くので、セッションは確かめません。
 */
public class WebBrowser extends BaseActivity {
	/** 表示するアドレスのエクストラです。 */
	public static final String EXTRA_URL;
	/** 表示のしかたのエクストラです。1 ならリンクもこの画面の中で開きます。 */
	public static final String EXTRA_MODE;
	/** 画面の種類のエクストラです。1 ならタイトルを出します。 */
	public static final String EXTRA_TYPE;
	/** 画面のタイトルのエクストラです。 */
	public static final String EXTRA_TITLE;
	/** 呼び出し元の画面名のエクストラです。 */
	public static final String EXTRA_CALLER;

	/**
	 * Each of these holds the same key string as one of the five EXTRA_ keys, as assigned in the
	 * static block, so an intent filled under either name is read the same way.
	 */
	public static final String EXTRA_OPTION;
	public static final String EXTRA_LABEL;
	public static final String EXTRA_CALLER_NAME;
	public static final String PARAM_URL;
	public static final String PARAM_MODE;
	public static final String PARAM_TYPE;
	public static final String PARAM_TITLE;
	public static final String SCREEN_TRACKING_URL;

	private static final String logTag = "WebBrowser";

	private WebView webView;
	/** 表示するアドレスです。 */
	protected String url;
	protected int mode;
	protected int type;
	protected String title;
	/** 呼び出し元の画面名です。 */
	protected String caller;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// initLayout's result gates the rest. If it returns false, the extras are never read and
		// the WebView is never set up, leaving webView null, which onBackPressed checks for.
		setupBase(savedInstanceState, false);
		if (initLayout(R.layout.web_browser)) {
			readIntent();
			initViews();
		}
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		Intent intent = getIntent();
		url = intent.getStringExtra(EXTRA_URL);
		// A missing int extra defaults to 0, which selects external links and hides the title.
		mode = intent.getIntExtra(EXTRA_MODE, 0);
		type = intent.getIntExtra(EXTRA_TYPE, 0);
		title = intent.getStringExtra(EXTRA_TITLE);
		caller = intent.getStringExtra(EXTRA_CALLER);
	}

	@Override
	protected void initViews() {
		super.initViews();
		TextView titleView = (TextView) findViewById(R.id.textTitle);
		// The title is shown only for type 1 with a non-empty title; otherwise the title view
		// keeps what the layout gives it.
		if (type == 1 && !TextUtils.isEmpty(title)) {
			titleView.setText(title);
			setTitle(title);
		}
		webView = (WebView) findViewById(R.id.webView);
		// JavaScript is enabled for every page, whatever the mode.
		webView.getSettings().setJavaScriptEnabled(true);
		if (mode == 1) {
			// リンクもこの画面の中で開きます
			webView.setWebViewClient(new WebViewClient());
		} else {
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String link) {
					// In any mode other than 1, each link clicked in the page goes to another app
					// through ACTION_VIEW. Returning true stops the WebView from loading the link
					// itself.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
					return true;
				}
			});
		}
		// Logs caller and url together; a null in either one prints as "null".
		Logger.debug(logTag, caller + " " + url);
		// A null or empty url leaves the WebView blank.
		if (!TextUtils.isEmpty(url)) {
			webView.loadUrl(url);
		}
	}

	@Override
	public void onBackPressed() {
		// The null check covers the case where initViews never ran.
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
			return;
		}
		super.onBackPressed();
	}

	static {
		EXTRA_URL = "url";
		EXTRA_MODE = "mode";
		EXTRA_TYPE = "type";
		EXTRA_TITLE = "title";
		EXTRA_CALLER = "caller";
		EXTRA_OPTION = EXTRA_TYPE;
		EXTRA_LABEL = EXTRA_TITLE;
		EXTRA_CALLER_NAME = EXTRA_CALLER;
		PARAM_URL = EXTRA_URL;
		PARAM_MODE = EXTRA_MODE;
		PARAM_TYPE = EXTRA_TYPE;
		PARAM_TITLE = EXTRA_TITLE;
		SCREEN_TRACKING_URL = EXTRA_CALLER;
	}
}
