package com.google.android.gms.internal.play_billing;

import lang.StringDecoder;

/** Value checks of the billing library that log instead of failing. */
public final class j5 {
    private j5() {
    }

    // The value; a missing one is logged under the given name.
    public static <T> T c(T value, String name) {
        if (value == null) {
            int seed = StringDecoder.seed();
            b0_2.i(StringDecoder.decode(4, seed * 2 % seed == 0 ? "" : StringDecoder.decode(9, "")), name);
        }
        return value;
    }
}
