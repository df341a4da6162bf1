package jp.qualenex.app194;

import android.content.SharedPreferences;
import android.graphics.Point;
import android.location.LocationListener;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;

import app.config.ApiClient;
import app.data.CatalogParser;
import app.data.ConfigItem;
import app.data.SessionStore;
import app.data.XmlSync;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.PullToRefreshView;
import lang.StringDecoder;
import app.net.ApiRequest;
import app.logging.Logger;
import app.log.XmlUtil;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 一覧画面のActivity
 *
 */
public class S13_00_001_00 extends BaseActivity2 implements
        AbsListView.OnScrollListener, View.OnTouchListener, LocationListener {
    private static final String logTag = S13_00_001_00.class.getSimpleName();

    private ImageView headerImage;
    private PullToRefreshView refreshView;
    private View footerView;
    private ArrayList itemList;
    private ImageLoader loader;
    private int columnCount = 0;
    boolean blocked;
    boolean footerVisible;
    private String caption;
    private boolean emptyFlag;
    private int pageIndex;
    private String category;
    private String counter;
    private String keyword2;
    private String pendingUrl;
    private int stage;
    private int emptyResultCount;
    private boolean hasMore;
    private boolean active;
    private boolean dirty2;
    Handler handler;
    private List<CatalogParser.Product> items;
    private int lastState;
    private boolean canLoadMore;
    private int offset;

    /**
     * 訪問回数と最後の訪問日を保存する。
     */
    private void recordVisit() {
        SharedPreferences pref = getAppPreferences();
        int visitCount = pref.getInt(TextHelper.decode("", 109), 0);
        ++visitCount;
        if (visitCount > 2) {
            visitCount = 1;
        }
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(TextHelper.decode("", 4), visitCount);
        editor.commit();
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
        editor.putString(TextHelper.decode("", 4), d);
        editor.commit();
        refreshState();
        runTask(new StartupRunnable(this, pref));
    }

    static ImageLoader getLoader(S13_00_001_00 activity) {
        return activity.loader;
    }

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

    static String getCaption(S13_00_001_00 activity) {
        return activity.caption;
    }

    static int getLastState(S13_00_001_00 activity) {
        return activity.lastState;
    }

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
        offset = offset + count;
        if (offset > 1) {
            onCountExceeded();
        }
    }

    /**
     * フッターのローディングインジケータの表示を切り替える。
     */
    public void showFooterLoading() {
        this.blocked = true;
        if (footerVisible) {
            footerView.setVisibility(View.VISIBLE);
        }
        runTask(new InitRunnable(this));
    }

    /**
     * データを保持しているかどうかを返す。
     */
    public boolean hasItems() {
        return this.itemList == null || this.itemList.size() == 0 ? false
                : true;
    }

    /**
     * 種別と値の組み合わせが許可されているかどうかを返す。
     */
    public boolean isAllowedType(String type, String value) {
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
        Document document = XmlSync.loadDocument(this, StringDecoder.decode(5, ""));
        NodeList nodes = document.getElementsByTagName(StringDecoder.decode(6, ""));
        ConfigItem item = new ConfigItem();
        for (int i = 0; i < nodes.getLength(); i++) {
            Element element = (Element) nodes.item(i);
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
        if (item.getImageUrl() != null && !item.getImageUrl().equals("")) {
            if (item.getDisplayFlag() == 1) {
                String service = StringDecoder.decode(6, "");
                Display display = ((WindowManager) getSystemService(service)).getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                headerImage.setVisibility(View.VISIBLE);
                ImageLoader imageLoader = ImageLoaderFactory.get(this);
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
}
