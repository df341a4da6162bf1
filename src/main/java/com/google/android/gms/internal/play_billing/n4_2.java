/*
 * Builder that records the library version and app package of the logging client and copies them
 * into a new o4_2 on g(); either may stay null, and o4_2 writes a null as an absent string.
 */
package com.google.android.gms.internal.play_billing;

/** Builder of o4_2. */
public final class n4_2 extends z0_2 {
    private String a;
    private String b;

    n4_2() {
    }

    // Library version.
    public n4_2 l(String version) {
        this.a = version;
        return this;
    }

    // App package.
    public n4_2 k(String packageName) {
        this.b = packageName;
        return this;
    }

    @Override
    public d1_2 g() {
        o4_2 message = new o4_2();
        message.b = a;
        message.c = b;
        return message;
    }
}
