package jp.qualenex.app194;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {


	final SessionCheckHandler parent;
	

	CancelClickListener( SessionCheckHandler handler ) {
		parent = handler;
	}
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.activity.finish();
	}

}
