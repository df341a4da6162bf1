/*
 * Long-press handler for a guestbook entry: it shows a dialog with a decoded message and OK and
 * Cancel buttons. OK hands the entry and the pressed view to the screen through
 * GuestbookConfirmDialogListener, and Cancel only closes the dialog.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.view.View;

class GuestbookLongClickListener implements View.OnLongClickListener {
    final S09_01_006_01 s09_01_006_01;
	final S09_01_006_01.GuestbookEntry item;

	GuestbookLongClickListener(final S09_01_006_01 s09_01_006_01, final S09_01_006_01.GuestbookEntry item) {
        this.s09_01_006_01 = s09_01_006_01;
		this.item = item;
	}

	// Shows a confirmation dialog; the positive button hands the item to the activity.
	@Override
	public boolean onLongClick(final View view) {
		final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(s09_01_006_01);
		final String message = StringDecoder.decode(5,
				"\u4f18\u8a06\u6778\u3066\u30e8\u30c9\u30b0\u30f0\u30b5\u309c\u5245\u9674\u3046\u306c\u304a\u305f\uff0a");
		AlertDialog.Builder builderBuilder = alertDialogBuilder.setMessage(message);
		final String string2 = s09_01_006_01.getString(R.string.title_ok);
		final GuestbookConfirmDialogListener confirmDialogListener = new GuestbookConfirmDialogListener(this, view);
		builderBuilder = builderBuilder.setPositiveButton(string2, confirmDialogListener);
		builderBuilder.setNegativeButton(s09_01_006_01.getString(R.string.title_cancel), null).show();
		// Returning false leaves the long press unconsumed, so a click listener on the same view
		// may also fire when the finger is lifted.
		return false;
	}
}
