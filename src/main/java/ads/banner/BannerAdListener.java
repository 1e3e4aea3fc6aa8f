package ads.banner;

/**
 * Hears the events of a banner ad view; the banner container's listener implements it.
 */
public interface BannerAdListener {
}
