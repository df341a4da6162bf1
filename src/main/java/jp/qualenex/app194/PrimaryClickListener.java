/*
 * Handles a pick in the area dialog of S04_01_001_00. It stores the tapped index and shows that
 * area's id on the area button in black. It then reloads the activity's regional play list from
 * XmlCatalog2 using the area's code, resets the regional selection to the first entry and shows
 * that entry's title. Finally it writes category id, category label, channel, region and area id
 * to the Prefs singleton. The index stored first is read back through the activity's static
 * accessors, so it drives every later lookup. The local flags start at fixed values, so each
 * if/else pair takes one set branch in order.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.widget.TextView;

import java.util.ArrayList;

import app.data.CatalogLoader;
import app.data.Prefs;
import app.data.XmlCatalog2;

class PrimaryClickListener implements DialogInterface.OnClickListener {
    /**
     * Activity whose static accessors and regionalPlayChoices field this listener reads and
     * writes; it is assigned once by the constructor.
     */
    final S04_01_001_00 outer;

    PrimaryClickListener(S04_01_001_00 s04_01_001_00) {
        this.outer = s04_01_001_00;
    }

    // Applies the chosen area: updates both buttons, reloads the regional play list and stores the selection.
    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        S04_01_001_00 activity = this.outer;
        String finalFlag = "0";
        // parseInt is always 0, so the else branch runs: it saves the tapped index before any
        // accessor reads it back, and it sets str to "38" and step to 11.
        int parseInt = Integer.parseInt("0");
        String altFlag = "38";
        Object nullItem = null;
        PrimaryClickListener primaryClickListener;
        String str;
        int step;
        if (parseInt != 0) {
            str = "0";
            primaryClickListener = null;
            step = 5;
        } else {
            S04_01_001_00.setSelectedAreaIndex(activity, i);
            primaryClickListener = this;
            str = "38";
            step = 11;
        }
        int regionalIndex = 1;
        int lastStep = 0;
        TextView areaButton;
        int textColor;
        if (step != 0) {
            areaButton = S04_01_001_00.getAreaButton(primaryClickListener.outer);
            str = "0";
            step = 0;
            // -16777216 is 0xFF000000, opaque black as an Android ARGB colour int.
            textColor = -16777216;
        } else {
            step += 13;
            areaButton = null;
            textColor = 1;
        }
        PrimaryClickListener primaryClickListener2;
        // The tests below alternate. A nonzero step picks the first branch, which sets str to "0"
        // and step to 0. Parsing "0" then picks the else branch, which makes step nonzero and str
        // "38" again. So the working branch of every pair runs in sequence.
        if (Integer.parseInt(str) != 0) {
            step += 4;
            primaryClickListener2 = null;
        } else {
            areaButton.setTextColor(textColor);
            step += 5;
            primaryClickListener2 = this;
            str = "38";
        }
        TextView areaButton2;
        PrimaryClickListener primaryClickListener3;
        if (step != 0) {
            areaButton2 = S04_01_001_00.getAreaButton(primaryClickListener2.outer);
            primaryClickListener3 = this;
            str = "0";
            step = 0;
        } else {
            step += 9;
            areaButton2 = null;
            primaryClickListener3 = null;
        }
        ArrayList areaChoices;
        if (Integer.parseInt(str) != 0) {
            step += 5;
            i = 1;
            areaChoices = null;
        } else {
            areaChoices = S04_01_001_00.getAreaChoices(primaryClickListener3.outer);
            step += 2;
            str = "38";
        }
        String id;
        if (step != 0) {
            // i must be a valid index into the area choices, or get throws
            // IndexOutOfBoundsException. The button shows the category's id, not its label.
            id = ((CatalogLoader.Category) areaChoices.get(i)).getId();
            str = "0";
            step = 0;
        } else {
            step += 12;
            id = null;
        }
        S04_01_001_00 targetActivity;
        if (Integer.parseInt(str) != 0) {
            step += 9;
            targetActivity = null;
        } else {
            areaButton2.setText(id);
            targetActivity = this.outer;
            step += 14;
            str = "38";
        }
        XmlCatalog2 catalog;
        S04_01_001_00 contextActivity;
        if (step != 0) {
            catalog = XmlCatalog2.getInstance();
            contextActivity = this.outer;
            str = "0";
            step = 0;
        } else {
            step += 8;
            catalog = null;
            contextActivity = null;
        }
        ArrayList areaChoices2;
        if (Integer.parseInt(str) != 0) {
            step += 12;
            areaChoices2 = null;
        } else {
            areaChoices2 = S04_01_001_00.getAreaChoices(this.outer);
            step += 2;
            str = "38";
        }
        int selectedAreaIndex;
        if (step != 0) {
            // This reads back the index saved at the start, which equals i, so the code below
            // belongs to the same area whose id was just shown.
            selectedAreaIndex = S04_01_001_00.getSelectedAreaIndex(this.outer);
            str = "0";
            step = 0;
        } else {
            step += 15;
            selectedAreaIndex = 1;
        }
        String code;
        if (Integer.parseInt(str) != 0) {
            step += 9;
            code = null;
        } else {
            code = ((CatalogLoader.Category) areaChoices2.get(selectedAreaIndex)).getCode();
            step += 15;
            str = "38";
        }
        PrimaryClickListener primaryClickListener4;
        if (step != 0) {
            // Replaces the activity's regional play list. Every later read of regionalPlayChoices,
            // here and in the regional dialog's listener, sees entries for the newly chosen area.
            targetActivity.regionalPlayChoices = catalog.loadAreaItems(contextActivity, code);
            primaryClickListener4 = this;
            str = "0";
            step = 0;
        } else {
            step += 14;
            primaryClickListener4 = null;
        }
        if (Integer.parseInt(str) != 0) {
            step += 13;
        } else {
            // Index 0 is stored so that the regional selection points into the new list, not at a
            // position taken from the previous area's list.
            S04_01_001_00.setSelectedRegionalPlayIndex(primaryClickListener4.outer, 0);
            step += 7;
            str = "38";
        }
        TextView regionalPlayButton;
        if (step != 0) {
            regionalPlayButton = S04_01_001_00.getRegionalPlayButton(this.outer);
            str = "0";
            step = 0;
        } else {
            step += 7;
            regionalPlayButton = null;
        }
        if (Integer.parseInt(str) != 0) {
            step += 6;
        } else {
            regionalPlayButton.setTextColor(-16777216);
            step += 13;
            str = "38";
        }
        TextView regionalPlayButton2;
        int step2;
        if (step != 0) {
            regionalPlayButton2 = S04_01_001_00.getRegionalPlayButton(this.outer);
            str = "0";
            step2 = 0;
        } else {
            step2 = step + 11;
            regionalPlayButton2 = null;
        }
        ArrayList<XmlCatalog2.AreaItem> regionalPlayChoices;
        if (Integer.parseInt(str) != 0) {
            step2 += 5;
            regionalPlayChoices = null;
        } else {
            regionalPlayChoices = this.outer.regionalPlayChoices;
            step2 += 13;
            str = "38";
        }
        XmlCatalog2.Item firstItem;
        if (step2 != 0) {
            // The loaded list must hold at least one entry; if it is empty, get(0) throws
            // IndexOutOfBoundsException before any Prefs value is written.
            firstItem = regionalPlayChoices.get(0);
            str = "0";
            step2 = 0;
        } else {
            step2 += 13;
            firstItem = null;
        }
        Prefs prefs;
        if (Integer.parseInt(str) != 0) {
            step2 += 15;
            prefs = null;
        } else {
            regionalPlayButton2.setText(firstItem.getTitle());
            prefs = Prefs.getInstance();
            step2 += 15;
            str = "38";
        }
        ArrayList areaChoices3;
        int step3;
        if (step2 != 0) {
            areaChoices3 = S04_01_001_00.getAreaChoices(this.outer);
            str = "0";
            step3 = 0;
        } else {
            step3 = step2 + 11;
            areaChoices3 = null;
        }
        int selectedAreaIndex2;
        if (Integer.parseInt(str) != 0) {
            step3 += 8;
            selectedAreaIndex2 = 1;
        } else {
            selectedAreaIndex2 = S04_01_001_00.getSelectedAreaIndex(this.outer);
            step3 += 14;
            str = "38";
        }
        String id2;
        if (step3 != 0) {
            id2 = ((CatalogLoader.Category) areaChoices3.get(selectedAreaIndex2)).getId();
            str = "0";
            step3 = 0;
        } else {
            step3 += 14;
            id2 = null;
        }
        PrimaryClickListener primaryClickListener5;
        if (Integer.parseInt(str) != 0) {
            step3 += 6;
            primaryClickListener5 = null;
        } else {
            // Prefs is updated in a fixed order: category id, category label, channel, region,
            // then area id. Prefs.getInstance is fetched again between several of these writes.
            prefs.setCategoryId(id2);
            prefs = Prefs.getInstance();
            step3 += 6;
            primaryClickListener5 = this;
            str = "38";
        }
        ArrayList areaChoices4;
        PrimaryClickListener primaryClickListener6;
        if (step3 != 0) {
            areaChoices4 = S04_01_001_00.getAreaChoices(primaryClickListener5.outer);
            primaryClickListener6 = this;
            str = "0";
            step3 = 0;
        } else {
            step3 += 7;
            areaChoices4 = null;
            primaryClickListener6 = null;
        }
        Object selectedArea;
        if (Integer.parseInt(str) != 0) {
            step3 += 11;
            selectedArea = null;
        } else {
            // The label comes from the same stored area index as the id just saved, so the two
            // category fields always describe one area.
            selectedArea = areaChoices4.get(S04_01_001_00.getSelectedAreaIndex(primaryClickListener6.outer));
            step3 += 10;
            str = "38";
        }
        if (step3 != 0) {
            prefs.setCategoryLabel(((CatalogLoader.Category) selectedArea).getLabel());
            str = "0";
            step3 = 0;
        } else {
            step3 += 15;
        }
        Prefs prefs2;
        S04_01_001_00 activity3;
        if (Integer.parseInt(str) != 0) {
            step3 += 12;
            prefs2 = null;
            activity3 = null;
        } else {
            prefs2 = Prefs.getInstance();
            activity3 = this.outer;
            step3 += 12;
            str = "38";
        }
        ArrayList<XmlCatalog2.AreaItem> regionalPlayChoices2;
        S04_01_001_00 activity4;
        int step4;
        if (step3 != 0) {
            regionalPlayChoices2 = activity3.regionalPlayChoices;
            activity4 = this.outer;
            str = "0";
            step4 = 0;
        } else {
            step4 = step3 + 5;
            regionalPlayChoices2 = null;
            activity4 = null;
        }
        XmlCatalog2.Item selectedItem;
        if (Integer.parseInt(str) != 0) {
            step4 += 13;
            selectedItem = null;
        } else {
            // The stored regional index is 0 after the reset above. So channel, region and area id
            // all come from the first entry of the new list, which matches the title shown on the
            // button.
            selectedItem = regionalPlayChoices2.get(S04_01_001_00.getSelectedRegionalPlayIndex(activity4));
            step4 += 13;
            str = "38";
        }
        if (step4 != 0) {
            prefs2.setChannel(selectedItem.getTitle());
            prefs2 = Prefs.getInstance();
            str = "0";
            step4 = 0;
        } else {
            step4 += 12;
        }
        ArrayList<XmlCatalog2.AreaItem> regionalPlayChoices3;
        if (Integer.parseInt(str) != 0) {
            step4 += 14;
            regionalPlayChoices3 = null;
        } else {
            regionalPlayChoices3 = this.outer.regionalPlayChoices;
            step4 += 13;
            str = "38";
        }
        if (step4 != 0) {
            // regionalIndex starts at 1, but it is overwritten here with the stored index, 0,
            // before it is used to fetch the region value.
            regionalIndex = S04_01_001_00.getSelectedRegionalPlayIndex(this.outer);
            str = "0";
            step4 = 0;
        } else {
            step4 += 12;
        }
        String value;
        if (Integer.parseInt(str) != 0) {
            step4 += 11;
            value = null;
            altFlag = str;
        } else {
            value = regionalPlayChoices3.get(regionalIndex).getValue();
            step4 += 12;
        }
        PrimaryClickListener primaryClickListener7;
        // step4 is 12 here, so the region is written and finalFlag keeps "0". The next test then
        // loads regionalPlayChoices4 and sets lastStep to 3.
        if (step4 != 0) {
            prefs2.setRegion(value);
            prefs2 = Prefs.getInstance();
            primaryClickListener7 = this;
        } else {
            lastStep = step4 + 15;
            finalFlag = altFlag;
            primaryClickListener7 = null;
        }
        ArrayList regionalPlayChoices4;
        PrimaryClickListener primaryClickListener8;
        if (Integer.parseInt(finalFlag) != 0) {
            lastStep += 10;
            regionalPlayChoices4 = null;
            primaryClickListener8 = null;
        } else {
            regionalPlayChoices4 = primaryClickListener7.outer.regionalPlayChoices;
            lastStep += 3;
            primaryClickListener8 = this;
        }
        // lastStep is 3, so the area id is read from the entry at the stored regional index;
        // nullItem is not chosen on this path.
        prefs2.setAreaId(((XmlCatalog2.AreaItem) (lastStep != 0 ? regionalPlayChoices4.get(S04_01_001_00.getSelectedRegionalPlayIndex(primaryClickListener8.outer)) : nullItem)).getAreaId());
    }
}
