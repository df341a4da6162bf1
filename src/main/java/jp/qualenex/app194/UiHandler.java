/*
 * Runs on the given Looper. For every message it hides the progress display first, then passes
 * msg.obj, cast to String, to onThreadsChanged.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * メッセージ一覧(S09_03_000_00)のメインスレッドのハンドラ。
 * スレッドの削除・無視・非表示が通ったとき、進捗を閉じて一覧を読み直させます(obj は知らせる文)。
 */
class UiHandler extends Handler {
    final S09_03_000_00 owner;

    UiHandler(S09_03_000_00 owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.hideLoading();
        // A non-String obj throws ClassCastException; null passes through.
        owner.onThreadsChanged((String) msg.obj);
    }
}
