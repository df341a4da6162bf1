package jp.qualenex.app194;

import lang.StringDecoder;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.config.ApiClient;
import app.data.SessionStore;
import app.image.ImageLoader;
import app.model.Report;
import app.net.HttpRequest;
import jp.qualenex.app194.view.RoundClipFrameLayout;
import jp.qualenex.app194.view.TextHelper;

public class S36_02_TypeSwipeActivity extends BaseActivity2 implements View.OnTouchListener {
    private RelativeLayout frame;
    private int screenWidth;
    ViewGroup.LayoutParams layoutParams;
    ArrayList<Report> items;
    private ImageLoader imageLoader;
    private ImageLoader imageLoader2;
    private ImageLoader thumbnailLoader;
    private FrameLayout contentFrame;
    private RoundClipFrameLayout cardFrame;
    private FrameLayout barFrame;
    private FrameLayout bottomFrame;
    private RoundClipFrameLayout bottomCard;
    private RoundClipFrameLayout firstCardFrame;
    private RoundClipFrameLayout dragCardView;
    ImageView backgroundImage;
    private String currentUserId;
    TextView countView;
    TextView titleText;
    ImageView cardImage;
    LinearLayout footerBar;
    TextView cardTitle;
    TextView cardSource;
    TextView bodyView;
    TextView categoryText;
    ImageView cardImage2;
    LinearLayout headerBar;
    TextView descriptionText;
    TextView ageText;
    TextView fourthHint;
    TextView ageTextDummy;
    ImageView iconView;
    ImageView coverImage;
    private FrameLayout overlayFrame;
    private ViewTreeObserver firstViewTreeObserver;
    private ViewTreeObserver drawObserver;
    private Bitmap placeholderBitmap;
    private int lastRawX;
    private int lastRawY;
    private int[] touchLocation = new int[2];
    private int[] dragOffset = new int[2];
    private int[] headerLocation = new int[2];
    private int[] cardLocation = new int[2];
    private int[] barLocation = new int[2];
    private int pendingIndex = 0;
    private int currentIndex = 0;
    private String currentText = "";
    int swipeCount = 0;
    boolean emptyShown = false;
    int pageStep = 0;
    private boolean animating = false;
    int downRawX = 0;
    int downRawY = 0;
    int currentIndex2 = 0;
    boolean isClick = true;
    boolean backBlocked = false;

    // Static accessors for the listener classes that live in their own files
    static RoundClipFrameLayout getBottomCard(S36_02_TypeSwipeActivity activity) {
        return activity.bottomCard;
    }

    static FrameLayout getContentFrame(S36_02_TypeSwipeActivity activity) {
        return activity.contentFrame;
    }

    static FrameLayout getBottomFrame(S36_02_TypeSwipeActivity activity) {
        return activity.bottomFrame;
    }

    static FrameLayout getBarFrame(S36_02_TypeSwipeActivity activity) {
        return activity.barFrame;
    }

    static int getScreenWidth(S36_02_TypeSwipeActivity activity) {
        return activity.screenWidth;
    }

    static int getCurrentIndex(S36_02_TypeSwipeActivity activity) {
        return activity.currentIndex;
    }

    static int[] getBarLocation(S36_02_TypeSwipeActivity activity) {
        return activity.barLocation;
    }

    static int[] getCardLocation(S36_02_TypeSwipeActivity activity) {
        return activity.cardLocation;
    }

    static int[] getHeaderLocation(S36_02_TypeSwipeActivity activity) {
        return activity.headerLocation;
    }

    static String getCurrentText(S36_02_TypeSwipeActivity activity) {
        return activity.currentText;
    }

    static int[] getDragOffset(S36_02_TypeSwipeActivity activity) {
        return activity.dragOffset;
    }

    static RoundClipFrameLayout getFirstCardFrame(S36_02_TypeSwipeActivity activity) {
        return activity.firstCardFrame;
    }

