/*
 * Shows a bitmap through an image matrix built from one scale and one translation; touch handling
 * updates only those numbers, and applyMatrix rebuilds the matrix. fitImage sets the fitted,
 * centred starting state whenever the bitmap or the view size changes, which also discards any
 * zoom. A one-finger drag moves the image, a two-finger pinch scales it around the fingers'
 * midpoint, and clampTranslation keeps the result on screen after each change.
 */
package jp.qualenex.app194.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 二本指で拡大・縮小し、一本指で動かせる画像ビュー。
 * 画像はまずビューに収まる大きさで中央に置き、その大きさより小さくはしません。
 */
public class ScaleImageView extends ImageView {
    /** 指が触れていない */
    protected static final int TOUCH_NONE = 0;
    /** 一本指で動かしている */
    protected static final int TOUCH_DRAG = 1;
    /** 二本指で拡大・縮小している */
    protected static final int TOUCH_ZOOM = 2;
    /** 収まる大きさの何倍まで拡大できるか */
    private static final float MAX_ZOOM = 4f;

    protected final Matrix matrix = new Matrix();
    /** 今の倍率 */
    protected float scale = 1f;
    /** 一番小さい倍率(ビューに収まる大きさ) */
    protected float minScale = 1f;
    /**
     * Screen position in px of the bitmap's top-left corner, applied after scaling.
     */
    protected float translateX = 0f;
    protected float translateY = 0f;
    protected int touchMode = TOUCH_NONE;
    /** 二本目の指が触れたら true。全部の指が離れるまで戻りません。 */
    protected boolean multiTouch = false;

    /**
     * Last finger position, so each drag MOVE adds only the change since the previous event.
     */
    private float lastX;
    private float lastY;
    /**
     * Finger distance and scale when the pinch began; each pinch MOVE scales from these rather
     * than from the previous event.
     */
    private float startDistance;
    private float startScale;

    public ScaleImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** 表示中の画像。Bitmap でない時は null です。 */
    public Bitmap getPhotoBitmap() {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return null;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** 画像をビューに収まる倍率で中央に置き、その倍率を最小にします。 */
    protected void fitImage() {
        Bitmap bitmap = getPhotoBitmap();
        // Before the first layout the size is 0; onSizeChanged calls this again once the size is
        // known.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Takes the smaller ratio so the whole bitmap fits. A 2000 × 1000 bitmap in a 1080 × 1920
        // view gets 0.54 and is drawn at 1080 × 540, centred with translateY = (1920 - 540) / 2 =
        // 690.
        float fit = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        scale = fit;
        minScale = fit;
        translateX = (getWidth() - bitmap.getWidth() * fit) / 2f;
        translateY = (getHeight() - bitmap.getHeight() * fit) / 2f;
        applyMatrix();
    }

    private void applyMatrix() {
        matrix.reset();
        // Scales first and translates after, so the translation is in screen px and is not itself
        // scaled.
        matrix.setScale(scale, scale);
        matrix.postTranslate(translateX, translateY);
        setImageMatrix(matrix);
        invalidate();
    }

    /** 画像がビューより大きい向きでは端が内に入らず、小さい向きでは中央に来るよう位置を直します。 */
    private void clampTranslation() {
        Bitmap bitmap = getPhotoBitmap();
        if (bitmap == null) {
            return;
        }
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        // An image 2160 px wide in a 1080 px view keeps translateX between -1080 and 0, so neither
        // edge comes inside the view. An image narrower than the view is centred and cannot be
        // dragged sideways.
        translateX = w <= getWidth() ? (getWidth() - w) / 2f : Math.min(0f, Math.max(getWidth() - w, translateX));
        translateY = h <= getHeight() ? (getHeight() - h) / 2f : Math.min(0f, Math.max(getHeight() - h, translateY));
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap, the view handles touches like a plain ImageView.
        if (getPhotoBitmap() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = TOUCH_DRAG;
                multiTouch = false;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    touchMode = TOUCH_ZOOM;
                    multiTouch = true;
                    startDistance = distance(event);
                    startScale = scale;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == TOUCH_ZOOM && event.getPointerCount() >= 2 && startDistance > 0f) {
                    float newScale = startScale * distance(event) / startDistance;
                    // Limits the scale to between the fitted scale and four times the fitted
                    // scale.
                    newScale = Math.max(minScale, Math.min(minScale * MAX_ZOOM, newScale));
                    // 二本の指の中点を中心に拡大・縮小します。
                    float cx = (event.getX(0) + event.getX(1)) / 2f;
                    float cy = (event.getY(0) + event.getY(1)) / 2f;
                    // Keeps the image point under the midpoint fixed, because its distance from
                    // the midpoint grows by newScale / scale: 100 px at scale 1 becomes 200 px at
                    // scale 2.
                    translateX = cx - (cx - translateX) * newScale / scale;
                    translateY = cy - (cy - translateY) * newScale / scale;
                    scale = newScale;
                    // Clamps after scaling, so zooming out near an edge cannot leave a gap.
                    clampTranslation();
                    applyMatrix();
                } else if (touchMode == TOUCH_DRAG) {
                    translateX += event.getX() - lastX;
                    translateY += event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                    clampTranslation();
                    applyMatrix();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // 残った指で続けて動かせるよう、その指の位置から始め直します。
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                // Takes whichever of the first two pointers was not lifted, so the drag continues
                // from the remaining finger without a jump.
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                touchMode = TOUCH_DRAG;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = TOUCH_NONE;
                break;
        }
        // Returns true for every event, so the view keeps receiving the rest of a gesture it
        // started.
        return true;
    }
}
