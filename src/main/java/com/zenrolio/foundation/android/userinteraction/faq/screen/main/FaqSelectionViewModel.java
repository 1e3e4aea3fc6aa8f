/*
 * Restores the FAQ list selection index from saved state under "KEY_SELECTION" and exposes it as a
 * state flow that observers can read.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FaqSelectionViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final MutableStateFlow mutableSelection;
    public final MutableStateFlow selection;

    static {
        new FaqSelectionViewModelCompanion(null);
    }

    public FaqSelectionViewModel(SavedStateHandle savedState) {
        super();
        this.savedState = savedState;
        Integer saved = (Integer) savedState.get("KEY_SELECTION");
        // -1 when no selection has been saved
        mutableSelection = StateFlowKt.MutableStateFlow(saved != null ? saved.intValue() : -1);
        // selection and mutableSelection are the same flow object, so a value written through
        // either one is seen by every collector.
        selection = mutableSelection;
    }
}
