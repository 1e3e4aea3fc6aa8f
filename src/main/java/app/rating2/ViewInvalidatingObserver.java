/*
 * Delegated property that redraws a view on every assignment: afterChange invalidates the held
 * view whatever the old and new values, so its next draw reads the new value.
 */
package app.rating2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.properties.ObservableProperty;

import android.view.View;

public final class ViewInvalidatingObserver extends ObservableProperty {
    public final View view;

    public ViewInvalidatingObserver(Object obj, View view2) {
        super(obj);
        this.view = view2;
    }

    @Override
    public final void afterChange(KProperty kProperty, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        this.view.invalidate();
    }
}
