/*
 * Receives purchase broadcasts, turns their extras into a BillingResult and a purchase list, logs
 * an event through the l_2 logger b, and passes the outcome to the PurchasesUpdateListener a.
 * onReceive branches first on whether extras exist and then on two action strings. The private
 * helper e logs failures and prefers an event serialized in a byte-array extra. Registration goes
 * through c, which must run before d, and the flag c makes both calls idempotent.
 */
package com.android.billingclient.api;

import billing.AlternativeListener;
import app.billing.BillingEventProtos;
import app.billing.PurchasesUpdateListener;
import billing.ReceiverOptions;
import billing.ResponseListener;
import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.gms.internal.play_billing.d4_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.google.android.gms.internal.play_billing.r5;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import java.util.List;
import java.util.Objects;

/**
 * BroadcastReceiver that checks and notifies us of results of a purchase.
 */
final class x_2 extends BroadcastReceiver {
  /**
   * Every delivered outcome goes to this listener; the first constructor leaves it null.
   */
  private final PurchasesUpdateListener a;
  final y_2 d;

  /**
   * Takes status events through a() and logging events through c().
   */
  private final l_2 b;
  /**
   * True while registered; only c sets it and only d clears it.
   */
  private boolean c;

  x_2(
      y_2 billingClient, ResponseListener listener,
      l_2 callback, ReceiverOptions configureUserInputs) {
    d = billingClient;
    this.a = null;
    this.b = callback;
  }



  x_2(
      y_2 billingClient,
      PurchasesUpdateListener listener,
      AlternativeListener listener2,
      l_2 loggingManager,
      ReceiverOptions configureUserInputs
  ) {
    d = billingClient;
    this.a = listener;
    b = loggingManager;
  }

  static ResponseListener a(x_2 receiver) {
    return null;
  }

  /**
   * Lets code outside the instance read the stored listener, which may be null.
   */
  static PurchasesUpdateListener b(x_2 receiver) {
    return receiver.a;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    Bundle extras = intent.getExtras();
    int seed;
    // With no extras nothing can be parsed, so the result is the fixed m_2.j. It is logged as
    // event 11 with stage 1, and the listener, if set, gets a null purchase list.
    if (extras == null) {
      int tagIndex;
      if (Integer.parseInt("0") != 0) {
        seed = 1;
        tagIndex = 1;
      } else {
        seed = StringDecoder.seed();
        tagIndex = 153;
      }
      String tag = StringDecoder.decode(tagIndex, seed * 3 % seed == 0 ? "" : StringDecoder.decode(120, ""));
      int messageIndex = Integer.parseInt("0") != 0 ? 0 : 1221;
      seed = StringDecoder.seed();
      String message =
          StringDecoder.decode(messageIndex, seed * 5 % seed != 0 ? TextHelper.transform("", 35) : "");
      l_2 logger;
      if (Integer.parseInt("0") != 0) {
        logger = null;
      } else {
        b0_2.i(tag, message);
        logger = b;
      }
      x_2 finalThis;
      if (Integer.parseInt("0") != 0) {
        finalThis = null;
      } else {
        logger.c(BillingEventProtos.buildLoggingEvent(11, 1, m_2.j));
        finalThis = this;
      }
      PurchasesUpdateListener listener = finalThis.a;
      if (listener != null) {
        listener.onPurchasesUpdated(m_2.j, null);
      }
      return;
    }

    seed = StringDecoder.seed();
    BillingResult billingResult =
        b0_2.d(
            intent,
            StringDecoder
                .decode(-21, seed * 3 % seed != 0 ? TextHelper.transform("", 68) : ""));
    String action = intent.getAction();
    seed = StringDecoder.seed();
    String phaMsg =
        extras.getString(
            StringDecoder.decode(105, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 101)));
    int expectedIndex;
    if (Integer.parseInt("0") != 0) {
      phaMsg = null;
      expectedIndex = 0;
    } else {
      expectedIndex = 99;
    }
    seed = StringDecoder.seed();
    String expectedMsg =
        StringDecoder.decode(expectedIndex, seed * 4 % seed != 0 ? StringDecoder.decode(37, "") : "");
    // Stage is 2 when the string extra equals the expected constant and 1 otherwise, including
    // when the extra is missing, because Objects.equals accepts null.
    int phaStage = Objects.equals(phaMsg, expectedMsg) ? 2 : 1;
    seed = StringDecoder.seed();
    // Only two actions are handled; any other action returns without logging or notifying.
    if (action.equals(StringDecoder
            .decode(441, seed * 2 % seed != 0 ? TextHelper.transform("", 28) : ""))) {
      List purchases = b0_2.g(extras);

      // A zero code records a status event with the stage, and other codes go through e for the
      // failure event; either way the listener gets the parsed list.
      if (billingResult.getResponseCode() == 0) {
        b.a(BillingEventProtos.buildStatusEvent(phaStage));
      } else {
        e(extras, billingResult, phaStage);
      }

      a.onPurchasesUpdated(billingResult, purchases);
      return;
    }

