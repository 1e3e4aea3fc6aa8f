package app.flow2;

/**
 * What the trim screen does with the trimmed audio: save it as a new file, replace the original,
 * or hand it back to the screen that asked for it.
 */
public enum TrimResultType {
    SAVE_AS_NEW_FILE,
    SAVE_AND_REPLACE,
    RETURN_RESULT
}
