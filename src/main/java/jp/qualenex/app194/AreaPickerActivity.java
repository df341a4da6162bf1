/*
 * Abstract activity base that holds a two-level list of areas and their sub-areas, tracks which
 * pair is selected, and lets the user change it in a dialog with two linked wheels. On creation it
 * starts a notice load and an area list load. The list task drops disabled or hidden entries,
 * builds a code-to-index map and picks a starting code, which selects a pair and labels the
 * current-area button. Picking a different pair sends a server request; the code it returns is
 * looked up in the same map before the pair is selected and saved in the session. Package-level
 * static helpers expose the scrolling flag, the picker flag, tab drawing and loading to objects
 * built with this activity.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import wheeladapter.WheelAdapterBase;
import app.data.CatalogLoader;
import app.data.SessionStore;
import app.data.XmlCatalog;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import app.log.StringCipher;
import util.XmlUtil;
import app.net.ApiRequest;
import app.net.HttpRequest;
import wheel.OnWheelChangedListener;
import wheel.OnWheelScrollListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jp.qualenex.app194.view.ConfirmDialogFragment;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.wheel.WheelView;

import org.w3c.dom.Element;

public abstract class AreaPickerActivity extends TaskTrackingActivity {

	private static final String logTag = "";
	private Handler handler;

	/**
	 * Maps each visible sub-area code to its {area index, sub-area index} pair within the filtered
	 * areaList. AreaListLoadTask rebuilds it, and both tasks read it to turn a code into wheel
	 * positions.
	 */
	private final HashMap<String,Integer[]> areaIndexMap
			= new HashMap<String,Integer[]>();
	/**
	 * Replaced as a whole by AreaListLoadTask with the pruned category list; name and code lookups
	 * and the picker wheels index into it.
	 */
	private ArrayList<CatalogLoader.Category> areaList = new ArrayList<CatalogLoader.Category>();
	/**
	 * True while the sub-area wheel is scrolling; while it is set, changes on the area wheel do
	 * not rebind the sub-area wheel.
	 */
	private boolean wheelScrolling;
	/**
	 * Guards showAreaPicker against opening a second dialog; it is cleared only through the static
	 * setters below.
	 */
	private boolean areaPickerShown;
	/**
	 * -1 means no area is selected yet; setSelectedArea ignores a pair whose two indices are both
	 * negative.
	 */
	protected int currentAreaIndex = -1;
	protected int currentSubAreaIndex = -1;

	// Accessors used by the picker listeners
	static void setWheelScrolling(AreaPickerActivity activity, boolean scrolling) {
		activity.wheelScrolling = scrolling;
	}

	/**
	 * setPickerShown and setAreaPickerShown write the same flag.
	 */
	static void setPickerShown(AreaPickerActivity activity, boolean shown) {
		activity.areaPickerShown = shown;
	}

	static boolean isWheelScrolling(AreaPickerActivity activity) {
		return activity.wheelScrolling;
	}

	static void setAreaPickerShown(AreaPickerActivity activity, boolean shown) {
		activity.areaPickerShown = shown;
	}

	static void refreshAreaTabs(AreaPickerActivity activity, int index) {
		activity.setAreaTabs(index);
	}

	static void triggerLoadArea(AreaPickerActivity activity,
			int currentAreaIndex, int currentSubAreaIndex) {
		activity.loadArea(currentAreaIndex, currentSubAreaIndex);
	}

	/** 選ばれている地域のコードです。 */
	protected String getSelectedArea() {
		// Resolves the current index pair through getSubAreaCode, so this is null while nothing is
		// selected (-1) or the list is not loaded.
		return getSelectedAreaCode();
	}

	static void updateAreaTabs(AreaPickerActivity activity, int index) {
		activity.setAreaTabs(index);
	}

	static void requestAreaLoad(AreaPickerActivity activity,
			int currentAreaIndex, int currentSubAreaIndex) {
		activity.loadArea(currentAreaIndex, currentSubAreaIndex);
	}

	static void rebindSubAreaWheel(AreaPickerActivity activity, WheelView subAreaWheel,
			List<CatalogLoader.Category> areas, int selectedAreaIndex) {
		activity.bindSubAreaWheel(subAreaWheel, areas, selectedAreaIndex);
	}

	/**
	 * Index 1 gives the current-area button grey text and the all-area button white text; any
	 * other value reverses the images and colours. Returns silently if any of the four views is
	 * missing from the layout.
	 */
	private void setAreaTabs(int index) {
		ImageView imageCurrentArea
				= (ImageView)findViewById(R.id.imageCurrentAreaBackground);
		ImageView imageAllArea
				= (ImageView)findViewById(R.id.imageAllAreaBackground);
		Button btnCurrentArea
				= (Button)findViewById(R.id.btnCurrentArea);
		Button btnAllArea
				= (Button)findViewById(R.id.btnAllArea);
		if(null == imageCurrentArea || null == imageAllArea
				|| null == btnCurrentArea || null == btnAllArea) {
			return;
		}
		if(1 == index) {
			imageCurrentArea.setImageResource(R.drawable._20_bt_content_3259);
			imageAllArea.setImageResource(R.drawable._20_bt_content_3262);
			btnCurrentArea.setTextColor(Color.rgb(0x5a, 0x5a, 0x5a));
			btnAllArea.setTextColor(Color.WHITE);

		} else {
			imageCurrentArea.setImageResource(R.drawable._20_bt_content_3261);
			imageAllArea.setImageResource(R.drawable._20_bt_content_3260);
			btnCurrentArea.setTextColor(Color.WHITE);
			btnAllArea.setTextColor(Color.rgb(0x5a, 0x5a, 0x5a));
		}
	}

	/**
	 * A request for the already selected pair does nothing. Otherwise the pair becomes a code,
	 * which is null for out-of-range indices, and AreaLoadTask sends it to the server.
	 */
	private void loadArea(int currentAreaIndex, int currentSubAreaIndex) {
		if(this.currentAreaIndex == currentAreaIndex
				&& this.currentSubAreaIndex == currentSubAreaIndex) {
			return;
		}
		startTask(new AreaLoadTask(
				getSubAreaCode(currentAreaIndex, currentSubAreaIndex)));
	}

	/**
	 * Any failure, such as a -1 index or a list not yet loaded, is logged and gives null.
	 */
	private String getSubAreaName(int currentAreaIndex, int currentSubAreaIndex) {
		try {
			String subAreaName = areaList
					.get(currentAreaIndex)
					.getProducts()
					.get(currentSubAreaIndex)
					.getName();
			return subAreaName;
		} catch(Exception e) {
			Logger.error(getClass().getSimpleName(), e);
			return null;
		}
	}

	/**
	 * The subclass chooses between the two header backgrounds through usesDarkHeader.
	 */
	private void updateTitleBackground() {
		View viewTitle = findViewById(R.id.textBbsTitle);
		if(null != viewTitle) {
			viewTitle.setBackgroundResource(usesDarkHeader()
							? R.drawable._20_mn_header_1101
							: R.drawable._20_mn_header_1092);
		}
	}

	/**
	 * Stores the new indices before looking up the name. A pair with only one negative index still
	 * gets through and then finds no name.
	 */
	private void setSelectedArea(int currentAreaIndex, int currentSubAreaIndex) {
		if(this.currentAreaIndex == currentAreaIndex
				&& this.currentSubAreaIndex == currentSubAreaIndex) {
			return;
		}
		if(0 > currentAreaIndex && 0 > currentSubAreaIndex) {
			return;
		}
		this.currentAreaIndex = currentAreaIndex;
		this.currentSubAreaIndex = currentSubAreaIndex;

		Button btnCurrentArea
				= (Button)findViewById(R.id.btnCurrentArea);
		String name = getSubAreaName(
				currentAreaIndex, currentSubAreaIndex);
		// For S20_BbsListActivity, fixed text pieces are removed from the name, the same stripping
		// SubAreaWheelAdapter applies to its labels.
		if(this instanceof S20_BbsListActivity) {
			int seed = StringDecoder.seed();
			name = name.replace(StringDecoder.decode(1855,
					(seed*2%seed!=0)?TextHelper.transform("", 116):""), "");
			name = name.replace("", "");
			name = name.replace("", "");
		}
		// With no name to show, the area list is loaded again instead of changing the button text.
		if(!TextUtils.isEmpty(name)) {
			btnCurrentArea.setText(name);
		} else {
			startTask(new AreaListLoadTask());
		}
	}

	/**
	 * Called in AreaLoadTask.onPreExecute right after the loading indicator is shown; empty by
	 * default.
	 */
	protected void onAreaLoaded() {
	}

	/**
	 * Receives the result of an area load. The default hides the indicator shown in
	 * AreaLoadTask.onPreExecute, so overrides need to hide it too or call super.
	 */
	protected void onAreaLoadFinished(boolean successful) {
		hideLoading();
	}

	/**
	 * Sends the session and the requested area code to the server and yields the area code the
	 * server's reply reports.
	 */
	private class AreaLoadTask extends AsyncTaskRunner<Void,Void,String> {
		private final String areaCode;

		private AreaLoadTask(String areaCode) {
			this.areaCode = areaCode;
		}

		@Override
		protected void onPreExecute() {
			showLoading();
			onAreaLoaded();
		}

		/**
		 * Builds a POST request. Its header carries the base URL plus API path, encrypted with the
		 * session's cipher key, and its parameters are the session and areaCode. The body is read
		 * only when the status matches the expected value. One child of the root element is then
		 * returned, and a parse failure is logged and gives null.
		 */
		@Override
		protected String doInBackground(Void... params) {
			int seed = TextHelper.seed();
			HttpRequest httpRequest = new HttpRequest(
					TextHelper.transform((seed*5%seed!=0)?TextHelper.transform("", 13):"", 106));
			seed = TextHelper.seed();
			httpRequest.setPrefix(
					TextHelper.transform((seed*3%seed==0)?"":TextHelper.transform("", 10), 10));
			httpRequest.setPost(true);
			String param = StringCipher.encrypt(
					ApiRequest.getBaseUrl() + ApiRequest.getApiPath(),
					SessionStore.getInstance().getCipherKey());
			seed = TextHelper.seed();
			httpRequest.addHeader(TextHelper.transform(
					(seed*2%seed!=0)?StringDecoder.decode(78, ""):"", 83), param);
			httpRequest.setContext(AreaPickerActivity.this);
			seed = TextHelper.seed();
			httpRequest.addParameter(TextHelper.transform(
					(seed*5%seed==0)?"":StringDecoder.decode(24, ""), 42),
					SessionStore.getInstance().getSession());
			seed = TextHelper.seed();
			httpRequest.addParameter(TextHelper.transform(
					(seed*4%seed==0)?"":StringDecoder.decode(98, ""), 6), areaCode);
			httpRequest.execute();
			if("".equals(httpRequest.getStatus())) {
				InputStream is = httpRequest.getInputStream();
				String xml = XmlUtil.readString(is);
				Logger.debug(AreaPickerActivity.this.getClass().getSimpleName(), xml);
				try {
					Element el = XmlUtil.parse(xml).getDocumentElement();
					seed = TextHelper.seed();
					return XmlUtil.getChildText(el, TextHelper.transform(
							(seed*5%seed==0)?"":TextHelper.transform("", 66), 133));
				} catch(Exception e) {
					Logger.error(AreaPickerActivity.this.getClass().getSimpleName(), e);
					return null;
				}
			} else {
				return null;
			}
		}

		@Override
		protected void onPostExecute(String areaCode) {
			cancelTask(this);
			// Success needs a non-null code that is present in areaIndexMap. Only then is the pair
			// selected and the code saved in the session. Any other result reports failure and
			// leaves both unchanged.
			if(null != areaCode) {
				Integer[] areaIndicies = areaIndexMap.get(areaCode);
				if(null != areaIndicies) {
					setSelectedArea(areaIndicies[0], areaIndicies[1]);
					SessionStore.getInstance().setAreaCode(areaCode);
					onAreaLoadFinished(true);
				} else {
					onAreaLoadFinished(false);
				}
			} else {
				onAreaLoadFinished(false);
			}
		}
	}

	/**
	 * Loads the catalog, removes hidden or disabled areas and sub-areas from it, rebuilds
	 * areaIndexMap and returns the code to select first.
	 */
	private class AreaListLoadTask extends AsyncTaskRunner<Void,Void,String> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(Void... params) {
			CatalogLoader categoryLoader = CatalogLoader.getInstance();
			ArrayList<CatalogLoader.Category> categories
					= categoryLoader
					.loadCategories(getApplication());
			areaIndexMap.clear();
			areaList = categories;
			SessionStore sessionStore = SessionStore.getInstance();
			// Starts from the session's saved code. If that is empty, the first kept sub-area
			// whose language equals the session language supplies the code.
			String code = sessionStore.getAreaCode();
			int areaIndex = 0;
			Iterator<CatalogLoader.Category> iter = categories.iterator();
			while(iter.hasNext()) {
				CatalogLoader.Category category = iter.next();
				// A category is kept only when it is enabled and displayed and at least one of its
				// sub-areas survives. Example: A has hidden a1 and visible a2, B is disabled, and
				// C has visible c1. Then areaList is [A(a2), C(c1)], with a2 mapped to {0,0} and
				// c1 to {1,0}.
				if(category.getEnabled() == 1 && category.getDisplayed() == 1) {
					int subAreaIndex = 0;
					for(Iterator<CatalogLoader.Product>
							iterSA = category.getProducts().iterator();
							iterSA.hasNext();) {
						CatalogLoader.Product subArea = iterSA.next();
						if(subArea.getEnabled() == 1 && subArea.getDisplayed() == 1) {
							areaIndexMap.put(subArea.getCode(),
									new Integer[] {areaIndex, subAreaIndex});
							if(TextUtils.isEmpty(code)
									&& TextUtils.equals(SessionStore.getInstance().getLanguage(),
											subArea.getLanguage())) {
								code = subArea.getCode();
							}
							// The counters advance only for kept entries, so the stored indices
							// match positions in the pruned lists.
							++subAreaIndex;
						} else {
							iterSA.remove();
						}
					}
					if(0 < subAreaIndex) {
						++areaIndex;
					} else {
						iter.remove();
					}
				} else {
					iter.remove();
				}
			}
			return code;
		}

		@Override
		protected void onPostExecute(String selectedAreaCode) {
			cancelTask(this);
			// A saved code outside the visible set leaves the selection unchanged.
			if(!TextUtils.isEmpty(selectedAreaCode)) {
				Integer[] areaIndicies = areaIndexMap.get(selectedAreaCode);
				if(null != areaIndicies) {
					setSelectedArea(areaIndicies[0], areaIndicies[1]);
					Logger.debug(logTag, "" + areaIndicies[0] + areaIndicies[1]);
				}
			}
		}
	}

	protected String getSelectedAreaCode() {
		return getSubAreaCode(currentAreaIndex, currentSubAreaIndex);
	}

	/**
	 * A negative or out-of-range index, or a list not yet loaded, throws inside the chain; the
	 * error is logged and the method returns null.
	 */
	protected String getSubAreaCode(int currentAreaIndex, int currentSubAreaIndex) {
		try {
			String subAreaCode = areaList
					.get(currentAreaIndex)
					.getProducts()
					.get(currentSubAreaIndex)
					.getCode();
			return subAreaCode;
		} catch(Exception e) {
			Logger.error(getClass().getSimpleName(), e);
			return null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int seed = StringDecoder.seed();
		Logger.debug(logTag,
				StringDecoder.decode(
						64+86,
						(seed*2%seed==0)?"":StringDecoder.decode(0x74, "")));
		// Handler on the main thread; onPause clears its pending callbacks and messages.
		handler = new Handler(getMainLooper());
		startTask(new StartupNoticeTask());
		startTask(new AreaListLoadTask());
	}

	/**
	 * Loads articles into the XmlCatalog singleton in the background; it always returns null, and
	 * the result is ignored.
	 */
	private class StartupNoticeTask extends AsyncTaskRunner<Void,Void,Spanned> {
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Spanned doInBackground(Void... params) {
			XmlCatalog noticeLoader = XmlCatalog.getInstance();
			int seed = StringDecoder.seed();
			noticeLoader.loadArticles(getApplication(),
					StringDecoder.decode(
							50+29,
							(seed*3%seed==0)?"":StringDecoder.decode(0x5e, "")));
			return null;
		}

		@Override
		protected void onPostExecute(Spanned notice) {
			cancelTask(this);
		}
	}
	/**
	 * Called when AgeVerificationTask reports a true result; empty by default.
	 */
	protected void onAgeVerified() {
	}

	/**
	 * Not started anywhere in this class. It reads SessionStore.loadPremium off the main thread,
	 * then either calls onAgeVerified or shows the verification message panel if the layout has
	 * one.
	 */
	public class AgeVerificationTask extends AsyncTaskRunner<Void,Void,Boolean> {

		@Override
		protected Boolean doInBackground(Void... params) {
			return SessionStore.loadPremium();
		}

		@Override
		protected void onPostExecute(Boolean preVerified) {
			cancelTask(this);
			if(preVerified) {
				onAgeVerified();
			} else {
				View panelAgeVerificationMsg
						= findViewById(R.id.panelAgeVerificationMsg);
				if(null != panelAgeVerificationMsg) {
					panelAgeVerificationMsg.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Copies the given categories into its own list, so later changes to the source list do not
	 * alter the wheel. A null list gives an empty wheel.
	 */
	private class AreaWheelAdapter extends WheelAdapterBase {
		private final List<CatalogLoader.Category> items = new ArrayList<CatalogLoader.Category>();

		private AreaWheelAdapter(Context context, List<CatalogLoader.Category> items) {
			super(context);
			int layoutId = R.layout.custom_wheel_item;
			int resId = android.R.id.text1;
			setItemLayout(layoutId);
			setItemTextViewId(resId);
			if(null != items) {
				this.items.addAll(items);
			}
		}

		@Override
		public int getItemsCount() {
			return items.size();
		}

		@Override
		protected CharSequence getItemText(int i) {
			return items.get(i).getName();
		}
	}

	/**
	 * Labels the sub-area wheel, with the same name stripping as setSelectedArea when the activity
	 * is an S20_BbsListActivity.
	 */
	class SubAreaWheelAdapter extends WheelAdapterBase {
		private final List<CatalogLoader.Product> items = new ArrayList<CatalogLoader.Product>();

		private SubAreaWheelAdapter(Context context, List<CatalogLoader.Product> items) {
			super(context);
			int layoutId = R.layout.custom_wheel_item;
			int resId = android.R.id.text1;
			setItemLayout(layoutId);
			setItemTextViewId(resId);
			if(null != items) {
				this.items.addAll(items);
			}
		}

		@Override
		public int getItemsCount() {
			return items.size();
		}

		@Override
		protected CharSequence getItemText(int i) {
			if(AreaPickerActivity.this instanceof S20_BbsListActivity) {
				String name = items.get(i).getName();
				int seed = TextHelper.seed();
				String deleteTarget = (seed*2%seed==0)?"":TextHelper.transform("", 20);
				deleteTarget = TextHelper.transform(deleteTarget, 6);
				name = name.replace(deleteTarget, "");
				name = name.replace("", "");
				name = name.replace("", "");
				return name;
			} else {
				return items.get(i).getName();
			}
		}
	}

	/**
	 * Replaces the sub-area adapter with the products of the chosen area and moves back to the
	 * first item.
	 */
	private void bindSubAreaWheel(WheelView subAreaWheel,
			List<CatalogLoader.Category> areas, int selectedAreaIndex) {
		subAreaWheel.requestLayout();
		subAreaWheel.setViewAdapter(
				new SubAreaWheelAdapter(this, areas.get(selectedAreaIndex).getProducts()));
		subAreaWheel.setCurrentItem(0);
	}

	protected abstract boolean usesDarkHeader();

	/**
	 * Needs a current selection, because it indexes areas with currentAreaIndex. It draws the tabs
	 * as index 1 and sets the shown flag before building the dialog.
	 */
	protected void showAreaPicker() {
		if(areaPickerShown) {
			return;
		}
		setAreaTabs(1);
		areaPickerShown = true;
		final LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.twin_picker_layout, null);
		final WheelView areaWheel = (WheelView)view.findViewById(R.id.wheelLeft);
		final WheelView subAreaWheel = (WheelView)view.findViewById(R.id.wheelRight);
		// Keeps the list as it is now, so the dialog's wheels stay consistent even if a reload
		// replaces areaList.
		final ArrayList<CatalogLoader.Category> areas = areaList;
		areaWheel.setViewAdapter(new AreaWheelAdapter(getApplication(), areas));
		areaWheel.setCurrentItem(currentAreaIndex);
		areaWheel.addChangedListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldIndex,
					int newIndex) {
				// Skips rebinding while the sub-area wheel is still scrolling, so its adapter is
				// not swapped mid-scroll.
				if(!wheelScrolling) {
					bindSubAreaWheel(subAreaWheel, areas, newIndex);
				}
			}
		});
		areaWheel.addScrollListener(new AreaWheelScrollListener(this, subAreaWheel, areas));
		subAreaWheel.setViewAdapter(
				new SubAreaWheelAdapter(this,
						areas.get(currentAreaIndex).getProducts()));
		subAreaWheel.setCurrentItem(currentSubAreaIndex);
		subAreaWheel.addScrollListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
				wheelScrolling = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				wheelScrolling = false;
			}
		});
		ConfirmDialogFragment dialog = new ConfirmDialogFragment(this, view);
		dialog.setMessage(getString(R.string.title_s20_bbs_area_select));
		// The OK listener receives both wheels to read the final positions; the dismiss listener
		// receives the activity.
		dialog.setOkListener(new WheelSelectionListener(this, subAreaWheel, areaWheel));
		dialog.setDismissListener(new PickerDismissListener(this));
		dialog.show(getDialogManager());
	}

	@Override
	protected void onInitViews() {
		super.onInitViews();
		// Runs after the base class has set up its views, so the title view can be found.
		updateTitleBackground();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		int seed = StringDecoder.seed();
		Logger.debug(logTag,
				StringDecoder.decode(
						914/149,
						(seed*5%seed!=0)?StringDecoder.decode(0x1e, ""):""));
	}
	@Override
	protected void onPause() {
		super.onPause();
		int seed = StringDecoder.seed();
		Logger.debug(logTag,
				StringDecoder.decode(
						15+42,
						(seed*3%seed!=0)?TextHelper.transform("", 33):""));
		// Drops every pending callback and message on the handler when the activity leaves the
		// foreground.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		int seed = StringDecoder.seed();
		Logger.debug(logTag,
				StringDecoder.decode(
						17*19,
						(seed*5%seed!=0)?TextHelper.transform("", 77):""));
	}
}
