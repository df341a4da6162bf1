/*
 * Shows the owner's progress, then sends the checked user IDs from
 * FootprintListCallback.checkedUserIds to ApiClient.addNeglect; a FootprintListCallback with the
 * add-success and add-fail message resources receives the result.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

import app.config.ApiClient;

/**
 * 足あと一覧の確認で「はい」: チェックした会員を無視の一覧に加えます。
 */
class NeglectClickListener implements DialogInterface.OnClickListener {
    final S09_02_001_00 owner;

    NeglectClickListener(S09_02_001_00 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.showProgress();
        new ApiClient(owner).addNeglect(
                new FootprintListCallback(owner, R.string.message_neglect_add_success, R.string.message_neglect_add_fail),
                FootprintListCallback.checkedUserIds(owner));
    }
}
