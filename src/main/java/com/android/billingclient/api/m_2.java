/*
 * Holds a fixed set of Play Billing BillingResult values, built once when the class initializes,
 * plus a helper that builds one on demand. Each constant pairs a response code with a debug
 * message. The message text comes from StringDecoder.decode, given a numeric key and a second
 * string picked by a remainder test on a freshly drawn random seed. Callers read the static fields
 * directly, so the static block must finish before any field is used, and the JVM's
 * class-initialization rules guarantee that order. The method a(int, String) covers codes and
 * messages not in the table.
 */
package com.android.billingclient.api;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

final class m_2 {
    /**
     * All 29 fields, a through C, are assigned exactly once in the static block below. Several
     * share a response code and differ only in the decode key for their debug message, so the
     * field, not the code, identifies the case.
     */
    static final BillingResult a;
    static final BillingResult b;
    static final BillingResult c;
    static final BillingResult d;
    static final BillingResult e;
    static final BillingResult f;
    static final BillingResult g;
    static final BillingResult h;
    static final BillingResult i;
    static final BillingResult j;
    static final BillingResult k;
    static final BillingResult l;
    static final BillingResult m;
    static final BillingResult n;
    static final BillingResult o;
    static final BillingResult p;
    static final BillingResult q;
    static final BillingResult r;
    static final BillingResult s;
    static final BillingResult t;
    static final BillingResult u;
    static final BillingResult v;
    static final BillingResult w;
    static final BillingResult x;
    static final BillingResult y;
    static final BillingResult z;
    static final BillingResult A;
    static final BillingResult B;
    static final BillingResult C;

