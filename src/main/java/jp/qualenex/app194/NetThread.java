/*
 * Runs netProcess on a new thread started by start(), then posts success(false) to the UI thread
 * unless the activity is finishing; subclasses supply both methods.
 */
package jp.qualenex.app194;

import android.app.Activity;

/**
 * 通信をバックグラウンドで行い、終わったら画面のスレッドで結果を反映する処理
 */
abstract class NetThread implements Runnable {

    protected final Activity context;

    public NetThread(Activity context) {
        this.context = context;
    }

    /** バックグラウンドで行う通信 */
    protected abstract void netProcess();

    /**
     * 通信の後、画面のスレッドで呼ばれます。
     *
     * @param cached 保存済みの内容を使ったとき true
     */
    protected abstract void success(boolean cached);

    @Override
    public void run() {
        netProcess();
        // A finishing activity gets no success call, so the result is dropped.
        if (context.isFinishing()) {
            return;
        }
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                success(false);
            }
        });
    }

    /** 別スレッドで始めます。 */
    public void start() {
        new Thread(this).start();
    }
}
