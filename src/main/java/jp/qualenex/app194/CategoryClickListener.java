/*
 * Handles a tap on one category entry: flips its check mark, stores the new flag at the entry's
 * position in the screen's check list, then saves the selected names to Prefs and refreshes the
 * next button.
 */
package jp.qualenex.app194;

import android.view.View;

import app.data.Prefs;

class CategoryClickListener implements View.OnClickListener
{
    final S04_02_001_01 outer;
    /**
     * Root view of the tapped entry; its imgFra child is the check mark being toggled.
     */
    final View v;
    final int position;

    CategoryClickListener (S04_02_001_01 outer, View v1, int p)
    {
        this.outer = outer;
        this.v = v1;
        this.position = p;
    }

    @Override
    public void onClick (View view)
    {
        v.findViewById(R.id.imgFra).setVisibility(
                v.findViewById(R.id.imgFra).getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);

        // Visibility is read back after the flip, so the stored flag always matches what is shown.
        if (v.findViewById(R.id.imgFra).getVisibility() == View.VISIBLE) {
            S04_02_001_01.getCheckStates(outer).set(position, true);
        }
        else {
            S04_02_001_01.getCheckStates(outer).set(position, false);
        }

        Prefs.getInstance().setDescription(S04_02_001_01.getSelectedNames(outer));

        S04_02_001_01.updateNextButton(outer);
    }
}
