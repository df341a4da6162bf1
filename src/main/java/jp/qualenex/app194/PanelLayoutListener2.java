/*
 * Builds, on global layout, the two 200 ms property animators that move the panel on the profile
 * screen and stores them in the profile. The one carrying PanelHideListener runs from 0 to the row
 * height; the one carrying PanelShowListener runs from the panelRoot height down to 0. Both
 * listeners reach back through this object's profile and panel fields.
 */
package jp.qualenex.app194;

import lang.Strings;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import jp.qualenex.app194.view.TextHelper;

class PanelLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    final S11_ProfileMain profile;
    final View           panel;

    PanelLayoutListener2(S11_ProfileMain profilemain, View view) {
        profile = profilemain;
        panel = view;
    }

    @Override
    public void onGlobalLayout() {
        panel.requestLayout();
        int i = panel.getHeight();
        // Records the panel's current height in the profile on every layout pass, even once both
        // animators exist.
        S11_ProfileMain.setPageIndex(profile, i);
        View view = profile.findViewById(R.id.panelRoot);
        int j = view.getHeight();
        S11_ProfileMain.getRowHeight(profile);
        panel.getY();
        // Built only while none is stored, so later layout passes neither replace the animator nor
        // add a second PanelHideListener.
        if (S11_ProfileMain.getHeaderAnimator(profile) == null)
        {
            S11_ProfileMain target = profile;
            Object obj = panel;
            // the animated property name is decoded at runtime
            int key = TextHelper.randomNumber();
            String s = key * 2 % key != 0 ? TextHelper.transform("", 106) : "";
            String s1 = TextHelper.transform(s, 27);
            float af1[] = new float[2];
            af1[0] = 0.0F;
            af1[1] = S11_ProfileMain.getRowHeight(this.profile);
            S11_ProfileMain.setFlipAnimator(target, ObjectAnimator.ofFloat(obj, s1, af1));
            S11_ProfileMain.getHeaderAnimator(profile).setDuration(200L);
            S11_ProfileMain.getHeaderAnimator(profile).addListener(new PanelHideListener(this));
        }
        if (S11_ProfileMain.getFooterAnimator(profile) == null)
        {
            S11_ProfileMain target2 = profile;
            Object obj1 = panel;
            int key2 = TextHelper.randomNumber();
            String s2 = key2 * 5 % key2 != 0 ? Strings.transform(7, "") : "";
            String s3 = TextHelper.transform(s2, 24);
            float af2[] = new float[2];
            // The start value is fixed when the animator is first built: a 600 px panelRoot gives
            // a run from 600 to 0 even if the root later resizes.
            af2[0] = j;
            af2[1] = 0.0F;
            S11_ProfileMain.setSlideAnimator(target2, ObjectAnimator.ofFloat(obj1, s3, af2));
            S11_ProfileMain.getFooterAnimator(profile).setDuration(200L);
            S11_ProfileMain.getFooterAnimator(profile).addListener(new PanelShowListener(this));
        }
    }
}
