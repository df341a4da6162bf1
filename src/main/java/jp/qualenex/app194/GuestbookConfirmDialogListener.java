/*
 * Positive button of the guestbook long-press dialog: passes the screen, the pressed entry and the
 * pressed view to S09_01_006_01.onItemConfirmed.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.view.View;

class GuestbookConfirmDialogListener implements DialogInterface.OnClickListener {
		final GuestbookLongClickListener itemLongClickListener;
		final View view;

		GuestbookConfirmDialogListener(final GuestbookLongClickListener itemLongClickListener, final View view) {
            this.itemLongClickListener = itemLongClickListener;
			this.view = view;
		}

		@Override
		public void onClick(final DialogInterface dialogInterface, final int n) {
			// The string parses to 0, so the screen held by the long-click listener is the one
			// passed.
			S09_01_006_01.onItemConfirmed(Integer.parseInt("0") != 0 ? null : itemLongClickListener.s09_01_006_01, itemLongClickListener.item, this.view);
		}
	}
