/*
 * A Button that ignores repeat clicks for one second after each click. performClick lets the
 * listener run, then unregisters it and posts a runnable that restores it 1000 ms later.
 * setOnClickListener keeps its own copy of the listener so it can be taken away and put back.
 */
package jp.qualenex.app194.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SingleClickButton extends Button {
    private OnClickListener clickListener;

    public SingleClickButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public boolean performClick() {
        boolean performClick = super.performClick();
        final OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            // Clearing also nulls the stored copy, so a click inside the window runs no listener
            // and posts no second restore.
            setOnClickListener(null);
            postDelayed(new Runnable() {
                public void run() {
                    SingleClickButton.this.setOnClickListener(onClickListener);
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
