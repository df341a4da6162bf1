/*
 * Resets the search screen to today with no age limits when its button is clicked. It zeroes the
 * group, item and sub indices, stores today's month and day as strings on the S09_09_MeetSeach
 * activity, then reads them back to build the date label. The prefs and hope texts are refreshed
 * with empty strings. Both age codes are set to "0", and ageList is scanned so each age text view
 * shows the label of the entry carrying that code.
 */
package jp.qualenex.app194;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

class TodayButtonListener implements View.OnClickListener {
    final S09_09_MeetSeach this$0;

    TodayButtonListener(S09_09_MeetSeach this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        Calendar oCalendar = Calendar.getInstance();
        S09_09_MeetSeach.setGroupIndex(Integer.parseInt("0") == 0 ? this.this$0 : null, 0);
        S09_09_MeetSeach.setItemIndex(this.this$0, 0);
        S09_09_MeetSeach.setSubIndex(this.this$0, 0);
        // Calendar field 2 is MONTH, counted from zero, so the +1 yields 1 to 12; field 5 below is
        // DAY_OF_MONTH and needs no shift.
        String month = String.valueOf((Integer.parseInt("0") == 0 ? oCalendar.get(2) : 1) + 1);
        S09_09_MeetSeach.setSelectedMonth(Integer.parseInt("0") == 0 ? this.this$0 : null, month);
        String day = String.valueOf((Integer.parseInt("0") == 0 ? oCalendar.get(5) : 1));
        S09_09_MeetSeach.setSelectedDay(Integer.parseInt("0") == 0 ? this.this$0 : null, day);
        TextView dateView = Integer.parseInt("0") == 0 ? this.this$0.selectedDateView : null;
        StringBuilder text = new StringBuilder();
        // Single-digit values are padded with a leading space
        if (Integer.parseInt(S09_09_MeetSeach.getSelectedMonth(this.this$0)) < 10) {
            StringBuilder padded = new StringBuilder();
            if (Integer.parseInt("0") == 0) {
                padded.append(" ");
            }
            padded.append(S09_09_MeetSeach.getSelectedMonth(this.this$0));
            month = padded.toString();
        } else {
            month = S09_09_MeetSeach.getSelectedMonth(this.this$0);
        }
        // Example: March 5 stores "3" and "5", which become " 3" and " 5", giving the label " 3月
        // 5日".
        text.append(month);
        if (Integer.parseInt("0") == 0) {
            text.append("月");
        }
        // The day is padded the same way, reusing month to hold the padded text.
        if (Integer.parseInt(S09_09_MeetSeach.getSelectedDay(this.this$0)) < 10) {
            StringBuilder padded = new StringBuilder();
            if (Integer.parseInt("0") == 0) {
                padded.append(" ");
            }
            padded.append(S09_09_MeetSeach.getSelectedDay(this.this$0));
            month = padded.toString();
        } else {
            month = S09_09_MeetSeach.getSelectedDay(this.this$0);
        }
        text.append(month);
        text.append("日");
        dateView.setText(text.toString());
        S09_09_MeetSeach.refreshPrefsText(Integer.parseInt("0") == 0 ? this.this$0 : null, "");
        S09_09_MeetSeach.setLeftAgeCode(Integer.parseInt("0") == 0 ? this.this$0 : null, "0");
        S09_09_MeetSeach.setRightAgeCode(this.this$0, "0");
        // Each entry whose code equals a stored age code updates that view; since both codes are
        // "0", one entry can update both views, and if no entry has code "0" neither view changes.
        for (int i = 0; i < this.this$0.ageList.size(); i++) {
            day = (Integer.parseInt("0") == 0 ? this.this$0.ageList.get(i) : null).getCode();
            // Reset for each entry; the right-code branch fetches textAgeStart itself, so it does
            // not rely on the left-code branch having run.
            TextView textView = null;
            if (day.equals(S09_09_MeetSeach.getLeftAgeCode(Integer.parseInt("0") == 0 ? this.this$0 : null))) {
                textView = (TextView) ((Integer.parseInt("0") == 0 ? this.this$0 : null).findViewById(R.id.textAgeEnd));
                textView.setText(this.this$0.ageList.get(i).getLabel());
                // Index 0 uses the first colour and any later index the second.
                textView.setTextColor(i == 0 ? Color.rgb(136, 136, 136) : Color.rgb(50, 141, 234));
            }
            if ((Integer.parseInt("0") == 0 ? this.this$0.ageList.get(i) : null).getCode().equals(S09_09_MeetSeach.getRightAgeCode(this.this$0))) {
                if (Integer.parseInt("0") == 0) {
                    textView = (TextView) this.this$0.findViewById(R.id.textAgeStart);
                }
                textView.setText(this.this$0.ageList.get(i).getLabel());
                textView.setTextColor(i == 0 ? Color.rgb(136, 136, 136) : Color.rgb(50, 141, 234));
            }
        }
        S09_09_MeetSeach.refreshHopeText(this.this$0, "");
    }
}
