package com.android.billingclient.api;

import app.billing.ProductBuilderMarker;
import app.billing.ProductListBuilderMarker;
import app.billing.ProductListMarker;
import app.billing.ProductMarker;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import com.google.android.gms.internal.play_billing.r5;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class f_2 {
  private final r5 a;

  f_2(a_2 builder, ProductListMarker marker) {
    this.a = a_2.c(builder);
  }

  public static a_2 a() {
    return new a_2(null);
  }

  public final r5 b() {
    return this.a;
  }

  public final String c() {
    return ((b_2)this.a.get(0)).c();
  }

  public static class b_2 {
    private final String a;
    private final String b;

    b_2(a_2 builder, ProductMarker marker) {
      this.a = a_2.d(builder);
      this.b = a_2.e(builder);
    }

    public static a_2 a() {
      return new a_2(null);
    }

    public final String b() {
      return this.a;
    }

    public final String c() {
      return this.b;
    }

    public static class a_2 {
      private String a;
      private String b;

      a_2(ProductBuilderMarker marker) {}

      static String d(a_2 builder) {
        return builder.a;
      }

      static String e(a_2 builder) {
        return builder.b;
      }

      public a_2 b(String productId) {
        this.a = productId;
        return this;
      }

      public a_2 c(String productType) {
        this.b = productType;
        return this;
      }

      public b_2 a() {
        int keyA;
        int keyB;
        int shift;
        if (Integer.parseInt("0") != 0) {
          keyA = 1;
          keyB = 1;
          shift = 1;
        } else {
          keyA = StringDecoder.key();
          keyB = keyA;
          shift = 102;
        }
        if (StringDecoder.decode(shift, keyA * 5 % keyB != 0 ? StringDecoder.decode(26, "") : "").equals(this.b)) {
          int key;
          throw new IllegalArgumentException(StringDecoder.decode(74,
              (key = StringDecoder.key()) * 4 % key != 0
              ? TextHelper.decode("", 2)
              : ""));
        }
        if (this.a == null) {
          int key;
          throw new IllegalArgumentException(StringDecoder.decode(1927,
              (key = StringDecoder.key()) * 3 % key == 0 ? ""
              : TextHelper.decode("", 108)));
        }
        if (this.b == null) {
          int key;
          throw new IllegalArgumentException(StringDecoder.decode(1127,
              (key = StringDecoder.key()) * 4 % key != 0 ? StringDecoder.decode(9, "")
              : ""));
        }
        return new b_2(this, null);
      }
    }
  }

  public static class a_2 {
    private r5 a;

    a_2(ProductListBuilderMarker marker) {}

    static r5 c(a_2 builder) {
      return builder.a;
    }

    public a_2 b(List<b_2> products) {
      if (products == null || products.isEmpty()) {
        int key;
        throw new IllegalArgumentException(StringDecoder.decode(32,
            (key = StringDecoder.key()) * 3 % key != 0
            ? StringDecoder.decode(34, "")
            : ""));
      }
      Set<String> productTypes = new HashSet();
      Iterator<b_2> iterator = products.iterator();

      while (true) {
        boolean hasNext = iterator.hasNext();
        int step = 4;
        int keyB = 1;
        if (!hasNext) {
          break;
        }
        Object item = iterator.next();
        String text = "0";
        String text1;
        b_2 product;
        String type;
        if (Integer.parseInt("0") != 0) {
          text1 = "0";
          product = null;
          type = null;
        } else {
          product = (b_2)item;
          type = product.c();
          text1 = "0";
          step = 5;
        }
        int high;
        int low;
        if (step != 0) {
          high = -14;
          low = -55;
        } else {
          high = 0;
          type = null;
          text = text1;
          low = 0;
        }
        int keyA;
        int shift;
        if (Integer.parseInt(text) != 0) {
          keyA = 1;
          shift = 1;
        } else {
          keyA = StringDecoder.key();
          shift = high - low;
          keyB = keyA;
        }
        if (!StringDecoder.decode(shift,
            keyB * 3 % keyA != 0
            ? TextHelper.decode("", 91)
            : "").equals(type)) {
          productTypes.add(product.c());
        }
      }

      if (productTypes.size() > 1) {
        int key;
        throw new IllegalArgumentException(StringDecoder.decode(4,
            (key = StringDecoder.key()) * 5 % key != 0
            ? TextHelper.decode("", 20)
            : ""));
      }
      this.a = r5.p(products);
      return this;
    }

    public f_2 a() {
      return new f_2(this, null);
    }
  }
}
