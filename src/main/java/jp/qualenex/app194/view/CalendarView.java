/*
 * Draws a month grid of selectable dates inside a vertical LinearLayout: a header with previous
 * and next arrows around a title, a row of weekday names, a thin divider, and six reusable week
 * rows of seven cells. The constructor only builds empty views. showMonth fills them by setting
 * the title, then the weekday names, then the day cells; showToday and refresh call it with a
 * computed month. Each render rebinds the arrow listeners, greys out dates outside a window
 * running from the current date to 29 days after the first render, and marks dates from
 * calendarMap against currentPref. calendarMap must be set before the first render, and
 * setLoading(false) must be called before the arrows respond.
 */
package jp.qualenex.app194.view;

import app.data.ConfigData;
import lang.StringDecoder;
import app.logging.Logger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import jp.qualenex.app194.R;
import jp.qualenex.app194.widget.AutoSizingTextView;

public class CalendarView extends LinearLayout {

    float density = 1;
    private LinearLayout headerLayout;
    private ImageView prevButton, nextButton;
    private AutoSizingTextView titleView;
    private ArrayList<LinearLayout> weekRows = new ArrayList<>();
    private LinearLayout weekdayRow;

    /**
     * monthCalendar holds the first day of the month last shown and is what refresh re-renders.
     * today is set once, on the first render, to the current date plus 29 days, and marks the last
     * selectable day.
     */
    private Calendar monthCalendar, today;
    private HashMap<String, ConfigData> calendarMap;
    private final int futureDays = 29;
    /**
     * loading starts true, so the arrow listeners ignore taps until setLoading(false) is called.
     */
    private boolean loading = true, clickable = true;
    /**
     * currentPref is matched against each day's ConfigData items to pick the highlighted days.
     */
    private String currentPref;

    private DayClickListener2 dayClickListener;

