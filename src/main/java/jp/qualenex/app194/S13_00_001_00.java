/*
 * Drives a grid screen of MeetingInfo entries. onCreate registers CountingReceiver, builds the
 * views and calls loadConfig, which reads the grid sizes from an XML document and, either at once
 * or after a second background read, reaches onLoadDone and initScreen. initScreen binds
 * EntryAdapter to items2, restores the sort and banner images from PrefStore and posts
 * UiThreadPost; its IntentExtrasCheck resets paging, starts the reminder chain and usually starts
 * the first load. The reminder chain runs checkReminders for stage 0 and then stage 1, then
 * checkOverlayPermission, showMessageDialog and recordVisit; whenever a step shows a dialog, that
 * dialog's callback continues the chain. Paging is gated by blocked and canLoadMore:
 * showFooterLoading sets blocked and hands StartupInitRunnable to runTask, completeLoading and
 * prepareReload clear it, and onScroll asks for the next page near the end of the grid.
 */
package jp.qualenex.app194;

import lang.StringDecoder;
import lang.Strings;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.location.LocationListener;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import androidx.fragment.app.FragmentTransaction;

import app.logging.Logger;
import util.XmlUtil;
import app.data.CatalogParser;
import app.data.MeetingInfo;
import app.data.SessionStore;
import app.data.XmlSync;
import app.image.ImageLoader;
import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.PullToRefreshView;
import app.net.HttpRequest;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import prefs.PrefsProvider;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;
import app.config.ApiClient;
import app.data.ConfigItem;
import app.image.ImageLoaderFactory;
import app.net.ApiRequest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import app.data.CatalogLoader;
import app.log.KeywordReplacer;
import app.log.TextTransformer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import java.io.InputStream;
import java.util.HashMap;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import app.data.PrefStore;
import app.data.AgendaItem;
import app.data.AppDataStore;
import app.data.Attachment;
import app.data.BookInfo;
import app.model.KeyValue;
import app.model.Report;
import java.util.Iterator;
import android.widget.BaseAdapter;
import app.data.XmlCatalog2;
import android.widget.TextView;
import java.util.Arrays;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import compat.ColorCompat;
import android.text.Html;
import android.text.Spanned;
import android.widget.CompoundButton;
import android.app.AlertDialog;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Context;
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
import android.content.SharedPreferences;
import android.content.SharedPreferences;
import android.content.SharedPreferences;
import android.content.SharedPreferences;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.location.LocationListener;
import android.location.LocationListener;
import android.location.LocationListener;
import android.location.LocationListener;
import android.location.LocationListener;
import android.location.LocationListener;
import android.location.LocationListener;
import android.location.LocationListener;
import android.location.LocationListener;
import android.location.LocationListener;
import android.os.Build;
import android.os.Build;
import android.os.Build;
import android.os.Bundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.TextUtils;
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
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView;
import android.widget.AbsListView;
import android.widget.AbsListView;
import android.widget.AbsListView;
import android.widget.AbsListView;
import android.widget.AbsListView;
import android.widget.AbsListView;
import android.widget.AbsListView;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.GridView;
import android.widget.GridView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.TextView;
import app.data.CatalogParser;
import app.data.CatalogParser;
import app.data.CatalogParser;
import app.data.CatalogParser;
import app.data.CatalogParser;
import app.data.MeetingInfo;
import app.data.MeetingInfo;
import app.data.MeetingInfo;
import app.data.MeetingInfo;
import app.data.MeetingInfo;
import app.data.PrefStore;
import app.data.XmlSync;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.log.KeywordReplacer;
import app.log.TextTransformer;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.List;
import java.util.List;
import java.util.List;
import java.util.List;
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
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.PullToRefreshView;
import jp.qualenex.app194.widget.PullToRefreshView;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.Strings;
import lang.Strings;
import lang.Strings;
import lang.Strings;
import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Document;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.NodeList;
import org.w3c.dom.NodeList;
import prefs.PrefsProvider;
import prefs.PrefsProvider;

/**
 * Listens to its own grid for scroll and touch events. The LocationListener callbacks further down
 * have empty bodies, so location updates change nothing on this screen.
 */
public class S13_00_001_00 extends BaseActivity2 implements AbsListView.OnScrollListener, View.OnTouchListener, LocationListener {
    private static final String DEFAULT_TEXT;
    /**
     * Request URL that handleMessage2 compares with each response: a response whose getRequestUrl
     * equals this value takes the code 5204 alert path. It is filled once in the static
     * initializer from StringDecoder.
     */
    protected static String baseUrl;
    /**
     * Read by requestHandler to decide whether to log and dismiss the progress display before it
     * checks the dataset result. Only setRefreshing changes it.
     */
    protected boolean refreshing;
    protected boolean pending;
    /**
     * Replaced with a new HttpRequest on every refreshData run, and assigned from the background
     * thread that runs that task.
     */
    HttpRequest request;
    /**
     * Request whose getResultCode requestHandler reads to choose between loadList and logging the
     * code. requestHandler expects it to be non-null whenever a message arrives.
     */
    HttpRequest dataset;
    HttpRequest listRequest;
    private ImageView bannerView;
    private ImageView backImage;
    private ImageButton closeButton;
    private ImageButton leftButton;
    private ImageButton rightButton;
    private Button modeButton;
    private EditText searchEditText;
    private GridView gridView;
    private PullToRefreshView refreshView;
    private View footerView;
    /**
     * Adapter over items2. initScreen creates it, and it is replaced with a new instance when
     * search results arrive through onActivityResult or onResume.
     */
    private S13_00_001_00.EntryAdapter adapter;
    /**
     * Raw list that every reload path and both sort buttons clear. prepareViews creates it when it
     * is null. The static getItems2 returns this list, not items2.
     */
    private ArrayList itemList;
    /**
     * Registered in onCreate only when initContentView succeeds. onDestroy unregisters it only
     * when it was set.
     */
    private BroadcastReceiver networkReceiver;
    private ImageLoader loader;
    protected String pageTitle;
    /**
     * Set by loadConfig. Any value still below 1 after reading becomes 32. getPageSize and
     * getColumnCount both return it.
     */
    private int columnCount = 0;
    /**
     * Look-ahead distance for onScroll: the next page is requested once the last visible position
     * is within this many items of the end. Values below 1 become 8.
     */
    private int rowCount = 0;
    /**
     * Entries shown by EntryAdapter, which holds this same list object. Any change here needs
     * notifyDataSetChanged before the grid shows it.
     */
    private final ArrayList<MeetingInfo> items2 = new ArrayList<>();
    /**
     * Three texts built in the constructor from StringDecoder.decode and TextHelper.transform.
     */
    private final String[] tabTitles;
    boolean firstLoad;
    boolean scrolling;
    boolean loading;
    /**
     * touching, dragging and touchPoint are kept up to date by onTouch. dragging turns true once
     * the finger moves more than 10 pixels from touchPoint on either axis.
     */
    boolean touching;
    boolean dragging;
    PointF touchPoint;
    String sortKey;
    /**
     * Main-looper handler that ends the progress display and any running pull-to-refresh animation
     * whenever it receives a message.
     */
    Handler refreshHandler;
    private String searchText;
    private String categoryText;
    private boolean searched;
    /**
     * One-shot gate for scroll paging. onScroll clears it when it starts a load; prepareReload,
     * resetView, loadFirstPage or setCanLoadMore set it again.
     */
    private boolean canLoadMore;
    boolean resumed;
    /**
     * Page to load next. Every reload path resets it to 0 except reload(int, int, int), which
     * takes it as an argument.
     */
    private int pageIndex;
    private String keyword;
    private String areaCode;
    private String genreCode;
    /**
     * Filter word taken from the configuration document by the background part of loadConfig.
     * isFilterEnabled is true whenever it is non-empty.
     */
    private String lastSearch;
    private int totalCount;
    /**
     * Also reached through getSortOrder and setSortOrder. reload(int, int, int) sets it from its
     * count argument, and the pull-to-refresh listener sets it to 0.
     */
    private int loadedCount;
    private boolean locating;
    private boolean hasLocation;
    /**
     * ResultMessageHandler on the main looper. timeoutHandler refers to the same object.
     */
    Handler resultHandler;
    private boolean firstResume;
    /**
     * StartupMessageHandler on the main looper. refreshData sends it message 0 after every
     * attempt, whether the request succeeded or threw.
     */
    Handler messageHandler;
    Handler requestHandler;
    private List<CatalogParser.Item> catalogItems;
    private int selectedIndex;
    private boolean reloading;
    /**
     * retryLimit starts at 3 and retryCount at 0 in the constructor.
     */
    private int retryLimit;
    private int retryCount;

    // ---- 一覧の読み込みと結果の表示(StartupInitRunnable、ResultMessageHandler など)が使うメンバー ----

    /** 一覧の読み込みが終わった時に知らせるハンドラー(結果を一覧に表示する resultHandler)。 */
    Handler timeoutHandler;
    /** 項目を押して次の画面を開いている間は true(二度押しを防ぐ)。 */
    boolean editing;

    /**
     * ログインの後、一覧を開く前に訪問の回数を数えておく。
     */
    static void prepare(Context context) {
        // Does exactly what start does: it only updates the stored visit counter.
        updateCounter(context);
    }

    /**
     * Returns columnCount, the column value that loadConfig reads.
     */
    static int getPageSize(S13_00_001_00 activity) {
        return activity.columnCount;
    }

    static String getKeyword(S13_00_001_00 activity) {
        return activity.keyword;
    }

    /**
     * Returns caption, the same field that getCaption and getLabel return.
     */
    static String getCategoryId(S13_00_001_00 activity) {
        return activity.caption;
    }

    /**
     * 設定で絞り込みの語が与えられている時は、絞り込んで読む。
     */
    static boolean isFilterEnabled(S13_00_001_00 activity) {
        // lastSearch starts as an empty string and stays empty until loadConfig's background read
        // stores a word, so this is false before then.
        return !TextUtils.isEmpty(activity.lastSearch);
    }

    /**
     * 最後に読んだページに項目があった時は、続きを読めるようにする。
     */
    boolean checkEnabled() {
        // parseItems resets emptyResultCount to 0 whenever a page yields entries and adds one for
        // each empty page. One empty page therefore turns this false until prepareReload or
        // initScreen zeroes the count.
        return emptyResultCount == 0;
    }

