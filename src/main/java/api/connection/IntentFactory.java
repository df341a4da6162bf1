/*
 * Builds Intents from fixed strings that StringDecoder and TextHelper compute at runtime.
 * createPackageIntent sets an action and a target package. createQueryIntent builds a data URI
 * with one fixed query parameter, plus a caller key when one is given. createPartsIntent sets its
 * data from a scheme and a scheme-specific part. The methods share no state, and the two URIs are
 * built once when the class loads.
 */
package api.connection;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class IntentFactory
{
    /**
     * Parsed once at class load; pathUri extends it with two appended path segments.
     */
    private static final Uri baseUri;
    private static final Uri pathUri;

    /**
     * Runs once, the first time the class is used; an exception thrown here surfaces as
     * ExceptionInInitializerError and leaves the class unusable.
     */
    static
    {
        int seed = StringDecoder.seed();
        baseUri = Uri.parse(StringDecoder.decode(101, seed * 3 % seed == 0 ? "" : StringDecoder.decode(49, "")));
        // Uri is immutable and buildUpon starts a new builder, so appending segments leaves
        // baseUri unchanged.
        Uri.Builder pathBuilder = baseUri.buildUpon();
        int pathSeed = StringDecoder.seed();
        pathBuilder = pathBuilder.appendPath(StringDecoder.decode(57, pathSeed * 4 % pathSeed != 0 ? StringDecoder.decode(75, "") : ""));
        int lastSeed = StringDecoder.seed();
        pathUri = pathBuilder.appendPath(StringDecoder.decode(-15, lastSeed * 5 % lastSeed != 0 ? StringDecoder.decode(30, "") : "")).build();
    }

    /** Creates an intent with a fixed action that is restricted to a fixed package.
     */
    public static Intent createPackageIntent()
    {
        int seed = StringDecoder.seed();
        // The Intent constructor takes the decoded string as the action.
        Intent intent = new Intent(StringDecoder.decode(111, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 88)));
        int packageSeed = StringDecoder.seed();
        // setPackage restricts resolution to components of that one package.
        intent.setPackage(StringDecoder.decode(5, packageSeed * 4 % packageSeed == 0 ? "" : StringDecoder.decode(54, "")));

        return intent;
    }

    /** Creates an intent whose data URI carries query parameters; the key is added only when not empty.
     */
    public static Intent createQueryIntent(String uri, String key)
    {
        int seed = StringDecoder.seed();
        Intent intent = new Intent(StringDecoder.decode(-31, seed * 5 % seed != 0 ? StringDecoder.decode(58, "") : ""));
        int uriKey = Integer.parseInt("0") != 0 ? 1 : 3;
        int uriSeed = StringDecoder.seed();
        String deepLinkingUri = StringDecoder.decode(uriKey, uriSeed * 2 % uriSeed == 0 ? "" : TextHelper.transform("", 81));
        Uri.Builder uriBuilder = null;
        int nameKey = 0;
        if (Integer.parseInt("0") == 0)
        {
            // The decoded string becomes the base of the data URI, and deepLinkingUri is then
            // reused to hold the first parameter's name.
            uriBuilder = Uri.parse(deepLinkingUri).buildUpon();
            nameKey = -29;
        }
        // nameKey ends as -29 + 58 = 29, the key used to decode the fixed parameter name.
        nameKey += 58;
        int nameSeed = StringDecoder.seed();
        deepLinkingUri = StringDecoder.decode(nameKey, nameSeed * 2 % nameSeed != 0 ? StringDecoder.decode(68, "") : "");
        int valueKey = Integer.parseInt("0") != 0 ? 1 : -81;
        int valueSeed = StringDecoder.seed();
        uriBuilder = uriBuilder.appendQueryParameter(deepLinkingUri, StringDecoder.decode(valueKey, valueSeed * 2 % valueSeed != 0 ? StringDecoder.decode(85, "") : ""));
        // TextUtils.isEmpty is true for both null and "", so in either case the key parameter is
        // left out rather than added with an empty value.
        if (!TextUtils.isEmpty(key))
        {
            int keySeed = StringDecoder.seed();
            // Uri.Builder encodes the value, so characters such as & or = inside key cannot split
            // the query.
            uriBuilder.appendQueryParameter(StringDecoder.decode(5, keySeed * 2 % keySeed == 0 ? "" : TextHelper.transform("", 48)), key);
        }
        intent.setData(uriBuilder.build());

        int packageSeed = StringDecoder.seed();
        intent.setPackage(StringDecoder.decode(101, packageSeed * 4 % packageSeed == 0 ? "" : TextHelper.transform("", 110)));
        // 524288 is 0x80000, the value of Intent.FLAG_ACTIVITY_NEW_DOCUMENT, which opens the
        // target activity as its own document task.
        intent.addFlags(524288);

        return intent;
    }

    /** Creates an intent whose data URI is built from a fixed scheme and scheme-specific part.
     */
    public static Intent createPartsIntent(String packageName)
    {
        int seed = TextHelper.randomNumber();
        String schemePackage;
        if (seed * 4 % seed != 0)
        {
            schemePackage = StringDecoder.decode(94, "");
        }
        else
        {
            schemePackage = "";
        }
        if (Integer.parseInt("0") == 0)
        {
            schemePackage = TextHelper.transform(schemePackage, 833);
        }
        int partSeed = TextHelper.randomNumber();
        String expectedPackage = partSeed * 4 % partSeed == 0 ? "" : TextHelper.transform("", 45);
        // Uri.fromParts with a null fragment yields scheme:part, and it encodes the part as
        // opaque.
        Uri parcelsUri = Uri.fromParts(schemePackage, Integer.parseInt("0") == 0 ? TextHelper.transform(expectedPackage, 4) : expectedPackage, null);
        int actionSeed = TextHelper.randomNumber();
        Intent intent = new Intent(TextHelper.transform(actionSeed * 3 % actionSeed != 0 ? StringDecoder.decode(76, "") : "", 169));
        // The data URI is set after the Intent is created with its action, so both take part in
        // resolution.
        intent.setData(parcelsUri);

        return intent;
    }

}
