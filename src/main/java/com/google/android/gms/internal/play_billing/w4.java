/*
 * Source log message holding one int, which a() writes as four bytes and c() reads back. d4_2.A
 * calls c() after consuming the presence flag.
 */
package com.google.android.gms.internal.play_billing;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Log message: where in the library an event was raised. */
public final class w4 extends d1_2 {
    int b;

    public static u4 x() {
        return new u4();
    }

    public int a() {
        return b;
    }

    @Override
    void a(DataOutputStream out) throws IOException {
        out.writeInt(b);
    }

    static w4 c(DataInputStream in) throws IOException {
        w4 message = new w4();
        message.b = in.readInt();
        return message;
    }
}
