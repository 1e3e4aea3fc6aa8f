/*
 * Holds one public compile-time int constant, zero, which Java inlines wherever it is used.
 */
package app.ui;

public final class DefaultIntConstants {
    public static final int zero = 0;
}
