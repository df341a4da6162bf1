/*
 * Declares three callbacks for billing events: a takes a result event, b telemetry details, and c
 * a log event.
 */
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.d4_2;
import com.google.android.gms.internal.play_billing.d5;
import com.google.android.gms.internal.play_billing.h4_2;

/** Receives billing events for logging. */
interface l_2 {

  void a(h4_2 resultEvent);

  void b(d5 telemetryDetails);

  void c(d4_2 logEvent);
}
