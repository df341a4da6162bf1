package jp.qualenex.app194;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.ArrayList;

import compat.ColorCompat;
import app.data.AgendaItem;
import app.data.CatalogLoader;
import data.ProfileEntry;
import app.data.SessionStore;
import app.image.ImageLoader;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import lang.StringDecoder;
import task.BackgroundTask;

public class S11_00_001_01 extends BaseActivity {

	private class DiaryEntry {
		String diaryId;
		String date;
		String[] imageUrls;
		String[] tags;
		int likeCount;
		int commentCount;
		int missingCount;
		String author;
		String code;
	}

	/** つぶやき一覧の1行分 */
	private class DiaryItem {
		int headerId;
		String headerTitle;
		String headerSubtitle;
		String headerUrl;
		String date;
	}

	/** ゲストブック一覧の1行分 */
	class GuestbookItem {
		int count;
		String name;
		String channel;
		String nickname;
		String department;
		String newFlag;
		String dateValue;
		String body;
		String whisperFlag;
		String thumbnailUrl;
		String iconFlag;
		String date;
		String memo;
		String remark;
		String birthday;
		String ignoreFlag;

		private GuestbookItem() {
		}
	}

	/** IDに対応するラベルを読み込み、TextViewに表示する */
	private class ProductLabelTask extends BackgroundTask<Void, Void, String> {
		private String productId;
		private TextView view;

		public ProductLabelTask(String productId, TextView textView) {
			this.productId = productId;
			this.view = textView;
		}

		@Override
		protected String doInBackground(Void... params) {
			CatalogLoader catalogLoader = CatalogLoader.getInstance();
			S11_00_001_01 context;
			String productIdStr;
			if (Integer.parseInt("0") != 0) {
				context = null;
				productIdStr = null;
			} else {
				context = S11_00_001_01.this;
				productIdStr = productId;
			}
			CatalogLoader.Product product = catalogLoader
					.findProductById(context, productIdStr);
			if (product != null && productId.equals(product.getId())) {
				return product.getLabel();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (!TextUtils.isEmpty(result)) {
				view.setText(result);
			}
		}
	}

	private ProfileEntry profile;
	private String sectionCode;
	private int pageType;
	private ScrollView scrollView;
	private ImageButton shareButton;
	private String intentKey;
	private TextView titleView;
	private int pageIndex;
	private TextView countView;
	private int imageCount;
	private TextView headerText;
	private int profileFlag;
	private TextView authorView;
	private int diaryCount;
	private TextView tagView;
	private int messageCount;
	private TextView detailView;
	private TextView fileView;
	/** アイコンを読み込むのに使用 */
	private ImageLoader dataHolder;
	private TextView creditView;
	private StatusCheckTask loadTask;
	private TextView introView;
	private TopDiaryLoadTask categoryTask;
	private TextView associate;
	private CheckTask checkTask;
	private ImageButton actionButton;
	private BookmarkLoadTask bookmarkTask;
	private TextView introductionNoPublic;
	private HeaderLoadTask fetchTask;
	private TextView introduction;
	private DiaryLoadTask diaryTask;
	private TextView locationText;
	private BookmarkAddTask profileStatusTask;
	private TextView descriptionText;
	private DiaryHeaderTask diaryHeaderTask;
	private TextView statusText;
	private GuestbookHeaderTask guestbookHeaderTask;
	private TextView child;
	private ListLoadTask listTask;
	private TextView car;
	private TextView blood;
	private TextView height;
	private TextView birthdayView;
	private TextView emailView;
	private TextView cigarette;
	private TextView alcohol;
	private TextView addressText;
	private TextView interest;
	private TextView age;
	private TextView companyView;
	private TextView badgeView;
	private TextView looksTop;
	private TextView diaryCountText;
	private TextView topDiary;
	private TextView looksProfile;
	private TextView birthCity;
	private TextView city;
	private ImageButton subActionButton;
	private ImageButton menuButton;
	private TextView birthplaceView;
	private TextView introSubView;
	private TextView topTweetDate;
	private LinearLayout diaryList;
	/** つぶやきの一覧 */
	private LinearLayout diaryLayout;
	/** ゲストブックの一覧 */
	private LinearLayout contentLayout;
	private final String alertText;
	private final String invalidSession;
	private final String sessionHandler;
	private final String baseUrl;
	private final String menuItems;
	private final String cacheKey;
	private final String userAgent;
	private final String noticeText;
	private final String messageText;
	private final String labelText;
	int mode = 0;
	private ArrayList<DiaryEntry> diaryEntries = new ArrayList<>();
	private ArrayList<DiaryItem> diaryItems = new ArrayList<>();
	private ArrayList<GuestbookItem> guestbookItems = new ArrayList<>();
	private ArrayList<AgendaItem> items = new ArrayList<>();
	private boolean isLoaded = false;
	private int currentVersionCode = 1;
	private boolean hasEntry = false;

