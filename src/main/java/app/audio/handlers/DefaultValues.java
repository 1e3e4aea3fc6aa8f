/*
 * Holds one public static final int constant, named zeroIndex.
 */
package app.audio.handlers;

public final class DefaultValues {
    public static final int zeroIndex = 0;
}
