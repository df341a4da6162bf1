/*
 * Handles the result map of the request started by FootprintConfirmClickListener. Both paths first
 * hide the progress indicator. A DetailedException error is shown as an API error, and any other
 * error is dropped silently. On success, one result value chooses the outcome. One case shows a
 * non-cancelable dialog and, one second later, closes it and leaves edit mode. A second case shows
 * a message that contains a field from the result. Any other value shows nothing.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

import app.callback.ResultCallback;
import app.error.DetailedException;
import android.app.Activity;
import app.callback.ResultCallback;
import app.error.DetailedException;

class ResponseCallback implements ResultCallback<HashMap<String, String>>{

    final FootprintConfirmClickListener clickListener;

    ResponseCallback(FootprintConfirmClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public void onError(Throwable e) {
        clickListener.owner.dismissProgress();
        if (e instanceof DetailedException) {
            DetailedException exception = (DetailedException) e;
            clickListener.owner.showApiError(exception.getDetail(), exception.getErrorMessage());
        }
    }

    @Override
    public void onSuccess(HashMap<String, String> result) {
        clickListener.owner.dismissProgress();
        // 590/126 is integer division, so the argument passed is 4.
        if (TextUtils.equals(StringDecoder.decode(590/126, ""), result.get(StringDecoder.decode(3213, ""))))
        {
            AlertDialog alertDialog =
                    new AlertDialog.Builder(clickListener.owner)
                            .setMessage(StringDecoder.decode(1485, ""))
                            .setCancelable(false)
                            .show();
            // The runnable is posted on the main looper, so the dialog and views are touched on
            // the UI thread after a delay of 1000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new DialogDismissRunnable(this, alertDialog), 1000);

        } else if (TextUtils.equals(StringDecoder.decode(3, ""), result.get(StringDecoder.decode(4, "")))) {
            // If the result lacks the middle key, StringBuilder appends the text "null"; the
            // positive button has no listener and only closes the dialog.
            new AlertDialog.Builder(clickListener.owner)
                    .setMessage(new StringBuilder().append(StringDecoder.decode(21, "")).append(result.get(StringDecoder.decode(105, ""))).append(StringDecoder.decode(1423/246, "")).toString())
                    .setPositiveButton(StringDecoder.decode(95, ""), null)
                    .setCancelable(false)
                    .show();
        }
    }
}
