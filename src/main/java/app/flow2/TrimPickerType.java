package app.flow2;

/**
 * The two handles of the trim range: LEFT marks the start of the range, RIGHT its end.
 */
public enum TrimPickerType {
    LEFT,
    RIGHT
}
