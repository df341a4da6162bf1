/*
 * Pairs a Class object with a value and renders both through String.format, using a format string
 * produced by StringDecoder.
 */
package app.holder;

import lang.StringDecoder;

/**
 * Holds a value together with its type.
 */
public class TypedHolder<T> {
    private Class<T> type;
    private T value;

    public Class<T> getType() { return type; }

    @Override
    public String toString() {
        int seed;
        int shift;
        // Integer.parseInt("0") is always 0, so this test is false and the else branch supplies
        // seed and shift.
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            shift = 1;
        } else {
            seed = StringDecoder.randomNumber();
            shift = 6;
        }
        // the format string is stored encoded
        String format = StringDecoder.decode(shift, seed * 2 % seed != 0 ? StringDecoder.decode(27, "") : "");
        // The same zero test selects a two-slot array that holds the type first and the value
        // second.
        Object[] formatArgs = Integer.parseInt("0") != 0 ? null : new Object[2];
        if (Integer.parseInt("0") != 0) {
            formatArgs[0] = value;
        } else {
            formatArgs[0] = type;
            formatArgs[1] = value;
        }
        return String.format(format, formatArgs);
    }
}
