/*
 * Holds the rename dialog's state: a one-shot event stream backed by a channel and a Boolean
 * status kept as a StateFlow. It also keeps the filename checker and record preferences it is
 * built with.
 */
package app.ringtone.update;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.channels.Channel;
import app.contracts.GetFilenameStatus;
import app.settings2.RecordPreferences;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.internal.Intrinsics;

public final class RenameAudioDialogViewModel extends ViewModel {
    public final GetFilenameStatus getFilenameStatus;
    public final RecordPreferences audioPreferences;
    public final Channel filenameChannel;
    public final Flow filenameEvents;
    public final MutableStateFlow filenameStatus;
    public final StateFlow filenameStatusFlow;
    public boolean ready;

    public RenameAudioDialogViewModel(GetFilenameStatus getFilenameStatus, RecordPreferences recordPreferences) {
        Intrinsics.checkNotNullParameter(getFilenameStatus, "getFilenameStatus");
        Intrinsics.checkNotNullParameter(recordPreferences, "audioPreferences");
        this.getFilenameStatus = getFilenameStatus;
        this.audioPreferences = recordPreferences;

        // -2 is Channel.BUFFERED; with BufferOverflow.SUSPEND a sender waits once the default
        // buffer is full instead of dropping events.
        this.filenameChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);

        // receiveAsFlow hands each event to only one collector, so events are consumed once rather
        // than replayed.
        this.filenameEvents = FlowKt.receiveAsFlow(this.filenameChannel);

        // Starts false, so anything bound to it begins disabled, such as the positive button
        // through RenameDialogShowListener.
        this.filenameStatus = StateFlowKt.MutableStateFlow(Boolean.FALSE);

        this.filenameStatusFlow = FlowKt.asStateFlow(this.filenameStatus);

        this.ready = true;
    }
}
