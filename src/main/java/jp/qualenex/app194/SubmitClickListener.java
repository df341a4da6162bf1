/*
 * Handles the submit tap on the S09_06_004_00 activity by checking the text in its tweet edit
 * field. Empty text builds an alert on the activity's dialog builder. The alert gets the
 * empty-content message and an OK button wired to DismissClickListener, and is then shown. Text
 * that InputValidator.hasContent accepts goes to confirmPostFrom. Any other text shows the same
 * empty-content message through showMessage instead of a dialog.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.net.InputValidator;

class SubmitClickListener implements View.OnClickListener {

    /**
     * Activity whose edit field, dialog builder and string resources every branch of onClick
     * reads; it is set once by the constructor.
     */
    final S09_06_004_00 owner;

    SubmitClickListener(S09_06_004_00 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        S09_06_004_00 activity = owner;
        String zeroText = "0";
        int guard = Integer.parseInt("0");
        SubmitClickListener listener = null;
        // guard parses to 0, so the conditional reads the edit text, and only an exactly empty
        // string selects the dialog branch.
        boolean isEmpty = (guard != 0 ? null : S09_06_004_00.getTweetEdit(activity).getText().toString()).equals("");
        int step = 0;
        if (isEmpty) {
            // Empty input: show a dialog with an OK button
            S09_06_004_00 emptyActivity = owner;
            int emptyGuard = Integer.parseInt("0");
            String eightText = "8";
            String flagText;
            AlertDialog.Builder builder;
            Context context;
            int counter;
            if (emptyGuard != 0) {
                flagText = "0";
                builder = null;
                context = null;
                counter = 8;
            } else {
                // With emptyGuard at 0 this branch runs, leaving counter at 3 and flagText at "8",
                // so the next test takes the message branch.
                builder = S09_06_004_00.getDialogBuilder(emptyActivity);
                context = owner;
                counter = 3;
                flagText = "8";
            }
            String message;
            if (counter != 0) {
                // Fetching the message also resets flagText to "0" and counter to 0, which routes
                // the following test to setMessage.
                message = context.getString(R.string.title_tweets_empty_content);
                flagText = "0";
                counter = 0;
            } else {
                counter += 7;
                message = null;
            }
            SubmitClickListener messageListener;
            if (Integer.parseInt(flagText) != 0) {
                counter += 13;
                messageListener = null;
            } else {
                // counter goes from 0 to 0 + 8 = 8 here, which makes the next test fetch the
                // button builder from the activity.
                builder.setMessage(message);
                counter += 8;
                messageListener = this;
                flagText = "8";
            }
            AlertDialog.Builder buttonBuilder;
            SubmitClickListener buttonListener;
            if (counter != 0) {
                buttonBuilder = S09_06_004_00.getDialogBuilder(messageListener.owner);
                buttonListener = this;
                flagText = "0";
            } else {
                step = counter + 7;
                buttonBuilder = null;
                buttonListener = null;
            }
            Context buttonContext;
            int labelId;
            if (Integer.parseInt(flagText) != 0) {
                step += 6;
                buttonContext = null;
                eightText = flagText;
                labelId = 1;
            } else {
                // step goes from 0 to 0 + 14 = 14, so the label is read from title_ok and a
                // DismissClickListener is created for the button.
                buttonContext = buttonListener.owner;
                step += 14;
                labelId = R.string.title_ok;
            }
            String label;
            DismissClickListener dismissListener;
            if (step != 0) {
                label = buttonContext.getString(labelId);
                dismissListener = new DismissClickListener(this);
            } else {
                label = null;
                dismissListener = null;
                zeroText = eightText;
            }
            if (Integer.parseInt(zeroText) == 0) {
                // zeroText is still "0" on this path, so the OK button is attached and listener is
                // set; the show() call below reads listener.owner, which this assignment provides.
                buttonBuilder.setPositiveButton(label, dismissListener);
                listener = this;
            }
            S09_06_004_00.getDialogBuilder(listener.owner).show();
        } else if (InputValidator.hasContent(S09_06_004_00.getTweetEdit(owner).getText().toString())) {
            // Non-empty text that InputValidator.hasContent accepts is handed to confirmPostFrom
            // rather than posted here.
            S09_06_004_00.confirmPostFrom(owner);
        } else {
            S09_06_004_00 tweets001Act = owner;
            // Non-empty text that the validator rejects gets the empty-content message through
            // showMessage with false, not through the dialog.
            tweets001Act.showMessage(tweets001Act.getString(R.string.title_tweets_empty_content), false);
        }
    }
}
