package promo;

/**
 * Asks the user to support the app, after enough saved files.
 */
public final class SupportAppPromo implements PromoType {
    public static final SupportAppPromo INSTANCE = new SupportAppPromo();

    private SupportAppPromo() {
    }

    @Override
    public String toString() {
        return "SupportAppPromo";
    }
}
