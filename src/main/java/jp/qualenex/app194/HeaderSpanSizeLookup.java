/*
 * Sizes items in the screen's grid: a position matching firstHeaderPos or secondHeaderPos gets 3
 * spans and every other position gets 1, with both fields read again on each call.
 */
package jp.qualenex.app194;

import androidx.recyclerview.widget.GridLayoutManager;

class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final LoadCallback loadCallback;

    HeaderSpanSizeLookup(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    // Header rows take the full width of the grid
    @Override
    public int getSpanSize(int position) {
        return (loadCallback.setting.firstHeaderPos == position || loadCallback.setting.secondHeaderPos == position) ? 3 : 1;
    }
}
