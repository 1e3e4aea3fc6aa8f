/*
 * Formats an epoch-millisecond instant as time-of-day text with a SimpleDateFormat. The format
 * object is built lazily by a DefaultValueFactory the first time formatTime runs, and that one
 * instance is reused by later calls.
 */
package app.playback.format;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.animation.DefaultValueFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClockTimeFormatter implements TimeOfDayFormatter {
    public final Lazy dateFormat$delegate = LazyKt.lazy(new DefaultValueFactory(4));

    public final String formatTime(long millis) {
        // The lazy value is cast straight to SimpleDateFormat, so the factory must yield one or
        // this line throws ClassCastException.
        String str = ((SimpleDateFormat) this.dateFormat$delegate.getValue()).format(new Date(millis));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }
}
