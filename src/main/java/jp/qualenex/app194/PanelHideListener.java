/*
 * Handles the hide side of the panel animation built in PanelLayoutListener2, reaching the profile
 * and panel through that listener. At start it sets the page loader offset to 0; at end it removes
 * the panel from layout and hides the scroll view.
 */
package jp.qualenex.app194;

import android.animation.Animator;
import android.view.View;

class PanelHideListener implements Animator.AnimatorListener {
    final PanelLayoutListener2 layoutListener;

    PanelHideListener(PanelLayoutListener2 panellayoutlistener2) {
        layoutListener = panellayoutlistener2;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        layoutListener.panel.setVisibility(View.GONE);
        // Pager touch returns only when the last search is non-empty; otherwise it stays off as
        // PanelShowListener left it.
        if (!"".equals(S11_ProfileMain.getLastSearch(layoutListener.profile)))
            layoutListener.profile.viewPager.setTouchEvent(true);
        S11_ProfileMain.getScrollView(layoutListener.profile).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        S11_ProfileMain.getPageLoader(layoutListener.profile).setOffset(0);
    }
}
