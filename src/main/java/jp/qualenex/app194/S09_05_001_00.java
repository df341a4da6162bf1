/*
 * Drives a diary screen with three list kinds. Each has its own ListView, adapter, data list,
 * loader task and main-looper handler. reloadData picks the kind from category, resets paging and
 * calls requestCurrent, which sets busy, points handler at the matching handler and starts the
 * matching loader. busy lets only one load run at a time; a reload asked for meanwhile is only
 * recorded in pendingReload. Listener and handler classes read and change nearly all state through
 * the static accessors, many of which are aliases of one field.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import org.w3c.dom.NodeList;

import app.adapter.DiaryAdapter;
import app.adapter.DiaryListAdapter;
import app.adapter.RankingAdapter;
import app.data.BookInfo2;
import app.data.CatalogLoader;
import app.data.DateParser;
import app.data.ProductData;
import app.data.ProductInfo;
import app.data.SessionStore;
import app.net.ApiRequest;
import jp.qualenex.app194.widget.PullToRefreshView;
import jp.qualenex.app194.widget.wheel.WheelView;
import lang.StringDecoder;

/**
 * 日記一覧画面
 * カテゴリ(みんなの日記、ランキング、お気に入りの日記…)ごとに日記を一覧で表示します。
 * みんなの日記とお気に入りの日記はボタンで切り替え、下へ引っ張ると読み直し、最後の方まで
 * スクロールすると続きの 30 件を読み込みます。ランキングは性別、集計、期間の条件で絞り込みます。
 */
public class S09_05_001_00 extends BaseActivity2 {
	/** 開いた元が一覧を読み直させる時に true を渡すキーです。 */
	public static final String EXTRA_RELOAD = "reload";

	private static final String TAG = S09_05_001_00.class.getSimpleName();

	/** 一度に読み込む件数です。 */
	private static final int PAGE_SIZE = 30;

	/** 一覧の種類: みんなの日記です。 */
	private static final int MODE_DIARY = 0;
	/** 一覧の種類: ランキングです。 */
	private static final int MODE_RANKING = 1;
	/** 一覧の種類: お気に入りの日記です。 */
	private static final int MODE_FRIEND = 2;

	/** カテゴリ: みんなの日記です。 */
	private static final int CATEGORY_DIARY = 0;
	/** カテゴリ: ランキングです。 */
	private static final int CATEGORY_RANKING = 1;

	/** 日記のカテゴリの一覧です。一度読み込んだら使い回します。 */
	static ArrayList<CatalogLoader.Product> categories;

	/** 読み込みを終えた時に画面を組み立てるハンドラです。読み込みを始める時に一覧の種類のものを入れます。 */
	public Handler handler;
	/** 読み直しのボタンです。読み込み中は押せません。 */
	public View refreshButton;
	/** お気に入りの日記の読み込みに失敗した時 true です。 */
	public boolean loadFailed;
	/** みんなの日記の読み込みに失敗した時 true です。 */
	public boolean loadFinished;
	/** 続きを読むかの確認を一度だけ見送る時 true です(みんなの日記)。 */
	public boolean reloadPosted;
	/** 続きを読むかの確認を一度だけ見送る時 true です(お気に入りの日記)。 */
	public boolean friendReloadPosted;
	/** 日記のカテゴリの一覧で選んでいる位置です。 */
	public int selectedIndex;

	/**
	 * Views found in initViews; each is null until then.
	 */
	private Spinner categorySpinner;
	private View modeBar;
	private ImageView modeAllButton;
	private ImageView modeFriendButton;
	private ImageView writeButton;
	private View searchView;
	private EditText searchEdit;
	private View rankingFilter;
	private View listHeader;
	private TextView listTitleView;
	private TextView listSubtitleView;
	private View bannerView;
	private View progressView;
	private View emptyView;
	private View friendEmptyView;

	private PullToRefreshView diaryContainer;
	private ListView diaryList;
	private ListView rankingList;
	private PullToRefreshView friendContainer;
	private ListView friendList;

	// ランキングの条件の三つの行(性別、集計、期間): アイコン、文字、選択中の印
	private LinearLayout sexRow;
	private LinearLayout sectionRow;
	private ImageView sexIcon;
	private ImageView sectionIcon;
	private ImageView agoIcon;
	private TextView sexText;
	private TextView sectionText;
	private TextView agoText;
	private ImageView sexMark;
	private ImageView sectionMark;
	private ImageView agoMark;

	private DiaryAdapter diaryAdapter;
	private RankingAdapter rankingAdapter;
	private DiaryListAdapter listAdapter;
	/**
	 * Created by the field initialiser. It reads listMode and the adapters on every call, so it
	 * works only after initViews has created the adapters.
	 */
	private final ModeAdapter modeAdapter = new ModeAdapter(this);

	/**
	 * Created in initViews; handler points at one of these three at a time.
	 */
	private ReloadHandler reloadHandler;
	private EmptyStateHandler rankingHandler;
	private FriendListHandler friendHandler;

	/** みんなの日記の、最後に読み込んだページです。 */
	private final ArrayList<ProductInfo> products = new ArrayList<ProductInfo>();
	/** ランキングです(アダプタと同じリスト)。 */
	private final ArrayList<BookInfo2> books = new ArrayList<BookInfo2>();
	/** お気に入りの日記の、最後に読み込んだページです。 */
	private final ArrayList<ProductData> productDataList = new ArrayList<ProductData>();
	/** 読み込んだ XML の、今読んでいる要素です。 */
	private NodeList nodes;
	/**
	 * Created in initViews and handed out through getDateParser.
	 */
	private DateParser dateParser;

	/** 今表示している一覧の種類です(MODE_DIARY, MODE_RANKING, MODE_FRIEND)。 */
	private int listMode = MODE_DIARY;
	/** 選んでいるカテゴリです。 */
	private int category = CATEGORY_DIARY;
	/** ランキングの条件の行のうち、今選んでいるものです。 */
	private int selectedTab;
	/** 一覧で最後に押した位置です。 */
	private int selectedPosition = -1;

	/** 次に読み込む位置です。 */
	private int offset;
	/** 続けて空のページが返った回数です。 */
	private int emptyPages;
	/** みんなの日記に続きがある時 true です。 */
	private boolean hasMore = true;
	/** みんなの日記の続きの位置です。 */
	private String nextCursor = "";
	/**
	 * -1 means no scroll position is recorded; reloadData and clearPageState set it back to -1.
	 */
	private int lastFirstVisibleItem = -1;

