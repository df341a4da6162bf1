package app.auth2;

import app.signin.TokenInfo;

/** Builds a {@link Token}: build() fails when the type or a time is missing. */
abstract class TokenBuilder {

    /**
     * Every setter returns the builder, so the calls can be chained.
     */
    abstract TokenBuilder setId(String id);

    abstract TokenBuilder setType(TokenInfo.TokenType type);

    abstract TokenBuilder setToken(String token);

    abstract TokenBuilder setAccessToken(String accessToken);

    abstract TokenBuilder setExpiresAt(long expiresAt);

    abstract TokenBuilder setIssuedAt(long issuedAt);

    abstract TokenBuilder setRefreshToken(String refreshToken);

    abstract Token build();
}
