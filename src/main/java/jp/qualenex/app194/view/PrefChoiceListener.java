/*
 * Handles a pick from the area choice list. It stores the picked position as the fragment's
 * selected index, shows that entry's label in the area text, and points the calendar view at the
 * entry's id before refreshing it.
 */
package jp.qualenex.app194.view;

import android.content.DialogInterface;
import android.graphics.Color;

class PrefChoiceListener implements DialogInterface.OnClickListener {
    final ChoiceClickListener owner;

    PrefChoiceListener(ChoiceClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        // The position n indexes shownEntries directly, so the choice list must list entries in
        // the same order.
        CalendarDialogFragment.setSelectedIndex(this.owner.fragment, n);
        CalendarDialogFragment.getAreaText(this.owner.fragment).setTextColor(Color.rgb(102, 102, 102));
        CalendarDialogFragment.getAreaText(this.owner.fragment).setText(CalendarDialogFragment.getShownEntries(this.owner.fragment).get(n).getLabel());
        this.owner.fragment.calendarView.setCurrentPref(CalendarDialogFragment.getShownEntries(this.owner.fragment).get(n).getId());
        this.owner.fragment.calendarView.refresh();
    }
}
