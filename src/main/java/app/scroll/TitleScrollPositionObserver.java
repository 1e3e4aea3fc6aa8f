/*
 * Watches a ScrollPositionStore's title position. Each time that position is set to a value other
 * than -1, it passes the value to the store's title ready callback, if one is present. -1 is the
 * starting value and means no position is known yet.
 */
package app.scroll;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

import kotlin.properties.ObservableProperty;

public final class TitleScrollPositionObserver extends ObservableProperty {

    public final ScrollPositionStore owner;

    public TitleScrollPositionObserver(Object obj, ScrollPositionStore scrollPositionStore) {
        super(obj);
        this.owner = scrollPositionStore;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        int iIntValue = ((Number) newValue).intValue();
        ((Number) oldValue).intValue();
        // Setting the same known value again calls the callback again, since afterChange follows
        // every set.
        if (iIntValue != -1) {
            ScrollPositionStore scrollPositionStore = owner;
            // Index 1 is the title callback property.
            Function1 function1 = (Function1) scrollPositionStore.titleScrollReadyDelegate.getValue(scrollPositionStore, ScrollPositionStore.properties[1]);
            if (function1 != null) {
                function1.invoke(Integer.valueOf(iIntValue));
            }
        }
    }
}
