/*
 * Base for the app's screens: it owns a single background worker, a main-thread handler and one
 * progress dialog, and offers message dialogs, footer navigation, preference access, sound and
 * keyboard helpers. A screen builds itself with onCreate or setupBase, then initLayout, which
 * checks the session, inflates the layout, wires the footer buttons and starts watching the
 * keyboard. Most of the short methods only forward to a few real ones such as initLayout,
 * bindCommonViews, onDataRequested, showLoading and runInBackground. Network errors pass down a
 * chain of overridable methods to showErrorDialog. Tasks started through startTask are tracked by
 * class name and flagged cancelled in onDestroy.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.data.SessionStore;
import app.log.AsyncTaskRunner;
import app.log.SoundEffectManager;
import app.net.ApiRequest;
import prefs.PrefsProvider;

/**
 * 全画面の基底クラスです。<br />
 * 読み込み中の表示、メッセージダイアログ、バックグラウンド処理、設定の読み書き、効果音、
 * フッターからの画面遷移と、画面を組み立てる順序(initViews → initData / loadData)を受け持ちます。
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener, ApiRequest.Listener {

	/** ページを読み込む画面が受け取るリスナーです。 */
	public interface ActivityListener {
		/**
		 * Receives the page number given to requestPage unchanged.
		 */
		void onPageRequested(int page);
	}

	/** 画面遷移で会員の ID を渡すエクストラのキーです。 */
	protected static final String extraKey = "user_id";

	/** バックグラウンド処理を順に実行するスレッドです。 */
	protected final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

	/** メインスレッドへ処理を渡すハンドラです。 */
	protected final Handler mainHandler = new Handler(Looper.getMainLooper());

	/** 読み込み中ダイアログ。表示していない時は null です。 */
	protected ProgressDialog progressDialog;

	/** 画面が前面にある時 true です。 */
	protected boolean resumed;

	/** 画面を開いた Intent のエクストラです。 */
	protected Bundle launchExtras = new Bundle();

	/**
	 * Millisecond timestamp set by onDataRequested; it stays 0 until a load-style method has run.
	 */
	private long lastLoadTime;

	/** initLayout でセッションを確かめる時 true です。 */
	private boolean checkSession = true;

	/**
	 * Single target for requestPage; while it is null, page requests are dropped.
	 */
	private ActivityListener requestListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Extras are copied after the framework's onCreate so launchExtras reflects the launching
		// Intent; screens built through setupBase take the same step there instead.
		readLaunchIntent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
	}

	@Override
	protected void onPause() {
		// The flag is cleared before super.onPause runs, the reverse of the order used in
		// onResume.
		resumed = false;
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// The dialog is dismissed first, while the window still exists. Tracked tasks are then
		// flagged cancelled. Shutdown lets tasks already queued on the worker finish, but later
		// runInBackground calls fall back to a plain thread.
		hideLoading();
		cancelRunningTasks();
		backgroundExecutor.shutdown();
		super.onDestroy();
	}

	// ---- 画面の組み立て ----

	/**
	 * onCreate の代わりに呼ぶ画面の準備です。
	 * @param savedInstanceState 保存された状態
	 * @param checkSession true なら initLayout でセッションを確かめます
	 */
	protected void setupBase(Bundle savedInstanceState, boolean checkSession) {
		// Calls FragmentActivity.onCreate directly, skipping this class's onCreate override, then
		// does the same Intent read. The checkSession value stored here is read only by
		// initLayout, so this must run before it.
		super.onCreate(savedInstanceState);
		readLaunchIntent();
		this.checkSession = checkSession;
	}

	/**
	 * 画面のレイアウトを設定します。
	 * @param layoutId レイアウトのリソース ID
	 * @return 画面を開けたら true。閉じかけている画面や、セッションが切れて起動画面へ戻した時は false
	 */
	public boolean initLayout(int layoutId) {
		// A closing screen gets no layout; callers should stop building the screen when false
		// comes back.
		if (isFinishing()) {
			return false;
		}
		// With checking on and no enabled session in SessionStore, the launch screen is started on
		// a cleared task and this screen finishes, so nothing below runs.
		if (checkSession && !SessionStore.getInstance().isEnabled()) {
			Intent intent = getHomeIntent();
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			return false;
		}
		setContentView(layoutId);
		// Footer binding and keyboard watching both look up views, so they must follow
		// setContentView; before it, findViewById finds nothing and both would do nothing.
		bindCommonViews();
		setupKeyboardListener();
		return true;
	}

	/**
	 * Each method from here to v0 is another name for initLayout and returns the same result.
	 */
	public boolean setupLayout(int layoutId) {
		return initLayout(layoutId);
	}

	public boolean setupContentView(int layoutId) {
		return initLayout(layoutId);
	}

	public boolean setContentLayout(int layoutId) {
		return initLayout(layoutId);
	}

	public boolean setupContentLayout(int layoutId) {
		return initLayout(layoutId);
	}

	public boolean prepareContentView(int layoutId) {
		return initLayout(layoutId);
	}

	public boolean initContentView(int layoutId) {
		return initLayout(layoutId);
	}

	public boolean inflateLayout(int layoutId) {
		return initLayout(layoutId);
	}

	public boolean loadLayout(int layoutId) {
		return initLayout(layoutId);
	}

	public boolean prepareLayout(int layoutId) {
		return initLayout(layoutId);
	}

	public boolean applyLayout(int layoutId) {
		return initLayout(layoutId);
	}

	public boolean v0(int layoutId) {
		return initLayout(layoutId);
	}

	/**
	 * This and the other no-argument view-setup names below only bind the footer buttons through
	 * bindCommonViews.
	 */
	protected void w0() {
		bindCommonViews();
	}

	protected void createView() {
		bindCommonViews();
	}

	protected void initScreen() {
		bindCommonViews();
	}

	protected void initialize() {
		bindCommonViews();
	}

	protected void bindButtons() {
		bindCommonViews();
	}

	/**
	 * x0 and the load-style names that follow only record the load time through onDataRequested;
	 * the base class fetches no data itself.
	 */
	protected void x0() {
		onDataRequested();
	}

	protected void setData() {
		onDataRequested();
	}

	protected void refreshData() {
		onDataRequested();
	}

	protected void reloadHistory() {
		onDataRequested();
	}

	protected void loadLabels() {
		onDataRequested();
	}

	protected void readIntentExtras() {
		// Rereads getIntent() into launchExtras, replacing the Bundle read at creation.
		readLaunchIntent();
	}

	/** 画面部品を取得してリスナーを設定します。サブクラスは super を呼んでから自分の部品を設定します。 */
	protected void initViews() {
		bindCommonViews();
	}

	protected void onInitViews() {
		bindCommonViews();
	}

	protected void setupScreen() {
		bindCommonViews();
	}

	protected void setupViews() {
		bindCommonViews();
	}

	protected void bindViews() {
		bindCommonViews();
	}

	protected void initView() {
		bindCommonViews();
	}

	protected void initTitleBar() {
		bindCommonViews();
	}

	protected void setupHeader() {
		bindCommonViews();
	}

	protected void setupTitle() {
		bindCommonViews();
	}

	protected void setupClickListeners() {
		bindCommonViews();
	}

	protected void initListeners() {
		bindCommonViews();
	}

	protected void setupContent() {
		bindCommonViews();
	}

	protected void initContent() {
		bindCommonViews();
	}

	protected void setupList() {
		bindCommonViews();
	}

	protected void onViewsReady() {
		bindCommonViews();
	}

	/** 画面のデータを読み込みます。サブクラスは super を呼んでから自分のデータを読み込みます。 */
	protected void loadData() {
		onDataRequested();
	}

	protected void initData() {
		onDataRequested();
	}

	protected void onRefreshData() {
		onDataRequested();
	}

	protected void onRefresh() {
		onDataRequested();
	}

	protected void onReload() {
		onDataRequested();
	}

	protected void refreshViews() {
		onDataRequested();
	}

	protected void refreshView() {
		onDataRequested();
	}

	protected void refreshScreen() {
		onDataRequested();
	}

	protected void updateViews() {
		onDataRequested();
	}

	protected void loadContent() {
		onDataRequested();
	}

	protected void loadList() {
		onDataRequested();
	}

	protected void loadInitialData() {
		onDataRequested();
	}

	protected void loadSavedData() {
		onDataRequested();
	}

	protected void loadSavedSettings() {
		onDataRequested();
	}

	protected void restoreSelection() {
		onDataRequested();
	}

	protected void restoreState() {
		onDataRequested();
	}

	protected void applyInitialState() {
		onDataRequested();
	}

	protected void loadAreas() {
		onDataRequested();
	}

	protected void loadTowns() {
		onDataRequested();
	}

	protected void loadConditions() {
		onDataRequested();
	}

	protected void loadAgeData() {
		onDataRequested();
	}

	protected void loadStoryData() {
		onDataRequested();
	}

	protected void populateOptions() {
		onDataRequested();
	}

	protected void populateComment() {
		onDataRequested();
	}

	/** 起動時の確認が済んで次へ進む時に呼ばれます。既定では画面のデータを読み込みます。 */
	protected void proceed() {
		// proceed goes through loadData, so an override of loadData also changes what proceed
		// does.
		loadData();
	}

	/** セッションが確立した時に呼ばれます。既定では画面を描き直します。 */
	protected void onSessionReady() {
		// The default reaction only invalidates the content view through refreshUi; no data is
		// reloaded.
		refreshUi();
	}

	/** 画面を開いた Intent のエクストラを読みます。 */
	protected void readIntent() {
		readLaunchIntent();
	}

	protected void readExtras() {
		readLaunchIntent();
	}

	protected void loadExtras() {
		readLaunchIntent();
	}

	protected void readIntentData() {
		readLaunchIntent();
	}

	protected void loadIntentData() {
		readLaunchIntent();
	}

	/** 進捗の表示が変わった時に呼ばれます。 */
	protected void onProgressChanged(boolean showing) {
		// Only the hide case is handled; true leaves the dialog as it is.
		if (!showing) {
			hideLoading();
		}
	}

	/** ソフトキーボードの表示が変わった時に呼ばれます。 */
	protected void onKeyboardVisibilityChanged(boolean visible) {
		View focus = getCurrentFocus();
		// When the keyboard goes away, the focused field loses focus. The footer then receives the
		// same flag as "hidden", so the footer is gone while the keyboard is up.
		if (!visible && focus != null) {
			focus.clearFocus();
		}
		onFooterVisibilityChanged(visible);
	}

	/** 画面共通の部品(フッターのボタン)にこの画面をリスナーとして設定します。 */
	private void bindCommonViews() {
		// Ids missing from the current layout give null and are skipped, so a layout with only
		// some footer buttons still binds those. The activity itself is the listener, so clicks
		// arrive at onClick.
		int[] footerIds = { R.id.button_mypage, R.id.button_purebbs, R.id.button_mail, R.id.button_gallery,
				R.id.button_footer_type };
		for (int id : footerIds) {
			View button = findViewById(id);
			if (button != null) {
				button.setOnClickListener(this);
			}
		}
	}

	/** データを読み込んだ時刻を覚えます(画面に戻った時に読み直すかの判断に使います)。 */
	private void onDataRequested() {
		// Wall-clock time, so a change of the device clock can move it backwards.
		lastLoadTime = System.currentTimeMillis();
	}

	/** 画面を開いた Intent のエクストラを launchExtras に取り込みます。 */
	private void readLaunchIntent() {
		Intent intent = getIntent();
		// Falls back to an empty Bundle when there is no Intent or no extras, so getUserId can
		// read launchExtras without a null check.
		launchExtras = intent != null && intent.getExtras() != null ? intent.getExtras() : new Bundle();
	}

	/** データを最後に読み込んだ時刻(ミリ秒)を返します。まだなら 0 です。 */
	public long getLastLoadTime() {
		return lastLoadTime;
	}

	/** 開いた画面とメニューの開閉を数えます。フッターのボタンを画面自身が扱ったかを見分けるのに使います。 */
	int navigations;

	@Override
	public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
		// The counter is raised only for launches that reach this three-argument method, before
		// they are handed on.
		navigations++;
		super.startActivityForResult(intent, requestCode, options);
	}

	/**
	 * フッターのボタンで画面を切り替えます。super.onClick を呼んでから自分でフッターを扱う画面もあるので、
	 * 切り替えはこのクリックの後に回し、その間に画面が何も開かなかった(メニューも開閉しなかった)時だけ行います。
	 */
	@Override
	public void onClick(View view) {
		final int id = view.getId();
		// The count is sampled now and compared after the click has been handled. Example:
		// navigations is 3 here; if a subclass's onClick calls super and then starts its own
		// screen through startActivityForResult, the count becomes 4 and the posted check skips
		// openFooterScreen. If nothing was started, it is still 3 and the footer screen opens.
		final int before = navigations;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// isFinishing also stops the navigation when the click closed this screen.
				if (navigations == before && !isFinishing()) {
					openFooterScreen(id);
				}
			}
		});
	}

	/** フッターのボタンの画面を開きます。 */
	private void openFooterScreen(int id) {
		Intent intent;
		// My page and the board list go through their own methods with only CLEAR_TOP, so they
		// return before the shared flags below.
		if (id == R.id.button_mypage) {
			openMyPage();
			return;
		} else if (id == R.id.button_purebbs) {
			openPureBbs();
			return;
		} else if (id == R.id.button_mail) {
			intent = new Intent(this, S09_03_000_00.class);
		} else if (id == R.id.button_gallery) {
			intent = new Intent(this, S13_00_001_00.class);
		} else if (id == R.id.button_footer_type) {
			intent = new Intent(this, S36_00_000_01.class);
		} else {
			// Ids that are not footer buttons open nothing, whatever other views use this activity
			// as their click listener.
			return;
		}
		// NEW_TASK plus CLEAR_TOP brings an existing instance of the target forward and drops the
		// screens above it; overridePendingTransition(0, 0) turns off the switch animation.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}

	// ---- 画面遷移 ----

	/** マイページ(メニュー)を開きます。メニューのない画面ではホーム画面へ戻ります。 */
	public void openMyPage() {
		// Only CLEAR_TOP is set here, unlike the NEW_TASK plus CLEAR_TOP used when the session is
		// missing.
		startActivity(getHomeIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		overridePendingTransition(0, 0);
	}

	/** 掲示板の一覧を開きます。 */
	public void openPureBbs() {
		Intent intent = new Intent(this, S20_BbsListActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}

	public void openBbs() {
		openPureBbs();
	}

	/** アプリのホーム(起動画面)へ戻る Intent を返します。 */
	public Intent getHomeIntent() {
		// Used both for my-page navigation and for sending the user back when the session is
		// missing or cannot be refreshed.
		return new Intent(this, S01_00_001_00.class);
	}

	/** 会員のプロフィール画面を開きます。 */
	public void openProfile(String userId, String mode) {
		// Passes an empty source, which the three-argument form then leaves out of the Intent.
		openProfile(userId, mode, "");
	}

	public void openProfile(String userId, String mode, String source) {
		Intent intent = new Intent(this, S11_00_001_01.class);
		// The ID goes under user_id, the same key getUserId reads from launchExtras.
		intent.putExtra(extraKey, userId);
		// source is attached only when it is non-null and non-empty.
		if (source != null && source.length() > 0) {
			intent.putExtra("source", source);
		}
		startActivity(intent);
	}

	public void openUserPage(String userId, String mode) {
		openProfile(userId, mode);
	}

	public void openUserPage(String userId, String mode, String source) {
		openProfile(userId, mode, source);
	}

	public void openUserProfile(String userId, String mode, String source) {
		openProfile(userId, mode, source);
	}

	public void openScreen(String userId, String mode, String source) {
		openProfile(userId, mode, source);
	}

	public void startScreen(String userId, String mode, String source) {
		openProfile(userId, mode, source);
	}

	// ---- 読み込み中の表示 ----

	/** 読み込み中ダイアログを表示します。 */
	public void showLoading() {
		// Only one dialog exists at a time: a call while one is showing does nothing.
		if (progressDialog != null && progressDialog.isShowing()) {
			return;
		}
		// No dialog is opened for a screen that is finishing, since its window is about to go
		// away.
		if (isFinishing()) {
			return;
		}
		progressDialog = new ProgressDialog(this);
		// Not cancelable, so back does not dismiss it; it stays until hideLoading runs.
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.show();
	}

	/** 読み込み中ダイアログを閉じます。 */
	public void hideLoading() {
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			// Clearing the field lets the next showLoading or updateProgress build a fresh dialog.
			progressDialog = null;
		}
	}

	public void showProgress() {
		showLoading();
	}

	public void hideProgress() {
		hideLoading();
	}

	public void dismissProgress() {
		hideLoading();
	}

	public void showProgressDialog() {
		showLoading();
	}

	public void dismissProgressDialog() {
		hideLoading();
	}

	public void showLoadingDialog() {
		showLoading();
	}

	public void dismissLoadingDialog() {
		hideLoading();
	}

	public void dismissLoading() {
		hideLoading();
	}

	public void startProgress() {
		showLoading();
	}

	public void stopProgress() {
		hideLoading();
	}

	public void startLoading() {
		showLoading();
	}

	/** 進捗(0〜100)を表示します。 */
	public void updateProgress(int percent) {
		// When no dialog is visible, any leftover is dropped and a horizontal bar with maximum 100
		// is created. percent goes in unchanged: 42 shows 42 of 100.
		if (progressDialog == null || !progressDialog.isShowing()) {
			hideLoading();
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setMax(100);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
		progressDialog.setProgress(percent);
	}

	// ---- メッセージ ----

	/** OK ボタンだけのメッセージダイアログを表示します。 */
	public void showMessage(String message) {
		showMessage(message, (DialogInterface.OnClickListener) null);
	}

	/** OK ボタンだけのメッセージダイアログを表示し、OK で listener を呼びます。 */
	public void showMessage(String message, DialogInterface.OnClickListener listener) {
		// Skipped for a finishing screen, in which case the listener is never called.
		if (isFinishing()) {
			return;
		}
		new AlertDialog.Builder(this).setMessage(message).setCancelable(false)
				.setPositiveButton(android.R.string.ok, listener).show();
	}

	/** メッセージを表示します。closeScreen が true なら OK で画面を閉じます。 */
	public void showMessage(String message, boolean closeScreen) {
		// With closeScreen true, OK runs openNextScreen, which by default reaches openHomeScreen
		// and finishes this screen; with false the dialog only closes.
		showMessage(message, closeScreen ? new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				openNextScreen();
			}
		} : null);
	}

	public void showMessageDialog(String message, DialogInterface.OnClickListener listener) {
		showMessage(message, listener);
	}

	public void showMessageDialog(String message, boolean closeScreen) {
		showMessage(message, closeScreen);
	}

	public void showError(String message) {
		showMessage(message);
	}

	public void showError(String message, boolean closeScreen) {
		showMessage(message, closeScreen);
	}

	public void showErrorMessage(String message) {
		showMessage(message);
	}

	public void showAlert(String message) {
		showMessage(message);
	}

	/** タイトル付きのメッセージダイアログを表示します。 */
	public void showAlert(String title, String message, DialogInterface.OnClickListener listener) {
		if (isFinishing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(message).setCancelable(false)
				.setPositiveButton(android.R.string.ok, listener);
		// A null title leaves the dialog without a title.
		if (title != null) {
			builder.setTitle(title);
		}
		builder.show();
	}

	/** OK とキャンセルの確認ダイアログを表示します。cancelable が false なら枠外のタップでは閉じません。 */
	public void showConfirmDialog(String title, String message, DialogInterface.OnClickListener listener,
			boolean cancelable) {
		if (isFinishing()) {
			return;
		}
		// The cancel button has no listener, so choosing it only closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(message).setCancelable(cancelable)
				.setPositiveButton(android.R.string.ok, listener).setNegativeButton(android.R.string.cancel, null);
		if (title != null) {
			builder.setTitle(title);
		}
		builder.show();
	}

	// ---- 通信のエラー ----
	// 通信のエラーは onError から handleResponse → onApiResponse → onProfileError → onRequestError →
	// handleMessage2 → showErrorDialog の順に渡ります。画面はどれか一つを上書きして自分の扱うエラーを処理し、
	// それ以外は super へ渡すと、最後に showErrorDialog がエラーを表示します。

	@Override
	public void onError(ApiRequest request, String message) {
		// Entry point from ApiRequest.Listener. Each link of the chain only forwards, so an
		// override anywhere along it sees every error that reaches that link.
		handleResponse(request, message);
	}

	/** 必須のパラメータに値がない時は、読み込み中の表示を消して記録します。 */
	@Override
	public void onMissingParams(ApiRequest request, Hashtable<String, String> params) {
		// Only the missing keys are logged, under the screen's class name; no dialog is shown.
		Log.w(getClass().getSimpleName(), String.valueOf(params.keySet()));
		// runOnUiThread makes the dismissal run on the main thread, whichever thread delivers the
		// callback.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideLoading();
			}
		});
	}

	public void handleResponse(ApiRequest request, String message) {
		onApiResponse(request, message);
	}

	public void onApiResponse(ApiRequest request, String message) {
		onProfileError(request, message);
	}

	public void onProfileError(ApiRequest request, String message) {
		onRequestError(request, message);
	}

	public void onRequestError(ApiRequest request, String message) {
		handleMessage2(request, message);
	}

	public void handleMessage2(ApiRequest request, String message) {
		// The chain continues through onEvent before showErrorDialog.
		onEvent(request, message);
	}

	/** 通信のエラーを受け取ります。画面は上書きして自分の扱うエラーを処理し、それ以外は super へ渡します。 */
	public void onEvent(ApiRequest request, String message) {
		showErrorDialog(request, message);
	}

	/** 通信のエラーを、読み込み中の表示を消してからダイアログで表示します。 */
	public void showErrorDialog(ApiRequest request, final String message) {
		// Posted to the main thread because the error may arrive on another thread and dialogs
		// must be touched on the main one.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideLoading();
				// A null or empty message only clears the loading dialog; no dialog appears.
				if (!TextUtils.isEmpty(message)) {
					showMessage(message);
				}
			}
		});
	}

	public void handleRequestError(ApiRequest request, String message) {
		handleResponse(request, message);
	}

	public void showError(ApiRequest request, String message) {
		showErrorDialog(request, message);
	}

	public void showErrorDialog(String message) {
		showMessage(message);
	}

	public void showNotice(String message) {
		showMessage(message);
	}

	/** 直前の要求が知らせてきたお知らせを表示します。 */
	public void showNotice() {
		showNotice(noticeMessage);
	}

	/** サーバが返した案内文を表示します。 */
	public void applyChecksum(String message) {
		showNotice(message);
	}

	/** 要求が終わったかどうか（ProfileLoadCallback が立てる） */
	public boolean requestCompleted = false;

	/** お知らせの文面 */
	protected String noticeMessage = "";

	/** 画像選択で読み込んだ縮小画像と元画像（S27_00_016_00） */
	public static android.graphics.Bitmap previewImage;
	/**
	 * Like previewImage, static: one value is shared by every screen and kept until something
	 * replaces it.
	 */
	public static android.graphics.Bitmap originalImage;

	/** OK とキャンセルの確認ダイアログを表示します。 */
	public void showConfirm(String message, DialogInterface.OnClickListener listener) {
		// Cancelable, with no title.
		showConfirmDialog(null, message, listener, true);
	}

	public void showConfirm(String title, String message, DialogInterface.OnClickListener listener) {
		showConfirmDialog(title, message, listener, true);
	}

	// ---- バックグラウンド処理 ----

	/** 処理をバックグラウンドのスレッドで実行します。 */
	public void runInBackground(Runnable task) {
		// After onDestroy has shut the executor down, execute would reject the task, so it runs on
		// a new thread instead. Otherwise tasks run one at a time on the single worker, in the
		// order given.
		if (backgroundExecutor.isShutdown()) {
			new Thread(task).start();
			return;
		}
		backgroundExecutor.execute(task);
	}

	public void runTask(Runnable task) {
		runInBackground(task);
	}

	public void runOnWorker(Runnable task) {
		runInBackground(task);
	}

	public void startThread(Runnable task) {
		runInBackground(task);
	}

	public void startTask(Runnable task) {
		runInBackground(task);
	}

	public void startBackgroundTask(Runnable task) {
		runInBackground(task);
	}

	public void postRunnable(Runnable task) {
		runInBackground(task);
	}

	/** 前の読み込みの表示(読み込み中ダイアログ)を片付けます。 */
	public void resetState() {
		hideLoading();
	}

	/** 処理をメインスレッドで後から実行します。 */
	public void postTask(Runnable task) {
		// Runs later on the main thread, after the current message has finished, even when called
		// from the main thread.
		mainHandler.post(task);
	}

	public void postToUi(Runnable task) {
		mainHandler.post(task);
	}

	/** バックグラウンドタスクを開始します。 */
	public <T> void executeTask(AsyncTaskRunner<Void, Void, T> task) {
		task.execute();
	}

	// ---- 設定と端末の状態 ----

	/** アプリの SharedPreferences を返します。 */
	public SharedPreferences getAppPreferences() {
		return PrefsProvider.getPreferences(this);
	}

	public SharedPreferences getPrefs() {
		return getAppPreferences();
	}

	public SharedPreferences getAppPrefs() {
		return getAppPreferences();
	}

	public SharedPreferences r0() {
		return getAppPreferences();
	}

	/** ネットワークにつながっていれば true を返します。 */
	public boolean isConnected() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Without a ConnectivityManager, or with no active network, the answer is false.
		if (manager == null) {
			return false;
		}
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** 効果音(res/raw)を鳴らします。 */
	public void playSound(int soundId) {
		SoundEffectManager.playSound(this, soundId);
	}

	/** ソフトキーボードを表示または非表示にします。 */
	public void setKeyboardVisible(boolean visible) {
		InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = getCurrentFocus();
		// Without a focused view there is nothing to show the keyboard for or to take a window
		// token from, so both directions do nothing.
		if (manager == null) {
			return;
		}
		if (visible) {
			if (focus != null) {
				manager.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
			}
		} else if (focus != null) {
			manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	/** ダイアログ用の FragmentManager を返します。 */
	public FragmentManager getDialogFragmentManager() {
		return getSupportFragmentManager();
	}

	public FragmentManager getDialogManager() {
		return getSupportFragmentManager();
	}

	/** リストビューの共通設定(区切り線なし、スクロール中のキャッシュ色なし)を行います。 */
	protected void setupListView(ListView listView) {
		listView.setDivider(null);
		listView.setCacheColorHint(0);
		listView.setScrollingCacheEnabled(false);
	}

	protected void setUpListView(ListView listView) {
		setupListView(listView);
	}

	protected void prepareListView(ListView listView) {
		setupListView(listView);
	}

	protected void adjustListView(ListView listView) {
		setupListView(listView);
	}

	/** 画面の UI を最新の状態に描き直します。 */
	public void refreshUi() {
		View content = findViewById(android.R.id.content);
		// invalidate only redraws; it neither rebuilds views nor reloads data.
		if (content != null) {
			content.invalidate();
		}
	}

	/** ページを読み込むリスナーを設定します。 */
	public void setRequestListener(ActivityListener listener) {
		this.requestListener = listener;
	}

	/** 設定されたリスナーへページの読み込みを頼みます。 */
	protected void requestPage(int page) {
		// With no listener set, the request is dropped.
		if (requestListener != null) {
			requestListener.onPageRequested(page);
		}
	}

	// ---- 選ばれた画像 ----

	/** 選ばれた画像のファイルのパスです。まだ選ばれていない時は null です。 */
	protected String selectedImagePath;

	/** ギャラリーやカメラで選ばれた画像をファイルにして、この画面の onImageSelected へ渡すタスクです。 */
	public class ImageResultTask extends jp.qualenex.app194.task.ImageResultTask {
		public ImageResultTask(Intent data) {
			// Passes the enclosing activity to the superclass task together with the result
			// Intent.
			super(BaseActivity.this, data);
		}
	}

	/** 画像が選ばれた時に呼ばれます。画面ごとの受け取り方(onFileChosen など)へ渡します。 */
	public void onImageSelected(String path) {
		// Each link forwards to the next and the last, onImagePicked, stores the path, so
		// overriding any link stops the calls after it.
		onFileChosen(path);
	}

	public void onFileChosen(String path) {
		onFileSelected(path);
	}

	public void onFileSelected(String path) {
		onImagePicked(path);
	}

	/** 選ばれた画像のパスを覚えます。 */
	public void onImagePicked(String path) {
		selectedImagePath = path;
	}

	// ---- 画面が持つバックグラウンドタスク ----

	/** 動いているタスクです。クラス名をキーにします。 */
	private final HashMap<String, AsyncTaskRunner> runningTasks = new HashMap<>();

	/**
	 * タスクを開始します。同じクラスのタスクが動いている間は開始しません。
	 * @return 開始したら true
	 */
	protected boolean startTask(AsyncTaskRunner task) {
		// The key is the task's class name, so at most one task per class is tracked. Example:
		// while one task of some class runs, a second task of that class is refused with false,
		// but a task of another class starts.
		String key = task.getClass().getName();
		if (runningTasks.containsKey(key)) {
			return false;
		}
		// The entry is added before execution starts, so the task is already listed if it finishes
		// and calls cancelTask.
		runningTasks.put(key, task);
		executeTask(task);
		return true;
	}

	/** タスクを止めて一覧から外します。終わったタスクも onPostExecute でこれを呼んで自分を外します。 */
	protected void cancelTask(AsyncTaskRunner task) {
		// Matches by identity, and removes through the iterator so the map is not modified behind
		// the loop. A task that is not in the map is left alone and its flag is not set.
		Iterator<Map.Entry<String, AsyncTaskRunner>> iter = runningTasks.entrySet().iterator();
		while (iter.hasNext()) {
			if (iter.next().getValue() == task) {
				task.setCancelled(Boolean.TRUE);
				iter.remove();
			}
		}
	}

	/** 動いているタスクをすべて止めます。 */
	private void cancelRunningTasks() {
		// Tasks are only flagged cancelled. The map is then emptied, so startTask accepts new
		// tasks of the same classes again.
		for (AsyncTaskRunner task : runningTasks.values()) {
			task.setCancelled(Boolean.TRUE);
		}
		runningTasks.clear();
	}

	/** 処理をバックグラウンドのスレッドで実行します。 */
	public void executeTask(Runnable task) {
		runInBackground(task);
	}

	public void runAsync(Runnable task) {
		runInBackground(task);
	}

	public void fetchTaskFor(Runnable task) {
		runInBackground(task);
	}

	/**
	 * セッションが有効なことを確かめてから、処理をバックグラウンドで実行します。
	 * セッションが切れていて取り直せない時は、起動画面へ戻ります。
	 */
	public void runOnValidSession(final Runnable task) {
		runInBackground(new Runnable() {
			@Override
			public void run() {
				// The session check, any refresh and the task itself all run on the worker thread.
				// The task runs only when the session is enabled or refresh returns true.
				if (SessionStore.getInstance().isEnabled() || SessionStore.refresh()) {
					task.run();
					return;
				}
				// Navigation happens on the main thread, so the return to the launch screen is
				// posted there.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Intent intent = getHomeIntent();
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();
					}
				});
			}
		});
	}

	// ---- 操作の制限 ----

	/**
	 * 年齢確認が済んでいない会員の書き込みなどの操作(action は 0 が掲示板とつぶやきへの投稿、1 が日記の編集と画像、
	 * 2 がコメント)を止め、年齢確認の画面へ案内します。
	 * @return 操作を止めた時 true、続けてよい時 false
	 */
	public boolean isRestricted(int action) {
		// Verified members pass straight through and no dialog is shown.
		if (SessionStore.getInstance().isVerified()) {
			return false;
		}
		showConfirmDialog(null, getString(R.string.message_age_verification_needed), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				startActivity(new Intent(BaseActivity.this, S27_00_003_00.class));
			}
		}, true);
		// true comes back at once, before the user answers. OK opens S27_00_003_00, and cancel
		// leaves the user on this screen.
		return true;
	}

	public boolean isBlocked(int action) {
		return isRestricted(action);
	}

	public boolean isActionBlocked(int action) {
		return isRestricted(action);
	}

	public boolean isWriteBlocked(int action) {
		return isRestricted(action);
	}

	public boolean needsAgeCheck(int action) {
		return isRestricted(action);
	}

	/** この画面が扱う会員の ID です。画面を開いた Intent が渡した ID(openProfile)、なければ自分の ID を返します。 */
	static String getUserId(BaseActivity activity) {
		String userId = activity.launchExtras.getString(extraKey);
		// A missing or empty user_id extra falls back to the signed-in member's ID from
		// SessionStore.
		return TextUtils.isEmpty(userId) ? SessionStore.getInstance().getUserId() : userId;
	}

	// ---- 画面遷移(続き) ----

	/** この画面を離れる時に開く画面です。既定ではホーム(openHomeScreen)へ戻ります。 */
	public void openNextScreen() {
		// The default chain ends in finish(), so showMessage with closeScreen true just closes
		// this screen unless openNextScreen or openHomeScreen is overridden.
		openHomeScreen();
	}

	/** この画面から戻る先の画面を開きます。既定では前の画面へ戻ります。 */
	public void openHomeScreen() {
		finish();
	}

	/** 会員の詳細(プロフィール)を開きます。 */
	public void openDetail(String userId, String mode) {
		openProfile(userId, mode);
	}

	/** アドレスのページを端末のブラウザで開きます。 */
	public void openPage(String url) {
		// A null or empty URL is ignored.
		if (TextUtils.isEmpty(url)) {
			return;
		}
		// Handed to whatever app handles ACTION_VIEW for the parsed URI.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/** アプリの Web 画面でページを開きます。ページの中のリンクもアプリの中で開きます。 */
	public void openWebPage(String url, String title) {
		showWebPage(url, title, true);
	}

	public void showWebPage(String url, String title) {
		showWebPage(url, title, true);
	}

	/**
	 * アプリの Web 画面でページを開きます。
	 * @param followLinks true ならページの中のリンクもアプリの中で、false なら端末のブラウザで開きます
	 */
	public void showWebPage(String url, String title, boolean followLinks) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		Intent intent = new Intent(this, WebBrowser.class);
		intent.putExtra(WebBrowser.EXTRA_URL, url);
		// Mode is 1 when links stay in the app and 0 otherwise. The type is always 1, and the
		// caller's simple class name goes along as well.
		intent.putExtra(WebBrowser.EXTRA_MODE, followLinks ? 1 : 0);
		intent.putExtra(WebBrowser.EXTRA_TYPE, 1);
		intent.putExtra(WebBrowser.EXTRA_TITLE, title);
		intent.putExtra(WebBrowser.EXTRA_CALLER, getClass().getSimpleName());
		startActivity(intent);
	}

	public void openWebView(String url, String title) {
		openWebPage(url, title);
	}

	public void showManual(String url, String title) {
		openWebPage(url, title);
	}

	public void infoMessage(String url, String title) {
		openWebPage(url, title);
	}

	/** ヘルプのページを開きます(backTitle は戻るボタンの文言で、Web 画面は使いません)。 */
	public void showHelp(String url, String title, String backTitle) {
		openWebPage(url, title);
	}

	public void showHint(String url, String title, String backTitle) {
		showHelp(url, title, backTitle);
	}

	// ---- 初めての時の案内 ----

	/** 案内を出したことを覚える設定のキーです。 */
	private static final String guideKey = "guide_shown";

	/** 画面を初めて開いた時の案内を出し、次からは出さないように設定を書きます。 */
	public void showGuide() {
		// The flag is written before showMessage, so it is stored even when the dialog is skipped
		// for a finishing screen; apply writes it in the background.
		getAppPreferences().edit().putBoolean(guideKey, false).apply();
		showMessage(getString(R.string.message_first_visit_guide));
	}

	public void showHint() {
		showGuide();
	}

	// ---- メッセージ(続き) ----

	/** タイトル付きのメッセージダイアログを表示します。cancelable が false なら枠外のタップでは閉じません。 */
	public void showMessage(String title, String message, DialogInterface.OnClickListener listener, boolean cancelable) {
		if (isFinishing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(message).setCancelable(cancelable)
				.setPositiveButton(android.R.string.ok, listener);
		if (title != null) {
			builder.setTitle(title);
		}
		builder.show();
	}

	public void showMessage(String title, String message, DialogInterface.OnClickListener listener) {
		// Defaults to not cancelable.
		showMessage(title, message, listener, false);
	}

	public void showAlert(String message, DialogInterface.OnClickListener listener) {
		showMessage(message, listener);
	}

	/** 文字列リソースのタイトルとメッセージでダイアログを表示します。 */
	public void showAlert(int titleId, int messageId) {
		// Both resource IDs are resolved to strings, and OK has no listener.
		showAlert(getString(titleId), getString(messageId), null);
	}

	public void showAlertDialog(int titleId, int messageId) {
		showAlert(titleId, messageId);
	}

	public void showConfirmDialog(String message, DialogInterface.OnClickListener listener) {
		showConfirmDialog(null, message, listener, true);
	}

	/** 短いメッセージをトーストで表示します。 */
	public void showToast(String text) {
		// Uses the short duration; unlike the dialogs, it makes no isFinishing check.
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	// ---- 通信のエラー(続き) ----

	public void handleError(ApiRequest request, String message) {
		handleResponse(request, message);
	}

	public void showApiError(ApiRequest request, String message) {
		handleResponse(request, message);
	}

	public void processResponse(ApiRequest request, String message) {
		handleResponse(request, message);
	}

	public void showRequestError(ApiRequest request, String message) {
		handleResponse(request, message);
	}

	public void handleApiError(ApiRequest request, String message) {
		handleResponse(request, message);
	}

	// ---- 読み込み中の表示(続き) ----

	public void hideProgressDialog() {
		hideLoading();
	}

	public void cancelProgress() {
		hideLoading();
	}

	public void dismissDialog() {
		hideLoading();
	}

	/** 読み込み中の表示を、出ていれば消し、出ていなければ出します。 */
	public void toggleProgress() {
		// The branch depends on whether the dialog is visible, not only on whether the field is
		// non-null.
		if (progressDialog != null && progressDialog.isShowing()) {
			hideLoading();
		} else {
			showLoading();
		}
	}

	public void refreshLoading() {
		toggleProgress();
	}

	public void setLoadingState(boolean loading) {
		// true with a dialog already up keeps that dialog, since showLoading returns early.
		if (loading) {
			showLoading();
		} else {
			hideLoading();
		}
	}

	/** 読み込み中の表示を、メッセージを付けて出すか消します。 */
	public void setLoading(String message, boolean loading) {
		setLoadingState(loading);
		// The message is set after the dialog exists, so an already visible dialog gets its text
		// replaced; for false nothing is set.
		if (loading && progressDialog != null) {
			progressDialog.setMessage(message);
		}
	}

	/** 画面の中身がそろった時に呼ばれます。既定では読み込み中の表示を消します。 */
	protected void onContentReady() {
		hideLoading();
	}

	// ---- 設定と部品(続き) ----

	public SharedPreferences getPreferences() {
		return getAppPreferences();
	}

	public SharedPreferences getSharedPreferences() {
		return getAppPreferences();
	}

	/** ダイアログ用の FragmentManager を返します(難読化されたライブラリでの名前です)。 */
	public FragmentManager x() {
		return getSupportFragmentManager();
	}

	/** ソフトキーボードの表示を見張り、変わったら onKeyboardVisibilityChanged を呼びます。 */
	protected void setupKeyboardListener() {
		final View root = findViewById(android.R.id.content);
		if (root == null) {
			return;
		}
		root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			private boolean keyboardShown;

			@Override
			public void onGlobalLayout() {
				int height = root.getRootView().getHeight();
				// The keyboard counts as shown when the content is shorter than the root view by
				// more than a quarter of the root height. Example: root 2000 and content 1400
				// differ by 600, which is over 500, so shown; 2000 and 1900 differ by 100, so
				// hidden. A height of 0 before the first layout reads as hidden.
				boolean shown = height > 0 && height - root.getHeight() > height / 4;
				// Only changes are reported, so repeated layouts in the same state do not call
				// onKeyboardVisibilityChanged again.
				if (shown != keyboardShown) {
					keyboardShown = shown;
					onKeyboardVisibilityChanged(shown);
				}
			}
		});
	}

	/** キーボードが出ている間はフッター(panelFooter)を隠します。 */
	protected void onFooterVisibilityChanged(boolean hidden) {
		View footer = findViewById(R.id.panelFooter);
		if (footer != null) {
			// Layouts without panelFooter give null and are skipped; GONE also releases the
			// footer's space.
			footer.setVisibility(hidden ? View.GONE : View.VISIBLE);
		}
	}

	/** スクロールの中のリストの高さを、すべての行が並ぶ高さにします。 */
	public void adjustListHeight(ListView list) {
		Adapter adapter = list.getAdapter();
		if (adapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// A new row view is built for each position with no recycling, and measure(0, 0) asks
			// for its size with unspecified width and height.
			View item = adapter.getView(i, null, list);
			item.measure(0, 0);
			totalHeight += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = list.getLayoutParams();
		// Dividers sit only between rows, hence the count minus one. Example: three rows of 100 px
		// with a 2 px divider give 304; an empty adapter gives 0.
		params.height = totalHeight + list.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
		list.setLayoutParams(params);
	}

	/** フッター(panelFooter)を出すか隠すかを決めます。 */
	protected void setFooterVisible(boolean visible) {
		// Inverted because onFooterVisibilityChanged takes a hidden flag.
		onFooterVisibilityChanged(!visible);
	}

	/** カメラに撮った画像を書き出させる先(キャッシュの新しいファイル)の Uri を作ります。 */
	protected Uri createCameraOutput() {
		// The external cache is preferred and the internal cache is used when it is unavailable;
		// the file name is the current time in milliseconds.
		java.io.File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
		// Uri.fromFile gives a file-scheme Uri; the file itself is not created here.
		return Uri.fromFile(new java.io.File(dir, String.valueOf(System.currentTimeMillis())));
	}

	protected Uri createCaptureOutput() {
		return createCameraOutput();
	}

	protected Uri createCameraUri() {
		return createCameraOutput();
	}

	protected Uri createCaptureUri() {
		return createCameraOutput();
	}

	protected Uri createPhotoUri() {
		return createCameraOutput();
	}

	protected void initToolbar() {
		bindCommonViews();
	}

	protected void initHeader() {
		bindCommonViews();
	}

	protected void initFooter() {
		bindCommonViews();
	}

	protected void initCommon() {
		bindCommonViews();
	}

	protected void initCommonViews() {
		bindCommonViews();
	}

	public void openBoard(String url, String title) {
		openWebPage(url, title);
	}

	/** 注意のメッセージを OK ボタンだけのダイアログで表示します。 */
	public void showWarning(String message) {
		showMessage(message);
	}

	/** 問い合わせメールの本文です。会員ID、アプリの版、端末の OS の版と機種を一行ずつ並べます。 */
	public String getMailBody() {
		// Two newlines come first, then the member ID, app version, OS release and device model,
		// one per line.
		return new StringBuilder().append('\n').append('\n').append(SessionStore.getInstance().getUserId()).append('\n')
				.append(getAppVersion()).append('\n').append(android.os.Build.VERSION.RELEASE).append('\n')
				.append(android.os.Build.MODEL).toString();
	}

	/** このアプリの版(versionName)です。読めない時は空の文字列です。 */
	public String getAppVersion() {
		try {
			// A missing package entry yields the empty string instead of an exception.
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** 動いているタスクをすべて止めます(次のタスクを始める前に)。 */
	protected void cancelTasks() {
		cancelRunningTasks();
	}

	public String getVersionText() {
		return getAppVersion();
	}

	/** 問い合わせ(サポート)のメールに添える本文です。 */
	public String getSupportInfo() {
		return getMailBody();
	}

	/** 画面の部品を結び付けた後に呼ばれ、画面のデータを読み込みます(loadData と同じ)。 */
	protected void onViewsInitialized() {
		// Records the load time directly rather than calling loadData, so overrides of loadData
		// are not reached from here.
		onDataRequested();
	}

	protected void M0(ListView listView) {
		setupListView(listView);
	}

	/** 注意のメッセージを表示します。closeScreen が true なら OK で画面を閉じます。 */
	public void showAlert(String message, boolean closeScreen) {
		showMessage(message, closeScreen);
	}
}
