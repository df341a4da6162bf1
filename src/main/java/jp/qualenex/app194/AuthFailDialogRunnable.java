/*
 * Shows a dialog when the premium check in CheckSessionRunnable fails. The message and both button
 * labels come from StringDecoder. The positive button starts another screen through
 * OpenLoginClickListener, and the negative button has no listener, so it only closes the dialog.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;


class AuthFailDialogRunnable implements Runnable {
    final CheckSessionRunnable owner;

    AuthFailDialogRunnable(CheckSessionRunnable checkSessionRunnable) {
        this.owner = checkSessionRunnable;
    }

    @Override
    public void run() {
        int seed;
        int seed2;
        int key;
        // Integer.parseInt("0") is 0, so the else branch runs and seed2 equals seed. For seed 7,
        // 14 % 7 is 0, so the literal text is decoded with key 525.
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            seed2 = 1;
            key = 1;
        } else {
            seed = StringDecoder.seed();
            seed2 = seed;
            key = 525;
        }
        String str = StringDecoder.decode(key,
                (seed * 2) % seed2 == 0
                ? "\u5e79\u9f6c\u78b5\u8a9d\u3083\u885e\u3055\u307c\u4f08\u8a16\u6768\u3073\u66e1\u3055\u3048\u3074\u3051\u3079\u3052\u307e\u3058\u3000\t\u5e70\u9f67\u78bc\u8a8a\u30678\u520c\u7a00\u306b\u7c2c\u5356\u3064\u885c\u3059\u306c\u304a\u3016"
                : StringDecoder.transform(";2>#?9(?+&:$#.", 10));
        // The dialog is built on the activity held by CheckSessionRunnable. Because it is not
        // cancelable, it can only be left through its buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.owner);
        builder.setCancelable(false);
        builder.setMessage(str);
        int seed3 = StringDecoder.seed();
        builder.setPositiveButton(StringDecoder.decode(86,
                (seed3 * 3) % seed3 != 0 ? StringDecoder.transform("\ud877\udf19", 74) : "\u5e22\u9f35\u78e2\u8ad4\u3003\u30d0"),
                new OpenLoginClickListener(this));
        int seed4 = StringDecoder.seed();
        builder.setNegativeButton(StringDecoder.decode(-63,
                (seed4 * 2) % seed4 == 0 ? "\u30ec\u30a1\u30b0\u30ff\u30ae" : StringDecoder.decode(17, "CU*aqNF%")), null);
        builder.show();
    }
}
