package app.faq3;

import A9.C_2;
import A9.E_2;

import O9.Intrinsics;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.u0_2;

import app.flow3.S0_2;
import app.flow3.T0_2;

import java.util.List;

/**
 * Keeps the ids of expanded FAQ items, restored from saved state under KEY_EXPANDED_ITEM_IDS.
 */
public final class ExpandedItemsViewModel extends u0_2 {
    public final k0_2 savedState;
    public final S0_2 expandedIds;
    public final S0_2 expandedItems;

    static {
        new Companion(null);
    }

    public ExpandedItemsViewModel(k0_2 savedState) {
        Intrinsics.f(savedState, "savedState");
        super();
        this.savedState = savedState;
        List list = (List) savedState.b("KEY_EXPANDED_ITEM_IDS");
        // A missing saved list falls back to E_2.a. expandedItems shares this same state object.
        S0_2 state = T0_2.a(C_2.K(list == null ? E_2.a : list));
        this.expandedIds = state;
        this.expandedItems = state;
    }
}
