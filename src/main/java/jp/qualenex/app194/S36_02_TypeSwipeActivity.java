/*
 * Drives a stack of report cards that the user drags with one finger. bindCards fills the front
 * card, the second card and the third card's cover from items, and onTouch moves the front card.
 * When the finger is released more than a quarter of the screen width from where it went down,
 * finishSwipe requests that item through bindItem, slides contentFrame away and calls
 * startSwipeAnimation, which grows barFrame into the front slot; otherwise resetCards snaps the
 * card back. currentIndex counts flings, currentIndex2 counts bound items, and animating and
 * backBlocked make onTouch drop input. Static get, set and call methods pass this state to
 * SwipeEndListener, PreviewLayoutListener and CardImageLayoutListener.
 */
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
import app.data.CatalogLoader;
import java.util.Arrays;
import java.util.List;
import app.logging.Logger;
import app.data.AgendaItem;
import app.data.XmlLookup;
import android.content.Context;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap;
import android.view.View;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView;
import app.data.CatalogLoader;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.model.Report;
import app.model.Report;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import jp.qualenex.app194.view.RoundClipFrameLayout;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import lang.StringDecoder;

/**
 * Activity that is also the touch listener for the front card. Its fields hold the views of three
 * cards, their rest and target positions, and the counters and flags that the binding, drag, fling
 * and listener code all read and write.
 */
public class S36_02_TypeSwipeActivity extends BaseActivity2 implements View.OnTouchListener {
    private RelativeLayout frame;
    /**
     * Width in pixels used three ways: a quarter of it is the release distance that decides a
     * fling, finishSwipe sends contentFrame to plus or minus this x, and moveCardHorizontally
     * divides by it to get the tilt. While it is 0, moveCardHorizontally skips the tilt.
     */
    private int screenWidth;
    ViewGroup.LayoutParams layoutParams;
    /**
     * Reports shown as cards, in order. bindCards reads indexes 0, 1 and 2 for the front, second
     * and third cards. currentIndex and currentIndex2 walk the list separately, so code must not
     * assume they are equal.
     */
    ArrayList<Report> items;
    /**
     * imageLoader fills the front cardImage, imageLoader2 fills the second card's cardImage2, and
     * thumbnailLoader fills the third card's coverImage. bindCards sets callbacks on the last two
     * before it starts their loads.
     */
    private ImageLoader imageLoader;
    private ImageLoader imageLoader2;
    private ImageLoader thumbnailLoader;
    /**
     * Frame moved by the reset and fling animations. resetCards returns it to cardLocation, and
     * finishSwipe slides it off-screen and fades it out. Its width and height are also the size
     * that barFrame scales up to in startSwipeAnimation.
     */
    private FrameLayout contentFrame;
    private RoundClipFrameLayout cardFrame;
    /**
     * Second card frame. startSwipeAnimation scales and moves it into the front slot. bindCards
     * hides it when there is at most one item, and updateCards hides it once currentIndex2 reaches
     * the list size.
     */
    private FrameLayout barFrame;
    /**
     * Third card frame. bindCards hides it when there are fewer than three items, and updateCards
     * hides it when fewer than two items are left to bind.
     */
    private FrameLayout bottomFrame;
    private RoundClipFrameLayout bottomCard;
    /**
     * Frame whose ViewTreeObserver receives the width-logging draw listener and
     * PreviewLayoutListener in bindCards. It is hidden together with barFrame when there is at
     * most one item.
     */
    private RoundClipFrameLayout firstCardFrame;
    private RoundClipFrameLayout dragCardView;
    /**
     * Shows placeholderBitmap when bindCards finds more than two items.
     */
    ImageView backgroundImage;
    /**
     * Id compared with a report's content in bindCurrentItem and with its site URL in bindCards; a
     * match leaves the body text empty. equals is called on this field, so it must be set before
     * any card is bound.
     */
    private String currentUserId;
    TextView countView;
    TextView titleText;
    /**
     * Front-card views. cardImage, cardTitle, cardSource, bodyView and ageText are filled by
     * bindCards for items[0] and by bindCurrentItem for the item at currentIndex2.
     */
    ImageView cardImage;
    LinearLayout footerBar;
    TextView cardTitle;
    TextView cardSource;
    TextView bodyView;
    TextView categoryText;
    /**
     * Second-card views. cardImage2, descriptionText, categoryText, fourthHint and ageTextDummy
     * get the same kinds of values as the front card, taken from the item at currentIndex2 once
     * the front card has been bound.
     */
    ImageView cardImage2;
    LinearLayout headerBar;
    TextView descriptionText;
    TextView ageText;
    TextView fourthHint;
    TextView ageTextDummy;
    ImageView iconView;
    /**
     * Third card's cover image, which thumbnailLoader loads from items[currentIndex2 + 1].
     */
    ImageView coverImage;
    private FrameLayout overlayFrame;
    /**
     * Observer of firstCardFrame, stored once so that the draw logger and PreviewLayoutListener
     * are both added to the same object.
     */
    private ViewTreeObserver firstViewTreeObserver;
    /**
     * Observer of mainCardViewDummy2. It receives CardImageLayoutListener when there are at least
     * three items.
     */
    private ViewTreeObserver drawObserver;
    /**
     * Changed only through setPlaceholderBitmap or setSnapshot. bindCards puts it into
     * backgroundImage when more than two items exist.
     */
    private Bitmap placeholderBitmap;
    /**
     * Pointer position at the previous touch event. Each ACTION_MOVE moves the card by the
     * difference from this position and then stores the new one, so the card follows the finger
     * step by step.
     */
    private int lastRawX;
    private int lastRawY;
    private int[] touchLocation = new int[2];
    /**
     * getDragOffset returns this array object itself, so writes made through the returned
     * reference change the activity's array.
     */
    private int[] dragOffset = new int[2];
    /**
     * Target for startSwipeAnimation: barFrame moves to x = headerLocation[0] * 2 and y =
     * headerLocation[1] plus 2.5 dp. Only the get accessors expose it to other code. While both
     * entries are 0, the bar card goes to x 0 and y 2.5 dp.
     */
    private int[] headerLocation = new int[2];
    /**
     * Rest position of contentFrame. resetCards animates back to it, finishSwipe compares the
     * current x with cardLocation[0] to choose the fling side, and moveCardHorizontally measures
     * the tilt from cardLocation[0].
     */
    private int[] cardLocation = new int[2];
    private int[] barLocation = new int[2];
    private int pendingIndex = 0;
    /**
     * Number of flings. finishSwipe sends a request for items[currentIndex] only while the index
     * is below items.size(), and then increments it in either case.
     */
    private int currentIndex = 0;
    private String currentText = "";
    /**
     * bindCurrentItem resets it to 0, and bindCards adds one whenever it binds a second card.
     */
    int swipeCount = 0;
    /**
     * Set to true by bindCards when the list holds at most one item, at the same time as barFrame
     * and firstCardFrame are hidden.
     */
    boolean emptyShown = false;
    int pageStep = 0;
    /**
     * While true, onTouch consumes every event without moving anything. The thumbnailLoader image
     * callback sets it to true, and setAnimating lets other code change it.
     */
    private boolean animating = false;
    /**
     * Pointer position at ACTION_DOWN. Both the release-distance test and the 10-pixel click test
     * measure from here, not from the last move.
     */
    int downRawX = 0;
    int downRawY = 0;
    /**
     * Index of the next item to bind. bindCards restarts it at 0 and leaves it at 1 after the
     * front card. bindCurrentItem binds the item at this index and then increments it, and
     * updateCards compares it with the list size.
     */
    int currentIndex2 = 0;
    /**
     * Stays true until the pointer moves more than 10 px from the down point on either axis.
     */
    boolean isClick = true;
    /**
     * finishSwipe sets it before the fling starts. While it is true, onTouch ignores all input, so
     * a second fling cannot start during the first.
     */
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

    /**
     * Returns the field's array, not a copy, so a caller that changes its entries changes the
     * activity's drag offset.
     */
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

    /**
     * Overwrites the fling counter. finishSwipe then uses the new value both for its bound check
     * and as the index for the next bindItem call.
     */
    static void setCurrentIndex(S36_02_TypeSwipeActivity activity, int currentIndex) {
        activity.currentIndex = currentIndex;
    }

    /**
     * Passing true makes onTouch drop every event. Passing false lets dragging resume, unless
     * backBlocked is also set.
     */
    static void setAnimating(S36_02_TypeSwipeActivity activity, boolean animating) {
        activity.animating = animating;
    }

    static void setPlaceholderBitmap(S36_02_TypeSwipeActivity activity, Bitmap placeholderBitmap) {
        activity.placeholderBitmap = placeholderBitmap;
    }

    /**
     * Starts a report request for items[index]. The index must be inside items, because bindItem
     * calls items.get(index) without checking the bounds.
     */
    static void callBindItem(S36_02_TypeSwipeActivity activity, int index) {
        activity.bindItem(index);
    }

    /**
     * Sends the session-tagged request with the given code as one of its parameters.
     */
    static void callSendEvent(S36_02_TypeSwipeActivity activity, String code) {
        activity.sendEvent(code);
    }

    /**
     * Starts barFrame's grow-and-move animation. A new SwipeEndListener handles its end.
     */
    static void callStartSwipeAnimation(S36_02_TypeSwipeActivity activity) {
        activity.startSwipeAnimation();
    }

    /**
     * Snaps contentFrame back to cardLocation with zero rotation.
     */
    static void callResetCards(S36_02_TypeSwipeActivity activity) {
        activity.resetCards();
    }

    /**
     * Hides the second or third card frame according to how many items are left to bind.
     */
    static void callUpdateCards(S36_02_TypeSwipeActivity activity) {
        activity.updateCards();
    }

    /**
     * Runs the full fling path: sends the request, slides contentFrame away and animates barFrame
     * forward.
     */
    static void callFinishSwipe(S36_02_TypeSwipeActivity activity) {
        activity.finishSwipe();
    }

    /**
     * Moves the view sideways and tilts it in proportion to its distance from cardLocation[0].
     */
    static void callMoveCardHorizontally(S36_02_TypeSwipeActivity activity, View view, float offset) {
        activity.moveCardHorizontally(view, offset);
    }

