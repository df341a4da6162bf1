/*
 * The page loader offset goes back to 0 when the hide animation starts. When it ends, the panel is
 * removed, pager touch is re-enabled only if the last search is non-empty, and the pending index
 * is reset to -1.
 */
package jp.qualenex.app194;

import android.animation.Animator;
import android.view.View;

/**
 * 種類のパネルを隠すアニメーションのリスナーです。
 * 隠し終えたらパネルを消し、一覧から開いた時はページのスワイプを戻します。
 */
class HideAnimationListener implements Animator.AnimatorListener {
    final PanelLayoutListener layoutListener;

    HideAnimationListener(PanelLayoutListener panelLayoutListener) {
        layoutListener = panelLayoutListener;
    }

    /**
     * No work is needed here: Animator also calls onAnimationEnd after a cancel, so the panel is
     * still hidden.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        layoutListener.panelView.setVisibility(View.GONE);
        if (!"".equals(S11_ProfileMain.getLastSearch(layoutListener.profileMain)))
            layoutListener.profileMain.viewPager.setTouchEvent(true);
        // Reset at every end, whether or not touch was re-enabled.
        S11_ProfileMain.setPendingIndex(layoutListener.profileMain, -1);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        S11_ProfileMain.getPageLoader(layoutListener.profileMain).setOffset(0);
    }
}
