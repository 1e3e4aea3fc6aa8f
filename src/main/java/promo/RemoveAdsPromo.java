package promo;

/**
 * Offers to remove ads, after enough interstitials.
 */
public final class RemoveAdsPromo implements PromoType {
    public static final RemoveAdsPromo INSTANCE = new RemoveAdsPromo();

    private RemoveAdsPromo() {
    }

    @Override
    public String toString() {
        return "RemoveAdsPromo";
    }
}
