package nativeplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.audiofx.LoudnessEnhancer;

import app.compat.TaggedWrapper;
import app.mp3.stream.Logger2;
import app.playback.PlayerError;
import app.timing2.NativePlayerImpl;

import com.zenrolio.recorder.domain.entity.Record;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's platform player: one MediaPlayer with a LoudnessEnhancer for gains above 100. Its
 * listener (set by NativePlayerImpl) is told when playback starts, ends or fails.
 */
public final class AndroidNativePlayer implements NativePlayer {
    public final Context context;
    public final Logger2 logger;
    public TaggedWrapper listener;
    public MediaPlayer mediaPlayer;
    public LoudnessEnhancer loudnessEnhancer;
    public Record record;

    public AndroidNativePlayer(Context context, Logger2 logger) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.context = context;
        this.logger = logger;
    }

    /** Loads the record and starts it at startPosition once prepared. */
    public final void prepare(Record record, int startPosition) {
        this.record = record;
        try {
            // Play prepares only from the initial state, that is after a release, which has freed
            // the previous MediaPlayer: each record gets a new one.
            this.mediaPlayer = new MediaPlayer();
            MediaPlayer player = this.mediaPlayer;
            player.setDataSource(this.context, record.uri);
            if (this.loudnessEnhancer == null) {
                try {
                    this.loudnessEnhancer = new LoudnessEnhancer(player.getAudioSessionId());
                } catch (RuntimeException e) {
                    this.logger.info("NativePlayer: no LoudnessEnhancer, " + e.getMessage());
                }
            }
            player.setOnPreparedListener(mp -> {
                if (startPosition > 0) {
                    mp.seekTo(startPosition);
                }
                mp.start();
                if (this.listener != null) {
                    this.listener.start();
                }
            });
            player.setOnSeekCompleteListener(mp -> {
                if (this.listener != null) {
                    this.listener.resetFlag();
                }
            });
            player.setOnCompletionListener(mp -> {
                if (this.listener != null) {
                    ((NativePlayerImpl) this.listener.value).stop();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                this.logger.info("NativePlayer error " + what + ", " + extra);
                if (this.listener != null) {
                    this.listener.handleErrorState(PlayerError.ILLEGAL_STATE_ERROR);
                }
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            this.logger.error("NativePlayer.prepare - failed", e);
            if (this.listener != null) {
                this.listener.handleErrorState(PlayerError.DATA_SOURCE_ERROR);
            }
        }
    }

    public final void seekTo(int position) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.seekTo(position);
        }
    }

    /** The current position in ms (0 before anything is loaded). */
    public final int getPosition() {
        return this.mediaPlayer != null ? this.mediaPlayer.getCurrentPosition() : 0;
    }

    /** The loaded record's duration in ms (0 before anything is loaded). */
    public final int getDuration() {
        return this.mediaPlayer != null ? this.mediaPlayer.getDuration() : 0;
    }

    public final void setPlaybackSpeed(float speed) {
        if (this.mediaPlayer == null) {
            return;
        }
        try {
            PlaybackParams params = this.mediaPlayer.getPlaybackParams();
            this.mediaPlayer.setPlaybackParams(params.setSpeed(speed));
        } catch (RuntimeException e) {
            this.logger.info("NativePlayer.setPlaybackSpeed(" + speed + ") - failed, " + e.getMessage());
        }
    }
}
