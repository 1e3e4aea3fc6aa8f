/*
 * Mutable holder for one chunk of output bytes and the count of valid bytes in it; PcmRecorder
 * reuses a single instance for every chunk.
 */
package app.recorder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EncodedChunk {

    public byte[] processedBytes;
    public int size;

    public EncodedChunk() {
        this(null, 0, 3, null);
    }

    public EncodedChunk(byte[] processedBytes, int size) {
        Intrinsics.checkNotNullParameter(processedBytes, "processedBytes");
        this.processedBytes = processedBytes;
        this.size = size;
    }

    /**
     * Kotlin default-argument bridge: mask bit 1 substitutes an empty array and bit 2 substitutes
     * 0, so mask 3 yields both defaults.
     */
    public EncodedChunk(byte[] processedBytes, int size, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new byte[0] : processedBytes, (mask & 2) != 0 ? 0 : size);
    }
}
