/*
 * Builds one pager tab per catalog board and lets each BbsFragment ask this activity for loading
 * state. onCreate reads the optional search condition. initViews then attaches the pager adapter
 * and starts BoardLoadTask, which fills bbsCache in the background, copies its keys into boardIds
 * and refreshes the adapter; until then boardIds is empty and the pager shows no tabs. All tabs
 * share bbsCache and searchListener, which hides the loading indicator. navigating, refreshPending
 * and refreshing together decide whether the visible tab reloads after a return from another
 * screen.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.data.CatalogLoader;
import app.data.SearchCondition;
import app.log.AsyncTaskRunner;

import java.util.HashMap;
import java.util.LinkedHashMap;

import jp.qualenex.app194.view.BbsFragment;

/**
 * 掲示板の検索の一覧の画面です(S20-00-095)。検索の条件を渡して開き、カタログの掲示板ごとのタブ(BbsFragment)に
 * 条件に合う書き込みを並べます。タブは読み込みの状態(表示中のタブ、最初の読み込み、読み直し)をこの画面に尋ねます。
 */
public class S20_00_095_BBSSearchList extends BaseActivity2 {

    /** タブの一覧を読み終えた時に呼ばれるリスナーです。 */
    public interface SearchListener {
        void onAction();
    }

    /** 掲示板ごとのタブです。 */
    class SearchPagerAdapter extends FragmentStatePagerAdapter {

        SearchPagerAdapter(FragmentManager manager) {
            // The value 1 is the library's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible tab reaches the resumed state.
            super(manager, 1);
        }

        @Override
        public int getCount() {
            return boardIds.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call makes a new fragment: it is filtered by the condition when one was passed,
            // and otherwise lists its board unfiltered.
            BbsFragment fragment = new BbsFragment();
            S20_00_095_BBSSearchList activity = S20_00_095_BBSSearchList.this;
            if (condition != null) {
                fragment.initializeWithFilter(activity, bbsCache, searchListener, null, boardIds[position], condition);
            } else {
                fragment.initialize(activity, bbsCache, searchListener, null, boardIds[position]);
            }
            return fragment;
        }
    }

    /** タブが共有する掲示板の情報です。カタログの順に並びます。 */
    private final HashMap<String, CatalogLoader.Product> bbsCache = new LinkedHashMap<>();
    /** 検索の条件です。条件なしで開いた時は null です。 */
    private SearchCondition condition;
    /** タブに並べる掲示板の ID です。 */
    private String[] boardIds = new String[0];
    private ViewPager pager;
    /** タブを用意し終えたら true です。 */
    private boolean ready;
    /** まだどのタブも読み込んでいない間 true です。 */
    private boolean firstLoad = true;
    /** 選んだタブの位置です。まだ選んでいない時は -1 です。 */
    private int currentPage = -1;
    /** 書き込みやプロフィールを開きに行っている間 true です。 */
    private boolean navigating;
    /** 戻ってきた時に表示中のタブを読み直す時 true です。 */
    private boolean refreshPending;
    /** タブが読み直している間 true です。 */
    private boolean refreshing;

    private final SearchListener searchListener = new SearchListener() {
        @Override
        public void onAction() {
            showProgress(false);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (initLayout(R.layout.s20_00_095_bbs_search_list)) {
            readIntent();
            initViews();
        }
    }

    @Override
    protected void readIntent() {
        super.readIntent();
        Intent intent = getIntent();
        condition = (SearchCondition) intent.getSerializableExtra("condition");
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle(R.string.title_s20_bbs_header1);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new SearchPagerAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }
        });
        new BoardLoadTask().execute();
        // ready becomes true as soon as the task is started, before boardIds has been filled.
        ready = true;
    }

    /** 掲示板の一覧(S20_BbsListActivity)と同じくカタログから掲示板を読み、掲示板ごとにタブを作ります。 */
    private class BoardLoadTask extends AsyncTaskRunner<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            for (CatalogLoader.Product product : CatalogLoader.getInstance().getAllProducts(getApplication())) {
                // The LinkedHashMap keeps catalog order. A duplicate ID replaces the earlier
                // product but keeps its first position.
                bbsCache.put(product.getId(), product);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // boardIds is replaced only here, on the main thread; notifyDataSetChanged then lets
            // getCount report the new tab count.
            boardIds = bbsCache.keySet().toArray(new String[0]);
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 書き込みなどから戻ったら表示中のタブを読み直します
        if (navigating) {
            navigating = false;
            refreshPending = true;
        }
    }

    public void showProgress(boolean show) {
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Same as showProgress.
     */
    public void setProgressVisible(boolean visible) {
        showProgress(visible);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** 表示中のタブの位置です。 */
    public int getCurrentTab() {
        // Returns -1 until initViews has created the pager.
        return pager != null ? pager.getCurrentItem() : -1;
    }

    /** タブが読み込みを始める時に、自分が表示中のタブかどうかを知らせます。 */
    public void setCurrentTab(boolean current) {
        // Only true changes state, so firstLoad never goes back to true once a visible tab has
        // started loading.
        if (current) {
            firstLoad = false;
        }
    }

    public boolean isRefreshPending() {
        // A pending reload is hidden while one is running, so a tab asking again during a refresh
        // does not start a second reload.
        return refreshPending && !refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // Starting a refresh clears the pending request. Ending it with false leaves
        // refreshPending unchanged.
        if (refreshing) {
            refreshPending = false;
        }
    }

    public void setNavigating(boolean navigating) {
        this.navigating = navigating;
    }
}
