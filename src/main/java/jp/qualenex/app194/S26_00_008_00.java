/*
 * Friend list screen built on S26_00_001_00: it supplies its own layouts and title, and loads the
 * list with a request that carries only the session. A row can be deleted from its context menu.
 * That goes through DeleteFriendListener and DeleteFriendTask to UpdateListTask, which sets
 * friendDeleted. onBackPressed then returns RESULT_OK to the caller, or RESULT_CANCELED if nothing
 * was deleted.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import app.data.SessionStore;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.net.HttpRequest;

public class S26_00_008_00 extends S26_00_001_00 {

    /**
     * Set only through setFriendDeleted after a delete succeeds and never reset in this class, so
     * one delete makes the back result RESULT_OK.
     */
    private boolean friendDeleted = false;

    @Override
    protected int getLayoutId() {
        return R.layout.s26_00_008_00;
    }

    @Override
    protected int getRowLayoutId() {
        return R.layout.s26_00_008_00_row;
    }

    @Override
    protected void findViews() {
        setTitle(R.string.title_s26_header_WaitingFriendList);
    }

    @Override
    protected boolean isRemote() {
        return false;
    }

    @Override
    protected void setupListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FriendItem item;
                String extraInfo;
                int seed;

                item = (FriendItem) parent.getItemAtPosition(position);
                extraInfo = item.getExtraInfo();

                // A row whose extra info matches the decoded text shows a message; any other row
                // opens its detail.
                if (extraInfo.equals(TextHelper.decode((seed = TextHelper.seed()) * 4 % seed != 0 ? TextHelper.decode("", 22) : "", -58))) {
                    showMessage(TextHelper.decode((seed = TextHelper.seed()) * 4 % seed == 0 ? "" : TextHelper.decode("", 118), 539));
                }
                else {
                    showDetail(item.getDetail(), "", "");
                }
            }
        });

        // onContextItemSelected checks this for null before use, so deletes only start once it is
        // assigned here.
        deleteListener = new DeleteFriendListener(this);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
    }

    @Override
    public HttpRequest createLoader() {
        HttpRequest request;
        String session;
        int seed;

        request = new HttpRequest(TextHelper.decode((seed = TextHelper.seed()) * 4 % seed == 0 ? "" : StringDecoder.decode(102, ""), -50), this);

        /** Parameters. */
        session = SessionStore.getInstance().getSession();
        // The list request carries only the current session from SessionStore.
        request.addParam(TextHelper.decode((seed = TextHelper.seed()) * 3 % seed != 0 ? StringDecoder.decode(52, "") : "", -64), session);

        return request;
    }

    @Override
    public void onBackPressed() {
        setResult(friendDeleted ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info;
        int index;
        long id;

        info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        index = info.position;
        id = item.getItemId();

        // Menu item id 0 is the delete action; the row is the long-pressed position taken from the
        // menu info.
        if (id == 0 && deleteListener != null) {
            deleteListener.onDelete(index);
        }
        // Returning false lets normal context menu processing go on.
        return false;
    }

    public void showDeleteConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        int seed;

        // The positive button has no listener, so pressing it only dismisses the dialog.
        builder
                .setMessage(getString(R.string.message_s26_delete_friend_request))
                .setPositiveButton(TextHelper.decode((seed = TextHelper.seed()) * 4 % seed != 0 ? TextHelper.decode("", 110) : "", 92), null)
                .show();
    }

    /**
     * Static so that UpdateListTask, a separate class, can set the private flag.
     */
    static void setFriendDeleted(S26_00_008_00 activity, boolean deleted) {
        activity.friendDeleted = deleted;
    }
}
