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
import model.ProfileEntry;
import app.data.SessionStore;
import app.log.TextHelper2;

public class S11_00_004_01 extends BaseActivity2
        implements CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {

    class Comment {
        String name;
        String commentId;
        String title;
        String prefecture;
        String userId;
        String diaryId;
        String imageUrl;
        String body;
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

        private Comment() {}
    }

    private class DiaryData {
        String title;
        String body;
        String date;
        String[] labels;
        String createdAt;
        String name;
        String messageStatus;
        String description;
        int currentPage;
        int pageCount;
        int pageHeight;
        String category;
        String note;
        String mark;
        String[] images;
        ArrayList<String> commentIds = new ArrayList<>();
    }

    private CustomScrollView scrollView;
    private LinearLayout commentContainer;
    private DiaryData diaryData;
    private ProfileEntry accountInfo;
    private ArrayList<AgendaItem> comments = new ArrayList<>();
    private ImageView headerImage;
    private TextView countText;
    private EditText commentEditText;
    private String pendingText;
    private String diaryId;
    private String diaryDate;
    private int selectedIndex = 0;
    private View commentFooterView;
    private boolean firstLoad = true;
    private boolean isLoading = false;
    private boolean busy = false;
    boolean isRefreshing = false;
    private ImageLoader imageLoader;
    private boolean canLoadMore = true;
    private int pageNumber = 0;
    private boolean isRefreshing2 = false;
    private DetailLoadTask detailTask;
    private DiaryLoadTask checkTask;
    private CommentLoadTask itemListTask;
    private SaveTask postTask;
    private CheckTask checkTask2;
    private VerifyTask itemDetailTask;

    private void refreshHeader() {
        this.countText.setVisibility(View.GONE);
        if (!this.comments.isEmpty()) {

            if (Integer.parseInt("0") == 0) {
                this.countText.setVisibility(View.VISIBLE);
            }

            this.countText.setText("" + this.comments.size());
            // Show the image of the first matching item in the header.
            for (int index = 0; index < this.comments.size(); index++) {
                AgendaItem item = this.comments.get(index);

                if ("".equals(item.getMainFlag())) {
                    this.imageLoader.displayImage(item.getImageUrl(), this.headerImage, R.drawable._09_03_ic_content_0299);
                    break;
                }
            }
        } else {
            if (Integer.parseInt("0") == 0) {
                this.countText.setVisibility(View.INVISIBLE);
            }
            if ("".equals(this.accountInfo.getGender())) {
                this.headerImage.setImageResource(R.drawable._08_bt_content_2185);
            } else {
                this.headerImage.setImageResource(R.drawable._08_bt_content_2186);
            }
        }

        if ("".equals(this.accountInfo.getOnlineStatus())) {
            this.findViewById(R.id.image_icononline).setVisibility(View.VISIBLE);
        } else {
            this.findViewById(R.id.image_icononline).setVisibility(View.GONE);
        }
    }

    static boolean isReplyPosted(S11_00_004_01 activity) {
        return activity.isLoading;
    }

    static LinearLayout getCommentContainer(S11_00_004_01 activity) {
        return activity.commentContainer;
    }

    static String getReplyText(S11_00_004_01 activity) {
        return activity.diaryDate;
    }

    static int getSelectedIndex(S11_00_004_01 activity) {
        return activity.selectedIndex;
    }

    static String getThreadTitle(S11_00_004_01 activity) {
        return activity.diaryId;
    }

    static ProfileEntry getAccountInfo(S11_00_004_01 activity) {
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

    static String getUserName(S11_00_004_01 activity) {
        return activity.pendingText;
    }

    static void setEnabled(S11_00_004_01 activity, boolean enabled) {
        activity.canLoadMore = enabled;
    }

    static void setScrollLoading(S11_00_004_01 activity, boolean loading) {
        activity.isRefreshing2 = loading;
    }

    static void setPostTask(S11_00_004_01 activity, SaveTask pendingTask) {
        activity.postTask = pendingTask;
    }

    static void setThreadInfo(S11_00_004_01 activity, DiaryData detail) {
        activity.diaryData = detail;
    }

    static void setRefreshTask(S11_00_004_01 activity, DetailLoadTask detailTask) {
        activity.detailTask = detailTask;
    }

    static void setLoadCommentsTask(S11_00_004_01 activity, CommentLoadTask activeTask) {
        activity.itemListTask = activeTask;
    }

    static void setCheckTask(S11_00_004_01 activity, DiaryLoadTask checkTask) {
        activity.checkTask = checkTask;
    }

    static void setLoaded(S11_00_004_01 activity, boolean loaded) {
        activity.firstLoad = loaded;
    }

    static void setReplyPosted(S11_00_004_01 activity, boolean posted) {
        activity.isLoading = posted;
    }

    static void setLoading(S11_00_004_01 activity, boolean loading) {
        activity.busy = loading;
    }

    static void setSelectedIndex(S11_00_004_01 activity, int index) {
        activity.selectedIndex = index;
    }

    static void setAccountInfo(S11_00_004_01 activity, ProfileEntry entry) {
        activity.accountInfo = entry;
    }

    static void setReportTask(S11_00_004_01 activity, VerifyTask refreshTask) {
        activity.itemDetailTask = refreshTask;
    }

    static void setDeleteTask(S11_00_004_01 activity, CheckTask deleteTask) {
        activity.checkTask2 = deleteTask;
    }

    static void setPageNumber(S11_00_004_01 activity, int number) {
        activity.pageNumber = number;
    }

    static void setUserName(S11_00_004_01 activity, String userName) {
        activity.pendingText = userName;
    }

    static void addComment(S11_00_004_01 activity, Comment c) {
        activity.addCommentItem(c);
    }

    static void invokeRefresh(S11_00_004_01 activity) {
        activity.startItemList();
    }

    static void invokeCheck(S11_00_004_01 activity) {
        activity.startFooterLoad();
    }

    static void invokeLoadComments(S11_00_004_01 activity) {
        activity.startCheck();
    }

    static void invokeItemAction(S11_00_004_01 activity, Comment comment, View view) {
        activity.startItemDetail(comment, view);
    }

    static void invokeRefreshTask(S11_00_004_01 activity) {
        activity.requestItemList();
    }

    static void invokeReportTask(S11_00_004_01 activity) {
        activity.hideFirstDivider();
    }

    static void invokeDeleteTask(S11_00_004_01 activity) {
        activity.bindDiary();
    }

    static void invokePostTask(S11_00_004_01 activity) {
        activity.bindProfile();
    }

    static void invokeRefreshHeader(S11_00_004_01 activity) {
        activity.refreshHeader();
    }

    private void addCommentItem(Comment comment) {
        LayoutInflater inflater = LayoutInflater.from(this);

        final View listItem = inflater.inflate(Integer.parseInt("0") != 0 ? 1 : R.layout.item_list_aite_diarycomment, null);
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

        textView.setText(String.valueOf(comment.number));
        textView2.setText(comment.date);

        imageLoader.displayImage(comment.thumbnailUrl, imageView, R.drawable._09_03_ic_content_0299);

        listItem.findViewById(R.id.layout_profile).setOnClickListener(new ItemClickListener(this, comment));

        textView3.setCompoundDrawablesWithIntrinsicBounds("".equals(comment.gender) ? ColorCompat.getDrawable(this, R.drawable.common_ic_content_1124) : ColorCompat.getDrawable(this, R.drawable.common_ic_content_1123), null, null, null);
        textView6.setText(TextHelper2.unwrapMarker(comment.age));
        loadTextField(comment.prefecture, textView7);
        textView3.setText(comment.name);
        if (Integer.parseInt("0") == 0) {
            textView4.setText(comment.body);
        }

        if (!TextUtils.isEmpty(comment.replyId)) {
            textView5.setVisibility(View.VISIBLE);
            int key = TextHelper.seed();
            String replyPrefix = TextHelper.decode(key * 3 % key != 0 ? TextHelper.decode("", 6) : "", 4);
            int key2 = TextHelper.seed();
            textView5.setText(replyPrefix + comment.replyNumber + " " + comment.replyName
                    + TextHelper.decode(key2 * 5 % key2 == 0 ? "" : StringDecoder.decode(114, ""), 5));
        } else {
            textView5.setVisibility(View.GONE);
        }

        if (comment.userId.equals(SessionStore.getInstance().getUserId())) {
            listItem.findViewById(R.id.button_message).setVisibility(View.GONE);
        } else {
            if ("".equals(this.diaryData.messageStatus)) {
                listItem.findViewById(R.id.button_message).setVisibility(View.VISIBLE);
            } else {
                listItem.findViewById(R.id.button_message).setVisibility(View.GONE);
            }
            listItem.findViewById(R.id.button_message).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(S11_00_004_01.this, S09_05_ReturnCommentActivity.class);
                    int key = TextHelper.seed();
                    intent.putExtra(TextHelper.decode(key * 2 % key == 0 ? "" : StringDecoder.decode(77, ""), 333), comment.gender);
                    key = TextHelper.seed();
                    intent.putExtra(TextHelper.decode(key * 3 % key == 0 ? "" : TextHelper.decode("", 105), 945), comment.commentId);
                    key = TextHelper.seed();
                    intent.putExtra(TextHelper.decode(key * 3 % key != 0 ? TextHelper.decode("", 103) : "", 3), comment.userId);
                    key = TextHelper.seed();
                    intent.putExtra(TextHelper.decode(key * 2 % key == 0 ? "" : TextHelper.decode("", 126), 3), comment.name);
                    key = TextHelper.seed();
                    intent.putExtra(TextHelper.decode(key * 2 % key == 0 ? "" : TextHelper.decode("", 18), 55), 1);
                    key = TextHelper.seed();
                    intent.putExtra(TextHelper.decode(key * 5 % key == 0 ? "" : TextHelper.decode("", 116), -111), comment.diaryId);
                    key = TextHelper.seed();
                    intent.putExtra(TextHelper.decode(key * 2 % key == 0 ? "" : StringDecoder.decode(111, ""), 147), comment.body);
                    key = TextHelper.seed();
                    intent.putExtra(TextHelper.decode(key * 3 % key != 0 ? StringDecoder.decode(75, "") : "", 1121), comment.imageUrl);
                    S11_00_004_01.this.startActivityForResult(intent, 101);
                    S11_00_004_01.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        }
        this.commentContainer.addView(listItem);
    }

    @Override
    public void openHomeScreen() {
        Intent intent = new Intent(this, S09_05_001_00.class);
        intent.setFlags(335544320);
        int key = StringDecoder.seed();
        intent.putExtra(StringDecoder.decode(3, key * 3 % key == 0 ? "" : StringDecoder.decode(35, "")), true);
        startActivity(intent);
    }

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

    @Override
    public void onScrollStopped(CustomScrollView customScrollView) {
        if (this.firstLoad && !this.busy && this.accountInfo != null && this.diaryData != null && this.isRefreshing) {
            requestItemList();
            this.isRefreshing = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int i, Intent intent) {
        super.onActivityResult(requestCode, i, intent);
        if (requestCode == 101 && i == -1) {
            this.isLoading = true;
            bindDiary();
        } else if (requestCode == 1001 && i == -1) {
            TextView textView = null;
            if (Integer.parseInt("0") != 0) {
                textView = null;
            } else {
                textView = this.commentEditText;
            }
            textView.setText("");
            this.isLoading = true;
            bindDiary();
            hideFirstDivider();
            View findViewById = findViewById(R.id.dummyView);
            findViewById.setVisibility(View.VISIBLE);
            this.commentContainer.removeAllViews();
            this.selectedIndex = 0;
            this.pageNumber = 0;
        } else {
            return;
        }
        startItemList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = getIntent();
        int key = TextHelper.seed();
        if (intent.getBooleanExtra(TextHelper.decode(key * 5 % key == 0 ? "" : StringDecoder.decode(1, ""), 675), false)) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
