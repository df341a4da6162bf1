/*
 * Animates a view's layout height from startHeight toward startHeight + delta, following the
 * animation's interpolated time. For example, startHeight 100 and delta -100 give 50 at time 0.5
 * and 0 at the end.
 */
package jp.qualenex.app194.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class HeightAnimation extends Animation {
    final int delta;
    View view;
    int startHeight;

    public HeightAnimation(View view, int delta, int startHeight) {
        this.view = view;
        this.delta = delta;
        this.startHeight = startHeight;
    }

    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The cast truncates toward zero, so 100 + 7 × 0.5 gives 103.
        view.getLayoutParams().height = (int)(startHeight + delta * interpolatedTime);
        view.requestLayout();
    }

    /**
     * True tells the framework that this animation changes the view's bounds.
     */
    public boolean willChangeBounds() {
        return true;
    }

    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }
}
