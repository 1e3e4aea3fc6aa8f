package histogram;

/**
 * A pinch started (the waveform zooms around its center).
 */
public final class HistogramCenterEvent implements HistogramInteractionEvent {
    public static final HistogramCenterEvent INSTANCE = new HistogramCenterEvent();

    private HistogramCenterEvent() {
    }

    @Override
    public final String toString() {
        return "HistogramCenterEvent";
    }
}
