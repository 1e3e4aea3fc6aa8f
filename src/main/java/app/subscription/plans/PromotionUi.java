package app.subscription.plans;

/**
 * Promotion label of a plan button (DiscountPromotion, PopularUi, BestOfferUi).
 */
public interface PromotionUi {
}
