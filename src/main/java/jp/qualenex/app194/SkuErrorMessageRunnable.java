/*
 * Runs on the UI thread after a failed SKU details query. It hides progress, then uses the
 * activity's pending state as a retry counter. A count below 1 is raised by one and the retry
 * prompt is shown; otherwise an error message is built and shown. Each parseInt("0") test yields
 * zero, so only the branches that assign real values run.
 */
package jp.qualenex.app194;

import jp.qualenex.app194.view.TextHelper;

class SkuErrorMessageRunnable implements Runnable {
    final SkuDetailsListener skuListener;

    SkuErrorMessageRunnable(SkuDetailsListener skuListener) {
        this.skuListener = skuListener;
    }

    @Override
    public void run() {
        SkuDetailsListener listener = this.skuListener;
        String numberText = "0";
        int hideStep;
        if (Integer.parseInt("0") != 0) {
            hideStep = 5;
        } else {
            listener.setupListener.activity.hideProgress();
            hideStep = 9;
        }
        SkuDetailsListener target = null;
        S30_00_001_00 activity = null;
        // The state is read once before the decision. For example, a first failure with state 0
        // takes the retry path.
        int pendingState = S30_00_001_00.getPendingState((hideStep != 0 ? this.skuListener.setupListener : null).activity);
        int value = 1;
        // Retry once before showing the error message
        if (pendingState < 1) {
            SkuDetailsListener current = this.skuListener;
            String stateText;
            S30_00_001_00 source;
            S30_00_001_00 destination;
            int countStep;
            if (Integer.parseInt("0") != 0) {
                stateText = "0";
                source = null;
                destination = null;
                countStep = 14;
            } else {
                source = current.setupListener.activity;
                destination = source;
                stateText = "0";
                countStep = 5;
            }
            if (countStep != 0) {
                // The count grows from the current state, so 0 becomes 1 and a further failure
                // goes to the error path.
                value = 1 + S30_00_001_00.getPendingState(source);
            } else {
                numberText = stateText;
            }
            if (Integer.parseInt(numberText) == 0) {
                S30_00_001_00.setPendingState(destination, value);
                target = this.skuListener;
            }
            // target was set just above, so the prompt goes to the same activity whose state was
            // raised.
            S30_00_001_00.showRetryPrompt(target.setupListener.activity);
        } else {
            SkuDetailsListener current = this.skuListener;
            int messageStep;
            BaseActivity baseActivity;
            StringBuilder builder;
            if (Integer.parseInt("0") != 0) {
                messageStep = 13;
                baseActivity = null;
                builder = null;
            } else {
                baseActivity = current.setupListener.activity;
                builder = new StringBuilder();
                messageStep = 10;
            }
            int seed;
            int modulus;
            int factor;
            if (messageStep != 0) {
                seed = TextHelper.randomNumber();
                modulus = seed;
                factor = 2;
            } else {
                seed = 1;
                modulus = 1;
                factor = 1;
            }
            String message;
            if (seed * factor % modulus != 0) {
                message = TextHelper.transform("", 8);
            } else {
                message = "";
            }
            int appendStep;
            String appendText;
            if (Integer.parseInt("0") != 0) {
                appendStep = 15;
                appendText = "0";
            } else {
                // The prefix comes from TextHelper.transform and is appended first.
                message = TextHelper.transform(message, 3);
                appendText = "0";
                appendStep = 7;
            }
            SkuDetailsListener owner;
            if (appendStep != 0) {
                builder.append(message);
                owner = this.skuListener;
                appendStep = 0;
            } else {
                appendStep += 6;
                owner = null;
                numberText = appendText;
            }
            if (Integer.parseInt(numberText) != 0) {
                appendStep += 6;
            } else {
                activity = owner.setupListener.activity;
                appendStep += 5;
                value = R.string.error_no_string;
            }
            if (appendStep != 0) {
                // The second part is the error_no_string resource text from the owner's activity.
                builder.append(activity.getString(value));
            }
            // 10010 is appended last, so the shown text is the prefix, then the resource text,
            // then 10010.
            baseActivity.showErrorMessage(builder.append(10010).toString());
        }
    }
}
