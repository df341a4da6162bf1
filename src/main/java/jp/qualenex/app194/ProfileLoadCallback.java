/*
 * Handles the result of a profile request made for S36_SimpleProfileActivity. Success marks the
 * activity's request as completed and hides the loading indicator, and errors hide the indicator
 * too before being split by error code. Code 5104 also marks the request completed and shows a
 * message, other DetailedException codes go to the activity's onErrorCode with their detail, and
 * any other Throwable is dropped after the indicator is hidden.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import java.util.HashMap;

import app.callback.ResultCallback;

import app.error.DetailedException;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentTransaction;
import app.callback.ResultCallback;
import app.data.RecordData;
import app.error.DetailedException;
import java.util.ArrayList;
import java.util.HashMap;
import jp.qualenex.app194.view.ImageDialog;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

class ProfileLoadCallback implements ResultCallback<HashMap<String, String>> {
    final S36_SimpleProfileActivity activity;

    ProfileLoadCallback(S36_SimpleProfileActivity profileActivity) {
        activity = profileActivity;
    }

    @Override
    public void onSuccess(HashMap<String, String> result) {
        BaseActivity baseActivity = activity;
        baseActivity.requestCompleted = true;
        baseActivity.hideLoading();
    }

    @Override
    public void onError(Throwable error) {
        activity.hideLoading();
        if (error instanceof DetailedException) {
            DetailedException exception = (DetailedException) error;
            if (exception.getError().getCode() == 5104) {
                BaseActivity baseActivity = activity;
                String guard = "0";
                int skip = Integer.parseInt("0");
                BaseActivity target = null;
                int key = 1;
                int stage;
                String fallbackGuard;
                ProfileLoadCallback current;
                // skip is parsed from "0", so the else branch is the one taken: requestCompleted
                // is set and current becomes this callback, which makes stage nonzero and target
                // the activity.
                if (skip != 0) {
                    stage = 4;
                    fallbackGuard = "0";
                    current = null;
                } else {
                    baseActivity.requestCompleted = true;
                    stage = 12;
                    fallbackGuard = "37";
                    current = this;
                }
                int dividend;
                int divisor;
                if (stage != 0) {
                    target = current.activity;
                    dividend = 937;
                    divisor = 246;
                } else {
                    dividend = 256;
                    guard = fallbackGuard;
                    divisor = 256;
                }
                int keyDivisor;
                int code;
                // guard is still "0" here, so the else branch runs: code is 937 / 246 = 3 by
                // integer division, and key equals keyDivisor from StringDecoder.getKey().
                if (Integer.parseInt(guard) != 0) {
                    keyDivisor = 1;
                    code = 1;
                } else {
                    code = dividend / divisor;
                    keyDivisor = StringDecoder.getKey();
                    key = keyDivisor;
                }
                // The shown text comes from StringDecoder.decode using that code.
                target.showMessage(StringDecoder.decode(code,
                        key * 5 % keyDivisor == 0 ? "\u305a\u3063\u306e\u30b9\u30a3\u30df\u6e01\u3075\u306c\u3055"
                        : StringDecoder.decode(41, "")));
            } else {
                activity.onErrorCode(exception.getError(), exception.getDetail());
            }
        }
    }
}
