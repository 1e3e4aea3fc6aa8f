package parcel;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.audio.ContentResolverFileProvider;
import app.audioinfo.AudioInfoRetriever;

import audio.recorder.AudioFormat;
import audio.recorder.AudioInfo;
import audio.recorder.WavHeader;
import audio.wav.WavHeaderReader;

import clock.AudioClock;

/**
 * Reads a WAV record's details from its header: sample rate, channels, bits per sample, and the
 * bitrate as byte rate × 8. Returns null when the uri can't be opened or holds no valid header.
 */
public final class AudioDetailsReader implements AudioInfoRetriever {
    public final ContentResolverFileProvider fileProvider;
    public final WavHeaderReader headerReader;
    public final AudioClock clock;

    public AudioDetailsReader(ContentResolverFileProvider fileProvider, WavHeaderReader headerReader, AudioClock clock) {
        this.fileProvider = fileProvider;
        this.headerReader = headerReader;
        this.clock = clock;
    }

    @Override
    public AudioInfo retrieveAudioInfo(Uri uri, AudioFormat audioFormat) {
        ParcelFileDescriptor descriptor = fileProvider.openParcelFileDescriptor(uri);
        if (descriptor == null) {
            return null;
        }
        try {
            WavHeader header = headerReader.getHeader(descriptor.getFileDescriptor());
            if (header == null) {
                return null;
            }
            return new AudioInfo(audioFormat, header.sampleRate, header.byteRate * 8, header.bitsPerSample, header.numChannels);
        } finally {
            try {
                descriptor.close();
            } catch (Exception ignored) {
            }
        }
    }
}
