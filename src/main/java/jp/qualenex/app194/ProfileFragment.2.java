package jp.qualenex.app194;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import app.data.AgendaItem;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlEntryCache;
import app.model.Details;
import java.util.ArrayList;
import jp.qualenex.app194.widget.ImageButton;
import lang.StringDecoder;

public class ProfileFragment extends Fragment implements View.OnClickListener {
    private View contentView;
    private Button nextButton;
    private ImageButton favoriteButton;
    private ImageButton messageTabButton;
    private android.widget.ImageButton likeButton;
    private TextView introText;
    private BbsItemAdapter leisureAdapter;
    private TextView ageView;
    private ViewPager diaryPager;
    private DiaryPagerAdapter aitaiAdapter;
    private LinearLayout aitaiListLayout;
    private TextView titleText;
    private TextView alcoholText;
    private TextView carText;
    private TextView freetimeText;
    private XmlEntryCache.CacheEntry keyEntry;
    private TextView associateText;
    private XmlEntryCache.CacheEntry valueEntry;
    private TextView marriedText;
    private TextView childText;
    View rootView;
    TextView wantAgeFromText;
    private RecordData profile;
    TextView wantAgeToText;
    TextView wantStyleText;
    ImageView memoIcon;
    TextView memoText;
    private Button prevButton;
    private Button bbsTabButton;
    private Button diaryTabButton;
    private LinearLayout footerLayout;
    private String cachedKey;
    private String cachedValue;
    private ArrayList<AgendaItem> items2;
    private int[] resourceIds;
    private int currentIndex;
    private int index2;
    private String arrowMode;
    private ActionListener actionListener;
    private ProfileListener itemClickListener;
    private boolean isVisible;
    private boolean hasListener;
    private Details dataSet;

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

    static android.widget.ImageButton getLikeButton(ProfileFragment fragment) {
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
            target.diaryTabButton = diaryButton;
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
            layoutOwner.contentView.setVisibility(8);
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
}
