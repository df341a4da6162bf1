package jp.qualenex.app194;

import lang.StringDecoder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import jp.qualenex.app194.view.ObservableScrollView;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import app.image.ImageLoader;
import app.data.AgendaItem;
import app.data.MeetingInfo;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlEntryCache;
import app.model.Article;
import app.model.Details;
import app.model.KeyValue;

public class ProfileFragment extends Fragment implements View.OnClickListener {

	public interface BooleanCallback {
		void onResult(boolean isResult);
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position, Article data, String series);
	}

	public interface IndexCallback {
		void onIndexSelected(int index);
	}

	private static final SimpleDateFormat dateFormat;

	private TextView ageView;
	private TextView wishText;
	private View contentView;
	private Button nextButton;
	private ImageButton favoriteButton;
	private ImageButton likeButton;
	private ImageView coverImage;
	private TextView introText;
	private android.widget.ImageButton closeButton;
	private ViewPager diaryPager;
	private TextView titleText;
	private DiaryPagerAdapter diaryAdapter;
	private TextView titleText2;
	private ViewPager aitaiPager;
	private HorizontalScrollView aitaiScrollView;
	private AitaiPagerAdapter aitaiAdapter;
	private LinearLayout aitaiListLayout;
	private TextView bloodText;
	private TextView smokingText;
	private TextView birthCityText;
	private TextView lastKeyword;
	private TextView heightText;
	private TextView threeSizeText;
	private TextView looksView;
	private TextView eyesText;
	private TextView jobText;
	private TextView incomeText;
	private TextView deviceText;
	private TextView alcoholText;
	private TextView associateText;
	private TextView carText;
	ObservableScrollView scrollView;
	private TextView datingText;
	private XmlEntryCache.CacheEntry itemAdapter;
	private TextView freetimeText;
	private XmlEntryCache.CacheEntry accountListener2;
	private TextView marriedText;
	private TextView childText;
	private TextView interestText;
	private TextView headerText2;
	View rootView;
	TextView infoText;
	private RecordData profile;
	TextView memoText;
	TextView footsText;
	private S11_ProfileMain activity;
	private TextView countText2;
	private TextView ageText2;
	ImageView memoIcon;
	TextView statusText;
	private ImageLoader imageLoader;
	private Button prevButton;
	private ImageLoader headerHelper;
	private Button actionButton;
	private Button bbsTabButton;
	private ImageView pickupIconImageView;
	private LinearLayout footerLayout;
	private ImageView pickupOutlineImageView;
	private LinearLayout containerLayout;
	private ImageView pickupFalseBodyImageView;
	private ImageView profileImage;
	private TextView dateText;
	private TextView cityText;
	private TextView ageText;
	private final String logTag;
	private final String suffixKey;
	private final String fragmentKey;
	private final String targetId;
	private String cachedKey = "";
	private String cachedValue = "";
	private int selectedIndex = 0;
	private ArrayList<AgendaItem> items2 = new ArrayList<>();
	private int currentPage = -1;
	private boolean isLastPage = false;
	public boolean enabled = false;
	private String avatarUrl = "";
	private int[] resourceIds = new int[] { R.drawable._11_ic_content_3366,
			R.drawable._11_ic_content_3367, R.drawable._11_ic_content_3368,
			R.drawable._11_ic_content_3369 };
	ArrayList<Article> articleList = new ArrayList<>();
	boolean listLoaded = false;
	boolean listVisible = false;
	int aitaiCount = 0;
	int shareIdleRes = 0;
	int likeIdleRes = 0;
	int followIdleRes = 0;
	int activeTab = 0;
	int activeColor = 0;
	private int currentIndex = 0;
	private int count = 0;
	private int leisureIndex = 0;
	private IndexCallback clickListener = null;
	private String criterion = "";
	private OnItemClickListener itemClickListener = null;
	private BooleanCallback actionListener = null;
	private boolean initialized = false;
	private boolean loaded = false;
	private boolean hasListener = false;
	private boolean hasLinked = false;
	private int pageIndex = 0;
	private KeyValue keyValue = null;
	private Details dataSet = null;
	String noticeMessage = "";
	private boolean dataLoaded = false;
	private final String refreshTag;
	boolean loaded2 = false;
	ArrayList<MeetingInfo> items = new ArrayList<>();
	boolean loaded3 = false;

	static {
		int seed = TextHelper.randomEven();
		dateFormat = new SimpleDateFormat(TextHelper.transform(seed * 3 % seed != 0
				? TextHelper.transform("", 53) : "", 135));
	}

	public ProfileFragment() {
		int seed = TextHelper.randomEven();
		logTag = TextHelper.transform(seed * 2 % seed != 0
				? TextHelper.transform("", 42)
				: "", 377);
		seed = TextHelper.randomEven();
		suffixKey = TextHelper.transform(seed * 5 % seed == 0
				? ""
				: TextHelper.transform("", 87), 1127);
		seed = TextHelper.randomEven();
		fragmentKey = TextHelper.transform(seed * 4 % seed == 0
				? ""
				: StringDecoder.decode(43, ""), 52);
		seed = TextHelper.randomEven();
		targetId = TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(83, "")
				: "", 3021);
		seed = TextHelper.randomEven();
		refreshTag = TextHelper.transform(seed * 3 % seed != 0
				? TextHelper.transform("", 48) : "", 28);
	}

	private void initAitaiViews() {
		aitaiScrollView = (HorizontalScrollView) rootView.findViewById(R.id.match_aitai_scrollview);
		aitaiListLayout = (LinearLayout) rootView.findViewById(R.id.layout_aitai_list);
		rootView.findViewById(R.id.layout_aitai_main_view).setVisibility(View.GONE);
	}

	private void updateNextButton() {
		if (profile.getStatusV().equals("")) {
			nextButton.setBackgroundResource(R.drawable._11_bt_content_2584);
			nextButton.setOnClickListener(this);
		} else {
			nextButton.setBackgroundResource(R.drawable._11_bt_content_2585);
			nextButton.setOnClickListener(null);
		}
	}

	private void updateFooterButtons() {
		boolean amountEmpty = "".equals(profile.getAmountG());
		boolean pushIdEmpty = "".equals(SessionStore.getInstance().loadPushId());

		// The favorite button is shown only when exactly one of the two values is set
		// and the single page entry does not carry the marker code.
		boolean showFavorite = amountEmpty != pushIdEmpty && profile.getPages().size() >= 1;
		if (showFavorite && profile.getPages().size() == 1) {
			String code = profile.getPages().get(0).getCode();
			int seed = TextHelper.randomEven();
			if (code.indexOf(TextHelper.transform(seed * 4 % seed == 0 ? ""
					: StringDecoder.decode(22, ""), 6)) > -1) {
				showFavorite = false;
			}
		}

		if (showFavorite) {
			if (profile.getStatusK().equals("")) {
				favoriteButton.setVisibility(View.GONE);
			} else {
				favoriteButton.setVisibility(View.VISIBLE);
				if (TextUtils.equals("", profile.getStatusQ())) {
					likeButton.setImageResource(R.drawable._11_bt_content_3274);
				} else {
					likeButton.setImageResource(R.drawable._11_bt_content_3272);
				}
			}
			if (profile.getTitleQ2().equals("")) {
				favoriteButton.setImageResource(R.drawable._11_bt_content_3273);
				favoriteButton.setOnClickListener(this);
			} else {
				favoriteButton.setVisibility(View.GONE);
			}
		} else {
			favoriteButton.setVisibility(View.GONE);
			if (TextUtils.equals("", profile.getStatusQ())) {
				likeButton.setImageResource(R.drawable._11_bt_content_3274);
			} else {
				likeButton.setImageResource(R.drawable._11_bt_content_3272);
			}
		}
		likeButton.setVisibility(View.VISIBLE);
		if (!TextUtils.isEmpty(profile.getTitleQ2())) {
			rootView.findViewById(R.id.layout_footer2).setVisibility(View.VISIBLE);
		}
	}

	private void updateCarRow(String car) {
		if ("".equals(car)) {
			rootView.findViewById(R.id.row_threesize).setVisibility(View.GONE);
			rootView.findViewById(R.id.row_car).setVisibility(View.VISIBLE);
		} else {
			rootView.findViewById(R.id.row_threesize).setVisibility(View.GONE);
			rootView.findViewById(R.id.row_car).setVisibility(View.GONE);
		}
	}

	private void initLeisureList() {
		containerLayout = (LinearLayout) rootView
				.findViewById(R.id.layout_match_leisure_list);
	}

	private void bindProfileTextViews() {
		birthCityText = (TextView) rootView.findViewById(R.id.text_birthcity);
		marriedText = (TextView) rootView.findViewById(R.id.text_married);
		childText = (TextView) rootView.findViewById(R.id.text_child);
		jobText = (TextView) rootView.findViewById(R.id.text_jobprofile);
		bloodText = (TextView) rootView.findViewById(R.id.text_blood);
		smokingText = (TextView) rootView.findViewById(R.id.text_staright);
		incomeText = (TextView) rootView.findViewById(R.id.text_income);
		deviceText = (TextView) rootView.findViewById(R.id.text_device);
		heightText = (TextView) rootView.findViewById(R.id.text_height);
		lastKeyword = (TextView) rootView.findViewById(R.id.text_style);
		looksView = (TextView) rootView.findViewById(R.id.text_looksprofile);
		threeSizeText = (TextView) rootView.findViewById(R.id.text_threesize);
		eyesText = (TextView) rootView.findViewById(R.id.text_eyes);

		rootView.findViewById(R.id.btnAffinityNext).setOnClickListener(this);
	}

	private void bindInterestView() {
		interestText = (TextView) rootView.findViewById(R.id.text_interest);
	}
}
