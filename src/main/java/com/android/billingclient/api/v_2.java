package com.android.billingclient.api;

/**
 * Holds a billing result together with a numeric code.
 */
final class v_2 {
  private final BillingResult a;
  private final int b;

  v_2(BillingResult billingResult, int code) {
    this.a = billingResult;
    this.b = code;
  }

  final BillingResult a() {
    return a;
  }

  final int b() {
    return b;
  }
}
