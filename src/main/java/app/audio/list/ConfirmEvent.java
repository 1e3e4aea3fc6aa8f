/*
 * Stateless studio event with no equals of its own, so equality is identity; always pass the
 * shared INSTANCE.
 */
package app.audio.list;

public final class ConfirmEvent implements StudioEvent {
    public static final ConfirmEvent INSTANCE = new ConfirmEvent();
}
