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
import lang.StringDecoder;
import app.data.CatalogLoader;
import app.data.DataCache;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import jp.qualenex.app194.R;
import jp.qualenex.app194.S20_BbsListActivity;
import jp.qualenex.app194.widget.PullToRefreshViewForBbs;
import app.log.AsyncTaskRunner;
import app.logging.Logger;

public class BbsListFragment extends Fragment {
    private S20_BbsListActivity mActivity;

    private BbsAdapter mAdapter;

    public void refreshList() {
        DataCache cache = DataCache.getInstance();
        int skip = Integer.parseInt("0");
        int step = 7;
        int otherStep = 4;
        String guard = "0";
        String boardIdText = null;
        String guard2;
        Integer boardId;
        int stage;
        if (skip != 0) {
            guard2 = "0";
            boardId = null;
            stage = 7;
        } else {
            boardId = Integer.parseInt(mBoardId);
            guard2 = "0";
            stage = 4;
        }
        int viewId = 1;
        boolean complete;
        int tagKey;
        if (stage != 0) {
            complete = cache.getEnabled(boardId);
            tagKey = 51;
            guard2 = "0";
        } else {
            complete = true;
            tagKey = 0;
        }
        int codecKey;
        if (Integer.parseInt(guard2) != 0) {
            tagKey = 1;
            codecKey = 1;
        } else {
            tagKey -= 25;
            codecKey = StringDecoder.key();
        }
        Logger.log(StringDecoder.decode(tagKey, codecKey * 2 % codecKey != 0 ? StringDecoder.decode("", 104) : ""),
                "" + complete);
        ArrayList<DataCache.CacheItem> items = this.mItems;
        if ((items != null && items.size() > 0) || complete) {
            if (mItems.size() < 1) {
                mIsEmpty = true;
                View rootView = this.mRootView;
                if (rootView != null) {
                    String guard3;
                    if (Integer.parseInt("0") != 0) {
                        guard3 = "0";
                    } else {
                        rootView = rootView.findViewById(R.id.textEmpty);
                        step = 2;
                        guard3 = "0";
                    }
                    BbsListFragment fragment;
                    if (step != 0) {
                        rootView.setVisibility(View.VISIBLE);
                        fragment = this;
                        guard3 = "0";
                        step = 0;
                    } else {
                        step += 13;
                        fragment = null;
                    }
                    if (Integer.parseInt(guard3) != 0) {
                        step += 15;
                        guard = guard3;
                    } else {
                        fragment.mPullRefreshView.setVisibility(View.VISIBLE);
                        step += 10;
                    }
                    View root;
                    if (step != 0) {
                        root = this.mRootView;
                        guard = "0";
                        viewId = R.id.emptyView;
                    } else {
                        root = null;
                    }
                    (Integer.parseInt(guard) == 0 ? root.findViewById(viewId) : root).setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            } else if (mRootView != null) {
                View pullRefreshView = this.mPullRefreshView;
                if (pullRefreshView != null) {
                    pullRefreshView.setVisibility(View.VISIBLE);
                }
                View rootView = this.mRootView;
                if (Integer.parseInt("0") != 0) {
                    otherStep = 5;
                    guard = "0";
                } else {
                    rootView = rootView.findViewById(R.id.textEmpty);
                }
                BbsListFragment fragment;
                if (otherStep != 0) {
                    rootView.setVisibility(View.GONE);
                    fragment = this;
                    guard = "0";
                    otherStep = 0;
                } else {
                    otherStep += 10;
                    fragment = null;
                }
                View root;
                if (Integer.parseInt(guard) != 0) {
                    otherStep += 12;
                    root = null;
                } else {
                    root = fragment.mRootView;
                    otherStep += 3;
                    viewId = R.id.emptyView;
                }
                if (otherStep != 0) {
                    root.findViewById(viewId).setVisibility(View.GONE);
                }
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            mActivity.updatePopupVisible(false);
            if(mListAdapter!=null) mListAdapter.notifyDataSetChanged();
        } else {
            mActivity.showPopup(isPendingLoad);
            if(mActivity.isStartPageReady()) new LoadTask().execute(new Void[0]);
        }
        if(!TextUtils.isEmpty(DataCache.getInstance().getText(Integer.parseInt(mBoardId)))) {
            PullToRefreshViewForBbs pullRefreshView = this.mPullRefreshView;
            if (pullRefreshView != null) {
                DataCache dataCache;
                if (Integer.parseInt("0") != 0) {
                    dataCache = null;
                } else {
                    dataCache = DataCache.getInstance();
                    boardIdText = mBoardId;
                }
                pullRefreshView.setLastUpdated(dataCache.getText(Integer.parseInt(boardIdText)));
            }
        }
    }

    private boolean isPendingLoad = false;

    private int mhostPageIndex;

    private String mFilterText;
    private boolean mPaging = false;

    private Callback mCallback;

    boolean mFinished = false;

    private boolean mHasMore;

    private ArrayList<DataCache.CacheItem> mItems =
            new ArrayList<DataCache.CacheItem>();
    private S20_BbsListActivity.Listener mhostListener;
    private HashMap<String, CatalogLoader.Product> mCacheMap
            = new HashMap<String, CatalogLoader.Product>();

    private String mBoardId;

    private String mBoardName;

    private ImageLoader mLoader;
    private PullToRefreshViewForBbs mPullRefreshView;
    RecyclerView mRecyclerView;
    private BbsRecyclerAdapter mListAdapter;

    View mRootView = null;

    private boolean mIsEmpty = false;

    public static interface Callback {
    }

    public void logItems(androidx.fragment.app.d_2 host,
                         ArrayList<Object> contents, int contentsPosition) {
        int key = StringDecoder.key();
        String tag;
        if (key * 3 % key == 0) {
            tag = "";
        } else {
            tag = StringDecoder.decode(42, "");
        }
        String guard = "0";
        int step;
        String guard2;
        if (Integer.parseInt("0") != 0) {
            step = 4;
            guard2 = "0";
        } else {
            tag = StringDecoder.decode(tag, 371);
            step = 11;
            guard2 = "0";
        }
        String suffix = null;
        StringBuilder message;
        if (step != 0) {
            message = new StringBuilder();
        } else {
            guard = guard2;
            message = null;
        }
        if (Integer.parseInt(guard) == 0) {
            message.append(contentsPosition);
            suffix = "";
        }
        Logger.log(tag, message.append(suffix).toString());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            int skip = Integer.parseInt("0");
            int pageIndex = 1;
            int key;
            int divisor;
            int tagKey;
            if (skip != 0) {
                key = 1;
                divisor = 1;
                tagKey = 1;
            } else {
                key = StringDecoder.key();
                divisor = key;
                tagKey = 71;
            }
            String tag = StringDecoder.decode(tagKey,
                    key * 5 % divisor == 0
                    ? ""
                    : StringDecoder.decode("", 54));
            int skip2 = Integer.parseInt("0");
            int logStep = 6;
            StringBuilder pageMessage = null;
            String guard = "0";
            String guard2;
            StringBuilder message;
            int stage;
            if (skip2 != 0) {
                guard2 = "0";
                message = null;
                stage = 6;
            } else {
                message = new StringBuilder();
                guard2 = "0";
                stage = 9;
            }
            if (stage != 0) {
                message.append(mBoardId);
                guard2 = "0";
                stage = 0;
            } else {
                stage += 4;
            }
            int skip3 = Integer.parseInt(guard2);
            String separator = " ";
            if (skip3 != 0) {
                stage += 9;
            } else {
                message.append(" ");
                stage += 8;
                guard2 = "0";
            }
            if (stage != 0) {
                message.append(this.mhostPageIndex);
                guard2 = "0";
                stage = 0;
            } else {
                stage += 14;
            }
            int skip4 = Integer.parseInt(guard2);
            int indexStep = 7;
            int seed;
            if (skip4 != 0) {
                stage += 7;
                seed = 256;
            } else {
                Logger.log(tag, message.toString());
                stage += 13;
                seed = 401;
            }
            int tagKey2;
            int key2;
            if (stage != 0) {
                tagKey2 = seed / 111;
                key2 = StringDecoder.key();
            } else {
                tagKey2 = 1;
                key2 = 1;
            }
            String tag2 = StringDecoder.decode(tagKey2,
                    key2 * 4 % key2 == 0 ? "" : StringDecoder.decode("", 112));
            String guard3;
            StringBuilder indexMessage;
            if (Integer.parseInt("0") != 0) {
                guard3 = "0";
                indexMessage = null;
            } else {
                indexMessage = new StringBuilder();
                indexStep = 12;
                guard3 = "0";
            }
            int nextIndex;
            if (indexStep != 0) {
                nextIndex = mActivity.getNextIndex();
                indexStep = 0;
                guard3 = "0";
            } else {
                indexStep += 14;
                nextIndex = 1;
            }
            if (Integer.parseInt(guard3) != 0) {
                indexStep += 8;
                separator = null;
            } else {
                indexMessage.append(nextIndex);
                indexStep += 4;
                guard3 = "0";
            }
            int currentPageIndex;
            if (indexStep != 0) {
                indexMessage.append(separator);
                currentPageIndex = this.mhostPageIndex;
                guard3 = "0";
            } else {
                currentPageIndex = 1;
            }
            if (Integer.parseInt(guard3) == 0) {
                Logger.log(tag2, indexMessage.append(currentPageIndex).toString());
            }

            if (mActivity.getNextIndex() >= 0
                    && (!(Integer.parseInt("0") != 0 ? null : getBoardIdAt(mActivity.getNextIndex())).equals(mBoardId)
                        || mFinished)) {
                isPendingLoad = true;
            } else {
                int key3;
                int divisor3;
                int tagKey3;
                if (Integer.parseInt("0") != 0) {
                    key3 = 1;
                    divisor3 = 1;
                    tagKey3 = 1;
                } else {
                    key3 = StringDecoder.key();
                    divisor3 = key3;
                    tagKey3 = 30;
                }
                String tag3 = StringDecoder.decode(tagKey3, key3 * 5 % divisor3 == 0 ? "" : StringDecoder.decode("", 57));
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 11;
                    guard = "0";
                } else {
                    pageMessage = new StringBuilder();
                    step = 2;
                }
                int prefixKey;
                if (step != 0) {
                    prefixKey = 83;
                    guard = "0";
                } else {
                    prefixKey = 1;
                }
                int key4;
                int divisor4;
                int factor;
                if (Integer.parseInt(guard) != 0) {
                    key4 = 1;
                    divisor4 = 1;
                    factor = 1;
                } else {
                    key4 = StringDecoder.key();
                    divisor4 = key4;
                    factor = 3;
                }
                String prefix = StringDecoder.decode(prefixKey, key4 * factor % divisor4 != 0 ? StringDecoder.decode("", 27) : "");
                if (Integer.parseInt("0") == 0) {
                    pageMessage.append(prefix);
                    pageIndex = this.mhostPageIndex;
                    logStep = 3;
                }
                if (logStep != 0) {
                    Logger.log(tag3, pageMessage.append(pageIndex).toString());
                }
                isPendingLoad = false;
                refreshList();
            }
        } else {
            isPendingLoad = false;
        }
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        Bundle args;
        BbsListFragment fragment;
        int step;
        if (Integer.parseInt("0") != 0) {
            args = null;
            fragment = null;
            step = 6;
        } else {
            args = q();
            fragment = this;
            step = 3;
        }
        int key;
        int divisor;
        int factor;
        if (step != 0) {
            key = StringDecoder.key();
            divisor = key;
            factor = 2;
        } else {
            key = 1;
            divisor = 1;
            factor = 1;
        }
        fragment.mhostPageIndex = args.getInt(StringDecoder.decode(key * factor % divisor != 0 ? StringDecoder.decode("", 91) : "", 98));
    }

