/*
 * Turns a Bundle returned for a purchase-token request into a v_2 that pairs a BillingResult with
 * a numeric code, one code for each outcome. The single method reads the response code and debug
 * message through b0_2 and returns early on a null bundle or a nonzero code. It then requires
 * three keys and three non-null string-list extras before it reports success. Every failure path
 * logs through b0_2.i, with the third argument formatted into the message.
 */
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.b0_2;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * A common static method to convert a Bundle to a v_2 and validate its data.
 */
final class w_2 {
  /**
   * Outcome codes are 54 for a null bundle, 23 for a nonzero response, 55 for an absent key, 56 to
   * 58 for a null list and 1 for success. Only 23 returns the result built from the bundle; 1
   * returns m_2.l and the rest return m_2.j.
   */
  static v_2 a(Bundle bundle, String tag, String purchaseToken) {
    BillingResult billingResult = m_2.j;
    int tagIndex = Integer.parseInt("0") != 0 ? 1 : -1;
    int seed = StringDecoder.seed();
    String finalTag =
        StringDecoder.decode(tagIndex, seed * 4 % seed == 0 ? "" : StringDecoder.decode(113, ""));

    if (bundle == null) {
      seed = StringDecoder.seed();
      b0_2.i(finalTag, String.format(
          StringDecoder.decode(275, seed * 2 % seed == 0 ? "" : StringDecoder.decode(71, "")),
          purchaseToken));
      return new v_2(billingResult, 54);
    }

    int responseCode = b0_2.b(bundle, finalTag);
    String debugMessage;
    if (Integer.parseInt("0") != 0) {
      debugMessage = null;
      responseCode = 1;
    } else {
      debugMessage = b0_2.e(bundle, finalTag);
    }
    BillingResult.Builder responseBuilder = BillingResult.newBuilder();
    if (Integer.parseInt("0") == 0) {
      responseBuilder.setResponseCode(responseCode);
    }
    responseBuilder.setDebugMessage(debugMessage);
    BillingResult responseFromBundle = responseBuilder.build();
    // Any nonzero code stops here, so the key checks below run only for a zero code; for example,
    // code 7 gives v_2(bundle result, 23) and logs the token with 7.
    if (responseCode != 0) {
      Object[] formatArgs = null;
      if (Integer.parseInt("0") == 0) {
        formatArgs = new Object[2];
        formatArgs[0] = purchaseToken;
      }
      // Slot 0 holds the third argument and slot 1 the response code, in that order for the format
      // call.
      formatArgs[1] = responseCode;
      seed = StringDecoder.seed();
      b0_2.i(
          finalTag,
          String.format(
              StringDecoder.decode(405, seed * 2 % seed != 0 ? StringDecoder.decode(114, "") : ""),
              formatArgs));
      return new v_2(responseFromBundle, 23);
    }

    seed = StringDecoder.seed();
    // All three nested containsKey checks must pass; if any one fails, control falls through to
    // the log and code 55 at the end.
    if (bundle.containsKey(StringDecoder.decode(4, seed * 3 % seed == 0 ? "" : StringDecoder.decode(124, "")))) {
      seed = StringDecoder.seed();
      if (bundle.containsKey(StringDecoder.decode(195, seed * 3 % seed != 0 ? StringDecoder.decode(100, "") : ""))) {
        seed = StringDecoder.seed();
        if (bundle.containsKey(StringDecoder.decode(-30, seed * 5 % seed == 0 ? "" : StringDecoder.decode(12, "")))) {
          seed = StringDecoder.seed();
          ArrayList<String> transactList = bundle.getStringArrayList(
              StringDecoder.decode(4, seed * 2 % seed != 0 ? StringDecoder.decode(63, "") : ""));
          seed = StringDecoder.seed();
          ArrayList<String> status = bundle.getStringArrayList(
              StringDecoder.decode(4, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 113)));
          seed = StringDecoder.seed();
          ArrayList<String> validationMsg = bundle.getStringArrayList(
              StringDecoder.decode(6, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 111)));

          // A key can be present and still yield a null list, so each list is checked again; the
          // first null one decides the code, 56, 57 or 58 in that order.
          if (transactList == null) {
            seed = StringDecoder.seed();
            b0_2.i(finalTag, String.format(
                StringDecoder.decode(3, seed * 2 % seed != 0 ? TextHelper.transform("", 9) : ""),
                purchaseToken));
            return new v_2(billingResult, 56);
          }
          if (status == null) {
            seed = StringDecoder.seed();
            b0_2.i(finalTag, String.format(
                StringDecoder.decode(21, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 74)),
                purchaseToken));
            return new v_2(billingResult, 57);
          }
          if (validationMsg == null) {
            seed = StringDecoder.seed();
            b0_2.i(finalTag, String.format(
                StringDecoder.decode(-34, seed * 2 % seed == 0 ? "" : StringDecoder.decode(120, "")),
                purchaseToken));
            return new v_2(billingResult, 58);
          }
          // Success returns m_2.l rather than the result built from the bundle.
          BillingResult returnResult = m_2.l;
          return new v_2(returnResult, 1);
        }
      }
    }

    seed = StringDecoder.seed();
    b0_2.i(
        finalTag,
        String.format(
            StringDecoder.decode(122, seed * 4 % seed != 0 ? StringDecoder.decode(31, "") : ""), purchaseToken));
    return new v_2(billingResult, 55);
  }
}
