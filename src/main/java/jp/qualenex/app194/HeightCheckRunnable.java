/*
 * Measures the comment scroll view's visible height and the height of its first child, its
 * content, and logs both through Logger.debug. When the fragment is on its first page, the content
 * fits without scrolling and the last position is below 2, it calls callSaveProfile and clears the
 * fragment's isDirty flag.
 */
package jp.qualenex.app194;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import app.logging.Logger;

class HeightCheckRunnable implements Runnable {
    final S09_01_004_01.LoadCommentsTask task;

    HeightCheckRunnable(S09_01_004_01.LoadCommentsTask loadCommentsTask) {
        this.task = loadCommentsTask;
    }

    @Override
    public void run() {
        // Heights are read when the runnable executes, so they reflect the layout at that moment.
        // Both are 0 if the views have not been laid out yet.
        int scrollHeight = S09_01_004_01.getScrollView(this.task.fragment).getHeight();
        int innerHeight = S09_01_004_01.getScrollView(this.task.fragment).getChildAt(0).getHeight();
        // log tags and labels are decoded at runtime
        int key = TextHelper.key();
        String innerTag = TextHelper.decode(key * 2 % key != 0 ? StringDecoder.decode(62, "") : "", 4);
        key = TextHelper.key();
        String innerLabel = TextHelper.decode(key * 5 % key == 0 ? "" : TextHelper.decode("", 80), 9);
        Logger.debug(innerTag, new StringBuilder().append(innerLabel).append(innerHeight).toString());
        key = TextHelper.key();
        String scrollTag = TextHelper.decode(key * 3 % key == 0 ? "" : TextHelper.decode("", 34), 5);
        key = TextHelper.key();
        String scrollLabel = TextHelper.decode(key * 3 % key == 0 ? "" : StringDecoder.decode(7, ""), 10);
        Logger.debug(scrollTag, new StringBuilder().append(scrollLabel).append(scrollHeight).toString());
        if (S09_01_004_01.isFirstPage(this.task.fragment)) {
            // For example, scrollHeight 1200 and innerHeight 900 with last position 1 passes.
            // innerHeight 1500 means the content scrolls and nothing happens, and a last position
            // of 2 also blocks it.
            if ((scrollHeight >= innerHeight) && (S09_01_004_01.getLastPosition(this.task.fragment) < 2)) {
                S09_01_004_01.callSaveProfile(this.task.fragment);
                this.task.fragment.isDirty = false;
            }
        }
    }
}
