/*
 * Holds the state of a trim screen: the playback position, the progress fraction and the trim
 * range as MutableStateFlows, plus a SavedStateHandle that the save actions write to. Amplitudes
 * are read from the shared flow of the reader's provider. skipBy and setProgress both update
 * position and progress so the two stay in step. close releases the amplitude collector taken from
 * the same use cases.
 */
package app.trim;

import app.audio.AppDispatchers;
import recorder.ui.bindings.DispatchingListener;
import app.recorder.model.AmplitudesModel;
import app.playback.format.TrimTimeFormatter;
import app.recording.pages.AmplitudeCollector;
import app.recording.pages.AmplitudesReader;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.amplitudes.usecase.AmplitudesUseCases;

import kotlinx.coroutines.Job;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.io.Closeable;

public final class TrimController implements Closeable {
    public final int maxDuration;
    public final AmplitudesUseCases amplitudesUseCases;
    public final Flow amplitudeFlow;
    public final AppDispatchers dispatchers;
    public Job playbackJob;
    public final PlaybackController playbackController;
    public final MutableStateFlow positionState;
    public final MutableStateFlow progressState;
    public final SavedStateHandle savedStateHandle;
    public final TrimTimeFormatter trimTimeFormatter;
    public final MutableStateFlow trimRangeState;

    static {
        // Runs once when the class loads; the created instance is not kept.
        new TrimDefaults(null);
    }

    public TrimController(SavedStateHandle savedStateHandle, AppDispatchers appDispatchers, AmplitudesUseCases amplitudesUseCases, TrimTimeFormatter trimTimeFormatter) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(amplitudesUseCases, "amplitudesUseCases");
        Intrinsics.checkNotNullParameter(trimTimeFormatter, "trimTimeFormatter");
        this.savedStateHandle = savedStateHandle;
        this.dispatchers = appDispatchers;
        this.amplitudesUseCases = amplitudesUseCases;
        this.trimTimeFormatter = trimTimeFormatter;
        // The cast throws ClassCastException if amplitudesReader is another implementation; the
        // shared flow is captured once here.
        this.amplitudeFlow = ((AmplitudesReader) amplitudesUseCases.amplitudesReader).amplitudesProvider.getSharedFlow();
        // Position starts at -1 and progress at -1f until the first skipBy or setProgress call.
        this.positionState = StateFlowKt.MutableStateFlow(-1);
        this.progressState = StateFlowKt.MutableStateFlow(new Float(-1.0f));
        this.trimRangeState = StateFlowKt.MutableStateFlow(new TrimRange(null, 1, null));
        // Used by skipBy as the size of one step in either direction.
        this.maxDuration = 1000;
        this.playbackController = new PlaybackController(null, new DispatchingListener(this, 1), 1, null);
    }

    // Moves the position by one step forward or backward, kept within [0, duration].
    public final void skipBy(int duration, boolean forward) {
        // The step is negated for a backward move, so a single clamp handles both directions.
        int i2 = maxDuration;
        if (!forward) {
            i2 = -i2;
        }
        MutableStateFlow mutableStateFlow = this.positionState;
        // Example: a position of 2500 moved forward within a duration of 3000 gives 3500, which is
        // clamped to 3000; 500 moved backward gives -500, which is clamped to 0. coerceIn throws
        // IllegalArgumentException when duration is negative.
        int position = RangesKt.coerceIn(((Number) mutableStateFlow.getValue()).intValue() + i2, 0, duration);
        mutableStateFlow.setValue(new Integer(position));
        // Progress is derived from the clamped position, so 3000/3000 gives 1.0 and 1500/3000
        // gives 0.5; the extra clamp keeps it within [0, 1].
        this.progressState.setValue(new Float(RangesKt.coerceIn(((float) position) / ((float) duration), 0.0f, 1.0f)));
    }

    /**
     * Sets progress as given and derives the position from it; unlike skipBy, the progress value
     * itself is not clamped.
     */
    public final void setProgress(float progress, int duration) {
        this.progressState.setValue(new Float(progress));
        // The product is truncated toward zero and then clamped: 0.5 of 3000 gives 1500, while 1.2
        // gives 3600, which becomes 3000 even though progress stays 1.2. A negative duration makes
        // coerceIn throw.
        this.positionState.setValue(new Integer(RangesKt.coerceIn((int) (((float) duration) * progress), 0, duration)));
    }

    /**
     * Releases the amplitude collector held by the use cases; the cast throws if it is another
     * implementation.
     */
    @Override // java.io.Closeable
    public void close() {
        ((AmplitudeCollector) this.amplitudesUseCases.amplitudeCollector).release();
    }
}
