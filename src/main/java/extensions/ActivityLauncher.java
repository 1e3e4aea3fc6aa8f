package extensions;

import app.playback.state.PausedState;
import app.playback.state.PlayingState;
import app.playback.state.StoppedState;
import app.timing2.NativePlayerImpl;
import app.timing2.Player;

/**
 * Player helpers.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /** True once the player has a prepared record (playing, paused or stopped). */
    public static boolean isReady(Player player) {
        Object state = ((NativePlayerImpl) player).stateFlow.getValue();
        return state instanceof PlayingState || state instanceof PausedState || state instanceof StoppedState;
    }
}
