package app.edit;

/**
 * How the Rerecord screen saves (EditScreenConfig): as a new file, over the original, or by
 * returning the result to the caller.
 */
public enum SaveOption {
    SAVE_AS_NEW_FILE,
    SAVE_AND_REPLACE,
    RETURN_RESULT
}
