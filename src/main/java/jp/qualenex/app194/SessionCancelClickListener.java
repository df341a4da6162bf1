/*
 * Dialog button that finishes the activity held by the given SessionCheckHandler.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class SessionCancelClickListener implements DialogInterface.OnClickListener {


	final SessionCheckHandler parent;
	

	SessionCancelClickListener( SessionCheckHandler handler ) {
		parent = handler;
	}
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.activity.finish();
	}

}
