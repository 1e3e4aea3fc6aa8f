/*
 * Fires the callback once for each interval that passes, as update is fed frame deltas in seconds.
 * It stops after a duration in milliseconds or after a count limit.
 */
package app.scheduler;

import kotlin.collections.IntIterator;

import kotlin.ranges.IntRange;

import slider.AudioEditorFunctionReference;

import java.util.Iterator;

public final class IntervalAction extends FrameAction {
    /**
     * Duration value that keeps the action running with no end.
     */
    public static final long UNSET;
    public float accumulated;
    public int count;
    public long durationMillis;
    public float elapsedMillis;
    /**
     * The default -1 means no count limit, because update treats any limit below 1 as unlimited.
     */
    public int limit = -1;
    public float interval;

    static {
        new IntervalActionCompanion(null);
        UNSET = -2L;
    }

    @Override
    public final boolean isFinished() {
        // A positive duration lets elapsed time alone decide. Otherwise UNSET keeps the action
        // running, and any other duration finishes once count reaches limit; with duration 0 and
        // limit -1 that is immediate.
        long j = this.durationMillis;
        if (j > 0) {
            if (((float) j) <= this.elapsedMillis) {
                return true;
            }
            return false;
        } else if (j == UNSET || this.count < this.limit) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void update(float f) {
        float f2 = this.accumulated + f;
        this.accumulated = f2;
        float f3 = this.interval;
        // accumulated and interval share the unit of f, seconds, unlike durationMillis.
        if (f2 >= f3) {
            long j = this.durationMillis;
            // Emit only while no duration is set or it has not elapsed yet
            if (j == 0 || j == UNSET || !(this.elapsedMillis >= ((float) j))) {
                // Several intervals can pass in one frame. Example: interval 0.1 with 0.35
                // accumulated gives 3 iterations.
                Iterator iterator = new IntRange(1, (int) (f2 / f3)).iterator();
                while (iterator.hasNext()) {
                    ((IntIterator) iterator).nextInt();
                    int i = this.count;
                    int i2 = this.limit;
                    // Once count reaches a positive limit, further iterations skip the callback.
                    if (1 > i2 || i < i2) {
                        int i3 = i + 1;
                        this.count = i3;
                        AudioEditorFunctionReference audioEditorFunctionReference = this.callback;
                        if (audioEditorFunctionReference != null) {
                            audioEditorFunctionReference.invoke();
                        }
                    }
                }
                float f4 = this.accumulated;
                float f5 = this.interval;
                // The leftover, such as 0.05 from 0.35, carries into the next frame.
                this.accumulated = f4 % f5;
            }
        }
        // Elapsed time advances on every call, even when nothing fired.
        this.elapsedMillis += f * 1000.0f;
    }
}
