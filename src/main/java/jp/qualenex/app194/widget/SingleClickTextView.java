/*
 * A TextView that runs its click listener once and then withholds it for one second. performClick
 * clears the listener after the click and a runnable posted for 1000 ms later restores the saved
 * copy.
 */
package jp.qualenex.app194.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SingleClickTextView extends TextView {
    private OnClickListener clickListener;

    public SingleClickTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public boolean performClick() {
        boolean performClick = super.performClick();
        final OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            // Passing null leaves the clickable state as it was, so taps during the wait are still
            // taken by the view but call nothing.
            setOnClickListener(null);
            postDelayed(new Runnable() {
                public void run() {
                    SingleClickTextView.this.setOnClickListener(onClickListener);
                }
            }, 1000);
        }
        return performClick;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        this.clickListener = onClickListener;
    }
}
