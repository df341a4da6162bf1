/*
 * Handles the platform's service-connection callbacks for one b_2, whose state it reads and
 * updates only through b_2's static accessors. On connect it stores the object built from the
 * binder and passes an i_2 made from this connection to b_2.P with a 30000 ms limit. a() probes
 * API versions from 20 down to 3, sets feature flags and reports one success or failure event to
 * the listener. One lock guards the listener and the disposed flag, so once c() runs, no later
 * callback reaches the listener.
 */
package com.android.billingclient.api;

import lang.StringDecoder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import billing.BillingConfig;
import app.billing.BillingEventProtos;
import app.billing.BillingSetupListener;
import com.google.android.gms.internal.play_billing.a2_2;
import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.gms.internal.play_billing.d5;

import jp.qualenex.app194.view.TextHelper;

/** Connection to the billing service. */
final class k_2 implements ServiceConnection {
  /** Listener for connection status changes; cleared once disposed. */
  private BillingSetupListener c;
  /** Guards the listener and the disposed flag. */
  private final Object a;
  /** Set once this connection has been disposed. */
  private boolean b;
  /**
   * Owning b_2, passed to every static accessor call in this class.
   */
  final b_2 d;

  /** @param listener The listener for connection status changes. */
  k_2(
      b_2 service, BillingSetupListener listener, BillingConfig config) {
    this.d = service;
    a = new Object();
    b = false;
    this.c = listener;
  }

  /**
   * Calls the listener while holding the lock, so a concurrent c() cannot clear it between the
   * null check and the call; after disposal this does nothing.
   */
  private final void d(BillingResult billingResult) {
    synchronized (a) {
      if (c != null) {
        c.onBillingSetupFinished(billingResult);
      }
    }
  }

  /**
   * Always returns null; its result is delivered only through events and the listener.
   */
  final Object a() {
    synchronized (a) {
      // Return if disposed/reset
      if (b) {
        return null;
      }
    }
    final String action = null;
    Bundle extraParams = TextUtils.isEmpty(action) ? null : new Bundle();

    if (extraParams != null) {
      extraParams.putString(StringDecoder.decode(2193, ""), action);
    }
    // Starts nonzero, so an exception before any probe returns leaves the failure branch chosen at
    // the end.
    int billingResponse = 3;
    int errorReason;
    try {
      String packageName = b_2.F(d).getPackageName();
      int apiVersion;
      // Find the highest API version the service accepts.
      for (apiVersion = 20; apiVersion >= 3; apiVersion--) {
        if (extraParams == null) {
          billingResponse = b_2.L(d).o(apiVersion, packageName, StringDecoder.decode(-127, ""));
        } else {
          billingResponse =
              b_2.L(d)
                  .r(
                      apiVersion,
                      packageName,
                      StringDecoder.decode(147, ""),
                      extraParams);
        }
        if (billingResponse == 0) {
          b0_2
              .h(StringDecoder.decode(615, ""), StringDecoder.decode(215, "") + apiVersion);
          break;
        }
      }
      // With no accepted version both flags are false; if the first accepted version is 12, both
      // are true.
      b_2.p(d, apiVersion >= 5);
      b_2.q(d, apiVersion >= 3);
      if (apiVersion < 3) {
        b0_2.h(StringDecoder.decode(76, ""), StringDecoder.decode(4, ""));
        errorReason = 9;
      } else {
        errorReason = 1;
      }
      // Probes again from 20 down, and b_2.R is called only for the first version returning 0; if
      // none does, billingResponse keeps the last nonzero value.
      for (apiVersion = 20; apiVersion >= 3; apiVersion--) {
        if (extraParams == null) {
          billingResponse = b_2.L(d).o(apiVersion, packageName, StringDecoder.decode(4, ""));
        } else {
          billingResponse =
              b_2.L(d)
                  .r(
                      apiVersion,
                      packageName,
                      StringDecoder.decode(-56, ""),
                      extraParams);
        }
        if (billingResponse != 0) {
          continue;
        }
        b_2.R(d, apiVersion);
        b0_2.h(StringDecoder.decode(5, ""), StringDecoder.decode(4, "") + b_2.E(d));
        break;
      }
      // Record which features the negotiated API version supports.
      b_2.a0(d, b_2.E(d) >= 20);
      b_2.Z(d, b_2.E(d) >= 19);
      b_2.Y(d, b_2.E(d) >= 18);
      b_2.X(d, b_2.E(d) >= 17);
      b_2.W(d, b_2.E(d) >= 16);
      b_2.V(d, b_2.E(d) >= 15);
      b_2.U(d, b_2.E(d) >= 14);
      b_2.T(d, b_2.E(d) >= 12);
      b_2.S(d, b_2.E(d) >= 10);
      b_2.n(d, b_2.E(d) >= 9);
      b_2.m(d, b_2.E(d) >= 8);
      b_2.l(d, b_2.E(d) >= 6);
      // Overrides the earlier reason with 36 when E(d) is below 3.
      if (b_2.E(d) < 3) {
        b0_2.i(StringDecoder.decode(-70, ""), StringDecoder.decode(217, ""));
        errorReason = 36;
      }
      // Q gets 2 only on success; failure resets Q to 0 and clears the stored object set by o.
      if (billingResponse == 0) {
        b_2.Q(d, 2);
      } else {
        b_2.Q(d, 0);
        b_2.o(d, null);
      }
    } catch (Exception e) {
      b0_2
          .j(StringDecoder.decode(5, ""), StringDecoder.decode(2695, ""), e);
      b_2.Q(d, 0);
      b_2.o(d, null);
      errorReason = 42;
    }

    // Exactly one event is logged and one listener result sent, both with code 6.
    if (billingResponse == 0) {
      b_2.J(d).a(BillingEventProtos.successEvent(6));
      d(m_2.l);
    } else {
      b_2.J(d).c(BillingEventProtos.failureEvent(errorReason, 6, m_2.a));
      d(m_2.a);
    }
    return null;
  }

  /** Detaches the listener and marks this connection as disposed. */
  final void c() {
    // Done under the lock so d() and onServiceDisconnected see both changes together.
    synchronized (a) {
      c = null;
      b = true;
    }
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    b0_2.h(
        StringDecoder.decode(315, ""),
        StringDecoder.decode(4, ""));
    // Stores the object made from the binder before anything is handed to b_2.P.
    b_2.o(d, a2_2.b(service));
    // The lambda runs as the 30000 ms fallback: it resets Q and o, then reports reason 24 with
    // m_2.n.
    if (b_2.P(d, new i_2(this),
        30000L, () -> {
      b_2.Q(d, 0);
      b_2.o(d, null);
      b_2.J(d).c(BillingEventProtos.failureEvent(24, 6, m_2.n));
      d(m_2.n);
        }, b_2.I(d)) == null) {
      // A null return from P reports reason 25 with the result from K(d).
      BillingResult result = b_2.K(d);
      b_2.J(d).c(BillingEventProtos.failureEvent(25, 6, result));
      d(result);
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    b0_2.i(TextHelper.decode("", 5), TextHelper.decode("", 5));
    b_2.J(d).b(d5.y());
    b_2.o(d, null);
    b_2.Q(d, 0);

    // The listener is told only if c() has not cleared it.
    synchronized (a) {
      if (c != null) {
        c.onBillingServiceDisconnected();
      }
    }
  }
}
