package app.startup;

import app.audio.AudioPreferences;
import app.mp3.stream.Logger2;
import app.premium.RemoveAdsPurchase;

/**
 * Start-up helper built once per process by AudioEditorAppBase from the remove-ads purchase, the
 * audio preferences and the event logger.
 */
public final class AppStarter {
    public final RemoveAdsPurchase removeAdsPurchase;
    public final AudioPreferences audioPreferences;
    public final Logger2 eventLogger;

    public AppStarter(RemoveAdsPurchase removeAdsPurchase, AudioPreferences audioPreferences, Logger2 eventLogger) {
        this.removeAdsPurchase = removeAdsPurchase;
        this.audioPreferences = audioPreferences;
        this.eventLogger = eventLogger;
    }
}
