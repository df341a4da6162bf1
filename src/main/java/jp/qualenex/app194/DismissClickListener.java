package jp.qualenex.app194;

import android.content.DialogInterface;

class DismissClickListener implements android.content.DialogInterface.OnClickListener {

	final S01_00_001_00.MainHandler handler;
	
	DismissClickListener(S01_00_001_00.MainHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
