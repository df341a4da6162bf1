/*
 * Collects the result, call kind and source of a failed-call message and copies them into a new
 * d4_2 on g().
 */
package com.google.android.gms.internal.play_billing;

/** Builder of d4_2. */
public final class c4_2 extends z0_2 {
    private l4_2 a;
    private int b;
    private w4 c;

    c4_2() {
    }

    // The result.
    public c4_2 k(j4_2 result) {
        // The j4_2 is built at once, so later changes to that builder are not picked up.
        this.a = (l4_2) result.g();
        return this;
    }

    // The source.
    public c4_2 l(w4 source) {
        this.c = source;
        return this;
    }

    // The kind of call.
    public c4_2 m(int kind) {
        this.b = kind;
        return this;
    }

    @Override
    public d1_2 g() {
        d4_2 message = new d4_2();
        message.b = a;
        message.c = b;
        message.d = c;
        return message;
    }
}