	public S11_00_001_01() {
		// 定数文字列を復号して保持する
		int seed = TextHelper.seed();
		alertText = TextHelper.decode(seed * 5 % seed != 0
				? TextHelper.decode("", 59) : "", 2709);
		seed = TextHelper.seed();
		invalidSession = TextHelper.decode(seed * 4 % seed != 0
				? TextHelper.decode("", 21) : "", 4);
		seed = TextHelper.seed();
		sessionHandler = TextHelper.decode(seed * 4 % seed == 0 ? ""
				: TextHelper.decode("", 49), -8);
		seed = TextHelper.seed();
		baseUrl = TextHelper.decode(seed * 2 % seed != 0
				? StringDecoder.decode(107, "") : "", 150);
		seed = TextHelper.seed();
		menuItems = TextHelper.decode(seed * 4 % seed != 0
				? TextHelper.decode("", 74) : "", 4);
		seed = TextHelper.seed();
		cacheKey = TextHelper.decode(seed * 2 % seed != 0
				? TextHelper.decode("", 67) : "", 525);
		seed = TextHelper.seed();
		userAgent = TextHelper.decode(seed * 5 % seed != 0
				? StringDecoder.decode(116, "") : "", 15);
		seed = TextHelper.seed();
		noticeText = TextHelper.decode(seed * 3 % seed == 0 ? ""
				: StringDecoder.decode(51, ""), 6);
		seed = TextHelper.seed();
		messageText = TextHelper.decode(seed * 2 % seed != 0
				? TextHelper.decode("", 67) : "", -23);
		seed = TextHelper.seed();
		labelText = TextHelper.decode(seed * 3 % seed != 0
				? StringDecoder.decode(97, "") : "", 65);
	}

