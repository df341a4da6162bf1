/*
 * Turns the confirm button of an area picker into a load request for the chosen wheel positions.
 * onOk ignores the press while a wheel is scrolling or the area wheel's adapter is empty;
 * otherwise it passes both wheels' current items to the activity.
 */
package jp.qualenex.app194;

import jp.qualenex.app194.widget.wheel.WheelView;
import java.util.ArrayList;
import jp.qualenex.app194.widget.wheel.WheelView;
import wheel.OnWheelScrollListener;

class WheelSelectionListener
    implements jp.qualenex.app194.view.ConfirmDialogFragment.OkCallback {
    
    final WheelView areaWheel;
    final WheelView subAreaWheel;
    final AreaPickerActivity activity;
    
    @Override
    public void onOk() {
        if(AreaPickerActivity.isWheelScrolling(activity))
            return;
        // nothing to load while the adapter is empty
        if(((AreaPickerActivity.SubAreaWheelAdapter)areaWheel.getViewAdapter()).getItemCount() == 0)
            return;
        WheelView wheelview = subAreaWheel;
        WheelSelectionListener listener;
        int i;
        // Integer.parseInt of "0" yields 0, so the else branch runs and i takes the sub-area
        // wheel's current item.
        if(Integer.parseInt("0") != 0)
        {
            listener = null;
            i = 1;
        } else
        {
            i = wheelview.getCurrentItem();
            listener = this;
        }
        int k = listener.areaWheel.getCurrentItem();
        // The sub-area wheel's index goes first and the area wheel's index second.
        AreaPickerActivity.triggerLoadArea(activity, i, k);
    }
    
    WheelSelectionListener(AreaPickerActivity areapickeractivity, WheelView wheelview, WheelView wheelview1) {
        activity = areapickeractivity;
        areaWheel = wheelview;
        subAreaWheel = wheelview1;
    }
}
