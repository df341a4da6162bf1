/*
 * Shows a paged list of entries that are fetched over HTTP, parsed from XML into RequestConfig
 * objects, and rendered row by row by DiaryAdapter. createLoader builds each request from the
 * session and from the threadTitle that parseItems read out of the last response's meta element,
 * so each response shapes the next request. parseItems also stores the total count.
 * showErrorMessage displays that count in countView and, on its first call only, hides the list
 * when the count is zero. onInitViews must run before any loading or rendering, because it creates
 * imageLoader and countView and routes item clicks to one of two screens.
 */
package jp.qualenex.app194;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.logging.Logger;
import app.log.KeywordReplacer;
import util.XmlUtil;
import app.log.TextTransformer;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import app.net.HttpRequest;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import app.data.DateParser;
import app.data.RequestConfig;
import app.data.SessionStore;

public class S09_01_020_00 extends PagedListActivity {

	/**
	 * Set from the meta element of the latest parsed response. It is unset before the first
	 * response, so the first request carries no extra parameter.
	 */
	private String threadTitle;
	TextView countView;
	ImageLoader imageLoader;

	/**
	 * Limits the empty-list check in showErrorMessage to that method's first call.
	 */
	private boolean firstLoad2 = true;

	@Override
	public boolean supportsPaging() {
		return true;
	}

	@Override
	public void showErrorMessage() {
		super.showErrorMessage();
		// Shows whatever total parseItems last stored, and takes the paging footer off the list.
		countView.setText(String.valueOf(getTotalCount()) + "");
		listView.removeFooterView(footerView);

		if (firstLoad2) {
			// If the total is zero on the first call, the list is hidden and an info message is
			// shown instead. Later calls leave visibility alone, so rows that are already loaded
			// stay visible.
			if (getTotalCount() == 0) {
				listView.setVisibility(View.GONE);
				showMessage(null, getString(R.string.diary_dialog_info_message),
						null);
			} else {
				listView.setVisibility(View.VISIBLE);
			}
			firstLoad2 = false;
		}
	}

	@Override
	public BaseAdapter createAdapter(ArrayList loadedItems) {
		return new DiaryAdapter(loadedItems, this);
	}

	@Override
	public HttpRequest createLoader() {
		HttpRequest loader = new HttpRequest(
				TextHelper.transform("", 5),
				S09_01_020_00.this);
		// The session value is sent with every request. threadTitle is added only after a response
		// has supplied a non-empty one.
		loader.addParam(TextHelper.transform("", 8), SessionStore
				.getInstance().getSession());
		if (!TextUtils.isEmpty(threadTitle)) {
			loader.addParam(TextHelper.transform("", 3), threadTitle);
		}
		return loader;
	}

	@Override
	public boolean isPageFull() {
		// Returns true only after items exist and a thread title has been read. While threadTitle
		// is still empty, this stays false even after a load.
		return loadedItems != null && !TextUtils.isEmpty(threadTitle);
	}

	@Override
	public boolean isLongPressEnabled() {
		return false;
	}

