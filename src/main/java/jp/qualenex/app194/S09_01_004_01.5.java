package jp.qualenex.app194;

import lang.StringDecoder;
import app.data.RecordData;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;

public class S09_01_004_01 extends BaseActivity
        implements CustomScrollView.OnScrollToBottomListener,
        View.OnTouchListener {
    private String diaryDate;
    private String diaryId;
    private int selected = 0;
    private Button vDailyButtonFast;
    private Button vDailyButtonNew;

    private RecordData contentProvider;
    private Article diaryEntry;
    private String imagePath;

    private boolean loading = false;
    private LinearLayout container;

    private boolean autoScroll = false;
    private int scrollPosition = 0;

    private EditText commentEdit;
    private LinearLayout bottomLayout;
    private boolean editable = false;
    private boolean edit_flag = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_footer_diaryprev:
            case R.id.button_footer_diaryprev2:
                Intent i_diary_prev = null;
                i_diary_prev = new Intent(this, S09_01_004_01.class);
                int seed24 = StringDecoder.seed();
                i_diary_prev.putExtra(StringDecoder.decode(36, seed24 * 2 % seed24 != 0 ? TextHelper.transform("", 114) : ""), contentProvider.getTypeZ2());
                int seed25 = StringDecoder.seed();
                i_diary_prev.putExtra(StringDecoder.decode(81, seed25 * 5 % seed25 == 0 ? "" : StringDecoder.decode(17, "")), diaryEntry.keyword);
                int seed26 = StringDecoder.seed();
                i_diary_prev.putExtra(StringDecoder.decode(115, seed26 * 4 % seed26 != 0 ? TextHelper.transform("", 77) : ""), editable);
                int seed27 = StringDecoder.seed();
                i_diary_prev.putExtra(StringDecoder.decode(151, seed27 * 4 % seed27 != 0 ? StringDecoder.decode(75, "") : ""), true);
                startActivity(i_diary_prev);
                finish();
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
                break;
            case R.id.button_footer_diarynext:
            case R.id.button_footer_diarynext2:
                Intent i_diary_next = null;
                i_diary_next = new Intent(this, S09_01_004_01.class);
                int seed21 = StringDecoder.seed();
                i_diary_next.putExtra(StringDecoder.decode(203, seed21 * 3 % seed21 != 0 ? TextHelper.transform("", 109) : ""), contentProvider.getTypeZ2());
                int seed22 = StringDecoder.seed();
                i_diary_next.putExtra(StringDecoder.decode(95, seed22 * 5 % seed22 == 0 ? "" : StringDecoder.decode(114, "")), diaryEntry.owner);
                int seed23 = StringDecoder.seed();
                i_diary_next.putExtra(StringDecoder.decode(1003, seed23 * 4 % seed23 == 0 ? "" : TextHelper.transform("", 54)), editable);
                int seed30 = StringDecoder.seed();
                i_diary_next.putExtra(StringDecoder.decode(6, seed30 * 2 % seed30 == 0 ? "" : TextHelper.transform("", 84)), true);
                startActivity(i_diary_next);
                finish();
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
                break;
            case R.id.button_footer_diarylist:
                Intent intent = null;
                intent = new Intent(this, S09_05_MyDiary.class);
                int seed18 = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(-55, seed18 * 2 % seed18 == 0 ? "" : TextHelper.transform("", 84)), true);
                int seed19 = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(1085, seed19 * 5 % seed19 != 0 ? StringDecoder.decode(67, "") : ""), true);
                int seed20 = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(1311, seed20 * 5 % seed20 == 0 ? "" : TextHelper.transform("", 83)), true);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
                break;
            case R.id.button_footer_everydiary:
                Intent i_SEARCH = new Intent(this, S09_05_001_00.class);
                i_SEARCH.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int seed14 = StringDecoder.seed();
                i_SEARCH.putExtra(StringDecoder.decode(6, seed14 * 4 % seed14 != 0 ? TextHelper.transform("", 100) : ""), true);
                startActivity(i_SEARCH);
                overridePendingTransition(0, 0);
                return;
            case R.id.button_footer_edit:
                if (isRestricted(1)) {
                    return;
                }
                this.edit_flag = true;
                intent = new Intent(this.getApplicationContext(),
                        S09_05_022_00.class);
                int seed15 = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(3, seed15 * 5 % seed15 != 0 ? TextHelper.transform("", 106) : ""), diaryEntry.draftTitle);
                int seed16 = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(6, seed16 * 5 % seed16 != 0 ? StringDecoder.decode(67, "") : ""), editable);
                int seed17 = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(10, seed17 * 4 % seed17 == 0 ? "" : StringDecoder.decode(36, "")), true);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
                break;
            case R.id.btnFast:
                if (diaryId.equals("") || loading) {
                    return;
                }
                reloadProfile();
                loading = true;
                vDailyButtonFast.setBackgroundResource(R.drawable._09_05_bt_content_2471);
                vDailyButtonNew.setBackgroundResource(R.drawable._09_05_bt_content_2470);
                diaryId = "";
                findViewById(R.id.dummyView).setVisibility(View.VISIBLE);
                container.removeAllViews();
                scrollPosition = 0;
                selected = 0;
                reloadList();
                break;
            case R.id.btnNew:
                if (diaryId.equals("") || loading) {
                    return;
                }
                reloadProfile();
                loading = true;
                vDailyButtonFast.setBackgroundResource(R.drawable._09_05_bt_content_2475);
                vDailyButtonNew.setBackgroundResource(R.drawable._09_05_bt_content_2474);
                diaryId = "";
                findViewById(R.id.dummyView).setVisibility(View.VISIBLE);
                container.removeAllViews();
                scrollPosition = 0;
                selected = 0;
                reloadList();
                break;
            case R.id.image_diary0:
                Intent iiamge0 = new Intent(this, S09_05_030_00.class);
                int seed10 = StringDecoder.seed();
                iiamge0.putExtra(StringDecoder.decode(1449, seed10 * 3 % seed10 != 0 ? TextHelper.transform("", 17) : ""), diaryEntry.imageUrls[0]);
                int seed11 = StringDecoder.seed();
                iiamge0.putExtra(StringDecoder.decode(5, seed11 * 5 % seed11 == 0 ? "" : TextHelper.transform("", 49)), imagePath);
                int seed12 = StringDecoder.seed();
                iiamge0.putExtra(StringDecoder.decode(4, seed12 * 5 % seed12 == 0 ? "" : StringDecoder.decode(27, "")), contentProvider.getTypeY2());
                int seed13 = StringDecoder.seed();
                iiamge0.putExtra(StringDecoder.decode(123, seed13 * 2 % seed13 == 0 ? "" : TextHelper.transform("", 52)), diaryDate);
                int seed32 = StringDecoder.seed();
                iiamge0.putExtra(StringDecoder.decode(92, seed32 * 3 % seed32 != 0 ? StringDecoder.decode(45, "") : ""), "");
                startActivityForResult(iiamge0, 3);
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
                break;
            case R.id.image_diary1:
                Intent iiamge1 = new Intent(this, S09_05_030_00.class);
                int seed6 = StringDecoder.seed();
                iiamge1.putExtra(StringDecoder.decode(12, seed6 * 2 % seed6 == 0 ? "" : TextHelper.transform("", 23)), diaryEntry.imageUrls[1]);
                int seed7 = StringDecoder.seed();
                iiamge1.putExtra(StringDecoder.decode(2145, seed7 * 3 % seed7 != 0 ? StringDecoder.decode(79, "") : ""), imagePath);
                int seed8 = StringDecoder.seed();
                iiamge1.putExtra(StringDecoder.decode(111, seed8 * 4 % seed8 == 0 ? "" : TextHelper.transform("", 49)), contentProvider.getTypeY2());
                int seed9 = StringDecoder.seed();
                iiamge1.putExtra(StringDecoder.decode(46, seed9 * 5 % seed9 != 0 ? TextHelper.transform("", 99) : ""), diaryDate);
                int seed33 = StringDecoder.seed();
                iiamge1.putExtra(StringDecoder.decode(107, seed33 * 5 % seed33 == 0 ? "" : TextHelper.transform("", 100)), "");
                startActivityForResult(iiamge1, 3);
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
                break;
            case R.id.image_diary2:
                Intent iiamge2 = new Intent(this, S09_05_030_00.class);
                int seed2 = StringDecoder.seed();
                iiamge2.putExtra(StringDecoder.decode(5, seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decode(33, "")), diaryEntry.imageUrls[2]);
                int seed3 = StringDecoder.seed();
                iiamge2.putExtra(StringDecoder.decode(6, seed3 * 2 % seed3 == 0 ? "" : TextHelper.transform("", 53)), imagePath);
                int seed4 = StringDecoder.seed();
                iiamge2.putExtra(StringDecoder.decode(135, seed4 * 4 % seed4 != 0 ? StringDecoder.decode(79, "") : ""), contentProvider.getTypeY2());
                int seed5 = StringDecoder.seed();
                iiamge2.putExtra(StringDecoder.decode(225, seed5 * 5 % seed5 == 0 ? "" : TextHelper.transform("", 37)), diaryDate);
                int seed34 = StringDecoder.seed();
                iiamge2.putExtra(StringDecoder.decode(16, seed34 * 2 % seed34 == 0 ? "" : StringDecoder.decode(20, "")), "");
                startActivityForResult(iiamge2, 3);
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
                break;
            case R.id.button_addimage:
                if (isRestricted(1)) {
                    return;
                }
                this.showImageSourceDialog();
                break;
            case R.id.button_opendiarywrite:
                if (isRestricted(2)) {
                    return;
                }
                if (bottomLayout.getVisibility() == View.GONE) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    commentEdit.requestFocus();

                    int seed = StringDecoder.seed();
                    InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(21 * 13, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 27)));
                    imm.showSoftInput(commentEdit, 0);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.button_commentwrite:
                if (TextUtils.isEmpty(commentEdit.getText().toString().replace("", " ").trim())) {
                    this.showMessage(getString(R.string.title_dairy_content));
                    return;
                }
                autoScroll = true;
                postComment();
                break;
            case R.id.button_review_comment:
                if (TextUtils.isEmpty(commentEdit.getText().toString().replace("", " ").trim())) {
                    this.showMessage(getString(R.string.title_dairy_content));
                    return;
                }

                Intent i_comment = new Intent(this, S09_05_ReviewComment.class);
                int seed39 = StringDecoder.seed();
                i_comment.putExtra(StringDecoder.decode(-67, seed39 * 2 % seed39 != 0 ? StringDecoder.decode(3, "") : ""), diaryEntry.draftTitle);
                int seed40 = StringDecoder.seed();
                i_comment.putExtra(StringDecoder.decode(6, seed40 * 3 % seed40 != 0 ? TextHelper.transform("", 94) : ""), commentEdit.getText().toString());
                int seed41 = StringDecoder.seed();
                i_comment.putExtra(StringDecoder.decode(-21, seed41 * 3 % seed41 == 0 ? "" : TextHelper.transform("", 109)), "");

                startActivityForResult(i_comment, 1001);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case R.id.button_footer_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getString(R.string.title_dairy_delete))
                        .setPositiveButton(getString(R.string.title_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                S09_01_004_01.deleteDiary(S09_01_004_01.this);
                            }
                        })
                        .setNegativeButton(getString(R.string.title_cancel), null)
                        .show();
                break;

            default:
                break;
        }
    }

    class ItemRecord {
        String avatarUrl;
        String author;
        String kind;
        String author2;
        String age;
        String updatedAt;
        String note;
        String date;
        int count;
        String label;
        String tag;
        String memo;
        String createdAt;
        String body;
        String body2;
        String body3;
        String title;
        String caption;
        String category;
        String owner;

        private ItemRecord() {}
    }
}
