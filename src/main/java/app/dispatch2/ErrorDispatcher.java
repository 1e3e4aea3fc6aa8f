/*
 * MediaPlayer error listener that forwards to v8 for id 0 and to h_2 for id 1, returning their
 * results. Any other id treats the host as a NativePlayer: it logs the error codes, resets the
 * listener wrapper, and reports an illegal-state error only for one pair of code values.
 */
package app.dispatch2;

import android.media.MediaPlayer;

import app.compat.TaggedWrapper;
import app.mp3.stream.AndroidLogger;
import app.playback.PlayerError;
import app.player.NativePlayer;

import com.inmobi.media.v8;
import com.vungle.ads.internal.ui.view.h_2;

public final class ErrorDispatcher implements MediaPlayer.OnErrorListener {
    public final Object host;
    public final int actionId;

    public ErrorDispatcher(Object host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        int id = this.actionId;
        // Stays false unless the code check below matches; per MediaPlayer, a false return lets
        // the player go on to call its completion listener.
        boolean handled = false;

        switch (id) {
            case 0: {
                boolean result = v8.a((v8) this.host, mediaPlayer, what, extra);
                return result;
            }
            case 1: {
                boolean result = h_2.f((h_2) this.host, mediaPlayer, what, extra);
                return result;
            }
            default: {
                final NativePlayer player = (NativePlayer) this.host;
                String msg = "NativePlayer.handlePlaybackError: what=" + what + ", extra=" + extra;

                AndroidLogger logger = (AndroidLogger) player.logger;

                logger.log(msg);

                TaggedWrapper wrapper = player.listenerWrapper;

                if (wrapper != null) {
                    wrapper.resetFlag();
                }

                // Either test alone is enough: an extra of Integer.MIN_VALUE or a what of -38 sets
                // handled to true, while for example what=1, extra=5 only logs and returns false.
                boolean matchExtra = extra == Integer.MIN_VALUE;
                boolean matchWhat = what == -38;

                if (matchExtra || matchWhat) {
                    TaggedWrapper stateWrapper = player.listenerWrapper;

                    if (stateWrapper != null) {
                        PlayerError state = PlayerError.ILLEGAL_STATE_ERROR;
                        stateWrapper.handleErrorState(state);
                    }

                    handled = true;
                }

                boolean result = handled;
                return result;
            }
        }
    }
}
