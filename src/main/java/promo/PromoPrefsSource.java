package promo;

/**
 * Stores the counters and times the promotions are decided by; PromoPrefs implements it.
 */
public interface PromoPrefsSource {
}