    @SuppressLint("SimpleDateFormat")
    public CalendarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The addView calls that follow fix the vertical order: header, weekday row, divider, then
        // the six week rows.
        setOrientation(VERTICAL);
        buildHeader(context);
        buildWeekdayRow(context);
        View divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        // The divider is 1dp tall, converted to pixels with the display density.
        addView(divider,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (1 * context.getResources().getDisplayMetrics().density)));
        buildWeekRows(context);
    }

    /**
     * These package-level static accessors let other classes in this package read private state,
     * including loading and the day listener, which have no instance getters.
     */
    static HashMap<String, ConfigData> calendarMapOf(CalendarView view) {
        return view.calendarMap;
    }

    static boolean isLoading(CalendarView view) {
        return view.loading;
    }

    static String currentPrefOf(CalendarView view) {
        return view.currentPref;
    }

    static DayClickListener2 dayClickListenerOf(CalendarView view) {
        return view.dayClickListener;
    }

    // No month change listener is kept, so there is never one to return.
    static MonthChangeListener monthChangeListenerOf(CalendarView view) {
        return null;
    }

    private void buildHeader(Context context) {
        headerLayout = new LinearLayout(context);
        // 0x11 combines the horizontal and vertical centre flags, so the three children sit
        // centred in the header.
        headerLayout.setGravity(0x11);
        float density = context.getResources().getDisplayMetrics().density;

        prevButton = new ImageView(context);
        prevButton.setImageResource(R.drawable._20_bt_content_3190);
        prevButton.setPadding(0, (int) (12 * density), 0,
                (int) (12 * density));
        // The weights 1, 2 and 1 split the header width so that each arrow gets a quarter and the
        // title gets half.
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        leftParams.weight = 1;
        leftParams.gravity = Gravity.CLIP_VERTICAL;
        headerLayout.addView(prevButton, leftParams);

        titleView = new AutoSizingTextView(context, 50);
        // Gravity 0x1 centres the text horizontally, and style 1 passed to setTypeface is bold.
        titleView.setGravity(0x1);
        titleView.setTypeface(null, 1);
        titleView.setPadding(0, (int) (10 * density),
                0, (int) (10 * density));

        LinearLayout.LayoutParams middleParams =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        middleParams.weight = 2;
        headerLayout.addView(titleView, middleParams);

        nextButton = new ImageView(context);
        nextButton.setImageResource(R.drawable._20_bt_content_3191);
        nextButton.setPadding(0, (int) (12 * density), 0,
                (int) (12 * density));

        LinearLayout.LayoutParams rightParams =
                new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        rightParams.weight = 1;
        rightParams.gravity = Gravity.CLIP_VERTICAL;

        headerLayout.addView(nextButton, rightParams);

        addView(headerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void buildWeekdayRow(Context context) {
        // This is the only place the density field is set; the other builders read density into a
        // local variable.
        density = context.getResources().getDisplayMetrics().density;
        weekdayRow = new LinearLayout(context);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        // The seven labels start without text, because showWeekdays writes the names on every
        // render. The first column, Sunday, is red, the last, Saturday, is blue, and the rest are
        // grey.
        for (int i = 0; i < 7; i++) {
            AutoSizingTextView labelView = new AutoSizingTextView(context, 48);
            labelView.setGravity(Gravity.CENTER);
            labelView.setTextColor(i == 0 ? Color.rgb(0xFF, 0x49, 0x49) :
                    (i == 6 ? Color.rgb(0x47, 0x4B, 0xCF) :
                            Color.rgb(0x5F, 0x5F, 0x5F)));
            labelView.setPadding(0, (int) (5 * density),
                    0, (int) (10 * density));

            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            weekdayRow.addView(labelView, params);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        addView(weekdayRow, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void buildWeekRows(Context context) {
        float density = context.getResources().getDisplayMetrics().density;

        // Six rows cover the worst case: a 31-day month starting on Saturday needs 6 leading
        // blanks plus 31 dates, which is 37 cells, more than the 35 in five rows. Each cell is a
        // FrameLayout holding one label at child index 0, which updateDays relies on.
        for (int row = 0; row < 6; row++) {
            LinearLayout weekRow = new LinearLayout(context);
            weekRows.add(weekRow);

            for (int col = 0; col < 7; col++) {
                FrameLayout dayCell = new FrameLayout(context);
                AutoSizingTextView dayLabel = new AutoSizingTextView(context, 48);
                dayLabel.setGravity(Gravity.CENTER);
                dayLabel.setTypeface(null, Typeface.BOLD);

                LinearLayout.LayoutParams cellParams =
                        new LinearLayout.LayoutParams(0, (int) (48 * density));
                cellParams.weight = 1;

                FrameLayout.LayoutParams labelParams =
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                labelParams.gravity = Gravity.CENTER;
                weekRow.addView(dayCell, cellParams);
                dayCell.addView(dayLabel, labelParams);
            }
            addView(weekRow,
                    new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so the result is a zero-based column with
     * Sunday at 0. For example, a month starting on Wednesday (4) gives 3 blank cells before day
     * 1. The first branch is taken only for values below SUNDAY.
     */
    private int firstDayIndex(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return (Calendar.SUNDAY > day) ? (7 + (day - 1)) : (day - 1);
    }

    private Calendar startOfMonth(int year, int month) {
        // clear() resets every field, so the result is midnight on day 1 with no leftover time of
        // day. The month is zero-based, as in Calendar.MONTH.
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal;
    }

    @SuppressLint("SimpleDateFormat")
    private void showTitle(int year, int month) {
        // The title is the first day of the month, formatted with a pattern from StringDecoder in
        // the default locale.
        Calendar firstDay = startOfMonth(year, month);
        int seed = StringDecoder.seed();
        SimpleDateFormat formatter = new SimpleDateFormat(
                StringDecoder.decode(6, seed * 3 % seed != 0 ? TextHelper.transform("\ud861\udef5", 124) : "\u007f~qp\u5e7eF\u6704"));
        titleView.setText(formatter.format(firstDay.getTime()));
    }

    @SuppressLint("SimpleDateFormat")
    private void showWeekdays() {
        // Setting DAY_OF_WEEK to SUNDAY moves to the Sunday of the current week. Stepping one day
        // at a time then gives the seven names in column order, abbreviated by the "E" pattern in
        // the default locale.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        SimpleDateFormat formatter = new SimpleDateFormat("E");
        for (int i = 0; i < 7; i++) {
            TextView labelView = (TextView) weekdayRow.getChildAt(i);
            labelView.setText(formatter.format(cal.getTime()));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Re-renders all 42 cells for the given zero-based month, reusing the views built once in
     * buildWeekRows. Because cells are reused, every property one render sets must be reset for
     * cells that no longer need it.
     */
    private void updateDays(int year, int month) {
        int seed = TextHelper.seed();
        String tag = TextHelper.transform(seed * 4 % seed != 0
                ? StringDecoder.decode(12, "58jj($tq9\"..-4.\u007f~x3~881.03gek;o3ho;;") : "Bcoakbfz_cn{", 1281);
        seed = TextHelper.seed();
        String yearPrefix = TextHelper.transform(seed * 4 % seed == 0
                ? ")43!n" : TextHelper.transform("rp'q!r!z4|)}/3+wrzn}tv\"eysr/|v-f2e``", 49), 80);
        seed = TextHelper.seed();
        String monthPrefix = TextHelper.transform(seed * 4 % seed == 0
                ? "%khf}b1" : StringDecoder.decode(67, "\"|s wy},fxz({}e`06x4`l:wnknkhx#!rwp'"), 5);
        // Logs the requested year and month under a decoded tag before rendering.
        Logger.debug(tag, yearPrefix + year + monthPrefix + month);

        Calendar firstDay = startOfMonth(year, month);
        // Storing the first day here is what lets refresh redraw the same month later.
        monthCalendar = firstDay;
        int startPosition = firstDayIndex(firstDay);
        int daysNum = firstDay.getActualMaximum(Calendar.DAY_OF_MONTH);

        // maxYear, maxMonth and maxDate come from the current time; only the month and day take
        // part in the checks below.
        Calendar now = Calendar.getInstance();
        int maxYear = now.get(Calendar.YEAR);
        int maxMonth = now.get(Calendar.MONTH);
        int maxDate = now.get(Calendar.DAY_OF_MONTH);
        // today is filled only on the first render, so the 29-day window is fixed from then on and
        // does not move if the view stays open across days.
        if (today == null) {
            today = Calendar.getInstance();
            today.add(Calendar.DAY_OF_MONTH, 29);
        }

        // Both listeners are replaced on every render and capture this render's firstDay, so each
        // arrow steps one month from the month now shown. Calendar.add rolls the year, so stepping
        // back from January (0) of year Y gives December (11) of year Y-1.
        prevButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Taps are ignored while loading is true, which is its initial value.
                if (loading)
                    return;

                Calendar cal = Calendar.getInstance();
                cal.setTime(firstDay.getTime());
                cal.add(Calendar.MONTH, -1);

                showMonth(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH));

                monthChangeListenerOf(CalendarView.this);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (loading)
                    return;

                Calendar cal = Calendar.getInstance();
                cal.setTime(firstDay.getTime());
                cal.add(Calendar.MONTH, 1);
                showMonth(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH));
                monthChangeListenerOf(CalendarView.this);
            }
        });
        // Both arrows are shown first, then hidden inside the loop below when the month holds the
        // first or last selectable date.
        prevButton.setVisibility(VISIBLE);
        nextButton.setVisibility(VISIBLE);

        int skipSquares = startPosition;
        int theDay = 1;
        for (int week = 0; week < 6; week++) {
            LinearLayout weekRow = weekRows.get(week);
            // Rows start hidden and become visible only once a date is written into them, so a
            // month that fits in five rows shows five.
            weekRow.setVisibility(View.GONE);
            weekRow.setBackgroundColor(Color.TRANSPARENT);

            for (int day = 0; day < 7; day++) {
                FrameLayout cellLayout = (FrameLayout) weekRow.getChildAt(day);
                TextView label = (TextView) cellLayout.getChildAt(0);
                // The background is cleared because a reused cell may still carry a highlight from
                // the previous month.
                label.setBackgroundResource(0);
                label.setGravity(Gravity.CENTER);
                // A new global layout listener is added to every label on each render. On the first
                // layout pass after the render it sizes the label to 70% of the cell's width,
                // square, and removes itself. It also sets the cell's height to its width, replacing
                // the 48dp height it was built with.
                label.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                label.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                final ViewGroup.MarginLayoutParams labelParams =
                                        (ViewGroup.MarginLayoutParams) label.getLayoutParams();
                                label.setLayoutParams(labelParams);
                                int cell = cellLayout.getWidth();
                                double scaledWidth = cell * 0.7;
                                double scaledHeight =  scaledWidth * 1;

                                labelParams.width = (int) scaledWidth;
                                labelParams.height = (int) scaledHeight;
                                label.setLayoutParams(labelParams);

                                ViewGroup.LayoutParams cellParams = cellLayout.getLayoutParams();
                                cellParams.height = cellLayout.getWidth();
                                cellLayout.setLayoutParams(cellParams);

                            }
                        });


                // skip leading empty cells:
                if (week == 0 && skipSquares > 0) {
                    // skipSquares counts down the blanks given by firstDayIndex. The continue
                    // leaves theDay unchanged, so day 1 lands right after the blanks.
                    label.setText(" ");
                    skipSquares--;
                    cellLayout.setOnClickListener(null);
                    continue; // Nothing to render this for
                }
                // Cells after the last date stay blank and unclickable; daysNum comes from
                // getActualMaximum, for example 28 for a non-leap February. Such a row stays
                // hidden unless an earlier cell in it holds a date.
                if (daysNum < theDay) {
                    label.setText(" ");
                    cellLayout.setOnClickListener(null);
                } else {
                    label.setText(String.valueOf(theDay));
                    weekRow.setVisibility(View.VISIBLE);
                    int monthToday = today.get(Calendar.MONTH);
                    int dayToday = today.get(Calendar.DAY_OF_MONTH);
                    // Only the month number is compared, not the year. The previous arrow hides
                    // for the current month, and the next arrow hides for the month of today,
                    // which is the far end of the window.
                    if (maxMonth == month) {
                        prevButton.setVisibility(View.INVISIBLE);
                    }
                    if (month == monthToday) {
                        nextButton.setVisibility(View.INVISIBLE);
                    }
                    // Dates before the current date in the current month are greyed and
                    // unclickable. The current date itself passes because the test is strict: on
                    // the 10th, days 1 to 9 are greyed.
                    if (maxMonth == month && maxDate > theDay) {
                        label.setTextColor(Color.LTGRAY);
                        label.setTypeface(null, Typeface.NORMAL);
                        cellLayout.setOnClickListener(null);
                    } else if (month == monthToday && dayToday < theDay) {
                        label.setTextColor(Color.LTGRAY);
                        label.setTypeface(null, Typeface.NORMAL);
                        cellLayout.setOnClickListener(null);
                    } else {
                        label.setBackgroundResource(0);
                        label.setTextColor(Color.rgb(90, 90, 90));
                        // shouldEnableDate becomes true when any item equals currentPref, and
                        // count tallies the non-empty items.
                        boolean shouldEnableDate = false;
                        int count = 0;
                        // calendarMap keys take the form "month_day", with a zero-based month and
                        // no year. For example, 5 March is "2_5", so the same date in another year
                        // maps to the same entry. calendarMap must be set before any month is
                        // shown, or this line throws.
                        if (calendarMap.containsKey(new StringBuilder().append(month)
                                .append("_").append(theDay).toString())) {

                            ConfigData config = calendarMap.get(new StringBuilder().append(month)
                                    .append("_").append(theDay).toString());
                            // A matching item gets the first highlight and keeps the day clickable
                            // even when the day is full.
                            for (int i = 0; i < config.getItems().length; i++) {
                                if (TextUtils.equals(config.getItems()[i], currentPref)) {
                                    label.setBackgroundResource(R.drawable._20_ot_content_3192);
                                    label.setTextColor(Color.WHITE);
                                    shouldEnableDate = true;
                                }
                                if (!TextUtils.isEmpty(config.getItems()[i])) {
                                    count++;
                                }
                            }
                            // Three or more non-empty items with no match get the second
                            // background. The check below is the same test, so such a day also
                            // loses its click listener. For example, items A, B and C with
                            // currentPref D give count 3 and no match.
                            if (count > 2 && !shouldEnableDate) {
                                label.setBackgroundResource(R.drawable._20_ot_content_3193);
                                label.setTextColor(Color.WHITE);
                            }
                        }
                        label.setTypeface(null, Typeface.BOLD);
                        if (count >= 3 && !shouldEnableDate) {
                            cellLayout.setOnClickListener(null);
                        } else
                            cellLayout.setOnClickListener(new DayClickListener(
                                    this, month));

                    }
                    // theDay advances for every cell that holds a date, whether that date is
                    // enabled or greyed.
                    theDay++;
                }
            }
        }
    }

    /**
     * monthCalendar stays null until a month has been shown, so refresh works only after showMonth
     * or showToday.
     */
    public void refresh() {
        showMonth(monthCalendar.get(Calendar.YEAR), monthCalendar.get(Calendar.MONTH));
    }

    /**
     * The title, then the weekday names, then the day cells are rendered for the zero-based month.
     */
    public void showMonth(int year, int month) {
        showTitle(year, month);
        showWeekdays();
        updateDays(year, month);
    }

    /**
     * Shows the month that contains the current date.
     */
    public void showToday() {
        Calendar now = Calendar.getInstance();
        showMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH));
    }

    public HashMap<String, ConfigData> getCalendarMap() {
        return calendarMap;
    }

    /**
     * The map is stored by reference and read on every render, so changes to it appear at the next
     * showMonth or refresh. It must be set before the first render.
     */
    public void setCalendarMap(HashMap<String, ConfigData> calendarMap) {
        this.calendarMap = calendarMap;
    }

    public String getCurrentPref() {
        return currentPref;
    }

    public void setCurrentPref(String currentPref) {
        this.currentPref = currentPref;
    }

    /**
     * Passing false lets the arrows change month.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setOnDayClickListener(DayClickListener2 onDayClickListener) {
        this.dayClickListener = onDayClickListener;
    }

    public void setOnMonthChangeListener(MonthChangeListener onMonthChangeListener) {
    }

    /**
     * Receives the calendarMap when a day is handled. Implementers need only onDayClick, because
     * the other method forwards to it.
     */
    public static interface DayClickListener2 {
        void onDayClick(HashMap<String, ConfigData> calendarMap);

        /** Called by DayClickListener after a tap changed the map: the same as a day click. */
        default void onCalendarMapChanged(HashMap<String, ConfigData> calendarMap) {
            onDayClick(calendarMap);
        }
    }

    public static interface MonthChangeListener {
    }

}
