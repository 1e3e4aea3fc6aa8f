package app.choose;

import androidx.lifecycle.SavedStateHandle;

import com.zenrolio.audio.editor.ui.commons.MainToolbarStateHolder;
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState;

/**
 * Toolbar model of a chooser screen (AudioEditorModel for device files, choose.audio.ChooseAudioState
 * for My studio). While the toolbar shows anything but its title (search or selection), back
 * returns to the title instead of leaving the screen (ActionCallback kinds 22 and 25).
 */
public abstract class ChooserToolbarState extends MainToolbarStateHolder {

    public ChooserToolbarState(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public abstract int titleRes();

    public final boolean isSelectionActive() {
        return !(getStateFlow().getValue() instanceof MainToolbarUiState.Title);
    }
}
