package settings;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The playback settings a player screen starts from (app.playback2.PlaybackViewModel keeps one
 * in a state flow): the record and its title, the speed, the gain and the start position.
 * Unset values are null, 1.0 speed, 100 % gain and 0 ms.
 */
public final class SettingsState {
    public final Object record;
    public final Object title;
    public final float speed;
    public final int gain;
    public final int position;

    public SettingsState(Object record, Object title, float speed, int gain, int position) {
        this.record = record;
        this.title = title;
        this.speed = speed;
        this.gain = gain;
        this.position = position;
    }

    /** Each set bit of mask (1 record … 16 position) puts that value back to its default. */
    public SettingsState(Object record, Object title, float speed, int gain, int position, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : record, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? 1.0f : speed,
                (mask & 8) != 0 ? 100 : gain, (mask & 16) != 0 ? 0 : position);
    }
}
