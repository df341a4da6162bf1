/*
 * Builds and starts an HTTP request that carries the current session value and every field of a
 * SearchCondition2 as named parameters. buildRequest creates the HttpRequest with a listener and
 * adds the session parameter read from the SessionStore singleton. It then hands the request to
 * fillRequestFields, and only after that calls execute, returning the request it has already
 * started. fillRequestFields walks the condition's scalar values, lists and three numeric ranges
 * in a fixed order, sending lists as tab-joined strings and several absent values as empty strings
 * rather than skipping them. It also writes back to the condition, because reversed range bounds
 * are swapped in place before they are sent.
 */
package app.feed;

import app.data.SearchCondition2;
import app.data.SessionStore;
import android.text.TextUtils;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.net.ApiRequest;
import app.net.HttpRequest;

/**
 * Holds only static helpers and no state; the endpoint string and every parameter key are computed
 * at call time by TextHelper.transform rather than kept as constants.
 */
public class RequestBuilder {

    /**
     * Build HttpRequest with parameters and the current session
     */
    public static HttpRequest buildRequest(ApiRequest.RequestListener listener, SearchCondition2 c) {
        // seed is reassigned before each ternary, and each ternary tests seed times k modulo seed;
        // for example, seed 7 with k 3 gives 21 % 7 = 0, so the empty-string branch is passed to
        // transform, while a seed of 0 would make the modulo throw ArithmeticException.
        int seed;
        String api = TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 3 % seed != 0 ? (TextHelper.transform("", 95)) :
                        (""), 171);
        // The listener is attached at construction, so it is already in place before any parameter
        // is added or execute runs.
        HttpRequest r = new HttpRequest(api, listener);
        String keyNameOfCookie = TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 5 % seed == 0 ? ("") : (TextHelper.transform("", 3)),
                        -62);
        // The session parameter is added first, ahead of all search fields, and reads the session
        // from the shared SessionStore singleton at the moment of this call, so this request does
        // not pick up a session set afterwards.
        r.addParam(keyNameOfCookie, SessionStore.getInstance().getSession());
        // fillRequestFields may swap range bounds on c, so the caller's condition can differ after
        // this call; any exception thrown there, such as NumberFormatException from a bound,
        // propagates out before execute is reached.
        fillRequestFields(r, c);
        // execute is called only after every addParam call has been made, and the request is
        // returned with execute already called on it.
        r.execute();
        return r;
    }

    /**
     * Adds one parameter per search field to r in a fixed order, reading each value from position
     * through its getters. List values are joined with a tab, so entries a and b become a, then a
     * tab, then b. Of all the lists, only the nullable list is null-checked, so every other list
     * getter must return a non-null list. The three range pairs are normalized in place on
     * position before their bounds are added.
     */
    private static void fillRequestFields(HttpRequest r, SearchCondition2 position) {
        int seed;
        // The optional value is the only field that is left out entirely when it is null or empty;
        // every other field always produces a parameter.
        if (!TextUtils.isEmpty(position.getOptionalValue())) {
            r.addParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed == 0 ? ("") :
                            StringDecoder.decode(119, ""), -15),
                    position.getOptionalValue());
        }
        // A null or zero-length text value is still sent, as an empty string under a key built by
        // a separate expression, so the parameter is present either way.
        if ((position.getTextValue() != null) && position.getTextValue().length() > 0) {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 3 % seed != 0 ? (StringDecoder.decode(60, "")) : (""),
                            6), position.getTextValue());
        } else {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 5 % seed != 0 ? (StringDecoder.decode(86, "")) : (""),
                            4), "");
        }
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 2 % seed == 0 ? ("") : (StringDecoder.decode(108, "")),
                -13), position.getFirstValue());
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 3 % seed == 0 ? ("") :
                        (TextHelper.transform("", 29)), -58), position.getSecondValue());
        // Only null is replaced by an empty string here; an empty but non-null value is sent
        // unchanged under the first key expression.
        if (position.getNullableValue() != null) {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 2 % seed != 0 ? (StringDecoder.decode(110, "")) : (""),
                            4), position.getNullableValue());
        } else {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 3 % seed != 0 ?
                            (TextHelper.transform("", 114)) : (""), 6), "");
        }

        String n;
        String v;
        // When the first list is empty, both the key and the value come from transform
        // expressions; otherwise the entries are tab-joined under a different key.
        if (position.getFirstList().isEmpty()) {
            n = TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 3 % seed != 0 ?
                            (TextHelper.transform("", 106)) : (""), 108);
            v = TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 5 % seed != 0 ?
                            (TextHelper.transform("", 65)) : (""), 49);
        } else {
            n = TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 5 % seed != 0 ?
                            (StringDecoder.decode(78, "")) : (""), 124);
            v = TextUtils.join("\t", position.getFirstList());
        }
        r.addParam(n, v);

        n = TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 3 % seed != 0 ?
                        (TextHelper.transform("", 75)) : (""), 175);
        r.addParam(n, position.getThirdValue());
        // Swap the bounds when the lower one exceeds the upper one
        if (!TextUtils.equals("", position.getFirstRangeUpper())
                && !TextUtils.equals("", position.getFirstRangeLower())
                && (Integer.parseInt("0") != 0 ? 1 : Integer.parseInt(position.getFirstRangeLower()))
                > Integer.parseInt(position.getFirstRangeUpper())) {
            // Example: lower 50 and upper 10 compare as 50 > 10, so lower becomes 10 and upper
            // becomes 50, and the change is written through the setters onto the caller's object.
            // Equal bounds or an empty side leave position unchanged. The parseInt("0") test is
            // always 0, so the lower bound is always parsed, and a bound that is null or not a
            // decimal int makes parseInt throw NumberFormatException.
            String max = position.getFirstRangeLower();
            position.setFirstRangeLower(position.getFirstRangeUpper());
            position.setFirstRangeUpper(max);
        }
        // The bounds are read back after the possible swap, so when both are numeric the lower
        // parameter holds the smaller value.
        r.addParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0 ?
                        (StringDecoder.decode(50, "")) : (""), 114),
                position.getFirstRangeLower());
        r.addParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0 ?
                        (TextHelper.transform("", 59)) : (""), -22),
                position.getFirstRangeUpper());
        // Applies the same normalization to the second range pair, with n3 holding the old lower
        // bound during the swap.
        if (!TextUtils.equals("", position.getSecondRangeUpper())
                && !TextUtils.equals("", position.getSecondRangeLower())
                && (Integer.parseInt("0") != 0 ? 1 : Integer.parseInt(position.getSecondRangeLower()))
                > Integer.parseInt(position.getSecondRangeUpper())) {
            String n3 = position.getSecondRangeLower();
            position.setSecondRangeLower(position.getSecondRangeUpper());
            position.setSecondRangeUpper(n3);
        }
        r.addParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed == 0 ? ("") :
                (TextHelper.transform("", 33)), 3), position.getSecondRangeLower());
        r.addParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed == 0 ? ("") :
                (TextHelper.transform("", 6)), 3599), position.getSecondRangeUpper());

        // The second, third and fourth lists share one rule: an empty list sends an empty string,
        // a non-empty list sends its tab-joined entries, and the two cases use different key
        // expressions.
        if (position.getSecondList().isEmpty()) {
            r.addParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed == 0 ? ("") :
                    (TextHelper.transform("", 68)), 26), "");
        } else {
            r.addParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0 ?
                    (TextHelper.transform("", 18)) : (""), 187), TextUtils.join("\t", position.getSecondList()));
        }
        if (position.getThirdList().isEmpty()) {
            r.addParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed == 0 ? ("") :
                    (TextHelper.transform("", 100)), 45), "");
        } else {
            r.addParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed != 0 ?
                    (TextHelper.transform("", 30)) : (""), -103), TextUtils.join("\t", position.getThirdList()));
        }
        if (position.getFourthList().isEmpty()) {
            r.addParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed == 0 ? ("") :
                    (TextHelper.transform("", 2)), 231), "");
        } else {
            r.addParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed == 0 ? ("") :
                            (StringDecoder.decode(76, "")), 4),
                    TextUtils.join("\t", position.getFourthList()));
        }

        // Unlike the other lists, this one is null-checked. A null or empty list sends a value
        // computed by transform rather than an empty string, and a non-empty list is tab-joined.
        if ((position.getNullableList() == null) || (position.getNullableList().size() <= 0)) {
            r.addParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed == 0 ? ("") :
                    (StringDecoder.decode(112, "")), 62),
                    TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0 ?
                            (TextHelper.transform("", 23)) : (""), 66));
        } else {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 5 % seed != 0 ?
                            (TextHelper.transform("", 77)) : (""), 705),
                    TextUtils.join("\t", position.getNullableList()));
        }
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 3 % seed == 0 ? ("") : (TextHelper.transform("", 97)),
                -2), position.getFourthValue());

        // The fifth and sixth lists follow the same rule of empty string when empty and tab-joined
        // entries otherwise.
        if (position.getFifthList().isEmpty()) {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 3 % seed != 0 ?
                    (TextHelper.transform("", 97)) : (""), 154), "");
        } else {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 2 % seed != 0 ?
                    (StringDecoder.decode(100, "")) : (""), 117),
                    TextUtils.join("\t", position.getFifthList()));
        }

        if (position.getSixthList().isEmpty()) {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 5 % seed != 0 ?
                    (TextHelper.transform("", 115)) : (""), 4), "");
        } else {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 3 % seed != 0 ?
                    (StringDecoder.decode(91, "")) : (""), 561),
                    TextUtils.join("\t", position.getSixthList()));
        }

        // This parameter is always sent with an empty value and does not depend on position.
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 5 % seed == 0 ? ("") :
                (TextHelper.transform("", 92)), 95), "");
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 5 % seed == 0 ? ("") :
                (TextHelper.transform("", 48)), 1377), position.getFifthValue());

        // The seventh list sends an empty string when it is empty and its tab-joined entries
        // otherwise.
        if (position.getSeventhList().isEmpty()) {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 2 % seed != 0 ?
                    (StringDecoder.decode(32, "")) : (""), 3), "");
        } else {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 4 % seed != 0 ?
                    (TextHelper.transform("", 43)) : (""), 118),
                    TextUtils.join("\t", position.getSeventhList()));
        }

        // The sixth through eighth scalar values are passed straight from position with no null
        // check, so a null reaches addParam unchanged.
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 5 % seed == 0 ? ("") :
                        (TextHelper.transform("", 48)),
                53), position.getSixthValue());
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 3 % seed == 0 ? ("") :
                        (StringDecoder.decode(111, "")),
                185), position.getSeventhValue());
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 4 % seed != 0 ?
                        (TextHelper.transform("", 37)) : (""),
                1701), position.getEighthValue());
        // The eighth and ninth lists use the same empty-or-joined rule, each case with its own key
        // expression.
        if (position.getEighthList().isEmpty()) {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 2 % seed == 0 ? ("") :
                            (TextHelper.transform("", 12)),
                    14), "");
        } else {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 3 % seed == 0 ? ("") :
                            (StringDecoder.decode(17, "")),
                    82), TextUtils.join("\t", position.getEighthList()));
        }
        if (position.getNinthList().isEmpty()) {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 2 % seed == 0 ? ("") :
                            (TextHelper.transform("", 125)),
                    58), "");
        } else {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 4 % seed != 0 ?
                            (TextHelper.transform("", 92)) : (""),
                    62), TextUtils.join("\t", position.getNinthList()));
        }
        // The ninth through eleventh values are passed through unchanged, in this fixed order.
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 3 % seed != 0 ?
                        (StringDecoder.decode(13, "")) : (""),
                513), position.getNinthValue());
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 2 % seed != 0 ?
                        (StringDecoder.decode(39, "")) : (""),
                3), position.getTenthValue());
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 4 % seed == 0 ? ("") :
                        (TextHelper.transform("", 117)),
                32), position.getEleventhValue());

        // Normalizes the third range before its bounds are added by the next two calls; like the
        // other two ranges, the swap changes position for the caller.
        if (!TextUtils.equals("", position.getThirdRangeUpper())
                && !TextUtils.equals("", position.getThirdRangeLower())
                && (Integer.parseInt("0") != 0 ? 1 : Integer.parseInt(position.getThirdRangeLower()))
                > Integer.parseInt(position.getThirdRangeUpper())) {
            String n3 = position.getThirdRangeLower();
            position.setThirdRangeLower(position.getThirdRangeUpper());
            position.setThirdRangeUpper(n3);
        }

        // Read after the possible swap, so with two numeric bounds this parameter carries the
        // smaller one.
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 3 % seed == 0 ? ("") :
                        (StringDecoder.decode(14, "")),
                1827), position.getThirdRangeLower());
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 4 % seed == 0 ? ("") :
                        (StringDecoder.decode(72, "")),
                5), position.getThirdRangeUpper());
        // The tenth and eleventh lists send an empty string when empty and tab-joined entries
        // otherwise.
        if (position.getTenthList().isEmpty()) {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 4 % seed == 0 ? ("") :
                            (TextHelper.transform("", 119)),
                    47), "");
        } else {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 2 % seed != 0 ?
                            (StringDecoder.decode(18, "")) : (""),
                    45), TextUtils.join("\t", position.getTenthList()));
        }
        if (position.getEleventhList().isEmpty()) {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 5 % seed != 0 ?
                            (StringDecoder.decode(39, "")) : (""),
                    4), "");
        } else {
            r.addParam(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 4 % seed == 0 ? ("") :
                            (TextHelper.transform("", 1)),
                    649), TextUtils.join("\t", position.getEleventhList()));
        }
        // Both of these parameters are always sent with an empty value, whatever position holds.
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 4 % seed != 0 ?
                        (TextHelper.transform("", 58)) : (""),
                3), "");
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 5 % seed == 0 ? ("") :
                        (TextHelper.transform("", 12)),
                525), "");
        // The twelfth and thirteenth values are the last parameters added, and buildRequest calls
        // execute as soon as this method returns.
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 4 % seed != 0 ?
                        (StringDecoder.decode(40, "")) : (""),
                1449), position.getTwelfthValue());
        r.addParam(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 3 % seed == 0 ? ("") :
                        (StringDecoder.decode(115, "")),
                17), position.getThirteenthValue());
    }
}
