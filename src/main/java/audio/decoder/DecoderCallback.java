package audio.decoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import codec.CodecError;
import codec.EncodeChunk;

import java.nio.ByteBuffer;

/**
 * MediaCodec callbacks of a MediaCodecAudioDecoder, run on its decodeThread: input buffers are
 * filled from the extractor (end of stream once it runs dry or the decoder says it is at its end),
 * each output buffer goes to the listener as an EncodeChunk, and the last one finishes the decode.
 */
public final class DecoderCallback extends MediaCodec.Callback {
    public final MediaCodecAudioDecoder decoder;

    public DecoderCallback(MediaCodecAudioDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec codec, int index) {
        if (!decoder.running.get()) {
            return;
        }
        ByteBuffer buffer = codec.getInputBuffer(index);
        int size = buffer == null ? -1 : decoder.getExtractor().readSampleData(buffer, 0);
        if (size < 0 || decoder.isAtEnd()) {
            codec.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            return;
        }
        long sampleTime = decoder.getExtractor().getSampleTime();
        // Vendor MP3 decoders lose the input times, so they are queued and handed back in order.
        if (decoder.sampleQueue != null) {
            decoder.sampleQueue.samples.add(sampleTime);
        }
        codec.queueInputBuffer(index, 0, size, sampleTime, 0);
        decoder.getExtractor().advance();
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        if (!decoder.running.get()) {
            return;
        }
        long presentationTimeUs = info.presentationTimeUs;
        SampleQueue queue = decoder.sampleQueue;
        if (queue != null && !queue.samples.isEmpty()) {
            presentationTimeUs = (Long) queue.samples.poll();
        }
        ByteBuffer buffer = codec.getOutputBuffer(index);
        EncodeChunk chunk = new EncodeChunk(buffer, presentationTimeUs, info.flags, info.size);
        decoder.consumeSeekTime(presentationTimeUs);
        ButtonState listener = decoder.listener;
        if (listener != null && info.size > 0) {
            listener.onChunk(chunk);
        }
        codec.releaseOutputBuffer(index, false);
        decoder.checkPosition(chunk);
        if (chunk.isEndOfStream()) {
            decoder.reset();
            if (listener != null) {
                listener.onFinished();
            }
        }
    }

    @Override
    public final void onError(MediaCodec codec, MediaCodec.CodecException e) {
        decoder.logger.warn("DefaultAudioDecoder.onError - " + e.getMessage());
        decoder.reportError(CodecError.INSTANCE);
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        decoder.mediaFormat = format;
    }
}
