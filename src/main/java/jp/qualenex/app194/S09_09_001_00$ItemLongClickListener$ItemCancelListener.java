package jp.qualenex.app194;

import android.content.DialogInterface;

class S09_09_001_00$ItemLongClickListener$ItemCancelListener implements DialogInterface.OnCancelListener {

	final S09_09_001_00$ItemLongClickListener listener;
	S09_09_001_00$ItemLongClickListener$ItemCancelListener(S09_09_001_00$ItemLongClickListener l) {
		listener = l;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		S09_09_001_00.setBusy(listener.activity, false);
	}
}
