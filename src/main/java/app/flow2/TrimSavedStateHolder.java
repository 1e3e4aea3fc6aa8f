/*
 * Holds the SavedStateHandle it is given and refuses null; the static block only builds a
 * TrimScreenDefaults and keeps no reference to it.
 */
package app.flow2;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

public final class TrimSavedStateHolder {
    public final SavedStateHandle savedStateHandle;

    static {
        new TrimScreenDefaults(null);
    }

    public TrimSavedStateHolder(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
    }
}
