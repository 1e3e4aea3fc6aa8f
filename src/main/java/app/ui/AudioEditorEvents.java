package app.ui;

import app.flow3.MutableSharedFlow;
import app.flow3.SharedFlow;
import app.flow3.SharedFlowKt;

import app.listing.EditFunction;
import app.nativead.PlaybackController;

import collections.MakeNewAudioName;

import extensions.FragmentExtensions;

import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig;
import com.zenrolio.recorder.domain.entity.Record;

/**
 * Bridges fragment results to the activity: each call becomes one event on a shared flow that
 * MainActivitySetupJob collects.
 */
public final class AudioEditorEvents {
    public final MutableSharedFlow events;
    public final SharedFlow eventState;

    public AudioEditorEvents() {
        MutableSharedFlow sharedFlow = SharedFlowKt.MutableSharedFlow$default(0, 1, null, 5);
        this.events = sharedFlow;
        this.eventState = FragmentExtensions.asSharedFlow(sharedFlow);
    }

    public final void showSavedAudio(EditFunction function, Record... records) {
        SavedAudioConfig args = new SavedAudioConfig(function, MakeNewAudioName.toList(records));
        // tryEmit never suspends, so it can run inside a fragment-result callback; its boolean
        // result is not checked.
        this.events.tryEmit(new SavedAudioEvent(args));
    }

    public final void postCommand(PlaybackController command) {
        this.events.tryEmit(new NavigationEvent(command));
    }
}