    static {
        // One builder variable and one seed variable are reused for every block, but each block
        // calls newBuilder afresh, so no response code or message carries over from one constant
        // to the next.
        BillingResult.Builder builder;
        int seed;

        // Response code 3 is BILLING_UNAVAILABLE in BillingClient.BillingResponseCode; a, b and c
        // use it with decode keys 273, 223 and 18.
        builder = BillingResult.newBuilder();
        builder.setResponseCode(3);
        // A new seed is drawn for each message. If randomNumber returned 0, the remainder by seed
        // would throw ArithmeticException, and inside a static initializer that surfaces as
        // ExceptionInInitializerError, after which the class cannot be used.
        seed = StringDecoder.randomNumber();
        // The remainder test decides the second argument to decode: an empty string when it is
        // zero, otherwise the output of TextHelper.transform. Some blocks below use
        // StringDecoder.decode instead of transform for that branch.
        builder.setDebugMessage(StringDecoder.decode(273, seed * 4 % seed != 0 ? TextHelper.transform("", 117) : ""));
        a = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(3);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(223, seed * 3 % seed != 0 ? TextHelper.transform("", 34) : ""));
        b = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(3);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(18, seed * 2 % seed != 0 ? StringDecoder.decode(1, "") : ""));
        c = builder.build();

        builder = BillingResult.newBuilder();
        // Code 5 is DEVELOPER_ERROR; d, e, f, g, i, k and y carry it, each with its own message
        // key, for example 56 here and 1265 for e.
        builder.setResponseCode(5);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(56, seed * 4 % seed != 0 ? TextHelper.transform("", 114) : ""));
        d = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(5);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(1265, seed * 4 % seed != 0 ? StringDecoder.decode(120, "") : ""));
        e = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(5);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(137, seed * 5 % seed != 0 ? StringDecoder.decode(66, "") : ""));
        f = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(5);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(3, seed * 3 % seed != 0 ? StringDecoder.decode(61, "") : ""));
        g = builder.build();

        builder = BillingResult.newBuilder();
        // Code -2 is FEATURE_NOT_SUPPORTED, shared by h, o through x, z, A and C, the largest
        // group in the table.
        builder.setResponseCode(-2);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(36, seed * 5 % seed != 0 ? TextHelper.transform("", 126) : ""));
        h = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(5);
        seed = StringDecoder.randomNumber();
        // The comparison is written as == 0 with the branches swapped, which picks the same
        // operand as the != 0 form used above: empty on a zero remainder, transform output
        // otherwise.
        builder.setDebugMessage(StringDecoder.decode(53, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 48)));
        i = builder.build();

        builder = BillingResult.newBuilder();
        // Code 6 is ERROR; j is the only constant with it, and its decode key is negative, -34, as
        // is m's key of -76 further down.
        builder.setResponseCode(6);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(-34, seed * 3 % seed == 0 ? "" : StringDecoder.decode(71, "")));
        j = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(5);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(4, seed * 4 % seed == 0 ? "" : StringDecoder.decode(94, "")));
        k = builder.build();

        // l is the OK result, code 0, and the only constant with no setDebugMessage call, so its
        // message stays at whatever the builder starts with.
        builder = BillingResult.newBuilder();
        builder.setResponseCode(0);
        l = builder.build();

        builder = BillingResult.newBuilder();
        // Code -1 is SERVICE_DISCONNECTED, used only by m.
        builder.setResponseCode(-1);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(-76, seed * 3 % seed != 0 ? TextHelper.transform("", 51) : ""));
        m = builder.build();

        builder = BillingResult.newBuilder();
        // Code 2 is SERVICE_UNAVAILABLE, used only by n.
        builder.setResponseCode(2);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(30, seed * 2 % seed == 0 ? "" : StringDecoder.decode(32, "")));
        n = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(-2);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(104, seed * 4 % seed != 0 ? TextHelper.transform("", 92) : ""));
        o = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(-2);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(10, seed * 2 % seed != 0 ? StringDecoder.decode(16, "") : ""));
        p = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(-2);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(6, seed * 5 % seed == 0 ? "" : StringDecoder.decode(2, "")));
        q = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(-2);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(3, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 59)));
        r = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(-2);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(525, seed * 3 % seed != 0 ? TextHelper.transform("", 64) : ""));
        s = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(-2);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(158, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 84)));
        t = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(-2);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(-13, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 82)));
        u = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(-2);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(48, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 112)));
        v = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(-2);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(27, seed * 3 % seed != 0 ? TextHelper.transform("", 2) : ""));
        w = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(-2);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(111, seed * 2 % seed != 0 ? TextHelper.transform("", 32) : ""));
        x = builder.build();

        builder = BillingResult.newBuilder();
        // y returns to code 5 in the middle of the -2 run, so field order does not group the
        // constants by code.
        builder.setResponseCode(5);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(40, seed * 5 % seed != 0 ? TextHelper.transform("", 63) : ""));
        y = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(-2);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(1475, seed * 3 % seed != 0 ? TextHelper.transform("", 12) : ""));
        z = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(-2);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(2401, seed * 4 % seed != 0 ? StringDecoder.decode(41, "") : ""));
        A = builder.build();

        builder = BillingResult.newBuilder();
        // Code 4 is ITEM_UNAVAILABLE, used only by B.
        builder.setResponseCode(4);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(73, seed * 5 % seed == 0 ? "" : StringDecoder.decode(70, "")));
        B = builder.build();

        builder = BillingResult.newBuilder();
        builder.setResponseCode(-2);
        seed = StringDecoder.randomNumber();
        builder.setDebugMessage(StringDecoder.decode(5, seed * 5 % seed == 0 ? "" : StringDecoder.decode(122, "")));
        C = builder.build();
    }

   /**
    * Builds a new BillingResult for any code and message, for cases the constants do not cover.
    * Sharing the name a with a field is legal because Java keeps field and method names apart.
    */
   static BillingResult a(int billingResponseCode, String debugMessage) {
      BillingResult.Builder builder = BillingResult.newBuilder();
      // Integer.parseInt("0") returns 0, so the test always passes and the response code is always
      // set; for example a(5, msg) yields code 5 with message msg.
      if (Integer.parseInt("0") == 0) {
         builder.setResponseCode(billingResponseCode);
      }

      // The message goes to the builder as given, with no decoding, unlike the constants above.
      builder.setDebugMessage(debugMessage);
      return builder.build();
   }
}
