/*
 * Builds request URLs from a shared base URL, a request id, an optional prefix and a cached
 * encrypted token, then checks connectivity, parameters and configuration before sending through
 * the inherited GET, PUT or POST senders. executeRequest drives the whole flow: reset resultCode,
 * build the real URL with buildUrl, log a fuller URL from buildFullUrl, check the network, run the
 * preference and policy checks, send, call clearCookies, then persist the session on success or
 * broadcast an Intent on failure. Both builders share the token field and fill it only while it is
 * empty. Because buildUrl runs first, its token is the one buildFullUrl later reuses. Inherited
 * fields such as requestParams, listener, resultCode and resultMessage carry the state between
 * these steps.
 */
package app.net;

import lang.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.text.TextUtils;

import app.log.StringCipher;
import app.logging.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Map;

import jp.qualenex.app194.App;
import jp.qualenex.app194.R;
import jp.qualenex.app194.view.TextHelper;

import app.data.XmlConfigReader;
import app.data.SessionStore;
import prefs.PrefsProvider;
import app.callback.CrashReporter;

/**
 * A request bound to one request id that defaults to POST. It reports its outcome through
 * resultCode, resultMessage and the optional listener set by the constructors.
 */
public class HttpRequest extends ApiRequest {
    /**
     * When true, executeRequest stops before any URL is built if a parameter value is empty or
     * null. It then reports the keys through onMissingParams and does not send.
     */
    private boolean strictMode = false;
    /**
     * Text placed before the token in token-based paths. An empty prefix adds nothing to the path,
     * in both builders.
     */
    private String prefix = "";
    /**
     * Holds the encrypted token, and an empty string means none has been made yet. The first
     * builder call that sees it empty computes and stores it. Every later call on this object
     * reuses it, even one with a different requestId.
     */
    private String token = "";


    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Giving a non-empty token before execute skips the token generation in both builders, so the
     * given value goes into the path unchanged.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * Returns the inherited response text unchanged. It is only meaningful after one of the send
     * methods has run.
     */
    public String getResponseBody() {
        return getResponse();
    }

    /**
     * Without a listener, failures are only recorded in resultCode and resultMessage and logged.
     * No onError or onMissingParams callback fires.
     */
    public HttpRequest(final String requestId) {
        super(requestId);
        requestType = JobState.POST;
    }

    /**
     * Keeps strictMode false, so empty parameters are sent as they are rather than rejected.
     */
    public HttpRequest(final String requestId, final ApiRequest.RequestListener listener) {
        super(requestId);
        requestType = JobState.POST;
        this.listener = listener;
    }

    /**
     * Only this constructor can turn on the empty-parameter check in executeRequest. The other two
     * leave it off.
     */
    public HttpRequest(final String requestId, final ApiRequest.RequestListener listener, boolean strict) {
        super(requestId);
        requestType = JobState.POST;
        this.listener = listener;
        this.strictMode = strict;
    }


