/*
 * Handles the OK button of the year and month picker on the profile edit screen, doing nothing
 * while a wheel is still scrolling or when the month wheel has no items. Otherwise it reads the
 * year and month wheel positions and stores both as the activity's selected indices. It then looks
 * up the year and month values in the activity's year item list. From these it builds
 * birthDateString as year, hyphen and two-digit month, writes a year and month label into the
 * birth date text, and colors that text blue.
 */
package jp.qualenex.app194;

import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;

import jp.qualenex.app194.view.ConfirmDialogFragment.OkCallback;
import jp.qualenex.app194.widget.wheel.WheelView;

import compat.ColorCompat;

/**
 * Update the date text view in selectable months
 */
class DateChangeListener implements OkCallback {
    /**
     * Activity holding the year item list, the selection indices and birthDateString that onOk
     * updates.
     */
    final S09_08_111_01 activity;
    /**
     * Wheel whose current item is an index into the chosen year's month list, not the month number
     * itself.
     */
    final WheelView monthWheel;
    /**
     * Wheel whose current item indexes the activity's year item list.
     */
    final WheelView yearWheel;

    DateChangeListener(final S09_08_111_01 profileEditActivity, final WheelView wheelView, final WheelView wheelView2) {
        activity = profileEditActivity;
        monthWheel = wheelView;
        yearWheel = wheelView2;
    }

