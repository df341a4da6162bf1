package jp.qualenex.app194;

import android.content.Intent;
import android.graphics.PointF;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import data.ProfileEntry;
import jp.qualenex.app194.task.ImageResultTask;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.ImageButton;
import lang.StringDecoder;
import app.log.FileSizeChecker;

public class S09_01_004_01 extends BaseActivity2 implements
        CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {
    private static final int REQUEST_ENTRY_EDIT = 1;
    private static final int REQUEST_COMMENT_ENTRY = 1001;
    private static final int REQUEST_STICKER_PICK = 100;
    private static final int REQUEST_IMAGE_PICK = 103;
    private static final int REQUEST_IMAGE_SOURCE_PICK = 1110;
    private static final int REQUEST_DETAIL = 2;
    private static final int REQUEST_ENTRY_DETAIL = 3;
    private LinearLayout commentContainer;
    private EditText commentEdit;
    private ProfileEntry contentProvider;
    private Article diaryEntry;
    private LoadCommentsTask commentListTask;
    private ImageButton[] imageButtons = new ImageButton[3];
    private View[] diaryImageViews = new View[3];
    private View[] diaryImageLayouts = new TextView[3];
    private int selectedIndex = 0;
    private boolean canLoad = true;
    private boolean loading = false;
    private boolean autoScroll = false;
    boolean isDirty = false;
    private int scrollOffset = 0;
    PointF touchPoint = new PointF();
    private boolean editable = false;

    class ItemRecord {
        String label;
        String body;
        String kind;
        String date;
        String caption;
        String tag;
        String author;
        String note;
        int count;
        String createdAt;
        String updatedAt;
        String memo;
        String title;
        String owner;
        String author2;
        String body2;
        String body3;
        String avatarUrl;
        String category;
        String status;

        private ItemRecord() {}
    }

    @Override
    public void openNextScreen() {
        Intent intent = new Intent(this, S09_05_001_00.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int seed = TextHelper.randomNumber();
        intent.putExtra(
                TextHelper.transform(
                        (0 == seed * 4 % seed) ? "" : StringDecoder
                                .decode(48, ""), 75), true);
        startActivity(intent);
    }

    public boolean isUnmatched(String message) {
        int seed = TextHelper.randomNumber();
        if (!TextHelper
                .transform((0 == seed * 3 % seed) ? ""
                        : TextHelper.transform("", 20), 2255).equals(message)) {
            int seed2 = TextHelper.randomNumber();
            String key = (0 != seed2 * 4 % seed2) ? StringDecoder.decode(81, "")
                    : "";
            if (!TextHelper.transform(key, 93).equals(message)
                    || "".equals(contentProvider.getTypeT2())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onFileChosen(String filePath) {
        if (FileSizeChecker.isFileSizeBelow(filePath, 2 * 512 * 1024)) {
            startTextLoad(filePath);
        } else {
            showMessage(getString(R.string.message_s20_file_size_over_4mb));
        }
    }

    @Override
    public void onScrollBottom(CustomScrollView provider) {
        if (canLoad && (!loading)) {
            if ((contentProvider != null) && (diaryEntry != null)) {
                if (isDirty) {
                    requestUpdate();
                    isDirty = false;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
        case REQUEST_STICKER_PICK:
            if (RESULT_OK == resultCode) {
                new ImageResultTask(intent).execute(new Void[0]);
            }
            break;
        case REQUEST_ENTRY_EDIT:
        case REQUEST_DETAIL:
            if (RESULT_OK == resultCode) {
                new ImageResultTask(intent).execute(new Void[0]);
            }
            break;
        case REQUEST_IMAGE_PICK:
            if (RESULT_OK == resultCode) {
                autoScroll = true;
                bindEntry();
                reloadProfile();
            }
            break;
        case REQUEST_COMMENT_ENTRY:
            if (RESULT_OK == resultCode) {
                commentEdit.setText("");
                autoScroll = true;
                bindEntry();
                hideFirstDivider();
                findViewById(R.id.dummyView).setVisibility(View.VISIBLE);
                commentContainer.removeAllViews();
                selectedIndex = 0;
                scrollOffset = 0;
                reloadProfile();
            }
            break;
        case REQUEST_IMAGE_SOURCE_PICK:
            if (RESULT_OK == resultCode) {
                showImageSourceDialog();
            }
            break;
        case REQUEST_ENTRY_DETAIL:
            if (RESULT_OK == resultCode) {
                for (int i = 0; i < imageButtons.length; i++) {
                    imageButtons[i].setVisibility(View.GONE);
                    diaryImageViews[i].setVisibility(View.GONE);
                    diaryImageLayouts[i].setVisibility(View.GONE);
                }
                reloadEntry();
            }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        if (editable) {
            int seed = TextHelper.randomNumber();
            if (getIntent()
                    .getBooleanExtra(
                            TextHelper.transform(
                                    (0 == seed * 3 % seed) ? ""
                                            : TextHelper.transform("", 37),
                                    265), false)) {
                Intent editIntent = new Intent(this,
                        S13_00_001_00.class);
                editIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(editIntent);
                finish();
            } else {
                int seed2 = TextHelper.randomNumber();
                getIntent()
                        .getBooleanExtra(
                                TextHelper.transform(
                                        (0 == seed2 * 2 % seed2) ? ""
                                                : StringDecoder.decode(22, ""), 3),
                                false);
                super.onBackPressed();
            }
        } else {
            int seed = TextHelper.randomNumber();
            getIntent()
                    .getBooleanExtra(
                            TextHelper.transform(
                                    (0 == seed * 2 % seed) ? ""
                                            : StringDecoder.decode(22, ""), 3),
                            false);
            super.onBackPressed();
        }
        int seed = TextHelper.randomNumber();
        if (getIntent()
                .getBooleanExtra(
                        TextHelper.transform(
                                (0 == seed * 4 % seed) ? ""
                                        : TextHelper.transform("", 105), 76),
                        false)) {
            overridePendingTransition(R.anim.slide_in_left,
                    R.anim.slide_out_right);
        }
    }
}
