/*
 * Shows a confirmation dialog over the S04_02_000_00 screen, with its title, message and
 * negative-button label worked out at run time and its OK label taken from resources. Both button
 * listeners get this runnable, so they can reach its screen field. Once the dialog is shown,
 * S04_02_000_00.isInputValid is called on the same screen.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;

import jp.qualenex.app194.view.TextHelper;

class AlertDialogRunnable implements Runnable {
    /**
     * The screen that owns the dialog: it is the builder's context, and KeyboardShowListener reads
     * it.
     */
    final S04_02_000_00 screen;
    final String text;

    AlertDialogRunnable(final S04_02_000_00 _screen, final String _text) {
        screen = _screen;
        text = _text;
    }

    @Override
    public void run() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.screen);
        final int titleSeed = TextHelper.randomNumber();
        // Each text picks one of two literals by a remainder test on a random number, then passes
        // it through TextHelper.transform with its own key, 167 for the title.
        String valueTitle = titleSeed * 2 % titleSeed == 0
                ? "\u5162\u5293\u306e\u3047\u3080\u658b\u5b5a\u657e\u309d\u8d95\u3059\u3074\u3057\u306a\u304c"
                : TextHelper.transform("&#%\"p+s(a)|zd|ffmm{n9;8v9?hlc33;0d?c", 100);
        valueTitle  = TextHelper.transform(valueTitle, 167);
        builder.setTitle(valueTitle);
        final int messageSeed = TextHelper.randomNumber();
        String valueMessage = messageSeed * 5 % messageSeed == 0
                ? "VQ\u3089\u30a3\u30de\u30c9\u3046\u308b\u3069\u6702\u5924\u6583\u5b52\u6576\u3095\u8d8d\u3041\u3055\u90e3\u520a\u3041\u81e4\u52da\u7694\u307a\u5258\u9677\u3041\u3099\u3068\u304e\u301a"
                : StringDecoder.decode(93, ";:lx{&\"s$|&+yyq/((*j`7fmo73ja`njloefcc4");
        builder.setMessage(TextHelper.transform(valueMessage, 153));
        builder.setPositiveButton(this.screen.getString(R.string.title_ok), new ConfirmEditClickListener(this));
        final int buttonSeed = TextHelper.randomNumber();
        final String text3 = buttonSeed * 5 % buttonSeed == 0 ? "\u30ea\u30ab\u30ba\u30f1\u30a0" : StringDecoder.decode(83, "\u001e5'%?58673*");
        builder.setNegativeButton(TextHelper.transform(text3, -25), new KeyboardShowListener(this));
        // Back presses and taps outside cannot dismiss the dialog, so one of the two buttons must
        // be pressed.
        builder.setCancelable(false);
        builder.show();
        S04_02_000_00.isInputValid(this.screen);
    }
}
