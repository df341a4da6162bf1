/*
 * Click handler for the select-all button of S09_02_001_00. Each branch rewrites every
 * checkedStates entry, refreshes the adapter and swaps the three icons between the _3322 to _3324
 * set (none checked) and the _3325 to _3327 set (all checked).
 */
package jp.qualenex.app194;

import android.view.View;

/**
 * Toggles every entry of checkedStates at once; allChecked and the button image always flip
 * together.
 */
class SelectAllClickListener implements View.OnClickListener {
    final /* synthetic */ S09_02_001_00 this$0;

    SelectAllClickListener(S09_02_001_00 activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.this$0.allChecked) {
            this.this$0.allChecked = false;
            this.this$0.checkAllIcon.setImageResource(R.drawable._9_02_bt_content_3320);
            for (int i = 0; i < this.this$0.checkedStates.size(); i++) {
                this.this$0.checkedStates.set(i, Boolean.FALSE);
            }
            // Makes the list redraw its rows from the states that were just rewritten.
            this.this$0.adapter.notifyDataSetChanged();
            S09_02_001_00.getIconOne(this.this$0).setImageResource(R.drawable._9_02_bt_content_3322);
            S09_02_001_00.getIconTwo(this.this$0).setImageResource(R.drawable._9_02_bt_content_3323);
            S09_02_001_00.getIconThree(this.this$0).setImageResource(R.drawable._9_02_bt_content_3324);
        } else {
            this.this$0.allChecked = true;
            this.this$0.checkAllIcon.setImageResource(R.drawable._9_02_bt_content_3321);
            // Entries are replaced in place and never added. With an empty checkedStates,
            // allChecked still becomes true while nothing is checked.
            for (int i = 0; i < this.this$0.checkedStates.size(); i++) {
                this.this$0.checkedStates.set(i, Boolean.TRUE);
            }
            this.this$0.adapter.notifyDataSetChanged();
            S09_02_001_00.getIconOne(this.this$0).setImageResource(R.drawable._9_02_bt_content_3325);
            S09_02_001_00.getIconTwo(this.this$0).setImageResource(R.drawable._9_02_bt_content_3326);
            S09_02_001_00.getIconThree(this.this$0).setImageResource(R.drawable._9_02_bt_content_3327);
        }
    }
}
