package audio.mp3.header;

import java.util.List;

/**
 * Layer 3 bitrates in kbit/s by bitrate index (the top four bits of the third header byte); 0 is
 * free bitrate and -1 is a bad index.
 */
public abstract class BitrateConstants {
    public static final byte bitrateMask = (byte) 0xF0;
    public static final List bitratesV1 = kotlin.collections.CollectionsKt.listOf(new Integer[] { 0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, -1 });
    public static final List bitratesV2 = kotlin.collections.CollectionsKt.listOf(new Integer[] { 0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, -1 });
}