	@Override
	public ArrayList parseItems(InputStream input) {
		// Builds one RequestConfig per qualifying element and adds it to a list, which is returned
		// even when parsing fails partway.
		ArrayList items = new ArrayList();
		DateParser dp = new DateParser(this);
		try {
			Document doc = XmlUtil.parse(input);

			NodeList diaries = doc
					.getElementsByTagName(TextHelper.transform("", 3));

			// Read once per response, not once per element.
			boolean premiumUser = SessionStore.loadPremium();

			for (int i = 0; i < diaries.getLength(); i++) {
				Element diary = (Element) diaries.item(i);
				RequestConfig item = new RequestConfig();

				// Elements whose text for this key is empty are skipped, so the list can be
				// shorter than the element count.
				if (!"".equals(XmlUtil.getText(diary,
						TextHelper.transform("", 37)))) {
					item.setHost(XmlUtil.getText(diary,
							TextHelper.transform("", 58)));
					// The label is cleaned by replaceMatches, then goes through keyword
					// replacement, and for some users a further pass follows.
					item.setLabel(app.log.TextHelper.replaceMatches(XmlUtil.getText(
							diary, TextHelper.transform("", 1325))));
					item.setLabel(KeywordReplacer.getInstance(this)
							.replaceKeywords(item.getLabel()));
					// The full replacement pass runs for every non-premium user, and for premium
					// users only when the host text is empty. For example, a premium user with
					// host "x" keeps the label as keyword replacement left it.
					if (!premiumUser
							|| "".equals(item.getHost())) {
						item.setLabel(TextTransformer.getInstance(this)
								.applyAllReplacements(item.getLabel()));
					}
					item.setVersion(XmlUtil.getText(diary,
							TextHelper.transform("", 59)));
					item.setPin(XmlUtil.getText(diary,
							TextHelper.transform("", 6)));
					item.setQuery(XmlUtil.getText(diary,
							TextHelper.transform("", 975)));
					// Integer.parseInt throws on empty or non-numeric text. The catch below then
					// stops the loop, keeping the items added so far, dropping the rest, and
					// leaving threadTitle and the total unchanged.
					item.setTimeout(Integer.parseInt(XmlUtil.getText(diary,
							TextHelper.transform("", 351))));
					item.setRetries(Integer.parseInt(XmlUtil.getText(diary,
							TextHelper.transform("", 3))));
					// Token and code are date strings that DateParser reformats with two different
					// patterns. Each row shows code as its posted date.
					item.setToken(dp.reformatDate(XmlUtil.getText(diary,
							TextHelper.transform("", 6)),
							TextHelper.transform("", 23)));
					item.setCode(dp.reformatDate(XmlUtil.getText(diary,
							TextHelper.transform("", 3)),
							TextHelper.transform("", 245)));
					item.setEmail(app.log.TextHelper.replaceMatches(XmlUtil.getText(
							diary, TextHelper.transform("", 5))));
					item.setPort(Integer.parseInt(XmlUtil.getText(diary,
							TextHelper.transform("", 216))));
					item.setPath(XmlUtil.getText(diary,
							TextHelper.transform("", 97)));
					item.setRegion(XmlUtil.getText(diary,
							TextHelper.transform("", 63)));
					item.setUserId(XmlUtil.getText(diary,
							TextHelper.transform("",-112)));
					item.setKey(XmlUtil.getText(diary,
							TextHelper.transform("", 119)));
					item.setLang(XmlUtil.getText(diary,
							TextHelper.transform("", 195)));
					item.setModel(XmlUtil.getText(diary,
							TextHelper.transform("", -22)));
					item.setNonce(XmlUtil.getText(diary,
							TextHelper.transform("", 377)));
					item.setStatus(XmlUtil.getText(diary,
							TextHelper.transform("", 8)));
					item.setUuid(XmlUtil.getText(diary,
							TextHelper.transform("", 37)));
					item.setTitle(XmlUtil.getText(diary,
							TextHelper.transform("", 4)));
					items.add(item);
				}
			}
			// Only the first element with this tag is read, for the thread title and the total
			// count.
			Element meta = (Element) doc.getElementsByTagName(
					TextHelper.transform("", 399))
					.item(0);
			threadTitle = XmlUtil.getText(meta,
					TextHelper.transform("", 6));
			setTotalCount(Integer.parseInt(XmlUtil.getText(meta,
					TextHelper.transform("", 441))));

		} catch (Exception e) {
			// Errors are logged and not rethrown, so the caller still gets the list.
			Logger.log(TextHelper.transform("", 114), e.toString());
		}
		return items;
	}

	/**
	 * Binds each RequestConfig in the list from createAdapter to one row layout. Counts and
	 * positions follow that list.
	 */
	public class DiaryAdapter extends BaseAdapter {
		ArrayList<RequestConfig> items;
		Context context;

