package jp.qualenex.app194;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final LoginResultHandler handler;

    DialogDismissListener(LoginResultHandler loginResultHandler) {
        this.handler = loginResultHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
