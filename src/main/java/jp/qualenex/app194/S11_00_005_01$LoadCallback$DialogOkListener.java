package jp.qualenex.app194;

import android.content.DialogInterface;

class S11_00_005_01$LoadCallback$DialogOkListener
implements DialogInterface.OnClickListener {
    final S11_00_005_01$LoadCallback callback;

    S11_00_005_01$LoadCallback$DialogOkListener(S11_00_005_01$LoadCallback loadcallback) {
        callback = loadcallback;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        S11_00_005_01.getRecord(callback.owner).setStatus("1");
        S11_00_005_01.refresh(callback.owner);
        S11_00_005_01.setChanged(callback.owner, true);
    }
}
