/*
 * Runs on the next clip's message queue after CardImageLayoutListener posts it. The activity's
 * captureViewBitmap turns the next clip into a bitmap, setSnapshot stores it on the activity,
 * iconView shows it at full opacity, and then the clip is made invisible. The guard strings flip
 * between "18" and "0", and the stage counters are set, so that each test selects the branch doing
 * the next step. Since skip is always 0, every step runs.
 */
package jp.qualenex.app194;

import android.graphics.Bitmap;
import android.view.View;

// Renders the laid-out next clip into the icon view and hides the clip.
class CardImageRunnable implements Runnable
{
    final CardImageLayoutListener listener;

    CardImageRunnable(CardImageLayoutListener layoutListener)
    {
        listener = layoutListener;
    }

    @Override
    public void run()
    {
        CardImageLayoutListener outer = listener;
        String hideGuard = "0";
        int skip = Integer.parseInt("0");
        String fallbackGuard = "18";
        S36_02_TypeSwipeActivity fallbackOwner = null;
        String guard;
        S36_02_TypeSwipeActivity owner;
        CardImageLayoutListener clipListener;
        int stage;
        // With skip at 0 the else branch picks the owner and sets stage to 4, which makes the
        // capture below run and then reset guard to "0" and stage to 0.
        if (skip != 0) {
            stage = 10;
            guard = "0";
            owner = null;
            clipListener = null;
        } else {
            owner = outer.activity;
            clipListener = listener;
            guard = "18";
            stage = 4;
        }
        int alphaStage = 0;
        Bitmap bitmap;
        if (stage != 0) {
            bitmap = owner.captureViewBitmap(S36_02_TypeSwipeActivity.getNextClip(clipListener.activity));
            guard = "0";
            stage = 0;
        } else {
            stage += 13;
            bitmap = null;
        }
        CardImageLayoutListener snapshotListener;
        if (Integer.parseInt(guard) != 0) {
            stage += 15;
            bitmap = null;
            snapshotListener = null;
        } else {
            snapshotListener = listener;
            stage += 4;
            guard = "18";
        }
        int imageStage;
        if (stage != 0) {
            // Stage is 4 again here (0 + 4), so the snapshot is stored before the bitmap is shown.
            S36_02_TypeSwipeActivity.setSnapshot(snapshotListener.activity, bitmap);
            guard = "0";
            imageStage = 0;
        } else {
            imageStage = stage + 4;
        }
        S36_02_TypeSwipeActivity imageOwner;
        if (Integer.parseInt(guard) != 0) {
            imageStage += 4;
            imageOwner = null;
        } else {
            imageOwner = listener.activity;
            imageStage += 15;
            guard = "18";
        }
        if (imageStage != 0) {
            imageOwner.iconView.setImageBitmap(bitmap);
            guard = "0";
        } else {
            alphaStage = imageStage + 9;
        }
        S36_02_TypeSwipeActivity alphaOwner;
        if (Integer.parseInt(guard) != 0) {
            alphaStage += 13;
            alphaOwner = null;
            fallbackGuard = guard;
        } else {
            alphaOwner = listener.activity;
            alphaStage += 15;
        }
        if (alphaStage != 0) {
            alphaOwner.iconView.setAlpha(1.0F);
        } else {
            hideGuard = fallbackGuard;
        }
        // hideGuard keeps "0" because alphaStage reached 15, so the clip of listener.activity is
        // hidden; the null fallbackOwner is chosen only if hideGuard got a nonzero value.
        S36_02_TypeSwipeActivity.getNextClip(Integer.parseInt(hideGuard) == 0 ? listener.activity : fallbackOwner).setVisibility(View.INVISIBLE);
    }
}
