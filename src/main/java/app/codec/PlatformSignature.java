/*
 * A signature whose loadBytes rebuilds its bytes by decoding a fixed entry with the StringDecoder
 * seed and converting the result through toBytes.
 */
package app.codec;

import lang.StringDecoder;

final class PlatformSignature extends CachedSignature {
    PlatformSignature(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] loadBytes() {
        int seed;
        int divisor;
        int id;
        // Integer.parseInt("0") is zero, so the else branch always runs and supplies the real seed
        // and id 6.
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            id = 1;
        } else {
            seed = StringDecoder.seed();
            divisor = seed;
            id = 6;
        }
        return SignatureHolder.toBytes(StringDecoder.decode(id,
                seed * 3 % divisor != 0 ? StringDecoder.decode(43, "")
                : ""));
    }
}