	/** 続きを読み込み中の時 true です。 */
	private boolean loading;
	/** サーバーへ問い合わせ中の時 true です。 */
	private boolean busy;
	/** 問い合わせ中に読み直しを頼まれた時 true です。 */
	private boolean pendingReload;
	/**
	 * While true, reloadData skips the full-screen loading indicator and refreshList leaves the
	 * load to the pull refresh; finishLoading clears it.
	 */
	private boolean refreshing;
	/**
	 * Cleared by finishLoading and set through setLoadingMore.
	 */
	private boolean loadingMore;
	/**
	 * true until the first finishLoading.
	 */
	private boolean firstLoad = true;
	/**
	 * Set from !hasMore when a diary page arrives and cleared by clearPageState.
	 */
	private boolean ended;
	/**
	 * Set when the ranking adapter has no rows after a load.
	 */
	private boolean emptyShown;
	private boolean emptyFlag;
	/**
	 * Set when the favorites adapter has no rows after a load.
	 */
	private boolean friendEmptyFlag;
	/**
	 * Computed in finishLoading from the title and subtitle.
	 */
	private boolean headerShown;
	private boolean footerShown;
	private boolean searching;
	private boolean searchFlag;
	private boolean scrolling;
	/**
	 * Set true after a ranking load and through setRankingFlag.
	 */
	private boolean rankingFlag;
	/** 期間の条件を隠している時 true です(集計が最初の項目の時)。 */
	private boolean agoHidden;
	/** 画面を開いた元が読み直しを頼んだ時 true です。 */
	private boolean reloadRequested;

	/** 読み込みの状態です。"0" は問題なしです。 */
	private String statusCode = "0";
	/** 検索のキーワードです。 */
	private String queryText = "";
	/** 日記のカテゴリの ID です。 */
	private String selectedId = "";
	/** 並べ替えのキーです。 */
	private String sortKey = "0";
	/** ランキングの並び順です。 */
	private String sortOrder = "1";
	/** ランキングの性別(0 から)です。 */
	private String sexValue = "0";
	/** ランキングの集計(0 から)です。 */
	private String sectionIndex = "1";
	/** ランキングの期間(1 から)です。 */
	private String agoValue = "1";
	/**
	 * Shown by finishLoading; when both are empty the list header is hidden.
	 */
	private String titleText = "";
	private String subtitleText = "";

	/**
	 * Empty until the setters fill them. The condition rows parse the current value into the index
	 * checked in the dialog.
	 */
	private String[] sexOptions = new String[0];
	private String[] sectionOptions = new String[0];
	private String[] firstAgoOptions = new String[0];
	private String[] secondAgoOptions = new String[0];
	private String[] thirdAgoOptions = new String[0];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// readExtras must come before loadData, and initViews must create the adapters and
		// handlers the loads use.
		if (initLayout(R.layout.s09_05_001_00)) {
			readExtras();
			initViews();
			loadData();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent must come before readExtras, which reads getIntent(); without it the old
		// extras would be read.
		setIntent(intent);
		readExtras();
		// reloadRequested is replaced on every new intent, so an intent without the extra does not
		// reload.
		if (reloadRequested) {
			reloadData();
		}
	}

	/** 開いた元から、一覧を読み直すかを受け取ります。 */
	@Override
	protected void readExtras() {
		super.readExtras();
		reloadRequested = getIntent().getBooleanExtra(EXTRA_RELOAD, false);
	}

