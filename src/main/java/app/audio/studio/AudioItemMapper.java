/*
 * Converts between the domain Record and the AudioItem used by the list. toAudioItem formats the
 * modification time and duration with the injected formatters and attaches the UI states. toRecord
 * goes the other way, dropping the formatted strings and UI states.
 */
package app.audio.studio;

import android.net.Uri;

import com.zenrolio.recorder.core.old.update.domain.entity.RecordPlaybackState;
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode;
import com.zenrolio.recorder.domain.entity.Record;

import app.playback.format.ClockTimeFormatter;
import app.playback.format.HourlyDurationFormatter;
import app.playback.format.TimeOfDayFormatter;
import app.playback.format.DayHourDurationFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class AudioItemMapper {

    public final TimeOfDayFormatter recordDateFormatter;
    public final DayHourDurationFormatter recordDurationFormatter;

    public AudioItemMapper(TimeOfDayFormatter recordDateFormatter, DayHourDurationFormatter recordDurationFormatter) {
        Intrinsics.checkNotNullParameter(recordDateFormatter, "recordDateFormatter");
        Intrinsics.checkNotNullParameter(recordDurationFormatter, "recordDurationFormatter");
        this.recordDateFormatter = recordDateFormatter;
        this.recordDurationFormatter = recordDurationFormatter;
    }

    /**
     * Mask bit 2 replaces selectionMode with INACTIVE; no other bit is read. Playback state is
     * always IDLE. For example, mask 2 with a null selectionMode still yields an INACTIVE, IDLE
     * item.
     */
    public static AudioItem toAudioItemWithDefaults(AudioItemMapper mapper, Record record, SelectionMode selectionMode, int mask) {
        SelectionMode mode = (mask & 2) != 0 ? SelectionMode.Inactive.INACTIVE : selectionMode;
        return mapper.toAudioItem(record, mode, RecordPlaybackState.IDLE);
    }

    public final AudioItem toAudioItem(final Record record, final SelectionMode selectionMode, final RecordPlaybackState recordPlaybackState) {
        Intrinsics.checkNotNullParameter(record, "audio");
        Intrinsics.checkNotNullParameter(selectionMode, "selectionMode");
        Intrinsics.checkNotNullParameter(recordPlaybackState, "playbackState");
        // The injected formatters are cast to concrete types, so a different implementation of
        // either interface throws ClassCastException here on the first mapping.
        ClockTimeFormatter dateFormatter = (ClockTimeFormatter) recordDateFormatter;
        long lastModified = record.lastModified;
        String timeFormatter = dateFormatter.formatTime(lastModified);
        long duration = record.duration;
        String formattedDuration = ((HourlyDurationFormatter) recordDurationFormatter).formatDuration(duration);
        return new AudioItem(record.uri, record.name, record.extension, lastModified, record.duration, record.size, timeFormatter, formattedDuration, selectionMode, recordPlaybackState);
    }

    /**
     * Static, so it uses neither formatter. The item's formatted strings and UI states are lost,
     * and Record gets a fixed 0L as its first argument.
     */
    public static Record toRecord(AudioItem audioItem) {
        Intrinsics.checkNotNullParameter(audioItem, "audioItem");
        Uri uri = audioItem.fileUri;
        String name = audioItem.name;
        long lastModified = audioItem.lastModified;
        int duration = audioItem.duration;
        long size = audioItem.size;
        String extension = audioItem.extension;
        return new Record(0L, uri, name, size, extension, lastModified, duration);
    }
}
