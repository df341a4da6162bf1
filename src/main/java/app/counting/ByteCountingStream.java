/*
 * An OutputStream that discards every byte written and adds only their number to a long counter,
 * which getCount() reads. All three write forms add to the same count, so mixing them still gives
 * the total.
 */
package app.counting;

import java.io.OutputStream;

final class ByteCountingStream extends OutputStream {
    private long count = 0;

    long getCount() {
        return this.count;
    }

    @Override
    public void write(int value) {
        this.count++;
    }

    @Override
    public void write(byte[] bytes) {
        long current;
        int length;
        if (Integer.parseInt("0") != 0) {
            current = 0;
            length = 1;
        } else {
            current = this.count;
            length = bytes.length;
        }
        this.count = current + ((long) length);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        // The offset + length < 0 test catches int overflow of the sum. For example, offset 2 and
        // length 3 on a 4-byte array give 5 > 4, so the call throws without counting.
        if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) length;
    }
}
