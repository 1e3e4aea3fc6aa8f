package app.ringtone.update;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.flow3.e_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.channels.Channel;
import J6.GetFilenameStatus;
import app.settings2.RecordPreferences;
import app.ui.compat.b_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the filename status that the dialog observes to enable its save button.
 */
public final class RenameAudioDialogViewModel extends ViewModel {
    public final GetFilenameStatus getFilenameStatus;
    public final RecordPreferences audioPreferences;
    public final Channel filenameChannel;
    public final e_2 filenameEvents;
    public final MutableStateFlow filenameStatus;
    public final StateFlow filenameStatusFlow;
    public boolean ready;

    public RenameAudioDialogViewModel(GetFilenameStatus getFilenameStatus, RecordPreferences recordPreferences) {
        Intrinsics.checkNotNullParameter(getFilenameStatus, "getFilenameStatus");
        Intrinsics.checkNotNullParameter(recordPreferences, "audioPreferences");
        this.getFilenameStatus = getFilenameStatus;
        this.audioPreferences = recordPreferences;

        this.filenameChannel = b_2.a(-2, 6, null);

        this.filenameEvents = FlowKt.receiveAsFlow(this.filenameChannel);

        // Starts false, so the positive button stays disabled until a true status is published.
        this.filenameStatus = StateFlowKt.MutableStateFlow(Boolean.FALSE);

        this.filenameStatusFlow = FlowKt.asStateFlow(this.filenameStatus);

        this.ready = true;
    }
}
