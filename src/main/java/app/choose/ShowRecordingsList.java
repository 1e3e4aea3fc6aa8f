/*
 * Stateless event shared through one static instance, compared by identity.
 */
package app.choose;

public final class ShowRecordingsList implements ChooseAudioEvent {

    public static final ShowRecordingsList instance =
            new ShowRecordingsList();
}
