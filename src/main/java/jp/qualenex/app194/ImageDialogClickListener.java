/*
 * Handles a dialog button click by calling four static helpers on the owning S09_08_012_00 in a
 * fixed order: check visibility, state visibility, state labels, then check marks.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class ImageDialogClickListener implements DialogInterface.OnClickListener{
	
	final S09_08_012_00 activity;
	ImageDialogClickListener(S09_08_012_00 activity_) {
		activity = activity_;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		S09_08_012_00 owner = activity;
		String flag = "0";
		int step;
		ImageDialogClickListener listener;
		String nextFlag;
		// Integer.parseInt("0") is 0, so the else branch always runs, step becomes 4 and flag
		// stays "0", which makes both later guarded calls execute.
		if(Integer.parseInt("0")!=0) {
			step = 8;
			listener = null;
			nextFlag = "0";
		} else {
			S09_08_012_00.callSetCheckVisibility(owner, 4);
			listener = this;
			nextFlag = "5";
			step = 4;
		}
		if(step!=0)S09_08_012_00.callSetStateVisibility(listener.activity, 4);
		else flag = nextFlag;
		if(Integer.parseInt(flag)==0)S09_08_012_00.callUpdateStateLabels(activity);
		S09_08_012_00.callUpdateCheckMarks(activity);
		
	}
}
