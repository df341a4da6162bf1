/*
 * Dismiss listener for AitaiSetDialogFragment that works on profileMain, reached through the
 * DialogShowCallback's pageFragment. If profileMain is marked ready, it clears that mark and
 * starts the footer animator at scroll position 0 or the right animator at position 1. Any other
 * position starts neither animator. It then resets the pending index to -1.
 */
package jp.qualenex.app194;

import android.animation.ObjectAnimator;

import jp.qualenex.app194.view.AitaiSetDialogFragment;

class AitaiDialogDismissListener implements AitaiSetDialogFragment.OnDismissListener {

    final DialogShowCallback dialogCallback;

    AitaiDialogDismissListener(DialogShowCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onDismiss() {
        if (dialogCallback.pageFragment.profileMain.getIsReady()) {
            dialogCallback.pageFragment.profileMain.setIsReady(false);
            if (dialogCallback.pageFragment.profileMain.getScrollPosition() == 0) {
                ObjectAnimator footerAnimator = dialogCallback.pageFragment.profileMain.getFooterAnimator();
                footerAnimator.start();
            } else if (dialogCallback.pageFragment.profileMain.getScrollPosition() == 1) {
                ObjectAnimator rightAnimation = dialogCallback.pageFragment.profileMain.getRightAnimator();
                rightAnimation.start();
            }
            dialogCallback.pageFragment.profileMain.setPendingIndex(-1);
        }
    }
}
