/*
 * Stores bitmaps as compressed files in one directory and tracks them in an access-ordered map
 * from key to file path. Once the entry count or byte total passes its limit, the least recently
 * used files are evicted. The static helpers choose one of the two nested subclasses by
 * ImageLoaderFactory.useExternalCache() to find the cache root, free space and disk state. open()
 * prepares the directory and returns the matching subclass, or null. put() writes, records and
 * trims; get() and contains() fall back to the file at getFilePath() and adopt it into the map, so
 * files left from earlier runs are found again.
 */
package app.image;

import lang.StringDecoder;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;

import app.logging.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import jp.qualenex.app194.view.TextHelper;

public abstract class DiskLruCache
{
    public static class LegacyDiskCache extends DiskLruCache
    {
        public LegacyDiskCache(final File dataDir, final long maxCacheSize)
        {
            super(dataDir, maxCacheSize);
        }

        /**
         * Environment.getExternalStorageDirectory() is deprecated on newer Android API levels,
         * hence the suppression; the path is the storage root, then a fixed segment, the package
         * name and another fixed segment.
         */
        @SuppressWarnings("deprecation")
        protected static File getCacheRoot(final Context ctx)
        {
            return new File(new StringBuilder().
                    append(android.os.Environment.getExternalStorageDirectory().
                            getPath()).
                    append(new StringBuilder().
                            append(TextHelper.decode("", 111)).
                            append(ctx.getPackageName()).
                            append(TextHelper.decode("", 2365)).toString()).toString() );
        }

        protected static long getAvailableSpace(final File f)
        {
            final StatFs stat = new StatFs(f.getPath());
            // Free bytes are block size times available blocks; for example, 4096 × 1000 blocks
            // gives 4,096,000 bytes.
            return stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        }

        protected static boolean isDiskAvailable()
        {
            return true;
        }
    }

    public static class ExternalDiskCache extends DiskLruCache
    {
        public ExternalDiskCache(final File dataDir, final long maxCacheSize)
        {
            super(dataDir, maxCacheSize);
        }

        /**
         * Context.getExternalCacheDir() first appeared in API level 8, which is what the
         * annotation declares.
         */
        @TargetApi(8)
        protected static File getCacheRoot(final Context ctx)
        {
            if ((ImageLoaderFactory.supportsExternalCacheDir()))
            {
                final File cacheDir = ctx.getExternalCacheDir();
                // getExternalCacheDir() returns null when external storage is not usable, so the
                // code falls through to a path built by hand under the storage root.
                if (cacheDir != null)
                {
                    return cacheDir;
                }
            }
            return new File(new StringBuilder().
                    append( android.os.Environment.getExternalStorageDirectory().
                            getPath()).
                            append(new StringBuilder().
                                    append(StringDecoder.decode(527, "")).
                                    append(ctx.getPackageName()).
                                    append(StringDecoder.decode(-19, "")).toString()).toString() );
        }

        protected static long getAvailableSpace(final File f)
        {
            final StatFs stat = new StatFs(f.getPath());
            return stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        }

        protected static boolean isDiskAvailable()
        {
            return true;
        }
    }

    /**
     * Static methods in the subclasses hide these rather than override them, so each helper here
     * must pick the subclass explicitly by the same flag.
     */
    static protected File getCacheRoot(final Context ctx)
    {
        return ImageLoaderFactory.useExternalCache() ?
                ExternalDiskCache.getCacheRoot(ctx) :
                    LegacyDiskCache.getCacheRoot(ctx);
    }

    static protected long getAvailableSpace(final File f)
    {
        return ImageLoaderFactory.useExternalCache() ?
                ExternalDiskCache.getAvailableSpace(f) :
                    LegacyDiskCache.getAvailableSpace(f);
    }

    static protected boolean isDiskAvailable()
    {
        return ImageLoaderFactory.useExternalCache() ?
                ExternalDiskCache.isDiskAvailable() :
                    LegacyDiskCache.isDiskAvailable();
    }


