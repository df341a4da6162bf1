package jp.qualenex.app194;

import lang.StringDecoder;
import jp.qualenex.app194.view.TextCipher;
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
import android.content.Context;
import android.util.DisplayMetrics;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import app.data.CatalogLoader;
import app.log.KeywordReplacer;
import android.graphics.Color;
import android.view.LayoutInflater;
import java.util.HashMap;
import app.data.XmlCatalog2;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import app.data.BookInfo;
import app.log.AsyncTaskRunner;
import app.log.XmlStringLookup;
import android.os.Bundle;
import app.logging.Logger;
import java.io.InputStream;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.log.TextTransformer;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ScrollView;
import app.image.ImageLoaderFactory;
import app.data.RecordData;
import app.net.HttpRequest;
import androidx.viewpager.widget.PagerAdapter;
import org.w3c.dom.Element;
import compat.ColorCompat;
import app.model.MenuEntry;
import model.ProfileItem;
import app.net.ApiRequest;
import app.log.StringCipher;
import android.widget.RelativeLayout;
import app.data.XmlCatalog;
import app.data.Attachment;
import app.data.Item;
import java.util.Collections;
import java.util.Comparator;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import util.XmlUtil;
import android.content.Context;
import android.content.Context;
import android.content.Intent;
import android.content.Intent;
import android.content.Intent;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.LayoutInflater;
import android.view.LayoutInflater;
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
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Button;
import android.widget.Button;
import android.widget.Button;
import android.widget.Button;
import android.widget.Button;
import android.widget.Button;
import android.widget.Button;
import android.widget.Button;
import android.widget.Button;
import android.widget.Button;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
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
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager;
import app.data.AgendaItem;
import app.data.AgendaItem;
import app.data.AgendaItem;
import app.data.AgendaItem;
import app.data.AgendaItem;
import app.data.AgendaItem;
import app.data.AgendaItem;
import app.data.AgendaItem;
import app.data.CatalogLoader;
import app.data.CatalogLoader;
import app.data.MeetingInfo;
import app.data.MeetingInfo;
import app.data.MeetingInfo;
import app.data.RecordData;
import app.data.RecordData;
import app.data.RecordData;
import app.data.RecordData;
import app.data.RecordData;
import app.data.RecordData;
import app.data.RecordData;
import app.data.RecordData;
import app.data.RecordData;
import app.data.RecordData;
import app.data.XmlCatalog2;
import app.data.XmlEntryCache;
import app.data.XmlEntryCache;
import app.data.XmlEntryCache;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.log.AsyncTaskRunner;
import app.log.AsyncTaskRunner;
import app.log.AsyncTaskRunner;
import app.log.AsyncTaskRunner;
import app.model.Details;
import app.model.Details;
import app.model.Details;
import app.model.Details;
import app.model.Details;
import app.model.Details;
import java.io.InputStream;
import java.io.InputStream;
import java.io.InputStream;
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
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.HashMap;
import jp.qualenex.app194.view.ObservableScrollView;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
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
import lang.StringDecoder;
import lang.StringDecoder;
import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;
import app.model.KeyValue;
import app.model.KeyValue;
import app.model.KeyValue;

public class ProfileFragment extends Fragment implements View.OnClickListener {

	public interface BooleanCallback {
		void onResult(boolean isResult);
		default void notifyLoaded(boolean isResult) {
			onResult(isResult);
		}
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
	private DiaryPagerAdapter aitaiAdapter;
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
    private ImageButton messageTabButton;
    private BbsItemAdapter leisureAdapter;
    private XmlEntryCache.CacheEntry keyEntry;
    private XmlEntryCache.CacheEntry valueEntry;
    TextView wantAgeFromText;
    TextView wantAgeToText;
    TextView wantStyleText;
    private Button diaryTabButton;
    private int index2;
    private String arrowMode;
    private boolean isVisible;

    static boolean isReadyOf(ProfileFragment fragment) {
        return fragment.hasListener;
    }

    private void initIntroductionViews() {
        String guard = "0";
        int parsed = Integer.parseInt("0");
        View root = null;
        int step;
        String nextGuard;
        View source;
        int viewId;
        if (parsed != 0) {
            step = 13;
            nextGuard = "0";
            source = null;
            viewId = 1;
        } else {
            source = rootView;
            nextGuard = "0";
            step = 7;
            viewId = R.id.text_introduction;
        }
        if (step != 0) {
            introText = (TextView) source.findViewById(viewId);
        } else {
            guard = nextGuard;
        }
        ProfileFragment target;
        if (Integer.parseInt(guard) != 0) {
            target = null;
        } else {
            root = rootView;
            target = this;
        }
        target.ageView = (TextView) root.findViewById(R.id.text_introduction_nopublic);
    }

    static LinearLayout getListLayout(ProfileFragment fragment) {
        return fragment.aitaiListLayout;
    }

    private void initLifestyleViews() {
        String guard = "0";
        int parsed = Integer.parseInt("0");
        int childId = 1;
        String spareGuard = "0";
        View childSource = null;
        String stepGuard;
        View cigaretteSource;
        int cigaretteId;
        int step;
        if (parsed != 0) {
            stepGuard = "0";
            cigaretteSource = null;
            cigaretteId = 1;
            step = 9;
        } else {
            cigaretteSource = this.rootView;
            cigaretteId = R.id.text_cigarette;
            stepGuard = "0";
            step = 5;
        }
        int lastStep = 0;
        if (step != 0) {
            titleText = (TextView) cigaretteSource.findViewById(cigaretteId);
            stepGuard = "0";
            step = 0;
        } else {
            step += 10;
        }
        View alcoholView;
        ProfileFragment alcoholTarget;
        if (Integer.parseInt(stepGuard) != 0) {
            step += 5;
            alcoholView = null;
            alcoholTarget = null;
        } else {
            alcoholView = this.rootView;
            step += 14;
            alcoholTarget = this;
            stepGuard = "0";
        }
        if (step != 0) {
            alcoholView = alcoholView.findViewById(R.id.text_alcohol);
            stepGuard = "0";
            step = 0;
        } else {
            step += 14;
        }
        if (Integer.parseInt(stepGuard) != 0) {
            step += 11;
        } else {
            alcoholTarget.alcoholText = (TextView) alcoholView;
            step += 13;
            alcoholTarget = this;
            stepGuard = "0";
        }
        View carSource;
        int carId;
        if (step != 0) {
            carSource = this.rootView;
            carId = R.id.text_car;
            stepGuard = "0";
            step = 0;
        } else {
            step += 15;
            carSource = null;
            carId = 1;
        }
        if (Integer.parseInt(stepGuard) != 0) {
            step += 8;
        } else {
            alcoholTarget.carText = (TextView) carSource.findViewById(carId);
            step += 12;
            stepGuard = "0";
        }
        View freetimeSource;
        ProfileFragment target;
        if (step != 0) {
            freetimeSource = this.rootView;
            target = this;
            stepGuard = "0";
            step = 0;
        } else {
            step += 8;
            freetimeSource = null;
            target = null;
        }
        TextView freetimeView;
        if (Integer.parseInt(stepGuard) != 0) {
            step += 11;
            freetimeView = null;
        } else {
            freetimeView = (TextView) freetimeSource.findViewById(R.id.text_freetime);
            step += 9;
            stepGuard = "0";
        }
        ProfileFragment associateOwner;
        if (step != 0) {
            target.freetimeText = freetimeView;
            associateOwner = this;
            target = associateOwner;
            stepGuard = "0";
            step = 0;
        } else {
            step += 7;
            associateOwner = null;
        }
        View associateView;
        if (Integer.parseInt(stepGuard) != 0) {
            step += 13;
            associateView = null;
        } else {
            associateView = associateOwner.rootView.findViewById(R.id.text_associate);
            step += 15;
            stepGuard = "0";
        }
        if (step != 0) {
            target.associateText = (TextView) associateView;
            target = this;
            stepGuard = "0";
            step = 0;
        } else {
            step += 13;
        }
        View marriedSource;
        int marriedId;
        if (Integer.parseInt(stepGuard) != 0) {
            step += 11;
            marriedSource = null;
            spareGuard = stepGuard;
            marriedId = 1;
        } else {
            marriedSource = this.rootView;
            step += 15;
            marriedId = R.id.text_married;
        }
        TextView marriedView;
        if (step != 0) {
            marriedView = (TextView) marriedSource.findViewById(marriedId);
        } else {
            lastStep = step + 14;
            guard = spareGuard;
            marriedView = null;
        }
        ProfileFragment childOwner;
        if (Integer.parseInt(guard) != 0) {
            lastStep += 8;
            childOwner = null;
        } else {
            target.marriedText = marriedView;
            lastStep += 4;
            childOwner = this;
            target = childOwner;
        }
        if (lastStep != 0) {
            childSource = childOwner.rootView;
            childId = R.id.text_child;
        }
        target.childText = (TextView) childSource.findViewById(childId);
    }

    static ArrayList getItems(ProfileFragment fragment) {
        return fragment.items2;
    }

    private void initMemoViews() {
        int parsed = Integer.parseInt("0");
        View textSource = null;
        View iconSource;
        int iconId;
        if (parsed != 0) {
            iconSource = null;
            iconId = 1;
        } else {
            iconSource = rootView;
            iconId = R.id.imageMemoIcon;
        }
        memoIcon = (ImageView) iconSource.findViewById(iconId);
        ProfileFragment target;
        if (Integer.parseInt("0") != 0) {
            target = null;
        } else {
            textSource = rootView;
            target = this;
        }
        target.memoText = (TextView) textSource.findViewById(R.id.text_memo);
    }

    static Details getUserInfo(ProfileFragment fragment) {
        return fragment.dataSet;
    }

    // Picks the cache keys depending on whether the amount and the push id are set, then loads both entries.
    private void initAds() {
        String guard = "0";
        int parsed = Integer.parseInt("0");
        XmlEntryCache cache = null;
        boolean amountEmpty = (parsed != 0 ? null : "").equals(profile.getAmountG());
        int pushIdFlag = 0;
        int seed = 1;
        int amountFlag;
        if (amountEmpty) {
            amountFlag = 1;
        } else {
            amountFlag = 0;
        }
        if ("".equals(SessionStore.getInstance().loadPushId())) {
            pushIdFlag = 1;
        }
        int keyBase = 256;
        int parsedAgain = Integer.parseInt("0");
        int valueCode;
        String encodedValue;
        if (pushIdFlag == amountFlag) {
            int keySeed;
            int keyCode;
            if (parsedAgain != 0) {
                keySeed = 1;
                keyCode = 1;
            } else {
                keySeed = StringDecoder.seed();
                keyCode = 1739;
            }
            String decodedKey = StringDecoder.decode(keyCode,
                    keySeed * 2 % keySeed != 0 ? StringDecoder.decode(45, "")
                    : "");
            int branchStep;
            if (Integer.parseInt("0") != 0) {
                branchStep = 4;
            } else {
                cachedKey = decodedKey;
                keyBase = 652;
                branchStep = 12;
            }
            if (branchStep != 0) {
                valueCode = keyBase / 217;
                seed = StringDecoder.seed();
            } else {
                valueCode = 1;
            }
            encodedValue = seed * 2 % seed == 0 ? ""
                    : jp.qualenex.app194.view.TextCipher.decode("", 99);
        } else {
            int keySeed;
            int keyCode;
            if (parsedAgain != 0) {
                keySeed = 1;
                keyCode = 1;
            } else {
                keySeed = StringDecoder.seed();
                keyCode = 1537;
            }
            String decodedKey = StringDecoder.decode(keyCode,
                    keySeed * 3 % keySeed == 0 ? ""
                    : jp.qualenex.app194.view.TextCipher.decode("", 1));
            int branchStep;
            if (Integer.parseInt("0") != 0) {
                branchStep = 14;
            } else {
                cachedKey = decodedKey;
                keyBase = 473;
                branchStep = 15;
            }
            if (branchStep != 0) {
                valueCode = keyBase / 144;
                seed = StringDecoder.seed();
            } else {
                valueCode = 1;
            }
            encodedValue = seed * 3 % seed == 0 ? ""
                    : StringDecoder.decode(64,
                    "");
        }
        cachedValue = StringDecoder.decode(valueCode, encodedValue);
        XmlEntryCache cacheInstance = XmlEntryCache.getInstance();
        int step;
        String stepGuard;
        Context context;
        String key;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            stepGuard = "0";
            context = null;
            key = null;
        } else {
            context = App.context();
            key = cachedKey;
            stepGuard = "0";
            step = 5;
        }
        if (step != 0) {
            keyEntry = cacheInstance.getEntry(context, key, pushIdFlag);
        } else {
            guard = stepGuard;
        }
        Context valueContext;
        ProfileFragment target;
        if (Integer.parseInt(guard) != 0) {
            valueContext = null;
            target = null;
        } else {
            cache = XmlEntryCache.getInstance();
            valueContext = App.context();
            target = this;
        }
        target.valueEntry = cache.getEntry(valueContext, cachedValue, amountFlag);
    }

    static int getPageIndex(ProfileFragment fragment) {
        return fragment.index2;
    }

    private void initWantViews() {
        String guard = "0";
        int parsed = Integer.parseInt("0");
        int styleId = 1;
        String spareGuard = "0";
        View styleSource = null;
        String stepGuard;
        View fromSource;
        int fromId;
        int step;
        if (parsed != 0) {
            stepGuard = "0";
            fromSource = null;
            fromId = 1;
            step = 7;
        } else {
            fromSource = rootView;
            fromId = R.id.text_wantagefrom;
            step = 2;
            stepGuard = "0";
        }
        int lastStep = 0;
        int nextStep;
        if (step != 0) {
            wantAgeFromText = (TextView) fromSource.findViewById(fromId);
            stepGuard = "0";
            nextStep = 0;
        } else {
            nextStep = step + 7;
        }
        View toView;
        ProfileFragment target;
        if (Integer.parseInt(stepGuard) != 0) {
            nextStep += 6;
            toView = null;
            target = null;
            spareGuard = stepGuard;
        } else {
            toView = rootView;
            nextStep += 8;
            target = this;
        }
        if (nextStep != 0) {
            toView = toView.findViewById(R.id.text_wantageto);
        } else {
            lastStep = nextStep + 11;
            guard = spareGuard;
        }
        if (Integer.parseInt(guard) != 0) {
            lastStep += 7;
        } else {
            target.wantAgeToText = (TextView) toView;
            lastStep += 5;
            target = this;
        }
        if (lastStep != 0) {
            styleSource = rootView;
            styleId = R.id.text_wantstyle;
        }
        target.wantStyleText = (TextView) styleSource.findViewById(styleId);
    }

    static ImageButton getLikeButton(ProfileFragment fragment) {
        return fragment.likeButton;
    }

    private void initTabsAndButtons() {
        String guard = "0";
        int parsed = Integer.parseInt("0");
        int dummyId = 1;
        String spareGuard = "0";
        ProfileFragment densityOwner = null;
        View profileSource;
        int profileId;
        String stepGuard;
        int step;
        if (parsed != 0) {
            stepGuard = "0";
            profileSource = null;
            profileId = 1;
            step = 7;
        } else {
            profileSource = this.rootView;
            profileId = R.id.button_tab_profile;
            stepGuard = "0";
            step = 8;
        }
        int lastStep = 0;
        if (step != 0) {
            prevButton = (Button) profileSource.findViewById(profileId);
            stepGuard = "0";
            step = 0;
        } else {
            step += 6;
        }
        View bbsView;
        ProfileFragment target;
        if (Integer.parseInt(stepGuard) != 0) {
            step += 6;
            bbsView = null;
            target = null;
        } else {
            bbsView = this.rootView;
            step += 14;
            target = this;
            stepGuard = "0";
        }
        if (step != 0) {
            bbsView = bbsView.findViewById(R.id.button_tab_bbs);
            stepGuard = "0";
            step = 0;
        } else {
            step += 9;
        }
        if (Integer.parseInt(stepGuard) != 0) {
            step += 5;
        } else {
            target.bbsTabButton = (Button) bbsView;
            step += 4;
            target = this;
            stepGuard = "0";
        }
        View diarySource;
        int diaryId;
        if (step != 0) {
            diarySource = this.rootView;
            diaryId = R.id.button_tab_diary;
            stepGuard = "0";
            step = 0;
        } else {
            step += 6;
            diarySource = null;
            diaryId = 1;
        }
        Button diaryButton;
        if (Integer.parseInt(stepGuard) != 0) {
            step += 6;
            diaryButton = null;
        } else {
            diaryButton = (Button) diarySource.findViewById(diaryId);
            step += 2;
            stepGuard = "0";
        }
        ProfileFragment typeOwner;
        if (step != 0) {
            target.actionButton = diaryButton;
            typeOwner = this;
            target = typeOwner;
            stepGuard = "0";
            step = 0;
        } else {
            step += 9;
            typeOwner = null;
        }
        View typeSource;
        int typeId;
        if (Integer.parseInt(stepGuard) != 0) {
            step += 11;
            typeSource = null;
            typeId = 1;
        } else {
            typeSource = typeOwner.rootView;
            step += 6;
            typeId = R.id.btn_type;
            stepGuard = "0";
        }
        if (step != 0) {
            target.favoriteButton = (ImageButton) typeSource.findViewById(typeId);
            stepGuard = "0";
            step = 0;
        } else {
            step += 13;
        }
        View messageView;
        ProfileFragment messageOwner;
        if (Integer.parseInt(stepGuard) != 0) {
            step += 9;
            messageView = null;
            messageOwner = null;
        } else {
            messageView = this.rootView;
            step += 13;
            messageOwner = this;
            stepGuard = "0";
        }
        if (step != 0) {
            messageView = messageView.findViewById(R.id.button_message);
            stepGuard = "0";
            step = 0;
        } else {
            step += 14;
        }
        if (Integer.parseInt(stepGuard) != 0) {
            step += 10;
        } else {
            messageOwner.messageTabButton = (ImageButton) messageView;
            step += 7;
            messageOwner = this;
            stepGuard = "0";
        }
        View skipSource;
        int skipId;
        if (step != 0) {
            skipSource = messageOwner.rootView;
            skipId = R.id.btn_skip;
            stepGuard = "0";
            step = 0;
        } else {
            step += 13;
            skipSource = null;
            skipId = 1;
        }
        if (Integer.parseInt(stepGuard) != 0) {
            step += 7;
        } else {
            skipSource.findViewById(skipId).setOnClickListener(this);
            skipSource.findViewById(R.id.btn_arrow_left).setOnClickListener(this);
            skipSource.findViewById(R.id.btn_arrow_right).setOnClickListener(this);
            step += 12;
            stepGuard = "0";
        }
        ImageButton listenerButton;
        ProfileFragment listener;
        if (step != 0) {
            listenerButton = messageTabButton;
            listener = this;
            stepGuard = "0";
            step = 0;
        } else {
            step += 11;
            listenerButton = null;
            listener = null;
        }
        ProfileFragment markOwner;
        ProfileFragment markTarget;
        if (Integer.parseInt(stepGuard) != 0) {
            step += 11;
            markOwner = null;
            markTarget = null;
        } else {
            listenerButton.setOnClickListener(listener);
            step += 3;
            markOwner = this;
            markTarget = markOwner;
            stepGuard = "0";
        }
        View markSource;
        int markId;
        if (step != 0) {
            markSource = markOwner.rootView;
            markId = R.id.button_observemark;
            stepGuard = "0";
            step = 0;
        } else {
            step += 15;
            markSource = null;
            markId = 1;
        }
        if (Integer.parseInt(stepGuard) != 0) {
            step += 12;
        } else {
            markTarget.nextButton = (Button) markSource.findViewById(markId);
            step += 15;
            stepGuard = "0";
        }
        View shownView;
        int visibility;
        if (step != 0) {
            shownView = nextButton;
            stepGuard = "0";
            visibility = 8;
            step = 0;
        } else {
            step += 6;
            shownView = null;
            visibility = 0;
        }
        if (Integer.parseInt(stepGuard) != 0) {
            step += 15;
        } else {
            shownView.setVisibility(visibility);
            shownView = prevButton;
            step += 6;
            stepGuard = "0";
        }
        ProfileFragment layoutOwner;
        if (step != 0) {
            shownView.setOnClickListener(this);
            layoutOwner = this;
            stepGuard = "0";
            step = 0;
        } else {
            step += 5;
            layoutOwner = null;
        }
        View layoutSource;
        int layoutId;
        if (Integer.parseInt(stepGuard) != 0) {
            step += 6;
            layoutSource = null;
            layoutId = 1;
        } else {
            layoutSource = this.rootView;
            step += 14;
            layoutId = R.id.layout_tab_profile;
            stepGuard = "0";
        }
        LinearLayout tabLayout;
        if (step != 0) {
            tabLayout = (LinearLayout) layoutSource.findViewById(layoutId);
            stepGuard = "0";
            step = 0;
        } else {
            step += 5;
            tabLayout = null;
        }
        int dummyStep;
        ProfileFragment dummyOwner;
        if (Integer.parseInt(stepGuard) != 0) {
            dummyStep = step + 7;
            dummyOwner = null;
        } else {
            layoutOwner.footerLayout = tabLayout;
            dummyStep = step + 7;
            layoutOwner = this;
            dummyOwner = layoutOwner;
            stepGuard = "0";
        }
        View dummySource;
        if (dummyStep != 0) {
            dummySource = dummyOwner.rootView;
            dummyId = R.id.dummyView;
            stepGuard = "0";
            dummyStep = 0;
        } else {
            dummyStep += 6;
            dummySource = null;
        }
        if (Integer.parseInt(stepGuard) != 0) {
            dummyStep += 9;
        } else {
            layoutOwner.contentView = dummySource.findViewById(dummyId);
            dummyStep += 2;
            layoutOwner = this;
            stepGuard = "0";
        }
        if (dummyStep != 0) {
            layoutOwner.contentView.setVisibility(View.GONE);
            stepGuard = "0";
            dummyStep = 0;
        } else {
            dummyStep += 13;
        }
        DisplayMetrics metrics;
        if (Integer.parseInt(stepGuard) != 0) {
            dummyStep += 13;
            metrics = null;
            spareGuard = stepGuard;
        } else {
            metrics = getResources().getDisplayMetrics();
            dummyStep += 12;
        }
        float scaled = 1.0F;
        float density;
        if (dummyStep != 0) {
            density = metrics.density;
            densityOwner = this;
        } else {
            lastStep = dummyStep + 10;
            guard = spareGuard;
            density = 1.0F;
        }
        if (Integer.parseInt(guard) != 0) {
            lastStep += 14;
            density = 1.0F;
        } else {
            lastStep += 13;
            scaled = 120.0F;
        }
        if (lastStep != 0) {
            scaled *= density;
            density = 0.5F;
        }
        // 120dp in pixels, rounded
        densityOwner.currentIndex = (int) (scaled + density);
    }

    static ImageButton getMessageTabButton(ProfileFragment fragment) {
        return fragment.messageTabButton;
    }
    private TextView countText;

    static void callRenderSimilarProfiles(ProfileFragment fragment, ArrayList list) {
        fragment.renderSimilarProfiles(list);
    }

