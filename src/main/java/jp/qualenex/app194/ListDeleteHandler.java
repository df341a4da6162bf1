/*
 * Main-thread handler that finishes a delete request on S09_01_007_00. It hides the loading
 * indicator and updates the list on success, then refreshes the adapter and calls showErrorMessage
 * in every case.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ListDeleteHandler extends Handler
{
    final S09_01_007_00 activity;

    ListDeleteHandler(S09_01_007_00 _activity,Looper mainLooper)
    {
        super(mainLooper);
        activity = _activity;

    }


    @Override
    public void handleMessage(Message msg)
    {
        activity.hideLoading();
        // An empty error message means the request succeeded
        if ("".equals(activity.boardRequest.getErrorMessage()))
        {
            // With selectedPosition at -1, all items are cleared, the total count is set to 0 and
            // the delete sound is played; any other position removes only that row.
            if(activity.selectedPosition != -1){
                activity.removeItem(activity.selectedPosition);
            }else{
                activity.getItems().clear();
                activity.setTotalCount(0);
                activity.playSound(R.raw.item_delete);
            }
        }

        activity.refreshAdapter();
        activity.showErrorMessage();
    }
}
