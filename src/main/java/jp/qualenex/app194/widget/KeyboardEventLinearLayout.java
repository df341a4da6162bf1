/*
 * Detects the soft keyboard by comparing the layout's current height with the height it is being
 * measured to, and posts onShow or onHide to the registered listener when the change passes a
 * threshold. Nothing is computed until setKeyboardListener has been called. The check runs after
 * super.onMeasure, so the measured size is unaffected.
 */
package jp.qualenex.app194.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class KeyboardEventLinearLayout extends LinearLayout implements KeyboardAware {
    private KeyboardListener keyboardListener;
    private int lastHeightDiff;

    public KeyboardEventLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        if (this.keyboardListener != null) {
            int size = MeasureSpec.getSize(i2);
            int height = Integer.parseInt("0") != 0 ? 1 : getHeight();
            // Old height minus new height, so a positive value means the layout is shrinking; for
            // example 1800 to 1200 pixels gives 600.
            int i3 = height - size;
            // A zero change, or a change equal to the last one seen, is skipped, so a single
            // resize notifies only once.
            if (i3 != 0 && this.lastHeightDiff != i3) {
                if (Integer.parseInt("0") == 0) {
                    this.lastHeightDiff = i3;
                }
                float f;
                float f2 = 0.0f;
                if (Integer.parseInt("0") != 0) {
                    f = 0.0f;
                } else {
                    f = getResources().getDisplayMetrics().density;
                    f2 = 100.0f;
                }
                // These steps leave f2 at 100 times the density and f at 0.5, so their sum rounds
                // 100dp to pixels; at density 2.0 that gives 200.
                if (Integer.parseInt("0") == 0) {
                    f2 *= f;
                    f = 0.5f;
                }
                // A height change of more than 100dp counts as the keyboard showing or hiding
                final int i4 = (int) (f2 + f);
                // Posting runs the callback after this measure pass, and the callback reads
                // lastHeightDiff when it runs, not when it was posted.
                getHandler().post(new Runnable() {
                    public void run() {
                        if (KeyboardEventLinearLayout.this.lastHeightDiff > i4) {
                            KeyboardEventLinearLayout.this.keyboardListener.onShow();
                        } else if (KeyboardEventLinearLayout.this.lastHeightDiff < (-i4)) {
                            KeyboardEventLinearLayout.this.keyboardListener.onHide();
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
