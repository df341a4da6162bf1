/*
 * An ImageView whose click listener is taken away for one second after each click, so rapid taps
 * produce only one call. The listener is copied by setOnClickListener, cleared after
 * super.performClick has run it, and put back by a runnable posted with a 1000 ms delay.
 */
package jp.qualenex.app194.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SingleClickImageView extends ImageView {
    private OnClickListener clickListener;

    public SingleClickImageView(Context context) {
        super(context);
    }

    public SingleClickImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public boolean performClick() {
        boolean performClick = super.performClick();
        final OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            setOnClickListener(null);
            // The runnable puts back the listener captured before clearing, replacing any listener
            // set in the meantime.
            postDelayed(new Runnable() {
                public void run() {
                    SingleClickImageView.this.setOnClickListener(onClickListener);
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
