/*
 * Singleton merge outcome with no data, compared by identity.
 */
package app.recorder.edit;

public final class MergeStarted implements MergeResult {
    public static final MergeStarted INSTANCE = new MergeStarted();
}
