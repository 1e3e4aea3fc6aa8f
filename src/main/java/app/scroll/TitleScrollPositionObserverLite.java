package app.scroll;

import O9.Intrinsics;

import V9.KProperty;

import N9.Function1;

import R9.ObservableProperty;

/**
 * Title position for the title-only store. Real positions are passed to the ready callback, if one
 * is set.
 */
public final class TitleScrollPositionObserverLite extends ObservableProperty {

    public final TitleScrollStore owner;

    public TitleScrollPositionObserverLite(Object obj, TitleScrollStore titleScrollStore) {
        super(obj);
        this.owner = titleScrollStore;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.f(property, "property");
        int iIntValue = ((Number) newValue).intValue();
        ((Number) oldValue).intValue();
        // -1 is the unset start value, so it never reaches the callback.
        if (iIntValue != -1) {
            TitleScrollStore titleScrollStore = owner;
            Function1 function1 = (Function1) titleScrollStore.titleReadyDelegate.getValue(titleScrollStore, TitleScrollStore.$$delegatedProperties[1]);
            if (function1 != null) {
                function1.invoke(Integer.valueOf(iIntValue));
            }
        }
    }
}
