/*
 * Turns numeric connection error codes into user-facing text: button labels, dialog messages and
 * titles, most of which include the app's display name. Some codes read strings from this app's
 * own resources through MessageStrings ids. Others look a string up by name in the resources
 * returned by GooglePlayServicesUtilLight.getRemoteResource, through getResourceString. That
 * lookup keeps a name-to-string cache while holding the lock on messageCache, and it empties the
 * cache whenever the first configured locale changes. getErrorMessage and getErrorString sit in
 * front of getMessage and getErrorStringByCode: they handle a few codes themselves and supply a
 * fallback when a title comes back null.
 */
package api.connection;

import lang.StringDecoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import collection.SimpleMap;
import compat.ConfigurationHelper;
import jp.qualenex.app194.view.TextHelper;
import notificationLaunch.MessageStrings;
import app.pkginfo.PackageHelperProvider;
import app.util.FeatureDetector;

import java.util.Locale;

import javax.annotation.concurrent.GuardedBy;

/**
 * Builds the user-facing titles, messages and button texts for connection error codes.
 */
public final class GmsErrorMessages {


    /**
     * Resolves the label shown for this app, asking the PackageHelperProvider helper for the
     * application label of the app's own package first.
     */
    public static String getAppName(Context context) {

        String packageName = context.getPackageName();
        try {
            return PackageHelperProvider.getHelper(context).getApplicationLabel(packageName).toString();
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            String name = context.getApplicationInfo().name;
            // ApplicationInfo.name is tried next, and the package name is returned when that is
            // null or empty.
            return TextUtils.isEmpty(name) ? packageName : name;
        }
    }

    /**
     * Plain lookup of the local default message, with no app name and no remote resources
     * involved.
     */
    public static String getDefaultMessage(Context context) {

        return context.getResources().getString(MessageStrings.defaultMessage);
    }


    /**
     * Picks action button text for a code: 1 gives the install label, 2 the update label and 3 the
     * enable label. Every other code, including 0 and negative values, gets the platform's
     * android.R.string.ok.
     */
    public static String getTitle(Context ctx, int errorCode) {


        Resources resources = ctx.getResources();
        if (errorCode != 1) {
            if (errorCode != 2) {
                return errorCode != 3 ? resources.getString(android.R.string.ok) : resources.getString(MessageStrings.enableButton);
            } else {
                return resources.getString(MessageStrings.updateButton);
            }
        } else {
            return resources.getString(MessageStrings.installButton);
        }
    }


