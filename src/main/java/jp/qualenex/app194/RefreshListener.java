/*
 * Handles pull-to-refresh on the list owned by S20_00_017_00. If a load is already running, it
 * only ends the refresh gesture. Otherwise it clears the list and the keyword and tag filters,
 * sets the refresh-requested flag, and starts a new LoadThreadsTask.
 */
package jp.qualenex.app194;

import jp.qualenex.app194.widget.RefreshableListView;

class RefreshListener implements RefreshableListView.OnRefreshListener {
    final S20_00_017_00 outer;

    RefreshListener(S20_00_017_00 outer) {
        this.outer = outer;
    }

    @Override
    public void onRefresh(RefreshableListView refreshable) {
        if (jp.qualenex.app194.S20_00_017_00.isLoading(this.outer)) {
            // Ending the refresh here stops the pull indicator without starting a second,
            // overlapping load.
            jp.qualenex.app194.S20_00_017_00.getListView(this.outer).completeRefresh();
            return;
        }
        jp.qualenex.app194.S20_00_017_00 refreshListener = Integer.parseInt("0") != 0 ? null : this.outer;
        refreshListener.resetList();
        // Both filters become null, so the reload is not filtered.
        jp.qualenex.app194.S20_00_017_00.setFilterKeyword(this.outer, Integer.parseInt("0") != 0 ? null : null);
        jp.qualenex.app194.S20_00_017_00.setFilterTag(this.outer, Integer.parseInt("0") != 0 ? null : null);
        jp.qualenex.app194.S20_00_017_00.setRefreshRequested(this.outer, true);
        jp.qualenex.app194.S20_00_017_00 startTask = Integer.parseInt("0") != 0 ? null : this.outer;
        startTask.startTask(this.outer.new LoadThreadsTask());
    }
}
