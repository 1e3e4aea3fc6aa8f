package audio.recorder;

/**
 * Kind of temp file; TempFilePathResolver picks the directory by ordinal.
 */
public enum TempFileType {
    RECORDING,
    EDITING,
    IMPORT,
    OTHER,
    FILENAME_VALIDATION
}
