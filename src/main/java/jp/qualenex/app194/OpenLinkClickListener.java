/*
 * Positive-button handler of the link dialog. It starts an activity with an intent whose action
 * comes from StringDecoder and whose data URI is the item's detail string.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jp.qualenex.app194.view.TextHelper;

class OpenLinkClickListener implements View.OnClickListener {

	final ShowLinkDialogRunnable runnable;
	
	OpenLinkClickListener(ShowLinkDialogRunnable runnable) {
		this.runnable = runnable;
	}
	
	@Override
	public void onClick(View v) {
		int seed = StringDecoder.seed();
		Intent intent = new Intent(StringDecoder.decode(-59, 
				seed*4%seed!=0?TextHelper.transform("", 106):""),
				Uri.parse(runnable.item.getDetail()));
		runnable.startup.activity.startActivity(intent);
	}
}
