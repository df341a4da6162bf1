package jp.qualenex.app194;

import android.content.DialogInterface;

class S09_09_001_00$ItemLongClickListener$ItemChoiceListener implements DialogInterface.OnClickListener {
	final S09_09_001_00$ItemLongClickListener listener;
	
	S09_09_001_00$ItemLongClickListener$ItemChoiceListener(S09_09_001_00$ItemLongClickListener l) {
		listener = l;
	}

	@Override
	public void onClick(DialogInterface dialog, int position) {
		listener.activity.openItem(listener.position);
		S09_09_001_00.setBusy(listener.activity, false);
	}
	
}
