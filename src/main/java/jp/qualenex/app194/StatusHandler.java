/*
 * Handler on a given Looper that reports the outcome of the activity's request and ignores each
 * message's contents. When loadFailed is set, it first logs an error tagged with the class's
 * simple name and dismisses progress. An empty request error then marks the activity initialized,
 * dismisses progress and calls refreshAfterBuy. Otherwise a decoded prefix plus the error is
 * logged and progress is dismissed.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;
import android.os.Handler;
import android.os.Handler;
import android.os.Looper;
import android.os.Looper;
import android.os.Message;
import android.os.Message;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import lang.StringDecoder;

class StatusHandler extends Handler {
    final S30_00_000_00 activity;

    StatusHandler(S30_00_000_00 activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        boolean failed = activity.loadFailed;
        int stage = 15;
        int mult = 5;
        StatusHandler self = null;
        S30_00_000_00 owner = null;
        int key = 1;
        if (failed) {
            Class<?> handlerClass = getClass();
            int phase;
            String className;
            int dividend;
            int divisor;
            // Integer.parseInt("0") is always 0, so the else branch runs. className gets the
            // simple name, and shift becomes 233 / 42 = 5 by integer division.
            if (Integer.parseInt("0") != 0) {
                phase = 11;
                className = null;
                dividend = 256;
                divisor = 0;
            } else {
                className = handlerClass.getSimpleName();
                phase = 15;
                dividend = 233;
                divisor = 42;
            }
            int failKey;
            int shift;
            int failMod;
            if (phase != 0) {
                shift = dividend / divisor;
                failKey = StringDecoder.randomNumber();
                failMod = failKey;
            } else {
                failKey = 1;
                failMod = 1;
                shift = 1;
            }
            // With failMod equal to failKey, failKey * 5 % failMod is 0 for any nonzero key, so
            // decode receives the empty string.
            Logger.error(className, StringDecoder.decode(shift, failKey * 5 % failMod != 0 ? StringDecoder.decode(5, "") : ""));
            activity.dismissProgress();
        }
        // Checked regardless of loadFailed, so with loadFailed set, progress is dismissed twice.
        if ("".equals(activity.request.getError())) {
            S30_00_000_00 target = activity;
            // Always true, so self is set before its activity is read below.
            if (Integer.parseInt("0") == 0) {
                target.initialized = true;
                self = this;
            }
            self.activity.dismissProgress();
            S30_00_000_00.refreshAfterBuy(activity);
        } else {
            Class<?> handlerClass = getClass();
            int parsed = Integer.parseInt("0");
            int phase = 14;
            String className;
            StringBuilder builder;
            String digits;
            if (parsed != 0) {
                className = null;
                builder = null;
                digits = "0";
                stage = 14;
            } else {
                className = handlerClass.getSimpleName();
                builder = new StringBuilder();
                digits = "0";
            }
            int shift;
            // stage keeps 15 since parseInt returned 0, so shift is 1479. As above, key * 5 % key
            // is 0 for a nonzero key.
            if (stage != 0) {
                shift = 1479;
                digits = "0";
            } else {
                shift = 1;
            }
            int mod;
            if (Integer.parseInt(digits) != 0) {
                mult = 1;
                mod = 1;
            } else {
                key = StringDecoder.randomNumber();
                mod = key;
            }
            String prefix = StringDecoder.decode(shift,
                    key * mult % mod != 0 ? TextHelper.transform("", 68)
                    : "");
            if (Integer.parseInt("0") != 0) {
                phase = 4;
            } else {
                builder.append(prefix);
                owner = activity;
            }
            // phase stays 14, so the error text always follows the prefix.
            if (phase != 0) {
                builder.append(owner.request.getError());
            }
            Logger.error(className, builder.toString());
            activity.dismissProgress();
        }
    }
}
