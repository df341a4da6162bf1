/*
 * Loads an image from an http(s) URL, a content or android.resource URI, a file URI or a plain
 * file path, and shows it in an ImageView or only hands it to callbacks. display checks the shared
 * memory cache and answers at once on a hit. On a miss it records the cache key the view now waits
 * for, shows the placeholder and queues a job on the shared executor. fetch does the blocking
 * work: it tries the disk cache, then decodes from the source and fills both caches. deliver sets
 * the bitmap only while the view still waits for that key, and results, null for failure, reach
 * the callbacks through notifyLoaded.
 */
package app.image;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import app.log.BitmapUtils;
import app.logging.Logger;

import image.ImageSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

/**
 * URL（http/https、file、content またはファイルのパス）の画像をワーカースレッドで読み込み、
 * メモリとディスクにキャッシュして、メインスレッドで ImageView に表示する。
 * 読み込みが終わると登録されたコールバックに Bitmap（失敗時は null）を渡す。
 * 作るのは ImageLoaderFactory。
 */
public class ImageLoader
{
    /** 読み込みが終わったときに、メインスレッドで Bitmap（失敗時は null）を受け取る。 */
    public interface BitmapCallback
    {
        // どちらか一方を実装する。
        default void onBitmapLoaded(final Bitmap bitmap)
        {
            // notifyLoaded calls only onBitmapLoaded; a callback that overrides only onLoaded
            // still gets the result through this forward.
            onLoaded(bitmap);
        }

        default void onLoaded(final Bitmap bitmap)
        {
            onBitmapLoaded(bitmap);
        }
    }

    /**
     * 読み込みを始めるときに、ImageView へ仮の画像（リソース）を置く。
     * 置かなければ ImageView.setImageResource() で置く。
     */
    public interface ImageViewCallback
    {
        /**
         * showPlaceholder calls apply, and by default the chain apply, onLoaded, onImageLoaded
         * ends in setImageResource, so overriding any one link changes how the placeholder is set.
         */
        default void apply(final ImageView view, final int resId)
        {
            onLoaded(view, resId);
        }

        default void onLoaded(final ImageView view, final int resId)
        {
            onImageLoaded(view, resId);
        }

        default void onImageLoaded(final ImageView view, final int resId)
        {
            view.setImageResource(resId);
        }
    }

    static private final String TAG = "ImageLoader";
    /**
     * Length of the fade-in in milliseconds, the unit AlphaAnimation.setDuration takes.
     */
    static private final int FADE_DURATION = 300;

    // ImageView ごとに最後に頼まれた URL。古い読み込みの結果で上書きしないために使う。
    static private final Map<ImageView, String> requestedUrls =
            Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

    private final Context context;
    private final ImageSettings settings;
    /**
     * Shared with every loader the factory makes; keys come from cacheKey, so one URL loaded at
     * two widths holds two entries.
     */
    private final LruCache<String, Bitmap> memoryCache;
    private final ExecutorService executor;
    /**
     * Bound to the main looper, so Runnables given to post run on the UI thread, where views may
     * be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Every access synchronizes on the list itself.
     */
    private final List<BitmapCallback> callbacks = new ArrayList<BitmapCallback>();
    private ImageViewCallback imageViewCallback;
    /**
     * Zero, the default, means no width limit and leaves the width out of cacheKey.
     */
    private int maxWidth;
    private boolean fadeIn = true;
    /**
     * When false, display skips the memory cache and fetch neither reads nor writes either cache.
     */
    private boolean cacheEnabled = true;

    ImageLoader(
            final Context context,
            final ImageSettings settings,
            final LruCache<String, Bitmap> memoryCache,
            final ExecutorService executor)
    {
        // The application context, when there is one, is kept instead of the passed one, so a
        // loader does not keep a passed activity reachable.
        this.context = context != null && context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        this.settings = settings;
        this.memoryCache = memoryCache;
        this.executor = executor;
    }

    public ImageSettings getSettings()
    {
        return settings;
    }

    /**
     * url の画像を view に表示する。読み込み中は placeholderResId の画像を置く。
     * view が null のときは読み込んでコールバックに渡すだけ。
     */
    public void display(final String url, final ImageView view, final int placeholderResId)
    {
        // A null or empty URL loads nothing: the view forgets any pending key so a late result
        // cannot replace the placeholder, and callbacks get null at once on the calling thread.
        if (url == null || url.length() == 0)
        {
            if (view != null)
            {
                requestedUrls.remove(view);
                showPlaceholder(view, placeholderResId);
            }
            notifyLoaded(null);
            return;
        }
        final String key = cacheKey(url);
        // A memory hit is served on the calling thread without a fade; removing the view's pending
        // key makes deliver drop any older job still running for that view.
        final Bitmap cached = cacheEnabled ? memoryCache.get(key) : null;
        if (cached != null)
        {
            if (view != null)
            {
                requestedUrls.remove(view);
                view.setImageBitmap(cached);
            }
            notifyLoaded(cached);
            return;
        }
        if (view != null)
        {
            // The latest key wins: a later display for the same view overwrites it, and deliver
            // compares against it. The map is static, so this holds across all loaders.
            requestedUrls.put(view, key);
            showPlaceholder(view, placeholderResId);
        }
        executor.execute(new g_2(this, url, key, view, placeholderResId));
    }

