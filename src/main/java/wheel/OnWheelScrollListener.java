package wheel;

import jp.qualenex.app194.widget.wheel.WheelView;

/**
 * 回転ピッカーが回り始めた時と止まった時に呼ばれるリスナー
 */
public interface OnWheelScrollListener {
    /** 指で回し始めた時に呼ばれます。 */
    void onScrollingStarted(WheelView wheel);

    /** 回転が止まり、項目の位置に合った時に呼ばれます。 */
    void onScrollingFinished(WheelView wheel);
}
