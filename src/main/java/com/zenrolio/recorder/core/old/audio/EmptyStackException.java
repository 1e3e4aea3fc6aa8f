/*
 * Checked exception whose message is always "The stack is empty.".
 */
package com.zenrolio.recorder.core.old.audio;

public final class EmptyStackException extends Exception {
    @Override // java.lang.Throwable
    public final String getMessage() {
        return "The stack is empty.";
    }
}
