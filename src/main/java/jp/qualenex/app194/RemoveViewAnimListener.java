/*
 * Removes a view from the activity's root layout once its animation ends, then finishes the
 * activity if the layout's last remaining child is not an ImageView. An instance is set as an
 * Animator's listener, and only the end callback does any work.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import app.logging.Logger;

class RemoveViewAnimListener implements Animator.AnimatorListener{
	RemoveViewAnimListener(S36_01_TypeSwipeActivity activity, View targetView) {
		this.activity = activity;
		this.targetView = targetView;
	}
	final private S36_01_TypeSwipeActivity activity;
	private final View targetView;

	@Override
	public void onAnimationStart(Animator animation) {
	}

	// アニメーション終了イベント
	@Override
	public void onAnimationEnd(Animator animation) {
		Logger.write(S36_01_TypeSwipeActivity.class.getSimpleName(), StringDecoder.decode(169, "\u007f$liyGk88(") + targetView.getId());
		// Removing the view first means the check below sees the layout's new last child.
		activity.rootLayout.removeView(targetView);
		// If nothing is left, getChildAt(-1) returns null, instanceof is false, and the activity
		// also finishes.
		if (!(activity.rootLayout.getChildAt(activity.rootLayout.getChildCount() - 1) instanceof ImageView)) {
			activity.finish();
		}
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
