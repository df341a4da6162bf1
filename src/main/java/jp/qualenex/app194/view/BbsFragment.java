package jp.qualenex.app194.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.config.ApiClient;
import data.CacheHolder;
import app.data.SearchCondition;
import app.data.StateStore;
import app.image.ImageLoader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import jp.qualenex.app194.R;
import jp.qualenex.app194.S20_00_095_BBSSearchList;
import jp.qualenex.app194.widget.PullToRefreshView;
import lang.StringDecoder;
import app.logging.Logger;

public class BbsFragment extends Fragment {

    public interface BbsListCallback {}
    private static final String BLANK_TEXT;
    private static final SimpleDateFormat displayDateFormat;
    private static final SimpleDateFormat dateFormat;
    private String keyword;
    private String boardId;
    private String category;
    private LegacySearchAdapter legacyAdapter;
    private boolean hasMore;
    private String searchStart;
    private String searchEnd;
    private boolean searchMode;
    private boolean loadingMore;
    private boolean requesting;
    private ImageLoader imageLoader;
    private PullToRefreshView pullToRefreshView;
    private recyclerAdapter adapter;
    RecyclerView recyclerView;
    private S20_00_095_BBSSearchList.SearchListener searchListener;
    private S20_00_095_BBSSearchList searchActivity;
    private int position;
    private BbsListCallback callback;
    private int offset = 0;
    private int allOffset = 0;
    private SearchCondition searchCondition = null;
    private ArrayList<Object> rows = new ArrayList<>();
    private HashMap<String, CacheHolder.CacheEntry> cacheEntries = new HashMap<>();
    private boolean refreshing = false;
    private boolean currentTab = false;
    private int totalPages = 0;
    boolean loaded = false;
    private ArrayList<StateStore.ItemRecord> items = new ArrayList<>();
    View rootView = null;
    boolean inited = false;
    private boolean emptyShown = false;

    static {
        BLANK_TEXT = "";
        int key;
        displayDateFormat = new SimpleDateFormat(StringDecoder.decode(34,
                (key = StringDecoder.key()) * 4 % key != 0 ? StringDecoder.decode(88, "") : ""));
        int keyB;
        dateFormat = new SimpleDateFormat(StringDecoder.decode(35, (keyB = StringDecoder.key()) * 3 % keyB != 0 ? StringDecoder.decode(80, "") : ""));
    }

    static ImageLoader getImageLoader(BbsFragment fragment) {
        return fragment.imageLoader;
    }

    static boolean isRefreshing(BbsFragment fragment) {
        return fragment.refreshing;
    }

    static boolean isCurrentTab(BbsFragment fragment) {
        return fragment.currentTab;
    }

    static recyclerAdapter getRecyclerAdapter(BbsFragment fragment) {
        return fragment.adapter;
    }

    static LegacySearchAdapter getLegacyAdapter(BbsFragment fragment) {
        return fragment.legacyAdapter;
    }

    static boolean isSearchMode(BbsFragment fragment) {
        return fragment.searchMode;
    }

    static String getSearchStart(BbsFragment fragment) {
        return fragment.searchStart;
    }

    static String getSearchEnd(BbsFragment fragment) {
        return fragment.searchEnd;
    }

    static String getBoardId(BbsFragment fragment) {
        return fragment.boardId;
    }

    static boolean isHasMore(BbsFragment fragment) {
        return fragment.hasMore;
    }

    static boolean isRequesting(BbsFragment fragment) {
        return fragment.requesting;
    }

    static S20_00_095_BBSSearchList.SearchListener getSearchListener(BbsFragment fragment) {
        return fragment.searchListener;
    }

    static HashMap getCacheEntries(BbsFragment fragment) {
        return fragment.cacheEntries;
    }

    static PullToRefreshView getPullToRefreshView(BbsFragment fragment) {
        return fragment.pullToRefreshView;
    }

    static boolean isLoadingMore(BbsFragment fragment) {
        return fragment.loadingMore;
    }

    static SearchCondition getSearchCondition(BbsFragment fragment) {
        return fragment.searchCondition;
    }

    static int getTotalPages(BbsFragment fragment) {
        return fragment.totalPages;
    }

    static String getKeyword(BbsFragment fragment) {
        return fragment.keyword;
    }

    static void setRefreshing(BbsFragment fragment, boolean refreshing) {
        fragment.refreshing = refreshing;
    }

    static void setSearchStart(BbsFragment fragment, String searchStart) {
        fragment.searchStart = searchStart;
    }

    static void setSearchEnd(BbsFragment fragment, String searchEnd) {
        fragment.searchEnd = searchEnd;
    }

