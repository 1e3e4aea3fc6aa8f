/*
 * Moves a BitReader past one fixed group of bit fields and discards them all. There are 16 leading
 * bits, an optional 5 bits for each of two flags, and 1 trailing bit. That makes 17, 22 or 27 bits
 * per call.
 */
package esds;

public final class DecoderConfigReader {
    public DecoderConfigReader(EsDescriptor esDescriptor, BitReader reader) {
        reader.readBit();
        reader.readBits(4);
        reader.readBits(4);
        reader.readBits(3);
        reader.readBits(2);
        boolean firstFlag = reader.readBit();
        boolean secondFlag = reader.readBit();

        if (firstFlag) {
            reader.readBits(2);
            reader.readBit();
            reader.readBits(2);
        }
        if (secondFlag) {
            reader.readBits(2);
            reader.readBits(2);
            reader.readBit();
        }
        reader.readBit();
    }
}
