/*
 * Handles a click by logging an event, writing a fixed sequence of list state into the enclosing
 * S28_00_001_00 screen through its static accessors, and calling loadStories last. The state is
 * written in this order: mode 2, loaded count 0, an empty page cursor, the initial-load flag set
 * to true and hasMore set to true. The stories are then cleared, the adapter is notified and both
 * order buttons are restyled. Each step sits behind a string flag that only ever holds "0" and a
 * step counter that is nonzero at every check, so every write runs in that order. The listener
 * keeps no state of its own between clicks, only the screen it was built with.
 */
package jp.qualenex.app194;

import android.view.View;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

// Switches the list to mode 2, resets its paging state and reloads it.
class AltModeClickListener implements View.OnClickListener {
    /**
     * The screen whose fields every click resets; it is set once in the constructor and read by
     * each branch below.
     */
    final S28_00_001_00 this$0;

    AltModeClickListener(S28_00_001_00 screen) {
        this$0 = screen;
    }

    @Override
    public void onClick(View view) {
        int seed = TextHelper.seed();
        String category;
        // For any nonzero seed, seed * 2 is a multiple of seed, so the remainder is 0 and category
        // starts as an empty string before transform(category, 130) is applied.
        if (seed * 2 % seed == 0) {
            category = "";
        } else {
            category = TextHelper.transform("", 102);
        }
        String guard = "0";
        int branch;
        // Integer.parseInt("0") is 0, so the else branch runs and sets branch to 14, which selects
        // the seeded action path below.
        if (Integer.parseInt("0") != 0) {
            branch = 12;
        } else {
            category = TextHelper.transform(category, 130);
            branch = 14;
        }
        boolean hasMore = true;
        int actionSeed;
        int actionDivisor;
        int factor;
        if (branch != 0) {
            actionSeed = TextHelper.seed();
            actionDivisor = actionSeed;
            factor = 2;
        } else {
            actionSeed = 1;
            actionDivisor = 1;
            factor = 1;
        }
        String action;
        // With factor 2 the product is again a multiple of actionDivisor, so action starts empty
        // and is then passed through transform(action, 4).
        if (actionSeed * factor % actionDivisor != 0) {
            action = TextHelper.transform("", 115);
        } else {
            action = "";
        }
        int skip = Integer.parseInt("0");
        String pendingGuard = "0";
        String state;
        int logStep;
        if (skip != 0) {
            state = "0";
            logStep = 9;
        } else {
            action = TextHelper.transform(action, 4);
            state = "0";
            logStep = 4;
        }
        int buttonStep = 0;
        View commentButton = null;
        S28_00_001_00 screen;
        int step;
        // logStep is 4 here, so the event is logged before any screen state changes.
        if (logStep != 0) {
            Logger.log(category, action);
            screen = this$0;
            state = "0";
            step = 0;
        } else {
            step = logStep + 4;
            screen = null;
        }
        AltModeClickListener listener;
        // state is only ever assigned "0", so each parseInt(state) check takes the branch that
        // acts. For example, step goes from 0 to 12 after setMode and back to 0 after
        // setLoadedCount.
        if (Integer.parseInt(state) != 0) {
            step += 8;
            listener = null;
        } else {
            S28_00_001_00.setMode(screen, 2);
            step += 12;
            listener = this;
            state = "0";
        }
        if (step != 0) {
            S28_00_001_00.setLoadedCount(listener.this$0, 0);
            state = "0";
            step = 0;
        } else {
            step += 6;
        }
        S28_00_001_00 cursorScreen;
        String cursor;
        if (Integer.parseInt(state) != 0) {
            step += 10;
            cursorScreen = null;
            cursor = null;
        } else {
            cursorScreen = this$0;
            step += 12;
            cursor = "";
            state = "0";
        }
        AltModeClickListener loadListener;
        if (step != 0) {
            S28_00_001_00.setPageCursor(cursorScreen, cursor);
            loadListener = this;
            state = "0";
            step = 0;
        } else {
            step += 13;
            loadListener = null;
        }
        if (Integer.parseInt(state) != 0) {
            step += 6;
        } else {
            // Set after the count and cursor are reset, and before the list is cleared and
            // loadStories is called.
            S28_00_001_00.setInitialLoad(loadListener.this$0, true);
            step += 4;
            state = "0";
        }
        S28_00_001_00 listScreen;
        if (step != 0) {
            listScreen = this$0;
            state = "0";
            step = 0;
        } else {
            step += 13;
            listScreen = null;
            // hasMore becomes false only on the branch that is not taken, because step is 4 at
            // this check, so setHasMore receives true.
            hasMore = false;
        }
        if (Integer.parseInt(state) != 0) {
            step += 15;
        } else {
            S28_00_001_00.setHasMore(listScreen, hasMore);
            listScreen = this$0;
            step += 12;
            state = "0";
        }
        AltModeClickListener adapterListener;
        if (step != 0) {
            // The stories list is emptied and the adapter is notified before the reload, so the
            // adapter redraws from an empty list before loadStories runs.
            S28_00_001_00.getStories(listScreen).clear();
            adapterListener = this;
            state = "0";
            step = 0;
        } else {
            step += 5;
            adapterListener = null;
        }
        int viewStep;
        if (Integer.parseInt(state) != 0) {
            viewStep = step + 9;
        } else {
            S28_00_001_00.getStoryAdapter(adapterListener.this$0).notifyDataSetChanged();
            viewStep = step + 12;
            state = "0";
        }
        View toukouButton;
        if (viewStep != 0) {
            toukouButton = S28_00_001_00.getOrderToukouButton(this$0);
            state = "0";
        } else {
            buttonStep = viewStep + 11;
            toukouButton = null;
        }
        if (Integer.parseInt(state) != 0) {
            buttonStep += 6;
            pendingGuard = state;
        } else {
            // In this mode the toukou button takes _1073 and the comment button takes _1076;
            // ModeClickListener uses a different pair.
            toukouButton.setBackgroundResource(R.drawable._28_mn_header_1073);
            buttonStep += 2;
        }
        if (buttonStep != 0) {
            commentButton = S28_00_001_00.getOrderCommentButton(this$0);
        } else {
            guard = pendingGuard;
        }
        if (Integer.parseInt(guard) == 0) {
            commentButton.setBackgroundResource(R.drawable._28_mn_header_1076);
        }
        // The reload comes last, after every field above has been reset.
        this$0.loadStories();
    }
}
