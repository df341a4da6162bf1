/*
 * Wraps each screen's layout in a sliding my-page menu built in code, keeps the header title and
 * badge views, and offers helpers that open service pages addressed by kind, section and page
 * number. initLayout must run first, normally from onCreate. It fetches the header views, installs
 * a default BadgeRefresher and moves the content into the SlidingMenu. Most later calls guard
 * against those fields still being null. Static package-level accessors let listeners and tasks in
 * the same package read and write private state such as the banner, scroll position, loading
 * dialog and verify task. Member data is read from the SessionStore singleton rather than kept
 * here.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.HashMap;

import com.slidingmenu.lib.SlidingMenu;

import app.data.ConfigData;
import app.data.RecordData;
import app.data.SessionStore;
import app.log.AsyncTaskRunner;
import app.log.TextHelper;
import app.model.Book;
import app.net.ApiRequest;

/**
 * ヘッダー、フッター、マイページのメニューを持つ画面の基底クラスです。<br />
 * 画面は onCreate で initLayout(R.layout.xxx) を呼び、true が返った時だけ部品とデータを用意します。
 * 開けない画面(閉じかけている、セッションが切れている)では起動画面へ戻って false を返します。
 */
public abstract class BaseActivity2 extends BaseActivity {

	/** 画面を開いた元を表すエクストラの値です。 */
	public enum IntentKeys {
		DEFAULT,
		MAIN
	}

	/** バッジ(未読数など)の表示が変わる時に呼ばれるリスナーです。 */
	public interface BadgeListener {
		/**
		 * Both callers here, onResume and onVerified, pass SessionStore's current verified flag.
		 */
		void onBadgeChanged(boolean verified);
	}

	/** 画面を開いた元です。 */
	public IntentKeys keys = IntentKeys.DEFAULT;

	/** バッジの更新を受け持つリスナーです。 */
	public BadgeListener badgeListener;

	/** 問い合わせを止められている時 true です。 */
	public boolean contactBlocked;

	/** マイページのメニューです。メニューのない画面では null です。 */
	protected SlidingMenu slidingMenu;

	private TextView titleView;
	private TextView nameView;
	private TextView countMessageView;
	private TextView countTypeView;
	private View bannerView;
	private View datingLayout;
	private ViewGroup scrollContainer;
	/**
	 * The two-element array is handed out by reference through getBannerSize, so callers write the
	 * size straight into it.
	 */
	private int[] bannerSize = new int[2];
	/**
	 * isBannerHidden returns this value and setBannerVisible stores it; this class only keeps it.
	 */
	private boolean bannerMoved;
	/**
	 * Stored and read only through setScrollTop and getScrollOffset.
	 */
	private int scrollTop;
	private boolean loaded;
	/**
	 * isVerifying reports true while this is non-null, and only setVerifyTask changes it.
	 */
	private AsyncTaskRunner<?, ?, ?> verifyTask;
	/**
	 * Replaced through setLoadingDialog, which first dismisses a different dialog that is still
	 * showing.
	 */
	private Dialog loadingDialog;
	/** false の画面ではマイページのメニューを開きません。 */
	private boolean menuEnabled = true;
	/** サーバーから受け取った会員自身のプロフィールの状態です。 */
	private Book profileState;
	/** メニューが表示する会員のプロフィールです。 */
	private RecordData profile;
	/** カレンダーで選ばれた日と地域です。 */
	private HashMap<String, ConfigData> calendarMap = new HashMap<>();

