/*
 * Holds a single int constant, ZERO, with the value 0.
 */
package app.saved.audio;

public final class ResultCodes {
    public static final int ZERO = 0;
}
