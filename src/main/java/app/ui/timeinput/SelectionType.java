package app.ui.timeinput;

/**
 * Which time the time-input dialog edits: the start or end handle of a range, or the single
 * middle (split) point. It travels in the dialog's arguments and result bundle. The order is the
 * ordinals that EnumSwitchMappings (0 start, 2 end) and the dialog's reset (1 half, 2 all) read.
 */
public enum SelectionType {
    START_PICKER,
    MIDDLE_PICKER,
    END_PICKER
}
