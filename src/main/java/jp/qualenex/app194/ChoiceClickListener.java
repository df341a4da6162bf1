/*
 * When an area is picked in a dialog, stores its index on the screen and shows the area's label on
 * the area button. It then reloads the screen's regional play list filtered by that area's id,
 * resets the play selection to the first entry and shows that entry's title. Finally it writes the
 * area's label and code, plus the first play's title, value and area id, into the Prefs singleton.
 * All shared state lives on S04_01_001_01 and is read through its static accessors, so the index
 * must be stored before the later reads.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.widget.TextView;

import java.util.ArrayList;

import app.data.CatalogLoader;
import app.data.Prefs;
import app.data.XmlCatalog2;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The dialog position `which` is used directly as an index into the screen's area list, so the
 * dialog items must be in the same order as getAreas.
 */
class ChoiceClickListener implements DialogInterface.OnClickListener {
    final S04_01_001_01 screen;

    ChoiceClickListener(S04_01_001_01 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stored first because the reload and preference steps below read the index back through
        // getAreaIndex instead of using `which`.
        S04_01_001_01.setAreaIndex(screen, which);

        TextView areaButton = S04_01_001_01.getAreaButton(screen);
        areaButton.setTextColor(-16777216);
        TextView areaLabelButton = S04_01_001_01.getAreaButton(screen);
        ArrayList areas = S04_01_001_01.getAreas(screen);
        String label = ((CatalogLoader.Area) areas.get(which)).getLabel();
        areaLabelButton.setText(label);

        // Reload the regional plays for the newly selected area
        XmlCatalog2 catalog = XmlCatalog2.getInstance();
        ArrayList selectedAreas = S04_01_001_01.getAreas(screen);
        int areaIndex = S04_01_001_01.getAreaIndex(screen);
        String areaId = ((CatalogLoader.Area) selectedAreas.get(areaIndex)).getId();
        // Replaces the screen's whole play list, so the earlier play index no longer refers to it.
        screen.regionalPlays = catalog.loadFilteredAreas(screen, areaId);
        // Reset to 0 because the old index may be out of range for the new list, for example index
        // 3 when the new list has only two entries.
        S04_01_001_01.setRegionalPlayIndex(screen, 0);

        TextView regionalPlayButton = S04_01_001_01.getRegionalPlayButton(screen);
        regionalPlayButton.setTextColor(-16777216);
        TextView regionalPlayLabelButton = S04_01_001_01.getRegionalPlayButton(screen);
        // Assumes the filtered list has at least one entry.
        XmlCatalog2.Entry firstPlay = screen.regionalPlays.get(0);
        regionalPlayLabelButton.setText(firstPlay.getTitle());

        // Store the selected area and regional play in the preferences
        Prefs prefs = Prefs.getInstance();
        ArrayList labelAreas = S04_01_001_01.getAreas(screen);
        // The area's label goes to setDeviceId, and its code goes to setAccountName below.
        prefs.setDeviceId(((CatalogLoader.Area) labelAreas.get(S04_01_001_01.getAreaIndex(screen))).getLabel());
        prefs = Prefs.getInstance();
        ArrayList codeAreas = S04_01_001_01.getAreas(screen);
        Object selectedArea = codeAreas.get(S04_01_001_01.getAreaIndex(screen));
        prefs.setAccountName(((CatalogLoader.Area) selectedArea).getCode());

        Prefs channelPrefs = Prefs.getInstance();
        // The index read back here is the 0 set above, so these three values come from the first
        // play of the new list.
        XmlCatalog2.Entry selectedPlay = screen.regionalPlays.get(S04_01_001_01.getRegionalPlayIndex(screen));
        channelPrefs.setChannel(selectedPlay.getTitle());
        channelPrefs = Prefs.getInstance();
        int playIndex = S04_01_001_01.getRegionalPlayIndex(screen);
        String value = screen.regionalPlays.get(playIndex).getValue();
        channelPrefs.setRegion(value);
        channelPrefs = Prefs.getInstance();
        channelPrefs.setArea(screen.regionalPlays.get(S04_01_001_01.getRegionalPlayIndex(screen)).getAreaId());
    }
}