    @Override
    public void onOk() {
        // WheelScrollStateListener sets this flag while a wheel scrolls, so an OK pressed
        // mid-scroll stores nothing.
        if (S09_08_111_01.isWheelScrolling(activity)) {
            return;
        }
        // With an empty month adapter there is no month to look up, so the method returns before
        // touching any field; the cast requires the month wheel to use NumberWheelAdapter.
        if (((S09_08_111_01.NumberWheelAdapter) monthWheel.getViewAdapter()).getItemCount() == 0) {
            return;
        }
        WheelView yearView = yearWheel;
        String colorFlag = "0";
        int flag = Integer.parseInt("0");
        int monthListIndex = 1;
        int textStep = 5;
        String textFlag = "11";
        S09_08_111_01 colorContext = null;
        DateChangeListener listener;
        int yearIndex;
        int step;
        String state;
        // flag comes from "0", so the else branch runs: yearIndex is the year wheel position and
        // step 13 sends the next test to read the month wheel.
        if (flag != 0) {
            state = "0";
            listener = null;
            yearIndex = 1;
            step = 5;
        } else {
            yearIndex = yearView.getCurrentItem();
            listener = this;
            state = "11";
            step = 13;
        }
        int monthStep = 0;
        int currentItem;
        if (step != 0) {
            // currentItem is later used as an index into the month list of the year item at
            // yearIndex, so it must be below that list's size or ArrayList.get throws
            // IndexOutOfBoundsException.
            currentItem = listener.monthWheel.getCurrentItem();
            state = "0";
            step = 0;
        } else {
            step += 4;
            currentItem = 1;
        }
        int yearFlag = Integer.parseInt(state);
        int padStep = 15;
        DateChangeListener yearListener;
        S09_08_111_01 yearTarget;
        if (yearFlag != 0) {
            step += 15;
            yearListener = null;
            yearTarget = null;
        } else {
            yearTarget = activity;
            step += 11;
            yearListener = this;
            state = "11";
        }
        if (step != 0) {
            // The selected indices are written before the date is built, so a failure in the
            // lookups below still leaves them set.
            yearTarget.selectedYearIndex = yearListener.yearWheel.getCurrentItem();
            state = "0";
            step = 0;
        } else {
            step += 11;
        }
        S09_08_111_01 monthTarget;
        DateChangeListener monthListener;
        if (Integer.parseInt(state) != 0) {
            step += 7;
            monthTarget = null;
            monthListener = null;
        } else {
            monthTarget = activity;
            step += 2;
            monthListener = this;
            state = "11";
        }
        int dateStep;
        if (step != 0) {
            // selectedMonthIndex holds the month wheel position, which pairs with
            // selectedYearIndex to index the year items and then that item's months.
            monthTarget.selectedMonthIndex = monthListener.monthWheel.getCurrentItem();
            state = "0";
            dateStep = 0;
        } else {
            dateStep = step + 7;
        }
        S09_08_111_01 dateTarget;
        StringBuilder dateBuilder;
        if (Integer.parseInt(state) != 0) {
            dateStep += 15;
            dateTarget = null;
            dateBuilder = null;
        } else {
            dateTarget = activity;
            dateBuilder = new StringBuilder();
            dateStep += 6;
            state = "11";
        }
        ArrayList yearItems;
        if (dateStep != 0) {
            // The year wheel position is used directly as the index into this list, so the list
            // needs an entry at yearIndex.
            yearItems = S09_08_111_01.getYearItems(activity);
            state = "0";
            dateStep = 0;
        } else {
            dateStep += 8;
            yearItems = null;
        }
        S09_08_111_01.YearItem yearItem;
        if (Integer.parseInt(state) != 0) {
            dateStep += 15;
            yearItem = null;
        } else {
            yearItem = (S09_08_111_01.YearItem) yearItems.get(yearIndex);
            dateStep += 8;
            state = "11";
        }
        String separator;
        if (dateStep != 0) {
            // The date string starts with the year item's year, followed by a hyphen; year 1990
            // gives "1990-".
            dateBuilder.append(yearItem.getYear());
            separator = "-";
            state = "0";
            dateStep = 0;
        } else {
            dateStep += 6;
            separator = null;
        }
        DateChangeListener separatorListener;
        if (Integer.parseInt(state) != 0) {
            dateStep += 12;
            separatorListener = null;
        } else {
            dateBuilder.append(separator);
            dateStep += 2;
            separatorListener = this;
            state = "11";
        }
        ArrayList monthItems;
        int itemIndex;
        if (dateStep != 0) {
            monthItems = S09_08_111_01.getYearItems(separatorListener.activity);
            itemIndex = yearIndex;
            state = "0";
        } else {
            monthItems = null;
            itemIndex = 1;
        }
        // Months below 10 are zero-padded
        Serializable monthPart;
        // The month list holds Integer values. With state "0", the month at currentItem in the
        // year item at yearIndex is tested, and a value below 10 gets a leading "0": 3 becomes
        // "03", while 11 stays 11.
        if (((Integer) (Integer.parseInt(state) == 0
                ? ((S09_08_111_01.YearItem) monthItems.get(itemIndex)).getMonths() : monthItems)
                .get(currentItem)).intValue() < 10) {
            StringBuilder paddedMonth = new StringBuilder();
            if (Integer.parseInt("0") == 0) {
                paddedMonth.append("0");
            }
            // The list is fetched again and the same month is read at the same indices, so the
            // padded text is "0" followed by that month.
            ArrayList padItems = S09_08_111_01.getYearItems(activity);
            monthPart = paddedMonth.append((Object) (Integer.parseInt("0") != 0 ? null
                    : (S09_08_111_01.YearItem) padItems.get(yearIndex)).getMonths().get(currentItem)).toString();
        } else {
            S09_08_111_01 itemsOwner = activity;
            monthPart = (Serializable) ((S09_08_111_01.YearItem) (Integer.parseInt("0") != 0 ? null
                    : S09_08_111_01.getYearItems(itemsOwner).get(yearIndex))).getMonths().get(currentItem);
        }
        // Completes the stored value: year 1990 with month 3 gives "1990-03", and month 11 gives
        // "1990-11".
        String birthDate = dateBuilder.append(monthPart).toString();
        int labelStep;
        String labelFlag;
        if (Integer.parseInt("0") != 0) {
            labelFlag = "0";
            labelStep = 5;
        } else {
            // birthDateString is written here, before the label is built, with the same year and
            // padded month.
            dateTarget.birthDateString = birthDate;
            dateTarget = activity;
            labelFlag = "11";
            labelStep = 13;
        }
        StringBuilder labelBuilder;
        TextView birthDateText;
        if (labelStep != 0) {
            // The label is built in a separate StringBuilder from the same year item and month
            // index, so the shown text uses the same year and month as birthDateString.
            birthDateText = S09_08_111_01.getBirthDateText(dateTarget);
            labelBuilder = new StringBuilder();
            labelStep = 0;
            labelFlag = "0";
        } else {
            labelStep += 8;
            birthDateText = null;
            labelBuilder = null;
        }
        ArrayList labelItems;
        if (Integer.parseInt(labelFlag) != 0) {
            labelStep += 7;
            labelItems = null;
        } else {
            labelItems = S09_08_111_01.getYearItems(activity);
            labelStep += 14;
            labelFlag = "11";
        }
        S09_08_111_01.YearItem labelYearItem;
        if (labelStep != 0) {
            labelYearItem = (S09_08_111_01.YearItem) labelItems.get(yearIndex);
            labelFlag = "0";
            labelStep = 0;
        } else {
            labelStep += 9;
            labelYearItem = null;
        }
        String yearSuffix;
        if (Integer.parseInt(labelFlag) != 0) {
            labelStep += 11;
            yearSuffix = null;
        } else {
            // Unlike the stored date, the label puts the yearSuffix character right after the
            // year, with no hyphen.
            labelBuilder.append(labelYearItem.getYear());
            labelStep += 5;
            yearSuffix = "\u5e74";
            labelFlag = "11";
        }
        DateChangeListener labelListener;
        if (labelStep != 0) {
            labelBuilder.append(yearSuffix);
            labelListener = this;
            labelFlag = "0";
        } else {
            monthStep = labelStep + 15;
            labelListener = null;
        }
        ArrayList labelMonthItems;
        if (Integer.parseInt(labelFlag) != 0) {
            monthStep += 9;
            labelMonthItems = null;
        } else {
            labelMonthItems = S09_08_111_01.getYearItems(labelListener.activity);
            monthStep += 9;
            monthListIndex = yearIndex;
        }
        Serializable monthLabel;
        // Same padding rule as the stored date: monthStep is 9 here, so the month at currentItem
        // in the year item at monthListIndex, which was set to yearIndex, is tested against 10.
        if (((Integer) (monthStep != 0
                ? ((S09_08_111_01.YearItem) labelMonthItems.get(monthListIndex)).getMonths() : labelMonthItems)
                .get(currentItem)).intValue() < 10) {
            StringBuilder paddedMonth = new StringBuilder();
            String padFlag;
            if (Integer.parseInt("0") != 0) {
                padFlag = "0";
            } else {
                paddedMonth.append("0");
                padFlag = "11";
                padStep = 7;
            }
            ArrayList padItems;
            if (padStep != 0) {
                padItems = S09_08_111_01.getYearItems(activity);
                padFlag = "0";
            } else {
                padItems = null;
            }
            monthLabel = paddedMonth.append((Object) (Integer.parseInt(padFlag) != 0 ? null
                    : (S09_08_111_01.YearItem) padItems.get(yearIndex)).getMonths().get(currentItem)).toString();
        } else {
            S09_08_111_01 itemsOwner = activity;
            monthLabel = (Serializable) ((S09_08_111_01.YearItem) (Integer.parseInt("0") != 0 ? null
                    : S09_08_111_01.getYearItems(itemsOwner).get(yearIndex))).getMonths().get(currentItem);
        }
        StringBuilder monthLabelBuilder = labelBuilder.append(monthLabel);
        String label;
        if (Integer.parseInt("0") != 0) {
            textFlag = "0";
            label = null;
        } else {
            // A second suffix character closes the label after the padded month, so month 3 of
            // 1990 shows as 1990, the year suffix, 03 and then this character.
            label = monthLabelBuilder.append("\u6708").toString();
            textStep = 12;
        }
        S09_08_111_01 colorTarget;
        if (textStep != 0) {
            // textStep was set to 12 above, so the label is written to the birth date text view.
            birthDateText.setText(label);
            colorTarget = activity;
        } else {
            colorFlag = textFlag;
            colorTarget = null;
        }
        TextView coloredText;
        if (Integer.parseInt(colorFlag) != 0) {
            coloredText = null;
        } else {
            coloredText = S09_08_111_01.getBirthDateText(colorTarget);
            colorContext = activity;
        }
        // colorFlag is still "0", so ColorCompat resolves the blue profile text color against the
        // activity as its context.
        coloredText.setTextColor(ColorCompat.getColor(colorContext, R.color.blue_profile_text));
    }
}
