/*
 * Exposes a fixed list of three sound types in this order: ringtone, notification, alarm.
 */
package sound;

import kotlin.collections.CollectionsKt;

import audio.recorder.SoundType;

import java.util.List;

public final class SoundTypes {
    public final List<SoundType> soundTypes = CollectionsKt.listOf(new SoundType[]{SoundType.RINGTONE, SoundType.NOTIFICATION, SoundType.ALARM});

    public final List<SoundType> getSoundTypes() {
        return this.soundTypes;
    }
}
