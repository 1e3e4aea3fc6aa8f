/*
 * Video size listener that casts its stored view to B6_2 for id 0, v8 for id 1 and h_2 for any
 * other id, then passes on the player and the new width and height. A view of another type throws
 * ClassCastException.
 */
package app.dispatch2;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.B6_2;
import com.inmobi.media.v8;
import com.vungle.ads.internal.ui.view.h_2;

public final class VideoSizeDispatcher implements MediaPlayer.OnVideoSizeChangedListener {
    public final View view;
    public final int actionId;

    public VideoSizeDispatcher(View view, int actionId) {
        this.actionId = actionId;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        int id = this.actionId;

        switch (id) {
            case 0: {
                B6_2.a((B6_2) this.view, mediaPlayer, i, i2);
                return;
            }
            case 1: {
                v8.c((v8) this.view, mediaPlayer, i, i2);
                return;
            }
            default:
                h_2.a((h_2) this.view, mediaPlayer, i, i2);
        }
    }
}
