package histogram;

/**
 * A pinch began (the zoom controller takes the interaction).
 */
public final class HistogramScaleStartEvent implements HistogramInteractionEvent {
    public static final HistogramScaleStartEvent INSTANCE = new HistogramScaleStartEvent();

    private HistogramScaleStartEvent() {
    }

    @Override
    public final String toString() {
        return "HistogramScaleStartEvent";
    }
}
