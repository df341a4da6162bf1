/*
 * An image view whose measured height is always set to its measured width, and whose drawing is
 * clipped to a rounded rectangle with an 18-pixel corner radius.
 */
package jp.qualenex.app194.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundRectCornerImageView extends ImageView {
    private RectF rect;
    private float cornerRadius = 18;
    private Path clipPath;

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPath();
    }

    private void initPath()
    {
        clipPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt from the current size on each draw, so the clip follows any size change.
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());

        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();

        // For example, a view measured 300 px wide is given a height of 300 px, whatever its
        // height spec allows.
        setMeasuredDimension(width, width);
    }
}
