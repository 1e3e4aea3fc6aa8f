/*
 * Immutable value holding one editor action: the TextView, the action id and an optional KeyEvent.
 * equals and hashCode compare all three fields, and the KeyEvent may be null.
 */
package app.ui.events;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionEvent {
    public final TextView view;
    public final int actionId;
    public final KeyEvent keyEvent;

    public EditorActionEvent(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the view is required. keyEvent is stored even when null.
        Intrinsics.checkNotNullParameter(textView, "view");
        this.view = textView;
        this.actionId = actionId;
        this.keyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorActionEvent)) {
            return false;
        }
        EditorActionEvent editorActionEvent = (EditorActionEvent) obj;
        // Intrinsics.areEqual also treats two null key events as equal.
        return Intrinsics.areEqual(this.view, editorActionEvent.view) && this.actionId == editorActionEvent.actionId && Intrinsics.areEqual(this.keyEvent, editorActionEvent.keyEvent);
    }

    @Override
    public final int hashCode() {
        // With a view hash of 1, actionId 6 and no key event, the result is (1*31+6)*31 + 0 =
        // 1147.
        int hash = (this.view.hashCode() * 31 + this.actionId) * 31;
        KeyEvent keyEvent = this.keyEvent;
        return hash + (keyEvent == null ? 0 : keyEvent.hashCode());
    }

    @Override
    public final String toString() {
        return "EditorActionEvent(view=" + this.view + ", actionId=" + this.actionId + ", keyEvent=" + this.keyEvent + ")";
    }
}