    static void setHasMore(BbsFragment fragment, boolean hasMore) {
        fragment.hasMore = hasMore;
    }

    static void setRequesting(BbsFragment fragment, boolean requesting) {
        fragment.requesting = requesting;
    }

    static void setLoadingMore(BbsFragment fragment, boolean loadingMore) {
        fragment.loadingMore = loadingMore;
    }

    static void setTotalPages(BbsFragment fragment, int totalPages) {
        fragment.totalPages = totalPages;
    }

    static void triggerSearch(BbsFragment fragment) {
        fragment.runSearch();
    }

    static SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    static SimpleDateFormat getDisplayDateFormat() {
        return displayDateFormat;
    }

    static String getBlankText() {
        return BLANK_TEXT;
    }

    private int getItemLayoutId() {
        return R.layout.s20_bbs_list_item;
    }

    // Fills a table of nine labels and returns the one for the given index; 9 and 10 map to 0 and 1.
    private String getLabel(int index) {
        int lastSlot = 0;
        if (index == 9) {
            index = 0;
        }
        int keyB = 1;
        if (index == 10) {
            index = 1;
        }
        String guard = "0";
        int check = Integer.parseInt("0");
        String lastLabel = null;
        String[] labels;
        if (check != 0) {
            labels = null;
        } else {
            labels = new String[9];
        }
        labels[0] = "";
        int stepA;
        String[] target;
        int seed;
        if (Integer.parseInt("0") != 0) {
            stepA = 15;
            target = null;
            seed = 0;
        } else {
            target = labels;
            stepA = 8;
            seed = 51;
        }
        int slotThree = 3;
        int code;
        int keyA;
        if (stepA != 0) {
            code = seed * 3;
            keyA = StringDecoder.key();
        } else {
            keyA = 1;
            code = 1;
        }
        String decoded = StringDecoder.decode(code, keyA * 4 % keyA != 0 ? StringDecoder.decode("", 106) : "");
        int checkB = Integer.parseInt("0");
        int slotSeven = 7;
        int slotSix = 6;
        String fallback = "0";
        int slotIndex;
        int stepB;
        String marker;
        if (checkB != 0) {
            marker = "0";
            slotIndex = 1;
            stepB = 7;
        } else {
            target[1] = decoded;
            slotIndex = 2;
            target = labels;
            marker = "0";
            stepB = 6;
        }
        int stepC;
        if (stepB != 0) {
            target[slotIndex] = "";
            marker = "0";
            stepC = 0;
        } else {
            stepC = stepB + 9;
        }
        int stepD;
        String value;
        String[] targetB;
        if (Integer.parseInt(marker) != 0) {
            stepD = stepC + 7;
            value = null;
            targetB = null;
            slotThree = 1;
        } else {
            stepD = stepC + 8;
            value = "";
            targetB = labels;
            marker = "0";
        }
        int stepE;
        if (stepD != 0) {
            targetB[slotThree] = value;
            marker = "0";
            targetB = labels;
            stepE = 0;
        } else {
            stepE = stepD + 6;
        }
        int checkC = Integer.parseInt(marker);
        int state = 11;
        int stepF;
        int slotNext;
        String valueB;
        if (checkC != 0) {
            stepF = stepE + 14;
            slotNext = 1;
            valueB = null;
        } else {
            stepF = stepE + 11;
            slotNext = 4;
            valueB = "";
            marker = "0";
        }
        int stepG;
        if (stepF != 0) {
            targetB[slotNext] = valueB;
            slotNext = 5;
            marker = "0";
            targetB = labels;
            stepG = 0;
        } else {
            stepG = stepF + 6;
        }
        if (Integer.parseInt(marker) != 0) {
            stepG += 13;
        } else {
            targetB[slotNext] = "";
            stepG += 14;
            marker = "0";
        }
        int seedB;
        String[] targetC;
        if (stepG != 0) {
            seedB = 519;
            marker = "0";
            targetC = labels;
        } else {
            seedB = 256;
            targetC = null;
            slotSix = 0;
        }
        int codeB;
        if (Integer.parseInt(marker) != 0) {
            codeB = 1;
        } else {
            codeB = seedB / 140;
            keyB = StringDecoder.key();
        }
        String decodedB = StringDecoder.decode(codeB, keyB * 4 % keyB == 0 ? "" : StringDecoder.decode("", 25));
        if (Integer.parseInt("0") != 0) {
            fallback = "0";
            slotSeven = slotSix;
        } else {
            targetC[slotSix] = decodedB;
            targetC = labels;
            state = 14;
        }
        if (state != 0) {
            targetC[slotSeven] = "";
        } else {
            guard = fallback;
        }
        String[] targetD;
        if (Integer.parseInt(guard) != 0) {
            targetD = null;
        } else {
            lastLabel = "";
            targetD = labels;
            lastSlot = 8;
        }
        targetD[lastSlot] = lastLabel;
        return labels[index];
    }

