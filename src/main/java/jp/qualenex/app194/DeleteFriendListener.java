/*
 * Connects the list's delete callback to a DeleteFriendTask for the chosen row position, which it
 * passes to the activity's runInBackground.
 */
package jp.qualenex.app194;

class DeleteFriendListener implements PagedListActivity.OnDeleteListener {

    final S26_00_008_00 activity;

    DeleteFriendListener(S26_00_008_00 activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position) {
        Runnable task;

        task = new DeleteFriendTask(this, position);
        activity.runInBackground(task);
    }
}
