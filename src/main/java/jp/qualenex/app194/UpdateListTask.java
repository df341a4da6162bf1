/*
 * Applies a successful friend delete on the UI thread. It marks the activity as changed, removes
 * the row at the task's position and refreshes the list. It then hides the list if it is empty and
 * shows the dialog.
 */
package jp.qualenex.app194;

import android.view.View;

class UpdateListTask implements Runnable {

    final DeleteFriendTask task;

    UpdateListTask(DeleteFriendTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        S26_00_001_00.FriendAdapter adapter;

        S26_00_008_00.setFriendDeleted(task.listener.activity, true);
        adapter = (S26_00_001_00.FriendAdapter) task.listener.activity.adapter;
        adapter.removeEntry(task.position);
        adapter.notifyDataSetChanged();

        if (adapter.getCount() == 0) {
            task.listener.activity.listView.setVisibility(View.GONE);
        }
        task.listener.activity.showDeleteConfirmDialog();
    }
}
