/*
 * Clips an ImageView's drawing to a rounded rectangle whose corner radius is half the view's
 * width, so a square view shows its image as a circle. The Path is created once and reset on every
 * draw.
 */
package jp.qualenex.app194.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 円形に切り抜いて表示するImageView
 */
public class CircleImageView extends ImageView {
    private float radius = 18.0f;
    private Path path;
    private RectF rect;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPath();
    }

    private void initPath() {
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());

        // 角丸の半径を決める
        radius = this.getWidth()/2;

        // rect を 角が丸い四角形にするパスをセット
        path.reset();
        // With 80x80 the radius is 40 and the shape is a full circle; a taller view such as 80x120
        // gets rounded ends instead.
        path.addRoundRect(rect, radius, radius, Direction.CW);
        // canvas を角丸の四角形に切り抜く
        canvas.clipPath(path);

        // The clip must be set before super.onDraw so the image is drawn inside it.
        super.onDraw(canvas);
    }

}
