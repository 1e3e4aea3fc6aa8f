package audio.mp3.header;

/**
 * Channel mode of an MPEG audio frame; bits are the top two bits of the fourth header byte.
 */
public enum ChannelMode {
    STEREO((byte) 0x00),
    JOINT_STEREO((byte) 0x40),
    DUAL_CHANNEL((byte) 0x80),
    MONO((byte) 0xC0);

    public static final byte mask = (byte) 0xC0;
    public static final ChannelModeCompanion Companion = new ChannelModeCompanion(null);

    public final byte bits;

    ChannelMode(byte bits) {
        this.bits = bits;
    }
}
