/*
 * Builds a product details request in two stages. Each Product is built from an id and a type,
 * then the outer Builder checks a non-empty list of them and keeps it for the request.
 * Product.Builder rejects a null id, a null type and one decoded type value. The outer builder
 * requires all products, apart from those with a second decoded type value, to share one type.
 */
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

public final class QueryProductDetailsParams {
  /**
   * Holds the list that Builder.b accepted; stays null if b was never called before build.
   */
  private final r5 a;

  QueryProductDetailsParams(Builder builder, ProductListMarker marker) {
    this.a = Builder.c(builder);
  }

  public static Builder a() {
    return new Builder(null);
  }

  public static Builder newBuilder() {
    return a();
  }

  public final r5 b() {
    return this.a;
  }

  /**
   * Type of the first product; index 0 exists whenever the list came through b, which rejects null
   * and empty lists.
   */
  public final String c() {
    return ((Product)this.a.get(0)).c();
  }

  public static class Product {
    private final String a;
    private final String b;

    /**
     * Copies id and type out of the builder through its static accessors d and e, after the
     * builder's a() has checked them.
     */
    Product(Builder builder, ProductMarker marker) {
      this.a = Builder.d(builder);
      this.b = Builder.e(builder);
    }

    public static Builder a() {
      return new Builder(null);
    }

    public static Builder newBuilder() {
      return a();
    }

    public final String b() {
      return this.a;
    }

    public final String c() {
      return this.b;
    }

    public static class Builder {
      private String a;
      private String b;

      Builder(ProductBuilderMarker marker) {}

      static String d(Builder builder) {
        return builder.a;
      }

      static String e(Builder builder) {
        return builder.b;
      }

      public Builder b(String productId) {
        this.a = productId;
        return this;
      }

      public Builder c(String productType) {
        this.b = productType;
        return this;
      }

      public Builder setProductId(String productId) {
        return b(productId);
      }

      public Builder setProductType(String productType) {
        return c(productType);
      }

      public Product build() {
        return a();
      }

      public Product a() {
        int keyA;
        int keyB;
        int shift;
        // Integer.parseInt("0") is 0, so the else branch always runs: both keys take
        // StringDecoder.key() and the shift is 102.
        if (Integer.parseInt("0") != 0) {
          keyA = 1;
          keyB = 1;
          shift = 1;
        } else {
          keyA = StringDecoder.key();
          keyB = keyA;
          shift = 102;
        }
        // Rejects the product when its type equals the string the decoder returns for shift 102;
        // equals on a null type yields false, so a null type reaches the check below.
        if (StringDecoder.decode(shift, keyA * 5 % keyB != 0 ? StringDecoder.decode(26, "") : "").equals(this.b)) {
          int key;
          throw new IllegalArgumentException(StringDecoder.decode(74,
              (key = StringDecoder.key()) * 4 % key != 0
              ? TextHelper.decode("", 2)
              : ""));
        }
        // Id and type must both be set, in either order, before building.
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
        return new Product(this, null);
      }
    }
  }

  public static class Builder {
    private r5 a;

    Builder(ProductListBuilderMarker marker) {}

    static r5 c(Builder builder) {
      return builder.a;
    }

    public Builder b(List<Product> products) {
      // Null or empty lists fail at once, which is what lets c() on the built request read index
      // 0.
      if (products == null || products.isEmpty()) {
        int key;
        throw new IllegalArgumentException(StringDecoder.decode(32,
            (key = StringDecoder.key()) * 3 % key != 0
            ? StringDecoder.decode(34, "")
            : ""));
      }
      // Distinct product types, used to prove that every counted product has the same type.
      Set<String> productTypes = new HashSet();
      Iterator<Product> iterator = products.iterator();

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
        Product product;
        String type;
        if (Integer.parseInt("0") != 0) {
          text1 = "0";
          product = null;
          type = null;
        } else {
          product = (Product)item;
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
          // With step set to 5 above, high is -14 and low is -55, so the shift is -14 - (-55) =
          // 41.
          shift = high - low;
          keyB = keyA;
        }
        // Products whose type equals the shift-41 string are left out of the set and every other
        // type is counted, so two products of types X and X give size 1 and pass, while X and Y
        // give size 2.
        if (!StringDecoder.decode(shift,
            keyB * 3 % keyA != 0
            ? TextHelper.decode("", 91)
            : "").equals(type)) {
          productTypes.add(product.c());
        }
      }

      // More than one counted type fails the whole list, and the field keeps its previous value.
      if (productTypes.size() > 1) {
        int key;
        throw new IllegalArgumentException(StringDecoder.decode(4,
            (key = StringDecoder.key()) * 5 % key != 0
            ? TextHelper.decode("", 20)
            : ""));
      }
      // Only a list that passed every check reaches the field; the caller's list is passed to
      // r5.p.
      this.a = r5.p(products);
      return this;
    }

    public QueryProductDetailsParams a() {
      return new QueryProductDetailsParams(this, null);
    }

    public Builder setProductList(List<Product> products) {
      return b(products);
    }

    public QueryProductDetailsParams build() {
      return a();
    }
  }
}
