package com.google.android.gms.internal.play_billing;

/** Builder of a billing log message. */
public abstract class z0_2 {
    /**
     * Each builder returns its own message type through this common base.
     */
    public abstract d1_2 g();
}
