package playerstate;

import app.audio.AppDispatchers;
import app.timing2.PlayerController;

/**
 * The application-wide holder of the player the playback screens observe, with the dispatchers it
 * runs on.
 */
public final class PlaybackStateProvider {
    public final PlayerController player;
    public final AppDispatchers dispatchers;

    public PlaybackStateProvider(PlayerController player, AppDispatchers dispatchers) {
        this.player = player;
        this.dispatchers = dispatchers;
    }
}
