/*
 * Responds to a dialog choice by walking from the stored callback through the retry and
 * item-delete listeners to the message adapter and its owning screen. It then edits the entry at
 * the item-delete listener's position in three steps: an empty image file name, a null avatar
 * bitmap and a decoded category string. The entry list is fetched again through getEntries before
 * each step, so all three edits land on one item only while the list and the position stay
 * unchanged. The list refresh is then posted to the UI thread through RefreshAdapterRunnable,
 * which reads back through this listener's field.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.DialogInterface;

import java.util.ArrayList;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import java.util.ArrayList;
import lang.StringDecoder;

/**
 * Clears the selected item's image and avatar, sets a new category, then refreshes the list.
 */
class ItemDeleteListener implements DialogInterface.OnClickListener {
    /**
     * Every lookup chain starts here, and RefreshAdapterRunnable reads it again after posting, so
     * it must be non-null once the listener is built.
     */
    final ErrorResultCallback errorResultCallback;

    ItemDeleteListener(ErrorResultCallback errorResultCallback) {
        this.errorResultCallback = errorResultCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each Integer.parseInt("0") == 0 guard is true, so every guarded assignment below runs.
        // The which argument is not read, so any dialog button triggers the edits.
        S09_03_001_00.MessageAdapter messageAdapter = null;
        if (Integer.parseInt("0") == 0) {
            messageAdapter = errorResultCallback.retryClickListener.itemDeleteClickListener.messageAdapter;
        }

        ArrayList entries = null;
        if (Integer.parseInt("0") == 0) {
            entries = S09_03_001_00.getEntries(messageAdapter.dateInputWatcher);
        }

        ItemDeleteClickListener itemDeleteClickListener = null;
        if (Integer.parseInt("0") == 0) {
            itemDeleteClickListener = errorResultCallback.retryClickListener.itemDeleteClickListener;
        }

        S09_03_001_00.MessageItem messageItem = null;
        if (Integer.parseInt("0") == 0) {
            // If position lies outside the list, this throws IndexOutOfBoundsException before any
            // field is changed.
            messageItem = (S09_03_001_00.MessageItem) entries.get(itemDeleteClickListener.position);
        }

        if (Integer.parseInt("0") == 0) {
            messageItem.setImageFileName("");
        }

        RetryClickListener retryClickListener = null;
        if (Integer.parseInt("0") == 0) {
            retryClickListener = errorResultCallback.retryClickListener;
        }

        S09_03_001_00 dateInputWatcher = null;
        if (Integer.parseInt("0") == 0) {
            dateInputWatcher = retryClickListener.itemDeleteClickListener.messageAdapter.dateInputWatcher;
        }

        ArrayList entries1 = null;
        if (Integer.parseInt("0") == 0) {
            entries1 = S09_03_001_00.getEntries(dateInputWatcher);
        }

        // This local shadows the field with the same reference, so chains through either name
        // reach the same adapter and screen.
        ErrorResultCallback errorResultCallback = null;
        if (Integer.parseInt("0") == 0) {
            errorResultCallback = this.errorResultCallback;
        }

        ItemDeleteClickListener itemDeleteClickListener2 = null;
        if (Integer.parseInt("0") == 0) {
            itemDeleteClickListener2 = errorResultCallback.retryClickListener.itemDeleteClickListener;
        }

        S09_03_001_00.MessageItem messageItem2 = null;
        if (Integer.parseInt("0") == 0) {
            messageItem2 = (S09_03_001_00.MessageItem) entries1.get(itemDeleteClickListener2.position);
        }

        if (Integer.parseInt("0") == 0) {
            messageItem2.setAvatarBitmap(null);
        }

        if (Integer.parseInt("0") == 0) {
            messageAdapter = errorResultCallback.retryClickListener.itemDeleteClickListener.messageAdapter;
        }

        if (Integer.parseInt("0") == 0) {
            entries = S09_03_001_00.getEntries(messageAdapter.dateInputWatcher);
        }

        ItemDeleteClickListener itemDeleteClickListener3 = null;
        if (Integer.parseInt("0") == 0) {
            itemDeleteClickListener3 = this.errorResultCallback.retryClickListener.itemDeleteClickListener;
        }

        S09_03_001_00.MessageItem messageItem3 = null;
        if (Integer.parseInt("0") == 0) {
            messageItem3 = (S09_03_001_00.MessageItem) entries.get(itemDeleteClickListener3.position);
        }

        int factor = 1;
        if (Integer.parseInt("0") == 0) {
            factor = StringDecoder.factor();
        }
        // For any nonzero factor, factor * 4 % factor is 0, so the literal is the argument passed
        // to decode with key 148.
        String category = StringDecoder.decode(148,
                factor * 4 % factor == 0 ? "\u6def\u4ecd\u752d\u50d88\u5253\u967e\u6e13\u3063"
                        : StringDecoder.decode(105, ""));

        if (Integer.parseInt("0") == 0) {
            messageItem3.setCategory(category);
        }

        if (Integer.parseInt("0") == 0) {
            messageAdapter = this.errorResultCallback.retryClickListener.itemDeleteClickListener.messageAdapter;
        }

        // This is posted last, after all three edits, so the adapter redraws with the new values.
        messageAdapter.dateInputWatcher
                .runOnUiThread(new RefreshAdapterRunnable(this));
    }
}
