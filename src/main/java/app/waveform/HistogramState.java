/*
 * Mutable value holder for the waveform histogram: a list of amplitude factors plus millisecond
 * positions, an index, a count and float factors, all set by one constructor. The static block
 * builds the shared defaultState. Its fields are public and not final, so a change made to it is
 * seen by every user of that instance.
 */
package app.waveform;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistogramState {
    public static final HistogramCompanion companion;
    public static final HistogramState defaultState;
    /**
     * Only this field is null-checked; the constructor keeps the given list rather than copying
     * it.
     */
    public List amplitudeFactors;
    public float emitterPositionFactor;
    public int emitterCount;
    public float endPositionOffsetFactor;
    public int endPositionMs;
    public float fadeFactor;
    public float offsetFactor;
    public float offsetScale;
    public float scaleFactor;
    public float startPositionOffsetFactor;
    public int startPositionMs;
    public int startIndex;

    public HistogramState(List<Float> amplitudeFactors, int startIndex, int startPositionMs, float emitterPositionFactor,
            int endPositionMs, float startPositionOffsetFactor, float endPositionOffsetFactor, float scaleFactor,
            int emitterCount, float offsetFactor, float offsetScale, float fadeFactor) {
        Intrinsics.checkNotNullParameter(amplitudeFactors, "amplitudeFactors");
        this.amplitudeFactors = amplitudeFactors;
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
        this.emitterPositionFactor = emitterPositionFactor;
        this.endPositionMs = endPositionMs;
        this.startPositionOffsetFactor = startPositionOffsetFactor;
        this.endPositionOffsetFactor = endPositionOffsetFactor;
        this.scaleFactor = scaleFactor;
        this.emitterCount = emitterCount;
        this.offsetFactor = offsetFactor;
        this.offsetScale = offsetScale;
        this.fadeFactor = fadeFactor;
    }

    @Override
    public final String toString() {
        // Leaves out amplitudeFactors, emitterCount, offsetScale and fadeFactor; every appended
        // field ends with ", ", including the last one before ")".
        StringBuilder sb = new StringBuilder("HistogramState(");
        sb.append("startIndex=" + this.startIndex + ", ");
        sb.append("startPositionMs=" + this.startPositionMs + ", ");
        sb.append("endPositionMs=" + this.endPositionMs + ", ");
        sb.append("emitterPositionFactor=" + this.emitterPositionFactor + ", ");
        sb.append("startPositionOffsetFactor=" + this.startPositionOffsetFactor + ", ");
        sb.append("endPositionOffsetFactor=" + this.endPositionOffsetFactor + ", ");
        sb.append("scaleFactor=" + this.scaleFactor + ", ");
        sb.append("offsetFactor=" + this.offsetFactor + ", ");
        sb.append(")");
        return sb.toString();
    }

    static {
        HistogramCompanion histogramCompanion = new HistogramCompanion(null);
        companion = histogramCompanion;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Defaults: empty list; zero for index, positions, emitter position and start offset; end
        // offset 1; scale 1; one emitter; zero offset and offset scale; fade 1.
        defaultState = new HistogramState(emptyList, 0, 0, 0.0f, 0, 0.0f, 1.0f, 1.0f, 1, 0.0f, 0.0f, 1.0f);
    }
}
