/*
 * Dialog button listener whose click does nothing; it only keeps the handler that created it.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
	final ResultMessageHandler resultFrag;

	NoOpDialogClickListener(ResultMessageHandler resultFrag) {
		this.resultFrag = resultFrag;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {

	}
}