	/**
	 * 画面のレイアウトを設定し、ヘッダーのタイトルとバッジの部品を取得します。
	 * @param layoutId レイアウトのリソース ID
	 * @return 画面を開けたら true、開けずに起動画面へ戻したら false
	 */
	@Override
	public boolean initLayout(int layoutId) {
		// When the base class refuses, no views are fetched and the menu is not built, so the
		// fields stay null for the null checks below.
		if (!super.initLayout(layoutId)) {
			return false;
		}
		titleView = (TextView) findViewById(R.id.textTitle);
		countMessageView = (TextView) findViewById(R.id.text_mypage_count_message);
		countTypeView = (TextView) findViewById(R.id.text_mypage_count_footer_type);
		// A listener assigned by a subclass before initLayout is kept; the default is only a
		// fallback.
		if (badgeListener == null) {
			badgeListener = new BadgeRefresher(this);
		}
		// Must follow super.initLayout, because it moves the content view that call put in place.
		createSlidingMenu();
		return true;
	}

	/** マイページのメニューの項目(ボタンとバナー)の ID です。押されると ClickListener が画面を開きます。 */
	private static final int[] MENU_ITEM_IDS = { R.id.button_mypage_mypage, R.id.image_mypage_profile,
			R.id.image_mypage_no_profile, R.id.layout_gold_panel, R.id.layout_point_panel, R.id.layout_contact_alert,
			R.id.layout_introduction_ng_alert, R.id.button_mypage_list_search, R.id.button_mypage_type_search,
			R.id.button_mypage_like_search, R.id.button_mypage_gallery_search, R.id.button_mypage_message_search_bbs,
			R.id.button_mypage_message, R.id.button_mypage_message_adult_bbs, R.id.button_mypage_profilesetting,
			R.id.button_mypage_diary, R.id.button_mypage_mydiary, R.id.button_mypage_frienddiary,
			R.id.button_mypage_everydiary, R.id.button_mypage_commu_everydiary, R.id.button_mypage_content_everydiary,
			R.id.button_mypage_diarycomment, R.id.button_mypage_wdiary, R.id.button_mypage_wdiary_send,
			R.id.button_mypage_wdiary_comment, R.id.button_mypage_tweet, R.id.button_mypage_tweet_top,
			R.id.button_mypage_writebbs, R.id.button_mypage_purebbs, R.id.button_mypage_content_purebbs,
			R.id.button_mypage_meet_purebbs, R.id.button_mypage_content_adultbbs, R.id.button_mypage_gallery,
			R.id.button_mypage_content_gallery, R.id.button_mypage_type, R.id.button_mypage_footer_type,
			R.id.button_mypage_leisure_top, R.id.button_mypage_mylist_favorite, R.id.button_mypage_mylist_friend,
			R.id.button_mypage_mylist_friend_approval, R.id.button_mypage_mylist_ignore,
			R.id.button_mypage_mylist_no_look, R.id.button_mypage_mylist_memo, R.id.button_mypage_footmark,
			R.id.button_mypage_guestbook, R.id.button_mypage_ranking, R.id.button_mypage_smile,
			R.id.button_mypage_infomation, R.id.button_mypage_introduce, R.id.button_mypage_contact,
			R.id.button_mypage_exchangeprezent, R.id.button_mypage_exchangeikukurug, R.id.button_mypage_buypoint,
			R.id.button_mypage_buypoint_woman, R.id.button_mypage_setting, R.id.button_mypage_manual,
			R.id.button_mypage_affiliate, R.id.image_banner_guide, R.id.image_mypage_banner_review,
			R.id.image_mypage_banner_certify, R.id.image_mypage_banner_campaign };

	/**
	 * 画面の中身をマイページのメニュー(SlidingMenu)に入れます。中身が最初の子、メニューが最後の子です。
	 * メニューが開き切ると MenuOpenListener が会員の名前、地域、バッジを描き直します。
	 */
	private void createSlidingMenu() {
		ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
		// Skips when there is no content yet or the menu already exists, so a second initLayout
		// call does not wrap the screen twice.
		if (root == null || root.getChildCount() == 0 || slidingMenu != null) {
			return;
		}
		// Only the first child is moved, so it becomes the SlidingMenu's first child and the menu
		// its last.
		View content = root.getChildAt(0);
		root.removeView(content);
		slidingMenu = new SlidingMenu(this);
		slidingMenu.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		View menu = createMenuView();
		// The menu starts hidden; only the content is visible until the menu is opened.
		menu.setVisibility(View.GONE);
		// The menu is four fifths of the screen width, so a 1080 px wide display gives 1080 * 4 /
		// 5 = 864 px.
		slidingMenu.addView(menu, new FrameLayout.LayoutParams(
				getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.MATCH_PARENT));
		root.addView(slidingMenu);
		slidingMenu.setOnOpenListener(new MenuOpenListener(this));
	}

