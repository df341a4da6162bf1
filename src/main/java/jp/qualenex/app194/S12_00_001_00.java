/*
 * Activity that shows a paged, pull-to-refresh list of member profiles loaded from the server as
 * JSON, with sort controls, a search entry, a banner and a footer menu. It fills PagedListActivity
 * hooks: createLoader builds the HttpRequest from the login id, the stored sort order and the
 * search state; parseItems turns the reply into MeetingInfo rows; createAdapter wraps them in
 * ProfileListAdapter, whose getView draws each row. The sort order is kept in PrefStore and read
 * both when building the request and when drawing rows, so a change is stored first and then
 * followed by reload. Search texts come back from the search screen through the
 * S09_09_001_00.PendingCounter singleton in onActivityResult, which restarts loading from offset
 * 0. After a load, resultHandler can chain requestPartnerInfo, whose PartnerInfoHandler closes the
 * progress and refreshes the adapter or finishes the screen.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import util.XmlUtil;
import app.log.KeywordReplacer;
import app.logging.Logger;
import app.log.TextTransformer;
import app.log.XmlStringLookup;

import app.data.AppDataStore;
import app.data.CatalogLoader;
import app.data.ConfigItem;
import app.data.MeetingInfo;
import app.data.PrefStore;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.data.XmlSync;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import app.net.ApiRequest;
import app.net.HttpRequest;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.RefreshableListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Paging is switched on by supportsPaging, and onInitViews sets the page size to 15 rows.
 */
public class S12_00_001_00 extends PagedListActivity implements LocationListener {

	/**
	 * Intent extra name that createLoader reads as the referer value when neither a search keyword
	 * nor an initial search text is set; assigned once in the static block.
	 */
	public static String EXTRA_KEY_SOURCE;
	/** The same extra (where the list was opened from), under the name the gallery's start-up reads it by. */
	public static String EXTRA_KEY;
	/**
	 * Three strings filled in order by the constructor; final, so set once per instance.
	 */
	private final String[] sortOptions;
	private EditText searchEditText;
	private WebView webView;
	private ImageView bannerImage;
	private ImageButton sortLoginButton;
	private ImageButton sortLatestButton;
	private ImageView orderImage;
	private ImageButton searchSettingsButton;
	private Button modeButton;
	/**
	 * Second text returned by the search screen; when no keyword is set and this is non-empty,
	 * createLoader sends it instead of the referer extra.
	 */
	private String initialSearch = "";
	/**
	 * First text returned by the search screen; when non-empty, createLoader sends it as the
	 * keyword parameter and skips the initial-search and referer branch.
	 */
	private String searchKeyword = "";
	/**
	 * Length of the last parsed member array; it is set inside the parse loop, so an empty array
	 * leaves the previous value.
	 */
	private int listCount = 0;
	/**
	 * True after the search screen returned RESULT_OK through PendingCounter, false after any
	 * other return.
	 */
	private boolean searchChanged = false;
	private ImageLoader imageLoader;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * When true, createLoader appends one more fixed parameter to the request.
	 */
	private boolean showExtraRow = false;
	/**
	 * Read from the reply's nested object on each page; isPageFull returns true exactly when it is
	 * non-empty.
	 */
	private String userNickname = "";
	/**
	 * Set from each parsed page and from the profile screen's result extra; every row click passes
	 * the current value back to the profile screen.
	 */
	private String partnerId = "";
	/**
	 * Read from each parsed page; showErrorMessage writes it into the search-window text view.
	 */
	private String statusMessage = "";
	private int pageCount = 0;

	static {
		// Runs once when the class loads, so the name exists before any instance reads it in
		// createLoader.
		int key = StringDecoder.key();
		EXTRA_KEY_SOURCE = StringDecoder.decode(-39,
				key * 4 % key == 0 ? "" : StringDecoder.decode(29, ""));
		EXTRA_KEY = EXTRA_KEY_SOURCE;
	}

	/**
	 * Fills the three sortOptions slots in index order with fixed strings.
	 */
	public S12_00_001_00() {
		String[] arrayOfString = new String[3];
		int key = StringDecoder.key();
		arrayOfString[0] = StringDecoder.decode(71,
				key * 5 % key == 0 ? "" : TextHelper.transform("", 61));
		key = StringDecoder.key();
		arrayOfString[1] = StringDecoder.decode(4,
				key * 5 % key == 0 ? "" : TextHelper.transform("", 99));
		key = StringDecoder.key();
		arrayOfString[2] = StringDecoder.decode(3,
				key * 3 % key == 0 ? "" : StringDecoder.decode(38, ""));
		sortOptions = arrayOfString;
	}

	@Override
	public boolean supportsPaging() {
		return true;
	}

	/**
	 * Two returns are handled. The search result is read from the shared PendingCounter singleton
	 * rather than from resultCode, and this check does not look at requestCode, so it acts on
	 * whatever the singleton holds whenever any started screen returns. Request 4091 is the
	 * profile screen started by ProfileClickListener; its extras may carry a new partner id and
	 * the row position to scroll back to.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (S09_09_001_00.PendingCounter.getInstance().getResultCode() == RESULT_OK) {
			// prepareReload runs first, then the new search texts are stored, so startLoading
			// builds its request in createLoader with the new keyword and initial search.
			prepareReload();
			searchKeyword = S09_09_001_00.PendingCounter.getInstance().firstText;
			initialSearch = S09_09_001_00.PendingCounter.getInstance().secondText;
			searchChanged = true;
			// Paging restarts at the first page so results of the new search do not follow the old
			// ones.
			pageOffset = 0;
			// onLoaderReady hides the list while a request runs; it is made visible again here
			// before the new load starts.
			listView.setVisibility(View.VISIBLE);
			startLoading();
		} else {
			// Any other outcome clears the flag, so it only reflects the most recent return.
			searchChanged = false;
		}

		// Returning from the profile screen
		if (requestCode == 4091) {
			int key;
			if (data != null) {
				// partnerId is replaced only when the returned intent carries that extra;
				// otherwise the value from the last parse stays.
				key = StringDecoder.key();
				if (data.hasExtra(StringDecoder.decode(150,
						key * 4 % key != 0 ? StringDecoder.decode(27, "") : ""))) {
					key = StringDecoder.key();
					partnerId = data.getStringExtra(StringDecoder.decode(1081,
							key * 4 % key == 0 ? "" : TextHelper.transform("", 19)));
				}
			}

			if (data != null) {
				key = StringDecoder.key();
				if (data.hasExtra(StringDecoder.decode(5,
						key * 4 % key != 0 ? StringDecoder.decode(26, "") : ""))) {
					key = StringDecoder.key();
					// The default -1 means no position came back, and then no scroll is scheduled.
					final int savePosition = data.getIntExtra(StringDecoder.decode(42,
							key * 2 % key == 0 ? "" : TextHelper.transform("", 125)), -1);
					int top = 0;
					if (listView.getChildCount() > 0) {
						View firstVisibleView = listView.getChildAt(0);
						top = firstVisibleView.getTop();
					}

					// The selection is posted so it runs after the list has laid out its rows; it
					// is one past the returned index, e.g. a saved position of 3 selects row 4.
					if (savePosition > -1) {
						listView.post(new Runnable() {
							@Override
							public void run() {
								listView.setSelection(savePosition + 1);
							}
						});
					}
				}
			}
		}
	}


	/**
	 * Adapter over the MeetingInfo list given to createAdapter; it keeps that list by reference,
	 * so getCount and getItem read its current contents.
	 */
	private class ProfileListAdapter extends BaseAdapter {
		/**
		 * Indexed by online status minus one, so only status values 1 to 4 select an icon in
		 * getView.
		 */
		private int[] onlineIcons = {
				R.drawable._11_ic_content_3366,
				R.drawable._11_ic_content_3367,
				R.drawable._11_ic_content_3368,
				R.drawable._11_ic_content_3369
		};
		private final ArrayList<MeetingInfo> items;
		private final LayoutInflater inflater;

		/**
		 * Caches a row's child views after the first inflate; getView stores it as the row's tag
		 * and reads it back for recycled rows, which skips the lookups.
		 */
		public class ProfileRowHolder {
			View rowContainer = null;
			TextView dateTypeText = null;
			TextView loginTimeText = null;
			TextView ageText = null;
			TextView cityText = null;
			TextView postedDateText = null;
			TextView nickNameText = null;
			TextView memoText = null;
			ImageView iconImage = null;
			ImageView frameImage = null;
			ImageView onlineImage = null;
			ImageView sexIconImage = null;
			ImageView memoIconImage = null;
			Button profileButton = null;
			TextView commentText = null;
			ImageView temp1Image = null;
			TextView temp1Text = null;
			ImageView temp2Image = null;
			TextView temp2Text = null;
			ImageView temp3Image = null;
			TextView temp3Text = null;
			ImageView temp4Image = null;
			TextView temp4Text = null;
			TextView affinityCountText = null;
		}

		public ProfileListAdapter(ArrayList<MeetingInfo> items2, Context context2) {
			items = items2;
			inflater = getLayoutInflater();
		}