    /**
     * 読み込み中の表示を消し、引き下げての更新を終える。
     */
    void finishLoading() {
        // Ends the refresh animation only when refreshView exists and is refreshing. This makes it
        // callable before prepareViews, and after a load that did not start with a pull.
        dismissProgress();
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.stopRefreshing();
        }
    }

    /**
     * 指定のページと状態から一覧を読み直す。
     */
    void reload(int page, int state, int count) {
        // prepareReload runs first, so blocked, canLoadMore, footerVisible and emptyResultCount
        // are reset before showFooterLoading sets blocked again and starts the load task. Unlike
        // reload(), the page, state and loaded count come from the arguments. For example,
        // reload(2, 1, 40) clears both lists and restarts at page 2 with lastState 1 and
        // loadedCount 40.
        prepareReload();
        itemList.clear();
        items2.clear();
        pageIndex = page;
        lastState = state;
        loadedCount = count;
        adapter.notifyDataSetChanged();
        showFooterLoading();
    }

    /**
     * Returns footerView, the same view that getFooterView returns.
     */
    static View getRootView(S13_00_001_00 activity) {
        return activity.footerView;
    }

    static int getTotalCount(S13_00_001_00 activity) {
        return activity.totalCount;
    }

    /**
     * 一覧の通信がエラーを返した時は、画面の共通の扱い(handleMessage2)へ渡す。
     */
    static void dispatchResult(S13_00_001_00 activity, HttpRequest request) {
        // Goes through handleResult, which calls handleMessage2 with the request and the request's
        // own getResult value.
        activity.handleResult(request);
    }

    static ArrayList<MeetingInfo> getDisplayedItems(S13_00_001_00 activity) {
        return activity.items2;
    }

    /**
     * Writes loadedCount, the same field that setSortOrder writes.
     */
    static void setLoadedCount(S13_00_001_00 activity, int loadedCount) {
        activity.loadedCount = loadedCount;
    }

    static S13_00_001_00.EntryAdapter getGridAdapter(S13_00_001_00 activity) {
        return activity.adapter;
    }

    /**
     * Returns bannerView, the view found under R.id.btnOrder. getBannerView returns the same view.
     */
    static ImageView getToggleButton(S13_00_001_00 activity) {
        return activity.bannerView;
    }

    /**
     * 読んだ項目がすべて画面に収まり、一覧を送って続きを読むことができない時は true を返す。
     */
    boolean canRefresh(EntryAdapter entryAdapter, GridView grid, View container) {
        // The result needs three facts: the adapter has entries, the last entry is visible, and
        // the bottom of the last child view is no lower than the container's height. Example: 10
        // entries, last visible position 9, last child bottom 800 and container height 900 gives
        // true. With last visible position 7, the second test returns false before the third runs.
        if (entryAdapter == null || grid == null || entryAdapter.getCount() == 0) {
            return false;
        }
        if (grid.getLastVisiblePosition() < entryAdapter.getCount() - 1) {
            return false;
        }
        // The last child is the lowest cell that has been laid out. When it or the container is
        // null, the entries count as fitting.
        View last = grid.getChildAt(grid.getChildCount() - 1);
        return last == null || container == null || last.getBottom() <= container.getHeight();
    }

    /**
     * Returns keyword2, which parseItems fills from the response's category object. getKeyword2
     * returns the same field.
     */
    static String getTitleText(S13_00_001_00 activity) {
        return activity.keyword2;
    }

    /**
     * Returns loadedCount, not a sort setting. setSortOrder writes the same field.
     */
    static int getSortOrder(S13_00_001_00 activity) {
        return activity.loadedCount;
    }

    /**
     * Controls whether requestHandler logs and dismisses the progress display before its result
     * check.
     */
    static void setRefreshing(S13_00_001_00 activity, boolean refreshing) {
        activity.refreshing = refreshing;
    }

    /**
     * Returns pendingUrl, the address that onHeaderImageClick opens.
     */
    static String getUrlText(S13_00_001_00 activity) {
        return activity.pendingUrl;
    }

    /**
     * items holds the catalog products parsed by CatalogParser. checkReminders parses them when
     * the field is null, and checkOverlayPermission iterates them.
     */
    static List<CatalogParser.Product> getItems(S13_00_001_00 activity) {
        return activity.items;
    }

    /**
     * Same assignment as setItems.
     */
    static void setPendingItems(S13_00_001_00 activity, List<CatalogParser.Product> items) {
        activity.items = items;
    }

    static {
        // Runs once when the class loads, before any instance exists, so baseUrl is ready for the
        // first handleMessage2 call.
        DEFAULT_TEXT = "";
        int seed = StringDecoder.seed();
        baseUrl = StringDecoder.decode(1653,
                seed * 5 % seed == 0 ? "" : StringDecoder.decode(101, ""));
    }

    /**
     * Sets every field's starting state and creates the handlers. Each handler is bound to the
     * main looper, so its handleMessage runs on the UI thread whichever thread sends the message.
     */
    public S13_00_001_00() {
        String[] titles = new String[3];
        int seed1 = StringDecoder.seed();
        titles[0] = StringDecoder.decode(6, seed1 * 5 % seed1 == 0 ? "" : TextHelper.transform("", 23));
        int seed2 = StringDecoder.seed();
        titles[1] = StringDecoder.decode(28,
                seed2 * 4 % seed2 == 0 ? ""
                : TextHelper.transform("", 38));
        int seed3 = StringDecoder.seed();
        titles[2] = StringDecoder.decode(4,
                seed3 * 4 % seed3 == 0 ? ""
                : TextHelper.transform("", 51));
        tabTitles = titles;
        firstLoad = true;
        scrolling = false;
        loading = false;
        touching = false;
        dragging = false;
        // A single PointF that onTouch overwrites on each press, rather than a new object per
        // touch.
        touchPoint = new PointF();
        int seed4 = StringDecoder.seed();
        sortKey = StringDecoder.decode(5, seed4 * 4 % seed4 == 0 ? "" : TextHelper.transform("", 108));
        // Reads refreshView through getRefreshView without a null test, so a message should only
        // be sent after prepareViews has found the view.
        refreshHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                S13_00_001_00.this.dismissProgress();
                if (S13_00_001_00.getRefreshView(S13_00_001_00.this).isRefreshing()) {
                    S13_00_001_00.getRefreshView(S13_00_001_00.this).stopRefreshing();
                }
            }
        };
        // Search, category, keyword, area, genre and filter texts all start as empty strings.
        // canLoadMore starts true so that the first qualifying scroll can load.
        searchText = "";
        this.categoryText = "";
        searched = false;
        canLoadMore = true;
        resumed = false;
        pageIndex = 0;
        keyword = "";
        areaCode = "";
        genreCode = "";
        lastSearch = "";
        totalCount = 0;
        loadedCount = 0;
        locating = false;
        hasLocation = false;
        resultHandler = new ResultMessageHandler(this, Looper.getMainLooper());
        // Same handler object as resultHandler, under the name the loading code uses.
        timeoutHandler = resultHandler;
        firstResume = true;
        messageHandler = new StartupMessageHandler(this, Looper.getMainLooper());
        // On each message, it first logs and dismisses the progress display if refreshing is set.
        // Then a dataset result code equal to the empty literal stores the session title in
        // pageTitle and calls loadList; any other code is logged and the progress display
        // dismissed.
        requestHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                boolean isRefreshing = S13_00_001_00.this.refreshing;
                int multiplier = 2;
                String tag = null;
                S13_00_001_00 activity = null;
                int seed = 1;
                String number = "0";
                if (isRefreshing) {
                    Class handlerClass = getClass();
                    String className;
                    int seedValue;
                    int divisor;
                    // Integer.parseInt("0") is always 0, so this guard and the others like it in
                    // this file never take their first branch. The values set in the else branch
                    // only keep the later tests on their taken side.
                    if (Integer.parseInt("0") != 0) {
                        className = null;
                        seedValue = 1;
                        divisor = 1;
                    } else {
                        className = handlerClass.getSimpleName();
                        seedValue = TextHelper.randomNumber();
                        divisor = seedValue;
                    }
                    String encoded;
                    if (seedValue * 2 % divisor == 0) {
                        encoded = "";
                    } else {
                        encoded = StringDecoder.decode(124, "");
                    }
                    Logger.info(className, Integer.parseInt("0") == 0 ? TextHelper.transform(encoded, 146) : encoded);
                    S13_00_001_00.this.dismissProgress();
                }
                // dataset must already hold a completed request here, because its result code
                // decides between the two branches below.
                boolean noError = "".equals(S13_00_001_00.this.dataset.getResultCode());
                int step = 9;
                String numberText = "0";
                int nextStep = 10;
                if (noError) {
                    S13_00_001_00 self = S13_00_001_00.this;
                    if (Integer.parseInt("0") != 0) {
                        numberText = "0";
                    } else {
                        // pageTitle takes the title stored in SessionStore before loadList runs,
                        // so the list load can use it.
                        self.pageTitle = SessionStore.getInstance().getTitle();
                        step = 7;
                    }
                    if (step != 0) {
                        tag = getClass().getSimpleName();
                        numberText = "0";
                    }
                    int factor;
                    int divisor;
                    if (Integer.parseInt(numberText) != 0) {
                        factor = 1;
                        divisor = 1;
                    } else {
                        seed = TextHelper.randomNumber();
                        factor = 5;
                        divisor = seed;
                    }
                    String encoded;
                    if (seed * factor % divisor == 0) {
                        encoded = "";
                    } else {
                        encoded = TextHelper.transform("", 10);
                    }
                    Logger.debug(tag, Integer.parseInt("0") == 0 ? TextHelper.transform(encoded, 1081) : encoded);
                    // The list load starts only when the dataset check passed. The failure branch
                    // ends with dismissProgress and loads nothing.
                    S13_00_001_00.this.loadList();
                } else {
                    Class handlerClass = getClass();
                    String className;
                    StringBuilder builder;
                    if (Integer.parseInt("0") != 0) {
                        className = null;
                        builder = null;
                    } else {
                        className = handlerClass.getSimpleName();
                        builder = new StringBuilder();
                        nextStep = 6;
                    }
                    int divisor;
                    if (nextStep != 0) {
                        seed = TextHelper.randomNumber();
                        divisor = seed;
                    } else {
                        multiplier = 1;
                        divisor = 1;
                    }
                    String encoded;
                    if (seed * multiplier % divisor != 0) {
                        encoded = StringDecoder.decode(102, "");
                    } else {
                        encoded = "";
                    }
                    if (Integer.parseInt("0") != 0) {
                        numberText = "0";
                    } else {
                        encoded = TextHelper.transform(encoded, 13);
                        step = 15;
                    }
                    if (step != 0) {
                        builder.append(encoded);
                        activity = S13_00_001_00.this;
                    } else {
                        number = numberText;
                    }
                    if (Integer.parseInt(number) == 0) {
                        // The builder receives the transformed text first and then the raw result
                        // code, so the log line ends with the failing code.
                        builder.append(activity.dataset.getResultCode());
                    }
                    Logger.info(className, builder.toString());
                    S13_00_001_00.this.dismissProgress();
                }
            }
        };
        // catalogItems stays null until something assigns it, and getCatalogItems returns it
        // unchanged.
        catalogItems = null;
        selectedIndex = 0;
        reloading = false;
        retryLimit = 3;
        retryCount = 0;
    }

    /**
     * Shows the mode 5 reminder popup when the launching intent lacks a boolean flag and a count
     * stored in preferences is above zero. The count comes from Integer.parseInt on the stored
     * string, whose default is the empty literal. A missing or non-numeric value therefore throws
     * NumberFormatException out of this method.
     */
    private void showFirstRunDialog() {
        SharedPreferences preferences = PrefsProvider.getPreferences(this);
        int seed = StringDecoder.seed();
        String key = StringDecoder.decode(779,
                seed * 4 % seed != 0 ? StringDecoder.decode(51, "") : "");
        String number = "0";
        // The stored string is read with the empty literal as its default before it is parsed
        // below.
        String string = preferences.getString(key, "");
        int check = Integer.parseInt("0");
        int factorSeed = 1;
        int step;
        String numberText;
        Activity activity;
        int count;
        if (check != 0) {
            step = 15;
            numberText = "0";
            activity = null;
            count = 1;
        } else {
            count = Integer.parseInt(string);
            numberText = "0";
            activity = this;
            step = 13;
        }
        Intent intent;
        int offset;
        int base;
        if (step != 0) {
            intent = activity.getIntent();
            offset = 23;
            base = 11;
        } else {
            intent = null;
            number = numberText;
            offset = 0;
            base = 0;
        }
        int seedValue;
        int keyId;
        if (Integer.parseInt(number) != 0) {
            seedValue = 1;
            keyId = 1;
        } else {
            seedValue = StringDecoder.seed();
            // keyId is offset minus base, 23 - 11 = 12. It is the id passed to
            // StringDecoder.decode for the intent flag's name.
            keyId = offset - base;
            factorSeed = seedValue;
        }
        // getBooleanExtra returns false when the flag is absent. The popup therefore shows on any
        // launch without the flag, as long as count is positive.
        if (!intent.getBooleanExtra(StringDecoder.decode(keyId, factorSeed * 4 % seedValue == 0 ? "" : StringDecoder.decode(125, "")), false)
                && count > 0) {
            S13_00_001_00.RemindPopupFragment dialog = new S13_00_001_00.RemindPopupFragment();
            // D1(false) makes the popup non-cancelable, and mode 5 selects dialog3_layout in
            // onCreateDialog. The mode must be set before the fragment is added, or onCreate
            // dismisses it.
            dialog.D1(false);
            dialog.setMode(5);
            // The dismiss listener is empty, so closing the popup starts no further flow.
            dialog.setOnDismissListener(new S13_00_001_00.RemindPopupFragment.DismissListener() {
                @Override
                public void onDismiss() {}
            });
            dialog.setOnButtonClickListener(new S13_00_001_00.RemindPopupFragment.ClickListener() {
                @Override
                public void onButtonClick(View view, boolean checked) {
                    // Only the OK button opens S09_03_000_00, and it passes a boolean extra set to
                    // true. The cancel button just closes the popup through the fragment's own
                    // listener.
                    if (view.getId() == R.id.button_ok) {
                        Intent intent = new Intent(S13_00_001_00.this, S09_03_000_00.class);
                        int seed = StringDecoder.seed();
                        intent.putExtra(StringDecoder.decode(-5,
                                seed * 3 % seed == 0 ? ""
                                : TextHelper.transform("", 25)), true);
                        S13_00_001_00.this.startActivity(intent);
                    }
                }
            });
            // commitAllowingStateLoss adds the popup even after the activity has saved its state,
            // where commit would throw. The added fragment may then be lost if that saved state is
            // restored.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(dialog, null);
            transaction.commitAllowingStateLoss();
        }
    }

    private void bindDataset(HttpRequest request) {}

    /**
     * Reads the grid's column and row counts, then decides whether a second configuration read is
     * needed before initScreen. If the intent carries neither of two boolean flags and its string
     * extra does not match the expected text, onLoadDone runs at once on the calling thread.
     * Otherwise the second read runs through runWhenReady and reaches onLoadDone on the UI thread.
     */
    private void loadConfig() {
        String extraValue = null;
        int factor = 3;
        int seed = 1;
        try {
            int seed1 = TextHelper.randomNumber();
            // The first document is read synchronously on the caller's thread, which is the UI
            // thread when this runs from onCreate.
            Document document = XmlSync.loadDocument(this, TextHelper.transform(seed1 * 2 % seed1 != 0 ? TextHelper.transform("", 3) : "", 118));
            int seed2 = TextHelper.randomNumber();
            // Takes the child nodes of the first element with the decoded tag name. If no such
            // element exists, item(0) is null and the NullPointerException lands in the outer
            // catch, leaving both counts at their defaults.
            NodeList childNodes = document.getElementsByTagName(TextHelper.transform(seed2 * 5 % seed2 == 0 ? ""
                    : StringDecoder.decode(92,
                    ""),
                    -63)).item(0).getChildNodes();
            for (int index = 0; index < childNodes.getLength(); index++) {
                Node node = childNodes.item(index);
                String nodeName;
                int seed3;
                int divisor;
                if (Integer.parseInt("0") != 0) {
                    nodeName = null;
                    seed3 = 1;
                    divisor = 1;
                } else {
                    nodeName = node.getNodeName();
                    seed3 = TextHelper.randomNumber();
                    divisor = seed3;
                }
                // Only a child whose name matches the decoded text supplies column and row values.
                // When several children match, the last values that parse win.
                if (nodeName.equals(TextHelper.transform(seed3 * 5 % divisor == 0 ? ""
                        : TextHelper.transform("", 120), 35))) {
                    Element element = (Element) childNodes.item(index);
                    int seed4 = TextHelper.randomNumber();
                    String columnText = XmlUtil.getChildText(element,
                            TextHelper.transform(seed4 * 2 % seed4 != 0 ? StringDecoder.decode(90, "") : "", 2279));
                    int seed5 = TextHelper.randomNumber();
                    String rowText = XmlUtil.getChildText(element,
                            TextHelper.transform(seed5 * 3 % seed5 != 0 ? TextHelper.transform("", 94) : "",
                            187));
                    // Each count changes only when its text is non-empty and parses. If the column
                    // text parses but the row text does not, columnCount keeps the new value and
                    // rowCount keeps its old one.
                    try {
                        if (!TextUtils.isEmpty(columnText)) {
                            columnCount = Integer.parseInt(columnText);
                        }
                        if (!TextUtils.isEmpty(rowText)) {
                            rowCount = Integer.parseInt(rowText);
                        }
                    } catch (NumberFormatException e) {
                        // invalid values fall back to the defaults below
                    }
                }
            }
        } catch (Exception e) {
            // a missing or broken config keeps the defaults below
        }
        // Counts below 1, including 0 from a config that says "0", fall back to 32 columns and 8
        // rows. onScroll therefore always has a positive look-ahead.
        if (columnCount < 1) {
            columnCount = 32;
        }
        if (rowCount < 1) {
            rowCount = 8;
        }
        Intent intent = getIntent();
        int seed6;
        int divisor6;
        int factor6;
        if (Integer.parseInt("0") != 0) {
            seed6 = 1;
            divisor6 = 1;
            factor6 = 1;
        } else {
            seed6 = TextHelper.randomNumber();
            divisor6 = seed6;
            factor6 = 4;
        }
        // If either boolean flag is true, the string test below is skipped and the code goes
        // straight to the background read.
        if (!intent.getBooleanExtra(TextHelper.transform(seed6 * factor6 % divisor6 == 0 ? "" : StringDecoder.decode(71, ""), -87), false)) {
            Intent secondIntent = getIntent();
            int seed7;
            int divisor7;
            int factor7;
            if (Integer.parseInt("0") != 0) {
                seed7 = 1;
                divisor7 = 1;
                factor7 = 1;
            } else {
                seed7 = TextHelper.randomNumber();
                divisor7 = seed7;
                factor7 = 4;
            }
            if (!secondIntent.getBooleanExtra(TextHelper.transform(seed7 * factor7 % divisor7 != 0
                    ? StringDecoder.decode(72, "") : "", -116), false)) {
                Intent thirdIntent = getIntent();
                int seed8;
                int divisor8;
                if (Integer.parseInt("0") != 0) {
                    factor = 1;
                    seed8 = 1;
                    divisor8 = 1;
                } else {
                    seed8 = TextHelper.randomNumber();
                    divisor8 = seed8;
                }
                String extraKey;
                if (seed8 * factor % divisor8 != 0) {
                    extraKey = StringDecoder.decode(92, "");
                } else {
                    extraKey = "";
                }
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 12;
                } else {
                    extraKey = TextHelper.transform(extraKey, -87);
                    step = 11;
                }
                int divisor9;
                if (step != 0) {
                    extraValue = thirdIntent.getStringExtra(extraKey);
                    seed = TextHelper.randomNumber();
                    divisor9 = seed;
                } else {
                    divisor9 = 1;
                }
                // TextUtils.equals sees a missing extra as null, so an absent string extra fails
                // this test and initScreen runs without the second read.
                if (!TextUtils.equals(extraValue, TextHelper.transform(seed * 5 % divisor9 != 0 ? StringDecoder.decode(34, "") : "", 135))) {
                    onLoadDone();
                    return;
                }
            }
        }
        // The second read runs off the UI thread. Every way out of it posts onLoadDone back with
        // runOnUiThread, so initScreen is always called on the UI thread.
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                try {
                    String number;
                    int step;
                    String config;
                    if (Integer.parseInt("0") != 0) {
                        number = "0";
                        step = 6;
                        config = null;
                    } else {
                        number = "0";
                        config = "";
                        step = 12;
                    }
                    String searchWord;
                    int offset;
                    S13_00_001_00 activity;
                    if (step != 0) {
                        activity = S13_00_001_00.this;
                        searchWord = "";
                        offset = 0;
                        number = "0";
                    } else {
                        offset = step + 12;
                        activity = null;
                        searchWord = null;
                    }
                    int nextStep;
                    int keyId;
                    if (Integer.parseInt(number) != 0) {
                        nextStep = offset + 6;
                        keyId = 1;
                    } else {
                        // nextStep is 0 + 14 = 14 and keyId is 6, so the seed branch below runs
                        // and decode(6, ...) names the document to load.
                        nextStep = offset + 14;
                        keyId = 6;
                    }
                    int seed1;
                    int divisor1;
                    int factor1;
                    if (nextStep != 0) {
                        seed1 = StringDecoder.seed();
                        divisor1 = seed1;
                        factor1 = 2;
                    } else {
                        seed1 = 1;
                        divisor1 = 1;
                        factor1 = 1;
                    }
                    // This second document is read on the background thread.
                    Document document = XmlSync.loadDocument(activity,
                            StringDecoder.decode(keyId, seed1 * factor1 % divisor1 == 0 ? "" : StringDecoder.decode(37, "")));
                    int seed2 = StringDecoder.seed();
                    NodeList childNodes = document.getElementsByTagName(StringDecoder.decode(187,
                            seed2 * 2 % seed2 != 0 ? StringDecoder.decode(12, "") : "")).item(0)
                            .getChildNodes();
                    for (int index = 0; index < childNodes.getLength(); index++) {
                        String nodeName = childNodes.item(index).getNodeName();
                        if (nodeName != null) {
                            int seed3 = StringDecoder.seed();
                            // A child whose name matches supplies the config text. When that text
                            // equals the empty literal, the same element also supplies searchWord.
                            if (nodeName.equals(StringDecoder.decode(15, seed3 * 3 % seed3 != 0 ? StringDecoder.decode(32, "") : ""))) {
                                Element element = (Element) childNodes.item(index);
                                int seed4 = StringDecoder.seed();
                                config = XmlUtil.getChildText(element,
                                        StringDecoder.decode(97, seed4 * 2 % seed4 == 0 ? "" : TextHelper.transform("", 30)));
                                int base;
                                int logStep;
                                int subtrahend;
                                if (Integer.parseInt("0") != 0) {
                                    config = null;
                                    base = 0;
                                    logStep = 6;
                                    subtrahend = 0;
                                } else {
                                    base = -17;
                                    logStep = 14;
                                    subtrahend = 37;
                                }
                                int tagId;
                                int seed5;
                                int divisor5;
                                if (logStep != 0) {
                                    // tagId is base minus subtrahend, -17 - 37 = -54. It is used
                                    // as the decode id of the log tag.
                                    tagId = base - subtrahend;
                                    seed5 = StringDecoder.seed();
                                    divisor5 = seed5;
                                } else {
                                    tagId = 1;
                                    seed5 = 1;
                                    divisor5 = 1;
                                }
                                Logger.debug(StringDecoder.decode(tagId,
                                        seed5 * 4 % divisor5 != 0 ? TextHelper.transform("", 118)
                                        : ""), config);
                                // config starts as the empty literal, so this test also holds when
                                // no child matched. searchWord then keeps its empty starting
                                // value.
                                if (config.equals("")) {
                                    int seed6 = StringDecoder.seed();
                                    searchWord = XmlUtil.getChildText(element,
                                            StringDecoder.decode(255, seed6 * 2 % seed6 == 0 ? "" : StringDecoder.decode(82, "")));
                                }
                            }
                        }
                    }
                    Activity target;
                    Runnable runnable;
                    // Both branches post the same onLoadDone runnable. The only difference is that
                    // the first stores searchWord through setLastSearch before posting.
                    if (config.equals("")) {
                        if (Integer.parseInt("0") == 0) {
                            S13_00_001_00.setLastSearch(S13_00_001_00.this, searchWord);
                        }
                        target = S13_00_001_00.this;
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                S13_00_001_00.this.onLoadDone();
                            }
                        };
                    } else {
                        target = S13_00_001_00.this;
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                S13_00_001_00.this.onLoadDone();
                            }
                        };
                    }
                    target.runOnUiThread(runnable);
                } catch (Exception e) {
                    // Any failure in the read, such as a missing document or element, still posts
                    // onLoadDone. The screen is then built with the counts already set.
                    S13_00_001_00.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            S13_00_001_00.this.onLoadDone();
                        }
                    });
                }
            }
        });
    }

    static S13_00_001_00.EntryAdapter getAdapter(S13_00_001_00 activity) {
        return activity.adapter;
    }

    static List getCatalogItems(S13_00_001_00 activity) {
        return activity.catalogItems;
    }

    /**
     * Same as prepare: it only updates the stored visit counter.
     */
    public static void start(Context context) {
        updateCounter(context);
    }

    /**
     * Returns items2, the adapter's list.
     */
    static ArrayList getEntries(S13_00_001_00 activity) {
        return activity.items2;
    }
    /**
     * Request code for the screen opened from checkOverlayPermission. When this code returns,
     * onActivityResult continues with showMessageDialog.
     */
    private static final int REQUEST_OVERLAY_PERMISSION = 9876;
    Handler handler;
    /**
     * caption comes from SessionStore in initScreen and can be replaced by an intent extra. It is
     * replaced by PendingCounter.firstText when search results return.
     */
    private String caption;
    private List<CatalogParser.Product> items;
    /**
     * Message text for showMessageDialog. A non-empty value makes that dialog appear, and
     * onMessageConfirmed clears it.
     */
    private String counter;

    /**
     * Advances a stored visit counter that wraps at a limit taken from the catalog. Every failure
     * is swallowed by the empty catch, including a catalog parse error or a non-numeric limit.
     */
    public static void updateCounter(final Context context) {
        try {
            final List<CatalogParser.Product> items = new CatalogParser(context).parse();

            final SharedPreferences preferences = PrefsProvider.getPreferences(context);
            final SharedPreferences.Editor editor = preferences.edit();
            CatalogParser.Setting found = null;

            // Every product is checked, and a later product's visit setting replaces an earlier
            // one. The last product with a setting therefore decides the limit.
            for (final CatalogParser.Product product : items) {
                if (product.getVisitSetting() != null) {
                    found = product.getVisitSetting();
                }
            }
            if (found != null && found.getFlag().equals("")) {
				// Example with a limit of 3. No stored value reads as 3, becomes 4, and wraps to
				// 1; stored 1 becomes 2, 2 becomes 3, and 3 wraps to 1. A stored 0 is read as the
				// limit, so it also wraps to 1, while a negative stored value is left unchanged.
				final int visit = Integer.parseInt(found.getValue());
				final int c = preferences.getInt(Strings.decode(3, ""), visit);
				int result = c == 0 ? visit : c;
				// count up, wrapping back to 1 once past the limit
				if (result > 0) {
					result = result + 1;
					result = result > visit ? 1 : result;
				}
				editor.putInt(Strings.decode(3, ""), result);
                // commit writes synchronously on the calling thread.
                editor.commit();
            }
        }
        catch (final Exception e) {
        }
    }

    static ImageView getBannerView(final S13_00_001_00 activity) {
        return activity.bannerView;
    }

    /**
     * Decides whether to ask for the draw-over-other-apps permission before showMessageDialog. It
     * iterates items, which checkReminders fills before onRemindersChecked leads here. When a
     * dialog is shown this method returns early, and the dialog's buttons continue the chain
     * instead.
     */
    private void checkOverlayPermission() {
        final SharedPreferences prefs = getPrefs();
        final SharedPreferences.Editor editor = prefs.edit();

        CatalogParser.Setting found = null;
        for (final CatalogParser.Product product : items) {
            if (product.getOverlaySetting() != null) {
                found = product.getOverlaySetting();
            }
        }

        if (found != null && found.getFlag().equals("")) {
            // The prompt only shows when the count read here is 0. newCount is count + 1, or 0
            // once count + 1 reaches the cooldown. For example, with cooldown 3, count 2 gives 0
            // and count 1 gives 2.
            final int currentCount = prefs.getInt(TextHelper.decode("", 1457), 0);
            // Integer.parseInt of the setting value is not caught here, so a non-numeric cooldown
            // throws out of this method.
            final int cooldown = Integer.parseInt(found.getValue());
            final boolean shouldShow = currentCount == 0;
            final int newCount = (currentCount + 1) >= cooldown ? 0 : currentCount + 1;
            editor.putInt(TextHelper.decode("", -2), newCount);
            editor.commit();

            // Settings.canDrawOverlays exists from API 23. On older versions, and when the
            // permission is already granted, the chain goes straight to showMessageDialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    if (shouldShow) {
                        // The dialog cannot be dismissed with the back key, so one of its two
                        // buttons has to continue the chain.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setCancelable(false);
                        builder.setTitle(TextHelper.decode("", 3));
                        builder.setMessage(TextHelper.decode("", 135));
                        // The positive button builds an intent from two decoded texts and starts
                        // it for result with REQUEST_OVERLAY_PERMISSION, so onActivityResult
                        // continues the chain.
                        builder.setPositiveButton(TextHelper.decode("", 87), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int which) {
                                final Uri uri = Uri.parse(Strings.decode(66, ""));

                                final Intent data = new Intent(Strings.decode(100, ""), uri);
                                S13_00_001_00.this.startActivityForResult(data, REQUEST_OVERLAY_PERMISSION);
                            }
                        });
                        // The negative button continues the chain at once through
                        // onOverlayDeclined, which calls showMessageDialog.
                        builder.setNegativeButton(TextHelper.decode("", 98), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int which) {
                                S13_00_001_00.onOverlayDeclined(S13_00_001_00.this);
                            }
                        });
                        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            public void onDismiss(final DialogInterface dialog) {
                            }
                        });
                        // When the activity is finishing, no dialog is shown but the method still
                        // returns, so the chain stops there.
                        if (!isFinishing()) {
                            builder.show();
                        }
                        return;
                    }
                }
            }
        }

        showMessageDialog();
    }

    static String getCaption(final S13_00_001_00 activity) {
        return activity.caption;
    }

    /**
     * Last question before the visit is recorded. With a non-empty counter, a non-cancelable
     * dialog waits for a button, and each button ends in recordVisit; with no counter, recordVisit
     * runs at once.
     */
    private void showMessageDialog() {
        if (!TextUtils.isEmpty((CharSequence)this.counter)) {
            final AlertDialog dialog = new AlertDialog.Builder(this).setMessage((CharSequence)this.counter).setCancelable(false).setPositiveButton(Strings.decode(3, ""), (DialogInterface.OnClickListener)new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int whichButton) {
                    // onMessageConfirmed clears counter before recordVisit, so a later call to
                    // showMessageDialog skips the dialog.
                    S13_00_001_00.this.onMessageConfirmed();
                }
            }).setNegativeButton(Strings.decode(819, ""), (DialogInterface.OnClickListener)new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int whichButton) {
                    // The negative button reloads the session through reloadPreferences before the
                    // visit is recorded.
                    S13_00_001_00.reloadPreferences(S13_00_001_00.this);
                }
            }).create();
            dialog.setOnDismissListener((DialogInterface.OnDismissListener)new DialogInterface.OnDismissListener() {
                public void onDismiss(final DialogInterface dialog) {
                }
            });
            dialog.show();
        }
        else {
            this.recordVisit();
        }
    }

    static View getFooterView(final S13_00_001_00 activity) {
        return activity.footerView;
    }
    /**
     * listAdapter, despite its name, holds an HttpRequest.
     */
    HttpRequest listAdapter;
    /**
     * True from showFooterLoading until completeLoading or prepareReload. While it is set,
     * onScroll requests no more pages and a pull-to-refresh only ends its animation.
     */
    boolean blocked;
    /**
     * Whether the product just examined in checkReminders needs its reminder. After the loop, its
     * value decides whether the chain moves on at once.
     */
    boolean showReminder;
    private String lastUrl;
    /**
     * Reminder stage. Stage 0 uses getDetails and the ShowReminderDialog alert; stage 1 uses
     * getSpecs or getWarranty and RemindPopupFragment. checkStartup resets it to 0, and stage 2 or
     * more skips the checks.
     */
    private int stage;

    // Checks the stored reminder state for the current stage and shows the matching dialog;
    // moves on to the next stage when nothing has to be shown.
    private void checkReminders() {
        // Runs one reminder stage. Unexpected intent data ends it early through addScroll, any
        // exception ends it with a log line, and otherwise it either shows dialogs or moves
        // straight on to the next step.
        int errorSeed = 1;
        try {
            int tagBase;
            int tagStep;
            int tagOffset;
            if (Integer.parseInt("0") != 0) {
                tagBase = 0;
                tagStep = 4;
                tagOffset = 0;
            } else {
                showReminder = false;
                tagBase = 53;
                tagStep = 10;
                tagOffset = 10;
            }
            int tagKey;
            int tagCheck;
            int tagDivisor;
            if (tagStep != 0) {
                // tagKey is 10 + 53 = 63, the decode id of the log tag.
                tagKey = tagOffset + tagBase;
                tagCheck = StringDecoder.seed();
                tagDivisor = tagCheck;
            } else {
                tagCheck = 1;
                tagDivisor = 1;
                tagKey = 1;
            }
            String tag = StringDecoder.decode(tagKey,
                    tagCheck * 2 % tagDivisor == 0 ? ""
                    : StringDecoder.decode(47, ""));
            String number;
            StringBuilder builder;
            int flag;
            if (Integer.parseInt("0") != 0) {
                number = "0";
                builder = null;
                flag = 11;
            } else {
                // The log line ends with the current stage number.
                builder = new StringBuilder();
                number = "0";
                flag = 14;
            }
            if (flag != 0) {
                builder.append("");
                number = "0";
            }
            if (Integer.parseInt(number) == 0) {
                builder.append(this.stage);
            }
            Logger.log(tag, builder.toString());
            // Stages 0 and 1 do the checks. From stage 2 on, the method only logs.
            if (this.stage < 2) {
                // Three intent tests come first: key ids 6 and 76 name two boolean flags, then
                // 1485 and 85 name a string extra. Either flag skips the string test. Without the
                // flags, a missing string extra, or one not equal to the text decoded from id 969,
                // calls addScroll(1) and stops without any reminder.
                Intent intent = getIntent();
                int step1;
                int key1;
                if (Integer.parseInt("0") != 0) {
                    step1 = 13;
                    key1 = 1;
                } else {
                    step1 = 14;
                    key1 = 6;
                }
                int check1;
                int divisor1;
                int factor1;
                if (step1 != 0) {
                    check1 = StringDecoder.seed();
                    divisor1 = check1;
                    factor1 = 5;
                } else {
                    check1 = 1;
                    divisor1 = 1;
                    factor1 = 1;
                }
                if (!intent.getBooleanExtra(StringDecoder.decode(key1,
                        check1 * factor1 % divisor1 != 0
                        ? StringDecoder.decode(115, "") : ""),
                        false)) {
                    Intent secondIntent = getIntent();
                    int step2;
                    int key2;
                    if (Integer.parseInt("0") != 0) {
                        step2 = 8;
                        key2 = 1;
                    } else {
                        step2 = 14;
                        key2 = 76;
                    }
                    int check2;
                    int divisor2;
                    int factor2;
                    if (step2 != 0) {
                        check2 = StringDecoder.seed();
                        divisor2 = check2;
                        factor2 = 2;
                    } else {
                        check2 = 1;
                        divisor2 = 1;
                        factor2 = 1;
                    }
                    if (!secondIntent.getBooleanExtra(StringDecoder.decode(key2,
                            check2 * factor2 % divisor2 != 0 ? TextHelper.decode("", 7) : ""),
                            false)) {
                        Intent thirdIntent = getIntent();
                        int key3;
                        int step3;
                        if (Integer.parseInt("0") != 0) {
                            key3 = 1;
                            step3 = 5;
                        } else {
                            key3 = 1485;
                            step3 = 14;
                        }
                        int check3;
                        int divisor3;
                        int factor3;
                        if (step3 != 0) {
                            check3 = StringDecoder.seed();
                            divisor3 = check3;
                            factor3 = 4;
                        } else {
                            check3 = 1;
                            divisor3 = 1;
                            factor3 = 1;
                        }
                        int remainder = check3 * factor3 % divisor3;
                        int key4 = 85;
                        if (!thirdIntent.hasExtra(StringDecoder.decode(key3,
                                remainder != 0 ? TextHelper.decode("", 85) : ""))) {
                            // addScroll(1) counts this early return. With no other addScroll calls
                            // in between, the second such return makes offset exceed 1 and shows
                            // the first-run popup.
                            addScroll(1);
                            return;
                        }
                        Intent fourthIntent = getIntent();
                        int step4;
                        if (Integer.parseInt("0") != 0) {
                            key4 = 1;
                            step4 = 5;
                        } else {
                            step4 = 14;
                        }
                        int check4;
                        int divisor4;
                        int factor4;
                        if (step4 != 0) {
                            check4 = StringDecoder.seed();
                            divisor4 = check4;
                            factor4 = 4;
                        } else {
                            check4 = 1;
                            divisor4 = 1;
                            factor4 = 1;
                        }
                        String extraName = StringDecoder.decode(key4,
                                check4 * factor4 % divisor4 == 0 ? "" : StringDecoder.decode(31, ""));
                        String extraValue;
                        int base;
                        int multiplier;
                        int step5;
                        if (Integer.parseInt("0") != 0) {
                            extraValue = null;
                            base = 0;
                            multiplier = 0;
                            step5 = 4;
                        } else {
                            // getStringExtra gives null when the extra is absent, and calling
                            // equals on that null throws. The outer catch then only logs.
                            extraValue = fourthIntent.getStringExtra(extraName);
                            base = 19;
                            multiplier = 51;
                            step5 = 12;
                        }
                        int key5;
                        int check5;
                        int divisor5;
                        if (step5 != 0) {
                            // key5 is 19 × 51 = 969.
                            key5 = base * multiplier;
                            check5 = StringDecoder.seed();
                            divisor5 = check5;
                        } else {
                            key5 = 1;
                            check5 = 1;
                            divisor5 = 1;
                        }
                        if (!extraValue.equals(StringDecoder.decode(key5, check5 * 3 % divisor5 != 0 ? TextHelper.decode("", 88) : ""))) {
                            addScroll(1);
                            return;
                        }
                    }
                }
                // The catalog is parsed once and kept in items for later stages and for
                // checkOverlayPermission.
                if (items == null) {
                    items = new CatalogParser(this).parse();
                }
                SharedPreferences preferences;
                if (Integer.parseInt("0") != 0) {
                    preferences = null;
                } else {
                    preferences = PrefsProvider.getDefault(this);
                }
                boolean suppressed;
                String idKey;
                // Each stage has its own pair of preference keys: a boolean that suppresses the
                // reminder, and a string holding the id of the detail last confirmed.
                if (this.stage == 0) {
                    int check = StringDecoder.seed();
                    suppressed = preferences.getBoolean(StringDecoder.decode(57,
                            check * 3 % check == 0 ? "" : StringDecoder.decode(13, "")),
                            false);
                    int keyCheck = StringDecoder.seed();
                    idKey = StringDecoder.decode(2, keyCheck * 5 % keyCheck != 0 ? TextHelper.decode("", 74) : "");
                } else {
                    int check = StringDecoder.seed();
                    suppressed = preferences.getBoolean(StringDecoder.decode(1855,
                            check * 4 % check != 0 ? StringDecoder.decode(96, "")
                            : ""), false);
                    int keyCheck = StringDecoder.seed();
                    idKey = StringDecoder.decode(5,
                            keyCheck * 4 % keyCheck != 0 ? TextHelper.decode("", 42)
                            : "");
                }
                // savedId defaults to the empty literal when nothing was confirmed yet.
                String savedId = preferences.getString(idKey, "");
                for (CatalogParser.Product product : items) {
                    CatalogParser.Detail detail;
                    // Stage 0 reminds about each product's details. Stage 1 uses the specs when
                    // the cached id equals the empty literal, and the warranty otherwise.
                    if (this.stage == 0) {
                        detail = product.getDetails();
                    } else if (SessionStore.getInstance().getCachedId().equals("")) {
                        detail = product.getSpecs();
                    } else {
                        detail = product.getWarranty();
                    }
                    if (detail != null) {
                        // A suppressed reminder stays hidden only while the detail's id matches
                        // the saved id. A new or unsaved id forces showReminder true and resets
                        // the stage's stored boolean to false and a stored count to 0.
                        showReminder = !suppressed;
                        if (!detail.getId().equals(savedId) || savedId.equals("")) {
                            SharedPreferences.Editor editor;
                            if (Integer.parseInt("0") != 0) {
                                editor = null;
                            } else {
                                showReminder = true;
                                editor = preferences.edit();
                            }
                            String countKey;
                            if (this.stage == 0) {
                                int check = StringDecoder.seed();
                                editor.putBoolean(StringDecoder.decode(-40,
                                        check * 4 % check == 0 ? ""
                                        : StringDecoder.decode(49, "")), false);
                                int keyCheck = StringDecoder.seed();
                                countKey = StringDecoder.decode(33,
                                        keyCheck * 3 % keyCheck == 0 ? ""
                                        : TextHelper.decode("", 50));
                            } else {
                                int check = StringDecoder.seed();
                                editor.putBoolean(StringDecoder.decode(64,
                                        check * 2 % check != 0 ? TextHelper.decode("", 95)
                                        : ""), false);
                                int keyCheck = StringDecoder.seed();
                                countKey = StringDecoder.decode(199,
                                        keyCheck * 5 % keyCheck != 0 ? StringDecoder.decode(88, "")
                                        : "");
                            }
                            editor.putInt(countKey, 0);
                            editor.commit();
                        }
                        // A detail with a status uses that status as a show interval, and the rule
                        // below replaces showReminder. Without a status, showReminder keeps the
                        // value set above.
                        if (showReminder && !TextUtils.isEmpty(detail.getStatus())) {
                            int interval;
                            String shownKey;
                            if (this.stage == 0) {
                                int check = StringDecoder.seed();
                                interval = preferences.getInt(StringDecoder.decode(4,
                                        check * 3 % check != 0 ? TextHelper.decode("", 100) : ""),
                                        0);
                                int keyCheck = StringDecoder.seed();
                                shownKey = StringDecoder.decode(138,
                                        keyCheck * 2 % keyCheck == 0 ? ""
                                        : TextHelper.decode("", 101));
                            } else {
                                int check = StringDecoder.seed();
                                interval = preferences.getInt(StringDecoder.decode(46,
                                        check * 5 % check == 0 ? ""
                                        : TextHelper.decode("",
                                        61)), 0);
                                int keyCheck = StringDecoder.seed();
                                shownKey = StringDecoder.decode(4,
                                        keyCheck * 2 % keyCheck == 0 ? ""
                                        : StringDecoder.decode(67, ""));
                            }
                            // shownCount is how many checks have passed since the reminder was
                            // last shown at this stage.
                            int shownCount = preferences.getInt(shownKey, 0);
                            int newInterval = Integer.parseInt(detail.getStatus());
                            // A changed interval is stored and restarts the count, so this check
                            // shows the reminder.
                            if (newInterval != interval) {
                                SharedPreferences.Editor editor = preferences.edit();
                                String intervalKey;
                                if (this.stage == 0) {
                                    int check = StringDecoder.seed();
                                    intervalKey = StringDecoder.decode(-71,
                                            check * 4 % check != 0
                                            ? TextHelper.decode("",
                                            93) : "");
                                } else {
                                    int check = StringDecoder.seed();
                                    intervalKey = StringDecoder.decode(26,
                                            check * 3 % check == 0 ? ""
                                            : StringDecoder.decode(63, ""));
                                }
                                editor.putInt(intervalKey, newInterval);
                                editor.commit();
                                interval = newInterval;
                                shownCount = 0;
                            }
                            // The reminder shows when the count is 0; the count then moves on and
                            // wraps at the interval. Example, interval 3: counts 0, 1 and 2 mean
                            // show, skip, skip, and the third check stores 0 again. An interval of
                            // 0 or 1 always stores 0, so the reminder shows every time.
                            if (shownCount == 0) {
                                showReminder = true;
                            } else {
                                showReminder = false;
                            }
                            if (interval <= ++shownCount) {
                                shownCount = 0;
                            }
                            SharedPreferences.Editor editor = preferences.edit();
                            if (this.stage == 0) {
                                int check = StringDecoder.seed();
                                editor.putInt(StringDecoder.decode(27,
                                        check * 2 % check != 0 ? TextHelper.decode("", 71) : ""), shownCount);
                            } else {
                                int check = StringDecoder.seed();
                                editor.putInt(StringDecoder.decode(6,
                                        check * 3 % check == 0 ? ""
                                        : TextHelper.decode("", 23)), shownCount);
                            }
                            editor.commit();
                        }
                        // When several products have details, one dialog is scheduled for each
                        // product that needs it. showReminder after the loop reflects only the
                        // last product.
                        if (showReminder) {
                            int currentStage = this.stage;
                            int viewStep = 9;
                            if (currentStage == 0) {
                                int serviceCheck;
                                int serviceKey;
                                if (Integer.parseInt("0") != 0) {
                                    serviceCheck = 1;
                                    serviceKey = 1;
                                } else {
                                    serviceCheck = StringDecoder.seed();
                                    // serviceKey 1365 names the system service used to get the
                                    // LayoutInflater.
                                    serviceKey = 1365;
                                }
                                String serviceName = StringDecoder.decode(serviceKey,
                                        serviceCheck * 5 % serviceCheck == 0 ? "" : StringDecoder.decode(97, ""));
                                String marker;
                                LayoutInflater inflater;
                                if (Integer.parseInt("0") != 0) {
                                    marker = "0";
                                    inflater = null;
                                    viewStep = 10;
                                } else {
                                    inflater = (LayoutInflater) getSystemService(serviceName);
                                    marker = "0";
                                }
                                View view;
                                if (viewStep != 0) {
                                    view = inflater.inflate(R.layout.startup_dialog,
                                            (ViewGroup) findViewById(R.id.startup_dialog_layout));
                                    marker = "0";
                                } else {
                                    view = null;
                                }
                                (Integer.parseInt(marker) != 0 ? null : new Handler(Looper.getMainLooper()))
                                        .post(new ShowReminderDialog(this, detail, view, preferences));
                                // The alert was posted to the main looper rather than shown
                                // directly, and its dismiss listener stores the checkbox state and
                                // moves to stage 1. continue skips the stage 1 popup code for this
                                // product.
                                continue;
                            }
                            String detailId = detail.getId();
                            RemindPopupFragment fragment = new RemindPopupFragment();
                            // Stage 1 uses a non-cancelable popup in mode 4, which loads its image
                            // from the detail through the loader set here. Both must be set before
                            // show.
                            fragment.setCancelable(false);
                            fragment.setDialogType(4);
                            fragment.setDismissListener(new RemindPopupFragment.DismissListener() {
                                @Override
                                public void onDismiss() {
                                    // Dismissing the popup moves the chain on. At stage 1 that
                                    // leads to onRemindersChecked.
                                    S13_00_001_00.onReminderDismissed(S13_00_001_00.this);
                                }
                            });
                            fragment.setImageSource(detail);
                            fragment.setImageLoader(loader);
                            SharedPreferences savedPreferences = preferences;
                            fragment.setClickListener(new RemindPopupFragment.ClickListener() {
                                @Override
                                public void onButtonClick(View clicked, boolean checked) {
                                    // Only OK stores the checkbox state and the detail id. Closing
                                    // with the other button leaves preferences unchanged.
                                    SharedPreferences.Editor clickEditor = savedPreferences.edit();
                                    if (clicked.getId() == R.id.button_ok) {
                                        int okCheck = StringDecoder.seed();
                                        clickEditor.putBoolean(StringDecoder.decode(1647,
                                                okCheck * 2 % okCheck == 0 ? ""
                                                : TextHelper.decode("", 98)), checked);
                                        int idCheck = StringDecoder.seed();
                                        clickEditor.putString(StringDecoder.decode(2065,
                                                idCheck * 3 % idCheck != 0
                                                ? StringDecoder.decode(89, "")
                                                : ""), detailId);
                                        clickEditor.commit();
                                    }
                                }
                            });
                            FragmentManager manager = getSupportFragmentManager();
                            int dialogTagCheck = StringDecoder.seed();
                            // The popup is shown under a tag decoded from id 9.
                            fragment.show(manager,
                                    StringDecoder.decode(9,
                                    dialogTagCheck * 4 % dialogTagCheck != 0 ? TextHelper.decode("", 121) : ""));
                        }
                    }
                }
                // With nothing shown, stage 0 moves to stage 1 at once by calling itself again,
                // and stage 1 ends with onRemindersChecked. When a reminder was shown, the
                // dialog's dismiss callback continues instead.
                if (!showReminder) {
                    if (this.stage == 0) {
                        this.stage = Integer.parseInt("0") != 0 ? 1 : this.stage + 1;
                        checkReminders();
                    } else {
                        onRemindersChecked();
                    }
                }
            }
        } catch (Exception e1) {
            // Any exception, such as a non-numeric status or a failed catalog parse, is only
            // logged. The chain stops there and no later stage runs.
            int errorKey;
            if (Integer.parseInt("0") != 0) {
                errorKey = 1;
            } else {
                errorSeed = StringDecoder.seed();
                errorKey = 1479;
            }
            Logger.log(StringDecoder.decode(errorKey,
                    errorSeed * 5 % errorSeed == 0 ? ""
                    : TextHelper.decode("", 96)), e1.toString());
        }
    }

    static GridView getGridView(S13_00_001_00 screen) {
        return screen.gridView;
    }
    /**
     * Class name used as the log tag by parseItems, onActivityResult and CountingReceiver.
     */
    private static final String logTag = S13_00_001_00.class.getSimpleName();

    private ImageView headerImage;
    /**
     * When true, showFooterLoading makes footerView visible. onScroll sets it before requesting
     * the next page, and the reset paths clear it.
     */
    boolean footerVisible;
    /**
     * Set by CountingReceiver when its second broadcast test matches. Together with hasMore, it
     * lets the receiver start loading.
     */
    private boolean emptyFlag;
    private String category;
    private String keyword2;
    /**
     * Filled by parseItems and by a 4091 result in onActivityResult. onHeaderImageClick opens it
     * when it is non-empty.
     */
    private String pendingUrl;
    /**
     * Number of consecutive empty results from parseItems. prepareReload and initScreen set it to
     * zero.
     */
    private int emptyResultCount;
    private boolean hasMore;
    /**
     * Selects the JSON branch of parseItems when true and the XML branch when false.
     */
    private boolean active;
    private boolean dirty2;
    private int lastState;
    /**
     * Counter for addScroll. onCountExceeded puts it back to 0.
     */
    private int offset;

    /**
     * 訪問回数と最後の訪問日を保存する。
     */
    private void recordVisit() {
        // Counts visits with a period of two, logs the date and stores it, then updates the menu
        // state and runs StartupRunnable. Example: a stored 0 becomes 1, 1 becomes 2, and 2
        // becomes 3, which wraps to 1.
        SharedPreferences pref = getAppPreferences();
        int visitCount = pref.getInt(TextHelper.decode("", 109), 0);
        ++visitCount;
        if (visitCount > 2) {
            visitCount = 1;
        }
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(TextHelper.decode("", 4), visitCount);
        editor.commit();
        // SimpleDateFormat built from a pattern string uses the default locale, and formatting
        // uses the default time zone.
        DateFormat format = new SimpleDateFormat(TextHelper.decode("", 475));
        Date ts = new Date(System.currentTimeMillis());
        String d = format.format(ts);
        String tag = TextHelper.decode("", 171);
        StringBuilder sb = new StringBuilder();
        sb.append(TextHelper.decode("", 36));
        sb.append(pref.getString(TextHelper.decode("", -27), ""));
        sb.append(TextHelper.decode("", -38));
        sb.append(d);
        Logger.write(tag, sb.toString());
        TextUtils.equals(d,
                pref.getString(TextHelper.decode("", 6), ""));
        // The date goes through the same editor after the first commit, so it needs its own
        // commit.
        editor.putString(TextHelper.decode("", 4), d);
        editor.commit();
        // refreshState runs before the startup task is queued, so the menu reflects the new count
        // first.
        refreshState();
        // StartupRunnable receives the same preferences object that was just written.
        runTask(new StartupRunnable(this, pref));
    }

    static ImageLoader getLoader(S13_00_001_00 activity) {
        return activity.loader;
    }

    /**
     * Returns dirty2, which is separate from the dirty field that setDirty writes.
     */
    static boolean isDirty2(S13_00_001_00 activity) {
        return activity.dirty2;
    }

    static int getColumnCount(S13_00_001_00 activity) {
        return activity.columnCount;
    }

    static int getEmptyResultCount(S13_00_001_00 activity) {
        return activity.emptyResultCount;
    }

    static boolean isActive(S13_00_001_00 activity) {
        return activity.active;
    }

    /**
     * Returns the same value as hasMore.
     */
    static boolean isHasMore(S13_00_001_00 activity) {
        return activity.hasMore;
    }

    static PullToRefreshView getRefreshView(S13_00_001_00 activity) {
        return activity.refreshView;
    }

    static String getKeyword2(S13_00_001_00 activity) {
        return activity.keyword2;
    }

    static String getCounter(S13_00_001_00 activity) {
        return activity.counter;
    }

    static int getStage(S13_00_001_00 activity) {
        return activity.stage;
    }

    static String getCategory(S13_00_001_00 activity) {
        return activity.category;
    }

    static int getPageIndex(S13_00_001_00 activity) {
        return activity.pageIndex;
    }

    static int getLastState(S13_00_001_00 activity) {
        return activity.lastState;
    }

    /**
     * Returns itemList, the same list that getItems2 returns.
     */
    static ArrayList getItemList(S13_00_001_00 activity) {
        return activity.itemList;
    }

    static void setItems(S13_00_001_00 activity, List items) {
        activity.items = items;
    }

    static void setCanLoadMore(S13_00_001_00 activity, boolean canLoadMore) {
        activity.canLoadMore = canLoadMore;
    }

    static void setEmptyFlag(S13_00_001_00 activity, boolean emptyFlag) {
        activity.emptyFlag = emptyFlag;
    }

    static void setEmptyResultCount(S13_00_001_00 activity, int emptyResultCount) {
        activity.emptyResultCount = emptyResultCount;
    }

    static void setActive(S13_00_001_00 activity, boolean active) {
        activity.active = active;
    }

    static void setHasMore(S13_00_001_00 activity, boolean hasMore) {
        activity.hasMore = hasMore;
    }

    static void setStage(S13_00_001_00 activity, int stage) {
        activity.stage = stage;
    }

    static void setPageIndex(S13_00_001_00 activity, int pageIndex) {
        activity.pageIndex = pageIndex;
    }

    static void setPendingUrl(S13_00_001_00 activity, String pendingUrl) {
        activity.pendingUrl = pendingUrl;
    }

    static void setLastState(S13_00_001_00 activity, int lastState) {
        activity.lastState = lastState;
    }

    /**
     * This wrapper and the call wrappers below let the nested listeners and tasks run private
     * methods of the activity.
     */
    static void callFetchAccountInfo(S13_00_001_00 activity) {
        activity.fetchAccountInfo();
    }

    static void callAddScroll(S13_00_001_00 activity, int count) {
        activity.addScroll(count);
    }

    static void callReload(S13_00_001_00 activity) {
        activity.reload();
    }

    static void callHandleResult(S13_00_001_00 activity, ApiRequest data) {
        activity.handleResult(data);
    }

    static void callRefreshList(S13_00_001_00 activity) {
        activity.refreshList();
    }

    static void callResetList(S13_00_001_00 activity) {
        activity.resetList();
    }

    static void callCompleteLoading(S13_00_001_00 activity) {
        activity.completeLoading();
    }

    static void callRecordVisit(S13_00_001_00 activity) {
        activity.recordVisit();
    }

    static String getLogTag() {
        return logTag;
    }

    /**
     * プッシュIDが未保存の場合、アカウントの情報を取得する。
     */
    private void fetchAccountInfo() {
        // Returns at once when SessionStore already holds a push id different from the empty
        // literal. Otherwise it asks ApiClient for the account data, passing a DismissHolder and
        // the session's channel.
        if (!SessionStore.getInstance().loadPushId().equals("")) {
            return;
        } else {
            ApiClient client = new ApiClient(this);
            client.request(new DismissHolder(this), SessionStore
                    .getInstance().getChannel());
        }
    }

    /**
     * カウントを加算し、1を超えた場合は処理を行う。
     */
    private void addScroll(int count) {
        // Example: from offset 0 the first call makes 1, which does nothing. The next call makes
        // 2, which is above 1, so onCountExceeded resets it and shows the first-run popup.
        offset = offset + count;
        if (offset > 1) {
            onCountExceeded();
        }
    }

    /**
     * フッターのローディングインジケータの表示を切り替える。
     */
    public void showFooterLoading() {
        // Setting blocked first stops onScroll and pull-to-refresh from starting a second load
        // while this one runs. completeLoading or prepareReload must clear it before the next
        // scroll load.
        this.blocked = true;
        if (footerVisible) {
            footerView.setVisibility(View.VISIBLE);
        }
        // The load itself is StartupInitRunnable, handed to runTask.
        runTask(new StartupInitRunnable(this));
    }

    /**
     * データを保持しているかどうかを返す。
     */
    public boolean hasItems() {
        // A null list and an empty list both count as no data.
        return this.itemList == null || this.itemList.size() == 0 ? false
                : true;
    }

    /**
     * 種別と値の組み合わせが許可されているかどうかを返す。
     */
    public boolean isAllowedType(String type, String value) {
        // Only two cases return false: a type equal to the text decoded from id 67, or a type
        // equal to the text decoded from id 6 together with a value different from the empty
        // literal. Every other combination returns true.
        if (!StringDecoder.decode(67, "").equals(type)) {
            if (!StringDecoder.decode(6, "").equals(type) || "".equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * ヘッダー画像を設定する。
     * 表示フラグが1以外の場合は、非表示にする。
     */
    public void initImageHeader() {
        // Picks the first config element with type 1 and shows its image in headerImage when its
        // display flag is 1. Integer.parseInt on the type or flag text is not caught, so a
        // non-numeric value throws out of this method and out of initScreen.
        Document document = XmlSync.loadDocument(this, StringDecoder.decode(5, ""));
        NodeList nodes = document.getElementsByTagName(StringDecoder.decode(6, ""));
        ConfigItem item = new ConfigItem();
        for (int i = 0; i < nodes.getLength(); i++) {
            Element element = (Element) nodes.item(i);
            // A fresh ConfigItem is made on each pass. When no element has type 1, the item tested
            // after the loop is the one from the last pass and carries only its type.
            item = new ConfigItem();
            item.setType(Integer.parseInt(XmlUtil.getText(element,
                    StringDecoder.decode(-24, ""))));
            if (item.getType() != 1) {
                continue;
            }
            NodeList children = element.getElementsByTagName(StringDecoder.decode(583, ""));
            Node node = children.item(0);
            Element child = (Element) node;
            SessionStore store = SessionStore.getInstance();
            // プッシュIDの有無で参照する属性を切り替える
            String key;
            // Which attribute holds the image URL depends on whether a push id is stored.
            if (store.loadPushId().equals("")) {
                key = StringDecoder.decode(33, "");
            } else {
                key = StringDecoder.decode(-41, "");
            }
            item.setImageUrl(XmlUtil.getText(child, key));
            item.setDisplayFlag(Integer.parseInt(XmlUtil.getText(element,
                    StringDecoder.decode(189, ""))));
            break;
        }
        // An empty or null URL leaves headerImage's visibility as the layout set it.
        if (item.getImageUrl() != null && !item.getImageUrl().equals("")) {
            if (item.getDisplayFlag() == 1) {
                String service = StringDecoder.decode(6, "");
                Display display = ((WindowManager) getSystemService(service)).getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                headerImage.setVisibility(View.VISIBLE);
                ImageLoader imageLoader = ImageLoaderFactory.get(this);
                // The loader's maximum width is the screen width in pixels, taken from
                // Display.getSize.
                imageLoader.setMaxWidth(point.x);
                imageLoader.load(item.getImageUrl(), headerImage,
                        R.drawable._09_03_ic_content_0331);
                headerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        S13_00_001_00.this.onHeaderImageClick();
                    }
                });
            } else {
                headerImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns a response stream into MeetingInfo entries. A map from CatalogLoader product id to
     * label supplies each entry's memo. Any failure outside the inner JSON catch, such as a
     * non-numeric priority, replaces the result with an empty list, and the final size updates
     * emptyResultCount.
     */
    public ArrayList<MeetingInfo> parseItems(java.io.InputStream stream){
          ArrayList<MeetingInfo> items = new ArrayList<MeetingInfo>();
        try {
            String encodedMessage = XmlUtil.readText(stream);
            // Logs the length of the text read, not its content.
            Logger.log(StringDecoder.decode(5, ""), StringDecoder.decode(76, "")+encodedMessage.length());
            ArrayList<CatalogLoader.Product> allCategories = CatalogLoader.getInstance().getAllProducts(this);
            HashMap<String,String> categoryNameMap = new HashMap<String,String>();
            for(int i=0; i<allCategories.size(); i++){
                categoryNameMap.put(allCategories.get(i).getId(), allCategories.get(i).getLabel());
            }
            // active selects the format: false reads XML elements, true reads the JSON object.
            if(!active){
                Document doc = XmlUtil.parseDocument(encodedMessage);
                NodeList items1 = doc.getElementsByTagName(StringDecoder.decode(6, ""));
                // Entries of the XML feed are read but not added to the result.
                for(int k=0; k<items1.getLength(); k++){
                    Element item = (Element)items1.item(k);

                    RequestParams firstItem = new RequestParams();

                    firstItem.setState(XmlUtil.getElementText(item, StringDecoder.decode(4, "")));     
                    firstItem.setFlag(XmlUtil.getElementText(item, StringDecoder.decode(6, "")));        
                    firstItem.setFlag(XmlUtil.getElementText(item, StringDecoder.decode(6, "")));      
                    firstItem.setCode(XmlUtil.getElementText(item, StringDecoder.decode(-83, "")));       
                    firstItem.setKind(XmlUtil.getElementText(item, StringDecoder.decode(-118, "")));       
                    firstItem.setOption(XmlUtil.getElementText(item, StringDecoder.decode(186, "")));    
                    firstItem.setExtra(XmlUtil.getElementText(item, StringDecoder.decode(4, "")));       
                    firstItem.setLabel(XmlUtil.getElementText(item, StringDecoder.decode(36, "")));      

                    try {
                        // A label missing from the map gives null, and the replace call then
                        // throws, so the catch sets an empty note.
                        String memo = categoryNameMap.get(firstItem.getLabel());
                        memo = memo.replace(StringDecoder.decode(1, ""), "");
                        memo = memo.replace("", "");
                        memo = memo.replace("", "");
                        firstItem.setNote(memo);
                    } catch(Exception e){
                        firstItem.setNote("");
                    }

                    Element data = (Element)item.getElementsByTagName(StringDecoder.decode(1, "")).item(0);

                    firstItem.setLevel(XmlUtil.getElementText(data, StringDecoder.decode(1665, "")));
                    firstItem.setCount(XmlUtil.getElementText(item, StringDecoder.decode(273, "")));
                    firstItem.setTotal(XmlUtil.getElementText(item, StringDecoder.decode(1323, "")));

                    firstItem.setScore(XmlUtil.getElementText(item, StringDecoder.decode(86, "")));
                    firstItem.setTag(XmlUtil.getElementText(item, StringDecoder.decode(95, "")));

                }
                
            } else {
                try {
                    // loggedIn decides below whether the phone and fax texts get a second round of
                    // replacements.
                    boolean loggedIn = SessionStore.loadPremium();
                    JSONObject rootObject = new JSONObject(encodedMessage);

                    // category, pendingUrl and keyword2 come from one nested object. A missing key
                    // throws JSONException, which stops the whole JSON read before any entry is
                    // added.
                    JSONObject categoryObject = rootObject.getJSONObject(StringDecoder.decode(124, ""));
                    category = categoryObject.getString(StringDecoder.decode(5, ""));
                    pendingUrl = categoryObject.getString(StringDecoder.decode(6, ""));
                    keyword2 = categoryObject.getString(StringDecoder.decode(1147, ""));

                    Logger.log(StringDecoder.decode(6, ""), category);
                    JSONArray cursor = categoryObject.getJSONArray(StringDecoder.decode(65, ""));

                    for(int k=0; k<cursor.length(); k++){
                        JSONObject item = cursor.getJSONObject(k);
                        MeetingInfo firstItem = new MeetingInfo();

                        firstItem.setCode(item.getString(StringDecoder.decode(-2, "")));            
                        firstItem.setName(item.getString(StringDecoder.decode(1175, "")));         
                        firstItem.setDelimiter(app.log.TextHelper.replaceMatches(item.getString(StringDecoder.decode(-109, ""))));  
                        firstItem.setVenue(item.getString(StringDecoder.decode(6, "")));       
                        firstItem.setZip(item.getString(StringDecoder.decode(222, "")));              
                        firstItem.setSub(item.getString(StringDecoder.decode(1749, "")));         

                        try {
                            String memo = categoryNameMap.get(firstItem.getSub());
                            memo = memo.replace(StringDecoder.decode(3, ""), "");
                            memo = memo.replace("", "");
                            memo = memo.replace("", "");
                            firstItem.setMemo(memo);
                        } catch(Exception e){
                            firstItem.setMemo("");
                        }

                        firstItem.setTel(item.getString(StringDecoder.decode(459, "")));
                        firstItem.setAddress(item.getString(StringDecoder.decode(4, "")));
                        firstItem.setPriority(item.getString(StringDecoder.decode(63, "")));
                        // Integer.parseInt of the priority is not covered by the JSONException
                        // catch. One non-numeric priority therefore goes to the outer catch and
                        // discards every entry.
                        firstItem.setCount(Integer.parseInt(firstItem.getPriority()));
                        firstItem.setUrl(item.getString(StringDecoder.decode(2183, "")));
                        firstItem.setMail(item.getString(StringDecoder.decode(1833, "")));

                        firstItem.setCity(item.getString(StringDecoder.decode(209, "")));
                        firstItem.setRegion(item.getString(StringDecoder.decode(-24, "")));
                        firstItem.setOwner(item.getString(StringDecoder.decode(106, "")));

                        if(TextUtils.isEmpty(item.getString(StringDecoder.decode(5, "")))){
                            firstItem.setNote("");
                        } else {
                            firstItem.setNote(item.getString(StringDecoder.decode(57, "")));
                        }
                         if(TextUtils.isEmpty(item.getString(StringDecoder.decode(-11, "")))){
                            firstItem.setPhone("");
                        } else {
                            firstItem.setPhone(app.log.TextHelper.replaceMatches(item.getString(StringDecoder.decode(5, ""))));
                        }
                        if(TextUtils.isEmpty(item.getString(StringDecoder.decode(88, "")))){
                            firstItem.setFax("");
                        } else {
                            try {
                                String value = app.log.TextHelper.replaceMatches(item.getString(StringDecoder.decode(4, "")));
                                firstItem.setFax(value);
                            } catch(IllegalArgumentException e){
                                // the value stays unset when it cannot be converted
                            }
                        }
                         // These two lines replace the phone and fax values set above with
                         // KeywordReplacer output for getSeatCount and getTel. The values read
                         // from the earlier keys are not what remains.
                         firstItem.setPhone(KeywordReplacer.getInstance(this).replaceKeywords(firstItem.getSeatCount()));
                         firstItem.setFax(KeywordReplacer.getInstance(this).replaceKeywords(firstItem.getTel()));
                                            
                        // For a user who is not premium, or when getMeta equals the empty literal,
                        // both values also go through TextTransformer, after KeywordReplacer.
                        if(!loggedIn || "".equals(firstItem.getMeta())){                                              
                             firstItem.setPhone(TextTransformer.getInstance(this).applyAllReplacements(firstItem.getSeatCount()));
                            firstItem.setFax(TextTransformer.getInstance(this).applyAllReplacements(firstItem.getTel()));
                              }                  

                        // Every entry must carry the nested group object, which supplies the group
                        // name and floor info.
                        JSONObject groupInfo = item.getJSONObject(StringDecoder.decode(54, "")); 

                        firstItem.setGroupName(groupInfo.getString(StringDecoder.decode(52, "")));
                        firstItem.setFloorInfo(groupInfo.getString(StringDecoder.decode(-26, "")));

                        // An entry is added only after every one of its field reads succeeds. A
                        // JSONException while reading entry 3 keeps entries 0 to 2.
                        items.add(firstItem);

                    }
                } catch(JSONException e){
                    // malformed JSON keeps the entries read so far
                    e.printStackTrace();
                }
            } 
            // Second pass over all entries: the memo is looked up again by getCaption, and the
            // count is parsed again from the priority.
            for(int i=0; i<items.size(); i++){
                MeetingInfo item = items.get(i);            
                try {
                    String memo = categoryNameMap.get(item.getCaption());
                    memo = memo.replace(StringDecoder.decode(125, ""), "");
                    memo = memo.replace("", "");
                    memo = memo.replace("", "");
                    // setMemo runs before the parse, so a failed parse replaces the memo just set
                    // with an empty one.
                    item.setMemo(memo);
                    item.setCount(Integer.parseInt(item.getPriority()));
                 } catch(Exception e){

                    item.setMemo("");
                }
                {                    
                    items.set(i, item);
                }
            }
            
        } catch(Exception e){            
            // On any outer failure, a new empty list replaces whatever was read.
            items = new ArrayList<MeetingInfo>();
            Logger.error(logTag, e);
        }
        // Example: two empty pages in a row leave emptyResultCount at 2, and the next page with
        // entries puts it back to 0.
        if(items.size() < 1){
            emptyResultCount++;
        } else
        {
            emptyResultCount = 0;
        }            
        return items;
    }    
	boolean finished;

	/**
	 * Handles two response cases before the base handler. A response to lastUrl whose result
	 * equals the decoded text logs codes 8113 to 8115 with their message and returns without
	 * calling super. A response to baseUrl with code 5204 shows its message in an alert and still
	 * reaches super.
	 */
	@Override
	public void handleMessage2(ApiRequest response, String otherKey) {
		if (response.getRequestUrl().equals(lastUrl)) {
			String result = response.getResult();
			String numberText = "0";
			int guard = Integer.parseInt("0");
			int step = 9;
			int factor = 2;
			int seed = 1;
			int key;
			int state;
			if (guard != 0) {
				key = 1;
				state = 9;
			} else {
				// key 171 is the decode id of the result text that enables the code check.
				key = 171;
				state = 2;
			}
			int seedValue;
			int divisor;
			int multiplier;
			if (state != 0) {
				seedValue = StringDecoder.seed();
				divisor = seedValue;
				multiplier = 4;
			} else {
				seedValue = 1;
				divisor = 1;
				multiplier = 1;
			}
			if (result.equals(StringDecoder.decode(key,
					seedValue * multiplier % divisor == 0 ? "" : StringDecoder.decode(56, "")))) {
				int code = response.getCode();
				String message = response.getMessage();
				switch (code) {
				case 8113:
				case 8114:
				case 8115:
					{
						// Log the returned code together with its message.
						String url = lastUrl;
						int guard2 = Integer.parseInt("0");
						int nextStep = 8;
						String altText = "0";
						StringBuilder builder;
						String stepText;
						if (guard2 != 0) {
							builder = null;
							stepText = "0";
							step = 8;
						} else {
							builder = new StringBuilder();
							stepText = "0";
						}
						int prefixKey;
						if (step != 0) {
							prefixKey = 76;
							stepText = "0";
						} else {
							prefixKey = 1;
						}
						int prefixSeed;
						int prefixDivisor;
						int prefixFactor;
						if (Integer.parseInt(stepText) != 0) {
							prefixSeed = 1;
							prefixDivisor = 1;
							prefixFactor = 1;
						} else {
							prefixSeed = StringDecoder.seed();
							prefixDivisor = prefixSeed;
							prefixFactor = 3;
						}
						// The log text is built as prefix, code, separator, message, using decode
						// ids 76 and 93.
						String prefix = StringDecoder.decode(prefixKey,
								prefixSeed * prefixFactor % prefixDivisor != 0 ? StringDecoder.decode(4, "")
										: "");
						if (Integer.parseInt("0") != 0) {
							altText = "0";
						} else {
							builder.append(prefix);
							builder.append(code);
							nextStep = 13;
						}
						int separatorKey;
						if (nextStep != 0) {
							separatorKey = 93;
						} else {
							numberText = altText;
							separatorKey = 1;
						}
						int separatorDivisor;
						if (Integer.parseInt(numberText) != 0) {
							separatorDivisor = 1;
							factor = 1;
						} else {
							seed = StringDecoder.seed();
							separatorDivisor = seed;
						}
						// lastUrl serves as the log tag for this error line.
						Logger.error(url,
								builder.append(StringDecoder.decode(separatorKey,
										seed * factor % separatorDivisor == 0 ? "" : TextHelper.decode("", 4)))
										.append(message).toString());
						return;
					}
				default:
					break;
				}
			}
		} else if (response.getRequestUrl().equals(baseUrl)) {
			int code = response.getCode();
			String message = response.getMessage();
			// The alert is posted with runOnUiThread because this callback may arrive on another
			// thread. Its button listener does nothing, so the button only closes the alert.
			if (code == 5204) {
				// Show the returned message in a dialog.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						S13_00_001_00.this.showAlert(null, Integer.parseInt("0") != 0 ? null : message,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
									}
								});
					}
				});
			}
		}

		// Every case except the logged codes 8113 to 8115 reaches the base handler.
		super.handleMessage2(response, otherKey);
	}

	/**
	 * Handles results from screens this activity started. A 10701 success restarts the reminder
	 * chain and returns. Otherwise, pending search results reload the grid, and then codes 9876,
	 * 9981 and 4091 each continue their own flow, in that order.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		String adapterText = "0";
		int guard = Integer.parseInt("0");
		String counterText = "0";
		String numberText;
		int state;
		if (guard != 0) {
			numberText = "0";
			state = 4;
		} else {
			// super runs first, so the base activity and its fragments see the result before this
			// screen acts on it.
			super.onActivityResult(requestCode, resultCode, data);
			numberText = "0";
			state = 15;
		}
		GridView view = null;
		int adapterState = 0;
		String tag;
		int keyPart;
		int keyOffset;
		if (state != 0) {
			tag = logTag;
			numberText = "0";
			keyPart = 12;
			keyOffset = 92;
		} else {
			tag = null;
			keyPart = 0;
			keyOffset = 0;
		}
		int guard2 = Integer.parseInt(numberText);
		int resultSeed = 1;
		int seed;
		int divisor;
		int key;
		if (guard2 != 0) {
			seed = 1;
			divisor = 1;
			key = 1;
		} else {
			seed = StringDecoder.seed();
			// key is 12 + 92 = 104, the decode id of this debug log text.
			key = keyPart + keyOffset;
			divisor = seed;
		}
		Logger.debug(tag, StringDecoder.decode(key, seed * 2 % divisor != 0 ? TextHelper.decode("", 126) : ""));

		// checkStartup resets stage to 0 and runs checkReminders. The return skips the search and
		// request code checks below.
		if (requestCode == 10701 && resultCode == RESULT_OK) {
			String detailTag = logTag;
			int detailKey;
			if (Integer.parseInt("0") != 0) {
				detailKey = 1;
			} else {
				resultSeed = StringDecoder.seed();
				detailKey = -45;
			}
			Logger.debug(detailTag,
					StringDecoder.decode(detailKey,
							resultSeed * 5 % resultSeed != 0 ? StringDecoder.decode(51, "")
									: ""));
			checkStartup();
			return;
		}

		// takeValue is called for every result, whatever the request code. Search values delivered
		// through PendingCounter are therefore handled here, not only after REQUEST_SEARCH.
		if (S09_09_001_00.PendingCounter.getInstance().takeValue() == RESULT_OK) {
			// Reload the grid with the new search values.
			ArrayList list = itemList;
			S09_09_001_00.PendingCounter pending;
			S13_00_001_00 target;
			if (Integer.parseInt("0") != 0) {
				pending = null;
				target = null;
			} else {
				// itemList is emptied before the search values are copied in.
				list.clear();
				pending = S09_09_001_00.PendingCounter.getInstance();
				target = this;
			}
			// caption and keyword take the two search values before the lists are cleared and the
			// adapter is rebuilt.
			target.caption = pending.firstText;
			int stage;
			String stageText;
			if (Integer.parseInt("0") != 0) {
				stage = 13;
				stageText = "0";
			} else {
				keyword = S09_09_001_00.PendingCounter.getInstance().secondText;
				stageText = "0";
				stage = 10;
			}
			S13_00_001_00 current;
			if (stage != 0) {
				// resetView hides the footer, allows scroll loading again and scrolls to the top
				// before the new load starts.
				resetView();
				current = this;
				stageText = "0";
				stage = 0;
			} else {
				stage += 9;
				current = null;
			}
			if (Integer.parseInt(stageText) != 0) {
				stage += 5;
			} else {
				// finished marks that the grid now shows search results. It goes back to false on
				// any result that has no pending search values.
				current.finished = true;
				stage += 10;
				current = this;
				stageText = "0";
			}
			if (stage != 0) {
				current.items2.clear();
				current = this;
				stageText = "0";
				stage = 0;
			} else {
				stage += 8;
			}
			if (Integer.parseInt(stageText) != 0) {
				stage += 4;
				counterText = stageText;
			} else {
				current.pageIndex = 0;
				stage += 9;
				current = this;
			}
			S13_00_001_00.EntryAdapter newAdapter;
			if (stage != 0) {
				// Trace of the counters: stage goes 10, 0, 10, 0, 9, so a new adapter is made.
				// adapterState goes from 0 to 2, so the grid receives it.
				newAdapter = new S13_00_001_00.EntryAdapter(items2, this);
			} else {
				adapterState = stage + 14;
				adapterText = counterText;
				newAdapter = null;
			}
			if (Integer.parseInt(adapterText) != 0) {
				adapterState += 15;
			} else {
				current.adapter = newAdapter;
				view = gridView;
				adapterState += 2;
			}
			if (adapterState != 0) {
				view.setAdapter(adapter);
			}

			gridView.requestLayout();

			// The load starts only after the new adapter is in place, so the fresh results go into
			// the rebuilt list.
			showFooterLoading();

		} else {
			finished = false;
		}

		// REQUEST_OVERLAY_PERMISSION returns here whatever the user chose on the settings screen,
		// and the chain moves on to showMessageDialog.
		if (requestCode == 9876) {
			showMessageDialog();
		}

		if (requestCode == 9981) {
			// 9981 retries the account lookup, which does nothing once a push id is stored.
			fetchAccountInfo();
		}

		// A successful 4091 result may carry a URL for pendingUrl and a position to scroll to.
		// Decode ids 47 and 3 name the URL extra; 75 and 16 name the position extra.
		if (requestCode == 4091 && resultCode == RESULT_OK && data != null) {
			int urlSeed = StringDecoder.seed();
			if (data.hasExtra(StringDecoder.decode(47,
					urlSeed * 5 % urlSeed != 0 ? StringDecoder.decode(63, "") : ""))) {
				int readSeed = StringDecoder.seed();
				pendingUrl = data.getStringExtra(StringDecoder.decode(3,
						readSeed * 4 % readSeed != 0 ? StringDecoder.decode(16, "") : ""));
			}

			int positionSeed = StringDecoder.seed();
			if (data.hasExtra(StringDecoder.decode(75,
					positionSeed * 3 % positionSeed == 0 ? "" : StringDecoder.decode(88, "")))) {
				int valueSeed = StringDecoder.seed();
				int position = data.getIntExtra(StringDecoder.decode(16,
						valueSeed * 4 % valueSeed == 0 ? "" : TextHelper.decode("", 7)), -1);
				// getIntExtra defaults to -1 here, so only a returned position of 0 or more
				// scrolls the grid.
				if (position > -1) {
					// Scroll the grid to the returned position.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							S13_00_001_00 activity = S13_00_001_00.this;
							AbsListView listView;
							int target;
							if (Integer.parseInt("0") != 0) {
								listView = null;
								target = 1;
							} else {
								listView = S13_00_001_00.getGridView(activity);
								target = position;
							}
							// smoothScrollToPositionFromTop with offset 0 and duration 0 brings
							// the item to the top of the grid.
							listView.smoothScrollToPositionFromTop(target, 0, 0);
						}
					});
				}
			}
		}
	}

	// Closes the screen only when one of the first two flags is set.
	@Override
	public void onBackPressed() {
		// Reads intent flags named by decode ids 168 and 825. super.onBackPressed is never called,
		// so when neither flag is set the back key leaves the screen open. The later flag reads do
		// not change that outcome.
		Intent intent = getIntent();
		int guard = Integer.parseInt("0");
		int lastSeed = 1;
		int state;
		int firstKey;
		if (guard != 0) {
			state = 12;
			firstKey = 1;
		} else {
			state = 8;
			firstKey = 168;
		}
		int secondState = 5;
		int seed;
		int divisor;
		int factor;
		if (state != 0) {
			seed = StringDecoder.seed();
			divisor = seed;
			factor = 5;
		} else {
			seed = 1;
			divisor = 1;
			factor = 1;
		}
		if (!intent.getBooleanExtra(StringDecoder.decode(firstKey,
				seed * factor % divisor == 0 ? "" : StringDecoder.decode(67, "")),
				false)) {
			Intent secondIntent = getIntent();
			int secondKey;
			if (Integer.parseInt("0") != 0) {
				secondKey = 1;
			} else {
				secondKey = 825;
				secondState = 14;
			}
			int thirdKey = 4;
			int secondSeed;
			int secondDivisor;
			int secondFactor;
			if (secondState != 0) {
				secondSeed = StringDecoder.seed();
				secondDivisor = secondSeed;
				secondFactor = 4;
			} else {
				secondSeed = 1;
				secondDivisor = 1;
				secondFactor = 1;
			}
			if (!secondIntent.getBooleanExtra(StringDecoder.decode(secondKey,
					secondSeed * secondFactor % secondDivisor != 0 ? TextHelper.decode("", 110)
							: ""), false)) {
				Intent thirdIntent = getIntent();
				int thirdState;
				if (Integer.parseInt("0") != 0) {
					thirdState = 10;
					thirdKey = 1;
				} else {
					thirdState = 7;
				}
				int lastFactor = 2;
				int thirdSeed;
				int thirdDivisor;
				int thirdFactor;
				if (thirdState != 0) {
					thirdSeed = StringDecoder.seed();
					thirdDivisor = thirdSeed;
					thirdFactor = 2;
				} else {
					thirdSeed = 1;
					thirdDivisor = 1;
					thirdFactor = 1;
				}
				if (!thirdIntent.getBooleanExtra(StringDecoder.decode(thirdKey,
						thirdSeed * thirdFactor % thirdDivisor == 0 ? "" : StringDecoder.decode(107, "")), false)) {
					Intent lastIntent = getIntent();
					int lastState;
					int lastKey;
					if (Integer.parseInt("0") != 0) {
						lastState = 11;
						lastKey = 1;
					} else {
						lastState = 6;
						lastKey = 29;
					}
					int lastDivisor;
					if (lastState != 0) {
						lastSeed = StringDecoder.seed();
						lastDivisor = lastSeed;
					} else {
						lastDivisor = 1;
						lastFactor = 1;
					}
					lastIntent.getBooleanExtra(StringDecoder.decode(lastKey,
							lastSeed * lastFactor % lastDivisor == 0 ? "" : TextHelper.decode("", 23)),
							false);
				}
				return;
			}
		}
		finishScreen();
	}
    /**
     * Flags for the footer navigation intents: NEW_TASK with CLEAR_TOP brings an existing instance
     * of the target forward and removes the activities above it.
     */
    private static final int FLAG_FOOTER_TYPE = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;

    /**
     * Request code for the search screen. Its results are read from PendingCounter in
     * onActivityResult.
     */
    private static final int REQUEST_SEARCH = 10;
    /**
     * Number of matching broadcasts counted by CountingReceiver through getLoadState and
     * setLoadState. onCreate and onStop set it to 0.
     */
    private int receiveCount;
    private String key;

    /**
     * onScroll loads more only while this is true.
     */
    boolean enabled;
    private String page;

    /**
     * super.onClick runs first for the ids the base class handles. Only the two sort buttons break
     * out of the switch to reload the grid below; every other case returns after its own action.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (Integer.parseInt("0") != 0 ? 1 : v.getId()) {
            case R.id.btnSortLogin: {
                // 最終ログイン順
                String current = PrefStore.loadStoredValue(this);
                // Pressing the sort that is already stored does nothing.
                int seed = StringDecoder.seed();
                if (current.equals(StringDecoder.decode(-26, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 46))))
                    return;

                leftButton.setImageResource(R.drawable._13_bt_content_3423);
                rightButton.setImageResource(R.drawable._13_bt_content_3424);

                // 設定の保管
                int seed2 = StringDecoder.seed();
                // The chosen sort is stored before the reload below, so that load and later
                // initScreen calls see it.
                PrefStore.saveStoredValue(this, StringDecoder.decode(142, seed2 * 3 % seed2 != 0 ? StringDecoder.decode(33, "") : ""));
                itemList.clear();
                items2.clear();
                pageIndex = 0;
                lastState = 0;
                // The grid is redrawn empty here; the reload after the switch fills it again.
                adapter.notifyDataSetChanged();
                break;
            }
            case R.id.btnSortLatest: {
                // 最新投稿順
                String current = PrefStore.loadStoredValue(this);
                int seed = StringDecoder.seed();
                if (current.equals(StringDecoder.decode(5, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 68))))
                    return;
                leftButton.setImageResource(R.drawable._13_bt_content_3426);
                rightButton.setImageResource(R.drawable._13_bt_content_3427);
                itemList.clear();

                int seed2 = StringDecoder.seed();
                PrefStore.saveStoredValue(this, StringDecoder.decode(225, seed2 * 2 % seed2 == 0 ? "" : TextHelper.transform("", 90)));
                items2.clear();
                pageIndex = 0;
                lastState = 0;
                adapter.notifyDataSetChanged();
                break;
            }
            // overridePendingTransition(0, 0) after each navigation switches off the transition
            // animation.
            case R.id.button_everydiary: {
                Intent i = new Intent(this, S09_05_001_00.class);
                i.setFlags(FLAG_FOOTER_TYPE);
                startActivity(i);
                overridePendingTransition(0,0);
                return;
            }
            case R.id.button_footer_type: { // タイプ
                // The type screen gets a boolean extra set to true under a decoded name.
                Intent i1 = new Intent(this, S36_00_000_01.class);
                i1.setFlags(FLAG_FOOTER_TYPE);
                int seed = StringDecoder.seed();
                i1.putExtra(StringDecoder.decode(-30, seed * 2 % seed != 0 ? StringDecoder.decode(104, "") : ""), true);
                startActivity(i1);
                overridePendingTransition(0,0);
                return;
            }
            case R.id.button_mail: { // メール
                // The mail screen gets two boolean extras, both true, under names decoded from ids
                // 5 and 18.
                Intent i2 = new Intent(this, S09_03_000_00.class);
                i2.setFlags(FLAG_FOOTER_TYPE);
                int seed = StringDecoder.seed();
                i2.putExtra(StringDecoder.decode(5, seed * 4 % seed != 0 ? StringDecoder.decode(101, "") : ""), true);
                int seed2 = StringDecoder.seed();
                i2.putExtra(StringDecoder.decode(18, seed2 * 4 % seed2 != 0 ? StringDecoder.decode(78, "") : ""), true);
                startActivity(i2);
                overridePendingTransition(0,0);
                return;
            }
            case R.id.button_wdiary: {
                Intent i3 = new Intent(this, S28_00_001_00.class);
                i3.setFlags(FLAG_FOOTER_TYPE);
                startActivity(i3);
                overridePendingTransition(0,0);
                return;
            }

            // The my-page and BBS buttons go through openMyPage and openPureBbs.
            case R.id.button_mypage: // マイページ
                openMyPage();
                return;
            case R.id.button_purebbs:// ピュアBBS
                openPureBbs();
                return;
            case R.id.btnHeaderFootMark: {
                // The screen is started with a string extra whose value is the empty literal.
                Intent im = new Intent(this, S09_02_001_00.class);
                int seed = StringDecoder.seed();
                String m = StringDecoder.decode(3, seed * 5 % seed == 0 ? "" : StringDecoder.decode(110, ""));
                im.putExtra(m, "");
                if (Integer.parseInt("0") == 0)
                    startActivity(im);
                overridePendingTransition(0,0);
                return;
            }
            case R.id.btnOrder: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                int seed = StringDecoder.seed();
                builder.setTitle(StringDecoder.decode(665, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 1)));
                String[] choices = new String[2];
                int seed2 = StringDecoder.seed();
                choices[0] = StringDecoder.decode(765, seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decode(84, ""));
                int seed3 = StringDecoder.seed();
                choices[1] = StringDecoder.decode(25, seed3 * 3 % seed3 != 0 ? StringDecoder.decode(49, "") : "");
                // The two choices go to ToggleClickListener, and cancelling the dialog does
                // nothing.
                builder.setItems(choices, new ToggleClickListener(this));
                if (Integer.parseInt("0") == 0) {
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    });
                }
                builder.show();
                return;
            }
            case R.id.btnSearchSettings: {

                // The parseInt guard always keeps the intent, so startActivity gets a non-null
                // intent.
                Intent i222 = new Intent(this, S37_00_InterestSearch.class);
                if (Integer.parseInt("0") ==0)
                    i222.setFlags(FLAG_FOOTER_TYPE);
                else i222 = null;
                startActivity(i222);

                return;
            }
            case R.id.layout_search: {// 検索

                Intent i33 = new Intent(this, S09_09_001_00.class);
                int seed = StringDecoder.seed();
                i33.putExtra(StringDecoder.decode(16, seed * 2 % seed != 0 ? StringDecoder.decode(65, "") : ""), 0);
                int seed2 = StringDecoder.seed();
                i33.putExtra(StringDecoder.decode(1683, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(11, "")), 100);
                // Started for result with REQUEST_SEARCH and two int extras, 0 and 100, named by
                // decode ids 16 and 1683.
                startActivityForResult(i33, REQUEST_SEARCH);
                return;
            }
            default:
                return;
        }

        // 一覧画面の上書き
        gridView.requestLayout();
        // Reached only from the sort cases, after requestLayout above. prepareReload clears
        // blocked and the counters, then showFooterLoading starts the load for the new sort.
        prepareReload();
        showFooterLoading();
    }

    /**
     * Nothing is set up when initContentView returns false. The receiver then stays null, and
     * onDestroy skips unregistering it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (initContentView(R.layout.s13_00_001_00)) {
            CountingReceiver receiver = new CountingReceiver(this);
            if (Integer.parseInt("0") == 0)
                networkReceiver = receiver;
            receiveCount = 0;
            // The three-argument registerReceiver with flags is used from API 26; older versions
            // use the two-argument form.
            if (Build.VERSION.SDK_INT >= 26) {
                int seed = TextHelper.seed();
                // 4 = Context.RECEIVER_NOT_EXPORTED
                registerReceiver(networkReceiver,
                        new IntentFilter(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 113), -41)), 4);
            } else {
                int seed = TextHelper.seed();
                registerReceiver(networkReceiver,
                        new IntentFilter(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(34, "") : "", 181)));
            }
            initViews();
            // loadConfig runs after initViews, so the views exist when onLoadDone and initScreen
            // use them.
            loadConfig();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String paramString) {
    }

    @Override
    public void onProviderEnabled(String paramString) {
    }

    /**
     * When the intent's extras hold a boolean flag set to true, the grid is reloaded from
     * PendingCounter's values. The flag stays in the intent, so this repeats on every resume until
     * the intent changes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().getExtras() != null) {
            Intent intent = getIntent();
            Bundle bundle = (Integer.parseInt("0") == 0) ? intent.getExtras() : null;
            int seed = TextHelper.seed();
            if (bundle.getBoolean(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(47, "") : "", 465), false)) {
                S09_09_001_00.PendingCounter pending = S09_09_001_00.PendingCounter.getInstance();
                caption = pending.firstText;
                // This path stores secondText in key, while onActivityResult stores it in keyword.
                key = S09_09_001_00.PendingCounter.getInstance().secondText;
                prepareReload();
                finished = true;
                items2.clear();
                pageIndex = 0;
                lastState = 0;
                // A new adapter replaces the old one so the grid starts from the cleared items2.
                adapter = new EntryAdapter(items2, this);
                gridView.setAdapter(adapter);
                gridView.requestLayout();
                showFooterLoading();
            }
        }
    }

    /**
     * Asks for the next page once the end is within rowCount items. Example: 40 items, rowCount 8,
     * first visible 28 and 6 visible gives 32 ≤ 34, so it loads. The load also needs category not
     * equal to the empty literal, entries already shown, enabled true, blocked false and
     * canLoadMore true.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount - rowCount <= firstVisibleItem + visibleItemCount
                && !TextUtils.equals(category, "")
                && items2.size() > 0
                && enabled && !blocked && canLoadMore) {
            if (Integer.parseInt("0") == 0) {
                // footerVisible is set before showFooterLoading so that the footer appears for a
                // scroll load.
                footerVisible = true;
                showFooterLoading();
            }
            // Cleared so that further scroll events start no other load until a reset path sets it
            // again.
            canLoadMore = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt) {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Restarts the receiver's count, so the value 2 must be reached again after the screen
        // comes back.
        receiveCount = 0;
    }

    @Override
    public void onStatusChanged(String paramString, int paramInt, Bundle paramBundle) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered only when onCreate registered it.
        if (networkReceiver != null)
            unregisterReceiver(networkReceiver);
    }

	private String idToDetail;

	/*
	 * Requests the item list from the server, parses the response into reports with their
	 * attachments, key-value pairs, book infos and agenda items, and stores them.
	 */
	protected void loadItemList() {
		// Fetches a list for the current user and stores it in AppDataStore as Report objects.
		// request.execute runs on the calling thread. A missing required key or any parse error is
		// printed and nothing is stored, because setSchedules runs only after every entry has been
		// read.
		int seed;

		seed = TextHelper.randomNumber();
		HttpRequest request = new HttpRequest( TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(104, ""), 6) );
		request.setListener(this);
		seed = TextHelper.randomNumber();
		// The request carries the user id from SessionStore and a second parameter with a fixed
		// transformed value.
		request.addParam( TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(26, "") : "", 1025), SessionStore.getInstance().getUserId() );
		seed = TextHelper.randomNumber();
		String paramName = TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(44, ""), 4);
		seed = TextHelper.randomNumber();
		request.addParam( paramName, TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(30, ""), -22) );

		String expected;
		if ( Integer.parseInt("0") != 0 ) {
			expected = null;
		} else {
			// execute completes before getResponse is compared with the empty literal.
			request.execute();
			expected = "";
		}

		if ( expected.equals(request.getResponse()) ) {
			try {
				InputStream stream = request.getStream();

				JSONObject json;

				if ( Integer.parseInt("0") != 0 ) {
					json = null;
				} else {
					String result = XmlUtil.readStream(stream);
					json = new JSONObject(result);
				}

				seed = TextHelper.randomNumber();
				JSONObject awardJSON = json.getJSONObject( TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 72), -1) );
				seed = TextHelper.randomNumber();
				JSONArray award = awardJSON.getJSONArray( TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 10), 6) );
				// An empty array stores nothing, which leaves the previous schedules in
				// AppDataStore.
				if (award.length() > 0) {
					ArrayList<Report> list = new ArrayList<Report>();
					for (int i = 0; i < award.length(); i++) {
						JSONObject articleJSON = award.getJSONObject(i);
						Report News = new Report();
						seed = TextHelper.randomNumber();
						News.setTitle( articleJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 54) : "", 3) ) );
						seed = TextHelper.randomNumber();
						News.setUrl( articleJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 33) : "", 135) ) );
						seed = TextHelper.randomNumber();
						News.setMemo( articleJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(73, ""), -57) ) );
						seed = TextHelper.randomNumber();
						News.setDate( articleJSON.getString( TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 29) : "", -16) ) );
						seed = TextHelper.randomNumber();
						News.setImageUrl( articleJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(41, "") : "", 10) ) );
						seed = TextHelper.randomNumber();
						News.setContent( app.log.TextHelper.replaceMatches( articleJSON.getString( TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 80) : "", -45) ) ) );
						seed = TextHelper.randomNumber();
						News.setSummary( articleJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 77) : "", -36) ) );
						seed = TextHelper.randomNumber();
						News.setCategory( articleJSON.getString( TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 80), 42) ) );
						seed = TextHelper.randomNumber();
						News.setAuthor( articleJSON.getString( TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 66) : "", -8) ) );
						seed = TextHelper.randomNumber();
						News.setSource( articleJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(77, ""), 218) ) );
						seed = TextHelper.randomNumber();
						News.setPublisher( articleJSON.getString( TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 62) : "", 73) ) );
						seed = TextHelper.randomNumber();
						News.setLink( articleJSON.getString( TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 82), 903) ) );
						seed = TextHelper.randomNumber();
						News.setLabel( articleJSON.getString( TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(94, ""), 297) ) );
						seed = TextHelper.randomNumber();
						News.setNote( articleJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 20) : "", 13) ) );
						seed = TextHelper.randomNumber();
						News.setStatus( articleJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 72), 152) ) );
						seed = TextHelper.randomNumber();
						News.setCode( articleJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 67), -82) ) );
						seed = TextHelper.randomNumber();
						News.setPlace( articleJSON.getString( TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(107, "") : "", 6) ) );
						seed = TextHelper.randomNumber();
						News.setRoom( articleJSON.getString( TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(33, ""), 1197) ) );
						seed = TextHelper.randomNumber();
						News.setCity( articleJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 51) : "", 1419) ) );
						seed = TextHelper.randomNumber();
						News.setType( articleJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 65), 80) ) );
						seed = TextHelper.randomNumber();
						News.setId( articleJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(107, "") : "", 4) ) );
						seed = TextHelper.randomNumber();
						News.setLanguage( articleJSON.getString( TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(126, ""), 75) ) );
						seed = TextHelper.randomNumber();
						News.setVersion( articleJSON.getString( TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 52), 3) ) );
						seed = TextHelper.randomNumber();
						News.setSection( articleJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(36, ""), 139) ) );
						seed = TextHelper.randomNumber();
						News.setRank( articleJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(74, ""), -47) ) );
						seed = TextHelper.randomNumber();
						News.setRegion( articleJSON.getString( TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 16), 6) ) );
						seed = TextHelper.randomNumber();
						News.setTime( articleJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 14) : "", 147) ) );
						seed = TextHelper.randomNumber();
						News.setPrice( articleJSON.getString( TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 54) : "", 6) ) );
						seed = TextHelper.randomNumber();
						News.setStart( articleJSON.getString( TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(21, "") : "", 627) ) );
						seed = TextHelper.randomNumber();
						News.setEnd( articleJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(56, "") : "", -90) ) );
						seed = TextHelper.randomNumber();
						News.setOwner( articleJSON.getString( TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(22, ""), 945) ) );
						seed = TextHelper.randomNumber();
						News.setColor( articleJSON.getString( TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(13, ""), 167) ) );
						seed = TextHelper.randomNumber();
						News.setWidth( articleJSON.getString( TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(26, "") : "", 119) ) );
						seed = TextHelper.randomNumber();
						News.setFormat( articleJSON.getString( TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 112) : "", 945) ) );
						seed = TextHelper.randomNumber();
						News.setPage( articleJSON.getString( TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 8) : "", -15) ) );
						seed = TextHelper.randomNumber();
						News.setExcerpt( app.log.TextHelper.replaceMatches( articleJSON.getString( TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 93), 24) ) ) );
						seed = TextHelper.randomNumber();
						News.setPublished( articleJSON.getString( TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 69), 3) ) );
						seed = TextHelper.randomNumber();
						News.setGenre( articleJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 14), -50) ) );
						seed = TextHelper.randomNumber();
						News.setRating( articleJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 29) : "", 91) ) );
						seed = TextHelper.randomNumber();
						News.setAction( articleJSON.getString( TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(18, "") : "", 109) ) );
						seed = TextHelper.randomNumber();
						News.setLevel( articleJSON.getString( TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(56, "") : "", 3) ) );
						seed = TextHelper.randomNumber();
						News.setHeight( articleJSON.getString( TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 112), 4) ) );
						seed = TextHelper.randomNumber();
						News.setWeight( articleJSON.getString( TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(89, ""), 1353) ) );
						seed = TextHelper.randomNumber();
						// Each entry must carry the nested district object, because getJSONObject
						// throws when it is absent.
						JSONObject districtJSON = articleJSON.getJSONObject( TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(23, ""), 6) );
						seed = TextHelper.randomNumber();
						News.setDistrict( districtJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(86, "") : "", 8) ) );
						seed = TextHelper.randomNumber();
						News.setZone( districtJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(91, "") : "", -10) ) );
						seed = TextHelper.randomNumber();
						// Topic and notice are optional: they are read only when their keys hold
						// non-null values.
						if ( !articleJSON.isNull( TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 31) : "", 3) ) ) {
							seed = TextHelper.randomNumber();
							News.setTopic( articleJSON.getString( TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(106, ""), 1519) ) );
						}
						seed = TextHelper.randomNumber();
						if ( !articleJSON.isNull( TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 24) : "", 2183) ) ) {
							seed = TextHelper.randomNumber();
							News.setNotice( articleJSON.getString( TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(79, ""), 58) ) );
						}
						seed = TextHelper.randomNumber();
						// The normalized text goes through replaceMatches, then KeywordReplacer,
						// then TextTransformer when the author equals the empty literal or no user
						// is logged in.
						News.setNormalized( app.log.TextHelper.replaceMatches( articleJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 84) : "", -69) ) ) );
						if ( Integer.parseInt("0") == 0 )
							News.setNormalized( KeywordReplacer.getInstance(this).replaceKeywords(News.getNormalized()) );
						if ( "".equals(News.getAuthor()) || !SessionStore.isLoggedIn() )
							News.setNormalized( TextTransformer.getInstance(this).applyAllReplacements(News.getNormalized()) );
						seed = TextHelper.randomNumber();
						News.setExtra( articleJSON.getString( TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(12, ""), 5) ) );

						seed = TextHelper.randomNumber();
						JSONObject map = articleJSON.getJSONObject( TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(88, "") : "", 759) );

						Iterator<String> it;
						if ( Integer.parseInt("0") != 0 ) {
							map = null;
							it = null;
						} else {
							it = map.keys();
						}

						// Example: a map {"g":{"a":"1","b":"2"}} gives two attachments in group g,
						// with keys a and b and values 1 and 2.
						ArrayList<Attachment> attachments = new ArrayList<Attachment>();

						// One attachment per key of each group object.
						while (it.hasNext()) {
							Object groupName = it.next();
							String key;
							JSONObject object;
							if ( Integer.parseInt("0") != 0 ) {
								key = null;
								object = null;
							} else {
								key = groupName.toString();
								object = map.getJSONObject(key);
							}
							Iterator map2 = object.keys();
							while (map2.hasNext()) {
								Attachment attachment = new Attachment();
								int state;
								String marker;
								if ( Integer.parseInt("0") != 0 ) {
									state = 11;
									marker = "0";
									attachment = null;
								} else {
									attachment.setGroup(key);
									marker = "0";
									state = 13;
								}
								if (state != 0) {
									attachment.setKey(map2.next().toString());
									marker = "0";
								}
								if ( Integer.parseInt(marker) == 0 )
									attachment.setValue( object.getString(attachment.getKey()) );
								attachments.add(attachment);
							}
						}
						News.setAttachments(attachments);

						seed = TextHelper.randomNumber();
						// Key-value pairs are optional. When present, each pair needs key, value
						// and unit strings, and each key is logged.
						if ( !articleJSON.isNull( TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 55) : "", 140) ) ) {

							seed = TextHelper.randomNumber();
							JSONArray keyValuesJSON = articleJSON.getJSONArray( TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(90, "") : "", 5) );
							ArrayList<KeyValue> keyValues = new ArrayList<KeyValue>();

							for ( int j=0; j < keyValuesJSON.length(); j++ ) {

								JSONObject pairJSON = keyValuesJSON.getJSONObject( j );
								KeyValue kv = new KeyValue();

								seed = TextHelper.randomNumber();
								kv.setKey( pairJSON.getString( TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 71), 69) ) );
								seed = TextHelper.randomNumber();
								kv.setValue( pairJSON.getString( TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(125, ""), 3245) ) );
								seed = TextHelper.randomNumber();
								kv.setUnit( pairJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(87, "") : "", 741) ) );

								keyValues.add( kv );
							}

							if ( keyValues.size() > 0 ) {
								News.setKeyValues(keyValues);
								for (int ik = 0; ik < keyValues.size(); ik++) {
									seed = TextHelper.randomNumber();
									String tag;
									if (seed * 5 % seed == 0) {
										tag = "";
									} else {
										tag = TextHelper.transform("", 112);
									}
									int state;
									String marker;
									if ( Integer.parseInt("0") != 0 ) {
										state = 9;
										marker = "0";
									} else {
										tag = TextHelper.transform(tag, -39);
										marker = "0";
										state = 8;
									}
									StringBuilder builder;
									if (state != 0) {
										builder = new StringBuilder();
										marker = "0";
									} else {
										builder = null;
									}
									int prefixSeed;
									int prefixDivisor;
									int prefixFactor;
									if ( Integer.parseInt(marker) != 0 ) {
										prefixSeed = 1;
										prefixDivisor = 1;
										prefixFactor = 1;
									} else {
										prefixSeed = TextHelper.randomNumber();
										prefixDivisor = prefixSeed;
										prefixFactor = 5;
									}
									String prefix;
									if (prefixSeed * prefixFactor % prefixDivisor == 0) {
										prefix = "";
									} else {
										prefix = StringDecoder.decode(90, "");
									}
									int appendState;
									String appendMarker;
									if ( Integer.parseInt("0") != 0 ) {
										appendState = 7;
										appendMarker = "0";
									} else {
										prefix = TextHelper.transform(prefix, 167);
										appendMarker = "0";
										appendState = 6;
									}
									Object item;
									if (appendState != 0) {
										builder.append(prefix);
										item = keyValues.get(ik);
										appendMarker = "0";
									} else {
										item = null;
									}
									if ( Integer.parseInt(appendMarker) == 0 )
										builder.append(((KeyValue) item).getKey());
									Logger.log( tag, builder.toString() );
								}
							}
						}

						// authorsList first collects the authors whose publisher equals the empty
						// literal, then every presentation entry.
						ArrayList<BookInfo> authorsList = new ArrayList<BookInfo>();

						seed = TextHelper.randomNumber();
						// The presenters object and its first inner object are required; only the
						// arrays inside them are optional.
						JSONObject presentersArray = articleJSON.getJSONObject( TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 44) : "", 595) );
						seed = TextHelper.randomNumber();
						JSONObject personas = presentersArray.getJSONObject( TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(90, ""), 40) );

						seed = TextHelper.randomNumber();
						if ( !personas.isNull( TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(106, "") : "", -77) ) ) {
							seed = TextHelper.randomNumber();
							JSONArray authorsArray = personas.getJSONArray( TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(4, ""), -51) );

							for (int j = 0; j < authorsArray.length(); j++) {
								JSONObject authorJSON = authorsArray.getJSONObject(j);
								BookInfo BookInfo = new BookInfo();

								seed = TextHelper.randomNumber();
								BookInfo.setTitle( TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(10, "") : "", 12) );
								seed = TextHelper.randomNumber();
								BookInfo.setLanguage( authorJSON.getString( TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 32) : "", 1377) ) );
								seed = TextHelper.randomNumber();
								BookInfo.setPublisher( authorJSON.getString( TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 38) : "", 47) ) );
								seed = TextHelper.randomNumber();
								BookInfo.setAuthor( authorJSON.getString( TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(30, "") : "", 167) ) );

								// Only authors whose publisher equals the empty literal are kept.
								if ( BookInfo.getPublisher().equals( "" ) )
									authorsList.add(BookInfo);
							}
						}

						seed = TextHelper.randomNumber();
						JSONObject presich = presentersArray.getJSONObject( TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(55, "") : "", 315) );
						seed = TextHelper.randomNumber();
						if ( !presich.isNull( TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(19, ""), 4) ) ) {
							seed = TextHelper.randomNumber();
							JSONArray presArray = presich.getJSONArray( TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 102), 663) );

							for (int j = 0; j < presArray.length(); j++) {
								JSONObject presentationJSON = presArray.getJSONObject(j);
								BookInfo BookInfo = new BookInfo();

								seed = TextHelper.randomNumber();
								BookInfo.setTitle( TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(104, ""), 3843) );
								seed = TextHelper.randomNumber();
								BookInfo.setSummary( presentationJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(10, "") : "", 127) ) );
								seed = TextHelper.randomNumber();
								BookInfo.setUrl( presentationJSON.getString( TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(115, ""), 98) ) );

								authorsList.add(BookInfo);
							}

							// setBookInfos is reached only inside the presentations block, so the
							// collected authors are stored only when that array exists too.
							if ( authorsList.size() > 0 )
								News.setBookInfos(authorsList);
						}

						seed = TextHelper.randomNumber();
						// The agenda array is required on every entry, although it may be empty.
						JSONArray itemsJSON = articleJSON.getJSONArray( TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(47, ""), 5) );
						ArrayList<AgendaItem> agendaList = new ArrayList<AgendaItem>();

						for ( int j=0; j < itemsJSON.length(); j++ ) {

							JSONObject pairJSON = itemsJSON.getJSONObject( j );
							AgendaItem ai = new AgendaItem();

							seed = TextHelper.randomNumber();
							// code and summary each have one text replaced by another before they
							// are stored.
							String code = pairJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(5, ""), 154) );
							seed = TextHelper.randomNumber();
							String codeTarget = TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(80, ""), 4);
							seed = TextHelper.randomNumber();
							ai.setCode( code.replace( codeTarget, TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(63, ""), 3) ) );
							seed = TextHelper.randomNumber();
							String summary = pairJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 8) : "", 107) );
							seed = TextHelper.randomNumber();
							String summaryTarget = TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(125, ""), 167);
							seed = TextHelper.randomNumber();
							ai.setSummary( summary.replace( summaryTarget, TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 111), 203) ) );
							seed = TextHelper.randomNumber();
							ai.setName( pairJSON.getString( TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(40, ""), 4) ) );
							seed = TextHelper.randomNumber();
							ai.setBody( pairJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(56, "") : "", -19) ) );
							seed = TextHelper.randomNumber();
							ai.setTag( pairJSON.getString( TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 106) : "", 3) ) );
							seed = TextHelper.randomNumber();
							ai.setTitle( pairJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(65, "") : "", 1475) ) );

							agendaList.add(ai);
						}

						// An empty agenda list leaves the report's agendas unset.
						if (agendaList.size() > 0)
							News.setAgendas(agendaList);

						list.add(News);
					}
					// The whole list replaces the stored schedules in one call.
					AppDataStore.getInstance().setSchedules(list);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    /**
     * Set to true when refreshData fails with an exception.
     */
    protected boolean debugEnabled;

    Handler pollHandler;
    Handler updateHandler;
    
    /**
     * Builds the screen after the configuration has been read. The order matters: prepareViews
     * must find the views before the banner, sort images and adapter are set, and the grid needs
     * its adapter before UiThreadPost starts the reminder chain and the first load.
     */
    @Override
    protected void initScreen() {
        super.initScreen();
        prepareViews();
        /* バナー表示 */
        loadFeed();
        
        final String counterStored = PrefStore.loadStoredValue(this);
        int seed = TextHelper.randomNumber();
        // The banner image reflects the stored value. Either known value picks its image, and any
        // other stored value is replaced through saveStoredValue.
        if (counterStored.equals(TextHelper.transform(seed * 2 % seed == 0 ? ""
                : TextHelper.transform("", 114), 52))) {
            bannerView.setImageResource(R.drawable._13_bt_content_2388);
        } else {
            final String counterReloaded = PrefStore.loadStoredValue(this);
            seed = TextHelper.randomNumber();
            if (!counterReloaded.equals(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 31) : "", 5))) {
                bannerView.setImageResource(R.drawable._13_bt_content_2388);
                PrefStore.saveStoredValue(this, "");
            }
            else {
                bannerView.setImageResource(R.drawable._13_bt_content_2387);
            }
        }
        
        /* ロゴボタン表示 */

        final String counterStored2 = PrefStore.loadStoredValue(this);
        // Same pattern for the sort buttons: a value matching neither known sort is replaced
        // through saveStoredValue with the empty literal, and the first image pair is shown.
        seed = TextHelper.randomNumber();
        if (counterStored2.equals(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 8) : "", 369))) {
            leftButton.setImageResource(R.drawable._13_bt_content_3423);
            rightButton.setImageResource(R.drawable._13_bt_content_3424);
        } else {
            final String counterReloaded2 = PrefStore.loadStoredValue(this);
            seed = TextHelper.randomNumber();
            if (counterReloaded2.equals(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(95, ""), -58))) {
                leftButton.setImageResource(R.drawable._13_bt_content_3426);
                rightButton.setImageResource(R.drawable._13_bt_content_3427);
            } else {
                leftButton.setImageResource(R.drawable._13_bt_content_3423);
                rightButton.setImageResource(R.drawable._13_bt_content_3424);
                PrefStore.saveStoredValue(this, "");
            }
        }
        
        // Paging starts again at page 0 with no empty results counted.
        items2.clear();
        pageIndex = 0;
        emptyResultCount = 0;
        SessionStore acPref = SessionStore.getInstance();
        // caption comes from the session, but a non-empty intent extra takes precedence.
        caption = acPref.getCaption();
        /* インテントに指定があれば取得 */
        Intent intent = getIntent();
        seed = TextHelper.randomNumber();
        if (!TextUtils.isEmpty(intent.getStringExtra(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(93, ""), -30)))) {
            seed = TextHelper.randomNumber();
            caption = getIntent().getStringExtra(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(61, "") : "", 899));
        }
        intent = getIntent();
        seed = TextHelper.randomNumber();
        if (!TextUtils.isEmpty(intent.getStringExtra(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 15) : "", 57)))) {
            seed = TextHelper.randomNumber();
            // keyword is replaced only when the matching extra is non-empty; otherwise it keeps
            // its value.
            keyword = getIntent().getStringExtra(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(27, "") : "", -38));
        }
        /* カスタムアダプタをリストにセットする */
        adapter = new EntryAdapter(items2, this);
        gridView.setAdapter(adapter);
        /* インテントの値から文字列を組み立てて渡す */
        Intent replaceIntent = getIntent();
        seed = TextHelper.randomNumber();
        // When the string extra exists and the boolean extra is false (its default is true), a URL
        // is assembled from five pieces, two of them intent extras, and opened with openPage.
        if (replaceIntent.getStringExtra(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 3) : "", 192)) != null) {
            seed = TextHelper.randomNumber();
            if (!replaceIntent.getBooleanExtra(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(8, ""), 2115), true)) {
                
                StringBuilder nativeWindowId = new StringBuilder();
                seed = TextHelper.randomNumber();
                nativeWindowId.append(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 55), 74));
                seed = TextHelper.randomNumber();
                String gpxExtraKey = replaceIntent.getStringExtra(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(46, ""), 67));
                nativeWindowId.append(gpxExtraKey);
                seed = TextHelper.randomNumber();
                nativeWindowId.append(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 66) : "", -94));
                seed = TextHelper.randomNumber();
                String military = replaceIntent.getStringExtra(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(120, "") : "", -41));
                nativeWindowId.append(military);
                seed = TextHelper.randomNumber();
                nativeWindowId.append(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(48, ""), 6));
                String native_window_id_str = nativeWindowId.toString();
                openPage(native_window_id_str);
            }
        }
        // The posted task switches back to the UI thread for IntentExtrasCheck.
        runInBackground(new UiThreadPost(this));
    }

    /**
     * Runs in the background. It requests session data and, when the request reports no error,
     * sets SessionStore's debug flag from the first text of a named element. messageHandler
     * receives message 0 afterwards in every case.
     */
    public void refreshData() {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    int seed = TextHelper.randomNumber();
                    final String service_path = TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 11), 265);
                    request = new HttpRequest(service_path);
                    seed = TextHelper.randomNumber();
                    request.addParam(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 12) : "", 5), 
                                    SessionStore.getInstance().getSession());
                    request.execute();
                    if ("".equals(request.getError())) {
                        final String result = XmlUtil.readString(request.getResponse());
                        seed = TextHelper.randomNumber();
                        Logger.debug(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 30), 144), result);
                        org.w3c.dom.Document doc = XmlUtil.parse(result);
                        String node = null;
                        seed = TextHelper.randomNumber();
                        NodeList errors = doc.getElementsByTagName(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(84, ""), 6));
                        // A missing element leaves node as the empty literal. An element without a
                        // child node throws instead, and the catch sets debugEnabled.
                        if (errors != null && errors.getLength() > 0) {
                            org.w3c.dom.Node data = errors.item(0);
                            data = data.getChildNodes().item(0);
                            node = data.getNodeValue();
                        } else {
                            node = "";
                        }
                        SessionStore acPref = SessionStore.getInstance();
                        acPref.setDebug("".equals(node));
                    }
                } catch (Exception e) {
                    debugEnabled = true;
                    Logger.error(this.getClass().getSimpleName(), e);
                }
                messageHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * カスタムアダプタを定義
     */
    class EntryAdapter extends BaseAdapter {

        
        /**
         * The adapter's cells show an icon, an info line with memo and city, an optional count, a
         * level badge and an introduction text. These badge images cover contact levels 1 to 4, at
         * index level - 1.
         */
        private int[] iconIds = new int[] { 
                R.drawable._11_ic_content_3366,
                R.drawable._11_ic_content_3367,
                R.drawable._11_ic_content_3368,
                R.drawable._11_ic_content_3369
              };
        private int lastCount = 0;
        private int lastIndex = 0;

        private final ArrayList<MeetingInfo> items;
        private final LayoutInflater inflater;
        
        public EntryAdapter(ArrayList<MeetingInfo> objects, Context context) {
            // Holds the list passed in, not a copy, so it sees the activity's changes to items2.
            items = objects;
            int seed = Strings.randomNumber();
            inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(-79,
                    seed * 2 % seed != 0 ? StringDecoder.decode(75, "") : ""));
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
            // The id is the position itself.
            return position;
        }

		/**
		 * Holds the cell's child views. getView stores it with setTag, so a recycled cell skips
		 * findViewById.
		 */
		public class ViewHolder {
			TextView infoText = null;
			ImageView iconImage = null;
			ImageView badgeView = null;
			TextView affinityCount = null;
			View divider = null;
			TextView imageCount = null;
			TextView dateView = null;
		}

		/**
		 * Recycles cells through ViewHolder and fills them in four steps: icon, info line, badge,
		 * introduction text. The introduction step returns directly from several branches, so it
		 * must stay last.
		 */
		@Override
		public View getView(int position, View view, ViewGroup parent) {
			View cellView = view;
			ViewHolder holder = null;
			if (null == cellView) {
				int layoutId = R.layout.s13_00_001_00_item;
				cellView = inflater.inflate(layoutId, parent, false);
				holder = new ViewHolder();
				holder.iconImage = (ImageView) cellView
						.findViewById(R.id.imgIcon);
				holder.badgeView = (ImageView) cellView
						.findViewById(R.id.imgOnline);
				holder.infoText = (TextView) cellView
						.findViewById(R.id.textViewInfo);
				holder.affinityCount = (TextView) cellView
						.findViewById(R.id.textAffinityCount);
				holder.imageCount = (TextView) cellView
						.findViewById(R.id.textImageCount);
				holder.divider = cellView.findViewById(R.id.viewImageCount);
				holder.dateView = (TextView) cellView
						.findViewById(R.id.text_introduction);
				cellView.setTag(holder);
			} else {
				holder = (ViewHolder) cellView.getTag();
			}

			ImageView iconImage = holder.iconImage;
			String flagText = "0";
			int firstCheck = Integer.parseInt("0");
			String spareText = "0";
			String state;
			View infoView;
			int step;
			if (firstCheck != 0) {
				state = "0";
				infoView = null;
				step = 6;
			} else {
				// The old bitmap is cleared first, so a recycled cell does not show the previous
				// entry's image while the new one loads.
				iconImage.setImageBitmap(null);
				infoView = holder.infoText;
				state = "0";
				step = 8;
			}
			EntryAdapter adapter;
			if (step != 0) {
				infoView.getMeasuredWidth();
				adapter = this;
				state = "0";
			} else {
				adapter = null;
			}

			// アイコン画像
			iconBlock: {
				// Icon: a non-empty name that does not contain the decoded marker text is loaded
				// through the loader; otherwise a fixed image is set. In both cases the image is
				// _13_ic_content_3027 when the URL equals the empty literal and
				// _13_ic_content_3028 otherwise.
				if (!TextUtils.isEmpty((Integer.parseInt(state) != 0 ? null
						: adapter.items.get(position)).getName())) {
					ArrayList<MeetingInfo> nameList = items;
					MeetingInfo item;
					int nameStep;
					if (Integer.parseInt("0") != 0) {
						item = null;
						nameStep = 13;
					} else {
						item = nameList.get(position);
						nameStep = 2;
					}
					String name;
					int nameSeed;
					int nameDivisor;
					if (nameStep != 0) {
						name = item.getName();
						nameSeed = TextHelper.randomNumber();
						nameDivisor = nameSeed;
					} else {
						name = null;
						nameSeed = 1;
						nameDivisor = 1;
					}
					if (name.indexOf(TextHelper.transform(nameSeed * 3 % nameDivisor == 0 ? ""
							: TextHelper.transform("", 54), 63)) < 0) {
						ArrayList<MeetingInfo> urlList;
						int urlIndex;
						if (Integer.parseInt("0") != 0) {
							urlList = null;
							urlIndex = 1;
						} else {
							urlList = items;
							urlIndex = position;
						}
						if ("".equals(urlList.get(urlIndex).getUrl())) {
							S13_00_001_00 activity = S13_00_001_00.this;
							ImageLoader loader;
							ArrayList<MeetingInfo> loaderList;
							if (Integer.parseInt("0") != 0) {
								loader = null;
								loaderList = null;
							} else {
								loader = S13_00_001_00.getLoader(activity);
								loaderList = items;
							}
							MeetingInfo entry = loaderList.get(position);
							String imageName;
							ImageView targetView;
							if (Integer.parseInt("0") != 0) {
								imageName = null;
								targetView = null;
							} else {
								imageName = entry.getName();
								targetView = holder.iconImage;
							}
							loader.displayImage(imageName, targetView,
									R.drawable._13_ic_content_3027);
							// break iconBlock skips the fixed-image fallback once the loader has
							// the request.
							break iconBlock;
						}
						S13_00_001_00 activity = S13_00_001_00.this;
						String loaderState;
						ImageLoader loader;
						ArrayList<MeetingInfo> loaderList;
						int loaderStep;
						if (Integer.parseInt("0") != 0) {
							loaderState = "0";
							loader = null;
							loaderList = null;
							loaderStep = 8;
						} else {
							loader = S13_00_001_00.getLoader(activity);
							loaderList = items;
							loaderState = "0";
							loaderStep = 7;
						}
						MeetingInfo entry;
						if (loaderStep != 0) {
							entry = loaderList.get(position);
							loaderState = "0";
						} else {
							entry = null;
						}
						String imageName;
						ImageView targetView;
						if (Integer.parseInt(loaderState) != 0) {
							imageName = null;
							targetView = null;
						} else {
							imageName = entry.getName();
							targetView = holder.iconImage;
						}
						loader.displayImage(imageName, targetView,
								R.drawable._13_ic_content_3028);
						break iconBlock;
					}
				}
				ArrayList<MeetingInfo> fallbackList;
				int fallbackIndex;
				if (Integer.parseInt("0") != 0) {
					fallbackList = null;
					fallbackIndex = 1;
				} else {
					fallbackList = items;
					fallbackIndex = position;
				}
				if ("".equals(fallbackList.get(fallbackIndex).getUrl())) {
					holder.iconImage
							.setImageResource(R.drawable._13_ic_content_3027);
				} else {
					holder.iconImage
							.setImageResource(R.drawable._13_ic_content_3028);
				}
			}

			ArrayList<MeetingInfo> affinityItems = items;
			// An address equal to the empty literal hides the affinity layout. Any other address
			// is shown as its count text.
			if ((Integer.parseInt("0") != 0 ? null : affinityItems.get(position))
					.getAddress().equals("")) {
				cellView.findViewById(R.id.layout_affinity).setVisibility(View.GONE);
			} else {
				View affinityLayout = cellView.findViewById(R.id.layout_affinity);
				TextView countView;
				int affinityStep;
				if (Integer.parseInt("0") != 0) {
					countView = null;
					affinityStep = 4;
				} else {
					affinityLayout.setVisibility(View.VISIBLE);
					countView = holder.affinityCount;
					affinityStep = 10;
				}
				ArrayList<MeetingInfo> countList;
				int countIndex;
				if (affinityStep != 0) {
					countList = items;
					countIndex = position;
				} else {
					countList = null;
					countIndex = 1;
				}
				countView.setText(countList.get(countIndex).getAddress());
			}

			int citySeed;
			int cityDivisor;
			String emptyCity;
			if ((Integer.parseInt("0") != 0 ? 14 : 10) != 0) {
				citySeed = TextHelper.randomNumber();
				cityDivisor = citySeed;
				emptyCity = "";
			} else {
				citySeed = 1;
				cityDivisor = 1;
				emptyCity = null;
			}
			String noCity;
			if (citySeed * 4 % cityDivisor != 0) {
				noCity = TextHelper.transform("", 39);
			} else {
				noCity = "";
			}
			int cityStep;
			if (Integer.parseInt("0") != 0) {
				cityStep = 15;
			} else {
				noCity = TextHelper.transform(noCity, 583);
				cityStep = 9;
			}
			ArrayList<MeetingInfo> cityList;
			int cityIndex;
			if (cityStep != 0) {
				cityList = items;
				cityIndex = position;
			} else {
				cityIndex = 1;
				cityList = null;
			}
			// A city equal to the decoded text is shown as an empty string. Any other city goes
			// through unwrapMarker.
			String city = !noCity.equals(cityList.get(cityIndex).getCity()) ? app.log.TextHelper
					.unwrapMarker(items.get(position).getCity()) : emptyCity;

			StringBuilder builder = new StringBuilder();
			String infoState;
			int memoIndex;
			ArrayList<MeetingInfo> memoList;
			int infoStep;
			if (Integer.parseInt("0") != 0) {
				infoState = "0";
				memoIndex = 1;
				memoList = null;
				infoStep = 5;
			} else {
				memoList = items;
				memoIndex = position;
				infoState = "0";
				infoStep = 3;
			}
			String part;
			if (infoStep != 0) {
				part = memoList.get(memoIndex).getMemo();
				infoState = "0";
				infoStep = 0;
			} else {
				infoStep += 10;
				part = null;
			}
			int infoCheck = Integer.parseInt(infoState);
			String separator = " ";
			if (infoCheck != 0) {
				infoStep += 4;
			} else {
				// The info line is memo, a single space, then city. For example, memo "A" and a
				// city whose unwrapMarker result is "B" give "A B".
				builder.append(part);
				infoStep += 3;
				part = " ";
				infoState = "0";
			}
			if (infoStep != 0) {
				builder.append(part);
				builder.append(city);
				infoState = "0";
				infoStep = 0;
			} else {
				infoStep += 12;
			}
			String info;
			TextView infoTextView;
			if (Integer.parseInt(infoState) != 0) {
				infoStep += 4;
				info = null;
				infoTextView = null;
			} else {
				info = builder.toString();
				infoTextView = holder.infoText;
				infoStep += 9;
				infoState = "0";
			}
			ImageView badge;
			if (infoStep != 0) {
				infoTextView.setText(info);
				badge = holder.badgeView;
				infoState = "0";
				infoStep = 0;
			} else {
				infoStep += 10;
				badge = null;
			}

			// オンラインフラグ
			EntryAdapter self;
			if (Integer.parseInt(infoState) != 0) {
				infoStep += 12;
				self = null;
			} else {
				// The badge is hidden first, so a recycled cell loses a badge its new entry lacks.
				badge.setVisibility(View.GONE);
				infoStep += 5;
				self = this;
			}
			if (!TextUtils.isEmpty((infoStep != 0 ? self.items.get(position) : null).getContact())) {
				ArrayList<MeetingInfo> contactList = items;
				int level = Integer.parseInt((Integer.parseInt("0") != 0 ? null
						: contactList.get(position)).getContact());
				// Only levels 1 to 4 show a badge; level 3, for example, picks iconIds[2]. A
				// contact that is not a number throws NumberFormatException from getView.
				if (level < 5 && level > 0) {
					ImageView badgeImage = holder.badgeView;
					int badgeStep;
					if (Integer.parseInt("0") != 0) {
						badgeStep = 4;
					} else {
						badgeImage.setVisibility(View.VISIBLE);
						badgeImage = holder.badgeView;
						badgeStep = 13;
					}
					int[] icons;
					if (badgeStep != 0) {
						icons = iconIds;
					} else {
						level = 1;
						icons = null;
					}
					level--;
					badgeImage.setImageResource(icons[level]);
				}
			}

			View imageCountView = holder.divider;
			XmlCatalog2 catalog;
			int catalogStep;
			if (Integer.parseInt("0") != 0) {
				catalog = null;
				catalogStep = 8;
			} else {
				// The image count view is always hidden here.
				imageCountView.setVisibility(View.GONE);
				catalog = XmlCatalog2.getInstance();
				catalogStep = 2;
			}
			S13_00_001_00 catalogOwner;
			int keySeed;
			if (catalogStep != 0) {
				catalogOwner = S13_00_001_00.this;
				keySeed = TextHelper.randomNumber();
			} else {
				catalogOwner = null;
				keySeed = 1;
			}
			String key;
			if (keySeed * 5 % keySeed != 0) {
				key = TextHelper.transform("", 102);
			} else {
				key = "";
			}
			String keyState;
			int keyStep;
			if (Integer.parseInt("0") != 0) {
				keyState = "0";
				keyStep = 4;
			} else {
				key = TextHelper.transform(key, 195);
				keyState = "0";
				keyStep = 7;
			}
			String zipCode;
			EntryAdapter zipAdapter;
			if (keyStep != 0) {
				// zipCode is the catalog's text for the decoded key. An entry whose zip equals it
				// is treated like an entry with no zip.
				zipCode = catalog.getXmlText(catalogOwner, key);
				zipAdapter = this;
				keyState = "0";
			} else {
				zipCode = null;
				zipAdapter = null;
			}

			// 紹介文
			TextView introView;
			String text;
			String target;
			// A zip that is non-empty and differs from zipCode becomes the introduction, with six
			// decoded words removed, when isInvalidCredentials accepts the note and owner.
			// Otherwise the tel text is used.
			if (!TextUtils.isEmpty((Integer.parseInt(keyState) != 0 ? null
					: zipAdapter.items.get(position)).getZip())) {
				ArrayList<MeetingInfo> zipList = items;
				if (!(Integer.parseInt("0") != 0 ? null : zipList.get(position)).getZip().equals("")
						&& !zipCode.equals(items.get(position).getZip())) {
					S13_00_001_00 outer = S13_00_001_00.this;
					String noteState;
					ArrayList<MeetingInfo> noteList;
					int noteStep;
					int noteIndex;
					if (Integer.parseInt("0") != 0) {
						noteState = "0";
						noteList = null;
						noteStep = 9;
						noteIndex = 1;
					} else {
						noteList = items;
						noteIndex = position;
						noteState = "0";
						noteStep = 14;
					}
					String note;
					if (noteStep != 0) {
						note = noteList.get(noteIndex).getNote();
						noteState = "0";
					} else {
						note = null;
					}
					ArrayList<MeetingInfo> ownerList;
					int ownerIndex;
					if (Integer.parseInt(noteState) != 0) {
						ownerList = null;
						ownerIndex = 1;
					} else {
						ownerList = items;
						ownerIndex = position;
					}
					// isInvalidCredentials simply returns isAllowedType(note, owner).
					if (outer.isInvalidCredentials(note, ownerList.get(ownerIndex).getOwner())) {
						// 紹介文から取り除く語句
						String[] conds = new String[6];
						// The six slots are filled in order: words[0], conds[1], then the slots at
						// wordIndex 2, 3, 4 and 5.
						int seedA;
						String[] words;
						int slot;
						if (Integer.parseInt("0") != 0) {
							seedA = 1;
							words = null;
							slot = 1;
						} else {
							seedA = TextHelper.randomNumber();
							words = conds;
							slot = 0;
						}
						String wordA;
						if (seedA * 2 % seedA == 0) {
							wordA = "";
						} else {
							wordA = TextHelper.transform("", 117);
						}
						words[slot] = Integer.parseInt("0") == 0 ? TextHelper.transform(wordA, 2065) : wordA;
						int seedB;
						int factorB;
						int divisorB;
						if (Integer.parseInt("0") != 0) {
							seedB = 1;
							factorB = 1;
							divisorB = 1;
						} else {
							seedB = TextHelper.randomNumber();
							divisorB = seedB;
							factorB = 5;
						}
						String wordB;
						if (seedB * factorB % divisorB != 0) {
							wordB = TextHelper.transform("", 3);
						} else {
							wordB = "";
						}
						String stateB;
						int stepB;
						if (Integer.parseInt("0") != 0) {
							stateB = "0";
							stepB = 13;
						} else {
							wordB = TextHelper.transform(wordB, 44);
							stateB = "0";
							stepB = 14;
						}
						if (stepB != 0) {
							conds[1] = wordB;
							stateB = "0";
						}
						int seedC;
						int divisorC;
						int stepC;
						int wordIndex;
						if (Integer.parseInt(stateB) != 0) {
							seedC = 1;
							divisorC = 1;
							stepC = 2;
							wordIndex = 1;
						} else {
							seedC = TextHelper.randomNumber();
							divisorC = seedC;
							stepC = 2;
							wordIndex = 2;
						}
						String wordC;
						if (seedC * 2 % divisorC == 0) {
							wordC = "";
						} else {
							wordC = StringDecoder.decode(2, "");
						}
						String stateC;
						int stepD;
						if (Integer.parseInt("0") != 0) {
							stateC = "0";
							stepD = 6;
						} else {
							wordC = TextHelper.transform(wordC, 55);
							stateC = "0";
							stepD = 3;
						}
						if (stepD != 0) {
							conds[wordIndex] = wordC;
							stateC = "0";
							wordIndex = 3;
						}
						int seedD;
						int factorD;
						int divisorD;
						if (Integer.parseInt(stateC) != 0) {
							seedD = 1;
							factorD = 1;
							divisorD = 1;
						} else {
							seedD = TextHelper.randomNumber();
							divisorD = seedD;
							factorD = 5;
						}
						String wordD;
						if (seedD * factorD % divisorD != 0) {
							wordD = TextHelper.transform("",
									59);
						} else {
							wordD = "";
						}
						String stateD;
						if (Integer.parseInt("0") != 0) {
							stateD = "0";
							stepC = 7;
						} else {
							wordD = TextHelper.transform(wordD, 181);
							stateD = "0";
						}
						if (stepC != 0) {
							conds[wordIndex] = wordD;
							stateD = "0";
							wordIndex = 4;
						}
						int seedE;
						int factorE;
						int divisorE;
						if (Integer.parseInt(stateD) != 0) {
							seedE = 1;
							factorE = 1;
							divisorE = 1;
						} else {
							seedE = TextHelper.randomNumber();
							divisorE = seedE;
							factorE = 5;
						}
						String wordE;
						if (seedE * factorE % divisorE == 0) {
							wordE = "";
						} else {
							wordE = TextHelper.transform("", 24);
						}
						String stateE;
						int stepE;
						if (Integer.parseInt("0") != 0) {
							stateE = "0";
							stepE = 10;
						} else {
							wordE = TextHelper.transform(wordE, 22);
							stateE = "0";
							stepE = 8;
						}
						if (stepE != 0) {
							conds[wordIndex] = wordE;
							stateE = "0";
							wordIndex = 5;
						}
						int seedF;
						int divisorF;
						int factorF;
						if (Integer.parseInt(stateE) != 0) {
							seedF = 1;
							divisorF = 1;
							factorF = 1;
						} else {
							seedF = TextHelper.randomNumber();
							divisorF = seedF;
							factorF = 3;
						}
						String wordF;
						if (seedF * factorF % divisorF != 0) {
							wordF = TextHelper.transform("", 34);
						} else {
							wordF = "";
						}
						int stepF;
						String stateF;
						if (Integer.parseInt("0") != 0) {
							stepF = 15;
							stateF = "0";
						} else {
							wordF = TextHelper.transform(wordF, 161);
							stateF = "0";
							stepF = 8;
						}
						List<String> cutList;
						int stepG;
						if (stepF != 0) {
							conds[wordIndex] = wordF;
							cutList = Arrays.asList(conds);
							stepG = 0;
						} else {
							stepG = stepF + 10;
							flagText = stateF;
							cutList = null;
						}
						int stepH;
						ArrayList<MeetingInfo> zipItems;
						if (Integer.parseInt(flagText) != 0) {
							stepH = stepG + 8;
							position = 1;
							zipItems = null;
						} else {
							zipItems = items;
							stepH = stepG + 10;
						}
						String tempStr;
						if (stepH != 0) {
							tempStr = zipItems.get(position).getZip();
						} else {
							tempStr = null;
						}
						// Each word is removed wherever it occurs, in slot order.
						for (String word : cutList) {
							tempStr = tempStr.replace(word, "");
						}
						// Newlines become spaces so the text stays on the cell's lines.
						holder.dateView.setText(tempStr.replace("\n", " "));
						return cellView;
					}
					// Without the trimmed zip, the tel text is shown with newlines replaced by
					// spaces, or the view is cleared.
					if (!TextUtils.isEmpty(items.get(position).getTel())) {
						introView = holder.dateView;
						ArrayList<MeetingInfo> telList;
						int telStep;
						if (Integer.parseInt("0") != 0) {
							spareText = "0";
							position = 1;
							telList = null;
							telStep = 9;
						} else {
							telList = items;
							telStep = 7;
						}
						if (telStep != 0) {
							text = telList.get(position).getTel();
						} else {
							flagText = spareText;
							text = null;
						}
						if (Integer.parseInt(flagText) != 0) {
							separator = null;
							target = null;
							introView.setText(text.replace(target, separator));
							return cellView;
						}
						target = "\n";
						introView.setText(text.replace(target, separator));
						return cellView;
					}
					holder.dateView.setText("");
					return cellView;
				}
			}
			// Entries without a usable zip use the tel text the same way, or show nothing.
			if (!TextUtils.isEmpty(items.get(position).getTel())) {
				introView = holder.dateView;
				ArrayList<MeetingInfo> telList;
				int telStep;
				if (Integer.parseInt("0") != 0) {
					spareText = "0";
					position = 1;
					telList = null;
					telStep = 14;
				} else {
					telList = items;
					telStep = 7;
				}
				if (telStep != 0) {
					text = telList.get(position).getTel();
				} else {
					flagText = spareText;
					text = null;
				}
				if (Integer.parseInt(flagText) == 0) {
					target = "\n";
				} else {
					separator = null;
					target = null;
				}
				introView.setText(text.replace(target, separator));
				return cellView;
			}
			holder.dateView.setText("");
			return cellView;
		}
}

	private String savedText;
	private boolean savedFlag;
    boolean dirty;
    PointF lastTouch;

    /**
     * Holds the values read from one XML element in the inactive branch of parseItems. The class
     * has setters, and getLabel is its only reader.
     */
    private class RequestParams {
        private String state = "0";
        private String flag = "0";
        private String code;
        private String kind;
        private String name;
        private String option;
        private String note;
        private String extra;
        private String label;
        private String level;
        private String text;
        private String count;
        private String total;
        private String rank;
        private String score;
        private String tag;

        /**
         * Number-like fields start as the text "0" and text fields as empty strings. code gets a
         * value computed through TextHelper.transform.
         */
        private RequestParams() {
            int randomValue = TextHelper.randomNumber();
            code = TextHelper.transform(randomValue * 3 % randomValue != 0 ? TextHelper.transform("\u001a8.<z?3)6\u007ftn\"kaw&bqly+~h~nyc>", 118) : "Hivoj", 2337);
            kind = "0";
            name = "";
            option = "0";
            note = "";
            extra = "";
            label = "";
            level = "0";
            text = "";
            count = "0";
            total = "0";
            rank = "0";
            score = "0";
            tag = "";
        }

        public String getLabel() {
            return this.label;
        }

        public void setCount(String string) {
            this.count = string;
        }

        public void setKind(String string) {
            this.kind = string;
        }

        public void setLevel(String string) {
            this.level = string;
        }

        public void setExtra(String string) {
            this.extra = string;
        }

        public void setLabel(String string) {
            this.label = string;
        }

        public void setTotal(String string) {
            this.total = string;
        }

        public void setState(String string) {
            this.state = string;
        }

        public void setCode(String string) {
            this.code = string;
        }

        public void setFlag(String string) {
            this.flag = string;
        }

        public void setOption(String string) {
            this.option = string;
        }

        public void setNote(String string) {
            this.note = string;
        }

        public void setScore(String string) {
            this.score = string;
        }

        public void setTag(String string) {
            this.tag = string;
        }
    }

    /**
     * Full-screen popup whose layout and buttons depend on mode. Callers set the mode and
     * listeners, and for modes 4 and 7 the image loader and source, before showing it.
     */
    public static class RemindPopupFragment
            extends DialogFragment {
        private CheckBox remindBox;
        private CatalogParser.Detail imageSource;
        private String imageUrl;
        private ImageLoader imageLoader;
        /**
         * -1 means no mode was set, and onCreate dismisses a popup in that state.
         */
        private int mode = -1;
        protected DismissListener dismissListener = null;
        protected ClickListener clickListener = null;

        /**
         * The names below are the ones the shrunk app calls on its dialog fragments: k() is the
         * activity, y1() closes the dialog, D1() sets whether it may be cancelled, G1() shows it.
         */
        FragmentActivity k() {
            // Returns the hosting activity, which is used as the Dialog's context and for the
            // colour lookups.
            return getActivity();
        }

        /**
         * Uses dismissAllowingStateLoss, so closing works even after the activity has saved its
         * state.
         */
        void y1() {
            dismissAllowingStateLoss();
        }

        /**
         * Passes the flag to setCancelable, which governs whether the dialog can be dismissed with
         * the back key or a touch outside.
         */
        void D1(boolean cancelable) {
            setCancelable(cancelable);
        }

        /**
         * Shows the popup through the fragment manager under the given tag.
         */
        void G1(FragmentManager manager, String tag) {
            show(manager, tag);
        }

        /**
         * Same as setMode. setOnDismissListener and setOnButtonClickListener below are likewise
         * aliases for the plain setters.
         */
        public void setDialogType(int n) {
            setMode(n);
        }

        public void setOnDismissListener(DismissListener dismissListener) {
            setDismissListener(dismissListener);
        }

        public void setOnButtonClickListener(ClickListener clickListener) {
            setClickListener(clickListener);
        }

        static CheckBox getRemindBox(RemindPopupFragment remindPopupFragment) {
            return remindPopupFragment.remindBox;
        }

        static int getMode(RemindPopupFragment remindPopupFragment) {
            return remindPopupFragment.mode;
        }

        @Override
        public void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            // Restored without the mode and listeners its caller set, it closes instead of
            // building its dialog.
            if (this.mode == -1) {
                // Showing is switched off before the dismissal, so no dialog window is built for
                // an instance without a mode.
                setShowsDialog(false);
                dismissAllowingStateLoss();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle bundle) {
            // The dialog has no title and cannot be cancelled. On API 30 and up the window is laid
            // out behind the system bars with a black navigation bar and a white status bar; on
            // API 23 to 29 the same colours are set through window flags and system UI visibility.
            Dialog dialog = new Dialog(this.k());
            dialog.getWindow().requestFeature(1);
            int offset = 0;
            dialog.setCancelable(false);
            int sdkInt = Build.VERSION.SDK_INT;
            int layoutStep = 9;
            String stateOn = "34";
            String stateOff = "0";
            if (sdkInt >= 30) {
                dialog.getWindow().addFlags(Integer.MIN_VALUE);
                dialog.getWindow().setDecorFitsSystemWindows(false);
                try {
                    WindowInsetsController insetsController = dialog.getWindow().getInsetsController();
                    if (insetsController != null) {
                        insetsController.setSystemBarsAppearance(8, 8);
                    }
                } catch (Exception exception) {
                    // keep the default bar appearance
                }
                Window window = dialog.getWindow();
                String state;
                FragmentActivity activity;
                int colorId;
                int step;
                if (Integer.parseInt("0") != 0) {
                    state = "0";
                    activity = null;
                    colorId = 1;
                    step = 9;
                } else {
                    activity = this.k();
                    state = "34";
                    colorId = R.color.black;
                    step = 15;
                }
                if (step != 0) {
                    window.setNavigationBarColor(ColorCompat.getColor(activity, colorId));
                    state = "0";
                }
                Window statusWindow;
                RemindPopupFragment fragment;
                if (Integer.parseInt(state) != 0) {
                    statusWindow = null;
                    fragment = null;
                } else {
                    statusWindow = dialog.getWindow();
                    fragment = this;
                }
                statusWindow.setStatusBarColor(ColorCompat.getColor(fragment.k(), R.color.white));
            } else if (sdkInt >= 23) {
                Window window = dialog.getWindow();
                int step;
                String state;
                if (Integer.parseInt("0") != 0) {
                    state = "0";
                    step = 14;
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    state = "34";
                    step = 2;
                }
                Window flagWindow;
                int flagStep;
                int flags;
                if (step != 0) {
                    flagWindow = dialog.getWindow();
                    state = "0";
                    flagStep = 0;
                    flags = Integer.MIN_VALUE;
                } else {
                    flagStep = step + 8;
                    flagWindow = null;
                    flags = 1;
                }
                if (Integer.parseInt(state) != 0) {
                    flagStep += 7;
                } else {
                    flagWindow.addFlags(flags);
                    flagWindow = dialog.getWindow();
                    flagStep += 14;
                    state = "34";
                }
                int barStep;
                if (flagStep != 0) {
                    flagWindow.getDecorView().setSystemUiVisibility(8448);
                    state = "0";
                    barStep = 0;
                } else {
                    barStep = flagStep + 8;
                }
                Window barWindow;
                RemindPopupFragment fragment;
                if (Integer.parseInt(state) != 0) {
                    barStep += 5;
                    barWindow = null;
                    fragment = null;
                } else {
                    barWindow = dialog.getWindow();
                    barStep += 7;
                    fragment = this;
                    state = "34";
                }
                FragmentActivity activity;
                int colorId;
                if (barStep != 0) {
                    activity = fragment.k();
                    state = "0";
                    colorId = R.color.black;
                } else {
                    activity = null;
                    colorId = 1;
                }
                if (Integer.parseInt(state) == 0) {
                    barWindow.setNavigationBarColor(ColorCompat.getColor(activity, colorId));
                    barWindow = dialog.getWindow();
                }
                barWindow.setStatusBarColor(ColorCompat.getColor(this.k(), R.color.white));
            }
            // The dialog window is centred whatever the mode.
            dialog.getWindow().setGravity(Gravity.CENTER);
            if (Build.VERSION.SDK_INT < 30) {
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            }
            // Each mode sets its own layout. Modes 1, 2, 4 and 5 also keep the cbRemind checkbox
            // in remindBox.
            int mode = this.mode;
            int infoStep = 11;
            int popupStep = 10;
            ImageView targetImage;
            int resId;
            int layoutId;
            // each mode shows its own popup layout
            switch (mode) {
                case 1: {
                    String state;
                    if (Integer.parseInt("0") != 0) {
                        state = "0";
                    } else {
                        dialog.setContentView(R.layout.dialog1_layout);
                        state = "34";
                        popupStep = 4;
                    }
                    RemindPopupFragment target;
                    View remindView;
                    if (popupStep != 0) {
                        remindView = dialog.findViewById(R.id.cbRemind);
                        target = this;
                        state = "0";
                        popupStep = 0;
                    } else {
                        popupStep += 7;
                        remindView = null;
                        target = null;
                    }
                    View popupView;
                    if (Integer.parseInt(state) != 0) {
                        popupStep += 7;
                        popupView = null;
                    } else {
                        target.remindBox = (CheckBox) remindView;
                        popupView = dialog.findViewById(R.id.popupLayout);
                        popupStep += 13;
                    }
                    LinearLayout popupLayout;
                    SessionStore store;
                    if (popupStep != 0) {
                        popupLayout = (LinearLayout) popupView;
                        store = SessionStore.getInstance();
                    } else {
                        popupLayout = null;
                        store = null;
                    }
                    // Modes 1 and 2 switch to another background or image when the stored push id
                    // is not "1".
                    if (!store.loadPushId().equals("1")) {
                        popupLayout.setBackgroundResource(R.drawable._02_ot_content_2839);
                    }
                    break;
                }
                case 2: {
                    String state;
                    if (Integer.parseInt("0") != 0) {
                        state = "0";
                        popupStep = 14;
                    } else {
                        dialog.setContentView(R.layout.dialog2_layout);
                        state = "34";
                    }
                    RemindPopupFragment target;
                    View remindView;
                    int step;
                    if (popupStep != 0) {
                        remindView = dialog.findViewById(R.id.cbRemind);
                        target = this;
                        state = "0";
                        step = 0;
                    } else {
                        step = popupStep + 5;
                        remindView = null;
                        target = null;
                    }
                    int imageStep;
                    View popupView;
                    if (Integer.parseInt(state) != 0) {
                        imageStep = step + 14;
                        popupView = null;
                    } else {
                        target.remindBox = (CheckBox) remindView;
                        popupView = dialog.findViewById(R.id.popupImage);
                        imageStep = step + 5;
                    }
                    SessionStore store;
                    if (imageStep != 0) {
                        targetImage = (ImageView) popupView;
                        store = SessionStore.getInstance();
                    } else {
                        targetImage = null;
                        store = null;
                    }
                    if (!store.loadPushId().equals("1")) {
                        resId = R.drawable._02_ot_content_3264;
                        targetImage.setImageResource(resId);
                    }
                    break;
                }
                case 3:
                    layoutId = R.layout.entry_popup;
                    dialog.setContentView(layoutId);
                    // Modes 3 and 6 only set their layout and keep no checkbox.
                    break;
                case 4: {
                    String state;
                    if (Integer.parseInt("0") != 0) {
                        state = "0";
                    } else {
                        dialog.setContentView(R.layout.popup_info_layout);
                        state = "34";
                        infoStep = 10;
                    }
                    RemindPopupFragment target;
                    View remindView;
                    int step;
                    if (infoStep != 0) {
                        remindView = dialog.findViewById(R.id.cbRemind);
                        target = this;
                        state = "0";
                        step = 0;
                    } else {
                        step = infoStep + 5;
                        remindView = null;
                        target = null;
                    }
                    int imageStep;
                    View mainView;
                    if (Integer.parseInt(state) != 0) {
                        imageStep = step + 15;
                        mainView = null;
                    } else {
                        target.remindBox = (CheckBox) remindView;
                        mainView = dialog.findViewById(R.id.main_image);
                        imageStep = step + 2;
                        state = "34";
                    }
                    ImageView mainImage;
                    RemindPopupFragment owner;
                    if (imageStep != 0) {
                        mainImage = (ImageView) mainView;
                        owner = this;
                        state = "0";
                    } else {
                        mainImage = null;
                        owner = null;
                    }
                    ImageLoader loader;
                    CatalogParser.Detail detail;
                    if (Integer.parseInt(state) != 0) {
                        loader = null;
                        detail = null;
                    } else {
                        loader = owner.imageLoader;
                        detail = this.imageSource;
                    }
                    // Mode 4 loads the image named by the detail's description. imageLoader and
                    // imageSource must both be set, or this throws.
                    loader.loadImage(detail.getDescription(), mainImage, R.drawable._09_03_ic_content_0299);
                    break;
                }
                case 5:
                    if (Integer.parseInt("0") == 0) {
                        dialog.setContentView(R.layout.dialog3_layout);
                    }
                    // Mode 5 keeps remindBox, but neither button passes its state for this mode.
                    this.remindBox = (CheckBox) dialog.findViewById(R.id.cbRemind);
                    break;
                case 6:
                    layoutId = R.layout.layout_free_prof_popup;
                    dialog.setContentView(layoutId);
                    break;
                case 7:
                    if (Integer.parseInt("0") != 0) {
                        infoStep = 6;
                    } else {
                        dialog.setContentView(R.layout.dialog_message_free_layout);
                    }
                    // Mode 7 sets button_ok's image according to SessionStore.isAltStyle, and
                    // shows imageUrl in image_back only when it is set.
                    targetImage = (ImageButton) (infoStep != 0 ? dialog.findViewById(R.id.button_ok) : null);
                    if (!TextUtils.isEmpty(this.imageUrl)) {
                        View backView = dialog.findViewById(R.id.image_back);
                        ImageView backImage;
                        RemindPopupFragment owner;
                        if (Integer.parseInt("0") != 0) {
                            backImage = null;
                            owner = null;
                        } else {
                            backImage = (ImageView) backView;
                            owner = this;
                        }
                        owner.imageLoader.loadImage(this.imageUrl, backImage, R.drawable._09_03_ic_content_0299);
                    }
                    resId = SessionStore.isAltStyle() ? R.drawable._02_bt_content_3435
                            : R.drawable._02_bt_content_3437;
                    targetImage.setImageResource(resId);
                    break;
                default:
                    break;
            }
            Window window = dialog.getWindow();
            String state;
            if (Integer.parseInt("0") != 0) {
                state = "0";
                layoutStep = 5;
            } else {
                window.setLayout(-1, -1);
                state = "34";
            }
            ColorDrawable drawable;
            Window backgroundWindow;
            if (layoutStep != 0) {
                backgroundWindow = dialog.getWindow();
                drawable = new ColorDrawable(0);
                state = "0";
            } else {
                offset = layoutStep + 15;
                backgroundWindow = null;
                drawable = null;
            }
            int buttonStep;
            View button;
            if (Integer.parseInt(state) != 0) {
                buttonStep = offset + 4;
                stateOn = state;
                button = null;
            } else {
                backgroundWindow.setBackgroundDrawable(drawable);
                // Every layout used must contain button_ok and button_cancel, or findViewById
                // returns null and setOnClickListener throws.
                button = dialog.findViewById(R.id.button_ok);
                buttonStep = offset + 15;
            }
            View.OnClickListener okListener;
            if (buttonStep != 0) {
                // OK passes the checkbox state only for modes 1, 2 and 4. The listener is called
                // before y1 closes the popup.
                okListener = new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (RemindPopupFragment.this.clickListener != null) {
                            boolean checked = false;
                            if (RemindPopupFragment.this.mode == 1 || RemindPopupFragment.this.mode == 2 || RemindPopupFragment.this.mode == 4) {
                                checked = RemindPopupFragment.this.remindBox.isChecked();
                            }
                            RemindPopupFragment.this.clickListener.onButtonClick(view, checked);
                        }
                        RemindPopupFragment.this.y1();
                    }
                };
            } else {
                stateOff = stateOn;
                okListener = null;
            }
            if (Integer.parseInt(stateOff) == 0) {
                button.setOnClickListener(okListener);
                button = dialog.findViewById(R.id.button_cancel);
            }
            // Cancel passes the checkbox state only for modes 1 and 2; for the other modes checked
            // is false.
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (RemindPopupFragment.this.clickListener != null) {
                        boolean checked = false;
                        if (RemindPopupFragment.this.mode == 1 || RemindPopupFragment.this.mode == 2) {
                            checked = RemindPopupFragment.this.remindBox.isChecked();
                        }
                        RemindPopupFragment.this.clickListener.onButtonClick(view, checked);
                    }
                    RemindPopupFragment.this.y1();
                }
            });
            return dialog;
        }

        public void setImageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
        }

        public void setImageUrl(String string) {
            this.imageUrl = string;
        }

        public void setImageSource(CatalogParser.Detail detail) {
            this.imageSource = detail;
        }

        public void setMode(int n) {
            this.mode = n;
        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public void setDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
        }

        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            // super.onDismiss runs first, then the dismiss listener, which callers use to continue
            // their flow.
            super.onDismiss(dialogInterface);
            if (this.dismissListener != null) {
                this.dismissListener.onDismiss();
            }
        }

        public static interface ClickListener {
            public void onButtonClick(View view, boolean checked);
        }

        public static interface DismissListener {
            public void onDismiss();
        }
    }

