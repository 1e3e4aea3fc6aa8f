/*
 * Stateless event without an equals override, so compare it by identity.
 */
package app.choose;

public final class ShowFileBrowser implements ChooseAudioEvent {

    public static final ShowFileBrowser instance = 
            new ShowFileBrowser();
}
