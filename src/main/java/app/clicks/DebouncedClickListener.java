/*
 * Wraps a click listener and drops any click that comes sooner than intervalMs after the last
 * accepted one. Time comes from SystemClock.elapsedRealtime, which wall-clock changes do not
 * affect.
 */
package app.clicks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final int intervalMs;
    /**
     * Starts at 0, so the first click passes once elapsedRealtime is at least the interval.
     */
    public long lastClickTime;

    static {
        new DefaultsMarker(null);
    }

    public DebouncedClickListener(View.OnClickListener onClickListener) {
        this(onClickListener, 0, 2, null);
    }

    @Override
    public final void onClick(View view) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // With 500 ms, clicks at 1000 and 1300 are 300 ms apart, so the second is dropped; a click
        // at 1600 passes.
        if (elapsedRealtime - this.lastClickTime < this.intervalMs) {
            return;
        }
        this.lastClickTime = elapsedRealtime;
        this.listener.onClick(view);
    }

    public DebouncedClickListener(View.OnClickListener listener, int intervalMs) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.intervalMs = intervalMs;
    }

    public DebouncedClickListener(View.OnClickListener onClickListener, int intervalMs, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of defaultsMask selects the 500 ms default; the one-argument constructor passes 2.
        this(onClickListener, (defaultsMask & 2) != 0 ? 500 : intervalMs);
    }
}