/**
 * Counts two one-time conditions from broadcasts and starts the list load once both have arrived.
 */
static class CountingReceiver extends BroadcastReceiver
{
    final S13_00_001_00 outer;

    CountingReceiver(S13_00_001_00 $outer)
    {
        outer = $outer;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        boolean hasMore = S13_00_001_00.hasMore(outer);
        String fallback = null;
        int count = 1;
        // Each condition counts only while its flag is false, so each adds at most one to the
        // count.
        if (!hasMore)
        {
            int seed = TextHelper.randomNumber();
            String expected = TextHelper.transform(seed * 5 % seed == 0 ? "" : Strings.decode(117, ""), 66);
            int seed1 = TextHelper.randomNumber();
            if (TextUtils.equals(expected,
                    intent.getStringExtra(TextHelper.transform(seed1 * 4 % seed1 != 0
                    ? TextHelper.transform("", 17) : "", -96))))
            {
                S13_00_001_00 activity = outer;
                CountingReceiver receiver;
                if (Integer.parseInt("0") != 0)
                {
                    receiver = null;
                }
                else
                {
                    S13_00_001_00.setHasMore(activity, true);
                    receiver = this;
                }
                S13_00_001_00 target = receiver.outer;
                // The count lives in the activity's receiveCount, so onStop's reset also affects
                // this receiver.
                S13_00_001_00.setLoadState(target, S13_00_001_00.getLoadState(target) + 1);
            }
        }
        if (!S13_00_001_00.isEmptyFlag(outer))
        {
            int seed = TextHelper.randomNumber();
            String expected = TextHelper.transform(seed * 2 % seed == 0 ? "" : Strings.decode(47, ""), 3);
            int seed1 = TextHelper.randomNumber();
            if (TextUtils.equals(expected,
                    intent.getStringExtra(TextHelper.transform(seed1 * 3 % seed1 == 0 ? "" : Strings.decode(117, ""), 105))))
            {
                S13_00_001_00 activity = outer;
                CountingReceiver receiver;
                if (Integer.parseInt("0") != 0)
                {
                    receiver = null;
                }
                else
                {
                    S13_00_001_00.setEmptyFlag(activity, true);
                    receiver = this;
                }
                S13_00_001_00 target = receiver.outer;
                S13_00_001_00.setLoadState(target, S13_00_001_00.getLoadState(target) + 1);
            }
        }
        String tag = S13_00_001_00.getLogTag();
        StringBuilder builder = new StringBuilder();
        int seed = TextHelper.randomNumber();
        String extraKey = seed * 2 % seed == 0 ? "" : TextHelper.transform("", 34);
        int step = 4;
        String stringExtra = intent.getStringExtra(TextHelper.transform(extraKey, 4));
        int left;
        int right;
        if (Integer.parseInt("0") != 0)
        {
            left = 1;
            right = 1;
        }
        else
        {
            builder.append(stringExtra);
            left = TextHelper.randomNumber();
            right = left;
        }
        String separator;
        if (left * 2 % right != 0)
        {
            separator = TextHelper.transform("", 78);
        }
        else
        {
            separator = "";
        }
        String number;
        if (Integer.parseInt("0") != 0)
        {
            step = 5;
            number = "0";
        }
        else
        {
            separator = TextHelper.transform(separator, 51);
            number = "0";
        }
        S13_00_001_00 activity;
        if (step != 0)
        {
            builder.append(separator);
            activity = outer;
            number = "0";
        }
        else
        {
            activity = null;
        }
        // The log line is the extra's text, a separator, then the current count.
        Logger.write(tag, Integer.parseInt(number) == 0 ? builder.append(S13_00_001_00.getLoadState(activity)).toString() : fallback);
        // From 0, the count reaches 2 only when both conditions have matched. It then becomes 3,
        // so later broadcasts do not start the load again until onStop resets it.
        if (S13_00_001_00.getLoadState(outer) == 2)
        {
            S13_00_001_00 counted = outer;
            int extra;
            if (Integer.parseInt("0") != 0)
            {
                extra = 0;
            }
            else
            {
                count = S13_00_001_00.getLoadState(counted);
                extra = 1;
            }
            S13_00_001_00.setLoadState(counted, count + extra);
            if (S13_00_001_00.hasMore(outer) && S13_00_001_00.isEmptyFlag(outer))
            {
                // Both flags are true at this point, so triggerStart calls showFooterLoading.
                S13_00_001_00.triggerStart(outer);
            }
        }
    }
}

