/*
 * Holds one public static final int constant, named zeroKey.
 */
package app.audio.handlers;

public final class DefaultKeys {
    public static final int zeroKey = 0;
}
