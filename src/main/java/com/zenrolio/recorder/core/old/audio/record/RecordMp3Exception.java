/*
 * Checked exception whose getMessage returns the string stored by its constructor, which may be
 * null.
 */
package com.zenrolio.recorder.core.old.audio.record;

public final class RecordMp3Exception extends Exception {

    public final String message;

    public RecordMp3Exception(String str) {
        this.message = str;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
