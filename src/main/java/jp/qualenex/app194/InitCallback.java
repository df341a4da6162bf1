/*
 * Completes the flow started by BooleanCallback once a PropertyGroup has loaded. Errors hide
 * progress and show a DetailedException's detail and message. On success it hides progress and
 * sets a preference flag if needed. It then either schedules CloseMenuTask on the main thread or
 * leaves the screen. It goes to S37_00_InterestSearch only when the target value matches a second
 * StringDecoder string and either the first string or flag allowed that branch.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.callback.ResultCallback;
import app.error.DetailedException;
import app.model.PropertyGroup;

class InitCallback implements ResultCallback<PropertyGroup> {

    final BooleanCallback booleanCallback;

    InitCallback(BooleanCallback booleanCallback) {
        this.booleanCallback = booleanCallback;
    }

    @Override
    public void onError(Throwable throwable) {

        this.booleanCallback.setting.hideProgress();

        if (throwable instanceof DetailedException) {

            DetailedException exception = (DetailedException) throwable;

            this.booleanCallback.setting.showError(exception.getDetail(), exception.getErrorMessage());
        }
    }

    @Override
    public void onSuccess(PropertyGroup data) {

        this.booleanCallback.setting.hideProgress();

        SharedPreferences prefs = this.booleanCallback.setting.getPrefs();

        // Writes only when the checked preference is false or absent, and commit() stores it
        // synchronously.
        if (!prefs.getBoolean(StringDecoder.decode(-63, ""), false)) {

            SharedPreferences.Editor editor = prefs.edit();

            editor.putBoolean(StringDecoder.decode(67, ""), true).commit();
        }

        if (this.booleanCallback.setting.getIntent().getBooleanExtra(StringDecoder.decode(-112, ""), false)) {

            Handler handler = new Handler(Looper.getMainLooper());
            // Runs CloseMenuTask 500 ms later on the main looper.
            handler.postDelayed(new CloseMenuTask(this), 500);
        } else {

            // When flag is true, the inner check still chooses between opening the search screen
            // and simply finishing.
            if (TextUtils.equals(S37_LeisureSetting.getTargetValue(this.booleanCallback.setting), StringDecoder.decode(39 * 55, "")) || this.booleanCallback.flag) {

                if (TextUtils.equals(S37_LeisureSetting.getTargetValue(this.booleanCallback.setting), StringDecoder.decode(112 - 21, ""))) {

                    Intent intent = new Intent(this.booleanCallback.setting, S37_00_InterestSearch.class);
                    // NEW_TASK with CLEAR_TOP removes activities above an existing search screen
                    // instance before this screen finishes.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.booleanCallback.setting.startActivity(intent);
                    this.booleanCallback.setting.finish();
                } else {

                    this.booleanCallback.setting.finish();
                    this.booleanCallback.setting.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            } else {

                this.booleanCallback.setting.finish();
                this.booleanCallback.setting.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
    }
}
