/*
 * Writes the amplitude factors, a start position, a second position, the interval config and the
 * scroll range into the receiving TrimViewModel's HistogramState in place, and returns that same
 * instance; position factors are fractions of the span from start to start plus
 * intervalDurationMs.
 */
package app.flow4;

import app.picker.ScrollRange;
import app.waveform.HistogramState;
import com.zenrolio.recorder.domain.entity.Record;
import com.zenrolio.recorder.feature.trim.histogram2.interval.HistogramIntervalConfig;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.AdaptedFunctionReference;
import java.util.List;

public final class HistogramStateCombiner extends AdaptedFunctionReference implements Function6 {
    public HistogramStateCombiner(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        List<Float> list = (List) obj;
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj3).intValue();
        HistogramIntervalConfig histogramIntervalConfig = (HistogramIntervalConfig) obj4;
        ScrollRange scrollRange = (ScrollRange) obj5;
        Continuation continuation = (Continuation) obj6;

        TrimViewModel trim = (TrimViewModel) this.receiver;
        trim.getClass();

        // With start 10000 and intervalDurationMs 5000, end is 15000 and every span below (end
        // minus start) is 5000.
        int end = histogramIntervalConfig.intervalDurationMs + intValue;
        HistogramState histogram = trim.histogramState;
        histogram.getClass();
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        histogram.amplitudeFactors = list;
        trim.amplitudes.getClass();

        int startMs = intValue / 50;
        int emitterCount = histogramIntervalConfig.scaleMultiplier;
        // Rounds start/50 down to a multiple of scaleMultiplier: start 12345 with multiplier 4
        // gives 246, then 244; start -500 gives -8, which is clamped to 0.
        int startIndex2 = startMs - (startMs % emitterCount);
        if (startIndex2 < 0) {
            startIndex2 = 0;
        }
        histogram.startIndex = startIndex2;
        histogram.startPositionMs = intValue;

        trim.interval.getClass();

        // Share of the interval reached by the second position, or NaN when it lies outside
        // [start, end]; 12500 within 10000..15000 gives 0.5.
        histogram.emitterPositionFactor = intValue2 >= intValue && intValue2 <= end
                ? (intValue2 - intValue) / (float) (end - intValue)
                : Float.NaN;

        histogram.endPositionMs = end;

        // Nonzero only for a negative start: start -1000 with a 5000 span gives 0.2.
        histogram.startPositionOffsetFactor = intValue >= 0 ? 0.0f : (0 - intValue) / (float) (end - intValue);

        int duration = ((Record) ((Lazy) trim.recordLazy).getValue()).duration;
        // Drops below 1 when the interval runs past the record: start 10000, end 15000 and
        // duration 12000 give 0.4.
        histogram.endPositionOffsetFactor = end <= duration ? 1.0f : (duration - intValue) / (float) (end - intValue);

        histogram.scaleFactor = histogramIntervalConfig.scaleFactor;
        histogram.emitterCount = emitterCount;

        int totalMs = emitterCount * 50;
        // With multiplier 4 the period is 200, so start 12345 gives 145/200 = 0.725; Java's
        // remainder keeps the sign of start, so a negative start gives a negative factor.
        histogram.offsetFactor = (intValue % totalMs) / (float) totalMs;

        int scrollStart = scrollRange.start;
        trim.picker.getClass();

        // Both ends of the scroll range are expressed as fractions of the same span.
        histogram.offsetScale = (scrollStart - intValue) / (float) (end - intValue);
        histogram.fadeFactor = (scrollRange.end - intValue) / (float) (end - intValue);

        return histogram;
    }
}
