package com.google.android.gms.internal.play_billing;

/** Turns a billing log record into the bytes that the log transport sends. */
public final class l_2 {
    private l_2() {
    }

    public static byte[] g(z4 record) {
        // The record's own serialized form is returned as is; no header or framing is added.
        return record.toByteArray();
    }
}
