/*
 * Reacts to the login API response held in the owning screen's apiResult. It always hides progress
 * first. Nothing else happens unless the response status equals a decoded value. For a matching
 * status, an empty error with code 0 calls the screen's proceed() and stops. An empty error with
 * any other code is logged twice, and any other error once, under the class's simple name; both of
 * these cases then show a decoded message through the screen's showMessage.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.logging.Logger;


/**
 * The handler runs on the Looper passed to the constructor and reads its inputs from
 * owner.apiResult rather than from the message.
 */
class LoginErrorHandler extends Handler {
    final /* synthetic */ S05_00_001_01 owner;

    LoginErrorHandler(S05_00_001_01 S05_00_001_01, Looper looper) {
        super(looper);
        this.owner = S05_00_001_01;
    }

    @Override
    public void handleMessage(Message msg) {
        // parseInt("0") is 0, so the else branch runs: progress is hidden, step becomes 5, and the
        // status key index works out to 56 - 44 = 12.
        BaseActivity baseActivity = this.owner;
        String pending = "0";
        int parseInt = Integer.parseInt("0");
        int multiplier = 0;
        int step;
        int minuend;
        int subtrahend;
        if (parseInt != 0) {
            step = 8;
            minuend = 0;
            subtrahend = 0;
        } else {
            baseActivity.hideProgress();
            step = 5;
            minuend = 56;
            subtrahend = 44;
        }
        int divisor = 1;
        int seed;
        int keyIndex;
        int modulus;
        if (step != 0) {
            seed = StringDecoder.seed();
            keyIndex = minuend - subtrahend;
            modulus = seed;
        } else {
            seed = 1;
            modulus = 1;
            keyIndex = 1;
        }
        // only acts when the decoded status matches the result's status
        if (StringDecoder.decode(keyIndex, seed * 5 % modulus != 0 ? StringDecoder.decode(5, "") : "").equals(this.owner.apiResult.getStatus())) {
            // The empty string is on the left of equals, so a null error does not count as empty
            // and goes straight to the failure log below.
            boolean noError = "".equals(this.owner.apiResult.getError());
            int logStep = 12;
            String fallback = "0";
            BaseActivity screen = null;
            if (noError) {
                // An empty error with code 0 is the only case that proceeds; it returns before any
                // logging happens.
                if (this.owner.apiResult.getCode() == 0) {
                    this.owner.proceed();
                    return;
                }
                // With a nonzero code and an empty error, state is 6, which makes index 3; the
                // debug line is that decoded prefix followed by the numeric code.
                Class type = getClass();
                String flag;
                String tag;
                StringBuilder builder;
                int state;
                if (Integer.parseInt("0") != 0) {
                    flag = "0";
                    tag = null;
                    builder = null;
                    state = 12;
                } else {
                    tag = type.getSimpleName();
                    builder = new StringBuilder();
                    state = 6;
                    flag = "0";
                }
                int index;
                if (state != 0) {
                    flag = "0";
                    index = 3;
                } else {
                    index = 1;
                }
                int value;
                int mod;
                int factor;
                if (Integer.parseInt(flag) != 0) {
                    value = 1;
                    mod = 1;
                    factor = 1;
                } else {
                    value = StringDecoder.seed();
                    mod = value;
                    factor = 3;
                }
                String prefix = StringDecoder.decode(index,
                        value * factor % mod != 0 ? StringDecoder.decode(121, "")
                        : "");
                S05_00_001_01 activity;
                if (Integer.parseInt("0") != 0) {
                    activity = null;
                } else {
                    builder.append(prefix);
                    activity = this.owner;
                }
                Logger.debug(tag, builder.append(activity.apiResult.getCode()).toString());
            }
            // This block runs for every matched status that did not proceed, including right after
            // the log above. An empty-error failure therefore gets a second debug line, this one
            // built from index -46.
            Class type = getClass();
            String flag;
            String tag;
            StringBuilder builder;
            if (Integer.parseInt("0") != 0) {
                flag = "0";
                tag = null;
                builder = null;
                logStep = 9;
            } else {
                tag = type.getSimpleName();
                builder = new StringBuilder();
                flag = "0";
            }
            int index;
            if (logStep != 0) {
                index = -46;
                flag = "0";
            } else {
                index = 1;
            }
            int value;
            int mod;
            int factor;
            if (Integer.parseInt(flag) != 0) {
                value = 1;
                mod = 1;
                factor = 1;
            } else {
                value = StringDecoder.seed();
                mod = value;
                factor = 5;
            }
            String prefix = StringDecoder.decode(index,
                    value * factor % mod == 0 ? ""
                    : StringDecoder.decode(64,
                    ""));
            String text;
            S05_00_001_01 activity;
            int phase;
            if (Integer.parseInt("0") != 0) {
                text = "0";
                activity = null;
                phase = 9;
            } else {
                builder.append(prefix);
                activity = this.owner;
                phase = 13;
                text = "0";
            }
            int next;
            // phase is 13, so the code is appended and next starts at 0. Logging then raises next
            // to 5, and that selects the owner as the screen.
            if (phase != 0) {
                builder.append(activity.apiResult.getCode());
                text = "0";
                next = 0;
            } else {
                next = phase + 9;
            }
            LoginErrorHandler handler;
            if (Integer.parseInt(text) != 0) {
                next += 14;
                handler = null;
                fallback = text;
            } else {
                Logger.debug(tag, builder.toString());
                next += 5;
                handler = this;
            }
            // screen is assigned only when next is nonzero; next is 5 here, so screen holds the
            // owner by the time showMessage runs.
            int product;
            if (next != 0) {
                screen = handler.owner;
                multiplier = 27;
                product = 43;
            } else {
                pending = fallback;
                product = 0;
            }
            int seedValue;
            int key;
            if (Integer.parseInt(pending) != 0) {
                seedValue = 1;
                key = 1;
            } else {
                seedValue = StringDecoder.seed();
                // The message index is multiplier times product, 27 * 43 = 1161. divisor takes the
                // same seed, and that decides the fallback argument.
                key = multiplier * product;
                divisor = seedValue;
            }
            screen.showMessage(StringDecoder.decode(key,
                    divisor * 2 % seedValue == 0
                    ? ""
                    : StringDecoder.decode(95, "")));
        }
    }
}
