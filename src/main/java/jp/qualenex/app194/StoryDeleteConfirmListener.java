/*
 * Calls deleteStory on the S28_00_001_00 screen with the position the long-click listener stored
 * there, once the user picks the dialog's single item.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

// Hands the remembered position back to the screen once the dialog item is chosen.
class StoryDeleteConfirmListener implements DialogInterface.OnClickListener {
    final StoryLongClickListener this$2;

    StoryDeleteConfirmListener(StoryLongClickListener listener) {
        this$2 = listener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        StoryLongClickListener itemlongclicklistener = this$2;
        StoryDeleteConfirmListener itemdeleteconfirmlistener;
        S28_00_001_00 screen;
        if (Integer.parseInt("0") != 0) {
            itemdeleteconfirmlistener = null;
            screen = null;
        } else {
            screen = itemlongclicklistener.this$1.this$0;
            itemdeleteconfirmlistener = this;
        }
        // The clicked index i is ignored. The position is read at click time from the screen's
        // selected position, reached through this$2.this$1.this$0.
        screen.deleteStory(S28_00_001_00.getSelectedPosition(itemdeleteconfirmlistener.this$2.this$1.this$0));
    }
}
