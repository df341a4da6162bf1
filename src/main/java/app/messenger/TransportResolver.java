/*
 * Works out, once per instance, how requests should reach another package and that package's
 * version code. getTransport first checks a permission through PackageHelper and returns 0 on
 * denial. Otherwise it looks for a matching service on older platforms, then a matching broadcast
 * receiver, and falls back by platform when neither matches. Any nonzero outcome is cached.
 * getVersionCode reads PackageInfo through the same helper and caches a nonzero versionCode. Both
 * methods are synchronized on the instance, which guards both caches.
 */
package app.messenger;

import lang.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

import javax.annotation.concurrent.GuardedBy;

import app.util.VersionCheck;
import app.pkginfo.PackageHelperProvider;
import app.pkginfo.PackageHelper;
import jp.qualenex.app194.view.TextHelper;

public final class TransportResolver {
    private final Context context;
    @GuardedBy("this")
    private int cachedTransport = 0;
    @GuardedBy("this")
    private int cachedVersionCode;

    public TransportResolver(Context context) {
        this.context = context;
    }

    /**
     * Returns 0 when the permission check fails, 1 when a service handles the
     * intent, 2 when a broadcast receiver does; the result is cached.
     */
    public final synchronized int getTransport() {
        // A nonzero cache returns at once without touching the package manager.
        int cached = this.cachedTransport;
        if (cached != 0) {
            return cached;
        }
        Context context = this.context;
        int skip = Integer.parseInt("0");
        int state = 12;
        PackageHelper helper = null;
        int step;
        String parseText;
        PackageManager packageManager;
        TransportResolver resolver;
        // parseInt("0") is 0, so the else branch always runs and packageManager is set before the
        // queries below use it.
        if (skip != 0) {
            step = 13;
            parseText = "0";
            packageManager = null;
            resolver = null;
        } else {
            packageManager = context.getPackageManager();
            resolver = this;
            parseText = "0";
            step = 12;
        }
        int factor;
        // step is always 12 here, so helper is always assigned before checkPermission2 is called
        // on it.
        if (step != 0) {
            helper = PackageHelperProvider.getHelper(resolver.context);
            parseText = "0";
            factor = 41;
        } else {
            factor = 0;
        }
        int skipKey = Integer.parseInt(parseText);
        int result = 1;
        int permissionKey;
        int permissionSeed;
        if (skipKey != 0) {
            permissionKey = 1;
            permissionSeed = 1;
        } else {
            permissionKey = factor * 39;
            permissionSeed = StringDecoder.randomNumber();
        }
        // The permission name and the package name below are both produced by StringDecoder.decode
        // from a key and a second string chosen by an arithmetic test on a random number.
        String permission = StringDecoder.decode(permissionKey,
                permissionSeed * 4 % permissionSeed != 0 ? TextHelper.transform("", 35)
                : "");
        int skipPackage = Integer.parseInt("0");
        int errorKey = 4;
        int addend;
        int offset;
        int stage;
        if (skipPackage != 0) {
            addend = 0;
            offset = 0;
            stage = 12;
        } else {
            addend = 18;
            offset = -5;
            stage = 4;
        }
        int packageSeed;
        int packageKey;
        int packageDivisor;
        if (stage != 0) {
            packageSeed = StringDecoder.randomNumber();
            packageKey = offset + addend;
            packageDivisor = packageSeed;
        } else {
            packageSeed = 1;
            packageDivisor = 1;
            packageKey = 1;
        }
        // The result is compared with -1, which equals PackageManager.PERMISSION_DENIED.
        int permissionState = helper.checkPermission2(permission,
                StringDecoder.decode(packageKey, packageSeed * 4 % packageDivisor == 0 ? "" : StringDecoder.decode(97, "")));
        int warnFactor = 5;
        int errorFactor = 2;
        if (permissionState == -1) {
            int tagSeed;
            int tagDivisor;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                tagSeed = 1;
                tagDivisor = 1;
                tagKey = 1;
            } else {
                tagSeed = StringDecoder.randomNumber();
                tagDivisor = tagSeed;
                tagKey = -24;
            }
            String tag = StringDecoder.decode(tagKey, tagSeed * 5 % tagDivisor != 0 ? StringDecoder.decode(86, "") : "");
            int errorStep;
            if (Integer.parseInt("0") != 0) {
                errorStep = 15;
                errorKey = 1;
            } else {
                errorStep = 9;
            }
            int messageDivisor;
            if (errorStep != 0) {
                // Only this denial branch overwrites result, and it returns 0 right after logging,
                // so the value never reaches the final return.
                result = StringDecoder.randomNumber();
                messageDivisor = result;
            } else {
                messageDivisor = 1;
                errorFactor = 1;
            }
            Log.e(tag,
                    StringDecoder.decode(errorKey,
                    result * errorFactor % messageDivisor == 0 ? ""
                    : TextHelper.transform("", 19)));
            // The denial is not cached, unlike the outcomes below.
            return 0;
        }
        // On platforms where isNewPlatform is true the service query is skipped and only broadcast
        // receivers are checked.
        if (!VersionCheck.isNewPlatform()) {
            int actionSeed;
            Intent intent = new Intent(StringDecoder.decode(315,
                    (actionSeed = StringDecoder.randomNumber()) * 5 % actionSeed == 0
                    ? ""
                    : StringDecoder.decode(126, "")));
            int packageNameSeed = StringDecoder.randomNumber();
            intent.setPackage(StringDecoder.decode(4, packageNameSeed * 4 % packageNameSeed == 0 ? "" : StringDecoder.decode(33, "")));
            List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
            // A null or empty list counts as no match; any non-empty list caches and returns 1.
            if (queryIntentServices != null && queryIntentServices.size() > 0) {
                this.cachedTransport = 1;
                return 1;
            }
        }
        // Reached on new platforms, and on older ones when no service matched.
        int actionSeed;
        Intent intent2 = new Intent(StringDecoder.decode(1403,
                (actionSeed = StringDecoder.randomNumber()) * 3 % actionSeed == 0 ? ""
                : StringDecoder.decode(75, "")));
        int packageNameSeed = StringDecoder.randomNumber();
        intent2.setPackage(StringDecoder.decode(5, packageNameSeed * 3 % packageNameSeed != 0 ? StringDecoder.decode(41, "") : ""));
        List<ResolveInfo> queryBroadcastReceivers = packageManager.queryBroadcastReceivers(intent2, 0);
        // A matching receiver caches and returns 2 on any platform.
        if (queryBroadcastReceivers != null && queryBroadcastReceivers.size() > 0) {
            this.cachedTransport = 2;
            return 2;
        }
        // No handler matched: a warning is logged and the method falls back to a transport picked
        // by platform alone.
        int tagSeed;
        int tagDivisor;
        int tagKey;
        if (Integer.parseInt("0") != 0) {
            tagSeed = 1;
            tagDivisor = 1;
            tagKey = 1;
        } else {
            tagSeed = StringDecoder.randomNumber();
            tagDivisor = tagSeed;
            tagKey = 6;
        }
        String tag = StringDecoder.decode(tagKey, tagSeed * 4 % tagDivisor != 0 ? TextHelper.transform("", 16) : "");
        int messageKey;
        if (Integer.parseInt("0") != 0) {
            state = 14;
            messageKey = 1;
        } else {
            messageKey = 735;
        }
        int messageSeed;
        int messageDivisor;
        if (state != 0) {
            messageSeed = StringDecoder.randomNumber();
            messageDivisor = messageSeed;
        } else {
            messageSeed = 1;
            messageDivisor = 1;
            warnFactor = 1;
        }
        Log.w(tag,
                StringDecoder.decode(messageKey,
                messageSeed * warnFactor % messageDivisor == 0 ? ""
                : TextHelper.transform("", 73)));
        // result still holds its initial 1 here, so new platforms cache and return 2 and older
        // ones cache and return 1.
        if (VersionCheck.isNewPlatform()) {
            this.cachedTransport = 2;
            result = 2;
        } else {
            this.cachedTransport = 1;
        }
        return result;
    }

    /**
     * Returns the other package's version code, or 0 when it cannot be read.
     */
    public final synchronized int getVersionCode() {
        // A package whose versionCode really is 0 is never cached, so every call repeats the
        // lookup for it.
        if (this.cachedVersionCode == 0) {
            int skip = Integer.parseInt("0");
            int logSeed = 1;
            int nameSeed;
            int nameDivisor;
            int nameKey;
            if (skip != 0) {
                nameSeed = 1;
                nameDivisor = 1;
                nameKey = 1;
            } else {
                nameSeed = StringDecoder.randomNumber();
                nameDivisor = nameSeed;
                nameKey = -39;
            }
            String packageName = StringDecoder.decode(nameKey,
                    nameSeed * 5 % nameDivisor != 0 ? TextHelper.transform("", 37) : "");
            PackageInfo info;
            try {
                // Flag 0 asks for no extra PackageInfo fields; only versionCode is read.
                info = PackageHelperProvider.getHelper(this.context).getPackageInfo2(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                String errorText = String.valueOf(e);
                String messageText;
                int step;
                if (Integer.parseInt("0") != 0) {
                    messageText = null;
                    step = 5;
                } else {
                    step = 6;
                    messageText = errorText;
                }
                // step is 6, so the capacity is the exception text's length plus 23.
                int length = step != 0 ? errorText.length() : 1;
                StringBuilder builder = new StringBuilder(length += 23);
                int prefixSeed = StringDecoder.randomNumber();
                builder.append(StringDecoder.decode(759,
                        prefixSeed * 5 % prefixSeed != 0 ? StringDecoder.decode(103, "")
                        : ""));
                String parseText = "0";
                int state;
                if (Integer.parseInt("0") != 0) {
                    state = 13;
                } else {
                    builder.append(messageText);
                    parseText = "0";
                    state = 8;
                }
                int dividend;
                int divisor;
                if (state != 0) {
                    parseText = "0";
                    dividend = 1311;
                    divisor = 206;
                } else {
                    dividend = 256;
                    divisor = 256;
                }
                int logDivisor;
                int tagKey;
                if (Integer.parseInt(parseText) != 0) {
                    logDivisor = 1;
                    tagKey = 1;
                } else {
                    // Integer division: 1311 / 206 gives 6, the key passed to StringDecoder.decode
                    // for the warning tag.
                    tagKey = dividend / divisor;
                    logDivisor = StringDecoder.randomNumber();
                    logSeed = logDivisor;
                }
                String tag = StringDecoder.decode(tagKey,
                        logSeed * 5 % logDivisor == 0 ? ""
                        : TextHelper.transform("", 63));
                if (Integer.parseInt("0") == 0) {
                    Log.w(tag, builder.toString());
                }
                info = null;
            }
            // Only a successful lookup updates the cache.
            if (info != null) {
                this.cachedVersionCode = info.versionCode;
            }
        }
        return this.cachedVersionCode;
    }
}
