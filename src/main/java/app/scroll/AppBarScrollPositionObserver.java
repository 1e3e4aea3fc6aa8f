/*
 * Watches a ScrollPositionStore's app-bar position. Each time that position is set to a value
 * other than -1, it passes the value to the store's app-bar ready callback, if one is registered.
 * -1 is the starting value and means the position is not yet known.
 */
package app.scroll;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

import kotlin.properties.ObservableProperty;

public final class AppBarScrollPositionObserver extends ObservableProperty {

    public final ScrollPositionStore owner;

    public AppBarScrollPositionObserver(Object obj, ScrollPositionStore scrollPositionStore) {
        super(obj);
        this.owner = scrollPositionStore;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // A non-Number value fails this cast with ClassCastException.
        int iIntValue = ((Number) newValue).intValue();
        ((Number) oldValue).intValue();
        // Setting the same known value again still calls the callback, because afterChange runs on
        // every set.
        if (iIntValue != -1) {
            ScrollPositionStore scrollPositionStore = owner;
            // Index 3 is the app-bar callback property in the store's table.
            Function1 function1 = (Function1) scrollPositionStore.appBarScrollReadyDelegate.getValue(scrollPositionStore, ScrollPositionStore.properties[3]);
            if (function1 != null) {
                function1.invoke(Integer.valueOf(iIntValue));
            }
        }
    }
}
