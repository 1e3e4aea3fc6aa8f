/*
 * Acts as a property delegate tied to one button. After every assignment, even of an equal value,
 * the new value is cast to ButtonState and applied to the button. The old value is not used.
 */
package app.theme2;

import com.zenrolio.foundation.android.components.RedistButton;
import redist.ButtonState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class RedistButtonBinding extends ObservableProperty {
    public final RedistButton button;

    public RedistButtonBinding(Object obj, RedistButton button) {
        super(obj);
        this.button = button;
    }

    @Override
    public final void afterChange(KProperty kProperty, Object oldState, Object newState) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        ButtonState buttonState = (ButtonState) newState;
        ButtonState prevState = (ButtonState) oldState;
        RedistButton.applyState(button, buttonState);
    }
}