    static RoundClipFrameLayout getDragCardView(S36_02_TypeSwipeActivity activity) {
        return activity.dragCardView;
    }

    static RoundClipFrameLayout getCardFrame(S36_02_TypeSwipeActivity activity) {
        return activity.cardFrame;
    }

    static int getLastRawX(S36_02_TypeSwipeActivity activity) {
        return activity.lastRawX;
    }

    static void setCurrentIndex(S36_02_TypeSwipeActivity activity, int currentIndex) {
        activity.currentIndex = currentIndex;
    }

    static void setAnimating(S36_02_TypeSwipeActivity activity, boolean animating) {
        activity.animating = animating;
    }

    static void setPlaceholderBitmap(S36_02_TypeSwipeActivity activity, Bitmap placeholderBitmap) {
        activity.placeholderBitmap = placeholderBitmap;
    }

    static void callBindItem(S36_02_TypeSwipeActivity activity, int index) {
        activity.bindItem(index);
    }

    static void callSendEvent(S36_02_TypeSwipeActivity activity, String code) {
        activity.sendEvent(code);
    }

    static void callStartSwipeAnimation(S36_02_TypeSwipeActivity activity) {
        activity.startSwipeAnimation();
    }

    static void callResetCards(S36_02_TypeSwipeActivity activity) {
        activity.resetCards();
    }

    static void callUpdateCards(S36_02_TypeSwipeActivity activity) {
        activity.updateCards();
    }

    static void callFinishSwipe(S36_02_TypeSwipeActivity activity) {
        activity.finishSwipe();
    }

    static void callMoveCardHorizontally(S36_02_TypeSwipeActivity activity, View view, float offset) {
        activity.moveCardHorizontally(view, offset);
    }

    static void callMoveCardVertically(S36_02_TypeSwipeActivity activity, View view, float offset) {
        activity.moveCardVertically(view, offset);
    }

    /**
     * バインド
     *
     * @param index インデックス
     */
    private void bindItem(int index) {
        String emptyText = "0";
        int parseInt = Integer.parseInt("0");
        String reportId = null;
        int step = 0;
        int counter;
        String text;
        ApiClient apiClient;
        if (parseInt != 0) {
            counter = 14;
            text = "0";
            apiClient = null;
        } else {
            requestFinished = false;
            apiClient = new ApiClient(this);
            text = "0";
            counter = 8;
        }
        RequestCallbackHandler callbackHandler;
        if (counter != 0) {
            callbackHandler = new RequestCallbackHandler(this);
        } else {
            step = counter + 6;
            callbackHandler = null;
            emptyText = text;
        }
        ArrayList<Report> list;
        if (Integer.parseInt(emptyText) != 0) {
            step += 6;
            index = 1;
            list = null;
        } else {
            list = items;
            step += 12;
        }
        apiClient.request(callbackHandler, step != 0 ? list.get(index).getId() : reportId, "");
    }

    /**
     * コード送信
     *
     * @param code コード
     */
    private void sendEvent(String code) {
        int key1;
        HttpRequest request = new HttpRequest(TextHelper.transform((key1 = TextHelper.randomNumber()) * 4 % key1 == 0 ? "" : StringDecoder.decode(76, ""), 90));
        request.setContext(this);
        int key2 = TextHelper.randomNumber();
        request.addParam(TextHelper.transform(key2 * 2 % key2 != 0 ? StringDecoder.decode(96, "") : "", 110), SessionStore.getInstance().getSession());
        int key3 = TextHelper.randomNumber();
        request.addParam(TextHelper.transform(key3 * 3 % key3 != 0 ? StringDecoder.decode(75, "") : "",
                18), code);
        String response;
        if (Integer.parseInt("0") != 0) {
            response = null;
        } else {
            request.execute();
            response = request.getResponse();
        }
        response.equals("");
    }

    public static float dpToPx(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics;
        if (Integer.parseInt("0") != 0) {
            dp = 1.0F;
            metrics = null;
        } else {
            metrics = resources.getDisplayMetrics();
        }
        return dp * metrics.density;
    }

