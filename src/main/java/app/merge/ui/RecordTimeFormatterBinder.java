/*
 * Sets MergeAudioFragment's record time formatter field. The constructor ignores its Provider.
 * Injection must happen before MergeAudioTicker formats a time.
 */
package app.merge.ui;

import com.zenrolio.recorder.feature.merge.MergeAudioFragment;

import app.playback.format.LongDurationFormatter;

public final class RecordTimeFormatterBinder {
    public RecordTimeFormatterBinder(javax.inject.Provider provider) {
    }

    public static void injectRecordTimeFormatter(MergeAudioFragment fragment, LongDurationFormatter recordTimeFormatter) {
        fragment.recordTimeFormatter = recordTimeFormatter;
    }
}
