package promo;

/**
 * Offers to remove ads forever.
 */
public final class RemoveAdsForeverPromo implements PromoType {
    public static final RemoveAdsForeverPromo INSTANCE = new RemoveAdsForeverPromo();

    private RemoveAdsForeverPromo() {
    }

    @Override
    public String toString() {
        return "RemoveAdsForeverPromo";
    }
}
