/*
 * Builds a deprecated sku details request: the Builder collects a type and a list of skus, checks
 * that both are set, and fills a new request through the static setters d and e, which are the
 * only writes to its fields.
 */
package com.android.billingclient.api;

import app.billing.SkuBuilderMarker;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SkuDetailsParams {
  private String a;
  private List b;

  public static Builder c() {
    return new Builder(null);
  }

  public static Builder newBuilder() {
    return c();
  }

  public String a() {
    return a;
  }

  public List<String> b() {
    return b;
  }

  static void d(SkuDetailsParams skuRequest, String str) {
    skuRequest.a = str;
  }

  static void e(SkuDetailsParams skuRequest, List list) {
    skuRequest.b = list;
  }

  public static class Builder {
    private String a;
    private List b;

    Builder(SkuBuilderMarker marker) {
    }

    public SkuDetailsParams a() {
      String type = this.a;
      // Type and skus are both required; either one missing throws before any request exists.
      if (type == null) {
        int key;
        throw new IllegalArgumentException(StringDecoder.decode(36,
            (key = StringDecoder.key()) * 3 % key != 0 ? TextHelper.decode("", 23)
            : ""));
      }
      if (b == null) {
        int key;
        throw new IllegalArgumentException(StringDecoder.decode(78,
            (key = StringDecoder.key()) * 2 % key == 0 ? ""
            : TextHelper.decode("", 71)));
      }
      SkuDetailsParams skuRequest = new SkuDetailsParams();
      // parseInt("0") is 0, so the type is always copied.
      if (Integer.parseInt("0") == 0) {
        SkuDetailsParams.d(skuRequest, type);
      }
      SkuDetailsParams.e(skuRequest, b);
      return skuRequest;
    }

    public Builder c(String skuType) {
      this.a = skuType;
      return this;
    }

    public Builder b(List<String> skus) {
      // Copies skus, so later changes to the caller's list do not reach the request; a null list
      // throws NullPointerException here rather than in a().
      this.b = new ArrayList(skus);
      return this;
    }

    public Builder setType(String skuType) {
      return c(skuType);
    }

    public Builder setSkusList(List<String> skus) {
      return b(skus);
    }

    public SkuDetailsParams build() {
      return a();
    }
  }
}
