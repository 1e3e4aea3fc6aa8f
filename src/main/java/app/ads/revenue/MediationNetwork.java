package app.ads.revenue;

/**
 * The mediation platform that served a paid ad.
 */
public enum MediationNetwork {
    ADMOB
}
