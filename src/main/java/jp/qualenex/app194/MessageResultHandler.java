/*
 * Handler on the given Looper that takes the "message" string from each Message's data Bundle and
 * shows it through the owner's confirm dialog, answered by a FinishDialogListener.
 */
package jp.qualenex.app194;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MessageResultHandler extends Handler {

    /** 送れなかった理由を渡すキーです。 */
    static final String KEY_MESSAGE = "message";

    final S09_03_001_00 outer;

    @Override
    public void handleMessage(Message message) {
        Bundle bundle = message.getData();
        outer.confirm(bundle.getString(KEY_MESSAGE), new FinishDialogListener(this));
    }

    MessageResultHandler(S09_03_001_00 activity, Looper looper) {
        super(looper);
        outer = activity;
    }
}
