/*
 * Keeps the bytes that a subclass builds in loadBytes behind a weak reference, so the garbage
 * collector can reclaim them and the next call rebuilds them.
 */
package app.codec;

abstract class CachedSignature extends app.codec.SignatureHolder {
    /**
     * One shared empty reference, so the first call always sees null and loads.
     */
    private static final java.lang.ref.WeakReference EMPTY = new java.lang.ref.WeakReference(null);
    private java.lang.ref.WeakReference ref = EMPTY;

    CachedSignature(byte[] bytes) {
        super(bytes);
    }

    // The bytes are only weakly held and rebuilt once collected.
    @Override final byte[] signatureBytes() {
        // The lock stops two threads from both loading and swapping the reference at once.
        synchronized (this) {
            byte[] bytes = (byte[]) ref.get();
            if (bytes == null) {
                bytes = loadBytes();
                ref = new java.lang.ref.WeakReference(bytes);
            }
            return bytes;
        }
    }

    protected abstract byte[] loadBytes();
}
