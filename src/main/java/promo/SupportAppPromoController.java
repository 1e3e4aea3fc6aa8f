package promo;

/**
 * Decides when the support-app promo is shown; SupportAppPromoPolicy implements it.
 */
public interface SupportAppPromoController {
    boolean shouldShow(int saveCount);
}
