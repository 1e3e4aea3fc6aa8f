/*
 * Checked exception that keeps its message in its own public field and returns that field from
 * getMessage.
 */
package com.zenrolio.recorder.audio.processing.mp3;

public final class UnsupportedMp3FormatException extends Exception {
    public final String message;

    public UnsupportedMp3FormatException(String str) {
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
