/*
 * Keeps a single-line TextView's text within its width by shrinking the text size from a base
 * size. The size is recalculated whenever the width, the text or the base size changes.
 */
package jp.qualenex.app194.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 幅に収まるまで文字を小さくする TextView。
 * 基準の大きさ(px)から始め、一行の文字が幅を超える時だけ縮めます。
 */
public class AutoSizingTextView extends TextView {
    /** これより小さくはしない文字の大きさ(px) */
    private static final float MIN_TEXT_SIZE = 8f;

    /** 幅に余裕がある時の文字の大きさ(px) */
    private float baseTextSize;

    public AutoSizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseTextSize = getTextSize();
        setSingleLine(true);
    }

    /**
     * コードで作る時の形。textSize は基準の文字の大きさ(px)です。
     */
    public AutoSizingTextView(Context context, int textSize) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setPixelTextSize(textSize);
    }

    /**
     * 基準の文字の大きさを px で決め、今の幅に合わせ直します。
     */
    public void setPixelTextSize(float size) {
        baseTextSize = size;
        fitText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            fitText(w);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(getWidth());
    }

    private void fitText(int viewWidth) {
        // baseTextSize stays 0 until a constructor sets it, for example while the superclass
        // constructor applies text from attributes, and fitting is skipped then.
        if (baseTextSize <= 0) {
            return;
        }
        float size = baseTextSize;
        int available = viewWidth - getPaddingLeft() - getPaddingRight();
        // Before layout the width is 0, so the base size is used unchanged.
        if (available > 0) {
            // Measures with a copy of the paint, so trying sizes does not change the paint the
            // view draws with.
            Paint paint = new Paint(getPaint());
            String text = getText() == null ? "" : getText().toString();
            paint.setTextSize(size);
            // Steps down 1 px at a time and stops at 8 px even if the text still overflows; for
            // example, a 24 px base whose text first fits at 19 px ends at 19.
            while (size > MIN_TEXT_SIZE && paint.measureText(text) > available) {
                size -= 1f;
                paint.setTextSize(size);
            }
        }
        // Sets the size only when it differs, because each setTextSize call asks for a new layout.
        if (getTextSize() != size) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
