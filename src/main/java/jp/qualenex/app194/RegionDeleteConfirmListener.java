/*
 * Opens the delete confirmation for the long-pressed row when the menu's only item is chosen.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class RegionDeleteConfirmListener implements DialogInterface.OnClickListener {
	final RegionLongClickListener listener;

	RegionDeleteConfirmListener(RegionLongClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is not checked, since the menu built by RegionLongClickListener has a single item.
		S09_09_007_00.showDeleteDialog(
				listener.adapter.activity, listener.position);
	}
}
