/*
 * Computes a scroll factor clamped to the range -30 to 30 from how far position has moved from the
 * activity's startPosition. It logs the index, position, extra value and the activity's total
 * count. When the rating count is below threshold and the scroll view sits at its top, it posts a
 * ScrollOffsetTask to the UI thread carrying this task and the factor.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

/**
 * 自動スクロール
 *
 */
class ScrollTask implements Runnable {

    final S20_00_038_00 activity;
    final int position;
    final int index;
    /**
     * threshold serves both as the bound compared with the rating count and as the Y value that
     * ScrollOffsetTask applies to the scroll view.
     */
    final int threshold;
    final int extra;

    ScrollTask(S20_00_038_00 activity, int position, int index, int threshold, int extra) {
        this.activity = activity;
        this.position = position;
        this.index = index;
        this.threshold = threshold;
        this.extra = extra;
    }

    @Override
    public void run() {
        // Integer division truncates toward zero before clamping: position 1000 with startPosition
        // 40 gives 960 / 30 = 32, clamped to 30, while a difference of -59 gives -1.
        int factor = (this.position - this.activity.startPosition) / 30;
        if (factor > 30) {
            factor = 30;
        }
        if (factor < -30) {
            factor = -30;
        }

        // 組み立てるだけで出力には使われない
        int seed = TextHelper.randomNumber();
        StringBuilder summary = new StringBuilder();
        summary.append(TextHelper.decrypt(seed * 5 % seed == 0 ? "" : StringDecoder.decrypt(65, ""), 27));
        summary.append(this.index);
        seed = TextHelper.randomNumber();
        summary.append(TextHelper.decrypt(seed * 2 % seed == 0 ? "" : TextHelper.decrypt("", 111), 609));
        summary.append(this.threshold);

        seed = TextHelper.randomNumber();
        String tag = TextHelper.decrypt(seed * 3 % seed != 0 ? TextHelper.decrypt("", 84) : "", 1353);
        // The log line interleaves decoded label text with index, position, extra and total count,
        // in that order.
        StringBuilder sb = new StringBuilder();
        seed = TextHelper.randomNumber();
        sb.append(TextHelper.decrypt(seed * 2 % seed != 0 ? StringDecoder.decrypt(71, "") : "", -18));
        sb.append(this.index);
        seed = TextHelper.randomNumber();
        sb.append(TextHelper.decrypt(seed * 3 % seed == 0 ? "" : StringDecoder.decrypt(117, ""), 403));
        sb.append(this.position);
        seed = TextHelper.randomNumber();
        sb.append(TextHelper.decrypt(seed * 3 % seed == 0 ? "" : TextHelper.decrypt("", 126), 88));
        sb.append(this.extra);
        seed = TextHelper.randomNumber();
        sb.append(TextHelper.decrypt(seed * 3 % seed == 0 ? "" : TextHelper.decrypt("", 114), 513));
        sb.append(S20_00_038_00.getTotalCount(this.activity));
        Logger.log(tag, sb.toString());

        // 件数が閾値未満で、スクロール位置が先頭の場合に表示位置を調整する
        if (this.threshold > S20_00_038_00.getRatingCount(this.activity)
                && S20_00_038_00.getScrollView(this.activity).getScrollY() == 0) {
            // runOnUiThread runs the task at once if already on the UI thread and queues it
            // otherwise.
            this.activity.runOnUiThread(new ScrollOffsetTask(this, factor));
        }

    }

}
