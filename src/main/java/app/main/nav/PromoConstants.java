/*
 * Holds one public compile-time int constant, ZERO, equal to 0.
 */
package app.main.nav;

public final class PromoConstants {
    public static final int ZERO = 0;
}
