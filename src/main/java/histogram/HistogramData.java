package histogram;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import ticker.TimerListener;

/**
 * What a playing histogram shows: the amplitudes (content), the playback position in ms and the
 * length the position may reach (limit, 50 ms per amplitude bar). Every position change is passed
 * to the timer listener (onTimeUpdate). The event sink is the owner's receiver for histogram
 * events; it is kept here for the screens that send them.
 */
public class HistogramData {
    public final TimerListener timerListener;
    public final Function1 eventSink;
    public List content = CollectionsKt.emptyList();
    public int position;
    public int limit;
    /** The bars in view, as indices into the values (RangeBarView.updateValues sets them). */
    public int startIndex;
    public int endIndex;
    /** The values of all bars, and their normal and highlighted variants. */
    public List values = CollectionsKt.emptyList();
    public List normal = CollectionsKt.emptyList();
    public List highlighted = CollectionsKt.emptyList();
    public boolean highlightedShown;

    /** True while the user drags (scrolls) the histogram; position updates from playback wait. */
    public boolean isScrolling;

    public HistogramData(TimerListener timerListener, Function1 eventSink) {
        this.timerListener = timerListener;
        this.eventSink = eventSink;
    }

    /** Moves to position (ms) and tells the timer listener. */
    public void setPosition(int position) {
        this.position = position;
        this.timerListener.onTimeUpdate(position);
    }

    /**
     * Like setPosition, but kept within 0 and the limit once the limit is known. For example, 9000
     * with a limit of 5000 moves to 5000.
     */
    public void updatePosition(int position) {
        int atLeastZero = Math.max(position, 0);
        setPosition(this.limit > 0 ? Math.min(atLeastZero, this.limit) : atLeastZero);
    }

    /** True once the position has reached the end of the amplitudes. */
    public boolean isAtEnd() {
        return this.limit > 0 && this.position >= this.limit;
    }

    public int getLimit() {
        return this.limit;
    }

    /** The length the amplitudes cover, in ms. */
    public int getDuration() {
        return this.limit;
    }

    /** Shows new amplitudes; the limit becomes their length (50 ms a bar). */
    public void update(List amplitudes) {
        this.content = amplitudes;
        this.limit = amplitudes.size() * 50;
    }

    /** Back to the start, and the timer listener is told. */
    public void reset() {
        this.position = 0;
        this.timerListener.onReset();
    }

    /** The largest position, in ms (the limit). */
    public int getSize() {
        return this.limit;
    }

    /** Same as update. */
    public void setData(List amplitudes) {
        update(amplitudes);
    }

    /** True when the highlighted values are the ones shown. */
    public boolean isHighlighted() {
        return this.highlightedShown;
    }
}
