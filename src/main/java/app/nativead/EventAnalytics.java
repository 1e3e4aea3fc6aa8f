package app.nativead;

/**
 * The analytics context an ad event carries (where the ad was shown).
 */
public interface EventAnalytics {
}