	/** メニューの部品(会員の名前、年齢確認のバナー、デートの項目と各項目のボタン)を作ります。 */
	private View createMenuView() {
		ClickListener listener = new ClickListener(this);
		LinearLayout items = new LinearLayout(this);
		items.setOrientation(LinearLayout.VERTICAL);
		nameView = new TextView(this);
		items.addView(nameView);
		ImageView banner = new ImageView(this);
		// Kept in bannerView so updateBanner can hide it once the member is verified.
		banner.setId(R.id.image_mypage_banner_ageverification);
		banner.setOnClickListener(listener);
		bannerView = banner;
		items.addView(banner);
		LinearLayout dating = new LinearLayout(this);
		Button datingButton = new Button(this);
		datingButton.setId(R.id.le_layout_dating);
		datingButton.setText(R.string.mypage_dating);
		datingButton.setOnClickListener(listener);
		dating.addView(datingButton);
		datingLayout = dating;
		items.addView(dating);
		String[] texts = getResources().getStringArray(R.array.mypage_menu_items);
		// Texts pair with IDs by index, so mypage_menu_items needs at least as many entries as
		// MENU_ITEM_IDS; a shorter array throws ArrayIndexOutOfBoundsException here.
		for (int i = 0; i < MENU_ITEM_IDS.length; i++) {
			Button item = new Button(this);
			item.setId(MENU_ITEM_IDS[i]);
			item.setText(texts[i]);
			item.setOnClickListener(listener);
			items.addView(item);
		}
		ScrollView menu = new ScrollView(this);
		menu.setBackgroundColor(Color.WHITE);
		menu.addView(items);
		return menu;
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		// titleView is null before initLayout or when the layout has no textTitle; the window
		// title is still set.
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Screens whose layout lacks the message count view get no badge refresh on resume.
		if (badgeListener != null && countMessageView != null) {
			badgeListener.onBadgeChanged(SessionStore.getInstance().isVerified());
		}
	}

	// ---- マイページのメニュー ----

	/** マイページのメニューを開閉します。メニューのない画面ではホーム画面へ戻ります。 */
	@Override
	public void openMyPage() {
		// When there is no menu, or setMenuVisible(false) disabled it, the call falls back to the
		// base class behaviour.
		if (slidingMenu != null && menuEnabled) {
			navigations++;
			slidingMenu.j();
			return;
		}
		super.openMyPage();
	}

	/** 戻るキーを onBackButtonPressed へ渡します。 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press is handled, so holding the key does not fire repeatedly. Returning
		// true consumes the event, so the system back handling does not also run.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			onBackButtonPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/** 戻るキーが押された時に呼ばれます。メニューが開いていれば閉じ、そうでなければ前の画面へ戻ります。 */
	public void onBackButtonPressed() {
		// An open menu absorbs the back press instead of leaving the screen.
		if (slidingMenu != null && slidingMenu.isMenuShowing()) {
			slidingMenu.j();
			return;
		}
		onBackPressed();
	}

	/** マイページのメニューを閉じます。 */
	public void closeMenu() {
		if (slidingMenu != null) {
			slidingMenu.j();
		}
	}

	/** メニューの項目を今の会員の状態に合わせます。 */
	public void updateMenuItems() {
		if (nameView != null) {
			nameView.setText(SessionStore.getInstance().getNickname());
		}
		refreshBadges();
	}

