/*
 * Handles a click by decoding two logging strings with StringDecoder, logging them, resetting the
 * enclosing S28_00_001_00 screen's list state and calling loadStories. The writes follow the same
 * order as in AltModeClickListener: mode 1, loaded count 0, an empty page cursor, the initial-load
 * flag set to true, hasMore set to true, the stories cleared, the adapter notified, both order
 * buttons restyled, and then the reload. Control passes through a chain of checks on a string flag
 * that stays "0" and on counters that are nonzero whenever they are tested, so every write runs
 * once per click.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.View;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

// Switches the list to mode 1, resets its paging state and reloads it.
class ModeClickListener implements View.OnClickListener {
    /**
     * The screen captured at construction; every static setter below is applied to it.
     */
    final S28_00_001_00 this$0;

    ModeClickListener(S28_00_001_00 screen) {
        this$0 = screen;
    }

    @Override
    public void onClick(View view) {
        String guard = "0";
        int skip = Integer.parseInt("0");
        boolean hasMore = true;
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
            categoryKey = 3;
        }
        // seed * 2 % seed is 0 for any nonzero seed, so decode receives key 3 and an empty string.
        String category = StringDecoder.decode(categoryKey, seed * 2 % divisor == 0 ? "" : TextHelper.transform("", 64));
        int branch;
        int actionKey;
        if (Integer.parseInt("0") != 0) {
            branch = 8;
            actionKey = 1;
        } else {
            // parseInt("0") is 0, so branch becomes 15 and actionKey becomes 5, which sends the
            // action through the seeded path.
            branch = 15;
            actionKey = 5;
        }
        int step = 4;
        int actionSeed;
        int actionDivisor;
        int factor;
        if (branch != 0) {
            actionSeed = StringDecoder.seed();
            actionDivisor = actionSeed;
            factor = 4;
        } else {
            actionSeed = 1;
            actionDivisor = 1;
            factor = 1;
        }
        // With factor 4 the remainder is again 0, so action is decode(5, "").
        String action = StringDecoder.decode(actionKey,
                actionSeed * factor % actionDivisor != 0 ? TextHelper.transform("", 120) : "");
        int skip2 = Integer.parseInt("0");
        String pendingGuard = "0";
        View commentButton = null;
        String state;
        S28_00_001_00 screen;
        // skip2 is 0, so the event is logged first and step keeps its initial 4, which makes the
        // next check call setMode.
        if (skip2 != 0) {
            state = "0";
            screen = null;
            step = 5;
        } else {
            Logger.log(category, action);
            screen = this$0;
            state = "0";
        }
        int buttonStep = 0;
        ModeClickListener listener;
        if (step != 0) {
            S28_00_001_00.setMode(screen, 1);
            listener = this;
            state = "0";
            step = 0;
        } else {
            step += 11;
            listener = null;
        }
        // The counters run as follows: step goes 4, then 0 after setMode, then 3 after
        // setLoadedCount; flagStep goes 0, then 14 after setPageCursor, then 0, 5, 0 and 6. Each
        // nonzero test therefore takes the acting branch.
        if (Integer.parseInt(state) != 0) {
            step += 10;
        } else {
            S28_00_001_00.setLoadedCount(listener.this$0, 0);
            step += 3;
            state = "0";
        }
        S28_00_001_00 cursorScreen;
        String cursor;
        int flagStep;
        if (step != 0) {
            cursorScreen = this$0;
            cursor = "";
            state = "0";
            flagStep = 0;
        } else {
            flagStep = step + 8;
            cursorScreen = null;
            cursor = null;
        }
        ModeClickListener loadListener;
        if (Integer.parseInt(state) != 0) {
            flagStep += 14;
            loadListener = null;
        } else {
            S28_00_001_00.setPageCursor(cursorScreen, cursor);
            flagStep += 14;
            loadListener = this;
            state = "0";
        }
        if (flagStep != 0) {
            S28_00_001_00.setInitialLoad(loadListener.this$0, true);
            state = "0";
            flagStep = 0;
        } else {
            flagStep += 7;
        }
        S28_00_001_00 listScreen;
        if (Integer.parseInt(state) != 0) {
            flagStep += 12;
            listScreen = null;
            // hasMore becomes false only on the branch that a state of "0" never selects, so
            // setHasMore receives true.
            hasMore = false;
        } else {
            listScreen = this$0;
            flagStep += 5;
            state = "0";
        }
        if (flagStep != 0) {
            S28_00_001_00.setHasMore(listScreen, hasMore);
            listScreen = this$0;
            state = "0";
            flagStep = 0;
        } else {
            flagStep += 14;
        }
        ModeClickListener adapterListener;
        if (Integer.parseInt(state) != 0) {
            flagStep += 13;
            adapterListener = null;
        } else {
            // Clearing before notifyDataSetChanged lets the adapter redraw from an empty list
            // before the reload begins.
            S28_00_001_00.getStories(listScreen).clear();
            flagStep += 6;
            adapterListener = this;
            state = "0";
        }
        int viewStep;
        if (flagStep != 0) {
            S28_00_001_00.getStoryAdapter(adapterListener.this$0).notifyDataSetChanged();
            state = "0";
            viewStep = 0;
        } else {
            viewStep = flagStep + 5;
        }
        View toukouButton;
        if (Integer.parseInt(state) != 0) {
            viewStep += 12;
            pendingGuard = state;
            toukouButton = null;
        } else {
            toukouButton = S28_00_001_00.getOrderToukouButton(this$0);
            viewStep += 5;
        }
        if (viewStep != 0) {
            // Mode 1 gives the toukou button _1074 and the comment button _1075, which differs
            // from the _1073 and _1076 pair that AltModeClickListener sets.
            toukouButton.setBackgroundResource(R.drawable._28_mn_header_1074);
        } else {
            buttonStep = viewStep + 6;
            guard = pendingGuard;
        }
        // guard stays "0" because viewStep is 5, so the else branch that copies pendingGuard is
        // not reached; the comment button is then fetched and buttonStep becomes 13.
        if (Integer.parseInt(guard) != 0) {
            buttonStep += 10;
        } else {
            commentButton = S28_00_001_00.getOrderCommentButton(this$0);
            buttonStep += 13;
        }
        if (buttonStep != 0) {
            commentButton.setBackgroundResource(R.drawable._28_mn_header_1075);
        }
        // The reload is called only after the mode, count, cursor, flags and list have all been
        // reset.
        this$0.loadStories();
    }
}
