/*
 * Runs a bulletin-board list screen with twelve list pages in a CustomSpinningViewPager. Around
 * the pages sit a scrolling strip of image tabs kept centred on the current page, a genre bar and
 * an indicator coloured per page, a banner, footer navigation buttons and first-run popups.
 * onCreate sets the layout and listeners and starts BbsLoadTask, which fills bbsCache from
 * CatalogLoader in the background and then starts InitTask; InitTask's onPostExecute installs the
 * TabPagerAdapter, builds the tabs, picks the start page from preferences and attaches the pager
 * listeners. onAreaLoadFinished and requestList rebuild the pages later, with panel_mask covering
 * the list meanwhile. Integer.parseInt("0") is always 0, so every test on it takes its zero
 * branch.
 */
package jp.qualenex.app194;
import android.preference.PreferenceManager;
import compat.ColorCompat;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TutorialAdapter;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import app.log.TextTransformer;

import app.data.CatalogLoader;
import app.data.CatalogParser;
import app.data.DataCache;
import app.data.SessionStore;
import app.data.XmlSync;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import jp.qualenex.app194.view.BbsListFragment;
import jp.qualenex.app194.view.CustomSpinningViewPager;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import ui.SwipeLogger;

/**
 * Builds on AreaPickerActivity, whose showLoading, hideLoading, onClick, area callbacks,
 * getAppPreferences and task helpers (startTask, cancelTask) this class calls or overrides.
 */
public class S20_BbsListActivity extends AreaPickerActivity {
    /**
     * The tag string is taken from BbsListFragment's simple class name, not from this activity's
     * name.
     */
    private static final String TAG = BbsListFragment.class.getSimpleName();
    /**
     * Both date formats are created once, in the static block below, from patterns produced by
     * TextHelper.transform.
     */
    private static final SimpleDateFormat FULL_DATE_FORMAT;
    private static final SimpleDateFormat DATE_FORMAT;
    /**
     * Looping pager with one BbsListFragment page per entry of TabPagerAdapter.titles; its
     * position and scroll offset drive the tab strip, the tab highlight and the genre colour.
     */
    private CustomSpinningViewPager pager;
    /**
     * Bar whose background setGenreColor changes per page; InitTask assigns it from R.id.viewLine,
     * and setGenreColor dereferences it, so colouring needs InitTask to have run first.
     */
    private View genreBar;
    /**
     * Replaced by a new instance in InitTask and again in onAreaLoadFinished; buildTabs reads its
     * getCount to decide how many tabs to create.
     */
    private S20_BbsListActivity.TabPagerAdapter pagerAdapter;
    /**
     * Horizontal scroll container around tabTrack; scrollToPage moves it so the tab of the current
     * page sits at the screen centre.
     */
    private HorizontalScrollView trackScroller;
    /**
     * Holds the tab views; child index i is the tab whose key is tabKeys[i], and updateTabStyles
     * and scrollToPage look tabs up by that index.
     */
    private ViewGroup tabTrack;
    /**
     * Offset subtracted from a tab's x position when scrolling trackScroller. onCreate seeds it
     * with half the screen width, and scrollToPage recomputes it as half the screen width minus
     * half the current tab's width, so a 1080 px screen and a 200 px tab give 540 − 100 = 440.
     */
    private int centerX;
    /**
     * View whose background drawable setIndicatorBackground swaps according to the page index it
     * is given.
     */
    private View indicatorView;
    /**
     * When the launching intent carries the string extra tested in BbsLoadTask, this value
     * replaces the avatar URL as the board id that task returns.
     */
    private String bbsKey;
    /**
     * Loader created in loadBanner for the banner image, with its fade-in turned off.
     */
    private ImageLoader bannerImageLoader;
    /**
     * Taken from SessionStore.getAvatarUrl() in BbsLoadTask.onPostExecute and in
     * onAreaLoadFinished; getItem passes it to every page fragment it creates, and getGenre
     * returns it.
     */
    private String selectedGenre;
    /**
     * onCreate sets this to true so the first onResume only clears it. While it is false and the
     * app is in the foreground, onResume calls onAreaLoadFinished to rebuild all pages. The search
     * button sets it before leaving, so the return from search skips one rebuild.
     */
    private boolean needsRefresh;
    /**
     * While true, the listener on not_touch_view consumes touches; showPopup and InitTask set it,
     * hideLoading clears it when panel_popup is no longer visible, and the popup close paths in
     * onClick clear it.
     */
    private boolean popupVisible;
    /**
     * Tutorial pager with a TutorialAdapter; reaching page index 2 swaps the footer button image
     * and makes that button close the popup instead of paging.
     */
    ViewPager tutorialPager;
    /**
     * Footer button of the tutorial; onClick advances the tutorial with it, and the tutorial page
     * listener changes its image.
     */
    ImageButton footerButton;
    /**
     * x coordinate of the previous touch event on the pager, kept so the next ACTION_MOVE can tell
     * which way the finger moved.
     */
    private float touchStartX;
    ArrayList<Button> genreButtons = new ArrayList<>();
    ArrayList<Button> tabButtons = new ArrayList<>();
    private Drawable genreBackground = null;
    /**
     * Maps a CatalogLoader product id to its product. BbsLoadTask clears and refills it on every
     * successful load, and getItem passes this map to each new page fragment.
     */
    private final HashMap<String, CatalogLoader.Product> bbsCache = new HashMap<>();
    private boolean popupShown = false;
    /**
     * Read from a boolean intent extra in onCreate; when true, onBackPressed opens My Page instead
     * of going back.
     */
    private boolean fromTutorial = false;
    private boolean touchEnabled = true;
    /**
     * Filled in onCreate from an XML document when the looked-up element exists; InitTask runs its
     * first-run popup checks only while this is empty.
     */
    String noticeText = "";
    /**
     * List handed to BbsListFragment.logItems from getItem, together with the page index.
     */
    private ArrayList<Object> pageItems = new ArrayList<>();
    /**
     * Set true in onAreaLoadFinished and false in onPanelClosed; isLoading reports it.
     */
    private boolean loading = false;
    /**
     * Pager item remembered by onAreaLoadFinished, with −1 meaning nothing is saved; onPanelClosed
     * sets it back to −1, and getNextIndex derives the following page from it.
     */
    private int savedIndex = -1;
    /**
     * Keeps showPopup from calling the base showLoading a second time until hideLoading clears
     * this flag.
     */
    private boolean loadingShown = false;
    /**
     * Counts hideLoading calls since the last onAreaLoadFinished, which resets it to 0; the count
     * is read only to be logged.
     */
    private int hideCount = 0;
    /**
     * Makes isStartPageReady compare the pager with the saved start page on its first call only.
     */
    private boolean firstCheck = true;
    /**
     * scrollToPage uses smoothScrollTo when this is true and scrollTo otherwise; the pager touch
     * listener sets it back to false on every touch event.
     */
    boolean smoothScroll = false;
    /** タブを押してページを動かしている間は true(ページ送りの通知でタブを動かし直さないため)。 */
    boolean swiping = false;
    /**
     * Twelve tab keys set in the constructor; buildTabs and updateTabStyles compare tabKeys[i]
     * with fixed keys to choose tab i's width and its two drawables.
     */
    private String[] tabKeys;
    /**
     * Tab scroll target stored by scrollToPage when its last argument is true; apart from that it
     * is only written to the log.
     */
    private int lastTabPosition;
    private int scrollOffset;
    /**
     * Drag direction from the pager touch listener: −1 before any drag, 1 after a move with a
     * positive x change, 0 after one with a negative change. scrollToPage reads it to allow for
     * the tab's left margin.
     */
    private int scrollMode;
    /**
     * Catalog products parsed by the first loadBanner call and reused by later calls, so
     * CatalogParser runs at most once per activity while parsing succeeds.
     */
    private List<CatalogParser.Product> bannerProducts;

    static {
        // Each pattern string comes from TextHelper.transform; which input it receives depends on
        // a test of a fresh TextHelper.randomNumber() value.
        int a1;
        FULL_DATE_FORMAT = new SimpleDateFormat(TextHelper.transform((a1 = TextHelper.randomNumber()) * 3 % a1 != 0 ? TextHelper.transform("", 36) : "",
                1677));
        int a2;
        DATE_FORMAT = new SimpleDateFormat(TextHelper.transform((a2 = TextHelper.randomNumber()) * 4 % a2 == 0 ? ""
                : StringDecoder.decode(83, ""), 3));
    }

    /**
     * Fills the twelve tab keys and resets the tab scroll state. scrollMode starts at −1, so
     * scrollToPage makes no margin correction until the user has dragged the pager.
     */
    public S20_BbsListActivity() {
        String[] ss = new String[12];
        int a1 = TextHelper.randomNumber();
        ss[0] = TextHelper.transform(a1 * 4 % a1 != 0 ? StringDecoder.decode(123, "") : "", 6);
        ss[1] = "";
        ss[2] = "";
        ss[3] = "";
        ss[4] = "";
        int a2 = TextHelper.randomNumber();
        ss[5] = TextHelper.transform(a2 * 2 % a2 == 0 ? "" : StringDecoder.decode(102, ""), 19);
        ss[6] = "";
        ss[7] = "";
        ss[8] = "";
        int a3 = TextHelper.randomNumber();
        ss[9] = TextHelper.transform(a3 * 3 % a3 == 0 ? "" : StringDecoder.decode(76, ""), 112);
        int a4 = TextHelper.randomNumber();
        ss[10] = TextHelper.transform(a4 * 3 % a4 == 0 ? "" : TextHelper.transform("", 50), -1);
        int a5 = TextHelper.randomNumber();
        ss[11] = TextHelper.transform(a5 * 3 % a5 == 0 ? "" : TextHelper.transform("", 38), -44);
        // Position i in this array must stay aligned with tab child i, because buildTabs and
        // updateTabStyles index the keys and the children with the same counter.
        tabKeys = ss;
        lastTabPosition = 0;
        scrollOffset = 0;
        scrollMode = -1;
        bannerProducts = null;
    }

    /**
     * Static forwarding helpers: each passes its arguments straight to the private field or method
     * in its body, letting the inner task, adapter and listener classes reach them.
     */
    static void setGenre(S20_BbsListActivity activity, String str) {
        activity.selectedGenre = str;
    }

    static void applyIndicator(S20_BbsListActivity activity, int i) {
        activity.setIndicatorBackground(i);
    }

    static void applyGenreColor(S20_BbsListActivity activity, int i) {
        activity.setGenreColor(i);
    }

    static String fetchGenreCode(S20_BbsListActivity activity, int i) {
        return activity.genreCodeFor(i);
    }

    static void refreshBanner(S20_BbsListActivity activity) {
        activity.loadBanner();
    }

    static void selectTab(S20_BbsListActivity activity, int i) {
        activity.updateTabStyles(i);
    }

    static void rebuildTabs(S20_BbsListActivity activity) {
        activity.buildTabs();
    }

    /**
     * Forwards to scrollToPage with lastTabPosition left unchanged.
     */
    static void scrollTabTo(S20_BbsListActivity activity, int i, float f, boolean z) {
        activity.scrollPageTo(i, f, z);
    }

    /**
     * Forwards with the extra flag, which makes scrollToPage store its scroll target in
     * lastTabPosition when true.
     */
    static void scrollTabToWithState(S20_BbsListActivity activity, int i, float f, boolean z, boolean z2) {
        activity.scrollToPage(i, f, z, z2);
    }

    /**
     * Maps a tab index from 0 to 11 to its rounded indicator drawable; the suffix order 99, 7, 8,
     * 1, 3, 19, 4, 5, 6, 17, 17_2, 98 is the same as the colour order in setGenreColor.
     */
    private void setIndicatorBackground(int i) {
        if (i == 0) {
            this.indicatorView.setBackgroundResource(R.drawable.round_tab_bbs99);
            return;
        } else if (i == 1) {
            this.indicatorView.setBackgroundResource(R.drawable.round_tab_bbs7);
            return;
        } else if (i == 2) {
            this.indicatorView.setBackgroundResource(R.drawable.round_tab_bbs8);
            return;
        } else if (i == 3) {
            this.indicatorView.setBackgroundResource(R.drawable.round_tab_bbs1);
            return;
        } else if (i == 4) {
            this.indicatorView.setBackgroundResource(R.drawable.round_tab_bbs3);
            return;
        } else if (i == 5) {
            this.indicatorView.setBackgroundResource(R.drawable.round_tab_bbs19);
            return;
        } else if (i == 6) {
            this.indicatorView.setBackgroundResource(R.drawable.round_tab_bbs4);
            return;
        } else if (i == 7) {
            this.indicatorView.setBackgroundResource(R.drawable.round_tab_bbs5);
            return;
        } else if (i == 8) {
            this.indicatorView.setBackgroundResource(R.drawable.round_tab_bbs6);
            return;
        } else if (i == 9) {
            this.indicatorView.setBackgroundResource(R.drawable.round_tab_bbs17);
            return;
        } else if (i == 10) {
            this.indicatorView.setBackgroundResource(R.drawable.round_tab_bbs17_2);
            return;
        } else if (i != 11) {
            return;
        }
        this.indicatorView.setBackgroundResource(R.drawable.round_tab_bbs98);
    }

    /**
     * Colours the genre bar for tab index 0 to 11 through ColorCompat.getColor, in the same index
     * order as setIndicatorBackground; any other index leaves the bar as it was.
     */
    private void setGenreColor(int i) {
        if (i == 0) {
            this.genreBar.setBackgroundColor(ColorCompat.getColor(this, R.color.bbs_genre_99));
            return;
        } else if (i == 1) {
            this.genreBar.setBackgroundColor(ColorCompat.getColor(this, R.color.bbs_genre_7));
            return;
        } else if (i == 2) {
            this.genreBar.setBackgroundColor(ColorCompat.getColor(this, R.color.bbs_genre_8));
            return;
        } else if (i == 3) {
            this.genreBar.setBackgroundColor(ColorCompat.getColor(this, R.color.bbs_genre_1));
            return;
        } else if (i == 4) {
            this.genreBar.setBackgroundColor(ColorCompat.getColor(this, R.color.bbs_genre_3));
            return;
        } else if (i == 5) {
            this.genreBar.setBackgroundColor(ColorCompat.getColor(this, R.color.bbs_genre_19));
            return;
        } else if (i == 6) {
            this.genreBar.setBackgroundColor(ColorCompat.getColor(this, R.color.bbs_genre_4));
            return;
        } else if (i == 7) {
            this.genreBar.setBackgroundColor(ColorCompat.getColor(this, R.color.bbs_genre_5));
            return;
        } else if (i == 8) {
            this.genreBar.setBackgroundColor(ColorCompat.getColor(this, R.color.bbs_genre_6));
            return;
        } else if (i == 9) {
            this.genreBar.setBackgroundColor(ColorCompat.getColor(this, R.color.bbs_genre_17));
            return;
        } else if (i == 10) {
            this.genreBar.setBackgroundColor(ColorCompat.getColor(this, R.color.bbs_genre_17_2));
            return;
        } else if (i != 11) {
            return;
        }
        this.genreBar.setBackgroundColor(ColorCompat.getColor(this, R.color.bbs_genre_98));
    }

