/*
 * A cached signature whose bytes are rebuilt on demand by decoding a fixed string through
 * StringDecoder and converting it with toBytes.
 */
package app.codec;

import lang.StringDecoder;
import jp.qualenex.app194.view.TextDecoder;

final class AltSignature extends CachedSignature {
    AltSignature(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] loadBytes() {
        int seed = TextDecoder.seed();
        return SignatureHolder.toBytes(StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decode(12, "")
                : "",
                64));
    }
}
