package com.android.billingclient.api;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

/** What a purchase flow buys: sku details (the older way) or product details with their offers. */
public final class BillingFlowParams {
    private final ArrayList<SkuDetails> a;
    private final List<ProductDetailsParams> b;
    private String c;
    private String d;
    private String e;
    private String f;
    private int g;
    private int h;
    private boolean i;

    /**
     * Only the two lists come from the builder. Every other field keeps its default (null, 0 or
     * false), so r() is false for params built here.
     */
    private BillingFlowParams(Builder builder) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public static Builder a() {
        return new Builder();
    }

    // Proration mode of a subscription update; 0 when there is none.
    final int b() {
        return g;
    }

    // Replacement mode of a subscription update; 0 when there is none.
    final int c() {
        return h;
    }

    // The member's account id the purchase is made for, if any.
    final String d() {
        return c;
    }

    // The member's profile id the purchase is made for, if any.
    final String e() {
        return d;
    }

    // The purchase token of the subscription being replaced, if any.
    final String f() {
        return e;
    }

    // The external transaction id of the subscription being replaced, if any.
    final String g() {
        return f;
    }

    final ArrayList<SkuDetails> h() {
        return a;
    }

    final List<ProductDetailsParams> i() {
        return b;
    }

    // Whether the price is personalized.
    final boolean q() {
        return i;
    }

    // Whether the flow replaces a subscription.
    final boolean r() {
        // True if any replacement field is set: a nonzero mode, or a non-empty token or id. With
        // every field at its default, this is false.
        return g != 0 || h != 0 || !TextUtils.isEmpty(e) || !TextUtils.isEmpty(f);
    }

    public static final class Builder {
        private ArrayList<SkuDetails> a = new ArrayList<>();
        private List<ProductDetailsParams> b = new ArrayList<>();

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            // Replaces the whole list, so a second call drops the first sku; a flow carries at
            // most one sku.
            ArrayList<SkuDetails> list = new ArrayList<>();
            list.add(skuDetails);
            this.a = list;
            return this;
        }

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            // Copies the list, so later changes to the caller's list do not reach the params; a
            // null list throws NullPointerException.
            this.b = new ArrayList<>(list);
            return this;
        }

        public BillingFlowParams a() {
            boolean hasSkus = !this.a.isEmpty();
            boolean hasProducts = !this.b.isEmpty();
            // Exactly one of the two lists must be non-empty. Neither or both throws
            // IllegalArgumentException.
            if (!hasSkus && !hasProducts) {
                int seed = StringDecoder.seed();
                throw new IllegalArgumentException(StringDecoder.decode(37, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 8)));
            }
            if (hasSkus && hasProducts) {
                int seed = StringDecoder.seed();
                throw new IllegalArgumentException(StringDecoder.decode(62, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 19)));
            }
            // A null entry throws here, so every ProductDetailsParams in a built flow is non-null.
            for (ProductDetailsParams params : this.b) {
                if (params == null) {
                    int seed = StringDecoder.seed();
                    throw new IllegalArgumentException(StringDecoder.decode(5, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 44)));
                }
            }
            return new BillingFlowParams(this);
        }
    }

    /** One product of a purchase flow, with the offer it is bought at. */
    public static final class ProductDetailsParams {
        private final ProductDetails a;
        private final String b;

        private ProductDetailsParams(Builder builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static Builder a() {
            return new Builder();
        }

        final ProductDetails b() {
            return a;
        }

        final String c() {
            return b;
        }

        public static final class Builder {
            private ProductDetails a;
            private String b;

            private Builder() {
            }

            // The product; its first offer is the one bought.
            public Builder setProductDetails(ProductDetails productDetails) {
                this.a = productDetails;
                // Only the default offer is used, which is the first subscription offer. With
                // none, the offer id stays null. A null productDetails throws NullPointerException
                // here, not in a().
                ProductDetails.ProductItem offer = productDetails.b();
                if (offer != null) {
                    this.b = offer.a();
                }
                return this;
            }

            public ProductDetailsParams a() {
                // Only the product is required; a null offer id is accepted.
                if (this.a == null) {
                    int seed = StringDecoder.seed();
                    throw new IllegalArgumentException(StringDecoder.decode(9, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 31)));
                }
                return new ProductDetailsParams(this);
            }
        }
    }
}
