/*
 * Holds one mutable list of amplitudes for a single channel. The no-argument constructor goes
 * through the mask constructor, so an instance starts with Kotlin's shared empty list rather than
 * null.
 */
package audio.waveform;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MonoWaveform {
    public List amplitudes;

    public MonoWaveform(List<Float> amplitudes) {
        Intrinsics.checkNotNullParameter(amplitudes, "amplitudes");
        this.amplitudes = amplitudes;
    }

    /**
     * Mask bit 1 replaces the list with EmptyList.INSTANCE; marker is ignored.
     */
    public MonoWaveform(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list);
    }

    public MonoWaveform() {
        // Mask 1 sets bit 1, so the null list is swapped for EmptyList before the non-null check
        // runs.
        this(null, 1, null);
    }
}
