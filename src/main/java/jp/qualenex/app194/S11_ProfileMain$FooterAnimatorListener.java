package jp.qualenex.app194;

import android.animation.Animator;

class S11_ProfileMain$FooterAnimatorListener implements Animator.AnimatorListener
{
    final S11_ProfileMain profile;
    final int             mode;

    S11_ProfileMain$FooterAnimatorListener(S11_ProfileMain profile, int mode)
    {
        this.profile = profile;
        this.mode = mode;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        S11_ProfileMain.getScrollView(this.profile).setY(S11_ProfileMain.getItemCount(this.profile));
        int currentMode = this.mode;
        if (currentMode == 0)
        {
            this.profile.findViewById(R.id.layout_message_footer).setVisibility(8);
        } else if (currentMode == 1)
        {
            this.profile.findViewById(R.id.layout_type_footer).setVisibility(8);
        }

        S11_ProfileMain.getScrollView(this.profile).setVisibility(4);
        if (!"".equals(S11_ProfileMain.getLastSearch(this.profile)))
        {
            this.profile.viewPager.setTouchEvent(true);
        }

    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        S11_ProfileMain.getPageLoader(this.profile).reset(0);
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
    }

    @Override
    public void onAnimationRepeat(Animator animator)
    {
    }
}
