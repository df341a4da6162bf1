package jp.qualenex.app194;

import android.app.AlertDialog;

import lang.StringDecoder;

import jp.qualenex.app194.view.TextHelper;

/**
 * Show dialog for input nick name
 */
class InputDialogTask implements Runnable {
    /**
     * Profile Edit Activity
     */
    final S09_08_111_01 activity;

    InputDialogTask(final S09_08_111_01 profileEditActivity) {
        activity = profileEditActivity;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        int titleKey = StringDecoder.getKey();
        builder.setTitle(StringDecoder.decode(9,
                titleKey * 5 % titleKey != 0 ? TextHelper.transform("uq$.p+z(`,)g5\u007fg5ebz9akhqnfn97:a5g>f>", 101)
                : "\u516c\u5291\u306c\u3041\u3086\u6589\u5b58\u6560\u3083\u8d97\u305b\u3072\u3051\u3068\u304e"));
        int messageKey = StringDecoder.getKey();
        builder.setMessage(StringDecoder.decode(-20,
                messageKey * 5 % messageKey != 0 ? StringDecoder.decode(119, "faktjjeph7/:5")
                : "\u0003\u0006\u30dc\u30f0\u3093\u3086\u300b\u30d8\u303c\u6755\u5971\u65d0\u5b0f\u6529\u30c8\u8dde\u3014\u3002\u90b6\u5259\u304c\u81eb\u52d7\u7687\u306f\u524f\u9662\u3052\u3084\u3077\u3053\u3009"));
        builder.setPositiveButton(activity.getString(R.string.title_ok), new ApplyInputListener(this));
        int negativeKey = StringDecoder.getKey();
        builder.setNegativeButton(StringDecoder.decode(16,
                negativeKey * 4 % negativeKey == 0 ? "\u30bd\u30f2\u30e1\u30a8\u30ff" : StringDecoder.decode(123, "\ud866\udee8")),
                new ShowKeyboardListener(this));
        builder.setCancelable(false);
        builder.show();
        S09_08_111_01.getNicknameEdit(activity).setFocusableInTouchMode(true);
        S09_08_111_01.getNicknameEdit(activity).requestFocus();
    }
}
