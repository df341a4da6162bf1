/*
 * Handles the message posted when the S12_00_001_00 loader finishes. If the activity recorded a
 * failed load, it first logs a decoded line and calls onLoadDone. An empty loader message counts
 * as success: searchPending is set and onLoadDone is called. Then runSearch(0, 0, 0) or
 * fallbackSearch runs, depending on userId and the session debug flag. A non-empty message is
 * logged after a decoded prefix, and the load is ended.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

class LogHandler extends Handler {

    final S12_00_001_00 activity;

    LogHandler(S12_00_001_00 activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        boolean loadFailed = activity.loadFailed;
        int guard = 3;
        StringBuilder builder = null;
        LogHandler handler = null;
        if (loadFailed) {
            Class handlerClass = getClass();
            String tag;
            int seed;
            int divisor;
            // Integer.parseInt("0") is 0, so the else branch runs and the tag is this class's
            // simple name.
            if (Integer.parseInt("0") != 0) {
                tag = null;
                seed = 1;
                divisor = 1;
            } else {
                tag = handlerClass.getSimpleName();
                seed = TextHelper.randomNumber();
                divisor = seed;
            }
            String text;
            if (seed * 3 % divisor == 0) {
                text = "";
            } else {
                text = StringDecoder.decode(66, "");
            }
            Logger.write(tag, Integer.parseInt("0") == 0 ? TextHelper.decode(text, 2) : text);
            activity.onLoadDone();
        }
        // When loadFailed is set and the message is also empty, onLoadDone runs twice for one
        // message.
        if ("".equals(activity.loader.getMessage())) {
            S12_00_001_00 target = activity;
            if (Integer.parseInt("0") != 0) {
                guard = 8;
            } else {
                target.searchPending = true;
                handler = this;
            }
            if (guard != 0) {
                handler.activity.onLoadDone();
                handler = this;
            }
            // runSearch needs both a non-empty userId and the debug flag; if either is missing,
            // fallbackSearch is used.
            if (!TextUtils.isEmpty(handler.activity.userId) && SessionStore.getInstance().getDebug()) {
                activity.runSearch(0, 0, 0);
            } else {
                activity.fallbackSearch();
            }
        } else {
            Class handlerClass = getClass();
            String tag;
            if (Integer.parseInt("0") != 0) {
                tag = null;
            } else {
                tag = handlerClass.getSimpleName();
                // The builder is created only here; because the guard is 0 this runs, and the
                // appends below rely on builder being non-null.
                builder = new StringBuilder();
            }
            int seed = TextHelper.randomNumber();
            String text;
            if (seed * 5 % seed == 0) {
                text = "";
            } else {
                text = TextHelper.decode("", 93);
            }
            builder.append(Integer.parseInt("0") == 0 ? TextHelper.decode(text, 561) : text);
            S12_00_001_00 target = activity;
            if (Integer.parseInt("0") == 0) {
                builder.append(target.loader.getMessage());
            }
            Logger.write(tag, builder.toString());
            activity.onLoadDone();
        }
    }
}
