/*
 * Holds one shared int constant, DEFAULT, also set to zero.
 */
package promo;

public final class DefaultPromoIntervalHolder {
    public static final int DEFAULT = 0;
}
