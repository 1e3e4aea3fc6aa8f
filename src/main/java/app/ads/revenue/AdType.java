package app.ads.revenue;

/**
 * The format of a paid ad.
 */
public enum AdType {
    BANNER,
    INTERSTITIAL,
    APP_OPEN,
    NATIVE
}