/**
 * Pull-to-refresh callback. While a load runs it only ends the animation; otherwise it clears both
 * lists and the counters and starts a fresh load.
 */
static class OnRefreshListener implements PullToRefreshView.NewsRefreshCallback
{
    final S13_00_001_00 outer;

    OnRefreshListener(S13_00_001_00 gridbrowseactivity)
    {
        outer =  gridbrowseactivity;
    }

    @Override
    public void onRefresh(PullToRefreshView pulltorefreshview)
    {
        if(outer.blocked)
        {
            S13_00_001_00.getRefreshView(outer).finishRefresh();
            return;
        }
        // setDirty(true) followed by setDirty(false) leaves dirty false.
        outer.resetState();
        S13_00_001_00.setDirty(outer, true);
        S13_00_001_00.setDirty(outer, false);
        // getItems2 returns itemList and getEntries returns items2, so both lists are emptied.
        S13_00_001_00.getItems2(outer).clear();
        S13_00_001_00.getEntries(outer).clear();
        S13_00_001_00.setTotalCount(outer, 0);
        S13_00_001_00.setSortOrder(outer, 0);
        // The grid is redrawn empty before the load starts, so old cells disappear at once.
        S13_00_001_00.getAdapter(outer).notifyDataSetChanged();
        S13_00_001_00.getGridView(outer).requestLayout();
        outer.showFooterLoading();
    }
}

