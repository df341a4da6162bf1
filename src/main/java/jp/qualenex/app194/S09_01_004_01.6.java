package jp.qualenex.app194;

import a0.l2_2;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.ImageButton;

import p.b_2;
import app.image.g_2;

public class S09_01_004_01 extends BaseActivity2 implements CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {

    private CustomScrollView scrollView;
    private LoadCommentsTask commentListTask;
    private g_2 imageLoader;

    private ImageButton[] imageButtons = new ImageButton[3];

    private View[] diaryImageViews = new View[3];
    private View[] diaryImageLayouts = new TextView[3];
    private int selectedIndex = 0;

    private static int MAX_ITEMS = 2;

    private boolean loading = false;

    boolean isDirty = false;

    PointF touchPoint = new PointF();

    /**
     * One row of the list loaded by {@link LoadCommentsTask}.
     */
    class CommentItem {
        String id;
        String entryId;
        String userId;
        String nickname;
        String iconUrl;
        String body;
        String createdAt;
        String updatedAt;
        int status;
        String imageUrl1;
        String imageUrl2;
        String imageUrl3;
        String thumbnailUrl1;
        String thumbnailUrl2;
        String thumbnailUrl3;
        String likeCount;
        String replyCount;
        String parentId;
        String deleteFlag;
        String ownerFlag;

        private CommentItem() {}
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        int seed;
        int factor;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            factor = 1;
            divisor = 1;
        } else {
            seed = TextHelper.randomNumber();
            factor = 2;
            divisor = seed;
        }
        String aut;
        if (seed * factor % divisor == 0) {
            aut = "";
        } else {
            aut = TextHelper.transform("", 20);
        }
        if (Integer.parseInt("0") == 0) {
            aut = TextHelper.transform(aut, -14);
        }
        Intent it = getIntent();
        int key = TextHelper.randomNumber();
        if (aut.equals(it.getStringExtra(TextHelper.transform(key * 4 % key == 0 ? "" : TextHelper.transform("", 18), 47)))) {

            findViewById(R.id.btnLeft).setBackgroundResource(R.drawable._mn_header_2252);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (setupContentView(R.layout.s09_01_004_01)) {
            initViews();
            initData();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (MAX_ITEMS == requestCode && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            int key = TextHelper.randomNumber();
            if (!b_2.i(this, TextHelper.transform(key * 2 % key == 0 ? "" : TextHelper.transform("", 76), 74))) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                int parseInt = Integer.parseInt("0");
                int negativeSeed = 1;
                int messageSeed;
                int messageDivisor;
                int messageFactor;
                if (parseInt != 0) {
                    messageSeed = 1;
                    messageDivisor = 1;
                    messageFactor = 1;
                } else {
                    messageSeed = TextHelper.randomNumber();
                    messageDivisor = messageSeed;
                    messageFactor = 3;
                }
                String message;
                if (messageSeed * messageFactor % messageDivisor == 0) {
                    message = "";
                } else {
                    message = TextHelper.transform("", 36);
                }
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 6;
                } else {
                    message = TextHelper.transform(message, 315);
                    step = 9;
                }
                int positiveSeed;
                int positiveDivisor;
                if (step != 0) {
                    builder = builder.setMessage(message);
                    positiveSeed = TextHelper.randomNumber();
                    positiveDivisor = positiveSeed;
                } else {
                    positiveSeed = 1;
                    positiveDivisor = 1;
                }
                String positiveLabel;
                if (positiveSeed * 3 % positiveDivisor == 0) {
                    positiveLabel = "";
                } else {
                    positiveLabel = l2_2.b(1, "");
                }
                int listenerStep;
                String flag;
                if (Integer.parseInt("0") != 0) {
                    listenerStep = 14;
                    flag = "0";
                } else {
                    positiveLabel = TextHelper.transform(positiveLabel, 12);
                    listenerStep = 15;
                    flag = "0";
                }
                DialogInterface.OnClickListener positiveListener;
                if (listenerStep != 0) {
                    positiveListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int actionKey;
                            int uriKey;
                            Intent intent = new Intent(TextHelper.transform((actionKey = TextHelper.randomNumber()) * 3 % actionKey == 0 ? "" : l2_2.b(117, ""), 189), Uri.parse(TextHelper.transform((uriKey = TextHelper.randomNumber()) * 4 % uriKey != 0 ? l2_2.b(93, "") : "", 227)));
                            S09_01_004_01 activity;
                            if (Integer.parseInt("0") != 0) {
                                intent = null;
                                activity = null;
                            } else {
                                activity = S09_01_004_01.this;
                            }
                            activity.startActivityForResult(intent, 1110);

                        }
                    };
                    flag = "0";
                } else {
                    positiveListener = null;
                }
                int negativeDivisor;
                if (Integer.parseInt(flag) != 0) {
                    negativeDivisor = 1;
                } else {
                    builder = builder.setPositiveButton(positiveLabel, positiveListener);
                    negativeSeed = TextHelper.randomNumber();
                    negativeDivisor = negativeSeed;
                }
                String negativeLabel;
                if (negativeSeed * 5 % negativeDivisor != 0) {
                    negativeLabel = TextHelper.transform("", 74);
                } else {
                    negativeLabel = "";
                }
                builder.setNegativeButton(Integer.parseInt("0") == 0 ? TextHelper.transform(negativeLabel, 3) : negativeLabel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 閉じる

                    }
                }).show();
            }

            return;
        }

        showImageSourceDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides every image slot and reloads the entry
        if (dragging) {
            resetView();
            dragging = false;
            for (int i = 0; i < imageButtons.length; i++) {
                if (Integer.parseInt("0") == 0) {
                    imageButtons[i].setVisibility(View.GONE);
                }
                if (Integer.parseInt("0") != 0) {
                } else {
                    diaryImageViews[i].setVisibility(View.GONE);
                }
                (Integer.parseInt("0") != 0 ? null : diaryImageLayouts)[Integer.parseInt("0") != 0 ? 1 : i].setVisibility(View.GONE);
            }
            reloadEntry();
        }
    }

    private boolean dragging = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (loading) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Flags the touch once it has moved more than a tenth of the scroll view's height
                double dist =
                        Math.sqrt(((event.getX() - touchPoint.x) * (event.getX() - touchPoint.x)) + (((Integer.parseInt("0") != 0 ? 1 : event.getY()) - (Integer.parseInt("0") != 0 ? 1 : touchPoint.y)) * (event.getY() - touchPoint.y)));
                if (Integer.parseInt("0") == 0) {
                    if (dist > (Integer.parseInt("0") != 0 ? 1 : scrollView.getHeight() / 10)) {
                        isDirty = true;

                    }
                }
                break;
        }

        return false;
    }

}
