/*
 * Holds one int constant, defaultValue, fixed at zero.
 */
package app.trim2;

public final class TrimModeConstantsD {
    public static final int defaultValue = 0;
}