		/**
		 * Position is used directly as the list index; an out-of-range position throws from
		 * ArrayList.get.
		 */
		@Override
		public MeetingInfo getItem(int i) {
			return items.get(i);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public long getItemId(int i) {
			return (long) i;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View rowView;
			MeetingInfo info;
			ProfileRowHolder holder;
			if (Integer.parseInt("0") != 0) {
				info = null;
			} else {
				info = getItem(position);
			}

			// A new row is inflated only when nothing can be recycled; attaching is left to the
			// list, hence false.
			if (convertView == null) {
				rowView = inflater.inflate(R.layout.s12_00_001_00_row, parent, false);
				holder = new ProfileRowHolder();
				holder.rowContainer = rowView.findViewById(R.id.panelMemo);
				holder.memoText = (TextView) rowView.findViewById(R.id.textMemo);
				holder.memoIconImage = (ImageView) rowView.findViewById(R.id.imageMemoIcon);
				holder.ageText = (TextView) rowView.findViewById(R.id.textAge);
				holder.cityText = (TextView) rowView.findViewById(R.id.textCity);
				holder.commentText = (TextView) rowView.findViewById(R.id.txtCommentOrTweet);
				holder.dateTypeText = (TextView) rowView.findViewById(R.id.txtDateType);
				holder.loginTimeText = (TextView) rowView.findViewById(R.id.txtLoginTime);
				holder.iconImage = (ImageView) rowView.findViewById(R.id.imgIcon);
				holder.frameImage = (ImageView) rowView.findViewById(R.id.imgFrame);
				holder.onlineImage = (ImageView) rowView.findViewById(R.id.imgOnline);
				holder.sexIconImage = (ImageView) rowView.findViewById(R.id.imgSexIcon);
				holder.postedDateText = (TextView) rowView.findViewById(R.id.textPostedDateTime);
				holder.nickNameText = (TextView) rowView.findViewById(R.id.txtNickName);
				holder.profileButton = (Button) rowView.findViewById(R.id.btnPartnerProfile);

				holder.temp1Image = (ImageView) rowView.findViewById(R.id.imgTemp1);
				holder.temp1Text = (TextView) rowView.findViewById(R.id.txtTemp1);
				holder.temp2Image = (ImageView) rowView.findViewById(R.id.imgTemp2);
				holder.temp2Text = (TextView) rowView.findViewById(R.id.txtTemp2);
				holder.temp3Image = (ImageView) rowView.findViewById(R.id.imgTemp3);
				holder.temp3Text = (TextView) rowView.findViewById(R.id.txtTemp3);
				holder.temp4Image = (ImageView) rowView.findViewById(R.id.imgTemp4);
				holder.temp4Text = (TextView) rowView.findViewById(R.id.txtTemp4);

				holder.affinityCountText = (TextView) rowView.findViewById(R.id.txtAffinityCount);

				// The holder is stored on the row so the else branch can get it back when this row
				// is reused.
				rowView.setTag(holder);
			} else {
				rowView = convertView;
				holder = (ProfileRowHolder) convertView.getTag();
			}

			// Icon and text views for the profile attribute slots
			final ImageView templateImageViewArray[] = { null, null, null, null };
			// Slots are gathered into arrays so the fill loop can address the n-th free slot by
			// index.
			templateImageViewArray[0] = holder.temp1Image;
			templateImageViewArray[1] = holder.temp2Image;
			templateImageViewArray[2] = holder.temp3Image;
			templateImageViewArray[3] = holder.temp4Image;

			final TextView templateTextViewArray[] = { null, null, null, null };
			templateTextViewArray[0] = holder.temp1Text;
			templateTextViewArray[1] = holder.temp2Text;
			templateTextViewArray[2] = holder.temp3Text;
			templateTextViewArray[3] = holder.temp4Text;

			// Attribute kinds looked up in the catalog
			int key;
			// Four catalog kinds, in the same order as the four attribute codes below; slot i of
			// one belongs to slot i of the other when findDisplayValue is called.
			final String tempArrayString[] = new String[4];
			key = TextHelper.randomNumber();
			tempArrayString[0] = TextHelper.transform(
					key * 4 % key != 0 ? TextHelper.transform("", 121) : "", 53);
			key = TextHelper.randomNumber();
			tempArrayString[1] = TextHelper.transform(
					key * 3 % key != 0 ? TextHelper.transform("", 48) : "", 81);
			key = TextHelper.randomNumber();
			tempArrayString[2] = TextHelper.transform(
					key * 2 % key != 0 ? TextHelper.transform("", 68) : "", 1075);
			key = TextHelper.randomNumber();
			tempArrayString[3] = TextHelper.transform(
					key * 3 % key != 0 ? StringDecoder.decode(21, "") : "", 371);

			// Attribute codes of the profile owner
			final String sigArrayString[] = { "", "", "", "" };
			// Attribute codes in first-to-fourth order, matching the kind order above.
			sigArrayString[0] = info.getFirstAttribute();
			sigArrayString[1] = info.getSecondAttribute();
			sigArrayString[2] = info.getThirdAttribute();
			sigArrayString[3] = info.getFourthAttribute();

			// Backgrounds and texts are cleared before filling, because a recycled row still shows
			// the previous member's attributes.
			for (ImageView m : templateImageViewArray) {
				if (m != null) {
					m.setBackgroundDrawable(null);
				}
			}

			for (TextView m : templateTextViewArray) {
				if (m != null) {
					m.setText(null);
				}
			}

			// All four slots are hidden; only slots that receive a value are made visible again in
			// the loop below.
			for (int i = 0; i < templateImageViewArray.length; i++) {
				templateImageViewArray[i].setVisibility(View.GONE);
				templateTextViewArray[i].setVisibility(View.GONE);
			}

			// iconIndex walks the codes in step with the kinds, while viewIndex counts filled
			// slots, so shown attributes pack to the left. E.g. when only the second and fourth
			// have values, they appear in slots 0 and 1 and slots 2 and 3 stay hidden.
			int iconIndex = 0;
			int viewIndex = 0;
			for (String s : tempArrayString) {
				String sss;
				if (Integer.parseInt("0") != 0) {
					sss = null;
				} else {
					// Looks up the label for this kind and code, narrowed by the member's sex.
					sss = findDisplayValue(s, sigArrayString[iconIndex], info.getSex());
				}
				// Advanced before the skip test, which is why the test reads the code at iconIndex
				// - 1.
				iconIndex++;

				// Skip attributes without a code or a display value
				if (TextUtils.isEmpty(sss)
						|| sigArrayString[iconIndex - 1].equals("")) {
					continue;
				}

				key = TextHelper.randomNumber();
				// The icon is chosen by the kind, the later checks overriding the earlier; a kind
				// matched by none of the four checks keeps 0, and setBackgroundResource(0) leaves
				// the slot without a background.
				int targetImageResId = s.equals(TextHelper.transform(
						key * 4 % key != 0 ? TextHelper.transform("", 97) : "", 2745))
						? R.drawable._13_ic_content_2157 : 0;

				key = TextHelper.randomNumber();
				String secondKind = key * 2 % key != 0 ? TextHelper.transform("", 50) : "";
				if (s.equals(TextHelper.transform(secondKind, -9))) {
					targetImageResId = R.drawable._13_ic_content_2159;
				}

				key = TextHelper.randomNumber();
				if (s.equals(TextHelper.transform(
						key * 5 % key == 0 ? "" : TextHelper.transform("", 15), 57))) {
					targetImageResId = R.drawable._13_ic_content_2158;
				}

				key = TextHelper.randomNumber();
				if (s.equals(TextHelper.transform(
						key * 3 % key != 0 ? TextHelper.transform("", 74) : "", 6))) {
					targetImageResId = R.drawable._13_ic_content_2160;
				}

				// The n-th free slot is shown with this kind's icon and the label text.
				templateImageViewArray[viewIndex].setVisibility(View.VISIBLE);
				if (Integer.parseInt("0") == 0) {
					templateTextViewArray[viewIndex].setVisibility(View.VISIBLE);
				}
				templateImageViewArray[viewIndex].setBackgroundResource(targetImageResId);
				templateTextViewArray[viewIndex].setText(sss);
				viewIndex++;
			}

			// Icon, nickname and profile button all open the profile screen
			holder.iconImage.setOnClickListener(new ProfileClickListener(info.getMemberId(), info.getSex(),
					position));
			holder.nickNameText.setOnClickListener(new ProfileClickListener(info.getMemberId(), info.getSex(),
					position));
			holder.profileButton.setOnClickListener(new ProfileClickListener(info.getMemberId(), info.getSex(),
					position));

			// The shown time depends on the sort order
			String sortOrder = PrefStore.getSortOrder(S12_00_001_00.this);
			key = TextHelper.randomNumber();
			// Under one sort order the registration date is shown, under any other the last login
			// time; parseItems reads only the field that matches the same order, so the other one
			// is unset.
			if (sortOrder.equals(TextHelper.transform(
					key * 5 % key == 0 ? "" : StringDecoder.decode(91, ""), 169))) {
				holder.loginTimeText.setText(info.getRegisteredDate());
			} else {
				holder.loginTimeText.setText(info.getLoginTime());
			}

			String dateTypeLabel;
			int dateTypeKey;
			// The label in front of the time follows the same sort-order test, each branch with
			// its own text.
			sortOrder = PrefStore.getSortOrder(S12_00_001_00.this);
			key = TextHelper.randomNumber();
			if (sortOrder.equals(TextHelper.transform(
					key * 5 % key != 0 ? TextHelper.transform("", 5) : "", 107))) {
				key = TextHelper.randomNumber();
				dateTypeLabel = key * 3 % key != 0 ? TextHelper.transform("", 12) : "";
				dateTypeKey = 1295;
			} else {
				key = TextHelper.randomNumber();
				dateTypeLabel = key * 5 % key == 0 ? "" : StringDecoder.decode(18, "");
				dateTypeKey = 225;
			}
			holder.dateTypeText.setText(TextHelper.transform(dateTypeLabel, dateTypeKey));

			// Age text is formatted by app.log.TextHelper.formatAge from the raw age string.
			holder.ageText.setText(app.log.TextHelper.formatAge(info.getAge()));

			// The city is appended after a space only when present, e.g. prefecture plus " " plus
			// city; parseItems leaves the city null for an unknown area code, and then only the
			// prefecture is shown.
			if (!TextUtils.isEmpty(info.getCityName())) {
				holder.cityText.setText(info.getPrefectureName() + " " + info.getCityName());
			} else {
				holder.cityText.setText(info.getPrefectureName());
			}

			holder.nickNameText.setText(info.getNickname());

			// Integer.parseInt on the sex throws NumberFormatException for a non-numeric value.
			// Sex 1 gets one nickname colour and any other value the other; the avatar,
			// placeholder and visible frame are the same on both branches.
			holder.frameImage.setVisibility(View.GONE);
			if (Integer.parseInt(info.getSex()) == 1) {
				imageLoader.display(info.getAvatarUrl(), holder.iconImage,
						R.drawable._09_03_ic_content_0331);
				holder.frameImage.setVisibility(View.VISIBLE);
				holder.nickNameText.setTextColor(S12_00_001_00.this.getResources()
						.getColor(R.color.blue_list_man_sex));
			} else {
				imageLoader.display(info.getAvatarUrl(), holder.iconImage,
						R.drawable._09_03_ic_content_0331);
				holder.frameImage.setVisibility(View.VISIBLE);
				holder.nickNameText.setTextColor(S12_00_001_00.this.getResources()
						.getColor(R.color.pink_list_woman_sex));
			}

			// The comment panel is shown first because a recycled row may have it hidden; the
			// branches below hide it again when there is nothing to show.
			final View commentPanel = rowView.findViewById(R.id.panelComment);
			commentPanel.setVisibility(View.VISIBLE);
			XmlCatalog2 catalog = XmlCatalog2.getInstance();
			key = TextHelper.randomNumber();
			final String catalogId = TextHelper.transform(
					key * 2 % key == 0 ? "" : StringDecoder.decode(48, ""), -73);
			// A catalog value; a comment equal to it counts as no comment, and the tweet is used
			// instead.
			final String specialCatalKeyName = catalog.getValue(S12_00_001_00.this, catalogId);

			// The comment is shown only when it is non-empty, differs from that catalog value and
			// shouldShowComment allows it. Otherwise the tweet is shown, and when the tweet is
			// empty too the panel is hidden.
			if (!TextUtils.isEmpty(info.getComment()) && !info.getComment().equals("")
					&& !specialCatalKeyName.equals(info.getComment())) {
				if (shouldShowComment(info.getCommentType(), info.getCommentStatus())) {
					// Markers removed from the comment before it is shown
					final String symbols[] = new String[6];
					key = TextHelper.randomNumber();
					symbols[0] = TextHelper.transform(
							key * 5 % key != 0 ? StringDecoder.decode(49, "") : "", 4);
					key = TextHelper.randomNumber();
					symbols[1] = TextHelper.transform(
							key * 2 % key != 0 ? StringDecoder.decode(64, "") : "", 130);
					key = TextHelper.randomNumber();
					symbols[2] = TextHelper.transform(
							key * 5 % key == 0 ? "" : StringDecoder.decode(26, ""), 162);
					key = TextHelper.randomNumber();
					symbols[3] = TextHelper.transform(
							key * 5 % key != 0 ? StringDecoder.decode(46, "") : "", 6);
					key = TextHelper.randomNumber();
					symbols[4] = TextHelper.transform(
							key * 2 % key != 0 ? StringDecoder.decode(13, "") : "", 1643);
					key = TextHelper.randomNumber();
					symbols[5] = TextHelper.transform(
							key * 4 % key == 0 ? "" : TextHelper.transform("", 83), 165);

					final List<String> symbolList = Arrays.asList(symbols);
					String comment = info.getComment();
					// Every occurrence of each of the six markers is removed in array order, then
					// newlines become spaces so the comment reads as one line.
					for (String symbol : symbolList) {
						comment = comment.replace(symbol, "");
					}
					holder.commentText.setText(comment.replace("\n", " "));
				} else if (TextUtils.isEmpty(info.getTweet())) {
					rowView.findViewById(R.id.panelComment).setVisibility(View.GONE);
				} else {
					holder.commentText.setText(info.getTweet().replace("\n", " "));
				}
			} else if (TextUtils.isEmpty(info.getTweet())) {
				rowView.findViewById(R.id.panelComment).setVisibility(View.GONE);
			} else {
				holder.commentText.setText(info.getTweet().replace("\n", " "));
			}

			// Hidden by default; a status of 1 to 4 shows onlineIcons[status - 1], e.g. 3 shows
			// the third icon, while 0, negative or 5 and above show nothing. A non-numeric status
			// throws NumberFormatException.
			holder.onlineImage.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(info.getOnlineStatus())) {
				int loginTime = Integer.parseInt(info.getOnlineStatus());
				if (loginTime < 5 && loginTime > 0) {
					holder.onlineImage.setVisibility(View.VISIBLE);
					holder.onlineImage.setImageResource(onlineIcons[loginTime - 1]);
				}
			}

			// The memo panel is hidden for an empty memo; otherwise the memo is shown on one line
			// after replaceMatches.
			if (TextUtils.isEmpty(info.getMemo())) {
				holder.rowContainer.setVisibility(View.GONE);
			} else {
				holder.rowContainer.setVisibility(View.VISIBLE);
				holder.memoText.setText(app.log.TextHelper.replaceMatches(info.getMemo().replace("\n", " ")));

				// The memo icon is looked up by its code and loaded only when the lookup gives a
				// non-empty path.
				String iconPath = XmlStringLookup.lookup(getApplication(), info.getMemoIcon());
				if (!TextUtils.isEmpty(iconPath)) {
					imageLoader.display(iconPath, holder.memoIconImage, R.drawable._09_03_ic_content_0330);
				}
			}

			// An empty affinity count hides both the count text and its layout; any other value
			// shows both.
			if (info.getAffinityCount().equals("")) {
				holder.affinityCountText.setVisibility(View.GONE);
				rowView.findViewById(R.id.layout_affinity).setVisibility(View.GONE);
			} else {
				holder.affinityCountText.setVisibility(View.VISIBLE);
				StringBuilder builder = new StringBuilder();
				builder.append("");
				builder.append(info.getAffinityCount());
				holder.affinityCountText.setText(builder.toString());
				rowView.findViewById(R.id.layout_affinity).setVisibility(View.VISIBLE);
			}
			return rowView;
		}

