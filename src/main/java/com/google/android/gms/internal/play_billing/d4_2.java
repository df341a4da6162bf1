/*
 * Failed-call log message holding a result, an int kind and a source. It is written as an optional
 * result, the kind, then an optional source, and A reads it back in that order.
 */
package com.google.android.gms.internal.play_billing;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Log message: a failed billing call, with its result, kind and source. */
public final class d4_2 extends d1_2 {
    l4_2 b;
    int c;
    w4 d;

    public static c4_2 y() {
        return new c4_2();
    }

    // Reads a message that toByteArray wrote.
    public static d4_2 A(byte[] bytes, p0_2 registry) throws IOException {
        // The bytes are decoded by hand in the same order that a() writes them.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        d4_2 message = new d4_2();
        // Each optional field follows the presence flag that d1_2.b wrote; a false flag leaves the
        // field null.
        message.b = in.readBoolean() ? l4_2.e(in) : null;
        message.c = in.readInt();
        message.d = in.readBoolean() ? w4.c(in) : null;
        return message;
    }

    public l4_2 a() {
        return b;
    }

    public int b() {
        return c;
    }

    @Override
    void a(DataOutputStream out) throws IOException {
        // The order result, kind, source must stay in step with A.
        b(out, b);
        out.writeInt(c);
        b(out, d);
    }
}
