package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

class S13_00_001_00$ShowReminderDialog$ReminderDismissListener implements DialogInterface.OnDismissListener
{
    final S13_00_001_00$ShowReminderDialog this$1;

    S13_00_001_00$ShowReminderDialog$ReminderDismissListener(S13_00_001_00$ShowReminderDialog task)
    {
        this$1 = task;
    }

    @Override
    public void onDismiss(DialogInterface dialoginterface)
    {
        S13_00_001_00$ShowReminderDialog task = this$1;
        String numberText = "0";
        int parseInt = Integer.parseInt("0");
        String numberText1 = "0";
        S13_00_001_00 activity = null;
        int step;
        String stepText;
        View root;
        int viewId;
        if (parseInt != 0)
        {
            step = 14;
            stepText = "0";
            root = null;
            viewId = 1;
        }
        else
        {
            root = task.view;
            stepText = "0";
            step = 10;
            viewId = R.id.cbRemind;
        }
        int step1 = 0;
        CompoundButton checkbox;
        if (step != 0)
        {
            checkbox = (CheckBox) root.findViewById(viewId);
            stepText = "0";
            step = 0;
        }
        else
        {
            step += 15;
            checkbox = null;
        }
        int parseInt1 = Integer.parseInt(stepText);
        int step2 = 6;
        SharedPreferences preferences;
        if (parseInt1 != 0)
        {
            step += 12;
            preferences = null;
        }
        else
        {
            preferences = this$1.prefs;
            step += 6;
        }
        SharedPreferences.Editor editor;
        S13_00_001_00$ShowReminderDialog$ReminderDismissListener listener;
        if (step != 0)
        {
            editor = preferences.edit();
            listener = this;
        }
        else
        {
            editor = null;
            listener = null;
        }
        if (S13_00_001_00.getTabIndex(listener.this$1.outer) == 0)
        {
            int seed = StringDecoder.randomNumber();
            editor.putBoolean(StringDecoder.decode(107,
                    seed * 4 % seed != 0 ? StringDecoder.decode(40, "")
                    : ""), checkbox.isChecked());
            int seed1 = StringDecoder.randomNumber();
            editor.putString(StringDecoder.decode(5, seed1 * 3 % seed1 != 0 ? StringDecoder.decode(54, "") : ""),
                    this$1.detail.getNote());
            if (Integer.parseInt("0") != 0)
            {
                numberText1 = "0";
            }
            else
            {
                editor.commit();
                step2 = 2;
            }
            S13_00_001_00$ShowReminderDialog task1;
            if (step2 != 0)
            {
                task1 = this$1;
            }
            else
            {
                step1 = step2 + 8;
                numberText = numberText1;
                task1 = null;
            }
            int tabIndex;
            if (Integer.parseInt(numberText) != 0)
            {
                step1 += 15;
                tabIndex = 1;
            }
            else
            {
                activity = task1.outer;
                tabIndex = S13_00_001_00.getTabIndex(activity);
                step1 += 15;
            }
            if (step1 != 0)
            {
                S13_00_001_00.setTabIndex(activity, tabIndex + 1);
            }
            S13_00_001_00.dispatchM(this$1.outer);
        }
    }
}
