/*
 * Button handler of the update dialog. It clears the activity state, hides the top layout, reloads
 * items, and then queues a ProcessResultRunnable through runWhenReady. That runnable holds this
 * listener so it can reach the task's server settings.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.view.View;

class HideLayoutClickListener implements DialogInterface.OnClickListener {

	final S01_00_001_00.StartupCheckTask.ShowUpdateDialogTask task;
	
	HideLayoutClickListener(S01_00_001_00.StartupCheckTask.ShowUpdateDialogTask task) {
		this.task = task;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		task.startup.activity.clearState();
		task.startup.activity.findViewById(R.id.layout_top).setVisibility(View.GONE);
		task.startup.activity.reloadItems();
		task.startup.activity.runWhenReady(new ProcessResultRunnable(this));
	}
}
