/*
 * A keyword search screen for diary posts, scoped by one of three selectable levels: country, area
 * or prefecture. onCreate reads the keyword, scope and labels from the launching intent and wires
 * the views, then starts LoadAreaTask to filter the catalog and resolve the preselected entry.
 * reloadFromSelection and submitSearch both reset the paging fields, clear postAdapter and go
 * through updateHeader, which shows the loading indicator and starts a SyncTask via showProgress.
 * UpdateHandler, bound to the main looper, appends dairyList to the adapter, dismisses loading and
 * posts UpdateRunnable, which can ask for another page. The nested static classes reach the
 * activity's private state only through the static accessor methods that take the activity as
 * their first argument.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.log.AsyncTaskRunner;
import app.logging.Logger;

import app.adapter.DiaryAdapter;
import app.adapter.RankingAdapter;

import app.data.CatalogLoader;
import app.data.DateParser;
import app.data.ProductInfo;
import app.data.SessionStore;

import compat.ColorCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jp.qualenex.app194.view.ConfirmDialogFragment;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.wheel.WheelView;

import org.w3c.dom.NodeList;

import wheel.OnWheelChangedListener;
import wheel.OnWheelScrollListener;

import wheeladapter.WheelAdapterBase;
import android.os.Message;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import app.adapter.DiaryAdapter;
import app.data.CatalogLoader;
import java.util.ArrayList;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.wheel.WheelView;
import jp.qualenex.app194.widget.wheel.WheelView;
import lang.StringDecoder;
import lang.StringDecoder;
import wheel.OnWheelScrollListener;

/**
 * Listens to touches on the result list to measure drag distance, and receives the bottom
 * navigation clicks through onClick.
 */
