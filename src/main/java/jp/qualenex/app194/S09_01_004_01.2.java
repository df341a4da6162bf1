package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

import compat.ColorCompat;
import app.data.RecordData;
import app.image.ImageLoader;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.ImageButton;

public class S09_01_004_01 extends BaseActivity2 implements CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {
    private class Article {
        String id, age, body, createDate, nextId, prevId;
        String[] imageIds, imageUrls, imageFlags;

        int viewCount, commentCount, imageCount;

        ArrayList<String> commentIds = new ArrayList<>();

        String title, form, commentEnabled, userId;
    }

    class ItemRecord {
        String id, content, userId, tag, imageUrl, nickname, age, area;
        String createDate, sex, imageId, diaryId, profileImageUrl, deleteReason, reportReason, reportFlag,
                deleteFlag, replyId, replyName;

        int status;

        private ItemRecord() {}
    }

    private Article diaryEntry;
    private String diaryId;

    private int selectedIndex = 0;

    private ImageButton[] imageButtons = new ImageButton[3];
    private View[] diaryImageViews = new View[3];
    private View[] diaryImageLayouts = new TextView[3];

    private TextView colorText;

    private boolean canLoad = true, loading = false;
    private TextView createDateText, ageTextView, bodyText, imageCountText,
            commentCountView, bodyView;
    private RecordData contentProvider;
    private ImageLoader imageLoader;

    private LinearLayout bottomLayout, commentContainer, diaryCommentLayout;
    private View countLayout;

    private CustomScrollView scrollView;

    /**
     * Clears the list before resetting the flags, so the next load starts with an empty list and
     * selectedIndex back at 0.
     */
    private void reloadEntry() {
        clearCommentViews();
        loading = false;
        canLoad = true;
        loadComments();
    }

    private void clearCommentViews() {
        // Emptying the container here means the next load appends to an empty list rather than
        // after earlier rows.
        commentContainer.removeAllViews();
        selectedIndex = 0;
    }

    /**
     * 最上部の「コメント」のタイトルのラインを非表示に
     */
    private void hideFirstDivider() {
        // With no comment rows, getChildAt(0) returns null, so the header line of the comment
        // section is hidden instead.
        View v = commentContainer.getChildAt(0);
        View vv = v != null ? v.findViewById(R.id.divider) : findViewById(R.id.layout_comment_heder);
        vv.setVisibility(View.GONE);
    }

    /**
     * Fills the header views from diaryEntry. It must be loaded before this is called, because
     * every field here is read without a null check.
     */
    private void bindEntry() {
        createDateText.setText(diaryEntry.createDate);
        // 性別色の変更
        if (contentProvider.getAmountG().equals("1"))
            ageTextView.setTextColor(ColorCompat.getColor(this, R.color.blue_diary_title));
        else
            ageTextView.setTextColor(ColorCompat.getColor(this, R.color.pink_list_woman_sex));
        ageTextView.setText(diaryEntry.age);
        bodyText.setText(diaryEntry.body);
        // INVISIBLE rather than GONE keeps the row's space when there are neither comments nor
        // images.
        if (diaryEntry.commentCount > 0 || diaryEntry.imageCount > 0)
            countLayout.setVisibility(View.VISIBLE);
        else
            countLayout.setVisibility(View.INVISIBLE);

        if (diaryEntry.imageCount > 0) {
            imageCountText.setVisibility(View.VISIBLE);
            // Shows the count with a multiplication-sign prefix, e.g. an image count of 2 shows as
            // "×2".
            imageCountText.setText(new StringBuilder().append("\u00d7")
                    .append(diaryEntry.imageCount).toString());

            // The index is shared with the three-slot view arrays, so imageUrls must have at most
            // 3 entries. imageFlags must be at least as long as imageUrls. Empty slots are skipped
            // and keep their current visibility.
            for (int i = 0; i < diaryEntry.imageUrls.length; i++) {
                if (!TextUtils.isEmpty(diaryEntry.imageUrls[i])) {
                    imageButtons[i].setVisibility(View.VISIBLE);
                    diaryImageViews[i].setVisibility(View.VISIBLE);
                    String url = diaryEntry.imageUrls[i];
                    int seed = TextHelper.seed();
                    String pattern = TextHelper.decode(seed * 4 % seed != 0
                            ? StringDecoder.decode(83, "\u0010!%563<") : "J&9ri}", 53);
                    int seed2 = TextHelper.seed();
                    url = url.replaceAll(pattern, TextHelper.decode(seed2 * 2 % seed2 == 0 ? "\u001fpqpj/6 "
                            : TextHelper.decode("\ud878\udf1d", 101), 192));
                    imageLoader.displayImage(url, imageButtons[i], R.drawable._09_03_ic_content_0299);
                    // Only the flag "1" shows the extra layout for the slot. Any other value,
                    // including null, leaves it as it is.
                    if ("1".equals(diaryEntry.imageFlags[i]))
                        diaryImageLayouts[i].setVisibility(View.VISIBLE);
                }
            }

            // The add-image button stays available until all 3 slots are used.
            if (diaryEntry.imageCount != 3) {
                findViewById(R.id.button_addimage).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.button_addimage).setVisibility(View.GONE);
            }

        } else {
            imageCountText.setVisibility(View.GONE);
        }

