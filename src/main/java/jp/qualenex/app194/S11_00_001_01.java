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
import app.data.RecordData;
import app.data.SessionStore;
import app.image.ImageLoader;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import lang.StringDecoder;
import jp.qualenex.app194.view.TextCipher;
import jp.qualenex.app194.view.TextCodec;
import jp.qualenex.app194.view.TextDecoder;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import app.data.RecordData;
import util.XmlUtil;
import android.net.Uri;
import android.os.Bundle;
import app.image.ImageLoaderFactory;
import app.log.KeywordReplacer;
import app.log.TextTransformer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import app.net.HttpRequest;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Node;
import app.data.XmlCatalog2;
import android.content.Context;
import app.data.RecordData;
import app.log.AsyncTaskRunner;
import app.data.XmlEntryCache;
import app.log.StringCipher;
import app.net.ApiRequest;
import java.io.InputStream;
import app.logging.Logger;
import java.net.URLDecoder;
import app.data.Attachment;
import app.data.Item;
import java.util.Collections;
import java.util.Comparator;
import android.app.Activity;
import android.app.Activity;
import android.app.Activity;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface;
import android.content.DialogInterface;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Intent;
import android.content.Intent;
import android.content.Intent;
import android.content.Intent;
import android.content.Intent;
import android.content.Intent;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import app.data.AgendaItem;
import app.data.AgendaItem;
import app.data.CatalogLoader;
import app.data.CatalogLoader;
import app.data.RecordData;
import app.data.RecordData;
import app.data.XmlCatalog2;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.log.AsyncTaskRunner;
import app.log.AsyncTaskRunner;
import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import app.log.KeywordReplacer;
import app.log.KeywordReplacer;
import app.log.TextTransformer;
import app.log.TextTransformer;
import app.log.TextTransformer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.Date;
import java.util.Date;
import jp.qualenex.app194.view.TextDecoder;
import jp.qualenex.app194.view.TextDecoder;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ImageButton;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import org.w3c.dom.Document;
import org.w3c.dom.Document;
import org.w3c.dom.Document;
import org.w3c.dom.Document;
import org.w3c.dom.Document;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Element;
import org.w3c.dom.Element;
import org.w3c.dom.Element;
import org.w3c.dom.Element;
import org.w3c.dom.Element;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Node;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.NodeList;
import org.w3c.dom.NodeList;
import org.w3c.dom.NodeList;
import org.w3c.dom.NodeList;
import org.w3c.dom.NodeList;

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

		String text;
		String title;
		int pageViewCount;
		int imageCount;
		String createDate;
		String length;
		String format;
	}

	/** つぶやき一覧の1行分 */
	private class DiaryItem {
		int headerId;
		String headerTitle;
		String headerSubtitle;
		String headerUrl;
		String date;
		String diaryId;
		String text;
		String[] imageUrls;
		String[] tags;
		int likeCount;
		int commentCount;
		/** タグ未設定の写真の数 */
		int missingCount;
		String code;
		String author;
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

        String code;

        String category;

        String company;

        String kind;

        String address;

        String flag;

        String extra;

        String email;

        String name2;
		int number;
		String entryId;
		String userId;
		String userName;
		String imageUrl;
		String title;
		String keywordFlag;
		String linkType;
		String linkUrl;
		String postedDate;
		String status;
		String ownerFlag;
		String replyId;
		String replyCount;
	}

	/** IDに対応するラベルを読み込み、TextViewに表示する */
	private class ProductLabelTask extends AsyncTaskRunner<Void, Void, String> {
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

	private RecordData profile;
	private String sectionCode;
	private int pageType;
	private ScrollView scrollView;
	private ImageButton shareButton;
	private String intentKey;
	private TextView titleView;
	private int pageIndex;
	private TextView countView;
	private TextView imageCount;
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
	private CheckTask2 loadTask;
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
	private BookmarkAddTask2 diaryHeaderTask;
	private TextView statusText;
	private GuestbookHeaderTask guestbookHeaderTask;
	private TextView child;
	private ProfileLoadTask listTask;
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
			loadTask = new CheckTask2();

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
			diaryHeaderTask = new BookmarkAddTask2();
			try {
				diaryHeaderTask.execute();
			} catch (Exception e) {

			}
		}
	}

	static RecordData getProfile(S11_00_001_01 activity) {
		return activity.profile;
	}

    private int retryCount;
    private DiaryLoadTask loadTask2;
    private TextView diaryCount2;
    private ArrayList<DiaryEntry> diaryItems2;

    private void startChecksumTask() {
        if (listTask == null) {
            ProfileLoadTask task = listTask = new ProfileLoadTask();
            try {
                task.execute(new Void[0]);
            } catch (Exception ignored) {}
        }
    }

    // Static accessors used by the nested task classes.
    static ScrollView getScrollView(S11_00_001_01 activity) {
        return activity.scrollView;
    }

    private void startDiaryLoadTask() {
        if (loadTask2 == null) {
            DiaryLoadTask task = loadTask2 = new DiaryLoadTask();
            try {
                task.execute(new Void[0]);
            } catch (Exception ignored) {}
        }
    }

    static int getMode(S11_00_001_01 activity) {
        return activity.mode;
    }

    private void startCheckTask() {
        if (checkTask == null) {
            CheckTask task = checkTask = new CheckTask();
            try {
                task.execute(new Void[0]);
            } catch (Exception ignored) {}
        }
    }

    static void setDiaryItems2(S11_00_001_01 activity, ArrayList list) {
        activity.diaryItems2 = list;
    }

    private void startBookmarkLoadTask() {
        if (hasEntry) {
            return;
        }
        if (bookmarkTask == null) {
            BookmarkLoadTask task = bookmarkTask = new BookmarkLoadTask();
            try {
                task.execute(new Void[0]);
            } catch (Exception ignored) {}
        }
    }

    static void setGuestbookItems(S11_00_001_01 activity, ArrayList list) {
        activity.guestbookItems = list;
    }

    protected void readIntent() {
        int parseInt = Integer.parseInt("0");
        int i1 = 6;
        int i2;
        Intent intent;
        int i3;
        int i4;
        if (parseInt != 0) {
            i2 = 7;
            intent = null;
            i3 = 0;
            i4 = 0;
        } else {
            intent = getIntent();
            i2 = 12;
            i3 = 47;
            i4 = 6;
        }
        int i5;
        int key1;
        int i6;
        if (i2 != 0) {
            i5 = i4 - i3;
            key1 = StringDecoder.seed();
            i6 = key1;
        } else {
            key1 = 1;
            i6 = 1;
            i5 = 1;
        }
        if ((intentKey = intent.getStringExtra(StringDecoder.decode(i5,
                key1 * 5 % i6 != 0 ? TextHelper.decode("", 113) : "")))
                == null) {
            intentKey = "";
        }
        Intent intent1 = getIntent();
        int i7;
        int i8;
        if (Integer.parseInt("0") != 0) {
            i7 = 15;
            i8 = 1;
        } else {
            i7 = 9;
            i8 = 138;
        }
        int i9 = 3;
        int key2;
        int i10;
        int i11;
        if (i7 != 0) {
            key2 = StringDecoder.seed();
            i10 = key2;
            i11 = 3;
        } else {
            key2 = 1;
            i10 = 1;
            i11 = 1;
        }
        String stringExtra = intent1.getStringExtra(StringDecoder.decode(i8,
                key2 * i11 % i10 == 0 ? "" : TextHelper.decode("", 122)));
        if (stringExtra == null || stringExtra.length() <= 0) {
            pageType = 0;
        } else {
            pageType = Integer.parseInt(stringExtra);
        }
        Intent intent2 = getIntent();
        int i12;
        if (Integer.parseInt("0") != 0) {
            i12 = 1;
        } else {
            i12 = 76;
            i1 = 13;
        }
        int key3;
        int i13;
        if (i1 != 0) {
            key3 = StringDecoder.seed();
            i13 = key3;
        } else {
            key3 = 1;
            i13 = 1;
            i9 = 1;
        }
        if (intent2.getBooleanExtra(StringDecoder.decode(i12,
                key3 * i9 % i13 != 0 ? StringDecoder.decode(82, "") : ""), false)) {
            int i14 = pageType;
            if (i14 == 1 || i14 == 2) {
                loadSelectedPage();
                return;
            }
        }
        loadDefaultPage();
    }

    static void setDiaryItems(S11_00_001_01 activity, ArrayList list) {
        activity.diaryItems = list;
    }

    // Hides the three-size rows; the car rows are shown only when the value is empty.
    private void updateRowVisibility(String s) {
        boolean equals = "".equals(s);
        int i1 = jp.qualenex.app194.R.id.divider_car;
        int i2 = jp.qualenex.app194.R.id.row_car;
        int i3 = jp.qualenex.app194.R.id.divider_threesize;
        int i4 = 13;
        String s1 = "0";
        String s2 = "0";
        int i5 = 0;
        Activity activity = null;
        if (equals) {
            int i6;
            String s3;
            View view;
            int i7;
            if (Integer.parseInt("0") != 0) {
                i6 = 6;
                s3 = "0";
                view = null;
                i7 = 0;
            } else {
                view = findViewById(jp.qualenex.app194.R.id.row_threesize);
                s3 = "0";
                i6 = 13;
                i7 = 8;
            }
            Activity activity1;
            if (i6 != 0) {
                view.setVisibility(i7);
                activity1 = this;
                s3 = "0";
                i6 = 0;
            } else {
                i6 += 14;
                activity1 = null;
                i3 = 1;
            }
            View view1;
            int i8;
            if (Integer.parseInt(s3) != 0) {
                i6 += 5;
                view1 = null;
                s1 = s3;
                i8 = 0;
            } else {
                view1 = activity1.findViewById(i3);
                i6 += 13;
                i8 = 8;
            }
            int i9;
            Activity activity2;
            if (i6 != 0) {
                view1.setVisibility(i8);
                i9 = 0;
                activity2 = this;
            } else {
                i9 = i6 + 8;
                s2 = s1;
                activity2 = null;
                i2 = 1;
            }
            View view2;
            if (Integer.parseInt(s2) != 0) {
                i9 += 5;
                view2 = null;
            } else {
                view2 = activity2.findViewById(i2);
                i9 += 8;
            }
            if (i9 != 0) {
                view2.setVisibility(View.VISIBLE);
                activity = this;
            } else {
                i1 = 1;
            }
            activity.findViewById(i1).setVisibility(View.VISIBLE);
        } else {
            String s3;
            View view;
            int i6;
            if (Integer.parseInt("0") != 0) {
                s3 = "0";
                view = null;
                i6 = 0;
            } else {
                view = findViewById(jp.qualenex.app194.R.id.row_threesize);
                s3 = "0";
                i6 = 8;
                i4 = 9;
            }
            Activity activity1;
            if (i4 != 0) {
                view.setVisibility(i6);
                activity1 = this;
                s3 = "0";
                i4 = 0;
            } else {
                i4 += 11;
                activity1 = null;
                i3 = 1;
            }
            View view1;
            int i7;
            if (Integer.parseInt(s3) != 0) {
                i4 += 10;
                view1 = null;
                s1 = s3;
                i7 = 0;
            } else {
                view1 = activity1.findViewById(i3);
                i4 += 14;
                i7 = 8;
            }
            Activity activity2;
            if (i4 != 0) {
                view1.setVisibility(i7);
                i4 = 0;
                activity2 = this;
            } else {
                i4 += 10;
                s2 = s1;
                activity2 = null;
                i2 = 1;
            }
            View view2;
            if (Integer.parseInt(s2) != 0) {
                i4 += 9;
                view2 = null;
            } else {
                view2 = activity2.findViewById(i2);
                i4 += 14;
                i5 = 8;
            }
            if (i4 != 0) {
                view2.setVisibility(i5);
                activity = this;
            } else {
                i1 = 1;
            }
            activity.findViewById(i1).setVisibility(View.GONE);
        }
    }

    static void setRetryCount(S11_00_001_01 activity, int value) {
        activity.retryCount = value;
    }

    // Hides the top sections, clears the lists, resets the header texts and shows the dividers.
    private void resetSections() {
        String s = "0";
        int parseInt = Integer.parseInt("0");
        int i1 = 8;
        String s1 = "0";
        Activity activity = null;
        int i2;
        String s2;
        View view;
        int i3;
        if (parseInt != 0) {
            i2 = 9;
            s2 = "0";
            view = null;
            i3 = 0;
        } else {
            view = findViewById(jp.qualenex.app194.R.id.layout_top_tweet);
            s2 = "0";
            i2 = 7;
            i3 = 8;
        }
        int i4 = 1;
        int i5;
        Activity activity1;
        int i6;
        if (i2 != 0) {
            view.setVisibility(i3);
            i5 = jp.qualenex.app194.R.id.layout_top_diary;
            activity1 = this;
            s2 = "0";
            i6 = 0;
        } else {
            i6 = i2 + 15;
            activity1 = null;
            i5 = 1;
        }
        int i7;
        View view1;
        int i8;
        if (Integer.parseInt(s2) != 0) {
            i7 = i6 + 15;
            view1 = null;
            i8 = 0;
        } else {
            view1 = activity1.findViewById(i5);
            i7 = i6 + 15;
            s2 = "0";
            i8 = 8;
        }
        ViewGroup group;
        int i9;
        if (i7 != 0) {
            view1.setVisibility(i8);
            group = this.contentLayout;
            s2 = "0";
            i9 = 0;
        } else {
            i9 = i7 + 5;
            group = null;
        }
        int i10;
        if (Integer.parseInt(s2) != 0) {
            i10 = i9 + 6;
        } else {
            group.removeAllViews();
            group = diaryList;
            i10 = i9 + 5;
            s2 = "0";
        }
        int i11;
        if (i10 != 0) {
            group.removeAllViews();
            group = diaryLayout;
            s2 = "0";
            i11 = 0;
        } else {
            i11 = i10 + 7;
        }
        TextView view2;
        if (Integer.parseInt(s2) != 0) {
            i11 += 13;
            view2 = null;
        } else {
            group.removeAllViews();
            view2 = headerText;
            i11 += 8;
        }
        int key1;
        int i12;
        int i13;
        if (i11 != 0) {
            key1 = TextHelper.seed();
            i12 = key1;
            i13 = 3;
        } else {
            key1 = 1;
            i12 = 1;
            i13 = 1;
        }
        String s3;
        if (key1 * i13 % i12 != 0) {
            s3 = TextHelper.decode("", 37);
        } else {
            s3 = "";
        }
        int i14;
        String s4;
        if (Integer.parseInt("0") != 0) {
            i14 = 14;
            s4 = "0";
        } else {
            s3 = TextHelper.decode(s3, 4);
            s4 = "0";
            i14 = 8;
        }
        if (i14 != 0) {
            view2.setText(s3);
            view2 = badgeView;
            s4 = "0";
        }
        int i15;
        int i16;
        int i17;
        if (Integer.parseInt(s4) != 0) {
            i15 = 1;
            i16 = 1;
            i17 = 1;
        } else {
            i15 = TextHelper.seed();
            i16 = i15;
            i17 = 2;
        }
        String s5;
        if (i15 * i17 % i16 == 0) {
            s5 = "";
        } else {
            s5 = TextHelper.decode("", 23);
        }
        String s6;
        if (Integer.parseInt("0") != 0) {
            s6 = "0";
        } else {
            s5 = TextHelper.decode(s5, 2499);
            s6 = "0";
            i1 = 15;
        }
        if (i1 != 0) {
            view2.setText(s5);
            view2 = diaryCount2;
            s6 = "0";
        }
        int i18;
        int i19;
        int i20;
        if (Integer.parseInt(s6) != 0) {
            i18 = 1;
            i19 = 1;
            i20 = 1;
        } else {
            i18 = TextHelper.seed();
            i19 = i18;
            i20 = 5;
        }
        String s7;
        if (i18 * i20 % i19 != 0) {
            s7 = TextHelper.decode("", 32);
        } else {
            s7 = "";
        }
        String s8;
        int i21;
        if (Integer.parseInt("0") != 0) {
            s8 = "0";
            i21 = 7;
        } else {
            s7 = TextHelper.decode(s7, 6);
            s8 = "0";
            i21 = 5;
        }
        int i22;
        Activity activity2;
        int i23;
        if (i21 != 0) {
            view2.setText(s7);
            i22 = jp.qualenex.app194.R.id.divider_diaryheader;
            activity2 = this;
            s8 = "0";
            i23 = 0;
        } else {
            i23 = i21 + 7;
            activity2 = null;
            i22 = 1;
        }
        View view3;
        if (Integer.parseInt(s8) != 0) {
            i23 += 12;
            view3 = null;
            s1 = s8;
        } else {
            view3 = activity2.findViewById(i22);
            i23 += 2;
        }
        int i24;
        Activity activity3;
        if (i23 != 0) {
            view3.setVisibility(View.VISIBLE);
            i24 = jp.qualenex.app194.R.id.divider_tweetheader;
            i23 = 0;
            activity3 = this;
        } else {
            i23 += 11;
            s = s1;
            activity3 = null;
            i24 = 1;
        }
        View view4;
        if (Integer.parseInt(s) != 0) {
            i23 += 5;
            view4 = null;
        } else {
            view4 = activity3.findViewById(i24);
            i23 += 13;
        }
        if (i23 != 0) {
            view4.setVisibility(View.VISIBLE);
            i4 = jp.qualenex.app194.R.id.divider_guestbookheader;
            activity = this;
        }
        activity.findViewById(i4).setVisibility(View.VISIBLE);
    }

    static void setProfileFlag(S11_00_001_01 activity, int value) {
        activity.profileFlag = value;
    }

    static void setDiaryCount(S11_00_001_01 activity, int value) {
        activity.diaryCount = value;
    }

    private void hideFirstDivider(LinearLayout layout) {
        View childAt = layout.getChildAt(0);
        if (childAt != null) {
            childAt.findViewById(jp.qualenex.app194.R.id.divider).setVisibility(View.GONE);
        }
    }

    static void setPageIndex(S11_00_001_01 activity, int value) {
        activity.pageIndex = value;
    }

    private void showBookmarkDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        int parseInt = Integer.parseInt("0");
        int i1 = 11;
        int i2;
        if (parseInt != 0) {
            i2 = 11;
        } else {
            builder = builder.setMessage(jp.qualenex.app194.R.string.message_profile_entry_bookmark);
            i2 = 3;
        }
        int i3 = 1;
        int key1;
        int i4;
        int i5;
        if (i2 != 0) {
            key1 = TextHelper.seed();
            i4 = key1;
            i5 = 2;
        } else {
            key1 = 1;
            i4 = 1;
            i5 = 1;
        }
        String s;
        if (key1 * i5 % i4 != 0) {
            s = TextHelper.decode("", 98);
        } else {
            s = "";
        }
        String s1;
        if (Integer.parseInt("0") != 0) {
            i1 = 8;
            s1 = "";
        } else {
            s = TextHelper.decode(s, 3);
            s1 = "";
        }
        DialogInterface.OnClickListener listener;
        if (i1 != 0) {
            listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    S11_00_001_01.refreshOthers(S11_00_001_01.this);
                }
            };
            s1 = "0";
        } else {
            listener = null;
        }
        int i6;
        if (Integer.parseInt(s1) != 0) {
            i6 = 1;
        } else {
            builder = builder.setPositiveButton(s, listener);
            i3 = TextHelper.seed();
            i6 = i3;
        }
        String s2;
        if (i3 * 2 % i6 != 0) {
            s2 = TextHelper.decode("", 35);
        } else {
            s2 = "";
        }
        builder.setNegativeButton(Integer.parseInt("0") == 0 ? TextHelper.decode(s2, -47) : s2, null).show();
    }

    static void setFetchTask(S11_00_001_01 activity, HeaderLoadTask task) {
        activity.fetchTask = task;
    }

    private int friendCount;

    private int guestbookCount;

    private BookmarkAddTask bookmarkAddTask;

    private TextView topDiaryBodyView;

    private TextView topDiaryInfoView;

    private ImageButton observeMarkButton;

    private DiaryLoadTask diaryLoadTask;

    private BookmarkLoadTask bookmarkLoadTask;

    private TextView friendCountView;

    private TextView diaryCountView;

    private TextView guestbookCountView;

    private LinearLayout guestbookList;

	private void showIgnoreDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String text = "";
        int state;
        String textKey;
        if (Integer.parseInt("0") != 0) {
            state = 14;
            textKey = "0";
        } else {
            builder = builder.setMessage(R.string.message_profile_entry_ignore);
            textKey = "0";
            state = 4;
        }
        int negativeKey = 0;
        int negativeSeed = 1;
        int factor;
        int positiveKey;
        if (state != 0) {
            factor = 39;
            textKey = "0";
            positiveKey = 5;
        } else {
            factor = 0;
            positiveKey = 1;
        }
        int seed;
        int divisor;
        if (Integer.parseInt(textKey) != 0) {
            seed = 1;
            divisor = 1;
        } else {
            positiveKey *= factor;
            seed = StringDecoder.key();
            divisor = seed;
        }
        String positiveLabel = StringDecoder.decode(positiveKey,
                seed * 5 % divisor != 0 ? StringDecoder.decode(75, "") : "");
        int step;
        String listenerText;
        DialogInterface.OnClickListener listener;
        if (Integer.parseInt("0") != 0) {
            step = 7;
            listenerText = "";
            listener = null;
        } else {
            listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    S11_00_001_01.onIgnoreConfirmed(S11_00_001_01.this);
                }
            };
            listenerText = "0";
            step = 8;
        }
        int offset;
        if (step != 0) {
            builder = builder.setPositiveButton(positiveLabel, listener);
            negativeKey = -62;
            offset = 3;
        } else {
            text = listenerText;
            offset = 1;
        }
        int negativeDivisor;
        int negativeCode;
        if (Integer.parseInt(text) != 0) {
            negativeDivisor = 1;
            negativeCode = 1;
        } else {
            negativeDivisor = StringDecoder.key();
            negativeCode = negativeKey - offset;
            negativeSeed = negativeDivisor;
        }
        builder.setNegativeButton(StringDecoder.decode(negativeCode,
                negativeSeed * 4 % negativeDivisor == 0 ? "" : StringDecoder.decode(24, "")), null).show();
	}

	static void setBookmarkAddTask(S11_00_001_01 activity, BookmarkAddTask task) {
        activity.bookmarkAddTask = task;
	}

	private void showObserveMarkDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        int state;
        if (Integer.parseInt("0") != 0) {
            state = 14;
        } else {
            builder = builder.setMessage(R.string.message_profile_entry_observe_mark);
            state = 10;
        }
        int step = 3;
        int seed = 1;
        int key;
        int divisor;
        int factor;
        if (state != 0) {
            key = TextHelper.randomNumber();
            divisor = key;
            factor = 3;
        } else {
            key = 1;
            divisor = 1;
            factor = 1;
        }
        String positiveLabel;
        if (key * factor % divisor != 0) {
            positiveLabel = TextHelper.transform("", 12);
        } else {
            positiveLabel = "";
        }
        String text;
        if (Integer.parseInt("0") != 0) {
            step = 7;
            text = "";
        } else {
            positiveLabel = TextHelper.transform(positiveLabel, 6);
            text = "";
        }
        DialogInterface.OnClickListener listener;
        if (step != 0) {
            listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    S11_00_001_01.onObserveMarkConfirmed(S11_00_001_01.this);
                }
            };
            text = "0";
        } else {
            listener = null;
        }
        int negativeDivisor;
        if (Integer.parseInt(text) != 0) {
            negativeDivisor = 1;
        } else {
            builder = builder.setPositiveButton(positiveLabel, listener);
            seed = TextHelper.randomNumber();
            negativeDivisor = seed;
        }
        String negativeLabel;
        if (seed * 2 % negativeDivisor != 0) {
            negativeLabel = TextHelper.transform("", 95);
        } else {
            negativeLabel = "";
        }
        builder.setNegativeButton(Integer.parseInt("0") == 0
                ? TextHelper.transform(negativeLabel, -20) : negativeLabel, null).show();
	}

	static void setLoaded(S11_00_001_01 activity, boolean loaded) {
        activity.isLoaded = loaded;
	}

	// Shows the diary count and the first entry at the top, then lists all entries.
	private void updateDiary() {
        TextView countView = this.diaryCountView;
        int parseInt = Integer.parseInt("0");
        String text = "0";
        Activity activity = null;
        String countText;
        StringBuilder builder;
        int state;
        if (parseInt != 0) {
            countText = "0";
            builder = null;
            state = 4;
        } else {
            builder = new StringBuilder();
            countText = "0";
            state = 7;
        }
        if (state != 0) {
            builder.append(diaryCount);
            countText = "0";
        }
        if (Integer.parseInt(countText) == 0) {
            builder.append("");
        }
        countView.setText(builder.toString());
        int size = this.diaryItems.size();
        int dividerId = R.id.divider_diaryheader;
        int layoutId = R.id.layout_top_diary;
        int index = 0;
        if (size > 0) {
            ArrayList<DiaryItem> items = this.diaryItems;
            DiaryItem first;
            if (Integer.parseInt("0") != 0) {
                first = null;
            } else {
                first = items.get(0);
            }
            TextView bodyView = topDiaryBodyView;
            String body;
            String pattern;
            String check;
            int step;
            if (Integer.parseInt("0") != 0) {
                check = "0";
                body = null;
                pattern = null;
                step = 7;
            } else {
                body = first.text;
                pattern = "\n";
                step = 2;
                check = "0";
            }
            String replacement;
            if (step != 0) {
                replacement = "";
                check = "0";
                step = 0;
            } else {
                step += 5;
                replacement = null;
            }
            S11_00_001_01 owner;
            if (Integer.parseInt(check) != 0) {
                step += 4;
                owner = null;
            } else {
                bodyView.setText(body.replaceAll(pattern, replacement));
                step += 11;
                owner = this;
                check = "0";
            }
            TextView infoView;
            String info;
            if (step != 0) {
                infoView = owner.topDiaryInfoView;
                info = first.code;
                check = "0";
                step = 0;
            } else {
                step += 10;
                info = null;
                infoView = null;
            }
            Activity host;
            if (Integer.parseInt(check) != 0) {
                step += 7;
                host = null;
                text = check;
                layoutId = 1;
            } else {
                infoView.setText(info);
                step += 10;
                host = this;
            }
            View topLayout;
            if (step != 0) {
                topLayout = host.findViewById(layoutId);
                text = "0";
            } else {
                topLayout = null;
            }
            Activity dividerHost;
            if (Integer.parseInt(text) != 0) {
                dividerHost = null;
                dividerId = 1;
            } else {
                topLayout.setVisibility(View.VISIBLE);
                dividerHost = this;
            }
            dividerHost.findViewById(dividerId).setVisibility(View.VISIBLE);
            for (; index < this.diaryItems.size(); index++) {
                addDiaryItem(Integer.parseInt("0") != 0 ? null : this.diaryItems.get(index));
            }
            hideFirstDivider(diaryList);
        } else {
            int step;
            View topLayout;
            if (Integer.parseInt("0") != 0) {
                step = 13;
                topLayout = null;
            } else {
                topLayout = findViewById(R.id.layout_top_diary);
                step = 12;
                index = 8;
            }
            if (step != 0) {
                topLayout.setVisibility(index);
                activity = this;
            } else {
                dividerId = 1;
            }
            activity.findViewById(dividerId).setVisibility(View.GONE);
        }
	}

    static void setDiaryLoadTask(S11_00_001_01 activity, DiaryLoadTask task)
    {
        activity.loadTask2 = task;
    }

	private void updateFriendRow() {
        String check = "0";
        int parseInt = Integer.parseInt("0");
        int rowId = 1;
        int step = 11;
        int state;
        Activity host;
        int arrowId;
        if (parseInt != 0) {
            state = 15;
            host = null;
            arrowId = 1;
        } else {
            host = this;
            state = 11;
            arrowId = R.id.image_friend_rightarrow;
        }
        ImageView arrow;
        if (state != 0) {
            arrow = (ImageView) host.findViewById(arrowId);
        } else {
            arrow = null;
        }
        int count = friendCount;
        int hideState = 6;
		String text;
		if (count > 0) {
			StringBuilder builder = new StringBuilder();
            if (Integer.parseInt("0") != 0) {
                step = 6;
            } else {
                builder.append(friendCount);
            }
            if (step != 0) {
                builder.append("");
            }
            text = builder.toString();
			arrow.setVisibility(View.VISIBLE);
		} else {
            int key = TextHelper.randomNumber();
            if (key * 4 % key == 0) {
                text = "";
            } else {
                text = TextHelper.transform("", 68);
            }
            String pending;
            if (Integer.parseInt("0") != 0) {
                hideState = 14;
                pending = "0";
            } else {
                text = TextHelper.transform(text, 8);
                pending = "0";
            }
            if (hideState != 0) {
                arrow.setVisibility(View.GONE);
            } else {
                text = null;
                check = pending;
            }
            Activity rowHost;
            if (Integer.parseInt(check) != 0) {
                rowHost = null;
            } else {
                rowId = R.id.row_friend;
                rowHost = this;
            }
            rowHost.findViewById(rowId).setOnClickListener(null);
			findViewById(R.id.row_friend).setBackground(null);
		}
        friendCountView.setText(text);
	}

	static void setGuestbookHeaderTask(S11_00_001_01 activity, GuestbookHeaderTask task) {
        activity.guestbookHeaderTask = task;
	}

	// Shows the guestbook count and its entries, with a footer that opens the full list.
	private void updateGuestbook() {
        TextView countView = this.guestbookCountView;
        String check = "0";
        int parseInt = Integer.parseInt("0");
        View footer = null;
        StringBuilder builder;
        if (parseInt != 0) {
            builder = null;
        } else {
            builder = new StringBuilder();
        }
        builder.append(guestbookCount);
        int state;
        if (Integer.parseInt("0") != 0) {
            state = 15;
        } else {
            builder.append("");
            state = 12;
        }
        S11_00_001_01 owner;
        if (state != 0) {
            countView.setText(builder.toString());
            owner = this;
        } else {
            owner = null;
        }
        owner.guestbookList.removeAllViews();
        int size = guestbookItems.size();
        int layoutId = 1;
        int index = 0;
		if (size > 0) {
	    	findViewById(R.id.divider_guestbookheader).setVisibility(View.VISIBLE);
            for (; index < guestbookItems.size(); index++) {
                addGuestbookItem(Integer.parseInt("0") != 0 ? null : guestbookItems.get(index));
            }
	 		LayoutInflater inflater = LayoutInflater.from(this);
            int step;
            String pending;
            if (Integer.parseInt("0") != 0) {
                step = 7;
                pending = "0";
            } else {
                layoutId = R.layout.item_list_guestbook_footer_s11;
                pending = "0";
                step = 4;
            }
            if (step != 0) {
                footer = inflater.inflate(layoutId, null);
                footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(S11_00_001_01.this, S11_00_006_01.class);
                        int key = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.transform(key * 4 % key != 0 ? StringDecoder.decode(57, "")
                                : "", 130), S11_00_001_01.getProfile(S11_00_001_01.this).getType());
                        int key2 = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.transform(key2 * 5 % key2 == 0 ? ""
                                : TextHelper.transform("", 18), 69), 1);
                        (Integer.parseInt("0") != 0 ? null : S11_00_001_01.this).startActivityForResult(intent, 6);
                    }
                });
            } else {
                check = pending;
            }
            if (Integer.parseInt(check) == 0) {
                guestbookList.addView(footer);
            }
	    	hideFirstDivider(guestbookList);
		} else {
            int step;
            String pending;
            View divider;
            if (Integer.parseInt("0") != 0) {
                step = 14;
                pending = "0";
                divider = null;
            } else {
                divider = findViewById(R.id.divider_guestbookheader);
                index = 8;
                pending = "0";
                step = 9;
            }
            LayoutInflater inflater;
            if (step != 0) {
                divider.setVisibility(index);
                inflater = LayoutInflater.from(this);
            } else {
                inflater = null;
                check = pending;
            }
			View noData = inflater.inflate(Integer.parseInt(check) == 0
                    ? R.layout.item_list_guestbook_footer_nodata : layoutId, null);
			guestbookList.addView(noData);
		}
	}

	// The buttons only react to clicks when the profile's title is not empty.
	private void updateActionButtons() {
        boolean titleEmpty = "".equals(profile.getTitle());
        int step = 0;
        int resourceId = 1;
        String check = "0";
        String pending = "0";
        S11_00_001_01 owner = null;
        if (titleEmpty) {
            ImageView button = observeMarkButton;
            int state;
            if (Integer.parseInt("0") != 0) {
                state = 10;
                check = "0";
            } else {
                button.setImageResource(R.drawable._36_type_bt_2361);
                state = 2;
            }
            ImageView share;
            if (state != 0) {
                share = this.shareButton;
                resourceId = R.drawable._11_bt_content_1619;
            } else {
                step = state + 9;
                pending = check;
                share = null;
            }
            S11_00_001_01 target;
            if (Integer.parseInt(pending) != 0) {
                step += 13;
                target = null;
            } else {
                share.setImageResource(resourceId);
                step += 3;
                target = this;
            }
            if (step != 0) {
                target.observeMarkButton.setOnClickListener(null);
            }
            this.shareButton.setOnClickListener(null);
        } else {
            ImageView button = observeMarkButton;
            int state;
            if (Integer.parseInt("0") != 0) {
                state = 7;
                check = "0";
            } else {
                button.setImageResource(R.drawable._36_type_bt_2362);
                state = 8;
            }
            ImageView share;
            if (state != 0) {
                share = this.shareButton;
                resourceId = R.drawable._11_bt_content_1582;
            } else {
                step = state + 5;
                pending = check;
                share = null;
            }
            if (Integer.parseInt(pending) != 0) {
                step += 11;
            } else {
                share.setImageResource(resourceId);
                step += 13;
                owner = this;
            }
            if (step != 0) {
                owner.observeMarkButton.setOnClickListener(this);
            }
            this.shareButton.setOnClickListener(this);
        }
	}

	static void setProfile(S11_00_001_01 activity, RecordData profile) {
        activity.profile = profile;
	}

	private void refreshAll() {
        updateActionButtons();
        String check = "0";
        int parseInt = Integer.parseInt("0");
        S11_00_001_01 owner = null;
        int state;
        String pending;
        S11_00_001_01 target;
        if (parseInt != 0) {
            state = 9;
            pending = "0";
            target = null;
        } else {
            updatePublishStatus();
            state = 7;
            pending = "0";
            target = this;
        }
        if (state != 0) {
            target.bindDetails();
            bindProfileHeader();
        } else {
            check = pending;
        }
        if (Integer.parseInt(check) == 0) {
            bindProfileFields();
            owner = this;
        }
        owner.bindProfile();
        refreshTitle();
        loadData();
	}

	static void setBookmarkLoadTask(S11_00_001_01 activity, BookmarkLoadTask task) {
        activity.bookmarkLoadTask = task;
	}
	private ImageButton actionButton2;

	// Fills the profile detail views; fields that are not public show their publish state instead.
	private void bindProfileFields() {
		boolean bloodVisible = isValidValue(profile.getBloodPublish());
		String pendingNumber = "0";
		String numberText = "0";
		if(bloodVisible && !TextUtils.isEmpty(profile.getBlood()) && !"".equals(profile.getBlood())) {
			int seed = jp.qualenex.app194.view.TextHelper.seed();
			String label;
			if(seed * 5 % seed == 0) {
				label = "";
			} else {
				label = jp.qualenex.app194.view.TextHelper.transform("", 102);
			}
			String indexText;
			int stepCount;
			if(Integer.parseInt("0") != 0) {
				indexText = "0";
				stepCount = 4;
			} else {
				label = jp.qualenex.app194.view.TextHelper.transform(label, 275);
				indexText = "0";
				stepCount = 14;
			}
			String value;
			if(stepCount != 0) {
				value = profile.getBlood();
				indexText = "0";
			} else {
				value = null;
			}
			setValueText(label, value, Integer.parseInt(indexText) != 0 ? null : profile.getDisplayFormat(), blood);
		} else {
			blood.setText(R.string.title_profile_not_set);
		}

		if(!TextUtils.isEmpty(profile.getIntro()) && !"".equals(profile.getIntro())) {
			int seed = jp.qualenex.app194.view.TextHelper.seed();
			String label;
			if(seed * 5 % seed != 0) {
				label = jp.qualenex.app194.view.TextHelper.transform("", 12);
			} else {
				label = "";
			}
			String indexText;
			int stepCount;
			if(Integer.parseInt("0") != 0) {
				indexText = "0";
				stepCount = 4;
			} else {
				label = jp.qualenex.app194.view.TextHelper.transform(label, 1815);
				indexText = "0";
				stepCount = 8;
			}
			String value;
			if(stepCount != 0) {
				value = profile.getIntro();
				indexText = "0";
			} else {
				value = null;
			}
			setValueText(label, value, Integer.parseInt(indexText) != 0 ? null : profile.getDisplayFormat(), introView);
		} else {
			introView.setText(R.string.title_profile_not_set);
		}

		boolean birthCityVisible = isValidValue(profile.getBirthCityPublish());
		String emptyLabel = "";
		if(birthCityVisible) {
			if(!TextUtils.isEmpty(profile.getBirthCity()) && !"".equals(profile.getBirthCity())) {
				setPlainValueText(profile.getBirthCity(), birthCity);
			} else {
				birthCity.setText(R.string.title_profile_not_set);
			}
		} else {
			int seed = jp.qualenex.app194.view.TextHelper.seed();
			String label;
			if(seed * 2 % seed == 0) {
				label = "";
			} else {
				label = StringDecoder.decode(113, "");
			}
			if((Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label, 23) : label).equals(profile.getBirthCityPublish())) {
				birthCity.setText(R.string.title_profile_publish_closed);
			} else {
				int seed2 = jp.qualenex.app194.view.TextHelper.seed();
				String label2;
				if(seed2 * 4 % seed2 != 0) {
					label2 = jp.qualenex.app194.view.TextHelper.transform("", 41);
				} else {
					label2 = "";
				}
				if((Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label2, 765) : label2).equals(profile.getBirthCityPublish())) {
					birthCity.setText(R.string.title_profile_publish_friend);
				}
			}
		}

		boolean emailCodeEmpty = TextUtils.isEmpty(profile.getEmailCode());
		String emptyKey = "";
		int step = 2;
		if(!emailCodeEmpty && !"".equals(profile.getEmail())) {
			int seed = jp.qualenex.app194.view.TextHelper.seed();
			String label;
			if(seed * 2 % seed != 0) {
				label = jp.qualenex.app194.view.TextHelper.transform("", 84);
			} else {
				label = "";
			}
			if((Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label, 225) : label).equals(profile.getEmail())) {
				TextView view = emailView;
				int base;
				int divisor;
				int multiplier;
				if(Integer.parseInt("0") != 0) {
					base = 1;
					divisor = 1;
					multiplier = 1;
				} else {
					base = jp.qualenex.app194.view.TextHelper.seed();
					divisor = base;
					multiplier = 4;
				}
				view.setText(jp.qualenex.app194.view.TextHelper.transform(base * multiplier % divisor != 0 ? StringDecoder.decode(15, "")
						: "", 23));
			} else {
				int seed2 = jp.qualenex.app194.view.TextHelper.seed();
				String label2;
				if(seed2 * 4 % seed2 == 0) {
					label2 = "";
				} else {
					label2 = jp.qualenex.app194.view.TextHelper.transform("", 108);
				}
				String indexText;
				int stepCount;
				if(Integer.parseInt("0") != 0) {
					indexText = "0";
					stepCount = 10;
				} else {
					label2 = jp.qualenex.app194.view.TextHelper.transform(label2, 109);
					indexText = "0";
					stepCount = 2;
				}
				String value;
				if(stepCount != 0) {
					value = profile.getEmail();
					indexText = "0";
				} else {
					value = null;
				}
				setValueText(label2, value, Integer.parseInt(indexText) != 0 ? null : profile.getDisplayFormat(), emailView);
			}
		} else {
			emailView.setText(R.string.title_profile_not_set);
		}

		int factor;
		if(!TextUtils.isEmpty(profile.getHeightCode()) && !"".equals(profile.getHeight())) {
			int seed = jp.qualenex.app194.view.TextHelper.seed();
			String label;
			if(seed * 2 % seed == 0) {
				label = "";
			} else {
				label = jp.qualenex.app194.view.TextHelper.transform("", 16);
			}
			String indexText;
			int stepCount;
			if(Integer.parseInt("0") != 0) {
				indexText = "0";
				stepCount = 10;
			} else {
				label = jp.qualenex.app194.view.TextHelper.transform(label, 209);
				indexText = "0";
				stepCount = 4;
			}
			int offset;
			String value;
			if(stepCount != 0) {
				value = profile.getHeight();
				offset = 0;
				indexText = "0";
			} else {
				offset = stepCount + 8;
				value = null;
			}
			String format;
			if(Integer.parseInt(indexText) != 0) {
				offset += 4;
				format = null;
			} else {
				format = profile.getDisplayFormat();
				offset += 9;
			}
			int seed2;
			String extra;
			if(offset != 0) {
				seed2 = jp.qualenex.app194.view.TextHelper.seed();
				extra = "";
			} else {
				seed2 = 1;
				extra = null;
			}
			String suffix;
			if(seed2 * 4 % seed2 != 0) {
				suffix = jp.qualenex.app194.view.TextHelper.transform("", 53);
			} else {
				suffix = "";
			}
			String unit = Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(suffix, 441) : suffix;
			TextView view = height;
			factor = 1;
			setValueTextWithExtras(label, value, format, extra, unit, view);
		} else {
			factor = 1;
			height.setText(R.string.title_profile_not_set);
		}

		looksBlock: {
			if(isValidValue(profile.getLooksPublish()) && !TextUtils.isEmpty(profile.getLooks()) && !"".equals(profile.getLooks())) {
				int seed = jp.qualenex.app194.view.TextHelper.seed();
				String label;
				if(seed * 2 % seed != 0) {
					label = StringDecoder.decode(79, "");
				} else {
					label = "";
				}
				if(!(Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label, 24) : label).equals(profile.getLooks())) {
					int seed2 = jp.qualenex.app194.view.TextHelper.seed();
					String label2;
					if(seed2 * 3 % seed2 != 0) {
						label2 = StringDecoder.decode(1, "");
					} else {
						label2 = "";
					}
					if(!(Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label2, -99) : label2).equals(profile.getLooks())) {
						int seed3 = jp.qualenex.app194.view.TextHelper.seed();
						String label3;
						if(seed3 * 5 % seed3 == 0) {
							label3 = "";
						} else {
							label3 = jp.qualenex.app194.view.TextHelper.transform("", 12);
						}
						String indexText;
						int stepCount;
						if(Integer.parseInt("0") != 0) {
							indexText = "0";
							stepCount = 12;
						} else {
							label3 = jp.qualenex.app194.view.TextHelper.transform(label3, 3);
							indexText = "0";
							stepCount = 9;
						}
						String value;
						if(stepCount != 0) {
							value = profile.getLooks();
							indexText = "0";
						} else {
							value = null;
						}
						setValueText(label3, value, Integer.parseInt(indexText) != 0 ? null : profile.getDisplayFormat(), looksProfile);
						break looksBlock;
					}
				}
				TextView view = looksProfile;
				int divisor;
				int base;
				if(Integer.parseInt("0") != 0) {
					divisor = 1;
					base = 1;
				} else {
					base = jp.qualenex.app194.view.TextHelper.seed();
					divisor = base;
					factor = 2;
				}
				view.setText(jp.qualenex.app194.view.TextHelper.transform(base * factor % divisor != 0
						? jp.qualenex.app194.view.TextHelper.transform("",
						81) : emptyKey, 567));
			} else {
				looksProfile.setText(R.string.title_profile_not_set);
			}
		}

		if(!TextUtils.isEmpty(profile.getBirthplace()) && !"".equals(profile.getBirthplace())) {
			int seed = jp.qualenex.app194.view.TextHelper.seed();
			String label;
			if(seed * 4 % seed != 0) {
				label = jp.qualenex.app194.view.TextHelper.transform("", 99);
			} else {
				label = "";
			}
			String indexText;
			int stepCount;
			if(Integer.parseInt("0") != 0) {
				indexText = "0";
				stepCount = 8;
			} else {
				label = jp.qualenex.app194.view.TextHelper.transform(label, -109);
				indexText = "0";
				stepCount = 14;
			}
			String value;
			if(stepCount != 0) {
				value = profile.getBirthplace();
				indexText = "0";
			} else {
				value = null;
			}
			setValueText(label, value, Integer.parseInt(indexText) != 0 ? null : profile.getDisplayFormat(), birthplaceView);
		} else {
			birthplaceView.setText(R.string.title_profile_not_set);
		}

		descriptionBlock: {
			if(isValidValue(profile.getDescriptionPublish()) && !TextUtils.isEmpty(profile.getDescription()) && !"".equals(profile.getDescription()) && !"".equals(profile.getDescription())) {
				int seed = jp.qualenex.app194.view.TextHelper.seed();
				String label;
				if(seed * 2 % seed != 0) {
					label = jp.qualenex.app194.view.TextHelper.transform("", 119);
				} else {
					label = "";
				}
				if(!(Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label, 513) : label).equals(profile.getDescription())) {
					int seed2 = jp.qualenex.app194.view.TextHelper.seed();
					String label2;
					if(seed2 * 3 % seed2 == 0) {
						label2 = "";
					} else {
						label2 = StringDecoder.decode(65, "");
					}
					String indexText;
					int stepCount;
					if(Integer.parseInt("0") != 0) {
						indexText = "0";
						stepCount = 12;
					} else {
						label2 = jp.qualenex.app194.view.TextHelper.transform(label2, 21);
						indexText = "0";
						stepCount = 14;
					}
					String value;
					if(stepCount != 0) {
						value = profile.getDescription();
						indexText = "0";
					} else {
						value = null;
					}
					setValueText(label2, value, Integer.parseInt(indexText) != 0 ? null : profile.getDisplayFormat(), descriptionText);
					break descriptionBlock;
				}
			}
			int seed = jp.qualenex.app194.view.TextHelper.seed();
			String label;
			if(seed * 5 % seed == 0) {
				label = "";
			} else {
				label = StringDecoder.decode(71, "");
			}
			if((Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label, 1519) : label).equals(profile.getDescriptionPublish())) {
				descriptionText.setText(R.string.title_profile_publish_closed);
			} else {
				int seed2 = jp.qualenex.app194.view.TextHelper.seed();
				String label2;
				if(seed2 * 3 % seed2 != 0) {
					label2 = jp.qualenex.app194.view.TextHelper.transform("", 15);
				} else {
					label2 = "";
				}
				if((Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label2, 75) : label2).equals(profile.getDescriptionPublish())) {
					descriptionText.setText(R.string.title_profile_publish_friend);
				} else {
					descriptionText.setText(R.string.title_profile_not_set);
				}
			}
		}

		if(isValidValue(profile.getCountPublish())) {
			if(!TextUtils.isEmpty(profile.getCount()) && !"".equals(profile.getCount())) {
				int seed = jp.qualenex.app194.view.TextHelper.seed();
				String label;
				if(seed * 3 % seed != 0) {
					label = StringDecoder.decode(4,
							"");
				} else {
					label = "";
				}
				if(Integer.parseInt("0") != 0) {
					pendingNumber = "0";
					step = 9;
				} else {
					label = jp.qualenex.app194.view.TextHelper.transform(label, 3);
				}
				String value;
				if(step != 0) {
					value = profile.getCount();
				} else {
					numberText = pendingNumber;
					value = null;
				}
				setValueText(label, value, Integer.parseInt(numberText) != 0 ? null : profile.getDisplayFormat(), countView);
			} else {
				countView.setText(R.string.title_profile_not_set);
			}
		} else {
			int seed = jp.qualenex.app194.view.TextHelper.seed();
			String label = seed * 4 % seed != 0 ? StringDecoder.decode(93, "") : emptyLabel;
			if((Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label, 151) : label).equals(profile.getCountPublish())) {
				countView.setText(R.string.title_profile_publish_closed);
			} else {
				int seed2 = jp.qualenex.app194.view.TextHelper.seed();
				String label2;
				if(seed2 * 4 % seed2 == 0) {
					label2 = "";
				} else {
					label2 = jp.qualenex.app194.view.TextHelper.transform("", 16);
				}
				if((Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label2, 69) : label2).equals(profile.getCountPublish())) {
					countView.setText(R.string.title_profile_publish_friend);
				}
			}
		}
	}

	static void setLoadTask(S11_00_001_01 that, ProfileLoadTask value) {
		that.listTask = value;
	}

    // Shows the item count and loads the images of every item.
    private void updateItemViews()
    {
        boolean empty = items.isEmpty();
        int visibility = 4;
        String text = "0";
        String text1 = "0";
        String text2 = null;
        if (empty) {
            ImageButton button = actionButton;
            S11_00_001_01 activity;
            int step;
            if (Integer.parseInt("0") != 0) {
                text = "0";
                activity = null;
                step = 8;
            } else {
                button.setOnClickListener(null);
                activity = this;
                step = 6;
            }
            int nextStep;
            if (step != 0) {
                activity.actionButton2.setVisibility(View.GONE);
                nextStep = 0;
            } else {
                nextStep = step + 8;
                text1 = text;
            }
            int countStep;
            View view;
            if (Integer.parseInt(text1) != 0) {
                countStep = nextStep + 14;
                view = null;
                visibility = 1;
            } else {
                view = imageCount;
                countStep = nextStep + 12;
            }
            if (countStep != 0) {
                view.setVisibility(visibility);
                text2 = "";
            }
            ImageView imageView;
            int resId;
            if (text2.equals(profile.getAmountG())) {
                imageView = actionButton;
                resId = R.drawable.common_ot_content_0857;
            } else {
                imageView = actionButton;
                resId = R.drawable.common_ot_content_0856;
            }
            imageView.setImageResource(resId);
        } else {
            ImageButton button = actionButton;
            S11_00_001_01 activity;
            int step;
            String text3;
            if (Integer.parseInt("0") != 0) {
                text3 = "0";
                activity = null;
                step = 11;
            } else {
                button.setOnClickListener(this);
                activity = this;
                text3 = "0";
                step = 7;
            }
            if (step != 0) {
                activity.actionButton2.setVisibility(View.VISIBLE);
                text3 = "0";
                step = 0;
            } else {
                step += 9;
            }
            TextView view;
            if (Integer.parseInt(text3) != 0) {
                step += 5;
                view = null;
            } else {
                view = imageCount;
                step += 3;
                text3 = "0";
            }
            int countStep;
            if (step != 0) {
                view.setVisibility(View.VISIBLE);
                view = imageCount;
                text3 = "0";
                countStep = 0;
            } else {
                countStep = step + 5;
            }
            StringBuilder builder;
            if (Integer.parseInt(text3) != 0) {
                countStep += 10;
                builder = null;
            } else {
                builder = new StringBuilder();
                countStep += 14;
                text3 = "0";
            }
            if (countStep != 0) {
                builder.append("");
                text3 = "0";
            }
            view.setText(builder.append(Integer.parseInt(text3) != 0 ? 1 : items.size()).toString());
            for (int index = 0; index < items.size(); index++) {
                ArrayList<AgendaItem> list = items;
                int parseInt = Integer.parseInt("0");
                int bodyStep = 13;
                AgendaItem item;
                int itemStep;
                if (parseInt != 0) {
                    item = null;
                    itemStep = 6;
                } else {
                    item = list.get(index);
                    itemStep = 13;
                }
                String tag;
                if (itemStep != 0) {
                    tag = "";
                } else {
                    item = null;
                    tag = null;
                }
                boolean equals = tag.equals(item.getTag());
                String pattern = "";
                if (equals) {
                    // The matching item's image is shown on the action button.
                    ImageLoader codeLoader = dataHolder;
                    String guard;
                    String code;
                    S11_00_001_01 owner;
                    int loadStep;
                    if (Integer.parseInt("0") != 0) {
                        guard = "0";
                        code = null;
                        owner = null;
                        loadStep = 8;
                    } else {
                        code = item.getCode();
                        owner = this;
                        guard = "0";
                        loadStep = 14;
                    }
                    ImageButton target;
                    int placeholder;
                    if (loadStep != 0) {
                        target = owner.actionButton;
                        guard = "0";
                        placeholder = R.drawable._09_03_ic_content_0299;
                        loadStep = 0;
                    } else {
                        loadStep += 13;
                        placeholder = 1;
                        target = null;
                    }
                    ImageView summaryView;
                    if (Integer.parseInt(guard) != 0) {
                        loadStep += 14;
                        summaryView = null;
                    } else {
                        codeLoader.displayImage(code, target, placeholder);
                        summaryView = new ImageView(this);
                        loadStep += 4;
                        guard = "0";
                    }
                    ImageLoader summaryLoader;
                    if (loadStep != 0) {
                        summaryLoader = dataHolder;
                        guard = "0";
                        loadStep = 0;
                    } else {
                        loadStep += 7;
                        summaryView = null;
                        summaryLoader = null;
                    }
                    if (Integer.parseInt(guard) != 0) {
                        loadStep += 14;
                    } else {
                        summaryLoader.displayImage(item.getSummary(), summaryView, R.drawable._09_03_ic_content_0299);
                        loadStep += 2;
                        guard = "0";
                    }
                    ImageView nameView;
                    if (loadStep != 0) {
                        nameView = new ImageView(this);
                        guard = "0";
                        loadStep = 0;
                    } else {
                        loadStep += 9;
                        nameView = null;
                    }
                    ImageLoader nameLoader;
                    if (Integer.parseInt(guard) != 0) {
                        loadStep += 6;
                        nameView = null;
                        nameLoader = null;
                    } else {
                        nameLoader = dataHolder;
                        loadStep += 5;
                    }
                    String name;
                    int seed;
                    if (loadStep != 0) {
                        name = item.getName();
                        seed = TextHelper.randomNumber();
                    } else {
                        name = null;
                        seed = 1;
                    }
                    String namePattern;
                    if (seed * 5 % seed == 0) {
                        namePattern = "";
                    } else {
                        namePattern = TextHelper.transform("",
                                15);
                    }
                    int patternStep;
                    if (Integer.parseInt("0") != 0) {
                        patternStep = 13;
                    } else {
                        namePattern = TextHelper.transform(namePattern, 5);
                        patternStep = 12;
                    }
                    int seed2;
                    int divisor;
                    int factor;
                    if (patternStep != 0) {
                        seed2 = TextHelper.randomNumber();
                        divisor = seed2;
                        factor = 3;
                    } else {
                        seed2 = 1;
                        divisor = 1;
                        factor = 1;
                    }
                    String nameReplacement;
                    if (seed2 * factor % divisor != 0) {
                        nameReplacement = TextHelper.transform("", 1);
                    } else {
                        nameReplacement = "";
                    }
                    String guard2;
                    int replaceStep;
                    if (Integer.parseInt("0") != 0) {
                        guard2 = "0";
                        replaceStep = 7;
                    } else {
                        nameReplacement = TextHelper.transform(nameReplacement, 5);
                        guard2 = "0";
                        replaceStep = 6;
                    }
                    if (replaceStep != 0) {
                        nameLoader.displayImage(name.replaceAll(namePattern, nameReplacement), nameView, R.drawable._09_03_ic_content_0299);
                        guard2 = "0";
                        replaceStep = 0;
                    } else {
                        replaceStep += 7;
                    }
                    ImageView bodyView;
                    if (Integer.parseInt(guard2) != 0) {
                        replaceStep += 11;
                        bodyView = null;
                    } else {
                        bodyView = new ImageView(this);
                        replaceStep += 4;
                        guard2 = "0";
                    }
                    ImageLoader bodyLoader;
                    if (replaceStep != 0) {
                        bodyLoader = dataHolder;
                        guard2 = "0";
                    } else {
                        bodyView = null;
                        bodyLoader = null;
                    }
                    String body;
                    int seed3;
                    if (Integer.parseInt(guard2) != 0) {
                        body = null;
                        seed3 = 1;
                    } else {
                        body = item.getBody();
                        seed3 = TextHelper.randomNumber();
                    }
                    String bodyPattern;
                    if (seed3 * 5 % seed3 != 0) {
                        bodyPattern = TextHelper.transform("", 70);
                    } else {
                        bodyPattern = "";
                    }
                    if (Integer.parseInt("0") != 0) {
                        bodyStep = 5;
                    } else {
                        bodyPattern = TextHelper.transform(bodyPattern, 62);
                    }
                    int seed4;
                    int divisor2;
                    int factor2;
                    if (bodyStep != 0) {
                        seed4 = TextHelper.randomNumber();
                        divisor2 = seed4;
                        factor2 = 3;
                    } else {
                        seed4 = 1;
                        divisor2 = 1;
                        factor2 = 1;
                    }
                    bodyLoader.displayImage(body.replaceAll(bodyPattern,
                            TextHelper.transform(seed4 * factor2 % divisor2 == 0 ? ""
                            : TextHelper.transform("", 34), 209)), bodyView,
                            R.drawable._09_03_ic_content_0299);
                }
                // Every item's images are loaded into detached views.
                ImageView codeView = new ImageView(this);
                String guard;
                ImageLoader codeLoader;
                int loadStep;
                if (Integer.parseInt("0") != 0) {
                    guard = "0";
                    codeView = null;
                    codeLoader = null;
                    loadStep = 11;
                } else {
                    codeLoader = dataHolder;
                    guard = "0";
                    loadStep = 3;
                }
                if (loadStep != 0) {
                    codeLoader.displayImage(item.getCode(), codeView, R.drawable._09_03_ic_content_0299);
                    guard = "0";
                    loadStep = 0;
                } else {
                    loadStep += 5;
                }
                ImageView summaryView;
                if (Integer.parseInt(guard) != 0) {
                    loadStep += 13;
                    summaryView = null;
                } else {
                    summaryView = new ImageView(this);
                    loadStep += 10;
                    guard = "0";
                }
                ImageLoader summaryLoader;
                if (loadStep != 0) {
                    summaryLoader = dataHolder;
                    guard = "0";
                    loadStep = 0;
                } else {
                    loadStep += 12;
                    summaryView = null;
                    summaryLoader = null;
                }
                if (Integer.parseInt(guard) != 0) {
                    loadStep += 12;
                } else {
                    summaryLoader.displayImage(item.getSummary(), summaryView, R.drawable._09_03_ic_content_0299);
                    loadStep += 3;
                    guard = "0";
                }
                ImageView nameView;
                if (loadStep != 0) {
                    nameView = new ImageView(this);
                    guard = "0";
                    loadStep = 0;
                } else {
                    loadStep += 7;
                    nameView = null;
                }
                ImageLoader nameLoader;
                if (Integer.parseInt(guard) != 0) {
                    loadStep += 11;
                    nameView = null;
                    nameLoader = null;
                } else {
                    nameLoader = dataHolder;
                    loadStep += 10;
                }
                String name;
                int seed;
                if (loadStep != 0) {
                    name = item.getName();
                    seed = TextHelper.randomNumber();
                } else {
                    name = null;
                    seed = 1;
                }
                if (seed * 2 % seed != 0) {
                    pattern = StringDecoder.decode(62, "");
                }
                int patternStep;
                if (Integer.parseInt("0") != 0) {
                    patternStep = 10;
                } else {
                    pattern = TextHelper.transform(pattern, 5);
                    patternStep = 6;
                }
                int seed2;
                int divisor;
                int factor;
                if (patternStep != 0) {
                    seed2 = TextHelper.randomNumber();
                    divisor = seed2;
                    factor = 2;
                } else {
                    seed2 = 1;
                    divisor = 1;
                    factor = 1;
                }
                String nameReplacement;
                if (seed2 * factor % divisor != 0) {
                    nameReplacement = TextHelper.transform("", 123);
                } else {
                    nameReplacement = "";
                }
                String guard2;
                int replaceStep;
                if (Integer.parseInt("0") != 0) {
                    guard2 = "0";
                    replaceStep = 5;
                } else {
                    nameReplacement = TextHelper.transform(nameReplacement, -89);
                    guard2 = "0";
                    replaceStep = 14;
                }
                if (replaceStep != 0) {
                    nameLoader.displayImage(name.replaceAll(pattern, nameReplacement), nameView, R.drawable._09_03_ic_content_0299);
                    guard2 = "0";
                    replaceStep = 0;
                } else {
                    replaceStep += 11;
                }
                ImageView bodyView;
                if (Integer.parseInt(guard2) != 0) {
                    replaceStep += 14;
                    bodyView = null;
                } else {
                    bodyView = new ImageView(this);
                    replaceStep += 7;
                    guard2 = "0";
                }
                ImageLoader bodyLoader;
                if (replaceStep != 0) {
                    bodyLoader = dataHolder;
                    guard2 = "0";
                } else {
                    bodyView = null;
                    bodyLoader = null;
                }
                String body;
                int seed3;
                if (Integer.parseInt(guard2) != 0) {
                    body = null;
                    seed3 = 1;
                } else {
                    body = item.getBody();
                    seed3 = TextHelper.randomNumber();
                }
                String bodyPattern;
                if (seed3 * 2 % seed3 == 0) {
                    bodyPattern = "";
                } else {
                    bodyPattern = TextHelper.transform("", 109);
                }
                if (Integer.parseInt("0") == 0) {
                    bodyPattern = TextHelper.transform(bodyPattern, 204);
                }
                int seed4 = TextHelper.randomNumber();
                String bodyReplacement;
                if (seed4 * 3 % seed4 != 0) {
                    bodyReplacement = TextHelper.transform("", 107);
                } else {
                    bodyReplacement = "";
                }
                if (Integer.parseInt("0") == 0) {
                    bodyReplacement = TextHelper.transform(bodyReplacement, 4);
                }
                bodyLoader.displayImage(body.replaceAll(bodyPattern, bodyReplacement), bodyView, R.drawable._09_03_ic_content_0299);
            }
        }
        View view;
        int iconVisibility;
        if ("".equals(profile.getKindB())) {
            view = findViewById(R.id.image_icononline);
            iconVisibility = 0;
        } else {
            view = findViewById(R.id.image_icononline);
            iconVisibility = 8;
        }
        view.setVisibility(iconVisibility);
    }

    private void setupInterestView()
    {
        setupTextView(interest);
    }

    static void setCheckTask(S11_00_001_01 activity, S11_00_001_01.CheckTask task)
    {
        activity.checkTask = task;
    }

    // Shows the introduction text, or a notice when it is empty or not public.
    private void updateIntroduction()
    {
        boolean valid = isValidValue(profile.getTypeP2());
        int marker = 4;
        if (valid) {
            View view = introductionNoPublic;
            int parseInt = Integer.parseInt("0");
            S11_00_001_01 activity = null;
            TextView fallbackView = null;
            int step;
            S11_00_001_01 owner;
            if (parseInt != 0) {
                step = 15;
                owner = null;
            } else {
                view.setVisibility(View.GONE);
                step = 14;
                owner = this;
            }
            String introductionText;
            int seed;
            if (step != 0) {
                introductionText = owner.profile.getTitleO2();
                seed = TextHelper.randomNumber();
            } else {
                seed = 1;
                introductionText = null;
            }
            String pattern;
            if (seed * 3 % seed != 0) {
                pattern = TextHelper.transform("", 107);
            } else {
                pattern = "";
            }
            if (introductionText.replaceAll(Integer.parseInt("0") == 0 ? TextHelper.transform(pattern, 200) : pattern, "").length() > 0) {
                View introductionView = introduction;
                if (Integer.parseInt("0") == 0) {
                    introductionView.setVisibility(View.VISIBLE);
                    activity = this;
                }
                activity.introduction.setText(profile.getTitleO2());
            } else {
                TextView noPublicView = introductionNoPublic;
                if (Integer.parseInt("0") == 0) {
                    noPublicView.setText(R.string.title_profile_introduction_nothing);
                    marker = 13;
                }
                (marker != 0 ? introductionNoPublic : fallbackView).setVisibility(View.VISIBLE);
                introduction.setVisibility(View.GONE);
            }
        } else {
            int seed = TextHelper.randomNumber();
            String setting;
            if (seed * 4 % seed != 0) {
                setting = StringDecoder.decode(18, "");
            } else {
                setting = "";
            }
            TextView view;
            int textId;
            if ((Integer.parseInt("0") == 0 ? TextHelper.transform(setting, 4) : setting).equals(profile.getTypeP2())) {
                view = introductionNoPublic;
                textId = R.string.title_profile_publish_closed;
                view.setText(textId);
            } else {
                int seed2 = TextHelper.randomNumber();
                String otherSetting;
                if (seed2 * 3 % seed2 == 0) {
                    otherSetting = "";
                } else {
                    otherSetting = StringDecoder.decode(94, "");
                }
                if ((Integer.parseInt("0") == 0 ? TextHelper.transform(otherSetting, 1197) : otherSetting).equals(profile.getTypeP2())) {
                    view = introductionNoPublic;
                    textId = R.string.title_profile_publish_friend;
                    view.setText(textId);
                }
            }
            introduction.setVisibility(View.GONE);
            introductionNoPublic.setVisibility(View.VISIBLE);
        }
    }

    static void setPendingTask(S11_00_001_01 activity, BookmarkLoadTask task) {
        activity.bookmarkTask = task;
    }

    // Fills the attribute rows; a row without a value shows the "not set" text.
    private void bindProfileFields2() {
        boolean cigaretteEmpty = TextUtils.isEmpty(profile.getCigarette());
        int childStep = 9;
        int alcoholStep = 11;
        int associateStep = 4;
        String noOwnerFlag = null;
        int carSeed = 1;
        if (!cigaretteEmpty && !"".equals(profile.getCigarette())) {
            int seed;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                key = 1;
            } else {
                seed = TextDecoder.seed();
                key = 4;
            }
            String label = StringDecoder.decode(key,
                    seed * 4 % seed != 0 ? TextDecoder.decode("", 37) : "");
            String value;
            int step;
            if (Integer.parseInt("0") != 0) {
                value = null;
                step = 9;
            } else {
                value = profile.getCigarette();
                step = 11;
            }
            bindValue(label, value, step != 0 ? profile.getOwnerFlag() : null, cigarette);
        } else {
            cigarette.setText(R.string.title_profile_not_set);
        }
        boolean alcoholEmpty = TextUtils.isEmpty(profile.getAlcohol());
        int companyStep = 12;
        if (!alcoholEmpty && !"".equals(profile.getAlcohol())) {
            int seed;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                key = 1;
            } else {
                seed = TextDecoder.seed();
                key = 98;
            }
            String label = StringDecoder.decode(key,
                    seed * 5 % seed != 0 ? StringDecoder.decode(96, "") : "");
            String value;
            if (Integer.parseInt("0") != 0) {
                value = null;
            } else {
                value = profile.getAlcohol();
                alcoholStep = 12;
            }
            bindValue(label, value, alcoholStep != 0 ? profile.getOwnerFlag() : null, alcohol);
        } else {
            alcohol.setText(R.string.title_profile_not_set);
        }
        boolean birthdayEmpty = TextUtils.isEmpty(profile.getBirthday());
        int carStep = 8;
        if (!birthdayEmpty && !"".equals(profile.getBirthday())) {
            int seed;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                key = 1;
            } else {
                seed = TextDecoder.seed();
                key = 99;
            }
            String label = StringDecoder.decode(key,
                    seed * 5 % seed != 0 ? TextDecoder.decode("", 117) : "");
            int step;
            String value;
            if (Integer.parseInt("0") != 0) {
                step = 14;
                value = null;
            } else {
                value = profile.getBirthday();
                step = 8;
            }
            bindValue(label, value, step != 0 ? profile.getOwnerFlag() : null, birthdayView);
        } else {
            birthdayView.setText(R.string.title_profile_not_set);
        }
        int check = Integer.parseInt("0");
        int childKey = 5;
        int associateSeed;
        int associateKey;
        if (check != 0) {
            associateSeed = 1;
            associateKey = 1;
        } else {
            associateSeed = StringDecoder.seed();
            associateKey = 5;
        }
        String associateLabel = StringDecoder.decode(associateKey,
                associateSeed * 4 % associateSeed != 0 ? TextDecoder.decode("", 78) : "");
        String associateValue;
        String checkText;
        if (Integer.parseInt("0") != 0) {
            associateValue = null;
            checkText = "0";
            associateStep = 8;
        } else {
            associateValue = profile.getAssociate();
            checkText = "0";
        }
        String ownerFlag;
        if (associateStep != 0) {
            ownerFlag = profile.getOwnerFlag();
            checkText = "0";
        } else {
            ownerFlag = null;
        }
        if (Integer.parseInt(checkText) == 0) {
            bindValue(associateLabel, associateValue, ownerFlag, associate);
        }
        if (!TextUtils.isEmpty(profile.getCompany()) && !"".equals(profile.getCompany())) {
            int seed;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                key = 1;
            } else {
                seed = TextCodec.seed();
                key = 126;
            }
            String label = StringDecoder.decode(key,
                    seed * 4 % seed != 0 ? TextDecoder.decode("", 115) : "");
            String value;
            if (Integer.parseInt("0") != 0) {
                value = null;
            } else {
                value = profile.getCompany();
                companyStep = 7;
            }
            bindValue(label, value, companyStep != 0 ? profile.getOwnerFlag() : null, companyView);
        } else {
            companyView.setText(R.string.title_profile_not_set);
        }
        if (!TextUtils.isEmpty(profile.getChild()) && !"".equals(profile.getChild())) {
            int seed;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                childKey = 1;
            } else {
                seed = StringDecoder.seed();
            }
            String label = StringDecoder.decode(childKey,
                    seed * 2 % seed != 0 ? StringDecoder.decode(121, "") : "");
            String value;
            if (Integer.parseInt("0") != 0) {
                value = null;
            } else {
                value = profile.getChild();
                childStep = 10;
            }
            bindValue(label, value, childStep != 0 ? profile.getOwnerFlag() : null, child);
        } else {
            child.setText(R.string.title_profile_not_set);
        }
        if ("".equals(profile.getOwnerFlag())) {
            if (!TextUtils.isEmpty(profile.getCar()) && !"".equals(profile.getCar())) {
                int key;
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                } else {
                    carSeed = StringDecoder.seed();
                    key = 35;
                }
                String label = StringDecoder.decode(key,
                        carSeed * 3 % carSeed == 0 ? "" : TextDecoder.decode("", 22));
                String value;
                if (Integer.parseInt("0") != 0) {
                    carStep = 13;
                    value = null;
                } else {
                    value = profile.getCar();
                }
                bindValue(label, value, carStep != 0 ? profile.getOwnerFlag() : noOwnerFlag, car);
            } else {
                car.setText(R.string.title_profile_not_set);
            }
        }
    }

    static void refreshTitles(S11_00_001_01 activity) {
        activity.updateTitle();
    }

    // Sets the title and the header rows; optional rows are hidden when they have no value.
    private void bindDetails() {
        boolean ownerFlagMatches = "".equals(profile.getOwnerFlag());
        int authorMultiplier = 5;
        int looksMultiplier = 3;
        String noOwnerFlag = null;
        int looksSeed = 1;
        String looksCheckText = "0";
        StringBuilder builder;
        String prefix;
        RecordData entry;
        if (ownerFlagMatches) {
            builder = new StringBuilder();
            int seed;
            int divisor;
            int multiplier;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                multiplier = 1;
            } else {
                seed = StringDecoder.seed();
                divisor = seed;
                multiplier = 3;
            }
            if (seed * multiplier % divisor != 0) {
                prefix = TextDecoder.decode("", 12);
            } else {
                prefix = "";
            }
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 5;
            } else {
                prefix = TextDecoder.decode(prefix, 30);
                step = 15;
            }
            if (step == 0) {
                entry = null;
            } else {
                builder.append(prefix);
                entry = profile;
            }
        } else {
            builder = new StringBuilder();
            int seed;
            int divisor;
            int multiplier;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                multiplier = 1;
            } else {
                seed = StringDecoder.seed();
                divisor = seed;
                multiplier = 3;
            }
            if (seed * multiplier % divisor != 0) {
                prefix = TextDecoder.decode("", 7);
            } else {
                prefix = "";
            }
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 15;
            } else {
                prefix = TextDecoder.decode(prefix, 273);
                step = 2;
            }
            if (step == 0) {
                entry = null;
            } else {
                builder.append(prefix);
                entry = profile;
            }
        }
        setTitle(builder.append(entry.getDisplayName()).toString());
        TextView ageView = age;
        int check = Integer.parseInt("0");
        String fallbackCheckText = "0";
        String ageValue;
        String addressCheckText;
        int ageStep;
        if (check != 0) {
            ageValue = null;
            addressCheckText = "0";
            ageStep = 14;
        } else {
            ageValue = profile.getAge();
            addressCheckText = "0";
            ageStep = 5;
        }
        S11_00_001_01 target;
        int offset;
        if (ageStep != 0) {
            ageView.setText(app.log.TextHelper.unwrapMarker(ageValue));
            target = this;
            addressCheckText = "0";
            offset = 0;
        } else {
            offset = ageStep + 14;
            target = null;
        }
        int addressStep;
        String addressValue;
        if (Integer.parseInt(addressCheckText) != 0) {
            addressStep = offset + 4;
            addressValue = null;
        } else {
            addressValue = profile.getAddress();
            addressStep = offset + 12;
        }
        if (addressStep != 0) {
            target.bindLabel(addressValue, addressText);
        }
        boolean cityValid = isValidValue(profile.getCityFlag());
        int looksStep = 8;
        if (cityValid && !TextUtils.isEmpty(profile.getCity()) && !"".equals(profile.getCity())) {
            int seed = TextDecoder.seed();
            String label;
            if (seed * 2 % seed != 0) {
                label = TextDecoder.decode("", 123);
            } else {
                label = "";
            }
            String checkText;
            int step;
            if (Integer.parseInt("0") != 0) {
                checkText = "0";
                step = 8;
            } else {
                label = TextDecoder.decode(label, 15);
                step = 9;
                checkText = "0";
            }
            String value;
            if (step != 0) {
                value = profile.getCity();
                checkText = "0";
            } else {
                value = null;
            }
            bindValue(label, value, Integer.parseInt(checkText) != 0 ? null : profile.getOwnerFlag(), city);
        } else {
            city.setText(R.string.title_profile_not_set);
        }
        if (isValidValue(profile.getAuthorFlag()) && !TextUtils.isEmpty(profile.getAuthor())
                && !"".equals(profile.getAuthor()) && !"".equals(profile.getAuthor())) {
            int seed = TextDecoder.seed();
            String excludedText;
            if (seed * 4 % seed == 0) {
                excludedText = "";
            } else {
                excludedText = StringDecoder.decode(48, "");
            }
            if (!(Integer.parseInt("0") == 0 ? StringDecoder.decode(excludedText, 5) : excludedText)
                    .equals(profile.getAuthor())) {
                View authorRow = authorView;
                S11_00_001_01 rowOwner;
                int step;
                if (Integer.parseInt("0") != 0) {
                    rowOwner = null;
                    step = 14;
                } else {
                    authorRow.setVisibility(View.VISIBLE);
                    rowOwner = this;
                    step = 15;
                }
                int labelSeed;
                int divisor;
                if (step != 0) {
                    labelSeed = TextDecoder.seed();
                    divisor = labelSeed;
                } else {
                    labelSeed = 1;
                    divisor = 1;
                    authorMultiplier = 1;
                }
                String label;
                if (labelSeed * authorMultiplier % divisor == 0) {
                    label = "";
                } else {
                    label = TextDecoder.decode("", 82);
                }
                String checkText;
                int labelStep;
                if (Integer.parseInt("0") != 0) {
                    checkText = "0";
                    labelStep = 7;
                } else {
                    label = TextDecoder.decode(label, 4);
                    checkText = "0";
                    labelStep = 13;
                }
                String value;
                if (labelStep != 0) {
                    value = profile.getAuthor();
                    checkText = "0";
                } else {
                    value = null;
                }
                rowOwner.bindValue(label, value, Integer.parseInt(checkText) != 0 ? null : profile.getOwnerFlag(),
                        authorView);
            } else {
                authorView.setVisibility(View.GONE);
            }
        } else {
            authorView.setVisibility(View.GONE);
        }
        if (isValidValue(profile.getLooksFlag()) && !TextUtils.isEmpty(profile.getLooks())
                && !"".equals(profile.getLooks())) {
            View looksRow = looksTop;
            int seed;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
            } else {
                looksRow.setVisibility(View.VISIBLE);
                seed = StringDecoder.seed();
            }
            String firstExcluded;
            if (seed * 4 % seed != 0) {
                firstExcluded = TextDecoder.decode("", 77);
            } else {
                firstExcluded = "";
            }
            if (!(Integer.parseInt("0") == 0 ? StringDecoder.decode(firstExcluded, 3) : firstExcluded)
                    .equals(profile.getLooks())) {
                int secondSeed = TextDecoder.seed();
                String secondExcluded;
                if (secondSeed * 5 % secondSeed != 0) {
                    secondExcluded = StringDecoder.decode(119, "");
                } else {
                    secondExcluded = "";
                }
                if (!(Integer.parseInt("0") == 0 ? StringDecoder.decode(secondExcluded, -11) : secondExcluded)
                        .equals(profile.getLooks())) {
                    int labelSeed = TextDecoder.seed();
                    String label;
                    if (labelSeed * 3 % labelSeed == 0) {
                        label = "";
                    } else {
                        label = TextDecoder.decode("", 88);
                    }
                    if (Integer.parseInt("0") != 0) {
                        fallbackCheckText = "0";
                    } else {
                        label = TextDecoder.decode(label, -18);
                        looksStep = 10;
                    }
                    String value;
                    if (looksStep != 0) {
                        value = profile.getLooks();
                    } else {
                        value = null;
                        looksCheckText = fallbackCheckText;
                    }
                    bindValue(label, value, Integer.parseInt(looksCheckText) == 0 ? profile.getOwnerFlag() : noOwnerFlag,
                            looksTop);
                    return;
                }
            }
            // Excluded values show a fixed text instead of the value.
            TextView looksView = looksTop;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                divisor = 1;
                looksMultiplier = 1;
            } else {
                looksSeed = TextDecoder.seed();
                divisor = looksSeed;
            }
            looksView.setText(TextDecoder.decode(looksSeed * looksMultiplier % divisor == 0 ? ""
                    : TextDecoder.decode("", 112), 1551));
        } else {
            looksTop.setVisibility(View.GONE);
        }
    }

    static void refreshOthers(S11_00_001_01 activity) {
        activity.updateOthers();
    }
	private int tweetCount;
	private TextView topTweetText;
	private TextView tweetCountText;
	private LinearLayout tweetList;
	private ArrayList<TweetItem> tweetItems;
	private boolean isUpdated;

	private class TweetItem {
		int id;
		String title;
		String text;
		String url;
		String date;
	}

	private void bindProfile() {
		boolean empty = TextUtils.isEmpty(profile.getCodeB());
		String emptyText = "";
		int step = 0;
		int mode = 6;
		String flag = "0";
		int visibility = 8;
		int seed = 1;
		int factor = 4;
		String noValue = null;
		if (!empty && !"".equals(profile.getCodeB())
				|| !TextUtils.isEmpty(profile.getCodeC()) && !"".equals(profile.getCodeC())) {
			int key = TextHelper.randomNumber();
			String label;
			if (key * 3 % key != 0) {
				label = StringDecoder.decode(32, "");
			} else {
				label = "";
			}
			String flag2;
			int state;
			if (Integer.parseInt("0") != 0) {
				flag2 = "0";
				state = 6;
			} else {
				label = TextHelper.transform(label, 855);
				flag2 = "0";
				state = 3;
			}
			String fromValue;
			if (state != 0) {
				fromValue = profile.getCodeB();
				flag2 = "0";
			} else {
				step = state + 8;
				fromValue = null;
			}
			int parsed = Integer.parseInt(flag2);
			int mode2 = 10;
			String unit;
			if (parsed != 0) {
				step += 10;
				flag = flag2;
				unit = null;
			} else {
				unit = profile.getAmountG();
				step += 3;
			}
			if (step != 0) {
				setProfileText(label, fromValue, unit, creditView);
				flag = "0";
			}
			S11_00_001_01 activity;
			int key2;
			int divisor;
			if (Integer.parseInt(flag) != 0) {
				activity = null;
				key2 = 1;
				divisor = 1;
			} else {
				key2 = TextHelper.randomNumber();
				activity = this;
				divisor = key2;
			}
			String label2;
			if (key2 * 4 % divisor == 0) {
				label2 = "";
			} else {
				label2 = TextHelper.transform("", 8);
			}
			if (Integer.parseInt("0") == 0) {
				label2 = TextHelper.transform(label2, 725);
				mode2 = 15;
			}
			activity.setProfileText(label2, mode2 != 0 ? profile.getCodeC() : null,
					profile.getAmountG(), this.locationText);
		} else {
			View wantAgeBar;
			int state;
			if (Integer.parseInt("0") != 0) {
				wantAgeBar = null;
				flag = "0";
				state = 6;
				visibility = 0;
			} else {
				wantAgeBar = findViewById(R.id.text_wantagebar);
				state = 9;
			}
			TextView location;
			if (state != 0) {
				wantAgeBar.setVisibility(visibility);
				location = this.locationText;
				flag = "0";
			} else {
				location = null;
			}
			if (Integer.parseInt(flag) == 0) {
				location.setText("");
			}
			creditView.setText(R.string.title_profile_not_mind);
		}

		if (!TextUtils.isEmpty(profile.getTitleA2()) && !"".equals(profile.getTitleA2())) {
			int key = TextHelper.randomNumber();
			String label;
			if (key * 4 % key == 0) {
				label = "";
			} else {
				label = TextHelper.transform("", 62);
			}
			if ((Integer.parseInt("0") == 0 ? TextHelper.transform(label, 25) : label).equals(profile.getTitleA2())) {
				TextView status = this.statusText;
				int divisor;
				if (Integer.parseInt("0") != 0) {
					divisor = 1;
					factor = 1;
				} else {
					seed = TextHelper.randomNumber();
					divisor = seed;
				}
				status.setText(TextHelper.transform(seed * factor % divisor == 0 ? ""
						: TextHelper.transform("", 20), 1265));
			} else if ((Integer.parseInt("0") == 0 ? "" : emptyText).equals(profile.getAmountG())) {
				int key2 = TextHelper.randomNumber();
				String label2;
				if (key2 * 5 % key2 == 0) {
					label2 = "";
				} else {
					label2 = StringDecoder.decode(35, "");
				}
				if (Integer.parseInt("0") == 0) {
					label2 = TextHelper.transform(label2, 4);
					mode = 5;
				}
				setProfileText(label2, mode != 0 ? profile.getTitleA2() : noValue, "", this.statusText);
			} else {
				int key2 = TextHelper.randomNumber();
				String label2;
				if (key2 * 4 % key2 != 0) {
					label2 = StringDecoder.decode(43, "");
				} else {
					label2 = "";
				}
				if (Integer.parseInt("0") != 0) {
					factor = 5;
				} else {
					label2 = TextHelper.transform(label2, 50);
				}
				setProfileText(label2, factor != 0 ? profile.getTitleA2() : noValue, "", this.statusText);
			}
		} else {
			this.statusText.setText(R.string.title_profile_not_mind);
		}
	}

	private void bindTweets() {
		TextView countText = this.tweetCountText;
		int parsed = Integer.parseInt("0");
		String flag2 = "0";
		Activity activity = null;
		String flag;
		StringBuilder builder;
		int state;
		if (parsed != 0) {
			flag = "0";
			builder = null;
			state = 12;
		} else {
			builder = new StringBuilder();
			flag = "0";
			state = 13;
		}
		if (state != 0) {
			builder.append(tweetCount);
			flag = "0";
		}
		if (Integer.parseInt(flag) == 0) {
			builder.append("");
		}
		countText.setText(builder.toString());
		int size = tweetItems.size();
		int dividerId = R.id.divider_tweetheader;
		int topTweetId = R.id.layout_top_tweet;
		int index = 0;
		if (size > 0) {
			ArrayList<TweetItem> list = tweetItems;
			int step;
			TweetItem first;
			String marker;
			if (Integer.parseInt("0") != 0) {
				step = 10;
				marker = "0";
				first = null;
			} else {
				first = list.get(0);
				marker = "0";
				step = 8;
			}
			TextView textView;
			int count;
			if (step != 0) {
				textView = topTweetText;
				marker = "0";
				count = 0;
			} else {
				count = step + 13;
				textView = null;
				first = null;
			}
			String text;
			String newline;
			if (Integer.parseInt(marker) != 0) {
				count += 12;
				text = null;
				newline = null;
			} else {
				text = first.text;
				count += 15;
				newline = "\n";
				marker = "0";
			}
			String space;
			if (count != 0) {
				space = " ";
				marker = "0";
				count = 0;
			} else {
				count += 9;
				space = null;
			}
			int count2;
			S11_00_001_01 self;
			if (Integer.parseInt(marker) != 0) {
				count2 = count + 8;
				self = null;
			} else {
				textView.setText(text.replace(newline, space));
				count2 = count + 13;
				self = this;
				marker = "0";
			}
			TextView dateView;
			String date;
			if (count2 != 0) {
				dateView = self.topTweetDate;
				date = first.date;
				marker = "0";
				count2 = 0;
			} else {
				count2 += 11;
				dateView = null;
				date = null;
			}
			Activity host;
			if (Integer.parseInt(marker) != 0) {
				count2 += 7;
				host = null;
				flag2 = marker;
				topTweetId = 1;
			} else {
				dateView.setText(date);
				count2 += 7;
				host = this;
			}
			View topTweet;
			if (count2 != 0) {
				topTweet = host.findViewById(topTweetId);
				flag2 = "0";
			} else {
				topTweet = null;
			}
			Activity host2;
			if (Integer.parseInt(flag2) != 0) {
				host2 = null;
				dividerId = 1;
			} else {
				topTweet.setVisibility(View.VISIBLE);
				host2 = this;
			}
			host2.findViewById(dividerId).setVisibility(View.VISIBLE);
			for (; index < tweetItems.size(); index++) {
				addTweetView(Integer.parseInt("0") != 0 ? null : tweetItems.get(index));
			}
			updateListLayout(tweetList);
		} else {
			int step;
			View topTweet;
			if (Integer.parseInt("0") != 0) {
				step = 5;
				topTweet = null;
			} else {
				topTweet = findViewById(R.id.layout_top_tweet);
				step = 3;
				index = 8;
			}
			if (step != 0) {
				topTweet.setVisibility(index);
				activity = this;
			} else {
				dividerId = 1;
			}
			activity.findViewById(dividerId).setVisibility(View.GONE);
		}
	}

	private void addDiaryView(DiaryEntry entry) {
		LayoutInflater inflater = LayoutInflater.from(this);
		String marker = "0";
		int layoutId;
		int step;
		String flag;
		if (Integer.parseInt("0") != 0) {
			layoutId = 1;
			flag = "0";
			step = 8;
		} else {
			layoutId = R.layout.item_list_diary_s11_00_001_01;
			step = 2;
			flag = "0";
		}
		TextView viewCountText = null;
		View itemView;
		if (step != 0) {
			itemView = inflater.inflate(layoutId, null);
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View clicked) {
					// opens the diary detail screen
					Intent intent = new Intent(S11_00_001_01.this, S11_00_004_01.class);
					int key = StringDecoder.key();
					intent.putExtra(StringDecoder.decode(-10,
							key * 3 % key == 0 ? "" : TextHelper.transform("", 117)),
							S11_00_001_01.getSelfCode(S11_00_001_01.this));
					int key2 = StringDecoder.key();
					intent.putExtra(StringDecoder.decode(97,
							key2 * 4 % key2 != 0 ? StringDecoder.decode(43, "") : ""),
							entry.diaryId);
					(Integer.parseInt("0") != 0 ? null : S11_00_001_01.this).startActivityForResult(intent, 5);
				}
			});
			flag = "0";
			step = 0;
		} else {
			step += 10;
			itemView = null;
		}
		View found;
		if (Integer.parseInt(flag) != 0) {
			step += 9;
			found = null;
		} else {
			found = itemView.findViewById(R.id.text_createdate);
			step += 15;
			flag = "0";
		}
		TextView createDateText;
		if (step != 0) {
			createDateText = (TextView) found;
			found = itemView.findViewById(R.id.text_diarytitle);
			flag = "0";
			step = 0;
		} else {
			step += 13;
			createDateText = null;
		}
		TextView titleText;
		if (Integer.parseInt(flag) != 0) {
			step += 9;
			titleText = null;
		} else {
			titleText = (TextView) found;
			found = itemView.findViewById(R.id.layout_count);
			step += 9;
			flag = "0";
		}
		int step2;
		View countLayout;
		if (step != 0) {
			View commentCountView = itemView.findViewById(R.id.text_receivedcommentcount);
			flag = "0";
			step2 = 0;
			countLayout = found;
			found = commentCountView;
		} else {
			step2 = step + 4;
			countLayout = null;
		}
		TextView commentCountText;
		if (Integer.parseInt(flag) != 0) {
			step2 += 8;
			commentCountText = null;
		} else {
			commentCountText = (TextView) found;
			found = itemView.findViewById(R.id.text_imagecount);
			step2 += 6;
			flag = "0";
		}
		TextView imageCountText;
		if (step2 != 0) {
			imageCountText = (TextView) found;
			found = itemView.findViewById(R.id.text_pageviewcount);
		} else {
			imageCountText = null;
			marker = flag;
		}
		if (Integer.parseInt(marker) == 0) {
			viewCountText = (TextView) found;
			createDateText.setText(entry.createDate);
		}
		titleText.setText(entry.title);
		if (entry.commentCount <= 0 && entry.imageCount <= 0) {
			countLayout.setVisibility(View.INVISIBLE);
		} else {
			countLayout.setVisibility(View.VISIBLE);
		}
		if (entry.imageCount > 0) {
			imageCountText.setVisibility(View.VISIBLE);
			imageCountText.setText("" + entry.imageCount);
		} else {
			imageCountText.setVisibility(View.GONE);
		}
		if (entry.commentCount > 0) {
			commentCountText.setVisibility(View.VISIBLE);
			commentCountText.setText("" + entry.commentCount);
		} else {
			commentCountText.setVisibility(View.GONE);
		}
		StringBuilder builder = new StringBuilder();
		int key = StringDecoder.key();
		viewCountText.setText(builder.append(StringDecoder.decode(133,
				key * 5 % key != 0
				? TextHelper.transform("", 67) : "")).append(entry.pageViewCount).toString());
		diaryList.addView(itemView);
	}

	public boolean isActionEnabled(String type) {
		int parsed = Integer.parseInt("0");
		boolean enabled = true;
		int key;
		int divisor;
		int factor;
		if (parsed != 0) {
			key = 1;
			divisor = 1;
			factor = 1;
		} else {
			key = TextHelper.randomNumber();
			divisor = key;
			factor = 2;
		}
		if (!TextHelper.transform(key * factor % divisor != 0
				? TextHelper.transform("", 24) : "", 107).equals(type)) {
			int key2 = TextHelper.randomNumber();
			if (!TextHelper.transform(key2 * 3 % key2 == 0 ? ""
					: TextHelper.transform("", 33), 4).equals(type) || "".equals(profile.getRelationStatus())) {
				return enabled;
			}
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		int messageId = 1;
		switch (requestCode) {
			case 1:
				if (resultCode == Activity.RESULT_OK) {
					RecordData record = profile;
					int state;
					if (Integer.parseInt("0") != 0) {
						state = 13;
					} else {
						record.setRequestStatus("");
						state = 14;
					}
					S11_00_001_01 activity;
					if (state != 0) {
						messageId = R.string.message_friend_request_wait_approval;
						activity = this;
					} else {
						activity = null;
					}
					activity.showMessage(activity.getString(messageId));
				}
				return;
			case 2:
				if (resultCode == 1) {
					break;
				}
				return;
			case 3:
				if (resultCode == 2) {
					isUpdated = false;
					return;
				}
				if (resultCode == 3) {
					break;
				}
				return;
			case 4:
			case 5:
			case 6:
				clearData();
				loadData();
				return;
			default:
				return;
		}
		isUpdated = true;
	}

    private String mSectionId;

    private TextView mTitleView;

    private RecordData mProfile;

    // arrow image shown next to an expandable section
    int arrowResId;
    private ArrayList<DiaryEntry> mDiaryItems2;

    private boolean mIsLoaded;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        String emptyText = "";
        int counter = 14;
        String tempText = "0";
        int tabButtonId = 1;
        int visibility = 8;
        String checkText = "0";
        S11_00_001_01 target = null;
        View contentView = null;
        int step = 0;
        Intent intent;
        String extraKey;
        String extraValue;
        ImageView tabButton;
        int imageRes;
        switch (id) {
            case R.id.image_back_top_diary:{
                DiaryEntry entry = mDiaryItems2.get(0);
                if ( entry == null )
                    return;
                intent = new Intent(this, S11_00_004_01.class);
                int seed1 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed1 * 2 % seed1 == 0 ? ""
                        : TextHelper.transform("", 23), 41), mProfile.getUserId());

                int seed2 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed2 * 2 % seed2 == 0 ? ""
                        : StringDecoder.decode(28, ""), 142), entry.diaryId);

                startActivityForResult(intent, 5);
                return;
            }
            case R.id.layout_diaryheader:{
                intent = new Intent(this, S11_00_003_01.class);
                int seed1 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed1 * 4 % seed1 != 0
                        ? TextHelper.transform("", 91) : emptyText, 36), mProfile.getUserId());
                if (Integer.parseInt("0") != 0) {
                    overridePendingTransition(0, 0);
                    return;
                }
                startActivityForResult(intent, 4);
                overridePendingTransition(0, 0);
                return;
            }
            case R.id.button_tool_message:
            case R.id.button_message:{
                intent = new Intent(this, S09_03_001_00.class);
                int seed1 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed1 * 3 % seed1 == 0 ? ""
                        : TextHelper.transform("", 43), 14), mProfile.getRecordId());
                int seed2 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed2 * 3 % seed2 == 0 ? ""
                        : StringDecoder.decode(125, ""), 159), mProfile.getCode());
                int seed3 = TextHelper.randomNumber();
                extraKey = TextHelper.transform(seed3 * 5 % seed3 != 0
                        ? TextHelper.transform("", 84) : "", -89);
                int seed4 = TextHelper.randomNumber();
                extraValue = TextHelper.transform(seed4 * 5 % seed4 == 0 ? ""
                        : StringDecoder.decode(77, ""), 214);
                intent.putExtra(extraKey, extraValue);
                intent.putExtra(S09_03_001_00.EXTRA_MEMBER_ID, mSectionId);
                intent.putExtra(S09_03_001_00.EXTRA_MEMBER_NAME, mProfile.getNickname());
                break;
            }
            case R.id.button_tool_smile:
            case R.id.button_observemark:{
                showObserveMark();
                return;
            }
            case R.id.btnTool:{
                findViewById(R.id.layout_toolframe).setVisibility(View.VISIBLE);
                return;
            }
            case R.id.button_tool_support:{
                intent = new Intent(this, S10_00_001_00.class);
                int seed1 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed1 * 5 % seed1 != 0 ? StringDecoder.decode(22, "")
                        : "", 99), mProfile.getCode());
                int seed2 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed2 * 5 % seed2 == 0 ? ""
                        : TextHelper.transform("", 66), 399), mProfile.getRecordId());
                int seed3 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed3 * 5 % seed3 != 0
                        ? StringDecoder.decode(28, "") : "", 106), mProfile.getNoteText());
                int seed4 = TextHelper.randomNumber();
                extraKey = TextHelper.transform(seed4 * 4 % seed4 == 0 ? "" : StringDecoder.decode(90, ""),
                        2279);
                extraValue = "";
                intent.putExtra(extraKey, extraValue);
                break;
            }
            case R.id.button_tool_guestbook:
            case R.id.layout_guestbookheader:{
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                int seed1 = TextHelper.randomNumber();
                builder.setMessage(TextHelper.transform(seed1 * 3 % seed1 == 0
                        ? ""
                        : TextHelper.transform("", 12), 4));
                int seed2 = TextHelper.randomNumber();
                builder.setPositiveButton(TextHelper.transform(seed2 * 5 % seed2 != 0
                        ? TextHelper.transform("", 59) : "", 46), null);
                int seed3 = TextHelper.randomNumber();
                builder.setNegativeButton(TextHelper.transform(seed3 * 3 % seed3 == 0
                        ? "" : TextHelper.transform("", 62),
                        735), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String str = SessionStore.getInstance().getUserId();
                        if ( str == null || "".equals(str) )
                            str = "";
                        int parseInt = Integer.parseInt("0");
                        String noCode = null;
                        CatalogLoader catalog;
                        S11_00_001_01 context;
                        if (parseInt != 0) {
                            catalog = null;
                            context = null;
                        } else {
                            catalog = CatalogLoader.getInstance();
                            context = S11_00_001_01.this;
                        }
                        ArrayList<CatalogLoader.Category> list = catalog.loadCategories(context);
                        int selected = 0;
                        for (int i = 0; i < list.size(); i++) {
                            if ( str.equals(list.get(i).getId()) ) {
                                selected = i;
                            }
                        }
                        Object item = list.get(selected);
                        String str2 = Integer.parseInt("0") == 0 ? ((CatalogLoader.Category) item).getCode() : noCode;
                        String str3 = S11_00_001_01.this.getShareSubject();

                        int seed1;
                        int seed2;
                        Intent intent = new Intent(TextHelper.transform((seed1 = TextHelper.randomNumber())
                                * 5 % seed1 == 0 ? ""
                                : TextHelper.transform("", 83), 66),
                                Uri.parse(TextHelper.transform((seed2 = TextHelper.randomNumber()) * 5
                                % seed2 != 0 ? StringDecoder.decode(120, "") : "", 3) + str2));
                        int seed3 = TextHelper.randomNumber();
                        String key = TextHelper.transform(seed3 * 3 % seed3 == 0 ? ""
                                : TextHelper.transform("", 19), 1647);
                        int seed4 = TextHelper.randomNumber();
                        intent.putExtra(key, TextHelper.transform(seed4 * 2 % seed4 == 0
                                ? ""
                                : StringDecoder.decode(49, ""), 134));
                        int seed5 = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.transform(seed5 * 5 % seed5 != 0
                                ? TextHelper.transform("", 50)
                                : "", 1525), str3);

                        int seed6 = TextHelper.randomNumber();
                        startActivity(Intent.createChooser(intent,
                                TextHelper.transform(seed6 * 3 % seed6 == 0 ? ""
                                : StringDecoder.decode(75, ""), 1225)));
                    }
                });
                builder.show();
                return;
            }
            case R.id.layout_tweetheader:
            case R.id.image_back_top_tweet: {
                intent = new Intent(this, S11_00_005_01.class);
                int seed1 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed1 * 2 % seed1 != 0
                        ? TextHelper.transform("", 14) : emptyText, 4), mProfile.getUserId());
                if (Integer.parseInt("0") != 0) {
                    overridePendingTransition(0, 0);
                    return;
                }
                startActivity(intent);
                overridePendingTransition(0, 0);
                return;
            }
            case R.id.button_tool_friend: {
                int messageId;
                if ( "".equals(mProfile.getFriendStatus()) ) {
                    messageId = R.string.message_profile_entry_friend_finish;
                }
                else {
                    if ( !"".equals(mProfile.getRequestStatus()) ) {
                        intent = new Intent(this, S11_00_003_00.class);
                        int seed1 = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.transform(seed1 * 5 % seed1 == 0 ? ""
                                : StringDecoder.decode(72, ""), 6), mSectionId);
                        int seed2 = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.transform(seed2 * 5 % seed2 == 0 ? ""
                                : StringDecoder.decode(75, ""), 4), mProfile.getNoteText());
                        startActivityForResult(intent, 1);
                        return;
                    }
                    messageId = R.string.message_profile_entry_friend_wait;
                }
                showMessage(getString(messageId));
                return;
            }
            case R.id.button_tool_ignore: {
                ignoreProfile();
                return;
            }
            case R.id.button_tool_bookmark: {
                showBookmarkDialog();
                return;
            }
            case R.id.button_memo:
            case R.id.button_tool_memo:{
                if(mIsLoaded){
                    S25_00_006_00.launch(this, mSectionId, 3);
                    return;
                }else{
                    openMemo();
                    return;
                }
            }
            case R.id.image_thumbnail:
            case R.id.imbBtnExpand: {
                intent = new Intent(this, S11_00_002_01.class);
                int seed1 = TextHelper.randomNumber();
                extraKey = TextHelper.transform(seed1 * 5 % seed1 != 0
                        ? TextHelper.transform("", 26) : "", 82);
                extraValue = mProfile.getUserId();
                intent.putExtra(extraKey, extraValue);
                break;
            }
            case R.id.row_content: {
                intent = new Intent(this, S11_00_001_03.class);
                int seed1 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed1 * 2 % seed1 != 0
                        ? TextHelper.transform("", 55) : "", 22), mProfile);
                break;
            }
            case R.id.row_friend: {
                intent = new Intent(this, S26_00_002_00.class);
                int seed1 = TextHelper.randomNumber();
                extraKey = TextHelper.transform(seed1 * 2 % seed1 != 0
                        ? TextHelper.transform("", 119) : emptyText, 4);
                extraValue = mSectionId;
                intent.putExtra(extraKey, extraValue);
                break;
            }
            case R.id.button_tab_profile: {
                View tabLayout;
                String flag;
                if (Integer.parseInt("0") != 0) {
                    tabLayout = null;
                    flag = "0";
                    counter = 4;
                } else {
                    tabLayout = findViewById(R.id.layout_tab_profile);
                    flag = "0";
                }
                int layoutId;
                Activity host;
                if (counter != 0) {
                    tabLayout.setVisibility(View.VISIBLE);
                    layoutId = R.id.layout_tab_timeline;
                    host = this;
                    flag = "0";
                    counter = 0;
                } else {
                    counter += 7;
                    host = null;
                    layoutId = 1;
                }
                View otherLayout;
                if (Integer.parseInt(flag) != 0) {
                    counter += 10;
                    otherLayout = null;
                    visibility = 0;
                } else {
                    otherLayout = host.findViewById(layoutId);
                    counter += 4;
                    flag = "0";
                }
                int buttonId;
                Activity buttonHost;
                if (counter != 0) {
                    otherLayout.setVisibility(visibility);
                    buttonId = R.id.button_tab_profile;
                    buttonHost = this;
                    flag = "0";
                } else {
                    step = counter + 5;
                    buttonHost = null;
                    buttonId = 1;
                }
                ImageView profileButton;
                if (Integer.parseInt(flag) != 0) {
                    step += 10;
                    tempText = flag;
                    profileButton = null;
                } else {
                    profileButton = (ImageButton) buttonHost.findViewById(buttonId);
                    step += 3;
                }
                if (step != 0) {
                    profileButton.setImageResource(R.drawable._11_bt_content_1607);
                } else {
                    checkText = tempText;
                }
                if (Integer.parseInt(checkText) == 0) {
                    tabButtonId = R.id.button_tab_timeline;
                    target = this;
                }
                tabButton = (ImageButton) target.findViewById(tabButtonId);
                imageRes = R.drawable._11_bt_content_1608;
                tabButton.setImageResource(imageRes);
                return;
            }
            case R.id.button_tab_timeline: {
                View tabLayout;
                String flag;
                if (Integer.parseInt("0") != 0) {
                    tabLayout = null;
                    flag = "0";
                    visibility = 0;
                } else {
                    tabLayout = findViewById(R.id.layout_tab_profile);
                    flag = "0";
                    counter = 8;
                }
                int layoutId;
                Activity host;
                if (counter != 0) {
                    tabLayout.setVisibility(visibility);
                    layoutId = R.id.layout_tab_timeline;
                    host = this;
                    flag = "0";
                    counter = 0;
                } else {
                    counter += 7;
                    host = null;
                    layoutId = 1;
                }
                View otherLayout;
                if (Integer.parseInt(flag) != 0) {
                    counter += 15;
                    otherLayout = null;
                } else {
                    otherLayout = host.findViewById(layoutId);
                    counter += 13;
                    flag = "0";
                }
                int buttonId;
                Activity buttonHost;
                if (counter != 0) {
                    otherLayout.setVisibility(View.VISIBLE);
                    buttonId = R.id.button_tab_profile;
                    buttonHost = this;
                    flag = "0";
                } else {
                    step = counter + 4;
                    buttonHost = null;
                    buttonId = 1;
                }
                ImageView profileButton;
                if (Integer.parseInt(flag) != 0) {
                    step += 7;
                    tempText = flag;
                    profileButton = null;
                } else {
                    profileButton = (ImageButton) buttonHost.findViewById(buttonId);
                    step += 4;
                }
                if (step != 0) {
                    profileButton.setImageResource(R.drawable._11_bt_content_1609);
                } else {
                    checkText = tempText;
                }
                if (Integer.parseInt(checkText) == 0) {
                    tabButtonId = R.id.button_tab_timeline;
                    target = this;
                }
                tabButton = (ImageButton) target.findViewById(tabButtonId);
                imageRes = R.drawable._11_bt_content_1610;
                tabButton.setImageResource(imageRes);
                return;
            }
            case R.id.layout_title_interest: {
                if ( findViewById(R.id.layout_interest_content).getVisibility() == View.VISIBLE ) {
                    if (Integer.parseInt("0") != 0) {
                        visibility = 0;
                    } else {
                        contentView = findViewById(R.id.layout_interest_content);
                    }
                    contentView.setVisibility(visibility);
                    this.arrowResId = R.drawable.bt_content_2098;
                }
                else {
                    (Integer.parseInt("0") == 0 ? findViewById(R.id.layout_interest_content) : contentView)
                            .setVisibility(View.VISIBLE);
                    this.arrowResId = R.drawable.bt_content_2097;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ( arrowResId != 0 ) {
                            ((ImageView) findViewById(R.id.image_interest_rightarrow)).setImageResource(arrowResId);
                        }
                    }
                });
                return;
            }
            case R.id.layout_title_lifestyle: {
                if ( findViewById(R.id.layout_lifestyle).getVisibility() == View.VISIBLE ) {
                    if (Integer.parseInt("0") != 0) {
                        visibility = 0;
                    } else {
                        contentView = findViewById(R.id.layout_lifestyle);
                    }
                    contentView.setVisibility(visibility);
                    this.arrowResId = R.drawable.bt_content_2098;
                }
                else {
                    (Integer.parseInt("0") == 0 ? findViewById(R.id.layout_lifestyle) : contentView)
                            .setVisibility(View.VISIBLE);
                    this.arrowResId = R.drawable.bt_content_2097;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (arrowResId != 0) {
                            ((ImageView) findViewById(R.id.image_lifestyle_rightarrow)).setImageResource(arrowResId);
                        }
                    }
                });
                return;
            }
            case R.id.row_priority:{
                if ( findViewById(R.id.layout_content_priority).getVisibility() == View.VISIBLE ) {
                    if (Integer.parseInt("0") != 0) {
                        visibility = 0;
                    } else {
                        contentView = findViewById(R.id.layout_content_priority);
                    }
                    contentView.setVisibility(visibility);
                    this.arrowResId = R.drawable.bt_content_2098;
                }
                else {
                    (Integer.parseInt("0") == 0 ? findViewById(R.id.layout_content_priority) : contentView)
                            .setVisibility(View.VISIBLE);
                    this.arrowResId = R.drawable.bt_content_2097;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ( arrowResId != 0 ) {
                            ((ImageView) findViewById(R.id.image_priority_rightarrow)).setImageResource(arrowResId);
                        }
                    }
                });
                return;
            }
            case R.id.layout_toolframe:{
                findViewById(R.id.layout_toolframe).setVisibility(View.GONE);
                return;
            }
            default:
                return;
        }
        startActivity(intent);
    }
	private TextView tweetCountView;
	private LinearLayout diaryListLayout;
	private LinearLayout tweetListLayout;
	private LinearLayout guestbookListLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// initViews runs only when loadLayout reports success, so no view lookup is attempted
		// against a layout that failed to load; the fields then stay null.
		if (loadLayout(R.layout.s11_00_001_01)) {
			initViews();	// setup all default value
		}
	}

	@Override
	protected void initViews() {
		// The base setup must run before any lookups here, since this class depends on whatever it
		// prepares first.
		super.initViews();
		scrollView = (ScrollView) findViewById(R.id.scrMainbody);

		actionButton = (ImageButton) findViewById(R.id.image_thumbnail);
		age = (TextView) findViewById(R.id.text_age);
		addressText = (TextView) findViewById(R.id.text_pref);
		city = (TextView) findViewById(R.id.text_city);
		authorView = (TextView) findViewById(R.id.text_jobtop);
		looksTop = (TextView) findViewById(R.id.text_lookstop);
		imageCount = (TextView) findViewById(R.id.text_imagecount);
		detailView = (TextView) findViewById(R.id.text_top_tweet);
		topTweetDate = (TextView) findViewById(R.id.text_top_tweet_date);
		topDiary = (TextView) findViewById(R.id.text_top_diary);
		tagView = (TextView) findViewById(R.id.text_top_diary_date);
		observeMarkButton = (ImageButton) findViewById(R.id.button_observemark);
		actionButton2 = (ImageButton) findViewById(R.id.imbBtnExpand);
		introduction = (TextView) findViewById(R.id.text_introduction);
		introductionNoPublic = (TextView) findViewById(R.id.text_introduction_nopublic);
		blood = (TextView) findViewById(R.id.text_blood);
		introView = (TextView) findViewById(R.id.text_staright);
		birthCity = (TextView) findViewById(R.id.text_birthcity);
		emailView = (TextView) findViewById(R.id.text_style);
		height = (TextView) findViewById(R.id.text_height);
		titleView = (TextView) findViewById(R.id.text_threesize);
		looksProfile = (TextView) findViewById(R.id.text_looksprofile);
		birthplaceView = (TextView) findViewById(R.id.text_eyes);
		descriptionText = (TextView) findViewById(R.id.text_jobprofile);
		countView = (TextView) findViewById(R.id.text_income);
		interest = (TextView) findViewById(R.id.text_interest);
		cigarette = (TextView) findViewById(R.id.text_cigarette);
		alcohol = (TextView) findViewById(R.id.text_alcohol);
		car = (TextView) findViewById(R.id.text_car);
		birthdayView = (TextView) findViewById(R.id.text_freetime);
		associate = (TextView) findViewById(R.id.text_associate);
		companyView = (TextView) findViewById(R.id.text_married);
		child = (TextView) findViewById(R.id.text_child);
		fileView = (TextView) findViewById(R.id.text_friend);
		creditView = (TextView) findViewById(R.id.text_wantagefrom);
		locationText = (TextView) findViewById(R.id.text_wantageto);
		statusText = (TextView) findViewById(R.id.text_wantstyle);

		shareButton  = (ImageButton)findViewById(R.id.button_tool_smile);
		
		headerText =(TextView) findViewById(R.id.text_count_diary);	
		tweetCountView =(TextView) findViewById(R.id.text_count_tweet);	
		badgeView =(TextView) findViewById(R.id.text_count_guestbook);
		diaryListLayout = (LinearLayout) findViewById(R.id.layout_diarylist);
		tweetListLayout = (LinearLayout) findViewById(R.id.layout_tweetlist);
		guestbookListLayout = (LinearLayout) findViewById(R.id.layout_guestbooklist);

		// Every listener is this activity, so all these ids are dispatched by the one onClick
		// inherited or overridden from the base class; adding a clickable view means handling its
		// id there too.
		findViewById(R.id.button_memo).setOnClickListener(this);
		findViewById(R.id.image_back_top_tweet).setOnClickListener(this);
		findViewById(R.id.image_back_top_diary).setOnClickListener(this);
		findViewById(R.id.button_message).setOnClickListener(this);
		findViewById(R.id.button_tab_profile).setOnClickListener(this);
		findViewById(R.id.button_tab_timeline).setOnClickListener(this);
		findViewById(R.id.row_content).setOnClickListener(this);
		findViewById(R.id.row_friend).setOnClickListener(this);
		findViewById(R.id.layout_diaryheader).setOnClickListener(this);
		findViewById(R.id.layout_tweetheader).setOnClickListener(this);
		findViewById(R.id.layout_title_lifestyle).setOnClickListener(this);
		findViewById(R.id.layout_title_interest).setOnClickListener(this);
		findViewById(R.id.row_priority).setOnClickListener(this);
		findViewById(R.id.layout_toolframe).setOnClickListener(this);
		findViewById(R.id.button_tool_message).setOnClickListener(this);
		findViewById(R.id.button_tool_guestbook).setOnClickListener(this);
		// shareButton is kept in a field and not looked up again, unlike the other tool buttons,
		// so it can be reached after setup.
		shareButton.setOnClickListener(this);
		findViewById(R.id.button_tool_friend).setOnClickListener(this);
		findViewById(R.id.button_tool_bookmark).setOnClickListener(this);
		findViewById(R.id.button_tool_memo).setOnClickListener(this);
		findViewById(R.id.button_tool_ignore).setOnClickListener(this);
		findViewById(R.id.button_tool_support).setOnClickListener(this);
		// One loader per activity instance, created from this activity as context.
		dataHolder = ImageLoaderFactory.create(this);
		actionButton2.setOnClickListener(this);
		// Body and footer start out hidden
		scrollView.setVisibility(View.GONE);
		findViewById(R.id.layoutfooter).setVisibility(View.GONE);
		// Called last, after every view field is assigned, so header text can rely on them being
		// set.
		setHeaderTexts();
	}

	@Override
	protected void onResume() {
		// refreshScreen runs on every resume, not only on first creation, so returning to this
		// screen reloads its content; if the layout failed to load the fields are still null at
		// this point.
		super.onResume();
        refreshScreen();
	}
	private int totalCount;

	// Reads the section code and page type from the launch intent, then continues setup.
	@Override
	protected void initialize() {
		super.initialize();
		int flag = Integer.parseInt("0");
		Intent intent = null;
		int step;
		Intent firstIntent;
		S11_00_001_01 activity;
		if (flag != 0) {
			step = 12;
			firstIntent = null;
			activity = null;
		} else {
			firstIntent = getIntent();
			activity = this;
			step = 2;
		}
		int typeSeed = 1;
		int seed;
		int divisor;
		int factor;
		if (step != 0) {
			seed = StringDecoder.seed();
			divisor = seed;
			factor = 2;
		} else {
			seed = 1;
			divisor = 1;
			factor = 1;
		}
		String sectionKey;
		if (seed * factor % divisor != 0) {
			sectionKey = StringDecoder.decode(56, "");
		} else {
			sectionKey = "";
		}
		int nextStep;
		String zero;
		if (Integer.parseInt("0") != 0) {
			nextStep = 11;
			zero = "0";
		} else {
			sectionKey = TextCodec.decode(sectionKey, 625);
			nextStep = 13;
			zero = "0";
		}
		if (nextStep != 0) {
			activity.sectionCode = firstIntent.getStringExtra(sectionKey);
			activity = this;
			zero = "0";
		}
		if (Integer.parseInt(zero) == 0) {
			intent = getIntent();
			typeSeed = TextCodec.seed();
		}
		String typeKey;
		if (typeSeed * 2 % typeSeed != 0) {
			typeKey = StringDecoder.decode(20, "");
		} else {
			typeKey = "";
		}
		activity.pageType = intent.getIntExtra(Integer.parseInt("0") == 0 ? StringDecoder.decode(typeKey, 71) : typeKey, 0);
		readIntentExtras();
	}

	private class CheckDiaryTask extends AsyncTaskRunner<Void, Void, Document> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Document doInBackground(Void... params) {
			int urlSeed;
			HttpRequest request = new HttpRequest(StringDecoder.decode(-19,
					(urlSeed = StringDecoder.seed()) * 3 % urlSeed != 0
					? StringDecoder.decode(64, "")
					: ""));
			request.setContext(S11_00_001_01.this);
			int sessionParamSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(12,
					sessionParamSeed * 4 % sessionParamSeed != 0
					? StringDecoder.decode(77, "")
					: ""), SessionStore.getInstance().getSessionId());
			int pageParamSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(1209,
					pageParamSeed * 3 % pageParamSeed != 0 ? StringDecoder.decode(120, "") : ""),
					S11_00_001_01.getPageKey(S11_00_001_01.this));
			int thirdParamSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(6, thirdParamSeed * 3 % thirdParamSeed != 0 ? StringDecoder.decode(105, "") : ""),
					"");
			int fourthParamSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(6, fourthParamSeed * 3 % fourthParamSeed == 0 ? "" : StringDecoder.decode(49, "")), "");
			int fifthParamSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(-14, fifthParamSeed * 3 % fifthParamSeed == 0 ? "" : StringDecoder.decode("", 68)),
					"");
			String expected;
			if (Integer.parseInt("0") != 0) {
				expected = null;
			} else {
				request.send();
				expected = "";
			}
			if (expected.equals(request.getResultCode())) {
				try {
					return XmlUtil.parse(request.getBody());
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Document document) {
			super.onPostExecute(document);
			if (document != null) {
				S11_00_001_01.setGuestbookItems(S11_00_001_01.this, Integer.parseInt("0") != 0 ? null : parseGuestbookItems(document));
				S11_00_001_01.refreshList(S11_00_001_01.this);
			}
		}

		// Reads the total count and the entry list from the response document.
		private ArrayList<GuestbookItem> parseGuestbookItems(Document document) {
			ArrayList<GuestbookItem> items = new ArrayList<>();
			try {
				int rootSeed = TextCodec.seed();
				NodeList rootNodes = document.getElementsByTagName(TextCodec.decode(rootSeed * 4 % rootSeed
						== 0 ? ""
						: TextCodec.decode("", 92), 123));
				int flag = Integer.parseInt("0");
				int index = 0;
				Element root;
				if (flag != 0) {
					root = null;
				} else {
					root = (Element) rootNodes.item(0);
				}
				S11_00_001_01 activity = S11_00_001_01.this;
				int countSeed = TextCodec.seed();
				S11_00_001_01.setDiaryCount(activity,
						Integer.parseInt(root.getElementsByTagName(TextCodec.decode(countSeed * 4 % countSeed == 0
						? "" : TextCodec.decode("", 34), 55)).item(0)
						.getTextContent()));
				int entrySeed = TextCodec.seed();
				NodeList entryNodes = root.getElementsByTagName(TextCodec.decode(entrySeed * 5 % entrySeed
						== 0 ? "" : StringDecoder.decode(38, ""), 164));
				if (entryNodes.getLength() > 0) {
					boolean member = SessionStore.isMember();
					while (true) {
						int length = entryNodes.getLength();
						int nextNumber = 1;
						if (index >= length) {
							break;
						}
						GuestbookItem item = new GuestbookItem();
						Element entry = (Element) entryNodes.item(index);
						int ownerSeed = TextCodec.seed();
						item.ownerFlag = XmlUtil.getChildText(entry,
								StringDecoder.decode(ownerSeed * 5 % ownerSeed != 0 ? StringDecoder.decode(111, "")
								: "", 30));
						int idSeed = TextCodec.seed();
						item.entryId = XmlUtil.getChildText(entry,
								TextCodec.decode(idSeed * 5 % idSeed != 0
								? TextCodec.decode("", 20) : "",
								187));
						int userIdSeed = TextCodec.seed();
						item.userId = XmlUtil.getChildText(entry,
								TextCodec.decode(userIdSeed * 4 % userIdSeed == 0 ? ""
								: TextCodec.decode("", 36), 3599));
						int userNameSeed = TextCodec.seed();
						item.userName = app.log.TextHelper.replaceMatches(XmlUtil.getChildText(entry,
								TextCodec.decode(userNameSeed * 3 % userNameSeed == 0 ? ""
								: TextCodec.decode("", 9), 6)));
						int imageSeed = TextCodec.seed();
						int imageCheck = imageSeed * 5 % imageSeed;
						int step = 13;
						item.imageUrl = XmlUtil.getChildText(entry,
								TextCodec.decode(imageCheck != 0
								? StringDecoder.decode(13, "") : "", 5));
						int thumbnailSeed = TextCodec.seed();
						item.thumbnailUrl = XmlUtil.getChildText(entry,
								TextCodec.decode(thumbnailSeed * 2 % thumbnailSeed == 0 ? ""
								: StringDecoder.decode(57, ""), 161));
						int keywordSeed = TextCodec.seed();
						item.keywordFlag = XmlUtil.getChildText(entry,
								TextCodec.decode(keywordSeed * 4 % keywordSeed != 0
								? TextCodec.decode("", 95) : "", 12));
						int titleSeed = TextCodec.seed();
						item.title = app.log.TextHelper.replaceMatches(XmlUtil.getChildText(entry,
								TextCodec.decode(titleSeed * 5 % titleSeed != 0
								? TextCodec.decode("", 109)
								: "", -15)));
						int bodySeed = TextCodec.seed();
						item.body = app.log.TextHelper.replaceMatches(XmlUtil.getChildText(entry,
								TextCodec.decode(bodySeed * 3 % bodySeed == 0 ? ""
								: TextCodec.decode("", 126), 663)));
						if (!"".equals(item.keywordFlag)) {
							item.title = KeywordReplacer.getInstance(S11_00_001_01.this).replaceKeywords(item.title);
							item.body = KeywordReplacer.getInstance(S11_00_001_01.this).replaceKeywords(item.body);
						}
						if (!member || "".equals(item.ownerFlag)) {
							item.title = TextTransformer.getInstance(S11_00_001_01.this).applyAllReplacements(item.title);
							item.body = TextTransformer.getInstance(S11_00_001_01.this).applyAllReplacements(item.body);
						}
						int linkTypeSeed = TextCodec.seed();
						item.linkType = XmlUtil.getChildText(entry,
								TextCodec.decode(linkTypeSeed * 4 % linkTypeSeed == 0 ? ""
								: StringDecoder.decode(125, ""), -36));
						int linkUrlSeed = TextCodec.seed();
						item.linkUrl = XmlUtil.getChildText(entry,
								TextCodec.decode(linkUrlSeed * 4 % linkUrlSeed == 0 ? ""
								: StringDecoder.decode(63, ""), 1175));
						int formatSeed;
						DateFormat format = new SimpleDateFormat(TextCodec.decode((formatSeed = TextCodec.seed())
								* 5 % formatSeed != 0 ? StringDecoder.decode(6, "") : "", 46));
						int dateSeed = TextCodec.seed();
						Date date = format.parse(XmlUtil.getChildText(entry,
								StringDecoder.decode(dateSeed * 5 % dateSeed != 0 ? StringDecoder.decode(20, "") : "",
								39)));
						int displaySeed = TextCodec.seed();
						item.postedDate = app.log.TextHelper.formatDate(date,
								TextCodec.decode(displaySeed * 2 % displaySeed == 0 ? ""
								: TextCipher.decode("",
								29), 24));
						int statusSeed = TextCodec.seed();
						item.status = XmlUtil.getChildText(entry,
								TextCodec.decode(statusSeed * 2 % statusSeed == 0 ? ""
								: TextCodec.decode("", 85), 104));
						int replyIdSeed = TextCodec.seed();
						item.replyId = XmlUtil.getChildText(entry,
								TextCodec.decode(replyIdSeed * 2 % replyIdSeed != 0
								? TextCodec.decode("", 110) : "", 102));
						int replyCountSeed = TextCodec.seed();
						item.replyCount = XmlUtil.getChildText(entry,
								TextCodec.decode(replyCountSeed * 5 % replyCountSeed == 0 ? ""
								: TextDecoder.decode("",
								80), 459));
						String zero;
						if (Integer.parseInt("0") != 0) {
							zero = "0";
						} else {
							item.number = S11_00_001_01.getDiaryCount(S11_00_001_01.this);
							zero = "0";
							step = 15;
						}
						S11_00_001_01 counterOwner;
						S11_00_001_01 target;
						if (step != 0) {
							counterOwner = S11_00_001_01.this;
							target = counterOwner;
							zero = "0";
						} else {
							counterOwner = null;
							target = null;
						}
						if (Integer.parseInt(zero) == 0) {
							nextNumber = 1 + S11_00_001_01.getDiaryCount(counterOwner);
						}
						S11_00_001_01.setItemCount(target, nextNumber);
						items.add(item);
						index++;
					}
					S11_00_001_01.setItemCount(S11_00_001_01.this, 1);
					return items;
				}
			} catch (Exception e) {}
			return items;
		}
	}

	private class ProductLoadTask extends AsyncTaskRunner<Void, Void, String> {
		private String key;
		private TextView view;

		public ProductLoadTask(String productCode, TextView view) {
			this.key = productCode;
			this.view = view;
		}

		@Override
		protected String doInBackground(Void... params) {
			CatalogLoader catalog = CatalogLoader.getInstance();
			S11_00_001_01 activity;
			String productKey;
			if (Integer.parseInt("0") != 0) {
				activity = null;
				productKey = null;
			} else {
				activity = S11_00_001_01.this;
				productKey = key;
			}
			CatalogLoader.Product product = catalog.findProduct(activity, productKey);
			if (product != null && key.equals(product.getCode())) {
				return product.getName();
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

    private TextView timeView;

    private ImageButton bookmarkView;

    // Looks up a catalog entry by name and shows its value between the prefix and the suffix.
    private class ProfileFieldLoader extends AsyncTaskRunner<Void, Void, String> {
        private String key;
        private String name;
        private String tag;
        private String prefix;
        private String suffix;
        private TextView view;

        public ProfileFieldLoader(String key, String name, String tag, TextView view) {
            this.key = key;
            this.name = name;
            this.tag = tag;
            this.prefix = "";
            this.suffix = "";
            this.view = view;
        }

        public ProfileFieldLoader(String key, String name, String tag, String prefix, String suffix, TextView view) {
            this.key = key;
            this.name = name;
            this.tag = tag;
            this.prefix = prefix;
            this.suffix = suffix;
            this.view = view;
        }

        @Override
        protected String doInBackground(Void... args) {
            key.equals(StringDecoder.decode(31, ""));
            XmlCatalog2 catalog = XmlCatalog2.getInstance();
            ArrayList<XmlCatalog2.Item> items = catalog.filter(XmlCatalog2.getInstance().getItems(S11_00_001_01.this, key), tag);
            if (items != null)
                for (int i = 0; i < items.size(); i++) {
                    XmlCatalog2.Item item = items.get(i);
                    if (item.getKey().equals(name)) return item.getValue();
                }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (!TextUtils.isEmpty(result))
                view.setText(new StringBuilder().append(prefix).append("").append(result).append("").append(suffix).toString());
        }
    }

    private class DiaryLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            S11_00_001_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            HttpRequest request = new HttpRequest(StringDecoder.decode(39, ""));
            request.setContext(S11_00_001_01.this);
            request.addParam(StringDecoder.decode(203, ""), SessionStore.getInstance().getSession());
            request.addParam(StringDecoder.decode(2419, ""), S11_00_001_01.getUserId(S11_00_001_01.this));
            request.execute();
            final String requestString = "";

            if (requestString.equals(request.getResultCode())) {
                try {
                    String resultText = request.getResponseText();
                    Document document = XmlUtil.parse(resultText);
                    NodeList nodeList = document.getElementsByTagName(StringDecoder.decode(-18, ""));
                    if (nodeList != null && nodeList.getLength() > 0) {
                        final String resultString = StringDecoder.decode(133, "");
                        Node node = nodeList.item(0);

                        String result = XmlUtil.getText((Element) node, StringDecoder.decode(6, ""));
                        if (resultString.equals(result)) {
                            return Boolean.TRUE;
                        }
                    }
                } catch (Exception e) {
                    return Boolean.FALSE;
                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                BaseActivity this2 = S11_00_001_01.this;
                String message = S11_00_001_01.this.getString(R.string.message_profile_entry_ignore_add);
                this2.showConfirm(message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(S11_00_001_01.this, S23_00_001_00.class);
                        intent.putExtra(TextDecoder.decode("", 161), true);
                        S11_00_001_01.this.startActivity(intent);
                    }
                });
            } else {
                String message = S11_00_001_01.this.getString(R.string.message_neglect_add_fail);
                S11_00_001_01.this.showError(message);
            }
            S11_00_001_01.this.hideProgress();
            S11_00_001_01.setLoadTask(S11_00_001_01.this, null);
        }
		boolean isFirstComplete = false;

		private ArrayList<DiaryItem> parseProfile(Document document) {
			ArrayList<DiaryItem> list = new ArrayList<>();
			try {
				int seed1 = TextCipher.seed();
				NodeList rootNodes = document.getElementsByTagName(StringDecoder.decode(-61,
						seed1 * 4 % seed1 == 0 ? ""
						: TextCipher.decode("", 38)));
				Element root;
				if (Integer.parseInt("0") != 0) {
					root = null;
				} else {
					root = (Element) rootNodes.item(0);
				}
				S11_00_001_01 activity = S11_00_001_01.this;
				int seed2 = TextCipher.seed();
				S11_00_001_01.setDiaryCount(activity,
						Integer.parseInt(XmlUtil.getChildText(root,
						StringDecoder.decode(2537,
						seed2 * 5 % seed2 == 0 ? ""
						: TextCipher.decode("", 42)))));
				int seed3 = StringDecoder.seed();
				NodeList itemNodes = root.getElementsByTagName(StringDecoder.decode(-56,
						seed3 * 2 % seed3 == 0 ? ""
						: StringDecoder.decode(74,
						"")));
				if (itemNodes.getLength() > 0) {
					boolean isPremium = SessionStore.loadPremium();
					for (int index = 0; index < itemNodes.getLength(); index++) {
						DiaryItem prof = new DiaryItem();
						Element target = (Element) itemNodes.item(index);
						int seed4 = StringDecoder.seed();
						prof.code = XmlUtil.getChildText(target,
								StringDecoder.decode(4,
								seed4 * 2 % seed4 == 0 ? "" : TextCipher.decode("", 3)));
						int seed5 = StringDecoder.seed();
						prof.diaryId = XmlUtil.getChildText(target,
								StringDecoder.decode(-48, seed5 * 5 % seed5 != 0 ? StringDecoder.decode(62, "") : ""));
						int seed6 = StringDecoder.seed();
						prof.text = app.log.TextHelper.convertText(XmlUtil.getChildText(target,
								StringDecoder.decode(231, seed6 * 3 % seed6 != 0 ? StringDecoder.decode(32, "") : "")));
						prof.text = KeywordReplacer.getInstance(S11_00_001_01.this).replaceKeywords(prof.text);
						if (!isPremium || "".equals(prof.code)) {
							prof.text = TextTransformer.getInstance(S11_00_001_01.this).applyAllReplacements(prof.text);
						}
						int seed7 = StringDecoder.seed();
						prof.likeCount = Integer.parseInt(XmlUtil.getChildText(target,
								StringDecoder.decode(6,
								seed7 * 5 % seed7 != 0 ? TextCipher.decode("", 18)
								: "")));
						int seed8 = StringDecoder.seed();
						prof.commentCount = Integer.parseInt(XmlUtil.getChildText(target,
								StringDecoder.decode(-60,
								seed8 * 3 % seed8 == 0 ? ""
								: StringDecoder.decode(6, ""))));
						if (Integer.parseInt("0") == 0) {
							prof.imageUrls = new String[3];
						}
						String[] imageUrls0 = prof.imageUrls;
						int seed9 = StringDecoder.seed();
						imageUrls0[0] = XmlUtil.getChildText(target,
								StringDecoder.decode(-25,
								seed9 * 4 % seed9 == 0 ? ""
								: TextCipher.decode("", 1)));
						String[] imageUrls1 = prof.imageUrls;
						int seed10 = StringDecoder.seed();
						imageUrls1[1] = XmlUtil.getChildText(target,
								StringDecoder.decode(26,
								seed10 * 5 % seed10 != 0 ? TextCipher.decode("", 29)
								: ""));
						String[] imageUrls2 = prof.imageUrls;
						int seed11 = StringDecoder.seed();
						String thirdUrl = XmlUtil.getChildText(target,
								StringDecoder.decode(138,
								seed11 * 4 % seed11 == 0 ? ""
								: TextDecoder.decode("",
								26)));
						if (Integer.parseInt("0") == 0) {
							imageUrls2[2] = thirdUrl;
							prof.tags = new String[3];
						}
						String[] tags0 = prof.tags;
						int seed12 = StringDecoder.seed();
						tags0[0] = XmlUtil.getChildText(target,
								StringDecoder.decode(663,
								seed12 * 4 % seed12 == 0 ? "" : StringDecoder.decode(126, "")));
						String[] tags1 = prof.tags;
						int seed13 = StringDecoder.seed();
						tags1[1] = XmlUtil.getChildText(target,
								StringDecoder.decode(2145,
								seed13 * 5 % seed13 != 0
								? TextCipher.decode("", 45)
								: ""));
						String[] tags2 = prof.tags;
						int seed14 = StringDecoder.seed();
						tags2[2] = XmlUtil.getChildText(target,
								StringDecoder.decode(38,
								seed14 * 3 % seed14 != 0 ? StringDecoder.decode(55, "") : ""));
						// 画像はあるがタグが空の枠を数える
						int slot = 0;
						int missing = 0;
						while (true) {
							String[] imageUrls = prof.imageUrls;
							if (slot >= imageUrls.length) {
								break;
							}
							if (!TextUtils.isEmpty(imageUrls[slot]) && "".equals(prof.tags[slot])) {
								missing++;
							}
							slot++;
						}
						prof.missingCount = missing;
						int seed15;
						DateFormat sourceFormat = new SimpleDateFormat(StringDecoder.decode(-37,
								(seed15 = StringDecoder.seed()) * 5 % seed15 != 0
								? TextCipher.decode("", 103)
								: ""));
						int seed16 = StringDecoder.seed();
						Date dateObj = sourceFormat.parse(XmlUtil.getChildText(target,
								StringDecoder.decode(3,
								seed16 * 3 % seed16 == 0 ? ""
								: StringDecoder.decode(60, ""))));
						int seed17 = StringDecoder.seed();
						prof.author = app.log.TextHelper.formatDate(dateObj,
								StringDecoder.decode(3,
								seed17 * 3 % seed17 != 0
								? StringDecoder.decode(58,
								"")
								: ""));
						list.add(prof);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return list;
		}

		private boolean parseStatus(Document document) {
			try {
				int seed1 = StringDecoder.seed();
				NodeList rootNodes = document.getElementsByTagName(TextCipher.decode(seed1 * 2 % seed1
						== 0 ? ""
						: TextCipher.decode("", 52), 5));
				Element root = Integer.parseInt("0") != 0 ? null : (Element) rootNodes.item(0);
				S11_00_001_01 activity = S11_00_001_01.this;
				int seed2 = StringDecoder.seed();
				S11_00_001_01.setStatusCount(activity,
						Integer.parseInt(root.getElementsByTagName(TextCipher.decode(seed2 * 2 % seed2 != 0
						? TextCipher.decode("", 112) : "", 6)).item(0).getTextContent()));
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}

		private ArrayList<TimelineItem> parseTimelineItems(Document document) {
			ArrayList<TimelineItem> list = new ArrayList<>();
			try {
				int seed1 = StringDecoder.seed();
				NodeList rootNodes = document.getElementsByTagName(StringDecoder.decode(5,
						seed1 * 5 % seed1 == 0 ? ""
						: TextCipher.decode("", 103)));
				int check = Integer.parseInt("0");
				int index = 0;
				Element root;
				if (check != 0) {
					root = null;
				} else {
					root = (Element) rootNodes.item(0);
				}
				S11_00_001_01 activity = S11_00_001_01.this;
				int seed2 = StringDecoder.seed();
				S11_00_001_01.setTimelineCount(activity,
						Integer.parseInt(root.getElementsByTagName(StringDecoder.decode(4,
						seed2 * 5 % seed2 == 0 ? ""
						: TextCipher.decode("", 116))).item(0)
						.getTextContent()));
				int seed3 = StringDecoder.seed();
				NodeList itemNodes = root.getElementsByTagName(StringDecoder.decode(-6,
						seed3 * 5 % seed3 == 0 ? "" : StringDecoder.decode(21, "")));
				if (itemNodes.getLength() > 0) {
					boolean isPremium = SessionStore.loadPremium();
					for (; index < itemNodes.getLength(); index++) {
						TimelineItem item = new TimelineItem();
						Element target = (Element) itemNodes.item(index);
						int seed4 = StringDecoder.seed();
						item.code = XmlUtil.getChildText(target,
								StringDecoder.decode(18,
								seed4 * 4 % seed4 != 0
								? TextCipher.decode("", 7)
								: ""));
						int seed5 = StringDecoder.seed();
						item.itemId = XmlUtil.getChildText(target,
								StringDecoder.decode(6, seed5 * 3 % seed5 == 0 ? "" : StringDecoder.decode("", 63)));
						int seed6 = StringDecoder.seed();
						item.ownerId = XmlUtil.getChildText(target,
								StringDecoder.decode(27,
								seed6 * 3 % seed6 == 0 ? ""
								: StringDecoder.decode(1, "")));
						int seed7 = StringDecoder.seed();
						item.text = app.log.TextHelper.convertText(XmlUtil.getChildText(target,
								StringDecoder.decode(-61,
								seed7 * 3 % seed7 != 0 ? StringDecoder.decode(5, "") : "")));
						int seed8 = StringDecoder.seed();
						item.ownerName = XmlUtil.getChildText(target,
								StringDecoder.decode(3,
								seed8 * 4 % seed8 == 0 ? ""
								: TextCipher.decode("", 6)));
						int seed9 = StringDecoder.seed();
						item.iconUrl = XmlUtil.getChildText(target,
								StringDecoder.decode(375,
								seed9 * 5 % seed9 != 0
								? TextCipher.decode("",
								34) : ""));
						int seed10 = StringDecoder.seed();
						item.keywordFlag = XmlUtil.getChildText(target,
								StringDecoder.decode(3,
								seed10 * 2 % seed10 == 0 ? "" : StringDecoder.decode(2, "")));
						int seed11 = StringDecoder.seed();
						item.title = app.log.TextHelper.convertText(XmlUtil.getChildText(target,
								StringDecoder.decode(25,
								seed11 * 3 % seed11 != 0
								? TextCipher.decode("",
								115) : "")));
						int seed12 = StringDecoder.seed();
						item.body = app.log.TextHelper.convertText(XmlUtil.getChildText(target,
								StringDecoder.decode(387,
								seed12 * 2 % seed12 != 0
								? TextCipher.decode("", 36)
								: "")));
						if (!"".equals(item.keywordFlag)) {
							item.title = KeywordReplacer.getInstance(S11_00_001_01.this).replaceKeywords(app.log.TextHelper.convertText(item.title));
							item.body = KeywordReplacer.getInstance(S11_00_001_01.this).replaceKeywords(app.log.TextHelper.convertText(item.body));
						}
						if (!isPremium || "".equals(item.code)) {
							item.title = TextTransformer.getInstance(S11_00_001_01.this).applyAllReplacements(item.title);
							item.body = TextTransformer.getInstance(S11_00_001_01.this).applyAllReplacements(item.body);
						}
						int seed13 = StringDecoder.seed();
						item.imageUrl = XmlUtil.getChildText(target,
								StringDecoder.decode(3,
								seed13 * 3 % seed13 != 0 ? StringDecoder.decode(95, "") : ""));
						int seed14 = StringDecoder.seed();
						item.linkUrl = XmlUtil.getChildText(target,
								StringDecoder.decode(86,
								seed14 * 3 % seed14 != 0
								? TextCipher.decode("", 109) : ""));
						int seed15;
						DateFormat sourceFormat = new SimpleDateFormat(StringDecoder.decode(134,
								(seed15 = StringDecoder.seed()) * 2 % seed15 == 0 ? ""
								: StringDecoder.decode(57, "")));
						int seed16 = StringDecoder.seed();
						Date dateObj = sourceFormat.parse(XmlUtil.getChildText(target,
								StringDecoder.decode(61, seed16 * 3 % seed16 == 0 ? "" : StringDecoder.decode(103, ""))));
						int seed17 = StringDecoder.seed();
						item.dateText = app.log.TextHelper.formatDate(dateObj,
								StringDecoder.decode(6,
								seed17 * 5 % seed17 == 0 ? "" : TextCipher.decode("", 33)));
						int seed18 = StringDecoder.seed();
						item.likeCount = XmlUtil.getChildText(target,
								StringDecoder.decode(425,
								seed18 * 4 % seed18 != 0
								? TextCipher.decode("", 33) : ""));
						int seed19 = StringDecoder.seed();
						item.commentCount = XmlUtil.getChildText(target,
								StringDecoder.decode(407, seed19 * 4 % seed19 != 0 ? StringDecoder.decode(93, "") : ""));
						int seed20 = StringDecoder.seed();
						item.category = XmlUtil.getChildText(target,
								StringDecoder.decode(-26,
								seed20 * 2 % seed20 != 0
								? TextCipher.decode("", 105)
								: ""));
						list.add(item);
					}
				}
			} catch (Exception e) {}
			return list;
		}
    }

    private class GuestbookHeaderTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            S11_00_001_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            HttpRequest request = new HttpRequest(TextDecoder.decode("", 105));
            request.setContext(S11_00_001_01.this);
            request.addParam(TextDecoder.decode("", 166), SessionStore.getInstance().getSession());
            request.addParam(TextDecoder.decode("", 21), S11_00_001_01.getUserId(S11_00_001_01.this));
            request.execute();
            final String requestString = "";
            if (requestString.equals(request.getResultCode())) {
                try {
                    String resultText = request.getResponseText();
                    Document document = XmlUtil.parse(resultText);
                    NodeList nodeList = document.getElementsByTagName(TextDecoder.decode("", 3));
                    if (nodeList != null && nodeList.getLength() > 0) {
                        Node node = nodeList.item(0);
                        String result = XmlUtil.getText((Element) node, StringDecoder.decode("", 3));
                        if ("".equals(result)) {
                            return Boolean.TRUE;
                        }
                    }
                } catch (Exception e) {
                    return Boolean.FALSE;
                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                showMessage(S11_00_001_01.this.getString(R.string.message_profile_entry_ignore_finish));
                hideProgress();
            } else {
                S11_00_001_01.onGuestbookHeaderFailed(S11_00_001_01.this);
            }
            S11_00_001_01.setGuestbookHeaderTask(S11_00_001_01.this, null);
        }
    }

    private class BookmarkAddTask2 extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            S11_00_001_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            HttpRequest request = new HttpRequest(TextDecoder.decode("", 51));
            request.setContext(S11_00_001_01.this);
            request.addParam(TextDecoder.decode("", 122), SessionStore.getInstance().getSession());
            request.addParam(TextDecoder.decode("", 27), S11_00_001_01.getUserId(S11_00_001_01.this));
            request.execute();
            String requestString = "";
            if (requestString.equals(request.getResultCode())) {
                try {
                    String resultText = request.getResponseText();
                    Document document = XmlUtil.parse(resultText);
                    NodeList nodeList = document.getElementsByTagName(TextDecoder.decode("", 194));
                    if (nodeList != null && nodeList.getLength() > 0) {
                        String resultString = TextDecoder.decode("", 6);
                        Node node = nodeList.item(0);
                        String result = XmlUtil.getText((Element) node, StringDecoder.decode("", 33));
                        if (resultString.equals(result)) {
                            return Boolean.TRUE;
                        }
                    }
                } catch (Exception e) {
                    return Boolean.FALSE;
                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                String message = S11_00_001_01.this.getString(R.string.message_profile_entry_bookmark_add);
                S11_00_001_01.this.showMessage(message);
            }
            S11_00_001_01.this.hideProgress();
            S11_00_001_01.setAddTask(S11_00_001_01.this, null);
        }
    }

  private DiaryLoadTask diaryCountTask;

  /**
   * ブックマーク追加タスク.
   */
  private class BookmarkAddTask extends AsyncTaskRunner<Void, Void, Boolean> {

    @Override
    protected void onPreExecute() {
      showProgress();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
      int requestKey;
      HttpRequest request = new HttpRequest(StringDecoder.decode(6,
          (requestKey = StringDecoder.getKey()) * 2 % requestKey == 0 ? "" : StringDecoder.decode(37, "")));
      request.setActivity(S11_00_001_01.this);
      int sessionKey = StringDecoder.getKey();
      request.addParameter(StringDecoder.decode(15,
          sessionKey * 4 % sessionKey == 0 ? ""
          : StringDecoder.decode(12, "")),
          SessionStore.getInstance().getSession());
      int memberKey = StringDecoder.getKey();
      request.addParameter(StringDecoder.decode(3, memberKey * 4 % memberKey != 0 ? StringDecoder.decode(56, "") : ""),
          S11_00_001_01.getMemberId(S11_00_001_01.this));
      String branchText = "0";
      int branch = Integer.parseInt("0");
      Element element = null;
      String expectedResult;
      if (branch != 0) {
        expectedResult = null;
      } else {
        request.execute();
        expectedResult = "";
      }
      if (expectedResult.equals(request.getResultCode())) {

        try {
          Document document = XmlUtil.parse(request.getResponseBody());
          int tagKey = StringDecoder.getKey();
          NodeList list = document.getElementsByTagName(StringDecoder.decode(3,
              tagKey * 4 % tagKey != 0 ? StringDecoder.decode(70, "") : ""));

          if (list != null && list.getLength() > 0) {
            int itemBranch = Integer.parseInt("0");
            int multiplier = 0;
            int step;
            String pendingText;
            Node node;
            if (itemBranch != 0) {
              step = 11;
              pendingText = "0";
              node = null;
            } else {
              node = list.item(0);
              pendingText = "0";
              step = 9;
            }
            int base;
            if (step != 0) {
              element = (Element) node;
              multiplier = 55;
              base = 25;
            } else {
              branchText = pendingText;
              base = 0;
            }
            int keyCopy;
            int childKey;
            int childSeed;
            if (Integer.parseInt(branchText) != 0) {
              keyCopy = 1;
              childKey = 1;
              childSeed = 1;
            } else {
              childKey = StringDecoder.getKey();
              childSeed = base * multiplier;
              keyCopy = childKey;
            }
            if ("".equals(XmlUtil.getText(element,
                StringDecoder.decode(childSeed, keyCopy * 2 % childKey != 0 ? StringDecoder.decode(104, "") : "")))) {
              return Boolean.TRUE;
            }
          }
        } catch (Exception e) {

        }
      }

      return Boolean.FALSE;
    }

    @Override
    protected void onPostExecute(Boolean result) {
      if (result) {
        BaseActivity activity = S11_00_001_01.this;
        int step;
        Context context;
        int messageId;
        if (Integer.parseInt("0") != 0) {
          step = 13;
          context = null;
          messageId = 1;
        } else {
          context = S11_00_001_01.this;
          step = 6;
          messageId = R.string.message_profile_entry_bookmark_finish;
        }
        if (step != 0) {
          activity.showMessage(context.getString(messageId));
        }
        dismissProgress();
      } else {
        S11_00_001_01.onBookmarkAddFailed(S11_00_001_01.this);
      }

      S11_00_001_01.setBookmarkAddTask(S11_00_001_01.this, null);
    }
  }

  /**
   * 観察マーク追加タスク.
   */
  private class CheckTask extends AsyncTaskRunner<Void, Void, Boolean> {

    @Override
    protected void onPreExecute() {
      showProgress();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
      int requestKey;
      HttpRequest request = new HttpRequest(StringDecoder.decode(4,
          (requestKey = StringDecoder.getKey()) * 4 % requestKey == 0 ? "" : StringDecoder.decode(109, "")));
      request.setActivity(S11_00_001_01.this);
      int sessionKey = StringDecoder.getKey();
      request.addParameter(StringDecoder.decode(6,
          sessionKey * 2 % sessionKey == 0 ? ""
          : TextHelper.decode("", 93)), SessionStore.getInstance().getSession());
      int memberKey = StringDecoder.getKey();
      request.addParameter(StringDecoder.decode(4, memberKey * 5 % memberKey == 0 ? "" : StringDecoder.decode(126, "")),
          S11_00_001_01.getMemberId(S11_00_001_01.this));
      String branchText = "0";
      int branch = Integer.parseInt("0");
      Element element = null;
      String expectedResult;
      if (branch != 0) {
        expectedResult = null;
      } else {
        request.execute();
        expectedResult = "";
      }
      if (expectedResult.equals(request.getResultCode())) {

        try {
          Document document = XmlUtil.parse(request.getResponseBody());
          int tagKey = StringDecoder.getKey();
          NodeList nodes = document.getElementsByTagName(StringDecoder.decode(102,
              tagKey * 3 % tagKey == 0 ? ""
              : StringDecoder.decode(33, "")));

          if (nodes != null && nodes.getLength() > 0) {
            int valueBranch = Integer.parseInt("0");
            int childKey = 1;
            int valueKey;
            int valueKeyCopy;
            int valueSeed;
            if (valueBranch != 0) {
              valueKey = 1;
              valueKeyCopy = 1;
              valueSeed = 1;
            } else {
              valueKey = StringDecoder.getKey();
              valueKeyCopy = valueKey;
              valueSeed = -57;
            }
            String expectedValue = StringDecoder.decode(valueSeed,
                valueKey * 2 % valueKeyCopy == 0 ? ""
                : TextHelper.decode("", 120));
            int itemBranch = Integer.parseInt("0");
            int multiplier = 0;
            int step;
            String pendingText;
            Node node;
            if (itemBranch != 0) {
              step = 11;
              pendingText = "0";
              node = null;
            } else {
              node = nodes.item(0);
              pendingText = "0";
              step = 10;
            }
            int base;
            if (step != 0) {
              element = (Element) node;
              base = 53;
              multiplier = 21;
            } else {
              branchText = pendingText;
              base = 0;
            }
            int childSeed;
            if (Integer.parseInt(branchText) != 0) {
              childSeed = 1;
            } else {
              childKey = StringDecoder.getKey();
              childSeed = multiplier * base;
            }
            if (expectedValue.equals(XmlUtil.getText(element,
                StringDecoder.decode(childSeed,
                childKey * 2 % childKey != 0
                ? TextHelper.decode("", 40)
                : "")))) {
              return Boolean.TRUE;
            }
          }
        } catch (Exception e) {

        }
      }
      return Boolean.FALSE;
    }

    @Override
    protected void onPostExecute(Boolean result) {

      if (result) {
        S11_00_001_01 activity = S11_00_001_01.this;
        String branchText = "0";
        int step;
        RecordData profileData;
        String mark;
        String pendingText;
        if (Integer.parseInt("0") != 0) {
          step = 9;
          profileData = null;
          mark = null;
          pendingText = "0";
        } else {
          profileData = S11_00_001_01.getProfileData(activity);
          pendingText = "0";
          mark = "";
          step = 14;
        }
        S11_00_001_01 target;
        if (step != 0) {
          profileData.setObserveMark(mark);
          target = S11_00_001_01.this;
        } else {
          target = null;
          branchText = pendingText;
        }
        if (Integer.parseInt(branchText) == 0) {
          S11_00_001_01.updateObserveMark(target);
          target = S11_00_001_01.this;
        }
        target.showMessage(S11_00_001_01.this.getString(R.string.message_profile_entry_observe_mark_add));
      }
      dismissProgress();
      S11_00_001_01.setUpdateTask(S11_00_001_01.this, null);
    }

  }

  /**
   * エントリー有無を取得し、対応する画面へ遷移する.
   */
  private class HeaderLoadTask extends AsyncTaskRunner<Void, String, Boolean> {

    @Override
    protected void onPreExecute() {
      showProgress();

    }
    @Override
    protected Boolean doInBackground(Void... params) {

      int requestKey;
      HttpRequest request = new HttpRequest(StringDecoder.decode(475,
          (requestKey = StringDecoder.getKey()) * 2 % requestKey == 0 ? ""
          : TextHelper.decode("", 48)));
      request.setActivity(S11_00_001_01.this);
      int sessionKey = StringDecoder.getKey();
      request.addParameter(StringDecoder.decode(215,
          sessionKey * 4 % sessionKey != 0 ? TextHelper.decode("", 74)
          : ""), SessionStore.getInstance().getSession());
      int memberKey = StringDecoder.getKey();
      request.addParameter(StringDecoder.decode(2173, memberKey * 4 % memberKey != 0 ? StringDecoder.decode(50, "") : ""),
          S11_00_001_01.getMemberId(S11_00_001_01.this));
      int paramNameKey = StringDecoder.getKey();
      String paramName = StringDecoder.decode(102, paramNameKey * 4 % paramNameKey != 0 ? StringDecoder.decode(52, "") : "");
      int paramValueKey = StringDecoder.getKey();
      request.addParameter(paramName, StringDecoder.decode(4,
          paramValueKey * 2 % paramValueKey != 0
          ? TextHelper.decode("", 49) : ""));
      String expectedResult;
      if (Integer.parseInt("0") != 0) {
        expectedResult = null;
      } else {
        request.execute();
        expectedResult = "";
      }


      if (expectedResult.equals(request.getResultCode())) {
        try {
          Document document = XmlUtil.parse(request.getResponseBody());
          int tagKey = StringDecoder.getKey();
          NodeList dataList = document.getElementsByTagName(StringDecoder.decode(27,
              tagKey * 3 % tagKey != 0 ? StringDecoder.decode(61, "") : ""));

          if (dataList.getLength()>0) {
            Element e = (Element) dataList.item(0);
            int childKey = StringDecoder.getKey();
            if (!TextUtils.isEmpty(XmlUtil.getText(e,
                StringDecoder.decode(855,
                childKey * 4 % childKey == 0 ? "" : StringDecoder.decode(78, ""))))) {
              S11_00_001_01.setHasEntry(S11_00_001_01.this, true);
              return Boolean.TRUE;
            }
          }
          return Boolean.TRUE;
        } catch (Exception e) {

        }
      }

      return Boolean.FALSE;
    }

    @Override
    protected void onPostExecute(Boolean result) {
      if (result) {
        if (S11_00_001_01.getHasEntry(S11_00_001_01.this)){
          S11_00_001_01 activity = S11_00_001_01.this;
          S25_00_006_00.launch(activity, S11_00_001_01.getMemberId(activity), 3);
        } else {
          S11_00_001_01 activity = S11_00_001_01.this;
          S25_00_010_00.start(activity, S11_00_001_01.getMemberId(activity), 2);
        }
      }

      S11_00_001_01.setHeaderTask(S11_00_001_01.this, null);

      dismissProgress();
    }
  }

    private class BookmarkLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {

        // Looks up the two cached entries and, when either holds data, sends them
        // and stores the signature and salt from the response.
        @Override
        protected Boolean doInBackground(Void... params) {
            int guard = Integer.parseInt("0");
            String recordMarker = "0";
            String userIdMarker;
            int userIdState;
            if (guard != 0) {
                userIdMarker = "";
                userIdState = 4;
            } else {
                userIdMarker = "";
                userIdState = 9;
            }
            int isLoginedProfile;
            if ((Integer.parseInt(userIdState != 0 ? "0" : userIdMarker) != 0 ? null : "").equals(SessionStore.getInstance().getUserId())) {
                isLoginedProfile = 1;
            } else {
                isLoginedProfile = 0;
            }
            int isLoginedRecord;
            if ("".equals(S11_00_001_01.getRecord(S11_00_001_01.this).getAmountG())) {
                isLoginedRecord = 1;
            } else {
                isLoginedRecord = 0;
            }
            int screenType = S11_00_001_01.getPageType(S11_00_001_01.this);
            int requestState = 12;
            String encodedName;
            int nameShift;
            String xmlName;
            String xmlPath;
            if (screenType != 1) {
                if (screenType != 2) {
                    if (isLoginedProfile == isLoginedRecord) {
                        int seed = jp.qualenex.app194.view.TextHelper.seed();
                        if (seed * 2 % seed == 0) {
                            xmlPath = "";
                        } else {
                            xmlPath = StringDecoder.decode(2,
                                    "");
                        }
                        int pathState;
                        if (Integer.parseInt("0") != 0) {
                            pathState = 12;
                        } else {
                            xmlPath = jp.qualenex.app194.view.TextHelper.transform(xmlPath, 137);
                            pathState = 6;
                        }
                        int checkSeed;
                        int checkDivisor;
                        if (pathState != 0) {
                            checkSeed = jp.qualenex.app194.view.TextHelper.seed();
                            checkDivisor = checkSeed;
                        } else {
                            checkSeed = 1;
                            checkDivisor = 1;
                            xmlPath = null;
                        }
                        encodedName = checkSeed * 4 % checkDivisor == 0 ? ""
                                : jp.qualenex.app194.view.TextHelper.transform("", 113);
                        nameShift = 107;
                    } else {
                        int seed = jp.qualenex.app194.view.TextHelper.seed();
                        if (seed * 5 % seed != 0) {
                            xmlPath = StringDecoder.decode(38,
                                    "");
                        } else {
                            xmlPath = "";
                        }
                        int pathState;
                        if (Integer.parseInt("0") != 0) {
                            pathState = 7;
                        } else {
                            xmlPath = jp.qualenex.app194.view.TextHelper.transform(xmlPath, -12);
                            pathState = 8;
                        }
                        int checkSeed;
                        int checkDivisor;
                        if (pathState != 0) {
                            checkSeed = jp.qualenex.app194.view.TextHelper.seed();
                            checkDivisor = checkSeed;
                        } else {
                            checkDivisor = 1;
                            checkSeed = 1;
                            xmlPath = null;
                        }
                        encodedName = checkSeed * 3 % checkDivisor != 0 ? jp.qualenex.app194.view.TextHelper.transform("", 91)
                                : "";
                        nameShift = 161;
                    }
                    xmlName = jp.qualenex.app194.view.TextHelper.transform(encodedName, nameShift);
                } else {
                    int seed = jp.qualenex.app194.view.TextHelper.seed();
                    if (isLoginedProfile == isLoginedRecord) {
                        if (seed * 2 % seed != 0) {
                            xmlPath = jp.qualenex.app194.view.TextHelper.transform("",
                                    101);
                        } else {
                            xmlPath = "";
                        }
                        int pathState;
                        if (Integer.parseInt("0") != 0) {
                            pathState = 15;
                        } else {
                            xmlPath = jp.qualenex.app194.view.TextHelper.transform(xmlPath, 73);
                            pathState = 8;
                        }
                        int checkSeed;
                        int checkDivisor;
                        if (pathState != 0) {
                            checkSeed = jp.qualenex.app194.view.TextHelper.seed();
                            checkDivisor = checkSeed;
                        } else {
                            checkDivisor = 1;
                            checkSeed = 1;
                            xmlPath = null;
                        }
                        xmlName = jp.qualenex.app194.view.TextHelper.transform(checkSeed * 5 % checkDivisor != 0 ? StringDecoder.decode(113, "")
                                : "", 6);
                    } else {
                        if (seed * 4 % seed == 0) {
                            xmlPath = "";
                        } else {
                            xmlPath = StringDecoder.decode(34, "");
                        }
                        int pathState;
                        if (Integer.parseInt("0") != 0) {
                            pathState = 12;
                        } else {
                            xmlPath = jp.qualenex.app194.view.TextHelper.transform(xmlPath, 11);
                            pathState = 13;
                        }
                        int checkSeed;
                        int checkDivisor;
                        if (pathState != 0) {
                            checkSeed = jp.qualenex.app194.view.TextHelper.seed();
                            checkDivisor = checkSeed;
                        } else {
                            checkDivisor = 1;
                            checkSeed = 1;
                            xmlPath = null;
                        }
                        encodedName = checkSeed * 3 % checkDivisor == 0 ? ""
                                : jp.qualenex.app194.view.TextHelper.transform("", 51);
                        nameShift = 1275;
                        xmlName = jp.qualenex.app194.view.TextHelper.transform(encodedName, nameShift);
                    }
                }
            } else {
                int seed = jp.qualenex.app194.view.TextHelper.seed();
                if (isLoginedProfile == isLoginedRecord) {
                    if (seed * 3 % seed != 0) {
                        xmlPath = StringDecoder.decode(29, "");
                    } else {
                        xmlPath = "";
                    }
                    int pathState;
                    if (Integer.parseInt("0") != 0) {
                        pathState = 10;
                    } else {
                        xmlPath = jp.qualenex.app194.view.TextHelper.transform(xmlPath, 4);
                        pathState = 12;
                    }
                    int checkSeed;
                    int checkDivisor;
                    if (pathState != 0) {
                        checkSeed = jp.qualenex.app194.view.TextHelper.seed();
                        checkDivisor = checkSeed;
                    } else {
                        checkDivisor = 1;
                        checkSeed = 1;
                        xmlPath = null;
                    }
                    encodedName = checkSeed * 4 % checkDivisor == 0 ? ""
                            : jp.qualenex.app194.view.TextHelper.transform("", 13);
                    nameShift = 2193;
                } else {
                    if (seed * 5 % seed != 0) {
                        xmlPath = StringDecoder.decode(13, "");
                    } else {
                        xmlPath = "";
                    }
                    int pathState;
                    if (Integer.parseInt("0") != 0) {
                        pathState = 8;
                    } else {
                        xmlPath = jp.qualenex.app194.view.TextHelper.transform(xmlPath, 97);
                        pathState = 12;
                    }
                    int checkSeed;
                    if (pathState != 0) {
                        checkSeed = jp.qualenex.app194.view.TextHelper.seed();
                    } else {
                        checkSeed = 1;
                        xmlPath = null;
                    }
                    encodedName = checkSeed * 4 % checkSeed == 0 ? ""
                            : jp.qualenex.app194.view.TextHelper.transform("", 79);
                    nameShift = -47;
                }
                xmlName = jp.qualenex.app194.view.TextHelper.transform(encodedName, nameShift);
            }
            XmlEntryCache pathCache = XmlEntryCache.getInstance();
            XmlEntryCache.CacheEntry entryName;
            int entryState;
            String entryMarker;
            if (Integer.parseInt("0") != 0) {
                entryMarker = "0";
                entryName = null;
                entryState = 6;
            } else {
                entryName = pathCache.getEntry(S11_00_001_01.this, xmlPath, isLoginedProfile);
                entryMarker = "0";
                entryState = 4;
            }
            S11_00_001_01 owner;
            XmlEntryCache nameCache;
            if (entryState != 0) {
                nameCache = XmlEntryCache.getInstance();
                owner = S11_00_001_01.this;
                entryMarker = "0";
                entryState = 0;
            } else {
                entryState += 10;
                entryName = null;
                nameCache = null;
                owner = null;
            }
            int entryStep;
            XmlEntryCache.CacheEntry entryPath;
            if (Integer.parseInt(entryMarker) != 0) {
                entryStep = entryState + 11;
                entryPath = null;
            } else {
                entryPath = nameCache.getEntry(owner, xmlName, isLoginedRecord);
                entryStep = entryState + 2;
            }
            String emptyLabel;
            if (entryStep != 0) {
                emptyLabel = "";
            } else {
                emptyLabel = null;
                entryPath = null;
            }
            if (!emptyLabel.equals(entryName.getLabel()) || !"".equals(entryName.getDetail()) || !"".equals(entryPath.getLabel()) || !"".equals(entryPath.getDetail())) {
                StringBuilder builder = new StringBuilder();
                String builderMarker;
                int builderState;
                if (Integer.parseInt("0") != 0) {
                    builderMarker = "0";
                    builderState = 9;
                } else {
                    builder.append(SessionStore.getInstance().getCookie());
                    builderMarker = "0";
                    builderState = 14;
                }
                if (builderState != 0) {
                    builder.append(SessionStore.getInstance().getAccountId());
                    builderMarker = "0";
                }
                int digestSeed;
                int digestDivisor;
                int digestFactor;
                if (Integer.parseInt(builderMarker) != 0) {
                    digestSeed = 1;
                    digestDivisor = 1;
                    digestFactor = 1;
                } else {
                    digestSeed = jp.qualenex.app194.view.TextHelper.seed();
                    digestDivisor = digestSeed;
                    digestFactor = 4;
                }
                String separator;
                if (digestSeed * digestFactor % digestDivisor != 0) {
                    separator = jp.qualenex.app194.view.TextHelper.transform("", 93);
                } else {
                    separator = "";
                }
                String separatorMarker;
                int separatorState;
                if (Integer.parseInt("0") != 0) {
                    separatorMarker = "0";
                    separatorState = 14;
                } else {
                    separator = jp.qualenex.app194.view.TextHelper.transform(separator, -55);
                    separatorMarker = "0";
                    separatorState = 9;
                }
                int digestState;
                if (separatorState != 0) {
                    builder.append(separator);
                    separator = SessionStore.getInstance().getSession();
                    separatorMarker = "0";
                    digestState = 0;
                } else {
                    digestState = separatorState + 7;
                }
                String digest;
                if (Integer.parseInt(separatorMarker) != 0) {
                    digestState += 9;
                    digest = null;
                } else {
                    digest = builder.append(separator).toString();
                    digestState += 5;
                }
                if (digestState != 0) {
                    digest = app.log.TextHelper.digestPrefix(digest);
                }
                S11_00_001_01.this.showProgress();
                int urlSeed;
                HttpRequest request = new HttpRequest(jp.qualenex.app194.view.TextHelper.transform((urlSeed = jp.qualenex.app194.view.TextHelper.seed()) * 3 % urlSeed
                        != 0 ? StringDecoder.decode(111, "") : "", 220));
                int requestStep;
                String requestMarker;
                if (Integer.parseInt("0") != 0) {
                    requestMarker = "0";
                    request = null;
                    requestStep = 9;
                } else {
                    request.setContext(S11_00_001_01.this);
                    requestMarker = "0";
                    requestStep = 4;
                }
                StringBuilder urlBuilder;
                int urlState;
                if (requestStep != 0) {
                    urlBuilder = new StringBuilder();
                    requestMarker = "0";
                    urlState = 0;
                } else {
                    urlState = requestStep + 11;
                    urlBuilder = null;
                }
                String apiPath;
                if (Integer.parseInt(requestMarker) != 0) {
                    urlState += 5;
                    apiPath = null;
                } else {
                    urlBuilder.append(ApiRequest.getHost());
                    apiPath = ApiRequest.getPath();
                    urlState += 10;
                }
                String url;
                SessionStore session;
                if (urlState != 0) {
                    url = urlBuilder.append(apiPath).toString();
                    session = SessionStore.getInstance();
                } else {
                    url = null;
                    session = null;
                }
                String loginToken = StringCipher.encrypt(url, session.getCryptKey());
                int headerSeed = jp.qualenex.app194.view.TextHelper.seed();
                request.addHeader(jp.qualenex.app194.view.TextHelper.transform(headerSeed * 3 % headerSeed != 0
                        ? jp.qualenex.app194.view.TextHelper.transform("", 110) : "",
                        -35), loginToken);
                request.setPostMethod(true);
                int prefixSeed = jp.qualenex.app194.view.TextHelper.seed();
                request.setPrefix(jp.qualenex.app194.view.TextHelper.transform(prefixSeed * 5 % prefixSeed == 0 ? ""
                        : StringDecoder.decode(108, ""), 3));
                int sessionSeed = jp.qualenex.app194.view.TextHelper.seed();
                request.addParam(jp.qualenex.app194.view.TextHelper.transform(sessionSeed * 5 % sessionSeed == 0 ? ""
                        : jp.qualenex.app194.view.TextHelper.transform("", 122), 51), SessionStore.getInstance().getSession());
                String pathMarker;
                StringBuilder pathBuilder;
                int pathBuilderState;
                if (Integer.parseInt("0") != 0) {
                    pathMarker = "0";
                    pathBuilder = null;
                    pathBuilderState = 12;
                } else {
                    pathBuilder = new StringBuilder();
                    pathMarker = "0";
                    pathBuilderState = 14;
                }
                String pathPart;
                int pathPartState;
                if (pathBuilderState != 0) {
                    pathBuilder.append(xmlPath);
                    pathMarker = "0";
                    pathPart = "";
                    pathPartState = 0;
                } else {
                    pathPartState = pathBuilderState + 9;
                    pathPart = null;
                }
                if (Integer.parseInt(pathMarker) != 0) {
                    pathPartState += 6;
                } else {
                    pathBuilder.append(pathPart);
                    pathPart = entryName.getLabel();
                    pathPartState += 11;
                    pathMarker = "0";
                }
                if (pathPartState != 0) {
                    pathBuilder.append(pathPart);
                    pathMarker = "0";
                    pathPart = "";
                }
                if (Integer.parseInt(pathMarker) == 0) {
                    pathBuilder.append(pathPart);
                    pathPart = entryName.getDetail();
                }
                String pathValue = pathBuilder.append(pathPart).toString();
                int pathSeed = jp.qualenex.app194.view.TextHelper.seed();
                request.addParam(jp.qualenex.app194.view.TextHelper.transform(pathSeed * 4 % pathSeed == 0 ? "" : StringDecoder.decode(36, ""), 3), pathValue);
                if (!"".equals(entryPath.getLabel()) || !"".equals(entryPath.getDetail())) {
                    StringBuilder nameBuilder = new StringBuilder();
                    String nameMarker;
                    String namePart;
                    if (Integer.parseInt("0") != 0) {
                        nameMarker = "0";
                        namePart = null;
                        requestState = 5;
                    } else {
                        nameBuilder.append(xmlName);
                        nameMarker = "0";
                        namePart = "";
                    }
                    if (requestState != 0) {
                        nameBuilder.append(namePart);
                        namePart = entryPath.getLabel();
                        nameMarker = "0";
                        requestState = 0;
                    } else {
                        requestState += 13;
                    }
                    if (Integer.parseInt(nameMarker) != 0) {
                        requestState += 10;
                    } else {
                        nameBuilder.append(namePart);
                        requestState += 13;
                        nameMarker = "0";
                        namePart = "";
                    }
                    if (requestState != 0) {
                        nameBuilder.append(namePart);
                        namePart = entryPath.getDetail();
                        nameMarker = "0";
                        requestState = 0;
                    } else {
                        requestState += 6;
                    }
                    if (Integer.parseInt(nameMarker) != 0) {
                        requestState += 9;
                    } else {
                        nameBuilder.append(namePart);
                        requestState += 10;
                        nameMarker = "0";
                        namePart = "";
                    }
                    S11_00_001_01 recordOwner;
                    int recordState;
                    if (requestState != 0) {
                        nameBuilder.append(namePart);
                        recordOwner = S11_00_001_01.this;
                        nameMarker = "0";
                        recordState = 0;
                    } else {
                        recordState = requestState + 15;
                        recordOwner = null;
                    }
                    if (Integer.parseInt(nameMarker) != 0) {
                        recordState += 11;
                        recordMarker = nameMarker;
                    } else {
                        nameBuilder.append(S11_00_001_01.getRecord(recordOwner).getTypeY2());
                        recordState += 14;
                    }
                    if (recordState != 0) {
                        nameBuilder.append("");
                        recordMarker = "0";
                    }
                    String nameValue = nameBuilder.append((Integer.parseInt(recordMarker) != 0 ? null : S11_00_001_01.getRecord(S11_00_001_01.this))
                            .getCodeF()).toString();
                    int nameSeed = jp.qualenex.app194.view.TextHelper.seed();
                    request.addParam(jp.qualenex.app194.view.TextHelper.transform(nameSeed * 4 % nameSeed == 0 ? ""
                            : jp.qualenex.app194.view.TextHelper.transform("", 126), 4), nameValue);
                }
                int digestKeySeed = jp.qualenex.app194.view.TextHelper.seed();
                request.addParam(jp.qualenex.app194.view.TextHelper.transform(digestKeySeed * 2 % digestKeySeed == 0 ? ""
                        : jp.qualenex.app194.view.TextHelper.transform("", 30), 239), digest);
                String status;
                if (Integer.parseInt("0") != 0) {
                    status = null;
                } else {
                    request.execute();
                    status = "";
                }
                if (!status.equals(request.getStatus())) {
                    return Boolean.FALSE;
                }
                InputStream inputStream = request.getInputStream();
                try {
                    String xml = XmlUtil.readString(inputStream);
                    Element documentElement = (Integer.parseInt("0") != 0 ? null : XmlUtil.parse(xml)).getDocumentElement();
                    int signatureSeed = jp.qualenex.app194.view.TextHelper.seed();
                    String signature = XmlUtil.getChildText(documentElement,
                            jp.qualenex.app194.view.TextHelper.transform(signatureSeed * 5 % signatureSeed != 0
                            ? jp.qualenex.app194.view.TextHelper.transform("", 51) : "", -118));
                    SessionStore.getInstance().setSignature(signature);
                    int saltSeed = jp.qualenex.app194.view.TextHelper.seed();
                    String salt = XmlUtil.getChildText(documentElement,
                            jp.qualenex.app194.view.TextHelper.transform(saltSeed * 4 % saltSeed != 0
                            ? StringDecoder.decode(2, "")
                            : "", 41));
                    SessionStore.getInstance().setSalt(salt);
                    return Boolean.TRUE;
                } catch (Exception e) {
                    // an unreadable response still counts as success
                }
            }
            return Boolean.TRUE;
        }
		@Override
		protected void onPostExecute(Boolean result) {
			boolean success = result;
			int step = 0;
			int step2 = 4;
			String flag = "0";
			String flag1 = "0";
			if (success) {
				Activity activity = S11_00_001_01.this;
				String flag2;
				View toolButton;
				int step3;
				if (Integer.parseInt("0") != 0) {
					flag2 = "0";
					toolButton = null;
					step3 = 4;
				} else {
					toolButton = activity.findViewById(R.id.btnTool);
					step3 = 6;
					flag2 = "0";
				}
				if (step3 != 0) {
					toolButton.setOnClickListener(S11_00_001_01.this);
					flag2 = "0";
				} else {
					step = step3 + 14;
				}
				SessionStore store;
				S11_00_001_01 owner;
				if (Integer.parseInt(flag2) != 0) {
					step += 12;
					store = null;
					owner = null;
					flag = flag2;
				} else {
					store = SessionStore.getInstance();
					owner = S11_00_001_01.this;
					step += 4;
				}
				String listKey;
				S11_00_001_01 owner1;
				if (step != 0) {
					listKey = S11_00_001_01.getListKey(owner);
					owner1 = S11_00_001_01.this;
				} else {
					flag1 = flag;
					listKey = null;
					owner1 = null;
				}
				BookmarkLoadTask task;
				if (Integer.parseInt(flag1) != 0) {
					task = null;
				} else {
					store.saveListIndex(listKey, S11_00_001_01.getListIndex(owner1));
					task = this;
				}
				S11_00_001_01.refreshAfterSave(task.getOuter());
				S11_00_001_01.this.completeLoading();
			} else {
				Activity activity = S11_00_001_01.this;
				View toolButton;
				String flag2;
				if (Integer.parseInt("0") != 0) {
					flag2 = "0";
					toolButton = null;
				} else {
					toolButton = activity.findViewById(R.id.btnTool);
					flag2 = "0";
					step2 = 8;
				}
				BookmarkLoadTask task;
				if (step2 != 0) {
					toolButton.setOnClickListener(null);
					task = this;
					flag2 = "0";
					step2 = 0;
				} else {
					step2 += 5;
					task = null;
				}
				int parseInt = Integer.parseInt(flag2);
				int footerId = 1;
				Activity frameOwner;
				int frameId;
				if (parseInt != 0) {
					step2 += 7;
					frameOwner = null;
					frameId = 1;
				} else {
					frameOwner = task.getOuter();
					step2 += 15;
					frameId = R.id.layout_toolframe;
					flag2 = "0";
				}
				if (step2 != 0) {
					frameOwner.findViewById(frameId).setVisibility(View.GONE);
					flag2 = "0";
				} else {
					step = step2 + 11;
				}
				View scrollView;
				if (Integer.parseInt(flag2) != 0) {
					step += 15;
					flag = flag2;
					scrollView = null;
				} else {
					scrollView = S11_00_001_01.getScrollView(S11_00_001_01.this);
					step += 9;
				}
				BookmarkLoadTask task1;
				if (step != 0) {
					scrollView.setVisibility(View.GONE);
					task1 = this;
				} else {
					flag1 = flag;
					task1 = null;
				}
				Activity footerOwner;
				if (Integer.parseInt(flag1) != 0) {
					footerOwner = null;
				} else {
					footerOwner = task1.getOuter();
					footerId = R.id.layoutfooter;
				}
				footerOwner.findViewById(footerId).setVisibility(View.GONE);
				S11_00_001_01.this.hideLoading();
			}
			S11_00_001_01.setBookmarkLoadTask(S11_00_001_01.this, null);
		}

		private S11_00_001_01 getOuter() {
			return S11_00_001_01.this;
		}
    }

	private class ProfileLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {
		@Override
		protected void onPreExecute() {}

		@Override
		protected Boolean doInBackground(Void[] params) {
			int seed1;
			HttpRequest request = new HttpRequest(TextHelper.transform((seed1 = TextHelper.randomNumber()) * 4 % seed1 != 0
					? StringDecoder.decode(88, "") : "", 3), S11_00_001_01.this);
			int seed2 = TextHelper.randomNumber();
			request.setParam(TextHelper.transform(seed2 * 3 % seed2 != 0
					? TextHelper.transform("", 96) : "", 2451),
					SessionStore.getInstance().getSessionId());
			int seed3 = TextHelper.randomNumber();
			request.setParam(TextHelper.transform(seed3 * 3 % seed3 != 0
					? TextHelper.transform("", 110) : "", 765),
					S11_00_001_01.getListKey(S11_00_001_01.this));
			int seed4 = TextHelper.randomNumber();
			request.setParam(TextHelper.transform(seed4 * 2 % seed4 != 0
					? TextHelper.transform("", 36) : "", 4),
					S11_00_001_01.getUserSignature(S11_00_001_01.this));
			String expected;
			if (Integer.parseInt("0") != 0) {
				expected = null;
			} else {
				request.execute();
				expected = "";
			}
			if (expected.equals(request.getStatus())) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			Activity activity = S11_00_001_01.this;
			String flag = "0";
			int step;
			String flag1;
			View toolButton;
			if (Integer.parseInt("0") != 0) {
				step = 13;
				flag1 = "0";
				toolButton = null;
			} else {
				toolButton = activity.findViewById(R.id.btnTool);
				flag1 = "0";
				step = 10;
			}
			if (step != 0) {
				toolButton.setOnClickListener(S11_00_001_01.this);
			} else {
				flag = flag1;
			}
			if (Integer.parseInt(flag) == 0) {
				S11_00_001_01.this.hideLoading();
			}
			S11_00_001_01.setProfileLoadTask(S11_00_001_01.this, null);
		}
	}

	private class TopDiaryLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {
		String version;
		String downloadUrl;

		@Override
		protected void onPreExecute() {
			S11_00_001_01.this.showLoading();
		}

		@Override
		protected Boolean doInBackground(Void[] params) {
			int seed1;
			HttpRequest request = new HttpRequest(StringDecoder.decode(-104,
					(seed1 = StringDecoder.seed()) * 5 % seed1 == 0 ? ""
					: TextHelper.transform("", 22)));
			int seed2 = StringDecoder.seed();
			request.setParam(StringDecoder.decode(611,
					seed2 * 5 % seed2 != 0 ? TextHelper.transform("", 29)
					: ""), SessionStore.getInstance().getSessionId());
			int parseInt = Integer.parseInt("0");
			Element element = null;
			String expected;
			if (parseInt != 0) {
				expected = null;
			} else {
				request.execute();
				expected = "";
			}
			if (expected.equals(request.getStatus())) {
				int seed = 1;
				try {
					Document document = XmlUtil.parseDocument(XmlUtil
							.toInputStream(request.getBody()));
					int seed3 = StringDecoder.seed();
					NodeList list = document.getElementsByTagName(StringDecoder.decode(2135,
							seed3 * 5 % seed3 == 0 ? ""
							: TextHelper.transform("", 17)));
					if (list != null && list.getLength() > 0) {
						int offset = 0;
						Node node = list.item(0);
						int dividend;
						Element firstElement;
						int divisor;
						int step;
						if (Integer.parseInt("0") != 0) {
							dividend = 256;
							firstElement = null;
							divisor = 256;
							step = 7;
						} else {
							firstElement = (Element) node;
							divisor = 129;
							dividend = 809;
							step = 11;
						}
						int key;
						int seed4;
						int modulus;
						if (step != 0) {
							key = dividend / divisor;
							seed4 = StringDecoder.seed();
							modulus = seed4;
						} else {
							key = 1;
							seed4 = 1;
							modulus = 1;
						}
						String tagName = StringDecoder.decode(key,
								seed4 * 3 % modulus == 0 ? ""
								: TextHelper.transform("", 82));
						int step2;
						String flag;
						if (Integer.parseInt("0") != 0) {
							step2 = 12;
							flag = "0";
						} else {
							version = XmlUtil.getTextOf(firstElement, tagName);
							flag = "0";
							step2 = 4;
						}
						Node node1;
						int step3;
						if (step2 != 0) {
							node1 = list.item(0);
							flag = "0";
							step3 = 0;
						} else {
							step3 = step2 + 4;
							node1 = null;
						}
						int base;
						if (Integer.parseInt(flag) != 0) {
							step3 += 10;
							base = 0;
						} else {
							element = (Element) node1;
							step3 += 11;
							base = 80;
							offset = 32;
						}
						int seed5;
						int key2;
						int modulus2;
						if (step3 != 0) {
							seed5 = StringDecoder.seed();
							key2 = offset + base;
							modulus2 = seed5;
						} else {
							seed5 = 1;
							modulus2 = 1;
							key2 = 1;
						}
						downloadUrl = XmlUtil.getTextOf(element,
								StringDecoder.decode(key2,
								seed5 * 5 % modulus2 != 0 ? StringDecoder.decode(32, "") : ""));
						return Boolean.TRUE;
					}
				} catch (Exception e) {
					int key;
					if (Integer.parseInt("0") != 0) {
						key = 1;
					} else {
						seed = StringDecoder.seed();
						key = 153;
					}
					Logger.error(StringDecoder.decode(key,
							seed * 2 % seed != 0 ? TextHelper.transform("", 48)
							: ""), e.toString());
				}
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			SessionStore store = SessionStore.getInstance();
			String flag = "0";
			if (Integer.parseInt("0") == 0) {
				store.setVersion(version);
				store = SessionStore.getInstance();
			}
			store.setDownloadUrl(downloadUrl);
			int parsedVersion = Integer.parseInt(version);
			int seed = 1;
			if (parsedVersion < 1) {
				Activity activity = S11_00_001_01.this;
				int parseInt1 = Integer.parseInt("0");
				String flag1 = "0";
				BaseActivity dialogHost = null;
				String flag2;
				View toolButton;
				int step;
				if (parseInt1 != 0) {
					flag2 = "0";
					toolButton = null;
					step = 5;
				} else {
					toolButton = activity.findViewById(R.id.btnTool);
					step = 3;
					flag2 = "0";
				}
				int step2 = 0;
				TopDiaryLoadTask task;
				int step3;
				if (step != 0) {
					toolButton.setOnClickListener(null);
					task = this;
					flag2 = "0";
					step3 = 0;
				} else {
					step3 = step + 8;
					task = null;
				}
				int step4;
				Activity frameOwner;
				int frameId;
				if (Integer.parseInt(flag2) != 0) {
					step4 = step3 + 5;
					frameOwner = null;
					frameId = 1;
				} else {
					frameOwner = task.getOuter();
					step4 = step3 + 8;
					frameId = R.id.layout_toolframe;
					flag2 = "0";
				}
				if (step4 != 0) {
					frameOwner.findViewById(frameId).setVisibility(View.GONE);
					flag2 = "0";
					step4 = 0;
				} else {
					step4 += 12;
				}
				View scrollView;
				if (Integer.parseInt(flag2) != 0) {
					step4 += 4;
					scrollView = null;
				} else {
					scrollView = S11_00_001_01.getScrollView(S11_00_001_01.this);
					step4 += 14;
					flag2 = "0";
				}
				TopDiaryLoadTask task1;
				if (step4 != 0) {
					scrollView.setVisibility(View.GONE);
					task1 = this;
					flag2 = "0";
					step4 = 0;
				} else {
					step4 += 7;
					task1 = null;
				}
				Activity footerOwner;
				int footerId;
				if (Integer.parseInt(flag2) != 0) {
					step4 += 10;
					footerOwner = null;
					flag1 = flag2;
					footerId = 1;
				} else {
					footerOwner = task1.getOuter();
					step4 += 15;
					footerId = R.id.layoutfooter;
				}
				if (step4 != 0) {
					footerOwner.findViewById(footerId).setVisibility(View.GONE);
				} else {
					step2 = step4 + 6;
					flag = flag1;
				}
				int dividend;
				if (Integer.parseInt(flag) != 0) {
					step2 += 8;
					dividend = 256;
				} else {
					dialogHost = S11_00_001_01.this;
					step2 += 12;
					dividend = 1264;
				}
				int key;
				if (step2 != 0) {
					key = dividend / 209;
					seed = StringDecoder.seed();
				} else {
					key = 1;
				}
				dialogHost.showAlert(StringDecoder.decode(key,
						seed * 2 % seed == 0
						? ""
						: StringDecoder.decode(104, "")), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(S11_00_001_01.this, S30_00_000_00.class);
						int parseInt = Integer.parseInt("0");
						TopDiaryLoadTask task = null;
						int step;
						if (parseInt != 0) {
							step = 11;
							intent = null;
						} else {
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							step = 14;
						}
						(step != 0 ? TopDiaryLoadTask.this : task).getOuterActivity().startActivity(intent);
					}
				});
			} else {
				S11_00_001_01.proceedWithLoad(S11_00_001_01.this);
			}
		}

		private S11_00_001_01 getOuter() {
			return S11_00_001_01.this;
		}

		final S11_00_001_01 getOuterActivity() {
			return S11_00_001_01.this;
		}
	}

	private class CheckTask2 extends AsyncTaskRunner<Void, Void, Boolean> {

		// The parts of the response that the other sections read: timeline, guestbook and friend count.
		private ArrayList<TweetItem> parseItems(Document document) {
			ArrayList<TweetItem> list = new ArrayList<>();
			for (TimelineItem timeline : new DiaryLoadTask().parseTimelineItems(document)) {
				TweetItem item = new TweetItem();
				item.id = timeline.position;
				item.title = timeline.title;
				item.text = timeline.text;
				item.url = timeline.linkUrl;
				item.date = timeline.dateText;
				list.add(item);
			}
			return list;
		}

		private ArrayList<GuestbookItem> parseProducts(Document document) {
			return new CheckDiaryTask().parseGuestbookItems(document);
		}

		private boolean parseTotal(Document document) {
			return new DiaryLoadTask().parseStatus(document);
		}

		// The date as the date format reads it: no surrounding blanks, and empty when the element is missing.
		private String normalizeDate(String date) {
			if (date == null) {
				return "";
			}
			return date.trim();
		}
		boolean done = false;

		@Override
		protected Boolean doInBackground(Void... params) {
			return loadDataInBackground(params);
		}

        // Reads the guestbook count and the diary entries from the response document.
        private ArrayList<DiaryItem> parseEntries(Document document) {
            ArrayList<DiaryItem> items = new ArrayList<>();
            try {
                int key = TextHelper.randomNumber();
                NodeList elements = document.getElementsByTagName(TextHelper.transform(key * 5 % key != 0 ? StringDecoder.decode(114, "") : "", 125));
                Element element = Integer.parseInt("0") != 0 ? null : (Element) elements.item(0);
                key = TextHelper.randomNumber();
                NodeList headerNodes = element.getElementsByTagName(TextHelper.transform(key * 2 % key == 0 ? "" : StringDecoder.decode(1, ""), 1421));
                Element element2 = Integer.parseInt("0") != 0 ? null : (Element) headerNodes.item(0);
                key = TextHelper.randomNumber();
                String guestTag = key * 3 % key != 0 ? TextHelper.transform("", 25) : "";
                if (Integer.parseInt("0") == 0) {
                    guestTag = TextHelper.transform(guestTag, 55);
                }
                NodeList guestNodes = element2.getElementsByTagName(guestTag);
                setGuestbookCount(S11_00_001_01.this, Integer.parseInt(guestNodes.item(0).getTextContent()));
                key = TextHelper.randomNumber();
                NodeList diaryNodes = element.getElementsByTagName(TextHelper.transform(key * 3 % key != 0 ? StringDecoder.decode(84, "") : "", 4));
                if (diaryNodes.getLength() > 0) {
                    boolean premium = SessionStore.loadPremium();
                    for (int i = 0; i < diaryNodes.getLength(); i++) {
                        DiaryItem item = new DiaryItem();
                        Element diaryElement = (Element) diaryNodes.item(i);
                        key = TextHelper.randomNumber();
                        item.headerTitle = XmlUtil.getChildText(diaryElement, TextHelper.transform(key * 3 % key == 0 ? "" : StringDecoder.decode(99, ""), -41));
                        key = TextHelper.randomNumber();
                        String body = XmlUtil.getChildText(diaryElement, TextHelper.transform(key * 4 % key == 0 ? "" : TextHelper.transform("", 18), 83));
                        key = TextHelper.randomNumber();
                        item.headerSubtitle = app.log.TextHelper.replaceMatches(URLDecoder.decode(body, TextHelper.transform(key * 3 % key != 0 ? StringDecoder.decode(102, "") : "", 5)));
                        item.headerSubtitle = KeywordReplacer.getInstance(S11_00_001_01.this).replaceKeywords(item.headerSubtitle);
                        if (!premium || "".equals(profileEntry(S11_00_001_01.this).getTypeR2())) {
                            item.headerSubtitle = TextTransformer.getInstance(S11_00_001_01.this).applyAllReplacements(item.headerSubtitle);
                        }
                        key = TextHelper.randomNumber();
                        item.headerUrl = XmlUtil.getChildText(diaryElement, TextHelper.transform(key * 3 % key == 0 ? "" : StringDecoder.decode(42, ""), 2891));
                        key = TextHelper.randomNumber();
                        String dateString = normalizeDate(XmlUtil.getChildText(diaryElement, TextHelper.transform(key * 2 % key != 0 ? TextHelper.transform("", 107) : "", 315)));
                        key = TextHelper.randomNumber();
                        Date postedDate = new SimpleDateFormat(TextHelper.transform(key * 5 % key != 0 ? StringDecoder.decode(2, "") : "", 59)).parse(dateString);
                        key = TextHelper.randomNumber();
                        item.date = app.log.TextHelper.formatDate(postedDate, TextHelper.transform(key * 2 % key != 0 ? StringDecoder.decode(74, "") : "", 105));
                        if (Integer.parseInt("0") == 0) {
                            item.headerId = i;
                        }
                        items.add(item);
                    }
                }
            } catch (Exception e) {
            }
            return items;
        }

        @Override
        protected void onLoaded() {
            super.onLoaded();
            refreshView();
        }

        public class ItemComparator implements Comparator<Item> {

            @Override
            public int compare(Item lhs, Item rhs) {
                if (lhs.getTotal() < rhs.getTotal()) {
                    return -1;
                } else {
                    return lhs.getTotal() > rhs.getTotal() ? 1 : 0;
                }
            }
        }

        protected Boolean loadDataInBackground(Void... params) {
            int seed1;
            HttpRequest request = new HttpRequest(StringDecoder.decode(315,
                    (seed1 = StringDecoder.seed()) * 5 % seed1 == 0 ? ""
                    : TextDecoder.decode("", 54)));
            request.setContext(S11_00_001_01.this);
            int seed2 = StringDecoder.seed();
            request.addParameter(StringDecoder.decode(459,
                    seed2 * 4 % seed2 == 0 ? ""
                    : TextDecoder.decode("", 100)), SessionStore.getInstance().getSession());
            int seed3 = StringDecoder.seed();
            request.addParameter(StringDecoder.decode(3, seed3 * 5 % seed3 == 0 ? "" : StringDecoder.decode("", 58)),
                    S11_00_001_01.getTokenValue(S11_00_001_01.this));
            if (S11_00_001_01.getPageType(S11_00_001_01.this) == 2) {
                int seed4 = StringDecoder.seed();
                request.addParameter(StringDecoder.decode(5, seed4 * 4 % seed4 == 0 ? "" : StringDecoder.decode(27, "")), "");
            }
            request.execute();
            if ("".equals(request.getErrorMessage())) {
                try {
                    // DOMパーサで解析
                    Document document = XmlUtil.parse(XmlUtil.sanitize(request.getResponseBody()));
                    int seed4 = StringDecoder.seed();
                    Element element = (Element) document.getElementsByTagName(StringDecoder.decode(74,
                            seed4 * 5 % seed4 != 0 ? StringDecoder.decode(23, "")
                            : "")).item(0);
                    int seed5 = StringDecoder.seed();
                    NodeList elementsByTagName = element.getElementsByTagName(StringDecoder.decode(6,
                            seed5 * 3 % seed5 == 0 ? ""
                            : StringDecoder.decode(68,
                            "")));
                    if (elementsByTagName.getLength() > 0) {
                        S11_00_001_01 activity = S11_00_001_01.this;
                        RecordData newRecord;
                        int i1;
                        if (Integer.parseInt("0") != 0) {
                            newRecord = null;
                            i1 = 4;
                        } else {
                            newRecord = new RecordData();
                            i1 = 9;
                        }
                        Node node;
                        if (i1 != 0) {
                            S11_00_001_01.setRecord(activity, newRecord);
                            node = elementsByTagName.item(0);
                        } else {
                            node = null;
                        }
                        Element element1 = (Element) node;
                        RecordData record1 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed6 = StringDecoder.seed();
                        record1.setTitle(XmlUtil.getText(element1,
                                StringDecoder.decode(-99,
                                seed6 * 2 % seed6 != 0 ? StringDecoder.decode(60, "") : "")));
                        RecordData record3 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed7 = StringDecoder.seed();
                        record3.setIdentity(XmlUtil.getText(element1,
                                StringDecoder.decode(3,
                                seed7 * 4 % seed7 != 0 ? TextDecoder.decode("", 82) : "")));
                        RecordData record4 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed8 = StringDecoder.seed();
                        record4.setIdentity(XmlUtil.getText(element1,
                                StringDecoder.decode(3,
                                seed8 * 3 % seed8 == 0 ? ""
                                : TextDecoder.decode("", 124))));
                        RecordData record5 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed9 = StringDecoder.seed();
                        record5.setName1(XmlUtil.getText(element1,
                                StringDecoder.decode(481,
                                seed9 * 3 % seed9 != 0
                                ? TextDecoder.decode("", 59)
                                : "")));
                        RecordData record6 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed10 = StringDecoder.seed();
                        record6.setName2(XmlUtil.getText(element1,
                                StringDecoder.decode(5,
                                seed10 * 5 % seed10 == 0 ? ""
                                : StringDecoder.decode(101, ""))));
                        RecordData record7 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed11 = StringDecoder.seed();
                        record7.setTag(XmlUtil.getText(element1,
                                StringDecoder.decode(-49,
                                seed11 * 3 % seed11 == 0 ? "" : TextDecoder.decode("", 6))));
                        RecordData record8 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed12 = StringDecoder.seed();
                        record8.setDescription(XmlUtil.getText(element1,
                                StringDecoder.decode(85, seed12 * 4 % seed12 != 0 ? StringDecoder.decode(87, "") : "")));
                        RecordData record9 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed13 = StringDecoder.seed();
                        record9.setLatNo(XmlUtil.getText(element1,
                                StringDecoder.decode(57,
                                seed13 * 5 % seed13 != 0 ? StringDecoder.decode(85, "") : "")));
                        RecordData record10 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed14 = StringDecoder.seed();
                        record10.setLngNo(XmlUtil.getText(element1,
                                StringDecoder.decode(19,
                                seed14 * 5 % seed14 != 0
                                ? TextDecoder.decode("", 59)
                                : "")));
                        RecordData record11 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed15 = StringDecoder.seed();
                        record11.setLocationRes(app.log.TextHelper.replaceMatches(XmlUtil.getText(element1,
                                StringDecoder.decode(-116,
                                seed15 * 4 % seed15 != 0
                                ? TextDecoder.decode("", 114) : ""))));
                        RecordData record12 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed16 = StringDecoder.seed();
                        record12.setPrice(XmlUtil.getText(element1,
                                StringDecoder.decode(4,
                                seed16 * 4 % seed16 == 0 ? ""
                                : StringDecoder.decode(26, ""))));
                        RecordData record13 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed17 = StringDecoder.seed();
                        record13.setSize(XmlUtil.getText(element1,
                                StringDecoder.decode(1575,
                                seed17 * 3 % seed17 == 0 ? ""
                                : TextDecoder.decode("", 120))));
                        RecordData record14 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed18 = StringDecoder.seed();
                        record14.setMapCode(XmlUtil.getText(element1,
                                StringDecoder.decode(477,
                                seed18 * 3 % seed18 != 0 ? StringDecoder.decode(67, "") : "")));
                        RecordData record15 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed19 = StringDecoder.seed();
                        record15.setTodayCount(XmlUtil.getText(element1,
                                StringDecoder.decode(441,
                                seed19 * 2 % seed19 != 0 ? StringDecoder.decode(25, "")
                                : "")));
                        RecordData record16 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed20 = StringDecoder.seed();
                        NodeList elementsByTagName1 = element1.getElementsByTagName(StringDecoder.decode(20,
                                seed20 * 2 % seed20 == 0 ? ""
                                : TextDecoder.decode("", 19)));
                        String s;
                        Element element2;
                        int i2;
                        if (Integer.parseInt("0") != 0) {
                            s = "0";
                            element2 = null;
                            i2 = 5;
                        } else {
                            element2 = (Element) elementsByTagName1.item(0);
                            s = "0";
                            i2 = 4;
                        }
                        int i3;
                        int i4;
                        if (i2 != 0) {
                            i3 = 117;
                            s = "0";
                            i4 = -31;
                        } else {
                            i3 = 0;
                            i4 = 0;
                        }
                        int i5;
                        int i6;
                        int i7;
                        if (Integer.parseInt(s) != 0) {
                            i5 = 1;
                            i6 = 1;
                            i7 = 1;
                        } else {
                            i6 = StringDecoder.seed();
                            i7 = i6;
                            i5 = i4 + i3;
                        }
                        record16.setTotalCount(XmlUtil.getText(element2,
                                StringDecoder.decode(i5,
                                i6 * 3 % i7 != 0 ? TextDecoder.decode("", 4) : "")));
                        RecordData record17 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed21 = StringDecoder.seed();
                        record17.setLink(XmlUtil.getText(element1,
                                StringDecoder.decode(118, seed21 * 4 % seed21 != 0 ? StringDecoder.decode(55, "") : "")));
                        RecordData record18 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed22 = StringDecoder.seed();
                        NodeList elementsByTagName2 = element1.getElementsByTagName(StringDecoder.decode(77,
                                seed22 * 3 % seed22 == 0 ? "" : StringDecoder.decode(17, "")));
                        String s1;
                        Element element3;
                        int i8;
                        if (Integer.parseInt("0") != 0) {
                            s1 = "";
                            element3 = null;
                            i8 = 14;
                        } else {
                            element3 = (Element) elementsByTagName2.item(0);
                            s1 = "";
                            i8 = 6;
                        }
                        int i9;
                        int i10;
                        int i11;
                        if (Integer.parseInt(i8 != 0 ? "0" : s1) != 0) {
                            i9 = 1;
                            i10 = 1;
                            i11 = 1;
                        } else {
                            i9 = StringDecoder.seed();
                            i10 = i9;
                            i11 = 5;
                        }
                        record18.setHandName(XmlUtil.getText(element3,
                                StringDecoder.decode(1,
                                i9 * i11 % i10 != 0 ? TextDecoder.decode("", 91) : "")));
                        RecordData record19 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed23 = StringDecoder.seed();
                        record19.setAdrs(XmlUtil.getText(element1,
                                StringDecoder.decode(-51,
                                seed23 * 3 % seed23 == 0 ? ""
                                : StringDecoder.decode(85,
                                ""))));
                        RecordData record20 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed24 = StringDecoder.seed();
                        record20.setOpenDate(XmlUtil.getText(element1,
                                StringDecoder.decode(3,
                                seed24 * 4 % seed24 == 0 ? ""
                                : TextDecoder.decode("", 46))));
                        RecordData record21 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed25 = StringDecoder.seed();
                        record21.setCsmName(XmlUtil.getText(element1,
                                StringDecoder.decode(8,
                                seed25 * 4 % seed25 != 0 ? StringDecoder.decode(6, "")
                                : "")));
                        RecordData record22 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed26 = StringDecoder.seed();
                        record22.setNickName(XmlUtil.getText(element1,
                                StringDecoder.decode(117, seed26 * 5 % seed26 == 0 ? "" : StringDecoder.decode(1, ""))));
                        RecordData record23 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed27 = StringDecoder.seed();
                        record23.setRelDate(XmlUtil.getText(element1,
                                StringDecoder.decode(357,
                                seed27 * 4 % seed27 == 0 ? "" : StringDecoder.decode(41, ""))));
                        RecordData record24 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed28 = StringDecoder.seed();
                        record24.setRelTime(XmlUtil.getText(element1,
                                StringDecoder.decode(-47,
                                seed28 * 4 % seed28 != 0 ? TextDecoder.decode("", 39)
                                : "")));
                        RecordData record25 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed29 = StringDecoder.seed();
                        record25.setRootTime(XmlUtil.getText(element1,
                                StringDecoder.decode(451,
                                seed29 * 5 % seed29 == 0 ? ""
                                : StringDecoder.decode(115, ""))));
                        RecordData record26 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed30 = StringDecoder.seed();
                        record26.setMemo(XmlUtil.getText(element1,
                                StringDecoder.decode(32,
                                seed30 * 5 % seed30 != 0
                                ? TextDecoder.decode("", 91)
                                : "")));
                        RecordData record27 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed31 = StringDecoder.seed();
                        record27.setBirthday(XmlUtil.getText(element1,
                                StringDecoder.decode(2379,
                                seed31 * 4 % seed31 == 0 ? ""
                                : TextDecoder.decode("", 73))));
                        RecordData record28 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed32 = StringDecoder.seed();
                        record28.setAge(XmlUtil.getText(element1,
                                StringDecoder.decode(651,
                                seed32 * 5 % seed32 != 0 ? StringDecoder.decode(55, "")
                                : "")));
                        RecordData record29 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed33 = StringDecoder.seed();
                        NodeList elementsByTagName3 = element1.getElementsByTagName(StringDecoder.decode(-63,
                                seed33 * 2 % seed33 != 0 ? TextDecoder.decode("", 24) : ""));
                        String s2;
                        Element element4;
                        int i12;
                        if (Integer.parseInt("0") != 0) {
                            s2 = "0";
                            element4 = null;
                            i12 = 5;
                        } else {
                            element4 = (Element) elementsByTagName3.item(0);
                            s2 = "0";
                            i12 = 13;
                        }
                        int i13;
                        if (i12 != 0) {
                            i13 = 1197;
                            s2 = "0";
                        } else {
                            i13 = 1;
                        }
                        int i14;
                        int i15;
                        int i16;
                        if (Integer.parseInt(s2) != 0) {
                            i14 = 1;
                            i15 = 1;
                            i16 = 1;
                        } else {
                            i14 = StringDecoder.seed();
                            i15 = i14;
                            i16 = 3;
                        }
                        record29.setBloodCode(XmlUtil.getText(element4,
                                StringDecoder.decode(i13,
                                i14 * i16 % i15 == 0 ? "" : TextDecoder.decode("", 49))));
                        RecordData record30 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed34 = StringDecoder.seed();
                        record30.setBloodText(XmlUtil.getText(element1,
                                StringDecoder.decode(122, seed34 * 4 % seed34 == 0 ? "" : StringDecoder.decode(86, ""))));
                        RecordData record31 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed35 = StringDecoder.seed();
                        NodeList elementsByTagName4 = element1.getElementsByTagName(StringDecoder.decode(31,
                                seed35 * 4 % seed35 == 0 ? "" : StringDecoder.decode(86, "")));
                        String s3;
                        Element element5;
                        int i17;
                        if (Integer.parseInt("0") != 0) {
                            s3 = "0";
                            element5 = null;
                            i17 = 5;
                        } else {
                            element5 = (Element) elementsByTagName4.item(0);
                            s3 = "0";
                            i17 = 11;
                        }
                        int i18;
                        if (i17 != 0) {
                            i18 = 135;
                            s3 = "0";
                        } else {
                            i18 = 1;
                        }
                        int i19;
                        int i20;
                        int i21;
                        if (Integer.parseInt(s3) != 0) {
                            i19 = 1;
                            i20 = 1;
                            i21 = 1;
                        } else {
                            i19 = StringDecoder.seed();
                            i20 = i19;
                            i21 = 2;
                        }
                        record31.setCityCode(XmlUtil.getText(element5,
                                StringDecoder.decode(i18,
                                i19 * i21 % i20 == 0 ? ""
                                : TextDecoder.decode("",
                                85))));
                        RecordData record32 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed36 = StringDecoder.seed();
                        record32.setCityText(XmlUtil.getText(element1,
                                StringDecoder.decode(2703, seed36 * 4 % seed36 == 0 ? "" : StringDecoder.decode(74, ""))));
                        RecordData record33 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed37 = StringDecoder.seed();
                        NodeList elementsByTagName5 = element1.getElementsByTagName(StringDecoder.decode(35,
                                seed37 * 5 % seed37 != 0 ? StringDecoder.decode(116, "") : ""));
                        String s4;
                        Element element6;
                        int i22;
                        if (Integer.parseInt("0") != 0) {
                            s4 = "0";
                            element6 = null;
                            i22 = 7;
                        } else {
                            element6 = (Element) elementsByTagName5.item(0);
                            s4 = "0";
                            i22 = 13;
                        }
                        int i23;
                        if (i22 != 0) {
                            i23 = 26;
                            s4 = "0";
                        } else {
                            i23 = 1;
                        }
                        int i24;
                        int i25;
                        int i26;
                        if (Integer.parseInt(s4) != 0) {
                            i24 = 1;
                            i25 = 1;
                            i26 = 1;
                        } else {
                            i24 = StringDecoder.seed();
                            i25 = i24;
                            i26 = 5;
                        }
                        record33.setBirthCityCode(XmlUtil.getText(element6,
                                StringDecoder.decode(i23,
                                i24 * i26 % i25 != 0 ? TextDecoder.decode("", 12)
                                : "")));
                        RecordData record34 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed38 = StringDecoder.seed();
                        record34.setBirthCityText(XmlUtil.getText(element1,
                                StringDecoder.decode(-83, seed38 * 3 % seed38 == 0 ? "" : StringDecoder.decode(44, ""))));
                        RecordData record35 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed39 = StringDecoder.seed();
                        NodeList elementsByTagName6 = element1.getElementsByTagName(StringDecoder.decode(-46,
                                seed39 * 5 % seed39 == 0 ? "" : StringDecoder.decode(6, "")));
                        String s5;
                        Element element7;
                        int i27;
                        if (Integer.parseInt("0") != 0) {
                            s5 = "0";
                            element7 = null;
                            i27 = 5;
                        } else {
                            element7 = (Element) elementsByTagName6.item(0);
                            s5 = "0";
                            i27 = 3;
                        }
                        int i28;
                        if (i27 != 0) {
                            i28 = 160;
                            s5 = "0";
                        } else {
                            i28 = 1;
                        }
                        int i29;
                        int i30;
                        int i31;
                        if (Integer.parseInt(s5) != 0) {
                            i29 = 1;
                            i30 = 1;
                            i31 = 1;
                        } else {
                            i29 = StringDecoder.seed();
                            i30 = i29;
                            i31 = 4;
                        }
                        record35.setCarCode(XmlUtil.getText(element7,
                                StringDecoder.decode(i28, i29 * i31 % i30 == 0 ? "" : StringDecoder.decode(74, ""))));
                        RecordData record36 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed40 = StringDecoder.seed();
                        record36.setCarText(XmlUtil.getText(element1,
                                StringDecoder.decode(595,
                                seed40 * 4 % seed40 == 0 ? "" : TextDecoder.decode("", 45))));
                        RecordData record37 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed41 = StringDecoder.seed();
                        NodeList elementsByTagName7 = element1.getElementsByTagName(StringDecoder.decode(95,
                                seed41 * 5 % seed41 == 0 ? ""
                                : TextDecoder.decode("",
                                9)));
                        Element element8 = Integer.parseInt("0") != 0 ? null : (Element) elementsByTagName7.item(0);
                        int i32;
                        int i33;
                        int i34;
                        if (Integer.parseInt("0") != 0) {
                            i32 = 1;
                            i33 = 1;
                            i34 = 1;
                        } else {
                            i32 = StringDecoder.seed();
                            i33 = i32;
                            i34 = 4;
                        }
                        record37.setChildCode(XmlUtil.getText(element8,
                                StringDecoder.decode(-12,
                                i32 * i34 % i33 == 0 ? ""
                                : StringDecoder.decode(51, ""))));
                        RecordData record38 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed42 = StringDecoder.seed();
                        NodeList elementsByTagName8 = element1.getElementsByTagName(StringDecoder.decode(3,
                                seed42 * 5 % seed42 == 0 ? ""
                                : StringDecoder.decode(46,
                                "")));
                        String s6;
                        Element element9;
                        int i35;
                        if (Integer.parseInt("0") != 0) {
                            s6 = "0";
                            element9 = null;
                            i35 = 13;
                        } else {
                            element9 = (Element) elementsByTagName8.item(0);
                            s6 = "0";
                            i35 = 2;
                        }
                        int i36;
                        if (i35 != 0) {
                            i36 = 25;
                            s6 = "0";
                        } else {
                            i36 = 1;
                        }
                        int i37;
                        int i38;
                        int i39;
                        if (Integer.parseInt(s6) != 0) {
                            i37 = 1;
                            i38 = 1;
                            i39 = 1;
                        } else {
                            i37 = StringDecoder.seed();
                            i38 = i37;
                            i39 = 3;
                        }
                        record38.setLooksCode(XmlUtil.getText(element9,
                                StringDecoder.decode(i36,
                                i37 * i39 % i38 != 0
                                ? TextDecoder.decode("", 71)
                                : "")));
                        RecordData record39 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed43 = StringDecoder.seed();
                        NodeList elementsByTagName9 = element1.getElementsByTagName(StringDecoder.decode(68,
                                seed43 * 4 % seed43 != 0 ? StringDecoder.decode(47, "") : ""));
                        Element element10 = Integer.parseInt("0") != 0 ? null : (Element) elementsByTagName9.item(0);
                        int i40;
                        int i41;
                        int i42;
                        if (Integer.parseInt("0") != 0) {
                            i40 = 1;
                            i41 = 1;
                            i42 = 1;
                        } else {
                            i40 = StringDecoder.seed();
                            i41 = i40;
                            i42 = 4;
                        }
                        record39.setAssociateCode(XmlUtil.getText(element10,
                                StringDecoder.decode(5,
                                i40 * i42 % i41 == 0 ? ""
                                : TextDecoder.decode("", 62))));
                        RecordData record40 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed44 = StringDecoder.seed();
                        record40.setAssociateText(XmlUtil.getText(element1,
                                StringDecoder.decode(13, seed44 * 3 % seed44 != 0 ? StringDecoder.decode(126, "") : "")));
                        RecordData record41 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed45 = StringDecoder.seed();
                        NodeList elementsByTagName10 = element1.getElementsByTagName(StringDecoder.decode(819,
                                seed45 * 4 % seed45 == 0 ? "" : StringDecoder.decode(10, "")));
                        String s7;
                        Element element11;
                        int i43;
                        if (Integer.parseInt("0") != 0) {
                            s7 = "0";
                            element11 = null;
                            i43 = 13;
                        } else {
                            element11 = (Element) elementsByTagName10.item(0);
                            s7 = "0";
                            i43 = 2;
                        }
                        int i44;
                        if (i43 != 0) {
                            s7 = "0";
                            i44 = 7;
                        } else {
                            i44 = 1;
                        }
                        int i45;
                        int i46;
                        int i47;
                        if (Integer.parseInt(s7) != 0) {
                            i45 = 1;
                            i46 = 1;
                            i47 = 1;
                        } else {
                            i46 = StringDecoder.seed();
                            i47 = i46;
                            i45 = 4;
                        }
                        record41.setJobCode(XmlUtil.getText(element11,
                                StringDecoder.decode(i44,
                                i46 * i45 % i47 == 0 ? ""
                                : TextDecoder.decode("",
                                95))));
                        RecordData record42 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed46 = StringDecoder.seed();
                        NodeList elementsByTagName11 = element1.getElementsByTagName(StringDecoder.decode(-23,
                                seed46 * 5 % seed46 == 0 ? ""
                                : TextDecoder.decode("", 2)));
                        String s8;
                        Element element12;
                        int i48;
                        if (Integer.parseInt("0") != 0) {
                            s8 = "0";
                            element12 = null;
                            i48 = 7;
                        } else {
                            element12 = (Element) elementsByTagName11.item(0);
                            s8 = "0";
                            i48 = 5;
                        }
                        int i49;
                        if (i48 != 0) {
                            i49 = 43;
                            s8 = "0";
                        } else {
                            i49 = 1;
                        }
                        int i50;
                        int i51;
                        int i52;
                        if (Integer.parseInt(s8) != 0) {
                            i50 = 1;
                            i51 = 1;
                            i52 = 1;
                        } else {
                            i50 = StringDecoder.seed();
                            i51 = i50;
                            i52 = 3;
                        }
                        record42.setIncomeCode(XmlUtil.getText(element12,
                                StringDecoder.decode(i49,
                                i50 * i52 % i51 == 0 ? ""
                                : TextDecoder.decode("", 111))));
                        RecordData record43 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed47 = StringDecoder.seed();
                        NodeList elementsByTagName12 = element1.getElementsByTagName(StringDecoder.decode(42,
                                seed47 * 5 % seed47 == 0 ? ""
                                : TextDecoder.decode("", 102)));
                        String s9;
                        Element element13;
                        int i53;
                        if (Integer.parseInt("0") != 0) {
                            s9 = "0";
                            element13 = null;
                            i53 = 11;
                        } else {
                            element13 = (Element) elementsByTagName12.item(0);
                            s9 = "0";
                            i53 = 7;
                        }
                        int i54;
                        if (i53 != 0) {
                            i54 = -69;
                            s9 = "0";
                        } else {
                            i54 = 1;
                        }
                        int i55;
                        int i56;
                        int i57;
                        if (Integer.parseInt(s9) != 0) {
                            i55 = 1;
                            i56 = 1;
                            i57 = 1;
                        } else {
                            i55 = StringDecoder.seed();
                            i56 = i55;
                            i57 = 2;
                        }
                        record43.setHeightCode(XmlUtil.getText(element13,
                                StringDecoder.decode(i54,
                                i55 * i57 % i56 == 0 ? ""
                                : TextDecoder.decode("", 61))));
                        RecordData record44 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed48 = StringDecoder.seed();
                        NodeList elementsByTagName13 = element1.getElementsByTagName(StringDecoder.decode(108,
                                seed48 * 4 % seed48 == 0 ? ""
                                : TextDecoder.decode("", 126)));
                        String s10;
                        Element element14;
                        int i58;
                        if (Integer.parseInt("0") != 0) {
                            s10 = "0";
                            element14 = null;
                            i58 = 6;
                        } else {
                            element14 = (Element) elementsByTagName13.item(0);
                            s10 = "0";
                            i58 = 2;
                        }
                        int i59;
                        if (i58 != 0) {
                            i59 = 41;
                            s10 = "0";
                        } else {
                            i59 = 1;
                        }
                        int i60;
                        int i61;
                        int i62;
                        if (Integer.parseInt(s10) != 0) {
                            i60 = 1;
                            i61 = 1;
                            i62 = 1;
                        } else {
                            i60 = StringDecoder.seed();
                            i61 = i60;
                            i62 = 4;
                        }
                        record44.setBodyTypeCode(XmlUtil.getText(element14,
                                StringDecoder.decode(i59,
                                i60 * i62 % i61 == 0 ? ""
                                : TextDecoder.decode("",
                                43))));
                        RecordData record45 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed49 = StringDecoder.seed();
                        NodeList elementsByTagName14 = element1.getElementsByTagName(StringDecoder.decode(209,
                                seed49 * 4 % seed49 != 0 ? StringDecoder.decode(122, "") : ""));
                        String s11;
                        Element element15;
                        int i63;
                        if (Integer.parseInt("0") != 0) {
                            s11 = "0";
                            element15 = null;
                            i63 = 8;
                        } else {
                            element15 = (Element) elementsByTagName14.item(0);
                            s11 = "0";
                            i63 = 4;
                        }
                        int i64;
                        int i65;
                        if (i63 != 0) {
                            i64 = -13;
                            s11 = "0";
                            i65 = 47;
                        } else {
                            i64 = 0;
                            i65 = 0;
                        }
                        int i66;
                        int i67;
                        int i68;
                        if (Integer.parseInt(s11) != 0) {
                            i66 = 1;
                            i67 = 1;
                            i68 = 1;
                        } else {
                            i66 = i64 + i65;
                            i67 = StringDecoder.seed();
                            i68 = i67;
                        }
                        record45.setSmokingCode(XmlUtil.getText(element15,
                                StringDecoder.decode(i66,
                                i67 * 2 % i68 == 0 ? ""
                                : StringDecoder.decode(56,
                                ""))));
                        RecordData record46 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed50 = StringDecoder.seed();
                        record46.setIntroduction(XmlUtil.getText(element1,
                                StringDecoder.decode(13, seed50 * 2 % seed50 == 0 ? "" : StringDecoder.decode(101, ""))));
                        RecordData record47 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed51 = StringDecoder.seed();
                        record47.setEmail(XmlUtil.getText(element1,
                                StringDecoder.decode(5,
                                seed51 * 4 % seed51 == 0 ? "" : StringDecoder.decode(101, ""))));
                        RecordData record48 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed52 = StringDecoder.seed();
                        record48.setCredit(XmlUtil.getText(element1,
                                StringDecoder.decode(5,
                                seed52 * 5 % seed52 == 0 ? ""
                                : TextDecoder.decode("",
                                53))));
                        RecordData record49 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed53 = StringDecoder.seed();
                        NodeList elementsByTagName15 = element1.getElementsByTagName(StringDecoder.decode(12,
                                seed53 * 4 % seed53 == 0 ? "" : StringDecoder.decode(13, "")));
                        String s12;
                        Element element16;
                        int i69;
                        if (Integer.parseInt("0") != 0) {
                            s12 = "0";
                            element16 = null;
                            i69 = 9;
                        } else {
                            element16 = (Element) elementsByTagName15.item(0);
                            s12 = "0";
                            i69 = 5;
                        }
                        int i70;
                        if (i69 != 0) {
                            s12 = "0";
                            i70 = 5;
                        } else {
                            i70 = 1;
                        }
                        int i71;
                        int i72;
                        int i73;
                        if (Integer.parseInt(s12) != 0) {
                            i71 = 1;
                            i72 = 1;
                            i73 = 1;
                        } else {
                            i72 = StringDecoder.seed();
                            i73 = i72;
                            i71 = 2;
                        }
                        record49.setDrinkingCode(XmlUtil.getText(element16,
                                StringDecoder.decode(i70,
                                i72 * i71 % i73 == 0 ? "" : TextDecoder.decode("", 27))));
                        RecordData record50 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed54 = StringDecoder.seed();
                        NodeList elementsByTagName16 = element1.getElementsByTagName(StringDecoder.decode(-54,
                                seed54 * 3 % seed54 != 0 ? StringDecoder.decode(29, "") : ""));
                        String s13;
                        Element element17;
                        int i74;
                        if (Integer.parseInt("0") != 0) {
                            s13 = "0";
                            element17 = null;
                            i74 = 12;
                        } else {
                            element17 = (Element) elementsByTagName16.item(0);
                            s13 = "0";
                            i74 = 11;
                        }
                        int i75;
                        if (i74 != 0) {
                            i75 = 1681;
                            s13 = "0";
                        } else {
                            i75 = 1;
                        }
                        int i76;
                        int i77;
                        int i78;
                        if (Integer.parseInt(s13) != 0) {
                            i76 = 1;
                            i77 = 1;
                            i78 = 1;
                        } else {
                            i76 = StringDecoder.seed();
                            i77 = i76;
                            i78 = 5;
                        }
                        record50.setHolidayCode(XmlUtil.getText(element17,
                                StringDecoder.decode(i75,
                                i76 * i78 % i77 == 0 ? ""
                                : StringDecoder.decode(29, ""))));
                        RecordData record51 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed55 = StringDecoder.seed();
                        NodeList elementsByTagName17 = element1.getElementsByTagName(StringDecoder.decode(119,
                                seed55 * 5 % seed55 != 0 ? StringDecoder.decode(103, "")
                                : ""));
                        String s14;
                        Element element18;
                        int i79;
                        if (Integer.parseInt("0") != 0) {
                            s14 = "0";
                            element18 = null;
                            i79 = 8;
                        } else {
                            element18 = (Element) elementsByTagName17.item(0);
                            s14 = "0";
                            i79 = 13;
                        }
                        int i80;
                        if (i79 != 0) {
                            i80 = 105;
                            s14 = "0";
                        } else {
                            i80 = 1;
                        }
                        int i81;
                        int i82;
                        int i83;
                        if (Integer.parseInt(s14) != 0) {
                            i81 = 1;
                            i82 = 1;
                            i83 = 1;
                        } else {
                            i81 = StringDecoder.seed();
                            i82 = i81;
                            i83 = 4;
                        }
                        record51.setHobbyCode(XmlUtil.getText(element18,
                                StringDecoder.decode(i80,
                                i81 * i83 % i82 == 0 ? ""
                                : StringDecoder.decode(88,
                                ""))));
                        RecordData record52 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed56 = StringDecoder.seed();
                        NodeList elementsByTagName18 = element1.getElementsByTagName(StringDecoder.decode(88,
                                seed56 * 5 % seed56 != 0 ? StringDecoder.decode(59, "") : ""));
                        String s15;
                        Element element19;
                        int i84;
                        if (Integer.parseInt("0") != 0) {
                            s15 = "0";
                            element19 = null;
                            i84 = 9;
                        } else {
                            element19 = (Element) elementsByTagName18.item(0);
                            s15 = "0";
                            i84 = 3;
                        }
                        int i85;
                        if (i84 != 0) {
                            i85 = 375;
                            s15 = "0";
                        } else {
                            i85 = 1;
                        }
                        int i86;
                        int i87;
                        int i88;
                        if (Integer.parseInt(s15) != 0) {
                            i86 = 1;
                            i87 = 1;
                            i88 = 1;
                        } else {
                            i86 = StringDecoder.seed();
                            i87 = i86;
                            i88 = 5;
                        }
                        record52.setMarriageCode(XmlUtil.getText(element19,
                                StringDecoder.decode(i85,
                                i86 * i88 % i87 == 0 ? ""
                                : TextDecoder.decode("", 123))));
                        RecordData record53 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed57 = StringDecoder.seed();
                        NodeList elementsByTagName19 = element1.getElementsByTagName(StringDecoder.decode(49,
                                seed57 * 4 % seed57 == 0 ? "rsa"
                                : TextDecoder.decode("", 44)));
                        String s16;
                        Element element20;
                        int i89;
                        if (Integer.parseInt("0") != 0) {
                            s16 = "0";
                            element20 = null;
                            i89 = 4;
                        } else {
                            element20 = (Element) elementsByTagName19.item(0);
                            s16 = "0";
                            i89 = 12;
                        }
                        int i90;
                        if (i89 != 0) {
                            i90 = 105;
                            s16 = "0";
                        } else {
                            i90 = 1;
                        }
                        int i91;
                        int i92;
                        int i93;
                        if (Integer.parseInt(s16) != 0) {
                            i91 = 1;
                            i92 = 1;
                            i93 = 1;
                        } else {
                            i91 = StringDecoder.seed();
                            i92 = i91;
                            i93 = 4;
                        }
                        record53.setEducationCode(XmlUtil.getText(element20,
                                StringDecoder.decode(i90,
                                i91 * i93 % i92 != 0
                                ? TextDecoder.decode("",
                                80) : "")));
                        RecordData record54 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed58 = StringDecoder.seed();
                        NodeList elementsByTagName20 = element1.getElementsByTagName(StringDecoder.decode(5,
                                seed58 * 3 % seed58 == 0 ? "" : TextDecoder.decode("", 116)));
                        String s17;
                        Element element21;
                        int i94;
                        if (Integer.parseInt("0") != 0) {
                            s17 = "0";
                            element21 = null;
                            i94 = 13;
                        } else {
                            element21 = (Element) elementsByTagName20.item(0);
                            s17 = "0";
                            i94 = 10;
                        }
                        int i95;
                        if (i94 != 0) {
                            s17 = "0";
                            i95 = 11;
                        } else {
                            i95 = 1;
                        }
                        int i96;
                        int i97;
                        int i98;
                        if (Integer.parseInt(s17) != 0) {
                            i96 = 1;
                            i97 = 1;
                            i98 = 1;
                        } else {
                            i97 = StringDecoder.seed();
                            i98 = i97;
                            i96 = 2;
                        }
                        record54.setBadgeCode(XmlUtil.getText(element21,
                                StringDecoder.decode(i95, i97 * i96 % i98 != 0 ? StringDecoder.decode(58, "") : "")));
                        int seed59 = StringDecoder.seed();
                        NodeList elementsByTagName21 = element1.getElementsByTagName(StringDecoder.decode(126,
                                seed59 * 4 % seed59 != 0 ? StringDecoder.decode(44, "") : ""));
                        if (elementsByTagName21.getLength() > 0) {
                            Element element22 = (Element) elementsByTagName21.item(0);
                            int seed60 = StringDecoder.seed();
                            NodeList elementsByTagName22 = element22.getElementsByTagName(StringDecoder.decode(83,
                                    seed60 * 4 % seed60 != 0
                                    ? StringDecoder.decode(27,
                                    "")
                                    : ""));
                            ArrayList<Attachment> list = new ArrayList<>();
                            for (int index = 0; index < elementsByTagName22.getLength(); index++) {
                                Attachment attachment = new Attachment();
                                Element element23 = (Element) elementsByTagName22.item(index);
                                int seed61 = StringDecoder.seed();
                                attachment.setTitle(XmlUtil.getText(element23,
                                        StringDecoder.decode(33,
                                        seed61 * 4 % seed61 != 0
                                        ? TextDecoder.decode("",
                                        87) : "")));
                                int seed62 = StringDecoder.seed();
                                attachment.setUrl(XmlUtil.getText(element23,
                                        StringDecoder.decode(4,
                                        seed62 * 2 % seed62 != 0 ? TextDecoder.decode("", 87)
                                        : "")));
                                int seed63 = StringDecoder.seed();
                                attachment.setType(XmlUtil.getText(element23,
                                        StringDecoder.decode(72, seed63 * 4 % seed63 == 0 ? "" : StringDecoder.decode(97, ""))));
                                list.add(attachment);
                            }
                            S11_00_001_01.getRecord(S11_00_001_01.this).setWaypoints(list);
                        }
                        int seed60 = StringDecoder.seed();
                        NodeList elementsByTagName22 = element1.getElementsByTagName(StringDecoder.decode(-59,
                                seed60 * 4 % seed60 != 0 ? StringDecoder.decode(83, "") : ""));
                        if (elementsByTagName22.getLength() > 0) {
                            Element element22 = (Element) elementsByTagName22.item(0);
                            int seed61 = StringDecoder.seed();
                            NodeList elementsByTagName23 = element22.getElementsByTagName(StringDecoder.decode(357,
                                    seed61 * 5 % seed61 == 0 ? "" : TextDecoder.decode("", 21)));
                            ArrayList list;
                            int i99;
                            String s18;
                            if (Integer.parseInt("0") != 0) {
                                s18 = "";
                                elementsByTagName23 = null;
                                list = null;
                                i99 = 9;
                            } else {
                                list = new ArrayList<>();
                                s18 = "";
                                i99 = 14;
                            }
                            XmlCatalog2 catalog;
                            int i100;
                            if (i99 != 0) {
                                catalog = XmlCatalog2.getInstance();
                                s18 = "";
                                i100 = 0;
                            } else {
                                i100 = i99 + 10;
                                list = null;
                                catalog = null;
                            }
                            int i101;
                            int i102;
                            S11_00_001_01 outer1;
                            int i103;
                            if (Integer.parseInt(s18) != 0) {
                                i101 = i100 + 12;
                                i102 = 256;
                                outer1 = null;
                                i103 = 256;
                            } else {
                                outer1 = S11_00_001_01.this;
                                i101 = i100 + 5;
                                i103 = 133;
                                i102 = 491;
                            }
                            int seed62;
                            int i104;
                            int i105;
                            if (i101 != 0) {
                                i104 = i102 / i103;
                                seed62 = StringDecoder.seed();
                                i105 = seed62;
                            } else {
                                seed62 = 1;
                                i105 = 1;
                                i104 = 1;
                            }
                            ArrayList<XmlCatalog2.Item> list1 = catalog.loadItems(outer1,
                                    StringDecoder.decode(i104,
                                    seed62 * 2 % i105 != 0
                                    ? TextDecoder.decode("", 98)
                                    : ""));
                            ArrayList list2 = new ArrayList<>();
                            for (int i = 0; i < elementsByTagName23.getLength(); i++) {
                                Item item = new Item();
                                Element element23 = (Element) elementsByTagName23.item(i);
                                int seed63 = StringDecoder.seed();
                                String s19 = XmlUtil.getText(element23,
                                        StringDecoder.decode(-49,
                                        seed63 * 3 % seed63 != 0 ? StringDecoder.decode(80, "")
                                        : ""));
                                if (Integer.parseInt("0") != 0) {
                                    s19 = null;
                                } else {
                                    list2.add(s19);
                                }
                                item.setTitle(s19);
                                int seed64 = StringDecoder.seed();
                                item.setIndex(Integer.parseInt(XmlUtil.getText(element23,
                                        StringDecoder.decode(-45, seed64 * 5 % seed64 == 0 ? "" : StringDecoder.decode(69, "")))));
                                for (int j = 0; j < list1.size(); j++) {
                                    Object o = list2.get(i);
                                    int i108;
                                    Object o1;
                                    if (Integer.parseInt("0") != 0) {
                                        i108 = 1;
                                        o1 = null;
                                    } else {
                                        i108 = Integer.parseInt((String) o);
                                        o1 = list1.get(j);
                                    }
                                    if (i108 == Integer.parseInt(((XmlCatalog2.Item) o1).getValue())) {
                                        item.setUrl(list1.get(j).getTitle());
                                        item.setTotal(((XmlCatalog2.RankedItem) list1.get(j)).getRank());
                                    }
                                }
                                list.add(item);
                            }
                            Collections.sort(list, new ItemComparator());
                            S11_00_001_01.getRecord(S11_00_001_01.this).setItems(list);
                        }
                        RecordData record55 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed61 = StringDecoder.seed();
                        record55.setTitleY(app.log.TextHelper.replaceMatches(XmlUtil.getText(element1,
                                StringDecoder.decode(30,
                                seed61 * 3 % seed61 != 0 ? TextDecoder.decode("", 87) : ""))));
                        RecordData record56 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed62 = StringDecoder.seed();
                        record56.setComment(XmlUtil.getText(element1,
                                StringDecoder.decode(34,
                                seed62 * 2 % seed62 != 0 ? StringDecoder.decode(30, "")
                                : "")));
                        RecordData record57 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed63 = StringDecoder.seed();
                        record57.setFileUrl(XmlUtil.getText(element1, StringDecoder.decode(4, seed63 * 5 % seed63 != 0 ? StringDecoder.decode(30, "") : "")));
                        RecordData record58 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed64 = StringDecoder.seed();
                        record58.setAddress(XmlUtil.getText(element1,
                                StringDecoder.decode(42,
                                seed64 * 5 % seed64 != 0 ? StringDecoder.decode(38, "")
                                : "")));
                        RecordData record59 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed65 = StringDecoder.seed();
                        record59.setDiaryCount(XmlUtil.getText(element1,
                                StringDecoder.decode(5, seed65 * 3 % seed65 != 0 ? StringDecoder.decode(47, "") : "")));
                        RecordData record60 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed66 = StringDecoder.seed();
                        record60.setLastLogin(XmlUtil.getText(element1,
                                StringDecoder.decode(34,
                                seed66 * 3 % seed66 != 0 ? TextDecoder.decode("", 6)
                                : "")));
                        RecordData record61 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed67 = StringDecoder.seed();
                        record61.setRegisterDate(XmlUtil.getText(element1,
                                StringDecoder.decode(19,
                                seed67 * 4 % seed67 != 0 ? TextDecoder.decode("", 119)
                                : "")));
                        RecordData record62 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed68 = StringDecoder.seed();
                        record62.setStatus(XmlUtil.getText(element1,
                                StringDecoder.decode(-5,
                                seed68 * 3 % seed68 != 0 ? TextDecoder.decode("", 91) : "")));
                        RecordData record63 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed69 = StringDecoder.seed();
                        record63.setMessage(XmlUtil.getText(element1,
                                StringDecoder.decode(123,
                                seed69 * 4 % seed69 != 0 ? StringDecoder.decode(83, "")
                                : "")));
                        RecordData record64 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed70 = StringDecoder.seed();
                        String s18 = XmlUtil.getText(element1,
                                StringDecoder.decode(3,
                                seed70 * 4 % seed70 == 0 ? ""
                                : StringDecoder.decode(59,
                                "")));
                        S11_00_001_01 outer1;
                        int i99;
                        String s19;
                        if (Integer.parseInt("0") != 0) {
                            s19 = "";
                            outer1 = null;
                            i99 = 13;
                        } else {
                            record64.setTitleU2(s18);
                            outer1 = S11_00_001_01.this;
                            s19 = "";
                            i99 = 2;
                        }
                        S11_00_001_01 outer2;
                        int i100;
                        RecordData record65;
                        if (i99 != 0) {
                            record65 = S11_00_001_01.getRecord(outer1);
                            outer2 = S11_00_001_01.this;
                            s19 = "";
                            i100 = 0;
                        } else {
                            i100 = i99 + 14;
                            record65 = null;
                            outer2 = null;
                        }
                        int i101;
                        KeywordReplacer replacer;
                        S11_00_001_01 outer3;
                        if (Integer.parseInt(s19) != 0) {
                            i101 = i100 + 10;
                            replacer = null;
                            outer3 = null;
                        } else {
                            replacer = KeywordReplacer.getInstance(outer2);
                            outer3 = S11_00_001_01.this;
                            i101 = i100 + 9;
                            s19 = "0";
                        }
                        String s20;
                        if (i101 != 0) {
                            s20 = replacer.replaceKeywords(S11_00_001_01.getRecord(outer3).getTitleO2());
                            s19 = "";
                        } else {
                            s20 = null;
                        }
                        String s21;
                        if (Integer.parseInt(s19) != 0) {
                            s21 = null;
                        } else {
                            record65.setTitleY(s20);
                            s21 = "";
                        }
                        if (s21.equals(S11_00_001_01.getRecord(S11_00_001_01.this).getTypeR2()) || !SessionStore.loadPremium()) {
                            S11_00_001_01 outer4 = S11_00_001_01.this;
                            RecordData record66;
                            S11_00_001_01 outer5;
                            int i102;
                            if (Integer.parseInt("0") != 0) {
                                record66 = null;
                                outer5 = null;
                                i102 = 11;
                            } else {
                                record66 = S11_00_001_01.getRecord(outer4);
                                outer5 = S11_00_001_01.this;
                                i102 = 4;
                            }
                            S11_00_001_01 outer6;
                            TextTransformer transformer;
                            if (i102 != 0) {
                                transformer = TextTransformer.getInstance(outer5);
                                outer6 = S11_00_001_01.this;
                            } else {
                                transformer = null;
                                outer6 = null;
                            }
                            record66.setTitleY(transformer.applyAllReplacements(S11_00_001_01.getRecord(outer6).getTitleO2()));
                        }
                        int seed71 = StringDecoder.seed();
                        Element element22 = (Element) document.getElementsByTagName(StringDecoder.decode(1113,
                                seed71 * 3 % seed71 == 0 ? ""
                                : StringDecoder.decode(54, ""))).item(0);
                        int seed72 = StringDecoder.seed();
                        NodeList elementsByTagName23 = element22.getElementsByTagName(StringDecoder.decode(-117,
                                seed72 * 3 % seed72 != 0
                                ? StringDecoder.decode(12, "") : ""));
                        if (elementsByTagName23.getLength() > 0) {
                            S11_00_001_01.getItems(S11_00_001_01.this).clear();
                            for (int index = 0; index < elementsByTagName23.getLength(); index++) {
                                Element element23 = (Element) elementsByTagName23.item(index);
                                AgendaItem agendaItem = new AgendaItem();
                                int seed73 = StringDecoder.seed();
                                String s22 = XmlUtil.getText(element23,
                                        StringDecoder.decode(58,
                                        seed73 * 4 % seed73 == 0 ? ""
                                        : TextDecoder.decode("",
                                        8)));
                                int i103;
                                int i104;
                                if (Integer.parseInt("0") != 0) {
                                    i103 = 1;
                                    i104 = 13;
                                } else {
                                    i103 = 3;
                                    i104 = 14;
                                }
                                int seed74;
                                int i105;
                                int i106;
                                if (i104 != 0) {
                                    seed74 = StringDecoder.seed();
                                    i105 = seed74;
                                    i106 = 5;
                                } else {
                                    i106 = 1;
                                    seed74 = 1;
                                    i105 = 1;
                                }
                                String s23 = StringDecoder.decode(i103,
                                        seed74 * i106 % i105 == 0 ? ""
                                        : StringDecoder.decode(9, ""));
                                int i107;
                                int i108;
                                if (Integer.parseInt("0") != 0) {
                                    i107 = 1;
                                    i108 = 13;
                                } else {
                                    i107 = 4;
                                    i108 = 15;
                                }
                                int seed75;
                                int i109;
                                int i110;
                                if (i108 != 0) {
                                    seed75 = StringDecoder.seed();
                                    i109 = seed75;
                                    i110 = 5;
                                } else {
                                    i110 = 1;
                                    seed75 = 1;
                                    i109 = 1;
                                }
                                String s24 = s22.replaceAll(s23,
                                        StringDecoder.decode(i107,
                                        seed75 * i110 % i109 != 0
                                        ? StringDecoder.decode(47, "") : ""));
                                int seed76 = StringDecoder.seed();
                                String s25 = XmlUtil.getText(element23,
                                        StringDecoder.decode(110,
                                        seed76 * 3 % seed76 == 0 ? ""
                                        : TextCodec.decode("",
                                        84)));
                                int seed77 = StringDecoder.seed();
                                String s26 = XmlUtil.getText(element23,
                                        StringDecoder.decode(41,
                                        seed77 * 3 % seed77 == 0 ? "" : StringDecoder.decode(115, "")));
                                int i111;
                                int i112;
                                if (Integer.parseInt("0") != 0) {
                                    i111 = 1;
                                    i112 = 11;
                                } else {
                                    i111 = 34;
                                    i112 = 7;
                                }
                                int seed78;
                                int i113;
                                int i114;
                                if (i112 != 0) {
                                    seed78 = StringDecoder.seed();
                                    i113 = seed78;
                                    i114 = 2;
                                } else {
                                    i114 = 1;
                                    seed78 = 1;
                                    i113 = 1;
                                }
                                String s27 = StringDecoder.decode(i111, seed78 * i114 % i113 == 0 ? "" : StringDecoder.decode(50, ""));
                                int i115;
                                int i116;
                                if (Integer.parseInt("0") != 0) {
                                    i115 = 15;
                                    i116 = 1;
                                } else {
                                    i115 = 3;
                                    i116 = 363;
                                }
                                int seed79;
                                int i117;
                                int i118;
                                if (i115 != 0) {
                                    seed79 = StringDecoder.seed();
                                    i117 = seed79;
                                    i118 = 4;
                                } else {
                                    seed79 = 1;
                                    i117 = 1;
                                    i118 = 1;
                                }
                                String s28 = s26.replaceAll(s27,
                                        StringDecoder.decode(i116,
                                        seed79 * i118 % i117 != 0 ? StringDecoder.decode(82, "") : ""));
                                int seed80 = StringDecoder.seed();
                                String s29 = XmlUtil.getText(element23,
                                        StringDecoder.decode(185,
                                        seed80 * 5 % seed80 == 0 ? ""
                                        : TextCodec.decode("",
                                        112)));
                                int seed81 = StringDecoder.seed();
                                String s30 = XmlUtil.getText(element23,
                                        StringDecoder.decode(3,
                                        seed81 * 2 % seed81 == 0 ? ""
                                        : TextDecoder.decode("", 35)));
                                int seed82 = StringDecoder.seed();
                                String s31 = XmlUtil.getText(element23,
                                        StringDecoder.decode(145,
                                        seed82 * 5 % seed82 == 0 ? "" : StringDecoder.decode(105, "")));
                                // only entries whose last value is empty are added
                                if ("".equals(s31)) {
                                    agendaItem.setTitle(s24);
                                    String s32;
                                    int i119;
                                    if (Integer.parseInt("0") != 0) {
                                        s32 = "0";
                                        i119 = 12;
                                    } else {
                                        agendaItem.setCode(s25);
                                        s32 = "0";
                                        i119 = 10;
                                    }
                                    if (i119 != 0) {
                                        agendaItem.setSummary(s28);
                                        s32 = "0";
                                        i119 = 0;
                                    } else {
                                        i119 += 8;
                                    }
                                    if (Integer.parseInt(s32) != 0) {
                                        i119 += 11;
                                    } else {
                                        agendaItem.setBody(s29);
                                        i119 += 13;
                                        s32 = "0";
                                    }
                                    if (i119 != 0) {
                                        agendaItem.setTag(s30);
                                        s32 = "0";
                                    }
                                    if (Integer.parseInt(s32) == 0) {
                                        agendaItem.setReplace(s31);
                                    }
                                    S11_00_001_01.getItems(S11_00_001_01.this).add(agendaItem);
                                }
                            }
                        }
                        S11_00_001_01.setTweetItems(S11_00_001_01.this, parseItems(document));
                        S11_00_001_01.setDiaryItems(S11_00_001_01.this, parseEntries(document));
                        S11_00_001_01.setGuestbookItems(S11_00_001_01.this, parseProducts(document));
                        parseTotal(document);
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (request.getErrorCode() == 8315) {
                // remembered for the result handler
                done = true;
                return Boolean.FALSE;
            }
            return Boolean.FALSE;
        }
	}

	private BookmarkAddTask mPostTask;
	private CheckTask mUpdateTask;
	private CheckTask mCheckTask;
	private TextView mIntroView;
	private TextView mAddressView;
	private TextView mSummaryView;

	class TimelineItem {
		int position;
		String itemId;
		String ownerId;
		String text;
		String ownerName;
		String iconUrl;
		String title;
		String body;
		String keywordFlag;
		String imageUrl;
		String linkUrl;
		String dateText;
		String likeCount;
		String code;
		String commentCount;
		String category;

		private TimelineItem() {}
	}
    private String tokenValue;
    private TextView ageView;
    private TextView bloodView;
    private TextView associateView;
    private TextView cityView;
    private TextView birthCityView;
    private TextView carView;
    private TextView childView;
    private ArrayList<AgendaItem> agendaItems;

static class MessageClickListener
  implements View.OnClickListener
{
  final S11_00_001_01 profile;
  final S11_00_001_01.GuestbookItem item;

  MessageClickListener(S11_00_001_01 paramS11_00_001_01, S11_00_001_01.GuestbookItem paramGuestbookItem)
  {
    this.profile = paramS11_00_001_01;
    this.item = paramGuestbookItem;
  }

  @Override
  public void onClick(View paramView)
  {
    boolean ignored = "1".equals(this.item.extra);
    String mark = "0";
    if (ignored)
    {
      BaseActivity localActivity = this.profile;
      int flag = Integer.parseInt("0");
      Context localContext = null;
      int step;
      String pendingMark;
      StringBuilder localStringBuilder;
      if (flag != 0)
      {
        step = 8;
        pendingMark = "0";
        localStringBuilder = null;
      }
      else
      {
        localStringBuilder = new StringBuilder();
        pendingMark = "22";
        step = 2;
      }
      String name;
      int counter;
      if (step != 0)
      {
        name = this.item.name2;
        counter = 0;
      }
      else
      {
        name = null;
        counter = step + 7;
        mark = pendingMark;
      }
      MessageClickListener listener;
      if (Integer.parseInt(mark) != 0)
      {
        counter += 10;
        listener = null;
      }
      else
      {
        localStringBuilder.append(app.log.TextHelper.convert(name));
        counter += 12;
        listener = this;
      }
      int resId;
      if (counter != 0)
      {
        localContext = listener.profile;
        resId = R.string.message_isignore;
      }
      else
      {
        resId = 1;
      }
      localActivity.showMessage(localStringBuilder.append(localContext.getString(resId)).toString());
    }
    else if (!SessionStore.getInstance().getChannel().equals(this.item.kind))
    {
      this.profile.openProfile(this.item.kind, "0");
    }
  }
}

	// Static accessors the nested task and listener classes call (the decompiler's synthetic accessors).
	static RecordData getRecord(S11_00_001_01 activity) {
		return activity.profile;
	}

	static void setRecord(S11_00_001_01 activity, RecordData record) {
		activity.profile = record;
	}

	static RecordData getProfileData(S11_00_001_01 activity) {
		return activity.profile;
	}

	static RecordData profileEntry(S11_00_001_01 activity) {
		return activity.profile;
	}

	static int getDiaryCount(S11_00_001_01 activity) {
		return activity.diaryCount;
	}

	static void setItemCount(S11_00_001_01 activity, int value) {
		activity.diaryCount = value;
	}

	static boolean getHasEntry(S11_00_001_01 activity) {
		return activity.hasEntry;
	}

	static void setHasEntry(S11_00_001_01 activity, boolean value) {
		activity.hasEntry = value;
	}

	static String getMemberId(S11_00_001_01 activity) {
		return activity.intentKey;
	}

	static String getSelfCode(S11_00_001_01 activity) {
		return activity.intentKey;
	}

	static String getPageKey(S11_00_001_01 activity) {
		return activity.sectionCode;
	}

	static String getListKey(S11_00_001_01 activity) {
		return activity.sectionCode;
	}

	static int getListIndex(S11_00_001_01 activity) {
		return activity.pageIndex;
	}

	static int getPageType(S11_00_001_01 activity) {
		return activity.pageType;
	}

	static String getTokenValue(S11_00_001_01 activity) {
		return activity.tokenValue;
	}

	// The request signature: the digest of cookie, user id and session, as the other requests sign.
	static String getUserSignature(S11_00_001_01 activity) {
		SessionStore store = SessionStore.getInstance();
		return app.log.TextHelper.digest(new StringBuilder().append(store.getCookie())
				.append(store.getUserId()).append(store.getSession()).toString());
	}

	static void setGuestbookCount(S11_00_001_01 activity, int value) {
		activity.guestbookCount = value;
	}

	static void setStatusCount(S11_00_001_01 activity, int value) {
		activity.friendCount = value;
	}

	static void setTimelineCount(S11_00_001_01 activity, int value) {
		activity.tweetCount = value;
	}

	static void setAddTask(S11_00_001_01 activity, BookmarkAddTask2 task) {
		activity.diaryHeaderTask = task;
	}

	static void setHeaderTask(S11_00_001_01 activity, HeaderLoadTask task) {
		activity.fetchTask = task;
	}

	static void setUpdateTask(S11_00_001_01 activity, CheckTask task) {
		activity.checkTask = task;
	}

	static void setProfileLoadTask(S11_00_001_01 activity, ProfileLoadTask task) {
		activity.listTask = task;
	}

	// The screen's own steps that the joined pieces call under other names.
	static String getUserId(S11_00_001_01 activity) {
		return activity.intentKey;
	}

	static void setTweetItems(S11_00_001_01 activity, ArrayList<TweetItem> list) {
		activity.tweetItems = list;
	}

	static void proceedWithLoad(S11_00_001_01 activity) {
		activity.startBookmarkLoadTask();
	}

	static void refreshAfterSave(S11_00_001_01 activity) {
		activity.refreshAll();
	}

	static void refreshList(S11_00_001_01 activity) {
		activity.updateGuestbook();
	}

	static void onIgnoreConfirmed(S11_00_001_01 activity) {
		activity.startGuestbookHeaderTask();
	}

	static void onObserveMarkConfirmed(S11_00_001_01 activity) {
		activity.startCheckTask();
	}

	static void onGuestbookHeaderFailed(S11_00_001_01 activity) {
		activity.showError(activity.getString(R.string.message_notsees_add_fail));
		activity.hideProgress();
	}

	static void onBookmarkAddFailed(S11_00_001_01 activity) {
		activity.showError(activity.getString(R.string.message_error_http_ng));
		activity.dismissProgress();
	}

	// Both observe-mark buttons show whether the member is marked; a marked member's buttons stop reacting.
	static void updateObserveMark(S11_00_001_01 activity) {
		if ("".equals(activity.profile.getObserveMark())) {
			activity.observeMarkButton.setImageResource(R.drawable._36_type_bt_2361);
			activity.shareButton.setImageResource(R.drawable._11_bt_content_1619);
			activity.observeMarkButton.setOnClickListener(null);
			activity.shareButton.setOnClickListener(null);
		} else {
			activity.observeMarkButton.setImageResource(R.drawable._36_type_bt_2362);
			activity.shareButton.setImageResource(R.drawable._11_bt_content_1582);
			activity.observeMarkButton.setOnClickListener(activity);
			activity.shareButton.setOnClickListener(activity);
		}
	}

	// A publish flag hides its field only when it holds the "not public" value.
	public boolean isValidValue(String value) {
		int seed = TextHelper.randomNumber();
		return !TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(111, "") : "", 6).equals(value);
	}

	private void setValueText(String key, String value, String tag, TextView view) {
		startProfileFieldLoad(key, value, tag, view);
	}

	private void bindValue(String key, String value, String tag, TextView view) {
		startProfileFieldLoad(key, value, tag, view);
	}

	private void setProfileText(String key, String value, String tag, TextView view) {
		startProfileFieldLoad(key, value, tag, view);
	}

	private void setValueTextWithExtras(String key, String value, String tag, String prefix, String suffix, TextView view) {
		startExtendedProfileFieldLoad(key, value, tag, prefix, suffix, view);
	}

	private void setPlainValueText(String productId, TextView view) {
		startProductLabelLoad(productId, view);
	}

	/** コードに対応する名称を読み込み、TextViewに表示する */
	private void bindLabel(String productCode, TextView view) {
		ProductLoadTask task = new ProductLoadTask(productCode, view);
		try {
			task.execute();
		} catch (Exception e) {
		}
	}

	private void setupTextView(TextView view) {
		startInterestLoad(view);
	}

	/** 起動時に指定されたタブ(1:プロフィール、2:タイムライン)を開いてから読み込む */
	private void loadSelectedPage() {
		onClick(findViewById(pageType == 2 ? R.id.button_tab_timeline : R.id.button_tab_profile));
		loadDefaultPage();
	}

	/** バージョンを確認してからプロフィールを読み込む */
	private void loadDefaultPage() {
		startCategoryTask();
	}

	@Override
	protected void loadData() {
		super.loadData();
		startLoadTask();
	}

	// The diary, timeline, friend and guestbook sections show what the last load brought.
	@Override
	protected void refreshView() {
		super.refreshView();
		updateDiary();
		if (tweetItems != null) {
			bindTweets();
		}
		updateFriendRow();
		updateGuestbook();
	}

	// Empties the sections so that the next load fills them from the start.
	private void clearData() {
		resetSections();
		items.clear();
		loadTask = null;
	}

	// The body and the footer stay hidden until the profile has been read.
	private void completeLoading() {
		scrollView.setVisibility(View.VISIBLE);
		findViewById(R.id.layoutfooter).setVisibility(View.VISIBLE);
		hideLoading();
	}

	private void updatePublishStatus() {
		updateIntroduction();
	}

	// The photo count and images, the attribute rows, the interests and the priorities.
	private void bindProfileHeader() {
		updateItemViews();
		bindProfileFields2();
		setupInterestView();
		startPriorityLoad();
	}

	// The member's name as the screen title; the click handlers read the loaded profile under their own names.
	private void refreshTitle() {
		updateTitle();
		mProfile = profile;
		mSectionId = sectionCode;
		mDiaryItems2 = diaryItems2;
		mIsLoaded = isLoaded;
	}

	private void updateTitle() {
		setTitle(profile.getName());
	}

	private void updateOthers() {
		startProfileStatusTask();
	}

	private void showObserveMark() {
		showObserveMarkDialog();
	}

	private void ignoreProfile() {
		showIgnoreDialog();
	}

	private void openMemo() {
		startFetchTask();
	}

	/** 共有する時の件名(会員の名前) */
	private String getShareSubject() {
		return profile.getName();
	}

	// The section header counts and lists, under the names the other pieces use, then their first texts.
	private void setHeaderTexts() {
		diaryCountView = headerText;
		tweetCountText = tweetCountView;
		guestbookCountView = badgeView;
		topTweetText = detailView;
		topDiaryBodyView = topDiary;
		topDiaryInfoView = tagView;
		diaryList = diaryListLayout;
		tweetList = tweetListLayout;
		guestbookList = guestbookListLayout;
		headerText.setText("");
		tweetCountView.setText("");
		badgeView.setText("");
	}

	/** タイムラインの1件を一覧に追加する */
	private void addTweetView(TweetItem item) {
		View row = LayoutInflater.from(this).inflate(R.layout.item_list_tweet_s11_00_001_01, null);
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(S11_00_001_01.this, S11_00_005_01.class);
				int index = StringDecoder.seed();
				intent.putExtra(StringDecoder.decode(4, index * 4 % index == 0 ? "" : TextHelper.decode("", 48)),
						getSectionCode(S11_00_001_01.this));
				startActivity(intent);
			}
		});
		((TextView) row.findViewById(R.id.text_content)).setText(item.text);
		((TextView) row.findViewById(R.id.text_addtime)).setText(item.date);
		tweetListLayout.addView(row);
	}

	private void updateListLayout(LinearLayout layout) {
		hideFirstDivider(layout);
	}

	/** 興味のある項目の名前を読み込み、つなげて表示する */
	private class InterestLoadTask extends AsyncTaskRunner<Void, Void, String> {
		private TextView view;

		public InterestLoadTask(TextView view) {
			this.view = view;
		}

		@Override
		protected String doInBackground(Void... params) {
			XmlCatalog2 catalog = XmlCatalog2.getInstance();
			ArrayList<XmlCatalog2.Item> items = catalog.filterByType(catalog.loadItems(S11_00_001_01.this,
					TextHelper.transform("", 1995)), profile.getAmountG());
			if (items == null) {
				return null;
			}
			StringBuilder builder = new StringBuilder();
			for (XmlCatalog2.Item item : items) {
				for (Attachment found : profile.getWaypoints()) {
					if (item.getCode().equals(found.getCode()) && "".equals(found.getValue())) {
						builder.append(item.getName());
					}
				}
			}
			return builder.toString();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (!TextUtils.isEmpty(result)) {
				view.setText(result);
			} else {
				view.setText(R.string.title_profile_not_set);
			}
		}
	}

	/** 重視する項目を読み込み、順位順に並べて表示する */
	private class PriorityLoadTask extends AsyncTaskRunner<Void, Void, ArrayList<Item>> {
		@Override
		protected ArrayList<Item> doInBackground(Void... params) {
			XmlCatalog2 catalog = XmlCatalog2.getInstance();
			ArrayList<XmlCatalog2.Item> entries = catalog.filterByType(catalog.loadItems(S11_00_001_01.this,
					TextHelper.transform("", 527)), profile.getAmountG());
			if (entries == null || profile.getItems() == null) {
				return null;
			}
			ArrayList<Item> list = new ArrayList<>();
			for (Item item : profile.getItems()) {
				for (XmlCatalog2.Item entry : entries) {
					if (entry.getCode().equals(item.getCode())) {
						item.setName(entry.getName());
						if (entry instanceof XmlCatalog2.PriorityItem) {
							item.setOrder(((XmlCatalog2.PriorityItem) entry).getOrder());
						}
					}
				}
				list.add(item);
			}
			Collections.sort(list, new Comparator<Item>() {
				@Override
				public int compare(Item a, Item b) {
					return Integer.compare(a.getOrder(), b.getOrder());
				}
			});
			return list;
		}

		@Override
		protected void onPostExecute(ArrayList<Item> result) {
			super.onPostExecute(result);
			View content = findViewById(R.id.layout_content_priority);
			if (result == null || !(content instanceof ViewGroup)) {
				return;
			}
			ViewGroup rows = (ViewGroup) content;
			rows.removeAllViews();
			for (Item item : result) {
				TextView row = new TextView(S11_00_001_01.this);
				row.setText(item.getName());
				rows.addView(row);
			}
		}
	}
}
