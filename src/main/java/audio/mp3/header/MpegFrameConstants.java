/*
 * Sampling-rate lookup data for MPEG frame headers: a mask for the two index bits and one rate
 * table in Hz per version.
 */
package audio.mp3.header;

import java.util.List;

public abstract class MpegFrameConstants
{
    public static final byte samplingRateMask;
    
    public static final List sampleRatesV1;
    public static final List sampleRatesV2;
    public static final List sampleRatesV25;
    
    static {
        // 0x0C keeps bits 2 and 3 of header byte 2; index 3 maps to -1 in every table.
        samplingRateMask = (byte)12;
        sampleRatesV1 = kotlin.collections.CollectionsKt.listOf(new Integer[] { 44100, 48000, 32000, -1 });
        sampleRatesV2 = kotlin.collections.CollectionsKt.listOf(new Integer[] { 22050, 24000, 16000, -1 });
        sampleRatesV25 = kotlin.collections.CollectionsKt.listOf(new Integer[] { 11025, 12000, 8000, -1 });
    }
}
