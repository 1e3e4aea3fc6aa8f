/*
 * Keeps the studio's selected URIs in a concurrent queue and mirrors them, with a selected count
 * and a multiselect flag, into a SavedStateHandle under fixed keys. The queue is filled from the
 * handle at construction, and after a change saveSelection must run to write both the URI list and
 * its count back. selectionSummary combines the flag, a total count and the selected count from
 * the handle into one flow through SelectionModeFunction.
 */
package app.studio.selection;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import app.util.PlatformUtils;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.zenrolio.audio.editor.ui.main.studio.selection.SelectionModeFunction;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class StudioSelectionState {
    public final StateFlow isMultiselectMode;
    public final Flow selectionSummary;
    public final SavedStateHandle savedStateHandle;
    /**
     * Public and changeable directly; the handle sees changes only after saveSelection or
     * clearSelection.
     */
    public final ConcurrentLinkedQueue<Uri> selectedUris;

    static {
        new SelectionStateDefaults(null);
    }

    public StudioSelectionState(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        // A missing key gives an empty list; a stored value must be a collection of Uri for the
        // cast to hold.
        Object orDefault = PlatformUtils.getOrDefault(savedStateHandle, "KEY_STUDIO_SELECTED_URIS", new ArrayList());
        this.selectedUris = new ConcurrentLinkedQueue((Collection<? extends Uri>) orDefault);
        StateFlow mutableStateCompat = savedStateHandle.getStateFlow("KEY_STUDIO_IS_MULTISELECT_MODE", Boolean.FALSE);
        this.isMultiselectMode = mutableStateCompat;
        // Until their keys are set the flag reads false and both counts read 0.
        this.selectionSummary = FlowKt.combine(mutableStateCompat, savedStateHandle.getStateFlow("KEY_STUDIO_TOTAL_COUNT", 0), savedStateHandle.getStateFlow("KEY_STUDIO_SELECTED_COUNT", 0), new SelectionModeFunction(4, null));
    }

    /**
     * Leaves an empty list, count 0 and multiselect off; the count is written again after
     * saveSelection, with the same value of 0.
     */
    public final void clearSelection() {
        this.selectedUris.clear();
        saveSelection();
        Boolean bool = Boolean.FALSE;
        this.savedStateHandle.set("KEY_STUDIO_IS_MULTISELECT_MODE", bool);
        this.savedStateHandle.set("KEY_STUDIO_SELECTED_COUNT", Integer.valueOf(this.selectedUris.size()));
    }

    /**
     * Linear scan by equals; an empty queue returns false without iterating.
     */
    public final boolean contains(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        boolean z = false;
        if (!((Collection<?>)this.selectedUris).isEmpty()) {
            Iterator<Uri> uri2 = this.selectedUris.iterator();
            do {
                if (!uri2.hasNext()) {
                    return z;
                }
            } while (!Intrinsics.areEqual((Object)uri2.next(), (Object)uri));
            z = true;
        }
        return z;
    }

    public final boolean isMultiselect() {
        // Unboxing throws NullPointerException if the flag holds null.
        return (Boolean) this.isMultiselectMode.getValue();
    }

    public final void saveSelection() {
        // A new ArrayList is stored, so later queue changes do not reach the handle until this
        // runs again.
        this.savedStateHandle.set("KEY_STUDIO_SELECTED_COUNT", Integer.valueOf(this.selectedUris.size()));
        this.savedStateHandle.set(
                "KEY_STUDIO_SELECTED_URIS",
                        new ArrayList<>(this.selectedUris)
        );
    }

}
