package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import jp.qualenex.app194.view.TextHelper;
import android.content.DialogInterface;
import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ShowConfirmDialogTask task;

    CancelClickListener(ShowConfirmDialogTask task) {
        this.task = task;
    }

    // Shows the soft keyboard for the nickname input again
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ShowConfirmDialogTask current = task;
        int parseInt = Integer.parseInt("0");
        InputMethodManager manager = null;
        int step;
        String flag;
        Window window;
        int inputMode;
        if (parseInt != 0) {
            step = 7;
            flag = "0";
            window = null;
            inputMode = 1;
        } else {
            window = current.screen.getWindow();
            flag = "25";
            step = 8;
            inputMode = 5;
        }
        ShowConfirmDialogTask owner;
        if (step != 0) {
            window.setSoftInputMode(inputMode);
            owner = task;
            flag = "0";
        } else {
            owner = null;
        }
        Context context;
        int seed;
        int divisor;
        if (Integer.parseInt(flag) != 0) {
            context = null;
            seed = 1;
            divisor = 1;
        } else {
            context = owner.screen;
            seed = TextHelper.randomNumber();
            divisor = seed;
        }
        int check = seed * 3 % divisor;
        int keyStep = 13;
        String service;
        if (check == 0) {
            service = "<8'--\u000569)60d";
        } else {
            service = StringDecoder.decode(13, "@ZFj\\FZn");
        }
        if (Integer.parseInt("0") == 0) {
            service = TextHelper.transform(service, 1653);
            keyStep = 6;
        }
        (keyStep != 0 ? (InputMethodManager) context.getSystemService(service) : manager)
                .showSoftInput(S04_02_000_00.getNicknameInput(task.screen), 1);
    }
}
