/*
 * Toggles one calendar cell between selected and unselected and keeps the owning CalendarView's
 * map of day entries in step. Each listener is bound to one CalendarView and one day value. A
 * click reads the cell's TextView and treats a missing background as unselected. It then either
 * records the calendar's current value in the entry keyed by day and cell text, or removes that
 * value from it. Clicks are ignored while the calendar reports it is loading, and after every
 * handled click the calendar's listener, if set, receives the whole map.
 */
package jp.qualenex.app194.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

import app.data.ConfigData;
import jp.qualenex.app194.R;

class DayClickListener implements View.OnClickListener {
    final CalendarView calendarView;
    /**
     * Both fields are fixed at construction; day forms the part before the underscore of every map
     * key this listener reads or writes.
     */
    final int day;

    DayClickListener(CalendarView calendarView, int day) {
        this.calendarView = calendarView;
        this.day = day;
    }

    @Override
    public void onClick(View v) {
        // While loading, nothing in the cell or map changes and no listener is notified.
        if (CalendarView.isLoading(calendarView)) {
            return;
        }

        // The clicked view must be a FrameLayout whose first child is the day's TextView;
        // selection is marked by that child's background, not the frame's.
        final View visible = ((FrameLayout) v).getChildAt(0);
        final Drawable drawable = visible.getBackground();

        // A null background means the cell is unselected, so this branch selects it.
        if (drawable == null) {
            visible.setBackgroundResource(R.drawable._20_ot_content_3192);
            TextView tv = (TextView) visible;
            tv.setTextColor(Color.WHITE);
            ConfigData data = new ConfigData();
            String dayText = ((TextView) visible).getText().toString();
            HashMap<String, ConfigData> calendarMap = CalendarView.calendarMapOf(calendarView);
            // entries are keyed as "<day>_<cell text>"
            StringBuilder keyBuilder = new StringBuilder();
            keyBuilder.append(day);
            keyBuilder.append("_");
            String key = keyBuilder.append(dayText).toString();
            // For day 5 and cell text "12" the key is "5_12"; if that entry holds ["a", "", ""]
            // and the current value is "b", slot 1 becomes "b". When no slot is empty, the entry
            // stays unchanged although the cell is still highlighted.
            if (calendarMap.containsKey(key)) {
                HashMap<String, ConfigData> calendarMap2 = CalendarView.calendarMapOf(calendarView);
                ConfigData data2 = calendarMap2.get(new StringBuilder().append(day).append("_").append(dayText).toString());
                // fill the first empty slot with the current value
                for (int i = 0; i < data2.getItems().length; i++) {
                    if (TextUtils.isEmpty(data2.getItems()[i])) {
                        data2.getItems()[i] = CalendarView.currentPrefOf(calendarView);
                        calendarMap = CalendarView.calendarMapOf(calendarView);
                        keyBuilder = new StringBuilder();
                        keyBuilder.append(day);
                        keyBuilder.append("_");
                        calendarMap.put(keyBuilder.append(dayText).toString(), data2);
                        break;
                    }
                }
            } else {
                // A new entry takes the cell text as its version, so the text must parse as an int
                // or parseInt throws NumberFormatException; the current value goes into slot 0.
                data.setVersion(Integer.parseInt(dayText));
                data.getItems()[0] = CalendarView.currentPrefOf(calendarView);
                calendarMap = CalendarView.calendarMapOf(calendarView);
                keyBuilder = new StringBuilder();
                keyBuilder.append(day);
                keyBuilder.append("_");
                key = keyBuilder.append(dayText).toString();
                calendarMap.put(key, data);
            }
        } else {
            new ConfigData();
            final TextView tv = (TextView) visible;
            String dayText = tv.getText().toString();
            HashMap<String, ConfigData> calendarMap = CalendarView.calendarMapOf(calendarView);
            StringBuilder s = new StringBuilder();
            s.append(day);
            s.append("_");
            String key = s.append(dayText).toString();
            // Without an entry, deselecting only resets the cell's look.
            if (calendarMap.containsKey(key)) {
                HashMap<String, ConfigData> calendarMap2 = CalendarView.calendarMapOf(calendarView);
                ConfigData data = calendarMap2.get(new StringBuilder().append(day).append("_")
                        .append(dayText).toString());
                // result counts the empty slots after clearing, so slots cleared in this loop are
                // included.
                int result = 0;
                for (int i = 0; i < data.getItems().length; i++) {
                    // clear every slot holding the current value
                    if (TextUtils.equals(data.getItems()[i], CalendarView.currentPrefOf(calendarView))) {
                        data.getItems()[i] = "";
                        calendarMap = CalendarView.calendarMapOf(calendarView);
                        s = new StringBuilder();
                        s.append(day);
                        s.append("_");
                        calendarMap.put(s.append(dayText).toString(), data);
                    }
                    if (TextUtils.isEmpty(data.getItems()[i])) {
                        result += 1;
                    }
                }
                // drop the entry once more than two slots are empty
                if (result > 2) {
                    // For example, with four slots where one still holds another value, three are
                    // empty and the entry is removed; with only two empty, it stays.
                    s = new StringBuilder();
                    s.append(day);
                    s.append("_");
                    CalendarView.calendarMapOf(calendarView).remove(s.append(dayText).toString());
                }
            }
            // Resource id 0 removes the background, which makes the next click on this cell take
            // the selecting branch again; the text goes back to grey.
            visible.setBackgroundResource(0);
            ((TextView) visible).setTextColor(Color.rgb(90, 90, 90));
        }

        // The whole map is passed, not just the changed entry, and the callback fires even when no
        // entry changed.
        if (CalendarView.dayClickListenerOf(calendarView) != null) {
            CalendarView.dayClickListenerOf(calendarView).onCalendarMapChanged(CalendarView.calendarMapOf(calendarView));
        }
    }
}
