/*
 * Watches a ScrollPositionStore's app-bar callback. When a non-null callback is set while the
 * app-bar position is already known (not -1), the callback runs at once with that position.
 * Together with AppBarScrollPositionObserver, this delivers the position whichever of the two is
 * set first.
 */
package app.scroll;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

import kotlin.properties.ObservableProperty;

public final class AppBarScrollReadyObserver extends ObservableProperty {

    public final ScrollPositionStore owner;

    public AppBarScrollReadyObserver(Object obj, ScrollPositionStore scrollPositionStore) {
        super(obj);
        this.owner = scrollPositionStore;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Function1 function1 = (Function1) newValue;
        Function1 function12 = (Function1) oldValue;
        ScrollPositionStore scrollPositionStore = owner;
        // Example: the position is already 120 and a callback is set, so the callback gets 120; if
        // the position is still -1, nothing runs yet.
        if (((Number) scrollPositionStore.appBarScrollPositionDelegate.getValue(scrollPositionStore, ScrollPositionStore.properties[2])).intValue() == -1 || function1 == null) {
            return;
        }
        // Index 2 is the app-bar position in the store's table.
        function1.invoke(Integer.valueOf(((Number) scrollPositionStore.appBarScrollPositionDelegate.getValue(scrollPositionStore, ScrollPositionStore.properties[2])).intValue()));
    }
}
