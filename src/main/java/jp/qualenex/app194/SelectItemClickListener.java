/*
 * Applies a choice from the area list dialog to the screen and to the shared Prefs store. The
 * clicked index becomes the screen's area index, and the area button is recoloured and relabelled.
 * The city list is then reloaded from XmlCatalog2 for that area's id, and the city selection is
 * reset to the first entry. The chosen area's name, code and id and the first city's name and code
 * are written to Prefs, and the screen's next button is refreshed last. The listener holds only
 * the screen and reads or writes all state through it.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.TextView;

import java.util.ArrayList;

import app.data.CatalogLoader;
import app.data.Prefs;
import app.data.XmlCatalog2;

import app.model.Report;

class SelectItemClickListener implements DialogInterface.OnClickListener {
    /**
     * Screen whose area index, city index, city list and buttons this listener updates; every
     * static S04_02_000_00 accessor below is called with it.
     */
    final S04_02_000_00 screen;

    SelectItemClickListener(S04_02_000_00 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Read before setAreaIndex below, so it still holds the previous selection when compared
        // with which.
        int areaIndex = S04_02_000_00.getAreaIndex(screen);
        String finalFlag = "0";
        int finalStep = 0;
        // Choosing another area clears the stored results
        if (areaIndex != which) {
            // Picking the area that is already selected skips this block, so items, page count and
            // tags are kept, while every later step still runs.
            Prefs prefs = Prefs.getInstance();
            ArrayList<Report> items = new ArrayList<>();
            // Integer.parseInt("0") is zero, so this test passes and the stored items become an
            // empty list before the page count and tags are reset.
            if (Integer.parseInt("0") == 0) {
                prefs.setItems(items);
                prefs = Prefs.getInstance();
            }
            prefs.setPageCount(0);
            Prefs.getInstance().setTags(new ArrayList<>());
        }
        S04_02_000_00 target = screen;
        int parseInt = Integer.parseInt("0");
        String resetFlag = "23";
        String noValue = null;
        SelectItemClickListener listener;
        String flag;
        int step;
        // Each later parseInt(flag) test sees "0", and each step count is nonzero where it is
        // tested, so control passes through the branches that do the work. The other branches,
        // which leave values null or set to 1, are not reached. Here the else runs and stores
        // which as the new area index, so tapping the third row stores 2.
        if (parseInt != 0) {
            flag = "0";
            listener = null;
            step = 5;
        } else {
            S04_02_000_00.setAreaIndex(target, which);
            listener = this;
            flag = "23";
            step = 8;
        }
        TextView areaButton;
        int red;
        if (step != 0) {
            areaButton = S04_02_000_00.getAreaButton(listener.screen);
            flag = "0";
            step = 0;
            red = 102;
        } else {
            step += 9;
            areaButton = null;
            red = 0;
        }
        int parseInt1 = Integer.parseInt(flag);
        int cityIndex = 1;
        int areaColor;
        if (parseInt1 != 0) {
            step += 14;
            areaColor = 1;
        } else {
            // With red at 102, Color.rgb(102, 102, 102) gives an opaque mid grey, 0xFF666666, for
            // the area button's text.
            areaColor = Color.rgb(red, 102, 102);
            step += 14;
            flag = "23";
        }
        S04_02_000_00 colorTarget;
        if (step != 0) {
            areaButton.setTextColor(areaColor);
            colorTarget = screen;
            flag = "0";
            step = 0;
        } else {
            step += 13;
            colorTarget = null;
        }
        TextView areaLabel;
        S04_02_000_00 regionOwner;
        if (Integer.parseInt(flag) != 0) {
            step += 7;
            areaLabel = null;
            regionOwner = null;
        } else {
            areaLabel = S04_02_000_00.getAreaButton(colorTarget);
            regionOwner = screen;
            step += 6;
            flag = "23";
        }
        Object selected;
        if (step != 0) {
            // which must be a valid index into getRegionItems, or get throws
            // IndexOutOfBoundsException.
            selected = S04_02_000_00.getRegionItems(regionOwner).get(which);
            flag = "0";
            step = 0;
        } else {
            step += 13;
            selected = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 8;
        } else {
            // The label shows the area's name; the same name is written to Prefs further down.
            areaLabel.setText(((CatalogLoader.Area) selected).getName());
            step += 7;
            flag = "23";
        }
        S04_02_000_00 cityTarget;
        XmlCatalog2 catalog;
        if (step != 0) {
            cityTarget = screen;
            catalog = XmlCatalog2.getInstance();
            flag = "0";
            step = 0;
        } else {
            step += 11;
            cityTarget = null;
            catalog = null;
        }
        S04_02_000_00 context;
        SelectItemClickListener regionListener;
        if (Integer.parseInt(flag) != 0) {
            step += 10;
            context = null;
            regionListener = null;
        } else {
            context = screen;
            step += 12;
            regionListener = this;
            flag = "23";
        }
        ArrayList regions;
        SelectItemClickListener indexListener;
        if (step != 0) {
            regions = S04_02_000_00.getRegionItems(regionListener.screen);
            indexListener = this;
            flag = "0";
            step = 0;
        } else {
            step += 12;
            indexListener = null;
            regions = null;
        }
        Object area;
        if (Integer.parseInt(flag) != 0) {
            step += 14;
            area = null;
        } else {
            // The area is looked up again through getAreaIndex, which now equals which after
            // setAreaIndex, so it is the same element as selected.
            area = regions.get(S04_02_000_00.getAreaIndex(indexListener.screen));
            step += 3;
            flag = "23";
        }
        ArrayList<XmlCatalog2.City> cities;
        int cityStep;
        if (step != 0) {
            // Cities are loaded for the chosen area's id, with the screen passed as context. The
            // result replaces screen.cities on the next step, before any city lookup.
            cities = catalog.loadFilteredAreas(context, ((CatalogLoader.Area) area).getId());
            flag = "0";
            cityStep = 0;
        } else {
            cityStep = step + 5;
            cities = null;
        }
        if (Integer.parseInt(flag) != 0) {
            cityStep += 4;
        } else {
            cityTarget.cities = cities;
            cityTarget = screen;
            cityStep += 7;
            flag = "23";
        }
        SelectItemClickListener cityListener;
        if (cityStep != 0) {
            // The city index returns to 0 because the old index belonged to the previous area's
            // list and may be out of range for the new one.
            S04_02_000_00.setCityIndex(cityTarget, 0);
            cityListener = this;
            flag = "0";
            cityStep = 0;
        } else {
            cityStep += 11;
            cityListener = null;
        }
        TextView cityButton;
        int cityRed;
        if (Integer.parseInt(flag) != 0) {
            cityStep += 11;
            cityButton = null;
            cityRed = 0;
        } else {
            cityButton = S04_02_000_00.getCityButton(cityListener.screen);
            cityStep += 8;
            flag = "23";
            cityRed = 102;
        }
        int rgb;
        if (cityStep != 0) {
            // This is the same grey as the area button, 0xFF666666, since cityRed is 102.
            rgb = Color.rgb(cityRed, 102, 102);
            flag = "0";
            cityStep = 0;
        } else {
            cityStep += 4;
            rgb = 1;
        }
        S04_02_000_00 labelTarget;
        if (Integer.parseInt(flag) != 0) {
            cityStep += 10;
            labelTarget = null;
        } else {
            cityButton.setTextColor(rgb);
            labelTarget = screen;
            cityStep += 8;
            flag = "23";
        }
        TextView cityLabel;
        S04_02_000_00 cityOwner;
        int textStep;
        if (cityStep != 0) {
            cityLabel = S04_02_000_00.getCityButton(labelTarget);
            cityOwner = screen;
            flag = "0";
            textStep = 0;
        } else {
            textStep = cityStep + 5;
            cityLabel = null;
            cityOwner = null;
        }
        int prefsStep;
        Object firstCity;
        if (Integer.parseInt(flag) != 0) {
            prefsStep = textStep + 5;
            firstCity = null;
        } else {
            // This is the first city of the new list. An empty list from loadFilteredAreas makes
            // get(0) throw IndexOutOfBoundsException before the area name, code or id reach Prefs.
            firstCity = cityOwner.cities.get(0);
            prefsStep = textStep + 5;
            flag = "23";
        }
        if (prefsStep != 0) {
            cityLabel.setText(((XmlCatalog2.City) firstCity).getTitle());
            flag = "0";
            prefsStep = 0;
        } else {
            prefsStep += 11;
        }
        Prefs prefs;
        S04_02_000_00 regionSource;
        if (Integer.parseInt(flag) != 0) {
            prefsStep += 12;
            prefs = null;
            regionSource = null;
        } else {
            prefs = Prefs.getInstance();
            regionSource = screen;
            prefsStep += 13;
            flag = "23";
        }
        ArrayList areaList;
        S04_02_000_00 indexSource;
        if (prefsStep != 0) {
            areaList = S04_02_000_00.getRegionItems(regionSource);
            indexSource = screen;
            flag = "0";
            prefsStep = 0;
        } else {
            prefsStep += 11;
            areaList = null;
            indexSource = null;
        }
        CatalogLoader.Area selectedArea;
        if (Integer.parseInt(flag) != 0) {
            prefsStep += 10;
            selectedArea = null;
        } else {
            // The area name, code and id are each fetched afresh through getAreaIndex from the
            // region list, so all three come from the element picked by which.
            selectedArea = (CatalogLoader.Area) areaList.get(S04_02_000_00.getAreaIndex(indexSource));
            prefsStep += 15;
            flag = "23";
        }
        if (prefsStep != 0) {
            // Each Prefs setter is followed by a fresh Prefs.getInstance(), and later writes go to
            // whatever instance that returns.
            prefs.setAreaName(selectedArea.getName());
            prefs = Prefs.getInstance();
            flag = "0";
            prefsStep = 0;
        } else {
            prefsStep += 4;
        }
        ArrayList codeList;
        if (Integer.parseInt(flag) != 0) {
            prefsStep += 15;
            codeList = null;
        } else {
            codeList = S04_02_000_00.getRegionItems(screen);
            prefsStep += 3;
            flag = "23";
        }
        int selectedIndex;
        if (prefsStep != 0) {
            selectedIndex = S04_02_000_00.getAreaIndex(screen);
            flag = "0";
            prefsStep = 0;
        } else {
            prefsStep += 13;
            selectedIndex = 1;
        }
        String areaCode;
        if (Integer.parseInt(flag) != 0) {
            prefsStep += 11;
            areaCode = null;
        } else {
            areaCode = ((CatalogLoader.Area) codeList.get(selectedIndex)).getCode();
            prefsStep += 11;
            flag = "23";
        }
        SelectItemClickListener idListener;
        if (prefsStep != 0) {
            prefs.setAreaCode(areaCode);
            prefs = Prefs.getInstance();
            idListener = this;
            flag = "0";
            prefsStep = 0;
        } else {
            prefsStep += 14;
            idListener = null;
        }
        ArrayList idList;
        SelectItemClickListener idIndexListener;
        if (Integer.parseInt(flag) != 0) {
            prefsStep += 7;
            idList = null;
            idIndexListener = null;
        } else {
            idList = S04_02_000_00.getRegionItems(idListener.screen);
            prefsStep += 9;
            idIndexListener = this;
            flag = "23";
        }
        Object idArea;
        if (prefsStep != 0) {
            idArea = idList.get(S04_02_000_00.getAreaIndex(idIndexListener.screen));
            flag = "0";
            prefsStep = 0;
        } else {
            prefsStep += 9;
            idArea = null;
        }
        if (Integer.parseInt(flag) != 0) {
            prefsStep += 10;
        } else {
            // The selected id holds the area's id here; choosing a city through
            // SelectSecondItemClickListener later overwrites it with that city's id.
            prefs.setSelectedId(((CatalogLoader.Area) idArea).getId());
            prefsStep += 15;
            flag = "23";
        }
        Prefs cityPrefs;
        S04_02_000_00 citySource;
        if (prefsStep != 0) {
            cityPrefs = Prefs.getInstance();
            citySource = screen;
            flag = "0";
            prefsStep = 0;
        } else {
            prefsStep += 7;
            cityPrefs = null;
            citySource = null;
        }
        ArrayList<XmlCatalog2.City> cityList;
        S04_02_000_00 cityIndexSource;
        if (Integer.parseInt(flag) != 0) {
            prefsStep += 5;
            cityList = null;
            cityIndexSource = null;
        } else {
            cityList = citySource.cities;
            cityIndexSource = screen;
            prefsStep += 2;
            flag = "23";
        }
        XmlCatalog2.City place;
        if (prefsStep != 0) {
            // getCityIndex was set to 0 above, so the city name and code stored next both come
            // from the first city, the same one shown on the city label.
            place = cityList.get(S04_02_000_00.getCityIndex(cityIndexSource));
            flag = "0";
            prefsStep = 0;
        } else {
            prefsStep += 15;
            place = null;
        }
        if (Integer.parseInt(flag) != 0) {
            prefsStep += 8;
            resetFlag = flag;
        } else {
            cityPrefs.setCityName(place.getTitle());
            cityPrefs = Prefs.getInstance();
            prefsStep += 4;
        }
        ArrayList<XmlCatalog2.City> codeCities;
        if (prefsStep != 0) {
            codeCities = screen.cities;
        } else {
            finalStep = prefsStep + 11;
            finalFlag = resetFlag;
            codeCities = null;
        }
        if (Integer.parseInt(finalFlag) != 0) {
            finalStep += 6;
        } else {
            // cityIndex starts at 1, but finalFlag is still "0", so it takes the stored city
            // index, 0, and finalStep becomes 4, which selects codeCities.get(0) below.
            cityIndex = S04_02_000_00.getCityIndex(screen);
            finalStep += 4;
        }
        cityPrefs.setCityCode(finalStep != 0 ? codeCities.get(cityIndex).getValue() : noValue);
        // This runs after all the Prefs and screen updates above have been made.
        S04_02_000_00.refreshNextButton(screen);
    }
}
