/*
 * Adds a one-second guard against repeat clicks to the touch-tinted ImageButton. After
 * performClick runs the listener, the listener is removed and a delayed runnable sets it back,
 * with a copy kept here for that purpose.
 */
package jp.qualenex.app194.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SingleClickImageButton extends ImageButton {
    private OnClickListener clickListener2;

    public SingleClickImageButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public boolean performClick() {
        boolean performClick = super.performClick();
        final OnClickListener onClickListener = this.clickListener2;
        if (onClickListener != null) {
            // The parent ImageButton keeps its own copy too, so clearing it here also stops the
            // parent's touch handler from calling the listener during the wait.
            setOnClickListener(null);
            postDelayed(new Runnable() {
                public void run() {
                    SingleClickImageButton.this.setOnClickListener(onClickListener);
                }
            }, 1000);
        }
        return performClick;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        this.clickListener2 = onClickListener;
    }
}
