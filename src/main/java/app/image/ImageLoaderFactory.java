/*
 * Builds ImageLoader instances that each keep their own callbacks, width, fade and cache flags but
 * share one settings object, one memory cache, one thread pool and one disk cache held in static
 * fields. The shared objects are created lazily inside synchronized getters, so any thread may ask
 * first. The settings get a listener that forwards memory-trim levels to trimMemory, which shrinks
 * the shared memory cache.
 */
package app.image;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.LruCache;

import image.ImageSettings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * ImageLoader を作る。メモリキャッシュ、ディスクキャッシュ、読み込みスレッドと設定は
 * 全ローダーで共有し、コールバックや幅の指定はローダーごとに持つ。
 */
public class ImageLoaderFactory
{
    static private final ImageSettings settings = new ImageSettings(new ImageSettings.TrimListener()
    {
        @Override
        public void onTrimMemory(final int level)
        {
            trimMemory(level);
        }
    });

    static private LruCache<String, Bitmap> memoryCache;
    static private ExecutorService executor;
    static private DiskLruCache diskCache;
    static private boolean diskCacheOpened;

    private ImageLoaderFactory()
    {
    }

    /** 新しいローダーを作る。 */
    static public ImageLoader create(final Context context)
    {
        // Every call returns a fresh loader; only the caches, pool and settings are shared, so
        // per-loader options stay with their caller.
        return new ImageLoader(context, settings, getMemoryCache(), getExecutor());
    }

    static public ImageLoader get(final Context context)
    {
        return create(context);
    }

    static public ImageLoader getLoader(final Context context)
    {
        return create(context);
    }

    static public ImageLoader getInstance(final Context context)
    {
        return create(context);
    }

    /** ディスクキャッシュを getExternalCacheDir() の流儀（ExternalDiskCache）で置くか。 */
    static public boolean useExternalCache()
    {
        return supportsExternalCacheDir();
    }

    /** Context.getExternalCacheDir() が使える OS か（API 8 以降）。 */
    static public boolean supportsExternalCacheDir()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    static synchronized LruCache<String, Bitmap> getMemoryCache()
    {
        if (memoryCache == null)
        {
            // The limit is in bytes because sizeOf charges each bitmap its getByteCount, so
            // settings.getMemoryCacheSize() is a byte budget.
            memoryCache = new LruCache<String, Bitmap>(settings.getMemoryCacheSize())
            {
                @Override
                protected int sizeOf(final String key, final Bitmap value)
                {
                    return value.getByteCount();
                }
            };
        }
        return memoryCache;
    }

    static synchronized ExecutorService getExecutor()
    {
        if (executor == null)
        {
            // The threads are daemons, so they do not keep the JVM alive; they run one step below
            // normal priority and all carry the name ImageLoader.
            executor = Executors.newFixedThreadPool(settings.getThreadCount(), new ThreadFactory()
            {
                @Override
                public Thread newThread(final Runnable r)
                {
                    final Thread t = new Thread(r, ImageLoader.class.getSimpleName());
                    t.setDaemon(true);
                    t.setPriority(Thread.NORM_PRIORITY - 1);
                    return t;
                }
            });
        }
        return executor;
    }

    /** ディスクキャッシュ。初めて使うときに開き、古いファイルを消す。開けなければ null。 */
    static synchronized DiskLruCache getDiskCache(final Context context)
    {
        if (!diskCacheOpened && context != null)
        {
            // The flag is set before opening, so a failed open, which leaves null, is not retried;
            // a null context does not count as an attempt. The first caller's context picks the
            // directory.
            diskCacheOpened = true;
            diskCache = DiskLruCache.open(context, settings.getCacheDir(context), settings.getDiskCacheSize());
            if (diskCache != null)
            {
                diskCache.deleteStaleFiles();
            }
        }
        return diskCache;
    }

    static synchronized void trimMemory(final int level)
    {
        if (memoryCache == null)
        {
            return;
        }
        // Moderate pressure or worse empties the cache; milder levels halve the bytes held, so 8
        // MB held is trimmed to 4 MB.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE)
        {
            memoryCache.evictAll();
        }
        else
        {
            memoryCache.trimToSize(memoryCache.size() / 2);
        }
    }
}
