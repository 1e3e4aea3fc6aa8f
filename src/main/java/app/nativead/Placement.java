package app.nativead;

/**
 * Where the navigation lands; NavigationEvent carries one. It is also the analytics context of
 * the interstitial shown there.
 */
public interface Placement extends EventAnalytics {
}
