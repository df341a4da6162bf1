package jp.qualenex.app194;

import android.content.DialogInterface;

class S11_00_005_00$MessageHandler$ConfirmClickListener
implements DialogInterface.OnClickListener {
    final S11_00_005_00$MessageHandler handler;

    S11_00_005_00$MessageHandler$ConfirmClickListener(S11_00_005_00$MessageHandler messagehandler) {
        handler = messagehandler;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        S11_00_005_00.getBodyInput(handler.owner).setText("");
        S11_00_005_00.getTypeSpinner(handler.owner).setSelection(0);
        handler.owner.loadComments();
    }
}
