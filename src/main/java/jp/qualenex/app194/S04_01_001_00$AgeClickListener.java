package jp.qualenex.app194;

import android.content.DialogInterface;

class S04_01_001_00$AgeClickListener implements DialogInterface.OnClickListener {
	final S04_01_001_00 activity;

	S04_01_001_00$AgeClickListener(S04_01_001_00 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the clicked row, so ageList must line up with the items shown in the dialog.
		activity.selectedAge = (Integer.parseInt("0") != 0)?null:activity.ageList.get(which);
		StringBuilder sb;
		if(Integer.parseInt("0") != 0)
		{
			sb = null;
		}
		else
		{
			sb = new StringBuilder();
		}
		if(Integer.parseInt("0") != 0)
		{

		}
		else
		{
			sb.append(activity.ageList.get(which));
		}
		if(Integer.parseInt("0") != 0)
		{

		}
		else
		{
			// Appending an empty string leaves the text unchanged; the label shows exactly the
			// chosen entry.
			sb.append("");
		}
		String strAge = sb.toString();
		if(Integer.parseInt("0") != 0)
		{
			
		}
		else
		{
			activity.tv_age.setText(strAge);
		}
	}
}
