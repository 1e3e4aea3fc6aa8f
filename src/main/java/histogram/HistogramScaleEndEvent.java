package histogram;

/**
 * A pinch ended (a fully zoomed-out waveform scrolls back to its margin).
 */
public final class HistogramScaleEndEvent implements HistogramInteractionEvent {
    public static final HistogramScaleEndEvent INSTANCE = new HistogramScaleEndEvent();

    private HistogramScaleEndEvent() {
    }

    @Override
    public final String toString() {
        return "HistogramScaleEndEvent";
    }
}
