/*
 * Stateless event; equals is inherited, so only the same object matches.
 */
package app.choose;

public final class ShowSettings implements ChooseAudioEvent {

    public static final ShowSettings instance = new ShowSettings();
}
