/*
 * Callable that runs a() on the given k_2 and returns null, so the call can be submitted to an
 * executor.
 */
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class i_2 implements Callable {
    public final k_2 a;

    public i_2(k_2 connection) {
        this.a = connection;
    }

    @Override
    public final Object call() {
        a.a();
        return null;
    }
}
