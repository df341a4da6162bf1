/*
 * A WheelView that shows three rows instead of five; the count is set after the parent
 * constructor, so onMeasure sizes the view to three item heights.
 */
package jp.qualenex.app194.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 「行くよ」(会う日)の年・月・日ピッカー用の回転ピッカー。
 * 三つ並べて小さなポップアップに収めるため、見せる項目を 3 つにした WheelView です。
 */
public class IkuyoWheelView extends WheelView {
    private static final int IKUYO_VISIBLE_ITEMS = 3;

    public IkuyoWheelView(Context context) {
        this(context, null);
    }

    public IkuyoWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        visibleItems = IKUYO_VISIBLE_ITEMS;
    }
}
