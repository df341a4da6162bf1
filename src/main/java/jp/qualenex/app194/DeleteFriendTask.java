/*
 * Sends one delete request for a row of the activity's friend list, carrying the current session
 * and the row's detail value. When the result check passes, it posts an UpdateListTask to the UI
 * thread. The activity and its adapter are reached through the listener that created this task.
 */
package jp.qualenex.app194;

import app.data.SessionStore;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.net.HttpRequest;

class DeleteFriendTask implements Runnable {

    final DeleteFriendListener listener;
    final int position;

    DeleteFriendTask(DeleteFriendListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run() {
        HttpRequest request;
        S26_00_001_00.FriendAdapter adapter;
        S26_00_001_00.FriendItem item;
        String session;
        int seed;

        request = new HttpRequest(StringDecoder.decode(3, (seed = StringDecoder.seed()) * 5 % seed != 0 ? TextHelper.decode("", 98) : ""), listener.activity);
        // The activity's adapter must be a FriendAdapter or the cast throws; the same position
        // indexes it here and later in UpdateListTask.
        adapter = (S26_00_001_00.FriendAdapter) listener.activity.adapter;
        item = (S26_00_001_00.FriendItem) adapter.getItem(position);

        /** Parameters. */
        session = SessionStore.getInstance().getSession();
        request.addParam(StringDecoder.decode(6, (seed = StringDecoder.seed()) * 4 % seed != 0 ? TextHelper.decode("", 2) : ""), session);
        request.addParam(StringDecoder.decode(561, (seed = StringDecoder.seed()) * 4 % seed != 0 ? StringDecoder.decode(102, "") : ""), item.getDetail());

        /** Response. */
        request.execute();
        if ("".equals(request.getResult())) {
            // List and view changes are posted with runOnUiThread because Android views may only
            // be changed on the main thread.
            listener.activity.runOnUiThread(new UpdateListTask(this));
        }
    }
}
