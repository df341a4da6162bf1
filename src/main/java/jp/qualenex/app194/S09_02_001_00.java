/*
 * Shows a paged list of footprint visitors: each page is fetched over HTTP as XML, turned into
 * FootprintItem rows by parseItems, and drawn by FootprintAdapter under a check-all header row.
 * onCreate wires the views in onInitViews, takes the starting category from the intent, and
 * triggers the first load. Scrolling to the end, or a page that leaves the screen unfilled, loads
 * the next page until nextPageToken comes back empty. An edit mode shares checkedStates, editMode
 * and allChecked between the click listener, the adapter and onClick, which runs the bulk delete,
 * neglect and not-sees dialogs. The footer animators are built once, on the first window focus
 * after the footer has been measured.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.log.KeywordReplacer;
import app.logging.Logger;
import app.log.TextTransformer;
import util.XmlUtil;

import app.config.ApiClient;
import compat.ColorCompat;
import app.data.AppDataStore;
import app.data.CatalogLoader;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.net.HttpRequest;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S09_02_001_00 extends PagedListActivity implements PagedListActivity.OnDeleteListener {

	/**
	 * Both are final and set only by the constructor, so they never change after creation.
	 */
	private final String keyPrefix;
	private final String keySuffix;

	/**
	 * These view fields stay null until onInitViews looks them up, so initFromIntent, onClick and
	 * showErrorMessage all depend on onInitViews having run first, as onCreate arranges.
	 */
	private Button kindButton;
	private ImageButton deleteAllButton;
	private Button rightButton;
	private ImageButton neglectButton;
	private ImageButton notSeesButton;
	private TextView todayCountText;
	private TextView totalCountText;
	private LinearLayout peopleNumLayout;
	private LinearLayout bodyLayout;
	ImageView checkAllIcon;

	/**
	 * Held here so other code can reach the current loader through getHttpRequest and
	 * setHttpRequest, or their aliases getRequestEvents and attachLoader.
	 */
	private HttpRequest httpRequest;
	/**
	 * Created in onInitViews; FootprintAdapter.getView reaches it through getImageLoader to load
	 * each row's thumbnail.
	 */
	private ImageLoader imageLoader;

	/**
	 * Added as the list header, so list positions run one ahead of data indexes: onDelete and the
	 * item click subtract 1, and onActivityResult adds 1 back before setSelection.
	 */
	View checkHeaderView;

	// 항목별 체크 기능
	ArrayList<XmlCatalog2.Item> catalogItems = new ArrayList<XmlCatalog2.Item>();
	/**
	 * One flag per data row, indexed like the items list with the header left out. onPageChanged
	 * appends flags for new rows, and getView reads checkedStates.get(position) whenever the list
	 * is non-empty, so it must hold at least as many flags as the adapter has rows.
	 */
	ArrayList<Boolean> checkedStates = new ArrayList<Boolean>();
	int editMode = 0;// 1:수정, 0:기본
	/**
	 * New flags appended by onPageChanged take this value, so after select-all the rows of pages
	 * loaded later also arrive checked.
	 */
	boolean allChecked = false;

	/**
	 * Inflated in onInitViews and kept after footerView as the last list footer by initList.
	 */
	View footerSpaceView;

	/**
	 * All four animators stay null until onWindowFocusChanged builds them, so the btnRight and
	 * btnRight2 branches of onClick rely on a window focus with a measured footer having come
	 * first.
	 */
	private ObjectAnimator hideAnimator;
	private ObjectAnimator pushUpAnimator;
	private ObjectAnimator footerHideAnimator;
	private ObjectAnimator footerShowAnimator;

	/**
	 * Cleared the first time the footer is measured, so the animators and the footer's starting
	 * offset are set up only once, however often focus changes.
	 */
	boolean needsLayout = true;
	/**
	 * False while in edit mode; updateLongClickListener reads it to decide whether to install the
	 * delete menu on long press.
	 */
	boolean longPressEnabled = true;

	/**
	 * Bound to the main looper, so whatever thread sends the message, refreshAdapter and
	 * updateViews run on the UI thread; the message's content is ignored.
	 */
	Handler refreshHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			refreshAdapter();
			updateViews();
		}
	};

	/**
	 * The bar holding the edit buttons; found in onInitViews and moved by hideAnimator and
	 * pushUpAnimator.
	 */
	View footerLayout;
	/**
	 * Zero means not yet measured; onWindowFocusChanged reads the height only while this is zero
	 * and builds nothing until it is positive.
	 */
	int footerHeight = 0;

	ImageButton selfTabButton;
	ImageButton whoTabButton;

	/**
	 * parseItems sends an empty message here after a successful parse; because the handler uses
	 * the main looper, showing the body layout happens on the UI thread even when parsing does
	 * not.
	 */
	public Handler showFooterHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (bodyLayout.getVisibility() == View.GONE) {
				bodyLayout.setVisibility(View.VISIBLE);
			}
		}
	};

	/**
	 * Cleared by onDelete before an item is removed.
	 */
	private String lastQuery = "";
	/** 総アクセス人数 **/
	private String totalPeople = "";
	/** 今日アクセス人数 **/
	private String todayPeople = "";
	/**
	 * Taken from each response, replaced by the result extra from the profile screen in
	 * onActivityResult, and passed on to that screen by the item click listener.
	 */
	private String selectedKey = "";

	/**
	 * Replaced by every parsed page; an empty value makes isPageFull return true. If parsing fails
	 * before the token is read, the previous page's token stays in place.
	 */
	private String nextPageToken = "";

	/**
	 * Created in the constructor with this activity and the main looper.
	 */
	Handler updateHandler;

	/**
	 * Sent as a request parameter by createLoader, changed by the category dialog and
	 * setCategoryKey, and read by showErrorMessage to decide whether the people count is shown.
	 */
	private String categoryKey = "";

	@Override
	public boolean supportsPaging() {
		return true;
	}

	/**
	 * Runs before onCreate, when no view exists yet, so it only computes the two key fields and
	 * creates updateHandler on the main looper.
	 */
	public S09_02_001_00() {
		int rnd;
		keyPrefix = TextHelper.transform((rnd = TextHelper.randomNumber()) * 3 % rnd == 0 ? "" : StringDecoder.decode(84, ""), 67);
		keySuffix = TextHelper.transform((rnd = TextHelper.randomNumber()) * 2 % rnd != 0 ? TextHelper.transform("", 23) : "", 2021);
		updateHandler = new UpdateHandler(this, Looper.getMainLooper());
	}

	/**
	 * Called at the end of onInitViews, after kindButton, peopleNumLayout and both tab buttons
	 * have been looked up, since every branch here touches them.
	 */
	private void initFromIntent() {
		CategoryItem[] categories = buildCategories();
		int rnd;
		// getStringExtra returns null when the extra is absent; "".equals(null) is false, so
		// neither branch below runs and the button keeps the text from the layout.
		this.categoryKey = getIntent().getStringExtra(TextHelper.transform((rnd = TextHelper.randomNumber()) * 5 % rnd == 0 ? "" : StringDecoder.decode(22, ""), 54));
		if ("".equals(this.categoryKey)) {
			this.kindButton.setText(categories[0].title);
		} else if ("".equals(this.categoryKey)) {
			this.peopleNumLayout.setVisibility(View.GONE);
			this.kindButton.setText(categories[1].title);
		}
		// Tab images follow the same key, so the tabs and the category button start out matching.
		updateTabButtons(this.categoryKey);
	}

	/**
	 * Keys that match neither branch leave both tab images as they were.
	 */
	private void updateTabButtons(String key) {
		if ("".equals(key)) {
			this.selfTabButton.setImageResource(R.drawable._9_02_bt_content_3313);
			this.whoTabButton.setImageResource(R.drawable._9_02_bt_content_3314);
		} else if ("".equals(key)) {
			this.selfTabButton.setImageResource(R.drawable._9_02_bt_content_3315);
			this.whoTabButton.setImageResource(R.drawable._9_02_bt_content_3316);
		}
	}

	/**
	 * Called again at every edit-mode switch, because longPressEnabled alone changes nothing until
	 * the listener on the list is replaced.
	 */
	private void updateLongClickListener() {
		if (this.longPressEnabled) {
			this.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
					// Checked again at press time, so a listener still installed on the list does
					// nothing once long press has been turned off.
					if (S09_02_001_00.this.isLongPressEnabled()) {
						String[] menuItems = new String[1];
						int rnd;
						menuItems[0] = StringDecoder.decode(35, (rnd = StringDecoder.randomNumber()) * 3 % rnd == 0 ? "" : TextHelper.transform("", 65));
						new AlertDialog.Builder(S09_02_001_00.this).setItems(menuItems, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Passes the raw list position, header row included; onDelete
								// subtracts 1 from such a position to reach the data index.
								S09_02_001_00.this.confirmDelete(position);
							}
						}).show();
					}
					// Returning true consumes the long press, so the list does not also fire an
					// item click for the same touch.
					return true;
				}
			});
		} else {
			this.listView.setOnLongClickListener(null);
		}
	}

	/**
	 * The static accessors below read or write one field, or call one method, of the given
	 * instance, with no checks, so callers get exactly the live view, animator or string held at
	 * that moment.
	 */
	static LinearLayout getBodyLayout(S09_02_001_00 activity) {
		return activity.bodyLayout;
	}

	static ImageButton getDeleteAllButton(S09_02_001_00 activity) {
		return activity.deleteAllButton;
	}

	static Button getKindButton(S09_02_001_00 activity) {
		return activity.kindButton;
	}

	static Button getRightButton(S09_02_001_00 activity) {
		return activity.rightButton;
	}

	static ImageButton getNeglectButton(S09_02_001_00 activity) {
		return activity.neglectButton;
	}

	static ImageButton getNotSeesButton(S09_02_001_00 activity) {
		return activity.notSeesButton;
	}

	static HttpRequest getHttpRequest(S09_02_001_00 activity) {
		return activity.httpRequest;
	}

	static ImageLoader getImageLoader(S09_02_001_00 activity) {
		return activity.imageLoader;
	}

	static LinearLayout getPeopleNumLayout(S09_02_001_00 activity) {
		return activity.peopleNumLayout;
	}

	static ObjectAnimator getHideAnimator(S09_02_001_00 activity) {
		return activity.hideAnimator;
	}

	static ObjectAnimator getFooterShowAnimator(S09_02_001_00 activity) {
		return activity.footerShowAnimator;
	}

	static String getSelectedKey(S09_02_001_00 activity) {
		return activity.selectedKey;
	}

	static String getNextPageToken(S09_02_001_00 activity) {
		return activity.nextPageToken;
	}

	static String getCategoryKey(S09_02_001_00 activity) {
		return activity.categoryKey;
	}

	static void setHttpRequest(S09_02_001_00 activity, HttpRequest httpRequest) {
		activity.httpRequest = httpRequest;
	}

	static void setCategoryKey(S09_02_001_00 activity, String key) {
		activity.categoryKey = key;
	}

	/**
	 * FootprintAdapter.getView uses this to label each row by its footmark type.
	 */
	static String footprintLabelOf(S09_02_001_00 activity, String code) {
		return activity.footprintLabel(code);
	}

	static void updateTabButtonsOf(S09_02_001_00 activity, String key) {
		activity.updateTabButtons(key);
	}

	static void updateLongClickListenerOf(S09_02_001_00 activity) {
		activity.updateLongClickListener();
	}

	/**
	 * The code must be a decimal integer: an empty or non-numeric value makes Integer.parseInt
	 * throw, and getView does not catch it. For example "101" and "102" both give the bbs label,
	 * "104" the aitai label, and "3" falls to the default etc label.
	 */
	private String footprintLabel(String code) {
		switch (Integer.parseInt(code)) {
		case 1:
			return getString(R.string.footmark_diary);
		case 2:
			return getString(R.string.footmark_read_diary);
		case 6: {
			int rnd = TextHelper.randomNumber();
			return TextHelper.transform(rnd * 3 % rnd == 0 ? "" : StringDecoder.decode(32, ""), 109);
		}
		case 101:
		case 102:
			return getString(R.string.footmark_bbs);
		case 104:// 会いたい
			return getString(R.string.footmark_aitai);
		default:
			return getString(R.string.footmark_etc);
		}
	}

	/**
	 * Offers the categories from buildCategories; picking one stores its key, sets the kind
	 * button's text and reloads the list, so the next request carries the new key.
	 */
	public void showCategoryDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		CategoryItem[] items = this.buildCategories();
		// ArrayAdapter shows each entry through toString, which CategoryItem overrides to return
		// its title.
		ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item3, items);

		// A final local lets the anonymous click listener below reach the array.
		final CategoryItem[] categoryItems = items;

		builder.setTitle(this.getString(R.string.title_category_select));
		builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String key = categoryItems[which].key;
				if (key.equals("")) {
					S09_02_001_00.setCategoryKey(S09_02_001_00.this, "");
				} else if (key.equals("")) {
					S09_02_001_00.setCategoryKey(S09_02_001_00.this, "");
					S09_02_001_00.getPeopleNumLayout(S09_02_001_00.this).setVisibility(View.GONE);
				}

				// The dialog is dismissed before reload starts, so the reload does not run under
				// an open dialog.
				dialog.dismiss();
				S09_02_001_00.getKindButton(S09_02_001_00.this).setText(categoryItems[which].title);
				S09_02_001_00.this.reload();
			}
		});
		builder.show();
	}

	/**
	 * Fills in the visitor counts rather than an error text: the count row is shown only when
	 * categoryKey is the empty string and totalPeople holds something other than blanks, so "  "
	 * hides it just as "" does.
	 */
	@Override
	public void showErrorMessage() {
		this.peopleNumLayout.setVisibility(this.categoryKey.equals("") && !TextUtils.isEmpty(this.totalPeople.trim()) ? View.VISIBLE : View.GONE);
		this.todayCountText.setText(this.todayPeople);
		this.totalCountText.setText(this.totalPeople);
		// Posted to the list's queue so FootprintRefreshRunnable runs after layout work already
		// queued there.
		this.listView.post(new FootprintRefreshRunnable(this));
	}

	/**
	 * The adapter keeps the given list itself (this.items = items), so rows appended to that list
	 * show up after notifyDataSetChanged without a new adapter.
	 */
	@Override
	public BaseAdapter createAdapter(ArrayList items) {
		return new FootprintAdapter(items, this);
	}

	/**
	 * A new request is built on every call with the session's user id and the current categoryKey,
	 * so a category change takes effect from the next load on.
	 */
	@Override
	public HttpRequest createLoader() {
		int rnd;
		HttpRequest httpRequest = new HttpRequest(TextHelper.transform((rnd = TextHelper.randomNumber()) * 4 % rnd == 0 ? "" : StringDecoder.decode(100, ""), 2013), this);
		httpRequest.addParam(TextHelper.transform((rnd = TextHelper.randomNumber()) * 2 % rnd == 0 ? "" : StringDecoder.decode(6, ""), -3), SessionStore.getInstance().getUserId());
		httpRequest.addParam(TextHelper.transform((rnd = TextHelper.randomNumber()) * 2 % rnd != 0 ? StringDecoder.decode(103, "") : "", 54), this.categoryKey);
		return httpRequest;
	}

	@Override
	protected void loadNextPage() {
		// Set before anything else, so onScroll and onPageLoaded, which both test isLoading,
		// cannot start a second load while this one runs.
		this.isLoading = true;
		// The footer spinner is shown only once onScroll has marked the footer as added.
		if (this.footerAdded) {
			this.footerView.setVisibility(View.VISIBLE);
		}
		// The page request runs through executeRequest, that is runInBackground, not on the
		// calling thread.
		this.executeRequest(new FootprintInitRunnable(this));
	}

	@Override
	public String getDeleteMessage() {
		return this.getResources().getString(R.string.message_item_del);
	}

	/**
	 * True once the server sends an empty next-page token, that is, once there is no further page.
	 */
	@Override
	public boolean isPageFull() {
		return TextUtils.equals("", this.nextPageToken);
	}

	@Override
	public boolean isLongPressEnabled() {
		return this.longPressEnabled;
	}

	/**
	 * Both footers are removed before being added again, so repeated calls never stack duplicates
	 * and footerView always stays above footerSpaceView.
	 */
	@Override
	public void initList() {
		this.listView.removeFooterView(this.footerView);
		this.listView.removeFooterView(this.footerSpaceView);
		this.listView.addFooterView(this.footerView);
		this.listView.addFooterView(this.footerSpaceView);
		super.initList();
	}

	@Override
	public ArrayList<S09_02_001_00.FootprintItem> parseItems(InputStream is) {
		// The whole body is read into one string first, so it can be logged and then parsed.
		String xmlString = XmlUtil.readStream(is);
		int rnd;
		Logger.debug(StringDecoder.decode(215, (rnd = StringDecoder.randomNumber()) * 4 % rnd != 0 ? TextHelper.transform("", 102) : ""), xmlString);
		ArrayList<S09_02_001_00.FootprintItem> nodes = new ArrayList<>();

		try {
			// Any exception from here to the end of the try, such as a missing tag that leaves
			// item(0) null, is caught below; rows added before the failure are still returned, so
			// a failure at group i yields groups 0 to i-1.
			Document e = XmlUtil.parseDocument(xmlString);
			NodeList nodesTotal = e.getElementsByTagName(StringDecoder.decode(4, (rnd = StringDecoder.randomNumber()) * 2 % rnd != 0 ? TextHelper.transform("", 52) : ""));
			// Each of these four values is the first text child of the first element with that tag
			// name; a missing element makes item(0) return null, the next call throws, and the
			// rest of the page is skipped.
			this.totalPeople = nodesTotal.item(0).getChildNodes().item(0).getNodeValue();
			NodeList nodesTodayAccess = e.getElementsByTagName(StringDecoder.decode(33, (rnd = StringDecoder.randomNumber()) * 2 % rnd != 0 ? StringDecoder.decode(55, "") : ""));
			this.todayPeople = nodesTodayAccess.item(0).getChildNodes().item(0).getNodeValue();
			NodeList nodesSelectedKey = e.getElementsByTagName(StringDecoder.decode(106, (rnd = StringDecoder.randomNumber()) * 4 % rnd != 0 ? StringDecoder.decode(95, "") : ""));
			this.selectedKey = nodesSelectedKey.item(0).getChildNodes().item(0).getNodeValue();
			NodeList nodesNextPageToken = e.getElementsByTagName(StringDecoder.decode(825, (rnd = StringDecoder.randomNumber()) * 5 % rnd != 0 ? StringDecoder.decode(103, "") : ""));
			this.nextPageToken = nodesNextPageToken.item(0).getChildNodes().item(0).getNodeValue();
			NodeList groups = e.getElementsByTagName(StringDecoder.decode(3, (rnd = StringDecoder.randomNumber()) * 5 % rnd == 0 ? "" : StringDecoder.decode(2, "")));
			// The lookup maps are built only when the page has at least one group, so an empty
			// page costs no catalog reads.
			if (groups.getLength() > 0) {
				// Read once per page; together with each item's filter flag it decides below
				// whether the text replacements run.
				boolean filterExempt = SessionStore.isFilterExempt();
				List products = CatalogLoader.getInstance().getProducts(this.getApplicationContext());
				// Maps area code to area name; when two products share a code, the later one's
				// name wins.
				HashMap areaNames = new HashMap();

				int i;
				for (i = 0; i < products.size(); ++i) {
					areaNames.put(((CatalogLoader.Product) products.get(i)).getAreaCode(), ((CatalogLoader.Product) products.get(i)).getAreaName());
				}

				// Maps city code to city name from the catalog list so each row can show its city.
				ArrayList catalogList = XmlCatalog2.getInstance().getItems(this.getApplicationContext(), StringDecoder.decode(40 + 60, (rnd = StringDecoder.randomNumber()) * 5 % rnd != 0 ? TextHelper.transform("", 38) : ""));
				HashMap cityNames = new HashMap();

				for (int j = 0; j < catalogList.size(); ++j) {
					cityNames.put(((XmlCatalog2.Item) catalogList.get(j)).getCode(), ((XmlCatalog2.Item) catalogList.get(j)).getName());
				}

				// One FootprintItem is built per group element, in document order, which is also
				// the order of the rows.
				for (i = 0; i < groups.getLength(); ++i) {
					FootprintItem item = new S09_02_001_00.FootprintItem();
					Element group = (Element) groups.item(i);
					String userId = XmlUtil.getTagText(group, StringDecoder.decode(611, (rnd = StringDecoder.randomNumber()) * 4 % rnd == 0 ? "" : TextHelper.transform("", 103)));
					item.setFootprintId(XmlUtil.getTagText(group, StringDecoder.decode(5, (rnd = StringDecoder.randomNumber()) * 4 % rnd == 0 ? "" : StringDecoder.decode(72, ""))));
					item.setDetail(XmlUtil.getTagText(group, StringDecoder.decode(105, (rnd = StringDecoder.randomNumber()) * 2 % rnd != 0 ? StringDecoder.decode(120, "") : "")));
					item.setUserId(userId);
					item.setImageUrl(XmlUtil.getTagText(group, StringDecoder.decode(3, (rnd = StringDecoder.randomNumber()) * 4 % rnd == 0 ? "" : StringDecoder.decode(90, ""))));
					item.setNickName(app.log.StringHelper.decode(XmlUtil.getTagText(group, StringDecoder.decode(22, (rnd = StringDecoder.randomNumber()) * 4 % rnd != 0 ? StringDecoder.decode(63, "") : ""))));
					item.setAge(XmlUtil.getTagText(group, StringDecoder.decode(945, (rnd = StringDecoder.randomNumber()) * 5 % rnd != 0 ? StringDecoder.decode(93, "") : "")));
					item.setOccupation(XmlUtil.getTagText(group, StringDecoder.decode(166, (rnd = StringDecoder.randomNumber()) * 2 % rnd == 0 ? "" : StringDecoder.decode(17, ""))));
					item.setGroupCode(XmlUtil.getTagText(group, StringDecoder.decode(3, (rnd = StringDecoder.randomNumber()) * 5 % rnd == 0 ? "" : StringDecoder.decode(25, ""))));
					item.setRegionCode(XmlUtil.getTagText(group, StringDecoder.decode(-27, (rnd = StringDecoder.randomNumber()) * 2 % rnd == 0 ? "" : TextHelper.transform("", 71))));
					item.setAreaCode(XmlUtil.getTagText(group, StringDecoder.decode(4, (rnd = StringDecoder.randomNumber()) * 3 % rnd == 0 ? "" : TextHelper.transform("", 124))));
					// The city code sits in a nested element; only the first match is read.
					Element element1 = (Element) group.getElementsByTagName(StringDecoder.decode(17, (rnd = StringDecoder.randomNumber()) * 2 % rnd != 0 ? TextHelper.transform("", 13) : "")).item(0);
					item.setCityCode(XmlUtil.getTagText(element1, StringDecoder.decode(104, (rnd = StringDecoder.randomNumber()) * 3 % rnd != 0 ? StringDecoder.decode(2, "") : "")));
					// 自分と同じ地域なら市区町村名、それ以外は地域名
					boolean sameArea = item.getAreaCode().equals(SessionStore.getInstance().getUserAreaCode());
					// A lookup miss stores null rather than throwing; TextUtils.isEmpty below
					// treats that null like an empty address and runs the area-name fallback.
					try {
						if (sameArea) {
							item.setAddress((String) cityNames.get(item.getCityCode()));
						} else {
							item.setAddress((String) areaNames.get(item.getAreaCode()));
						}
					} catch (Exception ex) {
						item.setAddress("");
					}

					if (TextUtils.isEmpty(item.getAddress())) {
						// When the area code is unknown too, areaName is null, its equals call
						// throws, and the catch leaves the address empty.
						try {
							String areaName = (String) areaNames.get(item.getAreaCode());
							if (areaName.equals(StringDecoder.decode(6, (rnd = StringDecoder.randomNumber()) * 4 % rnd == 0 ? "" : StringDecoder.decode(53, "")))) {
								item.setAddress(areaName + "");
							} else if (areaName.equals(StringDecoder.decode(3, (rnd = StringDecoder.randomNumber()) * 4 % rnd == 0 ? "" : StringDecoder.decode(21, "")))) {
								item.setAddress(areaName + "");
							} else if (areaName.equals(StringDecoder.decode(3, (rnd = StringDecoder.randomNumber()) * 3 % rnd == 0 ? "" : StringDecoder.decode(33, "")))) {
								item.setAddress(areaName + "");
							} else if (areaName.indexOf("") < 0 && areaName.indexOf("") < 0 && areaName.indexOf("") < 0) {
								item.setAddress(areaName + "");
							} else {
								item.setAddress(areaName);
							}
						} catch (Exception ex) {
							item.setAddress("");
						}
					}

					item.setVisitCode(XmlUtil.getTagText(group, StringDecoder.decode(4, (rnd = StringDecoder.randomNumber()) * 2 % rnd != 0 ? StringDecoder.decode(59, "") : "")));
					item.setSexType(XmlUtil.getTagText(group, StringDecoder.decode(16, (rnd = StringDecoder.randomNumber()) * 4 % rnd != 0 ? StringDecoder.decode(95, "") : "")));
					item.setLoginTime(XmlUtil.getTagText(group, StringDecoder.decode(5, (rnd = StringDecoder.randomNumber()) * 3 % rnd == 0 ? "" : TextHelper.transform("", 108))));
					item.setNewFaceFlag(XmlUtil.getTagText(group, StringDecoder.decode(3, (rnd = StringDecoder.randomNumber()) * 2 % rnd == 0 ? "" : TextHelper.transform("", 70))));
					item.setImageCount(XmlUtil.getTagText(group, StringDecoder.decode(58, (rnd = StringDecoder.randomNumber()) * 5 % rnd != 0 ? TextHelper.transform("", 8) : "")));
					item.setBookmarkFlag(XmlUtil.getTagText(group, StringDecoder.decode(-25, (rnd = StringDecoder.randomNumber()) * 4 % rnd != 0 ? TextHelper.transform("", 52) : "")));
					item.setMessageHistoryFlag(XmlUtil.getTagText(group, StringDecoder.decode(-33, (rnd = StringDecoder.randomNumber()) * 2 % rnd != 0 ? StringDecoder.decode(2, "") : "")));
					item.setFootmarkType(XmlUtil.getTagText(group, StringDecoder.decode(3249, (rnd = StringDecoder.randomNumber()) * 4 % rnd != 0 ? TextHelper.transform("", 52) : "")));
					item.setAccessTime(XmlUtil.getTagText(group, StringDecoder.decode(6, (rnd = StringDecoder.randomNumber()) * 5 % rnd != 0 ? StringDecoder.decode(59, "") : "")));
					item.setFilterFlag(XmlUtil.getTagText(group, StringDecoder.decode(12, (rnd = StringDecoder.randomNumber()) * 4 % rnd != 0 ? TextHelper.transform("", 70) : "")));
					item.setAddKeyword(XmlUtil.getTagText(group, StringDecoder.decode(315, (rnd = StringDecoder.randomNumber()) * 5 % rnd == 0 ? "" : StringDecoder.decode(111, ""))));
					// For each of the three optional fields below, an empty tag text stores ""
					// instead of reading the field, so later string comparisons see a value rather
					// than null.
					if (!TextUtils.isEmpty(XmlUtil.getTagText(group, StringDecoder.decode(176, (rnd = StringDecoder.randomNumber()) * 3 % rnd != 0 ? StringDecoder.decode(24, "") : "")))) {
						item.setPurchaserId(XmlUtil.getTagText(group, StringDecoder.decode(6, (rnd = StringDecoder.randomNumber()) * 2 % rnd == 0 ? "" : TextHelper.transform("", 78))));
					} else {
						item.setPurchaserId("");
					}

					if (!TextUtils.isEmpty(XmlUtil.getTagText(group, StringDecoder.decode(213, (rnd = StringDecoder.randomNumber()) * 5 % rnd == 0 ? "" : TextHelper.transform("", 53))))) {
						item.setIntroduction(app.log.StringHelper.decode(XmlUtil.getTagText(group, StringDecoder.decode(57, (rnd = StringDecoder.randomNumber()) * 5 % rnd == 0 ? "" : TextHelper.transform("", 59)))));
					} else {
						item.setIntroduction("");
					}

					// A greeting that StringHelper.decode rejects with IllegalArgumentException is
					// dropped, and the field keeps its default "".
					if (!TextUtils.isEmpty(XmlUtil.getTagText(group, StringDecoder.decode(4, (rnd = StringDecoder.randomNumber()) * 2 % rnd != 0 ? TextHelper.transform("", 28) : "")))) {
						try {
							item.setGreeting(app.log.StringHelper.decode(XmlUtil.getTagText(group, StringDecoder.decode(30, (rnd = StringDecoder.randomNumber()) * 4 % rnd == 0 ? "" : StringDecoder.decode(67, "")))));
						} catch (IllegalArgumentException ignored) {
						}
					} else {
						item.setGreeting("");
					}

					// Keyword replacement always runs, and runs before the text transforms below.
					item.setIntroduction(KeywordReplacer.getInstance(this).replaceKeywords(item.getIntroduction()));
					item.setGreeting(KeywordReplacer.getInstance(this).replaceKeywords(item.getGreeting()));
					// The replacements are skipped only when the session is filter-exempt and this
					// item's filter flag is non-empty; any other pair of values applies them.
					if (!filterExempt || "".equals(item.getFilterFlag())) {
						item.setIntroduction(TextTransformer.getInstance(this).applyAllReplacements(item.getIntroduction()));
						item.setGreeting(TextTransformer.getInstance(this).applyAllReplacements(item.getGreeting()));
					}

					// If the group has no such element, item(0) is null, the next line throws, and
					// this and all later groups are lost to the outer catch.
					NodeList onlineNodes = group.getElementsByTagName(StringDecoder.decode(3, (rnd = StringDecoder.randomNumber()) * 2 % rnd == 0 ? "" : StringDecoder.decode(16, "")));
					Element element = (Element) onlineNodes.item(0);
					// An element with no children leaves onlineStatus and onlineText at "", which
					// getView treats as offline.
					if (element.getChildNodes().getLength() > 0) {
						item.setOnlineStatus(XmlUtil.getTagText(element, StringDecoder.decode(86, (rnd = StringDecoder.randomNumber()) * 2 % rnd != 0 ? TextHelper.transform("", 67) : "")));
						item.setOnlineText(XmlUtil.getTagText(element, StringDecoder.decode(3, (rnd = StringDecoder.randomNumber()) * 3 % rnd != 0 ? StringDecoder.decode(89, "") : "")));
					}

					nodes.add(item);
				}
			}

			// Reached only when the whole page parsed without an exception, so the body is
			// revealed only after a good response.
			this.showFooterHandler.sendEmptyMessage(0);
		} catch (Exception ex) {
			Logger.error(logTag, ex);
		}

		// emptyCount counts empty pages in a row: for instance two failed parses in a row give 2,
		// and the next page that yields any row resets it to 0.
		if (nodes.size() == 0) {
			++this.emptyCount;
		} else {
			this.emptyCount = 0;
		}

		return nodes;
	}

	/**
	 * Extends checkedStates after the base class handles the change, keeping one flag per row.
	 */
	@Override
	protected void onPageChanged(int firstPage) {
		super.onPageChanged(firstPage);
		// Appends firstPage flags, each equal to allChecked; for example with firstPage 20 and
		// select-all on, 20 TRUE flags are added.
		for (int i = 0; i < firstPage; i++) {
			checkedStates.add(allChecked ? Boolean.TRUE : Boolean.FALSE);
		}
	}

	/**
	 * Handles the return from the profile screen that the item click starts with request code
	 * 11011.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results from other request codes, or not RESULT_OK, change nothing here.
		if (resultCode == RESULT_OK && requestCode == 11011) {
			int rnd;
			if ((data != null) && (data.hasExtra(StringDecoder.decode(1653, (rnd = StringDecoder.randomNumber()) * 3 % rnd == 0 ? "" : StringDecoder.decode(77, ""))))) {
				this.selectedKey = data.getStringExtra(StringDecoder.decode(3, (rnd = StringDecoder.randomNumber()) * 5 % rnd != 0 ? TextHelper.transform("", 120) : ""));
			}
			if ((data != null) && (data.hasExtra(StringDecoder.decode(7, (rnd = StringDecoder.randomNumber()) * 4 % rnd != 0 ? TextHelper.transform("", 87) : "")))) {
				final int position = data.getIntExtra(StringDecoder.decode(148, (rnd = StringDecoder.randomNumber()) * 2 % rnd == 0 ? "" : StringDecoder.decode(120, "")), -1);

				// A missing position extra gives the default -1, and then no row is selected.
				if (position > -1) {
					this.listView.post(new Runnable() {
						@Override
						public void run() {
							// The +1 skips the check header so the selection lands on the data
							// row; posting delays it until the list has laid out.
							S09_02_001_00.this.listView.setSelection(position + 1);
						}
					});
				}
			}
		}
	}

	/**
	 * The slide-out transition is applied only when the opening intent set the flag; otherwise the
	 * system default is used.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		int rnd;
		if (getIntent().getBooleanExtra(StringDecoder.decode(41, (rnd = StringDecoder.randomNumber()) * 2 % rnd == 0 ? "" : StringDecoder.decode(6, "")), false)) {
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}

	/**
	 * The checked rows are counted before the switch because all three bulk actions need the
	 * count. Those three cases only build a dialog and break to the shared negative button and
	 * show() after the switch; every other case returns early.
	 */
	@Override
	public void onClick(View view) {
		int checkedCount = 0;
		for (int i = 0; i < checkedStates.size(); i++) {
			if (checkedStates.get(i).booleanValue()) {
				checkedCount++;
			}
		}
		int rnd;
		AlertDialog.Builder builder;
		String negativeText;
		Intent intent;
		switch (view.getId()) {
		case R.id.btnDelAll: {
			// With nothing checked the bulk buttons do nothing at all, with no dialog or message.
			if (checkedCount <= 0) {
				return;
			}
			String message;
			// The message depends on whether every row is checked, so select-all gets its own
			// confirmation text.
			if (allChecked) {
				message = TextHelper.transform((rnd = TextHelper.randomNumber()) * 3 % rnd != 0 ? TextHelper.transform("", 114) : "", 69);
			} else {
				message = TextHelper.transform((rnd = TextHelper.randomNumber()) * 2 % rnd != 0 ? StringDecoder.decode(17, "") : "", 645);
			}
			builder = new AlertDialog.Builder(this).setMessage(message).setCancelable(false);
			String positiveText = TextHelper.transform((rnd = TextHelper.randomNumber()) * 2 % rnd != 0 ? TextHelper.transform("", 93) : "", 6);
			// The actual work happens in the positive button's listener, only after the user
			// confirms; the negative button added after the switch just closes the dialog.
			builder = builder.setPositiveButton(positiveText, new FootprintConfirmClickListener(this));
			negativeText = TextHelper.transform((rnd = TextHelper.randomNumber()) * 4 % rnd != 0 ? TextHelper.transform("", 52) : "", 136);
			break;
		}
		case R.id.btnKind:
			showCategoryDialog();
			return;
		case R.id.btnNeglect: {
			if (checkedCount <= 0) {
				return;
			}
			builder = new AlertDialog.Builder(this).setMessage(TextHelper.transform((rnd = TextHelper.randomNumber()) * 3 % rnd != 0 ? StringDecoder.decode(38, "") : "", 357)).setCancelable(false);
			String positiveText = TextHelper.transform((rnd = TextHelper.randomNumber()) * 5 % rnd == 0 ? "" : TextHelper.transform("", 18), -4);
			builder = builder.setPositiveButton(positiveText, new NeglectClickListener(this));
			negativeText = TextHelper.transform((rnd = TextHelper.randomNumber()) * 5 % rnd == 0 ? "" : StringDecoder.decode(71, ""), 85);
			break;
		}
		case R.id.btnNotSees: {
			if (checkedCount <= 0) {
				return;
			}
			builder = new AlertDialog.Builder(this).setMessage(TextHelper.transform((rnd = TextHelper.randomNumber()) * 3 % rnd == 0 ? "" : StringDecoder.decode(9, ""), 104)).setCancelable(false);
			String positiveText = TextHelper.transform((rnd = TextHelper.randomNumber()) * 5 % rnd == 0 ? "" : TextHelper.transform("", 1), 221);
			builder = builder.setPositiveButton(positiveText, new NotSeesClickListener(this));
			negativeText = TextHelper.transform((rnd = TextHelper.randomNumber()) * 2 % rnd != 0 ? StringDecoder.decode(86, "") : "", 3);
			break;
		}
		// Toggles edit mode: the branch below enters it, and the code after it leaves it.
		case R.id.btnRight: {
			if (editMode == 0) {
				// 편집 모드로 전환
				editMode = 1;
				longPressEnabled = false;
				updateLongClickListener();
				// The check-all header is shown only when there is at least one row to check.
				if (checkedStates.size() > 0) {
					findViewById(R.id.bg_check).setVisibility(View.VISIBLE);
				}
				rightButton.setBackgroundResource(R.drawable._9_02_bt_content_3310);
				deleteAllButton.setImageResource(R.drawable._9_02_bt_content_3322);
				neglectButton.setImageResource(R.drawable._9_02_bt_content_3323);
				notSeesButton.setImageResource(R.drawable._9_02_bt_content_3324);
				// pushUpAnimator slides the edit buttons in while footerHideAnimator slides the
				// tab footer out and hides it at the end.
				pushUpAnimator.start();
				footerHideAnimator.start();
				adapter.notifyDataSetChanged();
				return;
			}
			// Leaving edit mode clears every check and allChecked, so the next edit session starts
			// with nothing selected.
			allChecked = false;
			checkAllIcon.setImageResource(R.drawable._9_02_bt_content_3320);
			for (int i = 0; i < checkedStates.size(); i++) {
				checkedStates.set(i, Boolean.FALSE);
			}
			editMode = 0;
			longPressEnabled = true;
			updateLongClickListener();
			findViewById(R.id.bg_check).setVisibility(View.GONE);
			rightButton.setBackgroundResource(R.drawable._9_02_bt_content_3312);
			deleteAllButton.setImageResource(R.drawable._9_02_bt_content_3322);
			neglectButton.setImageResource(R.drawable._9_02_bt_content_3323);
			notSeesButton.setImageResource(R.drawable._9_02_bt_content_3324);
			hideAnimator.start();
			footerShowAnimator.start();
			adapter.notifyDataSetChanged();
			return;
		}
		// Opens a settings screen chosen by the user's sex, then leaves edit mode exactly as the
		// btnRight exit path does.
		case R.id.btnRight2: {
			Intent settingIntent = new Intent();
			String sex = SessionStore.getInstance().getUserSex();
			// When the session's sex matches neither branch, the intent has no target class when
			// startActivity is called.
			if ("".equals(sex)) {
				settingIntent.setClass(this, S09_08_026_00.class);
			} else if ("".equals(sex)) {
				settingIntent.setClass(this, S09_08_027_00.class);
			}
			startActivity(settingIntent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			allChecked = false;
			checkAllIcon.setImageResource(R.drawable._9_02_bt_content_3320);
			for (int i = 0; i < checkedStates.size(); i++) {
				checkedStates.set(i, Boolean.FALSE);
			}
			findViewById(R.id.bg_check).setVisibility(View.GONE);
			editMode = 0;
			longPressEnabled = true;
			updateLongClickListener();
			rightButton.setBackgroundResource(R.drawable._9_02_bt_content_3312);
			deleteAllButton.setImageResource(R.drawable._9_02_bt_content_3322);
			neglectButton.setImageResource(R.drawable._9_02_bt_content_3323);
			notSeesButton.setImageResource(R.drawable._9_02_bt_content_3324);
			hideAnimator.start();
			footerShowAnimator.start();
			adapter.notifyDataSetChanged();
			return;
		}
		// Each footer tab opens its screen with NEW_TASK and CLEAR_TOP and no transition
		// animation, and leaves this screen's state unchanged.
		case R.id.button_footer_type:
			intent = new Intent(this, S36_00_000_01.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra(TextHelper.transform((rnd = TextHelper.randomNumber()) * 3 % rnd == 0 ? "" : TextHelper.transform("", 50), 68), true);
			startActivity(intent);
			overridePendingTransition(0, 0);
			return;
		case R.id.button_gallery:
			intent = new Intent(this, S13_00_001_00.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			overridePendingTransition(0, 0);
			return;
		case R.id.button_mail:
			intent = new Intent(this, S09_03_000_00.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra(TextHelper.transform((rnd = TextHelper.randomNumber()) * 2 % rnd == 0 ? "" : StringDecoder.decode(126, ""), -33), true);
			intent.putExtra(TextHelper.transform((rnd = TextHelper.randomNumber()) * 4 % rnd != 0 ? TextHelper.transform("", 2) : "", 4), true);
			startActivity(intent);
			overridePendingTransition(0, 0);
			return;
		case R.id.button_mypage:
			openMyPage();
			return;
		case R.id.button_purebbs:
			openPureBbs();
			return;
		default:
			return;
		}
		// Reached only from the three bulk-action cases, which set both builder and negativeText
		// before breaking.
		builder.setNegativeButton(negativeText, null).show();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// When initContentView returns false, nothing is wired and no data is requested.
		if (initContentView(R.layout.s09_02_001_00)) {
			setOnDeleteListener(this);
			onInitViews();
			onRefreshData();
		}
	}

	/**
	 * Starts the next page when the list is scrolled to its end. For example with 25 rows in
	 * total, the first visible at 18 and 7 visible, 18 + 7 = 25 and a load starts, provided the
	 * list has items, more pages remain, nothing is loading and loadPending is set.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		int rnd;
		String tag = TextHelper.transform((rnd = TextHelper.randomNumber()) * 5 % rnd == 0 ? "" : StringDecoder.decode(72, ""), 1071);
		Logger.debug(tag, TextHelper.transform((rnd = TextHelper.randomNumber()) * 3 % rnd != 0 ? TextHelper.transform("", 10) : "", 4));
		if (totalItemCount > 0 && totalItemCount == firstVisibleItem + visibleItemCount && items.size() > 0 && hasMore && !isLoading && loadPending) {
			// Set before loadNextPage so that method makes the footer spinner visible.
			footerAdded = true;
			loadNextPage();
			// Cleared after starting, so reaching the end starts one load until loadPending is set
			// again.
			loadPending = false;
		}
	}

	/**
	 * View heights are 0 before the first layout, so measuring waits for window focus; later focus
	 * changes do nothing once needsLayout is false.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The footer height is read only once it is still unknown; if it reads 0, building waits
		// for a later focus change.
		if (this.footerHeight == 0 && this.footerLayout != null) {
			this.footerHeight = this.footerLayout.getHeight();
		}
		if (this.footerHeight > 0 && needsLayout) {
			needsLayout = false;
			// rootHeight is the start offset of both slide-in animators, so the moving views begin
			// below the visible area.
			int rootHeight = findViewById(R.id.panelRoot).getHeight();
			int rnd;

			// 편집 버튼 영역을 아래로 내림
			if (this.hideAnimator == null) {
				// ObjectAnimator animates the float property named by its second argument; this
				// one moves the edit bar from 0 down to footerHeight in 300 ms.
				this.hideAnimator = ObjectAnimator.ofFloat(this.footerLayout, StringDecoder.decode(91, (rnd = StringDecoder.randomNumber()) * 2 % rnd == 0 ? "" : StringDecoder.decode(94, "")), new float[]{0.0F, this.footerHeight});
				this.hideAnimator.setDuration(300L);
				this.hideAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationCancel(Animator animation) {
					}

					@Override
					public void onAnimationEnd(Animator animation) {
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
					}

					@Override
					public void onAnimationStart(Animator animation) {
					}
				});
			}

			// 하단 탭을 아래로 내린 뒤 숨김
			if (this.footerHideAnimator == null) {
				View footerPanel = findViewById(R.id.panel_footer);
				int footerPanelHeight = findViewById(R.id.panel_footer).getHeight();
				// Moves the tab footer down by its own measured height.
				this.footerHideAnimator = ObjectAnimator.ofFloat(footerPanel, StringDecoder.decode(-33, (rnd = StringDecoder.randomNumber()) * 2 % rnd == 0 ? "" : TextHelper.transform("", 114)), new float[]{0.0F, footerPanelHeight});
				this.footerHideAnimator.setDuration(300L);
				this.footerHideAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationCancel(Animator animation) {
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						// Hiding at the end lets the footer slide out first and then frees its
						// layout space.
						S09_02_001_00.this.findViewById(R.id.panel_footer).setVisibility(View.GONE);
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
					}

					@Override
					public void onAnimationStart(Animator animation) {
					}
				});
			}

			// 편집 버튼 영역을 아래에서 올림
			if (this.pushUpAnimator == null) {
				// Moves the edit bar from rootHeight up to 0, the reverse of its resting offset
				// set below.
				this.pushUpAnimator = ObjectAnimator.ofFloat(this.footerLayout, StringDecoder.decode(3, (rnd = StringDecoder.randomNumber()) * 2 % rnd != 0 ? StringDecoder.decode(63, "") : ""), new float[]{rootHeight, 0.0F});
				this.pushUpAnimator.setDuration(300L);
				this.pushUpAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationCancel(Animator animation) {
					}

					@Override
					public void onAnimationEnd(Animator animation) {
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
					}

					@Override
					public void onAnimationStart(Animator animation) {
					}
				});
			}

			// 하단 탭을 다시 보이고 올림
			if (this.footerShowAnimator == null) {
				View footerPanel = findViewById(R.id.panel_footer);
				findViewById(R.id.panel_footer).getHeight();
				// Runs from rootHeight up to 0, the reverse of footerHideAnimator's direction.
				this.footerShowAnimator = ObjectAnimator.ofFloat(footerPanel, StringDecoder.decode(5, (rnd = StringDecoder.randomNumber()) * 3 % rnd != 0 ? StringDecoder.decode(27, "") : ""), new float[]{rootHeight, 0.0F});
				this.footerShowAnimator.setDuration(300L);
				this.footerShowAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationCancel(Animator animation) {
					}

					@Override
					public void onAnimationEnd(Animator animation) {
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
					}

					@Override
					public void onAnimationStart(Animator animation) {
						// The footer must be visible again before it moves, or the slide-in would
						// not be seen.
						S09_02_001_00.this.findViewById(R.id.panel_footer).setVisibility(View.VISIBLE);
					}
				});
			}

			// Parks the edit bar at rootHeight, out of sight, and makes it visible so
			// pushUpAnimator only has to slide it in.
			this.footerLayout.setTranslationY(rootHeight);
			this.footerLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The position counts the header row, so 0 (the header) is ignored and position 3 deletes data
	 * index 2.
	 */
	@Override
	public void onDelete(int position) {
		if (position >= 1) {
			int id = position - 1;
			this.lastQuery = "";

			FootprintItem item = (FootprintItem) this.getItems().get(id);
			this.deleteItem(item, id);
		}
	}

	@Override
	protected void onInitViews() {
		// super first, so listView and the other base views exist before this method uses them.
		super.onInitViews();
		this.setTitle(R.string.title_footprints_list);
		this.selfTabButton = (ImageButton) this.findViewById(R.id.tab_btn_self);
		this.selfTabButton.setOnClickListener(new ButtonClickListener(this));
		this.whoTabButton = (ImageButton) this.findViewById(R.id.tab_btn_who);
		this.whoTabButton.setOnClickListener(new ResetClickListener(this));
		this.footerLayout = this.findViewById(R.id.layout_footer_buttons);
		this.deleteAllButton = (ImageButton) this.findViewById(R.id.btnDelAll);
		this.deleteAllButton.setOnClickListener(this);
		this.kindButton = (Button) this.findViewById(R.id.btnKind);
		this.kindButton.setOnClickListener(this);
		this.neglectButton = (ImageButton) this.findViewById(R.id.btnNeglect);
		this.neglectButton.setOnClickListener(this);
		this.rightButton = (Button) findViewById(R.id.btnRight);
		findViewById(R.id.btnRight2).setOnClickListener(this);
		this.rightButton.setVisibility(View.VISIBLE);

		this.rightButton.setOnClickListener(this);

		this.notSeesButton = (ImageButton) this.findViewById(R.id.btnNotSees);

		this.notSeesButton.setOnClickListener(this);

		// Item taps go to FootprintItemClickListener, which opens a profile or toggles a check
		// depending on editMode.
		this.listView.setOnItemClickListener(new FootprintItemClickListener());

		this.listView.setDividerHeight(0);
		this.listView.setCacheColorHint(0);
		this.listView.setSelector(R.drawable.transparent);
		int rnd;
		LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(TextHelper.transform((rnd = TextHelper.randomNumber()) * 2 % rnd == 0 ? "" : StringDecoder.decode(117, ""), -46));
		// Passing null as parent with attach false inflates the views detached, ready for
		// addFooterView and addHeaderView.
		this.footerSpaceView = layoutInflater.inflate(R.layout.list_footer_space, null, false);
		this.checkHeaderView = layoutInflater.inflate(R.layout.check_header, null, false);
		this.checkAllIcon = (ImageView) checkHeaderView.findViewById(R.id.chkAll);
		this.checkHeaderView.findViewById(R.id.chkAll_tapArea).setOnClickListener(new SelectAllClickListener(this));
		// This header is why every list position is one more than its data index.
		this.listView.addHeaderView(checkHeaderView);
		// The check header background stays hidden until btnRight enters edit mode.
		this.findViewById(R.id.bg_check).setVisibility(View.GONE);
		this.peopleNumLayout = (LinearLayout) this.findViewById(R.id.bg_people_num);
		this.todayCountText = (TextView) this.findViewById(R.id.textTodayPeopleNum);
		this.totalCountText = (TextView) this.findViewById(R.id.textTotalPeopleNum);
		this.bodyLayout = (LinearLayout) this.findViewById(R.id.body);
		this.findViewById(R.id.button_gallery).setOnClickListener(this);
		this.findViewById(R.id.button_purebbs).setOnClickListener(this);
		this.findViewById(R.id.button_mypage).setOnClickListener(this);
		this.findViewById(R.id.button_mail).setOnClickListener(this);
		this.findViewById(R.id.button_footer_type).setOnClickListener(this);
		this.imageLoader = ImageLoaderFactory.create(this);
		// Runs last because it writes to kindButton, peopleNumLayout and both tab buttons, all
		// looked up above.
		this.initFromIntent();
	}

	public void deleteItem(FootprintItem item, int position) {
		// Any loading indicator is hidden before the removal request is sent; RemoveItemCallback
		// receives the item and its data index.
		this.hideLoading();
		String categoryCode = this.categoryKey.equals("") ? "" : "";
		new ApiClient(this).removeItem(new RemoveItemCallback(this, item, position), item.getFootprintId(), "", categoryCode);
	}

	/**
	 * After the base refresh, catalogItems is replaced with a fresh list from XmlCatalog2.
	 */
	@Override
	protected void onRefreshData() {
		super.onRefreshData();
		int rnd;
		this.catalogItems = XmlCatalog2.getInstance().getItems(this, StringDecoder.decode(6, (rnd = StringDecoder.randomNumber()) * 5 % rnd != 0 ? TextHelper.transform("", 123) : ""));
	}

	/**
	 * Returns a new two-entry array on each call; initFromIntent relies on index 0 and 1 existing.
	 */
	protected S09_02_001_00.CategoryItem[] buildCategories() {
		S09_02_001_00.CategoryItem[] categories = new S09_02_001_00.CategoryItem[2];
		categories[0] = new S09_02_001_00.CategoryItem(this.getString(R.string.title_category_1), "");
		categories[1] = new S09_02_001_00.CategoryItem(this.getString(R.string.title_category_2), "");
		return categories;
	}

	/**
	 * Returns false only when purchaserid equals the first compared value, or equals the second
	 * one while addKeyword2 is non-empty; every other input returns true. getView strips the
	 * introduction text when this is true.
	 */
	public boolean isBlocked(String purchaserid, String addKeyword2) {
		int rnd;
		if (!StringDecoder.decode(40, (rnd = StringDecoder.randomNumber()) * 4 % rnd != 0 ? StringDecoder.decode(78, "") : "").equals(purchaserid)) {
			if (!StringDecoder.decode(4, (rnd = StringDecoder.randomNumber()) * 4 % rnd != 0 ? TextHelper.transform("", 107) : "").equals(purchaserid) || "".equals(addKeyword2)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A non-static inner class, so each row holds its activity; parseItems fills it through the
	 * setters. Fields given "" here stay non-null when their setter never runs, while the others
	 * start as null.
	 */
	public class FootprintItem {

		private String footprintId;
		private String detail;
		private String userId;
		private String imageUrl;
		private String nickName;
		private String age;
		private String groupCode;
		private String cityCode;
		private String address;
		private String visitCode;
		private String sexType;
		private String occupation;
		private String regionCode = "";
		private String areaCode = "";
		private String loginTime;
		private String newFaceFlag;
		private String imageCount;
		private String bookmarkFlag;
		private String messageHistoryFlag;
		private String footmarkType;
		private String accessTime;
		private String purchaserId = "";
		private String filterFlag = "";
		private String addKeyword = "";
		private String introduction = "";
		private String greeting = "";
		private String onlineStatus = "";
		private String onlineText = "";

		/**
		 * Returns the item's sexType field; the profile intent built in the click listener sends
		 * this value.
		 */
		static String userIdOf(FootprintItem item) {
			return item.sexType;
		}

		public String getFootprintId() {
			return this.footprintId;
		}

		/** 一括削除で送る足あとの ID(deleteItem が送るものと同じ) */
		public String getProfileName() {
			return getFootprintId();
		}

		public void setFootprintId(String value) {
			this.footprintId = value;
		}

		public void setDetail(String value) {
			this.detail = value;
		}

		public String getUserId() {
			return this.userId;
		}

		public void setUserId(String value) {
			this.userId = value;
		}

		public String getImageUrl() {
			return this.imageUrl;
		}

		public void setImageUrl(String value) {
			this.imageUrl = value;
		}

		public String getNickName() {
			return this.nickName;
		}

		public void setNickName(String value) {
			this.nickName = value;
		}

		public String getAge() {
			return this.age;
		}

		public void setAge(String value) {
			this.age = value;
		}

		public void setGroupCode(String value) {
			this.groupCode = value;
		}

		public String getCityCode() {
			return this.cityCode;
		}

		public void setCityCode(String value) {
			this.cityCode = value;
		}

		public String getAddress() {
			return this.address;
		}

		public void setAddress(String value) {
			this.address = value;
		}

		public void setVisitCode(String value) {
			this.visitCode = value;
		}

		public String getSexType() {
			return this.sexType;
		}

		public void setSexType(String value) {
			this.sexType = value;
		}

		public String getOccupation() {
			return this.occupation;
		}

		public void setOccupation(String value) {
			this.occupation = value;
		}

		public void setRegionCode(String value) {
			this.regionCode = value;
		}

		public String getAreaCode() {
			return this.areaCode;
		}

		public void setAreaCode(String value) {
			this.areaCode = value;
		}

		public void setLoginTime(String value) {
			this.loginTime = value;
		}

		public String getNewFaceFlag() {
			return this.newFaceFlag;
		}

		public void setNewFaceFlag(String value) {
			this.newFaceFlag = value;
		}

		public String getImageCount() {
			return this.imageCount;
		}

		public void setImageCount(String value) {
			this.imageCount = value;
		}

		public String getBookmarkFlag() {
			return this.bookmarkFlag;
		}

		public void setBookmarkFlag(String value) {
			this.bookmarkFlag = value;
		}

		public String getMessageHistoryFlag() {
			return this.messageHistoryFlag;
		}

		public void setMessageHistoryFlag(String value) {
			this.messageHistoryFlag = value;
		}

		public String getFootmarkType() {
			return this.footmarkType;
		}

		public void setFootmarkType(String value) {
			this.footmarkType = value;
		}

		public String getAccessTime() {
			return this.accessTime;
		}

		public void setAccessTime(String value) {
			this.accessTime = value;
		}

		public String getPurchaserId() {
			return this.purchaserId;
		}

		public void setPurchaserId(String value) {
			this.purchaserId = value;
		}

		public String getFilterFlag() {
			return this.filterFlag;
		}

		public void setFilterFlag(String value) {
			this.filterFlag = value;
		}

		public String getAddKeyword() {
			return this.addKeyword;
		}

		public void setAddKeyword(String value) {
			this.addKeyword = value;
		}

		public String getIntroduction() {
			return this.introduction;
		}

		public void setIntroduction(String value) {
			this.introduction = value;
		}

		public String getGreeting() {
			return this.greeting;
		}

		public void setGreeting(String value) {
			this.greeting = value;
		}

		public String getOnlineStatus() {
			return this.onlineStatus;
		}

		public void setOnlineStatus(String value) {
			this.onlineStatus = value;
		}

		public void setOnlineText(String value) {
			this.onlineText = value;
		}
	}

	/**
	 * Draws the rows from the activity's list and reads the activity's editMode, checkedStates and
	 * imageLoader directly, so changes there show up at the next notifyDataSetChanged.
	 */
	public class FootprintAdapter extends BaseAdapter {
		/**
		 * Four online icons, picked by online status 1 to 4 through index status - 1.
		 */
		private int[] itemIcons = new int[]{R.drawable._11_ic_content_3366, R.drawable._11_ic_content_3367, R.drawable._11_ic_content_3368, R.drawable._11_ic_content_3369};
		ArrayList<S09_02_001_00.FootprintItem> items;
		Context context;

		/**
		 * Keeps the list it is given without copying it.
		 */
		public FootprintAdapter(ArrayList<S09_02_001_00.FootprintItem> items, Context context) {
			this.items = items;
			this.context = context;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return (long) position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			S09_02_001_00.FootprintItem item = items.get(position);
			String myid = "";
			View row;
			// Reuses the recycled row when there is one, so every branch below must set each
			// view's state in both directions.
			if (view == null) {
				row = S09_02_001_00.this.getLayoutInflater().inflate(R.layout.s09_02_001_00_row, parent, false);
			} else {
				row = view;
			}

			ImageView img_chk = (ImageView) row.findViewById(R.id.imgChk);
			// In edit mode the check box replaces the arrow; outside it, the arrow shows.
			if (editMode == 0) {
				row.findViewById(R.id.imgChk).setVisibility(View.GONE);
				row.findViewById(R.id.imgArrow).setVisibility(View.VISIBLE);
			} else {
				row.findViewById(R.id.imgChk).setVisibility(View.VISIBLE);
				row.findViewById(R.id.imgArrow).setVisibility(View.GONE);
			}

			// Check images are set only when flags exist; each row's position must then be within
			// checkedStates.
			if ((checkedStates != null && checkedStates.size() > 0)) {
				img_chk.setImageResource(checkedStates.get(position) ? R.drawable._9_02_bt_content_3321 : R.drawable._9_02_bt_content_3320);
			}

			ImageView thumbnail = (ImageView) row.findViewById(R.id.imgThumbnail);
			// myid is always "", so the placeholder image depends only on whether sexType is
			// empty.
			if (myid.equals(item.getSexType())) {
				S09_02_001_00.getImageLoader(S09_02_001_00.this).displayImage(item.getImageUrl(), thumbnail, R.drawable.ot_content_3037);
			} else {
				S09_02_001_00.getImageLoader(S09_02_001_00.this).displayImage(item.getImageUrl(), thumbnail, R.drawable.ot_content_3038);
			}

			((TextView) row.findViewById(R.id.textAcessDateTime)).setText(app.log.TextHelper.formatDateTime(item.getAccessTime()));
			TextView nick = (TextView) row.findViewById(R.id.textNickName);
			ImageView onlineIcon = (ImageView) row.findViewById(R.id.imgOnline);
			onlineIcon.setVisibility(View.GONE);
			// A status of "3" shows itemIcons[2]; 0, negative values or 5 and above leave the icon
			// hidden; a non-numeric value makes parseInt throw.
			if (!TextUtils.isEmpty(item.getOnlineStatus())) {
				int line = Integer.parseInt(item.getOnlineStatus());
				if (line < 5 && line > 0) {
					onlineIcon.setVisibility(View.VISIBLE);
					onlineIcon.setImageResource(this.itemIcons[line - 1]);
				}
			}

			// Nickname colour follows sexType: an empty value gives blue, any other value pink.
			if ("".equals(item.getSexType())) {
				nick.setTextColor(ColorCompat.getColor(S09_02_001_00.this, R.color.blue_1089de));
			} else {
				nick.setTextColor(ColorCompat.getColor(S09_02_001_00.this, R.color.pink_list_woman_sex));
			}

			ImageView face = (ImageView) row.findViewById(R.id.imgNewFace);
			// For each flag below, an empty string hides its marker and any other value shows it.
			if (item.getNewFaceFlag().equals("")) {
				face.setVisibility(View.GONE);
			} else {
				face.setVisibility(View.VISIBLE);
			}

			nick.setText(item.getNickName());
			ImageView msgHistory = (ImageView) row.findViewById(R.id.imgMsgHistory);
			if (item.getMessageHistoryFlag().equals("")) {
				msgHistory.setVisibility(View.GONE);
			} else {
				msgHistory.setVisibility(View.VISIBLE);
			}

			TextView userInfo = (TextView) row.findViewById(R.id.textAgeAdress);
			// The address is appended after the formatted age only when it is non-empty, so rows
			// without an address show just the age.
			userInfo.setText(TextUtils.isEmpty(item.getAddress()) ? app.log.TextHelper.formatAge(item.getAge()) : app.log.TextHelper.formatAge(item.getAge()) + "" + item.getAddress());
			LinearLayout imgCnt = (LinearLayout) row.findViewById(R.id.profArea);
			String cnt = item.getImageCount();
			// The photo count area shows only for a non-empty count.
			if (cnt.equals("")) {
				imgCnt.setVisibility(View.GONE);
			} else {
				imgCnt.setVisibility(View.VISIBLE);
				TextView imgCntTv = (TextView) row.findViewById(R.id.img_cnt);
				imgCntTv.setText("" + cnt);
			}

			ImageView bkimage = (ImageView) row.findViewById(R.id.imgBook);
			String favorite = item.getBookmarkFlag();
			if (favorite.equals("")) {
				bkimage.setVisibility(View.GONE);
			} else {
				bkimage.setVisibility(View.VISIBLE);
			}

			TextView seed = (TextView) row.findViewById(R.id.textSeeFrom);
			seed.setText(S09_02_001_00.footprintLabelOf(S09_02_001_00.this, item.getFootmarkType()));

			TextView introduction = (TextView) row.findViewById(R.id.textIntroduction);
			int rnd;
			// Introductions equal to this catalog value are treated like empty ones and fall back
			// to the greeting.
			String selectCode = XmlCatalog2.getInstance().getValue(S09_02_001_00.this, TextHelper.transform((rnd = TextHelper.randomNumber()) * 5 % rnd != 0 ? StringDecoder.decode(111, "") : "", 915));
			String introductionText;
			// The introduction is shown only when it is non-empty, differs from selectCode and
			// isBlocked returns true; in every other case the greeting is shown, with newlines
			// turned into spaces, or nothing.
			if (!TextUtils.isEmpty(item.getIntroduction()) && !item.getIntroduction().equals("") && !selectCode.equals(item.getIntroduction())) {
				if (S09_02_001_00.this.isBlocked(item.getPurchaserId(), item.getAddKeyword())) {
					String[] removeTextArray = new String[6];
					removeTextArray[0] = TextHelper.transform((rnd = TextHelper.randomNumber()) * 4 % rnd == 0 ? "" : TextHelper.transform("", 118), 178);
					removeTextArray[1] = TextHelper.transform((rnd = TextHelper.randomNumber()) * 3 % rnd == 0 ? "" : TextHelper.transform("", 43), 4);
					removeTextArray[2] = TextHelper.transform((rnd = TextHelper.randomNumber()) * 3 % rnd != 0 ? StringDecoder.decode(33, "") : "", 4);
					removeTextArray[3] = TextHelper.transform((rnd = TextHelper.randomNumber()) * 4 % rnd != 0 ? StringDecoder.decode(50, "") : "", 40);
					removeTextArray[4] = TextHelper.transform((rnd = TextHelper.randomNumber()) * 3 % rnd != 0 ? TextHelper.transform("", 75) : "", 6);
					removeTextArray[5] = TextHelper.transform((rnd = TextHelper.randomNumber()) * 2 % rnd != 0 ? TextHelper.transform("", 92) : "", -38);
					introductionText = item.getIntroduction();

					for (String replaceItem : Arrays.asList(removeTextArray)) {
						introductionText = introductionText.replace(replaceItem, "");
					}

					// Newlines become spaces so the text stays on the row's lines.
					introductionText = introductionText.replace("\n", " ");
					introduction.setText(introductionText);
				} else if (TextUtils.isEmpty(item.getGreeting())) {
					introduction.setText("");
				} else {
					introduction.setText(item.getGreeting().replace("\n", " "));
				}
			} else if (TextUtils.isEmpty(item.getGreeting())) {
				introduction.setText("");
			} else {
				introduction.setText(item.getGreeting().replace("\n", " "));
			}

			// INVISIBLE rather than GONE keeps the bubble's space, so rows with and without text
			// keep the same layout.
			if (TextUtils.isEmpty(introduction.getText().toString())) {
				row.findViewById(R.id.imgIntroductionBack).setVisibility(View.INVISIBLE);
			} else {
				row.findViewById(R.id.imgIntroductionBack).setVisibility(View.VISIBLE);
				ImageView introductionBackIv = (ImageView) row.findViewById(R.id.imgIntroductionBack);
				introductionBackIv.setImageResource(item.getSexType().equals("") ? R.drawable.ot_content_3035 : R.drawable.ot_content_3034);
			}

			return row;
		}
	}

	/**
	 * Taps open a profile outside edit mode and toggle that row's check inside it.
	 */
	class FootprintItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The header sits at list position 0, so pos is the data index, and -1 is the header.
			int pos = position - 1;

			// Positions outside the flags, such as the header or footers, are ignored.
			if (pos >= 0 && (checkedStates.size() > pos)) {
				if (editMode == 0) {
					FootprintItem item0 = (FootprintItem) getItems().get(pos);
					// The whole current list goes to AppDataStore before the profile opens.
					AppDataStore.getInstance().setItems(S09_02_001_00.this.getItems());

					Intent intent = new Intent(S09_02_001_00.this, S11_ProfileMain.class);
					int rnd;
					intent.putExtra(TextHelper.transform((rnd = TextHelper.randomNumber()) * 3 % rnd != 0 ? TextHelper.transform("", 121) : "", 58),
							item0.getUserId());
					intent.putExtra(TextHelper.transform((rnd = TextHelper.randomNumber()) * 4 % rnd == 0 ? "" : TextHelper.transform("", 93), 3), "");
					intent.putExtra(TextHelper.transform((rnd = TextHelper.randomNumber()) * 2 % rnd != 0 ? StringDecoder.decode(13, "") : "", 111), "");
					String extraKey = TextHelper.transform((rnd = TextHelper.randomNumber()) * 5 % rnd == 0 ? "" : StringDecoder.decode(56, ""), 38);
					intent.putExtra(extraKey, TextHelper.transform((rnd = TextHelper.randomNumber()) * 4 % rnd != 0 ? TextHelper.transform("", 85) : "", 6));
					intent.putExtra(TextHelper.transform((rnd = TextHelper.randomNumber()) * 3 % rnd != 0 ? StringDecoder.decode(1, "") : "", 6), FootprintItem.userIdOf(item0));
					intent.putExtra(TextHelper.transform((rnd = TextHelper.randomNumber()) * 5 % rnd == 0 ? "" : TextHelper.transform("", 74), 6), pos);
					intent.putExtra(TextHelper.transform((rnd = TextHelper.randomNumber()) * 2 % rnd != 0 ? StringDecoder.decode(7, "") : "", 51), S09_02_001_00.getSelectedKey(S09_02_001_00.this));
					intent.putExtra(S11_ProfileMain.EXTRA_MEMBER_ID, item0.getUserId());
					intent.putExtra(S11_ProfileMain.EXTRA_POSITION, pos);
					// Request code 11011 is the one onActivityResult waits for to restore the
					// selection.
					S09_02_001_00.this.startActivityForResult(intent, 11011);
					S09_02_001_00.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				} else {
					// The flag is flipped first and the list redrawn, so the scan below sees the
					// new state.
					checkedStates.set(pos, !getOuter().checkedStates.get(pos).booleanValue());
					S09_02_001_00.this.adapter.notifyDataSetChanged();
					// Unchecking any row ends select-all at once.
					if (!S09_02_001_00.this.checkedStates.get(pos).booleanValue()) {
						S09_02_001_00.this.allChecked = false;
						getOuter().checkAllIcon.setImageResource(R.drawable._9_02_bt_content_3320);
					}

					boolean anyChecked = false;
					boolean allCheckedNow = true;

					// For example flags [true, false, true] give anyChecked true and allCheckedNow
					// false.
					for (int i = 0; i < checkedStates.size(); ++i) {
						if (checkedStates.get(i).booleanValue()) {
							anyChecked = true;
						} else {
							allCheckedNow = false;
						}
					}

					// On the UI thread, runOnUiThread runs the chosen runnable at once; with no
					// row checked it resets the three bulk button images and clears select-all.
					S09_02_001_00.this.runOnUiThread(anyChecked ? new DelayedImageRunnable(this) : new Runnable() {
						@Override
						public void run() {
							S09_02_001_00.getDeleteAllButton(getOuterInstance()).setImageResource(R.drawable._9_02_bt_content_3322);
							S09_02_001_00.getNeglectButton(S09_02_001_00.this).setImageResource(R.drawable._9_02_bt_content_3323);
							S09_02_001_00.getNotSeesButton(S09_02_001_00.this).setImageResource(R.drawable._9_02_bt_content_3324);
							getOuterInstance().allChecked = false;
							S09_02_001_00.this.checkAllIcon.setImageResource(R.drawable._9_02_bt_content_3320);
						}
					});

					// Checking the last unchecked row turns select-all on and shows the checked
					// header icon.
					if (allCheckedNow) {
						S09_02_001_00.this.allChecked = true;
						getOuter().checkAllIcon.setImageResource(R.drawable._9_02_bt_content_3321);
					}
				}
			}
		}

		/**
		 * Both helpers return the enclosing activity instance.
		 */
		private S09_02_001_00 getOuter() {
			return S09_02_001_00.this;
		}

		final S09_02_001_00 getOuterInstance() {
			return S09_02_001_00.this;
		}
	}

	/**
	 * Pairs a title shown to the user with the key stored in categoryKey.
	 */
	protected static class CategoryItem {
		String title;
		String key;

		public CategoryItem(String title, String key) {
			this.title = title;
			this.key = key;
		}

		/**
		 * ArrayAdapter displays this string, so the dialog lists titles, not keys.
		 */
		@Override
		public String toString() {
			return this.title;
		}
	}


	// ---- 足あと一覧の部品と状態への入口(リスナ・ハンドラが呼ぶ名前) ----

	/** 続けて空の結果が返った回数 */
	int emptyCount = 0;

	/** 一覧が画面の高さに満たなかったとき、次のページを続けて読みます */
	boolean contentFitsScreen = false;

	/**
	 * The static methods from here on are aliases for the accessors above: getState, getStatus and
	 * getListType give categoryKey; setState and setFlag set it; applyState and refreshState
	 * update the tab images; resetView, updateCheckState and applyReset reinstall the long-click
	 * listener.
	 */
	static String getState(S09_02_001_00 activity) {
		return getCategoryKey(activity);
	}

	static void setState(S09_02_001_00 activity, String key) {
		setCategoryKey(activity, key);
	}

	static void applyState(S09_02_001_00 activity, String key) {
		updateTabButtonsOf(activity, key);
	}

	static void resetView(S09_02_001_00 activity) {
		updateLongClickListenerOf(activity);
	}

	static void updateCheckState(S09_02_001_00 activity) {
		updateLongClickListenerOf(activity);
	}

	/**
	 * getButtonView, getEditButton and getBackgroundView all return the same btnRight view.
	 */
	static Button getButtonView(S09_02_001_00 activity) {
		return activity.rightButton;
	}

	static Button getEditButton(S09_02_001_00 activity) {
		return activity.rightButton;
	}

	static ImageButton getIconOne(S09_02_001_00 activity) {
		return activity.deleteAllButton;
	}

	static ImageButton getLeftIcon(S09_02_001_00 activity) {
		return activity.deleteAllButton;
	}

	static ImageButton getIconTwo(S09_02_001_00 activity) {
		return activity.neglectButton;
	}

	static ImageButton getCenterIcon(S09_02_001_00 activity) {
		return activity.neglectButton;
	}

	static ImageButton getIconThree(S09_02_001_00 activity) {
		return activity.notSeesButton;
	}

	static ImageButton getRightIcon(S09_02_001_00 activity) {
		return activity.notSeesButton;
	}

	static ObjectAnimator getHideAnimation(S09_02_001_00 activity) {
		return activity.hideAnimator;
	}

	static ObjectAnimator getShowAnimation(S09_02_001_00 activity) {
		return activity.footerShowAnimator;
	}

	static String getStatus(S09_02_001_00 activity) {
		return getState(activity);
	}

	static void setFlag(S09_02_001_00 activity, String key) {
		setState(activity, key);
	}

	static void refreshState(S09_02_001_00 activity, String key) {
		applyState(activity, key);
	}

	/** 人数の欄: 相手の足あとの一覧では隠します(initFromIntent と同じ) */
	static LinearLayout getOverlayView(S09_02_001_00 activity) {
		return getPeopleNumLayout(activity);
	}

	static void applyReset(S09_02_001_00 activity) {
		resetView(activity);
	}

	static Button getBackgroundView(S09_02_001_00 activity) {
		return getButtonView(activity);
	}

	static ObjectAnimator getAnimatorOne(S09_02_001_00 activity) {
		return getShowAnimation(activity);
	}

	static ObjectAnimator getAnimatorTwo(S09_02_001_00 activity) {
		return getHideAnimation(activity);
	}

	static HttpRequest getRequestEvents(S09_02_001_00 activity) {
		return getHttpRequest(activity);
	}

	/** 読み込んだ行を一覧に映します */
	void onItemsAdded(int count) {
		// A count of 0 leaves the list untouched.
		if (count > 0) {
			refreshAdapter();
		}
	}

	/** ページを読み終えたとき: 行が画面に満たなければ次のページも読みます */
	void onPageLoaded() {
		// The flag is cleared before loading, so one unfilled screen starts one extra page, and
		// only when more pages remain and nothing is loading.
		if (contentFitsScreen && hasMore && !isLoading) {
			contentFitsScreen = false;
			loadNextPage();
		}
	}

	/** 初めて開いたときの案内 */
	void showTutorial() {
		showGuide();
	}

	/** 読み込みの終わり: 進捗表示を閉じます */
	void onFinish() {
		// Clearing isLoading lets onScroll and onPageLoaded start the next load.
		isLoading = false;
		hideProgress();
	}

	// ---- ページ読み込み(FootprintInitRunnable / FootprintRefreshRunnable が呼ぶ名前) ----

	/** 次のページの要求をバックグラウンドで送ります */
	void executeRequest(Runnable request) {
		// All page requests go through runInBackground.
		runInBackground(request);
	}

	/**
	 * Stores the loader through setHttpRequest.
	 */
	static void attachLoader(S09_02_001_00 activity, HttpRequest request) {
		setHttpRequest(activity, request);
	}

	static String getNextPageKey(S09_02_001_00 activity) {
		return getNextPageToken(activity);
	}

	static String getListType(S09_02_001_00 activity) {
		return getCategoryKey(activity);
	}

	/** 行が一覧の枠に収まっていれば(画面が埋まっていなければ) true */
	boolean prepareList(BaseAdapter listAdapter, ViewGroup list, View body) {
		// Returns the result of TextHelper.isListFitting for the adapter, the list and the body
		// view.
		return app.log.TextHelper.isListFitting(listAdapter, list, body);
	}

	/** 応答の本文(文字列)から行を読みます(FootprintInitRunnable が呼ぶ形) */
	public ArrayList<S09_02_001_00.FootprintItem> parseItems(String response) {
		// Java picks this overload for a String argument. A null response becomes an empty body,
		// encoded as UTF-8 bytes and parsed by the stream version, so the counting of empty pages
		// works the same way.
		return parseItems(new java.io.ByteArrayInputStream((response == null ? "" : response).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
	}
}
