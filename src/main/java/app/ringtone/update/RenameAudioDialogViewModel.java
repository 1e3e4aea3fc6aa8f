package app.ringtone.update;

import Z9.E_2;

import androidx.lifecycle.ViewModel;

import app.flow3.S0_2;
import app.flow3.T0_2;
import app.flow3.e_2;
import app.flow3.z0_2;
import ba.n_2;
import J6.GetFilenameStatus;
import app.settings2.RecordPreferences;
import app.ui.compat.b_2;
import O9.Intrinsics;

/**
 * Holds the filename status that the dialog observes to enable its save button.
 */
public final class RenameAudioDialogViewModel extends ViewModel {
    public final GetFilenameStatus getFilenameStatus;
    public final RecordPreferences audioPreferences;
    public final n_2 filenameChannel;
    public final e_2 filenameEvents;
    public final S0_2 filenameStatus;
    public final z0_2 filenameStatusFlow;
    public boolean ready;

    public RenameAudioDialogViewModel(GetFilenameStatus getFilenameStatus, RecordPreferences recordPreferences) {
        Intrinsics.checkNotNullParameter(getFilenameStatus, "getFilenameStatus");
        Intrinsics.checkNotNullParameter(recordPreferences, "audioPreferences");
        this.getFilenameStatus = getFilenameStatus;
        this.audioPreferences = recordPreferences;

        this.filenameChannel = b_2.a(-2, 6, null);

        this.filenameEvents = E_2.a0(this.filenameChannel);

        // Starts false, so the positive button stays disabled until a true status is published.
        this.filenameStatus = T0_2.a(Boolean.FALSE);

        this.filenameStatusFlow = E_2.f(this.filenameStatus);

        this.ready = true;
    }
}