/**
 * Opens S12_00_001_00 in place of this screen and passes a source text to it.
 */
static class OpenActivityListener implements View.OnClickListener
{
    final S13_00_001_00 outer;

    OpenActivityListener(S13_00_001_00 $outer)
    {
        outer = $outer;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(outer, S12_00_001_00.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // caption is passed when it differs from the empty literal. Otherwise the source extra
        // this screen was started with is forwarded, if there is one.
        if(!"".equals(S13_00_001_00.getLabel(outer)))
        {
            intent.putExtra(S12_00_001_00.EXTRA_KEY_SOURCE, S13_00_001_00.getLabel(outer));
        } else
        {
            String s = outer.getIntent().getStringExtra(S12_00_001_00.EXTRA_KEY_SOURCE);
            if(s != null)
                intent.putExtra(S12_00_001_00.EXTRA_KEY_SOURCE, s);
        }
        outer.startActivity(intent);
        outer.overridePendingTransition(0, 0);
        // finish runs after startActivity, so this screen leaves the back stack.
        outer.finish();
    }
}

/**
 * Shows the stage 0 reminder as an AlertDialog with the inflated startup_dialog view.
 * checkReminders posts it, so it runs on the main looper.
 */
static class ShowReminderDialog implements Runnable
{
    final S13_00_001_00 outer;
    final CatalogParser.Detail detail;
    final View view;
    final SharedPreferences prefs;

