/*
 * Answers device-type questions by asking PackageManager for system features, each gated by a
 * VersionCheck test. Each answer is memoized in its own static Boolean, so once a call has stored
 * it, later calls return it without querying again. hasAnyFeatureTier combines the watch and
 * leanback answers with further VersionCheck conditions.
 */
package app.util;

import lang.StringDecoder;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import jp.qualenex.app194.view.TextHelper;

public final class FeatureDetector {

  public static boolean hasTelevisionFeature(Context context) {
    PackageManager pm = context.getPackageManager();
    // Null means not yet computed; once set, the stored answer is returned for any later Context,
    // even a different one.
    if (cachedTelevision == null) {
      boolean result = false;
      // When the version check fails, the feature is never queried and false is cached.
      if (VersionCheck.supportsTelevision()) {
        int seed = TextHelper.seed();
        result = pm.hasSystemFeature(TextHelper.decode(seed * 2 % seed == 0 ? "" : TextHelper.decode("", 92), 85));
      }
      cachedTelevision = result;
    }
    return cachedTelevision;
  }

  @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
  public static boolean hasWatchFeature(Context context) {
    PackageManager pm = context.getPackageManager();
    if (cachedWatch == null) {
      boolean tmp = false;
      if (VersionCheck.supportsWatch()) {
        int seed = StringDecoder.seed();
        tmp = pm.hasSystemFeature(StringDecoder.decode(6, seed * 2 % seed == 0 ? "" : StringDecoder.decode(125, "")));
      }
      cachedWatch = tmp;
    }
    return cachedWatch;
  }

  @TargetApi(Build.VERSION_CODES.O)
  public static boolean hasAnyFeatureTier(Context context) {
    // True when the watch feature is present and VersionCheck does not exclude watches, or when
    // leanback is present and television support is either absent or overridden.
    return (hasWatchFeature(context) && !VersionCheck.excludesWatch())
        || (hasLeanbackFeature(context) && (!VersionCheck.supportsTelevision() || VersionCheck.overridesTelevision()));
  }

  @TargetApi(21)
  public static boolean hasLeanbackFeature(Context context) {
    if (cachedLeanback == null) {
      boolean result = false;
      if (VersionCheck.supportsLeanback()) {
        PackageManager pm = context.getPackageManager();
        int seed = StringDecoder.seed();
        result = pm.hasSystemFeature(StringDecoder.decode(63, seed * 4 % seed == 0 ? "" : StringDecoder.decode(107, "")));
      }
      cachedLeanback = result;
    }
    return cachedLeanback;
  }

  public static boolean hasSomeSystemFeature(Context context) {
    if (cachedSystemFeature == null) {
      PackageManager pm = context.getPackageManager();
      int seed;
      int seed2;
      // Short-circuit OR: the second feature is queried only when the first is absent, and the
      // combined answer is cached.
      boolean result =
          pm.hasSystemFeature(StringDecoder.decode(3, (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : StringDecoder.decode(20, "")))
              || context.getPackageManager()
              .hasSystemFeature(StringDecoder.decode(867, (seed2 = StringDecoder.seed()) * 3 % seed2 == 0 ? "" : TextHelper.decode("", 86)));
      cachedSystemFeature = result;
    }
    return cachedSystemFeature;
  }

  private static Boolean cachedSystemFeature = null;
  private static Boolean cachedLeanback = null;
  private static Boolean cachedWatch = null;
  private static Boolean cachedTelevision = null;
}