    /**
     * Returns true on the first sign of a usable network, checked differently by API level, and
     * false otherwise. A null context returns false at once, before any system service is looked
     * up. Every path that ends in false first writes one debug log line at the end of the method.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        int serviceSeed = TextHelper.randomNumber();
        // The service name comes from TextHelper.transform of a chosen string with key 2679. A
        // wrong name yields null from getSystemService, and that case skips straight to the false
        // path.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(TextHelper.transform(serviceSeed * 5 % serviceSeed == 0 ? "" : StringDecoder.decode(104, ""), 2679));
        // factor, guard and seed are used only by the closing debug log. guard is reset to 13
        // there, so seed becomes a fresh random number.
        int factor = 2;
        int guard = 4;
        int seed = 1;
        if (connectivityManager != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 29 and above, only the transports of the active network are checked.
            // getActiveNetworkInfo is never consulted on this branch.
            if (sdkInt >= 29) {
                // API 29+ looks at the transports of the active network
                NetworkCapabilities capabilities = connectivityManager
                        .getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // Null capabilities, for example when there is no active network, fall through to
                // the false path.
                if (capabilities != null) {
                    // Cellular, Wi-Fi, Ethernet and Bluetooth each count as connected. A network
                    // with none of these four transports returns false.
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    }
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    }
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true;
                    }
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                        return true;
                    }
                }
            } else {
                // errorGuard stays 6 unless the exception branch changes it. That branch only
                // changes it behind a parseInt("0") != 0 test, which is false, so the log builder
                // is always created.
                int errorGuard = 6;
                int logFactor = 5;
                try {
                    // API 28 requires isConnected. For API 28 with no connected network, the
                    // else-if below is never evaluated, because it pairs with this sdkInt test.
                    // Such a device therefore goes straight to false.
                    if (sdkInt >= 28) {
                        if (connectivityManager.getActiveNetworkInfo() != null
                                && connectivityManager.getActiveNetworkInfo().isConnected()) {
                            int num = TextHelper.randomNumber();
                            String tag;
                            // The tag text is chosen by whether num times 3 leaves a remainder
                            // modulo num. For num = 7, 21 % 7 is 0, so the empty string is kept
                            // before it is transformed.
                            if (num * 3 % num != 0) {
                                tag = TextHelper.transform("", 21);
                            } else {
                                tag = "";
                            }
                            int step;
                            // Integer.parseInt("0") yields 0, so the else branch runs: the tag is
                            // transformed with key 143 and step becomes 5.
                            if (Integer.parseInt("0") != 0) {
                                step = 8;
                            } else {
                                tag = TextHelper.transform(tag, 143);
                                step = 5;
                            }
                            int messageSeed;
                            int modulus;
                            // A non-zero step makes messageSeed and modulus the same random
                            // number. That equality decides which text the debug message below is
                            // built from.
                            if (step != 0) {
                                messageSeed = TextHelper.randomNumber();
                                modulus = messageSeed;
                            } else {
                                messageSeed = 1;
                                modulus = 1;
                                logFactor = 1;
                            }
                            Logger.debug(tag, TextHelper.transform(messageSeed * logFactor % modulus != 0 ? StringDecoder.decode(0x4c, "")
                                    : "", 0x4));
                            // Returns true right after logging, without checking isAvailable or
                            // any transport.
                            return true;
                        }
                    } else if (connectivityManager.getActiveNetworkInfo() != null
                            && connectivityManager.getActiveNetworkInfo().isAvailable()
                            || connectivityManager.getActiveNetworkInfo() != null
                            && connectivityManager.getActiveNetworkInfo().isConnected()) {
                        int num = TextHelper.randomNumber();
                        String tag;
                        if (num * 5 % num != 0) {
                            tag = StringDecoder.decode(0x16, "");
                        } else {
                            tag = "";
                        }
                        int step;
                        if (Integer.parseInt("0") != 0) {
                            step = 10;
                        } else {
                            // The same pattern as the API 28 branch: the tag is transformed with
                            // key 4 and step is set to 6, so a random seed decides the message
                            // text.
                            tag = TextHelper.transform(tag, 4);
                            step = 6;
                        }
                        int messageSeed;
                        int modulus;
                        if (step != 0) {
                            messageSeed = TextHelper.randomNumber();
                            modulus = messageSeed;
                        } else {
                            messageSeed = 1;
                            modulus = 1;
                            logFactor = 1;
                        }
                        // Logs one debug line and then reports the network as usable.
                        Logger.debug(tag, TextHelper.transform(messageSeed * logFactor % modulus != 0 ? StringDecoder.decode(0x52, "")
                                : "", -12));
                        return true;
                    }
                } catch (Exception e) {
                    int num = TextHelper.randomNumber();
                    String tag;
                    if (num * 3 % num != 0) {
                        tag = TextHelper.transform("", 42);
                    } else {
                        tag = "";
                    }
                    String check;
                    if (Integer.parseInt("0") != 0) {
                        check = "0";
                        errorGuard = 4;
                    } else {
                        tag = TextHelper.transform(tag, 3);
                        check = "0";
                    }
                    StringBuilder builder;
                    // errorGuard is 6 at this point, so builder is a new StringBuilder rather than
                    // null before the appends.
                    if (errorGuard != 0) {
                        builder = new StringBuilder();
                        check = "0";
                    } else {
                        builder = null;
                    }
                    if (Integer.parseInt(check) == 0) {
                        builder.append("");
                    }
                    // StringBuilder.append writes the text "null" when the exception has no
                    // message, so the log line is still produced.
                    Logger.debug(tag, builder.append(e.getMessage()).toString());
                }
            }
        }
        // Reached when no check above returned true: a null manager, missing capabilities, no
        // matching transport, a disconnected network, or a caught exception.
        int num = TextHelper.randomNumber();
        String tag;
        if (num * 4 % num == 0) {
            tag = "";
        } else {
            tag = TextHelper.transform("", 110);
        }
        // parseInt("0") is 0, so this runs: the tag is transformed with key 201 and guard becomes
        // 13, which makes seed random below.
        if (Integer.parseInt("0") == 0) {
            tag = TextHelper.transform(tag, 201);
            guard = 13;
        }
        int modulus;
        if (guard != 0) {
            seed = TextHelper.randomNumber();
            modulus = seed;
        } else {
            factor = 1;
            modulus = 1;
        }
        Logger.debug(tag, TextHelper.transform(seed * factor % modulus == 0 ? ""
                : StringDecoder.decode(0x7d, ""), -4));
        // The single false exit for a non-null context.
        return false;
    }

    /**
     * Reads a boolean flag and a stored string from the app preferences. When the flag is true and
     * the string is not empty, it calls CrashReporter.reportCarrier with logId for each matching
     * piece. executeRequest passes the full URL from buildFullUrl as logId. The method changes no
     * preference.
     */
    private void clearCookies(String logId) {
        SharedPreferences preferences = PrefsProvider.getPreferences(App.getInstance());
        int seed = StringDecoder.randomNumber();
        // The preference key comes from StringDecoder.decode with key 0x11. The second argument is
        // chosen by whether seed times 4 divides evenly by seed.
        String keyPrefsString = StringDecoder.decode(0x11, seed * 4 % seed == 0 ? "" : StringDecoder.decode(0x65, ""));
        // A missing flag defaults to false, so no report is made until that flag has been stored
        // as true.
        boolean result = preferences.getBoolean(keyPrefsString, false);
        if (result) {
            int accountSeed = StringDecoder.randomNumber();
            // The key for the stored account string comes from decode key 0x3c9. A missing entry
            // reads as the empty string and ends the method.
            String keyStoreAccountString = StringDecoder.decode(0x3c9, accountSeed * 5 % accountSeed != 0 ? StringDecoder.decode(0x14, "") : "");
            String keyAccountString = preferences.getString(keyStoreAccountString, "");
            if (!TextUtils.isEmpty(keyAccountString)) {
                // report for every stored entry that names this request
                for (String key : keyAccountString.split("")) {
                    // Each matching piece triggers its own report, so several matches report the
                    // same logId several times.
                    if (key.equals(apiName)) CrashReporter.reportCarrier(logId, App.getInstance());
                }
            }
        }
    }