    public void initWith(S20_BbsListActivity host,
                         HashMap<String, CatalogLoader.Product> cache,
                         S20_BbsListActivity.Listener listener, String dateFormat, String boardId) {
        this.mBoardId = boardId;
        int skip = Integer.parseInt("0");
        String guard = "0";
        int step;
        String guard2;
        if (skip != 0) {
            guard2 = "0";
            step = 9;
        } else {
            mCacheMap = cache;
            step = 14;
            guard2 = "0";
        }
        int nextStep = 0;
        BbsAdapter adapter = null;
        BbsListFragment fragment;
        BbsListFragment target;
        DataCache dataCache;
        int stage;
        if (step != 0) {
            dataCache = DataCache.getInstance();
            fragment = this;
            target = fragment;
            guard2 = "0";
            stage = 0;
        } else {
            stage = step + 9;
            dataCache = null;
            fragment = null;
            target = null;
        }
        int skip2 = Integer.parseInt(guard2);
        int loaderStep = 15;
        Integer id;
        if (skip2 != 0) {
            stage += 6;
            guard = guard2;
            id = null;
        } else {
            id = Integer.parseInt(fragment.mBoardId);
            stage += 15;
        }
        if (stage != 0) {
            target.mItems = dataCache.getItems(id);
            target = this;
            guard = "0";
        } else {
            nextStep = stage + 5;
        }
        if (Integer.parseInt(guard) != 0) {
            nextStep += 13;
        } else {
            target.mBoardName = dateFormat;
            nextStep += 11;
            target = this;
        }
        String currentBoardId;
        int key;
        int divisor;
        if (nextStep != 0) {
            currentBoardId = target.mBoardId;
            key = StringDecoder.key();
            divisor = key;
        } else {
            currentBoardId = null;
            key = 1;
            divisor = 1;
        }
        if (TextUtils.equals(currentBoardId, StringDecoder.decode(key * 2 % divisor != 0 ? StringDecoder.decode("", 105) : "", 3))) {
            mHasMore = true;
        }
        mActivity = host;
        ImageLoader loader;
        BbsListFragment owner;
        if (Integer.parseInt("0") != 0) {
            loader = null;
            owner = null;
        } else {
            loader = ImageLoaderFactory.create(host);
            owner = this;
            loaderStep = 2;
        }
        if (loaderStep != 0) {
            owner.mLoader = loader;
            adapter = new BbsAdapter(host, getItemLayoutId());
            owner = this;
        }
        owner.mAdapter = adapter;
        mhostListener = listener;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        super.onCreateView(inflater, group, bundle);
        String guard = "0";
        int skip = Integer.parseInt("0");
        View emptyRoot = null;
        (skip != 0 ? null : this).mFinished = false;
        View rootView = this.mRootView;
        int step = 7;
        int viewId = 1;
        if (rootView == null) {
            int key;
            int divisor;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                divisor = 1;
                tagKey = 1;
            } else {
                key = StringDecoder.key();
                divisor = key;
                tagKey = 188;
            }
            String tag = StringDecoder.decode(tagKey, key * 3 % divisor == 0 ? "" : StringDecoder.decode(118, ""));
            int messageKey;
            int stage;
            if (Integer.parseInt("0") != 0) {
                messageKey = 1;
                stage = 14;
            } else {
                messageKey = 21;
                stage = 7;
            }
            int key2;
            int divisor2;
            int factor;
            if (stage != 0) {
                key2 = StringDecoder.key();
                divisor2 = key2;
                factor = 3;
            } else {
                key2 = 1;
                divisor2 = 1;
                factor = 1;
            }
            Logger.log(tag, StringDecoder.decode(messageKey, key2 * factor % divisor2 == 0 ? "" : StringDecoder.decode("", 104)));
            View view = inflater.inflate(R.layout.s20_list_fragment, group, false);
            (mPullRefreshView = (PullToRefreshViewForBbs) view.findViewById(R.id.pull_refresh_view))
                    .setOnHeaderRefreshListener(new BbsRefreshListener(this));
            (mRecyclerView = (RecyclerView) view.findViewById(R.id.list)).setHasFixedSize(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(k()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            BbsRecyclerAdapter adapter = mListAdapter = new BbsRecyclerAdapter(k(), mItems, getItemLayoutId());
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.addOnScrollListener(new BbsScrollListener(this));
            this.mRootView = view;
        }
        if (mIsEmpty) {
            View root = this.mRootView;
            int skip2 = Integer.parseInt("0");
            String guard2 = "0";
            String guard3;
            if (skip2 != 0) {
                guard3 = "0";
            } else {
                root = root.findViewById(R.id.textEmpty);
                step = 6;
                guard3 = "0";
            }
            BbsListFragment fragment;
            if (step != 0) {
                root.setVisibility(View.VISIBLE);
                fragment = this;
                guard3 = "0";
                step = 0;
            } else {
                step += 12;
                fragment = null;
            }
            int nextStep;
            if (Integer.parseInt(guard3) != 0) {
                nextStep = step + 14;
                guard2 = guard3;
            } else {
                fragment.mPullRefreshView.setVisibility(View.VISIBLE);
                nextStep = step + 3;
            }
            if (nextStep != 0) {
                emptyRoot = this.mRootView;
                viewId = R.id.emptyView;
            } else {
                guard = guard2;
            }
            (Integer.parseInt(guard) == 0 ? emptyRoot.findViewById(viewId) : emptyRoot).setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        return this.mRootView;
    }

    class LoadTask
            extends AsyncTaskRunner<Void, Void, List<DataCache.CacheItem>> {
        boolean cancelled2 = false;

        @Override
        protected void onPreExecute() {
            BbsListFragment fragment = BbsListFragment.this;
            int step;
            LoadTask task;
            if (Integer.parseInt("0") != 0) {
                step = 11;
                task = null;
            } else {
                fragment.mFinished = true;
                step = 9;
                task = this;
            }
            if (step != 0) {
                BbsListFragment.setLoaded(task.outerFragment(), true);
            }
            if (BbsListFragment.isPaging(BbsListFragment.this)) {
                BbsListFragment.getListAdapter(BbsListFragment.this).addItem();
            }
            if (BbsListFragment.getHostActivity(BbsListFragment.this) != null) {
                S20_BbsListActivity activity;
                boolean show;
                if (BbsListFragment.getPendingLoad(BbsListFragment.this)
                        && (BbsListFragment.getItems(BbsListFragment.this) == null
                            || BbsListFragment.getItems(BbsListFragment.this).size() < 2)) {
                    activity = BbsListFragment.getHostActivity(BbsListFragment.this);
                    show = BbsListFragment.getPendingLoad(BbsListFragment.this);
                } else {
                    activity = BbsListFragment.getHostActivity(BbsListFragment.this);
                    show = false;
                }
                activity.showPopup(show);
            }
        }

    }
}
