package app.trim2;

/**
 * How the trim screen was opened (TrimScreenConfig): to save its result itself, or to return the
 * result to the caller (the trim step of Rerecord).
 */
public enum ReturnResultMode {
    SAVE_AS_NEW_FILE,
    SAVE_AND_REPLACE,
    RETURN_RESULT
}
