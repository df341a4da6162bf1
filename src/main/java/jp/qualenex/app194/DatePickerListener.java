/*
 * Handles the OK press of a date dialog for screen S04_02_000_00, using the year wheel and month
 * wheel captured when the listener is built. onOk reads the current position of each wheel and
 * saves both positions on the screen. The year position picks a YearEntry from the screen's year
 * list, and the month-wheel position indexes that entry's getMonths(), so the two lists must stay
 * in step. From that one pick it builds the dash form stored in birthDate and a second form with
 * fixed suffix characters shown on birthDateButton.
 */
package jp.qualenex.app194;

import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;

import jp.qualenex.app194.view.ConfirmDialogFragment;
import jp.qualenex.app194.widget.wheel.WheelView;
import android.widget.TextView;
import java.util.ArrayList;
import jp.qualenex.app194.S09_09_MeetSeach.YearItem;
import jp.qualenex.app194.widget.wheel.IkuyoWheelView;

class DatePickerListener implements ConfirmDialogFragment.OkCallback {
    final S04_02_000_00 this$0;
    /**
     * Despite its name, this wheel's adapter is cast to MonthWheelAdapter, and its position is
     * used as an index into the chosen entry's getMonths().
     */
    final WheelView val$dayWheel;
    final WheelView val$yearWheel;

    DatePickerListener(final S04_02_000_00 this$0, final WheelView val$dayWheel, final WheelView val$yearWheel) {
        this.this$0 = this$0;
        this.val$dayWheel = val$dayWheel;
        this.val$yearWheel = val$yearWheel;
    }