	@Override
	protected void initViews() {
		super.initViews();
		dateParser = new DateParser(this);
		reloadHandler = new ReloadHandler(this, Looper.getMainLooper());
		rankingHandler = new EmptyStateHandler(this, Looper.getMainLooper());
		friendHandler = new FriendListHandler(this, Looper.getMainLooper());
		// handler starts as reloadHandler, matching the default diary kind.
		handler = reloadHandler;

		categorySpinner = (Spinner) findViewById(R.id.spinner_category);
		refreshButton = findViewById(R.id.btn_reload);
		modeBar = findViewById(R.id.layout_diary_mode);
		modeAllButton = (ImageView) findViewById(R.id.btn_diary_all);
		modeFriendButton = (ImageView) findViewById(R.id.btn_diary_friend);
		writeButton = (ImageView) findViewById(R.id.btn_diary_write);
		searchView = findViewById(R.id.layout_search);
		searchEdit = (EditText) findViewById(R.id.edit_search);
		rankingFilter = findViewById(R.id.layout_ranking_filter);
		listHeader = findViewById(R.id.layout_list_header);
		listTitleView = (TextView) findViewById(R.id.text_list_title);
		listSubtitleView = (TextView) findViewById(R.id.text_list_subtitle);
		bannerView = findViewById(R.id.layout_banner);
		progressView = findViewById(R.id.layout_progress);
		emptyView = findViewById(R.id.emptyView);
		friendEmptyView = findViewById(R.id.friendEmptyView);
		diaryContainer = (PullToRefreshView) findViewById(R.id.pull_diary);
		diaryList = (ListView) findViewById(R.id.list_diary);
		rankingList = (ListView) findViewById(R.id.list_ranking);
		friendContainer = (PullToRefreshView) findViewById(R.id.pull_friend);
		friendList = (ListView) findViewById(R.id.list_friend);

		sexRow = (LinearLayout) findViewById(R.id.layout_ranking_sex);
		sectionRow = (LinearLayout) findViewById(R.id.layout_ranking_section);
		sexIcon = (ImageView) findViewById(R.id.image_ranking_sex_icon);
		sectionIcon = (ImageView) findViewById(R.id.image_ranking_section_icon);
		agoIcon = (ImageView) findViewById(R.id.image_ranking_ago_icon);
		sexText = (TextView) findViewById(R.id.text_ranking_sex);
		sectionText = (TextView) findViewById(R.id.text_ranking_section);
		agoText = (TextView) findViewById(R.id.text_ranking_ago);
		sexMark = (ImageView) findViewById(R.id.image_ranking_sex_mark);
		sectionMark = (ImageView) findViewById(R.id.image_ranking_section_mark);
		agoMark = (ImageView) findViewById(R.id.image_ranking_ago_mark);
		// All three condition rows start with the normal icon.
		sexIcon.setImageResource(getDefaultIconRes(this));
		sectionIcon.setImageResource(getDefaultIconRes(this));
		agoIcon.setImageResource(getDefaultIconRes(this));

		diaryAdapter = new DiaryAdapter(this);
		rankingAdapter = new RankingAdapter(this, books);
		listAdapter = new DiaryListAdapter(this);
		diaryList.setAdapter(diaryAdapter);
		rankingList.setAdapter(rankingAdapter);
		friendList.setAdapter(listAdapter);

		// Each list gets its own scroll and item-click listener. Only the diary and favorites
		// lists sit in pull-to-refresh containers.
		diaryList.setOnScrollListener(new LoadMoreScrollListener(this));
		rankingList.setOnScrollListener(new SecondLoadMoreScrollListener(this));
		friendList.setOnScrollListener(new ThirdLoadMoreScrollListener(this));
		diaryList.setOnItemClickListener(new ItemClickHandler(this));
		rankingList.setOnItemClickListener(new ListItemOpenListener(this));
		friendList.setOnItemClickListener(new ListItemSelectListener(this));
		diaryContainer.setOnHeaderRefreshListener(new PullRefreshHandler(this));
		friendContainer.setOnHeaderRefreshListener(new PullLoadHandler(this));

		modeAllButton.setOnClickListener(new ResultsClickListener(this));
		modeFriendButton.setOnClickListener(new FriendButtonClickListener(this));
		writeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(S09_05_001_00.this, S09_05_011_00.class));
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		});
		refreshButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The button is disabled before reloading, so further taps do nothing until
				// something enables it again.
				view.setEnabled(false);
				reloadData();
			}
		});
		findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The trimmed keyword is stored before the reload so the load sees the new query;
				// the keyboard is hidden first.
				queryText = searchEdit.getText().toString().trim();
				setKeyboardVisible(false);
				reloadData();
			}
		});

		// ランキングの条件: 行を選んだ印を付けてから選択肢を出します。選ぶか閉じると元の見た目に戻ります。
		sexRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The tab listener runs first with the row. The dialog then opens with the current
				// value checked, for example sexValue 0 checks the first option.
				new FirstTabClickListener(S09_05_001_00.this).onClick(view);
				showChoice(sexOptions, Integer.parseInt(sexValue), new ThemeChoiceListener(S09_05_001_00.this, sexOptions));
			}
		});
		sectionRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new SecondTabClickListener(S09_05_001_00.this).onClick(view);
				// sectionIndex counts from 0 and checks that option; the chosen option goes to
				// LayoutChoiceListener.
				showChoice(sectionOptions, Integer.parseInt(sectionIndex), new LayoutChoiceListener(S09_05_001_00.this, sectionOptions));
			}
		});
		findViewById(R.id.frame_ago).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new StyleClickListener(S09_05_001_00.this).onClick(view);
				String[] options = getAgoOptions(S09_05_001_00.this);
				// agoValue counts from 1, so 1 is subtracted for the dialog: agoValue 2 checks the
				// second option. The option set follows sectionIndex through getAgoOptions.
				showChoice(options, Integer.parseInt(agoValue) - 1, new FriendChoiceClickListener(S09_05_001_00.this, options));
			}
		});

		ArrayAdapter<CharSequence> categoryAdapter = ArrayAdapter.createFromResource(this, R.array.array_dairy_category,
				android.R.layout.simple_spinner_item);
		categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		categorySpinner.setAdapter(categoryAdapter);
		// Selecting a category is handled by CategorySpinnerListener.
		categorySpinner.setOnItemSelectedListener(new CategorySpinnerListener(this));
		((TextView) findViewById(R.id.textCategoryTitle)).setText(getResources().getStringArray(R.array.array_dairy_category)[category]);
	}

	/** 開いた時は、みんなの日記の最初のページを読み込みます。 */
	@Override
	protected void loadData() {
		super.loadData();
		// The first load goes through the same path as any reload.
		reloadData();
	}

	/** ランキングの条件の選択肢を出します。 */
	private void showChoice(String[] options, int checked, DialogInterface.OnClickListener listener) {
		// Cancelling runs CancelResetListener; choosing an option runs the given listener.
		new AlertDialog.Builder(this)
				.setSingleChoiceItems(options, checked, listener)
				.setOnCancelListener(new CancelResetListener(this))
				.show();
	}

	/** 見出しのない時は、ふつうのメッセージとして出します。 */
	public void showMessageDialog(String title, String message, DialogInterface.OnClickListener listener) {
		// A null or empty title falls back to the overload without a title.
		if (TextUtils.isEmpty(title)) {
			showMessageDialog(message, listener);
			return;
		}
		new AlertDialog.Builder(this)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, listener)
				.show();
	}

	// ---- 読み込み ----

	/**
	 * 今のカテゴリと一覧の種類で、最初のページから読み直します。
	 * 問い合わせ中なら、終わった後に読み直します。
	 */
	public void reloadData() {
		// The request is only recorded, and nothing is reset, while a load is running.
		if (busy) {
			pendingReload = true;
			return;
		}
		// The ranking category forces ranking mode, and any category other than diary and ranking
		// forces favorites. The diary category keeps the current mode unless it was ranking, so
		// the choice between all and favorites survives. Example: category 0 with listMode 2 stays
		// 2.
		if (category == CATEGORY_RANKING) {
			listMode = MODE_RANKING;
		} else if (category != CATEGORY_DIARY) {
			listMode = MODE_FRIEND;
		} else if (listMode == MODE_RANKING) {
			listMode = MODE_DIARY;
		}
		// Paging restarts at offset 0 with an empty cursor, no empty pages counted and hasMore
		// set.
		offset = 0;
		emptyPages = 0;
		nextCursor = "";
		hasMore = true;
		lastFirstVisibleItem = -1;
		// Clears the list of the mode chosen above; the other kinds keep their items.
		modeAdapter.clearItems();
		// A pull refresh shows its own indicator, so the full-screen one is skipped.
		if (!refreshing) {
			showLoading();
		}
		requestCurrent();
	}

	/** 今の一覧の種類で、次の位置から読み込みます。 */
	private void requestCurrent() {
		// offset and PAGE_SIZE go out as strings. Example: offset 30 sends "30" and "30".
		if (listMode == MODE_RANKING) {
			loadSecondTab(String.valueOf(offset), String.valueOf(PAGE_SIZE));
		} else if (listMode == MODE_FRIEND) {
			loadFriends(String.valueOf(offset), String.valueOf(PAGE_SIZE));
		} else {
			loadPage(String.valueOf(offset), String.valueOf(PAGE_SIZE));
		}
	}

	/** みんなの日記を offset の位置から読み込みます。読み終えたら ReloadHandler が画面を組み立てます。 */
	public void loadPage(String offset, String count) {
		// busy is set before the task starts. Within this class only setBusy clears it.
		busy = true;
		loadFinished = false;
		handler = reloadHandler;
		// ProductListLoader gets only the activity and offset; count is not passed on.
		runInBackground(new ProductListLoader(this, offset));
	}

	/**
	 * Same as loadPage.
	 */
	public void loadFirstTab(String offset, String count) {
		loadPage(offset, count);
	}

	/**
	 * Same as loadPage.
	 */
	public void requestList(String offset, String count) {
		loadPage(offset, count);
	}

	/** ランキングを読み込みます。読み終えたら EmptyStateHandler が画面を組み立てます。 */
	public void loadSecondTab(String offset, String count) {
		busy = true;
		// ListRefreshTask gets only the activity; offset and count are not passed on.
		handler = rankingHandler;
		runInBackground(new ListRefreshTask(this));
	}

	/** お気に入りの日記を offset の位置から読み込みます。読み終えたら FriendListHandler が画面を組み立てます。 */
	public void loadFriends(String offset, String count) {
		busy = true;
		// loadFailed is reset for each favorites load, as loadFinished is for diaries.
		loadFailed = false;
		handler = friendHandler;
		runInBackground(new XmlListLoader(this, offset));
	}

	/**
	 * Same as loadFriends.
	 */
	public void loadThirdTab(String offset, String count) {
		loadFriends(offset, count);
	}

	/**
	 * Same as loadFriends.
	 */
	public void requestMore(String offset, String count) {
		loadFriends(offset, count);
	}

	/** 引っ張って読み直す前に、続きの位置と空のページの数を戻します。 */
	public void clearPageState() {
		// Unlike reloadData it leaves offset, hasMore and the lists as they are.
		nextCursor = "";
		emptyPages = 0;
		lastFirstVisibleItem = -1;
		pendingReload = false;
		ended = false;
	}

	/** 選んだ期間でランキングを読み直します。引っ張って読み直す時は、その読み込みに任せます。 */
	public void refreshList() {
		// While a pull refresh is running, only the empty view is hidden and the load is left to
		// that refresh.
		if (refreshing) {
			emptyView.setVisibility(View.GONE);
			return;
		}
		reloadData();
	}

	/** お気に入りの日記を引っ張って読み直す前に、空の表示を消します。 */
	public void loadMoreList() {
		// Clears only the data list, not the adapter, and switches to favorites mode.
		friendEmptyView.setVisibility(View.GONE);
		productDataList.clear();
		listMode = MODE_FRIEND;
	}

	/** ランキングの条件を変えた時は、ランキングを読み直します。 */
	@Override
	public void refreshUi() {
		super.refreshUi();
		// Other categories only get the base class refresh.
		if (category == CATEGORY_RANKING) {
			reloadData();
		}
	}

	/** 読み込みを終えた時に、読み込み中の表示を消して見出しを出します。 */
	public void finishLoading() {
		// Runs after any load. headerShown is true when either text is non-empty; for example an
		// empty title with a non-empty subtitle still shows the header.
		hideLoading();
		progressView.setVisibility(View.GONE);
		refreshing = false;
		loadingMore = false;
		firstLoad = false;
		listTitleView.setText(titleText);
		listSubtitleView.setText(subtitleText);
		headerShown = !TextUtils.isEmpty(titleText) || !TextUtils.isEmpty(subtitleText);
		listHeader.setVisibility(headerShown ? View.VISIBLE : View.GONE);
	}

	/** みんなの日記を読み終えた時に、読んだページを一覧に加えます。 */
	public void onReloadStarted() {
		// When loadFinished is true, statusCode becomes "1".
		if (loadFinished) {
			statusCode = "1";
		}
		// The adapter gets a copy, so clearing products later does not remove rows already shown.
		diaryAdapter.addItems(new ArrayList<ProductInfo>(products));
		ended = !hasMore;
	}

	/** ランキングを読み終えた時に、一覧を描き直します。 */
	public void onEmptyStateStarted() {
		// No rows are added here; the adapter, built on books, is only notified.
		rankingAdapter.notifyDataSetChanged();
		rankingFlag = true;
		emptyShown = rankingAdapter.getCount() == 0;
	}

	/** お気に入りの日記を読み終えた時に、読んだページを一覧に加えます。 */
	public void onFriendListStarted() {
		// When loadFailed is true, statusCode becomes "1".
		if (loadFailed) {
			statusCode = "1";
		}
		// The adapter gets a copy of the page, so later clearing of productDataList leaves the
		// shown rows.
		listAdapter.addItems(new ArrayList<ProductData>(productDataList));
		friendEmptyFlag = listAdapter.getCount() == 0;
	}

	/** お気に入りの日記を空にして、空の表示を出します。 */
	public void refreshEmptyState() {
		// Clears the adapter and swaps the list for the empty view.
		listAdapter.clearItems();
		friendEmptyView.setVisibility(View.VISIBLE);
		friendList.setVisibility(View.GONE);
	}

	/** 一覧の下の読み込み中を出して、今の一覧の種類の最初のページを読み込みます。 */
	public void updateFooter() {
		// Uses the same busy guard as reloadData, but offset is not reset, so the load starts at
		// the current offset. With rows already shown the footer progress appears; otherwise the
		// full loading indicator does.
		if (busy) {
			pendingReload = true;
			return;
		}
		if (modeAdapter.getCount() > 0) {
			progressView.setVisibility(View.VISIBLE);
		} else {
			showLoading();
		}
		requestCurrent();
	}

	/** みんなの日記の見出しに戻します。 */
	public void updateHeader() {
		// Color 0 is fully transparent.
		modeBar.setBackgroundColor(0);
		titleText = "";
		subtitleText = "";
		listHeader.setVisibility(View.GONE);
		// Puts the stored keyword back into the search box.
		searchEdit.setText(queryText);
	}

	/** カテゴリに合わせて、モードのボタンと見出しを出し分けます。 */
	public void updateView() {
		// The mode buttons show only for the diary category and the ranking conditions only for
		// ranking.
		boolean diary = category == CATEGORY_DIARY;
		modeBar.setVisibility(diary ? View.VISIBLE : View.GONE);
		rankingFilter.setVisibility(category == CATEGORY_RANKING ? View.VISIBLE : View.GONE);
		if (category == CATEGORY_RANKING) {
			findViewById(R.id.frame_ago).setVisibility(agoHidden ? View.GONE : View.VISIBLE);
			// sectionIndex is a direct array index; for example "1" shows the second option.
			sectionText.setText(sectionOptions[Integer.parseInt(sectionIndex)]);
		}
		emptyView.setVisibility(View.GONE);
		friendEmptyView.setVisibility(View.GONE);
		// Exactly one list container is visible, chosen by listMode.
		diaryContainer.setVisibility(listMode == MODE_DIARY ? View.VISIBLE : View.GONE);
		friendContainer.setVisibility(listMode == MODE_FRIEND ? View.VISIBLE : View.GONE);
		rankingList.setVisibility(listMode == MODE_RANKING ? View.VISIBLE : View.GONE);
	}

	/** ランキングの画像のファイル名から、画像の URL を作ります。 */
	static String resolveImage(S09_05_001_00 activity, String fileName) {
		// An empty, null or absolute value (one with a URI scheme) is returned as it is, with null
		// becoming empty. A relative name is appended to the API host, so img/a.png becomes the
		// host followed by img/a.png.
		if (TextUtils.isEmpty(fileName) || Uri.parse(fileName).getScheme() != null) {
			return fileName != null ? fileName : "";
		}
		return ApiRequest.getHost() + fileName;
	}

	/** ホイールで選んだ項目を日記のカテゴリにして、読み直します。 */
	static void applyWheelSelection(S09_05_001_00 activity, WheelView wheelView, ArrayList items, int index) {
		// Nothing happens while the wheel is scrolling or when the index is out of range.
		if (activity.scrolling || index < 0 || index >= items.size()) {
			return;
		}
		wheelView.setCurrentItem(index);
		// The chosen item's string form is the category id; choosing the current id again does not
		// reload.
		String id = String.valueOf(items.get(index));
		if (!id.equals(activity.selectedId)) {
			activity.selectedId = id;
			activity.selectedIndex = index;
			activity.reloadData();
		}
	}

	/** 一覧で押した位置を覚えます。 */
	static void selectItem(S09_05_001_00 activity, int position) {
		activity.selectedPosition = position;
	}

	// ---- 画面の部品と状態への入口 ----

	static String getLogTag() {
		return TAG;
	}

	/** みんなの日記を読み込む API の名前です。 */
	static String getAppContext() {
		// The name is a fixed string.
		return "diaries";
	}

	/** ランキングを読み込む API と、その一件の要素の名前です。 */
	static String getTagName() {
		return "ranking";
	}

	static int diaryMode() {
		return MODE_DIARY;
	}

	static int getDefaultMode() {
		return MODE_DIARY;
	}

	/**
	 * getMode, getListMode and getRequestState all return listMode.
	 */
	static int getMode(S09_05_001_00 activity) {
		return activity.listMode;
	}

	static int getListMode(S09_05_001_00 activity) {
		return activity.listMode;
	}

	static int getRequestState(S09_05_001_00 activity) {
		return activity.listMode;
	}

	/**
	 * These setters write listMode directly, without reloading or updating the views.
	 */
	static void setMode(S09_05_001_00 activity, int mode) {
		activity.listMode = mode;
	}

	static void setListMode(S09_05_001_00 activity, int mode) {
		activity.listMode = mode;
	}

	static void setSearchMode(S09_05_001_00 activity, int mode) {
		activity.listMode = mode;
	}

	static int getSelectedCategory(S09_05_001_00 activity) {
		return activity.category;
	}

	/**
	 * Writes category directly; reloadData picks the mode from it on the next reload.
	 */
	static void setCategoryIndex(S09_05_001_00 activity, int category) {
		activity.category = category;
	}

	/**
	 * setSelectedTab and setViewMode both write selectedTab.
	 */
	static void setSelectedTab(S09_05_001_00 activity, int tab) {
		activity.selectedTab = tab;
	}

	static void setViewMode(S09_05_001_00 activity, int tab) {
		activity.selectedTab = tab;
	}

	// 一覧とアダプタ

	static DiaryAdapter getDiaryAdapter(S09_05_001_00 activity) {
		return activity.diaryAdapter;
	}

	static RankingAdapter getRankingAdapter(S09_05_001_00 activity) {
		return activity.rankingAdapter;
	}

	/**
	 * getListAdapter, getDiaryListAdapter and getFriendAdapter all return the favorites adapter.
	 */
	static DiaryListAdapter getListAdapter(S09_05_001_00 activity) {
		return activity.listAdapter;
	}

	static DiaryListAdapter getDiaryListAdapter(S09_05_001_00 activity) {
		return activity.listAdapter;
	}

	static DiaryListAdapter getFriendAdapter(S09_05_001_00 activity) {
		return activity.listAdapter;
	}

	/** 今の一覧の種類のアダプタです。 */
	static ModeAdapter getAdapter(S09_05_001_00 activity) {
		return activity.modeAdapter;
	}

	/**
	 * These three return the same products list.
	 */
	static ArrayList<ProductInfo> getProducts(S09_05_001_00 activity) {
		return activity.products;
	}

	static ArrayList<ProductInfo> getFirstList(S09_05_001_00 activity) {
		return activity.products;
	}

	static ArrayList<ProductInfo> getFirstTabItems(S09_05_001_00 activity) {
		return activity.products;
	}

	/**
	 * These three return the same books list.
	 */
	static ArrayList<BookInfo2> getBookList(S09_05_001_00 activity) {
		return activity.books;
	}

	static ArrayList<BookInfo2> getSecondList(S09_05_001_00 activity) {
		return activity.books;
	}

	static ArrayList<BookInfo2> getSecondTabItems(S09_05_001_00 activity) {
		return activity.books;
	}

	/**
	 * These four return the same productDataList.
	 */
	static ArrayList<ProductData> getProductList(S09_05_001_00 activity) {
		return activity.productDataList;
	}

	static ArrayList<ProductData> getThirdList(S09_05_001_00 activity) {
		return activity.productDataList;
	}

	static ArrayList<ProductData> getThirdTabItems(S09_05_001_00 activity) {
		return activity.productDataList;
	}

	static ArrayList<ProductData> getItems(S09_05_001_00 activity) {
		return activity.productDataList;
	}

	/** 日記のカテゴリの一覧です。まだなら読み込みます。 */
	static ArrayList<?> getCategories(S09_05_001_00 activity) {
		// The static field is loaded once and shared by every instance. A null result leaves it
		// null, so the next call tries again.
		if (categories == null) {
			categories = CatalogLoader.getInstance().load(activity);
		}
		return categories;
	}

	/**
	 * getListView and diaryListView both return the diary list.
	 */
	static ListView getListView(S09_05_001_00 activity) {
		return activity.diaryList;
	}

	static ListView diaryListView(S09_05_001_00 activity) {
		return activity.diaryList;
	}

	/**
	 * getFriendListView and listView both return the favorites list.
	 */
	static ListView getFriendListView(S09_05_001_00 activity) {
		return activity.friendList;
	}

	static ListView listView(S09_05_001_00 activity) {
		return activity.friendList;
	}

	/** ランキングの一覧です。 */
	static ListView getFooterView(S09_05_001_00 activity) {
		return activity.rankingList;
	}

	static ListView footerView(S09_05_001_00 activity) {
		return activity.rankingList;
	}

	/**
	 * All four ranking aliases return the same rankingList.
	 */
	static ListView listViewSecondary(S09_05_001_00 activity) {
		return activity.rankingList;
	}

	static ListView getEmptyResultsView(S09_05_001_00 activity) {
		return activity.rankingList;
	}

	/**
	 * Returns the diary empty view.
	 */
	static View listViewThird(S09_05_001_00 activity) {
		return activity.emptyView;
	}

	/**
	 * Returns the favorites empty view.
	 */
	static View getNoResultsView(S09_05_001_00 activity) {
		return activity.friendEmptyView;
	}

	/** みんなの日記の、引っ張って読み直す入れ物です。 */
	static PullToRefreshView getLoadingIndicator(S09_05_001_00 activity) {
		return activity.diaryContainer;
	}

	/**
	 * All three return the diary container.
	 */
	static PullToRefreshView emptyViewContainer(S09_05_001_00 activity) {
		return activity.diaryContainer;
	}

	static PullToRefreshView getSearchResultsContainer(S09_05_001_00 activity) {
		return activity.diaryContainer;
	}

	/** お気に入りの日記の、引っ張って読み直す入れ物です。 */
	static PullToRefreshView getFriendLoadingIndicator(S09_05_001_00 activity) {
		return activity.friendContainer;
	}

	/**
	 * All three return the favorites container.
	 */
	static PullToRefreshView contentView(S09_05_001_00 activity) {
		return activity.friendContainer;
	}

	static PullToRefreshView getSearchIndicator(S09_05_001_00 activity) {
		return activity.friendContainer;
	}

	/** 一覧の下の、続きを読み込み中の表示です。 */
	static View getProgressView(S09_05_001_00 activity) {
		return activity.progressView;
	}

	/**
	 * All five progress aliases return the same progressView.
	 */
	static View progressView(S09_05_001_00 activity) {
		return activity.progressView;
	}

	static View moreView(S09_05_001_00 activity) {
		return activity.progressView;
	}

	static View getFirstProgressBar(S09_05_001_00 activity) {
		return activity.progressView;
	}

	static View getListFooterView(S09_05_001_00 activity) {
		return activity.progressView;
	}

	// 見出しとモードのボタン

	static View getHeaderView(S09_05_001_00 activity) {
		// getHeaderView and getResultsHeader both return listHeader, whose visibility
		// finishLoading and updateHeader set.
		return activity.listHeader;
	}

	static View getResultsHeader(S09_05_001_00 activity) {
		return activity.listHeader;
	}

	static View getBannerView(S09_05_001_00 activity) {
		return activity.bannerView;
	}

	/**
	 * getSearchView and getResultsToolbar both return the search layout.
	 */
	static View getSearchView(S09_05_001_00 activity) {
		return activity.searchView;
	}

	static View getResultsToolbar(S09_05_001_00 activity) {
		return activity.searchView;
	}

	/**
	 * Returns the ranking condition layout.
	 */
	static View getTimeView(S09_05_001_00 activity) {
		return activity.rankingFilter;
	}

	/**
	 * headerView and getSearchBar both return the mode bar.
	 */
	static View headerView(S09_05_001_00 activity) {
		return activity.modeBar;
	}

	static View getSearchBar(S09_05_001_00 activity) {
		return activity.modeBar;
	}

	/**
	 * The six button aliases come in pairs for the all, favorites and write buttons.
	 */
	static ImageView buttonViewFirst(S09_05_001_00 activity) {
		return activity.modeAllButton;
	}

	static ImageView getFilterIcon1(S09_05_001_00 activity) {
		return activity.modeAllButton;
	}

	static ImageView buttonViewSecond(S09_05_001_00 activity) {
		return activity.modeFriendButton;
	}

	static ImageView getFilterIcon2(S09_05_001_00 activity) {
		return activity.modeFriendButton;
	}

	static ImageView buttonViewThird(S09_05_001_00 activity) {
		return activity.writeButton;
	}

	static ImageView getFilterIcon3(S09_05_001_00 activity) {
		return activity.writeButton;
	}

	// ランキングの条件の行: 一つ目(性別)

	static ImageView getFirstTabIcon(S09_05_001_00 activity) {
		// Every accessor in this group returns one of the sex row's views: icon, text, mark or the
		// row itself.
		return activity.sexIcon;
	}

	static ImageView getLeftIcon(S09_05_001_00 activity) {
		return activity.sexIcon;
	}

	static ImageView getThemeIconView(S09_05_001_00 activity) {
		return activity.sexIcon;
	}

	static ImageView iconViewFirst(S09_05_001_00 activity) {
		return activity.sexIcon;
	}

	static TextView getFirstTabLabel(S09_05_001_00 activity) {
		return activity.sexText;
	}

	static TextView getSexTextView(S09_05_001_00 activity) {
		return activity.sexText;
	}

	static TextView getValueView(S09_05_001_00 activity) {
		return activity.sexText;
	}

	static TextView textViewMain(S09_05_001_00 activity) {
		return activity.sexText;
	}

	static TextView getSubtitleView(S09_05_001_00 activity) {
		return activity.sexText;
	}

	static ImageView getFirstTabIndicator(S09_05_001_00 activity) {
		return activity.sexMark;
	}

	static ImageView getAvatarIcon(S09_05_001_00 activity) {
		return activity.sexMark;
	}

	static ImageView frameViewFirst(S09_05_001_00 activity) {
		return activity.sexMark;
	}

	static LinearLayout getContentFrame(S09_05_001_00 activity) {
		return activity.sexRow;
	}

	// 二つ目(集計)

	static ImageView getSecondTabIcon(S09_05_001_00 activity) {
		// Every accessor in this group returns one of the section row's views.
		return activity.sectionIcon;
	}

	static ImageView getRightIcon(S09_05_001_00 activity) {
		return activity.sectionIcon;
	}

	static ImageView getPreviewIconView(S09_05_001_00 activity) {
		return activity.sectionIcon;
	}

	static ImageView iconViewSecond(S09_05_001_00 activity) {
		return activity.sectionIcon;
	}

	static TextView getSecondTabLabel(S09_05_001_00 activity) {
		return activity.sectionText;
	}

	static TextView getSectionTextView(S09_05_001_00 activity) {
		return activity.sectionText;
	}

	static TextView getLabelView(S09_05_001_00 activity) {
		return activity.sectionText;
	}

	static TextView textViewSub(S09_05_001_00 activity) {
		return activity.sectionText;
	}

	static TextView getCountView(S09_05_001_00 activity) {
		return activity.sectionText;
	}

	static ImageView getSecondTabIndicator(S09_05_001_00 activity) {
		return activity.sectionMark;
	}

	static ImageView getStatusIcon(S09_05_001_00 activity) {
		return activity.sectionMark;
	}

	static ImageView getBannerIcon(S09_05_001_00 activity) {
		return activity.sectionMark;
	}

	static ImageView frameViewSecond(S09_05_001_00 activity) {
		return activity.sectionMark;
	}

	static LinearLayout getListFrame(S09_05_001_00 activity) {
		return activity.sectionRow;
	}

	// 三つ目(期間)

	static ImageView getThumbView(S09_05_001_00 activity) {
		// Every accessor in this group returns one of the period row's icon, text or mark.
		return activity.agoIcon;
	}

	static ImageView getBadgeIcon(S09_05_001_00 activity) {
		return activity.agoIcon;
	}

	static ImageView getFrameIconView(S09_05_001_00 activity) {
		return activity.agoIcon;
	}

	static ImageView iconViewThird(S09_05_001_00 activity) {
		return activity.agoIcon;
	}

	static TextView getTitleView(S09_05_001_00 activity) {
		return activity.agoText;
	}

	static TextView getAgoTextView(S09_05_001_00 activity) {
		return activity.agoText;
	}

	static TextView getSummaryView(S09_05_001_00 activity) {
		return activity.agoText;
	}

	static TextView nameView(S09_05_001_00 activity) {
		return activity.agoText;
	}

	static ImageView getAvatarView(S09_05_001_00 activity) {
		return activity.agoMark;
	}

	static ImageView getFooterIcon(S09_05_001_00 activity) {
		return activity.agoMark;
	}

	static ImageView getDividerIcon(S09_05_001_00 activity) {
		return activity.agoMark;
	}

	static ImageView frameViewThird(S09_05_001_00 activity) {
		return activity.agoMark;
	}

	/** 条件の行を選んでいる時のアイコンです。 */
	static int getSelectedTabIcon(S09_05_001_00 activity) {
		return R.drawable._09_05_bt_content_3099;
	}

	/**
	 * Same drawable as getSelectedTabIcon.
	 */
	static int getStyleIconRes(S09_05_001_00 activity) {
		return getSelectedTabIcon(activity);
	}

	/** 条件の行のふだんのアイコンです。 */
	static int getDefaultIconRes(S09_05_001_00 activity) {
		return R.drawable._09_05_bt_content_3098;
	}

	/**
	 * getIconResFor and resourceForState both return the normal icon.
	 */
	static int getIconResFor(S09_05_001_00 activity) {
		return getDefaultIconRes(activity);
	}

	static int resourceForState(S09_05_001_00 activity) {
		return getDefaultIconRes(activity);
	}

	// ランキングの条件

	static String getSexValue(S09_05_001_00 activity) {
		// getSexValue, getThemeIndex and getKeyword all return sexValue, a zero-based index kept
		// as a string.
		return activity.sexValue;
	}

	static String getThemeIndex(S09_05_001_00 activity) {
		return activity.sexValue;
	}

	static void setThemeIndex(S09_05_001_00 activity, String value) {
		activity.sexValue = value;
	}

	static String getKeyword(S09_05_001_00 activity) {
		return activity.sexValue;
	}

	static String getLayoutIndex(S09_05_001_00 activity) {
		return activity.sectionIndex;
	}

	/**
	 * setLayoutIndex and setSortDirection both write sectionIndex, which picks the period options
	 * in getAgoOptions.
	 */
	static void setLayoutIndex(S09_05_001_00 activity, String value) {
		activity.sectionIndex = value;
	}

	static void setSortDirection(S09_05_001_00 activity, String value) {
		activity.sectionIndex = value;
	}

	static String getCategory(S09_05_001_00 activity) {
		return activity.sectionIndex;
	}

	/**
	 * These four read or write agoValue, which counts from 1.
	 */
	static String selectedIndexText(S09_05_001_00 activity) {
		return activity.agoValue;
	}

	static void setCountText(S09_05_001_00 activity, String value) {
		activity.agoValue = value;
	}

	static void setLayoutPref(S09_05_001_00 activity, String value) {
		activity.agoValue = value;
	}

	static void setSortField(S09_05_001_00 activity, String value) {
		activity.agoValue = value;
	}

	/** 期間の条件です。期間を隠している時は付けません。 */
	static String getAuthorFilter(S09_05_001_00 activity) {
		// Example: with agoHidden set and agoValue "3" the result is an empty string; otherwise it
		// is "3".
		return activity.agoHidden ? "" : activity.agoValue;
	}

	/**
	 * Despite its name, this sets agoHidden, which updateView uses to hide the period row.
	 */
	static void setGridVisible(S09_05_001_00 activity, boolean agoHidden) {
		activity.agoHidden = agoHidden;
	}

	/**
	 * Returns sortOrder.
	 */
	static String getTitleFilter(S09_05_001_00 activity) {
		return activity.sortOrder;
	}

	static void setSortOrder(S09_05_001_00 activity, String order) {
		activity.sortOrder = order;
	}

	static void setSortKey(S09_05_001_00 activity, String key) {
		activity.sortKey = key;
	}

	/**
	 * Returns sortKey.
	 */
	static String getSortParam(S09_05_001_00 activity) {
		return activity.sortKey;
	}

	static String[] getSexOptions(S09_05_001_00 activity) {
		return activity.sexOptions;
	}

	static void setSexOptions(S09_05_001_00 activity, String[] options) {
		activity.sexOptions = options;
	}

	static String[] getSectionOptions(S09_05_001_00 activity) {
		return activity.sectionOptions;
	}

	static void setSectionOptions(S09_05_001_00 activity, String[] options) {
		activity.sectionOptions = options;
	}

	static void setFirstAgoOptions(S09_05_001_00 activity, String[] options) {
		activity.firstAgoOptions = options;
	}

	static void setSecondAgoOptions(S09_05_001_00 activity, String[] options) {
		activity.secondAgoOptions = options;
	}

	static void setThirdAgoOptions(S09_05_001_00 activity, String[] options) {
		activity.thirdAgoOptions = options;
	}

	static String[] getOptionsA(S09_05_001_00 activity) {
		return activity.firstAgoOptions;
	}

	static String[] getOptionsB(S09_05_001_00 activity) {
		return activity.secondAgoOptions;
	}

	static String[] getOptionsDefault(S09_05_001_00 activity) {
		return activity.thirdAgoOptions;
	}

	/** 今の集計で選べる期間です。 */
	static String[] getAgoOptions(S09_05_001_00 activity) {
		// sectionIndex "1" selects firstAgoOptions and "2" selects secondAgoOptions; any other
		// value, including "0", selects thirdAgoOptions.
		if ("1".equals(activity.sectionIndex)) {
			return activity.firstAgoOptions;
		} else if ("2".equals(activity.sectionIndex)) {
			return activity.secondAgoOptions;
		}
		return activity.thirdAgoOptions;
	}

	static void setRankingFlag(S09_05_001_00 activity, boolean loaded) {
		activity.rankingFlag = loaded;
	}

	// 検索の条件

	static String getQueryText(S09_05_001_00 activity) {
		// getQueryText and getSearchKeyword both return the trimmed keyword saved by the search
		// button.
		return activity.queryText;
	}

	static String getSearchKeyword(S09_05_001_00 activity) {
		return activity.queryText;
	}

	static String getSelectedId(S09_05_001_00 activity) {
		return activity.selectedId;
	}

	static String getSessionToken(S09_05_001_00 activity) {
		// A null session becomes an empty string.
		String session = SessionStore.getInstance().getSession();
		return session != null ? session : "";
	}

	// 読み込みの位置と状態

	static int getOffset(S09_05_001_00 activity) {
		// Every accessor in this group reads or writes the same offset; the names do not pick
		// different counters.
		return activity.offset;
	}

	static void setOffset(S09_05_001_00 activity, int offset) {
		activity.offset = offset;
	}

	static int getPageNumber(S09_05_001_00 activity) {
		return activity.offset;
	}

	static void setPageNumber(S09_05_001_00 activity, int offset) {
		activity.offset = offset;
	}

	static int getPageCount(S09_05_001_00 activity) {
		return activity.offset;
	}

	static void setPageCount(S09_05_001_00 activity, int offset) {
		activity.offset = offset;
	}

	static int getPageOffset(S09_05_001_00 activity) {
		return activity.offset;
	}

	static void setCurrentPage(S09_05_001_00 activity, int offset) {
		activity.offset = offset;
	}

	static void setListCurrentPage(S09_05_001_00 activity, int offset) {
		activity.offset = offset;
	}

	static void setListOffset(S09_05_001_00 activity, int offset) {
		activity.offset = offset;
	}

	static void setTabIndex(S09_05_001_00 activity, int offset) {
		activity.offset = offset;
	}

	/** 一覧を空から読み直す時に、位置を戻します。 */
	static void setResultsVisibility(S09_05_001_00 activity, int offset) {
		activity.offset = offset;
	}

	/**
	 * These six all read or write emptyPages.
	 */
	static int getRetryCount(S09_05_001_00 activity) {
		return activity.emptyPages;
	}

	static void setRetryCount(S09_05_001_00 activity, int count) {
		activity.emptyPages = count;
	}

	static int getFailureCount(S09_05_001_00 activity) {
		return activity.emptyPages;
	}

	static void setFailureCount(S09_05_001_00 activity, int count) {
		activity.emptyPages = count;
	}

	static int getPageIndex(S09_05_001_00 activity) {
		return activity.emptyPages;
	}

	static void setPageIndex(S09_05_001_00 activity, int count) {
		activity.emptyPages = count;
	}

	static String getNextCursor(S09_05_001_00 activity) {
		return activity.nextCursor;
	}

	static void setNextCursor(S09_05_001_00 activity, String cursor) {
		// A null cursor becomes an empty string.
		activity.nextCursor = cursor != null ? cursor : "";
	}

	static void setHasMore(S09_05_001_00 activity, boolean hasMore) {
		activity.hasMore = hasMore;
	}

	/** みんなの日記に続きがあれば "1" です。 */
	static String getFilterValue(S09_05_001_00 activity) {
		// Example: hasMore true gives "1", false gives "0".
		return activity.hasMore ? "1" : "0";
	}

	/** お気に入りの日記に続きがあれば "1" です。 */
	static String getFilterMode(S09_05_001_00 activity) {
		return canLoadThirdTab(activity) ? "1" : "0";
	}

	static boolean canLoadFirstTab(S09_05_001_00 activity) {
		return activity.hasMore;
	}

	/** ランキングは、読んだページがどれも 30 件あれば続きがあります。 */
	static boolean canLoadSecondTab(S09_05_001_00 activity) {
		// Example: 60 books with offset 60 gives true, 45 books with offset 60 gives false, and no
		// books gives false.
		return !activity.books.isEmpty() && activity.books.size() == activity.offset;
	}

	/** お気に入りの日記は、最後のページが 30 件あれば続きがあります。 */
	static boolean canLoadThirdTab(S09_05_001_00 activity) {
		// Example: 30 items with no empty page counted gives true; 29 items, or any counted empty
		// page, gives false.
		return activity.productDataList.size() >= PAGE_SIZE && activity.emptyPages < 1;
	}

	static int getLastFirstVisibleItem(S09_05_001_00 activity) {
		return activity.lastFirstVisibleItem;
	}

	static void setLastFirstVisibleItem(S09_05_001_00 activity, int position) {
		activity.lastFirstVisibleItem = position;
	}

	static boolean isLoading(S09_05_001_00 activity) {
		return activity.loading;
	}

	static void setLoading(S09_05_001_00 activity, boolean loading) {
		activity.loading = loading;
	}

	/**
	 * isBusy and the three loading checks all return busy, so every list kind shares one flag.
	 */
	static boolean isBusy(S09_05_001_00 activity) {
		return activity.busy;
	}

	static void setBusy(S09_05_001_00 activity, boolean busy) {
		activity.busy = busy;
	}

	static boolean isResultsLoading(S09_05_001_00 activity) {
		return activity.busy;
	}

	static boolean isSecondTabLoading(S09_05_001_00 activity) {
		return activity.busy;
	}

	static boolean isThirdTabLoading(S09_05_001_00 activity) {
		return activity.busy;
	}

	static boolean isPendingReload(S09_05_001_00 activity) {
		return activity.pendingReload;
	}

	static void setPendingReload(S09_05_001_00 activity, boolean pending) {
		activity.pendingReload = pending;
	}

	/**
	 * setRefreshing and setListRefreshing both write refreshing.
	 */
	static void setRefreshing(S09_05_001_00 activity, boolean refreshing) {
		activity.refreshing = refreshing;
	}

	static void setListRefreshing(S09_05_001_00 activity, boolean refreshing) {
		activity.refreshing = refreshing;
	}

	static void setLoadingMore(S09_05_001_00 activity, boolean loadingMore) {
		activity.loadingMore = loadingMore;
	}

	static void setFirstLoad(S09_05_001_00 activity, boolean firstLoad) {
		activity.firstLoad = firstLoad;
	}

	static void setEnded(S09_05_001_00 activity, boolean ended) {
		activity.ended = ended;
	}

	static void setEmptyVisible(S09_05_001_00 activity, boolean shown) {
		activity.emptyShown = shown;
	}

	static void setEmptyFlag(S09_05_001_00 activity, boolean flag) {
		activity.emptyFlag = flag;
	}

	static void setFriendEmptyFlag(S09_05_001_00 activity, boolean flag) {
		activity.friendEmptyFlag = flag;
	}

	static void setHeaderVisible(S09_05_001_00 activity, boolean shown) {
		activity.headerShown = shown;
	}

	static void setFooterVisible(S09_05_001_00 activity, boolean shown) {
		activity.footerShown = shown;
	}

	static void setSearching(S09_05_001_00 activity, boolean searching) {
		activity.searching = searching;
	}

	static void setSearchFlag(S09_05_001_00 activity, boolean flag) {
		activity.searchFlag = flag;
	}

	static void setScrolling(S09_05_001_00 activity, boolean scrolling) {
		activity.scrolling = scrolling;
	}

	/**
	 * These four all write statusCode; setQuery writes statusCode, not queryText.
	 */
	static void setErrorText(S09_05_001_00 activity, String code) {
		activity.statusCode = code;
	}

	static void setListErrorText(S09_05_001_00 activity, String code) {
		activity.statusCode = code;
	}

	static void setResultsMessage(S09_05_001_00 activity, String code) {
		activity.statusCode = code;
	}

	static void setQuery(S09_05_001_00 activity, String code) {
		activity.statusCode = code;
	}

	// 読み込んだ XML

	static void setXmlNodes(S09_05_001_00 activity, NodeList nodes) {
		// These accessors all share one nodes field, so a later store replaces the earlier one.
		activity.nodes = nodes;
	}

	static void storeNodes(S09_05_001_00 activity, NodeList nodes) {
		activity.nodes = nodes;
	}

	static NodeList getItemNodes(S09_05_001_00 activity) {
		return activity.nodes;
	}

	static NodeList getRootNodes(S09_05_001_00 activity) {
		return activity.nodes;
	}

	static DateParser getDateParser(S09_05_001_00 activity) {
		return activity.dateParser;
	}

	/** 一覧の見出しです。読み終えた時に finishLoading が画面に出します。 */
	static void setTitle(S09_05_001_00 activity, String title) {
		// setTitle and setTitleText both write titleText, turning null into an empty string.
		activity.titleText = title != null ? title : "";
	}

	static void setTitleText(S09_05_001_00 activity, String title) {
		activity.titleText = title != null ? title : "";
	}

	static void setSubtitleText(S09_05_001_00 activity, String subtitle) {
		activity.subtitleText = subtitle != null ? subtitle : "";
	}

	/** 今表示している一覧(一覧の種類で決まります)のアダプタの件数と消去です。 */
	public static class ModeAdapter {
		/**
		 * Holds only the activity; it keeps no list of its own.
		 */
		private final S09_05_001_00 owner;

		ModeAdapter(S09_05_001_00 owner) {
			this.owner = owner;
		}

		public int getCount() {
			// listMode is read on every call, so the count follows the current mode. Any mode
			// other than favorites and ranking uses the diary adapter.
			if (owner.listMode == MODE_FRIEND) {
				return owner.listAdapter.getCount();
			} else if (owner.listMode == MODE_RANKING) {
				return owner.rankingAdapter.getCount();
			}
			return owner.diaryAdapter.getCount();
		}

		public void clearItems() {
			if (owner.listMode == MODE_FRIEND) {
				// Favorites clear both the data list and the adapter. Ranking clears books and
				// notifies the adapter built on it. Diary clears products and the adapter.
				owner.productDataList.clear();
				owner.listAdapter.clearItems();
			} else if (owner.listMode == MODE_RANKING) {
				owner.books.clear();
				owner.rankingAdapter.notifyDataSetChanged();
			} else {
				owner.products.clear();
				owner.diaryAdapter.clearItems();
			}
		}
	}
}
