package wheel;

import jp.qualenex.app194.widget.wheel.WheelView;

/**
 * 回転ピッカーの選択位置が変わった時に呼ばれるリスナー
 */
public interface OnWheelChangedListener {
    /**
     * @param wheel    位置が変わったピッカー
     * @param oldValue 変わる前の位置
     * @param newValue 新しい位置
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
