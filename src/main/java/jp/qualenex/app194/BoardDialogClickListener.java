/*
 * Handles the two buttons of the area choice dialog on the board list screen, calling
 * S20_00_017_00's static helpers. Choice 0 sets the area filter to an empty string. Choice 1
 * applies the selected area. Either way, the area title is then refreshed from the matching entry
 * in the area map. Any button, including other indexes, ends by calling switchArea(false) and
 * dismissing the dialog.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.DialogInterface;

import java.util.HashMap;

import jp.qualenex.app194.view.TextHelper;

import app.data.CatalogLoader;

class BoardDialogClickListener implements DialogInterface.OnClickListener {
    final S20_00_017_00 outer;

    BoardDialogClickListener(S20_00_017_00 outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String flagText = "0";
        int seed = 1;
        String mapFlagText = "0";
        HashMap map = null;
        Object fallbackKey = null;
        S20_00_017_00 areaSelector;
        CatalogLoader.Product product;
        if (which == 0) {
            // first choice: clear the area filter
            S20_00_017_00 activity = this.outer;
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 6;
                flagText = "0";
            } else {
                // An empty string is stored as the filter, and the title lookup below does not use
                // it.
                S20_00_017_00.setAreaFilter(activity, "");
                step = 10;
            }
            BoardDialogClickListener self;
            if (step != 0) {
                areaSelector = this.outer;
                self = this;
                flagText = "0";
            } else {
                areaSelector = null;
                self = null;
            }
            if (Integer.parseInt(flagText) == 0) {
                // The same map serves both choices; only the key differs.
                map = S20_00_017_00.getAreaMap(self.outer);
                fallbackKey = map;
                seed = TextHelper.key();
            }
            String keyText;
            if (seed * 2 % seed != 0) {
                keyText = StringDecoder.decode(117, "");
            } else {
                keyText = "";
            }
            // The key comes from TextHelper.transform. A missing entry makes product null, and
            // getLabel then throws.
            product = (CatalogLoader.Product) map.get(Integer.parseInt("0") == 0 ? TextHelper.transform(keyText, 10) : keyText);
            S20_00_017_00.updateAreaTitle(areaSelector, product.getLabel());
        } else if (which == 1) {
            // second choice: apply the selected area
            areaSelector = this.outer;
            int step;
            String stepFlagText;
            String selectedArea;
            if (Integer.parseInt("0") != 0) {
                step = 8;
                stepFlagText = "0";
                selectedArea = null;
            } else {
                // The selected area is read before the filter is set, and read again below as the
                // lookup key.
                selectedArea = S20_00_017_00.getSelectedArea(this.outer);
                stepFlagText = "0";
                step = 14;
            }
            if (step != 0) {
                S20_00_017_00.setAreaFilter(areaSelector, selectedArea);
                areaSelector = this.outer;
                // step is reset to 0 here and then raised to 5 when the map is read, so the lookup
                // below is keyed by the selected area, not by fallbackKey.
                step = 0;
            } else {
                step += 9;
                mapFlagText = stepFlagText;
            }
            HashMap areaMap;
            if (Integer.parseInt(mapFlagText) != 0) {
                step += 12;
                areaMap = null;
            } else {
                areaMap = S20_00_017_00.getAreaMap(this.outer);
                step += 5;
            }
            product = (CatalogLoader.Product) areaMap.get(step != 0 ? S20_00_017_00.getSelectedArea(this.outer) : fallbackKey);
            // The title shows the label of the selected area's entry; an area missing from the map
            // throws on getLabel.
            S20_00_017_00.updateAreaTitle(areaSelector, product.getLabel());
        }
        // Runs for every button index, including ones that match neither branch, so the selector
        // is always switched off before the dialog closes.
        S20_00_017_00.switchArea(this.outer, false);
        dialog.dismiss();
    }
}
