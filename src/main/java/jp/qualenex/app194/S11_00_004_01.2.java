package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.data.RecordData;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;

public class S11_00_004_01 extends BaseActivity2 implements CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {

    private LinearLayout commentContainer, commentWriteLayout;
    private Button addButton, buyButton;
    private EditText commentEditText;

    private int selectedIndex = 0;
    private boolean firstLoad = true, busy = false, isLoading = false;
    private int pageNumber = 0;

    private RecordData record;
    private String diaryId, diaryDate, itemTitle;

    private DiaryData diaryData;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_opendiarywrite:
                if (isActionBlocked(0)) {
                    return;
                }
                if (commentWriteLayout.getVisibility() == View.GONE) {
                    commentWriteLayout.setVisibility(View.VISIBLE);
                    commentEditText.requestFocus();
                    int seed = StringDecoder.seed();
                    String serviceName = StringDecoder.decode(26, seed * 4 % seed != 0 ? StringDecoder.decode(78, "") : "");
                    ((InputMethodManager) this.getSystemService(serviceName)).showSoftInput(commentEditText,
                            0);
                }
                else {
                    commentWriteLayout.setVisibility(View.GONE);
                }

                break;
            case R.id.button_profile:
                openProfile(record.getTypeZ2(), "");

                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.button_message:
            {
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
                msgIntent.putExtra(StringDecoder.decode(17, seed6 * 4 % seed6 != 0 ? TextHelper.decode("", 38) : ""),
                        Integer.parseInt(diaryData.name));
                int seed7 = StringDecoder.seed();
                msgIntent.putExtra(StringDecoder.decode(1053, seed7 * 5 % seed7 == 0 ? "" : TextHelper.decode("", 20)),
                        true);
                startActivity(msgIntent);
            }
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.button_review_comment:
            {
                String texts = commentEditText.getText().toString();
                if (TextUtils.isEmpty(texts.replace("", " ").trim())) {
                    showMessage(getString(R.string.title_dairy_content));
                    return;
                }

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
                startActivityForResult(reviewIntent, 1001);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }
            case R.id.button_commentwrite:
                EditText et = commentEditText;
                Editable edit = et.getText();

                String decoText = edit.toString();

                String text = decoText.replace("", " ");

                if (TextUtils.isEmpty(text.trim())) {
                    showMessage(getString(R.string.title_dairy_content));
                    return;
                }

                isLoading = true;
                sendComment();

                break;
            case R.id.btnNew:

                if (diaryId.equals("") || busy) {
                    break;
                }
                startSaveTask();
                busy = true;

                addButton.setBackgroundResource(R.drawable._09_05_bt_content_2475);
                buyButton.setBackgroundResource(R.drawable._09_05_bt_content_2474);
                diaryId = "";
                findViewById(R.id.dummyView).setVisibility(View.VISIBLE);
                commentContainer.removeAllViews();
                selectedIndex = 0;
                pageNumber = 0;
                startItemList();
                break;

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
                    prevIntent.putExtra(showKey, current
                            .getBooleanExtra(StringDecoder.decode(1653, seed4 * 2 % seed4 != 0 ? TextHelper.decode("", 113) : ""), false));
                    int seed5 = StringDecoder.seed();
                    prevIntent.putExtra(StringDecoder.decode(213, seed5 * 2 % seed5 == 0 ? "" : StringDecoder.decode(110, "")),
                            true);
                    startActivity(prevIntent);
                }
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case R.id.button_footer_diarynext:
                {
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
                startNavigation();
                break;

            //指定ステータスの日記一覧へ遷移
            case R.id.image_diary0:
            {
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
}
