package jp.qualenex.app194;

import android.content.Intent;
import android.view.View;

/** 認証(AuthRunnable)が通り、知らせもない時: 待ちの表示と上の画面を閉じ、ギャラリーの画面(S13)を開きます。 */
class HideTopAndOpenScreenTask implements Runnable {
	final AuthRunnable task;

	HideTopAndOpenScreenTask(AuthRunnable task) {
		this.task = task;
	}

	@Override
	public void run() {
		S01_00_001_00 activity = task.activity;
		activity.hideDialog();
		activity.findViewById(R.id.layout_top).setVisibility(View.GONE);
		if (activity.isFinishing()) {
			return;
		}
		Intent intent = new Intent(activity, S13_00_001_00.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}
}
