package jp.qualenex.app194;

import android.app.AlertDialog;

import app.callback.ResultCallback;

import java.util.HashMap;

import jp.qualenex.app194.view.TextHelper;

import app.error.DetailedException;

class S11_00_005_01$LoadCallback implements ResultCallback<HashMap<String,String>> {
    final S11_00_005_01 owner;

    S11_00_005_01$LoadCallback(S11_00_005_01 s11_00_005_01) {
        owner = s11_00_005_01;
    }

    @Override
    public void onFailure(Throwable e) {
        owner.dismissProgress();
        if (e instanceof DetailedException) {
            DetailedException de = (DetailedException)e;
            if (de.getDetail().getStatusCode() == 5104) {
                owner.dataChanged = true;
                owner.showMessage(TextHelper.transform("\u3000\u303d\u3030\u30e3\u30f9\u3089\u6e57\u303f\u3026\u301b", 473));
            } else {
                owner.showError(de.getDetail(), de.getDetailMessage());
            }
        }
    }

    @Override
    public void onSuccess(HashMap<String,String> result) {
        owner.dataChanged = true;
        owner.dismissProgress();
        AlertDialog.Builder builder = new AlertDialog.Builder(owner);
        builder.setMessage(TextHelper.transform("\u30ae\u30b6\u30c4\u3043\u306b\u3041\u3048\u301a", 2193));
        builder.setPositiveButton(TextHelper.transform("", 73), new S11_00_005_01$LoadCallback$DialogOkListener(this));
        builder.setCancelable(false);
        builder.show();
    }
}