		// Opens the profile screen of the tapped row
		class ProfileClickListener implements View.OnClickListener {
			private String memberId;
			private String sex;
			private int position;

			public ProfileClickListener(String memberId2, String sex2, int pos) {
				memberId = memberId2;
				sex = sex2;
				position = pos;
			}

			@Override
			public void onClick(View view) {
				new ArrayList<>();
				ArrayList items;
				if (Integer.parseInt("0") != 0) {
					items = null;
				} else {
					items = S12_00_001_00.this.items;
				}
				if (Integer.parseInt("0") == 0) {
					AppDataStore.getInstance().setProfileList(items);
				}
				Intent intent = new Intent(S12_00_001_00.this, S11_ProfileMain.class);

				int key = TextHelper.randomNumber();
				intent.putExtra(TextHelper.transform(
						key * 4 % key != 0 ? StringDecoder.decode(12, "") : "", 178), memberId);
				key = TextHelper.randomNumber();
				intent.putExtra(TextHelper.transform(
						key * 2 % key == 0 ? "" : TextHelper.transform("", 70), -12), "");
				key = TextHelper.randomNumber();
				intent.putExtra(TextHelper.transform(
						key * 3 % key == 0 ? "" : TextHelper.transform("", 51), 2793), "");
				key = TextHelper.randomNumber();
				String sourceKey = TextHelper.transform(
						key * 5 % key != 0 ? TextHelper.transform("", 118) : "", 63);
				key = TextHelper.randomNumber();
				intent.putExtra(sourceKey, TextHelper.transform(
						key * 2 % key != 0 ? StringDecoder.decode(52, "") : "", 3213));
				key = TextHelper.randomNumber();
				intent.putExtra(TextHelper.transform(
						key * 5 % key != 0 ? TextHelper.transform("", 88) : "", 697),
						ProfileListAdapter.this.items.get(position).getSex());
				key = TextHelper.randomNumber();
				intent.putExtra(TextHelper.transform(
						key * 4 % key == 0 ? "" : StringDecoder.decode(6, ""), 5), position);
				key = TextHelper.randomNumber();
				intent.putExtra(TextHelper.transform(
						key * 2 % key != 0 ? TextHelper.transform("", 27) : "", 4), partnerId);
				// Member id and position are put a second time under S11_ProfileMain's own public
				// extra names.
				intent.putExtra(S11_ProfileMain.EXTRA_MEMBER_ID, memberId);
				intent.putExtra(S11_ProfileMain.EXTRA_POSITION, position);

				startActivityForResult(intent, 4091);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		}
	}


