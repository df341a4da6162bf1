/*
 * Applies a choice from the city list dialog. The clicked index becomes the screen's city index,
 * and the city button is recoloured and shows the chosen city's title. That city's name, code and
 * id are then written to Prefs. It works on screen.cities, the list SelectItemClickListener loads
 * when an area is chosen, so which must index that list. Unlike the area listener, it leaves the
 * stored results and the next button as they are.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.TextView;

import java.util.ArrayList;

import app.data.Prefs;
import app.data.XmlCatalog2;

class SelectSecondItemClickListener implements DialogInterface.OnClickListener {
    /**
     * Screen holding the city list, city index and city button that this listener updates.
     */
    final S04_02_000_00 screen;

    SelectSecondItemClickListener(S04_02_000_00 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        S04_02_000_00 target = screen;
        String finalFlag = "0";
        int parseInt = Integer.parseInt("0");
        String resetFlag = "33";
        Object noValue = null;
        SelectSecondItemClickListener listener;
        String flag;
        int step;
        // Integer.parseInt("0") is zero, so the else runs. After that, each flag test sees "0" and
        // each step test a nonzero count, so every working branch runs and the branches that leave
        // values null are not reached.
        if (parseInt != 0) {
            step = 14;
            flag = "0";
            listener = null;
        } else {
            S04_02_000_00.setCityIndex(target, which);
            listener = this;
            flag = "33";
            step = 4;
        }
        int finalStep = 0;
        TextView cityButton;
        int red;
        if (step != 0) {
            cityButton = S04_02_000_00.getCityButton(listener.screen);
            flag = "0";
            step = 0;
            red = 102;
        } else {
            step += 9;
            cityButton = null;
            red = 0;
        }
        int parseInt1 = Integer.parseInt(flag);
        int cityIndex = 1;
        int color;
        if (parseInt1 != 0) {
            step += 4;
            color = 1;
        } else {
            // red is 102 here, giving Color.rgb(102, 102, 102), the opaque grey 0xFF666666 that
            // the area listener also uses.
            color = Color.rgb(red, 102, 102);
            step += 7;
            flag = "33";
        }
        S04_02_000_00 labelTarget;
        if (step != 0) {
            cityButton.setTextColor(color);
            labelTarget = screen;
            flag = "0";
            step = 0;
        } else {
            step += 10;
            labelTarget = null;
        }
        TextView cityLabel;
        S04_02_000_00 cityOwner;
        if (Integer.parseInt(flag) != 0) {
            step += 11;
            cityLabel = null;
            cityOwner = null;
        } else {
            cityLabel = S04_02_000_00.getCityButton(labelTarget);
            cityOwner = screen;
            step += 11;
            flag = "33";
        }
        Object selected;
        if (step != 0) {
            // Reads the city directly by which. The Prefs values below go through getCityIndex
            // instead, which setCityIndex has just made equal to which.
            selected = cityOwner.cities.get(which);
            flag = "0";
            step = 0;
        } else {
            step += 10;
            selected = null;
        }
        int prefsStep;
        if (Integer.parseInt(flag) != 0) {
            prefsStep = step + 4;
        } else {
            cityLabel.setText(((XmlCatalog2.City) selected).getTitle());
            prefsStep = step + 4;
            flag = "33";
        }
        Prefs prefs;
        S04_02_000_00 citySource;
        if (prefsStep != 0) {
            prefs = Prefs.getInstance();
            citySource = screen;
            flag = "0";
            prefsStep = 0;
        } else {
            prefsStep += 12;
            prefs = null;
            citySource = null;
        }
        ArrayList<XmlCatalog2.City> cityList;
        S04_02_000_00 indexSource;
        if (Integer.parseInt(flag) != 0) {
            prefsStep += 7;
            cityList = null;
            indexSource = null;
        } else {
            cityList = citySource.cities;
            indexSource = screen;
            prefsStep += 15;
            flag = "33";
        }
        XmlCatalog2.City place;
        if (prefsStep != 0) {
            place = cityList.get(S04_02_000_00.getCityIndex(indexSource));
            flag = "0";
            prefsStep = 0;
        } else {
            prefsStep += 9;
            place = null;
        }
        if (Integer.parseInt(flag) != 0) {
            prefsStep += 15;
        } else {
            // The name, code and id are written one after another, each through a fresh
            // Prefs.getInstance() taken after the previous setter.
            prefs.setCityName(place.getTitle());
            prefs = Prefs.getInstance();
            prefsStep += 5;
            flag = "33";
        }
        ArrayList<XmlCatalog2.City> codeCities;
        if (prefsStep != 0) {
            codeCities = screen.cities;
            flag = "0";
            prefsStep = 0;
        } else {
            prefsStep += 12;
            codeCities = null;
        }
        if (Integer.parseInt(flag) != 0) {
            prefsStep += 4;
        } else {
            cityIndex = S04_02_000_00.getCityIndex(screen);
            prefsStep += 10;
            flag = "33";
        }
        String cityCode;
        if (prefsStep != 0) {
            // cityIndex starts at 1 but is replaced by getCityIndex just above, so the code comes
            // from the chosen city, for example index 3 for the fourth row.
            cityCode = codeCities.get(cityIndex).getValue();
            flag = "0";
        } else {
            finalStep = prefsStep + 6;
            cityCode = null;
        }
        SelectSecondItemClickListener idListener;
        if (Integer.parseInt(flag) != 0) {
            finalStep += 7;
            idListener = null;
            resetFlag = flag;
        } else {
            prefs.setCityCode(cityCode);
            prefs = Prefs.getInstance();
            finalStep += 13;
            idListener = this;
        }
        ArrayList idCities;
        SelectSecondItemClickListener indexListener;
        // finalStep is 13 after the code write, so idCities is the screen's city list and
        // finalFlag stays "0".
        if (finalStep != 0) {
            idCities = idListener.screen.cities;
            indexListener = this;
        } else {
            finalFlag = resetFlag;
            idCities = null;
            indexListener = null;
        }
        // The selected id becomes the city's id, replacing the area id that
        // SelectItemClickListener stored.
        prefs.setSelectedId(((XmlCatalog2.City) (Integer.parseInt(finalFlag) == 0 ? idCities.get(S04_02_000_00.getCityIndex(indexListener.screen)) : noValue)).getId());
    }
}
