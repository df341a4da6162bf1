/*
 * Runs when the custom product dialog closes. It saves the state of the remind checkbox and the
 * product summary's note into the preferences held by the runnable, commits them, and then
 * refreshes the activity view.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import jp.qualenex.app194.view.TextHelper;

class DismissSavePrefsListener implements DialogInterface.OnDismissListener {

	final ShowCustomDialogRunnable runnable;
	
	DismissSavePrefsListener(ShowCustomDialogRunnable runnable) {
		this.runnable = runnable;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		// The checkbox is looked up in the same custom view that ShowCustomDialogRunnable placed
		// in the dialog.
		CheckBox cbRemind = (CheckBox) runnable.view.findViewById(R.id.cbRemind);
		SharedPreferences.Editor edit = runnable.prefs.edit();
		int seed = TextHelper.randomNumber();
		edit.putBoolean(TextHelper.transform(seed*5%seed!=0?TextHelper.transform("", 7):"",
				3), cbRemind.isChecked());
		int seed2 = TextHelper.randomNumber();
		edit.putString(TextHelper.transform(seed2*3%seed2==0?"":StringDecoder.decode(2, ""),
				5), runnable.product.getSummary().getNote());
		// commit() writes synchronously, so the stored values are in place before refreshView
		// runs.
		edit.commit();
		runnable.startup.activity.refreshView();
	}
}
