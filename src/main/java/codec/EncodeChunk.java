package codec;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * One block of decoded PCM: the buffer, its presentation time, the MediaCodec buffer flags and
 * the number of valid bytes.
 */
public final class EncodeChunk {
    public final ByteBuffer buffer;
    public final long presentationTimeUs;
    public final int flags;
    public final int size;

    public EncodeChunk(ByteBuffer buffer, long presentationTimeUs, int flags, int size) {
        this.buffer = buffer;
        this.presentationTimeUs = presentationTimeUs;
        this.flags = flags;
        this.size = size;
    }

    public final long getTimestampMs() {
        return this.presentationTimeUs / 1000;
    }

    public final boolean isEndOfStream() {
        return (this.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
    }
}
