package com.google.android.gms.internal.play_billing;

import java.io.DataOutputStream;
import java.io.IOException;

/** Log message: the client that logs (library version, app package). */
public final class o4_2 extends d1_2 {
    String b;
    String c;

    public static n4_2 x() {
        return new n4_2();
    }

    @Override
    void a(DataOutputStream out) throws IOException {
        // Library version first, then app package; a reader has to take them in this same order.
        c(out, b);
        c(out, c);
    }
}
