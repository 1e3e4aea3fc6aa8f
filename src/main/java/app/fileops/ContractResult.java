package app.fileops;

/**
 * What came back from the system dialog that asked the user to allow a file operation (delete,
 * rename) on files the app does not own.
 */
public interface ContractResult {
}
