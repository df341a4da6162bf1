/*
 * Holds a purchase token string that can be set only through PurchaseTokenBuilder. newBuilder
 * gives an empty builder and setToken calls can be chained. build rejects a missing token with
 * IllegalArgumentException, then copies the value into a new instance through the private setter.
 */
package app.billing;

import lang.StringDecoder;

import jp.qualenex.app194.view.TextHelper;

public final class PurchaseToken {
    /**
     * Private, so instances can come only from the builder.
     */
    private PurchaseToken() {
    }

    public static final class PurchaseTokenBuilder {
        private PurchaseTokenBuilder() {
        }

        private String token;

        public PurchaseTokenBuilder setToken(String newToken) {
            this.token = newToken;
            return this;
        }

        public PurchaseToken build() {
            // Only null is rejected; an empty token string still builds.
            if (token == null) {
                int seed;
                throw new IllegalArgumentException(TextHelper.decode((seed = TextHelper.seed()) * 4 % seed == 0 ? "" : StringDecoder.decode(125, ""), 6));
            }
            PurchaseToken purchaseToken = new PurchaseToken();
            purchaseToken.setToken(token);
            return purchaseToken;
        }
    }

    /**
     * A new instance of the builder for this class.
     */
    public static PurchaseTokenBuilder newBuilder() {
        return new PurchaseTokenBuilder();
    }

    private String token;

    /**
     * Returns the token.
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the token.
     */
    private void setToken(String newToken) {
        token = newToken;
    }
}
