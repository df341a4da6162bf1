/*
 * Sends a requestPassword call with the typed mail and with owner.email as area. It then leaves
 * the request and its error on the owner and sends message 0 to owner.handler.
 */
package jp.qualenex.app194;

import app.net.HttpRequest;

/**
 * パスワードのリクエストを送るタスク
 * <p>
 * 入力されたメールアドレスと、前の画面で選んだエリアを送り、結果を画面に残してハンドラーへ知らせます。
 */
class SearchRequestRunnable implements Runnable {
	final S06_00_002_00 owner;

	SearchRequestRunnable(S06_00_002_00 owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		HttpRequest request = new HttpRequest("requestPassword", owner);
		request.addParam("mail", owner.emailEditText.getText().toString());
		request.addParam("area", owner.email);
		owner.apiClient = request;
		request.execute();
		// This is read after execute and before signaling, so the handler finds message already
		// set.
		owner.message = request.getError();
		owner.handler.sendEmptyMessage(0);
	}
}
