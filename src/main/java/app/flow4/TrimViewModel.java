/*
 * Ties together the amplitude, picker, scroll, zoom and interval controllers with the saved state
 * and dispatchers, and owns the DrawFlags and HistogramState objects that ControlsStateCombiner
 * and HistogramStateCombiner mutate and return. The record is loaded lazily and read by
 * HistogramStateCombiner for its duration, and close releases the amplitude data.
 */
package app.flow4;

import app.amplitude.state.AmplitudeHandles;
import app.audio.AppDispatchers;
import app.feedback2.DeferredValueProvider;
import app.recording.pages.AmplitudeCollector;
import app.recording.pages.AmplitudesHolder;
import app.waveform.DrawFlags;
import app.waveform.HistogramState;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;

public final class TrimViewModel implements Closeable {
    public final app.flow2.TrimViewModel savedState;
    public final AmplitudesController amplitudes;
    public final TrimPickerController picker;
    public final ScrollController scroll;
    public final ZoomController scale;
    public final SavedStateHolder interval;
    public final AppDispatchers dispatchers;
    /**
     * Holds the DrawFlags.noFlags instance itself rather than a new object, so flag writes through
     * this field land on that instance; histogramState is likewise HistogramState.defaultState
     * itself.
     */
    public final DrawFlags controlsState;
    public final HistogramState histogramState;
    /**
     * Lazy with no locking (LazyThreadSafetyMode.NONE); the first read computes the record through
     * the DeferredValueProvider built in the constructor.
     */
    public final Object recordLazy;

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        AmplitudesController amplitudesController = this.amplitudes;
        // Pending amplitudes are dropped first; then startCollecting is called on the collector
        // held as releaseLoadingAmplitudes, and the list inside the holder's loader is emptied.
        // The casts throw ClassCastException if the handles hold other types.
        amplitudesController.pendingAmplitudes.clear();
        AmplitudeHandles handles = amplitudesController.useCases;
        ((AmplitudeCollector) handles.releaseLoadingAmplitudes).startCollecting();
        AmplitudesHolder holder = (AmplitudesHolder) handles.clearAmplitudes;
        holder.amplitudesProvider.amplitudes.clear();
    }

    public TrimViewModel(app.flow2.TrimViewModel savedStateHelper, AmplitudesController amplitudesController, TrimPickerController trimPickerController, ScrollController scrollController, ZoomController zoomController, SavedStateHolder interval, AppDispatchers appDispatchers) {
        Intrinsics.checkNotNullParameter(savedStateHelper, "savedStateHelper");
        Intrinsics.checkNotNullParameter(amplitudesController, "amplitudesController");
        Intrinsics.checkNotNullParameter(trimPickerController, "pickerController");
        Intrinsics.checkNotNullParameter(scrollController, "scrollController");
        Intrinsics.checkNotNullParameter(zoomController, "scaleController");
        Intrinsics.checkNotNullParameter(interval, "intervalController");
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatchers");
        this.savedState = savedStateHelper;
        this.amplitudes = amplitudesController;
        this.picker = trimPickerController;
        this.scroll = scrollController;
        this.scale = zoomController;
        this.interval = interval;
        this.dispatchers = appDispatchers;
        DrawFlags.companion.getClass();
        this.controlsState = DrawFlags.noFlags;
        HistogramState.companion.getClass();
        this.histogramState = HistogramState.defaultState;
        DeferredValueProvider provider = new DeferredValueProvider(this, 17);
        this.recordLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, provider);
    }
}
