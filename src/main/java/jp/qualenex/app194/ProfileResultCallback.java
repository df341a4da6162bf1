/*
 * Handles the Boolean result of a profile request made from S11_ProfileMain. On success it clears
 * the loading state, starts the advertising-ID tracking chain when key is "9", and shows an
 * ImageDialog for one second. It also sets the current page's record status to "1", notifies the
 * page-change listener, and starts an animation chosen by mode. On error it clears loading and
 * shows details only for DetailedException.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import app.callback.ResultCallback;
import app.data.RecordData;
import app.error.DetailedException;

import jp.qualenex.app194.view.ImageDialog;

class ProfileResultCallback implements ResultCallback<Boolean> {
    final String key;
    /**
     * 0 starts the header animator and 1 the left animator; any other value starts no animation.
     */
    final int mode;
    final S11_ProfileMain profileMain;

    ProfileResultCallback(S11_ProfileMain profileMain, String str, int i) {
        this.profileMain = profileMain;
        this.key = str;
        this.mode = i;
    }

    @Override
    public void onSuccess(Boolean bool) {
        this.profileMain.hideLoading();
        // TextUtils.equals accepts null, so a null key just skips the tracking chain.
        if (TextUtils.equals("9", this.key)) {
            this.profileMain.runInBackground(new AdvertisingIdRunnable(this));
        }
        ImageDialog dialog = new ImageDialog(this.profileMain, 1);
        FragmentTransaction transaction = this.profileMain.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "");
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_out, android.R.anim.fade_in);
        // commitAllowingStateLoss lets the dialog be added even if the activity has already saved
        // its state.
        transaction.commitAllowingStateLoss();
        // The dismissal fires 1000 ms later on the main looper, using the same dialog instance
        // added above.
        new Handler(Looper.getMainLooper()).postDelayed(new DismissRunnable(this, dialog), 1000);
        ((RecordData) S11_ProfileMain.getPages(this.profileMain).get(this.profileMain.viewPager.getCurrentItem())).setStatusT("1");
        // The listener is optional; the record's status is updated whether or not one is set.
        if (S11_ProfileMain.getPageChangeListener(this.profileMain) != null) {
            S11_ProfileMain.getPageChangeListener(this.profileMain).onStatusChanged(5, -1);
        }
        int currentMode = this.mode;
        if (currentMode == 0) {
            S11_ProfileMain.getHeaderAnimator(this.profileMain).start();
        } else if (currentMode == 1) {
            // This animator is created by PanelLayoutListener on the panel's first layout pass.
            S11_ProfileMain.getLeftAnimator(this.profileMain).start();
        }
    }

    @Override
    public void onError(Throwable th) {
        this.profileMain.hideLoading();
        // Any other Throwable only clears the loading state and shows no message.
        if (th instanceof DetailedException) {
            DetailedException detailedException = (DetailedException) th;
            this.profileMain.showError(detailedException.getDetail(), detailedException.getErrorMessage());
        }
    }
}