	/** メニューとフッターのバッジを描き直します。 */
	public void refreshBadges() {
		if (countMessageView != null) {
			countMessageView.invalidate();
		}
		if (countTypeView != null) {
			countTypeView.invalidate();
		}
	}

	/** 会員としてログインしていれば true を返します。 */
	public boolean hasAccount() {
		// TextUtils.isEmpty treats both a null and an empty user ID as not logged in.
		return !TextUtils.isEmpty(SessionStore.getInstance().getUserId());
	}

	/** バッジの数を持つ設定を返します。 */
	public SharedPreferences loadPreferences() {
		return getAppPreferences();
	}

	// ---- 画面遷移 ----

	/** 画面遷移の前に読み込み中を表示します。遷移の作業スレッドから呼ばれるので、UI スレッドで出します。 */
	public void prepareTransition() {
		// showLoading is posted to the UI thread because this is called from the transition's
		// worker thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showLoading();
			}
		});
	}

	/** 画面遷移の準備が終わった時に読み込み中を消します。 */
	public void finishPreparation() {
		hideLoading();
	}

	/** セッションの情報を設定から読み直します。 */
	public void reloadSession() {
		SessionStore.getInstance().loadFromPrefs(this);
	}

	/** ポイント購入の画面を開く Intent を返します(マイページのポイント購入ボタン。S30_00_000_00 が起動の種別を読みます)。 */
	public Intent buildDefaultIntent() {
		return new Intent(this, S30_00_000_00.class);
	}

	/** 遷移先が開けない時にホーム画面へ戻ります。 */
	public void showDefaultScreen() {
		// CLEAR_TOP removes the screens above the home screen when it is already in the task,
		// instead of stacking a new copy.
		Intent intent = getHomeIntent();
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/** 遷移先が開けない時にポイント購入画面を開きます。 */
	public void showFallbackScreen() {
		startActivity(new Intent(this, S30_00_001_00.class));
	}

	// ---- 基底クラスが持つ部品(メニュー、バナー、バッジ)への入口 ----

	static TextView getCountMessageView(BaseActivity2 activity) {
		return activity.countMessageView;
	}

	static void setCountMessageView(BaseActivity2 activity, TextView view) {
		activity.countMessageView = view;
	}

	static TextView getCountTypeView(BaseActivity2 activity) {
		return activity.countTypeView;
	}

	static void setCountTypeView(BaseActivity2 activity, TextView view) {
		activity.countTypeView = view;
	}

	static TextView getTitleView(BaseActivity2 activity) {
		return activity.titleView;
	}

	static TextView getNameView(BaseActivity2 activity) {
		return activity.nameView;
	}

	static View getDatingLayout(BaseActivity2 activity) {
		return activity.datingLayout;
	}

	static View getBannerView(BaseActivity2 activity) {
		return activity.bannerView;
	}

	static int[] getBannerSize(BaseActivity2 activity) {
		return activity.bannerSize;
	}

	static boolean isBannerHidden(BaseActivity2 activity) {
		return activity.bannerMoved;
	}

	static void setBannerVisible(BaseActivity2 activity, boolean moved) {
		activity.bannerMoved = moved;
	}

	static ViewGroup syncHandler(BaseActivity2 activity) {
		return activity.scrollContainer;
	}

	static int getScrollOffset(BaseActivity2 activity) {
		return activity.scrollTop;
	}

	static void setScrollTop(BaseActivity2 activity, int top) {
		activity.scrollTop = top;
	}

	static boolean isVerified(BaseActivity2 activity) {
		return SessionStore.getInstance().isVerified();
	}

	static void setLoaded(BaseActivity2 activity, boolean loaded) {
		activity.loaded = loaded;
	}

	static void setVerifyTask(BaseActivity2 activity, AsyncTaskRunner<?, ?, ?> task) {
		activity.verifyTask = task;
	}

	static void setLoadingDialog(BaseActivity2 activity, Dialog dialog) {
		// Passing the same dialog again keeps it up. Passing null or a new dialog dismisses the
		// old one if it is showing.
		if (activity.loadingDialog != null && activity.loadingDialog != dialog && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		activity.loadingDialog = dialog;
	}

	/** 本人確認が終わった時にバッジを更新します。 */
	static void onVerified(BaseActivity2 activity) {
		// Uses the same guard as onResume: no badge listener or no count view means no update.
		if (activity.badgeListener != null && activity.countMessageView != null) {
			activity.badgeListener.onBadgeChanged(SessionStore.getInstance().isVerified());
		}
	}

	/** バナーを、本人確認が済んでいれば隠し、済んでいなければ出します。 */
	static void updateBanner(BaseActivity2 activity) {
		if (activity.bannerView != null) {
			// GONE rather than INVISIBLE, so a verified member's menu has no empty gap where the
			// banner was.
			activity.bannerView.setVisibility(SessionStore.getInstance().isVerified() ? View.GONE : View.VISIBLE);
		}
	}

	/** メニューの表示を会員の状態に合わせます。 */
	static void updateDrawer(BaseActivity2 activity) {
		activity.updateMenuItems();
	}

	static void refreshUi(BaseActivity2 activity) {
		activity.refreshUi();
	}

	/** 会員情報を読み込み済みなら true を返します。 */
	public boolean isLoaded() {
		return loaded;
	}

	/** 本人確認のタスクが動いていれば true を返します。 */
	public boolean isVerifying() {
		return verifyTask != null;
	}

	// ---- ヘッダーとメニューの表示 ----

	/** ヘッダーのマイページのボタンとそのバッジを出すか隠します。 */
	public void setHeaderButtonVisible(boolean visible) {
		int visibility = visible ? View.VISIBLE : View.GONE;
		View button = findViewById(R.id.button_mypage);
		if (button != null) {
			button.setVisibility(visibility);
		}
		View badge = findViewById(R.id.main_view_my_page_badge);
		if (badge != null) {
			badge.setVisibility(visibility);
		}
	}

	/** マイページのメニューを使えるようにするか止めます。止める時は開いているメニューを閉じ、ボタンも隠します。 */
	public void setMenuVisible(boolean visible) {
		// The menu is closed before it is disabled. Otherwise it would stay open while openMyPage
		// no longer reaches it.
		if (!visible && slidingMenu != null && slidingMenu.isMenuShowing()) {
			slidingMenu.j();
		}
		menuEnabled = visible;
		setHeaderButtonVisible(visible);
	}

	/** 年齢確認の状態が変わった時に呼ばれます。既定ではバナーを出し直します。 */
	protected void onFlagChanged(boolean enabled) {
		updateBanner(this);
	}

	// ---- 会員のプロフィール ----

	/** サーバーから受け取ったプロフィールの状態を覚えます。 */
	static void applyProfile(BaseActivity2 activity, Book book) {
		activity.profileState = book;
	}

	/** セッションが持つ会員のプロフィールを返します。 */
	static RecordData loadProfileState(BaseActivity2 activity) {
		return SessionStore.getInstance().getProfile();
	}

	/** メニューが表示するプロフィールを設定し、メニューの項目を描き直します。 */
	public void setProfile(RecordData profile) {
		this.profile = profile;
		updateMenuItems();
	}

	/** サーバーから受け取ったプロフィールの状態です。まだ受け取っていなければ空の状態です。 */
	public Book getProfileState() {
		// A fresh empty Book is returned on each call until one is received, so changes made to it
		// are not kept.
		return profileState != null ? profileState : new Book();
	}

	/** メニューが表示するプロフィールです。設定されていなければセッションのものです。 */
	public RecordData getMenuProfile() {
		// An explicitly set profile wins; setProfile(null) makes the menu show the session's
		// profile again.
		return profile != null ? profile : SessionStore.getInstance().getProfile();
	}

	// ---- カレンダー ----

	/** カレンダーで選ばれた日と地域を受け取り、設定に残します。 */
	public void submitCalendarMap(HashMap<String, ConfigData> map) {
		calendarMap = map;
		// The field holds the caller's map itself, while the stored JSON is a snapshot. Later
		// edits to the map show in getCalendarMap but not in "calendar_map" until it is submitted
		// again.
		getAppPreferences().edit().putString("calendar_map", TextHelper.buildJson(map)).apply();
	}

	/** カレンダーで選ばれた日と地域です。 */
	public HashMap<String, ConfigData> getCalendarMap() {
		return calendarMap;
	}

	// ---- サービスのページ(種類、区分、番号で表すページ) ----

	/** ページのアドレスを、サーバーのアドレスに種類、区分、番号を続けて作ります。 */
	public String buildTargetUrl(int kind, int section, int page) {
		// For example, kind 3, section 1 and page 12 give the base URL followed by "3/1/12".
		return new StringBuilder(ApiRequest.getBaseUrl()).append(kind).append('/').append(section).append('/')
				.append(page).toString();
	}

	/** ページへ、セッションを確かめてから移ります(NavigateTask がアプリの Web 画面で開きます)。 */
	public void openPage(int kind, int section, int page) {
		// Always opens inside the app (last argument true); openAffiliate passes 3 instead of 2
		// when the session should be reloaded first.
		runInBackground(new NavigateTask(this, 2, null, new int[] { kind, section, page }, true));
	}

	/**
	 * ページを開きます。
	 * @param inApp true ならアプリの Web 画面で、false なら端末のブラウザで開きます
	 */
	public void openTarget(int kind, int section, int page, boolean inApp) {
		if (!inApp) {
			launchTarget(kind, section, page);
			return;
		}
		// A null title becomes an empty string for the web page header.
		showWebPage(buildTargetUrl(kind, section, page), getTitle() != null ? getTitle().toString() : "", true);
	}

	/** ページを端末のブラウザで開きます。 */
	public void launchTarget(int kind, int section, int page) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(buildTargetUrl(kind, section, page))));
	}

	/** 問い合わせを止められている会員に、確かめてから案内のページを開きます。 */
	public void showContactAlert(final int kind, final int section, final int page) {
		showConfirmDialog(null, getString(R.string.message_contact_restricted), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only the positive button continues to the page; cancelling leaves the member on
				// this screen.
				openPage(kind, section, page);
			}
		}, true);
	}

	/** レビューのお願いを出し、OK ならレビューのページを開きます。 */
	public void showReviewPrompt(final int kind, final int section, final int page, final boolean inApp) {
		// No dialog is shown on a screen that is closing, because showing one there would fail.
		if (isFinishing()) {
			return;
		}
		new AlertDialog.Builder(this).setMessage(R.string.message_review_request).setCancelable(true)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The outer instance is named explicitly because inside the listener
						// "this" is the anonymous listener.
						runInBackground(new NavigateTask(BaseActivity2.this, 2, null, new int[] { kind, section, page },
								inApp));
					}
				}).setNegativeButton(android.R.string.cancel, null).show();
	}

	/**
	 * 提携先のページを開きます。
	 * @param inApp true ならアプリの Web 画面で開きます
	 * @param reloadSession true ならセッションを読み直してから開きます
	 */
	public void openAffiliate(int kind, int section, int page, boolean inApp, boolean reloadSession) {
		// Mode 3 is used when reloadSession is true and mode 2 otherwise; openPage always uses 2.
		runInBackground(new NavigateTask(this, reloadSession ? 3 : 2, null, new int[] { kind, section, page }, inApp));
	}

	/** クレジットカードでの年齢認証のページを開きます(種類、区分、番号で表すページ)。 */
	public void startCreditAuth(int kind, int section, int page) {
		openPage(kind, section, page);
	}

	/** 端末の画像から一枚を選ばせます。選ばれた画像は onActivityResult(要求コード 0)で受け取ります。 */
	public void selectPicture() {
		// The request code 0 is what onActivityResult must check to recognise the picked image.
		startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0);
	}
}
