package histogram;

/**
 * A scroll started on the waveform (no picker is active).
 */
public final class HistogramStartEvent implements HistogramInteractionEvent {
    public static final HistogramStartEvent INSTANCE = new HistogramStartEvent();

    private HistogramStartEvent() {
    }

    @Override
    public final String toString() {
        return "HistogramStartEvent";
    }
}
