/*
 * Shows member profiles one per page in a pager, starting from the member id in the opening
 * Intent, and sends messages or a type (like) from footer panels. readExtras must run before
 * initViews, because the adapter counts pages and the swipe switch reads lastSearch. pages and
 * userIds stay index-aligned with the pager, and currentUserId reads userIds at the current item
 * for every ApiClient call. isRequesting blocks a second send until SendResultCallback clears it.
 * The static accessors give the nested listeners, adapters and runnables the same live state.
 */
package jp.qualenex.app194;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import app.callback.ResultCallback;
import app.config.ApiClient;
import app.data.AgendaItem;
import app.data.BookInfo;
import app.data.RecordData;
import app.error.DetailedException;
import app.logging.Logger;
import app.model.KeyValue;
import jp.qualenex.app194.view.CustomViewPager;
import jp.qualenex.app194.view.ImageDialog;
import jp.qualenex.app194.widget.NoTouchScrollView;
import android.animation.Animator;
import lang.StringDecoder;
import app.logging.Logger;
import jp.qualenex.app194.view.TextHelper;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import jp.qualenex.app194.widget.NoTouchScrollView;

/**
 * プロフィール画面
 * 検索結果や足あとなどの一覧から開かれ、会員のプロフィールを一人一ページで表示します。
 * 左右のスワイプで前後の会員へ移り、下から出るパネルでメッセージを送ります。
 */
public class S11_ProfileMain extends BaseActivity2 {

	/**
	 * Used as the log tag when PageChangeListener2 logs each selected position.
	 */
	private static final String TAG = S11_ProfileMain.class.getSimpleName();
	/** 開いた元が渡す会員の ID と、一覧での位置のキーです。 */
	public static final String EXTRA_MEMBER_ID = "member_id";
	/**
	 * A value above zero becomes lastSearch and so turns swiping on. Zero or a missing extra
	 * leaves swiping off.
	 */
	public static final String EXTRA_POSITION = "position";

	/** メッセージ欄のパネルです。 */
	private static final int PANEL_MESSAGE = 0;
	/** 種類(いいね)のパネルです。 */
	private static final int PANEL_TYPE = 1;

	/** 「あいたい」の行が押された時に呼ばれるリスナーです。 */
	public interface OnItemClickListener {
		/**
		 * The activity stores this listener through setAitaiClickListener and hands it out through
		 * getItemClickListener, but never calls it itself.
		 */
		void onItemClick2(View view, int position);
	}

	/** 表示中のプロフィールへ、状態が変わったことを知らせるリスナーです。 */
	public interface OnPositionChangeListener {
		/**
		 * update and onStatusChanged both fall through to this method by default, so an
		 * implementation that overrides only this one receives all three calls. The activity calls
		 * update(0, -1) after a reload and onStatusChanged(4, -1) after a marked flag update.
		 */
		void onPositionChanged(int position, int width);

		/** プロフィールを読み直した時に呼ばれます。 */
		default void update(int position, int width) {
			onPositionChanged(position, width);
		}

		/** 送信などで会員の状態が変わった時に呼ばれます。 */
		default void onStatusChanged(int position, int width) {
			onPositionChanged(position, width);
		}
	}

	/** 会員ごとのページです。 */
	public CustomViewPager viewPager;
	/** メッセージの入力欄です。 */
	public EditText editMsg;
	/** メッセージの送信ボタンです。入力がある時だけ押せます。 */
	public ImageView prevButton;
	/** 入力が長くなった時の余白の高さです。 */
	public int collapsedHeight;
	/** 種類(いいね)を送り終えた時 true です。 */
	public boolean loading;
	/** メッセージ欄がスクロールして合わせる位置です。 */
	public int targetScrollY;
	/** メッセージ欄のパネルの高さです。 */
	public int pageIndex;
	/** 問い合わせの最中は true です。その間は操作を受け付けません。 */
	public boolean isRequesting;
	/** 相性の一覧のアダプタです。 */
	public AffinityAdapter listAdapter;

	/** ページごとの会員です。 */
	private ArrayList<RecordData> pages = new ArrayList<RecordData>();
	/** ページごとの会員 ID です。 */
	private ArrayList<String> userIds = new ArrayList<String>();
	/** 開いた元の一覧にある会員の数です。 */
	private int listSize;
	/** 開いた元の一覧の種類です。空なら一人だけを表示し、スワイプしません。 */
	private String lastSearch = "";
	/** 表示中の会員です。 */
	private RecordData currentPage;
	/**
	 * The pager adapter. refreshContainer also uses it to reach the fragment of the current page.
	 */
	private PageFragment pageFragment;
	/**
	 * The activity's own pager listener. It swaps currentPage, updates the title and closes any
	 * open panel on each page change.
	 */
	private PageChangeListener2 pageChangeListener2;
	/**
	 * Set from outside through setOnPositionChangeListener and may stay null, so every caller
	 * checks it first.
	 */
	private OnPositionChangeListener pageChangeListener;
	private OnItemClickListener itemClickListener;
	/**
	 * Pads the bottom of the pager. FooterAnimatorListener resets this padding to zero when a
	 * panel starts closing.
	 */
	private PageLoader pageLoader;

	/**
	 * The message area. Its visibility tells whether the message panel is up: checkFavorite and
	 * the root layout listener both test it.
	 */
	private NoTouchScrollView scrollView;
	/**
	 * Its layout height at initViews is copied into collapsedHeight.
	 */
	private ViewGroup container;
	private RecyclerView recyclerView;
	/**
	 * The same list instance the AffinityAdapter stores, so rows follow changes to it once the
	 * adapter is notified.
	 */
	private ArrayList<BookInfo> items = new ArrayList<BookInfo>();
	/** 一覧を差し替えている最中は true です。その間はアダプタへ知らせません。 */
	private boolean dirty;

