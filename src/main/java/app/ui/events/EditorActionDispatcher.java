/*
 * Bridges TextView editor actions into a coroutine channel. Each action is wrapped in an
 * EditorActionEvent and tested with the handled predicate. Accepted events are offered to the
 * channel without suspending, and the listener reports them as consumed.
 */
package app.ui.events;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlinx.coroutines.channels.SendChannel;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final Function1 handled;
    public final SendChannel channel;

    public EditorActionDispatcher(Function1 handled, SendChannel channel) {
        // Neither argument is null-checked. The predicate must return a Boolean, or the cast in
        // onEditorAction throws.
        this.handled = handled;
        this.channel = channel;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Intrinsics.checkNotNull(textView);
        EditorActionEvent editorActionEvent = new EditorActionEvent(textView, actionId, keyEvent);
        // Only events accepted by the predicate are emitted and reported as handled.
        if (((Boolean) this.handled.invoke(editorActionEvent)).booleanValue()) {
            this.channel.offer(editorActionEvent);
            return true;
        }
        // Returning false leaves the action to the TextView's default handling.
        return false;
    }
}