    seed = StringDecoder.seed();
    if (action.equals(StringDecoder
            .decode(1197, seed * 2 % seed == 0 ? "" : StringDecoder.decode(102, "")))) {
      // For the second action a failure is logged and passed on with r5.q() as the list, and no
      // purchases are parsed.
      if (billingResult.getResponseCode() != 0) {
        e(extras, billingResult, phaStage);
        a.onPurchasesUpdated(billingResult, r5.q());
        return;
      }

      int tagIndex;
      if (Integer.parseInt("0") != 0) {
        seed = 1;
        tagIndex = 1;
      } else {
        seed = StringDecoder.seed();
        tagIndex = 117;
      }
      String tag = StringDecoder.decode(tagIndex, seed * 5 % seed == 0 ? "" : StringDecoder.decode(30, ""));
      int messageIndex = Integer.parseInt("0") != 0 ? 1 : 125;
      seed = StringDecoder.seed();
      String message =
          StringDecoder.decode(messageIndex, seed * 3 % seed != 0 ? TextHelper.transform("", 71) : "");
      l_2 logger;
      if (Integer.parseInt("0") != 0) {
        logger = null;
      } else {
        b0_2.i(tag, message);
        logger = b;
      }
      x_2 finalThis = null;
      if (Integer.parseInt("0") == 0) {
        // On success the second action reports the fixed m_2.j, not the parsed result, after it
        // logs event 15 with the stage.
        logger.c(BillingEventProtos.buildLoggingEvent(15, phaStage, m_2.j));
        finalThis = this;
      }
      finalThis.a.onPurchasesUpdated(m_2.j, r5.q());
    }
  }

  /**
   * Logs a failure. When the byte-array extra is present it is parsed with d4_2.A and logged as it
   * is; otherwise event 23 is built from the result and the stage.
   */
  private final void e(Bundle extras, BillingResult billingResult, int phaStage) {
    int seed = StringDecoder.seed();
    if (extras.getByteArray(StringDecoder.decode(37, seed * 2 % seed != 0 ? TextHelper.transform("", 116) : "")) != null) {
      // Any Throwable from reading or parsing is caught and only logged, so a bad payload never
      // escapes onReceive and no fallback event is recorded.
      try {
        seed = StringDecoder.seed();
        b.c(
            d4_2.A(
                extras.getByteArray(
                    StringDecoder.decode(127, seed * 2 % seed != 0 ? TextHelper.transform("", 19) : "")),
                p0_2.a()));
      } catch (Throwable e) {
        int tagIndex;
        if (Integer.parseInt("0") != 0) {
          seed = 1;
          tagIndex = 1;
        } else {
          seed = StringDecoder.seed();
          tagIndex = 6;
        }
        String tag = StringDecoder.decode(tagIndex, seed * 3 % seed == 0 ? "" : StringDecoder.decode(63, ""));
        int messageIndex = Integer.parseInt("0") != 0 ? 1 : 32;
        seed = StringDecoder.seed();
        b0_2.i(tag,
                StringDecoder.decode(messageIndex, seed * 2 % seed != 0 ? StringDecoder.decode(40, "") : ""));
      }
    } else {
      b.c(BillingEventProtos.buildLoggingEvent(23, phaStage, billingResult));
    }
  }

  @SuppressLint("UnprotectedReceiver")
  public final void c(Context context, IntentFilter filter) {
    if (!c) {
      // From API 33 the export flag is passed explicitly, which lets broadcasts from other apps
      // reach the receiver; older versions use the two-argument overload.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(
            y_2.a(d),
            filter,
            Context.RECEIVER_EXPORTED);
      } else {
        context.registerReceiver(
            y_2.a(d),
            filter);
      }

      c = true;
    }
  }

  public final void d(Context context) {
    // Unregistering only when the flag is set avoids the IllegalArgumentException that
    // Context.unregisterReceiver throws for a receiver that is not registered; otherwise the call
    // is only logged.
    if (c) {
      context.unregisterReceiver(
          y_2.a(d));
      c = false;
    } else {
      int seed;
      int tagIndex;
      if (Integer.parseInt("0") != 0) {
        seed = 1;
        tagIndex = 1;
      } else {
        seed = StringDecoder.seed();
        tagIndex = 675;
      }
      String tag = StringDecoder.decode(tagIndex, seed * 3 % seed == 0 ? "" : StringDecoder.decode(4, ""));
      int messageIndex = Integer.parseInt("0") != 0 ? 1 : 76;
      seed = StringDecoder.seed();
      b0_2.i(tag,
          StringDecoder.decode(messageIndex, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 76)));
    }
  }
}
