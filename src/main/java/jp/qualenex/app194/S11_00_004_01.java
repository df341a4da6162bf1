/*
 * Implements a diary detail screen: it loads the diary owner's profile, then the diary itself,
 * then pages of comments, and lets the user post, delete, like and open the neighbouring diaries.
 * Loading is a chain of AsyncTaskRunner subclasses: readIntentExtras starts DetailLoadTask, whose
 * success binds the profile and starts DiaryLoadTask, whose success binds the diary, sends a view
 * record through RequestTask and asks for the first comment page through CommentLoadTask. The
 * nested tasks reach the activity's private state through package-level static accessors, so
 * fields such as selectedIndex (the comment offset), diaryData, accountInfo and the busy and
 * isLoading flags are shared between the UI code and the tasks. Most start methods keep one
 * running task in a field and skip starting while that field is set; the task's onPostExecute
 * usually clears it. Posting, deleting and re-ordering all reset the offset to zero, empty the
 * comment container and read the list again from the first page.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import compat.ColorCompat;
import app.image.ImageLoader;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;

import lang.StringDecoder;
import app.data.AgendaItem;
import app.data.RecordData;
import app.data.SessionStore;
import android.text.Editable;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import app.data.RecordData;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import app.data.CatalogLoader;
import app.image.ImageLoaderFactory;
import jp.qualenex.app194.widget.ImageButton;
import data.Attribute;
import app.data.Item;
import app.data.XmlCatalog2;
import app.model.KeyValue;
import app.net.HttpRequest;
import app.logging.Logger;
import util.XmlUtil;
import java.io.InputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import android.app.Activity;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.w3c.dom.Node;
import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import app.log.TextTransformer;
import android.content.Intent;
import android.content.Intent;
import android.content.Intent;
import android.graphics.PointF;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Button;
import android.widget.EditText;
import android.widget.EditText;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import app.data.AgendaItem;
import app.data.CatalogLoader;
import app.data.Item;
import app.data.XmlCatalog2;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import app.log.TextTransformer;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.ImageButton;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.NodeList;
import util.XmlUtil;
import util.XmlUtil;

/**
 * Screen activity that also listens to its own CustomScrollView: onTouch marks a drag that is long
 * enough, and onScrollToBottom then asks for the next comment page, so paging needs both a drag
 * and reaching the bottom.
 */
