/*
 * Keeps the index of the chosen feature option in a state flow. The index is restored from the
 * saved state handle under KEY_SELECTION, so the choice survives recreation of the view model.
 */
package app.featurerequest;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FeatureSelectionViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final MutableStateFlow mutableSelection;
    /**
     * The same object as mutableSelection, exposed for reading. Writers such as
     * OptionCheckedListener update both the handle and this flow.
     */
    public final MutableStateFlow selection;

    static {
        new FeatureSelectionViewModelCompanion(null);
    }

    public FeatureSelectionViewModel(SavedStateHandle savedState) {
        this.savedState = savedState;
        // -1 means no option is selected
        Integer savedValue = (Integer) savedState.get("KEY_SELECTION");
        mutableSelection = StateFlowKt.MutableStateFlow(savedValue != null ? savedValue.intValue() : -1);
        selection = mutableSelection;
    }
}
