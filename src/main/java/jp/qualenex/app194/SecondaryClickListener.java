/*
 * Handles a pick in the regional play dialog of S04_01_001_00. It stores the tapped index and
 * shows that entry's title on the regional play button in black. It then writes the entry's title
 * as channel, its value as region and its area id to Prefs. It loads no list itself, so it depends
 * on regionalPlayChoices already holding the current area's entries. The local flags start at
 * fixed values, so each if/else pair takes one set branch in order.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.widget.TextView;

import java.util.ArrayList;

import app.data.Prefs;
import app.data.XmlCatalog2;

class SecondaryClickListener implements DialogInterface.OnClickListener {
    /**
     * Activity whose regional play accessors and regionalPlayChoices field this listener uses; it
     * is assigned once by the constructor.
     */
    final S04_01_001_00 outer;

    SecondaryClickListener(S04_01_001_00 s04_01_001_00) {
        this.outer = s04_01_001_00;
    }

    // Applies the chosen regional play entry to its button and to the stored preferences.
    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        S04_01_001_00 activity = this.outer;
        String finalFlag = "0";
        // parseInt is always 0, so the else branch saves the tapped index first. Every later read
        // of the selected regional index returns i.
        int parseInt = Integer.parseInt("0");
        String altFlag = "40";
        ArrayList<XmlCatalog2.AreaItem> regionalPlayChoices4 = null;
        SecondaryClickListener secondaryClickListener;
        String str;
        int step;
        if (parseInt != 0) {
            str = "0";
            secondaryClickListener = null;
            step = 10;
        } else {
            S04_01_001_00.setSelectedRegionalPlayIndex(activity, i);
            secondaryClickListener = this;
            str = "40";
            step = 15;
        }
        int regionalIndex = 1;
        int lastStep = 0;
        TextView regionalPlayButton;
        int textColor;
        if (step != 0) {
            regionalPlayButton = S04_01_001_00.getRegionalPlayButton(secondaryClickListener.outer);
            str = "0";
            step = 0;
            // -16777216 is 0xFF000000, opaque black as an Android ARGB colour int.
            textColor = -16777216;
        } else {
            step += 8;
            regionalPlayButton = null;
            textColor = 1;
        }
        SecondaryClickListener secondaryClickListener2;
        // str was just set to "0", so the else branch applies the colour. As in the area listener,
        // the nonzero-step branch and the str-"0" branch then alternate down the method.
        if (Integer.parseInt(str) != 0) {
            step += 9;
            secondaryClickListener2 = null;
        } else {
            regionalPlayButton.setTextColor(textColor);
            step += 8;
            secondaryClickListener2 = this;
            str = "40";
        }
        TextView regionalPlayButton2;
        SecondaryClickListener secondaryClickListener3;
        int step2;
        if (step != 0) {
            regionalPlayButton2 = S04_01_001_00.getRegionalPlayButton(secondaryClickListener2.outer);
            secondaryClickListener3 = this;
            str = "0";
            step2 = 0;
        } else {
            step2 = step + 10;
            regionalPlayButton2 = null;
            secondaryClickListener3 = null;
        }
        ArrayList<XmlCatalog2.AreaItem> regionalPlayChoices;
        if (Integer.parseInt(str) != 0) {
            step2 += 6;
            regionalPlayChoices = null;
            i = 1;
        } else {
            regionalPlayChoices = secondaryClickListener3.outer.regionalPlayChoices;
            step2 += 3;
            str = "40";
        }
        String title;
        if (step2 != 0) {
            // i must lie inside the current regional list, or get throws
            // IndexOutOfBoundsException. The title is read with i directly. The Prefs writes below
            // use the stored index, which holds the same value, so both describe one entry.
            title = regionalPlayChoices.get(i).getTitle();
            str = "0";
            step2 = 0;
        } else {
            step2 += 12;
            title = null;
        }
        int step3;
        Prefs prefs;
        SecondaryClickListener secondaryClickListener4;
        if (Integer.parseInt(str) != 0) {
            step3 = step2 + 10;
            prefs = null;
            secondaryClickListener4 = null;
        } else {
            regionalPlayButton2.setText(title);
            prefs = Prefs.getInstance();
            step3 = step2 + 15;
            secondaryClickListener4 = this;
            str = "40";
        }
        ArrayList<XmlCatalog2.AreaItem> regionalPlayChoices2;
        SecondaryClickListener secondaryClickListener5;
        if (step3 != 0) {
            regionalPlayChoices2 = secondaryClickListener4.outer.regionalPlayChoices;
            secondaryClickListener5 = this;
            str = "0";
            step3 = 0;
        } else {
            step3 += 13;
            regionalPlayChoices2 = null;
            secondaryClickListener5 = null;
        }
        Object selectedItem;
        if (Integer.parseInt(str) != 0) {
            step3 += 12;
            selectedItem = null;
        } else {
            selectedItem = regionalPlayChoices2.get(S04_01_001_00.getSelectedRegionalPlayIndex(secondaryClickListener5.outer));
            step3 += 14;
            str = "40";
        }
        int step4;
        if (step3 != 0) {
            // The channel saved is the same title now shown on the button.
            prefs.setChannel(((XmlCatalog2.AreaItem) selectedItem).getTitle());
            str = "0";
            step4 = 0;
        } else {
            step4 = step3 + 15;
        }
        Prefs prefs2;
        S04_01_001_00 activity2;
        if (Integer.parseInt(str) != 0) {
            step4 += 6;
            prefs2 = null;
            activity2 = null;
        } else {
            prefs2 = Prefs.getInstance();
            activity2 = this.outer;
            step4 += 7;
            str = "40";
        }
        ArrayList<XmlCatalog2.AreaItem> regionalPlayChoices3;
        S04_01_001_00 activity3;
        int step5;
        if (step4 != 0) {
            regionalPlayChoices3 = activity2.regionalPlayChoices;
            activity3 = this.outer;
            str = "0";
            step5 = 0;
        } else {
            step5 = step4 + 10;
            regionalPlayChoices3 = null;
            activity3 = null;
        }
        XmlCatalog2.Item item;
        if (Integer.parseInt(str) != 0) {
            step5 += 9;
            item = null;
            altFlag = str;
        } else {
            item = regionalPlayChoices3.get(S04_01_001_00.getSelectedRegionalPlayIndex(activity3));
            step5 += 10;
        }
        // step5 is 10 here, so the region is written and finalFlag keeps "0". That makes the next
        // parse load regionalPlayChoices4 and set lastStep to 11.
        if (step5 != 0) {
            prefs2.setRegion(item.getValue());
            prefs2 = Prefs.getInstance();
        } else {
            lastStep = step5 + 14;
            finalFlag = altFlag;
        }
        if (Integer.parseInt(finalFlag) != 0) {
            lastStep += 13;
        } else {
            regionalPlayChoices4 = this.outer.regionalPlayChoices;
            lastStep += 11;
        }
        // lastStep is 11, so the stored regional index, not regionalIndex, selects the entry whose
        // area id is saved last.
        prefs2.setAreaId(regionalPlayChoices4.get(lastStep != 0 ? S04_01_001_00.getSelectedRegionalPlayIndex(this.outer) : regionalIndex).getAreaId());
    }
}
