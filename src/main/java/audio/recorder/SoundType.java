package audio.recorder;

import android.media.RingtoneManager;

/**
 * What an audio can be set as; type is the RingtoneManager type.
 */
public enum SoundType {
    RINGTONE(RingtoneManager.TYPE_RINGTONE),
    NOTIFICATION(RingtoneManager.TYPE_NOTIFICATION),
    ALARM(RingtoneManager.TYPE_ALARM);

    public final int type;
    public final int ringtoneType;

    SoundType(int type) {
        this.type = type;
        this.ringtoneType = type;
    }
}
