package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

/**
 * Handles the update message on the given looper and resets the screen's loading and refresh
 * state.
 */
class S09_05_029_00$UpdateHandler extends Handler {
    final S09_05_029_00 owner;

    S09_05_029_00$UpdateHandler(S09_05_029_00 owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // Guards against a null list before reading its size; reload and hiding the header happen
        // only when there is data.
        if(S09_05_029_00.getDairyList(this.owner) != null && S09_05_029_00.getDairyList(this.owner).size() > 0) {
            (Integer.parseInt("0") != 0 ? null : this.owner).reloadDairyData();
            S09_05_029_00.getHeaderView(Integer.parseInt("0") != 0 ? null : this.owner).setVisibility(8);
        }

        this.owner.dismissLoading();

        // Any current name other than "1" clears the catalog-loaded flag, so the runnable will not
        // request a further page.
        if(!TextUtils.equals("1", S09_05_029_00.getCurrentName(this.owner))) {
            S09_05_029_00.setCatalogLoaded(this.owner, false);
        }

        // The runnable is posted, not run, so the fit check sees the layout after reloadDairyData.
        if(!this.owner.flagUnused) {
            S09_05_029_00.getListView(this.owner).post(new S09_05_029_00$UpdateHandler$UpdateRunnable(this));
        }

        (Integer.parseInt("0") != 0 ? null : this.owner).flagUnused = false;
        // The flag is reset after the check above, so it suppresses at most one post.
        S09_05_029_00.setRefreshing(Integer.parseInt("0") != 0 ? null : this.owner, false);
    }
}
