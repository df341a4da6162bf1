package jp.qualenex.app194;

import lang.StringDecoder;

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
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import androidx.fragment.app.v_2;

import app.logging.Logger;
import app.log.XmlUtil;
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

public class S13_00_001_00 extends BaseActivity2 implements AbsListView.OnScrollListener, View.OnTouchListener, LocationListener {
    private static final String DEFAULT_TEXT;
    protected static String baseUrl;
    protected boolean refreshing;
    protected boolean pending;
    HttpRequest request;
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
    private S13_00_001_00.EntryAdapter adapter;
    private ArrayList itemList;
    private BroadcastReceiver networkReceiver;
    private ImageLoader loader;
    protected String pageTitle;
    private int columnCount = 0;
    private int rowCount = 0;
    private final ArrayList<MeetingInfo> items2 = new ArrayList<>();
    private final String[] tabTitles;
    boolean firstLoad;
    boolean scrolling;
    boolean loading;
    boolean touching;
    boolean dragging;
    PointF touchPoint;
    String sortKey;
    Handler refreshHandler;
    private String searchText;
    private String categoryText;
    private boolean searched;
    private boolean canLoadMore;
    boolean resumed;
    private int pageIndex;
    private String keyword;
    private String areaCode;
    private String genreCode;
    private String lastSearch;
    private int totalCount;
    private int loadedCount;
    private boolean locating;
    private boolean hasLocation;
    Handler resultHandler;
    private boolean firstResume;
    Handler messageHandler;
    Handler requestHandler;
    private List<CatalogParser.Item> catalogItems;
    private int selectedIndex;
    private boolean reloading;
    private int retryLimit;
    private int retryCount;

    static {
        DEFAULT_TEXT = "";
        int seed = StringDecoder.seed();
        baseUrl = StringDecoder.decode(1653,
                seed * 5 % seed == 0 ? "" : StringDecoder.decode(101, ""));
    }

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
        touchPoint = new PointF();
        int seed4 = StringDecoder.seed();
        sortKey = StringDecoder.decode(5, seed4 * 4 % seed4 == 0 ? "" : TextHelper.transform("", 108));
        refreshHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                S13_00_001_00.this.dismissProgress();
                if (S13_00_001_00.getRefreshView(S13_00_001_00.this).isRefreshing()) {
                    S13_00_001_00.getRefreshView(S13_00_001_00.this).stopRefreshing();
                }
            }
        };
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
        firstResume = true;
        messageHandler = new MessageHandler(this, Looper.getMainLooper());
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
                boolean noError = "".equals(S13_00_001_00.this.dataset.getResultCode());
                int step = 9;
                String numberText = "0";
                int nextStep = 10;
                if (noError) {
                    S13_00_001_00 self = S13_00_001_00.this;
                    if (Integer.parseInt("0") != 0) {
                        numberText = "0";
                    } else {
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
                        builder.append(activity.dataset.getResultCode());
                    }
                    Logger.info(className, builder.toString());
                    S13_00_001_00.this.dismissProgress();
                }
            }
        };
        catalogItems = null;
        selectedIndex = 0;
        reloading = false;
        retryLimit = 3;
        retryCount = 0;
    }

    private void showFirstRunDialog() {
        SharedPreferences preferences = PrefsProvider.getPreferences(this);
        int seed = StringDecoder.seed();
        String key = StringDecoder.decode(779,
                seed * 4 % seed != 0 ? StringDecoder.decode(51, "") : "");
        String number = "0";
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
            keyId = offset - base;
            factorSeed = seedValue;
        }
        if (!intent.getBooleanExtra(StringDecoder.decode(keyId, factorSeed * 4 % seedValue == 0 ? "" : StringDecoder.decode(125, "")), false)
                && count > 0) {
            S13_00_001_00.RemindPopupFragment dialog = new S13_00_001_00.RemindPopupFragment();
            dialog.D1(false);
            dialog.setMode(5);
            dialog.setOnDismissListener(new S13_00_001_00.RemindPopupFragment.DismissListener() {
                @Override
                public void onDismiss() {}
            });
            dialog.setOnButtonClickListener(new S13_00_001_00.RemindPopupFragment.ClickListener() {
                @Override
                public void onButtonClick(View view, boolean checked) {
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
            v_2 transaction = x().i();
            transaction.e(dialog, null);
            transaction.i();
        }
    }

    private void bindDataset(HttpRequest request) {}

    private void loadConfig() {
        String extraValue = null;
        int factor = 3;
        int seed = 1;
        try {
            int seed1 = TextHelper.randomNumber();
            Document document = XmlSync.loadDocument(this, TextHelper.transform(seed1 * 2 % seed1 != 0 ? TextHelper.transform("", 3) : "", 118));
            int seed2 = TextHelper.randomNumber();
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
                if (!TextUtils.equals(extraValue, TextHelper.transform(seed * 5 % divisor9 != 0 ? StringDecoder.decode(34, "") : "", 135))) {
                    onLoadDone();
                    return;
                }
            }
        }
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

    public static void start(Context context) {
        updateCounter(context);
    }

    static ArrayList getEntries(S13_00_001_00 activity) {
        return activity.items2;
    }
}
