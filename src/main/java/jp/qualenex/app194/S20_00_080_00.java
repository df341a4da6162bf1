/*
 * Lists bulletin-board entries fetched page by page for the current session, and lets them be
 * opened, deleted one at a time or deleted all at once, next to buttons that jump to other
 * screens. onResume resets the paging fields and starts a ListTask; ListTask requests one page
 * over HTTP, turns the XML reply into BbsItem objects, updates hasMore and pageIndex, and appends
 * the items to BbsListAdapter. ScrollListener starts the next ListTask when the list is scrolled
 * to its end, as long as hasMore is set and loading is clear. A long press or the delete button
 * opens a confirmation dialog, which stores selectedId and runs DeleteTask; on success it removes
 * that one entry, or clears the whole list when selectedId is null. The tasks, dialogs and
 * listeners coordinate only through the shared fields hasMore, loading, pageIndex and selectedId.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.log.AsyncTaskRunner;
import app.logging.Logger;
import app.log.StringCipher;
import util.XmlUtil;

import app.data.SessionStore;
import app.data.XmlCatalog;

import app.net.ApiRequest;
import app.net.HttpRequest;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import compat.ColorCompat;

import app.feed.GenreResolver;

/**
 * The task, loading and layout helpers used below (startTask, cancelTask, showLoading,
 * hideLoading, initLayout, needsAgeCheck, openPureBbs, openMyPage) are not declared here, so they
 * come from TaskTrackingActivity or its ancestors.
 */
public class S20_00_080_00 extends TaskTrackingActivity {

    private static final String TAG = "";

    /**
     * Both formats are static and shared by every instance. ListTask parses each entry's raw date
     * with inputDateFormat and re-renders it with displayDateFormat.
     */
    private static final SimpleDateFormat inputDateFormat;
    private static final SimpleDateFormat displayDateFormat;

    /**
     * deleteUrl is the endpoint DeleteTask posts to, and listUrl is the endpoint ListTask pages
     * through. Both are set once in the static block below.
     */
    private static String deleteUrl;
    private static String listUrl;