    /**
     * Builds a new twelve-entry code table on each call and returns entry i. Because
     * Integer.parseInt("0") is 0, each test below takes its zero branch, and the counters such as
     * i8 and i21 only steer those branches. Tracing them shows slots 0 to 11 are each written
     * exactly once, in order, with either a StringDecoder.decode result or an empty literal.
     */
    private String genreCodeFor(int i) {
        String[] ss = new String[12];
        int parseInt = Integer.parseInt("0");
        int i1 = 7;
        int i2 = 0;
        int i3 = 1;
        int i4;
        int i5;
        String[] ss1;
        int i6;
        if (parseInt != 0) {
            i4 = 0;
            i5 = 8;
            ss1 = null;
            i6 = 1;
        } else {
            i4 = -38;
            ss1 = ss;
            i5 = 7;
            i6 = 0;
        }
        int a1;
        if (i5 != 0) {
            i4 += 14;
            a1 = StringDecoder.randomNumber();
        } else {
            i4 = 1;
            a1 = 1;
        }
        String s = StringDecoder.decode(i4, a1 * 2 % a1 == 0 ? "" : TextHelper.transform("", 8));
        int parseInt1 = Integer.parseInt("0");
        int i7 = 4;
        String s1 = "0";
        String s2;
        int i8;
        int i9;
        if (parseInt1 != 0) {
            s2 = "0";
            i8 = 9;
            i9 = 0;
        } else {
            // i6 is 0 on the branch that runs, so this writes slot 0; the next blocks put empty
            // strings into slots 1 to 4.
            ss1[i6] = s;
            ss1 = ss;
            s2 = "0";
            i8 = 4;
            i9 = 1;
        }
        if (i8 != 0) {
            ss1[i9] = "";
            s2 = "0";
            i8 = 0;
        } else {
            i8 += 5;
        }
        int parseInt2 = Integer.parseInt(s2);
        int i10 = 11;
        String s3;
        String[] ss2;
        int i11;
        if (parseInt2 != 0) {
            i8 += 7;
            s3 = null;
            ss2 = null;
            i11 = 1;
        } else {
            i8 += 11;
            s3 = "";
            ss2 = ss;
            s2 = "0";
            i11 = 2;
        }
        if (i8 != 0) {
            ss2[i11] = s3;
            ss2 = ss;
            s2 = "0";
            i8 = 0;
        } else {
            i8 += 11;
        }
        String s4;
        int i12;
        if (Integer.parseInt(s2) != 0) {
            i8 += 8;
            s4 = null;
            i12 = 1;
        } else {
            i8 += 14;
            s4 = "";
            s2 = "0";
            i12 = 3;
        }
        int i13;
        if (i8 != 0) {
            ss2[i12] = s4;
            ss2 = ss;
            s2 = "0";
            i13 = 0;
        } else {
            i13 = i8 + 9;
            i7 = i12;
        }
        if (Integer.parseInt(s2) != 0) {
            i13 += 11;
        } else {
            ss2[i7] = "";
            i13 += 9;
            s2 = "0";
        }
        int i14;
        String[] ss3;
        int i15;
        if (i13 != 0) {
            i14 = 29;
            ss3 = ss;
            s2 = "0";
            i15 = 5;
        } else {
            i14 = 0;
            ss3 = null;
            i15 = 1;
        }
        int i16;
        int i17;
        if (Integer.parseInt(s2) != 0) {
            i16 = 1;
            i17 = 1;
        } else {
            i16 = i14 * 57;
            i17 = StringDecoder.randomNumber();
        }
        // Slot 5 receives this decoded value; the blocks after it store empty strings in slots 6,
        // 7 and 8.
        String s5 = StringDecoder.decode(i16, i17 * 5 % i17 != 0 ? TextHelper.transform("", 97) : "");
        String s6;
        int i18;
        int i19;
        if (Integer.parseInt("0") != 0) {
            s6 = "0";
            i18 = 5;
            i19 = 0;
        } else {
            ss3[i15] = s5;
            ss3 = ss;
            s6 = "0";
            i18 = 15;
            i19 = 6;
        }
        int i20;
        if (i18 != 0) {
            ss3[i19] = "";
            s6 = "0";
            i20 = 0;
        } else {
            i20 = i18 + 12;
        }
        int i21;
        String s7;
        String[] ss4;
        int i22;
        if (Integer.parseInt(s6) != 0) {
            i21 = i20 + 15;
            s7 = null;
            ss4 = null;
            i22 = 0;
        } else {
            i21 = i20 + 7;
            s7 = "";
            ss4 = ss;
            s6 = "0";
            i22 = 7;
        }
        if (i21 != 0) {
            ss4[i22] = s7;
            ss4 = ss;
            s6 = "0";
            i21 = 0;
        } else {
            i21 += 6;
        }
        int i23;
        String s8;
        if (Integer.parseInt(s6) != 0) {
            i21 += 11;
            i23 = 0;
            s8 = null;
        } else {
            i21 += 2;
            s8 = "";
            s6 = "0";
            i23 = 8;
        }
        if (i21 != 0) {
            ss4[i23] = s8;
            ss4 = ss;
            s6 = "0";
            i23 = 9;
        } else {
            i2 = i21 + 12;
        }
        int i24;
        int i25;
        if (Integer.parseInt(s6) != 0) {
            i24 = i2 + 9;
            i25 = 1;
        } else {
            i24 = i2 + 15;
            i25 = 52;
        }
        int a2;
        int i26;
        int i27;
        if (i24 != 0) {
            a2 = StringDecoder.randomNumber();
            i26 = a2;
            i27 = 5;
        } else {
            a2 = 1;
            i26 = 1;
            i27 = 1;
        }
        // Slots 9, 10 and 11 each take a decoded value: i23 moves from 9 to 10 along the way, and
        // i10 keeps its starting value 11.
        String s9 = StringDecoder.decode(i25, a2 * i27 % i26 == 0 ? "" : TextHelper.transform("", 21));
        if (Integer.parseInt("0") != 0) {
            s1 = "0";
        } else {
            ss4[i23] = s9;
            i23 = 10;
            ss4 = ss;
            i1 = 3;
        }
        int i28;
        if (i1 != 0) {
            s1 = "0";
            i28 = 6;
        } else {
            i28 = 1;
        }
        int i29;
        int i30;
        int i31;
        if (Integer.parseInt(s1) != 0) {
            i29 = 1;
            i30 = 1;
            i31 = 1;
        } else {
            i29 = StringDecoder.randomNumber();
            i30 = i29;
            i31 = 3;
        }
        String s10 = StringDecoder.decode(i28, i29 * i31 % i30 == 0 ? "" : TextHelper.transform("", 3));
        if (Integer.parseInt("0") != 0) {
            i10 = i23;
        } else {
            ss4[i23] = s10;
            ss4 = ss;
        }
        int i32;
        int i33;
        if (Integer.parseInt("0") != 0) {
            i32 = 1;
            i33 = 5;
        } else {
            i3 = StringDecoder.randomNumber();
            i32 = i3;
            i33 = 85;
        }
        ss4[i10] = StringDecoder.decode(i33, i3 * 2 % i32 != 0 ? TextHelper.transform("", 39) : "");
        // Positions past the last genre wrap around to the start
        return ss[i >= 12 ? i - 12 : i];
    }

    /**
     * Chooses the banner image URL and shows or hides img_bbs_banner. The loop overwrites str for
     * every product that has a promo, so the last such product wins. Any exception while parsing
     * or reading is swallowed and leaves str as it was, which may still be empty.
     */
    private void loadBanner() {
        String str = "";
        try {
            // Parsing happens only while bannerProducts is null; once it succeeds, later calls
            // reuse the list.
            if (this.bannerProducts == null) {
                this.bannerProducts = new CatalogParser(this).parse();
            }
            for (CatalogParser.Product product : this.bannerProducts) {
                if (product.getPromo() != null) {
                    str = product.getPromo().getImageUrl();
                }
            }
        } catch (Exception e) {
        }
        // The banner is shown only when the stored push id is empty, the user is premium and
        // DataCache's last query is empty; in every other case the view is set to GONE.
        boolean equals = SessionStore.getInstance().loadPushId().equals("");
        int i = R.id.img_bbs_banner;
        if (equals && SessionStore.loadPremium() && DataCache.getInstance().getLastQuery().equals("")) {
            String s1 = "0";
            int parseInt = Integer.parseInt("0");
            ImageView view = null;
            int i1;
            String s2;
            View view1;
            if (parseInt != 0) {
                i1 = 9;
                s2 = "0";
                view1 = null;
            } else {
                view1 = findViewById(R.id.img_bbs_banner);
                s2 = "0";
                i1 = 12;
            }
            Activity activity;
            if (i1 != 0) {
                view1.setVisibility(View.VISIBLE);
                activity = this;
            } else {
                i = 1;
                activity = null;
                s1 = s2;
            }
            // s1 is "0" here, so view is the same img_bbs_banner ImageView that was just made
            // visible.
            if (Integer.parseInt(s1) == 0) {
                view = (ImageView) activity.findViewById(i);
            }
            // With an empty URL the banner stays visible but nothing is loaded into it; otherwise
            // a new loader fetches the URL, with the given drawable as placeholder.
            if (!TextUtils.isEmpty(str)) {
                (this.bannerImageLoader = ImageLoaderFactory.create(this)).setFadeIn(false);
                this.bannerImageLoader.load(str, view, R.drawable._09_03_ic_content_0331);
            }
        } else {
            findViewById(R.id.img_bbs_banner).setVisibility(View.GONE);
        }
    }

    /**
     * Highlights tab i and resets the others. TextView children switch between white bold and
     * bbs_tab_text at normal weight; ImageView children switch between a selected and an
     * unselected drawable chosen by their tab key.
     */
    private void updateTabStyles(int i) {
        for (int i1 = 0; i1 < this.tabTrack.getChildCount(); i1++) {
            boolean z = this.tabTrack.getChildAt(i1) instanceof TextView;
            String[] ss = null;
            if (z) {
                ViewGroup group = this.tabTrack;
                TextView textView;
                if (Integer.parseInt("0") != 0) {
                    textView = null;
                } else {
                    textView = (TextView) group.getChildAt(i1);
                }
                Typeface typeface;
                if (i1 == i) {
                    // -1 is the ARGB int 0xFFFFFFFF, opaque white.
                    textView.setTextColor(-1);
                    typeface = Typeface.DEFAULT_BOLD;
                } else {
                    textView.setTextColor(ColorCompat.getColor(this, R.color.bbs_tab_text));
                    typeface = Typeface.DEFAULT;
                }
                textView.setTypeface(typeface);
            }
            // tabKeys is indexed by child position, so an ImageView child at index 12 or beyond
            // would throw ArrayIndexOutOfBoundsException.
            if (this.tabTrack.getChildAt(i1) instanceof ImageView) {
                ViewGroup group = this.tabTrack;
                int i2;
                ImageView imageView;
                if (Integer.parseInt("0") != 0) {
                    i2 = 12;
                    imageView = null;
                } else {
                    imageView = (ImageView) group.getChildAt(i1);
                    i2 = 2;
                }
                if (i2 != 0) {
                    ss = this.tabKeys;
                } else {
                    imageView = null;
                }
                String str = ss[i1];
                int a1 = StringDecoder.randomNumber();
                int i3;
                // In each pair the first drawable is the selected look and the second the
                // unselected one; buildTabs gives every tab the second one as its starting image.
                if (str.equals(StringDecoder.decode(170, a1 * 2 % a1 == 0 ? "" : TextHelper.transform("", 4)))) {
                    i3 = i1 == i ? R.drawable._20_bt_content_3123 : R.drawable._20_bt_content_3141;
                } else if (str.equals("")) {
                    i3 = i1 == i ? R.drawable._20_bt_content_3159 : R.drawable._20_bt_content_3160;
                } else if (str.equals("")) {
                    i3 = i1 == i ? R.drawable._20_bt_content_3161 : R.drawable._20_bt_content_3162;
                } else if (str.equals("")) {
                    i3 = i1 == i ? R.drawable._20_bt_content_3124 : R.drawable._20_bt_content_3142;
                } else if (str.equals("")) {
                    i3 = i1 == i ? R.drawable._20_bt_content_3125 : R.drawable._20_bt_content_3143;
                } else {
                    int a2 = StringDecoder.randomNumber();
                    if (str.equals(StringDecoder.decode(4, a2 * 2 % a2 != 0 ? StringDecoder.decode(6, "") : ""))) {
                        i3 = i1 == i ? R.drawable._20_bt_content_3126 : R.drawable._20_bt_content_3144;
                    } else if (str.equals("")) {
                        i3 = i1 == i ? R.drawable._20_bt_content_3127 : R.drawable._20_bt_content_3145;
                    } else if (str.equals("")) {
                        i3 = i1 == i ? R.drawable._20_bt_content_3128 : R.drawable._20_bt_content_3146;
                    } else if (str.equals("")) {
                        i3 = i1 == i ? R.drawable._20_bt_content_3129 : R.drawable._20_bt_content_3147;
                    } else {
                        int a3 = StringDecoder.randomNumber();
                        if (str.equals(StringDecoder.decode(81, a3 * 4 % a3 == 0 ? "" : StringDecoder.decode(69, "")))) {
                            i3 = i1 == i ? R.drawable._20_bt_content_3130 : R.drawable._20_bt_content_3148;
                        } else {
                            int a4 = StringDecoder.randomNumber();
                            if (str.equals(StringDecoder.decode(68, a4 * 3 % a4 != 0 ? TextHelper.transform("", 80) : ""))) {
                                i3 = i1 == i ? R.drawable._20_bt_content_3131 : R.drawable._20_bt_content_3149;
                            } else {
                                int a5 = StringDecoder.randomNumber();
                                if (!str.equals(StringDecoder.decode(181, a5 * 5 % a5 == 0 ? "" : TextHelper.transform("", 35)))) {
                                    // A key that matches none of the entries skips to the next
                                    // child and leaves this tab's image untouched.
                                    continue;
                                }
                                i3 = i1 == i ? R.drawable._20_bt_content_3132 : R.drawable._20_bt_content_3150;
                            }
                        }
                    }
                }
                imageView.setImageResource(i3);
            }
        }
    }