public class S09_05_029_00
	extends BaseActivity2
	implements View.OnTouchListener {
	/**
	 * Returned by getEmptyString, which onCreate uses to reject an empty keyword.
	 */
	private static final String emptyString = "";
	private static String decodedKey;

	static {
		// decodedKey is computed once, when the class loads, by passing the selected input through
		// StringDecoder.decode with key 99. getDecodedKey and getCountryKeyLabel both return it.
		int check = StringDecoder.randomNumber();
		decodedKey = StringDecoder.decode(99, check * 5 % check == 0 ? "" : TextHelper.transform("", 26));
	}

	private EditText searchEdit;
	private TextView categoryText;
	private String countryName;
	private Button countryButton;
	private Button areaButton;
	private Button prefButton;
	private RelativeLayout countryLayout, areaLayout, prefLayout;
	private ImageView countryImage, areaImage, prefImage;

	/**
	 * Width 0 and height -2 (WRAP_CONTENT) with a weight, so the horizontal LinearLayout splits
	 * its width by weight. The wide weight 300 is used when the prefecture cell is hidden, so the
	 * two visible cells at 300:300 each take half. The narrow weight 232 is used when three cells
	 * are shown, so at 232:232:232 each takes a third.
	 */
	private LinearLayout.LayoutParams wideParams = new LinearLayout.LayoutParams(0, -2, 300.0F);
	private LinearLayout.LayoutParams narrowParams = new LinearLayout.LayoutParams(0, -2, 232.0F);
	/**
	 * These static getters and setters are the only way the static nested listener classes read or
	 * write this activity's private fields.
	 */
	static LinearLayout.LayoutParams getWideParams(S09_05_029_00 activity) {
		return activity.wideParams;
	}

	static LinearLayout.LayoutParams getNarrowParams(S09_05_029_00 activity) {
		return activity.narrowParams;
	}

	/**
	 * True when the prefecture cell is hidden and the two remaining cells are wide.
	 * getAreaToggleIcon and getPrefToggleIcon use it to pick drawables, and getAreaToggleIcon also
	 * uses it to show or hide two margin views.
	 */
	private boolean areaFlag = false;

	/**
	 * Results waiting to be shown. UpdateHandler checks its size, and reloadDairyData appends all
	 * of it to postAdapter.
	 */
	private final ArrayList<ProductInfo> dairyList = new ArrayList<ProductInfo>();
	private DateParser infoStore;
	/**
	 * Set from the session when the activity is constructed. onCreate then overwrites it with
	 * infoStore.getDefaultFormat().
	 */
	String appName = SessionStore.getInstance().getSession();

	private String keyword = "";
	private String selectedCode;
	private ListView listView;
	/**
	 * The page size passed as the count argument of showProgress, both on the first load and on
	 * each follow-up page request in UpdateRunnable.
	 */
	private static int pageSize = 30;
	private int selectedIndex;
	private String categoryName = "";
	private int categoryId = 0;
	private DiaryAdapter postAdapter;
	/**
	 * Chooses the adapter that onActivityResult removes an item from: 0 means postAdapter, any
	 * other value means dairyAdapter.
	 */
	private static int listMode = 0;

	private View headerView;
	/**
	 * allCountryKey, allAreaKey and allPrefKey are scope keys. The scope buttons store one of them
	 * in countryName, and reloadFromSelection compares countryName against them to decide which
	 * button is highlighted.
	 */
	private static String allCountryKey = "";

	private final int initialIndex = 0;
	private final String logTag = "";
	private final String registerRequestCode = "";
	private RankingAdapter dairyAdapter;
	/**
	 * Reset to 0 on every reload. UpdateRunnable requests another page only while this is below 2.
	 */
	private int itemCount = 0;
	/**
	 * The list position removed from the active adapter when the activity started with request
	 * code 170 returns RESULT_OK.
	 */
	private int categoryIndex = -1;
	/**
	 * Set to true by every reload and new search. UpdateHandler sets it to false unless
	 * currentName equals "1", and UpdateRunnable stops requesting pages once it is false.
	 */
	private boolean catalogLoaded = true;
	/**
	 * Set to true by showProgress and back to false at the end of UpdateHandler.handleMessage.
	 * While it is true, onTouch returns at once and drags are not measured.
	 */
	private boolean refreshing;
	private NodeList nodeList;
	/**
	 * Set by onTouch after a long enough drag, and cleared by UpdateRunnable after it requests
	 * another page.
	 */
	boolean scrolledFlag = false;
	static String getAllAreaKey() {
		return allAreaKey;
	}

	static int getPageSize() {
		return pageSize;
	}

	static String getAllPrefKey() {
		return allPrefKey;
	}

	static int getListMode() {
		return listMode;
	}

	static String getEmptyString() {
		return emptyString;
	}

	/**
	 * Besides returning a drawable, this shows AreaMarginView and AreaSelectMarginView when
	 * areaFlag is true and hides them when it is false. Every branch of reloadFromSelection calls
	 * it twice, so the margin views always follow areaFlag after a reload. It supplies the icon
	 * for the unselected scope buttons.
	 */
	private int getAreaToggleIcon() {
		int resIcon;
		if (areaFlag) {
			findViewById(R.id.AreaMarginView).setVisibility(View.VISIBLE);
			findViewById(R.id.AreaSelectMarginView).setVisibility(View.VISIBLE);
			resIcon = R.drawable._09_05_bt_content_3163;
		} else {
			findViewById(R.id.AreaMarginView).setVisibility(View.GONE);
			findViewById(R.id.AreaSelectMarginView).setVisibility(View.GONE);
			resIcon = R.drawable._09_05_bt_content_3169;
		}
		return resIcon;
	}
	static String getKeyword(S09_05_029_00 activity) {
		return activity.keyword;
	}

	/**
	 * Supplies the icon for the selected scope button, picked by areaFlag. Unlike
	 * getAreaToggleIcon, it changes no views.
	 */
	private int getPrefToggleIcon() {
		int sel;
		if (areaFlag) {
			sel = R.drawable._09_05_bt_content_3166;
		} else {
			sel = R.drawable._09_05_bt_content_3172;
		}
		return sel;
	}

	/**
	 * UpdateHandler compares currentName with "1" to decide whether paging may go on. pickerOpen
	 * is true while either picker wheel is scrolling. dialogShowing is cleared when the picker
	 * dialog closes.
	 */
	private String currentName;
	private boolean pickerOpen;
	private boolean dialogShowing;
	static String getCountryName(S09_05_029_00 activity) {
		return activity.countryName;
	}

	static Button getAreaButton(S09_05_029_00 activity) {
		return activity.areaButton;
	}

	static Button getPrefButton(S09_05_029_00 activity) {
		return activity.prefButton;
	}

	static String getCategoryName(S09_05_029_00 activity) {
		return activity.categoryName;
	}

	static int getCategoryId(S09_05_029_00 activity) {
		return activity.categoryId;
	}

	// This method needs to fetch data for this screen.
	public void reloadFromSelection() {
		// Prepare the common fields for loading.
		categoryId = 0;
		// Every paging counter goes back to its starting value, so the next load begins from the
		// first page and may page again.
		itemCount = 0;
		categoryName = "";
		refreshing = false;

		catalogLoaded = true;

		// Clear the list for adding from zero count.
		postAdapter.clearItems();

		// countryName must be non-null here, or equals throws NullPointerException. The button
		// whose key matches countryName gets the selected icon and white text, and the other two
		// get the unselected icon and black text. The checks run in order country, then area, and
		// any other value highlights the prefecture button. For example, after the area button is
		// clicked, countryName equals allAreaKey, so only areaButton turns white.
		if (countryName.equals(allCountryKey)) {
			countryImage.setImageResource(getPrefToggleIcon());
			areaImage.setImageResource(getAreaToggleIcon());
			prefImage.setImageResource(getAreaToggleIcon());
			countryButton.setTextColor(ColorCompat.getColor(S09_05_029_00.this, R.color.white));
			areaButton.setTextColor(ColorCompat.getColor(S09_05_029_00.this, R.color.black));
			prefButton.setTextColor(ColorCompat.getColor(S09_05_029_00.this, R.color.black));
		} else if (countryName.equals(allAreaKey)) {
			countryImage.setImageResource(getAreaToggleIcon());
			areaImage.setImageResource(getPrefToggleIcon());
			prefImage.setImageResource(getAreaToggleIcon());
			countryButton.setTextColor(ColorCompat.getColor(S09_05_029_00.this, R.color.black));
			areaButton.setTextColor(ColorCompat.getColor(S09_05_029_00.this, R.color.white));
			prefButton.setTextColor(ColorCompat.getColor(S09_05_029_00.this, R.color.black));
		} else {
			countryImage.setImageResource(getAreaToggleIcon());
			areaImage.setImageResource(getAreaToggleIcon());
			prefImage.setImageResource(getPrefToggleIcon());
			countryButton.setTextColor(ColorCompat.getColor(S09_05_029_00.this, R.color.black));
			areaButton.setTextColor(ColorCompat.getColor(S09_05_029_00.this, R.color.black));
			prefButton.setTextColor(ColorCompat.getColor(S09_05_029_00.this, R.color.white));

		}
		// Ready the adapter for the new loaded feed.

		updateHeader();
		// New scroll and item-click listener objects are installed on every reload, replacing the
		// previous ones.
		bindListListeners();
	}

	/**
	 * Only count reaches SyncTask; the offset argument is not forwarded. refreshing is set first,
	 * so touch tracking stops before the task is handed to runTask.
	 */
	public void showProgress(String offset, String count) {
		refreshing = true;
		runTask(new SyncTask(this, count));
	}

	// This method needs to fetch the keyword from the edit list.
	public void submitSearch() {
		// The keyword is trimmed first. If it is empty, nothing is cleared and the current results
		// stay on screen. Unlike reloadFromSelection, this path neither resets itemCount nor
		// repaints the scope buttons.
		keyword = searchEdit.getText().toString().trim();
		if (TextUtils.isEmpty(keyword)) {
			return;
		}

		// Prepare the common fields for loading.
		postAdapter.clearItems();
		categoryId = 0;
		categoryName = "";
		refreshing = false;
		catalogLoaded = true;
		updateHeader();
		bindListListeners();
	}

	static NodeList getNodeList(S09_05_029_00 activity) {
		return activity.nodeList;
	}

	static String getCurrentName(S09_05_029_00 activity) {
		return activity.currentName;
	}

	static boolean isPickerOpen(S09_05_029_00 activity) {
		return activity.pickerOpen;
	}

	static void setPickerOpen(S09_05_029_00 activity, boolean value) {
		activity.pickerOpen = value;
	}

	static void setNodeList(S09_05_029_00 activity, NodeList nodeList) {
		activity.nodeList = nodeList;
	}

	static void setCurrentName(S09_05_029_00 activity, String name) {
		activity.currentName = name;
	}

	/**
	 * The adapter is notified first, so a list that was just cleared redraws empty. Both callers
	 * set categoryId to 0 beforehand, so from them this always shows loading through loadFeed and
	 * then starts the first page.
	 */
	public void updateHeader() {
		notifyAdapterChanged();
		if (categoryId == 0) {
			loadFeed();
			showProgress(String.valueOf(categoryId), String.valueOf(pageSize));
		}
	}

	/**
	 * Must run after any change to postAdapter's items so that the list redraws.
	 */
	public void notifyAdapterChanged() {
		postAdapter.notifyDataSetChanged();
	}

	public void bindListListeners() {
		listView.setOnScrollListener(new SearchScrollListener(this));
		listView.setOnItemClickListener(new SearchItemClickListener(this));
	}

	static String getAllCountryKey() {
		return allCountryKey;
	}

	static String getDecodedKey() {
		return decodedKey;
	}

	static void setCountryName(S09_05_029_00 activity, String name) {
		activity.countryName = name;
	}

	static RelativeLayout getAreaLayout(S09_05_029_00 activity) {
		return activity.areaLayout;
	}

	static RelativeLayout getCountryLayout(S09_05_029_00 activity) {
		return activity.countryLayout;
	}

	static RelativeLayout getPrefLayout(S09_05_029_00 activity) {
		return activity.prefLayout;
	}

	static void setCategoryName(S09_05_029_00 activity, String name) {
		activity.categoryName = name;
	}

	static void setCategoryId(S09_05_029_00 activity, int id) {
		activity.categoryId = id;
	}

	static void setAreaFlag(S09_05_029_00 activity, boolean flag) {
		activity.areaFlag = flag;
	}

	static void setSelectedCode(S09_05_029_00 activity, String code) {
		activity.selectedCode = code;
	}

	static DateParser getInfoStore(S09_05_029_00 activity) {
		return activity.infoStore;
	}

	static void setSelectedIndex(S09_05_029_00 activity, int index) {
		activity.selectedIndex = index;
	}

	static void setCategoryIndex(S09_05_029_00 activity, int index) {
		activity.categoryIndex = index;
	}

	static ListView getListView(S09_05_029_00 activity) {
		return activity.listView;
	}

	private static String allAreaKey = "";
	private static String allPrefKey = "";

	private final HashMap<String, Integer[]> areaMap = new HashMap<String, Integer[]>();
	private ArrayList<CatalogLoader.Category> areaList = new ArrayList<CatalogLoader.Category>();

	protected int areaIndex = -1;
	protected int prefIndex = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Hide software keyboard when activity start.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// When setContentLayout reports failure, onCreate stops before any view or field is set
		// up, so none of the listeners below exist.
		if (!setContentLayout(R.layout.s09_05_029_00)) {
			return;
		}
		// The own-diary section of the shared layout is hidden on this screen.
		this.findViewById(R.id.layout_my_diary).setVisibility(View.GONE);

		initTitleBar();

		initScreen();

		// infoStore is created here and later reached by nested classes through getInfoStore.
		infoStore = new DateParser(this);
		appName = infoStore.getDefaultFormat();

		// Load input data.
		Intent intent = getIntent();
		// Each extra name is built through TextHelper.transform. The keyword read here drives the
		// search and is shown in searchEdit below.
		int check1 = TextHelper.randomNumber();
		keyword = intent.getStringExtra(TextHelper.transform(check1 * 3 % check1 != 0 ? StringDecoder.decode(120, "") : "", 4));
		int check2 = TextHelper.randomNumber();
		intent.getStringExtra(TextHelper.transform(check2 * 4 % check2 != 0 ? StringDecoder.decode(124, "") : "", 194));
		int check3 = TextHelper.randomNumber();
		final String areaName = intent.getStringExtra(TextHelper.transform(check3 * 2 % check3 != 0 ? TextHelper.transform("", 115) : "", 80));
		int check4 = TextHelper.randomNumber();
		selectedCode = intent.getStringExtra(TextHelper.transform(check4 * 2 % check4 != 0 ? TextHelper.transform("", 124) : "", 4));
		int check5 = TextHelper.randomNumber();
		final String prefName = intent.getStringExtra(TextHelper.transform(check5 * 2 % check5 != 0 ? TextHelper.transform("", 101) : "", -36));
		int check6 = TextHelper.randomNumber();
		String tag = check6 * 3 % check6 != 0 ? TextHelper.transform("", 53) : "";
		tag = TextHelper.transform(tag, -18);
		// The debug message is built from a converted form of the keyword, a separator part and
		// the raw keyword, and is logged with Logger.d.
		StringBuilder message = new StringBuilder();
		message.append(keyword == null ? null : app.log.TextHelper.convertText(keyword));
		int check7 = TextHelper.randomNumber();
		String part = check7 * 5 % check7 == 0 ? "" : StringDecoder.decode(26, "");
		part = TextHelper.transform(part, 6);
		message.append(part);
		Logger.d(tag, message.append(keyword).toString());

		// finish() only requests that the activity close, and onCreate keeps running. The
		// remaining setup must therefore cope with a null keyword; searchEdit.setText, for
		// example, receives it as is.
		if (keyword == null || keyword.equals(getEmptyString())) {
			finish();
		}
		// The three scope cells, each made of a layout, an icon and a button, are looked up before
		// any code that resizes or relabels them.
		countryImage = (ImageView) findViewById(R.id.imgCountry);
		areaImage = (ImageView) findViewById(R.id.imgArea);
		prefImage = (ImageView) findViewById(R.id.imgPref);
		countryLayout = (RelativeLayout) findViewById(R.id.reLayoutCountry);
		areaLayout = (RelativeLayout) findViewById(R.id.reLayoutArea);
		prefLayout = (RelativeLayout) findViewById(R.id.reLayoutPref);
		countryButton = (Button) findViewById(R.id.btnCountry);
		// Each scope button stores its own key in countryName and reloads. reloadFromSelection
		// then repaints the highlight and starts a fresh first page.
		countryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				setCountryName(S09_05_029_00.this, getAllCountryKey());
				reloadFromSelection();

			}
		});
		areaButton = (Button) findViewById(R.id.btnArea);
		areaButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				setCountryName(S09_05_029_00.this, getAllAreaKey());
				reloadFromSelection();

			}
		});

		prefButton = (Button) findViewById(R.id.btnPref);
		prefButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {


				setCountryName(S09_05_029_00.this, getAllPrefKey());
				reloadFromSelection();

			}
		});

		int check8 = TextHelper.randomNumber();
		// The initial scope comes from the intent. It is assigned after the button listeners are
		// installed but before any click can happen, since clicks are delivered only after
		// onCreate returns.
		S09_05_029_00.this.countryName = intent.getStringExtra(TextHelper.transform(check8 * 2 % check8 == 0 ? "" : TextHelper.transform("", 51), 23));
		int check9 = TextHelper.randomNumber();
		// selectedCode is compared with two keys. A match with either one hides the prefecture
		// cell and gives the country and area cells the wide weight. Otherwise all three cells
		// show, and country and area get the narrow weight.
		boolean fullWidth = TextHelper.transform(check9 * 2 % check9 != 0 ? StringDecoder.decode(116, "") : "", 24).equals(selectedCode);
		if (!fullWidth) {
			int check10 = TextHelper.randomNumber();
			fullWidth = TextHelper.transform(check10 * 5 % check10 != 0 ? StringDecoder.decode(93, "") : "", 6).equals(selectedCode);
		}
		if (!fullWidth) {

			areaFlag = false;
			prefLayout.setVisibility(View.VISIBLE);
			countryLayout.setLayoutParams(narrowParams);
			areaLayout.setLayoutParams(narrowParams);

		} else {
			areaFlag = true;
			prefLayout.setVisibility(View.GONE);
			countryLayout.setLayoutParams(wideParams);
			areaLayout.setLayoutParams(wideParams);
		}
		// These labels come from the intent and stay until LoadAreaTask.onPostExecute replaces
		// them with the catalog names.
		areaButton.setText(areaName);
		prefButton.setText(prefName);

		// Search implementation

		searchEdit = (EditText) findViewById(R.id.edit_search);
		searchEdit.setText(keyword);
		// Only the key-down of Enter submits. Returning true consumes it, so the EditText does not
		// also act on Enter. Key-up and all other keys return false and keep their default
		// behaviour.
		searchEdit.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
					submitSearch();
					return true;
				}
				return false;
			}
		});

		// Add action for showing the area picker.
		findViewById(R.id.btnAreaSelect).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showAreaPicker();
			}
		});

		// The list has no dividers, a transparent cache colour hint and a transparent selector, so
		// rows draw their own backgrounds.
		listView = (ListView) findViewById(R.id.listDairy);
		listView.setDividerHeight(0);
		listView.setCacheColorHint(0);
		listView.setSelector(R.drawable.transparent);

		// onTouch always returns false, so installing it here only observes drags and never blocks
		// list scrolling.
		listView.setOnTouchListener(this);
		postAdapter = new DiaryAdapter(this);

		// The footer layout carries the loading row (headerView), which starts hidden;
		// UpdateHandler and UpdateRunnable toggle it. The footer is added before setAdapter, which
		// older ListView versions require.
		final View footerView = getLayoutInflater().inflate(R.layout.list_footer, null, false);
		headerView = footerView.findViewById(R.id.refreshable_list_header);
		headerView.setVisibility(View.GONE);
		listView.addFooterView(footerView);
		listView.setAdapter(postAdapter);


		categoryText = (TextView) findViewById(R.id.textCategory);

		// Opens the diary write screen with a boolean extra set to true and a slide-in transition.
		findViewById(R.id.btnDairyWrite).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent;
				intent = new Intent(S09_05_029_00.this, S09_05_011_00.class);
				int check = TextHelper.randomNumber();
				S09_05_029_00.this.startActivity(intent.putExtra(TextHelper.transform(check * 5 % check != 0 ? StringDecoder.decode(55, "") : "", 46), true));
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		});

		// These five buttons share this activity's onClick.
		findViewById(R.id.button_gallery).setOnClickListener(this);
		findViewById(R.id.button_purebbs).setOnClickListener(this);
		findViewById(R.id.button_mypage).setOnClickListener(this);
		findViewById(R.id.button_mail).setOnClickListener(this);
		findViewById(R.id.button_footer_type).setOnClickListener(this);

		// Opens S09_05_027_00 through OpenNextClickListener. LoadAreaTask starts right after, once
		// every view it touches in onPostExecute has been assigned.
		Button questionButton = (Button) findViewById(R.id.btnQuestion);
		questionButton.setOnClickListener(new OpenNextClickListener(this));


		(new LoadAreaTask()).execute(new Void[0]);
	}

	/**
	 * UpdateHandler posts UpdateRunnable only while this is false, and resets it to false after
	 * every message.
	 */
	boolean flagUnused = false;
	PointF touchStart = new PointF();
	/**
	 * Bound to the main looper, so handleMessage always runs on the UI thread, whichever thread
	 * sends the message.
	 */
	protected Handler handler = new UpdateHandler(this, Looper.getMainLooper());

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// While a page is loading, touches are ignored for tracking. False is still returned, so
		// the list handles them normally.
		if (refreshing) {
			return false;
		}

		final int action = event.getAction();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				// The down position is the origin that later move events measure from.
				touchStart.set(event.getX(), event.getY());
				break;

			case MotionEvent.ACTION_MOVE:
				// Count as scrolled once the finger moved more than a tenth of the list height.
				final float x = event.getX() - touchStart.x, y = event.getY() - touchStart.y;
				double distance = Math.sqrt(x * x + y * y);
				// getHeight() / 10 is integer division. For a list 800 px high the threshold is
				// 80, and a drag of 60 px right and 60 px down gives about 84.9, which sets
				// scrolledFlag.
				if (distance > listView.getHeight() / 10) {
					scrolledFlag = true;
				}
				break;

		}
		return false;
	}
	/**
	 * Loads the catalog off the main thread, keeps only the usable categories and their products,
	 * and returns the product id that should start selected. onPostExecute then applies that
	 * selection to the buttons and reloads.
	 */
	private class LoadAreaTask
		extends AsyncTaskRunner<Void, Void, String> {
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(Void... voids) {

			final CatalogLoader catalog = CatalogLoader.getInstance();
			ArrayList<CatalogLoader.Category> categories = catalog.loadCategories(getApplication());
			CatalogLoader.Category category;
			CatalogLoader.Product product;
			ArrayList<CatalogLoader.Product> areas;
			int catCount = 0;
			int areaCount;

			// areaMap and areaList are rewritten here on the worker thread. onPostExecute reads
			// them after doInBackground returns.
			areaMap.clear();
			// areaList refers to the same list that the loop below filters in place, so once the
			// loop ends it holds only the kept categories.
			areaList = categories;
			// The returned id starts as selectedCode. The name lookup inside the loop runs only
			// when that value is empty.
			String defaultId = selectedCode;

			// Keep only enabled entries; each kept entry is indexed by its positions on the two wheels.
			for (final Iterator<CatalogLoader.Category> categoryIterator = categories.iterator(); categoryIterator.hasNext(); ) {
				category = categoryIterator.next();
				// A category is kept only when both its enabled flag and its sort order equal 1. A
				// product is kept only when both its status and its level equal 1.
				if ((category.getEnabled() != 1) || (category.getSortOrder() != 1)) {
					categoryIterator.remove();
					continue;
				}
				areas = category.getProducts();
				areaCount = 0;
				for (final Iterator<CatalogLoader.Product> areaIterator = areas.iterator(); areaIterator.hasNext(); ) {
					product = areaIterator.next();
					if ((product.getStatus() != 1) || (product.getLevel() != 1)) {
						areaIterator.remove();
						continue;
					}

					// catCount and areaCount count only kept entries, so the stored pair is the
					// item's position on the left and right picker wheels. Example: category A
					// keeps two products and B fails the flag check, so C's first kept product
					// maps to {1, 0}.
					areaMap.put(product.getId(), new Integer[] { catCount, areaCount });
					if (TextUtils.isEmpty(defaultId)) {
						if (TextUtils.equals(selectedCode, product.getName())) {
							defaultId = product.getId();

						}
					}

					areaCount++;
				}
				// A category left without kept products is dropped and does not advance catCount.
				if (areaCount < 1) {
					categoryIterator.remove();
					continue;
				}
				catCount++;
			}

			return defaultId;
		}

		@Override
		protected void onPostExecute(String areaId) {
			setCancelled(Boolean.TRUE);
			// Only an id found in areaMap is applied. Otherwise the labels from the intent stay,
			// and no list load starts from this path.
			if (!TextUtils.isEmpty(areaId) && areaMap.containsKey(areaId)) {
				final Integer[] indices = areaMap.get(areaId);
				areaIndex = indices[0];
				prefIndex = indices[1];
				// selectedCode is replaced with the id read back from the filtered list at the
				// resolved positions.
				final ArrayList<CatalogLoader.Product> products = areaList.get(areaIndex).getProducts();
				selectedCode = products.get(prefIndex).getId();

				// This is the same two-key width rule as in onCreate, except that the narrow case
				// also gives the prefecture cell the narrow weight, so all three cells become
				// equal.
				int check1 = TextHelper.randomNumber();
				boolean fullWidth = TextHelper.transform(check1 * 5 % check1 != 0 ? StringDecoder.decode(92, "") : "", 115).equals(selectedCode);
				if (!fullWidth) {
					int check2 = TextHelper.randomNumber();
					fullWidth = TextHelper.transform(check2 * 2 % check2 != 0 ? StringDecoder.decode(120, "") : "", 51).equals(selectedCode);
				}
				if (!fullWidth) {
					areaFlag = false;
					prefLayout.setVisibility(View.VISIBLE);
					countryLayout.setLayoutParams(narrowParams);
					areaLayout.setLayoutParams(narrowParams);
					prefLayout.setLayoutParams(narrowParams);

				} else {
					areaFlag = true;
					prefLayout.setVisibility(View.GONE);
					countryLayout.setLayoutParams(wideParams);
					areaLayout.setLayoutParams(wideParams);
				}
				// The area button shows the category name and the prefecture button shows the
				// product label.
				areaButton.setText(areaList.get(areaIndex).getName());
				String prefLabel = areaList.get(areaIndex).getProducts().get(prefIndex).getLabel();
				int check3 = TextHelper.randomNumber();
				// Any occurrence of removeKey is stripped from the label before it is shown.
				String removeKey = TextHelper.transform(check3 * 3 % check3 == 0 ? "" : TextHelper.transform("", 17), 405);
				prefButton.setText(prefLabel.replace(removeKey, "").replace("", "").replace("", ""));
				// Reloads with the resolved scope, icons and labels in place.
				S09_05_029_00.this.reloadFromSelection();
			}
		}
	}

	/**
	 * Builds a two-wheel picker: the left wheel lists the filtered categories and the right wheel
	 * lists the products of the chosen category. Both start at the stored areaIndex and prefIndex,
	 * and the choice is confirmed through a ConfirmDialogFragment.
	 */
	protected void showAreaPicker() {
		final LayoutInflater inflater = getLayoutInflater();
		final View layout = inflater.inflate(R.layout.twin_picker_layout, null);
		final WheelView wheelAreas = (WheelView) layout.findViewById(R.id.wheelLeft);


		final WheelView wheelCategories = (WheelView) layout.findViewById(R.id.wheelRight);
		ArrayList<CatalogLoader.Category> areaItems = new ArrayList<CatalogLoader.Category>();
		areaItems = areaList;
		final ArrayList<CatalogLoader.Category> areas = areaItems;
		wheelAreas.setViewAdapter(new AreaWheelAdapter(getApplication(), areas));
		wheelAreas.setCurrentItem(areaIndex);
		// A change on the left wheel refills the right wheel at once only when no wheel is
		// scrolling. During a scroll, WheelScrollListener refills it when the scroll finishes.
		wheelAreas.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (!isPickerOpen(S09_05_029_00.this)) {
					updateWheel(S09_05_029_00.this, wheelCategories, areas, newValue);
				}

			}
		});

		// This listener's onScrollingFinished refills the right wheel (wheelCategories) from the
		// left wheel's final item.
		wheelAreas.addScrollingListener(new WheelScrollListener(this, wheelCategories, areas));
		// Math.max maps an unresolved areaIndex of -1 to the first category. An empty catalog
		// passes null, which CategoryWheelAdapter turns into an empty list with 0 items;
		// WheelSelectListener checks for that count.
		wheelCategories.setViewAdapter(new CategoryWheelAdapter(this, areas.isEmpty() ? null : areas.get(Math.max(areaIndex, 0)).getProducts()));
		wheelCategories.setCurrentItem(prefIndex);
		// Setting pickerOpen while the right wheel scrolls makes WheelSelectListener ignore OK
		// until the wheel stops.
		wheelCategories.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
				setPickerOpen(S09_05_029_00.this, true);
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				setPickerOpen(S09_05_029_00.this, false);
			}
		});


		// OK is handled by WheelSelectListener. Dismissing clears dialogShowing.
		final ConfirmDialogFragment dialog = new ConfirmDialogFragment(this, layout);
		dialog.setMessage(getString(R.string.title_s20_bbs_area_select));
		dialog.setOkListener(new WheelSelectListener(this, wheelCategories, wheelAreas));
		dialog.setDismissListener(new ConfirmDialogFragment.DismissCallback() {
			@Override
			public void onDismiss() {
				setDialogShowing(S09_05_029_00.this, false);
			}
		});
		dialog.show(getSupportFragmentManager());
	}


	/**
	 * Represents an adapter for the outer wheel
	 */
	private class AreaWheelAdapter
		extends WheelAdapterBase {
		/**
		 * Holds its own copy of the given categories, so later changes to the source list do not
		 * reach the wheel. A null argument leaves it empty.
		 */
		private final List<CatalogLoader.Category> items = new ArrayList<CatalogLoader.Category>();

		private AreaWheelAdapter(Context context, List<CatalogLoader.Category> items) {
			super(context);

			setItemResource(R.layout.custom_wheel_item);
			setItemTextResource(android.R.id.text1);

			if (items != null) {
				this.items.addAll(items);
			}
		}

		@Override
		public int getItemsCount() {
			return items.size();
		}

		/**
		 * The left wheel shows category names.
		 */
		@Override
		protected CharSequence getItemText(int index) {
			return items.get(index).getName();
		}
	}

	/**
	 * Represents an adapter for the inner wheel.
	 */
	class CategoryWheelAdapter
		extends WheelAdapterBase {
		/**
		 * Holds its own copy of the given products. A null argument gives a count of 0.
		 */
		private final List<CatalogLoader.Product> items = new ArrayList<CatalogLoader.Product>();

		private CategoryWheelAdapter(Context context, List<CatalogLoader.Product> items) {
			super(context);

			setItemResource(R.layout.custom_wheel_item);
			setItemTextResource(android.R.id.text1);

			if (items != null) {
				this.items.addAll(items);
			}
		}

		@Override
		public int getItemsCount() {
			return items.size();
		}

		/**
		 * The right wheel shows product labels, not names.
		 */
		@Override
		protected CharSequence getItemText(int index) {
			return items.get(index).getLabel();
		}
	}
	/**
	 * Swaps in a fresh adapter for the products of items[index] and jumps back to the first entry,
	 * so the right wheel never keeps an index from the previous category.
	 */
	private void setWheelItems(WheelView wheel, List<CatalogLoader.Category> items, int index) {
		wheel.setViewAdapter(new CategoryWheelAdapter(this, items.get(index).getProducts()));
		wheel.setCurrentItem(0);
	}

	/**
	 * Takes a raw List so that the static listener classes can pass their stored ArrayList; the
	 * elements are expected to be CatalogLoader.Category.
	 */
	static void updateWheel(S09_05_029_00 activity, WheelView wheel, List items, int index) {
		activity.setWheelItems(wheel, items, index);
	}

	static ArrayList getDairyList(S09_05_029_00 activity) {
		return activity.dairyList;
	}

	static DiaryAdapter getPostAdapter(S09_05_029_00 activity) {
		return activity.postAdapter;
	}

	static RankingAdapter getDairyAdapter(S09_05_029_00 activity) {
		return activity.dairyAdapter;
	}
	/**
	 * Appends without clearing first, so each call adds all of dairyList to what postAdapter
	 * already holds.
	 */
	public void reloadDairyData() {
		postAdapter.addItems(dairyList);
	}

	static int getSelectedIndex(S09_05_029_00 activity) {
		return activity.selectedIndex;
	}

	static View getHeaderView(S09_05_029_00 activity) {
		return activity.headerView;
	}

	static String getSelectedCode(S09_05_029_00 activity) {
		return activity.selectedCode;
	}

	static boolean isCatalogLoaded(S09_05_029_00 activity) {
		return activity.catalogLoaded;
	}

	static boolean isRefreshing(S09_05_029_00 activity) {
		return activity.refreshing;
	}

	static void setRefreshing(S09_05_029_00 activity, boolean flag) {
		activity.refreshing = flag;
	}

	static void setCatalogLoaded(S09_05_029_00 activity, boolean flag) {
		activity.catalogLoaded = flag;
	}

	static HashMap getAreaMap(S09_05_029_00 activity) {
		return activity.areaMap;
	}

	static ArrayList getAreaList(S09_05_029_00 activity) {
		return activity.areaList;
	}

	static void setAreaList(S09_05_029_00 activity, ArrayList areaList) {
		activity.areaList = areaList;
	}

	static int getItemCount(S09_05_029_00 activity) {
		return activity.itemCount;
	}

	static void setItemCount(S09_05_029_00 activity, int itemCount) {
		activity.itemCount = itemCount;
	}

	static void setDialogShowing(S09_05_029_00 activity, boolean flag) {
		activity.dialogShowing = flag;
	}

	@Override
	public void onBackPressed() {
		// Returns areaIndex, prefIndex and the current scope key as RESULT_OK, so the caller can
		// restore the same selection.
		Intent intent = new Intent();
		int check1 = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(check1 * 5 % check1 == 0 ? "" : TextHelper.transform("", 73), 2009), areaIndex);
		int check2 = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(check2 * 2 % check2 != 0 ? StringDecoder.decode(38, "") : "", 6), prefIndex);

		int check3 = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(check3 * 3 % check3 != 0 ? StringDecoder.decode(29, "") : "", 5), countryName);
		setResult(Activity.RESULT_OK, intent);
		super.onBackPressed();
	}

	@Override
	protected void onKeyboardVisibilityChanged(boolean shown) {
		super.onKeyboardVisibilityChanged(shown);
		// Hiding the keyboard while searchEdit has focus submits the search, just as pressing
		// Enter does.
		if (!shown) {
			if ((searchEdit != null) && searchEdit.isFocused()) {
				submitSearch();
			}
		}
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		setTitle(R.string.title_dairy_serch_dairy);
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		// super.onClick runs first for every view. Gallery, mail and the footer-type button start
		// their screen with NEW_TASK | CLEAR_TOP and break to overridePendingTransition(0, 0),
		// which disables the transition. My page, the board and unknown ids return before that
		// call.
		super.onClick(view);
		switch (view.getId()) {
			case R.id.button_footer_type: {
				intent = new Intent(this, S36_00_000_01.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				int check = StringDecoder.randomNumber();
				intent.putExtra(StringDecoder.decode(22, check * 2 % check != 0 ? StringDecoder.decode(5, "") : ""), true);
				startActivity(intent);
				break;
			}
			case R.id.button_gallery:
				intent = new Intent(this, S13_00_001_00.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
			case R.id.button_mail: {
				intent = new Intent(this, S09_03_000_00.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				int check1 = StringDecoder.randomNumber();
				intent.putExtra(StringDecoder.decode(4, check1 * 2 % check1 != 0 ? TextHelper.transform("", 90) : ""), true);
				int check2 = StringDecoder.randomNumber();
				intent.putExtra(StringDecoder.decode(407, check2 * 2 % check2 == 0 ? "" : TextHelper.transform("", 123)), true);
				startActivity(intent);
				break;
			}
			case R.id.button_mypage:
				openMyPage();
				return;
			case R.id.button_purebbs:
				openBbs();
				return;
			default:
				return;
		}
		overridePendingTransition(0, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 170 with RESULT_OK removes an entry, at categoryIndex, from whichever
		// adapter listMode selects.
		if (requestCode == 170 && resultCode == Activity.RESULT_OK) {
			if (listMode == 0) {
				postAdapter.removeItem(categoryIndex);
			} else {
				dairyAdapter.removeItem(categoryIndex);
			}
		}
	}

/**
 * Opens S09_05_027_00 from the question button with a slide transition. Integer.parseInt("0") is
 * always 0, so each ternary here resolves to the owner.
 */
static class OpenNextClickListener implements View.OnClickListener {
    final S09_05_029_00 owner;

    OpenNextClickListener(S09_05_029_00 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent2 = new Intent(this.owner.getApplicationContext(), S09_05_027_00.class);
        (Integer.parseInt("0") != 0 ? null : this.owner).startActivity(intent2);
        Activity v0 = Integer.parseInt("0") != 0 ? null : this.owner;
        v0.overridePendingTransition(Integer.parseInt("0") != 0 ? 1 : R.anim.slide_in_right, R.anim.slide_out_left);
    }
}

/**
 * On each message: shows pending results and hides the loading row, dismisses loading, stops
 * paging unless currentName is "1", queues UpdateRunnable while flagUnused is false, then resets
 * flagUnused and refreshing.
 */
static class UpdateHandler extends Handler {
    final S09_05_029_00 owner;

    UpdateHandler(S09_05_029_00 owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // The loading row is hidden only when there are results to append. With none, it keeps its
        // current visibility.
        if(S09_05_029_00.getDairyList(this.owner) != null && S09_05_029_00.getDairyList(this.owner).size() > 0) {
            (Integer.parseInt("0") != 0 ? null : this.owner).reloadDairyData();
            S09_05_029_00.getHeaderView(Integer.parseInt("0") != 0 ? null : this.owner).setVisibility(View.GONE);
        }

        // Pairs with showLoading in loadFeed, which runs before each first-page request.
        this.owner.dismissLoading();

        // Any currentName other than exactly "1", including null, ends paging for this search.
        if(!TextUtils.equals("1", S09_05_029_00.getCurrentName(this.owner))) {
            S09_05_029_00.setCatalogLoaded(this.owner, false);
        }

        // View.post queues the runnable on the main loop, so it runs after this message has been
        // handled and refreshing has been cleared.
        if(!this.owner.flagUnused) {
            S09_05_029_00.getListView(this.owner).post(new UpdateHandler.UpdateRunnable(this));
        }

        (Integer.parseInt("0") != 0 ? null : this.owner).flagUnused = false;
        // Clearing refreshing lets onTouch track drags again and marks the load as finished.
        S09_05_029_00.setRefreshing(Integer.parseInt("0") != 0 ? null : this.owner, false);
    }

/**
 * Decides what to do once a page has been shown; it acts only when
 * app.log.TextHelper.isListFitting returns true for the adapter, the list and the body view.
 */
static class UpdateRunnable implements Runnable {
    final UpdateHandler handler;

    UpdateRunnable(UpdateHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        DiaryAdapter adapter = Integer.parseInt("0") != 0 ? null : S09_05_029_00.getPostAdapter(this.handler.owner);
        ListView listView = S09_05_029_00.getListView(this.handler.owner);

        if(app.log.TextHelper.isListFitting(adapter, listView, (Integer.parseInt("0") != 0 ? null : this.handler.owner).findViewById(R.id.body))) {
            // A new page is requested only while catalogLoaded is still true and itemCount is
            // below 2. The loading row is shown only if there are already results.
            if(S09_05_029_00.isCatalogLoaded(this.handler.owner) && S09_05_029_00.getItemCount(this.handler.owner) < 2) {
                if(S09_05_029_00.getDairyList(this.handler.owner).size() > 0) {
                    S09_05_029_00.getHeaderView(this.handler.owner).setVisibility(View.VISIBLE);
                }

                // The current categoryId is passed as the offset and pageSize as the count;
                // showProgress sets refreshing before the request starts.
                S09_05_029_00 owner = Integer.parseInt("0") != 0 ? null : this.handler.owner;
                String categoryId = String.valueOf(S09_05_029_00.getCategoryId(this.handler.owner));
                if(Integer.parseInt("0") == 0) {
                    owner.showProgress(categoryId, String.valueOf(S09_05_029_00.getPageSize()));
                }

                this.handler.owner.scrolledFlag = false;
            }
            else {
                // Paging has stopped and nothing was found, so an alert is shown. 732 / 202 is
                // integer division and gives key 3 for StringDecoder.decode.
                if(S09_05_029_00.getDairyList(this.handler.owner).size() < 1) {
                    int key = Integer.parseInt("0") != 0 ? 1 : 732 / 202;
                    int seed = StringDecoder.seed();
                    this.handler.owner.showAlert(StringDecoder.decode(key, seed * 2 % seed != 0 ? StringDecoder.decode(33, "gf:4??a<m08:>h5)$'v.w#\"y#{\".$$~x%!yvqsp") : "\u691f\u7d26\u6764\u4ef0\u306c\u8a7a\u5f5a\u3053\u3080\u65e9\u8a15\u3061\u304d\u309a\u306f\u3049\u3080\u3073\u3042\u3049\u3015"));
                }
            }
        }
    }
}
}

/**
 * Keeps pickerOpen true while the left wheel scrolls, then refills the right wheel once. The wheel
 * parameter is the left wheel that scrolled, while the field this.wheel is the right wheel being
 * refilled.
 */
static class WheelScrollListener implements OnWheelScrollListener {
    final S09_05_029_00 owner;
    final WheelView wheel;
    final ArrayList items;

    WheelScrollListener(S09_05_029_00 owner, WheelView wheel, ArrayList items) {
        this.owner = owner;
        this.wheel = wheel;
        this.items = items;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        S09_05_029_00.setPickerOpen(this.owner, true);
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        S09_05_029_00.setPickerOpen(Integer.parseInt("0") != 0 ? null : this.owner, false);
        // The new product list comes from the left wheel's final position, and the right wheel
        // goes back to its first entry.
        S09_05_029_00.updateWheel(this.owner, (Integer.parseInt("0") != 0 ? null : this.wheel), this.items, wheel.getCurrentItem());
    }
}

/**
 * Applies the picker's choice when OK is pressed: stores both wheel positions, looks up the
 * product id, sets the scope and cell widths, relabels the buttons and reloads.
 */
static class WheelSelectListener implements ConfirmDialogFragment.OkCallback {
    final S09_05_029_00 owner;
    final WheelView categoryWheel;
    final WheelView areaWheel;

    WheelSelectListener(S09_05_029_00 owner, WheelView categoryWheel, WheelView areaWheel) {
        this.owner = owner;
        this.categoryWheel = categoryWheel;
        this.areaWheel = areaWheel;
    }

    @Override
    public void onOk() {
        // OK pressed while a wheel is still scrolling does nothing, so a half-updated right wheel
        // is never read.
        if(S09_05_029_00.isPickerOpen(this.owner)) {
            return;
        }

        // A category with no products (or an empty catalog) gives an empty right wheel, and then
        // OK does nothing.
        if(((S09_05_029_00.CategoryWheelAdapter)this.categoryWheel.getViewAdapter()).getItemsCount() == 0) {
            return;
        }

        // Both positions index the filtered areaList, in the same layout that areaMap records.
        this.owner.areaIndex = (Integer.parseInt("0") != 0 ? 1 : this.areaWheel.getCurrentItem());
        this.owner.prefIndex = (Integer.parseInt("0") != 0 ? 1 : this.categoryWheel.getCurrentItem());
        S09_05_029_00.setSelectedCode(this.owner, ((CatalogLoader.Area)S09_05_029_00.getAreaList(this.owner).get(this.owner.areaIndex)).getProducts().get(this.owner.prefIndex).getId());

        int seed = TextHelper.seed();
        String areaCode = seed * 4 % seed == 0 ? "kk" : StringDecoder.decode(44, "jim:*%&qv/s//x y*{,%\"twz~}u\u007f,s/\u007f~~tvg33");
        // A match with either key selects the two-cell layout and the area scope. Otherwise the
        // three-cell layout and the prefecture scope are used.
        boolean showAllAreas = (Integer.parseInt("0") == 0 ? TextHelper.decode(areaCode, 121) : areaCode).equals(S09_05_029_00.getSelectedCode(this.owner));
        if(!showAllAreas) {
            int prefSeed = TextHelper.seed();
            String prefCode = prefSeed * 2 % prefSeed != 0 ? StringDecoder.decode(117, "\ud868\udf7d") : "pv";
            showAllAreas = (Integer.parseInt("0") == 0 ? TextHelper.decode(prefCode, -62) : prefCode).equals(S09_05_029_00.getSelectedCode(this.owner));
        }

        View layout;
        LinearLayout.LayoutParams params;
        // Unlike onPostExecute, this also switches countryName, so the reload highlights the area
        // or the prefecture button.
        if(showAllAreas) {
            S09_05_029_00.setAreaFlag(this.owner, true);
            S09_05_029_00.setCountryName(this.owner, S09_05_029_00.getAllAreaKey());
            S09_05_029_00.getPrefLayout(this.owner).setVisibility(View.GONE);
            S09_05_029_00.getCountryLayout(this.owner).setLayoutParams(S09_05_029_00.getWideParams(this.owner));
            layout = S09_05_029_00.getAreaLayout(this.owner);
            params = S09_05_029_00.getWideParams(this.owner);
        }
        else {
            S09_05_029_00.setAreaFlag(this.owner, false);
            S09_05_029_00.setCountryName(this.owner, S09_05_029_00.getAllPrefKey());
            S09_05_029_00.getPrefLayout(this.owner).setVisibility(View.VISIBLE);
            S09_05_029_00.getCountryLayout(this.owner).setLayoutParams(S09_05_029_00.getNarrowParams(this.owner));
            S09_05_029_00.getAreaLayout(this.owner).setLayoutParams(S09_05_029_00.getNarrowParams(this.owner));
            layout = S09_05_029_00.getPrefLayout(this.owner);
            params = S09_05_029_00.getNarrowParams(this.owner);
        }

        // Applies the wide weight to the area cell or the narrow weight to the prefecture cell,
        // depending on the branch taken.
        layout.setLayoutParams(params);
        TextView areaButton = Integer.parseInt("0") != 0 ? null : S09_05_029_00.getAreaButton(this.owner);
        areaButton.setText(((CatalogLoader.Area)S09_05_029_00.getAreaList(this.owner).get(this.owner.areaIndex)).getName());
        TextView prefButton = S09_05_029_00.getPrefButton(this.owner);
        String label = ((CatalogLoader.Area)S09_05_029_00.getAreaList(this.owner).get(this.owner.areaIndex)).getProducts().get(this.owner.prefIndex).getLabel();

        // The prefix is run through TextHelper.decode before use. Then both it and every
        // parenthesis are removed from the label, so for example a label "North(2)" becomes
        // "North2".
        int labelSeed = TextHelper.seed();
        String prefix = labelSeed * 3 % labelSeed != 0 ? TextHelper.decode("wvwr/.v,} +%{.%681:>2?bk3=h<847'w')&%&q", 17) : "\u5347\u6d26\u9001";
        prefix = TextHelper.decode(prefix, 80);

        // Strip the decoded prefix and the parentheses from the label
        prefButton.setText(label.replace(prefix, "").replace("(", "").replace(")", ""));
        // Reloads with the new scope, icons and labels in place.
        this.owner.reloadFromSelection();
    }
}

	// The address of the diary search request.
	static String getCountryKeyLabel() {
		// Returns the same value as getDecodedKey.
		return decodedKey;
	}

	// The feed is about to be read again: the loading indicator stays up until UpdateHandler dismisses it.
	public void loadFeed() {
		showLoading();
	}
}
