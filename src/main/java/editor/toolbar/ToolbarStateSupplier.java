/*
 * Produces one of two flows from a MainToolbarStateHolder, chosen by the integer given at
 * construction.
 */
package editor.toolbar;

import com.zenrolio.audio.editor.ui.commons.MainToolbarStateHolder;
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class ToolbarStateSupplier implements Function0 {
    public final int actionId;
    public final MainToolbarStateHolder stateHolder;

    public ToolbarStateSupplier(MainToolbarStateHolder mainToolbarStateHolder, int i) {
        this.actionId = i;
        this.stateHolder = mainToolbarStateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                MainToolbarStateHolder mainToolbarStateHolder = this.stateHolder;
                MainToolbarUiState mainToolbarUiStateBuildState = mainToolbarStateHolder.buildState();
                // Reads the saved toolbar state under KEY_MAIN_TOOLBAR_STATE from the
                // SavedStateHandle, using a freshly built state as the initial value when nothing
                // is saved yet.
                return mainToolbarStateHolder.savedStateHandle.getStateFlow("KEY_MAIN_TOOLBAR_STATE", mainToolbarUiStateBuildState);
            default:
                MainToolbarStateHolder mainToolbarStateHolder2 = this.stateHolder;
                Flow stateFlow = mainToolbarStateHolder2.getStateFlow();
                // distinctUntilChanged drops consecutive equal values, so a collector only sees
                // changes; for example, A, A, B arrives as A, B.
                return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new ToolbarStateFlow(stateFlow, mainToolbarStateHolder2));
        }
    }
}
