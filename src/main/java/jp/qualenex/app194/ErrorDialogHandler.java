/*
 * Runs on the looper it is given and turns a message into a blocking error dialog for the
 * S01_00_001_00 screen, or calls restartFlow when that screen is finishing. It builds two strings
 * from the screen's error summary and detail. The first is carrierInfo, which also carries the
 * device model and an encrypted client-info block. The second is the text shown to the user.
 * carrierInfo goes both to the negative button's OpenStoreClickListener and to
 * CrashReporter.reportCarrier. The positive button gets an ErrorRetryClickListener that holds this
 * handler.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.callback.CrashReporter;
import app.log.StringCipher;
import app.net.ApiRequest;
import jp.qualenex.app194.view.TextHelper;

class ErrorDialogHandler extends Handler {
    final S01_00_001_00 activity;

    ErrorDialogHandler(S01_00_001_00 activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A finishing screen cannot host the dialog, so that case goes to restartFlow instead.
        if (!activity.isFinishing()) {
            // A null or empty detail becomes "", so later appends never add the text null for it.
            boolean empty = TextUtils.isEmpty(activity.getErrorDetail());
            String detailSuffix = "";
            String err;
            if (!empty) {
                err = activity.getErrorDetail();
            } else {
                err = "";
            }
            StringBuilder sb = new StringBuilder();
            String retryFlag = "0";
            // Integer.parseInt("0") is zero here and in each later check of that form, so the
            // summary is appended. A null summary would be appended as the text null.
            sb.append(Integer.parseInt("0") != 0 ? null : activity.getErrorSummary());
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 9;
            } else {
                // The newline is added even when err is empty, so sb then holds the summary
                // followed by a line break.
                sb.append("\n");
                sb.append(err);
                step = 2;
            }
            int negativeSeed = 1;
            int seed;
            int divisor;
            int factor;
            if (step != 0) {
                // TextHelper.seed() becomes the divisor of the test below, so it must be non-zero.
                // When seed * 4 is a multiple of seed, the label is empty; otherwise it comes from
                // StringDecoder.
                seed = TextHelper.seed();
                divisor = seed;
                factor = 4;
            } else {
                seed = 1;
                divisor = 1;
                factor = 1;
            }
            String modelLabel;
            if (seed * factor % divisor != 0) {
                modelLabel = StringDecoder.decode(113, "");
            } else {
                modelLabel = "";
            }
            int parsedModel = Integer.parseInt("0");
            String emptyFlag = "0";
            String modelFlag;
            int modelStep;
            if (parsedModel != 0) {
                modelFlag = "0";
                modelStep = 9;
            } else {
                // Whichever label was chosen passes through TextHelper.decode with key -36 before
                // it is appended ahead of Build.MODEL.
                modelLabel = TextHelper.decode(modelLabel, -36);
                modelFlag = "0";
                modelStep = 5;
            }
            if (modelStep != 0) {
                sb.append(modelLabel);
                sb.append(Build.MODEL);
                modelFlag = "0";
            }
            int separatorSeed;
            int separatorDivisor;
            int separatorFactor;
            if (Integer.parseInt(modelFlag) != 0) {
                separatorSeed = 1;
                separatorDivisor = 1;
                separatorFactor = 1;
            } else {
                separatorSeed = TextHelper.seed();
                separatorDivisor = separatorSeed;
                separatorFactor = 3;
            }
            String separator;
            if (separatorSeed * separatorFactor % separatorDivisor == 0) {
                separator = "";
            } else {
                separator = StringDecoder.decode(71, "");
            }
            int infoStep;
            String flag;
            if (Integer.parseInt("0") != 0) {
                infoStep = 6;
                flag = "0";
            } else {
                // The separator follows the same pattern as the model label, with key 3245, and
                // sits between the model and the device block.
                separator = TextHelper.decode(separator, 3245);
                infoStep = 10;
                flag = "0";
            }
            StringBuilder infoBuilder;
            if (infoStep != 0) {
                sb.append(separator);
                infoBuilder = new StringBuilder();
                flag = "0";
                // Resetting infoStep to 0 makes cipherStep 9 below, which selects the branch that
                // builds deviceInfo.
                infoStep = 0;
            } else {
                infoStep += 8;
                infoBuilder = null;
            }
            int cipherStep;
            String model;
            if (Integer.parseInt(flag) != 0) {
                cipherStep = infoStep + 11;
                model = null;
            } else {
                // deviceInfo is the client info from ApiRequest followed directly by Build.MODEL,
                // with nothing between them.
                infoBuilder.append(ApiRequest.getClientInfo());
                model = Build.MODEL;
                cipherStep = infoStep + 9;
                flag = "0";
            }
            String deviceInfo;
            ErrorDialogHandler handler;
            if (cipherStep != 0) {
                deviceInfo = infoBuilder.append(model).toString();
                handler = this;
                flag = "0";
                cipherStep = 0;
            } else {
                cipherStep += 12;
                deviceInfo = null;
                handler = null;
            }
            // flag is "0" here, so the branch below replaces deviceInfo and cipherStep ends at 2,
            // which lets carrierInfo be built next.
            int parsedFlag = Integer.parseInt(flag);
            int buttonStep = 13;
            if (parsedFlag != 0) {
                cipherStep += 13;
            } else {
                // The device info is encrypted before it is attached to the report
                deviceInfo = StringCipher.encrypt(deviceInfo, handler.activity.getCipherKey());
                cipherStep += 2;
                flag = "0";
            }
            String carrierInfo;
            if (cipherStep != 0) {
                // carrierInfo is the whole of sb: summary, newline, detail, model label, model,
                // separator and the encrypted block. With an empty detail it is summary, "\n",
                // label, model, separator, cipher text.
                carrierInfo = sb.append(deviceInfo).toString();
                flag = "0";
            } else {
                carrierInfo = null;
            }
            int messageSeed;
            int messageDivisor;
            int messageFactor;
            if (Integer.parseInt(flag) != 0) {
                messageSeed = 1;
                messageDivisor = 1;
                messageFactor = 1;
            } else {
                messageSeed = TextHelper.seed();
                messageDivisor = messageSeed;
                messageFactor = 5;
            }
            String message;
            // The base message is either empty or decoded text, and it is then decoded again with
            // key 1155.
            if (messageSeed * messageFactor % messageDivisor == 0) {
                message = "";
            } else {
                message = StringDecoder.decode(11, "");
            }
            if (Integer.parseInt("0") == 0) {
                message = TextHelper.decode(message, 1155);
            }
            // Only a non-empty detail adds an extra decoded line to the message and, further down,
            // a labelled copy of the detail itself.
            if (!TextUtils.isEmpty(err)) {
                StringBuilder messageBuilder = new StringBuilder();
                int lineSeed;
                if (Integer.parseInt("0") != 0) {
                    lineSeed = 1;
                } else {
                    messageBuilder.append(message);
                    lineSeed = TextHelper.seed();
                }
                message = messageBuilder.append(TextHelper.decode(lineSeed * 2 % lineSeed == 0
                        ? ""
                        : TextHelper.decode("", 58), 159)).toString();
            }
            StringBuilder fullBuilder = new StringBuilder().append(message);
            if (!TextUtils.isEmpty(err)) {
                StringBuilder detailBuilder = new StringBuilder();
                int detailSeed;
                int detailDivisor;
                int detailFactor;
                if (Integer.parseInt("0") != 0) {
                    detailSeed = 1;
                    detailDivisor = 1;
                    detailFactor = 1;
                } else {
                    detailSeed = TextHelper.seed();
                    detailDivisor = detailSeed;
                    detailFactor = 5;
                }
                String detailLabel;
                if (detailSeed * detailFactor % detailDivisor == 0) {
                    detailLabel = "";
                } else {
                    detailLabel = TextHelper.decode("", 121);
                }
                // detailSuffix is the decoded label followed by err. It stays "" when err is
                // empty, so dialogMessage is then just the base message.
                detailSuffix = detailBuilder.append(Integer.parseInt("0") == 0 ? TextHelper.decode(detailLabel, 71) : detailLabel).append(err).toString();
            }
            String dialogMessage = fullBuilder.append(detailSuffix).toString();
            // When the screen reports a dialog already shown, the flag is cleared and the composed
            // text is replaced by a fixed decoded string. carrierInfo is left as it was.
            if (S01_00_001_00.isDialogShown(activity)) {
                S01_00_001_00 owner = activity;
                int resetSeed;
                if (Integer.parseInt("0") != 0) {
                    resetSeed = 1;
                } else {
                    S01_00_001_00.setDialogShown(owner, false);
                    resetSeed = TextHelper.seed();
                }
                dialogMessage = TextHelper.decode(resetSeed * 2 % resetSeed == 0
                        ? ""
                        : TextHelper.decode("", 126), 725);
            }
            // The builder is bound to the screen itself, which is why the isFinishing check above
            // must pass first.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            int retrySeed;
            if (Integer.parseInt("0") != 0) {
                retrySeed = 1;
            } else {
                builder = builder.setMessage(dialogMessage);
                retrySeed = TextHelper.seed();
            }
            String retry;
            if (retrySeed * 2 % retrySeed != 0) {
                retry = TextHelper.decode("", 62);
            } else {
                retry = "";
            }
            if (Integer.parseInt("0") != 0) {
                emptyFlag = "0";
            } else {
                retry = TextHelper.decode(retry, 194);
                buttonStep = 5;
            }
            ErrorRetryClickListener retryListener;
            if (buttonStep != 0) {
                // buttonStep is 5 after the branch above, so the retry listener is created here
                // and attached to the positive button.
                retryListener = new ErrorRetryClickListener(this);
            } else {
                retryFlag = emptyFlag;
                retryListener = null;
            }
            int negativeDivisor;
            if (Integer.parseInt(retryFlag) != 0) {
                negativeDivisor = 1;
            } else {
                builder = builder.setPositiveButton(retry, retryListener);
                negativeSeed = TextHelper.seed();
                negativeDivisor = negativeSeed;
            }
            // The negative button gets OpenStoreClickListener with carrierInfo.
            // setCancelable(false) means the dialog can be left only through one of its two
            // buttons.
            builder.setNegativeButton(TextHelper.decode(negativeSeed * 2 % negativeDivisor != 0 ? TextHelper.decode("", 29)
                    : "", 5), new OpenStoreClickListener(this, carrierInfo)).setCancelable(false)
                    .show();
            // The report is sent right after show(), without waiting for a button press, and uses
            // the same carrierInfo string as the negative button.
            CrashReporter.reportCarrier(carrierInfo, App.getInstance());
        } else {
            activity.restartFlow();
        }
    }
}
