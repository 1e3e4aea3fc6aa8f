/*
 * Reads bit fields most significant bit first, counting from the buffer position at construction.
 * It uses absolute gets. After each read it moves the buffer position past the last byte touched,
 * even if that byte is only partly read.
 */
package esds;

import java.nio.ByteBuffer;

public final class BitReader {
    public final ByteBuffer buffer;
    public final int offset;
    public int bitPosition;

    public BitReader(ByteBuffer byteBuffer) {
        buffer = byteBuffer;
        offset = byteBuffer.position();
    }

    public final boolean readBit() {
        return readBits(1) == 1;
    }

    /**
     * For example, with bitPosition 3, n 4 and byte 0xB6, the byte is shifted left 3 and masked to
     * 0xB0, then shifted right 4 to give 0xB. A field that crosses a byte boundary is read in two
     * parts and joined.
     */
    public final int readBits(int n) {
        int v = (buffer.get((bitPosition / 8) + offset));
        // Maps the signed byte into the range 0 to 255 so that the right shift does not carry in
        // sign bits.
        if (v < 0)
            v = 256 + v;
        int remainingInByte = 8 - (bitPosition % 8);
        int u;
        if (n <= remainingInByte) {
            u = ((v << (bitPosition % 8)) & 0xff) >> (remainingInByte - n + (bitPosition % 8));
            bitPosition += n;
        } else {
            n -= remainingInByte;
            u = (readBits(remainingInByte) << n) + readBits(n);
        }
        buffer.position((int) Math.ceil(bitPosition / 8.) + offset);
        return u;
    }
}
