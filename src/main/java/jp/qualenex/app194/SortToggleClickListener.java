/*
 * Switches the list between two modes and reloads it.
 */
package jp.qualenex.app194;

import android.view.View;

/**
 * SortToggleClickListener - Toggle button onClick listener
 * Flips the list mode, updates the button image and reloads the list
 */
class SortToggleClickListener implements View.OnClickListener {
    final S23_00_001_00 owner;

    SortToggleClickListener(S23_00_001_00 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        // count flips between 0 and 1. For example, 0 becomes 1 and the button shows
        // _23_bt_content_0001, while 1 becomes 0 with _23_bt_content_0002. keyword resets to "0"
        // either way.
        if (S23_00_001_00.getCount(owner) == 0) {
            S23_00_001_00.setCount(owner, 1);
            S23_00_001_00.setKeyword(owner, "0");
            S23_00_001_00.getSortButton(owner).setBackgroundResource(R.drawable._23_bt_content_0001);
        } else {
            S23_00_001_00.setCount(owner, 0);
            S23_00_001_00.setKeyword(owner, "0");
            S23_00_001_00.getSortButton(owner).setBackgroundResource(R.drawable._23_bt_content_0002);
        }
        // Both branches change state before this point, so the reloaded list uses the new count
        // and keyword.
        owner.prepareReload();
        owner.reload();
    }
}