    // Stores the picked year and month, then shows them as "yyyy-MM" and as text
    @Override
    public void onOk() {
        // Returns while isWheelMoving reports motion. WheelScrollListener sets that flag at scroll
        // start and clears it at scroll end, so no position is read in the middle of a scroll.
        if (S04_02_000_00.isWheelMoving(this.this$0)) {
            return;
        }
        // With no items on the month wheel there is nothing to pick, so birthDate and the button
        // text are left unchanged. This also keeps the get(currentItem) lookups below from reading
        // an empty list.
        if (((S04_02_000_00.MonthWheelAdapter) this.val$dayWheel.getViewAdapter()).getItemsCount() == 0) {
            return;
        }
        WheelView yearWheel = this.val$yearWheel;
        String s = "0";
        int parseInt = Integer.parseInt("0");
        String s1 = "26";
        S04_02_000_00.YearEntry yearEntry = null;
        Object entryObject = null;
        DatePickerListener datePickerListener;
        int yearIndex;
        int n;
        String s2;
        if (parseInt != 0) {
            s2 = "0";
            datePickerListener = null;
            yearIndex = 1;
            n = 7;
        } else {
            // yearIndex is read once here and reused for every later lookup into the year list, so
            // all parts of the result come from the same entry.
            yearIndex = yearWheel.getCurrentItem();
            datePickerListener = this;
            s2 = "26";
            n = 9;
        }
        int n2 = 0;
        int currentItem;
        if (n != 0) {
            // currentItem is a wheel position, not a month number. Position 0 picks the first
            // value in the entry's getMonths(), whatever month that holds.
            currentItem = datePickerListener.val$dayWheel.getCurrentItem();
            s2 = "0";
            n = 0;
        } else {
            n += 13;
            currentItem = 1;
        }
        DatePickerListener datePickerListener2;
        S04_02_000_00 secondaryScreen;
        if (Integer.parseInt(s2) != 0) {
            n += 8;
            datePickerListener2 = null;
            secondaryScreen = null;
        } else {
            secondaryScreen = this.this$0;
            n += 2;
            datePickerListener2 = this;
            s2 = "26";
        }
        if (n != 0) {
            // selectedYearIndex and selectedMonthIndex store wheel positions, not year or month
            // values.
            secondaryScreen.selectedYearIndex = datePickerListener2.val$yearWheel.getCurrentItem();
            s2 = "0";
            n = 0;
        } else {
            n += 8;
        }
        int parseInt1 = Integer.parseInt(s2);
        int n3 = 14;
        int n4;
        S04_02_000_00 secondaryScreen2;
        DatePickerListener datePickerListener3;
        if (parseInt1 != 0) {
            n4 = n + 7;
            secondaryScreen2 = null;
            datePickerListener3 = null;
        } else {
            secondaryScreen2 = this.this$0;
            n4 = n + 14;
            datePickerListener3 = this;
            s2 = "26";
        }
        int n5;
        if (n4 != 0) {
            secondaryScreen2.selectedMonthIndex = datePickerListener3.val$dayWheel.getCurrentItem();
            s2 = "0";
            n5 = 0;
        } else {
            n5 = n4 + 7;
        }
        int n6;
        StringBuilder sb;
        S04_02_000_00 secondaryScreen3;
        if (Integer.parseInt(s2) != 0) {
            n6 = n5 + 9;
            sb = null;
            secondaryScreen3 = null;
        } else {
            secondaryScreen3 = this.this$0;
            sb = new StringBuilder();
            n6 = n5 + 7;
            s2 = "26";
        }
        ArrayList yearEntries;
        int n7;
        if (n6 != 0) {
            yearEntries = S04_02_000_00.getYearEntries(this.this$0);
            s2 = "0";
            n7 = 0;
        } else {
            n7 = n6 + 6;
            yearEntries = null;
        }
        S04_02_000_00.YearEntry yearEntry1;
        if (Integer.parseInt(s2) != 0) {
            n7 += 10;
            yearEntry1 = null;
        } else {
            // Example: with entries for 2001 and 2002 and yearIndex 1, yearEntry1 is the 2002
            // entry.
            yearEntry1 = (S04_02_000_00.YearEntry) yearEntries.get(yearIndex);
            n7 += 12;
            s2 = "26";
        }
        String separator;
        int n8;
        if (n7 != 0) {
            // The year goes in first, then "-", then the two-digit month, so year 2002 with month
            // 3 gives "2002-03".
            sb.append(yearEntry1.getYear());
            separator = "-";
            s2 = "0";
            n8 = 0;
        } else {
            n8 = n7 + 9;
            separator = null;
        }
        DatePickerListener datePickerListener4;
        if (Integer.parseInt(s2) != 0) {
            n8 += 13;
            datePickerListener4 = null;
        } else {
            sb.append(separator);
            n8 += 8;
            datePickerListener4 = this;
            s2 = "26";
        }
        ArrayList yearEntries1;
        int n9;
        if (n8 != 0) {
            yearEntries1 = S04_02_000_00.getYearEntries(datePickerListener4.this$0);
            n9 = yearIndex;
            s2 = "0";
        } else {
            yearEntries1 = null;
            n9 = 1;
        }
        // Months below 10 get a leading zero
        Serializable month;
        // The test reads the month value as an Integer. Values of 10 or more take the else branch
        // and are appended unchanged, so 11 stays "11".
        if (((Integer) (Integer.parseInt(s2) == 0 ? ((S04_02_000_00.YearEntry) yearEntries1.get(n9)).getMonths() : yearEntries1).get(currentItem))
                .intValue() < 10) {
            StringBuilder sb2 = new StringBuilder();
            if (Integer.parseInt("0") == 0) {
                sb2.append("0");
            }
            ArrayList yearEntries2 = S04_02_000_00.getYearEntries(this.this$0);
            month = sb2.append((Object) (Integer.parseInt("0") != 0 ? null
                    : (S04_02_000_00.YearEntry) yearEntries2.get(yearIndex)).getMonths().get(currentItem)).toString();
        } else {
            S04_02_000_00 secondaryScreen4 = this.this$0;
            month = (Serializable) ((S04_02_000_00.YearEntry) (Integer.parseInt("0") != 0 ? null
                    : S04_02_000_00.getYearEntries(secondaryScreen4).get(yearIndex))).getMonths().get(currentItem);
        }
        // birthDate gets the dash form, for example "2002-03", and is written to the screen before
        // the button text is built.
        String birthDate = sb.append(month).toString();
        String s5;
        int n10;
        if (Integer.parseInt("0") != 0) {
            s5 = "0";
            n10 = 12;
        } else {
            secondaryScreen3.birthDate = birthDate;
            secondaryScreen3 = this.this$0;
            s5 = "26";
            n10 = 9;
        }
        StringBuilder sb3;
        TextView birthDateView;
        if (n10 != 0) {
            // The displayed text is built separately in sb3, but from the same yearIndex and
            // currentItem, so the button and birthDate describe the same pick.
            birthDateView = secondaryScreen3.birthDateButton;
            sb3 = new StringBuilder();
            s5 = "0";
            n10 = 0;
        } else {
            n10 += 13;
            birthDateView = null;
            sb3 = null;
        }
        ArrayList yearEntries3;
        if (Integer.parseInt(s5) != 0) {
            n10 += 10;
            yearEntries3 = null;
        } else {
            yearEntries3 = S04_02_000_00.getYearEntries(this.this$0);
            n10 += 3;
            s5 = "26";
        }
        S04_02_000_00.YearEntry yearEntry3;
        if (n10 != 0) {
            yearEntry3 = (S04_02_000_00.YearEntry) yearEntries3.get(yearIndex);
            s5 = "0";
            n10 = 0;
        } else {
            n10 += 4;
            yearEntry3 = null;
        }
        String yearSuffix;
        if (Integer.parseInt(s5) != 0) {
            n10 += 5;
            yearSuffix = null;
        } else {
            sb3.append(yearEntry3.getYear());
            n10 += 12;
            // yearSuffix is a fixed character placed right after the year. A second fixed
            // character is added after the month at the end.
            yearSuffix = "\u5e74";
            s5 = "26";
        }
        DatePickerListener datePickerListener5;
        if (n10 != 0) {
            sb3.append(yearSuffix);
            datePickerListener5 = this;
            s5 = "0";
        } else {
            n2 = n10 + 11;
            datePickerListener5 = null;
        }
        ArrayList yearEntries4;
        int n11;
        if (Integer.parseInt(s5) != 0) {
            n2 += 11;
            yearEntries4 = null;
            n11 = 1;
        } else {
            yearEntries4 = S04_02_000_00.getYearEntries(datePickerListener5.this$0);
            n2 += 9;
            n11 = yearIndex;
        }
        Serializable month1;
        // The month is padded the same way as in birthDate, so month 3 also shows as "03" in the
        // button text.
        if (((Integer) (n2 != 0 ? ((S04_02_000_00.YearEntry) yearEntries4.get(n11)).getMonths() : yearEntries4).get(currentItem)).intValue() < 10) {
            StringBuilder sb4 = new StringBuilder();
            if (Integer.parseInt("0") != 0) {
                s1 = "0";
                n3 = 6;
            } else {
                sb4.append("0");
            }
            ArrayList yearEntries5;
            if (n3 != 0) {
                yearEntries5 = S04_02_000_00.getYearEntries(this.this$0);
            } else {
                s = s1;
                yearEntries5 = null;
            }
            if (Integer.parseInt(s) == 0) {
                yearEntry = (S04_02_000_00.YearEntry) yearEntries5.get(yearIndex);
                entryObject = yearEntry;
            }
            month1 = sb4.append(yearEntry.getMonths().get(currentItem)).toString();
        } else {
            S04_02_000_00 secondaryScreen4 = this.this$0;
            month1 = (Serializable) ((S04_02_000_00.YearEntry) (Integer.parseInt("0") == 0
                    ? S04_02_000_00.getYearEntries(secondaryScreen4).get(yearIndex) : entryObject)).getMonths().get(currentItem);
        }
        // The final text is year, suffix, padded month, then the closing character. For example,
        // 2002 and 3 give 2002, the suffix, 03 and that character.
        birthDateView.setText(sb3.append(month1).append("\u6708").toString());
    }
}
