/*
 * Immutable value type for a token record: id, type, token string, access token, expiry and issue
 * times, and refresh token. The nested builder collects fields through chained setters, either
 * from scratch or copied from an existing Token through toBuilder. build requires type, expiresAt
 * and issuedAt before it calls the private constructor. equals, hashCode and toString each cover
 * all seven fields; the four String fields may be null.
 */
package app.auth2;

import app.signin.TokenInfo;

import lang.StringDecoder;

import jp.qualenex.app194.view.TextHelper;

final class AutoValueToken extends Token {

    /**
     * Mutable builder. expiresAt and issuedAt are boxed Longs so that null means "not set" and
     * build can detect it.
     */
    static final class AutoValueTokenBuilder extends TokenBuilder {
        private String id;
        private TokenInfo.TokenType type;
        private String token;
        private String accessToken;
        private Long expiresAt;
        private Long issuedAt;
        private String refreshToken;

        AutoValueTokenBuilder() {}

        /**
         * Copies every field of source, so toBuilder followed by build gives a token equal to the
         * source unless a setter changes a value in between.
         */
        private AutoValueTokenBuilder(Token source) {
            this.id = source.getId();
            this.type = source.getType();
            this.token = source.getToken();
            this.accessToken = source.getAccessToken();
            this.expiresAt = source.getExpiresAt();
            this.issuedAt = source.getIssuedAt();
            this.refreshToken = source.getRefreshToken();
        }

        @Override
        public TokenBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        /**
         * The long is autoboxed into the Long field, which marks expiresAt as set for build;
         * setIssuedAt works the same way for issuedAt.
         */
        @Override
        public TokenBuilder setExpiresAt(long expiresAt) {
            this.expiresAt = expiresAt;
            return this;
        }

        @Override
        public TokenBuilder setId(String id) {
            this.id = id;
            return this;
        }

        @Override
        public TokenBuilder setRefreshToken(String ref) {
            this.refreshToken = ref;
            return this;
        }

        @Override
        public TokenBuilder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        /**
         * type is the only setter that rejects null. It throws a NullPointerException with a
         * TextHelper message, while the String setters accept null.
         */
        @Override
        public TokenBuilder setType(TokenInfo.TokenType type) {
            if (type == null) {
                int seed = TextHelper.seed();
                throw new NullPointerException(TextHelper.decode(seed * 3 % seed == 0
                        ? ""
                        : StringDecoder.decode(77, "")
                , -25));
            }
            this.type = type;
            return this;
        }

        @Override
        public TokenBuilder setIssuedAt(long issuedAt) {
            this.issuedAt = issuedAt;
            return this;
        }