    // Joins the search words with tabs and sends the search request.
    private void runSearch() {
        requesting = true;
        LoadCallback noCallback = null;
        String conditions = null;
        for (int i = 0; i < searchCondition.getWords().size(); i++) {
            if (i == 0) {
                conditions = searchCondition.getWords().get(i);
            } else {
                StringBuilder builder = new StringBuilder();
                String separator;
                if (Integer.parseInt("0") != 0) {
                    separator = null;
                } else {
                    builder.append(conditions);
                    separator = "\t";
                }
                StringBuilder joined = builder.append(separator);
                List<String> words;
                int wordIndex;
                if (Integer.parseInt("0") != 0) {
                    words = null;
                    wordIndex = 1;
                } else {
                    words = searchCondition.getWords();
                    wordIndex = i;
                }
                conditions = joined.append(words.get(wordIndex)).toString();
            }
        }
        new ApiClient(searchActivity)
                .query(Integer.parseInt("0") == 0 ? new LoadCallback(this) : noCallback, boardId, conditions, searchCondition.getMode(), "", searchCondition.getTarget(), String.valueOf(15),
                searchStart, searchEnd);
    }

    static S20_00_095_BBSSearchList getSearchActivity(BbsFragment fragment) {
        return fragment.searchActivity;
    }

    static ArrayList getItems(BbsFragment fragment) {
        return fragment.items;
    }

