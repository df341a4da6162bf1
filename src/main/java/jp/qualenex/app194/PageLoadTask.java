/*
 * Sends the typed mail and owner.savedEmail through the sendPassword request on the calling
 * thread, then sends message 0 to uiHandler.
 */
package jp.qualenex.app194;

import app.net.HttpRequest;

/**
 * パスワード送信APIを呼び出すタスク
 * <p>
 * 入力されたメールアドレスを送り、終わったら画面のハンドラーへ知らせます。
 */
class PageLoadTask implements Runnable {
	final S06_00_000_00 owner;

	PageLoadTask(S06_00_000_00 owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		HttpRequest request = new HttpRequest("sendPassword", owner);
		request.addParam("mail", owner.emailEditText.getText().toString());
		request.addParam("saved_mail", owner.savedEmail);
		// Stored before the message is sent, because PageMessageHandler reads
		// apiClient.isFailed().
		owner.apiClient = request;
		request.execute();
		owner.uiHandler.sendEmptyMessage(0);
	}
}
