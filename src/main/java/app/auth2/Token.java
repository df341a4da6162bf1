package app.auth2;

import app.signin.TokenInfo;

/** A stored token: its id and type, the token and access token, their times and the refresh token. */
abstract class Token {

    abstract String getId();

    abstract TokenInfo.TokenType getType();

    abstract String getToken();

    abstract String getAccessToken();

    abstract long getExpiresAt();

    abstract long getIssuedAt();

    abstract String getRefreshToken();

    /**
     * Changes go through toBuilder(): set the fields and build() a new token.
     */
    abstract TokenBuilder toBuilder();
}
