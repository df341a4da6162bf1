/*
 * Global-layout listener for a panel in S11_ProfileMain. Each layout pass stores the panel's
 * height in the activity. The first pass also builds two 200 ms ObjectAnimators on the panel,
 * whose property names come from StringDecoder. The left animator gets a HideAnimationListener and
 * the right one a ShowAnimationListener, both holding this listener. ProfileResultCallback later
 * starts the left animator.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

class PanelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View panelView;
    final S11_ProfileMain profileMain;

    PanelLayoutListener(S11_ProfileMain s11_ProfileMain, View view) {
        this.profileMain = s11_ProfileMain;
        this.panelView = view;
    }

    @Override
    public void onGlobalLayout() {
        this.panelView.requestLayout();
        // The height is stored on every pass, but an animator already built keeps the end value
        // captured when it was created, because the null checks below skip rebuilding.
        S11_ProfileMain.setContentHeight(this.profileMain, this.panelView.getHeight());
        // The right animator's start value comes from panelRoot, not from the panel itself.
        int height = this.profileMain.findViewById(R.id.panelRoot).getHeight();
        S11_ProfileMain.getContentHeight(this.profileMain);
        this.panelView.getY();
        // Animators are created once, on the first layout pass
        if (S11_ProfileMain.getLeftAnimator(this.profileMain) == null) {
            View view2 = this.panelView;
            int b3 = StringDecoder.seed();
            // The left animator runs from 0 up to the stored panel height; for a 300 px panel that
            // is 0 to 300 over 200 ms.
            S11_ProfileMain.setLeftAnimator(this.profileMain, ObjectAnimator.ofFloat(
                    view2, StringDecoder.decode(14, (b3*2)%b3 != 0 ? StringDecoder.decode(34, "") : ""),
                    0.0f, S11_ProfileMain.getContentHeight(this.profileMain)));
            ObjectAnimator leftAnimator = S11_ProfileMain.getLeftAnimator(this.profileMain);
            leftAnimator.setDuration(200L);
            S11_ProfileMain.getLeftAnimator(this.profileMain).addListener(new HideAnimationListener(this));
        }
        // The right animator covers the reverse range, from panelRoot's height down to 0. Like the
        // left one, it is built only while its slot in the activity is still null.
        if (S11_ProfileMain.getRightAnimator(this.profileMain) == null) {
            int c = StringDecoder.seed();
            S11_ProfileMain.setRightAnimator(this.profileMain, ObjectAnimator.ofFloat(
                    this.panelView, StringDecoder.decode(116, (c*2)%c == 0 ? "" : StringDecoder.decode(126, "")),
                    height, 0.0f));
            ObjectAnimator rightAnimator = S11_ProfileMain.getRightAnimator(this.profileMain);
            rightAnimator.setDuration(200L);
            S11_ProfileMain.getRightAnimator(this.profileMain).addListener(new ShowAnimationListener(this));
        }
    }
}
