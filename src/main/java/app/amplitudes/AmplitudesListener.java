/*
 * Receives decoder callbacks for one decoding run and turns the decoded PCM bytes into amplitude
 * bins, which it pushes to a wrapped listener. It uses the provider's shared sample buffer, bin
 * write index, output position and state. onAudioInfo must come first, because it sizes the buffer
 * that onBuffer fills. onChunk feeds onBuffer, and onFinished or onError ends the run by resetting
 * the provider's buffer state and closing the file descriptor.
 */
package app.amplitudes;

import android.os.ParcelFileDescriptor;

import audio.recorder.AudioInfo;

import app.compat.TaggedWrapper;

import audio.decoder.ButtonState;
import audio.decoder.SeekableDecoder;

import codec.DecodeError;
import codec.EncodeChunk;

import java.util.ArrayList;
import java.util.Arrays;

import app.recorder.model.PlaybackOption;

public final class AmplitudesListener implements ButtonState {
    public final AmplitudesProvider provider;
    public final float scale;
    public final int seek;
    public final TaggedWrapper listener;
    public final ParcelFileDescriptor descriptor;

    public AmplitudesListener(AmplitudesProvider provider, float scale, int seek, TaggedWrapper listener, ParcelFileDescriptor descriptor) {
        this.provider = provider;
        this.scale = scale;
        this.seek = seek;
        this.listener = listener;
        this.descriptor = descriptor;
    }

    @Override
    public final void onFinished() {
        AmplitudesProvider provider = this.provider;
        provider.bufferIndex = 0;
        int[] buffer = provider.buffer;
        Arrays.fill(buffer, 0, buffer.length, 0);
        provider.state = PlaybackOption.third;
        ParcelFileDescriptor descriptor = this.descriptor;
        try {
            // A failure to close is caught and turned into a discarded failure value, so it never
            // propagates to the decoder.
            descriptor.close();
        } catch (Throwable error) {
            kotlin.ResultKt.createFailure(error);
        }
    }

    @Override
    public final void onError(DecodeError decodeError) {
        AmplitudesProvider.reportError(provider, listener, decodeError);
        ParcelFileDescriptor descriptor = this.descriptor;
        try {
            descriptor.close();
        } catch (Throwable error) {
            kotlin.ResultKt.createFailure(error);
        }
    }

    @Override
    public final void onAudioInfo(AudioInfo audioInfo) {
        AmplitudesProvider provider = this.provider;
        // One bin holds sampleRate / scale * channelCount samples, truncated to int: 44100 Hz,
        // scale 20 and 2 channels give 4410.
        provider.buffer = new int[(int) (audioInfo.sampleRate / scale * audioInfo.channelCount)];
        int seek = this.seek;
        if (seek > 0) {
            SeekableDecoder decoder = provider.decoder;
            if (decoder != null) {
                decoder.seekTo(seek);
            }
        }
    }

    /**
     * The decoder hands over one chunk at a time; its bytes go on as one buffer at the chunk's
     * time in milliseconds.
     */
    @Override
    public final void onChunk(EncodeChunk chunk) {
        byte[] bytes = new byte[chunk.size];
        chunk.buffer.duplicate().get(bytes);
        onBuffer(bytes, (int) chunk.getTimestampMs(), false);
    }

    public final void onBuffer(byte[] bytes, int position, boolean afterSeek) {
        AmplitudesProvider provider = this.provider;
        if (afterSeek) {
            int[] buffer = provider.buffer;
            Arrays.fill(buffer, 0, buffer.length, 0);
            // After a seek the output position restarts at position / 50 (1000 gives 20), and
            // stale samples in the buffer are zeroed.
            provider.sampleCount = position / 50;
        }
        ArrayList amplitudes = AmplitudesProvider.computeAmplitudes(provider, bytes);
        if (!amplitudes.isEmpty()) {
            int sampleCount = provider.sampleCount;
            // New bins replace entries from the current output position, which then advances by
            // the number of bins, so consecutive buffers fill contiguous ranges.
            listener.replaceRange(sampleCount, amplitudes);
            int currentCount = provider.sampleCount;
            provider.sampleCount = amplitudes.size() + currentCount;
        }
    }
}
