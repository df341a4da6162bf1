/*
 * Handles a two-item dialog choice that switches the screen of S13_00_001_00 between two modes.
 * Item 0 and item 1 each store a mode value through PrefStore. Each then empties the activity's
 * item list and displayed items and resets its page index and loaded count to zero. After that it
 * tells the grid adapter and grid view to redraw, refreshes the view, shows the footer loading
 * indicator and sets the toggle button to that mode's image. Any other choice leaves everything
 * unchanged.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import app.data.PrefStore;

import jp.qualenex.app194.view.TextHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.View;
import jp.qualenex.app194.view.TextHelper;

/**
 * Registered as the dialog's click listener and works only through the activity it holds, using
 * the activity's static accessors for its lists, counters and views.
 */
class ToggleClickListener implements DialogInterface.OnClickListener {
    /**
     * Owning screen whose list state, preference and toggle image are changed on each click.
     */
    final S13_00_001_00 activity;

    ToggleClickListener(S13_00_001_00 activity) {
        this.activity = activity;
    }

    // Stores the chosen mode, resets the list state and swaps the toggle image.
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Step counters and text flags steer the chain of if/else blocks below. Every text flag
        // holds "0", so each Integer.parseInt check yields zero and picks a fixed path.
        int step = 9;
        int base = 1;
        String emptyText = "0";
        // Stays null unless the path reaching the gridView.requestLayout call in the item 1 branch
        // sets it to this.
        ToggleClickListener self = null;
        S13_00_001_00 owner = null;
        int counter = 0;
        String fallbackText = "0";
        ImageView toggleButton;
        int imageRes;
        // which is the index of the tapped dialog item. Only 0 and 1 are handled.
        if (which != 0) {
            if (which != 1) {
                return;
            }
            S13_00_001_00 listOwner = this.activity;
            ToggleClickListener listSelf;
            int step1;
            // "0" parses to zero, so this test is false and the else block runs: the item list is
            // cleared and step1 becomes 15.
            if (Integer.parseInt("0") != 0) {
                listSelf = null;
                step1 = 5;
            } else {
                S13_00_001_00.getItemList(listOwner).clear();
                listSelf = this;
                step1 = 15;
            }
            S13_00_001_00 prefOwner;
            int divisor;
            if (step1 != 0) {
                prefOwner = listSelf.activity;
                // step1 is 15, so prefOwner becomes the activity and divisor equals the number
                // from TextHelper.randomNumber.
                base = TextHelper.randomNumber();
                divisor = base;
            } else {
                prefOwner = null;
                divisor = 1;
            }
            String value;
            // The stored text depends on whether base times two divides evenly by that divisor.
            if (base * 2 % divisor != 0) {
                value = StringDecoder.decode(68, "");
            } else {
                value = "";
            }
            // The parse check is zero, so the value is always passed through TextHelper.transform
            // with 21 before it is saved.
            PrefStore.saveStoredValue(prefOwner, Integer.parseInt("0") == 0 ? TextHelper.transform(value, 21) : value);
            S13_00_001_00 displayedOwner = this.activity;
            ToggleClickListener pageSelf;
            String stepText;
            int step2;
            if (Integer.parseInt("0") != 0) {
                pageSelf = null;
                stepText = "0";
                step2 = 4;
            } else {
                // Clearing the displayed items sets step2 to 6, which leads into the page reset.
                S13_00_001_00.getDisplayedItems(displayedOwner).clear();
                pageSelf = this;
                stepText = "0";
                step2 = 6;
            }
            int step3;
            if (step2 != 0) {
                // Traced: step3 becomes 0, the next check sets step4 to 9, and that non-zero value
                // leads to the loaded count reset.
                S13_00_001_00.setPageIndex(pageSelf.activity, 0);
                stepText = "0";
                step3 = 0;
            } else {
                step3 = step2 + 15;
            }
            int step4;
            S13_00_001_00 countOwner;
            if (Integer.parseInt(stepText) != 0) {
                step4 = step3 + 6;
                countOwner = null;
            } else {
                countOwner = this.activity;
                step4 = step3 + 9;
                stepText = "0";
            }
            if (step4 != 0) {
                // Counters are reset only after both lists are emptied, so paging starts again
                // from the first page on an empty list.
                S13_00_001_00.setLoadedCount(countOwner, 0);
                countOwner = this.activity;
                stepText = "0";
                step4 = 0;
            } else {
                step4 += 14;
            }
            if (Integer.parseInt(stepText) != 0) {
                step4 += 4;
                emptyText = stepText;
            } else {
                // The adapter is notified only after the data is cleared, so the grid redraws
                // empty. step4 becomes 2, which leads to requestLayout.
                S13_00_001_00.getGridAdapter(countOwner).notifyDataSetChanged();
                step4 += 2;
                self = this;
            }
            if (step4 != 0) {
                S13_00_001_00.getGridView(self.activity).requestLayout();
            } else {
                counter = step4 + 5;
                fallbackText = emptyText;
            }
            if (Integer.parseInt(fallbackText) != 0) {
                counter += 13;
            } else {
                // fallbackText is still "0", so refreshView runs and counter becomes 7. That
                // non-zero value makes the footer loading indicator show.
                this.activity.refreshView();
                counter += 7;
            }
            if (counter != 0) {
                this.activity.showFooterLoading();
            }
            // Item 1 sets the toggle image to _13_bt_content_2387.
            toggleButton = S13_00_001_00.getToggleButton(this.activity);
            imageRes = R.drawable._13_bt_content_2387;
        } else {
            S13_00_001_00 prefOwner = this.activity;
            int multiplier;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                multiplier = 1;
                divisor = 1;
            } else {
                // Same setup as the other branch, but multiplier is 3 instead of 2.
                base = TextHelper.randomNumber();
                multiplier = 3;
                divisor = base;
            }
            String value;
            if (base * multiplier % divisor == 0) {
                value = "";
            } else {
                value = TextHelper.transform("", 76);
            }
            String stepText;
            if (Integer.parseInt("0") != 0) {
                stepText = "0";
            } else {
                // The value always gets TextHelper.transform with 5, and step becomes 4, so the
                // save below runs.
                value = TextHelper.transform(value, 5);
                stepText = "0";
                step = 4;
            }
            int step1;
            if (step != 0) {
                PrefStore.saveStoredValue(prefOwner, value);
                prefOwner = this.activity;
                stepText = "0";
                step1 = 0;
            } else {
                step1 = step + 4;
            }
            ToggleClickListener displayedSelf;
            if (Integer.parseInt(stepText) != 0) {
                step1 += 12;
                displayedSelf = null;
            } else {
                // Traced: step1 becomes 5 here, then 0 after the second clear, then 10, which
                // leads to the page reset.
                S13_00_001_00.getItemList(prefOwner).clear();
                step1 += 5;
                displayedSelf = this;
                stepText = "0";
            }
            if (step1 != 0) {
                S13_00_001_00.getDisplayedItems(displayedSelf.activity).clear();
                stepText = "0";
                step1 = 0;
            } else {
                step1 += 10;
            }
            S13_00_001_00 pageOwner;
            if (Integer.parseInt(stepText) != 0) {
                step1 += 15;
                pageOwner = null;
            } else {
                pageOwner = this.activity;
                step1 += 10;
                stepText = "0";
            }
            if (step1 != 0) {
                S13_00_001_00.setPageIndex(pageOwner, 0);
                pageOwner = this.activity;
                stepText = "0";
                step1 = 0;
            } else {
                step1 += 13;
            }
            ToggleClickListener adapterSelf;
            if (Integer.parseInt(stepText) != 0) {
                step1 += 6;
                adapterSelf = null;
            } else {
                // step1 becomes 2 here, then 0 after the adapter is notified.
                S13_00_001_00.setLoadedCount(pageOwner, 0);
                step1 += 2;
                adapterSelf = this;
                stepText = "0";
            }
            if (step1 != 0) {
                S13_00_001_00.getGridAdapter(adapterSelf.activity).notifyDataSetChanged();
                stepText = "0";
                step1 = 0;
            } else {
                step1 += 7;
            }
            View gridView;
            if (Integer.parseInt(stepText) != 0) {
                step1 += 14;
                gridView = null;
                emptyText = stepText;
            } else {
                gridView = S13_00_001_00.getGridView(this.activity);
                step1 += 13;
            }
            if (step1 != 0) {
                // step1 is 13 when this runs, and owner is set to the activity so the later calls
                // on it have a target.
                gridView.requestLayout();
                owner = this.activity;
            } else {
                counter = step1 + 15;
                fallbackText = emptyText;
            }
            if (Integer.parseInt(fallbackText) != 0) {
                counter += 15;
            } else {
                // counter becomes 11, so the footer loading indicator shows.
                owner.refreshView();
                owner = this.activity;
                counter += 11;
            }
            if (counter != 0) {
                owner.showFooterLoading();
                owner = this.activity;
            }
            toggleButton = S13_00_001_00.getToggleButton(owner);
            // Item 0 sets the toggle image to _13_bt_content_2388.
            imageRes = R.drawable._13_bt_content_2388;
        }
        // The new image is applied only after either branch has finished resetting the list, so it
        // changes together with the content.
        toggleButton.setImageResource(imageRes);
    }
}