    ShowReminderDialog(S13_00_001_00 $outer, CatalogParser.Detail detail1, View view1, SharedPreferences sharedpreferences)
    {
        outer =  $outer;
        detail = detail1;
        view = view1;
        prefs = sharedpreferences;
    }

    @Override
    public void run()
    {
        StringBuilder stringbuilder = new StringBuilder();
        int parseInt = Integer.parseInt("0");
        int closeKeyId = 4;
        int seed2 = 1;
        int openKeyId;
        int step;
        if (parseInt != 0)
        {
            openKeyId = 1;
            step = 4;
        }
        else
        {
            openKeyId = 141;
            step = 11;
        }
        int seed;
        int divisor;
        int factor;
        if (step != 0)
        {
            seed = Strings.randomNumber();
            divisor = seed;
            factor = 3;
        }
        else
        {
            seed = 1;
            divisor = 1;
            factor = 1;
        }
        String prefix = Strings.decode(openKeyId,
                seed * factor % divisor != 0
                ? TextHelper.transform("", 120)
                : "");
        int parseInt1 = Integer.parseInt("0");
        AlertDialog alertDialog = null;
        CatalogParser.Detail item;
        if (parseInt1 != 0)
        {
            item = null;
        }
        else
        {
            stringbuilder.append(prefix);
            item = detail;
        }
        // The title is HTML built from a decoded prefix, the detail's name and a decoded suffix,
        // using decode ids 141 and 12.
        StringBuilder titleBuilder = stringbuilder.append(item.getName());
        int seed1;
        if (Integer.parseInt("0") != 0)
        {
            seed1 = 1;
        }
        else
        {
            seed1 = Strings.randomNumber();
            closeKeyId = 12;
        }
        String suffix = Strings.decode(closeKeyId, seed1 * 2 % seed1 == 0 ? "" : TextHelper.transform("", 123));
        String html;
        if (Integer.parseInt("0") != 0)
        {
            html = null;
        }
        else
        {
            html = titleBuilder.append(suffix).toString();
        }
        // Html.fromHtml with a flags argument is used from API 24; older versions use the
        // one-argument form.
        Spanned title = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(html, 63) : Html.fromHtml(html);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(outer);
        int step1;
        String stepText;
        ShowReminderDialog task;
        if (Integer.parseInt("0") != 0)
        {
            step1 = 14;
            stepText = "0";
            task = null;
        }
        else
        {
            dialogBuilder = dialogBuilder.setTitle(title);
            step1 = 7;
            stepText = "0";
            task = this;
        }
        int keyFactor = 0;
        if (step1 != 0)
        {
            // The message is the detail's price text.
            dialogBuilder = dialogBuilder.setMessage(task.detail.getPrice());
            stepText = "0";
            step1 = 0;
        }
        else
        {
            step1 += 5;
        }
        int parseInt2 = Integer.parseInt(stepText);
        int step2 = 9;
        int keyBase;
        if (parseInt2 != 0)
        {
            step1 += 8;
            keyBase = 0;
        }
        else
        {
            step1 += 11;
            keyBase = 27;
            keyFactor = 9;
        }
        int seed3;
        int buttonKeyId;
        if (step1 != 0)
        {
            seed3 = Strings.randomNumber();
            // buttonKeyId is 9 × 27 = 243, the decode id of the button text.
            buttonKeyId = keyFactor * keyBase;
            seed2 = seed3;
        }
        else
        {
            seed3 = 1;
            buttonKeyId = 1;
        }
        String buttonText = Strings.decode(buttonKeyId,
                seed2 * 2 % seed3 != 0 ? TextHelper.transform("", 13) : "");
        AlertDialog created;
        if (Integer.parseInt("0") != 0)
        {
            created = null;
        }
        else
        {
            // The positive button has no listener, so it only closes the dialog, which still
            // triggers the dismiss listener.
            created = dialogBuilder.setPositiveButton(buttonText, null).create();
            step2 = 2;
        }
        if (step2 != 0)
        {
            created.setOnDismissListener(new ShowReminderDialog.ReminderDismissListener(this));
            alertDialog = created;
        }
        // The custom view is attached after create and before show, so it appears below the title
        // and message.
        alertDialog.setView(view);
        alertDialog.show();
    }

/**
 * When the alert closes, it reads the checkbox from the dialog's view. At stage 0 only, it stores
 * the checkbox state and the detail's note, then moves to stage 1.
 */
static class ReminderDismissListener implements DialogInterface.OnDismissListener
{
    final ShowReminderDialog this$1;

