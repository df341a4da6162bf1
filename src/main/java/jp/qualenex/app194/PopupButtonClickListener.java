/*
 * Click callback for a popup opened from ProfileMainTabListener: button_ok starts S27_00_003_00
 * from the profile main activity, button_ok2 dismisses the popup, any other id does nothing.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.view.View;

import jp.qualenex.app194.S11_ProfileMain.PageFragment;
import jp.qualenex.app194.view.PopupDialogFragment;

class PopupButtonClickListener implements PopupDialogFragment.ClickCallback {
    final PopupDialogFragment popupDialog;
    final ProfileMainTabListener tabListener;

    PopupButtonClickListener(ProfileMainTabListener listener, PopupDialogFragment fragment) {
       tabListener = listener;
        popupDialog = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_ok:
                // The popup stays open on this path; only button_ok2 dismisses it here.
                tabListener.pageFragment.profileMain.startActivity(new Intent(tabListener.pageFragment.profileMain, S27_00_003_00.class));
                break;
            case R.id.button_ok2:
                popupDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
