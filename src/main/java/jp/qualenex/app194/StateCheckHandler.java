/*
 * Handles messages for an S05_00_002_00 screen on the Looper it is given, based on the state of
 * the screen's altClient. Each message first hides the progress indicator. The rest runs only when
 * the client's device id equals a decoded value. With an empty password and error code 0,
 * persistSuffixFlags() is called and handling stops. Otherwise the error code is logged, twice
 * when the password is empty, and the screen shows a decoded message.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;


class StateCheckHandler extends Handler {
    /**
     * Screen whose progress display, altClient and showMessage are used by handleMessage.
     */
    final S05_00_002_00 activity;

    StateCheckHandler(S05_00_002_00 activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        BaseActivity base = this.activity;
        String padding = "0";
        // skip is 0, so progress is hidden and seed comes from TextHelper.seed(), with divisor
        // equal to it.
        int skip = Integer.parseInt("0");
        int factor = 1;
        int seed;
        int divisor;
        if (skip != 0) {
            seed = 1;
            divisor = 1;
        } else {
            base.hideProgress();
            seed = TextHelper.seed();
            divisor = seed;
        }
        int multiplier = 4;
        String pad;
        // For a nonzero seed, seed * 4 divides evenly by seed, so pad is the empty string.
        if (seed * 4 % divisor != 0) {
            pad = StringDecoder.decode(82, "");
        } else {
            pad = "";
        }
        // parseInt("0") is 0, so pad is decoded with key 85 before the comparison; when the ids
        // differ, nothing happens after hiding progress.
        if ((Integer.parseInt("0") == 0 ? TextHelper.decode(pad, 85) : pad).equals(this.activity.altClient.getDeviceId())) {
            // "".equals treats a null password as non-empty, so a null skips this branch.
            boolean noPassword = "".equals(this.activity.altClient.getPassword());
            BaseActivity messenger = null;
            if (noPassword) {
                // Error code 0 with no password persists the flags and returns without logging or
                // showing a message.
                if (this.activity.altClient.getErrorCode() == 0) {
                    this.activity.persistSuffixFlags();
                    return;
                }
                Class<?> type = getClass();
                int step;
                String tag;
                StringBuilder builder;
                if (Integer.parseInt("0") != 0) {
                    step = 15;
                    tag = null;
                    builder = null;
                } else {
                    // The log line is this class's simple name as tag, then a label decoded with
                    // key -116, then the error code.
                    tag = type.getSimpleName();
                    builder = new StringBuilder();
                    step = 13;
                }
                int logSeed;
                int logDivisor;
                int logMultiplier;
                if (step != 0) {
                    logSeed = TextHelper.seed();
                    logDivisor = logSeed;
                    logMultiplier = 2;
                } else {
                    logSeed = 1;
                    logDivisor = 1;
                    logMultiplier = 1;
                }
                String label;
                if (logSeed * logMultiplier % logDivisor == 0) {
                    label = "";
                } else {
                    label = StringDecoder.decode(97, "");
                }
                int labelStep;
                if (Integer.parseInt("0") != 0) {
                    labelStep = 11;
                } else {
                    label = TextHelper.decode(label, -116);
                    labelStep = 5;
                }
                S05_00_002_00 screen;
                if (labelStep != 0) {
                    builder.append(label);
                    screen = this.activity;
                } else {
                    screen = null;
                }
                // This log then falls through to the second log and the message below, so an empty
                // password with a nonzero error code is logged twice.
                Logger.log(tag, builder.append(screen.altClient.getErrorCode()).toString());
            }
            Class<?> type = getClass();
            int skip2 = Integer.parseInt("0");
            int stage = 12;
            String tag;
            StringBuilder builder;
            int step;
            if (skip2 != 0) {
                tag = null;
                builder = null;
                step = 12;
            } else {
                // skip2 is 0, so step is 10 and a seed is drawn; multiplier keeps its earlier
                // value 4.
                tag = type.getSimpleName();
                builder = new StringBuilder();
                step = 10;
            }
            int logSeed;
            int logDivisor;
            if (step != 0) {
                logSeed = TextHelper.seed();
                logDivisor = logSeed;
            } else {
                multiplier = 1;
                logSeed = 1;
                logDivisor = 1;
            }
            String label;
            if (logSeed * multiplier % logDivisor != 0) {
                label = StringDecoder.decode(112, "");
            } else {
                label = "";
            }
            int skip3 = Integer.parseInt("0");
            String marker = "0";
            String marker2;
            if (skip3 != 0) {
                marker2 = "0";
            } else {
                // skip3 is 0: the label is decoded with key 64 and stage drops from 12 to 9.
                label = TextHelper.decode(label, 64);
                stage = 9;
                marker2 = "0";
            }
            S05_00_002_00 screen;
            int appendStep;
            // stage 9 appends the label and sets appendStep to 0; marker2 is "0", so the error
            // code is appended next and appendStep becomes 2.
            if (stage != 0) {
                builder.append(label);
                screen = this.activity;
                appendStep = 0;
                marker2 = "0";
            } else {
                appendStep = 11 + stage;
                screen = null;
            }
            if (Integer.parseInt(marker2) != 0) {
                appendStep += 6;
                marker = marker2;
            } else {
                builder.append(screen.altClient.getErrorCode());
                appendStep += 2;
            }
            StateCheckHandler self;
            // appendStep is 2, so the line is logged and self is this handler.
            if (appendStep != 0) {
                Logger.log(tag, builder.toString());
                self = this;
            } else {
                self = null;
                padding = marker;
            }
            int messageDivisor;
            // padding is still "0", so messenger is the screen and factor a fresh seed; the
            // ternary then passes the empty string to TextHelper.decode with key 3 for
            // showMessage.
            if (Integer.parseInt(padding) != 0) {
                messageDivisor = 1;
            } else {
                messenger = self.activity;
                factor = TextHelper.seed();
                messageDivisor = factor;
            }
            messenger.showMessage(TextHelper.decode(factor * 5 % messageDivisor == 0
                    ? ""
                    : TextHelper.decode("", 104),
                    3));
        }
    }
}
