package com.google.android.gms.internal.play_billing;

/** Value checks of the billing library that log instead of failing. */
public final class j5 {
    private j5() {
    }

    // The value; a missing one is logged under the given name.
    public static <T> T c(T value, String name) {
        // A null value is still returned; only a warning is logged and nothing is thrown.
        if (value == null) {
            b0_2.i("BillingHelper", name);
        }
        return value;
    }
}
