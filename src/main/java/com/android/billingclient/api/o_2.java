/*
 * Sends z4 events through a Sender obtained from SenderRuntime at construction. The constructor
 * initializes the runtime with the Context and asks a factory built from
 * com.google.android.datatransport.cct.a_2.g for a Sender of z4. It passes a name, a Label and
 * l_2::g as the last argument, and any failure there sets a flag instead of throwing. a(z4) checks
 * that flag first; if it is set, it passes a message to b0_2.i and drops the event, otherwise it
 * wraps the event with Outcome.of and sends it.
 */
package com.android.billingclient.api;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import android.content.Context;

import app.outcome.Label;
import app.outcome.Outcome;
import app.outcome.Sender;
import app.outcome.SenderFactory;
import app.runtime.SenderRuntime;

import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.gms.internal.play_billing.z4;

final class o_2 {
    private Sender b;
    /**
     * Set when setup failed. b is then still null, because its assignment is the constructor's
     * last step, so a() must test this flag before touching b.
     */
    private boolean a;

    o_2(Context context) {
        try {
            SenderRuntime.initialize(context);
            SenderFactory factory = SenderRuntime.getInstance().newFactory(com.google.android.datatransport.cct.a_2.g);
            // The sender name and label text come from TextHelper.transform with keys 583 and 104,
            // each fed a string picked by a remainder test on a fresh seed.
            int nameSeed = TextHelper.randomNumber();
            String name = TextHelper.transform(nameSeed * 2 % nameSeed == 0 ? "" : TextHelper.transform("", 85), 583);
            int labelSeed = TextHelper.randomNumber();
            String label = labelSeed * 4 % labelSeed != 0 ? TextHelper.transform("", 48) : "";
            this.b = factory.getSender(name, z4.class, Label.of(TextHelper.transform(label, 104)), com.google.android.gms.internal.play_billing.l_2::g);
        } catch (Throwable exception) {
            this.a = true;
        }

    }

    public final void a(z4 event) {
        // With setup failed, every later event is dropped here; the flag is never cleared, so this
        // instance does not retry setup.
        if (this.a) {
            int seed;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                tagKey = 1;
            } else {
                seed = StringDecoder.randomNumber();
                tagKey = 3355;
            }
            String tag = StringDecoder.decode(tagKey, seed * 5 % seed == 0 ? "" : StringDecoder.decode(114, ""));
            int messageKey = Integer.parseInt("0") != 0 ? 1 : 178;
            int messageSeed = StringDecoder.randomNumber();
            b0_2.i(tag, StringDecoder.decode(messageKey, messageSeed * 4 % messageSeed == 0 ? "" : StringDecoder.decode(121, "")));
            return;
        }

        try {
            // A send failure is caught and reported under a different key pair, 25 and 149, than
            // the setup-failure path, 3355 and 178. The flag stays unset, so later events are
            // still tried.
            this.b.send(Outcome.of(event));
        } catch (Throwable exception) {
            int seed;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                tagKey = 1;
            } else {
                seed = StringDecoder.randomNumber();
                tagKey = 25;
            }
            String tag = StringDecoder.decode(tagKey, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 82));
            int messageKey = Integer.parseInt("0") != 0 ? 1 : 149;
            int messageSeed = StringDecoder.randomNumber();
            b0_2.i(tag, StringDecoder.decode(messageKey, messageSeed * 4 % messageSeed != 0 ? StringDecoder.decode(104, "") : ""));
        }
    }
}