    /**
     * Moves the view up or down without tilting it.
     */
    static void callMoveCardVertically(S36_02_TypeSwipeActivity activity, View view, float offset) {
        activity.moveCardVertically(view, offset);
    }

    /**
     * バインド
     *
     * @param index インデックス
     */
    private void bindItem(int index) {
        // The constants here fix every branch: parseInt is 0, counter becomes 8 and step ends at
        // 12. As a result, each call sends exactly one request, for items.get(index).getId().
        String emptyText = "0";
        int parseInt = Integer.parseInt("0");
        String reportId = null;
        int step = 0;
        int counter;
        String text;
        ApiClient apiClient;
        // parseInt is 0, so the else branch runs. requestFinished becomes false before the
        // request, and RequestCallbackHandler sets it back to true on success or on failure.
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
        // counter is 8, so a RequestCallbackHandler bound to this activity is created and step
        // stays at 0.
        if (counter != 0) {
            callbackHandler = new RequestCallbackHandler(this);
        } else {
            step = counter + 6;
            callbackHandler = null;
            emptyText = text;
        }
        ArrayList<Report> list;
        // emptyText is still "0", so list becomes items, step becomes 12, and index keeps the
        // value the caller passed.
        if (Integer.parseInt(emptyText) != 0) {
            step += 6;
            index = 1;
            list = null;
        } else {
            list = items;
            step += 12;
        }
        // step is not 0, so the id of the report at index is sent to ApiClient.request together
        // with the handler and an empty third argument. An index at or past items.size() throws
        // IndexOutOfBoundsException here.
        apiClient.request(callbackHandler, step != 0 ? list.get(index).getId() : reportId, "");
    }

    /**
     * コード送信
     *
     * @param code コード
     */
    private void sendEvent(String code) {
        int key1;
        // The request address is TextHelper.transform applied to one of two fixed inputs. Which
        // input is used depends on whether key1 * 4 divides evenly by key1, and the same pattern
        // chooses the two parameter names below.
        HttpRequest request = new HttpRequest(TextHelper.transform((key1 = TextHelper.randomNumber()) * 4 % key1 == 0 ? "" : StringDecoder.decode(76, ""), 90));
        request.setContext(this);
        int key2 = TextHelper.randomNumber();
        // The first parameter carries the session from SessionStore, and the second carries the
        // code passed in.
        request.addParam(TextHelper.transform(key2 * 2 % key2 != 0 ? StringDecoder.decode(96, "") : "", 110), SessionStore.getInstance().getSession());
        int key3 = TextHelper.randomNumber();
        request.addParam(TextHelper.transform(key3 * 3 % key3 != 0 ? StringDecoder.decode(75, "") : "",
                18), code);
        String response;
        // parseInt gives 0, so execute runs first and getResponse then reads the result of that
        // execution.
        if (Integer.parseInt("0") != 0) {
            response = null;
        } else {
            request.execute();
            response = request.getResponse();
        }
        response.equals("");
    }