    /**
     * Builds the base URL plus a path and every parameter, for logging and for the report id
     * passed to clearCookies. The path matches buildUrl's non-GET path, with a separator and
     * urlSuffix added. Unlike buildUrl, parameters are appended here whatever the request type. A
     * stored user id is encrypted without userIdSuffix here. That difference only shows if this
     * method runs before buildUrl on an object with an empty token.
     */
    protected String buildFullUrl(final String requestId, final Hashtable<String, String> params) {
        // Starts from the static ApiRequest.baseUrl, so every request object shares the same host
        // part.
        StringBuffer urlBuffer = new StringBuffer(ApiRequest.baseUrl);
        int guard = 4;
        String path;
        // useToken and prependPath are inherited flags. Together they choose one of four path
        // shapes: token or request id, each with or without a prepended segment.
        if (useToken) {
            String paramString;
            if (!TextUtils.isEmpty(prefix)) {
                StringBuilder builder;
                String prefixPart;
                // Without prependPath, the prefix part is just the prefix. With it, a decoded
                // segment from key 5 comes first and the prefix follows.
                if (!prependPath) {
                    builder = new StringBuilder();
                    // parseInt("0") is 0, so guard stays 4 and the prefix is appended. The guard
                    // != 0 test below is therefore met.
                    if (Integer.parseInt("0") != 0) {
                        guard = 15;
                    } else {
                        builder.append("");
                    }
                    if (guard != 0) {
                        prefixPart = prefix;
                        builder.append(prefixPart);
                    }
                } else {
                    builder = new StringBuilder();
                    // flag is 0, so decodeKey becomes 5 and step becomes 9. The non-zero step then
                    // gives seed a random value with factor 3.
                    int flag = Integer.parseInt("0");
                    int step = 5;
                    int seed = 1;
                    int decodeKey;
                    if (flag != 0) {
                        decodeKey = 1;
                    } else {
                        decodeKey = 5;
                        step = 9;
                    }
                    int factor;
                    int modulus;
                    if (step != 0) {
                        seed = StringDecoder.randomNumber();
                        factor = 3;
                        modulus = seed;
                    } else {
                        factor = 1;
                        modulus = 1;
                    }
                    prefixPart = StringDecoder.decode(decodeKey, seed * factor % modulus != 0 ? TextHelper.transform("", 44) : "");
                    if (Integer.parseInt("0") == 0) {
                        builder.append(prefixPart);
                        prefixPart = prefix;
                    }
                    builder.append(prefixPart);
                }
                paramString = builder.append("").toString();
            } else {
                paramString = "";
            }

            // Token generation runs only while no token is cached. A token from setToken or from
            // an earlier build is kept as it is.
            if (TextUtils.isEmpty(getToken())) {
                String tokenString;
                // Prefers the session user id. Without one, it uses ApiRequest.defaultUserId
                // joined to ApiRequest.userIdSuffix.
                if (!TextUtils.isEmpty(SessionStore.getInstance().getUserId())) {
                    tokenString = SessionStore.getInstance().getUserId();
                } else {
                    StringBuilder builder = new StringBuilder();
                    String suffix;
                    if (Integer.parseInt("0") != 0) {
                        suffix = null;
                    } else {
                        builder.append(ApiRequest.defaultUserId);
                        suffix = ApiRequest.userIdSuffix;
                    }
                    tokenString = builder.append(suffix).toString();
                }
                // The token is encrypted with requestId as the second argument and then cached.
                // Later calls reuse this value for any requestId.
                setToken(StringCipher.encryptData(tokenString, requestId));
            }

            // The token path is the prefix part, then the token, then a segment decoded with key
            // 0x3c, then ApiRequest.urlSuffix.
            StringBuilder builder = new StringBuilder().append(paramString).append(getToken());
            int seed = StringDecoder.randomNumber();
            path = builder.append(StringDecoder.decode(0x3c, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 99)))
                    .append(ApiRequest.urlSuffix).toString();
        } else {
            StringBuilder builder;
            String separator;
            int decodeKey;
            // The request-id path: requestId, then a segment decoded with key 120, then urlSuffix.
            // With prependPath, a segment decoded with key 0x4 comes first and the separator key
            // is 65.
            if (!prependPath) {
                builder = new StringBuilder();
                builder.append("");
                builder.append(requestId);
                int seed = StringDecoder.randomNumber();
                separator = seed * 4 % seed == 0 ? "" : StringDecoder.decode(62, "");
                decodeKey = 120;
            } else {
                builder = new StringBuilder();
                int seed = StringDecoder.randomNumber();
                builder.append(StringDecoder.decode(0x4, seed * 5 % seed != 0 ? TextHelper.transform("", 82) : ""));
                builder.append(requestId);
                int separatorSeed = StringDecoder.randomNumber();
                separator = separatorSeed * 2 % separatorSeed == 0 ? "" : TextHelper.transform("", 125);
                decodeKey = 65;
            }
            path = builder.append(StringDecoder.decode(decodeKey, separator)).append(ApiRequest.urlSuffix).toString();
        }
        urlBuffer.append(path);

