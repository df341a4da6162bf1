package jp.qualenex.app194;

import android.content.DialogInterface;
import android.widget.EditText;

class S04_01_001_00$DialogTask$ReplaceClickListener implements DialogInterface.OnClickListener {
	final S04_01_001_00$DialogTask task;

	S04_01_001_00$DialogTask$ReplaceClickListener(S04_01_001_00$DialogTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// All three fields read the same EditText, so key, val and nicName always hold the same
		// text.
		EditText ed1 = S04_01_001_00.getEd1(task.activity);
		String nicName = S04_01_001_00.getEd1(task.activity).getText().toString();
		EditText et1;
		if(Integer.parseInt("0") != 0)
		{
			et1 = null;
		}
		else
		{
			et1 = S04_01_001_00.getEd1(task.activity);
		}
		String key = et1.getText().toString();
		EditText et2;
		if(Integer.parseInt("0") != 0)
		{
			et2 = null;
		}
		else
		{
			et2 = S04_01_001_00.getEd1(task.activity);
		}
		String val = (Integer.parseInt("0") != 0)?null:et2.getText().toString();

		// Replacing the whole text with its first 10 characters cuts it down to 10 characters
		String replaced = nicName.replace(key, val.substring(0, 10));
		ed1.setText(replaced);
	}
}
