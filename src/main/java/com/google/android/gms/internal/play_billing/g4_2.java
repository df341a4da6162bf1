/*
 * Builder that collects the kind and source of a successful call and copies them into a new h4_2
 * on g(); fields never set stay 0 and null.
 */
package com.google.android.gms.internal.play_billing;

/** Builder of h4_2. */
public final class g4_2 extends z0_2 {
    private int a;
    private w4 b;

    g4_2() {
    }

    // The kind of call.
    public g4_2 l(int kind) {
        this.a = kind;
        return this;
    }

    // The source.
    public g4_2 k(w4 source) {
        this.b = source;
        return this;
    }

    @Override
    public d1_2 g() {
        h4_2 message = new h4_2();
        message.b = a;
        message.c = b;
        return message;
    }
}
