package jp.qualenex.app194;

import lang.StringDecoder;

import jp.qualenex.app194.view.TextHelper;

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
		int seed = TextHelper.randomNumber();
		HttpRequest request = new HttpRequest(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(29, "") : "", 8), owner);
		seed = TextHelper.randomNumber();
		request.addParam(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(62, ""), 16), owner.emailEditText.getText().toString());
		seed = TextHelper.randomNumber();
		request.addParam(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 44) : "", 107), owner.email);
		owner.apiClient = request;
		request.execute();
		owner.message = request.getError();
		owner.handler.sendEmptyMessage(0);
	}
}
