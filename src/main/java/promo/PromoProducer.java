package promo;

/**
 * Produces remove-ads promo events; RemoveAdsPromoProducer implements it.
 */
public interface PromoProducer {
}
