package app.billing;

import jp.qualenex.app194.view.TextHelper;

public final class AccountIdParams {
    /**
     * A builder class for creating {@link AccountIdParams}.
     * @see AccountIdParams
     */
    public static class AccountIdParamsBuilder {
        private AccountIdParamsBuilder() {}

        private String accountId;

        /**
         * Sets the account id.
         */
        public AccountIdParamsBuilder setAccountId(String newAccountId) {
            accountId = newAccountId;
            return this;
        }

        /**
         * Creates an {@link AccountIdParams} with the arguments supplied to this builder.
         * @throws IllegalArgumentException if no account id was set.
         */
        public AccountIdParams build() {
            if (accountId == null) {
                int seed;
                throw new IllegalArgumentException(TextHelper.decode((seed = TextHelper.seed()) * 4 % seed == 0 ? "" : TextHelper.decode("", 62), 259));
            }

            return new AccountIdParams(this);
        }
    }

    private final String accountId;

    private AccountIdParams(AccountIdParamsBuilder builder) {
        accountId = builder.accountId;
    }

    /**
     * @return a new {@link AccountIdParamsBuilder}.
     */
    public static AccountIdParamsBuilder newBuilder() {
        return new AccountIdParamsBuilder();
    }

    /**
     * @return the account id.
     */
    public final String getAccountId() {
        return this.accountId;
    }
}
