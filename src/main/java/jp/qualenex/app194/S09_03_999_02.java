/*
 * Shows a paged stamp list with a header image and buttons for two sort orders. onCreate builds
 * the ApiClient and the PageAdapter, sets the sort mode to NEW and the page to 0, and then sets up
 * the views. loadStamps marks the screen as loading and asks ApiClient for pageSize items from
 * page in the current order, with a PageLoadCallback for the reply. onScroll calls loadStamps
 * again near the end of the list, and onLoaderReady sends a reply to setListData or updateList.
 * Package-level static accessors let SortClickListener and PageTurnClickListener read and change
 * loading, sortMode, page and the adapter.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.InputStream;
import java.util.ArrayList;

import app.adapter.PageAdapter;
import app.config.ApiClient;
import app.data.ConfigItem;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import app.net.HttpRequest;

// ★スタンプ一覧画面
public class S09_03_999_02 extends PagedListActivity {

    private final static String tag = "S09_03_999_02";

    // 1回に取得する件数
    private final int pageSize = 30;

    // スクロール時に追加取得を始めるタイミング（件数）
    private final int loadThreshold = 15;

    // 読み込み中フラグ
    private boolean loading = false;

    // スタンプデータの取得処理クラス
    private ApiClient stampLoader;
    // スタンプ一覧の表示をする処理クラス
    private PageAdapter adapter;

    // 並び順
    private ApiClient.LoadState sortMode;

    // スタンプ一覧のページ（初期は0ページ）
    private int page;

    // 次ページが存在するかどうかのフラグ
    private boolean hasNextPage;

    // 新着ボタン
    private ImageButton newButton;

    // 人気順ボタン
    private ImageButton popularButton;

    // ヘッダー画像
    private ImageView headerImage;

    // 画像読み込み処理クラス
    private ImageLoader imageLoader;

    @Override
    public boolean supportsPaging() {
        return true;
    }

    @Override
    public String getDeleteMessage() {
        return null;
    }

    @Override
    public boolean isLongPressEnabled() {
        return false;
    }

    /**
     * An empty message goes to setListData, which clears the adapter and shows the reply through
     * handleError. Any other message, null included, goes to updateList, which hides the footer
     * and shows the result text. Both paths clear loading and hasNextPage, so paging stops until
     * something sets hasNextPage again.
     */
    @Override
    public void onLoaderReady(HttpRequest hr) {
        if ("".equals(hr.getMessage())) {
            setListData(hr, hr.getResult());
        } else {
            updateList(hr.getResult());
        }
    }

    @Override
    public ArrayList parseItems(InputStream jp) {
        return null;
    }

    @Override
    public void showErrorMessage() {
    }

    /**
     * Ignores the list it is given. It starts a load and returns the adapter built in onCreate,
     * which is null if onCreate has not created it yet.
     */
    @Override
    public BaseAdapter createAdapter(ArrayList reviews) {
        // スタンプデータ取得処理の実行
        loadStamps();
        return adapter;
    }

    @Override
    public HttpRequest createLoader() {
        return null;
    }

    /**
     * The slide plays in the opposite direction to the one used when this screen opens.
     */
    public void onBackPressed() {
        super.onBackPressed();
        // アニメーションの開始
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are set only when setupLayout succeeds. Otherwise they stay null.
        if (setupLayout(R.layout.s09_03_999_02)) {
            stampLoader = new ApiClient(this);
            adapter = new PageAdapter(this, 0);
            sortMode = ApiClient.LoadState.NEW;
            // 最初のページ
            page = 0;
            // sortMode must be set before this call, because onInitViews calls loadHeaderImage,
            // which picks its URL from sortMode.
            onInitViews();
            onRefreshData();
        }
    }

    public void onCreateContextMenu(ContextMenu contextmenu, View view,
                                    ContextMenu.ContextMenuInfo contextmenuinfo) {
    }

    // スクロール時の追加読み込み（自動ページングを行う）
    public void onScroll(AbsListView absListView, int firstVisible, int visibleCount,
                         int totalCount) {

        // Example: firstVisible 10 and visibleCount 8 give 18. With totalCount 31, 31 - 15 = 16 is
        // at most 18, so the next page loads.
        int lastVisible = firstVisible + visibleCount;

        // 次ページが存在するなら、追加読み込みの処理を行う
        if ((totalCount - loadThreshold <= lastVisible) && hasNextPage) {
            // loadPending and loading together stop scroll events from sending duplicate requests.
            // loadPending is cleared once the request has been sent.
            if (loadPending && !loading) {
                loading = true;
                footerAdded = true;
                // ヘッダーを除いた件数を次の取得位置にする
                page = listView.getCount() - 1;
                // スタンプデータの読み込み開始
                loadStamps();
                loadPending = false;
            }
        }
    }

    // スタンプの読み込み
    public void loadStamps() {
        // This runs before the request, so loading is already true and the footer is already set
        // when the callback arrives.
        prepareLoad();

        if (pageOffset == 0) {
            pageOffset = -1;
        }

        // スタンプデータを読み込む処理を実行する
        stampLoader.loadList(new PageLoadCallback(this), pageSize, page, sortMode);
    }

    protected void onInitViews() {
        super.onInitViews();
        int seed = StringDecoder.seed();
        setTitle(StringDecoder.decode(0x39 + 0x7A, seed * 4 % seed == 0 ? "\u30aa\u30ab\u30e6\u30c1\u30a0\u30ff\u30da\u30cd" : StringDecoder.decode(0x14, "-!.t)-|*1|-.2,6a01+e0li&m?8jq&s ,t .")));
        // The shop button is hidden on this screen.
        findViewById(R.id.btnStampListShop).setVisibility(View.GONE);
        findViewById(R.id.btnMyStamp).setOnClickListener(new ClearTopClickListener(this));
        newButton = (ImageButton) findViewById(R.id.new_button);
        // The new button resets the list to the NEW order. The popular button has its own
        // listener.
        newButton.setOnClickListener(new SortClickListener(this));
        popularButton = (ImageButton) findViewById(R.id.popular_button);
        popularButton.setOnClickListener(new PageTurnClickListener(this));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // 先頭はヘッダー
                if (position == 0) {
                    return;
                }

                app.model.ConfigItem listItem = Integer.parseInt("0") != 0 ? null : adapter.getItem(position - 1);

                // The chosen stamp item is passed as an extra to the detail screen S09_03_999_03.
                Intent intent = new Intent(S09_03_999_02.this, S09_03_999_03.class);
                int seed = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(0x83, seed * 3 % seed == 0 ? "f|qtfWmo\u007fmdbPces~dJrcw" : TextHelper.transform("#*&;'! 7+/+3/-r", 50)), listItem);
                (Integer.parseInt("0") != 0 ? null : S09_03_999_02.this).startActivity(intent);
                // アニメーションの開始
                (Integer.parseInt("0") != 0 ? null : S09_03_999_02.this).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        ListView listview = listView;
        if (Integer.parseInt("0") == 0) {
            // Divider height 0, a transparent selector and a cache color hint of 0 remove the
            // default dividers and the selection highlight.
            listview.setDividerHeight(0);
            listview = listView;
        }
        listview.setSelector(R.drawable.transparent);
        listView.setCacheColorHint(0);
        // ======headerView=======
        Context context = this;
        seed = StringDecoder.seed();
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(0x637, seed * 5 % seed == 0 ? "{y`unhBwq&-#7!7" : StringDecoder.decode(0x46, "\u0012/)=j* !n %#r #4?9+y9410;1$a*&6z")));
        View headerView = layoutInflater.inflate(R.layout.image_header, null, false);
        // imageHeaderImageの取得
        headerImage = (ImageView) headerView.findViewById(R.id.imageHeader);
        // リストビューに追加する
        listView.addHeaderView(headerView);
        // This must run after headerImage is assigned, because the loaded image is placed into
        // that view.
        loadHeaderImage();
    }

    protected void onRefreshData() {
        super.onRefreshData();
    }

    /**
     * Works out the usable screen width, picks a header URL for the current sort order and loads
     * the image into headerImage at that width, with a placeholder drawable.
     */
    private void loadHeaderImage() {
        Point size = new Point();
        // On API 30 and above, the size is the window bounds minus the navigation bar and display
        // cutout insets. For example, bounds of 1080x2400 with top 80 and bottom 126 give
        // 1080x2194.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int w, h;
            Window window = getWindow();
            WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
            WindowInsets windowInsets = metrics.getWindowInsets();
            Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()
                    | WindowInsets.Type.displayCutout());
            w = insets.right + insets.left;
            h = insets.top + insets.bottom;
            Rect bounds = metrics.getBounds();
            size.x = bounds.width() - w;
            size.y = bounds.height() - h;
        } else {
            // Older versions take the default display size from WindowManager instead.
            int seed = TextHelper.seed();
            String encoded = seed * 2 % seed == 0 ? "<%#* '" : TextHelper.transform("\u001f;9:>(6*", 115);
            WindowManager display = (WindowManager) getSystemService(Integer.parseInt("0") == 0 ? TextHelper.transform(encoded, -53) : encoded);
            display.getDefaultDisplay().getSize(size);
        }

        ConfigItem configItem = new ConfigItem();
        // Config item 9 supplies the URL for the NEW order, and item 13 supplies it for any other
        // order.
        String url = sortMode.equals(ApiClient.LoadState.NEW) ?
                configItem.loadById(this, 9).getName() : configItem.loadById(this, 13).getName();
        // Each call creates a new loader and replaces the field, so every refresh loads with a
        // fresh ImageLoader. Only the width is applied.
        imageLoader = ImageLoaderFactory.create(this);
        imageLoader.setWidth(size.x);
        imageLoader.load(url, headerImage, R.drawable._09_03_ic_content_0331);
    }

    /**
     * These static accessors let the listener classes in this package read and change the screen's
     * private state.
     */
    static boolean isLoading(S09_03_999_02 activity) {
        return activity.loading;
    }

    static ImageButton getPopularButton(S09_03_999_02 activity) {
        return activity.popularButton;
    }

    static ImageButton getNewButton(S09_03_999_02 activity) {
        return activity.newButton;
    }

    static ApiClient.LoadState getSortMode(S09_03_999_02 activity) {
        return activity.sortMode;
    }

    static boolean hasNextPage(S09_03_999_02 activity) {
        return activity.hasNextPage;
    }

    static int getPage(S09_03_999_02 activity) {
        return activity.page;
    }

    static PageAdapter getAdapter(S09_03_999_02 activity) {
        return activity.adapter;
    }

    static void setLoading(S09_03_999_02 activity, boolean flag) {
        activity.loading = flag;
    }

    static void setSortMode(S09_03_999_02 activity, ApiClient.LoadState loadstate) {
        activity.sortMode = loadstate;
    }

    static void setHasNextPage(S09_03_999_02 activity, boolean flag) {
        activity.hasNextPage = flag;
    }

    static void setPage(S09_03_999_02 activity, int i) {
        activity.page = i;
    }

    static String getTag() {
        return tag;
    }

    // headerのイメージを切替
    static void refreshHeaderImage(S09_03_999_02 activity) {
        activity.loadHeaderImage();
    }

    /** スタンプを読む前: 読み込み中にして進捗を出し、続きのページならフッターも出します(PageLoadCallback が戻します)。 */
    void prepareLoad() {
        // Both loading flags are set. The footer is shown only for later pages: on the first load,
        // page 0 leaves it as it is.
        loading = true;
        isLoading = true;
        if (page > 0) {
            footerView.setVisibility(View.VISIBLE);
        }
        showProgress();
    }

    /** 最初のページが読めなかった時: 一覧を空にして、応答の文を知らせます。 */
    void setListData(HttpRequest request, String result) {
        loading = false;
        hasNextPage = false;
        adapter.clear();
        // The request and the result text are handed to handleError, which decides what to show.
        handleError(request, result);
    }

    /** 続きのページが読めなかった時: 続きの読み込みをやめてフッターを隠し、応答の文を知らせます。 */
    void updateList(String result) {
        loading = false;
        hasNextPage = false;
        // The footer is hidden so the list no longer shows a pending load at its end.
        footerView.setVisibility(View.GONE);
        showMessage(result);
    }
}
