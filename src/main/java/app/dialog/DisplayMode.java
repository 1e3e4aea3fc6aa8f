package app.dialog;

/**
 * How an interaction dialog is shown: as a bottom sheet or as a centred dialog.
 */
public enum DisplayMode {
    SHEET,
    DIALOG
}
