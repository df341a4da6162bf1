/*
 * Click handler on the S09_02_001_00 screen that hides the overlay, calls setFlag with "1", drops
 * the select-all state and every check, and reloads. When editMode is 1 it also leaves edit mode,
 * restores the normal background and icons and starts both animators.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final /* synthetic */ S09_02_001_00 this$0;

    ResetClickListener(S09_02_001_00 activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        // A tap does nothing while isLoading is true or while getStatus returns "1".
        if (!this.this$0.isLoading && !S09_02_001_00.getStatus(this.this$0).equals("1")) {
            // Block repeated taps for one second
            view.setClickable(false);
            new Handler(Looper.getMainLooper()).postDelayed(new ClickEnableRunnable(this, view), 1000);
            S09_02_001_00.getOverlayView(this.this$0).setVisibility(View.GONE);
            S09_02_001_00.setFlag(this.this$0, "1");
            S09_02_001_00.refreshState(this.this$0, S09_02_001_00.getStatus(this.this$0));
            S09_02_001_00 s09_02_001_00 = this.this$0;
            s09_02_001_00.allChecked = false;
            this.this$0.checkAllIcon.setImageResource(R.drawable._9_02_bt_content_3320);
            // Passing the list to its own removeAll empties it, so checkedStates ends with size 0.
            // SelectAllClickListener instead keeps the size and sets each entry false.
            this.this$0.checkedStates.removeAll(this.this$0.checkedStates);
            if (this.this$0.editMode == 1) {
                this.this$0.editMode = 0;
                this.this$0.longPressEnabled = true;
                S09_02_001_00.applyReset(this.this$0);
                this.this$0.findViewById(R.id.bg_check).setVisibility(View.GONE);
                S09_02_001_00.getBackgroundView(this.this$0).setBackgroundResource(R.drawable._9_02_bt_content_3312);
                S09_02_001_00.getIconOne(this.this$0).setImageResource(R.drawable._9_02_bt_content_3322);
                S09_02_001_00.getIconTwo(this.this$0).setImageResource(R.drawable._9_02_bt_content_3323);
                S09_02_001_00.getIconThree(this.this$0).setImageResource(R.drawable._9_02_bt_content_3324);
                S09_02_001_00.getAnimatorOne(this.this$0).start();
                S09_02_001_00.getAnimatorTwo(this.this$0).start();
            }
            // reload runs whether or not edit mode was active, after any edit-mode reset above.
            this.this$0.reload();
        }
    }
}
