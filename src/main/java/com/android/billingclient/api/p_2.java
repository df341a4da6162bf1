/*
 * Builder for q_2 whose build step b() requires a() to have been called first; the BuilderParam
 * given to the constructor is not stored.
 */
package com.android.billingclient.api;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import app.billing.BuilderParam;

public final class p_2 {
    private boolean a;

    p_2(BuilderParam builder) {
    }

    public final p_2 a() {
        this.a = true;
        return this;
    }

    public final q_2 b() {
        // Without a() this throws IllegalArgumentException; with it, it returns q_2 built from
        // true, false and null.
        if (!this.a) {
            int seed = TextHelper.randomNumber();
            throw new IllegalArgumentException(TextHelper.transform((seed * 2 % seed == 0 ? "" : StringDecoder.decode(121, "")), 178));
        } else {
            return new q_2(true, false, null);
        }
    }
}
