/*
 * An ImageView that acts as a button with its own touch handling: a press darkens the image with a
 * gray lighting filter, releasing while still pressed calls the stored click listener, and
 * dragging outside the view's on-screen bounds or a cancel clears the press. The screen rectangle
 * is rebuilt from getLocationOnScreen on each measure and each touch. setClickable and
 * setOnClickListener keep local copies that the touch handler reads.
 */
package jp.qualenex.app194.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ImageButton extends ImageView {
    private View.OnClickListener clickListener;
    private boolean clickable = true;
    private int[] location = new int[2];
    /**
     * Multiplies each color channel by the gray component and adds nothing, so a full 255 channel
     * drops to about 136 while pressed.
     */
    private LightingColorFilter pressedFilter = new LightingColorFilter(Color.GRAY, 0);
    private boolean pressed = false;
    private Rect screenRect;

    public ImageButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    protected void onMeasure(int i, int i2) {
        if (Integer.parseInt("0") == 0) {
            super.onMeasure(i, i2);
        }
        getLocationOnScreen(this.location);
        this.screenRect = new Rect(this.location[0], this.location[1], this.location[0] + getWidth(), this.location[1] + getHeight());
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        // When disabled, every event is still consumed, so touches never reach parents and never
        // change the press state.
        if (!this.clickable) {
            return true;
        }
        getLocationOnScreen(this.location);
        this.screenRect = new Rect(this.location[0], this.location[1], this.location[0] + getWidth(), this.location[1] + getHeight());
        switch (motionEvent.getAction()) {
            case 0:
                this.pressed = true;
                setColorFilter(this.pressedFilter);
                return true;
            case 1:
                // The listener is called directly here rather than through performClick, and only
                // if no move outside the bounds has cleared the press since the down event.
                if (this.pressed && this.clickListener != null) {
                    this.clickListener.onClick(this);
                }
                this.pressed = false;
                setColorFilter(null);
                return true;
            case 2:
                int[] screenLocation = null;
                if (Integer.parseInt("0") == 0) {
                    screenLocation = this.location;
                }
                // getX and getY are relative to the view, so adding the view's screen origin puts
                // the touch in the same screen coordinates as screenRect.
                if (this.screenRect.contains(screenLocation[0] + ((int) motionEvent.getX()), this.location[1] + ((int) motionEvent.getY()))) {
                    return true;
                }
                this.pressed = false;
                setColorFilter(null);
                return true;
            case 3:
                this.pressed = false;
                setColorFilter(null);
                return true;
            default:
                return true;
        }
    }

    public void setClickable(boolean z) {
        super.setClickable(z);
        this.clickable = z;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        this.clickListener = onClickListener;
    }
}
