/*
 * Holds separate mutable amplitude lists for the left and right channels. The mask constructor
 * swaps each masked list for Kotlin's shared empty list before the non-null checks, so neither
 * field starts as null.
 */
package audio.waveform;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StereoWaveform {
    public List leftAmplitudes;
    public List rightAmplitudes;

    public StereoWaveform(List<Float> nextLeftAmplitudes, List<Float> nextRightAmplitudes) {
        Intrinsics.checkNotNullParameter(nextLeftAmplitudes, "nextLeftAmplitudes");
        Intrinsics.checkNotNullParameter(nextRightAmplitudes, "nextRightAmplitudes");
        this.leftAmplitudes = nextLeftAmplitudes;
        this.rightAmplitudes = nextRightAmplitudes;
    }

    public StereoWaveform() {
        // Mask 3 sets both bits, so both nulls become EmptyList. Mask 2 alone would keep the given
        // left list and empty only the right.
        this(null, null, 3, null);
    }

    /**
     * Mask bit 1 replaces the left list and bit 2 the right list with EmptyList.INSTANCE; marker is ignored.
     */
    public StereoWaveform(List list, List list2, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list, (mask & 2) != 0 ? EmptyList.INSTANCE : list2);
    }
}