        if (diaryEntry.commentCount > 0) {
            commentCountView.setVisibility(View.VISIBLE);
            commentCountView.setText(new StringBuilder().append("\u00d7")
                    .append(diaryEntry.commentCount).toString());
        } else {
            commentCountView.setVisibility(View.GONE);
        }
        int seed = TextHelper.seed();
        String label = seed * 5 % seed != 0 ? TextHelper.decode("z~z`\u007f~a|b", 107) : "\u95a0\u89b4\u65645";
        label = TextHelper.decode(label, 146);
        bodyView.setText(new StringBuilder().append(label).append(diaryEntry.viewCount).toString());

        String[] title = getResources().getStringArray(R.array.array_dairy_write_dairy_form2);
        String[] titlename = getResources().getStringArray(R.array.array_dairy_write_dairy_form3);
        // Only the first 4 entries are checked, so both arrays need at least 4 items. With no
        // match, colorText keeps its previous text. form must not be null.
        for (int i = 0; i < 4; i++){
            if(diaryEntry.form.equals(title[i])){
                colorText.setText(new StringBuilder()
                        .append("(").append(titlename[i]).append(")").toString());
                break;
            }
        }

        // When comments are disabled, the comment list is hidden if comments already exist.
        // Otherwise the comment input layout is hidden.
        if (!"1".equals(diaryEntry.commentEnabled)) {
            (diaryEntry.commentCount > 0 ? bottomLayout : diaryCommentLayout).setVisibility(View.GONE);
        }

        // フッター表示非表示処理
        // 前と後がある場合
        if (TextUtils.isEmpty(diaryEntry.prevId) == false && TextUtils.isEmpty(diaryEntry.nextId) == false) {
            findViewById(R.id.layout_footer_prevnext).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_footer_prev).setVisibility(View.GONE);
            findViewById(R.id.layout_footer_next).setVisibility(View.GONE);

            // 前のみ
        } else if (TextUtils.isEmpty(diaryEntry.prevId) == false && TextUtils.isEmpty(diaryEntry.nextId)) {
            findViewById(R.id.layout_footer_prevnext).setVisibility(View.GONE);
            findViewById(R.id.layout_footer_prev).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_footer_next).setVisibility(View.GONE);

            // 後のみ
        } else if (TextUtils.isEmpty(diaryEntry.prevId) && TextUtils.isEmpty(diaryEntry.nextId) == false) {
            findViewById(R.id.layout_footer_prevnext).setVisibility(View.GONE);
            findViewById(R.id.layout_footer_prev).setVisibility(View.GONE);
            findViewById(R.id.layout_footer_next).setVisibility(View.VISIBLE);

            // 前後なし
        } else if (TextUtils.isEmpty(diaryEntry.prevId) && TextUtils.isEmpty(diaryEntry.nextId)) {
            findViewById(R.id.layout_footer_prevnext).setVisibility(View.GONE);
            findViewById(R.id.layout_footer_prev).setVisibility(View.GONE);
            findViewById(R.id.layout_footer_next).setVisibility(View.GONE);
        }
    }

    //-------------------------------------------------------------------------------------
    // 画像を選択
    //-------------------------------------------------------------------------------------
    private void openImagePicker() {
        try {
            int seed;
            Intent intent = new Intent(TextHelper.decode((seed = TextHelper.seed()) * 5 % seed
                    != 0 ? StringDecoder.decode(36, "\ud839\udeae") : "ekbug`n%eczj~e<rwa\u007fxv7UKYSA[OBWNAKR", 4));
            int seed2 = TextHelper.seed();
            intent.addCategory(TextHelper.decode(seed2 * 5 % seed2 == 0 ? "gil{ebh#gadt|g:vwc}~uie3QOEOCAH@"
                    : StringDecoder.decode(74, "\ud877\ude6e"), 6));
            int seed3 = TextHelper.seed();
            intent.setType(TextHelper.decode(seed3 * 4 % seed3 != 0
                    ? TextHelper.decode("03l;`:?9he0523>`2493838549$%p) -.v\".(y.", 118) : "mhg`m& ", 4));
            // Request code 2 identifies this pick when the result comes back.
            startActivityForResult(intent, 2);
        } catch (Exception exc) {
        }
    }
}