    public void displayImage(final String url, final ImageView view, final int placeholderResId)
    {
        display(url, view, placeholderResId);
    }

    public void load(final String url, final ImageView view, final int placeholderResId)
    {
        display(url, view, placeholderResId);
    }

    public void loadImage(final String url, final ImageView view, final int placeholderResId)
    {
        display(url, view, placeholderResId);
    }

    /** コールバックをこれ1つにする。null なら外す。 */
    public void setCallback(final BitmapCallback callback)
    {
        // Clearing and adding under one lock keeps notifyLoaded from copying the list while it is
        // empty mid-swap.
        synchronized (callbacks)
        {
            callbacks.clear();
            if (callback != null)
            {
                callbacks.add(callback);
            }
        }
    }

    public void setBitmapCallback(final BitmapCallback callback)
    {
        setCallback(callback);
    }

    public void addCallback(final BitmapCallback callback)
    {
        // Null is ignored; the same callback added twice is called twice.
        if (callback == null)
        {
            return;
        }
        synchronized (callbacks)
        {
            callbacks.add(callback);
        }
    }

    public void setImageViewCallback(final ImageViewCallback callback)
    {
        imageViewCallback = callback;
    }

    public void setPlaceholderCallback(final ImageViewCallback callback)
    {
        setImageViewCallback(callback);
    }

    /** 読み込む画像の幅の上限（px）。これより大きい画像は縮小して読む。0 以下は制限なし。 */
    public void setMaxWidth(final int maxWidth)
    {
        this.maxWidth = maxWidth;
    }

    public void setDisplayWidth(final int width)
    {
        setMaxWidth(width);
    }

    public void setWidth(final int width)
    {
        setMaxWidth(width);
    }

    public void setFadeIn(final boolean fadeIn)
    {
        this.fadeIn = fadeIn;
    }

    public void setFadeEnabled(final boolean enabled)
    {
        setFadeIn(enabled);
    }

    public void setCacheEnabled(final boolean enabled)
    {
        this.cacheEnabled = enabled;
    }

    private void showPlaceholder(final ImageView view, final int resId)
    {
        // Zero means no placeholder: the view is cleared and imageViewCallback is not consulted.
        if (resId == 0)
        {
            view.setImageDrawable(null);
        }
        else if (imageViewCallback != null)
        {
            imageViewCallback.apply(view, resId);
        }
        else
        {
            view.setImageResource(resId);
        }
    }

    private String cacheKey(final String url)
    {
        // The width is part of the hashed name because a downscaled bitmap fits only its width;
        // for example "a.png" at width 200 hashes the string "a.png 200", while with no width the
        // URL alone is hashed.
        final String name = maxWidth > 0 ? new StringBuilder(url).append(' ').append(maxWidth).toString() : url;
        // nameUUIDFromBytes gives a name-based (MD5) UUID, so equal names map to the same key;
        // both halves are written in hex without leading zeros, giving at most 32 hex digits.
        final UUID id = UUID.nameUUIDFromBytes(name.getBytes());
        return Long.toHexString(id.getMostSignificantBits()) + Long.toHexString(id.getLeastSignificantBits());
    }

    void post(final Runnable r)
    {
        handler.post(r);
    }

    /** ワーカースレッドで呼ばれる。キャッシュ、なければ元の場所から読む。 */
    Bitmap fetch(final String url, final String key)
    {
        // The factory opens the disk cache on first use and returns null if it could not; then
        // only the memory cache and the source are used.
        final DiskLruCache disk = cacheEnabled ? ImageLoaderFactory.getDiskCache(context) : null;
        Bitmap bmp = null;
        // If get still returns null after contains, the image is decoded again from its source.
        if (disk != null && disk.contains(key))
        {
            bmp = disk.get(key);
        }
        if (bmp == null)
        {
            try
            {
                bmp = decode(url);
            }
            catch (final IOException e)
            {
                // I/O failures, including an unknown protocol reported as MalformedURLException,
                // leave bmp null, so the caller receives null.
                Logger.logException(TAG, e);
            }
            catch (final OutOfMemoryError e)
            {
                // Running out of memory empties the shared memory cache to free bitmaps for other
                // loads; this load still ends with null.
                memoryCache.evictAll();
                Logger.error(TAG, String.valueOf(e.getMessage()));
            }
            // Only freshly decoded images are written to disk; a disk hit is not written again.
            if (bmp != null && disk != null)
            {
                disk.put(key, bmp);
            }
        }
        // Disk hits and decoded images both go into the memory cache, so the next display of the
        // same key is answered at once.
        if (bmp != null && cacheEnabled)
        {
            memoryCache.put(key, bmp);
        }
        return bmp;
    }

