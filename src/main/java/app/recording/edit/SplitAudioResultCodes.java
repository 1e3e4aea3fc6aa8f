/*
 * Holds a single constant, resultCodeBase, which is zero.
 */
package app.recording.edit;

public final class SplitAudioResultCodes {
    public static final int resultCodeBase = 0;
}
