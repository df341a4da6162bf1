/*
 * Result callback for a profile load in S11_ProfileMain. Errors hide loading and, for a
 * DetailedException, show either a fixed message for code 5104 or the detailed error; other
 * throwables only hide loading. Success marks the current page, reloads its fragment, refreshes
 * the pager state, adds an ImageDialog and posts a CallbackRunnable with it after one second.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentTransaction;

import app.callback.ResultCallback;
import app.error.DetailedException;

import java.util.ArrayList;
import java.util.HashMap;

import jp.qualenex.app194.view.ImageDialog;
import jp.qualenex.app194.view.TextHelper;

import app.data.RecordData;
import app.data.SessionStore;

class ProfileMainLoadCallback implements ResultCallback<HashMap<String, String>> {
    final S11_ProfileMain owner;

    ProfileMainLoadCallback(S11_ProfileMain owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable e) {
        owner.hideLoading();
        if (e instanceof DetailedException) {
            DetailedException e2 = (DetailedException) e;
            // Code 5104 also sets loading to true, as success does.
            if (e2.getDetail().getCode() == 5104) {
                owner.loading = true;
                int seed = TextHelper.randomNumber();
                owner.showMessage(TextHelper.transform(seed * 4 % seed == 0 ? "\u305a\u3063\u306e\u30b9\u30a3\u30df\u6e01\u3075\u306c\u3055" : StringDecoder.decode(120, ""), 3));
            } else {
                owner.showError(e2.getDetail(), e2.getErrorMessage());
            }
        }
    }

    @Override
    public void onSuccess(HashMap<String, String> result) {
        owner.loading = true;
        owner.hideLoading();
        ArrayList<RecordData> pages = S11_ProfileMain.getPages(owner);
        int currentPage = owner.viewPager.getCurrentItem();
        // The ViewPager's current index picks the page record, so it must be within the pages
        // list.
        pages.get(currentPage).setTitle("1");
        S11_ProfileMain.setCurrentPage(owner, S11_ProfileMain.getPages(owner).get(owner.viewPager.getCurrentItem()));
        S11_ProfileMain.getPageFragment(owner).instantiateFragment(owner.viewPager, owner.viewPager.getCurrentItem()).load();

        if (S11_ProfileMain.getPageChangeListener(owner) != null) {
            // Skipped when no page change listener is set.
            S11_ProfileMain.getPageChangeListener(owner).update(1, -1);
        }

        S11_ProfileMain.getPageFragment(owner).reset();

        ImageDialog dialog = new ImageDialog(owner, 0);
        FragmentTransaction ft = owner.getSupportFragmentManager().beginTransaction();
        ft.add(dialog, "");
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_out, android.R.anim.fade_in);
        // Allowing state loss lets the dialog be added even after the activity saved its state.
        ft.commitAllowingStateLoss();

        // Status "0" with a premium session (isNotPremium false) moves to page 1 and starts the
        // right animator.
        if ("0".equals(S11_ProfileMain.getPages(owner).get(owner.viewPager.getCurrentItem()).getStatus())
                && !SessionStore.getInstance().isNotPremium()) {
            S11_ProfileMain.callSelectPage(owner, 1);
            S11_ProfileMain.getRightAnimator(owner).start();
        }

        // Posted to the main looper; after 1000 ms CallbackRunnable gets this callback and the
        // dialog.
        new Handler(Looper.getMainLooper()).postDelayed(new CallbackRunnable(this, dialog), 1000L);
    }
}
