/*
 * An ImageView whose height always equals its width: the normal measure runs first, then the
 * height is replaced with the measured width.
 */
package jp.qualenex.app194.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 高さを幅と同じにする正方形の ImageView(写真のサムネイル用)
 */
public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is read after super.onMeasure, so it already reflects the layout's width spec;
        // for example, 360 px wide gives 360 × 360.
        int size = getMeasuredWidth();
        setMeasuredDimension(size, size);
    }
}
