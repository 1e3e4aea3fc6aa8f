package com.zenrolio.recorder.storage.exception;

/**
 * The storage folder the user picked through the system picker (a SAF tree) no longer exists or
 * can't be reached; thrown when its free space is measured.
 */
public final class SafFolderNotAvailableException extends Exception {
}
