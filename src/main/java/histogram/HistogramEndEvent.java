package histogram;

/**
 * The finger was lifted after a scroll.
 */
public final class HistogramEndEvent implements HistogramInteractionEvent {
    public static final HistogramEndEvent INSTANCE = new HistogramEndEvent();

    private HistogramEndEvent() {
    }

    @Override
    public final String toString() {
        return "HistogramEndEvent";
    }
}
