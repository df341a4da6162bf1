/*
 * Handles the close of the link dialog. It reloads the entry list and asks the activity to reload
 * items if the first loaded entry equals the dialog's item. It refreshes the view only when the
 * dialog's flag is 0.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

import java.util.List;

import app.data.EntryListParser;

class DismissRefreshListener implements DialogInterface.OnDismissListener {

	final ShowLinkDialogRunnable runnable;
	
	DismissRefreshListener(ShowLinkDialogRunnable runnable) {
		this.runnable = runnable;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		List<EntryListParser.Item> items = S01_00_001_00.loadItems(runnable.startup.activity);
		// Assumes the loaded list has at least one entry, because get(0) on an empty list throws.
		boolean hasNewItem = items.get(0).equals(runnable.item);
		if (hasNewItem) {
			runnable.startup.activity.reloadItems();
		}
		if (runnable.flag==0) {
			runnable.startup.activity.refreshView();
		}
	}
}
