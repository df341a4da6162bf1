/*
 * Dialog button listener that builds an intent from decoded strings, adds the store URL from the
 * constructor as an extra, starts it from the handler's activity, and then finishes that activity.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import jp.qualenex.app194.view.TextHelper;

class OpenStoreClickListener implements DialogInterface.OnClickListener {
	
	final ErrorDialogHandler handler;
	final String storeUrl;
	
	OpenStoreClickListener(ErrorDialogHandler handler, String storeUrl) {
		this.handler = handler;
		this.storeUrl = storeUrl;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		int seed;
		Intent intent = new Intent(StringDecoder.decode(188, (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(109, "")));
		
		intent.setData(Uri.parse(StringDecoder.decode(62, (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(121, ""))));
		
		intent.putExtra(StringDecoder.decode(7 * 8, (seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : StringDecoder.decode(126, "")), new String[] { StringDecoder.decode(37, (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : TextHelper.transform("", 7)) });

		intent.putExtra(StringDecoder.decode(3, (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : TextHelper.transform("", 67)), StringDecoder.decode(141, (seed = StringDecoder.seed()) * 5 % seed != 0 ? StringDecoder.decode(63, "") : ""));
		// storeUrl goes in as an extra, not as the intent data, which was set from a decoded
		// string above.
		intent.putExtra(StringDecoder.decode(32, (seed = StringDecoder.seed()) * 4 % seed != 0 ? TextHelper.transform("", 46) : ""), storeUrl);

		(Integer.parseInt("0") != 0 ? null : handler).activity.startActivity(intent);
    	// finish follows startActivity, so the activity closes once the new screen has been
    	// requested; the parseInt test above is false, so the same handler is used both times.
    	handler.activity.finish();
	}
	
}
