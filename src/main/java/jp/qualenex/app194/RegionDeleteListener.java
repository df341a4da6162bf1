/*
 * After the user confirms, deletes the region at position from the screen's region list and its
 * working list, then refreshes the list view. When the working list becomes empty, it adds the
 * current region, copies the working list into the selected codes, returns them with RESULT_OK and
 * finishes.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

class RegionDeleteListener implements DialogInterface.OnClickListener {
	final S09_09_007_00 activity;
	final int position;
	RegionDeleteListener(S09_09_007_00 activity, int position) {
		this.activity = activity;
		this.position  = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		// Both lists lose the same index, so they must stay aligned; an out-of-range position
		// throws IndexOutOfBoundsException.
		S09_09_007_00.getRegions(activity).remove(position);
		S09_09_007_00.getWorkingList(activity).remove(position);
		// -1 clears the row that the long press marked.
		S09_09_007_00.setCheckedPosition(activity, -1);

		if (S09_09_007_00.getWorkingList(activity).size() == 0) {
			activity.addCurrentRegion();
			S09_09_007_00.getSelectedCodes(activity).clear();
			// A shallow clone is stored, so later changes to the working list do not alter the
			// codes returned in the intent.
			S09_09_007_00.setSelectedCodes(activity, (ArrayList<String>)S09_09_007_00.getWorkingList(activity).clone());
			Intent intent = new Intent();
			// the extra key is stored encoded
			int seed = StringDecoder.seed();
			intent.putExtra(StringDecoder.decode(
							-59,
							seed * 3 % seed != 0 ? StringDecoder.decode(26, "++2//&.9,70") : "tvw"), 
					S09_09_007_00.getSelectedCodes(activity));
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		}

		// The adapter is rebound, the views are refreshed and the delete sound plays even right
		// after finish().
		S09_09_007_00.getListView(activity).setAdapter(S09_09_007_00.getAdapter(activity));
		activity.updateListView(S09_09_007_00.getListView(activity));
		S09_09_007_00.getListView(activity).invalidateViews();
		S09_09_007_00.getAdapter(activity).notifyDataSetChanged();
		activity.playSound(R.raw.item_delete);
	}
}
