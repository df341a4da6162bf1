package jp.qualenex.app194;

class S13_00_001_00$ResultItemClickListener$ResetFlagRunnable implements Runnable
{
    final S13_00_001_00$ResultItemClickListener this$1;

    S13_00_001_00$ResultItemClickListener$ResetFlagRunnable(S13_00_001_00$ResultItemClickListener listener)
    {
        this$1 = listener;
    }

    @Override
    public void run()
    {
        this$1.outer.editing = false;
    }
}
