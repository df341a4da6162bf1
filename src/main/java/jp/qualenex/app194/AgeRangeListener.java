/*
 * Applies an age range picked on two wheels when the confirm dialog's OK is pressed. It reads each
 * wheel's current index, stores the code of the matching ageList entry on the S09_09_MeetSeach
 * activity, and shows that entry's label in the start and end text views. While the activity's
 * isScrolling check reports true nothing is read, so a wheel still in motion is ignored.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import jp.qualenex.app194.view.ConfirmDialogFragment.OkCallback;
import jp.qualenex.app194.widget.wheel.WheelView;

class AgeRangeListener implements OkCallback {
    /**
     * Captured at construction: the owning activity, whose ageList the wheel indices point into,
     * and the two wheels.
     */
    final S09_09_MeetSeach this$0;
    final WheelView val$endWheel;
    final WheelView val$startWheel;

    AgeRangeListener(S09_09_MeetSeach this$0, WheelView wheelView, WheelView wheelView2) {
        this.this$0 = this$0;
        this.val$startWheel = wheelView;
        this.val$endWheel = wheelView2;
    }

    @Override
    public void onOk() {
        if (!S09_09_MeetSeach.isScrolling(this.this$0)) {
            int startIndex;
            int endIndex;
            TextView textView;
            WheelView wheelView = this.val$startWheel;
            if (Integer.parseInt("0") != 0) {
                startIndex = 1;
            } else {
                startIndex = wheelView.getCurrentItem();
            }
            wheelView = this.val$endWheel;
            if (Integer.parseInt("0") != 0) {
                endIndex = 1;
            } else {
                endIndex = wheelView.getCurrentItem();
            }
            int color;
            // The start wheel's entry goes to the right age code and the end wheel's entry to the
            // left one; both indices are used directly as ageList positions, so the wheels must
            // list the same entries in the same order.
            S09_09_MeetSeach.setRightAgeCode(this.this$0, this.this$0.ageList.get(startIndex).getCode());
            S09_09_MeetSeach.setLeftAgeCode(this.this$0, this.this$0.ageList.get(endIndex).getCode());
            Activity activity = this.this$0;
            textView = (TextView) activity.findViewById(R.id.textAgeEnd);
            textView.setText(this.this$0.ageList.get(endIndex).getLabel());
            // Index 0 is drawn in the first colour and any other pick in the second, e.g. endIndex
            // 0 gives rgb(136,136,136).
            if (endIndex == 0) {
                color = Color.rgb(136, 136, 136);
            } else {
                color = Color.rgb(50, 141, 234);
            }
            textView.setTextColor(color);
            textView = (TextView) activity.findViewById(R.id.textAgeStart);
            textView.setText(this.this$0.ageList.get(startIndex).getLabel());
            if (startIndex == 0) {
                color = Color.rgb(136, 136, 136);
            } else {
                color = Color.rgb(50, 141, 234);
            }
            textView.setTextColor(color);
        }
    }
}