    /**
     * Uses the cache root when the external storage state equals a fixed value or the disk is
     * reported unavailable, and otherwise the app's internal cache directory; uniqueName is
     * appended as one path segment.
     */
    static public File getDiskCacheDir(final Context context, final String uniqueName) {
        final String cachePath;
        // The constant is the receiver of equals, so a null storage state simply fails the test
        // instead of throwing.
        if (StringDecoder.decode(155, "").equals(Environment.getExternalStorageState())
                || !isDiskAvailable())
        {
            cachePath = getCacheRoot(context).getPath();
        }
        else
        {
            cachePath = context.getCacheDir().getPath();
        }
        return new File(cachePath + File.separator + uniqueName);
    }

    static public DiskLruCache open(
            final Context ctx,
            final File dataDir,
            final long maxCacheSize)
    {
        // mkdir() creates only the last path component; if a parent is missing, it fails quietly
        // and the directory check below returns null.
        if (! dataDir.exists())
        {
            // 未作成のときは作成する
            dataDir.mkdir();
        }
        // Free space must be strictly greater than the cap: 300 MB free with a 256 MB cap passes,
        // while exactly 256 MB free returns null.
        if (! (dataDir.isDirectory()
                && dataDir.canWrite()
                && getAvailableSpace(dataDir) > maxCacheSize) )
        {
            return null;
        }
        if (ImageLoaderFactory.useExternalCache())
        {
            return new ExternalDiskCache(dataDir, maxCacheSize);
        }
        else
        {
            return new LegacyDiskCache(dataDir, maxCacheSize);
        }
    }

    /**
     * Every lookup and write goes through this one path scheme (absolute directory, separator,
     * fixed prefix, key), so a file found on disk maps back to the same key.
     */
    static public String getFilePath(final File dataDir, final String key)
    {
        final StringBuilder builder = new StringBuilder();
        return builder.
                append(dataDir.getAbsolutePath()).
                append(File.separator).
                append(TextHelper.decode("", 4)).
                append(key).toString();
    }

    /**
     * Matches names that start with a fixed prefix; only deleteStaleFiles() uses it.
     */
    static private final FilenameFilter tempFileFilter = new FilenameFilter()
    {
        @Override
        public boolean accept(final File dir, final String filename)
        {
            return filename.startsWith(TextHelper.decode("", 3));
        }
    };

    // 保持するアイテム数の上限。
    private final int trimThreshold = 20 * 256;
    // byte での合計保持容量。
    private long maxSize = 256 * 1024 * 1024;

    /**
     * Bitmap.compress ignores the quality value for PNG, so quality matters only for a lossy
     * format.
     */
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    private int quality = 70;


    /**
     * entryCount is reset to the map size after each change; byteCount adds each file's length
     * when recorded and subtracts it when evicted.
     */
    private int entryCount = 0;
    private int byteCount = 0;
    // 値はキャッシュファイルのフルパス。
    private final Map<String, String> lruEntries =
            Collections.synchronizedMap(new LinkedHashMap<String, String>(32, 0.75f, true));
    private final File directory;


    /**
     * Being private, this constructor can be called only from the nested subclasses; maxCacheSize
     * replaces the 256 MB default.
     */
    private DiskLruCache(final File dataDir, final long maxCacheSize)
    {
        this.directory = dataDir;
        this.maxSize = maxCacheSize;
    }

    /**
     * With access order on, the map's first entry is the least recently read or written key.
     * Because the loop removes at most four entries, a put that leaves the cache 10 files over the
     * limit removes 4, and later puts remove the rest.
     */
    private void trimToSize()
    {
        // 1回の呼び出しで削除するのは最大4件。
        int cnt = 0;
        while (cnt++ < 4 && (entryCount > trimThreshold || maxSize < byteCount))
        {
            final Map.Entry<String, String> eldest = lruEntries.entrySet().iterator().next();
            final File eldestFile = new File(eldest.getValue());
            // The length is read before delete() because a deleted file reports length 0, which
            // would leave byteCount too high.
            final long length = eldestFile.length();
            lruEntries.remove(eldest.getKey());
            eldestFile.delete();

            entryCount = lruEntries.size();
            byteCount -= length;
        }
    }

    /**
     * Callers pass a path that already exists on disk, so the length added is the real file size.
     */
    private void recordEntry(final String key, final String filename)
    {
        lruEntries.put(key, filename);

        entryCount = lruEntries.size();
        byteCount += (new File(filename)).length();
    }

