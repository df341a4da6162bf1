/*
 * Answers layout and text questions for the app's screens: whether list or recycler content fits
 * its container, how wide or long a string is when half-width, full-width and pictograph
 * characters are mixed, how to cut it to a width, and how to format dates, group ConfigData into
 * JSON and unescape character references. The width, counting and symbol methods walk strings as
 * code points via toCodePoints and consult three static caches (CHAR_SET, SYMBOL_SET, PAIR_TABLE).
 * Those caches are filled on first use from assets reached through App.getInstance(). Most
 * patterns, formats, asset names and log tags come from StringDecoder at run time, and many
 * methods log their intermediate values through Logger.
 */
package app.log;

import app.logging.Logger;

import static lang.StringDecoder.transform;
import static lang.StringDecoder.decode;

import lang.StringDecoder;

import android.content.res.AssetManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ConfigData;
import app.model.Inventory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.qualenex.app194.App;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextHelper {

    /**
     * Tag passed to Logger for caught exceptions and for the before and after logs of convertText
     * and replaceMatches.
     */
    private static final String TAG = "";
    /**
     * Cache filled by loadSymbolSet and shared by every caller for the life of the class;
     * convertText, containsSymbol and convertSymbol test it with upper-cased code point text, so
     * its entries must use that same form.
     */
    private static final java.util.HashSet<String> SYMBOL_SET = new java.util.HashSet<>();
    /**
     * Cache filled by loadCharSet; in convertText a code point found here is rendered through
     * formatCodePoint, while one found only in SYMBOL_SET takes the symbol format instead.
     */
    private static final java.util.HashSet<String> CHAR_SET = new java.util.HashSet<>();
    /**
     * Rows of at least three strings filled by loadPairTable: column 0 is the key lookupCodePoints
     * searches, columns 1 and 2 are the two code points isLigaturePair compares as upper-case hex.
     */
    private static final ArrayList<String[]> PAIR_TABLE = new ArrayList<>();
    /**
     * Code points in the emoji ranges that isAllEmoji tolerates; as declared the array is empty,
     * so no code point in those ranges is exempt.
     */
    private static final int[] EXCEPTION_CODES = {};
    /**
     * Assigned once by the static initializer at the end of the class and exposed only as an
     * unmodifiable view, so callers can read but not change it.
     */
    public static final java.util.Map<String, String> MESSAGES;

    /**
     * Inflates every adapter row, measures it and adds up the heights until the sum passes the
     * list view's height. Example: rows of 100 and 120 in a 250-high list give 220 and true; a
     * third row of 40 reaches 260 and returns false at once. A null adapter gives false without
     * measuring anything.
     */
    public static boolean isListFitting(BaseAdapter adapter, ViewGroup viewGroup, View listView) {
        if (adapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                // No recycled view is passed in, so each row is built only to be measured and is
                // never attached to viewGroup.
                View listItem = adapter.getView(i, null, viewGroup);
                if (Integer.parseInt("0") != 0) {
                    listItem = null;
                } else {
                    // UNSPECIFIED in both dimensions lets each row report its natural height
                    // rather than one constrained by the list's current size.
                    listItem.measure(View.MeasureSpec.UNSPECIFIED,
                            View.MeasureSpec.UNSPECIFIED);
                }
                totalHeight += listItem.getMeasuredHeight();
                // Stops at the first overflow, so later rows are never inflated; the comparison
                // uses the list view's height from its last layout, which is 0 before it has been
                // laid out.
                if (totalHeight > listView.getHeight()) {
                    // Before answering false, logs the running total and then the list's height,
                    // each with a tag and label supplied by StringDecoder.
                    int check = StringDecoder.randomNumber();
                    String tag = check * 5 % check != 0 ? decode(33, "") : "";
                    if (Integer.parseInt("0") == 0) {
                        tag = transform(tag, 13);
                    }
                    StringBuilder builder = new StringBuilder();
                    check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                    String label = check * 2 % check == 0 ? "" : decode(104, "");
                    if (Integer.parseInt("0") == 0) {
                        label = transform(label, 30);
                    }
                    builder.append(label);
                    builder.append(totalHeight);
                    if (Integer.parseInt("0") != 0) {
                        check = 1;
                    } else {
                        Logger.info(tag, builder.toString());
                        check = StringDecoder.randomNumber();
                    }
                    String heightTag = check * 4 % check != 0 ? transform("", 54) : "";
                    if (Integer.parseInt("0") == 0) {
                        heightTag = transform(heightTag, 15);
                    }
                    StringBuilder heightBuilder = new StringBuilder();
                    check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                    String heightLabel = check * 4 % check == 0 ? "" : transform("", 77);
                    if (Integer.parseInt("0") == 0) {
                        heightLabel = transform(heightLabel, -103);
                    }
                    heightBuilder.append(heightLabel);
                    Logger.info(heightTag, heightBuilder.append(listView.getHeight()).toString());
                    return false;
                }
            }
            // Every row fitted, so the same two values are logged once more before the final
            // comparison.
            int check = StringDecoder.randomNumber();
            String tag = check * 4 % check == 0 ? "" : decode(45, "");
            if (Integer.parseInt("0") == 0) {
                tag = transform(tag, 855);
            }
            StringBuilder builder = new StringBuilder();
            check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
            String label = check * 4 % check != 0 ? decode(54, "") : "";
            if (Integer.parseInt("0") == 0) {
                label = transform(label, -63);
            }
            builder.append(label);
            builder.append(totalHeight);
            if (Integer.parseInt("0") != 0) {
                check = 1;
            } else {
                Logger.info(tag, builder.toString());
                check = StringDecoder.randomNumber();
            }
            String heightTag = check * 4 % check == 0 ? "" : decode(51, "");
            if (Integer.parseInt("0") == 0) {
                heightTag = transform(heightTag, -32);
            }
            StringBuilder heightBuilder = new StringBuilder();
            check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
            String heightLabel = check * 2 % check != 0 ? transform("", 3) : "";
            if (Integer.parseInt("0") == 0) {
                heightLabel = transform(heightLabel, 3);
            }
            heightBuilder.append(heightLabel);
            int height = listView.getHeight();
            if (Integer.parseInt("0") == 0) {
                Logger.info(heightTag, heightBuilder.append(height).toString());
            }
            // Strictly less: rows that add up to exactly the list's height still give false, as
            // does any content when the list view has height 0.
            return totalHeight < listView.getHeight();
        }
        // A null adapter means nothing can be checked, so the answer is false.
        return false;
    }

    /**
     * Adds up the heights of the recycler's attached children and compares them with parent's
     * height. Only children currently laid out are counted, so rows scrolled away or not yet bound
     * contribute nothing; before the first layout the sum is 0 and the result is true whenever
     * parent has positive height.
     */
    public static boolean isRecyclerFitting(RecyclerView recyclerView, View parent)
    {
        if(recyclerView!=null)
        {
            int count = recyclerView.getChildCount();
            int totalHeight = 0;
            for(int i=0;i<count;i++)
            {
                View child = recyclerView.getChildAt(i);
                if (Integer.parseInt("0") != 0) {
                    totalHeight = 1;
                } else {
                    // Uses each child's height from its last layout, not a fresh measurement as
                    // the ListView variants do.
                    totalHeight += child.getHeight();
                }
                // Exceeding parent's height ends the scan at once with false, after logging the
                // sum and the parent's height.
                if(totalHeight>parent.getHeight())
                {
                    int check = StringDecoder.randomNumber();
                    String tag = check * 4 % check != 0 ? decode(52, "") : "";
                    if (Integer.parseInt("0") == 0) {
                        tag = transform(tag, 297);
                    }
                    StringBuilder builder = new StringBuilder();
                    check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                    String label = check * 2 % check != 0 ? transform("", 67) : "";
                    if (Integer.parseInt("0") == 0) {
                        label = transform(label, 5);
                    }
                    builder.append(label);
                    builder.append(totalHeight);
                    if (Integer.parseInt("0") != 0) {
                        check = 1;
                    } else {
                        Logger.info(tag, builder.toString());
                        check = StringDecoder.randomNumber();
                    }
                    String heightTag = check * 4 % check != 0 ? transform("", 86) : "";
                    if (Integer.parseInt("0") == 0) {
                        heightTag = transform(heightTag, 61);
                    }
                    StringBuilder heightBuilder = new StringBuilder();
                    check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                    String heightLabel = check * 4 % check != 0 ? transform("", 53) : "";
                    if (Integer.parseInt("0") == 0) {
                        heightLabel = transform(heightLabel, 39);
                    }
                    heightBuilder.append(heightLabel);
                    Logger.info(heightTag, heightBuilder.append(parent.getHeight()).toString());
                    return false;
                }
            }
            // All attached children fitted; the total and the parent's height are logged before
            // the final comparison.
            int check = StringDecoder.randomNumber();
            String tag = check * 5 % check == 0 ? "" : transform("", 60);
            if (Integer.parseInt("0") == 0) {
                tag = transform(tag, 86);
            }
            StringBuilder builder = new StringBuilder();
            check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
            String label = check * 4 % check != 0 ? decode(47, "") : "";
            if (Integer.parseInt("0") == 0) {
                label = transform(label, 1155);
            }
            builder.append(label);
            builder.append(totalHeight);
            if (Integer.parseInt("0") != 0) {
                check = 1;
            } else {
                Logger.info(tag, builder.toString());
                check = StringDecoder.randomNumber();
            }
            String heightTag = check * 5 % check != 0 ? decode(39, "") : "";
            if (Integer.parseInt("0") == 0) {
                heightTag = transform(heightTag, 2);
            }
            StringBuilder heightBuilder = new StringBuilder();
            check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
            String heightLabel = check * 3 % check == 0 ? "" : transform("", 49);
            if (Integer.parseInt("0") == 0) {
                heightLabel = transform(heightLabel, 4);
            }
            heightBuilder.append(heightLabel);
            int height = parent.getHeight();
            if (Integer.parseInt("0") == 0) {
                Logger.info(heightTag, heightBuilder.append(height).toString());
            }
            // Equal heights give false here as well, keeping the same rule as isListFitting.
            return totalHeight<parent.getHeight();
        }
        return false;
    }

    /**
     * Same check as isListFitting, but the total starts from the current heights of the extra
     * views in items, such as headers laid out beside the list. items must not be null, and an
     * unlaid view adds 0.
     */
    public static boolean isListFittingByHeight(java.util.ArrayList<View> items, BaseAdapter adapter, ViewGroup viewGroup, View listView)
    {
        if(adapter!=null)
        {
            int totalHeight = 0;
            for(int i=0;i<items.size();i++)
            {
                totalHeight+=items.get(i).getHeight();
            }
            // Adapter rows are then inflated and measured one by one on top of that starting
            // total.
            for (int i = 0; i < adapter.getCount(); i++) {
                View listItem = adapter.getView(i, null, viewGroup);
                if (Integer.parseInt("0") != 0) {
                    listItem = null;
                } else {
                    listItem.measure(View.MeasureSpec.UNSPECIFIED,
                            View.MeasureSpec.UNSPECIFIED);
                }
                totalHeight += listItem.getMeasuredHeight();
                // The first time the combined height passes the list view's height, the sum and
                // the list height are logged and false is returned.
                if (totalHeight > listView.getHeight()) {
                    int check;
                    int key;
                    if (Integer.parseInt("0") != 0) {
                        check = 1;
                        key = 1;
                    } else {
                        check = StringDecoder.nextValue();
                        key = 203;
                    }
                    // StringDecoder.decode builds the log tag and the labels in this method,
                    // unlike the first two fitting checks that pass decoded text through
                    // transform.
                    String tag = decode(key, check * 3 % check == 0 ? "" : transform("", 23));
                    StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
                    check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextValue();
                    String label = decode(3, check * 5 % check == 0 ? "" : transform("", 89));
                    if (Integer.parseInt("0") == 0) {
                        builder.append(label);
                        builder.append(totalHeight);
                    }
                    Logger.info(tag, builder.toString());
                    if (Integer.parseInt("0") != 0) {
                        check = 1;
                        key = 1;
                    } else {
                        check = StringDecoder.nextValue();
                        key = 4;
                    }
                    String heightTag = decode(key, check * 2 % check != 0 ? decode(88, "") : "");
                    StringBuilder heightBuilder = null;
                    if (Integer.parseInt("0") == 0) {
                        heightBuilder = new StringBuilder();
                    }
                    check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextValue();
                    String heightLabel = decode(667, check * 2 % check == 0 ? "" : decode(80, ""));
                    int height = 1;
                    if (Integer.parseInt("0") == 0) {
                        heightBuilder.append(heightLabel);
                        height = listView.getHeight();
                    }
                    Logger.info(heightTag, heightBuilder.append(height).toString());
                    return false;
                }
            }
            // All rows fitted; the totals are logged and the strict comparison below decides.
            int check;
            int key;
            if (Integer.parseInt("0") != 0) {
                check = 1;
                key = 1;
            } else {
                check = StringDecoder.nextValue();
                key = 1785;
            }
            String tag = decode(key, check * 3 % check != 0 ? transform("", 113) : "");
            StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
            check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextValue();
            String label = decode(-48, check * 3 % check != 0 ? decode(126, "") : "");
            if (Integer.parseInt("0") == 0) {
                builder.append(label);
                builder.append(totalHeight);
            }
            Logger.info(tag, builder.toString());
            if (Integer.parseInt("0") != 0) {
                key = 1;
                check = 1;
            } else {
                key = 147;
                check = StringDecoder.nextValue();
            }
            String heightTag = decode(key, check * 4 % check != 0 ? decode(58, "") : "");
            StringBuilder heightBuilder = null;
            if (Integer.parseInt("0") == 0) {
                heightBuilder = new StringBuilder();
            }
            check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextValue();
            String heightLabel = decode(6, check * 2 % check != 0 ? transform("", 30) : "");
            int height;
            if (Integer.parseInt("0") != 0) {
                height = 1;
            } else {
                heightBuilder.append(heightLabel);
                height = listView.getHeight();
            }
            Logger.info(heightTag, heightBuilder.append(height).toString());
            // Result is true only when the extra views plus every row stay below the list view's
            // height.
            return totalHeight < listView.getHeight();
        }
        return false;
    }

    /**
     * Trims ent, then answers true when a decoded regular expression finds a match anywhere in it,
     * or, failing that, when it equals one of three decoded strings exactly. A null ent throws on
     * trim.
     */
    public static boolean matchesAnyEntry(String ent)
    {
        boolean result = false;
        ent = ent.trim();
        int check;
        if (Integer.parseInt("0") != 0) {
            ent = null;
            check = 1;
        } else {
            check = StringDecoder.randomNumber();
        }
        // The pattern text and the three lookup entries all come from StringDecoder, and the
        // pattern is compiled again on every call.
        String regex = check * 4 % check != 0 ? decode(66, "") : "";
        if (Integer.parseInt("0") == 0) {
            regex = transform(regex, -5);
        }
        String[] lookup = new String[3];
        check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
        String entry = check * 5 % check != 0 ? decode(54, "") : "";
        if (Integer.parseInt("0") == 0) {
            entry = transform(entry, 5);
        }
        lookup[0] = entry;
        check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
        entry = check * 5 % check == 0 ? "" : transform("", 22);
        if (Integer.parseInt("0") == 0) {
            entry = transform(entry, 115);
        }
        lookup[1] = entry;
        check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
        entry = check * 5 % check != 0 ? transform("", 122) : "";
        if (Integer.parseInt("0") == 0) {
            entry = transform(entry, 3009);
        }
        lookup[2] = entry;
        Pattern p = Pattern.compile(regex);
        Matcher m = Integer.parseInt("0") == 0 ? p.matcher(ent) : null;
        // find() accepts a match on any substring; the whole trimmed value does not need to match
        // the pattern.
        if (m.find())
        {
            result =  true;
        }else
        {
            // The fallback comparison is exact and case-sensitive, done on the trimmed text.
            for(String s : lookup)
            {
                if(ent.equals(s))
                {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns the value as given, not trimmed, when it has content; null and the empty string both
     * become "". Example: "  a " comes back unchanged.
     */
    public static String orEmpty(String value)
    {
        if (value != null && !"".equals(value)) {
            return value;
        }
        return "";
    }

    /**
     * With weight 1 a pictograph or listed pair costs the same two units as a full-width
     * character.
     */
    public static String truncateToWidth(String src, int width) {
        return truncateToWidthWeighted(src, width, 1);
    }

    // Pictographs count with the weight, full-width characters count double; the limit is twice the width.
    public static String truncateToWidthWeighted(String src, int width, int weight) {
        // Widths are counted in half-cells: 1 for narrow code points, 2 for wide ones, weight * 2
        // for pictographs and listed pairs, against a limit of width * 2. A null src throws here;
        // a width of 0 or less makes the loop stop at once and yields "".
        int[] codePoints = toCodePoints(src);
        int totalWidth;
        if (Integer.parseInt("0") != 0) {
            codePoints = null;
            totalWidth = 1;
        } else {
            totalWidth = 0;
        }
        // The pair table is loaded from assets on first use, which needs App.getInstance() to be
        // available.
        ArrayList<String[]> pairTblPtr = loadPairTable();
        int ptrCnt = 0;
        for (int i = 0; i < codePoints.length; i++) {
            // The limit is checked before each code point, so the walk ends on the first step
            // after the total reaches it.
            int codePointLimit = width * 2;
            if (totalWidth >= codePointLimit) {
                break;
            }
            int aCodePoint = codePoints[i];
            if (i < codePoints.length - 1) {
                int nextIndex = i + 1;
                int nextPt = codePoints[nextIndex];
                // A pair listed in PAIR_TABLE is charged once for both code points and kept or
                // dropped as a unit, so it is never split.
                if (isLigaturePair(aCodePoint, nextPt, pairTblPtr)) {
                    totalWidth += Integer.parseInt("0") != 0 ? 1 : weight * 2;
                    if (totalWidth <= codePointLimit) {
                        // ptrCnt counts UTF-16 chars, so a code point above 65535 adds 2 because
                        // it occupies a surrogate pair in src.
                        ptrCnt += aCodePoint > 65535 ? 2 : 1;
                        ptrCnt += nextPt > 65535 ? 2 : 1;
                    }
                    i = nextIndex;
                    continue;
                }
                // Code points outside the pictograph ranges and not 169 or 174 are sized here;
                // above 126 they are wide, except 165, 8254 and 65377 to 65439, which count as
                // narrow.
                if ((aCodePoint < 1040384 || aCodePoint >= 1043362) && aCodePoint != 169 && aCodePoint != 174
                        && (8192 > aCodePoint || aCodePoint > 11263)
                        && (126976 > aCodePoint || aCodePoint > 128767)) {
                    if (aCodePoint > 126 && aCodePoint != 165 && aCodePoint != 8254
                            && (aCodePoint < 65377 || aCodePoint > 65439)) {
                        totalWidth += 2;
                    } else {
                        totalWidth++;
                    }
                } else {
                    totalWidth += weight * 2;
                }
            } else if ((aCodePoint < 1040384 || aCodePoint >= 1043362) && aCodePoint != 169 && aCodePoint != 174
                    && (8192 > aCodePoint || aCodePoint > 11263)
                    && (126976 > aCodePoint || aCodePoint > 128767)) {
                if (aCodePoint > 126 && aCodePoint != 165 && aCodePoint != 8254
                        && (aCodePoint < 65377 || aCodePoint > 65439)) {
                    totalWidth += 2;
                } else {
                    totalWidth++;
                }
            } else {
                totalWidth += weight * 2;
            }
            // A code point is kept only if the total including it stays within the limit. Example
            // width 3 (limit 6) on "aあいう" with no pair rows matching: a makes 1, あ 3, い 5, う 7, so
            // う is dropped and "aあい" remains.
            if (totalWidth <= codePointLimit) {
                ptrCnt += aCodePoint > 65535 ? 2 : 1;
            }
        }

        // Cutting at a UTF-16 count built from whole code points keeps surrogate pairs intact.
        return src.substring(0, ptrCnt);
    }

    /**
     * weight 1 makes pictographs and listed pairs cost the same as any other code point.
     */
    public static String cutToWidth(String src, int width) {
        return cutToWidthWeighted(src, width, 1);
    }

    /**
     * Unlike truncateToWidthWeighted, every non-pictograph code point costs 1, whether narrow or
     * wide, and pictographs and listed pairs cost weight, compared directly against width.
     */
    public static String cutToWidthWeighted(String src, int width, int weight) {
        int[] codePoints = toCodePoints(src);
        int totalWidth;
        if (Integer.parseInt("0") != 0) {
            codePoints = null;
            totalWidth = 1;
        } else {
            totalWidth = 0;
        }
        ArrayList<String[]> pairTblPtr = loadPairTable();
        int ptrCnt = 0;
        // The limit is tested before a code point is added, and whatever is added is always kept,
        // so the result can exceed width. Example width 3, weight 2, "ab😀c": a 1, b 2, 😀 4; the
        // loop then stops, giving "ab😀".
        for (int i = 0; i < codePoints.length && totalWidth < width; i++) {
            int aCodePoint = codePoints[i];
            if (i < codePoints.length - 1) {
                int nextIndex = i + 1;
                int nextPt = codePoints[nextIndex];
                if (isLigaturePair(aCodePoint, nextPt, pairTblPtr)) {
                    if (Integer.parseInt("0") != 0) {
                        totalWidth = 1;
                    } else {
                        totalWidth += weight;
                    }
                    // For a listed pair only the second code point's UTF-16 length is added here;
                    // the first is added at the end of the iteration, so both are kept.
                    ptrCnt += nextPt > 65535 ? 2 : 1;
                    i = nextIndex;
                } else if ((aCodePoint < 1040384 || aCodePoint >= 1043362) && aCodePoint != 169 && aCodePoint != 174
                        && (8192 > aCodePoint || aCodePoint > 11263)
                        && (126976 > aCodePoint || aCodePoint > 128767)) {
                    totalWidth++;
                } else {
                    totalWidth += weight;
                }
            } else if ((aCodePoint < 1040384 || aCodePoint >= 1043362) && aCodePoint != 169 && aCodePoint != 174
                    && (8192 > aCodePoint || aCodePoint > 11263)
                    && (126976 > aCodePoint || aCodePoint > 128767)) {
                totalWidth++;
            } else {
                totalWidth += weight;
            }
            // Every visited code point is kept, adding 2 for a supplementary one so the substring
            // never ends inside a surrogate pair.
            ptrCnt += aCodePoint > 65535 ? 2 : 1;
        }
        return src.substring(0, ptrCnt);
    }

    /**
     * Converts str to an array holding one int per Unicode code point, sized with codePointCount
     * so that surrogate pairs take one slot. A null str throws on length().
     */
    private static int[] toCodePoints(String str) {
        int size = str.length();
        int len;
        if (Integer.parseInt("0") != 0) {
            len = 1;
        } else {
            int count = str.codePointCount(0, size);
            len = size;
            size = count;
        }
        int[] codePoints = new int[size];
        int offset = 0;
        int codePoint;
        // Steps by Character.charCount so both chars of a surrogate pair are consumed together; a
        // lone surrogate is stored as its own code point with a step of 1.
        for (int i = 0; i < len; i += Character.charCount(codePoint)) {
            codePoint = str.codePointAt(i);
            if (Integer.parseInt("0") != 0) {
                codePoint = 1;
            } else {
                codePoints[offset] = codePoint;
                offset++;
            }
        }
        return codePoints;
    }

    /**
     * Hashes original with a digest algorithm named by StringDecoder and returns the first ten
     * characters of the per-byte formatted output. If the algorithm is unavailable, it logs the
     * exception and returns "".
     */
    public static String digestPrefix(String original) {
        StringBuilder sb = null;
        try {
            int check = StringDecoder.randomNumber();
            String algorithm = check * 2 % check == 0 ? "" : transform("", 58);
            if (Integer.parseInt("0") == 0) {
                algorithm = transform(algorithm, -32);
            }
            // getBytes() uses the platform default charset, so the digest depends on that encoding
            // for non-ASCII input.
            byte[] messageDigest = MessageDigest.getInstance(algorithm).digest(original.getBytes());
            if (Integer.parseInt("0") != 0) {
                messageDigest = null;
            } else {
                sb = new StringBuilder();
            }
            // Each digest byte is appended through a format string obtained from StringDecoder, in
            // the order the digest returns them.
            for (byte b : messageDigest) {
                if (Integer.parseInt("0") != 0) {
                    b = 1;
                    check = 1;
                } else {
                    check = StringDecoder.randomNumber();
                }
                sb.append(String.format(transform(check * 2 % check == 0 ? "" : transform("", 52), 1081), Byte.valueOf(b)));
            }
            // Only the first ten characters are kept; output shorter than that would make
            // substring throw rather than return.
            original = sb.toString().substring(0, 10);
        } catch (NoSuchAlgorithmException e) {
            Logger.error(TAG, e);
            original = "";
        }
        return original;
    }

    /**
     * Trims original, then deletes every match of a pattern supplied by StringDecoder; null input
     * throws on trim, and the pattern is recompiled on each call.
     */
    public static final String stripMarks(String original) {
        original = original.trim();
        int key = Integer.parseInt("0") != 0 ? 1 : 66;
        int check = StringDecoder.nextValue();
        return original.replaceAll(decode(key, check * 2 % check == 0 ? "" : decode(99, "")), "");
    }

    /**
     * Uses weight 1, so a pictograph is treated as one full-width cell.
     */
    public static int measureWidth(String str) {
        return measureWidthScaled(str, 1);
    }

    // Width in full-width cells, rounded up.
    public static int measureWidthScaled(String str, int weight) {
        // Adds up half-cell units: weight * 2 for listed pairs and pictographs, 2 for wide code
        // points, 1 for the rest, then converts to cells. Example with weight 1: "aあ😀" gives 1 + 2
        // + 2 = 5 units.
        int[] codePoints = toCodePoints(str);
        int totalWidth;
        if (Integer.parseInt("0") != 0) {
            codePoints = null;
            totalWidth = 1;
        } else {
            totalWidth = 0;
        }
        ArrayList<String[]> pairTblPtr = loadPairTable();

        for(int i = 0; i < codePoints.length; ++i) {
            int aCodePoint = codePoints[i];
            if(i < codePoints.length - 1) {
                int nextIndex = i + 1;
                // A listed pair is charged once and its second code point is skipped by advancing
                // i.
                if(isLigaturePair(aCodePoint, codePoints[nextIndex], pairTblPtr)) {
                    totalWidth += weight * 2;
                    i = nextIndex;
                    continue;
                }
                // These ranges together with 169 and 174 form the same pictograph class used by
                // the truncation methods.
                if (aCodePoint >= 1040384 && aCodePoint < 1043362 || aCodePoint == 169 || aCodePoint == 174
                        || 8192 <= aCodePoint && aCodePoint <= 11263 || 126976 <= aCodePoint && aCodePoint <= 128767) {
                    totalWidth += weight * 2;
                    continue;
                }
                // Wide unless the code point is 126 or below, 165, 8254, or in 65377 to 65439,
                // matching truncateToWidthWeighted's rule.
                if (aCodePoint > 126 && aCodePoint != 165 && aCodePoint != 8254
                        && (aCodePoint < 65377 || aCodePoint > 65439)) {
                    totalWidth += 2;
                    continue;
                }
            } else {
                if (aCodePoint >= 1040384 && aCodePoint < 1043362 || aCodePoint == 169 || aCodePoint == 174
                        || 8192 <= aCodePoint && aCodePoint <= 11263 || 126976 <= aCodePoint && aCodePoint <= 128767) {
                    totalWidth += weight * 2;
                    continue;
                }
                if (aCodePoint > 126 && aCodePoint != 165 && aCodePoint != 8254
                        && (aCodePoint < 65377 || aCodePoint > 65439)) {
                    totalWidth += 2;
                    continue;
                }
            }
            // Reached only by narrow code points, which cost one half-cell.
            totalWidth++;
        }

        // Halving with an extra one for an odd total rounds up: 5 units give 2 plus 1, so 3 cells;
        // 4 units give 2.
        int half = totalWidth / 2;
        if(totalWidth % 2 != 0) {
            ++half;
        }

        return half;
    }

    /**
     * Uses weight 1, so every code point and every listed pair counts once.
     */
    public static int countGlyphs(String str) {
        return countGlyphsScaled(str, 1);
    }

    /**
     * Counts code points, except that pictographs count weight and a listed pair counts weight for
     * both its code points. Example: "aあ😀" gives 3 with weight 1 and 4 with weight 2; full-width
     * characters are not counted double here.
     */
    public static int countGlyphsScaled(String str, int weight) {
        int[] codePoints = toCodePoints(str);
        int count;
        if (Integer.parseInt("0") != 0) {
            codePoints = null;
            count = 1;
        } else {
            count = 0;
        }
        ArrayList<String[]> pairTblPtr = loadPairTable();

        for(int i = 0; i < codePoints.length; ++i) {
            int aCodePoint = codePoints[i];
            if(i < codePoints.length - 1) {
                int nextIndex = i + 1;
                if(isLigaturePair(aCodePoint, codePoints[nextIndex], pairTblPtr)) {
                    count += weight;
                    i = nextIndex;
                    continue;
                }
                if (aCodePoint >= 1040384 && aCodePoint < 1043362 || aCodePoint == 169 || aCodePoint == 174
                        || 8192 <= aCodePoint && aCodePoint <= 11263 || 126976 <= aCodePoint && aCodePoint <= 128767) {
                    count += weight;
                    continue;
                }
            } else if (aCodePoint >= 1040384 && aCodePoint < 1043362 || aCodePoint == 169 || aCodePoint == 174
                    || 8192 <= aCodePoint && aCodePoint <= 11263 || 126976 <= aCodePoint && aCodePoint <= 128767) {
                count += weight;
                continue;
            }
            ++count;
        }

        return count;
    }

    /**
     * Scans pairTable for a row whose columns 1 and 2 equal the two code points written as
     * upper-case hex without leading zeros, e.g. 0x1F1EF as "1F1EF". The scan is linear on every
     * call; a row with fewer than three columns ends the scan with false.
     */
    private static boolean isLigaturePair(int codePoint1, int codePoint2, ArrayList<String[]> pairTable) {
        try {
            for (String[] pair : pairTable) {
                if(pair[1].equals(Integer.toHexString(codePoint1).toUpperCase()) && pair[2].equals(Integer.toHexString(codePoint2).toUpperCase())) {
                    return true;
                }
            }
        }catch(IndexOutOfBoundsException e) {
        }
        return false;
    }

    // False as soon as an emoji outside EXCEPTION_CODES is found.
    public static boolean isAllEmoji(String str) {
        // Only code points in the emoji ranges below are examined; any other code point is
        // skipped, so plain text and the empty string return true.
        int[] codePoints = toCodePoints(str);

        for(int idx = 0; idx < codePoints.length; ++idx) {
            int aCodePoint = codePoints[idx];
            // The emoji test is the same set of ranges and single code points that
            // emojiInputFilter rejects.
            if(aCodePoint >= 126976 && aCodePoint <= 127743 || aCodePoint >= 127744 && aCodePoint <= 128511
                    || aCodePoint >= 129280 && aCodePoint <= 129535
                    || aCodePoint >= 128512 && aCodePoint <= 128591 || aCodePoint >= 128640 && aCodePoint <= 128767 || aCodePoint >= 9728 && aCodePoint <= 9983 || aCodePoint >= 9984 && aCodePoint <= 10175 || aCodePoint == 8986 || aCodePoint == 12349 || aCodePoint == 9410) {
                boolean contains = false;

                // An emoji is tolerated only if it appears in EXCEPTION_CODES; the first one that
                // does not makes the method return false.
                for(int i = 0; i < EXCEPTION_CODES.length; ++i) {
                    if(aCodePoint == EXCEPTION_CODES[i]) {
                        contains = true;
                        break;
                    }
                }

                if(!contains) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Encodes a single code point as UTF-16: below 65536 it is one char, otherwise a high and low
     * surrogate built from the offset above 65536. Example: 128512 gives offset 62976, high 61 +
     * 55296 = 55357, low 512 + 56320 = 56832.
     */
    private static String codePointToString(int codePoint) {
        if(codePoint < 65536) {
            return String.valueOf((char)codePoint);
        }else {
            int pt = codePoint - 65536;
            int H = pt / 1024 + 55296;
            int Lx = pt % 1024 + 56320;
            return String.valueOf((char)H) + String.valueOf((char)Lx);
        }
    }

    // Logs the converted form; the text itself is returned unchanged.
    public static String convertText(String text) {
        // Builds a converted copy of text in sb, logging the input before and the converted copy
        // afterwards, and then returns text itself. Listed pairs become one formatted token, code
        // points in CHAR_SET go through formatCodePoint, code points only in SYMBOL_SET use the
        // symbol format, and anything else is copied as a char.
        int[] codePoints = toCodePoints(text);
        StringBuilder sb;
        if (Integer.parseInt("0") != 0) {
            codePoints = null;
            sb = null;
        } else {
            sb = new StringBuilder();
        }
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        int key = Integer.parseInt("0") != 0 ? 1 : 945;
        int check = StringDecoder.nextValue();
        String label = decode(key, check * 3 % check != 0 ? decode(87, "") : "");
        if (Integer.parseInt("0") == 0) {
            builder.append(label);
            builder.append(text);
        }
        Logger.info(tag, builder.toString());
        // All three asset tables are loaded here, before the walk, because every code point may be
        // checked against any of them.
        ArrayList<String[]> pairTblPtr = loadPairTable();
        java.util.HashSet<String> symbolSet;
        if (Integer.parseInt("0") != 0) {
            pairTblPtr = null;
            symbolSet = null;
        } else {
            symbolSet = loadSymbolSet();
        }
        java.util.HashSet<String> charSet = loadCharSet();

        int i = 0;
        // i is advanced right after reading a code point, so inside the loop it already points at
        // the following one.
        while (i < codePoints.length) {
            int aCodePoint = codePoints[i];
            i++;
            String converted;
            if (i < codePoints.length) {
                int nextPt = codePoints[i];
                // For a listed pair, both code points are formatted separately and their joined
                // text is wrapped in one outer format; the extra i++ then skips the partner.
                if (isLigaturePair(aCodePoint, nextPt, pairTblPtr)) {
                    int pairCheck;
                    int pairKey;
                    if (Integer.parseInt("0") != 0) {
                        pairCheck = 1;
                        pairKey = 1;
                    } else {
                        pairCheck = StringDecoder.nextValue();
                        pairKey = 64;
                    }
                    String debugTag = decode(pairKey, pairCheck * 4 % pairCheck != 0 ? transform("", 105) : "");
                    pairKey = Integer.parseInt("0") != 0 ? 1 : 34;
                    pairCheck = StringDecoder.nextValue();
                    String debugMessage = decode(pairKey, pairCheck * 5 % pairCheck != 0 ? transform("", 1) : "");
                    if (Integer.parseInt("0") != 0) {
                        pairKey = 0;
                    } else {
                        Logger.debug(debugTag, debugMessage);
                        pairKey = -29;
                    }
                    pairCheck = StringDecoder.nextValue();
                    String firstFormat = decode(pairKey, pairCheck * 3 % pairCheck == 0 ? "" : decode(38, ""));
                    Object[] firstArgs = Integer.parseInt("0") != 0 ? null : new Object[1];
                    String firstHex;
                    if (Integer.parseInt("0") != 0) {
                        firstHex = null;
                    } else {
                        firstArgs[0] = aCodePoint;
                        firstHex = String.format(firstFormat, firstArgs);
                    }
                    pairCheck = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextValue();
                    String secondFormat = decode(1073, pairCheck * 4 % pairCheck == 0 ? "" : decode(39, ""));
                    Object[] secondArgs = Integer.parseInt("0") != 0 ? null : new Object[1];
                    secondArgs[0] = nextPt;
                    String secondHex = String.format(secondFormat, secondArgs);
                    pairCheck = StringDecoder.nextValue();
                    sb.append(String.format(decode(73, pairCheck * 4 % pairCheck == 0 ? "" : transform("", 2)), firstHex + secondHex));
                    i++;
                    continue;
                }
                int hexCheck;
                int hexKey;
                if (Integer.parseInt("0") != 0) {
                    hexCheck = 1;
                    hexKey = 1;
                } else {
                    hexCheck = StringDecoder.nextValue();
                    hexKey = 3;
                }
                // The code point is rendered with a format from StringDecoder, and that text,
                // upper-cased, is the key for the set lookups below.
                String format = decode(hexKey, hexCheck * 3 % hexCheck == 0 ? "" : decode(122, ""));
                Object[] args = Integer.parseInt("0") != 0 ? null : new Object[1];
                String hex;
                if (Integer.parseInt("0") != 0) {
                    hex = null;
                } else {
                    args[0] = aCodePoint;
                    hex = String.format(format, args);
                }
                // CHAR_SET is checked before SYMBOL_SET, so a code point present in both is
                // rendered by formatCodePoint.
                if (charSet.contains(hex.toUpperCase())) {
                    converted = formatCodePoint(aCodePoint);
                } else {
                    if (!symbolSet.contains(hex.toUpperCase())) {
                        // Neither set lists the code point, so it is copied as a single char; for
                        // a code point above 65535 the cast keeps only its low 16 bits.
                        sb.append((char) aCodePoint);
                        continue;
                    }
                    hexCheck = StringDecoder.nextValue();
                    converted = String.format(decode(1071, hexCheck * 3 % hexCheck != 0 ? decode(26, "") : ""), hex);
                }
            } else {
                // The last code point has no partner to pair with, so only the set lookups apply,
                // with the same order of precedence.
                int hexCheck;
                int hexKey;
                if (Integer.parseInt("0") != 0) {
                    hexCheck = 1;
                    hexKey = 1;
                } else {
                    hexCheck = StringDecoder.nextValue();
                    hexKey = 1647;
                }
                String format = decode(hexKey, hexCheck * 4 % hexCheck == 0 ? "" : transform("", 57));
                Object[] args = Integer.parseInt("0") != 0 ? null : new Object[1];
                String hex1;
                if (Integer.parseInt("0") != 0) {
                    hex1 = null;
                } else {
                    args[0] = aCodePoint;
                    hex1 = String.format(format, args);
                }
                if (!charSet.contains(hex1.toUpperCase())) {
                    if (symbolSet.contains(hex1.toUpperCase())) {
                        hexCheck = StringDecoder.nextValue();
                        sb.append(String.format(decode(120, hexCheck * 3 % hexCheck != 0 ? decode(21, "") : ""), hex1));
                        continue;
                    }
                    sb.append((char) aCodePoint);
                    continue;
                }
                converted = formatCodePoint(aCodePoint);
            }
            sb.append(converted);
        }
        tag = TAG;
        builder = new StringBuilder();
        key = Integer.parseInt("0") != 0 ? 1 : -37;
        check = StringDecoder.nextValue();
        String result = decode(key, check * 4 % check != 0 ? decode(67, "") : "");
        if (Integer.parseInt("0") == 0) {
            builder.append(result);
            result = sb.toString();
        }
        // Logs the converted copy; callers receive the unchanged input, so the conversion is
        // visible only in the log.
        Logger.info(tag, builder.append(result).toString());
        return text;
    }

    // Logs the replaced form; the value itself is returned unchanged.
    public static String replaceMatches(String value) {
        // Logs value, rebuilds it with every regex match replaced through convertSymbol, logs that
        // result and returns the original value; null or empty input is logged and returns "".
        String tag = TAG;
        StringBuilder sb = new StringBuilder();
        int key = Integer.parseInt("0") != 0 ? 1 : 1551;
        int check = StringDecoder.nextValue();
        Logger.info(tag, sb.append(decode(key, check * 4 % check != 0 ? transform("", 78) : "")).append(value).toString());
        String replaced = "";
        if (value != null && !"".equals(value)) {
            int lastIndex;
            if (Integer.parseInt("0") != 0) {
                replaced = null;
                lastIndex = 1;
            } else {
                lastIndex = 0;
            }
            if (Integer.parseInt("0") != 0) {
                check = 1;
                key = 1;
            } else {
                check = StringDecoder.nextValue();
                key = 6;
            }
            // The pattern comes from StringDecoder; each match must hold at least three
            // space-separated fields, because convertSymbol reads the third one and otherwise
            // throws.
            String pattern = decode(key, check * 3 % check != 0 ? transform("", 36) : "");
            Matcher m = Integer.parseInt("0") != 0 ? null : Pattern.compile(pattern).matcher(value);
            java.util.HashSet<String> symbolSet = loadSymbolSet();
            ArrayList<String[]> pairTable = loadPairTable();
            int start;
            int length;
            // find(lastIndex) resets the matcher and searches from just after the previous match,
            // so text between matches is carried over in order.
            for (; m.find(lastIndex); lastIndex = start + length) {
                start = m.start();
                int end;
                if (Integer.parseInt("0") != 0) {
                    end = start;
                    start = 1;
                } else {
                    end = m.end();
                }
                length = end - start;
                String symb = Integer.parseInt("0") != 0 ? null : value.substring(start, start + length);
                // The whole matched text is handed to convertSymbol along with the loaded symbol
                // set and pair table.
                symb = convertSymbol(symb, symbolSet, pairTable);
                StringBuilder part;
                if (Integer.parseInt("0") != 0) {
                    symb = null;
                    part = null;
                } else {
                    part = new StringBuilder();
                }
                // replaced is rebuilt each time as the earlier result plus the unmatched text
                // before this match plus the converted symbol.
                part.append(replaced);
                String prefix = value.substring(lastIndex, start);
                if (Integer.parseInt("0") == 0) {
                    part.append(prefix);
                    part.append(symb);
                }
                replaced = part.toString();
            }
            // Text after the last match, or all of value when nothing matched, is appended
            // unchanged.
            if(lastIndex < value.length()) {
                replaced = replaced + value.substring(lastIndex, value.length());
            }

            tag = TAG;
            sb = new StringBuilder();
            key = Integer.parseInt("0") != 0 ? 1 : 192;
            check = StringDecoder.nextValue();
            Logger.info(tag, sb.append(decode(key, check * 4 % check != 0 ? transform("", 36) : "")).append(replaced).toString());
            // The rebuilt text appears only in the log; the method returns value as it was passed
            // in.
            return value;
        }
        return "";
    }

    /**
     * replaceMatches already returns value or "", so wrapping it in orEmpty turns a null result
     * into "".
     */
    public static String replaceMatchesSafe(String value) {
        return orEmpty(replaceMatches(value));
    }

    /**
     * Copies original one UTF-16 char at a time, replacing the space, quote, ampersand, angle
     * brackets, the euro sign and the listed Latin-1 characters with text from StringDecoder. All
     * other chars, including surrogate halves, pass through unchanged. Null input throws on
     * length().
     */
    public static final String transliterate(String original) {
        StringBuffer buf = new StringBuffer();
        int len1 = original.length();

        for(int i = 0; i < len1; ++i) {
            String uCode;
            int check;
            char ch = original.charAt(i);
            switch(ch) {
                case '\u00d8':
                    check = StringDecoder.nextValue();
                    uCode = decode(4, check * 2 % check == 0 ? "" : transform("", 121));
                    break;
                case '\u00d9':
                    check = StringDecoder.nextValue();
                    uCode = decode(1421, check * 5 % check == 0 ? "" : transform("", 46));
                    break;
                case '\u00db':
                    check = StringDecoder.nextValue();
                    uCode = decode(-9, check * 5 % check != 0 ? transform("", 16) : "");
                    break;
                case '\u00dc':
                    check = StringDecoder.nextValue();
                    uCode = decode(1311, check * 3 % check != 0 ? transform("", 31) : "");
                    break;
                case '\u00df':
                    check = StringDecoder.nextValue();
                    uCode = decode(5, check * 5 % check != 0 ? transform("", 6) : "");
                    break;
                case '\u00e0':
                    check = StringDecoder.nextValue();
                    uCode = decode(405, check * 5 % check != 0 ? decode(67, "") : "");
                    break;
                case '\u00f8':
                    check = StringDecoder.nextValue();
                    uCode = decode(1071, check * 2 % check == 0 ? "" : transform("", 5));
                    break;
                case '\u00f9':
                    check = StringDecoder.nextValue();
                    uCode = decode(213, check * 3 % check != 0 ? transform("", 36) : "");
                    break;
                case '\u00fb':
                    check = StringDecoder.nextValue();
                    uCode = decode(2303, check * 3 % check != 0 ? decode(26, "") : "");
                    break;
                case '\u00fc':
                    check = StringDecoder.nextValue();
                    uCode = decode(4, check * 4 % check == 0 ? "" : transform("", 106));
                    break;
                case ' ':
                    check = StringDecoder.nextValue();
                    uCode = decode(3, check * 4 % check == 0 ? "" : transform("", 62));
                    break;
                case '"':
                    check = StringDecoder.nextValue();
                    uCode = decode(130, check * 5 % check == 0 ? "" : decode(23, ""));
                    break;
                case '&':
                    check = StringDecoder.nextValue();
                    uCode = decode(3, check * 4 % check != 0 ? decode(125, "") : "");
                    break;
                case '<':
                    check = StringDecoder.nextValue();
                    uCode = decode(4, check * 4 % check != 0 ? transform("", 52) : "");
                    break;
                case '>':
                    check = StringDecoder.nextValue();
                    uCode = decode(156, check * 3 % check != 0 ? transform("", 94) : "");
                    break;
                case '\u00a9':
                    check = StringDecoder.nextValue();
                    uCode = decode(795, check * 5 % check == 0 ? "" : transform("", 38));
                    break;
                case '\u00ae':
                    check = StringDecoder.nextValue();
                    uCode = decode(-49, check * 4 % check != 0 ? transform("", 77) : "");
                    break;
                case '\u00c0':
                    check = StringDecoder.nextValue();
                    uCode = decode(6, check * 2 % check == 0 ? "" : decode(30, ""));
                    break;
                case '\u00c2':
                    check = StringDecoder.nextValue();
                    uCode = decode(53, check * 2 % check == 0 ? "" : transform("", 97));
                    break;
                case '\u00c4':
                    check = StringDecoder.nextValue();
                    uCode = decode(-11, check * 5 % check != 0 ? transform("", 108) : "");
                    break;
                case '\u00c5':
                    check = StringDecoder.nextValue();
                    uCode = decode(517, check * 5 % check != 0 ? decode(26, "") : "");
                    break;
                case '\u00c6':
                    check = StringDecoder.nextValue();
                    uCode = decode(38, check * 4 % check != 0 ? decode(69, "") : "");
                    break;
                case '\u00c7':
                    check = StringDecoder.nextValue();
                    uCode = decode(4, check * 3 % check != 0 ? transform("", 40) : "");
                    break;
                case '\u00c8':
                    check = StringDecoder.nextValue();
                    uCode = decode(1947, check * 2 % check != 0 ? transform("", 15) : "");
                    break;
                case '\u00c9':
                    check = StringDecoder.nextValue();
                    uCode = decode(-55, check * 3 % check == 0 ? "" : transform("", 65));
                    break;
                case '\u00ca':
                    check = StringDecoder.nextValue();
                    uCode = decode(6, check * 2 % check == 0 ? "" : transform("", 77));
                    break;
                case '\u00cb':
                    check = StringDecoder.nextValue();
                    uCode = decode(-61, check * 5 % check != 0 ? transform("", 10) : "");
                    break;
                case '\u00cf':
                    check = StringDecoder.nextValue();
                    uCode = decode(30, check * 2 % check == 0 ? "" : transform("", 21));
                    break;
                case '\u00d4':
                    check = StringDecoder.nextValue();
                    uCode = decode(4, check * 4 % check != 0 ? transform("", 106) : "");
                    break;
                case '\u00d6':
                    check = StringDecoder.nextValue();
                    uCode = decode(35, check * 4 % check != 0 ? decode(86, "") : "");
                    break;
                case '\u00e2':
                    check = StringDecoder.nextValue();
                    uCode = decode(1927, check * 3 % check == 0 ? "" : transform("", 87));
                    break;
                case '\u00e4':
                    check = StringDecoder.nextValue();
                    uCode = decode(115, check * 4 % check != 0 ? transform("", 1) : "");
                    break;
                case '\u00e5':
                    check = StringDecoder.nextValue();
                    uCode = decode(5, check * 4 % check != 0 ? transform("", 23) : "");
                    break;
                case '\u00e6':
                    check = StringDecoder.nextValue();
                    uCode = decode(361, check * 2 % check != 0 ? decode(10, "") : "");
                    break;
                case '\u00e7':
                    check = StringDecoder.nextValue();
                    uCode = decode(4, check * 4 % check == 0 ? "" : transform("", 44));
                    break;
                case '\u00e8':
                    check = StringDecoder.nextValue();
                    uCode = decode(6, check * 3 % check != 0 ? transform("", 36) : "");
                    break;
                case '\u00e9':
                    check = StringDecoder.nextValue();
                    uCode = decode(2585, check * 3 % check != 0 ? decode(85, "") : "");
                    break;
                case '\u00ea':
                    check = StringDecoder.nextValue();
                    uCode = decode(4, check * 3 % check == 0 ? "" : decode(53, ""));
                    break;
                case '\u00eb':
                    check = StringDecoder.nextValue();
                    uCode = decode(5, check * 4 % check == 0 ? "" : transform("", 101));
                    break;
                case '\u00ef':
                    check = StringDecoder.nextValue();
                    uCode = decode(3, check * 2 % check == 0 ? "" : decode(18, ""));
                    break;
                case '\u00f4':
                    check = StringDecoder.nextValue();
                    uCode = decode(-28, check * 2 % check == 0 ? "" : transform("", 108));
                    break;
                case '\u00f6':
                    check = StringDecoder.nextValue();
                    uCode = decode(91, check * 4 % check != 0 ? decode(53, "") : "");
                    break;
                case '\u20ac':
                    check = StringDecoder.nextValue();
                    uCode = decode(-12, check * 2 % check == 0 ? "" : decode(69, ""));
                    break;
                // Characters without a case are appended as they are and skip the shared append
                // after the switch.
                default:
                    buf.append(ch);
                    continue;
            }

            buf.append(uCode);
        }

        return buf.toString();
    }

    /**
     * Returns true at the first listed pair of adjacent code points, or at the first code point
     * whose upper-case hex is in SYMBOL_SET or CHAR_SET. An empty string gives false, and all
     * three asset tables are loaded first.
     */
    public static boolean containsSymbol(String original) {
        java.util.HashSet<String> symbolSet = loadSymbolSet();
        ArrayList<String[]> pairTblPtr;
        java.util.HashSet<String> charSet;
        if(Integer.parseInt("0")!=0) {
            charSet = null;
            pairTblPtr = null;
        } else {
            charSet = loadCharSet();
            pairTblPtr = loadPairTable();
        }

        int[] codePoints = toCodePoints(original);
        int i = 0;

        while(i < codePoints.length) {
            int aCodePoint = codePoints[i];
                if(i<codePoints.length-1) {
                    int nextPt = codePoints[(i+1)];
                    if(isLigaturePair(aCodePoint, nextPt, pairTblPtr)) {
                        return true;
                    }

                    // Integer.toHexString gives no leading zeros, so set entries must be written
                    // the same way to match.
                    String ref = Integer.toHexString(aCodePoint).toUpperCase();
                    if(symbolSet.contains(ref) || charSet.contains(ref)) {
                        return true;
                    }
                }else {
                    // The final code point has no partner and is checked against the two sets
                    // only.
                    String ref1 = Integer.toHexString(aCodePoint).toUpperCase();
                    if(symbolSet.contains(ref1) || charSet.contains(ref1)) {
                        return true;
                    }
                }

            ++i;
        }

        return false;
    }

    /**
     * Returns d formatted with fmt in the default locale and time zone; the year and month
     * comparisons above do not change the pattern that is used.
     */
    public static String formatDate(Date d, String fmt) {
        Calendar now = null;
        Calendar cal;
        if (Integer.parseInt("0") != 0) {
            cal = null;
        } else {
            cal = Calendar.getInstance();
        }
        cal.setTime(d);
        int year;
        if (Integer.parseInt("0") != 0) {
            year = 1;
        } else {
            now = Calendar.getInstance();
            year = cal.get(Calendar.YEAR);
        }
        if (year == now.get(Calendar.YEAR) && cal.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
            cal.get(Calendar.DAY_OF_MONTH);
            now.get(Calendar.DAY_OF_MONTH);
        }
        // A new SimpleDateFormat is built per call, so no formatter instance is shared between
        // callers.
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        return sdf.format(d);
    }

    /**
     * Formats d with forToday when it falls on the current calendar day in the default time zone,
     * and with fmt otherwise.
     */
    public static String formatDateOrToday(Date d, String fmt, String forToday) {
        Calendar cal;
        Calendar now;
        if (Integer.parseInt("0") != 0) {
            cal = null;
        } else {
            cal = Calendar.getInstance();
            cal.setTime(d);
        }
        now = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        // Year, month and day must all match the current time; the same day of month in another
        // month or year uses fmt.
        String pattern = year == now.get(Calendar.YEAR) && cal.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                && cal.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) ? forToday : fmt;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(d);
    }

    /**
     * Picks one of three patterns: forToday for the current day, withinYear for any other day of
     * the current year, and fmt for every other year. The comparisons use the default time zone.
     */
    public static String formatDateWithinYear(Date d, String fmt, String withinYear, String forToday) {
        Calendar cal;
        Calendar now;
        if (Integer.parseInt("0") != 0) {
            cal = null;
        } else {
            cal = Calendar.getInstance();
            cal.setTime(d);
        }
        now = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        if (year == now.get(Calendar.YEAR)) {
            if (cal.get(Calendar.YEAR) == now.get(Calendar.YEAR) && cal.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                    && cal.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
                fmt = forToday;
            } else {
                fmt = withinYear;
            }
        }
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        return sdf.format(d);
    }

    /**
     * Parses date with an input pattern from StringDecoder, then reformats it with one pattern for
     * the current year and another for other years. A ParseException prints its stack trace and
     * yields "".
     */
    public static String parseAndFormatDate(String date) {
        try {
            int check;
            int key;
            if (Integer.parseInt("0") != 0) {
                check = 1;
                key = 1;
            } else {
                check = StringDecoder.nextValue();
                key = -75;
            }
            String fmt = decode(key, check * 5 % check != 0 ? transform("", 21) : "");
            Calendar now = null;
            DateFormat df = Integer.parseInt("0") != 0 ? null : new SimpleDateFormat(fmt);
            // DateFormat.parse reads from the start of the string and throws ParseException when
            // no date can be read there.
            Date parsed = df.parse(date);
            int first;
            int second;
            if (Integer.parseInt("0") != 0) {
                parsed = null;
                first = 0;
                second = 0;
            } else {
                first = 41;
                second = 49;
            }
            check = StringDecoder.nextValue();
            // The decoder key is the product 41 * 49 = 2009; the same-year pattern below uses 17 *
            // 39 = 663.
            String otherYearFormat = decode(second * first, check * 4 % check != 0 ? decode(2, "") : "");
            if (Integer.parseInt("0") != 0) {
                otherYearFormat = null;
                first = 0;
                second = 0;
            } else {
                first = 17;
                second = 39;
            }
            check = StringDecoder.nextValue();
            String sameYearFormat = decode(first * second, check * 3 % check == 0 ? "" : transform("", 4));
            if (Integer.parseInt("0") != 0) {
                sameYearFormat = null;
                first = 0;
                second = 0;
            } else {
                first = 27;
                second = 29;
            }
            check = StringDecoder.nextValue();
            decode(first * second, check * 4 % check != 0 ? decode(2, "") : "");
            Integer.parseInt("0");
            Calendar cal = Calendar.getInstance();
            cal.setTime(parsed);
            int year;
            if (Integer.parseInt("0") != 0) {
                year = 1;
            } else {
                now = Calendar.getInstance();
                year = cal.get(Calendar.YEAR);
            }
            // Only the year is compared, in the default time zone; month and day play no part in
            // choosing the pattern.
            String pattern = year == now.get(Calendar.YEAR) ? sameYearFormat : otherYearFormat;
            return new SimpleDateFormat(pattern).format(parsed);
        }catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same flow as parseAndFormatDate, but the input and output patterns are produced through
     * StringDecoder.transform rather than decode; a parse failure prints its stack trace and
     * returns "".
     */
    public static String parseAndFormatDateAlt(String d) {
        try {
            int check = StringDecoder.randomNumber();
            String inputFormat = check * 5 % check == 0 ? "" : transform("", 61);
            if (Integer.parseInt("0") == 0) {
                inputFormat = transform(inputFormat, 48);
            }
            Calendar now = null;
            DateFormat df = new SimpleDateFormat(inputFormat);
            Date parsed;
            if (Integer.parseInt("0") != 0) {
                parsed = null;
            } else {
                parsed = df.parse(d);
            }
            check = StringDecoder.randomNumber();
            String otherYearFormat = check * 2 % check != 0 ? decode(87, "") : "";
            if (Integer.parseInt("0") == 0) {
                otherYearFormat = transform(otherYearFormat, 6);
            }
            check = StringDecoder.randomNumber();
            String sameYearFormat = check * 4 % check == 0 ? "" : transform("", 24);
            if (Integer.parseInt("0") == 0) {
                sameYearFormat = transform(sameYearFormat, 48);
            }
            check = StringDecoder.randomNumber();
            String unusedFormat = check * 3 % check != 0 ? decode(83, "") : "";
            if (Integer.parseInt("0") == 0) {
                transform(unusedFormat, 4);
            }
            Calendar cal;
            if (Integer.parseInt("0") != 0) {
                cal = null;
            } else {
                cal = Calendar.getInstance();
                cal.setTime(parsed);
            }
            now = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            // A date in the current year gets sameYearFormat and any other year gets
            // otherYearFormat.
            String pattern = year == now.get(Calendar.YEAR) ? sameYearFormat : otherYearFormat;
            return new SimpleDateFormat(pattern).format(parsed);
        }catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Groups the ConfigData values by the inventory number in the first field of each key, then
     * writes one JSON object per group, keyed by that number plus one. Each group maps item
     * versions to their joined item strings. A key whose first field is not an integer throws
     * NumberFormatException.
     */
    public static String buildJson(java.util.HashMap<String, ConfigData> adItems) {
        String json = "";
        ArrayList<Inventory> gInventoriesRef = new ArrayList<>();
        if (Integer.parseInt("0") != 0) {
            gInventoriesRef = null;
        }
        // HashMap iteration order is unspecified, so the order of items inside a group, and which
        // of two equal versions wins, follows that order.
        Iterator<String> iterator = adItems.keySet().iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            String key = Integer.parseInt("0") != 0 ? null : next;
            String[] karr = key.split("");
            String inv = karr[0];
            ConfigData cdata = Integer.parseInt("0") != 0 ? null : adItems.get(key);
            Inventory tInv = null;
            // An Inventory whose count equals the parsed number gets this ConfigData appended to
            // its list and is stored back at the same index.
            for (int i = 0; i < gInventoriesRef.size(); ++i) {
                if (gInventoriesRef.get(i).getCount() == Integer.parseInt(inv)) {
                    Inventory current = gInventoriesRef.get(i);
                    if (Integer.parseInt("0") != 0) {
                        tInv = null;
                    } else {
                        tInv = current;
                        current = gInventoriesRef.get(i);
                    }
                    ArrayList<ConfigData> items = current.getItems();
                    if (Integer.parseInt("0") == 0) {
                        items.add(cdata);
                    }
                    tInv.setItems(items);
                    gInventoriesRef.set(i, tInv);
                }
            }
            // No existing group matched, so a new Inventory with this number and a one-item list
            // is added; later keys with the same number join it.
            if (tInv == null) {
                Inventory created = new Inventory();
                if (Integer.parseInt("0") != 0) {
                    created = null;
                } else {
                    created.setCount(Integer.parseInt(inv));
                }
                ArrayList<ConfigData> items = new ArrayList<>();
                if (Integer.parseInt("0") != 0) {
                    items = null;
                } else {
                    items.add(cdata);
                }
                created.setItems(items);
                gInventoriesRef.add(created);
            }
        }

        try {
            JSONObject jobj = new JSONObject();
            for (int t = 0; t < gInventoriesRef.size(); ++t) {
                ArrayList<ConfigData> cList = Integer.parseInt("0") != 0 ? null : gInventoriesRef.get(t).getItems();
                new JSONArray();
                JSONObject ver = new JSONObject();

                for (int j = 0; j < cList.size(); ++j) {
                    ConfigData item;
                    String joined;
                    if (Integer.parseInt("0") != 0) {
                        item = null;
                        joined = null;
                    } else {
                        item = cList.get(j);
                        joined = "";
                    }

                    // Non-empty entries of the item's array are concatenated in order with the
                    // separator between them; empty or null entries are skipped.
                    for (int c = 0; c < item.getItems().length; ++c) {
                        if (!TextUtils.isEmpty(item.getItems()[c])) {
                            if (TextUtils.isEmpty(joined)) {
                                joined = item.getItems()[c];
                            } else {
                                StringBuilder builder = new StringBuilder();
                                String separator;
                                if (Integer.parseInt("0") != 0) {
                                    separator = null;
                                } else {
                                    builder.append(joined);
                                    separator = "";
                                }
                                builder.append(separator);
                                String[] values = item.getItems();
                                joined = builder.append(values[c]).toString();
                            }
                        }
                    }

                    // An item whose entries are all empty adds nothing; an item with the same
                    // version as an earlier one in the group replaces it.
                    if (!TextUtils.isEmpty(joined)) {
                        ver.put(String.valueOf(item.getVersion()), joined);
                    }
                }

                // The JSON key is the count plus one. Example: two keys whose first field is 1
                // form one group written under "2".
                jobj.put(String.valueOf(gInventoriesRef.get(t).getCount() + 1), ver);
            }

            // If a JSONException is thrown, its stack trace is printed and json remains "".
            json = jobj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Returns an InputFilter that drops an inserted run of text entirely when it contains any code
     * point in the emoji ranges, and otherwise keeps it unchanged. Each decision is logged with
     * the code point written in base 16.
     */
    public static InputFilter emojiInputFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An empty source, such as a deletion, is kept without scanning.
                if (source.length() == 0) {
                    return source;
                }
                // codePoint is seeded from index 0 so the log after the loop has a value even when
                // start equals end.
                int codePoint = Character.codePointAt(source, 0);
                String none = null;
                int check = 1;
                // Walks source from start to end by code point, stepping two chars over a
                // surrogate pair.
                for (int i = start; i < end; i += Character.charCount(codePoint)) {
                    codePoint = Character.codePointAt(source, i);
                    if (codePoint >= 126976 && codePoint <= 127743 || codePoint >= 127744 && codePoint <= 128511
                            || codePoint >= 129280 && codePoint <= 129535
                            || codePoint >= 128512 && codePoint <= 128591
                            || codePoint >= 128640 && codePoint <= 128767 || codePoint >= 9728 && codePoint <= 9983
                            || codePoint >= 9984 && codePoint <= 10175 || codePoint == 8986 || codePoint == 12349
                            || codePoint == 9410) {
                        int divisor;
                        int key;
                        if (Integer.parseInt("0") != 0) {
                            divisor = 1;
                            key = 1;
                        } else {
                            check = StringDecoder.nextValue();
                            divisor = check;
                            key = 5;
                        }
                        Logger.info(decode(key, check * 3 % divisor == 0 ? "" : transform("", 78)),
                                (Integer.parseInt("0") != 0 ? null : new StringBuilder()).append("")
                                        .append(Integer.parseInt("0") == 0 ? Integer.toString(codePoint, 16) : none).toString());
                        // Returning "" replaces the whole inserted range with nothing, so a paste
                        // of "a😀" is dropped completely, not just its emoji.
                        return "";
                    }
                }
                int key;
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                } else {
                    check = StringDecoder.nextValue();
                    key = 767;
                }
                String tag = decode(key, check * 2 % check != 0 ? decode(55, "") : "");
                StringBuilder sb = Integer.parseInt("0") != 0 ? null : new StringBuilder();
                sb.append("");
                Logger.info(tag, sb.append(Integer.parseInt("0") == 0 ? Integer.toString(codePoint, 16) : none).toString());
                // Returning source keeps the insertion as typed; the logged value is the last code
                // point scanned.
                return source;
            }
        };
    }

    // Loaded once from an asset file, one entry per line.
    private static HashSet<String> loadCharSet() {
        // Fills CHAR_SET from an asset whose name comes from StringDecoder only while the set is
        // empty, so an empty file or a failed read makes the next call try again.
        if(CHAR_SET.isEmpty()) {
            InputStream is = null;
            BufferedReader buffered = null;

            try {
                AssetManager assets = App.getInstance().getAssets();
                int check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                String name = check * 4 % check != 0 ? transform("", 99) : "";
                is = assets.open(Integer.parseInt("0") == 0 ? transform(name, -21) : name);
                String line;
                buffered = new BufferedReader(new InputStreamReader(is));

                // Each whole line, unchanged and untrimmed, becomes one entry.
                while((line = buffered.readLine()) != null) {
                    CHAR_SET.add(line);
                }
            }catch (IOException e) {
                // A read failure clears whatever was read so far, so the set is never left partly
                // filled after an IOException.
                CHAR_SET.clear();
                Logger.error(TAG, e);
            }finally {
                // Both the stream and its reader are closed, and errors from closing are ignored.
                if(is != null) {
                    try {
                        is.close();
                    }catch (IOException e) {
                    }
                }

                if(buffered != null) {
                    try {
                        buffered.close();
                    }catch (IOException e) {
                    }
                }

            }
        }
        return CHAR_SET;
    }

    // Loaded once from an asset file; each line holds a key and two hex code points.
    private static ArrayList<String[]> loadPairTable() {
        // Fills PAIR_TABLE from an asset only while it is empty; each line is split and its first
        // three fields are stored as one row.
        if(PAIR_TABLE.isEmpty()) {
            InputStream buffered = null;
            BufferedReader line = null;

            try {
                AssetManager assets = App.getInstance().getAssets();
                int check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                String name = check * 3 % check == 0 ? "" : transform("", 108);
                buffered = assets.open(Integer.parseInt("0") == 0 ? transform(name, -16) : name);
                line = new BufferedReader(new InputStreamReader(buffered));

                String text;
                while((text = line.readLine()) != null) {
                    String[] parts = text.split("");
                    ArrayList<String[]> table;
                    int size;
                    if (Integer.parseInt("0") != 0) {
                        parts = null;
                        table = null;
                        size = 1;
                    } else {
                        table = PAIR_TABLE;
                        size = 3;
                    }
                    String[] entry = new String[size];
                    if (Integer.parseInt("0") == 0) {
                        entry[0] = parts[0];
                    }
                    // A line with fewer than three fields throws here; the broad catch below then
                    // clears the table, so one bad line empties it completely.
                    entry[1] = parts[1];
                    entry[2] = parts[2];
                    table.add(entry);
                }
            }catch (Exception e) {
                // Any exception, not only IOException, leaves PAIR_TABLE empty, and the next call
                // tries to load it again.
                PAIR_TABLE.clear();
                Logger.error(TAG, e);
            }finally {
                if(buffered != null) {
                    try {
                        buffered.close();
                    }catch (IOException e) {
                    }
                }

                if(line != null) {
                    try {
                        line.close();
                    }catch (IOException e) {
                    }
                }

            }
        }
        return PAIR_TABLE;
    }

    /**
     * Finds the row whose column 0 equals src upper-cased and returns its two hex code points as
     * one string; without a match, or when a row is too short, it returns "". Bad hex in a
     * matching row throws NumberFormatException to the caller.
     */
    private static String lookupCodePoints(String src, ArrayList<String[]> pairTable) {
        try {
            for (String[] pair : pairTable) {
                if(pair[0].equals(src.toUpperCase())) {
                    return new StringBuilder()
                            .append(codePointToString(Integer.parseInt("0") == 0 ? Integer.parseInt(pair[1], 16) : 1))
                            .append(codePointToString(Integer.parseInt(pair[2], 16))).toString();
                }
            }
        }catch (IndexOutOfBoundsException e) {
        }
        return "";
    }

    // Loaded once from an asset file, one entry per line.
    private static HashSet<String> loadSymbolSet() {
        // Fills SYMBOL_SET from an asset named by StringDecoder, one unmodified line per entry,
        // only while the set is empty; a failed read clears the set and is retried on the next
        // call.
        if(SYMBOL_SET.isEmpty()) {
            InputStream buffered = null;
            BufferedReader is = null;

            try {
                AssetManager assets = App.getInstance().getAssets();
                int key = Integer.parseInt("0") != 0 ? 1 : 6;
                int check = StringDecoder.nextValue();
                buffered = assets.open(decode(key, check * 3 % check == 0 ? "" : decode(103, "")));
                String line;
                is = new BufferedReader(new InputStreamReader(buffered));

                while((line = is.readLine()) != null) {
                    SYMBOL_SET.add(line);
                }
            }catch (IOException e) {
                SYMBOL_SET.clear();
                Logger.error(TAG, e);
            }finally {
                if(buffered != null) {
                    try {
                        buffered.close();
                    }catch (IOException e) {
                    }
                }

                if(is != null) {
                    try {
                        is.close();
                    }catch (IOException e) {
                    }
                }

            }
        }
        return SYMBOL_SET;
    }

    private static String convertSymbol(String symbol, java.util.HashSet<String> symbolSet, ArrayList<String[]> pairTable) {
        String cp = symbol.split(" ")[2];
        if (!symbolSet.contains(cp.toUpperCase())) {
            return String.valueOf('\u3013');
        }
        StringBuilder builder = null;
        try {
            String pair = lookupCodePoints(cp, pairTable);
            if (pair != "") {
                return pair;
            }
            // Parsed as base 16 and encoded with codePointToString, so a value above 65535 yields
            // a surrogate pair.
            return codePointToString(Integer.parseInt(cp, 16));
        } catch (android.net.ParseException e) {
            // A ParseException is logged as a warning with the original match text and the symbol
            // becomes "".
            StringBuilder tagBuilder = new StringBuilder();
            int key;
            if (Integer.parseInt("0") != 0) {
                key = 1;
            } else {
                tagBuilder.append(TAG);
                key = 4;
            }
            int check = StringDecoder.nextValue();
            String suffix = decode(key, check * 3 % check != 0 ? decode(92, "") : "");
            String tag;
            if (Integer.parseInt("0") != 0) {
                tag = null;
            } else {
                tag = tagBuilder.append(suffix).toString();
                builder = new StringBuilder();
            }
            check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextValue();
            String label = decode(-5, check * 5 % check == 0 ? "" : decode(84, ""));
            if (Integer.parseInt("0") == 0) {
                builder.append(label);
                builder.append(symbol);
            }
            Logger.warn(tag, builder.toString());
            return "";
        } catch (NumberFormatException e) {
            // Hex that fails to parse is logged as a warning with the original match text and the
            // symbol becomes "".
            StringBuilder tagBuilder = new StringBuilder();
            int key = 16;
            if (Integer.parseInt("0") != 0) {
                key = 0;
            } else {
                tagBuilder.append(TAG);
            }
            key -= 2;
            int check = StringDecoder.nextValue();
            String suffix = decode(key, check * 4 % check != 0 ? decode(43, "") : "");
            String tag;
            if (Integer.parseInt("0") != 0) {
                tag = null;
            } else {
                tag = tagBuilder.append(suffix).toString();
                builder = new StringBuilder();
            }
            check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextValue();
            String label = decode(64, check * 5 % check != 0 ? transform("", 122) : "");
            if (Integer.parseInt("0") == 0) {
                builder.append(label);
                builder.append(symbol);
            }
            Logger.warn(tag, builder.toString());
            return "";
        }
    }

    /**
     * Returns the label for the weekday of the given date. month is zero-based as Calendar.set
     * expects, and out-of-range values roll over because Calendar is lenient by default.
     */
    public static String dayOfWeekName(int year, int month, int day) {
        Calendar ca = Calendar.getInstance();
        if (Integer.parseInt("0") != 0) {
            year = 1;
            month = 1;
        }
        if (Integer.parseInt("0") == 0) {
            // Only year, month and day are set; the time of day stays at the current time, which
            // does not affect the weekday.
            ca.set(year, month, day);
        }
        String str = "";

        // Calendar numbers the days from 1 for Sunday to 7 for Saturday, and each value has its
        // own label.
        switch(ca.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                str = "";
                break;
            case 2:
                str = "";
                break;
            case 3:
                str = "";
                break;
            case 4:
                str = "";
                break;
            case 5:
                str = "";
                break;
            case 6:
                str = "";
                break;
            case 7:
                str = "";
                break;
            default:
                break;
        }

        return str;
    }

    /**
     * Renders codePoint with an inner format from StringDecoder and then wraps that text in an
     * outer format, both obtained on every call.
     */
    private static String formatCodePoint(int codePoint) {
        int check = StringDecoder.randomNumber();
        String format = check * 2 % check == 0 ? "" : decode(11, "");
        if (Integer.parseInt("0") == 0) {
            format = transform(format, 6);
        }
        Object[] args = new Object[1];
        check = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
        String innerFormat = check * 4 % check == 0 ? "" : decode(73, "");
        if (Integer.parseInt("0") == 0) {
            innerFormat = transform(innerFormat, -62);
        }
        Object[] innerArgs = new Object[1];
        Integer boxed = null;
        int index = 1;
        if (Integer.parseInt("0") == 0) {
            boxed = codePoint;
            index = 0;
        }
        innerArgs[index] = boxed;
        args[0] = String.format(innerFormat, innerArgs);
        return String.format(format, args);
    }

    /**
     * Runs once when the class is initialised, before any static method is used, filling a local
     * map with keys and values from StringDecoder.
     */
    static
    {
        Map<String, String> messages = new java.util.HashMap<>();
        int check = StringDecoder.randomNumber();
        messages.put("", transform(check * 3 % check != 0 ? decode(23, "") : "", 3));
        check = StringDecoder.randomNumber();
        messages.put("", transform(check * 2 % check == 0 ? "" : transform("", 83), 190));
        check = StringDecoder.randomNumber();
        messages.put("", transform(check * 2 % check == 0 ? "" : decode(91, ""), 6));
        check = StringDecoder.randomNumber();
        messages.put("", transform(check * 2 % check != 0 ? decode(18, "") : "", 533));
        check = StringDecoder.randomNumber();
        messages.put("", transform(check * 5 % check != 0 ? transform("", 15) : "", -101));
        check = StringDecoder.randomNumber();
        messages.put("", transform(check * 4 % check == 0 ? "" : decode(116, ""), 195));
        check = StringDecoder.randomNumber();
        messages.put("", transform(check * 3 % check != 0 ? decode(59, "") : "", -57));
        check = StringDecoder.randomNumber();
        messages.put("", transform(check * 4 % check == 0 ? "" : decode(79, ""), 6));
        check = StringDecoder.randomNumber();
        messages.put("", transform(check * 2 % check == 0 ? "" : decode(99, ""), 6));
        check = StringDecoder.randomNumber();
        String key = transform(check * 3 % check != 0 ? transform("", 77) : "", 4);
        check = StringDecoder.randomNumber();
        messages.put(key, transform(check * 4 % check != 0 ? decode(68, "") : "", 81));
        check = StringDecoder.randomNumber();
        key = transform(check * 3 % check == 0 ? "" : transform("", 54), 80);
        check = StringDecoder.randomNumber();
        messages.put(key, transform(check * 2 % check == 0 ? "" : decode(81, ""), 65));
        check = StringDecoder.randomNumber();
        key = transform(check * 3 % check == 0 ? "" : transform("", 126), 3);
        check = StringDecoder.randomNumber();
        messages.put(key, transform(check * 5 % check != 0 ? decode(36, "") : "", 76));
        check = StringDecoder.randomNumber();
        key = transform(check * 5 % check != 0 ? decode(73, "") : "", 39);
        check = StringDecoder.randomNumber();
        messages.put(key, transform(check * 3 % check != 0 ? transform("", 116) : "", 177));
        // Only the unmodifiable view escapes, and the backing map is local to this block, so the
        // contents cannot change afterwards.
        MESSAGES = Collections.unmodifiableMap(messages);
    }

    // The same helpers under the names their callers use.

    public static boolean isNullOrEmpty(String value) {
        return StringHelper.isNullOrEmpty(value);
    }

    public static String unwrapMarker(String value) {
        return StringHelper.unwrapMarker(value);
    }

    public static boolean matchesPattern(String value) {
        return StringHelper.matchesPattern(value);
    }

    public static String valueOrEmpty(String value) {
        return orEmpty(value);
    }

    public static String decodeText(String value) {
        return StringHelper.decode(value);
    }

    public static String encodeKeyword(String value) {
        return StringHelper.encode(value);
    }

    public static String encode(String value) {
        return StringHelper.encode(value);
    }

    // Server text made ready to show: never null, no surrounding blanks.
    public static String normalize(String value) {
        // Example: null gives "" and "  text " gives "text".
        return orEmpty(value).trim();
    }

    public static String format(String value) {
        return orEmpty(value);
    }

    /**
     * Null or empty age gives "", otherwise age followed by AGE_SUFFIX.
     */
    public static String formatAge(String age) {
        if (TextUtils.isEmpty(age)) {
            return "";
        }
        return age + AGE_SUFFIX;
    }

    /**
     * Declared after the static initializer but a compile-time constant, so formatAge can read it
     * at any time.
     */
    private static final String AGE_SUFFIX = "";

    /**
     * Same parsing and same-year rule as parseAndFormatDate; a string that cannot be parsed
     * returns "".
     */
    public static String formatDate(String date) {
        return parseAndFormatDate(date);
    }

    /**
     * Identical to formatDate(String); both delegate to parseAndFormatDate.
     */
    public static String formatDateTime(String date) {
        return parseAndFormatDate(date);
    }

    /**
     * Uses the transform-based patterns of parseAndFormatDateAlt.
     */
    public static String convertDate(String date) {
        return parseAndFormatDateAlt(date);
    }

    public static String convert(String text) {
        return convertText(text);
    }

    /**
     * Counts with weight 1, so each code point and each listed pair counts once.
     */
    public static int countChars(String text) {
        return countGlyphs(text);
    }

    public static String getWeekLabel(int year, int month, int day) {
        return dayOfWeekName(year, month, day);
    }

    // Character references (&amp; &lt; &gt; &quot; &#39; &#NNN; &#xHH;) back to their characters.
    public static String unescape(String value) {
        // Null gives "", and text without any '&' is returned as it is without copying.
        if (value == null || value.indexOf('&') < 0) {
            return orEmpty(value);
        }
        StringBuilder sb = new StringBuilder(value.length());
        int i = 0;
        while (i < value.length()) {
            char ch = value.charAt(i);
            // Only an '&' followed by a ';' starts an entity; the nearest ';' ends it.
            int end = ch == '&' ? value.indexOf(';', i) : -1;
            // A ';' more than ten chars after the '&' is treated as unrelated text, so only the
            // '&' is copied and the scan continues from the next char.
            if (end < 0 || end - i > 10) {
                sb.append(ch);
                i++;
                continue;
            }
            // entity is the text between '&' and ';'. Example: "&amp;lt;" decodes to "&lt;"
            // because the scan resumes after the first ';' and does not decode the result again.
            String entity = value.substring(i + 1, end);
            String plain = null;
            if (entity.equals("amp")) {
                plain = "&";
            } else if (entity.equals("lt")) {
                plain = "<";
            } else if (entity.equals("gt")) {
                plain = ">";
            } else if (entity.equals("quot")) {
                plain = "\"";
            } else if (entity.equals("apos")) {
                plain = "'";
            } else if (entity.startsWith("#")) {
                try {
                    // "#x" or "#X" is read as hex, anything else after '#' as decimal. Example:
                    // "&#x41;" and "&#65;" both give "A".
                    int codePoint = entity.startsWith("#x") || entity.startsWith("#X")
                            ? Integer.parseInt(entity.substring(2), 16) : Integer.parseInt(entity.substring(1));
                    plain = new String(Character.toChars(codePoint));
                } catch (IllegalArgumentException e) {
                    // NumberFormatException is an IllegalArgumentException, so a malformed number
                    // and a code point out of range from Character.toChars both leave the
                    // reference as literal text.
                    plain = null;
                }
            }
            // An unknown name such as "&foo;" keeps its '&' and the rest is copied on the
            // following iterations.
            if (plain == null) {
                sb.append(ch);
                i++;
            } else {
                sb.append(plain);
                i = end + 1;
            }
        }
        return sb.toString();
    }

    // Hex of the whole digest that digestPrefix() shortens to ten characters.
    public static String digest(String original) {
        // Hashes original with the same decoded algorithm name as digestPrefix and returns every
        // byte as two lowercase hex digits; an unavailable algorithm is logged and gives "".
        try {
            int check = StringDecoder.randomNumber();
            String algorithm = check * 2 % check == 0 ? "" : transform("", 58);
            if (Integer.parseInt("0") == 0) {
                algorithm = transform(algorithm, -32);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(original.getBytes())) {
                // Masking after the shift handles negative bytes. Example: -85 gives (b >> 4) & 15
                // = 10 and b & 15 = 11, which become "ab".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            Logger.error(TAG, e);
            return "";
        }
    }

    /**
     * Gives the same result as digest.
     */
    public static String hash(String original) {
        return digest(original);
    }
}
