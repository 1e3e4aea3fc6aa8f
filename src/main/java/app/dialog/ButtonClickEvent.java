/*
 * Dialog event that records which interaction button was pressed; equality and hash depend only on
 * that button, so two events for the same button compare equal.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickEvent implements DialogEvent {
    public final InteractionButtonType button;

    public ButtonClickEvent(InteractionButtonType button) {
        // A null button is rejected here, so hashCode and toString never see null.
        Intrinsics.checkNotNullParameter(button, "button");
        this.button = button;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonClickEvent)) {
            return false;
        }
        ButtonClickEvent buttonClickEvent = (ButtonClickEvent) obj;
        return this.button == buttonClickEvent.button;
    }

    public final int hashCode() {
        return this.button.hashCode();
    }

    public final String toString() {
        return "ButtonClick(button=" + this.button + ")";
    }
}
