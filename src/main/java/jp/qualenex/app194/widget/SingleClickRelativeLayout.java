/*
 * Lets a RelativeLayout handle only one click per second. The listener saved by setOnClickListener
 * runs through super.performClick, is then removed, and a delayed runnable reinstalls it.
 */
package jp.qualenex.app194.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SingleClickRelativeLayout extends RelativeLayout {
    private OnClickListener clickListener;

    public SingleClickRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public boolean performClick() {
        boolean performClick = super.performClick();
        final OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            setOnClickListener(null);
            // postDelayed queues the restore on this view's message queue, so it runs on the UI
            // thread about 1000 ms later.
            postDelayed(new Runnable() {
                public void run() {
                    SingleClickRelativeLayout.this.setOnClickListener(onClickListener);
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
