/*
 * Playback view model whose main state is a HistogramData built lazily from a PlaybackTask;
 * histogram events go out on events, positions on position, and close releases the amplitude
 * loading and clears the held amplitudes. The four lazy fields chain through StateProvider
 * indices: reading firstLazy or secondLazy builds stateLazy, which in turn builds recordLazy. None
 * of them is built in the constructor.
 */
package app.playback2;


import app.amplitudes2.AmplitudeActions;

import androidx.lifecycle.SavedStateHandle;

import histogram.HistogramData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import app.recording.pages.AmplitudeCollector;
import app.recording.pages.AmplitudesHolder;

import settings.SettingsState;

import java.io.Closeable;

public final class PlaybackViewModel implements Closeable {
    public final AmplitudeActions amplitudesUseCases;
    public final MutableSharedFlow eventBus;
    public final SharedFlow events;
    /**
     * Index 0: the content of state(); secondLazy (index 1) is state() itself.
     */
    public final Object firstLazy;
    public final Object recordLazy;
    public final MutableSharedFlow positionBus;
    public final SharedFlow position;
    public final SavedStateHandle savedStateHandle;
    public final Object secondLazy;
    public final MutableStateFlow settingsState;
    public final Object stateLazy;

    /**
     * The Lazy uses mode NONE, so there is no locking, and every lazy value here must be read from
     * a single thread.
     */
    public final HistogramData state() {
        return (HistogramData) ((Lazy) this.stateLazy).getValue();
    }

    public PlaybackViewModel(SavedStateHandle savedStateHandle, AmplitudeActions amplitudeActions) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(amplitudeActions, "amplitudesUseCases");
        this.savedStateHandle = savedStateHandle;
        this.amplitudesUseCases = amplitudeActions;
        this.firstLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StateProvider(this, 0));
        this.secondLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StateProvider(this, 1));
        this.settingsState = StateFlowKt.MutableStateFlow(new SettingsState(null, null, 0.0f, 0, 0, 31, null));
        // Replay of one gives each new subscriber the latest event; with no extra buffer and
        // SUSPEND overflow, tryEmit can return false while a slow subscriber holds the replayed
        // slot.
        MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.eventBus = eventFlow;
        this.events = kotlinx.coroutines.flow.FlowKt.asSharedFlow(eventFlow);
        MutableSharedFlow positionFlow = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.positionBus = positionFlow;
        this.position = kotlinx.coroutines.flow.FlowKt.asSharedFlow(positionFlow);
        // Index 2 builds the PlaybackTask; index 3 wraps it, cast to TimerListener, in the
        // HistogramData.
        this.recordLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StateProvider(this, 2));
        this.stateLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StateProvider(this, 3));
    }

    /**
     * Loading is released before the held amplitudes are cleared.
     */
    public void close() {
        ((AmplitudeCollector) this.amplitudesUseCases.releaseLoadingAmplitudes).release();
        ((AmplitudesHolder) this.amplitudesUseCases.clearAmplitudes).amplitudesProvider.amplitudes.clear();
    }
}
