/*
 * Runs on the UI thread, queued by ScrollTask, and moves the activity's scroll view vertically to
 * the owning task's threshold. It then logs that threshold with the scroll view's height, its
 * first child's height, and the offset it was built with. The offset is only logged and plays no
 * part in the position that is set.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

/**
 * 自動スクロール
 *
 */
class ScrollOffsetTask implements Runnable {

    final ScrollTask scrollTask;
    final int offset;

    ScrollOffsetTask(ScrollTask scrollTask, int offset) {
        this.scrollTask = scrollTask;
        this.offset = offset;
    }

    @Override
    public void run() {
        // setY shifts where the view is drawn inside its parent, not its scroll position, so
        // scrollY stays unchanged.
        S20_00_038_00.getScrollView(this.scrollTask.activity).setY(this.scrollTask.threshold);

        int seed = StringDecoder.randomNumber();
        String tag = StringDecoder.decrypt(2091, seed * 5 % seed == 0 ? "" : StringDecoder.decrypt(38, ""));
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(this.scrollTask.threshold);
        sb.append(" ");
        sb.append(S20_00_038_00.getScrollView(this.scrollTask.activity).getHeight());
        Logger.log(tag, sb.toString());

        seed = StringDecoder.randomNumber();
        String childTag = StringDecoder.decrypt(56, seed * 2 % seed == 0 ? "" : TextHelper.decrypt("", 50));
        // setY does not trigger a new layout, so the heights read here come from the last layout
        // pass.
        Logger.log(childTag, new StringBuilder().append("").append(this.scrollTask.threshold).append(" ").append(S20_00_038_00.getScrollView(this.scrollTask.activity).getChildAt(0).getHeight()).toString());

        seed = StringDecoder.randomNumber();
        String offsetTag = StringDecoder.decrypt(-9, seed * 2 % seed == 0 ? "" : TextHelper.decrypt("", 60));
        Logger.log(offsetTag, new StringBuilder().append("").append(this.offset).toString());
    }

}
