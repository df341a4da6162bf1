/*
 * Works only through S09_05_001_00's static accessors and fields, so every change lands on the
 * activity the listener was built with. After the mode and busy guards, it raises the loading flag
 * and restyles the header and the three button images. It then hides the empty container and the
 * secondary and third lists, and picks a path by adapter count. The loaded path ends by clearing
 * the loading flag. The reset path clears the item list and lets the activity recompute its empty
 * state and footer.
 */
package jp.qualenex.app194;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * Switches the screen into mode 2 and either shows the loaded list or resets paging and shows the
 * empty state.
 */
class FriendButtonClickListener implements View.OnClickListener {
    final S09_05_001_00 activity;

    FriendButtonClickListener(S09_05_001_00 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Mode 2 is already active, so a repeat tap does nothing.
        if (S09_05_001_00.getMode(activity) == 2) {
            return;
        }
        // A load in progress blocks the switch, so no second load starts over it.
        if (S09_05_001_00.isBusy(activity)) {
            return;
        }

        // Set before any view change; each branch below must decide when to clear it.
        S09_05_001_00.setLoading(activity, true);

        View header = S09_05_001_00.headerView(activity);
        header.setBackgroundColor(Color.rgb(29, 30, 32));

        ImageView buttonFirst = S09_05_001_00.buttonViewFirst(activity);
        buttonFirst.setImageResource(R.drawable._09_05_bt_content_3117);

        ImageView buttonSecond = S09_05_001_00.buttonViewSecond(activity);
        buttonSecond.setImageResource(R.drawable._09_05_bt_content_3115);

        ImageView buttonThird = S09_05_001_00.buttonViewThird(activity);
        buttonThird.setImageResource(R.drawable._09_05_bt_content_3119);

        // Mode is set before the branch, so a tap during the rest of this handler returns at the
        // first check.
        S09_05_001_00.setMode(activity, 2);

        View emptyContainer = S09_05_001_00.emptyViewContainer(activity);
        // Visibility 8 is View.GONE and 0 is View.VISIBLE.
        emptyContainer.setVisibility(View.GONE);
        // The secondary and third lists are hidden on both paths, so listView is the only list
        // that can be visible after this tap.
        S09_05_001_00.listViewSecondary(activity).setVisibility(View.GONE);
        S09_05_001_00.listViewThird(activity).setVisibility(View.GONE);

        // The adapter is checked for null before its count; a null adapter takes the reset path.
        if (S09_05_001_00.getAdapter(activity) != null && S09_05_001_00.getAdapter(activity).getCount() > 0) {
            // Items are already loaded: just show the list from the top
            S09_05_001_00.footerView(activity).setVisibility(View.GONE);
            View contentView = S09_05_001_00.contentView(activity);
            contentView.setVisibility(View.VISIBLE);
            View listContainer = S09_05_001_00.listView(activity);
            listContainer.setVisibility(View.VISIBLE);
            // The empty view is looked up by id on each tap, not through an accessor like the
            // other views.
            View emptyView = activity.findViewById(R.id.friendEmptyView);
            emptyView.setVisibility(View.GONE);
            View progressView = S09_05_001_00.progressView(activity);
            progressView.setVisibility(View.GONE);
            ListView friendListView = S09_05_001_00.listView(activity);
            // Scrolls to the first row with no offset.
            friendListView.setSelectionFromTop(0, 0);
            // Nothing is fetched on this path, so loading ends here.
            S09_05_001_00.setLoading(activity, false);
        } else {
            // Nothing loaded yet: reset the paging state and reload
            S09_05_001_00.setQuery(activity, "0");
            // All the paging values are reset together before any view is touched, so code that
            // reads them after this tap sees the first-page state: offset 0, page 0, hasMore true
            // and ended false.
            S09_05_001_00.setOffset(activity, 0);
            S09_05_001_00.setPageNumber(activity, 0);
            S09_05_001_00.setHasMore(activity, true);
            S09_05_001_00.setFirstLoad(activity, true);
            S09_05_001_00.setEnded(activity, false);
            View footer = S09_05_001_00.footerView(activity);
            footer.setVisibility(View.GONE);
            // contentView is set to GONE here and to VISIBLE four lines later, so it ends up
            // visible. It holds the empty view and the arrow while the list stays hidden.
            S09_05_001_00.contentView(activity).setVisibility(View.GONE);
            View progressView = S09_05_001_00.progressView(activity);
            progressView.setVisibility(View.GONE);
            View contentView = S09_05_001_00.contentView(activity);
            contentView.setVisibility(View.VISIBLE);
            View emptyView = activity.findViewById(R.id.friendEmptyView);
            emptyView.setVisibility(View.VISIBLE);
            View friendListView = S09_05_001_00.listView(activity);
            friendListView.setVisibility(View.GONE);
            View arrowView = activity.findViewById(R.id.image_arrow);
            arrowView.setVisibility(View.VISIBLE);
            // Items are cleared before the empty state and footer are recomputed, so both see an
            // empty list.
            S09_05_001_00.getItems(activity).clear();
            activity.refreshEmptyState();
            activity.updateFooter();
        }
    }
}
