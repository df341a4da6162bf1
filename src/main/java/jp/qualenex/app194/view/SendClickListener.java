/*
 * Sends the body captured by SendButtonWatcher to the server when the send button is pressed, and
 * the dialog's replyId decides whether it is an edit or a new post.
 */
package jp.qualenex.app194.view;

import android.text.TextUtils;
import android.view.View;

import app.config.ApiClient;

/**
 * 送信ボタンのクリックリスナ
 */
class SendClickListener implements View.OnClickListener {

    final SendButtonWatcher watcher;
    /**
     * The trimmed text taken at the last text change, not read again at click time.
     */
    final String body;

    /**
     * コンストラクタ
     */
    SendClickListener(final SendButtonWatcher watcher, final String body) {
        this.watcher = watcher;
        this.body = body;
    }

    /**
     * クリック時に呼び出される
     */
    @Override
    public void onClick(final View v) {

        // The choice rests on replyId, not on mode, so the edit constructor with an empty replyId
        // still posts a new comment; each result callback holds this listener so it can reach the
        // dialog.
        if (!TextUtils.isEmpty(watcher.dialog.replyId)) {
            //編集の場合
            new ApiClient(CommentEditDialog.getAppContext())
                    .editComment(new EditResultCallback(this), watcher.dialog.replyId, body);
        } else {
            //新規投稿の場合
            new ApiClient(CommentEditDialog.getAppContext())
                    .postComment(new PostResultCallback(this), body);
        }
    }
}
