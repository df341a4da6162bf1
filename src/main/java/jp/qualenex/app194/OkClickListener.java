/*
 * Handles a dialog's confirm click. It switches the owner's type button to a fixed drawable, sets
 * the owner's current record type value to "1", and marks the owner as changed.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.widget.ImageView;

import app.data.RecordData;
import android.content.DialogInterface;

class OkClickListener implements DialogInterface.OnClickListener {
	final DetailCallback detailCallback;
	
	OkClickListener(DetailCallback detailCallback) {
		this.detailCallback = detailCallback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ImageView imageView2=null;
		int id=0;
		if(Integer.parseInt("0")!=0)
		{
		}
		else
		{
			// Both the button and the record come from detailCallback.owner through static
			// accessors on S11_00_002_01.
			imageView2 = S11_00_002_01.getTypeButton(detailCallback.owner);
			id = R.drawable._36_type_bt_2886;
		}
		
		RecordData item=null;
		if(Integer.parseInt("0")!=0)
		{
		}
		else
		{
			imageView2.setImageResource(id);
			item = S11_00_002_01.getItem(detailCallback.owner);
		}
		
		if(Integer.parseInt("0")!=0)
		{
		}
		else
		{
			item.setTypeV("1");
		}
		// The changed flag is set last, after the image and the record value have both been
		// updated.
		S11_00_002_01.setChanged(detailCallback.owner, true);
	}

}