    /**
     * Builds the dialog body for a code. The local templates (install, update, enable, invalid,
     * updating, unknown issue) are filled with the app name as their single format argument. Codes
     * 5, 7, 16, 17 and 20 go through formatString, which resolves a string by name from the remote
     * resources. Codes not listed here, such as 4, 6, 8 or 19, get the unknown-issue text.
     */
    public static String getMessage(Context ctx, int errorCode) {

        Resources resources = ctx.getResources();
        // Resolved up front because nearly every branch formats it in; the deviceUpdateText branch
        // of code 2 is the only one that ignores it.
        String appName = getAppName(ctx);
        Object[] args = null;
        if (errorCode != 1) {
            switch (errorCode) {
                case 2: {
                    // When FeatureDetector reports any feature tier, the device-level update text
                    // is returned as is, with no format arguments.
                    if (FeatureDetector.hasAnyFeatureTier(ctx)) {
                        return resources.getString(MessageStrings.deviceUpdateText);
                    }

                    int updateText = MessageStrings.updateText;
                    int step = 8;
                    // parseInt of "0" is 0, so this branch always runs: args becomes a one-element
                    // array and step becomes 12, and the nonzero step makes the next test store
                    // the app name at index 0.
                    if (Integer.parseInt("0") == 0) {
                        args = new Object[1];
                        step = 12;
                    }
                    if (step != 0) {
                        args[0] = appName;
                    }
                    // Resources.getString with format arguments formats the template in the
                    // current locale, so any placeholder in updateText receives the app name.
                    return resources.getString(updateText, args);
                }
                case 3: {
                    int enableText = MessageStrings.enableText;
                    // args is allocated only because parseInt of "0" is 0; the unconditional store
                    // on the next line depends on this branch having run.
                    if (Integer.parseInt("0") == 0) {
                        args = new Object[1];
                    }
                    args[0] = appName;
                    return resources.getString(enableText, args);
                }
                case 5: {
                    int key = StringDecoder.seed();
                    // The resource name comes from StringDecoder.decode with key 80, applied to
                    // the string picked by the key test. formatString then looks that name up
                    // remotely and inserts appName; if the lookup fails, the local unknown-issue
                    // text is formatted instead.
                    return formatString(ctx, StringDecoder.decode(80, key * 5 % key == 0 ? new String() : TextHelper.transform(new String(), 109)), appName);
                }
                case 7: {
                    int key = StringDecoder.seed();
                    // Same remote, formatted path as code 5, with decode key 122.
                    return formatString(ctx, StringDecoder.decode(122, key * 5 % key == 0 ? new String() : TextHelper.transform(new String(), 13)), appName);
                }
                case 9: {
                    int invalidText = MessageStrings.invalidText;
                    int step = 13;
                    // Here the test is written the other way round from code 2. parseInt of "0" is
                    // 0, so the else branch allocates args while step stays 13, which is still
                    // nonzero, so the app name is stored.
                    if (Integer.parseInt("0") != 0) {
                        step = 6;
                    } else {
                        args = new Object[1];
                    }
                    if (step != 0) {
                        args[0] = appName;
                    }
                    return resources.getString(invalidText, args);
                }
                case 16: {
                    int key = StringDecoder.seed();
                    // Code 16 takes the remote path with decode key -77.
                    return formatString(ctx, StringDecoder.decode(-77, key * 3 % key != 0 ? StringDecoder.decode(21, new String()) : new String()), appName);
                }
                case 17: {
                    int key = StringDecoder.seed();
                    // Code 17 takes the remote path with decode key 5.
                    return formatString(ctx, StringDecoder.decode(5, key * 5 % key == 0 ? new String() : StringDecoder.decode(97, new String())), appName);
                }
                case 18: {
                    int updatingText = MessageStrings.updatingText;
                    int step = 7;
                    // parseInt of "0" is 0, so args is allocated and step becomes 9 before the app
                    // name is stored for updatingText.
                    if (Integer.parseInt("0") == 0) {
                        args = new Object[1];
                        step = 9;
                    }
                    if (step != 0) {
                        args[0] = appName;
                    }
                    return resources.getString(updatingText, args);
                }
                case 20: {
                    int key = StringDecoder.seed();
                    // Code 20 takes the remote path with decode key 627.
                    return formatString(ctx, StringDecoder.decode(627, key * 2 % key == 0 ? new String() : StringDecoder.decode(8, new String())), appName);
                }
                default: {
                    int unknownIssue = MessageStrings.unknownIssue;
                    int step;
                    // The else branch runs, allocating args and leaving step at 4; any nonzero
                    // step lets the app name be stored for unknownIssue.
                    if (Integer.parseInt("0") != 0) {
                        step = 10;
                    } else {
                        args = new Object[1];
                        step = 4;
                    }
                    if (step != 0) {
                        args[0] = appName;
                    }
                    return resources.getString(unknownIssue, args);
                }
            }
        } else {
            // Code 1 is the install case: args is allocated, step is set to 15, and the app name
            // goes into index 0 before installText is formatted.
            int installText = MessageStrings.installText;
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 14;
            } else {
                args = new Object[1];
                step = 15;
            }
            if (step != 0) {
                args[0] = appName;
            }
            return resources.getString(installText, args);
        }
    }

    /**
     * Codes 6 and 19 get a message resolved by name from the remote resources and formatted with
     * the app name. Every other code is handed to getMessage, which would otherwise have sent 6
     * and 19 to the unknown-issue text.
     */
    public static String getErrorMessage(Context ctx, int errorCode) {

        switch (errorCode) {
            case 6:
            case 19:
                int key = StringDecoder.seed();
                // The name passed to formatString comes from StringDecoder.decode with key 4; if
                // remote resolution fails, formatString falls back to the unknown-issue text.
                return formatString(ctx, StringDecoder.decode(4, key * 4 % key == 0 ? new String() : TextHelper.transform(new String(), 24)), getAppName(ctx));
        }
        return getMessage(ctx, errorCode);
    }

    /**
     * Returns a dialog title. Code 6 takes an unformatted remote string by name, and other codes
     * go through getErrorStringByCode. A null from either path (no remote resources, an unknown
     * name, an empty string, or a code with no title) is replaced by the local defaultErrorTitle.
     */
    public static String getErrorString(Context ctx, int errorCode) {

        String sString;
        if (errorCode == 6) {
            int key = StringDecoder.seed();
            // Unlike getErrorMessage, this path does not format the remote string, so the app name
            // is not inserted.
            sString = getResourceString(ctx, StringDecoder.decode(29, key * 3 % key == 0 ? new String() : StringDecoder.decode(78, new String())));
        } else {
            sString = getErrorStringByCode(ctx, errorCode);
        }
        if (sString == null) {
            return ctx.getResources().getString(MessageStrings.defaultErrorTitle);
        }
        return sString;
    }

    /**
     * Maps a code to a title or to null. Codes 1 to 3 use local titles, and 4, 6 and 18 return
     * null silently. Codes 8, 9, 10, 11, 16 and the default case log an error and return null.
     * Codes 5, 7, 17 and 20 log an error and then return a remote string looked up by name, which
     * may itself be null.
     */
    public static String getErrorStringByCode(Context ctx, int errorCode) {

        Resources res = ctx.getResources();
        switch (errorCode) {
            case 1:
                return res.getString(MessageStrings.installTitle);
            case 2:
                return res.getString(MessageStrings.updateTitle);
            case 3:
                return res.getString(MessageStrings.enableTitle);
            case 4:
            case 6:
            case 18:
                // Null with no log entry; getErrorString turns it into the default title.
                return null;
            case 5: {
                int tagSeed;
                int tagDivisor;
                int tagKey;
                // parseInt of "0" is 0, so the else branch gives tagSeed and tagDivisor the same
                // fresh seed and sets tagKey to 3721 for decoding the log tag.
                if (Integer.parseInt("0") != 0) {
                    tagSeed = 1;
                    tagDivisor = 1;
                    tagKey = 1;
                } else {
                    tagSeed = StringDecoder.seed();
                    tagDivisor = tagSeed;
                    tagKey = 3721;
                }
                String className = StringDecoder.decode(tagKey, tagSeed * 4 % tagDivisor == 0 ? new String() : TextHelper.transform(new String(), 64));
                int step = 8;
                int messageKey;
                // messageKey becomes 4 and step becomes 4; the nonzero step then makes the message
                // test use a fresh seed with factor 4.
                if (Integer.parseInt("0") != 0) {
                    messageKey = 1;
                } else {
                    messageKey = 4;
                    step = 4;
                }
                int factor = 4;
                int messageSeed = 1;
                int messageDivisor;
                if (step != 0) {
                    messageSeed = StringDecoder.seed();
                    messageDivisor = messageSeed;
                } else {
                    messageDivisor = 1;
                    factor = 1;
                }
                // The error is logged before the title lookup, so this code writes a log entry
                // every time a title is requested, even when the remote string is found.
                Log.e(className, StringDecoder.decode(messageKey, messageSeed * factor % messageDivisor != 0 ? TextHelper.transform(new String(), 9) : new String()));
                int key = StringDecoder.seed();
                // The title comes from the remote resources via getResourceString (decode key 26),
                // and a null result there is passed straight back.
                return getResourceString(ctx, StringDecoder.decode(26, key * 3 % key != 0 ? StringDecoder.decode(29, new String()) : new String()));
            }
            case 7: {
                int tagSeed;
                int tagDivisor;
                int tagKey;
                if (Integer.parseInt("0") != 0) {
                    tagSeed = 1;
                    tagDivisor = 1;
                    tagKey = 1;
                } else {
                    tagSeed = StringDecoder.seed();
                    tagDivisor = tagSeed;
                    tagKey = 4;
                }
                // Code 7 follows the same tag, message and lookup sequence as code 5, with tag key
                // 4, message key -2 (step stays 12) and factor 2.
                String className2 = StringDecoder.decode(tagKey, tagSeed * 4 % tagDivisor != 0 ? StringDecoder.decode(13, new String()) : new String());
                int step = 12;
                int messageKey;
                if (Integer.parseInt("0") != 0) {
                    messageKey = 1;
                    step = 13;
                } else {
                    messageKey = -2;
                }
                int factor = 2;
                int messageSeed = 1;
                int messageDivisor;
                if (step != 0) {
                    messageSeed = StringDecoder.seed();
                    messageDivisor = messageSeed;
                } else {
                    messageDivisor = 1;
                    factor = 1;
                }
                Log.e(className2, StringDecoder.decode(messageKey, messageSeed * factor % messageDivisor != 0 ? TextHelper.transform(new String(), 89) : new String()));
                int key = StringDecoder.seed();
                // Remote title lookup with decode key 77; a null result is returned unchanged.
                return getResourceString(ctx, StringDecoder.decode(77, key * 5 % key != 0 ? StringDecoder.decode(31, new String()) : new String()));
            }
            case 8: {
                int tagSeed;
                int tagDivisor;
                int tagKey;
                if (Integer.parseInt("0") != 0) {
                    tagSeed = 1;
                    tagDivisor = 1;
                    tagKey = 1;
                } else {
                    tagSeed = StringDecoder.seed();
                    tagDivisor = tagSeed;
                    tagKey = 385;
                }
                String className3 = StringDecoder.decode(tagKey, tagSeed * 5 % tagDivisor != 0 ? TextHelper.transform(new String(), 48) : new String());
                // Code 8 logs with message key 2223 and returns null without any resource lookup.
                int messageKey = Integer.parseInt("0") != 0 ? 1 : 2223;
                int key = StringDecoder.seed();
                Log.e(className3, StringDecoder.decode(messageKey, key * 5 % key != 0 ? StringDecoder.decode(97, new String()) : new String()));
                return null;
            }
            case 9: {
                int tagSeed;
                int tagDivisor;
                int tagKey;
                if (Integer.parseInt("0") != 0) {
                    tagSeed = 1;
                    tagDivisor = 1;
                    tagKey = 1;
                } else {
                    tagSeed = StringDecoder.seed();
                    tagDivisor = tagSeed;
                    tagKey = 4;
                }
                // Code 9 decodes its tag with key 4, logs with message key 57 and factor 5, and
                // returns null.
                String className4 = StringDecoder.decode(tagKey, tagSeed * 4 % tagDivisor != 0 ? StringDecoder.decode(52, new String()) : new String());
                int step = 7;
                int messageKey;
                if (Integer.parseInt("0") != 0) {
                    messageKey = 1;
                } else {
                    messageKey = 57;
                    step = 4;
                }
                int factor = 5;
                int messageSeed = 1;
                int messageDivisor;
                if (step != 0) {
                    messageSeed = StringDecoder.seed();
                    messageDivisor = messageSeed;
                } else {
                    messageDivisor = 1;
                    factor = 1;
                }
                Log.e(className4, StringDecoder.decode(messageKey, messageSeed * factor % messageDivisor == 0 ? new String() : TextHelper.transform(new String(), 125)));
                return null;
            }
            case 10: {
                int tagSeed;
                int tagDivisor;
                int tagKey;
                if (Integer.parseInt("0") != 0) {
                    tagSeed = 1;
                    tagDivisor = 1;
                    tagKey = 1;
                } else {
                    tagSeed = StringDecoder.seed();
                    tagDivisor = tagSeed;
                    tagKey = 1715;
                }
                // Code 10 uses tag key 1715, message key 5 and factor 4, then returns null.
                String className5 = StringDecoder.decode(tagKey, tagSeed * 5 % tagDivisor != 0 ? StringDecoder.decode(92, new String()) : new String());
                int step = 9;
                int messageKey;
                if (Integer.parseInt("0") != 0) {
                    messageKey = 1;
                } else {
                    step = 6;
                    messageKey = 5;
                }
                int factor = 4;
                int messageSeed = 1;
                int messageDivisor;
                if (step != 0) {
                    messageSeed = StringDecoder.seed();
                    messageDivisor = messageSeed;
                } else {
                    messageDivisor = 1;
                    factor = 1;
                }
                Log.e(className5, StringDecoder.decode(messageKey, messageSeed * factor % messageDivisor == 0 ? new String() : StringDecoder.decode(85, new String())));
                return null;
            }
            case 11: {
                int tagSeed;
                int tagDivisor;
                int tagKey;
                if (Integer.parseInt("0") != 0) {
                    tagSeed = 1;
                    tagDivisor = 1;
                    tagKey = 1;
                } else {
                    tagSeed = StringDecoder.seed();
                    tagDivisor = tagSeed;
                    tagKey = 187;
                }
                // Code 11 uses tag key 187 and message key -52 (step stays 7, so a fresh seed is
                // taken) with factor 3, then returns null.
                String className6 = StringDecoder.decode(tagKey, tagSeed * 3 % tagDivisor != 0 ? TextHelper.transform(new String(), 118) : new String());
                int step = 7;
                int messageKey;
                if (Integer.parseInt("0") != 0) {
                    messageKey = 1;
                    step = 15;
                } else {
                    messageKey = -52;
                }
                int factor = 3;
                int messageSeed = 1;
                int messageDivisor;
                if (step != 0) {
                    messageSeed = StringDecoder.seed();
                    messageDivisor = messageSeed;
                } else {
                    messageDivisor = 1;
                    factor = 1;
                }
                Log.e(className6, StringDecoder.decode(messageKey, messageSeed * factor % messageDivisor == 0 ? new String() : TextHelper.transform(new String(), 62)));
                return null;
            }
            case 16: {
                int tagSeed;
                int tagDivisor;
                int tagKey;
                if (Integer.parseInt("0") != 0) {
                    tagSeed = 1;
                    tagDivisor = 1;
                    tagKey = 1;
                } else {
                    tagSeed = StringDecoder.seed();
                    tagDivisor = tagSeed;
                    tagKey = 51;
                }
                // Code 16 uses tag key 51, message key 4 and factor 2, then returns null.
                String className7 = StringDecoder.decode(tagKey, tagSeed * 4 % tagDivisor != 0 ? StringDecoder.decode(116, new String()) : new String());
                int step = 12;
                int messageKey;
                if (Integer.parseInt("0") != 0) {
                    messageKey = 1;
                    step = 15;
                } else {
                    messageKey = 4;
                }
                int factor = 2;
                int messageSeed = 1;
                int messageDivisor;
                if (step != 0) {
                    messageSeed = StringDecoder.seed();
                    messageDivisor = messageSeed;
                } else {
                    messageDivisor = 1;
                    factor = 1;
                }
                Log.e(className7, StringDecoder.decode(messageKey, messageSeed * factor % messageDivisor == 0 ? new String() : StringDecoder.decode(121, new String())));
                return null;
            }
            case 17: {
                int tagSeed;
                int tagDivisor;
                int tagKey;
                if (Integer.parseInt("0") != 0) {
                    tagSeed = 1;
                    tagDivisor = 1;
                    tagKey = 1;
                } else {
                    tagSeed = StringDecoder.seed();
                    tagDivisor = tagSeed;
                    tagKey = 5;
                }
                // Code 17 logs with tag key 5 and message key -54, then returns a remote string
                // whose name is decoded with key -78.
                String className8 = StringDecoder.decode(tagKey, tagSeed * 5 % tagDivisor != 0 ? StringDecoder.decode(66, new String()) : new String());
                int messageKey = Integer.parseInt("0") != 0 ? 1 : -54;
                int key = StringDecoder.seed();
                Log.e(className8, StringDecoder.decode(messageKey, key * 5 % key != 0 ? TextHelper.transform(new String(), 84) : new String()));
                int resourceKey = StringDecoder.seed();
                return getResourceString(ctx, StringDecoder.decode(-78, resourceKey * 4 % resourceKey == 0 ? new String() : TextHelper.transform(new String(), 89)));
            }
            case 20: {
                int tagSeed;
                int tagDivisor;
                int tagKey;
                if (Integer.parseInt("0") != 0) {
                    tagSeed = 1;
                    tagDivisor = 1;
                    tagKey = 1;
                } else {
                    tagSeed = StringDecoder.seed();
                    tagDivisor = tagSeed;
                    tagKey = -38;
                }
                // Code 20 uses tag key -38, message key 1147 and factor 5, then returns a remote
                // string whose name is decoded with key -51.
                String className9 = StringDecoder.decode(tagKey, tagSeed * 4 % tagDivisor == 0 ? new String() : TextHelper.transform(new String(), 94));
                int step = 8;
                int messageKey;
                if (Integer.parseInt("0") != 0) {
                    messageKey = 1;
                    step = 4;
                } else {
                    messageKey = 1147;
                }
                int factor = 5;
                int messageSeed = 1;
                int messageDivisor;
                if (step != 0) {
                    messageSeed = StringDecoder.seed();
                    messageDivisor = messageSeed;
                } else {
                    messageDivisor = 1;
                    factor = 1;
                }
                Log.e(className9, StringDecoder.decode(messageKey, messageSeed * factor % messageDivisor == 0 ? new String() : TextHelper.transform(new String(), 112)));
                int key = StringDecoder.seed();
                return getResourceString(ctx, StringDecoder.decode(-51, key * 3 % key == 0 ? new String() : TextHelper.transform(new String(), 24)));
            }
            default: {
                // Handles every unlisted code (0, 12 to 15, 19, 21 and up, negatives): the log
                // message is a decoded prefix followed by the numeric code. 33 is only the
                // builder's starting capacity.
                StringBuilder sb = new StringBuilder(33);
                int key = StringDecoder.seed();
                sb.append(StringDecoder.decode(609, key * 4 % key == 0 ? new String() : TextHelper.transform(new String(), 2)));
                int step = 15;
                String emptyValue;
                if (Integer.parseInt("0") != 0) {
                    emptyValue = "0";
                } else {
                    // parseInt of "0" is 0, so the code is appended and step becomes 11.
                    sb.append(errorCode);
                    step = 11;
                    emptyValue = "0";
                }
                int offset = 24;
                String zeroValue = "0";
                int base;
                // With step 11, base stays 58, offset stays 24 and zeroValue stays "0". The next
                // test therefore takes a fresh seed and sets tagKey to 58 - 24 = 34.
                if (step != 0) {
                    base = 58;
                } else {
                    offset = 0;
                    zeroValue = emptyValue;
                    base = 0;
                }
                int tagSeed = 1;
                int tagDivisor;
                int tagKey;
                if (Integer.parseInt(zeroValue) != 0) {
                    tagDivisor = 1;
                    tagKey = 1;
                } else {
                    tagDivisor = StringDecoder.seed();
                    tagKey = base - offset;
                    tagSeed = tagDivisor;
                }
                Log.e(StringDecoder.decode(tagKey, tagSeed * 3 % tagDivisor != 0 ? StringDecoder.decode(112, new String()) : new String()), sb.toString());
                // Null tells getErrorString to fall back to the default title.
                return null;
            }
        }


    }

    /**
     * Resolves the named string remotely, falls back to the local unknown-issue text, and formats
     * the result with str2 as the only argument. It uses Configuration.locale, whereas
     * getResourceString keys its cache on the first entry of the locale list.
     */
    private static String formatString(Context ctx, String str, String str2) {

        Resources res = ctx.getResources();
        String resourceString = getResourceString(ctx, str);
        if (resourceString == null) {
            resourceString = res.getString(MessageStrings.unknownIssue);
        }
        Configuration configuration = res.getConfiguration();
        String zeroValue = "0";
        int check = Integer.parseInt("0");
        Object[] args = null;
        int step;
        String emptyValue;
        Locale locale;
        // check is 0, so locale comes from the configuration and step becomes 3. The nonzero step
        // allocates formatArgs, and the final test copies str2 in and exposes the array as args.
        if (check != 0) {
            step = 8;
            emptyValue = "0";
            locale = null;
        } else {
            locale = configuration.locale;
            emptyValue = "0";
            step = 3;
        }
        Object[] formatArgs;
        if (step != 0) {
            formatArgs = new Object[1];
        } else {
            formatArgs = null;
            locale = null;
            zeroValue = emptyValue;
        }
        if (Integer.parseInt(zeroValue) == 0) {
            formatArgs[0] = str2;
            args = formatArgs;
        }
        // String.format ignores unused arguments, so a template with no specifiers comes back as
        // is. A template that refers to a second argument would throw
        // MissingFormatArgumentException.
        return String.format(locale, resourceString, args);
    }

    // Resolved strings, valid for cachedLocale only
    @GuardedBy("sCache")
    private static final SimpleMap<String, String> messageCache = new SimpleMap<>();

    /**
     * Null until the first lookup; because Locale.equals(null) is false, the first call always
     * clears the still-empty cache and records the locale.
     */
    @GuardedBy("sCache")
    private static Locale cachedLocale;

    private static String getResourceString(Context ctx, String str) {
        // Every read and write of messageCache and cachedLocale happens inside this block, so a
        // locale switch and its cache clear cannot interleave with another thread's lookup or put.
        synchronized (messageCache) {
            Resources res = ctx.getResources();
            // parseInt of "0" is 0, so the locale list from ConfigurationHelper is read and its
            // first entry taken.
            Locale locale = (Integer.parseInt("0") != 0 ? null : ConfigurationHelper.getLocales(res.getConfiguration())).get(0);
            // A change of primary locale drops every cached string, so text resolved in one
            // language is not served after a switch.
            if (!locale.equals(cachedLocale)) {
                messageCache.clear();
                cachedLocale = locale;
            }
            String str3 = messageCache.get(str);
            if (str3 != null) {
                return str3;
            }
            // getRemoteResource yields the Google Play services package's Resources, or null when
            // they cannot be loaded. In that case nothing is cached and null is returned, so the
            // next call tries again.
            Resources compatRes = com.google.android.gms.common.GooglePlayServicesUtilLight.getRemoteResource(ctx);
            if (compatRes == null) {
                return null;
            }
            int typeKey = TextHelper.randomNumber();
            String defType = TextHelper.transform(typeKey * 3 % typeKey == 0 ? new String() : TextHelper.transform(new String(), 25), 3);
            int packageKey = TextHelper.randomNumber();
            // getIdentifier looks the name up with a resource type and package name both built
            // through TextHelper.transform, and it returns 0 when no matching resource exists.
            int identifier = compatRes.getIdentifier(str, defType, TextHelper.transform(packageKey * 3 % packageKey != 0 ? StringDecoder.decode(58, new String()) : new String(), 117));
            int logSeed = 1;
            // An unknown name is logged as a warning and returns null; misses are never cached, so
            // each later call for that name repeats the lookup.
            if (identifier == 0) {
                int tagKey = TextHelper.randomNumber();
                String tag;
                if (tagKey * 2 % tagKey == 0) {
                    tag = new String();
                } else {
                    tag = StringDecoder.decode(25, new String());
                }
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 13;
                } else {
                    tag = TextHelper.transform(tag, 35);
                    step = 7;
                }
                int logDivisor;
                if (step != 0) {
                    logSeed = TextHelper.randomNumber();
                    logDivisor = logSeed;
                } else {
                    tag = null;
                    logDivisor = 1;
                }
                String prefix = TextHelper.transform(logSeed * 3 % logDivisor == 0 ? new String() : StringDecoder.decode(77, new String()), 22);
                // The name is appended to the prefix when it is non-empty; for an empty name only
                // a copy of the prefix is logged.
                Log.w(tag, str.length() != 0 ? prefix.concat(str) : new String(prefix));
                return null;
            }
            String string = compatRes.getString(identifier);
            // A resource that exists but resolves to null or empty text is treated like a miss: a
            // warning is logged and nothing is cached.
            if (TextUtils.isEmpty(string)) {
                int tagKey = TextHelper.randomNumber();
                String tag;
                if (tagKey * 5 % tagKey != 0) {
                    tag = StringDecoder.decode(22, new String());
                } else {
                    tag = new String();
                }
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 5;
                } else {
                    tag = TextHelper.transform(tag, 3591);
                    step = 2;
                }
                int logDivisor;
                if (step != 0) {
                    logSeed = TextHelper.randomNumber();
                    logDivisor = logSeed;
                } else {
                    tag = null;
                    logDivisor = 1;
                }
                String prefix = TextHelper.transform(logSeed * 5 % logDivisor == 0 ? new String() : StringDecoder.decode(53, new String()), 103);
                Log.w(tag, str.length() != 0 ? prefix.concat(str) : new String(prefix));
                return null;
            }
            // Only non-empty strings reach the cache, keyed by the requested name and valid for
            // the cachedLocale recorded above.
            messageCache.put(str, string);
            return string;
        }
    }

}