    /**
     * Recreates one ImageView tab per adapter page, sized for the current window. The scale f1 is
     * the usable width divided by a 1080 px design width, and each tab's design width is
     * multiplied by it: for a 720 px window f1 is about 0.667, so a 233 px tab becomes (int) 155.3
     * = 155 px. pagerAdapter must be set first, because its getCount fixes the number of tabs.
     */
    private void buildTabs() {
        Point point = new Point();
        int i = Build.VERSION.SDK_INT;
        String s = "0";
        S20_BbsListActivity activity = null;
        int i1 = 1;
        // From API 30 the usable size is the window bounds minus the navigation-bar and
        // display-cutout insets, left plus right off the width and top plus bottom off the height.
        // getInsetsIgnoringVisibility counts those insets even when the bars are hidden. Bounds of
        // 1080 × 2400 with an 80 px top cutout and a 132 px bottom bar give 1080 × 2188.
        if (i >= 30) {
            int a1 = TextHelper.randomNumber();
            String s1;
            if (a1 * 4 % a1 == 0) {
                s1 = "";
            } else {
                s1 = StringDecoder.decode(87, "");
            }
            int i2;
            String s2;
            if (Integer.parseInt("0") != 0) {
                i2 = 9;
                s2 = "0";
            } else {
                s1 = TextHelper.transform(s1, 38);
                s2 = "0";
                i2 = 4;
            }
            WindowMetrics currentWindowMetrics;
            if (i2 != 0) {
                // The system service name passed here is produced by TextHelper.transform; the
                // result is cast to WindowManager.
                currentWindowMetrics = ((WindowManager) getSystemService(s1)).getCurrentWindowMetrics();
                s2 = "0";
                i2 = 0;
            } else {
                i2 += 7;
                currentWindowMetrics = null;
            }
            WindowInsets insets;
            if (Integer.parseInt(s2) != 0) {
                i2 += 6;
                currentWindowMetrics = null;
                insets = null;
            } else {
                insets = currentWindowMetrics.getWindowInsets();
                i2 += 6;
                s2 = "0";
            }
            Insets insetsIgnoringVisibility;
            if (i2 != 0) {
                // Only navigation bars and the display cutout are subtracted; status bar insets
                // are not part of this mask.
                insetsIgnoringVisibility = insets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()
                        | WindowInsets.Type.displayCutout());
                s2 = "0";
                i2 = 0;
            } else {
                i2 += 6;
                insetsIgnoringVisibility = null;
            }
            int i3;
            if (Integer.parseInt(s2) != 0) {
                i2 += 11;
                insetsIgnoringVisibility = null;
                i3 = 1;
            } else {
                i3 = insetsIgnoringVisibility.right;
                i2 += 14;
                s2 = "0";
            }
            if (i2 != 0) {
                i3 += insetsIgnoringVisibility.left;
                s2 = "0";
                i2 = 0;
            } else {
                i2 += 7;
            }
            int i4;
            if (Integer.parseInt(s2) != 0) {
                i2 += 14;
                i4 = 1;
            } else {
                int top = insetsIgnoringVisibility.top;
                i2 += 4;
                s2 = "0";
                // From here i4 holds the horizontal inset sum and i3 restarts from the top inset,
                // to which the bottom inset is added next.
                i4 = i3;
                i3 = top;
            }
            int i5;
            if (i2 != 0) {
                i3 += insetsIgnoringVisibility.bottom;
                s2 = "0";
                i5 = 0;
            } else {
                i5 = i2 + 12;
            }
            Rect rect;
            if (Integer.parseInt(s2) != 0) {
                i5 += 12;
                rect = null;
                i3 = 1;
            } else {
                rect = currentWindowMetrics.getBounds();
                i5 += 3;
            }
            if (i5 != 0) {
                // point.x is the bounds width minus the left and right insets; point.y, set next,
                // is the height minus the top and bottom insets.
                point.x = rect.width() - i4;
            } else {
                rect = null;
            }
            point.y = rect.height() - i3;
        } else {
            // Before API 30 the size comes from the default display's getSize, with no inset
            // arithmetic.
            int a1 = TextHelper.randomNumber();
            String s1;
            if (a1 * 3 % a1 == 0) {
                s1 = "";
            } else {
                s1 = TextHelper.transform("", 92);
            }
            ((WindowManager) getSystemService(Integer.parseInt("0") == 0 ? TextHelper.transform(s1, -37) : s1)).getDefaultDisplay()
                    .getSize(point);
        }
        int a1 = TextHelper.randomNumber();
        String s1;
        if (a1 * 4 % a1 != 0) {
            s1 = TextHelper.transform("", 72);
        } else {
            s1 = "";
        }
        int parseInt = Integer.parseInt("0");
        int i2 = 5;
        String s2;
        int i3;
        if (parseInt != 0) {
            s2 = "0";
            i3 = 12;
        } else {
            s1 = TextHelper.transform(s1, 157);
            s2 = "0";
            i3 = 5;
        }
        StringBuilder builder;
        if (i3 != 0) {
            builder = new StringBuilder();
            s2 = "0";
        } else {
            builder = null;
        }
        int i4;
        int i5;
        int i6;
        if (Integer.parseInt(s2) != 0) {
            i4 = 1;
            i5 = 1;
            i6 = 1;
        } else {
            i4 = TextHelper.randomNumber();
            i5 = i4;
            i6 = 5;
        }
        String s3;
        if (i4 * i6 % i5 != 0) {
            s3 = StringDecoder.decode(79, "");
        } else {
            s3 = "";
        }
        int parseInt1 = Integer.parseInt("0");
        int i7 = 8;
        String s4;
        int i8;
        if (parseInt1 != 0) {
            s4 = "0";
            i8 = 5;
        } else {
            s3 = TextHelper.transform(s3, 81);
            s4 = "0";
            i8 = 8;
        }
        int x;
        if (i8 != 0) {
            builder.append(s3);
            x = point.x;
            s4 = "0";
            i8 = 0;
        } else {
            i8 += 7;
            x = 1;
        }
        int i9;
        if (Integer.parseInt(s4) != 0) {
            i9 = i8 + 12;
        } else {
            // Writes the measured width to the log; the strings built in this method for
            // Logger.log are not read back by the layout math.
            Logger.log(s1, builder.append(x).toString());
            i9 = i8 + 8;
            s4 = "0";
        }
        int i10;
        float f1;
        if (i9 != 0) {
            f1 = point.x;
            s4 = "0";
            i10 = 0;
        } else {
            i10 = i9 + 8;
            f1 = 1.0F;
        }
        if (Integer.parseInt(s4) != 0) {
            i10 += 14;
        } else {
            // f1 becomes point.x divided by 1080, the factor applied to every tab's design width
            // below.
            f1 /= 1080.0F;
            i10 += 13;
        }
        int a2;
        int i11;
        if (i10 != 0) {
            a2 = TextHelper.randomNumber();
            i11 = a2;
        } else {
            i11 = 1;
            a2 = 1;
            f1 = 1.0F;
        }
        String s5;
        if (a2 * 2 % i11 != 0) {
            s5 = StringDecoder.decode(118, "");
        } else {
            s5 = "";
        }
        String s6;
        if (Integer.parseInt("0") != 0) {
            s6 = "0";
        } else {
            s5 = TextHelper.transform(s5, 93);
            s6 = "0";
            i7 = 2;
        }
        StringBuilder builder1;
        if (i7 != 0) {
            builder1 = new StringBuilder();
            s6 = "0";
        } else {
            builder1 = null;
        }
        int i12;
        if (Integer.parseInt(s6) != 0) {
            i12 = 1;
            i2 = 1;
        } else {
            i1 = TextHelper.randomNumber();
            i12 = i1;
        }
        String s7;
        if (i1 * i2 % i12 != 0) {
            s7 = TextHelper.transform("", 30);
        } else {
            s7 = "";
        }
        int i13;
        if (Integer.parseInt("0") != 0) {
            s = "0";
            i13 = 4;
        } else {
            s7 = TextHelper.transform(s7, 107);
            i13 = 10;
        }
        int i14;
        if (i13 != 0) {
            builder1.append(s7);
            builder1.append(f1);
            s = "0";
            i14 = 0;
        } else {
            i14 = i13 + 10;
        }
        if (Integer.parseInt(s) != 0) {
            i14 += 14;
        } else {
            Logger.log(s5, builder1.toString());
            i14 += 15;
            activity = this;
        }
        if (i14 != 0) {
            // Old tabs are removed first, so running buildTabs again after the adapter is replaced
            // does not add a second set.
            activity.tabTrack.removeAllViews();
            activity = this;
        }
        // The inflater is taken from this activity, since activity is this after the block above.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // One tab per adapter page: each is inflated with tabTrack as the layout parent but not
        // attached, then sized by its key, given its unselected drawable and a click listener, and
        // finally added. Child index therefore equals the loop index and the tabKeys index.
        for (int i15 = 0; i15 < this.pagerAdapter.getCount(); i15++) {
            // Inflating with a parent and false yields layout params of tabTrack's type, which
            // scrollToPage later casts to MarginLayoutParams.
            ImageView imageView = (ImageView) inflater.inflate(R.layout.tab_item, this.tabTrack, false);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            String str2 = this.tabKeys[i15];
            int a3 = TextHelper.randomNumber();
            l1: {
                int i16;
                // A key that matches none of the entries breaks out of l1: that tab keeps the
                // width and image from tab_item, yet still gets its click listener and is added to
                // the track.
                if (str2.equals(TextHelper.transform(a3 * 3 % a3 == 0 ? "" : TextHelper.transform("", 42), -10))) {
                    layoutParams.width = (int) (233.0F * f1);
                    if (Integer.parseInt("0") == 0) {
                        imageView.setLayoutParams(layoutParams);
                    }
                    i16 = R.drawable._20_bt_content_3141;
                } else if (str2.equals("")) {
                    layoutParams.width = (int) (275.0F * f1);
                    if (Integer.parseInt("0") == 0) {
                        imageView.setLayoutParams(layoutParams);
                    }
                    i16 = R.drawable._20_bt_content_3160;
                } else if (str2.equals("")) {
                    layoutParams.width = (int) (356.0F * f1);
                    if (Integer.parseInt("0") == 0) {
                        imageView.setLayoutParams(layoutParams);
                    }
                    i16 = R.drawable._20_bt_content_3162;
                } else if (str2.equals("")) {
                    layoutParams.width = (int) (316.0F * f1);
                    if (Integer.parseInt("0") == 0) {
                        imageView.setLayoutParams(layoutParams);
                    }
                    i16 = R.drawable._20_bt_content_3142;
                } else if (str2.equals("")) {
                    layoutParams.width = (int) (235.0F * f1);
                    if (Integer.parseInt("0") == 0) {
                        imageView.setLayoutParams(layoutParams);
                    }
                    i16 = R.drawable._20_bt_content_3143;
                } else {
                    int a4 = TextHelper.randomNumber();
                    if (str2.equals(TextHelper.transform(a4 * 4 % a4 != 0 ? TextHelper.transform("", 12) : "", -104))) {
                        layoutParams.width = (int) (311.0F * f1);
                        if (Integer.parseInt("0") == 0) {
                            imageView.setLayoutParams(layoutParams);
                        }
                        i16 = R.drawable._20_bt_content_3144;
                    } else if (str2.equals("")) {
                        layoutParams.width = (int) (366.0F * f1);
                        if (Integer.parseInt("0") == 0) {
                            imageView.setLayoutParams(layoutParams);
                        }
                        i16 = R.drawable._20_bt_content_3145;
                    } else if (str2.equals("")) {
                        layoutParams.width = (int) (274.0F * f1);
                        if (Integer.parseInt("0") == 0) {
                            imageView.setLayoutParams(layoutParams);
                        }
                        i16 = R.drawable._20_bt_content_3146;
                    } else if (str2.equals("")) {
                        layoutParams.width = (int) (272.0F * f1);
                        if (Integer.parseInt("0") == 0) {
                            imageView.setLayoutParams(layoutParams);
                        }
                        i16 = R.drawable._20_bt_content_3147;
                    } else {
                        int a5 = TextHelper.randomNumber();
                        if (str2.equals(TextHelper.transform(a5 * 5 % a5 == 0 ? "" : StringDecoder.decode(36, ""), 65))) {
                            layoutParams.width = (int) (316.0F * f1);
                            if (Integer.parseInt("0") == 0) {
                                imageView.setLayoutParams(layoutParams);
                            }
                            i16 = R.drawable._20_bt_content_3148;
                        } else {
                            int a6 = TextHelper.randomNumber();
                            if (str2.equals(TextHelper.transform(a6 * 2 % a6 == 0 ? ""
                                    : StringDecoder.decode(29, ""), 1647))) {
                                layoutParams.width = (int) (430.0F * f1);
                                if (Integer.parseInt("0") == 0) {
                                    imageView.setLayoutParams(layoutParams);
                                }
                                i16 = R.drawable._20_bt_content_3149;
                            } else {
                                int a7 = TextHelper.randomNumber();
                                if (!str2.equals(TextHelper.transform(a7 * 5 % a7 != 0 ? StringDecoder.decode(112, "") : "", 4))) {
                                    break l1;
                                }
                                layoutParams.width = (int) (193.0F * f1);
                                imageView.setLayoutParams(layoutParams);
                                i16 = R.drawable._20_bt_content_3150;
                            }
                        }
                    }
                }
                imageView.setImageResource(i16);
            }
            // TabClickListener is given this activity and the tab's index, so the index order must
            // keep matching tabKeys and the pager pages.
            imageView.setOnClickListener(new TabClickListener(this, i15));
            // Added in loop order, so after the loop the track holds exactly getCount() tabs.
            this.tabTrack.addView(imageView);
        }
    }

    /**
     * Scrolls the tab strip for a pager position without storing the target in lastTabPosition.
     */
    private void scrollPageTo(int i, float f, boolean z) {
        scrollToPage(i, f, z, false);
    }

    /**
     * Scrolls the tab strip for pager position i at scroll fraction f1, which is 0 when the page
     * has settled. The tab index is i − 1, with position 0 mapping to tab 11, so position 5 gives
     * tab 4. The target x is the tab's left edge plus f1 times its width, and the strip scrolls to
     * that target minus centerX: left 600, width 200, f1 0.5 and centerX 440 scroll to 700 − 440 =
     * 260.
     */
    private void scrollToPage(int i, float f1, boolean z, boolean z1) {
        int i1 = 1;
        int i2 = i - 1;
        // Position 0 wraps to the last tab, index 11.
        if (i2 < 0) {
            i2 = 11;
        }
        int i3;
        int i4;
        int i5;
        if (Integer.parseInt("0") != 0) {
            i3 = 1;
            i4 = 1;
            i5 = 1;
        } else {
            i3 = StringDecoder.randomNumber();
            i4 = i3;
            i5 = 4;
        }
        String s = StringDecoder.decode(i5,
                i3 * 4 % i4 == 0 ? "" : StringDecoder.decode(106, ""));
        int parseInt = Integer.parseInt("0");
        String s1 = "0";
        String s2;
        StringBuilder builder;
        int i6;
        if (parseInt != 0) {
            s2 = "";
            builder = null;
            i6 = 13;
        } else {
            builder = new StringBuilder();
            s2 = "";
            i6 = 15;
        }
        int i7;
        int i8;
        int i9;
        if (Integer.parseInt(i6 != 0 ? "0" : s2) != 0) {
            i7 = 1;
            i8 = 1;
            i9 = 1;
        } else {
            i7 = StringDecoder.randomNumber();
            i8 = i7;
            i9 = 3;
        }
        String s3 = StringDecoder.decode(1,
                i7 * i9 % i8 != 0 ? StringDecoder.decode(32, "") : "");
        int parseInt1 = Integer.parseInt("0");
        int i10 = 10;
        String s4;
        int i11;
        if (parseInt1 != 0) {
            s4 = "0";
            i11 = 4;
        } else {
            builder.append(s3);
            builder.append(i2);
            s4 = "0";
            i11 = 10;
        }
        int i12 = 14;
        S20_BbsListActivity activity;
        if (i11 != 0) {
            // The Logger.log calls in this method only record values; nothing they return is used
            // by the scroll calculation.
            Logger.log(s, builder.toString());
            activity = this;
            s4 = "0";
            i11 = 0;
        } else {
            i11 += 14;
            activity = null;
        }
        View view;
        if (Integer.parseInt(s4) != 0) {
            i11 += 6;
            view = null;
        } else {
            // Looks the tab up by index, so tabTrack must already hold a child at i2, which means
            // buildTabs must have run.
            view = activity.tabTrack.getChildAt(i2);
            i11 += 14;
        }
        S20_BbsListActivity activity1;
        int i13;
        if (i11 != 0) {
            activity1 = this;
            i13 = i2;
        } else {
            view = null;
            activity1 = null;
            i13 = 1;
        }
        View view1;
        // For tab 11 no neighbour is looked up; otherwise the neighbour is child i2 − 1, and
        // ViewGroup.getChildAt returns null for index −1 when i2 is 0.
        if (i13 == activity1.tabTrack.getChildCount() - 1) {
            view1 = null;
        } else {
            view1 = this.tabTrack.getChildAt(i2 - 1);
        }
        int left = view.getLeft();
        int width = view.getWidth();
        if (view1 != null) {
            view1.getWidth();
        }
        String s5;
        int i14;
        int i15;
        if (Integer.parseInt("0") != 0) {
            s5 = "0";
            i14 = 1;
            i15 = 5;
        } else {
            // centerX becomes half the screen width minus half this tab's width; at f1 0 the
            // scroll target then puts this tab's centre at the screen centre.
            i14 = getResources().getDisplayMetrics().widthPixels;
            s5 = "0";
            i15 = 11;
        }
        int i16 = 7;
        int i17;
        if (i15 != 0) {
            i14 /= 2;
            s5 = "0";
            i17 = width;
            i15 = 0;
        } else {
            i15 += 7;
            i17 = 1;
        }
        if (Integer.parseInt(s5) != 0) {
            i15 += 6;
        } else {
            i14 -= i17 / 2;
            i15 += 6;
            s5 = "0";
        }
        int i18 = 12;
        if (i15 != 0) {
            // centerX is recomputed on every call, so a change made by drag mode 1 further down
            // lasts only until the next call.
            this.centerX = i14;
            s5 = "0";
            i15 = 0;
        } else {
            i15 += 12;
        }
        if (Integer.parseInt(s5) != 0) {
            i15 += 4;
        } else {
            i15 += 8;
            s5 = "0";
        }
        if (i15 != 0) {
            s5 = "0";
            i15 = 0;
        } else {
            i15 += 12;
        }
        if (Integer.parseInt(s5) != 0) {
            i15 += 14;
        } else {
            i15 += 6;
            s5 = "0";
        }
        int i19;
        if (i15 != 0) {
            i19 = 104;
            s5 = "0";
        } else {
            i19 = 0;
        }
        int i20;
        if (Integer.parseInt(s5) != 0) {
            i19 = 1;
            i20 = 1;
        } else {
            i19 -= 57;
            i20 = StringDecoder.randomNumber();
        }
        String s6 = StringDecoder.decode(i19, i20 * 3 % i20 == 0 ? "" : StringDecoder.decode(122, ""));
        String s7;
        StringBuilder builder1;
        if (Integer.parseInt("0") != 0) {
            s7 = "0";
            builder1 = null;
        } else {
            builder1 = new StringBuilder();
            s7 = "0";
            i18 = 3;
        }
        int i21;
        if (i18 != 0) {
            s7 = "0";
            i21 = 69;
        } else {
            i21 = 1;
        }
        int i22;
        int i23;
        int i24;
        if (Integer.parseInt(s7) != 0) {
            i22 = 1;
            i23 = 1;
            i24 = 1;
        } else {
            i22 = StringDecoder.randomNumber();
            i23 = i22;
            i24 = 2;
        }
        String s8 = StringDecoder.decode(i21, i22 * i24 % i23 != 0 ? TextHelper.transform("", 122) : "");
        String s9;
        int i25;
        if (Integer.parseInt("0") != 0) {
            s9 = "0";
            i25 = 4;
        } else {
            builder1.append(s8);
            builder1.append(f1);
            s9 = "0";
            i25 = 11;
        }
        int i26;
        if (i25 != 0) {
            Logger.log(s6, builder1.toString());
            s9 = "0";
            i26 = 0;
        } else {
            i26 = i25 + 9;
            left = 1;
        }
        int i27;
        float f2;
        float f3;
        if (Integer.parseInt(s9) != 0) {
            i27 = i26 + 15;
            f2 = 1.0F;
            f3 = 1.0F;
            width = 1;
        } else {
            i27 = i26 + 9;
            f3 = left;
            s9 = "0";
            f2 = f1;
        }
        if (i27 != 0) {
            // f3 is left + f1 × width: the tab's left edge at f1 0, moving across the tab by up to
            // one full tab width as the page swipe goes on.
            f3 += f2 * width;
            s9 = "0";
            i27 = 0;
        } else {
            i27 += 10;
        }
        int i28;
        int i29;
        if (Integer.parseInt(s9) != 0) {
            i27 += 7;
            i28 = 1;
            i29 = 0;
        } else {
            // Truncated to int to give the scroll target i28.
            i28 = (int) f3;
            i27 += 9;
            i29 = 49;
        }
        int i30;
        int a1;
        if (i27 != 0) {
            i30 = i29 * 37;
            a1 = StringDecoder.randomNumber();
        } else {
            a1 = 1;
            i30 = 1;
        }
        String s10 = StringDecoder.decode(i30,
                a1 * 5 % a1 == 0 ? "" : TextHelper.transform("", 50));
        String s11;
        StringBuilder builder2;
        int i31;
        if (Integer.parseInt("0") != 0) {
            s11 = "0";
            builder2 = null;
            i31 = 6;
        } else {
            builder2 = new StringBuilder();
            s11 = "0";
            i31 = 9;
        }
        int i32;
        if (i31 != 0) {
            i32 = 221;
            s11 = "0";
        } else {
            i32 = 1;
        }
        int i33;
        int i34;
        int i35;
        if (Integer.parseInt(s11) != 0) {
            i33 = 1;
            i34 = 1;
            i35 = 1;
        } else {
            i33 = StringDecoder.randomNumber();
            i34 = i33;
            i35 = 2;
        }
        String s12 = StringDecoder.decode(i32,
                i33 * i35 % i34 != 0 ? TextHelper.transform("", 74) : "");
        String s13;
        int i36;
        if (Integer.parseInt("0") != 0) {
            s13 = "0";
            i36 = 13;
        } else {
            builder2.append(s12);
            builder2.append(i28);
            s13 = "0";
            i36 = 4;
        }
        int i37;
        if (i36 != 0) {
            Logger.log(s10, builder2.toString());
            i37 = 461;
            s13 = "0";
        } else {
            i37 = 256;
        }
        int i38;
        int i39;
        if (Integer.parseInt(s13) != 0) {
            i38 = 1;
            i39 = 1;
        } else {
            i38 = i37 / 70;
            i39 = StringDecoder.randomNumber();
        }
        String s14 = StringDecoder.decode(i38, i39 * 5 % i39 == 0 ? "" : TextHelper.transform("", 54));
        String s15;
        StringBuilder builder3;
        int i40;
        if (Integer.parseInt("0") != 0) {
            s15 = "0";
            builder3 = null;
            i40 = 13;
        } else {
            builder3 = new StringBuilder();
            s15 = "0";
            i40 = 2;
        }
        int i41;
        if (i40 != 0) {
            i41 = 1551;
            s15 = "0";
        } else {
            i41 = 1;
        }
        int i42;
        int i43;
        int i44;
        if (Integer.parseInt(s15) != 0) {
            i42 = 1;
            i43 = 1;
            i44 = 1;
        } else {
            i42 = StringDecoder.randomNumber();
            i43 = i42;
            i44 = 2;
        }
        String s16 = StringDecoder.decode(i41,
                i42 * i44 % i43 == 0 ? ""
                : TextHelper.transform("", 84));
        String s17;
        int i45;
        int i46;
        if (Integer.parseInt("0") != 0) {
            s17 = "0";
            i45 = 1;
            i46 = 14;
        } else {
            builder3.append(s16);
            i45 = this.lastTabPosition;
            s17 = "0";
            i46 = 13;
        }
        int i47;
        int i48;
        if (i46 != 0) {
            builder3.append(i45);
            i47 = -56;
            i48 = -47;
            s17 = "0";
        } else {
            i47 = 0;
            i48 = 0;
        }
        int i49;
        int i50;
        int i51;
        if (Integer.parseInt(s17) != 0) {
            i49 = 1;
            i50 = 1;
            i51 = 1;
        } else {
            i49 = i47 - i48;
            i50 = StringDecoder.randomNumber();
            i51 = i50;
        }
        String s18 = StringDecoder.decode(i49, i50 * 3 % i51 != 0 ? TextHelper.transform("", 54) : "");
        View view2;
        if (Integer.parseInt("0") != 0) {
            view2 = null;
        } else {
            builder3.append(s18);
            view2 = this.trackScroller;
            i16 = 13;
        }
        Logger.log(s14, i16 != 0 ? builder3.append(view2.getScaleY()).toString() : null);
        int previousPosition = this.lastTabPosition;
        // Only calls with z1 true store the target; scrollPageTo always passes false.
        if (z1) {
            this.lastTabPosition = i28;
        }
        // Both drag modes move the final scroll x left by the tab's left margin: mode 0 lowers the
        // target i28, mode 1 raises centerX. With scrollMode −1 neither change is made.
        int mode = this.scrollMode;
        if (mode == 0) {
            int i52;
            int i53;
            int i54;
            if (Integer.parseInt("0") != 0) {
                i52 = 1;
                i53 = 1;
                i54 = 1;
            } else {
                i52 = StringDecoder.randomNumber();
                i53 = i52;
                i54 = 1769;
            }
            String s19 = StringDecoder.decode(i54, i52 * 2 % i53 == 0 ? "" : StringDecoder.decode(36, ""));
            int i55 = Integer.parseInt("0") != 0 ? 1 : 5;
            int a2 = StringDecoder.randomNumber();
            String s20 = StringDecoder.decode(i55,
                    a2 * 4 % a2 == 0 ? "" : TextHelper.transform("", 23));
            ViewGroup.LayoutParams params;
            if (Integer.parseInt("0") != 0) {
                s1 = "0";
                params = null;
            } else {
                Logger.log(s19, s20);
                params = view.getLayoutParams();
                i10 = 9;
            }
            ViewGroup.MarginLayoutParams params1;
            if (i10 != 0) {
                // Throws ClassCastException if the tab's layout params are not MarginLayoutParams.
                params1 = (ViewGroup.MarginLayoutParams) params;
                s1 = "0";
            } else {
                params1 = null;
            }
            i28 -= Integer.parseInt(s1) != 0 ? 1 : params1.leftMargin;
        } else if (mode == 1) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            ViewGroup.MarginLayoutParams params;
            if (Integer.parseInt("0") != 0) {
                s1 = "0";
                params = null;
                i12 = 6;
            } else {
                params = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            int leftMargin;
            if (i12 != 0) {
                leftMargin = params.leftMargin;
                s1 = "0";
            } else {
                leftMargin = 1;
            }
            S20_BbsListActivity activity2;
            S20_BbsListActivity activity3;
            if (Integer.parseInt(s1) != 0) {
                leftMargin = 1;
                activity2 = null;
                activity3 = null;
            } else {
                activity2 = this;
                activity3 = activity2;
            }
            // Shifts centerX by the left margin; the next call replaces it when it recomputes
            // centerX.
            activity2.centerX = activity3.centerX + leftMargin;
        }
        HorizontalScrollView scrollView;
        int i52;
        // For tab 11 the strip moves only when f1 is 0; partial offsets on that tab leave the
        // strip where it is.
        if (i2 == 11) {
            if (f1 == 0.0F) {
                scrollView = this.trackScroller;
                if (Integer.parseInt("0") == 0) {
                    i52 = this.centerX;
                    i1 = i28;
                } else {
                    i52 = 1;
                }
                scrollView.scrollTo(i1 - i52, 0);
            }
        } else if (this.smoothScroll) {
            this.trackScroller.smoothScrollTo(i28 - this.centerX, 0);
        } else {
            scrollView = this.trackScroller;
            if (Integer.parseInt("0") == 0) {
                i52 = this.centerX;
                i1 = i28;
            } else {
                i52 = 1;
            }
            scrollView.scrollTo(i1 - i52, 0);
        }
        // The tab highlight and the genre colour change only once the page has settled at offset
        // 0, not during the swipe.
        if (f1 == 0.0F) {
            updateTabStyles(i2);
            setGenreColor(i2);
        }
    }

    /**
     * Static getters and setters for the inner task, adapter and listener classes; each only reads
     * or writes the field named in its body.
     */
    static S20_BbsListActivity.TabPagerAdapter getPagerAdapter(S20_BbsListActivity activity) {
        return activity.pagerAdapter;
    }

    /**
     * Returns the list itself, so changes made by callers show up in pageItems.
     */
    static ArrayList getFragments(S20_BbsListActivity activity) {
        return activity.pageItems;
    }

    /**
     * touchEnabled is read and written only through these helpers in this class body.
     */
    static boolean isTouchEnabled(S20_BbsListActivity activity) {
        return activity.touchEnabled;
    }

    /**
     * Read by the not_touch_view listener to decide whether to consume a touch.
     */
    static boolean isPopupVisible(S20_BbsListActivity activity) {
        return activity.popupVisible;
    }

    /**
     * Read by BbsLoadTask when the intent carries its string extra.
     */
    static String getBbsKey(S20_BbsListActivity activity) {
        return activity.bbsKey;
    }

    /**
     * Returns the map itself; BbsLoadTask clears and refills it through this helper.
     */
    static HashMap getBbsCache(S20_BbsListActivity activity) {
        return activity.bbsCache;
    }

    /**
     * Gives the pager touch listener the x of the previous event.
     */
    static float getTouchStartX(S20_BbsListActivity activity) {
        return activity.touchStartX;
    }

    /**
     * Used by InitTask and the delayed restore Runnable to reach the pager.
     */
    static CustomSpinningViewPager getPager(S20_BbsListActivity activity) {
        return activity.pager;
    }

    /**
     * getItem reads the genre through this helper when it initialises each page fragment.
     */
    static String getSelectedGenre(S20_BbsListActivity activity) {
        return activity.selectedGenre;
    }

    /**
     * InitTask installs its new adapter through this helper before attaching it to the pager.
     */
    static void setPagerAdapter(S20_BbsListActivity activity, S20_BbsListActivity.TabPagerAdapter adapter) {
        activity.pagerAdapter = adapter;
    }

    static void setTouchEnabled(S20_BbsListActivity activity, boolean z) {
        activity.touchEnabled = z;
    }

    static void setPopupShown(S20_BbsListActivity activity, boolean z) {
        activity.popupShown = z;
    }

    static void setPopupVisible(S20_BbsListActivity activity, boolean z) {
        activity.popupVisible = z;
    }

    static void setGenreBar(S20_BbsListActivity activity, View view) {
        activity.genreBar = view;
    }

    /**
     * Called by the pager touch listener with 1 or 0 for the drag direction.
     */
    static void setScrollMode(S20_BbsListActivity activity, int i) {
        activity.scrollMode = i;
    }

    static void setTouchStartX(S20_BbsListActivity activity, float f) {
        activity.touchStartX = f;
    }

    /**
     * Returns the same value that getItem passes to each new page fragment.
     */
    public String getGenre() {
        return this.selectedGenre;
    }

    /**
     * Next page after savedIndex: −1 stays −1 because nothing is saved, any value above 11 gives
     * 0, and anything else gains one, so 4 gives 5 and 11 gives 12.
     */
    public int getNextIndex() {
        int i = this.savedIndex;
        if (i > 11) {
            return 0;
        }
        if (i == -1) {
            return i;
        }
        i++;
        return i;
    }

    public boolean isLoading() {
        return this.loading;
    }

    /**
     * On the first call only, compares the pager's page with the saved start page, which is the
     * stored int (default 1) minus 1 with −1 wrapped to 11. A stored 1 means page 0 and a stored 0
     * means page 11. It returns false only when that first check finds another page; every later
     * call returns true.
     */
    public boolean isStartPageReady() {
        if (this.firstCheck) {
            this.firstCheck = false;
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            int a1 = StringDecoder.randomNumber();
            int i = preferences.getInt(StringDecoder.decode(139,
                    a1 * 2 % a1 == 0 ? "" : StringDecoder.decode(115, "")), 1)
                    - (Integer.parseInt("0") != 0 ? 0 : 1);
            // A result of −1, from a stored 0, wraps to the last page, 11.
            int i1 = i < 0 ? 11 : i;
            if (this.pager.getCurrentItem() != i1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Ends a reload: hides loading, clears loading, hides the panel_mask cover shown by
     * onAreaLoaded and forgets savedIndex, so getNextIndex returns −1 afterwards.
     */
    public void onPanelClosed() {
        hideLoading();
        String s = "0";
        int i;
        String s1;
        if (Integer.parseInt("0") != 0) {
            i = 13;
            s1 = "0";
        } else {
            this.loading = false;
            s1 = "0";
            i = 8;
        }
        int i1;
        Activity activity;
        if (i != 0) {
            i1 = R.id.panel_mask;
            activity = this;
        } else {
            activity = null;
            s = s1;
            i1 = 1;
        }
        if (Integer.parseInt(s) == 0) {
            activity.findViewById(i1).setVisibility(View.GONE);
        }
        // From here until the next onAreaLoadFinished, getNextIndex reports that no page is saved.
        this.savedIndex = -1;
    }

    public void setNeedsRefresh(boolean z) {
        this.needsRefresh = z;
    }

    public void updatePopupVisible(boolean z) {
        this.popupVisible = z;
    }

    /**
     * Calls the base showLoading only if this activity has not already done so since the last
     * hideLoading, then sets popupVisible when panel_popup's visibility is not VISIBLE.
     */
    public void showPopup(boolean z) {
        if (!this.loadingShown) {
            super.showLoading();
        }
        int i;
        if (Integer.parseInt("0") != 0) {
            i = 1;
        } else {
            this.loadingShown = true;
            i = R.id.panel_popup;
        }
        // 0 is View.VISIBLE, so this test is true for INVISIBLE and GONE.
        if (findViewById(i).getVisibility() != 0) {
            this.popupVisible = true;
        }
    }

    @Override
    protected boolean usesDarkHeader() {
        // Answers the base class's dark-header query with false for this screen.
        return false;
    }

    @Override
    public void hideLoading() {
        // After the base hide, makes sure panel_main is visible, clears popupVisible when
        // panel_popup is no longer VISIBLE, then adds one to hideCount and logs it.
        super.hideLoading();
        if (Integer.parseInt("0") == 0) {
            this.loadingShown = false;
        }
        // panel_main is forced visible here, so any earlier hide of it ends with the loading
        // state.
        if (findViewById(R.id.panel_main).getVisibility() != 0) {
            findViewById(R.id.panel_main).setVisibility(View.VISIBLE);
        }
        if (findViewById(R.id.panel_popup).getVisibility() != 0) {
            this.popupVisible = false;
        }
        int parseInt = Integer.parseInt("0");
        int i = 5;
        int i1 = 1;
        int i2;
        int i3;
        if (parseInt != 0) {
            i2 = 11;
            i3 = 1;
        } else {
            // hideCount rises by one per call; onAreaLoadFinished resets it to 0.
            i3 = this.hideCount + 1;
            i2 = 5;
        }
        int a1;
        int i4;
        if (i2 != 0) {
            this.hideCount = i3;
            a1 = TextHelper.randomNumber();
            i4 = a1;
        } else {
            a1 = 1;
            i4 = 1;
        }
        String s;
        if (a1 * 5 % i4 != 0) {
            s = TextHelper.transform("", 67);
        } else {
            s = "";
        }
        int i5;
        String s1;
        if (Integer.parseInt("0") != 0) {
            i5 = 8;
            s1 = "0";
        } else {
            s = TextHelper.transform(s, 5);
            i5 = 12;
            s1 = "0";
        }
        StringBuilder builder;
        if (i5 != 0) {
            builder = new StringBuilder();
            s1 = "0";
        } else {
            builder = null;
        }
        int i6;
        int i7;
        if (Integer.parseInt(s1) != 0) {
            i = 1;
            i6 = 1;
            i7 = 1;
        } else {
            i6 = TextHelper.randomNumber();
            i7 = i6;
        }
        String s2;
        if (i6 * i % i7 != 0) {
            s2 = TextHelper.transform("", 42);
        } else {
            s2 = "";
        }
        int i8;
        if (Integer.parseInt("0") != 0) {
            i8 = 10;
        } else {
            s2 = TextHelper.transform(s2, 147);
            i8 = 15;
        }
        if (i8 != 0) {
            builder.append(s2);
            i1 = this.hideCount;
        }
        Logger.log(s, builder.append(i1).toString());
    }

    @Override
    protected void onAreaLoaded() {
        // After the base handling, covers the list with panel_mask; onPanelClosed, or the delayed
        // Runnable at the end of onAreaLoadFinished, hides it again.
        super.onAreaLoaded();
        Activity activity;
        int i;
        if (Integer.parseInt("0") != 0) {
            activity = null;
            i = 1;
        } else {
            i = R.id.panel_mask;
            activity = this;
        }
        // activity is this on the branch that runs, so the mask is always shown.
        activity.findViewById(i).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onAreaLoadFinished(boolean z) {
        // Rebuilds every page after the area data is loaded. It shows loading, marks loading,
        // resets hideCount, refreshes selectedGenre, saves the current page, clears DataCache,
        // destroys the old adapter's fragments and installs a new TabPagerAdapter and tabs. 200 ms
        // later it returns the pager to the saved page without animation and hides panel_mask.
        showLoading();
        int parseInt = Integer.parseInt("0");
        int i = 9;
        String s = "0";
        int i1;
        String s1;
        if (parseInt != 0) {
            s1 = "0";
            i1 = 5;
        } else {
            this.loading = true;
            s1 = "0";
            i1 = 9;
        }
        if (i1 != 0) {
            this.hideCount = 0;
            s1 = "0";
            i1 = 0;
        } else {
            i1 += 12;
        }
        int parseInt1 = Integer.parseInt(s1);
        Handler handler = null;
        String s2;
        S20_BbsListActivity activity;
        if (parseInt1 != 0) {
            i1 += 10;
            s2 = null;
            activity = null;
        } else {
            s2 = SessionStore.getInstance().getAvatarUrl();
            i1 += 8;
            activity = this;
            s1 = "0";
        }
        int i2 = 4;
        com.eccyan.widget.SpinningViewPager spinningPager;
        int i3;
        if (i1 != 0) {
            // selectedGenre is refreshed before the new adapter is built, so the fragments it
            // creates get the current value.
            activity.selectedGenre = s2;
            spinningPager = this.pager;
            s1 = "0";
            i3 = 0;
        } else {
            i3 = i1 + 4;
            spinningPager = null;
        }
        int i4;
        S20_BbsListActivity activity1;
        int i5;
        if (Integer.parseInt(s1) != 0) {
            i4 = i3 + 6;
            activity1 = null;
            i5 = 1;
        } else {
            // i5 keeps the page index for the delayed restore at the end, and savedIndex receives
            // the same value just below.
            i5 = spinningPager.getCurrentItem();
            i4 = i3 + 9;
            activity1 = this;
            s1 = "0";
        }
        int currentItem;
        if (i4 != 0) {
            currentItem = this.pager.getCurrentItem();
            s1 = "0";
        } else {
            currentItem = 1;
        }
        int i6;
        int i7;
        if (Integer.parseInt(s1) != 0) {
            i6 = 1;
            i7 = 1;
        } else {
            activity1.savedIndex = currentItem;
            i6 = TextHelper.randomNumber();
            i7 = i6;
        }
        String s3;
        if (i6 * 5 % i7 == 0) {
            s3 = "";
        } else {
            s3 = TextHelper.transform("", 50);
        }
        String s4;
        int i8;
        if (Integer.parseInt("0") != 0) {
            s4 = "0";
            i8 = 6;
        } else {
            s3 = TextHelper.transform(s3, 667);
            s4 = "0";
            i8 = 5;
        }
        StringBuilder builder;
        if (i8 != 0) {
            builder = new StringBuilder();
            s4 = "0";
        } else {
            builder = null;
        }
        int i9;
        int i10;
        int i11;
        if (Integer.parseInt(s4) != 0) {
            i9 = 1;
            i10 = 1;
            i11 = 1;
        } else {
            i9 = TextHelper.randomNumber();
            i10 = i9;
            i11 = 2;
        }
        String s5;
        if (i9 * i11 % i10 == 0) {
            s5 = "";
        } else {
            s5 = StringDecoder.decode(92, "");
        }
        String s6;
        if (Integer.parseInt("0") != 0) {
            s6 = "0";
            i = 8;
        } else {
            s5 = TextHelper.transform(s5, 19);
            s6 = "0";
        }
        com.eccyan.widget.SpinningViewPager spinningPager1;
        int i12;
        if (i != 0) {
            builder.append(s5);
            spinningPager1 = this.pager;
            s6 = "0";
            i12 = 0;
        } else {
            i12 = i + 11;
            spinningPager1 = null;
        }
        String s7;
        if (Integer.parseInt(s6) != 0) {
            i12 += 8;
            s7 = null;
        } else {
            s7 = builder.append(spinningPager1.getCurrentItem()).toString();
            i12 += 10;
            s6 = "0";
        }
        int i13;
        if (i12 != 0) {
            Logger.log(s3, s7);
            // DataCache.clearAll runs before the old fragments are destroyed and before the new
            // adapter is built.
            DataCache.getInstance().clearAll();
            s6 = "0";
            i13 = 0;
        } else {
            i13 = i12 + 5;
        }
        S20_BbsListActivity.TabPagerAdapter adapter;
        S20_BbsListActivity activity2;
        if (Integer.parseInt(s6) != 0) {
            i13 += 6;
            adapter = null;
            activity2 = null;
        } else {
            adapter = this.pagerAdapter;
            i13 += 7;
            activity2 = this;
            s6 = "0";
        }
        S20_BbsListActivity activity3;
        int i14;
        if (i13 != 0) {
            // destroyFragments runs against the old adapter, before pagerAdapter is replaced,
            // because it finds the fragments through that adapter's instantiateItem.
            adapter.destroyFragments(activity2.pager);
            activity3 = this;
            s6 = "0";
            i14 = 0;
        } else {
            i14 = i13 + 7;
            activity3 = null;
        }
        S20_BbsListActivity.TabPagerAdapter adapter1;
        if (Integer.parseInt(s6) != 0) {
            i14 += 14;
            adapter1 = null;
            s = s6;
        } else {
            // A new adapter starts with a fresh fragmentCache and fragmentMap, so nothing from the
            // old adapter's bookkeeping carries over.
            adapter1 = new S20_BbsListActivity.TabPagerAdapter(getSupportFragmentManager());
            i14 += 8;
        }
        com.eccyan.widget.SpinningViewPager spinningPager2;
        if (i14 != 0) {
            activity3.pagerAdapter = adapter1;
            spinningPager2 = this.pager;
            s = "0";
        } else {
            spinningPager2 = null;
        }
        if (Integer.parseInt(s) == 0) {
            // The new adapter is set on the pager before buildTabs, so the tab count matches the
            // new page count.
            spinningPager2.setAdapter(this.pagerAdapter);
        }
        buildTabs();
        // savedIndex 0 is pager position 0, which scrollToPage shows as tab 11, so tab 11 is
        // highlighted to match.
        if (this.savedIndex == 0) {
            updateTabStyles(11);
        }
        ViewPager viewPager = this.pager;
        S20_BbsListActivity activity4;
        if (Integer.parseInt("0") != 0) {
            i2 = 13;
            activity4 = null;
        } else {
            // One page is kept alive on each side of the current page.
            viewPager.setOffscreenPageLimit(1);
            activity4 = this;
        }
        if (i2 != 0) {
            // notifyDataSetChanged asks the pager to call getItemPosition again for the pages it
            // holds.
            activity4.pagerAdapter.notifyDataSetChanged();
            handler = new Handler(Looper.getMainLooper());
        }
        int index = i5;
        // The restore and the mask removal run on the main looper 200 ms later, after this method
        // has returned; index is a final copy of i5 that the anonymous Runnable can capture.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // false jumps straight to the saved page without a scroll animation.
                S20_BbsListActivity.getPager(S20_BbsListActivity.this).setCurrentItem(index, false);
                S20_BbsListActivity.this.findViewById(R.id.panel_mask).setVisibility(View.GONE);
            }
        }, 200L);
    }

    @Override
    public void onBackPressed() {
        // Ordinary back navigation happens only when the screen was not opened from the tutorial
        // and the intent's tested boolean extra is false; in every other case My Page opens
        // instead.
        if (!this.fromTutorial) {
            Intent intent = getIntent();
            int i;
            int i1;
            int i2;
            if (Integer.parseInt("0") != 0) {
                i = 1;
                i1 = 1;
                i2 = 1;
            } else {
                i = TextHelper.randomNumber();
                i1 = 2;
                i2 = i;
            }
            if (!intent.getBooleanExtra(TextHelper.transform(i * i1 % i2 == 0 ? ""
                    : TextHelper.transform("", 85), -108), false)) {
                // The base class handles back only on this path, and the method returns here
                // without opening My Page.
                super.onBackPressed();
                return;
            }
        }
        openMyPage();
    }

    @Override
    public void onClick(View view) {
        // The base class sees every click first; the switch then handles this screen's buttons and
        // returns for other ids. The cancel button, and the tutorial button on tutorial page 2,
        // break out of the switch to hide panel_popup and clear popupVisible; every other case
        // returns directly.
        super.onClick(view);
        int parseInt = Integer.parseInt("0");
        int i = 1;
        int id = parseInt != 0 ? 1 : view.getId();
        int i2 = 11;
        int i3 = 2;
        View view1 = null;
        S20_BbsListActivity activity = null;
        Intent intent = null;
        int i4 = 8;
        Intent intent1;
        String s;
        int i5;
        switch (id) {
            case R.id.btnAgeVerification:
                // Opens the age verification screen on top of this one, with the default
                // transition.
                startActivity(new Intent(this, S27_00_003_00.class));
                return;
            case R.id.btnAllArea:
                // Opens the area picker from the base class; the picked area comes back through
                // its area callbacks.
                showAreaPicker();
                return;
            case R.id.btnSearch:
                {
                    // needsRefresh true makes the onResume after returning from search skip one
                    // page rebuild.
                    setNeedsRefresh(true);
                    Intent intent2 = new Intent(this, S09_09_020_00.class);
                    int a1 = StringDecoder.randomNumber();
                    intent2.putExtra(StringDecoder.decode(6, a1 * 4 % a1 != 0 ? TextHelper.transform("", 54) : ""), getSelectedArea());
                    if (Integer.parseInt("0") == 0) {
                        startActivity(intent2);
                        i4 = 10;
                    }
                    if (i4 != 0) {
                        i = R.anim.slide_in_right;
                        activity = this;
                    }
                    // activity is this and i is slide_in_right on the branch that runs, so the
                    // search screen slides in from the right.
                    activity.overridePendingTransition(i, R.anim.slide_out_left);
                    return;
                }
            case R.id.btnWrite:
                {
                    // A true result from isRestricted(0) stops the write screen from opening.
                    if (isRestricted(0)) {
                        return;
                    }
                    Intent intent2 = new Intent(this, S20_00_049_00.class);
                    int i6;
                    if (Integer.parseInt("0") != 0) {
                        i3 = 4;
                        i6 = 1;
                    } else {
                        i6 = -13;
                    }
                    int a1;
                    int i7;
                    int i8;
                    if (i3 != 0) {
                        a1 = StringDecoder.randomNumber();
                        i7 = a1;
                        i8 = 3;
                    } else {
                        a1 = 1;
                        i7 = 1;
                        i8 = 1;
                    }
                    // The write screen is started for a result with request code 0 and a boolean
                    // extra set to true.
                    startActivityForResult(intent2.putExtra(StringDecoder.decode(i6,
                            a1 * i8 % i7 == 0 ? ""
                            : TextHelper.transform("", 64)), true), 0);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    return;
                }
            case R.id.button_cancel:
                if (Integer.parseInt("0") != 0) {
                    i4 = 0;
                    break;
                }
                // Falls through to the end of onClick with i4 still 8, which hides this view.
                view1 = findViewById(R.id.panel_popup);
                break;
            case R.id.button_everydiary:
                {
                    Intent intent2 = new Intent(this, S09_05_001_00.class);
                    if (Integer.parseInt("0") == 0) {
                        // NEW_TASK with CLEAR_TOP closes any screens above an existing instance of
                        // the target in its task; the transition is turned off.
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i4 = 9;
                        intent = intent2;
                    }
                    if (i4 != 0) {
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        return;
                    }
                    overridePendingTransition(0, 0);
                    return;
                }
            case R.id.button_footer_type:
                {
                    intent1 = new Intent(this, S36_00_000_01.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    int a1 = StringDecoder.randomNumber();
                    s = a1 * 2 % a1 != 0 ? StringDecoder.decode(95, "") : "";
                    i5 = 301;
                    // The footer screen gets a boolean extra set to true under a decoded key and
                    // opens without animation.
                    intent1.putExtra(StringDecoder.decode(i5, s), true);
                    startActivity(intent1);
                    overridePendingTransition(0, 0);
                    return;
                }
            case R.id.button_gallery:
                {
                    Intent intent2 = new Intent(this, S13_00_001_00.class);
                    if (Integer.parseInt("0") == 0) {
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i2 = 14;
                        intent = intent2;
                    }
                    if (i2 != 0) {
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        return;
                    }
                    overridePendingTransition(0, 0);
                    return;
                }
            case R.id.button_mail:
                {
                    intent1 = new Intent(this, S09_03_000_00.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    int a1 = StringDecoder.randomNumber();
                    // The mail screen is started with two boolean extras, both true, under decoded
                    // keys.
                    intent1.putExtra(StringDecoder.decode(152,
                            a1 * 2 % a1 != 0 ? StringDecoder.decode(110, "") : ""),
                            true);
                    int a2 = StringDecoder.randomNumber();
                    s = a2 * 3 % a2 != 0 ? StringDecoder.decode(8, "") : "";
                    i5 = 22;
                    intent1.putExtra(StringDecoder.decode(i5, s), true);
                    startActivity(intent1);
                    overridePendingTransition(0, 0);
                    return;
                }
            case R.id.button_mypage:
                openMyPage();
                return;
            case R.id.button_wdiary:
                {
                    Intent intent2 = new Intent(this, S28_00_001_00.class);
                    if (Integer.parseInt("0") != 0) {
                        i2 = 8;
                    } else {
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent = intent2;
                    }
                    if (i2 != 0) {
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        return;
                    }
                    overridePendingTransition(0, 0);
                    return;
                }
            case R.id.imageButtom1:
                // On the tutorial's page index 2 this button closes the popup like the cancel
                // button; on earlier pages it moves one page forward.
                if (this.tutorialPager.getCurrentItem() == 2) {
                    if (Integer.parseInt("0") != 0) {
                        i4 = 0;
                        break;
                    }
                    view1 = findViewById(R.id.panel_popup);
                    break;
                }
                // Moves one tutorial page forward from the current one.
                this.tutorialPager.setCurrentItem((Integer.parseInt("0") != 0 ? 1 : this.tutorialPager.getCurrentItem()) + 1);
                return;
            default:
                return;
        }
        // 8 is View.GONE, so the chosen popup view is removed from the layout and touches are no
        // longer swallowed.
        view1.setVisibility(i4);
        this.popupVisible = false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Prepares the meet-list intent, which is launched at once when a stored value equals 1,
        // then updates preferences, reads the notice text, sets up views and listeners and starts
        // BbsLoadTask. The pages themselves are created later, by InitTask.
        super.onCreate(bundle);
        String s = "0";
        int parseInt = Integer.parseInt("0");
        String s1 = "0";
        int i;
        SharedPreferences preferences;
        String s2;
        if (parseInt != 0) {
            i = 9;
            s2 = "0";
            preferences = null;
        } else {
            // The same preferences object serves the launch check and the value update below.
            preferences = getAppPreferences();
            s2 = "0";
            i = 15;
        }
        Intent intent;
        int i1;
        if (i != 0) {
            // The meet-list intent is built up front because both the immediate launch below and
            // the extra handling need it.
            intent = new Intent(this, S20_MeetList.class);
            s2 = "0";
            i1 = 0;
        } else {
            i1 = i + 4;
            intent = null;
        }
        Intent intent1;
        if (Integer.parseInt(s2) != 0) {
            i1 += 15;
            intent1 = null;
        } else {
            Intent intent2 = intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i1 += 7;
            s2 = "0";
            intent1 = intent;
            intent = intent2;
        }
        int i2;
        if (i1 != 0) {
            intent = getIntent();
            s2 = "0";
            i2 = 0;
        } else {
            i2 = i1 + 15;
        }
        int parseInt1 = Integer.parseInt(s2);
        int i3 = 1;
        int i4;
        if (parseInt1 != 0) {
            i2 += 10;
            i4 = 1;
        } else {
            i2 += 4;
            i4 = 56;
        }
        int a1;
        int i5;
        int i6;
        if (i2 != 0) {
            a1 = StringDecoder.randomNumber();
            i5 = a1;
            i6 = 4;
        } else {
            a1 = 1;
            i5 = 1;
            i6 = 1;
        }
        // If this screen's intent has the tested boolean extra set, a second boolean extra from it
        // is copied into the meet-list intent under another key; otherwise a different key is set
        // to true.
        if (intent.getBooleanExtra(StringDecoder.decode(i4,
                a1 * i6 % i5 != 0 ? TextHelper.transform("", 73) : ""), false)) {
            int a2 = StringDecoder.randomNumber();
            String s3 = StringDecoder.decode(51,
                    a2 * 3 % a2 != 0
                    ? StringDecoder.decode(115, "")
                    : "");
            Intent intent2 = getIntent();
            int a3 = StringDecoder.randomNumber();
            intent1.putExtra(s3,
                    intent2.getBooleanExtra(StringDecoder.decode(2703,
                    a3 * 3 % a3 == 0 ? "" : TextHelper.transform("", 3)),
                    false));
        } else {
            int a2 = StringDecoder.randomNumber();
            intent1.putExtra(StringDecoder.decode(194,
                    a2 * 3 % a2 == 0 ? "" : TextHelper.transform("", 71)), true);
        }
        int a2 = StringDecoder.randomNumber();
        // A stored value of exactly 1 starts the meet list without animation and finishes this
        // activity.
        if (preferences.getInt(StringDecoder.decode(4, a2 * 4 % a2 != 0 ? TextHelper.transform("", 124) : ""),
                0) == 1) {
            startActivity(intent1);
            overridePendingTransition(0, 0);
            finish();
        }
        int a3 = StringDecoder.randomNumber();
        // When the tested key exists, the int under a key (default 1) is stored one higher under a
        // key, and another key is removed, all in one commit.
        if (preferences.contains(StringDecoder.decode(2,
                a3 * 5 % a3 == 0 ? "" : TextHelper.transform("", 99)))) {
            SharedPreferences.Editor editor = preferences.edit();
            int a4 = StringDecoder.randomNumber();
            int i7 = preferences.getInt(StringDecoder.decode(-81,
                    a4 * 3 % a4 != 0 ? TextHelper.transform("", 54)
                    : ""), 1);
            int a5 = StringDecoder.randomNumber();
            editor.putInt(StringDecoder.decode(5, a5 * 2 % a5 == 0 ? "" : TextHelper.transform("", 73)), i7 + 1);
            int a6 = StringDecoder.randomNumber();
            editor.remove(StringDecoder.decode(168, a6 * 5 % a6 != 0 ? StringDecoder.decode(64, "") : ""));
            editor.commit();
        }
        int i7;
        int i8;
        if (Integer.parseInt("0") != 0) {
            i7 = 1;
            i8 = 1;
        } else {
            i7 = StringDecoder.randomNumber();
            i8 = 171;
        }
        // The XML document is loaded through XmlSync from a decoded name, then searched by a
        // decoded tag name.
        Document document = XmlSync.loadDocument(this,
                StringDecoder.decode(i8, i7 * 2 % i7 == 0 ? "" : StringDecoder.decode(75, "")));
        int a4 = StringDecoder.randomNumber();
        NodeList elementsByTagName = document.getElementsByTagName(StringDecoder.decode(1485,
                a4 * 4 % a4 != 0 ? TextHelper.transform("", 107) : ""));
        // Only the first matching element is used, and its text is the value of that element's
        // first child node; with no match noticeText stays empty.
        if (elementsByTagName.item(0) != null) {
            this.noticeText = elementsByTagName.item(0).getChildNodes().item(0).getNodeValue();
        }
        int i9;
        if (Integer.parseInt("0") != 0) {
            i9 = 12;
            s1 = "0";
        } else {
            // needsRefresh starts true so the onResume that follows creation does not rebuild the
            // pages; InitTask sets them up instead.
            this.needsRefresh = true;
            DataCache.getInstance().clearAll();
            i9 = 6;
        }
        int i10;
        int i11;
        S20_BbsListActivity activity;
        if (i9 != 0) {
            i10 = R.layout.s20_list_main;
            i11 = 0;
            activity = this;
        } else {
            s = s1;
            activity = null;
            i11 = i9 + 4;
            i10 = 1;
        }
        int i12;
        int i13;
        if (Integer.parseInt(s) != 0) {
            i12 = i11 + 4;
            i13 = 0;
        } else {
            // Views are looked up only after this call, since findViewById needs the inflated
            // s20_list_main layout.
            activity.setContentView(i10);
            i12 = i11 + 3;
            i13 = -52;
            activity = this;
        }
        int i14;
        if (i12 != 0) {
            i3 = StringDecoder.randomNumber();
            i14 = i13 + 6;
        } else {
            i14 = 1;
        }
        activity.setTitle(StringDecoder.decode(i14, i3 * 2 % i3 != 0 ? TextHelper.transform("", 107) : ""));
        // The header back button is hidden on this screen.
        setBackButtonVisible(false);
        float density = getResources().getDisplayMetrics().density;
        // Starting value for centerX until scrollToPage measures a tab.
        this.centerX = getResources().getDisplayMetrics().widthPixels / 2;
        this.trackScroller = (HorizontalScrollView) findViewById(R.id.track_scroller);
        this.tabTrack = (ViewGroup) findViewById(R.id.track);
        this.indicatorView = findViewById(R.id.indicator);
        Intent intent2 = getIntent();
        int a5 = StringDecoder.randomNumber();
        // fromTutorial decides what onBackPressed does later.
        this.fromTutorial = intent2.getBooleanExtra(StringDecoder.decode(5,
                a5 * 3 % a5 == 0 ? "" : StringDecoder.decode(35, "")), false);
        this.pager = (CustomSpinningViewPager) findViewById(R.id.pager);
        // The meet-list button stores two int preferences as 1, starts S20_MeetList with a boolean
        // extra copied from this screen's intent, and finishes this screen without animation.
        findViewById(R.id.button_meet_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = S20_BbsListActivity.this.getAppPreferences().edit();
                int a1 = TextHelper.randomNumber();
                String s = TextHelper.transform(a1 * 5 % a1 == 0 ? ""
                        : TextHelper.transform("", 114), 21);
                int i = 1;
                editor.putInt(s, 1);
                int a2 = TextHelper.randomNumber();
                editor.putInt(TextHelper.transform(a2 * 2 % a2 == 0 ? "" : TextHelper.transform("", 109), 5), 1);
                String s1 = "0";
                int parseInt = Integer.parseInt("0");
                int i1 = 2;
                int i2;
                String s2;
                if (parseInt != 0) {
                    i2 = 14;
                    s2 = "0";
                } else {
                    // The two values are written in one commit before the next screen starts.
                    editor.commit();
                    s2 = "0";
                    i2 = 2;
                }
                Intent intent = null;
                BaseActivity baseActivity;
                int i3;
                if (i2 != 0) {
                    baseActivity = S20_BbsListActivity.this;
                    s2 = "0";
                    i3 = 0;
                } else {
                    i3 = i2 + 5;
                    baseActivity = null;
                }
                Intent intent1;
                if (Integer.parseInt(s2) != 0) {
                    i3 += 10;
                    intent1 = null;
                } else {
                    intent1 = new Intent(S20_BbsListActivity.this, S20_MeetList.class);
                    i3 += 2;
                }
                int a3;
                int i4;
                int i5;
                if (i3 != 0) {
                    a3 = TextHelper.randomNumber();
                    i4 = a3;
                    i5 = 2;
                } else {
                    a3 = 1;
                    i4 = 1;
                    i5 = 1;
                }
                String s3;
                if (a3 * i5 % i4 != 0) {
                    s3 = TextHelper.transform("", 60);
                } else {
                    s3 = "";
                }
                int i6;
                String s4;
                if (Integer.parseInt("0") != 0) {
                    i6 = 7;
                    s4 = "0";
                } else {
                    s3 = TextHelper.transform(s3, -26);
                    s4 = "0";
                    i6 = 11;
                }
                if (i6 != 0) {
                    intent = S20_BbsListActivity.this.getIntent();
                } else {
                    s1 = s4;
                }
                int i7;
                if (Integer.parseInt(s1) != 0) {
                    i7 = 1;
                    i1 = 1;
                } else {
                    i = TextHelper.randomNumber();
                    i7 = i;
                }
                // The copied extra is read from this activity's own launching intent, default
                // false.
                baseActivity.startActivity(intent1.putExtra(s3,
                        intent.getBooleanExtra(TextHelper.transform(i * i1 % i7 == 0 ? ""
                        : TextHelper.transform("", 113), 29), false)));
                S20_BbsListActivity.this.overridePendingTransition(0, 0);
                // finish() takes this screen off the stack, so back from the meet list does not
                // return here.
                S20_BbsListActivity.this.finish();
            }
        });
        findViewById(R.id.btnAllArea).setOnClickListener(this);
        findViewById(R.id.btnSearch).setOnClickListener(this);
        findViewById(R.id.btnWrite).setOnClickListener(this);
        findViewById(R.id.button_gallery).setOnClickListener(this);
        findViewById(R.id.button_purebbs).setOnClickListener(this);
        findViewById(R.id.button_mypage).setOnClickListener(this);
        findViewById(R.id.button_everydiary).setOnClickListener(this);
        findViewById(R.id.button_mail).setOnClickListener(this);
        findViewById(R.id.button_footer_type).setOnClickListener(this);
        (this.footerButton = (ImageButton) findViewById(R.id.imageButtom1)).setOnClickListener(this);
        findViewById(R.id.button_cancel).setOnClickListener(this);
        findViewById(R.id.btnAgeVerification).setOnClickListener(this);
        ((TextView) findViewById(R.id.textAgeVerificationMsg))
                .setText(Html.fromHtml(getString(R.string.message_s20_alert_check3)));
        (this.tutorialPager = (ViewPager) findViewById(R.id.tutorial_pager)).setAdapter(new TutorialAdapter(this));
        // Tutorial page index 2 shows the alternate footer image; every other page shows the
        // default one.
        this.tutorialPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float f1, int i1) {}

            @Override
            public void onPageSelected(int i) {
                ImageView button;
                int i1;
                if (i == 2) {
                    button = S20_BbsListActivity.this.footerButton;
                    i1 = R.drawable._20_bt_content_3231;
                } else {
                    button = S20_BbsListActivity.this.footerButton;
                    i1 = R.drawable._20_bt_content_3230;
                }
                button.setImageResource(i1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });
        // Swallows touches while the popup is visible
        findViewById(R.id.not_touch_view).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return S20_BbsListActivity.isPopupVisible(S20_BbsListActivity.this);
            }
        });
        // Starts the load chain: BbsLoadTask fills bbsCache, and its onPostExecute starts
        // InitTask, which builds the pages.
        new S20_BbsListActivity.BbsLoadTask().execute(new Void[0]);
        // The loading state stays up while the load chain runs.
        showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared DataCache when this screen is destroyed.
        DataCache.getInstance().clearAll();
    }

    @Override
    protected void onResume() {
        // A resume with needsRefresh false in the foreground rebuilds the pages; with needsRefresh
        // true it only clears the flag, so exactly one rebuild is skipped.
        if (!this.needsRefresh && App.isInForeground()) {
            onAreaLoadFinished(true);
        } else {
            this.needsRefresh = false;
        }
        // The base onResume runs after the rebuild decision.
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
    }

    /**
     * Second step of the load chain, started by BbsLoadTask.onPostExecute. The background step
     * loads TextTransformer; onPostExecute then does the UI setup in an order that matters:
     * genreBar is set before anything colours it, the adapter is installed before buildTabs counts
     * its pages, and the pager listeners come last.
     */
    class InitTask extends AsyncTaskRunner<Void, Void, Void> {
        final S20_BbsListActivity activity = S20_BbsListActivity.this;

        private InitTask() {
        }

        @Override
        protected void onCancelled() {
            // A cancelled run shows the loading state.
            S20_BbsListActivity.this.showLoading();
        }

        @Override
        protected Void doInBackground(Void... voidArr) {
            try {
                // Any exception here is swallowed, so onPostExecute still runs the setup.
                TextTransformer.load(S20_BbsListActivity.this.getApplication());
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void voidR) {
            // cancelTask(this) runs first, then startTask launches an AgeVerificationTask through
            // the same activity.
            TaskTrackingActivity taskActivity = S20_BbsListActivity.this;
            String s = "";
            int parseInt = Integer.parseInt("0");
            String s1 = "";
            InitTask task;
            String s2;
            int i;
            if (parseInt != 0) {
                s2 = "0";
                i = 4;
                task = null;
            } else {
                taskActivity.cancelTask(this);
                task = this;
                s2 = "0";
                i = 15;
            }
            int i1 = 0;
            TaskTrackingActivity taskActivity1;
            AreaPickerActivity.AgeVerificationTask ageVerificationTask;
            if (i != 0) {
                taskActivity1 = task.outer();
                ageVerificationTask = S20_BbsListActivity.this.new AgeVerificationTask();
                s2 = "0";
                i = 0;
            } else {
                i += 6;
                taskActivity1 = null;
                ageVerificationTask = null;
            }
            InitTask task1;
            int i2;
            if (Integer.parseInt(s2) != 0) {
                i2 = i + 5;
                task1 = null;
            } else {
                // Age verification starts before the page setup below.
                taskActivity1.startTask(ageVerificationTask);
                i2 = i + 4;
                task1 = this;
                s2 = "0";
            }
            S20_BbsListActivity activity;
            Activity activity1;
            if (i2 != 0) {
                activity = task1.outer();
                activity1 = S20_BbsListActivity.this;
                s2 = "0";
                i2 = 0;
            } else {
                i2 += 14;
                activity = null;
                activity1 = null;
            }
            View view;
            if (Integer.parseInt(s2) != 0) {
                i2 += 14;
                view = null;
            } else {
                view = activity1.findViewById(R.id.viewLine);
                i2 += 7;
                s2 = "0";
            }
            if (i2 != 0) {
                // genreBar must be set before applyGenreColor below uses it.
                S20_BbsListActivity.setGenreBar(activity, view);
                activity = S20_BbsListActivity.this;
                s2 = "0";
                i2 = 0;
            } else {
                i2 += 7;
            }
            S20_BbsListActivity.TabPagerAdapter adapter;
            if (Integer.parseInt(s2) != 0) {
                i2 += 14;
                adapter = null;
            } else {
                S20_BbsListActivity outerActivity;
                adapter = (outerActivity = S20_BbsListActivity.this).new TabPagerAdapter(outerActivity.getSupportFragmentManager());
                i2 += 4;
                s2 = "0";
            }
            int i3;
            if (i2 != 0) {
                // The new adapter builds its placeholder fragments in its constructor, before it
                // is attached to the pager.
                S20_BbsListActivity.setPagerAdapter(activity, adapter);
                activity = S20_BbsListActivity.this;
                s2 = "0";
                i3 = 0;
            } else {
                i3 = i2 + 8;
            }
            com.eccyan.widget.SpinningViewPager spinningPager;
            S20_BbsListActivity activity2;
            if (Integer.parseInt(s2) != 0) {
                i3 += 5;
                spinningPager = null;
                activity2 = null;
            } else {
                spinningPager = S20_BbsListActivity.getPager(activity);
                activity2 = S20_BbsListActivity.this;
                i3 += 6;
                s2 = "0";
            }
            InitTask task2;
            int i4;
            if (i3 != 0) {
                // The adapter is set on the pager before rebuildTabs, since buildTabs reads
                // pagerAdapter.getCount().
                spinningPager.setAdapter(S20_BbsListActivity.getPagerAdapter(activity2));
                task2 = this;
                s2 = "0";
                i4 = 0;
            } else {
                i4 = i3 + 15;
                task2 = null;
            }
            if (Integer.parseInt(s2) != 0) {
                i4 += 7;
            } else {
                // Tabs are rebuilt after the adapter is in place, so there is one tab per page.
                S20_BbsListActivity.rebuildTabs(task2.outer());
                i4 += 2;
                task2 = this;
            }
            ViewPager viewPager;
            int i5;
            if (i4 != 0) {
                viewPager = S20_BbsListActivity.getPager(task2.outer());
                i5 = 1;
            } else {
                viewPager = null;
                i5 = 0;
            }
            // i5 is 1 on the branch that runs, keeping one page alive on each side.
            viewPager.setOffscreenPageLimit(i5);
            SharedPreferences preferences = S20_BbsListActivity.this.getAppPreferences();
            int a1 = StringDecoder.randomNumber();
            // Start page: i8 is the stored int (default 2) and i9 is one less, with −1 wrapped to
            // 11. The default gives page 1 with indicator 2, and a stored 0 gives page 11 with
            // indicator 0.
            int i6 = preferences.getInt(StringDecoder.decode(80, a1 * 2 % a1 != 0 ? TextHelper.transform("", 71) : ""),
                    2);
            int i7;
            int i8;
            if (Integer.parseInt("0") != 0) {
                i7 = 0;
                i8 = 1;
            } else {
                i8 = i6;
                i7 = 1;
            }
            int i9 = i6 - i7;
            // Only −1, from a stored 0, wraps to 11.
            if (i9 < 0) {
                i9 = 11;
            }
            S20_BbsListActivity activity3 = S20_BbsListActivity.this;
            int i10;
            if (Integer.parseInt("0") != 0) {
                i10 = 8;
            } else {
                // setCurrentItem with the default smooth scroll; the page change listener is not
                // attached yet, so it does not see this change.
                S20_BbsListActivity.getPager(activity3).setCurrentItem(i9);
                i10 = 5;
            }
            // First-run popups are checked only when noticeText is empty. The first check shows
            // panel_popup, makes it consume touches that reach it and stores 1 under a key; the
            // second shows imageNIcon. Either one sets popupVisible.
            if ((i10 != 0 ? S20_BbsListActivity.this.noticeText : null).equals("")) {
                int a2 = StringDecoder.randomNumber();
                if (preferences.getInt(StringDecoder.decode(4,
                        a2 * 5 % a2 == 0 ? "" : TextHelper.transform("", 19)), 0) == 0) {
                    S20_BbsListActivity activity4 = S20_BbsListActivity.this;
                    String s3;
                    InitTask task3;
                    int i11;
                    if (Integer.parseInt("0") != 0) {
                        i11 = 9;
                        s3 = "0";
                        task3 = null;
                    } else {
                        S20_BbsListActivity.setPopupVisible(activity4, true);
                        task3 = this;
                        s3 = "0";
                        i11 = 12;
                    }
                    Activity activity5;
                    int i12;
                    if (i11 != 0) {
                        activity5 = task3.outer();
                        s3 = "0";
                        i11 = 0;
                        i12 = R.id.panel_popup;
                    } else {
                        i11 += 13;
                        activity5 = null;
                        i12 = 1;
                    }
                    if (Integer.parseInt(s3) != 0) {
                        i11 += 13;
                    } else {
                        // The popup is made visible right after popupVisible is set, so
                        // not_touch_view starts swallowing touches at the same time.
                        activity5.findViewById(i12).setVisibility(View.VISIBLE);
                        i11 += 13;
                        s3 = "0";
                    }
                    Activity activity6;
                    int i13;
                    if (i11 != 0) {
                        activity6 = S20_BbsListActivity.this;
                        s3 = "0";
                        i13 = R.id.panel_popup;
                    } else {
                        activity6 = null;
                        i13 = 1;
                    }
                    View view1;
                    View.OnTouchListener blockTouch;
                    if (Integer.parseInt(s3) != 0) {
                        view1 = null;
                        blockTouch = null;
                    } else {
                        view1 = activity6.findViewById(i13);
                        blockTouch = new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return true;
                            }
                        };
                    }
                    // The listener returns true, so panel_popup consumes every touch that reaches
                    // it.
                    view1.setOnTouchListener(blockTouch);
                    SharedPreferences.Editor editor = preferences.edit();
                    int a4 = StringDecoder.randomNumber();
                    editor.putInt(StringDecoder.decode(53,
                            a4 * 3 % a4 != 0 ? TextHelper.transform("", 101) : ""), 1);
                    editor.commit();
                }
                int a3 = StringDecoder.randomNumber();
                if (preferences.getInt(StringDecoder.decode(134,
                        a3 * 5 % a3 != 0 ? TextHelper.transform("", 87) : ""), 0) == 0) {
                    S20_BbsListActivity activity4 = S20_BbsListActivity.this;
                    InitTask task3;
                    if (Integer.parseInt("0") != 0) {
                        task3 = null;
                    } else {
                        S20_BbsListActivity.setPopupVisible(activity4, true);
                        task3 = this;
                    }
                    // The icon check is independent of the first one, so both can appear in the
                    // same run.
                    task3.outer().findViewById(R.id.imageNIcon).setVisibility(View.VISIBLE);
                }
            }
            S20_BbsListActivity activity4 = S20_BbsListActivity.this;
            String s3;
            InitTask task3;
            int i11;
            if (Integer.parseInt("0") != 0) {
                s3 = "0";
                task3 = null;
                i11 = 12;
            } else {
                // The genre colour uses i9 while the indicator and ScrollToItemListener use i8,
                // one higher; a stored 3 gives genre colour 2 and indicator 3.
                S20_BbsListActivity.applyGenreColor(activity4, i9);
                task3 = this;
                s3 = "0";
                i11 = 13;
            }
            if (i11 != 0) {
                S20_BbsListActivity.applyIndicator(task3.outer(), i8);
                s3 = "0";
                i11 = 0;
            } else {
                i11 += 10;
            }
            int i12;
            View view1;
            if (Integer.parseInt(s3) != 0) {
                i12 = i11 + 15;
                view1 = null;
            } else {
                view1 = S20_BbsListActivity.getPager(S20_BbsListActivity.this);
                i12 = i11 + 8;
                s3 = "0";
            }
            if (i12 != 0) {
                // The global layout listener gets this task and i8 and is added before the first
                // layout pass after setup.
                view1.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToItemListener(this, i8));
                s3 = "0";
                i12 = 0;
            } else {
                i12 += 14;
            }
            S20_BbsListActivity activity5;
            if (Integer.parseInt(s3) != 0) {
                i12 += 7;
                s1 = s3;
                activity5 = null;
                i9 = 1;
            } else {
                activity5 = S20_BbsListActivity.this;
                i12 += 7;
            }
            if (i12 != 0) {
                // Highlights the tab for start page i9.
                S20_BbsListActivity.selectTab(activity5, i9);
                activity5 = S20_BbsListActivity.this;
            } else {
                i1 = i12 + 6;
                s = s1;
            }
            View view2;
            View.OnTouchListener swipeListener;
            if (Integer.parseInt(s) != 0) {
                i1 += 6;
                view2 = null;
                swipeListener = null;
            } else {
                view2 = S20_BbsListActivity.getPager(activity5);
                // Pager touch listener: every event clears smoothScroll, ACTION_DOWN stores x, and
                // ACTION_MOVE compares x with the previous event. A change above 1 px sets
                // scrollMode to 1 if positive and 0 if negative. touchStartX is updated on every
                // event, so each move is measured from the previous event rather than from the
                // press.
                swipeListener = new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        InitTask initTask = InitTask.this;
                        if (Integer.parseInt("0") == 0) {
                            initTask.outerActivity().smoothScroll = false;
                        }
                        float x = event.getX();
                        int action = event.getAction();
                        // Action 0 is ACTION_DOWN and action 2 is ACTION_MOVE; other actions only
                        // update touchStartX.
                        if (action != 0) {
                            if (action == 2) {
                                int parseInt = Integer.parseInt("0");
                                float f1 = 1.0F;
                                float f2;
                                int i;
                                if (parseInt != 0) {
                                    f2 = 1.0F;
                                    i = 8;
                                } else {
                                    f2 = S20_BbsListActivity.getTouchStartX(S20_BbsListActivity.this);
                                    i = 13;
                                }
                                float f3;
                                float f4;
                                if (i != 0) {
                                    f3 = x - f2;
                                    f4 = f3;
                                } else {
                                    f3 = x;
                                    f4 = 1.0F;
                                }
                                // Movements of 1 px or less leave scrollMode unchanged.
                                if (Math.abs(f3) > 1.0F) {
                                    int i1 = 11;
                                    String s = "0";
                                    int i2 = 4;
                                    StringBuilder builder = null;
                                    int i3 = 1;
                                    // A positive change means the finger moved right since the
                                    // last event.
                                    if (f4 > 0.0F) {
                                        InitTask initTask1 = InitTask.this;
                                        if (Integer.parseInt("0") != 0) {
                                            s = "0";
                                            i1 = 4;
                                        } else {
                                            S20_BbsListActivity.setScrollMode(initTask1.outerActivity(), 1);
                                        }
                                        String simpleName;
                                        int i4;
                                        if (i1 != 0) {
                                            simpleName = SwipeLogger.class.getSimpleName();
                                            s = "0";
                                            i4 = 0;
                                        } else {
                                            i4 = i1 + 15;
                                            simpleName = null;
                                        }
                                        int i5;
                                        if (Integer.parseInt(s) != 0) {
                                            i5 = i4 + 8;
                                        } else {
                                            builder = new StringBuilder();
                                            i5 = i4 + 6;
                                        }
                                        int i6;
                                        int i7;
                                        if (i5 != 0) {
                                            i3 = TextHelper.randomNumber();
                                            i6 = 3;
                                            i7 = i3;
                                        } else {
                                            i6 = 1;
                                            i7 = 1;
                                        }
                                        String s1;
                                        if (i3 * i6 % i7 == 0) {
                                            s1 = "";
                                        } else {
                                            s1 = StringDecoder.decode(67, "");
                                        }
                                        Logger.log(simpleName,
                                                builder.append(Integer.parseInt("0") == 0 ? TextHelper.transform(s1, 6) : s1)
                                                .append(f4).toString());
                                    } else {
                                        InitTask initTask1 = InitTask.this;
                                        int i4;
                                        if (Integer.parseInt("0") != 0) {
                                            s = "0";
                                            i4 = 4;
                                        } else {
                                            S20_BbsListActivity.setScrollMode(initTask1.outerActivity(), 0);
                                            i4 = 15;
                                        }
                                        String simpleName;
                                        if (i4 != 0) {
                                            simpleName = SwipeLogger.class.getSimpleName();
                                            s = "0";
                                            i4 = 0;
                                        } else {
                                            i4 += 9;
                                            simpleName = null;
                                        }
                                        int i5;
                                        if (Integer.parseInt(s) != 0) {
                                            i5 = i4 + 15;
                                        } else {
                                            builder = new StringBuilder();
                                            i5 = i4 + 11;
                                        }
                                        int i6;
                                        if (i5 != 0) {
                                            i3 = TextHelper.randomNumber();
                                            i6 = i3;
                                        } else {
                                            i6 = 1;
                                            i2 = 1;
                                        }
                                        String s1;
                                        if (i3 * i2 % i6 == 0) {
                                            s1 = "";
                                        } else {
                                            s1 = StringDecoder.decode(120, "");
                                        }
                                        int i7;
                                        if (Integer.parseInt("0") != 0) {
                                            i7 = 5;
                                        } else {
                                            s1 = TextHelper.transform(s1, 55);
                                            i7 = 14;
                                        }
                                        if (i7 != 0) {
                                            builder.append(s1);
                                            f1 = f4;
                                        }
                                        Logger.log(simpleName, builder.append(f1).toString());
                                    }
                                }
                            }
                        } else {
                            S20_BbsListActivity.setTouchStartX(S20_BbsListActivity.this, x);
                        }
                        // Runs for every action, so the next move is compared with this event's x.
                        S20_BbsListActivity.setTouchStartX(S20_BbsListActivity.this, x);
                        // Returning false leaves the event to the pager, so swiping still works.
                        return false;
                    }
                };
                i1 += 6;
            }
            S20_BbsListActivity activity6;
            if (i1 != 0) {
                // The touch listener is attached only after the start page is set.
                view2.setOnTouchListener(swipeListener);
                activity6 = S20_BbsListActivity.this;
            } else {
                activity6 = null;
            }
            // PageChangeListener is added last, after the adapter, tabs and start page are in
            // place.
            S20_BbsListActivity.getPager(activity6).addOnPageChangeListener(new PageChangeListener(this));
            int a2 = StringDecoder.randomNumber();
            // The guide is shown when the stored boolean is true or the key is missing.
            if (preferences.getBoolean(StringDecoder.decode(5, a2 * 5 % a2 == 0 ? "" : StringDecoder.decode(87, "")),
                    true)) {
                S20_BbsListActivity.this.showGuide();
            }
        }

        /**
         * Both helpers return the enclosing activity.
         */
        private S20_BbsListActivity outer() {
            return S20_BbsListActivity.this;
        }

        final S20_BbsListActivity outerActivity() {
            return S20_BbsListActivity.this;
        }
    }

    /**
     * First step of the load chain. doInBackground fills bbsCache and chooses a board id;
     * onPostExecute refreshes selectedGenre and starts InitTask, which happens even when the load
     * returned null.
     */
    private class BbsLoadTask extends AsyncTaskRunner<Void, Void, String> {
        @Override
        protected void onCancelled() {
            S20_BbsListActivity.this.showLoading();
        }

        @Override
        protected String doInBackground(Void... voidArr) {
            // loadCategories runs on the background thread with the application context.
            ArrayList<CatalogLoader.Category> loadCategories = CatalogLoader.getInstance().loadCategories(S20_BbsListActivity.this.getApplication());
            // If no categories come back the task returns null, and bbsCache keeps its earlier
            // contents.
            if (loadCategories == null) {
                return null;
            }
            S20_BbsListActivity activity = S20_BbsListActivity.this;
            int parseInt = Integer.parseInt("0");
            String s = "0";
            int i;
            SessionStore sessionStore;
            String s1;
            if (parseInt != 0) {
                i = 9;
                sessionStore = null;
                s1 = "0";
            } else {
                // The cache is emptied only after categories were loaded, then refilled in the
                // loop below.
                S20_BbsListActivity.getBbsCache(activity).clear();
                sessionStore = SessionStore.getInstance();
                s1 = "0";
                i = 10;
            }
            String id;
            int i1;
            if (i != 0) {
                // The candidate id starts as the avatar URL.
                id = sessionStore.getAvatarUrl();
                i1 = 0;
                s1 = "0";
            } else {
                i1 = i + 13;
                id = null;
            }
            Intent intent;
            if (Integer.parseInt(s1) != 0) {
                i1 += 15;
                s = s1;
                intent = null;
            } else {
                intent = S20_BbsListActivity.this.getIntent();
                i1 += 11;
            }
            int i2 = 1;
            int i3;
            if (i1 != 0) {
                i3 = -33;
                s = "0";
            } else {
                i3 = 1;
            }
            int i4;
            int i5;
            if (Integer.parseInt(s) != 0) {
                i4 = 1;
                i5 = 1;
            } else {
                i2 = StringDecoder.randomNumber();
                i4 = 3;
                i5 = i2;
            }
            // When the intent carries the tested string extra, bbsKey replaces the candidate id.
            if (intent.getStringExtra(StringDecoder.decode(i3, i2 * i4 % i5 == 0 ? "" : StringDecoder.decode(53, ""))) != null) {
                id = S20_BbsListActivity.getBbsKey(S20_BbsListActivity.this);
            }
            Iterator<CatalogLoader.Category> iterator = loadCategories.iterator();
            while (iterator.hasNext()) {
                // Every product of every category goes into bbsCache.
                for (Object o : iterator.next().getProducts()) {
                    int i6;
                    CatalogLoader.Product product;
                    BbsLoadTask bbsLoadTask;
                    if (Integer.parseInt("0") != 0) {
                        i6 = 12;
                        product = null;
                        bbsLoadTask = null;
                    } else {
                        product = (CatalogLoader.Product) o;
                        bbsLoadTask = this;
                        i6 = 10;
                    }
                    HashMap map;
                    String key;
                    if (i6 != 0) {
                        map = S20_BbsListActivity.getBbsCache(bbsLoadTask.outer());
                        key = product.getId();
                    } else {
                        map = null;
                        key = null;
                    }
                    // Products are stored under their id, and a later duplicate id replaces the
                    // earlier entry.
                    map.put(key, product);
                    // While the candidate id is empty, the first product whose code equals
                    // SessionStore's current code supplies the id; later matches are ignored
                    // because the id is no longer empty.
                    if (TextUtils.isEmpty(id) && TextUtils.equals(SessionStore.getInstance().getCurrentCode(), product.getCode())) {
                        id = product.getId();
                    }
                }
            }
            return id;
        }

        @Override
        protected void onPostExecute(String str) {
            // cancelTask(this) runs first, then a non-empty id is looked up in bbsCache.
            S20_BbsListActivity.this.cancelTask(this);
            if (!TextUtils.isEmpty(str)) {
                // The lookup can return null when the id was not among the loaded products, which
                // the check below handles.
                CatalogLoader.Product product = (CatalogLoader.Product) S20_BbsListActivity.getBbsCache(S20_BbsListActivity.this).get(str);
                if (product != null) {
                    product.getLabel();
                }
            }
            S20_BbsListActivity activity = S20_BbsListActivity.this;
            int i;
            if (Integer.parseInt("0") != 0) {
                i = 6;
            } else {
                // selectedGenre is set before InitTask, whose adapter passes it to each page
                // fragment.
                S20_BbsListActivity.setGenre(activity, SessionStore.getInstance().getAvatarUrl());
                i = 5;
            }
            (i != 0 ? new S20_BbsListActivity.InitTask() : null).execute(new Void[0]);
        }

        private S20_BbsListActivity outer() {
            return S20_BbsListActivity.this;
        }
    }

    /**
     * FragmentStatePagerAdapter over twelve pages: titles, paths and labels hold twelve entries
     * each, and getCount is titles.length. fragmentCache holds placeholder fragments from
     * populateFragments and decides getItemPosition, while fragmentMap keeps the latest fragment
     * getItem made for each wrapped index.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public final String[] titles;
        public final String[] paths;
        public final String[] labels;
        /**
         * Filled by populateFragments; getItemPosition keeps in place only fragments found here.
         */
        private Vector<BbsListFragment> fragmentCache;
        /**
         * Written by getItem under the wrapped page index.
         */
        private HashMap<Integer, BbsListFragment> fragmentMap;
        /** このアダプタを持つ画面です。 */
        final S20_BbsListActivity activity = S20_BbsListActivity.this;

        public TabPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the current page's
            // fragment is resumed, and the others stop at STARTED.
            super(fragmentManager, 1);
            String[] ss = new String[12];
            int a1 = StringDecoder.randomNumber();
            ss[0] = StringDecoder.decode(5, a1 * 2 % a1 == 0 ? "" : TextHelper.transform("", 61));
            int a2 = StringDecoder.randomNumber();
            ss[1] = StringDecoder.decode(1025, a2 * 3 % a2 != 0 ? TextHelper.transform("", 101) : "");
            ss[2] = "";
            ss[3] = "";
            ss[4] = "";
            ss[5] = "";
            int a3 = StringDecoder.randomNumber();
            ss[6] = StringDecoder.decode(969, a3 * 3 % a3 != 0 ? TextHelper.transform("", 9) : "");
            ss[7] = "";
            ss[8] = "";
            ss[9] = "";
            int a4 = StringDecoder.randomNumber();
            ss[10] = StringDecoder.decode(5,
                    a4 * 3 % a4 == 0 ? "" : StringDecoder.decode(92, ""));
            int a5 = StringDecoder.randomNumber();
            ss[11] = StringDecoder.decode(969, a5 * 4 % a5 != 0 ? StringDecoder.decode(113, "") : "");
            // titles sets the page count and the page titles, so its length must match tabKeys.
            titles = ss;
            String[] ss1 = new String[12];
            int a6 = StringDecoder.randomNumber();
            ss1[0] = StringDecoder.decode(82, a6 * 5 % a6 == 0 ? "" : StringDecoder.decode(124, ""));
            int a7 = StringDecoder.randomNumber();
            ss1[1] = StringDecoder.decode(37, a7 * 2 % a7 == 0 ? "" : TextHelper.transform("", 51));
            ss1[2] = "";
            ss1[3] = "";
            ss1[4] = "";
            ss1[5] = "";
            int a8 = StringDecoder.randomNumber();
            ss1[6] = StringDecoder.decode(3, a8 * 5 % a8 != 0 ? TextHelper.transform("", 121) : "");
            ss1[7] = "";
            ss1[8] = "";
            ss1[9] = "";
            int a9 = StringDecoder.randomNumber();
            ss1[10] = StringDecoder.decode(19, a9 * 3 % a9 == 0 ? "" : TextHelper.transform("", 57));
            int a10 = StringDecoder.randomNumber();
            ss1[11] = StringDecoder.decode(170, a10 * 4 % a10 == 0 ? "" : StringDecoder.decode(64, ""));
            // paths[i] is passed to page i's fragment in getItem.
            paths = ss1;
            String[] ss2 = new String[12];
            int a11 = StringDecoder.randomNumber();
            ss2[0] = StringDecoder.decode(705,
                    a11 * 5 % a11 == 0 ? ""
                    : StringDecoder.decode(35, ""));
            int a12 = StringDecoder.randomNumber();
            ss2[1] = StringDecoder.decode(1925,
                    a12 * 2 % a12 != 0 ? TextHelper.transform("", 119)
                    : "");
            int a13 = StringDecoder.randomNumber();
            ss2[2] = StringDecoder.decode(-1,
                    a13 * 3 % a13 == 0 ? ""
                    : StringDecoder.decode(92, ""));
            int a14 = StringDecoder.randomNumber();
            ss2[3] = StringDecoder.decode(441, a14 * 5 % a14 != 0 ? StringDecoder.decode(16, "") : "");
            int a15 = StringDecoder.randomNumber();
            ss2[4] = StringDecoder.decode(3,
                    a15 * 2 % a15 != 0 ? StringDecoder.decode(91, "")
                    : "");
            int a16 = StringDecoder.randomNumber();
            ss2[5] = StringDecoder.decode(-20,
                    a16 * 5 % a16 != 0
                    ? StringDecoder.decode(97, "")
                    : "");
            int a17 = StringDecoder.randomNumber();
            ss2[6] = StringDecoder.decode(35,
                    a17 * 3 % a17 == 0 ? ""
                    : StringDecoder.decode(20, ""));
            int a18 = StringDecoder.randomNumber();
            ss2[7] = StringDecoder.decode(50,
                    a18 * 3 % a18 == 0 ? ""
                    : TextHelper.transform("", 15));
            int a19 = StringDecoder.randomNumber();
            ss2[8] = StringDecoder.decode(23,
                    a19 * 3 % a19 == 0 ? ""
                    : StringDecoder.decode(54, ""));
            int a20 = StringDecoder.randomNumber();
            ss2[9] = StringDecoder.decode(120,
                    a20 * 2 % a20 == 0 ? ""
                    : TextHelper.transform("", 55));
            int a21 = StringDecoder.randomNumber();
            ss2[10] = StringDecoder.decode(1403,
                    a21 * 4 % a21 != 0 ? StringDecoder.decode(44, "")
                    : "");
            int a22 = StringDecoder.randomNumber();
            ss2[11] = StringDecoder.decode(99,
                    a22 * 3 % a22 != 0 ? StringDecoder.decode(16, "") : "");
            labels = ss2;
            fragmentCache = new Vector<>();
            fragmentMap = new HashMap<>();
            // Runs last in the constructor, after fragmentCache exists, and fills it with one
            // fragment per title.
            populateFragments(false);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // After the base removal, the fragment is also removed through its own FragmentManager
            // when it has one; a null manager skips that step. In the foreground the removal
            // commits normally; otherwise commitAllowingStateLoss is used, which does not throw
            // after the activity's state has been saved.
            super.destroyItem(container, position, object);
            // Every valid page index from 0 to getCount() − 1 passes this test.
            if (position <= getCount()) {
                Fragment fragment = (Fragment) object;
                androidx.fragment.app.FragmentManager manager = fragment.getFragmentManager();
                if (manager != null) {
                    // A separate transaction removes the fragment from the manager it is attached
                    // to.
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(fragment);
                    boolean active = App.isInForeground();
                    String s = "";
                    int i1 = 4;
                    int i2 = 123;
                    int i3 = 0;
                    int i4 = 256;
                    int i5 = 14;
                    int i6 = 13;
                    int i7 = 1;
                    String s1;
                    int i8;
                    String s2;
                    // The foreground state from App.isInForeground decides the commit type.
                    if (active) {
                        transaction.commit();
                        if (Integer.parseInt("0") != 0) {
                            i1 = 5;
                            i2 = 0;
                        } else {
                            i4 = 519;
                        }
                        int i9;
                        int a1;
                        int i10;
                        if (i1 != 0) {
                            i9 = i4 / i2;
                            a1 = StringDecoder.randomNumber();
                            i10 = a1;
                        } else {
                            a1 = 1;
                            i10 = 1;
                            i9 = 1;
                        }
                        s1 = StringDecoder.decode(i9, a1 * 5 % i10 != 0 ? TextHelper.transform("", 90) : s);
                        int parseInt = Integer.parseInt("0");
                        int i11 = 3;
                        if (parseInt != 0) {
                            i8 = 1;
                        } else {
                            i8 = 3;
                            i5 = 13;
                        }
                        int i12;
                        if (i5 != 0) {
                            i7 = StringDecoder.randomNumber();
                            i12 = i7;
                        } else {
                            i11 = 1;
                            i12 = 1;
                        }
                        s2 = i7 * i11 % i12 == 0 ? "" : TextHelper.transform("", 85);
                    } else {
                        transaction.commitAllowingStateLoss();
                        if (Integer.parseInt("0") == 0) {
                            i4 = 417;
                            i3 = 92;
                            i5 = 13;
                        }
                        int i10;
                        int a1;
                        int i11;
                        if (i5 != 0) {
                            i10 = i4 / i3;
                            a1 = StringDecoder.randomNumber();
                            i11 = a1;
                        } else {
                            a1 = 1;
                            i11 = 1;
                            i10 = 1;
                        }
                        s1 = StringDecoder.decode(i10, a1 * 4 % i11 != 0 ? TextHelper.transform("", 123) : s);
                        if (Integer.parseInt("0") != 0) {
                            i6 = 10;
                            i8 = 1;
                        } else {
                            i8 = -10;
                        }
                        int i12;
                        int i13;
                        if (i6 != 0) {
                            i7 = StringDecoder.randomNumber();
                            i12 = 2;
                            i13 = i7;
                        } else {
                            i12 = 1;
                            i13 = 1;
                        }
                        s2 = i7 * i12 % i13 == 0 ? ""
                                : StringDecoder.decode(26, "");
                    }
                    Logger.log(s1, StringDecoder.decode(i8, s2));
                }
            }
        }

        @Override
        public int getCount() {
            // Always twelve, the size of the titles array.
            return titles.length;
        }

        @Override
        public int getItemPosition(Object object) {
            // −1 is POSITION_UNCHANGED and −2 is POSITION_NONE. On notifyDataSetChanged a fragment
            // found in fragmentCache stays where it is, while any other is dropped and recreated
            // through getItem. getItem does not add its fragments to fragmentCache.
            BbsListFragment fragment = (BbsListFragment) object;
            if (fragmentCache.contains(fragment)) {
                return -1;
            }
            return -2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position must be 0 to 11; no wrapping is done here.
            return this.titles[position];
        }

        /**
         * Creates a page fragment. It logs the request, wraps the position once by the title count
         * (13 gives 1) and builds a BbsListFragment from the unwrapped position. The fragment is
         * initialised with this activity, bbsCache, a ReloadCallback, the selected genre and paths
         * at the wrapped index.
         */
        @Override
        public Fragment getItem(int position) {
            String s = "0";
            int i1;
            int i2;
            int i3;
            if (Integer.parseInt("0") != 0) {
                i1 = 1;
                i2 = 1;
                i3 = 1;
            } else {
                i1 = StringDecoder.randomNumber();
                i2 = i1;
                i3 = 4;
            }
            String s1 = StringDecoder.decode(i3,
                    i1 * 4 % i2 == 0 ? ""
                    : StringDecoder.decode(17, ""));
            int parseInt = Integer.parseInt("0");
            String s2 = "0";
            BbsListFragment fragment = null;
            String s3;
            StringBuilder builder;
            int i4;
            if (parseInt != 0) {
                s3 = "0";
                builder = null;
                i4 = 5;
            } else {
                builder = new StringBuilder();
                i4 = 10;
                s3 = "0";
            }
            String s4;
            if (i4 != 0) {
                builder.append(position);
                s3 = "0";
                s4 = "";
            } else {
                s4 = null;
            }
            // s3 is "0", so the built string with the position is what gets logged.
            Logger.log(s1, Integer.parseInt(s3) != 0 ? null : builder.append(s4).toString());
            String[] names = this.titles;
            int i6;
            // Wraps only once: a position of 24 or more would still be out of range for titles.
            if (position >= names.length) {
                i6 = position - names.length;
            } else {
                i6 = position;
            }
            int parseInt1 = Integer.parseInt("0");
            int i7 = 15;
            int i8;
            int i9;
            if (parseInt1 != 0) {
                i8 = 1;
                i9 = 15;
            } else {
                i8 = 135;
                i9 = 8;
            }
            int a1;
            int i10;
            int i11;
            if (i9 != 0) {
                a1 = StringDecoder.randomNumber();
                i10 = a1;
                i11 = 5;
            } else {
                a1 = 1;
                i10 = 1;
                i11 = 1;
            }
            String s5 = StringDecoder.decode(i8,
                    a1 * i11 % i10 == 0 ? ""
                    : StringDecoder.decode(11, ""));
            StringBuilder builder1;
            String s6;
            if (Integer.parseInt("0") != 0) {
                i7 = 14;
                s6 = "0";
                builder1 = null;
            } else {
                builder1 = new StringBuilder();
                s6 = "0";
            }
            int i12 = 0;
            String s7;
            if (i7 != 0) {
                builder1.append(i6);
                s7 = " ";
                s6 = "0";
                i7 = 0;
            } else {
                i7 += 7;
                s7 = null;
            }
            S20_BbsListActivity.TabPagerAdapter adapter;
            if (Integer.parseInt(s6) != 0) {
                i7 += 12;
                adapter = null;
            } else {
                builder1.append(s7);
                i7 += 13;
                adapter = this;
                s6 = "0";
            }
            int i13;
            if (i7 != 0) {
                builder1.append(adapter.titles[i6]);
                s6 = "0";
                i13 = 0;
            } else {
                i13 = i7 + 8;
            }
            if (Integer.parseInt(s6) != 0) {
                i13 += 5;
                s2 = s6;
                position = 1;
            } else {
                Logger.log(s5, builder1.toString());
                i13 += 12;
            }
            if (i13 != 0) {
                // newInstance gets the unwrapped position, while paths and logItems get the
                // wrapped index.
                fragment = BbsListFragment.newInstance(position);
                S20_BbsListActivity activity = S20_BbsListActivity.this;
                // The fragment receives bbsCache itself, after BbsLoadTask has filled it.
                fragment.initWith(activity, S20_BbsListActivity.getBbsCache(activity), new ReloadCallback(this),
                        S20_BbsListActivity.getSelectedGenre(S20_BbsListActivity.this), "" + paths[i6]);
            } else {
                i12 = i13 + 4;
                s = s2;
            }
            if (Integer.parseInt(s) != 0) {
                i12 += 9;
            } else {
                // Installs an empty Callback, leaving every Callback method at its default.
                fragment.setCallback(new BbsListFragment.Callback() {});
                i12 += 12;
            }
            if (i12 != 0) {
                S20_BbsListActivity activity = S20_BbsListActivity.this;
                fragment.logItems(activity, S20_BbsListActivity.getFragments(activity), i6);
            }
            // The fragment is stored under the wrapped index unless the same instance is already a
            // value in the map.
            if (!fragmentMap.containsValue(fragment)) {
                fragmentMap.put(i6, fragment);
            }
            return fragment;
        }

        /**
         * Destroys pages through destroyItem, finding each one with instantiateItem. The loop
         * stops at getCount() − 2, so with twelve pages it covers indexes 0 to 10. An exception on
         * one page is swallowed so the remaining pages are still processed.
         */
        public void destroyFragments(ViewPager pager) {
            for (int i = 0; i < getCount() - 1; i++) {
                try {
                    BbsListFragment fragment = getFragmentAt(pager, i);
                    if (fragment != null) {
                        destroyItem(pager, i, fragment);
                    }
                } catch (Exception e) {
                }
            }
        }

        /**
         * instantiateItem returns the fragment already held for that index or creates one through
         * getItem.
         */
        public BbsListFragment getFragmentAt(ViewPager pager, int index) {
            return (BbsListFragment) instantiateItem(pager, index);
        }

        /**
         * Appends a new BbsListFragment to fragmentCache for each title index it does not yet
         * cover. Because changed becomes 1 on the first pass, notifyDataSetChanged runs whenever
         * titles has entries.
         */
        public void populateFragments(boolean reload) {
            if (Integer.parseInt("0") == 0) {
                new Vector<>();
            }
            int changed = 0;
            for (int i = 0; i < this.titles.length; i++) {
                changed = 1;
                BbsListFragment fragment;
                int missing;
                try {
                    // Vector.get throws ArrayIndexOutOfBoundsException for an index past the end,
                    // which marks the slot as missing.
                    fragment = fragmentCache.get(i);
                    missing = 0;
                } catch (ArrayIndexOutOfBoundsException e) {
                    fragment = new BbsListFragment();
                    missing = 1;
                }
                // Missing slots are appended in index order, so after the first call fragmentCache
                // holds one fragment per title.
                if (missing != 0) {
                    fragmentCache.add(fragment);
                }
            }
            if (changed == 0) {
                return;
            }
            // Makes the pager call getItemPosition again for the pages it holds.
            notifyDataSetChanged();
        }
    }

    public interface Listener {
        void onAction();
    }

    /**
     * ヘッダーの戻るボタン(アクションバーの「上へ戻る」)を出すかどうかを決めます。
     */
    void setBackButtonVisible(boolean visible) {
        // getActionBar() can return null, for example with a theme that has no action bar, so the
        // call is guarded.
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(visible);
        }
    }

    /**
     * 掲示板の一覧(タブの内容)を読み直します。
     */
    void requestList() {
        // Shows loading, then reruns the load chain: BbsLoadTask refills bbsCache and starts a new
        // InitTask, which installs a fresh adapter and tabs and attaches the pager listeners
        // again.
        showLoading();
        new S20_BbsListActivity.BbsLoadTask().execute(new Void[0]);
    }
}
