package jp.qualenex.app194;

import android.content.DialogInterface;

class S11_ProfileMain$PageChangeListener2$PageStepClickListener implements android.content.DialogInterface.OnClickListener
{
    final S11_ProfileMain$PageChangeListener2 listener;

    S11_ProfileMain$PageChangeListener2$PageStepClickListener(S11_ProfileMain$PageChangeListener2 listener)
    {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (S11_ProfileMain.getIsLoading(this.listener.profile))
        {
            if (this.listener.profile.viewPager.getCurrentItem() > 0)
            {
                this.listener.profile.viewPager.c(17);
                return;
            }
        } else if (this.listener.profile.viewPager.getCurrentItem() < S11_ProfileMain.getPages(this.listener.profile).size() - 1)
        {
            this.listener.profile.viewPager.c(66);
            return;
        }

        this.listener.profile.finish();
    }
}
