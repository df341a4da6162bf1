/*
 * Restyles the tab views of a horizontal strip for the bulletin board and lets touch handling be
 * switched off. After the superclass w() call, styleTabs walks each LinearLayout child and zeroes
 * its margins. For every FrameLayout inside, it gives 10-pixel side margins, hides the first-child
 * TextView and picks one of twelve background drawables by position. The touchEnabled flag, set
 * through setTouchEvent, is read by both touch callbacks, so clearing it stops the strip from
 * intercepting or handling gestures. Each styling step and each flag change is logged.
 */
package jp.qualenex.app194.view;

import lang.StringDecoder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eccyan.widget.f_2;

import jp.qualenex.app194.R;
import app.logging.Logger;

/**
 * 掲示板のタブストリップ
 */
public class BbsTabStrip extends f_2 {

    /**
     * Starts true, so the strip passes touches to its superclass until setTouchEvent(false) is
     * called.
     */
    private boolean touchEnabled = true;

    public BbsTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reapplies margins and backgrounds each time it runs. The casts to MarginLayoutParams and
     * TextView require each LinearLayout and FrameLayout found here to carry margin-capable layout
     * params and a TextView as child 0, or a ClassCastException is thrown.
     */
    public void styleTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof LinearLayout) {
                LinearLayout lin = (LinearLayout) getChildAt(i);
                ViewGroup.LayoutParams lp = lin.getLayoutParams();
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) lp;
                // Zeroing the container's margins leaves the side margins set on each tab below as
                // the only spacing.
                mp.setMargins(0, 0, 0, 0);
                lin.setLayoutParams(mp);
                for (int i2 = 0; i2 < lin.getChildCount(); i2++) {
                    if (lin.getChildAt(i2) instanceof FrameLayout) {
                        View view = lin.getChildAt(i2);
                        FrameLayout v = (FrameLayout) view;

                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        // These are raw pixels, not density-scaled, so neighbouring tabs end up 20
                        // pixels apart (10 right plus 10 left) on every screen.
                        mlp.setMargins(10, 0, 10, 0);
                        v.setLayoutParams(mlp);
                        int seed = StringDecoder.seed();
                        // Logs the tab's current background before it is replaced below.
                        Logger.log(StringDecoder.decode(6, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 93)), new StringBuilder().append("").append(v.getBackground().toString()).toString());
                        TextView tv =(TextView)v.getChildAt(0);
                        // The label is hidden because each tab is shown by its background image;
                        // its text is still read for the log at the end of this loop body.
                        tv.setVisibility(View.GONE);

                        // i2 counts every child of the container, not only FrameLayouts, and the
                        // pattern repeats every twelve. Index 0 gets tab_bbs_11, 3 gets tab_bbs_1,
                        // 10 gets tab_bbs_12, and index 12 starts over at tab_bbs_11. Reordering
                        // these branches changes which image each tab position shows.
                        if (i2 % 12 == 0)
                            v.setBackgroundResource(R.drawable.tab_bbs_11);
                        else if (i2 % 12 == 1)
                            v.setBackgroundResource(R.drawable.tab_bbs_9);
                        else if (i2 % 12 == 2)
                            v.setBackgroundResource(R.drawable.tab_bbs_10);
                        else if (i2 % 12 == 3)
                            v.setBackgroundResource(R.drawable.tab_bbs_1);
                        else if (i2 % 12 == 4)
                            v.setBackgroundResource(R.drawable.tab_bbs_2);
                        else if (i2 % 12 == 5)
                            v.setBackgroundResource(R.drawable.tab_bbs_3);
                        else if (i2 % 12 == 6)
                            v.setBackgroundResource(R.drawable.tab_bbs_4);
                        else if (i2 % 12 == 7)
                            v.setBackgroundResource(R.drawable.tab_bbs_5);
                        else if (i2 % 12 == 8)
                            v.setBackgroundResource(R.drawable.tab_bbs_6);
                        else if (i2 % 12 == 9)
                            v.setBackgroundResource(R.drawable.tab_bbs_7);
                        else if (i2 % 12 == 10)
                            v.setBackgroundResource(R.drawable.tab_bbs_12);
                        else if (i2 % 12 == 11)
                            v.setBackgroundResource(R.drawable.tab_bbs_8);

                        seed = StringDecoder.seed();
                        String tag = StringDecoder.decode(2835, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 86));
                        StringBuilder message = new StringBuilder();
                        seed = StringDecoder.seed();
                        message.append(StringDecoder.decode(6, seed * 4 % seed == 0 ? "" : StringDecoder.decode(25, ""))).append(i2);
                        seed = StringDecoder.seed();
                        message.append(StringDecoder.decode(29, seed * 5 % seed != 0 ? TextHelper.transform("", 55) : ""));
                        // Records the tab index and its hidden label text, which ties each
                        // position to the image chosen above.
                        Logger.log(tag, message.append(tv.getText().toString()).toString());
                    }

                }

            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When disabled, returning false leaves every event to the child tabs, so the strip never
        // takes over a gesture.
        if (touchEnabled) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, the superclass handler is skipped entirely and the event is reported as
        // not consumed.
        if (touchEnabled) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

    /**
     * Only changes the flag read by the two touch callbacks, then logs the new value; it does not
     * restyle or redraw the tabs.
     */
    public void setTouchEvent(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
        int seed = TextHelper.randomNumber();
        String tag = TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(123, "") : "", 99);
        seed = TextHelper.randomNumber();
        Logger.log(tag, new StringBuilder().append(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 39) : "", 161)).append(touchEnabled).toString());
    }

    @Override
    public void w() {
        // styleTabs runs after the superclass call each time w() is invoked, so the styling is
        // applied on top of whatever that call leaves in place.
        super.w();
        styleTabs();
    }
}
