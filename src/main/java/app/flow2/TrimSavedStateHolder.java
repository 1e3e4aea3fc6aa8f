package app.flow2;

import androidx.lifecycle.SavedStateHandle;

import O9.m_2;

/**
 * Only keeps the handle. Loading the class also constructs and discards a TrimScreenDefaults.
 */
public final class TrimSavedStateHolder {
    public final SavedStateHandle savedStateHandle;

    static {
        new TrimScreenDefaults(null);
    }

    public TrimSavedStateHolder(SavedStateHandle savedStateHandle) {
        m_2.f(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
    }
}
