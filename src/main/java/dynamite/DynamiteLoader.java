/*
 * Loads a Google Play services code module and runs a static initializer method from it,
 * serialized by a global lock. initialize first checks that Play services is available, then tries
 * DynamiteModule.load; if that yields a module context, it calls invokeInitializer with it and
 * returns. If loading fails, it gets Play services' remote context, reflectively calls a
 * three-argument static method with the caller's context and two elapsedRealtime readings, and
 * then runs the initializer from that remote context. Reflected methods are cached in static
 * fields, so lookups happen only once per process. Any failure to reach a usable context or to run
 * the initializer surfaces as CodecException.
 */
package dynamite;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import codec.CodecException;

import api.connection.Preconditions;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.dynamite.DynamiteModule;

import lang.StringDecoder;

import java.lang.reflect.Method;

import jp.qualenex.app194.view.TextHelper;

public class DynamiteLoader {

    /**
     * Shared single instance used only for the availability check.
     */
    private static final GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();


    /**
     * Guards module loading and the cached Method fields, so concurrent initialize calls run one
     * at a time.
     */
    private static final Object lock = new Object();

    /**
     * Cached after the first successful lookup and reused for every later call in the process.
     */
    private static Method initMethod = null;

    /**
     * Cached timing method, resolved only on the fallback path through the remote context.
     */
    private static Method createMethod = null;

    /**
     * Throws when the context is null, when Play services reports any non-zero availability code,
     * or when no initializer can be run.
     */
    public static void initialize(Context context) throws CodecException {
        int seedA = TextHelper.randomNumber();
        Preconditions.checkNotNull(context, TextHelper.transform((seedA * 3 % seedA == 0) ? "" : StringDecoder.decode(6, ""), 117));

        // Asks for the status against the given minimum version; 0 means available and any other
        // code ends the call.
        int availabilityCode = availability.isGooglePlayServicesAvailable(context, 11925000);
        if (availabilityCode != 0) {
            // Passes the availability code through to the caller inside the exception.
            throw new CodecException(availabilityCode);
        }
        synchronized (lock) {
            Context baseContext;
            // Taken before any loading work, and later passed to the timing method as its first
            // long argument.
            long baseTime = SystemClock.elapsedRealtime();
            try {
                DynamiteModule.VersionPolicy loaderInfo = DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION_NO_FORCE_STAGING;
                int seedB = TextHelper.randomNumber();
                String moduleName = TextHelper.transform((seedB * 2 % seedB == 0) ? "" : TextHelper.transform("", 126), 1833);
                // Prefers the highest available module version or the local copy; failure throws
                // LoadingException, which is handled below.
                DynamiteModule module = DynamiteModule.load(context, loaderInfo, moduleName);
                baseContext = module.getModuleContext();

            } catch (DynamiteModule.LoadingException e) {
                int seedC = TextHelper.randomNumber();
                String prefix = (seedC * 4 % seedC == 0) ? "" : TextHelper.transform("", 76);
                String categoryA = (Integer.parseInt("0") != 0) ? prefix : TextHelper.transform(prefix, 8);
                int seedD = TextHelper.randomNumber();
                String prefixB = (seedD * 3 % seedD == 0) ? "" : TextHelper.transform("", 27);
                String messagePrefix = (Integer.parseInt("0") != 0) ? prefixB : TextHelper.transform(prefixB, 7);
                Log.w(categoryA, messagePrefix.concat(String.valueOf(e.getMessage())));
                baseContext = null;
            }
            // Success path: the initializer runs from the module context and the method returns
            // without touching the fallback.
            if (baseContext != null) {
                int seedE = TextHelper.randomNumber();
                String initModuleName = TextHelper.transform((seedE * 5 % seedE != 0) ? TextHelper.transform("", 28) : "", 4);
                invokeInitializer(baseContext, context, initModuleName);
                return;
            }
            // Second timestamp, taken after the load attempt, passed as the timing method's last
            // argument.
            long startTime = SystemClock.elapsedRealtime();
            // Fallback context from Play services; it may be null, which is handled after the
            // timing call.
            Context dynamiteContext = GooglePlayServicesUtilLight.getRemoteContext(context);
            if (dynamiteContext != null) {
                try {
                    if (createMethod == null) {
                        // Parameter types must match (Context, long, long) exactly, or getMethod
                        // throws NoSuchMethodException.
                        Class<?>[] paramTypes = new Class[3];
                        if (Integer.parseInt("0") != 0) {
                            paramTypes = null;
                        } else {
                            paramTypes[0] = Context.class;
                        }
                        paramTypes[1] = long.class;
                        paramTypes[2] = long.class;
                        int seedF = TextHelper.randomNumber();
                        String className = TextHelper.transform((seedF * 5 % seedF != 0) ? StringDecoder.decode(13, "") : "", 6);
                        int seedG = TextHelper.randomNumber();
                        String methodName = TextHelper.transform((seedG * 5 % seedG != 0) ? TextHelper.transform("", 62) : "", 47);
                        createMethod = findMethod(dynamiteContext, className, methodName, paramTypes);
                    }
                    Method m = createMethod;
                    // parseInt("0") is 0, so a three-slot array is always built and filled in
                    // order.
                    Object[] args = (Integer.parseInt("0") != 0) ? null : new Object[3];
                    args[0] = context;
                    if (Integer.parseInt("0") == 0) {
                        args[1] = Long.valueOf(baseTime);
                    }
                    args[2] = Long.valueOf(startTime);
                    // A null receiver works because getMethod found a static method; Long values
                    // are unboxed to the long parameters.
                    m.invoke(null, args);
                } catch (Exception ex) {
                    int seedH = TextHelper.randomNumber();
                    String categoryB = (seedH * 2 % seedH != 0) ? StringDecoder.decode(92, "") : "";
                    String categoryC = (Integer.parseInt("0") != 0) ? categoryB : TextHelper.transform(categoryB, -30);
                    int seedI = TextHelper.randomNumber();
                    String prefixC = (seedI * 2 % seedI != 0) ? TextHelper.transform("", 62) : "";
                    String prefixD = (Integer.parseInt("0") != 0) ? prefixC : TextHelper.transform(prefixC, 129);
                    Log.w(categoryC, prefixD.concat(String.valueOf(ex.getMessage())));
                }
            }
            // Without a remote context there is nothing to load the initializer from, so the call
            // logs an error and fails.
            if (dynamiteContext == null) {
                int seedK = TextHelper.randomNumber();
                String categoryD = (seedK * 2 % seedK != 0) ? TextHelper.transform("", 74) : "";
                String categoryE = (Integer.parseInt("0") != 0) ? categoryD : TextHelper.transform(categoryD, 54);
                int seedL = TextHelper.randomNumber();
                String errorMsg = (seedL * 3 % seedL != 0) ? TextHelper.transform("", 94) : "";
                String errorMessage = (Integer.parseInt("0") != 0) ? errorMsg : TextHelper.transform(errorMsg, 799);
                Log.e(categoryE, errorMessage);
                throw new CodecException(8);
            }
            int seedM = TextHelper.randomNumber();
            String initNameB = TextHelper.transform((seedM * 5 % seedM != 0) ? TextHelper.transform("", 45) : "", 63);
            // Same initializer step as the success path, but run from the remote context.
            invokeInitializer(dynamiteContext, context, initNameB);
        }
    }

