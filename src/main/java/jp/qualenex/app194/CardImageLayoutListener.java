/*
 * Watches layout passes of the swipe activity. As soon as the next clip reports a nonzero width,
 * it posts a CardImageRunnable to that clip so the clip is rendered after layout.
 */
package jp.qualenex.app194;

import android.view.ViewTreeObserver;

class CardImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final S36_02_TypeSwipeActivity activity;

    @Override
    public void onGlobalLayout() {
        // Wait until the next clip has a width before rendering it.
        if(S36_02_TypeSwipeActivity.getNextClip(activity).getWidth()>0) {
            S36_02_TypeSwipeActivity.getNextClip(activity).post(new CardImageRunnable(this));
        }
    }

    CardImageLayoutListener(S36_02_TypeSwipeActivity swipeActivity) {
        activity = swipeActivity;
    }
}
