package app.codec;

import jp.qualenex.app194.view.TextDecoder;
import lang.StringDecoder;

final class AltSignature extends CachedSignature {
    AltSignature(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] loadBytes() {
        int seed = TextDecoder.seed();
        return SignatureHolder.toBytes(TextDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decode(12, "")
                : "",
                64));
    }
}
