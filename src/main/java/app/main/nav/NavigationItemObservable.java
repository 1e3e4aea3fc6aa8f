/*
 * Observable property holding the selected BottomNavigationItem for its
 * BottomNavigationController. After every set, it forwards the new item to the owner's
 * itemSelectedListener.
 */
package app.main.nav;

import com.zenrolio.audio.editor.ui.main.BottomNavigationItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class NavigationItemObservable extends ObservableProperty {
    public final BottomNavigationController owner;

    public NavigationItemObservable(Object obj, BottomNavigationController bottomNavigationController) {
        super(obj);
        this.owner = bottomNavigationController;
    }

    @Override
    public final void afterChange(KProperty kProperty, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // obj is the previous item and obj2 the new one; only the new item is passed on, even when
        // both are the same.
        BottomNavigationItem bottomNavItem = (BottomNavigationItem) obj2;
        BottomNavigationItem bottomNavItem2 = (BottomNavigationItem) obj;
        Function1 remoteConfigDispatcher = this.owner.itemSelectedListener;
        // The listener must be assigned before the first set. Otherwise
        // UninitializedPropertyAccessException is thrown after the stored value has already
        // changed.
        if (remoteConfigDispatcher != null) {
            remoteConfigDispatcher.invoke(bottomNavItem);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("itemSelectedListener");
            throw null;
        }
    }
}
