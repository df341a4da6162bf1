/*
 * Shrinks the text after each layout until its rendered width fits the view, stepping down one
 * pixel at a time to a 10px floor. onLayout runs the fit after the base layout so that getWidth
 * holds the final width.
 */
package jp.qualenex.app194.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Viewで描画されるテキストのサイズがTextViewの
 * 横幅に収まるように自動調整するTextView
 */
public class FontFitTextView extends TextView{

    public FontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void fitTextSize() {
        // Width is measured with a fresh default Paint rather than the view's own, so the view's
        // typeface and padding are not taken into account.
        Paint paint = new Paint();

        int width = getWidth();
        float size = getTextSize();

        float textSize = size;
        // For example, 30px text that first fits at 24px is tried at 30, 29 and so on down to 24,
        // then set to 24. Text still too wide at 10px stops at 10 and may overflow.
        while (true) {
            paint.setTextSize(textSize);
            if (width >= paint.measureText(getText().toString()))    break;
            if (10.0f >= textSize) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.0f);
                return;
            }
            textSize -= 1.0f;
        }

        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitTextSize();
    }
}
