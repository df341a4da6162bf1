/*
 * Builds and shows a dialog on the screen with two buttons. The positive button, labelled from
 * R.string.title_ok, goes to NicknameConfirmClickListener. The negative button goes to
 * CancelClickListener, which sets the soft input mode and shows the keyboard on the nickname input
 * again.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;

import jp.qualenex.app194.view.TextHelper;

class ShowConfirmDialogTask implements Runnable {
    final S04_02_000_00 screen;
    final String message;

    ShowConfirmDialogTask(S04_02_000_00 screen, String message) {
        this.screen = screen;
        this.message = message;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(screen);
        // The title, message and negative label are each passed to TextHelper.transform with their
        // own int. The seed's remainder test chooses which literal goes in, and a seed of 0 would
        // throw ArithmeticException.
        int titleSeed = TextHelper.randomNumber();
        builder.setTitle(TextHelper.transform(titleSeed * 5 % titleSeed != 0 ? StringDecoder.decode(88, "inhuolpnvslrtp")
                : "\u5130\u52cd\u3030\u3015\u30d2\u65dd\u5b0c\u652c\u30cf\u8ddb\u3017\u3066\u3045\u307c\u305a", 117));
        int messageSeed = TextHelper.randomNumber();
        builder.setMessage(TextHelper.transform(messageSeed * 5 % messageSeed == 0
                ? "QT\u3092\u30be\u30c1\u30d4\u305d\u308e\u306e\u6707\u592f\u658e\u5b5d\u657b\u309e\u8d88\u3046\u3050\u90f8\u5217\u305e\u81f9\u52c1\u7691\u307d\u525d\u967c\u304c\u3096\u3065\u3045\u301f"
                : StringDecoder.decode(61, ",.1rp{mw|hvyz"), 30));
        builder.setPositiveButton(screen.getString(R.string.title_ok), new NicknameConfirmClickListener(this));
        int buttonSeed = TextHelper.randomNumber();
        builder.setNegativeButton(TextHelper.transform(buttonSeed * 5 % buttonSeed == 0 ? "\u30fd\u30b2\u30a1\u30e8\u30bf" : StringDecoder.decode(62, "\ud823\udeab"),
                -48), new CancelClickListener(this));
        // Back presses and outside taps cannot close the dialog, so one of the two buttons must
        // close it.
        builder.setCancelable(false);
        builder.show();
    }
}
