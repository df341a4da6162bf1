package jp.qualenex.app194;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.slidingmenu.lib.SlidingMenu;

import app.data.SessionStore;
import app.log.AsyncTaskRunner;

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
	private int[] bannerSize = new int[2];
	private boolean bannerMoved;
	private int scrollTop;
	private boolean loaded;
	private AsyncTaskRunner<?, ?, ?> verifyTask;
	private Dialog loadingDialog;

	/**
	 * 画面のレイアウトを設定し、ヘッダーのタイトルとバッジの部品を取得します。
	 * @param layoutId レイアウトのリソース ID
	 * @return 画面を開けたら true、開けずに起動画面へ戻したら false
	 */
	@Override
	public boolean initLayout(int layoutId) {
		if (!super.initLayout(layoutId)) {
			return false;
		}
		titleView = (TextView) findViewById(R.id.textTitle);
		countMessageView = (TextView) findViewById(R.id.text_mypage_count_message);
		countTypeView = (TextView) findViewById(R.id.text_mypage_count_footer_type);
		if (badgeListener == null) {
			badgeListener = new BadgeRefresher(this);
		}
		return true;
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (badgeListener != null && countMessageView != null) {
			badgeListener.onBadgeChanged(SessionStore.getInstance().isVerified());
		}
	}

	// ---- マイページのメニュー ----

	/** マイページのメニューを開閉します。メニューのない画面ではホーム画面へ戻ります。 */
	@Override
	public void openMyPage() {
		if (slidingMenu != null) {
			slidingMenu.j();
			return;
		}
		super.openMyPage();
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
		return !TextUtils.isEmpty(SessionStore.getInstance().getUserId());
	}

	/** バッジの数を持つ設定を返します。 */
	public SharedPreferences loadPreferences() {
		return getAppPreferences();
	}

	// ---- 画面遷移 ----

	/** 画面遷移の前に読み込み中を表示します。 */
	public void prepareTransition() {
		showLoading();
	}

	/** 画面遷移の準備が終わった時に読み込み中を消します。 */
	public void finishPreparation() {
		hideLoading();
	}

	/** セッションの情報を設定から読み直します。 */
	public void reloadSession() {
		SessionStore.getInstance().loadFromPrefs(this);
	}

	/** 既定の画面(ホーム)を開く Intent を返します。 */
	public Intent buildDefaultIntent() {
		return getHomeIntent();
	}

	/** 遷移先が開けない時にホーム画面へ戻ります。 */
	public void showDefaultScreen() {
		Intent intent = buildDefaultIntent();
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
		if (activity.loadingDialog != null && activity.loadingDialog != dialog && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		activity.loadingDialog = dialog;
	}

	/** 本人確認が終わった時にバッジを更新します。 */
	static void onVerified(BaseActivity2 activity) {
		if (activity.badgeListener != null && activity.countMessageView != null) {
			activity.badgeListener.onBadgeChanged(SessionStore.getInstance().isVerified());
		}
	}

	/** バナーを、本人確認が済んでいれば隠し、済んでいなければ出します。 */
	static void updateBanner(BaseActivity2 activity) {
		if (activity.bannerView != null) {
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
}
