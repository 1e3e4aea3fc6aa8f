/*
 * Holds one shared companion instance and one shared NullBannerProvider, whose createView returns
 * null, for callers that need a provider showing no banner.
 */
package banner;

public final class BannerProviderCompanion {
    public static final BannerProviderCompanion INSTANCE = new BannerProviderCompanion();
    public static final NullBannerProvider nullProvider = new NullBannerProvider();

    public static NullBannerProvider getNullProvider() {
        return nullProvider;
    }
}
