package histogram;

/**
 * The histogram view reports how many bars fit in its bounds (the screen sizes its zoom from it).
 */
public final class HistogramCallbackEvent {
    public final float duration;

    public HistogramCallbackEvent(float duration) {
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HistogramCallbackEvent && Float.compare(this.duration, ((HistogramCallbackEvent) obj).duration) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        return "HistogramCallbackEvent(duration=" + this.duration + ")";
    }
}
