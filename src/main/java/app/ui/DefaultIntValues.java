/*
 * Holds one public compile-time int constant, zero, which Java inlines wherever it is used.
 */
package app.ui;

public final class DefaultIntValues {
    public static final int zero = 0;
}
