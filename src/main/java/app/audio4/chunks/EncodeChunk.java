package app.audio4.chunks;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One input buffer queued to the AAC encoder (AacAudioEncoder.queueInput): its size in bytes and
 * whether more input follows; the last one (hasMore false) is queued with the end-of-stream flag.
 */
public final class EncodeChunk {
    public final int size;
    public final boolean hasMore;

    public EncodeChunk(int size, boolean hasMore) {
        this.size = size;
        this.hasMore = hasMore;
    }

    /** The form with default arguments: the two leading arguments are not kept. */
    public EncodeChunk(int index, int offset, int size, boolean hasMore, int mask, DefaultConstructorMarker marker) {
        this(size, hasMore);
    }
}
