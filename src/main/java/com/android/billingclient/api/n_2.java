/*
 * Reports billing setup results, billing results and responses by wrapping each in a z4 event and
 * handing it to an o_2 transport. Each of the three l_2 methods starts a fresh y4 builder from
 * z4.y() and copies in the client info given at construction when it is non-null. It then sets its
 * one payload, builds with g() and passes the cast result to o_2.a. The transport is created once
 * per instance and shared by all three methods. Exceptions from building or sending are caught and
 * passed to b0_2.i with a tag and message from StringDecoder.decode rather than thrown to the
 * caller.
 */
package com.android.billingclient.api;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import android.content.Context;

import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.gms.internal.play_billing.d4_2;
import com.google.android.gms.internal.play_billing.d5;
import com.google.android.gms.internal.play_billing.h4_2;
import com.google.android.gms.internal.play_billing.o4_2;
import com.google.android.gms.internal.play_billing.y4;
import com.google.android.gms.internal.play_billing.z4;

final class n_2 implements l_2 {
    /**
     * Transport for built events, created from the Context in the constructor and reused for every
     * event this instance reports.
     */
    private final o_2 b;
    /**
     * Optional client info; null is allowed and only leaves it off each event.
     */
    private final o4_2 a;

    n_2(Context context, o4_2 clientInfo) {
        this.b = new o_2(context);
        this.a = clientInfo;
    }

    @Override
    public final void a(h4_2 setupResult) {
        try {
            y4 builder = z4.y();
            // The null check keeps m from being called with null; each method repeats it so that
            // every event gets the same client info when it is present.
            if (this.a != null) {
                builder.m(this.a);
            }

            builder.l(setupResult);
            // parseInt of "0" gives 0, so this test is false and this.b is the transport used; the
            // null branch is not taken.
            o_2 transport = Integer.parseInt("0") != 0 ? null : this.b;
            transport.a((z4) builder.g());
        } catch (Throwable exception) {
            int seed;
            int tagKey;
            // This test is false for the literal "0", so the seed comes from randomNumber and the
            // tag key is 80; b and c use other key pairs, so each method's report is keyed
            // separately.
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                tagKey = 1;
            } else {
                seed = StringDecoder.randomNumber();
                tagKey = 80;
            }
            String tag = StringDecoder.decode(tagKey, seed * 3 % seed != 0 ? StringDecoder.decode(61, "") : "");
            int messageKey = Integer.parseInt("0") != 0 ? 1 : -87;
            int messageSeed = StringDecoder.randomNumber();
            b0_2.i(tag, StringDecoder.decode(messageKey, messageSeed * 3 % messageSeed == 0 ? "" : StringDecoder.decode(123, "")));
        }
    }

    @Override
    public final void b(d5 billingResult) {
        try {
            y4 builder = z4.y();
            if (this.a != null) {
                builder.m(this.a);
            }

            // The payload is set with n here, where a uses l and c uses k; only this call differs
            // among the three methods.
            builder.n(billingResult);
            o_2 transport = Integer.parseInt("0") != 0 ? null : this.b;
            transport.a((z4) builder.g());
        } catch (Throwable exception) {
            int tagKey = Integer.parseInt("0") != 0 ? 1 : 139;
            int seed = StringDecoder.randomNumber();
            String tag = StringDecoder.decode(tagKey, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 83));
            int messageKey = Integer.parseInt("0") != 0 ? 1 : -34;
            int messageSeed = StringDecoder.randomNumber();
            b0_2.i(tag, StringDecoder.decode(messageKey, messageSeed * 5 % messageSeed != 0 ? StringDecoder.decode(17, "") : ""));
        }
    }

    @Override
    public final void c(d4_2 response) {
        try {
            y4 builder = z4.y();
            if (this.a != null) {
                builder.m(this.a);
            }

            // c sets its d4_2 response through k before the same build-and-send steps as the other
            // two methods.
            builder.k(response);
            o_2 transport = Integer.parseInt("0") != 0 ? null : this.b;
            transport.a((z4) builder.g());
        } catch (Throwable exception) {
            int seed;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                tagKey = 1;
            } else {
                seed = StringDecoder.randomNumber();
                tagKey = 121;
            }
            String tag = StringDecoder.decode(tagKey, seed * 5 % seed != 0 ? TextHelper.transform("", 33) : "");
            int messageKey = Integer.parseInt("0") != 0 ? 1 : 3;
            int messageSeed = StringDecoder.randomNumber();
            b0_2.i(tag, StringDecoder.decode(messageKey, messageSeed * 4 % messageSeed != 0 ? TextHelper.transform("", 107) : ""));
        }

    }
}
