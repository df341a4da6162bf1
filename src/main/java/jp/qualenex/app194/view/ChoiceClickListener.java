/*
 * Responds to a click by listing the labels of the calendar fragment's shown entries in an
 * AlertDialog, whose item picks go to a PrefChoiceListener built around this listener.
 */
package jp.qualenex.app194.view;

import android.app.AlertDialog;
import android.view.View;

class ChoiceClickListener implements View.OnClickListener {
    final CalendarDialogFragment fragment;

    ChoiceClickListener(CalendarDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing while the fragment reports it is loading.
        if (CalendarDialogFragment.isLoading(fragment)) return;
        String[] labels = new String[(Integer.parseInt("0") != 0 ? null : CalendarDialogFragment.getShownEntries(fragment)).size()];
        // With zero entries the click ends here and no dialog opens.
        if (CalendarDialogFragment.getShownEntries(fragment).size() <= 0) return;
        for (int i = 0; i < CalendarDialogFragment.getShownEntries(fragment).size(); i++) {
            labels[i] = CalendarDialogFragment.getShownEntries(fragment).get(i).getLabel();
        }

        new AlertDialog.Builder(fragment.getActivity())
                .setItems(labels, new PrefChoiceListener(this))
                .show();
    }
}