    private void selectItem(int index) {
        if (isImageUrl(((AgendaItem) (Integer.parseInt("0") != 0 ? null : items2.get(index))).getCode())) {
            this.selectedIndex = index;
            bindImages(index);
        } else {
            int signature = Integer.parseInt(SessionStore.getInstance().getSignature());
            int negativeSeed = 1;
            if (1 < signature) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                int messageSeed;
                int messageModulus;
                int messageFactor;
                if (Integer.parseInt("0") != 0) {
                    messageSeed = 1;
                    messageModulus = 1;
                    messageFactor = 1;
                } else {
                    messageSeed = TextCipher.seed();
                    messageModulus = messageSeed;
                    messageFactor = 3;
                }
                String message;
                if (messageSeed * messageFactor % messageModulus != 0) {
                    message = StringDecoder.decode(67, "");
                } else {
                    message = "";
                }
                int messageStep;
                if (Integer.parseInt("0") != 0) {
                    messageStep = 11;
                } else {
                    message = TextCipher.decode(message, -89);
                    messageStep = 14;
                }
                int positiveSeed;
                int positiveModulus;
                if (messageStep != 0) {
                    builder = builder.setMessage(message);
                    positiveSeed = TextCipher.seed();
                    positiveModulus = positiveSeed;
                } else {
                    positiveSeed = 1;
                    positiveModulus = 1;
                }
                String positiveLabel;
                if (positiveSeed * 5 % positiveModulus == 0) {
                    positiveLabel = "";
                } else {
                    positiveLabel = StringDecoder.decode(70, "");
                }
                int listenerStep;
                String stepText;
                if (Integer.parseInt("0") != 0) {
                    listenerStep = 8;
                    stepText = "0";
                } else {
                    positiveLabel = TextCipher.decode(positiveLabel, 5);
                    listenerStep = 12;
                    stepText = "0";
                }
                DialogInterface.OnClickListener positiveListener;
                if (listenerStep != 0) {
                    positiveListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            ProfileFragment fragment = ProfileFragment.this;
                            if (Integer.parseInt("0") == 0) {
                                ProfileFragment.storeSelectedIndex(fragment, index);
                            }
                            ProfileFragment.this.unlockItem(index);
                        }
                    };
                    stepText = "0";
                } else {
                    positiveListener = null;
                }
                int negativeModulus;
                if (Integer.parseInt(stepText) != 0) {
                    negativeModulus = 1;
                } else {
                    builder = builder.setPositiveButton(positiveLabel, positiveListener);
                    negativeSeed = TextCipher.seed();
                    negativeModulus = negativeSeed;
                }
                String negativeLabel;
                if (negativeSeed * 5 % negativeModulus != 0) {
                    negativeLabel = TextCipher.decode("", 79);
                } else {
                    negativeLabel = "";
                }
                builder.setNegativeButton(Integer.parseInt("0") == 0 ? StringDecoder.decode(negativeLabel, 195) : negativeLabel,
                        null).show();
            } else {
                BaseActivity baseActivity = this.activity;
                int alertSeed;
                int alertModulus;
                if (Integer.parseInt("0") != 0) {
                    alertSeed = 1;
                    alertModulus = 1;
                } else {
                    alertSeed = TextCipher.seed();
                    alertModulus = alertSeed;
                }
                baseActivity.showMessage(null,
                        TextCipher.decode(alertSeed * 5 % alertModulus != 0
                                ? TextCipher.decode("", 112)
                                : "",
                                17), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        Intent intent = ProfileFragment.profileMain(ProfileFragment.this).getTopIntent();
                        if (intent != null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            ProfileFragment.this.startActivity(intent);
                        }
                    }
                }, true);
            }
        }
    }

    static void callFillDateRow(ProfileFragment fragment, String label, String title, String amount, TextView view) {
        fragment.fillDateRow(label, title, amount, view);
    }

    static void fillDateRow(ProfileFragment fragment, String label, String title, String amount, TextView view) {
        fragment.fillDateRow(label, title, amount, view);
    }

    static void fillTextRow(ProfileFragment fragment, String text, TextView view) {
        fragment.bindText(text, view);
    }

    private void updateFriendRow() {
        String emptyText = "0";
        int skip = Integer.parseInt("0");
        String altText = "0";
        View titleRoot = null;
        int step;
        String stepText;
        View friendTitle;
        if (skip != 0) {
            step = 12;
            stepText = "0";
            friendTitle = null;
        } else {
            friendTitle = this.rootView;
            stepText = "0";
            step = 4;
        }
        int titleId = R.id.text_title_friend;
        int rowStep = 9;
        int offset;
        if (step != 0) {
            friendTitle = friendTitle.findViewById(R.id.text_title_friend);
            stepText = "0";
            offset = 0;
        } else {
            offset = step + 9;
        }
        int skipHide = Integer.parseInt(stepText);
        int textStep = 5;
        ProfileFragment owner;
        if (skipHide != 0) {
            offset += 5;
            owner = null;
        } else {
            friendTitle.setVisibility(View.GONE);
            offset += 2;
            owner = this;
        }
        View root;
        int arrowId;
        if (offset != 0) {
            root = owner.rootView;
            arrowId = R.id.image_friend_rightarrow;
        } else {
            root = null;
            arrowId = 1;
        }
        ImageView imageView = (ImageView) root.findViewById(arrowId);
        int count = 0;
        try {
            count = Integer.parseInt(this.profile.getTitleF2());
        } catch (Exception unused) {
        }
        String str;
        if (count > 0) {
            StringBuilder sb = new StringBuilder();
            int appendStep;
            String suffix;
            if (Integer.parseInt("0") != 0) {
                appendStep = 11;
                suffix = null;
            } else {
                sb.append(count);
                suffix = "";
                appendStep = 15;
            }
            str = appendStep != 0 ? sb.append(suffix).toString() : null;
            imageView.setVisibility(View.VISIBLE);
        } else {
            int labelSeed;
            int labelModulus;
            int labelKey;
            if (Integer.parseInt("0") != 0) {
                labelSeed = 1;
                labelModulus = 1;
                labelKey = 1;
            } else {
                labelSeed = StringDecoder.seed();
                labelModulus = labelSeed;
                labelKey = 136;
            }
            str = StringDecoder.decode(labelKey,
                    labelSeed * 5 % labelModulus != 0 ? TextCipher.decode("", 101)
                            : "");
            String rowText;
            if (Integer.parseInt("0") != 0) {
                rowText = "0";
                str = null;
            } else {
                imageView.setVisibility(View.GONE);
                rowText = "0";
                rowStep = 8;
            }
            View rowRoot;
            int rowId;
            if (rowStep != 0) {
                rowRoot = this.rootView;
                rowId = R.id.row_friend;
                rowText = "0";
            } else {
                rowRoot = null;
                rowId = 1;
            }
            (Integer.parseInt(rowText) == 0 ? rowRoot.findViewById(rowId) : rowRoot).setOnClickListener(null);
            this.rootView.findViewById(R.id.row_friend).setBackground(null);
        }
        TextView countView = this.countText;
        ProfileFragment target;
        if (Integer.parseInt("0") != 0) {
            altText = "0";
            target = null;
        } else {
            countView.setText(str);
            textStep = 7;
            target = this;
        }
        if (textStep != 0) {
            target.countText.setVisibility(View.VISIBLE);
        } else {
            emptyText = altText;
        }
        if (Integer.parseInt(emptyText) != 0) {
            titleId = 1;
        } else {
            titleRoot = this.rootView;
        }
        titleRoot.findViewById(titleId).setVisibility(View.VISIBLE);
    }

    static void callBindText(ProfileFragment fragment, String text, TextView view) {
        fragment.bindText(text, view);
    }

    private void updateDatingRows() {
        boolean empty = TextUtils.isEmpty(this.profile.getTitleG());
        String skipText = "0";
        int step = 9;
        int dateRowId = R.id.row_date;
        View wishRoot = null;
        int wishRowId = 1;
        String wishSkipText = "0";
        int hiddenRows;
        if (!empty && !"".equals(this.profile.getTitleG())) {
            int seed;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                key = 1;
            } else {
                seed = StringDecoder.seed();
                key = 4;
            }
            String label = StringDecoder.decode(key,
                    seed * 4 % seed != 0 ? StringDecoder.decode(77, "") : "");
            String title;
            String stepText;
            int dateStep;
            if (Integer.parseInt("0") != 0) {
                title = null;
                stepText = "0";
                dateStep = 10;
            } else {
                title = this.profile.getTitleG();
                stepText = "0";
                dateStep = 9;
            }
            String amount;
            if (dateStep != 0) {
                amount = this.profile.getAmountG();
                stepText = "0";
                dateStep = 0;
            } else {
                dateStep += 13;
                amount = null;
            }
            int nextStep;
            if (Integer.parseInt(stepText) != 0) {
                nextStep = dateStep + 10;
            } else {
                fillDateRow(label, title, amount, this.dateText);
                nextStep = dateStep + 2;
            }
            View root;
            if (nextStep != 0) {
                root = this.rootView;
            } else {
                root = null;
                dateRowId = 1;
            }
            root.findViewById(dateRowId).setVisibility(View.VISIBLE);
            hiddenRows = 0;
        } else {
            this.rootView.findViewById(R.id.row_date).setVisibility(View.GONE);
            hiddenRows = 1;
        }
        if (!TextUtils.isEmpty(this.profile.getTitleE()) && !"".equals(this.profile.getTitleE())) {
            int seed;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                key = 3;
            } else {
                seed = StringDecoder.seed();
                key = 7;
            }
            String label = StringDecoder.decode(key, seed * 2 % seed != 0 ? StringDecoder.decode(24, "") : "");
            String title;
            if (Integer.parseInt("0") != 0) {
                title = null;
                skipText = "0";
            } else {
                title = this.profile.getTitleE();
                step = 7;
            }
            String amount;
            if (step != 0) {
                amount = this.profile.getAmountG();
                step = 0;
            } else {
                step += 14;
                wishSkipText = skipText;
                amount = null;
            }
            if (Integer.parseInt(wishSkipText) != 0) {
                step += 11;
            } else {
                fillDateRow(label, title, amount, this.wishText);
                step += 3;
            }
            if (step != 0) {
                wishRoot = this.rootView;
                wishRowId = R.id.row_wish;
            }
            wishRoot.findViewById(wishRowId).setVisibility(View.VISIBLE);
        } else {
            this.rootView.findViewById(R.id.row_wish).setVisibility(View.GONE);
            hiddenRows++;
        }
        if (hiddenRows >= 2) {
            this.rootView.findViewById(R.id.layout_dating).setVisibility(View.GONE);
        } else {
            this.rootView.findViewById(R.id.layout_dating).setVisibility(View.VISIBLE);
        }
    }

    static void callRefresh(ProfileFragment fragment) {
        fragment.refresh();
    }
    private ImageView leftArrow;
    private ImageView fourthImageView;
    private int index;

    static void refreshContent2(ProfileFragment fragment) {
        fragment.updateFooterButtons();
    }

    // Loads the images of the item at the given position into the cover and its slot view
    private void bindImages(int position) {
        if (this.items2.size() > 0) {
            View root = this.rootView;
            String flag = "0";
            ((ImageView) (Integer.parseInt("0") == 0 ? root.findViewById(R.id.image_buck_thumbnail)
                    : root)).setImageResource(R.drawable._09_03_ic_content_0299);
            int counterA = 15;
            int counterB = 14;
            int keyA = 6;
            int counterC = 9;
            String altFlag = "10";
            int keyB = 1;
            ImageLoader loader;
            String url;
            ImageView target;
            if (position != 0) {
                int factor = 2;
                String summaryUrl;
                ImageLoader summaryLoader;
                ImageView summaryTarget;
                if (1 != position) {
                    if (2 != position) {
                        return;
                    }
                    ArrayList<AgendaItem> items = this.items2;
                    AgendaItem item;
                    if (Integer.parseInt("0") != 0) {
                        item = null;
                    } else {
                        item = items.get(2);
                    }
                    if (isImageUrl(item.getCode())) {
                        ImageView cover = this.coverImage;
                        int step;
                        String stepFlag;
                        if (Integer.parseInt("0") != 0) {
                            stepFlag = "0";
                            step = 12;
                        } else {
                            cover.setImageResource(R.drawable._09_03_ic_content_0299);
                            stepFlag = "10";
                            step = 7;
                        }
                        String name;
                        ImageLoader header;
                        int nextStep;
                        if (step != 0) {
                            header = this.headerHelper;
                            name = item.getName();
                            stepFlag = "0";
                            nextStep = 0;
                        } else {
                            nextStep = step + 6;
                            name = null;
                            header = null;
                        }
                        int keyStep;
                        int fromKey;
                        if (Integer.parseInt(stepFlag) != 0) {
                            keyStep = nextStep + 13;
                            fromKey = 1;
                        } else {
                            keyStep = nextStep + 14;
                            fromKey = 1365;
                        }
                        int seed;
                        int divisor;
                        if (keyStep != 0) {
                            seed = StringDecoder.seed();
                            divisor = seed;
                        } else {
                            seed = 1;
                            divisor = 1;
                            factor = 1;
                        }
                        String from = StringDecoder.decode(fromKey,
                                seed * factor % divisor != 0 ? StringDecoder.decode(114, "\ud86f\udf57") : "\ngy2)=");
                        if (Integer.parseInt("0") != 0) {
                            keyA = 1;
                            counterC = 7;
                        }
                        int seed2;
                        int divisor2;
                        int factor2;
                        if (counterC != 0) {
                            seed2 = StringDecoder.seed();
                            divisor2 = seed2;
                            factor2 = 5;
                        } else {
                            seed2 = 1;
                            factor2 = 1;
                            divisor2 = 1;
                        }
                        String to = StringDecoder.decode(keyA,
                                seed2 * factor2 % divisor2 == 0 ? "Y309$a|j" : TextHelper.decode("kkrolhnxzmuvu", 90));
                        String loadFlag;
                        ImageView view;
                        int loadStep;
                        if (Integer.parseInt("0") != 0) {
                            loadFlag = "0";
                            view = null;
                            loadStep = 8;
                        } else {
                            name = name.replace(from, to);
                            view = this.coverImage;
                            loadFlag = "10";
                            loadStep = 12;
                        }
                        int callbackStep;
                        if (loadStep != 0) {
                            header.displayImage(name, view, R.drawable._09_03_ic_content_0299);
                            loadFlag = "0";
                            callbackStep = 0;
                        } else {
                            callbackStep = loadStep + 15;
                        }
                        int finalStep;
                        ImageLoader callbackLoader;
                        ImageLoader.BitmapCallback callback;
                        if (Integer.parseInt(loadFlag) != 0) {
                            finalStep = callbackStep + 4;
                            altFlag = loadFlag;
                            callbackLoader = null;
                            callback = null;
                        } else {
                            callbackLoader = this.headerHelper;
                            callback = new ImageLoader.BitmapCallback() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap) {
                                    Animation animation = new AlphaAnimation(0.0F, 1.0F);
                                    if (Integer.parseInt("0") != 0) {
                                        animation = null;
                                    } else {
                                        animation.setDuration(300L);
                                    }
                                    ProfileFragment.getFirstImage(ProfileFragment.this).startAnimation(animation);
                                }
                            };
                            finalStep = callbackStep + 7;
                        }
                        if (finalStep != 0) {
                            callbackLoader.setBitmapCallback(callback);
                            callbackLoader = this.imageLoader;
                        } else {
                            flag = altFlag;
                        }
                        String codeUrl;
                        ProfileFragment fragment;
                        if (Integer.parseInt(flag) != 0) {
                            codeUrl = null;
                            fragment = null;
                        } else {
                            codeUrl = item.getCode();
                            fragment = this;
                        }
                        callbackLoader.displayImage(codeUrl, fragment.fourthImageView, R.drawable._09_03_ic_content_0299);
                        return;
                    }
                    ImageLoader bodyLoader = this.imageLoader;
                    String body;
                    int step;
                    int fromKey;
                    if (Integer.parseInt("0") != 0) {
                        body = null;
                        step = 6;
                        fromKey = 0;
                    } else {
                        body = item.getBody();
                        step = 4;
                        fromKey = 63;
                    }
                    int seed;
                    if (step != 0) {
                        fromKey += 2;
                        seed = StringDecoder.seed();
                    } else {
                        seed = 1;
                        fromKey = 1;
                    }
                    String from = StringDecoder.decode(fromKey,
                            seed * 4 % seed != 0 ? StringDecoder.decode(37, "17d<mlo< 6:u\"?'-%u: \u007f~#1~}(vx!'&p t)") : "\u001esm.5!");
                    int toKey;
                    if (Integer.parseInt("0") != 0) {
                        counterA = 9;
                        toKey = 1;
                    } else {
                        toKey = 481;
                    }
                    int seed2;
                    int divisor2;
                    int factor2;
                    if (counterA != 0) {
                        seed2 = StringDecoder.seed();
                        divisor2 = seed2;
                        factor2 = 2;
                    } else {
                        divisor2 = 1;
                        seed2 = 1;
                        factor2 = 1;
                    }
                    String to = StringDecoder.decode(toKey,
                            seed2 * factor2 % divisor2 != 0 ? StringDecoder.decode(6, "TO]nS95yjHEvGTRfOOJixrkz|qkfXDQbe5Mnif58WWF!e'DVgDo$")
                            : "\u001ev{tk,7/");
                    ImageView view;
                    int loadStep;
                    if (Integer.parseInt("0") != 0) {
                        altFlag = "0";
                        view = null;
                        loadStep = 7;
                    } else {
                        body = body.replace(from, to);
                        view = this.coverImage;
                        loadStep = 11;
                    }
                    if (loadStep != 0) {
                        bodyLoader.displayImage(body, view, R.drawable._09_03_ic_content_0299);
                    } else {
                        flag = altFlag;
                    }
                    if (Integer.parseInt(flag) != 0) {
                        summaryUrl = null;
                        summaryLoader = null;
                    } else {
                        summaryLoader = this.imageLoader;
                        summaryUrl = item.getSummary();
                    }
                    summaryTarget = this.fourthImageView;
                    summaryLoader.displayImage(summaryUrl, summaryTarget, R.drawable._09_03_ic_content_0299);
                    return;
                }
                ArrayList<AgendaItem> items = this.items2;
                AgendaItem item;
                if (Integer.parseInt("0") != 0) {
                    item = null;
                } else {
                    item = items.get(1);
                }
                boolean isImage = isImageUrl(item.getCode());
                String encodedTo = "A+81,itb";
                if (!isImage) {
                    ImageLoader bodyLoader = this.imageLoader;
                    String body;
                    int fromKey;
                    if (Integer.parseInt("0") != 0) {
                        body = null;
                        fromKey = 0;
                    } else {
                        body = item.getBody();
                        counterC = 10;
                        fromKey = 10;
                    }
                    int seed;
                    if (counterC != 0) {
                        fromKey += 19;
                        seed = StringDecoder.seed();
                    } else {
                        seed = 1;
                        fromKey = 1;
                    }
                    String from = StringDecoder.decode(fromKey,
                            seed * 2 % seed != 0 ? StringDecoder.decode(105, "z~zz}~vi|bgmb{cm:hv=9ji-1f;7`67i1=>m") : "B/1jqe");
                    int toKey;
                    int step;
                    if (Integer.parseInt("0") != 0) {
                        toKey = 1;
                        step = 11;
                    } else {
                        toKey = 30;
                        step = 12;
                    }
                    int seed2;
                    int divisor2;
                    int factor2;
                    if (step != 0) {
                        seed2 = StringDecoder.seed();
                        divisor2 = seed2;
                        factor2 = 4;
                    } else {
                        factor2 = 1;
                        seed2 = 1;
                        divisor2 = 1;
                    }
                    String to = StringDecoder.decode(toKey,
                            seed2 * factor2 % divisor2 != 0 ? TextHelper.decode("o|}z1#\"b`sp~{{fb8=j", 7) : encodedTo);
                    ImageView view;
                    int loadStep;
                    if (Integer.parseInt("0") != 0) {
                        altFlag = "0";
                        view = null;
                        loadStep = 7;
                    } else {
                        body = body.replace(from, to);
                        view = this.coverImage;
                        loadStep = 12;
                    }
                    if (loadStep != 0) {
                        bodyLoader.displayImage(body, view, R.drawable._09_03_ic_content_0299);
                    } else {
                        flag = altFlag;
                    }
                    if (Integer.parseInt(flag) != 0) {
                        summaryUrl = null;
                        summaryLoader = null;
                    } else {
                        summaryLoader = this.imageLoader;
                        summaryUrl = item.getSummary();
                    }
                    summaryTarget = this.leftArrow;
                    summaryLoader.displayImage(summaryUrl, summaryTarget, R.drawable._09_03_ic_content_0299);
                    return;
                }
                ImageView cover = this.coverImage;
                int step;
                String stepFlag;
                if (Integer.parseInt("0") != 0) {
                    stepFlag = "0";
                    step = 13;
                } else {
                    cover.setImageResource(R.drawable._09_03_ic_content_0299);
                    stepFlag = "10";
                    step = 12;
                }
                String name;
                ImageLoader header;
                int keyStep;
                if (step != 0) {
                    header = this.headerHelper;
                    name = item.getName();
                    stepFlag = "0";
                    keyStep = 0;
                } else {
                    keyStep = step + 14;
                    header = null;
                    name = null;
                }
                if (Integer.parseInt(stepFlag) != 0) {
                    keyStep += 9;
                } else {
                    keyStep += 10;
                    keyB = 345;
                }
                int seed;
                int divisor;
                int multiplier;
                if (keyStep != 0) {
                    seed = StringDecoder.seed();
                    divisor = seed;
                    multiplier = 3;
                } else {
                    seed = 1;
                    divisor = 1;
                    multiplier = 1;
                }
                String from = StringDecoder.decode(keyB,
                        seed * multiplier % divisor == 0 ? "\u0006ku6-9"
                        : TextHelper.decode("\b1c7-#g# $/l,=o#97s=&v190(d", 97));
                int toKey;
                int toStep;
                if (Integer.parseInt("0") != 0) {
                    toKey = 1;
                    toStep = 13;
                } else {
                    toKey = 158;
                    toStep = 4;
                }
                int seed2;
                int divisor2;
                int factor2;
                if (toStep != 0) {
                    seed2 = StringDecoder.seed();
                    divisor2 = seed2;
                    factor2 = 2;
                } else {
                    divisor2 = 1;
                    seed2 = 1;
                    factor2 = 1;
                }
                String to = StringDecoder.decode(toKey, seed2 * factor2 % divisor2 != 0 ? StringDecoder.decode(101, "tviypdzy\u007f`xb") : encodedTo);
                String loadFlag;
                ImageView view;
                if (Integer.parseInt("0") != 0) {
                    loadFlag = "0";
                    view = null;
                } else {
                    name = name.replace(from, to);
                    view = this.coverImage;
                    loadFlag = "10";
                    counterA = 12;
                }
                int callbackStep;
                if (counterA != 0) {
                    header.displayImage(name, view, R.drawable._09_03_ic_content_0299);
                    loadFlag = "0";
                    callbackStep = 0;
                } else {
                    callbackStep = counterA + 8;
                }
                int finalStep;
                ImageLoader.BitmapCallback callback;
                if (Integer.parseInt(loadFlag) != 0) {
                    finalStep = callbackStep + 14;
                    altFlag = loadFlag;
                    loader = null;
                    callback = null;
                } else {
                    loader = this.headerHelper;
                    callback = new ImageLoader.BitmapCallback() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap) {
                            Animation animation = new AlphaAnimation(0.0F, 1.0F);
                            if (Integer.parseInt("0") != 0) {
                                animation = null;
                            } else {
                                animation.setDuration(300L);
                            }
                            ProfileFragment.getFirstImage(ProfileFragment.this).startAnimation(animation);
                        }
                    };
                    finalStep = callbackStep + 9;
                }
                if (finalStep != 0) {
                    loader.setBitmapCallback(callback);
                    loader = this.imageLoader;
                } else {
                    flag = altFlag;
                }
                ProfileFragment fragment;
                if (Integer.parseInt(flag) != 0) {
                    url = null;
                    fragment = null;
                } else {
                    url = item.getCode();
                    fragment = this;
                }
                target = fragment.leftArrow;
            } else {
                ArrayList<AgendaItem> items = this.items2;
                AgendaItem item;
                if (Integer.parseInt("0") != 0) {
                    item = null;
                } else {
                    item = items.get(0);
                }
                if (!isImageUrl(item.getCode())) {
                    return;
                }
                ImageView cover = this.coverImage;
                String stepFlag;
                int step;
                if (Integer.parseInt("0") != 0) {
                    stepFlag = "0";
                    step = 5;
                } else {
                    cover.setImageResource(R.drawable._09_03_ic_content_0299);
                    stepFlag = "10";
                    step = 11;
                }
                ImageLoader header;
                String name;
                int nextStep;
                if (step != 0) {
                    header = this.headerHelper;
                    name = item.getName();
                    nextStep = 0;
                    stepFlag = "0";
                } else {
                    nextStep = step + 6;
                    header = null;
                    name = null;
                }
                int keyStep;
                int fromKey;
                if (Integer.parseInt(stepFlag) != 0) {
                    keyStep = nextStep + 6;
                    fromKey = 1;
                } else {
                    keyStep = nextStep + 14;
                    fromKey = 4;
                }
                int seed;
                int divisor;
                int multiplier;
                if (keyStep != 0) {
                    seed = StringDecoder.seed();
                    divisor = seed;
                    multiplier = 5;
                } else {
                    seed = 1;
                    divisor = 1;
                    multiplier = 1;
                }
                String from = StringDecoder.decode(fromKey,
                        seed * multiplier % divisor != 0
                        ? TextHelper.decode("+*~2k3d`ml6:inahmg;:1abg?6a>00259?5u$su", 109) : "[4(mxn");
                int toKey = Integer.parseInt("0") == 0 ? 5 : keyB;
                int seed2 = StringDecoder.seed();
                String to = StringDecoder.decode(toKey, seed2 * 3 % seed2 == 0 ? "Z2?8'`{k" : StringDecoder.decode(40, "99$:5; 9$?!#"));
                String loadFlag;
                ImageView view;
                if (Integer.parseInt("0") != 0) {
                    loadFlag = "0";
                    view = null;
                    counterB = 15;
                } else {
                    name = name.replace(from, to);
                    view = this.coverImage;
                    loadFlag = "10";
                }
                int callbackStep;
                if (counterB != 0) {
                    header.displayImage(name, view, R.drawable._09_03_ic_content_0299);
                    loadFlag = "0";
                    callbackStep = 0;
                } else {
                    callbackStep = counterB + 12;
                }
                int finalStep;
                ImageLoader.BitmapCallback callback;
                if (Integer.parseInt(loadFlag) != 0) {
                    finalStep = callbackStep + 15;
                    altFlag = loadFlag;
                    loader = null;
                    callback = null;
                } else {
                    loader = this.headerHelper;
                    callback = new ImageLoader.BitmapCallback() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap) {
                            Animation animation = new AlphaAnimation(0.0F, 1.0F);
                            if (Integer.parseInt("0") != 0) {
                                animation = null;
                            } else {
                                animation.setDuration(300L);
                            }
                            ProfileFragment.getFirstImage(ProfileFragment.this).startAnimation(animation);
                        }
                    };
                    finalStep = callbackStep + 9;
                }
                if (finalStep != 0) {
                    loader.setBitmapCallback(callback);
                    loader = this.imageLoader;
                } else {
                    flag = altFlag;
                }
                ProfileFragment fragment;
                if (Integer.parseInt(flag) != 0) {
                    url = null;
                    fragment = null;
                } else {
                    url = item.getCode();
                    fragment = this;
                }
                target = fragment.profileImage;
            }
            loader.displayImage(url, target, R.drawable._09_03_ic_content_0299);
        }
    }

    static void bindImagesAt(ProfileFragment profileFragment, int i) {
        profileFragment.bindImages(i);
    }

    private void updateHeader() {
        loadProfileField(datingText, profile);
    }

    private void bindMeetCell(final Article meet, int position) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View cell = inflater.inflate(R.layout.s11_meet_cell, null);
        ImageView stateImageView = (ImageView) cell.findViewById(R.id.btnAitai);
        if (meet.getBody().equals("")) {
            stateImageView.setImageResource(R.drawable._20_bt_content_3225);
            cell.setOnClickListener(null);
        } else {
            stateImageView.setImageResource(R.drawable._20_bt_content_3224);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //表示名に直す
                    CatalogLoader catalogLoader = CatalogLoader.getInstance();
                    ArrayList<CatalogLoader.Product> products = catalogLoader.getAllProducts(ProfileFragment.getProfileMain(ProfileFragment.this));
                    HashMap<String, String> productMap = new HashMap<>();
                    for (int i1 = 0; i1 < products.size(); i1++) {
                        productMap.put(products.get(i1).getId(), products.get(i1).getLabel());
                    }
                    String info = "";
                    for (int i1 = 0; i1 < meet.getTags().size(); i1++) {
                        if (TextUtils.isEmpty(info)) {
                            String label = productMap.get(meet.getTags().get(i1));
                            int key = StringDecoder.nextKey();
                            String s_search1 = StringDecoder.decode(61, key * 3 % key == 0 ? "" : StringDecoder.decode(124, ""));
                            info = label.replace(s_search1, "").replace("", "").replace("", "");
                        } else {
                            // 2件目以降は前の表示名に続けて追加する
                            StringBuilder append = new StringBuilder().append(info).append("");
                            String label = productMap.get(meet.getTags().get(i1));
                            int key = StringDecoder.nextKey();
                            String s_search1 = StringDecoder.decode(31, key * 2 % key != 0 ? TextHelper.decode("", 122) : "");
                            info = append.append(label.replace(s_search1, "").replace("", "").replace("", "")).toString();
                        }
                    }

                    if (ProfileFragment.getItemClickListener(ProfileFragment.this) != null) {
                        ProfileFragment.getItemClickListener(ProfileFragment.this).onItemClick(cell, position, meet, info);
                    }
                }
            });
        }

        TextView dateText = (TextView) cell.findViewById(R.id.textDate);
        TextView dayText = (TextView) cell.findViewById(R.id.textWeek);
        TextView textpref1 = (TextView) cell.findViewById(R.id.textpref1);
        TextView textpref2 = (TextView) cell.findViewById(R.id.textpref2);
        TextView textpref3 = (TextView) cell.findViewById(R.id.textpref3);
        dateText.setText(meet.getUrl() + "" + meet.getAuthor());
        int y = Integer.parseInt(meet.getTitle());
        int m = Integer.parseInt(meet.getUrl()) - 1;
        int d = Integer.parseInt(meet.getAuthor());
        String str = app.log.TextHelper.dayOfWeekName(y, m, d);

        int color;
        if (str.equals("")) {
            color = Color.rgb(0xff, 0x49, 0x49);
            dateText.setTextColor(color);

        } else if (str.equals("")) {
            color = Color.rgb(0x47, 0x4b, 0xcf);
            dateText.setTextColor(color);
        } else {
            color = Color.rgb(0x5f, 0x5f, 0x5f);
            dateText.setTextColor(color);

        }
        dayText.setTextColor(color);
        int key = StringDecoder.nextKey();
        dayText.setText(str + StringDecoder.decode(86, key * 4 % key == 0 ? "" : StringDecoder.decode(108, "")));

        textpref1.setVisibility(View.INVISIBLE);
        textpref2.setVisibility(View.INVISIBLE);
        textpref3.setVisibility(View.INVISIBLE);
        for (int ik = 0; ik < meet.getTags().size(); ik++) {
            if (ik == 0) {
                textpref1.setVisibility(View.VISIBLE);

                loadDetail(meet.getTags().get(ik), textpref1);
            } else if (ik == 1) {
                textpref2.setVisibility(View.VISIBLE);
                loadDetail(meet.getTags().get(ik), textpref2);

            } else if (ik == 2) {
                textpref3.setVisibility(View.VISIBLE);

                loadDetail(meet.getTags().get(ik), textpref3);
            }
        }
        aitaiListLayout.addView(cell);
    }

    private void updateIntroduction() {

        View introductionLayout = rootView.findViewById(R.id.layout_introduction);
        introductionLayout.setVisibility(View.VISIBLE);
        String s_data = profile.getCodeA();
        if (isInvalid(s_data, profile.getTypeT2())) {
            ageView.setVisibility(View.GONE);
            String introduction = profile.getTitleO2();
            int key = TextHelper.nextKey();
            String codem = introduction.replaceAll(TextHelper.decode(key * 3 % key == 0 ? "" : StringDecoder.decode(107, ""), 6), "");

            if (codem.length() > 0) {
                introText.setVisibility(View.VISIBLE);
                introText.setText(profile.getTitleO2());
            } else {

                ageView.setText(R.string.title_profile_introduction_nothing);
                ageView.setVisibility(View.VISIBLE);
                introText.setVisibility(View.GONE);
                rootView.findViewById(R.id.layout_introduction).setVisibility(View.GONE);
            }

        } else {

            int key = TextHelper.nextKey();
            if (TextHelper.decode(key * 2 % key != 0 ? StringDecoder.decode(45, "") : "", 21).equals(profile.getCodeA())) {
                ageView.setText(R.string.title_profile_publish_closed);
                rootView.findViewById(R.id.layout_introduction).setVisibility(View.GONE);
            } else {
                int friendKey = TextHelper.nextKey();
                if (TextHelper.decode(friendKey * 2 % friendKey == 0 ? "" : TextHelper.decode("", 96), 209).equals(profile.getCodeA())) {
                    ageView.setText(R.string.title_profile_publish_friend);
                    rootView.findViewById(R.id.layout_introduction).setVisibility(View.GONE);
                }
            }
            introText.setVisibility(View.GONE);
            ageView.setVisibility(View.VISIBLE);
        }
    }

    private void renderSimilarProfiles( final ArrayList<MeetingInfo> profiles) {
        LinearLayout layout;
        layout = (LinearLayout) rootView.findViewById(R.id.layout_similar_profiles_body);
        layout.removeAllViews();
        if (profiles == null || profiles.size() <= 0) {
            rootView.findViewById(R.id.layout_similar_profiles).setVisibility(View.GONE);
            loaded3 = true;
            loaded2 = false;
            return;
        }
        rootView.findViewById(R.id.layout_similar_profiles).setVisibility(View.VISIBLE);
        LinearLayout rowLayout = null;
        int index = 1;
        for (int i = 0; i < profiles.size(); i++) {
            //--行の作成--
            if (i % 3 == 0) {//列は3個になったら
                rowLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.s11_similar_row, null);
                layout.addView(rowLayout);
            }

            View profileLayout = null;
            ImageView imgView = null;
            TextView affinityText = null, genderText = null;
            TextView comment = null;
            View affinityLayout = null;
            ImageView onlineImage = null;
            int[] colorIds = new int[]{R.drawable._11_ic_content_3366, R.drawable._11_ic_content_3367, R.drawable._11_ic_content_3368, R.drawable._11_ic_content_3369};
            switch (index) {
                case 1:
                    profileLayout = rowLayout.findViewById(R.id.profile1);
                    imgView = (ImageView) rowLayout.findViewById(R.id.imgIcon1);
                    affinityLayout = rowLayout.findViewById(R.id.layout_affinity1);
                    affinityText = (TextView) rowLayout.findViewById(R.id.textAffinityCount1);
                    genderText = (TextView) rowLayout.findViewById(R.id.textViewInfo1);
                    comment = (TextView) rowLayout.findViewById(R.id.text_introduction1);
                    onlineImage = (ImageView) rowLayout.findViewById(R.id.imgOnline);

                    break;
                case 2:
                    profileLayout = rowLayout.findViewById(R.id.profile2);
                    imgView = (ImageView) rowLayout.findViewById(R.id.imgIcon2);
                    affinityLayout = rowLayout.findViewById(R.id.layout_affinity2);
                    affinityText = (TextView) rowLayout.findViewById(R.id.textAffinityCount2);
                    genderText = (TextView) rowLayout.findViewById(R.id.textViewInfo2);
                    comment = (TextView) rowLayout.findViewById(R.id.text_introduction2);
                    onlineImage = (ImageView) rowLayout.findViewById(R.id.imgOnline2);

                    break;
                case 3:
                    profileLayout = rowLayout.findViewById(R.id.profile3);
                    imgView = (ImageView) rowLayout.findViewById(R.id.imgIcon3);
                    affinityLayout = rowLayout.findViewById(R.id.layout_affinity3);
                    affinityText = (TextView) rowLayout.findViewById(R.id.textAffinityCount3);
                    genderText = (TextView) rowLayout.findViewById(R.id.textViewInfo3);
                    comment = (TextView) rowLayout.findViewById(R.id.text_introduction3);
                    onlineImage = (ImageView) rowLayout.findViewById(R.id.imgOnline3);
                    break;

            }

            imageLoader.loadImage(profiles.get(i).getName(), imgView, R.drawable._09_03_bg_cell_0349);
            final int position = i;

            profileLayout.setVisibility(View.VISIBLE);
            profileLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getProfileMain(ProfileFragment.this), S11_ProfileMain.class);
                    int seed = TextHelper.seed();
                    intent.putExtra(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(26, ""), 60), profiles.get(position).getMail());
                    seed = TextHelper.seed();
                    intent.putExtra(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(62, "") : "", 5), "");
                    seed = TextHelper.seed();
                    intent.putExtra(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 48), 32), "");
                    seed = TextHelper.seed();
                    intent.putExtra(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(4, ""), 2961), profiles.get(position).getUrl());
                    seed = TextHelper.seed();
                    intent.putExtra(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(125, "") : "", 7), (Serializable) profiles.get(position));
                    intent.putExtra(S11_ProfileMain.EXTRA_MEMBER_ID, profiles.get(position).getMail());
                    getProfileMain(ProfileFragment.this).startActivity(intent);
                    getProfileMain(ProfileFragment.this).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
            if (!TextUtils.isEmpty(profiles.get(i).getAddress()) && !profiles.get(i).getAddress().equals("")) {
                affinityLayout.setVisibility(View.VISIBLE);
                affinityText.setText(profiles.get(i).getAddress());
            } else {
                affinityLayout.setVisibility(View.GONE);
            }
            String area = "";
            int seed = StringDecoder.seed();
            if (!StringDecoder.decode(5, seed * 2 % seed != 0 ? TextHelper.transform("", 105) : "").equals(profiles.get(i).getCity())) {
                area = app.log.TextHelper.unwrapMarker(profiles.get(i).getCity());
            }
            genderText.setText(profiles.get(i).getMemo() + " " + area);
            seed = StringDecoder.seed();
            String xml = XmlCatalog2.getInstance().getXmlText(activity, StringDecoder.decode(473, seed * 4 % seed != 0 ? TextHelper.transform("", 45) : ""));
            if (!TextUtils.isEmpty(profiles.get(i).getSeatCount()) && !profiles.get(i).getSeatCount().equals("") && !xml.equals(profiles.get(i).getSeatCount())) {
                String gender = profiles.get(i).getNote();
                String owner = profiles.get(i).getOwner();
                if (isMismatch(gender, owner)) {

                    //---- 余分な空白を省く ----
                    String[] regStr = new String[6];
                    seed = StringDecoder.seed();
                    regStr[0] = StringDecoder.decode(25, seed * 5 % seed != 0 ? TextHelper.transform("", 8) : "");
                    seed = StringDecoder.seed();
                    regStr[1] = StringDecoder.decode(28, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 69));
                    seed = StringDecoder.seed();
                    regStr[2] = StringDecoder.decode(1287, seed * 5 % seed != 0 ? TextHelper.transform("", 105) : "");
                    seed = StringDecoder.seed();
                    regStr[3] = StringDecoder.decode(-33, seed * 2 % seed != 0 ? TextHelper.transform("", 115) : "");
                    seed = StringDecoder.seed();
                    regStr[4] = StringDecoder.decode(391, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 100));
                    seed = StringDecoder.seed();
                    regStr[5] = StringDecoder.decode(3, seed * 4 % seed != 0 ? TextHelper.transform("", 49) : "");
                    List<String> restrList = Arrays.asList(regStr);

                    String seatCount = profiles.get(i).getSeatCount();
                    for (String s : restrList)
                        seatCount = seatCount.replace(s, "");

                    seatCount = seatCount.replace("\n", " ");
                    comment.setText(seatCount);
                } else {

                    if (!TextUtils.isEmpty(profiles.get(i).getTel())) {
                        String tel = profiles.get(i).getTel();

                        tel = tel.replace("\n", " ");
                        comment.setText(tel);
                    } else {
                        comment.setText("");
                    }
                }
            } else {
                    if (!TextUtils.isEmpty(profiles.get(i).getTel())) {
                        String tel = profiles.get(i).getTel();

                        tel = tel.replace("\n", " ");
                        comment.setText(tel);
                    } else {
                        comment.setText("");
                    }
                }

            onlineImage.setVisibility(View.GONE);
            String on = profiles.get(i).getContact();
            if (!TextUtils.isEmpty(on)) {
                int online = Integer.parseInt(profiles.get(i).getContact());
                if (online < 5 && online > 0) {
                    onlineImage.setVisibility(View.VISIBLE);
                    onlineImage.setImageResource(colorIds[online - 1]);
                }
            }

            index++;
            if (index > 3) index = 1;
        }
        loaded3 = true;
        loaded2 = false;
    }
    private TextView extraText;
	@SuppressWarnings("unchecked")
	private void populateAffinityRows(){
		containerLayout.removeAllViews();
		count = 0;
		if((this.profile.getLinks() != null && this.profile.getLinks().size() > 0) || (this.profile.getSections() != null && this.profile.getSections().size() > 0) ){
			rootView.findViewById(R.id.layout_match_liesuer).setVisibility(View.VISIBLE);
			this.profile.getLinks().size();
			rootView.findViewById(R.id.btnAffinityNext).setVisibility(View.GONE);
			for(int i = 0; i < this.profile.getLinks().size(); i++){
					BookInfo b = this.profile.getLinks().get(i);
					LayoutInflater mInflater = LayoutInflater.from(activity);
					View vw = mInflater.inflate(R.layout.item_category_plofile, null);
					ImageView icon = (ImageView) vw.findViewById(R.id.imgIcon);
					TextView title = (TextView) vw.findViewById(R.id.textTitle);
					if(b.getTitle().equals(TextHelper.transform(TextHelper.randomNumber()*3 % 1 == 0 ?  "" : TextHelper.transform("", 40), 72))){
						title.setVisibility(View.VISIBLE);
						title.setText(b.getLanguage());
						icon.setImageResource(b.getAuthor().equals("") ? R.drawable._37_ic_content_2642 : (b.getAuthor().equals("") ?R.drawable._37_ic_content_2641 : (b.getAuthor().equals("") ? R.drawable._37_ic_content_2643 :0)));
						this.containerLayout.addView(vw);
						count++;
					}
			}
			
			// add section
			if(this.profile.getSections() != null && this.profile.getSections().size() > 0){
				rootView.findViewById(R.id.layout_match_liesuer).setVisibility(View.VISIBLE);
				for(int i = 0; i < this.profile.getSections().size(); i++){
					LayoutInflater mInflater = LayoutInflater.from(this.activity);
					View vw = mInflater.inflate(R.layout.item_category_plofile, null);
					ImageView icon = (ImageView) vw.findViewById(R.id.imgIcon);
					vw.findViewById(R.id.iconAffinity).setVisibility(View.GONE);
					KeyValue kv = this.profile.getSections().get(i);
					for(int j = 0; j < this.profile.getLinks().size(); j++){
						BookInfo b = this.profile.getLinks().get(j);
						
						if(b.getTitle().equals(TextHelper.transform(TextHelper.randomNumber()*2 % 1 == 0 ?  "" : StringDecoder.decode(102, ""), 3591))){
							if(kv.getKey().equals(b.getSummary())){
								vw.findViewById(R.id.iconAffinity).setVisibility(View.VISIBLE);
								count++;
							}
						}
					}
										
					String section_detail =  kv.getValue();
					section_detail = section_detail.replace(TextHelper.transform(TextHelper.randomNumber()*3 % 1 == 0 ? "" : StringDecoder.decode(23, ""), 429), TextHelper.transform(TextHelper.randomNumber()*3 % 1 == 0 ? "" : StringDecoder.decode(34, ""), 3));
					imageLoader.display(section_detail,  icon, R.drawable._09_03_ic_content_0299);
					
					this.containerLayout.addView(vw);
				
				}
			}
			
		
		}else{
			rootView.findViewById(R.id.layout_match_liesuer).setVisibility(View.GONE);
			
		}
	}
	
	private void loadProfileField(TextView txt, RecordData data){
		InterestLoadTask tsk = new InterestLoadTask(txt, data);
		try{
			tsk.execute(new Void[0]);
		}catch(Exception e){
			
		}
	}
	
	private void bindLifestyleRows() {
		// counts the lifestyle rows that are not set
		int count = 0;
		// smoking
		if (!TextUtils.isEmpty(profile.getFlagC())
				&& !"".equals(profile.getFlagC())) {
			startProfileTextTask(
					TextHelper.transform(TextHelper.randomNumber() * 5 % 1 == 0 ? ""
							: TextHelper.transform("", 97), 66), profile.getFlagC(),
					profile.getAmountG(), titleText);
			rootView.findViewById(R.id.row_cigarette).setVisibility(
					View.VISIBLE);
		} else {

			titleText.setText(R.string.title_profile_not_set);
			rootView.findViewById(R.id.row_cigarette).setVisibility(View.GONE);
			count++;
		}

		if (!TextUtils.isEmpty(profile.getCodeD())
				&& !"".equals(profile.getCodeD())) {
			startProfileTextTask(TextHelper.transform(
					TextHelper.randomNumber() * 4 % 1 == 0 ? "" : TextHelper.transform("", 8), 5),
					profile.getCodeD(), profile.getAmountG(), alcoholText);
			rootView.findViewById(R.id.row_alcohol).setVisibility(View.VISIBLE);
		} else {
			alcoholText.setText(R.string.title_profile_not_set);
			rootView.findViewById(R.id.row_alcohol).setVisibility(View.GONE);
			count++;
		}

		if (!TextUtils.isEmpty(profile.getTitleE2())
				&& !"".equals(profile.getTitleE2())) {
			startProfileTextTask(
					TextHelper.transform(TextHelper.randomNumber() * 5 % 1 == 0 ? ""
							: TextHelper.transform("", 26), 104), profile.getTitleE2(),
					profile.getAmountG(), freetimeText);
			rootView.findViewById(R.id.row_freetime).setVisibility(View.VISIBLE);
		} else {
			freetimeText.setText(R.string.title_profile_not_set);
			rootView.findViewById(R.id.row_freetime).setVisibility(View.GONE);
			count++;
		}

		String carInfo = profile.getAmountG();
		if ("".equals(carInfo)) {
			if (!TextUtils.isEmpty(profile.getFlagA())
					&& !"".equals(profile.getFlagA())) {
				startProfileTextTask(
						TextHelper.transform(TextHelper.randomNumber() * 5 % 1 == 0 ? ""
								: TextHelper.transform("", 125), 5), profile.getFlagA(),
						profile.getAmountG(), carText);
				rootView.findViewById(R.id.row_car).setVisibility(View.VISIBLE);
			} else {
				carText.setText(R.string.title_profile_not_set);
				rootView.findViewById(R.id.row_car).setVisibility(View.GONE);
				count++;
			}
		} else {
			rootView.findViewById(R.id.row_car).setVisibility(View.GONE);
			count++;
		}

		if (count >= 4) {
			rootView.findViewById(R.id.linearlayout_lifestyle).setVisibility(
					View.GONE);
		} else {
			rootView.findViewById(R.id.linearlayout_lifestyle).setVisibility(
					View.VISIBLE);
		}
	}
	

	private void startProfileTextTask(String urlPre, String urlPost, String name, TextView textView){
		ProfileTextTask tsk = new ProfileTextTask(urlPre, urlPost, name, textView);
		try{
			tsk.execute(new Void[0]);
		}catch(Exception e){
			
		}
	}
	
	
	private void bindMemo(){
		if(!TextUtils.isEmpty( this.profile.getStatusY() )){
			this.setProfileLoaded(true);
			rootView.findViewById(R.id.layout_memo).setVisibility(View.VISIBLE);
			this.memoText.setText(this.profile.getStatusY());
			
			String imgMemo =  XmlStringLookup.lookup(App.i(), this.profile.getStatusX()  );
			if(!TextUtils.isEmpty(imgMemo)){
				imageLoader.display(imgMemo, memoIcon, R.drawable._09_03_ic_content_0330);
			}
				
		}else{
			this.setProfileLoaded(false);
			rootView.findViewById(R.id.layout_memo).setVisibility(View.GONE);
		}
	}
	
	private void startFullTextTask(String urlPre, String urlPost, String name, String title, String summary, TextView textView){
		ProfileTextTask tsk = new ProfileTextTask(urlPre, urlPost, name, title, summary, textView);
		try{
			tsk.execute(new Void[0]);
		}catch(Exception e){
			
		}
	}

	private void refreshProfileInfo() {
		// The range is shown when either end is set: each side must be non-empty and not "0", and
		// && binds tighter than ||, so one usable bound is enough.
		if (!TextUtils.isEmpty(profile.getRangeStart()) && !"0".equals(profile.getRangeStart())
				|| !TextUtils.isEmpty(profile.getRangeEnd()) && !"0".equals(profile.getRangeEnd())) {
			// Labels are kept encoded and decoded before display
			int check = TextHelper.randomNumber();
			String startLabel = check * 5 % check != 0
					? TextHelper.transform(":9h=j:=<=!&u\"8\"'/x7y+x{2e1gg<23f:lo?", 8)
					: "CdaLrbez";
			startProfileTextTask(TextHelper.transform(startLabel, 34),
					this.profile.getRangeStart(), this.profile.getRangeType(), this.infoText);

			check = TextHelper.randomNumber();
			String endLabel = check * 2 % check != 0
					? StringDecoder.decode(78, "\ud873\udf51")
					: "MjkFdt\u007f`";
			startProfileTextTask(TextHelper.transform(endLabel, 44),
					this.profile.getRangeEnd(), this.profile.getRangeType(), this.countText2);
		} else {
			// With neither bound set, the bar is hidden and the count cleared, so no value from an
			// earlier profile stays on screen.
			rootView.findViewById(R.id.text_wantagebar).setVisibility(View.GONE);
			countText2.setText("");
			infoText.setText(R.string.title_profile_not_mind);
		}

		// An empty or "0" status shows the same "not mind" text as an unset range.
		if (!TextUtils.isEmpty(profile.getStatusValue()) && !"0".equals(profile.getStatusValue())) {
			int check = TextHelper.randomNumber();
			String fixedValue = check * 3 % check != 0
					? StringDecoder.decode(119, "\ud86a\udf46")
					: "46";
			// A status equal to this fixed value gets static text and starts no background task.
			if (TextHelper.transform(fixedValue, 165).equals(this.profile.getStatusValue())) {
				int textCheck = TextHelper.randomNumber();
				statusText.setText(TextHelper.transform(textCheck * 5 % textCheck != 0
						? TextHelper.transform(":9g9:4f16?e4l:0989k5'u*'.!s!(#*-z)$~99:", 124)
						: "\u300d\u303f\u4e84", -16));
			} else if ("1".equals(this.profile.getRangeType())) {
				// The flag passed to the task depends on the range type: "0" when it is "1", and
				// "1" for any other type.
				int labelCheck = TextHelper.randomNumber();
				String label = labelCheck * 4 % labelCheck != 0
						? TextHelper.transform("kkroninsqzjtts", 90)
						: "\t/%1;\u00164$/0";
				startProfileTextTask(TextHelper.transform(label, -38),
						this.profile.getStatusValue(), "0", statusText);
			} else {
				int labelCheck = TextHelper.randomNumber();
				String label = labelCheck * 4 % labelCheck != 0
						? TextHelper.transform("Hdo -ljy\u007fu3|pzg?}6;usv~bhvp$qnbzl$", 9)
						: "Wq\u007fkm@~na~";
				startProfileTextTask(TextHelper.transform(label, 4),
						this.profile.getStatusValue(), "1", statusText);
			}
		} else {
			statusText.setText(R.string.title_profile_not_mind);
		}
	}

	

	/**
	 * Any exception from starting the loader is swallowed, so the view keeps its current text.
	 */
	private void loadDetail(String url, TextView textView) {
		AsyncTaskRunner loader = new CityNameLoader(url, textView);
		try {
			loader.execute(new Void[0]);
		} catch (Exception e) {
		}
	}
    private ImageView badgeImage;
    private TextView bioText, affinityCountText;
    private ImageButton backButton;
   ArrayList<Article> interestList;
    private boolean flagA;

    private void updateViews() {
        View aerukamoView = Integer.parseInt("0") != 0 ? rootView : rootView.findViewById(R.id.image_aerukamo);
        aerukamoView.setVisibility(View.GONE);
        if (profile.isFlaggedC().equals("")) {
            String pushState = !SessionStore.getInstance().loadPushId().equals("") ? "" : "";
            if (!(!profile.getAmountG().equals("") ? "" : "").equals(pushState)) {
                rootView.findViewById(R.id.image_aerukamo).setVisibility(View.VISIBLE);
            }
        }

        ImageView thumbnailView = (ImageView) (Integer.parseInt("0") == 0 ? rootView.findViewById(R.id.image_buck_thumbnail) : rootView);
        // An avatar URL holding the decoded marker falls back to the default icon
        thumbnail:
        {
            if (!TextUtils.isEmpty(avatarUrl)) {
                int markerSeed;
                int markerFactor;
                if (Integer.parseInt("0") != 0) {
                    markerSeed = 1;
                    markerFactor = 1;
                } else {
                    markerSeed = TextHelper.randomNumber();
                    markerFactor = 2;
                }
                if (!avatarUrl.contains(TextHelper.transform(markerSeed * markerFactor % markerSeed == 0 ? "" : StringDecoder.decode(7, ""), -20))) {
                    int fallbackRes = (Integer.parseInt("0") != 0 ? null : profile.getAmountG()).equals("") ? R.drawable._11_ic_content_2599 : R.drawable._11_ic_content_2600;
                    if (Integer.parseInt("0") == 0) imageLoader.loadImage(avatarUrl, thumbnailView, fallbackRes);
                    boolean skipProfileImage = Integer.parseInt("0") != 0;
                    imageLoader.loadImage(skipProfileImage ? null : avatarUrl, skipProfileImage ? null : profileImage, fallbackRes);
                    profileImage.setVisibility(View.VISIBLE);
                    break thumbnail;
                }
            }
            if (!TextUtils.isEmpty(profile.getAmountG())) {
                thumbnailView.setImageResource(profile.getAmountG().equals("") ? R.drawable._11_ic_content_2599 : R.drawable._11_ic_content_2600);
            }
        }

        if (profile.getKindB().equals("")) {
            rootView.findViewById(R.id.image_icononline).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.image_icononline).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(profile.getTargetName())) {
            int labelSeed;
            String segmentLabel;
            if (Integer.parseInt("0") != 0) {
                labelSeed = 1;
                segmentLabel = null;
            } else {
                labelSeed = TextHelper.randomNumber();
                segmentLabel = "";
            }
            String ageStr = labelSeed * 4 % labelSeed != 0 ? TextHelper.transform("", 57) : "";
            if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(ageStr, 637) : ageStr).equals(profile.getTargetName())) {
                segmentLabel = app.log.TextHelper.unwrapMarker(profile.getTargetName());
            }
            if (!TextUtils.isEmpty(segmentLabel)) {
                ageText2.setText(segmentLabel);
            } else {
                ageText2.setVisibility(View.GONE);
            }
        }
        TextView affinityTitle = (TextView) (Integer.parseInt("0") != 0 ? rootView : rootView.findViewById(R.id.title_Affinity));
        String roomTitle;
        int roomKey;
        if (!TextUtils.isEmpty(profile.getCodeE()) && !TextUtils.equals("", profile.getCodeE())) {
            View affinityLayout = Integer.parseInt("0") != 0 ? rootView : rootView.findViewById(R.id.layout_affinity);
            affinityLayout.setVisibility(View.VISIBLE);
            affinityCountText.setText(profile.getCodeE());
            int affinitySeed = TextHelper.randomNumber();
            roomTitle = affinitySeed * 5 % affinitySeed != 0 ? TextHelper.transform("", 64) : "";
            roomKey = 48;
        } else {
            rootView.findViewById(R.id.layout_affinity).setVisibility(View.GONE);
            int affinitySeed = TextHelper.randomNumber();
            roomTitle = affinitySeed * 5 % affinitySeed != 0 ? StringDecoder.decode(87, "") : "";
            roomKey = 24;
        }
        affinityTitle.setText(TextHelper.transform(roomTitle, roomKey));
       if (!TextUtils.isEmpty(profile.getTitleD()) ) {
            loadDetail(profile.getTitleD(), bioText);
        }

        if (!TextUtils.isEmpty(profile.getFlagD()))
        {
            if (isNotVerified(profile.getKindA()) && !TextUtils.isEmpty(profile.getFlagD()) && !"".equals(profile.getFlagD())) {
                int prefSeed = TextHelper.randomNumber();
                String prefString = prefSeed * 3 % prefSeed == 0 ? "" : StringDecoder.decode(121, "");
                if (Integer.parseInt("0") == 0) prefString = TextHelper.transform(prefString, 149);
                startProfileTextTask(prefString, profile.getFlagD(), Integer.parseInt("0") != 0 ? null : profile.getAmountG(), cityText);
            } else {
                cityText.setText(R.string.title_profile_not_set);

            }
        }
        if (Integer.parseInt("0") == 0) headerText2.setVisibility(View.GONE);
        if (Integer.parseInt("0") == 0) rootView.findViewById(R.id.layout_top_tweet).setVisibility(View.GONE);

        if (!TextUtils.isEmpty(profile.getTitleL())) {
            String tweetText = Integer.parseInt("0") != 0 ? null : profile.getTitleL();
            if (Integer.parseInt("0") == 0) headerText2.setText(tweetText.replace("\n", " "));
            if (Integer.parseInt("0") == 0) {
                headerText2.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.layout_top_tweet).setVisibility(View.VISIBLE);
            }
            rootView.findViewById(R.id.layout_top_tweet).setOnClickListener(this);
        }
        if (!flagA) {
            if (Integer.parseInt("0") == 0) shareIdleRes = R.drawable._11_bt_content_2588;
            activeTab = R.drawable._11_bt_content_2591;
            if (!TextUtils.isEmpty(profile.getTypeS2()) && TextUtils.equals(profile.getTypeS2(), "")) {
                if (Integer.parseInt("0") == 0) likeIdleRes = R.drawable._11_bt_content_2589;
                activeColor = R.drawable._11_bt_content_2592;
                View view2= Integer.parseInt("0") == 0 ? bbsTabButton : null;
                view2.setBackgroundResource(activeColor);
                bbsTabButton.setOnClickListener(this);
            } else {
                if (Integer.parseInt("0") == 0) likeIdleRes = R.drawable._11_bt_content_2594;
                activeColor = R.drawable._11_bt_content_2594;
                View view2= Integer.parseInt("0") == 0 ? bbsTabButton : null;
                view2.setBackgroundResource(likeIdleRes);
                bbsTabButton.setOnClickListener(null);
            }
            if (!TextUtils.isEmpty(profile.getAmountD2()) && TextUtils.equals(profile.getAmountD2(), "")) {
                if (Integer.parseInt("0") == 0) followIdleRes = R.drawable._11_bt_content_2590;
                aitaiCount = R.drawable._11_bt_content_2593;
                final Button actionBarShare = Integer.parseInt("0") == 0 ? actionButton : null;
                actionBarShare.setBackgroundResource(aitaiCount);
                actionButton.setOnClickListener(this);
            } else {
                if (Integer.parseInt("0") == 0) followIdleRes = R.drawable._11_bt_content_2595;
                aitaiCount = R.drawable._11_bt_content_2595;
                final Button actionBarShare = Integer.parseInt("0") == 0 ? actionButton : null;
                actionBarShare.setBackgroundResource(Integer.parseInt("0") == 0 ? R.drawable._11_bt_content_2595 : 1);
                actionButton.setOnClickListener(null);
            }
        }
        updateNextButton();
        if (Integer.parseInt("0") == 0) updateFooterButtons();
        backButton = Integer.parseInt("0") != 0 ? null : (ImageButton) rootView.findViewById(R.id.btn_foot_mark);
        backButton.setOnClickListener(this);

        if (profile.isFlaggedNew()){
            if (Integer.parseInt("0") == 0) backButton.setOnClickListener(null);
            backButton.setColorFilter(Color.argb(150, 255, 255, 255));
        }

        if (arrowMode.equals("")) {
            View imageLeft = Integer.parseInt("0") != 0 ? rootView : rootView.findViewById(R.id.btn_arrow_left);
            imageLeft.setVisibility(View.GONE);
            if (Integer.parseInt("0") == 0) rootView.findViewById(R.id.btn_arrow_right).setVisibility(View.GONE);
            rootView.findViewById(Integer.parseInt("0")!=0?1:R.id.btn_skip).setVisibility(View.GONE);
        } else {
            if (currentPage == 0) {
                rootView.findViewById(R.id.btn_arrow_left).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.btn_arrow_left).setVisibility(View.VISIBLE);
            }
            if (isLastPage) {
                rootView.findViewById(R.id.btn_arrow_right).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.btn_arrow_right).setVisibility(View.VISIBLE);
            }
            if (!isLastPage || currentPage != 0) {
                rootView.findViewById(R.id.btn_skip).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.btn_skip).setVisibility(View.GONE);
            }
        }
        if (Integer.parseInt("0") == 0) badgeImage.setVisibility(View.GONE);
        ageText.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(profile.getTypeM())) {
            int levelNum = Integer.parseInt(profile.getTypeM());
            if (levelNum < 5 && levelNum > 0) {
                if (Integer.parseInt("0") == 0) badgeImage.setVisibility(View.VISIBLE);
                badgeImage.setImageResource(resourceIds[Integer.parseInt("0") != 0 ? 1 : levelNum - 1]);
                if (!TextUtils.isEmpty(profile.getTypeN())) {
                    if (Integer.parseInt("0") == 0) ageText.setVisibility(View.VISIBLE);
                    ageText.setText(profile.getTypeN());
                }
            }
        }
    }
    String accountId;


    @Override
    public void onResume() {
        super.onResume();

        Logger.debug(TextHelper.transform("", 79), TextHelper.transform("", 19) + profile.getNoteText());
    }

    private TextView titleView;

    private ImageView photoView;

    private TextView captionView;

    private ImageView iconView;

    private ImageView markView;

    // ゲッター

    public Details getProfileData() {
        return dataSet;
    }

    private XmlEntryCache.CacheEntry accountListener;

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Logger.debug(StringDecoder.decode(1357, ""), StringDecoder.decode(144, "") + profile.getNoteText());
    }



    public boolean isImageUrl(String arowIn) {
        if (SessionStore.getInstance().isFavorite(arowIn)) return true;

        if ("".equals(accountListener.getLabel())) return true;
        return false;
    }

    public boolean isMismatch(String goukeiIn, String accountId) {
        if (TextHelper.transform("", 1311).equals(goukeiIn) || TextHelper.transform("", 689).equals(goukeiIn) && (!"".equals(accountId))) {
            return false;
        }
        return true;
    }

    public boolean isNotVerified(String aitaiIn) {
        if (StringDecoder.decode(17, "").equals(aitaiIn) || StringDecoder.decode(108, "").equals(aitaiIn) && (!"".equals(profile.getAitaiStatus()))) {
            return false;
        }
        return true;
    }



    public boolean isInvalid(String kokeiIn, String url) {
        if (StringDecoder.decode(-13, "").equals(kokeiIn) || StringDecoder.decode(75, "").equals(kokeiIn) && (!"".equals(url))) {
            return false;
        }
        return true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // リスナーを登録し、条件を満たせば状態の読み込みを開始
    public void refreshProfile() {
        Logger.debug(TextHelper.transform("", 2331), TextHelper.transform("", 4) + profile.getNoteText());
        activity.setAitaiClickListener(new AitaiClickListener(this));
        activity
                .setOnPositionChangeListener(new S11_ProfileMain.OnPositionChangeListener() {
                    @Override
                    public void onPositionChanged(int position, int width) {
                        Logger.debug(TextHelper.transform("", 5), TextHelper.transform("", 5) + getProfile(ProfileFragment.this).getNoteText());
                        if (position == 0) {
                            refreshContent(ProfileFragment.this);
                        } else if (position == 1) {
                            refreshContent2(ProfileFragment.this);
                        } else if (position == 2) {
                            refreshContent2(ProfileFragment.this);
                            setMode(ProfileFragment.this, 0);
                            new DiaryRenderTask(getProfile(ProfileFragment.this).getTypeZ2(), getProfileMain(ProfileFragment.this)).execute(new Void[0]);
                        } else if (position == 3) {
                            S20_00_038_00
                                    .launch(getProfileMain(ProfileFragment.this),
                                            getUserInfo(ProfileFragment.this)
                                                    .getUserId(),
                                            getUserInfo(ProfileFragment.this)
                                                    .getUserName(),
                                            getUserInfo(ProfileFragment.this)
                                                    .getUserKey(),
                                            true);
                        } else if (position == 4) {
                            getIconButton(ProfileFragment.this)
                                    .setOnClickListener(null);
                            getIconButton(ProfileFragment.this).setColorFilter(
                                    Color.argb(130, 255, 255, 255));
                            getProfile(ProfileFragment.this).setFlaggedNew(true);
                        } else if (position == 5) {
                            getMessageButton(ProfileFragment.this)
                                    .setImageResource(
                                            R.drawable._11_bt_content_3274);
                        }
                    }
                });
        String flag = profile.isFlaggedB();
        String amountMark = "";
        if (flag.equals("") && hasLinked && !dataLoaded) {
            String pushMark = !SessionStore.getInstance().loadPushId().equals("") ? "" : "";
            if (!(!profile.getAmountG().equals("") ? "" : amountMark).equals(pushMark)) {
                new InterestLoadTask2().execute(new Void[0]);
            }
        }
        Logger.debug(TextHelper.transform("", 6), TextHelper.transform("", -7) + profile.isFlaggedB());
        Logger.debug(TextHelper.transform("", 1377), TextHelper.transform("", 3) + hasLinked);
    }
    private boolean pendingReload;
    public ArrayList<MeetingInfo> parseItems(InputStream inputStream){
        ArrayList<MeetingInfo> result = new ArrayList<>();
        Map<String, String> idLabelMap = new HashMap<>();
        try {
            String response = XmlUtil.readStream(inputStream);
            String tag = TextHelper.transform("", 3);
            Logger.logInfo(tag, new StringBuilder().append(TextHelper.transform("", -85)).append(response.length()).toString());
            ArrayList<CatalogLoader.Product> list = CatalogLoader.getInstance().getAllProducts(activity);
            for(int i = 0; i < list.size(); i++) {
                idLabelMap.put(list.get(i).getId(), list.get(i).getLabel());
            }

            try {
                boolean isPremium = SessionStore.loadPremium();
                JSONObject jsonObject = new JSONObject(response);
                JSONObject productsObj = jsonObject.getJSONObject(TextHelper.transform("", 1595));
                JSONArray items = productsObj.getJSONArray(TextHelper.transform("", 66));

                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    MeetingInfo meetingInfo = new MeetingInfo();
                    meetingInfo.setCode(item.getString(TextHelper.transform("", 427)));

                    meetingInfo.setName(item.getString(TextHelper.transform("", 165)));

                    meetingInfo.setDelimiter(app.log.TextHelper.replaceMatches(item.getString(TextHelper.transform("", 171))));

                    meetingInfo.setVenue(item.getString(TextHelper.transform("", -112)));

                    meetingInfo.setZip(item.getString(TextHelper.transform("", 14)));

                    meetingInfo.setSub(item.getString(TextHelper.transform("", 106)));

                    try {
                        String memo = idLabelMap.get(meetingInfo.getSub());
                        memo = memo.replace(TextHelper.transform("", 855), "");
                        memo = memo.replace("", "");
                        memo = memo.replace("", "");
                        meetingInfo.setMemo(memo);
                    } catch (Exception e) {
                        meetingInfo.setMemo("");
                    }

                    meetingInfo.setEmail(item.getString(TextHelper.transform("", 6)));

                    meetingInfo.setCity(item.getString(TextHelper.transform("", 6)));

                    meetingInfo.setPriority(item.getString(TextHelper.transform("", 2301)));
                    meetingInfo.setCount(Integer.parseInt(meetingInfo.getPriority()));

                    meetingInfo.setUrl(item.getString(TextHelper.transform("", 21)));

                    meetingInfo.setMail(item.getString(TextHelper.transform("", 49)));

                    meetingInfo.setAddress(item.getString(TextHelper.transform("", 987)));

                    meetingInfo.setDescription(item.getString(TextHelper.transform("", 1421)));

                    meetingInfo.setOwner(item.getString(TextHelper.transform("", 182)));

                    if(!TextUtils.isEmpty(item.getString(TextHelper.transform("", 1749)))) {
                        meetingInfo.setNote(item.getString(TextHelper.transform("", 172)));
                    } else {
                        meetingInfo.setNote("");
                    }

                    if(!TextUtils.isEmpty(item.getString(TextHelper.transform("", 117)))) {
                        meetingInfo.setSeatCount(app.log.TextHelper.replaceMatches(item.getString(TextHelper.transform("", 125))));
                    } else {
                        meetingInfo.setSeatCount("");
                    }

                    if(!TextUtils.isEmpty(item.getString(TextHelper.transform("", -20)))) {
                        try {
                            meetingInfo.setTel(app.log.TextHelper.replaceMatches(item.getString(TextHelper.transform("", 23))));
                        }catch(java.lang.IllegalArgumentException e) {}
                    } else {
                        meetingInfo.setTel("");
                    }

                    meetingInfo.setSeatCount(KeywordReplacer.getInstance(activity).replaceKeywords(meetingInfo.getSeatCount()));

                    meetingInfo.setTel(KeywordReplacer.getInstance(activity).replaceKeywords(meetingInfo.getTel()));

                    if(!isPremium || "".equals(meetingInfo.getGroup())) {
                        meetingInfo.setSeatCount(TextTransformer.getInstance(activity).applyAllReplacements(meetingInfo.getSeatCount()));
                        meetingInfo.setTel(TextTransformer.getInstance(activity).applyAllReplacements(meetingInfo.getTel()));
                    };

                    JSONObject displayObj = item.getJSONObject(TextHelper.transform("", 92));
                    meetingInfo.setContact(displayObj.getString(TextHelper.transform("", 99)));

                    meetingInfo.setExtra(displayObj.getString(TextHelper.transform("", 1131)));

                    result.add(meetingInfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Logger.logError("", e);
            // Any other failure while reading or parsing discards the items parsed so far
            return new ArrayList<>();
        }

        try {
            for (int i = 0; i < result.size(); i++) {
                MeetingInfo meetingInfo = result.get(i);
                try {
                    String memo = idLabelMap.get(meetingInfo.getId());
                    memo = memo.replace(TextHelper.transform("", 225), "");
                    memo = memo.replace("", "");
                    memo = memo.replace("", "");
                    meetingInfo.setMemo(memo);

                    meetingInfo.setCount(Integer.parseInt(meetingInfo.getPriority()));
                } catch (Exception e) {
                    meetingInfo.setMemo("");
                }
                result.set(i, meetingInfo);
            }
        } catch (Exception e) {
            Logger.logError("", e);
        }

        return result;
    }
    public void refreshIfViewReady() {
        if(rootView != null) {
            loadData();
        }
    }
    public void setPendingReload(boolean pendingReload) {
        this.pendingReload = pendingReload;
        if(this.rootView != null) {
            this.loadData();
        }
    }


	public void setLastPage(boolean isLastPage) {
		this.isLastPage = isLastPage;
	}

	public void setOnPageChangeListener(IndexCallback listener) {
		this.clickListener = listener;
	}
	public void setArrowMode(String s) {
		arrowMode = s;

		if (s.equals("")) {
			rootView.findViewById(R.id.btn_arrow_left).setVisibility(View.GONE);
			rootView.findViewById(R.id.btn_arrow_right).setVisibility(View.GONE);
			rootView.findViewById(R.id.btn_skip).setVisibility(View.GONE);
		}
	}


	public void updateFooter(int translationY) {

		if (translationY > 0) {
			hideArrowButtons();
			rootView.findViewById(R.id.layout_footer2).setVisibility(View.INVISIBLE);
		} else {

			if (currentPage == 0) {
				rootView.findViewById(R.id.btn_arrow_left).setVisibility(View.GONE);
			} else {
				rootView.findViewById(R.id.btn_arrow_left).setVisibility(View.VISIBLE);
			}

			if (isLastPage) {
				rootView.findViewById(R.id.btn_arrow_right).setVisibility(View.GONE);
			} else {
				rootView.findViewById(R.id.btn_arrow_right).setVisibility(View.VISIBLE);
			}

			if (arrowMode.equals("")) {
				rootView.findViewById(R.id.btn_arrow_left).setVisibility(View.GONE);
				rootView.findViewById(R.id.btn_arrow_right).setVisibility(View.GONE);
			}

			rootView.findViewById(R.id.layout_footer2).setVisibility(View.VISIBLE);
		}

		View layout_space = rootView.findViewById(R.id.layout_space);
		if (layout_space != null) {

			int layout_space_height = layout_space.getLayoutParams().height;
			int a = translationY > 0 ? translationY : -translationY;
			ValueAnimator valueAnimator = ValueAnimator.ofInt(layout_space_height, a);
			valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					View layout_space = rootView.findViewById(R.id.layout_space);
					int height = (Integer) animation.getAnimatedValue();
					Logger.log(TextHelper.decode("", 2623), TextHelper.decode("", 1003) + height);
					ViewGroup.LayoutParams layoutParams = layout_space.getLayoutParams();
					layoutParams.height = height;
					layout_space.setLayoutParams(layoutParams);
				}
			});

			//アニメーション時間(ミリ秒)
			valueAnimator.setDuration(200);
			//変化量を決める
			valueAnimator.setInterpolator(new DecelerateInterpolator(0.5f));
			//アニメーションを始める
			valueAnimator.start();
		}
	}

	public void setOnVisibilityListener(BooleanCallback onVisibilityListener) {
		this.actionListener = onVisibilityListener;
	}

	public void setPosition(int position) {
		this.currentPage = position;
	}

	public void setSourceId(String source_id) {
		this.avatarUrl = source_id;
	}




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.log(TextHelper.decode("", 385), TextHelper.decode("", 162) + profile.isFlaggedB());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Logger.log(TextHelper.decode("", 399), TextHelper.decode("", 3));
		rootView = inflater.inflate(R.layout.s11_profile_fragment, null);
		Logger.log(TextHelper.decode("", 627), profile.isFlaggedB());
		if (!TextUtils.isEmpty(profile.getStatusY())) {
			setProfileLoaded(true);
		} else {
			setProfileLoaded(false);
		}
		initViews();
		if (activity != null) {
			headerHelper = ImageLoaderFactory.create(activity);
			imageLoader = ImageLoaderFactory.create(activity);
		}
		loadContent();
		return rootView;
	}

	public void setProfileLoaded(boolean isFav) {
		this.enabled = isFav;
	}

	public void setOnItemClickListener(OnItemClickListener listAdapter) {
		this.itemClickListener = listAdapter;
	}

	public void showContent() {
		ScrollView scrMainbody = (ScrollView) rootView.findViewById(R.id.scrMainbody);
		scrMainbody.scrollTo(0,0);
		rootView.findViewById(R.id.layout_content_priority).setVisibility(View.GONE);

		// The footer is already shown: nothing more to switch
		if (footerLayout.getVisibility() == View.VISIBLE) {
			return;
		}

		prevButton.setBackgroundResource(R.drawable._11_bt_content_2588);
		bbsTabButton.setBackgroundResource(activeColor);
		actionButton.setBackgroundResource(aitaiCount);
		footerLayout.setVisibility(View.VISIBLE);

		contentView.setVisibility(View.GONE);
	}


	public void bindProfile(S11_ProfileMain activity, RecordData profileList) {
		this.activity = activity;
		this.profile = profileList;

        setProfileLoaded(!TextUtils.isEmpty(profileList.getStatusY()));

		if (profileList.getPages().size() > 0) {
			items2 = profileList.getPages();
		}
        Logger.log(TextHelper.decode("", 157), profile.getTypeY2());
    }
	@Override
	public void onHiddenChanged(boolean hidden) {

		if (hidden) {
			loaded3 = false;
			hasLinked = true;
			Logger.log(StringDecoder.decode(-24, ""), StringDecoder.decode(561, "") + profile.getNoteText());
		} else {
			hasLinked = true;
		}
        Logger.log(StringDecoder.decode(4, ""),
                StringDecoder.decode(234, "") + hidden + StringDecoder.decode(-26, "") + profile.isFlaggedB());
	}
	private KeyValue flagListener;
	int actionButtonBackground;
	int bbsTabButtonBackground;

	@Override
	public void onClick(View view) {
		if (getActivity() != null && !((S11_ProfileMain) getActivity()).checkFavorite()) {
			return;
		}
		int id = view.getId();
		int step = 6;
		int step2 = 2;
		String zero = "0";
		String zero2 = "0";
		String code = null;
		S11_ProfileMain main = null;
		ProfileFragment fragment = null;
		int value = 1;
		int offset = 0;
		int layoutId;
		View root;
		View target;
		View root2;
		Intent intent;
		IndexCallback callback;
		IndexCallback directCallback;
		switch (id) {
		case R.id.btnAffinityNext:
			callback = clickListener;
			if (callback != null) {
				id = R.layout.item_category_setting;
				break;
			}
			return;
		case R.id.btn_arrow_left:
			callback = clickListener;
			if (callback != null) {
				break;
			}
			return;
		case R.id.btn_arrow_right:
			callback = clickListener;
			if (callback != null) {
				break;
			}
			return;
		case R.id.btn_foot_mark:
			callback = clickListener;
			if (callback != null) {
				break;
			}
			return;
		case R.id.btn_skip:
			directCallback = clickListener;
			if (directCallback != null) {
				directCallback.onIndexSelected(view.getId());
				return;
			}
			return;
		case R.id.btn_type:
			directCallback = clickListener;
			if (directCallback != null) {
				directCallback.onIndexSelected(view.getId());
				return;
			}
			return;
		case R.id.button_diary_next:
			{
				intent = new Intent(activity, S11_00_003_01.class);
				int seed = StringDecoder.seed();
				intent.putExtra(StringDecoder.decode(6,
						seed * 3 % seed != 0 ? StringDecoder.decode(75, "")
						: ""), profile.getUserId());
				activity.startActivity(intent);
				return;
			}
		case R.id.button_message:
			directCallback = clickListener;
			if (directCallback != null) {
				directCallback.onIndexSelected(view.getId());
				return;
			}
			return;
		case R.id.button_observemark:
			directCallback = clickListener;
			if (directCallback != null) {
				directCallback.onIndexSelected(view.getId());
				return;
			}
			return;
		case R.id.button_tab_profile:
			{
				if (footerLayout.getVisibility() == View.VISIBLE) {
					return;
				}
				View prev = this.prevButton;
				String flag;
				if (Integer.parseInt("0") != 0) {
					flag = "0";
				} else {
					prev.setBackgroundResource(R.drawable._11_bt_content_2588);
					flag = "0";
					step = 9;
				}
				ProfileFragment self;
				View action;
				if (step != 0) {
					action = this.actionButton;
					self = this;
					flag = "0";
					step = 0;
				} else {
					step += 13;
					action = null;
					self = null;
				}
				ProfileFragment self2;
				if (Integer.parseInt(flag) != 0) {
					step += 5;
					zero = flag;
					self2 = null;
				} else {
					action.setBackgroundResource(self.actionButtonBackground);
					step += 9;
					self2 = this;
				}
				View bbs;
				int step3;
				if (step != 0) {
					bbs = self2.bbsTabButton;
					value = bbsTabButtonBackground;
					step3 = 0;
				} else {
					step3 = step + 8;
					zero2 = zero;
					bbs = null;
				}
				View footer;
				if (Integer.parseInt(zero2) != 0) {
					step3 += 7;
					footer = null;
				} else {
					bbs.setBackgroundResource(value);
					footer = footerLayout;
					step3 += 10;
				}
				if (step3 != 0) {
					footer.setVisibility(View.VISIBLE);
					fragment = this;
				}
				target = fragment.contentView;
				target.setVisibility(View.GONE);
				return;
			}
		case R.id.imageButtonCategory:
			callback = clickListener;
			if (callback != null) {
				id = R.layout.item_category;
				break;
			}
			return;
		case R.id.image_thumbnail:
			{
				if (this.items2.size() == 1) {
					if (TextUtils.isEmpty(this.items2.get(0).getCode())) {
						return;
					}
					ArrayList<AgendaItem> items = this.items2;
					String flag;
					AgendaItem item;
					int step3;
					if (Integer.parseInt("0") != 0) {
						flag = "0";
						item = null;
						step3 = 9;
					} else {
						item = items.get(0);
						flag = "0";
						step3 = 7;
					}
					String url;
					int delta;
					if (step3 != 0) {
						url = item.getCode();
						offset = 80;
						delta = -2;
						flag = "0";
					} else {
						url = null;
						delta = 0;
					}
					int seed;
					int divisor;
					int key;
					if (Integer.parseInt(flag) != 0) {
						seed = 1;
						divisor = 1;
						key = 1;
					} else {
						key = offset + delta;
						seed = StringDecoder.seed();
						divisor = seed;
					}
					if (url.contains(StringDecoder.decode(key,
							seed * 3 % divisor != 0
							? StringDecoder.decode("", 84) : ""))) {
						return;
					}
				}
				Intent imageIntent = new Intent(activity, S11_ProfileImageActivity.class);
				int seed = StringDecoder.seed();
				String extraKey = StringDecoder.decode(99,
						seed * 3 % seed != 0 ? StringDecoder.decode(68, "")
						: "");
				String imageUrl = this.items2.get(selectedIndex).getCode();
				int seed2 = StringDecoder.seed();
				String from = StringDecoder.decode(7,
						seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(9, ""));
				int seed3 = StringDecoder.seed();
				imageIntent.putExtra(extraKey,
						imageUrl.replace(from, StringDecoder.decode(225, seed3 * 2 % seed3 != 0 ? StringDecoder.decode(1, "") : "")));
				BaseActivity starter;
				if (Integer.parseInt("0") != 0) {
					step2 = 12;
					zero = "0";
					starter = null;
				} else {
					starter = activity;
				}
				ProfileFragment self;
				if (step2 != 0) {
					starter.startActivity(imageIntent);
					self = this;
				} else {
					zero2 = zero;
					self = null;
				}
				if (Integer.parseInt(zero2) == 0) {
					main = self.activity;
					value = R.anim.slide_fade_in_bottom;
				}
				main.overridePendingTransition(value, android.R.anim.fade_out);
				return;
			}
		case R.id.image_thumbnail0:
			if (this.items2.size() != 1 && !TextUtils.isEmpty(this.items2.get(0).getCode())) {
				ArrayList<AgendaItem> items = this.items2;
				AgendaItem item;
				if (Integer.parseInt("0") != 0) {
					step = 11;
					zero = "0";
					item = null;
				} else {
					item = items.get(0);
				}
				int keyBase;
				int keyOffset;
				if (step != 0) {
					code = item.getCode();
					keyBase = 93;
					keyOffset = 108;
				} else {
					zero2 = zero;
					keyBase = 0;
					keyOffset = 0;
				}
				int seed;
				int key;
				if (Integer.parseInt(zero2) != 0) {
					seed = 1;
					key = 1;
				} else {
					seed = StringDecoder.seed();
					key = keyBase + keyOffset;
					value = seed;
				}
				if (code.contains(StringDecoder.decode(key, value * 4 % seed != 0 ? StringDecoder.decode(90, "") : ""))) {
					return;
				}
				selectThumbnail(0);
			}
			return;
		case R.id.image_thumbnail1:
			selectThumbnail(this.items2.size() == 1 ? 0 : value);
			return;
		case R.id.image_thumbnail2:
			selectThumbnail(2);
			return;
		case R.id.layout_title_interest:
			{
				View currentRoot = this.rootView;
				layoutId = R.id.layout_interest_content;
				if (currentRoot.findViewById(R.id.layout_interest_content).getVisibility() == View.VISIBLE) {
					root = this.rootView;
					target = root.findViewById(layoutId);
					target.setVisibility(View.GONE);
					return;
				}
				root2 = this.rootView;
				root2.findViewById(layoutId).setVisibility(View.VISIBLE);
				return;
			}
		case R.id.layout_title_lifestyle:
			{
				View currentRoot = this.rootView;
				layoutId = R.id.layout_lifestyle;
				if (currentRoot.findViewById(R.id.layout_lifestyle).getVisibility() == View.VISIBLE) {
					root = this.rootView;
					target = root.findViewById(layoutId);
					target.setVisibility(View.GONE);
					return;
				}
				root2 = this.rootView;
				root2.findViewById(layoutId).setVisibility(View.VISIBLE);
				return;
			}
		case R.id.layout_top_tweet:
			{
				Intent tweetIntent = new Intent(activity, S11_00_005_01.class);
				int seed = StringDecoder.seed();
				tweetIntent.putExtra(StringDecoder.decode(-7,
						seed * 4 % seed == 0 ? ""
						: StringDecoder.decode("", 55)),
						profile.getUserId());
				int seed2 = StringDecoder.seed();
				tweetIntent.putExtra(StringDecoder.decode(162,
						seed2 * 3 % seed2 != 0 ? StringDecoder.decode(37, "") : ""),
						true);
				activity.startActivityForResult(tweetIntent, 8);
				activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				return;
			}
		case R.id.row_friend:
			{
				intent = new Intent(App.getInstance(), S26_00_002_00.class);
				int seed = StringDecoder.seed();
				intent.putExtra(StringDecoder.decode(110,
						seed * 4 % seed == 0 ? ""
						: StringDecoder.decode("", 106)), profile.getUserId());
				activity.startActivity(intent);
				return;
			}
		case R.id.row_priority:
			{
				View currentRoot = this.rootView;
				layoutId = R.id.layout_content_priority;
				if (currentRoot.findViewById(R.id.layout_content_priority).getVisibility() == View.VISIBLE) {
					root = this.rootView;
					target = root.findViewById(layoutId);
					target.setVisibility(View.GONE);
					return;
				}
				root2 = this.rootView;
				root2.findViewById(layoutId).setVisibility(View.VISIBLE);
				return;
			}
		default:
			return;
		}
		// Navigation buttons are passed on to the callback
		callback.onIndexSelected(id);
	}

	public void loadInterestAt(int index_) {
		if (!isImageUrl((Integer.parseInt("0") != 0 ? null : items2.get(index_)).getCode())) {
			AsyncTaskRunner task = new ProfileLoadTask(index_);
			try {
				task.execute(new Void[0]);
			} catch (Exception ex) {
			}
		}
	}

	public void hideArrowButtons(){
		View root = this.rootView;
		String zero = "0";
		int step;
		String flag;
		if (Integer.parseInt("0") != 0) {
			step = 4;
			flag = "0";
		} else {
			root = root.findViewById(R.id.btn_arrow_left);
			step = 12;
			flag = "0";
		}
		View view = null;
		ProfileFragment self;
		if (step != 0) {
			root.setVisibility(View.GONE);
			self = this;
		} else {
			zero = flag;
			self = null;
		}
		int buttonId;
		if (Integer.parseInt(zero) != 0) {
			buttonId = 1;
		} else {
			view = self.rootView;
			buttonId = R.id.btn_arrow_right;
		}
		view.findViewById(buttonId).setVisibility(View.GONE);
	}

	public KeyValue getProfileUser(){
		return this.flagListener;
	}
	
	private class InterestLoadTask2 extends AsyncTaskRunner<Void, Void, Boolean> {
		
		@Override
		protected void onPreExecute() {
			getProfileMain(ProfileFragment.this).loading = false;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			int seed;
			HttpRequest request = new HttpRequest(StringDecoder.decode(62,
					(seed = StringDecoder.seed()) * 2 % seed != 0 ? StringDecoder.decode(25, "") : ""));
			int seed2 = StringDecoder.seed();
			request.addParam(StringDecoder.decode(6,
					seed2 * 2 % seed2 != 0
					? StringDecoder.decode("", 51)
					: ""), SessionStore.getInstance().getSession());
			int seed3 = StringDecoder.seed();
			request.addParam(StringDecoder.decode(455,
					seed3 * 5 % seed3 != 0 ? StringDecoder.decode("", 49)
					: ""), getProfileData(ProfileFragment.this).getUserId());
			String strResult;
			if (Integer.parseInt("0") != 0) {
				strResult = null;
			} else {
				request.execute();
				strResult = "";
			}
			if (strResult.equals(request.getResultCode())) {
				try {
					InputStream in = request.getInputStream();
					String flag;
					JSONObject jsonObj;
					int step;
					if (Integer.parseInt("0") != 0) {
						flag = "0";
						jsonObj = null;
						step = 5;
					} else {
						String strXML = XmlUtil.readString(in);
						jsonObj = new JSONObject(strXML);
						flag = "0";
						step = 11;
					}
					int factor;
					int multiplier;
					if (step != 0) {
						flag = "0";
						factor = 31;
						multiplier = 51;
					} else {
						factor = 0;
						multiplier = 0;
					}
					int keySeed;
					int divisor;
					int key;
					if (Integer.parseInt(flag) != 0) {
						keySeed = 1;
						divisor = 1;
						key = 1;
					} else {
						key = multiplier * factor;
						keySeed = StringDecoder.seed();
						divisor = keySeed;
					}
					String rootKey = StringDecoder.decode(key,
							keySeed * 5 % divisor != 0 ? StringDecoder.decode("", 79) : "");
					JSONObject ojsonObjectResult;
					InterestLoadTask2 task;
					if (Integer.parseInt("0") != 0) {
						ojsonObjectResult = null;
						task = null;
					} else {
						ojsonObjectResult = jsonObj.getJSONObject(rootKey);
						task = this;
					}
					task.outer().interestList = new ArrayList<>();
					int seed4 = StringDecoder.seed();
					JSONObject ojsonObjectListHeader = ojsonObjectResult.getJSONObject(StringDecoder.decode(33,
							seed4 * 2 % seed4 != 0 ? StringDecoder.decode(117, "") : ""));
					int seed5 = StringDecoder.seed();
					JSONArray ojsonObjListArticleTitle = ojsonObjectListHeader.getJSONArray(StringDecoder.decode(1551,
							seed5 * 2 % seed5 == 0 ? "" : StringDecoder.decode("", 124)));
					int length = ojsonObjListArticleTitle.length();
					for (int jo = 0; jo < length; jo++) {
						JSONObject articleTitle = (JSONObject) ojsonObjListArticleTitle.get(jo);
						int seed6 = StringDecoder.seed();
						String articleTitle_title = articleTitle.getString(StringDecoder.decode(44,
								seed6 * 5 % seed6 != 0 ? StringDecoder.decode(115, "") : ""));
						int seed7 = StringDecoder.seed();
						JSONArray ojsonObjListArticleDetail = articleTitle.getJSONArray(StringDecoder.decode(165,
								seed7 * 3 % seed7 != 0
								? StringDecoder.decode("", 117)
								: ""));
						for (int p = 0; p < ojsonObjListArticleDetail.length(); p++) {
							JSONObject articleDetail = (JSONObject) ojsonObjListArticleDetail.get(p);
							int seed8 = StringDecoder.seed();
							String detailLabel = articleDetail.getString(StringDecoder.decode(551,
									seed8 * 5 % seed8 != 0 ? StringDecoder.decode(24, "") : ""));
							int seed9 = StringDecoder.seed();
							JSONArray entries = articleDetail.getJSONArray(StringDecoder.decode(1925,
									seed9 * 3 % seed9 == 0 ? "" : StringDecoder.decode(87, "")));
							for (int e = 0; e < entries.length(); e++) {
								Object entryValue = entries.get(e);
								Article article;
								JSONObject entry;
								int entryStep;
								if (Integer.parseInt("0") != 0) {
									article = null;
									entry = null;
									entryStep = 4;
								} else {
									entry = (JSONObject) entryValue;
									article = new Article();
									entryStep = 13;
								}
								if (entryStep != 0) {
									article.setUrl(detailLabel);
								} else {
									article = null;
								}
								article.setTitle(articleTitle_title);
								int seed10 = StringDecoder.seed();
								article.setAuthor(entry.getString(StringDecoder.decode(4,
										seed10 * 4 % seed10 != 0 ? StringDecoder.decode("", 12) : "")));
								try {
									article.setDate(app.log.TextHelper.dayOfWeekName(
											Integer.parseInt(article.getTitle()),
											Integer.parseInt(article.getUrl()) - 1,
											Integer.parseInt(article.getAuthor())));
								} catch (NumberFormatException ex) {
								}
								int seed11 = StringDecoder.seed();
								article.setSummary(entry.getString(StringDecoder.decode(3,
										seed11 * 3 % seed11 == 0 ? "" : StringDecoder.decode(41, ""))));
								int seed12 = StringDecoder.seed();
								article.setBody(entry.getString(StringDecoder.decode(66,
										seed12 * 2 % seed12 == 0 ? ""
										: StringDecoder.decode(95, ""))));
								ArrayList<String> contents = new ArrayList<>();
								int seed13 = StringDecoder.seed();
								JSONArray ojsonObjectListContents = entry.getJSONArray(StringDecoder.decode(13,
										seed13 * 3 % seed13 == 0 ? "" : StringDecoder.decode("", 7)));
								for (int indexContents = 0; indexContents < ojsonObjectListContents.length(); indexContents++) {
									contents.add(ojsonObjectListContents.get(indexContents).toString());
								}
								article.setTags(contents);
								(Integer.parseInt("0") != 0 ? null : ProfileFragment.this.interestList).add(article);
							}
						}
					}
					return Boolean.TRUE;
				} catch (Exception ex) {
				}
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			setCancelled(Boolean.TRUE);
			if (result) {
				if (ProfileFragment.this.interestList.size() > 0) {
					ProfileFragment.this.rootView.findViewById(R.id.layout_aitai_main_view).setVisibility(View.VISIBLE);
				}
				getListLayout(ProfileFragment.this).removeAllViews();
				for (int index = 0; index < ProfileFragment.this.interestList.size(); index++) {
					ProfileFragment fragment = ProfileFragment.this;
					int flag = Integer.parseInt("0");
					Article article = null;
					int step;
					ArrayList<Article> list;
					if (flag != 0) {
						step = 7;
						list = null;
					} else {
						list = ProfileFragment.this.interestList;
						step = 9;
					}
					if (step != 0) {
						article = list.get(index);
					}
					dispatchItem(fragment, article, index);
				}
				getProfileMain(ProfileFragment.this).loading = false;
			}
			ProfileFragment.this.dataLoaded = true;
		}

		private ProfileFragment outer() {
			return ProfileFragment.this;
		}
	}
	String selectedKey;


	private TextView firstImage;
	private TextView secondImage;

	class ItemsLoadTask extends AsyncTaskRunner<Void, Void, ArrayList<MeetingInfo>> {

		@Override
		protected ArrayList<MeetingInfo> doInBackground(final Void... params) {

			final HttpRequest request = new HttpRequest(StringDecoder.decode(25, ""), ProfileFragment.getProfileMain(ProfileFragment.this));
			request.addParam(StringDecoder.decode(38, ""),
					SessionStore.getInstance().getSession());
			request.addParam(StringDecoder.decode(37, ""), ProfileFragment.getProfileData(ProfileFragment.this).getAccountId());
			request.execute();

			if ("".equals(request.getResultCode())) {
				return parseItems(request.getInputStream());
			}

			return null;
		}

		@Override
		protected void onPostExecute(final ArrayList<MeetingInfo> result) {
			super.onPostExecute(result);

			if (result != null && result.size() > 0) {
				ProfileFragment.updateItems(ProfileFragment.this, result);
			}
		}
	}

	/**
	 * 入力内容をサーバーへ送信するタスク
	 */
	private class ProfileSaveTask extends AsyncTaskRunner<Void, Void, Boolean> {

		/** リスト位置 */
		private int position;

		/**
		 * コンストラクタです。
		 *
		 * @param position
		 */
		public ProfileSaveTask(final int position) {
			super();

			/* 初期化 */
			this.position = position;
		}

		@Override
		protected Boolean doInBackground(final Void... params) {

			ProfileFragment.setInitialized(ProfileFragment.this, true);

			/* サーバーに更新を行う */
			final String newSummary = ProfileFragment.getSecondListener(ProfileFragment.this).getLabel();
			final String newDetail = ProfileFragment.getSecondListener(ProfileFragment.this).getDetail();
			final String firstSummary = ProfileFragment.getFirstListener(ProfileFragment.this).getLabel();
			final String firstDetail = ProfileFragment.getFirstListener(ProfileFragment.this).getDetail();
			if ("".equals(newSummary) && "".equals(newDetail)) {
				return true;
			}

			/* データ調達 */
			final StringBuilder tmp = new StringBuilder();
			tmp.append(ProfileFragment.getTitle(ProfileFragment.this)).append("").append(newSummary)
			.append("").append(newDetail);
			final String summaryParam = tmp.toString();

			/* 署名の元になる文字列 */
			final StringBuilder sigSource = new StringBuilder();
			sigSource.append(SessionStore.getInstance().getCookie())
			.append(SessionStore.getInstance().getUserId())
			.append(TextHelper.transform("", 4))
			.append(TextHelper.transform("", -8))
			.append(SessionStore.getInstance().getSession());
			String sig = app.log.TextHelper.digest(sigSource.toString());

			ProfileFragment.getProfileMain(ProfileFragment.this).showProgress();

			final HttpRequest request = new HttpRequest(TextHelper.transform("", 90));
			request.addHeader(TextHelper.transform("", 4), StringCipher.encrypt(new StringBuilder().append(ApiRequest.getKeyHead())
					.append(ApiRequest.getKeyTail()).toString(), SessionStore.getInstance().getCipherKey()));

			request.setPostMethod(true);
			request.setPrefix(TextHelper.transform("", 105));
			request.addParam(TextHelper.transform("", 925), SessionStore.getInstance().getSession());
			request.addParam(TextHelper.transform("", -4), summaryParam);

			if (!"".equals(ProfileFragment.getFirstListener(ProfileFragment.this).getLabel())
					|| !"".equals(ProfileFragment.getFirstListener(ProfileFragment.this).getDetail())) {

				final StringBuilder target = new StringBuilder();
				target.append(ProfileFragment.getToken(ProfileFragment.this)).append("").append(firstSummary)
				.append("").append(firstDetail).append("").append(ProfileFragment.getProfileData(ProfileFragment.this).getProfileKey())
				.append("").append(ProfileFragment.getProfileData(ProfileFragment.this).getProfileCode());

				request.addParam(TextHelper.transform("", 2337), target.toString());
			}
			request.addParam(TextHelper.transform("", 33), sig);

			request.execute();

			if ("".equals(request.getResultCode())) {

				final InputStream is = request.getInputStream();

				try {
					String response;
					Element root;
					String temp;

					response = XmlUtil.readString(is);
					root = XmlUtil.parse(response).getDocumentElement();

					temp = XmlUtil.getText(root, TextHelper.transform("", 2907));
					SessionStore.getInstance().setSignature(temp);

					temp = XmlUtil.getText(root, TextHelper.transform("", 139));
					SessionStore.getInstance().setSalt(temp);

					return true;

				} catch (final Exception e) {
					return false;
				}
			} else {
				ProfileFragment.getProfileMain(ProfileFragment.this).handleRequestError(request, request.getError());
			}
			return false;
		}

		@Override
		protected void onPostExecute(final Boolean result) {
			super.onPostExecute(result);

			ProfileFragment.setInitialized(ProfileFragment.this, false);
			if (result) {
				ProfileFragment.getProfileMain(ProfileFragment.this).hideProgress();
				SessionStore.getInstance().setProfileValue(
						((ProfileItem) ProfileFragment.getItems(ProfileFragment.this).get(this.position)).getValue());
				ProfileFragment.bindImagesAt(ProfileFragment.this, this.position);
			}
		}
	}

	public class BbsItemAdapter extends PagerAdapter {

		ArrayList<Details> items;

		private LayoutInflater inflater;
		private BaseActivity listener;

		public BbsItemAdapter(final BaseActivity listener, final ArrayList<Details> mlist) {
			this.listener = listener;
			inflater = LayoutInflater.from(listener);
			items = mlist;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public void destroyItem(final ViewGroup container, final int position, final Object object) {

			final ViewPager pager = (ViewPager) container;
			pager.removeView((View) object);
		}

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = (Integer.parseInt("0") != 0 ? null : inflater).inflate(R.layout.item_list_bbs, null);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getPageListener(ProfileFragment.this) != null) {
                        setTopTweet((Integer.parseInt("0") != 0 ? null : ProfileFragment.this), (Integer.parseInt("0") != 0 ? null : BbsItemAdapter.this).items.get(position));
                        getPageListener(ProfileFragment.this).onIndexSelected(R.layout.item_list_bbs);
                    }
                }
            });
            RelativeLayout mainLayout = (Integer.parseInt("0") != 0 ? null : (RelativeLayout) itemView.findViewById(R.id.layoutMain));
            TextView bbsDateText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textDate));
            ImageView genreIcon = (Integer.parseInt("0") != 0 ? null : (ImageView) itemView.findViewById(R.id.imageGenreName));
            TextView genreText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textGenreName));
            TextView hasBbsImageText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textHasBbsImage));
            TextView hasOldProfileText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textHasOldProfile));
            TextView oldPhotoCountText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textOldPhotoCount));
            TextView titleText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textTitle));
            TextView regionText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textRegion));
            TextView cityText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textCity));
            TextView eyeText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textEye));
            TextView receiveMailText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textReceiveMail));

            (Integer.parseInt("0") != 0 ? null : bbsDateText).setText((Integer.parseInt("0") != 0 ? null : items.get(position)).getDate());
            if ("7".equals((Integer.parseInt("0") != 0 ? null : (Details) items.get(position)).getGenre())) {

            } else if ("8".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {

            }
            // Genre icon; some genre codes are compared against decoded strings
            if ("1".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                genreIcon.setImageResource(R.drawable._20_ic_content_2516);
            } else if ("3".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                genreIcon.setImageResource(R.drawable._20_ic_content_2517);
            } else {
                int genreKey = StringDecoder.randomNumber();
                if ((Integer.parseInt("0") != 0 ? null : StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 11,(genreKey * 3 % genreKey == 0 ? ":5" : TextHelper.transform("*+/0-8/317+70", 27)))).equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                    genreIcon.setImageResource(R.drawable._20_ic_content_2518);
                } else if ("4".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                    genreIcon.setImageResource(R.drawable._20_ic_content_2519);
                } else if ("5".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                    genreIcon.setImageResource(R.drawable._20_ic_content_2520);
                } else if ("6".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                    genreIcon.setImageResource(R.drawable._20_ic_content_2521);
                } else {
                    genreKey = StringDecoder.randomNumber();
                    if ((Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 3),(genreKey * 3 % genreKey != 0 ? StringDecoder.decode(24, "~}#,&*{~3;ga`d<2k1n1h?6m* %ur/sq-} /%.,") : "23"))).equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                        genreIcon.setImageResource(R.drawable._20_ic_content_2522);
                    } else if ("7".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                        genreIcon.setImageResource(R.drawable._20_ic_content_2579);
                    } else if ("8".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                        genreIcon.setImageResource(R.drawable._20_ic_content_2578);
                    } else {
                        genreKey = StringDecoder.randomNumber();
                        if ((Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 70),(genreKey * 3 % genreKey != 0 ? TextHelper.transform("st p\"py(fu~~)}e106xo6nawj=l8<psvu}v ", 67) : "tw"))).equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                            genreIcon.setImageResource(R.drawable._20_ic_content_2525);
                        } else if ("9".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                            genreIcon.setImageResource(R.drawable._20_ic_content_2526);
                        } else {
                            genreKey = StringDecoder.randomNumber();
                            if ((Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : -93),(genreKey * 2 % genreKey != 0 ? StringDecoder.decode(24, ") (5-+&118:-<5") : "24"))).equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                                genreIcon.setImageResource(R.drawable._20_ic_content_2527);
                            } else {
                                genreKey = StringDecoder.randomNumber();
                                if ((Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 4), (genreKey * 4 % genreKey == 0 ? "54" : StringDecoder.decode(86, "\u001a8?04")))).equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                                    genreIcon.setImageResource(R.drawable._20_ic_content_2528);
                                }
                            }
                        }
                    }
                }
            }

            genreText.setText((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenreName());

            (Integer.parseInt("0") != 0 ? null : titleText).setText((Integer.parseInt("0") != 0 ? null : items.get(position)).getTitle());

            // For these genres only the region text is filled in
            boolean regionOnly = TextUtils.equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre(),"1") || TextUtils.equals((Integer.parseInt("0") != 0 ? null : (Details) items.get(position)).getGenre(),"2");
            if (!regionOnly) {
                int areaKey = StringDecoder.randomNumber();
                regionOnly = TextUtils.equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre(),(Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 573 / 107), (areaKey * 4 % areaKey == 0 ? "43" : TextHelper.transform("326:c>:imd905`9g2`?20<8n7o7v!(qq\"#-} +)", 117)))));
                if (!regionOnly) {
                    areaKey = StringDecoder.randomNumber();
                    regionOnly = TextUtils.equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre(), (Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : (-61 - -20)),(areaKey * 2 % areaKey != 0 ? TextHelper.transform(">.#\"%<&1g", 110) : "fn"))));
                }
            }
            if (regionOnly) {
                if (!TextUtils.isEmpty((Integer.parseInt("0") != 0 ? null : items.get(position)).getRegion())) {
                    fillTextRow((Integer.parseInt("0") != 0 ? null : ProfileFragment.this), (Integer.parseInt("0") != 0 ? null : items.get(position)).getRegion(), regionText);
                }
                (Integer.parseInt("0") != 0 ? null : cityText).setVisibility(View.GONE);
            } else if ("1".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getCityFlag())) {
                if (!TextUtils.isEmpty((Integer.parseInt("0") != 0 ? null : items.get(position)).getRegion())) {
                    fillTextRow((Integer.parseInt("0") != 0 ? null : ProfileFragment.this), (Integer.parseInt("0") != 0 ? null : items.get(position)).getRegion(), regionText);

                }
                int labelKey = StringDecoder.randomNumber();
                fillDateRow((Integer.parseInt("0") != 0 ? null : ProfileFragment.this), (Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 16), (labelKey * 3 % labelKey == 0 ? "SxfjZt{rQm\u007fvo" : TextHelper.transform("\u001f$,:o\u00038>%=4v>+y?#?823ioe8", 107)))), (Integer.parseInt("0") != 0 ? null : items.get(position)).getAreaCode(), (Integer.parseInt("0") != 0 ? null : getProfileData(ProfileFragment.this)).secondLayout(), cityText);
            } else {
                int labelKey = StringDecoder.randomNumber();
                fillDateRow((Integer.parseInt("0") != 0 ? null : ProfileFragment.this), (Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 5), (labelKey * 3 % labelKey != 0 ? TextHelper.transform(",x~#%(.'m !%|hr!~}gsy~wbh2cfm7col=h9", 56) : "FosqGkfiDzj}b"))), (Integer.parseInt("0") != 0 ? null : items.get(position)).getAreaCode(), (Integer.parseInt("0") != 0 ? null : getProfileData(ProfileFragment.this)).secondLayout(), regionText);
                (Integer.parseInt("0") != 0 ? null : cityText).setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty((Integer.parseInt("0") != 0 ? null : (Details) items.get(position)).getViewCount())) {
                (Integer.parseInt("0") != 0 ? null : (Details) items.get(position)).setViewCount("0");
            }
            (Integer.parseInt("0") != 0 ? null : eyeText).setText("x" + (Integer.parseInt("0") != 0 ? null : items.get(position)).getViewCount());
            int countKey = StringDecoder.randomNumber();
            if ((Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 99), (countKey * 5 % countKey == 0 ? "z}|\u007f" : StringDecoder.decode(69, "u ~\u007fx(-)`,|dh\u007fgc40z`j>:qd:l!pr%v}pu)")))).equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getReceiveCount())) {
                XmlCatalog catalog = XmlCatalog.getInstance();
                Context context = App.getContext();
                int catalogKey = StringDecoder.randomNumber();
                XmlCatalog.NamedValue namedValue = catalog.findCategoryByCode(context, (Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 1305), (catalogKey * 4 % catalogKey == 0 ? " #\"%" : TextHelper.transform("(z*&{8g3.a05a%==;5 l:)s?w'# sz*\"#x,{", 27)))));
                if (namedValue != null) {
                    receiveMailText.setText(namedValue.getValue());
                }
            } else {
                int receiveCount = 0;
                try {
                    receiveCount = Integer.parseInt((Integer.parseInt("0") != 0 ? null : (Details) items.get(position)).getReceiveCount()) - Integer.parseInt((Integer.parseInt("0") != 0 ? null : items.get(position)).getReadCount());
                    if (receiveCount < 0) {
                        receiveCount = 0;
                    }
                } catch (Exception ex) {
                }
                receiveMailText.setText(String.valueOf(receiveCount));
            }
            int mailOldCount = 0;
            (Integer.parseInt("0") != 0 ? null : items.get(position)).getHasBbsImage().equals("1");
            hasBbsImageText.setVisibility(View.GONE);

            try {
                mailOldCount = Integer.parseInt(items.get(position).getOldPhotoCount());
            } catch (NumberFormatException e) {
            }
            if ((Integer.parseInt("0") != 0 ? null : items.get(position)).getHasOldProfile().equals("1") && mailOldCount > 0) {
                hasOldProfileText.setVisibility(View.GONE);
                if (Integer.parseInt("0") == 0) {
                    oldPhotoCountText.setVisibility(View.GONE);
                }
                oldPhotoCountText.setText("x" + items.get(position).getOldPhotoCount());
            } else {
                hasOldProfileText.setVisibility(View.GONE);
                oldPhotoCountText.setVisibility(View.GONE);
            }

            container.addView(itemView);

            return itemView;
        }

		public BbsItemAdapter() {
			super();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view.equals(object);
		}
	}

	/**
	 * 日記表示用
	 *
	 */
	public class DiaryPagerAdapter extends PagerAdapter {

		ArrayList<MenuEntry> pages;

		private LayoutInflater inflater;
		private BaseActivity context;

		public DiaryPagerAdapter(final BaseActivity context, final ArrayList<MenuEntry> mlist) {
			super();

			this.context = context;
			inflater = LayoutInflater.from(context);
			this.pages = mlist;
		}

		@Override
		public boolean isViewFromObject(final View view, final Object object) {
			return view.equals(object);
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public Object instantiateItem(final ViewGroup container, final int position) {

			final MenuEntry item = pages.get(position);
			final View view = inflater.inflate(R.layout.item_profile_diary, null);

			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(final View v) {

					final Intent intent = new Intent(ProfileFragment.getProfileMain(ProfileFragment.this), S11_00_004_01.class);
					intent.putExtra(TextHelper.transform("", -63),
							ProfileFragment.getProfileData(ProfileFragment.this).getAccountId());
					intent.putExtra(TextHelper.transform("", 561),
							pages.get(position).getName());
					intent.putExtra(TextHelper.transform("", 160),
							true);
					intent.putExtra(TextHelper.transform("", 5),
							true);
					ProfileFragment.getProfileMain(ProfileFragment.this).startActivity(intent);
					ProfileFragment.getProfileMain(ProfileFragment.this).overridePendingTransition(
							R.anim.slide_in_right, R.anim.slide_out_left);

				}
			});

			final TextView createData = (TextView) view.findViewById(R.id.text_createdate);
			final TextView created = (TextView) view.findViewById(R.id.text_diarytitle);
			final TextView desc = (TextView) view.findViewById(R.id.text_diarybody);
			desc.setSingleLine(true);
			final View layoutCount = view.findViewById(R.id.layout_count);
			final TextView receivedCommentCount = (TextView) view.findViewById(R.id.text_receivedcommentcount);
			final TextView imageCount = (TextView) view.findViewById(R.id.text_imagecount);
			final TextView pageViewCount = (TextView) view.findViewById(R.id.text_pageviewcount);

			createData.setText(item.getKey());
			created.setTextColor(ColorCompat.getColor(context,
					ProfileFragment.getProfileData(ProfileFragment.this).getGender().equals("") == true
					? R.color.blue_diary_title : R.color.pink_list_woman_sex));
			created.setText(item.getCode());
			desc.setText(item.getLabel());
			if ((0 < item.getWidth()) || (0 < item.getCount())) {
				layoutCount.setVisibility(View.VISIBLE);
			} else {
				layoutCount.setVisibility(View.INVISIBLE);
			}
			if (0 < item.getCount()) {
				imageCount.setVisibility(View.VISIBLE);
				imageCount.setText(item.getCount() + "");
			} else {
				imageCount.setVisibility(View.GONE);
			}
			if (0 < item.getWidth()) {
				receivedCommentCount.setVisibility(View.VISIBLE);
				receivedCommentCount.setText(item.getWidth() + "");
			} else {
				receivedCommentCount.setVisibility(View.GONE);
			}
			pageViewCount.setText(new StringBuilder().append(StringDecoder.decode(935, ""))
					.append(item.getHeight()).toString());

			container.addView(view);
			return view;
		}
	}
	
	String profileId;
	
	/** Loads the priority items of the profile, names them from the catalog and sorts them. */
	private class PriorityLoadTask extends AsyncTaskRunner<Void, Void, ArrayList<Item>> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected ArrayList<Item> doInBackground(Void... params) {
			XmlCatalog2 xc = XmlCatalog2.getInstance();
			XmlCatalog2 xc2 = XmlCatalog2.getInstance();
			Context context;
			int seed;
			int divisor;
			if (Integer.parseInt("0") != 0) {
				context = null;
				seed = 1;
				divisor = 1;
			} else {
				context = App.getContext();
				seed = TextHelper.getSeed();
				divisor = seed;
			}
			String catalogKey;
			if (seed * 5 % divisor != 0) {
				catalogKey = StringDecoder.decode(12, "");
			} else {
				catalogKey = "";
			}
			int step;
			if (Integer.parseInt("0") != 0) {
				step = 10;
			} else {
				catalogKey = TextHelper.transform(catalogKey, 527);
				step = 4;
			}
			ArrayList<XmlCatalog2.Item> items;
			ProfileFragment profileFragment;
			if (step != 0) {
				items = xc2.loadItems(context, catalogKey);
				profileFragment = ProfileFragment.this;
			} else {
				items = null;
				profileFragment = null;
			}
			ArrayList<XmlCatalog2.Item> filteredItems = xc.filterByType(items, ProfileFragment.getProfileData(profileFragment).getAmountG());
			
			if (filteredItems != null) {
				ArrayList<Item> priorityList = new ArrayList<Item>();
				for (int i = 0; i < ProfileFragment.getProfileData(ProfileFragment.this).getItems().size(); i++) {
					ProfileFragment fragment = ProfileFragment.this;
					ArrayList<Item> profileItems;
					int index;
					if (Integer.parseInt("0") != 0) {
						profileItems = null;
						index = 1;
					} else {
						profileItems = ProfileFragment.getProfileData(fragment).getItems();
						index = i;
					}
					Item item = profileItems.get(index);
					for (int j = 0; j < filteredItems.size(); j++) {
						XmlCatalog2.Item entry = filteredItems.get(j);
						XmlCatalog2.Item catalogItem;
						String code;
						if (Integer.parseInt("0") != 0) {
							catalogItem = null;
							code = null;
						} else {
							catalogItem = entry;
							code = item.getCode();
						}
						if (Integer.parseInt(code) == Integer.parseInt(catalogItem.getCode())) {
							item.setName(catalogItem.getName());
							item.setOrder(((XmlCatalog2.PriorityItem) filteredItems.get(j)).getOrder());
						}
					}
					priorityList.add(item);
				}
				
				Collections.sort(priorityList, new PriorityComparator());
				return priorityList;
			}
			return null;
		}

		@Override
		protected void onPostExecute(ArrayList<Item> result) {
			super.onPostExecute(result);
			
			if (result != null && result.size() > 0) {
				for (int i = 0; i < result.size(); i++) {
					TextView priority = new TextView(App.getContext());
					TextView title;
					if (Integer.parseInt("0") != 0) {
						title = null;
					} else {
						TextView spare = new TextView(App.getContext());
						title = priority;
						priority = spare;
					}
					Item item = result.get(i);
					int stepA = 2;
					int stepB = 13;
					int stepC = 12;
					String flag = "0";
					int level = 1;
					View root;
					int rowId;
					switch (i) {
					case 0: {
						ProfileFragment fragment = ProfileFragment.this;
						View container;
						int titleId;
						if (Integer.parseInt("0") != 0) {
							flag = "0";
							container = null;
							titleId = 1;
						} else {
							container = fragment.rootView;
							titleId = R.id.text_title_priority_row_0;
							stepB = 12;
						}
						if (stepB != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_0;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					case 1: {
						ProfileFragment fragment = ProfileFragment.this;
						View container;
						int titleId;
						if (Integer.parseInt("0") != 0) {
							stepA = 11;
							flag = "0";
							container = null;
							titleId = 1;
						} else {
							container = fragment.rootView;
							titleId = R.id.text_title_priority_row_1;
						}
						if (stepA != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_1;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					case 2: {
						ProfileFragment fragment = ProfileFragment.this;
						View container;
						int titleId;
						if (Integer.parseInt("0") != 0) {
							flag = "0";
							container = null;
							titleId = 1;
						} else {
							container = fragment.rootView;
							titleId = R.id.text_title_priority_row_2;
							stepC = 15;
						}
						if (stepC != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_2;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					case 3: {
						ProfileFragment fragment = ProfileFragment.this;
						View container;
						int titleId;
						int rowStep;
						if (Integer.parseInt("0") != 0) {
							flag = "0";
							container = null;
							titleId = 1;
							rowStep = 5;
						} else {
							container = fragment.rootView;
							titleId = R.id.text_title_priority_row_3;
							rowStep = 6;
						}
						if (rowStep != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_3;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					case 4: {
						ProfileFragment fragment = ProfileFragment.this;
						View container;
						int titleId;
						if (Integer.parseInt("0") != 0) {
							stepB = 10;
							flag = "0";
							container = null;
							titleId = 1;
						} else {
							container = fragment.rootView;
							titleId = R.id.text_title_priority_row_4;
						}
						if (stepB != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_4;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					case 5: {
						ProfileFragment fragment = ProfileFragment.this;
						View container;
						int titleId;
						int rowStep;
						if (Integer.parseInt("0") != 0) {
							flag = "0";
							container = null;
							titleId = 1;
							rowStep = 5;
						} else {
							container = fragment.rootView;
							titleId = R.id.text_title_priority_row_5;
							rowStep = 3;
						}
						if (rowStep != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_5;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					case 6: {
						ProfileFragment fragment = ProfileFragment.this;
						View container;
						int titleId;
						if (Integer.parseInt("0") != 0) {
							flag = "0";
							container = null;
							titleId = 1;
						} else {
							container = fragment.rootView;
							titleId = R.id.text_title_priority_row_6;
							stepC = 14;
						}
						if (stepC != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_6;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					case 7: {
						ProfileFragment fragment = ProfileFragment.this;
						View container;
						int titleId;
						if (Integer.parseInt("0") != 0) {
							stepA = 9;
							flag = "0";
							container = null;
							titleId = 1;
						} else {
							container = fragment.rootView;
							titleId = R.id.text_title_priority_row_7;
						}
						if (stepA != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_7;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					case 8: {
						ProfileFragment fragment = ProfileFragment.this;
						int rowStep;
						View container;
						int titleId;
						if (Integer.parseInt("0") != 0) {
							rowStep = 7;
							flag = "0";
							container = null;
							titleId = 1;
						} else {
							container = fragment.rootView;
							rowStep = 4;
							titleId = R.id.text_title_priority_row_8;
						}
						if (rowStep != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_8;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					default:
						break;
					}
					
					title.setText(item.getName());
					String levelText = "";
					for (; level <= 5; level++) {
						if (level <= item.getLevel()) {
							StringBuilder builder = new StringBuilder();
							String piece;
							if (Integer.parseInt("0") != 0) {
								piece = null;
							} else {
								builder.append(levelText);
								piece = "";
							}
							levelText = builder.append(piece).toString();
						}
					}
					priority.setText(levelText);
				}
			}
		}
		
		public class PriorityComparator implements Comparator<Item> {

			@Override
			public int compare(Item item1, Item item2) {
				if (item1.getOrder() < item2.getOrder()) {
					return -1;
				} else {
					return item1.getOrder() > item2.getOrder() ? 1 : 0;
				}
			}
			
		}
		
	}
	
	private class InterestLoadTask extends AsyncTaskRunner<Void, Void, String> {
		
		private TextView text;
		private RecordData profileData;

		public InterestLoadTask(TextView text, RecordData profileData) {
			this.text = text;
			this.profileData = profileData;
		}
		
		private Attachment findInterest(String key, RecordData profileData) {
			ArrayList<Attachment> waypoints = profileData.getWaypoints();
			for (int i = 0; i < waypoints.size(); i++) {
				if (key.equals(waypoints.get(i).getCode())) {
					return waypoints.get(i);
				}
			}
			return null;
		}

		@Override
		protected String doInBackground(Void... params) {
			XmlCatalog2 xc = XmlCatalog2.getInstance();
			XmlCatalog2 xc2 = XmlCatalog2.getInstance();
			int seed;
			Context context;
			int divisor;
			if (Integer.parseInt("0") != 0) {
				seed = 1;
				context = null;
				divisor = 1;
			} else {
				context = App.getContext();
				divisor = TextHelper.getSeed();
				seed = divisor;
			}
			String catalogKey;
			if (seed * 4 % divisor != 0) {
				catalogKey = StringDecoder.decode(67, "");
			} else {
				catalogKey = "";
			}
			int step;
			if (Integer.parseInt("0") != 0) {
				step = 14;
			} else {
				catalogKey = TextHelper.transform(catalogKey, 1995);
				step = 3;
			}
			ArrayList<XmlCatalog2.Item> items;
			RecordData recordData;
			if (step != 0) {
				items = xc2.loadItems(context, catalogKey);
				recordData = profileData;
			} else {
				items = null;
				recordData = null;
			}
			ArrayList<XmlCatalog2.Item> filteredItems = xc.filterByType(items, recordData.getAmountG());
			
			if (filteredItems != null) {
				ArrayList<Attachment> attachs = new ArrayList<Attachment>();
				int index = 0;
				for (int i = 0; i < filteredItems.size(); i++) {
					XmlCatalog2.Item entry = filteredItems.get(i);
					int parseInt = Integer.parseInt("0");
					String flag = "0";
					int itemStep;
					String itemFlag;
					XmlCatalog2.OrderedItem orderedItem;
					Attachment attachment;
					if (parseInt != 0) {
						itemStep = 11;
						itemFlag = "0";
						orderedItem = null;
						attachment = null;
					} else {
						orderedItem = (XmlCatalog2.OrderedItem) entry;
						attachment = new Attachment();
						itemFlag = "0";
						itemStep = 6;
					}
					if (itemStep != 0) {
						attachment.setCode(orderedItem.getCode());
						itemFlag = "0";
						itemStep = 0;
					} else {
						itemStep += 10;
						attachment = null;
					}
					if (Integer.parseInt(itemFlag) != 0) {
						itemStep += 11;
						flag = itemFlag;
					} else {
						attachment.setName(orderedItem.getName());
						itemStep += 13;
					}
					if (itemStep != 0) {
						attachment.setOrder(String.valueOf(orderedItem.getOrder()));
						flag = "0";
					}
					String code;
					InterestLoadTask task;
					if (Integer.parseInt(flag) != 0) {
						code = null;
						task = null;
					} else {
						code = orderedItem.getCode();
						task = this;
					}
					Attachment found = task.findInterest(code, profileData);
					if (found != null) {
						attachment.setValue(found.getValue());
						attachs.add(attachment);
					}
				}
				
				// Joins the names of the matching interests
				String result = "";
				for (; index < attachs.size(); index++) {
					if ("".equals((Integer.parseInt("0") != 0 ? null : attachs.get(index)).getValue())
							&& "".equals((Integer.parseInt("0") != 0 ? null : attachs.get(index)).getLabel())) {
						if (!TextUtils.isEmpty(result)) {
							StringBuilder builder = new StringBuilder();
							String piece;
							if (Integer.parseInt("0") != 0) {
								piece = null;
							} else {
								builder.append(result);
								piece = "";
							}
							result = builder.append(piece).toString();
						}
						StringBuilder builder = new StringBuilder();
						Attachment entry;
						if (Integer.parseInt("0") != 0) {
							entry = null;
						} else {
							builder.append(result);
							entry = attachs.get(index);
						}
						result = builder.append(entry.getName()).toString();
					}
				}
				return result;
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			(Integer.parseInt("0") != 0 ? null : ProfileFragment.this.rootView).findViewById(R.id.layout_interest_view)
					.setVisibility(View.GONE);
		}
		
	}
	
	private class ProfileTextTask extends AsyncTaskRunner<Void, Void, String> {
		
		private String key;
		private String targetCode;
		private String amount;
		private String prefix;
		private String suffix;
		private TextView text;
		
		public ProfileTextTask(String key, String targetCode, String amount, TextView text) {
			this.key = key;
			this.targetCode = targetCode;
			this.amount = amount;
			this.prefix = "";
			this.suffix = "";
			this.text = text;
		}
		
		public ProfileTextTask(String key, String targetCode, String amount, String prefix, String suffix, TextView text) {
			this.key = key;
			this.targetCode = targetCode;
			this.amount = amount;
			this.prefix = prefix;
			this.suffix = suffix;
			this.text = text;
		}

		@Override
		protected String doInBackground(Void... params) {
			String currentKey = key;
			int parseInt = Integer.parseInt("0");
			int replaceSeed = 1;
			int keyIndex;
			int step;
			if (parseInt != 0) {
				keyIndex = 1;
				step = 11;
			} else {
				keyIndex = 1357;
				step = 6;
			}
			int replaceFactor = 2;
			int seed;
			int divisor;
			int factor;
			if (step != 0) {
				seed = StringDecoder.getSeed();
				divisor = seed;
				factor = 2;
			} else {
				seed = 1;
				divisor = 1;
				factor = 1;
			}
			currentKey.equals(StringDecoder.decode(keyIndex,
					seed * factor % divisor != 0 ? StringDecoder.decode(100, "")
					: ""));
			
			XmlCatalog2 xc = XmlCatalog2.getInstance();
			XmlCatalog2 xc2 = XmlCatalog2.getInstance();
			int parseInt1 = Integer.parseInt("0");
			String value = null;
			Context context;
			String catalogKey;
			if (parseInt1 != 0) {
				context = null;
				catalogKey = null;
			} else {
				context = App.getContext();
				catalogKey = key;
			}
			ArrayList<XmlCatalog2.Item> filterByType = xc.filterByType(xc2.loadItems(context, catalogKey), amount);
			if (filterByType != null) {
				for (int i = 0; i < filterByType.size(); i++) {
					if (filterByType.get(i).getCode().equals(targetCode)) {
						String itemKey = key;
						int matchStep;
						int matchIndex;
						if (Integer.parseInt("0") != 0) {
							matchStep = 13;
							matchIndex = 1;
						} else {
							matchStep = 12;
							matchIndex = 189;
						}
						int replacementIndex = 5;
						int matchSeed;
						int matchDivisor;
						int matchFactor;
						if (matchStep != 0) {
							matchSeed = StringDecoder.getSeed();
							matchDivisor = matchSeed;
							matchFactor = 5;
						} else {
							matchSeed = 1;
							matchDivisor = 1;
							matchFactor = 1;
						}
						boolean matches = itemKey.equals(StringDecoder.decode(matchIndex,
								matchSeed * matchFactor % matchDivisor != 0 ? StringDecoder.decode(57, "") : ""));
						XmlCatalog2.Item entry = filterByType.get(i);
						if (matches) {
							int code;
							if (Integer.parseInt("0") != 0) {
								code = 256;
							} else {
								value = entry.getName();
								code = 1278;
							}
							int targetIndex = code / 184;
							int targetSeed = StringDecoder.getSeed();
							String target = StringDecoder.decode(targetIndex,
									targetSeed * 5 % targetSeed == 0 ? ""
									: StringDecoder.decode(11, ""));
							int replaceStep;
							if (Integer.parseInt("0") != 0) {
								replaceStep = 14;
								replacementIndex = 1;
							} else {
								replaceStep = 10;
							}
							int replaceDivisor;
							if (replaceStep != 0) {
								replaceSeed = StringDecoder.getSeed();
								replaceDivisor = replaceSeed;
							} else {
								replaceDivisor = 1;
								replaceFactor = 1;
							}
							return value.replace(target,
									StringDecoder.decode(replacementIndex,
									replaceSeed * replaceFactor % replaceDivisor == 0 ? ""
									: TextHelper.transform("", 103)));
						}
						return entry.getName();
					}
				}
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			if (!TextUtils.isEmpty(result)) {
				TextView target = text;
				String flag = "0";
				int parseInt = Integer.parseInt("0");
				String pendingFlag = "0";
				ProfileTextTask task = null;
				int step;
				String stepFlag;
				StringBuilder builder;
				if (parseInt != 0) {
					step = 13;
					stepFlag = "0";
					builder = null;
				} else {
					builder = new StringBuilder();
					stepFlag = "0";
					step = 2;
				}
				if (step != 0) {
					builder.append(prefix);
					step = 0;
					stepFlag = "0";
				} else {
					step += 15;
				}
				int parseInt1 = Integer.parseInt(stepFlag);
				String piece = "";
				if (parseInt1 != 0) {
					step += 7;
					pendingFlag = stepFlag;
				} else {
					builder.append("");
					step += 10;
				}
				if (step != 0) {
					builder.append(result);
				} else {
					flag = pendingFlag;
					piece = null;
				}
				if (Integer.parseInt(flag) == 0) {
					builder.append(piece);
					task = this;
				}
				target.setText(builder.append(task.suffix).toString());
			}
		}
		
	}

    private class CityNameLoader extends AsyncTaskRunner<Void, Void, String> {
        private int viewId = 0;
        private String cityName;
        private TextView textView;

        public CityNameLoader(String city, TextView view) {
            cityName = city;
            textView = view;
            viewId = view.getId();
        }

        @Override
        protected String doInBackground(Void... params) {
            CatalogLoader.Product category = CatalogLoader.getInstance().findProductById(App.getInstance(), cityName);
            String search = null;
            if (category != null && cityName.equals(category.getId())) {
                int id = viewId;
                // Birthplace and region labels are shown as they are; other labels get markers stripped
                if (id != R.id.text_birthcity && id != R.id.textRegion) {
                    String result = category.getLabel();
                    int flag = Integer.parseInt("0");
                    int step = 9;
                    int seed = 1;
                    int decodeKey;
                    int stage;
                    if (flag != 0) {
                        decodeKey = 1;
                        stage = 9;
                    } else {
                        decodeKey = 19;
                        stage = 15;
                    }
                    int factor;
                    int modulus;
                    if (stage != 0) {
                        seed = StringDecoder.seed();
                        factor = 2;
                        modulus = seed;
                    } else {
                        factor = 1;
                        modulus = 1;
                    }
                    String marker = StringDecoder.decode(decodeKey,
                            seed * factor % modulus != 0 ? TextHelper.transform("", 63) : "");
                    String state;
                    if (Integer.parseInt("0") != 0) {
                        state = "0";
                    } else {
                        result = result.replace(marker, "");
                        step = 11;
                        state = "0";
                    }
                    String replacement;
                    if (step != 0) {
                        search = "";
                        state = "0";
                        replacement = "";
                    } else {
                        replacement = null;
                    }
                    if (Integer.parseInt(state) == 0) {
                        result = result.replace(search, replacement);
                        search = "";
                    }
                    return result.replace(search, "");
                }
                return category.getLabel();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (!TextUtils.isEmpty(result)) {
                textView.setText(result);
            }
        }
    }

    class BbsListLoader extends AsyncTaskRunner<Void, Void, ArrayList<Details>> {
        int attempts = 0;

        public BbsListLoader() {
        }

        @Override
        protected void onPreExecute() {
            getProfileMain(ProfileFragment.this).showLoading();
        }

        @Override
        protected ArrayList<Details> doInBackground(Void... args) {
            try {
                return getProfileData(ProfileFragment.this).fetchBbsList();
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<Details> list) {
            if (list != null) {
                int size = list.size();
                int step = 8;
                int offset = 0;
                String check = "0";
                ProfileFragment target = null;
                String check2 = "0";
                if (size > 0) {
                    ProfileFragment fragment = ProfileFragment.this;
                    View view;
                    String state;
                    int stage;
                    if (Integer.parseInt("0") != 0) {
                        view = null;
                        state = "0";
                        stage = 8;
                    } else {
                        view = ProfileFragment.this.rootView;
                        state = "0";
                        stage = 9;
                    }
                    if (stage != 0) {
                        view = view.findViewById(R.id.bbs_pager);
                        state = "0";
                        stage = 0;
                    } else {
                        stage += 15;
                    }
                    BbsListLoader loader;
                    if (Integer.parseInt(state) != 0) {
                        stage += 5;
                        loader = null;
                    } else {
                        setPhotoPager(fragment, (ViewPager) view);
                        stage += 8;
                        loader = this;
                        state = "0";
                    }
                    ProfileFragment owner;
                    BbsItemAdapter adapter;
                    if (stage != 0) {
                        owner = loader.getOuter();
                        adapter = ProfileFragment.this.new BbsItemAdapter(getProfileMain(ProfileFragment.this), list);
                        state = "0";
                    } else {
                        owner = null;
                        adapter = null;
                    }
                    if (Integer.parseInt(state) == 0) {
                        setPhotoAdapter(owner, adapter);
                        owner = ProfileFragment.this;
                    }
                    getPhotoPager(owner).setAdapter(getPagerAdapter(ProfileFragment.this));
                } else {
                    ProfileFragment fragment = ProfileFragment.this;
                    View view;
                    String state;
                    int viewId;
                    int stage;
                    if (Integer.parseInt("0") != 0) {
                        view = null;
                        state = "0";
                        viewId = 1;
                        stage = 8;
                    } else {
                        view = fragment.rootView;
                        viewId = R.id.layout_bbs;
                        state = "0";
                        stage = 13;
                    }
                    if (stage != 0) {
                        view.findViewById(viewId).setVisibility(View.GONE);
                        state = "0";
                    }
                    (Integer.parseInt(state) != 0 ? null : ProfileFragment.this.rootView)
                            .findViewById(R.id.text_bbs_no_data).setVisibility(View.VISIBLE);
                }
                int itemCount = list.size();
                int requiredCount = 3;
                // Fewer than three items: add 120dp for every missing item
                if (itemCount < 3) {
                    ProfileFragment fragment = ProfileFragment.this;
                    DisplayMetrics metrics;
                    String state;
                    if (Integer.parseInt("0") != 0) {
                        step = 12;
                        metrics = null;
                        state = "0";
                    } else {
                        metrics = getProfileMain(fragment).getResources().getDisplayMetrics();
                        state = "0";
                    }
                    float density;
                    float height;
                    if (step != 0) {
                        density = metrics.density;
                        height = 120.0F;
                        state = "0";
                        step = 0;
                    } else {
                        step += 15;
                        density = 1.0F;
                        height = 1.0F;
                    }
                    if (Integer.parseInt(state) != 0) {
                        step += 7;
                    } else {
                        height *= density;
                        step += 3;
                        state = "0";
                    }
                    if (step != 0) {
                        height += 0.5F;
                        state = "0";
                        step = 0;
                    } else {
                        step += 14;
                    }
                    int pixels;
                    if (Integer.parseInt(state) != 0) {
                        step += 13;
                        pixels = 1;
                        requiredCount = 1;
                    } else {
                        pixels = (int) height;
                        step += 10;
                        state = "0";
                    }
                    int stage;
                    if (step != 0) {
                        requiredCount -= list.size();
                        state = "0";
                        stage = 0;
                    } else {
                        stage = step + 13;
                    }
                    if (Integer.parseInt(state) != 0) {
                        stage += 5;
                        check = state;
                        requiredCount = 1;
                    } else {
                        target = ProfileFragment.this;
                        stage += 11;
                    }
                    int total;
                    if (stage != 0) {
                        total = pixels * requiredCount;
                    } else {
                        offset = stage + 9;
                        check2 = check;
                        total = 1;
                    }
                    if (Integer.parseInt(check2) != 0) {
                        offset += 13;
                    } else {
                        setIndex(target, total);
                        target = ProfileFragment.this;
                        offset += 11;
                    }
                    setIndex(target, (offset != 0 ? getPageIndex(ProfileFragment.this) : 1)
                            + getCurrentIndex(ProfileFragment.this));
                } else {
                    ProfileFragment fragment = ProfileFragment.this;
                    setIndex(fragment, getCurrentIndex(fragment));
                }
                setLoaded(ProfileFragment.this, true);
                getProfileMain(ProfileFragment.this).hideLoading();
            }
        }

        private ProfileFragment getOuter() {
            return ProfileFragment.this;
        }
    }

    /**
     * Downloads diary entries from the server, reusing the cached ones when present.
     */
    class DiaryRenderTask extends AsyncTaskRunner<Void, Void, ArrayList<AgendaItem>> {
        String errorMessage;
        BaseActivity callback;

        ProfileFragment outer() {
            return ProfileFragment.this;
        }

        public DiaryRenderTask(String errMsg, BaseActivity caller) {
            errorMessage = errMsg;
            callback = caller;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected ArrayList<AgendaItem> doInBackground(Void... args) {
            if (getItems(ProfileFragment.this) != null && getItems(ProfileFragment.this).size() > 0) {
                return getItems(ProfileFragment.this);
            }
            int seed1;
            HttpRequest req = new HttpRequest(TextHelper.transform((seed1 = TextHelper.seed()) * 5 % seed1 != 0
                    ? TextHelper.transform("", 37) : "", -84));
            int seed2 = TextHelper.seed();
            req.addParam(TextHelper.transform(seed2 * 3 % seed2 != 0 ? TextHelper.transform("", 23)
                    : "", 609), SessionStore.getInstance().getSessionId());
            int seed3 = TextHelper.seed();
            req.addParam(TextHelper.transform(seed3 * 5 % seed3 != 0 ? TextHelper.transform("", 24) : "",
                    -31), "");
            int seed4 = TextHelper.seed();
            req.addParam(TextHelper.transform(seed4 * 3 % seed4 == 0 ? ""
                    : TextHelper.transform("", 100), 4), "");
            int seed5 = TextHelper.seed();
            req.addParam(TextHelper.transform(seed5 * 2 % seed5 != 0 ? StringDecoder.decode(107, "") : "", 175),
                    errorMessage);
            String expected;
            if (Integer.parseInt("0") != 0) {
                expected = null;
            } else {
                req.send();
                expected = "";
            }
            if (expected.equals(req.getResultCode())) {
                try {
                    InputStream stream = req.getStream();
                    int seed6;
                    String diaryXml;
                    if (Integer.parseInt("0") != 0) {
                        seed6 = 1;
                        diaryXml = null;
                    } else {
                        diaryXml = XmlUtil.readString(stream);
                        seed6 = TextHelper.seed();
                    }
                    String logTag;
                    if (seed6 * 2 % seed6 != 0) {
                        logTag = TextHelper.transform("", 56);
                    } else {
                        logTag = "";
                    }
                    Logger.log(Integer.parseInt("0") == 0 ? TextHelper.transform(logTag, 5) : logTag, diaryXml);
                    Document diaryDocument = XmlUtil.parse(diaryXml);
                    int seed7 = TextHelper.seed();
                    NodeList entries = diaryDocument.getElementsByTagName(TextHelper.transform(seed7 * 2 % seed7
                            != 0 ? TextHelper.transform("", 15)
                            : "", 5));
                    ArrayList<AgendaItem> items = new ArrayList<>();
                    for (int i = 0; i < entries.getLength(); i++) {
                        Element entry = (Element) entries.item(i);
                        AgendaItem data = new AgendaItem();
                        int seedCode = TextHelper.seed();
                        String code = XmlUtil.getText(entry,
                                TextHelper.transform(seedCode * 4 % seedCode != 0
                                ? TextHelper.transform("", 29) : "", 4));
                        int seedName = TextHelper.seed();
                        String name = XmlUtil.getText(entry,
                                TextHelper.transform(seedName * 2 % seedName != 0
                                ? TextHelper.transform("", 9) : "", 3339));
                        int seedSummary = TextHelper.seed();
                        String summary = XmlUtil.getText(entry,
                                TextHelper.transform(seedSummary * 4 % seedSummary != 0
                                ? TextHelper.transform("", 116) : "", 6));
                        int seedBody = TextHelper.seed();
                        String body = XmlUtil.getText(entry,
                                TextHelper.transform(seedBody * 3 % seedBody != 0
                                ? StringDecoder.decode(104, "") : "", -32));
                        int seedTag = TextHelper.seed();
                        String tag = XmlUtil.getText(entry,
                                TextHelper.transform(seedTag * 3 % seedTag == 0 ? ""
                                : StringDecoder.decode(22, ""), 109));
                        int seedTitle = TextHelper.seed();
                        String title = XmlUtil.getText(entry,
                                TextHelper.transform(seedTitle * 4 % seedTitle == 0 ? ""
                                : TextHelper.transform("", 24), 1197));
                        if (!TextUtils.isEmpty(code)) {
                            int seedCheck = TextHelper.seed();
                            if (!code.contains(TextHelper.transform(seedCheck * 4 % seedCheck != 0
                                    ? StringDecoder.decode(102, "") : "", -23))) {
                                data.setCode(code);
                                int flag = Integer.parseInt("0");
                                String check = "0";
                                int stage;
                                String state;
                                if (flag != 0) {
                                    stage = 8;
                                    state = "0";
                                } else {
                                    data.setName(name);
                                    stage = 12;
                                    state = "0";
                                }
                                if (stage != 0) {
                                    data.setSummary(summary);
                                    state = "0";
                                    stage = 0;
                                } else {
                                    stage += 5;
                                }
                                if (Integer.parseInt(state) != 0) {
                                    stage += 11;
                                    check = state;
                                } else {
                                    data.setBody(body);
                                    stage += 7;
                                }
                                if (stage != 0) {
                                    data.setTag(tag);
                                    check = "0";
                                }
                                if (Integer.parseInt(check) == 0) {
                                    data.setTitle(title);
                                }
                                items.add(data);
                            }
                        }
                    }
                    return items;
                } catch (Exception e) {
                    return null;
                }
            }
            return null;
        }

        /**
         * Fills the thumbnail images, the diary panel and the BBS panel from the loaded items.
         */
        @Override
        protected void onPostExecute(ArrayList<AgendaItem> list) {
            String outerGuard = "0";
            String adapterGuard = "0";
            if (list != null) {
                ProfileFragment fragment = ProfileFragment.this;
                int parsed = Integer.parseInt("0");
                int counter = 11;
                String guard;
                int step;
                DiaryRenderTask task;
                if (parsed != 0) {
                    guard = "0";
                    step = 11;
                    task = null;
                } else {
                    ProfileFragment.setItems(fragment, list);
                    task = this;
                    guard = "0";
                    step = 6;
                }
                View frame;
                int frameId;
                if (step != 0) {
                    frame = task.outer().rootView;
                    guard = "0";
                    frameId = R.id.layout_thumbnail_frame;
                } else {
                    frame = null;
                    frameId = 1;
                }
                int visibility;
                if (Integer.parseInt(guard) != 0) {
                    visibility = 0;
                } else {
                    frame = frame.findViewById(frameId);
                    visibility = 8;
                }
                frame.setVisibility(visibility);
                if (!ProfileFragment.getItems(ProfileFragment.this).isEmpty()) {
                    ProfileFragment owner = ProfileFragment.this;
                    int hideStep;
                    if (Integer.parseInt("0") != 0) {
                        hideStep = 15;
                    } else {
                        ProfileFragment.getThirdImage(owner).setVisibility(View.GONE);
                        hideStep = 7;
                    }
                    (hideStep != 0 ? ProfileFragment.getFourthImage(ProfileFragment.this) : null).setVisibility(View.GONE);
                    int position = 0;
                    int shown = 0;
                    int modeStep;
                    while (true) {
                        int size = ProfileFragment.getItems(ProfileFragment.this).size();
                        modeStep = 2;
                        if (position >= size) {
                            break;
                        }
                        ProfileFragment itemOwner;
                        int itemStep;
                        if (Integer.parseInt("0") != 0) {
                            itemOwner = null;
                            itemStep = 8;
                        } else {
                            itemOwner = ProfileFragment.this;
                            itemStep = 13;
                        }
                        if (((AgendaItem) (itemStep != 0 ? ProfileFragment.getItems(itemOwner).get(position) : null)).getTag().equals("")) {
                            int placeholder = (Integer.parseInt("0") != 0 ? null : ProfileFragment.getProfileData(ProfileFragment.this)).getAmountG().equals("")
                                    ? R.drawable._11_ic_content_2599
                                    : R.drawable._11_ic_content_2600;
                            ProfileFragment codeOwner = ProfileFragment.this;
                            if (!TextUtils.isEmpty(((AgendaItem) (Integer.parseInt("0") != 0 ? null : ProfileFragment.getItems(codeOwner).get(position)))
                                    .getCode())) {
                                ProfileFragment itemSource = ProfileFragment.this;
                                String itemGuard;
                                Object item;
                                int itemStep2;
                                if (Integer.parseInt("0") != 0) {
                                    itemGuard = "0";
                                    item = null;
                                    itemStep2 = 4;
                                } else {
                                    item = ProfileFragment.getItems(itemSource).get(position);
                                    itemGuard = "0";
                                    itemStep2 = 7;
                                }
                                String code;
                                int key;
                                if (itemStep2 != 0) {
                                    code = ((AgendaItem) item).getCode();
                                    key = 55;
                                    itemGuard = "0";
                                } else {
                                    code = null;
                                    key = 0;
                                }
                                int seed;
                                if (Integer.parseInt(itemGuard) != 0) {
                                    key = 1;
                                    seed = 1;
                                } else {
                                    key -= 9;
                                    seed = StringDecoder.seed();
                                }
                                if (!code.contains(StringDecoder.decode(key,
                                        seed * 2 % seed != 0
                                        ? TextHelper.transform("",
                                        69) : ""))) {
                                    ProfileFragment nameSource = ProfileFragment.this;
                                    String nameGuard;
                                    ImageLoader loader;
                                    ProfileFragment nameOwner;
                                    int nameStep;
                                    if (Integer.parseInt("0") != 0) {
                                        nameGuard = "0";
                                        loader = null;
                                        nameOwner = null;
                                        nameStep = 6;
                                    } else {
                                        loader = ProfileFragment.getPresenter(nameSource);
                                        nameOwner = ProfileFragment.this;
                                        nameGuard = "0";
                                        nameStep = 14;
                                    }
                                    Object nameItem;
                                    if (nameStep != 0) {
                                        nameItem = ProfileFragment.getItems(nameOwner).get(position);
                                        nameGuard = "0";
                                        nameStep = 0;
                                    } else {
                                        nameStep += 10;
                                        nameItem = null;
                                    }
                                    String name;
                                    int nameKey;
                                    if (Integer.parseInt(nameGuard) != 0) {
                                        nameStep += 14;
                                        name = null;
                                        nameKey = 0;
                                    } else {
                                        name = ((AgendaItem) nameItem).getName();
                                        nameStep += 7;
                                        nameKey = 59;
                                    }
                                    int fromKey;
                                    int fromSeed;
                                    if (nameStep != 0) {
                                        fromKey = nameKey * 29;
                                        fromSeed = StringDecoder.seed();
                                    } else {
                                        fromSeed = 1;
                                        fromKey = 1;
                                    }
                                    String from = StringDecoder.decode(fromKey,
                                            fromSeed * 4 % fromSeed == 0 ? ""
                                            : TextHelper.transform("", 51));
                                    int toKey;
                                    int toStep;
                                    if (Integer.parseInt("0") != 0) {
                                        toKey = 1;
                                        toStep = 6;
                                    } else {
                                        toKey = 82;
                                        toStep = 14;
                                    }
                                    int toSeed;
                                    int toDivisor;
                                    int toFactor;
                                    if (toStep != 0) {
                                        toSeed = StringDecoder.seed();
                                        toDivisor = toSeed;
                                        toFactor = 2;
                                    } else {
                                        toSeed = 1;
                                        toDivisor = 1;
                                        toFactor = 1;
                                    }
                                    String to = StringDecoder.decode(toKey,
                                            toSeed * toFactor % toDivisor != 0 ? StringDecoder.decode(33, "")
                                            : "");
                                    ProfileFragment imageOwner;
                                    String loadGuard;
                                    int loadStep;
                                    if (Integer.parseInt("0") != 0) {
                                        loadGuard = "0";
                                        imageOwner = null;
                                        loadStep = 4;
                                    } else {
                                        name = name.replace(from, to);
                                        imageOwner = ProfileFragment.this;
                                        loadGuard = "0";
                                        loadStep = 15;
                                    }
                                    ImageView firstImage;
                                    int defaultImage;
                                    if (loadStep != 0) {
                                        firstImage = ProfileFragment.getFirstImage(imageOwner);
                                        defaultImage = R.drawable._09_03_ic_content_0299;
                                        loadGuard = "0";
                                        loadStep = 0;
                                    } else {
                                        loadStep += 9;
                                        firstImage = null;
                                        defaultImage = 1;
                                    }
                                    ProfileFragment loaderOwner;
                                    if (Integer.parseInt(loadGuard) != 0) {
                                        loadStep += 12;
                                        loaderOwner = null;
                                    } else {
                                        loader.load(name, firstImage, defaultImage);
                                        loaderOwner = ProfileFragment.this;
                                        loadStep += 9;
                                        loadGuard = "0";
                                    }
                                    ImageLoader thumbnailLoader;
                                    ProfileFragment thumbnailOwner;
                                    if (loadStep != 0) {
                                        thumbnailLoader = ProfileFragment.getPresenter(loaderOwner);
                                        thumbnailOwner = ProfileFragment.this;
                                        loadGuard = "0";
                                        loadStep = 0;
                                    } else {
                                        loadStep += 5;
                                        thumbnailLoader = null;
                                        thumbnailOwner = null;
                                    }
                                    Object thumbnailItem;
                                    if (Integer.parseInt(loadGuard) != 0) {
                                        loadStep += 13;
                                        thumbnailItem = null;
                                    } else {
                                        thumbnailItem = ProfileFragment.getItems(thumbnailOwner).get(position);
                                        loadStep += 3;
                                        loadGuard = "0";
                                    }
                                    String thumbnailUrl;
                                    DiaryRenderTask imageTask;
                                    if (loadStep != 0) {
                                        thumbnailUrl = ((AgendaItem) thumbnailItem).getCode();
                                        imageTask = this;
                                        loadGuard = "0";
                                        loadStep = 0;
                                    } else {
                                        loadStep += 14;
                                        thumbnailUrl = null;
                                        imageTask = null;
                                    }
                                    ImageView secondImage;
                                    if (Integer.parseInt(loadGuard) != 0) {
                                        loadStep += 14;
                                        secondImage = null;
                                        placeholder = 1;
                                    } else {
                                        secondImage = ProfileFragment.getSecondImage(imageTask.outer());
                                        loadStep += 13;
                                        loadGuard = "0";
                                    }
                                    ProfileFragment frameOwner;
                                    if (loadStep != 0) {
                                        thumbnailLoader.load(thumbnailUrl, secondImage, placeholder);
                                        frameOwner = ProfileFragment.this;
                                        loadGuard = "0";
                                        loadStep = 0;
                                    } else {
                                        loadStep += 6;
                                        frameOwner = null;
                                    }
                                    View root;
                                    int thumbnailFrameId;
                                    if (Integer.parseInt(loadGuard) != 0) {
                                        loadStep += 14;
                                        root = null;
                                        thumbnailFrameId = 1;
                                    } else {
                                        root = frameOwner.rootView;
                                        loadStep += 10;
                                        loadGuard = "0";
                                        thumbnailFrameId = R.id.layout_thumbnail_frame;
                                    }
                                    if (loadStep != 0) {
                                        root.findViewById(thumbnailFrameId).setVisibility(View.VISIBLE);
                                        loadGuard = "0";
                                        loadStep = 0;
                                    } else {
                                        loadStep += 14;
                                    }
                                    ImageView shownImage;
                                    if (Integer.parseInt(loadGuard) != 0) {
                                        loadStep += 13;
                                        shownImage = null;
                                    } else {
                                        shownImage = ProfileFragment.getSecondImage(ProfileFragment.this);
                                        loadStep += 10;
                                        loadGuard = "0";
                                    }
                                    SessionStore store;
                                    if (loadStep != 0) {
                                        shownImage.setVisibility(View.VISIBLE);
                                        store = SessionStore.getInstance();
                                        loadGuard = "0";
                                    } else {
                                        store = null;
                                    }
                                    store.addFavorite(((AgendaItem) (Integer.parseInt(loadGuard) != 0 ? null : ProfileFragment.getItems(ProfileFragment.this)).get(position)).getCode());
                                }
                            }
                        } else {
                            int placeholder;
                            if ((Integer.parseInt("0") != 0 ? null : ProfileFragment.getProfileData(ProfileFragment.this)).getAmountG().equals("")) {
                                placeholder = R.drawable._11_ic_content_2599;
                            } else {
                                placeholder = R.drawable._11_ic_content_2600;
                            }
                            ProfileFragment urlOwner = ProfileFragment.this;
                            int parsedIndex = Integer.parseInt("0");
                            if (shown == 0) {
                                String url;
                                if (urlOwner.isImageUrl(((AgendaItem) (parsedIndex != 0 ? null : ProfileFragment.getItems(ProfileFragment.this)).get(position)).getCode())) {
                                    ProfileFragment codeSource = ProfileFragment.this;
                                    url = ((AgendaItem) (Integer.parseInt("0") != 0 ? null : ProfileFragment.getItems(codeSource).get(position))).getCode();
                                } else {
                                    url = ((AgendaItem) ProfileFragment.getItems(ProfileFragment.this).get(position)).getSummary();
                                }
                                ProfileFragment loaderSource = ProfileFragment.this;
                                int loadStep;
                                if (Integer.parseInt("0") != 0) {
                                    loadStep = 4;
                                } else {
                                    ProfileFragment.getPresenter(loaderSource).load(url, ProfileFragment.getThirdImage(ProfileFragment.this), placeholder);
                                    loadStep = 8;
                                }
                                (loadStep != 0 ? ProfileFragment.getThirdImage(ProfileFragment.this) : null).setVisibility(View.VISIBLE);
                                shown++;
                            } else {
                                String url;
                                if (urlOwner.isImageUrl(((AgendaItem) (parsedIndex != 0 ? null : ProfileFragment.getItems(ProfileFragment.this)).get(position)).getCode())) {
                                    ProfileFragment codeSource = ProfileFragment.this;
                                    url = ((AgendaItem) (Integer.parseInt("0") != 0 ? null : ProfileFragment.getItems(codeSource).get(position))).getCode();
                                } else {
                                    url = ((AgendaItem) ProfileFragment.getItems(ProfileFragment.this).get(position)).getSummary();
                                }
                                ProfileFragment loaderSource = ProfileFragment.this;
                                if (Integer.parseInt("0") == 0) {
                                    ProfileFragment.getPresenter(loaderSource).load(url, ProfileFragment.getFourthImage(ProfileFragment.this), placeholder);
                                }
                                ProfileFragment.getFourthImage(ProfileFragment.this).setVisibility(View.VISIBLE);
                            }
                        }
                        position++;
                    }
                    if (ProfileFragment.getMode(ProfileFragment.this) != 0) {
                        ProfileFragment modeSource = ProfileFragment.this;
                        String modeGuard;
                        ImageLoader modeLoader;
                        ProfileFragment modeOwner;
                        if (Integer.parseInt("0") != 0) {
                            modeGuard = "0";
                            modeLoader = null;
                            modeOwner = null;
                        } else {
                            modeLoader = ProfileFragment.getPresenter(modeSource);
                            modeOwner = ProfileFragment.this;
                            modeGuard = "0";
                            counter = 2;
                        }
                        ArrayList modeItems;
                        ProfileFragment indexOwner;
                        if (counter != 0) {
                            modeItems = ProfileFragment.getItems(modeOwner);
                            indexOwner = ProfileFragment.this;
                            modeGuard = "0";
                            counter = 0;
                        } else {
                            counter += 13;
                            modeItems = null;
                            indexOwner = null;
                        }
                        AgendaItem modeItem;
                        if (Integer.parseInt(modeGuard) != 0) {
                            counter += 10;
                            modeItem = null;
                        } else {
                            modeItem = (AgendaItem) modeItems.get(ProfileFragment.getMode(indexOwner));
                            counter += 4;
                            modeGuard = "0";
                        }
                        String modeName;
                        int keyA;
                        int keyB;
                        if (counter != 0) {
                            modeName = modeItem.getName();
                            modeGuard = "0";
                            keyA = 57;
                            keyB = 59;
                        } else {
                            modeName = null;
                            keyA = 0;
                            keyB = 0;
                        }
                        int modeSeed;
                        int modeDivisor;
                        int modeFromKey;
                        if (Integer.parseInt(modeGuard) != 0) {
                            modeSeed = 1;
                            modeDivisor = 1;
                            modeFromKey = 1;
                        } else {
                            modeSeed = StringDecoder.seed();
                            modeFromKey = keyA * keyB;
                            modeDivisor = modeSeed;
                        }
                        String modeFrom = StringDecoder.decode(modeFromKey,
                                modeSeed * 5 % modeDivisor != 0 ? StringDecoder.decode(16, "")
                                : "");
                        int modeToKey;
                        if (Integer.parseInt("0") != 0) {
                            modeToKey = 1;
                            modeStep = 12;
                        } else {
                            modeToKey = 279;
                        }
                        int modeToSeed;
                        int modeToDivisor;
                        int modeToFactor;
                        if (modeStep != 0) {
                            modeToSeed = StringDecoder.seed();
                            modeToDivisor = modeToSeed;
                            modeToFactor = 3;
                        } else {
                            modeToSeed = 1;
                            modeToDivisor = 1;
                            modeToFactor = 1;
                        }
                        String modeTo = StringDecoder.decode(modeToKey,
                                modeToSeed * modeToFactor % modeToDivisor != 0 ? TextHelper.transform("", 29) : "");
                        ProfileFragment imageOwner;
                        if (Integer.parseInt("0") != 0) {
                            imageOwner = null;
                        } else {
                            modeName = modeName.replace(modeFrom, modeTo);
                            imageOwner = ProfileFragment.this;
                        }
                        modeLoader.load(modeName, ProfileFragment.getFirstImage(imageOwner), R.drawable._09_03_ic_content_0299);
                    }
                }
                if (ProfileFragment.getToggleListener(ProfileFragment.this) != null) {
                    ProfileFragment.getToggleListener(ProfileFragment.this).notifyLoaded(true);
                }
            }
            int size = ProfileFragment.getProfileData(ProfileFragment.this).getNotes().size();
            int panelId = R.id.panel_diary;
            if (size > 0) {
                if (!ProfileFragment.isReadyOf(ProfileFragment.this)) {
                    ProfileFragment fragment = ProfileFragment.this;
                    View panelView;
                    int panelStep;
                    String guard;
                    if (Integer.parseInt("0") != 0) {
                        guard = "0";
                        panelView = null;
                        panelId = 1;
                        panelStep = 12;
                    } else {
                        panelView = fragment.rootView;
                        guard = "0";
                        panelStep = 7;
                    }
                    int countStep;
                    if (panelStep != 0) {
                        panelView.findViewById(panelId).setVisibility(View.VISIBLE);
                        guard = "0";
                        countStep = 0;
                    } else {
                        countStep = panelStep + 13;
                    }
                    View countView;
                    if (Integer.parseInt(guard) != 0) {
                        countStep += 10;
                        countView = null;
                    } else {
                        countView = ProfileFragment.this.rootView;
                        countStep += 4;
                        guard = "0";
                    }
                    if (countStep != 0) {
                        countView = countView.findViewById(R.id.text_diary_count);
                        guard = "0";
                        countStep = 0;
                    } else {
                        countStep += 10;
                    }
                    int textStep;
                    if (Integer.parseInt(guard) != 0) {
                        textStep = countStep + 4;
                    } else {
                        ((TextView) countView).setText(ProfileFragment.getProfileData(ProfileFragment.this).getTitleH() + "");
                        textStep = countStep + 13;
                        guard = "0";
                    }
                    ProfileFragment owner;
                    DiaryRenderTask task;
                    int ownerStep;
                    if (textStep != 0) {
                        owner = ProfileFragment.this;
                        task = this;
                        guard = "0";
                        ownerStep = 0;
                    } else {
                        ownerStep = textStep + 4;
                        owner = null;
                        task = null;
                    }
                    int rootStep;
                    View root;
                    int pagerId;
                    if (Integer.parseInt(guard) != 0) {
                        rootStep = ownerStep + 15;
                        root = null;
                        pagerId = 1;
                    } else {
                        root = task.outer().rootView;
                        rootStep = ownerStep + 4;
                        pagerId = R.id.diary_pager;
                        guard = "0";
                    }
                    ViewPager pager;
                    int pagerStep;
                    if (rootStep != 0) {
                        pager = (ViewPager) root.findViewById(pagerId);
                        guard = "0";
                        pagerStep = 0;
                    } else {
                        pagerStep = rootStep + 7;
                        pager = null;
                    }
                    int adapterStep;
                    if (Integer.parseInt(guard) != 0) {
                        adapterStep = pagerStep + 8;
                    } else {
                        ProfileFragment.setAitaiPager(owner, pager);
                        owner = ProfileFragment.this;
                        adapterStep = pagerStep + 12;
                        guard = "0";
                    }
                    DiaryPagerAdapter adapter;
                    if (adapterStep != 0) {
                        ProfileFragment adapterOwner;
                        adapter = (adapterOwner = ProfileFragment.this).new DiaryPagerAdapter(callback, ProfileFragment.getProfileData(adapterOwner).getNotes());
                        guard = "0";
                        adapterStep = 0;
                    } else {
                        adapterStep += 9;
                        adapter = null;
                    }
                    if (Integer.parseInt(guard) != 0) {
                        adapterStep += 10;
                    } else {
                        ProfileFragment.setAitaiAdapter(owner, adapter);
                        owner = ProfileFragment.this;
                        adapterStep += 7;
                        guard = "0";
                    }
                    View buttonView;
                    int buttonId;
                    int buttonStep;
                    if (adapterStep != 0) {
                        buttonView = owner.rootView;
                        buttonId = R.id.btn_diary_list;
                        guard = "0";
                        buttonStep = 0;
                    } else {
                        buttonStep = adapterStep + 13;
                        buttonView = null;
                        buttonId = 1;
                    }
                    int listenerStep;
                    View.OnClickListener listener;
                    if (Integer.parseInt(guard) != 0) {
                        listenerStep = buttonStep + 6;
                        listener = null;
                    } else {
                        buttonView = buttonView.findViewById(buttonId);
                        listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ProfileFragment.getProfileMain(ProfileFragment.this), S11_00_003_01.class);
                                int seed = StringDecoder.seed();
                                intent.putExtra(StringDecoder.decode(1711, seed * 3 % seed != 0 ? StringDecoder.decode(16, "") : ""),
                                        ProfileFragment.getProfileData(ProfileFragment.this).getTypeZ2());
                                int flagSeed = StringDecoder.seed();
                                intent.putExtra(StringDecoder.decode(165,
                                        flagSeed * 3 % flagSeed == 0 ? ""
                                        : TextHelper.transform("", 89)), true);
                                ProfileFragment.getProfileMain(ProfileFragment.this).startActivity(intent);
                            }
                        };
                        listenerStep = buttonStep + 13;
                        guard = "0";
                    }
                    int tagKeyA;
                    int tagKeyB;
                    if (listenerStep != 0) {
                        buttonView.setOnClickListener(listener);
                        tagKeyA = 49;
                        guard = "0";
                        tagKeyB = 59;
                    } else {
                        tagKeyA = 0;
                        tagKeyB = 0;
                    }
                    int tagSeed;
                    int tagKey;
                    if (Integer.parseInt(guard) != 0) {
                        tagSeed = 1;
                        tagKey = 1;
                    } else {
                        tagSeed = StringDecoder.seed();
                        tagKey = tagKeyB * tagKeyA;
                    }
                    String tag = StringDecoder.decode(tagKey,
                            tagSeed * 5 % tagSeed != 0 ? StringDecoder.decode(26, "")
                            : "");
                    StringBuilder builder;
                    if (Integer.parseInt("0") != 0) {
                        builder = null;
                    } else {
                        builder = new StringBuilder();
                    }
                    RecordData profileData = ProfileFragment.getProfileData(ProfileFragment.this);
                    String logGuard;
                    int logStep;
                    if (Integer.parseInt("0") != 0) {
                        logGuard = "0";
                        logStep = 14;
                    } else {
                        builder.append(profileData.getNotes().size());
                        logGuard = "0";
                        logStep = 12;
                    }
                    int appendStep;
                    if (logStep != 0) {
                        builder.append("");
                        logGuard = "0";
                        appendStep = 0;
                    } else {
                        appendStep = logStep + 6;
                    }
                    int pagerAdapterStep;
                    DiaryRenderTask pagerTask;
                    if (Integer.parseInt(logGuard) != 0) {
                        pagerAdapterStep = appendStep + 7;
                        outerGuard = logGuard;
                        pagerTask = null;
                    } else {
                        Logger.log(tag, builder.toString());
                        pagerAdapterStep = appendStep + 7;
                        pagerTask = this;
                    }
                    ViewPager diaryPager;
                    DiaryRenderTask adapterTask;
                    if (pagerAdapterStep != 0) {
                        diaryPager = ProfileFragment.getAitaiPager(pagerTask.outer());
                        adapterTask = this;
                    } else {
                        adapterGuard = outerGuard;
                        diaryPager = null;
                        adapterTask = null;
                    }
                    if (Integer.parseInt(adapterGuard) == 0) {
                        diaryPager.setAdapter(ProfileFragment.getAitaiAdapter(adapterTask.outer()));
                    }
                    ProfileFragment.setRefreshing(ProfileFragment.this, true);
                }
            } else {
                ProfileFragment.this.rootView.findViewById(R.id.panel_diary).setVisibility(View.GONE);
            }
            if (ProfileFragment.getProfileData(ProfileFragment.this).getLinks2().size() > 0) {
                if (!ProfileFragment.isDetailsLoaded(ProfileFragment.this)) {
                    new BbsListLoader().execute(new Void[0]);
                }
            } else {
                ProfileFragment.this.rootView.findViewById(R.id.layout_bbs).setVisibility(View.GONE);
            }
        }
        /**
         * Inner (non-static) class, so each task holds a reference to its fragment; getOuter
         * exposes that instance to code running in the task.
         */
        private ProfileFragment getOuter() {
            return ProfileFragment.this;
        }
    }

    // Static accessors the nested and listener classes call (the decompiler's synthetic accessors).
    static RecordData getProfileData(ProfileFragment fragment) {
        return fragment.profile;
    }

    static RecordData getProfile(ProfileFragment fragment) {
        return fragment.profile;
    }

    static S11_ProfileMain getProfileMain(ProfileFragment fragment) {
        return fragment.activity;
    }

    static S11_ProfileMain profileMain(ProfileFragment fragment) {
        return fragment.activity;
    }

    static ImageView getFirstImage(ProfileFragment fragment) {
        return fragment.coverImage;
    }

    static ImageView getSecondImage(ProfileFragment fragment) {
        return fragment.profileImage;
    }

    static ImageView getThirdImage(ProfileFragment fragment) {
        return fragment.leftArrow;
    }

    static ImageView getFourthImage(ProfileFragment fragment) {
        return fragment.fourthImageView;
    }

    static ImageLoader getPresenter(ProfileFragment fragment) {
        return fragment.imageLoader;
    }

    static XmlEntryCache.CacheEntry getFirstListener(ProfileFragment fragment) {
        return fragment.keyEntry;
    }

    static XmlEntryCache.CacheEntry getSecondListener(ProfileFragment fragment) {
        return fragment.valueEntry;
    }

    static String getToken(ProfileFragment fragment) {
        return fragment.cachedKey;
    }

    static String getTitle(ProfileFragment fragment) {
        return fragment.cachedValue;
    }

    static ImageButton getIconButton(ProfileFragment fragment) {
        return fragment.backButton;
    }

    static ImageButton getMessageButton(ProfileFragment fragment) {
        return fragment.likeButton;
    }

    static OnItemClickListener getItemClickListener(ProfileFragment fragment) {
        return fragment.itemClickListener;
    }

    static IndexCallback getPageListener(ProfileFragment fragment) {
        return fragment.clickListener;
    }

    static BooleanCallback getToggleListener(ProfileFragment fragment) {
        return fragment.actionListener;
    }

    static void setTopTweet(ProfileFragment fragment, Details item) {
        fragment.dataSet = item;
    }

    static int getMode(ProfileFragment fragment) {
        return fragment.selectedIndex;
    }

    static void setMode(ProfileFragment fragment, int mode) {
        fragment.selectedIndex = mode;
    }

    static void storeSelectedIndex(ProfileFragment fragment, int index) {
        fragment.selectedIndex = index;
    }

    static int getCurrentIndex(ProfileFragment fragment) {
        return fragment.currentIndex;
    }

    static void setIndex(ProfileFragment fragment, int index) {
        fragment.index2 = index;
    }

    static void setInitialized(ProfileFragment fragment, boolean initialized) {
        fragment.initialized = initialized;
    }

    static void setLoaded(ProfileFragment fragment, boolean loaded) {
        fragment.loaded = loaded;
    }

    static boolean isDetailsLoaded(ProfileFragment fragment) {
        return fragment.loaded;
    }

    static void setRefreshing(ProfileFragment fragment, boolean ready) {
        fragment.hasListener = ready;
    }

    static void setItems(ProfileFragment fragment, ArrayList<AgendaItem> list) {
        fragment.items2 = list;
    }

    static void updateItems(ProfileFragment fragment, ArrayList<MeetingInfo> list) {
        fragment.items = list;
        fragment.renderSimilarProfiles(list);
    }

    static void refreshContent(ProfileFragment fragment) {
        fragment.updateViews();
    }

    static ViewPager getAitaiPager(ProfileFragment fragment) {
        return fragment.aitaiPager;
    }

    static void setAitaiPager(ProfileFragment fragment, ViewPager pager) {
        fragment.aitaiPager = pager;
    }

    static DiaryPagerAdapter getAitaiAdapter(ProfileFragment fragment) {
        return fragment.aitaiAdapter;
    }

    static void setAitaiAdapter(ProfileFragment fragment, DiaryPagerAdapter adapter) {
        fragment.aitaiAdapter = adapter;
    }

    static ViewPager getPhotoPager(ProfileFragment fragment) {
        return fragment.diaryPager;
    }

    static void setPhotoPager(ProfileFragment fragment, ViewPager pager) {
        fragment.diaryPager = pager;
    }

    static void setPhotoAdapter(ProfileFragment fragment, BbsItemAdapter adapter) {
        fragment.leisureAdapter = adapter;
    }

    static BbsItemAdapter getPagerAdapter(ProfileFragment fragment) {
        return fragment.leisureAdapter;
    }

    // Binds the views of the profile page and their click handling.
    private void initViews() {
        initTabsAndButtons();
        initIntroductionViews();
        initLifestyleViews();
        initMemoViews();
        initWantViews();
        initAds();
        bindProfileTextViews();
        bindInterestView();
        initLeisureList();
        initAitaiViews();
        coverImage = (ImageView) rootView.findViewById(R.id.image_thumbnail);
        profileImage = (ImageView) rootView.findViewById(R.id.image_thumbnail0);
        leftArrow = (ImageView) rootView.findViewById(R.id.image_thumbnail1);
        fourthImageView = (ImageView) rootView.findViewById(R.id.image_thumbnail2);
        coverImage.setOnClickListener(this);
        profileImage.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        fourthImageView.setOnClickListener(this);
        dateText = (TextView) rootView.findViewById(R.id.text_date);
        cityText = (TextView) rootView.findViewById(R.id.text_city);
        ageText = (TextView) rootView.findViewById(R.id.text_age);
        wishText = (TextView) rootView.findViewById(R.id.text_wish);
        headerText2 = (TextView) rootView.findViewById(R.id.text_top_tweet);
    }

    // Fills the page from the profile, then starts the loads that depend on it.
    private void loadContent() {
        updateViews();
        updateHeader();
        updateIntroduction();
        updateFriendRow();
        updateDatingRows();
        bindLifestyleRows();
        bindMemo();
        refreshProfileInfo();
        populateAffinityRows();
        bindImages(selectedIndex);
        loadData();
    }

    // Registers the page listeners and starts the state load when the page asks for it.
    private void loadData() {
        if (profile == null) {
            return;
        }
        refreshProfile();
        pendingReload = false;
    }

    private void refresh() {
        loadContent();
    }

    private void fillDateRow(String label, String title, String amount, TextView view) {
        startProfileTextTask(label, title, amount, view);
    }

    private void bindText(String text, TextView view) {
        if (TextUtils.isEmpty(text)) {
            view.setText(R.string.title_profile_not_set);
        } else {
            view.setText(text);
        }
    }

    private void selectThumbnail(int index) {
        selectItem(index);
    }

    // Called once the member agreed to open the image: remembers it as opened and shows it.
    private void unlockItem(int index) {
        if (index < 0 || index >= items2.size()) {
            return;
        }
        SessionStore.getInstance().addFavorite(items2.get(index).getCode());
        bindImages(index);
    }

    /** ページを読み直します(画面ができていれば)。 */
    public void load() {
        refreshIfViewReady();
    }
    static void dispatchItem(ProfileFragment fragment, Article article, int index) {
        fragment.bindMeetCell(article, index);
    }

    /** 画像でないページ(動画など)を選んだ時に、そのページのサムネイル(summary)を表紙に読み込みます。 */
    class ProfileLoadTask extends AsyncTaskRunner<Void, Void, String> {
        private final int index;

        ProfileLoadTask(int index) {
            this.index = index;
        }

        @Override
        protected String doInBackground(Void... params) {
            if (index < 0 || index >= items2.size()) {
                return null;
            }
            return items2.get(index).getSummary();
        }

        @Override
        protected void onPostExecute(String url) {
            if (TextUtils.isEmpty(url) || headerHelper == null || coverImage == null) {
                return;
            }
            selectedIndex = index;
            headerHelper.displayImage(url, coverImage, R.drawable._09_03_ic_content_0299);
        }
    }
}
