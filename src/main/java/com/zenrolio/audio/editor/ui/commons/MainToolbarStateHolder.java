/*
 * Keeps the main toolbar's current state in a SavedStateHandle under the key
 * KEY_MAIN_TOOLBAR_STATE, so it is kept with the handle's saved state. showLogo and showSearch
 * each overwrite that entry with a new parcelable state. Two lazily built flows come from
 * ToolbarStateSupplier with selectors 0 and 1, and isSearching reads the StateFlow's current
 * value. Subclasses supply buildState.
 */
package com.zenrolio.audio.editor.ui.commons;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.Flow;

import toolbar.ToolbarStateCompanion;
import editor.toolbar.ToolbarStateSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class MainToolbarStateHolder {
    public static final int SAVED_STATE_VERSION;

    public final SavedStateHandle savedStateHandle;
    public final Object stateFlowLazy;
    public final Object flowLazy;

    static {
        SAVED_STATE_VERSION = 0;
        new ToolbarStateCompanion(null);
    }

    public MainToolbarStateHolder(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        // LazyThreadSafetyMode.NONE does no locking, so the first read of either flow should
        // happen on one thread; concurrent first reads could build two instances.
        this.stateFlowLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ToolbarStateSupplier(this, 0));
        this.flowLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ToolbarStateSupplier(this, 1));
    }

    /**
     * Clearing does not return to the logo; it switches to Searching with an empty query, so
     * isSearching stays true.
     */
    public static void clearSearch(MainToolbarStateHolder mainToolbarStateHolder) {
        mainToolbarStateHolder.showSearch("");
    }

    public final Flow getFlow() {
        return (Flow) ((Lazy) this.flowLazy).getValue();
    }

    public final StateFlow getStateFlow() {
        return (StateFlow) ((Lazy) this.stateFlowLazy).getValue();
    }

    public abstract MainToolbarUiState buildState();

    /**
     * Each call replaces whatever was stored under the key; for example, showLogo(true) during a
     * search discards the query.
     */
    public final void showLogo(boolean isSearchIconVisible) {
        this.savedStateHandle.set("KEY_MAIN_TOOLBAR_STATE", new MainToolbarUiState.Logo(isSearchIconVisible));
    }

    public final void showSearch(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.savedStateHandle.set("KEY_MAIN_TOOLBAR_STATE", new MainToolbarUiState.Searching(query));
    }

    /**
     * True only while the StateFlow's current value is a Searching instance; any other value,
     * including Logo, yields false.
     */
    public final boolean isSearching() {
        return getStateFlow().getValue() instanceof MainToolbarUiState.Searching;
    }
}
