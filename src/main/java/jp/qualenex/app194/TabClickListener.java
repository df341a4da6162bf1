/*
 * Click handler for one tab: it marks the activity as swiping and then switches the activity's
 * pager to this tab's position.
 */
package jp.qualenex.app194;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final S20_BbsListActivity activity;
    final int position;

    TabClickListener(S20_BbsListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        S20_BbsListActivity activity;
        if (Integer.parseInt("0") != 0) {
            activity = null;
        } else {
            activity = this.activity;
            // Set before setCurrentItem runs, so the flag is already up when the page changes.
            activity.swiping = true;
        }
        int i = position;
        if (i == -1) {
        }
        S20_BbsListActivity.getPager(this.activity).setCurrentItem(position);
    }
}
