package app.playback.state;

import app.mp3.stream.Logger2;
import app.timing2.NativePlayerImpl;

import com.zenrolio.recorder.domain.entity.Record;

import nativeplayer.AndroidNativePlayer;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Nothing is loaded yet: play loads the player's current record and starts it once prepared.
 */
public class InitialState extends PlaybackState {
    public final Logger2 logger;
    public int pendingSeek;

    public InitialState(NativePlayerImpl player, Logger2 logger) {
        super(player);
        this.logger = logger;
    }

    @Override
    public void onPlay() {
        Record record = this.player.currentRecord;
        if (record == null) {
            this.logger.info("NativePlayer.play - no record");
            return;
        }
        this.player.stateFlow.setValue(new PreparingState(this.player));
        AndroidNativePlayer nativePlayer = (AndroidNativePlayer) this.player.nativePlayer;
        int startPosition = this.pendingSeek;
        // A release() just before this play frees the loaded MediaPlayer in the background: the
        // record is prepared once that is done (a release landing after prepareAsync would drop
        // the prepared callback and leave the player preparing).
        Job release = this.player.releaseJob;
        if (release == null) {
            nativePlayer.prepare(record, startPosition);
        } else {
            release.invokeOnCompletion(cause -> {
                nativePlayer.prepare(record, startPosition);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onSeek(int position) {
        // Nothing is loaded: the position is where the next play starts.
        this.pendingSeek = position;
    }
}
