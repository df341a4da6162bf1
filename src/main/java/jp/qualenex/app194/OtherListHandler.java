/*
 * Applies list updates to S23_00_001_00 on the looper it was given. What 1 follows the removal of
 * an item, and what 2 calls the screen's list reset.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler for list message processing
 */
class OtherListHandler extends Handler {
    final S23_00_001_00 owner;

    OtherListHandler(S23_00_001_00 activity, Looper looper) {
        super(looper);
        owner = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Removing an item lowers the page offset by one, so later pages line up with the
                // shorter list.
                owner.pageOffset = (Integer.parseInt("0") != 0) ? 1 : owner.pageOffset - 1;
                // The header text must parse as an integer, otherwise parseInt throws. A count of
                // zero or less is left as it is.
                int count = Integer.parseInt(S23_00_001_00.getHeaderText(owner));
                if (count > 0) {
                    S23_00_001_00.setHeaderText(owner, String.valueOf(count - 1));
                }
                // For what 1, msg.obj must hold an Integer, or this cast fails.
                Integer position = (Integer) msg.obj;
                owner.removeItem(position);
                break;
            case 2:
                S23_00_001_00.callResetList(owner);
                break;
        }
        // Loading is hidden for every message, including what=9 and codes that match no case.
        owner.hideLoading();
    }
}
