/*
 * Keeps the ids of expanded items as a Set in a MutableStateFlow seeded from SavedStateHandle;
 * HowToItemClickListener replaces that set on each toggle and writes it back under the same key as
 * a list.
 */
package app.faq3;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

public final class ExpandedItemsViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final MutableStateFlow expandedIds;
    public final MutableStateFlow expandedItems;

    static {
        new Companion(null);
    }

    public ExpandedItemsViewModel(SavedStateHandle savedState) {
        super();
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        this.savedState = savedState;
        List list = (List) savedState.get("KEY_EXPANDED_ITEM_IDS");
        // A missing saved list falls back to EmptyList.INSTANCE. expandedItems shares this same state object.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(CollectionsKt.toSet(list == null ? EmptyList.INSTANCE : list));
        this.expandedIds = state;
        this.expandedItems = state;
    }
}
