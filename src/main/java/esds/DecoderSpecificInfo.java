/*
 * Descriptor with tag 0x05 that keeps its body as a raw byte copy. Equality and hash come from the
 * bytes. toString prints them in hex.
 */
package esds;

import hex.HexFormatter;
import strings.BuilderUtils;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class DecoderSpecificInfo extends BaseDescriptor {
    public byte[] bytes;

    public DecoderSpecificInfo() {
        super.tag = DESCRIPTOR_TAG;
    }

    private static final int DESCRIPTOR_TAG = 0x05;

    @Override
    public final int contentSize() {
        return bytes.length;
    }

    @Override
    public final void readBody(ByteBuffer buffer) {
        // Takes everything up to the buffer's limit, so the caller's limit decides where the body
        // ends.
        bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DecoderSpecificInfo that = (DecoderSpecificInfo) o;
        return Arrays.equals(bytes, that.bytes);
    }

    @Override
    public final int hashCode() {
        // Matches equals, including bytes being null, which gives 0.
        return bytes != null ? Arrays.hashCode(bytes) : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DecoderSpecificInfo{bytes=");
        return BuilderUtils.finish(builder, bytes == null ? "null" : HexFormatter.format(0, bytes), '}');
    }
}
