package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

class S13_00_001_00$CountingReceiver extends BroadcastReceiver
{
    final S13_00_001_00 outer;

    S13_00_001_00$CountingReceiver(S13_00_001_00 $outer)
    {
        outer = $outer;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        boolean hasMore = S13_00_001_00.hasMore(outer);
        String fallback = null;
        int count = 1;
        if (!hasMore)
        {
            int seed = TextHelper.randomNumber();
            String expected = TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(117, ""), 66);
            int seed1 = TextHelper.randomNumber();
            if (TextUtils.equals(expected,
                    intent.getStringExtra(TextHelper.transform(seed1 * 4 % seed1 != 0
                    ? TextHelper.transform("", 17) : "", -96))))
            {
                S13_00_001_00 activity = outer;
                S13_00_001_00$CountingReceiver receiver;
                if (Integer.parseInt("0") != 0)
                {
                    receiver = null;
                }
                else
                {
                    S13_00_001_00.setHasMore(activity, true);
                    receiver = this;
                }
                S13_00_001_00 target = receiver.outer;
                S13_00_001_00.setLoadState(target, S13_00_001_00.getLoadState(target) + 1);
            }
        }
        if (!S13_00_001_00.isEmptyFlag(outer))
        {
            int seed = TextHelper.randomNumber();
            String expected = TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(47, ""), 3);
            int seed1 = TextHelper.randomNumber();
            if (TextUtils.equals(expected,
                    intent.getStringExtra(TextHelper.transform(seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(117, ""), 105))))
            {
                S13_00_001_00 activity = outer;
                S13_00_001_00$CountingReceiver receiver;
                if (Integer.parseInt("0") != 0)
                {
                    receiver = null;
                }
                else
                {
                    S13_00_001_00.setEmptyFlag(activity, true);
                    receiver = this;
                }
                S13_00_001_00 target = receiver.outer;
                S13_00_001_00.setLoadState(target, S13_00_001_00.getLoadState(target) + 1);
            }
        }
        String tag = S13_00_001_00.getLogTag();
        StringBuilder builder = new StringBuilder();
        int seed = TextHelper.randomNumber();
        String extraKey = seed * 2 % seed == 0 ? "" : TextHelper.transform("", 34);
        int step = 4;
        String stringExtra = intent.getStringExtra(TextHelper.transform(extraKey, 4));
        int left;
        int right;
        if (Integer.parseInt("0") != 0)
        {
            left = 1;
            right = 1;
        }
        else
        {
            builder.append(stringExtra);
            left = TextHelper.randomNumber();
            right = left;
        }
        String separator;
        if (left * 2 % right != 0)
        {
            separator = TextHelper.transform("", 78);
        }
        else
        {
            separator = "";
        }
        String number;
        if (Integer.parseInt("0") != 0)
        {
            step = 5;
            number = "0";
        }
        else
        {
            separator = TextHelper.transform(separator, 51);
            number = "0";
        }
        S13_00_001_00 activity;
        if (step != 0)
        {
            builder.append(separator);
            activity = outer;
            number = "0";
        }
        else
        {
            activity = null;
        }
        Logger.write(tag, Integer.parseInt(number) == 0 ? builder.append(S13_00_001_00.getLoadState(activity)).toString() : fallback);
        if (S13_00_001_00.getLoadState(outer) == 2)
        {
            S13_00_001_00 counted = outer;
            int extra;
            if (Integer.parseInt("0") != 0)
            {
                extra = 0;
            }
            else
            {
                count = S13_00_001_00.getLoadState(counted);
                extra = 1;
            }
            S13_00_001_00.setLoadState(counted, count + extra);
            if (S13_00_001_00.hasMore(outer) && S13_00_001_00.isEmptyFlag(outer))
            {
                S13_00_001_00.triggerStart(outer);
            }
        }
    }
}
