/*
 * Holds a single constant, requestCodeBase, which is zero.
 */
package app.recording.edit;

public final class SplitAudioRequestCodes {
    public static final int requestCodeBase = 0;
}
