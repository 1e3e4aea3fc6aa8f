package histogram;

/**
 * A touch or pinch gesture on the waveform, as PickerGestureListener reports it.
 */
public interface HistogramInteractionEvent {
}
