package com.google.android.gms.internal.play_billing;

import java.util.List;

/** List helpers of the billing library. */
public final class w5 {
    private w5() {
    }

    // The first item, or the given default when there is none.
    public static <T> T a(List<? extends T> items, T defaultValue) {
        // Null and empty lists both give the default; a null first item is returned as is.
        return items == null || items.isEmpty() ? defaultValue : items.get(0);
    }
}
