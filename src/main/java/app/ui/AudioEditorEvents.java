/*
 * Collects edit results and cancellations into one stream of screen events. showSavedAudio wraps
 * the edit function and its records in a SavedAudioEvent, and postCommand wraps a command in a
 * NavigationEvent. Both push onto events, and collectors read it through the read-only eventState
 * view.
 */
package app.ui;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.listing.EditFunction;
import app.nativead.Placement;
import app.nativead.PlaybackController;

import kotlin.collections.ArraysKt;

import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig;
import com.zenrolio.recorder.domain.entity.Record;

public final class AudioEditorEvents {
    public final MutableSharedFlow events;
    public final SharedFlow eventState;

    public AudioEditorEvents() {
        // There is no replay and one spare buffer slot. An event emitted while nothing collects is
        // not kept, and once a slow collector already has one event pending, tryEmit fails and
        // that event is dropped.
        MutableSharedFlow sharedFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.events = sharedFlow;
        this.eventState = FlowKt.asSharedFlow(sharedFlow);
    }

    public final void showSavedAudio(EditFunction function, Record... records) {
        SavedAudioConfig args = new SavedAudioConfig(function, ArraysKt.toList(records));
        this.events.tryEmit(new SavedAudioEvent(args));
    }

    public final void postCommand(PlaybackController command) {
        // A cancelled edit is an interstitial placement of its own.
        this.events.tryEmit(new NavigationEvent((Placement) command));
    }
}
