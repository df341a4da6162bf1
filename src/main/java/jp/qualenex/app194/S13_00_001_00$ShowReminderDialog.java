package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import jp.qualenex.app194.view.TextHelper;

import app.data.CatalogParser;

class S13_00_001_00$ShowReminderDialog implements Runnable
{
    final S13_00_001_00 outer;
    final CatalogParser.Detail detail;
    final View view;
    final SharedPreferences prefs;

    S13_00_001_00$ShowReminderDialog(S13_00_001_00 $outer, CatalogParser.Detail detail1, View view1, SharedPreferences sharedpreferences)
    {
        outer =  $outer;
        detail = detail1;
        view = view1;
        prefs = sharedpreferences;
    }

    @Override
    public void run()
    {
        StringBuilder stringbuilder = new StringBuilder();
        int parseInt = Integer.parseInt("0");
        int closeKeyId = 4;
        int seed2 = 1;
        int openKeyId;
        int step;
        if (parseInt != 0)
        {
            openKeyId = 1;
            step = 4;
        }
        else
        {
            openKeyId = 141;
            step = 11;
        }
        int seed;
        int divisor;
        int factor;
        if (step != 0)
        {
            seed = StringDecoder.randomNumber();
            divisor = seed;
            factor = 3;
        }
        else
        {
            seed = 1;
            divisor = 1;
            factor = 1;
        }
        String prefix = StringDecoder.decode(openKeyId,
                seed * factor % divisor != 0
                ? TextHelper.transform("", 120)
                : "");
        int parseInt1 = Integer.parseInt("0");
        AlertDialog alertDialog = null;
        CatalogParser.Detail item;
        if (parseInt1 != 0)
        {
            item = null;
        }
        else
        {
            stringbuilder.append(prefix);
            item = detail;
        }
        StringBuilder titleBuilder = stringbuilder.append(item.getName());
        int seed1;
        if (Integer.parseInt("0") != 0)
        {
            seed1 = 1;
        }
        else
        {
            seed1 = StringDecoder.randomNumber();
            closeKeyId = 12;
        }
        String suffix = StringDecoder.decode(closeKeyId, seed1 * 2 % seed1 == 0 ? "" : TextHelper.transform("", 123));
        String html;
        if (Integer.parseInt("0") != 0)
        {
            html = null;
        }
        else
        {
            html = titleBuilder.append(suffix).toString();
        }
        Spanned title = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(html, 63) : Html.fromHtml(html);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(outer);
        int step1;
        String stepText;
        S13_00_001_00$ShowReminderDialog task;
        if (Integer.parseInt("0") != 0)
        {
            step1 = 14;
            stepText = "0";
            task = null;
        }
        else
        {
            dialogBuilder = dialogBuilder.setTitle(title);
            step1 = 7;
            stepText = "0";
            task = this;
        }
        int keyFactor = 0;
        if (step1 != 0)
        {
            dialogBuilder = dialogBuilder.setMessage(task.detail.getPrice());
            stepText = "0";
            step1 = 0;
        }
        else
        {
            step1 += 5;
        }
        int parseInt2 = Integer.parseInt(stepText);
        int step2 = 9;
        int keyBase;
        if (parseInt2 != 0)
        {
            step1 += 8;
            keyBase = 0;
        }
        else
        {
            step1 += 11;
            keyBase = 27;
            keyFactor = 9;
        }
        int seed3;
        int buttonKeyId;
        if (step1 != 0)
        {
            seed3 = StringDecoder.randomNumber();
            buttonKeyId = keyFactor * keyBase;
            seed2 = seed3;
        }
        else
        {
            seed3 = 1;
            buttonKeyId = 1;
        }
        String buttonText = StringDecoder.decode(buttonKeyId,
                seed2 * 2 % seed3 != 0 ? TextHelper.transform("", 13) : "");
        AlertDialog created;
        if (Integer.parseInt("0") != 0)
        {
            created = null;
        }
        else
        {
            created = dialogBuilder.setPositiveButton(buttonText, null).create();
            step2 = 2;
        }
        if (step2 != 0)
        {
            created.setOnDismissListener(new S13_00_001_00$ShowReminderDialog$ReminderDismissListener(this));
            alertDialog = created;
        }
        alertDialog.setView(view);
        alertDialog.show();
    }
}
