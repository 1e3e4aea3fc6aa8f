package promo;

/**
 * Offers to remove ads, the second variant.
 */
public final class RemoveAdsPromo2 implements PromoType {
    public static final RemoveAdsPromo2 INSTANCE = new RemoveAdsPromo2();

    private RemoveAdsPromo2() {
    }

    @Override
    public String toString() {
        return "RemoveAdsPromo2";
    }
}
