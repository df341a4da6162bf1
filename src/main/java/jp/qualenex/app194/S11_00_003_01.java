/*
 * Shows one member's profile header and a paged list of their diary summaries, for the diary ID
 * passed in the launching intent. initData reads that ID and starts ProfileLoadTask, which fetches
 * a JSON record, builds a RecordData into the shared profile field and fills agendaItems. Its
 * onPostExecute draws the header and profile fields, reveals the scroll view and starts
 * DiaryListTask, which fetches an XML page and appends a row per entry. Later pages load only when
 * onTouch has seen a long enough drag and onScrollToBottom fires while canLoadMore is set and
 * isLoading is clear. CategoryLookupTask and NameLookupTask turn stored codes into display labels
 * in the background and write them into their target TextViews.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.HttpRequest;

import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import app.logging.Logger;
import app.log.TextTransformer;
import util.XmlUtil;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import compat.ColorCompat;

import app.data.AgendaItem;
import app.data.Attachment;
import app.data.CatalogLoader;
import app.data.Item;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;

import app.model.KeyValue;

/**
 * 日記詳細表示Activity
 */
public class S11_00_003_01 extends BaseActivity implements
		CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {

	/**
	 * Comment entries kept by ProfileLoadTask after filtering. refreshHeader uses the list's size
	 * as the image count and picks the thumbnail from it. The list is cleared before each record's
	 * comments are parsed.
	 */
	private ArrayList<AgendaItem> agendaItems = new ArrayList<AgendaItem>();
	/**
	 * Set from DiaryListTask.checkPage after every successful XML parse. onScrollToBottom needs it
	 * before requesting another page, and it also decides whether pageOffset advances.
	 */
	private boolean canLoadMore = true;
	/**
	 * Blocks new page requests while one is running. reloadItems and ProfileLoadTask.onPostExecute
	 * set it; DiaryListTask.onPostExecute clears it. onTouch ignores all events while it is set.
	 */
	private boolean isLoading = false;
	/**
	 * Grows by the page size of 30 after each parsed page that reports more data. For example, two
	 * such pages take it from 0 to 60.
	 */
	private int pageOffset = 0;
	/**
	 * Value read from the previous XML response. DiaryListTask sends it back as an extra parameter
	 * only when it is non-empty.
	 */
	private String filterText = "";
	/**
	 * Total count reported by the server, shown in diaryListCountText. A value of 0 shows the
	 * no-list label in place of rows.
	 */
	private int itemCount = 0;
	/**
	 * Set by onTouch when a drag covers more than a tenth of the scroll view's height.
	 * onScrollToBottom needs it and then clears it, so each further page needs a fresh drag.
	 */
	boolean checkLayoutPending = false;
	/**
	 * Message text from the last XML response. checkPage compares it against a fixed string to
	 * decide canLoadMore.
	 */
	private String serverMessage = "";
	/**
	 * Counts page loads in a row that returned no rows. It is reset to 0 by any load that returns
	 * at least one row, and read through getLoadCount.
	 */
	private int retryCount = 0;
	/**
	 * Position of the last ACTION_DOWN. onTouch measures each move's distance from this point.
	 */
	PointF touchDown = new PointF();

	private CustomScrollView scrollView;
	private ImageView thumbnail;
	private TextView ageText;
	private TextView prefText;
	private TextView cityText;
	private TextView jobText;
	private TextView looksText;
	private TextView imageCountText;

	private LinearLayout diaryListLayout;
	private TextView diaryListCountText;
	private View footerView;

	private ImageLoader imageLoader;

	private String diaryId; // 日記ID
	/**
	 * Stays null until ProfileLoadTask's background pass assigns it. onClick, refreshHeader,
	 * refreshProfile, isValidField, addDiaryItemView and both list and lookup tasks read it
	 * without a null check, so they rely on a finished profile load.
	 */
	private RecordData profile; // ヘッダー部
	private ProfileLoadTask profileTask; // ヘッダー部取得タスク
	private DiaryListTask itemListTask; // 明細部取得タスク

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views and data are set up only when initContentView returns true. Otherwise none of the
		// fields are bound and no load starts.
		if (initContentView(R.layout.s11_00_003_01)) {
			initViews();
			initData();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();

		// All view lookups must finish before initData, because the load tasks write into these
		// fields from their onPostExecute callbacks.
		scrollView = (CustomScrollView) findViewById(R.id.scrMainbody);
		thumbnail = (ImageView) findViewById(R.id.image_thumbnail);
		ageText = (TextView) findViewById(R.id.text_age);
		prefText = (TextView) findViewById(R.id.text_pref);
		cityText = (TextView) findViewById(R.id.text_city);
		jobText = (TextView) findViewById(R.id.text_job);
		looksText = (TextView) findViewById(R.id.text_looks);
		imageCountText = (TextView) findViewById(R.id.text_imagecount);

		diaryListCountText = (TextView) findViewById(R.id.text_diarylist_count);
		diaryListLayout = (LinearLayout) findViewById(R.id.layout_diarylist);
		// Inflated once and reused. DiaryListTask adds it to the list in onPreExecute and removes
		// it in onPostExecute, so it shows only while a page is loading.
		footerView = LayoutInflater.from(this).inflate(R.layout.list_footer,
				null, false);

		// The scroll view reports both reaching the bottom and raw touches here. Together they
		// gate paging through checkLayoutPending.
		scrollView.setOnScrollToBottomListener(this);
		scrollView.setOnTouchListener(this);

		// All five buttons route to onClick below. That method dispatches on the view ID.
		findViewById(R.id.button_message).setOnClickListener(this);
		findViewById(R.id.button_footer_profile).setOnClickListener(this);
		findViewById(R.id.button_footer_tweet).setOnClickListener(this);
		findViewById(R.id.button_footer_guestbook).setOnClickListener(this);
		findViewById(R.id.button_profile).setOnClickListener(this);

		Intent intent = getIntent();
		int seed = StringDecoder.seed();
		// When the boolean extra under this encoded key is missing or false, the thumbnail stops
		// being clickable. That keeps the image_thumbnail branch of onClick from opening the user
		// page.
		if (!intent.getBooleanExtra(
				StringDecoder.decode(4, seed * 4 % seed == 0 ? ""
						: TextHelper.transform("", 43)), false))
			thumbnail.setClickable(false);

		if (Integer.parseInt("0") == 0)
			imageLoader = ImageLoaderFactory.create(this);
		// Hidden until ProfileLoadTask succeeds, so the user never sees empty header fields.
		// ProfileLoadTask.onPostExecute makes it visible.
		scrollView.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void initData() {
		super.initData();
		Intent intent = Integer.parseInt("0") != 0 ? null : getIntent();
		int seed = Integer.parseInt("0") != 0 ? 1 : StringDecoder.seed();
		// The diary ID comes from a string extra under an encoded key. It is sent with the profile
		// request and passed on to the guestbook and diary-detail screens.
		diaryId = intent.getStringExtra(StringDecoder.decode(34,
				seed * 3 % seed == 0 ? "" : StringDecoder.decode(10, "")));
		// Only the profile load starts here. The first diary page waits until the profile has been
		// parsed, because its request needs values from profile.
		startProfileLoad();
	}

	@Override
	public void onBackPressed() {
		// After the normal back handling, a boolean intent extra chooses the slide-left
		// transition. Without it the platform's default transition is kept.
		super.onBackPressed();
		Intent intent = Integer.parseInt("0") != 0 ? null : getIntent();
		int seed = StringDecoder.seed();
		if (intent.getBooleanExtra(
				StringDecoder.decode(92, seed * 3 % seed != 0 ? TextHelper
						.transform("", 28) : ""), false))
			overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_right);
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		int seed;
		// These branches read profile, which is set only after ProfileLoadTask has run. Branches
		// that return use a slide transition. Branches that break fall through to
		// overridePendingTransition(0, 0) at the end, which turns the animation off.
		switch (view.getId()) {
		case R.id.button_footer_profile:
		case R.id.button_profile:
		case R.id.image_thumbnail:
			// All three profile controls open the member page for the profile's getTypeZ2 value.
			// The second argument is passed as an empty string.
			openUserPage(Integer.parseInt("0") != 0 ? null : profile.getTypeZ2(), "");
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_left);
			return;

		case R.id.button_footer_tweet:
			// Opens S11_00_005_01 with the profile's getTypeZ2 value under an encoded key. After
			// the break, the bottom of the method disables the transition.
			intent = new Intent(this, S11_00_005_01.class);
			seed = TextHelper.seed();
			intent.putExtra(
					TextHelper.transform(seed * 5 % seed == 0 ? ""
							: TextHelper.transform("", 43), 3),
					profile.getTypeZ2());
			if (Integer.parseInt("0") != 0)
				break;
			startActivity(intent);
			break;

		case R.id.button_footer_guestbook:
			// Opens S11_00_006_01 with this screen's diary ID rather than a profile value.
			intent = new Intent(this, S11_00_006_01.class);
			seed = TextHelper.seed();
			intent.putExtra(
					TextHelper.transform(seed * 3 % seed == 0 ? ""
							: TextHelper.transform("", 73), 84),
					diaryId);
			if (Integer.parseInt("0") != 0)
				break;
			startActivity(intent);
			break;

		case R.id.button_message:
			// Builds the intent for S09_03_001_00 with four extras under encoded keys: getTypeY2,
			// getCodeF, a fixed encoded string and a true flag. It also sets the member ID and
			// name through that activity's named constants.
			intent = new Intent(this, S09_03_001_00.class);
			seed = TextHelper.seed();
			intent.putExtra(
					TextHelper.transform(seed * 2 % seed == 0 ? ""
							: StringDecoder.decode(101, ""), 124),
					profile.getTypeY2());
			seed = TextHelper.seed();
			intent.putExtra(
					TextHelper.transform(seed * 5 % seed == 0 ? ""
							: StringDecoder.decode(10, ""), 4),
					profile.getCodeF());
			seed = TextHelper.seed();
			String key = TextHelper.transform(seed * 4 % seed == 0 ? ""
					: StringDecoder.decode(105, ""), 11);
			seed = TextHelper.seed();
			intent.putExtra(key,
					TextHelper.transform(seed * 4 % seed == 0 ? ""
							: StringDecoder.decode(4, ""), 663));
			seed = TextHelper.seed();
			intent.putExtra(
					TextHelper.transform(seed * 3 % seed == 0 ? ""
							: StringDecoder.decode(31, ""), 111),
					true);
			intent.putExtra(S09_03_001_00.EXTRA_MEMBER_ID, profile.getTypeZ2());
			intent.putExtra(S09_03_001_00.EXTRA_MEMBER_NAME, profile.getNoteText());
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_left);
			return;

		default:
			return;
		}
		// Reached only by the cases that break, the tweet and guestbook branches. Passing 0 for
		// both animations starts those screens without a transition.
		overridePendingTransition(0, 0);
	}

	/**
	 * スクロールエリアを一番下までスクロールした時
	 */
	@Override
	public void onScrollToBottom(CustomScrollView view) {
		// now the scrollview scrolled to bottom!
		if (canLoadMore && !isLoading && profile != null && checkLayoutPending) {
			// All four conditions must hold. canLoadMore says the server has more, isLoading
			// blocks overlapping requests, profile must exist because the request reads from it,
			// and checkLayoutPending needs a real drag before loading.
			reloadItems();
			// Clearing the flag after starting means a bounce at the bottom can't trigger a second
			// page until onTouch sees another long drag.
			checkLayoutPending = false;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// While a page is loading, touches are not tracked, so a drag made then can't arm the next
		// load. Returning false still lets the scroll view scroll.
		if (isLoading)
			return false;

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Records where the gesture started. Each ACTION_MOVE measures from this point, not
			// from the previous move.
			touchDown.set(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			float diffX = event.getX()
					- (Integer.parseInt("0") != 0 ? 1.0F : touchDown.x);
			float diffY = event.getY()
					- (Integer.parseInt("0") != 0 ? 1.0F : touchDown.y);
			// Straight-line distance from the down point. For example, a move from (100, 100) to
			// (160, 180) gives sqrt(60² + 80²) = 100.
			double distance = Integer.parseInt("0") != 0 ? 1.0 : Math
					.sqrt(diffX * diffX + diffY * diffY);
			// The threshold uses integer division of the height. For a 1200-pixel view it is 120,
			// so the 100-pixel move above does not arm a load, but a 150-pixel move does. Once
			// set, the flag stays set until onScrollToBottom clears it.
			if (distance > scrollView.getHeight() / 10)
				checkLayoutPending = true;
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
		// Always returns false so the scroll view keeps handling its own scrolling. This listener
		// only observes.
		return false;
	}

	/**
	 * Returns false in two cases: when value equals the first encoded constant, or when it equals
	 * the second constant and profile.getTypeT2() does not equal the fixed string. Every other
	 * value returns true. refreshProfile uses it to decide whether a field is shown at all. It
	 * reads profile, so it needs a loaded profile.
	 */
	public boolean isValidField(String value) {
		int seed = Integer.parseInt("0") != 0 ? 1 : TextHelper.seed();
		if (!TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(126, "") : "", 44)
				.equals(value)) {
			seed = TextHelper.seed();
			if (!TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 118), 4)
					.equals(value) || "".equals(profile.getTypeT2()))
				return true;
		}
		return false;
	}

	/**
	 * プロフィール取得
	 */
	private void startProfileLoad() {

		// Only one profile load runs at a time. ProfileLoadTask.onPostExecute resets profileTask
		// to null whether or not it succeeded.
		if (profileTask == null) {
			ProfileLoadTask task = profileTask = new ProfileLoadTask();
			try {
				task.execute(new Void[0]);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * アイテムリスト取得
	 */
	private void startItemListLoad() {

		// Only one list load runs at a time. DiaryListTask.onPostExecute resets itemListTask,
		// which allows the next page request.
		if (itemListTask == null) {
			DiaryListTask task = itemListTask = new DiaryListTask();
			try {
				task.execute(new Void[0]);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 『もっと読む』により、同じサーチ条件でさらにリストを読み出す
	 */
	private void reloadItems() {

		// isLoading is set before the task starts, so touches and bottom-scroll events are ignored
		// from this point until DiaryListTask.onPostExecute clears it.
		isLoading = true;
		startItemListLoad();
	}

	/**
	 * ヘッダー部を更新します。
	 */
	private void refreshProfile() {

		// The result of this comparison is discarded, so the statement has no effect on what is
		// shown.
		String gender = profile.getAmountG();
		"".equals(gender);

		// The activity title becomes the profile's getNoteText value. ProfileLoadTask already
		// passed that value through replaceMatches.
		setTitle(profile.getNoteText());

		// 年代
		ageText.setText(app.log.TextHelper
				.unwrapMarker(Integer.parseInt("0") != 0 ? null : profile.getTargetName()));

		// 居住地　都道府県
		startNameLookup(Integer.parseInt("0") != 0 ? null : profile.getTitleD(),
				prefText);

		// 居住地　市
		if (!isValidField(profile.getKindA())
				|| TextUtils.isEmpty(profile.getFlagD())
				|| "".equals(profile.getFlagD()))
			cityText.setText(R.string.title_profile_not_set);
		else {
			// Reached only when the getKindA value passes isValidField and getFlagD is non-empty.
			// The city code is resolved in the background against the catalog for this encoded
			// category, and cityText keeps the not-set text until a match arrives.
			int seed = TextHelper.seed();
			String type = seed * 4 % seed != 0 ? TextHelper.transform("", 112) : "";
			startCategoryLookup(
					Integer.parseInt("0") != 0 ? type : TextHelper.transform(type, 1891),
					profile.getFlagD(), cityText);
		}

		// 職業
		if (!isValidField(profile.getStatusZ())
				|| TextUtils.isEmpty(profile.getStatusY())
				|| "".equals(profile.getStatusY())
				|| "".equals(profile.getStatusY()))
			jobText.setVisibility(View.GONE);

		else {
			// The job row is hidden when getStatusY equals this constant. It is also hidden when
			// the value is empty or getStatusZ fails isValidField. Otherwise it is shown and
			// filled by a catalog lookup.
			int seed = TextHelper.seed();
			String hidden = seed * 5 % seed == 0 ? "" : StringDecoder.decode(34, "");
			if ((Integer.parseInt("0") == 0 ? TextHelper.transform(hidden, 1265) : hidden)
					.equals(profile.getStatusY()))
				jobText.setVisibility(View.GONE);

			else {
				if (Integer.parseInt("0") == 0)
					jobText.setVisibility(View.VISIBLE);
				seed = TextHelper.seed();
				String type = seed * 2 % seed == 0 ? "" : TextHelper.transform("", 24);
				startCategoryLookup(
						Integer.parseInt("0") != 0 ? type : TextHelper.transform(type, 441),
						profile.getStatusY(), jobText);
			}
		}

		// ルックス
		if (!isValidField(profile.getTypeW2())
				|| TextUtils.isEmpty(profile.getTypeV2())
				|| "".equals(profile.getTypeV2()))
			looksText.setVisibility(View.GONE);

		else {
			// When getTypeW2 passes isValidField and getTypeV2 is non-empty, the looks row is
			// shown. Its text is either a fixed encoded string or a catalog label.
			if (Integer.parseInt("0") == 0)
				looksText.setVisibility(View.VISIBLE);
			int seed;
			// fixedText becomes true if getAmountG matches the fixed string, or else if getTypeV2
			// equals either encoded constant. The later checks run only while it is still false.
			boolean fixedText = "".equals(profile.getAmountG());
			if (!fixedText) {
				seed = Integer.parseInt("0") != 0 ? 1 : TextHelper.seed();
				fixedText = profile.getTypeV2().equals(TextHelper.transform(
						seed * 5 % seed == 0 ? "" : TextHelper.transform("", 19), 675));
				if (!fixedText) {
					seed = Integer.parseInt("0") != 0 ? 1 : TextHelper.seed();
					fixedText = profile.getTypeV2().equals(TextHelper.transform(
							seed * 4 % seed != 0 ? StringDecoder.decode(3, "") : "", 4));
				}
			}
			// Fixed text skips the catalog lookup. Otherwise the code is resolved in the
			// background and looksText is filled only if a match exists.
			if (fixedText) {
				seed = Integer.parseInt("0") != 0 ? 1 : TextHelper.seed();
				looksText.setText(TextHelper.transform(
						seed * 3 % seed != 0 ? StringDecoder.decode(65, "") : "", 84));
			} else {
				seed = TextHelper.seed();
				String type = seed * 3 % seed != 0 ? StringDecoder.decode(123, "") : "";
				startCategoryLookup(
						Integer.parseInt("0") == 0 ? TextHelper.transform(type, 1023) : type,
						profile.getTypeV2(), looksText);
			}
		}
	}

	/**
	 * ヘッダー部を更新します。
	 */
	private void refreshHeader() {

		// サムネイル
		imageCountText.setVisibility(View.GONE);
		// The count label is shown only when ProfileLoadTask kept at least one agenda item. For
		// example, three kept items show "3".
		if (!agendaItems.isEmpty()) {
			if (Integer.parseInt("0") == 0)
				imageCountText.setVisibility(View.VISIBLE);
			imageCountText.setText(new StringBuilder().append("")
					.append(Integer.parseInt("0") != 0 ? 1 : agendaItems.size()).toString());
			// Loads the image of the first item whose tag matches the fixed string, then stops. If
			// no item matches, the thumbnail keeps whatever image it already had.
			for (int i = 0; i < agendaItems.size(); i++) {
				AgendaItem item = Integer.parseInt("0") != 0 ? null
						: agendaItems.get(i);
				if ("".equals(item.getTag())) {
					imageLoader.load(Integer.parseInt("0") != 0 ? null
							: item.getCode(), thumbnail,
							R.drawable._09_03_ic_content_0299);
					break;
				}
			}
		} else {
			// With no items, a bundled drawable stands in for the thumbnail. Which one depends on
			// whether getAmountG matches the fixed string.
			thumbnail
					.setImageResource("".equals(profile.getAmountG()) ? R.drawable._08_bt_content_2185
							: R.drawable._08_bt_content_2186);
		}

		// ログイン状態マーク表示
		if ("".equals(profile.getChannel()))
			findViewById(R.id.image_icononline).setVisibility(
					View.VISIBLE);
		else
			findViewById(R.id.image_icononline).setVisibility(
					View.GONE);
	}

	/**
	 * 日記の概要を画面に追加します。
	 */
	private void addDiaryItemView(final DiaryItem item) {

		// Each call inflates one row and appends it to diaryListLayout. Rows from earlier pages
		// stay in place, so pages build up in arrival order.
		LayoutInflater inflater = LayoutInflater.from(this);
		View diaryView = Integer.parseInt("0") != 0 ? null
				: inflater.inflate(R.layout.item_list_diary, null);

		// The row's listener captures item, so each row opens the detail screen for its own entry
		// ID.
		diaryView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The detail screen gets this screen's diary ID, the row's entry ID and two true
				// flags, each under its own encoded key.
				Intent intent = new Intent(
						S11_00_003_01.this,
						S11_00_004_01.class);
				int seed = TextHelper.seed();
				intent.putExtra(
						TextHelper.transform(seed * 3 % seed != 0
								? TextHelper.transform("", 46) : "", 5),
						diaryId);
				seed = TextHelper.seed();
				intent.putExtra(
						TextHelper.transform(seed * 5 % seed != 0
								? TextHelper.transform("", 91) : "", 153),
						item.id);
				seed = TextHelper.seed();
				intent.putExtra(
						TextHelper.transform(seed * 3 % seed == 0 ? ""
								: StringDecoder.decode(120, ""), 29),
						true);
				seed = TextHelper.seed();
				intent.putExtra(
						TextHelper.transform(seed * 4 % seed != 0
								? TextHelper.transform("", 77) : "", 203),
						true);
				startActivity(intent);
				overridePendingTransition(
						R.anim.slide_in_right,
						R.anim.slide_out_left);
			}
		});

		TextView dateText = Integer.parseInt("0") != 0 ? null
				: (TextView) diaryView.findViewById(R.id.text_createdate);
		TextView titleText = (TextView) diaryView
				.findViewById(R.id.text_diarytitle);
		TextView bodyText = Integer.parseInt("0") != 0 ? null
				: (TextView) diaryView.findViewById(R.id.text_diarybody);
		View diaryNumArea = diaryView.findViewById(R.id.layout_count);
		TextView commentCountText = Integer.parseInt("0") != 0 ? null
				: (TextView) diaryView.findViewById(R.id.text_receivedcommentcount);
		TextView diaryImageCountText = (TextView) diaryView
				.findViewById(R.id.text_imagecount);
		TextView viewCountText = Integer.parseInt("0") != 0 ? null
				: (TextView) diaryView.findViewById(R.id.text_pageviewcount);

		dateText.setText(item.date);
		// The title color depends on whether the profile's getAmountG value matches the fixed
		// string. Every row of one profile therefore uses the same color.
		titleText.setTextColor(ColorCompat.getColor(this,
				(Integer.parseInt("0") == 0 ? profile.getAmountG() : null).equals("") ? R.color.blue_diary_title
						: R.color.pink_list_woman_sex));
		titleText.setText(item.title);
		bodyText.setText(item.body);

		// 件数
		if (item.commentCount <= 0)
			diaryNumArea.setVisibility(View.INVISIBLE);
		else
			diaryNumArea.setVisibility(View.VISIBLE);

		// カメラマーク
		if (item.photoCount > 0)
			diaryView.findViewById(R.id.imgIsPhoto).setVisibility(
					View.VISIBLE);
		else
			diaryView.findViewById(R.id.imgIsPhoto).setVisibility(
					View.GONE);

		// コメント件数
		if (item.commentCount > 0) {
			// The count area above uses INVISIBLE, which keeps its space, while this text uses
			// GONE. With zero comments the area is blank but the row height stays the same.
			commentCountText.setVisibility(View.VISIBLE);
			commentCountText.setText("" + item.commentCount);
		} else
			commentCountText.setVisibility(View.GONE);

		// 閲覧件数
		int seed = TextHelper.seed();
		// The view count text is an encoded prefix followed by the integer. For example, 42 views
		// give the prefix followed by "42".
		viewCountText.setText(new StringBuilder()
				.append(TextHelper.transform(seed * 2 % seed == 0 ? ""
						: StringDecoder.decode(96, ""), 5))
				.append(item.viewCount).toString());
		// The row goes at the end of the list container. DiaryListTask removes the loading footer
		// before any rows are added.
		diaryListLayout.addView(diaryView);
	}

	/**
	 * 名称の問い合わせをします。
	 */
	private void startNameLookup(String key, TextView target) {

		// A new task runs for each call. The label appears in target only when a matching product
		// is found.
		AsyncTaskRunner task = new NameLookupTask(key, target);
		try {
			task.execute(new Void[0]);
		} catch (Exception e) {
		}
	}

	/**
	 * 都度コードの問い合わせをします。
	 */
	private void startCategoryLookup(String type, String value, TextView target) {

		// A new task runs for each call. Several lookups for different fields can be in flight at
		// once, each writing to its own view.
		AsyncTaskRunner task = new CategoryLookupTask(type, value, target);
		try {
			task.execute(new Void[0]);
		} catch (Exception e) {
		}
	}

	/**
	 * Fetches the profile as JSON in the background and assigns the activity's profile field. It
	 * hands off to the first diary page load when parsing succeeds.
	 */
	private class ProfileLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The loading indicator stays up until onPostExecute hides it, on success and on
			// failure alike.
			showLoading();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			int seed = StringDecoder.seed();
			// The request carries the session value and the diary ID under encoded parameter
			// names. Both the URL and the names come from StringDecoder.
			HttpRequest request = new HttpRequest(StringDecoder.decode(-29,
					seed * 2 % seed != 0 ? TextHelper.transform("", 15) : ""));
			request.setContext(S11_00_003_01.this);
			seed = StringDecoder.seed();
			request.addParam(
					StringDecoder.decode(3, seed * 3 % seed == 0 ? ""
							: StringDecoder.decode(43, "")),
					SessionStore.getInstance().getSession());
			seed = StringDecoder.seed();
			request.addParam(
					StringDecoder.decode(-62, seed * 2 % seed != 0 ? TextHelper
							.transform("", 105) : ""),
					diaryId);
			if (Integer.parseInt("0") == 0)
				request.execute();
			// Parsing runs only when getError matches the fixed string. Any other error skips to
			// returning FALSE with profile unchanged.
			if ("".equals(request.getError()))

				try {
					InputStream inputStream = request.getStream();

					// The whole response is read into one string and then parsed as a JSON object.
					// An exception anywhere in parsing ends up in the outer catch and returns
					// FALSE.
					String xml = Integer.parseInt("0") != 0 ? null : XmlUtil.readString(inputStream);
					JSONObject root = Integer.parseInt("0") != 0 ? null : new JSONObject(xml);
					seed = Integer.parseInt("0") != 0 ? 1 : StringDecoder.seed();
					JSONObject resultItem = root.getJSONObject(StringDecoder.decode(-11,
							seed * 3 % seed == 0 ? "" : StringDecoder.decode(14, "")));
					seed = StringDecoder.seed();
					JSONArray recordList = resultItem.getJSONArray(StringDecoder.decode(149,
							seed * 3 % seed != 0 ? StringDecoder.decode(1, "") : ""));

					// Each record is parsed into a new RecordData and assigned to the activity
					// field. If several records come back, the last one wins.
					if (recordList.length() > 0) {
						for (int loop = 0; loop < recordList.length(); loop++) {
							JSONObject record = recordList.getJSONObject(loop);
							RecordData profile = new RecordData();

							seed = StringDecoder.seed();
							profile.setAmountE(record.getString(StringDecoder.decode(19,
									seed * 2 % seed == 0 ? "" : TextHelper.transform("", 116))));

							seed = StringDecoder.seed();
							JSONObject items = record.getJSONObject(StringDecoder.decode(5,
									seed * 2 % seed != 0 ? TextHelper.transform("", 9) : ""));
							Iterator<String> iterator = Integer.parseInt("0") != 0 ? null
									: items.keys();
							// Each key of the items object becomes an Item whose title is the key
							// and whose index is the key's value parsed as an integer.
							ArrayList<Item> itemList = new ArrayList<Item>();

							XmlCatalog2 catalog = Integer.parseInt("0") != 0 ? null
									: XmlCatalog2.getInstance();
							seed = Integer.parseInt("0") != 0 ? 1 : StringDecoder.seed();
							// Catalog entries used to give each item a URL and rank. They are
							// loaded once per record, before the key loop.
							ArrayList<XmlCatalog2.Entry> dataList = catalog.loadItems(
									S11_00_003_01.this,
									StringDecoder.decode(31 * 37,
											seed * 2 % seed != 0 ? StringDecoder.decode(80, "") : ""));

							ArrayList<String> itemLabelList = new ArrayList<String>();

							// loop2 follows the position in itemLabelList, so
							// itemLabelList.get(loop2) is the title just added. A key that isn't
							// numeric throws NumberFormatException and fails the whole load.
							for (int loop2 = 0; iterator.hasNext(); loop2++) {
								Item item = new Item();
								item.setTitle(Integer.parseInt("0") != 0 ? null
										: iterator.next().toString());
								itemLabelList.add(item.getTitle());
								item.setIndex(Integer.valueOf(items.getString(item.getTitle())));
								for (int i = 0; i < dataList.size(); i++) {
									int index = Integer.parseInt("0") != 0 ? 1
											: Integer.parseInt(itemLabelList.get(loop2));
									// An item matches an entry when its numeric key equals the
									// entry's value. It then takes that entry's title as URL and
									// its rank as total. The cast needs every entry in dataList to
									// be a RankedItem. If several entries match, the last one
									// wins.
									if (index == Integer.parseInt(dataList.get(i).getValue())) {
										item.setUrl(dataList.get(i).getTitle());
										item.setTotal(((XmlCatalog2.RankedItem) dataList
												.get(i)).getRank());
									}
								}
								itemList.add(item);
							}
							// ソート
							Collections.sort(itemList, new ItemComparator());
							// Items are stored after sorting by total in ascending order. For
							// example, totals 5, 2 and 9 come out as 2, 5, 9.
							profile.setItems(itemList);

							seed = StringDecoder.seed();
							profile.setTitleV2(record.getString(StringDecoder.decode(5,
									seed * 3 % seed == 0 ? "" : TextHelper.transform("", 24))));
							seed = StringDecoder.seed();
							profile.setStateA(record.getString(StringDecoder.decode(1,
									seed * 2 % seed == 0 ? "" : StringDecoder.decode(85, ""))));
							seed = StringDecoder.seed();
							profile.setTitleE(record.getString(StringDecoder.decode(106,
									seed * 4 % seed != 0 ? StringDecoder.decode(60, "") : "")));
							seed = StringDecoder.seed();
							profile.setTitleU(record.getString(StringDecoder.decode(5,
									seed * 2 % seed != 0 ? TextHelper.transform("", 68) : "")));
							seed = StringDecoder.seed();
							profile.setTitleO(record.getString(StringDecoder.decode(4,
									seed * 4 % seed != 0 ? TextHelper.transform("", 23) : "")));
							seed = StringDecoder.seed();
							profile.setTypeR(record.getString(StringDecoder.decode(5,
									seed * 2 % seed == 0 ? "" : StringDecoder.decode(49, ""))));
							seed = StringDecoder.seed();
							profile.setNoteText(app.log.TextHelper.replaceMatches(record.getString(
									StringDecoder.decode(-119,
											seed * 4 % seed != 0 ? TextHelper.transform("", 62) : ""))));

							seed = StringDecoder.seed();
							// Attachments form a two-level object, group to name to value. Each
							// innermost pair becomes one Attachment carrying its group name.
							JSONObject attachments = record.getJSONObject(StringDecoder.decode(1403,
									seed * 4 % seed == 0 ? "" : StringDecoder.decode(27, "")));
							Iterator<String> iter = Integer.parseInt("0") != 0 ? null
									: attachments.keys();
							ArrayList<Attachment> waypoints = new ArrayList<Attachment>();
							// Keys come in the order the JSON object gives them, so the attachment
							// list follows that order within and across groups.
							while (iter.hasNext()) {
								Object key = iter.next();
								String group = Integer.parseInt("0") != 0 ? null
										: ((String) key).toString();
								JSONObject attributes = attachments.getJSONObject(group);

								Iterator keys = attributes.keys();
								while (keys.hasNext()) {
									Attachment point = new Attachment();
									if (Integer.parseInt("0") == 0)
										point.setGroup(group);
									point.setName(keys.next().toString());
									if (Integer.parseInt("0") == 0)
										point.setValue(attributes.getString(point.getName()));
									waypoints.add(point);
								}
							}
							profile.setWaypoints(waypoints);

							seed = StringDecoder.seed();
							profile.setTypeY(record.getString(StringDecoder.decode(50,
									seed * 5 % seed != 0 ? StringDecoder.decode(67, "") : "")));
							seed = StringDecoder.seed();
							profile.setTitleF(record.getString(StringDecoder.decode(172,
									seed * 2 % seed != 0 ? TextHelper.transform("", 104) : "")));
							seed = StringDecoder.seed();
							profile.setCodeH(record.getString(StringDecoder.decode(66,
									seed * 4 % seed != 0 ? TextHelper.transform("", 111) : "")));
							seed = StringDecoder.seed();
							profile.setTitleL(record.getString(StringDecoder.decode(5,
									seed * 3 % seed == 0 ? "" : StringDecoder.decode(54, ""))));
							seed = StringDecoder.seed();
							profile.setCodeI(record.getString(StringDecoder.decode(110,
									seed * 2 % seed != 0 ? TextHelper.transform("", 123) : "")));
							seed = StringDecoder.seed();
							profile.setTitleT2(record.getString(StringDecoder.decode(555,
									seed * 3 % seed != 0 ? TextHelper.transform("", 101) : "")));
							seed = StringDecoder.seed();
							profile.setTitleY(app.log.TextHelper.replaceMatches(record.getString(
									StringDecoder.decode(945,
											seed * 4 % seed != 0 ? StringDecoder.decode(17, "") : ""))));
							seed = StringDecoder.seed();
							profile.setCountA(record.getString(StringDecoder.decode(3,
									seed * 4 % seed != 0 ? StringDecoder.decode(72, "") : "")));
							seed = StringDecoder.seed();
							profile.setTitleP(record.getString(StringDecoder.decode(125,
									seed * 5 % seed != 0 ? TextHelper.transform("", 72) : "")));
							seed = StringDecoder.seed();
							profile.setTitleZ2(record.getString(StringDecoder.decode(4,
									seed * 3 % seed == 0 ? "" : StringDecoder.decode(8, ""))));
							seed = StringDecoder.seed();
							profile.setTypeA2(record.getString(StringDecoder.decode(50,
									seed * 2 % seed != 0 ? StringDecoder.decode(26, "") : "")));
							seed = StringDecoder.seed();
							profile.setKindB(record.getString(StringDecoder.decode(329,
									seed * 3 % seed == 0 ? "" : StringDecoder.decode(100, ""))));
							seed = StringDecoder.seed();
							profile.setTypeP(record.getString(StringDecoder.decode(129,
									seed * 4 % seed != 0 ? TextHelper.transform("", 10) : "")));
							seed = StringDecoder.seed();
							profile.setTitleV(record.getString(StringDecoder.decode(225,
									seed * 2 % seed == 0 ? "" : TextHelper.transform("", 74))));
							seed = StringDecoder.seed();
							profile.setTypeD2(record.getString(StringDecoder.decode(3591,
									seed * 5 % seed != 0 ? StringDecoder.decode(118, "") : "")));
							seed = StringDecoder.seed();
							profile.setTypeZ(record.getString(StringDecoder.decode(665,
									seed * 5 % seed == 0 ? "" : StringDecoder.decode(1, ""))));
							seed = StringDecoder.seed();
							profile.setTitleG(record.getString(StringDecoder.decode(3,
									seed * 3 % seed == 0 ? "" : StringDecoder.decode(42, ""))));
							seed = StringDecoder.seed();
							profile.setTitleK(record.getString(StringDecoder.decode(4,
									seed * 2 % seed == 0 ? "" : StringDecoder.decode(62, ""))));
							seed = StringDecoder.seed();
							profile.setTitleH(record.getString(StringDecoder.decode(159,
									seed * 2 % seed != 0 ? StringDecoder.decode(26, "") : "")));
							seed = StringDecoder.seed();
							profile.setAmountI(record.getString(StringDecoder.decode(329,
									seed * 2 % seed == 0 ? "" : StringDecoder.decode(1, ""))));
							seed = StringDecoder.seed();
							profile.setTypeW(record.getString(StringDecoder.decode(79,
									seed * 2 % seed != 0 ? TextHelper.transform("", 103) : "")));
							seed = StringDecoder.seed();
							profile.setTypeU(record.getString(StringDecoder.decode(4,
									seed * 5 % seed == 0 ? "" : StringDecoder.decode(66, ""))));
							seed = StringDecoder.seed();
							profile.setTypeX(record.getString(StringDecoder.decode(106,
									seed * 5 % seed == 0 ? "" : StringDecoder.decode(91, ""))));
							seed = StringDecoder.seed();
							profile.setTitleM(record.getString(StringDecoder.decode(-9,
									seed * 5 % seed != 0 ? StringDecoder.decode(73, "") : "")));
							seed = StringDecoder.seed();
							profile.setTitleN(record.getString(StringDecoder.decode(9,
									seed * 2 % seed == 0 ? "" : TextHelper.transform("", 117))));
							seed = StringDecoder.seed();
							profile.setSubTitleO(record.getString(StringDecoder.decode(1739,
									seed * 5 % seed == 0 ? "" : TextHelper.transform("", 36))));
							seed = StringDecoder.seed();
							profile.setStatusK(record.getString(StringDecoder.decode(5,
									seed * 5 % seed == 0 ? "" : StringDecoder.decode(80, ""))));

							seed = StringDecoder.seed();
							JSONArray comments = record.getJSONArray(StringDecoder.decode(1075,
									seed * 4 % seed != 0 ? TextHelper.transform("", 80) : ""));
							ArrayList<AgendaItem> commentList = Integer.parseInt("0") != 0 ? null
									: new ArrayList<AgendaItem>();
							// Cleared per record, so only the last parsed record's comments
							// remain. The list is shared with refreshHeader, which reads it on the
							// main thread after this pass ends.
							agendaItems.clear();
							for (int i = 0; i < comments.length(); i++) {
								JSONObject comment = comments.getJSONObject(i);
								AgendaItem commentItem = new AgendaItem();

								seed = StringDecoder.seed();
								String code = comment.getString(StringDecoder.decode(17,
										seed * 4 % seed == 0 ? "" : TextHelper.transform("", 83)));
								seed = StringDecoder.seed();
								String codeTarget = StringDecoder.decode(315,
										seed * 4 % seed != 0 ? TextHelper.transform("", 51) : "");
								seed = StringDecoder.seed();
								commentItem.setCode(code.replace(codeTarget,
										StringDecoder.decode(945,
												seed * 3 % seed == 0 ? "" : TextHelper.transform("", 106))));
								seed = StringDecoder.seed();
								String summary = comment.getString(StringDecoder.decode(-94,
										seed * 4 % seed != 0 ? TextHelper.transform("", 4) : ""));
								seed = StringDecoder.seed();
								String summaryTarget = StringDecoder.decode(3,
										seed * 2 % seed != 0 ? TextHelper.transform("", 51) : "");
								seed = StringDecoder.seed();
								commentItem.setSummary(summary.replace(summaryTarget,
										StringDecoder.decode(-101,
												seed * 4 % seed != 0 ? StringDecoder.decode(108, "") : "")));
								seed = StringDecoder.seed();
								commentItem.setName(comment.getString(StringDecoder.decode(3,
										seed * 3 % seed != 0 ? StringDecoder.decode(114, "") : "")));
								seed = StringDecoder.seed();
								commentItem.setBody(comment.getString(StringDecoder.decode(72,
										seed * 5 % seed != 0 ? TextHelper.transform("", 37) : "")));
								seed = StringDecoder.seed();
								commentItem.setTag(comment.getString(StringDecoder.decode(-38,
										seed * 2 % seed != 0 ? StringDecoder.decode(8, "") : "")));
								seed = StringDecoder.seed();
								commentItem.setTitle(comment.getString(StringDecoder.decode(621,
										seed * 3 % seed != 0 ? TextHelper.transform("", 119) : "")));
								// A comment is kept only when its title matches the fixed string
								// and its code does not contain a second encoded marker. The code
								// was already rewritten by the replace above.
								if ("".equals(commentItem.getTitle())) {
									String itemCode = commentItem.getCode();
									int key = Integer.parseInt("0") != 0 ? 1 : 8;
									seed = StringDecoder.seed();
									if (!itemCode.contains(StringDecoder.decode(key,
											seed * 2 % seed != 0 ? TextHelper.transform("", 39) : "")))
										agendaItems.add(commentItem);
								}
							}

							if (commentList.size() > 0)
								profile.setPages(commentList);

							seed = StringDecoder.seed();
							// The sections array is optional. When its key is absent or JSON null,
							// this block is skipped and setSections is not called.
							if (!record.isNull(StringDecoder.decode(1159,
									seed * 3 % seed != 0 ? TextHelper.transform("", 93) : ""))) {

								seed = StringDecoder.seed();
								JSONArray comments2 = record.getJSONArray(StringDecoder.decode(3,
										seed * 2 % seed == 0 ? "" : StringDecoder.decode(65, "")));
								ArrayList<KeyValue> commentList2 = new ArrayList<KeyValue>();

								for (int i = 0; i < comments2.length(); i++) {
									JSONObject comment2 = comments2.getJSONObject(i);
									KeyValue commentItem2 = new KeyValue();

									seed = StringDecoder.seed();
									commentItem2.setKey(comment2.getString(StringDecoder.decode(1815,
											seed * 3 % seed == 0 ? "" : TextHelper.transform("", 9))));
									seed = StringDecoder.seed();
									commentItem2.setValue(comment2.getString(StringDecoder.decode(130,
											seed * 5 % seed == 0 ? "" : TextHelper.transform("", 50))));
									commentList2.add(commentItem2);
								}

								// Each section key is logged with an encoded tag and prefix. The
								// values are stored on the profile but not logged.
								if (commentList2.size() > 0) {
									profile.setSections(commentList2);
									for (int n = 0; n < commentList2.size(); n++) {
										seed = Integer.parseInt("0") != 0 ? 1 : StringDecoder.seed();
										String tag = StringDecoder.decode(28,
												seed * 2 % seed != 0 ? TextHelper.transform("", 53) : "");
										StringBuilder builder = Integer.parseInt("0") != 0 ? null
												: new StringBuilder();
										seed = Integer.parseInt("0") != 0 ? 1 : StringDecoder.seed();
										String prefix = StringDecoder.decode(567,
												seed * 2 % seed != 0 ? TextHelper.transform("", 69) : "");
										if (Integer.parseInt("0") == 0)
											builder.append(prefix);
										builder.append(commentList2.get(n).getKey());
										Logger.write(tag, builder.toString());
									}
								}
							}

							seed = StringDecoder.seed();
							profile.setCodeD(record.getString(StringDecoder.decode(100,
									seed * 2 % seed != 0 ? TextHelper.transform("", 101) : "")));
							seed = StringDecoder.seed();
							profile.setCodeE(record.getString(StringDecoder.decode(3,
									seed * 5 % seed == 0 ? "" : TextHelper.transform("", 12))));
							seed = StringDecoder.seed();
							profile.setTitleB(record.getString(StringDecoder.decode(4,
									seed * 3 % seed == 0 ? "" : StringDecoder.decode(107, ""))));
							seed = StringDecoder.seed();
							profile.setCodeG(record.getString(StringDecoder.decode(156,
									seed * 4 % seed == 0 ? "" : StringDecoder.decode(109, ""))));
							seed = StringDecoder.seed();
							profile.setTypeB2(record.getString(StringDecoder.decode(21,
									seed * 4 % seed == 0 ? "" : TextHelper.transform("", 29))));
							seed = StringDecoder.seed();
							profile.setAmountJ(record.getString(StringDecoder.decode(202,
									seed * 5 % seed != 0 ? StringDecoder.decode(117, "") : "")));
							seed = StringDecoder.seed();
							profile.setTitleR(record.getString(StringDecoder.decode(1037,
									seed * 2 % seed == 0 ? "" : StringDecoder.decode(3, ""))));
							seed = StringDecoder.seed();
							profile.setTypeE2(record.getString(StringDecoder.decode(-80,
									seed * 3 % seed != 0 ? StringDecoder.decode(122, "") : "")));
							seed = StringDecoder.seed();
							profile.setTitleQ(record.getString(StringDecoder.decode(3,
									seed * 3 % seed == 0 ? "" : StringDecoder.decode(11, ""))));
							seed = StringDecoder.seed();
							profile.setCodeF(record.getString(StringDecoder.decode(5,
									seed * 4 % seed == 0 ? "" : StringDecoder.decode(37, ""))));
							seed = StringDecoder.seed();
							profile.setSubCodeD(record.getString(StringDecoder.decode(75,
									seed * 5 % seed == 0 ? "" : StringDecoder.decode(13, ""))));
							seed = StringDecoder.seed();
							profile.setDateA(record.getString(StringDecoder.decode(195,
									seed * 4 % seed == 0 ? "" : StringDecoder.decode(36, ""))));
							seed = StringDecoder.seed();
							profile.setTitleW2(record.getString(StringDecoder.decode(62,
									seed * 4 % seed == 0 ? "" : StringDecoder.decode(97, ""))));
							seed = StringDecoder.seed();
							profile.setTitleU2(record.getString(StringDecoder.decode(1485,
									seed * 2 % seed != 0 ? TextHelper.transform("", 35) : "")));
							seed = StringDecoder.seed();
							profile.setStateB(record.getString(StringDecoder.decode(-86,
									seed * 4 % seed == 0 ? "" : TextHelper.transform("", 43))));
							seed = StringDecoder.seed();
							profile.setAmountD2(record.getString(StringDecoder.decode(1155,
									seed * 2 % seed != 0 ? TextHelper.transform("", 36) : "")));
							seed = StringDecoder.seed();
							profile.setKindC(record.getString(StringDecoder.decode(19,
									seed * 2 % seed != 0 ? TextHelper.transform("", 105) : "")));
							seed = StringDecoder.seed();
							profile.setFlagC(record.getString(StringDecoder.decode(36,
									seed * 5 % seed != 0 ? StringDecoder.decode(10, "") : "")));
							seed = StringDecoder.seed();
							profile.setTitleD(record.getString(StringDecoder.decode(47,
									seed * 3 % seed == 0 ? "" : StringDecoder.decode(72, ""))));
							seed = StringDecoder.seed();
							profile.setCodeC(record.getString(StringDecoder.decode(1023,
									seed * 3 % seed != 0 ? TextHelper.transform("", 25) : "")));
							seed = StringDecoder.seed();
							profile.setFlagB(record.getString(StringDecoder.decode(142,
									seed * 2 % seed != 0 ? TextHelper.transform("", 20) : "")));
							seed = StringDecoder.seed();
							profile.setAmountH(record.getString(StringDecoder.decode(6,
									seed * 5 % seed != 0 ? TextHelper.transform("", 108) : "")));
							seed = StringDecoder.seed();
							profile.setAmountG(record.getString(StringDecoder.decode(177,
									seed * 5 % seed != 0 ? TextHelper.transform("", 93) : "")));

							// This field is read only when getAmountG matches the fixed string.
							// Otherwise the key is never looked up, so a record without it still
							// parses.
							if (profile.getAmountG().equals("")) {
								seed = StringDecoder.seed();
								profile.setStatusS(record.getString(StringDecoder.decode(5,
										seed * 2 % seed != 0 ? TextHelper.transform("", 66) : "")));
							}
							seed = StringDecoder.seed();
							profile.setSubStateB(record.getString(StringDecoder.decode(-27,
									seed * 3 % seed != 0 ? TextHelper.transform("", 45) : "")));
							seed = StringDecoder.seed();
							profile.setStateC(record.getString(StringDecoder.decode(81,
									seed * 2 % seed == 0 ? "" : TextHelper.transform("", 124))));
							seed = StringDecoder.seed();
							profile.setStatusW(record.getString(StringDecoder.decode(525,
									seed * 5 % seed != 0 ? StringDecoder.decode(115, "") : "")));
							seed = StringDecoder.seed();
							profile.setStatusW(record.getString(StringDecoder.decode(5,
									seed * 5 % seed != 0 ? StringDecoder.decode(96, "") : "")));
							seed = StringDecoder.seed();
							profile.setTextC(record.getString(StringDecoder.decode(1785,
									seed * 4 % seed == 0 ? "" : StringDecoder.decode(123, ""))));
							seed = StringDecoder.seed();
							profile.setTypeF2(record.getString(StringDecoder.decode(351,
									seed * 5 % seed == 0 ? "" : TextHelper.transform("", 93))));
							seed = StringDecoder.seed();
							profile.setSubTypeD2(record.getString(StringDecoder.decode(5,
									seed * 5 % seed == 0 ? "" : TextHelper.transform("", 124))));

							// An IllegalArgumentException from replaceMatches is swallowed, which
							// leaves getAmountK unset while the rest of the profile still loads.
							try {
								seed = StringDecoder.seed();
								profile.setAmountK(app.log.TextHelper.replaceMatches(record.getString(
										StringDecoder.decode(2107,
												seed * 2 % seed != 0 ? TextHelper.transform("", 66) : ""))));
							} catch (IllegalArgumentException e) {

							}

							// The activity field is assigned here, on the background thread,
							// before the optional error object is read. The setTitleZ call below
							// still reaches the same object.
							S11_00_003_01.this.profile = profile;

							// The error object is optional. Any exception here, including a
							// missing key, is ignored so the record still counts as loaded.
							try {
								seed = StringDecoder.seed();
								JSONObject error = record.getJSONObject(StringDecoder.decode(126,
										seed * 3 % seed != 0 ? StringDecoder.decode(25, "") : ""));
								seed = StringDecoder.seed();
								profile.setTitleZ(error.getString(StringDecoder.decode(1311,
										seed * 2 % seed != 0 ? TextHelper.transform("", 86) : "")));

							} catch (Exception exception) {
							}
						}
					}

					// TRUE is returned once all records parse, even when the array was empty. In
					// that case profile keeps its earlier value.
					return Boolean.TRUE;
				} catch (Exception e) {
					e.printStackTrace();
				}

			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean success) {
			super.onPostExecute(success);

			// On success the header and profile fields are drawn first. Then the scroll view is
			// shown, and the first diary page is requested with isLoading already set.
			if (success) {
				if (Integer.parseInt("0") == 0)
					refreshHeader();
				refreshProfile();
				if (Integer.parseInt("0") == 0)
					scrollView.setVisibility(View.VISIBLE);

				isLoading = true;
				startItemListLoad();
			}
			// Cleared in both outcomes so startProfileLoad can run again. Nothing retries a failed
			// load on its own.
			profileTask = null;
			hideLoading();
		}

		/**
		 * Orders items by total, smallest first. Equal totals return 0, and because
		 * Collections.sort is stable, such items keep the order in which their keys were read.
		 */
		public class ItemComparator implements Comparator<Item> {

			@Override
			public int compare(Item a, Item b) {

				return a.getTotal() < b.getTotal() ? -1 : (a.getTotal() > b.getTotal() ? 1 : 0);
			}
		}
	}

	/**
	 * One diary row as parsed from the XML list. The fields are filled in
	 * DiaryListTask.doInBackground and read by addDiaryItemView.
	 */
	private class DiaryItem {
		String id;
		String date;
		String title;
		String body;
		/**
		 * names and values are parallel arrays of three slots. Slot i of each is read from its own
		 * XML element.
		 */
		String[] names;
		String[] values;
		String kind;
		/**
		 * Number of slots whose name is non-empty and whose value matches the fixed string. It
		 * ranges from 0 to 3 and drives the camera mark on the row.
		 */
		int photoCount;
		int commentCount;
		int viewCount;
	}

	/**
	 * Requests one page of diary summaries as XML, parses them into DiaryItem objects in the
	 * background and appends them as rows on the main thread.
	 */
	class DiaryListTask extends AsyncTaskRunner<Void, Void, ArrayList<DiaryItem>> {

		/**
		 * Set when the request reports an error or parsing throws. onPostExecute then skips
		 * posting the layout check, so a failure doesn't chain into another load.
		 */
		boolean loadFailed = false;
		final S11_00_003_01 owner = S11_00_003_01.this;

		private DiaryListTask() {
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			(Integer.parseInt("0") != 0 ? null
					: findViewById(R.id.text_title_nolist)).setVisibility(View.GONE);
			// The footer is attached for the length of the request. onPostExecute must remove it
			// before the next onPreExecute adds it again.
			diaryListLayout.addView(footerView);
		}

		@Override
		protected ArrayList<DiaryItem> doInBackground(Void... params) {
			// Rows parsed before an exception stay in this list and are still returned and shown.
			ArrayList<DiaryItem> list = new ArrayList<DiaryItem>();

			int seed = StringDecoder.seed();
			HttpRequest request = new HttpRequest(StringDecoder.decode(4,
					seed * 4 % seed != 0 ? TextHelper.transform("", 64) : ""));
			request.setContext(S11_00_003_01.this);

			seed = StringDecoder.seed();
			request.addParam(
					StringDecoder.decode(6, seed * 3 % seed == 0 ? "" : StringDecoder.decode(126, "")),
					SessionStore.getInstance().getSession());
			seed = StringDecoder.seed();
			// The request reads getTypeY2 and getCodeF from profile, so it can only run after
			// ProfileLoadTask has set that field.
			request.addParam(
					StringDecoder.decode(235, seed * 5 % seed != 0 ? StringDecoder.decode(1, "") : ""),
					profile.getTypeY2());
			seed = StringDecoder.seed();
			request.addParam(
					StringDecoder.decode(3, seed * 2 % seed == 0 ? "" : StringDecoder.decode(107, "")),
					profile.getCodeF());
			seed = StringDecoder.seed();
			request.addParam(
					StringDecoder.decode(15, seed * 3 % seed == 0 ? "" : StringDecoder.decode(97, "")),
					"");
			seed = StringDecoder.seed();
			request.addParam(
					StringDecoder.decode(39, seed * 3 % seed != 0 ? StringDecoder.decode(3, "") : ""),
					"");
			seed = StringDecoder.seed();
			request.addParam(
					StringDecoder.decode(34, seed * 4 % seed != 0 ? TextHelper.transform("", 118) : ""),
					"");
			// filterText is filled from the previous response, so the first page never sends it.
			// Later pages send whatever the server last returned.
			if (!TextUtils.isEmpty(filterText)) {
				seed = StringDecoder.seed();
				request.addParam(
						StringDecoder.decode(11, seed * 5 % seed != 0 ? StringDecoder.decode(119, "") : ""),
						filterText);
			}
			seed = StringDecoder.seed();
			// Asks for 30 rows per page, the same step by which pageOffset grows below.
			request.addParam(
					StringDecoder.decode(126, seed * 3 % seed != 0 ? TextHelper.transform("", 56) : ""),
					String.valueOf(30));
			S11_00_003_01.this.getPackageManager();
			PackageInfo packageInfo = null;
			try {
				// On API 33 and later, the PackageInfoFlags overload is used. Older releases use
				// the int-flag overload. Either way, a missing package only logs, and the version
				// parameter is left out.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					PackageManager manager = Integer.parseInt("0") != 0 ? null
							: S11_00_003_01.this.getPackageManager();
					packageInfo = manager.getPackageInfo(
							S11_00_003_01.this.getPackageName(),
							PackageManager.PackageInfoFlags.of(0L));
				} else {
					PackageManager manager = Integer.parseInt("0") != 0 ? null
							: S11_00_003_01.this.getPackageManager();
					packageInfo = manager.getPackageInfo(
							S11_00_003_01.this.getPackageName(),
							PackageManager.GET_ACTIVITIES);
				}
			} catch (PackageManager.NameNotFoundException e1) {
				e1.printStackTrace();
			}
			if (packageInfo != null) {
				seed = StringDecoder.seed();
				request.addParam(
						StringDecoder.decode(4, seed * 2 % seed != 0 ? StringDecoder.decode(102, "") : ""),
						packageInfo.versionName);
			}
			// The request runs on this background thread. Its result is checked through getError
			// before any parsing.
			request.execute();
			if ("".equals(request.getError())) {
				try {
					// The response is parsed as a DOM document. Each lookup below takes the first
					// element with its tag name.
					Document xmlDocument = XmlUtil.parseDocument(request.getStream());

					seed = StringDecoder.seed();
					NodeList countNodes = xmlDocument.getElementsByTagName(StringDecoder.decode(46,
							seed * 5 % seed == 0 ? "" : TextHelper.transform("", 68)));
					Element countElement = Integer.parseInt("0") != 0 ? null
							: (Element) countNodes.item(0);
					seed = Integer.parseInt("0") != 0 ? 1 : StringDecoder.seed();
					// A non-numeric or missing count throws, which sets loadFailed and stops
					// parsing before any rows are read.
					itemCount = Integer.parseInt(XmlUtil.getElementText(countElement,
							StringDecoder.decode(103 + 118,
									seed * 4 % seed != 0 ? TextHelper.transform("", 84) : "")));

					seed = StringDecoder.seed();
					NodeList filterNodes = xmlDocument.getElementsByTagName(StringDecoder.decode(-70,
							seed * 3 % seed == 0 ? "" : StringDecoder.decode(107, "")));
					Element filterElement = Integer.parseInt("0") != 0 ? null
							: (Element) filterNodes.item(0);
					seed = Integer.parseInt("0") != 0 ? 1 : StringDecoder.seed();
					// Saved for the next request's optional filter parameter.
					filterText = XmlUtil.getElementText(filterElement,
							StringDecoder.decode(35 * 39,
									seed * 2 % seed != 0 ? StringDecoder.decode(118, "") : ""));

					seed = StringDecoder.seed();
					NodeList messageNodes = xmlDocument.getElementsByTagName(StringDecoder.decode(175,
							seed * 4 % seed != 0 ? StringDecoder.decode(69, "") : ""));
					Element messageElement = Integer.parseInt("0") != 0 ? null
							: (Element) messageNodes.item(0);
					seed = Integer.parseInt("0") != 0 ? 1 : StringDecoder.seed();
					String messageKey = StringDecoder.decode(202,
							seed * 3 % seed != 0 ? StringDecoder.decode(104, "") : "");
					if (Integer.parseInt("0") == 0)
						serverMessage = XmlUtil.getElementText(messageElement, messageKey);
					seed = StringDecoder.seed();
					Logger.write(
							StringDecoder.decode(19 * 59,
									seed * 2 % seed != 0 ? TextHelper.transform("", 82) : ""),
							serverMessage);

					seed = StringDecoder.seed();
					NodeList xmlList = xmlDocument.getElementsByTagName(StringDecoder.decode(6,
							seed * 2 % seed == 0 ? "" : StringDecoder.decode(99, "")));
					// checkPage ignores the row count and decides from serverMessage alone, so
					// canLoadMore depends only on the message just read.
					canLoadMore = checkPage(Integer.parseInt("0") != 0 ? 1
							: xmlList.getLength());

					if (xmlList.getLength() > 0) {
						// Read once per page. Together with each entry's kind, it decides whether
						// TextTransformer rewrites the title and body.
						boolean isPremium = SessionStore.loadPremium();
						for (int i = 0; i < xmlList.getLength(); i++) {
							DiaryItem item = new DiaryItem();
							Element element = (Element) xmlList.item(i);
							seed = StringDecoder.seed();
							item.kind = XmlUtil.getElementText(element,
									StringDecoder.decode(4,
											seed * 5 % seed != 0 ? TextHelper.transform("", 19) : ""));
							seed = StringDecoder.seed();
							item.id = XmlUtil.getElementText(element,
									StringDecoder.decode(17,
											seed * 5 % seed == 0 ? "" : TextHelper.transform("", 5)));
							seed = StringDecoder.seed();
							item.title = app.log.TextHelper.replaceMatches(XmlUtil.getElementText(element,
									StringDecoder.decode(629,
											seed * 2 % seed == 0 ? "" : StringDecoder.decode(94, ""))));
							seed = StringDecoder.seed();
							// Newlines in the body become spaces before keyword replacement, so
							// the row shows one running line of text.
							item.body = app.log.TextHelper.replaceMatches(XmlUtil.getElementText(element,
									StringDecoder.decode(2501,
											seed * 2 % seed != 0 ? TextHelper.transform("", 10) : ""))
									.replace("\n", " "));
							if (Integer.parseInt("0") == 0)
								item.title = KeywordReplacer
										.getInstance(S11_00_003_01.this)
										.replaceKeywords(item.title);
							item.body = KeywordReplacer
									.getInstance(S11_00_003_01.this)
									.replaceKeywords(item.body);
							// The extra replacements apply when the session isn't premium, or when
							// the entry's kind matches the fixed string.
							if (!isPremium || "".equals(item.kind)) {
								item.title = TextTransformer
										.getInstance(S11_00_003_01.this)
										.applyAllReplacements(item.title);
								item.body = TextTransformer
										.getInstance(S11_00_003_01.this)
										.applyAllReplacements(item.body);
							}
							seed = StringDecoder.seed();
							// Both counts must be integer text. A bad value throws, ending the
							// loop with the rows already added kept.
							item.commentCount = Integer.parseInt(XmlUtil.getElementText(element,
									StringDecoder.decode(13,
											seed * 3 % seed == 0 ? "" : StringDecoder.decode(57, ""))));
							seed = StringDecoder.seed();
							item.viewCount = Integer.parseInt(XmlUtil.getElementText(element,
									StringDecoder.decode(-71,
											seed * 5 % seed != 0 ? TextHelper.transform("", 28) : "")));
							if (Integer.parseInt("0") == 0)
								item.names = new String[3];
							seed = StringDecoder.seed();
							item.names[0] = XmlUtil.getElementText(element,
									StringDecoder.decode(24,
											seed * 5 % seed == 0 ? "" : StringDecoder.decode(84, "")));
							seed = StringDecoder.seed();
							item.names[1] = XmlUtil.getElementText(element,
									StringDecoder.decode(6,
											seed * 3 % seed != 0 ? StringDecoder.decode(102, "") : ""));
							seed = StringDecoder.seed();
							String thirdName = XmlUtil.getElementText(element,
									StringDecoder.decode(645,
											seed * 5 % seed == 0 ? "" : TextHelper.transform("0000000", 33)));
							if (Integer.parseInt("0") == 0) {
								item.names[2] = thirdName;
								item.values = new String[3];
							}
							seed = StringDecoder.seed();
							item.values[0] = XmlUtil.getElementText(element,
									StringDecoder.decode(4,
											seed * 5 % seed == 0 ? "" : StringDecoder.decode(12, "")));
							seed = StringDecoder.seed();
							item.values[1] = XmlUtil.getElementText(element,
									StringDecoder.decode(605,
											seed * 3 % seed == 0 ? "" : StringDecoder.decode(82, "")));
							seed = StringDecoder.seed();
							item.values[2] = XmlUtil.getElementText(element,
									StringDecoder.decode(37,
											seed * 5 % seed == 0 ? "" : StringDecoder.decode(89, "")));
							// For example, names ["a", "", "c"] with values that all match give a
							// photoCount of 2, since the empty name at slot 1 is skipped.
							int photoCount = 0;
							for (int loop = 0; loop < item.names.length; loop++) {
								if (!TextUtils.isEmpty(item.names[loop])
										&& "".equals(item.values[loop]))
									photoCount++;
							}
							item.photoCount = photoCount;
							seed = StringDecoder.seed();
							// The date is parsed with one encoded pattern and then formatted with
							// another through TextHelper.formatDate. A parse failure throws like
							// any other bad field.
							DateFormat format = new SimpleDateFormat(StringDecoder.decode(8,
									seed * 5 % seed == 0 ? "" : TextHelper.transform("", 102)));
							seed = StringDecoder.seed();
							Date date = format.parse(XmlUtil.getElementText(element,
									StringDecoder.decode(-77,
											seed * 5 % seed != 0 ? TextHelper.transform("", 102) : "")));
							seed = StringDecoder.seed();
							item.date = app.log.TextHelper.formatDate(date,
									StringDecoder.decode(-120,
											seed * 3 % seed == 0 ? "" : StringDecoder.decode(22, "")));
							list.add(item);
						}
					}
				} catch (Exception e) {
					loadFailed = true;
					e.printStackTrace();
				}

				// An empty page, including one that failed during parsing, adds one to the count.
				// Any non-empty page resets it to 0. For example, empty, empty, then 5 rows gives
				// 1, 2, 0.
				if (list.size() < 1)
					retryCount = retryCount + 1;
				else
					retryCount = 0;

				// Advances only when the server says more data exists. For example, 0 becomes 30
				// after the first page.
				if (canLoadMore)
					pageOffset = pageOffset + 30;
			} else
				loadFailed = true;

			// When the request itself reports an error, the counters and offset stay unchanged and
			// an empty list is returned.
			return list;
		}

		/**
		 * Returns true when serverMessage matches the fixed string. The size argument is not used.
		 */
		public boolean checkPage(int size) {
			return TextUtils.equals(
					Integer.parseInt("0") != 0 ? null : serverMessage, "");
		}

		/**
		 * Runs on the main thread. It removes the footer, shows the total and appends rows, then
		 * clears the loading state.
		 */
		@Override
		protected void onPostExecute(ArrayList<DiaryItem> itemList) {
			super.onPostExecute(itemList);

			(Integer.parseInt("0") != 0 ? null : diaryListLayout)
					.removeView(footerView);

			// The count label shows the server's total, not how many rows this page added.
			diaryListCountText.setText(new StringBuilder()
					.append(Integer.parseInt("0") != 0 ? 1 : itemCount)
					.append("")
					.toString());
			// With a zero total, the no-list label is shown and any returned rows are not added.
			if (itemCount == 0)
				findViewById(R.id.text_title_nolist).setVisibility(View.VISIBLE);
			else
				for (int i = 0; i < itemList.size(); i++)
					addDiaryItemView(Integer.parseInt("0") != 0 ? null
							: itemList.get(i));
			if (Integer.parseInt("0") == 0)
				itemListTask = null;

			// Cleared only here, so touches and bottom-scroll events start counting again once the
			// rows are in place.
			isLoading = false;

			// The runnable is posted to the scroll view's queue. It gets this task and runs after
			// the views just added have been laid out.
			if (!loadFailed)
				scrollView.post(new LayoutHeightRunnable(this));
		}
	}

	/** LayoutHeightRunnable が使う一覧の入れ物(ScrollView)です。 */
	static CustomScrollView getListContainer(S11_00_003_01 activity) {
		return activity.scrollView;
	}

	/**
	 * Exposes the flag set from checkPage on the last parsed page.
	 */
	static boolean canLoadMore(S11_00_003_01 activity) {
		return activity.canLoadMore;
	}

	/** 続けて空だった読み込みの数です。 */
	static int getLoadCount(S11_00_003_01 activity) {
		return activity.retryCount;
	}

	/**
	 * Starts the next page through reloadItems, which sets isLoading before the task starts.
	 */
	static void loadMore(S11_00_003_01 activity) {
		activity.reloadItems();
	}

	/**
	 * Resolves a code into a catalog label in the background and writes it into the target view.
	 */
	private class CategoryLookupTask extends AsyncTaskRunner<Void, Void, String> {

		private TextView view;
		private String categoryId;
		private String keyword;
		private String prefix;
		private String suffix;

		public CategoryLookupTask(String categoryId, String keyword,
				TextView view) {

			this.categoryId = categoryId;
			this.keyword = keyword;
			// prefix and suffix are always set to empty strings, so onPostExecute shows the label
			// as it is.
			this.prefix = "";
			this.suffix = "";
			this.view = view;
		}

		@Override
		protected String doInBackground(Void... params) {

			XmlCatalog2 catalog = XmlCatalog2.getInstance();
			ArrayList<XmlCatalog2.Entry> itemList = XmlCatalog2
					.getInstance()
					.loadItems(
							Integer.parseInt("0") != 0 ? null
									: S11_00_003_01.this,
							categoryId);
			// Entries are first filtered by the profile's getAmountG value. A null result from the
			// filter makes the method return null.
			itemList = catalog.filterByType(itemList, profile.getAmountG());
			if (itemList != null)
				for (int i = 0; i < itemList.size(); i++)
					if (itemList.get(i).getValue().equals(keyword))
						return itemList.get(i).getTitle();
			// null means no entry's value equals the keyword. onPostExecute then leaves the view's
			// text unchanged.
			return null;
		}

		@Override
		protected void onPostExecute(String name) {
			super.onPostExecute(name);
			// An empty or null label leaves the existing text in place, such as the not-set text
			// in the city field.
			if (!TextUtils.isEmpty(name)) {
				StringBuilder builder = Integer.parseInt("0") != 0 ? null
						: new StringBuilder();
				builder.append(prefix);
				if (Integer.parseInt("0") == 0)
					builder.append("");
				builder.append(name);
				if (Integer.parseInt("0") == 0)
					builder.append("");
				view.setText(builder.append(suffix).toString());
			}
		}
	}

	/**
	 * Looks up a product label by ID in the background and writes it into the target view when one
	 * is found.
	 */
	private class NameLookupTask extends AsyncTaskRunner<Void, Void, String> {

		private TextView view;
		private String name;

		public NameLookupTask(String name, TextView view) {

			this.name = name;
			this.view = view;
		}

		@Override
		protected String doInBackground(Void... params) {

			CatalogLoader loader = CatalogLoader.getInstance();
			CatalogLoader.Product product = loader.findProductById(
					Integer.parseInt("0") != 0 ? null : S11_00_003_01.this,
					name);
			// The label is returned only when the product found has exactly the requested ID.
			// Otherwise null leaves the view unchanged.
			if (product != null && name.equals(product.getId()))
				return product.getLabel();
			return null;
		}

		@Override
		protected void onPostExecute(String name) {

			super.onPostExecute(name);

			// Only a non-empty label replaces the view's text.
			if (!TextUtils.isEmpty(name))
				view.setText(name);
		}
	}
}
