/*
 * Marks the long-pressed row as checked, then shows a one-item menu whose choice opens the delete
 * confirmation for that row.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.view.View;

import jp.qualenex.app194.view.TextHelper;

class RegionLongClickListener implements View.OnLongClickListener {
	final S09_09_007_00.RegionAdapter adapter;
	final int position;
	RegionLongClickListener(S09_09_007_00.RegionAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public boolean onLongClick(View view) {

		// Set before the menu appears; the delete path later resets it to -1.
		S09_09_007_00.setCheckedPosition(adapter.activity, position);
		String[] items = new String[1];
		// the menu label is stored encoded
		int seed = TextHelper.randomNumber();
		items[0] = TextHelper.transform(seed * 3 % seed == 0
				? "\u5213\u963e"
				: TextHelper.transform("\u0014<&u429,.\"|17)er\"tmqn'c`dobh}|*", 114), -39);
		(new AlertDialog.Builder(adapter.activity))
			.setItems(items, new RegionDeleteConfirmListener(this))
			.show();
		// Returning true consumes the long press, so no ordinary click fires for the same touch.
		return true;
	}
}
