package jp.qualenex.app194;

import lang.StringDecoder;

import jp.qualenex.app194.view.TextHelper;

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
		int seed = TextHelper.randomNumber();
		HttpRequest request = new HttpRequest(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(41, ""), 8), owner);
		seed = TextHelper.randomNumber();
		request.addParam(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(17, "") : "", 72), owner.emailEditText.getText().toString());
		seed = TextHelper.randomNumber();
		request.addParam(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 30), 265), owner.savedEmail);
		owner.apiClient = request;
		request.execute();
		owner.uiHandler.sendEmptyMessage(0);
	}
}
