package app.export.api;

/**
 * Writes an edited copy of a record (new speed or volume) to a new file (ExportInteractor).
 */
public interface ExportContract {
}
