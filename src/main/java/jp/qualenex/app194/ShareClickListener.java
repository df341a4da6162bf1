/*
 * Shows loading and queues a deleteThreads DownloadTask on the owner with the checked thread ids.
 * Its success text is the fixed string "Deleted." rather than a resource.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;


/**
 * メッセージ一覧(S09_03_000_00)の一括削除の確認で「はい」: チェックしたスレッドを削除します。
 */
class ShareClickListener implements DialogInterface.OnClickListener {
    final S09_03_000_00 owner;

    ShareClickListener(S09_03_000_00 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.showLoading();
        owner.runInBackground(new DownloadTask(owner, "deleteThreads",
                owner.getCheckedThreadIds(), "Deleted."));
    }
}
