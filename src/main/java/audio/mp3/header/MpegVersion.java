package audio.mp3.header;

/**
 * MPEG audio version; bits are the version bits (3-4) of the second header byte.
 */
public enum MpegVersion {
    V1((byte) 0x18),
    V2((byte) 0x10),
    V2_5((byte) 0x00),
    RESERVED((byte) 0x08);

    public static final byte mask = (byte) 0x18;
    public static final VersionCompanion Companion = new VersionCompanion(null);

    public final byte bits;

    MpegVersion(byte bits) {
        this.bits = bits;
    }
}