        // Appends each parameter as its key followed at once by its URL-encoded value. The order
        // follows Hashtable iteration, which is unspecified. Hashtable rejects null keys and
        // values, so getValue never returns null here.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            try {
                StringBuilder builder = new StringBuilder().append("").append(entry.getKey()).append("");
                String temp = entry.getValue().toString();
                int seed = StringDecoder.randomNumber();
                // The charset name given to URLEncoder.encode comes from StringDecoder.decode with
                // key -57.
                urlBuffer.append(builder.append(URLEncoder.encode(temp,
                        StringDecoder.decode(-57, seed * 2 % seed != 0 ? TextHelper.transform("", 17) : ""))).toString());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return urlBuffer.toString();
    }

    /**
     * Builds the URL that is actually sent and logs it at debug level. For GET, it adds the
     * request id, a decoded separator, urlSuffix and every encoded parameter. For other request
     * types, it adds only the token path or the request-id path. Neither a separator nor urlSuffix
     * nor any parameter is added to that path, so those values are left for the send method to
     * carry.
     */
    protected String buildUrl(final String requestId, final Hashtable<String, String> params) {
        StringBuffer urlBuffer = new StringBuffer(ApiRequest.baseUrl);
        int logSeed = 1;
        // requestType is set to POST by every constructor shown. GET is used only if something
        // changes requestType before execute.
        if (requestType == JobState.GET) {
            StringBuilder builder = new StringBuilder().append("").append(requestId);
            int seed = StringDecoder.randomNumber();
            // The segment between requestId and urlSuffix comes from StringDecoder.decode with key
            // 0x501.
            urlBuffer.append(builder.append(StringDecoder.decode(0x501, seed * 5 % seed != 0 ? StringDecoder.decode(0x50, "") : ""))
                    .append(ApiRequest.urlSuffix).toString());
            // Same encoding as in buildFullUrl, but the charset name uses key 0x8ff. A failed
            // parameter is skipped and its stack trace printed.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                try {
                    StringBuilder keyBuilder = new StringBuilder().append("").append(entry.getKey()).append("");
                    String temp = entry.getValue().toString();
                    int valueSeed = StringDecoder.randomNumber();
                    urlBuffer.append(keyBuilder.append(URLEncoder.encode(temp,
                            StringDecoder.decode(0x8ff, valueSeed * 4 % valueSeed != 0 ? StringDecoder.decode(0x4a, "") : "")))
                            .toString());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else {
            int guard = 4;
            String path;
            if (useToken) {
                String paramString;
                if (!TextUtils.isEmpty(prefix)) {
                    StringBuilder builder;
                    String prefixPart;
                    // Without prependPath, step is 2, so only the prefix is appended. With
                    // prependPath, a segment decoded with key 72 comes before the prefix.
                    if (!prependPath) {
                        builder = new StringBuilder();
                        int step;
                        if (Integer.parseInt("0") != 0) {
                            step = 9;
                        } else {
                            builder.append("");
                            step = 2;
                        }
                        if (step != 0) {
                            prefixPart = prefix;
                            builder.append(prefixPart);
                        }
                    } else {
                        builder = new StringBuilder();
                        int decodeKey;
                        // parseInt("0") is 0, so guard stays 4 and decodeKey becomes 72. seed is
                        // then random with factor 5.
                        if (Integer.parseInt("0") != 0) {
                            guard = 14;
                            decodeKey = 1;
                        } else {
                            decodeKey = 72;
                        }
                        int seed;
                        int modulus;
                        int factor;
                        if (guard != 0) {
                            seed = StringDecoder.randomNumber();
                            modulus = seed;
                            factor = 5;
                        } else {
                            seed = 1;
                            modulus = 1;
                            factor = 1;
                        }
                        prefixPart = StringDecoder.decode(decodeKey,
                                seed * factor % modulus != 0
                                ? TextHelper.transform("", 119) : "");
                        if (Integer.parseInt("0") == 0) {
                            builder.append(prefixPart);
                            prefixPart = prefix;
                        }
                        builder.append(prefixPart);
                    }
                    paramString = builder.append("").toString();
                } else {
                    paramString = "";
                }
                // The first build with an empty token stores it, so executeRequest's earlier
                // buildUrl call decides the token that buildFullUrl later puts in its log URL.
                if (TextUtils.isEmpty(getToken())) {
                    boolean result = TextUtils.isEmpty(SessionStore.getInstance().getUserId());
                    String suffix = null;
                    String encodedTokenParam;
                    // With a user id, the encrypted text is the user id plus userIdSuffix. step is
                    // 15 here, so the ternary always takes the builder text, not the null suffix.
                    if (!result) {
                        StringBuilder builder = new StringBuilder();
                        int step;
                        if (Integer.parseInt("0") != 0) {
                            step = 12;
                        } else {
                            builder.append(SessionStore.getInstance().getUserId());
                            step = 15;
                        }
                        encodedTokenParam = StringCipher.encryptData(step != 0 ? builder.append(ApiRequest.userIdSuffix).toString() : suffix, requestId);
                    } else {
                        // Without a user id, it encrypts getDefaultUserId() plus userIdSuffix,
                        // again with requestId as the second argument.
                        StringBuilder builder = new StringBuilder();
                        if (Integer.parseInt("0") == 0) {
                            builder.append(ApiRequest.getDefaultUserId());
                            suffix = ApiRequest.userIdSuffix;
                        }
                        encodedTokenParam = StringCipher.encryptData(builder.append(suffix).toString(), requestId);
                    }
                    setToken(encodedTokenParam);
                }
                // The non-GET token path is just the prefix part followed by the token, with
                // nothing after it.
                path = paramString + getToken() + "";
            } else {
                StringBuilder builder;
                // The non-GET request-id path is requestId alone, or requestId after a segment
                // decoded with key 0x4 when prependPath is set.
                if (!prependPath) {
                    builder = new StringBuilder();
                    builder.append("");
                } else {
                    builder = new StringBuilder();
                    int seed = StringDecoder.randomNumber();
                    builder.append(StringDecoder.decode(0x4, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 74)));
                }
                path = builder.append(requestId).append("").toString();
            }
            urlBuffer.append(path);
        }
        int decodeKey;
        // parseInt("0") is 0, so logSeed is random and the tag key is 0x9bb. The debug line below
        // then shows the full URL.
        if (Integer.parseInt("0") != 0) {
            decodeKey = 1;
        } else {
            logSeed = StringDecoder.randomNumber();
            decodeKey = 0x9bb;
        }
        Logger.debug(StringDecoder.decode(decodeKey, logSeed * 2 % logSeed == 0 ? "" : StringDecoder.decode(74, "")), urlBuffer.toString());
        return urlBuffer.toString();
    }

    /**
     * Runs the normal, non-mock path. A failure on that path broadcasts only for the single result
     * code checked in the non-mock branch.
     */
    public void execute() {
        executeRequest(false);
    }

    /** The same, under the name VerifyTask calls (mock as executeRequest takes it). */
    public void execute(boolean mock) {
        executeRequest(mock);
    }

    /**
     * Runs the whole request in order. It checks parameters in strict mode, resets resultCode,
     * builds and logs URLs, and checks the network and the stored-preference gate. It then runs
     * the configuration or policy check, sends, reports, and handles the result. Every early exit
     * sets resultMessage or resultCode, or both, and calls listener.onError or onMissingParams
     * when a listener exists. The send never happens after such an exit.
     */
    public void executeRequest(boolean mock) {
        if (strictMode) {
            // collect the parameters whose value is empty or missing
            Hashtable<String, String> errorHash = new Hashtable<String, String>();
            // requestParams is iterated as raw Map.Entry objects. parseInt("0") is 0, so each item
            // is cast to an entry.
            for (Object item : requestParams.entrySet()) {
                Map.Entry pair;
                if (Integer.parseInt("0") != 0) {
                    pair = null;
                } else {
                    pair = (Map.Entry) item;
                }
                // Only entries whose value is neither the empty string nor null pass. Every other
                // key is collected with an empty value.
                if (!"".equals(pair.getValue()) && pair.getValue() != null) {
                    continue;
                }
                String errorCode = paramLabels.get(pair.getKey());
                errorHash.put(pair.getKey().toString(), "");
            }
            // One or more missing values stop the request. The listener receives the collected
            // keys, and resultCode is set from a transformed string with key 14. No URL is built
            // and no network check runs.
            if (errorHash.size() > 0) {
                RequestListener listener = this.listener;
                if (listener != null) {
                    listener.onMissingParams(this, errorHash);
                }
                int seed = TextHelper.randomNumber();
                resultCode = TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(0x73, "") : "", 14);
                return;
            }
        }
        int flag = Integer.parseInt("0");
        int guard = 7;
        String lastCheck = "0";
        int step;
        String check;
        if (flag != 0) {
            check = "0";
            step = 15;
        } else {
            // Clears any result from an earlier run. The success check near the end treats an
            // empty resultCode as success.
            resultCode = "";
            check = "0";
            step = 7;
        }
        ApiRequest request;
        String name;
        int offset;
        if (step != 0) {
            name = apiName;
            request = this;
            check = "0";
            offset = 0;
        } else {
            offset = step + 4;
            name = null;
            request = null;
        }
        int urlStep;
        String requestUrl;
        if (Integer.parseInt(check) != 0) {
            urlStep = offset + 5;
            requestUrl = null;
        } else {
            // Builds the URL that the send methods receive. This is the first builder call, so it
            // also fixes the cached token when none was set.
            requestUrl = buildUrl(name, request.requestParams);
            urlStep = offset + 7;
            check = "0";
        }
        String logTag;
        StringBuilder logBuilder;
        if (urlStep != 0) {
            // Assembles an info log line from a transformed prefix, apiName, a transformed
            // separator and the request URL. Each check value is "0", so every append branch runs.
            logTag = ApiRequest.getLogTag();
            logBuilder = new StringBuilder();
            check = "0";
        } else {
            logTag = null;
            logBuilder = null;
        }
        int logSeed;
        int logModulus;
        int logFactor;
        if (Integer.parseInt(check) != 0) {
            logSeed = 1;
            logModulus = 1;
            logFactor = 1;
        } else {
            logSeed = TextHelper.randomNumber();
            logModulus = logSeed;
            logFactor = 5;
        }
        String prefixText;
        // As elsewhere, the text is chosen by whether the seed times a factor divides evenly by
        // the seed. For logSeed = 9 and factor 5, 45 % 9 is 0, so the empty string is the one
        // transformed with key 53.
        if (logSeed * logFactor % logModulus != 0) {
            prefixText = TextHelper.transform("", 46);
        } else {
            prefixText = "";
        }
        String appendCheck;
        int prefixStep;
        if (Integer.parseInt("0") != 0) {
            appendCheck = "0";
            prefixStep = 11;
        } else {
            prefixText = TextHelper.transform(prefixText, 53);
            appendCheck = "0";
            prefixStep = 8;
        }
        if (prefixStep != 0) {
            logBuilder.append(prefixText);
            prefixText = apiName;
            appendCheck = "0";
        }
        int nameSeed;
        int nameModulus;
        if (Integer.parseInt(appendCheck) != 0) {
            nameSeed = 1;
            nameModulus = 1;
        } else {
            logBuilder.append(prefixText);
            nameSeed = TextHelper.randomNumber();
            nameModulus = nameSeed;
        }
        String separatorText;
        if (nameSeed * 4 % nameModulus != 0) {
            separatorText = StringDecoder.decode(103, "");
        } else {
            separatorText = "";
        }
        int separatorFlag = Integer.parseInt("0");
        int broadcastFactor = 2;
        String urlCheck;
        int separatorStep;
        if (separatorFlag != 0) {
            urlCheck = "0";
            separatorStep = 6;
        } else {
            separatorText = TextHelper.transform(separatorText, 107);
            urlCheck = "0";
            separatorStep = 2;
        }
        if (separatorStep != 0) {
            logBuilder.append(separatorText);
            logBuilder.append(requestUrl);
            urlCheck = "0";
        }
        int fullUrlSeed;
        if (Integer.parseInt(urlCheck) != 0) {
            fullUrlSeed = 1;
        } else {
            Logger.info(logTag, logBuilder.toString());
            fullUrlSeed = TextHelper.randomNumber();
        }
        String fullUrlTag;
        if (fullUrlSeed * 5 % fullUrlSeed == 0) {
            fullUrlTag = "";
        } else {
            fullUrlTag = StringDecoder.decode(77, "");
        }
        int fullUrlStep;
        String fullUrlCheck;
        if (Integer.parseInt("0") != 0) {
            fullUrlCheck = "0";
            fullUrlStep = 5;
        } else {
            fullUrlTag = TextHelper.transform(fullUrlTag, 675);
            fullUrlCheck = "0";
            fullUrlStep = 2;
        }
        StringBuilder fullUrlBuilder;
        int fullUrlOffset;
        if (fullUrlStep != 0) {
            fullUrlBuilder = new StringBuilder();
            fullUrlCheck = "0";
            fullUrlOffset = 0;
        } else {
            fullUrlOffset = fullUrlStep + 10;
            fullUrlBuilder = null;
        }
        int fullUrlFlag = Integer.parseInt(fullUrlCheck);
        int codeGuard = 13;
        if (fullUrlFlag != 0) {
            fullUrlOffset += 13;
        } else {
            fullUrlBuilder.append("");
            fullUrlOffset += 11;
            fullUrlCheck = "0";
        }
        String fullUrlName;
        HttpRequest self;
        if (fullUrlOffset != 0) {
            fullUrlName = apiName;
            self = this;
            fullUrlCheck = "0";
        } else {
            fullUrlName = null;
            self = null;
        }
        // Logs the result of buildFullUrl. It builds the URL with parameters again purely for
        // logging, using the token cached by buildUrl.
        Logger.info(fullUrlTag, fullUrlBuilder.append(Integer.parseInt(fullUrlCheck) != 0 ? null : self.buildFullUrl(fullUrlName, requestParams)).toString());

        // Without a network, the request fails before sending. The message is a transformed
        // prefix, then the error_no_string resource, then the number 10000. resultCode is set to a
        // transformed string, the error code is set to 10000, and onError is called before
        // returning.
        if (!isNetworkAvailable(App.getInstance())) {
            StringBuilder errorStringBuilder = new StringBuilder();
            int errorSeed;
            int errorFactor;
            int errorModulus;
            if (Integer.parseInt("0") != 0) {
                errorSeed = 1;
                errorFactor = 1;
                errorModulus = 1;
            } else {
                errorSeed = TextHelper.randomNumber();
                errorModulus = errorSeed;
                errorFactor = 4;
            }
            String errorPrefix;
            if (errorSeed * errorFactor % errorModulus == 0) {
                errorPrefix = "";
            } else {
                errorPrefix = TextHelper.transform("", 83);
            }
            String errorCheck;
            int errorStep;
            if (Integer.parseInt("0") != 0) {
                errorCheck = "0";
                errorStep = 6;
            } else {
                errorPrefix = TextHelper.transform(errorPrefix, 157);
                errorCheck = "0";
                errorStep = 7;
            }
            Context context;
            int errorOffset;
            if (errorStep != 0) {
                errorStringBuilder.append(errorPrefix);
                context = App.getInstance();
                errorCheck = "0";
                errorOffset = 0;
            } else {
                errorOffset = errorStep + 14;
                context = null;
            }
            int textOffset;
            String noConnectionText;
            if (Integer.parseInt(errorCheck) != 0) {
                textOffset = errorOffset + 8;
                lastCheck = errorCheck;
                noConnectionText = null;
            } else {
                noConnectionText = context.getString(R.string.error_no_string);
                textOffset = errorOffset + 7;
            }
            int codeOffset;
            if (textOffset != 0) {
                errorStringBuilder.append(noConnectionText);
                // Appends the int 10000 as decimal text, so the message ends with the characters
                // 10000.
                errorStringBuilder.append(10000);
                lastCheck = "0";
                codeOffset = 0;
            } else {
                codeOffset = textOffset + 10;
            }
            int messageOffset;
            if (Integer.parseInt(lastCheck) != 0) {
                messageOffset = codeOffset + 4;
            } else {
                resultMessage = errorStringBuilder.toString();
                messageOffset = codeOffset + 11;
            }
            int codeSeed;
            int codeModulus;
            int codeFactor;
            if (messageOffset != 0) {
                codeSeed = TextHelper.randomNumber();
                codeModulus = codeSeed;
                codeFactor = 5;
            } else {
                codeSeed = 1;
                codeModulus = 1;
                codeFactor = 1;
            }
            String networkErrorCode;
            if (codeSeed * codeFactor % codeModulus != 0) {
                networkErrorCode = StringDecoder.decode(0x3c, "");
            } else {
                networkErrorCode = "";
            }
            if (Integer.parseInt("0") != 0) {
                guard = 15;
            } else {
                networkErrorCode = TextHelper.transform(networkErrorCode, 3);
            }
            int tagSeed;
            int tagModulus;
            if (guard != 0) {
                resultCode = networkErrorCode;
                tagSeed = TextHelper.randomNumber();
                tagModulus = tagSeed;
            } else {
                tagSeed = 1;
                tagModulus = 1;
            }
            String errorTag;
            if (tagSeed * 4 % tagModulus != 0) {
                errorTag = StringDecoder.decode(0x60, "");
            } else {
                errorTag = "";
            }
            int tagStep;
            if (Integer.parseInt("0") != 0) {
                tagStep = 13;
            } else {
                errorTag = TextHelper.transform(errorTag, 126);
                tagStep = 15;
            }
            if (tagStep != 0) {
                Logger.error(errorTag, resultMessage);
            }
            // Records the numeric code alongside resultCode, after the error has been logged and
            // before the listener is called.
            setErrorCode(10000);
            RequestListener listener = this.listener;
            if (listener != null) {
                listener.onError(this, resultMessage);
            }
            return;
        }

        // Reads a preference string whose key is a transformed string with key 5. A missing entry
        // reads as empty.
        SharedPreferences preferences = PrefsProvider.getPreferences(App.getInstance());
        int keySeed = TextHelper.randomNumber();
        String key = preferences.getString(TextHelper.transform(keySeed * 2 % keySeed == 0 ? "" : TextHelper.transform("", 24), 5), "");
        String passwordTest;
        if (Integer.parseInt("0") != 0) {
            passwordTest = null;
        } else {
            // Swaps the values: passwordTest takes the stored preference and key takes apiName, so
            // the test below checks the request name.
            String currentName = apiName;
            passwordTest = key;
            key = currentName;
        }
        int nameCheckSeed = TextHelper.randomNumber();
        // The request stops when apiName differs from one transformed name and the stored
        // preference is empty. A request with that name, or a stored value, passes on.
        if (!key.equals(TextHelper.transform(nameCheckSeed * 4 % nameCheckSeed == 0 ? "" : StringDecoder.decode(0x6e, ""), 175))
                && TextUtils.isEmpty(passwordTest)) {
            int messageSeed = TextHelper.randomNumber();
            String message;
            if (messageSeed * 2 % messageSeed == 0) {
                message = "";
            } else {
                message = TextHelper.transform("", 80);
            }
            if (Integer.parseInt("0") == 0) {
                message = TextHelper.transform(message, 357);
                guard = 3;
            }
            int codeSeed;
            if (guard != 0) {
                // guard is 3 here, so resultMessage takes the transformed message and codeSeed is
                // random. codeGuard then becomes 12, so resultCode is set too.
                resultMessage = message;
                codeSeed = TextHelper.randomNumber();
            } else {
                codeSeed = 1;
            }
            String code;
            if (codeSeed * 5 % codeSeed != 0) {
                code = TextHelper.transform("", 119);
            } else {
                code = "";
            }
            if (Integer.parseInt("0") == 0) {
                code = TextHelper.transform(code, -19);
                codeGuard = 12;
            }
            int tagSeed;
            int tagModulus;
            if (codeGuard != 0) {
                resultCode = code;
                tagSeed = TextHelper.randomNumber();
                tagModulus = tagSeed;
            } else {
                tagSeed = 1;
                tagModulus = 1;
            }
            String errorTag;
            if (tagSeed * 4 % tagModulus != 0) {
                errorTag = TextHelper.transform("", 12);
            } else {
                errorTag = "";
            }
            // Logs the error under a tag transformed with key -16, notifies the listener, and
            // returns without sending.
            Logger.error(Integer.parseInt("0") == 0 ? TextHelper.transform(errorTag, -16) : errorTag, resultMessage);
            RequestListener listener = this.listener;
            if (listener != null) {
                listener.onError(this, resultMessage);
            }
            return;
        }

        // An exception anywhere in this try, from the configuration read or the policy check, is
        // swallowed. The request then continues to the send as if the checks had passed.
        int resultGuard = 0;
        try {
            resultGuard = 6;
            // An empty configuration value requires PasswordPolicyChecker.checkPolicy to accept
            // this request. Any other value only logs the class name and goes on.
            if (TextUtils.equals("", XmlConfigReader.getConfigValue())) {
                // A rejected policy sets resultMessage and resultCode from transformed strings,
                // logs, calls onError and returns before sending.
                if (!PasswordPolicyChecker.checkPolicy(apiName, this)) {
                    int messageSeed = TextHelper.randomNumber();
                    String message;
                    if (messageSeed * 2 % messageSeed != 0) {
                        message = StringDecoder.decode(0x52, "");
                    } else {
                        message = "";
                    }
                    resultMessage = Integer.parseInt("0") == 0 ? TextHelper.transform(message, 42) : message;
                    int codeSeed = TextHelper.randomNumber();
                    String code;
                    if (codeSeed * 2 % codeSeed != 0) {
                        code = StringDecoder.decode(0x70, "");
                    } else {
                        code = "";
                    }
                    int codeStep;
                    if (Integer.parseInt("0") != 0) {
                        codeStep = 6;
                    } else {
                        code = TextHelper.transform(code, 113);
                        codeStep = 5;
                    }
                    int tagSeed;
                    if (codeStep != 0) {
                        resultCode = code;
                        tagSeed = TextHelper.randomNumber();
                    } else {
                        tagSeed = 1;
                    }
                    String errorTag;
                    if (tagSeed * 4 % tagSeed != 0) {
                        errorTag = StringDecoder.decode(0x19, "");
                    } else {
                        errorTag = "";
                    }
                    Logger.error(Integer.parseInt("0") == 0 ? TextHelper.transform(errorTag, 4) : errorTag, resultMessage);
                    RequestListener listener = this.listener;
                    if (listener != null) {
                        listener.onError(this, resultMessage);
                    }
                    return;
                }
                resultGuard = 6;
            } else {
                Class<?> requestClass = getClass();
                String className;
                int classSeed;
                int classModulus;
                if (Integer.parseInt("0") != 0) {
                    className = null;
                    classSeed = 1;
                    classModulus = 1;
                } else {
                    className = requestClass.getSimpleName();
                    classSeed = TextHelper.randomNumber();
                    classModulus = classSeed;
                }
                String info = classSeed * 4 % classModulus != 0 ? TextHelper.transform("", 8)
                        : "";
                resultGuard = 6;
                Logger.info(className, TextHelper.transform(info, 6));
            }
        } catch (Exception e) {
        }

        // Picks the sender from requestType: GET and PUT have their own, and every other type,
        // POST included, uses sendPost. All three receive the URL from buildUrl.
        if (requestType == JobState.GET) {
            sendGet(requestUrl);
        } else if (requestType == JobState.PUT) {
            sendPut(requestUrl);
        } else {
            sendPost(requestUrl);
        }
        String reportName;
        int reportStep;
        ApiRequest reportRequest;
        if (Integer.parseInt("0") != 0) {
            reportName = null;
            reportStep = 14;
            reportRequest = null;
        } else {
            reportName = apiName;
            reportRequest = this;
            reportStep = 10;
        }
        if (reportStep != 0) {
            // reportStep is 10, so this always runs after sending. It builds the full URL a third
            // time and uses it as the report id in clearCookies.
            clearCookies(buildFullUrl(reportName, reportRequest.requestParams));
        }
        // An empty resultCode after sending counts as success. The session data is saved back
        // through saveSessionData and then persisted.
        if ("".equals(resultCode)) {
            SessionStore sessionStore = SessionStore.getInstance();
            if (Integer.parseInt("0") == 0) {
                sessionStore.saveSessionData(sessionStore.getSessionData(), App.getInstance());
            }
            sessionStore.persist(App.getInstance());
        } else {
            Class<?> requestClass = getClass();
            String className;
            int classSeed;
            int classModulus;
            if (Integer.parseInt("0") != 0) {
                className = null;
                classSeed = 1;
                classModulus = 1;
            } else {
                className = requestClass.getSimpleName();
                classSeed = TextHelper.randomNumber();
                classModulus = classSeed;
            }
            String statusText;
            if (classSeed * 4 % classModulus != 0) {
                statusText = TextHelper.transform("", 119);
            } else {
                statusText = "";
            }
            String statusCheck;
            int statusStep;
            if (Integer.parseInt("0") != 0) {
                statusCheck = "0";
                statusStep = 11;
            } else {
                statusText = TextHelper.transform(statusText, 5);
                statusCheck = "0";
                statusStep = 3;
            }
            int errorType;
            int statusOffset;
            if (statusStep != 0) {
                Logger.info(className, statusText);
                // statusStep is 3 and statusCheck is "0", so errorType, statusCode and errorDetail
                // all come from the inherited getters, not the fallback values.
                errorType = getErrorType();
                statusCheck = "0";
                statusOffset = 0;
            } else {
                statusOffset = statusStep + 8;
                errorType = 1;
            }
            int statusCode;
            if (Integer.parseInt(statusCheck) != 0) {
                statusOffset += 10;
                statusCode = errorType;
                errorType = 1;
            } else {
                statusCode = getStatusCode();
                statusOffset += 2;
                statusCheck = "0";
            }
            String errorDetail;
            int detailOffset;
            if (statusOffset != 0) {
                errorDetail = getErrorDetail();
                statusCheck = "0";
                detailOffset = 0;
            } else {
                detailOffset = statusOffset + 12;
                errorDetail = null;
                statusCode = 1;
            }
            int nameOffset;
            Class<?> logClass;
            if (Integer.parseInt(statusCheck) != 0) {
                nameOffset = detailOffset + 7;
                errorDetail = null;
                logClass = null;
            } else {
                logClass = getClass();
                nameOffset = detailOffset + 15;
                statusCheck = "0";
            }
            String simpleName;
            StringBuilder infoBuilder;
            if (nameOffset != 0) {
                simpleName = logClass.getSimpleName();
                infoBuilder = new StringBuilder();
                statusCheck = "0";
            } else {
                simpleName = null;
                infoBuilder = null;
            }
            int codeSeed;
            int codeFactor;
            int codeModulus;
            if (Integer.parseInt(statusCheck) != 0) {
                codeSeed = 1;
                codeFactor = 1;
                codeModulus = 1;
            } else {
                codeSeed = TextHelper.randomNumber();
                codeModulus = codeSeed;
                codeFactor = 2;
            }
            String codeLabel;
            if (codeSeed * codeFactor % codeModulus != 0) {
                codeLabel = StringDecoder.decode(61, "");
            } else {
                codeLabel = "";
            }
            String codeCheck;
            int codeStep;
            if (Integer.parseInt("0") != 0) {
                codeCheck = "0";
                codeStep = 15;
            } else {
                codeLabel = TextHelper.transform(codeLabel, 134);
                codeCheck = "0";
                codeStep = 9;
            }
            // The info line reads as a transformed code label and the status code, then a detail
            // label and the error detail, then a type label and the error type.
            if (codeStep != 0) {
                infoBuilder.append(codeLabel);
                infoBuilder.append(statusCode);
                codeCheck = "0";
            }
            int detailSeed;
            int detailFactor;
            int detailModulus;
            if (Integer.parseInt(codeCheck) != 0) {
                detailSeed = 1;
                detailFactor = 1;
                detailModulus = 1;
            } else {
                detailSeed = TextHelper.randomNumber();
                detailModulus = detailSeed;
                detailFactor = 3;
            }
            String detailLabel;
            if (detailSeed * detailFactor % detailModulus != 0) {
                detailLabel = TextHelper.transform("", 62);
            } else {
                detailLabel = "";
            }
            String detailCheck;
            int detailStep;
            if (Integer.parseInt("0") != 0) {
                detailCheck = "0";
                detailStep = 13;
            } else {
                detailLabel = TextHelper.transform(detailLabel, 119);
                detailCheck = "0";
                detailStep = 14;
            }
            if (detailStep != 0) {
                infoBuilder.append(detailLabel);
                infoBuilder.append(errorDetail);
                detailCheck = "0";
            }
            int typeSeed;
            int typeFactor;
            int typeModulus;
            if (Integer.parseInt(detailCheck) != 0) {
                typeSeed = 1;
                typeFactor = 1;
                typeModulus = 1;
            } else {
                typeSeed = TextHelper.randomNumber();
                typeModulus = typeSeed;
                typeFactor = 3;
            }
            String typeLabel;
            if (typeSeed * typeFactor % typeModulus == 0) {
                typeLabel = "";
            } else {
                typeLabel = TextHelper.transform("", 19);
            }
            if (Integer.parseInt("0") != 0) {
                lastCheck = "0";
                resultGuard = 9;
            } else {
                typeLabel = TextHelper.transform(typeLabel, 795);
            }
            // resultGuard is 6 from the try block and stays non-zero, so the type label and
            // errorType are always appended.
            if (resultGuard != 0) {
                infoBuilder.append(typeLabel);
                infoBuilder.append(errorType);
                lastCheck = "0";
            }
            if (Integer.parseInt(lastCheck) == 0) {
                infoBuilder.append("");
            }
            Logger.info(simpleName, infoBuilder.toString());
            // tell the app about the error by broadcast
            Intent intent;
            // In mock mode with any status other than 9998, resultCode is compared with three
            // transformed codes in turn, each leading to its own broadcast. Non-mock runs, and
            // mock runs with status 9998, use the single check in the else branch.
            if (mock && statusCode != 9998) {
                int actionSeed = TextHelper.randomNumber();
                String actionCode;
                if (actionSeed * 4 % actionSeed != 0) {
                    actionCode = StringDecoder.decode(0x5a, "");
                } else {
                    actionCode = "";
                }
                // On the first code, the Intent carries resultMessage and the integer 0 under
                // transformed extra keys.
                if ((Integer.parseInt("0") == 0 ? TextHelper.transform(actionCode, 5) : actionCode).equals(resultCode)) {
                    int intentSeed;
                    intent = new Intent(TextHelper.transform((intentSeed = TextHelper.randomNumber()) * 2 % intentSeed != 0 ? TextHelper.transform("", 71)
                            : "",
                            168));
                    int extraSeed = TextHelper.randomNumber();
                    intent.putExtra(TextHelper.transform(extraSeed * 2 % extraSeed != 0 ? StringDecoder.decode(0x2c, "") : "", 561), 0);
                    int messageSeed = TextHelper.randomNumber();
                    intent.putExtra(TextHelper.transform(messageSeed * 2 % messageSeed != 0 ? TextHelper.transform("", 22)
                            : "", 220), resultMessage);
                    if (Integer.parseInt("0") == 0) {
                        intent.setPackage(App.getInstance().getPackageName());
                    }
                } else {
                    int otherSeed = TextHelper.randomNumber();
                    String otherCode;
                    if (otherSeed * 3 % otherSeed != 0) {
                        otherCode = StringDecoder.decode(0x26, "");
                    } else {
                        otherCode = "";
                    }
                    // On the second code, the Intent carries resultMessage and the integer 1.
                    if ((Integer.parseInt("0") == 0 ? TextHelper.transform(otherCode, -13) : otherCode).equals(resultCode)) {
                        int intentSeed;
                        intent = new Intent(TextHelper.transform((intentSeed = TextHelper.randomNumber()) * 5 % intentSeed != 0
                                ? StringDecoder.decode(0x76, "")
                                : "", 118));
                        int messageSeed = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.transform(messageSeed * 5 % messageSeed != 0 ? StringDecoder.decode(0x47, "")
                                : "", 1189), resultMessage);
                        int extraSeed = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.transform(extraSeed * 4 % extraSeed == 0 ? ""
                                : StringDecoder.decode(0x7b, ""), 3), 1);
                        if (Integer.parseInt("0") == 0) {
                            intent.setPackage(App.getInstance().getPackageName());
                        }
                    } else {
                        int lastSeed = TextHelper.randomNumber();
                        String lastCode;
                        if (lastSeed * 5 % lastSeed != 0) {
                            lastCode = StringDecoder.decode(0x5e, "");
                        } else {
                            lastCode = "";
                        }
                        // A resultCode matching none of the three codes returns here, so no
                        // broadcast is sent.
                        if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(lastCode, 15) : lastCode).equals(resultCode)) {
                            return;
                        }
                        if (errorDetail == null) {
                            int fallbackSeed = TextHelper.randomNumber();
                            TextHelper.transform(fallbackSeed * 3 % fallbackSeed != 0 ? StringDecoder.decode(0x50, "")
                                    : "", 64);
                        }
                        // Maps errorType to the value sent in the Intent: 4 gives 2, 3 gives 1,
                        // and any other type gives 0. For example, errorType 3 sends 1.
                        int errorValue = errorType == 4 ? 2 : errorType == 3 ? 1 : 0;
                        int intentSeed;
                        intent = new Intent(TextHelper.transform((intentSeed = TextHelper.randomNumber()) * 4 % intentSeed == 0
                                ? ""
                                : TextHelper.transform("", 99), 21));
                        int messageSeed = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.transform(messageSeed * 3 % messageSeed != 0 ? TextHelper.transform("", 96)
                                : "", -4), resultMessage);
                        int extraSeed = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.transform(extraSeed * 3 % extraSeed == 0 ? ""
                                : TextHelper.transform("", 59), 68), errorValue);
                        if (Integer.parseInt("0") == 0) {
                            intent.setPackage(App.getInstance().getPackageName());
                        }
                    }
                }
            } else {
                String currentName = apiName;
                int skipModulus;
                int skipSeed;
                if (Integer.parseInt("0") != 0) {
                    skipModulus = 1;
                    skipSeed = 1;
                    broadcastFactor = 1;
                } else {
                    skipSeed = TextHelper.randomNumber();
                    skipModulus = skipSeed;
                }
                // A request whose apiName equals this transformed name never broadcasts on this
                // branch.
                if (currentName.equals(TextHelper.transform(skipSeed * broadcastFactor % skipModulus == 0 ? "" : TextHelper.transform("", 4), 1225))) {
                    return;
                }
                int codeCheckSeed = TextHelper.randomNumber();
                String okCode;
                if (codeCheckSeed * 5 % codeCheckSeed != 0) {
                    okCode = TextHelper.transform("", 16);
                } else {
                    okCode = "";
                }
                // Broadcasts only when resultCode equals the transformed code and no listener is
                // set. A request with a listener relies on onError-style callbacks instead and
                // gets no broadcast here.
                if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(okCode, 4) : okCode).equals(resultCode) || this.listener != null) {
                    return;
                }
                int intentSeed;
                intent = new Intent(TextHelper.transform((intentSeed = TextHelper.randomNumber()) * 3 % intentSeed == 0
                        ? "" : StringDecoder.decode(0x9, ""),
                        -1));
                int messageSeed = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(messageSeed * 2 % messageSeed == 0 ? "" : TextHelper.transform("", 11), 58), resultMessage);
                int extraSeed = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(extraSeed * 3 % extraSeed == 0 ? "" : StringDecoder.decode(0x2a, ""), 160), 1);
                // setPackage limits delivery to receivers in this app's own package, as in each
                // mock branch.
                intent.setPackage(App.getInstance().getPackageName());
            }
            // Every path that reaches this line has assigned an Intent. Each branch that builds
            // none returns first.
            App.getInstance().sendBroadcast(intent);
        }
    }

    /**
     * このリクエストを送り直した回数
     */
    public int getCount() {
        // Delegates to the inherited getRetryCount and keeps no count in this class.
        return getRetryCount();
    }
}
