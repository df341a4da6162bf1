/*
 * Runs one of two checks for an S23_00_001_00 activity and posts the outcome to its workerHandler
 * as a Message. Type 1 passes the description of the item at position in owner.items to
 * FeedManager.isValid. Type 2 asks FeedManager.isReady about the owner. A passing check sends the
 * type and position back, and a failure or any other type sends 9.
 */
package jp.qualenex.app194;

import android.os.Message;

import java.util.ArrayList;

import app.data.FeedManager;

/**
 * ResultTask - Runs the item or list check in the background and reports the result to the handler
 */
class ResultTask implements Runnable {
    final S23_00_001_00 owner;
    /**
     * Any value other than 1 or 2 leaves isReady false, so it is reported as 9.
     */
    final int type;
    /**
     * Unboxed by items.get for type 1, so it must be a non-null index within owner.items there.
     */
    final Integer position;

    ResultTask(S23_00_001_00 activity, int inner, Integer position2) {
        owner = activity;
        type = inner;
        position = position2;
    }

    @Override
    public void run() {
        boolean isReady = false;

        if (type == 1) {
            ArrayList items = (Integer.parseInt("0") != 0) ? null : owner.items;
            FeedManager.Item item = (Integer.parseInt("0") != 0) ? null : (FeedManager.Item) items.get(position);
            FeedManager feedMgr = (Integer.parseInt("0") != 0) ? null : FeedManager.getInstance();
            isReady = feedMgr.isValid(owner, item.getDescription());
        } else if (type == 2) {
            isReady = FeedManager.getInstance().isReady(owner);
        }

        // For example, type 1 with a valid description sends what=1 and obj=position, and a failed
        // check sends what=9 with obj null.
        Message msg = new Message();
        if (isReady) {
            msg.what = type;
            msg.obj = position;
        } else {
            msg.what = 9;
        }

        owner.workerHandler.sendMessage(msg);
    }
}
