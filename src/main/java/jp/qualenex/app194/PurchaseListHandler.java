/*
 * Handler on the given Looper run when the S30_00_000_00 request ends. A set loadFailed flag logs
 * an error and dismisses progress, without stopping the rest. Then an error text equal to ""
 * counts as success: the session host goes to pendingUrl, a debug line is logged and
 * fetchProductInfo runs. Any other error is logged after a transformed prefix and progress is
 * dismissed, so with loadFailed also set dismissProgress is called twice.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

class PurchaseListHandler extends Handler {
    final S30_00_000_00 activity;

    PurchaseListHandler(S30_00_000_00 activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        boolean failed = activity.loadFailed;
        int stage = 2;
        String tag = null;
        int key = 1;
        String digits = "0";
        if (failed) {
            Class<?> handlerClass = getClass();
            String className;
            int failKey;
            int failMod;
            // Parsing "0" gives 0, so className is the simple name and failKey and failMod hold
            // one random number.
            if (Integer.parseInt("0") != 0) {
                className = null;
                failKey = 1;
                failMod = 1;
            } else {
                className = handlerClass.getSimpleName();
                failKey = TextHelper.randomNumber();
                failMod = failKey;
            }
            String text;
            if (failKey * 2 % failMod != 0) {
                text = StringDecoder.decode(93, "");
            } else {
                text = "";
            }
            Logger.error(className, Integer.parseInt("0") == 0 ? TextHelper.transform(text, 84) : text);
            activity.dismissProgress();
        }
        // A null error is not equal to "", so it takes the error branch.
        boolean succeeded = "".equals(activity.request.getError());
        String marker = "0";
        int phase = 12;
        if (succeeded) {
            S30_00_000_00 owner = activity;
            if (Integer.parseInt("0") != 0) {
                phase = 14;
                marker = "0";
            } else {
                owner.pendingUrl = SessionStore.getInstance().getHost();
            }
            // phase stays 12, so tag becomes the simple name and marker stays "0".
            if (phase != 0) {
                tag = getClass().getSimpleName();
                marker = "0";
            }
            int mult;
            int mod;
            // marker is "0", so key is a new random number, mult 5 and mod key.
            if (Integer.parseInt(marker) != 0) {
                mult = 1;
                mod = 1;
            } else {
                key = TextHelper.randomNumber();
                mult = 5;
                mod = key;
            }
            String text;
            if (key * mult % mod != 0) {
                text = TextHelper.transform("", 24);
            } else {
                text = "";
            }
            Logger.debug(tag, Integer.parseInt("0") == 0 ? TextHelper.transform(text, 50) : text);
            // pendingUrl is set before this call.
            activity.fetchProductInfo();
        } else {
            Class<?> handlerClass = getClass();
            String className;
            StringBuilder builder;
            if (Integer.parseInt("0") != 0) {
                phase = 6;
                className = null;
                builder = null;
            } else {
                className = handlerClass.getSimpleName();
                builder = new StringBuilder();
            }
            int mod;
            int mult;
            // phase is still 12, so key is random, mod equals key and mult is 2.
            if (phase != 0) {
                key = TextHelper.randomNumber();
                mod = key;
                mult = 2;
            } else {
                mult = 1;
                mod = 1;
            }
            String prefix;
            if (key * mult % mod != 0) {
                prefix = StringDecoder.decode(47, "");
            } else {
                prefix = "";
            }
            if (Integer.parseInt("0") != 0) {
                stage = 9;
                marker = "0";
            } else {
                prefix = TextHelper.transform(prefix, 151);
            }
            PurchaseListHandler self;
            // stage is still 2, so the prefix goes into builder and self is this; digits stays
            // "0".
            if (stage != 0) {
                builder.append(prefix);
                self = this;
            } else {
                self = null;
                digits = marker;
            }
            // digits is "0", so the request's error text is appended; tag, null on this path, is
            // not chosen.
            Logger.error(className, builder.append(Integer.parseInt(digits) == 0 ? self.activity.request.getError() : tag).toString());
            activity.dismissProgress();
        }
    }
}
