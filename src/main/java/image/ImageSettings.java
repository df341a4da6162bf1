/*
 * Holds image-loading limits (disk and memory cache bytes, thread count, timeout) and connects the
 * TrimListener given at construction to the system component callbacks. register() installs one
 * ComponentCallbacks2 that sends trim, low-memory and configuration-change events to that listener
 * as trim levels. register(), isRegistered() and getContext() are synchronized on the instance and
 * share appContext and registered; the size and timeout getters and setters are not synchronized.
 * getContext() returns null until register() has run with a non-null context.
 */
package image;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.io.File;

/**
 * 画像読み込みの設定。メモリキャッシュとディスクキャッシュの容量を持ち、
 * register() でアプリのコンテキストを受け取って、メモリ不足の通知でメモリキャッシュを空ける。
 */
public class ImageSettings
{
    /** メモリ不足の通知を受けるもの。 */
    public interface TrimListener
    {
        void onTrimMemory(int level);
    }

    // ディスクキャッシュの上限（byte）。
    private long diskCacheSize = 32L * 1024 * 1024;
    // メモリキャッシュの上限（byte）。最大ヒープの 1/8。
    private int memoryCacheSize = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8);
    // 同時に読み込むスレッド数。
    private int threadCount = 3;
    // 接続と読み込みのタイムアウト（ミリ秒）。
    private int timeout = 15000;

    /**
     * Set once by register(); null before that.
     */
    private Context appContext;
    private TrimListener trimListener;
    /**
     * Makes later register() calls return early, so the callbacks are added at most once per
     * instance.
     */
    private boolean registered;

    public ImageSettings(final TrimListener trimListener)
    {
        this.trimListener = trimListener;
    }

    /**
     * アプリのコンテキストを覚え、メモリ不足の通知を受けるよう登録する。2回目以降は何もしない。
     */
    public synchronized void register(final Context context)
    {
        if (registered || context == null)
        {
            return;
        }
        // The application context is preferred so the registration does not hold the passed
        // activity or service; the given context is used only when getApplicationContext() returns
        // null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appContext.registerComponentCallbacks(new ComponentCallbacks2()
        {
            @Override
            public void onTrimMemory(final int level)
            {
                if (trimListener != null)
                {
                    // With a null listener, every event reaching this callback is dropped.
                    trimListener.onTrimMemory(level);
                }
            }

            @Override
            public void onConfigurationChanged(final Configuration newConfig)
            {
                // 画面の幅が変わると縮小した画像の大きさも変わるので、メモリキャッシュを空ける。
                onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
            }

            @Override
            public void onLowMemory()
            {
                // Low memory is passed on as the strongest level, TRIM_MEMORY_COMPLETE, so the
                // listener handles it like any other trim call.
                onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
            }
        });
        registered = true;
    }

    public synchronized boolean isRegistered()
    {
        return registered;
    }

    public synchronized Context getContext()
    {
        return appContext;
    }

    /** ディスクキャッシュの置き場所。register() 前は渡されたコンテキストから決める。 */
    public File getCacheDir(final Context context)
    {
        final Context ctx = appContext != null ? appContext : context;
        // The cache directory is named after ImageLoader's simple class name, inside the location
        // DiskLruCache.getDiskCacheDir picks for the context.
        return app.image.DiskLruCache.getDiskCacheDir(ctx, app.image.ImageLoader.class.getSimpleName());
    }

    public long getDiskCacheSize()
    {
        return diskCacheSize;
    }

    public void setDiskCacheSize(final long diskCacheSize)
    {
        this.diskCacheSize = diskCacheSize;
    }

    public int getMemoryCacheSize()
    {
        return memoryCacheSize;
    }

    public void setMemoryCacheSize(final int memoryCacheSize)
    {
        this.memoryCacheSize = memoryCacheSize;
    }

    public int getThreadCount()
    {
        return threadCount;
    }

    public int getTimeout()
    {
        return timeout;
    }

    public void setTimeout(final int timeout)
    {
        this.timeout = timeout;
    }
}