    private Bitmap decode(final String url) throws IOException
    {
        final Uri uri = Uri.parse(url);
        final String scheme = uri.getScheme();
        // No scheme means url is itself a file path; file URIs use their path part. A missing path
        // or a non-regular file yields null rather than an exception.
        if (scheme == null || ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme))
        {
            final String path = scheme == null ? url : uri.getPath();
            if (path == null || !(new File(path)).isFile())
            {
                return null;
            }
            // With a width limit, the path and limit go to BitmapUtils.decodeSampledFile with no
            // height limit.
            return maxWidth > 0
                    ? BitmapUtils.decodeSampledFile(path, maxWidth, Integer.MAX_VALUE)
                    : BitmapUtils.decodeFileStream(new File(path));
        }
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equalsIgnoreCase(scheme))
        {
            // A null stream from the resolver yields null; the stream is closed in finally even
            // when reading fails.
            final InputStream is = context.getContentResolver().openInputStream(uri);
            if (is == null)
            {
                return null;
            }
            try
            {
                return decodeBytes(readAll(is));
            }
            finally
            {
                is.close();
            }
        }
        // Every other scheme goes to download, which returns null for any answer but 200;
        // decodeBytes turns that null into a null bitmap.
        return decodeBytes(download(url));
    }

    private byte[] download(final String url) throws IOException
    {
        final HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try
        {
            // The same timeout from settings bounds both connecting and each read.
            conn.setConnectTimeout(settings.getTimeout());
            conn.setReadTimeout(settings.getTimeout());
            conn.setInstanceFollowRedirects(true);
            conn.connect();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
            {
                Logger.log(TAG, String.valueOf(conn.getResponseCode()));
                return null;
            }
            final InputStream is = conn.getInputStream();
            try
            {
                return readAll(is);
            }
            finally
            {
                is.close();
            }
        }
        finally
        {
            // disconnect runs after the inner finally has closed the stream, also when reading
            // throws.
            conn.disconnect();
        }
    }

    static private byte[] readAll(final InputStream is) throws IOException
    {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buf = new byte[8192];
        int n;
        // Reads 8 KiB at a time until end of stream; the whole body stays in memory before
        // decoding.
        while ((n = is.read(buf)) != -1)
        {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private Bitmap decodeBytes(final byte[] data)
    {
        if (data == null || data.length == 0)
        {
            return null;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        if (maxWidth > 0)
        {
            // A first pass reads only the dimensions. The sample size doubles while halving once
            // more still leaves at least maxWidth: for a 1000 px wide image and maxWidth 200, 500
            // and 250 pass and 125 does not, so sample is 4 and the bitmap is 250 px wide, still
            // at least maxWidth. If the bounds cannot be read, outWidth is -1 and sample stays 1.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= maxWidth)
            {
                sample *= 2;
            }
            options.inSampleSize = sample;
            options.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /** メインスレッドで呼ばれる。まだその URL を待っている ImageView に表示し、コールバックに渡す。 */
    void deliver(final g_2 job)
    {
        final ImageView view = job.getView();
        // The result is shown only while the view still waits for this exact key; a later display
        // or a memory hit for that view has replaced or removed it.
        if (view != null && job.key.equals(requestedUrls.get(view)))
        {
            requestedUrls.remove(view);
            // A null result leaves the placeholder in place; a bitmap fades in from transparent
            // over FADE_DURATION when fadeIn is set.
            if (job.result != null)
            {
                view.setImageBitmap(job.result);
                if (fadeIn)
                {
                    final AlphaAnimation fade = new AlphaAnimation(0.0f, 1.0f);
                    fade.setDuration(FADE_DURATION);
                    view.startAnimation(fade);
                }
            }
        }
        else if (!job.isCallbackOnly())
        {
            // 表示先がなくなったか、別の画像を頼まれている。
            return;
        }
        // Reached when the view took the result or the job is callback-only; a stale job that is
        // not callback-only skips the callbacks.
        notifyLoaded(job.result);
    }

    private void notifyLoaded(final Bitmap bitmap)
    {
        final BitmapCallback[] list;
        synchronized (callbacks)
        {
            // The list is copied under the lock and the callbacks run outside it, so a callback
            // may call addCallback or setCallback without a ConcurrentModificationException.
            list = callbacks.toArray(new BitmapCallback[callbacks.size()]);
        }
        for (final BitmapCallback cb : list)
        {
            cb.onBitmapLoaded(bitmap);
        }
    }
}
