/*
 * Identifies an API client by its Api, its options and its account name, so that keys with equal
 * triples compare and hash alike and can serve as map keys, as PendingResults uses them. The hash
 * is computed once in the constructor from the same three fields that equals compares.
 */
package app.lifecycle;

import app.api.Api;
import api.connection.Objects;

public final class ApiKey<O extends app.api.Api.ApiOptions> {
    private final Api<O> api;
    private final O options;
    private final String accountName;
    /**
     * Cached at construction; every input is final, so the stored value stays correct.
     */
    private final int hashCode;

    private ApiKey(Api<O> api, O options, String accountName) {
        this.api = api;
        this.options = options;
        this.accountName = accountName;
        hashCode = Objects.hashCode(api, options, accountName);
    }
    
    public static <O extends Api.ApiOptions> ApiKey<O> create(Api<O> api, O options, String accountName) {
        return new ApiKey<>(api, options, accountName);
    }

    public final String getApiName() {
        return api.getApiName();
    }    

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApiKey)) {
            return false;
        }
        // The raw cast means keys with different option types are still compared field by field.
        ApiKey other = (ApiKey) o;
        return Objects.equal(api, other.api) && Objects.equal(options, other.options) && Objects.equal(accountName, other.accountName);
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }
}