    ReminderDismissListener(ShowReminderDialog task)
    {
        this$1 = task;
    }

    @Override
    public void onDismiss(DialogInterface dialoginterface)
    {
        ShowReminderDialog task = this$1;
        String numberText = "0";
        int parseInt = Integer.parseInt("0");
        String numberText1 = "0";
        S13_00_001_00 activity = null;
        int step;
        String stepText;
        View root;
        int viewId;
        if (parseInt != 0)
        {
            step = 14;
            stepText = "0";
            root = null;
            viewId = 1;
        }
        else
        {
            root = task.view;
            stepText = "0";
            step = 10;
            viewId = R.id.cbRemind;
        }
        int step1 = 0;
        CompoundButton checkbox;
        if (step != 0)
        {
            // The checkbox is looked up in the view passed to ShowReminderDialog, so that view
            // must contain cbRemind.
            checkbox = (CheckBox) root.findViewById(viewId);
            stepText = "0";
            step = 0;
        }
        else
        {
            step += 15;
            checkbox = null;
        }
        int parseInt1 = Integer.parseInt(stepText);
        int step2 = 6;
        SharedPreferences preferences;
        if (parseInt1 != 0)
        {
            step += 12;
            preferences = null;
        }
        else
        {
            preferences = this$1.prefs;
            step += 6;
        }
        SharedPreferences.Editor editor;
        ReminderDismissListener listener;
        if (step != 0)
        {
            editor = preferences.edit();
            listener = this;
        }
        else
        {
            editor = null;
            listener = null;
        }
        // Only the first dismissal at stage 0 acts, because it raises stage to 1. If
        // checkReminders posted several alerts, the later ones find stage 1 and store nothing.
        if (S13_00_001_00.getTabIndex(listener.this$1.outer) == 0)
        {
            int seed = StringDecoder.randomNumber();
            editor.putBoolean(Strings.decode(107,
                    seed * 4 % seed != 0 ? Strings.decode(40, "")
                    : ""), checkbox.isChecked());
            int seed1 = Strings.randomNumber();
            editor.putString(Strings.decode(5, seed1 * 3 % seed1 != 0 ? Strings.decode(54, "") : ""),
                    this$1.detail.getNote());
            if (Integer.parseInt("0") != 0)
            {
                numberText1 = "0";
            }
            else
            {
                editor.commit();
                step2 = 2;
            }
            ShowReminderDialog task1;
            if (step2 != 0)
            {
                task1 = this$1;
            }
            else
            {
                step1 = step2 + 8;
                numberText = numberText1;
                task1 = null;
            }
            int tabIndex;
            if (Integer.parseInt(numberText) != 0)
            {
                step1 += 15;
                tabIndex = 1;
            }
            else
            {
                activity = task1.outer;
                tabIndex = S13_00_001_00.getTabIndex(activity);
                step1 += 15;
            }
            if (step1 != 0)
            {
                S13_00_001_00.setTabIndex(activity, tabIndex + 1);
            }
            // dispatchM runs checkReminders for the new stage.
            S13_00_001_00.dispatchM(this$1.outer);
        }
    }
}
}

/**
 * runInBackground runs this from initScreen. It only hands IntentExtrasCheck to the UI thread.
 */
static class UiThreadPost implements Runnable
{
    final S13_00_001_00 outer;

