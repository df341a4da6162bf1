package jp.qualenex.app194;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final /* synthetic */ LoginResultHandler owner;

    DismissClickListener(LoginResultHandler loginResultHandler) {
        this.owner = loginResultHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
