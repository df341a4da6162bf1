package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.View;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

/**
 * オーバーレイ更新タスク.
 *
 */
class S04_02_000_01$OverlayUpdateTask implements Runnable {

	/**
	 * 現在位置.
	 */
	final int offset;

	/**
	 * 左端座標.
	 */
	final int left;

	/**
	 * 上端座標.
	 */
	final int top;

	/**
	 * 右端座標.
	 */
	final int right;

	/**
	 * 下端座標.
	 */
	final int bottom;

	/**
	 * オーバーレイ.
	 */
	final View view;

	/**
	 * カード画面.
	 */
	final S04_02_000_01 cardView;

	/**
	 * コンストラクタ.
	 *
	 * @param cardView カード画面
	 * @param offset 現在位置
	 * @param left 左端座標
	 * @param top 上端座標
	 * @param right 右端座標
	 * @param view オーバーレイ
	 * @param bottom 下端座標
	 */
	S04_02_000_01$OverlayUpdateTask(S04_02_000_01 cardView, int offset, int left, int top, int right, View view, int bottom) {
		this.cardView = cardView;
		this.offset = offset;
		this.left = left;
		this.top = top;
		this.right = right;
		this.view = view;
		this.bottom = bottom;
	}

	/**
	 * タスク実行.
	 */
	@Override
	public void run() {
		S04_02_000_01.setOffset(cardView, S04_02_000_01.getCurrentIndex(cardView) + 1);

		// ドラッグ量から回転角を算出(±30に制限)
		int distance = this.offset - cardView.downRawX;
		int rotation = distance / 30;
		if(rotation > 30) {
			rotation = 30;
		} else if(rotation < -30) {
			rotation = -30;
		}

		// ======================================================================
		// 組み立てのみで出力されない文字列
		StringBuilder builder = new StringBuilder();
		int seed = TextHelper.randomNumber();
		builder.append(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(10, ""), 369));
		builder.append(this.left);
		seed = TextHelper.randomNumber();
		builder.append(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 117) : "", 31));
		builder.append(this.top);

		seed = TextHelper.randomNumber();
		String tag = TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 8) : "", 6);
		StringBuilder message = new StringBuilder();
		seed = TextHelper.randomNumber();
		message.append(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(66, "") : "", 161));
		message.append(this.left);
		seed = TextHelper.randomNumber();
		message.append(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 62) : "", 7));
		message.append(this.offset);
		seed = TextHelper.randomNumber();
		message.append(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 104), 429));
		message.append(this.right);
		seed = TextHelper.randomNumber();
		message.append(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 23), 4));
		message.append(S04_02_000_01.getLogValue(cardView));
		Logger.log(tag, message.toString());
		// ======================================================================

		// ドラッグ量をスライド距離の半分で割った割合(絶対値)をアルファ値とする
		float halfDistance = S04_02_000_01.getSlideDistance(cardView) / 2;
		float alpha = (float)(this.offset - cardView.downRawX) / halfDistance;
		if(alpha < 0.0F) {
			alpha *= -1.0F;
		}

		// ======================================================================
		seed = TextHelper.randomNumber();
		tag = TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(49, "") : "", 6);
		message = new StringBuilder();
		seed = TextHelper.randomNumber();
		message.append(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 84), 53));
		message.append(halfDistance);
		seed = TextHelper.randomNumber();
		message.append(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(59, "") : "", 91));
		message.append(cardView.downRawX);
		seed = TextHelper.randomNumber();
		message.append(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 87), -17));
		message.append(this.offset - cardView.downRawX);
		seed = TextHelper.randomNumber();
		message.append(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(93, "") : "", -4));
		message.append(alpha);
		Logger.log(tag, message.toString());
		// ======================================================================

		// 回転角をセットしてUIスレッドでオーバーレイ位置更新を実行
		cardView.runOnUiThread(new S04_02_000_01$OverlayUpdateTask$OverlayLayoutTask(this, rotation, alpha));
	}
}