	/** ゲストブックの1行を生成して一覧に追加する */
	private void addGuestbookItem(GuestbookItem item) {
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		int guard = Integer.parseInt("0");
		int layoutRes;
		int baseOffset;
		if (guard != 0) {
			layoutRes = 1;
			baseOffset = 6;
		} else {
			layoutRes = R.layout.item_list_guestbook;
			baseOffset = 14;
		}
		View convertView = layoutInflater.inflate(layoutRes, null);
		int offset;
		if (baseOffset != 0) {
			convertView.setOnClickListener(new MessageClickListener(this,
					item));
			offset = 0;
		} else {
			offset = baseOffset + 8;
		}
		View found;
		if (Integer.parseInt("0") != 0) {
			offset += 4;
			found = null;
		} else {
			found = convertView.findViewById(R.id.text_number);
			offset += 3;
		}
		TextView count;
		if (offset != 0) {
			count = (TextView) found;
			found = convertView.findViewById(R.id.text_date);
			offset = 0;
		} else {
			offset += 10;
			count = null;
		}
		TextView dateText;
		if (Integer.parseInt("0") != 0) {
			offset += 14;
			dateText = null;
		} else {
			dateText = (TextView) found;
			found = convertView.findViewById(R.id.text_name);
			offset += 4;
		}
		TextView pname;
		if (offset != 0) {
			pname = (TextView) found;
			found = convertView.findViewById(R.id.text_body);
			offset = 0;
		} else {
			offset += 6;
			pname = null;
		}
		TextView message;
		if (Integer.parseInt("0") != 0) {
			offset += 7;
			message = null;
		} else {
			message = (TextView) found;
			found = convertView.findViewById(R.id.image_ignore);
			offset += 7;
		}
		ImageView ignoreImage;
		if (offset != 0) {
			ignoreImage = (ImageView) found;
			found = convertView.findViewById(R.id.image_thumbnail);
			offset = 0;
		} else {
			offset += 6;
			ignoreImage = null;
		}
		ImageView iconView;
		if (Integer.parseInt("0") != 0) {
			offset += 11;
			iconView = null;
		} else {
			iconView = (ImageView) found;
			found = convertView.findViewById(R.id.image_new);
			offset += 9;
		}
		ImageView imageNew;
		if (offset != 0) {
			imageNew = (ImageView) found;
			found = convertView.findViewById(R.id.imageView1);
		} else {
			imageNew = null;
		}
		ImageView image;
		if (Integer.parseInt("0") != 0) {
			image = null;
		} else {
			image = (ImageView) found;
			count.setText(String.valueOf(item.count));
		}

		if (!SessionStore.getInstance().getChannel()
				.equals(item.channel)) {
			image.setVisibility(View.VISIBLE);
		} else {
			image.setVisibility(View.INVISIBLE);
		}
		int thumbnailRes;
		if (item.iconFlag.equals("")) {
			thumbnailRes = R.drawable.common_ot_content_0857;
		} else {
			thumbnailRes = R.drawable.common_ot_content_0856;
		}
		ImageLoader imagesLoader = dataHolder;
		if (Integer.parseInt("0") == 0) {
			imagesLoader.loadImage(item.thumbnailUrl, iconView, thumbnailRes);
		}
		dateText.setText(item.date);
		int drawableRes;
		if ("".equals(item.iconFlag)) {
			drawableRes = R.drawable.common_ic_content_1124;
		} else {
			drawableRes = R.drawable.common_ic_content_1123;
		}
		pname.setCompoundDrawablesWithIntrinsicBounds(
				ColorCompat.getDrawable(this, drawableRes), null, null, null);

		pname.setText(item.nickname);
		if (Integer.parseInt("0") == 0) {
			message.setText(item.body);
		}
		if ("".equals(item.whisperFlag)) {
			convertView.findViewById(
					R.id.text_message_hisohiso).setVisibility(View.VISIBLE);
		} else {
			convertView.findViewById(
					R.id.text_message_hisohiso).setVisibility(View.GONE);
		}
		if ("".equals(item.newFlag)) {
			imageNew.setVisibility(View.VISIBLE);
		} else {
			imageNew.setVisibility(View.GONE);
		}
		if ("".equals(item.ignoreFlag)) {
			ignoreImage.setVisibility(View.VISIBLE);
		} else {
			ignoreImage.setVisibility(View.GONE);
		}

		contentLayout.addView(convertView);
	}