	/** メッセージ欄のパネルを隠す/出すアニメーションです。 */
	private ObjectAnimator headerAnimator;
	/**
	 * Stored by setSlideAnimator, while headerAnimator is stored by setFlipAnimator. The activity
	 * only hands these animators out and never starts them itself.
	 */
	private ObjectAnimator footerAnimator;
	/** 種類のパネルを隠す/出すアニメーションです。 */
	private ObjectAnimator leftAnimator;
	/**
	 * Set and read only through the accessors, as a pair with leftAnimator.
	 */
	private ObjectAnimator rightAnimator;
	/** 種類のパネルの高さです。 */
	private int contentHeight;
	/** メッセージ欄の本来の位置です。 */
	private int scrollBaseY;
	/** 開いているパネル(PANEL_MESSAGE か PANEL_TYPE)です。 */
	private int scrollPosition = PANEL_MESSAGE;
	/** パネルを出している間は 0、閉じている時は -1 です。 */
	private int pendingIndex = -1;
	/** ダイアログのためにパネルを一度閉じた時 true です。閉じたら出し直します。 */
	private boolean isReady;
	/** プロフィールを表示できる時 true です。 */
	private boolean isFavorite;
	/** 前のページへ戻る向きにめくった時 true です。 */
	private boolean isLoading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// If initLayout returns false, neither step runs and the views and lists stay unset.
		// readExtras must come first, because initViews hands pages to the adapter and reads
		// lastSearch to decide whether swiping is allowed.
		if (initLayout(R.layout.s11_profile_main)) {
			readExtras();
			initViews();
		}
	}

	/** 開いた元から会員と一覧を受け取ります。 */
	@Override
	protected void readExtras() {
		super.readExtras();
		Intent intent = getIntent();
		// Only this one id is read. The list position is used later only as a switch.
		String userId = intent.getStringExtra(EXTRA_MEMBER_ID);
		int position = intent.getIntExtra(EXTRA_POSITION, 0);
		// A missing id becomes "", so userIds never holds null. PageChangeListener2 treats an
		// empty id on any page after the first as a member that cannot be shown.
		if (userId == null) {
			userId = "";
		}
		// A single record with an empty agenda list stands for the opened member. pages and
		// userIds are appended together, so index i in both lists refers to the same page.
		RecordData record = new RecordData();
		record.setUserId(userId);
		record.setPages(new ArrayList<AgendaItem>());
		pages.add(record);
		userIds.add(userId);
		// Counts the pages built here, so it is 1. updateTitle numbers the positions below this
		// count from 1 and starts counting again from 1 at this count.
		listSize = pages.size();
		// Example: position 3 gives "3" and initViews turns swiping on. Position 0 or a missing
		// extra gives "", which means one page with swiping off.
		lastSearch = position > 0 ? String.valueOf(position) : "";
		currentPage = pages.get(0);
		isFavorite = true;
	}

	@Override
	protected void initViews() {
		super.initViews();
		viewPager = (CustomViewPager) findViewById(R.id.view_pager);
		editMsg = (EditText) findViewById(R.id.edit_msg);
		prevButton = (ImageView) findViewById(R.id.btn_send);
		scrollView = (NoTouchScrollView) findViewById(R.id.scroll_message);
		container = (ViewGroup) findViewById(R.id.layout_msg_space);
		recyclerView = (RecyclerView) findViewById(R.id.list_affinity);
		// Read before anything resizes the container, so it holds the height the layout started
		// with.
		collapsedHeight = container.getLayoutParams().height;

		// getCount reads pages.size(), so the pager shows exactly the records readExtras added.
		pageFragment = new PageFragment(this, getSupportFragmentManager());
		viewPager.setAdapter(pageFragment);
		pageChangeListener2 = new PageChangeListener2(this);
		viewPager.addOnPageChangeListener(pageChangeListener2);
		// Swiping is on only when lastSearch is not empty. FooterAnimatorListener uses the same
		// test when it turns swiping back on after a panel closes.
		viewPager.setTouchEvent(!"".equals(lastSearch));
		pageLoader = new PageLoader(this);

		// The adapter keeps a reference to items, not a copy.
		listAdapter = new AffinityAdapter(items);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(listAdapter);

		// Text changes go to InputTextWatcher2. Lifting a finger from the message area goes to
		// ScrollSettleListener, which either hides the keyboard or scrolls the area to its end.
		editMsg.addTextChangedListener(new InputTextWatcher2(this));
		scrollView.setOnTouchUpListener(new ScrollSettleListener(this));
		// Each cursor button gets its own listener, and each listener holds this activity.
		findViewById(R.id.btn_cursor_up).setOnClickListener(new MoveCursorUpListener(this));
		findViewById(R.id.btn_cursor_down).setOnClickListener(new MoveCursorDownListener(this));

		// Each footer panel gets its own global-layout listener class, and that listener holds the
		// panel view itself.
		View messagePanel = findViewById(R.id.layout_message_footer);
		messagePanel.getViewTreeObserver().addOnGlobalLayoutListener(new PanelLayoutListener2(this, messagePanel));
		View typePanel = findViewById(R.id.layout_type_footer);
		typePanel.getViewTreeObserver().addOnGlobalLayoutListener(new PanelLayoutListener(this, typePanel));

		// キーボードが出た時はメッセージ欄をその上へ動かす
		final View root = findViewById(R.id.panelRoot);
		root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Returns at once while the message area is hidden, so keyboard changes with no
				// panel up cause no work.
				if (scrollView.getVisibility() != View.VISIBLE) {
					return;
				}
				// The bottom of the visible display frame moves up when the keyboard covers part
				// of the window. ScrollRunnable works from that bottom edge.
				Rect frame = new Rect();
				root.getWindowVisibleDisplayFrame(frame);
				// Zero means the value is not recorded yet. The message area's resting Y is taken
				// from the first layout in which the area is visible and then kept.
				// FooterAnimatorListener moves the area back to that Y.
				if (scrollBaseY == 0) {
					scrollBaseY = (int) scrollView.getY();
				}
				// The arguments are the visible bottom, the full root height, the visible bottom
				// minus pageIndex, and the page count. Example: bottom 1100, root 1800 and
				// pageIndex 500 give an offset of 600. The runnable runs through runInBackground
				// and posts any view change back to the UI thread.
				runInBackground(new ScrollRunnable(S11_ProfileMain.this, frame.bottom, root.getHeight(),
						frame.bottom - pageIndex, pages.size()));
			}
		});
		// Shows "1" for the first page.
		updateTitle(0);
	}

	@Override
	public void onBackPressed() {
		// パネルを出していれば、先にパネルを閉じる
		if (pendingIndex >= 0) {
			closePanel();
			return;
		}
		super.onBackPressed();
	}

	/** 開いているパネルを閉じます。 */
	private void closePanel() {
		// scrollPosition picks the panel, the same value selectPage stored.
		View panel = findViewById(scrollPosition == PANEL_MESSAGE ? R.id.layout_message_footer : R.id.layout_type_footer);
		// Slides the panel down by its own height, from its resting place to just below it.
		ObjectAnimator animator = ObjectAnimator.ofFloat(panel, View.TRANSLATION_Y, 0.0f, panel.getHeight());
		animator.setDuration(200L);
		// The listener takes scrollPosition now, so a later selectPage cannot change which panel
		// gets hidden when the slide ends.
		animator.addListener(new FooterAnimatorListener(this, scrollPosition));
		animator.start();
		// The panel is marked closed at once, not when the animation ends, so a back press during
		// the slide goes to the default back handling.
		pendingIndex = -1;
		setKeyboardVisible(false);
	}

	/** タイトルに、一覧の何人目かを表示します。 */
	private void updateTitle(int position) {
		TextView title = (TextView) findViewById(R.id.text_tmp_title);
		// Returns quietly when the layout has no title view.
		if (title == null) {
			return;
		}
		if (position < listSize) {
			title.setText(String.valueOf(position + 1));
		} else {
			title.setText(String.valueOf(position - listSize + 1));
		}
	}

	/** 表示中の会員の ID を返します。 */
	private String currentUserId() {
		// Uses item 0 before the pager exists, and returns "" when the position is past the end of
		// userIds. Callers therefore always get a non-null id.
		int position = viewPager != null ? viewPager.getCurrentItem() : 0;
		return position < userIds.size() ? userIds.get(position) : "";
	}

	// ---- 送信 ----

	/**
	 * メッセージを送ります。
	 * @param mode 送り終えた時に閉じるパネル(0: メッセージ欄、1: 種類)
	 * @param message 送るメッセージ
	 * @param kind 送り方(無料、ポイントなど)
	 */
	private void fetchData(int mode, String message, String kind) {
		// Only one send runs at a time. A call made while isRequesting is true is dropped, and
		// only SendResultCallback clears the flag.
		if (isRequesting) {
			return;
		}
		isRequesting = true;
		showLoading();
		// The receiver id is read from the current page when the call is made. kind and mode
		// travel with the callback so the result handling can use them.
		new ApiClient(this).send(new SendResultCallback(this, kind, mode), message, currentUserId());
	}

	/** 種類(いいね)を送ります。結果は ProfileMainLoadCallback が受けます。 */
	private void openDialog() {
		// Unlike fetchData, this call does not check or set isRequesting.
		new ApiClient(this).request(new ProfileMainLoadCallback(this), currentUserId());
	}

	/** 足あとなどの印を付けます。 */
	private void updateFlags(final boolean mark, final boolean showDialog) {
		// The loading indicator is hidden on both success and error.
		showLoading();
		new ApiClient(this).update(new ResultCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean result) {
				hideLoading();
				// mark decides whether the listener hears onStatusChanged(4, -1). showDialog
				// decides whether image type 1 is shown afterwards.
				if (mark && pageChangeListener != null) {
					pageChangeListener.onStatusChanged(4, -1);
				}
				if (showDialog) {
					showImageDialog(1);
				}
			}

			@Override
			public void onError(Throwable error) {
				hideLoading();
				// Only a DetailedException produces an error dialog. Any other error just hides
				// the loading indicator.
				if (error instanceof DetailedException) {
					showError(((DetailedException) error).getDetail(), ((DetailedException) error).getErrorMessage());
				}
			}
		}, currentUserId());
	}

	/** 表示中の会員を読み直します。 */
	private void refreshContainer() {
		// instantiateItem returns the adapter's existing fragment for the current item, or creates
		// one through getItem.
		pageFragment.instantiateFragment(viewPager, viewPager.getCurrentItem()).refreshIfViewReady();
		if (pageChangeListener != null) {
			pageChangeListener.update(0, -1);
		}
	}

	/** 送り終えたことを表す画像を一秒ほど出します。 */
	private void showImageDialog(int imageType) {
		// commitAllowingStateLoss is not rejected when the activity has already saved its state,
		// so the dialog can be added from a late network result.
		ImageDialog dialog = new ImageDialog(this, imageType);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.add(dialog, "");
		transaction.commitAllowingStateLoss();
	}

	/** パネルを選びます。 */
	private void selectPage(int panel) {
		// Records which panel is open, for closePanel and FooterAnimatorListener, and marks it
		// open for onBackPressed. It only makes the panel visible; no animation runs here.
		scrollPosition = panel;
		pendingIndex = 0;
		findViewById(panel == PANEL_MESSAGE ? R.id.layout_message_footer : R.id.layout_type_footer).setVisibility(View.VISIBLE);
	}

	// ---- プロフィールのページから呼ばれる入口 ----

	/** プロフィールを操作できる(パネルを出していない)時 true を返します。 */
	public boolean checkFavorite() {
		// Returns false while a request is running or while the message area is visible. Before
		// initViews, a null scrollView counts as hidden.
		return !isRequesting && (scrollView == null || scrollView.getVisibility() != View.VISIBLE);
	}

	/** 最初の画面(ホーム)へ戻る Intent を返します。 */
	public Intent getTopIntent() {
		return getHomeIntent();
	}

	/**
	 * Returns the same result as getTopIntent.
	 */
	public Intent J0() {
		return getTopIntent();
	}

	public FragmentManager currentFragmentManager() {
		return getSupportFragmentManager();
	}

	/** OK とキャンセルのダイアログを出します。 */
	public void showPrompt(String title, String message, DialogInterface.OnClickListener listener, boolean cancelable) {
		showConfirmDialog(title, message, listener, cancelable);
	}

	public void showDialog(String title, String message, DialogInterface.OnClickListener listener, boolean cancelable) {
		showPrompt(title, message, listener, cancelable);
	}

	/**
	 * Stored under the OnItemClickListener type, so AitaiClickListener must implement that
	 * interface.
	 */
	public void setAitaiClickListener(AitaiClickListener listener) {
		this.itemClickListener = listener;
	}

	public OnItemClickListener getItemClickListener() {
		return itemClickListener;
	}

	public void setOnPositionChangeListener(OnPositionChangeListener listener) {
		this.pageChangeListener = listener;
	}

	/**
	 * Returns the live list. Changes the caller makes reach the pager once PageFragment.reset
	 * runs.
	 */
	public ArrayList<RecordData> getPages() {
		return pages;
	}

	public NoTouchScrollView getScrollView() {
		return scrollView;
	}

	public boolean getIsReady() {
		return isReady;
	}

	public void setIsReady(boolean ready) {
		this.isReady = ready;
	}

	public int getScrollPosition() {
		return scrollPosition;
	}

	public void setPendingIndex(int index) {
		this.pendingIndex = index;
	}

	public ObjectAnimator getHeaderAnimator() {
		return headerAnimator;
	}

	public ObjectAnimator getFooterAnimator() {
		return footerAnimator;
	}

	public ObjectAnimator getLeftAnimator() {
		return leftAnimator;
	}

	public ObjectAnimator getRightAnimator() {
		return rightAnimator;
	}

	// ---- 画面の部品と状態への入口 ----

	static ArrayList<RecordData> getPages(S11_ProfileMain activity) {
		return activity.pages;
	}

	static int getListSize(S11_ProfileMain activity) {
		return activity.listSize;
	}

	static String getLastSearch(S11_ProfileMain activity) {
		return activity.lastSearch;
	}

	static RecordData getCurrentPage(S11_ProfileMain activity) {
		return activity.currentPage;
	}

	static void setCurrentPage(S11_ProfileMain activity, RecordData page) {
		activity.currentPage = page;
	}

	static PageFragment getPageFragment(S11_ProfileMain activity) {
		return activity.pageFragment;
	}

	static PageFragment getPagerAdapter(S11_ProfileMain activity) {
		return activity.pageFragment;
	}

	static OnPositionChangeListener getPageChangeListener(S11_ProfileMain activity) {
		return activity.pageChangeListener;
	}

	static PageLoader getPageLoader(S11_ProfileMain activity) {
		return activity.pageLoader;
	}

	static NoTouchScrollView getScrollView(S11_ProfileMain activity) {
		return activity.scrollView;
	}

	/**
	 * Reads the live scroll offset of the message area, which ScrollRunnable puts into its log
	 * text. It cannot be used before initViews sets scrollView.
	 */
	static int getScrollStatus(S11_ProfileMain activity) {
		return activity.scrollView.getScrollY();
	}

	static ViewGroup getContainer(S11_ProfileMain activity) {
		return activity.container;
	}

	/**
	 * Returns scrollBaseY, the message area's resting Y. FooterAnimatorListener moves the area
	 * back to it, and ScrollRunnable compares its offset against it.
	 */
	static int getItemCount(S11_ProfileMain activity) {
		return activity.scrollBaseY;
	}

	static ArrayList<BookInfo> getItems(S11_ProfileMain activity) {
		return activity.items;
	}

	static boolean isDirty(S11_ProfileMain activity) {
		return activity.dirty;
	}

	static RecyclerView getRecyclerView(S11_ProfileMain activity) {
		return activity.recyclerView;
	}

	static boolean getIsFavorite(S11_ProfileMain activity) {
		return activity.isFavorite;
	}

	/**
	 * Returns isRequesting, so true means a send is still waiting for its result.
	 */
	static boolean getCanSave(S11_ProfileMain activity) {
		return activity.isRequesting;
	}

	static boolean getIsLoading(S11_ProfileMain activity) {
		return activity.isLoading;
	}

	static int getContentHeight(S11_ProfileMain activity) {
		return activity.contentHeight;
	}

	static void setContentHeight(S11_ProfileMain activity, int height) {
		activity.contentHeight = height;
	}

	/**
	 * Returns pageIndex, the message panel height that the root layout listener subtracts from the
	 * visible bottom.
	 */
	static int getRowHeight(S11_ProfileMain activity) {
		return activity.pageIndex;
	}

	/**
	 * Stores the height into pageIndex. The next root layout pass uses the new value.
	 */
	static void setPageIndex(S11_ProfileMain activity, int height) {
		activity.pageIndex = height;
	}

	static void setPendingIndex(S11_ProfileMain activity, int index) {
		activity.pendingIndex = index;
	}

	static ObjectAnimator getHeaderAnimator(S11_ProfileMain activity) {
		return activity.headerAnimator;
	}

	/**
	 * Stores the animator into headerAnimator.
	 */
	static void setFlipAnimator(S11_ProfileMain activity, ObjectAnimator animator) {
		activity.headerAnimator = animator;
	}

	static ObjectAnimator getFooterAnimator(S11_ProfileMain activity) {
		return activity.footerAnimator;
	}

	/**
	 * Stores the animator into footerAnimator.
	 */
	static void setSlideAnimator(S11_ProfileMain activity, ObjectAnimator animator) {
		activity.footerAnimator = animator;
	}

	static ObjectAnimator getLeftAnimator(S11_ProfileMain activity) {
		return activity.leftAnimator;
	}

	static void setLeftAnimator(S11_ProfileMain activity, ObjectAnimator animator) {
		activity.leftAnimator = animator;
	}

	static ObjectAnimator getRightAnimator(S11_ProfileMain activity) {
		return activity.rightAnimator;
	}

	static void setRightAnimator(S11_ProfileMain activity, ObjectAnimator animator) {
		activity.rightAnimator = animator;
	}

	/**
	 * These call wrappers let nested classes reach the private send, like, flag, refresh and
	 * panel-select methods.
	 */
	static void callFetchData(S11_ProfileMain activity, int mode, String message, String kind) {
		activity.fetchData(mode, message, kind);
	}

	static void callOpenDialog(S11_ProfileMain activity) {
		activity.openDialog();
	}

	static void callUpdateFlags(S11_ProfileMain activity, boolean mark, boolean showDialog) {
		activity.updateFlags(mark, showDialog);
	}

	static void callRefreshContainer(S11_ProfileMain activity) {
		activity.refreshContainer();
	}

	static void callSelectPage(S11_ProfileMain activity, int panel) {
		activity.selectPage(panel);
	}

	/** メッセージを送った結果を受けます。失敗したら、もう一度送れるようにします。 */
	static class SendResultCallback extends ProfileResultCallback {

		/**
		 * kind and mode go to ProfileResultCallback, which holds profileMain.
		 */
		SendResultCallback(S11_ProfileMain profileMain, String kind, int mode) {
			super(profileMain, kind, mode);
		}

		@Override
		public void onSuccess(Boolean result) {
			// The flag is cleared before the base handling runs, so anything that handling starts
			// can send again.
			profileMain.isRequesting = false;
			// The text is cleared only on success. After an error it stays in the field for
			// another try.
			profileMain.editMsg.setText("");
			super.onSuccess(result);
		}

		@Override
		public void onError(Throwable error) {
			profileMain.isRequesting = false;
			super.onError(error);
		}
	}

	/**
	 * 会員ごとのページ(ProfileFragment)を作るアダプタです。
	 * ページのボタンは ProfileMainTabListener、「あいたい」の行は DialogShowCallback が受けます。
	 */
	public static class PageFragment extends FragmentStatePagerAdapter {

		/**
		 * The pages list read here belongs to the activity, so getCount follows that list as it
		 * grows.
		 */
		final S11_ProfileMain profileMain;

		PageFragment(S11_ProfileMain profileMain, FragmentManager fragmentManager) {
			// Only the current page's fragment moves to the resumed state; the neighbouring pages
			// stay started.
			super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
			this.profileMain = profileMain;
		}

		@Override
		public int getCount() {
			return profileMain.pages.size();
		}

		@Override
		public Fragment getItem(int position) {
			// Each new fragment is bound to the activity and to its own record. It also gets
			// listeners that hold this adapter, so page buttons and "aitai" rows report back
			// through it.
			ProfileFragment fragment = new ProfileFragment();
			fragment.bindProfile(profileMain, profileMain.pages.get(position));
			fragment.setOnPageChangeListener(new ProfileMainTabListener(this));
			fragment.setOnItemClickListener(new DialogShowCallback(this));
			return fragment;
		}

		/** position のページを返します。まだなければ作ります。 */
		ProfileFragment instantiateFragment(ViewGroup container, int position) {
			// refreshContainer uses this to reach the fragment at a given position.
			return (ProfileFragment) instantiateItem(container, position);
		}

		/** 会員の状態が変わったので、ページを作り直します。 */
		void reset() {
			// Together with POSITION_NONE below, this destroys every page and rebuilds it from
			// pages on the next layout.
			notifyDataSetChanged();
		}

		@Override
		public int getItemPosition(Object object) {
			// Never reports a kept position, so every notifyDataSetChanged recreates all
			// fragments.
			return POSITION_NONE;
		}
	}

	/** 表示中のページの下端を、出ているパネルの高さだけ空けます。 */
	static class PageLoader {

		final S11_ProfileMain profileMain;
		/**
		 * The last bottom padding applied to the pager, in pixels.
		 */
		private int offset;

		PageLoader(S11_ProfileMain profileMain) {
			this.profileMain = profileMain;
		}

		void setOffset(int offset) {
			this.offset = offset;
			// The pager keeps its size, and only its content area shrinks by offset at the bottom.
			profileMain.viewPager.setPadding(0, 0, 0, offset);
		}

		void reset(int offset) {
			setOffset(offset);
			// requestLayout makes the new padding take effect on the next layout pass.
			profileMain.viewPager.requestLayout();
		}

		int getOffset() {
			return offset;
		}

		/** 表示中の会員(キーはページの番号、値は会員 ID)です。 */
		KeyValue getData() {
			// Example: on the third page the key is "2" and the value is userIds.get(2), or "" if
			// that index is missing.
			KeyValue data = new KeyValue();
			data.setKey(String.valueOf(profileMain.viewPager.getCurrentItem()));
			data.setValue(profileMain.currentUserId());
			return data;
		}
	}

	/** ページをめくった時に、表示中の会員を替えてパネルを閉じます。 */
	static class PageChangeListener2 implements ViewPager.OnPageChangeListener {

		final S11_ProfileMain profile;
		/**
		 * Starts at 0, the pager's first item, and afterwards holds the position selected before
		 * the current one.
		 */
		private int lastPosition;

		PageChangeListener2(S11_ProfileMain profile) {
			this.profile = profile;
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			Logger.log(TAG, String.valueOf(position));
			// Example: moving from page 3 to page 2 sets isLoading true, so PageStepClickListener
			// steps further back instead of forward.
			profile.isLoading = position < lastPosition;
			lastPosition = position;
			// pages must have an entry for every pager position, which holds because getCount
			// returns pages.size().
			profile.currentPage = profile.pages.get(position);
			profile.updateTitle(position);
			// An open panel belongs to the previous member, so it is slid away.
			if (profile.pendingIndex >= 0) {
				profile.closePanel();
			}
			// 表示できない会員(退会など)は、確認のうえ飛ばす
			if (position > 0 && TextUtils.isEmpty(profile.userIds.get(position))) {
				profile.showMessage(profile.getString(R.string.message_profile_unavailable), new PageStepClickListener(this));
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		static class PageStepClickListener implements android.content.DialogInterface.OnClickListener
		{
		    final PageChangeListener2 listener;

		    PageStepClickListener(PageChangeListener2 listener)
		    {
		        this.listener = listener;
		    }

		    @Override
		    public void onClick(DialogInterface dialog, int which)
		    {
		        // Keeps moving in the direction the user was going: back when isLoading is set and
		        // a page exists before, otherwise forward when a page exists after. With no page
		        // in that direction, the screen finishes. Example: with two pages, swiping forward
		        // onto an empty page 1 fails the test 1 < 2 - 1, so finish runs.
		        if (S11_ProfileMain.getIsLoading(this.listener.profile))
		        {
		            if (this.listener.profile.viewPager.getCurrentItem() > 0)
		            {
		                // Passes 17 for the backward step.
		                this.listener.profile.viewPager.c(17);
		                return;
		            }
		        } else if (this.listener.profile.viewPager.getCurrentItem() < S11_ProfileMain.getPages(this.listener.profile).size() - 1)
		        {
		            // Passes 66 for the forward step.
		            this.listener.profile.viewPager.c(66);
		            return;
		        }

		        this.listener.profile.finish();
		    }
		}
	}

	/** 相性の一覧(一件目は見出しの空欄)を並べるアダプタです。 */
	static class AffinityAdapter extends RecyclerView.Adapter<AffinityAdapter.RowHolder> {

		/**
		 * The same list object as the activity's items field.
		 */
		private final ArrayList<BookInfo> items;

		AffinityAdapter(ArrayList<BookInfo> items) {
			this.items = items;
		}

		@Override
		public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Each row is built in code as a vertical LinearLayout, with a title line above a
			// summary line.
			LinearLayout row = new LinearLayout(parent.getContext());
			row.setOrientation(LinearLayout.VERTICAL);
			// Full width, with a height that fits the two lines. RecyclerView needs its own
			// LayoutParams type here.
			row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			TextView title = new TextView(parent.getContext());
			TextView summary = new TextView(parent.getContext());
			row.addView(title);
			row.addView(summary);
			return new RowHolder(row, title, summary);
		}

		@Override
		public void onBindViewHolder(RowHolder holder, int position) {
			// Binding sets both texts each time, so a recycled row never keeps the values of its
			// previous item.
			BookInfo item = items.get(position);
			holder.title.setText(item.getTitle());
			holder.summary.setText(item.getSummary());
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		static class RowHolder extends RecyclerView.ViewHolder {
			final TextView title;
			final TextView summary;

			RowHolder(View row, TextView title, TextView summary) {
				super(row);
				this.title = title;
				this.summary = summary;
			}
		}
	}

	static class FooterAnimatorListener implements Animator.AnimatorListener
	{
	    final S11_ProfileMain profile;
	    /**
	     * The panel chosen when closing started: 0 for the message panel, 1 for the type panel.
	     */
	    final int             mode;

	    FooterAnimatorListener(S11_ProfileMain profile, int mode)
	    {
	        this.profile = profile;
	        this.mode = mode;
	    }

	    @Override
	    public void onAnimationEnd(Animator animator)
	    {
	        // Moves the message area back to its recorded resting Y, undoing any move made while
	        // the keyboard was up.
	        S11_ProfileMain.getScrollView(this.profile).setY(S11_ProfileMain.getItemCount(this.profile));
	        int currentMode = this.mode;
	        // Any other mode hides neither panel.
	        if (currentMode == 0)
	        {
	            this.profile.findViewById(R.id.layout_message_footer).setVisibility(View.GONE);
	        } else if (currentMode == 1)
	        {
	            this.profile.findViewById(R.id.layout_type_footer).setVisibility(View.GONE);
	        }

	        // With the area invisible, checkFavorite can return true again and the root layout
	        // listener stops posting ScrollRunnable.
	        S11_ProfileMain.getScrollView(this.profile).setVisibility(View.INVISIBLE);
	        // Swiping comes back only if it was allowed when the screen opened, that is, if
	        // lastSearch is not empty.
	        if (!"".equals(S11_ProfileMain.getLastSearch(this.profile)))
	        {
	            this.profile.viewPager.setTouchEvent(true);
	        }

	    }

	    @Override
	    public void onAnimationStart(Animator animator)
	    {
	        // The padding is cleared as the slide begins, so the page gets its full height back
	        // while the panel is still moving out.
	        S11_ProfileMain.getPageLoader(this.profile).reset(0);
	    }

	    /**
	     * Android animators also call onAnimationEnd after a cancel, so the cleanup in
	     * onAnimationEnd still runs.
	     */
	    @Override
	    public void onAnimationCancel(Animator animator)
	    {
	    }

	    @Override
	    public void onAnimationRepeat(Animator animator)
	    {
	    }
	}

	static class ScrollRunnable implements Runnable
	{
	    /**
	     * These values are captured on the UI thread at layout time. startPos is the visible frame
	     * bottom, endPos the root height, offset that bottom minus pageIndex, and count the number
	     * of pages.
	     */
	    final S11_ProfileMain profile;
	    final int             startPos;
	    final int             endPos;
	    final int             offset;
	    final int             count;

	    ScrollRunnable(S11_ProfileMain profile, int startPos, int endPos, int offset, int count)
	    {
	        this.profile = profile;
	        this.startPos = startPos;
	        this.endPos = endPos;
	        this.offset = offset;
	        this.count = count;
	    }

	    @Override
	    public void run()
	    {
	        String guard = "0";
	        int flag = Integer.parseInt("0");
	        int step = 12;
	        int newOffset = 1;
	        int position;
	        int check;
	        ScrollRunnable runnable;
	        // Integer.parseInt("0") is 0, so this test and every test like it below takes the else
	        // branch. Here that sets position to startPos and runnable to this.
	        if (flag != 0)
	        {
	            position = 1;
	            check = 10;
	            runnable = null;
	        } else
	        {
	            position = this.startPos;
	            runnable = this;
	            check = 12;
	        }
	        // check is 12, so delta is startPos minus pageIndex, the same value as offset.
	        int delta = check != 0 ? position - runnable.profile.pageIndex : position;

	        // clamp the step to [-30, 30]
	        int scrollStep = 30;
	        // Worked examples: delta 1200 gives 40, which is above 30, so the step stays 30. Delta
	        // -1200 gives -40, so the step is -30. Delta 300 gives 10, which is used as is.
	        // Integer division truncates toward zero, so delta 29 gives 0.
	        int steps = delta / 30;
	        if (steps <= 30)
	        {
	            scrollStep = -30;
	            if (steps >= -30)
	            {
	                scrollStep = steps;
	            }
	        }

	        int rangeFlag = Integer.parseInt("0");
	        int logState = 7;
	        String fallbackGuard = "0";
	        String rangeEndGuard;
	        StringBuilder rangeText;
	        int rangeEndState;
	        if (rangeFlag != 0)
	        {
	            rangeEndGuard = "0";
	            rangeText = null;
	            rangeEndState = 15;
	        } else
	        {
	            rangeText = new StringBuilder();
	            rangeEndGuard = "0";
	            rangeEndState = 7;
	        }
	        int rangeEndKey;
	        if (rangeEndState != 0)
	        {
	            rangeEndKey = 63;
	            rangeEndGuard = "0";
	        } else
	        {
	            rangeEndKey = 1;
	        }
	        int rangeEndSeed;
	        int rangeEndMod;
	        int rangeEndFactor;
	        if (Integer.parseInt(rangeEndGuard) != 0)
	        {
	            rangeEndSeed = 1;
	            rangeEndMod = 1;
	            rangeEndFactor = 1;
	        } else
	        {
	            // Each label built in this method comes from StringDecoder.decode with a fixed key
	            // and a seed taken from StringDecoder.seed.
	            rangeEndSeed = StringDecoder.seed();
	            rangeEndMod = rangeEndSeed;
	            rangeEndFactor = 5;
	        }
	        String rangeEndLabel = StringDecoder.decode(rangeEndKey, rangeEndSeed * rangeEndFactor % rangeEndMod != 0 ? TextHelper.decode("", 119) : "");

	        int offsetFlag = Integer.parseInt("0");
	        int statusMultiplier = 13;
	        String rangeOffsetGuard;
	        int rangeEndValue;
	        int rangeOffsetState;
	        if (offsetFlag != 0)
	        {
	            rangeOffsetGuard = "0";
	            rangeEndValue = 1;
	            rangeOffsetState = 10;
	        } else
	        {
	            rangeText.append(rangeEndLabel);
	            rangeEndValue = this.endPos;
	            rangeOffsetGuard = "0";
	            rangeOffsetState = 13;
	        }
	        int statusBase = 0;
	        int rangeOffsetBase;
	        int rangeOffsetMultiplier;
	        if (rangeOffsetState != 0)
	        {
	            rangeText.append(rangeEndValue);
	            rangeOffsetBase = 59;
	            rangeOffsetGuard = "0";
	            rangeOffsetMultiplier = 61;
	        } else
	        {
	            rangeOffsetBase = 0;
	            rangeOffsetMultiplier = 0;
	        }
	        int rangeOffsetKey;
	        int rangeOffsetSeed;
	        int rangeOffsetMod;
	        if (Integer.parseInt(rangeOffsetGuard) != 0)
	        {
	            rangeOffsetKey = 1;
	            rangeOffsetSeed = 1;
	            rangeOffsetMod = 1;
	        } else
	        {
	            rangeOffsetKey = rangeOffsetBase * rangeOffsetMultiplier;
	            rangeOffsetSeed = StringDecoder.seed();
	            rangeOffsetMod = rangeOffsetSeed;
	        }
	        int endState = 4;
	        String rangeOffsetLabel = StringDecoder.decode(rangeOffsetKey, rangeOffsetSeed * 4 % rangeOffsetMod != 0 ? TextHelper.decode("", 112) : "");

	        String tagGuard;
	        int offsetValue;
	        int tagState;
	        if (Integer.parseInt("0") != 0)
	        {
	            tagGuard = "0";
	            offsetValue = 1;
	            tagState = 6;
	        } else
	        {
	            rangeText.append(rangeOffsetLabel);
	            offsetValue = this.offset;
	            tagState = 2;
	            tagGuard = "0";
	        }
	        int tagCounter;
	        if (tagState != 0)
	        {
	            rangeText.append(offsetValue);
	            tagGuard = "0";
	            tagCounter = 0;
	        } else
	        {
	            tagCounter = tagState + 12;
	        }
	        int tagKey;
	        if (Integer.parseInt(tagGuard) != 0)
	        {
	            tagCounter += 12;
	            tagKey = 1;
	        } else
	        {
	            tagCounter += 11;
	            tagKey = 105;
	        }
	        int tagSeed;
	        int tagMod;
	        int tagFactor;
	        if (tagCounter != 0)
	        {
	            tagSeed = StringDecoder.seed();
	            tagMod = tagSeed;
	            tagFactor = 3;
	        } else
	        {
	            tagSeed = 1;
	            tagMod = 1;
	            tagFactor = 1;
	        }
	        // This label is the tag for the log call near the end of run.
	        String tag = StringDecoder.decode(tagKey, tagSeed * tagFactor % tagMod != 0 ? TextHelper.decode("", 87) : "");

	        String endGuard;
	        StringBuilder logText;
	        if (Integer.parseInt("0") != 0)
	        {
	            endGuard = "0";
	            logText = null;
	            logState = 6;
	        } else
	        {
	            // logText receives, in order, a label and endPos, a label and startPos, a label
	            // and count, and a label and the message area's scroll Y. The finished text
	            // becomes the logged message.
	            logText = new StringBuilder();
	            endGuard = "0";
	        }
	        int endKey;
	        if (logState != 0)
	        {
	            endKey = 2331;
	            endGuard = "0";
	        } else
	        {
	            endKey = 1;
	        }
	        int endSeed;
	        int endMod;
	        int endFactor;
	        if (Integer.parseInt(endGuard) != 0)
	        {
	            endSeed = 1;
	            endMod = 1;
	            endFactor = 1;
	        } else
	        {
	            endSeed = StringDecoder.seed();
	            endMod = endSeed;
	            endFactor = 3;
	        }
	        String endLabel = StringDecoder.decode(endKey, endSeed * endFactor % endMod == 0 ? "" : TextHelper.decode("", 61));

	        String startGuard;
	        int endValue;
	        if (Integer.parseInt("0") != 0)
	        {
	            startGuard = "0";
	            endValue = 1;
	        } else
	        {
	            logText.append(endLabel);
	            endValue = this.endPos;
	            startGuard = "0";
	            endState = 13;
	        }
	        int startBase;
	        int startMultiplier;
	        if (endState != 0)
	        {
	            logText.append(endValue);
	            startBase = 51;
	            startGuard = "0";
	            startMultiplier = 15;
	        } else
	        {
	            startBase = 0;
	            startMultiplier = 0;
	        }
	        int startKey;
	        int startSeed;
	        int startMod;
	        if (Integer.parseInt(startGuard) != 0)
	        {
	            startKey = 1;
	            startSeed = 1;
	            startMod = 1;
	        } else
	        {
	            startKey = startBase * startMultiplier;
	            startSeed = StringDecoder.seed();
	            startMod = startSeed;
	        }
	        String startLabel = StringDecoder.decode(startKey, startSeed * 5 % startMod == 0 ? "" : TextHelper.decode("", 36));

	        String countGuard;
	        int countState;
	        int startValue;
	        if (Integer.parseInt("0") != 0)
	        {
	            countGuard = "0";
	            countState = 12;
	            startValue = 1;
	        } else
	        {
	            logText.append(startLabel);
	            startValue = this.startPos;
	            countGuard = "0";
	            countState = 10;
	        }
	        int countBase;
	        int countOffset;
	        if (countState != 0)
	        {
	            logText.append(startValue);
	            countBase = -56;
	            countOffset = 44;
	            countGuard = "0";
	        } else
	        {
	            countBase = 0;
	            countOffset = 0;
	        }
	        int countKey;
	        int countSeed;
	        int countMod;
	        if (Integer.parseInt(countGuard) != 0)
	        {
	            countKey = 1;
	            countSeed = 1;
	            countMod = 1;
	        } else
	        {
	            countKey = countBase - countOffset;
	            countSeed = StringDecoder.seed();
	            countMod = countSeed;
	        }
	        String countLabel = StringDecoder.decode(countKey, countSeed * 3 % countMod == 0 ? "" : TextHelper.decode("", 96));

	        String statusGuard;
	        int countValue;
	        int statusState;
	        if (Integer.parseInt("0") != 0)
	        {
	            statusGuard = "0";
	            countValue = 1;
	            statusState = 12;
	        } else
	        {
	            logText.append(countLabel);
	            countValue = this.count;
	            statusGuard = "0";
	            statusState = 13;
	        }
	        if (statusState != 0)
	        {
	            logText.append(countValue);
	            statusBase = 33;
	            statusGuard = "0";
	        } else
	        {
	            statusMultiplier = 0;
	        }
	        int statusSeed;
	        int statusMod;
	        int statusKey;
	        if (Integer.parseInt(statusGuard) != 0)
	        {
	            statusSeed = 1;
	            statusMod = 1;
	            statusKey = 1;
	        } else
	        {
	            statusKey = statusMultiplier * statusBase;
	            statusSeed = StringDecoder.seed();
	            statusMod = statusSeed;
	        }
	        String statusLabel = StringDecoder.decode(statusKey, statusSeed * 3 % statusMod != 0 ? TextHelper.decode("", 58) : "");

	        S11_ProfileMain owner;
	        if (Integer.parseInt("0") != 0)
	        {
	            fallbackGuard = "0";
	            owner = null;
	        } else
	        {
	            logText.append(statusLabel);
	            owner = this.profile;
	            step = 15;
	        }
	        String logMessage;
	        if (step != 0)
	        {
	            // The current scroll offset of the message area goes last into the message.
	            logMessage = logText.append(S11_ProfileMain.getScrollStatus(owner)).toString();
	        } else
	        {
	            guard = fallbackGuard;
	            logMessage = null;
	        }
	        if (Integer.parseInt(guard) == 0)
	        {
	            // After logging, newOffset takes offset. Otherwise it would keep its starting
	            // value of 1.
	            Logger.log(tag, logMessage);
	            newOffset = this.offset;
	        }

	        // move the view only while the scroll view is at its top
	        if (newOffset > S11_ProfileMain.getItemCount(this.profile) && S11_ProfileMain.getScrollView(this.profile).getScrollY() == 0)
	        {
	            // Example: bottom 1100 and pageIndex 500 give an offset of 600. With scrollBaseY
	            // 400 and the area not scrolled, the post happens with the step clamped from delta
	            // 600, which is 20. View work goes through runOnUiThread because run executes
	            // through runInBackground.
	            this.profile.runOnUiThread(new SizeLogRunnable(this, scrollStep));
	        }
	    }
	}

	static class ScrollSettleListener implements NoTouchScrollView.OnTouchUpListener
	{
	    final S11_ProfileMain profile;

	    ScrollSettleListener(S11_ProfileMain profile)
	    {
	        this.profile = profile;
	    }

	    @Override
	    public void onTouchUp()
	    {
	        // Runs when a touch on the message area ends. It logs targetScrollY, the current
	        // scroll Y and half the message footer height. It then compares how far the area still
	        // is from targetScrollY against that half height.
	        int tagSeed;
	        int tagMod;
	        int tagKey;
	        // parseInt("0") is 0, so each branch pair in this method takes its else side, and
	        // every label comes from StringDecoder with a fixed key.
	        if (Integer.parseInt("0") != 0)
	        {
	            tagSeed = 1;
	            tagMod = 1;
	            tagKey = 1;
	        } else
	        {
	            tagSeed = StringDecoder.seed();
	            tagMod = tagSeed;
	            tagKey = 1617;
	        }
	        int serviceFactor = 3;
	        String tag = StringDecoder.decode(tagKey, tagSeed * 3 % tagMod == 0 ? "" : TextHelper.decode("", 107));

	        int targetFlag = Integer.parseInt("0");
	        String guard = "0";
	        String targetGuard;
	        StringBuilder targetText;
	        int targetState;
	        if (targetFlag != 0)
	        {
	            targetGuard = "0";
	            targetText = null;
	            targetState = 14;
	        } else
	        {
	            targetText = new StringBuilder();
	            targetGuard = "0";
	            targetState = 7;
	        }
	        int targetKey;
	        if (targetState != 0)
	        {
	            targetKey = 123;
	            targetGuard = "0";
	        } else
	        {
	            targetKey = 1;
	        }
	        int targetSeed;
	        int targetMod;
	        int targetFactor;
	        if (Integer.parseInt(targetGuard) != 0)
	        {
	            targetSeed = 1;
	            targetMod = 1;
	            targetFactor = 1;
	        } else
	        {
	            targetSeed = StringDecoder.seed();
	            targetMod = targetSeed;
	            targetFactor = 4;
	        }
	        String targetLabel = StringDecoder.decode(targetKey, targetSeed * targetFactor % targetMod != 0 ? StringDecoder.decode(95, "") : "");

	        int targetLogFlag = Integer.parseInt("0");
	        int footerFactor = 5;
	        String scrollTagGuard;
	        S11_ProfileMain owner;
	        int targetLogState;
	        if (targetLogFlag != 0)
	        {
	            scrollTagGuard = "0";
	            owner = null;
	            targetLogState = 5;
	        } else
	        {
	            targetText.append(targetLabel);
	            owner = this.profile;
	            scrollTagGuard = "0";
	            targetLogState = 7;
	        }
	        String targetMessage;
	        if (targetLogState != 0)
	        {
	            // The first log line is a label and targetScrollY, logged under tag.
	            targetMessage = targetText.append(owner.targetScrollY).toString();
	            scrollTagGuard = "0";
	            targetLogState = 0;
	        } else
	        {
	            targetLogState += 15;
	            targetMessage = null;
	        }
	        int scrollTagFlag = Integer.parseInt(scrollTagGuard);
	        int serviceState = 9;
	        int scrollTagState;
	        int scrollTagBase;
	        int scrollTagOffset;
	        if (scrollTagFlag != 0)
	        {
	            scrollTagState = targetLogState + 9;
	            scrollTagBase = 0;
	            scrollTagOffset = 0;
	        } else
	        {
	            Logger.log(tag, targetMessage);
	            scrollTagState = targetLogState + 2;
	            scrollTagBase = -58;
	            scrollTagOffset = 43;
	        }
	        int scrollTagKey;
	        int scrollTagSeed;
	        int scrollTagMod;
	        if (scrollTagState != 0)
	        {
	            scrollTagKey = scrollTagBase - scrollTagOffset;
	            scrollTagSeed = StringDecoder.seed();
	            scrollTagMod = scrollTagSeed;
	        } else
	        {
	            scrollTagKey = 1;
	            scrollTagSeed = 1;
	            scrollTagMod = 1;
	        }
	        String scrollTag = StringDecoder.decode(scrollTagKey, scrollTagSeed * 5 % scrollTagMod != 0 ? StringDecoder.decode(103, "") : "");

	        int scrollFlag = Integer.parseInt("0");
	        int footerLogState = 10;
	        String scrollGuard;
	        StringBuilder scrollText;
	        int scrollState;
	        if (scrollFlag != 0)
	        {
	            scrollGuard = "0";
	            scrollText = null;
	            scrollState = 5;
	        } else
	        {
	            scrollText = new StringBuilder();
	            scrollGuard = "0";
	            scrollState = 10;
	        }
	        int scrollKey;
	        if (scrollState != 0)
	        {
	            scrollKey = 96;
	            scrollGuard = "0";
	        } else
	        {
	            scrollKey = 1;
	        }
	        int scrollSeed;
	        int scrollMod;
	        int scrollFactor;
	        if (Integer.parseInt(scrollGuard) != 0)
	        {
	            scrollSeed = 1;
	            scrollMod = 1;
	            scrollFactor = 1;
	        } else
	        {
	            scrollSeed = StringDecoder.seed();
	            scrollMod = scrollSeed;
	            scrollFactor = 2;
	        }
	        String scrollLabel = StringDecoder.decode(scrollKey, scrollSeed * scrollFactor % scrollMod == 0 ? "" : StringDecoder.decode(111, ""));

	        String scrollLogGuard;
	        S11_ProfileMain scrollOwner;
	        int scrollLogState;
	        if (Integer.parseInt("0") != 0)
	        {
	            scrollLogGuard = "0";
	            scrollOwner = null;
	            scrollLogState = 12;
	        } else
	        {
	            scrollText.append(scrollLabel);
	            scrollOwner = this.profile;
	            scrollLogGuard = "0";
	            scrollLogState = 13;
	        }
	        int scrollLogCounter;
	        if (scrollLogState != 0)
	        {
	            // The second log line is a label and the current scroll Y, logged under scrollTag.
	            scrollText.append(S11_ProfileMain.getScrollView(scrollOwner).getScrollY());
	            scrollLogGuard = "0";
	            scrollLogCounter = 0;
	        } else
	        {
	            scrollLogCounter = scrollLogState + 5;
	        }
	        int footerTagState;
	        int footerTagBase;
	        if (Integer.parseInt(scrollLogGuard) != 0)
	        {
	            footerTagState = scrollLogCounter + 5;
	            footerTagBase = 0;
	        } else
	        {
	            Logger.log(scrollTag, scrollText.toString());
	            footerTagState = scrollLogCounter + 5;
	            footerTagBase = 63;
	        }
	        int footerTagKey;
	        int footerTagSeed;
	        if (footerTagState != 0)
	        {
	            footerTagKey = footerTagBase * 51;
	            footerTagSeed = StringDecoder.seed();
	        } else
	        {
	            footerTagKey = 1;
	            footerTagSeed = 1;
	        }
	        String footerTag = StringDecoder.decode(footerTagKey, footerTagSeed * 5 % footerTagSeed != 0 ? TextHelper.decode("", 83) : "");

	        String footerGuard;
	        StringBuilder footerText;
	        if (Integer.parseInt("0") != 0)
	        {
	            footerGuard = "0";
	            footerText = null;
	            footerLogState = 13;
	        } else
	        {
	            footerText = new StringBuilder();
	            footerGuard = "0";
	        }
	        int footerKey;
	        if (footerLogState != 0)
	        {
	            footerGuard = "0";
	            footerKey = 4;
	        } else
	        {
	            footerKey = 1;
	        }
	        int footerSeed;
	        int footerMod;
	        if (Integer.parseInt(footerGuard) != 0)
	        {
	            footerSeed = 1;
	            footerMod = 1;
	            footerFactor = 1;
	        } else
	        {
	            footerSeed = StringDecoder.seed();
	            footerMod = footerSeed;
	        }
	        String footerLabel = StringDecoder.decode(footerKey, footerSeed * footerFactor % footerMod != 0 ? TextHelper.decode("", 94) : "");

	        String footerLogGuard;
	        int footerViewState;
	        Activity footerOwner;
	        if (Integer.parseInt("0") != 0)
	        {
	            footerLogGuard = "0";
	            footerViewState = 14;
	            footerOwner = null;
	        } else
	        {
	            footerText.append(footerLabel);
	            footerOwner = this.profile;
	            footerLogGuard = "0";
	            footerViewState = 11;
	        }
	        // compareState ends up nonzero, so footerId keeps this id for the comparison below.
	        int footerId = R.id.layout_message_footer;
	        View footer;
	        int footerLogCounter;
	        if (footerViewState != 0)
	        {
	            footer = footerOwner.findViewById(R.id.layout_message_footer);
	            footerLogGuard = "0";
	            footerLogCounter = 0;
	        } else
	        {
	            footerLogCounter = footerViewState + 11;
	            footer = null;
	        }
	        int halfFooterHeight;
	        if (Integer.parseInt(footerLogGuard) != 0)
	        {
	            footerLogCounter += 6;
	            halfFooterHeight = 1;
	        } else
	        {
	            // Integer division: a footer 301 pixels tall gives 150.
	            halfFooterHeight = footer.getHeight() / 2;
	            footerLogCounter += 7;
	            footerLogGuard = "0";
	        }
	        int distanceCounter;
	        if (footerLogCounter != 0)
	        {
	            // The third log line is a label and the half footer height, logged under
	            // footerTag.
	            Logger.log(footerTag, footerText.append(halfFooterHeight).toString());
	            footerLogGuard = "0";
	            distanceCounter = 0;
	        } else
	        {
	            distanceCounter = footerLogCounter + 7;
	        }

	        // distance between the target position and the current scroll position
	        int distanceState;
	        int distance;
	        if (Integer.parseInt(footerLogGuard) != 0)
	        {
	            distanceState = distanceCounter + 4;
	            guard = footerLogGuard;
	            distance = 1;
	        } else
	        {
	            // distance becomes targetScrollY minus the current scroll Y once the subtraction
	            // below runs. It is positive when the target lies further down than the current
	            // position.
	            distance = this.profile.targetScrollY;
	            distanceState = distanceCounter + 3;
	        }
	        View scrollView;
	        int compareState;
	        if (distanceState != 0)
	        {
	            scrollView = S11_ProfileMain.getScrollView(this.profile);
	            guard = "0";
	            compareState = 0;
	        } else
	        {
	            compareState = distanceState + 9;
	            scrollView = null;
	        }
	        ScrollSettleListener listener;
	        if (Integer.parseInt(guard) != 0)
	        {
	            compareState += 7;
	            listener = null;
	        } else
	        {
	            distance -= scrollView.getScrollY();
	            compareState += 12;
	            listener = this;
	        }
	        Activity activity;
	        if (compareState != 0)
	        {
	            // activity is this.profile, and the height of its message footer is halved for the
	            // test that follows.
	            activity = listener.profile;
	        } else
	        {
	            activity = null;
	            footerId = 1;
	        }

	        // hide the keyboard when the target is more than half a footer away, else scroll to the bottom
	        if (distance > activity.findViewById(footerId).getHeight() / 2)
	        {
	            // Example: target 400, scroll Y 100 and a 400-pixel footer compare 300 against
	            // 200, so the keyboard is hidden. A target of 250 gives 150, so the area scrolls
	            // instead.
	            Context context = this.profile;
	            int serviceKey;
	            if (Integer.parseInt("0") != 0)
	            {
	                serviceKey = 1;
	                serviceState = 12;
	            } else
	            {
	                serviceKey = 189;
	            }
	            int serviceSeed;
	            int serviceMod;
	            if (serviceState != 0)
	            {
	                serviceSeed = StringDecoder.seed();
	                serviceMod = serviceSeed;
	            } else
	            {
	                serviceSeed = 1;
	                serviceFactor = 1;
	                serviceMod = 1;
	            }
	            // The system service is looked up by a name StringDecoder builds from a fixed key,
	            // then cast to InputMethodManager. The keyboard is hidden using the message
	            // field's window token, with no flags.
	            String serviceName = StringDecoder.decode(serviceKey, serviceMod * serviceFactor % serviceSeed != 0 ? TextHelper.decode("", 2) : "");
	            (Integer.parseInt("0") != 0 ? null : (InputMethodManager) context.getSystemService(serviceName))
	                    .hideSoftInputFromWindow(this.profile.editMsg.getWindowToken(), 0);
	        } else
	        {
	            // Posted so that the scroll runs after the message area's pending layout, when its
	            // content height is final.
	            S11_ProfileMain.getScrollView(this.profile).post(new FullScrollRunnable(this));
	        }
	    }

		static class FullScrollRunnable implements Runnable
		{
		    final ScrollSettleListener listener;

		    FullScrollRunnable(ScrollSettleListener settleListener)
		    {
		        this.listener = settleListener;
		    }

		    @Override
		    public void run()
		    {
		        // Runs on the UI thread, through the post above, against the live scroll view.
		        S11_ProfileMain.getScrollView(this.listener.profile).fullScroll(130);
		    }
		}
	}
}
