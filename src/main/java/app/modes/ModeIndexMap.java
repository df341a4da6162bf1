/*
 * Two-way lookup between three Mode constants and the integers 0, 1 and 2, built once in a static
 * initializer. It holds a HashMap from mode to number and a SparseArray filled from it in reverse.
 * toValue and fromValue each throw, with the offending input appended to a decoded message, when
 * no entry exists.
 */
package app.modes;

import android.util.SparseArray;

import java.util.HashMap;

import app.outcome.Mode;

import jp.qualenex.app194.view.TextHelper;

public final class ModeIndexMap {
    private static SparseArray<Mode> modesByValue;
    private static HashMap<Mode, Integer> valuesByMode;

    static {
        modesByValue = new SparseArray<>();
        valuesByMode = new HashMap<>();
        valuesByMode.put(Mode.FIRST, 0);
        valuesByMode.put(Mode.SECOND, 1);
        valuesByMode.put(Mode.THIRD, 2);
        // Built from valuesByMode, and neither map is changed afterwards, so both hold the same
        // three pairs.
        for (Mode mode : valuesByMode.keySet()) {
            modesByValue.append(valuesByMode.get(mode).intValue(), mode);
        }
    }

    public static int toValue(Mode mode) {
        Integer num = valuesByMode.get(mode);
        if (num != null) {
            return num.intValue();
        }
        int seed = TextHelper.seed();
        throw new IllegalStateException(new StringBuilder(TextHelper.decode((seed * 5) % seed == 0 ? "" : TextHelper.decode("", 42), -94)).append(mode).toString());
    }

    public static Mode fromValue(int value) {
        Mode mode = modesByValue.get(value);
        if (mode != null) {
            return mode;
        }
        int seed = TextHelper.seed();
        throw new IllegalArgumentException(new StringBuilder(TextHelper.decode((seed * 4) % seed == 0 ? "" : TextHelper.decode("", 54), 115)).append(value).toString());
    }
}
