package jp.qualenex.app194.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import app.data.CatalogLoader;
import app.data.SearchCondition;
import app.data.StateStore;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import jp.qualenex.app194.R;
import jp.qualenex.app194.S20_00_095_BBSSearchList;
import jp.qualenex.app194.widget.PullToRefreshView;
import lang.StringDecoder;

public class BbsFragment extends Fragment {

    private String tabTitle;
    private String boardId;
    private String category;
    private LegacySearchAdapter legacyAdapter;
    private String pendingQuery;
    private boolean queryChanged;
    private ImageLoader clickListener;
    private PullToRefreshView pullRefreshView;
    private BbsRecyclerAdapter recyclerAdapter;
    RecyclerView recyclerView;
    private S20_00_095_BBSSearchList.SearchListener searchListener;
    private S20_00_095_BBSSearchList searchActivity;
    private int currentId;
    private BbsListCallback callback;
    private SearchCondition filter = null;
    private HashMap<String, CatalogLoader.Product> cache = new HashMap<>();
    private boolean autoRefresh = false;
    boolean loading = false;
    private ArrayList<StateStore.ItemRecord> bbsItems = new ArrayList<>();
    View rootView = null;
    private boolean emptyShown = false;

    public interface BbsListCallback {

    }

    public void logIndex(androidx.fragment.app.d_2 activity, ArrayList<Object> items, int pos) {
        int key;
        int shift;
        if (Integer.parseInt("0") != 0) {
            key = 1;
            shift = 1;
        } else {
            key = StringDecoder.key();
            shift = 2989;
        }
        String tag = StringDecoder.decode(shift, key * 3 % key != 0 ? StringDecoder.decode(30, "") : "");
        StringBuilder message = Integer.parseInt("0") != 0 ? null : new StringBuilder();
        message.append(pos);
        Logger.log(tag, message.append("").toString());
    }

    public void initialize(S20_00_095_BBSSearchList activity, HashMap<String, CatalogLoader.Product> prodCache, S20_00_095_BBSSearchList.SearchListener listener, String category, String page) {
        this.boardId = page;
        if (Integer.parseInt("0") == 0) {
            this.cache = prodCache;
        }
        StateStore store = StateStore.getInstance();
        Integer boardNumber = Integer.parseInt("0") != 0 ? null : Integer.parseInt(this.boardId);
        this.bbsItems = store.getRecords(boardNumber);
        if (Integer.parseInt("0") == 0) {
            this.category = category;
        }
        int key = StringDecoder.key();
        if (TextUtils.equals(this.boardId, StringDecoder.decode(key * 5 % key != 0 ? StringDecoder.decode("", 71) : "", -37))) {
            // this board id is replaced by another one and marks the query as changed
            int replacementKey = StringDecoder.key();
            String replacement = replacementKey * 2 % replacementKey != 0 ? StringDecoder.decode(121, "") : "";
            this.boardId = Integer.parseInt("0") == 0 ? StringDecoder.decode(replacement, 38) : replacement;
            this.queryChanged = true;
        }
        this.searchActivity = activity;
        ImageLoader loader;
        BbsFragment owner;
        if (Integer.parseInt("0") != 0) {
            loader = null;
            owner = null;
        } else {
            loader = ImageLoaderFactory.create(activity);
            owner = this;
        }
        owner.clickListener = loader;
        this.legacyAdapter = new LegacySearchAdapter(activity, getItemLayoutId());
        this.searchListener = listener;
    }

