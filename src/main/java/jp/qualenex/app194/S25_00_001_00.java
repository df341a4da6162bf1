/*
 * Shows a paged, searchable list of memos in an Android activity. LoadMemosTask requests one page
 * of 30 entries over HTTP, sending the session, the channel, the page offset and an optional
 * category and keyword. It parses the XML reply into MemoItem and CategoryItem objects and hands
 * them to MemoAdapter and the category spinner on the UI thread. reloadMemos resets the offset and
 * clears the adapter before each fresh load, while page, hasMorePages, loading and nextPage carry
 * paging state that other classes reach through the static access methods. A long press runs
 * DeleteMemoTask after a confirmation, and a tap opens a detail screen or shows a toast depending
 * on the entry's status.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import compat.ColorCompat;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.net.ApiRequest;
import app.net.HttpRequest;
import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import app.logging.Logger;
import app.log.TextTransformer;
import app.log.XmlStringLookup;
import util.XmlUtil;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class S25_00_001_00 extends BaseActivity {
	private static final String	LOG_TAG	= "";

	/**
	 * Items parsed by the most recent LoadMemosTask only; each load replaces this list before
	 * appending it to memoAdapter, so the full set of shown rows lives in the adapter, not here.
	 */
	private ArrayList<MemoItem>			memos;
	/**
	 * Accumulates rows across pages; created in initViews and needed by reloadMemos, which clears
	 * it before every fresh load.
	 */
	private MemoAdapter							memoAdapter;
	/**
	 * Rebuilt from every successful reply, but the spinner only sees it when categoryAdapter is
	 * built.
	 */
	private ArrayList<CategoryItem>		categories;
	/**
	 * ArrayAdapter keeps the list it was constructed with, so the spinner shows the categories of
	 * the load that built it until this is set to null again, as onActivityResult does.
	 */
	private ArrayAdapter<CategoryItem>	categoryAdapter;
	private Spinner								categorySpinner;
	/**
	 * Progress indicator inside the list footer; LoadMemosTask shows it in onPreExecute and hides
	 * it in onPostExecute.
	 */
	private View									loadingView;
	private EditText							keywordInput;
	private TextView							resultCountView;
	/**
	 * Header row that holds the empty-state view; updateEmptyView refills it after every load.
	 */
	private LinearLayout					emptyContainer;
	private ListView							listView;

	private ImageLoader						imageLoader;

	/**
	 * Filter of the current query, set by reloadMemos and read by the background task; null or
	 * empty leaves the matching request parameter out.
	 */
	private String								categoryId;
	private String								keyword;
	/**
	 * Offset sent with each request. reloadMemos resets it to 0 and every parsed reply adds 30,
	 * matching the page size sent, so after two loads it is 60.
	 */
	private int										page				= 0;
	/**
	 * Derived from nextPage after each parsed reply and read by other classes through
	 * accessHasMorePages.
	 */
	private boolean								hasMorePages	= true;
	/**
	 * Text of the first matching reply element; only overwritten when that element exists, so a
	 * reply without it keeps the previous value.
	 */
	private String								memberCount;
	/**
	 * True from LoadMemosTask.onPreExecute until the end of its onPostExecute.
	 */
	private boolean								loading;

	/**
	 * Maps category ids to display names from XmlCatalog2; filled by loadCategoryNames and read by
	 * getView for the location text of each row.
	 */
	protected HashMap<String,String>	categoryNames		= new HashMap<String,String>();
	/**
	 * Only read and written through the static accessors; nothing in this class uses it directly.
	 */
	private int						displayCount;
	private String					nextPage				= "";
	/**
	 * Counts consecutive parsed replies that held no memos; any reply with at least one memo
	 * resets it to 0.
	 */
	private int						emptyRetryCount	= 0;
	/**
	 * The three header views added to the list in initViews, in the order spinner row, keyword
	 * row, search-button row.
	 */
	private ArrayList<View>	headerViews 		= new ArrayList<View>();

	// Accessors used by the listener classes declared in other files
	static ImageLoader accessImageLoader(S25_00_001_00 activity) {
		return activity.imageLoader;
	}

	static ArrayList<CategoryItem> accessCategories(S25_00_001_00 activity) {
		return activity.categories;
	}

	static ArrayAdapter<CategoryItem> accessCategoryAdapter(S25_00_001_00 activity) {
		return activity.categoryAdapter;
	}

	static String accessCategoryId(S25_00_001_00 activity) {
		return activity.categoryId;
	}

	static EditText accessKeywordInput(S25_00_001_00 activity) {
		return activity.keywordInput;
	}

	static int accessDisplayCount(S25_00_001_00 activity) {
		return activity.displayCount;
	}

	static View accessLoadingView(S25_00_001_00 activity) {
		return activity.loadingView;
	}

	static boolean accessHasMorePages(S25_00_001_00 activity) {
		return activity.hasMorePages;
	}

	static ArrayList<View> accessHeaderViews(S25_00_001_00 activity) {
		return activity.headerViews;
	}

	static String accessKeyword(S25_00_001_00 activity) {
		return activity.keyword;
	}

	/**
	 * The get* methods below delegate to the matching access* method and return the same field.
	 */
	static ArrayList<View> getHeaderViews(S25_00_001_00 activity) {
		return accessHeaderViews(activity);
	}

	static MemoAdapter getMemoAdapter(S25_00_001_00 activity) {
		return accessMemoAdapter(activity);
	}

	static ListView getListView(S25_00_001_00 activity) {
		return accessListView(activity);
	}

	static String getNextPage(S25_00_001_00 activity) {
		return accessNextPage(activity);
	}

	static int getEmptyRetryCount(S25_00_001_00 activity) {
		return accessEmptyRetryCount(activity);
	}

	static ListView accessListView(S25_00_001_00 activity) {
		return activity.listView;
	}

	static boolean accessLoading(S25_00_001_00 activity) {
		return activity.loading;
	}

	static MemoAdapter accessMemoAdapter(S25_00_001_00 activity) {
		return activity.memoAdapter;
	}

	static ArrayList<MemoItem> accessMemos(S25_00_001_00 activity) {
		return activity.memos;
	}

	static int accessPage(S25_00_001_00 activity) {
		return activity.page;
	}

	static Spinner accessCategorySpinner(S25_00_001_00 activity) {
		return activity.categorySpinner;
	}

	static int accessEmptyRetryCount(S25_00_001_00 activity) {
		return activity.emptyRetryCount;
	}

	static String accessNextPage(S25_00_001_00 activity) {
		return activity.nextPage;
	}

	/**
	 * These setters only replace the field; they refresh no view or adapter, so callers must do
	 * that themselves.
	 */
	static void accessSetCategories(S25_00_001_00 activity, ArrayList<CategoryItem> list) {
		activity.categories = list;
	}

	static void accessSetCategoryAdapter(S25_00_001_00 activity, ArrayAdapter<CategoryItem> adapter) {
		activity.categoryAdapter = adapter;
	}

	static void accessSetDisplayCount(S25_00_001_00 activity, int value) {
		activity.displayCount = value;
	}

	static void accessSetHasMorePages(S25_00_001_00 activity, boolean value) {
		activity.hasMorePages = value;
	}

	static void accessSetLoading(S25_00_001_00 activity, boolean value) {
		activity.loading = value;
	}

	static void accessSetMemos(S25_00_001_00 activity, ArrayList<MemoItem> list) {
		activity.memos = list;
	}

	static void accessSetPage(S25_00_001_00 activity, int value) {
		activity.page = value;
	}

	static void accessSetEmptyRetryCount(S25_00_001_00 activity, int value) {
		activity.emptyRetryCount = value;
	}

	static void accessSetMemberCount(S25_00_001_00 activity, String value) {
		activity.memberCount = value;
	}

	static void accessSetNextPage(S25_00_001_00 activity, String value) {
		activity.nextPage = value;
	}

	/**
	 * Lets other classes run the private refresh, reload and dialog methods of this activity.
	 */
	static void accessUpdateEmptyView(S25_00_001_00 activity) {
		activity.updateEmptyView();
	}

	static void accessUpdateMemberCount(S25_00_001_00 activity) {
		activity.updateMemberCount();
	}

	static void accessReloadMemos(S25_00_001_00 activity, String categoryId, String keyword) {
		activity.reloadMemos(categoryId, keyword);
	}

	static void accessShowDeleteCompleted(S25_00_001_00 activity, String memoId) {
		activity.showDeleteCompleted(memoId);
	}

	static void accessConfirmDelete(S25_00_001_00 activity, String memoId) {
		activity.confirmDelete(memoId);
	}

	static String accessLogTag() {
		return LOG_TAG;
	}

	/**
	 * One spinner entry: id is sent as the category filter, name is displayed and count comes from
	 * the reply. toString formats name and count, but the spinner adapter built in onPostExecute
	 * sets the text to name alone.
	 */
	static class CategoryItem {
		String	id;
		String	name;
		String	count;

		@Override
		public String toString() {
			int seed_n = StringDecoder.seed();
			return String.format(StringDecoder.decode(58, 0 == (seed_n * 5 % seed_n) ? "" : TextHelper.transform("", 111)),
					name, count);
		}
	}

	/**
	 * One list row parsed from a reply element. LoadMemosTask sets the package fields directly,
	 * and those read inside the profile section stay null when the reply lacks it; the private
	 * strings go through setters.
	 */
	static class MemoItem {
		String	memoId;
		String	date;
		String	categoryIconUrl;
		String	userId;
		String	memoText;
		String	nickname;
		String	age;
		String	status;
		String	detail;
		String	profileImageUrl;
		String	categoryId;
		String	gender;
		String	photoCount;
		String	ngFlag;
		String	thumbnailUrl;
		
		/**
		 * These start empty so that getView, which reads them through the getters, gets a non-null
		 * value for items whose profile section was never read.
		 */
		private String ngWordA = "";
		private String ngWordB = "";
		private String ngWordC = "";
		private String introduction = "";
		private String bodyText = "";
		private String onlineStatus = "";
		private String extraText = "";
		
		public String getIntroduction() {
			return introduction;
		}

		public String getNgWordA() {
			return ngWordA;
		}

		public String getNgWordB() {
			return ngWordB;
		}

		public String getNgWordC() {
			return ngWordC;
		}
		
		public String getOnlineStatus() {
			return this.onlineStatus;
		}

		public String getBodyText() {
			return this.bodyText;
		}
		
		public void setIntroduction(String introduction) {
			this.introduction = introduction;
		}

		public void setNgWordA(String ngWordA) {
			this.ngWordA = ngWordA;
		}

		public void setNgWordB(String ngWordB) {
			this.ngWordB = ngWordB;
		}

		public void setNgWordC(String ngWordC) {
			this.ngWordC = ngWordC;
		}
		
		public void setOnlineStatus(String text) {
			this.onlineStatus = text;
		}
		
		public void setExtraText(String text) {
			this.extraText = text;
		} 

		public void setBodyText(String text) {
			this.bodyText = text;
		}

	}

	/**
	 * Caches the row's subviews; createItemView stores it as the row's tag so recycled rows skip
	 * the findViewById calls. The introduction text and its background are not cached and are
	 * looked up on every getView.
	 */
	static class MemoViewHolder {
		TextView	textDate;
		TextView	textNickname;
		TextView	textPref;
		TextView	textAge;
		TextView	textMy;
		TextView	textPhotoCount;
		TextView	textMemo;
		ImageView	imgThumbnail;
		ImageView	imgSex;
		ImageView	imgCategoryIcon;
		ImageView	imgNgIcon;
		ImageView	imgDeletedIcon;
		ImageView imgOnline;
		ImageView imgArrow;
	}

	/**
	 * Keeps its own list, grown page by page through addMemos and emptied by clearMemos; both call
	 * notifyDataSetChanged so the ListView redraws.
	 */
	class MemoAdapter extends BaseAdapter {
		private ArrayList<MemoItem> memos;
		/**
		 * Drawables for online ratings 1 to 4, indexed by rating minus one.
		 */
		private int[] ratingIcons = new int[] {
				R.drawable._11_ic_content_3366,
				R.drawable._11_ic_content_3367,
				R.drawable._11_ic_content_3368,
				R.drawable._11_ic_content_3369
				};

		public MemoAdapter() {
			memos = new ArrayList<MemoItem>();
		}

		/**
		 * Appends the given items after the rows already shown; the caller's list itself is not
		 * kept.
		 */
		public void addMemos(List<MemoItem> memos) {
			this.memos.addAll(memos);
			notifyDataSetChanged();
		}

		public void clearMemos() {
			memos.clear();
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return memos.size();
		}

		@Override
		public MemoItem getItem(int position) {
			return memos.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row returns the same id, so click listeners read the item through
			// getItemAtPosition instead of the id argument.
			return -1;
		}

		/**
		 * Rows are recycled, so every subview whose state depends on the item is set in both
		 * branches of its condition. A view shown for one item would otherwise stay visible on a
		 * reused row for another.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MemoItem item = getItem(position);
			String date = item.date;
			String nickname = item.nickname;
			String thumbnailUrl = item.thumbnailUrl;
			String status = item.status;
			
			// An id missing from the catalog gives null, which leaves the location text empty.
			String categoryName = categoryNames.get(item.categoryId);

			String age = item.age;
			String photoCountText = item.photoCount;
			String memoText = item.memoText;
			String gender = item.gender;
			String categoryIconUrl = item.categoryIconUrl;
			String ngFlag = item.ngFlag;
			int seed_n;

			
			View view = createItemView(position, convertView, parent);
			MemoViewHolder holder = (MemoViewHolder) view.getTag();
			holder.textDate.setText(app.log.TextHelper.formatDate(date));
			holder.textNickname.setText(app.log.TextHelper.decodeText(nickname));
			// The same gender comparison also picks the thumbnail placeholder, the gender icon and
			// the introduction background below.
			if ("".equals(gender)) {
				holder.textNickname.setTextColor(ColorCompat.getColor(S25_00_001_00.this, R.color.blue_1089de));
			} else {
				holder.textNickname.setTextColor(ColorCompat.getColor(S25_00_001_00.this, R.color.pink_list_woman_sex));
			}
			// Hidden first so that only ratings strictly between 0 and 5 show an icon; for example
			// "3" shows ratingIcons[2], while "0" or "7" leave it hidden.
			holder.imgOnline.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(item.getOnlineStatus())) {
				int rating = Integer.parseInt(item.getOnlineStatus());
				if (rating < 5 && rating > 0) {
					holder.imgOnline.setVisibility(View.VISIBLE);
					holder.imgOnline.setImageResource(ratingIcons[rating - 1]);
				}
			}
			
			holder.textPref.setText(categoryName);
			
			// Stays 0 when the photo count text is null or not a number; the parse failure is
			// logged and the count badges are hidden.
			int photoCount = 0;
			
			try {
				photoCount = Integer.parseInt(photoCountText);
			} catch (Exception ex) {
				Logger.error(LOG_TAG, ex);
			}
			
			// With a URL the loader shows the placeholder until the remote image arrives; without
			// one the placeholder is set directly so a reused row never keeps an earlier user's
			// picture.
			if (!TextUtils.isEmpty(thumbnailUrl)) {
				if ("".equals(gender)) {
					imageLoader.load(thumbnailUrl, holder.imgThumbnail,
							R.drawable._09_04_ot_content_0950);
				} else {
					imageLoader.load(thumbnailUrl, holder.imgThumbnail,
							R.drawable._09_04_ot_content_0951);
				}
			} else {
				if ("".equals(gender)) {
					holder.imgThumbnail
							.setImageResource(R.drawable._09_04_ot_content_0950);
				} else {
					holder.imgThumbnail
							.setImageResource(R.drawable._09_04_ot_content_0951);
				}
			}
			// Both photo labels appear only for a positive count, and the else branch hides them
			// again for reused rows.
			if ( photoCount > 0) {
				holder.textMy.setVisibility(View.VISIBLE);
			}
			if ( photoCount > 0) {
				holder.textPhotoCount.setVisibility(View.VISIBLE);
			}
			if ( photoCount > 0) {
				seed_n = StringDecoder.seed();
				holder.textPhotoCount.setText(String.format(
						StringDecoder.decode(-41, 0 == (seed_n * 3 % seed_n) ? "" : StringDecoder.decode(24, "")),
						photoCountText));
			} else {
				holder.textMy.setVisibility(View.GONE);
				holder.textPhotoCount.setVisibility(View.GONE);

			}
			holder.textMemo.setText(app.log.TextHelper.decodeText(memoText));
			if (!TextUtils.isEmpty(age)) {
				holder.textAge.setText(app.log.TextHelper.formatAge(age));
			}
			if ("".equals(gender)) {
				holder.imgSex.setImageResource(R.drawable.icon_gender_blue_25_16);
			} else {
				holder.imgSex.setImageResource(R.drawable.icon_gender_pink_25_01);
			}
			
			// The deleted icon and the arrow are mutually exclusive: status matching either
			// StringDecoder value marks the row deleted and hides the arrow.
			if (StringDecoder.decode(74, 0 == ((seed_n = StringDecoder.seed()) * 4 % seed_n) ? "" : StringDecoder.decode(50, "")).equals(status)
					|| StringDecoder.decode(92, 0 == ((seed_n = StringDecoder.seed()) * 3 % seed_n) ? "" : StringDecoder.decode(70, "")).equals(status)) {
				holder.imgDeletedIcon.setVisibility(View.VISIBLE);
				holder.imgArrow.setVisibility(View.GONE);
			} else {
				holder.imgDeletedIcon.setVisibility(View.GONE);
				holder.imgArrow.setVisibility(View.VISIBLE);
			}
			if ("".equals(ngFlag)) {
				holder.imgNgIcon.setVisibility(View.VISIBLE);
			} else {
				holder.imgNgIcon.setVisibility(View.GONE);
			}
			// The icon URL is first resolved through XmlStringLookup; the placeholder stays when
			// loading fails.
			imageLoader.load(
					XmlStringLookup.lookup(getApplication(), categoryIconUrl),
					holder.imgCategoryIcon,
					R.drawable._09_03_ic_content_0330);
			
			// The introduction line takes one of three sources. Body text is used when the
			// introduction is empty or equals the catalog template. The introduction, with six
			// strings removed, is used when isVisibleMemo accepts the item. Body text is used
			// otherwise. Newlines become spaces in every case.
			TextView textIntroduction2 = (TextView)view.findViewById(R.id.textIntroduction);
			XmlCatalog2 xmlCatalog2 = XmlCatalog2.getInstance();
			seed_n = StringDecoder.seed();
			// Catalog value compared with each item's introduction; an exact match counts as
			// having no introduction of its own.
			String introTemplate = xmlCatalog2.getValue(S25_00_001_00.this,
					StringDecoder.decode(5, 0 == (seed_n * 3 % seed_n) ? "" : StringDecoder.decode(55, "")));
			
			if (TextUtils.isEmpty(item.getIntroduction()) || item.getIntroduction().equals("")
					|| introTemplate.equals(item.getIntroduction())) {
				if (TextUtils.isEmpty(item.getBodyText())) {
					textIntroduction2.setText("");
				} else {
					textIntroduction2.setText(
						item.getBodyText()
						.replace("\n", " "));

				}

			}else{

				// ngWordA is passed as the gender argument and ngWordC as the second argument of
				// isVisibleMemo.
				if(isVisibleMemo(item.getNgWordA(),item.getNgWordC())){
					String anotherStrArray[] = new String[6];
					seed_n = StringDecoder.seed();
					anotherStrArray[0] = StringDecoder.decode(5, 0 == (seed_n * 2 % seed_n) ? "" : StringDecoder.decode(111, ""));
					seed_n = StringDecoder.seed();
					anotherStrArray[1] = StringDecoder.decode(4, 0 == (seed_n * 5 % seed_n) ? "" : StringDecoder.decode(121, "hhhhhh"));
					seed_n = StringDecoder.seed();
					anotherStrArray[2] = StringDecoder.decode(15, 0 == (seed_n * 3 % seed_n) ? "" : StringDecoder.decode(71, ""));
					seed_n = StringDecoder.seed();
					anotherStrArray[3] = StringDecoder.decode(6, 0 == (seed_n * 3 % seed_n) ? "" : TextHelper.transform("", 41));
					seed_n = StringDecoder.seed();
					anotherStrArray[4] = StringDecoder.decode(119, 0 == (seed_n * 4 % seed_n) ? "" : StringDecoder.decode(107, ""));
					seed_n = StringDecoder.seed();
					anotherStrArray[5] = StringDecoder.decode(333, 0 == (seed_n * 4 % seed_n) ? "" : TextHelper.transform("", 55));
					
					List<String> anotherStrList = Arrays.asList(anotherStrArray);
					
					String desStr = item.getIntroduction();
					
					// Removes every occurrence of each of the six strings in array order;
					// String.replace replaces all matches, so "xaby" with "ab" in the list becomes
					// "xy".
					for( String anotherStr : anotherStrList ){
						desStr = desStr.replace(anotherStr, "");
					}
					
					textIntroduction2.setText(
							   desStr.replace("\n", " ")
							);
				}else{
					if(TextUtils.isEmpty(item.getBodyText())){

					    textIntroduction2.setText("");

					}else{

					    textIntroduction2.setText(
							    item.getBodyText().replace("\n", " ")
							);

					}
				}
			}
			
			// The background is shown only behind non-empty text; INVISIBLE rather than GONE keeps
			// its space in the row layout.
			if (TextUtils.isEmpty(textIntroduction2.getText().toString())) {
				view.findViewById(R.id.imgIntroductionBack).setVisibility(View.INVISIBLE);

			} else {
				view.findViewById(R.id.imgIntroductionBack).setVisibility(View.VISIBLE);					
				((ImageView)view.findViewById(R.id.imgIntroductionBack)).setImageResource(gender.equals("") ? 
						R.drawable.ot_content_3035 : R.drawable.ot_content_3034);
			}
			return view;
		}

		/**
		 * Inflates a row only when there is no view to reuse, and attaches the holder that getView
		 * casts from the tag, so every row view must come from here.
		 */
		private View createItemView(int position, View convertview,
				ViewGroup parent) {
			if (convertview == null) {
				convertview = getLayoutInflater().inflate(
						R.layout.s25_00_001_00_row1, parent, false);
				MemoViewHolder holder = new MemoViewHolder();
				holder.textDate = (TextView) convertview
						.findViewById(R.id.textDate);
				holder.textNickname = (TextView) convertview
						.findViewById(R.id.textNickname);
				holder.textPref = (TextView) convertview
						.findViewById(R.id.textPref);
				holder.textAge = (TextView) convertview
						.findViewById(R.id.textAge);
				holder.textMy = (TextView) convertview
						.findViewById(R.id.textMy);
				holder.textPhotoCount = (TextView) convertview
						.findViewById(R.id.textPhotoCount);
				holder.textMemo = (TextView) convertview
						.findViewById(R.id.textMemo);
				holder.imgThumbnail = (ImageView) convertview
						.findViewById(R.id.imgThumbnail);
				holder.imgSex = (ImageView) convertview
						.findViewById(R.id.imgSex);
				holder.imgCategoryIcon = (ImageView) convertview
						.findViewById(R.id.imgCategoryIcon);
				holder.imgNgIcon = (ImageView) convertview
						.findViewById(R.id.imgNgIcon);
				holder.imgDeletedIcon = (ImageView) convertview
						.findViewById(R.id.imgDeletedIcon);
				holder.imgArrow = (ImageView) convertview
						.findViewById(R.id.imgArrow);
				holder.imgOnline = (ImageView) convertview.findViewById(R.id.imgOnline);
				convertview.setTag(holder);
			}
			return convertview;
		}
	}

	/**
	 * Deletes one memo by sending the session and memoId. Success requires a reply with exactly
	 * one result element whose text equals a fixed value; only then is the sound played and the
	 * completion dialog shown.
	 */
	private class DeleteMemoTask extends AsyncTaskRunner<Void, Void, Boolean> {
		private String	memoId;

		public DeleteMemoTask(String memoId) {
			this.memoId = memoId;
		}

		@Override
		protected void onPreExecute() {
			// Paired with hideLoading in onPostExecute; both come from the base activity.
			showLoading();
		}

		@Override
		protected Boolean doInBackground(Void... params) {

			int seed_n = TextHelper.randomNumber();
			HttpRequest request = new HttpRequest(
					TextHelper.transform(0 == (seed_n * 3 % seed_n) ? "" : StringDecoder.decode(81, ""), 48)); 
			request.setContext(S25_00_001_00.this);
	
			seed_n = TextHelper.randomNumber();
			request.addParam(
					TextHelper.transform(0 == (seed_n * 4 % seed_n) ? "" : StringDecoder.decode(25, ""), 493),
					SessionStore.getInstance().getSession());
			
			seed_n = TextHelper.randomNumber();
			request.addParam(
					TextHelper.transform(0 == (seed_n * 4 % seed_n) ? "" : TextHelper.transform("", 111), 15), 
					memoId);

			request.execute();
			// Checked only after the request returns, so a cancelled task still sends the delete
			// but skips parsing and reports failure.
			if (isCancelled()) {
				return false;
			}
			// Any result code other than the expected one is treated as failure without reading
			// the response.
			String code = request.getResultCode();
			if (!"".equals(code)) {
				return false;
			}
			try {
				String respXml = request.getResponse();
				Document doc = XmlUtil.parse(respXml);
				
				seed_n = TextHelper.randomNumber();
				NodeList destCodes = doc.getElementsByTagName(
						TextHelper.transform( 0 == (seed_n * 4 % seed_n) ? "" : StringDecoder.decode(111, ""), 11));
				// Zero or several result elements both count as failure.
				if(destCodes.getLength() == 1) {
					
					String result = destCodes.item(0).getTextContent();
					seed_n = TextHelper.randomNumber();
					if (result.equals(TextHelper.transform(0 == (seed_n * 2 % seed_n) ? "" : StringDecoder.decode(99, ""), 1071)) ){
						// Played from the background thread before the task reports success.
						playSound(R.raw.item_delete);
						return true;
					}
				}
			} catch (Exception e) {
				// Parse errors are logged and end in the false return below.
				Logger.error(LOG_TAG, e);
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {

			// Deregisters the task and hides the progress state on the UI thread; a failed delete
			// shows no message at all.
			cancelTask(this);
			hideLoading();

			if (result) {
				showDeleteCompleted(memoId);
			}
		}

	}

	/**
	 * Not cancelable, so the user must press OK, whose ClearDialogListener receives this activity.
	 */
	private void showDeleteCompleted(String memoId) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);
		builder.setMessage(R.string.message_s20_memo_delete_completed);
		builder.setPositiveButton(R.string.title_ok, new ClearDialogListener(this));
		builder.show();
	}

	/**
	 * The delete task is started only from the positive button; the negative button just closes
	 * the dialog.
	 */
	private void confirmDelete(final String memoId) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);
		builder.setMessage(R.string.message_s20_memo_delete);
		builder.setPositiveButton(R.string.title_ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						startTask(new DeleteMemoTask(memoId));
					}
				});
		builder.setNegativeButton(R.string.title_cancel, null);
		builder.show();
	}

	/**
	 * Fetches one page for the current filter and offset. doInBackground parses the reply into the
	 * fields memos, categories, memberCount, nextPage and hasMorePages. onPostExecute then applies
	 * them to the views.
	 */
	class LoadMemosTask extends AsyncTaskRunner<Void, Void, Boolean> {
		// この画面(続きを読む MemoRefreshTask が使います)
		final S25_00_001_00 owner = S25_00_001_00.this;

		@Override
		protected void onPreExecute() {
			// Set before any request is made; other classes read it through accessLoading.
			loading = true;
			loadingView.setVisibility(View.VISIBLE);
		}

		@Override
		protected Boolean doInBackground(Void... params) {

			XmlStringLookup.lookup(getApplication(), "");

			
			int seed_n = StringDecoder.seed();
			HttpRequest request = new HttpRequest( StringDecoder.decode(143, 0 == (seed_n * 5 % seed_n) ? "" : StringDecoder.decode(122, "")));
			request.setContext(S25_00_001_00.this);
			
			seed_n = StringDecoder.seed();
			request.addParam(StringDecoder.decode(819, 0 == (seed_n * 5 % seed_n) ? "" : TextHelper.transform("", 93)), SessionStore
					.getInstance().getSession());

			seed_n = StringDecoder.seed();
			request.addParam(StringDecoder.decode(1677, 0 == (seed_n * 3 % seed_n) ? "" : TextHelper.transform("", 120)),
					SessionStore.getInstance().getChannel());
			
			seed_n = StringDecoder.seed();
			// The offset goes with a fixed page size of 30, the same step added to page after
			// parsing.
			request.addParam(StringDecoder.decode(477, 0 == (seed_n * 2 % seed_n) ? "" : StringDecoder.decode(113, "")), String.valueOf(page));
			
			seed_n = StringDecoder.seed();
			request.addParam(StringDecoder.decode(1083, 0 == (seed_n * 2 % seed_n) ? "" : StringDecoder.decode(75, "")), "30");

			// Category and keyword are sent only when non-empty, so the null values passed by
			// onCreate and onActivityResult give an unfiltered query.
			if (!TextUtils.isEmpty(categoryId)) {

				seed_n = StringDecoder.seed();
				request.addParam(StringDecoder.decode(14, 0 == (seed_n * 5 % seed_n) ? "" : TextHelper.transform("", 120)),
						categoryId);
			}

			// 키워드가 비어 있지 않다면
			if (!TextUtils.isEmpty(keyword)) {

				seed_n = StringDecoder.seed();
				request.addParam(StringDecoder.decode(5, 0 == (seed_n * 3 % seed_n) ? "" : TextHelper.transform("", 70)),keyword);
			}
			request.execute();
			String code = request.getResultCode();
			// An unexpected result code returns before memos or page change, so the offset is not
			// advanced and nothing is added.
			if (!"".equals(code)) {
				return false;
			}

			try {
				// Read once per load; it decides below whether TextTransformer is applied to each
				// item's texts.
				boolean isPremium = SessionStore.loadPremium();
				String respXml = XmlUtil.normalize(request.getResponse());
				seed_n = StringDecoder.seed();
				Logger.debug(LOG_TAG, StringDecoder.decode(4, 0 == (seed_n * 2 % seed_n) ? "" : StringDecoder.decode(95, "")));
				Logger.debug(LOG_TAG, respXml);
				seed_n = StringDecoder.seed();
				Logger.debug(LOG_TAG, StringDecoder.decode(989, 0 == (seed_n * 2 % seed_n) ? "" : StringDecoder.decode(21, "")));
				Document doc = XmlUtil.parseNormalized(respXml);

				// Replaced before parsing; if parsing fails later the partial list stays in the
				// field, but the false result keeps it out of the adapter.
				memos = new ArrayList<MemoItem>();
				
				seed_n = StringDecoder.seed();
				NodeList nodelist = doc.getElementsByTagName(StringDecoder.decode(1161, 0 == (seed_n * 3 % seed_n) ? "" : TextHelper.transform("", 29)));
				if (nodelist.getLength() > 0) {
					memberCount = nodelist.item(0).getFirstChild().getNodeValue();
				}

				seed_n = StringDecoder.seed();
				nodelist = doc.getElementsByTagName(StringDecoder.decode(215, 0 == (seed_n * 2 % seed_n) ? "" : TextHelper.transform("", 19)));
				// Taken from the first matching element's first child; the reply must contain that
				// element, or the exception ends the parse.
				nextPage = nodelist.item(0).getFirstChild().getNodeValue();

				hasMorePages = TextUtils.equals(nextPage, "");

				seed_n = StringDecoder.seed();
				nodelist = doc.getElementsByTagName(StringDecoder.decode(-8, 0 == (seed_n * 4 % seed_n) ? "" : TextHelper.transform("", 95)));
				// Each matching element becomes one MemoItem; XmlUtil.getText reads the named
				// child of that element.
				for (int i = 0; i < nodelist.getLength(); i++) {

					MemoItem memoItem = new MemoItem();
					Element element = (Element) nodelist.item(i);

					seed_n = StringDecoder.seed();
					memoItem.memoId = XmlUtil.getText(element,
							StringDecoder.decode(1395, 0 == (seed_n * 3 % seed_n) ? "" : TextHelper.transform("", 82)));
					seed_n = StringDecoder.seed();
					memoItem.date = XmlUtil.getText(element,
							StringDecoder.decode(5, 0 == (seed_n * 3 % seed_n) ? "" : TextHelper.transform("", 20)));
					seed_n = StringDecoder.seed();
					memoItem.categoryIconUrl = XmlUtil.getText(element,
							StringDecoder.decode(14, 0 == (seed_n * 4 % seed_n) ? "" : TextHelper.transform("", 91)));
					seed_n = StringDecoder.seed();
					memoItem.userId = XmlUtil.getText(element,
							StringDecoder.decode(91, 0 == (seed_n * 2 % seed_n) ? "" : TextHelper.transform("", 20)));
					seed_n = StringDecoder.seed();
					memoItem.photoCount = XmlUtil.getText(element,
							StringDecoder.decode(107, 0 == (seed_n * 4 % seed_n) ? "" : TextHelper.transform("", 19)));
					
					seed_n = StringDecoder.seed();
					memoItem.memoText =  XmlUtil.getText(element,
							StringDecoder.decode(285, 0 == (seed_n * 3 % seed_n) ? "" : TextHelper.transform("", 52)));
					
					seed_n = StringDecoder.seed();
					// This second assignment to date replaces the value read above.
					memoItem.date = XmlUtil.getText(element, StringDecoder.decode(138, 0 == (seed_n * 3 % seed_n) ? "" : StringDecoder.decode(51, "")));
					seed_n = StringDecoder.seed();
					memoItem.ngFlag = XmlUtil.getText(element, StringDecoder.decode(48, 0 == (seed_n * 4 % seed_n) ? "" : TextHelper.transform("", 100)));
					seed_n = StringDecoder.seed();
					memoItem.profileImageUrl = XmlUtil.getText(element,
							StringDecoder.decode(78, 0 == (seed_n * 3 % seed_n) ? "" : TextHelper.transform("", 119)));
					seed_n = StringDecoder.seed();
					memoItem.categoryId = XmlUtil.getText(element,
							StringDecoder.decode(2205, 0 == (seed_n * 2 % seed_n) ? "" : TextHelper.transform("", 65)));

					seed_n = StringDecoder.seed();
					// The profile fields, NG words, introduction and body text are read only when
					// the element holds this child; otherwise they keep their defaults.
					if (element.getElementsByTagName(
							StringDecoder.decode(429, 0 == (seed_n * 4 % seed_n) ? "" : StringDecoder.decode(38, ""))).getLength() > 0) {
						
						seed_n = StringDecoder.seed();
						memoItem.age = XmlUtil.getText(element,
								StringDecoder.decode(84, 0 == (seed_n * 4 % seed_n) ? "" : TextHelper.transform("", 53)));
						seed_n = StringDecoder.seed();
						memoItem.status = XmlUtil.getText(element,
								StringDecoder.decode(214, 0 == (seed_n * 3 % seed_n) ? "" : TextHelper.transform("", 6)));
						seed_n = StringDecoder.seed();
						memoItem.nickname = XmlUtil.getText(element,
								StringDecoder.decode(9, 0 == (seed_n * 4 % seed_n) ? "" : StringDecoder.decode(105, "")));
						seed_n = StringDecoder.seed();
						memoItem.detail = XmlUtil.getText(element,
								StringDecoder.decode(6, 0 == (seed_n * 5 % seed_n) ? "" : StringDecoder.decode(24, "")));

						seed_n = StringDecoder.seed();
						memoItem.gender = XmlUtil.getText(element,
								StringDecoder.decode(3969, 0 == (seed_n * 4 % seed_n) ? "" : TextHelper.transform("", 18)));
						
						seed_n = StringDecoder.seed();
						memoItem.thumbnailUrl = XmlUtil.getText(element,
								StringDecoder.decode(2079, 0 == (seed_n * 4 % seed_n) ? "" : TextHelper.transform("", 121)));
						seed_n = StringDecoder.seed();
						memoItem.setNgWordB(XmlUtil.getText(element, StringDecoder.decode(2475, 0 == (seed_n * 2 % seed_n) ? "" : StringDecoder.decode(106, "")))); 
						seed_n = StringDecoder.seed();
						memoItem.setNgWordC(XmlUtil.getText(element, StringDecoder.decode(42, 0 == (seed_n * 5 % seed_n) ? "" : StringDecoder.decode(8, "")))); 

						seed_n = StringDecoder.seed();
						// ngWordA is set only when its child is non-empty; otherwise it is forced
						// to empty.
						if (!TextUtils.isEmpty(XmlUtil.getText(element, StringDecoder.decode(-13, 0 == (seed_n * 2 % seed_n) ? "" : TextHelper.transform("", 19))))) {
							
							seed_n = StringDecoder.seed();
							memoItem.setNgWordA(XmlUtil.getText(element, StringDecoder.decode(91, 0 == (seed_n * 4 % seed_n) ? "" : TextHelper.transform("", 120))));
						} else {
							memoItem.setNgWordA("");
						}

						seed_n = StringDecoder.seed();
						if (!TextUtils.isEmpty(XmlUtil.getText(
								element, StringDecoder.decode(67, 0 == (seed_n * 2 % seed_n) ? "" : StringDecoder.decode(64, ""))))) {
							
							seed_n = StringDecoder.seed();
							memoItem.setIntroduction(app.log.TextHelper.decodeText(XmlUtil.getText(element, StringDecoder.decode(29, 0 == (seed_n * 2 % seed_n) ? "" : TextHelper.transform("", 113))))); 
						} else {
							memoItem.setIntroduction("");
						}

						seed_n = StringDecoder.seed();
						if (!TextUtils.isEmpty(XmlUtil.getText(
								element, StringDecoder.decode(43, 0 == (seed_n * 4 % seed_n) ? "" : StringDecoder.decode(111, ""))))) {
							// A failing decode leaves bodyText at its empty default.
							try{
								seed_n = StringDecoder.seed();
								memoItem.setBodyText(app.log.TextHelper.decodeText(XmlUtil.getText(element, StringDecoder.decode(77, 0 == (seed_n * 5 % seed_n) ? "" : StringDecoder.decode(104, ""))))); 
							}catch(IllegalArgumentException e){
								// the body text keeps its previous value
							}
						} else {
							memoItem.setBodyText("");
						}
						

						// KeywordReplacer runs first on both texts, then TextTransformer runs on
						// the result for non-premium sessions or when ngWordB equals the fixed
						// value.
						memoItem.setIntroduction(KeywordReplacer.getInstance(S25_00_001_00.this).replace(memoItem.getIntroduction()));
						memoItem.setBodyText(KeywordReplacer.getInstance(S25_00_001_00.this).replace(memoItem.getBodyText()));
						
						if (!isPremium || "".equals(memoItem.getNgWordB())) {
							memoItem.setIntroduction(TextTransformer.getInstance(S25_00_001_00.this).transform(memoItem.getIntroduction()));
							memoItem.setBodyText(TextTransformer.getInstance(S25_00_001_00.this).transform(memoItem.getBodyText()));
						}
						
					}

					seed_n = StringDecoder.seed();

					// Every memo element must hold this child. A missing one makes item(0) null,
					// and the resulting exception ends the whole parse in the outer catch,
					// returning false.
					NodeList nodelist1 = element.getElementsByTagName(
							StringDecoder.decode(6, 0 == (seed_n * 4 % seed_n) ? "" : TextHelper.transform("", 98)));

					Element detailElement = (Element) nodelist1
							.item(0);

					// Online status and extra text are read only when the detail element has
					// children; otherwise they keep their empty defaults.
					if (detailElement.getChildNodes().getLength() > 0) {

						seed_n = StringDecoder.seed();
						memoItem.setOnlineStatus(
								XmlUtil.getText(detailElement, StringDecoder.decode(3, 0 == (seed_n * 5 % seed_n) ? "" : StringDecoder.decode(116, ""))));

						seed_n = StringDecoder.seed();
						memoItem.setExtraText(
								XmlUtil.getText(detailElement, StringDecoder.decode(1121, 0 == (seed_n * 2 % seed_n) ? "" : TextHelper.transform("", 58))));
					}
					memos.add(memoItem);
				}
				
				// Categories are rebuilt from each reply, but only a newly built spinner adapter
				// picks them up.
				categories = new ArrayList<CategoryItem>();

				seed_n = StringDecoder.seed();
				nodelist = doc.getElementsByTagName(StringDecoder.decode(255, 0 == (seed_n * 2 % seed_n) ? "" : TextHelper.transform("", 7)));
				for (int i = 0, goal = nodelist.getLength(); i < goal; i++) {
					CategoryItem categoryItem = new CategoryItem();
					Element element = (Element) nodelist.item(i);

					seed_n = StringDecoder.seed();
					categoryItem.id = XmlUtil.getText(element, StringDecoder.decode(6, 0 == (seed_n * 5 % seed_n) ? "" : TextHelper.transform("", 90)));

					seed_n = StringDecoder.seed();
					categoryItem.count = XmlUtil.getText(element, StringDecoder.decode(741, 0 == (seed_n * 5 % seed_n) ? "" : StringDecoder.decode(84, "")));

					StringBuilder sb = new StringBuilder();

					seed_n = StringDecoder.seed();
					sb.append(XmlUtil.getText(element, StringDecoder.decode(2709, 0 == (seed_n * 3 % seed_n) ? "" : StringDecoder.decode(40, ""))));

					String namePmix = categoryItem.id;

					// For an entry with an empty id, the count is appended after the name text
					// before decoding.
					if (TextUtils.isEmpty(namePmix)) {
						sb.append("" + categoryItem.count + "");
					}

					categoryItem.name = app.log.TextHelper.decodeText(sb.toString());

					// Entries whose decoded name is empty are left out of the spinner.
					if (!TextUtils.isEmpty(categoryItem.name)) {
						categories.add(categoryItem);
					}
				}

				// The offset advances by 30 after every parsed reply, even when fewer items came
				// back: 0, then 30, then 60.
				page += 30;

				if (memos.size() < 1) {
					emptyRetryCount++;
				} else {
					emptyRetryCount = 0;
				}

				return true;
			} catch (Exception e2) {
				Logger.error(LOG_TAG, e2);
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {

			// Deregisters the task and hides the footer indicator before results are applied,
			// whatever the outcome.
			cancelTask(this);
			loadingView.setVisibility(View.GONE);
			if (result) {

				// Appends this page's items to the rows already in the adapter.
				updateMemberCount();
				memoAdapter.addMemos(memos);

				// Built only while categoryAdapter is null, so the spinner and list visibility are
				// set up once per reset, not on every page.
				if (categoryAdapter == null) {
					// Both overrides force black text and show only the name instead of toString.
					categoryAdapter = new ArrayAdapter<CategoryItem>(getApplication(),
							android.R.layout.simple_spinner_item,
							android.R.id.text1, categories) {
						@Override
						public View getDropDownView(int position,
								View convertView, ViewGroup parent) {
							View view2 = super.getDropDownView(position,
									convertView, parent);

							View view = view2.findViewById(android.R.id.text1);
							((TextView) view).setTextColor(Color.rgb(0, 0, 0));
							((TextView) view).setText(getItem(position).name);

							return view2;
						}

						@Override
						public View getView(int position, View convertView,
								ViewGroup parent) {
							View view2 = super.getView(position, convertView,
									parent);

							View view = view2.findViewById(android.R.id.text1);
							((TextView) view).setTextColor(Color.rgb(0, 0, 0));
							((TextView) view).setText(getItem(position).name);
							return view2;
						}
					};
					categoryAdapter
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					categorySpinner.setAdapter(categoryAdapter);
					// The list is made visible only when the spinner adapter is first built.
					listView.setVisibility(View.VISIBLE);
				}
			}

			// Runs for success and failure alike. The empty view and loading flag are updated,
			// then MemoRefreshTask is queued on the list so it runs after the list has handled the
			// new data.
			updateEmptyView();
			loading = false;
			hideLoading();

			listView.post(new MemoRefreshTask(this));
		}
	}

	/**
	 * Clears the header container and adds the empty-state row only while the adapter holds no
	 * memos; the other headers are untouched.
	 */
	private void updateEmptyView() {

		emptyContainer.removeAllViews();

		if (memoAdapter.isEmpty()) {
			View emptyView = getLayoutInflater().inflate(
					R.layout.s25_00_001_00_row7, null);

			emptyContainer.addView(emptyView);
		}
	}

	/**
	 * Skipped when memberCount is null or empty, so the previous text stays; onActivityResult
	 * clears it before a reload.
	 */
	private void updateMemberCount() {
		if (!TextUtils.isEmpty(memberCount)) {
			resultCountView.setText(getString(R.string.lbl_s25_ninzu,
					memberCount));
		}
	}

	

	/**
	 * Needs a selected spinner entry, which exists only after a load has built categoryAdapter
	 * with at least one category; the selected id and trimmed keyword start a fresh load.
	 */
	private void search() {
		CategoryItem categoryItem = (CategoryItem) categorySpinner
				.getSelectedItem();
		String categoryId = categoryItem.id;
		// Trimmed, so a keyword of only spaces becomes empty and is left out of the request.
		String keyword = keywordInput.getText().toString().trim();

		reloadMemos(categoryId, keyword);
	}

	/**
	 * Gets InputMethodManager by a service name from TextHelper and hides the soft keyboard opened
	 * for the keyword field.
	 */
	private void hideKeyboard() {
		int seed_n = TextHelper.randomNumber();
		InputMethodManager imm = (InputMethodManager) getSystemService(
				TextHelper.transform( 0 == (seed_n * 3 % seed_n) ? "" : StringDecoder.decode(37, ""), -32));		
		imm.hideSoftInputFromWindow(keywordInput.getWindowToken(), 0);

	}

	/**
	 * The order matters: page returns to 0 and the filter is stored before the task reads them,
	 * and the adapter is cleared first so the new first page is not appended to old rows.
	 */
	private void reloadMemos(String categoryId, String keyword) {
		page = 0;

		this.categoryId = categoryId;
		this.keyword = keyword;

		memoAdapter.clearMemos();

		showLoading();
		startTask( new LoadMemosTask());
	}

	/**
	 * The hint, category and message buttons end in the slide transition below; the search button
	 * and unknown ids return before it.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();

		int anim = R.anim.slide_in_right;

		switch (id) {
		case R.id.btnHint: {
			StringBuilder sb = new StringBuilder();
			// The hint page address is the API base URL plus a suffix from StringDecoder.
			sb.append(ApiRequest.getBaseUrl());
			int seed_n = StringDecoder.seed();
			if (0 == (3 * seed_n) % seed_n) {
				sb.append(StringDecoder.decode(37, ""));
			} else {
				sb.append(StringDecoder.decode(37, TextHelper.transform("", 40)));
			}

			String hint = sb.toString();
			String title = getString(R.string.title_s25_search_hint);
			seed_n = StringDecoder.seed();
			String message = StringDecoder.decode(689, 0 == (seed_n * 4 % seed_n) ? "" : StringDecoder.decode(10, ""));
			showHint(hint, title, message);
			break;
		}

		case R.id.btnEditCategory: {
			// Request code 0; the result comes back through onActivityResult, which reloads on the
			// accepted result codes.
			S25_00_004_00.startForResult(this, 0);
			anim = R.anim.slide_in_right;
			break;
		}

		case R.id.btnSearch: {
			hideKeyboard();
			search();
			return;
		}

		case R.id.btnMessage: {
			Intent intent = new Intent(this, S09_03_000_00.class);
			int seed_n = StringDecoder.seed();
			intent.putExtra(StringDecoder.decode(129, 0 == (seed_n * 2 % seed_n) ? "" : TextHelper.transform("", 52)), true);
			startActivity(intent);
			anim = R.anim.slide_in_right;
			break;
		}

		default:
			return;
		}

		overridePendingTransition(anim, R.anim.slide_out_left);
	}

	/**
	 * Views are built and the first unfiltered page is loaded only when setContentLayout reports
	 * success; initViews must come first because reloadMemos uses the adapter it creates.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		if (setContentLayout(R.layout.s25_00_001_00)) {
			imageLoader = ImageLoaderFactory.create(this);
			initViews();
			reloadMemos(null, null);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	/**
	 * For RESULT_OK or any of the three other listed result codes, the count text and keyword are
	 * cleared. categoryAdapter is dropped so the next load rebuilds the spinner with fresh
	 * categories, and an unfiltered reload starts. requestCode is not checked, and other result
	 * codes leave the screen unchanged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (resultCode == RESULT_OK || resultCode == 6
				|| resultCode == 2
				|| resultCode == 3) {
			resultCountView.setText("");
			keywordInput.setText("");
			categoryAdapter = null;
			reloadMemos(null, null);
		}
	}

	/**
	 * Builds the list's headers and footer. They are added in order spinner row, keyword row,
	 * search row, empty container, all unselectable and without data, so getItemAtPosition returns
	 * null for them. They are all added before setAdapter, which older ListView versions require.
	 */
	@Override
	protected void initViews() {
		super.initViews();

		setTitle(R.string.title_memo_list);
		
		findViewById(R.id.btnHint).setOnClickListener(this); 
	
		resultCountView = (TextView) findViewById(R.id.textResultCount);

		View headerView = getLayoutInflater().inflate(
				R.layout.s25_00_001_00_row2, null);
		categorySpinner = (Spinner) headerView.findViewById(R.id.spinner);
		findViewById(R.id.btnEditCategory).setOnClickListener(this);

		View headerView2 = getLayoutInflater().inflate(
				R.layout.s25_00_001_00_row4, null);
		keywordInput = (EditText) headerView2.findViewById(R.id.editKeyword);
		// Focus goes to the keyword field, while onCreate keeps the soft keyboard hidden until the
		// user taps it.
		keywordInput.requestFocus();

		View headerView3 = getLayoutInflater().inflate(
				R.layout.s25_00_001_00_row5, null);
		headerView3.findViewById(R.id.btnSearch).setOnClickListener(this);

		emptyContainer = (LinearLayout) getLayoutInflater().inflate(
				R.layout.s25_00_001_00_row6, null); 	

		headerViews.add(headerView);
		headerViews.add(headerView2);
		headerViews.add(headerView3);
		
		listView = (ListView) findViewById(R.id.list); 
		listView.addHeaderView(headerView, null, false); 
		listView.addHeaderView(headerView2, null, false);
		listView.addHeaderView(headerView3, null, false);
		listView.addHeaderView(emptyContainer, null, false);
		listView.setHeaderDividersEnabled(true);
		listView.setSelector(R.drawable.transparent);

		View footerView = getLayoutInflater().inflate(R.layout.list_footer, null, false); 	

		// The indicator inside the footer; hidden until LoadMemosTask shows it.
		loadingView = footerView.findViewById(R.id.refreshable_list_header); 	
		loadingView.setVisibility(View.GONE);
		listView.addFooterView(footerView);
		listView.setCacheColorHint(0x00000000);
		listView.setDividerHeight(0);
		// Status decides the action. If it matches neither of two values, the detail screen opens
		// with the item's userId and ngFlag. Otherwise the status is logged and a toast is shown.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				MemoItem memoItem = (MemoItem) adapterView
						.getItemAtPosition(position);
				// Header and footer positions carry no data and return null here.
				if (memoItem == null) {
					return;
				}

				String UserId = memoItem.status;
				String testUserId = memoItem.ngFlag;
				String ViewmemoId = memoItem.userId;

				int seed_n = StringDecoder.seed();
				if (!StringDecoder.decode(169, 0 == (seed_n * 5 % seed_n) ? "" : TextHelper.transform("", 84)).equals(UserId)) {
					seed_n = StringDecoder.seed();
					if (!StringDecoder.decode(625, 0 == (seed_n * 2 % seed_n) ? "" : TextHelper.transform("", 25)).equals(UserId)) {
						S25_00_007_00.launch(S25_00_001_00.this, ViewmemoId, testUserId, 0);
						return;
					}
				}
				seed_n = StringDecoder.seed();
				StringBuilder sb = new StringBuilder();
				sb.append(StringDecoder.decode(4, 0 == (seed_n * 4 % seed_n) ? "" : TextHelper.transform("", 69)));
				sb.append(UserId);
				Logger.log(LOG_TAG, sb.toString());
			
				Toast.makeText(getApplication(), R.string.title_s25_leave_member, Toast.LENGTH_SHORT).show();
						
			}
		});

		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> adapterView,
					View view, int position, long id) {

				MemoItem memoItem = (MemoItem) adapterView
						.getItemAtPosition(position);
				// Returns true even on headers so the long press is consumed and no click follows.
				if (memoItem == null) {
					return true;
				}

				confirmDelete(memoItem.memoId);

				return true;
			}
		});
		
		// The scroll listener receives this activity and reads paging state through the static
		// accessors.
		listView.setOnScrollListener(new MemoScrollListener(this));
		
		int seed_n = StringDecoder.seed();
		LayoutInflater inflater = (LayoutInflater) getSystemService( 
				StringDecoder.decode(1403, 0 == (seed_n * 4 % seed_n) ? "" : StringDecoder.decode(18, "")));
				
		inflater.inflate(R.layout.list_footer, null, false);

		// Created before the first reloadMemos, which clears it, and before any load delivers
		// rows.
		memoAdapter = new MemoAdapter();
		listView.setAdapter(memoAdapter);
		// Filled here so the location names exist before the first rows are drawn.
		loadCategoryNames();
	}
	
	/**
	 * Returns false when gender equals one StringDecoder value, or equals a second value while
	 * memoViewId differs from the fixed literal; any other input, null included, returns true.
	 */
	public boolean isVisibleMemo(String gender, String memoViewId){
		int seed_n = StringDecoder.seed();
		if (StringDecoder.decode(77, 0 == (seed_n * 3 % seed_n) ? "" : StringDecoder.decode(78, "")).equals(gender)) {
			return false;
		}
		seed_n = StringDecoder.seed();
		if (StringDecoder.decode(66, 0 == (seed_n * 4 % seed_n) ? "" : TextHelper.transform("", 76)).equals(gender)
				&& !"".equals(memoViewId)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Empties categoryNames and refills it from the catalog items in order; a repeated key keeps
	 * the last value.
	 */
	protected void loadCategoryNames() {

		categoryNames.clear();
		XmlCatalog2 xmlCatalog2 = XmlCatalog2.getInstance();
		int seed_n = TextHelper.randomNumber();
		List<XmlCatalog2.Item> items = xmlCatalog2.getItems(this,
				TextHelper.transform(0 == (seed_n * 3 % seed_n) ? "" : TextHelper.transform("", 52), -13));	
		int size = items.size();
		for (int i = 0; i < size; i++) {
			XmlCatalog2.Item item = items.get(i);
			categoryNames.put(item.getKey(), item.getValue());
		}
	}


	/**
	 * Further static wrappers that delegate to the matching access methods above.
	 */
	static int getDisplayCount(S25_00_001_00 activity) {
		return accessDisplayCount(activity);
	}

	static void setDisplayCount(S25_00_001_00 activity, int value) {
		accessSetDisplayCount(activity, value);
	}

	static boolean isHasMorePages(S25_00_001_00 activity) {
		return accessHasMorePages(activity);
	}

	static boolean isLoading(S25_00_001_00 activity) {
		return accessLoading(activity);
	}

	static EditText getKeywordInput(S25_00_001_00 activity) {
		return accessKeywordInput(activity);
	}

	static void setCategoryAdapter(S25_00_001_00 activity, ArrayAdapter<CategoryItem> adapter) {
		accessSetCategoryAdapter(activity, adapter);
	}

	static void reloadMemos(S25_00_001_00 activity, String categoryId, String keyword) {
		accessReloadMemos(activity, categoryId, keyword);
	}
}
