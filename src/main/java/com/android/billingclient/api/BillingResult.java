/*
 * Holds a response code and a debug message. The Builder collects both, then a() creates an empty
 * result and fills it through the static package-level setters e and d. getResponseCode and
 * getDebugMessage read the values back through b() and a(). toString joins a decoded prefix, the
 * text b0_2.f returns for the code, a second decoded part and the message.
 */
package com.android.billingclient.api;

import app.billing.ConfigBuilderMarker;
import lang.StringDecoder;

import com.google.android.gms.internal.play_billing.b0_2;

public final class BillingResult {
  private int a;
  private String b;

  /**
   * Builder's constructor ignores its marker, so null is passed. A fresh builder holds code 0 and
   * an empty message.
   */
  public static BillingResult.Builder c() {
    return new BillingResult.Builder(null);
  }

  public static BillingResult.Builder newBuilder() {
    return c();
  }

  public int getResponseCode() {
    return b();
  }

  public String getDebugMessage() {
    return a();
  }

  public int b() {
    return this.a;
  }

  public String a() {
    return this.b;
  }

  /**
   * These two static setters are the only writes to a and b in this class, so a result keeps the
   * values its Builder gave it.
   */
  static void e(BillingResult billingResult, int responseCode) {
    billingResult.a = responseCode;
  }

  static void d(BillingResult billingResult, String debugMessage) {
    billingResult.b = debugMessage;
  }

  // Obfuscated control flow: builds the decoded prefix, the code text from b0_2, a second decoded part and the message.
  @Override
  public String toString() {
    int code = this.a;
    String text = "0";
    int flag = Integer.parseInt("0");
    String text1 = "0";
    StringBuilder builder = null;
    String codeText;
    BillingResult self;
    int step;
    String text2;
    // parseInt("0") is 0, so the else branch always runs: codeText comes from b0_2.f for the code
    // and step becomes 13.
    if (flag != 0) {
      text2 = "0";
      codeText = null;
      self = null;
      step = 12;
    } else {
      codeText = b0_2.f(code);
      step = 13;
      self = this;
      text2 = "0";
    }
    int step2 = 0;
    StringBuilder resultBuilder;
    String message;
    if (step != 0) {
      message = self.b;
      resultBuilder = new StringBuilder();
      text2 = "0";
      step = 0;
    } else {
      step += 11;
      message = null;
      resultBuilder = null;
    }
    int flag2 = Integer.parseInt(text2);
    int keyB = 1;
    StringBuilder target;
    int base;
    int offset;
    if (flag2 != 0) {
      step += 11;
      target = null;
      base = 0;
      offset = 1;
    } else {
      // With base -32 and offset -1, shift below is -32 - (-1) = -31, the first key handed to
      // StringDecoder.decode.
      step += 4;
      base = -32;
      offset = -1;
      target = resultBuilder;
    }
    int keyA;
    int shift;
    int divisor;
    if (step != 0) {
      keyA = StringDecoder.key();
      shift = base - offset;
      divisor = keyA;
    } else {
      keyA = 1;
      divisor = 1;
      shift = 1;
    }
    String prefix = StringDecoder.decode(shift, keyA * 2 % divisor != 0 ? StringDecoder.decode(51, "") : "");
    int step3;
    if (Integer.parseInt("0") != 0) {
      step3 = 15;
      text1 = "0";
    } else {
      target.append(prefix);
      target = resultBuilder;
      step3 = 12;
    }
    if (step3 != 0) {
      target.append(codeText);
    } else {
      step2 = step3 + 8;
      text = text1;
    }
    int seed;
    StringBuilder output;
    if (Integer.parseInt(text) != 0) {
      step2 += 12;
      seed = 256;
      output = null;
      message = null;
      resultBuilder = null;
    } else {
      step2 += 8;
      seed = 796;
      // output, builder and resultBuilder all name the one StringBuilder, so every append lands in
      // the returned text.
      output = resultBuilder;
      builder = output;
    }
    int shift2;
    if (step2 != 0) {
      // 796 / 160 is 4 in integer division, so the second decoded part uses key 4.
      shift2 = seed / 160;
      keyB = StringDecoder.key();
    } else {
      shift2 = 1;
    }
    builder.append(StringDecoder.decode(shift2, keyB * 3 % keyB == 0 ? "" : StringDecoder.decode(60, "")));
    // A null message is appended as the text null rather than failing.
    resultBuilder.append(message);
    return output.toString();
  }

  public static class Builder {
    private int a;
    private String b = "";

    Builder(ConfigBuilderMarker marker) {}

    public BillingResult.Builder c(int responseCode) {
      this.a = responseCode;
      return this;
    }

    public BillingResult.Builder b(String debugMessage) {
      this.b = debugMessage;
      return this;
    }

    public BillingResult.Builder setResponseCode(int responseCode) {
      return c(responseCode);
    }

    public BillingResult.Builder setDebugMessage(String debugMessage) {
      return b(debugMessage);
    }

    public BillingResult build() {
      return a();
    }

    /**
     * Because parseInt("0") is 0, code takes the builder's value and target is the new result, so
     * e and d both write into the instance returned.
     */
    public BillingResult a() {
      BillingResult billingResult = new BillingResult();
      BillingResult target;
      int code;
      if (Integer.parseInt("0") != 0) {
        target = null;
        code = 1;
      } else {
        code = this.a;
        target = billingResult;
      }
      BillingResult.e(target, code);
      BillingResult.d(billingResult, this.b);
      return billingResult;
    }
  }
}
