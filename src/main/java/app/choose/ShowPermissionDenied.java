/*
 * Argument-free event; callers reuse the shared instance rather than new objects.
 */
package app.choose;

public final class ShowPermissionDenied implements ChooseAudioEvent {

    public static final ShowPermissionDenied instance =
            new ShowPermissionDenied();
}
