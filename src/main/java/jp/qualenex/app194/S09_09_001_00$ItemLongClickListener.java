package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.view.View;

class S09_09_001_00$ItemLongClickListener implements View.OnLongClickListener {

	final S09_09_001_00 activity;
	final int position;
	S09_09_001_00$ItemLongClickListener(S09_09_001_00 activity, int position) {
		this.activity = activity;
		this.position = position;
	}
	
	@Override
	public boolean onLongClick(View v) {
		if (!S09_09_001_00.isBusy(activity)) {
			S09_09_001_00.setBusy(activity, true);
			String[] items = new String[1];
			items[0] = StringDecoder.decode(88, "");
			AlertDialog.Builder builder  = new AlertDialog.Builder(activity);
			builder.setItems(items, new S09_09_001_00$ItemLongClickListener$ItemChoiceListener(this));
			builder.setOnCancelListener(new S09_09_001_00$ItemLongClickListener$ItemCancelListener(this));
			builder.show();
		}		
		return true;
	}
}