	/**
	 * Returns the display text of an attribute code from the catalog.
	 */
	private String findDisplayValue(String sig, String val, String type) {
		// Items of kind sig are narrowed by type, which getView passes as the member's sex; a null
		// list from that filter gives an empty result.
		XmlCatalog2 catalog = XmlCatalog2.getInstance();
		XmlCatalog2 catalog2 = XmlCatalog2.getInstance();
		ArrayList<XmlCatalog2.Item> items = catalog.filterByType(
				(Integer.parseInt("0") != 0) ? null : catalog2.getItems(this, sig), type);
		String suffix = "";

		if (items == null) {
			return "";
		}

		int key;
		// Linear search for the first item whose code equals val; with no match the method returns
		// empty, and getView then leaves that attribute slot hidden.
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getCode().equals(val)) {
				String code = items.get(i).getCode();
				String label = items.get(i).getLabel();

				// Four kinds get their own rules below; an item of any other kind returns its
				// label unchanged.
				key = StringDecoder.key();
				if (sig.equals(StringDecoder.decode(25,
						key * 4 % key != 0 ? TextHelper.transform("", 78) : ""))) {
					// For this kind an empty code gives an empty result, so the slot stays hidden.
					if (code.equals("")) {
						return "";
					}
					if (!code.equals("") && !code.equals("") && !code.equals("") && !code.equals("")) {
						key = StringDecoder.key();
						// A suffix is appended to the label unless the code is one fixed value,
						// which returns the bare label.
						if (!code.equals(StringDecoder.decode(211,
								key * 4 % key == 0 ? "" : TextHelper.transform("", 43)))) {
							key = StringDecoder.key();
							suffix = StringDecoder.decode(297,
									key * 5 % key == 0 ? "" : TextHelper.transform("", 108));
						}
					}
					return label + suffix;
				}

				key = StringDecoder.key();
				// For this kind only an empty code is special and gives an empty result; other
				// codes fall through to the later checks.
				if (sig.equals(StringDecoder.decode(765,
						key * 3 % key == 0 ? "" : TextHelper.transform("", 53)))
						&& code.equals("")) {
					return "";
				}

				key = StringDecoder.key();
				if (sig.equals(StringDecoder.decode(92,
						key * 4 % key != 0 ? TextHelper.transform("", 8) : ""))) {
					if (code.equals("")) {
						return "";
					}
					key = StringDecoder.key();
					// For this kind one fixed code is shown as a fixed text instead of its catalog
					// label.
					if (code.equals(StringDecoder.decode(184,
							key * 2 % key != 0 ? TextHelper.transform("", 123) : ""))) {
						key = StringDecoder.key();
						return StringDecoder.decode(5,
								key * 3 % key == 0 ? "" : StringDecoder.decode(54, ""));
					}
				}

				key = StringDecoder.key();
				if (sig.equals(StringDecoder.decode(3,
						key * 4 % key == 0 ? "" : TextHelper.transform("", 123)))) {
					if (code.equals("")) {
						return "";
					}
					key = StringDecoder.key();
					// For this kind the label is returned unless the code is one of two fixed
					// values, which both give the same fixed text.
					if (!code.equals(StringDecoder.decode(18,
							key * 2 % key == 0 ? "" : StringDecoder.decode(62, "")))) {
						key = StringDecoder.key();
						if (!code.equals(StringDecoder.decode(61,
								key * 2 % key == 0 ? "" : TextHelper.transform("", 84)))) {
							return label;
						}
					}
					key = StringDecoder.key();
					return StringDecoder.decode(123,
							key * 3 % key == 0 ? "" : TextHelper.transform("", 78));
				}

				return label;
			}
		}
		return "";
	}


	/**
	 * Returns false when commentType equals the first fixed value. Otherwise it returns true
	 * unless commentType equals the second value and commentStatus is non-empty; e.g. the second
	 * type with status "" still gives true.
	 */
	public boolean shouldShowComment(String commentType, String commentStatus) {
		int key = StringDecoder.key();
		if (!StringDecoder.decode(255,
				key * 5 % key != 0 ? StringDecoder.decode(113, "") : "")
				.equals(commentType)) {
			key = StringDecoder.key();
			if (!StringDecoder.decode(2013,
					key * 4 % key != 0 ? StringDecoder.decode(47, "") : "")
					.equals(commentType)
					|| "".equals(commentStatus)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String getEmptyMessage() {
		// Returns the same fixed message on every call, independent of any state.
		int key = TextHelper.randomNumber();
		return TextHelper.transform(key * 2 % key == 0 ? "" : TextHelper.transform("", 104), 67);
	}

	@Override
	public void onLoaderReady(HttpRequest request) {
		super.onLoaderReady(request);

		listView.setVisibility(View.GONE);
	}

	@Override
	public void handleResponse(ApiRequest request, String result) {
		String methodName = request.getMethodName();
		int key = TextHelper.randomNumber();
		if (methodName.equals(TextHelper.transform(
				key * 2 % key == 0 ? "" : StringDecoder.decode(21, ""), 17))) {
			int resultCode = request.getCode();
			String resultCodeMessage = request.getResultMessage();
			if (resultCode == 5204) {
				runOnUiThread(new DialogShowRunnable(this, resultCodeMessage));
				return;
			}
		}
		super.handleResponse(request, result);
	}

	/**
	 * Sends a second request with the login id on a background thread, parses the XML reply and
	 * sets SessionStore's login-required flag. It replaces the shared loader field, so later reads
	 * of loader see this request. After the try, whether it succeeded or an exception was caught,
	 * it signals loadHandler4, which hides the progress and finishes the screen or refreshes the
	 * adapter.
	 */
	public void requestPartnerInfo() {
		runInBackground(new Runnable() {
			@Override
			public void run() {
				try {
					int key = TextHelper.randomNumber();
					loader = new HttpRequest(TextHelper.transform(
							key * 5 % key == 0 ? "" : TextHelper.transform("", 63), 2183));
					key = TextHelper.randomNumber();
					String paramName = key * 4 % key == 0 ? "" : TextHelper.transform("", 47);
					paramName = TextHelper.transform(paramName, 1159);
					loader.addParam(paramName, SessionStore.getInstance().getLoginId());
					loader.execute();

					// The reply is parsed only when the error code is empty; on an error the
					// login-required flag is left unchanged.
					if ("".equals(loader.getErrorCode())) {
						String xml = XmlUtil.readStream(loader.getResponseStream());
						key = TextHelper.randomNumber();
						String tag = key * 4 % key == 0 ? "" : TextHelper.transform("", 5);
						Logger.debug(TextHelper.transform(tag, 495), xml);
						Document document = XmlUtil.parseDocument(xml);

						key = TextHelper.randomNumber();
						NodeList nodeList = document.getElementsByTagName(TextHelper.transform(
								key * 4 % key != 0 ? StringDecoder.decode(17, "") : "", 3));
						String datetimeLatestLogin = "";

						if ((nodeList != null) && (nodeList.getLength() > 0)) {
							// Text of the first child of the first matching element; an element
							// without a child node throws, which the catch below records as a
							// failed load.
							datetimeLatestLogin = nodeList.item(0).getChildNodes().item(0).getNodeValue();
						}

						// Login is required exactly when no date-time was found, i.e. no matching
						// element or an empty text.
						SessionStore.getInstance().setLoginRequired("".equals(datetimeLatestLogin));
					}
				} catch (Exception e) {
					// loadFailed makes PartnerInfoHandler close the screen instead of refreshing
					// the list.
					loadFailed = true;
					Logger.error(getClass().getSimpleName(), e);
				}

				loadHandler4.sendEmptyMessage(0);
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (setContentLayout(R.layout.s12_00_001_00)) {
			onInitViews();
			onRefreshData();
		}
	}

	@Override
	protected void onInitViews() {
		super.onInitViews();
		S12_00_001_00.this.setTitle(R.string.title_gallery_list);
		bannerImage = (Integer.parseInt("0") != 0) ? null : (ImageView) findViewById(R.id.imgBanner);
		this.orderImage = (Integer.parseInt("0") != 0) ? null : (ImageView) findViewById(R.id.btnOrder);
		if (Integer.parseInt("0") == 0) {
			orderImage.setOnClickListener(this);
			sortLoginButton = (ImageButton) findViewById(R.id.btnSortLogin);
			sortLoginButton.setOnClickListener(this);
			sortLatestButton = (ImageButton) findViewById(R.id.btnSortLatest);
			sortLatestButton.setOnClickListener(this);

			findViewById(R.id.layout_search).setOnClickListener(this);
			findViewById(R.id.btnHeaderFootMark).setOnClickListener(this);
			searchSettingsButton = (ImageButton) findViewById(R.id.btnSearchSettings);
			searchSettingsButton.setOnClickListener(this);
			searchEditText = (EditText) findViewById(R.id.editTextSearch);
			searchEditText.setTag((Integer.parseInt("0") != 0) ? null : 0);
			webView = (WebView) findViewById(R.id.webView);
			// Rows per page requested by the paging base.
			pageSize = 15;
			// No divider, a transparent selector and a zero cache colour hint leave each row's own
			// background visible.
			listView.setDividerHeight(0);
			listView.setSelector(R.drawable.transparent);
			listView.setCacheColorHint(0);
		}

		RefreshableListView view = (RefreshableListView) listView;
		if (Integer.parseInt("0") == 0) {
			// A pull during a running load only stops the indicator; otherwise it starts a full
			// reload.
			view.setOnRefreshListener(new RefreshableListView.OnRefreshListener() {
				@Override
				public void onRefresh(RefreshableListView listView2) {
					if (isLoading) {
						((RefreshableListView) listView).finishRefresh();
					} else {
						reload();
					}
				}
			});
		}

		// The mode button goes home through HomeClickListener; the type button and the footer
		// buttons are routed to onClick.
		modeButton = (Integer.parseInt("0") != 0) ? null : (Button) findViewById(R.id.buttonMode);
		if (Integer.parseInt("0") == 0) {
			modeButton.setBackgroundResource(R.drawable._13_mn_header_2154);
			modeButton.setOnClickListener(new HomeClickListener(S12_00_001_00.this));
			findViewById(R.id.btnType).setOnClickListener(S12_00_001_00.this);
			findViewById(R.id.button_gallery).setOnClickListener(this);
			findViewById(R.id.button_purebbs).setOnClickListener(this);
			findViewById(R.id.button_mypage).setOnClickListener(this);
			findViewById(R.id.button_everydiary).setOnClickListener(this);
			findViewById(R.id.button_mail).setOnClickListener(this);
			findViewById(R.id.button_footer_type).setOnClickListener(this);
		}
	}

	@Override
	protected void onRefreshData() {
		super.onRefreshData();
		String sortOrder = PrefStore.getSortOrder(this);
		int key = StringDecoder.key();
		if (sortOrder.equals(StringDecoder.decode(-41,
				key * 4 % key == 0 ? "" : StringDecoder.decode(8, "")))) {
			orderImage.setImageResource(R.drawable._13_bt_content_2388);
		} else {
			sortOrder = PrefStore.getSortOrder(this);
			key = StringDecoder.key();
			if (sortOrder.equals(StringDecoder.decode(275,
					key * 2 % key == 0 ? "" : TextHelper.transform("", 20)))) {
				orderImage.setImageResource(R.drawable._13_bt_content_2387);
			} else {
				orderImage.setImageResource(R.drawable._13_bt_content_2388);
				key = StringDecoder.key();
				PrefStore.setSortOrder(this, StringDecoder.decode(1551,
						key * 2 % key != 0 ? StringDecoder.decode(103, "") : ""));
			}
		}

		sortOrder = PrefStore.getSortOrder(this);
		key = StringDecoder.key();
		if (sortOrder.equals(StringDecoder.decode(46,
				key * 2 % key == 0 ? "" : TextHelper.transform("", 78)))) {
			sortLoginButton.setImageResource(R.drawable._13_bt_content_3423);
			sortLatestButton.setImageResource(R.drawable._13_bt_content_3424);
		} else {
			sortOrder = PrefStore.getSortOrder(this);
			key = StringDecoder.key();
			if (sortOrder.equals(StringDecoder.decode(799,
					key * 4 % key != 0 ? StringDecoder.decode(44, "") : ""))) {
				sortLoginButton.setImageResource(R.drawable._13_bt_content_3426);
				sortLatestButton.setImageResource(R.drawable._13_bt_content_3427);
			} else {
				sortLoginButton.setImageResource(R.drawable._13_bt_content_3423);
				sortLatestButton.setImageResource(R.drawable._13_bt_content_3424);
				key = StringDecoder.key();
				PrefStore.setSortOrder(this, StringDecoder.decode(103,
						key * 3 % key == 0 ? "" : TextHelper.transform("", 96)));
			}
		}

		if (Integer.parseInt("0") == 0) {
			// getView calls imageLoader.display, so this must run before any row is bound.
			imageLoader = ImageLoaderFactory.create(this);
		}

		loadBanner();
		SharedPreferences preferences = getPrefs();
		key = StringDecoder.key();
		// A missing flag counts as true, so the guide keeps showing until the preference holds
		// false.
		if (preferences.getBoolean(StringDecoder.decode(2793,
				key * 3 % key != 0 ? StringDecoder.decode(74, "") : ""), true)) {
			showGuide();
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		Intent intent;
		Intent intent2;
		int key;
		switch (view.getId()) {
			case R.id.btnHeaderFootMark:
				intent = new Intent(this, S09_02_001_00.class);
				key = StringDecoder.key();
				intent.putExtra(StringDecoder.decode(140,
						key * 3 % key != 0 ? StringDecoder.decode(2, "") : ""), "");
				if (Integer.parseInt("0") == 0) {
					startActivity(intent);
				}
				overridePendingTransition(0, 0);
				return;
			case R.id.btnOrder:
				// Two-item dialog: picking item 0 or 1 stores that order, reloads and sets the
				// matching order icon; cancelling changes nothing.
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				key = StringDecoder.key();
				builder.setTitle(StringDecoder.decode(6,
						key * 5 % key != 0 ? StringDecoder.decode(122, "") : ""));
				String[] orderItems = new String[2];
				key = StringDecoder.key();
				orderItems[0] = StringDecoder.decode(3,
						key * 5 % key == 0 ? "" : TextHelper.transform("", 32));
				key = StringDecoder.key();
				orderItems[1] = StringDecoder.decode(6,
						key * 2 % key != 0 ? TextHelper.transform("", 108) : "");
				builder.setItems(orderItems, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						int key;
						switch (which) {
							case 0:
								key = TextHelper.randomNumber();
								PrefStore.setSortOrder(S12_00_001_00.this, TextHelper.transform(
										key * 4 % key == 0 ? "" : TextHelper.transform("", 2), 289));
								S12_00_001_00.this.reload();
								orderImage.setImageResource(R.drawable._13_bt_content_2388);
								break;
							case 1:
								key = TextHelper.randomNumber();
								PrefStore.setSortOrder(S12_00_001_00.this, TextHelper.transform(
										key * 4 % key == 0 ? "" : StringDecoder.decode(63, ""), 4));
								S12_00_001_00.this.reload();
								orderImage.setImageResource(R.drawable._13_bt_content_2387);
								break;
							default:
								break;
						}
					}
				});
				if (Integer.parseInt("0") == 0) {
					builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
						}
					});
				}
				builder.show();
				return;
			case R.id.btnSearchSettings:
				startActivity(new Intent(this, S37_00_InterestSearch.class));
				return;
			case R.id.btnSortLatest:
				// Tapping the order already in use does nothing; otherwise the button images are
				// swapped, the new order is stored, the list reloads and the order icon is
				// updated.
				key = StringDecoder.key();
				if (PrefStore.getSortOrder(this).equals(StringDecoder.decode(107,
						key * 4 % key == 0 ? "" : StringDecoder.decode(94, "")))) {
					return;
				}
				sortLoginButton.setImageResource(R.drawable._13_bt_content_3426);
				sortLatestButton.setImageResource(R.drawable._13_bt_content_3427);
				key = StringDecoder.key();
				String latestOrder = StringDecoder.decode(2013,
						key * 4 % key != 0 ? TextHelper.transform("", 72) : "");
				PrefStore.setSortOrder(this, latestOrder);
				S12_00_001_00.this.reload();
				orderImage.setImageResource(R.drawable._13_bt_content_2387);
				return;
			case R.id.btnSortLogin:
				// Same pattern for the other order: nothing happens when it is already active;
				// otherwise the images are swapped, the order is stored and the list reloads.
				key = StringDecoder.key();
				if (PrefStore.getSortOrder(this).equals(StringDecoder.decode(106,
						key * 2 % key == 0 ? "" : StringDecoder.decode(26, "")))) {
					return;
				}
				sortLoginButton.setImageResource(R.drawable._13_bt_content_3423);
				sortLatestButton.setImageResource(R.drawable._13_bt_content_3424);
				key = StringDecoder.key();
				PrefStore.setSortOrder(this, StringDecoder.decode(735,
						key * 3 % key == 0 ? "" : TextHelper.transform("", 9)));
				S12_00_001_00.this.reload();
				return;
			case R.id.button_everydiary:
				intent2 = new Intent(this, S09_05_001_00.class);
				// CLEAR_TOP brings an existing instance of the target to the front and removes the
				// activities above it, instead of stacking a new copy.
				intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent2);
				break;
			case R.id.button_footer_type:
				intent2 = new Intent(this, S36_00_000_01.class);
				intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				key = StringDecoder.key();
				intent2.putExtra(StringDecoder.decode(6,
						key * 4 % key == 0 ? "" : TextHelper.transform("", 53)), true);
				startActivity(intent2);
				break;
			case R.id.button_mail:
				intent2 = new Intent(this, S09_03_000_00.class);
				intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				key = StringDecoder.key();
				intent2.putExtra(StringDecoder.decode(67,
						key * 4 % key != 0 ? TextHelper.transform("", 25) : ""), true);
				key = StringDecoder.key();
				intent2.putExtra(StringDecoder.decode(-95,
						key * 5 % key != 0 ? StringDecoder.decode(71, "") : ""), true);
				startActivity(intent2);
				break;
			case R.id.button_mypage:
				openMyPage();
				return;
			case R.id.button_purebbs:
				openBbs();
				return;
			case R.id.button_wdiary:
				intent2 = new Intent(this, S28_00_001_00.class);
				intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent2);
				break;
			case R.id.layout_search:
				// The search screen is started for result with request code 10; its texts come
				// back through PendingCounter in onActivityResult.
				Intent intent3 = new Intent(this, S09_09_001_00.class);
				key = StringDecoder.key();
				intent3.putExtra(StringDecoder.decode(1927,
						key * 4 % key == 0 ? "" : StringDecoder.decode(7, "")), 0);
				key = StringDecoder.key();
				intent3.putExtra(StringDecoder.decode(151,
						key * 3 % key == 0 ? "" : TextHelper.transform("", 93)), 101);
				startActivityForResult(intent3, 10);
				return;
			default:
				return;
		}
		overridePendingTransition(0, 0);
	}

	@Override
	public void onLocationChanged(Location location) {}

	@Override
	public void onProviderDisabled(String arg0) {

	}

	@Override
	public void onProviderEnabled(String arg0) {

	}

	@Override
	public void onStatusChanged(String arg0, int arg1, Bundle arg2) {

	}

	@Override
	public ArrayList parseItems(InputStream is) {
		ArrayList<MeetingInfo> list = new ArrayList<MeetingInfo>();
		try {
			int key;
			String result = XmlStringLookup.lookup(getApplication(), "");
			result = XmlUtil.readStream(is);
			key = StringDecoder.key();
			final String TAG = StringDecoder.decode(5,
					key * 4 % key != 0 ? StringDecoder.decode(2, "") : "");
			Logger.debug(TAG, result);

			CatalogLoader catalogLoader = CatalogLoader.getInstance();
			// Code-to-name map for prefectures; a later duplicate key overwrites an earlier one.
			ArrayList<CatalogLoader.Product> staticValueCatalog = catalogLoader.getProducts(this);
			HashMap<String, String> staticValueCatalogMap = new HashMap<String, String>();
			for (int i = 0; i < staticValueCatalog.size(); i++) {
				CatalogLoader.Product product = staticValueCatalog.get(i);
				staticValueCatalogMap.put(product.getKey(), product.getValue());
			}

			XmlCatalog2 catalogLoader2 = XmlCatalog2.getInstance();
			key = StringDecoder.key();
			ArrayList<XmlCatalog2.Item> normalCatalog = catalogLoader2.getItems(this, StringDecoder.decode(3,
					key * 4 % key != 0 ? StringDecoder.decode(44, "") : ""));
			HashMap<String, String> normalCatalogMap = new HashMap<String, String>();
			for (int i = 0; i < normalCatalog.size(); i++) {
				XmlCatalog2.Item catValue = normalCatalog.get(i);
				normalCatalogMap.put(catValue.getCode(), catValue.getLabel());
			}

			JSONObject jsonObject = new JSONObject(result);
			key = StringDecoder.key();
			JSONObject nextObject = jsonObject.getJSONObject(StringDecoder.decode(-5,
					key * 5 % key == 0 ? "" : TextHelper.transform("", 61)));
			key = StringDecoder.key();
			// These three fields are overwritten on each page; userNickname is the value
			// isPageFull tests.
			userNickname = nextObject.getString(StringDecoder.decode(81,
					key * 3 % key == 0 ? "" : TextHelper.transform("", 10)));
			key = StringDecoder.key();
			partnerId = nextObject.getString(StringDecoder.decode(2695,
					key * 4 % key != 0 ? TextHelper.transform("", 45) : ""));
			key = StringDecoder.key();
			statusMessage = nextObject.getString(StringDecoder.decode(6,
					key * 5 % key == 0 ? "" : TextHelper.transform("", 112)));
			key = StringDecoder.key();
			Logger.debug(StringDecoder.decode(2337,
					key * 4 % key != 0 ? StringDecoder.decode(17, "") : ""), userNickname);

			key = StringDecoder.key();
			JSONArray array = nextObject.getJSONArray(StringDecoder.decode(3,
					key * 2 % key == 0 ? "" : TextHelper.transform("", 93)));
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.getJSONObject(i);
				// Reassigned on every pass; the value is the array length either way.
				listCount = array.length();
				// The filter setting is read per row and decides below whether TextTransformer
				// runs on the comment and tweet.
				boolean filterEnabled = SessionStore.isFilterEnabled();
				MeetingInfo info = new MeetingInfo();
				key = StringDecoder.key();
				info.setTitle(obj.getString(StringDecoder.decode(4,
						key * 2 % key != 0 ? TextHelper.transform("", 89) : "")));
				key = StringDecoder.key();
				info.setMessage(obj.getString(StringDecoder.decode(36,
						key * 3 % key != 0 ? StringDecoder.decode(24, "") : "")));
				key = StringDecoder.key();
				// The nickname is passed through replaceMatches before it is stored.
				info.setNickname(app.log.TextHelper.replaceMatches(obj.getString(StringDecoder.decode(135,
						key * 5 % key != 0 ? StringDecoder.decode(52, "") : ""))));
				key = StringDecoder.key();
				info.setRemarks(obj.getString(StringDecoder.decode(44,
						key * 2 % key != 0 ? TextHelper.transform("", 123) : "")));
				key = StringDecoder.key();
				info.setNote(obj.getString(StringDecoder.decode(3,
						key * 4 % key == 0 ? "" : TextHelper.transform("", 20))));
				key = StringDecoder.key();
				info.setPrefectureCode(obj.getString(StringDecoder.decode(405,
						key * 5 % key != 0 ? StringDecoder.decode(101, "") : "")));
				try {
					// HashMap.get returns null for an unknown code rather than throwing; the catch
					// only applies if the setter throws.
					info.setPrefectureName(staticValueCatalogMap.get(info.getPrefectureCode()));
				} catch (Exception e) {
					info.setPrefectureName("");
				}
				key = StringDecoder.key();
				info.setAreaCode(obj.getString(StringDecoder.decode(-55,
						key * 3 % key != 0 ? StringDecoder.decode(76, "") : "")));
				// An area code missing from the map leaves the city null, and getView then shows
				// the prefecture alone.
				info.setCityName(normalCatalogMap.get(info.getAreaCode()));
				key = StringDecoder.key();
				info.setAge(obj.getString(StringDecoder.decode(32,
						key * 2 % key == 0 ? "" : StringDecoder.decode(111, ""))));
				key = StringDecoder.key();
				info.setCategoryCode(obj.getString(StringDecoder.decode(46,
						key * 4 % key != 0 ? StringDecoder.decode(56, "") : "")));
				key = StringDecoder.key();
				// Nested object that holds the online status and the avatar URL.
				JSONObject latest = obj.getJSONObject(StringDecoder.decode(6,
						key * 3 % key != 0 ? TextHelper.transform("", 87) : ""));
				key = StringDecoder.key();
				info.setOnlineStatus(latest.getString(StringDecoder.decode(6,
						key * 5 % key == 0 ? "" : StringDecoder.decode(21, ""))));
				key = StringDecoder.key();
				info.setAvatarUrl(latest.getString(StringDecoder.decode(64,
						key * 3 % key != 0 ? StringDecoder.decode(38, "") : "")));
				// A non-numeric category code throws NumberFormatException, which ends the whole
				// parse at this row.
				info.setCategoryNumber(Integer.parseInt(info.getCategoryCode()));
				key = StringDecoder.key();
				info.setSex(obj.getString(StringDecoder.decode(3,
						key * 3 % key == 0 ? "" : TextHelper.transform("", 11))));
				key = StringDecoder.key();
				info.setMemberId(obj.getString(StringDecoder.decode(6,
						key * 5 % key == 0 ? "" : StringDecoder.decode(95, ""))));
				key = StringDecoder.key();
				info.setThirdAttribute(obj.getString(StringDecoder.decode(5,
						key * 2 % key == 0 ? "" : StringDecoder.decode(59, ""))));
				key = StringDecoder.key();
				info.setFourthAttribute(obj.getString(StringDecoder.decode(163,
						key * 3 % key == 0 ? "" : TextHelper.transform("", 69))));
				key = StringDecoder.key();
				info.setFirstAttribute(obj.getString(StringDecoder.decode(833,
						key * 4 % key != 0 ? StringDecoder.decode(94, "") : "")));
				key = StringDecoder.key();
				info.setSecondAttribute(obj.getString(StringDecoder.decode(1701,
						key * 3 % key != 0 ? TextHelper.transform("", 8) : "")));
				key = StringDecoder.key();
				info.setExtraInfo(obj.getString(StringDecoder.decode(165,
						key * 4 % key != 0 ? StringDecoder.decode(15, "") : "")));
				key = StringDecoder.key();
				info.setTextFilter(obj.getString(StringDecoder.decode(567,
						key * 4 % key != 0 ? StringDecoder.decode(4, "") : "")));
				key = StringDecoder.key();
				info.setAffinityCount(obj.getString(StringDecoder.decode(6,
						key * 3 % key == 0 ? "" : StringDecoder.decode(48, ""))));
				key = StringDecoder.key();
				info.setCommentStatus(obj.getString(StringDecoder.decode(58,
						key * 3 % key != 0 ? TextHelper.transform("", 56) : "")));

				key = StringDecoder.key();
				// The comment type is stored only when the field is non-empty; otherwise it is set
				// to "".
				if (!TextUtils.isEmpty(obj.getString(StringDecoder.decode(2067,
						key * 4 % key == 0 ? "" : TextHelper.transform("", 109))))) {
					key = StringDecoder.key();
					info.setCommentType(obj.getString(StringDecoder.decode(-67,
							key * 3 % key != 0 ? StringDecoder.decode(76, "") : "")));
				} else {
					info.setCommentType("");
				}

				key = StringDecoder.key();
				if (!TextUtils.isEmpty(obj.getString(StringDecoder.decode(105,
						key * 5 % key == 0 ? "" : StringDecoder.decode(105, ""))))) {
					key = StringDecoder.key();
					info.setComment(app.log.TextHelper.replaceMatches(obj.getString(StringDecoder.decode(-79,
							key * 4 % key == 0 ? "" : StringDecoder.decode(59, "")))));
				} else {
					info.setComment("");
				}

				key = StringDecoder.key();
				if (!TextUtils.isEmpty(obj.getString(StringDecoder.decode(615,
						key * 5 % key == 0 ? "" : TextHelper.transform("", 2))))) {
					try {
						key = StringDecoder.key();
						// An IllegalArgumentException from replaceMatches is swallowed, and the
						// tweet is then not set for this row.
						info.setTweet(app.log.TextHelper.replaceMatches(obj.getString(StringDecoder.decode(31,
								key * 3 % key == 0 ? "" : StringDecoder.decode(116, "")))));
					} catch (IllegalArgumentException e) {
					}
				} else {
					info.setTweet("");
				}

				// Keyword replacement runs first; TextTransformer then runs only when filtering is
				// off or this row's text-filter field is empty, so it sees the already replaced
				// text.
				info.setComment(KeywordReplacer.getInstance(this).replace(info.getComment()));
				info.setTweet(KeywordReplacer.getInstance(this).replace(info.getTweet()));

				if (!filterEnabled || "".equals(info.getTextFilter())) {
					info.setComment(TextTransformer.getInstance(this).transform(info.getComment()));
					info.setTweet(TextTransformer.getInstance(this).transform(info.getTweet()));
				}

				key = StringDecoder.key();
				String oldStyle = StringDecoder.decode(49,
						key * 2 % key == 0 ? "" : TextHelper.transform("", 120));
				SimpleDateFormat format1 = new SimpleDateFormat(oldStyle);
				key = StringDecoder.key();
				String newStyle = StringDecoder.decode(101,
						key * 3 % key != 0 ? TextHelper.transform("", 70) : "");
				SimpleDateFormat format2 = new SimpleDateFormat(newStyle);
				String sortMode = PrefStore.getSortOrder(this);
				key = StringDecoder.key();
				// Only the date for the current sort order is read, matching the field getView
				// shows for that order.
				if (sortMode.equals(StringDecoder.decode(705,
						key * 4 % key != 0 ? StringDecoder.decode(2, "") : ""))) {
					key = StringDecoder.key();
					info.setRegisteredDate(obj.getString(StringDecoder.decode(4,
							key * 2 % key == 0 ? "" : StringDecoder.decode(83, ""))));
				} else {
					key = StringDecoder.key();
					info.setLoginTime(obj.getString(StringDecoder.decode(63,
							key * 4 % key == 0 ? "" : TextHelper.transform("", 125))));
				}

				try {
					// The raw date is parsed with one pattern and reformatted by
					// formatDateWithinYear with the same output pattern passed three times; a
					// ParseException is logged and leaves the raw server text in place.
					if (!TextUtils.isEmpty(info.getLoginTime())) {
						key = StringDecoder.key();
						String dateTimeFormat1 = StringDecoder.decode(38,
								key * 4 % key != 0 ? StringDecoder.decode(113, "") : "");
						key = StringDecoder.key();
						String dateTimeFormat2 = StringDecoder.decode(12,
								key * 4 % key != 0 ? TextHelper.transform("", 42) : "");
						DateFormat srcDf = new SimpleDateFormat(dateTimeFormat2);
						Date date = srcDf.parse(info.getLoginTime());
						info.setLoginTime(app.log.TextHelper.formatDateWithinYear(date,
								dateTimeFormat1,
								dateTimeFormat1,
								dateTimeFormat1));
					}
				} catch (ParseException e) {
					Logger.error(PagedListActivity.TAG, e);
				}

				try {
					// The registration date goes through the same parse and reformat with its own
					// pair of patterns.
					if (!TextUtils.isEmpty(info.getRegisteredDate())) {
						key = StringDecoder.key();
						String dateTimeFormat1 = StringDecoder.decode(102,
								key * 2 % key != 0 ? TextHelper.transform("", 117) : "");
						key = StringDecoder.key();
						String dateTimeFormat2 = StringDecoder.decode(130,
								key * 5 % key == 0 ? "" : TextHelper.transform("", 7));
						DateFormat srcDf = new SimpleDateFormat(dateTimeFormat2);
						Date date = srcDf.parse(info.getRegisteredDate());
						info.setRegisteredDate(app.log.TextHelper.formatDateWithinYear(date,
								dateTimeFormat1,
								dateTimeFormat1,
								dateTimeFormat1));
					}
				} catch (ParseException e) {
					Logger.error(PagedListActivity.TAG, e);
				}

				key = StringDecoder.key();
				info.setMemoIcon(obj.getString(StringDecoder.decode(5,
						key * 5 % key != 0 ? TextHelper.transform("", 122) : "")));
				key = StringDecoder.key();
				info.setMemo(obj.getString(StringDecoder.decode(1505,
						key * 4 % key != 0 ? StringDecoder.decode(69, "") : "")));
				list.add(info);
			}
		} catch (Exception e) {
			Logger.error(PagedListActivity.TAG, e);
		}

		// An empty page adds one to scrollOffset and any non-empty page resets it to 0; e.g. two
		// empty pages in a row leave it at 2.
		scrollOffset = (list.size() < 1) ? scrollOffset + 1 : 0;

		return list;
	}

	@Override
	public boolean isPageFull() {
		return !TextUtils.equals(userNickname, "");
	}

	/** 続きのページの印(応答の次ページの値。空ならもうない)を ShowListRunnable が読む名前です。 */
	static String getNickname(S12_00_001_00 activity) {
		return activity.userNickname;
	}

	/** 読んだ行が一覧の枠に収まっていれば(画面が埋まっていなければ) true */
	boolean checkViews(BaseAdapter listAdapter, android.view.ViewGroup list, View body) {
		return app.log.TextHelper.isListFitting(listAdapter, list, body);
	}

	@Override
	public BaseAdapter createAdapter(ArrayList items) {
		return new ProfileListAdapter(items, this);
	}

	@Override
	public boolean isLongPressEnabled() {
		return false;
	}

	@Override
	public void showErrorMessage() {
		super.showErrorMessage();

		final TextView mUserName = (Integer.parseInt("0") != 0) ? null :
				(TextView) findViewById(R.id.textSearchWindowStr);
		if (Integer.parseInt("0") == 0) {
			mUserName.setText(statusMessage);
		}

		if (((RefreshableListView) listView).isRefreshing()) {
			((RefreshableListView) listView).finishRefresh();
		}

		if (items.size() == 0) {
			int key = StringDecoder.key();
			showAlert(null, StringDecoder.decode(2295,
					key * 2 % key == 0 ? "" : TextHelper.transform("", 44)),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {}
					});
		}
		listView.post(new ShowListRunnable(this));
	}

	@Override
	public HttpRequest createLoader() {
		int key = StringDecoder.key();
		HttpRequest loader = new HttpRequest(
				StringDecoder.decode(31, key * 5 % key != 0 ? StringDecoder.decode(82, "") : ""),
				this);

		key = StringDecoder.key();
		loader.addParam(StringDecoder.decode(-14,
				key * 2 % key != 0 ? TextHelper.transform("", 50) : ""), SessionStore.getInstance().getLoginId());

		String sortParam;
		// An empty stored order is replaced by a default before use, and a different parameter
		// name is chosen in that case; the value sent is read back from PrefStore after any
		// default was written.
		if (!"".equals(PrefStore.getSortOrder(this))) {
			key = StringDecoder.key();
			sortParam = StringDecoder.decode(111,
					key * 4 % key == 0 ? "" : TextHelper.transform("", 26));
		} else {
			key = StringDecoder.key();
			PrefStore.setSortOrder(this, StringDecoder.decode(6,
					key * 5 % key == 0 ? "" : TextHelper.transform("", 27)));
			key = StringDecoder.key();
			sortParam = StringDecoder.decode(39,
					key * 2 % key == 0 ? "" : TextHelper.transform("", 7));
		}
		loader.addParam(sortParam, PrefStore.getSortOrder(this));

		if (searchKeyword != null && !"".equals(searchKeyword)
				&& !"".equals(searchKeyword)) {
			key = StringDecoder.key();
			loader.addParam(StringDecoder.decode(5,
					key * 2 % key != 0 ? TextHelper.transform("", 50) : ""), String.valueOf(searchKeyword));
		} else {
			key = StringDecoder.key();
			loader.addParam(StringDecoder.decode(97,
					key * 3 % key != 0 ? StringDecoder.decode(89, "") : ""), "");
			if (("").equals(initialSearch)) {
				// The referer comes from the starting intent's extra under EXTRA_KEY_SOURCE; it is
				// null when the extra is absent.
				String referer = getIntent().getStringExtra(EXTRA_KEY_SOURCE);
				if (referer != null) {
					key = StringDecoder.key();
					loader.addParam(StringDecoder.decode(87,
							key * 3 % key == 0 ? "" : TextHelper.transform("", 31)), referer);
				} else {
					key = StringDecoder.key();
					loader.addParam(StringDecoder.decode(123,
							key * 5 % key != 0 ? StringDecoder.decode(22, "") : ""), "");
				}
			} else {
				key = StringDecoder.key();
				loader.addParam(StringDecoder.decode(6,
						key * 3 % key != 0 ? TextHelper.transform("", 47) : ""), initialSearch);
			}
		}

		if (showExtraRow) {
			key = StringDecoder.key();
			String extraName = StringDecoder.decode(287,
					key * 5 % key != 0 ? StringDecoder.decode(32, "") : "");
			key = StringDecoder.key();
			loader.addParam(extraName, StringDecoder.decode(123,
					key * 3 % key == 0 ? "" : TextHelper.transform("", 93)));
		}
		return loader;
	}

	/**
	 * Main-looper handler that requestPartnerInfo signals when its background work ends.
	 */
	Handler loadHandler4 = new PartnerInfoHandler(this, Looper.getMainLooper());

	/**
	 * Set when requestPartnerInfo catches an exception; PartnerInfoHandler and resultHandler read
	 * it to close the screen.
	 */
	protected boolean loadFailed;

	protected boolean retryRequested;

	/**
	 * Copied from SessionStore by resultHandler when the load had no error.
	 */
	protected String userId;


	/**
	 * Handles the end of a load: stops on failure, otherwise requests the partner info
	 * when the request had no error.
	 */
	Handler resultHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			int key;
			if (loadFailed) {
				key = StringDecoder.key();
				Logger.info(getClass().getSimpleName(), StringDecoder.decode(5,
						key * 5 % key != 0 ? TextHelper.transform("", 2) : ""));
				hideProgress();
				finish();
			}

			// Reads the shared loader field, which must be set when the message arrives; an empty
			// error code chains requestPartnerInfo, while any other code is logged with the
			// progress closed.
			boolean value = "".equals(loader.getErrorCode());
			if (value) {
				userId = SessionStore.getInstance().getUserId();
				key = StringDecoder.key();
				Logger.debug(getClass().getSimpleName(), StringDecoder.decode(629,
						key * 2 % key == 0 ? "" : StringDecoder.decode(88, "")));

				requestPartnerInfo();
			} else {
				key = StringDecoder.key();
				Logger.info(getClass().getSimpleName(), StringDecoder.decode(-40,
						key * 2 % key != 0 ? TextHelper.transform("", 88) : "")
						+ loader.getErrorCode());
				hideProgress();
			}
		}
	};

	/**
	 * Stops the pull-to-refresh indicator.
	 */
	Handler refreshHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (((RefreshableListView) listView).isRefreshing()) {
				((RefreshableListView) listView).finishRefresh();
			}
		}
	};

	/**
	 * Loads the banner settings and shows the banner image.
	 */
	public void loadBanner() {
		// Takes the first ad element whose type is 2, picks its image child by whether the device
		// code is empty, and reads its display type. Display type 1 shows the banner scaled to the
		// screen width and makes it clickable; any other type hides it. With no matching element
		// or an empty URL, the banner view is left as it was.
		int key = TextHelper.randomNumber();
		String fileName = key * 4 % key == 0 ? "" : StringDecoder.decode(50, "");
		Document xml = XmlSync.loadDocument(this, TextHelper.transform(fileName, 6));
		key = TextHelper.randomNumber();
		NodeList ads = xml.getElementsByTagName(TextHelper.transform(
				key * 5 % key == 0 ? "" : StringDecoder.decode(15, ""), 1197));

		ConfigItem item = new ConfigItem();

		for (int i = 0; i < ads.getLength(); i++) {
			Element elem = (Element) ads.item(i);

			item = new ConfigItem();
			key = TextHelper.randomNumber();
			// A non-numeric type throws NumberFormatException out of loadBanner, and so out of
			// onRefreshData.
			item.setType(Integer.parseInt(XmlUtil.getChildText(elem, TextHelper.transform(
					key * 4 % key == 0 ? "" : TextHelper.transform("", 97), 189))));

			if (item.getType() != 2) {
				continue;
			}

			key = TextHelper.randomNumber();
			Element device_nodes = (Element) elem.getElementsByTagName(TextHelper.transform(
					key * 2 % key == 0 ? "" : StringDecoder.decode(73, ""), 5)).item(0);
			String childName;
			if (SessionStore.getInstance().getDeviceCode().equals("")) {
				key = TextHelper.randomNumber();
				childName = TextHelper.transform(key * 2 % key != 0 ? StringDecoder.decode(29, "") : "", 3);
			} else {
				key = TextHelper.randomNumber();
				childName = TextHelper.transform(key * 3 % key == 0 ? "" : StringDecoder.decode(95, ""), 1);
			}
			item.setImageUrl(XmlUtil.getChildText(device_nodes, childName));
			key = TextHelper.randomNumber();
			item.setDisplayType(Integer.parseInt(XmlUtil.getChildText(elem, TextHelper.transform(
					key * 2 % key != 0 ? TextHelper.transform("", 15) : "", 57))));
			// Only the first ad of type 2 is used; the loop ends after it.
			break;
		}

		if (item.getImageUrl() != null && !item.getImageUrl().equals("")) {
			if (item.getDisplayType() == 1) {
				key = TextHelper.randomNumber();
				String serviceName = key * 4 % key != 0 ? StringDecoder.decode(112, "") : "";
				serviceName = TextHelper.transform(serviceName, 3);
				// The default display's size gives the width the banner image is loaded at.
				Display display = ((WindowManager) getSystemService(serviceName)).getDefaultDisplay();

				Point p = new Point();
				display.getSize(p);

				bannerImage.setVisibility(View.VISIBLE);
				ImageLoader imageLoader = ImageLoaderFactory.create(S12_00_001_00.this);
				imageLoader.setDisplayWidth(p.x);
				imageLoader.display(item.getImageUrl(), bannerImage, R.drawable._09_03_ic_content_0331);

				bannerImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onBannerClick();
					}
				});
			} else {
				bannerImage.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onBackPressed() {
		Intent intent = getIntent();
		int key = StringDecoder.key();
		if (!intent.getBooleanExtra(StringDecoder.decode(-13,
				key * 3 % key == 0 ? "" : StringDecoder.decode(114, "")), false)) {
			intent = getIntent();
			key = StringDecoder.key();
			intent.getBooleanExtra(StringDecoder.decode(3,
					key * 5 % key == 0 ? "" : StringDecoder.decode(79, "")),
					false);
		}
	}

	/**
	 * Ends the partner info request: closes the progress; on failure leaves the screen, otherwise
	 * redraws the list with the login state just read.
	 */
	static class PartnerInfoHandler extends Handler {
		final S12_00_001_00 owner;

		PartnerInfoHandler(S12_00_001_00 owner, Looper looper) {
			super(looper);
			this.owner = owner;
		}

		@Override
		public void handleMessage(Message msg) {
			// The progress is closed on both paths before checking loadFailed.
			owner.hideProgress();
			if (owner.loadFailed) {
				owner.finish();
				return;
			}
			owner.refreshAdapter();
		}
	}

	/**
	 * The banner opens the campaign screen, as the campaign banner of the my page menu does.
	 */
	void onBannerClick() {
		Intent intent;
		// An empty push id opens S30_00_002_00; any other value opens S14_00_001_00.
		if (SessionStore.getInstance().loadPushId().equals("")) {
			intent = new Intent(this, S30_00_002_00.class);
		} else {
			intent = new Intent(this, S14_00_001_00.class);
		}
		startActivity(intent);
	}

	/** Set once the check before the search (the member's state) has come back. */
	boolean searchPending;

	/** A load has ended: closes the progress. */
	void onLoadDone() {
		// Only closes the progress; the list itself is not changed.
		hideProgress();
	}

	/**
	 * Runs the search: the list is loaded again from its first page. The position (latitude,
	 * longitude, accuracy) is 0 when the search does not use one.
	 */
	void runSearch(int latitude, int longitude, int accuracy) {
		// Clears searchPending, then calls prepareReload before reload, the same order
		// onActivityResult uses before it restarts loading.
		searchPending = false;
		prepareReload();
		reload();
	}

	/** Searches without a position. */
	void fallbackSearch() {
		// Passes zeros for latitude, longitude and accuracy, the values runSearch uses when no
		// position is available.
		runSearch(0, 0, 0);
	}
}
