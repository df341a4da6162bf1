package jp.qualenex.app194;

class S11_ProfileMain$ScrollSettleListener$FullScrollRunnable implements Runnable
{
    final S11_ProfileMain$ScrollSettleListener listener;

    S11_ProfileMain$ScrollSettleListener$FullScrollRunnable(S11_ProfileMain$ScrollSettleListener settleListener)
    {
        this.listener = settleListener;
    }

    @Override
    public void run()
    {
        S11_ProfileMain.getScrollView(this.listener.profile).fullScroll(130);
    }
}