public class S11_00_004_01 extends BaseActivity2
        implements CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {

    /**
     * Holder for one comment row; CommentLoadTask fills it from one XML element and addCommentItem
     * and the row's click handlers read it back, so a field added here must be set in
     * CommentLoadTask to show up.
     */
    class Comment {
        String name;
        String commentId;
        String title;
        String prefecture;
        String userId;
        String diaryId;
        String imageUrl;
        String body;
        /**
         * Parsed with Integer.parseInt in CommentLoadTask; a non-numeric value throws, which ends
         * the parse of that page and marks the task cancelled. addCommentItem shows it as the
         * row's sequence text.
         */
        int number;
        String date;
        String thumbnailUrl;
        String gender;
        String age;
        String area;
        String createdAt;
        String status;
        String replyName;
        String replyId;
        String replyNumber;

        /**
         * A private constructor of an inner class is still reachable from the enclosing class, so
         * CommentLoadTask can create rows with new Comment().
         */
        private Comment() {}
        String date2;
        String banner;
        String body2;
        int count;
        String kind;
        String color;
        String avatarUrl;
        String category;
        String author;
        String author2;
        String extra;
        String link;
        String nickname;
        String threadId;
        String iconUrl;
        String profile;
        /**
         * Already formatted for display by CommentLoadTask through app.log.TextHelper.formatDate;
         * addCommentItem shows it without further conversion.
         */
        String postedAt;
        /**
         * A non-empty value makes addCommentItem show the reply line, built from replyToNumber and
         * replyToNickname; an empty or null value hides that line.
         */
        String replyToId;
        String replyToNumber;
        String replyToUserId;
        String replyToNickname;
        /**
         * Checked together with the premium flag in CommentLoadTask: the body goes through
         * TextTransformer unless the user is premium and the badge matches the compared value.
         */
        String badge;
        String likeCount;
    }

    /**
     * Holds one diary as DiaryLoadTask parses it. Each load creates a new instance through
     * setThreadInfo, which also resets pageHeight and entries, so nothing from an earlier diary
     * carries over.
     */
    private class DiaryData {
        String title;
        String body;
        String date;
        /**
         * Three slots filled by DiaryLoadTask; a slot with a non-empty label and a matching images
         * flag counts as an image and gets a visible thumbnail in bindDiary.
         */
        String[] labels;
        String createdAt;
        String name;
        String messageStatus;
        String description;
        /**
         * Number of slots whose label is non-empty and whose images flag matches; bindDiary shows
         * it as the image count and uses it to decide whether the badge row is visible.
         */
        int currentPage;
        int pageCount;
        /**
         * Local change to the comment count since the last diary load: SendTextTask adds one per
         * posted comment, VerifyTask subtracts one per deleted comment, and bindDiary shows
         * primaryValue plus this value. A new DiaryData from the next load starts it at zero
         * again.
         */
        int pageHeight;
        String category;
        /**
         * Value for the previous-diary button: bindDiary hides that button when it is null or
         * empty, and the button passes it to the new screen instance.
         */
        String note;
        String mark;
        /**
         * Three flags read in step with labels; only the comparison with the expected value
         * matters to bindDiary and to the image count.
         */
        String[] images;
        ArrayList<String> commentIds = new ArrayList<>();
		String id;
		String userId;
		String[] imageUrls;
		String nickname;
		String iconUrl;
		int commentCount;
		int likeCount;
		int viewCount;
		String status;
		String url;
		String[] tags;
        /**
         * Value for the next-diary button: bindDiary hides that button while it is null or empty,
         * and the button passes it to the new screen instance.
         */
        String last;
        String author;
        String author2;

        /**
         * DiaryLoadTask appends exactly three values to a fresh list; the image_diary0..2 handlers
         * read indexes 0 to 2, so they need a completed load or get() throws.
         */
        ArrayList<String> entries = new ArrayList<String>();
        String summary;
        String subtitle;
        /**
         * Comment count from the diary record, parsed with Integer.parseInt, so a non-numeric
         * value makes DiaryLoadTask fail. bindDiary adds pageHeight to it.
         */
        int primaryValue;
        /**
         * View count from the diary record; bindDiary writes it into countView. Parsed like
         * primaryValue, with the same failure on non-numeric text.
         */
        int secondaryValue;
        /**
         * First set from one element, then overwritten at the end of DiaryLoadTask by a date
         * parsed and reformatted there; bindDiary shows the final value.
         */
        String formattedDate;
        String extraInfo;
        String reference;
    }

    private CustomScrollView scrollView;
    private LinearLayout commentContainer;
    /**
     * Null until DiaryLoadTask sets it. onScrollToBottom checks it before paging, while bindDiary,
     * addCommentItem and several onClick cases dereference it directly.
     */
    private DiaryData diaryData;
    /**
     * Profile of the diary owner built by DetailLoadTask; when the response holds several entries
     * the last one stays. DiaryLoadTask, CommentLoadTask and the other requests read ids and
     * tokens from it, so it has to be set before they run.
     */
    private RecordData accountInfo;
    /**
     * DetailLoadTask clears and refills this list in doInBackground; refreshHeader reads it
     * afterwards in onPostExecute to show the count and header image.
     */
    private ArrayList<AgendaItem> comments = new ArrayList<>();
    private ImageView headerImage;
    private TextView countText;
    private EditText commentEditText;
    private String pendingText;
    /**
     * Cursor value sent with each comment page request. readIntentExtras and the two order buttons
     * set it to the empty string, and CommentLoadTask compares it with the empty string together
     * with isLoading.
     */
    private String diaryId;
    /**
     * Read from the launching intent; DetailLoadTask and RequestTask send it, and the image_diary
     * handlers pass it on to the status list screen.
     */
    private String diaryDate;
    /**
     * Offset of the next comment page. CommentLoadTask sends it and then advances it, and every
     * full reload (post, delete, re-order, returning from the reply screens) sets it back to 0.
     */
    private int selectedIndex = 0;
    /**
     * Footer inflated once in initViews. CommentLoadTask adds it to the list container in
     * onPreExecute and removes it in onPostExecute; adding it while still attached would throw, so
     * only one list load may run at a time.
     */
    private View commentFooterView;
    /**
     * Gate checked by onScrollToBottom; true from the start and changed only through setLoaded.
     */
    private boolean firstLoad = true;
    /**
     * Raised when a comment is sent or the user returns from a reply screen. While it is set and
     * diaryId is empty, CommentLoadTask starts from offset 0 and clears the old rows before
     * drawing; the task then lowers it.
     */
    private boolean isLoading = false;
    /**
     * True from a re-order click until CommentLoadTask finishes; while set, onTouch ignores
     * touches, onScrollToBottom does not page, and a second re-order click does nothing.
     */
    private boolean busy = false;
    /**
     * Set by onTouch once a drag passes a tenth of the scroll view's height and consumed by
     * onScrollToBottom, so one drag asks for at most one page.
     */
    boolean isRefreshing = false;
    private ImageLoader imageLoader;
    /**
     * requestItemList does nothing while this is false; besides the initializer only setEnabled
     * writes it.
     */
    private boolean canLoadMore = true;
    /**
     * Reset to 0 together with selectedIndex on every full reload.
     */
    private int pageNumber = 0;
    private boolean isRefreshing2 = false;
    /**
     * Each task field holds the running task of its kind; the matching start method skips while it
     * is non-null, and the task clears it through a static setter when it finishes.
     */
    private DetailLoadTask detailTask;
    private DiaryLoadTask checkTask;
    private CommentLoadTask itemListTask;
    private SaveTask postTask;
    private CheckTask checkTask2;
    private VerifyTask itemDetailTask;

    /**
     * Updates the header from the list filled by DetailLoadTask: the count text and the first
     * matching image when there are items, otherwise a gender-based placeholder; then sets the
     * online icon. Needs accountInfo set, since both branches and the online check read it.
     */
    private void refreshHeader() {
        // Hidden first so the count only appears when the list has items.
        this.countText.setVisibility(View.GONE);
        if (!this.comments.isEmpty()) {

            // Integer.parseInt("0") is 0, so this branch always runs and the count becomes
            // visible.
            if (Integer.parseInt("0") == 0) {
                this.countText.setVisibility(View.VISIBLE);
            }

            // For example three items give the text "3".
            this.countText.setText("" + this.comments.size());
            // Show the image of the first matching item in the header.
            for (int index = 0; index < this.comments.size(); index++) {
                AgendaItem item = this.comments.get(index);

                // Only the first item whose main flag matches is used; the break keeps later
                // matches from replacing the header image.
                if ("".equals(item.getMainFlag())) {
                    this.imageLoader.displayImage(item.getImageUrl(), this.headerImage, R.drawable._09_03_ic_content_0299);
                    break;
                }
            }
        } else {
            // INVISIBLE, not GONE, so the header keeps its layout space when there is nothing to
            // count.
            if (Integer.parseInt("0") == 0) {
                this.countText.setVisibility(View.INVISIBLE);
            }
            // The placeholder image depends on the owner's gender value as loaded into
            // accountInfo.
            if ("".equals(this.accountInfo.getGender())) {
                this.headerImage.setImageResource(R.drawable._08_bt_content_2185);
            } else {
                this.headerImage.setImageResource(R.drawable._08_bt_content_2186);
            }
        }

        // The online icon follows the profile's online status on every refresh, independent of the
        // list.
        if ("".equals(this.accountInfo.getOnlineStatus())) {
            this.findViewById(R.id.image_icononline).setVisibility(View.VISIBLE);
        } else {
            this.findViewById(R.id.image_icononline).setVisibility(View.GONE);
        }
    }

    /**
     * Returns isLoading; CommentLoadTask uses it to decide whether to restart at offset 0 and
     * clear the old rows.
     */
    static boolean isReplyPosted(S11_00_004_01 activity) {
        return activity.isLoading;
    }

    static LinearLayout getCommentContainer(S11_00_004_01 activity) {
        return activity.commentContainer;
    }

    /**
     * Returns diaryDate, which RequestTask sends as a parameter.
     */
    static String getReplyText(S11_00_004_01 activity) {
        return activity.diaryDate;
    }

    static int getSelectedIndex(S11_00_004_01 activity) {
        return activity.selectedIndex;
    }

    /**
     * Returns diaryId, not a title.
     */
    static String getThreadTitle(S11_00_004_01 activity) {
        return activity.diaryId;
    }

    static RecordData getAccountInfo(S11_00_004_01 activity) {
        return activity.accountInfo;
    }

    static CustomScrollView getScrollView(S11_00_004_01 activity) {
        return activity.scrollView;
    }

    static int getPageNumber(S11_00_004_01 activity) {
        return activity.pageNumber;
    }

    static View getDummyView(S11_00_004_01 activity) {
        return activity.commentFooterView;
    }

    /**
     * Returns pendingText.
     */
    static String getUserName(S11_00_004_01 activity) {
        return activity.pendingText;
    }

    static void setEnabled(S11_00_004_01 activity, boolean enabled) {
        activity.canLoadMore = enabled;
    }

    /**
     * Writes isRefreshing2.
     */
    static void setScrollLoading(S11_00_004_01 activity, boolean loading) {
        activity.isRefreshing2 = loading;
    }

    static void setPostTask(S11_00_004_01 activity, SaveTask pendingTask) {
        activity.postTask = pendingTask;
    }

    /**
     * DiaryLoadTask calls this in doInBackground with a fresh DiaryData before filling it, so
     * diaryData is replaced even when parsing fails part way through.
     */
    static void setThreadInfo(S11_00_004_01 activity, DiaryData detail) {
        activity.diaryData = detail;
    }

    /**
     * Writes detailTask; DiaryLoadTask.onPostExecute calls it with null.
     */
    static void setRefreshTask(S11_00_004_01 activity, DetailLoadTask detailTask) {
        activity.detailTask = detailTask;
    }

    static void setLoadCommentsTask(S11_00_004_01 activity, CommentLoadTask activeTask) {
        activity.itemListTask = activeTask;
    }

    /**
     * Writes checkTask, the DiaryLoadTask-typed field; CheckTask.onPostExecute calls it with null,
     * which leaves mCheckTask untouched.
     */
    static void setCheckTask(S11_00_004_01 activity, DiaryLoadTask checkTask) {
        activity.checkTask = checkTask;
    }

    /**
     * Writes firstLoad, the gate used by onScrollToBottom.
     */
    static void setLoaded(S11_00_004_01 activity, boolean loaded) {
        activity.firstLoad = loaded;
    }

    /**
     * Writes isLoading; CommentLoadTask.onPostExecute lowers it after drawing a page.
     */
    static void setReplyPosted(S11_00_004_01 activity, boolean posted) {
        activity.isLoading = posted;
    }

    /**
     * Writes busy; CommentLoadTask.onPostExecute lowers it, which unblocks touches, paging and
     * re-ordering.
     */
    static void setLoading(S11_00_004_01 activity, boolean loading) {
        activity.busy = loading;
    }

    /**
     * Writes the comment page offset; CommentLoadTask uses it both to reset to 0 and to advance
     * after a page.
     */
    static void setSelectedIndex(S11_00_004_01 activity, int index) {
        activity.selectedIndex = index;
    }

    static void setAccountInfo(S11_00_004_01 activity, RecordData entry) {
        activity.accountInfo = entry;
    }

    /**
     * Writes itemDetailTask; VerifyTask clears it when done so another delete can start.
     */
    static void setReportTask(S11_00_004_01 activity, VerifyTask refreshTask) {
        activity.itemDetailTask = refreshTask;
    }

    /**
     * Writes checkTask2.
     */
    static void setDeleteTask(S11_00_004_01 activity, CheckTask deleteTask) {
        activity.checkTask2 = deleteTask;
    }

    static void setPageNumber(S11_00_004_01 activity, int number) {
        activity.pageNumber = number;
    }

    static void setUserName(S11_00_004_01 activity, String userName) {
        activity.pendingText = userName;
    }

    /**
     * Builds and appends a row view, so callers must be on the UI thread, as
     * CommentLoadTask.onPostExecute is.
     */
    static void addComment(S11_00_004_01 activity, Comment c) {
        activity.addCommentItem(c);
    }

    /**
     * Starts CommentLoadTask unless one is already running.
     */
    static void invokeRefresh(S11_00_004_01 activity) {
        activity.startItemList();
    }

    /**
     * Runs startFooterLoad, which resets the drag flag and asks for the next page.
     */
    static void invokeCheck(S11_00_004_01 activity) {
        activity.startFooterLoad();
    }

    /**
     * Runs startCheck, which sends the one-time view record through RequestTask.
     */
    static void invokeLoadComments(S11_00_004_01 activity) {
        activity.startCheck();
    }

    /**
     * Runs startItemDetail, which starts VerifyTask for this comment and its row view.
     */
    static void invokeItemAction(S11_00_004_01 activity, Comment comment, View view) {
        activity.startItemDetail(comment, view);
    }

    /**
     * Runs requestItemList, which starts a page load only while paging is allowed and the last
     * page was not empty.
     */
    static void invokeRefreshTask(S11_00_004_01 activity) {
        activity.requestItemList();
    }

    /**
     * Runs hideFirstDivider.
     */
    static void invokeReportTask(S11_00_004_01 activity) {
        activity.hideFirstDivider();
    }

    /**
     * Runs bindDiary, which redraws the diary fields and counts from diaryData.
     */
    static void invokeDeleteTask(S11_00_004_01 activity) {
        activity.bindDiary();
    }

    /**
     * Runs bindProfile, which redraws the owner header from accountInfo.
     */
    static void invokePostTask(S11_00_004_01 activity) {
        activity.bindProfile();
    }

    static void invokeRefreshHeader(S11_00_004_01 activity) {
        activity.refreshHeader();
    }

    /**
     * Inflates one comment row, fills it from the Comment, wires its click handlers and appends it
     * to commentContainer; rows therefore appear in the order CommentLoadTask returns them.
     */
    private void addCommentItem(Comment comment) {
        LayoutInflater inflater = LayoutInflater.from(this);

        // The guard is always false, so the comment row layout is used. With a null parent the
        // row's root layout attributes are not applied and addView later gives it the container's
        // default LinearLayout parameters.
        final View listItem = inflater.inflate(Integer.parseInt("0") != 0 ? 1 : R.layout.item_list_aite_diarycomment, null);
        // Long-pressing anywhere on the row hands this comment to DiaryLongClickListener; the
        // profile area gets its own long-click handler that also receives the row view.
        listItem.setOnLongClickListener(new DiaryLongClickListener(this, comment));
        View layout = listItem.findViewById(R.id.layout_profile);
        layout.setOnLongClickListener(new ItemLongClickListener(this, comment, listItem));

        TextView textView = (TextView) listItem.findViewById(R.id.text_number);
        TextView textView2 = (TextView) listItem.findViewById(R.id.text_date);
        ImageView imageView = (ImageView) listItem.findViewById(R.id.image_thumbnail);
        TextView textView3 = (TextView) listItem.findViewById(R.id.text_name);
        TextView textView4 = (TextView) listItem.findViewById(R.id.text_body);
        TextView textView5 = (TextView) listItem.findViewById(R.id.text_reply_name);
        TextView textView6 = (TextView) listItem.findViewById(R.id.text_age);
        TextView textView7 = (TextView) listItem.findViewById(R.id.text_pref);

        // The number comes from Integer.parseInt in CommentLoadTask, so it is always a whole
        // number here.
        textView.setText(String.valueOf(comment.number));
        textView2.setText(comment.postedAt);

        // The placeholder drawable shows until the icon is loaded, and stays if the URL cannot be
        // loaded.
        imageLoader.displayImage(comment.iconUrl, imageView, R.drawable._09_03_ic_content_0299);

        // A plain tap on the profile area is handled by CommentItemClickListener with this
        // comment.
        listItem.findViewById(R.id.layout_profile).setOnClickListener(new CommentItemClickListener(this, comment));

        // Puts a gender drawable to the left of the nickname, chosen by comparing the comment's
        // gender value.
        textView3.setCompoundDrawablesWithIntrinsicBounds("".equals(comment.gender) ? ColorCompat.getDrawable(this, R.drawable.common_ic_content_1124) : ColorCompat.getDrawable(this, R.drawable.common_ic_content_1123), null, null, null);
        // The age text is shown after app.log.TextHelper.unwrapMarker has processed it.
        textView6.setText(app.log.TextHelper.unwrapMarker(comment.age));
        // The prefecture label is looked up by CachedTextLoader in the background; until it
        // returns, and if it finds nothing, the view keeps its layout text.
        loadTextField(comment.prefecture, textView7);
        textView3.setText(comment.nickname);
        if (Integer.parseInt("0") == 0) {
            textView4.setText(comment.body);
        }

        // The reply line is only shown for comments that answer another one; otherwise it is GONE
        // and takes no space.
        if (!TextUtils.isEmpty(comment.replyToId)) {
            textView5.setVisibility(View.VISIBLE);
            int key = TextHelper.seed();
            // Prefix and suffix of the reply line come from the TextHelper and StringDecoder
            // helpers; the text between them is the replied number, a space and the replied
            // nickname.
            String replyPrefix = TextHelper.decode(key * 3 % key != 0 ? TextHelper.decode("", 6) : "", 4);
            int key2 = TextHelper.seed();
            textView5.setText(replyPrefix + comment.replyToNumber + " " + comment.replyToNickname
                    + TextHelper.decode(key2 * 5 % key2 == 0 ? "" : StringDecoder.decode(114, ""), 5));
        } else {
            textView5.setVisibility(View.GONE);
        }

        // Comments by the signed-in user never show the message button. comment.userId must be
        // non-null, because equals is called on it.
        if (comment.userId.equals(SessionStore.getInstance().getUserId())) {
            listItem.findViewById(R.id.button_message).setVisibility(View.GONE);
        } else {
            // For other users the button depends on the diary's messageStatus, so the same rule
            // applies to every row of one diary.
            if ("".equals(this.diaryData.messageStatus)) {
                listItem.findViewById(R.id.button_message).setVisibility(View.VISIBLE);
            } else {
                listItem.findViewById(R.id.button_message).setVisibility(View.GONE);
            }
            // The listener captures the row's Comment, so each button opens the reply screen for
            // its own comment.
            listItem.findViewById(R.id.button_message).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the reply screen with this comment's gender, id, user id, nickname, a
                    // fixed 1, diary id, body and image URL as extras.
                    Intent intent = new Intent(S11_00_004_01.this, S09_05_ReturnCommentActivity.class);
                    int key = TextHelper.seed();
                    intent.putExtra(TextHelper.decode(key * 2 % key == 0 ? "" : StringDecoder.decode(77, ""), 333), comment.gender);
                    key = TextHelper.seed();
                    intent.putExtra(TextHelper.decode(key * 3 % key == 0 ? "" : TextHelper.decode("", 105), 945), comment.commentId);
                    key = TextHelper.seed();
                    intent.putExtra(TextHelper.decode(key * 3 % key != 0 ? TextHelper.decode("", 103) : "", 3), comment.userId);
                    key = TextHelper.seed();
                    intent.putExtra(TextHelper.decode(key * 2 % key == 0 ? "" : TextHelper.decode("", 126), 3), comment.nickname);
                    key = TextHelper.seed();
                    intent.putExtra(TextHelper.decode(key * 2 % key == 0 ? "" : TextHelper.decode("", 18), 55), 1);
                    key = TextHelper.seed();
                    intent.putExtra(TextHelper.decode(key * 5 % key == 0 ? "" : TextHelper.decode("", 116), -111), comment.diaryId);
                    key = TextHelper.seed();
                    intent.putExtra(TextHelper.decode(key * 2 % key == 0 ? "" : StringDecoder.decode(111, ""), 147), comment.body);
                    key = TextHelper.seed();
                    intent.putExtra(TextHelper.decode(key * 3 % key != 0 ? StringDecoder.decode(75, "") : "", 1121), comment.imageUrl);
                    // Request code 101 comes back through onActivityResult, which on RESULT_OK
                    // redraws the diary and reloads the comment list.
                    S11_00_004_01.this.startActivityForResult(intent, 101);
                    S11_00_004_01.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        }
        // Appended at the end, after any rows already shown, so a page continues the list from
        // where the last one stopped.
        this.commentContainer.addView(listItem);
    }

    /**
     * Returns to the S09_05_001_00 screen; NEW_TASK with CLEAR_TOP brings an existing instance
     * forward and closes the activities above it, and the reload extra tells that screen to
     * refresh.
     */
    @Override
    public void openHomeScreen() {
        Intent intent = new Intent(this, S09_05_001_00.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int key = StringDecoder.seed();
        intent.putExtra(StringDecoder.decode(3, key * 3 % key == 0 ? "" : StringDecoder.decode(35, "")), true);
        intent.putExtra(S09_05_001_00.EXTRA_RELOAD, true);
        startActivity(intent);
    }

    /**
     * Returns false when the text equals the first decoded value; otherwise returns true unless
     * the text equals the second decoded value while the account's accept flag does not match.
     * Trace: a text equal to neither value gives true; equal to the second value gives true only
     * when the accept flag matches.
     */
    public boolean isPostable(String str) {
        int key = Integer.parseInt("0") != 0 ? 1 : TextHelper.seed();
        if (!TextHelper.decode(key * 5 % key == 0 ? "" : TextHelper.decode("", 9), 3).equals(str)) {
            int key2 = TextHelper.seed();
            if (!TextHelper.decode(key2 * 5 % key2 != 0 ? StringDecoder.decode(25, "") : "", 1763).equals(str)
                    || "".equals(this.accountInfo.getAcceptFlag())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pages only when the first-load gate is open, no re-order is running, profile and diary are
     * loaded, and onTouch has seen a long enough drag; the flag is reset so the next page needs a
     * new drag.
     */
    @Override
    public void onScrollToBottom(CustomScrollView customScrollView) {
        if (this.firstLoad && !this.busy && this.accountInfo != null && this.diaryData != null && this.isRefreshing) {
            requestItemList();
            this.isRefreshing = false;
        }
    }

    /**
     * Handles the two reply screens started from here: 101 from a row's message button and 1001
     * from the review button. Any other request or a result other than RESULT_OK returns before
     * startItemList, so nothing is reloaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int i, Intent intent) {
        super.onActivityResult(requestCode, i, intent);
        // Returning from a row reply: isLoading makes CommentLoadTask restart at offset 0 and
        // clear the old rows before drawing the new list.
        if (requestCode == 101 && i == RESULT_OK) {
            this.isLoading = true;
            bindDiary();
        } else if (requestCode == 1001 && i == RESULT_OK) {
            TextView textView = null;
            if (Integer.parseInt("0") != 0) {
                textView = null;
            } else {
                textView = this.commentEditText;
            }
            // The guard above is always false, so this always clears commentEditText.
            textView.setText("");
            this.isLoading = true;
            bindDiary();
            // Rows are about to be removed, so with an empty container this hides the comment
            // header line instead of a row divider.
            hideFirstDivider();
            View findViewById = findViewById(R.id.dummyView);
            findViewById.setVisibility(View.VISIBLE);
            // Clearing the rows and zeroing the offset and page makes startItemList read the first
            // page again.
            this.commentContainer.removeAllViews();
            this.selectedIndex = 0;
            this.pageNumber = 0;
        } else {
            return;
        }
        // Reached for both handled results; startItemList does nothing if a list load is already
        // running.
        startItemList();
    }

    /**
     * super.onBackPressed runs first and finishes the activity; the reverse slide is applied only
     * when the launching intent carried the matching boolean extra.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = getIntent();
        int key = TextHelper.seed();
        if (intent.getBooleanExtra(TextHelper.decode(key * 5 % key == 0 ? "" : StringDecoder.decode(1, ""), 675), false)) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
    /**
     * Comment input panel toggled by the open-write button; it starts in whatever state the layout
     * gives it.
     */
    private LinearLayout commentWriteLayout;
    private Button addButton, buyButton;

    /**
     * Copy of accountInfo taken in bindProfile; onClick reads it for the profile, message,
     * neighbour-diary, list and support buttons, so those need a loaded profile or they throw.
     */
    private RecordData record;
    /**
     * Second value read from the launching intent; several requests send it (through getLastId,
     * getCurrentId and getThreadId) and the support screen receives it.
     */
    private String itemTitle;

    /**
     * Single click handler for every button wired in initViews; each case either changes local
     * view state or starts another screen or task.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_opendiarywrite:
                // isActionBlocked comes from the base activity; when it returns true the click is
                // ignored and the panel is not toggled.
                if (isActionBlocked(0)) {
                    return;
                }
                // First click opens the panel, focuses the field and requests the soft keyboard; a
                // second click hides the panel but leaves the keyboard to the system.
                if (commentWriteLayout.getVisibility() == View.GONE) {
                    commentWriteLayout.setVisibility(View.VISIBLE);
                    commentEditText.requestFocus();
                    int seed = StringDecoder.seed();
                    // The system service name is produced by StringDecoder and the result is cast
                    // to InputMethodManager, so the decoded name must resolve to that service.
                    String serviceName = StringDecoder.decode(26, seed * 4 % seed != 0 ? StringDecoder.decode(78, "") : "");
                    ((InputMethodManager) this.getSystemService(serviceName)).showSoftInput(commentEditText,
                            0);
                }
                else {
                    commentWriteLayout.setVisibility(View.GONE);
                }

                break;
            case R.id.button_profile:
                // Opens the owner's profile through the inherited openProfile with the id taken
                // from record.
                openProfile(record.getTypeZ2(), "");

                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.button_message:
            {
                // Opens the message screen for the diary owner with ids from record and a fixed
                // set of extras.
                Intent msgIntent = new Intent(this, S09_03_001_00.class);
                int seed1 = StringDecoder.seed();
                msgIntent.putExtra(StringDecoder.decode(109, seed1 * 3 % seed1 != 0 ? StringDecoder.decode(26, "") : ""),
                        record.getTypeY2());
                int seed2 = StringDecoder.seed();
                msgIntent.putExtra(StringDecoder.decode(605, seed2 * 5 % seed2 == 0 ? "" : TextHelper.decode("", 79)),
                        record.getCodeF());
                int seed3 = StringDecoder.seed();
                String messageTypeKey = StringDecoder.decode(371, seed3 * 4 % seed3 != 0 ? TextHelper.decode("", 48) : "");
                int seed4 = StringDecoder.seed();
                msgIntent.putExtra(messageTypeKey,
                        StringDecoder.decode(22, seed4 * 5 % seed4 == 0 ? "" : StringDecoder.decode(25, "")));
                int seed5 = StringDecoder.seed();
                msgIntent.putExtra(StringDecoder.decode(135, seed5 * 3 % seed5 == 0 ? "" : TextHelper.decode("", 79)),
                        "");
                int seed6 = StringDecoder.seed();
                // diaryData.name is parsed with Integer.parseInt, so a non-numeric or null value
                // throws here instead of opening the screen.
                msgIntent.putExtra(StringDecoder.decode(17, seed6 * 4 % seed6 != 0 ? TextHelper.decode("", 38) : ""),
                        Integer.parseInt(diaryData.name));
                int seed7 = StringDecoder.seed();
                msgIntent.putExtra(StringDecoder.decode(1053, seed7 * 5 % seed7 == 0 ? "" : TextHelper.decode("", 20)),
                        true);
                msgIntent.putExtra(S09_03_001_00.EXTRA_MEMBER_ID, record.getTypeZ2());
                msgIntent.putExtra(S09_03_001_00.EXTRA_MEMBER_NAME, record.getNoteText());
                startActivity(msgIntent);
            }
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.button_review_comment:
            {
                // The text is checked after the replacement and trimming below; an empty result
                // shows the content-required message and stops before anything is sent.
                String texts = commentEditText.getText().toString();
                if (TextUtils.isEmpty(texts.replace("", " ").trim())) {
                    showMessage(getString(R.string.title_dairy_content));
                    return;
                }

                // Set before leaving so the list restarts at offset 0 when this screen reloads;
                // onActivityResult also sets it again on success.
                isLoading = true;
                //ビューコメント画面へ遷移
                Intent reviewIntent = new Intent(this, S09_05_ReviewComment.class);
                int seed1 = StringDecoder.seed();
                reviewIntent.putExtra(StringDecoder.decode(209, seed1 * 2 % seed1 == 0 ? "" : StringDecoder.decode(97, "")),
                        diaryData.name);
                int seed2 = StringDecoder.seed();
                reviewIntent.putExtra(StringDecoder.decode(119, seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decode(110, "")),
                        commentEditText.getText().toString());
                int seed3 = StringDecoder.seed();
                reviewIntent.putExtra(StringDecoder.decode(1219, seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decode(21, "")),
                        "");
                // Request code 1001 is handled in onActivityResult, which clears the input and
                // rebuilds the comment list on RESULT_OK.
                startActivityForResult(reviewIntent, 1001);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }
            case R.id.button_commentwrite:
                // Sends the comment directly: same emptiness check as the review button, then
                // SendTextTask through sendComment.
                EditText et = commentEditText;
                Editable edit = et.getText();

                String decoText = edit.toString();

                String text = decoText.replace("", " ");

                if (TextUtils.isEmpty(text.trim())) {
                    showMessage(getString(R.string.title_dairy_content));
                    return;
                }

                // Set before sending so the reload after a successful post starts at offset 0 and
                // replaces the old rows.
                isLoading = true;
                sendComment();

                break;
            case R.id.btnNew:

                // Ignored while diaryId is empty or a re-order reload is still running, so rapid
                // clicks cannot start overlapping reloads.
                if (diaryId.equals("") || busy) {
                    break;
                }
                // Stops the running list load and zeroes emptyCount before the reload, so
                // requestItemList is not blocked by an earlier empty page.
                startSaveTask();
                // busy stays true until CommentLoadTask.onPostExecute lowers it; meanwhile
                // touches, paging and another re-order are ignored.
                busy = true;

                // Swaps both buttons' backgrounds so the pressed order looks selected; btnFast
                // sets the opposite pair.
                addButton.setBackgroundResource(R.drawable._09_05_bt_content_2475);
                buyButton.setBackgroundResource(R.drawable._09_05_bt_content_2474);
                // Clears the cursor value sent with the next page request, then empties the list
                // and reads from offset 0.
                diaryId = "";
                findViewById(R.id.dummyView).setVisibility(View.VISIBLE);
                commentContainer.removeAllViews();
                selectedIndex = 0;
                pageNumber = 0;
                startItemList();
                break;

            // Same reload sequence as btnNew, differing only in the button backgrounds.
            case R.id.btnFast:

                if (diaryId.equals("") || busy) {
                    break;
                }
                startSaveTask();
                busy = true;

                addButton.setBackgroundResource(R.drawable._09_05_bt_content_2471);
                buyButton.setBackgroundResource(R.drawable._09_05_bt_content_2470);
                diaryId = "";
                findViewById(R.id.dummyView).setVisibility(View.VISIBLE);
                commentContainer.removeAllViews();
                selectedIndex = 0;
                pageNumber = 0;
                startItemList();
                break;

            case R.id.image_thumbnail:
                openProfile(record.getTypeZ2(), "");
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;

            case R.id.button_footer_diaryprev:
                {
                    // Opens the previous diary as a new instance of this screen, with the owner id
                    // from record and diaryData.note; the current instance finishes afterwards.
                    Intent prevIntent = new Intent(this, S11_00_004_01.class);
                    int seed1 = StringDecoder.seed();
                    prevIntent.putExtra(StringDecoder.decode(6, seed1 * 5 % seed1 == 0 ? "" : TextHelper.decode("", 13)),
                            record.getTypeZ2());
                    int seed2 = StringDecoder.seed();
                    prevIntent.putExtra(StringDecoder.decode(100, seed2 * 5 % seed2 != 0 ? StringDecoder.decode(40, "") : ""),
                            diaryData.note);
                    int seed3 = StringDecoder.seed();
                    String showKey = StringDecoder.decode(703, seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decode(60, ""));
                    Intent current = S11_00_004_01.this.getIntent();
                    int seed4 = StringDecoder.seed();
                    // Copies the current intent's boolean flag into the new intent so the next
                    // instance keeps the same back behaviour.
                    prevIntent.putExtra(showKey, current
                            .getBooleanExtra(StringDecoder.decode(1653, seed4 * 2 % seed4 != 0 ? TextHelper.decode("", 113) : ""), false));
                    int seed5 = StringDecoder.seed();
                    prevIntent.putExtra(StringDecoder.decode(213, seed5 * 2 % seed5 == 0 ? "" : StringDecoder.decode(110, "")),
                            true);
                    startActivity(prevIntent);
                }
                // finish runs after startActivity so only the new instance stays on the stack.
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case R.id.button_footer_diarynext:
                {
                    // Opens the next diary the same way as the previous button, but passes
                    // diaryData.last.
                    Intent nextIntent = new Intent(this, S11_00_004_01.class);
                    int seed1 = StringDecoder.seed();
                    nextIntent.putExtra(StringDecoder.decode(173, seed1 * 4 % seed1 != 0 ? StringDecoder.decode(53, "") : ""),
                            record.getTypeZ2());
                    int seed2 = StringDecoder.seed();
                    nextIntent.putExtra(StringDecoder.decode(5, seed2 * 3 % seed2 != 0 ? TextHelper.decode("", 82) : ""),
                            diaryData.last);
                    int seed3 = StringDecoder.seed();
                    String showKey = StringDecoder.decode(95, seed3 * 5 % seed3 == 0 ? "" : TextHelper.decode("", 110));
                    Intent current = S11_00_004_01.this.getIntent();
                    int seed4 = StringDecoder.seed();
                    nextIntent.putExtra(showKey, current
                            .getBooleanExtra(StringDecoder.decode(583, seed4 * 4 % seed4 == 0 ? "" : TextHelper.decode("", 110)), false));
                    int seed5 = StringDecoder.seed();
                    nextIntent.putExtra(StringDecoder.decode(-69, seed5 * 2 % seed5 == 0 ? "" : StringDecoder.decode(68, "")),
                            true);
                    startActivity(nextIntent);
                }
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case R.id.button_footer_diarylist:
            {
                // Opens the diary list for this owner; unlike the prev and next buttons it keeps
                // this screen on the stack.
                Intent backList = new Intent(this, S11_00_003_01.class);
                int seed1 = StringDecoder.seed();
                backList.putExtra(StringDecoder.decode(-78, seed1 * 2 % seed1 != 0 ? StringDecoder.decode(101, "") : ""),
                        record.getTypeZ2());
                int seed2 = StringDecoder.seed();
                String showKey = StringDecoder.decode(245, seed2 * 4 % seed2 != 0 ? StringDecoder.decode(107, "") : "");
                Intent current = S11_00_004_01.this.getIntent();
                int seed3 = StringDecoder.seed();
                backList.putExtra(showKey, current
                        .getBooleanExtra(StringDecoder.decode(22, seed3 * 2 % seed3 != 0 ? TextHelper.decode("", 29) : ""), false));
                int seed4 = StringDecoder.seed();
                backList.putExtra(StringDecoder.decode(3135, seed4 * 3 % seed4 != 0 ? TextHelper.decode("", 123) : ""),
                        true);
                startActivity(backList);
            }
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            break;

            case R.id.button_footer_support:
            {
                // Opens the support screen with ids and a note from record and the itemTitle read
                // from the intent.
                Intent supportIntent = new Intent(this, S10_00_001_00.class);
                int seed1 = StringDecoder.seed();
                supportIntent.putExtra(StringDecoder.decode(-31, seed1 * 5 % seed1 != 0 ? StringDecoder.decode(16, "") : ""),
                        record.getCodeF());
                int seed2 = StringDecoder.seed();
                supportIntent.putExtra(StringDecoder.decode(186, seed2 * 3 % seed2 != 0 ? StringDecoder.decode(101, "") : ""),
                        record.getTypeY2());
                int seed3 = StringDecoder.seed();
                supportIntent.putExtra(StringDecoder.decode(-43, seed3 * 4 % seed3 != 0 ? TextHelper.decode("", 117) : ""),
                        record.getNoteText());
                int seed4 = StringDecoder.seed();
                supportIntent.putExtra(StringDecoder.decode(10, seed4 * 3 % seed4 == 0 ? "" : TextHelper.decode("", 65)),
                        "");
                int seed5 = StringDecoder.seed();
                supportIntent.putExtra(StringDecoder.decode(4, seed5 * 3 % seed5 != 0 ? StringDecoder.decode(86, "") : ""),
                        itemTitle);
                startActivity(supportIntent);
            }
                break;

            case R.id.button_like:
                // Starts the like request; after one success CheckTask removes the like button's
                // click listener.
                startNavigation();
                break;

            //指定ステータスの日記一覧へ遷移
            case R.id.image_diary0:
            {
                // Opens the status list for the first entry slot; entries must hold three values
                // from DiaryLoadTask, otherwise get(0) throws. The two cases below do the same for
                // slots 1 and 2.
                Intent statusListPage = new Intent(this, S09_05_030_00.class);
                int seed1 = StringDecoder.seed();
                statusListPage.putExtra(StringDecoder.decode(88, seed1 * 5 % seed1 != 0 ? StringDecoder.decode(43, "") : ""),
                        diaryData.entries.get(0));
                int seed2 = StringDecoder.seed();
                statusListPage.putExtra(StringDecoder.decode(3021, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(29, "")),
                        diaryDate);
                int seed3 = StringDecoder.seed();
                statusListPage.putExtra(StringDecoder.decode(5, seed3 * 2 % seed3 != 0 ? TextHelper.decode("", 65) : ""),
                        record.getTypeY2());
                int seed4 = StringDecoder.seed();
                String showKey = StringDecoder.decode(-11, seed4 * 5 % seed4 != 0 ? TextHelper.decode("", 94) : "");
                Intent current = getIntent();
                int seed5 = StringDecoder.seed();
                String currentShowKey = StringDecoder.decode(5, seed5 * 3 % seed5 == 0 ? "" : StringDecoder.decode(58, ""));
                statusListPage.putExtra(showKey, current.getBooleanExtra(currentShowKey, false));
                startActivity(statusListPage);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }
            case R.id.image_diary1:
            {
                Intent statusListPage = new Intent(this, S09_05_030_00.class);
                int seed1 = StringDecoder.seed();
                statusListPage.putExtra(StringDecoder.decode(93, seed1 * 3 % seed1 != 0 ? StringDecoder.decode(101, "") : ""),
                        diaryData.entries.get(1));
                int seed2 = StringDecoder.seed();
                statusListPage.putExtra(StringDecoder.decode(5, seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decode(113, "")),
                        diaryDate);
                int seed3 = StringDecoder.seed();
                statusListPage.putExtra(StringDecoder.decode(6, seed3 * 4 % seed3 == 0 ? "" : TextHelper.decode("", 9)),
                        record.getTypeY2());
                int seed4 = StringDecoder.seed();
                String showKey = StringDecoder.decode(174, seed4 * 2 % seed4 == 0 ? "" : TextHelper.decode("", 10));
                Intent current = getIntent();
                int seed5 = StringDecoder.seed();
                String currentShowKey = StringDecoder.decode(3, seed5 * 2 % seed5 != 0 ? TextHelper.decode("", 98) : "");
                statusListPage.putExtra(showKey, current.getBooleanExtra(currentShowKey, false));
                startActivity(statusListPage);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }
            case R.id.image_diary2:
            {
                Intent statusListPage = new Intent(this, S09_05_030_00.class);
                int seed1 = StringDecoder.seed();
                statusListPage.putExtra(StringDecoder.decode(549, seed1 * 5 % seed1 != 0 ? TextHelper.decode("", 82) : ""),
                        diaryData.entries.get(2));
                int seed2 = StringDecoder.seed();
                statusListPage.putExtra(StringDecoder.decode(3009, seed2 * 4 % seed2 == 0 ? "" : TextHelper.decode("", 6)),
                        diaryDate);
                int seed3 = StringDecoder.seed();
                statusListPage.putExtra(StringDecoder.decode(3, seed3 * 5 % seed3 != 0 ? StringDecoder.decode(56, "") : ""),
                        record.getTypeY2());
                int seed4 = StringDecoder.seed();
                String showKey = StringDecoder.decode(6, seed4 * 4 % seed4 == 0 ? "" : StringDecoder.decode(3, ""));
                Intent current = getIntent();
                int seed5 = StringDecoder.seed();
                String currentShowKey = StringDecoder.decode(225, seed5 * 4 % seed5 == 0 ? "" : TextHelper.decode("", 21));
                statusListPage.putExtra(showKey, current.getBooleanExtra(currentShowKey, false));
                startActivity(statusListPage);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }
            default:
                break;
        }
    }
	/**
	 * The views below are bound once in initViews and filled by bindProfile and bindDiary.
	 */
	private TextView nicknameView;
	private TextView cityText;
	private TextView jobText;
	private TextView ageText;
	private TextView looksText;
	private View badgeRow;
	private TextView commentCountText;
	private TextView imageCountText;
	private TextView countView;
	private TextView createDateText;
	private TextView dateView;
	private TextView bodyText;
	private ImageButton favoriteButton;
	private DiaryLoadTask diaryLoadTask;
	private LinearLayout diaryCommentLayout;
	/**
	 * Three thumbnail buttons found by resource name in initViews; bindDiary shows one per slot
	 * with a non-empty label and a matching images flag.
	 */
	private ImageButton[] thumbButtons = new ImageButton[3];

	// Switches the header's left button background when the intent carries the expected value.
	@Override
	public void onContentChanged() {
		// Called when the content view is set; the intent check below only changes the left header
		// button's background.
		super.onContentChanged();
		boolean newerFacade;
		int parsed = Integer.parseInt("0");
		// Integer.parseInt("0") is 0, so the seed always comes from TextHelper.seed.
		int seed = 0!=parsed?1:TextHelper.seed();
		String expected = (seed*(0!=parsed?1:2))%seed!=0?StringDecoder.decode(9, ""):"";
		if (0==Integer.parseInt("0")) {
			expected = TextHelper.transform(expected, 3);
		}
		Intent intent = this.getIntent();
		int keySeed = TextHelper.seed();
		// String.equals(null) is false, so an intent without that extra keeps the default header
		// background.
		newerFacade = expected.equals(intent.getStringExtra(TextHelper.transform(keySeed*3%keySeed!=0?StringDecoder.decode(103, ""):"", 3)));
		if(newerFacade){
			this.findViewById(R.id.btnLeft).setBackgroundResource(R.drawable._mn_header_2252);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Views must be bound before readIntentExtras, because it starts DetailLoadTask whose
		// onPostExecute writes into them.
		super.onCreate(savedInstanceState);

		// loadLayout comes from the base activity; when it returns false, nothing is bound and no
		// loading starts.
		if (loadLayout(R.layout.s11_00_004_01)) {
			initViews();

			readIntentExtras();
		}
	}

	@Override
	protected void initViews() {
		// Every guard in the lookups below is false, so each field gets the view found by its id.
		super.initViews();
		scrollView = (CustomScrollView)(0!=Integer.parseInt("0")?null:findViewById(R.id.scrMainbody));
		headerImage = (ImageView)(0!=Integer.parseInt("0")?null:findViewById(R.id.image_thumbnail));
		ageText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_age));
		nicknameView = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_pref));
		cityText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_city));
		jobText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_job));
		looksText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_looks));
		countText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_imagecount));
		createDateText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_diary_createdate));
		dateView = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_diary_title));
		bodyText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_diary_body));
		badgeRow = (View)(0!=Integer.parseInt("0")?null:findViewById(R.id.layout_count));
		commentCountText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_diary_receivedcommentcount));
		imageCountText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_diary_imagecount));
		// The negated guard is still zero, so countView is bound the same way as the others.
		countView = (TextView)(0!=-Integer.parseInt("0")?null:findViewById(R.id.text_diary_pageviewcount));

		// Looks up each thumbnail button by its resource name and hides it.
		for (int i=0; i<thumbButtons.length; ++i) {
			Resources r = this.getResources();
			int nameSeed = StringDecoder.seed();
			// The name is a decoded prefix followed by the slot index 0, 1 or 2; getIdentifier
			// returns 0 when no such id exists, findViewById(0) then gives null, and setVisibility
			// throws.
			String idName = StringDecoder.decode(5, nameSeed*4%nameSeed==0?"":TextHelper.transform("", 114)) + i;
			int typeSeed = StringDecoder.seed();
			String idType = StringDecoder.decode(957, typeSeed*2%typeSeed!=0?StringDecoder.decode(30, ""):"");
			int viewId = r.getIdentifier(idName, idType, this.getPackageName());
			thumbButtons[(0!=Integer.parseInt("0")?1:i)] = (ImageButton)(0!=Integer.parseInt("0")?null:findViewById(viewId));
			// Hidden until bindDiary decides which slots have an image.
			thumbButtons[(0!=Integer.parseInt("0")?1:i)].setVisibility(View.GONE);
		}

		favoriteButton = (ImageButton)(0!=-Integer.parseInt("0")?null:findViewById(R.id.button_like));

		// The footer is inflated without a parent and not attached here; CommentLoadTask attaches
		// and detaches it around each page load.
		commentFooterView = (View)(0!=Integer.parseInt("0")?null:LayoutInflater.from(this).inflate(R.layout.list_footer, 0!=-Integer.parseInt("0")?null:null, 0!=-Integer.parseInt("0")));
		diaryCommentLayout = (LinearLayout)(0!=Integer.parseInt("0")?null:findViewById(R.id.layout_diarycomment));
		commentContainer = (LinearLayout)(0!=Integer.parseInt("0")?null:findViewById(R.id.layout_commentlist));
		commentWriteLayout = (LinearLayout)(0!=Integer.parseInt("0")?null:findViewById(R.id.layout_commentwrite));
		commentEditText = (EditText)(0!=Integer.parseInt("0")?null:findViewById(R.id.edit_comment));

		// The scroll view reports both bottom-reached and touches to this activity, which together
		// drive paging.
		scrollView.setOnScrollToBottomListener(this);
		scrollView.setOnTouchListener(this);

		findViewById(R.id.button_message).setOnClickListener(this);
		findViewById(R.id.button_profile).setOnClickListener(this);

		favoriteButton.setOnClickListener(this);

		findViewById(R.id.button_opendiarywrite).setOnClickListener(this);
		findViewById(R.id.button_commentwrite).setOnClickListener(this);
		findViewById(R.id.button_review_comment).setOnClickListener(this);

		findViewById(R.id.image_diary0).setOnClickListener(this);
		findViewById(R.id.image_diary1).setOnClickListener(this);
		findViewById(R.id.image_diary2).setOnClickListener(this);

		findViewById(R.id.button_footer_diaryprev).setOnClickListener(this);
		findViewById(R.id.button_footer_diarynext).setOnClickListener(this);
		findViewById(R.id.button_footer_diarylist).setOnClickListener(this);
		findViewById(R.id.button_footer_support).setOnClickListener(this);
		
		buyButton = (Button)(0!=Integer.parseInt("0")?null:findViewById(R.id.btnFast));
		addButton = (Button)(0!=Integer.parseInt("0")?null:findViewById(R.id.btnNew));
		buyButton.setOnClickListener(this);
		addButton.setOnClickListener(this);

		// One image loader is shared by the header, the thumbnails and every comment row.
		imageLoader = ImageLoaderFactory.create(this);
		
		// The body and footer stay hidden until the first comment page has been drawn by
		// CommentLoadTask.
		scrollView.setVisibility(View.GONE);
		findViewById(R.id.panelFooter).setVisibility(View.GONE);
	}

	/**
	 * Looks up the label for a catalog id in the background and writes it into a TextView; used
	 * for the prefecture of each comment row and for the owner's summary.
	 */
	private class CachedTextLoader extends AsyncTaskRunner<Void, Void, String> {
		private TextView target;
		private String key;

		public CachedTextLoader(String value, TextView view) {
			key = value;
			target = view;
		}

		@Override
		protected String doInBackground(Void... args) {
			CatalogLoader loader = CatalogLoader.getInstance();
			// Both guards are false, so the lookup uses this activity and the stored key.
			CatalogLoader.Product pvt = loader.findProductById((0!=Integer.parseInt("0")?null:S11_00_004_01.this), (0!=Integer.parseInt("0")?null:key));
			// A missing product or one whose id differs from the key gives null, which
			// onPostExecute ignores.
			if (pvt == null || !key.equals(pvt.getId())) {
				return null;
			}
			return pvt.getLabel();
		}

		@Override
		protected void onPostExecute(String label) {
			super.onPostExecute(label);
			// Empty or null labels leave the view's current text unchanged.
			if (!TextUtils.isEmpty(label)) {
				target.setText(label);
			}
		}
	}

	// Marks a drag once the finger has moved more than a tenth of the scroll view's height.
	@Override
	public boolean onTouch(View view, MotionEvent ev) {
		// While a re-order reload runs, touches are not tracked, so no drag can trigger paging;
		// returning false lets the scroll view handle the touch as usual.
		if (busy) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchStart.set(ev.getX(), ev.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - touchStart.x;
			float dy = ev.getY() - touchStart.y;
			double d = Math.sqrt(dx * dx + dy * dy);
			// The divisor is 10, so the threshold is a tenth of the height in whole pixels. For a
			// height of 1000, a move of 60 by 80 gives exactly 100 and does nothing, while 60 by
			// 90 gives about 108 and sets the flag.
			if (d > scrollView.getHeight() / (0!=-Integer.parseInt("0")?1:10)) {
				isRefreshing = true;
			}
		// ACTION_MOVE has no break and falls through to default, which only breaks.
		default:
			break;
		}
		// Always false, so this listener never consumes the touch.
		return false;
	}
	/**
	 * Position of the last ACTION_DOWN; onTouch measures drag length from it.
	 */
	PointF touchStart = new PointF();
	/**
	 * Set once by startCheck and not cleared anywhere, so the view record is sent at most once per
	 * screen instance.
	 */
	private RequestTask checkTask3;

	/**
	 * 画面遷移元から渡されたデータを読み込む。
	 */
	@Override
	protected void readIntentExtras() {
		// Reads two string extras into diaryDate and itemTitle, resets diaryId and starts the
		// profile load; all guards on the way evaluate so that the else paths run.
		super.readIntentExtras();
		int flag = Integer.parseInt("0");
		Intent intent = null;
		Intent firstIntent;
		S11_00_004_01 target;
		// flag is 0, so firstIntent is the launching intent and target is this activity.
		if (flag != 0) {
			firstIntent = null;
			target = null;
		} else {
			firstIntent = getIntent();
			target = this;
		}
		int flag2 = Integer.parseInt("0");
		int seed2 = 1;
		int seed;
		int modulus;
		int factor;
		if (flag2 != 0) {
			seed = 1;
			modulus = 1;
			factor = 1;
		} else {
			// The key for the first extra is built from a random seed with factor 4.
			seed = StringDecoder.randomNumber();
			modulus = seed;
			factor = 4;
		}
		String firstKey = StringDecoder.decode(-4, seed * factor % modulus != 0 ? StringDecoder.decode(36, "") : "");
		int step;
		String flagText;
		if (Integer.parseInt("0") != 0) {
			step = 10;
			flagText = "0";
		} else {
			// diaryDate is null when the intent lacks the extra; DetailLoadTask and RequestTask
			// then send null.
			target.diaryDate = firstIntent.getStringExtra(firstKey);
			step = 15;
			flagText = "0";
			target = this;
		}
		int step2;
		// step is 15, so intent is the launching intent and step2 becomes 11.
		if (step != 0) {
			intent = getIntent();
			step2 = 11;
			flagText = "0";
		} else {
			step2 = 0;
		}
		int shift;
		if (Integer.parseInt(flagText) != 0) {
			shift = 1;
		} else {
			seed2 = StringDecoder.randomNumber();
			// With step2 at 11 the shift is 11 * 35 = 385, which is the first argument for the
			// second key.
			shift = step2 * 35;
		}
		String secondKey = StringDecoder.decode(shift, seed2 * 5 % seed2 != 0 ? StringDecoder.decode(69, "") : "");
		if (Integer.parseInt("0") == 0) {
			// itemTitle is read with the second key; a missing extra gives null, which later
			// requests and the support screen pass on.
			target.itemTitle = intent.getStringExtra(secondKey);
			target = this;
		}
		// The cursor starts empty before any list load.
		target.diaryId = "";
		// Begins the load chain; the diary body and comments only load after this profile request
		// succeeds.
		startDiaryLoad();
	}

	/**
	 * Loads the diary owner's profile as JSON, builds a RecordData with its ranked like items,
	 * attributes, tags and the header item list, and on success draws the header and profile and
	 * starts the diary load.
	 */
	private class DetailLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {

		private S11_00_004_01 outer() {
			return S11_00_004_01.this;
		}

		public class ItemComparator implements Comparator<Item> {
            @Override
            public int compare(Item a, Item b) {
                // Orders items by getTotal ascending, returning -1, 1 or 0 by comparison instead
                // of subtracting, so large totals cannot overflow the result.
                return a.getTotal() < b.getTotal() ? -1 : (a.getTotal() > b.getTotal() ? 1 : 0);
            }
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The progress dialog is shown here; this task's onPostExecute does not hide it.
			S11_00_004_01.this.showProgressDialog();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			int seed1;
			// Request URL and parameter names come from TextHelper; the call sends the session and
			// diaryDate.
			HttpRequest hr = new HttpRequest(TextHelper.transform((seed1 = TextHelper.randomNumber()) * 3 % seed1 == 0 ? ""
					: StringDecoder.decode(99, ""), 3));
			hr.setContext(S11_00_004_01.this);
			int seed2 = TextHelper.randomNumber();
			hr.addParam(TextHelper.transform(seed2 * 3 % seed2 == 0 ? "" : TextHelper.transform("", 67), 93), SessionStore.getInstance().getSession());
			int seed3 = TextHelper.randomNumber();
			hr.addParam(TextHelper.transform(seed3 * 5 % seed3 == 0 ? "" : TextHelper.transform("", 107), 83),
					S11_00_004_01.getRequestKey(S11_00_004_01.this));
			String expected;
			if (Integer.parseInt("0") != 0) {
				expected = null;
			} else {
				// The guard is false, so the request always runs before the result code is
				// checked.
				hr.execute();
				expected = "";
			}
			// Only the expected result code leads to parsing; any other code skips to returning
			// FALSE.
			if (expected.equals(hr.getResultCode())) {
				try {
					InputStream is = hr.getInputStream();
					int step;
					JSONObject json;
					if (Integer.parseInt("0") != 0) {
						step = 12;
						json = null;
					} else {
						// The whole response body is read to a string and parsed; malformed JSON
						// throws and lands in the catch below.
						String jsonStr = XmlUtil.readString(is);
						json = new JSONObject(jsonStr);
						step = 10;
					}
					int seed4;
					int modulus4;
					int factor4;
					if (step != 0) {
						seed4 = TextHelper.randomNumber();
						modulus4 = seed4;
						factor4 = 4;
					} else {
						seed4 = 1;
						modulus4 = 1;
						factor4 = 1;
					}
					// Navigates to a data object and then to its array; a missing key throws
					// JSONException and the task returns FALSE.
					JSONObject data = json.getJSONObject(TextHelper.transform(seed4 * factor4 % modulus4 != 0 ? StringDecoder.decode(12, "")
							: "", -50));
					int seed5 = TextHelper.randomNumber();
					JSONArray array = data.getJSONArray(TextHelper.transform(seed5 * 4 % seed5 != 0 ? StringDecoder.decode(44, "")
							: "", 72));
					// An empty array still returns TRUE without setting accountInfo.
					if (array.length() > 0) {
						for (int i = 0; i < array.length(); i++) {
							JSONObject obj = array.getJSONObject(i);
							RecordData entry = new RecordData();
							int seed6 = TextHelper.randomNumber();
							entry.setUserId(obj.getString(TextHelper.transform(seed6 * 5 % seed6 == 0 ? ""
									: StringDecoder.decode(71, ""), 6)));
							int seed7 = TextHelper.randomNumber();
							JSONObject likes = obj.getJSONObject(TextHelper.transform(seed7 * 3 % seed7 == 0 ? ""
									: TextHelper.transform("", 101), 3));
							Iterator<String> likeKeys;
							String flagText;
							int step2;
							if (Integer.parseInt("0") != 0) {
								flagText = "0";
								likes = null;
								likeKeys = null;
								step2 = 14;
							} else {
								// Each key of the likes object becomes one Item whose value is the
								// integer stored under that key.
								likeKeys = likes.keys();
								step2 = 13;
								flagText = "0";
							}
							ArrayList items;
							if (step2 != 0) {
								items = new ArrayList<>();
								flagText = "0";
								step2 = 0;
							} else {
								step2 += 11;
								likeKeys = null;
								items = null;
							}
							DetailLoadTask task;
							XmlCatalog2 catalog;
							if (Integer.parseInt(flagText) != 0) {
								step2 += 13;
								task = null;
								items = null;
								catalog = null;
							} else {
								catalog = XmlCatalog2.getInstance();
								step2 += 3;
								task = this;
							}
							S11_00_004_01 activity;
							int seed8;
							int modulus8;
							if (step2 != 0) {
								activity = task.outer();
								seed8 = TextHelper.randomNumber();
								modulus8 = seed8;
							} else {
								activity = null;
								seed8 = 1;
								modulus8 = 1;
							}
							String catalogKey;
							if (seed8 * 4 % modulus8 == 0) {
								catalogKey = "";
							} else {
								catalogKey = TextHelper.transform("", 116);
							}
							if (Integer.parseInt("0") == 0) {
								catalogKey = TextHelper.transform(catalogKey, 107);
							}
							// Catalog items are loaded once per entry and matched against every
							// like id to copy a name and rank.
							ArrayList<XmlCatalog2.Item> catalogItems = catalog.loadItems(activity, catalogKey);
							ArrayList likeIds = new ArrayList<>();
							int index = 0;
							// likeIds grows by one id per item and index counts items, so
							// likeIds.get(index) is always the current item's id.
							while (likeKeys.hasNext()) {
								Item item = new Item();
								int step3;
								if (Integer.parseInt("0") != 0) {
									step3 = 9;
									item = null;
								} else {
									item.setId(likeKeys.next().toString());
									step3 = 14;
								}
								if (step3 != 0) {
									likeIds.add(item.getId());
								}
								// Integer.valueOf throws on non-numeric text, which ends the parse
								// through the outer catch.
								item.setValue(Integer.valueOf(likes.getString(item.getId())));
								for (int j = 0; j < catalogItems.size(); j++) {
									Object likeId = likeIds.get(index);
									int likeIdValue;
									Object catalogItem;
									if (Integer.parseInt("0") != 0) {
										likeIdValue = 1;
										catalogItem = null;
									} else {
										likeIdValue = Integer.parseInt((String) likeId);
										catalogItem = catalogItems.get(j);
									}
									// Both ids are compared as integers; for example "07" and "7"
									// match. A match copies that catalog item's name and rank.
									if (likeIdValue == Integer.parseInt(((XmlCatalog2.Item) catalogItem).getId())) {
										item.setName(catalogItems.get(j).getName());
										// The cast assumes every matching catalog item is a
										// RankedItem; any other type throws ClassCastException and
										// the task returns FALSE.
										item.setRank(((XmlCatalog2.RankedItem) catalogItems.get(j)).getRank());
									}
								}
								items.add(item);
								index++;
							}
							// Items end up ordered by total, smallest first, before they are
							// stored on the entry.
							Collections.sort(items, new DetailLoadTask.ItemComparator());
							entry.setCategoryItems(items);
							int seed9 = TextHelper.randomNumber();
							entry.setNickname(obj.getString(TextHelper.transform(seed9 * 2 % seed9 == 0 ? ""
									: TextHelper.transform("", 7), 441)));
							int seed10 = TextHelper.randomNumber();
							entry.setAge(obj.getString(TextHelper.transform(seed10 * 4 % seed10 == 0 ? ""
									: TextHelper.transform("", 64), 6)));
							int seed11 = TextHelper.randomNumber();
							entry.setArea(obj.getString(TextHelper.transform(seed11 * 4 % seed11 != 0
									? TextHelper.transform("", 109)
									: "", -43)));
							int seed12 = TextHelper.randomNumber();
							entry.setHeight(obj.getString(TextHelper.transform(seed12 * 2 % seed12 == 0 ? ""
									: TextHelper.transform("", 34), 5)));
							int seed13 = TextHelper.randomNumber();
							entry.setBodyType(obj.getString(TextHelper.transform(seed13 * 2 % seed13 != 0
									? TextHelper.transform("",
									60) : "", 16)));
							int seed14 = TextHelper.randomNumber();
							entry.setBloodType(obj.getString(TextHelper.transform(seed14 * 2 % seed14 != 0 ? TextHelper.transform("", 43)
									: "", -45)));
							int seed15 = TextHelper.randomNumber();
							// The self-introduction passes through
							// app.log.TextHelper.replaceMatches before it is stored.
							entry.setSelfIntroduction(app.log.TextHelper.replaceMatches(obj.getString(TextHelper.transform(seed15 * 5 % seed15 == 0
									? "" : TextHelper.transform("", 61), 481))));
							int seed16 = TextHelper.randomNumber();
							JSONObject attributesJson = obj.getJSONObject(TextHelper.transform(seed16 * 4 % seed16 != 0
									? StringDecoder.decode(36, "") : "", 4));
							Iterator<String> groupKeys;
							if (Integer.parseInt("0") != 0) {
								attributesJson = null;
								groupKeys = null;
							} else {
								groupKeys = attributesJson.keys();
							}
							ArrayList<Attribute> attributes = new ArrayList<>();
							// Attributes are nested two levels: each group key holds an object
							// whose keys and string values become one Attribute each, tagged with
							// the group name.
							while (groupKeys.hasNext()) {
								Object groupKey = groupKeys.next();
								int step4;
								String group;
								if (Integer.parseInt("0") != 0) {
									step4 = 8;
									group = null;
								} else {
									group = ((String) groupKey).toString();
									step4 = 9;
								}
								JSONObject groupJson;
								if (step4 != 0) {
									groupJson = attributesJson.getJSONObject(group);
								} else {
									groupJson = null;
								}
								Iterator valueKeys = groupJson.keys();
								while (valueKeys.hasNext()) {
									Attribute attribute = new Attribute();
									String flagText2;
									int step5;
									if (Integer.parseInt("0") != 0) {
										flagText2 = "0";
										attribute = null;
										step5 = 10;
									} else {
										attribute.setGroup(group);
										flagText2 = "0";
										step5 = 14;
									}
									if (step5 != 0) {
										attribute.setKey(valueKeys.next().toString());
										flagText2 = "0";
									}
									if (Integer.parseInt(flagText2) == 0) {
										// flagText2 is "0", so the value is always read for the
										// key just set.
										attribute.setValue(groupJson.getString(attribute.getKey()));
									}
									attributes.add(attribute);
								}
							}
							entry.setAttributes(attributes);
							int seed17 = TextHelper.randomNumber();
							entry.setJob(obj.getString(TextHelper.transform(seed17 * 5 % seed17 == 0 ? ""
									: TextHelper.transform("", 105), 97)));
							int seed18 = TextHelper.randomNumber();
							entry.setIncome(obj.getString(TextHelper.transform(seed18 * 2 % seed18 != 0 ? TextHelper.transform("", 58)
									: "", 137)));
							int seed19 = TextHelper.randomNumber();
							entry.setEducation(obj.getString(TextHelper.transform(seed19 * 2 % seed19 != 0
									? TextHelper.transform("", 18) : "", 180)));
							int seed20 = TextHelper.randomNumber();
							entry.setHoliday(obj.getString(TextHelper.transform(seed20 * 3 % seed20 == 0 ? ""
									: StringDecoder.decode(62, ""), 495)));
							int seed21 = TextHelper.randomNumber();
							entry.setSmoking(obj.getString(TextHelper.transform(seed21 * 2 % seed21 == 0 ? ""
									: TextHelper.transform("",
									40), 161)));
							int seed22 = TextHelper.randomNumber();
							entry.setDrinking(obj.getString(TextHelper.transform(seed22 * 2 % seed22 == 0 ? ""
									: TextHelper.transform("", 104), 1)));
							int seed23 = TextHelper.randomNumber();
							entry.setMessage(app.log.TextHelper.replaceMatches(obj.getString(TextHelper.transform(seed23 * 3 % seed23 == 0 ? ""
									: StringDecoder.decode(38, ""), -81))));
							int seed24 = TextHelper.randomNumber();
							entry.setMarriageHistory(obj.getString(TextHelper.transform(seed24 * 3 % seed24 == 0 ? ""
									: TextHelper.transform("", 49), 725)));
							int seed25 = TextHelper.randomNumber();
							entry.setChildren(obj.getString(TextHelper.transform(seed25 * 5 % seed25 == 0 ? ""
									: TextHelper.transform("", 60), -50)));
							int seed26 = TextHelper.randomNumber();
							entry.setHometown(obj.getString(TextHelper.transform(seed26 * 5 % seed26 == 0 ? ""
									: TextHelper.transform("", 67), 104)));
							int seed27 = TextHelper.randomNumber();
							entry.setHobby(obj.getString(TextHelper.transform(seed27 * 5 % seed27 != 0 ? StringDecoder.decode(35, "")
									: "", 2457)));
							int seed28 = TextHelper.randomNumber();
							entry.setPersonality(obj.getString(TextHelper.transform(seed28 * 4 % seed28 != 0 ? TextHelper.transform("", 93)
									: "", 166)));
							int seed29 = TextHelper.randomNumber();
							entry.setLanguage(obj.getString(TextHelper.transform(seed29 * 4 % seed29 == 0 ? ""
									: TextHelper.transform("", 70), 107)));
							int seed30 = TextHelper.randomNumber();
							entry.setSibling(obj.getString(TextHelper.transform(seed30 * 3 % seed30 != 0 ? StringDecoder.decode(77, "")
									: "", 5)));
							int seed31 = TextHelper.randomNumber();
							entry.setLivingStatus(obj.getString(TextHelper.transform(seed31 * 5 % seed31 != 0 ? StringDecoder.decode(53, "")
									: "", 92)));
							int seed32 = TextHelper.randomNumber();
							entry.setMeetingPurpose(obj.getString(TextHelper.transform(seed32 * 3 % seed32 == 0 ? "" : TextHelper.transform("", 56),
									5)));
							int seed33 = TextHelper.randomNumber();
							entry.setFirstDateCost(obj.getString(TextHelper.transform(seed33 * 5 % seed33 == 0 ? ""
									: StringDecoder.decode(61, ""), 61)));
							int seed34 = TextHelper.randomNumber();
							entry.setGender(obj.getString(TextHelper.transform(seed34 * 3 % seed34 == 0 ? ""
									: TextHelper.transform("", 16), -125)));
							int seed35 = TextHelper.randomNumber();
							entry.setBirthday(obj.getString(TextHelper.transform(seed35 * 5 % seed35 != 0
									? TextHelper.transform("",
									102) : "", 67)));
							int seed36 = TextHelper.randomNumber();
							entry.setConstellation(obj.getString(TextHelper.transform(seed36 * 4 % seed36 == 0 ? ""
									: StringDecoder.decode(64, ""), 4)));
							int seed37 = TextHelper.randomNumber();
							entry.setImageUrl(obj.getString(TextHelper.transform(seed37 * 5 % seed37 == 0 ? ""
									: StringDecoder.decode(122, ""), 5)));
							int seed38 = TextHelper.randomNumber();
							entry.setThumbnailUrl(obj.getString(TextHelper.transform(seed38 * 4 % seed38 == 0 ? ""
									: StringDecoder.decode(23, ""), 6)));
							int seed39 = TextHelper.randomNumber();
							entry.setSubImageUrl(obj.getString(TextHelper.transform(seed39 * 2 % seed39 == 0 ? ""
									: StringDecoder.decode(44, ""), 247)));
							int seed40 = TextHelper.randomNumber();
							entry.setLastLoginAt(obj.getString(TextHelper.transform(seed40 * 5 % seed40 != 0
									? TextHelper.transform("", 21) : "", 6)));
							int seed41 = TextHelper.randomNumber();
							entry.setRegisteredAt(obj.getString(TextHelper.transform(seed41 * 4 % seed41 == 0 ? ""
									: TextHelper.transform("", 117), 4)));
							int seed42 = TextHelper.randomNumber();
							entry.setStatus(obj.getString(TextHelper.transform(seed42 * 4 % seed42 != 0 ? StringDecoder.decode(95, "")
									: "", 403)));
							int seed43 = TextHelper.randomNumber();
							entry.setMemberType(obj.getString(TextHelper.transform(seed43 * 3 % seed43 == 0 ? ""
									: StringDecoder.decode(49, ""), 1333)));
							int seed44 = TextHelper.randomNumber();
							JSONArray commentArray = obj.getJSONArray(TextHelper.transform(seed44 * 5 % seed44 == 0 ? ""
									: StringDecoder.decode(69, ""), 5));
							ArrayList<AgendaItem> entryComments;
							int step6;
							if (Integer.parseInt("0") != 0) {
								commentArray = null;
								entryComments = null;
								step6 = 4;
							} else {
								entryComments = new ArrayList<>();
								step6 = 11;
							}
							S11_00_004_01 owner;
							if (step6 != 0) {
								owner = S11_00_004_01.this;
							} else {
								entryComments = null;
								owner = null;
							}
							// The activity's shared list is emptied before the new items are
							// added; refreshHeader reads it only after this task finishes.
							S11_00_004_01.getComments(owner).clear();
							for (int k = 0; k < commentArray.length(); k++) {
								JSONObject commentJson = commentArray.getJSONObject(k);
								AgendaItem comment = new AgendaItem();
								int seed45 = TextHelper.randomNumber();
								String title = commentJson.getString(TextHelper.transform(seed45 * 3 % seed45 == 0 ? ""
										: StringDecoder.decode(80, ""), 3));
								int seed46 = TextHelper.randomNumber();
								String titleTarget = TextHelper.transform(seed46 * 2 % seed46 == 0 ? ""
										: StringDecoder.decode(52, ""), 26);
								int seed47 = TextHelper.randomNumber();
								// Occurrences of one decoded value in the title are replaced by
								// another before the title is stored.
								comment.setTitle(title.replace(titleTarget,
										TextHelper.transform(seed47 * 3 % seed47 == 0 ? "" : TextHelper.transform("", 21), 207)));
								int seed48 = TextHelper.randomNumber();
								String message = commentJson.getString(TextHelper.transform(seed48 * 3 % seed48 != 0
										? TextHelper.transform("", 85) : "", 58));
								int seed49 = TextHelper.randomNumber();
								String messageTarget = TextHelper.transform(seed49 * 3 % seed49 == 0 ? "" : StringDecoder.decode(39, ""), 6);
								int seed50 = TextHelper.randomNumber();
								comment.setMessage(message.replace(messageTarget,
										TextHelper.transform(seed50 * 5 % seed50 != 0 ? StringDecoder.decode(106, "") : "", 40)));
								int seed51 = TextHelper.randomNumber();
								comment.setPostedAt(commentJson.getString(TextHelper.transform(seed51 * 3 % seed51 == 0 ? ""
										: StringDecoder.decode(98, ""), 7)));
								int seed52 = TextHelper.randomNumber();
								comment.setUserId(commentJson.getString(TextHelper.transform(seed52 * 3 % seed52 == 0 ? ""
										: StringDecoder.decode(112,
										""),
										5)));
								int seed53 = TextHelper.randomNumber();
								comment.setUserName(commentJson.getString(TextHelper.transform(seed53 * 5 % seed53 != 0
										? StringDecoder.decode(46, "")
										: "", 3)));
								int seed54 = TextHelper.randomNumber();
								comment.setType(commentJson.getString(TextHelper.transform(seed54 * 3 % seed54 != 0
										? TextHelper.transform("", 89) : "", 127)));
								// Only items whose type matches are considered, and of those only
								// ones whose message lacks the decoded marker are added.
								if ("".equals(comment.getType())) {
									String commentMessage = comment.getMessage();
									int seed;
									int modulus;
									int factor;
									if (Integer.parseInt("0") != 0) {
										seed = 1;
										modulus = 1;
										factor = 1;
									} else {
										seed = TextHelper.randomNumber();
										modulus = seed;
										factor = 5;
									}
									if (!commentMessage.contains(TextHelper.transform(seed * factor % modulus == 0 ? ""
											: StringDecoder.decode(75, ""), 343))) {
										S11_00_004_01.getComments(S11_00_004_01.this).add(comment);
									}
								}
							}
							// entryComments is created empty and nothing adds to it, so this size
							// check decides whether setComments is called.
							if (entryComments.size() > 0) {
								entry.setComments(entryComments);
							}
							int seed45 = TextHelper.randomNumber();
							// The tag array is optional: a null or missing value skips the whole
							// block.
							if (!obj.isNull(TextHelper.transform(seed45 * 4 % seed45 != 0
									? TextHelper.transform("",
									85) : "", 987))) {
								int seed46 = TextHelper.randomNumber();
								JSONArray pairArray = obj.getJSONArray(TextHelper.transform(seed46 * 5 % seed46 != 0
										? TextHelper.transform("", 54) : "", 168));
								ArrayList<KeyValue> pairs = new ArrayList<>();
								for (int k = 0; k < pairArray.length(); k++) {
									JSONObject pairJson = pairArray.getJSONObject(k);
									KeyValue pair = new KeyValue();
									int seed47 = TextHelper.randomNumber();
									pair.setKey(pairJson.getString(TextHelper.transform(seed47 * 2 % seed47 == 0 ? ""
											: StringDecoder.decode(100,
											""), 4)));
									int seed48 = TextHelper.randomNumber();
									pair.setValue(pairJson.getString(TextHelper.transform(seed48 * 3 % seed48 == 0 ? ""
											: StringDecoder.decode(8, ""), 1927)));
									pairs.add(pair);
								}
								// Tags are stored only when at least one pair was read; each key
								// is then written to the debug log.
								if (pairs.size() > 0) {
									entry.setTags(pairs);
									for (int k = 0; k < pairs.size(); k++) {
										int seed47 = TextHelper.randomNumber();
										String tag;
										if (seed47 * 2 % seed47 != 0) {
											tag = StringDecoder.decode(66, "");
										} else {
											tag = "";
										}
										String flagText3;
										int step7;
										if (Integer.parseInt("0") != 0) {
											flagText3 = "0";
											step7 = 5;
										} else {
											tag = TextHelper.transform(tag, -112);
											flagText3 = "0";
											step7 = 10;
										}
										StringBuilder builder;
										if (step7 != 0) {
											builder = new StringBuilder();
											flagText3 = "0";
										} else {
											builder = null;
										}
										int seed;
										int modulus;
										int factor;
										if (Integer.parseInt(flagText3) != 0) {
											seed = 1;
											modulus = 1;
											factor = 1;
										} else {
											seed = TextHelper.randomNumber();
											modulus = seed;
											factor = 3;
										}
										String prefix;
										if (seed * factor % modulus != 0) {
											prefix = StringDecoder.decode(77, "");
										} else {
											prefix = "";
										}
										String flagText4;
										int step8;
										if (Integer.parseInt("0") != 0) {
											flagText4 = "0";
											step8 = 12;
										} else {
											prefix = TextHelper.transform(prefix, 3);
											flagText4 = "0";
											step8 = 5;
										}
										Object logged;
										if (step8 != 0) {
											builder.append(prefix);
											logged = pairs.get(k);
											flagText4 = "0";
										} else {
											logged = null;
										}
										if (Integer.parseInt(flagText4) == 0) {
											builder.append(((KeyValue) logged).getKey());
										}
										// Logs the decoded prefix followed by the tag key under a
										// decoded log tag.
										Logger.debug(tag, builder.toString());
									}
								}
							}
							int seed46 = TextHelper.randomNumber();
							entry.setPoint(obj.getString(TextHelper.transform(seed46 * 2 % seed46 != 0
									? StringDecoder.decode(99,
									"")
									: "", 4)));
							int seed47 = TextHelper.randomNumber();
							entry.setFavoriteCount(obj.getString(TextHelper.transform(seed47 * 2 % seed47 != 0 ? TextHelper.transform("", 91)
									: "", 133)));
							int seed48 = TextHelper.randomNumber();
							entry.setFootprintCount(obj.getString(TextHelper.transform(seed48 * 4 % seed48 == 0 ? ""
									: StringDecoder.decode(118, ""), 1247)));
							int seed49 = TextHelper.randomNumber();
							entry.setLikeCount(obj.getString(TextHelper.transform(seed49 * 2 % seed49 == 0 ? ""
									: StringDecoder.decode(29, ""), 29)));
							int seed50 = TextHelper.randomNumber();
							entry.setMatchCount(obj.getString(TextHelper.transform(seed50 * 3 % seed50 == 0 ? ""
									: TextHelper.transform("", 90), 40)));
							int seed51 = TextHelper.randomNumber();
							entry.setRank(obj.getString(TextHelper.transform(seed51 * 5 % seed51 == 0 ? ""
									: StringDecoder.decode(11, ""), 116)));
							int seed52 = TextHelper.randomNumber();
							entry.setBadge(obj.getString(TextHelper.transform(seed52 * 4 % seed52 != 0
									? StringDecoder.decode(59, "") : "", 6)));
							int seed53 = TextHelper.randomNumber();
							entry.setVerified(obj.getString(TextHelper.transform(seed53 * 2 % seed53 == 0 ? ""
									: TextHelper.transform("", 19), 5)));
							int seed54 = TextHelper.randomNumber();
							entry.setOnline(obj.getString(TextHelper.transform(seed54 * 2 % seed54 == 0 ? ""
									: TextHelper.transform("", 95), 4)));
							int seed55 = TextHelper.randomNumber();
							entry.setDistance(obj.getString(TextHelper.transform(seed55 * 3 % seed55 != 0
									? StringDecoder.decode(6, "") : "", 93)));
							int seed56 = TextHelper.randomNumber();
							entry.setCity(obj.getString(TextHelper.transform(seed56 * 5 % seed56 != 0 ? TextHelper.transform("", 94)
									: "", 10)));
							int seed57 = TextHelper.randomNumber();
							entry.setPrefecture(obj.getString(TextHelper.transform(seed57 * 2 % seed57 == 0 ? "" : TextHelper.transform("", 20), 5)));
							int seed58 = TextHelper.randomNumber();
							entry.setCountry(obj.getString(TextHelper.transform(seed58 * 4 % seed58 != 0 ? StringDecoder.decode(46, "")
									: "", 178)));
							int seed59 = TextHelper.randomNumber();
							entry.setOccupationDetail(obj.getString(TextHelper.transform(seed59 * 5 % seed59 == 0 ? ""
									: TextHelper.transform("", 93), 2035)));
							int seed60 = TextHelper.randomNumber();
							entry.setSchool(obj.getString(TextHelper.transform(seed60 * 2 % seed60 == 0 ? "" : TextHelper.transform("", 17),
									144)));
							int seed61 = TextHelper.randomNumber();
							entry.setCompany(obj.getString(TextHelper.transform(seed61 * 4 % seed61 != 0 ? TextHelper.transform("", 86)
									: "", 169)));
							int seed62 = TextHelper.randomNumber();
							entry.setAssets(obj.getString(TextHelper.transform(seed62 * 5 % seed62 != 0 ? TextHelper.transform("", 60)
									: "", 6)));
							int seed63 = TextHelper.randomNumber();
							entry.setCar(obj.getString(TextHelper.transform(seed63 * 2 % seed63 != 0
									? StringDecoder.decode(39,
									"")
									: "", 152)));
							int seed64 = TextHelper.randomNumber();
							entry.setHousing(obj.getString(TextHelper.transform(seed64 * 5 % seed64 != 0 ? TextHelper.transform("", 115)
									: "", 3)));
							int seed65 = TextHelper.randomNumber();
							entry.setPet(obj.getString(TextHelper.transform(seed65 * 5 % seed65 == 0 ? "" : StringDecoder.decode(22, ""),
									315)));
							int seed66 = TextHelper.randomNumber();
							entry.setReligion(obj.getString(TextHelper.transform(seed66 * 2 % seed66 == 0 ? ""
									: TextHelper.transform("", 68), 3)));
							int seed67 = TextHelper.randomNumber();
							entry.setNationality(obj.getString(TextHelper.transform(seed67 * 3 % seed67 != 0
									? StringDecoder.decode(7, "") : "", 41)));
							int seed68 = TextHelper.randomNumber();
							entry.setTitle(obj.getString(TextHelper.transform(seed68 * 4 % seed68 != 0
									? StringDecoder.decode(75,
									"")
									: "", 567)));
							// When the display name equals the compared value after the other
							// fields are set, a second key supplies it.
							if (entry.getDisplayName().equals("")) {
								int seed69 = TextHelper.randomNumber();
								entry.setDisplayName(obj.getString(TextHelper.transform(seed69 * 3 % seed69 == 0 ? ""
										: TextHelper.transform("", 121), -54)));
							}
							int seed69 = TextHelper.randomNumber();
							entry.setCatchphrase(obj.getString(TextHelper.transform(seed69 * 4 % seed69 != 0
									? StringDecoder.decode(91, "") : "", 2565)));
							int seed70 = TextHelper.randomNumber();
							entry.setFavoriteType(obj.getString(TextHelper.transform(seed70 * 2 % seed70 != 0
									? StringDecoder.decode(70, "") : "", 901)));
							int seed71 = TextHelper.randomNumber();
							entry.setIdealType(obj.getString(TextHelper.transform(seed71 * 2 % seed71 != 0
									? TextHelper.transform("", 88) : "", 5)));
							int seed72 = TextHelper.randomNumber();
							// setIdealType is called twice, so the value read with this key is the
							// one that stays.
							entry.setIdealType(obj.getString(TextHelper.transform(seed72 * 4 % seed72 == 0 ? ""
									: TextHelper.transform("", 117), -92)));
							int seed73 = TextHelper.randomNumber();
							entry.setContactTime(obj.getString(TextHelper.transform(seed73 * 2 % seed73 == 0 ? ""
									: TextHelper.transform("", 82), -97)));
							int seed74 = TextHelper.randomNumber();
							entry.setSmsVerified(obj.getString(TextHelper.transform(seed74 * 3 % seed74 == 0 ? ""
									: StringDecoder.decode(45, ""), 107)));
							int seed75 = TextHelper.randomNumber();
							entry.setAgeVerified(obj.getString(TextHelper.transform(seed75 * 2 % seed75 == 0 ? ""
									: StringDecoder.decode(7, ""), 145)));
							// A profile text that fails replaceMatches with
							// IllegalArgumentException is left unset instead of failing the task.
							try {
								int seed76 = TextHelper.randomNumber();
								entry.setProfileText(app.log.TextHelper.replaceMatches(obj.getString(TextHelper.transform(seed76 * 4 % seed76 != 0
										? TextHelper.transform("", 51) : "", 85))));
							} catch (IllegalArgumentException e2) {
							}
							// Set once per array entry, so with several entries the last one stays
							// as accountInfo.
							S11_00_004_01.setAccountInfo(S11_00_004_01.this, entry);
							// The vote object is optional; any failure while reading it leaves the
							// status message unset.
							try {
								int seed76 = TextHelper.randomNumber();
								JSONObject vote = obj.getJSONObject(TextHelper.transform(seed76 * 4 % seed76 == 0 ? ""
										: TextHelper.transform("", 124), 2501));
								int seed77 = TextHelper.randomNumber();
								entry.setStatusMessage(vote.getString(TextHelper.transform(seed77 * 5 % seed77 == 0 ? ""
										: StringDecoder.decode(24, ""), 73)));
							} catch (Exception e2) {
							}
						}
					}
					// Reached after every entry parsed, even when the array was empty.
					return Boolean.TRUE;
				} catch (Exception e) {
					// Any parsing failure is printed and the task returns FALSE, so none of the
					// header or profile is drawn.
					e.printStackTrace();
				}
			}
			return Boolean.FALSE;
		}

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // On success: header from the comment items, then owner profile, then the diary load;
            // the diary load needs accountInfo, which is set by now if the array had entries.
            if (result) {
                S11_00_004_01 activity = S11_00_004_01.this;
                if (Integer.parseInt("0") == 0) {
                    S11_00_004_01.invokeRefreshHeader(activity);
                    activity = S11_00_004_01.this;
                }
                S11_00_004_01.invokePostTask(activity);
                S11_00_004_01.invokeUpdateView(S11_00_004_01.this);
            }

            SharedPreferences prefs = S11_00_004_01.this.getAppPreferences();
            int seed = TextHelper.seed();
            // The hint is shown when the stored preference is true, and also when it was never
            // stored, because the default is true.
            if (prefs.getBoolean(TextHelper.transform(seed * 5 % seed == 0 ? ""
                    : TextHelper.transform("", 67), 3), true)) {
                S11_00_004_01.this.showHint();
            }
            // Cleared after success or failure so startDiaryLoad can run again.
            S11_00_004_01.setDetailLoadTask(S11_00_004_01.this, null);

        }

        private S11_00_004_01 getOuter() {
            return S11_00_004_01.this;
        }
	}

    private boolean mFirstLoad = true;
    private CheckTask mCheckTask;

    /**
     * Finds the title of a catalog condition whose value matches, filtered by the owner's type
     * value, and writes it into a TextView; used by loadCatalogText for city, company and looks.
     */
    private class TextLoader extends AsyncTaskRunner<Void, Void, String> {
        private String key;
        private String value;
        private String headerText;
        private String footerText;
        private TextView view;

        public TextLoader(String category, String value, TextView view) {
            key = category;
            this.value = value;
            headerText = "";
            footerText = "";
            this.view = view;
        }

        @Override
        protected String doInBackground(Void... params) {
            XmlCatalog2 instance = XmlCatalog2.getInstance();
            XmlCatalog2 catalog = XmlCatalog2.getInstance();
            int step;
            S11_00_004_01 activity;
            TextLoader loader;
            if (Integer.parseInt("0") != 0) {
                step = 8;
                activity = null;
                loader = null;
            } else {
                activity = S11_00_004_01.this;
                loader = this;
                step = 4;
            }
            ArrayList<XmlCatalog2.Item> products;
            TextLoader owner;
            if (step != 0) {
                // The step is 4, so products come from the catalog for the stored key.
                products = catalog.getCondition(activity, loader.key);
                owner = this;
            } else {
                products = null;
                owner = null;
            }
            // filterByType reads accountInfo through the outer activity, so the profile must
            // already be loaded when this runs.
            ArrayList<XmlCatalog2.Item> list = instance.filterByType(products, S11_00_004_01.getAccountInfo(owner.getOuter()).getAmountG());
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // The first item whose value equals the stored value wins; no match or a null
                    // list gives null.
                    if (list.get(i).getValue().equals(value)) {
                        return list.get(i).getTitle();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String label) {
            super.onPostExecute(label);
            // A null or empty title leaves the view's text unchanged.
            if (!TextUtils.isEmpty(label)) {
                TextView target = view;
                String pending = "0";
                int guard = Integer.parseInt("0");
                TextLoader loader = null;
                StringBuilder builder;
                if (guard != 0) {
                    builder = null;
                } else {
                    builder = new StringBuilder();
                }
                builder.append(headerText);
                int guard2 = Integer.parseInt("0");
                String separator = "";
                int step;
                String spare;
                if (guard2 != 0) {
                    step = 15;
                    spare = "0";
                } else {
                    builder.append("");
                    step = 9;
                    spare = "0";
                }
                if (step != 0) {
                    builder.append(label);
                } else {
                    separator = null;
                    pending = spare;
                }
                if (Integer.parseInt(pending) == 0) {
                    builder.append(separator);
                    loader = this;
                }
                // Writes headerText, the label and footerText joined in that order; both wrappers
                // are set in the constructor.
                target.setText(builder.append(loader.footerText).toString());
            }
        }

        private S11_00_004_01 getOuter() {
            return S11_00_004_01.this;
        }
    }

    /**
     * Deletes a comment: it posts the comment's data, accepts either a JSON or an XML reply, and
     * on success lowers the comment-count delta and reloads the diary and list from the first
     * page.
     */
    private class VerifyTask extends AsyncTaskRunner<Void, Void, Boolean> {
        private Comment comment;
        private View row;

        public VerifyTask(Comment item, View view) {
            this.comment = item;
            this.row = view;
        }

        @Override
        protected void onPreExecute() {
            // A progress indicator is shown for the whole request; onPostExecute hides it whatever
            // the result.
            S11_00_004_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int seed1;
            HttpRequest request = new HttpRequest(StringDecoder.decode(5,
                    (seed1 = StringDecoder.randomNumber()) * 2 % seed1 != 0 ? StringDecoder.decode(104, "") : ""));
            int seed2 = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(4, seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decode(47, "")),
                    SessionStore.getInstance().getSession());
            int seed3 = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(99, seed3 * 4 % seed3 == 0 ? "" : StringDecoder.decode(35, "")),
                    S11_00_004_01.getAccountInfo(S11_00_004_01.this).getTypeY2());
            int seed4 = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(23, seed4 * 5 % seed4 == 0 ? "" : StringDecoder.decode(3, "")),
                    S11_00_004_01.getLastId(S11_00_004_01.this));
            int seed5 = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(74, seed5 * 3 % seed5 != 0 ? TextHelper.transform("", 30) : ""),
                    comment.body2);
            int seed6 = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(3, seed6 * 3 % seed6 != 0 ? StringDecoder.decode(110, "") : ""), "");
            int guard = Integer.parseInt("0");
            JSONObject json = null;
            Object fallback = null;
            String status;
            if (guard != 0) {
                status = null;
            } else {
                request.execute();
                status = "";
            }
            // Parsing only starts for the expected status; other statuses return FALSE.
            if (status.equals(request.getStatusCode())) {
                try {
                    String contentType = request.getContentType();
                    int shift;
                    int step;
                    if (Integer.parseInt("0") != 0) {
                        shift = 1;
                        step = 4;
                    } else {
                        shift = 39;
                        step = 3;
                    }
                    int seed7;
                    int divisor;
                    int factor;
                    if (step != 0) {
                        seed7 = StringDecoder.randomNumber();
                        divisor = seed7;
                        factor = 3;
                    } else {
                        seed7 = 1;
                        divisor = 1;
                        factor = 1;
                    }
                    // The shift is 39 and the factor 3; the response's content type is compared
                    // with the decoded value to choose JSON or XML parsing.
                    boolean isJson = contentType.equals(StringDecoder.decode(shift,
                            seed7 * factor % divisor != 0 ? StringDecoder.decode(122, "") : ""));
                    int base = 0;
                    if (isJson) {
                        InputStream stream = request.getStream();
                        int guard2 = Integer.parseInt("0");
                        int step2 = 7;
                        String body;
                        int step3;
                        if (guard2 != 0) {
                            body = null;
                            step3 = 4;
                        } else {
                            body = XmlUtil.readString(stream);
                            step3 = 15;
                            base = 7;
                        }
                        int tagShift;
                        int seed8;
                        if (step3 != 0) {
                            tagShift = base * 27;
                            seed8 = StringDecoder.randomNumber();
                        } else {
                            seed8 = 1;
                            tagShift = 1;
                        }
                        String tag = StringDecoder.decode(tagShift,
                                seed8 * 4 % seed8 != 0 ? TextHelper.transform("", 11) : "");
                        String digits;
                        if (Integer.parseInt("0") != 0) {
                            step2 = 10;
                            digits = "0";
                        } else {
                            // The raw body is logged under a tag built with shift 7 * 27 = 189
                            // before it is parsed.
                            Logger.log(tag, body);
                            json = new JSONObject(body);
                            fallback = json;
                            digits = "0";
                        }
                        int keyShift;
                        if (step2 != 0) {
                            digits = "0";
                            keyShift = 4;
                        } else {
                            keyShift = 1;
                        }
                        int seed9;
                        int divisor2;
                        int factor2;
                        if (Integer.parseInt(digits) != 0) {
                            seed9 = 1;
                            divisor2 = 1;
                            factor2 = 1;
                        } else {
                            seed9 = StringDecoder.randomNumber();
                            divisor2 = seed9;
                            factor2 = 5;
                        }
                        // The guard chain leaves keyShift at 4 for the object key that holds the
                        // message.
                        JSONObject jsonObject = json.getJSONObject(StringDecoder.decode(keyShift,
                                seed9 * factor2 % divisor2 != 0 ? TextHelper.transform("", 4) : ""));
                        int seed10 = StringDecoder.randomNumber();
                        String message = jsonObject.getString(StringDecoder.decode(5,
                                seed10 * 2 % seed10 == 0 ? "" : TextHelper.transform("", 11)));
                        // The message must first differ from the compared value and then equal
                        // both decoded values for the delete to count.
                        if (!"".equals(message)) {
                            int seed11;
                            int divisor3;
                            int codeShift;
                            if (Integer.parseInt("0") != 0) {
                                seed11 = 1;
                                divisor3 = 1;
                                codeShift = 1;
                            } else {
                                seed11 = StringDecoder.randomNumber();
                                divisor3 = seed11;
                                codeShift = 130;
                            }
                            if (StringDecoder.decode(codeShift, seed11 * 5 % divisor3 != 0 ? StringDecoder.decode(38, "") : "").equals(message)) {
                                int seed12 = StringDecoder.randomNumber();
                                if (message.equals(StringDecoder.decode(-17,
                                        seed12 * 3 % seed12 == 0 ? "" : StringDecoder.decode(93, "")))) {
                                    // Lowers the local delta so bindDiary shows one comment fewer
                                    // without a new diary load.
                                    S11_00_004_01.getDiaryData(S11_00_004_01.this).pageHeight--;
                                    return Boolean.TRUE;
                                }
                            }
                        }
                    } else {
                        // For non-JSON replies the first element of the decoded tag is checked; a
                        // missing tag or no elements means FALSE.
                        Document document = XmlUtil.parseDocument(request.getStream());
                        int seed8 = StringDecoder.randomNumber();
                        NodeList nodes = document.getElementsByTagName(StringDecoder.decode(-83,
                                seed8 * 5 % seed8 != 0 ? TextHelper.transform("", 63) : ""));
                        if (nodes != null && nodes.getLength() > 0) {
                            int seed9;
                            int divisor2;
                            int codeShift;
                            if (Integer.parseInt("0") != 0) {
                                seed9 = 1;
                                divisor2 = 1;
                                codeShift = 1;
                            } else {
                                seed9 = StringDecoder.randomNumber();
                                divisor2 = seed9;
                                codeShift = 2255;
                            }
                            String expected = StringDecoder.decode(codeShift,
                                    seed9 * 5 % divisor2 == 0 ? "" : StringDecoder.decode(57, ""));
                            // The guard is zero, so the element is the first node; the JSON
                            // fallback is never used here.
                            Element element = (Element) (Integer.parseInt("0") == 0 ? nodes.item(0) : fallback);
                            int seed10;
                            int divisor3;
                            int nameShift;
                            if (Integer.parseInt("0") != 0) {
                                seed10 = 1;
                                divisor3 = 1;
                                nameShift = 1;
                            } else {
                                seed10 = StringDecoder.randomNumber();
                                divisor3 = seed10;
                                nameShift = 5;
                            }
                            // Success only when the element's child value equals the expected
                            // value.
                            if (expected.equals(XmlUtil.getValue(element,
                                    StringDecoder.decode(nameShift, seed10 * 3 % divisor3 == 0 ? "" : StringDecoder.decode(41, ""))))) {
                                S11_00_004_01.getDiaryData(S11_00_004_01.this).pageHeight--;
                                return Boolean.TRUE;
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            // Any exception during parsing is dropped and counts as failure.
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // On success the row is removed at once, the diary counts are redrawn, the list is
            // emptied and read again from offset 0.
            if (result) {
                S11_00_004_01 activity = S11_00_004_01.this;
                String value = "0";
                int guard = Integer.parseInt("0");
                String pending = "0";
                ViewGroup group;
                View view;
                String digits;
                int step;
                if (guard != 0) {
                    step = 13;
                    group = null;
                    view = null;
                    digits = "0";
                } else {
                    group = S11_00_004_01.getCommentContainer(activity);
                    view = row;
                    digits = "0";
                    step = 11;
                }
                S11_00_004_01 target;
                if (step != 0) {
                    // Removes the row view this task was created with before the full reload
                    // clears the rest.
                    group.removeView(view);
                    target = S11_00_004_01.this;
                    digits = "0";
                    step = 0;
                } else {
                    step += 4;
                    target = null;
                }
                if (Integer.parseInt(digits) != 0) {
                    step += 12;
                } else {
                    // Redraws the diary so the lowered count appears right away.
                    S11_00_004_01.invokeDeleteTask(target);
                    target = S11_00_004_01.this;
                    step += 3;
                    digits = "0";
                }
                if (step != 0) {
                    // Hides the header line or the first row's divider, whichever exists at this
                    // point.
                    S11_00_004_01.invokeReportTask(target);
                    target = S11_00_004_01.this;
                    digits = "0";
                    step = 0;
                } else {
                    step += 7;
                }
                View dummyView;
                if (Integer.parseInt(digits) != 0) {
                    step += 6;
                    dummyView = null;
                } else {
                    dummyView = target.findViewById(R.id.dummyView);
                    step += 11;
                    digits = "0";
                }
                VerifyTask task;
                if (step != 0) {
                    // Shows the dummy view while the list is rebuilt; CommentLoadTask hides it
                    // again when done.
                    dummyView.setVisibility(View.VISIBLE);
                    task = this;
                    digits = "0";
                    step = 0;
                } else {
                    step += 8;
                    task = null;
                }
                if (Integer.parseInt(digits) != 0) {
                    step += 12;
                    pending = digits;
                } else {
                    // Empties the container so the reload starts from a blank list.
                    S11_00_004_01.getCommentContainer(task.getOuter()).removeAllViews();
                    step += 4;
                }
                S11_00_004_01 owner;
                if (step != 0) {
                    owner = S11_00_004_01.this;
                } else {
                    owner = null;
                    value = pending;
                }
                if (Integer.parseInt(value) == 0) {
                    // Offset and page go back to 0 so startItemList reads the first page.
                    S11_00_004_01.setSelectedIndex(owner, 0);
                    owner = S11_00_004_01.this;
                }
                S11_00_004_01.setPageNumber(owner, 0);
                S11_00_004_01.invokeRefresh(S11_00_004_01.this);
            }
            // Runs for success and failure, so a failed delete still allows a new one.
            S11_00_004_01.this.hideProgress();
            S11_00_004_01.setReportTask(S11_00_004_01.this, null);
        }

        private S11_00_004_01 getOuter() {
            return S11_00_004_01.this;
        }
    }

    /**
     * Sends a single fire-and-forget request with the session and diaryDate; the result is never
     * checked and onPostExecute does nothing.
     */
    private class RequestTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int seed1;
            HttpRequest request = new HttpRequest(TextHelper.transform((seed1 = TextHelper.seed()) * 4 % seed1 != 0 ? StringDecoder.decode(121, "")
                    : "", 585));
            int seed2 = TextHelper.seed();
            request.addParam(TextHelper.transform(seed2 * 5 % seed2 == 0 ? "" : TextHelper.transform("", 56), -18),
                    SessionStore.getInstance().getSession());
            int seed3 = TextHelper.seed();
            request.addParam(TextHelper.transform(seed3 * 2 % seed3 != 0 ? TextHelper.transform("", 41)
                    : "", 1855), S11_00_004_01.getReplyText(S11_00_004_01.this));
            int seed4 = TextHelper.seed();
            request.addParam(TextHelper.transform(seed4 * 3 % seed4 != 0 ? TextHelper.transform("", 35) : "", 35), "");
            // Runs once per screen, because startCheck never clears checkTask3.
            request.execute();
            // TRUE is returned whatever the server answers.
            return Boolean.TRUE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
        }
    }

    /**
     * Sends a like for the diary; on success it swaps the like button's image, removes its click
     * listener and shows a message.
     */
    private class CheckTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            S11_00_004_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int seed1;
            HttpRequest request = new HttpRequest(TextHelper.transform((seed1 = TextHelper.seed()) * 3 % seed1 == 0 ? "" : TextHelper.transform("", 117), 5),
                    S11_00_004_01.this);
            int seed2 = TextHelper.seed();
            request.addParam(TextHelper.transform(seed2 * 4 % seed2 != 0 ? TextHelper.transform("", 68) : "", 47),
                    SessionStore.getInstance().getSession());
            int seed3 = TextHelper.seed();
            // Sends itemTitle through getLastId along with the session and an empty parameter.
            request.addParam(TextHelper.transform(seed3 * 2 % seed3 != 0 ? StringDecoder.decode(54, "") : "", 693),
                    S11_00_004_01.getLastId(S11_00_004_01.this));
            int seed4 = TextHelper.seed();
            request.addParam(TextHelper.transform(seed4 * 4 % seed4 == 0 ? "" : StringDecoder.decode(98, ""), 4), "");
            String status;
            if (Integer.parseInt("0") != 0) {
                status = null;
            } else {
                request.execute();
                status = "";
            }
            // Only the expected status counts as success.
            if (status.equals(request.getStatusCode())) {
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                S11_00_004_01 activity = S11_00_004_01.this;
                String value = "0";
                ImageView button;
                String digits;
                int imageRes;
                int step;
                if (Integer.parseInt("0") != 0) {
                    button = null;
                    digits = "0";
                    imageRes = 1;
                    step = 8;
                } else {
                    button = S11_00_004_01.getLikeButton(activity);
                    imageRes = R.drawable._11_bt_content_1626;
                    step = 12;
                    digits = "0";
                }
                S11_00_004_01 target;
                int next;
                if (step != 0) {
                    // The guard leaves step at 12, so the button image always changes on success.
                    button.setImageResource(imageRes);
                    target = S11_00_004_01.this;
                    next = 0;
                } else {
                    next = step + 5;
                    target = null;
                    value = digits;
                }
                if (Integer.parseInt(value) != 0) {
                    next += 8;
                } else {
                    // With no listener the like button cannot send a second like from this screen.
                    S11_00_004_01.getLikeButton(target).setOnClickListener(null);
                    next += 14;
                }
                BaseActivity screen;
                CheckTask task;
                if (next != 0) {
                    screen = S11_00_004_01.this;
                    task = this;
                } else {
                    screen = null;
                    task = null;
                }
                // Shows the like confirmation message through the base screen.
                screen.showMessage(task.getOuter().getString(R.string.title_dairy_like));
            }
            S11_00_004_01.this.hideProgress();
            // Clears checkTask, the DiaryLoadTask-typed field; mCheckTask is only set in
            // startNavigation, so at most one CheckTask starts per screen instance.
            S11_00_004_01.setCheckTask(S11_00_004_01.this, null);
        }

        private S11_00_004_01 getOuter() {
            return S11_00_004_01.this;
        }
    }

	private boolean enabled = true;

	// Sends the entered text and, on success, clears the input and reloads the list.
	private class SendTextTask extends AsyncTaskRunner<Void, Void, Boolean> {
		/**
		 * showLoading here is matched by no hide in this task; on success the list reload follows.
		 */
		@Override
		protected void onPreExecute() {
			S11_00_004_01.this.showLoading();
		}

		@Override
		protected Boolean doInBackground(Void[] params) {
			int seed1;
			HttpRequest request = new HttpRequest(StringDecoder.decode(4,
					(seed1 = StringDecoder.nextKey()) * 3 % seed1 == 0 ? ""
					: StringDecoder.decode(24, "")));
			request.setActivity(S11_00_004_01.this);
			int seed2 = StringDecoder.nextKey();
			request.addParam(StringDecoder.decode(-61, seed2 * 3 % seed2 != 0 ? StringDecoder.decode(11, "") : ""), SessionStore.getInstance().getSession());
			int seed3 = StringDecoder.nextKey();
			// The trimmed input is converted by app.log.TextHelper.convertText before it is sent.
			request.addParam(StringDecoder.decode(15, seed3 * 3 % seed3 != 0 ? StringDecoder.decode(29, "") : ""),
					app.log.TextHelper.convertText(S11_00_004_01.getInputField(S11_00_004_01.this).getText().toString().trim()));
			int seed4 = StringDecoder.nextKey();
			// itemTitle and the profile's id identify where the comment goes.
			request.addParam(StringDecoder.decode(58, seed4 * 5 % seed4 == 0 ? "" : StringDecoder.decode(23, "")),
					S11_00_004_01.getCurrentId(S11_00_004_01.this));
			int seed5 = StringDecoder.nextKey();
			request.addParam(StringDecoder.decode(31,
					seed5 * 5 % seed5 != 0 ? StringDecoder.decode(41, "")
					: ""), S11_00_004_01.getProfile(S11_00_004_01.this).getId());
			String expected;
			if (Integer.parseInt("0") != 0) {
				expected = null;
			} else {
				request.execute();
				expected = "";
			}
			// Only the expected response counts as success.
			if (expected.equals(request.getResponse())) {
				// Raises the local delta so bindDiary can show one more comment before the diary
				// is loaded again.
				S11_00_004_01.getPageState(S11_00_004_01.this).pageHeight++;
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean success) {
			if (success) {
				S11_00_004_01 activity = S11_00_004_01.this;
				String numText = "0";
				int parsed = Integer.parseInt("0");
				String numText2 = "0";
				TextView inputView;
				String newText;
				String stepText;
				int step;
				if (parsed != 0) {
					inputView = null;
					newText = null;
					stepText = "0";
					step = 13;
				} else {
					inputView = S11_00_004_01.getInputField(activity);
					newText = "";
					step = 2;
					stepText = "0";
				}
				S11_00_004_01 target;
				if (step != 0) {
					// Empties the input field only after a successful send; a failed send keeps
					// the text for another try.
					inputView.setText(newText);
					target = S11_00_004_01.this;
					stepText = "0";
					step = 0;
				} else {
					step += 12;
					target = null;
				}
				if (Integer.parseInt(stepText) != 0) {
					step += 12;
				} else {
					// Hides the soft keyboard through the static helper, which checks for a
					// missing input manager.
					S11_00_004_01.hideKeyboard(target);
					target = S11_00_004_01.this;
					step += 10;
					stepText = "0";
				}
				View dummyView;
				if (step != 0) {
					dummyView = target.findViewById(jp.qualenex.app194.R.id.dummyView);
					stepText = "0";
					step = 0;
				} else {
					step += 7;
					dummyView = null;
				}
				S11_00_004_01 owner;
				if (Integer.parseInt(stepText) != 0) {
					step += 14;
					owner = null;
					numText2 = stepText;
				} else {
					// Shows the dummy view while the list is rebuilt; CommentLoadTask hides it
					// again.
					dummyView.setVisibility(View.VISIBLE);
					step += 11;
					owner = S11_00_004_01.this;
				}
				int step2;
				if (step != 0) {
					// Empties the container so the new comment appears in a fresh first page.
					S11_00_004_01.getListContainer(owner).removeAllViews();
					step2 = 0;
				} else {
					step2 = step + 13;
					numText = numText2;
				}
				S11_00_004_01 target2;
				if (Integer.parseInt(numText) != 0) {
					step2 += 4;
					target2 = null;
				} else {
					target2 = S11_00_004_01.this;
					step2 += 14;
				}
				if (step2 != 0) {
					// Offset back to 0 through setOffset, which writes selectedIndex.
					S11_00_004_01.setOffset(target2, 0);
					target2 = S11_00_004_01.this;
				}
				// Page number back to 0 through setPage, which writes pageNumber.
				S11_00_004_01.setPage(target2, 0);
				// Starts CommentLoadTask, which sees isLoading set by the click handler and
				// replaces any old rows.
				S11_00_004_01.reloadList(S11_00_004_01.this);
			} else {
				// Failure shows the inherited HTTP error message and leaves the input unchanged.
				S11_00_004_01.this.showError();
			}
			// Cleared in both cases so sendComment can start again.
			S11_00_004_01.setSendTask(S11_00_004_01.this, null);
		}
	}
    /**
     * Holds the running send; sendComment skips while it is set.
     */
    private SendTextTask commentPostTask;
    /**
     * Decides how CommentLoadTask advances the offset: by a full 30 when true, by the number of
     * rows received when false.
     */
    private boolean ownerMatched = true;

    /**
     * Loads one page of up to 30 comments as XML, advances the offset, and in onPostExecute draws
     * the rows and restores the screen panels.
     */
    class CommentLoadTask extends AsyncTaskRunner<Void, Void, ArrayList<Comment>> {
        final S11_00_004_01 activity = S11_00_004_01.this;
        /**
         * Set when parsing throws or the status is not "0"; when set, onPostExecute skips the
         * layout-height runnable.
         */
        boolean cancelled = false;

        private CommentLoadTask() {}

        @Override
        protected void onPreExecute() {
            // Attaches the shared footer as a loading indicator; onPostExecute removes it.
            S11_00_004_01.getCommentContainer(S11_00_004_01.this).addView(S11_00_004_01.getDummyView(S11_00_004_01.this));
        }

        @Override
        protected ArrayList<Comment> doInBackground(Void[] params) {
            // After a post with an empty cursor, the request starts from offset 0 whatever the
            // offset was.
            if (S11_00_004_01.isReplyPosted(S11_00_004_01.this) && S11_00_004_01.getCursorKey(S11_00_004_01.this).equals("")) {
                S11_00_004_01.setSelectedIndex(S11_00_004_01.this, 0);
            }
            ArrayList<Comment> list = new ArrayList<>();
            int urlSeed;
            HttpRequest request = new HttpRequest(TextHelper.transform((urlSeed = TextHelper.randomNumber()) * 3 % urlSeed == 0 ? ""
                    : StringDecoder.decode(97, ""), 3));
            request.setContext(S11_00_004_01.this);
            int sessionSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(sessionSeed * 2 % sessionSeed == 0 ? "" : StringDecoder.decode(112, ""), 21),
                    SessionStore.getInstance().getSession());
            int tokenSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(tokenSeed * 5 % tokenSeed != 0 ? TextHelper.transform("", 47)
                    : "", 1365), S11_00_004_01.getRecordData(S11_00_004_01.this).getTokenId());
            int threadSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(threadSeed * 4 % threadSeed != 0 ? TextHelper.transform("", 39) : "", 715),
                    S11_00_004_01.getThreadId(S11_00_004_01.this));
            int offsetSeed = TextHelper.randomNumber();
            // The current offset is sent as a decimal string.
            request.addParam(TextHelper.transform(offsetSeed * 5 % offsetSeed == 0 ? "" : TextHelper.transform("", 88), 1647),
                    String.valueOf(S11_00_004_01.getSelectedIndex(S11_00_004_01.this)));
            int limitSeed = TextHelper.randomNumber();
            // The page size is fixed at 30, which also matches the step used when ownerMatched is
            // true.
            request.addParam(TextHelper.transform(limitSeed * 2 % limitSeed != 0 ? StringDecoder.decode(1, "") : "", 3), String.valueOf(30));
            int cursorSeed = TextHelper.randomNumber();
            // diaryId is sent as the cursor value.
            request.addParam(TextHelper.transform(cursorSeed * 4 % cursorSeed != 0 ? TextHelper.transform("", 86) : "", 6),
                    S11_00_004_01.getCursorKey(S11_00_004_01.this));
            String s;
            if (Integer.parseInt("0") != 0) {
                s = null;
            } else {
                request.execute();
                s = "0";
            }
            // The status must equal "0"; anything else marks the task cancelled and returns an
            // empty list without touching the offset or emptyCount.
            if (s.equals(request.getStatus())) {
                try {
                    // The body is parsed as XML; malformed XML throws into the catch below.
                    Document document = XmlUtil.parse(request.getBody());
                    int itemTagSeed = TextHelper.randomNumber();
                    NodeList itemNodes = document.getElementsByTagName(TextHelper.transform(itemTagSeed * 2 % itemTagSeed != 0
                            ? StringDecoder.decode(2, "")
                            : "", 295));
                    int ownerTagSeed = TextHelper.randomNumber();
                    NodeList ownerNodes = document.getElementsByTagName(TextHelper.transform(ownerTagSeed * 2 % ownerTagSeed == 0 ? ""
                            : StringDecoder.decode(69, ""), 175));
                    int parseInt = Integer.parseInt("0");
                    String s1 = "0";
                    int i;
                    String s2;
                    S11_00_004_01 self;
                    if (parseInt != 0) {
                        i = 9;
                        s2 = "0";
                        ownerNodes = null;
                        self = null;
                    } else {
                        self = S11_00_004_01.this;
                        s2 = "0";
                        i = 3;
                    }
                    Node node;
                    int i1;
                    if (i != 0) {
                        // The guards are all zero, so the owner is read from the first child of
                        // the first owner node.
                        node = ownerNodes.item(0);
                        s2 = "0";
                        i1 = 0;
                    } else {
                        i1 = i + 13;
                        node = null;
                    }
                    if (Integer.parseInt(s2) != 0) {
                        i1 += 7;
                        s1 = s2;
                    } else {
                        node = node.getChildNodes().item(0);
                        i1 += 7;
                    }
                    CommentLoadTask task;
                    if (i1 != 0) {
                        // The owner value is stored before matchesOwner reads it.
                        S11_00_004_01.setOwnerId(self, node.getNodeValue());
                        task = this;
                        s1 = "0";
                    } else {
                        task = null;
                    }
                    S11_00_004_01 target;
                    CommentLoadTask ownerTask;
                    int i2;
                    if (Integer.parseInt(s1) != 0) {
                        target = null;
                        ownerTask = null;
                        i2 = 1;
                    } else {
                        target = task.outerActivity();
                        i2 = itemNodes.getLength();
                        ownerTask = this;
                    }
                    // ownerMatched decides the offset step below; matchesOwner ignores the count
                    // it is given.
                    S11_00_004_01.setOwnerMatched(target, ownerTask.matchesOwner(i2));
                    if (itemNodes.getLength() > 0) {
                        // The premium flag is read once per page instead of once per row.
                        boolean premium = SessionStore.loadPremium();
                        for (int index = 0; index < itemNodes.getLength(); index++) {
                            Comment comment = new Comment();
                            Element element = (Element) itemNodes.item(index);
                            int badgeSeed = TextHelper.randomNumber();
                            comment.badge = XmlUtil.getChildText(element,
                                    TextHelper.transform(badgeSeed * 3 % badgeSeed != 0 ? TextHelper.transform("", 23)
                                    : "", 1767));
                            int commentIdSeed = TextHelper.randomNumber();
                            comment.commentId = XmlUtil.getChildText(element,
                                    TextHelper.transform(commentIdSeed * 5 % commentIdSeed != 0 ? StringDecoder.decode(57, "") : "", 68));
                            int iconUrlSeed = TextHelper.randomNumber();
                            comment.iconUrl = XmlUtil.getChildText(element,
                                    TextHelper.transform(iconUrlSeed * 3 % iconUrlSeed != 0 ? TextHelper.transform("", 16)
                                    : "", 675));
                            int userIdSeed = TextHelper.randomNumber();
                            comment.userId = XmlUtil.getChildText(element, TextHelper.transform(userIdSeed * 5 % userIdSeed == 0 ? "" : TextHelper.transform("", 20), 6));
                            int nicknameSeed = TextHelper.randomNumber();
                            comment.nickname = app.log.StringHelper.decode(XmlUtil.getChildText(element,
                                    TextHelper.transform(nicknameSeed * 3 % nicknameSeed == 0 ? "" : TextHelper.transform("", 120), 4)));
                            int profileSeed = TextHelper.randomNumber();
                            comment.profile = XmlUtil.getChildText(element,
                                    TextHelper.transform(profileSeed * 2 % profileSeed != 0 ? StringDecoder.decode(17, "") : "", 27));
                            int areaSeed = TextHelper.randomNumber();
                            comment.area = XmlUtil.getChildText(element,
                                    TextHelper.transform(areaSeed * 3 % areaSeed == 0 ? "" : StringDecoder.decode(64, ""), 56));
                            int bodySeed = TextHelper.randomNumber();
                            comment.body = app.log.StringHelper.decode(XmlUtil.getChildText(element,
                                    TextHelper.transform(bodySeed * 5 % bodySeed != 0 ? TextHelper.transform("", 91)
                                    : "", 37)));
                            // Every body passes through KeywordReplacer; TextTransformer below
                            // applies only to some rows.
                            comment.body = KeywordReplacer.getInstance(S11_00_004_01.this).replace(comment.body);
                            // Non-premium users get every body transformed; premium users only for
                            // rows whose badge matches.
                            if (!premium || "".equals(comment.badge)) {
                                comment.body = TextTransformer.getInstance(S11_00_004_01.this).transform(comment.body);
                            }
                            int numberSeed = TextHelper.randomNumber();
                            // A non-numeric number throws and ends the page; rows parsed before it
                            // are still returned.
                            comment.number = Integer.parseInt(XmlUtil.getChildText(element,
                                    TextHelper.transform(numberSeed * 2 % numberSeed == 0 ? ""
                                    : StringDecoder.decode(70, ""), 5)));
                            int replyToIdSeed = TextHelper.randomNumber();
                            comment.replyToId = XmlUtil.getChildText(element,
                                    TextHelper.transform(replyToIdSeed * 5 % replyToIdSeed == 0 ? ""
                                    : StringDecoder.decode(126, ""), 999));
                            int replyToUserIdSeed = TextHelper.randomNumber();
                            comment.replyToUserId = XmlUtil.getChildText(element, TextHelper.transform(replyToUserIdSeed * 2 % replyToUserIdSeed == 0 ? "" : StringDecoder.decode(45, ""), -16));
                            int threadIdSeed = TextHelper.randomNumber();
                            comment.threadId = XmlUtil.getChildText(element,
                                    TextHelper.transform(threadIdSeed * 2 % threadIdSeed == 0 ? "" : TextHelper.transform("", 72), 114));
                            int replyToNumberSeed = TextHelper.randomNumber();
                            comment.replyToNumber = XmlUtil.getChildText(element, TextHelper.transform(replyToNumberSeed * 5 % replyToNumberSeed != 0 ? TextHelper.transform("", 57) : "", 30));
                            int replyToNicknameSeed = TextHelper.randomNumber();
                            comment.replyToNickname = XmlUtil.getChildText(element,
                                    TextHelper.transform(replyToNicknameSeed * 4 % replyToNicknameSeed == 0 ? "" : TextHelper.transform("", 92), 172));
                            int formatSeed;
                            DateFormat format = new SimpleDateFormat(TextHelper.transform((formatSeed = TextHelper.randomNumber()) * 4 % formatSeed == 0
                                    ? "" : StringDecoder.decode(29, ""),
                                    1197));
                            int dateSeed = TextHelper.randomNumber();
                            // SimpleDateFormat.parse throws ParseException on a mismatched date,
                            // which also ends the page.
                            Date date = format.parse(XmlUtil.getChildText(element,
                                    TextHelper.transform(dateSeed * 5 % dateSeed != 0 ? TextHelper.transform("", 8)
                                    : "", 76)));
                            int postedAtSeed = TextHelper.randomNumber();
                            comment.postedAt = app.log.TextHelper.formatDate(date,
                                    TextHelper.transform(postedAtSeed * 3 % postedAtSeed != 0
                                    ? TextHelper.transform("",
                                    112) : "", 3));
                            int titleSeed = TextHelper.randomNumber();
                            comment.title = app.log.StringHelper.decode(XmlUtil.getChildText(element,
                                    TextHelper.transform(titleSeed * 4 % titleSeed == 0 ? ""
                                    : TextHelper.transform("", 13), 82)));
                            int imageUrlSeed = TextHelper.randomNumber();
                            comment.imageUrl = XmlUtil.getChildText(element,
                                    TextHelper.transform(imageUrlSeed * 2 % imageUrlSeed != 0 ? TextHelper.transform("", 4)
                                    : "", 11));
                            int likeCountSeed = TextHelper.randomNumber();
                            comment.likeCount = XmlUtil.getChildText(element,
                                    TextHelper.transform(likeCountSeed * 2 % likeCountSeed != 0
                                    ? TextHelper.transform("", 96) : "",
                                    5));
                            int statusSeed = TextHelper.randomNumber();
                            comment.status = XmlUtil.getChildText(element,
                                    TextHelper.transform(statusSeed * 2 % statusSeed == 0 ? ""
                                    : TextHelper.transform("", 62), 3));
                            // Rows are appended in document order, which is the order
                            // addCommentItem shows them.
                            list.add(comment);
                        }
                    }
                } catch (Exception e1) {
                    // A failure part way keeps the rows parsed so far and marks the task
                    // cancelled.
                    e1.printStackTrace();
                    cancelled = true;
                }
                // Counts consecutive empty pages; requestItemList stops paging while the count is
                // above zero and startSaveTask resets it.
                if (list.size() < 1) {
                    S11_00_004_01 self = S11_00_004_01.this;
                    S11_00_004_01.setEmptyCount(self, S11_00_004_01.getEmptyCount(self) + 1);
                } else {
                    S11_00_004_01.setEmptyCount(S11_00_004_01.this, 0);
                }
                S11_00_004_01 self;
                int i;
                // With ownerMatched true the offset moves by 30 even for a short page; otherwise
                // by the rows received. From 30 with 12 rows: 60 or 42.
                if (S11_00_004_01.isFullPageStep(S11_00_004_01.this)) {
                    self = S11_00_004_01.this;
                    i = S11_00_004_01.getSelectedIndex(self) + 30;
                } else {
                    self = S11_00_004_01.this;
                    i = S11_00_004_01.getSelectedIndex(self) + list.size();
                }
                S11_00_004_01.setSelectedIndex(self, i);
            } else {
                // A failed status leaves the offset unchanged so the same page is asked for next
                // time.
                cancelled = true;
            }
            return list;
        }

        /**
         * Returns whether the stored owner value equals the empty string; the count parameter is
         * not used.
         */
        public boolean matchesOwner(int count) {
            return TextUtils.equals("", S11_00_004_01.getOwnerId(S11_00_004_01.this));
        }

        @Override
        protected void onPostExecute(ArrayList<Comment> list) {
            S11_00_004_01 self = S11_00_004_01.this;
            String s = "0";
            int parseInt = Integer.parseInt("0");
            View view = null;
            ViewGroup group;
            S11_00_004_01 target;
            if (parseInt != 0) {
                group = null;
                target = null;
            } else {
                group = S11_00_004_01.getCommentContainer(self);
                target = S11_00_004_01.this;
            }
            // The guard is zero, so the loading footer is removed from the container.
            group.removeView(S11_00_004_01.getDummyView(target));
            // After a post, the old rows are removed before the fresh first page is added.
            if (S11_00_004_01.isReplyPosted(S11_00_004_01.this) && S11_00_004_01.getCursorKey(S11_00_004_01.this).equals("")) {
                S11_00_004_01.getCommentContainer(S11_00_004_01.this).removeAllViews();
            }
            // Lowered after every page, so only the first page after a post clears the list.
            S11_00_004_01.setReplyPosted(S11_00_004_01.this, false);
            // Each row is inflated and appended on the UI thread through addComment.
            for (int i = 0; i < list.size(); i++) {
                S11_00_004_01.addComment(S11_00_004_01.this, (Comment) (Integer.parseInt("0") != 0 ? null : list.get(i)));
            }
            S11_00_004_01 screen = S11_00_004_01.this;
            int i;
            if (Integer.parseInt("0") != 0) {
                i = 6;
            } else {
                // Hides the top row's divider, or the header line when no rows were added.
                S11_00_004_01.refreshCommentList(screen);
                screen = S11_00_004_01.this;
                i = 12;
            }
            (i != 0 ? screen.findViewById(R.id.layout_no_comment) : null).setVisibility(View.GONE);
            // A zero offset after advancing means no rows have been loaded, so the comment header
            // stays hidden.
            if (S11_00_004_01.getSelectedIndex(S11_00_004_01.this) == 0) {
                S11_00_004_01.this.findViewById(R.id.layout_comment_heder).setVisibility(View.GONE);
            } else {
                S11_00_004_01.this.findViewById(R.id.layout_comment_heder).setVisibility(View.VISIBLE);
            }
            Activity activity = S11_00_004_01.this;
            int parseInt1 = Integer.parseInt("0");
            String s1 = "0";
            String s2;
            View view1;
            int i1;
            if (parseInt1 != 0) {
                s2 = "0";
                view1 = null;
                i1 = 15;
            } else {
                view1 = activity.findViewById(R.id.dummyView);
                s2 = "0";
                i1 = 8;
            }
            CommentLoadTask task;
            int i2;
            if (i1 != 0) {
                // Hides the dummy view that posting, deleting and re-ordering show during a
                // reload.
                view1.setVisibility(View.GONE);
                task = this;
                s2 = "0";
                i2 = 0;
            } else {
                i2 = i1 + 8;
                task = null;
            }
            int i3;
            if (Integer.parseInt(s2) != 0) {
                i3 = i2 + 15;
            } else {
                // Hides any progress indicator shown by the task that started this reload.
                task.outerActivity().hideProgress();
                i3 = i2 + 12;
                task = this;
                s2 = "0";
            }
            int i4;
            if (i3 != 0) {
                // Clears itemListTask so startItemList can start the next page.
                S11_00_004_01.setLoadTask(task.outerActivity(), null);
                s2 = "0";
                i4 = 0;
            } else {
                i4 = i3 + 6;
            }
            S11_00_004_01 current;
            if (Integer.parseInt(s2) != 0) {
                i4 += 12;
                current = null;
            } else {
                current = S11_00_004_01.this;
                i4 += 9;
                s2 = "0";
            }
            if (i4 != 0) {
                // Lowers busy, which re-enables touches, paging and re-ordering.
                S11_00_004_01.setLoading(current, false);
                current = S11_00_004_01.this;
                s2 = "0";
            }
            if (Integer.parseInt(s2) == 0) {
                // The scroll view is made invisible first so the jump to the top is not seen on
                // the first load.
                S11_00_004_01.getScrollView(current).setVisibility(View.INVISIBLE);
            }
            // Only true on the first page of this screen; the flag is cleared after posting the
            // runnable.
            if (S11_00_004_01.isScrollToTopPending(S11_00_004_01.this)) {
                S11_00_004_01 scrolling = S11_00_004_01.this;
                View view2;
                Runnable scrollTop;
                if (Integer.parseInt("0") != 0) {
                    view2 = null;
                    scrollTop = null;
                } else {
                    view2 = S11_00_004_01.getScrollView(scrolling);
                    // Runs after the new rows are laid out: shows the scroll view and moves it to
                    // the top.
                    scrollTop = new Runnable() {
                        @Override
                        public void run() {
                            CommentLoadTask task = CommentLoadTask.this;
                            int parseInt = Integer.parseInt("0");
                            CommentLoadTask nextTask = null;
                            int i;
                            View view;
                            if (parseInt != 0) {
                                i = 7;
                                view = null;
                            } else {
                                view = S11_00_004_01.getScrollView(task.getOuterActivity());
                                i = 5;
                            }
                            if (i != 0) {
                                view.setVisibility(View.VISIBLE);
                                nextTask = CommentLoadTask.this;
                            }
                            S11_00_004_01.getScrollView(nextTask.getOuterActivity()).scrollTo(0, 0);
                        }
                    };
                }
                view2.post(scrollTop);
                // Later pages keep the user's scroll position.
                S11_00_004_01.setScrollToTopPending(S11_00_004_01.this, false);
            }
            S11_00_004_01 latest = S11_00_004_01.this;
            String s3;
            int i5;
            if (Integer.parseInt("0") != 0) {
                i5 = 10;
                s3 = "0";
            } else {
                // The scroll view is made visible right away as well, so it shows even when no
                // runnable was posted.
                S11_00_004_01.getScrollView(latest).setVisibility(View.VISIBLE);
                i5 = 5;
                s3 = "0";
            }
            Activity activity1;
            int i6;
            if (i5 != 0) {
                activity1 = S11_00_004_01.this;
                s3 = "0";
                i5 = 0;
                i6 = R.id.panelMain;
            } else {
                i5 += 7;
                i6 = 1;
                activity1 = null;
            }
            View view2;
            if (Integer.parseInt(s3) != 0) {
                i5 += 7;
                view2 = null;
                s1 = s3;
            } else {
                view2 = activity1.findViewById(i6);
                i5 += 15;
            }
            Activity activity2;
            if (i5 != 0) {
                // The main panel, hidden by initViews for the first load, is shown from now on.
                view2.setVisibility(View.VISIBLE);
                activity2 = S11_00_004_01.this;
            } else {
                activity2 = null;
                s = s1;
            }
            (Integer.parseInt(s) == 0 ? activity2.findViewById(R.id.panelFooter) : view)
                    .setVisibility(View.VISIBLE);
            // A page that failed to parse does not post the layout-height runnable.
            if (!cancelled) {
                S11_00_004_01.getScrollView(S11_00_004_01.this).post(new CommentLayoutHeightRunnable(this));
            }
        }

        private S11_00_004_01 outerActivity() {
            return S11_00_004_01.this;
        }

        final S11_00_004_01 getOuterActivity() {
            return S11_00_004_01.this;
        }
    }

    /**
     * Loads the diary record as XML into a new DiaryData, applies keyword replacement and optional
     * text transformation, and on success draws the diary, sends the view record and asks for the
     * first comment page.
     */
    private class DiaryLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {}

        @Override
        protected Boolean doInBackground(Void... unused) {
            String emptyText = "";
            int seed1;
            // The request is built with this activity; its parameters include the session, two
            // profile values and itemTitle.
            HttpRequest request = new HttpRequest(StringDecoder.decode(6,
                    (seed1 = StringDecoder.seed()) * 5 % seed1 != 0 ? StringDecoder.decode(68, "")
                    : ""), S11_00_004_01.this);
            int seed2 = StringDecoder.seed();
            int remainder = seed2 * 2 % seed2;
            int labelsState = 7;
            request.addParameter(StringDecoder.decode(6, remainder == 0 ? "" : StringDecoder.decode(7, "")),
                    SessionStore.getInstance().getSession());
            int seed3 = StringDecoder.seed();
            request.addParameter(StringDecoder.decode(1, seed3 * 5 % seed3 != 0 ? StringDecoder.decode(47, "") : ""),
                    getAccountInfo(S11_00_004_01.this).getTypeY2());
            int seed4 = StringDecoder.seed();
            request.addParameter(StringDecoder.decode(104, seed4 * 2 % seed4 != 0 ? StringDecoder.decode(54, "") : ""),
                    getLastId(S11_00_004_01.this));
            int seed5 = StringDecoder.seed();
            request.addParameter(StringDecoder.decode(225,
                    seed5 * 3 % seed5 == 0 ? "" : TextHelper.decode("", 95)), "");
            int seed6 = StringDecoder.seed();
            request.addParameter(StringDecoder.decode(413, seed6 * 4 % seed6 == 0 ? "" : TextHelper.decode("", 121)), "");
            int seed7 = StringDecoder.seed();
            request.addParameter(StringDecoder.decode(1591, seed7 * 2 % seed7 != 0 ? TextHelper.decode("", 27) : ""),
                    getAccountInfo(S11_00_004_01.this).getTitleC());
            String expectedResult;
            if (Integer.parseInt("0") != 0) {
                expectedResult = null;
            } else {
                request.execute();
                expectedResult = "";
            }
            // Only the expected result leads to parsing; otherwise FALSE and nothing is drawn.
            if (expectedResult.equals(request.getResult())) {
                try {
                    Document document = XmlUtil.parse(request.getBody());
                    int seed8 = StringDecoder.seed();
                    NodeList records = document.getElementsByTagName(StringDecoder.decode(6,
                            seed8 * 5 % seed8 != 0 ? StringDecoder.decode(102, "") : emptyText));
                    int skipFlag = Integer.parseInt("0");
                    String flagText = "0";
                    int index = 0;
                    String elementFlag;
                    Element element;
                    int elementState;
                    if (skipFlag != 0) {
                        elementFlag = "0";
                        element = null;
                        elementState = 13;
                    } else {
                        // Only the first matching record is read; any further records are ignored.
                        element = (Element) records.item(0);
                        elementFlag = "0";
                        elementState = 4;
                    }
                    S11_00_004_01 activity;
                    if (elementState != 0) {
                        activity = S11_00_004_01.this;
                        elementFlag = "0";
                    } else {
                        element = null;
                        activity = null;
                    }
                    // diaryData is replaced before parsing, so a failure after this point leaves a
                    // partly filled object while onPostExecute skips drawing.
                    setThreadInfo(activity, Integer.parseInt(elementFlag) != 0 ? null : new DiaryData());
                    DiaryData nameData = getDiaryData(S11_00_004_01.this);
                    int seed9 = StringDecoder.seed();
                    nameData.name = XmlUtil.getElementText(element,
                            StringDecoder.decode(49, seed9 * 2 % seed9 == 0 ? "" : TextHelper.decode("", 71)));
                    DiaryData dateData = getDiaryData(S11_00_004_01.this);
                    int seed10 = StringDecoder.seed();
                    // The diary title text passes through replaceMatches and later also through
                    // KeywordReplacer.
                    dateData.date = app.log.TextHelper.replaceMatches(XmlUtil.getElementText(element,
                            StringDecoder.decode(2301, seed10 * 5 % seed10 == 0 ? "" : TextHelper.decode("", 117))));
                    DiaryData descriptionData = getDiaryData(S11_00_004_01.this);
                    int seed11 = StringDecoder.seed();
                    String descriptionText = XmlUtil.getElementText(element,
                            StringDecoder.decode(95,
                            seed11 * 5 % seed11 != 0 ? TextHelper.decode("", 57) : ""));
                    int state;
                    DiaryLoadTask task;
                    String stateText;
                    if (Integer.parseInt("0") != 0) {
                        stateText = "0";
                        state = 6;
                        task = null;
                    } else {
                        descriptionData.description = app.log.TextHelper.replaceMatches(descriptionText);
                        task = this;
                        stateText = "0";
                        state = 5;
                    }
                    DiaryLoadTask replacerTask;
                    DiaryData keywordDateData;
                    if (state != 0) {
                        keywordDateData = getDiaryData(task.outerActivity());
                        replacerTask = this;
                        stateText = "0";
                        state = 0;
                    } else {
                        state += 15;
                        replacerTask = null;
                        keywordDateData = null;
                    }
                    KeywordReplacer replacer;
                    DiaryLoadTask dateTask;
                    int dateState;
                    if (Integer.parseInt(stateText) != 0) {
                        dateState = state + 7;
                        replacer = null;
                        dateTask = null;
                    } else {
                        replacer = KeywordReplacer.getInstance(replacerTask.outerActivity());
                        dateState = state + 3;
                        dateTask = this;
                        stateText = "0";
                    }
                    int imagesState = 11;
                    String rawDate;
                    if (dateState != 0) {
                        rawDate = getDiaryData(dateTask.outerActivity()).date;
                        stateText = "0";
                        dateState = 0;
                    } else {
                        dateState += 11;
                        rawDate = null;
                    }
                    int descriptionState;
                    DiaryLoadTask descriptionTask;
                    if (Integer.parseInt(stateText) != 0) {
                        descriptionState = dateState + 7;
                        descriptionTask = null;
                    } else {
                        // Keyword replacement is applied to the date field first and to the
                        // description below.
                        keywordDateData.date = replacer.replaceKeywords(rawDate);
                        descriptionState = dateState + 8;
                        descriptionTask = this;
                        stateText = "0";
                    }
                    DiaryData keywordDescriptionData;
                    DiaryLoadTask secondReplacerTask;
                    if (descriptionState != 0) {
                        keywordDescriptionData = getDiaryData(descriptionTask.outerActivity());
                        secondReplacerTask = this;
                        stateText = "0";
                        descriptionState = 0;
                    } else {
                        descriptionState += 9;
                        keywordDescriptionData = null;
                        secondReplacerTask = null;
                    }
                    int sourceState;
                    KeywordReplacer secondReplacer;
                    DiaryLoadTask sourceTask;
                    if (Integer.parseInt(stateText) != 0) {
                        sourceState = descriptionState + 4;
                        secondReplacer = null;
                        sourceTask = null;
                    } else {
                        secondReplacer = KeywordReplacer.getInstance(secondReplacerTask.outerActivity());
                        sourceState = descriptionState + 14;
                        sourceTask = this;
                    }
                    keywordDescriptionData.description = secondReplacer.replaceKeywords(
                            sourceState != 0 ? getDiaryData(sourceTask.outerActivity()).description : null);
                    // Non-premium users always get both texts transformed; premium users only when
                    // the profile value matches.
                    if (!SessionStore.loadPremium() || "".equals(getAccountInfo(S11_00_004_01.this).getTypeR2())) {
                        S11_00_004_01 owner = S11_00_004_01.this;
                        DiaryData transformDateData;
                        S11_00_004_01 transformerOwner;
                        String transformText;
                        int transformState;
                        if (Integer.parseInt("0") != 0) {
                            transformText = "0";
                            transformDateData = null;
                            transformerOwner = null;
                            transformState = 5;
                        } else {
                            transformDateData = getDiaryData(owner);
                            transformerOwner = S11_00_004_01.this;
                            transformText = "0";
                            transformState = 2;
                        }
                        TextTransformer transformer;
                        S11_00_004_01 dateOwner;
                        if (transformState != 0) {
                            transformer = TextTransformer.getInstance(transformerOwner);
                            dateOwner = S11_00_004_01.this;
                            transformText = "0";
                            transformState = 0;
                        } else {
                            transformState += 12;
                            transformer = null;
                            dateOwner = null;
                        }
                        String transformedDate;
                        if (Integer.parseInt(transformText) != 0) {
                            transformState += 4;
                            transformedDate = null;
                        } else {
                            transformedDate = transformer.applyAllReplacements(getDiaryData(dateOwner).date);
                            transformState += 5;
                            transformText = "0";
                        }
                        S11_00_004_01 descriptionOwner;
                        if (transformState != 0) {
                            transformDateData.date = transformedDate;
                            descriptionOwner = S11_00_004_01.this;
                            transformText = "0";
                            transformState = 0;
                        } else {
                            transformState += 12;
                            descriptionOwner = null;
                        }
                        DiaryData transformDescriptionData;
                        S11_00_004_01 secondTransformerOwner;
                        if (Integer.parseInt(transformText) != 0) {
                            transformState += 8;
                            transformDescriptionData = null;
                            secondTransformerOwner = null;
                        } else {
                            transformDescriptionData = getDiaryData(descriptionOwner);
                            secondTransformerOwner = S11_00_004_01.this;
                            transformState += 4;
                        }
                        TextTransformer secondTransformer;
                        S11_00_004_01 sourceOwner;
                        if (transformState != 0) {
                            secondTransformer = TextTransformer.getInstance(secondTransformerOwner);
                            sourceOwner = S11_00_004_01.this;
                        } else {
                            secondTransformer = null;
                            sourceOwner = null;
                        }
                        transformDescriptionData.description = secondTransformer.applyAllReplacements(getDiaryData(sourceOwner).description);
                    }
                    S11_00_004_01 labelsOwner = S11_00_004_01.this;
                    DiaryData labelsData;
                    String[] newLabels;
                    if (Integer.parseInt("0") != 0) {
                        labelsData = null;
                        newLabels = null;
                    } else {
                        labelsData = getDiaryData(labelsOwner);
                        // Labels and images each get three slots, so the loop below and bindDiary
                        // can index 0 to 2.
                        newLabels = new String[3];
                        labelsState = 8;
                    }
                    S11_00_004_01 firstLabelOwner;
                    if (labelsState != 0) {
                        labelsData.labels = newLabels;
                        firstLabelOwner = S11_00_004_01.this;
                    } else {
                        firstLabelOwner = null;
                    }
                    String[] firstLabels = getDiaryData(firstLabelOwner).labels;
                    int seed12 = StringDecoder.seed();
                    String firstLabel = XmlUtil.getElementText(element,
                            StringDecoder.decode(53, seed12 * 3 % seed12 == 0 ? "" : TextHelper.decode("", 52)));
                    S11_00_004_01 secondLabelOwner;
                    if (Integer.parseInt("0") != 0) {
                        secondLabelOwner = null;
                    } else {
                        firstLabels[0] = firstLabel;
                        secondLabelOwner = S11_00_004_01.this;
                    }
                    String[] secondLabels = getDiaryData(secondLabelOwner).labels;
                    int seed13 = StringDecoder.seed();
                    String secondLabel = XmlUtil.getElementText(element,
                            StringDecoder.decode(-26,
                            seed13 * 5 % seed13 == 0 ? ""
                            : StringDecoder.decode(69,
                            "")));
                    S11_00_004_01 thirdLabelOwner;
                    if (Integer.parseInt("0") != 0) {
                        thirdLabelOwner = null;
                    } else {
                        secondLabels[1] = secondLabel;
                        thirdLabelOwner = S11_00_004_01.this;
                    }
                    String[] thirdLabels = getDiaryData(thirdLabelOwner).labels;
                    int seed14 = StringDecoder.seed();
                    String thirdLabel = XmlUtil.getElementText(element,
                            StringDecoder.decode(-73, seed14 * 3 % seed14 != 0 ? StringDecoder.decode(14, "") : ""));
                    S11_00_004_01 imagesOwner;
                    if (Integer.parseInt("0") != 0) {
                        flagText = "0";
                        imagesOwner = null;
                    } else {
                        thirdLabels[2] = thirdLabel;
                        imagesOwner = S11_00_004_01.this;
                        imagesState = 13;
                    }
                    DiaryData imagesData;
                    String[] newImages;
                    if (imagesState != 0) {
                        imagesData = getDiaryData(imagesOwner);
                        // The images array is filled in the same slot order as labels.
                        newImages = new String[3];
                        flagText = "0";
                    } else {
                        imagesData = null;
                        newImages = null;
                    }
                    S11_00_004_01 firstImageOwner;
                    if (Integer.parseInt(flagText) != 0) {
                        firstImageOwner = null;
                    } else {
                        imagesData.images = newImages;
                        firstImageOwner = S11_00_004_01.this;
                    }
                    String[] firstImages = getDiaryData(firstImageOwner).images;
                    int seed15 = StringDecoder.seed();
                    String firstImage = XmlUtil.getElementText(element,
                            StringDecoder.decode(4,
                            seed15 * 3 % seed15 == 0 ? ""
                            : TextHelper.decode("", 46)));
                    S11_00_004_01 secondImageOwner;
                    if (Integer.parseInt("0") != 0) {
                        secondImageOwner = null;
                    } else {
                        firstImages[0] = firstImage;
                        secondImageOwner = S11_00_004_01.this;
                    }
                    String[] secondImages = getDiaryData(secondImageOwner).images;
                    int seed16 = StringDecoder.seed();
                    String secondImage = XmlUtil.getElementText(element,
                            StringDecoder.decode(1677, seed16 * 4 % seed16 == 0 ? "" : TextHelper.decode("", 98)));
                    S11_00_004_01 thirdImageOwner;
                    if (Integer.parseInt("0") != 0) {
                        thirdImageOwner = null;
                    } else {
                        secondImages[1] = secondImage;
                        thirdImageOwner = S11_00_004_01.this;
                    }
                    String[] thirdImages = getDiaryData(thirdImageOwner).images;
                    int seed17 = StringDecoder.seed();
                    thirdImages[2] = XmlUtil.getElementText(element,
                            StringDecoder.decode(5,
                            seed17 * 4 % seed17 == 0 ? "" : StringDecoder.decode(118, "")));
                    // The three entry values are appended in slot order to the list created with
                    // the new DiaryData.
                    ArrayList<String> firstEntries = getDiaryData(S11_00_004_01.this).entries;
                    int seed18 = StringDecoder.seed();
                    String firstEntry = XmlUtil.getElementText(element,
                            StringDecoder.decode(351, seed18 * 5 % seed18 == 0 ? "" : TextHelper.decode("", 24)));
                    DiaryLoadTask secondEntryTask;
                    if (Integer.parseInt("0") != 0) {
                        secondEntryTask = null;
                    } else {
                        firstEntries.add(firstEntry);
                        secondEntryTask = this;
                    }
                    ArrayList<String> secondEntries = getDiaryData(secondEntryTask.outerActivity()).entries;
                    int seed19 = StringDecoder.seed();
                    String secondEntry = XmlUtil.getElementText(element,
                            StringDecoder.decode(3,
                            seed19 * 5 % seed19 != 0
                            ? StringDecoder.decode(40,
                            "")
                            : ""));
                    DiaryLoadTask thirdEntryTask;
                    if (Integer.parseInt("0") != 0) {
                        thirdEntryTask = null;
                    } else {
                        secondEntries.add(secondEntry);
                        thirdEntryTask = this;
                    }
                    ArrayList<String> thirdEntries = getDiaryData(thirdEntryTask.outerActivity()).entries;
                    int seed20 = StringDecoder.seed();
                    thirdEntries.add(XmlUtil.getElementText(element,
                            StringDecoder.decode(925, seed20 * 3 % seed20 == 0 ? "" : StringDecoder.decode(42, ""))));
                    int count = 0;
                    // Counts slots with a non-empty label and a matching images flag. For example
                    // slot 0 with both, slot 1 with an empty label and slot 2 with a label but
                    // another flag give 1.
                    for (; index < getDiaryData(S11_00_004_01.this).entries.size(); index++) {
                        if (!TextUtils.isEmpty(getDiaryData(S11_00_004_01.this).labels[index]) && ""
                                .equals((Integer.parseInt("0") != 0 ? null : getDiaryData(S11_00_004_01.this)).images[index])) {
                            count++;
                        }
                    }
                    S11_00_004_01 countOwner = S11_00_004_01.this;
                    if (Integer.parseInt("0") == 0) {
                        // The count is stored as currentPage, which bindDiary shows as the image
                        // count.
                        getDiaryData(countOwner).currentPage = count;
                    }
                    DiaryData markData = getDiaryData(S11_00_004_01.this);
                    int seed21 = StringDecoder.seed();
                    markData.mark = XmlUtil.getElementText(element,
                            StringDecoder.decode(24,
                            seed21 * 3 % seed21 != 0 ? StringDecoder.decode(53, "") : ""));
                    DiaryData summaryData = getDiaryData(S11_00_004_01.this);
                    int seed22 = StringDecoder.seed();
                    summaryData.summary = XmlUtil.getElementText(element,
                            StringDecoder.decode(49,
                            seed22 * 5 % seed22 == 0 ? "" : StringDecoder.decode(71, "")));
                    DiaryData subtitleData = getDiaryData(S11_00_004_01.this);
                    int seed23 = StringDecoder.seed();
                    subtitleData.subtitle = XmlUtil.getElementText(element,
                            StringDecoder.decode(42,
                            seed23 * 3 % seed23 != 0 ? TextHelper.decode("", 110) : ""));
                    DiaryData noteData = getDiaryData(S11_00_004_01.this);
                    int seed24 = StringDecoder.seed();
                    noteData.note = XmlUtil.getElementText(element,
                            StringDecoder.decode(363, seed24 * 2 % seed24 != 0 ? TextHelper.decode("", 5) : ""));
                    DiaryData primaryData = getDiaryData(S11_00_004_01.this);
                    int seed25 = StringDecoder.seed();
                    // A non-numeric comment count throws and the task returns FALSE.
                    primaryData.primaryValue = Integer.parseInt(XmlUtil.getElementText(element,
                            StringDecoder.decode(1845,
                            seed25 * 2 % seed25 == 0 ? "" : StringDecoder.decode(13, ""))));
                    DiaryData secondaryData = getDiaryData(S11_00_004_01.this);
                    int seed26 = StringDecoder.seed();
                    // A non-numeric view count throws the same way.
                    secondaryData.secondaryValue = Integer.parseInt(XmlUtil.getElementText(element,
                            StringDecoder.decode(4,
                            seed26 * 2 % seed26 != 0 ? StringDecoder.decode(78, "")
                            : "")));
                    DiaryData formattedDateData = getDiaryData(S11_00_004_01.this);
                    int seed27 = StringDecoder.seed();
                    formattedDateData.formattedDate = XmlUtil.getElementText(element,
                            StringDecoder.decode(47,
                            seed27 * 2 % seed27 != 0
                            ? StringDecoder.decode(59,
                            "")
                            : ""));
                    DiaryData extraInfoData = getDiaryData(S11_00_004_01.this);
                    int seed28 = StringDecoder.seed();
                    extraInfoData.extraInfo = XmlUtil.getElementText(element,
                            StringDecoder.decode(5,
                            seed28 * 4 % seed28 == 0 ? ""
                            : StringDecoder.decode(109, "")));
                    DiaryData referenceData = getDiaryData(S11_00_004_01.this);
                    int seed29 = StringDecoder.seed();
                    referenceData.reference = XmlUtil.getElementText(element,
                            StringDecoder.decode(46, seed29 * 5 % seed29 != 0 ? StringDecoder.decode(119, "") : ""));
                    int seed30;
                    // The formatted date read above is replaced by this parsed and reformatted
                    // date; a date that does not fit the pattern throws ParseException.
                    DateFormat format = new SimpleDateFormat(StringDecoder.decode(3,
                            (seed30 = StringDecoder.seed()) * 5 % seed30 != 0
                            ? StringDecoder.decode(64, "")
                            : ""));
                    int seed31 = StringDecoder.seed();
                    Date date = format.parse(XmlUtil.getElementText(element,
                            StringDecoder.decode(4, seed31 * 5 % seed31 != 0 ? TextHelper.decode("", 86) : "")));
                    DiaryData dateTextData = getDiaryData(S11_00_004_01.this);
                    int seed32 = StringDecoder.seed();
                    dateTextData.formattedDate = app.log.TextHelper.formatDate(date,
                            StringDecoder.decode(8, seed32 * 3 % seed32 == 0 ? "" : StringDecoder.decode(54, "")));
                    // Reached only when every field parsed; any earlier exception skips drawing.
                    return Boolean.TRUE;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // On success: redraw the diary, send the one-time view record, then ask for the first
            // comment page.
            if (success) {
                S11_00_004_01 activity = S11_00_004_01.this;
                if (Integer.parseInt("0") == 0) {
                    invokeDeleteTask(activity);
                    activity = S11_00_004_01.this;
                }
                invokeLoadComments(activity);
                // requestItemList starts the first page unless paging is switched off or the
                // previous page was empty.
                invokeRefreshTask(S11_00_004_01.this);
            }
            // Runs for both results, closing the loading indicator of this load.
            S11_00_004_01.this.hideLoading();
            // Clears detailTask; diaryLoadTask keeps its reference, and startDiaryBodyLoad does
            // not check it.
            setRefreshTask(S11_00_004_01.this, null);
        }

        private S11_00_004_01 outerActivity() {
            return S11_00_004_01.this;
        }
    }
    private VerifyTask deleteTask;
    PointF touchPoint = new PointF();

	// Static accessors the nested tasks and listeners call (the decompiler's synthetic accessors).
	private String ownerId;
	/**
	 * Number of consecutive empty comment pages; any value above zero stops requestItemList until
	 * startSaveTask resets it.
	 */
	private int emptyCount = 0;

	/**
	 * Returns diaryDate, which DetailLoadTask sends with its request.
	 */
	static String getRequestKey(S11_00_004_01 activity) {
		return activity.diaryDate;
	}

	/**
	 * Returns itemTitle; VerifyTask, CheckTask and DiaryLoadTask send it.
	 */
	static String getLastId(S11_00_004_01 activity) {
		return activity.itemTitle;
	}

	static String getCurrentId(S11_00_004_01 activity) {
		return activity.itemTitle;
	}

	static String getThreadId(S11_00_004_01 activity) {
		return activity.itemTitle;
	}

	/**
	 * Returns diaryId, the cursor value CommentLoadTask sends and compares.
	 */
	static String getCursorKey(S11_00_004_01 activity) {
		return activity.diaryId;
	}

	static DiaryData getDiaryData(S11_00_004_01 activity) {
		return activity.diaryData;
	}

	/**
	 * Returns the same diaryData object; SendTextTask changes its comment-count delta through it.
	 */
	static DiaryData getPageState(S11_00_004_01 activity) {
		return activity.diaryData;
	}

	static ArrayList<AgendaItem> getComments(S11_00_004_01 activity) {
		return activity.comments;
	}

	static RecordData getProfile(S11_00_004_01 activity) {
		return activity.accountInfo;
	}

	static RecordData getRecordData(S11_00_004_01 activity) {
		return activity.accountInfo;
	}

	static ImageView getLikeButton(S11_00_004_01 activity) {
		return activity.favoriteButton;
	}

	static EditText getInputField(S11_00_004_01 activity) {
		return activity.commentEditText;
	}

	static LinearLayout getListContainer(S11_00_004_01 activity) {
		return activity.commentContainer;
	}

	/**
	 * Returns canLoadMore.
	 */
	static boolean getActive(S11_00_004_01 activity) {
		return activity.canLoadMore;
	}

	/**
	 * Returns isRefreshing2.
	 */
	static boolean getTouching(S11_00_004_01 activity) {
		return activity.isRefreshing2;
	}

	static String getOwnerId(S11_00_004_01 activity) {
		return activity.ownerId;
	}

	static void setOwnerId(S11_00_004_01 activity, String id) {
		activity.ownerId = id;
	}

	static void setOwnerMatched(S11_00_004_01 activity, boolean matched) {
		activity.ownerMatched = matched;
	}

	/**
	 * Returns ownerMatched, which picks a 30-row step instead of the received row count.
	 */
	static boolean isFullPageStep(S11_00_004_01 activity) {
		return activity.ownerMatched;
	}

	static int getEmptyCount(S11_00_004_01 activity) {
		return activity.emptyCount;
	}

	static void setEmptyCount(S11_00_004_01 activity, int count) {
		activity.emptyCount = count;
	}

	/**
	 * Returns mFirstLoad, true until the first comment page has posted its scroll-to-top runnable.
	 */
	static boolean isScrollToTopPending(S11_00_004_01 activity) {
		return activity.mFirstLoad;
	}

	static void setScrollToTopPending(S11_00_004_01 activity, boolean pending) {
		activity.mFirstLoad = pending;
	}

	/**
	 * Writes selectedIndex, the comment offset.
	 */
	static void setOffset(S11_00_004_01 activity, int offset) {
		activity.selectedIndex = offset;
	}

	/**
	 * Writes pageNumber.
	 */
	static void setPage(S11_00_004_01 activity, int page) {
		activity.pageNumber = page;
	}

	static void setDetailLoadTask(S11_00_004_01 activity, DetailLoadTask task) {
		activity.detailTask = task;
	}

	static void setLoadTask(S11_00_004_01 activity, CommentLoadTask task) {
		activity.itemListTask = task;
	}

	static void setSendTask(S11_00_004_01 activity, SendTextTask task) {
		activity.commentPostTask = task;
	}

	/**
	 * Starts DiaryLoadTask through startDiaryBodyLoad.
	 */
	static void invokeUpdateView(S11_00_004_01 activity) {
		activity.startDiaryBodyLoad();
	}

	/**
	 * Starts CommentLoadTask unless one is already running.
	 */
	static void reloadList(S11_00_004_01 activity) {
		activity.startItemList();
	}

	/**
	 * Hides the first row's divider or the header line.
	 */
	static void refreshCommentList(S11_00_004_01 activity) {
		activity.hideFirstDivider();
	}

	// Closes the soft keyboard that the comment field opened.
	static void hideKeyboard(S11_00_004_01 activity) {
		InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		// A null manager means the keyboard cannot be hidden, so the call is skipped.
		if (manager != null) {
			manager.hideSoftInputFromWindow(activity.commentEditText.getWindowToken(), 0);
		}
	}

	/** 日記の持ち主のプロフィールを読み込む(読み込み後に日記本文を読む) */
	private void startDiaryLoad() {
		// Skips when a profile load is already running; detailTask is cleared when the task
		// finishes.
		if (detailTask == null) {
			DetailLoadTask task = detailTask = new DetailLoadTask();
			try {
				// If execute throws, the exception is dropped and detailTask stays set, so later
				// calls skip.
				task.execute(new Void[0]);
			} catch (Exception e) {}
		}
	}

	/** 日記本文を読み込む */
	private void startDiaryBodyLoad() {
		// Starts a new diary load on every call, even while another one runs.
		DiaryLoadTask task = diaryLoadTask = new DiaryLoadTask();
		try {
			task.execute(new Void[0]);
		} catch (Exception e) {}
	}

	/** コメント一覧を読み込む */
	private void startItemList() {
		// One list load at a time: the footer view and offset are shared, so a second task would
		// attach the footer twice.
		if (itemListTask == null) {
			CommentLoadTask task = itemListTask = new CommentLoadTask();
			try {
				task.execute(new Void[0]);
			} catch (Exception e) {}
		}
	}

	/** 続きのコメントを読み込む(前回の読込が空なら読まない) */
	private void requestItemList() {
		// Stops paging while canLoadMore is false or the last page came back empty.
		if (!canLoadMore || emptyCount > 0) {
			return;
		}
		startItemList();
	}

	/**
	 * Clears the drag flag before asking for a page, so onScrollToBottom does not ask again right
	 * after.
	 */
	private void startFooterLoad() {
		isRefreshing = false;
		requestItemList();
	}

	/** 日記を見たことを送る */
	private void startCheck() {
		// checkTask3 is never cleared, so the view record is sent once per screen instance.
		if (checkTask3 == null) {
			RequestTask task = checkTask3 = new RequestTask();
			try {
				task.execute(new Void[0]);
			} catch (Exception e) {}
		}
	}

	/** いいねを送る */
	private void startNavigation() {
		// mCheckTask is never cleared, so this starts at most one like request per screen
		// instance.
		if (mCheckTask == null) {
			CheckTask task = mCheckTask = new CheckTask();
			try {
				task.execute(new Void[0]);
			} catch (Exception e) {}
		}
	}

	/** コメントを削除する */
	private void startItemDetail(Comment comment, View view) {
		// One delete at a time; VerifyTask clears itemDetailTask when it finishes.
		if (itemDetailTask == null) {
			VerifyTask task = itemDetailTask = new VerifyTask(comment, view);
			try {
				task.execute(new Void[0]);
			} catch (Exception e) {}
		}
	}

	/** コメントを送る */
	private void sendComment() {
		// One send at a time; SendTextTask clears commentPostTask when it finishes.
		if (commentPostTask == null) {
			SendTextTask task = commentPostTask = new SendTextTask();
			try {
				task.execute(new Void[0]);
			} catch (Exception e) {}
		}
	}

	// Before the list is read again in the other order, the running read stops so the new one can start.
	private void startSaveTask() {
		// The running load is asked to cancel and forgotten, so startItemList can start a new one
		// right away.
		if (itemListTask != null) {
			itemListTask.setCancelled(true);
			itemListTask = null;
		}
		// Resets the empty-page count so requestItemList works again after a re-order.
		emptyCount = 0;
	}

	/** 地域などの名称を読み込んで表示する */
	private void loadTextField(String value, TextView view) {
		// Each call starts its own CachedTextLoader; nothing stops several from writing the same
		// view.
		AsyncTaskRunner task = new CachedTextLoader(value, view);
		try {
			task.execute(new Void[0]);
		} catch (Exception e) {}
	}

	// Shows the catalog label of a profile value, or "not set" when the member left it empty.
	private void loadCatalogText(String value, TextView view) {
		// An empty or null value shows the "not set" text at once without a catalog lookup.
		if (TextUtils.isEmpty(value)) {
			view.setText(R.string.title_profile_not_set);
			return;
		}
		// The category key passed to TextLoader is the empty string for every field.
		AsyncTaskRunner task = new TextLoader("", value, view);
		try {
			task.execute(new Void[0]);
		} catch (Exception e) {}
	}

	/**
	 * 最上部の「コメント」のタイトルのラインを非表示に
	 */
	private void hideFirstDivider() {
		// When rows exist, the divider inside the first row is hidden; with no rows, the comment
		// header line is hidden instead.
		View first = commentContainer.getChildAt(0);
		View line = first != null ? first.findViewById(R.id.divider) : findViewById(R.id.layout_comment_heder);
		if (line != null) {
			line.setVisibility(View.GONE);
		}
	}

	// Fills the diary owner's header (name, age, area, city, job, looks) from the loaded profile.
	private void bindProfile() {
		// record is kept for the onClick handlers that open profile, message, neighbour and
		// support screens.
		record = accountInfo;
		((TextView) findViewById(R.id.textTitle)).setText(accountInfo.getName());
		if ("".equals(accountInfo.getGender())) {
			// The age colour follows the owner's gender value: blue for the matching value, pink
			// otherwise.
			ageText.setTextColor(ColorCompat.getColor(this, R.color.blue_diary_title));
		} else {
			ageText.setTextColor(ColorCompat.getColor(this, R.color.pink_list_woman_sex));
		}
		ageText.setText(accountInfo.getAge());
		// The nickname view (bound to text_pref) gets the catalog label for the profile summary,
		// loaded asynchronously.
		loadTextField(accountInfo.getSummary(), nicknameView);
		// City, company and looks go through TextLoader, which shows "not set" for empty values.
		loadCatalogText(accountInfo.getCity(), cityText);
		loadCatalogText(accountInfo.getCompany(), jobText);
		loadCatalogText(accountInfo.getLooks(), looksText);
	}

	// Fills the diary's views (date, title, body, counts, images, prev/next) from the loaded diary.
	private void bindDiary() {
		createDateText.setText(diaryData.formattedDate);
		dateView.setText(diaryData.date);
		bodyText.setText(diaryData.description);
		// Shows the server count plus local changes. With primaryValue 4, one post gives 5;
		// deleting two after that gives 3.
		int commentCount = diaryData.primaryValue + diaryData.pageHeight;
		// INVISIBLE keeps the row's space when there is neither a comment count nor an image
		// count.
		badgeRow.setVisibility(commentCount > 0 || diaryData.currentPage > 0 ? View.VISIBLE : View.INVISIBLE);
		if (diaryData.currentPage > 0) {
			imageCountText.setVisibility(View.VISIBLE);
			imageCountText.setText(String.valueOf(diaryData.currentPage));
		} else {
			imageCountText.setVisibility(View.GONE);
		}
		// The loop is bounded by both arrays, and both hold three slots.
		for (int i = 0; i < thumbButtons.length && i < diaryData.labels.length; i++) {
			// Uses the same rule as the image count in DiaryLoadTask, so the count shown equals
			// the number of visible thumbnails.
			if (!TextUtils.isEmpty(diaryData.labels[i]) && "".equals(diaryData.images[i])) {
				thumbButtons[i].setVisibility(View.VISIBLE);
				imageLoader.displayImage(diaryData.labels[i], thumbButtons[i], R.drawable._09_03_ic_content_0299);
			} else {
				thumbButtons[i].setVisibility(View.GONE);
			}
		}
		if (commentCount > 0) {
			commentCountText.setVisibility(View.VISIBLE);
			commentCountText.setText(String.valueOf(commentCount));
		} else {
			commentCountText.setVisibility(View.GONE);
		}
		// The view count is shown even when it is zero.
		countView.setText(String.valueOf(diaryData.secondaryValue));
		// Empty or null note hides the previous button, so it cannot open a screen without a
		// target.
		findViewById(R.id.button_footer_diaryprev).setVisibility(TextUtils.isEmpty(diaryData.note) ? View.GONE : View.VISIBLE);
		// Empty or null last hides the next button in the same way.
		findViewById(R.id.button_footer_diarynext).setVisibility(TextUtils.isEmpty(diaryData.last) ? View.GONE : View.VISIBLE);
	}

	/**
	 * Shows the generic HTTP error text through the inherited showError(String).
	 */
	public void showError() {
		showError(getString(R.string.message_error_http_ng));
	}
}
