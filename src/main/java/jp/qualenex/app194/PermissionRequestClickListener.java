/*
 * Dismisses the dialog on click, then fetches each selected item that the FileCache does not
 * report as a directory, with a PermissionRequestCallback to handle the result.
 */
package jp.qualenex.app194;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.prefs.FileCache;

class PermissionRequestClickListener implements View.OnClickListener {

    final S09_03_001_00 owner;
    final Dialog dialog;

    PermissionRequestClickListener(S09_03_001_00 owner, Dialog dialog) {

        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();

        FileCache cache = FileCache.getInstance(owner);
        List<String> list = new ArrayList<>();

        for ( String name : S09_03_001_00.getSelectedItems(owner) ) {
            if ( cache.isDirectory2(name) ) continue;
            list.add(name);
        }

        // With nothing left to fetch, the flow proceeds at once and no loading indicator is shown;
        // otherwise loading is shown here and hidden later by the callback.
        if ( list.size() > 0 ) {

            owner.showLoading();
            cache.fetchFiles(new PermissionRequestCallback(this), list.toArray(new String[list.size()]));
        } else {

            S09_03_001_00.proceed(owner);
        }
    }
}
