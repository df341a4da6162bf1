/*
 * Handles a tap on an item of the age list dialog: it stores the tapped value from the activity's
 * ageList as minAge and shows that value as text in the age view.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Set the selected item and update user interface
 */
class SelectItemListener implements DialogInterface.OnClickListener {
    /**
     * Activity whose ageList supplies the values and whose minAge and age text view are updated.
     */
    final S09_08_111_01 activity;

    /**
     *
     * @param profileEditActivity
     *      which is used to update the user interface
     */
    SelectItemListener(final S09_08_111_01 profileEditActivity) {
        activity = profileEditActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        S09_08_111_01 profileEditActivity = activity;
        String textFlag = "0";
        int flag = Integer.parseInt("0");
        String listFlag = "13";
        ArrayList<Integer> ageList2 = null;
        String str;
        ArrayList<Integer> ageList;
        int step;
        // flag is parsed from "0", so ageList is the activity's list and step 15 leads to reading
        // the entry at i.
        if (flag != 0) {
            step = 12;
            str = "0";
            ageList = null;
        } else {
            ageList = activity.ageList;
            str = "13";
            step = 15;
        }
        int textStep = 0;
        Integer selectedAge;
        if (step != 0) {
            // i is the index of the tapped item and must lie inside ageList; for ageList [20, 30]
            // and i = 1 this gives 30.
            selectedAge = ageList.get(i);
            str = "0";
            step = 0;
        } else {
            step += 10;
            selectedAge = null;
        }
        SelectItemListener yy;
        if (Integer.parseInt(str) != 0) {
            step += 4;
            yy = null;
            listFlag = str;
        } else {
            profileEditActivity.minAge = selectedAge;
            step += 10;
            yy = this;
        }
        TextView birthCityText;
        StringBuilder sb;
        if (step != 0) {
            birthCityText = S09_08_111_01.getAgeText(yy.activity);
            sb = new StringBuilder();
        } else {
            textStep = step + 10;
            textFlag = listFlag;
            birthCityText = null;
            sb = null;
        }
        if (Integer.parseInt(textFlag) != 0) {
            textStep += 9;
        } else {
            ageList2 = activity.ageList;
            textStep += 3;
        }
        if (textStep != 0) {
            // The same entry is read from ageList again and appended, so the age view shows the
            // value just stored in minAge, for example "30".
            sb.append(ageList2.get(i));
        }
        birthCityText.setText(sb.append("").toString());
    }
}