        /**
         * Each missing required field appends its label to missing, in the order type, expiresAt,
         * issuedAt. The parseInt("0") != 0 branches are never taken, so earlier labels carry
         * forward. Example: type set but both times unset adds two labels. If any label was added,
         * one IllegalStateException reports them all together; otherwise the Longs are unboxed
         * into the constructor.
         */
        @Override
        public Token build() {
            String missing = "";
            if (type == null) {
                StringBuilder builder = new StringBuilder();
                int seed;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                } else {
                    builder.append(missing);
                    seed = TextHelper.seed();
                }
                missing = builder.append(TextHelper.decode(seed * 5 % seed != 0 ? StringDecoder.decode(77, "") : "", 57)).toString();
            }
            if (expiresAt == null) {
                StringBuilder builder = new StringBuilder();
                int seed;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                } else {
                    builder.append(missing);
                    seed = TextHelper.seed();
                }
                missing = builder.append(TextHelper.decode(seed * 2 % seed != 0 ? StringDecoder.decode(53, "") : "", 3)).toString();
            }
            if (issuedAt == null) {
                StringBuilder builder = new StringBuilder();
                int seed;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                } else {
                    builder.append(missing);
                    seed = TextHelper.seed();
                }
                missing = builder.append(TextHelper.decode(seed * 4 % seed == 0
                        ? ""
                        : StringDecoder.decode(76, "")
                , 119)).toString();
            }
            if (!missing.isEmpty()) {
                int seed = TextHelper.seed();
                throw new IllegalStateException(TextHelper.decode(seed * 5 % seed == 0
                        ? ""
                        : StringDecoder.decode(1, "")
                , 2) + missing);
            }
            return new AutoValueToken(
                    this.id,
                    this.type,
                    this.token,
                    this.accessToken,
                    this.expiresAt,
                    this.issuedAt,
                    this.refreshToken);
        }
    }

    /**
     * Takes primitive longs, so it depends on build having rejected null expiresAt and issuedAt
     * beforehand.
     */
    private AutoValueToken(
            String id,
            TokenInfo.TokenType type,
            String token,
            String accessToken,
            long expiresAt,
            long issuedAt,
            String refreshToken) {
        this.id = id;
        this.type = type;
        this.token = token;
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
        this.issuedAt = issuedAt;
        this.refreshToken = refreshToken;
    }

    /**
     * Primitive longs for the times and a type that build guarantees is non-null; only the four
     * Strings can be null.
     */
    private final String id;
    private final TokenInfo.TokenType type;
    private final String token;
    private final String accessToken;
    private final long expiresAt;
    private final long issuedAt;
    private final String refreshToken;

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public long getExpiresAt() {
        return expiresAt;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public TokenInfo.TokenType getType() {
        return type;
    }

    @Override
    public long getIssuedAt() {
        return issuedAt;
    }

    /**
     * Accepts any Token, not only this class, and compares through the other object's getters.
     * Both times compare by value with ==. A String field matches when both values are null or
     * equals agrees. type uses equals with no null check, which relies on build rejecting a null
     * type.
     */
    @Override
    public boolean equals(Object o) {
        // Identity is checked first, so comparing a token with itself skips every field.
        if (o == this) {
            return true;
        }
        if (o instanceof Token) {
            Token that = (Token) o;
            if ((id == null ? that.getId() == null : id.equals(that.getId())
            ) && type.equals(that.getType())) {
                {
                    if ((
                            token == null
                                    ? that.getToken() == null
                                    : token.equals(that.getToken())
                    ) && (
                            accessToken == null
                                    ? that.getAccessToken() == null
                                    : accessToken.equals(that.getAccessToken())
                    ) && expiresAt == that.getExpiresAt()
                            && issuedAt == that.getIssuedAt()) {
                        {
                            // refreshToken is the last field compared; a mismatch in any earlier
                            // field has already fallen through to false.
                            String otherRefreshToken = that.getRefreshToken();
                            if (refreshToken == null
                                    ? otherRefreshToken == null
                                    : refreshToken.equals(otherRefreshToken)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Each parseInt and step test here takes one fixed path. Starting from 1000003, each field in
     * the order id, type, token, accessToken, expiresAt, issuedAt, refreshToken is mixed in as h =
     * h * 1000003 ^ fieldHash, with the multiply skipped for id. A null String contributes 0. This
     * order and formula must stay in step with equals.
     */
    @Override
    public int hashCode() {
        String lastNumber = "0";
        int seedHash = (Integer.parseInt("0") != 0 ? 1 : 1000003) * 1;
        String id = this.id;
        int nullHash = 0;
        int hash = seedHash ^ (id == null ? 0 : id.hashCode());
        int typeFlag = Integer.parseInt("0");
        String spareNumber = "0";
        String typeNumber;
        int step;
        int factor;
        if (typeFlag != 0) {
            typeNumber = "0";
            hash = 1;
            step = 14;
            factor = 1;
        } else {
            step = 12;
            typeNumber = "0";
            factor = 1000003;
        }
        if (step != 0) {
            hash *= factor;
            typeNumber = "0";
            step = 0;
        } else {
            step += 6;
        }
        int typeHash;
        if (Integer.parseInt(typeNumber) != 0) {
            step += 6;
            typeHash = 1;
        } else {
            typeHash = type.hashCode();
            step += 15;
            typeNumber = "0";
        }
        if (step != 0) {
            hash ^= typeHash;
            typeNumber = "0";
        }
        // typeNumber is "0", so the hash is multiplied by 1000003 before the token string is mixed
        // in.
        int tokenBase = Integer.parseInt(typeNumber) == 0 ? hash * 1000003 : hash;
        String token = this.token;
        int tokenHash = tokenBase ^ (token == null ? 0 : token.hashCode());
        int tokenFactor;
        if (Integer.parseInt("0") != 0) {
            tokenHash = 1;
            tokenFactor = 1;
        } else {
            tokenFactor = 1000003;
        }
        int accessBase = tokenHash * tokenFactor;
        String accessToken = this.accessToken;
        int result = accessBase ^ (accessToken == null ? 0 : accessToken.hashCode());
        int working;
        int accessFactor;
        int tailStep;
        String tailNumber;
        if (Integer.parseInt("0") != 0) {
            tailNumber = "0";
            tailStep = 15;
            working = 1;
            accessFactor = 1;
        } else {
            tailStep = 13;
            working = result;
            tailNumber = "0";
            accessFactor = 1000003;
        }
        if (tailStep != 0) {
            result = working * accessFactor;
            tailNumber = "0";
            working = result;
            tailStep = 0;
        } else {
            tailStep += 10;
        }
        // expiresAt is folded to an int as (int)(v ^ (v >>> 32)). Example: v = 0x1_00000002 gives
        // (int)(0x1_00000002 ^ 0x1) = 3.
        int shift;
        long shiftedExpires;
        if (Integer.parseInt(tailNumber) != 0) {
            tailStep += 14;
            shift = 0;
            shiftedExpires = 0L;
        } else {
            shiftedExpires = this.expiresAt;
            tailStep += 11;
            tailNumber = "0";
            shift = 32;
        }
        long expires;
        if (tailStep != 0) {
            expires = this.expiresAt;
            shiftedExpires >>>= shift;
            tailStep = 0;
            tailNumber = "0";
        } else {
            tailStep += 10;
            expires = 0L;
        }
        if (Integer.parseInt(tailNumber) != 0) {
            tailStep += 5;
        } else {
            working ^= (int) (shiftedExpires ^ expires);
            tailStep += 4;
            tailNumber = "0";
        }
        int expiresFactor;
        if (tailStep != 0) {
            tailNumber = "0";
            result = working;
            expiresFactor = 1000003;
            tailStep = 0;
        } else {
            tailStep += 6;
            expiresFactor = 1;
        }
        if (Integer.parseInt(tailNumber) != 0) {
            tailStep += 15;
        } else {
            result = working * expiresFactor;
            tailStep += 6;
            tailNumber = "0";
        }
        long issued;
        if (tailStep != 0) {
            issued = this.issuedAt;
            tailStep = 0;
            tailNumber = "0";
        } else {
            tailStep += 6;
            result = 1;
            issued = 0L;
        }
        AutoValueToken self;
        if (Integer.parseInt(tailNumber) != 0) {
            tailStep += 7;
            self = null;
            spareNumber = tailNumber;
        } else {
            // issuedAt is folded the same way: its upper 32 bits are shifted down and XORed with
            // the full value before the cast to int.
            issued >>>= 32;
            tailStep += 6;
            self = this;
        }
        int issuedHash;
        if (tailStep != 0) {
            issuedHash = (int) (issued ^ self.issuedAt);
            tailStep = 0;
        } else {
            tailStep += 8;
            lastNumber = spareNumber;
            issuedHash = 1;
        }
        if (Integer.parseInt(lastNumber) != 0) {
            tailStep += 11;
        } else {
            result ^= issuedHash;
            tailStep += 14;
        }
        // tailStep is 14 here, which is non-zero, so the hash is multiplied once more before
        // refreshToken is mixed in.
        int finalHash = tailStep != 0 ? result * 1000003 : result;
        String refreshToken = this.refreshToken;
        return finalHash ^ (refreshToken != null ? refreshToken.hashCode() : nullHash);
    }

    /**
     * Starts a builder preloaded with every field of this token.
     */
    @Override
    public TokenBuilder toBuilder() {
        return new AutoValueTokenBuilder(this);
    }

    /**
     * Appends seven pairs of a StringDecoder label and a field value, in the order id, type,
     * token, accessToken, expiresAt, issuedAt, refreshToken. Null fields print as "null". Each
     * label key comes from constant arithmetic, and the fallback arguments are chosen only when
     * seed * k % seed is non-zero.
     */
    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        int idFlag = Integer.parseInt("0");
        int expiresKey = 3;
        int refreshKeyBase = 0;
        int idKeyFactor;
        int idKeyBase;
        int idStep;
        if (idFlag != 0) {
            idKeyFactor = 0;
            idKeyBase = 0;
            idStep = 15;
        } else {
            idKeyFactor = 31;
            idKeyBase = 63;
            idStep = 3;
        }
        int refreshMultiplicand = 1;
        int idSeed;
        int idKey;
        int idDivisor;
        if (idStep != 0) {
            idSeed = StringDecoder.seed();
            idKey = idKeyBase * idKeyFactor;
            idDivisor = idSeed;
        } else {
            idSeed = 1;
            idDivisor = 1;
            idKey = 1;
        }
        // The id label's key is idKeyBase * idKeyFactor = 63 * 31 = 1953.
        String text = StringDecoder.decode(idKey,
                idSeed * 5 % idDivisor != 0 ? TextHelper.decode("", 65)
                : "");
        if (Integer.parseInt("0") == 0) {
            stringBuilder.append(text);
            text = id;
        }
        stringBuilder.append(text);

        int typeSeed;
        int typeDivisor;
        int typeKey;
        if (Integer.parseInt("0") != 0) {
            typeSeed = 1;
            typeDivisor = 1;
            typeKey = 1;
        } else {
            typeSeed = StringDecoder.seed();
            typeDivisor = typeSeed;
            typeKey = 33;
        }
        // The type label's key is the constant 33; the type value is appended after this label.
        String typeLabel = StringDecoder.decode(typeKey, typeSeed * 2 % typeDivisor != 0 ? StringDecoder.decode(68, "") : "");
        int typeFlag = Integer.parseInt("0");
        String issuedNumber = "0";
        TokenInfo.TokenType status;
        String typeNumber;
        int typeStep;
        if (typeFlag != 0) {
            status = null;
            typeNumber = "0";
            typeStep = 5;
        } else {
            stringBuilder.append(typeLabel);
            status = type;
            typeStep = 8;
            typeNumber = "0";
        }

        int tokenKeyBase;
        int tokenKeyOffset;
        if (typeStep != 0) {
            stringBuilder.append(status);
            tokenKeyBase = -5;
            tokenKeyOffset = 34;
            typeNumber = "0";
        } else {
            tokenKeyBase = 0;
            tokenKeyOffset = 0;
        }
        int tokenKey;
        int tokenSeed;
        int tokenDivisor;
        if (Integer.parseInt(typeNumber) != 0) {
            tokenKey = 1;
            tokenSeed = 1;
            tokenDivisor = 1;
        } else {
            tokenKey = tokenKeyBase - tokenKeyOffset;
            tokenSeed = StringDecoder.seed();
            tokenDivisor = tokenSeed;
        }
        // The token label's key is tokenKeyBase - tokenKeyOffset = -5 - 34 = -39.
        String tokenText = StringDecoder.decode(tokenKey, tokenSeed * 3 % tokenDivisor == 0 ? "" : TextHelper.decode("", 24));
        int tokenStep;
        String tokenNumber;
        if (Integer.parseInt("0") != 0) {
            tokenStep = 12;
            tokenNumber = "0";
        } else {
            stringBuilder.append(tokenText);
            tokenText = token;
            tokenNumber = "0";
            tokenStep = 2;
        }

        int accessKeyBase;
        int accessKeyOffset;
        if (tokenStep != 0) {
            stringBuilder.append(tokenText);
            accessKeyBase = 105;
            accessKeyOffset = -60;
            tokenNumber = "0";
        } else {
            accessKeyBase = 0;
            accessKeyOffset = 0;
        }
        int accessKey;
        int accessSeed;
        int accessDivisor;
        if (Integer.parseInt(tokenNumber) != 0) {
            accessKey = 1;
            accessSeed = 1;
            accessDivisor = 1;
        } else {
            accessKey = accessKeyBase + accessKeyOffset;
            accessSeed = StringDecoder.seed();
            accessDivisor = accessSeed;
        }
        // The access-token label's key is accessKeyBase + accessKeyOffset = 105 + (-60) = 45.
        String accessText = StringDecoder.decode(accessKey, accessSeed * 5 % accessDivisor != 0 ? StringDecoder.decode(16, "") : "");
        int accessStep;
        String accessNumber;
        if (Integer.parseInt("0") != 0) {
            accessStep = 14;
            accessNumber = "0";
        } else {
            stringBuilder.append(accessText);
            accessText = accessToken;
            accessNumber = "0";
            accessStep = 6;
        }

        int expiresFactor;
        if (accessStep != 0) {
            stringBuilder.append(accessText);
            expiresFactor = 41;
            accessNumber = "0";
        } else {
            expiresFactor = 0;
            expiresKey = 1;
        }
        int expiresSeed;
        int expiresDivisor;
        if (Integer.parseInt(accessNumber) != 0) {
            expiresSeed = 1;
            expiresDivisor = 1;
        } else {
            expiresSeed = StringDecoder.seed();
            expiresKey *= expiresFactor;
            expiresDivisor = expiresSeed;
        }
        // The expiry label's key is expiresKey * expiresFactor = 3 * 41 = 123, and expiresAt is
        // appended as a decimal long.
        String expiresLabel = StringDecoder.decode(expiresKey, expiresSeed * 2 % expiresDivisor == 0 ? "" : TextHelper.decode("", 52));
        int expiresFlag = Integer.parseInt("0");
        long issued = 0L;
        String expiresNumber;
        long expires;
        int expiresStep;
        if (expiresFlag != 0) {
            expiresNumber = "0";
            expires = 0L;
            expiresStep = 10;
        } else {
            stringBuilder.append(expiresLabel);
            expires = expiresAt;
            expiresStep = 13;
            expiresNumber = "0";
        }

        int issuedKeyBase;
        int issuedKeyOffset;
        if (expiresStep != 0) {
            stringBuilder.append(expires);
            issuedKeyBase = -58;
            issuedKeyOffset = 18;
            expiresNumber = "0";
        } else {
            issuedKeyBase = 0;
            issuedKeyOffset = 0;
        }
        int issuedKey;
        int issuedSeed;
        int issuedDivisor;
        if (Integer.parseInt(expiresNumber) != 0) {
            issuedKey = 1;
            issuedSeed = 1;
            issuedDivisor = 1;
        } else {
            issuedKey = issuedKeyBase - issuedKeyOffset;
            issuedSeed = StringDecoder.seed();
            issuedDivisor = issuedSeed;
        }
        // The issue-time label's key is issuedKeyBase - issuedKeyOffset = -58 - 18 = -76.
        String issuedLabel = StringDecoder.decode(issuedKey,
                issuedSeed * 2 % issuedDivisor == 0 ? ""
                : StringDecoder.decode(49, ""));
        int issuedStep;
        if (Integer.parseInt("0") != 0) {
            issuedNumber = "0";
            issuedStep = 15;
        } else {
            stringBuilder.append(issuedLabel);
            issued = issuedAt;
            issuedStep = 6;
        }

        int refreshKeyOffset;
        if (issuedStep != 0) {
            stringBuilder.append(issued);
            refreshKeyBase = 96;
            refreshKeyOffset = 121;
            issuedNumber = "0";
        } else {
            refreshKeyOffset = 0;
        }
        int refreshSeed;
        int refreshKey;
        if (Integer.parseInt(issuedNumber) != 0) {
            refreshSeed = 1;
            refreshKey = 1;
        } else {
            refreshSeed = StringDecoder.seed();
            refreshKey = refreshKeyBase + refreshKeyOffset;
            refreshMultiplicand = refreshSeed;
        }
        // The refresh-token label's key is refreshKeyBase + refreshKeyOffset = 96 + 121 = 217, and
        // refreshMultiplicand equals refreshSeed here.
        String refreshText = StringDecoder.decode(refreshKey, refreshMultiplicand * 5 % refreshSeed == 0 ? "" : StringDecoder.decode(11, ""));
        if (Integer.parseInt("0") == 0) {
            stringBuilder.append(refreshText);
            refreshText = refreshToken;
        }
        stringBuilder.append(refreshText);
        stringBuilder.append("");
        return stringBuilder.toString();
    }

}
