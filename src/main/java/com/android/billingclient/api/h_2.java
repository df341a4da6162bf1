/*
 * Thread factory that has the default factory create each thread, then renames it to a decoded
 * prefix followed by a running number. The owner passed to the constructor is not stored.
 */
package com.android.billingclient.api;

import lang.StringDecoder;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class h_2 implements ThreadFactory {
    private final ThreadFactory a = Executors.defaultThreadFactory();
    /**
     * Starts at 1 and is shared by every thread this factory makes, so the first thread gets
     * number 1 and the next gets 2; getAndIncrement keeps the numbers distinct across concurrent
     * calls.
     */
    private final AtomicInteger b = new AtomicInteger(1);

    h_2(b_2 owner) {
    }

    // Obfuscated control flow: names each new thread with a decoded prefix followed by a running number.
    @Override
    public final Thread newThread(Runnable runnable) {
        ThreadFactory factory = this.a;
        // Integer.parseInt("0") yields 0 here and at every later check, so each branch below takes
        // one path: create the thread, take the counter value, make a new StringBuilder, set base
        // to -12 and fetch the decoder key.
        int flag = Integer.parseInt("0");
        String text = "0";
        StringBuilder builder = null;
        int step;
        Thread thread;
        Thread result;
        String text1;
        if (flag != 0) {
            step = 14;
            text1 = "0";
            thread = null;
            result = null;
        } else {
            thread = factory.newThread(runnable);
            result = thread;
            text1 = "0";
            step = 5;
        }
        int base = 0;
        int key = 1;
        int count;
        if (step != 0) {
            count = b.getAndIncrement();
            text1 = "0";
            step = 0;
        } else {
            step += 13;
            count = 1;
        }
        StringBuilder nameBuilder;
        if (Integer.parseInt(text1) != 0) {
            step += 8;
            text = text1;
            nameBuilder = null;
        } else {
            nameBuilder = new StringBuilder();
            step += 6;
        }
        StringBuilder output;
        if (step != 0) {
            base = -12;
            text = "0";
            output = nameBuilder;
            builder = output;
        } else {
            output = null;
            nameBuilder = null;
            count = 1;
        }
        int shift;
        if (Integer.parseInt(text) != 0) {
            shift = 1;
        } else {
            key = StringDecoder.key();
            // With base -12 this gives 23, the offset the decoder uses for the prefix.
            shift = base + 35;
        }
        String prefix = StringDecoder.decode(shift, key * 2 % key == 0 ? "" : StringDecoder.decode(22, ""));
        if (Integer.parseInt("0") == 0) {
            builder.append(prefix);
            nameBuilder.append(count);
        }
        // output, builder and nameBuilder are the same builder, so the name is the prefix followed
        // by the number.
        thread.setName(output.toString());
        return result;
    }
}