		public DiaryAdapter(ArrayList<RequestConfig> items, Context context) {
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
			// The position serves as the id, so an id names the same item only while the list
			// order stays the same.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			RequestConfig item = items.get(position);
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(TextHelper.transform("", -18));
			// A recycled view keeps the visibility its earlier item gave it, so every visibility
			// below is set in both branches.
			View view = convertView;
			if (view == null) {
				view = inflater.inflate(R.layout.s09_01_020_00_row, parent,
						false);
			}
			ImageView imgThumbnail = (ImageView) view
					.findViewById(R.id.imgThumbnail);
			// A port value of 1 picks one placeholder drawable and one imgSex background. Any
			// other value picks the other pair.
			if (item.getPath() != null) {
				if (item.getPort() == 1) {
					imageLoader.load(item.getPath(), imgThumbnail,
							R.drawable._09_04_ot_content_0950);
				} else {
					imageLoader.load(item.getPath(), imgThumbnail,
							R.drawable._09_04_ot_content_0951);
				}
			}
			ImageView imgSex = (ImageView) view.findViewById(R.id.imgSex);
			if (item.getPort() == 1) {
				imgSex.setBackgroundResource(R.drawable.common_ic_content_1124);
			} else {
				imgSex.setBackgroundResource(R.drawable.common_ic_content_1123);
			}
			((TextView) view.findViewById(R.id.textPostedDateTime))
					.setText(item.getCode());
			((TextView) view.findViewById(R.id.textNickName)).setText(item
					.getEmail());
			TextView textNumberDiary = (TextView) view
					.findViewById(R.id.textNumberDiary);
			// Hidden first. It is shown again if either the retries count or the image count below
			// is positive.
			view.findViewById(R.id.layout_count).setVisibility(View.GONE);
			if (item.getRetries() > 0) {
				view.findViewById(R.id.layout_count).setVisibility(
						View.VISIBLE);
				view.findViewById(R.id.imgComment).setVisibility(View.VISIBLE);
				textNumberDiary
						.setText("" + String.valueOf(item.getRetries()));
			} else {
				view.findViewById(R.id.imgComment).setVisibility(View.GONE);
			}
			((TextView) view.findViewById(R.id.textTitleDiary)).setText(item
					.getLabel());
			((TextView) view.findViewById(R.id.textNumberView)).setText(""
					+ String.valueOf(item.getTimeout()));

			ImageView iconCamera = (ImageView) view
					.findViewById(R.id.imgCamera);
			ImageView iconOnline = (ImageView) view
					.findViewById(R.id.image_icononline);

			// Counts each field pair where the first field is non-empty and the second is empty.
			// Example: region "a" with lang "" adds 1; userId "b" with model "x" adds 0; key "c"
			// with nonce "" adds 1. That gives 2, which makes the camera icon visible with the
			// text "2".
			int imageCount = 0;
			if (!item.getRegion().equals("")
					&& item.getLang().equals("")) {
				imageCount++;
			}
			if (!item.getUserId().equals("")
					&& item.getModel().equals("")) {
				imageCount++;
			}
			if (!item.getKey().equals("")
					&& item.getNonce().equals("")) {
				imageCount++;
			}
			TextView textImageCount = (TextView) view
					.findViewById(R.id.textImageCount);
			if (imageCount > 0) {
				view.findViewById(R.id.layout_count)
						.setVisibility(View.VISIBLE);
				textImageCount.setVisibility(View.VISIBLE);
				iconCamera.setVisibility(View.VISIBLE);
				textImageCount.setText("" + String.valueOf(imageCount));
			} else {
				textImageCount.setVisibility(View.GONE);
				iconCamera.setVisibility(View.GONE);
			}

			// A non-empty status shows the check mark. The online icon below appears only when the
			// title is empty.
			if (!item.getStatus().equals("")) {
				view.findViewById(R.id.image_is_checked).setVisibility(
						View.VISIBLE);
			} else {
				view.findViewById(R.id.image_is_checked).setVisibility(
						View.GONE);
			}

			if (TextUtils.equals(item.getTitle(), "")) {
				iconOnline.setVisibility(View.VISIBLE);
			} else {
				iconOnline.setVisibility(View.GONE);
			}

			return view;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are set up and data refreshed only when setContentLayout returns true.
		if (setContentLayout(R.layout.s09_01_020_00)) {
			// init ui components
			onInitViews();
			// refresh ui data
			onRefreshData();
		}
	}

	@Override
	protected void onInitViews() {
		super.onInitViews();
		setTitle(R.string.title_history_commenting_diary);
		// The adapter's getView uses imageLoader, so it must be created before any rows are drawn.
		imageLoader = ImageLoaderFactory.create(this);
		countView = (TextView) findViewById(R.id.textNumberComment);
		listView
				.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView parent, View view,
							int position, long id) {
						Logger.log(TextHelper.transform("", -70),
								TextHelper.transform("", 5));
						RequestConfig item = (RequestConfig) adapter
								.getItem(position);
						Intent nextIntent;
						// Rows whose pin equals the session cookie open S09_01_004_01, and all
						// others open S11_00_004_01. Both get version and query as extras.
						if (item.getPin().equals(
								SessionStore.getInstance().getCookie())) {
							nextIntent = new Intent(
									getApplicationContext(),
									S09_01_004_01.class);
						} else {
							nextIntent = new Intent(
									getApplicationContext(),
									S11_00_004_01.class);
						}
						nextIntent.putExtra(
								TextHelper.transform("", 6), item.getVersion());
						nextIntent.putExtra(TextHelper.transform("", 64), item.getQuery());
						startActivity(nextIntent);
					}
				});
	}

	@Override
	protected void onRefreshData() {
		// Adds no steps of its own to the superclass refresh.
		super.onRefreshData();
	}

}
