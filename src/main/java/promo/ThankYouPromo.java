package promo;

/**
 * Thanks the user and offers the upgrade.
 */
public final class ThankYouPromo implements PromoType {
    public static final ThankYouPromo INSTANCE = new ThankYouPromo();

    private ThankYouPromo() {
    }

    @Override
    public String toString() {
        return "ThankYouPromo";
    }
}
