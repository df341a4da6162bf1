/*
 * Marks the first tab as selected when it is tapped: it sets the tab's icon, indicator and label
 * to their selected look and records index 0 in the activity's shared state.
 */
package jp.qualenex.app194;

import android.graphics.Typeface;
import android.view.View;

import compat.ColorCompat;

class FirstTabClickListener implements View.OnClickListener {
	final S09_05_001_00 activity;

	FirstTabClickListener(S09_05_001_00 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		S09_05_001_00.getFirstTabIcon(activity).setImageResource(S09_05_001_00.getSelectedTabIcon(activity));
		S09_05_001_00.getFirstTabIndicator(activity).setImageResource(R.drawable._09_05_ot_content_3120);
		S09_05_001_00.getFirstTabLabel(activity).setTextColor(ColorCompat.getColor(activity, R.color.white));
		S09_05_001_00.getFirstTabLabel(activity).setTypeface(Typeface.DEFAULT_BOLD);
		// The second tab's listener records 1, so this index tells the activity which tab is
		// showing.
		S09_05_001_00.setSelectedTab(activity, 0);
	}
}
