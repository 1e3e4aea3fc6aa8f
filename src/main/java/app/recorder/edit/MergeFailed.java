/*
 * Singleton merge outcome with no data, compared by identity.
 */
package app.recorder.edit;

public final class MergeFailed implements MergeResult {
    public static final MergeFailed INSTANCE = new MergeFailed();
}
