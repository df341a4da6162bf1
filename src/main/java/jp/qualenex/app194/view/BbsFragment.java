/*
 * Shows one bulletin-board list in a tab of S20_00_095_BBSSearchList, backed by records that
 * StateStore keeps per board. An initialize method must run first: it sets the board id that later
 * code parses as an int, puts the stored records in bbsItems and creates the image loader.
 * onCreateView then builds a RecyclerView whose BbsRecyclerAdapter reads that same list.
 * onActivityCreated, setUserVisibleHint and loadList either show the stored rows or start a load:
 * runSearch when a search condition is set, LoadItemsTask otherwise. LoadItemsTask turns a JSON
 * answer into ItemRecords, appends them, saves list, cursors and timestamp in StateStore, and
 * calls loadList again to choose between the list and the empty view.
 */
package jp.qualenex.app194.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.config.ApiClient;
import app.data.CatalogLoader;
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.log.AsyncTaskRunner;
import app.image.ImageLoaderFactory;
import java.io.InputStream;
import app.data.SessionStore;
import app.data.XmlCatalog;
import app.feed.GenreResolver;
import util.XmlUtil;
import app.log.XmlStringLookup;
import app.net.HttpRequest;
import org.json.JSONArray;
import org.json.JSONObject;
import android.content.Context;
import android.widget.TextView;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import app.data.StateStore;
import app.data.XmlCatalog2;
import compat.ColorCompat;
import jp.qualenex.app194.App;
import jp.qualenex.app194.BaseActivity;
import jp.qualenex.app194.S20_00_038_00;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import app.data.StateStore.ItemRecord;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.LayoutInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import app.data.CatalogLoader;
import app.data.StateStore;
import app.data.StateStore;
import app.data.StateStore;
import app.data.StateStore;
import app.data.XmlCatalog2;
import app.data.XmlCatalog;
import app.data.XmlCatalog;
import app.feed.GenreResolver;
import app.feed.GenreResolver;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.log.AsyncTaskRunner;
import app.log.XmlStringLookup;
import app.log.XmlStringLookup;
import compat.ColorCompat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashMap;
import java.util.List;
import java.util.List;
import java.util.List;
import java.util.List;
import jp.qualenex.app194.App;
import jp.qualenex.app194.widget.PullToRefreshView;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;

/**
 * Keeps pairs of similar fields. items and bbsItems end up as the same list after either
 * initialize method, and onCreateView points pullToRefreshView at the same view as
 * pullRefreshView. initializeWithFilter gives searchCondition and filter the same object. Code
 * reading one field of a pair sees what was written through the other only after those assignments
 * have run, so a change to one assignment must keep its partner in step. Nested classes reach the
 * private fields through the static accessors below.
 */
public class BbsFragment extends Fragment {

    /**
     * Has no methods; setCallback stores an instance in the callback field.
     */
    public interface BbsListCallback {}
    /**
     * Shared by every instance. logTag, getLogTag and getEmptyString all return it, so every log
     * call made through those accessors uses the same tag.
     */
    private static final String BLANK_TEXT;
    /**
     * The two adapters use these formatters in opposite order. BbsRecyclerAdapter parses item
     * dates with dateFormat and then formats with this one. LegacySearchAdapter parses with this
     * one and formats with dateFormat. Both patterns must therefore accept the date text the
     * server sends.
     */
    private static final SimpleDateFormat displayDateFormat;
    /**
     * onPostExecute also formats the current time with it and saves that text through
     * StateStore.putLabel after every successful load.
     */
    private static final SimpleDateFormat dateFormat;
    private String keyword;
    /**
     * Decimal board id as text. onActivityCreated, loadList, both initialize methods and
     * LoadItemsTask all call Integer.parseInt on it, so a non-numeric value throws
     * NumberFormatException at the first of those calls. initialize may swap it for another
     * decoded id before any of those reads.
     */
    private String boardId;
    private String category;
    private LegacySearchAdapter legacyAdapter;
    /**
     * Set from each parsed answer in doInBackground and saved per board through putSelected in
     * onPostExecute. Both LoadCallback outcomes force it to false.
     */
    private boolean hasMore;
    /**
     * Cursor taken from the answer's status object. onPostExecute stores it, with searchEnd, as a
     * FlagRecord's label and detail. doInBackground sends that stored pair back on the next
     * request, and runSearch passes both cursors to ApiClient.query.
     */
    private String searchStart;
    /**
     * doInBackground also sends this value under its own parameter when it is not empty. It is
     * null until the first answer has been parsed, and TextUtils.isEmpty treats null as empty, so
     * the first request leaves it out.
     */
    private String searchEnd;
    private boolean searchMode;
    private boolean loadingMore;
    /**
     * True while a request is in flight. runSearch sets it, and onPreExecute sets it through
     * markRefreshing. onPostExecute and both LoadCallback methods clear it.
     */
    private boolean requesting;
    private ImageLoader imageLoader;
    private PullToRefreshView pullToRefreshView;
    private BbsRecyclerAdapter adapter;
    /**
     * Package-private so LoadItemsTask and LoadCallback can post follow-up work to it. It stays
     * null until onCreateView has inflated the layout, which is why both of those posts check for
     * null first.
     */
    RecyclerView recyclerView;
    private S20_00_095_BBSSearchList.SearchListener searchListener;
    private S20_00_095_BBSSearchList searchActivity;
    /**
     * onActivityCreated compares this with searchActivity.getCurrentPage() to decide whether this
     * tab loads, and appends it to a debug log there.
     */
    private int position;
    private BbsListCallback callback;
    private int offset = 0;
    private int allOffset = 0;
    /**
     * When it is non-null, loadList sends a search through runSearch instead of starting
     * LoadItemsTask. initializeWithFilter sets it.
     */
    private SearchCondition searchCondition = null;
    private ArrayList<Object> rows = new ArrayList<>();
    private HashMap<String, CatalogLoader.Product> cacheEntries = new HashMap<>();
    /**
     * When true at onPreExecute, a footer row is added to the recycler list. onPostExecute removes
     * that row and clears the flag, so the footer is shown for one load at a time. setRefreshing
     * and setPaging both write this field.
     */
    private boolean refreshing = false;
    /**
     * Handed to searchActivity.setCurrentTab before each load. onActivityCreated starts a load
     * only when this is true and loaded is false.
     */
    private boolean currentTab = false;
    /**
     * Counts answers in a row that yielded no rows. doInBackground adds 1 when a parse gives an
     * empty list and resets it to 0 when at least one row arrives. For example, three empty
     * answers in a row leave it at 3, and the next non-empty one sets it back to 0.
     */
    private int totalPages = 0;
    /**
     * Checked in onActivityCreated, which starts a load only while this is false.
     */
    boolean loaded = false;
    private ArrayList<StateStore.ItemRecord> items = new ArrayList<>();
    /**
     * Inflated once by onCreateView and returned again on later calls. The fragment therefore
     * keeps one view tree, with its listeners and adapter, across view re-creation.
     */
    View rootView = null;
    /**
     * Set at the very end of onActivityCreated, after the list or empty state has been applied.
     */
    boolean inited = false;
    /**
     * Records that the board had data but no rows. onCreateView uses it to re-apply the empty
     * layout when it hands back the cached view.
     */
    private boolean emptyShown = false;

    static {
        BLANK_TEXT = "";
        int key;
        // Each pattern comes from StringDecoder.decode with a fixed code. The second argument
        // depends on whether the key times a small factor leaves a remainder modulo the key; every
        // decoded string in this class is chosen the same way. A key of zero would make the %
        // throw ArithmeticException.
        displayDateFormat = new SimpleDateFormat(StringDecoder.decode(34,
                (key = StringDecoder.key()) * 4 % key != 0 ? StringDecoder.decode(88, "") : ""));
        int keyB;
        // Built the same way with code 35 and factor 3. Static initialisation runs once per class
        // load, so all instances share both formatters.
        dateFormat = new SimpleDateFormat(StringDecoder.decode(35, (keyB = StringDecoder.key()) * 3 % keyB != 0 ? StringDecoder.decode(80, "") : ""));
    }

    /**
     * Returns clickListener, which holds the ImageLoader that the initialize methods create with
     * ImageLoaderFactory. Both adapters load thumbnails and memo icons through it, so it is null
     * until an initialize method has run.
     */
    static ImageLoader getImageLoader(BbsFragment fragment) {
        return fragment.clickListener;
    }

    static boolean isRefreshing(BbsFragment fragment) {
        return fragment.refreshing;
    }

    static boolean isCurrentTab(BbsFragment fragment) {
        return fragment.currentTab;
    }

