package audio.mp3.header;

/**
 * MPEG audio layer; bits are the layer bits (1-2) of the second header byte.
 */
public enum MpegLayer {
    LAYER_3((byte) 0x02),
    LAYER_2((byte) 0x04),
    LAYER_1((byte) 0x06),
    RESERVED((byte) 0x00);

    public static final byte mask = (byte) 0x06;
    public static final LayerCompanion Companion = new LayerCompanion(null);

    public final byte bits;

    MpegLayer(byte bits) {
        this.bits = bits;
    }
}
