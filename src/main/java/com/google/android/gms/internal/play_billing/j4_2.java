package com.google.android.gms.internal.play_billing;

/** Builder of l4_2. */
public final class j4_2 extends z0_2 {
    private final l4_2 a = new l4_2();

    j4_2() {
    }

    // Response code.
    public j4_2 l(int code) {
        a.b = code;
        return this;
    }

    // Debug message.
    public j4_2 k(String message) {
        a.c = message;
        return this;
    }

    // The call that gave the result.
    public j4_2 m(int call) {
        a.d = call;
        return this;
    }

    /**
     * Copies into a fresh l4_2 on each call, so later setter calls don't change messages already
     * built.
     */
    @Override
    public d1_2 g() {
        l4_2 message = new l4_2();
        message.b = a.b;
        message.c = a.c;
        message.d = a.d;
        return message;
    }
}
