package app.featurerequest;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.flow3.S0_2;
import app.flow3.T0_2;

/**
 * Holds the selected option index, restored from KEY_SELECTION in saved state.
 */
public final class FeatureSelectionViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final S0_2 mutableSelection;
    public final S0_2 selection;

    static {
        new FeatureSelectionViewModelCompanion(null);
    }

    public FeatureSelectionViewModel(SavedStateHandle savedState) {
        this.savedState = savedState;
        // -1 means no option is selected
        Integer savedValue = (Integer) savedState.b("KEY_SELECTION");
        mutableSelection = T0_2.a(savedValue != null ? savedValue.intValue() : -1);
        // Both fields refer to the same object, so a write through mutableSelection is seen
        // through selection.
        selection = mutableSelection;
    }
}
