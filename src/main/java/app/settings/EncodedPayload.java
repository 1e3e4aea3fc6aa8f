/*
 * Holder for a payload's bytes, a version number and whether the bytes are encrypted; the array is
 * stored as given, not copied.
 */
package app.settings;

public final class EncodedPayload {
    public final boolean encrypted;
    public final int version;
    public final byte[] payload;

    public EncodedPayload(byte[] bArr, int i, boolean z) {
        this.version = i;
        this.payload = bArr;
        this.encrypted = z;
    }
}
