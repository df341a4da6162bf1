/*
 * Handles the negative button of the nickname input dialog. It switches the activity window's soft
 * input mode and asks the input method service to show the keyboard for the nickname field.
 */
package jp.qualenex.app194;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import lang.StringDecoder;

import jp.qualenex.app194.view.TextHelper;

/**
 * Show the input keyboard
 */
class ShowKeyboardListener implements DialogInterface.OnClickListener {
    /**
     * Input Dialog Task
     */
    final InputDialogTask task;

    ShowKeyboardListener(final InputDialogTask inputDialogTask) {
        task = inputDialogTask;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        InputDialogTask dialogTask = task;
        int flag = Integer.parseInt("0");
        InputMethodManager emptyManager = null;
        int step;
        String state;
        Window window;
        int softInputMode;
        if (flag != 0) {
            step = 9;
            state = "0";
            window = null;
            softInputMode = 1;
        } else {
            // flag comes from "0", so the activity's window is taken and softInputMode is 5, the
            // value of WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE.
            window = dialogTask.activity.getWindow();
            state = "6";
            softInputMode = 5;
            step = 15;
        }
        int keyFactor = 0;
        InputDialogTask contextTask;
        int keyStep;
        if (step != 0) {
            window.setSoftInputMode(softInputMode);
            contextTask = task;
            state = "0";
            keyStep = 0;
        } else {
            keyStep = step + 15;
            contextTask = null;
        }
        Context context;
        int keyMultiplier;
        if (Integer.parseInt(state) != 0) {
            keyStep += 5;
            context = null;
            keyMultiplier = 0;
        } else {
            context = contextTask.activity;
            keyStep += 7;
            keyFactor = 25;
            keyMultiplier = 43;
        }
        int decodeKey;
        int checkKey;
        int checkDivisor;
        if (keyStep != 0) {
            // keyFactor 25 and keyMultiplier 43 give a decode key of 1075 for the service name.
            decodeKey = keyFactor * keyMultiplier;
            checkKey = StringDecoder.getKey();
            checkDivisor = checkKey;
        } else {
            checkKey = 1;
            checkDivisor = 1;
            decodeKey = 1;
        }
        // checkDivisor equals checkKey, so checkKey * 3 % checkDivisor is 0 for any nonzero key
        // and the first literal is decoded; a key of 0 would throw ArithmeticException. The cast
        // below needs the decoded name to resolve to an InputMethodManager, and flag 1 passed to
        // showSoftInput is InputMethodManager.SHOW_IMPLICIT.
        String serviceName = StringDecoder.decode(decodeKey, checkKey * 3 % checkDivisor == 0 ? "zzeccGt\u007fotrz"
                : TextHelper.transform("Rzq:7z|su{=vz,1e'he/) ((\"8>n;84 6z", 51));
        (Integer.parseInt("0") == 0 ? (InputMethodManager) context.getSystemService(serviceName) : emptyManager)
                .showSoftInput(S09_08_111_01.getNicknameEdit(task.activity), 1);
    }
}
