/*
 * Observes a Boolean property bound to a ToggleState; afterChange only checks its arguments and
 * changes nothing.
 */
package app.toggle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ToggleObserver extends ObservableProperty {
    public final ToggleState state;

    public ToggleObserver(Object obj, ToggleState state) {
        super(obj);
        this.state = state;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        // Beyond the null check on property, a null newValue throws NullPointerException and a
        // non-Boolean value throws ClassCastException.
        Intrinsics.checkNotNullParameter(property, "property");
        ((Boolean) newValue).booleanValue();
        ((Boolean) oldValue).getClass();
        this.state.getClass();
    }
}
