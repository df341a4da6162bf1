/*
 * Dialog button that sets the history screen's loadedCount to 1 and its selectedPosition to -1,
 * then calls openMessage with null. Because HistoryLoadTask sends the width only when loadedCount
 * is 0, the next load after this sends no width.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class HistoryDeleteConfirmListener implements DialogInterface.OnClickListener
{
    final S09_01_007_00 activity;

    HistoryDeleteConfirmListener(S09_01_007_00 _activity)
    {
        activity = _activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.loadedCount=1;
        activity.selectedPosition=-1;
        activity.openMessage(null);
    }
}
