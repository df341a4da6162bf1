/*
 * Hands the parsing of a selector to the platform.
 */
package res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML の &lt;selector&gt; を ColorStateList に読む。
 */
public final class ColorStateListParser {

    private ColorStateListParser() {
    }

    public static ColorStateList inflate(Resources r, XmlPullParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        // theme resolves theme attributes in the selector, and this three-argument platform method
        // exists from API level 23.
        return ColorStateList.createFromXml(r, parser, theme);
    }
}
