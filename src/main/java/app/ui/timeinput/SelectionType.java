package app.ui.timeinput;

/**
 * Which time the time-input dialog edits: the start or end handle of a range, or the single
 * middle (split) point. It travels in the dialog's arguments and result bundle.
 */
public enum SelectionType {
    START_PICKER,
    END_PICKER,
    MIDDLE_PICKER
}
