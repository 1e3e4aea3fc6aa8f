package app.scroll;

import O9.Intrinsics;

import V9.KProperty;

import N9.Function1;

import R9.ObservableProperty;

/**
 * App bar scroll position. Each real position is passed to the callback stored at properties[3],
 * if one is set.
 */
public final class AppBarScrollPositionObserver extends ObservableProperty {

    public final ScrollPositionStore owner;

    public AppBarScrollPositionObserver(Object obj, ScrollPositionStore scrollPositionStore) {
        super(obj);
        this.owner = scrollPositionStore;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.f(property, "property");
        int iIntValue = ((Number) newValue).intValue();
        ((Number) oldValue).intValue();
        // -1 is the unset start value from the store, so it never reaches the callback.
        if (iIntValue != -1) {
            ScrollPositionStore scrollPositionStore = owner;
            Function1 function1 = (Function1) scrollPositionStore.appBarScrollReadyDelegate.getValue(scrollPositionStore, ScrollPositionStore.properties[3]);
            if (function1 != null) {
                function1.invoke(Integer.valueOf(iIntValue));
            }
        }
    }
}
