/*
 * Holds the current audio selection in a thread-safe queue, restores it from and saves it to a
 * SavedStateHandle, and publishes the selection size as a StateFlow. getCounts, getUris and
 * indexOfUri walk the queue in insertion order without changing it. Any code that changes the
 * queue must then call saveSelection so the count flow and the saved state catch up; remove does
 * this itself, but only when it actually removed something.
 */
package com.zenrolio.audio.editor.ui.choose.selection;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.util.PlatformUtils;

import app.selection.SelectionCount;
import app.selection.SelectionDefaults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class SelectionStore {
    private static final String KEY_SELECTED_URIS = "KEY_SELECTED_URIS";

    /**
     * Read-only view of selectedCountState for observers; saveSelection pushes the queue size into
     * it.
     */
    public final StateFlow selectedCountFlow;

    public final MutableStateFlow selectedCountState;

    public final ConcurrentLinkedQueue<ChooseAudioSelectionModel> selectedUris;

    public final SavedStateHandle savedStateHandle;

    static {
        new SelectionDefaults(null);
    }

    public SelectionStore(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        // Copies the restored collection into a new queue, so later changes to the queue do not
        // touch the object held by the saved state.
        ConcurrentLinkedQueue<ChooseAudioSelectionModel> queue = new ConcurrentLinkedQueue<>(
                (Collection<ChooseAudioSelectionModel>) PlatformUtils.getOrDefault(savedStateHandle, KEY_SELECTED_URIS, new ArrayList<>()));
        this.selectedUris = queue;
        MutableStateFlow countState = StateFlowKt.MutableStateFlow(Integer.valueOf(queue.size()));
        this.selectedCountState = countState;
        this.selectedCountFlow = FlowKt.asStateFlow(countState);
    }

    /**
     * Walks the queue twice, once per class; for FileBrowser, MyStudio, FileBrowser the result is
     * SelectionCount(2, 1).
     */
    public final SelectionCount getCounts() {
        ConcurrentLinkedQueue<ChooseAudioSelectionModel> concurrentLinkedQueue = this.selectedUris;
        int myStudioCount = 0;
        int fileBrowserCount;
        if (concurrentLinkedQueue.isEmpty()) {
            fileBrowserCount = 0;
        } else {
            fileBrowserCount = 0;
            for (ChooseAudioSelectionModel model : concurrentLinkedQueue) {
                // The pre-increment followed by a sign test catches a wrap past Integer.MAX_VALUE
                // and throws instead of returning a negative count.
                if (model instanceof ChooseAudioSelectionModel.FileBrowser && ++fileBrowserCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        if (!concurrentLinkedQueue.isEmpty()) {
            for (ChooseAudioSelectionModel model : concurrentLinkedQueue) {
                if (model instanceof ChooseAudioSelectionModel.MyStudio && ++myStudioCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        return new SelectionCount(fileBrowserCount, myStudioCount);
    }

    /**
     * Maps each item to its Uri, in queue order, into a new list; changing that list leaves the
     * selection alone.
     */
    public final ArrayList getUris() {
        ConcurrentLinkedQueue<ChooseAudioSelectionModel> concurrentLinkedQueue = this.selectedUris;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(concurrentLinkedQueue, 10));
        Iterator<ChooseAudioSelectionModel> it = concurrentLinkedQueue.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getUri());
        }
        return arrayList;
    }

    /**
     * Gives the zero-based position of the first item whose Uri matches, whatever its class, or
     * -1; a Uri held by the second item gives 1.
     */
    public final int indexOfUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Iterator<ChooseAudioSelectionModel> it = this.selectedUris.iterator();
        int i = 0;
        int i5 = 0;
        while (true) {
            if (!it.hasNext()) {
                i5 = -1;
                break;
            }
            Object next = it.next();
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (Intrinsics.areEqual(((ChooseAudioSelectionModel) next).getUri(), uri)) {
                i5 = i;
                break;
            }
            i++;
        }
        return i5;
    }

    /**
     * Publishes the size to the count flow and stores an ArrayList snapshot for restoring the
     * selection.
     */
    public final void saveSelection() {
        ConcurrentLinkedQueue<ChooseAudioSelectionModel> concurrentLinkedQueue = this.selectedUris;
        int size = concurrentLinkedQueue.size();
        MutableStateFlow countState = this.selectedCountState;
        countState.setValue(Integer.valueOf(size));
        this.savedStateHandle.set(KEY_SELECTED_URIS, new ArrayList(concurrentLinkedQueue));
    }

    // Returns the item's former index, 0 once the selection is empty, or -1 if it was not selected.
    public final int remove(ChooseAudioSelectionModel item) {
        int i;
        // The index is looked up before removal, because afterwards the item is no longer in the
        // queue to be found.
        int iIndexOfUri = indexOfUri(item.getUri());
        ConcurrentLinkedQueue<ChooseAudioSelectionModel> concurrentLinkedQueue = this.selectedUris;
        // Removal uses equals, which needs the same class and Uri, while the index matches on Uri
        // alone, so with two items sharing a Uri the index reported is the first one's.
        boolean zRemove = concurrentLinkedQueue.remove(item);
        if (zRemove) {
            saveSelection();
        }
        // Emptiness is tested after removal, so a call that removes nothing from an already empty
        // queue also returns 0, not -1.
        if (concurrentLinkedQueue.isEmpty()) {
            i = 0;
        } else {
            i = iIndexOfUri;
            if (!zRemove) {
                i = -1;
            }
        }
        return i;
    }
}
