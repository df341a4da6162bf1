/*
 * Draws two concentric circle outlines, a grey 4-pixel ring with a thin white ring inside it,
 * centred on the top-left square of the canvas. For EXACTLY and AT_MOST, measurement takes the
 * parent's size. Otherwise it falls back to size, a field that only onDraw sets, so an unspecified
 * measure before the first draw gets 0.
 */
package jp.qualenex.app194.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;

/**
 * 円形の枠線を描画するView
 */
public class CircleFrameView extends View {

    private Paint paint = new Paint();
    /**
     * Shorter side of the canvas from the last onDraw; stays 0 until the first draw.
     */
    private int size;

    public CircleFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    private int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST) {
            result = specSize;
        } else {
            result = size;
        }

        return result;
    }

    private int measureHeight(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST) {
            result = specSize;
        } else {
            result = size;
        }

        // Height gets 2 pixels beyond the measured size, so 100 becomes 102, while width is left
        // as measured.
        result = result + 2;
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        size = canvas.getWidth();
        if (canvas.getHeight() < size) size = canvas.getHeight();

        paint.setStrokeWidth(4);
        paint.setStyle(Style.STROKE);
        paint.setColor(Color.rgb(220, 220, 220));

        // Both circles centre at size/2. For example, a 100x120 canvas gives size 100, centre
        // (50,50) and radii 46 and 42, which keeps the 4px and 2px strokes inside the edge.
        int padding = (size / 2);
        canvas.drawCircle(padding, padding, padding - 4, paint);

        paint.setStrokeWidth(2);
        paint.setStyle(Style.STROKE);
        paint.setColor(Color.rgb(255, 255, 255));
        canvas.drawCircle(padding, padding, padding - 8, paint);
    }

}