    public void initializeWithFilter(S20_00_095_BBSSearchList activity, HashMap<String, CatalogLoader.Product> prodCache, S20_00_095_BBSSearchList.SearchListener listener, String category, String page, SearchCondition filter) {
        this.boardId = page;
        if (Integer.parseInt("0") == 0) {
            this.filter = filter;
        }
        this.cache = prodCache;
        StateStore store;
        BbsFragment target;
        if (Integer.parseInt("0") != 0) {
            store = null;
            target = null;
        } else {
            store = StateStore.getInstance();
            target = this;
        }
        Integer boardNumber = Integer.parseInt(target.boardId);
        if (Integer.parseInt("0") == 0) {
            this.bbsItems = store.getRecords(boardNumber);
        }
        this.category = category;
        int dividend;
        int divisor = 0;
        String currentBoard;
        if (Integer.parseInt("0") != 0) {
            dividend = 256;
            currentBoard = null;
        } else {
            currentBoard = this.boardId;
            divisor = 47;
            dividend = 236;
        }
        int shift = dividend / divisor;
        int key = StringDecoder.key();
        if (TextUtils.equals(currentBoard, StringDecoder.decode(shift, key * 2 % key != 0 ? StringDecoder.decode(5, "") : ""))) {
            this.queryChanged = true;
        }
        this.searchActivity = activity;
        ImageLoader loader;
        BbsFragment owner = null;
        if (Integer.parseInt("0") != 0) {
            loader = null;
        } else {
            loader = ImageLoaderFactory.create(activity);
            owner = this;
        }
        owner.clickListener = loader;
        this.legacyAdapter = new LegacySearchAdapter(activity, getItemLayoutId());
        this.searchListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        (Integer.parseInt("0") != 0 ? null : this).loading = false;
        if (this.rootView == null) {
            int key;
            int shift;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                shift = 1;
            } else {
                key = StringDecoder.key();
                shift = 735;
            }
            String tag = StringDecoder.decode(shift, key * 3 % key == 0 ? "" : StringDecoder.decode(29, ""));
            int messageShift = Integer.parseInt("0") != 0 ? 1 : -87;
            int messageKey = StringDecoder.key();
            Logger.log(tag, StringDecoder.decode(messageShift, messageKey * 2 % messageKey != 0 ? StringDecoder.decode("", 58) : ""));
            View view = inflater.inflate(R.layout.s20_bbs_seach_fist_fragment, container, false);
            this.pullRefreshView = (PullToRefreshView) view.findViewById(R.id.pull_refresh_view);
            this.pullRefreshView.setOnHeaderRefreshListener(new NewsRefreshListener(this));
            this.recyclerView = (RecyclerView) view.findViewById(R.id.list);
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(k()));
            this.recyclerView.setItemAnimator(new DefaultItemAnimator());
            this.recyclerAdapter = new BbsRecyclerAdapter(k(), this.bbsItems, getItemLayoutId());
            this.recyclerView.setAdapter(this.recyclerAdapter);
            this.recyclerView.k(new NewsScrollListener(this));
            this.rootView = view;
        }
        if (this.emptyShown) {
            View emptyText = Integer.parseInt("0") != 0 ? this.rootView : this.rootView.findViewById(R.id.textEmpty);
            emptyText.setVisibility(0);
            if (Integer.parseInt("0") == 0) {
                this.pullRefreshView.setVisibility(0);
            }
            (Integer.parseInt("0") == 0 ? this.rootView.findViewById(R.id.emptyView) : this.rootView).setVisibility(0);
            this.recyclerView.setVisibility(8);
        }
        return this.rootView;
    }

    public void setTabTitle(String title) {
        this.tabTitle = title;
    }

    public void setCallback(BbsListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            int key = StringDecoder.key();
            String tag = key * 3 % key == 0 ? "" : StringDecoder.decode("", 87);
            if (Integer.parseInt("0") == 0) {
                tag = StringDecoder.decode(tag, 117);
            }
            StringBuilder message = new StringBuilder();
            if (Integer.parseInt("0") == 0) {
                message.append(this.boardId);
            }
            message.append(" ");
            int tab = Integer.parseInt("0") != 0 ? 1 : this.searchActivity.getCurrentTab();
            Logger.log(tag, message.append(tab).toString());

            int secondKey = Integer.parseInt("0") != 0 ? 1 : StringDecoder.key();
            String secondTag = secondKey * 3 % secondKey != 0 ? StringDecoder.decode(108, "") : "";
            if (Integer.parseInt("0") == 0) {
                secondTag = StringDecoder.decode(secondTag, -66);
            }
            StringBuilder secondMessage = new StringBuilder();
            if (Integer.parseInt("0") == 0) {
                secondMessage.append(this.boardId);
            }
            secondMessage.append(" ");
            int secondTab = Integer.parseInt("0") != 0 ? 1 : this.searchActivity.getCurrentTab();
            Logger.log(secondTag, secondMessage.append(secondTab).toString());

            int thirdKey = Integer.parseInt("0") != 0 ? 1 : StringDecoder.key();
            String thirdTag = thirdKey * 3 % thirdKey != 0 ? StringDecoder.decode("", 17) : "";
            if (Integer.parseInt("0") == 0) {
                thirdTag = StringDecoder.decode(thirdTag, 20);
            }
            StringBuilder thirdMessage = new StringBuilder();
            if (Integer.parseInt("0") == 0) {
                thirdMessage.append("");
            }
            thirdMessage.append(this.currentId);
            BbsFragment target = null;
            if (Integer.parseInt("0") == 0) {
                Logger.log(thirdTag, thirdMessage.toString());
                target = this;
            }
            // reload when this tab is the selected one, or a refresh is pending, and nothing is loading yet
            if (target.searchActivity.getCurrentTab() > -1 && (Integer.parseInt("0") != 0 ? null : getLabel(this.searchActivity.getCurrentTab())).equals(this.boardId) && !this.loading || this.searchActivity.isRefreshPending() && !this.loading) {
                this.searchActivity.setRefreshing(true);
                int startKey = StringDecoder.key();
                String startTag = startKey * 2 % startKey == 0 ? "" : StringDecoder.decode(18, "");
                if (Integer.parseInt("0") == 0) {
                    startTag = StringDecoder.decode(startTag, -4);
                }
                StringBuilder startMessage = new StringBuilder();
                int prefixKey = Integer.parseInt("0") != 0 ? 1 : StringDecoder.key();
                String prefix = prefixKey * 2 % prefixKey == 0 ? "" : StringDecoder.decode(72, "");
                if (Integer.parseInt("0") == 0) {
                    prefix = StringDecoder.decode(prefix, 2805);
                }
                startMessage.append(prefix);
                Logger.log(startTag, startMessage.append(this.searchActivity.getCurrentTab()).toString());
                refreshList();
            }
            this.autoRefresh = true;
        } else {
            this.autoRefresh = false;
        }
    }

    class LoadItemsTask extends AsyncTaskRunner<Void, Void, List<StateStore.ItemRecord>> {
        boolean failed = false;

        @Override
        protected void onPreExecute() {
            BbsFragment fragment;
            if (Integer.parseInt("0") != 0) {
                fragment = null;
            } else {
                BbsFragment.this.loading = true;
                fragment = BbsFragment.this;
            }
            BbsFragment.markRefreshing(fragment, true);
            if (BbsFragment.isRefreshing(BbsFragment.this)) {
                BbsFragment.getRecyclerAdapter(BbsFragment.this).v();
            }
            if (BbsFragment.getSearchActivity(BbsFragment.this) != null) {
                S20_00_095_BBSSearchList activity;
                boolean showProgress;
                if (BbsFragment.isAutoRefresh(BbsFragment.this) && (BbsFragment.getBbsItems(BbsFragment.this) == null || BbsFragment.getBbsItems(BbsFragment.this).size() < 2)) {
                    activity = BbsFragment.getSearchActivity(BbsFragment.this);
                    showProgress = BbsFragment.isAutoRefresh(BbsFragment.this);
                } else {
                    activity = BbsFragment.getSearchActivity(BbsFragment.this);
                    showProgress = false;
                }
                activity.setProgressVisible(showProgress);
            }
        }
    }
}
