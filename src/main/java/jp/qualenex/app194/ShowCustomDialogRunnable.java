/*
 * Shows an alert dialog for a catalog product, with the summary name as title, the summary price
 * as message, and a custom view. Closing it runs DismissSavePrefsListener, which reads the
 * checkbox from the same view and writes to the same preferences; this is why the view and prefs
 * are kept as fields.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import jp.qualenex.app194.view.TextHelper;

import app.data.CatalogParser;

class ShowCustomDialogRunnable implements Runnable {

	final S01_00_001_00.StartupCheckTask startup;
	
	final CatalogParser.Product product;
	
	final View view;
	
	final SharedPreferences prefs;
	
	ShowCustomDialogRunnable(S01_00_001_00.StartupCheckTask startup,
			CatalogParser.Product product, View view, SharedPreferences prefs) {
		this.startup = startup;
		this.product = product;
		this.view = view;
		this.prefs = prefs;
	}
	
	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(startup.activity);
		CatalogParser.Detail detail = product.getSummary();
		builder = builder.setTitle(detail.getName());
		builder = builder.setMessage(product.getSummary().getPrice());
		int seed = TextHelper.randomNumber();
		// The positive button has a null listener, so clicking it just closes the dialog, and that
		// close triggers the dismiss listener.
		AlertDialog dialog = builder.setPositiveButton(
				TextHelper.transform(seed*2%seed!=0?StringDecoder.decode(83, ""):"", 1645), null)
			.create();
		dialog.setOnDismissListener(new DismissSavePrefsListener(this));
		dialog.setView(view);
		dialog.show();
	}
}