    @Override
    public void Z(Bundle bundle) {
        super.Z(bundle);
        int check = Integer.parseInt("0");
        int logStep = 4;
        String guard = "0";
        String boardKey = null;
        String marker;
        FragmentActivity activity;
        BbsFragment fragment;
        int stepA;
        if (check != 0) {
            marker = "0";
            activity = null;
            fragment = null;
            stepA = 4;
        } else {
            activity = k();
            stepA = 3;
            fragment = this;
            marker = "0";
        }
        int builderStep = 9;
        StateStore store;
        int stepB;
        if (stepA != 0) {
            fragment.searchActivity = (S20_00_095_BBSSearchList) activity;
            store = StateStore.getInstance();
            marker = "0";
            stepB = 0;
        } else {
            stepB = stepA + 9;
            store = null;
        }
        int checkB = Integer.parseInt(marker);
        int hideStep = 2;
        int stepC;
        int id;
        if (checkB != 0) {
            stepC = stepB + 6;
            id = 1;
        } else {
            id = Integer.parseInt(boardId);
            stepC = stepB + 2;
            marker = "0";
        }
        boolean hasData;
        if (stepC != 0) {
            hasData = store.hasData(id);
            marker = "0";
            stepC = 0;
        } else {
            stepC += 10;
            hasData = true;
        }
        int code;
        if (Integer.parseInt(marker) != 0) {
            stepC += 9;
            code = 1;
        } else {
            stepC += 10;
            code = 155;
        }
        int key;
        int modulus;
        int factor;
        if (stepC != 0) {
            key = StringDecoder.key();
            modulus = key;
            factor = 2;
        } else {
            key = 1;
            modulus = 1;
            factor = 1;
        }
        Logger.d(StringDecoder.decode(code, key * factor % modulus != 0 ? StringDecoder.decode(87, "") : ""), hasData + "" + boardId);
        int keyB = StringDecoder.key();
        String tag = StringDecoder.decode(-61,
                keyB * 2 % keyB == 0 ? ""
                : StringDecoder.decode("", 82));
        int checkC = Integer.parseInt("0");
        int hiddenState = 8;
        String markerB;
        StringBuilder builder;
        int stepD;
        if (checkC != 0) {
            markerB = "0";
            builder = null;
            stepD = 8;
        } else {
            builder = new StringBuilder();
            markerB = "0";
            stepD = 6;
        }
        if (stepD != 0) {
            builder.append(boardId);
            markerB = "0";
        }
        if (Integer.parseInt(markerB) == 0) {
            builder.append("");
        }
        Logger.d(tag, builder.toString());
        ArrayList<StateStore.ItemRecord> list = items;
        if (list != null && list.size() > 0 || hasData) {
            int size = items.size();
            int emptyViewId = R.id.emptyView;
            int textEmptyId = R.id.textEmpty;
            if (size < 1) {
                emptyShown = true;
                View view = rootView;
                if (view != null) {
                    String flag;
                    int stepE;
                    if (Integer.parseInt("0") != 0) {
                        flag = "0";
                        stepE = 15;
                    } else {
                        view = view.findViewById(R.id.textEmpty);
                        stepE = 13;
                        flag = "0";
                    }
                    BbsFragment self;
                    int stepF;
                    if (stepE != 0) {
                        view.setVisibility(View.VISIBLE);
                        self = this;
                        flag = "0";
                        stepF = 0;
                    } else {
                        stepF = stepE + 8;
                        self = null;
                    }
                    int stepG;
                    if (Integer.parseInt(flag) != 0) {
                        stepG = stepF + 15;
                    } else {
                        self.pullToRefreshView.setVisibility(View.GONE);
                        stepG = stepF + 5;
                        flag = "0";
                    }
                    View refreshView;
                    int stepH;
                    if (stepG != 0) {
                        refreshView = this.pullToRefreshView;
                        flag = "0";
                        stepH = 0;
                    } else {
                        stepH = stepG + 6;
                        refreshView = null;
                    }
                    View emptyView;
                    if (Integer.parseInt(flag) != 0) {
                        stepH += 9;
                        emptyView = null;
                        guard = flag;
                    } else {
                        refreshView.setVisibility(View.VISIBLE);
                        emptyView = rootView;
                        stepH += 12;
                    }
                    if (stepH != 0) {
                        emptyView = emptyView.findViewById(R.id.emptyView);
                        guard = "0";
                    }
                    BbsFragment owner;
                    if (Integer.parseInt(guard) != 0) {
                        owner = null;
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        owner = this;
                    }
                    owner.recyclerView.setVisibility(View.GONE);
                }
            } else if (rootView != null) {
                View refreshView = this.pullToRefreshView;
                String flag;
                BbsFragment self;
                if (Integer.parseInt("0") != 0) {
                    flag = "0";
                    self = null;
                    hideStep = 5;
                } else {
                    refreshView.setVisibility(View.VISIBLE);
                    self = this;
                    flag = "0";
                }
                View view;
                int stepE;
                if (hideStep != 0) {
                    view = self.rootView;
                    flag = "0";
                    stepE = 0;
                } else {
                    stepE = hideStep + 9;
                    view = null;
                    textEmptyId = 1;
                }
                int stepF;
                if (Integer.parseInt(flag) != 0) {
                    stepF = stepE + 14;
                    guard = flag;
                } else {
                    view.findViewById(textEmptyId).setVisibility(View.GONE);
                    stepF = stepE + 15;
                }
                View emptyView;
                if (stepF != 0) {
                    emptyView = rootView;
                    guard = "0";
                } else {
                    emptyView = null;
                    emptyViewId = 1;
                }
                if (Integer.parseInt(guard) != 0) {
                    hiddenState = 0;
                } else {
                    emptyView = emptyView.findViewById(emptyViewId);
                }
                emptyView.setVisibility(hiddenState);
                recyclerView.setVisibility(View.VISIBLE);
            }
            searchActivity.showProgress(false);
        } else if (currentTab && !loaded && searchActivity.isReady()) {
            int keyC;
            int modulusC;
            int seedC;
            if (Integer.parseInt("0") != 0) {
                keyC = 1;
                modulusC = 1;
                seedC = 1;
            } else {
                keyC = StringDecoder.key();
                modulusC = keyC;
                seedC = -32;
            }
            String logTag = StringDecoder.decode(seedC,
                    keyC * 4 % modulusC == 0 ? "" : StringDecoder.decode("", 120));
            StringBuilder message;
            if (Integer.parseInt("0") != 0) {
                guard = "0";
                message = null;
                builderStep = 8;
            } else {
                message = new StringBuilder();
            }
            int codeC;
            if (builderStep != 0) {
                guard = "0";
                codeC = 2805;
            } else {
                codeC = 1;
            }
            int keyD;
            int modulusD;
            int factorD;
            if (Integer.parseInt(guard) != 0) {
                keyD = 1;
                modulusD = 1;
                factorD = 1;
            } else {
                keyD = StringDecoder.key();
                modulusD = keyD;
                factorD = 4;
            }
            String prefix = StringDecoder.decode(codeC, keyD * factorD % modulusD == 0 ? "" : StringDecoder.decode("", 34));
            int logged;
            if (Integer.parseInt("0") != 0) {
                logged = 1;
            } else {
                message.append(prefix);
                logged = position;
                logStep = 14;
            }
            if (logStep != 0) {
                Logger.d(logTag, message.append(logged).toString());
            }
            if (searchActivity.isFirstLoad() && searchActivity.getCurrentPage() == -1) {
                searchActivity.setCurrentTab(currentTab);
                new LoadItemsTask().execute(new Void[0]);
            } else if (searchActivity.getCurrentPage() == position) {
                searchActivity.setCurrentTab(currentTab);
                new LoadItemsTask().execute(new Void[0]);
            }
        }
        if (!TextUtils.isEmpty(StateStore.getInstance().getLastUpdated(Integer.parseInt(boardId)))) {
            PullToRefreshView refreshView = this.pullToRefreshView;
            StateStore storeB;
            if (Integer.parseInt("0") != 0) {
                storeB = null;
            } else {
                storeB = StateStore.getInstance();
                boardKey = boardId;
            }
            refreshView.setLastUpdated(storeB.getLastUpdated(Integer.parseInt(boardKey)));
        }
        inited = true;
    }

