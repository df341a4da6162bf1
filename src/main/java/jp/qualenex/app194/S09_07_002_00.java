/*
 * Shows a ranking list of users, fifty per page, filtered by a sex value and an area value that
 * three header buttons and their choice dialogs let the user change. onCreate sets up the views
 * and filters, then refreshes. createLoader sends the session, area and sex as request parameters,
 * parseItems turns the XML reply into RankingItem objects, and RankingAdapter draws them as rows.
 * The sex and area fields are shared state: the dialog listeners and applyRegionFilter write them,
 * and createLoader reads them when it builds the next request. Tapping a row whose userId differs
 * from SessionStore's channel opens that user's profile.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.logging.Logger;
import util.XmlUtil;
import app.net.HttpRequest;
import app.data.SessionStore;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import compat.ColorCompat;

public class S09_07_002_00 extends RankingListFragment {

	/**
	 * Tag passed to Logger.error when parseItems fails.
	 */
	private static final String TAG = "";

	private Button rankingButton, sexButton, areaButton;

	/**
	 * Current filter ids sent by createLoader; setSex and setArea change them together with the
	 * matching button caption.
	 */
	private String sex, area;

	private ImageLoader imageLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are set up and refreshed only when initContentView reports success. onInitViews
		// runs first so sex and area already hold values when createLoader reads them.
		if (initContentView(R.layout.s09_07_002_00)) {
			onInitViews();
			onRefreshData();
		}
	}

	/**
	 * 地域選択ダイアログを表示
	 */
	private void showAreaDialog() {

		// city is fixed at "0", so each check below passes and the dialog always gets its title
		// and area list.
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);

		String pref = "";

		String city = "0";

		// The device name from SessionStore is the key for both the region name and the area
		// options. Both helpers come from the parent class.
		String pid = SessionStore.getInstance().getDeviceName();
		if (Integer.parseInt(city) == 0) {
			pref = getRegionName(pid);
		}

		FilterOption[] arrays = null;
		if (Integer.parseInt(city) == 0) {
			arrays = buildAreaOptions(pid, pref);
		}

		ArrayAdapter<FilterOption> adapter = null;
		if (Integer.parseInt(city) == 0) {
			adapter = new ArrayAdapter<FilterOption>(this,
					R.layout.simple_spinner_item3, arrays);
		}

		if (Integer.parseInt(city) == 0) {
			dialog.setTitle(getString(R.string.title_ranking_search_area));
			// The same arrays instance backs the adapter and the listener, so the clicked index
			// selects the option that was shown.
			dialog.setAdapter(adapter, new SecondChoiceClickListener(this,
					arrays));
		}
		dialog.show();
	}

	/**
	 * 性別選択ダイアログを表示
	 */
	private void showSearchSettingDialog() {

		AlertDialog.Builder dialog = new AlertDialog.Builder(this);

		// pic and year are fixed at "0", so the gender options are always built and set on the
		// dialog.
		String pic = "0";

		String year = "0";
		FilterOption[] arrays = null;
		if (Integer.parseInt(pic) == 0) {
			arrays = buildGenderOptions();
		}

		ArrayAdapter<FilterOption> adapter = null;
		if (Integer.parseInt(pic) == 0) {
			adapter = new ArrayAdapter<FilterOption>(this,
					R.layout.simple_spinner_item3, arrays);
		}

		if (Integer.parseInt(year) == 0) {
			dialog.setTitle(getString(R.string.title_ranking_search_setting));
			dialog.setAdapter(adapter, new ChoiceClickListener(this, arrays));
		}
		dialog.show();
	}

	/**
	 * Applies a choice from the sex dialog. It keeps the option array so the clicked index maps
	 * straight to an option.
	 */
	private class ChoiceClickListener implements DialogInterface.OnClickListener {

		private FilterOption[] options;

		public ChoiceClickListener(Activity activity, FilterOption[] options) {
			this.options = options;
		}

		@Override
		public void onClick(DialogInterface dialogInterface, int choice) {

			// Integer.parseInt("0") is zero, so the else branch runs and the option is the one at
			// the clicked index.
			FilterOption option = options[choice];
			if (Integer.parseInt("0") != 0) {
				option = null;
			} else {
				option = options[choice];
			}
			// An option with an empty value leaves the sex filter as it was. Any other value
			// becomes the new sex id, and its label becomes the button text.
			if (!option.value.equals("")) {
				if (option.value.equals("")) {
					setSex("", option.label);
				} else {
					setSex(option.value, option.label);
				}
			}
			dialogInterface.dismiss();
		}
	};

	/**
	 * Applies a choice from the area dialog, in the same way that ChoiceClickListener handles sex.
	 */
	private class SecondChoiceClickListener implements
			DialogInterface.OnClickListener {

		private FilterOption[] options;

		public SecondChoiceClickListener(Activity activity, FilterOption[] options) {
			this.options = options;
		}

		@Override
		public void onClick(DialogInterface dialogInterface, int choice) {

			FilterOption option = options[choice];
			if (Integer.parseInt("0") != 0) {
				option = null;
			} else {
				option = options[choice];
			}
			// An empty value keeps the current area. Otherwise setArea stores the value and shows
			// the label on the area button.
			if (!option.value.equals("")) {
				if (option.value.equals("")) {
					setArea("", option.label);
				} else {
					setArea(option.value, option.label);
				}
			}
			dialogInterface.dismiss();
		}
	};

	/**
	 * ランキング選択ダイアログを表示
	 */
	public void showRankingDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);

		String home = "0";

		String data = "0";
		FilterOption[] arrays = null;
		if (Integer.parseInt(data) == 0) {
			arrays = buildCategoryOptions();
		}

		// A copy held in a separate variable, which the anonymous listener below reads by index.
		FilterOption[] a = arrays;

		ArrayAdapter<FilterOption> adapter = null;
		if (Integer.parseInt(data) == 0) {
			adapter = new ArrayAdapter<FilterOption>(this,
					R.layout.simple_spinner_item3, arrays);
		}

		if (Integer.parseInt(home) == 0) {
			dialog.setTitle(getString(R.string.title_ranking_select));
		}
		if (Integer.parseInt(home) == 0) {
			dialog.setAdapter(adapter, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialogInterface, int into) {
					String value = null;
					if (Integer.parseInt("0") == 0) {
						value = a[into].value;
					}
					if (!value.equals("")) {
						if (value.equals("")) {
							Intent intent = new Intent(S09_07_002_00.this,
									S09_07_011_00.class);

							int random = TextHelper.randomNumber();
							intent.putExtra(TextHelper.transform(
									((random * 2) % random) != 0 ? StringDecoder
											.decode(14, "") : "", 202), "");
							if (Integer.parseInt("0") == 0) {
								startActivity(intent);
							}
							finish();
						}
					}

					// The dialog is dismissed after every click, whatever was chosen.
					dialogInterface.dismiss();
				}

			});
		}

		dialog.show();
	}

	@Override
	protected void onInitViews() {
		super.onInitViews();

		setTitle(R.string.title_ranking_caption);

		// All three buttons route their clicks to this class's onClick, which picks a dialog by
		// view id.
		rankingButton = (Button) findViewById(R.id.btnRanking);

		sexButton = (Button) findViewById(R.id.btnSex);

		areaButton = (Button) findViewById(R.id.btnArea);

		rankingButton.setOnClickListener(this);

		sexButton.setOnClickListener(this);

		areaButton.setOnClickListener(this);

		Intent intent = getIntent();

		int random = StringDecoder.nextKey();
		// The launching intent's string extra seeds the sex filter through applyRegionFilter
		// below. It is null when the extra is absent.
		String area1 = intent.getStringExtra(StringDecoder.decode(8,
				(random * 5) % random != 0 ? StringDecoder.decode(89, "") : ""));

		imageLoader = ImageLoaderFactory.create(this);

		// Name tables are loaded here, before any response arrives, because parseItems later maps
		// codes to names through getRegionName and getCategoryName.
		loadRegionNames();
		loadCategoryNames();

		applyRegionFilter(area1);
		bindListClick();
	}

	private void bindListClick() {

		// A row tap looks up the RankingItem at that position and compares its userId with
		// SessionStore's channel. Only rows with a different id open a profile, so tapping a row
		// whose id matches does nothing.
		listView.setScrollingCacheEnabled(false);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Object listItem = null;
				if (Integer.parseInt("0") != 0) {
					listItem = null;
				} else {
					listItem = listView.getItemAtPosition(position);
				}

				RankingItem item = null;
				if (Integer.parseInt("0") == 0) {
					item = (RankingItem) listItem;
				}

				String userId = null;
				if (Integer.parseInt("0") == 0) {
					userId = item.userId;
				}

				String session = SessionStore.getInstance().getChannel();

				// The profile is opened with the row's userId and two empty strings. extra stays
				// "" because the null branch does not run.
				if (!userId.equals(session)) {
					String test = null;
					String extra = "";
					if (Integer.parseInt("0") != 0) {
						extra = null;
					} else {
						test = item.userId;
					}
					openUserProfile(test, extra, "");
				}
			}
		});
	}

	@Override
	protected void onRefreshData() {
		super.onRefreshData();
	}

	/**
	 * Despite its name, this uses the given id as the sex filter, with a caption from
	 * getGenderTitle. It then resets the area to the empty id with the "all areas" caption. For
	 * example, an intent extra "2" gives sex "2" and area "".
	 */
	private void applyRegionFilter(String locationId) {

		String value = getSexName(locationId);

		if (Integer.parseInt("0") == 0) {
			setSex(locationId, value);
		}

		String regionId = null;
		if (Integer.parseInt("0") == 0) {
			regionId = "";
		}

		setArea(regionId, getString(R.string.title_ranking_area_all));
	}

	/** 性別の表示名(RankingListFragment.getGenderTitle と同じ)。 */
	private String getSexName(String sex) {
		return getGenderTitle(sex);
	}

	/**
	 * Keeps the filter value and the visible button caption in step. sexButton must already be
	 * bound, so this works only after onInitViews has found the views.
	 */
	private void setSex(String test, String session) {

		sex = test;

		sexButton.setText(session);
	}

	private void setArea(String areaId, String areaName) {

		area = areaId;

		areaButton.setText(areaName);
	}

	@Override
	public HttpRequest createLoader() {

		// Sets the page size in the parent's field each time a request is built.
		pageSize = 50;

		int random = StringDecoder.nextKey();
		HttpRequest httpLoader = new HttpRequest(StringDecoder.decode(3,
				(random * 5) % random != 0 ? TextHelper.transform("", 28) : ""),
				this);

		random = StringDecoder.nextKey();
		// Parameters are added in this order: session token from SessionStore, then the area
		// field, then the sex field. Each name comes from a StringDecoder call.
		httpLoader.addParam(StringDecoder.decode(1475,
				(random * 5) % random != 0 ? StringDecoder.decode(122, "") : ""),
				SessionStore.getInstance().getSession());

		random = StringDecoder.nextKey();
		httpLoader.addParam(StringDecoder.decode(897,
				(random * 3) % random != 0 ? TextHelper.transform("", 38) : ""),
				area);

		random = StringDecoder.nextKey();
		httpLoader.addParam(StringDecoder.decode(55,
				(random * 2) % random == 0 ? "" : TextHelper.transform("", 85)),
				sex);

		return httpLoader;
	}

	@Override
	public BaseAdapter createAdapter(ArrayList items) {
		return new RankingAdapter(items, this);
	}

	@Override
	public boolean supportsPaging() {
		return true;
	}

	/**
	 * Reads the whole stream as text, logs it, parses it as a DOM, and builds one RankingItem per
	 * matching element. Any exception is logged and the list built so far is returned. If the
	 * third element fails, for example, the first two items are still returned.
	 */
	@Override
	public ArrayList<RankingItem> parseItems(InputStream is) {
		ArrayList<RankingItem> list = new ArrayList<RankingItem>();
		try {
			String content = null;
			content = XmlUtil.readText(is);

			int random = StringDecoder.nextKey();
			Logger.debug(StringDecoder.decode(377,
					(random * 3) % random == 0 ? "" : TextHelper.transform("", 29)),
					content);

			Document docu = null;
			docu = XmlUtil.parseDocument(content);

			NodeList nodeList = null;
			random = StringDecoder.nextKey();
			nodeList = docu.getElementsByTagName(StringDecoder.decode(729,
					(random * 2) % random != 0 ? StringDecoder.decode(112, "") : ""));

			for (int i = 0; i < nodeList.getLength(); i++) {
				Element element = (Element) nodeList.item(i);

				// データなし
				if (element.getFirstChild() == null) {
					continue;
				}

				RankingItem item = new RankingItem();

				random = StringDecoder.nextKey();
				item.rank = XmlUtil.getChildText(element, StringDecoder.decode(5,
						(random * 2) % random == 0 ? "" : TextHelper.transform("", 44)));

				random = StringDecoder.nextKey();
				item.accessNum = XmlUtil.getChildText(element, StringDecoder.decode(165,
						(random * 5) % random != 0 ? TextHelper.transform("", 31) : ""));

				random = StringDecoder.nextKey();
				item.userId = XmlUtil.getChildText(element, StringDecoder.decode(143,
						(random * 5) % random != 0 ? StringDecoder.decode(114, "") : ""));

				random = StringDecoder.nextKey();
				item.attribute = XmlUtil.getChildText(element, StringDecoder.decode(120,
						(random * 4) % random != 0 ? TextHelper.transform("", 123) : ""));

				random = StringDecoder.nextKey();
				item.sex = XmlUtil.getChildText(element, StringDecoder.decode(155,
						(random * 2) % random != 0 ? StringDecoder.decode(108, "") : ""));

				random = StringDecoder.nextKey();
				// Before it is stored, the nickname text is passed through
				// app.log.TextHelper.replaceMatches.
				item.nickName = app.log.TextHelper.replaceMatches(XmlUtil.getChildText(element,
						StringDecoder.decode(4,
								(random * 3) % random == 0 ? "" : TextHelper.transform("", 32))));

				random = StringDecoder.nextKey();
				item.age = XmlUtil.getChildText(element, StringDecoder.decode(30,
						(random * 2) % random != 0 ? TextHelper.transform("", 82) : ""));

				random = StringDecoder.nextKey();
				item.regionCode = XmlUtil.getChildText(element, StringDecoder.decode(111,
						(random * 4) % random != 0 ? StringDecoder.decode(7, "") : ""));
				// Names are derived from codes when the item is parsed. The city code goes through
				// getRegionName as well, so cityName uses the same lookup as regionName.
				item.regionName = getRegionName(item.regionCode);

				random = StringDecoder.nextKey();
				item.categoryCode = XmlUtil.getChildText(element, StringDecoder.decode(98,
						(random * 2) % random == 0 ? "" : TextHelper.transform("", 6)));
				item.categoryName = getCategoryName(item.categoryCode);

				random = StringDecoder.nextKey();
				item.cityCode = XmlUtil.getChildText(element, StringDecoder.decode(6,
						(random * 3) % random == 0 ? "" : StringDecoder.decode(54, "")));
				item.cityName = getRegionName(item.cityCode);

				random = StringDecoder.nextKey();
				item.imageUrl = XmlUtil.getChildText(element, StringDecoder.decode(146,
						(random * 3) % random != 0 ? StringDecoder.decode(85, "") : ""));

				random = StringDecoder.nextKey();
				item.newUserFlag = XmlUtil.getChildText(element, StringDecoder.decode(589,
						(random * 3) % random != 0 ? StringDecoder.decode(36, "") : ""));

				// neglected is never set here, so every parsed item keeps false and uses view type
				// 0.
				list.add(item);
			}
		} catch (Exception e) {
			Logger.error(TAG, e);
		}
		return list;
	}

	@Override
	public boolean isLongPressEnabled() {
		return false;
	}

	/**
	 * Renders RankingItem rows in two view types: the neglect layout for items with neglected set,
	 * and the full row for the rest. Full rows cache their child views in a ViewHolder stored as
	 * the view tag.
	 */
	private class RankingAdapter extends BaseAdapter {

		ArrayList<RankingItem> items;
		Context context;

		private final LayoutInflater inflater;

		/**
		 * 唯一のコンストラクタ
		 */
		public RankingAdapter(ArrayList<RankingItem> items, Context context) {
			this.items = items;
			this.context = context;

			int random = TextHelper.randomNumber();

			inflater = (LayoutInflater) context.getSystemService(TextHelper
					.transform(((random * 2) % random) == 0 ? ""
							: TextHelper.transform("", 96), 85));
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

			// The position itself serves as the id, so ids are stable only while the list order is
			// unchanged.
			return position;
		}

		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			return items.get(position).neglected ? 1 : 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			int type = getItemViewType(position);
			// Neglect rows reuse convertView as it is and bind no data. This is safe because the
			// adapter reports two view types, so recycled views of one type are not handed to the
			// other.
			if (type == 1) {
				View view = convertView;
				if (view == null) {
					view = inflater.inflate(
							R.layout.s09_07_002_00_row_neglect, parent, false);
				}

				return view;
			}

			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.s09_07_002_00_row,
						parent, false);

				TextView rankView = (TextView) convertView
						.findViewById(R.id.textRank);

				ImageView thumbnailView = (ImageView) convertView
						.findViewById(R.id.imgThumbnail);

				ImageView sexView = (ImageView) convertView.findViewById(R.id.imgSex);

				TextView nickNameView = (TextView) convertView
						.findViewById(R.id.textNickName);

				TextView accessNumView = (TextView) convertView
						.findViewById(R.id.textAcessNum);

				TextView cityView = (TextView) convertView
						.findViewById(R.id.textCity);

				TextView ageView = (TextView) convertView.findViewById(R.id.textAge);

				ImageView newImageView = (ImageView) convertView
						.findViewById(R.id.imgNewUser);

				holder = new ViewHolder();
				holder.rank = rankView;
				holder.thumbnail = thumbnailView;
				holder.sexIcon = sexView;
				holder.nickName = nickNameView;
				holder.accessNum = accessNumView;
				holder.city = cityView;
				holder.age = ageView;
				holder.newUserBadge = newImageView;

				convertView.setTag(holder);
			} else {
				// A recycled full row already carries its holder, so findViewById runs only when a
				// row is first inflated.
				holder = (ViewHolder) convertView.getTag();
			}

			RankingItem item = (Integer.parseInt("0") != 0) ? null : items
					.get(position);

			holder.rank.setText(context.getString(
					R.string.title_ranking_rank_format,
					new Object[] { item.rank }));

			holder.nickName.setText(item.nickName);

			// An empty sex string selects the first icon and any other value selects the second.
			// The thumbnail drawable below is chosen the same way.
			int id = "".equals(item.sex) ? R.drawable.common_ic_content_1124
					: R.drawable.common_ic_content_1123;

			Drawable drawable = ColorCompat.getDrawable(context, id);

			holder.sexIcon.setImageDrawable(drawable);

			String newUserFlag = item.newUserFlag;
			// The new-user badge is shown only when newUserFlag is empty. A null flag would throw
			// here.
			if (newUserFlag.equals("")) {
				holder.newUserBadge.setVisibility(View.VISIBLE);
			} else {
				holder.newUserBadge.setVisibility(View.GONE);
			}

			holder.accessNum.setText(context.getString(
					R.string.title_ranking_access_num_format,
					new Object[] { item.accessNum }));

			holder.city.setText(item.cityName);

			int random = StringDecoder.nextKey();
			Logger.debug(StringDecoder.decode(507,
					(random * 3) % random != 0 ? StringDecoder.decode(50, "") : ""),
					item.categoryName);

			// When the row's userId equals SessionStore's channel, age goes through the age format
			// string. Other rows show the age after app.log.TextHelper.unwrapMarker.
			if (SessionStore.getInstance().getChannel().equals(item.userId)) {
				holder.age.setText(context.getString(
						R.string.title_ranking_age_format,
						new Object[] { item.age }));
			} else {
				holder.age.setText(app.log.TextHelper.unwrapMarker(item.age));
			}

			int type2;
			if ("".equals(item.sex)) {
				type2 = R.drawable._09_04_ot_content_0950;
			} else {
				type2 = R.drawable._09_04_ot_content_0951;
			}

			String image = item.imageUrl;

			// The image URL, the target view and the sex-based drawable go to the ImageLoader made
			// in onInitViews.
			imageLoader.load(image, holder.thumbnail, type2);

			return convertView;
		}
	}

	/**
	 * Holds the child views of one full row so that recycled rows skip repeated findViewById
	 * calls.
	 */
	private static class ViewHolder {

		TextView rank;
		ImageView thumbnail;
		ImageView sexIcon;
		TextView nickName;
		TextView accessNum;
		TextView city;
		TextView age;
		ImageView newUserBadge;
	}

	/**
	 * One parsed ranking entry. Every string field holds the text of an XML child element, or a
	 * name derived from one of its codes.
	 */
	private static class RankingItem {

		String rank;

		String accessNum;

		String userId;

		String attribute;

		String sex;

		String nickName;

		/**
		 * 年齢
		 */
		String age;

		String regionCode;

		String regionName;

		String categoryCode;

		String categoryName;

		String cityCode;

		String cityName;

		String imageUrl;

		String newUserFlag;

		/**
		 * Chooses the neglect row layout in RankingAdapter. It defaults to false.
		 */
		boolean neglected;
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();

		// Each header button opens its own dialog. Clicks on other views are ignored.
		switch (id) {

		case R.id.btnRanking:

			showRankingDialog();
			break;
		case R.id.btnArea:

			showAreaDialog();
			break;
		case R.id.btnSex:

			showSearchSettingDialog();
			break;
		}
	}

}
