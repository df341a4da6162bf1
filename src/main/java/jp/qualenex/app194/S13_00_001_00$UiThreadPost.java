package jp.qualenex.app194;

class S13_00_001_00$UiThreadPost implements Runnable
{
    final S13_00_001_00 outer;

    S13_00_001_00$UiThreadPost(S13_00_001_00 $outer)
    {
        outer = $outer;
    }

    @Override
    public void run()
    {
        outer.runOnUiThread(new S13_00_001_00$UiThreadPost$IntentExtrasCheck(this));
    }
}
