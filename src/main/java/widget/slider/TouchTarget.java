package widget.slider;

/**
 * Which picker of the waveform a touch grabbed: one of the two trim handles, or the split point.
 */
public enum TouchTarget {
    LEFT_TRIM_PICKER,
    RIGHT_TRIM_PICKER,
    SPLIT_PICKER
}
