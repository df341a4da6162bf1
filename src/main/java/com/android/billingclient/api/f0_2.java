/*
 * Wraps one call to b_2.G as a Callable so it can run later on an executor: the constructor
 * captures the owner, an int, two strings, the flow parameters and an extras Bundle, and call()
 * passes them to G unchanged and returns its result.
 */
package com.android.billingclient.api;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class f0_2 implements Callable {
    public final b_2 a;
    public final int b;
    public final String c;
    public final String d;
    public final BillingFlowParams e;
    public final Bundle f;

    public f0_2(b_2 owner, int value, String first, String second, BillingFlowParams params, Bundle extras) {
        this.a = owner;
        this.b = value;
        this.c = first;
        this.d = second;
        this.e = params;
        this.f = extras;
    }

    @Override
    public final Object call() throws RemoteException {
        b_2 owner = this.a;
        int value = this.b;
        return owner.G(value, this.c, this.d, this.e, this.f);
    }
}
