/*
 * Builder of the z4 record: it keeps the client part and any of three events, each possibly null,
 * and hands all four to a new z4 on g(). The record writes each part behind a presence flag.
 * Setting a part twice keeps the last value.
 */
package com.google.android.gms.internal.play_billing;

/** Builder of z4. */
public final class y4 extends z0_2 {
    private o4_2 a;
    private h4_2 b;
    private d4_2 c;
    private d5 d;

    y4() {
    }

    public y4 m(o4_2 client) {
        this.a = client;
        return this;
    }

    public y4 l(h4_2 event) {
        this.b = event;
        return this;
    }

    public y4 k(d4_2 event) {
        this.c = event;
        return this;
    }

    public y4 n(d5 event) {
        this.d = event;
        return this;
    }

    @Override
    public d1_2 g() {
        z4 record = new z4();
        record.b = a;
        record.c = b;
        record.d = c;
        record.e = d;
        return record;
    }
}
