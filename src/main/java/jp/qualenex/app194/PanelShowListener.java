/*
 * Handles the show side of the panel animation. At start it resets the pending index, shows the
 * scroll view and panel, and sets the page loader offset to the row height, which
 * PanelHideListener later returns to 0. At end it turns pager touch off.
 */
package jp.qualenex.app194;

import android.animation.Animator;
import android.view.View;

class PanelShowListener implements Animator.AnimatorListener {
    final PanelLayoutListener2 layoutListener;

    PanelShowListener(PanelLayoutListener2 panellayoutlistener2) {
        layoutListener = panellayoutlistener2;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        layoutListener.profile.viewPager.setTouchEvent(false);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        S11_ProfileMain.setPendingIndex(layoutListener.profile, 0);
        S11_ProfileMain.getScrollView(layoutListener.profile).setVisibility(View.VISIBLE);
        layoutListener.panel.setVisibility(View.VISIBLE);
        // Posted rather than run now, so the scroll happens only after the newly visible view is
        // laid out.
        S11_ProfileMain.getScrollView(layoutListener.profile).post(new ScrollToBottomRunnable(this));
        S11_ProfileMain.getPageLoader(layoutListener.profile).setOffset(S11_ProfileMain.getRowHeight(layoutListener.profile));
    }
}
