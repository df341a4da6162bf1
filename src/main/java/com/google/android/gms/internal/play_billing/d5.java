package com.google.android.gms.internal.play_billing;

import java.io.DataOutputStream;
import java.io.IOException;

/** Log message: the billing service connection was lost. */
public final class d5 extends d1_2 {
    /**
     * One shared instance. The message has no fields and writes a single true flag.
     */
    private static final d5 a = new d5();

    private d5() {
    }

    public static d5 y() {
        return a;
    }

    @Override
    void a(DataOutputStream out) throws IOException {
        out.writeBoolean(true);
    }
}
