/*
 * Shows a scrolling list of posts for an area, fetched from a server as XML, with area switching,
 * filters and navigation to related screens. onCreate reads the area code and selected area from
 * the intent, then setupClickListeners wires the buttons, builds the list and starts three tasks:
 * LoadAreasTask fills areaMap and sets the area title, BackgroundUpdateTask prepares
 * TextTransformer, and LoadThreadsTask fetches a page into ThreadItems for ThreadListAdapter. Area
 * buttons and dialogs go through applyAreaMode, which resets the filters and starts a new load.
 * The loading, refresh, footer and filter fields are shared by the tasks and the code using the
 * static accessors.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.HttpRequest;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import util.XmlUtil;
import app.log.TextTransformer;
import app.log.XmlStringLookup;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.RefreshableListView;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import compat.ColorCompat;
import app.feed.GenreResolver;
import app.data.CatalogLoader;
import app.data.SessionStore;
import app.data.XmlCatalog;
import app.data.XmlCatalog2;

public class S20_00_017_00 extends TaskTrackingActivity {

	/**
	 * Empty tag passed to every Logger call in this class.
	 */
	private static final String logTag;
	/**
	 * Parses each row's postDate text; one instance is shared by all rows.
	 */
	private static final SimpleDateFormat inputDateFormat;
	/**
	 * Formats the parsed post date into the row's date text.
	 */
	private static final SimpleDateFormat displayDateFormat;

	static {
		logTag = "";
		int seed;
		// Both patterns are built once when the class loads, so a pattern that SimpleDateFormat
		// rejects fails class initialization.
		inputDateFormat = new SimpleDateFormat(StringDecoder.decode(230,
				(seed = StringDecoder.seed()) * 4 % seed != 0 ? StringDecoder.decode(115, "") : ""));
		displayDateFormat = new SimpleDateFormat(StringDecoder.decode(4,
				(seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : TextHelper.decode("", 117)));
	}

	/**
	 * Loads the area catalog into areaMap on a worker thread and picks an area whose label becomes
	 * the title and the my-area button text.
	 */
	private class LoadAreasTask extends AsyncTaskRunner<Void, Void, String> {

		@Override
		protected String doInBackground(Void... params) {
			// A null category list returns null before areaMap is touched, so earlier entries stay
			// and onPostExecute changes nothing.
			ArrayList<CatalogLoader.Category> categories = CatalogLoader.getInstance()
					.loadCategories(S20_00_017_00.this.getApplication());
			if (categories == null) {
				return null;
			}
			// Cleared only after a successful load; products that share an id overwrite each
			// other, and the later one wins.
			areaMap.clear();
			// Local choice, separate from the areaCode field: starts from the session default and
			// is replaced by selectedArea when the intent carries the decoded extra.
			String areaCode = SessionStore.getInstance().getDefaultArea();
			int seed = StringDecoder.seed();
			if (getIntent().getStringExtra(StringDecoder.decode(105,
					seed * 4 % seed != 0 ? TextHelper.decode("", 50) : "")) != null) {
				areaCode = selectedArea;
			}
			for (CatalogLoader.Category c : categories) {
				for (Object o : c.getProducts()) {
					CatalogLoader.Product p = (CatalogLoader.Product) o;
					areaMap.put(p.getId(), p);
					// Only fills in while no area is chosen, so the first product whose name
					// equals the session language wins; later matches are skipped because areaCode
					// is then non-empty.
					if (TextUtils.isEmpty(areaCode)
							&& TextUtils.equals(
									SessionStore.getInstance().getLanguage(), p.getName())) {
						areaCode = p.getId();
					}
				}
			}
			return areaCode;
		}

		@Override
		protected void onPostExecute(String result) {
			// Unregisters the task before hiding the loading indicator, the same order each task
			// here uses.
			S20_00_017_00.this.cancelTask(this);
			S20_00_017_00.this.hideLoading();

			// The chosen id is looked up in the map just filled; when no product matches, the
			// title and button keep their text.
			if (!TextUtils.isEmpty(result)) {
				CatalogLoader.Product p = areaMap.get(result);
				if (p != null) {
					String areaTitle = p.getLabel();
					setAreaTitle(areaTitle);
					setMyAreaButtonText(areaTitle);
				}
			}
		}

		@Override
		protected void onPreExecute() {
			S20_00_017_00.this.showLoading();
		}

	}

	/**
	 * Calls TextTransformer.getInstance on a worker thread and discards the returned instance.
	 */
	private class BackgroundUpdateTask extends AsyncTaskRunner<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {
				TextTransformer.getInstance(S20_00_017_00.this.getApplication());
			} catch (Exception e) {
				// Failure here is not fatal for the list screen.
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			S20_00_017_00.this.cancelTask(this);
			S20_00_017_00.this.hideLoading();
		}

		@Override
		protected void onPreExecute() {
			S20_00_017_00.this.showLoading();
		}

	}

	/**
	 * Fetches one page of entries and appends them to the adapter; loading stays true from
	 * onPreExecute until the end of onPostExecute and is exposed through isLoading.
	 */
	class LoadThreadsTask extends AsyncTaskRunner<Void, Void, List<ThreadItem>> {

		@Override
		protected List<ThreadItem> doInBackground(Void... params) {
			XmlStringLookup.lookup(S20_00_017_00.this.getApplication(), "");

			String restricted = GenreResolver.isAllowed(areaCode).booleanValue() && showAllAreas ? "" : "";
			int seed;
			// The request carries the session, the areaCode field, areaFilter, the restricted
			// value and a fixed page size of 15; keyword and tag follow only when non-empty, so
			// the first load and every area switch omit them.
			HttpRequest httpRequest = new HttpRequest(TextHelper.decode(
					(seed = TextHelper.seed()) * 2 % seed != 0 ? StringDecoder.decode(111, "") : "", 41));
			httpRequest.setContext(S20_00_017_00.this);
			httpRequest.addParam(TextHelper.decode(
					(seed = TextHelper.seed()) * 3 % seed != 0 ? StringDecoder.decode(59, "") : "", 1525),
					SessionStore.getInstance().getSession());
			httpRequest.addParam(TextHelper.decode(
					(seed = TextHelper.seed()) * 2 % seed != 0 ? StringDecoder.decode(25, "") : "", 81),
					areaCode);
			httpRequest.addParam(TextHelper.decode(
					(seed = TextHelper.seed()) * 4 % seed == 0 ? "" : TextHelper.decode("", 61), 3),
					areaFilter);
			httpRequest.addParam(TextHelper.decode(
					(seed = TextHelper.seed()) * 5 % seed == 0 ? "" : TextHelper.decode("", 89), 62),
					restricted);
			httpRequest.addParam(TextHelper.decode(
					(seed = TextHelper.seed()) * 2 % seed != 0 ? TextHelper.decode("", 90) : "", 125),
					String.valueOf(15));
			if (!TextUtils.isEmpty(filterKeyword)) {
				httpRequest.addParam(TextHelper.decode(
						(seed = TextHelper.seed()) * 5 % seed == 0 ? "" : TextHelper.decode("", 30), 65),
						filterKeyword);
			}
			if (!TextUtils.isEmpty(filterTag)) {
				httpRequest.addParam(TextHelper.decode(
						(seed = TextHelper.seed()) * 3 % seed != 0 ? TextHelper.decode("", 24) : "", 107),
						filterTag);
			}
			// Runs synchronously on this worker thread; the body is read only when the result code
			// matches the expected value, otherwise an empty list is returned.
			httpRequest.execute();
			ArrayList<ThreadItem> list = new ArrayList<>();

			if ("".equals(httpRequest.getResultCode())) {

				try {
					InputStream stream = httpRequest.getInputStream();
					String xml = XmlUtil.readString(stream);

					// The whole raw response is logged at debug level before parsing.
					StringBuilder sbLog = new StringBuilder();
					sbLog.append(TextHelper.decode(
							(seed = TextHelper.seed()) * 3 % seed != 0 ? TextHelper.decode("", 28) : "", 1265));
					sbLog.append(xml);
					Logger.debug(logTag, sbLog.toString());

					Document doc = XmlUtil.parse(xml);
					Element root = doc.getDocumentElement();
					// The keyword and tag from the response replace the current filters, so the
					// next request sends them back; these fields are written here on the worker
					// thread.
					filterKeyword = XmlUtil.getText(root, TextHelper.decode(
							(seed = TextHelper.seed()) * 4 % seed != 0 ? StringDecoder.decode(51, "") : "", 4));
					filterTag = XmlUtil.getText(root, TextHelper.decode(
							(seed = TextHelper.seed()) * 2 % seed == 0 ? "" : TextHelper.decode("", 83), -74));

					// hasMorePages is true only when a root child's text equals the expected
					// marker; any other text clears it.
					if (TextUtils.equals(XmlUtil.getText(root, TextHelper.decode(
							(seed = TextHelper.seed()) * 5 % seed == 0 ? "" : TextHelper.decode("", 52), 71)), "")) {
						hasMorePages = true;
					} else {
						hasMorePages = false;
					}

					// Each matching element becomes one ThreadItem; the first child of each of
					// four kinds supplies a group of fields, and a group whose child is absent
					// leaves those fields null.
					NodeList listNode = doc.getElementsByTagName(TextHelper.decode(
							(seed = TextHelper.seed()) * 4 % seed == 0 ? "" : TextHelper.decode("", 12), 4));
					if (listNode.getLength() > 0) {
						for (int sIndex = 0; sIndex < listNode.getLength(); sIndex++) {
							Element th = (Element) listNode.item(sIndex);
							ThreadItem threadItem = new ThreadItem();

							NodeList players = th.getElementsByTagName(TextHelper.decode(
									(seed = TextHelper.seed()) * 3 % seed != 0 ? TextHelper.decode("", 91) : "", 3));

							if (players.getLength() > 0) {
								Element player = (Element) players.item(0);
								threadItem.bbsId = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 4 % seed == 0 ? "" : StringDecoder.decode(116, ""), -36));
								threadItem.genreCode = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 5 % seed != 0 ? StringDecoder.decode(63, "") : "", 4));
								threadItem.genreName = app.log.TextHelper.normalize(XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 4 % seed == 0 ? "" : StringDecoder.decode(23, ""), -17)));

								// For some genre codes the parsed genre name is replaced by a
								// fixed decoded label.
								if ("".equals(threadItem.genreCode)) {
									threadItem.genreName = TextHelper.decode(
											(seed = TextHelper.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(89, ""), 46);
								} else if ("".equals(threadItem.genreCode)) {
									threadItem.genreName = TextHelper.decode(
											(seed = TextHelper.seed()) * 5 % seed != 0 ? TextHelper.decode("", 61) : "", 265);
								}

								threadItem.title = app.log.TextHelper.normalize(XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 4 % seed != 0 ? StringDecoder.decode(105, "") : "", 777)));
								threadItem.message = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 5 % seed == 0 ? "" : StringDecoder.decode(51, ""), 3));
								threadItem.cityCode = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(101, ""), 117));
								threadItem.cityFlag = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(57, ""), 1575));
								threadItem.readCount = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 2 % seed != 0 ? TextHelper.decode("", 121) : "", 105));
								threadItem.mailCount = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 4 % seed == 0 ? "" : TextHelper.decode("", 123), 54));
								threadItem.mailLimit = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 4 % seed != 0 ? StringDecoder.decode(64, "") : "", 166));
								threadItem.postDate = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 2 % seed != 0 ? StringDecoder.decode(48, "") : "", 1081));
							}

							players = th.getElementsByTagName(TextHelper.decode(
									(seed = TextHelper.seed()) * 4 % seed == 0 ? "" : StringDecoder.decode(119, ""), 81));

							if (players.getLength() > 0) {
								Element player = (Element) players.item(0);
								threadItem.nickname = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 2 % seed == 0 ? "" : TextHelper.decode("", 69), 180));
								threadItem.age = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(78, ""), 341));
								threadItem.sex = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 3 % seed != 0 ? TextHelper.decode("", 60) : "", 3));
								threadItem.userStatus = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 4 % seed != 0 ? TextHelper.decode("", 54) : "", 1209));
								threadItem.thumbnailUrl = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 4 % seed == 0 ? "" : TextHelper.decode("", 59), 45));
								threadItem.ngFlag = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 2 % seed != 0 ? TextHelper.decode("", 83) : "", -61));
								threadItem.userId = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(89, ""), 5));
								threadItem.regionCode = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 2 % seed == 0 ? "" : StringDecoder.decode(75, ""), 10));
							}

							players = th.getElementsByTagName(TextHelper.decode(
									(seed = TextHelper.seed()) * 2 % seed == 0 ? "" : TextHelper.decode("", 4), 16));
							if (players.getLength() > 0) {
								Element player = (Element) players.item(0);
								threadItem.memoImage = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 4 % seed != 0 ? TextHelper.decode("", 106) : "", 85));
								threadItem.memo = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 4 % seed != 0 ? StringDecoder.decode(106, "") : "", 4));
							}

							players = th.getElementsByTagName(TextHelper.decode(
									(seed = TextHelper.seed()) * 2 % seed != 0 ? StringDecoder.decode(54, "") : "", 36));
							if (players.getLength() > 0) {
								Element player = (Element) players.item(0);
								threadItem.bbsImage = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 2 % seed == 0 ? "" : TextHelper.decode("", 109), 67));
								threadItem.hasOldProfile = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 5 % seed == 0 ? "" : TextHelper.decode("", 119), -12));
								threadItem.oldPhotoCount = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 2 % seed != 0 ? TextHelper.decode("", 11) : "", -73));
								threadItem.hasProfile = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 5 % seed != 0 ? StringDecoder.decode(93, "") : "", 2));
								threadItem.photoCount = XmlUtil.getText(player, TextHelper.decode(
										(seed = TextHelper.seed()) * 5 % seed == 0 ? "" : StringDecoder.decode(118, ""), 5));
							}
							// XmlCatalog is refreshed once per parsed entry, after the item is
							// added.
							list.add(threadItem);
							XmlCatalog.getInstance().refresh(S20_00_017_00.this.getApplication());
						}
					}

				} catch (Exception e) {
					// A read or parse error is logged and the entries already added are still
					// returned, so a bad page yields partial results.
					Logger.error(logTag, e);
				}
			}

			return list;
		}

		@Override
		protected void onPostExecute(List<ThreadItem> result) {
			// On pull-to-refresh the old rows are cleared only now, after the new page has
			// arrived, so the list keeps its rows during the load; the refresh indicator stops at
			// the same time.
			if (refreshRequested) {
				refreshRequested = false;
				threadAdapter.clearItems();
				listView.onRefreshComplete();
			}

			S20_00_017_00.this.cancelTask(this);
			// The footer added in onPreExecute is removed and showFooter reset, so a later load
			// shows it only if showFooter is set again.
			showFooter = false;
			listView.removeFooterView(footerView);
			S20_00_017_00.this.hideLoading();

			StringBuilder sb = new StringBuilder();
			int seed = TextHelper.seed();
			sb.append(TextHelper.decode(seed * 5 % seed == 0 ? "" : TextHelper.decode("", 48), 105));
			// result is never null because doInBackground always returns a list, possibly empty.
			sb.append(result.size());
			Logger.debug(logTag, sb.toString());

			// An empty page leaves the adapter untouched; the empty view then depends on whether
			// earlier pages had rows.
			if (!result.isEmpty()) {
				threadAdapter.addItems(result);
				listView.requestLayout();
			}

			setEmptyVisible(threadAdapter.isEmpty());
			// loading is cleared last, after the adapter and empty view are updated.
			loading = false;
		}

		@Override
		protected void onPreExecute() {
			loading = true;

			// The footer appears only when showFooter was set before this task started.
			if (showFooter) {
				listView.addFooterView(footerView);
			}
		}
	}

	/**
	 * Holds entries in load order and binds each to a row inflated from the layout chosen by
	 * getRowLayoutId; addItems appends and clearItems empties, each notifying the list.
	 */
	class ThreadListAdapter extends BaseAdapter {

		/**
		 * Caches a row's child views so findViewById runs once per inflated row instead of on
		 * every bind.
		 */
		private class ThreadViewHolder {

			ImageView thumbnailView;
			ImageView genreIconView;
			TextView genreText;
			TextView readText;
			TextView mailText;
			TextView dateText;
			ImageView ngIconView;
			TextView titleText;
			TextView hasProfileText;
			TextView photoCountText;
			TextView hasOldProfileText;
			TextView oldPhotoCountText;
			TextView hasBbsImageText;
			ImageView sexIconView;
			TextView nicknameText;
			TextView ageText;
			TextView regionText;
			TextView cityText;
			ImageView memoImageView;
			TextView memoText;
			View memoPanel;

		}

		private final ArrayList<ThreadItem> items = new ArrayList<ThreadItem>();
		private final LayoutInflater inflater;
		private final int layoutId;

		/**
		 * The row layout is fixed for the adapter's lifetime, so a different layout needs a new
		 * adapter.
		 */
		public ThreadListAdapter(Context context, int layoutId1) {
			super();
			this.inflater = S20_00_017_00.this.getLayoutInflater();
			this.layoutId = layoutId1;
		}

		/**
		 * Always inflates a new row and attaches a fresh holder as its tag; getView relies on that
		 * tag being a ThreadViewHolder.
		 */
		private View createItemView(int position, View convertView, ViewGroup parent) {
			// Passing parent with attachToRoot false gives the row its layout params without
			// adding it to the list.
			View view = inflater.inflate(this.layoutId, parent, false);

			ThreadViewHolder view_holder = new ThreadViewHolder();
			view_holder.thumbnailView = (ImageView) (view.findViewById(R.id.imgThumbnail));

			view_holder.genreIconView = (ImageView) (view.findViewById(R.id.imageGenreName));
			view_holder.genreText = (TextView) (view.findViewById(R.id.textGenre));
			view_holder.dateText = (TextView) (view.findViewById(R.id.textDate));
			view_holder.readText = (TextView) (view.findViewById(R.id.textRead));
			view_holder.mailText = (TextView) (view.findViewById(R.id.textReceiveMail));

			view_holder.ngIconView = (ImageView) view.findViewById(R.id.imgNgIcon);
			view_holder.titleText = (TextView) view.findViewById(R.id.textTitle);
			view_holder.hasProfileText = (TextView) view.findViewById(R.id.textHasProfile);
			view_holder.photoCountText = (TextView) view.findViewById(R.id.textPhotoCount);
			view_holder.hasOldProfileText = (TextView) view.findViewById(R.id.textHasOldProfile);
			view_holder.oldPhotoCountText = (TextView) view.findViewById(R.id.textOldPhotoCount);
			view_holder.hasBbsImageText = (TextView) view.findViewById(R.id.textHasBbsImage);
			view_holder.sexIconView = (ImageView) view.findViewById(R.id.imgSex);
			view_holder.nicknameText = (TextView) view.findViewById(R.id.textNickname);
			view_holder.ageText = (TextView) view.findViewById(R.id.textAge);
			view_holder.regionText = (TextView) view.findViewById(R.id.textRegion);
			view_holder.cityText = (TextView) view.findViewById(R.id.textCity);
			view_holder.memoImageView = (ImageView) view.findViewById(R.id.imgMemo);
			view_holder.memoText = (TextView) view.findViewById(R.id.textMemo);
			view_holder.memoPanel = view.findViewById(R.id.panelMemo);

			view.setTag(view_holder);
			return view;
		}

		public void addItems(List<ThreadItem> items) {
			this.items.addAll(items);
			notifyDataSetChanged();
		}

		public void clearItems() {
			this.items.clear();
			notifyDataSetChanged();
		}

		@Override
		public ThreadItem getItem(int position) {
			return this.items.get(position);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		/**
		 * Every row reports the same id, -1, so ids cannot tell rows apart.
		 */
		@Override
		public long getItemId(int position) {
			return -1;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows keep the holder and the text set by an earlier bind; a field that no
			// branch below sets keeps that earlier value.
			View view = convertView;
			if (view == null) {
				view = this.createItemView(position, convertView, parent);
			}

			ThreadViewHolder view_holder = (ThreadViewHolder) view.getTag();
			ThreadItem ih = this.getItem(position);
			// Only the last row hides its divider; as pages are appended, a row that was last gets
			// its divider back when rebound.
			if (position == this.getCount() - 1) {
				view.findViewById(R.id.viewDivider).setVisibility(View.GONE);
			} else {
				view.findViewById(R.id.viewDivider).setVisibility(View.VISIBLE);
			}

			// The frame starts hidden and is shown only when a remote thumbnail is loaded.
			ImageView frame = (ImageView) view.findViewById(R.id.imgFrame);
			frame.setVisibility(View.GONE);

			int seed;
			// The sex field picks one of two placeholders; if the URL contains the decoded marker
			// only the placeholder is shown, otherwise the URL loads with the placeholder as
			// fallback.
			if ("".equals(ih.sex)) {
				seed = TextHelper.seed();
				if (ih.thumbnailUrl.indexOf(TextHelper.decode(
						seed * 4 % seed != 0 ? TextHelper.decode("", 42) : "", 101)) < 0) {
					frame.setVisibility(View.VISIBLE);
					imageLoader.load(ih.thumbnailUrl, view_holder.thumbnailView, R.drawable._20_ic_content_2513);
				} else {
					view_holder.thumbnailView.setImageResource(R.drawable._20_ic_content_2513);
				}
			} else {
				seed = TextHelper.seed();
				if (ih.thumbnailUrl.indexOf(TextHelper.decode(
						seed * 4 % seed != 0 ? TextHelper.decode("", 85) : "", 4)) < 0) {
					frame.setVisibility(View.VISIBLE);
					imageLoader.load(ih.thumbnailUrl, view_holder.thumbnailView, R.drawable._20_ic_content_2514);
				} else {
					view_holder.thumbnailView.setImageResource(R.drawable._20_ic_content_2514);
				}
			}

			// Only layouts containing the genre icon view get the genre section; the code is
			// matched against a fixed chain, each match setting a text color and usually an icon,
			// and a code that matches nothing keeps the color from an earlier bind.
			if (view_holder.genreIconView != null) {
				view_holder.genreText.setText(ih.genreName);

				if ("".equals(ih.genreCode)) {
					view_holder.genreText.setTextColor(ColorCompat.getColor(S20_00_017_00.this, R.color.red));
					view_holder.genreIconView.setImageResource(R.drawable._20_ic_content_2516);
				} else if (!"".equals(ih.genreCode)) {
					if (TextHelper.decode((seed = TextHelper.seed()) * 4 % seed == 0 ? ""
							: TextHelper.decode("", 18), 124).equals(ih.genreCode)) {
						view_holder.genreText.setTextColor(ColorCompat.getColor(S20_00_017_00.this, R.color.pink_f34991));
						view_holder.genreIconView.setImageResource(R.drawable._20_ic_content_2518);
					} else if ("".equals(ih.genreCode)) {
						view_holder.genreText.setTextColor(ColorCompat.getColor(S20_00_017_00.this, R.color.orange_ff9900));
						view_holder.genreIconView.setImageResource(R.drawable._20_ic_content_2519);
					} else if ("".equals(ih.genreCode)) {
						view_holder.genreText.setTextColor(ColorCompat.getColor(S20_00_017_00.this, R.color.green_06b777));
						view_holder.genreIconView.setImageResource(R.drawable._20_ic_content_2520);
					} else if ("".equals(ih.genreCode)) {
						view_holder.genreText.setTextColor(ColorCompat.getColor(S20_00_017_00.this, R.color.purple_9949f3));
						view_holder.genreIconView.setImageResource(R.drawable._20_ic_content_2521);
					} else if (TextHelper.decode((seed = TextHelper.seed()) * 2 % seed == 0 ? ""
							: StringDecoder.decode(9, ""), 5).equals(ih.genreCode)) {
						view_holder.genreText.setTextColor(ColorCompat.getColor(S20_00_017_00.this, R.color.pink_ff00c0));
						view_holder.genreIconView.setImageResource(R.drawable._20_ic_content_2522);
					} else if ("".equals(ih.genreCode)) {
						view_holder.genreText.setTextColor(ColorCompat.getColor(S20_00_017_00.this, R.color.blue));
						view_holder.genreIconView.setImageResource(R.drawable._20_ic_content_2579);
					} else if ("".equals(ih.genreCode)) {
						view_holder.genreText.setTextColor(ColorCompat.getColor(S20_00_017_00.this, R.color.orange_ff9900));
						view_holder.genreIconView.setImageResource(R.drawable._20_ic_content_2578);
					} else if (TextHelper.decode((seed = TextHelper.seed()) * 4 % seed != 0
							? StringDecoder.decode(75, "") : "", 26).equals(ih.genreCode)) {
						view_holder.genreText.setTextColor(ColorCompat.getColor(S20_00_017_00.this, R.color.pink_f34991));
						view_holder.genreIconView.setImageResource(R.drawable._20_ic_content_2525);
					} else if ("".equals(ih.genreCode)) {
						view_holder.genreText.setTextColor(ColorCompat.getColor(S20_00_017_00.this, R.color.green_06b777));
						view_holder.genreIconView.setImageResource(R.drawable._20_ic_content_2526);
					} else if (TextHelper.decode((seed = TextHelper.seed()) * 5 % seed == 0 ? ""
							: TextHelper.decode("", 120), -6).equals(ih.genreCode)) {
						view_holder.genreText.setTextColor(ColorCompat.getColor(S20_00_017_00.this, R.color.blue_1fbafb));
						view_holder.genreIconView.setImageResource(R.drawable._20_ic_content_2527);
					} else if (TextHelper.decode((seed = TextHelper.seed()) * 3 % seed == 0 ? ""
							: StringDecoder.decode(100, ""), 3).equals(ih.genreCode)) {
						view_holder.genreText.setTextColor(ColorCompat.getColor(S20_00_017_00.this, R.color.purple_9949f3));
						view_holder.genreIconView.setImageResource(R.drawable._20_ic_content_2528);
					} else if (TextHelper.decode((seed = TextHelper.seed()) * 2 % seed == 0 ? ""
							: TextHelper.decode("", 7), -53).equals(ih.genreCode)) {
						// These genres only change the text color.
						view_holder.genreText.setTextColor(ColorCompat.getColor(S20_00_017_00.this, R.color.read));
					} else if (TextHelper.decode((seed = TextHelper.seed()) * 4 % seed == 0 ? ""
							: TextHelper.decode("", 107), 1813).equals(ih.genreCode)) {
						view_holder.genreText.setTextColor(ColorCompat.getColor(S20_00_017_00.this, R.color.deep_blue));
					} else if (TextHelper.decode((seed = TextHelper.seed()) * 3 % seed == 0 ? ""
							: TextHelper.decode("", 66), -23).equals(ih.genreCode)) {
						view_holder.genreText.setTextColor(ColorCompat.getColor(S20_00_017_00.this, R.color.brown_bf8353));
					}
				} else {
					view_holder.genreText.setTextColor(ColorCompat.getColor(S20_00_017_00.this, R.color.blue));
					view_holder.genreIconView.setImageResource(R.drawable._20_ic_content_2517);
				}
			}

			try {
				// A postDate that does not parse is logged and the date text is left as it was.
				Date date = inputDateFormat.parse(ih.postDate);
				view_holder.dateText.setText(displayDateFormat.format(date));
			} catch (ParseException e) {
				Logger.error(logTag, e);
			}

			// The read count is shown as the raw response text.
			StringBuilder ch_1 = new StringBuilder();
			ch_1.append("");
			ch_1.append(ih.readCount);
			view_holder.readText.setText(ch_1.toString());

			seed = TextHelper.seed();
			// When mailLimit equals a decoded marker, the text comes from a named catalog value
			// and stays as it was if that value is missing; otherwise remaining is limit minus
			// count floored at 0, so limit 10 and count 3 show 7, count 12 gives -2 and shows 0,
			// and non-numeric input shows 0.
			if (TextHelper.decode(seed * 4 % seed != 0 ? StringDecoder.decode(70, "") : "", 605)
					.equals(ih.mailLimit)) {
				seed = TextHelper.seed();
				XmlCatalog.NamedValue namedValue = XmlCatalog.getInstance().getNamedValue(
						S20_00_017_00.this.getApplication(),
						TextHelper.decode(seed * 3 % seed != 0 ? TextHelper.decode("", 117) : "", 73));
				if (namedValue != null) {
					view_holder.mailText.setText(namedValue.getValue());
				}
			} else {
				int remaining;
				try {
					remaining = Integer.parseInt(ih.mailLimit) - Integer.parseInt(ih.mailCount);
					if (remaining < 0) {
						remaining = 0;
					}
				} catch (Exception e) {
					Logger.error(logTag, e);
					remaining = 0;
				}
				view_holder.mailText.setText(String.valueOf(remaining));
			}

			// The NG icon is visible only when ngFlag equals the expected value.
			if ("".equals(ih.ngFlag)) {
				view_holder.ngIconView.setVisibility(View.VISIBLE);
			} else {
				view_holder.ngIconView.setVisibility(View.GONE);
			}

			view_holder.titleText.setText(ih.title);

			// The photo count is clamped to 0..3, so 7 shows 3 and -1 shows 0; unparsable text is
			// logged and the earlier text stays.
			if ("".equals(ih.hasProfile)) {
				view_holder.hasProfileText.setVisibility(View.VISIBLE);
				view_holder.photoCountText.setVisibility(View.VISIBLE);

				try {
					int profile_count = Integer.parseInt(ih.photoCount);
					if (profile_count < 0) {
						profile_count = 0;
					} else if (profile_count > 3) {
						profile_count = 3;
					}
					view_holder.photoCountText.setText(new StringBuilder()
							.append("")
							.append(profile_count)
							.toString());
				} catch (Exception e) {
					Logger.error(logTag, e);
				}
			} else {
				view_holder.hasProfileText.setVisibility(View.GONE);
				view_holder.photoCountText.setVisibility(View.GONE);
			}

			// The older-profile badge also requires that GenreResolver does not mark the genre as
			// restricted; its count is clamped to 0..5, so 9 shows 5.
			if (!GenreResolver.isRestricted(ih.genreCode) && "".equals(ih.hasOldProfile)) {
				view_holder.hasOldProfileText.setVisibility(View.VISIBLE);
				view_holder.oldPhotoCountText.setVisibility(View.VISIBLE);

				try {
					int profile_count = Integer.parseInt(ih.oldPhotoCount);
					if (profile_count < 0) {
						profile_count = 0;
					} else if (profile_count > 5) {
						profile_count = 5;
					}
					view_holder.oldPhotoCountText.setText(new StringBuilder()
							.append("")
							.append(profile_count)
							.toString());
				} catch (Exception e) {
					Logger.error(logTag, e);
				}
			} else {
				view_holder.hasOldProfileText.setVisibility(View.GONE);
				view_holder.oldPhotoCountText.setVisibility(View.GONE);
			}

			// The image badge uses the same restriction check and appears when bbsImage differs
			// from the compared value.
			if (!GenreResolver.isRestricted(ih.genreCode) && !TextUtils.equals(ih.bbsImage, "")) {
				view_holder.hasBbsImageText.setVisibility(View.VISIBLE);
			} else {
				view_holder.hasBbsImageText.setVisibility(View.GONE);
			}

			// Chosen on every bind from sex, with the same comparison used for the thumbnail
			// placeholder.
			view_holder.sexIconView.setImageResource(
					"".equals(ih.sex) ? R.drawable.ic_content_2573 : R.drawable.ic_content_2572);

			view_holder.nicknameText.setText(app.log.TextHelper.normalize(ih.nickname));

			// An empty age leaves the text from an earlier bind.
			if (!TextUtils.isEmpty(ih.age)) {
				view_holder.ageText.setText(app.log.TextHelper.unwrapMarker(ih.age));
			}

			// Area codes outside a fixed set get the detailed location path, where cityFlag
			// decides between region from areaMap plus city from XmlCatalog2, or region from
			// XmlCatalog2 with the city hidden; lookups that find nothing leave the earlier text.
			if (!TextUtils.equals(areaCode, "")
					&& !TextUtils.equals(areaCode, "")
					&& !TextUtils.equals(areaCode, TextHelper.decode((seed = TextHelper.seed()) * 3 % seed == 0 ? ""
							: StringDecoder.decode(31, ""), -22))
					&& !TextUtils.equals(areaCode, TextHelper.decode((seed = TextHelper.seed()) * 5 % seed == 0 ? ""
							: TextHelper.decode("", 104), 1485))) {
				if ("".equals(ih.cityFlag)) {
					if (!TextUtils.isEmpty(ih.regionCode)) {
						// areaMap is filled by LoadAreasTask, so rows bound before it finishes get
						// no region label from this lookup.
						CatalogLoader.Product product = areaMap.get(ih.regionCode);
						if (product != null) {
							view_holder.regionText.setText(product.getLabel());
						}
					}

					seed = TextHelper.seed();
					XmlCatalog2.Item item = XmlCatalog2.getInstance().find(S20_00_017_00.this.getApplication(),
							TextHelper.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decode(18, ""), 167),
							ih.cityCode);
					if (item != null) {
						view_holder.cityText.setVisibility(View.VISIBLE);
						view_holder.cityText.setText(item.getTitle());
					}
				} else {
					seed = TextHelper.seed();
					XmlCatalog2.Item item = XmlCatalog2.getInstance().find(S20_00_017_00.this.getApplication(),
							TextHelper.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decode(37, ""), 33),
							ih.cityCode);
					if (item != null) {
						view_holder.regionText.setText(item.getTitle());
					}
					view_holder.cityText.setVisibility(View.GONE);
				}
			} else {
				if (!TextUtils.isEmpty(ih.regionCode)) {
					CatalogLoader.Product product = areaMap.get(ih.regionCode);
					if (product != null) {
						view_holder.regionText.setText(product.getLabel());
					}
				}
				view_holder.cityText.setVisibility(View.GONE);
			}

			// The memo panel appears only for a non-empty memo; newlines become spaces before
			// normalizing, so the memo shows as one line.
			if (TextUtils.isEmpty(ih.memo)) {
				view_holder.memoPanel.setVisibility(View.GONE);
			} else {
				view_holder.memoPanel.setVisibility(View.VISIBLE);

				view_holder.memoText.setText(app.log.TextHelper.normalize(ih.memo.replace("\n", " ")));

				// The stored memoImage value is first resolved to a URL; an empty result skips
				// loading and leaves the image view as it was.
				String memoImageUrl = XmlStringLookup.lookup(S20_00_017_00.this.getApplication(), ih.memoImage);
				if (!TextUtils.isEmpty(memoImageUrl)) {
					imageLoader.load(memoImageUrl, view_holder.memoImageView, R.drawable._09_03_ic_content_0330);
				}
			}

			return view;
		}
	}

	/**
	 * Plain holder for one parsed entry; each field is raw element text from the response, and
	 * groups whose element was absent stay null. Numbers and flags stay strings and are parsed or
	 * compared only in getView.
	 */
	public static class ThreadItem {
		String bbsId;
		String genreCode;
		String genreName;
		String title;
		String message;
		String userId;
		String regionCode;
		String cityCode;
		String cityFlag;
		String readCount;
		String mailCount;
		String mailLimit;
		String postDate;
		String nickname;
		String age;
		String sex;
		String userStatus;
		String thumbnailUrl;
		String memoImage;
		String memo;
		String bbsImage;
		String hasOldProfile;
		String oldPhotoCount;
		String hasProfile;
		String photoCount;
		String ngFlag;
	}

	/**
	 * Created in setupListView; the thread task appends to it and area changes clear it.
	 */
	private ThreadListAdapter threadAdapter;
	/**
	 * Set by each successful parse in LoadThreadsTask and read through hasMorePages(that).
	 */
	private boolean hasMorePages;
	/**
	 * Reset to 0 by resetList and otherwise changed only through the static accessors.
	 */
	private int pageIndex;

	/** 引っぱって読み直す時: 最初のページから読みます */
	void resetList() {
		pageIndex = 0;
	}
	/**
	 * Filters returned by the server and sent back with the next request; applyAreaMode nulls both
	 * so a new area load omits them.
	 */
	private String filterKeyword;
	private String filterTag;
	/**
	 * Set by the all-area and my-area buttons through applyAreaMode; updateAreaButtons mirrors it
	 * in the button selection.
	 */
	private boolean showAllAreas;
	/**
	 * Bound to the main looper in onCreate; onPause drops everything queued on it.
	 */
	private Handler handler;
	/**
	 * When true, the next LoadThreadsTask completion replaces the rows instead of appending and
	 * then clears the flag.
	 */
	private boolean refreshRequested;
	/**
	 * True from onPreExecute to the end of onPostExecute of LoadThreadsTask.
	 */
	private boolean loading;
	private ImageLoader imageLoader;
	private RefreshableListView listView;
	private TextView emptyText;
	private View footerView;
	/**
	 * Read from the intent in onCreate; decides the row layout, title visibility, area panel and
	 * header background, and is sent with each request.
	 */
	private String areaCode;
	/**
	 * Read from the intent with areaCode; areaFilter starts with the same value and is changed by
	 * the my-area dialog.
	 */
	private String selectedArea;
	private String areaFilter;
	/**
	 * Area products keyed by id, filled by LoadAreasTask on a worker thread and read by row
	 * binding and the area dialogs.
	 */
	private final HashMap<String, CatalogLoader.Product> areaMap = new HashMap<String, CatalogLoader.Product>();
	/**
	 * When set before a load starts, that load shows the footer view while it runs.
	 */
	private boolean showFooter = false;

	/**
	 * Opens this screen with the area code and selected area as intent extras under decoded keys.
	 */
	public static final void start(Activity activity, String areaCode, String selectedArea) {
		Intent intent = new Intent(activity, S20_00_017_00.class);
		int seed = StringDecoder.seed();
		intent.putExtra(StringDecoder.decode(61, seed * 3 % seed == 0 ? "" : StringDecoder.decode(73, "")), areaCode);
		seed = StringDecoder.seed();
		intent.putExtra(StringDecoder.decode(775, seed * 3 % seed == 0 ? "" : StringDecoder.decode(25, "")), selectedArea);
		activity.startActivity(intent);
	}

	/**
	 * Same as start, with the same arguments.
	 */
	public static final void launch(Activity activity, String areaCode, String selectedArea) {
		start(activity, areaCode, selectedArea);
	}

	// Accessors used by the list and dialog listeners.

	static View getFooterView(S20_00_017_00 that) {
		return that.footerView;
	}

	static ImageLoader getImageLoader(S20_00_017_00 that) {
		return that.imageLoader;
	}

	static boolean isShowFooter(S20_00_017_00 that) {
		return that.showFooter;
	}

	static ThreadListAdapter getThreadAdapter(S20_00_017_00 that) {
		return that.threadAdapter;
	}

	static boolean isShowAllAreas(S20_00_017_00 that) {
		return that.showAllAreas;
	}

	static String getFilterKeyword(S20_00_017_00 that) {
		return that.filterKeyword;
	}

	static String getFilterTag(S20_00_017_00 that) {
		return that.filterTag;
	}

	static int getPageIndex(S20_00_017_00 that) {
		return that.pageIndex;
	}

	static String getAreaCode(S20_00_017_00 that) {
		return that.areaCode;
	}

	static boolean hasMorePages(S20_00_017_00 that) {
		return that.hasMorePages;
	}

	static RefreshableListView getListView(S20_00_017_00 that) {
		return that.listView;
	}

	static boolean isLoading(S20_00_017_00 that) {
		return that.loading;
	}

	static String getSelectedArea(S20_00_017_00 that) {
		return that.selectedArea;
	}

	static HashMap<String, CatalogLoader.Product> getAreaMap(S20_00_017_00 that) {
		return that.areaMap;
	}

	static boolean isRefreshRequested(S20_00_017_00 that) {
		return that.refreshRequested;
	}

	static String getAreaFilter(S20_00_017_00 that) {
		return that.areaFilter;
	}

	static void setShowFooter(S20_00_017_00 that, boolean showFooter) {
		that.showFooter = showFooter;
	}

	static void setFilterKeyword(S20_00_017_00 that, String filterKeyword) {
		that.filterKeyword = filterKeyword;
	}

	static void setFilterTag(S20_00_017_00 that, String filterTag) {
		that.filterTag = filterTag;
	}

	static void setPageIndex(S20_00_017_00 that, int pageIndex) {
		that.pageIndex = pageIndex;
	}

	static void setHasMorePages(S20_00_017_00 that, boolean hasMorePages) {
		that.hasMorePages = hasMorePages;
	}

	static void setLoading(S20_00_017_00 that, boolean loading) {
		that.loading = loading;
	}

	static void setRefreshRequested(S20_00_017_00 that, boolean refreshRequested) {
		that.refreshRequested = refreshRequested;
	}

	static void setAreaFilter(S20_00_017_00 that, String areaFilter) {
		that.areaFilter = areaFilter;
	}

	/**
	 * Goes through applyAreaMode, so it also clears the filters and starts a new load.
	 */
	static void switchArea(S20_00_017_00 that, boolean showAllAreas) {
		that.applyAreaMode(showAllAreas);
	}

	static void updateMyAreaButton(S20_00_017_00 that, String str) {
		that.setMyAreaButtonText(str);
	}

	static void updateAreaTitle(S20_00_017_00 that, String areatitle) {
		that.setAreaTitle(areatitle);
	}

	static void updateEmptyVisible(S20_00_017_00 that, boolean visible) {
		that.setEmptyVisible(visible);
	}

	static SimpleDateFormat getDisplayDateFormat() {
		return displayDateFormat;
	}

	static SimpleDateFormat getInputDateFormat() {
		return inputDateFormat;
	}

	static String getLogTag() {
		return logTag;
	}

	/**
	 * Returns row1 when areaCode matches one of four decoded values and row2 otherwise; it reads
	 * areaCode, so it must run after onCreate reads the extras.
	 */
	private int getRowLayoutId() {
		int seed;
		if (!StringDecoder.decode(6, (seed = StringDecoder.seed()) * 2 % seed != 0
						? StringDecoder.decode(62, "") : "").equals(this.areaCode)
				&& !StringDecoder.decode(-61, (seed = StringDecoder.seed()) * 5 % seed == 0
						? "" : TextHelper.decode("", 41)).equals(this.areaCode)
				&& !StringDecoder.decode(4, (seed = StringDecoder.seed()) * 5 % seed != 0
						? TextHelper.decode("", 101) : "").equals(this.areaCode)
				&& !StringDecoder.decode(-27, (seed = StringDecoder.seed()) * 2 % seed != 0
						? StringDecoder.decode(57, "") : "").equals(this.areaCode)) {
			return R.layout.s20_00_000_row2;
		}

		return R.layout.s20_00_000_row1;
	}

	/**
	 * Does nothing when the layout has no area title view; the title is formatted into a string
	 * resource.
	 */
	private void setAreaTitle(final String title) {
		TextView textView = (TextView) findViewById(R.id.textAreaTitle);
		if (textView != null) {
			textView.setText(getString(R.string.title_s20_bbs_region2,
					title));
		}
	}

	/**
	 * Shows exactly one of the empty text and the list.
	 */
	private void setEmptyVisible(boolean visible) {
		if (visible) {
			emptyText.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		} else {
			emptyText.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A layout without the button skips the update.
	 */
	private void setMyAreaButtonText(String str) {
		TextView myAreaButton = (Button) findViewById(R.id.btnMyArea);
		if (myAreaButton != null) {
			myAreaButton.setText(str);
		}
	}

	private void setHeaderTitle() {
		setTitle(R.string.title_s20_bbs_header1);
	}

	/**
	 * An area with no header drawable leaves the title background unchanged.
	 */
	private void applyTitleBackground() {
		Drawable background = GenreResolver.getHeaderDrawable(getApplication(), this.areaCode);
		if (background != null) {
			TextView title_txtTitle = (TextView) findViewById(R.id.textBbsTitle);
			title_txtTitle.setBackground(background);
		}
	}

	private void updateAreaButtons() {
		if (showAllAreas) {
			findViewById(R.id.btnMyArea).setSelected(false);
			findViewById(R.id.btnAllArea).setSelected(true);
		} else {
			findViewById(R.id.btnMyArea).setSelected(true);
			findViewById(R.id.btnAllArea).setSelected(false);
		}
	}

	/**
	 * The panel is shown only for two area codes; the buttons are reset to my-area selected,
	 * matching showAllAreas starting false.
	 */
	private void updateAreaPanel() {
		View areaSelectPanel = findViewById(R.id.panelSelectArea);

		int seed;
		if (StringDecoder.decode(135, (seed = StringDecoder.seed()) * 5 % seed != 0
						? TextHelper.decode("", 115) : "").equals(this.areaCode)
				|| StringDecoder.decode(1311, (seed = StringDecoder.seed()) * 4 % seed != 0
						? StringDecoder.decode(99, "") : "").equals(this.areaCode)) {
			areaSelectPanel.setVisibility(View.VISIBLE);
		} else {
			areaSelectPanel.setVisibility(View.GONE);
		}

		findViewById(R.id.btnMyArea).setSelected(true);
		findViewById(R.id.btnAllArea).setSelected(false);
	}

	/**
	 * Filters are cleared before the task is created so its request omits keyword and tag. Buttons
	 * and rows change only when startTask accepts the task; clearing after starting is still
	 * before the result, because onPostExecute runs later on the main thread.
	 */
	private void applyAreaMode(boolean showAllAreas) {
		filterKeyword = null;
		filterTag = null;
		this.showAllAreas = showAllAreas;

		if (startTask(new LoadThreadsTask())) {
			updateAreaButtons();
			this.threadAdapter.clearItems();
		}
	}

	@Override
	public void onClick(View view) {
		// The base class handles its own clicks first; the switch then handles this screen's
		// views.
		super.onClick(view);
		int seed;
		switch (view.getId()) {
		case R.id.btnAllArea:
			applyAreaMode(true);
			return;
		case R.id.btnHelp:
			S20_00_021_00.start(this, this.areaCode);
			return;
		case R.id.btnMyArea: {
			// Outside four decoded areas the button switches straight to my-area mode; inside them
			// a dialog asks which of two areas to use.
			if (!selectedArea.equals(StringDecoder.decode(3, (seed = StringDecoder.seed()) * 4 % seed != 0
							? TextHelper.decode("", 70) : ""))
					&& !selectedArea.equals(StringDecoder.decode(3, (seed = StringDecoder.seed()) * 4 % seed == 0
							? "" : StringDecoder.decode(36, "")))
					&& !selectedArea.equals(StringDecoder.decode(5, (seed = StringDecoder.seed()) * 3 % seed != 0
							? TextHelper.decode("", 106) : ""))
					&& !selectedArea.equals(StringDecoder.decode(549, (seed = StringDecoder.seed()) * 4 % seed != 0
							? StringDecoder.decode(89, "") : ""))) {
				applyAreaMode(false);
				return;
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			String[] items = new String[2];
			seed = StringDecoder.seed();
			String firstArea = StringDecoder.decode(88, seed * 5 % seed == 0 ? "" : StringDecoder.decode(84, ""));
			// Both labels require those areas to be in areaMap, which LoadAreasTask fills.
			items[0] = areaMap.get(firstArea).getLabel();
			items[1] = areaMap.get(selectedArea).getLabel();
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Choice 0 resets areaFilter and labels the button from a fixed area; choice 1
					// filters to selectedArea. Either way the list reloads in my-area mode.
					if (which == 0) {
						areaFilter = "";
						TextView myAreaButton = (Button) findViewById(R.id.btnMyArea);
						int seed = TextHelper.seed();
						CatalogLoader.Product product = areaMap.get(TextHelper.decode(
								seed * 3 % seed == 0 ? "" : TextHelper.decode("", 21), 377));
						myAreaButton.setText(product.getLabel());
					} else if (which == 1) {
						areaFilter = selectedArea;
						TextView myAreaButton = (Button) findViewById(R.id.btnMyArea);
						myAreaButton.setText(areaMap.get(selectedArea).getLabel());
					}

					applyAreaMode(false);
					dialog.dismiss();
				}
			};
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, items);
			builder.setTitle(getString(R.string.title_s20_bbs_area_select));
			builder.setAdapter(adapter, listener);
			builder.show();
			break;
		}
		case R.id.btnSearch: {
			// The search screen receives selectedArea as an extra.
			Intent SA = new Intent(this, S09_09_020_00.class);
			seed = StringDecoder.seed();
			SA.putExtra(StringDecoder.decode(1085, seed * 5 % seed != 0 ? TextHelper.decode("", 7) : ""),
					this.selectedArea);
			startActivity(SA);
			return;
		}
		case R.id.btnWrite: {
			// isBlocked(0) can stop the write screen from opening.
			if (isBlocked(0)) {
				return;
			}

			Intent intent = new Intent(this, S20_00_049_00.class);
			// Flags the write screen when GenreResolver marks the area as restricted.
			if (GenreResolver.isRestricted(this.areaCode)) {
				intent.putExtra(S20_00_049_00.intentExtraKey, true);
			}

			// A flag is forwarded only when one incoming boolean extra is set and another is not;
			// both default to false.
			if (getIntent().getBooleanExtra(StringDecoder.decode(5, (seed = StringDecoder.seed()) * 5 % seed == 0
							? "" : StringDecoder.decode(51, "")), false)
					&& !getIntent().getBooleanExtra(StringDecoder.decode(149, (seed = StringDecoder.seed()) * 4 % seed == 0
							? "" : TextHelper.decode("", 72)), false)) {
				seed = StringDecoder.seed();
				intent.putExtra(StringDecoder.decode(531, seed * 5 % seed != 0 ? TextHelper.decode("", 59) : ""),
						true);
			}

			seed = StringDecoder.seed();
			if (getIntent().getBooleanExtra(StringDecoder.decode(22,
					seed * 3 % seed != 0 ? StringDecoder.decode(118, "") : ""), false)) {
				// A third incoming boolean adds CLEAR_TOP to the write intent.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			}

			// Started for a result with request code 0.
			startActivityForResult(intent, 0);
			return;
		}
		case R.id.button_everydiary: {
			Intent ED = new Intent(this, S09_05_001_00.class);
			// The bottom-bar destinations start with NEW_TASK and CLEAR_TOP, and
			// overridePendingTransition(0, 0) removes the switch animation.
			ED.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(ED);
			overridePendingTransition(0, 0);
			return;
		}
		case R.id.button_gallery: {
			Intent LA = new Intent(this, S13_00_001_00.class);
			LA.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(LA);
			overridePendingTransition(0, 0);
			return;
		}
		case R.id.button_mypage:
			openMyPage();
			return;
		case R.id.button_purebbs:
			openPureBbs();
			return;
		case R.id.button_wdiary: {
			Intent WD = new Intent(this, S28_00_001_00.class);
			WD.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(WD);
			overridePendingTransition(0, 0);
			return;
		}
		case R.id.textAreaTitle: {
			// The title opens the area dialog only for four decoded areas and ignores the click
			// elsewhere; BoardDialogClickListener handles the choice.
			if (!selectedArea.equals(StringDecoder.decode(47, (seed = StringDecoder.seed()) * 4 % seed != 0
							? TextHelper.decode("", 88) : ""))
					&& !selectedArea.equals(StringDecoder.decode(101, (seed = StringDecoder.seed()) * 5 % seed == 0
							? "" : TextHelper.decode("", 79)))
					&& !selectedArea.equals(StringDecoder.decode(81, (seed = StringDecoder.seed()) * 2 % seed != 0
							? StringDecoder.decode(19, "") : ""))
					&& !selectedArea.equals(StringDecoder.decode(19, (seed = StringDecoder.seed()) * 3 % seed == 0
							? "" : TextHelper.decode("", 111)))) {
				return;
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			String[] items = new String[2];
			seed = StringDecoder.seed();
			String firstArea = StringDecoder.decode(2745, seed * 4 % seed != 0 ? StringDecoder.decode(56, "") : "");
			items[0] = areaMap.get(firstArea).getLabel();
			items[1] = areaMap.get(selectedArea).getLabel();
			DialogInterface.OnClickListener listener = new BoardDialogClickListener(this);
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, items);
			builder.setTitle(getString(R.string.title_s20_bbs_area_select));
			builder.setAdapter(adapter, listener);
			builder.show();
			break;
		}
		default:
			return;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int seed = TextHelper.seed();
		Logger.debug(logTag, TextHelper.decode(seed * 5 % seed != 0 ? StringDecoder.decode(86, "") : "", -72));

		// The menu layout is used only when one extra is present and equals a decoded value;
		// otherwise the default layout stays.
		int layoutId = R.layout.s20_00_017_00;
		seed = TextHelper.seed();
		if (getIntent().getStringExtra(TextHelper.decode(
				seed * 5 % seed != 0 ? StringDecoder.decode(1, "") : "", 7)) != null) {
			seed = TextHelper.seed();
			String menuValue = TextHelper.decode(seed * 4 % seed == 0 ? "" : TextHelper.decode("", 116), 214);
			seed = TextHelper.seed();
			if (menuValue.equals(getIntent().getStringExtra(TextHelper.decode(
					seed * 4 % seed == 0 ? "" : StringDecoder.decode(21, ""), 71)))) {
				layoutId = R.layout.s20_00_017_00_menu;
			}
		}

		// Everything below, including setupClickListeners and the first loads, runs only when
		// setContentLayout returns true.
		if (setContentLayout(layoutId)) {
			findViewById(R.id.btnSearch).setVisibility(View.INVISIBLE);
			findViewById(R.id.btnLeft).setVisibility(View.VISIBLE);

			handler = new Handler(Looper.getMainLooper());

			seed = TextHelper.seed();
			// areaCode and selectedArea must be read before setupClickListeners, which compares
			// selectedArea and uses areaCode for the layout and title.
			areaCode = getIntent().getStringExtra(TextHelper.decode(
					seed * 2 % seed == 0 ? "" : TextHelper.decode("", 98), 2209));

			seed = TextHelper.seed();
			// areaFilter starts equal to selectedArea.
			selectedArea = areaFilter = getIntent().getStringExtra(TextHelper.decode(
					seed * 4 % seed != 0 ? TextHelper.decode("", 2) : "", 3));

			setupClickListeners();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		int seed = TextHelper.seed();
		Logger.debug(logTag, TextHelper.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decode(50, ""), -39));
	}

	@Override
	protected void onPause() {
		super.onPause();
		int seed = TextHelper.seed();
		Logger.debug(logTag, TextHelper.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decode(2, ""), 4));
		// Drops pending handler work so nothing queued runs while paused.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		int seed = StringDecoder.seed();
		Logger.debug(logTag, StringDecoder.decode(3, seed * 4 % seed != 0 ? TextHelper.decode("", 79) : ""));
	}

	@Override
	protected void setupClickListeners() {
		super.setupClickListeners();

		findViewById(R.id.button_gallery).setOnClickListener(this);
		findViewById(R.id.button_purebbs).setOnClickListener(this);
		findViewById(R.id.button_mypage).setOnClickListener(this);
		findViewById(R.id.button_everydiary).setOnClickListener(this);
		findViewById(R.id.button_wdiary).setOnClickListener(this);
		findViewById(R.id.btnSearch).setOnClickListener(this);
		findViewById(R.id.btnWrite).setOnClickListener(this);
		findViewById(R.id.btnHelp).setOnClickListener(this);
		findViewById(R.id.btnMyArea).setOnClickListener(this);
		findViewById(R.id.btnAllArea).setOnClickListener(this);
		findViewById(R.id.textAreaTitle).setOnClickListener(this);

		int seed;
		// For four decoded areas the header views get alternate backgrounds.
		if (selectedArea.equals(StringDecoder.decode(5, (seed = StringDecoder.seed()) * 5 % seed == 0
						? "" : StringDecoder.decode(45, "")))
				|| selectedArea.equals(StringDecoder.decode(4, (seed = StringDecoder.seed()) * 5 % seed == 0
						? "" : TextHelper.decode("", 28)))
				|| selectedArea.equals(StringDecoder.decode(185, (seed = StringDecoder.seed()) * 5 % seed != 0
						? TextHelper.decode("", 69) : ""))
				|| selectedArea.equals(StringDecoder.decode(16, (seed = StringDecoder.seed()) * 2 % seed != 0
						? StringDecoder.decode(13, "") : ""))) {
			findViewById(R.id.textAreaTitle).setBackgroundResource(R.drawable.common_mn_header_1115);
			findViewById(R.id.btnMyArea).setBackgroundResource(R.drawable.common_mn_header_1060);
			findViewById(R.id.btnAllArea).setBackgroundResource(R.drawable.common_mn_header_0029);
		}

		emptyText = (TextView) findViewById(R.id.textEmpty);
		emptyText.setVisibility(View.GONE);
		seed = StringDecoder.seed();
		// The footer is inflated once and reused by every load.
		footerView = ((LayoutInflater) getSystemService(StringDecoder.decode(9,
				seed * 4 % seed != 0 ? StringDecoder.decode(123, "") : "")))
				.inflate(R.layout.list_footer, null, false);

		// The image loader must exist before rows are bound, since getView uses it.
		this.imageLoader = ImageLoaderFactory.create(this);

		// Header, list and area views are set up before the loads start, so the adapter exists
		// when LoadThreadsTask delivers rows.
		setHeaderTitle();
		applyTitleBackground();
		setupListView();
		updateTitleVisibility();
		updateAreaPanel();

		// The three tasks start in this order but run independently; each one hides the loading
		// indicator when it finishes.
		startTask(new LoadAreasTask());
		startTask(new BackgroundUpdateTask());
		startTask(new LoadThreadsTask());
	}

	private void setupListView() {
		// The row layout is fixed here from areaCode.
		this.threadAdapter = new ThreadListAdapter(this, getRowLayoutId());
		listView = (RefreshableListView) findViewById(R.id.list);
		// No divider or selector highlight; rows draw their own divider view.
		listView.setDividerHeight(0);
		listView.setCacheColorHint(0);
		listView.setSelector(R.drawable.transparent);
		listView.setAdapter(threadAdapter);
		// Item clicks, scrolling and pull-to-refresh go to separate listener classes that receive
		// this activity.
		listView.setOnItemClickListener(new BoardItemClickListener(this));
		listView.setOnScrollListener(new BoardScrollListener(this));
		listView.setOnRefreshListener(new RefreshListener(this));
	}

	private void updateTitleVisibility() {
		final View title_textArea = findViewById(R.id.textAreaTitle);
		int seed;
		// The area title is shown unless areaCode matches one of a fixed set of values.
		if (!TextUtils.equals(areaCode, "")
				&& !TextUtils.equals(areaCode, StringDecoder.decode(8, (seed = StringDecoder.seed()) * 3 % seed != 0
						? StringDecoder.decode(35, "") : ""))
				&& !TextUtils.equals(areaCode, "")
				&& !TextUtils.equals(areaCode, StringDecoder.decode(693, (seed = StringDecoder.seed()) * 3 % seed == 0
						? "" : StringDecoder.decode(23, "")))
				&& !TextUtils.equals(areaCode, StringDecoder.decode(-19, (seed = StringDecoder.seed()) * 4 % seed == 0
						? "" : StringDecoder.decode(37, "")))
				&& !TextUtils.equals(areaCode, StringDecoder.decode(-34, (seed = StringDecoder.seed()) * 3 % seed == 0
						? "" : TextHelper.decode("", 33)))) {
			title_textArea.setVisibility(View.VISIBLE);
			return;
		}
		title_textArea.setVisibility(View.GONE);
	}
}