    // Looks up a public method of a class loaded through the given context's class loader.
    private static Method findMethod(Context c, String className, String methodName, Class[] parameterTypes) throws ClassNotFoundException, NoSuchMethodException {
        // Uses the given context's class loader, so classes that only exist in the loaded module
        // can be found.
        ClassLoader loader = c.getClassLoader();
        Class<?> clazz = loader.loadClass(className);
        // getMethod finds public methods only, including inherited ones; anything else throws
        // NoSuchMethodException.
        Method method = clazz.getMethod(methodName, parameterTypes);
        return method;
    }

    /**
     * Runs a static one-argument method found through contextA, passing contextA itself; contextB
     * is not used in this body. Once initMethod is cached, later calls reuse it even if a
     * different className or context is passed.
     */
    private static void invokeInitializer(Context contextA, Context contextB, String className) throws CodecException {
        try {
            if (initMethod == null) {
                // The initializer must take exactly one Context parameter.
                Class[] paramTypes = {Context.class};
                int seedN = StringDecoder.key();
                String methodName = StringDecoder.decode(1403, ((seedN * 4 % seedN != 0) ? StringDecoder.decode(62, "") : ""));
                initMethod = findMethod(contextA, className, methodName, paramTypes);
            }
            Method method = initMethod;
            Object[] arg = (Integer.parseInt("0") != 0) ? null : new Object[1];
            arg[0] = contextA;
            // Static call with contextA as its only argument.
            method.invoke(null, arg);

        } catch (Exception e) {
            // Reflective calls wrap the callee's own exception, so the cause, when present, holds
            // the real failure message.
            Throwable cause = e.getCause();
            Throwable reported = null;
            int tagKey = 0;
            if (Integer.parseInt("0") == 0) {
                reported = cause;
                tagKey = 39 - (-9);
            }
            int seedO = StringDecoder.key();
            // Level 6 is Log.ERROR, so the message is built and logged only when error logging is
            // enabled for the tag.
            if (Log.isLoggable(StringDecoder.decode(tagKey, (seedO * 2 % seedO == 0) ? "" : TextHelper.transform("", 20)), 6)) {
                // Uses the cause's message when there is one, otherwise the outer exception's
                // message.
                String text = (reported == null) ? e.getMessage() : reported.getMessage();
                int seedP;
                int prefixKey;
                if (Integer.parseInt("0") != 0) {
                    seedP = 1;
                    prefixKey = 1;
                } else {
                    seedP = StringDecoder.key();
                    prefixKey = 67;
                }
                String prefixE = StringDecoder.decode(prefixKey, (seedP * 2 % seedP != 0) ? StringDecoder.decode(50, "") : "");
                int messageKey = (Integer.parseInt("0") != 0) ? 1 : 67;
                int seedS = StringDecoder.key();
                Log.e(prefixE, StringDecoder.decode(messageKey, (seedS * 3 % seedS != 0) ? TextHelper.transform("", 58) : "").concat(String.valueOf(text)));
            }
            // Every failure here, from lookup or from the invoked method, becomes the same
            // CodecException code.
            throw new CodecException(8);
        }
    }
}
