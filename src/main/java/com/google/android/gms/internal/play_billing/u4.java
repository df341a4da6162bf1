/*
 * Builder that records a source number and puts it into a new w4 on g().
 */
package com.google.android.gms.internal.play_billing;

/** Builder of w4. */
public final class u4 extends z0_2 {
    private int a;

    u4() {
    }

    public u4 k(int source) {
        this.a = source;
        return this;
    }

    @Override
    public d1_2 g() {
        w4 message = new w4();
        message.b = a;
        return message;
    }
}
