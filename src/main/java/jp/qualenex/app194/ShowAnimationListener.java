/*
 * On start it resets the pending index to 0, shows the panel and offsets the page loader by the
 * content height. On end it calls setTouchEvent(false) on the view pager.
 */
package jp.qualenex.app194;

import android.animation.Animator;
import android.view.View;

/**
 * 種類のパネルを出すアニメーションのリスナーです。
 * 出している間はページのスワイプを止め、ページの下端をパネルの高さだけ空けます。
 */
class ShowAnimationListener implements Animator.AnimatorListener {
    final PanelLayoutListener layoutListener;

    ShowAnimationListener(PanelLayoutListener panelLayoutListener) {
        layoutListener = panelLayoutListener;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel too, so this runs even when the
        // animation is cancelled.
        layoutListener.profileMain.viewPager.setTouchEvent(false);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        S11_ProfileMain.setPendingIndex(layoutListener.profileMain, 0);
        layoutListener.panelView.setVisibility(View.VISIBLE);
        S11_ProfileMain.getPageLoader(layoutListener.profileMain).setOffset(S11_ProfileMain.getContentHeight(layoutListener.profileMain));
    }
}
