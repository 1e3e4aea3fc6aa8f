/*
 * Declares a Boolean property named isToggleChecked; each instance creates a ToggleObserver bound
 * to this state, with false as its starting value.
 */
package app.toggle;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ToggleState {
    static {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(ToggleState.class, "isToggleChecked", "isToggleChecked()Z", 0));
    }

    public ToggleState() {
        Boolean initialValue = Boolean.FALSE;
        new ToggleObserver(initialValue, this);
    }
}
