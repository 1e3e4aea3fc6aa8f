package promo;

/**
 * Decides when the promo shown instead of an interstitial appears; InterstitialPromoController implements it.
 */
public interface InterstitialPromoPolicy {
}
