/*
 * Holds mutable encoder parameters with defaults: sample rate 44100, bitrate 128, two channels,
 * VBR quality 0 and DEFAULT channel mode.
 */
package encoding;

public final class EncoderSettings {

    public int sampleRate = 44100;
    public int bitrate = 128;
    public int channels = 2;
    public int vbrQuality = 0;
    public ChannelMode mode = ChannelMode.DEFAULT;

}
