/*
 * Immutable API options holding an optional account name, built through Builder. DEFAULT is a
 * Builder product with no account name. toBundle adds the name under a single string key only when
 * it is set. Equality and hash code depend on the account name alone.
 */
package api.connection;

import android.os.Bundle;

import app.api.Api;

import jp.qualenex.app194.view.TextHelper;

public class ClientOptions implements Api.ApiOptions {
    public static final ClientOptions DEFAULT = builder().build();
    private final String accountName;

    ClientOptions(String str, Void repository) {
        this.accountName = str;
    }

    public static Builder builder() {
        return new Builder((Void) null);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.accountName;
        // A null account name yields an empty Bundle rather than a null entry.
        if (str != null) {
            int a = TextHelper.randomNumber();
            bundle.putString(TextHelper.transform((a * 4) % a == 0 ? "" : TextHelper.transform("", 56), 6), str);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        String str;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientOptions)) {
            return false;
        }
        ClientOptions clientOptions = (ClientOptions) obj;
        if (Integer.parseInt("0") != 0) {
            clientOptions = null;
            str = null;
        } else {
            // parseInt of "0" is zero, so the comparison always uses this object's account name.
            str = this.accountName;
        }
        return Objects.equal(str, clientOptions.accountName);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.accountName);
    }

    public static class Builder {
        private String accountName;

        /**
         * The Void parameter carries no data; the constructor stores nothing.
         */
        Builder(Void tag) {
        }

        /**
         * No setter is shown, so build passes whatever accountName holds, which is null unless
         * assigned elsewhere in the package.
         */
        public ClientOptions build() {
            return new ClientOptions(this.accountName, null);
        }
    }
}
