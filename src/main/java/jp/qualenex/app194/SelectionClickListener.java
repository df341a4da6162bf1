/*
 * Handles a pick in the regional play dialog: it stores the index, shows that play's title on its
 * button, and saves the play's title, value and area id into Prefs, leaving the area preferences
 * as they were.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.widget.TextView;

import app.data.Prefs;
import app.data.XmlCatalog2;

/**
 * `which` indexes screen.regionalPlays directly, so the dialog must list that same list in the
 * same order.
 */
class SelectionClickListener implements DialogInterface.OnClickListener {
    final S04_01_001_01 screen;

    SelectionClickListener(S04_01_001_01 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        S04_01_001_01.setRegionalPlayIndex(screen, which);

        TextView regionalPlayButton = S04_01_001_01.getRegionalPlayButton(screen);
        regionalPlayButton.setTextColor(-16777216);
        TextView regionalPlayLabelButton = S04_01_001_01.getRegionalPlayButton(screen);
        String title = screen.regionalPlays.get(which).getTitle();
        regionalPlayLabelButton.setText(title);

        // Store the selected regional play in the preferences
        Prefs prefs = Prefs.getInstance();
        // The index read back here equals `which`, stored above, and each Prefs call writes one
        // field of that play.
        XmlCatalog2.AreaItem selectedPlay = screen.regionalPlays.get(S04_01_001_01.getRegionalPlayIndex(screen));
        prefs.setChannel(selectedPlay.getTitle());
        prefs = Prefs.getInstance();
        XmlCatalog2.Entry entry = screen.regionalPlays.get(S04_01_001_01.getRegionalPlayIndex(screen));
        prefs.setRegion(entry.getValue());
        prefs = Prefs.getInstance();
        prefs.setArea(screen.regionalPlays.get(S04_01_001_01.getRegionalPlayIndex(screen)).getAreaId());
    }
}
