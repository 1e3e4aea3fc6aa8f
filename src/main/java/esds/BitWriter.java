/*
 * Writes bit fields most significant bit first, counting from the buffer position at construction.
 * New bits are added to the existing byte values, so target bytes must start at zero. Each value
 * must also fit in its bit count, or it spills into neighbouring fields.
 */
package esds;

import java.nio.ByteBuffer;

public final class BitWriter {
    public int bitPosition;
    public final ByteBuffer buffer;
    public final int offset;

    public BitWriter(ByteBuffer byteBuffer) {
        this.bitPosition = 0;
        this.buffer = byteBuffer;
        this.offset = byteBuffer.position();
    }

    /**
     * For example, value 5 with count 3 at bitPosition 0 adds 160. The stored byte is then 0xA0,
     * and the position moves to offset+1.
     */
    public final void writeBits(int value, int count) {
        int freeInByte = 8 - (this.bitPosition % 8);
        if (count <= freeInByte) {
            int current = this.buffer.get(this.bitPosition / 8 + this.offset);
            if (current < 0) {
                current += 256;
            }
            int merged = current + (value << (freeInByte - count));
            // Folds results above 127 back into the signed byte range before the cast.
            if (merged > 127) {
                merged -= 256;
            }
            this.buffer.put(this.bitPosition / 8 + this.offset, (byte) merged);
            this.bitPosition += count;
        } else {
            // split the value across the current byte and the following ones
            int rest = count - freeInByte;
            // The high bits fill what is left of the current byte. For example, count 12 at
            // bitPosition 4 writes value>>8 into 4 bits, then the low 8 bits.
            writeBits(value >> rest, freeInByte);
            writeBits(value & ((1 << rest) - 1), rest);
        }
        // A partly filled byte counts as used, so the buffer position always points to the first
        // byte that has not been touched.
        int padding = 1;
        if (this.bitPosition % 8 <= 0) {
            padding = 0;
        }
        this.buffer.position(this.offset + (this.bitPosition / 8) + padding);
    }
}
