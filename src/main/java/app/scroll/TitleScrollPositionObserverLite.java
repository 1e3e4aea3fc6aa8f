/*
 * Watches a TitleScrollStore's title position. Whenever that position is set to something other
 * than -1, it hands the value to the store's title ready callback, if one is registered. -1 is the
 * starting value and means the position is unknown.
 */
package app.scroll;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

import kotlin.properties.ObservableProperty;

public final class TitleScrollPositionObserverLite extends ObservableProperty {

    public final TitleScrollStore owner;

    public TitleScrollPositionObserverLite(Object obj, TitleScrollStore titleScrollStore) {
        super(obj);
        this.owner = titleScrollStore;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        int iIntValue = ((Number) newValue).intValue();
        ((Number) oldValue).intValue();
        // Repeating a known value still calls the callback, because afterChange follows every set.
        if (iIntValue != -1) {
            TitleScrollStore titleScrollStore = owner;
            // Index 1 is the callback entry of the store's table.
            Function1 function1 = (Function1) titleScrollStore.titleReadyDelegate.getValue(titleScrollStore, TitleScrollStore.$$delegatedProperties[1]);
            if (function1 != null) {
                function1.invoke(Integer.valueOf(iIntValue));
            }
        }
    }
}
