/*
 * Runs the my-diary screen. Two tabs, picked by tabMode, show the user's own diaries and a list of
 * comments, and each is filled one page at a time. An AsyncTaskRunner task sends session data,
 * parses the XML reply into DiaryItem or RequestConfig objects and appends them to the list its
 * adapter shares. A long drag (onTouch) arms pullRequested; onScroll then calls loadNextPage near
 * the end of the list, and after each load a posted runnable keeps loading while the list still
 * fits. Edit mode feeds checkboxes into selectedDiaries for bulk deletion, and a long press
 * deletes one diary.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import compat.ColorCompat;
import app.data.DateParser;
import app.data.RequestConfig;
import app.data.SessionStore;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import lang.StringDecoder;
import app.net.HttpRequest;
import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import app.logging.Logger;
import app.log.TextTransformer;
import util.XmlUtil;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * マイ日記
 */
public class S09_05_MyDiary extends BaseActivity2 implements AbsListView.OnScrollListener,
        View.OnTouchListener {
    /**
     * Page size sent by both load tasks. It is also the amount added to commentOffset and
     * diaryOffset after a page. Because the field is public and static, changing it affects every
     * instance and every later request; for example, setting 20 makes the comment offset step 0,
     * 20, 40.
     */
    public static int pageSize = 30;
    /**
     * Holds four entries added by populateAreaSpinner. DeleteSelectedTask reads its selected
     * position and sends it plus one, so the first entry goes out as 1.
     */
    private Spinner areaSpinner;
    private ListView diaryList;
    private ListView commentList;
    /**
     * Both adapters wrap diaryItems and commentItems by reference, not by copy. Appending to or
     * removing from those lists, followed by notifyDataSetChanged, is all it takes to change the
     * rows.
     */
    private DiaryAdapter diaryAdapter;
    private CommentAdapter commentAdapter;
    /**
     * Header row inflated in bindViews and added to diaryList. It holds the count text and the
     * public and cancel buttons that setEditMode shows or hides, so it must exist before
     * setEditMode is first called.
     */
    private View diaryHeaderView;
    /**
     * Footer rows inflated from list_footer. Each load's onPreExecute makes its footer visible.
     * onPostExecute hides it again and removes it from its list for good once the reply reports no
     * more pages.
     */
    private View diaryFooterView;
    private View commentFooterView;
    /**
     * The running task of each kind, or null. Each start method creates a task only while its
     * field is null, and the task's onPostExecute sets the field back to null. So at most one task
     * per kind runs, and requests made while one is in flight are dropped, not queued.
     */
    private DiaryLoadTask diaryLoadTask;
    private CommentLoadTask commentLoadTask;
    private DeleteSelectedTask deleteSelectedTask;
    private DeleteDiaryTask deleteDiaryTask;
    /**
     * Tab buttons. Their images are swapped so that the pair always marks which tab is active.
     */
    private ImageButton myDiaryButton;
    private ImageButton commentListButton;
    /**
     * Count text inside the header. DiaryLoadTask sets it to diaryCount after each load, and
     * DeleteDiaryTask after each successful delete.
     */
    private TextView diaryCountView;
    /**
     * Keywords sent with the next request only when non-empty. Each successful load overwrites
     * them with the value from the reply's status element, and DeleteSelectedTask clears
     * diaryKeyword before reloading.
     */
    private String diaryKeyword;
    private String commentKeyword;
    /**
     * Created once in bindViews. CommentAdapter uses it to display thumbnails with a placeholder
     * drawable.
     */
    private ImageLoader imageLoader;
    /**
     * Count headers. They are looked up again on every onResume and shown only when the matching
     * preference text is present.
     */
    TextView diaryCountHeader;
    TextView commentCountHeader;
    /**
     * Cursor strings read from each reply. hasMoreComments and hasMoreDiaries are set by comparing
     * them with a fixed value, and the refresh runnables keep loading only while the cursor reads
     * "1".
     */
    private String commentCursor;
    private String diaryCursor;
    /**
     * 0 is normal browsing and 1 is selection mode with row checkboxes. DiaryAdapter reads it on
     * every getView, and the row click listener reads it to choose between toggling a checkbox and
     * opening the diary.
     */
    private int editMode;
    private boolean refreshing = false;
    /**
     * Point of the last ACTION_DOWN on either list. ACTION_MOVE measures the drag distance from
     * here.
     */
    private PointF touchStart = new PointF();
    /**
     * Set by onTouch when a drag is longer than a tenth of the active list's height. onScroll and
     * the refresh runnables clear it after starting a load, so one drag triggers at most one
     * scroll load.
     */
    boolean pullRequested = false;
    boolean enabled = true;
    /**
     * Offset sent with each comment request. It starts at 0 and grows by pageSize after every load
     * whose accumulated total is non-zero, giving 0, 30, 60 with the default page size.
     */
    public int commentOffset = 0;
    private int pendingCount = 0;
    /**
     * While true, onTouch ignores touches and onScroll starts no load.
     */
    private boolean loading = false;
    private boolean closed = false;
    /**
     * Set to true just before each load that a scroll or a refresh runnable starts through
     * loadNextPage.
     */
    private boolean loadOnScroll = false;
    private boolean showFooter = true;
    /**
     * Backing list of DiaryAdapter. Load tasks append to it, DeleteDiaryTask removes one entry by
     * position, and DeleteSelectedTask clears it; each change is followed by notifyDataSetChanged.
     */
    private ArrayList<DiaryItem> diaryItems = new ArrayList<>();
    /**
     * Backing list of CommentAdapter. The comments tab button starts a load only while this list
     * is empty, so switching back to the tab keeps what was loaded.
     */
    private ArrayList<RequestConfig> commentItems = new ArrayList<>();
    /**
     * Diaries checked in edit mode. DiaryCheckChangeListener keeps it free of duplicate diaryId
     * values. DiaryAdapter re-checks rows by matching diaryId, and DeleteSelectedTask joins the
     * ids into its request.
     */
    private ArrayList<DiaryItem> selectedDiaries = new ArrayList<>();
    /**
     * Set from the cursor after each load. When false, onScroll stops loading that tab and
     * onPostExecute removes the tab's footer from its list.
     */
    private boolean hasMoreDiaries = true;
    private boolean hasMoreComments = true;
    /**
     * Set by loadNextPage and cleared at the end of each load's onPostExecute, so it is true from
     * a request until its result has been handled.
     */
    private boolean loadRequested = false;
    /**
     * Incremented by pageSize after a diary load whose cursor matches a fixed value. A single
     * delete on the JSON reply path decrements it by one, and a bulk delete resets it to 0.
     */
    private int diaryOffset = 0;
    private String sortOrder = "";
    /**
     * Diary total from the latest reply; each load replaces it rather than adding to it. Zero
     * makes the load show a message. A single delete subtracts one, and a bulk delete sets it to 0
     * before reloading.
     */
    private int diaryCount = 0;
    /**
     * Sum of the counts reported by every comment load; it is added to, never replaced. For
     * example, replies of 30 and then 12 give 42. While it is 0, loaded comments are not appended
     * and a message is shown instead.
     */
    private int commentTotal = 0;
    /**
     * 0 shows diaries and 1 shows comments. It is set from the launching intent in
     * applyInitialState and by the two tab buttons. loadNextPage, onScroll and onTouch read it to
     * pick a list, and any other value loads nothing.
     */
    private int tabMode = 0;
    /**
     * Counts comment pages that came back empty in a row; any page with rows resets it to 0.
     */
    private int pageIndex = 0;
    /**
     * Counts diary loads that returned no rows in a row. The refresh runnables stop auto-loading
     * once it reaches 2, so a run of empty pages ends after two tries.
     */
    private int emptyLoadCount = 0;

    // Static accessors for the listener and runnable classes kept outside this file.
    static void accessLoadNextPage(S09_05_MyDiary diary) {
        diary.loadNextPage();
    }

    static void accessClearSelection(S09_05_MyDiary diary) {
        diary.clearSelection();
    }

    static void accessSetEditMode(S09_05_MyDiary diary, int mode) {
        diary.setEditMode(mode);
    }

    static View accessDiaryFooterView(S09_05_MyDiary diary) {
        return diary.diaryFooterView;
    }

    static View accessCommentFooterView(S09_05_MyDiary diary) {
        return diary.commentFooterView;
    }

    static boolean accessRefreshing(S09_05_MyDiary diary) {
        return diary.refreshing;
    }

    static View accessDiaryHeaderView(S09_05_MyDiary diary) {
        return diary.diaryHeaderView;
    }

    /**
     * Returns the live selection list itself. Changes made through it appear in the rows' check
     * states on the next redraw.
     */
    static ArrayList accessSelectedDiaries(S09_05_MyDiary diary) {
        return diary.selectedDiaries;
    }

    static int accessDiaryCount(S09_05_MyDiary diary) {
        return diary.diaryCount;
    }

    static ImageLoader accessImageLoader(S09_05_MyDiary diary) {
        return diary.imageLoader;
    }

    static ListView accessCommentList(S09_05_MyDiary diary) {
        return diary.commentList;
    }

    static ListView accessDiaryList(S09_05_MyDiary diary) {
        return diary.diaryList;
    }

    static int accessEditMode(S09_05_MyDiary diary) {
        return diary.editMode;
    }

    static CommentAdapter accessCommentAdapter(S09_05_MyDiary diary) {
        return diary.commentAdapter;
    }

    static int accessCommentTotal(S09_05_MyDiary diary) {
        return diary.commentTotal;
    }

    static Spinner accessAreaSpinner(S09_05_MyDiary diary) {
        return diary.areaSpinner;
    }

    static int accessPageIndex(S09_05_MyDiary diary) {
        return diary.pageIndex;
    }

    static TextView accessDiaryCountView(S09_05_MyDiary diary) {
        return diary.diaryCountView;
    }

    static ArrayList accessDiaryItems(S09_05_MyDiary diary) {
        return diary.diaryItems;
    }

    static ArrayList accessCommentItems(S09_05_MyDiary diary) {
        return diary.commentItems;
    }

    static DiaryAdapter accessDiaryAdapter(S09_05_MyDiary diary) {
        return diary.diaryAdapter;
    }

    static String accessDiaryKeyword(S09_05_MyDiary diary) {
        return diary.diaryKeyword;
    }

    static boolean accessHasMoreDiaries(S09_05_MyDiary diary) {
        return diary.hasMoreDiaries;
    }

    static String accessDiaryCursor(S09_05_MyDiary diary) {
        return diary.diaryCursor;
    }

    static int accessDiaryOffset(S09_05_MyDiary diary) {
        return diary.diaryOffset;
    }

    static int accessEmptyLoadCount(S09_05_MyDiary diary) {
        return diary.emptyLoadCount;
    }

    static String accessCommentCursor(S09_05_MyDiary diary) {
        return diary.commentCursor;
    }

    static boolean accessHasMoreComments(S09_05_MyDiary diary) {
        return diary.hasMoreComments;
    }

    static String accessCommentKeyword(S09_05_MyDiary diary) {
        return diary.commentKeyword;
    }

    static void accessSetLoadOnScroll(S09_05_MyDiary diary, boolean value) {
        diary.loadOnScroll = value;
    }

    static void accessSetRefreshing(S09_05_MyDiary diary, boolean refreshing) {
        diary.refreshing = refreshing;
    }

    static void accessSetDiaryCount(S09_05_MyDiary diary, int count) {
        diary.diaryCount = count;
    }

    /**
     * Storing a non-null task here makes startDiaryLoad do nothing until the field is null again.
     * It is the same guard that the task's own onPostExecute releases.
     */
    static void accessSetDiaryLoadTask(S09_05_MyDiary diary, DiaryLoadTask task) {
        diary.diaryLoadTask = task;
    }

    /**
     * Writes the flag that loadNextPage sets and each load's onPostExecute clears.
     */
    static void accessSetLoadRequested(S09_05_MyDiary diary, boolean value) {
        diary.loadRequested = value;
    }

    static void accessSetCommentTotal(S09_05_MyDiary diary, int total) {
        diary.commentTotal = total;
    }

    static void accessSetDeleteSelectedTask(S09_05_MyDiary diary, DeleteSelectedTask task) {
        diary.deleteSelectedTask = task;
    }

    static void accessSetCommentLoadTask(S09_05_MyDiary diary, CommentLoadTask task) {
        diary.commentLoadTask = task;
    }

    static void accessSetPageIndex(S09_05_MyDiary diary, int pageIndex) {
        diary.pageIndex = pageIndex;
    }

    static void accessSetDiaryKeyword(S09_05_MyDiary diary, String keyword) {
        diary.diaryKeyword = keyword;
    }

    static void accessSetHasMoreDiaries(S09_05_MyDiary diary, boolean value) {
        diary.hasMoreDiaries = value;
    }

    static void accessSetDiaryCursor(S09_05_MyDiary diary, String cursor) {
        diary.diaryCursor = cursor;
    }

    static void accessSetDiaryOffset(S09_05_MyDiary diary, int offset) {
        diary.diaryOffset = offset;
    }

    static void accessSetEmptyLoadCount(S09_05_MyDiary diary, int count) {
        diary.emptyLoadCount = count;
    }

    static void accessSetCommentCursor(S09_05_MyDiary diary, String cursor) {
        diary.commentCursor = cursor;
    }

    static void accessSetHasMoreComments(S09_05_MyDiary diary, boolean value) {
        diary.hasMoreComments = value;
    }

    static void accessSetCommentKeyword(S09_05_MyDiary diary, String keyword) {
        diary.commentKeyword = keyword;
    }

    static void accessStartDiaryLoad(S09_05_MyDiary diary) {
        diary.startDiaryLoad();
    }

    static void accessDeleteDiary(S09_05_MyDiary diary, DiaryItem item, int position) {
        diary.deleteDiary(item, position);
    }

    /**
     * Starts a diary page load unless one is already running. The field is assigned before
     * execute, so a second call made during the load sees it non-null and returns at once.
     */
    private void startDiaryLoad() {
        if (diaryLoadTask == null) {
            diaryLoadTask = new DiaryLoadTask();
            try {
                diaryLoadTask.execute(new Void[0]);
            } catch (Exception e) {
            }
        }
    }

    /**
     * The same guard for comments: the task field doubles as the busy flag, and
     * CommentLoadTask.onPostExecute releases it.
     */
    private void startCommentLoad() {
        if (commentLoadTask == null) {
            commentLoadTask = new CommentLoadTask();
            try {
                commentLoadTask.execute(new Void[0]);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Starts deleting one diary. position is the row index in diaryItems that onPostExecute
     * removes on success. While a delete runs, further calls are ignored, and the long-press
     * listener also refuses to open its dialog.
     */
    private void deleteDiary(DiaryItem item, int position) {
        if (deleteDiaryTask == null) {
            deleteDiaryTask = new DeleteDiaryTask(item, position);
            try {
                deleteDiaryTask.execute(new Void[0]);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Starts the bulk delete of selectedDiaries. The run button calls this only when at least one
     * diary is selected.
     */
    private void startDeleteSelected() {
        if (deleteSelectedTask == null) {
            deleteSelectedTask = new DeleteSelectedTask();
            try {
                deleteSelectedTask.execute(new Void[0]);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Marks a load as requested and starts the load for the active tab. Any tabMode other than 0
     * or 1 starts nothing but still leaves loadRequested set.
     */
    private void loadNextPage() {
        loadRequested = true;
        switch (tabMode) {
            case 0:
                startDiaryLoad();
                break;
            case 1:
                startCommentLoad();
                break;
        }
    }

    /**
     * Fills areaSpinner with entries 0 to 3 of array_dairy_update_dairy_form1, in that order,
     * using the standard spinner item and dropdown layouts. The array must hold at least four
     * entries or the indexing throws. The chosen position is later sent one-based by
     * DeleteSelectedTask.
     */
    private void populateAreaSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item);
        String s = "0";
        int parseInt = Integer.parseInt("0");
        String[] areaArray = null;
        String s1 = "0";
        String s2;
        int i;
        if (parseInt != 0) {
            i = 12;
            s2 = "0";
            adapter = null;
        } else {
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            s2 = "0";
            i = 11;
        }
        int i1 = 0;
        Resources resources;
        int arrayId;
        if (i != 0) {
            resources = getResources();
            s2 = "0";
            i = 0;
            arrayId = R.array.array_dairy_update_dairy_form1;
        } else {
            i += 4;
            arrayId = 1;
            resources = null;
        }
        if (Integer.parseInt(s2) != 0) {
            i += 13;
        } else {
            // The string array is read once here; the steps that follow add its first four entries
            // to the adapter one by one.
            areaArray = resources.getStringArray(arrayId);
            i += 4;
            s2 = "0";
        }
        if (i != 0) {
            adapter.add(areaArray[0]);
            s2 = "0";
        } else {
            i1 = i + 11;
        }
        if (Integer.parseInt(s2) != 0) {
            i1 += 5;
            s1 = s2;
        } else {
            adapter.add(areaArray[1]);
            i1 += 15;
        }
        if (i1 != 0) {
            adapter.add(areaArray[2]);
        } else {
            s = s1;
        }
        if (Integer.parseInt(s) == 0) {
            adapter.add(areaArray[3]);
        }
        // The adapter is attached only after all four entries are added, so the spinner first
        // appears fully filled.
        areaSpinner.setAdapter(adapter);
    }

    /**
     * Empties the selection and then redraws. getView unchecks every row and re-checks only those
     * matching selectedDiaries, so no row stays checked.
     */
    private void clearSelection() {
        selectedDiaries.clear();
        diaryAdapter.notifyDataSetChanged();
    }

    /**
     * Stores mode, updates the header and footer controls and redraws the rows so that each shows
     * or hides its checkbox. It needs diaryHeaderView and diaryAdapter from bindViews. Mode values
     * other than 0 and 1 only store the value and redraw.
     */
    private void setEditMode(int mode) {
        editMode = mode;
        int settingID = R.id.layout_footer_setting;
        int cancelBtnID = R.id.button_settingcancel;
        int i2 = 8;
        int i3 = 2;
        String s = "0";
        int i4 = 0;
        View view = null;
        S09_05_MyDiary diary = null;
        String s1 = "0";
        if (mode != 0) {
            // Mode 1 makes the header's public button INVISIBLE, so the header keeps its layout.
            // It also shows the header's cancel button and the footer settings bar that holds the
            // run button.
            if (mode == 1) {
                View publicButton = diaryHeaderView;
                if (Integer.parseInt("0") != 0) {
                    s = "0";
                } else {
                    publicButton = publicButton.findViewById(R.id.button_settingpublic);
                    i2 = 2;
                }
                S09_05_MyDiary diary1;
                if (i2 != 0) {
                    publicButton.setVisibility(View.INVISIBLE);
                    i2 = 0;
                    diary1 = this;
                } else {
                    i2 += 6;
                    s1 = s;
                    diary1 = null;
                }
                if (Integer.parseInt(s1) != 0) {
                    i2 += 15;
                    cancelBtnID = 1;
                } else {
                    view = diary1.diaryHeaderView;
                    i2 += 7;
                }
                if (i2 != 0) {
                    view.findViewById(cancelBtnID).setVisibility(View.VISIBLE);
                }
                findViewById(R.id.layout_footer_setting).setVisibility(View.VISIBLE);
            }
        } else {
            // Mode 0 reverses mode 1: public button visible, cancel button INVISIBLE, and the
            // footer settings bar GONE so it takes no space.
            View publicButton = diaryHeaderView;
            String s2;
            if (Integer.parseInt("0") != 0) {
                i3 = 14;
                s2 = "0";
            } else {
                publicButton = publicButton.findViewById(R.id.button_settingpublic);
                s2 = "0";
            }
            S09_05_MyDiary diary1;
            if (i3 != 0) {
                publicButton.setVisibility(View.VISIBLE);
                diary1 = this;
                s2 = "0";
            } else {
                i4 = i3 + 6;
                diary1 = null;
            }
            View header;
            if (Integer.parseInt(s2) != 0) {
                i4 += 4;
                s = s2;
                header = null;
                cancelBtnID = 1;
            } else {
                header = diary1.diaryHeaderView;
                i4 += 9;
            }
            if (i4 != 0) {
                header.findViewById(cancelBtnID).setVisibility(View.INVISIBLE);
            } else {
                s1 = s;
            }
            if (Integer.parseInt(s1) != 0) {
                settingID = 1;
            } else {
                diary = this;
            }
            diary.findViewById(settingID).setVisibility(View.GONE);
        }
        // Redrawing makes DiaryAdapter.getView read editMode again for every visible row.
        diaryAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses the back behaviour from two boolean extras of the launching intent. If the first is
     * set, it starts S09_05_001_00 instead of the default back. Either way it then applies the
     * slide_in_left and slide_out_right transition when the second extra is set.
     */
    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        int parseInt = Integer.parseInt("0");
        int i = 2;
        int i1 = 1;
        int i2;
        int i3;
        int i4;
        if (parseInt != 0) {
            i2 = 1;
            i3 = 1;
            i4 = 1;
        } else {
            i2 = TextHelper.randomNumber();
            i3 = i2;
            i4 = 2;
        }
        if (intent.getBooleanExtra(TextHelper.transform(i2 * i4 % i3 != 0 ? StringDecoder.decode(76, "")
                : "", 297), false)) {
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing S09_05_001_00 in the task to the front
            // and finishes the activities above it. EXTRA_RELOAD and one more boolean extra are
            // set to true.
            Intent intentLog = new Intent(this, S09_05_001_00.class);
            intentLog.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            int seed = TextHelper.randomNumber();
            intentLog.putExtra(TextHelper.transform(seed * 3 % seed == 0 ? ""
                    : TextHelper.transform("", 84), 94), true);
            intentLog.putExtra(S09_05_001_00.EXTRA_RELOAD, true);
            startActivity(intentLog);
        } else {
            // Without the first extra, the default back handling runs and this activity finishes.
            super.onBackPressed();
        }
        Intent intent2 = getIntent();
        int i5;
        if (Integer.parseInt("0") != 0) {
            i5 = 1;
            i = 1;
        } else {
            i1 = TextHelper.randomNumber();
            i5 = i1;
        }
        if (intent2.getBooleanExtra(TextHelper.transform(i1 * i % i5 == 0 ? "" : StringDecoder.decode(120, ""), 4), false)) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Routes clicks by view id after the base class has handled them. The three cases that open a
     * screen with new-task flags end in break and reach overridePendingTransition(0, 0). Every
     * other case returns early, keeping its own transition or none.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        int i = 8;
        String s = "0";
        int i1 = 5;
        String s1 = "0";
        Intent myIntent = null;
        S09_05_MyDiary target = null;
        int i2 = 0;
        Intent intent1;
        String s2;
        switch (id) {
            case R.id.btnDairyWrite: {
                // A true result from checkLogin(0) ends the click here. The writing screen opens
                // only when it returns false.
                if (checkLogin(0)) {
                    return;
                }
                // Opens S09_05_011_00 with an int extra of 501 and a boolean extra set to true,
                // sliding in from the right.
                Intent intent2 = new Intent(this, S09_05_011_00.class);
                int seed = TextHelper.randomNumber();
                intent2.putExtra(TextHelper.transform(seed * 5 % seed == 0 ? ""
                        : TextHelper.transform("", 29), 166), 501);
                int seed2 = TextHelper.randomNumber();
                intent2.putExtra(TextHelper.transform(seed2 * 4 % seed2 == 0 ? "" : TextHelper.transform("", 110), 5),
                        true);
                startActivity(intent2);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case R.id.button_comment_list: {
                // Switches to the comments tab, or does nothing if it is already active. It sets
                // tabMode to 1, leaves edit mode through setEditMode(0), and swaps the tab images
                // to _09_05_bt_content_3098 and _09_05_bt_content_3099. It then hides
                // layout_my_diary and shows layout_diary_coment.
                if (tabMode == 1) {
                    return;
                }
                int i3;
                int i4;
                String s3;
                if (Integer.parseInt("0") != 0) {
                    s3 = "0";
                    i4 = 5;
                    i3 = 1;
                } else {
                    tabMode = 1;
                    s3 = "0";
                    i4 = 9;
                    i3 = 0;
                }
                ImageView diaryButton;
                if (i4 != 0) {
                    setEditMode(i3);
                    diaryButton = this.myDiaryButton;
                    s3 = "0";
                    i4 = 0;
                } else {
                    i4 += 10;
                    diaryButton = null;
                }
                if (Integer.parseInt(s3) != 0) {
                    i4 += 10;
                } else {
                    diaryButton.setImageResource(R.drawable._09_05_bt_content_3098);
                    i4 += 10;
                    s3 = "0";
                }
                ImageView commentButton;
                int i5;
                int i6;
                if (i4 != 0) {
                    commentButton = this.commentListButton;
                    i5 = R.drawable._09_05_bt_content_3099;
                    s3 = "0";
                    i6 = 0;
                } else {
                    commentButton = null;
                    i6 = i4 + 9;
                    i5 = 1;
                }
                Activity activity;
                if (Integer.parseInt(s3) != 0) {
                    i6 += 15;
                    activity = null;
                } else {
                    commentButton.setImageResource(i5);
                    i6 += 4;
                    activity = this;
                    s3 = "0";
                }
                View diaryLayout;
                int i7;
                if (i6 != 0) {
                    diaryLayout = activity.findViewById(R.id.layout_my_diary);
                    s3 = "0";
                    i7 = 0;
                } else {
                    i7 = i6 + 5;
                    diaryLayout = null;
                }
                Activity activity1;
                if (Integer.parseInt(s3) != 0) {
                    i7 += 6;
                    s = s3;
                    activity1 = null;
                } else {
                    diaryLayout.setVisibility(View.GONE);
                    i7 += 2;
                    activity1 = this;
                }
                View commentLayout;
                if (i7 != 0) {
                    commentLayout = activity1.findViewById(R.id.layout_diary_coment);
                } else {
                    s1 = s;
                    commentLayout = null;
                }
                if (Integer.parseInt(s1) == 0) {
                    commentLayout.setVisibility(View.VISIBLE);
                    target = this;
                }
                // Comments load only when none are held yet. Later visits keep the loaded list and
                // its commentOffset as they were.
                if (target.commentItems.size() < 1) {
                    startCommentLoad();
                }
                return;
            }
            // Opens S36_00_000_01 with NEW_TASK and CLEAR_TOP and one boolean extra. The break
            // leads to the no-animation transition at the end.
            case R.id.button_footer_type: {
                intent1 = new Intent(this, S36_00_000_01.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int seed = TextHelper.randomNumber();
                s2 = TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 119) : "", 5);
                intent1.putExtra(s2, true);
                startActivity(intent1);
                break;
            }
            // Opens S13_00_001_00 with NEW_TASK and CLEAR_TOP, then reaches the no-animation
            // transition.
            case R.id.button_gallery: {
                Intent intent2 = new Intent(this, S13_00_001_00.class);
                if (Integer.parseInt("0") == 0) {
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    myIntent = intent2;
                    i = 3;
                }
                if (i != 0) {
                    startActivity(myIntent);
                }
                break;
            }
            // Opens S09_03_000_00 with the same flags and two boolean extras whose keys come from
            // TextHelper.transform and StringDecoder.decode.
            case R.id.button_mail: {
                intent1 = new Intent(this, S09_03_000_00.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int seed = TextHelper.randomNumber();
                intent1.putExtra(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(41, "") : "", 5), true);
                int seed2 = TextHelper.randomNumber();
                s2 = TextHelper.transform(seed2 * 2 % seed2 == 0 ? "" : TextHelper.transform("", 44), 47);
                intent1.putExtra(s2, true);
                startActivity(intent1);
                break;
            }
            case R.id.button_my_diary: {
                // Switches back to the diaries tab, or does nothing if it is already active. It
                // sets tabMode to 0, swaps the images to _09_05_bt_content_3100 and
                // _09_05_bt_content_3101, shows layout_my_diary and hides layout_diary_coment.
                if (tabMode == 0) {
                    return;
                }
                String s3;
                ImageView diaryButton;
                if (Integer.parseInt("0") != 0) {
                    s3 = "0";
                    diaryButton = null;
                } else {
                    tabMode = 0;
                    diaryButton = this.myDiaryButton;
                    s3 = "0";
                    i1 = 14;
                }
                int i3;
                if (i1 != 0) {
                    diaryButton.setImageResource(R.drawable._09_05_bt_content_3100);
                    s3 = "0";
                    i3 = 0;
                } else {
                    i3 = i1 + 9;
                }
                ImageView commentButton;
                int i4;
                if (Integer.parseInt(s3) != 0) {
                    i3 += 7;
                    commentButton = null;
                    i4 = 1;
                } else {
                    commentButton = this.commentListButton;
                    i3 += 3;
                    i4 = R.drawable._09_05_bt_content_3101;
                    s3 = "0";
                }
                Activity activity;
                int i5;
                if (i3 != 0) {
                    commentButton.setImageResource(i4);
                    activity = this;
                    s3 = "0";
                    i5 = 0;
                } else {
                    i5 = i3 + 14;
                    activity = null;
                }
                View diaryLayout;
                if (Integer.parseInt(s3) != 0) {
                    i5 += 4;
                    diaryLayout = null;
                    s = s3;
                } else {
                    diaryLayout = activity.findViewById(R.id.layout_my_diary);
                    i5 += 2;
                }
                Activity activity1;
                if (i5 != 0) {
                    diaryLayout.setVisibility(View.VISIBLE);
                    activity1 = this;
                } else {
                    i2 = i5 + 12;
                    s1 = s;
                    activity1 = null;
                }
                int i6;
                View commentLayout;
                if (Integer.parseInt(s1) != 0) {
                    i6 = i2 + 14;
                    commentLayout = null;
                } else {
                    commentLayout = activity1.findViewById(R.id.layout_diary_coment);
                    i6 = i2 + 9;
                }
                if (i6 != 0) {
                    commentLayout.setVisibility(View.GONE);
                    target = this;
                }
                // Diaries load only when diaryItems is empty, so an already loaded list and its
                // paging state are kept.
                if (target.diaryItems.size() < 1) {
                    startDiaryLoad();
                }
                return;
            }
            case R.id.button_mypage:
                openMyPage();
                return;
            case R.id.button_purebbs:
                openBbs();
                return;
            // Leaves edit mode first and then drops the selection. The redraw in clearSelection
            // unchecks the boxes that setEditMode's redraw has just hidden.
            case R.id.button_settingcancel:
                setEditMode(0);
                clearSelection();
                return;
            // Enters edit mode 1. bindViews does not attach this listener; it is attached after a
            // diary or comment load with a non-zero total, and after a single delete that leaves
            // diaries.
            case R.id.button_settingpublic:
                setEditMode(1);
                return;
            // Deletes the checked diaries. With none selected it shows the
            // title_dairy_please_check alert and sends no request.
            case R.id.button_settingrun:
                if (selectedDiaries.size() > 0) {
                    startDeleteSelected();
                    return;
                }
                showAlert(getString(R.string.title_dairy_please_check));
                return;
            default:
                return;
        }
        // Reached only through break, so the transition is suppressed for the three screens opened
        // above.
        overridePendingTransition(0, 0);
    }

    /**
     * Builds the screen only when initLayout accepts the layout. It then sets the title, binds the
     * views and applies the starting tab, in that order, because applyInitialState uses the tab
     * buttons and layouts that bindViews looks up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (initLayout(R.layout.s09_05_my_daiary)) {
            int seed = TextHelper.randomNumber();
            String title;
            if (seed * 5 % seed != 0) {
                title = StringDecoder.decode(74, "");
            } else {
                title = "";
            }
            setTitle(Integer.parseInt("0") == 0 ? TextHelper.transform(title, 323) : title);
            bindViews();
            applyInitialState();
        }
    }

    /**
     * On every resume, reads two strings from the preferences and shows each, after
     * SessionStore.normalizeCode, in the diary or comment count header. Missing text hides its
     * header with GONE. If reading throws, the comment text becomes empty and the diary text keeps
     * whatever was read before the failure.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int parseInt = Integer.parseInt("0");
        S09_05_MyDiary diary = null;
        SharedPreferences prefs;
        if (parseInt != 0) {
            prefs = null;
        } else {
            prefs = getPrefs();
        }
        String diaryCountText = "";
        String commentCountText;
        // Both keys are built by TextHelper.transform. getString returns the default given here
        // when a key is absent, and the emptiness checks below treat that as no text.
        try {
            int seed = TextHelper.randomNumber();
            diaryCountText = prefs.getString(TextHelper.transform(seed * 5 % seed == 0 ? ""
                    : TextHelper.transform("", 4), -55), "");
            int seed2 = TextHelper.randomNumber();
            commentCountText = prefs.getString(TextHelper.transform(seed2 * 4 % seed2 == 0 ? ""
                    : StringDecoder.decode(21, ""), 90), "");
        } catch (Exception e) {
            commentCountText = "";
        }
        int i;
        String s1;
        View diaryCountHeaderGet;
        if (Integer.parseInt("0") != 0) {
            i = 10;
            s1 = "0";
            diaryCountHeaderGet = null;
        } else {
            // The header TextViews are looked up again on each resume and stored in their fields
            // before the visibility checks below use them.
            diaryCountHeaderGet = findViewById(R.id.textHeaderMyDiaryCount);
            s1 = "0";
            i = 12;
        }
        if (i != 0) {
            this.diaryCountHeader = (TextView) diaryCountHeaderGet;
            s1 = "0";
        }
        int headerId;
        Activity activity;
        if (Integer.parseInt(s1) != 0) {
            headerId = 1;
            activity = null;
        } else {
            headerId = R.id.textHeaderComentCount;
            activity = this;
        }
        this.commentCountHeader = (TextView) activity.findViewById(headerId);
        // A header is shown only for non-empty text; TextUtils.isEmpty also covers null, so a null
        // string hides the header too.
        if (!TextUtils.isEmpty(diaryCountText) && !TextUtils.equals(diaryCountText, "")) {
            View header = this.diaryCountHeader;
            S09_05_MyDiary diary1;
            if (Integer.parseInt("0") != 0) {
                diary1 = null;
            } else {
                header.setVisibility(View.VISIBLE);
                diary1 = this;
            }
            diary1.diaryCountHeader.setText(SessionStore.normalizeCode(diaryCountText));
        } else {
            this.diaryCountHeader.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(commentCountText) && !TextUtils.equals(commentCountText, "")) {
            View header = this.commentCountHeader;
            if (Integer.parseInt("0") == 0) {
                header.setVisibility(View.VISIBLE);
                diary = this;
            }
            diary.commentCountHeader.setText(SessionStore.normalizeCode(commentCountText));
        } else {
            this.commentCountHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the next page when the last visible row is within 15 rows of the end. The active list
     * must already have rows, more pages must be reported, nothing may be loading and a drag must
     * have armed pullRequested. For example, with 40 rows, first visible row 20 and 6 rows
     * visible, 40 - 15 = 25 is not above 26, so the load starts. totalItemCount includes the
     * header and footer rows.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        int mode = this.tabMode;
        if (mode == 0) {
            if (totalItemCount - 15 > firstVisibleItem + visibleItemCount || diaryItems.size() <= 0
                    || !hasMoreDiaries || loading || !pullRequested) {
                return;
            }
            if (Integer.parseInt("0") == 0) {
                loadOnScroll = true;
                loadNextPage();
            }
        } else {
            // For the comments tab the same test uses commentItems and hasMoreComments. Any
            // tabMode other than 0 or 1 returns here without touching the flag.
            if (mode != 1 || totalItemCount - 15 > firstVisibleItem + visibleItemCount
                    || commentItems.size() <= 0 || !hasMoreComments || loading || !pullRequested) {
                return;
            }
            loadOnScroll = true;
            loadNextPage();
        }
        // Clearing the flag after a load starts means the next scroll load needs a new drag.
        pullRequested = false;
    }

    /**
     * Required by OnScrollListener; all the checks happen in onScroll, so state changes need no
     * handling.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Watches drags on both lists without consuming them: every path returns false, so the
     * ListView still scrolls. ACTION_DOWN records the start point, and ACTION_MOVE sets
     * pullRequested once the straight-line distance from it exceeds a tenth of the active list's
     * height. Other actions, and every event while loading, change nothing.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (loading) {
            return false;
        }
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                float x = event.getX();
                int parseInt = Integer.parseInt("0");
                String s = "0";
                float factor = 1.0F;
                String s1;
                float startX;
                int i;
                if (parseInt != 0) {
                    s1 = "0";
                    startX = 1.0F;
                    i = 6;
                } else {
                    startX = touchStart.x;
                    i = 15;
                    s1 = "0";
                }
                float dx;
                if (i != 0) {
                    float y = event.getY();
                    s1 = "0";
                    i = 0;
                    // dx is the horizontal travel. x is then reused to hold the current y, so the
                    // next step can compute the vertical travel.
                    dx = x - startX;
                    x = y;
                } else {
                    i += 7;
                    dx = 1.0F;
                }
                float startY;
                if (Integer.parseInt(s1) != 0) {
                    i += 14;
                    s = s1;
                    startY = 1.0F;
                } else {
                    startY = touchStart.y;
                    i += 2;
                }
                float dy;
                if (i != 0) {
                    dy = x - startY;
                    x = dx;
                    s = "0";
                    i = 0;
                } else {
                    i += 14;
                    dy = 1.0F;
                }
                if (Integer.parseInt(s) != 0) {
                    i += 6;
                } else {
                    // x ends up as dx squared and factor as dy, so len is sqrt(dx*dx + dy*dy). A
                    // move of 30 px across and 40 px down gives 50.
                    x *= dx;
                    i += 5;
                    factor = dy;
                }
                double len = Math.sqrt(i != 0 ? x + factor * dy : x);
                int mode = this.tabMode;
                int divisor = 10;
                if (mode == 0) {
                    int diaryHeight;
                    if (Integer.parseInt("0") != 0) {
                        diaryHeight = 1;
                        divisor = 0;
                    } else {
                        // The threshold uses integer division. A 400 px list gives 40, so the 50
                        // px drag above arms the flag, while a 45 px list gives 4.
                        diaryHeight = diaryList.getHeight();
                    }
                    if (!(len > diaryHeight / divisor)) {
                        return false;
                    }
                } else {
                    if (mode != 1) {
                        return false;
                    }
                    int commentHeight;
                    if (Integer.parseInt("0") != 0) {
                        commentHeight = 1;
                        divisor = 0;
                    } else {
                        commentHeight = commentList.getHeight();
                    }
                    if (!(len > commentHeight / divisor)) {
                        return false;
                    }
                }
                // Only a drag past the threshold sets the flag; nothing here clears it.
                pullRequested = true;
            }
        } else {
            touchStart.set(event.getX(), event.getY());
        }
        return false;
    }

    /**
     * Inflates the diary header, creates the image loader, looks up the tab and footer buttons and
     * wires their clicks to this activity. It then builds both lists with their footers, adapters
     * and listeners. It ends by filling the area spinner and entering edit mode 0, which need the
     * header and diaryAdapter built just before.
     */
    @Override
    protected void bindViews() {
        super.bindViews();
        String s = "0";
        int parseInt = Integer.parseInt("0");
        String s1 = "0";
        LayoutInflater inflater;
        S09_05_MyDiary diary;
        String s2;
        int i;
        if (parseInt != 0) {
            s2 = "0";
            inflater = null;
            diary = null;
            i = 11;
        } else {
            inflater = LayoutInflater.from(this);
            i = 13;
            diary = this;
            s2 = "0";
        }
        int seed = 1;
        int layoutRes;
        if (i != 0) {
            layoutRes = R.layout.s09_my_diary_list_header;
            s2 = "0";
            i = 0;
        } else {
            i += 9;
            layoutRes = 1;
        }
        if (Integer.parseInt(s2) != 0) {
            i += 12;
        } else {
            // Inflated without a parent, so the view gets its place only when addHeaderView adds
            // it to diaryList further down.
            diary.diaryHeaderView = inflater.inflate(layoutRes, null);
            i += 14;
            diary = this;
            s2 = "0";
        }
        if (i != 0) {
            // One image loader for the activity, later used by CommentAdapter for thumbnails.
            diary.imageLoader = ImageLoaderFactory.create(this);
            s2 = "0";
            i = 0;
        } else {
            i += 7;
        }
        View countView;
        S09_05_MyDiary diary1;
        if (Integer.parseInt(s2) != 0) {
            i += 4;
            countView = null;
            diary1 = null;
        } else {
            countView = diaryHeaderView;
            i += 6;
            diary1 = this;
            s2 = "0";
        }
        if (i != 0) {
            countView = countView.findViewById(R.id.text_diarylist_count);
            s2 = "0";
            i = 0;
        } else {
            i += 6;
        }
        if (Integer.parseInt(s2) != 0) {
            i += 4;
        } else {
            // Count text inside the header, updated by the load and delete tasks.
            diary1.diaryCountView = (TextView) countView;
            i += 9;
            diary1 = this;
            s2 = "0";
        }
        int buttonId;
        Activity activity;
        if (i != 0) {
            buttonId = R.id.button_my_diary;
            activity = this;
            s2 = "0";
            i = 0;
        } else {
            i += 6;
            activity = null;
            buttonId = 1;
        }
        if (Integer.parseInt(s2) != 0) {
            i += 14;
        } else {
            // The tab buttons are kept in fields so that onClick and applyInitialState can swap
            // their images.
            diary1.myDiaryButton = (ImageButton) activity.findViewById(buttonId);
            i += 6;
            s2 = "0";
        }
        ImageButton button;
        S09_05_MyDiary diary2;
        if (i != 0) {
            button = this.myDiaryButton;
            diary2 = this;
            s2 = "0";
            i = 0;
        } else {
            i += 15;
            button = null;
            diary2 = null;
        }
        S09_05_MyDiary diary3;
        S09_05_MyDiary diary4;
        if (Integer.parseInt(s2) != 0) {
            i += 4;
            diary3 = null;
            diary4 = null;
        } else {
            button.setOnClickListener(diary2);
            i += 2;
            diary3 = this;
            diary4 = diary3;
            s2 = "0";
        }
        View commentButtonView;
        int i4;
        if (i != 0) {
            commentButtonView = diary3.findViewById(R.id.button_comment_list);
            s2 = "0";
            i4 = 0;
        } else {
            i4 = i + 11;
            commentButtonView = null;
        }
        if (Integer.parseInt(s2) != 0) {
            i4 += 10;
        } else {
            diary4.commentListButton = (ImageButton) commentButtonView;
            i4 += 8;
            diary4 = this;
            s2 = "0";
        }
        if (i4 != 0) {
            diary4.commentListButton.setOnClickListener(this);
            s2 = "0";
            i4 = 0;
        } else {
            i4 += 10;
        }
        Activity activity1;
        int i5;
        if (Integer.parseInt(s2) != 0) {
            i4 += 8;
            activity1 = null;
            i5 = 1;
        } else {
            i4 += 4;
            i5 = R.id.btnDairyWrite;
            activity1 = this;
            s2 = "0";
        }
        int i6;
        if (i4 != 0) {
            // btnDairyWrite, button_gallery, button_purebbs, button_mypage, button_mail,
            // button_footer_type and button_settingrun all route to onClick.
            activity1.findViewById(i5).setOnClickListener(this);
            s2 = "0";
            i6 = 0;
        } else {
            i6 = i4 + 8;
        }
        Activity activity2;
        int i7;
        if (Integer.parseInt(s2) != 0) {
            i6 += 14;
            activity2 = null;
            i7 = 1;
        } else {
            i6 += 10;
            i7 = R.id.button_gallery;
            activity2 = this;
            s2 = "0";
        }
        int i8;
        if (i6 != 0) {
            activity2.findViewById(i7).setOnClickListener(this);
            s2 = "0";
            i8 = 0;
        } else {
            i8 = i6 + 11;
        }
        Activity activity3;
        int i9;
        if (Integer.parseInt(s2) != 0) {
            i8 += 15;
            activity3 = null;
            i9 = 1;
        } else {
            i8 += 14;
            i9 = R.id.button_purebbs;
            activity3 = this;
            s2 = "0";
        }
        int i10;
        if (i8 != 0) {
            activity3.findViewById(i9).setOnClickListener(this);
            s2 = "0";
            i10 = 0;
        } else {
            i10 = i8 + 8;
        }
        Activity activity4;
        int i11;
        if (Integer.parseInt(s2) != 0) {
            i10 += 7;
            activity4 = null;
            i11 = 1;
        } else {
            i10 += 11;
            i11 = R.id.button_mypage;
            activity4 = this;
            s2 = "0";
        }
        int i12;
        if (i10 != 0) {
            activity4.findViewById(i11).setOnClickListener(this);
            s2 = "0";
            i12 = 0;
        } else {
            i12 = i10 + 8;
        }
        Activity activity5;
        int i13;
        if (Integer.parseInt(s2) != 0) {
            i12 += 11;
            activity5 = null;
            i13 = 1;
        } else {
            i12 += 9;
            i13 = R.id.button_mail;
            activity5 = this;
            s2 = "0";
        }
        if (i12 != 0) {
            activity5.findViewById(i13).setOnClickListener(this);
            s2 = "0";
            i12 = 0;
        } else {
            i12 += 5;
        }
        Activity activity6;
        int i14;
        if (Integer.parseInt(s2) != 0) {
            i12 += 15;
            activity6 = null;
            i14 = 1;
        } else {
            i12 += 4;
            i14 = R.id.button_footer_type;
            activity6 = this;
            s2 = "0";
        }
        if (i12 != 0) {
            activity6.findViewById(i14).setOnClickListener(this);
            s2 = "0";
            i12 = 0;
        } else {
            i12 += 14;
        }
        Activity activity7;
        int i15;
        if (Integer.parseInt(s2) != 0) {
            i12 += 4;
            activity7 = null;
            i15 = 1;
        } else {
            i12 += 10;
            i15 = R.id.button_settingrun;
            activity7 = this;
            s2 = "0";
        }
        if (i12 != 0) {
            activity7.findViewById(i15).setOnClickListener(this);
            s2 = "0";
            i12 = 0;
        } else {
            i12 += 12;
        }
        View cancelView;
        int i16;
        if (Integer.parseInt(s2) != 0) {
            i12 += 11;
            cancelView = null;
            i16 = 1;
        } else {
            cancelView = diaryHeaderView;
            i12 += 15;
            i16 = R.id.button_settingcancel;
            s2 = "0";
        }
        S09_05_MyDiary diary5;
        if (i12 != 0) {
            cancelView = cancelView.findViewById(i16);
            diary5 = this;
            s2 = "0";
            i12 = 0;
        } else {
            i12 += 14;
            diary5 = null;
        }
        S09_05_MyDiary diary6;
        S09_05_MyDiary diary7;
        if (Integer.parseInt(s2) != 0) {
            i12 += 11;
            diary6 = null;
            diary7 = null;
            s1 = s2;
        } else {
            // The cancel button sits in the header, so it is found through diaryHeaderView rather
            // than the activity's content view.
            cancelView.setOnClickListener(diary5);
            i12 += 4;
            diary6 = this;
            diary7 = diary6;
        }
        View spinnerView;
        if (i12 != 0) {
            spinnerView = diary6.findViewById(R.id.spinner_openareas);
            i12 = 0;
        } else {
            i12 += 10;
            s = s1;
            spinnerView = null;
        }
        if (Integer.parseInt(s) != 0) {
            i12 += 8;
        } else {
            // Kept in a field because populateAreaSpinner fills it and DeleteSelectedTask reads
            // its selected position.
            diary7.areaSpinner = (Spinner) spinnerView;
            i12 += 14;
            diary7 = this;
        }
        int i17;
        int i18;
        if (i12 != 0) {
            seed = TextHelper.randomNumber();
            i17 = 3;
            i18 = seed;
        } else {
            i17 = 1;
            i18 = 1;
        }
        // The service is looked up by a key built with TextHelper.transform and then cast to
        // LayoutInflater, so that key must name a service of that type.
        LayoutInflater systemService = (LayoutInflater) diary7.getSystemService(TextHelper.transform(seed * i17 % i18 != 0
                ? StringDecoder.decode(33, "") : "", 81));
        // Two separate footer views are inflated because a view can belong to only one list.
        diaryFooterView = systemService.inflate(R.layout.list_footer, null, false);
        commentFooterView = systemService.inflate(R.layout.list_footer, null, false);
        diaryList = (ListView) findViewById(R.id.list_diary);
        // Header and footer are added before setAdapter, which older ListView versions require.
        // The footer starts GONE until a load's onPreExecute shows it.
        diaryList.addHeaderView(diaryHeaderView);
        diaryAdapter = new DiaryAdapter(diaryItems, this);
        diaryList.addFooterView(diaryFooterView);
        diaryFooterView.setVisibility(View.GONE);
        diaryList.setAdapter(diaryAdapter);
        diaryList.setDividerHeight(0);
        // Both lists use this activity as touch and scroll listener. onTouch and onScroll tell
        // them apart by tabMode, not by the view passed in.
        diaryList.setOnTouchListener(this);
        diaryList.setOnScrollListener(this);
        commentList = (ListView) findViewById(R.id.list_comment);
        commentList.addFooterView(commentFooterView);
        commentFooterView.setVisibility(View.GONE);
        commentAdapter = new CommentAdapter(commentItems, this);
        commentList.setAdapter(commentAdapter);
        commentList.setDividerHeight(0);
        commentList.setOnTouchListener(this);
        commentList.setOnScrollListener(this);
        // Spinner and edit mode come last because setEditMode calls
        // diaryAdapter.notifyDataSetChanged and uses the header's buttons.
        populateAreaSpinner();
        setEditMode(0);
    }

    /**
     * Reads the starting tab from an int extra of the launching intent and sets the images, layout
     * visibility and first load to match. Mode 0 shows diaries and starts DiaryLoadTask. Mode 1
     * leaves edit mode, shows comments and starts CommentLoadTask. Any other value changes no
     * layout and loads nothing.
     */
    @Override
    protected void applyInitialState() {
        super.applyInitialState();
        String s = "0";
        int parseInt = Integer.parseInt("0");
        String s1 = "0";
        View view = null;
        int i;
        String s2;
        Intent intent;
        S09_05_MyDiary diary;
        if (parseInt != 0) {
            i = 11;
            s2 = "0";
            intent = null;
            diary = null;
        } else {
            intent = getIntent();
            diary = this;
            s2 = "0";
            i = 13;
        }
        int i1 = 1;
        int keyCode;
        if (i != 0) {
            keyCode = 125;
            s2 = "0";
        } else {
            keyCode = 1;
        }
        int i3;
        int i4;
        int i5;
        if (Integer.parseInt(s2) != 0) {
            i3 = 1;
            i4 = 1;
            i5 = 1;
        } else {
            i3 = StringDecoder.randomNumber();
            i4 = i3;
            i5 = 5;
        }
        // The extra's key is built by StringDecoder.decode; getIntExtra returns 0 when the extra
        // is missing, so the diaries tab is the default.
        diary.tabMode = intent.getIntExtra(StringDecoder.decode(keyCode,
                i3 * i5 % i4 == 0 ? ""
                        : TextHelper.transform("", 60)), 0);
        int mode = this.tabMode;
        // Diary tab: _09_05_bt_content_3100 and _09_05_bt_content_3101 are the same images the
        // diaries tab button sets, so both entry paths look alike.
        if (mode == 0) {
            ImageView diaryButton = this.myDiaryButton;
            int i6;
            String s3;
            if (Integer.parseInt("0") != 0) {
                i6 = 7;
                s3 = "0";
            } else {
                diaryButton.setImageResource(R.drawable._09_05_bt_content_3100);
                s3 = "0";
                i6 = 13;
            }
            ImageView commentButton;
            int i7;
            int i8;
            if (i6 != 0) {
                commentButton = this.commentListButton;
                s3 = "0";
                i7 = 0;
                i8 = R.drawable._09_05_bt_content_3101;
            } else {
                i7 = i6 + 13;
                commentButton = null;
                i8 = 1;
            }
            Activity activity;
            if (Integer.parseInt(s3) != 0) {
                i7 += 5;
                activity = null;
                s1 = s3;
            } else {
                commentButton.setImageResource(i8);
                i7 += 9;
                activity = this;
            }
            View diaryLayout;
            int i9;
            if (i7 != 0) {
                diaryLayout = activity.findViewById(R.id.layout_my_diary);
                i9 = 0;
            } else {
                i9 = i7 + 13;
                s = s1;
                diaryLayout = null;
            }
            Activity activity1;
            if (Integer.parseInt(s) != 0) {
                i9 += 9;
                activity1 = null;
            } else {
                diaryLayout.setVisibility(View.VISIBLE);
                i9 += 4;
                activity1 = this;
            }
            (i9 != 0 ? activity1.findViewById(R.id.layout_diary_coment) : view).setVisibility(View.GONE);
            startDiaryLoad();
        } else if (mode == 1) {
            int i6;
            String s3;
            ImageView diaryButton;
            if (Integer.parseInt("0") != 0) {
                i6 = 15;
                s3 = "0";
                diaryButton = null;
            } else {
                setEditMode(0);
                diaryButton = this.myDiaryButton;
                s3 = "0";
                i6 = 8;
            }
            if (i6 != 0) {
                diaryButton.setImageResource(R.drawable._09_05_bt_content_3098);
                s3 = "0";
                i6 = 0;
            } else {
                i6 += 14;
            }
            int i7;
            ImageView commentButton;
            if (Integer.parseInt(s3) != 0) {
                i7 = i6 + 8;
                commentButton = null;
            } else {
                commentButton = this.commentListButton;
                i7 = i6 + 5;
                i1 = R.drawable._09_05_bt_content_3099;
                s3 = "0";
            }
            Activity activity;
            if (i7 != 0) {
                commentButton.setImageResource(i1);
                activity = this;
                s3 = "0";
                i7 = 0;
            } else {
                i7 += 10;
                activity = null;
            }
            View diaryLayout;
            if (Integer.parseInt(s3) != 0) {
                i7 += 6;
                diaryLayout = null;
                s1 = s3;
            } else {
                diaryLayout = activity.findViewById(R.id.layout_my_diary);
                i7 += 3;
            }
            Activity activity1;
            if (i7 != 0) {
                diaryLayout.setVisibility(View.GONE);
                activity1 = this;
            } else {
                s = s1;
                activity1 = null;
            }
            (Integer.parseInt(s) == 0 ? activity1.findViewById(R.id.layout_diary_coment) : view)
                    .setVisibility(View.VISIBLE);
            startCommentLoad();
        }
    }

    /**
     * Deletes one diary on the server and, on success, removes its row. item supplies the diaryId
     * that is sent. position is the diaryItems index captured when the row was bound and is used
     * unchanged for removal. Progress shows while the task runs, and deleteDiaryTask is cleared at
     * the end whatever the result.
     */
    class DeleteDiaryTask extends AsyncTaskRunner<Void, Void, Boolean> {
        private DiaryItem item;
        final S09_05_MyDiary diary = S09_05_MyDiary.this;
        private int position;

        public DeleteDiaryTask(DiaryItem item, int pos) {
            this.item = item;
            position = pos;
        }

        @Override
        protected void onPreExecute() {
            S09_05_MyDiary.this.showProgress();
        }

        /**
         * Sends the session, one fixed parameter and the diaryId, then reads the reply as JSON or
         * XML depending on whether the body equals a fixed value. It returns TRUE only when the
         * reply's result code passes every string check; an error code, a parse failure or any
         * other code gives FALSE.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            int seed;
            HttpRequest request = new HttpRequest(TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed != 0
                    ? TextHelper.transform("", 33) : "", 59));
            request.setContext(S09_05_MyDiary.this);
            int seed2 = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(seed2 * 2 % seed2 != 0
                    ? TextHelper.transform("", 71) : "", 21), SessionStore.getInstance().getSession());
            int seed3 = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(seed3 * 3 % seed3 != 0 ? StringDecoder.decode(63, "") : "", 5), "");
            int seed4 = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(seed4 * 2 % seed4 != 0 ? TextHelper.transform("", 23) : "", 6),
                    item.diaryId);
            String s = "0";
            int parseInt = Integer.parseInt("0");
            JSONObject object = null;
            String s1;
            if (parseInt != 0) {
                s1 = null;
            } else {
                request.execute();
                s1 = "";
            }
            // The body is read only when getErrorCode equals the expected value; otherwise the
            // task returns FALSE without parsing.
            if (s1.equals(request.getErrorCode())) {
                try {
                    String body = request.getBody();
                    int parseInt1 = Integer.parseInt("0");
                    int i = 2;
                    int i1;
                    int i2;
                    int i3;
                    if (parseInt1 != 0) {
                        i1 = 1;
                        i2 = 1;
                        i3 = 1;
                    } else {
                        i1 = TextHelper.randomNumber();
                        i2 = i1;
                        i3 = 2;
                    }
                    if (body.equals(TextHelper.transform(i1 * i3 % i2 != 0 ? TextHelper.transform("", 78) : "", 95))) {
                        InputStream stream = request.getStream();
                        String response;
                        int i4;
                        if (Integer.parseInt("0") != 0) {
                            response = null;
                            i4 = 1;
                        } else {
                            // JSON path: the raw reply is logged under a tag from
                            // TextHelper.transform and then parsed. The code is read from a nested
                            // result object inside it.
                            response = XmlUtil.readStream(stream);
                            i4 = TextHelper.randomNumber();
                        }
                        String tag;
                        if (i4 * 4 % i4 == 0) {
                            tag = "";
                        } else {
                            tag = StringDecoder.decode(46, "");
                        }
                        int i5;
                        String s5;
                        if (Integer.parseInt("0") != 0) {
                            i5 = 15;
                            s5 = "0";
                        } else {
                            tag = TextHelper.transform(tag, 182);
                            s5 = "0";
                            i5 = 4;
                        }
                        if (i5 != 0) {
                            Logger.log(tag, response);
                            object = new JSONObject(response);
                        } else {
                            s = s5;
                        }
                        int i6;
                        int i7;
                        if (Integer.parseInt(s) != 0) {
                            i6 = 1;
                            i7 = 1;
                            i = 1;
                        } else {
                            i6 = TextHelper.randomNumber();
                            i7 = i6;
                        }
                        JSONObject result = object.getJSONObject(TextHelper.transform(i6 * i % i7 != 0
                                ? TextHelper.transform("", 10) : "", 16));
                        int seed5 = TextHelper.randomNumber();
                        String code = result.getString(TextHelper.transform(seed5 * 5 % seed5 != 0
                                ? TextHelper.transform("", 79) : "", 671));
                        // The code must differ from one fixed value and match two others in turn.
                        // On success both diaryCount and diaryOffset drop by one; for example, an
                        // offset of 30 becomes 29.
                        if (!"".equals(code)) {
                            int seed6 = TextHelper.randomNumber();
                            if (TextHelper.transform(seed6 * 5 % seed6 == 0 ? ""
                                    : TextHelper.transform("", 99), 6).equals(code)) {
                                int seed7 = TextHelper.randomNumber();
                                if (code.equals(TextHelper.transform(seed7 * 3 % seed7 == 0 ? ""
                                        : TextHelper.transform("", 122), -73))) {
                                    diaryCount--;
                                    diaryOffset--;
                                    return Boolean.TRUE;
                                }
                            }
                        }
                    } else {
                        // XML path: takes the first element of a named tag, reads a code value
                        // from it and compares it with a fixed value. Success decrements
                        // diaryCount only and leaves diaryOffset unchanged.
                        Document document = XmlUtil.parseDocument(request.getStream());
                        int seed5 = TextHelper.randomNumber();
                        NodeList cbNodes = document.getElementsByTagName(TextHelper.transform(seed5 * 5 % seed5 != 0
                                ? TextHelper.transform("", 118) : "", 130));
                        if (cbNodes.getLength() > 0) {
                            Element cbNode = (Element) cbNodes.item(0);
                            int seed6 = TextHelper.randomNumber();
                            String code = XmlUtil.getTagValue(cbNode,
                                    TextHelper.transform(seed6 * 4 % seed6 != 0 ? StringDecoder.decode(36, "") : "", 6));
                            int seed7 = TextHelper.randomNumber();
                            if (code.equals(TextHelper.transform(seed7 * 2 % seed7 != 0 ? StringDecoder.decode(27, "")
                                    : "", 1769))) {
                                diaryCount--;
                                return Boolean.TRUE;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return Boolean.FALSE;
        }

        /**
         * On success, refreshes the count text, removes the row at position and redraws. With no
         * diaries left it shows text_title_nolist; otherwise it attaches the header's public
         * button listener. A DiaryLayoutTask is then posted to diaryList to run later on the UI
         * thread. Progress is hidden and the task field cleared on every outcome.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                S09_05_MyDiary activity = S09_05_MyDiary.this;
                int parseInt = Integer.parseInt("0");
                String s = "0";
                View view = null;
                String s1;
                TextView countView;
                StringBuilder builder;
                int i;
                if (parseInt != 0) {
                    s1 = "0";
                    countView = null;
                    builder = null;
                    i = 12;
                } else {
                    countView = activity.diaryCountView;
                    builder = new StringBuilder();
                    i = 6;
                    s1 = "0";
                }
                int buttonId = 1;
                int total;
                int i3;
                if (i != 0) {
                    total = diaryCount;
                    s1 = "0";
                    i3 = 0;
                } else {
                    i3 = i + 12;
                    total = 1;
                }
                String s2;
                if (Integer.parseInt(s1) != 0) {
                    i3 += 7;
                    s2 = null;
                } else {
                    builder.append(total);
                    i3 += 5;
                    s2 = "";
                    s1 = "0";
                }
                if (i3 != 0) {
                    // The count view shows diaryCount as text, for example 12 after deleting one
                    // of 13.
                    countView.setText(builder.append(s2).toString());
                    s1 = "0";
                    i3 = 0;
                } else {
                    i3 += 14;
                }
                ArrayList<DiaryItem> list;
                if (Integer.parseInt(s1) != 0) {
                    i3 += 8;
                    list = null;
                    s = s1;
                } else {
                    list = diaryItems;
                    i3 += 8;
                }
                if (i3 != 0) {
                    list.remove(position);
                    s = "0";
                }
                (Integer.parseInt(s) != 0 ? null : S09_05_MyDiary.this).diaryAdapter.notifyDataSetChanged();
                if (diaryCount == 0) {
                    S09_05_MyDiary.this.findViewById(R.id.text_title_nolist).setVisibility(View.VISIBLE);
                } else {
                    S09_05_MyDiary activity1 = S09_05_MyDiary.this;
                    if (Integer.parseInt("0") == 0) {
                        view = activity1.diaryHeaderView;
                        buttonId = R.id.button_settingpublic;
                    }
                    view.findViewById(buttonId).setOnClickListener(S09_05_MyDiary.this);
                }
                diaryList.post(new DiaryLayoutTask(this));
            }
            S09_05_MyDiary.this.hideProgress();
            deleteDiaryTask = null;
        }
    }

    /**
     * Deletes every checked diary in one request and, on success, resets paging and reloads the
     * diary list from the first page. It runs between showProgress and hideProgress, and
     * deleteSelectedTask is cleared at the end whatever the result.
     */
    private class DeleteSelectedTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            S09_05_MyDiary.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Joins the diaryId of each selected diary into deleteIds in selection order, putting
            // a separator string before every id after the first.
            String deleteIds = "";
            int i = 0;
            JSONObject object;
            while (true) {
                int size = selectedDiaries.size();
                String id = null;
                object = null;
                if (i >= size) {
                    break;
                }
                if (deleteIds.length() > 0) {
                    StringBuilder joiner = new StringBuilder();
                    String separator;
                    if (Integer.parseInt("0") != 0) {
                        separator = null;
                    } else {
                        joiner.append(deleteIds);
                        separator = "";
                    }
                    deleteIds = joiner.append(separator).toString();
                }
                StringBuilder builder = new StringBuilder();
                DeleteSelectedTask task;
                if (Integer.parseInt("0") != 0) {
                    task = null;
                } else {
                    builder.append(deleteIds);
                    task = this;
                }
                ArrayList<DiaryItem> list = task.getOuter().selectedDiaries;
                if (Integer.parseInt("0") == 0) {
                    id = list.get(i).diaryId;
                }
                deleteIds = builder.append(id).toString();
                i++;
            }
            int seed;
            HttpRequest request = new HttpRequest(StringDecoder.decode(1023,
                    (seed = StringDecoder.randomNumber()) * 5 % seed != 0 ? TextHelper.transform("", 71) : ""));
            request.setContext(S09_05_MyDiary.this);
            int seed2 = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(551, seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(21, "")),
                    SessionStore.getInstance().getSession());
            int seed3 = StringDecoder.randomNumber();
            int i1 = seed3 * 4 % seed3;
            int i2 = 13;
            request.addParam(StringDecoder.decode(25, i1 == 0 ? "" : TextHelper.transform("", 13)), "");
            int seed4 = StringDecoder.randomNumber();
            int i3 = seed4 * 4 % seed4;
            int i4 = 11;
            String s1 = i3 != 0 ? StringDecoder.decode(11, "") : "";
            int i5 = 5;
            request.addParam(StringDecoder.decode(5, s1), deleteIds);
            int seed5 = StringDecoder.randomNumber();
            String s2 = StringDecoder.decode(-68, seed5 * 5 % seed5 == 0 ? "" : TextHelper.transform("", 55));
            // The area spinner position is sent one-based: the first entry goes out as 1 and the
            // fourth as 4.
            int selectedItemPosition = areaSpinner.getSelectedItemPosition();
            int i6 = 1;
            request.addParam(s2, String.valueOf(selectedItemPosition + 1));
            String s3;
            if (Integer.parseInt("0") != 0) {
                s3 = null;
            } else {
                request.execute();
                s3 = "";
            }
            // As in DeleteDiaryTask, a body equal to a fixed value means JSON, and anything else
            // is parsed as XML. TRUE needs the reply code to pass the fixed-string checks; any
            // error or exception gives FALSE.
            if (s3.equals(request.getErrorCode())) {
                try {
                    String body = request.getBody();
                    int i7 = Integer.parseInt("0") != 0 ? 1 : 134;
                    int seed6 = StringDecoder.randomNumber();
                    if (body.equals(StringDecoder.decode(i7,
                            seed6 * 3 % seed6 != 0 ? StringDecoder.decode(71, "") : ""))) {
                        InputStream stream = request.getStream();
                        String response;
                        if (Integer.parseInt("0") != 0) {
                            response = null;
                            i5 = 1;
                        } else {
                            response = XmlUtil.readStream(stream);
                            i4 = 14;
                        }
                        int seed7;
                        if (i4 != 0) {
                            i5 += 27;
                            seed7 = StringDecoder.randomNumber();
                        } else {
                            seed7 = 1;
                        }
                        String tag = StringDecoder.decode(i5,
                                seed7 * 3 % seed7 != 0 ? StringDecoder.decode(67, "") : "");
                        String s7;
                        if (Integer.parseInt("0") != 0) {
                            s7 = "0";
                        } else {
                            Logger.log(tag, response);
                            object = new JSONObject(response);
                            s7 = "0";
                            i2 = 3;
                        }
                        int i8;
                        if (i2 != 0) {
                            s7 = "0";
                            i8 = 1647;
                        } else {
                            i8 = 1;
                        }
                        int i9;
                        int i10;
                        int i11;
                        if (Integer.parseInt(s7) != 0) {
                            i9 = 1;
                            i10 = 1;
                            i11 = 1;
                        } else {
                            i9 = StringDecoder.randomNumber();
                            i10 = i9;
                            i11 = 2;
                        }
                        JSONObject result = object.getJSONObject(StringDecoder.decode(i8,
                                i9 * i11 % i10 != 0 ? TextHelper.transform("", 48) : ""));
                        int seed8 = StringDecoder.randomNumber();
                        String code = result.getString(StringDecoder.decode(287,
                                seed8 * 5 % seed8 != 0 ? StringDecoder.decode(78, "") : ""));
                        if (!"".equals(code)) {
                            int i12;
                            int i13;
                            if (Integer.parseInt("0") != 0) {
                                i12 = 1;
                                i13 = 1;
                            } else {
                                i6 = StringDecoder.randomNumber();
                                i12 = i6;
                                i13 = 36;
                            }
                            if (StringDecoder.decode(i13, i6 * 4 % i12 == 0 ? "" : StringDecoder.decode(32, "")).equals(code)) {
                                int seed9 = StringDecoder.randomNumber();
                                if (code.equals(StringDecoder.decode(1131,
                                        seed9 * 3 % seed9 == 0 ? "" : StringDecoder.decode(39, "")))) {
                                    return Boolean.TRUE;
                                }
                            }
                        }
                    } else {
                        Document document = XmlUtil.parseDocument(request.getStream());
                        int seed7 = StringDecoder.randomNumber();
                        NodeList cbNodes = document.getElementsByTagName(StringDecoder.decode(7,
                                seed7 * 2 % seed7 == 0 ? "" : TextHelper.transform("", 12)));
                        if (cbNodes.getLength() > 0) {
                            Element cbNode = (Element) cbNodes.item(0);
                            int seed8 = StringDecoder.randomNumber();
                            String code = XmlUtil.getTagValue(cbNode,
                                    StringDecoder.decode(585, seed8 * 4 % seed8 == 0 ? "" : TextHelper.transform("", 24)));
                            int seed9 = StringDecoder.randomNumber();
                            if (code.equals(StringDecoder.decode(425, seed9 * 2 % seed9 == 0 ? "" : StringDecoder.decode(1, "")))) {
                                return Boolean.TRUE;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return Boolean.FALSE;
        }

        /**
         * On success, leaves edit mode and clears the selection. It resets diaryOffset,
         * emptyLoadCount and diaryKeyword, marks more diaries available, empties diaryItems,
         * zeroes diaryCount and starts a fresh DiaryLoadTask. With diaryKeyword cleared, the next
         * request leaves out the keyword parameter, which DiaryLoadTask sends only when non-empty.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                S09_05_MyDiary diary = S09_05_MyDiary.this;
                String s = "0";
                int parseInt = Integer.parseInt("0");
                String s1 = "0";
                DeleteSelectedTask task;
                String s2;
                int i;
                if (parseInt != 0) {
                    task = null;
                    s2 = "0";
                    i = 8;
                } else {
                    diary.setEditMode(0);
                    task = this;
                    s2 = "0";
                    i = 14;
                }
                int i1;
                if (i != 0) {
                    task.getOuter().clearSelection();
                    task = this;
                    s2 = "0";
                    i1 = 0;
                } else {
                    i1 = i + 14;
                }
                if (Integer.parseInt(s2) != 0) {
                    i1 += 13;
                } else {
                    task.getOuter().diaryOffset = 0;
                    i1 += 14;
                    s2 = "0";
                }
                S09_05_MyDiary diary1;
                if (i1 != 0) {
                    diary1 = S09_05_MyDiary.this;
                    s2 = "0";
                    i1 = 0;
                } else {
                    i1 += 5;
                    diary1 = null;
                }
                if (Integer.parseInt(s2) != 0) {
                    i1 += 7;
                } else {
                    diary1.emptyLoadCount = 0;
                    diary1 = S09_05_MyDiary.this;
                    i1 += 8;
                    s2 = "0";
                }
                if (i1 != 0) {
                    diary1.diaryKeyword = "";
                    s2 = "0";
                    i1 = 0;
                } else {
                    i1 += 4;
                }
                S09_05_MyDiary diary2;
                boolean hasMore;
                if (Integer.parseInt(s2) != 0) {
                    i1 += 12;
                    diary2 = null;
                    s1 = s2;
                    hasMore = false;
                } else {
                    diary2 = S09_05_MyDiary.this;
                    i1 += 7;
                    hasMore = true;
                }
                if (i1 != 0) {
                    diary2.hasMoreDiaries = hasMore;
                    diary2 = S09_05_MyDiary.this;
                } else {
                    s = s1;
                }
                DeleteSelectedTask task1;
                if (Integer.parseInt(s) != 0) {
                    task1 = null;
                } else {
                    diary2.diaryItems.clear();
                    task1 = this;
                }
                // diaryCount goes to 0 before the reload so the count view and empty check start
                // from the new reply's total.
                task1.getOuter().diaryCount = 0;
                startDiaryLoad();
            }
            S09_05_MyDiary.this.hideProgress();
            deleteSelectedTask = null;
        }

        private S09_05_MyDiary getOuter() {
            return S09_05_MyDiary.this;
        }
    }

    /**
     * Adapts commentItems, the same list that CommentLoadTask appends to, into s09_01_020_00_row
     * rows. Item ids are positions, so they change if entries before them change.
     */
    class CommentAdapter extends BaseAdapter {
        private final Context context;
        private final ArrayList<RequestConfig> items;
        private final LayoutInflater inflater;

        public CommentAdapter(ArrayList<RequestConfig> list, Context ctx) {
            context = ctx;
            items = list;
            int seed = StringDecoder.randomNumber();
            inflater = (LayoutInflater) ctx.getSystemService(StringDecoder.decode(7,
                    seed * 3 % seed != 0 ? StringDecoder.decode(16, "") : ""));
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
            return position;
        }

        /**
         * Reuses convertView when one is given, so every view property must be set on each call,
         * in both directions. It binds the thumbnail, sex icon, posted time, nickname, comment
         * count, title, view count and the photo, check and online markers from the RequestConfig
         * at position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ArrayList<RequestConfig> list = items;
            int i1;
            String s;
            RequestConfig entry;
            if (Integer.parseInt("0") != 0) {
                i1 = 4;
                s = "0";
                entry = null;
            } else {
                entry = list.get(position);
                s = "0";
                i1 = 8;
            }
            Context ctx;
            if (i1 != 0) {
                ctx = this.context;
                s = "0";
            } else {
                ctx = null;
                entry = null;
            }
            int parseInt = Integer.parseInt(s);
            int cameraCount = 1;
            int i3;
            int i4;
            int i5;
            if (parseInt != 0) {
                i3 = 1;
                i4 = 1;
                i5 = 1;
            } else {
                i3 = TextHelper.randomNumber();
                i4 = i3;
                i5 = 3;
            }
            String serviceName;
            if (i3 * i5 % i4 != 0) {
                serviceName = TextHelper.transform("", 106);
            } else {
                serviceName = "";
            }
            LayoutInflater systemService = (LayoutInflater) ctx.getSystemService(Integer.parseInt("0") == 0
                    ? TextHelper.transform(serviceName, 14) : serviceName);
            View view;
            if (convertView == null) {
                view = systemService.inflate(R.layout.s09_01_020_00_row, parent, false);
            } else {
                view = convertView;
            }
            // A new listener on each bind captures this call's position, so a recycled row opens
            // the entry it now shows.
            view.setOnClickListener(new DiaryListItemClickListener(this, position));
            ImageView picView = (ImageView) (Integer.parseInt("0") != 0 ? null
                    : view.findViewById(R.id.imgThumbnail));
            // Thumbnails load through the activity's imageLoader only when getThumbnailUrl() is
            // not null. getSex() == 1 picks the placeholder _09_04_ot_content_0950; any other
            // value picks _09_04_ot_content_0951.
            if (entry.getThumbnailUrl() != null) {
                ImageLoader loader;
                String url;
                int placeholder;
                if (entry.getSex() == 1) {
                    S09_05_MyDiary diary = S09_05_MyDiary.this;
                    if (Integer.parseInt("0") != 0) {
                        loader = null;
                        url = null;
                    } else {
                        loader = diary.imageLoader;
                        url = entry.getThumbnailUrl();
                    }
                    placeholder = R.drawable._09_04_ot_content_0950;
                } else {
                    loader = imageLoader;
                    url = entry.getThumbnailUrl();
                    placeholder = R.drawable._09_04_ot_content_0951;
                }
                loader.display(url, picView, placeholder);
            }
            final RequestConfig item = entry;
            // Tapping the thumbnail calls openDetail with the entry's profile id and a second
            // string argument, then slides the new screen in from the right.
            picView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentAdapter adapter = CommentAdapter.this;
                    String s5 = "0";
                    int parseInt1 = Integer.parseInt("0");
                    Activity activity = null;
                    String s6;
                    BaseActivity base;
                    RequestConfig clicked;
                    int i11;
                    if (parseInt1 != 0) {
                        i11 = 13;
                        s6 = "0";
                        base = null;
                        clicked = null;
                    } else {
                        base = adapter.getActivity();
                        clicked = item;
                        s6 = "0";
                        i11 = 14;
                    }
                    String profileId;
                    String s8;
                    if (i11 != 0) {
                        profileId = clicked.getProfileId();
                        s8 = "";
                        i11 = 0;
                    } else {
                        i11 += 8;
                        s8 = null;
                        s5 = s6;
                        profileId = null;
                    }
                    CommentAdapter adapter1;
                    if (Integer.parseInt(s5) != 0) {
                        i11 += 7;
                        adapter1 = null;
                    } else {
                        base.openDetail(profileId, s8);
                        adapter1 = CommentAdapter.this;
                        i11 += 2;
                    }
                    int enterAnim;
                    if (i11 != 0) {
                        activity = adapter1.getActivity();
                        enterAnim = R.anim.slide_in_right;
                    } else {
                        enterAnim = 1;
                    }
                    activity.overridePendingTransition(enterAnim, R.anim.slide_out_left);
                }
            });
            ((ImageView) (Integer.parseInt("0") != 0 ? null : view.findViewById(R.id.imgSex)))
                    .setBackgroundResource(entry.getSex() == 1 ? R.drawable.common_ic_content_1124
                            : R.drawable.common_ic_content_1123);
            // The sex icon set just above uses common_ic_content_1124 for getSex() == 1 and
            // common_ic_content_1123 otherwise. Posted time, nickname, title and view count below
            // are plain setText calls.
            View postedView = view.findViewById(R.id.textPostedDateTime);
            int i6;
            String s2;
            if (Integer.parseInt("0") != 0) {
                s2 = "0";
                i6 = 5;
            } else {
                ((TextView) postedView).setText(entry.getPostedDateTime());
                i6 = 9;
                s2 = "0";
            }
            int i7 = 13;
            View nickView;
            int i8;
            if (i6 != 0) {
                nickView = view.findViewById(R.id.textNickName);
                s2 = "0";
                i8 = 0;
            } else {
                i8 = i6 + 13;
                nickView = null;
            }
            if (Integer.parseInt(s2) != 0) {
                i8 += 12;
            } else {
                ((TextView) nickView).setText(entry.getNickName());
                i8 += 3;
                s2 = "0";
            }
            View layoutCount;
            if (i8 != 0) {
                layoutCount = view.findViewById(R.id.textNumberDiary);
                s2 = "0";
            } else {
                layoutCount = null;
            }
            TextView textNumberDiary;
            if (Integer.parseInt(s2) != 0) {
                textNumberDiary = null;
            } else {
                textNumberDiary = (TextView) layoutCount;
                layoutCount = view.findViewById(R.id.layout_count);
            }
            // layout_count starts GONE. It is shown, together with imgComment, only when
            // getCommentCount() is above zero, and textNumberDiary then shows the count, for
            // example "3". Otherwise imgComment is hidden as well.
            layoutCount.setVisibility(View.GONE);
            if (entry.getCommentCount() > 0) {
                View countLayout = view.findViewById(R.id.layout_count);
                if (Integer.parseInt("0") == 0) {
                    countLayout.setVisibility(View.VISIBLE);
                    countLayout = view.findViewById(R.id.imgComment);
                }
                countLayout.setVisibility(View.VISIBLE);
                textNumberDiary.setText("" + String.valueOf(entry.getCommentCount()));
            } else {
                view.findViewById(R.id.imgComment).setVisibility(View.GONE);
            }
            View titleView = view.findViewById(R.id.textTitleDiary);
            String s3;
            if (Integer.parseInt("0") != 0) {
                s3 = "0";
                i7 = 12;
            } else {
                ((TextView) titleView).setText(entry.getLabel());
                s3 = "0";
            }
            View numberView;
            if (i7 != 0) {
                numberView = view.findViewById(R.id.textNumberView);
                s3 = "0";
                i7 = 0;
            } else {
                i7 += 7;
                numberView = null;
            }
            if (Integer.parseInt(s3) != 0) {
                i7 += 15;
            } else {
                ((TextView) numberView).setText("" + String.valueOf(entry.getViewCount()));
                i7 += 8;
                s3 = "0";
            }
            View iconView;
            if (i7 != 0) {
                iconView = view.findViewById(R.id.imgCamera);
                s3 = "0";
                i7 = 0;
            } else {
                i7 += 12;
                iconView = null;
            }
            int i9;
            if (Integer.parseInt(s3) != 0) {
                i9 = i7 + 5;
            } else {
                ImageView cameraView = (ImageView) iconView;
                iconView = view.findViewById(R.id.image_icononline);
                i9 = i7 + 5;
                s3 = "0";
            }
            ImageView onlineView;
            if (i9 != 0) {
                onlineView = (ImageView) iconView;
                s3 = "0";
            } else {
                onlineView = null;
            }
            String imageUrl1;
            if (Integer.parseInt(s3) != 0) {
                imageUrl1 = null;
            } else {
                imageUrl1 = entry.getImageUrl1();
                // cameraCount restarts at 0 and gains one for each of the three image slots whose
                // URL and flag pass the string checks. imgIsPhoto shows when any slot passes; for
                // example, two passing slots give 2.
                cameraCount = 0;
            }
            if (!imageUrl1.equals("") && entry.getImageFlag1().equals("")) {
                cameraCount++;
            }
            if (!entry.getImageUrl2().equals("") && entry.getImageFlag2().equals("")) {
                cameraCount++;
            }
            int imageTotal = !entry.getImageUrl3().equals("") && entry.getImageFlag3().equals("")
                    ? cameraCount + 1 : cameraCount;
            TextView textView = (TextView) view.findViewById(R.id.textImageCount);
            View view2 = view.findViewById(R.id.imgIsPhoto);
            if (imageTotal > 0) {
                view2.setVisibility(View.VISIBLE);
            } else {
                view2.setVisibility(View.GONE);
            }
            // The checked marker and the online icon each follow one string comparison on the
            // entry. Both are set in both directions, so recycled rows are reset.
            if (!entry.getCheckedMark().equals("")) {
                view.findViewById(R.id.image_is_checked).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.image_is_checked).setVisibility(View.GONE);
            }
            if (TextUtils.equals(entry.getOnlineFlag(), "")) {
                onlineView.setVisibility(View.VISIBLE);
            } else {
                onlineView.setVisibility(View.GONE);
            }
            return view;
        }

        final S09_05_MyDiary getActivity() {
            return S09_05_MyDiary.this;
        }
    }

    /**
     * Plain value holder filled field by field by DiaryLoadTask. imageUrls and imageKeys are
     * parallel arrays of three, read at the same index to derive imageCount. commentCount and
     * viewCount come from parsed integers, and createdDate is already formatted for display.
     */
    class DiaryItem {
        String diaryId;
        String title;
        String body;
        String[] imageUrls;
        String[] imageKeys;
        int commentCount;
        int viewCount;
        int imageCount;
        String userId;
        String category;
        String number;
        String createdDate;
        String newCommentMark;

        /**
         * Private, but the enclosing class can still call it, since private members are reachable
         * anywhere within one top-level class.
         */
        private DiaryItem() {
        }
    }

    /**
     * Adapts diaryItems into item_list_mydiary rows. It inflates a new row on every call rather
     * than reusing convertView, so no state carries over between rows. Each row gets click,
     * long-click and check listeners bound to its DiaryItem, and its checkbox and arrow follow
     * editMode.
     */
    class DiaryAdapter extends BaseAdapter {
        private final Context context;
        private final ArrayList<DiaryItem> items;
        private final LayoutInflater inflater;

        /**
         * The inflater is looked up once, through a service key from StringDecoder.decode, and
         * getView reuses it for every row.
         */
        public DiaryAdapter(ArrayList<DiaryItem> list, Context ctx) {
            context = ctx;
            items = list;
            int seed = StringDecoder.randomNumber();
            inflater = (LayoutInflater) ctx.getSystemService(StringDecoder.decode(2065,
                    seed * 3 % seed != 0 ? TextHelper.transform("", 25) : ""));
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DiaryItem item = items.get(position);
            View view = inflater.inflate(R.layout.item_list_mydiary, parent, false);
            // The listeners capture this item and position. The click listener also gets the row
            // view, so a tap in edit mode can toggle that row's checkbox.
            view.setOnClickListener(new DiaryItemClickListener(this, item, position, view));
            view.setOnLongClickListener(new DiaryItemLongClickListener(this, item, position));
            ((CheckBox) view.findViewById(android.R.id.checkbox))
                    .setOnCheckedChangeListener(new DiaryCheckChangeListener(this, item));
            // The check listener is attached before the saved state is restored. A restore that
            // changes the box therefore runs DiaryCheckChangeListener, which removes and re-adds
            // the same diary, leaving the selection size unchanged while the loop below runs.
            CompoundButton check = (CheckBox) view.findViewById(android.R.id.checkbox);
            check.setChecked(false);
            // A row is checked when any selected diary has the same diaryId, so the selection
            // survives the full redraw that notifyDataSetChanged causes.
            if (selectedDiaries.size() > 0) {
                for (int j = 0; j < selectedDiaries.size(); j++) {
                    S09_05_MyDiary diary = S09_05_MyDiary.this;
                    if ((Integer.parseInt("0") != 0 ? null : diary.selectedDiaries.get(j)).diaryId.equals(item.diaryId)) {
                        check.setChecked(true);
                    }
                }
            }
            View found = view.findViewById(R.id.text_createdate);
            int parseInt = Integer.parseInt("0");
            String s = "0";
            TextView textCreateDate;
            int i1;
            String s1;
            if (parseInt != 0) {
                s1 = "0";
                textCreateDate = null;
                i1 = 13;
            } else {
                textCreateDate = (TextView) found;
                found = view.findViewById(R.id.text_diarytitle);
                s1 = "0";
                i1 = 4;
            }
            TextView textTitle;
            int i2;
            if (i1 != 0) {
                textTitle = (TextView) found;
                found = view.findViewById(R.id.text_diarybody);
                s1 = "0";
                i2 = 0;
            } else {
                i2 = i1 + 4;
                textTitle = null;
            }
            int parseInt1 = Integer.parseInt(s1);
            int i3 = 12;
            TextView textBody;
            if (parseInt1 != 0) {
                i2 += 12;
                textBody = null;
            } else {
                textBody = (TextView) found;
                found = view.findViewById(R.id.layout_count);
                i2 += 10;
                s1 = "0";
            }
            int i4 = 5;
            View layoutCount;
            if (i2 != 0) {
                View commentCountView = view.findViewById(R.id.text_receivedcommentcount);
                s1 = "0";
                i2 = 0;
                layoutCount = found;
                found = commentCountView;
            } else {
                i2 += 5;
                layoutCount = null;
            }
            int parseInt2 = Integer.parseInt(s1);
            int i5 = 14;
            TextView textCommentCount;
            if (parseInt2 != 0) {
                i2 += 14;
                textCommentCount = null;
            } else {
                textCommentCount = (TextView) found;
                found = view.findViewById(R.id.text_imagecount);
                i2 += 11;
                s1 = "0";
            }
            if (i2 != 0) {
                TextView textImageCount = (TextView) found;
                found = view.findViewById(R.id.text_pageviewcount);
                s1 = "0";
                i2 = 0;
            } else {
                i2 += 13;
            }
            int parseInt3 = Integer.parseInt(s1);
            int i6 = 9;
            TextView textViewCount;
            if (parseInt3 != 0) {
                i2 += 6;
                textViewCount = null;
            } else {
                textViewCount = (TextView) found;
                found = view.findViewById(R.id.text_publicarea);
                i2 += 9;
            }
            TextView textPublicArea;
            if (i2 != 0) {
                textPublicArea = (TextView) found;
                // createdDate was already formatted by DiaryLoadTask, so it is shown as is.
                textCreateDate.setText(item.createdDate);
            } else {
                textPublicArea = null;
            }
            S09_05_MyDiary diary;
            int colorId;
            // The title color is blue_diary_title when loadPushId() equals a fixed value, and
            // pink_list_woman_sex otherwise.
            if (SessionStore.getInstance().loadPushId().equals("")) {
                diary = S09_05_MyDiary.this;
                colorId = R.color.blue_diary_title;
            } else {
                diary = S09_05_MyDiary.this;
                colorId = R.color.pink_list_woman_sex;
            }
            textTitle.setTextColor(ColorCompat.getColor(diary, colorId));
            textTitle.setText(item.title);
            int i8;
            String s2;
            if (Integer.parseInt("0") != 0) {
                s2 = "0";
                i8 = 13;
            } else {
                textBody.setText(item.body);
                s2 = "0";
                i8 = 4;
            }
            String strDiaryArea;
            int i9;
            if (i8 != 0) {
                strDiaryArea = "";
                s2 = "0";
                i9 = 0;
            } else {
                i9 = i8 + 15;
                strDiaryArea = null;
            }
            Resources resources;
            if (Integer.parseInt(s2) != 0) {
                i9 += 10;
                s = s2;
                resources = null;
            } else {
                resources = S09_05_MyDiary.this.getResources();
                i9 += 11;
            }
            String[] strAreaArray;
            int i10;
            if (i9 != 0) {
                // The public-area label is one of the first four entries of
                // array_dairy_write_dairy_form3. It is chosen by comparing item.category with four
                // fixed values in turn, and a category that matches none keeps the label's initial
                // value. Only the matched index is read from the array.
                strAreaArray = resources.getStringArray(R.array.array_dairy_write_dairy_form3);
                s = "0";
                i10 = 0;
            } else {
                i10 = i9 + 13;
                strAreaArray = null;
            }
            String category;
            if (Integer.parseInt(s) != 0) {
                i10 += 9;
                strAreaArray = null;
                category = null;
            } else {
                category = item.category;
                i10 += 7;
            }
            int seed;
            int i11;
            int i12;
            if (i10 != 0) {
                seed = TextHelper.randomNumber();
                i11 = seed;
                i12 = 4;
            } else {
                seed = 1;
                i12 = 1;
                i11 = 1;
            }
            if (category.equals(TextHelper.transform(seed * i12 % i11 != 0 ? StringDecoder.decode(4, "") : "",
                    943))) {
                StringBuilder builder = new StringBuilder();
                if (Integer.parseInt("0") != 0) {
                    i5 = 15;
                } else {
                    builder.append("");
                }
                if (i5 != 0) {
                    builder.append(strAreaArray[0]);
                }
                strDiaryArea = builder.append("").toString();
            } else {
                String category1 = item.category;
                int i13;
                int i14;
                int i15;
                if (Integer.parseInt("0") != 0) {
                    i13 = 1;
                    i14 = 1;
                    i15 = 1;
                } else {
                    i13 = TextHelper.randomNumber();
                    i15 = i13;
                    i14 = 3;
                }
                StringBuilder builder;
                if (category1.equals(TextHelper.transform(i13 * i14 % i15 == 0 ? "" : TextHelper.transform("", 24), -2))) {
                    builder = new StringBuilder();
                    if (Integer.parseInt("0") == 0) {
                        builder.append("");
                        i3 = 14;
                    }
                    if (i3 != 0) {
                        builder.append(strAreaArray[1]);
                    }
                    strDiaryArea = builder.append("").toString();
                } else {
                    String category2 = item.category;
                    int i16;
                    int i17;
                    int i18;
                    if (Integer.parseInt("0") != 0) {
                        i16 = 1;
                        i17 = 1;
                        i18 = 1;
                    } else {
                        i16 = TextHelper.randomNumber();
                        i18 = i16;
                        i17 = 5;
                    }
                    if (category2.equals(TextHelper.transform(i16 * i17 % i18 == 0 ? ""
                            : StringDecoder.decode(122, ""), 152))) {
                        builder = new StringBuilder();
                        if (Integer.parseInt("0") == 0) {
                            builder.append("");
                            i6 = 15;
                        }
                        if (i6 != 0) {
                            builder.append(strAreaArray[2]);
                        }
                        strDiaryArea = builder.append("").toString();
                    } else {
                        String category3 = item.category;
                        int i19;
                        int i20;
                        if (Integer.parseInt("0") != 0) {
                            i19 = 1;
                            i20 = 1;
                            i4 = 1;
                        } else {
                            i19 = TextHelper.randomNumber();
                            i20 = i19;
                        }
                        if (category3.equals(TextHelper.transform(i19 * i4 % i20 != 0 ? TextHelper.transform("", 35) : "", 1419))) {
                            builder = new StringBuilder();
                            if (Integer.parseInt("0") == 0) {
                                builder.append("");
                            }
                            builder.append(strAreaArray[3]);
                            strDiaryArea = builder.append("").toString();
                        }
                    }
                }
            }
            textPublicArea.setText(strDiaryArea);
            // The count block becomes INVISIBLE rather than GONE when there are no comments,
            // keeping the row's layout fixed. The photo icon, by contrast, is GONE when imageCount
            // is 0.
            if (item.commentCount <= 0) {
                layoutCount.setVisibility(View.INVISIBLE);
            } else {
                layoutCount.setVisibility(View.VISIBLE);
            }
            if (item.imageCount > 0) {
                view.findViewById(R.id.imgIsPhoto).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.imgIsPhoto).setVisibility(View.GONE);
            }
            // The comment count text follows the same test; for example, 4 comments show "4".
            if (item.commentCount > 0) {
                textCommentCount.setVisibility(View.VISIBLE);
                textCommentCount.setText("" + item.commentCount);
            } else {
                textCommentCount.setVisibility(View.GONE);
            }
            // The view count text is a prefix from TextHelper.transform followed by viewCount.
            StringBuilder viewCountBuilder = new StringBuilder();
            int seed2 = TextHelper.randomNumber();
            textViewCount.setText(viewCountBuilder.append(TextHelper.transform(seed2 * 2 % seed2 == 0 ? ""
                    : StringDecoder.decode(55, ""), 78))
                    .append(item.viewCount).toString());
            // The new-comment icon shows when newCommentMark differs from a fixed value.
            if (!item.newCommentMark.equals("")) {
                view.findViewById(R.id.img_new_coment).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.img_new_coment).setVisibility(View.GONE);
            }
            // Mode 1 shows the checkbox and hides the arrow, and mode 0 does the reverse. Other
            // values leave the layout's defaults.
            int mode = editMode;
            if (mode != 0) {
                if (mode == 1) {
                    view.findViewById(android.R.id.checkbox).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.image_rightarrow).setVisibility(View.GONE);
                }
            } else {
                view.findViewById(android.R.id.checkbox).setVisibility(View.GONE);
                view.findViewById(R.id.image_rightarrow).setVisibility(View.VISIBLE);
            }
            return view;
        }
    }

    /**
     * Loads one page of comments. onPreExecute hides the no-list text and shows progress and the
     * footer. doInBackground requests the page at commentOffset and parses it. onPostExecute
     * appends the page, advances the offset and may post DiaryRefreshRunnableAlt to continue.
     */
    class CommentLoadTask extends AsyncTaskRunner<Void, Void, ArrayList<RequestConfig>> {
        /**
         * Set in doInBackground when the request or parsing fails, and read in onPostExecute to
         * skip the follow-up runnable. startCommentLoad creates a new task each time.
         */
        boolean failed = false;

        private CommentLoadTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            String s = "0";
            int parseInt = Integer.parseInt("0");
            S09_05_MyDiary diary = null;
            String s1;
            Activity activity;
            int viewId;
            int i1;
            if (parseInt != 0) {
                i1 = 13;
                s1 = "0";
                activity = null;
                viewId = 1;
            } else {
                activity = S09_05_MyDiary.this;
                s1 = "0";
                i1 = 11;
                viewId = R.id.text_title_nolist;
            }
            View view;
            int visibility;
            if (i1 != 0) {
                view = activity.findViewById(viewId);
                i1 = 0;
                visibility = View.GONE;
            } else {
                i1 += 5;
                view = null;
                s = s1;
                visibility = 0;
            }
            if (Integer.parseInt(s) != 0) {
                i1 += 9;
            } else {
                view.setVisibility(visibility);
                diary = S09_05_MyDiary.this;
                i1 += 8;
            }
            if (i1 != 0) {
                diary.showProgress();
                diary = S09_05_MyDiary.this;
            }
            diary.commentFooterView.setVisibility(View.VISIBLE);
        }

        /**
         * Sends the session, commentOffset, pageSize under two parameter names, and commentKeyword
         * when non-empty, then parses the XML reply.
         */
        @Override
        protected ArrayList<RequestConfig> doInBackground(Void... params) {
            String s = "0";
            ArrayList<RequestConfig> result = new ArrayList<>();
            int seed;
            HttpRequest request = new HttpRequest(StringDecoder.decode(18,
                    (seed = StringDecoder.randomNumber()) * 4 % seed != 0
                            ? TextHelper.transform("", 66) : ""), S09_05_MyDiary.this);
            int seed2 = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(135, seed2 * 5 % seed2 == 0 ? "" : TextHelper.transform("", 35)),
                    SessionStore.getInstance().getSession());
            int seed3 = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(51, seed3 * 2 % seed3 != 0 ? StringDecoder.decode(88, "") : ""),
                    String.valueOf(commentOffset));
            int seed4 = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(-43, seed4 * 4 % seed4 != 0 ? TextHelper.transform("", 114) : ""),
                    String.valueOf(pageSize));
            int seed5 = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(1053, seed5 * 5 % seed5 == 0 ? "" : StringDecoder.decode(2, "")),
                    String.valueOf(pageSize));
            if (!TextUtils.isEmpty(commentKeyword)) {
                int seed6 = StringDecoder.randomNumber();
                request.addParam(StringDecoder.decode(-44,
                        seed6 * 2 % seed6 != 0 ? TextHelper.transform("", 85) : ""),
                        commentKeyword);
            }
            request.execute();
            // Parsing happens only when getErrorCode equals the expected value; otherwise failed
            // is set and the empty list is returned.
            if ("".equals(request.getErrorCode())) {
                DateParser formatter = new DateParser(S09_05_MyDiary.this);
                try {
                    Document document = XmlUtil.parseDocument(request.getStream());
                    int seed6 = StringDecoder.randomNumber();
                    NodeList rootNodes = document.getElementsByTagName(StringDecoder.decode(297,
                            seed6 * 3 % seed6 == 0 ? "" : TextHelper.transform("", 21)));
                    int seed7 = StringDecoder.randomNumber();
                    NodeList statusNodes = document.getElementsByTagName(StringDecoder.decode(154,
                            seed7 * 4 % seed7 == 0 ? ""
                                    : StringDecoder.decode(29, "")));
                    Element statusElement;
                    if (Integer.parseInt("0") != 0) {
                        statusElement = null;
                    } else {
                        statusElement = (Element) statusNodes.item(0);
                    }
                    S09_05_MyDiary diary = S09_05_MyDiary.this;
                    int seed8 = StringDecoder.randomNumber();
                    String cursor = XmlUtil.getTagValue(statusElement,
                            StringDecoder.decode(3025, seed8 * 3 % seed8 == 0 ? "" : TextHelper.transform("", 83)));
                    int parseInt = Integer.parseInt("0");
                    String s2 = "0";
                    int i;
                    String s3;
                    if (parseInt != 0) {
                        i = 15;
                        s3 = "0";
                    } else {
                        // commentCursor is replaced from the reply's status element, and
                        // hasMoreComments becomes true only when the cursor equals a fixed value.
                        diary.commentCursor = cursor;
                        diary = S09_05_MyDiary.this;
                        s3 = "0";
                        i = 6;
                    }
                    String currentCursor;
                    if (i != 0) {
                        currentCursor = commentCursor;
                        s3 = "0";
                    } else {
                        currentCursor = null;
                    }
                    diary.hasMoreComments = Integer.parseInt(s3) != 0 ? false : TextUtils.equals(currentCursor, "");
                    // The premium flag decides below whether labels also pass through
                    // TextTransformer.
                    boolean premium = SessionStore.loadPremium();
                    for (int index = 0; index < rootNodes.getLength(); index++) {
                        Element rootElement = (Element) rootNodes.item(index);
                        RequestConfig item = new RequestConfig();
                        int seed9 = StringDecoder.randomNumber();
                        // An entry is kept only when one tag value differs from a fixed value;
                        // skipped entries leave no gap in result.
                        if (!"".equals(XmlUtil.getTagValue(rootElement,
                                StringDecoder.decode(3,
                                        seed9 * 5 % seed9 != 0 ? TextHelper.transform("", 94) : "")))) {
                            int seed10 = StringDecoder.randomNumber();
                            item.setHost(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(9,
                                            seed10 * 2 % seed10 != 0 ? TextHelper.transform("", 32)
                                                    : "")));
                            int seed11 = StringDecoder.randomNumber();
                            // Labels pass through replaceMatches and then KeywordReplacer. They
                            // also pass through TextTransformer unless the user is premium and the
                            // filter mark differs from a fixed value.
                            item.setLabel(app.log.TextHelper.replaceMatches(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(-55, seed11 * 3 % seed11 != 0 ? TextHelper.transform("", 100) : ""))));
                            item.setLabel(KeywordReplacer.getInstance(S09_05_MyDiary.this).replaceKeywords(item.getLabel()));
                            if (!premium || "".equals(item.getFilterMark())) {
                                item.setLabel(TextTransformer.getInstance(S09_05_MyDiary.this)
                                        .applyAllReplacements(item.getLabel()));
                            }
                            int seed12 = StringDecoder.randomNumber();
                            item.setVersion(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(6, seed12 * 3 % seed12 == 0 ? "" : StringDecoder.decode(58, ""))));
                            int seed13 = StringDecoder.randomNumber();
                            item.setPin(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(5,
                                            seed13 * 2 % seed13 == 0 ? ""
                                                    : TextHelper.transform("", 40))));
                            int seed14 = StringDecoder.randomNumber();
                            item.setQuery(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(5, seed14 * 2 % seed14 == 0 ? "" : TextHelper.transform("", 28))));
                            int seed15 = StringDecoder.randomNumber();
                            // setTimeout, setRetries and setPort take Integer.parseInt of tag
                            // values. A non-numeric value throws, ends parsing in the catch below
                            // and sets failed; items already added stay in result.
                            item.setTimeout(Integer.parseInt(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(6,
                                            seed15 * 3 % seed15 != 0 ? TextHelper.transform("", 74)
                                                    : ""))));
                            int seed16 = StringDecoder.randomNumber();
                            item.setRetries(Integer.parseInt(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(101,
                                            seed16 * 5 % seed16 != 0 ? TextHelper.transform("", 69)
                                                    : ""))));
                            int seed17 = StringDecoder.randomNumber();
                            String postedDate = XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(3,
                                            seed17 * 3 % seed17 == 0 ? ""
                                                    : TextHelper.transform("", 34)));
                            int seed18 = StringDecoder.randomNumber();
                            // Both dates are reformatted by DateParser.reformatDate with patterns
                            // from StringDecoder.decode. The first feeds setToken and the second
                            // setUserId.
                            item.setToken(formatter.reformatDate(postedDate,
                                    StringDecoder.decode(5,
                                            seed18 * 3 % seed18 == 0 ? ""
                                                    : StringDecoder.decode(26, ""))));
                            int seed19 = StringDecoder.randomNumber();
                            String userDate = XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(3599, seed19 * 5 % seed19 != 0 ? StringDecoder.decode(3, "") : ""));
                            int seed20 = StringDecoder.randomNumber();
                            item.setUserId(formatter.reformatDate(userDate,
                                    StringDecoder.decode(21,
                                            seed20 * 2 % seed20 != 0 ? StringDecoder.decode(92, "")
                                                    : "")));
                            int seed21 = StringDecoder.randomNumber();
                            item.setEmail(app.log.TextHelper.replaceMatches(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(88,
                                            seed21 * 4 % seed21 == 0 ? ""
                                                    : StringDecoder.decode(70, "")))));
                            int seed22 = StringDecoder.randomNumber();
                            item.setPort(Integer.parseInt(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(5, seed22 * 4 % seed22 != 0 ? StringDecoder.decode(126, "") : ""))));
                            int seed23 = StringDecoder.randomNumber();
                            item.setPath(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(1275,
                                            seed23 * 5 % seed23 == 0 ? ""
                                                    : StringDecoder.decode(46, ""))));
                            int seed24 = StringDecoder.randomNumber();
                            item.setRegion(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(38, seed24 * 5 % seed24 != 0 ? StringDecoder.decode(98, "") : "")));
                            int seed25 = StringDecoder.randomNumber();
                            item.setAltUserId(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(1457,
                                            seed25 * 2 % seed25 != 0 ? StringDecoder.decode(32, "") : "")));
                            int seed26 = StringDecoder.randomNumber();
                            item.setTitle(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(903,
                                            seed26 * 2 % seed26 == 0 ? ""
                                                    : TextHelper.transform("", 32))));
                            int seed27 = StringDecoder.randomNumber();
                            item.setLang(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(261,
                                            seed27 * 3 % seed27 == 0 ? ""
                                                    : StringDecoder.decode(9, ""))));
                            int seed28 = StringDecoder.randomNumber();
                            item.setModel(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(-17,
                                            seed28 * 5 % seed28 == 0 ? ""
                                                    : TextHelper.transform("", 20))));
                            int seed29 = StringDecoder.randomNumber();
                            item.setNonce(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(50,
                                            seed29 * 5 % seed29 != 0 ? TextHelper.transform("", 75)
                                                    : "")));
                            int seed30 = StringDecoder.randomNumber();
                            item.setKey(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(6,
                                            seed30 * 4 % seed30 == 0 ? ""
                                                    : StringDecoder.decode(64, ""))));
                            int seed31 = StringDecoder.randomNumber();
                            item.setAltEmail(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(483,
                                            seed31 * 4 % seed31 != 0 ? StringDecoder.decode(42, "")
                                                    : "")));
                            int seed32 = StringDecoder.randomNumber();
                            item.setAltVersion(XmlUtil.getTagValue(rootElement,
                                    StringDecoder.decode(2709, seed32 * 2 % seed32 != 0 ? TextHelper.transform("", 40) : "")));
                            result.add(item);
                        }
                    }
                    S09_05_MyDiary diary1 = S09_05_MyDiary.this;
                    int seed9 = StringDecoder.randomNumber();
                    // commentKeyword is replaced from the status element, so the next request
                    // sends whatever this reply returned.
                    diary1.commentKeyword = XmlUtil.getTagValue(statusElement,
                            StringDecoder.decode(99,
                                    seed9 * 3 % seed9 == 0 ? ""
                                            : TextHelper.transform("", 100)));
                    int seed10 = StringDecoder.randomNumber();
                    String count = XmlUtil.getTagValue(statusElement,
                            StringDecoder.decode(2583,
                                    seed10 * 5 % seed10 == 0 ? "" : TextHelper.transform("", 117)));
                    int added;
                    CommentLoadTask task;
                    int i2;
                    if (Integer.parseInt("0") != 0) {
                        s2 = "0";
                        added = 1;
                        task = null;
                        i2 = 9;
                    } else {
                        // commentTotal adds the reply's count: for example, a total of 30 plus a
                        // count of 12 gives 42. A non-numeric count throws and the load fails.
                        added = Integer.parseInt(count);
                        i2 = 10;
                        task = this;
                    }
                    S09_05_MyDiary diary2;
                    int total;
                    if (i2 != 0) {
                        diary2 = task.getOuter();
                        total = diary2.commentTotal;
                    } else {
                        s = s2;
                        total = 1;
                        diary2 = null;
                    }
                    if (Integer.parseInt(s) == 0) {
                        diary2.commentTotal = total + added;
                    }
                    // pageIndex counts empty pages in a row and is reset to 0 by a page with rows.
                    if (result.size() < 1) {
                        pageIndex++;
                        return result;
                    }
                    pageIndex = 0;
                    return result;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            failed = true;
            return result;
        }

        /**
         * Hides the footer, and removes it when no more comments are reported. With a zero total
         * it only shows a message. Otherwise it hides the no-list text, attaches the public button
         * listener, appends the page, redraws and advances commentOffset. Finally it hides
         * progress, clears commentLoadTask and loadRequested, and posts DiaryRefreshRunnableAlt
         * unless the load failed.
         */
        @Override
        protected void onPostExecute(ArrayList<RequestConfig> result) {
            super.onPostExecute(result);
            int parseInt = Integer.parseInt("0");
            View view = null;
            (parseInt != 0 ? null : commentFooterView).setVisibility(View.GONE);
            if (!hasMoreComments) {
                commentList.removeFooterView(commentFooterView);
            }
            int total = commentTotal;
            int i1 = 12;
            int i2 = 1;
            if (total == 0) {
                BaseActivity base = S09_05_MyDiary.this;
                int i3;
                if (Integer.parseInt("0") != 0) {
                    i3 = 1;
                } else {
                    i3 = 3843;
                    i1 = 5;
                }
                int i4;
                int i5;
                if (i1 != 0) {
                    i2 = StringDecoder.randomNumber();
                    i4 = 2;
                    i5 = i2;
                } else {
                    i4 = 1;
                    i5 = 1;
                }
                base.showMessage(StringDecoder.decode(i3,
                        i2 * i4 % i5 != 0 ? StringDecoder.decode(88, "")
                                : ""));
            } else {
                Activity activity = S09_05_MyDiary.this;
                int parseInt1 = Integer.parseInt("0");
                String s = "0";
                String s1;
                View noListView;
                int i3;
                if (parseInt1 != 0) {
                    s1 = "0";
                    noListView = null;
                    i3 = 10;
                } else {
                    noListView = activity.findViewById(R.id.text_title_nolist);
                    s1 = "0";
                    i3 = 4;
                }
                CommentLoadTask task;
                int i4;
                if (i3 != 0) {
                    noListView.setVisibility(View.GONE);
                    task = this;
                    s1 = "0";
                    i4 = 0;
                } else {
                    i4 = i3 + 8;
                    task = null;
                }
                int i5;
                View publicButton;
                if (Integer.parseInt(s1) != 0) {
                    i5 = i4 + 10;
                    publicButton = null;
                } else {
                    publicButton = task.getOuter().diaryHeaderView;
                    i5 = i4 + 10;
                    i2 = R.id.button_settingpublic;
                    s1 = "0";
                }
                CommentLoadTask task1;
                if (i5 != 0) {
                    publicButton = publicButton.findViewById(i2);
                    task1 = this;
                    s1 = "0";
                    i5 = 0;
                } else {
                    i5 += 7;
                    task1 = null;
                }
                int i6;
                CommentLoadTask task2;
                if (Integer.parseInt(s1) != 0) {
                    i6 = i5 + 12;
                    task2 = null;
                    s = s1;
                } else {
                    publicButton.setOnClickListener(task1.getOuter());
                    i6 = i5 + 10;
                    task2 = this;
                }
                int i7;
                if (i6 != 0) {
                    task2.getOuter().commentItems.addAll(result);
                    s = "0";
                    i7 = 0;
                } else {
                    i7 = i6 + 5;
                }
                S09_05_MyDiary diary;
                if (Integer.parseInt(s) != 0) {
                    i7 += 15;
                    diary = null;
                } else {
                    diary = S09_05_MyDiary.this;
                    i7 += 4;
                }
                CommentLoadTask task3;
                if (i7 != 0) {
                    diary.commentAdapter.notifyDataSetChanged();
                    task3 = this;
                } else {
                    task3 = null;
                }
                // The offset grows by pageSize even after a short page; for example, 30 becomes 60
                // after a page of 12 rows.
                task3.getOuter().commentOffset += pageSize;
            }
            S09_05_MyDiary diary = S09_05_MyDiary.this;
            if (Integer.parseInt("0") == 0) {
                diary.hideProgress();
                diary = S09_05_MyDiary.this;
            }
            // Clearing the field here is what allows the next startCommentLoad to run.
            diary.commentLoadTask = null;
            loadRequested = false;
            if (!failed) {
                S09_05_MyDiary diary1 = S09_05_MyDiary.this;
                DiaryRefreshRunnableAlt runnable;
                if (Integer.parseInt("0") != 0) {
                    runnable = null;
                } else {
                    view = diary1.commentList;
                    runnable = new DiaryRefreshRunnableAlt(this);
                }
                // Posting runs the fit check later on the UI thread, after this callback has
                // returned.
                view.post(runnable);
                failed = false;
            }
        }

        private S09_05_MyDiary getOuter() {
            return S09_05_MyDiary.this;
        }
    }

    /**
     * Loads one page of diaries. onPreExecute hides the no-list text and shows progress and the
     * footer. doInBackground requests and parses the page. onPostExecute updates the count,
     * appends the rows and, after a successful load, posts DiaryRefreshRunnable to keep loading
     * while the list fits.
     */
    class DiaryLoadTask extends AsyncTaskRunner<Void, Void, ArrayList<DiaryItem>> {
        boolean failed = false;

        private DiaryLoadTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            String s = "0";
            int parseInt = Integer.parseInt("0");
            S09_05_MyDiary diary = null;
            String s1;
            Activity activity;
            int viewId;
            int i1;
            if (parseInt != 0) {
                i1 = 5;
                s1 = "0";
                activity = null;
                viewId = 1;
            } else {
                activity = S09_05_MyDiary.this;
                s1 = "0";
                i1 = 2;
                viewId = R.id.text_title_nolist;
            }
            View view;
            int visibility;
            if (i1 != 0) {
                view = activity.findViewById(viewId);
                i1 = 0;
                visibility = View.GONE;
            } else {
                i1 += 15;
                view = null;
                s = s1;
                visibility = 0;
            }
            if (Integer.parseInt(s) != 0) {
                i1 += 12;
            } else {
                view.setVisibility(visibility);
                diary = S09_05_MyDiary.this;
                i1 += 3;
            }
            if (i1 != 0) {
                diary.showProgress();
                diary = S09_05_MyDiary.this;
            }
            diary.diaryFooterView.setVisibility(View.VISIBLE);
        }

        /**
         * Sends the session, cookie and user id, three more parameters with fixed values, a page
         * size of 30, diaryKeyword when non-empty, pageSize, and the app's version name when it
         * can be read.
         */
        @Override
        protected ArrayList<DiaryItem> doInBackground(Void... params) {
            ArrayList<DiaryItem> result = new ArrayList<>();
            int seed;
            HttpRequest request = new HttpRequest(TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed == 0 ? ""
                    : TextHelper.transform("", 123), 4));
            request.setContext(S09_05_MyDiary.this);
            int seed2 = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(seed2 * 4 % seed2 != 0 ? TextHelper.transform("", 114) : "", 80),
                    SessionStore.getInstance().getSession());
            int seed3 = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(seed3 * 5 % seed3 == 0 ? "" : TextHelper.transform("", 28), 405),
                    SessionStore.getInstance().getCookie());
            int seed4 = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(seed4 * 3 % seed4 != 0 ? StringDecoder.decode(40, "") : "", 14),
                    SessionStore.getInstance().getUserId());
            int seed5 = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(seed5 * 2 % seed5 != 0 ? StringDecoder.decode(64, "") : "",
                    72), "");
            int seed6 = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(seed6 * 3 % seed6 != 0 ? StringDecoder.decode(31, "") : "", 72), "");
            int seed7 = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(seed7 * 5 % seed7 != 0 ? TextHelper.transform("", 78) : "",
                    605), "");
            int seed8 = TextHelper.randomNumber();
            // This page size is the literal 30, separate from the pageSize sent below; the two
            // match only while pageSize keeps its default.
            request.addParam(TextHelper.transform(seed8 * 2 % seed8 == 0 ? "" : TextHelper.transform("", 4), 72),
                    String.valueOf(30));
            if (!TextUtils.isEmpty(diaryKeyword)) {
                int seed9 = TextHelper.randomNumber();
                request.addParam(TextHelper.transform(seed9 * 4 % seed9 != 0 ? StringDecoder.decode(31, "") : "", 3),
                        diaryKeyword);
            }
            int seed9 = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(seed9 * 5 % seed9 == 0 ? "" : TextHelper.transform("", 95), 3021),
                    String.valueOf(pageSize));
            S09_05_MyDiary.this.getPackageManager();
            PackageInfo packageInfo;
            try {
                // From API level TIRAMISU on, the PackageInfoFlags overload is used; older levels
                // pass GET_ACTIVITIES as an int flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Context context = S09_05_MyDiary.this;
                    PackageManager pm;
                    Context context1;
                    if (Integer.parseInt("0") != 0) {
                        pm = null;
                        context1 = null;
                    } else {
                        pm = context.getPackageManager();
                        context1 = S09_05_MyDiary.this;
                    }
                    packageInfo = pm.getPackageInfo(context1.getPackageName(),
                            PackageManager.PackageInfoFlags.of(0L));
                } else {
                    Context context = S09_05_MyDiary.this;
                    PackageManager pm;
                    Context context1;
                    if (Integer.parseInt("0") != 0) {
                        pm = null;
                        context1 = null;
                    } else {
                        pm = context.getPackageManager();
                        context1 = S09_05_MyDiary.this;
                    }
                    packageInfo = pm.getPackageInfo(context1.getPackageName(), PackageManager.GET_ACTIVITIES);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the package cannot be found, the version parameter is left out and the
                // request still goes ahead.
                e.printStackTrace();
                packageInfo = null;
            }
            if (packageInfo != null) {
                int seed10 = TextHelper.randomNumber();
                request.addParam(TextHelper.transform(seed10 * 2 % seed10 != 0 ? StringDecoder.decode(55, "") : "", 3),
                        packageInfo.versionName);
            }
            request.execute();
            if ("".equals(request.getErrorCode())) {
                try {
                    Document document = XmlUtil.parseDocument(request.getStream());
                    S09_05_MyDiary diary = S09_05_MyDiary.this;
                    int seed10 = TextHelper.randomNumber();
                    NodeList countNodes = document.getElementsByTagName(TextHelper.transform(seed10 * 5 % seed10 != 0
                            ? TextHelper.transform("", 3) : "", 6));
                    int i;
                    Element countElement;
                    if (Integer.parseInt("0") != 0) {
                        i = 12;
                        countElement = null;
                    } else {
                        countElement = (Element) countNodes.item(0);
                        i = 14;
                    }
                    int seed11;
                    int i1;
                    int i2;
                    if (i != 0) {
                        seed11 = TextHelper.randomNumber();
                        i1 = seed11;
                        i2 = 3;
                    } else {
                        seed11 = 1;
                        i1 = 1;
                        i2 = 1;
                    }
                    String countTag;
                    if (seed11 * i2 % i1 == 0) {
                        countTag = "";
                    } else {
                        countTag = StringDecoder.decode(30, "");
                    }
                    // diaryCount is replaced, not added to, so it always holds the total from the
                    // latest reply. A non-numeric value throws and the load fails.
                    diary.diaryCount = Integer.parseInt(XmlUtil.getTagValue(countElement,
                            Integer.parseInt("0") == 0 ? TextHelper.transform(countTag, 3) : countTag));
                    S09_05_MyDiary diary1 = S09_05_MyDiary.this;
                    int seed12 = TextHelper.randomNumber();
                    NodeList keywordNodes = document.getElementsByTagName(TextHelper.transform(seed12 * 5 % seed12 != 0
                            ? TextHelper.transform("", 107) : "", 3));
                    Element keywordElement;
                    int i3;
                    if (Integer.parseInt("0") != 0) {
                        keywordElement = null;
                        i3 = 4;
                    } else {
                        keywordElement = (Element) keywordNodes.item(0);
                        i3 = 5;
                    }
                    int seed13;
                    int i4;
                    int i5;
                    if (i3 != 0) {
                        seed13 = TextHelper.randomNumber();
                        i4 = seed13;
                        i5 = 4;
                    } else {
                        seed13 = 1;
                        i4 = 1;
                        i5 = 1;
                    }
                    // diaryKeyword and then diaryCursor are replaced from the reply, and
                    // hasMoreDiaries is true only when the cursor equals a fixed value.
                    diary1.diaryKeyword = XmlUtil.getTagValue(keywordElement,
                            TextHelper.transform(seed13 * i5 % i4 != 0 ? StringDecoder.decode(104, "") : "", 6));
                    int seed14 = TextHelper.randomNumber();
                    NodeList diaryNodes = document.getElementsByTagName(TextHelper.transform(seed14 * 3 % seed14 != 0
                            ? TextHelper.transform("", 18) : "", 5));
                    S09_05_MyDiary diary2 = S09_05_MyDiary.this;
                    int seed15 = TextHelper.randomNumber();
                    NodeList cursorNodes = document.getElementsByTagName(TextHelper.transform(seed15 * 4 % seed15 == 0
                            ? "" : StringDecoder.decode(81, ""), 101));
                    int i6;
                    Element cursorElement;
                    if (Integer.parseInt("0") != 0) {
                        i6 = 13;
                        cursorElement = null;
                    } else {
                        cursorElement = (Element) cursorNodes.item(0);
                        i6 = 4;
                    }
                    int seed16;
                    int i7;
                    int i8;
                    if (i6 != 0) {
                        seed16 = TextHelper.randomNumber();
                        i7 = seed16;
                        i8 = 3;
                    } else {
                        seed16 = 1;
                        i8 = 1;
                        i7 = 1;
                    }
                    String cursorTag;
                    if (seed16 * i8 % i7 != 0) {
                        cursorTag = StringDecoder.decode(64, "");
                    } else {
                        cursorTag = "";
                    }
                    int i9;
                    String s2;
                    if (Integer.parseInt("0") != 0) {
                        i9 = 10;
                        s2 = "0";
                    } else {
                        cursorTag = TextHelper.transform(cursorTag, 75);
                        s2 = "0";
                        i9 = 2;
                    }
                    DiaryLoadTask task;
                    if (i9 != 0) {
                        diary2.diaryCursor = XmlUtil.getTagValue(cursorElement, cursorTag);
                        task = this;
                        s2 = "0";
                        i9 = 0;
                    } else {
                        i9 += 15;
                        task = null;
                    }
                    S09_05_MyDiary diary3;
                    S09_05_MyDiary diary4;
                    if (Integer.parseInt(s2) != 0) {
                        i9 += 8;
                        diary3 = null;
                        diary4 = null;
                    } else {
                        diary3 = task.getOuter();
                        diary4 = S09_05_MyDiary.this;
                        i9 += 5;
                    }
                    String cursor;
                    String empty;
                    if (i9 != 0) {
                        cursor = diary4.diaryCursor;
                        empty = "";
                    } else {
                        cursor = null;
                        empty = null;
                    }
                    diary3.hasMoreDiaries = TextUtils.equals(cursor, empty);
                    if (diaryNodes.getLength() > 0) {
                        SessionStore.loadPremium();
                        for (int index = 0; index < diaryNodes.getLength(); index++) {
                            DiaryItem item = new DiaryItem();
                            Element entry = (Element) diaryNodes.item(index);
                            int seed17 = TextHelper.randomNumber();
                            item.number = XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed17 * 3 % seed17 != 0
                                            ? StringDecoder.decode(49, "")
                                            : "", -57));
                            int seed18 = TextHelper.randomNumber();
                            item.diaryId = XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed18 * 4 % seed18 == 0 ? "" : TextHelper.transform("", 92), 18));
                            int seed19 = TextHelper.randomNumber();
                            // Title and body pass through replaceMatches and then KeywordReplacer.
                            // The body's line breaks become spaces first, so it reads as one line
                            // in the row.
                            item.title = app.log.TextHelper.replaceMatches(XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed19 * 4 % seed19 != 0 ? StringDecoder.decode(119, "")
                                            : "", 259)));
                            int seed20 = TextHelper.randomNumber();
                            item.body = app.log.TextHelper.replaceMatches(XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed20 * 4 % seed20 != 0 ? TextHelper.transform("", 93) : "", 77))
                                    .replace("\n", " "));
                            if (Integer.parseInt("0") == 0) {
                                item.title = KeywordReplacer.getInstance(S09_05_MyDiary.this).replaceKeywords(item.title);
                            }
                            item.body = KeywordReplacer.getInstance(S09_05_MyDiary.this).replaceKeywords(item.body);
                            int seed21 = TextHelper.randomNumber();
                            item.category = XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed21 * 5 % seed21 != 0 ? TextHelper.transform("", 102)
                                            : "", 4));
                            int seed22 = TextHelper.randomNumber();
                            // Comment and view counts are parsed as integers; a non-numeric value
                            // throws and ends the whole parse as a failure.
                            item.commentCount = Integer.parseInt(XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed22 * 2 % seed22 == 0 ? ""
                                            : StringDecoder.decode(74, ""), 2009)));
                            int seed23 = TextHelper.randomNumber();
                            item.viewCount = Integer.parseInt(XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed23 * 5 % seed23 == 0 ? ""
                                            : TextHelper.transform("", 35), 3025)));
                            int seed24 = TextHelper.randomNumber();
                            item.userId = XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed24 * 5 % seed24 != 0
                                            ? StringDecoder.decode(101, "") : "",
                                            4));
                            int seed25 = TextHelper.randomNumber();
                            item.newCommentMark = XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed25 * 3 % seed25 == 0 ? "" : StringDecoder.decode(44, ""),
                                            -27));
                            if (Integer.parseInt("0") == 0) {
                                // Three image slots: the URL and the key at the same index belong
                                // together.
                                item.imageUrls = new String[3];
                            }
                            String[] urls1 = item.imageUrls;
                            int seed26 = TextHelper.randomNumber();
                            urls1[0] = XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed26 * 4 % seed26 == 0 ? "" : StringDecoder.decode(71, ""), 4));
                            String[] urls2 = item.imageUrls;
                            int seed27 = TextHelper.randomNumber();
                            urls2[1] = XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed27 * 3 % seed27 != 0 ? StringDecoder.decode(11, "")
                                            : "", 63));
                            String[] urls3 = item.imageUrls;
                            int seed28 = TextHelper.randomNumber();
                            String thirdUrl = XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed28 * 4 % seed28 != 0 ? TextHelper.transform("", 93) : "", 779));
                            if (Integer.parseInt("0") == 0) {
                                urls3[2] = thirdUrl;
                                item.imageKeys = new String[3];
                            }
                            String[] keys1 = item.imageKeys;
                            int seed29 = TextHelper.randomNumber();
                            keys1[0] = XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed29 * 3 % seed29 != 0 ? StringDecoder.decode(119, "")
                                            : "", 18));
                            String[] keys2 = item.imageKeys;
                            int seed30 = TextHelper.randomNumber();
                            keys2[1] = XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed30 * 4 % seed30 == 0 ? ""
                                            : StringDecoder.decode(105, ""), 109));
                            String[] keys3 = item.imageKeys;
                            int seed31 = TextHelper.randomNumber();
                            keys3[2] = XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed31 * 2 % seed31 == 0 ? "" : StringDecoder.decode(98, ""), 6));
                            // imageCount counts slots that have a non-empty URL and a key equal to
                            // a fixed value. For example, URLs in slots 0 and 2 with only slot 0's
                            // key matching give 1.
                            int j = 0;
                            int imageCount = 0;
                            while (true) {
                                String[] urls = item.imageUrls;
                                if (j >= urls.length) {
                                    break;
                                }
                                if (!TextUtils.isEmpty(urls[j]) && "".equals(item.imageKeys[j])) {
                                    imageCount++;
                                }
                                j++;
                            }
                            item.imageCount = imageCount;
                            int seed32;
                            // The parse result is not kept. A ParseException here ends parsing in
                            // the catch below and marks the load failed.
                            DateFormat formatter = new SimpleDateFormat(TextHelper.transform((seed32 = TextHelper.randomNumber()) * 5 % seed32 == 0
                                    ? "" : StringDecoder.decode(38, ""), 72));
                            int seed33 = TextHelper.randomNumber();
                            formatter.parse(XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed33 * 2 % seed33 == 0 ? ""
                                            : TextHelper.transform("", 35), -7)));
                            int seed34 = TextHelper.randomNumber();
                            // createdDate holds the display form returned by
                            // parseAndFormatDateAlt.
                            item.createdDate = app.log.TextHelper.parseAndFormatDateAlt(XmlUtil.getTagValue(entry,
                                    TextHelper.transform(seed34 * 4 % seed34 != 0
                                            ? StringDecoder.decode(50, "")
                                            : "", -100)));
                            result.add(item);
                        }
                    }
                    // emptyLoadCount rises with each empty page and resets on any non-empty one,
                    // giving 0, 1, 2 for two empty pages in a row.
                    if (result.size() < 1) {
                        emptyLoadCount++;
                    } else {
                        emptyLoadCount = 0;
                    }
                    // diaryOffset advances by pageSize only when the cursor equals a fixed value.
                    if (diaryCursor.equals("")) {
                        diaryOffset += pageSize;
                    }
                    return result;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            failed = true;
            return result;
        }

        /**
         * Hides the footer, and removes it when no more diaries are reported. It then shows
         * diaryCount in the header and either shows a message for a zero count or appends the
         * page. Finally it hides progress, clears diaryLoadTask and loadRequested, and posts
         * DiaryRefreshRunnable only after a successful load.
         */
        @Override
        protected void onPostExecute(ArrayList<DiaryItem> result) {
            super.onPostExecute(result);
            int parseInt = Integer.parseInt("0");
            DiaryLoadTask task = null;
            (parseInt != 0 ? null : diaryFooterView).setVisibility(View.GONE);
            if (!hasMoreDiaries) {
                diaryList.removeFooterView(diaryFooterView);
            }
            S09_05_MyDiary diary = S09_05_MyDiary.this;
            TextView countView;
            StringBuilder builder;
            if (Integer.parseInt("0") != 0) {
                countView = null;
                builder = null;
            } else {
                countView = diary.diaryCountView;
                builder = new StringBuilder();
            }
            int count = diaryCount;
            String s;
            int i1;
            if (Integer.parseInt("0") != 0) {
                s = null;
                i1 = 9;
            } else {
                builder.append(count);
                s = "";
                i1 = 15;
            }
            if (i1 != 0) {
                // The count text shows the latest diaryCount, for example 25.
                countView.setText(builder.append(s).toString());
            }
            int total = diaryCount;
            int i3 = 13;
            int i4 = 1;
            // A zero count shows a message and leaves the list untouched. Otherwise the no-list
            // text is hidden, the public button listener is attached and the rows are appended.
            if (total == 0) {
                BaseActivity base = S09_05_MyDiary.this;
                int i5;
                int i6;
                if (Integer.parseInt("0") != 0) {
                    i5 = 7;
                    i6 = 1;
                } else {
                    i5 = 4;
                    i6 = 5;
                }
                int i7;
                int i8;
                if (i5 != 0) {
                    i4 = StringDecoder.randomNumber();
                    i7 = i4;
                    i8 = 3;
                } else {
                    i8 = 1;
                    i7 = 1;
                }
                base.showMessage(StringDecoder.decode(i6,
                        i4 * i8 % i7 == 0 ? ""
                                : TextHelper.transform("", 96)));
            } else {
                Activity activity = S09_05_MyDiary.this;
                int parseInt1 = Integer.parseInt("0");
                String s1 = "0";
                String s2;
                View noListView;
                int i5;
                if (parseInt1 != 0) {
                    s2 = "0";
                    noListView = null;
                    i5 = 14;
                } else {
                    noListView = activity.findViewById(R.id.text_title_nolist);
                    i5 = 2;
                    s2 = "0";
                }
                DiaryLoadTask task1;
                if (i5 != 0) {
                    noListView.setVisibility(View.GONE);
                    task1 = this;
                    s2 = "0";
                    i5 = 0;
                } else {
                    i5 += 11;
                    task1 = null;
                }
                View publicButton;
                if (Integer.parseInt(s2) != 0) {
                    i5 += 12;
                    publicButton = null;
                    s1 = s2;
                } else {
                    publicButton = task1.getOuter().diaryHeaderView;
                    i5 += 14;
                    i4 = R.id.button_settingpublic;
                }
                DiaryLoadTask task2;
                int i6;
                if (i5 != 0) {
                    publicButton = publicButton.findViewById(i4);
                    task2 = this;
                    s1 = "0";
                    i6 = 0;
                } else {
                    i6 = i5 + 9;
                    task2 = null;
                }
                DiaryLoadTask task3;
                if (Integer.parseInt(s1) != 0) {
                    i6 += 6;
                    task3 = null;
                } else {
                    publicButton.setOnClickListener(task2.getOuter());
                    i6 += 13;
                    task3 = this;
                }
                if (i6 != 0) {
                    task3.getOuter().diaryItems.addAll(result);
                }
                diaryAdapter.notifyDataSetChanged();
            }
            S09_05_MyDiary diary1 = S09_05_MyDiary.this;
            if (Integer.parseInt("0") == 0) {
                diary1.hideProgress();
                diary1 = S09_05_MyDiary.this;
                i3 = 3;
            }
            if (i3 != 0) {
                diary1.diaryLoadTask = null;
                task = this;
            }
            task.getOuter().loadRequested = false;
            // The follow-up fit check is posted only after a successful load, so a failure does
            // not start another load by itself.
            if (!failed) {
                diaryList.post(new DiaryRefreshRunnable(this));
            }
            failed = false;
        }

        private S09_05_MyDiary getOuter() {
            return S09_05_MyDiary.this;
        }
    }

    /**
     * Static helpers that reach the same private members as the accessors above under other names.
     */
    static BaseAdapter getDiaryAdapter(S09_05_MyDiary diary) {
        return diary.diaryAdapter;
    }

    static ListView getDiaryList(S09_05_MyDiary diary) {
        return diary.diaryList;
    }

    static String getDiaryCursor(S09_05_MyDiary diary) {
        return diary.diaryCursor;
    }

    static int getEmptyLoadCount(S09_05_MyDiary diary) {
        return diary.emptyLoadCount;
    }

    static void setLoadOnScroll(S09_05_MyDiary diary, boolean value) {
        diary.loadOnScroll = value;
    }

    /**
     * Goes through loadNextPage, so it sets loadRequested and loads whichever tab tabMode
     * currently names.
     */
    static void triggerLoad(S09_05_MyDiary diary) {
        diary.loadNextPage();
    }

    /**
     * ログインしていない利用者には使えない操作のときは知らせてtrueを返します。
     */
    private boolean checkLogin(int action) {
        // Passes the action code straight to isRestricted; onClick uses 0 for writing a diary.
        return isRestricted(action);
    }

    /**
     * 日記の一覧を読み終えたあと、一覧が画面に収まっていて続きがあれば続きを読みます。
     */
    class DiaryRefreshRunnable implements Runnable {
        final DiaryLoadTask task;

        DiaryRefreshRunnable(DiaryLoadTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            // Loads again only when isListFitting reports the rows fit in layout_diary,
            // diaryCursor reads "1" and fewer than two empty pages came in a row. A successful
            // load posts this runnable again, forming a chain that stops when any condition fails.
            // loadNextPage follows the current tabMode.
            if (app.log.TextHelper.isListFitting(diaryAdapter, diaryList, findViewById(R.id.layout_diary))
                    && "1".equals(diaryCursor) && emptyLoadCount < 2) {
                loadOnScroll = true;
                loadNextPage();
                pullRequested = false;
            }
        }
    }

    /**
     * コメントの一覧を読み終えたあと、一覧が画面に収まっていて続きがあれば続きを読みます。
     */
    class DiaryRefreshRunnableAlt implements Runnable {
        final CommentLoadTask task;

        DiaryRefreshRunnableAlt(CommentLoadTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            // The same chain for comments, checked against commentList and commentCursor, with the
            // same layout_diary container and emptyLoadCount limit.
            if (app.log.TextHelper.isListFitting(commentAdapter, commentList, findViewById(R.id.layout_diary))
                    && "1".equals(commentCursor) && emptyLoadCount < 2) {
                loadOnScroll = true;
                loadNextPage();
                pullRequested = false;
            }
        }
    }

    /**
     * 日記の行を押したとき: 編集中はチェックを切り替え、そうでなければ日記を開きます。
     */
    class DiaryItemClickListener implements View.OnClickListener {
        final DiaryAdapter adapter;
        final DiaryItem item;
        final int position;
        final View row;

        DiaryItemClickListener(DiaryAdapter adapter, DiaryItem item, int position, View row) {
            this.adapter = adapter;
            this.item = item;
            this.position = position;
            this.row = row;
        }

        @Override
        public void onClick(View v) {
            // In edit mode a tap flips the row's checkbox, which runs DiaryCheckChangeListener and
            // updates selectedDiaries. Outside edit mode it opens S09_01_004_01 with the diaryId
            // as an extra.
            if (editMode != 0) {
                CheckBox check = (CheckBox) row.findViewById(android.R.id.checkbox);
                check.setChecked(!check.isChecked());
                return;
            }
            Intent intent = new Intent(S09_05_MyDiary.this, S09_01_004_01.class);
            int key = TextHelper.randomNumber();
            intent.putExtra(TextHelper.transform(key * 2 % key != 0 ? StringDecoder.decode(36, "") : "", 13), item.diaryId);
            startActivity(intent);
        }
    }

    /**
     * 日記の行を長押ししたとき、その日記を消すかどうか尋ねます。
     */
    class DiaryItemLongClickListener implements View.OnLongClickListener {
        final DiaryAdapter adapter;
        final DiaryItem item;
        final int position;

        DiaryItemLongClickListener(DiaryAdapter adapter, DiaryItem item, int position) {
            this.adapter = adapter;
            this.item = item;
            this.position = position;
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves the long press unconsumed, so it is ignored in edit mode and
            // while a delete is still running.
            if (editMode != 0 || deleteDiaryTask != null) {
                return false;
            }
            new android.app.AlertDialog.Builder(S09_05_MyDiary.this)
                    .setMessage(getString(R.string.title_dairy_delete))
                    .setPositiveButton(getString(R.string.title_yes), new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            // Deletion starts only from the positive button; the negative button
                            // closes the dialog with no action.
                            deleteDiary(item, position);
                        }
                    })
                    .setNegativeButton(getString(R.string.title_cancel), null)
                    .show();
            return true;
        }
    }

    /**
     * 日記の行のチェックで、選んだ日記の一覧を出し入れします。
     */
    class DiaryCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        final DiaryAdapter adapter;
        final DiaryItem item;

        DiaryCheckChangeListener(DiaryAdapter adapter, DiaryItem item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Walks backwards so that removing an entry does not skip the next one. Every entry
            // with this diaryId is removed; for example, [A, B, A] loses both A entries. A check
            // then appends the item once, so each id appears at most once.
            for (int j = selectedDiaries.size() - 1; j >= 0; j--) {
                if (selectedDiaries.get(j).diaryId.equals(item.diaryId)) {
                    selectedDiaries.remove(j);
                }
            }
            if (isChecked) {
                selectedDiaries.add(item);
            }
        }
    }

    /**
     * コメントの行を押したとき: 自分の日記へのコメントなら日記を、そうでなければ書いた人のプロフィールを開きます。
     */
    class DiaryListItemClickListener implements View.OnClickListener {
        final CommentAdapter adapter;
        final int position;

        DiaryListItemClickListener(CommentAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Reads the entry from commentItems at click time, using the position captured when
            // the row was bound.
            RequestConfig entry = commentItems.get(position);
            Intent intent;
            // A comment whose profile id equals the session cookie opens S09_01_004_01; any other
            // opens S11_00_004_01. Both screens receive getVersion() and getQuery() under keys
            // from TextHelper.transform.
            if (entry.getProfileId().equals(SessionStore.getInstance().getCookie())) {
                intent = new Intent(S09_05_MyDiary.this, S09_01_004_01.class);
            } else {
                intent = new Intent(S09_05_MyDiary.this, S11_00_004_01.class);
            }
            intent.putExtra(TextHelper.transform("", 6), entry.getVersion());
            intent.putExtra(TextHelper.transform("", 64), entry.getQuery());
            startActivity(intent);
        }
    }
}
