package app.playback.state;

import app.mp3.stream.Logger2;
import app.timing2.NativePlayerImpl;

import com.zenrolio.recorder.domain.entity.Record;

import nativeplayer.AndroidNativePlayer;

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
        ((AndroidNativePlayer) this.player.nativePlayer).prepare(record, this.pendingSeek);
    }

    @Override
    public void onSeek(int position) {
        // Nothing is loaded: the position is where the next play starts.
        this.pendingSeek = position;
    }
}