    /**
     * Converts dp to pixels by multiplying by DisplayMetrics.density; for example, 2.5 dp at
     * density 3.0 gives 7.5 px. "0" parses to 0, so the metrics are always read.
     */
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
        // Each guarded pair below takes one fixed branch, because parseInt("0") is 0 and every
        // step value is not 0 when it is tested. The result is a single barFrame animation: scale
        // to contentFrame's size, move to the headerLocation target, and run for 200 ms.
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
            // sourceWidth is the width of contentFrame, the card being flung away. targetWidth,
            // read next, is the width of barFrame.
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
            // This ratio makes barFrame as wide as contentFrame; for example, 900 px over 810 px
            // is about 1.11.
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
            // Same ratio for height; for example, 1200 / 1080 is about 1.11. sourceHeight is a
            // float, so the division is done in float arithmetic, and a barFrame with height 0
            // gives Infinity.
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
            // barFrame.animate() returns the view's single animator, so the scale, position,
            // duration and listener set below all apply to one animation.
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
            // headerX is headerLocation[0] and factor is 2, so the target x is twice that entry:
            // headerLocation {50, 300} sends barFrame to x 100.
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
            // location refers to headerLocation and locationIndex is 1, so headerY reads
            // headerLocation[1].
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
            // offset becomes 2.5 and dpToPx then converts it, for example to 7.5 px at density
            // 3.0. With headerLocation[1] = 300, the target y is 307.5.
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
        // The 200 ms duration matches the contentFrame fling in finishSwipe. Setting the listener
        // replaces whatever listener was left on barFrame's animator with a new SwipeEndListener.
        animator.setDuration(duration).setListener(new SwipeEndListener(this));
    }

    /**
     * 現在のアイテムをカードに表示し、次のアイテムへ進める。
     */
    private void bindCurrentItem() {
        // Resets swipeCount, then returns without binding anything if currentIndex2 has reached
        // the end of items.
        swipeCount = 0;
        if (items.size() <= currentIndex2) {
            return;
        }
        
        // card image
        String imageUrl = items.get(currentIndex2).getImages().get(0).getUrl();
        int key = TextHelper.seed();
        String urlFrom = TextHelper.decode(key * 3 % key == 0 ? "" : StringDecoder.decode(40, ""), 20);
        key = TextHelper.seed();
        String urlTo = TextHelper.decode(key * 4 % key != 0 ? StringDecoder.decode(85, "") : "", 98);
        imageLoader.display(imageUrl.replace(urlFrom, urlTo), cardImage, R.drawable._09_03_ic_content_0299);
        cardTitle.setText(items.get(currentIndex2).getTitle());

        // When the age equals a TextHelper-derived value, ageText is hidden and given a derived
        // label. Otherwise the age is shown and made visible.
        String age = items.get(currentIndex2).getAge();
        key = TextHelper.seed();
        String ageValue;
        if (age.equals(TextHelper.decode(key * 2 % key != 0 ? TextHelper.decode("", 69) : "", 5))) {
            key = TextHelper.seed();
            ageValue = TextHelper.decode(key * 4 % key == 0 ? "" : StringDecoder.decode(60, ""), 98);
            ageText.setVisibility(View.GONE);
        } else {
            ageValue = items.get(currentIndex2).getAge() + "";
            ageText.setVisibility(View.VISIBLE);
        }
        ageText.setText(ageValue);
        
        // CatalogLoader looks up the product by the report's product id, and that product's label
        // fills cardSource.
        CatalogLoader map=CatalogLoader.getInstance();
        Context context = App.getContext();
        CatalogLoader.Product product=map.findProductById(context,items.get(currentIndex2).getProductId());
        cardSource.setText(product.getLabel());
        // The body is cleared first, so a card that fails the checks below does not keep text from
        // the previous item.
        bodyView.setText("");

        // 自分以外の投稿で、表示条件を満たすものだけ本文を表示する
        if (!items.get(currentIndex2).getContent().equals(SessionStore.getInstance().getUserId(this))
                && !currentUserId.equals(items.get(currentIndex2).getContent())
                && isDisplayable(items.get(currentIndex2).getDisplayFrom(), items.get(currentIndex2).getDisplayTo())) {
            // Six markers, each from TextHelper.decode of a value picked by a divisibility test,
            // are removed from the content one after another. Newlines then become spaces, so
            // "a\nb" is shown as "a b".
            String[] markers = new String[6];
            key = TextHelper.seed();
            markers[0] = TextHelper.decode(key * 5 % key != 0 ? TextHelper.decode("", 104) : "", -51);
            key = TextHelper.seed();
            markers[1] = TextHelper.decode(key * 2 % key != 0 ? TextHelper.decode("", 119) : "", 279);
            key = TextHelper.seed();
            markers[2] = TextHelper.decode(key * 2 % key != 0 ? TextHelper.decode("", 44) : "", 3);
            key = TextHelper.seed();
            markers[3] = TextHelper.decode(key * 3 % key != 0 ? TextHelper.decode("", 8) : "", 3);
            key = TextHelper.seed();
            markers[4] = TextHelper.decode(key * 3 % key != 0 ? StringDecoder.decode(85, "") : "", 193);
            key = TextHelper.seed();
            markers[5] = TextHelper.decode(key * 4 % key != 0 ? TextHelper.decode("", 67) : "", 5);
            List<String> decodeKey = Arrays.asList(markers);

            String preContent = "";
            String originalContent = items.get(currentIndex2).getContent();
            for (String decodeKey1 : decodeKey) {
                originalContent = originalContent.replace(decodeKey1, preContent);
            }
            bodyView.setText(originalContent.replace("\n", " "));
        }
        // Advances only after a full bind, so the early return above leaves currentIndex2
        // unchanged.
        currentIndex2++;
    }

    /**
     * View whose ViewTreeObserver gets CardImageLayoutListener in bindCards; getNextClip hands it
     * out.
     */
    private RoundClipFrameLayout mainCardViewDummy2;

    // Fills the first, second and third swipe cards from the loaded items.
    private void bindCards() {
        // Binding always starts from items[0]. currentIndex2 is the cursor: it goes to 1 after the
        // front card, is read as it stands for the second card, and plus one gives the third
        // card's index.
        this.currentIndex2 = 0;
        int size = items.size();
        // These four locals are read much further down. fourthPhraseStep gates the second card's
        // fourth phrase, replaceStep and replaceFactor control the third card's URL rewrite, and
        // coverGuard gates the third card's agenda lookup.
        int fourthPhraseStep = 12;
        int replaceStep = 6;
        int replaceFactor = 4;
        String coverGuard = "0";
        // With at least one item, the front card is filled. With none, this part is skipped, and
        // the size checks below hide the other cards.
        if (size > 0) {
            ImageLoader loader = imageLoader;
            String guard;
            S36_02_TypeSwipeActivity activity;
            ArrayList<Report> list;
            int step;
            // parseInt("0") is 0 throughout, so every guard in this method takes its else branch.
            // The step and guard values only choose which of each pair of assignments runs.
            if (Integer.parseInt("0") != 0) {
                guard = "0";
                activity = null;
                list = null;
                step = 12;
            } else {
                list = items;
                activity = this;
                guard = "0";
                step = 8;
            }
            Report report;
            if (step != 0) {
                report = list.get(activity.currentIndex2);
                guard = "0";
                step = 0;
            } else {
                step += 11;
                report = null;
            }
            Object agendaItem;
            if (Integer.parseInt(guard) != 0) {
                step += 9;
                agendaItem = null;
            } else {
                // The front image URL is the code of the report's first agenda item, so a report
                // with no agenda items throws here.
                agendaItem = report.getAgendaItems().get(0);
                step += 8;
            }
            String imageUrl;
            int urlSeed;
            if (step != 0) {
                imageUrl = ((AgendaItem) agendaItem).getCode();
                urlSeed = TextHelper.randomNumber();
            } else {
                imageUrl = null;
                urlSeed = 1;
            }
            String urlFrom;
            // urlFrom and urlTo each come from a divisibility test on a TextHelper random number
            // followed by one more transform. imageUrl.replace then swaps every occurrence of
            // urlFrom for urlTo.
            if (urlSeed * 5 % urlSeed == 0) {
                urlFrom = "";
            } else {
                urlFrom = TextHelper.transform("", 76);
            }
            int fromStep;
            if (Integer.parseInt("0") != 0) {
                fromStep = 13;
            } else {
                urlFrom = TextHelper.transform(urlFrom, 32);
                fromStep = 3;
            }
            int toSeed;
            int toDivisor;
            int toFactor;
            if (fromStep != 0) {
                toSeed = TextHelper.randomNumber();
                toDivisor = toSeed;
                toFactor = 3;
            } else {
                toFactor = 1;
                toSeed = 1;
                toDivisor = 1;
            }
            String urlTo;
            if (toSeed * toFactor % toDivisor == 0) {
                urlTo = "";
            } else {
                urlTo = StringDecoder.decode(85, "");
            }
            String textGuard;
            int toStep;
            if (Integer.parseInt("0") != 0) {
                textGuard = "0";
                toStep = 14;
            } else {
                urlTo = TextHelper.transform(urlTo, 6);
                textGuard = "0";
                toStep = 13;
            }
            ImageView imageView;
            int loadStep;
            if (toStep != 0) {
                imageUrl = imageUrl.replace(urlFrom, urlTo);
                imageView = cardImage;
                textGuard = "0";
                loadStep = 0;
            } else {
                loadStep = toStep + 10;
                imageView = null;
            }
            int titleStep;
            if (Integer.parseInt(textGuard) != 0) {
                titleStep = loadStep + 4;
            } else {
                // Uses load, where bindCurrentItem uses display, to put the front image into
                // cardImage with the same placeholder drawable.
                loader.load(imageUrl, imageView, R.drawable._09_03_ic_content_0299);
                titleStep = loadStep + 12;
                textGuard = "0";
            }
            TextView titleView;
            S36_02_TypeSwipeActivity titleOwner;
            int titleListStep;
            if (titleStep != 0) {
                titleView = cardTitle;
                titleOwner = this;
                textGuard = "0";
                titleListStep = 0;
            } else {
                titleListStep = titleStep + 4;
                titleView = null;
                titleOwner = null;
            }
            int titleGetStep;
            ArrayList<Report> titleList;
            int titleIndex;
            if (Integer.parseInt(textGuard) != 0) {
                titleGetStep = titleListStep + 10;
                titleList = null;
                titleIndex = 1;
            } else {
                titleList = titleOwner.items;
                titleIndex = this.currentIndex2;
                titleGetStep = titleListStep + 5;
                textGuard = "0";
            }
            String title;
            int titleSetStep;
            if (titleGetStep != 0) {
                // Reads the title of items[currentIndex2], which is items[0] at this point.
                title = titleList.get(titleIndex).getTitle();
                textGuard = "0";
                titleSetStep = 0;
            } else {
                titleSetStep = titleGetStep + 10;
                title = null;
            }
            int keyListStep;
            if (Integer.parseInt(textGuard) != 0) {
                keyListStep = titleSetStep + 5;
            } else {
                titleView.setText(title);
                keyListStep = titleSetStep + 4;
                textGuard = "0";
            }
            ArrayList<Report> keyList;
            int keyGetStep;
            if (keyListStep != 0) {
                keyList = items;
                textGuard = "0";
                keyGetStep = 0;
            } else {
                keyGetStep = keyListStep + 14;
                keyList = null;
            }
            int keyStep;
            Object keyReport;
            if (Integer.parseInt(textGuard) != 0) {
                keyStep = keyGetStep + 12;
                keyReport = null;
            } else {
                keyReport = keyList.get(this.currentIndex2);
                keyStep = keyGetStep + 14;
            }
            String key;
            int keySeed;
            if (keyStep != 0) {
                key = ((Report) keyReport).getKey();
                keySeed = TextHelper.randomNumber();
            } else {
                key = null;
                keySeed = 1;
            }
            String ageLabel;
            // If the report key equals the derived value, ageText is hidden and given a derived
            // label. Otherwise the key itself becomes the label and the view is shown.
            if (key.equals(TextHelper.transform(keySeed * 4 % keySeed == 0 ? "" : TextHelper.transform("", 16), 17))) {
                int ageSeed = TextHelper.randomNumber();
                if (ageSeed * 5 % ageSeed == 0) {
                    ageLabel = "";
                } else {
                    ageLabel = StringDecoder.decode(107, "");
                }
                if (Integer.parseInt("0") == 0) {
                    ageLabel = TextHelper.transform(ageLabel, 4);
                }
                ageText.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                String ageGuard;
                ArrayList<Report> ageList;
                S36_02_TypeSwipeActivity ageOwner;
                int ageStep;
                if (Integer.parseInt("0") != 0) {
                    ageGuard = "0";
                    ageList = null;
                    ageOwner = null;
                    ageStep = 7;
                } else {
                    ageList = items;
                    ageOwner = this;
                    ageGuard = "0";
                    ageStep = 11;
                }
                Report ageReport;
                int ageAppendStep;
                if (ageStep != 0) {
                    ageReport = ageList.get(ageOwner.currentIndex2);
                    ageGuard = "0";
                    ageAppendStep = 0;
                } else {
                    ageAppendStep = ageStep + 11;
                    ageReport = null;
                }
                int ageSuffixStep;
                String ageSuffix;
                if (Integer.parseInt(ageGuard) != 0) {
                    ageSuffixStep = ageAppendStep + 8;
                    ageSuffix = null;
                } else {
                    // StringBuilder.append writes "null" for a null key instead of throwing, so a
                    // missing key is shown as that text.
                    builder.append(ageReport.getKey());
                    ageSuffixStep = ageAppendStep + 13;
                    ageSuffix = "";
                }
                if (ageSuffixStep != 0) {
                    ageLabel = builder.append(ageSuffix).toString();
                } else {
                    ageLabel = null;
                }
                ageText.setVisibility(View.VISIBLE);
            }
            TextView ageView = ageText;
            CatalogLoader catalog;
            int catalogStep;
            String catalogGuard;
            if (Integer.parseInt("0") != 0) {
                catalogGuard = "0";
                catalog = null;
                catalogStep = 13;
            } else {
                // The label is set even when the view has just been hidden.
                ageView.setText(ageLabel);
                catalog = CatalogLoader.getInstance();
                catalogGuard = "0";
                catalogStep = 3;
            }
            ArrayList<Report> productList;
            Context context;
            int productStep;
            if (catalogStep != 0) {
                context = App.getContext();
                productList = items;
                catalogGuard = "0";
                productStep = 0;
            } else {
                productStep = catalogStep + 6;
                context = null;
                productList = null;
            }
            Object productReport;
            if (Integer.parseInt(catalogGuard) != 0) {
                productStep += 14;
                productReport = null;
            } else {
                productReport = productList.get(this.currentIndex2);
                productStep += 5;
                catalogGuard = "0";
            }
            CatalogLoader.Product product;
            if (productStep != 0) {
                // The product found by id in CatalogLoader supplies the label for cardSource.
                product = catalog.findProductById(context, ((Report) productReport).getProductId());
                catalogGuard = "0";
                productStep = 0;
            } else {
                productStep += 14;
                product = null;
            }
            int sourceStep;
            TextView sourceView;
            if (Integer.parseInt(catalogGuard) != 0) {
                sourceStep = productStep + 9;
                product = null;
                sourceView = null;
            } else {
                sourceView = cardSource;
                sourceStep = productStep + 8;
                catalogGuard = "0";
            }
            int bodyStep;
            if (sourceStep != 0) {
                sourceView.setText(product.getLabel());
                catalogGuard = "0";
                bodyStep = 0;
            } else {
                bodyStep = sourceStep + 15;
            }
            int bodyClearStep;
            TextView bodyTextView;
            String emptyText;
            if (Integer.parseInt(catalogGuard) != 0) {
                bodyClearStep = bodyStep + 8;
                bodyTextView = null;
                emptyText = null;
            } else {
                bodyTextView = this.bodyView;
                bodyClearStep = bodyStep + 4;
                emptyText = "";
                catalogGuard = "0";
            }
            S36_02_TypeSwipeActivity bodyOwner;
            int bodyListStep;
            if (bodyClearStep != 0) {
                // The body is cleared before the checks below, so it stays empty when any of them
                // fails.
                bodyTextView.setText(emptyText);
                bodyOwner = this;
                catalogGuard = "0";
                bodyListStep = 0;
            } else {
                bodyListStep = bodyClearStep + 13;
                bodyOwner = null;
            }
            int bodyGetStep;
            ArrayList<Report> bodyList;
            int bodyIndex;
            if (Integer.parseInt(catalogGuard) != 0) {
                bodyGetStep = bodyListStep + 5;
                bodyList = null;
                bodyIndex = 1;
            } else {
                bodyList = bodyOwner.items;
                bodyIndex = this.currentIndex2;
                bodyGetStep = bodyListStep + 5;
            }
            // Three checks gate the body text. The site URL must differ from XmlLookup's base URL,
            // currentUserId must differ from the site URL, and isValidEntry must accept the entry
            // key and value. equals is called on the site URL, so it must not be null.
            if (!(bodyGetStep != 0 ? bodyList.get(bodyIndex).getSiteUrl() : null).equals(XmlLookup.getInstance().getBaseUrl(this))) {
                String userId = currentUserId;
                ArrayList<Report> userList;
                S36_02_TypeSwipeActivity userOwner;
                if (Integer.parseInt("0") != 0) {
                    userList = null;
                    userOwner = null;
                } else {
                    userList = items;
                    userOwner = this;
                }
                if (!userId.equals(userList.get(userOwner.currentIndex2).getSiteUrl())) {
                    String entryGuard;
                    ArrayList<Report> entryList;
                    int entryIndex;
                    int entryStep;
                    if (Integer.parseInt("0") != 0) {
                        entryGuard = "0";
                        entryList = null;
                        entryIndex = 1;
                        entryStep = 11;
                    } else {
                        entryList = items;
                        entryIndex = this.currentIndex2;
                        entryGuard = "0";
                        entryStep = 4;
                    }
                    String entryKey;
                    if (entryStep != 0) {
                        entryKey = entryList.get(entryIndex).getEntryKey();
                        entryGuard = "0";
                    } else {
                        entryKey = null;
                    }
                    ArrayList<Report> valueList;
                    S36_02_TypeSwipeActivity valueOwner;
                    if (Integer.parseInt(entryGuard) != 0) {
                        valueList = null;
                        valueOwner = null;
                    } else {
                        valueList = items;
                        valueOwner = this;
                    }
                    if (isValidEntry(entryKey, valueList.get(valueOwner.currentIndex2).getEntryValue())) {
                        // Phrases stripped from the body text before it is shown.
                        String[] phrases = new String[6];
                        // slot starts at 0 and the next slot advances through 1 to 5, so all six
                        // entries of phrases are filled before Arrays.asList wraps the array.
                        String[] target;
                        int firstSeed;
                        int slot;
                        if (Integer.parseInt("0") != 0) {
                            target = null;
                            firstSeed = 1;
                            slot = 1;
                        } else {
                            firstSeed = TextHelper.randomNumber();
                            target = phrases;
                            slot = 0;
                        }
                        String firstPhrase;
                        if (firstSeed * 2 % firstSeed == 0) {
                            firstPhrase = "";
                        } else {
                            firstPhrase = TextHelper.transform("",
                                    107);
                        }
                        String firstGuard;
                        int firstStep;
                        if (Integer.parseInt("0") != 0) {
                            firstGuard = "0";
                            firstStep = 7;
                        } else {
                            firstPhrase = TextHelper.transform(firstPhrase, -62);
                            firstGuard = "0";
                            firstStep = 10;
                        }
                        int nextSlot;
                        if (firstStep != 0) {
                            target[slot] = firstPhrase;
                            target = phrases;
                            firstGuard = "0";
                            nextSlot = 1;
                        } else {
                            nextSlot = 0;
                        }
                        int secondSeed;
                        int secondFactor;
                        int secondDivisor;
                        if (Integer.parseInt(firstGuard) != 0) {
                            nextSlot = 1;
                            secondSeed = 1;
                            secondFactor = 1;
                            secondDivisor = 1;
                        } else {
                            secondSeed = TextHelper.randomNumber();
                            secondDivisor = secondSeed;
                            secondFactor = 5;
                        }
                        String secondPhrase;
                        if (secondSeed * secondFactor % secondDivisor == 0) {
                            secondPhrase = "";
                        } else {
                            secondPhrase = StringDecoder.decode(124, "");
                        }
                        String secondGuard;
                        int secondStep;
                        if (Integer.parseInt("0") != 0) {
                            secondGuard = "0";
                            secondStep = 14;
                        } else {
                            secondPhrase = TextHelper.transform(secondPhrase, 10);
                            secondGuard = "0";
                            secondStep = 11;
                        }
                        if (secondStep != 0) {
                            target[nextSlot] = secondPhrase;
                            target = phrases;
                            secondGuard = "0";
                            nextSlot = 2;
                        }
                        int thirdSeed;
                        int thirdFactor;
                        int thirdDivisor;
                        if (Integer.parseInt(secondGuard) != 0) {
                            thirdSeed = 1;
                            thirdFactor = 1;
                            thirdDivisor = 1;
                        } else {
                            thirdSeed = TextHelper.randomNumber();
                            thirdDivisor = thirdSeed;
                            thirdFactor = 4;
                        }
                        String thirdPhrase;
                        if (thirdSeed * thirdFactor % thirdDivisor != 0) {
                            thirdPhrase = TextHelper.transform("", 86);
                        } else {
                            thirdPhrase = "";
                        }
                        String thirdGuard;
                        int thirdStep;
                        if (Integer.parseInt("0") != 0) {
                            thirdGuard = "0";
                            thirdStep = 6;
                        } else {
                            thirdPhrase = TextHelper.transform(thirdPhrase, 495);
                            thirdGuard = "0";
                            thirdStep = 3;
                        }
                        if (thirdStep != 0) {
                            target[nextSlot] = thirdPhrase;
                            target = phrases;
                            thirdGuard = "0";
                            nextSlot = 3;
                        }
                        int fourthSeed;
                        int fourthFactor;
                        int fourthDivisor;
                        if (Integer.parseInt(thirdGuard) != 0) {
                            fourthSeed = 1;
                            fourthFactor = 1;
                            fourthDivisor = 1;
                        } else {
                            fourthSeed = TextHelper.randomNumber();
                            fourthDivisor = fourthSeed;
                            fourthFactor = 5;
                        }
                        String fourthPhrase;
                        if (fourthSeed * fourthFactor % fourthDivisor == 0) {
                            fourthPhrase = "";
                        } else {
                            fourthPhrase = TextHelper.transform("", 116);
                        }
                        String fourthGuard;
                        int fourthStep;
                        if (Integer.parseInt("0") != 0) {
                            fourthGuard = "0";
                            fourthStep = 7;
                        } else {
                            fourthPhrase = TextHelper.transform(fourthPhrase, 6);
                            fourthGuard = "0";
                            fourthStep = 13;
                        }
                        if (fourthStep != 0) {
                            target[nextSlot] = fourthPhrase;
                            target = phrases;
                            fourthGuard = "0";
                            nextSlot = 4;
                        }
                        int fifthSeed;
                        int fifthFactor;
                        int fifthDivisor;
                        if (Integer.parseInt(fourthGuard) != 0) {
                            fifthSeed = 1;
                            fifthFactor = 1;
                            fifthDivisor = 1;
                        } else {
                            fifthSeed = TextHelper.randomNumber();
                            fifthDivisor = fifthSeed;
                            fifthFactor = 5;
                        }
                        String fifthPhrase;
                        if (fifthSeed * fifthFactor % fifthDivisor == 0) {
                            fifthPhrase = "";
                        } else {
                            fifthPhrase = StringDecoder.decode(115, "");
                        }
                        String fifthGuard;
                        int fifthStep;
                        if (Integer.parseInt("0") != 0) {
                            fifthGuard = "0";
                            fifthStep = 15;
                        } else {
                            fifthPhrase = TextHelper.transform(fifthPhrase, 5);
                            fifthGuard = "0";
                            fifthStep = 5;
                        }
                        if (fifthStep != 0) {
                            target[nextSlot] = fifthPhrase;
                            target = phrases;
                            fifthGuard = "0";
                            nextSlot = 5;
                        }
                        int sixthFactor;
                        int sixthSeed;
                        int sixthDivisor;
                        if (Integer.parseInt(fifthGuard) != 0) {
                            sixthFactor = 1;
                            sixthSeed = 1;
                            sixthDivisor = 1;
                        } else {
                            sixthSeed = TextHelper.randomNumber();
                            sixthDivisor = sixthSeed;
                            sixthFactor = 2;
                        }
                        String sixthPhrase;
                        if (sixthSeed * sixthFactor % sixthDivisor != 0) {
                            sixthPhrase = TextHelper.transform("", 18);
                        } else {
                            sixthPhrase = "";
                        }
                        String sixthGuard;
                        int sixthStep;
                        if (Integer.parseInt("0") != 0) {
                            sixthGuard = "0";
                            sixthStep = 4;
                        } else {
                            sixthPhrase = TextHelper.transform(sixthPhrase, 6);
                            sixthGuard = "0";
                            sixthStep = 12;
                        }
                        List<String> phraseList;
                        int phraseListStep;
                        if (sixthStep != 0) {
                            target[nextSlot] = sixthPhrase;
                            phraseList = Arrays.asList(phrases);
                            sixthGuard = "0";
                            phraseListStep = 0;
                        } else {
                            phraseListStep = sixthStep + 10;
                            phraseList = null;
                        }
                        int textStep;
                        ArrayList<Report> textList;
                        S36_02_TypeSwipeActivity textOwner;
                        if (Integer.parseInt(sixthGuard) != 0) {
                            textStep = phraseListStep + 5;
                            textList = null;
                            textOwner = null;
                        } else {
                            textList = items;
                            textStep = phraseListStep + 3;
                            textOwner = this;
                        }
                        // The body shown is the report's site URL with each phrase removed in turn
                        // and every newline turned into a space.
                        String bodyText = (textStep != 0 ? textList.get(textOwner.currentIndex2) : null).getSiteUrl();
                        for (String phrase : phraseList) {
                            bodyText = bodyText.replace(phrase, "");
                        }
                        this.bodyView.setText(bodyText.replace("\n", " "));
                    }
                }
            }
            // The front card is done, so the cursor moves to 1 and the second card reads items[1].
            this.currentIndex2++;
        }
        // The second card, the draw logger and PreviewLayoutListener need at least two items. With
        // three or more, backgroundImage also gets placeholderBitmap; with exactly two,
        // imageCardView2 is made fully opaque instead.
        if (items.size() > 1) {
            if (items.size() > 2) {
                backgroundImage.setImageBitmap(this.placeholderBitmap);
            } else {
                ((ImageView) findViewById(R.id.imageCardView2)).setAlpha(1.0f);
            }
            ImageLoader loader = imageLoader2;
            String guard;
            ImageLoader.BitmapCallback bitmapCallback;
            int step;
            if (Integer.parseInt("0") != 0) {
                guard = "0";
                bitmapCallback = null;
                step = 7;
            } else {
                // The bitmap callback given to imageLoader2 does nothing with the loaded bitmap.
                bitmapCallback = new ImageLoader.BitmapCallback() {

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap) {
                    }
                };
                guard = "0";
                step = 2;
            }
            S36_02_TypeSwipeActivity activity;
            S36_02_TypeSwipeActivity observerOwner;
            int observerStep;
            if (step != 0) {
                loader.setBitmapCallback(bitmapCallback);
                activity = this;
                observerOwner = activity;
                guard = "0";
                observerStep = 0;
            } else {
                observerStep = step + 5;
                activity = null;
                observerOwner = null;
            }
            int drawStep;
            if (Integer.parseInt(guard) != 0) {
                drawStep = observerStep + 11;
            } else {
                // The observer is stored here so that the draw listener and the layout listener
                // below are added to the same object.
                observerOwner.firstViewTreeObserver = activity.firstCardFrame.getViewTreeObserver();
                drawStep = observerStep + 11;
                guard = "0";
            }
            ViewTreeObserver observer;
            ViewTreeObserver.OnDrawListener drawListener;
            int addDrawStep;
            if (drawStep != 0) {
                observer = this.firstViewTreeObserver;
                // While attached, this listener logs firstCardFrame's width on every draw pass,
                // using a derived tag and prefix.
                drawListener = new ViewTreeObserver.OnDrawListener() {

                    @Override
                    public void onDraw() {
                        int tagSeed = TextHelper.randomNumber();
                        String tag;
                        if (tagSeed * 5 % tagSeed != 0) {
                            tag = TextHelper.transform("", 34);
                        } else {
                            tag = "";
                        }
                        if (Integer.parseInt("0") == 0) {
                            tag = TextHelper.transform(tag, 1147);
                        }
                        StringBuilder builder = new StringBuilder();
                        int prefixSeed;
                        int prefixFactor;
                        int prefixDivisor;
                        if (Integer.parseInt("0") != 0) {
                            prefixSeed = 1;
                            prefixFactor = 1;
                            prefixDivisor = 1;
                        } else {
                            prefixSeed = TextHelper.randomNumber();
                            prefixFactor = 2;
                            prefixDivisor = prefixSeed;
                        }
                        String prefix;
                        if (prefixSeed * prefixFactor % prefixDivisor == 0) {
                            prefix = "";
                        } else {
                            prefix = StringDecoder.decode(126, "");
                        }
                        int appendStep;
                        if (Integer.parseInt("0") != 0) {
                            appendStep = 13;
                        } else {
                            prefix = TextHelper.transform(prefix, 103);
                            appendStep = 10;
                        }
                        S36_02_TypeSwipeActivity owner;
                        if (appendStep != 0) {
                            builder.append(prefix);
                            owner = S36_02_TypeSwipeActivity.this;
                        } else {
                            owner = null;
                        }
                        // The prefix and the width are joined with a StringBuilder; for example, a
                        // width of 900 is appended as "900".
                        Logger.log(tag, builder.append(S36_02_TypeSwipeActivity.getFirstCardFrame(owner).getWidth()).toString());
                    }
                };
                guard = "0";
                addDrawStep = 0;
            } else {
                addDrawStep = drawStep + 11;
                observer = null;
                drawListener = null;
            }
            int layoutStep;
            if (Integer.parseInt(guard) != 0) {
                layoutStep = addDrawStep + 10;
            } else {
                observer.addOnDrawListener(drawListener);
                observer = this.firstViewTreeObserver;
                layoutStep = addDrawStep + 12;
                guard = "0";
            }
            PreviewLayoutListener layoutListener;
            int addLayoutStep;
            if (layoutStep != 0) {
                // PreviewLayoutListener receives the global layout events of firstCardFrame's view
                // tree.
                layoutListener = new PreviewLayoutListener(this);
                guard = "0";
                addLayoutStep = 0;
            } else {
                addLayoutStep = layoutStep + 5;
                layoutListener = null;
            }
            int countStep;
            S36_02_TypeSwipeActivity counter;
            S36_02_TypeSwipeActivity counterOwner;
            if (Integer.parseInt(guard) != 0) {
                countStep = addLayoutStep + 7;
                counter = null;
                counterOwner = null;
            } else {
                observer.addOnGlobalLayoutListener(layoutListener);
                countStep = addLayoutStep + 12;
                counter = this;
                counterOwner = counter;
                guard = "0";
            }
            int newCount;
            int loaderStep;
            if (countStep != 0) {
                // swipeCount rises by one for each bindCards call that has two or more items, and
                // bindCurrentItem sets it back to 0.
                newCount = counter.swipeCount + 1;
                guard = "0";
                loaderStep = 0;
            } else {
                loaderStep = countStep + 4;
                newCount = 1;
            }
            int listStep;
            ImageLoader nextLoader;
            if (Integer.parseInt(guard) != 0) {
                listStep = loaderStep + 12;
                nextLoader = null;
            } else {
                counterOwner.swipeCount = newCount;
                nextLoader = imageLoader2;
                listStep = loaderStep + 4;
                guard = "0";
            }
            ArrayList<Report> list;
            S36_02_TypeSwipeActivity listOwner;
            int reportStep;
            if (listStep != 0) {
                list = items;
                listOwner = this;
                guard = "0";
                reportStep = 0;
            } else {
                reportStep = listStep + 7;
                list = null;
                listOwner = null;
            }
            Report report;
            if (Integer.parseInt(guard) != 0) {
                reportStep += 9;
                report = null;
            } else {
                // currentIndex2 is still 1 here, so the second card shows items[1].
                report = list.get(listOwner.currentIndex2);
                reportStep += 2;
                guard = "0";
            }
            Object agendaItem;
            if (reportStep != 0) {
                agendaItem = report.getAgendaItems().get(0);
                guard = "0";
            } else {
                agendaItem = null;
            }
            String imageUrl;
            int urlSeed;
            if (Integer.parseInt(guard) != 0) {
                imageUrl = null;
                urlSeed = 1;
            } else {
                imageUrl = ((AgendaItem) agendaItem).getCode();
                urlSeed = TextHelper.randomNumber();
            }
            String urlFrom;
            if (urlSeed * 3 % urlSeed != 0) {
                urlFrom = StringDecoder.decode(94, "");
            } else {
                urlFrom = "";
            }
            int fromStep;
            if (Integer.parseInt("0") != 0) {
                fromStep = 14;
            } else {
                urlFrom = TextHelper.transform(urlFrom, -58);
                fromStep = 13;
            }
            int toSeed;
            int toDivisor;
            int toFactor;
            if (fromStep != 0) {
                toSeed = TextHelper.randomNumber();
                toDivisor = toSeed;
                toFactor = 3;
            } else {
                toFactor = 1;
                toSeed = 1;
                toDivisor = 1;
            }
            String urlTo;
            if (toSeed * toFactor % toDivisor == 0) {
                urlTo = "";
            } else {
                urlTo = StringDecoder.decode(21, "");
            }
            String textGuard;
            int toStep;
            if (Integer.parseInt("0") != 0) {
                textGuard = "0";
                toStep = 10;
            } else {
                urlTo = TextHelper.transform(urlTo, 8);
                textGuard = "0";
                toStep = 15;
            }
            ImageView imageView;
            int loadStep;
            if (toStep != 0) {
                imageUrl = imageUrl.replace(urlFrom, urlTo);
                imageView = this.cardImage2;
                textGuard = "0";
                loadStep = 0;
            } else {
                loadStep = toStep + 11;
                imageView = null;
            }
            int titleStep;
            if (Integer.parseInt(textGuard) != 0) {
                titleStep = loadStep + 13;
            } else {
                // imageLoader2 loads the rewritten URL of the first agenda item into cardImage2.
                nextLoader.load(imageUrl, imageView, R.drawable._09_03_ic_content_0299);
                titleStep = loadStep + 12;
                textGuard = "0";
            }
            TextView titleView;
            S36_02_TypeSwipeActivity titleOwner;
            int titleListStep;
            if (titleStep != 0) {
                titleView = this.descriptionText;
                titleOwner = this;
                textGuard = "0";
                titleListStep = 0;
            } else {
                titleListStep = titleStep + 14;
                titleView = null;
                titleOwner = null;
            }
            int titleGetStep;
            ArrayList<Report> titleList;
            int titleIndex;
            if (Integer.parseInt(textGuard) != 0) {
                titleGetStep = titleListStep + 12;
                titleList = null;
                titleIndex = 1;
            } else {
                titleList = titleOwner.items;
                titleIndex = this.currentIndex2;
                titleGetStep = titleListStep + 2;
                textGuard = "0";
            }
            String title;
            int titleSetStep;
            if (titleGetStep != 0) {
                title = titleList.get(titleIndex).getTitle();
                textGuard = "0";
                titleSetStep = 0;
            } else {
                titleSetStep = titleGetStep + 10;
                title = null;
            }
            int keyListStep;
            if (Integer.parseInt(textGuard) != 0) {
                keyListStep = titleSetStep + 10;
            } else {
                titleView.setText(title);
                keyListStep = titleSetStep + 6;
                textGuard = "0";
            }
            ArrayList<Report> keyList;
            int keyGetStep;
            if (keyListStep != 0) {
                keyList = items;
                textGuard = "0";
                keyGetStep = 0;
            } else {
                keyGetStep = keyListStep + 12;
                keyList = null;
            }
            int keyStep;
            Object keyReport;
            if (Integer.parseInt(textGuard) != 0) {
                keyStep = keyGetStep + 14;
                keyReport = null;
            } else {
                keyReport = keyList.get(this.currentIndex2);
                keyStep = keyGetStep + 7;
            }
            String key;
            int keySeed;
            if (keyStep != 0) {
                key = ((Report) keyReport).getKey();
                keySeed = TextHelper.randomNumber();
            } else {
                key = null;
                keySeed = 1;
            }
            String ageLabel;
            // Same key test as the front card but with other derived inputs, and it hides or shows
            // ageTextDummy.
            if (key.equals(TextHelper.transform(keySeed * 3 % keySeed == 0 ? "" : StringDecoder.decode(33, ""), 10))) {
                int ageSeed = TextHelper.randomNumber();
                if (ageSeed * 2 % ageSeed != 0) {
                    ageLabel = StringDecoder.decode(13, "");
                } else {
                    ageLabel = "";
                }
                if (Integer.parseInt("0") == 0) {
                    ageLabel = TextHelper.transform(ageLabel, 5);
                }
                this.ageTextDummy.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                String ageGuard;
                ArrayList<Report> ageList;
                S36_02_TypeSwipeActivity ageOwner;
                int ageStep;
                if (Integer.parseInt("0") != 0) {
                    ageGuard = "0";
                    ageList = null;
                    ageOwner = null;
                    ageStep = 6;
                } else {
                    ageList = items;
                    ageOwner = this;
                    ageGuard = "0";
                    ageStep = 5;
                }
                Report ageReport;
                int ageAppendStep;
                if (ageStep != 0) {
                    ageReport = ageList.get(ageOwner.currentIndex2);
                    ageGuard = "0";
                    ageAppendStep = 0;
                } else {
                    ageAppendStep = ageStep + 8;
                    ageReport = null;
                }
                int ageSuffixStep;
                String ageSuffix;
                if (Integer.parseInt(ageGuard) != 0) {
                    ageSuffixStep = ageAppendStep + 7;
                    ageSuffix = null;
                } else {
                    builder.append(ageReport.getKey());
                    ageSuffixStep = ageAppendStep + 13;
                    ageSuffix = "";
                }
                if (ageSuffixStep != 0) {
                    ageLabel = builder.append(ageSuffix).toString();
                } else {
                    ageLabel = null;
                }
                this.ageTextDummy.setVisibility(View.VISIBLE);
            }
            TextView ageView = this.ageTextDummy;
            CatalogLoader catalog;
            int catalogStep;
            String catalogGuard;
            if (Integer.parseInt("0") != 0) {
                catalogGuard = "0";
                catalog = null;
                catalogStep = 5;
            } else {
                ageView.setText(ageLabel);
                catalog = CatalogLoader.getInstance();
                catalogGuard = "0";
                catalogStep = 3;
            }
            ArrayList<Report> productList;
            Context context;
            int productStep;
            if (catalogStep != 0) {
                context = App.getContext();
                productList = items;
                catalogGuard = "0";
                productStep = 0;
            } else {
                productStep = catalogStep + 6;
                context = null;
                productList = null;
            }
            Object productReport;
            if (Integer.parseInt(catalogGuard) != 0) {
                productStep += 13;
                productReport = null;
            } else {
                productReport = productList.get(this.currentIndex2);
                productStep += 14;
                catalogGuard = "0";
            }
            CatalogLoader.Product product;
            int productSetStep;
            if (productStep != 0) {
                product = catalog.findProductById(context, ((Report) productReport).getProductId());
                catalogGuard = "0";
                productSetStep = 0;
            } else {
                productSetStep = productStep + 14;
                product = null;
            }
            int sourceStep;
            TextView sourceView;
            if (Integer.parseInt(catalogGuard) != 0) {
                sourceStep = productSetStep + 12;
                product = null;
                sourceView = null;
            } else {
                // The product label goes to categoryText on the second card.
                sourceView = categoryText;
                sourceStep = productSetStep + 12;
                catalogGuard = "0";
            }
            int bodyStep;
            if (sourceStep != 0) {
                sourceView.setText(product.getLabel());
                catalogGuard = "0";
                bodyStep = 0;
            } else {
                bodyStep = sourceStep + 11;
            }
            int bodyClearStep;
            TextView bodyTextView;
            String emptyText;
            if (Integer.parseInt(catalogGuard) != 0) {
                bodyClearStep = bodyStep + 5;
                bodyTextView = null;
                emptyText = null;
            } else {
                // fourthHint is the second card's body text, and it is cleared first.
                bodyTextView = fourthHint;
                bodyClearStep = bodyStep + 9;
                emptyText = "";
                catalogGuard = "0";
            }
            S36_02_TypeSwipeActivity bodyOwner;
            int bodyListStep;
            if (bodyClearStep != 0) {
                bodyTextView.setText(emptyText);
                bodyOwner = this;
                catalogGuard = "0";
                bodyListStep = 0;
            } else {
                bodyListStep = bodyClearStep + 8;
                bodyOwner = null;
            }
            int bodyGetStep;
            ArrayList<Report> bodyList;
            int bodyIndex;
            if (Integer.parseInt(catalogGuard) != 0) {
                bodyGetStep = bodyListStep + 6;
                bodyList = null;
                bodyIndex = 1;
            } else {
                bodyList = bodyOwner.items;
                bodyIndex = this.currentIndex2;
                bodyGetStep = bodyListStep + 3;
            }
            if (!(bodyGetStep != 0 ? bodyList.get(bodyIndex).getSiteUrl() : null).equals(XmlLookup.getInstance().getBaseUrl(this))) {
                String userId = currentUserId;
                ArrayList<Report> userList;
                S36_02_TypeSwipeActivity userOwner;
                if (Integer.parseInt("0") != 0) {
                    userList = null;
                    userOwner = null;
                } else {
                    userList = items;
                    userOwner = this;
                }
                if (!userId.equals(userList.get(userOwner.currentIndex2).getSiteUrl())) {
                    String entryGuard;
                    ArrayList<Report> entryList;
                    int entryStep;
                    int entryIndex;
                    if (Integer.parseInt("0") != 0) {
                        entryGuard = "0";
                        entryList = null;
                        entryStep = 5;
                        entryIndex = 1;
                    } else {
                        entryList = items;
                        entryIndex = this.currentIndex2;
                        entryGuard = "0";
                        entryStep = 7;
                    }
                    String entryKey;
                    if (entryStep != 0) {
                        entryKey = entryList.get(entryIndex).getEntryKey();
                        entryGuard = "0";
                    } else {
                        entryKey = null;
                    }
                    ArrayList<Report> valueList;
                    S36_02_TypeSwipeActivity valueOwner;
                    if (Integer.parseInt(entryGuard) != 0) {
                        valueList = null;
                        valueOwner = null;
                    } else {
                        valueList = items;
                        valueOwner = this;
                    }
                    // Same three gates as the front card's body, all applied to
                    // items[currentIndex2].
                    if (isValidEntry(entryKey, valueList.get(valueOwner.currentIndex2).getEntryValue())) {
                        // Phrases stripped from the body text before it is shown.
                        String[] phrases = new String[6];
                        String[] target;
                        int firstSeed;
                        int slot;
                        // This block writes target[1] directly and uses fourthPhraseStep, set to
                        // 4, to gate slot 3. The six entries still end up in slots 0 to 5.
                        if (Integer.parseInt("0") != 0) {
                            target = null;
                            firstSeed = 1;
                            slot = 1;
                        } else {
                            firstSeed = TextHelper.randomNumber();
                            target = phrases;
                            slot = 0;
                        }
                        String firstPhrase;
                        if (firstSeed * 3 % firstSeed == 0) {
                            firstPhrase = "";
                        } else {
                            firstPhrase = StringDecoder.decode(28, "");
                        }
                        String firstGuard;
                        int firstStep;
                        if (Integer.parseInt("0") != 0) {
                            firstGuard = "0";
                            firstStep = 14;
                        } else {
                            firstPhrase = TextHelper.transform(firstPhrase, 243);
                            firstGuard = "0";
                            firstStep = 7;
                        }
                        if (firstStep != 0) {
                            target[slot] = firstPhrase;
                            target = phrases;
                            firstGuard = "0";
                        }
                        int secondSeed;
                        int secondDivisor;
                        if (Integer.parseInt(firstGuard) != 0) {
                            secondSeed = 1;
                            secondDivisor = 1;
                        } else {
                            secondSeed = TextHelper.randomNumber();
                            secondDivisor = secondSeed;
                        }
                        String secondPhrase;
                        if (secondSeed * 5 % secondDivisor != 0) {
                            secondPhrase = TextHelper.transform("", 40);
                        } else {
                            secondPhrase = "";
                        }
                        String secondGuard;
                        int secondStep;
                        if (Integer.parseInt("0") != 0) {
                            secondGuard = "0";
                            secondStep = 11;
                        } else {
                            secondPhrase = TextHelper.transform(secondPhrase, 2);
                            secondGuard = "0";
                            secondStep = 2;
                        }
                        int nextSlot;
                        if (secondStep != 0) {
                            target[1] = secondPhrase;
                            target = phrases;
                            secondGuard = "0";
                            nextSlot = 2;
                        } else {
                            nextSlot = 1;
                        }
                        int thirdSeed;
                        int thirdFactor;
                        int thirdDivisor;
                        if (Integer.parseInt(secondGuard) != 0) {
                            thirdSeed = 1;
                            thirdFactor = 1;
                            thirdDivisor = 1;
                        } else {
                            thirdSeed = TextHelper.randomNumber();
                            thirdDivisor = thirdSeed;
                            thirdFactor = 4;
                        }
                        String thirdPhrase;
                        if (thirdSeed * thirdFactor % thirdDivisor != 0) {
                            thirdPhrase = TextHelper.transform("", 76);
                        } else {
                            thirdPhrase = "";
                        }
                        String thirdGuard;
                        int thirdStep;
                        if (Integer.parseInt("0") != 0) {
                            thirdGuard = "0";
                            thirdStep = 6;
                        } else {
                            thirdPhrase = TextHelper.transform(thirdPhrase, 135);
                            thirdGuard = "0";
                            thirdStep = 9;
                        }
                        if (thirdStep != 0) {
                            target[nextSlot] = thirdPhrase;
                            target = phrases;
                            thirdGuard = "0";
                            nextSlot = 3;
                        }
                        int fourthSeed;
                        int fourthFactor;
                        int fourthDivisor;
                        if (Integer.parseInt(thirdGuard) != 0) {
                            fourthSeed = 1;
                            fourthFactor = 1;
                            fourthDivisor = 1;
                        } else {
                            fourthSeed = TextHelper.randomNumber();
                            fourthDivisor = fourthSeed;
                            fourthFactor = 5;
                        }
                        String fourthPhrase;
                        if (fourthSeed * fourthFactor % fourthDivisor != 0) {
                            fourthPhrase = StringDecoder.decode(73, "");
                        } else {
                            fourthPhrase = "";
                        }
                        String fourthGuard;
                        if (Integer.parseInt("0") != 0) {
                            fourthGuard = "0";
                        } else {
                            fourthPhrase = TextHelper.transform(fourthPhrase, 123);
                            fourthGuard = "0";
                            fourthPhraseStep = 4;
                        }
                        if (fourthPhraseStep != 0) {
                            target[nextSlot] = fourthPhrase;
                            target = phrases;
                            fourthGuard = "0";
                            nextSlot = 4;
                        }
                        int fifthSeed;
                        int fifthFactor;
                        int fifthDivisor;
                        if (Integer.parseInt(fourthGuard) != 0) {
                            fifthSeed = 1;
                            fifthFactor = 1;
                            fifthDivisor = 1;
                        } else {
                            fifthSeed = TextHelper.randomNumber();
                            fifthDivisor = fifthSeed;
                            fifthFactor = 4;
                        }
                        String fifthPhrase;
                        if (fifthSeed * fifthFactor % fifthDivisor != 0) {
                            fifthPhrase = TextHelper.transform("",
                                    65);
                        } else {
                            fifthPhrase = "";
                        }
                        String fifthGuard;
                        int fifthStep;
                        if (Integer.parseInt("0") != 0) {
                            fifthGuard = "0";
                            fifthStep = 7;
                        } else {
                            fifthPhrase = TextHelper.transform(fifthPhrase, 74);
                            fifthGuard = "0";
                            fifthStep = 6;
                        }
                        if (fifthStep != 0) {
                            target[nextSlot] = fifthPhrase;
                            target = phrases;
                            fifthGuard = "0";
                            nextSlot = 5;
                        }
                        int sixthSeed;
                        int sixthFactor;
                        int sixthDivisor;
                        if (Integer.parseInt(fifthGuard) != 0) {
                            sixthSeed = 1;
                            sixthFactor = 1;
                            sixthDivisor = 1;
                        } else {
                            sixthSeed = TextHelper.randomNumber();
                            sixthDivisor = sixthSeed;
                            sixthFactor = 3;
                        }
                        String sixthPhrase;
                        if (sixthSeed * sixthFactor % sixthDivisor == 0) {
                            sixthPhrase = "";
                        } else {
                            sixthPhrase = StringDecoder.decode(4, "");
                        }
                        String sixthGuard;
                        int sixthStep;
                        if (Integer.parseInt("0") != 0) {
                            sixthGuard = "0";
                            sixthStep = 10;
                        } else {
                            sixthPhrase = TextHelper.transform(sixthPhrase, 56);
                            sixthGuard = "0";
                            sixthStep = 15;
                        }
                        List<String> phraseList;
                        int phraseListStep;
                        if (sixthStep != 0) {
                            target[nextSlot] = sixthPhrase;
                            phraseList = Arrays.asList(phrases);
                            sixthGuard = "0";
                            phraseListStep = 0;
                        } else {
                            phraseListStep = sixthStep + 5;
                            phraseList = null;
                        }
                        int textStep;
                        ArrayList<Report> textList;
                        S36_02_TypeSwipeActivity textOwner;
                        if (Integer.parseInt(sixthGuard) != 0) {
                            textStep = phraseListStep + 15;
                            textList = null;
                            textOwner = null;
                        } else {
                            textList = items;
                            textStep = phraseListStep + 7;
                            textOwner = this;
                        }
                        String bodyText = (textStep != 0 ? textList.get(textOwner.currentIndex2) : null).getSiteUrl();
                        for (String phrase : phraseList) {
                            bodyText = bodyText.replace(phrase, "");
                        }
                        // Second card body: the site URL with the phrases removed and newlines
                        // turned into spaces.
                        fourthHint.setText(bodyText.replace("\n", " "));
                    }
                }
            }
        } else {
            // At most one item: barFrame and firstCardFrame are hidden, and emptyShown records
            // that.
            View frame = barFrame;
            S36_02_TypeSwipeActivity activity;
            if (Integer.parseInt("0") != 0) {
                activity = null;
            } else {
                frame.setVisibility(View.GONE);
                activity = this;
            }
            activity.firstCardFrame.setVisibility(View.GONE);
            emptyShown = true;
        }
        // The third card is bound only when there are three or more items; otherwise bottomFrame
        // is hidden.
        if (items.size() < 3) {
            bottomFrame.setVisibility(View.GONE);
        } else {
            int step;
            String guard;
            if (Integer.parseInt("0") != 0) {
                guard = "0";
                step = 6;
            } else {
                // mainCardViewDummy2's observer receives CardImageLayoutListener.
                this.drawObserver = mainCardViewDummy2.getViewTreeObserver();
                guard = "0";
                step = 8;
            }
            ViewTreeObserver observer;
            CardImageLayoutListener layoutListener;
            int addLayoutStep;
            if (step != 0) {
                observer = this.drawObserver;
                layoutListener = new CardImageLayoutListener(this);
                guard = "0";
                addLayoutStep = 0;
            } else {
                layoutListener = null;
                addLayoutStep = step + 8;
                observer = null;
            }
            int viewCallbackStep;
            ImageLoader loader;
            if (Integer.parseInt(guard) != 0) {
                viewCallbackStep = addLayoutStep + 11;
                loader = null;
            } else {
                observer.addOnGlobalLayoutListener(layoutListener);
                loader = thumbnailLoader;
                viewCallbackStep = addLayoutStep + 15;
                guard = "0";
            }
            ImageLoader.ImageViewCallback imageViewCallback;
            int setViewCallbackStep;
            if (viewCallbackStep != 0) {
                // When thumbnailLoader finishes loading an image into a view, animating becomes
                // true. From then on, onTouch drops all input for as long as animating stays true.
                imageViewCallback = new ImageLoader.ImageViewCallback() {

                    @Override
                    public void onImageLoaded(ImageView view, int previousResId) {
                        S36_02_TypeSwipeActivity.setAnimating(S36_02_TypeSwipeActivity.this, true);
                    }
                };
                guard = "0";
                setViewCallbackStep = 0;
            } else {
                setViewCallbackStep = viewCallbackStep + 11;
                imageViewCallback = null;
            }
            int bitmapCallbackStep;
            if (Integer.parseInt(guard) != 0) {
                bitmapCallbackStep = setViewCallbackStep + 9;
            } else {
                loader.setImageViewCallback(imageViewCallback);
                loader = thumbnailLoader;
                bitmapCallbackStep = setViewCallbackStep + 10;
                guard = "0";
            }
            ImageLoader.BitmapCallback bitmapCallback;
            int setBitmapCallbackStep;
            if (bitmapCallbackStep != 0) {
                bitmapCallback = new ImageLoader.BitmapCallback() {

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap) {
                    }
                };
                guard = "0";
                setBitmapCallbackStep = 0;
            } else {
                setBitmapCallbackStep = bitmapCallbackStep + 8;
                bitmapCallback = null;
            }
            int listStep;
            if (Integer.parseInt(guard) != 0) {
                listStep = setBitmapCallbackStep + 8;
            } else {
                loader.setBitmapCallback(bitmapCallback);
                loader = thumbnailLoader;
                listStep = setBitmapCallbackStep + 10;
                guard = "0";
            }
            ArrayList list;
            S36_02_TypeSwipeActivity activity;
            int indexStep;
            if (listStep != 0) {
                list = items;
                activity = this;
                guard = "0";
                indexStep = 0;
            } else {
                indexStep = listStep + 15;
                list = null;
                activity = null;
            }
            int agendaStep;
            int nextIndex;
            int toDivisor;
            if (Integer.parseInt(guard) != 0) {
                agendaStep = indexStep + 7;
                coverGuard = guard;
                nextIndex = 1;
                toDivisor = 1;
            } else {
                // nextIndex is currentIndex2 + 1, which is 2 here; with five items, the third
                // card's cover comes from items[2].
                int index = activity.currentIndex2;
                toDivisor = 1;
                nextIndex = index + 1;
                agendaStep = indexStep + 11;
            }
            int itemStep;
            if (agendaStep != 0) {
                // list is reused to hold the report's agenda items, and the cover URL is the code
                // of the first one.
                list = ((Report) list.get(nextIndex)).getAgendaItems();
                coverGuard = "0";
                itemStep = 0;
            } else {
                itemStep = agendaStep + 8;
            }
            int codeStep;
            AgendaItem agendaItem;
            if (Integer.parseInt(coverGuard) != 0) {
                codeStep = itemStep + 13;
                agendaItem = null;
            } else {
                agendaItem = (AgendaItem) list.get(0);
                codeStep = itemStep + 15;
            }
            int fromSeed;
            int fromDivisor;
            String imageUrl;
            if (codeStep != 0) {
                imageUrl = agendaItem.getCode();
                fromSeed = TextHelper.randomNumber();
                fromDivisor = fromSeed;
            } else {
                imageUrl = null;
                fromDivisor = 1;
                fromSeed = 1;
            }
            String urlFrom;
            if (fromSeed * 2 % fromDivisor != 0) {
                urlFrom = TextHelper.transform("", 20);
            } else {
                urlFrom = "";
            }
            if (Integer.parseInt("0") != 0) {
                replaceStep = 11;
            } else {
                urlFrom = TextHelper.transform(urlFrom, 561);
            }
            int toSeed;
            // replaceStep is still 6 and replaceFactor is still 4 from the top of the method, so
            // toSeed is random and the test is toSeed * 4 % toSeed.
            if (replaceStep != 0) {
                toSeed = TextHelper.randomNumber();
                toDivisor = toSeed;
            } else {
                toSeed = 1;
                replaceFactor = 1;
            }
            String urlTo;
            if (toSeed * replaceFactor % toDivisor != 0) {
                urlTo = TextHelper.transform("",
                        85);
            } else {
                urlTo = "";
            }
            // parseInt("0") == 0, so urlTo goes through one more transform inside the call before
            // the cover loads into coverImage.
            loader.load(imageUrl.replace(urlFrom, Integer.parseInt("0") == 0 ? TextHelper.transform(urlTo, 2135) : urlTo), coverImage,
                    R.drawable._09_03_ic_content_0299);
        }
    }

    // ---- カードの操作とリスナーが呼ぶメンバー ----

    /** 送った項目の通信が終わっていれば true。 */
    boolean requestFinished = true;

    /**
     * カードの見た目をそのまま画像にする。
     */
    Bitmap captureViewBitmap(View view) {
        // Each dimension is at least 1 because Bitmap.createBitmap rejects zero sizes, so a view
        // that has not been measured gives a 1×1 bitmap. ARGB_8888 keeps transparency.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Drawing through a Canvas backed by the bitmap copies the view's current appearance into
        // it.
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /**
     * 一番上のカードを指で動かす。離した位置が画面幅の 1/4 より外ならカードを送り、内なら元へ戻す。
     */
    @Override
    public boolean onTouch(View view, android.view.MotionEvent event) {
        // During an animation or after a fling, every event is consumed and ignored. Returning
        // true still keeps the rest of the gesture coming to this listener.
        if (animating || backBlocked) {
            return true;
        }
        // Raw screen coordinates do not shift when the dragged view moves, unlike coordinates
        // relative to that view.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction()) {
            case android.view.MotionEvent.ACTION_DOWN:
                // Down: the start point and the previous point are both set, and the new gesture
                // counts as a click until it moves.
                downRawX = rawX;
                downRawY = rawY;
                lastRawX = rawX;
                lastRawY = rawY;
                isClick = true;
                break;
            case android.view.MotionEvent.ACTION_MOVE:
                // Move: the view shifts by the change since the last event; for example, going
                // from rawX 500 to 520 moves it 20 px right and adds to its tilt.
                moveCardHorizontally(view, rawX - lastRawX);
                moveCardVertically(view, rawY - lastRawY);
                lastRawX = rawX;
                lastRawY = rawY;
                // Moving more than 10 px from the down point on either axis ends the click.
                if (Math.abs(rawX - downRawX) > 10 || Math.abs(rawY - downRawY) > 10) {
                    isClick = false;
                }
                break;
            case android.view.MotionEvent.ACTION_UP:
                // Up: only horizontal travel from the down point counts. With screenWidth 1080 the
                // threshold is 270, so releasing 300 px to either side flings the card and 200 px
                // snaps it back.
                if (Math.abs(rawX - downRawX) > screenWidth / 4) {
                    finishSwipe();
                } else {
                    resetCards();
                }
                break;
            default:
                // Other actions, such as cancel or extra pointers, snap contentFrame back.
                resetCards();
                break;
        }
        return true;
    }

    /**
     * 動かしたカードを元の位置と向きへ戻す。
     */
    private void resetCards() {
        // Animates contentFrame to cardLocation with zero rotation over 200 ms. setListener(null)
        // clears a listener left on the shared animator, so an old end callback does not run after
        // a reset.
        contentFrame.animate().x(cardLocation[0]).y(cardLocation[1]).rotation(0.0F).setDuration(200L).setListener(null);
    }

    /**
     * 残りの項目の数に合わせて、後ろのカードを出すか消す。
     */
    private void updateCards() {
        // The remaining count is items.size() - currentIndex2. With 5 items and currentIndex2 at
        // 4, one item remains and the third card hides; at 5, the second card hides as well.
        if (items.size() - currentIndex2 < 2) {
            bottomFrame.setVisibility(View.GONE);
        }
        if (items.size() <= currentIndex2) {
            barFrame.setVisibility(View.GONE);
        }
    }

    /**
     * 一番上のカードを画面の外へ送り、その項目を送ってから次のカードを前へ出す。
     */
    private void finishSwipe() {
        // backBlocked is set first, so touches during the fling are ignored.
        backBlocked = true;
        if (currentIndex < items.size()) {
            bindItem(currentIndex);
        }
        currentIndex++;
        // The fling side follows where contentFrame is: at or right of cardLocation[0] it goes to
        // x = screenWidth, otherwise to -screenWidth. With a rest x of 40, x 300 goes right and x
        // -200 goes left.
        float targetX = contentFrame.getX() >= cardLocation[0] ? screenWidth : -screenWidth;
        // Fades to alpha 0 over 200 ms, in step with the barFrame animation started next.
        // setListener(null) stops an earlier callback from running for this fling.
        contentFrame.animate().x(targetX).alpha(0.0F).setDuration(200L).setListener(null);
        // Started right after the fling so both animations run together.
        startSwipeAnimation();
    }

    /**
     * カードを横へ動かし、動かした分だけ傾ける。
     */
    private void moveCardHorizontally(View view, float offset) {
        // Shifts the view by offset pixels from its current x.
        view.setX(view.getX() + offset);
        if (screenWidth > 0) {
            // The tilt in degrees is the distance from cardLocation[0] times 20, divided by
            // screenWidth: with screenWidth 1080, 270 px right gives 5 degrees and a full width
            // gives 20. The screenWidth check avoids a float division by zero, which would give an
            // infinite or NaN rotation.
            view.setRotation((view.getX() - cardLocation[0]) * 20.0F / screenWidth);
        }
    }

    /**
     * カードを縦へ動かす。
     */
    private void moveCardVertically(View view, float offset) {
        // Vertical movement adds no tilt.
        view.setY(view.getY() + offset);
    }

    /**
     * 表示の条件(期間の始めと終わり)を満たすかどうかを返す。
     */
    private boolean isDisplayable(String from, String to) {
        // Returns false when from equals the first decoded constant, or equals the second while to
        // is not empty; any other from returns true. "".equals(to) is false for a null to, so a
        // null end is treated like a non-empty one.
        if (!StringDecoder.decode(67, "").equals(from)) {
            if (!StringDecoder.decode(6, "").equals(from) || "".equals(to)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 項目の値が表示の条件を満たすかどうかを返す。
     */
    private boolean isValidEntry(String key, String value) {
        // Applies the same period rules, using key as the start and value as the end.
        return isDisplayable(key, value);
    }

    /**
     * Same frame as getBarFrame, the second card.
     */
    static FrameLayout getMiddleFrame(S36_02_TypeSwipeActivity activity) {
        return activity.barFrame;
    }

    /**
     * Same frame as getBottomFrame, the third card.
     */
    static FrameLayout getRightFrame(S36_02_TypeSwipeActivity activity) {
        return activity.bottomFrame;
    }

    /**
     * Same view as getCardFrame.
     */
    static RoundClipFrameLayout getCurrentClip(S36_02_TypeSwipeActivity activity) {
        return activity.cardFrame;
    }

    /**
     * Same view as getFirstCardFrame, whose observer receives the draw logger and
     * PreviewLayoutListener.
     */
    static RoundClipFrameLayout getPrevClip(S36_02_TypeSwipeActivity activity) {
        return activity.firstCardFrame;
    }

    /**
     * Same view as getBottomCard.
     */
    static RoundClipFrameLayout getPageClip(S36_02_TypeSwipeActivity activity) {
        return activity.bottomCard;
    }

    /**
     * Returns mainCardViewDummy2, the view whose observer takes CardImageLayoutListener.
     */
    static RoundClipFrameLayout getNextClip(S36_02_TypeSwipeActivity activity) {
        return activity.mainCardViewDummy2;
    }

    /**
     * Returns the headerLocation array itself, the target of barFrame's animation, just as
     * getHeaderLocation does.
     */
    static int[] getPageLocation(S36_02_TypeSwipeActivity activity) {
        return activity.headerLocation;
    }

    /**
     * Returns the cardLocation array itself, contentFrame's rest position.
     */
    static int[] getRootLocation(S36_02_TypeSwipeActivity activity) {
        return activity.cardLocation;
    }

    /**
     * Returns the barLocation array itself, as getBarLocation does.
     */
    static int[] getNextLocation(S36_02_TypeSwipeActivity activity) {
        return activity.barLocation;
    }

    /**
     * Returns screenWidth under another name; a quarter of it is the fling threshold.
     */
    static int getSwipeOffset(S36_02_TypeSwipeActivity activity) {
        return activity.screenWidth;
    }

    /**
     * Same effect as setPlaceholderBitmap.
     */
    static void setSnapshot(S36_02_TypeSwipeActivity activity, Bitmap placeholderBitmap) {
        activity.placeholderBitmap = placeholderBitmap;
    }

    /**
     * Runs updateCards, hiding the second or third card as items run out.
     */
    static void refreshCards(S36_02_TypeSwipeActivity activity) {
        activity.updateCards();
    }

    /**
     * Runs bindCurrentItem, which binds items[currentIndex2] into the front card and then advances
     * the cursor.
     */
    static void updateContentCard(S36_02_TypeSwipeActivity activity) {
        activity.bindCurrentItem();
    }

    /**
     * 左右のボタン: カードを指定の幅だけ左(右)へ動かしてから送る。
     */
    static void animateSwipeLeft(S36_02_TypeSwipeActivity activity, View view, int offset) {
        // Moves the view offset pixels left, then flings. finishSwipe picks the side from
        // contentFrame's x, so when the view is contentFrame at rest, any positive offset sends it
        // left. These methods do not check animating or backBlocked the way onTouch does.
        activity.moveCardHorizontally(view, -offset);
        activity.finishSwipe();
    }

    static void animateSwipeRight(S36_02_TypeSwipeActivity activity, View view, int offset) {
        // Mirror of animateSwipeLeft: a positive offset moves the view right, and a contentFrame
        // at or right of its rest x flies to screenWidth.
        activity.moveCardHorizontally(view, offset);
        activity.finishSwipe();
    }

    /**
     * 項目を送った結果を受け取る。成功でも失敗でも、次の項目を送れるようにする。
     */
    static class RequestCallbackHandler implements app.callback.ResultCallback<Object> {
        /**
         * The activity whose requestFinished flag both callbacks set.
         */
        final S36_02_TypeSwipeActivity activity;

        RequestCallbackHandler(S36_02_TypeSwipeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object result) {
            // Success and failure both mark the request finished; neither the result nor the error
            // is examined.
            activity.requestFinished = true;
        }

        @Override
        public void onFailure(Throwable error) {
            activity.requestFinished = true;
        }
    }
}