    static {
        // Runs once when the class is loaded. It builds the two date patterns and the two endpoint
        // strings through StringDecoder, so they are fixed before any instance exists.
        int seed = StringDecoder.seed();
        inputDateFormat = new SimpleDateFormat(StringDecoder.decode(3, seed * 5 % seed != 0 ? StringDecoder.decode(92, "") : ""));
        seed = StringDecoder.seed();
        displayDateFormat = new SimpleDateFormat(StringDecoder.decode(3, seed * 2 % seed == 0 ? "" : StringDecoder.decode(3, "")));
        seed = StringDecoder.seed();
        deleteUrl = StringDecoder.decode(99, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 113));
        seed = StringDecoder.seed();
        listUrl = StringDecoder.decode(22, seed * 5 % seed != 0 ? TextHelper.transform("", 125) : "");
    }

    /**
     * Created in setupViews. onResume calls clearItems on it, so setupViews must already have run
     * by then.
     */
    private BbsListAdapter adapter;
    /**
     * Id of the entry DeleteTask acts on, or null to delete every entry. startDelete sets it
     * before the task starts, and doInBackground and onPostExecute both read it later.
     */
    private String selectedId;
    /**
     * Bound to the main looper in onCreate. onPause drops everything queued on it.
     */
    private Handler uiHandler;
    private ListView listView;

    /**
     * True until a page reply says otherwise. ScrollListener loads more only while it is true, and
     * a successful delete-all sets it to false so that scrolling an emptied list fetches nothing.
     */
    private boolean hasMore;
    /**
     * Set in ListTask.onPreExecute and cleared in onPostExecute. This stops repeated onScroll
     * calls near the bottom from starting overlapping page requests.
     */
    private boolean loading;
    /**
     * Sent as the page parameter of each list request. onResume sets it to 1, and each reply
     * overwrites it with the page number the server returns.
     */
    private int pageIndex;

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and finishes the screen. Afterwards a boolean extra from
        // the launching intent decides whether the exit uses the slide-right animation instead of
        // the default one.
        super.onBackPressed();
        int seed = TextHelper.randomNumber();
        if (getIntent().getBooleanExtra(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 26) : "", 5), false)) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        // Every case returns, so at most one screen is launched per click. FLAG_ACTIVITY_CLEAR_TOP
        // brings an existing instance of the target forward and removes the screens above it,
        // instead of stacking a new copy.
        switch (v.getId()) {
            case R.id.btnAdultBbsWrite:
                // When needsAgeCheck(0) reports that a check is still needed, the click ends here
                // and the compose screen is not opened.
                if (needsAgeCheck(0)) {
                    return;
                }
                intent = new Intent(this, S20_00_049_00.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The adult write button opens the same compose screen as the pure one, and
                // differs only in this boolean extra.
                startActivity(intent.putExtra(S20_00_049_00.intentExtraKey, true));
                return;
            case R.id.btnAdultBbsVerification:
            case R.id.btnAdultBbs:
                intent = new Intent(this, S20_00_092_00.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent.putExtra(S20_00_092_00.booleanExtraKey, true));
                return;
            case R.id.btnPureBbsWrite:
                if (needsAgeCheck(0)) {
                    return;
                }
                intent = new Intent(this, S20_00_049_00.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return;
            case R.id.btnPureBbsVerification:
            case R.id.btnPureBbs:
                intent = new Intent(this, S20_BbsListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return;
            // Deletes every entry, but only after the user confirms in showDeleteAllDialog.
            case R.id.btnDelete:
                showDeleteAllDialog();
                return;
            case R.id.btnMark:
                intent = new Intent(this, S20_00_084_00.class);
                startActivity(intent);
                return;
            case R.id.button_purebbs:
                openPureBbs();
                return;
            case R.id.button_gallery:
                intent = new Intent(this, S13_00_001_00.class);
                // The footer buttons combine NEW_TASK with CLEAR_TOP. overridePendingTransition(0,
                // 0) then switches screens with no animation, as a tab bar would.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                return;
            case R.id.button_mail: {
                intent = new Intent(this, S09_03_000_00.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int seed = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(55, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 101)), true);
                seed = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(113, seed * 2 % seed == 0 ? "" : StringDecoder.decode(92, "")), true);
                startActivity(intent);
                overridePendingTransition(0, 0);
                return;
            }
            case R.id.button_mypage:
                openMyPage();
                return;
            case R.id.button_footer_type: {
                Intent intent3 = new Intent(this, S36_00_000_01.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int seed = StringDecoder.seed();
                intent3.putExtra(StringDecoder.decode(6, seed * 4 % seed == 0 ? "" : StringDecoder.decode(82, "")), true);
                startActivity(intent3);
                overridePendingTransition(0, 0);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int seed = TextHelper.randomNumber();
        Logger.log(TAG, TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 55) : "", -72));
        // The content view, handler and views are set up only when initLayout accepts the layout.
        // When it returns false, none of them exist.
        if (initLayout(R.layout.s20_00_080_00)) {
            setContentView(R.layout.s20_00_080_00);
            uiHandler = new Handler(Looper.getMainLooper());
            setupViews();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        int seed = StringDecoder.seed();
        Logger.log(TAG, StringDecoder.decode(24, seed * 2 % seed != 0 ? TextHelper.transform("", 106) : ""));
        // Passing null removes every pending callback and message on the handler, so nothing
        // queued runs while the screen is paused.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        int seed = StringDecoder.seed();
        Logger.log(TAG, StringDecoder.decode(333, seed * 5 % seed == 0 ? "" : StringDecoder.decode(111, "")));
        // Resets paging on every resume: hasMore is set to true, pageIndex to 1, the rows are
        // cleared, and page one is fetched. Returning from a detail or compose screen therefore
        // always shows a freshly loaded list.
        hasMore = true;
        pageIndex = 1;
        adapter.clearItems();
        startTask(new ListTask());
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Opens the meet history screen and passes on the same boolean extra this screen was
        // started with. The screen then finishes itself, so the two history screens replace each
        // other rather than piling up on the back stack.
        findViewById(R.id.button_meet_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(S20_00_080_00.this, S20_MeetHistory.class);
                int seed = StringDecoder.seed();
                String key = StringDecoder.decode(-18, seed * 5 % seed == 0 ? "" : StringDecoder.decode(96, ""));
                Intent sourceIntent = S20_00_080_00.this.getIntent();
                seed = StringDecoder.seed();
                S20_00_080_00.this.startActivity(intent.putExtra(key, sourceIntent.getBooleanExtra(StringDecoder.decode(6, seed * 3 % seed != 0 ? TextHelper.transform("", 89) : ""), false)));
                S20_00_080_00.this.overridePendingTransition(0, 0);
                S20_00_080_00.this.finish();
            }
        });
        findViewById(R.id.btnDelete).setOnClickListener(this);
        findViewById(R.id.btnMark).setOnClickListener(this);
        findViewById(R.id.btnPureBbs).setOnClickListener(this);
        findViewById(R.id.btnAdultBbs).setOnClickListener(this);
        findViewById(R.id.btnPureBbsWrite).setOnClickListener(this);
        findViewById(R.id.btnAdultBbsWrite).setOnClickListener(this);
        findViewById(R.id.btnPureBbsVerification).setOnClickListener(this);
        findViewById(R.id.btnAdultBbsVerification).setOnClickListener(this);
        findViewById(R.id.button_gallery).setOnClickListener(this);
        findViewById(R.id.button_purebbs).setOnClickListener(this);
        findViewById(R.id.button_mypage).setOnClickListener(this);
        findViewById(R.id.button_mail).setOnClickListener(this);
        findViewById(R.id.button_footer_type).setOnClickListener(this);
        setTitle(R.string.title_writting_history_board);
        adapter = new BbsListAdapter();
        listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
        listView.setSelector(R.drawable.transparent);
        listView.setOnItemClickListener(new ItemClickListener(this));
        // A long press asks to delete only the pressed entry.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                BbsItem item = adapter.getItem(position);
                showDeleteConfirm(item.id);
                // Returning true consumes the long press, so the item click listener does not also
                // open the entry.
                return true;
            }
        });
        listView.setOnScrollListener(new ScrollListener(this));
        // Premium data is loaded only when XmlCatalog reports a base URL for this context.
        if (!XmlCatalog.getInstance().getBaseUrl(this).equals("")) {
            SessionStore.loadPremium();
        }
        XmlCatalog.getInstance().getBaseUrl(this).equals("");
    }

    /**
     * Shows exactly one of the content panel and the empty panel, depending on whether the adapter
     * holds any rows.
     */
    private void updatePanelVisibility() {
        if (adapter.isEmpty()) {
            findViewById(R.id.panelContent).setVisibility(View.GONE);
            findViewById(R.id.panelEmpty).setVisibility(View.VISIBLE);
            return;
        }
        findViewById(R.id.panelContent).setVisibility(View.VISIBLE);
        findViewById(R.id.panelEmpty).setVisibility(View.GONE);
    }

    private void startDelete(String id) {
        // DeleteTask takes no arguments and reads this field instead, so it must be stored before
        // the task starts. Null selects delete-all.
        this.selectedId = id;
        startTask(new DeleteTask());
    }

    private void showDeleteAllDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog = dialog.setMessage(R.string.bbsupdate_s20_alldelete);
        // Confirming calls startDelete(null), which puts DeleteTask into its delete-everything
        // branch.
        dialog = dialog.setPositiveButton(R.string.title_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startDelete(null);
            }
        });
        // A null cancel listener means the dialog simply closes and nothing is deleted.
        dialog.setNegativeButton(getResources().getString(R.string.title_btn_cancel), null).show();
    }

    private void showDeleteConfirm(final String id) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog = dialog.setMessage(R.string.bbsupdate_s20_delete);
        // id is captured as final, so the dialog deletes the entry that was pressed even if the
        // list changes while the dialog is open.
        dialog = dialog.setPositiveButton(R.string.title_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startDelete(id);
            }
        });
        dialog.setNegativeButton(getResources().getString(R.string.title_btn_cancel), null).show();
    }

    /**
     * Fetches and parses one page. doInBackground runs off the UI thread, and it writes hasMore
     * and pageIndex there directly.
     */
    class ListTask extends AsyncTaskRunner<Void, Void, ArrayList<BbsItem>> {
        @Override
        protected void onPreExecute() {
            // loading is raised before the request goes out, which blocks ScrollListener from
            // starting a second page load in the meantime.
            showLoading();
            loading = true;
        }

        @Override
        protected ArrayList<BbsItem> doInBackground(Void... params) {
            // The request carries the session from SessionStore and the current pageIndex,
            // converted to text.
            HttpRequest http = new HttpRequest(listUrl);
            http.setActivity(S20_00_080_00.this);
            int seed = TextHelper.randomNumber();
            http.addParam(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 94), 4), SessionStore.getInstance().getSession());
            seed = TextHelper.randomNumber();
            http.addParam(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 18), 1643), String.valueOf(pageIndex));
            http.execute();
            // Only this error-code value counts as success. Any other value skips parsing and
            // returns null.
            if ("".equals(http.getErrorCode())) {
                try {
                    InputStream stream = http.openStream();
                    String response = XmlUtil.readStream(stream);
                    StringBuilder sb = new StringBuilder();
                    seed = TextHelper.randomNumber();
                    String prefix = seed * 2 % seed != 0 ? TextHelper.transform("", 120) : "";
                    prefix = TextHelper.transform(prefix, 793);
                    sb.append(prefix);
                    sb.append(response);
                    Logger.log(TAG, sb.toString());
                    Document document = XmlUtil.parseDocument(response);

                    Element element = document.getDocumentElement();
                    seed = TextHelper.randomNumber();
                    // hasMore is set to true or false from one child of the reply's root element.
                    // It is updated even when the page turns out to contain no items.
                    if (TextUtils.equals(XmlUtil.childText(element, TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(126, "") : "", 16)), "")) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                    seed = TextHelper.randomNumber();
                    // If the page text cannot be parsed as an integer, the error is logged and the
                    // previous pageIndex is kept. Otherwise the next request sends whatever number
                    // the server returned here.
                    String pageText = XmlUtil.childText(element, TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(22, ""), 130));
                    try {
                        pageIndex = Integer.parseInt(pageText);
                    } catch (Exception e) {
                        Logger.logError(TAG, e);
                    }
                    seed = TextHelper.randomNumber();
                    // This check on another root child can end the page with null before any entry
                    // is read. hasMore and pageIndex have already been updated by that point.
                    if ("".equals(XmlUtil.childText(element, TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(12, "") : "", 48)))) {
                        return null;
                    }
                    seed = TextHelper.randomNumber();
                    // Each matching element becomes one BbsItem, filled from its child elements'
                    // text. When no element matches, the method falls through and returns null
                    // instead of an empty list.
                    NodeList nodes = document.getElementsByTagName(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(66, ""), 855));
                    if (nodes.getLength() > 0) {
                        ArrayList<BbsItem> list = new ArrayList<BbsItem>();
                        for (int i = 0; i < nodes.getLength(); i++) {
                            Element item2 = (Element) nodes.item(i);
                            BbsItem bbsItem = new BbsItem();
                            seed = TextHelper.randomNumber();
                            bbsItem.id = XmlUtil.childText(item2, TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 100) : "", 1));
                            seed = TextHelper.randomNumber();
                            bbsItem.type = XmlUtil.childText(item2, TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(27, ""), -115));
                            seed = TextHelper.randomNumber();
                            bbsItem.genre = XmlUtil.childText(item2, TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(49, "") : "", 117));
                            // For some entry types, the genre text read from the reply is replaced
                            // with a fixed label computed here.
                            if ("".equals(bbsItem.type)) {
                                seed = TextHelper.randomNumber();
                                bbsItem.genre = TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 116), 5);
                            } else if ("".equals(bbsItem.type)) {
                                seed = TextHelper.randomNumber();
                                bbsItem.genre = TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 16) : "", 117);
                            }
                            seed = TextHelper.randomNumber();
                            // The title passes through replaceMatches before it is stored. getView
                            // does the same for the genre text at display time.
                            bbsItem.title = app.log.TextHelper.replaceMatches(XmlUtil.childText(item2, TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(30, ""), 1083)));
                            seed = TextHelper.randomNumber();
                            bbsItem.imageType = XmlUtil.childText(item2, TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 77) : "", 63));
                            seed = TextHelper.randomNumber();
                            bbsItem.region = XmlUtil.childText(item2, TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(63, ""), -24));
                            seed = TextHelper.randomNumber();
                            bbsItem.penId = XmlUtil.childText(item2, TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(71, ""), -45));
                            seed = TextHelper.randomNumber();
                            bbsItem.imageFlag = XmlUtil.childText(item2, TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(75, ""), 42));
                            seed = TextHelper.randomNumber();
                            bbsItem.penName = XmlUtil.childText(item2, TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(19, "") : "", 56));
                            seed = TextHelper.randomNumber();
                            bbsItem.eye = XmlUtil.childText(item2, TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 94), 130));
                            try {
                                // A date that fails to parse is only logged. The entry is still
                                // added, with date left null, so one bad date never drops a row.
                                SimpleDateFormat dateFormat = displayDateFormat;
                                SimpleDateFormat inputFormat = inputDateFormat;
                                seed = TextHelper.randomNumber();
                                bbsItem.date = dateFormat.format(inputFormat.parse(XmlUtil.childText(item2, TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 46), -18))));
                            } catch (Exception e) {
                                Logger.logError(TAG, e);
                            }
                            list.add(bbsItem);
                        }
                        return list;
                    }
                } catch (Exception e) {
                    Logger.logError(TAG, e);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(ArrayList<BbsItem> items) {
            // cancelTask(this) hands the finished task back to the activity's task tracking before
            // the UI is touched.
            cancelTask(this);
            hideLoading();
            // A null result adds nothing. The panels are still refreshed and loading is still
            // cleared below, so a failed page does not block later scroll loads.
            if (items != null) {
                adapter.addItems(items);
            }
            updatePanelVisibility();
            loading = false;
        }
    }

    /**
     * Sends a secure delete request, either for one entry or for all of them, and reports success
     * as a Boolean. Unlike ListTask, it does not touch the loading flag.
     */
    private class DeleteTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            HttpRequest http = new HttpRequest(deleteUrl);
            http.setActivity(S20_00_080_00.this);
            int seed = TextHelper.randomNumber();
            http.setPrefix(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 21) : "", 225));
            http.setSecure(true);
            // The header value is the pinned list from SessionStore, encrypted with StringCipher
            // under a key made by joining ApiRequest's prefix and suffix.
            String encrypted = StringCipher.encrypt(ApiRequest.getKeyPrefix() + ApiRequest.getKeySuffix(), SessionStore.getInstance().getPinnedList());
            seed = TextHelper.randomNumber();
            http.addHeader(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(10, "") : "", 105), encrypted);
            seed = TextHelper.randomNumber();
            http.addParam(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 39), 3), SessionStore.getInstance().getSession());
            seed = TextHelper.randomNumber();
            http.addParam(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 7) : "", 91), "");
            String key;
            String value;
            // without a selected id every entry is deleted
            if (!TextUtils.isEmpty(selectedId)) {
                seed = TextHelper.randomNumber();
                http.addParam(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(11, ""), 3), "");
                seed = TextHelper.randomNumber();
                key = TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(4, ""), 110);
                value = selectedId;
            } else {
                seed = TextHelper.randomNumber();
                key = TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 42) : "", 289);
                value = "";
            }
            // Only one key/value pair is sent here. Which one depends on the branch above: the
            // selected id for a single delete, or a fixed value for delete-all.
            http.addParam(key, value);
            http.execute();

            if ("".equals(http.getErrorCode())) {
                try {
                    InputStream inputStream = http.openStream();
                    String code = XmlUtil.readStream(inputStream);
                    StringBuilder sb = new StringBuilder();
                    seed = TextHelper.randomNumber();
                    String prefix = seed * 4 % seed == 0 ? "" : TextHelper.transform("", 111);
                    prefix = TextHelper.transform(prefix, 196);
                    sb.append(prefix);
                    sb.append(code);
                    Logger.log(TAG, sb.toString());
                    Document document = XmlUtil.parseDocument(code);
                    Element rootEle = document.getDocumentElement();
                    seed = TextHelper.randomNumber();
                    // Success is decided by one child of the reply's root element. Any other
                    // reply, a request error code or an exception leads to the FALSE return below.
                    if ("".equals(XmlUtil.childText(rootEle, TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 83) : "", 493)))) {
                        return Boolean.TRUE;
                    }
                } catch (Exception e) {
                    Logger.logError(TAG, e);
                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // A FALSE result changes no rows; it only closes the loading indicator.
            cancelTask(this);
            hideLoading();
            if (result) {
                // After delete-all, the rows are cleared and hasMore is set to false, so the
                // scroll listener will not request further pages until onResume resets paging. A
                // single delete removes only the matching row.
                if (selectedId == null) {
                    hasMore = false;
                    pageIndex = 1;
                    adapter.clearItems();
                } else {
                    adapter.removeItem(selectedId);
                }
                // This only switches to the empty panel. When rows remain, the content panel is
                // already the one showing.
                if (adapter.isEmpty()) {
                    S20_00_080_00.this.findViewById(R.id.panelContent).setVisibility(View.GONE);
                    S20_00_080_00.this.findViewById(R.id.panelEmpty).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Holds one entry's fields as text read from the reply. The fields are private to this class,
     * but the enclosing activity and its nested classes can still read and write them directly.
     */
    @SuppressWarnings("unused")
    class BbsItem {
        private String id;
        private String type;
        private String genre;
        private String title;
        private String imageType;
        private String region;
        private String penId;
        private String imageFlag;
        private String penName;
        private String eye;
        private String date;

        /**
         * The private constructor means entries are created inside this activity only; ListTask is
         * where that happens.
         */
        private BbsItem() {
        }
    }

    /**
     * Owns the list of rows. Every change to the list is followed by notifyDataSetChanged, so the
     * ListView redraws right away.
     */
    class BbsListAdapter extends BaseAdapter {
        private final ArrayList<BbsItem> items = new ArrayList<BbsItem>();
        private final LayoutInflater inflater;

        /**
         * Inflates a row and caches its child views in a ViewHolder tag only when no recycled view
         * is passed in. A recycled view is returned as it is and keeps the holder it already has.
         * position is not used.
         */
        private View inflateRow(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = this.inflater.inflate(R.layout.s20_00_080_00_row, parent, false);
                ViewHolder holder = new ViewHolder();
                holder.dateView = (TextView) view.findViewById(R.id.textDate);
                holder.genreIcon = (ImageView) view.findViewById(R.id.imageGenreName);
                holder.genreView = (TextView) view.findViewById(R.id.textGenre);
                holder.titleImage = (ImageView) view.findViewById(R.id.imgTitle);
                holder.titleView = (TextView) view.findViewById(R.id.textTitle);
                holder.regionView = (TextView) view.findViewById(R.id.textRegion);
                holder.eyeView = (TextView) view.findViewById(R.id.textEye);
                holder.imageView = (ImageView) view.findViewById(R.id.imgImage);
                holder.penImage = (ImageView) view.findViewById(R.id.imgPen);
                holder.penView = (TextView) view.findViewById(R.id.textPen);
                view.setTag(holder);
            }
            return view;
        }

        public BbsListAdapter() {
            // getLayoutInflater comes from the enclosing activity, so the adapter has to be
            // created after the activity is set up, which is why it is built in setupViews.
            this.inflater = getLayoutInflater();
        }

        public void addItems(List<BbsItem> items) {
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }

        public void clearItems() {
            this.items.clear();
            this.notifyDataSetChanged();
        }

        @Override
        public BbsItem getItem(int position) {
            return this.items.get(position);
        }

        /**
         * Removes the first row whose id matches. With duplicate ids, any later rows stay in the
         * list.
         */
        public void removeItem(String id) {
            for (BbsItem item : items) {
                if (TextUtils.equals(id, item.id)) {
                    items.remove(item);
                    this.notifyDataSetChanged();
                    // The break is needed: continuing a for-each loop after removing from the list
                    // would throw ConcurrentModificationException on the next step.
                    break;
                }
            }
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids shift whenever a row is removed or the list
            // is cleared.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            // Rows are recycled, so every view field set below has to be written for each row, or
            // the row shows the previous entry's values.
            View inflatedView = this.inflateRow(position, view, parent);
            ViewHolder holder = (ViewHolder) inflatedView.getTag();
            BbsItem item = this.items.get(position);
            holder.dateView.setText(item.date);
            holder.genreView.setText(app.log.TextHelper.replaceMatches(item.genre));

            int seed;
            // The entry type picks the genre text color and, in most branches, the genre icon. The
            // final nested branches change only the color and leave the icon as it was.
            if ("".equals(item.type)) {
                holder.genreView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.red));
                holder.genreIcon.setImageResource(R.drawable._20_ic_content_2516);
            } else if ("".equals(item.type)) {
                holder.genreView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.blue));
                holder.genreIcon.setImageResource(R.drawable._20_ic_content_2517);
            } else {
                seed = TextHelper.randomNumber();
                if (TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(83, "") : "", 1575).equals(item.type)) {
                    holder.genreView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.pink_f34991));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2518);
                } else if ("".equals(item.type)) {
                    holder.genreView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.orange_ff9900));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2519);
                } else if ("".equals(item.type)) {
                    holder.genreView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.green_06b777));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2520);
                } else if ("".equals(item.type)) {
                    holder.genreView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.purple_9949f3));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2521);
                } else {
                    seed = TextHelper.randomNumber();
                    if (TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 82), -66).equals(item.type)) {
                        holder.genreView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.pink_ff00c0));
                        holder.genreIcon.setImageResource(R.drawable._20_ic_content_2522);
                    } else if ("".equals(item.type)) {
                        holder.genreView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.blue));
                        holder.genreIcon.setImageResource(R.drawable._20_ic_content_2579);
                    } else if ("".equals(item.type)) {
                        holder.genreView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.orange_ff9900));
                        holder.genreIcon.setImageResource(R.drawable._20_ic_content_2578);
                    } else {
                        seed = TextHelper.randomNumber();
                        if (TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 74) : "", 26).equals(item.type)) {
                            holder.genreView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.pink_f34991));
                            holder.genreIcon.setImageResource(R.drawable._20_ic_content_2525);
                        } else if ("".equals(item.type)) {
                            holder.genreView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.green_06b777));
                            holder.genreIcon.setImageResource(R.drawable._20_ic_content_2526);
                        } else {
                            seed = TextHelper.randomNumber();
                            if (TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 91) : "", 1887).equals(item.type)) {
                                holder.genreView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.blue_1fbafb));
                                holder.genreIcon.setImageResource(R.drawable._20_ic_content_2527);
                            } else {
                                seed = TextHelper.randomNumber();
                                if (TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 121) : "", -93).equals(item.type)) {
                                    holder.genreView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.purple_9949f3));
                                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2528);
                                } else {
                                    // these genres only change the text color
                                    seed = TextHelper.randomNumber();
                                    if (TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 87), 9).equals(item.type)) {
                                        holder.genreView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.read));
                                    } else {
                                        seed = TextHelper.randomNumber();
                                        if (TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(38, "") : "", 15).equals(item.type)) {
                                            holder.genreView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.deep_blue));
                                        } else {
                                            seed = TextHelper.randomNumber();
                                            if (TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(79, "") : "", -59).equals(item.type)) {
                                                holder.genreView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.brown_bf8353));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The title image is made visible first, which undoes INVISIBLE left over from a
            // recycled row before the image type is checked.
            holder.titleImage.setVisibility(View.VISIBLE);
            if ("".equals(item.imageType)) {
                holder.titleImage.setImageResource(R.drawable._20_ic_content_1156);
            } else if ("".equals(item.imageType)) {
                holder.titleImage.setImageResource(R.drawable._20_ic_content_1157);
            } else if ("".equals(item.imageType)) {
                holder.titleImage.setImageResource(R.drawable._20_ic_content_1158);
            } else if (!("".equals(item.imageType))) {
                holder.titleImage.setVisibility(View.INVISIBLE);
            } else {
                holder.titleImage.setImageResource(R.drawable.common_ic_content_0626);
            }
            // The pen icon and name appear only for the matching image type. For every other type
            // they are set to GONE, so they take up no space.
            if ("".equals(item.imageType)) {
                holder.penImage.setVisibility(View.VISIBLE);
                holder.penView.setVisibility(View.VISIBLE);
                // When penName is empty, the pen text is not set, and a recycled view keeps the
                // name from its previous row.
                if (!(TextUtils.isEmpty(item.penName))) {
                    holder.penView.setText(S20_00_080_00.this.getString(R.string.title_s20_bbs_index, item.penName));
                }
            } else {
                holder.penImage.setVisibility(View.GONE);
                holder.penView.setVisibility(View.GONE);
            }

            // The title color depends on SessionStore.loadPushId and not on the entry, so every
            // row gets the same color.
            if (SessionStore.getInstance().loadPushId().equals("")) {
                holder.titleView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.blue_1089de));
            } else {
                holder.titleView.setTextColor(ColorCompat.getColor(S20_00_080_00.this, R.color.pink_ff6599));
            }

            holder.titleView.setText(item.title);
            holder.regionView.setText(item.region);
            // Without this step, StringBuilder.append would write the four letters "null" for a
            // null eye value; the null is replaced before it gets there.
            if (TextUtils.isEmpty(item.eye)) {
                item.eye = "";
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("");
            sb2.append(item.eye);
            holder.eyeView.setText(sb2.toString());

            // The image indicator appears only when GenreResolver does not restrict the entry's
            // type and the entry's image flag passes the check.
            if (!GenreResolver.isRestricted(item.type) && "".equals(item.imageFlag)) {
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                holder.imageView.setVisibility(View.GONE);
            }
            return inflatedView;
        }

        /**
         * Holds the row's child views so that getView does not need to call findViewById again
         * each time a view is reused.
         */
        private class ViewHolder {
            TextView dateView;
            ImageView genreIcon;
            TextView genreView;
            ImageView titleImage;
            TextView titleView;
            TextView regionView;
            TextView eyeView;
            ImageView imageView;
            TextView penView;
            ImageView penImage;
        }
    }

    /** 書き込みの行を押した時: その書き込みの内容確認の画面(S20_00_085_00)を、自分の書き込みとして開きます。 */
    static class ItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * A static nested class cannot reach the activity's fields implicitly, so it keeps this
         * reference and reads the adapter through it.
         */
        final S20_00_080_00 activity;

        ItemClickListener(S20_00_080_00 activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions outside the adapter's range, for example a negative value, are ignored
            // instead of causing an exception in getItem.
            if (position < 0 || position >= activity.adapter.getCount()) {
                return;
            }
            BbsItem item = activity.adapter.getItem(position);
            // Only the entry id and a true flag are passed on. The detail screen receives none of
            // the other fields already parsed.
            S20_00_085_00.startWithParent(activity, item.id, true);
        }
    }

    /** 一覧の終わりまで送られた時: 続きがあれば次のページを読みます。 */
    static class ScrollListener implements android.widget.AbsListView.OnScrollListener {
        /**
         * Holds the activity so the listener can read its paging flags and start a new ListTask on
         * it.
         */
        final S20_00_080_00 activity;

        ScrollListener(S20_00_080_00 activity) {
            this.activity = activity;
        }

        /**
         * Left empty because this listener only reacts to scroll position, but the interface still
         * requires the method.
         */
        @Override
        public void onScrollStateChanged(android.widget.AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(android.widget.AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: with firstVisibleItem 10 and visibleItemCount 5, a total of 15 meets the
            // condition, and a load starts if hasMore is set and loading is clear. The check
            // totalItemCount > 0 matters on an empty list, where 0 + 0 >= 0 would otherwise start
            // a load on every scroll callback.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                    && activity.hasMore && !activity.loading) {
                activity.startTask(activity.new ListTask());
            }
        }
    }

}
