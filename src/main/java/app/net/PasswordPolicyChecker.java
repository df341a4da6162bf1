/*
 * Checks that a request's parameter table holds and properly fills the parameters an operation
 * needs. The operation is chosen by comparing the password argument with five strings built
 * through StringDecoder and TextHelper.transform. A matching branch first demands certain keys,
 * some depending on whether another parameter's value is empty. It then runs every parameter value
 * through the inherited validateField, with length caps for a few named keys. Any failed check
 * returns false at once; otherwise the method returns true.
 */
package app.net;

import lang.StringDecoder;

import java.util.Hashtable;
import java.util.Iterator;

import jp.qualenex.app194.view.TextHelper;

/**
 * Extends InputValidator so that validateField can be called without qualification; it holds no
 * state.
 */
public class PasswordPolicyChecker extends InputValidator {
    /**
     * req.getParameters() is read once, and the same table serves every branch. A null password
     * throws NullPointerException at the first equals.
     */
    public static boolean checkPolicy(String password, HttpRequest req) {
        Hashtable<String, String> hashtable = req.getParameters();

        // First operation. Every key name is computed at call time: a fresh
        // TextHelper.randomNumber() draw feeds a modulo test that picks one of two candidates, and
        // the pick is passed through TextHelper.transform. A draw of zero would make % throw
        // ArithmeticException.
        int rand1 = TextHelper.randomNumber();
        if (password.equals(TextHelper.transform(rand1 * 2 % rand1 != 0 ? StringDecoder.decode(107, "") : "", -8))) {
            int keyRand1 = TextHelper.randomNumber();
            // containsKey tests only presence. Hashtable refuses null values, so each present key
            // maps to a non-null string, and validateField never receives null from this table.
            if (!hashtable.containsKey(TextHelper.transform(keyRand1 * 3 % keyRand1 != 0 ? StringDecoder.decode(89, "") : "", 377)))
                return false;

            int keyRand2 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand2 * 5 % keyRand2 == 0 ? "" : TextHelper.transform("", 19), 39)))
                return false;

            int keyRand3 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand3 * 3 % keyRand3 != 0 ? StringDecoder.decode(70, "") : "", 6)))
                return false;

            int keyRand4 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand4 * 5 % keyRand4 == 0 ? "" : StringDecoder.decode(4, ""), -82)))
                return false;

            int keyRand5 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand5 * 5 % keyRand5 == 0 ? "" : TextHelper.transform("", 72),
                    2079)))
                return false;

            int keyRand6 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand6 * 4 % keyRand6 == 0 ? "" : TextHelper.transform("", 24), 64)))
                return false;

            int keyRand7 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand7 * 5 % keyRand7 != 0 ? StringDecoder.decode(87, "") : "", -33)))
                return false;

            // Every parameter, not only the required ones, must pass validateField in mode 0 with
            // the emoji check. Required false skips the emptiness test, and -1 removes the length
            // cap. Hashtable iteration order is unspecified, but the loop stops at the first
            // failure, so the order changes only which value fails first, not the result.
            Iterator iterator = hashtable.keySet().iterator();
            while(iterator.hasNext()) {
                Object obj = iterator.next();
                if (!validateField(hashtable.get((String)obj), false, 0, -1, true)){
                    return false;
                }
            }
        }

        // Second operation: four mandatory keys, then the same blanket check over every parameter.
        // The branches are separate ifs, so a password equal to several of the strings runs each
        // matching branch.
        int rand2 = TextHelper.randomNumber();
        if (password.equals(TextHelper.transform(rand2 * 3 % rand2 != 0 ? StringDecoder.decode(83, "") : "", 160))) {
            int keyRand1 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand1 * 2 % keyRand1 == 0 ? "" : TextHelper.transform("", 8), 116)))
                return false;

            int keyRand2 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand2 * 4 % keyRand2 != 0 ? TextHelper.transform("", 125) : "", -10)))
                return false;

            int keyRand3 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand3 * 3 % keyRand3 != 0 ? StringDecoder.decode(50, "") : "", 6)))
                return false;

            int keyRand4 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand4 * 5 % keyRand4 == 0 ? "" : StringDecoder.decode(5, ""), 87)))
                return false;

            Iterator iterator = hashtable.keySet().iterator();
            while(iterator.hasNext()) {
                Object obj = iterator.next();
                if (!validateField(hashtable.get((String)obj), false, 0, -1, true)){
                    return false;
                }
            }
        }

        // Third operation. Some requirements depend on whether a parameter's value equals "". For
        // an absent key, get returns null and "".equals(null) is false, so a missing parameter
        // counts as non-empty and does not trigger its dependent keys.
        int rand3 = TextHelper.randomNumber();
        if (password.equals(TextHelper.transform(rand3 * 5 % rand3 != 0 ? StringDecoder.decode(59, "") : "", 6))) {
            int keyRand1 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand1 * 5 % keyRand1 == 0 ? "" : StringDecoder.decode(5, ""), 893)))
                return false;

            int keyRand2 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand2 * 3 % keyRand2 == 0 ? "" : StringDecoder.decode(114, ""), 155)))
                return false;

            int keyRand3 = TextHelper.randomNumber();
            // A present, empty value here makes one more key mandatory.
            if ("".equals(hashtable.get(TextHelper.transform(keyRand3 * 3 % keyRand3 != 0 ? TextHelper.transform("", 55) : "", 5)))) {
                int keyRand4 = TextHelper.randomNumber();
                if (!hashtable.containsKey(TextHelper.transform(keyRand4 * 4 % keyRand4 == 0 ? "" : TextHelper.transform("", 77), 60)))
                    return false;
            }

            int keyRand5 = TextHelper.randomNumber();
            // A present, empty value here makes five more keys mandatory.
            if ("".equals(hashtable.get(TextHelper.transform(keyRand5 * 5 % keyRand5 != 0 ? TextHelper.transform("", 113) : "", 4)))) {
                int keyRand6 = TextHelper.randomNumber();
                if (!hashtable.containsKey(TextHelper.transform(keyRand6 * 3 % keyRand6 == 0 ? "" : StringDecoder.decode(103, ""), -87)))
                    return false;

                int keyRand7 = TextHelper.randomNumber();
                if (!hashtable.containsKey(TextHelper.transform(keyRand7 * 2 % keyRand7 == 0 ? "" : TextHelper.transform("", 38), 437)))
                    return false;

                int keyRand8 = TextHelper.randomNumber();
                if (!hashtable.containsKey(TextHelper.transform(keyRand8 * 5 % keyRand8 != 0 ? StringDecoder.decode(56, "") : ""
                        , 2)))
                    return false;

                int keyRand9 = TextHelper.randomNumber();
                if (!hashtable.containsKey(TextHelper.transform(keyRand9 * 3 % keyRand9 != 0 ? TextHelper.transform("", 16) : "", -20)))
                    return false;

                int keyRand10 = TextHelper.randomNumber();
                if (!hashtable.containsKey(TextHelper.transform(keyRand10 * 2 % keyRand10 == 0 ? "" : StringDecoder.decode(50, ""), 12)))
                    return false;
            }

            // One named key gets its own rule: required true, mode -1 (which matches no case in
            // validateField) and a 500-character cap. An empty or 501-character value fails, but
            // any characters are allowed. All other keys get the blanket mode-0 and emoji check.
            Iterator iterator = hashtable.keySet().iterator();
            while(iterator.hasNext()) {
                Object obj = iterator.next();
                int loopRand = TextHelper.randomNumber();
                if (((String) obj).equals(TextHelper.transform(loopRand * 5 % loopRand == 0 ? "" : TextHelper.transform("", 57), 81))) {
                    if (!validateField(hashtable.get((String)obj), true, -1, 500, false)){
                        return false;
                    }
                } else {
                    if (!validateField(hashtable.get((String)obj), false, 0, -1, true)){
                        return false;
                    }
                }
            }
        }

        // Fourth operation. The first two conditions are negated: a value that is non-empty or
        // absent (null makes !"".equals true) makes the dependent key mandatory. Only a present,
        // empty value exempts it.
        int rand4 = TextHelper.randomNumber();
        if (password.equals(TextHelper.transform(rand4 * 5 % rand4 != 0 ? TextHelper.transform("", 19) : "", 4))) {
            int keyRand1 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand1 * 5 % keyRand1 == 0 ? "" : StringDecoder.decode(90, ""), -47)))
                return false;

            int keyRand2 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand2 * 2 % keyRand2 != 0 ? StringDecoder.decode(48, "") : "", 88)))
                return false;

            int keyRand3 = TextHelper.randomNumber();
            if (!"".equals(hashtable.get(TextHelper.transform(keyRand3 * 2 % keyRand3 != 0 ? TextHelper.transform("", 106) : "", 1377)))) {
                int keyRand4 = TextHelper.randomNumber();
                if (!hashtable.containsKey(TextHelper.transform(keyRand4 * 5 % keyRand4 != 0 ? StringDecoder.decode(29, "") : "", 729)))
                    return false;
            }

            int keyRand5 = TextHelper.randomNumber();
            if (!"".equals(hashtable.get(TextHelper.transform(keyRand5 * 4 % keyRand5 != 0 ? TextHelper.transform("", 68) : "", 122)))) {
                int keyRand6 = TextHelper.randomNumber();
                if (!hashtable.containsKey(TextHelper.transform(keyRand6 * 2 % keyRand6 != 0 ? StringDecoder.decode(63, "") : "", 191)))
                    return false;
            }

            int keyRand7 = TextHelper.randomNumber();
            // As in the third operation, only a present, empty value here adds four more mandatory
            // keys.
            if ("".equals(hashtable.get(TextHelper.transform(keyRand7 * 5 % keyRand7 != 0 ? TextHelper.transform("", 111) : "", 14)))) {
                int keyRand8 = TextHelper.randomNumber();
                if (!hashtable.containsKey(TextHelper.transform(keyRand8 * 5 % keyRand8 != 0 ? StringDecoder.decode(2, "") : "", 175)))
                    return false;

                int keyRand9 = TextHelper.randomNumber();
                if (!hashtable.containsKey(TextHelper.transform(keyRand9 * 4 % keyRand9 != 0 ? TextHelper.transform("", 120) : "", 5)))
                    return false;

                int keyRand10 = TextHelper.randomNumber();
                if (!hashtable.containsKey(TextHelper.transform(keyRand10 * 5 % keyRand10 == 0 ? "" : TextHelper.transform("", 78), 51)))
                    return false;

                int keyRand11 = TextHelper.randomNumber();
                if (!hashtable.containsKey(TextHelper.transform(keyRand11 * 4 % keyRand11 == 0 ? "" : StringDecoder.decode(68, ""), 819)))
                    return false;
            }

            // Two named keys get caps of 500 and 200 with required true and no character-type
            // check. A 250-character value passes under the first key and fails under the second.
            // All remaining keys get the blanket check.
            Iterator iterator = hashtable.keySet().iterator();
            while(iterator.hasNext()) {
                Object obj = iterator.next();
                int loopRand1 = TextHelper.randomNumber();
                if (((String) obj).equals(TextHelper.transform(loopRand1 * 5 % loopRand1 != 0 ? StringDecoder.decode(54, "") : "", 106))) {
                    if (!validateField(hashtable.get((String)obj), true, -1, 500, false)){
                        return false;
                    }
                } else {
                    int loopRand2 = TextHelper.randomNumber();
                    if (((String) obj).equals(TextHelper.transform(loopRand2 * 2 % loopRand2 == 0 ? "" : TextHelper.transform("", 65), 4))) {
                        if (!validateField(hashtable.get((String)obj), true, -1, 200, false)) {
                            return false;
                        }
                    } else {
                        if (!validateField(hashtable.get((String)obj), false, 0, -1, true)){
                            return false;
                        }
                    }
                }
            }
        }

        // Fifth operation: four unconditional keys, plus one more when a given parameter is
        // present with an empty value, then the blanket check.
        int rand5 = TextHelper.randomNumber();
        if (password.equals(TextHelper.transform(rand5 * 4 % rand5 == 0 ? "" : StringDecoder.decode(35, ""), 3))) {
            int keyRand1 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand1 * 3 % keyRand1 == 0 ? "" : TextHelper.transform("",
                    64), 26)))
                return false;

            int keyRand2 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand2 * 5 % keyRand2 == 0 ? "" : StringDecoder.decode(94, ""), 5)))
                return false;

            int keyRand3 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand3 * 5 % keyRand3 != 0 ? StringDecoder.decode(85, "") : "", -17)))
                return false;

            int keyRand4 = TextHelper.randomNumber();
            if (!hashtable.containsKey(TextHelper.transform(keyRand4 * 5 % keyRand4 != 0 ? StringDecoder.decode(97, "") : "", 28)))
                return false;

            int keyRand5 = TextHelper.randomNumber();
            if ("".equals(hashtable.get(TextHelper.transform(keyRand5 * 2 % keyRand5 != 0 ? TextHelper.transform("", 110) : "", 153)))) {
                int keyRand6 = TextHelper.randomNumber();
                if (!hashtable.containsKey(TextHelper.transform(keyRand6 * 2 % keyRand6 == 0 ? "" : StringDecoder.decode(100, ""), 5)))
                    return false;
            }

            Iterator iterator = hashtable.keySet().iterator();
            while(iterator.hasNext()) {
                Object obj = iterator.next();
                if (!validateField(hashtable.get((String)obj), false, 0, -1, true)){
                    return false;
                }
            }
        }
        // Reached when no branch returned false. This includes a password that equals none of the
        // five strings, in which case no parameter is inspected.
        return true;
    }
}
