/*
 * Handles the result of an editComment request started by SendClickListener, reaching the edit
 * dialog through listener.watcher.dialog. Either way it first closes the progress dialog and then
 * notifies the matching listener if one is set.
 */
package jp.qualenex.app194.view;

import app.callback.ResultCallback;
import app.error.DetailedException;

/**
 * 編集結果のコールバック
 */
class EditResultCallback implements ResultCallback<String> {

    final SendClickListener listener;

    /**
     * コンストラクタ
     */
    EditResultCallback(final SendClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(final Throwable error) {
        //投稿中ダイアログを終了
        listener.watcher.dialog.dismissPending();

        // Only a DetailedException carries the request and message that the error listener takes,
        // so any other throwable is dropped once the progress dialog is closed.
        if (error instanceof DetailedException) {
            final DetailedException t = (DetailedException) error;
            //エラーコールバックを持っている場合のみ
            if (CommentEditDialog.getErrorListener(listener.watcher.dialog) != null) {
                CommentEditDialog.getErrorListener(listener.watcher.dialog).onSendError(t.getDetail(), t.getErrorMessage());
            }
        }
    }
    @Override
    public void onSuccess(final String result) {
        //投稿中ダイアログを終了
        listener.watcher.dialog.dismissPending();

        //コールバックを持っている場合のみ
        if (CommentEditDialog.getSuccessListener(listener.watcher.dialog) != null) {
            // The edit dialog closes after this notice and only on success, so after an error the
            // typed text stays in place for another try.
            CommentEditDialog.getSuccessListener(listener.watcher.dialog).onSendDone(listener.watcher.dialog.mode);
        }

        //このダイアログを終了
        listener.watcher.dialog.dismiss();
    }
}
