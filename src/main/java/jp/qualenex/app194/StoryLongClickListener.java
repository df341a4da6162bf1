/*
 * Answers a long press on one row of the S28_00_001_00 story list. It logs a fixed category and
 * action, then looks the row's item up in the adapter the screen returns. Only when that
 * UserSession is the current session does it record the row position on the screen and show a
 * dialog with one label. The dialog's StoryDeleteConfirmListener reads that recorded position
 * later, so setSelectedPosition has to run before show.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.view.View;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

import app.data.UserSession;

// For items of the current session, remembers the position and offers a one-item action dialog.
class StoryLongClickListener implements View.OnLongClickListener {
    final S28_00_001_00.StoryAdapter this$1;
    /**
     * Row index this listener was made for; it is copied to the screen only when the dialog is
     * about to open.
     */
    final int position;

    StoryLongClickListener(S28_00_001_00.StoryAdapter adapter, int position) {
        this$1 = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        int skip = Integer.parseInt("0");
        int labelSeed = 1;
        int seed;
        int divisor;
        int categoryKey;
        if (skip != 0) {
            seed = 1;
            divisor = 1;
            categoryKey = 1;
        } else {
            seed = StringDecoder.seed();
            divisor = seed;
            categoryKey = 94;
        }
        int step = 5;
        String category = StringDecoder.decode(categoryKey,
                seed * 5 % divisor != 0
                ? StringDecoder.decode(40,
                "")
                : "");
        int skip2 = Integer.parseInt("0");
        int dialogStep = 8;
        int actionKey;
        int branch;
        if (skip2 != 0) {
            actionKey = 1;
            branch = 8;
        } else {
            actionKey = 4;
            branch = 5;
        }
        int actionSeed;
        int actionDivisor;
        int factor;
        if (branch != 0) {
            actionSeed = StringDecoder.seed();
            actionDivisor = actionSeed;
            factor = 2;
        } else {
            actionSeed = 1;
            actionDivisor = 1;
            factor = 1;
        }
        String action = StringDecoder.decode(actionKey,
                actionSeed * factor % actionDivisor == 0 ? "" : TextHelper.transform("", 91));
        int skip3 = Integer.parseInt("0");
        String guard = "0";
        AlertDialog.Builder builder = null;
        int itemStep;
        String state;
        S28_00_001_00.StoryAdapter adapter;
        if (skip3 != 0) {
            itemStep = 13;
            state = "0";
            adapter = null;
        } else {
            // The log call runs for every long press, before the session check.
            Logger.log(category, action);
            adapter = this$1;
            state = "0";
            itemStep = 6;
        }
        StoryLongClickListener listener;
        if (itemStep != 0) {
            // The item is fetched from the adapter the screen returns, not from this$1 directly.
            // The cast to UserSession throws ClassCastException if that row holds another type.
            adapter = S28_00_001_00.getStoryAdapter(adapter.this$0);
            listener = this;
            state = "0";
        } else {
            listener = null;
        }
        // Rows that are not the current session get no dialog, and the screen's selected position
        // is left as it was.
        if ((Integer.parseInt(state) != 0 ? null : (UserSession) adapter.getItem(listener.position)).isCurrentSession()) {
            S28_00_001_00.StoryAdapter ownerAdapter = this$1;
            S28_00_001_00 screen;
            int selected;
            if (Integer.parseInt("0") != 0) {
                step = 7;
                guard = "0";
                screen = null;
                selected = 1;
            } else {
                screen = ownerAdapter.this$0;
                selected = position;
            }
            String[] items;
            int itemsStep;
            if (step != 0) {
                // The position is stored on the screen before the dialog opens, because the
                // dialog's listener keeps no position of its own and reads this value instead.
                S28_00_001_00.setSelectedPosition(screen, selected);
                items = new String[1];
                guard = "0";
                itemsStep = 0;
            } else {
                itemsStep = step + 6;
                items = null;
            }
            String[] target;
            int labelBase;
            int index;
            if (Integer.parseInt(guard) != 0) {
                itemsStep += 12;
                target = null;
                labelBase = 0;
                index = 1;
            } else {
                itemsStep += 11;
                labelBase = 90;
                target = items;
                index = 0;
            }
            int labelKey;
            if (itemsStep != 0) {
                labelSeed = StringDecoder.seed();
                labelKey = labelBase - 80;
            } else {
                labelKey = 1;
            }
            String label = StringDecoder.decode(labelKey, labelSeed * 2 % labelSeed == 0 ? "" : StringDecoder.decode(60, ""));
            AlertDialog.Builder newBuilder;
            if (Integer.parseInt("0") != 0) {
                newBuilder = null;
                items = null;
            } else {
                // The single label fills slot 0 of the one-element items array, which setItems
                // then shows as the only choice.
                target[index] = label;
                newBuilder = new AlertDialog.Builder(this$1.this$0);
                dialogStep = 9;
            }
            if (dialogStep != 0) {
                newBuilder.setItems(items, new StoryDeleteConfirmListener(this));
                builder = newBuilder;
            }
            builder.show();
        }
        // Returning false reports the long click as not consumed, so Android may still run its
        // default long-press handling for the view.
        return false;
    }
}
