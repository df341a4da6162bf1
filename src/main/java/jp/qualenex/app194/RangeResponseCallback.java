/*
 * Receives the outcome of a Range request made from S36_00_000_01 and updates that screen. On
 * failure it hides the progress indicator, logs the message, clears the loading flag and, for a
 * DetailedException, shows its detail in an error dialog. On success it clears the loading flag,
 * opens the next screen for the captured profile's id, sets the slide transition and hides the
 * progress indicator. The screen and profile are fixed at construction, so each instance serves
 * one request.
 */
package jp.qualenex.app194;

import android.app.Activity;

import app.callback.ResultCallback;

import app.error.DetailedException;

import app.logging.Logger;

import app.model.Profile2;
import app.model.Range;

class RangeResponseCallback implements ResultCallback<Range> {
    /**
     * Screen that issued the request; both callbacks clear its loading flag and hide its progress
     * display.
     */
    final /* synthetic */ S36_00_000_01 outer;
    /**
     * Profile captured when the request was made; onSuccess calls getId on it, so it must be
     * non-null.
     */
    final /* synthetic */ Profile2 profile;

    RangeResponseCallback(S36_00_000_01 s36_00_000_01, Profile2 profile2) {
        this.outer = s36_00_000_01;
        this.profile = profile2;
    }

    @Override
    public void onFailure(Throwable th) {
        BaseActivity baseActivity = this.outer;
        int parseInt = Integer.parseInt("0");
        DetailedException detailedException = null;
        int i;
        String str;
        String str2;
        if (parseInt != 0) {
            i = 13;
            str = null;
            str2 = null;
        } else {
            // Progress is hidden before anything else, so it goes away even if a later step
            // throws.
            baseActivity.hideProgress();
            str = PagedListActivity.logTag;
            str2 = th.getMessage();
            i = 3;
        }
        S36_00_000_01 s36_00_000_01;
        if (i != 0) {
            // Throwable.getMessage may return null; the message is logged under
            // PagedListActivity's tag.
            Logger.error(str, str2);
            s36_00_000_01 = this.outer;
        } else {
            s36_00_000_01 = null;
        }
        // The loading flag is cleared for every failure type, before the type check below.
        S36_00_000_01.setLoading(s36_00_000_01, false);
        // Only a DetailedException carries the detail and message used by the dialog; any other
        // failure is logged with no dialog.
        if (th instanceof DetailedException) {
            DetailedException error = (DetailedException) th;
            BaseActivity activity;
            if (Integer.parseInt("0") != 0) {
                activity = null;
            } else {
                activity = this.outer;
                detailedException = error;
            }
            activity.showErrorDialog(detailedException.getDetail(), detailedException.getErrorMessage());
        }
    }

    @Override
    public void onSuccess(Range range) {
        S36_00_000_01 s36_00_000_01 = this.outer;
        String str = "0";
        int parseInt = Integer.parseInt("0");
        String str1 = "39";
        int i = 0;
        Activity activity = null;
        RangeResponseCallback callback;
        int i1;
        String str2;
        if (parseInt != 0) {
            str2 = "0";
            callback = null;
            i1 = 9;
        } else {
            // Loading is cleared first, then the next screen opens, then the transition is set,
            // then progress is hidden.
            S36_00_000_01.setLoading(s36_00_000_01, false);
            i1 = 15;
            callback = this;
            str2 = "39";
        }
        Profile2 profile2;
        BaseActivity baseActivity;
        if (i1 != 0) {
            baseActivity = callback.outer;
            profile2 = this.profile;
            str2 = "0";
            i1 = 0;
        } else {
            i1 += 6;
            baseActivity = null;
            profile2 = null;
        }
        String str3;
        String str4;
        if (Integer.parseInt(str2) != 0) {
            i1 += 9;
            str3 = null;
            str4 = null;
            str1 = str2;
        } else {
            str3 = profile2.getId();
            i1 += 12;
            str4 = "0";
        }
        if (i1 != 0) {
            // Opens the next screen with the profile id and the fixed arguments "0" and "3".
            baseActivity.startScreen(str3, str4, "3");
        } else {
            i = i1 + 11;
            str = str1;
        }
        int parseInt1 = Integer.parseInt(str);
        int i2 = 1;
        int i3;
        if (parseInt1 != 0) {
            i += 7;
            i3 = 1;
        } else {
            activity = this.outer;
            i += 6;
            i3 = R.anim.slide_in_right;
        }
        // Traced with Integer.parseInt("0") = 0: i becomes 6 and i3 is slide_in_right, so the pair
        // is slide_in_right and slide_out_left. It follows startScreen so that it applies to that
        // launch.
        activity.overridePendingTransition(i3, i != 0 ? R.anim.slide_out_left : i2);
        // Progress is hidden last, after the new screen has been requested.
        this.outer.hideProgress();
    }
}
