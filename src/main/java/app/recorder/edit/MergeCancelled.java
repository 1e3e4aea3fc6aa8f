/*
 * Singleton merge outcome with no data, compared by identity.
 */
package app.recorder.edit;

public final class MergeCancelled implements MergeResult {
    public static final MergeCancelled INSTANCE = new MergeCancelled();
}
