/*
 * Renders a TrimTime's millis as whole seconds in decimal text.
 */
package app.playback.format;

import audio.recorder.TrimTime;

import kotlin.jvm.internal.Intrinsics;

public final class RewindTimeFormatter2 implements RewindTimeFormatter {
    public final String formatRewindSeconds(TrimTime trimTime) {
        Intrinsics.checkNotNullParameter(trimTime, "rewindTime");
        // Integer division truncates toward zero: 2500 gives "2" and -1500 gives "-1".
        return String.valueOf(trimTime.millis / 1000L);
    }
}
