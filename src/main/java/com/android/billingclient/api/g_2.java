package com.android.billingclient.api;

import app.billing.SkuBuilderMarker;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class g_2 {
  private String a;
  private List b;

  public static a_2 c() {
    return new a_2(null);
  }

  public String a() {
    return a;
  }

  public List<String> b() {
    return b;
  }

  static void d(g_2 skuRequest, String str) {
    skuRequest.a = str;
  }

  static void e(g_2 skuRequest, List list) {
    skuRequest.b = list;
  }

  public static class a_2 {
    private String a;
    private List b;

    a_2(SkuBuilderMarker marker) {
    }

    public g_2 a() {
      String type = this.a;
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
      g_2 skuRequest = new g_2();
      if (Integer.parseInt("0") == 0) {
        g_2.d(skuRequest, type);
      }
      g_2.e(skuRequest, b);
      return skuRequest;
    }

    public a_2 c(String skuType) {
      this.a = skuType;
      return this;
    }

    public a_2 b(List<String> skus) {
      this.b = new ArrayList(skus);
      return this;
    }
  }
}
