/*
 * Confirms the year, month and day picked on three wheels of S09_09_MeetSeach. onOk copies the
 * wheel positions into the activity and resolves them through the yearItems list into a month and
 * a day. It stores both as strings and writes them to selectedDateView as month and day text. It
 * reads the scrolling flag that MeetDateScrollListener sets, so a confirm made during a scroll is
 * ignored.
 */
package jp.qualenex.app194;

import android.widget.TextView;

import java.util.ArrayList;

import jp.qualenex.app194.S09_09_MeetSeach.YearItem;
import jp.qualenex.app194.view.ConfirmDialogFragment.OkCallback;
import jp.qualenex.app194.widget.wheel.IkuyoWheelView;

class MeetDatePickerListener implements OkCallback {
    final S09_09_MeetSeach this$0;
    final IkuyoWheelView val$dayWheel;
    final IkuyoWheelView val$monthWheel;
    final ArrayList val$yearItems;
    final IkuyoWheelView val$yearWheel;

    MeetDatePickerListener(S09_09_MeetSeach this$0, IkuyoWheelView ikuyoWheelView, IkuyoWheelView ikuyoWheelView2, IkuyoWheelView ikuyoWheelView3, ArrayList arrayList) {
        this.this$0 = this$0;
        this.val$yearWheel = ikuyoWheelView;
        this.val$monthWheel = ikuyoWheelView2;
        this.val$dayWheel = ikuyoWheelView3;
        this.val$yearItems = arrayList;
    }

    @Override
    public void onOk() {
        if (!S09_09_MeetSeach.isScrolling(this.this$0)) {
            // The indexes are stored first because the lookups below read them back through the
            // activity's getters. The year index picks the YearItem, the month index picks its
            // month, and the day index picks that month's day.
            S09_09_MeetSeach.setGroupIndex(this.this$0, this.val$yearWheel.getCurrentItem());
            S09_09_MeetSeach.setItemIndex(this.this$0, this.val$monthWheel.getCurrentItem());
            S09_09_MeetSeach.setSubIndex(this.this$0, this.val$dayWheel.getCurrentItem());
            StringBuilder num = new StringBuilder();
            num.append("");
            // getMonth() is shifted by one before it is stored, so a month value of 2 is saved as
            // "3".
            num.append(((YearItem) this.val$yearItems.get(S09_09_MeetSeach.getGroupIndex(this.this$0))).getMonths().get(S09_09_MeetSeach.getItemIndex(this.this$0)).getMonth() + 1);
            S09_09_MeetSeach.setSelectedMonth(this.this$0, num.toString());
            num = new StringBuilder();
            num.append("");
            num.append(((YearItem) this.val$yearItems.get(S09_09_MeetSeach.getGroupIndex(this.this$0))).getMonths().get(S09_09_MeetSeach.getItemIndex(this.this$0)).getDays().get(S09_09_MeetSeach.getSubIndex(this.this$0)).getDay());
            S09_09_MeetSeach.setSelectedDay(this.this$0, num.toString());
            TextView dateView = this.this$0.selectedDateView;
            StringBuilder stringBuilder = new StringBuilder();
            String part;
            // Single-digit values are padded with a leading space
            if (Integer.parseInt(S09_09_MeetSeach.getSelectedMonth(this.this$0)) < 10) {
                StringBuilder stringBuilder2 = new StringBuilder();
                // parseInt("0") is 0, so the space is always added.
                if (Integer.parseInt("0") == 0) {
                    stringBuilder2.append(" ");
                }
                stringBuilder2.append(S09_09_MeetSeach.getSelectedMonth(this.this$0));
                part = stringBuilder2.toString();
            } else {
                part = S09_09_MeetSeach.getSelectedMonth(this.this$0);
            }
            stringBuilder.append(part);
            stringBuilder.append("月");
            if (Integer.parseInt(S09_09_MeetSeach.getSelectedDay(this.this$0)) < 10) {
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(" ");
                stringBuilder3.append(S09_09_MeetSeach.getSelectedDay(this.this$0));
                part = stringBuilder3.toString();
            } else {
                part = S09_09_MeetSeach.getSelectedDay(this.this$0);
            }
            stringBuilder.append(part);
            stringBuilder.append("日");
            // For example, month "3" and day "15" give " 3月15日", and month "12" and day "5" give
            // "12月 5日".
            dateView.setText(stringBuilder.toString());
        }
    }
}
