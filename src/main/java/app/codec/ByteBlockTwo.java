package app.codec;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

final class ByteBlockTwo extends CachedSignature {
    ByteBlockTwo(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected final byte[] loadBytes() {
        int i = 1;
        int i2 = 4;
        if (Integer.parseInt("0") != 0) {
            i2 = 1;
        } else {
            i = StringDecoder.seed();
        }
        return SignatureHolder.toBytes(StringDecoder.decode(i2, ((i * 5) % i) != 0 ? TextHelper.transform("", 6) : ""));
    }
}