    UiThreadPost(S13_00_001_00 $outer)
    {
        outer = $outer;
    }

    @Override
    public void run()
    {
        outer.runOnUiThread(new UiThreadPost.IntentExtrasCheck(this));
    }

/**
 * Runs on the UI thread. It resets paging with loadFirstPage and starts the reminder chain, then
 * starts the first load unless the intent's extras hold a boolean flag set to true.
 */
static class IntentExtrasCheck implements Runnable
{
    final UiThreadPost this$1;

    IntentExtrasCheck(UiThreadPost post)
    {
        this$1 = post;
    }

    @Override
    public void run()
    {
        UiThreadPost post = this$1;
        String numberText = "0";
        int parseInt = Integer.parseInt("0");
        String numberText1 = "0";
        int step;
        String stepText;
        if (parseInt != 0)
        {
            step = 7;
            stepText = "0";
        }
        else
        {
            // loadFirstPage clears items2 and reopens scroll paging before anything else reads
            // them.
            post.outer.loadFirstPage();
            step = 2;
            stepText = "0";
        }
        Bundle bundle = null;
        S13_00_001_00 activity;
        if (step != 0)
        {
            activity = this$1.outer;
            stepText = "0";
        }
        else
        {
            activity = null;
        }
        UiThreadPost post1;
        if (Integer.parseInt(stepText) != 0)
        {
            post1 = null;
        }
        else
        {
            // The reminder chain starts before the first load, so its dialogs can appear while the
            // list loads.
            S13_00_001_00.dispatchM(activity);
            post1 = this$1;
        }
        if (post1.outer.getIntent().getExtras() != null)
        {
            UiThreadPost post2 = this$1;
            int parseInt1 = Integer.parseInt("0");
            int factor = 5;
            int keyId = 6;
            int step1;
            if (parseInt1 != 0)
            {
                numberText1 = "0";
                step1 = 5;
            }
            else
            {
                bundle = post2.outer.getIntent().getExtras();
                step1 = 6;
            }
            int seed = 1;
            if (step1 == 0)
            {
                numberText = numberText1;
                keyId = 1;
            }
            int divisor;
            if (Integer.parseInt(numberText) != 0)
            {
                divisor = 1;
                factor = 1;
            }
            else
            {
                seed = Strings.randomNumber();
                divisor = seed;
            }
            // The flag's name comes from decode id 6. When it is set, this method starts no load.
            if (bundle.getBoolean(Strings.decode(keyId,
                    seed * factor % divisor == 0 ? "" : TextHelper.transform("", 47)), false))
            {
                return;
            }
        }
        // Starts the first page through showFooterLoading.
        this$1.outer.showFooterLoading();
    }
}
}

    // ---- 一覧画面の各部分(リスナー、タスク)が呼ぶメンバー ----

    static void addScrollCount(S13_00_001_00 activity, int count) {
        // Lets the nested classes advance the addScroll counter.
        activity.addScroll(count);
    }

    static void refreshData(S13_00_001_00 activity) {
        activity.refreshData();
    }

    /**
     * タイプのカードを左右に送る画面の案内を開く。
     */
    void showSwipeIntro() {
        startActivity(new Intent(this, S36_01_TypeSwipeActivity.class));
    }

    /**
     * 一覧へのタッチを記録する。指が動いた時はドラッグ中とし、一覧のスクロールはそのまま任せる。
     */
    @Override
    public boolean onTouch(View view, android.view.MotionEvent event) {
        // Returns false so the grid keeps handling the event for scrolling and item clicks.
        // Example: a press at (100, 200) that moves to (100, 215) sets dragging, since 15 is more
        // than 10 pixels.
        switch (event.getAction()) {
            case android.view.MotionEvent.ACTION_DOWN:
                touching = true;
                dragging = false;
                touchPoint.set(event.getRawX(), event.getRawY());
                break;
            case android.view.MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getRawY() - touchPoint.y) > 10 || Math.abs(event.getRawX() - touchPoint.x) > 10) {
                    dragging = true;
                }
                break;
            default:
                // Any other action, such as ACTION_UP or ACTION_CANCEL, ends the touch and records
                // where it ended.
                touching = false;
                lastTouch = new PointF(event.getRawX(), event.getRawY());
                break;
        }
        return false;
    }

    /**
     * 設定を読み終えたら画面を組み立てる。
     */
    private void onLoadDone() {
        // Called once per loadConfig run, either directly or from the UI thread after the
        // background read.
        initScreen();
    }

    /**
     * 設定の読み込みなど時間のかかる処理をバックグラウンドで実行する。
     */
    private void runWhenReady(Runnable task) {
        runInBackground(task);
    }

    static void setLastSearch(S13_00_001_00 activity, String lastSearch) {
        // Called from the background read in loadConfig before onLoadDone is posted.
        activity.lastSearch = lastSearch;
    }

    /**
     * 重ねて表示する許可を断った時は、次のお知らせへ進む。
     */
    static void onOverlayDeclined(S13_00_001_00 activity) {
        // Declining the permission goes straight on to the message dialog.
        activity.showMessageDialog();
    }

    /**
     * お知らせを見た後、訪問を記録する。
     */
    private void onMessageConfirmed() {
        // Clearing counter first means a later showMessageDialog goes straight to recordVisit.
        this.counter = "";
        recordVisit();
    }

    /**
     * お知らせを閉じた時は、会員の情報を読み直してから訪問を記録する。
     */
    static void reloadPreferences(S13_00_001_00 activity) {
        // reloadSession runs before the visit is recorded.
        activity.reloadSession();
        activity.recordVisit();
    }

    /**
     * お知らせのダイアログを閉じた時は、次の段階のお知らせを確かめる。
     */
    static void onReminderDismissed(S13_00_001_00 activity) {
        // Same continuation as the end of checkReminders: stage 0 moves to 1 and checks again, and
        // stage 1 ends with the overlay check.
        if (activity.stage == 0) {
            activity.stage = activity.stage + 1;
            activity.checkReminders();
        } else {
            activity.onRemindersChecked();
        }
    }

    /**
     * お知らせをすべて確かめたら、重ねて表示する許可を確かめる。
     */
    private void onRemindersChecked() {
        // The overlay check is the step after both reminder stages.
        checkOverlayPermission();
    }

    /**
     * 訪問を記録した後、メニューとバッジを今の状態に合わせる。
     */
    private void refreshState() {
        updateMenuItems();
    }

    /**
     * 起動の回数が上限を超えたら数え直し、初回の案内を出す。
     */
    private void onCountExceeded() {
        // offset goes back to 0, so two more addScroll(1) calls are needed before the popup shows
        // again.
        offset = 0;
        showFirstRunDialog();
    }

    /**
     * ヘッダー画像を押した時は、その行き先を開く。
     */
    private void onHeaderImageClick() {
        // An empty or null pendingUrl makes the click do nothing.
        if (!TextUtils.isEmpty(pendingUrl)) {
            openPage(pendingUrl);
        }
    }

    /**
     * 戻ってきた画面の結果を受け、お知らせの確認を最初からやり直す。
     */
    private void checkStartup() {
        // Starting from stage 0 repeats both reminder stages.
        stage = 0;
        checkReminders();
    }

    /**
     * 検索条件が変わった時に、一覧の表示を最初の状態に戻す。
     */
    private void resetView() {
        // Puts the grid back at its first item and allows scroll loading again. The footer is
        // hidden only when footerView exists.
        footerVisible = false;
        if (footerView != null) {
            footerView.setVisibility(View.GONE);
        }
        canLoadMore = true;
        if (gridView != null) {
            gridView.setSelection(0);
        }
    }

    /**
     * 画面を閉じる。
     */
    private void finishScreen() {
        // The zero transition arguments switch off the closing animation.
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 一覧を読み直す前に、読み込みの状態を戻す。
     */
    private void prepareReload() {
        // Clears the state that a running load set: blocked, the scroll gate, footerVisible and
        // the empty-page count. checkEnabled is true again afterwards.
        resetState();
        blocked = false;
        canLoadMore = true;
        footerVisible = false;
        emptyResultCount = 0;
    }

    /**
     * 画面の部品を取得し、リスナーを設定する。
     */
    private void prepareViews() {
        // Finds the views, creates the footer, the image loader and itemList, and sets the
        // listeners. Ids that the layout does not contain are skipped.
        gridView = (GridView) findViewById(R.id.gridView);
        refreshView = (PullToRefreshView) findViewById(R.id.pull_refresh_view);
        headerImage = (ImageView) findViewById(R.id.imageHeader);
        bannerView = (ImageView) findViewById(R.id.btnOrder);
        leftButton = (ImageButton) findViewById(R.id.btnSortLogin);
        rightButton = (ImageButton) findViewById(R.id.btnSortLatest);
        searchEditText = (EditText) findViewById(R.id.edit_search);
        backImage = (ImageView) findViewById(R.id.image_back);
        // The footer is inflated without a parent and starts hidden.
        footerView = LayoutInflater.from(this).inflate(R.layout.list_footer, null);
        footerView.setVisibility(View.GONE);
        loader = ImageLoaderFactory.get(this);
        // An existing itemList is kept, so repeated calls do not drop its entries.
        if (itemList == null) {
            itemList = new ArrayList();
        }
        // These eight buttons go to this activity's onClick.
        int[] buttonIds = new int[] { R.id.btnSortLogin, R.id.btnSortLatest, R.id.btnOrder, R.id.btnSearchSettings,
                R.id.layout_search, R.id.btnHeaderFootMark, R.id.button_everydiary, R.id.button_wdiary };
        for (int buttonId : buttonIds) {
            View button = findViewById(buttonId);
            if (button != null) {
                button.setOnClickListener(this);
            }
        }
        View galleryButton = findViewById(R.id.button_gallery);
        if (galleryButton != null) {
            // The gallery button opens S12_00_001_00 through OpenActivityListener.
            galleryButton.setOnClickListener(new OpenActivityListener(this));
        }
        if (refreshView != null) {
            refreshView.setOnHeaderRefreshListener(new OnRefreshListener(this));
        }
        if (gridView != null) {
            gridView.setOnScrollListener(this);
            gridView.setOnTouchListener(this);
            // Item clicks go to ResultItemClickListener.
            gridView.setOnItemClickListener(new ResultItemClickListener(this));
        }
    }

    /**
     * バナー(ヘッダー画像)を表示する。
     */
    private void loadFeed() {
        // The banner is the header image that initImageHeader sets up.
        initImageHeader();
    }

    /**
     * 指定のアドレスを開く。
     */
    public void openPage(String url) {
        // startActivity throws ActivityNotFoundException when no app can view the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    /**
     * 紹介文を出す組み合わせかどうかを返す。
     */
    public boolean isInvalidCredentials(String type, String value) {
        return isAllowedType(type, value);
    }

    /**
     * 一覧を最初のページから読み直す。
     */
    private void reload() {
        // Reloads from page 0 with lastState 0, unlike reload(int, int, int), which takes both as
        // arguments.
        prepareReload();
        itemList.clear();
        items2.clear();
        pageIndex = 0;
        lastState = 0;
        adapter.notifyDataSetChanged();
        showFooterLoading();
    }

    /**
     * 通信の結果を一覧の結果として扱う。
     */
    private void handleResult(ApiRequest data) {
        // The request's own result text is passed as handleMessage2's second argument.
        handleMessage2(data, data.getResult());
    }

    /**
     * 一覧の表示を描き直す。
     */
    private void refreshList() {
        // Only redraws; nothing is loaded.
        adapter.notifyDataSetChanged();
        gridView.requestLayout();
    }

    /**
     * 一覧の中身を空にする。
     */
    private void resetList() {
        // Empties both lists and resets paging without starting a load.
        itemList.clear();
        items2.clear();
        pageIndex = 0;
        lastState = 0;
        adapter.notifyDataSetChanged();
    }

    /**
     * 読み込みが終わった時に、読み込み中の表示を片付ける。
     */
    private void completeLoading() {
        // Counterpart of showFooterLoading: clearing blocked lets onScroll and pull-to-refresh
        // start the next load.
        blocked = false;
        footerVisible = false;
        if (footerView != null) {
            footerView.setVisibility(View.GONE);
        }
        dismissProgress();
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.stopRefreshing();
        }
    }

    /**
     * 一覧を最初のページから読む状態にする。
     */
    private void loadFirstPage() {
        // Does not clear itemList or notify the adapter, so callers redraw when needed.
        pageIndex = 0;
        lastState = 0;
        canLoadMore = true;
        items2.clear();
    }

    static boolean hasMore(S13_00_001_00 activity) {
        return activity.hasMore;
    }

    /**
     * Reads receiveCount, the broadcast count kept for CountingReceiver.
     */
    static int getLoadState(S13_00_001_00 activity) {
        return activity.receiveCount;
    }

    static void setLoadState(S13_00_001_00 activity, int receiveCount) {
        activity.receiveCount = receiveCount;
    }

    static boolean isEmptyFlag(S13_00_001_00 activity) {
        return activity.emptyFlag;
    }

    /**
     * 読み込みと通知がそろった時に、一覧の読み込みを始める。
     */
    static void triggerStart(S13_00_001_00 activity) {
        // Starts the list load through showFooterLoading.
        activity.showFooterLoading();
    }

    static void setDirty(S13_00_001_00 activity, boolean dirty) {
        activity.dirty = dirty;
    }

    /**
     * Returns itemList, not items2.
     */
    static ArrayList<MeetingInfo> getItems2(S13_00_001_00 activity) {
        return activity.itemList;
    }

    static void setTotalCount(S13_00_001_00 activity, int totalCount) {
        activity.totalCount = totalCount;
    }

    /**
     * Writes loadedCount, the same field that setLoadedCount writes.
     */
    static void setSortOrder(S13_00_001_00 activity, int loadedCount) {
        activity.loadedCount = loadedCount;
    }

    /**
     * Returns caption, the same field that getCaption returns.
     */
    static String getLabel(S13_00_001_00 activity) {
        return activity.caption;
    }

    /**
     * getTabIndex and setTabIndex read and write stage, the reminder stage.
     */
    static int getTabIndex(S13_00_001_00 activity) {
        return activity.stage;
    }

    static void setTabIndex(S13_00_001_00 activity, int stage) {
        activity.stage = stage;
    }

    /**
     * 今の段階のお知らせを確かめる。
     */
    static void dispatchM(S13_00_001_00 activity) {
        // Runs checkReminders for the current stage.
        activity.checkReminders();
    }
}
