package app.picker;

/**
 * The trim range (start and end, in ms) as the waveform shows it. One mutable instance is kept by
 * TrimPickerController and updated in place.
 */
public final class ScrollRange {
    public int start;
    public int end;

    public ScrollRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
