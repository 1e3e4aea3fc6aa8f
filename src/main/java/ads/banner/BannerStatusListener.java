package ads.banner;

/**
 * Hears a banner container's status changes (requesting, showing, failed) with the provider's
 * name when one is known.
 */
public interface BannerStatusListener {
    void onStatusChanged(AdState status, String provider);
}
