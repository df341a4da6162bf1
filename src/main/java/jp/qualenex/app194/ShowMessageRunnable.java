/*
 * Runnable that hides the progress display of task.outer and then shows a message there. The
 * message is TextHelper.transform with 6 applied to either a fixed text or, depending on
 * TextHelper.seed, a decoded string.
 */
package jp.qualenex.app194;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

class ShowMessageRunnable implements Runnable {
    final /* synthetic */ FetchDocumentTask task;

    ShowMessageRunnable(FetchDocumentTask fetchDocumentTask) {
        this.task = fetchDocumentTask;
    }

    @Override
    public void run() {
        FetchDocumentTask fetchDocumentTask = this.task;
        int parseInt = Integer.parseInt("0");
        BaseActivity baseActivity = null;
        int i;
        ShowMessageRunnable runnable;
        if (parseInt != 0) {
            i = 4;
            runnable = null;
        } else {
            // parseInt("0") is 0, so progress is hidden here and i becomes 13, which makes the
            // next branch set baseActivity to task.outer before showMessage uses it.
            fetchDocumentTask.outer.hideProgress();
            i = 13;
            runnable = this;
        }
        int seed;
        if (i != 0) {
            baseActivity = runnable.task.outer;
            seed = TextHelper.seed();
        } else {
            seed = 1;
        }
        baseActivity.showMessage(TextHelper.transform(seed * 4 % seed == 0
                ? "\u3055\u3069\u65b1\u3061\u308e\u3081\u3064\u3087\u3057\u3084\u3043\u3079\u307d\u3074\u3059\u306b\u304d\u3084"
                : StringDecoder.decode(122, "hhijon12345<"), 6));
    }
}
