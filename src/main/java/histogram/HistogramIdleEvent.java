package histogram;

/**
 * A scroll started on the waveform outside both trim pickers.
 */
public final class HistogramIdleEvent implements HistogramInteractionEvent {
    public static final HistogramIdleEvent INSTANCE = new HistogramIdleEvent();

    private HistogramIdleEvent() {
    }

    @Override
    public final String toString() {
        return "HistogramIdleEvent";
    }
}
