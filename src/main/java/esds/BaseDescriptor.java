/*
 * Base for tagged descriptors whose size field is a big-endian run of 7-bit groups. Every size
 * byte except the last has the 0x80 bit set. Subclasses supply the content length and the body
 * parsing. The size helpers derive the width of the size field from contentSize().
 */
package esds;


import java.nio.ByteBuffer;

public abstract class BaseDescriptor {
    public int tag;
    public int sizeOfInstance;
    /**
     * Minimum number of size bytes. Zero means use only as many as the value needs.
     */
    public int sizeLength;

    /**
     * Full encoded length: one tag byte, the size field and the content. For example, 200 content
     * bytes take 2 size bytes, giving 203.
     */
    public final int headerSize() {
        return contentSize() + sizeFieldLength() + 1;
    }

    public abstract int contentSize();

    public abstract void readBody(ByteBuffer buffer);

    /**
     * Counts 7-bit groups, rounding up to sizeLength. For example, content 200 gives 2 (200, then
     * 1, then 0). Content 0 with sizeLength 0 gives 0.
     */
    public final int sizeFieldLength() {
        int contentSize = contentSize();
        int sizeLength = 0;
        while (contentSize > 0 || sizeLength < this.sizeLength) {
            contentSize >>>= 7;
            sizeLength++;
        }
        return sizeLength;
    }

    /**
     * Writes from the last slot backwards, so the low group lands at the end without the
     * continuation bit. For example, 200 becomes 0x81 0x48. Slots left over after the value runs
     * out are padded with 0x80. The slots come from sizeFieldLength(), so the layout fits only
     * when size equals contentSize(). Afterwards the buffer position ends just past the field.
     */
    public final void writeSize(int size, ByteBuffer bb) {
        int pos = bb.position();
        int sizeLength = 0;
        while (size > 0 || sizeLength < this.sizeLength) {
            sizeLength++;
            if (size > 0) {
                bb.put(pos + sizeFieldLength() - sizeLength, (byte) ((size & 127) | (sizeLength > 1 ? 128 : 0)));
            } else {
                bb.put(pos + sizeFieldLength() - sizeLength, (byte) 128);
            }
            size >>>= 7;
        }
        bb.position(pos + sizeFieldLength());
    }

    @Override
    public String toString() {
        return new StringBuilder("BaseDescriptor{tag=").append(this.tag).append(", sizeOfInstance=").append(this.sizeOfInstance).append('}').toString();
    }
}
