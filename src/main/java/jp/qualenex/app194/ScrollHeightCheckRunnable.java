/*
 * Decides, once the diary list's scroll view has been laid out, whether another page should be
 * requested. It compares the scroll view's visible height with the height of its first child, logs
 * both values, and asks the activity to refresh its list when the content does not fill the view.
 * Both heights come from layout, so they are only meaningful after a layout pass.
 */
package jp.qualenex.app194;

import android.view.ViewGroup;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import app.logging.Logger;

class ScrollHeightCheckRunnable implements Runnable
{
    final S09_01_003_01.DiaryListLoadTask task;
    
    ScrollHeightCheckRunnable(final S09_01_003_01.DiaryListLoadTask task) {
        super();
        this.task = task;
    }
    
    @Override
    public void run() {
        // This is the visible height of the scroll view itself.
        final int height = S09_01_003_01.getScrollView(this.task.activity).getHeight();
        final ViewGroup scrollView = S09_01_003_01.getScrollView(this.task.activity);
        // The first child holds the whole list, so its height is the total content height.
        final int height2 = scrollView.getChildAt(0).getHeight();
        int seed = StringDecoder.seed();
        final String tag = StringDecoder.decode(125, seed * 3 % seed == 0 ? "4-\u0013irvGeqgUmeejh" : TextHelper.decode("+j.j-z4s", 26));
        final StringBuilder sb = new StringBuilder();
        seed = StringDecoder.seed();
        final String contentLabel = StringDecoder.decode(6, seed * 5 % seed == 0 ? "jn{}*}ma{j0ywzs}b-" : TextHelper.decode("\ud873\udedb", 110));
        sb.append(contentLabel);
        sb.append(height2);
        // The content height is logged first and the view height second.
        Logger.log(tag, sb.toString());
        seed = StringDecoder.seed();
        final String tag2 = StringDecoder.decode(2, seed * 4 % seed != 0 ? TextHelper.decode("af`}flxfmltilo", 80) : "kpHlusLh~j^hb`qu");
        final StringBuilder sb2 = new StringBuilder();
        seed = StringDecoder.seed();
        final String viewLabel = StringDecoder.decode(23, seed * 3 % seed != 0 ? TextHelper.decode("ggvhlnrkoq67", 118) : "{qjn;\u007frpkahlfv%nbanb\u007f");
        sb2.append(viewLabel);
        sb2.append(height);
        Logger.log(tag2, sb2.toString());
        // Load more when the content no longer fills the scroll view
        if (S09_01_003_01.getCanLoadMore(this.task.activity) && height >= height2 && S09_01_003_01.getNextPage(this.task.activity) < 2) {
            S09_01_003_01.refreshListFor(this.task.activity);
            // Clearing pendingScrollLoad marks the deferred load as handled.
            this.task.activity.pendingScrollLoad = false;
        }
    }
}
