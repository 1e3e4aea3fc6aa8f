/*
 * Consumes a block of configuration bits from a BitReader and keeps nothing except the owner
 * reference. It skips four single bits. If a fifth bit is set, it skips two more bits and runs
 * DecoderConfigReader a number of times that depends on objectType. It then discards
 * length-prefixed blocks until it reads a 4-bit zero.
 */
package esds;

public final class ConfigDescriptorReader {
    public final EsDescriptor owner;

    public ConfigDescriptorReader(EsDescriptor esDescriptor, int objectType, BitReader reader) {
        owner = esDescriptor;
        reader.readBit();
        reader.readBit();
        reader.readBit();
        reader.readBit();
        if (reader.readBit()) {
            reader.readBit();
            reader.readBit();
            int numberOfAudioChannels;

            // objectType 1 and 2 give one pass, 3 gives two, 4 to 6 give three and 7 gives four.
            // Any other value gives none.
            switch (objectType) {
                case 1:
                case 2:
                    numberOfAudioChannels = 1;
                    break;
                case 3:
                    numberOfAudioChannels = 2;
                    break;
                case 4:
                case 5:
                case 6:
                    numberOfAudioChannels = 3;
                    break;
                case 7:
                    numberOfAudioChannels = 4;
                    break;
                default:
                    numberOfAudioChannels = 0;
                    break;
            }

            for (int i = 0; i < numberOfAudioChannels; i++) {
                new DecoderConfigReader(owner, reader);
            }
        }

        // skip the remaining length-prefixed blocks
        while (reader.readBits(4) != 0) {
            int len = reader.readBits(4);
            int extra;
            // A length nibble of 15 adds an 8-bit extension. If that byte is 255, a further 16
            // bits are added. For example, 15 plus 255 plus 10 means 280 bytes are skipped.
            if (len == 15) {
                extra = reader.readBits(8);
                len += extra;
            } else {
                extra = 0;
            }
            if (extra == 255) {
                len += reader.readBits(16);
            }

            // Bytes are read one at a time only to move the reader forward; their values are
            // thrown away.
            for (int x = 0; x < len; x++) {
                reader.readBits(8);
            }
        }
    }
}