	/** つぶやきの1行を生成して一覧に追加する */
	private void addDiaryItem(DiaryItem item) {
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		int guard = Integer.parseInt("0");
		int offset;
		int layoutRes;
		if (guard != 0) {
			offset = 8;
			layoutRes = 1;
		} else {
			offset = 10;
			layoutRes = R.layout.item_list_tweet_s11_00_001_01;
		}
		TextView textContent = null;
		View contentView;
		if (offset != 0) {
			contentView = layoutInflater.inflate(layoutRes, null);
			contentView
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(
									S11_00_001_01.this,
									S11_00_005_01.class);
							int index = StringDecoder.seed();
							intent.putExtra(StringDecoder.decode(4,
									index * 4 % index == 0 ? ""
											: TextHelper.decode("", 48)),
									getSectionCode(S11_00_001_01.this));
							startActivity(intent);
						}
					});
			offset = 0;
		} else {
			offset += 4;
			contentView = null;
		}
		View found;
		if (Integer.parseInt("0") != 0) {
			offset += 6;
			found = null;
		} else {
			found = contentView.findViewById(R.id.image_icon_tweet);
			offset += 3;
		}
		ImageView iconTweet;
		if (offset != 0) {
			iconTweet = (ImageView) found;
			found = contentView.findViewById(R.id.text_content);
		} else {
			iconTweet = null;
		}
		if (Integer.parseInt("0") == 0) {
			textContent = (TextView) found;
			found = contentView.findViewById(R.id.text_addtime);
		}
		TextView textAddtime = (TextView) found;
		int mType = item.headerId;
		int iconRes;
		if (mType == 0) {
			iconRes = R.drawable._11_ic_content_1574;
			iconTweet.setImageResource(iconRes);
		} else if (mType == 1) {
			iconRes = R.drawable._11_ic_content_1575;
			iconTweet.setImageResource(iconRes);
		} else if (mType == 2) {
			iconRes = R.drawable._11_ic_content_1576;
			iconTweet.setImageResource(iconRes);
		}
		textContent.setText(item.headerSubtitle);
		if (Integer.parseInt("0") == 0) {
			textAddtime.setText(item.date);
		}

		diaryLayout.addView(contentView);
	}

	private void startPriorityLoad() {
		PriorityLoadTask task = new PriorityLoadTask();
		try {
			task.execute();
		} catch (Exception e) {
		}
	}

	private void startInterestLoad(TextView textView) {
		InterestLoadTask task = new InterestLoadTask(textView);
		try {
			task.execute();
		} catch (Exception e) {

		}
	}

	private void startProfileFieldLoad(String apiAction, String firstValue,
			String secondValue, TextView textView) {
		ProfileFieldLoader task = new ProfileFieldLoader(apiAction, firstValue,
				secondValue, textView);
		try {
			task.execute();
		} catch (Exception e) {

		}
	}

	private void startExtendedProfileFieldLoad(String apiAction,
			String firstValue, String secondValue, String thirdValue,
			String fourthValue, TextView textView) {
		ProfileFieldLoader task = new ProfileFieldLoader(apiAction, firstValue,
				secondValue, thirdValue, fourthValue, textView);
		try {
			task.execute();
		} catch (Exception e) {

		}
	}

	private void startCategoryTask() {
		categoryTask = new TopDiaryLoadTask();
		try {
			categoryTask.execute();
		} catch (Exception e) {

		}
	}

	static int getPageIndex(S11_00_001_01 activity) {
		return activity.pageIndex;
	}

	/** 未実行の場合のみ開始する */
	private void startFetchTask() {
		if (fetchTask == null) {
			fetchTask = new HeaderLoadTask();
			try {
				fetchTask.execute();
			} catch (Exception e) {

			}
		}
	}

	static ArrayList getItems(S11_00_001_01 activity) {
		return activity.items;
	}

	private void startProductLabelLoad(String productId, TextView label) {
		ProductLabelTask task = new ProductLabelTask(productId, label);
		try {
			task.execute();
		} catch (Exception ignored) {

		}
	}

	static String getIntentKey(S11_00_001_01 activity) {
		return activity.intentKey;
	}

	private void startLoadTask() {
		if (loadTask == null) {
			loadTask = new StatusCheckTask();

			try {
				loadTask.execute();
			} catch (Exception e) {

			}
		}
	}

	static boolean getLoaded(S11_00_001_01 activity) {
		return activity.isLoaded;
	}

	private void startProfileStatusTask() {
		if (profileStatusTask == null) {
			profileStatusTask = new BookmarkAddTask();
			try {
				profileStatusTask.execute();
			} catch (Exception e) {

			}
		}
	}

	static String getSectionCode(S11_00_001_01 activity) {
		return activity.sectionCode;
	}

	private void startGuestbookHeaderTask() {
		if (guestbookHeaderTask == null) {
			guestbookHeaderTask = new GuestbookHeaderTask();
			try {
				guestbookHeaderTask.execute();
			} catch (Exception e) {

			}
		}
	}

	static int getCurrentVersionCode(S11_00_001_01 activity) {
		return activity.currentVersionCode;
	}

	private void startDiaryHeaderTask() {
		if (diaryHeaderTask == null) {
			diaryHeaderTask = new DiaryHeaderTask();
			try {
				diaryHeaderTask.execute();
			} catch (Exception e) {

			}
		}
	}

	static ProfileEntry getProfile(S11_00_001_01 activity) {
		return activity.profile;
	}

}
