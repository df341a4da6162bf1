/*
 * Turns a dialog button press into an activity launch. onClick calls the subclass's startAction,
 * and its finally block dismisses the dialog every time. The two factories return a subclass that
 * starts the intent for a result from either an Activity or a LifecycleFragmentHost. An
 * ActivityNotFoundException is caught and logged as an error with the exception attached. The
 * message is picked by whether the build fingerprint contains a marker string. Any other exception
 * propagates after the dialog is dismissed.
 */
package api.connection;

import lang.StringDecoder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import app.lifecycle.LifecycleFragmentHost;
import jp.qualenex.app194.view.TextHelper;

public abstract class IntentClickAction implements DialogInterface.OnClickListener {
    
    public static IntentClickAction createActivityAction(Activity activity, Intent intent, int requestCode) {
        return new ActivityLaunchAction(intent, activity, requestCode);
    }
    
    public static IntentClickAction createFragmentAction(LifecycleFragmentHost fragment, Intent intent, int requestCode) {
        return new FragmentIntentAction(intent, fragment, requestCode);
    }
    
    /**
     * Subclasses start their intent here; onClick dismisses the dialog afterward whether this
     * returns or throws.
     */
    protected abstract void startAction();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            this.startAction();
        }
        catch (ActivityNotFoundException ex) {
            int messageSeed = TextHelper.seed();
            String message;
            if (messageSeed * 3 % messageSeed == 0) {
                message = "";
            } else {
                message = StringDecoder.decode(23, "");
            }
            // Integer.parseInt("0") is 0, so the first message is transformed with 5 and branch
            // becomes 13, which leads to fetching a second seed.
            int parseInt = Integer.parseInt("0");
            int step = 13;
            int branch;
            if (parseInt != 0) {
                branch = 14;
            } else {
                message = TextHelper.transform(message, 5);
                branch = 13;
            }
            int altSeed;
            int altDivisor;
            if (branch != 0) {
                altSeed = TextHelper.seed();
                altDivisor = altSeed;
            } else {
                message = null;
                altSeed = 1;
                altDivisor = 1;
            }
            String value;
            if (altSeed * 3 % altDivisor == 0) {
                value = "";
            } else {
                value = TextHelper.transform("", 108);
            }
            if (Integer.parseInt("0") != 0) {
                step = 7;
            } else {
                value = TextHelper.transform(value, 341);
            }
            int fingerprintSeed;
            String fingerprintMessage;
            // step is still 13, so value is swapped for Build.FINGERPRINT and the second message
            // is held in fingerprintMessage.
            if (step != 0) {
                String fingerprint = Build.FINGERPRINT;
                fingerprintSeed = TextHelper.seed();
                fingerprintMessage = value;
                value = fingerprint;
            } else {
                fingerprintMessage = null;
                fingerprintSeed = 1;
            }
            // Uses the other message when the build fingerprint contains the decoded marker.
            if (true == value.contains(TextHelper.transform(fingerprintSeed * 5 % fingerprintSeed == 0 ? ""
                    : TextHelper.transform("", 77), 200))) {
                message = fingerprintMessage;
            }
            int tagSeed = TextHelper.seed();
            String tag;
            if (tagSeed * 5 % tagSeed == 0) {
                tag = "";
            } else {
                tag = StringDecoder.decode(72, "");
            }
            // The exception is passed to the log so its stack trace is kept; the return below
            // still runs the finally block, which dismisses the dialog.
            Log.e(Integer.parseInt("0") == 0 ? TextHelper.transform(tag, 351) : tag, message, ex);
            return;
        }
        finally {
            dialogInterface.dismiss();
        }
    }
}
