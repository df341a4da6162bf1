package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.View;

import app.logging.Logger;

/**
 * オーバーレイ位置更新タスク.
 */
class S04_02_000_01$OverlayUpdateTask$OverlayLayoutTask implements Runnable {
	/**
	 * アルファ値.
	 */
	final float alpha;

	/**
	 * カード回転角.
	 */
	final int rotation;
	
	/**
	 * 呼び出し元のオーバーレイ更新タスク.
	 */
	final S04_02_000_01$OverlayUpdateTask updateTask;

	/**
	 * コンストラクタ.
	 * 
	 * @param updateTask 呼び出し元のオーバーレイ更新タスク
	 * @param rotation カード回転角
	 * @param alpha アルファ値
	 */
	S04_02_000_01$OverlayUpdateTask$OverlayLayoutTask(S04_02_000_01$OverlayUpdateTask updateTask, int rotation, float alpha) {
		this.updateTask = updateTask;
		this.rotation = rotation;
		this.alpha = alpha;
	}
	
	/**
	 * タスク実行.
	 */
	@Override
	public void run() {
		// オーバーレイ位置と回転角を更新
		updateTask.view.layout(updateTask.left,
				updateTask.top, updateTask.right, updateTask.bottom);
		updateTask.view.setRotation(this.rotation);

		// ======================================================================
		int seed = StringDecoder.randomNumber();
		String tag = StringDecoder.decode(6, seed * 4 % seed == 0 ? "" : StringDecoder.decode(76, ""));
		StringBuilder message = new StringBuilder();
		message.append("");
		message.append(this.rotation);
		Logger.log(tag, message.toString());
		// ======================================================================
		
		// ウィンドウ上の位置を取得
		final View currentView = updateTask.view;
		final int[] location = S04_02_000_01.getStartLocation(updateTask.cardView);
		currentView.getLocationInWindow(location);

		// ドラッグ方向に応じてオーバーレイの透明度を更新
		int vd = updateTask.offset - updateTask.cardView.downRawX;
		if(vd > 0) {
			View rightOverlay = S04_02_000_01.getRightPanel(updateTask.cardView).findViewById(R.id.right_overlay);
			rightOverlay.setAlpha(alpha);
		} else if(vd < 0) {
			View leftOverlay = S04_02_000_01.getRightPanel(updateTask.cardView).findViewById(R.id.left_overlay);
			leftOverlay.setAlpha(alpha);
		} else {
			// 移動なしの場合は両方のオーバーレイを非表示
			View space = S04_02_000_01.getRightPanel(updateTask.cardView);
			space.findViewById(R.id.right_overlay).setAlpha(0.0F);
			space.findViewById(R.id.left_overlay).setAlpha(0.0F);
		}
	}
}
