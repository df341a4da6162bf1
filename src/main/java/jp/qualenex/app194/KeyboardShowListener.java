/*
 * Handles the dialog's negative button by bringing up the soft keyboard on the screen's nickname
 * input.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

class KeyboardShowListener implements android.content.DialogInterface.OnClickListener {
    private final AlertDialogRunnable runnable;

    KeyboardShowListener(final AlertDialogRunnable _runnable) {
        runnable = _runnable;
    }

    @Override
    public void onClick(final android.content.DialogInterface dialog, final int which) {
        // Keeps the keyboard shown whenever this window gets input focus, for example after the
        // dialog closes.
        runnable.screen.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        final int seed = StringDecoder.randomNumber();
        // The key here is -32 - -36 = 4; the decoded name chooses the system service, which is
        // then cast to InputMethodManager.
        final InputMethodManager imm = (InputMethodManager) runnable.screen.getSystemService(StringDecoder.decode(-32 - -36,  (seed * 3 % seed != 0) ? (StringDecoder.decode(38, ">7>hojhh#9(p$> s%$5{*#(0}(&ru %|'p./")) : "mkvr|Vgnxeak"));

        imm.showSoftInput(S04_02_000_00.getNicknameInput(runnable.screen), InputMethodManager.SHOW_IMPLICIT);
    }
}
