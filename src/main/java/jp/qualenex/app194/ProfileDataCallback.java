/*
 * Handles the result of a profile data request for one tab. Failures of type DetailedException are
 * shown as an error. On success it either moves the page change listener to position 3 or shows a
 * dialog, whose click listener is a ReopenAppClickListener2, depending on the returned fields. The
 * tab index and reload mode given at construction decide which path onSuccess takes.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import java.util.HashMap;

import jp.qualenex.app194.S11_ProfileMain.PageFragment;
import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

import app.callback.ResultCallback;

import app.error.DetailedException;

class ProfileDataCallback implements ResultCallback<HashMap<String, String>> {

    final ProfileMainTabListener tabListener;
    /**
     * Only tabIndex 0 together with reload 1 skips the point check in onSuccess; any other pair
     * runs it.
     */
    final int tabIndex, reload;

    ProfileDataCallback(ProfileMainTabListener tabListener, int tabIndex, int reload) {
        this.tabListener = tabListener;
        this.tabIndex = tabIndex;
        this.reload = reload;
    }

    @Override
    public void onError(Throwable error) {
        // Errors of any other type are dropped without showing anything.
        if (error instanceof DetailedException) {
            DetailedException e = (DetailedException) error;
            tabListener.pageFragment.profileMain.showError(e.getDetail(), e.getErrorMessage());
        }
    }

    @Override
    public void onSuccess(HashMap<String, String> data) {
        // For tab 0 with reload 1 the data is not inspected: the page moves to position 3 if a
        // listener is set, and otherwise nothing happens.
        if (this.tabIndex == 0 && this.reload == 1) {
            if (S11_ProfileMain.getPageChangeListener(tabListener.pageFragment.profileMain) == null) {
                return;
            }
            S11_ProfileMain.getPageChangeListener(tabListener.pageFragment.profileMain).onPositionChanged(3, -1);
        } else {
            // The session signature parsed as an int is added to a numeric field from data; for
            // example 120 plus -150 gives -30. A non-numeric signature or a missing field makes
            // parseInt throw.
            int point = Integer.parseInt(SessionStore.getInstance().getSignature());
            int pointSeed = StringDecoder.seed();
            point += Integer.parseInt(data.get(StringDecoder.decode(6, pointSeed * 4 % pointSeed == 0 ? "stmyebby" : StringDecoder.decode(119, "\ud86a\ude76"))));
            int statusSeed = StringDecoder.seed();
            // A status field of exactly "0" skips the dialog check and goes straight to the page
            // change.
            if (!data.get(StringDecoder.decode(97, statusSeed * 2 % statusSeed == 0 ? "41&\")!" : TextHelper.decode("\ud836\udf57", 43))).equals("0")) {
                int flagSeed = StringDecoder.seed();
                // Show the dialog when the flag is not "1" or the resulting point total is negative
                if (!data.get(StringDecoder.decode(4, flagSeed * 5 % flagSeed != 0 ? TextHelper.decode("k>9i>=h!lw w'ks{\u007f}f-t-)}f02cb04jjl:d", 89) : "qvcadn")).equals("1") || point < 0) {
                    int dialogSeed = StringDecoder.seed();
                    tabListener.pageFragment.profileMain.showDialog(null,
                        StringDecoder.decode(-64, dialogSeed * 5 % dialogSeed == 0 ? "\u309d\u30e5\u30b1\u308b\u4e49\u8df6\u3021\u301e\u304a\u3094\u30ee\u30b8\u3084\u30df\u8cb2\u512a\u3007\u302f\u300b\u3018\u3056" : StringDecoder.decode(82, "426d5`law>ke<rtpv{i}wqqdx.{u~z550da6")),
                            new ReopenAppClickListener2(this),
                        true
                    );
                    // Returning here keeps the current page while the dialog is open.
                    return;
                }
            }
            S11_ProfileMain.getPageChangeListener(tabListener.pageFragment.profileMain).onPositionChanged(3, -1);
        }
    }
}
