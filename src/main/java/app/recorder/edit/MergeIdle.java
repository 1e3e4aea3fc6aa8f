/*
 * Singleton merge outcome with no data, compared by identity.
 */
package app.recorder.edit;

public final class MergeIdle implements MergeResult {
    public static final MergeIdle INSTANCE = new MergeIdle();
}
