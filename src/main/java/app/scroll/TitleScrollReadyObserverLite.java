/*
 * Watches a TitleScrollStore's title callback. When a non-null callback is set while the title
 * position is already known (not -1), the callback runs immediately with that position. Paired
 * with TitleScrollPositionObserverLite, this delivers the position whichever of the two is set
 * first.
 */
package app.scroll;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

import kotlin.properties.ObservableProperty;

public final class TitleScrollReadyObserverLite extends ObservableProperty {

    public final TitleScrollStore owner;

    public TitleScrollReadyObserverLite(Object obj, TitleScrollStore titleScrollStore) {
        super(obj);
        this.owner = titleScrollStore;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Function1 function1 = (Function1) newValue;
        Function1 function12 = (Function1) oldValue;
        TitleScrollStore titleScrollStore = owner;
        // Example: the position is already 80 and a callback arrives, so the callback gets 80; if
        // the position is still -1, the callback waits.
        if (((Number) titleScrollStore.titlePositionDelegate.getValue(titleScrollStore, TitleScrollStore.$$delegatedProperties[0])).intValue() == -1 || function1 == null) {
            return;
        }
        // Index 0 is the position entry of the store's table.
        function1.invoke(Integer.valueOf(((Number) titleScrollStore.titlePositionDelegate.getValue(titleScrollStore, TitleScrollStore.$$delegatedProperties[0])).intValue()));
    }
}