    /**
     * スワイプアニメーションの開始
     */
    private void startSwipeAnimation() {
        View source = contentFrame;
        String text = "0";
        int parseInt = Integer.parseInt("0");
        int[] location = null;
        String pendingText = "0";
        float offset = 1.0F;
        S36_02_TypeSwipeActivity activity;
        float sourceWidth;
        int step;
        String stepText;
        if (parseInt != 0) {
            stepText = "0";
            activity = null;
            sourceWidth = 1.0F;
            step = 13;
        } else {
            sourceWidth = source.getWidth();
            activity = this;
            stepText = "0";
            step = 5;
        }
        int locationIndex = 0;
        float targetWidth;
        if (step != 0) {
            targetWidth = activity.barFrame.getWidth();
            stepText = "0";
            step = 0;
        } else {
            step += 11;
            targetWidth = 1.0F;
        }
        S36_02_TypeSwipeActivity activity2;
        float scaleDownX;
        if (Integer.parseInt(stepText) != 0) {
            step += 7;
            activity2 = null;
            scaleDownX = 1.0F;
        } else {
            scaleDownX = sourceWidth / targetWidth;
            step += 4;
            activity2 = this;
            stepText = "0";
        }
        float sourceHeight;
        if (step != 0) {
            sourceHeight = activity2.contentFrame.getHeight();
            stepText = "0";
            step = 0;
        } else {
            step += 15;
            sourceHeight = 1.0F;
        }
        int targetHeight;
        if (Integer.parseInt(stepText) != 0) {
            step += 8;
            targetHeight = 1;
        } else {
            targetHeight = barFrame.getHeight();
            step += 4;
            stepText = "0";
        }
        float scaleDownY;
        if (step != 0) {
            scaleDownY = sourceHeight / targetHeight;
            stepText = "0";
            step = 0;
        } else {
            step += 14;
            scaleDownY = 1.0F;
        }
        ViewPropertyAnimator animator;
        if (Integer.parseInt(stepText) != 0) {
            step += 8;
            animator = null;
        } else {
            animator = barFrame.animate();
            step += 6;
            stepText = "0";
        }
        if (step != 0) {
            animator = animator.scaleX(scaleDownX);
            stepText = "0";
            step = 0;
        } else {
            step += 15;
            scaleDownY = 1.0F;
        }
        int[] headerPosition;
        if (Integer.parseInt(stepText) != 0) {
            step += 6;
            headerPosition = null;
        } else {
            animator = animator.scaleY(scaleDownY);
            headerPosition = headerLocation;
            step += 9;
            stepText = "0";
        }
        int headerX;
        int factor;
        if (step != 0) {
            headerX = headerPosition[0];
            factor = 2;
            stepText = "0";
            step = 0;
        } else {
            step += 15;
            headerX = 1;
            factor = 1;
        }
        int nextStep;
        if (Integer.parseInt(stepText) != 0) {
            nextStep = step + 13;
        } else {
            animator = animator.x(headerX * factor);
            nextStep = step + 5;
            stepText = "0";
        }
        int lastStep;
        if (nextStep != 0) {
            location = headerLocation;
            stepText = "0";
            lastStep = 0;
            locationIndex = 1;
        } else {
            lastStep = nextStep + 5;
        }
        float headerY;
        if (Integer.parseInt(stepText) != 0) {
            lastStep += 12;
            pendingText = stepText;
            headerY = 1.0F;
        } else {
            headerY = location[locationIndex];
            lastStep += 10;
            offset = 2.5F;
        }
        if (lastStep != 0) {
            offset = dpToPx(offset, this);
        } else {
            text = pendingText;
        }
        long duration;
        if (Integer.parseInt(text) != 0) {
            duration = 0L;
        } else {
            animator = animator.y(headerY + offset);
            duration = 200L;
        }
        animator.setDuration(duration).setListener(new SwipeEndListener(this));
    }
}