    @Override
    public void f0(Bundle bundle) {
        super.f0(bundle);
    }

    public void loadList() {
        StateStore store = StateStore.getInstance();
        int check = Integer.parseInt("0");
        String boardKey = null;
        Integer id;
        int step;
        if (check != 0) {
            id = null;
            step = 8;
        } else {
            id = Integer.parseInt(boardId);
            step = 2;
        }
        int viewId = 1;
        boolean hasData;
        int key;
        if (step != 0) {
            hasData = store.hasData(id);
            key = StringDecoder.key();
        } else {
            hasData = true;
            key = 1;
        }
        Logger.d(StringDecoder.decode(key * 3 % key != 0 ? StringDecoder.decode(61, "") : "", 4), "" + hasData);
        ArrayList<StateStore.ItemRecord> list = items;
        if (list != null && list.size() > 0 || hasData) {
            if (items.size() < 1) {
                emptyShown = true;
                View view = rootView;
                if (view != null) {
                    (Integer.parseInt("0") == 0 ? view.findViewById(R.id.textEmpty) : view)
                            .setVisibility(View.VISIBLE);
                    View refreshView = this.pullToRefreshView;
                    if (refreshView != null) {
                        refreshView.setVisibility(View.VISIBLE);
                    }
                    View emptyView = rootView;
                    int stepB;
                    if (Integer.parseInt("0") != 0) {
                        stepB = 13;
                    } else {
                        emptyView = emptyView.findViewById(R.id.emptyView);
                        stepB = 6;
                    }
                    BbsFragment self;
                    if (stepB != 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        self = this;
                    } else {
                        self = null;
                    }
                    self.recyclerView.setVisibility(View.GONE);
                }
            } else if (rootView != null) {
                View refreshView = this.pullToRefreshView;
                if (refreshView != null) {
                    refreshView.setVisibility(View.VISIBLE);
                }
                View view = rootView;
                String flag;
                int stepB;
                if (Integer.parseInt("0") != 0) {
                    flag = "0";
                    stepB = 4;
                } else {
                    view = view.findViewById(R.id.textEmpty);
                    flag = "0";
                    stepB = 8;
                }
                BbsFragment self;
                int stepC;
                if (stepB != 0) {
                    view.setVisibility(View.GONE);
                    self = this;
                    flag = "0";
                    stepC = 0;
                } else {
                    stepC = stepB + 4;
                    self = null;
                }
                View emptyView;
                if (Integer.parseInt(flag) != 0) {
                    stepC += 7;
                    emptyView = null;
                } else {
                    emptyView = self.rootView;
                    stepC += 9;
                    viewId = R.id.emptyView;
                }
                if (stepC != 0) {
                    emptyView.findViewById(viewId).setVisibility(View.GONE);
                }
                recyclerView.setVisibility(View.VISIBLE);
            }
            searchActivity.showProgress(false);
        } else {
            searchActivity.setCurrentTab(currentTab);
            if (searchCondition != null) {
                runSearch();
            } else {
                new LoadItemsTask().execute(new Void[0]);
            }
        }
        if (!TextUtils.isEmpty(StateStore.getInstance().getLastUpdated(Integer.parseInt(boardId)))) {
            PullToRefreshView refreshView = this.pullToRefreshView;
            if (refreshView != null) {
                StateStore storeB;
                if (Integer.parseInt("0") != 0) {
                    storeB = null;
                } else {
                    storeB = StateStore.getInstance();
                    boardKey = boardId;
                }
                refreshView.setLastUpdated(storeB.getLastUpdated(Integer.parseInt(boardKey)));
            }
        }
    }
}
