/*
 * Builds a WAV AudioInfo from header fields; bitrate is byteRate × 8, so 176400 bytes per second
 * gives 1411200 bits per second.
 */
package mapping;

import audio.recorder.AudioFormat;
import audio.recorder.AudioInfo;
import audio.recorder.WavHeader;

/**
 * Describes a WAV file from its header.
 */
public final class AudioInfoMapper {
    public final AudioInfo map(WavHeader header) {
        return new AudioInfo(AudioFormat.WAV, header.sampleRate, header.byteRate * 8, header.bitsPerSample, header.numChannels);
    }
}
