package jp.qualenex.app194;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    final NeglectButtonListener parent;

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        parent.outer.runOnWorker(new AddNeglectRunnable(this));
    }

    ConfirmClickListener(NeglectButtonListener neglectbuttonlistener) {
        super();
        parent = neglectbuttonlistener;
    }
}
