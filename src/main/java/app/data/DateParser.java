/*
 * Turns date strings from the data layer into display text and reads saved session values. parse
 * and parseDate first try the default-locale date format of java.text.DateFormat. Text it accepts
 * goes to TextHelper.parseAndFormatDateAlt unchanged. Text it rejects goes to reformatDate, which
 * needs at least 19 characters after trimming and then passes the trimmed text to
 * TextHelper.parseAndFormatDate. getSavedId and getSavedName read the cookie and session strings
 * from the SessionStore singleton. The format strings come from StringDecoder, either when the
 * class loads or at call time.
 */
package app.data;

import lang.StringDecoder;

import android.content.Context;

import app.log.TextHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateParser {
    private static String primaryFormat;
    private static String secondaryFormat;
    private Context context;

    static {
        int seed = StringDecoder.seed();
        primaryFormat = StringDecoder.decode(89, seed * 2 % seed == 0 ? "" : StringDecoder.decode(90, ""));
        seed = StringDecoder.seed();
        secondaryFormat = StringDecoder.decode(42, seed * 2 % seed == 0 ? "" : StringDecoder.decode(93, ""));
    }

    public DateParser(Context context) {
        this.context = context;
    }

    /**
     * The untrimmed value reaches parseAndFormatDateAlt, while only the fallback path trims it
     * first.
     */
    public String parseDate(String value, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date oDate = new Date();
        try {
            DateFormat inputFormat = DateFormat.getDateInstance();
            // The parse acts as a test. Success or a ParseException decides which formatter
            // handles the text.
            Date date = inputFormat.parse(value);
        } catch (ParseException pe) {
            return reformatDate(value, format);
        }
        return TextHelper.parseAndFormatDateAlt(value);
    }

    public String reformatDate(String value, String format) {
        String sV = value.trim();
        String year = "";
        String month = "";
        String day = "";
        String hours = "";
        String minutes = "";
        String seconds = "";
        if (Integer.parseInt("0") != 0) {
            sV = null;
        }
        // Values shorter than 19 characters return an empty string before any substring call,
        // which keeps the fixed offsets below in range.
        int len = sV.length();
        if (len < 19) {
            return "";
        }
        // The fixed offsets assume a four-digit year followed by two digits each for month, day,
        // hours, minutes and seconds, with one separator character between parts. The separators
        // are never checked. For example, the month is taken from offsets 5 and 6, and the seconds
        // from 17 and 18.
        year = sV.substring(0, 4);
        month = sV.substring(5, 7);
        day = sV.substring(8, 10);
        hours = sV.substring(11, 13);
        minutes = sV.substring(14, 16);
        seconds = sV.substring(17, 19);
        int seed;
        // The assembled text is not used; the trimmed value is formatted below.
        StringBuilder sb;
        // A null format throws at this first comparison, which happens only after the length check
        // has passed.
        if (format.equals(StringDecoder.decode(123, (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : jp.qualenex.app194.view.TextHelper.transform("", 20)))) {
            sb = new StringBuilder();
            sb.append(year);
            sb.append("");
            sb.append(month);
            sb.append("");
            sb.append(day);
        } else if (format.equals(StringDecoder.decode(6, (seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : jp.qualenex.app194.view.TextHelper.transform("", 85)))) {
            sb = new StringBuilder();
            sb.append(year);
            sb.append("");
            sb.append(month);
            sb.append("");
            sb.append(day);
        } else if (format.equals(StringDecoder.decode(16, (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(82, "")))) {
            sb = new StringBuilder();
            sb.append(month);
            sb.append("");
            sb.append(day);
        } else if (format.equals(StringDecoder.decode(133, (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : jp.qualenex.app194.view.TextHelper.transform("", 110)))) {
            sb = new StringBuilder();
            sb.append(month);
            sb.append("");
            sb.append(day);
        } else if (format.equals(StringDecoder.decode(-6, (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : jp.qualenex.app194.view.TextHelper.transform("", 9)))) {
            sb = new StringBuilder();
            sb.append(hours);
            sb.append("");
            sb.append(minutes);
        } else if (format.equals(StringDecoder.decode(5, (seed = StringDecoder.seed()) * 3 % seed != 0 ? StringDecoder.decode(45, "") : ""))) {
            sb = new StringBuilder();
            sb.append(hours);
            sb.append("");
            sb.append(minutes);
            sb.append("");
            sb.append(seconds);
        } else if (format.equals(StringDecoder.decode(22, (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : StringDecoder.decode(83, "")))) {
            sb = new StringBuilder();
            sb.append(month);
            sb.append("");
            sb.append(day);
            sb.append(" ");
            sb.append(hours);
            sb.append("");
            sb.append(minutes);
        } else {
            sb = new StringBuilder();
            sb.append(year);
            sb.append("");
            sb.append(month);
            sb.append("");
            sb.append(day);
            sb.append(" ");
            sb.append(hours);
            sb.append("");
            sb.append(minutes);
        }
        return TextHelper.parseAndFormatDate(sV);
    }

    /**
     * Returns the cookie string from SessionStore when it is non-empty and an empty string
     * otherwise. The cookie is read twice, once for the test and once for the result.
     */
    public String getSavedId() {
        String id;
        id = Integer.parseInt("0")!=0?"":SessionStore.getInstance().getCookie();
        id = !id.equals("") ? SessionStore.getInstance().getCookie() : Integer.parseInt("0")!=0?null:"";
        return id;
    }

    public String getSavedName() {
        String name;
        // Works the same way as getSavedId, but reads the session string instead of the cookie.
        name = Integer.parseInt("0")!=0?"":SessionStore.getInstance().getSession();
        name = !name.equals("") ? SessionStore.getInstance().getSession() : Integer.parseInt("0")!=0?null:"";
        return name;
    }

    public String getDefaultFormat() {
        // Integer division gives 534 / 95 = 5, which becomes the decode key.
        int key = (Integer.parseInt("0")!=0?256:534)/(Integer.parseInt("0")!=0?0:95);
        int seed = StringDecoder.seed();
        return StringDecoder.decode(key, seed*2%seed!=0?StringDecoder.decode(55, ""):"");
    }

    /**
     * Delegates directly to parseDate with the same arguments.
     */
    public String parse(String value, String format) {
        return parseDate(value, format);
    }
}
