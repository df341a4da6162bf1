package jp.qualenex.app194;

import jp.qualenex.app194.widget.PullToRefreshView;

class S13_00_001_00$OnRefreshListener implements PullToRefreshView.NewsRefreshCallback
{
    final S13_00_001_00 outer;

    S13_00_001_00$OnRefreshListener(S13_00_001_00 gridbrowseactivity)
    {
        outer =  gridbrowseactivity;
    }

    @Override
    public void onRefresh(PullToRefreshView pulltorefreshview)
    {
        if(outer.blocked)
        {
            S13_00_001_00.getRefreshView(outer).finishRefresh();
            return;
        }
        outer.resetState();
        S13_00_001_00.setDirty(outer, true);
        S13_00_001_00.setDirty(outer, false);
        S13_00_001_00.getItems2(outer).clear();
        S13_00_001_00.getEntries(outer).clear();
        S13_00_001_00.setTotalCount(outer, 0);
        S13_00_001_00.setSortOrder(outer, 0);
        S13_00_001_00.getAdapter(outer).notifyDataSetChanged();
        S13_00_001_00.getGridView(outer).requestLayout();
        outer.showFooterLoading();
    }
}
