package app.codec;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

final class ByteBlockOne extends CachedSignature {
    ByteBlockOne(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected final byte[] loadBytes() {
        int random = TextHelper.randomNumber();
        return SignatureHolder.toBytes(TextHelper.transform((random * 3) % random != 0 ? StringDecoder.decode(11, "") : "", 84));
    }
}
