package com.google.android.gms.internal.play_billing;

import java.io.DataOutputStream;
import java.io.IOException;

/** Log message: a billing call that went well, with its kind and source. */
public final class h4_2 extends d1_2 {
    int b;
    w4 c;

    public static g4_2 x() {
        return new g4_2();
    }

    public int a() {
        return b;
    }

    /**
     * Writes the kind first, then the source behind a presence flag. A reader must follow this
     * order.
     */
    @Override
    void a(DataOutputStream out) throws IOException {
        out.writeInt(b);
        b(out, c);
    }
}
