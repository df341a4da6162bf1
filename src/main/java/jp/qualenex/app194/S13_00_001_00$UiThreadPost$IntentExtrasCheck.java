package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Bundle;

import jp.qualenex.app194.view.TextHelper;

class S13_00_001_00$UiThreadPost$IntentExtrasCheck implements Runnable
{
    final S13_00_001_00$UiThreadPost this$1;

    S13_00_001_00$UiThreadPost$IntentExtrasCheck(S13_00_001_00$UiThreadPost post)
    {
        this$1 = post;
    }

    @Override
    public void run()
    {
        S13_00_001_00$UiThreadPost post = this$1;
        String numberText = "0";
        int parseInt = Integer.parseInt("0");
        String numberText1 = "0";
        int step;
        String stepText;
        if (parseInt != 0)
        {
            step = 7;
            stepText = "0";
        }
        else
        {
            post.outer.loadFirstPage();
            step = 2;
            stepText = "0";
        }
        Bundle bundle = null;
        S13_00_001_00 activity;
        if (step != 0)
        {
            activity = this$1.outer;
            stepText = "0";
        }
        else
        {
            activity = null;
        }
        S13_00_001_00$UiThreadPost post1;
        if (Integer.parseInt(stepText) != 0)
        {
            post1 = null;
        }
        else
        {
            S13_00_001_00.dispatchM(activity);
            post1 = this$1;
        }
        if (post1.outer.getIntent().getExtras() != null)
        {
            S13_00_001_00$UiThreadPost post2 = this$1;
            int parseInt1 = Integer.parseInt("0");
            int factor = 5;
            int keyId = 6;
            int step1;
            if (parseInt1 != 0)
            {
                numberText1 = "0";
                step1 = 5;
            }
            else
            {
                bundle = post2.outer.getIntent().getExtras();
                step1 = 6;
            }
            int seed = 1;
            if (step1 == 0)
            {
                numberText = numberText1;
                keyId = 1;
            }
            int divisor;
            if (Integer.parseInt(numberText) != 0)
            {
                divisor = 1;
                factor = 1;
            }
            else
            {
                seed = StringDecoder.randomNumber();
                divisor = seed;
            }
            if (bundle.getBoolean(StringDecoder.decode(keyId,
                    seed * factor % divisor == 0 ? "" : TextHelper.transform("", 47)), false))
            {
                return;
            }
        }
        this$1.outer.showFooterLoading();
    }
}
