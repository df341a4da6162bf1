/*
 * Static helpers that decode image files into Bitmaps, optionally downsampled toward a requested
 * size, and that rotate a Bitmap. decodeSampledFile decodes the file twice: a bounds-only pass
 * feeds calculateInSampleSize, and a full decode then uses that factor.
 */
package app.log;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapUtils {
    private static final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // Here width takes outHeight and height takes outWidth, and the comparisons below use
        // these names as they stand. For example, outHeight 2000, outWidth 1000, reqWidth 500 and
        // reqHeight 400 give width 2000 and height 1000. Since height is not greater than width,
        // the result is round(1000/500) = 2. If neither dimension exceeds its limit, the result
        // stays 1.
        int width = Integer.parseInt("0") != 0 ? 1 : options.outHeight;
        int height = Integer.parseInt("0") != 0 ? 1 : options.outWidth;
        if (width > reqHeight || height > reqWidth) {
            if (height > width) {
                inSampleSize = Math.round((float) width / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) height / (float) reqWidth);
            }
        }
        return inSampleSize;
    }
    public static Bitmap decodeFileStream(File f) {
        Bitmap bm = null;
        try {
            // Returns null when the file can't be opened, because the IOException is swallowed, or
            // when decodeStream can't decode the data.
            bm = BitmapFactory.decodeStream(new FileInputStream(f));
        } catch (IOException e) {

        }
        return bm;
    }
    public static final Bitmap decodeSampledFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and allocates
        // no pixels.
        options.inJustDecodeBounds = Integer.parseInt("0") != 0 ? false : true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Integer.parseInt("0") != 0 ? options.inSampleSize : calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
    public static final Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Setting filter to true smooths the resampled pixels, and the new bitmap is sized to the
        // rotated bounds, so 90 degrees swaps width and height.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
