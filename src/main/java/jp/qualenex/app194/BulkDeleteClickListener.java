/*
 * Handles the positive button of a confirmation dialog. It shows a loading indicator, then hands a
 * DownloadTask to the owner's background runner with the action name "addNeglect", the checked
 * thread ids and a success message.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;


/**
 * メッセージ一覧(S09_03_000_00)の無視の確認で「はい」: チェックしたスレッドの相手を無視の一覧に加えます。
 */
class BulkDeleteClickListener implements DialogInterface.OnClickListener {
    final S09_03_000_00 owner;

    BulkDeleteClickListener(S09_03_000_00 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.showLoading();
        owner.runInBackground(new DownloadTask(owner, "addNeglect",
                owner.getCheckedThreadIds(), owner.getString(R.string.message_neglect_add_success)));
    }
}
