package promo;

/**
 * A promotion the app may show; each kind is a single object.
 */
public interface PromoType {
}
