package app.choose.audio;

import androidx.lifecycle.SavedStateHandle;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import app.choose.ChooserToolbarState;
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toolbar model of the chooser's My studio screen (ActivityScopeProvider case 6): it starts on the
 * "My studio" title.
 */
public final class ChooseAudioState extends ChooserToolbarState {

    public ChooseAudioState(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }

    @Override
    public final MainToolbarUiState buildState() {
        return new MainToolbarUiState.Title(R.string.my_studio, false);
    }

    @Override
    public final int titleRes() {
        return R.string.my_studio;
    }
}
