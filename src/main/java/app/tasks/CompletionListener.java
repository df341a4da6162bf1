package app.tasks;

import android.os.Build;

/**
 * タスクの成功、失敗、取り消しのいずれも受け取るリスナー
 */
public interface CompletionListener<T> extends OnSuccessListener<T>, FailureListener, OnCanceledListener {

    /**
     * 開発用 (eng) ビルドで動いているか。そのとき前提条件の違反を例外にする
     * @return 開発用ビルドなら {@code true}
     */
    static boolean isDebug() {
        return "eng".equals(Build.TYPE);
    }
}
