/*
 * Media completion listener that routes to v8 for id 0 and to h_2 for id 1. Any other id treats
 * the host as a NativePlayer, stops its wrapped NativePlayerImpl and passes on a positive
 * completion count.
 */
package app.dispatch2;

import android.media.MediaPlayer;

import app.compat.TaggedWrapper;
import app.player.NativePlayer;
import app.timing2.NativePlayerImpl;

import com.inmobi.media.v8;
import com.vungle.ads.internal.ui.view.h_2;

public final class CompletionDispatcher implements MediaPlayer.OnCompletionListener {
    public final Object host;
    public final int actionId;

    public CompletionDispatcher(Object host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int id = this.actionId;

        switch (id) {
            case 0: {
                v8.a((v8) this.host, mediaPlayer);
                return;
            }
            case 1: {
                h_2.d((h_2) this.host, mediaPlayer);
                return;
            }
            default: {
                NativePlayer player = (NativePlayer) this.host;
                TaggedWrapper wrapper = player.listenerWrapper;

                // The wrapper may be null; then the stop is skipped but the count check still
                // runs.
                if (wrapper != null) {
                    ((NativePlayerImpl) wrapper.value).stop();
                }

                int completionCount = player.getCompletionCount();

                // A count of zero or less skips handleCompletion; for example, a count of 3 calls
                // handleCompletion(3).
                if (completionCount > 0) {
                    player.handleCompletion(completionCount);
                }

            }
        }
    }
}
