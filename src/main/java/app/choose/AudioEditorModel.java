/*
 * Supplies the toolbar for the choose-audio screen. It reads the screen config from saved state
 * and builds the toolbar UI state once, on the first buildState call. It picks a singular or
 * plural title from the config's selection mode.
 */
package app.choose;

import androidx.lifecycle.SavedStateHandle;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig;
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode;
import com.zenrolio.audio.editor.ui.commons.MainToolbarStateHolder;
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState;

import app.feedback2.DeferredValueProvider;
import app.util.PlatformUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public class AudioEditorModel
extends ChooserToolbarState {
    public final ChooseAudioScreenConfig config;
    public final Object toolbarStateLazy;

    public AudioEditorModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // Read once at construction, so later changes to this key in the handle do not reach
        // config.
        this.config = (ChooseAudioScreenConfig) PlatformUtils.getRequired(savedStateHandle, "KEY_CHOOSE_AUDIO_SCREEN_CONFIG");
        // LazyThreadSafetyMode.NONE takes no lock, so the first buildState call must not race with
        // another thread.
        this.toolbarStateLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredValueProvider(this, 1));
    }

    @Override
    public final MainToolbarUiState buildState() {
        return (MainToolbarUiState) ((Lazy) this.toolbarStateLazy).getValue();
    }

    public int getTitleRes() {
        // MultipleChoice gives select_files; any other selection mode gives select_file.
        int n10 = this.config.selectionMode instanceof ChooseAudioScreenSelectionMode.MultipleChoice ? R.string.select_files : R.string.select_file;
        return n10;
    }

    @Override
    public final int titleRes() {
        return getTitleRes();
    }
}
