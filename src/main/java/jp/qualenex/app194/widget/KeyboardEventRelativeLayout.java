/*
 * Watches its own height across measure passes to tell when the soft keyboard opens or closes, and
 * informs the listener set through setKeyboardListener. A shrink of more than the threshold
 * reports onShow and a growth of more than it reports onHide. Without a listener the layout
 * measures like a plain RelativeLayout.
 */
package jp.qualenex.app194.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class KeyboardEventRelativeLayout extends RelativeLayout implements KeyboardAware {
    private KeyboardListener keyboardListener;
    private int lastHeightDiff;

    public KeyboardEventRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.keyboardListener != null) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            if (Integer.parseInt("0") != 0) {
                i = 1;
            } else {
                i = getHeight();
            }
            // Positive when the new measured height is smaller than the laid-out height; 1900
            // shrinking to 1300 gives 600.
            int i4 = i - size;
            // Skipping a difference equal to the stored one keeps later passes of the same resize
            // from notifying again.
            if (i4 != 0 && this.lastHeightDiff != i4) {
                if (Integer.parseInt("0") == 0) {
                    this.lastHeightDiff = i4;
                }
                // Density scales 100dp to pixels, and adding 0.5 before the cast rounds it; at
                // density 3.0 the threshold is 300 pixels.
                float density = getResources().getDisplayMetrics().density;
                // A height change of more than 100dp counts as the keyboard showing or hiding
                final int i2 = (int) (100.0f * density + 0.5f);
                // The listener is called from the view's handler after measuring has finished,
                // using whatever difference is stored at that moment.
                getHandler().post(new Runnable() {
                    public void run() {
                        if (KeyboardEventRelativeLayout.this.lastHeightDiff > i2) {
                            KeyboardEventRelativeLayout.this.keyboardListener.onShow();
                        } else if (KeyboardEventRelativeLayout.this.lastHeightDiff < (-i2)) {
                            KeyboardEventRelativeLayout.this.keyboardListener.onHide();
                        }
                    }
                });
            }
        }
    }

    public void setKeyboardListener(KeyboardListener keyboardListener2) {
        this.keyboardListener = keyboardListener2;
    }
}
