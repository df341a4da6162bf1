/*
 * Runs one image load as a Runnable: run() skips the work if the target view was collected,
 * fetches the bitmap through the loader into result, then posts a task so that deliver() receives
 * this request on the thread that loader.post() uses. The view is held weakly, and hasView records
 * at construction whether one was given.
 */
package app.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * 1件の画像の読み込み。ワーカースレッドで ImageLoader.fetch() を呼び、
 * 結果をメインスレッドで ImageLoader.deliver() に渡す。
 * ImageView は弱参照で持ち、読み込み中に画面が閉じても引き止めない。
 */
public final class g_2 implements Runnable
{
    final ImageLoader loader;
    final String url;
    final String key;
    final int placeholderResId;
    private final WeakReference<ImageView> viewRef;
    /**
     * Needed because viewRef.get() returns null both when no view was passed and when the view was
     * collected.
     */
    private final boolean hasView;
    /**
     * Set by run() before the post, so deliver() reads it only after the fetch has returned.
     */
    Bitmap result;

    g_2(final ImageLoader loader, final String url, final String key, final ImageView view, final int placeholderResId)
    {
        this.loader = loader;
        this.url = url;
        this.key = key;
        this.placeholderResId = placeholderResId;
        this.viewRef = new WeakReference<ImageView>(view);
        this.hasView = view != null;
    }

    /** 表示先の ImageView。表示先のない読み込みか、すでに回収されたときは null。 */
    ImageView getView()
    {
        return viewRef.get();
    }

    /** 表示先を持たない（コールバックだけの）読み込みか。 */
    boolean isCallbackOnly()
    {
        return !hasView;
    }

    @Override
    public void run()
    {
        if (hasView && viewRef.get() == null)
        {
            // 表示先がなくなったので読まない。
            return;
        }
        result = loader.fetch(url, key);
        loader.post(new Runnable()
        {
            @Override
            public void run()
            {
                loader.deliver(g_2.this);
            }
        });
    }
}
