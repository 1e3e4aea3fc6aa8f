/*
 * Readers for MediaMetadataRetriever and MediaFormat values that return 0 instead of failing when
 * a key is absent or not numeric.
 */
package app.media;

import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import kotlin.text.StringsKt;

/**
 * Reads numbers from audio metadata and track formats; a missing or unreadable value gives 0.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static int extractMetadataInt(MediaMetadataRetriever retriever, int keyCode) {
        String value = retriever.extractMetadata(keyCode);
        // extractMetadata gives null for a missing key, and text such as "12.5" fails toIntOrNull;
        // both end as 0.
        Integer parsed = value != null ? StringsKt.toIntOrNull(value) : null;
        return parsed != null ? parsed : 0;
    }

    /**
     * The value is in microseconds, as MediaFormat stores durations.
     */
    public static long getDurationUs(MediaFormat format) {
        return format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0L;
    }

    public static int getIntegerValue(MediaFormat format, String name) {
        return format.containsKey(name) ? format.getInteger(name) : 0;
    }
}
