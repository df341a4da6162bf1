package com.google.android.gms.internal.play_billing;

/** The extensions a log message is read with; the billing messages have none. */
public final class p0_2 {
    /**
     * One shared instance; a() always returns this same object.
     */
    private static final p0_2 b = new p0_2();

    private p0_2() {
    }

    public static p0_2 a() {
        return b;
    }
}
