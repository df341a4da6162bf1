/*
 * On success, checks whether the activity is destroyed before sending anything. On error, loading
 * is always hidden, but a message is shown only for a DetailedException.
 */
package jp.qualenex.app194;

import app.callback.ResultCallback;
import app.error.DetailedException;

/**
 * 選んだタイプを送る前の確認(ApiClient.requestItemCount)の答えを受けます。通れば選んだものを送り、
 * 通らなければ読み込み中の表示を閉じて誤りを知らせます。
 */
class CountCallback implements ResultCallback<String> {
    final TypeGalleryActivity activity;

    CountCallback(TypeGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // A destroyed activity skips the send, and the loading indicator is left as it is.
        if (TypeGalleryActivity.accessDestroyed(activity)) {
            return;
        }
        TypeGalleryActivity.accessSendSelectedItem(activity);
    }

    @Override
    public void onError(Throwable throwable) {
        activity.hideLoading();
        // For any other Throwable, only the loading indicator is hidden.
        if (throwable instanceof DetailedException) {
            DetailedException e = (DetailedException) throwable;
            activity.showError(e.getDetail(), e.getErrorMessage());
        }
    }
}
