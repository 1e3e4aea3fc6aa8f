/*
 * Holds one non-null TrimViewModel; loading the class builds a SentinelHolder once and keeps no
 * reference to it.
 */
package app.flow4;

import app.flow2.TrimViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateHolder {

    public final TrimViewModel savedStateHelper;

    static {
        new SentinelHolder(null);
    }

    public SavedStateHolder(final TrimViewModel savedStateHelper) {
        Intrinsics.checkNotNullParameter(savedStateHelper, "savedStateHelper");
        this.savedStateHelper = savedStateHelper;
    }
}
