package app.audio.list;

import androidx.lifecycle.SavedStateHandle;

import com.zenrolio.audio.editor.ui.commons.MainToolbarStateHolder;
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState;
import com.zenrolio.audio.editor.ui.main.studio.selection.ListSelectionMode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toolbar model of the My studio tab (ActivityScopeProvider, one per screen). It starts on the
 * logo; an active multi-selection (StudioSelectionState's ListSelectionMode) shows the selection
 * toolbar; otherwise, outside a search, the logo shows, with the search icon only when there is audio.
 */
public final class ToolbarStateManager extends MainToolbarStateHolder {

    public ToolbarStateManager(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }

    @Override
    public final MainToolbarUiState buildState() {
        return new MainToolbarUiState.Logo();
    }

    public final void update(ListSelectionMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        if (mode instanceof ListSelectionMode.Active) {
            ListSelectionMode.Active active = (ListSelectionMode.Active) mode;
            this.savedStateHandle.set("KEY_MAIN_TOOLBAR_STATE", new MainToolbarUiState.Selection(active.selectedCount, active.selectedCount == active.totalCount));
        } else if (!isSearching()) {
            showLogo(((ListSelectionMode.Inactive) mode).totalCount > 0);
        }
    }

    /** Bumped to rebuild the list for the same toolbar state (after a delete, rename or resume). */
    public final kotlinx.coroutines.flow.MutableStateFlow<Integer> reloads = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);

    public final void reload() {
        reloads.setValue(reloads.getValue() + 1);
    }

    /**
     * Resets the toolbar after its flow failed: the logo, with the search icon only when the list
     * is not empty.
     */
    public final void setEnabled(boolean listEmpty) {
        showLogo(!listEmpty);
    }

    public final boolean isSelectionActive() {
        return getStateFlow().getValue() instanceof MainToolbarUiState.Selection;
    }
}
