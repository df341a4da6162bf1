/*
 * Restyles a tab strip. For each LinearLayout child it clears the margins, gives every FrameLayout
 * tab inside it 10 px left and right margins, hides the tab's first child text view, and sets a
 * background drawable chosen by the tab's position. The restyling runs again each time the
 * overridden w() is called, after the superclass's w(). A touchEnabled flag, changed through
 * setTouchEvent, lets callers block both interception and touch handling.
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

import app.logging.Logger;

import com.eccyan.widget.f_2;

import jp.qualenex.app194.R;

public class BbsSearchTabStrip extends f_2 {

    private boolean touchEnabled;

    public BbsSearchTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchEnabled = true;
    }

    /**
     * Looks only two levels down. Tabs must be FrameLayout children of a LinearLayout child, and
     * their layout params must be MarginLayoutParams, or the casts throw ClassCastException.
     */
    public void applyTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {

            if (getChildAt(i) instanceof LinearLayout) {
                LinearLayout mContent = (LinearLayout) getChildAt(i);
                ViewGroup.MarginLayoutParams displayButtonParam = (ViewGroup.MarginLayoutParams) mContent.getLayoutParams();
                displayButtonParam.setMargins(0, 0, 0, 0);
                mContent.setLayoutParams(displayButtonParam);

                for (int j = 0; j < mContent.getChildCount(); j++) {

                    if (mContent.getChildAt(j) instanceof FrameLayout) {
                        ViewGroup.MarginLayoutParams displayButtonParam2 = (ViewGroup.MarginLayoutParams) mContent.getChildAt(j).getLayoutParams();
                        displayButtonParam2.setMargins(10, 0, 10, 0);
                        mContent.getChildAt(j).setLayoutParams(displayButtonParam2);

                        // Each tab must already have a background, since its description is logged
                        // before it is replaced.
                        FrameLayout tabFrame = (FrameLayout) mContent.getChildAt(j);
                        Logger.log(StringDecoder.decode(5, ""), new StringBuilder().append("")
                                .append(tabFrame.getBackground()
                                        .toString())
                                .toString());

                        // The tab's first child must be a TextView. It is hidden so only the
                        // drawable shows, but its text is still read for the log below.
                        TextView mTitle = (TextView) tabFrame.getChildAt(0);
                        mTitle.setVisibility(View.GONE);

                        // The drawable repeats every nine positions: j = 0 uses tab_bbs_11, j = 3
                        // uses tab_bbs_1, and j = 9 wraps back to tab_bbs_11. Because j counts
                        // every child, children that are not FrameLayout also advance the cycle.
                        switch (j % 9) {
                            case 0:
                                tabFrame.setBackgroundResource(R.drawable.tab_bbs_11);
                                break;
                            case 1:
                                tabFrame.setBackgroundResource(R.drawable.tab_bbs_9);
                                break;
                            case 2:
                                tabFrame.setBackgroundResource(R.drawable.tab_bbs_10);
                                break;
                            case 3:
                                tabFrame.setBackgroundResource(R.drawable.tab_bbs_1);
                                break;
                            case 4:
                                tabFrame.setBackgroundResource(R.drawable.tab_bbs_2);
                                break;
                            case 5:
                                tabFrame.setBackgroundResource(R.drawable.tab_bbs_3);
                                break;
                            case 6:
                                tabFrame.setBackgroundResource(R.drawable.tab_bbs_4);
                                break;
                            case 7:
                                tabFrame.setBackgroundResource(R.drawable.tab_bbs_5);
                                break;
                            case 8:
                                tabFrame.setBackgroundResource(R.drawable.tab_bbs_6);
                                break;
                            default:
                                break;
                        }

                        Logger.log(StringDecoder.decode(1995, ""),
                                new StringBuilder().append("")
                                        .append(StringDecoder.decode(50, ""))
                                        .append(j)
                                        .append(StringDecoder.decode(329, ""))
                                        .append(mTitle.getText().toString())
                                        .toString());
                    }
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while disabled means the strip neither takes gestures from its tabs nor
        // handles them itself.
        if ((touchEnabled)) return super.onInterceptTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if ((touchEnabled)) return super.onTouchEvent(ev);
        return false;
    }

    /**
     * Only changes the flag; it takes effect from the next touch event the strip receives.
     */
    public void setTouchEvent(boolean value) {
        this.touchEnabled = value;
        String str = new StringBuilder()
                .append("")
                .append(TextHelper.transform("", 187))
                .toString();
        Logger.log(str, new StringBuilder().append("")
                .append(TextHelper.transform("", 2223))
                .append(value)
                .toString());
    }

    /**
     * Calls applyTabStyles after super.w(), so the styling covers whatever children exist once
     * that call returns.
     */
    @Override
    public void w() {
        super.w();
        applyTabStyles();
    }
}
