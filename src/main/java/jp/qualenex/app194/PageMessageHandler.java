/*
 * Runs on the given Looper after PageLoadTask's message 0: hides loading, then chooses the success
 * or API error dialog from owner.apiClient.isFailed(), which PageLoadTask set first.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * パスワード送信の結果を受けるハンドラー
 * <p>
 * エラーがなければ成功ダイアログを、あれば結果コードに応じたエラーダイアログを表示します。
 */
class PageMessageHandler extends Handler {
	final S06_00_000_00 owner;

	PageMessageHandler(S06_00_000_00 owner, Looper looper) {
		super(looper);
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		owner.hideLoading();
		if (!owner.apiClient.isFailed()) {
			owner.showSuccessDialog();
		} else {
			owner.showApiErrorDialog();
		}
	}
}
