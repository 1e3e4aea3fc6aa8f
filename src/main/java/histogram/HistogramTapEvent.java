/*
 * Holds one shared instance for taps, which carry no data; the private constructor allows no
 * other.
 */
package histogram;

/**
 * The waveform was tapped.
 */
public final class HistogramTapEvent implements HistogramInteractionEvent {
    public static final HistogramTapEvent INSTANCE = new HistogramTapEvent();

    private HistogramTapEvent() {
    }

    @Override
    public final String toString() {
        return "HistogramTapEvent";
    }
}
