/*
 * Shows the loading state and then hands the owner's background runner a DownloadTask for
 * addNotSees. The task carries the checked thread ids and the localized success text.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;


/**
 * メッセージ一覧(S09_03_000_00)の見えない設定の確認で「はい」: チェックしたスレッドの相手を見えない一覧に加えます。
 */
class SelectionSubmitListener implements DialogInterface.OnClickListener {
    final S09_03_000_00 owner;

    SelectionSubmitListener(S09_03_000_00 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.showLoading();
        owner.runInBackground(new DownloadTask(owner, "addNotSees",
                owner.getCheckedThreadIds(), owner.getString(R.string.message_notsees_add_success)));
    }
}
