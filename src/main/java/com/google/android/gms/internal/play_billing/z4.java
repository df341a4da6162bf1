package com.google.android.gms.internal.play_billing;

import java.io.DataOutputStream;
import java.io.IOException;

/** A log record of the billing library as it is sent: the client and one event. */
public final class z4 extends d1_2 {
    o4_2 b;
    h4_2 c;
    d4_2 d;
    d5 e;

    public static y4 y() {
        return new y4();
    }

    @Override
    void a(DataOutputStream out) throws IOException {
        // Client first, then the three event slots in fixed order; each slot goes to b(), null
        // ones included.
        b(out, b);
        b(out, c);
        b(out, d);
        b(out, e);
    }
}
