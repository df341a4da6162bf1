/*
 * Billing-result log message with a response code, an optional debug message and a call number.
 * a() writes the code, the flagged message and the call number, and e() reads them back in the
 * same order for d4_2.A.
 */
package com.google.android.gms.internal.play_billing;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Log message: a billing result (response code, debug message) and the call that gave it. */
public final class l4_2 extends d1_2 {
    int b;
    String c;
    int d;

    public static j4_2 x() {
        return new j4_2();
    }

    public int a() {
        return b;
    }

    public String b() {
        return c;
    }

    public int c() {
        return d;
    }

    @Override
    void a(DataOutputStream out) throws IOException {
        out.writeInt(b);
        c(out, c);
        out.writeInt(d);
    }

    static l4_2 e(DataInputStream in) throws IOException {
        l4_2 message = new l4_2();
        message.b = in.readInt();
        // d1_2.d honours the presence flag that c wrote, so a null debug message survives the
        // round trip as null.
        message.c = d(in);
        message.d = in.readInt();
        return message;
    }
}