    /**
     * The finally block closes the stream even when compress throws; close() flushes the 1024-byte
     * buffer, so a failed final write surfaces as an IOException.
     */
    private boolean writeBitmap(final Bitmap bmp, final String filename) throws IOException
    {
        OutputStream dest = null;
        try
        {
            dest = new BufferedOutputStream(new FileOutputStream(filename), 1024);
            return bmp.compress(compressFormat, quality, dest);
        }
        finally
        {
            if (dest != null)
            {
                dest.close();
            }
        }
    }

    /**
     * On a map miss with the file present on disk, the file is recorded and the counters grow, but
     * trimToSize() is not called here.
     */
    public boolean contains(final String md5key)
    {
        if (lruEntries.containsKey(md5key))
        {
            return true;
        }
        final String filename = getFilePath(directory, md5key);
        if ((new File(filename)).exists())
        {
            recordEntry(md5key, filename);
            return true;
        }
        return false;
    }

    public Bitmap get(final String md5key)
    {
        // Collections.synchronizedMap locks on the map itself, so this block excludes the map's
        // own calls and put() for the whole lookup and decode.
        synchronized (lruEntries) {
            final String filename = lruEntries.get(md5key);
            if (filename != null)
            {
                try {
                    // In an access-ordered map, the get above moves the key to the most recent
                    // end; decodeFile returns null for an unreadable file, and an OutOfMemoryError
                    // while decoding is also turned into null.
                    return BitmapFactory.decodeFile(filename);
                } catch (final OutOfMemoryError e) {
                    e.printStackTrace();
                    return null;
                }
            }

            // On a map miss, the file on disk is adopted, as in contains().
            final String fname = getFilePath(directory, md5key);

            if ((new File(fname)).exists())
            {
                recordEntry(md5key, fname);
                try {
                    return BitmapFactory.decodeFile(fname);
                } catch (final OutOfMemoryError e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    public void put(final String md5key, final Bitmap src)
    {
        // A key already in the map is skipped without checking its file. Write errors are logged,
        // not thrown, and the entry is recorded and trimmed only when compress reports success.
        synchronized (lruEntries) {
            final String dummy = lruEntries.get(md5key);
            if (dummy != null)
            {
                // 2重保存しない。
                return;
            }
            try
            {
                final String filename = getFilePath(directory, md5key);
                if (writeBitmap(src, filename))
                {
                    recordEntry(md5key, filename);
                    trimToSize();
                }
            }
            catch (final FileNotFoundException e)
            {
                Logger.error(TextHelper.decode("", 5), new StringBuilder().
                        append(TextHelper.decode("", 4)).
                        append(e.getMessage()).toString());
            }
            catch (final IOException e)
            {
                Logger.error(TextHelper.decode("", 117), new StringBuilder().
                        append(TextHelper.decode("", 23)).
                        append(e.getMessage()).toString());
            }
        }
    }

    /**
     * キャッシュディレクトリ内のフィルタに一致するファイルのうち、7日より古いものを削除する。
     */
    public void deleteStaleFiles()
    {
        // listFiles returns null when the directory is missing or cannot be read, and the null
        // check covers that.
        final File[] files = directory.listFiles(tempFileFilter);
        new SimpleDateFormat(TextHelper.decode("", 56), Locale.JAPAN);
        if (files != null)
        {
            for(int i = 0; i < files.length; i++)
            {
                // The existence check covers a file removed between the listing and this point.
                if (files[i].exists())
                {
                    // 7 × 24 × 3600 × 1000 = 604,800,000 ms, which is seven days and fits in an
                    // int, so a file modified earlier than that is deleted.
                    if (files[i].lastModified() < System.currentTimeMillis() - 7 * 24 * 3600 * 1000)
                    {
                        final String tag;
                        if (files[i].delete())
                        {
                            tag = TextHelper.decode("", 177);
                        }
                        else
                        {
                            tag = TextHelper.decode("", 3);
                        }
                        Logger.debug(tag, TextHelper.decode("", 4));
                    }
                }
                else
                {
                    Logger.debug("", TextHelper.decode("", 6));
                }
            }
        }
    }
}
