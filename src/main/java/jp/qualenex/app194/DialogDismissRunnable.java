/*
 * Runs after a confirmation dialog has been shown, closing it and returning the owning screen from
 * edit mode to its normal state. It clears every check flag, hides the check background and
 * re-enables long press. It then restores the edit button and toolbar icons, starts the hide and
 * show animations, and redraws the list. The screen is reached through the callback's click
 * listener owner.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissRunnable implements Runnable{

    final ResponseCallback callback;
    final AlertDialog alertDialog;

    DialogDismissRunnable(ResponseCallback callback, AlertDialog alertDialog){
        this.callback = callback;
        this.alertDialog = alertDialog;
    }

    @Override
    public void run() {
        alertDialog.dismiss();
        callback.clickListener.owner.allChecked = false;
        callback.clickListener.owner.checkAllIcon.setImageResource(R.drawable._9_02_bt_content_3320);
        // Each flag is set to false in place rather than the list being cleared, so checkedStates
        // keeps one entry per row for code that indexes it by position.
        for(int i=0; i<callback.clickListener.owner.checkedStates.size(); i++){
            callback.clickListener.owner.checkedStates.set(i, false);
        }
        callback.clickListener.owner.findViewById(R.id.bg_check).setVisibility(View.GONE);
        callback.clickListener.owner.editMode = 0;
        callback.clickListener.owner.longPressEnabled = true;
        S09_02_001_00.updateCheckState(callback.clickListener.owner);
        S09_02_001_00.getEditButton(callback.clickListener.owner).setBackgroundResource(R.drawable._9_02_bt_content_3312);
        S09_02_001_00.getLeftIcon(callback.clickListener.owner).setImageResource(R.drawable._9_02_bt_content_3322);
        S09_02_001_00.getCenterIcon(callback.clickListener.owner).setImageResource(R.drawable._9_02_bt_content_3323);
        S09_02_001_00.getRightIcon(callback.clickListener.owner).setImageResource(R.drawable._9_02_bt_content_3324);
        S09_02_001_00.getHideAnimation(callback.clickListener.owner).start();
        S09_02_001_00.getShowAnimation(callback.clickListener.owner).start();
        // This runs last so that the rows are redrawn only after all the check and mode state
        // above has been reset.
        callback.clickListener.owner.adapter.notifyDataSetChanged();
    }
}
