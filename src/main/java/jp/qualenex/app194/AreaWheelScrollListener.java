/*
 * Reacts to scroll events of an area wheel on AreaPickerActivity. When a scroll starts it raises
 * the activity's scrolling flag through setWheelScrolling. When the scroll ends it clears that
 * flag and hands the stored wheel, the options list and the scrolled wheel's current item to
 * AreaPickerActivity.rebindSubAreaWheel.
 */
package jp.qualenex.app194;

import java.util.ArrayList;

import wheel.OnWheelScrollListener;
import jp.qualenex.app194.widget.wheel.WheelView;

class AreaWheelScrollListener
    implements OnWheelScrollListener {
    
    final WheelView areaWheel;
    final ArrayList opts;
    final AreaPickerActivity activity;
    
    @Override
    public void onScrollingStarted(WheelView wheelview) {
        AreaPickerActivity.setWheelScrolling(activity, true);
    }
    
    @Override
    public void onScrollingFinished(WheelView wheelview) {
        Object obj;
        if(Integer.parseInt("0") != 0)
            obj = null;
        else {
            obj = activity;
            AreaPickerActivity.setWheelScrolling(((AreaPickerActivity) (obj)), false);
            obj = activity;
        }
        if(Integer.parseInt("0") == 0)
            obj = areaWheel;
        // By this point obj holds areaWheel, so the stored wheel, the options list and the index
        // the scrolled wheel stopped on all go to rebindSubAreaWheel.
        AreaPickerActivity.rebindSubAreaWheel(activity, ((WheelView) (obj)), opts, wheelview.getCurrentItem());
    }
    
    AreaWheelScrollListener(AreaPickerActivity areapickeractivity, WheelView wheelview, ArrayList arraylist) {
        activity = areapickeractivity;
        areaWheel = wheelview;
        opts = arraylist;
    }
}