    /**
     * Returns the adapter that onCreateView creates; it is null before the first onCreateView.
     * LoadItemsTask dereferences it when the refreshing flag is set and after every successful
     * load.
     */
    static BbsRecyclerAdapter getRecyclerAdapter(BbsFragment fragment) {
        return fragment.recyclerAdapter;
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

    /**
     * Returns pullToRefreshView, which onCreateView points at the same view as pullRefreshView.
     */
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

    /**
     * Nested classes write the private flags through these setters. setRefreshing and setPaging
     * both target the refreshing field.
     */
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

    /**
     * Lets nested classes start runSearch. searchCondition must be set first, because runSearch
     * reads its word list without a null check.
     */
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

    /**
     * Both adapters inflate this same row layout. BbsRecyclerAdapter keeps it in its count field
     * and LegacySearchAdapter keeps it in layoutId.
     */
    private int getItemLayoutId() {
        return R.layout.s20_bbs_list_item;
    }

    // Fills a table of nine labels and returns the one for the given index; 9 and 10 map to 0 and 1.
    private String getLabel(int index) {
        // Every Integer.parseInt("0") test below yields 0, so each if/else pair takes one fixed
        // branch. Traced through, slots 1 and 6 receive decoded strings built from codes 153 (51 *
        // 3) and 3 (519 / 140 in integer division). The other seven slots receive literal
        // constants.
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
            // The table has nine slots. After the 9-to-0 and 10-to-1 remap, any index above 10 or
            // below 0 throws ArrayIndexOutOfBoundsException.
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
        // stepA is 8, not zero, so code is 51 * 3 = 153 and a fresh key is drawn for this decode.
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
            // target is labels here, so slot 1 of the table receives the first decoded value.
            // slotIndex moves on to 2.
            target[1] = decoded;
            slotIndex = 2;
            target = labels;
            marker = "0";
            stepB = 6;
        }
        int stepC;
        if (stepB != 0) {
            // slotIndex is 2 at this point, so this call writes slot 2.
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
            // slotThree is still 3, because the branch that would set it to 1 does not run.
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
            // slotNext is 4 here and becomes 5 for the next write.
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
            // slotNext is 5, so this line fills slot 5.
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
            // 519 / 140 is 3 in integer division, which gives the code for slot 6's decoded value.
            codeB = seedB / 140;
            keyB = StringDecoder.key();
        }
        String decodedB = StringDecoder.decode(codeB, keyB * 4 % keyB == 0 ? "" : StringDecoder.decode("", 25));
        if (Integer.parseInt("0") != 0) {
            fallback = "0";
            slotSeven = slotSix;
        } else {
            // slotSix keeps its initial 6, so the second decoded value lands in slot 6.
            targetC[slotSix] = decodedB;
            targetC = labels;
            state = 14;
        }
        if (state != 0) {
            // state has just been set to 14, so slot 7 is written.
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
        // lastSlot is 8 and lastLabel is a literal, which fills the final slot. Every slot is
        // written before the lookup below.
        targetD[lastSlot] = lastLabel;
        // setUserVisibleHint compares this result with boardId. Tab 9 therefore matches the same
        // board as tab 0, and tab 10 the same board as tab 1.
        return labels[index];
    }

    // Joins the search words with tabs and sends the search request.
    private void runSearch() {
        // The in-flight flag is set before the request is sent; LoadCallback clears it on success
        // and on error.
        requesting = true;
        LoadCallback noCallback = null;
        String conditions = null;
        // searchCondition must be non-null here. Worked example: the words a, b and c become "a",
        // then "a\tb", then "a\tb\tc". An empty word list leaves conditions null, and that null is
        // passed to query.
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
        // The ApiClient is built on searchActivity, so an initialize method must have run.
        // Arguments in order: a new LoadCallback for this fragment, the board id, the joined
        // words, the condition's mode, a literal, the condition's target, the count 15 as text,
        // and the two cursors from the last answer. Both cursors are null before the first answer.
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

    /**
     * Runs once the host activity exists. boardId must already be numeric, because it is parsed
     * here before anything is shown.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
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
            // The parsed constant is 0, so this branch runs and stepA becomes 3. That value steers
            // the following steps into the branches that do the work.
            activity = getActivity();
            stepA = 3;
            fragment = this;
            marker = "0";
        }
        int builderStep = 9;
        StateStore store;
        int stepB;
        if (stepA != 0) {
            // Casts the host to S20_00_095_BBSSearchList, so hosting this fragment in any other
            // activity throws ClassCastException. Every later searchActivity call in this method
            // relies on this assignment.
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
            // StateStore reports whether the board has data. Together with the in-memory list,
            // this decides whether rows are shown or a load is considered.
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
        // Debug line with hasData followed directly by the board id; for example, true and 12
        // produce "true12".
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
        // Logs the board id alone under a second decoded tag.
        Logger.d(tag, builder.toString());
        ArrayList<StateStore.ItemRecord> list = items;
        // Shows the current state when the list has rows or the store reports data; only otherwise
        // is a load considered. By precedence this reads (list non-null and non-empty) || hasData.
        if (list != null && list.size() > 0 || hasData) {
            int size = items.size();
            int emptyViewId = R.id.emptyView;
            int textEmptyId = R.id.textEmpty;
            // Data exists but the list is empty. The empty state is recorded, and if the view is
            // built the empty text and panel are shown and the list is hidden.
            if (size < 1) {
                emptyShown = true;
                // Without a view only emptyShown is recorded; onCreateView applies it when it
                // returns the layout.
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
                        // The refresh view is set GONE here and VISIBLE a few steps later, so it
                        // ends visible.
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
                    // owner is this, because guard stays "0" throughout.
                    owner.recyclerView.setVisibility(View.GONE);
                }
            } else if (rootView != null) {
                // Rows are present: the refresh view and the list become visible and both empty
                // views are hidden.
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
                // hiddenState stays 8, which is the value of View.GONE, so the empty panel is
                // hidden.
                emptyView.setVisibility(hiddenState);
                recyclerView.setVisibility(View.VISIBLE);
            }
            // Runs in both display cases, including when rootView is still null.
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
            // Starts LoadItemsTask on the first load while the activity's current page is still
            // -1, or when the current page equals this fragment's position. In both cases
            // setCurrentTab receives this tab's flag first. Example: at position 2, current page 2
            // loads; current page 1 does not, unless it is a first load at -1.
            if (searchActivity.isFirstLoad() && searchActivity.getCurrentPage() == -1) {
                searchActivity.setCurrentTab(currentTab);
                new LoadItemsTask().execute(new Void[0]);
            } else if (searchActivity.getCurrentPage() == position) {
                searchActivity.setCurrentTab(currentTab);
                new LoadItemsTask().execute(new Void[0]);
            }
        }
        // Shows the stored last-updated text in the refresh header when one exists. boardId is
        // parsed again here, so the numeric rule applies here too.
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Makes the same display decision as onActivityCreated, but when nothing can be shown it
     * always loads: runSearch if a search condition is set, LoadItemsTask otherwise. onPostExecute
     * calls it after every successful load, and refreshList calls it from setUserVisibleHint. The
     * refresh view is null-checked before each use here.
     */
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
        // Logs hasData under a decoded tag. This decode call takes its string argument first and
        // its code second.
        Logger.d(StringDecoder.decode(key * 3 % key != 0 ? StringDecoder.decode(61, "") : "", 4), "" + hasData);
        ArrayList<StateStore.ItemRecord> list = items;
        // This test decides whether the call from onPostExecute starts another load. After rows
        // were appended, a non-empty list takes the display branch. If a load returned no rows and
        // StateStore.hasData stays false, the else branch starts another load.
        if (list != null && list.size() > 0 || hasData) {
            if (items.size() < 1) {
                emptyShown = true;
                View view = rootView;
                if (view != null) {
                    (Integer.parseInt("0") == 0 ? view.findViewById(R.id.textEmpty) : view)
                            .setVisibility(View.VISIBLE);
                    // Unlike onActivityCreated, this path only makes the refresh view visible, and
                    // checks it for null first.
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
                    // self is this, because stepB is 6.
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
                    // viewId was set to R.id.emptyView just above, so this hides the empty panel.
                    emptyView.findViewById(viewId).setVisibility(View.GONE);
                }
                recyclerView.setVisibility(View.VISIBLE);
            }
            searchActivity.showProgress(false);
        } else {
            // Tells the activity which tab flag this load belongs to before the request is sent.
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

    /**
     * Stored by setTabTitle.
     */
    private String tabTitle;
    private String pendingQuery;
    /**
     * Set when an initialize method finds the board id equal to a decoded id. disableArrows clears
     * it during a load when GenreResolver.isAllowed accepts the board.
     */
    private boolean queryChanged;
    /**
     * Holds the ImageLoader that the initialize methods create; getImageLoader hands it to both
     * adapters.
     */
    private ImageLoader clickListener;
    /**
     * onCreateView sets this field and copies it into pullToRefreshView. onPostExecute ends the
     * refresh animation through this field.
     */
    private PullToRefreshView pullRefreshView;
    /**
     * Created once in onCreateView over bbsItems; getRecyclerAdapter hands it to LoadItemsTask.
     */
    private BbsRecyclerAdapter recyclerAdapter;
    /**
     * Appended to the third visibility log in setUserVisibleHint.
     */
    private int currentId;
    /**
     * initializeWithFilter stores its filter both here and in searchCondition.
     */
    private SearchCondition filter = null;
    /**
     * Product map supplied by the caller of the initialize methods. Both adapters look up area and
     * region names in it by id.
     */
    private HashMap<String, CatalogLoader.Product> cache = new HashMap<>();
    /**
     * True while the fragment is visible to the user, as setUserVisibleHint reports. onPreExecute
     * uses it to decide whether to show the progress indicator.
     */
    private boolean autoRefresh = false;
    /**
     * True from onPreExecute until onPostExecute. setUserVisibleHint starts no reload while it is
     * set, and onCreateView resets it to false.
     */
    boolean loading = false;
    /**
     * The list the recycler adapter displays. The initialize methods replace it with the board's
     * stored records, and onPostExecute appends each load's rows to it, so rows accumulate across
     * loads instead of being replaced.
     */
    private ArrayList<StateStore.ItemRecord> bbsItems = new ArrayList<>();

    /**
     * Logs pos through Logger.log under a decoded tag, followed by a literal.
     */
    public void logIndex(androidx.fragment.app.FragmentActivity activity, ArrayList<Object> items, int pos) {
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

    /**
     * Must run before onCreateView. The recycler adapter is built over the bbsItems reference that
     * exists at that moment, so a later call replaces bbsItems without the adapter seeing the new
     * list. The page argument is parsed as an int before any replacement, so it must be numeric.
     */
    public void initialize(S20_00_095_BBSSearchList activity, HashMap<String, CatalogLoader.Product> prodCache, S20_00_095_BBSSearchList.SearchListener listener, String category, String page) {
        this.boardId = page;
        if (Integer.parseInt("0") == 0) {
            this.cache = prodCache;
        }
        StateStore store = StateStore.getInstance();
        Integer boardNumber = Integer.parseInt("0") != 0 ? null : Integer.parseInt(this.boardId);
        // Reads the board's stored records. items and bbsItems then share that list, so rows
        // appended later are visible through both fields.
        this.bbsItems = store.getRecords(boardNumber);
        this.items = this.bbsItems;
        if (Integer.parseInt("0") == 0) {
            this.category = category;
        }
        int key = StringDecoder.key();
        if (TextUtils.equals(this.boardId, StringDecoder.decode(key * 5 % key != 0 ? StringDecoder.decode("", 71) : "", -37))) {
            // this board id is replaced by another one and marks the query as changed
            int replacementKey = StringDecoder.key();
            String replacement = replacementKey * 2 % replacementKey != 0 ? StringDecoder.decode(121, "") : "";
            // The replacement id is what onActivityCreated, loadList and LoadItemsTask parse
            // later, so it has to be numeric as well.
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
            // Each initialize call creates a new image loader bound to the activity.
            loader = ImageLoaderFactory.create(activity);
            owner = this;
        }
        owner.clickListener = loader;
        // The legacy adapter gets the same row layout and starts with its own empty list.
        this.legacyAdapter = new LegacySearchAdapter(activity, getItemLayoutId());
        this.searchListener = listener;
    }

    /**
     * Same set-up as initialize, plus the search condition that makes loadList use runSearch.
     * Unlike initialize, a board id equal to the decoded id is only flagged, not replaced.
     */
    public void initializeWithFilter(S20_00_095_BBSSearchList activity, HashMap<String, CatalogLoader.Product> prodCache, S20_00_095_BBSSearchList.SearchListener listener, String category, String page, SearchCondition filter) {
        this.boardId = page;
        if (Integer.parseInt("0") == 0) {
            this.filter = filter;
        }
        this.searchCondition = filter;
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
        // target is this, so the board id is parsed as an int here and must be numeric.
        Integer boardNumber = Integer.parseInt(target.boardId);
        if (Integer.parseInt("0") == 0) {
            this.bbsItems = store.getRecords(boardNumber);
        }
        this.items = this.bbsItems;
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
        // 236 / 47 is 5 in integer division, which gives the code for the decoded id compared
        // below.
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
        // loading is reset each time a view is requested. The conditional picks this, because the
        // parsed constant is 0.
        super.onCreateView(inflater, container, savedInstanceState);
        (Integer.parseInt("0") != 0 ? null : this).loading = false;
        // The view tree is built only on the first call and reused afterwards. Listeners and the
        // adapter are therefore wired once per fragment instance.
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
            // Pulling the header starts NewsRefreshListener, with this fragment as owner.
            this.pullRefreshView.setOnHeaderRefreshListener(new NewsRefreshListener(this));
            this.recyclerView = (RecyclerView) view.findViewById(R.id.list);
            // setHasFixedSize tells RecyclerView that adapter changes do not change its own size,
            // so it can skip re-measuring itself on each change.
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            this.recyclerView.setItemAnimator(new DefaultItemAnimator());
            // The adapter keeps this bbsItems reference. The fragment later appends to the same
            // list and calls notifyDataSetChanged.
            this.recyclerAdapter = new BbsRecyclerAdapter(getActivity(), this.bbsItems, getItemLayoutId());
            this.recyclerView.setAdapter(this.recyclerAdapter);
            // NewsScrollListener receives scroll events, with this fragment as owner.
            this.recyclerView.addOnScrollListener(new NewsScrollListener(this));
            this.rootView = view;
            // From here on, both refresh fields point at the same view.
            this.pullToRefreshView = this.pullRefreshView;
        }
        // Re-applies the empty state recorded by onActivityCreated or loadList, so a cached tree
        // shown again keeps the empty text and panel visible and the list hidden.
        if (this.emptyShown) {
            View emptyText = Integer.parseInt("0") != 0 ? this.rootView : this.rootView.findViewById(R.id.textEmpty);
            emptyText.setVisibility(View.VISIBLE);
            if (Integer.parseInt("0") == 0) {
                this.pullRefreshView.setVisibility(View.VISIBLE);
            }
            (Integer.parseInt("0") == 0 ? this.rootView.findViewById(R.id.emptyView) : this.rootView).setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }
        return this.rootView;
    }

    public void setTabTitle(String title) {
        this.tabTitle = title;
    }

    public void setCallback(BbsListCallback callback) {
        this.callback = callback;
    }

    /**
     * Reloads this board when it becomes visible and its tab is the selected one, or when the
     * activity has a refresh pending. Three debug lines are logged first, and autoRefresh records
     * the visibility for onPreExecute.
     */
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
            // The board id and getCurrentTab are logged with a space between them, for example "12
            // 3".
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
                // The activity is told a refresh is in progress before refreshList starts the
                // load.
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
            // Updated after the reload decision on every call. onPreExecute reads it to choose
            // whether to show progress.
            this.autoRefresh = true;
        } else {
            this.autoRefresh = false;
        }
    }

    /**
     * Loads one page for the board. onPreExecute marks loading and may add the footer row,
     * doInBackground sends the request and parses the answer, and onPostExecute merges the result
     * into the list and StateStore. Each call site creates and executes a new instance with no
     * arguments.
     */
    class LoadItemsTask extends AsyncTaskRunner<Void, Void, List<StateStore.ItemRecord>> {
        /**
         * Set by doInBackground when the response check fails. onPostExecute then leaves the list
         * and the store unchanged.
         */
        boolean failed = false;
        final BbsFragment owner = BbsFragment.this;

        /**
         * Returns the enclosing fragment. doInBackground uses it interchangeably with
         * BbsFragment.this.
         */
        BbsFragment outerFragment() {
            return BbsFragment.this;
        }

        // Puts the loaded rows into the list and the board's state, then checks whether the list fills the screen.
        @Override
        protected void onPostExecute(List<StateStore.ItemRecord> result) {
            BbsFragment fragment = BbsFragment.this;
            // loading and requesting are both cleared first, so a failed load does not keep the
            // fragment blocked from new loads.
            fragment.loading = false;
            BbsFragment.markRefreshing(fragment, false);
            // The footer row added in onPreExecute is still the last element here, because result
            // rows are appended only further down. removeItem drops the last element.
            if (BbsFragment.isRefreshing(fragment)) {
                BbsFragment.getRecyclerAdapter(fragment).removeItem();
                BbsFragment.setRefreshing(fragment, false);
            }
            if (fragment.pullRefreshView != null) {
                fragment.pullRefreshView.finishRefresh();
            }
            // A failed request or a null result only hides the progress; the stored records,
            // cursors and timestamp stay as they were.
            if (failed || result == null) {
                fragment.searchActivity.showProgress(false);
                return;
            }
            // boardId is parsed again, and every StateStore write below is keyed by that int.
            Integer id = Integer.parseInt(BbsFragment.getBoardId(fragment));
            StateStore store = StateStore.getInstance();
            // Appends instead of replacing. A load that ended in a parse error still returns the
            // rows parsed before the error, and those rows are stored too.
            fragment.bbsItems.addAll(result);
            store.putItemList(id, fragment.bbsItems);
            store.putEnabled(id, true);
            // hasMore is stored through putSelected.
            store.putSelected(id, BbsFragment.isHasMore(fragment));
            StateStore.FlagRecord flags = new StateStore.FlagRecord();
            // The cursors from this answer become the FlagRecord that doInBackground reads back
            // for the next request.
            flags.label = BbsFragment.getSearchStart(fragment);
            flags.detail = BbsFragment.getSearchEnd(fragment);
            store.putInfo(id, flags);
            // The current time in dateFormat's pattern, stored with putLabel.
            store.putLabel(id, BbsFragment.getDateFormat().format(new Date()));
            // notifyDataSetChanged makes the adapter rebind every row, with the footer removed and
            // the new rows present.
            BbsFragment.getRecyclerAdapter(fragment).notifyDataSetChanged();
            // loadList now sees the grown list and switches between the rows and the empty view.
            fragment.loadList();
            if (fragment.recyclerView != null) {
                // Posted to the RecyclerView's queue, so NewsLoadMoreTask runs after the current
                // pass; it receives this task.
                fragment.recyclerView.post(new NewsLoadMoreTask(this));
            }
        }

        @Override
        protected void onPreExecute() {
            BbsFragment fragment;
            if (Integer.parseInt("0") != 0) {
                fragment = null;
            } else {
                // loading is set in the branch that runs, because the parsed constant is 0.
                BbsFragment.this.loading = true;
                fragment = BbsFragment.this;
            }
            // markRefreshing writes requesting, not refreshing.
            BbsFragment.markRefreshing(fragment, true);
            // A footer row is added only when the refreshing flag was set before this load;
            // onPostExecute removes it again.
            if (BbsFragment.isRefreshing(BbsFragment.this)) {
                BbsFragment.getRecyclerAdapter(BbsFragment.this).addItem();
            }
            if (BbsFragment.getSearchActivity(BbsFragment.this) != null) {
                S20_00_095_BBSSearchList activity;
                boolean showProgress;
                // Progress is shown only when the fragment is visible and the list has fewer than
                // two rows; a null list counts as fewer. Example: visible with 1 row shows it,
                // while visible with 5 rows, or not visible, hides it.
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

        @Override
        protected List<StateStore.ItemRecord> doInBackground(Void... params) {
            // Freshly drawn before each decoded string below
            int key;
            S20_00_095_BBSSearchList searchList = BbsFragment.getSearchList(BbsFragment.this);
            // Called with the activity and a literal before the request; its result is not kept.
            XmlStringLookup.lookup(searchList, "");
            String boardId = BbsFragment.getBoardId(this.outerFragment());
            // A board id equal to the first decoded value is swapped for a second one for this
            // request only. The fragment's boardId field keeps its value.
            if (TextUtils.equals(boardId, StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringUtil.transform("", 113), 3))) {
                boardId = StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringDecoder.decode(110, ""), 75);
            }
            // disableArrows clears queryChanged when GenreResolver allows this board.
            if (GenreResolver.isAllowed(boardId)) {
                BbsFragment.disableArrows(BbsFragment.this);
            }
            // The request target comes from a decoded string, and the activity is attached before
            // the parameters are added.
            HttpRequest request = new HttpRequest(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(33, ""), 5));
            request.setSearchList(BbsFragment.getSearchList(BbsFragment.this));
            // Parameters in order: the session from SessionStore, the board id, the two stored
            // cursors when they are present and non-empty, the keyword, two literals, searchEnd
            // when non-empty, and the count 15 as text.
            request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 33), 1147), SessionStore.getInstance().getSession());
            request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringUtil.transform("", 66), 113), boardId);
            // Reads the cursors that the previous onPostExecute stored with putInfo. This lookup
            // uses the unswapped board id from the field.
            StateStore.FlagRecord flags = StateStore.getInstance().getInfo(Integer.parseInt(BbsFragment.getBoardId(BbsFragment.this)));
            if (flags != null) {
                if (!TextUtils.isEmpty(flags.label)) {
                    request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringDecoder.decode(57, ""), -98), flags.label);
                }
                if (!TextUtils.isEmpty(flags.detail)) {
                    request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringUtil.transform("", 22), -28), flags.detail);
                }
            }
            request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 26), 6), BbsFragment.getKeyword(BbsFragment.this));
            request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(107, ""), -70), "");
            request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 48), 833), "");
            if (!TextUtils.isEmpty(BbsFragment.getSearchEnd(BbsFragment.this))) {
                request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(122, ""), 2397), BbsFragment.getSearchEnd(BbsFragment.this));
            }
            request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 90), 945), String.valueOf(15));
            request.execute();
            List<StateStore.ItemRecord> items = new ArrayList<>();
            // Parsing runs only when getResponse equals the literal compared here. Any other value
            // sets failed, and the empty list is returned.
            if ("".equals(request.getResponse())) {
                try {
                    InputStream inputStream = request.getStream();
                    String info = XmlUtil.readStream(inputStream);
                    // org.json's getJSONObject, getString and getJSONArray throw JSONException for
                    // a missing key instead of returning null. A missing nested object therefore
                    // ends the loop in the catch below, with the rows built so far.
                    JSONObject root = new JSONObject(info.toString());
                    JSONObject status = root.getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringUtil.transform("", 40), 621));
                    // Logs the raw answer text after a decoded prefix.
                    Logger.info(BbsFragment.logTag(), new StringBuilder().append(StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringDecoder.decode(62, ""), 139)).append(info).toString());
                    String datafmng = status.getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 112), 175)).getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(55, ""), 5));
                    // hasMore becomes true only when the nested value equals the literal compared
                    // here; any other value clears it.
                    if (TextUtils.equals(datafmng, "")) {
                        BbsFragment.setHasMore(BbsFragment.this, true);
                    } else {
                        BbsFragment.setHasMore(BbsFragment.this, false);
                    }
                    // Cursor values for the next request; onPostExecute saves them.
                    BbsFragment.setSearchStart(BbsFragment.this, status.getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(31, ""), 6)).getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringDecoder.decode(22, ""), -44)));
                    BbsFragment.setSearchEnd(BbsFragment.this, status.getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringUtil.transform("", 12), -43)).getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringUtil.transform("", 37), 59)));
                    JSONArray responseListArr = status.getJSONArray(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(65, ""), 295));
                    if (responseListArr.length() > 0) {
                        int i = 0;
                        while (true) {
                            if (i >= responseListArr.length()) {
                                break;
                            }
                            // One ItemRecord per array element. Its fields are filled from up to
                            // five nested objects of that element.
                            StateStore.ItemRecord item = new StateStore.ItemRecord();
                            JSONObject responseItem = responseListArr.getJSONObject(i);
                            JSONObject thread = responseItem.getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringUtil.transform("", 41), 1197));
                            if (thread != null) {
                                item.textb = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 81), 1755));
                                item.textc = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(36, ""), 130));
                                // textd passes through TextHelper.replaceMatches before it is
                                // stored, and may be overwritten just below depending on textc.
                                item.textd = app.log.TextHelper.replaceMatches(thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringDecoder.decode(53, ""), 50)));
                                if ("".equals(item.textc)) {
                                    item.textd = StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringUtil.transform("", 6), 825);
                                } else if ("".equals(item.textc)) {
                                    item.textd = StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(85, ""), -82);
                                }
                                item.texte = app.log.TextHelper.replaceMatches(thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringDecoder.decode(41, ""), 110)));
                                item.textf = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringDecoder.decode(34, ""), 1037));
                                item.texti = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringUtil.transform("", 3), 46));
                                item.textj = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringUtil.transform("", 21), 105));
                                item.textk = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringUtil.transform("", 54), 2295));
                                item.textl = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 88), 159));
                                item.textm = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringDecoder.decode(110, ""), 145));
                                item.textn = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 37), 6));
                            }
                            // note and remark come from the second nested object of the same
                            // element.
                            JSONObject thread2 = responseListArr.getJSONObject(i).getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringDecoder.decode(76, ""), 4));
                            item.note = thread2.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(15, ""), 6));
                            item.remark = thread2.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringUtil.transform("", 7), 969));
                            JSONObject thread3 = responseListArr.getJSONObject(i).getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringDecoder.decode(58, ""), 106));
                            if (thread3 != null) {
                                item.textp = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringUtil.transform("", 54), 5));
                                item.textq = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringUtil.transform("", 78), 689));
                                item.textr = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(53, ""), 4));
                                item.texts = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringUtil.transform("", 16), 5));
                                item.textt = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 59), 3));
                                item.textB = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(33, ""), 6));
                                item.textg = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringUtil.transform("", 8), 32));
                                item.texth = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringDecoder.decode(72, ""), -3));
                                item.textC = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 61), 48));
                            }
                            JSONObject thread4 = responseListArr.getJSONObject(i).getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringUtil.transform("", 2), 551));
                            if (thread4 != null) {
                                item.textu = thread4.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringUtil.transform("", 95), 14));
                                item.textv = thread4.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringUtil.transform("", 15), 94));
                            }
                            JSONObject thread5 = responseListArr.getJSONObject(i).getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(27, ""), 3));
                            if (thread5 != null) {
                                item.textw = thread5.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringDecoder.decode(104, ""), 5));
                                item.textx = thread5.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringUtil.transform("", 111), 4));
                                item.texty = thread5.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringDecoder.decode(18, ""), 104));
                                item.textz = thread5.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringUtil.transform("", 18), 225));
                                item.textA = thread5.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringUtil.transform("", 76), 123));
                            }
                            items.add(item);
                            // Runs once per parsed row, each time with the activity.
                            XmlCatalog.getInstance().addItems(BbsFragment.getSearchList(this.outerFragment()));
                            i++;
                        }
                    }
                    // An answer with no rows increments totalPages, and any rows reset it.
                    // Example: 0 rows after a previous count of 2 gives 3.
                    if (items.size() < 1) {
                        BbsFragment fragment = BbsFragment.this;
                        BbsFragment.setTotalPages(fragment, BbsFragment.getTotalPages(fragment) + 1);
                    } else {
                        BbsFragment.setTotalPages(BbsFragment.this, 0);
                    }
                } catch (Exception ex) {
                    // Any exception during parsing is logged and the rows parsed so far are
                    // returned. failed stays false, so onPostExecute stores those rows.
                    Logger.error(BbsFragment.logTag(), ex);
                }
            } else {
                this.failed = true;
            }
            // Never null: the method returns either the filled list or an empty one.
            return items;
        }
    }

    public interface Callback {}

    /**
     * RecyclerView adapter over the fragment's bbsItems list, with two view types. Level-2 records
     * are bound as full rows, and level-1 records are the footer placeholder that addItem and
     * removeItem manage.
     */
    public class BbsRecyclerAdapter extends RecyclerView.Adapter<BbsRecyclerAdapter.ItemViewHolder> {
        /**
         * True while the footer placeholder is in the list; addItem and removeItem check it so at
         * most one footer is present.
         */
        private boolean dirty = false;
        /**
         * Online badges: a status of 1 to 4 picks iconIds[status - 1].
         */
        private int[] iconIds = {R.drawable._11_ic_content_3366, R.drawable._11_ic_content_3367,
                R.drawable._11_ic_content_3368, R.drawable._11_ic_content_3369};
        /**
         * Same list object as the fragment's bbsItems, so rows appended there appear here after a
         * notify call.
         */
        private List<StateStore.ItemRecord> items;
        private final LayoutInflater inflater;
        /**
         * Holds the row layout id passed in by onCreateView; it is inflated for view type 2.
         */
        private int count;

        public BbsRecyclerAdapter(Context context, List<StateStore.ItemRecord> items, int layoutId) {
            this.items = items;
            this.inflater = LayoutInflater.from(context);
            this.count = layoutId;
        }

        // Static accessor for the adapter's item list.
        static List getItems(BbsRecyclerAdapter adapter) {
            return adapter.items;
        }

        /**
         * outer and getFragment both return the enclosing fragment for the click listeners and for
         * image loading.
         */
        BbsFragment outer() {
            return BbsFragment.this;
        }

        BbsFragment getFragment() {
            return BbsFragment.this;
        }

        @Override
        public int getItemCount() {
            // The footer row is counted too while it is present.
            return this.items.size();
        }

        // Rows are type 2; the footer row that addItem appends is type 1.
        @Override
        public int getItemViewType(int position) {
            // Each record's level is returned as the view type. A record with any level other than
            // 1 or 2 reaches onCreateViewHolder's switch without a matching case.
            return this.items.get(position).level;
        }

        // Logs the current state, then appends a placeholder row if none is pending.
        public void addItem() {
            int tagSeed;
            int tagDivisor;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                tagSeed = 1;
                tagDivisor = 1;
                tagKey = 1;
            } else {
                tagSeed = StringDecoder.seed();
                tagDivisor = tagSeed;
                tagKey = -29;
            }
            String tag = StringDecoder.decode(tagKey,
                    tagSeed * 5 % tagDivisor != 0 ? TextHelper.transform("", 77) : "");
            int parseInt = Integer.parseInt("0");
            BbsFragment.BbsRecyclerAdapter adapter = null;
            int step;
            String numberText;
            StringBuilder sb;
            if (parseInt != 0) {
                step = 13;
                numberText = "0";
                sb = null;
            } else {
                sb = new StringBuilder();
                numberText = "0";
                step = 15;
            }
            int messageKey;
            if (step != 0) {
                messageKey = 6;
                numberText = "0";
            } else {
                messageKey = 1;
            }
            int messageSeed;
            int messageDivisor;
            int messageFactor;
            if (Integer.parseInt(numberText) != 0) {
                messageSeed = 1;
                messageDivisor = 1;
                messageFactor = 1;
            } else {
                messageSeed = StringDecoder.seed();
                messageDivisor = messageSeed;
                messageFactor = 3;
            }
            Logger.write(tag,
                    sb.append(StringDecoder.decode(messageKey,
                    messageSeed * messageFactor % messageDivisor == 0 ? ""
                    : StringDecoder.decode(40, ""))).append(dirty).toString());
            // The dirty flag keeps a second call from appending another footer.
            if (!dirty) {
                StateStore.ItemRecord itemRecord;
                if (Integer.parseInt("0") != 0) {
                    itemRecord = null;
                } else {
                    dirty = true;
                    itemRecord = new StateStore.ItemRecord();
                }
                // Level 1 makes getItemViewType select the footer layout.
                itemRecord.level = 1;
                int next;
                if (Integer.parseInt("0") != 0) {
                    next = 9;
                } else {
                    items.add(itemRecord);
                    next = 10;
                }
                BbsFragment.BbsRecyclerAdapter target;
                if (next != 0) {
                    target = this;
                    adapter = target;
                } else {
                    target = null;
                }
                // Notifies the index of the new last element. With 10 rows the footer goes to
                // index 10, and the size becomes 11.
                target.notifyItemInserted(adapter.items.size() - 1);
            }
        }

        // Logs the current state, then drops the placeholder row if one is pending.
        public void removeItem() {
            String indexText = "0";
            int tagSeed;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                tagSeed = 1;
                tagKey = 5;
            } else {
                tagSeed = StringDecoder.seed();
                tagKey = 20;
            }
            String tag = StringDecoder.decode(tagKey, tagSeed * 3 % tagSeed != 0 ? TextHelper.transform("", 74) : "");
            int parseInt = Integer.parseInt("0");
            int step = 7;
            String pendingText = "0";
            BbsFragment.BbsRecyclerAdapter adapter = null;
            String numberText;
            StringBuilder sb;
            int messageStep;
            if (parseInt != 0) {
                numberText = "0";
                sb = null;
                messageStep = 7;
            } else {
                sb = new StringBuilder();
                messageStep = 4;
                numberText = "0";
            }
            int messageKey;
            if (messageStep != 0) {
                messageKey = 92;
                numberText = "0";
            } else {
                messageKey = 1;
            }
            int messageSeed;
            int messageDivisor;
            int messageFactor;
            if (Integer.parseInt(numberText) != 0) {
                messageSeed = 1;
                messageDivisor = 1;
                messageFactor = 1;
            } else {
                messageSeed = StringDecoder.seed();
                messageDivisor = messageSeed;
                messageFactor = 3;
            }
            Logger.write(tag,
                    sb.append(StringDecoder.decode(messageKey,
                    messageSeed * messageFactor % messageDivisor == 0 ? ""
                    : StringDecoder.decode(86, ""))).append(dirty).toString());
            if (dirty) {
                int parseIntInner = Integer.parseInt("0");
                int next = 0;
                List<StateStore.ItemRecord> list;
                if (parseIntInner != 0) {
                    step = 11;
                    pendingText = "0";
                    list = null;
                } else {
                    // dirty is cleared before the removal.
                    dirty = false;
                    list = items;
                }
                int size;
                if (step != 0) {
                    size = items.size();
                } else {
                    next = step + 15;
                    indexText = pendingText;
                    size = 1;
                }
                if (Integer.parseInt(indexText) != 0) {
                    next += 6;
                } else {
                    // Removes the last element, which has to be the footer. With 11 entries, index
                    // 10 is removed, and notifyItemRemoved gets the new size 10, which is the same
                    // index.
                    list.remove(size - 1);
                    next += 10;
                }
                BbsFragment.BbsRecyclerAdapter target;
                if (next != 0) {
                    target = this;
                    adapter = target;
                } else {
                    target = null;
                }
                target.notifyItemRemoved(adapter.items.size());
            }
        }

        /**
         * Binds level-2 rows only; the footer keeps its inflated layout. Views that a branch
         * leaves untouched keep whatever the recycled holder showed last.
         */
        @Override
        public void onBindViewHolder(ItemViewHolder holder, final int position) {
            StateStore.ItemRecord item = Integer.parseInt("0") != 0 ? null : items.get(position);
            if (item.level == 2) {
                // An item click reads the record at the position captured when the row was bound,
                // and opens a detail screen through S20_00_038_00.
                View.OnClickListener itemClickListener = Integer.parseInt("0") != 0 ? null : new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        List list = Integer.parseInt("0") != 0 ? null : getItems(BbsRecyclerAdapter.this);
                        StateStore.ItemRecord clicked = (StateStore.ItemRecord) list.get(position);
                        // A click on a record whose likeFlag equals the literal compared here does
                        // nothing.
                        if ("".equals(clicked.likeFlag)) {
                            return;
                        }
                        // handle starts as the board id. For three decoded board ids it is
                        // replaced by the row's category, and for a fourth by a decoded constant;
                        // for any other board it stays the board id.
                        String handle = Integer.parseInt("0") != 0 ? null : getBoardId(outer());
                        String boardId = Integer.parseInt("0") != 0 ? null : getBoardId(BbsFragment.this);
                        int key = StringDecoder.key();
                        if (TextUtils.equals(boardId,
                                StringDecoder.decode(5, key * 3 % key != 0 ? StringDecoder.decode(24, "") : ""))) {
                            handle = clicked.category;
                        } else {
                            boardId = Integer.parseInt("0") != 0 ? null : getBoardId(outer());
                            key = StringDecoder.key();
                            if (TextUtils.equals(boardId,
                                    StringDecoder.decode(5, key * 2 % key == 0 ? "" : StringDecoder.decode(97, "")))) {
                                handle = clicked.category;
                            } else {
                                boardId = Integer.parseInt("0") != 0 ? null : getBoardId(outer());
                                key = StringDecoder.key();
                                if (TextUtils.equals(boardId,
                                        StringDecoder.decode(-6, key * 3 % key == 0 ? "" : StringDecoder.decode(70, "")))) {
                                    handle = clicked.category;
                                } else {
                                    boardId = Integer.parseInt("0") != 0 ? null : getBoardId(outer());
                                    key = StringDecoder.key();
                                    if (TextUtils.equals(boardId,
                                            StringDecoder.decode(147, key * 5 % key == 0 ? "" : StringDecoder.decode(69, "")))) {
                                        key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.key();
                                        handle = StringDecoder.decode(5, key * 3 % key == 0 ? "" : StringDecoder.decode(34, ""));
                                    }
                                }
                            }
                        }
                        // The activity is told a navigation is starting before the next screen
                        // opens.
                        getSearchActivity(BbsFragment.this).setNavigating(true);
                        key = StringDecoder.key();
                        // A handle equal to this decoded value also passes the row's category.
                        // Every other handle uses the plain show call.
                        if (handle.equals(StringDecoder.decode(88, key * 3 % key == 0 ? "" : StringDecoder.decode(83, "")))) {
                            S20_00_038_00.showWithCategory(BbsFragment.this.getActivity(), handle, clicked.category, clicked.userId,
                                    clicked.contentId);
                        } else {
                            S20_00_038_00.show(BbsFragment.this.getActivity(), handle, clicked.userId, clicked.contentId);
                        }
                    }

                };

                holder.itemView.setOnClickListener(itemClickListener);
                String sexValue;
                if (Integer.parseInt("0") != 0) {
                    sexValue = null;
                } else {
                    // The frame is hidden first and shown again only when a thumbnail is loaded
                    // from a URL.
                    holder.frameImage.setVisibility(View.GONE);
                    sexValue = "";
                }
                // nicknameのカラーリングとサムネイル
                if (sexValue.equals(item.sex)) {
                    // Title colour and placeholder image follow item.sex. One value gives blue and
                    // the first placeholder; any other value gives pink and the second
                    // placeholder.
                    int color = ColorCompat.getColor(
                            Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.blue_1089de);
                    String imageUrl;
                    if (Integer.parseInt("0") != 0) {
                        imageUrl = null;
                    } else {
                        holder.titleText.setTextColor(color);
                        imageUrl = item.imageUrl;
                    }
                    int key = TextHelper.key();
                    // A URL that does not contain the decoded marker is loaded through the image
                    // loader, with the drawable passed as third argument. A URL that contains the
                    // marker shows only that drawable.
                    if (imageUrl.indexOf(TextHelper.transform(key * 2 % key != 0 ? StringDecoder.decode(98, "") : "", 98)) < 0) {
                        ImageLoader loader;
                        if (Integer.parseInt("0") != 0) {
                            loader = null;
                        } else {
                            holder.frameImage.setVisibility(View.VISIBLE);
                            loader = getImageLoader(getFragment());
                        }
                        loader.load(item.imageUrl, holder.thumbnail, R.drawable._20_ic_content_2513);
                    } else {
                        holder.thumbnail.setImageResource(R.drawable._20_ic_content_2513);
                    }
                } else {
                    int color = ColorCompat.getColor(
                            Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.pink_ff6599);
                    String imageUrl;
                    if (Integer.parseInt("0") != 0) {
                        imageUrl = null;
                    } else {
                        holder.titleText.setTextColor(color);
                        imageUrl = item.imageUrl;
                    }
                    int key = TextHelper.key();
                    if (imageUrl.indexOf(TextHelper.transform(key * 5 % key != 0 ? TextHelper.transform("", 116) : "", 2365)) < 0) {
                        ImageLoader loader;
                        if (Integer.parseInt("0") != 0) {
                            loader = null;
                        } else {
                            holder.frameImage.setVisibility(View.VISIBLE);
                            loader = getImageLoader(getFragment());
                        }
                        loader.load(item.imageUrl, holder.thumbnail, R.drawable._20_ic_content_2514);
                    } else {
                        holder.thumbnail.setImageResource(R.drawable._20_ic_content_2514);
                    }
                }

                final String genreId;
                final String category;
                if (Integer.parseInt("0") != 0) {
                    genreId = null;
                    category = item.genreId;
                } else {
                    // genreId and category are copied into finals for the thumbnail listener.
                    genreId = item.genreId;
                    category = item.category;
                }
                // A thumbnail click opens a screen for the row's genre. The screen name is decoded
                // with shift -9 for restricted categories and 123 otherwise, and a slide
                // transition follows.
                View.OnClickListener thumbnailClickListener = Integer.parseInt("0") != 0 ? null : new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        S20_00_095_BBSSearchList activity = getSearchActivity(BbsFragment.this);
                        int key = 1;
                        activity.setNavigating(true);
                        BaseActivity baseActivity = getSearchActivity(BbsFragment.this);
                        boolean restricted = GenreResolver.isRestricted(category);
                        int divisor;
                        int shift;
                        if (Integer.parseInt("0") != 0) {
                            divisor = 1;
                            shift = 1;
                        } else {
                            key = StringDecoder.key();
                            divisor = key;
                            shift = restricted ? -9 : 123;
                        }
                        String mask = key * 3 % divisor == 0 ? "" : TextHelper.transform("", restricted ? 18 : 67);
                        String screen = StringDecoder.decode(shift, mask);
                        BbsRecyclerAdapter adapter;
                        if (Integer.parseInt("0") != 0) {
                            adapter = null;
                        } else {
                            baseActivity.openScreen(genreId, screen, "");
                            adapter = BbsRecyclerAdapter.this;
                        }
                        getSearchActivity(adapter.outer())
                                .overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }

                };
                holder.thumbnail.setOnClickListener(thumbnailClickListener);

                // コーナー名
                if (holder.genreIcon != null) {
                    // The genre text comes from genreName. Colour and icon are chosen by comparing
                    // category with a chain of literal and decoded codes, and the first match
                    // wins.
                    if (!"".equals(item.category)) {
                        "".equals(item.category);
                    }
                    if (Integer.parseInt("0") == 0) {
                        holder.genreText.setText(item.genreName);
                    }
                    if ("".equals(item.category)) {
                        holder.genreText.setTextColor(ColorCompat.getColor(
                                Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.red));
                        holder.genreIcon.setImageResource(R.drawable._20_ic_content_2516);
                    } else if ("".equals(item.category)) {
                        holder.genreText.setTextColor(ColorCompat.getColor(
                                Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.blue));
                        holder.genreIcon.setImageResource(R.drawable._20_ic_content_2517);
                    } else {
                        int key = TextHelper.key();
                        String mask = key * 3 % key == 0 ? "" : TextHelper.transform("", 5);
                        if ((Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 5) : mask).equals(item.category)) {
                            holder.genreText.setTextColor(ColorCompat.getColor(
                                    Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.pink_f34991));
                            holder.genreIcon.setImageResource(R.drawable._20_ic_content_2518);
                        } else if ("".equals(item.category)) {
                            holder.genreText.setTextColor(ColorCompat.getColor(
                                    Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.orange_ff9900));
                            holder.genreIcon.setImageResource(R.drawable._20_ic_content_2519);
                        } else if ("".equals(item.category)) {
                            holder.genreText.setTextColor(ColorCompat.getColor(
                                    Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.green_06b777));
                            holder.genreIcon.setImageResource(R.drawable._20_ic_content_2520);
                        } else if ("".equals(item.category)) {
                            holder.genreText.setTextColor(ColorCompat.getColor(
                                    Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.purple_9949f3));
                            holder.genreIcon.setImageResource(R.drawable._20_ic_content_2521);
                        } else {
                            key = TextHelper.key();
                            mask = key * 4 % key == 0 ? "" : TextHelper.transform("", 28);
                            if ((Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 159) : mask).equals(item.category)) {
                                holder.genreText.setTextColor(ColorCompat.getColor(
                                        Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.pink_ff00c0));
                                holder.genreIcon.setImageResource(R.drawable._20_ic_content_2522);
                            } else if ("".equals(item.category)) {
                                holder.genreText.setTextColor(ColorCompat.getColor(
                                        Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.blue));
                                holder.genreIcon.setImageResource(R.drawable._20_ic_content_2579);
                            } else if ("".equals(item.category)) {
                                holder.genreText.setTextColor(ColorCompat.getColor(
                                        Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.orange_ff9900));
                                holder.genreIcon.setImageResource(R.drawable._20_ic_content_2578);
                            } else {
                                key = TextHelper.key();
                                mask = key * 4 % key != 0 ? StringDecoder.decode(13, "") : "";
                                if ((Integer.parseInt("0") == 0 ? TextHelper.transform(mask, -25) : mask).equals(item.category)) {
                                    holder.genreText.setTextColor(ColorCompat.getColor(
                                            Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.pink_f34991));
                                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2525);
                                } else if ("".equals(item.category)) {
                                    holder.genreText.setTextColor(ColorCompat.getColor(
                                            Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.green_06b777));
                                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2526);
                                } else {
                                    key = TextHelper.key();
                                    mask = key * 5 % key != 0 ? TextHelper.transform("", 48) : "";
                                    if ((Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 5) : mask).equals(item.category)) {
                                        holder.genreText.setTextColor(ColorCompat.getColor(
                                                Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.blue_1fbafb));
                                        holder.genreIcon.setImageResource(R.drawable._20_ic_content_2527);
                                    } else {
                                        key = TextHelper.key();
                                        mask = key * 2 % key != 0 ? TextHelper.transform("", 34) : "";
                                        if ((Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 779) : mask).equals(item.category)) {
                                            holder.genreText.setTextColor(ColorCompat.getColor(
                                                    Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.purple_9949f3));
                                            holder.genreIcon.setImageResource(R.drawable._20_ic_content_2528);
                                        } else {
                                            // 以下のコーナーは文字色のみ設定する
                                            key = TextHelper.key();
                                            mask = key * 4 % key == 0 ? "" : TextHelper.transform("(((((((", 25);
                                            if ((Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 205) : mask).equals(item.category)) {
                                                holder.genreText.setTextColor(ColorCompat.getColor(
                                                        Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.read));
                                            } else {
                                                key = TextHelper.key();
                                                mask = key * 4 % key == 0 ? "" : TextHelper.transform("", 74);
                                                if ((Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 4) : mask).equals(item.category)) {
                                                    holder.genreText.setTextColor(ColorCompat.getColor(
                                                            Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.deep_blue));
                                                } else {
                                                    key = TextHelper.key();
                                                    mask = key * 5 % key != 0 ? StringDecoder.decode(86, "") : "";
                                                    if ((Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 2793) : mask).equals(item.category)) {
                                                        holder.genreText.setTextColor(ColorCompat.getColor(
                                                                Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.brown_bf8353));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // date
                try {
                    // The parse with dateFormat decides only whether the text is set. On success
                    // the shown text comes from TextHelper.parseAndFormatDateAlt, and the
                    // displayDateFormat result is discarded. On ParseException the error is logged
                    // and the date text is not set.
                    DateFormat format = getDateFormat();
                    String dateValue = item.date;
                    Date date;
                    if (Integer.parseInt("0") != 0) {
                        date = null;
                    } else {
                        date = format.parse(dateValue);
                        format = getDisplayDateFormat();
                    }
                    format.format(date);
                    holder.dateText.setText(app.log.TextHelper.parseAndFormatDateAlt(item.date));
                } catch (ParseException error) {
                    Logger.i(getEmptyString(), error);
                }
                StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
                builder.append("");
                if (Integer.parseInt("0") == 0) {
                    // replyCount is shown after a literal prefix.
                    builder.append(item.replyCount);
                }
                holder.readText.setText(builder.toString());

                // 距離
                int distanceKey = TextHelper.key();
                String distanceMask = distanceKey * 5 % distanceKey != 0 ? TextHelper.transform("", 81) : "";
                // A distance equal to the decoded code shows a catalog label instead of a number.
                if ((Integer.parseInt("0") == 0 ? TextHelper.transform(distanceMask, 6) : distanceMask).equals(item.distance)) {
                    XmlCatalog catalog = XmlCatalog.getInstance();
                    Context context = App.getAppContext();
                    int key = Integer.parseInt("0") != 0 ? 1 : TextHelper.key();
                    XmlCatalog.NamedValue categoryValue = catalog.findCategoryByCode(context,
                            TextHelper.transform(key * 5 % key != 0 ? StringDecoder.decode(44, "") : "", -117));
                    if (categoryValue != null) {
                        holder.distanceText.setText(categoryValue.getLabel());
                    }
                } else {
                    // Otherwise shows distance minus distanceBase, floored at 0: 150 and 120 give
                    // 30, while 120 and 150 give 0. A non-numeric or null value is logged and 0 is
                    // shown.
                    int diff;
                    try {
                        String distance = item.distance;
                        int current;
                        String base;
                        if (Integer.parseInt("0") != 0) {
                            current = 1;
                            base = null;
                        } else {
                            current = Integer.parseInt(distance);
                            base = item.distanceBase;
                        }
                        diff = current - Integer.parseInt(base);
                        if (diff < 0) {
                            diff = 0;
                        }
                    } catch (Exception error) {
                        Logger.i(getEmptyString(), error);
                        diff = 0;
                    }
                    holder.distanceText.setText(String.valueOf(diff));
                }

                // ハート
                if ("".equals(item.likeFlag)) {
                    // The heart appears for the same likeFlag value that makes an item click do
                    // nothing.
                    holder.heartIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.heartIcon.setVisibility(View.GONE);
                }

                holder.titleText.setText(Integer.parseInt("0") != 0 ? null : item.title);

                if ("".equals(item.hasProfile)) {
                    holder.hasProfileText.setVisibility(View.VISIBLE);
                    holder.photoCountText.setVisibility(View.VISIBLE);
                    try {
                        // The profile photo count is clamped to 0..3: "7" shows 3 and "-2" shows
                        // 0. A non-numeric count is logged and the text keeps its previous value.
                        int photoCount = Integer.parseInt(item.photoCount);
                        if (photoCount < 0) {
                            photoCount = 0;
                        } else if (photoCount > 3) {
                            photoCount = 3;
                        }
                        holder.photoCountText.setText((Integer.parseInt("0") != 0 ? null : new StringBuilder()).append("")
                                .append(photoCount).toString());
                    } catch (Exception error) {
                        Logger.i(getEmptyString(), error);
                    }
                } else {
                    holder.hasProfileText.setVisibility(View.GONE);
                    holder.photoCountText.setVisibility(View.GONE);
                }

                // 掲示板プロフィール
                if (!GenreResolver.isRestricted(item.category) && "".equals(item.hasOldProfile)) {
                    holder.hasOldProfileText.setVisibility(View.VISIBLE);
                    holder.oldPhotoCountText.setVisibility(View.VISIBLE);
                    try {
                        // Same pattern, clamped to 0..5 and shown only for categories that
                        // GenreResolver does not restrict.
                        int photoCount = Integer.parseInt(item.oldPhotoCount);
                        if (photoCount < 0) {
                            photoCount = 0;
                        } else if (photoCount > 5) {
                            photoCount = 5;
                        }
                        StringBuilder countBuilder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
                        countBuilder.append("");
                        holder.oldPhotoCountText.setText(countBuilder.append(photoCount).toString());
                    } catch (Exception error) {
                        Logger.i(getEmptyString(), error);
                    }
                } else {
                    holder.hasOldProfileText.setVisibility(View.GONE);
                    holder.oldPhotoCountText.setVisibility(View.GONE);
                }

                // 掲示板写メ
                if (!GenreResolver.isRestricted(item.category) && !TextUtils.isEmpty(item.bbsImage)) {
                    // The board-image marker shows when the category is not restricted and
                    // bbsImage is non-empty.
                    holder.hasBbsImageText.setVisibility(View.VISIBLE);
                } else {
                    holder.hasBbsImageText.setVisibility(View.GONE);
                }

                if ("".equals(item.sex)) {
                    holder.sexIcon.setImageResource(R.drawable.ic_content_2573);
                } else {
                    holder.sexIcon.setImageResource(R.drawable.ic_content_2572);
                }

                holder.nicknameText.setText(Integer.parseInt("0") != 0 ? null : app.log.TextHelper.replaceMatches(item.nickname));
                if (!TextUtils.isEmpty(item.age)) {
                    // Age text passes through TextHelper.format and is set only when present.
                    holder.ageText.setText(app.log.TextHelper.format(item.age));
                }

                // 都道府県
                regionBlock:
                {
                    areaBlock:
                    {
                        // Decides where the area and region texts come from. If the board passes
                        // these id checks and the row has a category, a matching areaType takes
                        // the area from the cache and the region from XmlCatalog2, then leaves
                        // regionText visible through break regionBlock. Any other areaType takes
                        // the area from the catalog. Boards that fail the checks use the cached
                        // area name. Every path except the first ends with regionText hidden.
                        if (!TextUtils.equals(getBoardId(BbsFragment.this), "")
                                && !TextUtils.equals(getBoardId(BbsFragment.this), "")) {
                            String boardId;
                            int key;
                            if (Integer.parseInt("0") != 0) {
                                boardId = null;
                                key = 1;
                            } else {
                                boardId = getBoardId(BbsFragment.this);
                                key = TextHelper.key();
                            }
                            if (!TextUtils.equals(boardId,
                                    TextHelper.transform(key * 5 % key != 0 ? StringDecoder.decode(53, "") : "", -2))) {
                                if (Integer.parseInt("0") != 0) {
                                    boardId = null;
                                    key = 1;
                                } else {
                                    boardId = getBoardId(BbsFragment.this);
                                    key = TextHelper.key();
                                }
                                if (!TextUtils.equals(boardId,
                                        TextHelper.transform(key * 2 % key != 0 ? TextHelper.transform("", 111) : "", 9))
                                        && !TextUtils.equals(item.category, "")) {
                                    if ("".equals(item.areaType)) {
                                        if (!TextUtils.isEmpty(item.areaId)) {
                                            HashMap cache;
                                            String areaId;
                                            if (Integer.parseInt("0") != 0) {
                                                cache = null;
                                                areaId = null;
                                            } else {
                                                cache = getCache(BbsFragment.this);
                                                areaId = item.areaId;
                                            }
                                            // The cache is looked up by areaId and the value is
                                            // cast to CatalogLoader.CacheEntry. A missing entry
                                            // leaves areaText as it was.
                                            CatalogLoader.CacheEntry entry = (CatalogLoader.CacheEntry) cache.get(areaId);
                                            if (entry != null) {
                                                String areaName = entry.getName();
                                                key = TextHelper.key();
                                                // The name gets a literal suffix when it equals any
                                                // of three decoded names, or when it contains none
                                                // of three literals; otherwise it is used unchanged.
                                                if (areaName.equals(TextHelper.transform(
                                                        key * 5 % key != 0 ? TextHelper.transform("", 37) : "", 24))) {
                                                    StringBuilder nameBuilder = new StringBuilder();
                                                    String suffix;
                                                    if (Integer.parseInt("0") == 0) {
                                                        nameBuilder.append(areaName);
                                                        suffix = "";
                                                    } else {
                                                        suffix = null;
                                                    }
                                                    areaName = nameBuilder.append(suffix).toString();
                                                } else {
                                                    key = TextHelper.key();
                                                    if (!areaName.equals(TextHelper.transform(
                                                            key * 3 % key != 0 ? StringDecoder.decode(117, "") : "", 126))) {
                                                        key = TextHelper.key();
                                                        if (areaName.equals(TextHelper.transform(
                                                                key * 2 % key == 0 ? "" : TextHelper.transform("", 119), 6))) {
                                                            StringBuilder nameBuilder = new StringBuilder();
                                                            String suffix;
                                                            if (Integer.parseInt("0") == 0) {
                                                                nameBuilder.append(areaName);
                                                                suffix = "";
                                                            } else {
                                                                suffix = null;
                                                            }
                                                            areaName = nameBuilder.append(suffix).toString();
                                                        } else if (areaName.indexOf("") < 0
                                                                && areaName.indexOf("") < 0
                                                                && areaName.indexOf("") < 0) {
                                                            StringBuilder nameBuilder = new StringBuilder();
                                                            String suffix;
                                                            if (Integer.parseInt("0") == 0) {
                                                                nameBuilder.append(areaName);
                                                                suffix = "";
                                                            } else {
                                                                suffix = null;
                                                            }
                                                            areaName = nameBuilder.append(suffix).toString();
                                                        }
                                                    } else {
                                                        StringBuilder nameBuilder = new StringBuilder();
                                                        String suffix;
                                                        if (Integer.parseInt("0") == 0) {
                                                            nameBuilder.append(areaName);
                                                            suffix = "";
                                                        } else {
                                                            suffix = null;
                                                        }
                                                        areaName = nameBuilder.append(suffix).toString();
                                                    }
                                                }
                                                holder.areaText.setText(areaName);
                                            }
                                        }
                                        XmlCatalog2 catalog = XmlCatalog2.getInstance();
                                        Context context = App.getAppContext();
                                        key = Integer.parseInt("0") != 0 ? 1 : TextHelper.key();
                                        String mask = key * 5 % key != 0 ? StringDecoder.decode(9, "") : "";
                                        XmlCatalog2.Item region = catalog.findItem(context,
                                                Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 26) : mask, item.regionId);
                                        if (region != null) {
                                            holder.regionText.setVisibility(View.VISIBLE);
                                            holder.regionText.setText(region.getLabel());
                                        }
                                        // Skips the hide at the end of regionBlock, so regionText
                                        // stays visible when a region was found.
                                        break regionBlock;
                                    }
                                    XmlCatalog2 catalog = XmlCatalog2.getInstance();
                                    Context context = App.getAppContext();
                                    key = Integer.parseInt("0") != 0 ? 1 : TextHelper.key();
                                    String mask = key * 2 % key == 0 ? "" : TextHelper.transform("", 3);
                                    XmlCatalog2.Item region = catalog.findItem(context,
                                            Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 369) : mask, item.regionId);
                                    if (region != null) {
                                        holder.areaText.setText(region.getLabel());
                                    }
                                    // Jumps past the cache lookup to the line that hides
                                    // regionText.
                                    break areaBlock;
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(item.areaId)) {
                            HashMap cache;
                            String areaId;
                            if (Integer.parseInt("0") != 0) {
                                cache = null;
                                areaId = null;
                            } else {
                                cache = getCache(BbsFragment.this);
                                areaId = item.areaId;
                            }
                            CatalogLoader.CacheEntry entry = (CatalogLoader.CacheEntry) cache.get(areaId);
                            if (entry != null) {
                                holder.areaText.setText(entry.getName());
                            }
                        }
                    }
                    // Every path reaches this line except break regionBlock.
                    holder.regionText.setVisibility(View.GONE);
                }

                // 設定されているメモ
                if (TextUtils.isEmpty(item.memo)) {
                    holder.mMemoPanel.setVisibility(View.GONE);
                } else {
                    TextView memoText;
                    if (Integer.parseInt("0") != 0) {
                        memoText = null;
                    } else {
                        holder.mMemoPanel.setVisibility(View.VISIBLE);
                        memoText = holder.mMemoText;
                    }
                    String memo = item.memo;
                    String replacement = Integer.parseInt("0") != 0 ? null : " ";
                    memoText.setText(app.log.TextHelper.replaceMatches(memo.replace("\n", replacement))); // 改行は表示上スペースに置き換え
                    Context context;
                    String memoIcon;
                    if (Integer.parseInt("0") != 0) {
                        context = null;
                        memoIcon = null;
                    } else {
                        context = App.getAppContext();
                        memoIcon = item.memoIcon;
                    }
                    // The memo icon URL is looked up by the record's icon key. An empty result
                    // leaves the icon as it was.
                    String iconUrl = XmlStringLookup.lookup(context, memoIcon);
                    if (!TextUtils.isEmpty(iconUrl)) {
                        getImageLoader(BbsFragment.this).load(iconUrl, holder.mMemoIcon, R.drawable._09_03_ic_content_0330);
                    }
                }

                // オンライン中かを表示する
                holder.onlineIcon.setVisibility(View.GONE);
                // Status 1 to 4 shows iconIds[status - 1], so 3 shows the third icon. 0, negative
                // values and 5 or more leave it hidden. A non-numeric status throws
                // NumberFormatException out of onBindViewHolder, since nothing here catches it.
                if (!TextUtils.isEmpty(item.onlineStatus)) {
                    int onlineStatus = Integer.parseInt(item.onlineStatus);
                    if (onlineStatus < 5 && onlineStatus > 0) {
                        if (Integer.parseInt("0") == 0) {
                            holder.onlineIcon.setVisibility(View.VISIBLE);
                        }
                        holder.onlineIcon.setImageResource(iconIds[onlineStatus - 1]);
                    }
                }
            }
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View v = null;
            // viewType 2 inflates the row layout and 1 the footer. Any other value leaves v null,
            // and RecyclerView.ViewHolder rejects a null itemView with IllegalArgumentException.
            switch (viewType)
            {
                case 2:
                    v = this.inflater.inflate(this.count, parent, false);
                    break;
                case 1:
                {
                    v = this.inflater.inflate(R.layout.list_footer, parent, false);
                    // Builds the log tag and message through the string helpers, then logs the footer creation
                    int first = TextHelper.randomNumber();
                    String tag;
                    if (first * 2 % first == 0)
                    {
                        tag = "";
                    }
                    else
                    {
                        tag = StringDecoder.decode(14, "");
                    }
                    int step;
                    if (Integer.parseInt("0") != 0)
                    {
                        step = 5;
                    }
                    else
                    {
                        tag = TextHelper.transform(tag, 1225);
                        step = 13;
                    }
                    int second = 1;
                    int divisor;
                    int factor;
                    if (step != 0)
                    {
                        second = TextHelper.randomNumber();
                        divisor = second;
                        factor = 5;
                    }
                    else
                    {
                        factor = 1;
                        divisor = 1;
                    }
                    Logger.log(tag, TextHelper.transform(second * factor % divisor == 0 ? "" : TextHelper.transform("", 5), 2457));
                    break;
                }
            }
            return new ItemViewHolder(v, viewType);
        }

        /**
         * Looks up every view once per inflated layout. For the footer layout the lookups return
         * null; onBindViewHolder reads these fields only for level-2 rows.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder
        {
            RelativeLayout layoutMain;
            ImageView thumbnail;
            ImageView genreIcon;
            TextView genreText;
            TextView readText;
            TextView receiveMailText;
            TextView dateText;
            ImageView ngIcon;
            TextView titleText;
            TextView hasProfileText;
            TextView photoCountText;
            TextView hasOldProfileText;
            TextView oldPhotoCountText;
            TextView hasBbsImageText;
            ImageView sexIcon;
            TextView nicknameText;
            TextView ageText;
            TextView regionText;
            TextView cityText;
            ImageView memoIcon;
            TextView memoText;
            View memoPanel;
            ImageView frameImage;
            ImageView onlineIcon;
            // The bind code's names for views of the same item layout.
            TextView distanceText;
            View heartIcon;
            TextView areaText;
            View mMemoPanel;
            TextView mMemoText;
            ImageView mMemoIcon;

            /**
             * regionText and cityText both refer to R.id.textCity, while areaText refers to
             * R.id.textRegion. distanceText shares textReceiveMail with receiveMailText, and
             * heartIcon shares imgNgIcon with ngIcon.
             */
            public ItemViewHolder(View v, int type)
            {
                super(v);
                this.layoutMain = null;
                this.thumbnail = null;
                this.genreIcon = null;
                this.genreText = null;
                this.readText = null;
                this.receiveMailText = null;
                this.dateText = null;
                this.ngIcon = null;
                this.titleText = null;
                this.hasProfileText = null;
                this.photoCountText = null;
                this.hasOldProfileText = null;
                this.oldPhotoCountText = null;
                this.hasBbsImageText = null;
                this.sexIcon = null;
                this.nicknameText = null;
                this.ageText = null;
                this.regionText = null;
                this.cityText = null;
                this.memoIcon = null;
                this.memoText = null;
                this.memoPanel = null;
                this.frameImage = null;
                // These lookups overwrite the null assignments above; onlineIcon and the fields
                // after it get their only value here.
                this.layoutMain = (RelativeLayout) v.findViewById(R.id.layoutMain);
                this.frameImage = (ImageView) v.findViewById(R.id.imgFrame);
                this.thumbnail = (ImageView) v.findViewById(R.id.imgThumbnail);
                this.genreIcon = (ImageView) v.findViewById(R.id.imageGenreName);
                this.genreText = (TextView) v.findViewById(R.id.textGenre);
                this.dateText = (TextView) v.findViewById(R.id.textDate);
                this.readText = (TextView) v.findViewById(R.id.textRead);
                this.receiveMailText = (TextView) v.findViewById(R.id.textReceiveMail);
                this.ngIcon = (ImageView) v.findViewById(R.id.imgNgIcon);
                this.titleText = (TextView) v.findViewById(R.id.textTitle);
                this.hasProfileText = (TextView) v.findViewById(R.id.textHasProfile);
                this.photoCountText = (TextView) v.findViewById(R.id.textPhotoCount);
                this.hasOldProfileText = (TextView) v.findViewById(R.id.textHasOldProfile);
                this.oldPhotoCountText = (TextView) v.findViewById(R.id.textOldPhotoCount);
                this.hasBbsImageText = (TextView) v.findViewById(R.id.textHasBbsImage);
                this.sexIcon = (ImageView) v.findViewById(R.id.imgSex);
                this.nicknameText = (TextView) v.findViewById(R.id.textNickname);
                this.ageText = (TextView) v.findViewById(R.id.textAge);
                this.regionText = (TextView) v.findViewById(R.id.textCity);
                this.cityText = (TextView) v.findViewById(R.id.textCity);
                this.memoIcon = (ImageView) v.findViewById(R.id.imgMemo);
                this.memoText = (TextView) v.findViewById(R.id.textMemo);
                this.memoPanel = v.findViewById(R.id.panelMemo);
                this.onlineIcon = (ImageView) v.findViewById(R.id.imgOnline);
                this.distanceText = (TextView) v.findViewById(R.id.textReceiveMail);
                this.heartIcon = v.findViewById(R.id.imgNgIcon);
                this.areaText = (TextView) v.findViewById(R.id.textRegion);
                this.mMemoPanel = v.findViewById(R.id.panelMemo);
                this.mMemoText = (TextView) v.findViewById(R.id.textMemo);
                this.mMemoIcon = (ImageView) v.findViewById(R.id.imgMemo);
            }
        }
    }


    /**
     * ListView adapter over its own record list, which the constructor creates empty. getView
     * builds rows with the same layout as the recycler adapter and keeps the view lookups in each
     * row's tag.
     */
    class LegacySearchAdapter extends BaseAdapter
    {
        private final ArrayList<StateStore.ItemRecord> items;
        private final LayoutInflater inflater;
        private final int layoutId;
        /**
         * Badge drawables for note values 1 to 4, indexed by value - 1.
         */
        private int[] badgeIcons;

        private class RowViewHolder
        {
            RelativeLayout layoutMain;
            ImageView thumbnail;
            ImageView genreIcon;
            TextView genreText;
            TextView readText;
            TextView distanceText;
            TextView dateText;
            ImageView newIcon;
            TextView titleText;
            TextView hasProfileText;
            TextView photoCountText;
            TextView hasOldProfileText;
            TextView oldPhotoCountText;
            TextView extraRow;
            ImageView sexIcon;
            TextView nicknameText;
            TextView addressText;
            TextView regionText;
            TextView cityText;
            ImageView memoIcon;
            TextView commentText;
            View commentBox;
            ImageView onlineIcon;
        }

        /**
         * Starts with an empty list; the badges are the same four drawables as the recycler
         * adapter's iconIds.
         */
        public LegacySearchAdapter(Context context, int layoutId)
        {
            this.items = new ArrayList<>();
            this.badgeIcons = new int[]{R.drawable._11_ic_content_3366, R.drawable._11_ic_content_3367, R.drawable._11_ic_content_3368, R.drawable._11_ic_content_3369};
            this.inflater = LayoutInflater.from(context);
            this.layoutId = layoutId;
        }

        /**
         * Inflates a fresh row and stores its RowViewHolder as the tag. getView calls it only when
         * no recycled view is offered.
         */
        private View createRow(int position, View convertView, ViewGroup parent)
        {
            View target = this.inflater.inflate(this.layoutId, parent, false);
            RowViewHolder holder = new RowViewHolder();
            holder.layoutMain = (RelativeLayout) target.findViewById(R.id.layoutMain);
            holder.thumbnail = (ImageView) target.findViewById(R.id.imgThumbnail);
            holder.genreIcon = (ImageView) target.findViewById(R.id.imageGenreName);
            holder.genreText = (TextView) target.findViewById(R.id.textGenre);
            holder.dateText = (TextView) target.findViewById(R.id.textDate);
            holder.readText = (TextView) target.findViewById(R.id.textRead);
            holder.distanceText = (TextView) target.findViewById(R.id.textReceiveMail);
            holder.newIcon = (ImageView) target.findViewById(R.id.imgNgIcon);
            holder.titleText = (TextView) target.findViewById(R.id.textTitle);
            holder.hasProfileText = (TextView) target.findViewById(R.id.textHasProfile);
            holder.photoCountText = (TextView) target.findViewById(R.id.textPhotoCount);
            holder.hasOldProfileText = (TextView) target.findViewById(R.id.textHasOldProfile);
            holder.oldPhotoCountText = (TextView) target.findViewById(R.id.textOldPhotoCount);
            holder.extraRow = (TextView) target.findViewById(R.id.textHasBbsImage);
            holder.sexIcon = (ImageView) target.findViewById(R.id.imgSex);
            holder.nicknameText = (TextView) target.findViewById(R.id.textNickname);
            holder.addressText = (TextView) target.findViewById(R.id.textAge);
            holder.regionText = (TextView) target.findViewById(R.id.textRegion);
            holder.cityText = (TextView) target.findViewById(R.id.textCity);
            holder.memoIcon = (ImageView) target.findViewById(R.id.imgMemo);
            holder.commentText = (TextView) target.findViewById(R.id.textMemo);
            holder.commentBox = target.findViewById(R.id.panelMemo);
            holder.onlineIcon = (ImageView) target.findViewById(R.id.imgOnline);
            target.setTag(holder);
            return target;
        }

        @Override
        public StateStore.ItemRecord getItem(int position)
        {
            // A position outside the list throws IndexOutOfBoundsException, as ArrayList.get does.
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // Every row reports id -1, so ids do not tell rows apart.
            return -1L;
        }

        @Override
        public int getCount()
        {
            return this.items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view already carries its holder in the tag, so the lookups run once per
            // inflated row.
            if (convertView == null) {
                convertView = createRow(position, convertView, parent);
            }
            RowViewHolder holder = (RowViewHolder)convertView.getTag();
            ItemRecord item = getItem(position);
            // The divider is hidden only for the last row; with 5 rows, position 4 hides it.
            if (position == getCount() - 1) {
                convertView.findViewById(R.id.viewDivider).setVisibility(View.GONE);
            }
            else {
                convertView.findViewById(R.id.viewDivider).setVisibility(View.VISIBLE);
            }
            ImageView imgFrame = (ImageView)convertView.findViewById(R.id.imgFrame);
            imgFrame.setVisibility(View.GONE);
            int seed;
            {
                // Thumbnail by gender. A URL without the decoded marker is loaded with
                // displayImage; otherwise only that gender's placeholder is shown.
                if ("".equals(item.gender)) {
                    if (item.imageUrl.indexOf(TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed == 0? "": TextHelper.transform("", 78), -40)) < 0) {
                        imgFrame.setVisibility(View.VISIBLE);
                        getImageLoader(BbsFragment.this).displayImage(item.imageUrl, holder.thumbnail, R.drawable._20_ic_content_2513);
                    }
                    else {
                        holder.thumbnail.setImageResource(R.drawable._20_ic_content_2513);
                    }
                }
                else {
                    if (item.imageUrl.indexOf(TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed == 0? "": TextHelper.transform("", 49), 299)) < 0) {
                        imgFrame.setVisibility(View.VISIBLE);
                        getImageLoader(BbsFragment.this).displayImage(item.imageUrl, holder.thumbnail, R.drawable._20_ic_content_2514);
                    }
                    else {
                        holder.thumbnail.setImageResource(R.drawable._20_ic_content_2514);
                    }
                }
            }

            if (holder.genreIcon != null) {
                // The genre name is always set. Colour and icon follow the first matching code in
                // the chain below, and the last three matches change only the colour.
                holder.genreText.setText(item.genreName);

                // Text colour and icon follow the genre code
                if ("".equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.red));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2516);
                }
                else if ("".equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.blue));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2517);
                }
                else if (TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed != 0? TextHelper.transform("", 46): "", 163).equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.pink_f34991));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2518);
                }
                else if ("".equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.orange_ff9900));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2519);
                }
                else if ("".equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.green_06b777));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2520);
                }
                else if ("".equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.purple_9949f3));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2521);
                }
                else if (TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0? TextHelper.transform("", 10): "", 97).equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.pink_ff00c0));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2522);
                }
                else if ("".equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.blue));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2579);
                }
                else if ("".equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.orange_ff9900));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2578);
                }
                else if (TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0? StringDecoder.decode(77, ""): "", 3).equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.pink_f34991));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2525);
                }
                else if ("".equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.green_06b777));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2526);
                }
                else if (TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0? StringDecoder.decode(14, ""): "", 945).equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.blue_1fbafb));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2527);
                }
                else if (TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0? StringDecoder.decode(23, ""): "", -35).equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.purple_9949f3));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2528);
                }
                else if (TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed == 0? "": StringDecoder.decode(30, ""), 5).equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.read));
                }
                else if (TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed == 0? "": StringDecoder.decode(117, ""), 53).equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.deep_blue));
                }
                else if (TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0? TextHelper.transform("", 45): "", 74).equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.brown_bf8353));
                }
            }

            try {
                // The date is parsed with displayDateFormat and shown in dateFormat's pattern, the
                // reverse of the recycler adapter's order. A ParseException is logged and the text
                // is not set.
                Date date = getDisplayDateFormat().parse(item.postedAt);
                String date2 = getDateFormat().format(date);
                holder.dateText.setText(date2);
            }
            catch (ParseException e) {
                Logger.i(getLogTag(), e);
            }

            StringBuilder builder = new StringBuilder();
            builder.append("");
            builder.append(item.readCount);
            holder.readText.setText(builder.toString());

            // A totalCount equal to the decoded code shows a catalog value. Otherwise the row
            // shows totalCount minus usedCount, floored at 0, or 0 on a parse failure. Example: 10
            // and 4 show 6.
            if (TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0? StringDecoder.decode(34, ""): "", 2401).equals(item.totalCount)) {
                XmlCatalog.NamedValue distanceInfo = XmlCatalog.getInstance().findCategoryByCode(App.getContext(), TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed != 0? StringDecoder.decode(1, ""): "", 32));
                if (distanceInfo != null) {
                    holder.distanceText.setText(distanceInfo.getValue());
                }
            }
            else {
                int distance = 0;
                try {
                    distance = Integer.parseInt(item.totalCount) - Integer.parseInt(item.usedCount);
                    if (distance < 0) {
                        distance = 0;
                    }
                }
                catch (Exception e) {
                    Logger.i(getLogTag(), e);
                }
                holder.distanceText.setText(String.valueOf(distance));
            }
            if ("".equals(item.newFlag)) {
                holder.newIcon.setVisibility(View.VISIBLE);
            } else {
                holder.newIcon.setVisibility(View.GONE);
            }
            holder.titleText.setText(item.title);
            if (TextUtils.equals(item.profileFlag, "")) {
                holder.hasProfileText.setVisibility(View.VISIBLE);
                holder.photoCountText.setVisibility(View.VISIBLE);
                try {
                    // Photo count clamped to 0..3, as in the recycler adapter.
                    int count = Integer.parseInt(item.photoCount);
                    if (count < 0) {
                        count = 0;
                    } else if (count > 3) {
                        count = 3;
                    }
                    holder.photoCountText.setText("" + count);
                } catch (Exception e) {
                    Logger.i(getLogTag(), e);
                }
            } else {
                holder.hasProfileText.setVisibility(View.GONE);
                holder.photoCountText.setVisibility(View.GONE);
            }
            {
                if (!GenreResolver.isRestricted(item.genreCode) && TextUtils.equals(item.oldProfileFlag, "")) {
                    holder.hasOldProfileText.setVisibility(View.VISIBLE);
                    holder.oldPhotoCountText.setVisibility(View.VISIBLE);
                    try {
                        // Old-profile photo count clamped to 0..5.
                        int count = Integer.parseInt(item.oldPhotoCount);
                        if (count < 0) {
                            count = 0;
                        } else if (count > 5) {
                            count = 5;
                        }
                        holder.oldPhotoCountText.setText("" + count);
                    } catch (Exception e) {
                        Logger.i(getLogTag(), e);
                    }
                } else {
                    holder.hasOldProfileText.setVisibility(View.GONE);
                    holder.oldPhotoCountText.setVisibility(View.GONE);
                }
            }
            // The extra row is hidden for restricted genres and for an empty extraInfo.
            if (GenreResolver.isRestricted(item.genreCode) || TextUtils.isEmpty(item.extraInfo)) {
                holder.extraRow.setVisibility(View.GONE);
            }
            else {
                holder.extraRow.setVisibility(View.VISIBLE);
            }
            if (TextUtils.equals(item.gender, "")) {
                holder.sexIcon.setImageResource(R.drawable.ic_content_2573);
            } else {
                holder.sexIcon.setImageResource(R.drawable.ic_content_2572);
            }

            holder.nicknameText.setText(app.log.TextHelper.replaceMatches(item.nickname));
            if (!TextUtils.isEmpty(item.address)) {
                // The address text passes through TextHelper.unwrapMarker and is set only when
                // present.
                holder.addressText.setText(app.log.TextHelper.unwrapMarker(item.address));
            }

            // Region text comes from the cached map or from the catalog, depending on board and genre
            if (!TextUtils.equals(getBoardId(BbsFragment.this), "") && !TextUtils.equals(getBoardId(BbsFragment.this), "") && !TextUtils.equals(getBoardId(BbsFragment.this), TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0? StringDecoder.decode(110, ""): "", -15)) && !TextUtils.equals(getBoardId(BbsFragment.this), TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed != 0? TextHelper.transform("", 80): "", 4))) {
                // For boards past the four id checks with a genre code: a matching areaType shows
                // the cached region name and the XmlCatalog2 city. Any other areaType puts the
                // catalog name in regionText and hides cityText. Every other case shows only the
                // cached name and hides cityText.
                if (!TextUtils.equals(item.genreCode, "")) {
                    if ("".equals(item.areaType)) {
                        if (!TextUtils.isEmpty(item.regionId)) {
                            CatalogLoader.Product cityItem = getCache(BbsFragment.this).get(item.regionId);
                            if (cityItem != null) {
                                holder.regionText.setText(cityItem.getName());
                            }
                        }
                        XmlCatalog2.Item cityItem = XmlCatalog2.getInstance().findByCode(App.getContext(), TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed != 0? TextHelper.transform("", 120): "", 73), item.cityCode);
                        if (cityItem != null) {
                            holder.cityText.setVisibility(View.VISIBLE);
                            holder.cityText.setText(cityItem.getName());
                        }
                    } else {
                        XmlCatalog2.Item cityItem = XmlCatalog2.getInstance().findByCode(App.getContext(), TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed == 0? "": TextHelper.transform("", 56), 63), item.cityCode);
                        if (cityItem != null) {
                            holder.regionText.setText(cityItem.getName());
                        }
                        holder.cityText.setVisibility(View.GONE);
                    }
                }
                else {
                    if (!TextUtils.isEmpty(item.regionId)) {
                        CatalogLoader.Product cityItem = getCache(BbsFragment.this).get(item.regionId);
                        if (cityItem != null) {
                            holder.regionText.setText(cityItem.getName());
                        }
                    }
                    holder.cityText.setVisibility(View.GONE);
                }
            }
            else {
                if (!TextUtils.isEmpty(item.regionId)) {
                    CatalogLoader.Product cityItem = getCache(BbsFragment.this).get(item.regionId);
                    if (cityItem != null) {
                        holder.regionText.setText(cityItem.getName());
                    }
                }
                holder.cityText.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(item.comment)) {
                holder.commentBox.setVisibility(View.GONE);
            }
            else {
                holder.commentBox.setVisibility(View.VISIBLE);
                // Newlines in the comment become spaces before TextHelper.replaceMatches runs.
                String comment = item.comment.replace("\n", " ");
                holder.commentText.setText(app.log.TextHelper.replaceMatches(comment));

                // The icon URL comes from XmlStringLookup by iconKey. An empty result leaves the
                // icon as it was.
                String memo = XmlStringLookup.lookup(App.getContext(), item.iconKey);
                if (!TextUtils.isEmpty(memo)) {
                    getImageLoader(BbsFragment.this).displayImage(memo, holder.memoIcon, R.drawable._09_03_ic_content_0330);
                }
            }

            holder.onlineIcon.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.note)) {
                // A note of 1 to 4 picks badgeIcons[note - 1], and other numbers leave the badge
                // hidden. A non-numeric note throws NumberFormatException out of getView.
                int value = Integer.parseInt(item.note);
                if (value < 5 && value > 0) {
                    holder.onlineIcon.setVisibility(View.VISIBLE);
                    holder.onlineIcon.setImageResource(badgeIcons[value - 1]);
                }
            }
            return convertView;
        }
    }

    // Static accessors the nested task, adapter and listener classes call (the decompiler's synthetic accessors).
    static String logTag() {
        return BLANK_TEXT;
    }

    static String getLogTag() {
        return BLANK_TEXT;
    }

    static String getEmptyString() {
        return BLANK_TEXT;
    }

    /**
     * Writes requesting. LoadItemsTask sets it true in onPreExecute and false in onPostExecute.
     */
    static void markRefreshing(BbsFragment fragment, boolean requesting) {
        fragment.requesting = requesting;
    }

    static boolean isAutoRefresh(BbsFragment fragment) {
        return fragment.autoRefresh;
    }

    static ArrayList<StateStore.ItemRecord> getBbsItems(BbsFragment fragment) {
        return fragment.bbsItems;
    }

    /**
     * Returns the same searchActivity field as getSearchActivity.
     */
    static S20_00_095_BBSSearchList getSearchList(BbsFragment fragment) {
        return fragment.searchActivity;
    }

    // A board the genre resolver allows is loaded without the changed-query mark that initialize set.
    static void disableArrows(BbsFragment fragment) {
        fragment.queryChanged = false;
    }

    /**
     * Returns the map the initialize methods received; both adapters look up region names in it.
     */
    static HashMap<String, CatalogLoader.Product> getCache(BbsFragment fragment) {
        return fragment.cache;
    }

    static SearchCondition getSearchQuery(BbsFragment fragment) {
        return fragment.searchCondition;
    }

    static boolean hasMore(BbsFragment fragment) {
        return fragment.hasMore;
    }

    /**
     * Writes the refreshing field, as setRefreshing does.
     */
    static void setPaging(BbsFragment fragment, boolean paging) {
        fragment.refreshing = paging;
    }

    // setUserVisibleHint's name for loadList: shows the board's rows, or loads them.
    public void refreshList() {
        loadList();
    }

    // Answer of the search request that runSearch sends; NewsRefreshCheckTask reads its owner.
    static class LoadCallback implements app.callback.ResultCallback<String> {
        /**
         * The fragment this answer belongs to, set once at construction.
         */
        final BbsFragment owner;

        LoadCallback(BbsFragment owner) {
            this.owner = owner;
        }

        /**
         * Clears the in-flight flag, stops further paging and hides the progress. It then posts
         * NewsRefreshCheckTask to the RecyclerView's queue when the view exists. The whole answer
         * text is logged first.
         */
        @Override
        public void onSuccess(String result) {
            Logger.d(BbsFragment.logTag(), result);
            BbsFragment.setRequesting(owner, false);
            // The answer's rows are not read into the list here, so no further page is asked for.
            BbsFragment.setHasMore(owner, false);
            BbsFragment.getSearchList(owner).showProgress(false);
            if (owner.recyclerView != null) {
                owner.recyclerView.post(new NewsRefreshCheckTask(this));
            }
        }

        /**
         * Same cleanup as onSuccess but without the posted check, so a failed search leaves the
         * list unchanged and allows a new request.
         */
        @Override
        public void onError(Throwable error) {
            Logger.error(BbsFragment.logTag(), error);
            BbsFragment.setRequesting(owner, false);
            BbsFragment.setHasMore(owner, false);
            BbsFragment.getSearchList(owner).showProgress(false);
        }
    }
}
