package app.codec;

import lang.StringDecoder;

final class AltSignature extends CachedSignature {
    AltSignature(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] loadBytes() {
        int seed = StringDecoder.seed();
        return SignatureHolder.toBytes(StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decode(12, "")
                : "",
                64));
    }
}
